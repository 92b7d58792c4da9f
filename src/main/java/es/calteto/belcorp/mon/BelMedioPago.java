/*
 * Declares the remote EJB operations that clients use on BelMedioPagoData records after obtaining
 * this interface from BelMedioPagoHome. Each write is offered for a single record and in a form
 * taking a raw Vector, and reads are split between query overloads that return a Vector and getOQL
 * overloads that return a Hashtable. Every method declares RemoteException; every method other
 * than test also declares MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelMedioPagoData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for BelMedioPago.
 */
public interface BelMedioPago extends EJBObject
{
   public String test() throws RemoteException;
   
   /**
    * Returns a Hashtable rather than void, unlike update and remove; configs is a raw HashMap, so
    * its keys and values are unchecked.
    */
   public Hashtable create(BelMedioPagoData regVal, HashMap configs) 
      throws RemoteException, MareException;

   public Hashtable create(BelMedioPagoData regVal, Vector regVec, HashMap configs) 
      throws RemoteException, MareException;

   public void update(BelMedioPagoData regVal) 
      throws RemoteException, MareException;

   public void update(BelMedioPagoData regVal, Vector regVec) 
      throws RemoteException, MareException;

   public void remove(BelMedioPagoData regVal) 
      throws RemoteException, MareException;

   public void remove(Vector regVec) 
      throws RemoteException, MareException;

   public Vector query(BelMedioPagoData criterio, BelMedioPagoData template, HashMap configs) 
      throws RemoteException, MareException;

   public Vector query(BelMedioPagoData criterio, 
                       BelMedioPagoData template, 
                       HashMap      configs, 
                       Boolean      blnGenerarOQL) 
        throws RemoteException, MareException;

   /**
    * Positions come as int here; the Integer overload further down takes the same arguments boxed,
    * and Java picks this one whenever the caller passes plain ints.
    */
   public Vector query(BelMedioPagoData criterio,  
                       BelMedioPagoData template, 
                       HashMap configs, 
                       int firstRow, 
                       int rows) 
      throws RemoteException, MareException;

   public Vector query(BelMedioPagoData criterio, 
                       BelMedioPagoData template, 
                       HashMap configs, 
                       int firstRow, 
                       int rows,
                       boolean conteo) 
      throws RemoteException, MareException;

   public Vector query(BelMedioPagoData criterio, 
                       BelMedioPagoData template, 
                       HashMap configs, 
                       Integer firstRow, 
                       Integer rows) 
      throws RemoteException, MareException;

   public Vector query(BelMedioPagoData criterio, 
                       BelMedioPagoData template, 
                       HashMap configs, 
                       Integer firstRow, 
                       Integer rows,
                       Boolean conteo) 
      throws RemoteException, MareException; 

   public Hashtable getOQL(BelMedioPagoData criterio) 
      throws RemoteException, MareException;

   /**
    * Takes a template as well, unlike the one-argument getOQL above.
    */
   public Hashtable getOQL(BelMedioPagoData criterio, BelMedioPagoData template) 
      throws RemoteException, MareException;

   
}
