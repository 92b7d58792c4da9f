/*
 * Exposes remote create, update and remove operations for CccProceData, each also offered with a
 * detail Vector or a Vector of parameters, plus six query overloads and two getOQL forms. Clients
 * reach the object through CccProceHome.create(). Every method declares RemoteException because
 * the type extends EJBObject, and MareException is declared on all methods but test().
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccProceData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccProce extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccProceData data, HashMap param) throws RemoteException, MareException ;

	public Hashtable create(CccProceData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccProceData data) throws RemoteException, MareException ;

	/**
	 * Update with a detail Vector; like the single-record form, it returns nothing, so errors
	 * arrive only as exceptions.
	 */
	public void update(CccProceData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccProceData data) throws RemoteException, MareException ;

	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccProceData adata, CccProceData pdata, HashMap maxsize) throws RemoteException, MareException;

	public Vector query(CccProceData adata, CccProceData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	public Vector query(CccProceData adata, CccProceData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccProceData adata, CccProceData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	/**
	 * Integer-index overload; query(a, p, m, null, null) can only resolve here, since null does
	 * not convert to int.
	 */
	public Vector query(CccProceData adata, CccProceData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	public Vector query(CccProceData adata, CccProceData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccProceData data) throws RemoteException, MareException ;
	
	public Hashtable getOQL(CccProceData adata, CccProceData pdata) throws RemoteException, MareException ;

}
