/*
 * Remote contract through which EJB clients create, update, remove and query CobTipoBalanData
 * records, and fetch the OQL that a query would use. Its method shapes match CobSubtiAccio: create
 * returns a Hashtable, overloads taking a Vector carry detail rows alongside the record, and every
 * call may fail with RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobTipoBalanData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobTipoBalan extends EJBObject {

  public String test() throws RemoteException;

  public Hashtable create(CobTipoBalanData mmgData, HashMap uc) throws RemoteException;
  public Hashtable create(CobTipoBalanData mmgData, Vector mmgDetalles, HashMap uc) throws RemoteException;
  public void update(CobTipoBalanData mmgData) throws RemoteException;
  public void update(CobTipoBalanData mmgData, Vector mmgDetalles) throws RemoteException;
  public void remove(CobTipoBalanData mmgData) throws RemoteException;
  public void remove(Vector mmgData) throws RemoteException;

  /**
   * The query overloads differ only in whether a page window and an object-graph flag are given.
   */
  public Vector query(CobTipoBalanData mmgReturnItem, CobTipoBalanData mmgFilterItem, HashMap uc) throws RemoteException;
  public Vector query(CobTipoBalanData mmgReturnItem, CobTipoBalanData mmgFilterItem, HashMap uc, Boolean returnObjectGraph) throws RemoteException;
  public Vector query(CobTipoBalanData mmgReturnItem, CobTipoBalanData mmgFilterItem, HashMap uc, int startIndex, int count) throws RemoteException;
  public Vector query(CobTipoBalanData mmgReturnItem, CobTipoBalanData mmgFilterItem, HashMap uc, int startIndex, int count, boolean returnObjectGraph) throws RemoteException;
  /**
   * The Integer and Boolean variants take boxed values, alongside the primitive int and boolean
   * forms above.
   */
  public Vector query(CobTipoBalanData mmgReturnItem, CobTipoBalanData mmgFilterItem, HashMap uc, Integer startIndex, Integer count) throws RemoteException;
  public Vector query(CobTipoBalanData mmgReturnItem, CobTipoBalanData mmgFilterItem, HashMap uc, Integer startIndex, Integer count, Boolean returnObjectGraph) throws RemoteException;

  /**
   * Each getOQL returns a Hashtable built either from one filter item or from a return item paired
   * with a filter item.
   */
  public Hashtable getOQL(CobTipoBalanData mmgFilterItem) throws RemoteException;
  public Hashtable getOQL(CobTipoBalanData mmgReturnItem, CobTipoBalanData mmgFilterItem) throws RemoteException;
}
