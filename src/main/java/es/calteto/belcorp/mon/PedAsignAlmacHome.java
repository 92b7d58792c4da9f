/*
 * Home interface whose create() returns the PedAsignAlmac remote reference, throwing
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

/**
 * Nombre: PedAsignAlmacHome
 **/
public interface PedAsignAlmacHome extends javax.ejb.EJBHome {

    PedAsignAlmac create() throws javax.ejb.CreateException, 
        java.rmi.RemoteException, MareException;
}
