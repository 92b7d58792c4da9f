package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Description: Home Object for Enterprise Java Bean: BelContrAlmac 
 */
public interface BelContrAlmacHome extends EJBHome {
    /**
     * Clients obtain a BelContrAlmac reference here. CreateException reports a failed bean
     * creation in the container.
     */
    public BelContrAlmac create() throws CreateException, RemoteException,
        MareException;
}
