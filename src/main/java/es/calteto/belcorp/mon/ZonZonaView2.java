/*
 * Declares the remote business interface of an EJB component operating on ZonZonaView2Data
 * objects. A client obtains the interface from ZonZonaView2Home.create() and then calls the
 * overloaded create, update, remove, query and getOQL methods. Every method can throw
 * RemoteException, and all but test() can also throw MareException. Each query overload takes two
 * ZonZonaView2Data values, zonZonaOri and zonZonaDes, followed by the argument map and optional
 * trailing parameters.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ZonZonaView2Data;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface ZonZonaView2 extends EJBObject {
  public String test() throws RemoteException;

  public Hashtable create(ZonZonaView2Data zonZonaOri, HashMap args)
      throws RemoteException, MareException;

  /**
   * Adds a Vector between zonZonaOri and the argument map; still returns a Hashtable like the
   * two-argument form.
   */
  public Hashtable create(ZonZonaView2Data zonZonaOri, Vector vec, HashMap args)
      throws RemoteException, MareException;

  public void update(ZonZonaView2Data zonZonaOri) throws RemoteException,
      MareException;

  public void update(ZonZonaView2Data zonZonaOri, Vector vec)
      throws RemoteException, MareException;

  public void remove(ZonZonaView2Data zonZonaOri) throws RemoteException,
      MareException;

  /**
   * Only remove form without a ZonZonaView2Data; everything is passed in the Vector.
   */
  public void remove(Vector vector) throws RemoteException, MareException;

  public Vector query(ZonZonaView2Data zonZonaOri, ZonZonaView2Data zonZonaDes,
      HashMap args) throws RemoteException, MareException;

  /**
   * No other query has four parameters, so boolean literals are boxed into this Boolean form.
   */
  public Vector query(ZonZonaView2Data zonZonaOri, ZonZonaView2Data zonZonaDes,
      HashMap args, Boolean returnQuery) throws RemoteException,
      MareException;

  /**
   * Int literals select this primitive overload ahead of the Integer one, since Java first looks
   * for matches without boxing.
   */
  public Vector query(ZonZonaView2Data zonZonaOri, ZonZonaView2Data zonZonaDes,
      HashMap args, int mostNumberResultRows, int numQuery)
      throws RemoteException, MareException;

  public Vector query(ZonZonaView2Data zonZonaOri, ZonZonaView2Data zonZonaDes,
      HashMap args, int mostNumberResultRows, int numQuery, boolean orderByQuery)
      throws RemoteException, MareException;

  /**
   * Chosen for Integer arguments, including null, which the int overload cannot accept.
   */
  public Vector query(ZonZonaView2Data zonZonaOri, ZonZonaView2Data zonZonaDes,
      HashMap args, Integer mostNumberResultRows, Integer numQuery)
      throws RemoteException, MareException;

  public Vector query(ZonZonaView2Data zonZonaOri, ZonZonaView2Data zonZonaDes,
      HashMap args, Integer mostNumberResultRows, Integer numQuery,
      Boolean orderByQuery) throws RemoteException, MareException;

  public Hashtable getOQL(ZonZonaView2Data zonZonaOri) throws RemoteException,
      MareException;

  /**
   * Two-object getOQL; the second ZonZonaView2Data is named arg.
   */
  public Hashtable getOQL(ZonZonaView2Data zonZonaOri, ZonZonaView2Data arg)
      throws RemoteException, MareException;
}
