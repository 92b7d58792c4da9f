/*
 * Remote EJB component interface for a service built around PedProceViewData. Clients obtain it by
 * calling PedProceViewHome.create() first, then call create, update, remove, query or getOQL on
 * it. Every method declares RemoteException since each call crosses the EJB remote boundary, and
 * every method except test also declares MareException. Six query overloads vary only in their
 * paging arguments and the sensitive flag. getOQL takes the same data-object arguments as the
 * first two of query but returns a Hashtable rather than a Vector.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PedProceViewData;
import es.calteto.mare.common.exception.MareException;

import javax.ejb.EJBObject;

;


/**
*Nombre:
*    PedProceView
*Responsabilidad:
*        - Herramienta que permite realizar altas, modificaciones y bajas sobre las tablas de la base de datos
*      que es capaz de realizar consultas de informacion en la fuente de datos, realizadas con un lenguaje llamado
*      OQL.
**/
public interface PedProceView extends EJBObject{
   

   /**
    * Declares only RemoteException, so it is the single call here that cannot raise MareException.
    */
   public java.lang.String test() throws java.rmi.RemoteException;


   public java.util.Hashtable create(PedProceViewData ob, java.util.HashMap extraParams) 
      throws java.rmi.RemoteException, MareException;


   public java.util.Hashtable create(PedProceViewData ob, java.util.Vector vector, java.util.HashMap extraParams)  
      throws java.rmi.RemoteException, MareException;


   public void update(PedProceViewData ob) 
      throws java.rmi.RemoteException, MareException;


   public void update(PedProceViewData ob, java.util.Vector where) 
      throws java.rmi.RemoteException, MareException;


   public void remove (PedProceViewData ob) 
      throws java.rmi.RemoteException, MareException;


   /**
    * Unlike remove(PedProceViewData), this overload receives only the where Vector and no data
    * object.
    */
   public void remove(java.util.Vector where)
      throws java.rmi.RemoteException, MareException;


   public java.util.Vector query(PedProceViewData ob, PedProceViewData dataOrden, java.util.HashMap extraParams) 
      throws java.rmi.RemoteException, MareException;

   public java.util.Vector query(PedProceViewData ob, PedProceViewData dataOrden, java.util.HashMap extraParams, Boolean sensitive) 
      throws java.rmi.RemoteException, MareException;


   /**
    * int paging arguments cannot be null; only the Integer overloads below accept null for
    * pageNumber or recsPerPage.
    */
   public java.util.Vector query(PedProceViewData ob, PedProceViewData dataOrden, java.util.HashMap extraParams, int pageNumber, int recsPerPage) 
      throws java.rmi.RemoteException, MareException;

   public java.util.Vector query(PedProceViewData ob, PedProceViewData dataOrden, java.util.HashMap extraParams, int pageNumber, int recsPerPage, boolean sensitive) 
      throws java.rmi.RemoteException, MareException;



   public java.util.Vector query(PedProceViewData ob, PedProceViewData dataOrden, java.util.HashMap extraParams, java.lang.Integer pageNumber, java.lang.Integer recsPerPage) 
      throws java.rmi.RemoteException, MareException;

   /**
    * Boolean sensitive can be null here, unlike the primitive boolean in the int-paging variant.
    */
   public java.util.Vector query(PedProceViewData ob, PedProceViewData dataOrden, java.util.HashMap extraParams, java.lang.Integer pageNumber, java.lang.Integer recsPerPage, Boolean sensitive) 
      throws java.rmi.RemoteException, MareException;

   

   public java.util.Hashtable getOQL(PedProceViewData ob)
      throws java.rmi.RemoteException, MareException;

   public java.util.Hashtable getOQL(PedProceViewData ob, PedProceViewData dataOrden)
      throws java.rmi.RemoteException, MareException;
}
