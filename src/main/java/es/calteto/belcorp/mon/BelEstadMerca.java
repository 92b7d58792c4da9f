/*
 * Declares the remote EJB operations for BelEstadMercaData records that clients reach through
 * BelEstadMercaHome. Writes come as create, update and remove taking one record, a raw Vector, or
 * both; reads come as query overloads returning a Vector and getOQL returning a Hashtable.
 * RemoteException appears on every method because calls cross the remote boundary, while
 * MareException is declared by every method except test.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelEstadMercaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for BelEstadMerca.
 */
public interface BelEstadMerca extends EJBObject
{
   public String test() throws RemoteException;
   
   public Hashtable create(BelEstadMercaData regVal, HashMap configs) 
      throws RemoteException, MareException;

   public Hashtable create(BelEstadMercaData regVal, Vector regVec, HashMap configs) 
      throws RemoteException, MareException;

   public void update(BelEstadMercaData regVal) 
      throws RemoteException, MareException;

   public void update(BelEstadMercaData regVal, Vector regVec) 
      throws RemoteException, MareException;

   public void remove(BelEstadMercaData regVal) 
      throws RemoteException, MareException;

   /**
    * Accepts only the raw Vector, so no BelEstadMercaData parameter pins down what its elements
    * must be.
    */
   public void remove(Vector regVec) 
      throws RemoteException, MareException;

   public Vector query(BelEstadMercaData criterio, BelEstadMercaData template, HashMap configs) 
      throws RemoteException, MareException;

   /**
    * The Boolean flag is a wrapper, so a caller may pass null here, which a primitive boolean
    * parameter could not hold.
    */
   public Vector query(BelEstadMercaData criterio, 
                       BelEstadMercaData template, 
                       HashMap      configs, 
                       Boolean      blnGenerarOQL) 
        throws RemoteException, MareException;

   public Vector query(BelEstadMercaData criterio,  
                       BelEstadMercaData template, 
                       HashMap configs, 
                       int firstRow, 
                       int rows) 
      throws RemoteException, MareException;

   /**
    * Mirrors the Integer and Boolean overload further down; a call such as query(c, t, cfg, 0, 50,
    * true) binds to this primitive form because it needs no boxing.
    */
   public Vector query(BelEstadMercaData criterio, 
                       BelEstadMercaData template, 
                       HashMap configs, 
                       int firstRow, 
                       int rows,
                       boolean conteo) 
      throws RemoteException, MareException;

   public Vector query(BelEstadMercaData criterio, 
                       BelEstadMercaData template, 
                       HashMap configs, 
                       Integer firstRow, 
                       Integer rows) 
      throws RemoteException, MareException;

   public Vector query(BelEstadMercaData criterio, 
                       BelEstadMercaData template, 
                       HashMap configs, 
                       Integer firstRow, 
                       Integer rows,
                       Boolean conteo) 
      throws RemoteException, MareException; 

   public Hashtable getOQL(BelEstadMercaData criterio) 
      throws RemoteException, MareException;

   public Hashtable getOQL(BelEstadMercaData criterio, BelEstadMercaData template) 
      throws RemoteException, MareException;

   
}
