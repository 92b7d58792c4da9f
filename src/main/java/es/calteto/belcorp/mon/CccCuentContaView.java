/*
 * Exposes remote create, update and remove operations over CccCuentContaViewData, each also
 * offered with a detail Vector or a Vector of parameters, together with six query overloads and
 * two getOQL forms. Clients reach the object through CccCuentContaViewHome.create(). Every method
 * declares RemoteException, as an EJBObject method must, and test() is the only one without
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccCuentContaViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccCuentContaView extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccCuentContaViewData data, HashMap param) throws RemoteException, MareException ;

	public Hashtable create(CccCuentContaViewData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccCuentContaViewData data) throws RemoteException, MareException ;

	/**
	 * Update variant that also takes a detail Vector; both update forms return void, so a caller
	 * learns of failure only through the declared exceptions.
	 */
	public void update(CccCuentContaViewData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccCuentContaViewData data) throws RemoteException, MareException ;

	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccCuentContaViewData adata, CccCuentContaViewData pdata, HashMap maxsize) throws RemoteException, MareException;

	/**
	 * Four-argument query whose Boolean maxrow can be null, unlike the primitive boolean taken by
	 * the int-index form further down.
	 */
	public Vector query(CccCuentContaViewData adata, CccCuentContaViewData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	public Vector query(CccCuentContaViewData adata, CccCuentContaViewData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccCuentContaViewData adata, CccCuentContaViewData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	public Vector query(CccCuentContaViewData adata, CccCuentContaViewData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	public Vector query(CccCuentContaViewData adata, CccCuentContaViewData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccCuentContaViewData data) throws RemoteException, MareException ;
	
	/**
	 * Two-record getOQL, taking the same adata and pdata pair that every query overload takes.
	 */
	public Hashtable getOQL(CccCuentContaViewData adata, CccCuentContaViewData pdata) throws RemoteException, MareException ;

}
