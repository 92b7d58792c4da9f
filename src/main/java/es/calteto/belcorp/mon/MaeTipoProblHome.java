/*
 * Home interface for MaeTipoProbl beans: create() takes no arguments and returns the remote
 * interface or throws CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface for Enterprise Bean: MaeTipoProbl
 */
public interface MaeTipoProblHome extends javax.ejb.EJBHome 
{
	public MaeTipoProbl create() throws CreateException, RemoteException, MareException;
}
