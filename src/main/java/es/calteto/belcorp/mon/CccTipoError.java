/*
 * Remote EJB business interface for CccTipoErrorData records, declaring create, update, remove,
 * query and getOQL operations in both single-record and master-plus-detail forms. Every method can
 * throw RemoteException, and all but test can also throw MareException. Results come back as raw
 * Hashtable or Vector collections.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccTipoErrorData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CccTipoError extends EJBObject {

	public String test() throws RemoteException;

	public Hashtable create(CccTipoErrorData data, HashMap parametros)
		throws RemoteException, MareException;

	/**
	 * This overload takes a master record plus a raw Vector of details, so the signature does not
	 * fix the detail element type.
	 */
	public Hashtable create(CccTipoErrorData master, Vector detalles, HashMap parametros)
		throws RemoteException, MareException;

	public void update(CccTipoErrorData data)
		throws RemoteException, MareException;

	public void update(CccTipoErrorData master, Vector detalles)
		throws RemoteException, MareException;

	public void remove(CccTipoErrorData data)
		throws RemoteException, MareException;

	/**
	 * This takes a raw Vector instead of a single record, so its elements are untyped at compile
	 * time.
	 */
	public void remove(Vector master)
		throws RemoteException, MareException;

	public Vector query(CccTipoErrorData master, CccTipoErrorData detalles, HashMap parametros)
		throws RemoteException, MareException;

	public Vector query(CccTipoErrorData master, CccTipoErrorData detalles, HashMap parametros, Boolean forUpdate)
		throws RemoteException, MareException;

	/**
	 * Paging comes in primitive int and boxed Integer forms; only the boxed forms below can
	 * receive null.
	 */
	public Vector query(CccTipoErrorData master, CccTipoErrorData detalles, HashMap parametros, int firstResult, int maxResults)
		throws RemoteException, MareException;

	public Vector query(CccTipoErrorData master, CccTipoErrorData detalles, HashMap parametros, int firstResult, int maxResults, boolean forUpdate)
		throws RemoteException, MareException;

	public Vector query(CccTipoErrorData master, CccTipoErrorData detalles, HashMap parametros, Integer firstResult, Integer maxResults)
		throws RemoteException, MareException;

	public Vector query(CccTipoErrorData master, CccTipoErrorData detalles, HashMap parametros, Integer firstResult, Integer maxResults, Boolean forUpdate)
		throws RemoteException, MareException;
	   
	public Hashtable getOQL(CccTipoErrorData data)
		throws RemoteException, MareException;

	public Hashtable getOQL(CccTipoErrorData master, CccTipoErrorData detalles)
		throws RemoteException, MareException;

}
