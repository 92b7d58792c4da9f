/*
 * Exposes remote create, update and remove on CccTipoCargoAbonoData, each also available with a
 * detail Vector or a Vector of parameters. It also offers six query overloads that combine paging
 * indices with a maxrow flag, and two getOQL forms. Clients reach it via a home create() call.
 * Because it extends EJBObject, every method declares RemoteException, and every method except
 * test() also declares MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccTipoCargoAbonoData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccTipoCargoAbono extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccTipoCargoAbonoData data, HashMap param) throws RemoteException, MareException ;

	public Hashtable create(CccTipoCargoAbonoData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccTipoCargoAbonoData data) throws RemoteException, MareException ;

	/**
	 * Update overload with a detail Vector; both update forms return void, so failure surfaces
	 * only as a declared exception.
	 */
	public void update(CccTipoCargoAbonoData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccTipoCargoAbonoData data) throws RemoteException, MareException ;

	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccTipoCargoAbonoData adata, CccTipoCargoAbonoData pdata, HashMap maxsize) throws RemoteException, MareException;

	public Vector query(CccTipoCargoAbonoData adata, CccTipoCargoAbonoData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	/**
	 * int-index overload: query(a, p, m, 0, 50) binds here, while query(a, p, m, null, null)
	 * resolves only to the Integer form.
	 */
	public Vector query(CccTipoCargoAbonoData adata, CccTipoCargoAbonoData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccTipoCargoAbonoData adata, CccTipoCargoAbonoData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	public Vector query(CccTipoCargoAbonoData adata, CccTipoCargoAbonoData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	public Vector query(CccTipoCargoAbonoData adata, CccTipoCargoAbonoData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccTipoCargoAbonoData data) throws RemoteException, MareException ;
	
	/**
	 * Two-record getOQL taking the same adata and pdata pair as query.
	 */
	public Hashtable getOQL(CccTipoCargoAbonoData adata, CccTipoCargoAbonoData pdata) throws RemoteException, MareException ;

}
