/*
 * Home interface through which clients obtain a RecMotivDevolOpera remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Interface home para el componente RecMotivDevolOpera
*/

public interface RecMotivDevolOperaHome extends EJBHome {
 
	/**
	 * The single no-argument factory, which may fail with CreateException, RemoteException or
	 * MareException.
	 */
	public RecMotivDevolOpera create()
                          throws CreateException, RemoteException,es.calteto.mare.common.exception.MareException;
                          
     

}
