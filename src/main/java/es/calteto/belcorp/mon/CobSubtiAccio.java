/*
 * Remote contract through which EJB clients create, update, remove and query CobSubtiAccioData
 * records, and fetch the OQL text and parameters a query would use. The bean shown with it wraps
 * every failure in RemoteException. Overloads taking a Vector also carry GenDetaSiccData detail
 * rows for the record, and the query overloads differ only in how the page window and object-graph
 * flag are passed.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobSubtiAccioData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobSubtiAccio extends EJBObject {

  public String test() throws RemoteException;

  /**
   * The bean returns the stored record's primary key Hashtable; its "id" entry is what links
   * detail rows to the record.
   */
  public Hashtable create(CobSubtiAccioData mmgData, HashMap uc) throws RemoteException;
  public Hashtable create(CobSubtiAccioData mmgData, Vector mmgDetalles, HashMap uc) throws RemoteException;
  public void update(CobSubtiAccioData mmgData) throws RemoteException;
  public void update(CobSubtiAccioData mmgData, Vector mmgDetalles) throws RemoteException;
  public void remove(CobSubtiAccioData mmgData) throws RemoteException;
  public void remove(Vector mmgData) throws RemoteException;

  /**
   * These four-argument and shorter forms fall back to a window starting at 1 with count
   * Integer.MAX_VALUE, and to true for the object-graph flag.
   */
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc) throws RemoteException;
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, Boolean returnObjectGraph) throws RemoteException;
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, int startIndex, int count) throws RemoteException;
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, int startIndex, int count, boolean returnObjectGraph) throws RemoteException;
  /**
   * Boxed forms let callers pass null, which the bean replaces with 1, Integer.MAX_VALUE and true.
   */
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, Integer startIndex, Integer count) throws RemoteException;
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, Integer startIndex, Integer count, Boolean returnObjectGraph) throws RemoteException;

  /**
   * Both return a Hashtable with keys "oql" and "parameters": one filters on set fields, the other
   * treats the two items as range bounds.
   */
  public Hashtable getOQL(CobSubtiAccioData mmgFilterItem) throws RemoteException;
  public Hashtable getOQL(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem) throws RemoteException;
}
