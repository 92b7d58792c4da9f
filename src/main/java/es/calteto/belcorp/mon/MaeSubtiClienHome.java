/*
 * EJB home for MaeSubtiClien: calling its argument-free create() returns the remote interface or
 * raises CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home interface for Enterprise Bean: MaeSubtiClien
 */
public interface MaeSubtiClienHome extends javax.ejb.EJBHome 
{
	public MaeSubtiClien create() throws CreateException, RemoteException, MareException;
}
