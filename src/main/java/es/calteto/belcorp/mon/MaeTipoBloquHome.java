/*
 * Home for MaeTipoBloqu: create() must be called here to obtain the remote stub before use.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MaeTipoBloquHome extends EJBHome {
	public MaeTipoBloqu create() throws CreateException, RemoteException, MareException;
}
