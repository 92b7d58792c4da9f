/*
 * Declares the remote EJB operations that clients get from BelAlmacHome to work on BelAlmacData
 * records: create, update and remove for one record or a Vector of them, a family of query
 * overloads, and getOQL. Every method declares RemoteException since each call crosses the EJB
 * remote boundary, and all but test also declare the application exception MareException. The
 * query overloads add paging, a count flag or an OQL flag in primitive and wrapper forms.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelAlmacData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for BelAlmac.
 */
public interface BelAlmac extends EJBObject
{
   /**
    * Declares no MareException, so callers handle only RemoteException.
    */
   public String test() throws RemoteException;
   
   public Hashtable create(BelAlmacData regVal, HashMap configs) 
      throws RemoteException, MareException;

   /**
    * Takes a raw Vector next to the single record, so the element type is not checked at compile
    * time.
    */
   public Hashtable create(BelAlmacData regVal, Vector regVec, HashMap configs) 
      throws RemoteException, MareException;

   public void update(BelAlmacData regVal) 
      throws RemoteException, MareException;

   public void update(BelAlmacData regVal, Vector regVec) 
      throws RemoteException, MareException;

   public void remove(BelAlmacData regVal) 
      throws RemoteException, MareException;

   public void remove(Vector regVec) 
      throws RemoteException, MareException;

   public Vector query(BelAlmacData criterio, BelAlmacData template, HashMap configs) 
      throws RemoteException, MareException;

   public Vector query(BelAlmacData criterio, 
                       BelAlmacData template, 
                       HashMap      configs, 
                       Boolean      blnGenerarOQL) 
        throws RemoteException, MareException;

   /**
    * With int arguments a call binds here, since Java picks the overload needing no boxing;
    * passing Integer objects selects the Integer form below instead.
    */
   public Vector query(BelAlmacData criterio,  
                       BelAlmacData template, 
                       HashMap configs, 
                       int firstRow, 
                       int rows) 
      throws RemoteException, MareException;

   public Vector query(BelAlmacData criterio, 
                       BelAlmacData template, 
                       HashMap configs, 
                       int firstRow, 
                       int rows,
                       boolean conteo) 
      throws RemoteException, MareException;

   public Vector query(BelAlmacData criterio, 
                       BelAlmacData template, 
                       HashMap configs, 
                       Integer firstRow, 
                       Integer rows) 
      throws RemoteException, MareException;

   public Vector query(BelAlmacData criterio, 
                       BelAlmacData template, 
                       HashMap configs, 
                       Integer firstRow, 
                       Integer rows,
                       Boolean conteo) 
      throws RemoteException, MareException; 

   public Hashtable getOQL(BelAlmacData criterio) 
      throws RemoteException, MareException;

   public Hashtable getOQL(BelAlmacData criterio, BelAlmacData template) 
      throws RemoteException, MareException;

   
}
