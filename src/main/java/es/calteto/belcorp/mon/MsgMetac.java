/*
 * Remote EJB interface for the MsgMetac session bean. Clients get it from MsgMetacHome.create()
 * and call create, update, remove, query and getOQL with MsgMetacData objects. Any method can
 * throw RemoteException from the remote call, and each one but test also declares the checked
 * MareException. The collections in the signatures are raw HashMap, Hashtable and Vector, so their
 * element types are not checked at compile time.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: MsgMetac
 */
public interface MsgMetac extends javax.ejb.EJBObject {
	/**
	 * test is the only method that a caller can invoke without handling MareException.
	 */
	public java.lang.String test() throws java.rmi.RemoteException;

	public Hashtable create(es.calteto.belcorp.mso.MsgMetacData vt, HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	/**
	 * This create pairs one MsgMetacData with a raw Vector and a parameter map. Like the
	 * two-argument form, it returns a Hashtable.
	 */
	public Hashtable create(es.calteto.belcorp.mso.MsgMetacData vo, Vector vt, HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgMetacData vt)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgMetacData vo, Vector vt)
		throws java.rmi.RemoteException, MareException;

	public void remove(es.calteto.belcorp.mso.MsgMetacData vt)
		throws java.rmi.RemoteException, MareException;

	public void remove(Vector v)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMetacData desde,
		es.calteto.belcorp.mso.MsgMetacData hasta,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMetacData desde,
		es.calteto.belcorp.mso.MsgMetacData hasta,
		HashMap parametros,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMetacData desde,
		es.calteto.belcorp.mso.MsgMetacData hasta,
		HashMap parametros,
		int first,
		int last)
		throws java.rmi.RemoteException, MareException;

	/**
	 * The int and boolean overloads cannot receive null. Callers that hold possibly-null values
	 * must use the Integer and Boolean form instead.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgMetacData desde,
		es.calteto.belcorp.mso.MsgMetacData hasta,
		HashMap parametros,
		int first,
		int last,
		boolean distinct)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMetacData desde,
		es.calteto.belcorp.mso.MsgMetacData hasta,
		HashMap parametros,
		Integer first,
		Integer last)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMetacData desde,
		es.calteto.belcorp.mso.MsgMetacData hasta,
		HashMap parametros,
		Integer first,
		Integer last,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	/**
	 * getOQL has a one-object form and a desde/hasta form, which parallel query, and both return a
	 * raw Hashtable.
	 */
	public Hashtable getOQL(es.calteto.belcorp.mso.MsgMetacData vo)
		throws java.rmi.RemoteException, MareException;

	public Hashtable getOQL(es.calteto.belcorp.mso.MsgMetacData desde, es.calteto.belcorp.mso.MsgMetacData hasta)
		throws java.rmi.RemoteException, MareException;
}
