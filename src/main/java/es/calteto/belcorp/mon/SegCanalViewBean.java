/*
 * Routes SegCanalViewData operations to shared persistence code with no logic of its own. Rows are
 * created and removed via PlainBean's helpers, and updated via JDOUtils.update. All query
 * overloads reach queryRows, where unspecified paging becomes start 1 and count Integer.MAX_VALUE.
 * Overloads with mmgDetalles or returnObjectGraph, and uc on create, behave the same as the forms
 * without them.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegCanalViewData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Creates, updates, removes and queries SegCanalViewData by id.
 */
public class SegCanalViewBean extends PlainBean {

  /**
   * Supplies SegCanalViewData.class to PlainBean; the bean has no fields.
   */
  public SegCanalViewBean() {
    super(SegCanalViewData.class);
  }

  public Hashtable create(SegCanalViewData mmgData, HashMap uc) throws RemoteException, MareException {
    return createRow(mmgData);
  }

  /**
   * mmgDetalles and uc are not used; the result is createRow(mmgData).
   */
  public Hashtable create(SegCanalViewData mmgData, Vector mmgDetalles, HashMap uc) throws RemoteException, MareException {
    return createRow(mmgData);
  }

  /**
   * Uses JDOUtils.update instead of an inherited PlainBean helper.
   */
  public void update(SegCanalViewData mmgData) throws RemoteException, MareException {
    JDOUtils.update(mmgData);
  }

  public void update(SegCanalViewData mmgData, Vector mmgDetalles) throws RemoteException, MareException {
    JDOUtils.update(mmgData);
  }

  public void remove(SegCanalViewData mmgData) throws RemoteException, MareException {
    removeRow(mmgData);
  }

  /**
   * Removes the elements in vector order. Any exception from removeRow ends the loop, leaving the
   * later elements unvisited.
   */
  public void remove(Vector mmgDataVector) throws RemoteException, MareException {
    for (int x = 0; x < mmgDataVector.size(); x++) {
      removeRow(mmgDataVector.elementAt(x));
    }
  }

  public Vector query(SegCanalViewData mmgReturnItem, SegCanalViewData mmgFilterItem, HashMap uc) throws RemoteException, MareException {
    // Defaults paging to start 1 and count Integer.MAX_VALUE.
    return queryRows(mmgReturnItem, mmgFilterItem, uc, 1, Integer.MAX_VALUE);
  }

  public Vector query(SegCanalViewData mmgReturnItem, SegCanalViewData mmgFilterItem, HashMap uc, Boolean returnObjectGraph) throws RemoteException, MareException {
    return queryRows(mmgReturnItem, mmgFilterItem, uc, 1, Integer.MAX_VALUE);
  }

  public Vector query(SegCanalViewData mmgReturnItem, SegCanalViewData mmgFilterItem, HashMap uc, int startIndex, int count) throws RemoteException, MareException {
    return queryRows(mmgReturnItem, mmgFilterItem, uc, startIndex, count);
  }

  public Vector query(SegCanalViewData mmgReturnItem, SegCanalViewData mmgFilterItem, HashMap uc, int startIndex, int count, boolean returnObjectGraph) throws RemoteException, MareException {
    // returnObjectGraph is accepted for signature compatibility but not passed on.
    return queryRows(mmgReturnItem, mmgFilterItem, uc, startIndex, count);
  }

  public Vector query(SegCanalViewData mmgReturnItem, SegCanalViewData mmgFilterItem, HashMap uc, Integer startIndex, Integer count) throws RemoteException, MareException {
    // A null startIndex becomes 1 and a null count becomes Integer.MAX_VALUE, avoiding unboxing
    // null. For example, (7, 3) passes through as (7, 3).
    return queryRows(mmgReturnItem, mmgFilterItem, uc, startIndex == null ? 1 : startIndex.intValue(), count == null ? Integer.MAX_VALUE : count.intValue());
  }

  public Vector query(SegCanalViewData mmgReturnItem, SegCanalViewData mmgFilterItem, HashMap uc, Integer startIndex, Integer count, Boolean returnObjectGraph) throws RemoteException, MareException {
    // Binds to the Integer overload above, so nulls are still defaulted; returnObjectGraph is
    // dropped.
    return query(mmgReturnItem, mmgFilterItem, uc, startIndex, count);
  }

  /** SELECT of the row with the filter's id, or of every row when it has none. */
  public Hashtable getOQL(SegCanalViewData mmgFilterItem) throws RemoteException {
    // Sends the filter item as both the return item and the filter.
    return oql(mmgFilterItem, mmgFilterItem);
  }

  public Hashtable getOQL(SegCanalViewData mmgReturnItem, SegCanalViewData mmgFilterItem) throws RemoteException {
    return oql(mmgReturnItem, mmgFilterItem);
  }
}
