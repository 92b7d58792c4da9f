/*
 * Sets out the remote EJB contract for a bean that handles MaeCodigClienAnterData, offering
 * create, update, remove, query and getOQL in several overloaded forms. Callers look up
 * MaeCodigClienAnterHome, call its create to get this interface, and then invoke the methods
 * remotely. Every method declares RemoteException as RMI requires, and every method except test
 * also declares MareException, so callers must handle both on all data operations.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeCodigClienAnterData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public interface MaeCodigClienAnter extends javax.ejb.EJBObject {
	
	public java.lang.String test() throws java.rmi.RemoteException;
    
    public java.util.Hashtable create(MaeCodigClienAnterData datos, HashMap criteria) 
    	throws RemoteException, MareException;

    public java.util.Hashtable create(MaeCodigClienAnterData datos, Vector detalle, HashMap criteria) 
    	throws RemoteException, MareException;
    
    public void update(MaeCodigClienAnterData datos) 
    	throws RemoteException, MareException;

    /**
     * Both update forms return nothing, so a caller learns of a failure only through
     * RemoteException or MareException.
     */
    public void update(MaeCodigClienAnterData datos, Vector detalle) 
    	throws RemoteException, MareException;

    public void remove(MaeCodigClienAnterData datos) 
    	throws RemoteException, MareException;    

    public void remove(Vector vLlaves) 
    	throws RemoteException, MareException;    

    /**
     * The query overloads all return a Vector and take datos, restricciones and a criteria map;
     * the other forms add a block flag, from/to bounds as int or Integer, or an ld flag.
     */
    public java.util.Vector query(MaeCodigClienAnterData datos, MaeCodigClienAnterData restricciones, HashMap Criteria) 
    	throws RemoteException, MareException;    

    public java.util.Vector query(MaeCodigClienAnterData datos, MaeCodigClienAnterData restricciones, HashMap Criteria, Boolean block)
			throws RemoteException, MareException;    
			
    public java.util.Vector query(MaeCodigClienAnterData datos, MaeCodigClienAnterData restricciones, HashMap criteria, int from, int to)                                                  				
    	throws RemoteException, MareException;    
	
	public java.util.Vector query(MaeCodigClienAnterData datos, MaeCodigClienAnterData restricciones, HashMap criteria, int from, int to, boolean ld)                                                  				
		throws RemoteException, MareException;    

    public java.util.Vector query(MaeCodigClienAnterData datos, MaeCodigClienAnterData restricciones, HashMap criteria, Integer from, Integer to)
			throws RemoteException, MareException;
			
    public java.util.Vector query(MaeCodigClienAnterData datos, MaeCodigClienAnterData restricciones, HashMap criteria, Integer from, Integer to, Boolean block)
			throws RemoteException, MareException;

    /**
     * getOQL returns a Hashtable and, unlike query, takes no criteria map or bounds, only datos
     * and optionally restricciones.
     */
    public java.util.Hashtable getOQL(MaeCodigClienAnterData datos) 
		throws java.rmi.RemoteException, MareException;

    public java.util.Hashtable getOQL(MaeCodigClienAnterData datos, MaeCodigClienAnterData restricciones) 
		throws java.rmi.RemoteException, MareException;	
}
