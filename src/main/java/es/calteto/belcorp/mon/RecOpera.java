/*
 * Declares the remote business operations that clients call on the RecOpera component after
 * obtaining it from RecOperaHome.create(). Each operation passes RecOperaData objects with untyped
 * Hashtable, Vector or HashMap containers, so caller and component must agree on their entries,
 * which must be serializable for the remote call. Every method throws RemoteException, and all
 * except test() also declare MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* Interface remota para el componente RecOpera
*/
public interface RecOpera extends EJBObject {

	//Methods
	public java.lang.String test() throws RemoteException;
	/**
	 * The two create overloads return a Hashtable and differ only by the Vector accion argument,
	 * so results are read by key rather than through a typed object.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecOperaData opera,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecOperaData opera,java.util.Vector accion,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
    /**
     * update returns nothing, so failure arrives only as MareException or RemoteException; the
     * second overload adds the Vector accion that create also takes.
     */
    public void update(es.calteto.belcorp.mso.RecOperaData opera) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void update(es.calteto.belcorp.mso.RecOperaData opera,java.util.Vector accion) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * These remove overloads act on a RecOperaData or a Vector, separate from the inherited
	 * no-argument EJBObject.remove(), which ends the component instance.
	 */
	public void remove(es.calteto.belcorp.mso.RecOperaData opera) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void remove(java.util.Vector opera) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * Every query overload returns a Vector and takes two RecOperaData objects plus a HashMap;
	 * longer forms add a Boolean history flag, numReg and topeReg values, or a boolean array flag.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaData opera,es.calteto.belcorp.mso.RecOperaData operaDesde,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaData opera,es.calteto.belcorp.mso.RecOperaData operaDesde,java.util.HashMap datos,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;	 
	/**
	 * query(opera, operaDesde, datos, 0, 10) binds to this int version by Java overload rules,
	 * while null or Integer counts reach the Integer version, since int cannot be null.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaData opera,es.calteto.belcorp.mso.RecOperaData operaDesde,java.util.HashMap datos,int numReg,int topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * The boolean array flag only pairs with int counts; mixing an Integer count with a literal
	 * boolean matches both six-argument forms and fails to compile as ambiguous.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaData opera,es.calteto.belcorp.mso.RecOperaData operaDesde,java.util.HashMap datos,int numReg,int topeReg, boolean array) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaData opera,es.calteto.belcorp.mso.RecOperaData operaDesde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaData opera,es.calteto.belcorp.mso.RecOperaData operaDesde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	 * getOQL takes one or two RecOperaData objects, without query's HashMap or counts, and returns
	 * a Hashtable.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecOperaData opera) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecOperaData opera,es.calteto.belcorp.mso.RecOperaData operaDesde) throws RemoteException, es.calteto.mare.common.exception.MareException;
	

}
