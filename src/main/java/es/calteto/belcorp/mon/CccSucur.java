/*
 * Provides remote operations on CccSucurData: create, update and remove, each with a Vector-taking
 * variant, six query overloads and two getOQL forms. Callers obtain the object from
 * CccSucurHome.create(). The interface extends EJBObject, so each method declares RemoteException,
 * and each except test() adds MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccSucurData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccSucur extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccSucurData data, HashMap param) throws RemoteException, MareException ;

	public Hashtable create(CccSucurData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccSucurData data) throws RemoteException, MareException ;

	public void update(CccSucurData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccSucurData data) throws RemoteException, MareException ;

	/**
	 * Removal driven by a Vector of params rather than one record; a Vector argument always
	 * selects this overload.
	 */
	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccSucurData adata, CccSucurData pdata, HashMap maxsize) throws RemoteException, MareException;

	public Vector query(CccSucurData adata, CccSucurData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	public Vector query(CccSucurData adata, CccSucurData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccSucurData adata, CccSucurData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	public Vector query(CccSucurData adata, CccSucurData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	/**
	 * Six-argument Integer form; both indices and maxrow can be null here, whereas the int form
	 * takes a primitive boolean.
	 */
	public Vector query(CccSucurData adata, CccSucurData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccSucurData data) throws RemoteException, MareException ;
	
	public Hashtable getOQL(CccSucurData adata, CccSucurData pdata) throws RemoteException, MareException ;

}
