/*
 * Declares the remote business interface that EJB clients call on a CccBanco bean, with create,
 * update, remove, query and getOQL operations over CccBancoData values. A client first gets an
 * instance from CccBancoHome.create and then calls these methods across RMI, so every method
 * declares RemoteException and every argument and result must be serializable. Every method except
 * test also declares MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccBancoData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public interface CccBanco extends javax.ejb.EJBObject {
	
	public java.lang.String test() throws java.rmi.RemoteException;
    
    public java.util.Hashtable create(CccBancoData datos, HashMap criteria) 
    	throws RemoteException, MareException;

    public java.util.Hashtable create(CccBancoData datos, Vector detalle, HashMap criteria) 
    	throws RemoteException, MareException;
    
    public void update(CccBancoData datos) 
    	throws RemoteException, MareException;

    public void update(CccBancoData datos, Vector detalle) 
    	throws RemoteException, MareException;

    public void remove(CccBancoData datos) 
    	throws RemoteException, MareException;    

    /**
     * Takes a Vector instead of a single CccBancoData, so all of its elements reach the bean in
     * one remote call.
     */
    public void remove(Vector vLlaves) 
    	throws RemoteException, MareException;    

    public java.util.Vector query(CccBancoData datos, CccBancoData restricciones, HashMap Criteria) 
    	throws RemoteException, MareException;    

    public java.util.Vector query(CccBancoData datos, CccBancoData restricciones, HashMap Criteria, Boolean block)
			throws RemoteException, MareException;    
			
    /**
     * A call such as query(d, r, c, 0, 10) binds here, because int arguments match without boxing
     * before the Integer overload is considered.
     */
    public java.util.Vector query(CccBancoData datos, CccBancoData restricciones, HashMap criteria, int from, int to)                                                  				
    	throws RemoteException, MareException;    
	
	public java.util.Vector query(CccBancoData datos, CccBancoData restricciones, HashMap criteria, int from, int to, boolean ld)                                                  				
		throws RemoteException, MareException;    

    public java.util.Vector query(CccBancoData datos, CccBancoData restricciones, HashMap criteria, Integer from, Integer to)
			throws RemoteException, MareException;
			
    public java.util.Vector query(CccBancoData datos, CccBancoData restricciones, HashMap criteria, Integer from, Integer to, Boolean block)
			throws RemoteException, MareException;

    public java.util.Hashtable getOQL(CccBancoData datos) 
		throws java.rmi.RemoteException, MareException;

    public java.util.Hashtable getOQL(CccBancoData datos, CccBancoData restricciones) 
		throws java.rmi.RemoteException, MareException;	
}
