/*
 * EJB home interface whose create gives a remote client a RecPreciEnvia reference, or fails with
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <pre>
 * <p><b>Nombre:</b>	RecPreciEnviaHome</p>
 * </pre>
 */

public interface RecPreciEnviaHome extends EJBHome {
	public RecPreciEnvia create() throws CreateException, RemoteException, MareException;
}
