package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface whose create() returns a ZonSubGerenVentaView remote reference.
 */
public interface ZonSubGerenVentaViewHome extends javax.ejb.EJBHome
{
	public ZonSubGerenVentaView create() throws CreateException, RemoteException;
}
