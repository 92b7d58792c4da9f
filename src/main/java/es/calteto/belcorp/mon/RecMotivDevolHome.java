/*
 * Home interface through which clients obtain a RecMotivDevol remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Interface home para el componente RecMotivDevol
*/

public interface RecMotivDevolHome extends EJBHome {
 
	/**
	 * The only factory takes no arguments and may throw CreateException, RemoteException or
	 * MareException.
	 */
	public RecMotivDevol create()
                          throws CreateException, RemoteException,es.calteto.mare.common.exception.MareException;
                          
     

}
