package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface whose create() returns a ZonSecciView remote reference.
 */
public interface ZonSecciViewHome extends javax.ejb.EJBHome
{
	public ZonSecciView create() throws CreateException, RemoteException;
}
