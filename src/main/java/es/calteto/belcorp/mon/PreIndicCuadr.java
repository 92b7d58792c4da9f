/*
 * Remote EJB interface, obtained from PreIndicCuadrHome.create(), for creating, updating, removing
 * and querying PreIndicCuadrData records and calling getOQL over RMI. Every method declares
 * RemoteException, and every method other than test also declares MareException. Results come back
 * as a Hashtable from create and getOQL and as a Vector from query. The query overloads vary only
 * by an isPersonalizado flag and a startRow/blockSize window.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PreIndicCuadrData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 *	Interfaz remota del modelo.
 */
public interface PreIndicCuadr extends EJBObject { 
	String test() throws RemoteException;

	Hashtable create(PreIndicCuadrData data, HashMap hashParams) 
			throws RemoteException, MareException;

	Hashtable create(PreIndicCuadrData data, Vector v, HashMap hashParams) 
			throws RemoteException, MareException;

	/**
	 * Has no return value, so the declared exceptions are the caller's only sign that the update
	 * did not go through.
	 */
	void update(PreIndicCuadrData data) 
			throws RemoteException, MareException;

	void update(PreIndicCuadrData data, Vector v) 
			throws RemoteException, MareException;

	void remove(PreIndicCuadrData data) 
			throws RemoteException, MareException;

	void remove(Vector v) 
			throws RemoteException, MareException;

	Vector query(PreIndicCuadrData data1,PreIndicCuadrData data2,HashMap hashParams)
			throws RemoteException, MareException;

	Vector query(PreIndicCuadrData data1,PreIndicCuadrData data2,HashMap hashParams, Boolean isPersonalizado)
			throws RemoteException, MareException;

	Vector query(PreIndicCuadrData data1,PreIndicCuadrData data2,HashMap hashParams,int startRow,int blockSize)
			throws RemoteException, MareException;

	Vector query(PreIndicCuadrData data1,PreIndicCuadrData data2,HashMap hashParams,int startRow,int blockSize, boolean isPersonalizado)
			throws RemoteException, MareException;

	Vector query(PreIndicCuadrData data1,PreIndicCuadrData data2,HashMap hashParams,Integer startRow,Integer blockSize)
			throws RemoteException, MareException;
			
	/**
	 * Only this overload and the Integer one above accept null for startRow or blockSize. Calls
	 * passing int values bind to the primitive overloads, because Java picks those without boxing.
	 */
	Vector query(PreIndicCuadrData data1,PreIndicCuadrData data2,HashMap hashParams,Integer startRow,Integer blockSize, Boolean isPersonalizado)
			throws RemoteException, MareException;
			
	Hashtable getOQL (PreIndicCuadrData data) 
			throws RemoteException, MareException;

	Hashtable getOQL (PreIndicCuadrData data1, PreIndicCuadrData data2) 
			throws RemoteException, MareException;
}
