/*
 * Declares the remote operations clients call on the RecMotivDevolOpera component after obtaining
 * it from RecMotivDevolOperaHome.create(). Operations exchange RecMotivDevolOperaData objects plus
 * untyped Hashtable, Vector and HashMap containers, whose entries caller and component must read
 * the same way and which must be serializable for the remote call. RemoteException is declared on
 * every method, and MareException on every method except test().
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* Interface remota para el componente RecMotivDevolOpera
*/
public interface RecMotivDevolOpera extends EJBObject {

	//Methods
	public java.lang.String test() throws RemoteException;
	/**
	 * Both create forms return a Hashtable; the longer one takes a Vector accion between the data
	 * object and the HashMap, and the differing arity keeps a null accion from being ambiguous.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable create(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,java.util.Vector accion,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
    /**
     * update returns nothing, so only MareException or RemoteException signal a problem; the
     * second overload takes the Vector accion also seen in create.
     */
    public void update(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void update(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,java.util.Vector accion) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * remove here acts on a RecMotivDevolOperaData or a Vector and is separate from the inherited
	 * no-argument EJBObject.remove(), which discards the component instance.
	 */
	public void remove(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public void remove(java.util.Vector motiv_devol_opera) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * All query forms return a Vector from a pair of RecMotivDevolOperaData objects and a HashMap;
	 * the others add a Boolean history flag, numReg and topeReg values, or a boolean array flag.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera_desde,java.util.HashMap datos) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera_desde,java.util.HashMap datos,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;	 
	/**
	 * For query(motiv_devol_opera, motiv_devol_opera_desde, datos, 0, 10) Java chooses this int
	 * version without boxing, whereas null or Integer counts go to the Integer version, since an
	 * int parameter cannot receive null.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera_desde,java.util.HashMap datos,int numReg,int topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	/**
	 * The boolean array flag is only offered with int counts; Integer counts combined with a
	 * literal boolean match both six-argument forms and the compiler rejects the call as
	 * ambiguous.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera_desde,java.util.HashMap datos,int numReg,int topeReg, boolean array) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Vector query(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera_desde,java.util.HashMap datos,java.lang.Integer numReg,java.lang.Integer topeReg,java.lang.Boolean history) throws RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	 * getOQL takes one or two RecMotivDevolOperaData objects, no HashMap and no counts, and
	 * returns a Hashtable.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera) throws RemoteException, es.calteto.mare.common.exception.MareException;
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera,es.calteto.belcorp.mso.RecMotivDevolOperaData motiv_devol_opera_desde) throws RemoteException, es.calteto.mare.common.exception.MareException;
	

}
