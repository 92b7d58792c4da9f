/*
 * Exposes RecPreciPerdiData persistence through overloaded create, update, remove and query
 * methods that add no logic of their own. Create and remove rely on PlainBean's createRow and
 * removeRow, and update relies on JDOUtils.update. Query calls are normalised to a start index and
 * a count and handed to queryRows; absent values become 1 and Integer.MAX_VALUE. Parameters named
 * mmgDetalles, uc (on create) and returnObjectGraph are never read.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.RecPreciPerdiData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Creates, updates, removes and queries RecPreciPerdiData by id.
 */
public class RecPreciPerdiBean extends PlainBean {

  /**
   * Gives PlainBean RecPreciPerdiData.class; the bean keeps no other state.
   */
  public RecPreciPerdiBean() {
    super(RecPreciPerdiData.class);
  }

  public Hashtable create(RecPreciPerdiData mmgData, HashMap uc) throws RemoteException, MareException {
    return createRow(mmgData);
  }

  /**
   * Ignores mmgDetalles and uc; only the single data item is created.
   */
  public Hashtable create(RecPreciPerdiData mmgData, Vector mmgDetalles, HashMap uc) throws RemoteException, MareException {
    return createRow(mmgData);
  }

  /**
   * Writes through JDOUtils.update directly instead of a PlainBean helper.
   */
  public void update(RecPreciPerdiData mmgData) throws RemoteException, MareException {
    JDOUtils.update(mmgData);
  }

  public void update(RecPreciPerdiData mmgData, Vector mmgDetalles) throws RemoteException, MareException {
    JDOUtils.update(mmgData);
  }

  public void remove(RecPreciPerdiData mmgData) throws RemoteException, MareException {
    removeRow(mmgData);
  }

  /**
   * One removeRow per element, lowest index first. A failure partway through throws out of the
   * loop and leaves later elements unprocessed.
   */
  public void remove(Vector mmgDataVector) throws RemoteException, MareException {
    for (int x = 0; x < mmgDataVector.size(); x++) {
      removeRow(mmgDataVector.elementAt(x));
    }
  }

  public Vector query(RecPreciPerdiData mmgReturnItem, RecPreciPerdiData mmgFilterItem, HashMap uc) throws RemoteException, MareException {
    // No paging given, so start 1 and count Integer.MAX_VALUE are used.
    return queryRows(mmgReturnItem, mmgFilterItem, uc, 1, Integer.MAX_VALUE);
  }

  public Vector query(RecPreciPerdiData mmgReturnItem, RecPreciPerdiData mmgFilterItem, HashMap uc, Boolean returnObjectGraph) throws RemoteException, MareException {
    return queryRows(mmgReturnItem, mmgFilterItem, uc, 1, Integer.MAX_VALUE);
  }

  public Vector query(RecPreciPerdiData mmgReturnItem, RecPreciPerdiData mmgFilterItem, HashMap uc, int startIndex, int count) throws RemoteException, MareException {
    return queryRows(mmgReturnItem, mmgFilterItem, uc, startIndex, count);
  }

  public Vector query(RecPreciPerdiData mmgReturnItem, RecPreciPerdiData mmgFilterItem, HashMap uc, int startIndex, int count, boolean returnObjectGraph) throws RemoteException, MareException {
    // Identical to the int paging overload; returnObjectGraph is not used.
    return queryRows(mmgReturnItem, mmgFilterItem, uc, startIndex, count);
  }

  public Vector query(RecPreciPerdiData mmgReturnItem, RecPreciPerdiData mmgFilterItem, HashMap uc, Integer startIndex, Integer count) throws RemoteException, MareException {
    // Each Integer is checked for null before unboxing. For example, startIndex 10 and count null
    // become queryRows(..., 10, Integer.MAX_VALUE).
    return queryRows(mmgReturnItem, mmgFilterItem, uc, startIndex == null ? 1 : startIndex.intValue(), count == null ? Integer.MAX_VALUE : count.intValue());
  }

  public Vector query(RecPreciPerdiData mmgReturnItem, RecPreciPerdiData mmgFilterItem, HashMap uc, Integer startIndex, Integer count, Boolean returnObjectGraph) throws RemoteException, MareException {
    // The Integer parameter types select the overload above, so null paging still maps to
    // defaults.
    return query(mmgReturnItem, mmgFilterItem, uc, startIndex, count);
  }

  /** SELECT of the row with the filter's id, or of every row when it has none. */
  public Hashtable getOQL(RecPreciPerdiData mmgFilterItem) throws RemoteException {
    // Uses the filter as its own return item.
    return oql(mmgFilterItem, mmgFilterItem);
  }

  public Hashtable getOQL(RecPreciPerdiData mmgReturnItem, RecPreciPerdiData mmgFilterItem) throws RemoteException {
    return oql(mmgReturnItem, mmgFilterItem);
  }
}
