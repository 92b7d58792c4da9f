/*
 * Home for MaeClasiView: its no-argument create() returns a remote MaeClasiView reference or
 * throws CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface for Enterprise Bean: MaeClasiView
 */
public interface MaeClasiViewHome extends javax.ejb.EJBHome 
{
	public MaeClasiView create() throws CreateException, RemoteException, MareException; 
}
