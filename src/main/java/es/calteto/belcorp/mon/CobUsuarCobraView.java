/*
 * Remote EJB contract for CobUsuarCobraViewData, reached via CobUsuarCobraViewHome.create().
 * Unlike its sibling interfaces, it passes a HashMap named userProperties to create and query, and
 * its query flag is named applyStructuralSecurity.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobUsuarCobraViewData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Since this is an EJBObject, each method declares RemoteException and exchanges values over RMI.
 */
public interface CobUsuarCobraView extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   public Hashtable create(CobUsuarCobraViewData objGt, HashMap userProperties) throws RemoteException;
   /**
    * This carries userProperties alongside a Vector listObj and the single object, and the result
    * is a Hashtable.
    */
   public Hashtable create(CobUsuarCobraViewData objGt, Vector listObj, HashMap userProperties) throws RemoteException;
   public void update(CobUsuarCobraViewData objSt) throws RemoteException;
   public void update(CobUsuarCobraViewData objSt, Vector listObj) throws RemoteException;
   public void remove(CobUsuarCobraViewData objSt) throws RemoteException;
   public void remove(Vector listObj) throws RemoteException;

   public Vector query(CobUsuarCobraViewData objFrom, CobUsuarCobraViewData objTo, HashMap userProperties) throws RemoteException;
   /**
    * Here applyStructuralSecurity is a boxed Boolean, which can be null, whereas the int-bound
    * six-argument overload takes a primitive boolean.
    */
   public Vector query(CobUsuarCobraViewData objFrom, CobUsuarCobraViewData objTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException;
   public Vector query(CobUsuarCobraViewData objFrom, CobUsuarCobraViewData objTo, HashMap userProperties, int startRow, int endRow) throws RemoteException;
   public Vector query(CobUsuarCobraViewData objFrom, CobUsuarCobraViewData objTo, HashMap userProperties, int startRow, int endRow, boolean applyStructuralSecurity) throws RemoteException;
   /**
    * These Integer-bound forms mirror the int forms, so callers with boxed or null bounds select
    * these.
    */
   public Vector query(CobUsuarCobraViewData objFrom, CobUsuarCobraViewData objTo, HashMap userProperties, Integer startRow, Integer endRow) throws RemoteException;
   public Vector query(CobUsuarCobraViewData objFrom, CobUsuarCobraViewData objTo, HashMap userProperties, Integer startRow, Integer endRow, Boolean applyStructuralSecurity) throws RemoteException;

   public Hashtable getOQL(CobUsuarCobraViewData objGt) throws RemoteException;
   public Hashtable getOQL(CobUsuarCobraViewData objGt, CobUsuarCobraViewData objTo) throws RemoteException;
}
