/*
 * Home for SegPais beans; create() returns a remote SegPais reference or throws CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SegPaisHome extends EJBHome
{
	public SegPais create() throws CreateException, RemoteException, MareException;
}
