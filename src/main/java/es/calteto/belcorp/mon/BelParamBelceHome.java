package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Description: Home Object for Enterprise Java Bean: BelParamBelce 
 */
public interface BelParamBelceHome extends EJBHome {
    /**
     * Clients obtain a BelParamBelce reference here. CreateException means the container failed to
     * create the bean.
     */
    public BelParamBelce create() throws CreateException, RemoteException,
        MareException;
}
