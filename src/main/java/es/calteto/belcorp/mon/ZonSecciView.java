/*
 * Remote EJB contract for ZonSecciViewData, obtained from ZonSecciViewHome.create(). Writes come
 * in single-object and Vector forms, and reads come through six query overloads and two getOQL
 * forms.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ZonSecciViewData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * As an EJBObject, every method declares RemoteException and moves its data over RMI.
 */
public interface ZonSecciView extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   public Hashtable create(ZonSecciViewData objGt, HashMap datosPaginacion) throws RemoteException;
   public Hashtable create(ZonSecciViewData objGt, Vector listObj, HashMap datosPaginacion) throws RemoteException;
   public void update(ZonSecciViewData objSt) throws RemoteException;
   public void update(ZonSecciViewData objSt, Vector listObj) throws RemoteException;
   public void remove(ZonSecciViewData objSt) throws RemoteException;
   /**
    * This takes only a Vector, and being void it returns nothing to the caller.
    */
   public void remove(Vector listObj) throws RemoteException;

   public Vector query(ZonSecciViewData objFrom, ZonSecciViewData objTo, HashMap datosPaginacion) throws RemoteException;
   /**
    * The Boolean deep flag is boxed and may be null, while the row-bound forms further down name
    * their flag topEnd.
    */
   public Vector query(ZonSecciViewData objFrom, ZonSecciViewData objTo, HashMap datosPaginacion, Boolean deep) throws RemoteException;
   public Vector query(ZonSecciViewData objFrom, ZonSecciViewData objTo, HashMap datosPaginacion, int startRow, int endRow) throws RemoteException;
   public Vector query(ZonSecciViewData objFrom, ZonSecciViewData objTo, HashMap datosPaginacion, int startRow, int endRow, boolean topEnd) throws RemoteException;
   public Vector query(ZonSecciViewData objFrom, ZonSecciViewData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow) throws RemoteException;
   public Vector query(ZonSecciViewData objFrom, ZonSecciViewData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow, Boolean topEnd) throws RemoteException;

   /**
    * This returns a Hashtable, unlike query, which returns a Vector.
    */
   public Hashtable getOQL(ZonSecciViewData objGt) throws RemoteException;
   public Hashtable getOQL(ZonSecciViewData objGt, ZonSecciViewData objTo) throws RemoteException;
}
