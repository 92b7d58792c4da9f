/*
 * Hands out MaeEstatProdu remote references through create(), which may throw CreateException,
 * RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MaeEstatProduHome extends EJBHome
{
	public MaeEstatProdu create() throws CreateException, RemoteException, MareException;
}
