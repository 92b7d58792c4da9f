/*
 * Home interface whose create() returns a BelTipoMovimAlmacView stub and declares MareException
 * beside the standard CreateException and RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BelTipoMovimAlmacViewHome extends EJBHome {

	public BelTipoMovimAlmacView create() throws CreateException, RemoteException, MareException ;
}
