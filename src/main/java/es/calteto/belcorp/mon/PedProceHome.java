/*
 * Home interface: create() returns the PedProce remote reference, throwing CreateException,
 * RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

/**
 * Nombre: PedProceHome
 **/
public interface PedProceHome extends javax.ejb.EJBHome {

    PedProce create() throws javax.ejb.CreateException, 
        java.rmi.RemoteException, MareException;
}
