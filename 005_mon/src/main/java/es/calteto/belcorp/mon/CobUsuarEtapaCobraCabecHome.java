/*
 * Home interface whose no-argument create() gives callers a CobUsuarEtapaCobraCabec remote
 * reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CobUsuarEtapaCobraCabecHome extends javax.ejb.EJBHome
{
	public CobUsuarEtapaCobraCabec create() throws CreateException, RemoteException;
}
