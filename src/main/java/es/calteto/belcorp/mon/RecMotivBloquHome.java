/*
 * Home interface through which clients obtain a RecMotivBloqu remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Interface home para el componente RecMotivBloqu
*/

public interface RecMotivBloquHome extends EJBHome {
 
	/**
	 * The single no-argument factory; it may fail with CreateException, RemoteException or
	 * MareException.
	 */
	public RecMotivBloqu create()
                          throws CreateException, RemoteException,es.calteto.mare.common.exception.MareException;
                          
     

}
