/*
 * Remote EJB interface for the MsgTipoMensa session bean. A client obtains it from
 * MsgTipoMensaHome.create() and then calls operations that take MsgTipoMensaData arguments. Any
 * call can end in RemoteException, and each method except test also declares the checked
 * MareException. Create and getOQL return raw Hashtable, query returns raw Vector, and the
 * Vector-based create, update and remove overloads accept elements the compiler does not
 * type-check.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: MsgTipoMensa
 */
public interface MsgTipoMensa extends javax.ejb.EJBObject {
	/**
	 * Callers of test need to handle only RemoteException.
	 */
	public java.lang.String test() throws java.rmi.RemoteException;

	public Hashtable create(
		es.calteto.belcorp.mso.MsgTipoMensaData vt,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public Hashtable create(
		es.calteto.belcorp.mso.MsgTipoMensaData vo,
		Vector vt,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgTipoMensaData vt)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgTipoMensaData vo, Vector vt)
		throws java.rmi.RemoteException, MareException;

	public void remove(es.calteto.belcorp.mso.MsgTipoMensaData vt)
		throws java.rmi.RemoteException, MareException;

	/**
	 * Vector is raw, so any element type compiles. Because the call is remote, the elements must
	 * be serializable.
	 */
	public void remove(Vector v)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgTipoMensaData desde,
		es.calteto.belcorp.mso.MsgTipoMensaData hasta,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgTipoMensaData desde,
		es.calteto.belcorp.mso.MsgTipoMensaData hasta,
		HashMap parametros,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	/**
	 * Passing int literals for first and last selects this overload, since exact primitive matches
	 * win before boxing.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgTipoMensaData desde,
		es.calteto.belcorp.mso.MsgTipoMensaData hasta,
		HashMap parametros,
		int first,
		int last)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgTipoMensaData desde,
		es.calteto.belcorp.mso.MsgTipoMensaData hasta,
		HashMap parametros,
		int first,
		int last,
		boolean distinct)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgTipoMensaData desde,
		es.calteto.belcorp.mso.MsgTipoMensaData hasta,
		HashMap parametros,
		Integer first,
		Integer last)
		throws java.rmi.RemoteException, MareException;

	/**
	 * Unlike the primitive overloads, the boxed Integer and Boolean parameters can carry null.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgTipoMensaData desde,
		es.calteto.belcorp.mso.MsgTipoMensaData hasta,
		HashMap parametros,
		Integer first,
		Integer last,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	public Hashtable getOQL(es.calteto.belcorp.mso.MsgTipoMensaData vo)
		throws java.rmi.RemoteException, MareException;

	/**
	 * The two-object getOQL matches the desde/hasta pair that query takes.
	 */
	public Hashtable getOQL(es.calteto.belcorp.mso.MsgTipoMensaData desde, es.calteto.belcorp.mso.MsgTipoMensaData hasta)
		throws java.rmi.RemoteException, MareException;
}
