/*
 * Remote EJB interface for the MsgParamMensa session bean, reached through
 * MsgParamMensaHome.create(). Its create, update, remove, query and getOQL operations all work on
 * MsgParamMensaData, and several of them also take a raw Vector or HashMap. Each call may raise
 * RemoteException, and every method except test also declares MareException. The query overloads
 * add optional paging and distinct arguments in both primitive and boxed types.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: MsgParamMensa
 */
public interface MsgParamMensa extends javax.ejb.EJBObject {
	/**
	 * test is declared without MareException.
	 */
	public java.lang.String test() throws java.rmi.RemoteException;

	public Hashtable create(
		es.calteto.belcorp.mso.MsgParamMensaData vt,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	/**
	 * The Vector here is raw, so its element type is not enforced. Because the call is remote, its
	 * contents must be serializable.
	 */
	public Hashtable create(
		es.calteto.belcorp.mso.MsgParamMensaData vo,
		Vector vt,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgParamMensaData vt)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgParamMensaData vo, Vector vt)
		throws java.rmi.RemoteException, MareException;

	public void remove(es.calteto.belcorp.mso.MsgParamMensaData vt)
		throws java.rmi.RemoteException, MareException;

	public void remove(Vector v)
		throws java.rmi.RemoteException, MareException;

	/**
	 * This is the plainest query overload, with no paging and no distinct argument, and it returns
	 * a raw Vector.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgParamMensaData desde,
		es.calteto.belcorp.mso.MsgParamMensaData hasta,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgParamMensaData desde,
		es.calteto.belcorp.mso.MsgParamMensaData hasta,
		HashMap parametros,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	/**
	 * A call with int literals for first and last resolves to this overload, because primitive
	 * matches are chosen before boxing.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgParamMensaData desde,
		es.calteto.belcorp.mso.MsgParamMensaData hasta,
		HashMap parametros,
		int first,
		int last)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgParamMensaData desde,
		es.calteto.belcorp.mso.MsgParamMensaData hasta,
		HashMap parametros,
		int first,
		int last,
		boolean distinct)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgParamMensaData desde,
		es.calteto.belcorp.mso.MsgParamMensaData hasta,
		HashMap parametros,
		Integer first,
		Integer last)
		throws java.rmi.RemoteException, MareException;

	/**
	 * Integer and Boolean let a caller pass null, which the int and boolean forms cannot take.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgParamMensaData desde,
		es.calteto.belcorp.mso.MsgParamMensaData hasta,
		HashMap parametros,
		Integer first,
		Integer last,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	public Hashtable getOQL(es.calteto.belcorp.mso.MsgParamMensaData vo)
		throws java.rmi.RemoteException, MareException;

	public Hashtable getOQL(es.calteto.belcorp.mso.MsgParamMensaData desde, es.calteto.belcorp.mso.MsgParamMensaData hasta)
		throws java.rmi.RemoteException, MareException;
}
