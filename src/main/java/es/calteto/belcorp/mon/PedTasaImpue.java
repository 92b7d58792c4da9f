/*
 * Gives EJB clients remote access to create, update, remove and query PedTasaImpueData records,
 * and to obtain getOQL results, through one component interface. Clients reach it by calling
 * PedTasaImpueHome.create and then invoke methods over RMI, so every method declares
 * RemoteException and all arguments and results must be serializable. Every data operation also
 * declares MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PedTasaImpueData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public interface PedTasaImpue extends javax.ejb.EJBObject {
	
	/**
	 * test is the only method here that declares RemoteException alone, without MareException.
	 */
	public java.lang.String test() throws java.rmi.RemoteException;
    
    public java.util.Hashtable create(PedTasaImpueData datos, HashMap criteria) 
    	throws RemoteException, MareException;

    public java.util.Hashtable create(PedTasaImpueData datos, Vector detalle, HashMap criteria) 
    	throws RemoteException, MareException;
    
    public void update(PedTasaImpueData datos) 
    	throws RemoteException, MareException;

    public void update(PedTasaImpueData datos, Vector detalle) 
    	throws RemoteException, MareException;

    public void remove(PedTasaImpueData datos) 
    	throws RemoteException, MareException;    

    public void remove(Vector vLlaves) 
    	throws RemoteException, MareException;    

    /**
     * Every query overload returns a Vector; later overloads add a Boolean block, int or Integer
     * from/to bounds, or a primitive ld flag.
     */
    public java.util.Vector query(PedTasaImpueData datos, PedTasaImpueData restricciones, HashMap Criteria) 
    	throws RemoteException, MareException;    

    public java.util.Vector query(PedTasaImpueData datos, PedTasaImpueData restricciones, HashMap Criteria, Boolean block)
			throws RemoteException, MareException;    
			
    public java.util.Vector query(PedTasaImpueData datos, PedTasaImpueData restricciones, HashMap criteria, int from, int to)                                                  				
    	throws RemoteException, MareException;    
	
	public java.util.Vector query(PedTasaImpueData datos, PedTasaImpueData restricciones, HashMap criteria, int from, int to, boolean ld)                                                  				
		throws RemoteException, MareException;    

    /**
     * The Integer bounds here, unlike the int pair above, can be passed as null references.
     */
    public java.util.Vector query(PedTasaImpueData datos, PedTasaImpueData restricciones, HashMap criteria, Integer from, Integer to)
			throws RemoteException, MareException;
			
    public java.util.Vector query(PedTasaImpueData datos, PedTasaImpueData restricciones, HashMap criteria, Integer from, Integer to, Boolean block)
			throws RemoteException, MareException;

    public java.util.Hashtable getOQL(PedTasaImpueData datos) 
		throws java.rmi.RemoteException, MareException;

    public java.util.Hashtable getOQL(PedTasaImpueData datos, PedTasaImpueData restricciones) 
		throws java.rmi.RemoteException, MareException;	
}
