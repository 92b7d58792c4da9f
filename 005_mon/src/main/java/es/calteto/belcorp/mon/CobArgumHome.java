/*
 * Home interface whose create() yields a CobArgum remote reference or throws CreateException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobArgumHome extends EJBHome {

	public CobArgum create()
			throws CreateException, RemoteException;
}
