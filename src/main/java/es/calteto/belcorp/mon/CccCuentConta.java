/*
 * Declares the remote EJB operations on CccCuentContaData records: create, update and remove, each
 * also offered with a detail Vector or a Vector of parameters, plus six query overloads and two
 * getOQL forms. A client first obtains the object through CccCuentContaHome.create(), then calls
 * these methods on it. Because the type extends EJBObject, every method declares RemoteException,
 * and all except test() also declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccCuentContaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccCuentConta extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccCuentContaData data, HashMap param) throws RemoteException, MareException ;

	/**
	 * Three-argument overload that carries a detail Vector alongside the record; like the
	 * two-argument form, it returns a Hashtable.
	 */
	public Hashtable create(CccCuentContaData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccCuentContaData data) throws RemoteException, MareException ;

	public void update(CccCuentContaData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccCuentContaData data) throws RemoteException, MareException ;

	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccCuentContaData adata, CccCuentContaData pdata, HashMap maxsize) throws RemoteException, MareException;

	public Vector query(CccCuentContaData adata, CccCuentContaData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	/**
	 * Primitive-index overload: a call such as query(a, p, m, 0, 50) binds here, whereas query(a,
	 * p, m, null, null) can only resolve to the Integer form.
	 */
	public Vector query(CccCuentContaData adata, CccCuentContaData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccCuentContaData adata, CccCuentContaData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	public Vector query(CccCuentContaData adata, CccCuentContaData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	public Vector query(CccCuentContaData adata, CccCuentContaData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccCuentContaData data) throws RemoteException, MareException ;
	
	public Hashtable getOQL(CccCuentContaData adata, CccCuentContaData pdata) throws RemoteException, MareException ;

}
