/*
 * Remote EJB contract for CobUsuarGrupoUsuarData records, reached through
 * CobUsuarGrupoUsuarHome.create(). It groups single and Vector-based create, update and remove
 * calls, six query overloads returning Vector, and two getOQL forms returning Hashtable.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobUsuarGrupoUsuarData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * As an EJBObject subtype, each of its methods declares RemoteException and passes values over
 * RMI.
 */
public interface CobUsuarGrupoUsuar extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   public Hashtable create(CobUsuarGrupoUsuarData objGt, HashMap datosPaginacion) throws RemoteException;
   public Hashtable create(CobUsuarGrupoUsuarData objGt, Vector listObj, HashMap datosPaginacion) throws RemoteException;
   public void update(CobUsuarGrupoUsuarData objSt) throws RemoteException;
   public void update(CobUsuarGrupoUsuarData objSt, Vector listObj) throws RemoteException;
   public void remove(CobUsuarGrupoUsuarData objSt) throws RemoteException;
   /**
    * Being void, this reports nothing back, and its only declared failure is RemoteException.
    */
   public void remove(Vector listObj) throws RemoteException;

   public Vector query(CobUsuarGrupoUsuarData objFrom, CobUsuarGrupoUsuarData objTo, HashMap datosPaginacion) throws RemoteException;
   /**
    * The flag is a boxed Boolean here but a primitive boolean in the int-bound six-argument form,
    * so only this one accepts null.
    */
   public Vector query(CobUsuarGrupoUsuarData objFrom, CobUsuarGrupoUsuarData objTo, HashMap datosPaginacion, Boolean deep) throws RemoteException;
   public Vector query(CobUsuarGrupoUsuarData objFrom, CobUsuarGrupoUsuarData objTo, HashMap datosPaginacion, int startRow, int endRow) throws RemoteException;
   public Vector query(CobUsuarGrupoUsuarData objFrom, CobUsuarGrupoUsuarData objTo, HashMap datosPaginacion, int startRow, int endRow, boolean topEnd) throws RemoteException;
   public Vector query(CobUsuarGrupoUsuarData objFrom, CobUsuarGrupoUsuarData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow) throws RemoteException;
   public Vector query(CobUsuarGrupoUsuarData objFrom, CobUsuarGrupoUsuarData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow, Boolean topEnd) throws RemoteException;

   public Hashtable getOQL(CobUsuarGrupoUsuarData objGt) throws RemoteException;
   public Hashtable getOQL(CobUsuarGrupoUsuarData objGt, CobUsuarGrupoUsuarData objTo) throws RemoteException;
}
