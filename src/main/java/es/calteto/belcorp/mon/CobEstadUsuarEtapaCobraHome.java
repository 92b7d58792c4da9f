/*
 * Home interface whose no-argument create() gives clients a CobEstadUsuarEtapaCobra remote
 * instance.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

public interface CobEstadUsuarEtapaCobraHome extends javax.ejb.EJBHome
{
	public CobEstadUsuarEtapaCobra create ()
		throws javax.ejb.CreateException, RemoteException, MareException;
}
