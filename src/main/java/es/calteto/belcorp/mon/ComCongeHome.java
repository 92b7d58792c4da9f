/*
 * Home interface whose create() returns a remote ComConge reference and reports container failures
 * through CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ComCongeHome extends EJBHome 
{
	public ComConge create() 
		throws CreateException, RemoteException, MareException;
}
