/*
 * Home interface whose no-argument create() hands clients a BelTipoMovimAlmac stub and may throw
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BelTipoMovimAlmacHome extends EJBHome {

	public BelTipoMovimAlmac create() throws CreateException, RemoteException, MareException ;
}
