/*
 * Provides remote operations on CccMarcaSituaData: create, update and remove, each also offered
 * with a detail Vector or a Vector of parameters, plus six query overloads and two getOQL forms. A
 * client obtains the object from CccMarcaSituaHome.create() before calling any of them. Since the
 * interface extends EJBObject, every method declares RemoteException; all but test() add
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccMarcaSituaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccMarcaSitua extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccMarcaSituaData data, HashMap param) throws RemoteException, MareException ;

	/**
	 * Create overload that takes a detail Vector between the record and the param map; a
	 * three-argument call always binds here.
	 */
	public Hashtable create(CccMarcaSituaData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccMarcaSituaData data) throws RemoteException, MareException ;

	public void update(CccMarcaSituaData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccMarcaSituaData data) throws RemoteException, MareException ;

	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccMarcaSituaData adata, CccMarcaSituaData pdata, HashMap maxsize) throws RemoteException, MareException;

	/**
	 * Boolean maxrow overload; passing null for the fourth argument compiles only against this
	 * signature, since no other four-argument query exists.
	 */
	public Vector query(CccMarcaSituaData adata, CccMarcaSituaData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	public Vector query(CccMarcaSituaData adata, CccMarcaSituaData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccMarcaSituaData adata, CccMarcaSituaData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	public Vector query(CccMarcaSituaData adata, CccMarcaSituaData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	public Vector query(CccMarcaSituaData adata, CccMarcaSituaData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccMarcaSituaData data) throws RemoteException, MareException ;
	
	public Hashtable getOQL(CccMarcaSituaData adata, CccMarcaSituaData pdata) throws RemoteException, MareException ;

}
