/*
 * Remote EJB contract for CobUsuarEtapaCobraDetalData records. A client first calls
 * CobUsuarEtapaCobraDetalHome.create(), then uses create, update, remove, query and getOQL. Each
 * call can throw RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobUsuarEtapaCobraDetalData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extending EJBObject makes every parameter and return value cross RMI, so they must be
 * serializable or remote.
 */
public interface CobUsuarEtapaCobraDetal extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   public Hashtable create(CobUsuarEtapaCobraDetalData objGt, HashMap datosPaginacion) throws RemoteException;
   public Hashtable create(CobUsuarEtapaCobraDetalData objGt, Vector listObj, HashMap datosPaginacion) throws RemoteException;
   public void update(CobUsuarEtapaCobraDetalData objSt) throws RemoteException;
   /**
    * This adds a Vector listObj to the single-object update, and like it returns void, so nothing
    * comes back to the caller.
    */
   public void update(CobUsuarEtapaCobraDetalData objSt, Vector listObj) throws RemoteException;
   public void remove(CobUsuarEtapaCobraDetalData objSt) throws RemoteException;
   /**
    * This overload takes only a Vector and no data object, and it is separate from the inherited
    * no-argument EJBObject.remove().
    */
   public void remove(Vector listObj) throws RemoteException;

   public Vector query(CobUsuarEtapaCobraDetalData objFrom, CobUsuarEtapaCobraDetalData objTo, HashMap datosPaginacion) throws RemoteException;
   public Vector query(CobUsuarEtapaCobraDetalData objFrom, CobUsuarEtapaCobraDetalData objTo, HashMap datosPaginacion, Boolean deep) throws RemoteException;
   public Vector query(CobUsuarEtapaCobraDetalData objFrom, CobUsuarEtapaCobraDetalData objTo, HashMap datosPaginacion, int startRow, int endRow) throws RemoteException;
   /**
    * Both row bounds are primitive ints here, so they cannot be null, and topEnd is a primitive
    * boolean.
    */
   public Vector query(CobUsuarEtapaCobraDetalData objFrom, CobUsuarEtapaCobraDetalData objTo, HashMap datosPaginacion, int startRow, int endRow, boolean topEnd) throws RemoteException;
   public Vector query(CobUsuarEtapaCobraDetalData objFrom, CobUsuarEtapaCobraDetalData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow) throws RemoteException;
   public Vector query(CobUsuarEtapaCobraDetalData objFrom, CobUsuarEtapaCobraDetalData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow, Boolean topEnd) throws RemoteException;

   public Hashtable getOQL(CobUsuarEtapaCobraDetalData objGt) throws RemoteException;
   public Hashtable getOQL(CobUsuarEtapaCobraDetalData objGt, CobUsuarEtapaCobraDetalData objTo) throws RemoteException;
}
