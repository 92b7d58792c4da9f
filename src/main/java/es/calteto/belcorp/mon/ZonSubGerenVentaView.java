/*
 * Remote EJB contract for ZonSubGerenVentaViewData records. A client calls
 * ZonSubGerenVentaViewHome.create() for a reference, then uses its create, update, remove, query
 * and getOQL overloads. Any of these can fail with RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ZonSubGerenVentaViewData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extending EJBObject places these calls behind RMI, so every argument must be serializable or
 * remote.
 */
public interface ZonSubGerenVentaView extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   public Hashtable create(ZonSubGerenVentaViewData objGt, HashMap datosPaginacion) throws RemoteException;
   /**
    * Like the two-argument form, this returns a Hashtable and takes a HashMap, with a Vector
    * listObj added.
    */
   public Hashtable create(ZonSubGerenVentaViewData objGt, Vector listObj, HashMap datosPaginacion) throws RemoteException;
   public void update(ZonSubGerenVentaViewData objSt) throws RemoteException;
   public void update(ZonSubGerenVentaViewData objSt, Vector listObj) throws RemoteException;
   /**
    * This takes a data object, which sets it apart from the inherited no-argument
    * EJBObject.remove() that discards the bean.
    */
   public void remove(ZonSubGerenVentaViewData objSt) throws RemoteException;
   public void remove(Vector listObj) throws RemoteException;

   public Vector query(ZonSubGerenVentaViewData objFrom, ZonSubGerenVentaViewData objTo, HashMap datosPaginacion) throws RemoteException;
   public Vector query(ZonSubGerenVentaViewData objFrom, ZonSubGerenVentaViewData objTo, HashMap datosPaginacion, Boolean deep) throws RemoteException;
   public Vector query(ZonSubGerenVentaViewData objFrom, ZonSubGerenVentaViewData objTo, HashMap datosPaginacion, int startRow, int endRow) throws RemoteException;
   public Vector query(ZonSubGerenVentaViewData objFrom, ZonSubGerenVentaViewData objTo, HashMap datosPaginacion, int startRow, int endRow, boolean topEnd) throws RemoteException;
   public Vector query(ZonSubGerenVentaViewData objFrom, ZonSubGerenVentaViewData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow) throws RemoteException;
   /**
    * This is the all-boxed query form: the Integer bounds and Boolean topEnd may each be null,
    * unlike in the int and boolean variant.
    */
   public Vector query(ZonSubGerenVentaViewData objFrom, ZonSubGerenVentaViewData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow, Boolean topEnd) throws RemoteException;

   public Hashtable getOQL(ZonSubGerenVentaViewData objGt) throws RemoteException;
   public Hashtable getOQL(ZonSubGerenVentaViewData objGt, ZonSubGerenVentaViewData objTo) throws RemoteException;
}
