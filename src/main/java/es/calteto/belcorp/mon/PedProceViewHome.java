/*
 * Home interface whose create() returns the PedProceView remote reference, throwing
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

/**
 * Nombre: PedProceViewHome
 **/
public interface PedProceViewHome extends javax.ejb.EJBHome {

    PedProceView create() throws javax.ejb.CreateException, 
        java.rmi.RemoteException, MareException;
}
