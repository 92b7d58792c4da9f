/*
 * Remote EJB interface that lets a client, after PreCicloVidaHome.create(), create, update, remove
 * and query PreCicloVidaData records and call getOQL across RMI. Every method declares
 * RemoteException, and every one except test also declares MareException. create and getOQL hand
 * back a Hashtable and query a Vector. The query overloads differ only in an optional
 * isPersonalizado flag and an optional startRow/blockSize window.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PreCicloVidaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 *	Interfaz remota del modelo.
 */
public interface PreCicloVida extends EJBObject { 
	String test() throws RemoteException;

	Hashtable create(PreCicloVidaData data, HashMap hashParams) 
			throws RemoteException, MareException;

	Hashtable create(PreCicloVidaData data, Vector v, HashMap hashParams) 
			throws RemoteException, MareException;

	void update(PreCicloVidaData data) 
			throws RemoteException, MareException;

	void update(PreCicloVidaData data, Vector v) 
			throws RemoteException, MareException;

	void remove(PreCicloVidaData data) 
			throws RemoteException, MareException;

	void remove(Vector v) 
			throws RemoteException, MareException;

	Vector query(PreCicloVidaData data1,PreCicloVidaData data2,HashMap hashParams)
			throws RemoteException, MareException;

	Vector query(PreCicloVidaData data1,PreCicloVidaData data2,HashMap hashParams, Boolean isPersonalizado)
			throws RemoteException, MareException;

	Vector query(PreCicloVidaData data1,PreCicloVidaData data2,HashMap hashParams,int startRow,int blockSize)
			throws RemoteException, MareException;

	Vector query(PreCicloVidaData data1,PreCicloVidaData data2,HashMap hashParams,int startRow,int blockSize, boolean isPersonalizado)
			throws RemoteException, MareException;

	Vector query(PreCicloVidaData data1,PreCicloVidaData data2,HashMap hashParams,Integer startRow,Integer blockSize)
			throws RemoteException, MareException;
			
	/**
	 * The wrapper types let a caller pass null for startRow, blockSize or isPersonalizado, which
	 * the int and boolean overload cannot take. A call with plain int and boolean values binds to
	 * that primitive overload instead, since Java matches without boxing first.
	 */
	Vector query(PreCicloVidaData data1,PreCicloVidaData data2,HashMap hashParams,Integer startRow,Integer blockSize, Boolean isPersonalizado)
			throws RemoteException, MareException;
			
	Hashtable getOQL (PreCicloVidaData data) 
			throws RemoteException, MareException;

	Hashtable getOQL (PreCicloVidaData data1, PreCicloVidaData data2) 
			throws RemoteException, MareException;
}
