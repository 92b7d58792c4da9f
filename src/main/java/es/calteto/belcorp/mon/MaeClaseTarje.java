/*
 * Declares the remote client view for MaeClaseTarjeData records, with create, update, remove,
 * query and getOQL operations. Clients reach it through a stub returned by
 * MaeClaseTarjeHome.create. Each method declares RemoteException because the interface extends
 * EJBObject, and all except test add MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeClaseTarjeData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeClaseTarje extends EJBObject
{
	 /**
	  * Unlike the other methods here, this one does not declare MareException.
	  */
	 public java.lang.String test() throws RemoteException;


	 public Hashtable create(MaeClaseTarjeData data, HashMap parametros) 
		throws RemoteException, MareException;
	 

	 /**
	  * Vector is a raw type here, so the compiler does not check what element types the caller
	  * puts in detalles.
	  */
	 public Hashtable create(MaeClaseTarjeData data, Vector detalles, HashMap parametros) 
		throws RemoteException, MareException;
	 

	 public void update(MaeClaseTarjeData data) 
		throws RemoteException, MareException;
	 

	 public void update(MaeClaseTarjeData data, Vector detalles) 
		throws RemoteException, MareException;
	 

	 public void remove(MaeClaseTarjeData data) 
		throws RemoteException, MareException;
	 

	 /**
	  * Because it takes an argument, this overloads the no-argument remove from EJBObject instead
	  * of overriding it.
	  */
	 public void remove(Vector claves) 
		throws RemoteException, MareException;
	 

	 public Vector query(MaeClaseTarjeData data, MaeClaseTarjeData data2, HashMap parametros)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeClaseTarjeData data, MaeClaseTarjeData data2, HashMap parametros, Boolean todos)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeClaseTarjeData data, MaeClaseTarjeData data2, HashMap parametros, int ini, int fin)  
		throws RemoteException, MareException;
	 

	 /**
	  * Primitive arguments, as in query(d, d2, p, 0, 20, true), resolve to this overload before
	  * any boxed form is considered.
	  */
	 public Vector query(MaeClaseTarjeData data, MaeClaseTarjeData data2, HashMap parametros, int ini, int fin, boolean todos)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeClaseTarjeData data, MaeClaseTarjeData data2, HashMap parametros, Integer ini, Integer fin)  
		throws RemoteException, MareException;
	 

	 /**
	  * The boxed Integer and Boolean parameters accept null, which the primitive int and boolean
	  * overload cannot.
	  */
	 public Vector query(MaeClaseTarjeData data, MaeClaseTarjeData data2, HashMap parametros, Integer ini, Integer fin, Boolean todos)  
		throws RemoteException, MareException;
	 

	 public Hashtable getOQL(MaeClaseTarjeData data) 
		throws RemoteException, MareException;
	 

	 public Hashtable getOQL(MaeClaseTarjeData data, MaeClaseTarjeData data2) 
		throws RemoteException, MareException;


}
