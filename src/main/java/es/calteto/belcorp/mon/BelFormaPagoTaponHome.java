/*
 * Home for BelFormaPagoTapon beans: create() returns a remote BelFormaPagoTapon reference or
 * throws CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BelFormaPagoTaponHome extends EJBHome
{
	public BelFormaPagoTapon create() throws CreateException, RemoteException, MareException;
}
