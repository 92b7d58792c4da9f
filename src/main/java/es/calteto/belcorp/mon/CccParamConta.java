/*
 * Declares remote create, update, remove, query and getOQL calls for CccParamContaData records.
 * Create, update and remove each also come in a variant that takes a Vector instead of, or in
 * addition to, a single record. Callers obtain the object through CccParamContaHome.create().
 * Being an EJBObject, each method declares RemoteException, and each except test() also declares
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccParamContaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccParamConta extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccParamContaData data, HashMap param) throws RemoteException, MareException ;

	public Hashtable create(CccParamContaData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccParamContaData data) throws RemoteException, MareException ;

	/**
	 * Update overload that also passes a detail Vector; the single-record form above takes no such
	 * list.
	 */
	public void update(CccParamContaData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccParamContaData data) throws RemoteException, MareException ;

	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccParamContaData adata, CccParamContaData pdata, HashMap maxsize) throws RemoteException, MareException;

	public Vector query(CccParamContaData adata, CccParamContaData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	/**
	 * int-index overload: literal indices such as query(a, p, m, 0, 20) bind here rather than to
	 * the Integer form, which is the only one that accepts null indices.
	 */
	public Vector query(CccParamContaData adata, CccParamContaData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccParamContaData adata, CccParamContaData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	public Vector query(CccParamContaData adata, CccParamContaData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	public Vector query(CccParamContaData adata, CccParamContaData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccParamContaData data) throws RemoteException, MareException ;
	
	public Hashtable getOQL(CccParamContaData adata, CccParamContaData pdata) throws RemoteException, MareException ;

}
