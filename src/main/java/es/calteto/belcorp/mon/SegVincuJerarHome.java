/*
 * Home interface whose no-argument create returns a SegVincuJerar remote reference or throws
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SegVincuJerarHome extends EJBHome {
	public SegVincuJerar create() throws CreateException, RemoteException, MareException;
}
