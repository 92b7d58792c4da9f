/*
 * Session bean that stores, changes, deletes and searches CobSubtiAccioData records through a
 * Castor JDO Database. It also keeps their GenDetaSiccData detail rows, found by entity name
 * "COB_SUBTI_ACCIO" plus the record's id, in step with the record. Each data method opens its own
 * Database through JDOUtils.getDatabase, closes it in finally and rethrows any failure as
 * RemoteException tagged with the class name. Queries are assembled from getOQLSelect, a WHERE
 * fragment with numbered $n parameters and an empty order-by. They travel as a Hashtable with keys
 * "oql" and "parameters", and every query overload funnels into the int/boolean one.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobSubtiAccioData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class CobSubtiAccioBean implements SessionBean {

  /**
   * Liveness check that prints to standard output and returns a fixed message naming the class,
   * without opening a Database.
   */
  public String test() throws RemoteException {
    System.out.println("EJB " + this.getClass().getName() + " llamado");

    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }

  /**
   * Persists the record and returns its primary key Hashtable as read right after db.create; uc is
   * not read. If closing db throws, that RemoteException replaces the return value.
   */
  @SuppressWarnings("finally")
  public Hashtable create(CobSubtiAccioData mmgData, HashMap uc) throws RemoteException {
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      db.create(mmgData);
      return mmgData.mmgGetPrimaryKey();
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(),ex);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ex) {
        throw new RemoteException(this.getClass().getName(),ex);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public Hashtable create(CobSubtiAccioData mmgData, Vector mmgDetalles, HashMap uc) throws RemoteException {
    // The parent is created first, in its own Database, so its key "id" can be copied into each
    // detail before that detail is created.
    Hashtable pk = this.create(mmgData, uc);
    try {
      for (int x=0; x<mmgDetalles.size(); x++) {
        GenDetaSiccData det = (GenDetaSiccData)mmgDetalles.elementAt(x);
        // pk.get("id") must be a Long, or the cast throws ClassCastException, which is rethrown as
        // RemoteException.
        det.setEntiPk((Long)pk.get("id"));
        // A fresh GenDetaSicc bean is fetched for each detail and removed right after use, so no
        // remote instance is held across iterations.
        GenDetaSicc ejbDET = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        ejbDET.create(det, uc);
        ejbDET.remove();
      }

      return pk;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(),ex);
    }
  }

  /**
   * Delegates the whole write to JDOUtils.update; detail rows are left untouched.
   */
  public void update(CobSubtiAccioData mmgData) throws RemoteException {
    try {
      JDOUtils.update(mmgData);
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(),ex);
    }
  }

  /**
   * Makes the stored detail rows match mmgDetalles within one Database: it updates the parent,
   * loads the stored details, creates unmatched inputs, copies Deta onto matches, and removes
   * stored rows absent from the input.
   */
  @SuppressWarnings({ "unchecked", "finally" })
  public void update(CobSubtiAccioData mmgData, Vector mmgDetalles) throws RemoteException {
    Database db = null;
    // The key is read up front and its "id" is stamped on every input detail, so input and stored
    // rows compare on the same parent id.
    Hashtable pk = mmgData.mmgGetPrimaryKey();
    try {
      db = JDOUtils.getDatabase();
      JDOUtils.update(mmgData, db);
      GenDetaSiccData detalleFiltro = new GenDetaSiccData();
      // The filter selects this record's stored details by the fixed entity name plus the parent
      // id.
      detalleFiltro.setEnti("COB_SUBTI_ACCIO");
      detalleFiltro.setEntiPk(mmgData.getId());
      GenDetaSicc ejbDET = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      // The GenDetaSicc bean only builds the OQL; the query runs on this method's db, so the later
      // create, remove and setDeta calls act on objects from that same Database.
      Hashtable hashQuery = ejbDET.getOQL(detalleFiltro);
      ejbDET.remove();
      Vector detallesDB = JDOUtils.query(db,(String)hashQuery.get("oql"), (Vector)hashQuery.get("parameters"));

      for (int x=0; x<mmgDetalles.size(); x++) {
        GenDetaSiccData det = (GenDetaSiccData)mmgDetalles.elementAt(x);
        // The parent id must be set before matching, because the match below compares EntiPk.
        det.setEntiPk((Long)pk.get("id"));
        SegIdiom ejbIDIOM = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
        // Swaps the detail's language object for one loaded in this db, using SegIdiom only to
        // build the query. elementAt(0) throws when no language row is found.
        hashQuery = ejbIDIOM.getOQL(det.getIdioOidIdio());
        ejbIDIOM.remove();
        det.setIdioOidIdio((SegIdiomData)JDOUtils.query(db,(String)hashQuery.get("oql"), (Vector)hashQuery.get("parameters")).elementAt(0));
        boolean encontrado = false;
        GenDetaSiccData detOld = null;
        for (int y=0; y<detallesDB.size(); y++) {
          detOld = (GenDetaSiccData)detallesDB.elementAt(y);
          // A stored row matches only when attribute, entity, parent id and language are all
          // equal; the same attribute in another language counts as a new row.
          if (detOld.getAtri().equals(det.getAtri()) && detOld.getEnti().equals(det.getEnti()) && detOld.getEntiPk().equals(det.getEntiPk()) && detOld.getIdioOidIdio().equals(det.getIdioOidIdio())) {
            encontrado = true;
            break;
          }
        }
        // With no match a new row is created; with a match only the Deta text is copied, and the
        // other fields stay as loaded.
        if (!encontrado) {
          db.create(det);
        } else {
          detOld.setDeta(det.getDeta());
        }
      }
      // The second pass removes stored rows that no input matches, using the same four-field test.
      // For example, stored rows for languages A and B with input only for A leave A updated and B
      // removed.
      for (int y=0; y<detallesDB.size(); y++) {
        GenDetaSiccData detOld = (GenDetaSiccData)detallesDB.elementAt(y);
        boolean encontrado = false;
        // If mmgDetalles is empty this inner loop never runs, so every stored detail is removed.
        for (int x=0; x<mmgDetalles.size(); x++) {
          GenDetaSiccData det = (GenDetaSiccData)mmgDetalles.elementAt(x);
          det.setEntiPk((Long)pk.get("id"));
          if (detOld.getAtri().equals(det.getAtri()) && detOld.getEnti().equals(det.getEnti()) && detOld.getEntiPk().equals(det.getEntiPk()) && detOld.getIdioOidIdio().equals(det.getIdioOidIdio())) {
            encontrado = true;
            break;
          }
        }
        if (!encontrado) {
          db.remove(detOld);
        }
      }
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(),ex);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ex) {
        throw new RemoteException(this.getClass().getName(),ex);
      }
    }
  }

  /**
   * Removes the record's detail rows before the record itself, all on one Database.
   */
  @SuppressWarnings({ "finally", "unchecked" })
  public void remove(CobSubtiAccioData mmgData) throws RemoteException {
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      GenDetaSiccData detalleFiltro = new GenDetaSiccData();
      detalleFiltro.setEnti("COB_SUBTI_ACCIO");
      detalleFiltro.setEntiPk(mmgData.getId());
      GenDetaSicc ejbDET = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable hashQuery = ejbDET.getOQL(detalleFiltro);
      ejbDET.remove();
      Vector detallesDB = JDOUtils.query(db,(String)hashQuery.get("oql"), (Vector)hashQuery.get("parameters"));
      for (int x=0; x<detallesDB.size(); x++) {
        db.remove((GenDetaSiccData)detallesDB.elementAt(x));
      }
      // The record is re-read by primary key through this bean's getOQL, so db.remove receives an
      // object this db loaded rather than the caller's copy. elementAt(0) throws if no row
      // matches.
      Hashtable pk = mmgData.mmgGetPrimaryKey();
      CobSubtiAccioData mmgRemoveFiltro = new CobSubtiAccioData();
      mmgRemoveFiltro.mmgSetPrimaryKey(pk);
      hashQuery = this.getOQL(mmgRemoveFiltro);
      db.remove((CobSubtiAccioData)JDOUtils.query(db,(String)hashQuery.get("oql"), (Vector)hashQuery.get("parameters")).elementAt(0));
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(),ex);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ex) {
        throw new RemoteException(this.getClass().getName(),ex);
      }
    }
  }

  /**
   * Runs the single-record remove for each element, each in its own Database. An exception stops
   * the loop, and elements before it have already been processed.
   */
  public void remove(Vector mmgDataVector) throws RemoteException {
    for (int x=0; x<mmgDataVector.size(); x++) {
      CobSubtiAccioData mmgData = (CobSubtiAccioData)mmgDataVector.elementAt(x);
      this.remove(mmgData);
    }
  }

  /**
   * The whole result set: window start 1, count Integer.MAX_VALUE, object-graph flag true.
   */
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc) throws RemoteException {
    return query(mmgReturnItem, mmgFilterItem, uc, 1, Integer.MAX_VALUE);
  }

  /**
   * A null returnObjectGraph is treated as true.
   */
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, Boolean returnObjectGraph) throws RemoteException {
    return query(mmgReturnItem, mmgFilterItem, uc, 1, Integer.MAX_VALUE, (returnObjectGraph != null ? returnObjectGraph.booleanValue() : true));
  }

  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, int startIndex, int count) throws RemoteException {
    return query(mmgReturnItem, mmgFilterItem, uc, startIndex, count, true);
  }

  /**
   * Builds the OQL through the four-argument getOQL, runs it with the paging window through
   * JDOUtils.query, and returns a clone of each loaded record instead of the loaded object. On any
   * failure nothing is returned and a RemoteException is thrown.
   */
  @SuppressWarnings({ "finally", "unchecked" })
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, int startIndex, int count, boolean returnObjectGraph) throws RemoteException {
    Vector resultados = null;
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      Hashtable hashQuery = this.getOQL(mmgReturnItem, mmgFilterItem, uc, returnObjectGraph);
      resultados = JDOUtils.query(db,(String)hashQuery.get("oql"), (Vector)hashQuery.get("parameters"), uc, startIndex, count);
      Vector resultados2 = new Vector();
      for (int x=0; x<resultados.size(); x++) {
        CobSubtiAccioData mmgWork = (CobSubtiAccioData)resultados.elementAt(x);
        GenDetaSiccWithDefault ejbDET = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        ejbDET.remove();
        resultados2.add((CobSubtiAccioData)mmgWork.clone());
      }
      // The caller receives only the cloned list; the objects loaded by db are dropped before it
      // is closed.
      resultados = resultados2;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(),ex);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ex) {
        throw new RemoteException(this.getClass().getName(),ex);
      }
    }
    return resultados;
  }

  /**
   * Null startIndex becomes 1 and null count becomes Integer.MAX_VALUE; for example (null, 20) is
   * passed on as (1, 20).
   */
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, Integer startIndex, Integer count) throws RemoteException {
    if (startIndex == null) {
      startIndex = new Integer(1);
    }
    if (count == null) {
      count = new Integer(Integer.MAX_VALUE);
    }
    return query(mmgReturnItem, mmgFilterItem, uc, startIndex.intValue(), count.intValue());
  }

  /**
   * Same null defaults as above, plus a null flag treated as true.
   */
  public Vector query(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, Integer startIndex, Integer count, Boolean returnObjectGraph) throws RemoteException {
    if (startIndex == null) {
      startIndex = new Integer(1);
    }
    if (count == null) {
      count = new Integer(Integer.MAX_VALUE);
    }
    return query(mmgReturnItem, mmgFilterItem, uc, startIndex.intValue(), count.intValue(), (returnObjectGraph == null ? true : returnObjectGraph.booleanValue()));
  }

  /**
   * The container lifecycle callbacks do nothing; the bean keeps no fields, so every method works
   * only from its arguments.
   */
  public void ejbCreate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  public void ejbActivate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void setSessionContext(SessionContext context) throws RemoteException {
  }

  /**
   * Every query selects whole CobSubtiAccioData objects under alias o, which the WHERE fragments
   * refer to.
   */
  public String getOQLSelect() {
    StringBuffer oql = new StringBuffer();
    oql.append(" SELECT o ");
    oql.append(" FROM   es.calteto.belcorp.mso.CobSubtiAccioData o ");
    return oql.toString();
  }

  /**
   * Always returns an empty string, so no ORDER BY is ever appended.
   */
  public String getOQLOrderBy() {
    StringBuffer oql = new StringBuffer();
    return oql.toString();
  }

  /**
   * Builds an AND-joined WHERE from the filter's set fields, numbering each $n in step with the
   * parameters Vector. For example, id 5 and code "A%" give " WHERE o.id=$1 AND o.codSubtAcci LIKE
   * $2" with [5, "A%"]. A filter with neither field set yields an empty string, so the query has
   * no WHERE.
   */
  public Hashtable getOQLWhere(CobSubtiAccioData mmgFilterItem) {
    StringBuffer oqlWhere = new StringBuffer();
    Vector parameters = new Vector();
    boolean whereAdded = false;
    int parameterCount = 1;
    if (mmgFilterItem.getId() != null) {
      oqlWhere.append(whereAdded ? " AND " : " WHERE ");
      whereAdded = true;
      oqlWhere.append("o.id=$"+parameterCount);
      parameters.add(mmgFilterItem.getId());
      parameterCount++;
    }
    // An empty code is treated as unset, and the code goes through LIKE, so any wildcards the
    // caller includes take effect.
    if ((mmgFilterItem.getCodSubtAcci() != null) && (!mmgFilterItem.getCodSubtAcci().equals(""))) {
      oqlWhere.append(whereAdded ? " AND " : " WHERE ");
      whereAdded = true;
      oqlWhere.append("o.codSubtAcci LIKE $"+parameterCount);
      parameters.add(mmgFilterItem.getCodSubtAcci());
      parameterCount++;
    }
    Hashtable hashQuery = new Hashtable();
    hashQuery.put("oql", oqlWhere.toString());
    hashQuery.put("parameters", parameters);
    return hashQuery;
  }

  /**
   * Uses mmgReturnItem as the lower and mmgFilterItem as the upper id bound. Ids 3 and 9 give "
   * WHERE o.id>=$1 AND o.id<=$2" with [3, 9], while equal ids 4 and 4 collapse to " WHERE o.id =
   * $1".
   */
  public Hashtable getOQLWhereFromTo(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem) {
    StringBuffer oqlWhere = new StringBuffer();
    Vector parameters = new Vector();
    boolean whereAdded = false;
    int parameterCount = 1;
    if ((mmgReturnItem.getId() != null && mmgFilterItem.getId() != null) && (mmgReturnItem.getId().equals(mmgFilterItem.getId()))) {
      if (mmgReturnItem.getId() != null) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.id = $"+parameterCount);
        parameterCount++;
        parameters.add(mmgReturnItem.getId());
      }
    } else {
      if (mmgReturnItem.getId() != null) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.id>=$"+parameterCount);
        parameterCount++;
        parameters.add(mmgReturnItem.getId());
      }
      if (mmgFilterItem.getId() != null) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.id<=$"+parameterCount);
        parameterCount++;
        parameters.add(mmgFilterItem.getId());
      }
    }
    // codSubtAcci has no range: equal codes add one LIKE, while differing non-empty codes each add
    // a LIKE that must both hold, so "A%" and "%B" require codes starting with A and ending with
    // B.
    if ((mmgFilterItem.getCodSubtAcci() != null && mmgReturnItem.getCodSubtAcci() != null) && (mmgFilterItem.getCodSubtAcci().equals(mmgReturnItem.getCodSubtAcci()))) {
      if ((mmgReturnItem.getCodSubtAcci() != null) && (!mmgReturnItem.getCodSubtAcci().equals(""))) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.codSubtAcci LIKE $"+parameterCount);
        parameterCount++;
        parameters.add(mmgReturnItem.getCodSubtAcci());
      }
    } else {
      if ((mmgReturnItem.getCodSubtAcci() != null) && (!mmgReturnItem.getCodSubtAcci().equals(""))) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.codSubtAcci LIKE $"+parameterCount);
        parameterCount++;
        parameters.add(mmgReturnItem.getCodSubtAcci());
      }
      if ((mmgFilterItem.getCodSubtAcci() != null) && (!mmgFilterItem.getCodSubtAcci().equals(""))) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.codSubtAcci LIKE $"+parameterCount);
        parameterCount++;
        parameters.add(mmgFilterItem.getCodSubtAcci());
      }
    }
    Hashtable hashQuery = new Hashtable();
    hashQuery.put("oql", oqlWhere.toString());
    hashQuery.put("parameters", parameters);
    return hashQuery;
  }

  /**
   * Produces the same conditions and parameter order as the two-argument version above.
   */
  public Hashtable getOQLWhereFromTo(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc) {
    StringBuffer oqlWhere = new StringBuffer();
    Vector parameters = new Vector();
    boolean whereAdded = false;
    int parameterCount = 1;
    if ((mmgReturnItem.getId() != null && mmgFilterItem.getId() != null) && (mmgReturnItem.getId().equals(mmgFilterItem.getId()))) {
      if (mmgReturnItem.getId() != null) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.id = $"+parameterCount);
        parameterCount++;
        parameters.add(mmgReturnItem.getId());
      }
    } else {
      if (mmgReturnItem.getId() != null) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.id>=$"+parameterCount);
        parameterCount++;
        parameters.add(mmgReturnItem.getId());
      }
      if (mmgFilterItem.getId() != null) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.id<=$"+parameterCount);
        parameterCount++;
        parameters.add(mmgFilterItem.getId());
      }
    }
    if ((mmgFilterItem.getCodSubtAcci() != null && mmgReturnItem.getCodSubtAcci() != null) && (mmgFilterItem.getCodSubtAcci().equals(mmgReturnItem.getCodSubtAcci()))) {
      if ((mmgReturnItem.getCodSubtAcci() != null) && (!mmgReturnItem.getCodSubtAcci().equals(""))) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.codSubtAcci LIKE $"+parameterCount);
        parameterCount++;
        parameters.add(mmgReturnItem.getCodSubtAcci());
      }
    } else {
      if ((mmgReturnItem.getCodSubtAcci() != null) && (!mmgReturnItem.getCodSubtAcci().equals(""))) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.codSubtAcci LIKE $"+parameterCount);
        parameterCount++;
        parameters.add(mmgReturnItem.getCodSubtAcci());
      }
      if ((mmgFilterItem.getCodSubtAcci() != null) && (!mmgFilterItem.getCodSubtAcci().equals(""))) {
        oqlWhere.append(whereAdded ? " AND " : " WHERE ");
        whereAdded = true;
        oqlWhere.append("o.codSubtAcci LIKE $"+parameterCount);
        parameterCount++;
        parameters.add(mmgFilterItem.getCodSubtAcci());
      }
    }
    Hashtable hashQuery = new Hashtable();
    hashQuery.put("oql", oqlWhere.toString());
    hashQuery.put("parameters", parameters);
    return hashQuery;
  }

  /**
   * Joins the select, the getOQLWhere fragment and the order-by under "oql", keeping that
   * fragment's parameters Vector under "parameters"; the single-record remove uses this to re-read
   * the record.
   */
  public Hashtable getOQL(CobSubtiAccioData mmgFilterItem) {
    StringBuffer oql = new StringBuffer();
    oql.append(this.getOQLSelect());
    Hashtable hashQuery = this.getOQLWhere(mmgFilterItem);
    oql.append((String)hashQuery.get("oql"));
    Vector parameters = (Vector)hashQuery.get("parameters");
    oql.append(this.getOQLOrderBy());
    Hashtable hashReturn = new Hashtable();
    hashReturn.put("oql", oql.toString());
    hashReturn.put("parameters", parameters);
    return hashReturn;
  }

  /**
   * Same assembly as above but with the range WHERE from getOQLWhereFromTo.
   */
  public Hashtable getOQL(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem) {
    StringBuffer oql = new StringBuffer();
    oql.append(this.getOQLSelect());
    Hashtable hashQuery = this.getOQLWhereFromTo(mmgReturnItem,mmgFilterItem);
    oql.append((String)hashQuery.get("oql"));
    Vector parameters = (Vector)hashQuery.get("parameters");
    oql.append(this.getOQLOrderBy());
    Hashtable hashReturn = new Hashtable();
    hashReturn.put("oql", oql.toString());
    hashReturn.put("parameters", parameters);
    return hashReturn;
  }

  /**
   * Defaults the object-graph flag to true.
   */
  public Hashtable getOQL(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc) throws RemoteException {
    return getOQL(mmgReturnItem, mmgFilterItem, uc, true);
  }

  public Hashtable getOQL(CobSubtiAccioData mmgReturnItem, CobSubtiAccioData mmgFilterItem, HashMap uc, boolean returnObjectGraph) throws RemoteException {
    StringBuffer oql = new StringBuffer();
    oql.append(this.getOQLSelect());
    Hashtable hashQuery = this.getOQLWhereFromTo(mmgReturnItem,mmgFilterItem,uc);
    oql.append((String)hashQuery.get("oql"));
    Vector parameters = (Vector)hashQuery.get("parameters");
    oql.append(this.getOQLOrderBy());
    Hashtable hashReturn = new Hashtable();
    hashReturn.put("oql", oql.toString());
    hashReturn.put("parameters", parameters);
    return hashReturn;
  }


  /**
   * Builds a clause limiting o.<prefix> to the given numbers, each cut to int; for example [3, 7]
   * with prefix "x" gives " o.x IN LIST (3, 7) ". An empty Vector yields " is_undefined(x)"
   * without the o. alias, and a non-Number element throws ClassCastException.
   */
  protected java.lang.String getSingleSecurityClause(Vector uniSENEntidadPublicas, java.lang.String prefix) {
    if (uniSENEntidadPublicas.size() != 0) {
      String indicadoresHash = "";
      Iterator it = uniSENEntidadPublicas.iterator();
      while (it.hasNext()) {
        indicadoresHash += ((Number)it.next()).intValue();
        if (it.hasNext()) {
          indicadoresHash += ", ";
        }
      }
      return " o." +prefix+ " IN LIST (" + indicadoresHash + ") ";
    } else {
      return " is_undefined(" + prefix+ ")";
    }
  }

}
