/*
 * Home interface; create() returns the CccProce remote object to clients.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface CccProceHome extends javax.ejb.EJBHome { 
	public CccProce create() throws javax.ejb.CreateException, java.rmi.RemoteException, MareException ;
}
