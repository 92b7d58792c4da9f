/*
 * Home interface whose create() returns the PedImpueNegoc remote reference, throwing
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

/**
 * Nombre: PedImpueNegocHome
 **/
public interface PedImpueNegocHome extends javax.ejb.EJBHome {

    PedImpueNegoc create() throws javax.ejb.CreateException, 
        java.rmi.RemoteException, MareException;
}
