/*
 * Home interface whose create() yields a CobAccioCobra remote reference or throws CreateException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobAccioCobraHome extends EJBHome {

	public CobAccioCobra create()
			throws CreateException, RemoteException;
}
