/*
 * Home for MaeTipoClien: the no-argument create() returns a remote MaeTipoClien reference or
 * throws CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface for Enterprise Bean: MaeTipoClien
 */
public interface MaeTipoClienHome extends javax.ejb.EJBHome 
{
	public MaeTipoClien create() throws CreateException, RemoteException, MareException;
}
