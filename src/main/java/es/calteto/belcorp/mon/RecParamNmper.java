/*
 * Declares the remote operations that clients invoke on the RecParamNmper component after
 * RecParamNmperHome.create() returns it. Each call uses RecParamNmperData objects with untyped
 * Hashtable, Vector or HashMap containers, whose entries caller and component must agree on and
 * which must be serializable for the remote call. RemoteException is declared throughout, and
 * MareException on every method except test().
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* Interface remota para el componente RecParamNmper
*/
public interface RecParamNmper extends EJBObject {

	//Methods
	public java.lang.String test() throws RemoteException;
	/**
	 * create returns a Hashtable in both overloads; the second takes a Vector accion before the
	 * HashMap, and since the arities differ they never clash during overload resolution.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecParamNmperData param_nmper,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecParamNmperData param_nmper,java.util.Vector accion,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
    /**
     * update returns nothing, so success means only that no MareException or RemoteException was
     * thrown; the second form carries the Vector accion also given to create.
     */
    public void update(es.calteto.belcorp.mso.RecParamNmperData param_nmper) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void update(es.calteto.belcorp.mso.RecParamNmperData param_nmper,java.util.Vector accion) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * Unlike the inherited no-argument EJBObject.remove(), which discards the component instance,
	 * these overloads act on a RecParamNmperData or on a Vector.
	 */
	public void remove(es.calteto.belcorp.mso.RecParamNmperData param_nmper) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void remove(java.util.Vector param_nmper) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * All query overloads return a Vector from two RecParamNmperData objects and the HashMap,
	 * optionally adding a Boolean history flag, numReg and topeReg values, or a boolean array
	 * flag.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecParamNmperData param_nmper,es.calteto.belcorp.mso.RecParamNmperData param_nmper_desde,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecParamNmperData param_nmper,es.calteto.belcorp.mso.RecParamNmperData param_nmper_desde,java.util.HashMap datos,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;	 
	/**
	 * int literals, as in query(param_nmper, param_nmper_desde, datos, 0, 10), select this
	 * version, while null or Integer counts select the Integer overload, since int cannot hold
	 * null.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecParamNmperData param_nmper,es.calteto.belcorp.mso.RecParamNmperData param_nmper_desde,java.util.HashMap datos,int numReg,int topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * The boolean array flag exists only with int counts; Integer counts with a literal true match
	 * both six-argument overloads equally and the call does not compile.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecParamNmperData param_nmper,es.calteto.belcorp.mso.RecParamNmperData param_nmper_desde,java.util.HashMap datos,int numReg,int topeReg, boolean array) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecParamNmperData param_nmper,es.calteto.belcorp.mso.RecParamNmperData param_nmper_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecParamNmperData param_nmper,es.calteto.belcorp.mso.RecParamNmperData param_nmper_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	 * getOQL takes one or two RecParamNmperData objects and returns a Hashtable, without the
	 * HashMap or counts of query.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecParamNmperData param_nmper) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecParamNmperData param_nmper,es.calteto.belcorp.mso.RecParamNmperData param_nmper_desde) throws RemoteException, es.calteto.mare.common.exception.MareException;
	

}
