package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Description: Home Object for Enterprise Java Bean: BelCaja 
 */
public interface BelCajaHome extends EJBHome {
    /**
     * Clients obtain a BelCaja reference here. CreateException signals that the container could
     * not create the bean.
     */
    public BelCaja create() throws CreateException, RemoteException,
        MareException;
}
