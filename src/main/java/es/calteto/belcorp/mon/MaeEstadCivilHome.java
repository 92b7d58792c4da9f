/*
 * Remote EJB home interface that clients call to obtain MaeEstadCivil bean instances.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MaeEstadCivilHome extends EJBHome
{
	/**
	 * Takes no arguments, so every instance is created without initial state.
	 */
	public MaeEstadCivil create() throws CreateException, RemoteException, MareException;
}
