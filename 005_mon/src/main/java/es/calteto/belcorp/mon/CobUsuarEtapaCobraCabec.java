/*
 * Remote EJB contract for CobUsuarEtapaCobraCabecData records. A client gets a reference from
 * CobUsuarEtapaCobraCabecHome.create() and calls the create, update, remove, query and getOQL
 * overloads on it. Each call runs in the container and can fail with RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobUsuarEtapaCobraCabecData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Because this extends EJBObject, it is the remote component view, and under RMI every argument
 * and result must be serializable or remote.
 */
public interface CobUsuarEtapaCobraCabec extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   public Hashtable create(CobUsuarEtapaCobraCabecData objGt, HashMap datosPaginacion) throws RemoteException;
   /**
    * Like the two-argument form, this returns a Hashtable, but it also takes a Vector listObj in
    * addition to the single object.
    */
   public Hashtable create(CobUsuarEtapaCobraCabecData objGt, Vector listObj, HashMap datosPaginacion) throws RemoteException;
   public void update(CobUsuarEtapaCobraCabecData objSt) throws RemoteException;
   public void update(CobUsuarEtapaCobraCabecData objSt, Vector listObj) throws RemoteException;
   /**
    * This differs from the inherited no-argument EJBObject.remove(), which discards the bean
    * instance and throws RemoveException; this overload takes a data object instead.
    */
   public void remove(CobUsuarEtapaCobraCabecData objSt) throws RemoteException;
   public void remove(Vector listObj) throws RemoteException;

   public Vector query(CobUsuarEtapaCobraCabecData objFrom, CobUsuarEtapaCobraCabecData objTo, HashMap datosPaginacion) throws RemoteException;
   public Vector query(CobUsuarEtapaCobraCabecData objFrom, CobUsuarEtapaCobraCabecData objTo, HashMap datosPaginacion, Boolean deep) throws RemoteException;
   public Vector query(CobUsuarEtapaCobraCabecData objFrom, CobUsuarEtapaCobraCabecData objTo, HashMap datosPaginacion, int startRow, int endRow) throws RemoteException;
   public Vector query(CobUsuarEtapaCobraCabecData objFrom, CobUsuarEtapaCobraCabecData objTo, HashMap datosPaginacion, int startRow, int endRow, boolean topEnd) throws RemoteException;
   /**
    * Beside the int overloads, these take Integer row bounds, so a caller holding nullable bounds
    * can pass them without unboxing.
    */
   public Vector query(CobUsuarEtapaCobraCabecData objFrom, CobUsuarEtapaCobraCabecData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow) throws RemoteException;
   public Vector query(CobUsuarEtapaCobraCabecData objFrom, CobUsuarEtapaCobraCabecData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow, Boolean topEnd) throws RemoteException;

   public Hashtable getOQL(CobUsuarEtapaCobraCabecData objGt) throws RemoteException;
   public Hashtable getOQL(CobUsuarEtapaCobraCabecData objGt, CobUsuarEtapaCobraCabecData objTo) throws RemoteException;
}
