/*
 * Declares what remote clients may do with MaeEncueAplicClienData through an EJB: create records
 * with or without a detalle Vector, update them, remove one record or a Vector of keys, query in
 * six overloaded forms, and fetch getOQL results. An instance comes from
 * MaeEncueAplicClienHome.create. Every method runs over RMI, so each declares RemoteException and
 * its parameter and return types must be serializable. All of them except test declare
 * MareException as well.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeEncueAplicClienData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public interface MaeEncueAplicClien extends javax.ejb.EJBObject {
	
	public java.lang.String test() throws java.rmi.RemoteException;
    
    public java.util.Hashtable create(MaeEncueAplicClienData datos, HashMap criteria) 
    	throws RemoteException, MareException;

    public java.util.Hashtable create(MaeEncueAplicClienData datos, Vector detalle, HashMap criteria) 
    	throws RemoteException, MareException;
    
    public void update(MaeEncueAplicClienData datos) 
    	throws RemoteException, MareException;

    public void update(MaeEncueAplicClienData datos, Vector detalle) 
    	throws RemoteException, MareException;

    public void remove(MaeEncueAplicClienData datos) 
    	throws RemoteException, MareException;    

    /**
     * Removal by Vector sends the whole collection in one remote call, rather than one call per
     * MaeEncueAplicClienData.
     */
    public void remove(Vector vLlaves) 
    	throws RemoteException, MareException;    

    public java.util.Vector query(MaeEncueAplicClienData datos, MaeEncueAplicClienData restricciones, HashMap Criteria) 
    	throws RemoteException, MareException;    

    public java.util.Vector query(MaeEncueAplicClienData datos, MaeEncueAplicClienData restricciones, HashMap Criteria, Boolean block)
			throws RemoteException, MareException;    
			
    public java.util.Vector query(MaeEncueAplicClienData datos, MaeEncueAplicClienData restricciones, HashMap criteria, int from, int to)                                                  				
    	throws RemoteException, MareException;    
	
	/**
	 * With int bounds and a boolean literal, as in query(d, r, c, 1, 20, false), overload
	 * resolution picks this form before any boxing is tried.
	 */
	public java.util.Vector query(MaeEncueAplicClienData datos, MaeEncueAplicClienData restricciones, HashMap criteria, int from, int to, boolean ld)                                                  				
		throws RemoteException, MareException;    

    public java.util.Vector query(MaeEncueAplicClienData datos, MaeEncueAplicClienData restricciones, HashMap criteria, Integer from, Integer to)
			throws RemoteException, MareException;
			
    public java.util.Vector query(MaeEncueAplicClienData datos, MaeEncueAplicClienData restricciones, HashMap criteria, Integer from, Integer to, Boolean block)
			throws RemoteException, MareException;

    /**
     * Both getOQL forms return a Hashtable; the second adds restricciones of the same data type.
     */
    public java.util.Hashtable getOQL(MaeEncueAplicClienData datos) 
		throws java.rmi.RemoteException, MareException;

    public java.util.Hashtable getOQL(MaeEncueAplicClienData datos, MaeEncueAplicClienData restricciones) 
		throws java.rmi.RemoteException, MareException;	
}
