/*
 * Home interface whose no-argument create() gives clients a CobEstadGrupoUsuar remote instance.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

public interface CobEstadGrupoUsuarHome extends javax.ejb.EJBHome
{
	public CobEstadGrupoUsuar create ()
		throws javax.ejb.CreateException, RemoteException, MareException;
}
