/*
 * Home interface: create() returns the PedImpueGener remote reference and may throw
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

/**
 * Nombre: PedImpueGenerHome
 **/
public interface PedImpueGenerHome extends javax.ejb.EJBHome {

    PedImpueGener create() throws javax.ejb.CreateException, 
        java.rmi.RemoteException, MareException;
}
