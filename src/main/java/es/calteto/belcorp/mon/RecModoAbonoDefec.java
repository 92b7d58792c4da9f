/*
 * Declares the remote operations that clients call on the RecModoAbonoDefec component once
 * RecModoAbonoDefecHome.create() has returned a reference. Data travels as RecModoAbonoDefecData
 * objects alongside untyped Hashtable, Vector and HashMap containers, whose contents the caller
 * and the component must interpret the same way and which must be serializable for the remote
 * call. Every method declares RemoteException, and every method except test() also declares
 * MareException for errors raised by the component.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* Interface remota para el componente RecModoAbonoDefec
*/
public interface RecModoAbonoDefec extends EJBObject {

	//Methods
	public java.lang.String test() throws RemoteException;
	/**
	 * Both create overloads return a Hashtable; the second inserts a Vector accion between the
	 * data object and the HashMap, and the two differ in arity, so passing null for accion still
	 * selects the second form.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,java.util.Vector accion,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
    /**
     * update has no return value, so callers learn of failure only through the declared
     * exceptions; the overload with Vector accion matches the extra argument of the second create.
     */
    public void update(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void update(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,java.util.Vector accion) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * remove with a RecModoAbonoDefecData or a Vector is distinct from the inherited
	 * EJBObject.remove(), which takes no arguments and discards the component instance rather than
	 * acting on any data.
	 */
	public void remove(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void remove(java.util.Vector modoAbonoDefec) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * All query overloads return a Vector and share the leading pair of RecModoAbonoDefecData
	 * objects and the HashMap; the other forms add a Boolean history flag, numReg and topeReg
	 * values, or a boolean array flag.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefecDesde,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefecDesde,java.util.HashMap datos,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;	 
	/**
	 * With int literals, as in query(modoAbonoDefec, modoAbonoDefecDesde, datos, 0, 10), Java
	 * picks this primitive version; null counts can only go to the Integer version, which the int
	 * form cannot accept.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefecDesde,java.util.HashMap datos,int numReg,int topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * The boolean array flag pairs only with int counts; a call that mixes an Integer count with a
	 * literal boolean matches this and the Boolean history form equally and is rejected as
	 * ambiguous at compile time.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefecDesde,java.util.HashMap datos,int numReg,int topeReg, boolean array) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefecDesde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefecDesde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	 * getOQL accepts one or two RecModoAbonoDefecData objects, with no HashMap or counts, and
	 * returns a Hashtable.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefec,es.calteto.belcorp.mso.RecModoAbonoDefecData modoAbonoDefecDesde) throws RemoteException, es.calteto.mare.common.exception.MareException;
	

}
