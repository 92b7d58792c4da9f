/*
 * Remote EJB contract for ZonRegioViewData records, reached via ZonRegioViewHome.create(). It
 * exposes create, update and remove in single and Vector forms, along with query and getOQL reads.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ZonRegioViewData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extending EJBObject means ZonRegioViewData and the collection arguments pass through RMI and
 * must be serializable.
 */
public interface ZonRegioView extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   /**
    * This returns a Hashtable rather than the created object; the Vector form on the next line
    * takes a list as well.
    */
   public Hashtable create(ZonRegioViewData objGt, HashMap datosPaginacion) throws RemoteException;
   public Hashtable create(ZonRegioViewData objGt, Vector listObj, HashMap datosPaginacion) throws RemoteException;
   public void update(ZonRegioViewData objSt) throws RemoteException;
   public void update(ZonRegioViewData objSt, Vector listObj) throws RemoteException;
   public void remove(ZonRegioViewData objSt) throws RemoteException;
   public void remove(Vector listObj) throws RemoteException;

   public Vector query(ZonRegioViewData objFrom, ZonRegioViewData objTo, HashMap datosPaginacion) throws RemoteException;
   public Vector query(ZonRegioViewData objFrom, ZonRegioViewData objTo, HashMap datosPaginacion, Boolean deep) throws RemoteException;
   /**
    * Its row bounds are primitive ints and cannot be null, so nullable bounds go through the
    * Integer overloads instead.
    */
   public Vector query(ZonRegioViewData objFrom, ZonRegioViewData objTo, HashMap datosPaginacion, int startRow, int endRow) throws RemoteException;
   public Vector query(ZonRegioViewData objFrom, ZonRegioViewData objTo, HashMap datosPaginacion, int startRow, int endRow, boolean topEnd) throws RemoteException;
   public Vector query(ZonRegioViewData objFrom, ZonRegioViewData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow) throws RemoteException;
   public Vector query(ZonRegioViewData objFrom, ZonRegioViewData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow, Boolean topEnd) throws RemoteException;

   /**
    * The one-argument form takes a single ZonRegioViewData, and the two-argument form adds objTo.
    */
   public Hashtable getOQL(ZonRegioViewData objGt) throws RemoteException;
   public Hashtable getOQL(ZonRegioViewData objGt, ZonRegioViewData objTo) throws RemoteException;
}
