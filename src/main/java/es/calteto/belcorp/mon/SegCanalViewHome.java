/*
 * Home for SegCanalView beans: create() returns a remote SegCanalView reference or throws
 * CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SegCanalViewHome extends EJBHome
{
	public SegCanalView create() throws CreateException, RemoteException, MareException;
}
