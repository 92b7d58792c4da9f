/*
 * Home interface whose no-argument create() yields a CobUsuarEtapaCobraDetal remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CobUsuarEtapaCobraDetalHome extends javax.ejb.EJBHome
{
	public CobUsuarEtapaCobraDetal create() throws CreateException, RemoteException;
}
