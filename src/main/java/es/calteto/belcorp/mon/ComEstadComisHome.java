/*
 * Home interface whose create() returns a remote ComEstadComis reference; container creation
 * failures surface as CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ComEstadComisHome extends EJBHome 
{
	public ComEstadComis create() 
		throws CreateException, RemoteException, MareException;
}
