/*
 * Remote EJB contract over CobValorArgumData, obtained from CobValorArgumHome.create(). Writes
 * come in single-object and Vector forms. Reads come as query overloads returning Vector and
 * getOQL forms returning Hashtable.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobValorArgumData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extending EJBObject means calls cross RMI, so CobValorArgumData must be serializable for any
 * method to work.
 */
public interface CobValorArgum extends javax.ejb.EJBObject
{
   public String test() throws RemoteException;

   public Hashtable create(CobValorArgumData objGt, HashMap datosPaginacion) throws RemoteException;
   public Hashtable create(CobValorArgumData objGt, Vector listObj, HashMap datosPaginacion) throws RemoteException;
   public void update(CobValorArgumData objSt) throws RemoteException;
   public void update(CobValorArgumData objSt, Vector listObj) throws RemoteException;
   public void remove(CobValorArgumData objSt) throws RemoteException;
   public void remove(Vector listObj) throws RemoteException;

   /**
    * This is the base read form, taking two CobValorArgumData objects and a HashMap; the other
    * five overloads add a flag, row bounds, or both.
    */
   public Vector query(CobValorArgumData objFrom, CobValorArgumData objTo, HashMap datosPaginacion) throws RemoteException;
   public Vector query(CobValorArgumData objFrom, CobValorArgumData objTo, HashMap datosPaginacion, Boolean deep) throws RemoteException;
   public Vector query(CobValorArgumData objFrom, CobValorArgumData objTo, HashMap datosPaginacion, int startRow, int endRow) throws RemoteException;
   public Vector query(CobValorArgumData objFrom, CobValorArgumData objTo, HashMap datosPaginacion, int startRow, int endRow, boolean topEnd) throws RemoteException;
   public Vector query(CobValorArgumData objFrom, CobValorArgumData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow) throws RemoteException;
   public Vector query(CobValorArgumData objFrom, CobValorArgumData objTo, HashMap datosPaginacion, Integer startRow, Integer endRow, Boolean topEnd) throws RemoteException;

   /**
    * This returns a Hashtable rather than the Vector that query returns; the two-argument form
    * adds a second data object.
    */
   public Hashtable getOQL(CobValorArgumData objGt) throws RemoteException;
   public Hashtable getOQL(CobValorArgumData objGt, CobValorArgumData objTo) throws RemoteException;
}
