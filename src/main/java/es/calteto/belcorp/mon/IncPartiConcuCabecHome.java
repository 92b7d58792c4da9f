/*
 * Home interface whose create returns a remote IncPartiConcuCabec reference or throws
 * CreateException when creation fails.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IncPartiConcuCabecHome extends EJBHome  {

	public IncPartiConcuCabec create() throws CreateException,RemoteException, MareException;
}
