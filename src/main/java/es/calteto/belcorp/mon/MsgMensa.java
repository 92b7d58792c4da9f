/*
 * Remote EJB contract for MsgMensaData, obtained through MsgMensaHome.create(). It offers single
 * and Vector-based writes, six query overloads returning Vector, and two getOQL forms returning
 * Hashtable.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MsgMensaData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * As an EJBObject subtype, its methods run remotely and declare RemoteException.
 */
public interface MsgMensa extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   /**
    * This returns a Hashtable instead of a MsgMensaData, so callers read any results from that
    * table.
    */
   public Hashtable create(MsgMensaData objGt, HashMap datosPaginacion) throws RemoteException;
   public Hashtable create(MsgMensaData objGt, Vector listObj, HashMap datosPaginacion) throws RemoteException;
   public void update(MsgMensaData objSt) throws RemoteException;
   public void update(MsgMensaData objSt, Vector listObj) throws RemoteException;
   /**
    * This takes a MsgMensaData argument, unlike the inherited no-argument EJBObject.remove(),
    * which removes the bean itself.
    */
   public void remove(MsgMensaData objSt) throws RemoteException;
   public void remove(Vector listObj) throws RemoteException;

   public Vector query(MsgMensaData objFrom, MsgMensaData objTo, HashMap datosPaginacion) throws RemoteException;
   public Vector query(MsgMensaData objFrom, MsgMensaData objTo, HashMap datosPaginacion, Boolean deep) throws RemoteException;
   public Vector query(MsgMensaData objFrom, MsgMensaData objTo, HashMap datosPaginacion, int startRow, int endRow) throws RemoteException;
   public Vector query(MsgMensaData objFrom, MsgMensaData objTo, HashMap datosPaginacion, int startRow, int endRow, boolean topEnd) throws RemoteException;
   public Vector query(MsgMensaData objFrom, MsgMensaData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow) throws RemoteException;
   /**
    * This is the widest query form, with Integer row bounds and a Boolean topEnd, all boxed and so
    * all able to be null.
    */
   public Vector query(MsgMensaData objFrom, MsgMensaData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow, Boolean topEnd) throws RemoteException;

   public Hashtable getOQL(MsgMensaData objGt) throws RemoteException;
   public Hashtable getOQL(MsgMensaData objGt, MsgMensaData objTo) throws RemoteException;
}
