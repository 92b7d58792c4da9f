/*
 * Home interface that clients call to obtain PedTipoSolicPais references; create() can throw
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PedTipoSolicPaisHome extends EJBHome {

	public PedTipoSolicPais create() throws CreateException, RemoteException,
			MareException;
}
