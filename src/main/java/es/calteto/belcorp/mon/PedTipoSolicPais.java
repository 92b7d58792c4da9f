/*
 * Declares the remote business interface of an enterprise bean that works on PedTipoSolicPaisData
 * values; a client gets it from PedTipoSolicPaisHome.create(). Calls go through the EJB container,
 * so every method declares RemoteException, and every method except test() also declares
 * MareException. The overloads of a method differ only in their optional trailing arguments, so
 * Java overload resolution picks among them at compile time.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PedTipoSolicPaisData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface PedTipoSolicPais extends EJBObject {

	/**
	 * Declares no MareException, so a caller only has to handle RemoteException here.
	 */
	public String test() throws RemoteException;

	public Hashtable create(PedTipoSolicPaisData pedTipoSolicPaisData,
			HashMap parametros) throws RemoteException, MareException;

	public Hashtable create(PedTipoSolicPaisData pedTipoSolicPaisData,
			Vector vOriginalData, HashMap parametros) throws RemoteException,
			MareException;

	public void update(PedTipoSolicPaisData pedTipoSolicPaisData)
			throws RemoteException, MareException;

	public void update(PedTipoSolicPaisData pedTipoSolicPaisData,
			Vector vOriginalData) throws RemoteException, MareException;

	public void remove(PedTipoSolicPaisData pedTipoSolicPaisData)
			throws RemoteException, MareException;

	/**
	 * This is a separate method from the inherited no-argument EJBObject.remove(), which removes
	 * the bean object itself instead of taking data.
	 */
	public void remove(Vector vPedTipoSolicPaisData) throws RemoteException,
			MareException;

	public Vector query(PedTipoSolicPaisData pedTipoSolicPaisData,
			PedTipoSolicPaisData pedTipoSolicPaisDataHasta, HashMap parametros)
			throws RemoteException, MareException;

	/**
	 * This is the only four-argument query, so a bare null fourth argument resolves here without a
	 * cast.
	 */
	public Vector query(PedTipoSolicPaisData pedTipoSolicPaisData,
			PedTipoSolicPaisData pedTipoSolicPaisDataHasta, HashMap parametros,
			Boolean bOrden) throws RemoteException, MareException;

	/**
	 * A null row bound cannot bind to int, so it selects the Integer overload. A call with one int
	 * bound and one Integer bound fits both overloads only after boxing and fails to compile as
	 * ambiguous.
	 */
	public Vector query(PedTipoSolicPaisData pedTipoSolicPaisData,
			PedTipoSolicPaisData pedTipoSolicPaisDataHasta, HashMap parametros,
			int rowStart, int rowEnd) throws RemoteException, MareException;

	public Vector query(PedTipoSolicPaisData pedTipoSolicPaisData,
			PedTipoSolicPaisData pedTipoSolicPaisDataHasta, HashMap parametros,
			int rowStart, int rowEnd, boolean bExactMatch)
			throws RemoteException, MareException;

	public Vector query(PedTipoSolicPaisData pedTipoSolicPaisData,
			PedTipoSolicPaisData pedTipoSolicPaisDataHasta, HashMap parametros,
			Integer rowStart, Integer rowEnd) throws RemoteException,
			MareException;

	public Vector query(PedTipoSolicPaisData pedTipoSolicPaisData,
			PedTipoSolicPaisData pedTipoSolicPaisDataHasta, HashMap parametros,
			Integer rowStart, Integer rowEnd, Boolean bExactMatch)
			throws RemoteException, MareException;

	public Hashtable getOQL(PedTipoSolicPaisData pedTipoSolicPaisData)
			throws RemoteException, MareException;

	public Hashtable getOQL(PedTipoSolicPaisData pedTipoSolicPaisData,
			PedTipoSolicPaisData pedTipoSolicPaisDataHasta)
			throws RemoteException, MareException;

}
