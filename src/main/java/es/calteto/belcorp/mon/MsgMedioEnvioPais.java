/*
 * Remote EJB interface for the MsgMedioEnvioPais session bean, obtained through
 * MsgMedioEnvioPaisHome.create(). Its operations match MsgMedioEnvio, but every data parameter is
 * a MsgMedioEnvioPaisData. Since it extends EJBObject, each method declares RemoteException, and
 * all except test also declare MareException. Create and getOQL return a raw Hashtable, query
 * returns a raw Vector, and update and remove return nothing.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: MsgMedioEnvioPais
 */
public interface MsgMedioEnvioPais extends javax.ejb.EJBObject {
	/**
	 * test takes no arguments and has no MareException in its throws clause.
	 */
	public java.lang.String test() throws java.rmi.RemoteException;

	public Hashtable create(
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData vt,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public Hashtable create(
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData vo,
		Vector vt,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgMedioEnvioPaisData vt)
		throws java.rmi.RemoteException, MareException;

	public void update(es.calteto.belcorp.mso.MsgMedioEnvioPaisData vo, Vector vt)
		throws java.rmi.RemoteException, MareException;

	public void remove(es.calteto.belcorp.mso.MsgMedioEnvioPaisData vt)
		throws java.rmi.RemoteException, MareException;

	/**
	 * This remove takes a raw Vector with no element type, so the compiler does not check what it
	 * holds. As an RMI argument, its elements must be serializable.
	 */
	public void remove(Vector v)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData hasta,
		HashMap parametros)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData hasta,
		HashMap parametros,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	/**
	 * A literal call such as query(a, b, p, 0, 10) lands here rather than on the Integer form,
	 * because exact primitive matches win before boxing is tried.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData hasta,
		HashMap parametros,
		int first,
		int last)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData hasta,
		HashMap parametros,
		int first,
		int last,
		boolean distinct)
		throws java.rmi.RemoteException, MareException;

	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData hasta,
		HashMap parametros,
		Integer first,
		Integer last)
		throws java.rmi.RemoteException, MareException;

	/**
	 * With the Integer and Boolean types, a caller can pass null for paging or distinct, which the
	 * primitive overloads cannot express.
	 */
	public Vector query(
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData desde,
		es.calteto.belcorp.mso.MsgMedioEnvioPaisData hasta,
		HashMap parametros,
		Integer first,
		Integer last,
		Boolean distinct)
		throws java.rmi.RemoteException, MareException;

	public Hashtable getOQL(es.calteto.belcorp.mso.MsgMedioEnvioPaisData vo)
		throws java.rmi.RemoteException, MareException;

	/**
	 * The two-object getOQL mirrors the desde/hasta pair taken by query.
	 */
	public Hashtable getOQL(es.calteto.belcorp.mso.MsgMedioEnvioPaisData desde, es.calteto.belcorp.mso.MsgMedioEnvioPaisData hasta)
		throws java.rmi.RemoteException, MareException;
}
