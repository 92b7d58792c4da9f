/*
 * Factory for MaeClasi remote references: create() takes no arguments and reports container
 * failures as CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface for Enterprise Bean: MaeClasi
 */
public interface MaeClasiHome extends javax.ejb.EJBHome 
{
	public MaeClasi create() throws CreateException, RemoteException, MareException; 
}
