/*
 * Home interface whose create() yields the CccCuentContaView remote object for clients.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface CccCuentContaViewHome extends javax.ejb.EJBHome { 
	public CccCuentContaView create() throws javax.ejb.CreateException, java.rmi.RemoteException, MareException ;
}
