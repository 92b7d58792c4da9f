/*
 * Declares the remote business interface of an enterprise bean that works on PedUmbraFaltaData
 * values; a client gets it from PedUmbraFaltaHome.create(). Because calls go through the
 * container, each method declares RemoteException. Each method except test() also declares
 * MareException. Overloads add optional trailing arguments, and Java resolves between them at
 * compile time, so argument types decide which overload runs.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PedUmbraFaltaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface PedUmbraFalta extends EJBObject {

	/**
	 * Declares only RemoteException, not MareException.
	 */
	public String test() throws RemoteException;

	public Hashtable create(PedUmbraFaltaData pedUmbraFaltaData,
			HashMap parametros) throws RemoteException, MareException;

	public Hashtable create(PedUmbraFaltaData pedUmbraFaltaData,
			Vector vOriginalData, HashMap parametros) throws RemoteException,
			MareException;

	public void update(PedUmbraFaltaData pedUmbraFaltaData)
			throws RemoteException, MareException;

	public void update(PedUmbraFaltaData pedUmbraFaltaData,
			Vector vOriginalData) throws RemoteException, MareException;

	public void remove(PedUmbraFaltaData pedUmbraFaltaData)
			throws RemoteException, MareException;

	/**
	 * This is not the inherited EJBObject.remove(), which takes no arguments and removes the bean
	 * object itself.
	 */
	public void remove(Vector vPedUmbraFaltaData) throws RemoteException,
			MareException;

	public Vector query(PedUmbraFaltaData pedUmbraFaltaData,
			PedUmbraFaltaData pedUmbraFaltaDataHasta, HashMap parametros)
			throws RemoteException, MareException;

	public Vector query(PedUmbraFaltaData pedUmbraFaltaData,
			PedUmbraFaltaData pedUmbraFaltaDataHasta, HashMap parametros,
			Boolean bOrden) throws RemoteException, MareException;

	public Vector query(PedUmbraFaltaData pedUmbraFaltaData,
			PedUmbraFaltaData pedUmbraFaltaDataHasta, HashMap parametros,
			int rowStart, int rowEnd) throws RemoteException, MareException;

	/**
	 * Primitive arguments match this overload directly. Supplying a Boolean flag with int bounds
	 * requires boxing for both this overload and the wrapper overload, so the call is ambiguous.
	 */
	public Vector query(PedUmbraFaltaData pedUmbraFaltaData,
			PedUmbraFaltaData pedUmbraFaltaDataHasta, HashMap parametros,
			int rowStart, int rowEnd, boolean bExactMatch)
			throws RemoteException, MareException;

	public Vector query(PedUmbraFaltaData pedUmbraFaltaData,
			PedUmbraFaltaData pedUmbraFaltaDataHasta, HashMap parametros,
			Integer rowStart, Integer rowEnd) throws RemoteException,
			MareException;

	public Vector query(PedUmbraFaltaData pedUmbraFaltaData,
			PedUmbraFaltaData pedUmbraFaltaDataHasta, HashMap parametros,
			Integer rowStart, Integer rowEnd, Boolean bExactMatch)
			throws RemoteException, MareException;

	/**
	 * Returns a Hashtable, which per java.util accepts no null keys or values.
	 */
	public Hashtable getOQL(PedUmbraFaltaData pedUmbraFaltaData)
			throws RemoteException, MareException;

	public Hashtable getOQL(PedUmbraFaltaData pedUmbraFaltaData,
			PedUmbraFaltaData pedUmbraFaltaDataHasta) throws RemoteException,
			MareException;

}
