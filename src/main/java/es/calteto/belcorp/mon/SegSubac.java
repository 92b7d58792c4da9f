/*
 * Declares the remote business interface of an enterprise bean that works on SegSubacData values;
 * a client gets it from SegSubacHome.create(). Container-mediated calls make RemoteException part
 * of every method. Every method except test() also declares MareException. The create, update,
 * remove, query and getOQL methods each have several overloads that differ only in trailing
 * arguments.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegSubacData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SegSubac extends EJBObject {

	/**
	 * Carries no MareException, so only RemoteException needs handling.
	 */
	public String test() throws RemoteException;

	public Hashtable create(SegSubacData segSubacData, HashMap parametros)
			throws RemoteException, MareException;

	public Hashtable create(SegSubacData segSubacData, Vector vOriginalData,
			HashMap parametros) throws RemoteException, MareException;

	public void update(SegSubacData segSubacData) throws RemoteException,
			MareException;

	public void update(SegSubacData segSubacData, Vector vOriginalData)
			throws RemoteException, MareException;

	public void remove(SegSubacData segSubacData) throws RemoteException,
			MareException;

	/**
	 * This is a separate method from EJBObject.remove(), which takes no arguments and removes the
	 * bean object itself.
	 */
	public void remove(Vector vSegSubacData) throws RemoteException,
			MareException;

	public Vector query(SegSubacData segSubacData,
			SegSubacData segSubacDataHasta, HashMap parametros)
			throws RemoteException, MareException;

	public Vector query(SegSubacData segSubacData,
			SegSubacData segSubacDataHasta, HashMap parametros, Boolean bOrden)
			throws RemoteException, MareException;

	public Vector query(SegSubacData segSubacData,
			SegSubacData segSubacDataHasta, HashMap parametros, int rowStart,
			int rowEnd) throws RemoteException, MareException;

	public Vector query(SegSubacData segSubacData,
			SegSubacData segSubacDataHasta, HashMap parametros, int rowStart,
			int rowEnd, boolean bExactMatch) throws RemoteException,
			MareException;

	/**
	 * Use this Integer overload to pass null row bounds, since int parameters reject null. Mixing
	 * one int bound with one Integer bound is ambiguous.
	 */
	public Vector query(SegSubacData segSubacData,
			SegSubacData segSubacDataHasta, HashMap parametros,
			Integer rowStart, Integer rowEnd) throws RemoteException,
			MareException;

	public Vector query(SegSubacData segSubacData,
			SegSubacData segSubacDataHasta, HashMap parametros,
			Integer rowStart, Integer rowEnd, Boolean bExactMatch)
			throws RemoteException, MareException;

	public Hashtable getOQL(SegSubacData segSubacData) throws RemoteException,
			MareException;

	public Hashtable getOQL(SegSubacData segSubacData,
			SegSubacData segSubacDataHasta) throws RemoteException,
			MareException;

}
