/*
 * Home interface for MaeTipoClasiClienView: its single no-argument create() returns the remote
 * reference or throws CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface for Enterprise Bean: MaeTipoClasiClienView
 */
public interface MaeTipoClasiClienViewHome extends javax.ejb.EJBHome 
{
	public MaeTipoClasiClienView create() throws CreateException, RemoteException, MareException;
}
