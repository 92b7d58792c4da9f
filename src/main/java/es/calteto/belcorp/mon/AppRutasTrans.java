/*
 * Remote interface of an enterprise bean that creates, updates, removes and queries
 * AppRutasTransData records, with results returned as raw Hashtable and Vector objects. Create and
 * update each take either one record or a master record plus a Vector of details, and remove takes
 * either one record or a Vector. The query overloads differ in how paging is passed: as primitive
 * int or boxed Integer bounds, optionally with a subtotal flag. Callers get an instance through
 * the home interface's create().
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.AppRutasTransData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Extending EJBObject makes this the remote view of the bean, so every operation declares
 * RemoteException and its arguments are passed by value.
 */
public interface AppRutasTrans extends EJBObject {
  /**
   * This is the only operation that declares RemoteException without MareException.
   */
  public String test() throws RemoteException; 
    
    // Creación simple
    public Hashtable create(AppRutasTransData data, HashMap componentParameters) 
    		throws RemoteException, MareException; 
    
    // Creación compleja
    public Hashtable create(AppRutasTransData master, Vector details, HashMap componentParameters)
    		throws RemoteException, MareException;
    
    // Modificación simple
    public void update(AppRutasTransData data) throws RemoteException, MareException; 		

    // Modificación compleja
    public void update(AppRutasTransData master, Vector details) throws RemoteException, MareException; 		
    
    // Borrado simple
    public void remove(AppRutasTransData data) throws RemoteException, MareException; 
   
    // Borrado complejo
    public void remove(Vector v) throws RemoteException, MareException; 
        
    // Búsqueda
    public Vector query(AppRutasTransData master, AppRutasTransData filter, HashMap componentParameters)
            throws RemoteException, MareException; 
            
    // Búsqueda
    public Vector query(AppRutasTransData master, AppRutasTransData filter,
    		HashMap componentParameters, Boolean adicional)
	throws RemoteException, MareException; 
	
	// Búsqueda con límites
	public Vector query(AppRutasTransData master, AppRutasTransData filter,
			  HashMap componentParameters, int firstResult, int maxResults)
				throws RemoteException, MareException;
	    
	// Búsqueda con límites
	public Vector query(AppRutasTransData master, AppRutasTransData filter,
	          HashMap componentParameters, int firstResult, int maxResults, 
	          boolean obtenerSubtotal)
			throws RemoteException, MareException;
   
    // Búsqueda con límites
    public Vector query(AppRutasTransData master, AppRutasTransData filter,
    		  HashMap componentParameters, Integer firstResult, Integer maxResults)
    			throws RemoteException, MareException;
                
    // Búsqueda con límites
    public Vector query(AppRutasTransData master, AppRutasTransData filter,
      HashMap componentParameters, Integer firstResult, Integer maxResults, 
      Boolean obtenerSubtotal)
    		throws RemoteException, MareException;
            
    /**
     * Builds a Hashtable from a single record and may raise MareException.
     */
    public Hashtable getOQL(AppRutasTransData data) throws RemoteException, MareException; 

    /**
     * Same as the single-record form, with a second record passed as the filter.
     */
    public Hashtable getOQL(AppRutasTransData data, AppRutasTransData filtro) 
    	throws RemoteException, MareException;

}
