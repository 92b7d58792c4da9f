/*
 * Defines the remote component interface through which EJB clients work with MaeClienData records:
 * create, update, remove, several query overloads and getOQL. Clients obtain it from
 * MaeClienHome.create, then invoke these methods across RMI, which is why each one declares
 * RemoteException and why passed and returned objects must be serializable. All methods but test
 * can also fail with MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeClienData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public interface MaeClien extends javax.ejb.EJBObject {
	
	public java.lang.String test() throws java.rmi.RemoteException;
    
    public java.util.Hashtable create(MaeClienData datos, HashMap criteria) 
    	throws RemoteException, MareException;

    public java.util.Hashtable create(MaeClienData datos, Vector detalle, HashMap criteria) 
    	throws RemoteException, MareException;
    
    public void update(MaeClienData datos) 
    	throws RemoteException, MareException;

    public void update(MaeClienData datos, Vector detalle) 
    	throws RemoteException, MareException;

    public void remove(MaeClienData datos) 
    	throws RemoteException, MareException;    

    public void remove(Vector vLlaves) 
    	throws RemoteException, MareException;    

    /**
     * Each query overload takes a datos/restricciones pair of MaeClienData plus a criteria map and
     * returns a Vector; the later forms add a block flag, from/to bounds, or both.
     */
    public java.util.Vector query(MaeClienData datos, MaeClienData restricciones, HashMap Criteria) 
    	throws RemoteException, MareException;    

    public java.util.Vector query(MaeClienData datos, MaeClienData restricciones, HashMap Criteria, Boolean block)
			throws RemoteException, MareException;    
			
    public java.util.Vector query(MaeClienData datos, MaeClienData restricciones, HashMap criteria, int from, int to)                                                  				
    	throws RemoteException, MareException;    
	
	/**
	 * This is the only overload with a primitive boolean, so query(d, r, c, 0, 10, true) resolves
	 * here without boxing, while Integer and Boolean objects select the last form.
	 */
	public java.util.Vector query(MaeClienData datos, MaeClienData restricciones, HashMap criteria, int from, int to, boolean ld)                                                  				
		throws RemoteException, MareException;    

    public java.util.Vector query(MaeClienData datos, MaeClienData restricciones, HashMap criteria, Integer from, Integer to)
			throws RemoteException, MareException;
			
    public java.util.Vector query(MaeClienData datos, MaeClienData restricciones, HashMap criteria, Integer from, Integer to, Boolean block)
			throws RemoteException, MareException;

    public java.util.Hashtable getOQL(MaeClienData datos) 
		throws java.rmi.RemoteException, MareException;

    public java.util.Hashtable getOQL(MaeClienData datos, MaeClienData restricciones) 
		throws java.rmi.RemoteException, MareException;	
}
