/*
 * Declares the remote EJB operations for BelTipoMedioPagoData records that clients obtain through
 * BelTipoMedioPagoHome. It offers create, update and remove for one record or a raw Vector of
 * them, query overloads returning a Vector with optional paging, count and OQL flags, and getOQL
 * overloads returning a Hashtable. Because calls cross the remote boundary every method declares
 * RemoteException, and every method but test adds MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelTipoMedioPagoData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for BelTipoMedioPago.
 */
public interface BelTipoMedioPago extends EJBObject
{
   /**
    * Declares only RemoteException, unlike the other methods of this interface.
    */
   public String test() throws RemoteException;
   
   public Hashtable create(BelTipoMedioPagoData regVal, HashMap configs) 
      throws RemoteException, MareException;

   /**
    * Combines a single record, a raw Vector and a configs map; nothing in the signature ties the
    * Vector elements to BelTipoMedioPagoData.
    */
   public Hashtable create(BelTipoMedioPagoData regVal, Vector regVec, HashMap configs) 
      throws RemoteException, MareException;

   public void update(BelTipoMedioPagoData regVal) 
      throws RemoteException, MareException;

   public void update(BelTipoMedioPagoData regVal, Vector regVec) 
      throws RemoteException, MareException;

   public void remove(BelTipoMedioPagoData regVal) 
      throws RemoteException, MareException;

   public void remove(Vector regVec) 
      throws RemoteException, MareException;

   public Vector query(BelTipoMedioPagoData criterio, BelTipoMedioPagoData template, HashMap configs) 
      throws RemoteException, MareException;

   public Vector query(BelTipoMedioPagoData criterio, 
                       BelTipoMedioPagoData template, 
                       HashMap      configs, 
                       Boolean      blnGenerarOQL) 
        throws RemoteException, MareException;

   public Vector query(BelTipoMedioPagoData criterio,  
                       BelTipoMedioPagoData template, 
                       HashMap configs, 
                       int firstRow, 
                       int rows) 
      throws RemoteException, MareException;

   public Vector query(BelTipoMedioPagoData criterio, 
                       BelTipoMedioPagoData template, 
                       HashMap configs, 
                       int firstRow, 
                       int rows,
                       boolean conteo) 
      throws RemoteException, MareException;

   public Vector query(BelTipoMedioPagoData criterio, 
                       BelTipoMedioPagoData template, 
                       HashMap configs, 
                       Integer firstRow, 
                       Integer rows) 
      throws RemoteException, MareException;

   /**
    * With Integer and Boolean wrappers each paging and count argument can carry null; calls
    * passing plain int and boolean values bind to the primitive overload above instead.
    */
   public Vector query(BelTipoMedioPagoData criterio, 
                       BelTipoMedioPagoData template, 
                       HashMap configs, 
                       Integer firstRow, 
                       Integer rows,
                       Boolean conteo) 
      throws RemoteException, MareException; 

   /**
    * Only the criterio record is passed here; the overload below also takes a template.
    */
   public Hashtable getOQL(BelTipoMedioPagoData criterio) 
      throws RemoteException, MareException;

   public Hashtable getOQL(BelTipoMedioPagoData criterio, BelTipoMedioPagoData template) 
      throws RemoteException, MareException;

   
}
