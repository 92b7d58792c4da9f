/*
 * Home interface whose create() returns a CobUsuarGrupoUsuar remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CobUsuarGrupoUsuarHome extends javax.ejb.EJBHome
{
	public CobUsuarGrupoUsuar create() throws CreateException, RemoteException;
}
