/*
 * Home interface through which clients obtain a RecParamNmper remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Interface home para el componente RecParamNmper
*/

public interface RecParamNmperHome extends EJBHome {
 
	/**
	 * The single no-argument factory; it may fail with CreateException, RemoteException or
	 * MareException.
	 */
	public RecParamNmper create()
                          throws CreateException, RemoteException,es.calteto.mare.common.exception.MareException;
                          
     

}
