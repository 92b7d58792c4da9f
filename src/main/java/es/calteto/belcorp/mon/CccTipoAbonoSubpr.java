/*
 * Declares remote operations for CccTipoAbonoSubprData records: create, update and remove, each
 * also accepting a detail Vector or a Vector of parameters, plus six query overloads mixing paging
 * indices and a maxrow flag, and two getOQL forms. A client obtains the object through
 * CccTipoAbonoSubprHome.create() first. As an EJBObject, every method declares RemoteException,
 * and all but test() declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccTipoAbonoSubprData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Descripcion: Interface original del EJBean
 */
public interface CccTipoAbonoSubpr extends javax.ejb.EJBObject {

	// TEST
	public String test() throws RemoteException;
  
	// C
	public Hashtable create(CccTipoAbonoSubprData data, HashMap param) throws RemoteException, MareException ;

	/**
	 * Create with a detail Vector; it returns a Hashtable just like the two-argument create.
	 */
	public Hashtable create(CccTipoAbonoSubprData data, Vector detail, HashMap param) throws RemoteException, MareException ;
  
	// U
	public void update(CccTipoAbonoSubprData data) throws RemoteException, MareException ;

	public void update(CccTipoAbonoSubprData data, Vector detail) throws RemoteException, MareException ;
  
	// D
	public void remove(CccTipoAbonoSubprData data) throws RemoteException, MareException ;

	public void remove(Vector params) throws RemoteException, MareException ;
  
	// Q
	public Vector query(CccTipoAbonoSubprData adata, CccTipoAbonoSubprData pdata, HashMap maxsize) throws RemoteException, MareException;

	/**
	 * Four-argument query with a Boolean maxrow; a null fourth argument compiles only against this
	 * signature.
	 */
	public Vector query(CccTipoAbonoSubprData adata, CccTipoAbonoSubprData pdata, HashMap maxsize, Boolean maxrow) throws RemoteException, MareException;  
    
	public Vector query(CccTipoAbonoSubprData adata, CccTipoAbonoSubprData pdata, HashMap maxsize, int startIndex, int endIndex) throws RemoteException, MareException;

	public Vector query(CccTipoAbonoSubprData adata, CccTipoAbonoSubprData pdata, HashMap maxsize, int startIndex, int endIndex, boolean maxrow) throws RemoteException, MareException;  

	public Vector query(CccTipoAbonoSubprData adata, CccTipoAbonoSubprData pdata, HashMap maxsize, Integer startIndex, Integer endIndex) throws RemoteException, MareException ;

	public Vector query(CccTipoAbonoSubprData adata, CccTipoAbonoSubprData pdata, HashMap maxsize, Integer startIndex, Integer endIndex, Boolean maxrow) throws RemoteException, MareException ;

	// OQL
	public Hashtable getOQL(CccTipoAbonoSubprData data) throws RemoteException, MareException ;
	
	/**
	 * getOQL over the adata and pdata pair, mirroring the two-record parameters of query.
	 */
	public Hashtable getOQL(CccTipoAbonoSubprData adata, CccTipoAbonoSubprData pdata) throws RemoteException, MareException ;

}
