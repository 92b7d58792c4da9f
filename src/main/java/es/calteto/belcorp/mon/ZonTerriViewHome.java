package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface whose create() returns a ZonTerriView remote reference.
 */
public interface ZonTerriViewHome extends javax.ejb.EJBHome
{
	public ZonTerriView create() throws CreateException, RemoteException;
}
