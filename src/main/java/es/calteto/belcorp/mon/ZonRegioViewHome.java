package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface whose create() returns a ZonRegioView remote reference.
 */
public interface ZonRegioViewHome extends javax.ejb.EJBHome
{
	public ZonRegioView create() throws CreateException, RemoteException;
}
