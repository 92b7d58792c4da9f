/*
 * Remote EJB interface through which clients create, update, remove and query FacTipoFormuData
 * records and request getOQL results. Every call crosses the container, so it can fail with
 * RemoteException as well as the MareException business error. Clients get an instance from
 * FacTipoFormuHome.create before calling any method here.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacTipoFormuData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacTipoFormu extends EJBObject {
	public String test() throws java.rmi.RemoteException;

	public Hashtable create(FacTipoFormuData tmp, HashMap envio)
			throws java.rmi.RemoteException, MareException;

	/**
	 * Same as the two-argument create but with an added Vector; both hand back a Hashtable, not
	 * the record type.
	 */
	public Hashtable create(FacTipoFormuData tmp, Vector peticiones,
			HashMap envio) throws java.rmi.RemoteException, MareException;

	public void update(FacTipoFormuData tmp) throws java.rmi.RemoteException,
			MareException;

	public void update(FacTipoFormuData tmp, Vector peticiones)
			throws java.rmi.RemoteException, MareException;

	public void remove(FacTipoFormuData tmp) throws java.rmi.RemoteException,
			MareException;

	/**
	 * The Vector overload takes no FacTipoFormuData at all, unlike the single-record remove above.
	 */
	public void remove(Vector peticiones) throws java.rmi.RemoteException,
			MareException;

	public Vector query(FacTipoFormuData tmp, FacTipoFormuData tmp2,
			HashMap envio) throws java.rmi.RemoteException, MareException;

	public Vector query(FacTipoFormuData tmp, FacTipoFormuData tmp2,
			HashMap envio, Boolean ordenaCriterio)
			throws java.rmi.RemoteException, MareException;

	public Vector query(FacTipoFormuData tmp, FacTipoFormuData tmp2,
			HashMap envio, int conteoRegistros,
			int registroInicial) throws java.rmi.RemoteException,
			MareException;

	public Vector query(FacTipoFormuData tmp, FacTipoFormuData tmp2,
			HashMap envio, int conteoRegistros,
			int registroInicial, boolean esCount) throws java.rmi.RemoteException,
			MareException;

	/**
	 * These Integer and Boolean overloads accept null for count, start and flag. Passing a null
	 * Integer to the int versions would instead fail unboxing at the caller.
	 */
	public Vector query(FacTipoFormuData tmp, FacTipoFormuData tmp2,
			HashMap envio, Integer conteoRegistros,
			Integer registroInicial) throws java.rmi.RemoteException,
			MareException;

	public Vector query(FacTipoFormuData tmp, FacTipoFormuData tmp2,
			HashMap envio, Integer conteoRegistros,
			Integer registroInicial, Boolean esCount) throws java.rmi.RemoteException,
			MareException;
	
	public Hashtable getOQL(FacTipoFormuData criteria)
		throws java.rmi.RemoteException, MareException;

	/**
	 * Mirrors the two-criteria shape of query, taking a second FacTipoFormuData.
	 */
	public Hashtable getOQL(FacTipoFormuData criteria, FacTipoFormuData criteria2)
		throws java.rmi.RemoteException, MareException;
}
