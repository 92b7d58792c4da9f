/*
 * Declares the remote operations that clients invoke on the RecMotivBloqu component after
 * RecMotivBloquHome.create() returns it. Each operation works with RecMotivBloquData objects and
 * untyped Hashtable, Vector or HashMap containers, whose contents both sides must agree on and
 * which must be serializable to travel over the remote call. All methods declare RemoteException;
 * all except test() add MareException for errors the component reports.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* Interface remota para el componente RecMotivBloqu
*/
public interface RecMotivBloqu extends EJBObject {

	//Methods
	public java.lang.String test() throws RemoteException;
	/**
	 * create returns a Hashtable in both overloads; the second also takes a Vector accion before
	 * the HashMap, and since the arities differ the two never compete in overload resolution.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,java.util.Vector accion,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
    /**
     * update returns nothing, so success is only the absence of MareException or RemoteException;
     * the second form carries the same Vector accion as create.
     */
    public void update(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void update(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,java.util.Vector accion) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * Unlike the inherited no-argument EJBObject.remove(), which discards the component instance,
	 * these overloads act on a given RecMotivBloquData or on a Vector.
	 */
	public void remove(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void remove(java.util.Vector motiv_bloqu) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * Each query overload returns a Vector from the two RecMotivBloquData objects and the HashMap,
	 * optionally extended with a Boolean history flag, numReg and topeReg values, or a boolean
	 * array flag.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu_desde,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu_desde,java.util.HashMap datos,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;	 
	/**
	 * Primitive and boxed counts coexist: int literals such as 0 and 10 bind to this version,
	 * while null or Integer arguments resolve to the Integer overload, since an int parameter
	 * cannot take null.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu_desde,java.util.HashMap datos,int numReg,int topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * Only this form has the boolean array flag; a mixed call such as Integer counts with a
	 * literal true fits both six-argument overloads equally and does not compile.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu_desde,java.util.HashMap datos,int numReg,int topeReg, boolean array) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	 * getOQL takes one or two RecMotivBloquData objects and returns a Hashtable, with no HashMap
	 * or count arguments.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu,es.calteto.belcorp.mso.RecMotivBloquData motiv_bloqu_desde) throws RemoteException, es.calteto.mare.common.exception.MareException;
	

}
