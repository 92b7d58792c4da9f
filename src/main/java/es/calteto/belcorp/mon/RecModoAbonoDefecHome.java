/*
 * Home interface through which clients obtain a RecModoAbonoDefec remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Interface home para el componente RecModoAbonoDefec
*/

public interface RecModoAbonoDefecHome extends EJBHome {
 
	/**
	 * This no-argument factory is the only way to get that reference here, and may throw
	 * CreateException, RemoteException or MareException.
	 */
	public RecModoAbonoDefec create()
                          throws CreateException, RemoteException,es.calteto.mare.common.exception.MareException;
                          
     

}
