/*
 * Declares the remote business interface of an enterprise bean that works on PedTipoSolicViewData
 * values; a client gets it from PedTipoSolicViewHome.create(). Every call crosses the EJB
 * container, so RemoteException is declared throughout. MareException is added on all methods
 * except test(). The create, update, remove, query and getOQL methods each have overloads that
 * differ only in trailing arguments, and the compiler chooses among them.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PedTipoSolicViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface PedTipoSolicView extends EJBObject {

	/**
	 * This method omits MareException, so a caller handles only RemoteException.
	 */
	public String test() throws RemoteException;

	public Hashtable create(PedTipoSolicViewData pedTipoSolicViewData,
			HashMap parametros) throws RemoteException, MareException;

	public Hashtable create(PedTipoSolicViewData pedTipoSolicViewData,
			Vector vOriginalData, HashMap parametros) throws RemoteException,
			MareException;

	public void update(PedTipoSolicViewData pedTipoSolicViewData)
			throws RemoteException, MareException;

	public void update(PedTipoSolicViewData pedTipoSolicViewData,
			Vector vOriginalData) throws RemoteException, MareException;

	public void remove(PedTipoSolicViewData pedTipoSolicViewData)
			throws RemoteException, MareException;

	/**
	 * Distinct from the inherited EJBObject.remove(), which has no parameters and removes the bean
	 * object itself.
	 */
	public void remove(Vector vPedTipoSolicViewData) throws RemoteException,
			MareException;

	public Vector query(PedTipoSolicViewData pedTipoSolicViewData,
			PedTipoSolicViewData pedTipoSolicViewDataHasta, HashMap parametros)
			throws RemoteException, MareException;

	/**
	 * No other query takes four arguments, so a plain null fourth argument lands here.
	 */
	public Vector query(PedTipoSolicViewData pedTipoSolicViewData,
			PedTipoSolicViewData pedTipoSolicViewDataHasta, HashMap parametros,
			Boolean bOrden) throws RemoteException, MareException;

	public Vector query(PedTipoSolicViewData pedTipoSolicViewData,
			PedTipoSolicViewData pedTipoSolicViewDataHasta, HashMap parametros,
			int rowStart, int rowEnd) throws RemoteException, MareException;

	public Vector query(PedTipoSolicViewData pedTipoSolicViewData,
			PedTipoSolicViewData pedTipoSolicViewDataHasta, HashMap parametros,
			int rowStart, int rowEnd, boolean bExactMatch)
			throws RemoteException, MareException;

	/**
	 * An int parameter cannot receive null, so this Integer overload is the one to use for absent
	 * row bounds. Passing one int and one Integer matches both overloads after boxing and does not
	 * compile.
	 */
	public Vector query(PedTipoSolicViewData pedTipoSolicViewData,
			PedTipoSolicViewData pedTipoSolicViewDataHasta, HashMap parametros,
			Integer rowStart, Integer rowEnd) throws RemoteException,
			MareException;

	public Vector query(PedTipoSolicViewData pedTipoSolicViewData,
			PedTipoSolicViewData pedTipoSolicViewDataHasta, HashMap parametros,
			Integer rowStart, Integer rowEnd, Boolean bExactMatch)
			throws RemoteException, MareException;

	public Hashtable getOQL(PedTipoSolicViewData pedTipoSolicViewData)
			throws RemoteException, MareException;

	public Hashtable getOQL(PedTipoSolicViewData pedTipoSolicViewData,
			PedTipoSolicViewData pedTipoSolicViewDataHasta)
			throws RemoteException, MareException;

}
