/*
 * Home interface whose only method, create(), returns a MaeSubtiClienView remote reference or
 * throws CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface for Enterprise Bean: MaeSubtiClienView
 */
public interface MaeSubtiClienViewHome extends javax.ejb.EJBHome 
{
	public MaeSubtiClienView create() throws CreateException, RemoteException, MareException;
}
