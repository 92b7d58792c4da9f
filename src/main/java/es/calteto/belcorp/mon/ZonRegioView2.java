/*
 * Declares the remote business interface of an EJB component that works on ZonRegioView2Data
 * objects. Callers reach it through ZonRegioView2Home.create() and then use overloaded create,
 * update, remove, query and getOQL methods. Every method can throw RemoteException, and all but
 * test() can also throw MareException. The query overloads differ only in their trailing
 * parameters, given either as primitives or as their wrapper classes.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ZonRegioView2Data;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface ZonRegioView2 extends EJBObject {
  public String test() throws RemoteException;

  public Hashtable create(ZonRegioView2Data orgData, HashMap args)
      throws RemoteException, MareException;

  /**
   * Variant of create that carries a Vector alongside the data object and the argument map.
   */
  public Hashtable create(ZonRegioView2Data orgData, Vector vec, HashMap args)
      throws RemoteException, MareException;

  public void update(ZonRegioView2Data orgData) throws RemoteException,
      MareException;

  public void update(ZonRegioView2Data orgData, Vector vec)
      throws RemoteException, MareException;

  public void remove(ZonRegioView2Data orgData) throws RemoteException,
      MareException;

  /**
   * Takes a Vector in place of a ZonRegioView2Data, unlike the single-object remove above.
   */
  public void remove(Vector vector) throws RemoteException, MareException;

  public Vector query(ZonRegioView2Data orgData, ZonRegioView2Data datO,
      HashMap args) throws RemoteException, MareException;

  /**
   * Being the sole four-parameter query, it receives boxed boolean literals as well as null.
   */
  public Vector query(ZonRegioView2Data orgData, ZonRegioView2Data datO,
      HashMap args, Boolean returnQuery) throws RemoteException,
      MareException;

  public Vector query(ZonRegioView2Data orgData, ZonRegioView2Data datO,
      HashMap args, int mostNumberResultRows, int numQuery)
      throws RemoteException, MareException;

  /**
   * Primitive form; an int, int, boolean call with no boxing resolves here before the Integer,
   * Integer, Boolean overload is considered.
   */
  public Vector query(ZonRegioView2Data orgData, ZonRegioView2Data datO,
      HashMap args, int mostNumberResultRows, int numQuery, boolean orderByQuery)
      throws RemoteException, MareException;

  public Vector query(ZonRegioView2Data orgData, ZonRegioView2Data datO,
      HashMap args, Integer mostNumberResultRows, Integer numQuery)
      throws RemoteException, MareException;

  /**
   * Wrapper form; any null among the trailing arguments forces this overload, because primitives
   * cannot hold null.
   */
  public Vector query(ZonRegioView2Data orgData, ZonRegioView2Data datO,
      HashMap args, Integer mostNumberResultRows, Integer numQuery,
      Boolean orderByQuery) throws RemoteException, MareException;

  public Hashtable getOQL(ZonRegioView2Data orgData) throws RemoteException,
      MareException;

  /**
   * Accepts two ZonRegioView2Data objects, where the other getOQL takes one.
   */
  public Hashtable getOQL(ZonRegioView2Data orgData1, ZonRegioView2Data orgDat2)
      throws RemoteException, MareException;
}
