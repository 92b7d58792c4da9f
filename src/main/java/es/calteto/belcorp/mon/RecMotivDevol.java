/*
 * Declares the remote operations available on the RecMotivDevol component, reached by calling
 * RecMotivDevolHome.create(). Every call passes RecMotivDevolData objects together with untyped
 * Hashtable, Vector or HashMap containers, so the meaning of their entries is a contract between
 * caller and component, and the entries must be serializable for the remote call. Each method
 * throws RemoteException, and each except test() also throws MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* Interface remota para el componente RecMotivDevol
*/
public interface RecMotivDevol extends EJBObject {

	//Methods
	public java.lang.String test() throws RemoteException;
	/**
	 * The create overloads both return a Hashtable; the three-argument form adds a Vector accion,
	 * and because arity differs, a null accion still resolves unambiguously.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,java.util.Vector accion,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
    /**
     * update gives no return value, so failure is visible only as MareException or
     * RemoteException; the overload with Vector accion mirrors the second create.
     */
    public void update(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void update(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,java.util.Vector accion) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * These remove forms target a RecMotivDevolData or a Vector, and differ from the inherited
	 * no-argument EJBObject.remove(), which removes the component instance itself.
	 */
	public void remove(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void remove(java.util.Vector motiv_devol) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * Every query returns a Vector built from two RecMotivDevolData objects and a HashMap, with
	 * longer forms adding a Boolean history flag, numReg and topeReg values, or a boolean array
	 * flag.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,es.calteto.belcorp.mso.RecMotivDevolData motiv_devol_desde,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,es.calteto.belcorp.mso.RecMotivDevolData motiv_devol_desde,java.util.HashMap datos,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;	 
	/**
	 * int literals, for example query(motiv_devol, motiv_devol_desde, datos, 0, 10), select this
	 * primitive version, while null or Integer counts select the Integer version, as int cannot
	 * hold null.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,es.calteto.belcorp.mso.RecMotivDevolData motiv_devol_desde,java.util.HashMap datos,int numReg,int topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * The boolean array flag appears only with int counts; mixing boxed and primitive arguments
	 * across the two six-argument forms makes the call ambiguous and stops compilation.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,es.calteto.belcorp.mso.RecMotivDevolData motiv_devol_desde,java.util.HashMap datos,int numReg,int topeReg, boolean array) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,es.calteto.belcorp.mso.RecMotivDevolData motiv_devol_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,es.calteto.belcorp.mso.RecMotivDevolData motiv_devol_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	 * getOQL takes one or two RecMotivDevolData objects, without the HashMap or counts used by
	 * query, and returns a Hashtable.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecMotivDevolData motiv_devol,es.calteto.belcorp.mso.RecMotivDevolData motiv_devol_desde) throws RemoteException, es.calteto.mare.common.exception.MareException;
	

}
