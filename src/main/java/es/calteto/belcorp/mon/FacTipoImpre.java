/*
 * Remote EJB interface through which clients create, update, remove and query FacTipoImpreData
 * records and request getOQL results. Every call crosses the container, so it may throw
 * RemoteException alongside the MareException business error. Its method set matches FacTipoFormu,
 * but it takes FacTipoImpreData in place of FacTipoFormuData.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacTipoImpreData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacTipoImpre extends EJBObject {
	public String test() throws java.rmi.RemoteException;

	public Hashtable create(FacTipoImpreData tmp, HashMap envio)
			throws java.rmi.RemoteException, MareException;

	/**
	 * Adds a Vector to the two-argument create; both variants return a Hashtable rather than a
	 * FacTipoImpreData.
	 */
	public Hashtable create(FacTipoImpreData tmp, Vector peticiones,
			HashMap envio) throws java.rmi.RemoteException, MareException;

	public void update(FacTipoImpreData tmp) throws java.rmi.RemoteException,
			MareException;

	public void update(FacTipoImpreData tmp, Vector peticiones)
			throws java.rmi.RemoteException, MareException;

	public void remove(FacTipoImpreData tmp) throws java.rmi.RemoteException,
			MareException;

	/**
	 * Removes by a Vector alone, with no FacTipoImpreData passed.
	 */
	public void remove(Vector peticiones) throws java.rmi.RemoteException,
			MareException;

	public Vector query(FacTipoImpreData tmp, FacTipoImpreData tmp2,
			HashMap envio) throws java.rmi.RemoteException, MareException;

	public Vector query(FacTipoImpreData tmp, FacTipoImpreData tmp2,
			HashMap envio, Boolean ordenaCriterio)
			throws java.rmi.RemoteException, MareException;

	/**
	 * The primitive int paging arguments cannot be null, so callers holding possibly null counts
	 * must use the Integer overloads below.
	 */
	public Vector query(FacTipoImpreData tmp, FacTipoImpreData tmp2,
			HashMap envio, int conteoRegistros,
			int registroInicial) throws java.rmi.RemoteException,
			MareException;

	public Vector query(FacTipoImpreData tmp, FacTipoImpreData tmp2,
			HashMap envio, int conteoRegistros,
			int registroInicial, boolean esCount) throws java.rmi.RemoteException,
			MareException;

	public Vector query(FacTipoImpreData tmp, FacTipoImpreData tmp2,
			HashMap envio, Integer conteoRegistros,
			Integer registroInicial) throws java.rmi.RemoteException,
			MareException;

	/**
	 * Boolean esCount here may be null, unlike the primitive boolean in the int overload above.
	 */
	public Vector query(FacTipoImpreData tmp, FacTipoImpreData tmp2,
			HashMap envio, Integer conteoRegistros,
			Integer registroInicial, Boolean esCount) throws java.rmi.RemoteException,
			MareException;
	
	public Hashtable getOQL(FacTipoImpreData criteria)
		throws java.rmi.RemoteException, MareException;

	/**
	 * Takes a second criteria object, matching the two-criteria form every query overload uses.
	 */
	public Hashtable getOQL(FacTipoImpreData criteria, FacTipoImpreData criteria2)
		throws java.rmi.RemoteException, MareException;
}
