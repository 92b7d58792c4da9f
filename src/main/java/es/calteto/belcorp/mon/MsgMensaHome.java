/*
 * Home interface whose create() returns a MsgMensa remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface MsgMensaHome extends javax.ejb.EJBHome
{
	public MsgMensa create() throws CreateException, RemoteException;
}
