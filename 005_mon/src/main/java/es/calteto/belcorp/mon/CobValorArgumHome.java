/*
 * Home interface whose create() returns a CobValorArgum remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CobValorArgumHome extends javax.ejb.EJBHome
{
	public CobValorArgum create() throws CreateException, RemoteException;
}
