/*
 * Home interface whose create() returns a remote ComTipoClienComisCabec reference, with container
 * creation failures reported as CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ComTipoClienComisCabecHome extends EJBHome 
{
	public ComTipoClienComisCabec create() 
		throws CreateException, RemoteException, MareException;
}
