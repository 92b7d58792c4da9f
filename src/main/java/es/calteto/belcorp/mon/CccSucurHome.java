/*
 * Home interface; create() returns the CccSucur remote object for clients.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface CccSucurHome extends javax.ejb.EJBHome { 
	public CccSucur create() throws javax.ejb.CreateException, java.rmi.RemoteException, MareException ;
}
