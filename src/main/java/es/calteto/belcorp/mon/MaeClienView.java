/*
 * Exposes, as an EJB remote interface, the operations a client may run against a MaeClienView bean
 * using MaeClienViewData values: create, update and remove, query with optional flags and from/to
 * bounds, and getOQL. A client obtains an instance from MaeClienViewHome.create before calling any
 * of them. Because each call travels over RMI, every method declares RemoteException, and all of
 * them except test also declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeClienViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public interface MaeClienView extends javax.ejb.EJBObject {
	
	public java.lang.String test() throws java.rmi.RemoteException;
    
    /**
     * Both create forms take a criteria map and return a Hashtable; the second also sends a
     * detalle Vector in the same remote call.
     */
    public java.util.Hashtable create(MaeClienViewData datos, HashMap criteria) 
    	throws RemoteException, MareException;

    public java.util.Hashtable create(MaeClienViewData datos, Vector detalle, HashMap criteria) 
    	throws RemoteException, MareException;
    
    public void update(MaeClienViewData datos) 
    	throws RemoteException, MareException;

    public void update(MaeClienViewData datos, Vector detalle) 
    	throws RemoteException, MareException;

    public void remove(MaeClienViewData datos) 
    	throws RemoteException, MareException;    

    public void remove(Vector vLlaves) 
    	throws RemoteException, MareException;    

    public java.util.Vector query(MaeClienViewData datos, MaeClienViewData restricciones, HashMap Criteria) 
    	throws RemoteException, MareException;    

    public java.util.Vector query(MaeClienViewData datos, MaeClienViewData restricciones, HashMap Criteria, Boolean block)
			throws RemoteException, MareException;    
			
    public java.util.Vector query(MaeClienViewData datos, MaeClienViewData restricciones, HashMap criteria, int from, int to)                                                  				
    	throws RemoteException, MareException;    
	
	public java.util.Vector query(MaeClienViewData datos, MaeClienViewData restricciones, HashMap criteria, int from, int to, boolean ld)                                                  				
		throws RemoteException, MareException;    

    /**
     * Unlike the int pair above, these boxed Integer bounds can be passed as null references.
     */
    public java.util.Vector query(MaeClienViewData datos, MaeClienViewData restricciones, HashMap criteria, Integer from, Integer to)
			throws RemoteException, MareException;
			
    public java.util.Vector query(MaeClienViewData datos, MaeClienViewData restricciones, HashMap criteria, Integer from, Integer to, Boolean block)
			throws RemoteException, MareException;

    public java.util.Hashtable getOQL(MaeClienViewData datos) 
		throws java.rmi.RemoteException, MareException;

    public java.util.Hashtable getOQL(MaeClienViewData datos, MaeClienViewData restricciones) 
		throws java.rmi.RemoteException, MareException;	
}
