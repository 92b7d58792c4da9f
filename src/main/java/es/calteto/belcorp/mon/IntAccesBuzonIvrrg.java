/*
 * Declares the remote business interface of an EJB component whose operations exchange
 * IntAccesBuzonIvrrgData objects together with HashMap, Vector and Hashtable containers. Clients
 * first obtain a stub through IntAccesBuzonIvrrgHome.create() and then call these methods on it.
 * Every method can throw RemoteException, as EJB requires of remote methods, and all but test()
 * can also throw MareException. The create, update, remove, query and getOQL names are each
 * overloaded, and query comes in primitive and wrapper forms of the same extra parameters.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.IntAccesBuzonIvrrgData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface IntAccesBuzonIvrrg extends EJBObject {
  public String test() throws RemoteException;

  public Hashtable create(IntAccesBuzonIvrrgData irgDat, HashMap args)
      throws RemoteException, MareException;

  /**
   * Same as the two-argument create but with an extra Vector between the data object and the
   * argument map; both forms return a Hashtable.
   */
  public Hashtable create(IntAccesBuzonIvrrgData irgDat, Vector vec,
      HashMap args) throws RemoteException, MareException;

  public void update(IntAccesBuzonIvrrgData irgDat) throws RemoteException,
      MareException;

  public void update(IntAccesBuzonIvrrgData irgDat, Vector vec)
      throws RemoteException, MareException;

  public void remove(IntAccesBuzonIvrrgData irgDat) throws RemoteException,
      MareException;

  /**
   * The only remove form that takes no IntAccesBuzonIvrrgData; the whole request travels as a
   * Vector.
   */
  public void remove(Vector vector) throws RemoteException, MareException;

  public Vector query(IntAccesBuzonIvrrgData irgDat,
      IntAccesBuzonIvrrgData datO, HashMap args) throws RemoteException,
      MareException;

  /**
   * No other query has four parameters, so a boolean literal passed here is autoboxed to Boolean,
   * and null is also accepted by the signature.
   */
  public Vector query(IntAccesBuzonIvrrgData irgDat,
      IntAccesBuzonIvrrgData datO, HashMap args, Boolean returnQuery)
      throws RemoteException, MareException;

  /**
   * Java resolves int literals such as query(a, b, m, 10, 1) to this primitive overload, because
   * overload selection tries matches without boxing first.
   */
  public Vector query(IntAccesBuzonIvrrgData irgDat,
      IntAccesBuzonIvrrgData datO, HashMap args, int mostNumberResultRows,
      int numQuery) throws RemoteException, MareException;

  public Vector query(IntAccesBuzonIvrrgData irgDat,
      IntAccesBuzonIvrrgData datO, HashMap args, int mostNumberResultRows,
      int numQuery, boolean orderByQuery) throws RemoteException,
      MareException;

  /**
   * Integer arguments, and null, bind to this wrapper overload rather than the int one; null
   * cannot be passed as a primitive int.
   */
  public Vector query(IntAccesBuzonIvrrgData irgDat,
      IntAccesBuzonIvrrgData datO, HashMap args, Integer mostNumberResultRows,
      Integer numQuery) throws RemoteException, MareException;

  public Vector query(IntAccesBuzonIvrrgData irgDat,
      IntAccesBuzonIvrrgData datO, HashMap args, Integer mostNumberResultRows,
      Integer numQuery, Boolean orderByQuery) throws RemoteException,
      MareException;

  public Hashtable getOQL(IntAccesBuzonIvrrgData irgDat)
      throws RemoteException, MareException;

  /**
   * Takes two data objects of the same type, where the other overload takes only one.
   */
  public Hashtable getOQL(IntAccesBuzonIvrrgData irgDat1,
      IntAccesBuzonIvrrgData irgDat2) throws RemoteException, MareException;
}
