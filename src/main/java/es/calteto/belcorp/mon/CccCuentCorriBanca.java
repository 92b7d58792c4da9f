/*
 * Offers remote create, update and remove on CccCuentCorriBancaData, with variants that take
 * detail Vectors. It also has six query overloads that combine paging indices with a maxrow flag,
 * and two getOQL forms. Clients must first call CccCuentCorriBancaHome.create() to get an
 * instance. As an EJBObject subtype, each method declares RemoteException, and each one except
 * test() also declares MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccCuentCorriBancaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccCuentCorriBanca extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccCuentCorriBancaData data, HashMap param) throws RemoteException, MareException ;

	public Hashtable create(CccCuentCorriBancaData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccCuentCorriBancaData data) throws RemoteException, MareException ;

	public void update(CccCuentCorriBancaData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccCuentCorriBancaData data) throws RemoteException, MareException ;

	/**
	 * Removal by a Vector of params instead of a single record; Java chooses the overload by
	 * static type, so a Vector argument always binds here.
	 */
	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccCuentCorriBancaData adata, CccCuentCorriBancaData pdata, HashMap maxsize) throws RemoteException, MareException;

	public Vector query(CccCuentCorriBancaData adata, CccCuentCorriBancaData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	public Vector query(CccCuentCorriBancaData adata, CccCuentCorriBancaData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccCuentCorriBancaData adata, CccCuentCorriBancaData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	/**
	 * Integer-index overload: query(a, p, m, null, null) resolves only to this form, because null
	 * cannot convert to the int parameters above.
	 */
	public Vector query(CccCuentCorriBancaData adata, CccCuentCorriBancaData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	public Vector query(CccCuentCorriBancaData adata, CccCuentCorriBancaData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccCuentCorriBancaData data) throws RemoteException, MareException ;
	
	public Hashtable getOQL(CccCuentCorriBancaData adata, CccCuentCorriBancaData pdata) throws RemoteException, MareException ;

}
