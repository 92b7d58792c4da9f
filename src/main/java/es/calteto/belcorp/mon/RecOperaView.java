/*
 * Declares the remote operations that clients call on the RecOperaView component after
 * RecOperaViewHome.create() returns it. Data moves as RecOperaViewData objects alongside untyped
 * Hashtable, Vector and HashMap containers, whose entries both sides must interpret alike and
 * which must be serializable for the remote call. All methods declare RemoteException, and all
 * except test() also declare MareException for errors raised by the component.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* Interface remota para el componente RecOperaView
*/
public interface RecOperaView extends EJBObject {

	//Methods
	public java.lang.String test() throws RemoteException;
	/**
	 * Both create overloads return a Hashtable; the second adds a Vector accion before the
	 * HashMap, and their different arity means a null accion still selects it unambiguously.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecOperaViewData opera_view,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecOperaViewData opera_view,java.util.Vector accion,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
    /**
     * update has no result, so callers detect failure only by MareException or RemoteException;
     * the overload with Vector accion matches the second create.
     */
    public void update(es.calteto.belcorp.mso.RecOperaViewData opera_view) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void update(es.calteto.belcorp.mso.RecOperaViewData opera_view,java.util.Vector accion) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * remove with a RecOperaViewData or a Vector is not the inherited no-argument
	 * EJBObject.remove(), which discards the component instance instead of acting on data.
	 */
	public void remove(es.calteto.belcorp.mso.RecOperaViewData opera_view) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void remove(java.util.Vector opera_view) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * Each query overload returns a Vector from two RecOperaViewData objects and a HashMap,
	 * extended in other forms by a Boolean history flag, numReg and topeReg values, or a boolean
	 * array flag.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaViewData opera_view,es.calteto.belcorp.mso.RecOperaViewData opera_view_desde,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaViewData opera_view,es.calteto.belcorp.mso.RecOperaViewData opera_view_desde,java.util.HashMap datos,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;	 
	/**
	 * int literals such as 0 and 10 bind to this primitive version, while null or Integer counts
	 * can only resolve to the Integer overload, because an int parameter cannot take null.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaViewData opera_view,es.calteto.belcorp.mso.RecOperaViewData opera_view_desde,java.util.HashMap datos,int numReg,int topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * Only this form accepts the boolean array flag; a call mixing Integer counts and a literal
	 * boolean fits both six-argument forms and is rejected at compile time.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaViewData opera_view,es.calteto.belcorp.mso.RecOperaViewData opera_view_desde,java.util.HashMap datos,int numReg,int topeReg, boolean array) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaViewData opera_view,es.calteto.belcorp.mso.RecOperaViewData opera_view_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecOperaViewData opera_view,es.calteto.belcorp.mso.RecOperaViewData opera_view_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	 * getOQL accepts one or two RecOperaViewData objects, with no HashMap or counts, and returns a
	 * Hashtable.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecOperaViewData opera_view) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecOperaViewData opera_view,es.calteto.belcorp.mso.RecOperaViewData opera_view_desde) throws RemoteException, es.calteto.mare.common.exception.MareException;
	

}
