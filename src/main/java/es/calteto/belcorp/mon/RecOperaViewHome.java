/*
 * Home interface through which clients obtain a RecOperaView remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Interface home para el componente RecOperaView
*/

public interface RecOperaViewHome extends EJBHome {
 
	/**
	 * This no-argument factory is the only one declared and may throw CreateException,
	 * RemoteException or MareException.
	 */
	public RecOperaView create()
                          throws CreateException, RemoteException,es.calteto.mare.common.exception.MareException;
                          
     

}
