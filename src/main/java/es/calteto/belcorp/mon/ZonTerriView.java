/*
 * Remote EJB contract for ZonTerriViewData records, reached via ZonTerriViewHome.create(). It
 * offers single and Vector-based writes, query overloads returning Vector, and getOQL forms
 * returning Hashtable.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ZonTerriViewData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Being an EJBObject, it exchanges ZonTerriViewData and its collections over RMI, and each method
 * declares RemoteException.
 */
public interface ZonTerriView extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   public Hashtable create(ZonTerriViewData objGt, HashMap datosPaginacion) throws RemoteException;
   public Hashtable create(ZonTerriViewData objGt, Vector listObj, HashMap datosPaginacion) throws RemoteException;
   public void update(ZonTerriViewData objSt) throws RemoteException;
   public void update(ZonTerriViewData objSt, Vector listObj) throws RemoteException;
   public void remove(ZonTerriViewData objSt) throws RemoteException;
   /**
    * This takes only a Vector and returns void, so its only declared failure is RemoteException.
    */
   public void remove(Vector listObj) throws RemoteException;

   public Vector query(ZonTerriViewData objFrom, ZonTerriViewData objTo, HashMap datosPaginacion) throws RemoteException;
   public Vector query(ZonTerriViewData objFrom, ZonTerriViewData objTo, HashMap datosPaginacion, Boolean deep) throws RemoteException;
   /**
    * Its bounds are primitive ints that cannot be null, and the boxed Integer overloads follow
    * below.
    */
   public Vector query(ZonTerriViewData objFrom, ZonTerriViewData objTo, HashMap datosPaginacion, int startRow, int endRow) throws RemoteException;
   public Vector query(ZonTerriViewData objFrom, ZonTerriViewData objTo, HashMap datosPaginacion, int startRow, int endRow, boolean topEnd) throws RemoteException;
   public Vector query(ZonTerriViewData objFrom, ZonTerriViewData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow) throws RemoteException;
   public Vector query(ZonTerriViewData objFrom, ZonTerriViewData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow, Boolean topEnd) throws RemoteException;

   /**
    * This returns a Hashtable, and the second form adds an objTo argument.
    */
   public Hashtable getOQL(ZonTerriViewData objGt) throws RemoteException;
   public Hashtable getOQL(ZonTerriViewData objGt, ZonTerriViewData objTo) throws RemoteException;
}
