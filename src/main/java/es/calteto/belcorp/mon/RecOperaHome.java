/*
 * Home interface through which clients obtain a RecOpera remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Interface home para el componente RecOpera
*/

public interface RecOperaHome extends EJBHome {
 
	/**
	 * The only factory takes no arguments and can throw CreateException, RemoteException or
	 * MareException.
	 */
	public RecOpera create()
                          throws CreateException, RemoteException,es.calteto.mare.common.exception.MareException;
                          
     

}
