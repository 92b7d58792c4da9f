/*
 * Offers remote create, update, remove, query and getOQL operations for CccSubprData records.
 * Create, update and remove each have a second form taking a Vector. A client first gets the
 * object from CccSubprHome.create(). Every method declares RemoteException as an EJBObject method,
 * and MareException on all except test().
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccSubprData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccSubpr extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccSubprData data, HashMap param) throws RemoteException, MareException ;

	/**
	 * Create overload with a detail Vector; with three arguments, Java always resolves the call to
	 * this form.
	 */
	public Hashtable create(CccSubprData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccSubprData data) throws RemoteException, MareException ;

	public void update(CccSubprData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccSubprData data) throws RemoteException, MareException ;

	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccSubprData adata, CccSubprData pdata, HashMap maxsize) throws RemoteException, MareException;

	public Vector query(CccSubprData adata, CccSubprData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	/**
	 * Primitive-index query; calls with int values bind here, while the Integer overload is needed
	 * to pass null indices.
	 */
	public Vector query(CccSubprData adata, CccSubprData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccSubprData adata, CccSubprData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	public Vector query(CccSubprData adata, CccSubprData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	public Vector query(CccSubprData adata, CccSubprData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccSubprData data) throws RemoteException, MareException ;
	
	public Hashtable getOQL(CccSubprData adata, CccSubprData pdata) throws RemoteException, MareException ;

}
