/*
 * Declares the remote business interface of an enterprise bean that works on
 * PedTipoSolicPaisViewData values; a client gets it from PedTipoSolicPaisViewHome.create(). Every
 * method declares RemoteException because calls pass through the container. All methods except
 * test() also declare MareException. Several methods are overloaded, and each overload adds
 * trailing arguments such as a Vector, a Boolean, row bounds or an exact-match flag.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PedTipoSolicPaisViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface PedTipoSolicPaisView extends EJBObject {

	/**
	 * Only RemoteException is declared, so this call cannot raise MareException.
	 */
	public String test() throws RemoteException;

	public Hashtable create(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			HashMap parametros) throws RemoteException, MareException;

	public Hashtable create(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			Vector vOriginalData, HashMap parametros) throws RemoteException,
			MareException;

	public void update(PedTipoSolicPaisViewData pedTipoSolicPaisViewData)
			throws RemoteException, MareException;

	public void update(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			Vector vOriginalData) throws RemoteException, MareException;

	public void remove(PedTipoSolicPaisViewData pedTipoSolicPaisViewData)
			throws RemoteException, MareException;

	/**
	 * Takes a Vector and so is distinct from EJBObject.remove(), which takes no arguments and
	 * removes the bean object itself.
	 */
	public void remove(Vector vPedTipoSolicPaisViewData)
			throws RemoteException, MareException;

	public Vector query(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			PedTipoSolicPaisViewData pedTipoSolicPaisViewDataHasta,
			HashMap parametros) throws RemoteException, MareException;

	public Vector query(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			PedTipoSolicPaisViewData pedTipoSolicPaisViewDataHasta,
			HashMap parametros, Boolean bOrden) throws RemoteException,
			MareException;

	public Vector query(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			PedTipoSolicPaisViewData pedTipoSolicPaisViewDataHasta,
			HashMap parametros, int rowStart, int rowEnd)
			throws RemoteException, MareException;

	/**
	 * Called with int literals and a boolean literal, this overload matches without boxing and
	 * wins over the wrapper-typed one. Mixing, for example, int bounds with a Boolean flag needs
	 * boxing for both overloads, and the call is ambiguous.
	 */
	public Vector query(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			PedTipoSolicPaisViewData pedTipoSolicPaisViewDataHasta,
			HashMap parametros, int rowStart, int rowEnd, boolean bExactMatch)
			throws RemoteException, MareException;

	public Vector query(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			PedTipoSolicPaisViewData pedTipoSolicPaisViewDataHasta,
			HashMap parametros, Integer rowStart, Integer rowEnd)
			throws RemoteException, MareException;

	public Vector query(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			PedTipoSolicPaisViewData pedTipoSolicPaisViewDataHasta,
			HashMap parametros, Integer rowStart, Integer rowEnd,
			Boolean bExactMatch) throws RemoteException, MareException;

	/**
	 * Results come back in a Hashtable, which under java.util rules cannot hold null keys or
	 * values.
	 */
	public Hashtable getOQL(PedTipoSolicPaisViewData pedTipoSolicPaisViewData)
			throws RemoteException, MareException;

	public Hashtable getOQL(PedTipoSolicPaisViewData pedTipoSolicPaisViewData,
			PedTipoSolicPaisViewData pedTipoSolicPaisViewDataHasta)
			throws RemoteException, MareException;

}
