/*
 * Remote EJB interface for the MsgMedioEnvio session bean. A client first gets an instance from
 * MsgMedioEnvioHome.create() and then calls these methods. Each call can fail with
 * RemoteException, and every method except test also declares the checked MareException. Create,
 * update and remove each have a single-object form and a form that pairs a MsgMedioEnvioData with
 * a raw Vector. Query and getOQL take one or two data objects named desde and hasta.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: MsgMedioEnvio
 */
public interface MsgMedioEnvio extends javax.ejb.EJBObject {
	/**
	 * test declares only RemoteException, so a caller can invoke it without handling
	 * MareException.
	 */
	public java.lang.String test() throws java.rmi.RemoteException;

	public Hashtable create(
		es.calteto.belcorp.mso.MsgMedioEnvioData vt,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	/**
	 * Vector is a raw type, so the compiler puts no limit on its elements. Because it is an RMI
	 * argument, whatever it holds must be serializable.
	 */
	public Hashtable create(
		es.calteto.belcorp.mso.MsgMedioEnvioData vo,
		Vector vt,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgMedioEnvioData vt)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgMedioEnvioData vo, Vector vt)
		throws java.rmi.RemoteException, MareException;

	public void remove(es.calteto.belcorp.mso.MsgMedioEnvioData vt)
		throws java.rmi.RemoteException, MareException;

	public void remove(Vector v)
		throws java.rmi.RemoteException, MareException;

	/**
	 * The query overloads differ only in optional paging (first, last) and distinct arguments.
	 * This form has neither.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioData hasta,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioData hasta,
		HashMap parametros,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioData hasta,
		HashMap parametros,
		int first,
		int last)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioData hasta,
		HashMap parametros,
		int first,
		int last,
		boolean distinct)
		throws java.rmi.RemoteException, MareException;

	/**
	 * A call with int arguments such as query(a, b, p, 0, 10) binds to the int overload, because
	 * exact primitive matches are chosen before boxing. Only Integer objects reach this form.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioData hasta,
		HashMap parametros,
		Integer first,
		Integer last)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioData hasta,
		HashMap parametros,
		Integer first,
		Integer last,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	/**
	 * getOQL has a one-object form and a desde/hasta pair, like query, and returns a raw
	 * Hashtable.
	 */
	public Hashtable getOQL(es.calteto.belcorp.mso.MsgMedioEnvioData vo)
		throws java.rmi.RemoteException, MareException;

	public Hashtable getOQL(es.calteto.belcorp.mso.MsgMedioEnvioData desde, es.calteto.belcorp.mso.MsgMedioEnvioData hasta)
		throws java.rmi.RemoteException, MareException;
}
