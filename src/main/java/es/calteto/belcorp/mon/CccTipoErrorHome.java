/*
 * Remote EJB home whose create returns a CccTipoError, throwing CreateException, RemoteException
 * or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CccTipoErrorHome extends EJBHome {

	public CccTipoError create()
		throws CreateException, RemoteException, MareException;

}
