/*
 * Home interface whose no-argument create gives the client a remote PedTasaImpue reference.
 */
package es.calteto.belcorp.mon;

public interface PedTasaImpueHome extends javax.ejb.EJBHome {
	public PedTasaImpue create() throws javax.ejb.CreateException, java.rmi.RemoteException,
        es.calteto.mare.common.exception.MareException;
}
