/*
 * Declares the remote client view for MaeEstatClienViewData records, offering create, update,
 * remove, query and getOQL. Callers obtain a stub from MaeEstatClienViewHome.create and then
 * invoke these methods remotely. Because the interface extends EJBObject, every method declares
 * RemoteException, and all except test also declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeEstatClienViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeEstatClienView extends EJBObject
{
    /**
     * The only method here that omits MareException from its throws clause.
     */
    public java.lang.String test() throws RemoteException;

	 public Hashtable create(MaeEstatClienViewData data, HashMap parametros) 
		throws RemoteException, MareException;
	 

	 /**
	  * Vector and HashMap are raw types, so the compiler does not check the element, key or value
	  * types passed in.
	  */
	 public Hashtable create(MaeEstatClienViewData data, Vector detalles, HashMap parametros) 
		throws RemoteException, MareException;
	 

	 public void update(MaeEstatClienViewData data) 
		throws RemoteException, MareException;
	 

	 public void update(MaeEstatClienViewData data, Vector detalles) 
		throws RemoteException, MareException;
	 

	 public void remove(MaeEstatClienViewData data) 
		throws RemoteException, MareException;
	 

	 /**
	  * This overload takes arguments, so it coexists with the no-argument remove that EJBObject
	  * declares for removing the bean object itself.
	  */
	 public void remove(Vector claves) 
		throws RemoteException, MareException;
	 

	 public Vector query(MaeEstatClienViewData data, MaeEstatClienViewData data2, HashMap parametros)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeEstatClienViewData data, MaeEstatClienViewData data2, HashMap parametros, Boolean todos)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeEstatClienViewData data, MaeEstatClienViewData data2, HashMap parametros, int ini, int fin)  
		throws RemoteException, MareException;
	 

	 /**
	  * A call such as query(d, d2, p, 0, 20, false) matches this overload exactly, without any
	  * boxing.
	  */
	 public Vector query(MaeEstatClienViewData data, MaeEstatClienViewData data2, HashMap parametros, int ini, int fin, boolean todos)  
		throws RemoteException, MareException;
	 

	 /**
	  * Integer bounds can be null, unlike the int bounds in the overloads above.
	  */
	 public Vector query(MaeEstatClienViewData data, MaeEstatClienViewData data2, HashMap parametros, Integer ini, Integer fin)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeEstatClienViewData data, MaeEstatClienViewData data2, HashMap parametros, Integer ini, Integer fin, Boolean todos)  
		throws RemoteException, MareException;
	 

	 public Hashtable getOQL(MaeEstatClienViewData data) 
		throws RemoteException, MareException;
	 

	 /**
	  * Returns a raw Hashtable, so callers cast whatever they read from it.
	  */
	 public Hashtable getOQL(MaeEstatClienViewData data, MaeEstatClienViewData data2) 
		throws RemoteException, MareException;


}
