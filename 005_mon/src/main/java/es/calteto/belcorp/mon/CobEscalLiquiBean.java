/*
 * Persists and queries CobEscalLiquiData records through Castor JDO, and keeps their
 * GenDetaSiccData detail rows (entity "COB_ESCAL_LIQUI", keyed by the record id) in step when a
 * record is created, updated or removed. Every data-access method opens its own Database from
 * JDOUtils, closes it in a finally block, and wraps any exception in a RemoteException, so no
 * session spans two calls. Queries are assembled from getOQLSelect, a where builder and
 * getOQLOrderBy into a Hashtable whose "oql" string uses $1, $2… placeholders matched by position
 * to the "parameters" Vector. All query overloads funnel into the six-argument query, which pages
 * the results, optionally adds a per-user country filter, and returns clones whose linked method
 * object is re-read through CobMetodLiquiBean.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEscalLiquiData;
import es.calteto.belcorp.mso.CobMetodLiquiData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so nothing is shared between calls. Each method obtains its Database, helper
 * beans and service handles when it runs and releases them before it returns.
 */
public class CobEscalLiquiBean implements SessionBean {

  /**
   * Prints the bean class name to standard output and returns a fixed Spanish confirmation string
   * built from that same name. It touches neither the database nor any other bean, so it only
   * shows that the bean can be reached.
   */
  public String test() throws RemoteException {
    System.out.println("EJB " + getClass().getName() + " llamado");
    return "El ejb" + " " + getClass().getName() + " " + "funciona correctamente";
  }

  /**
   * Inserts one record and returns the Hashtable from mmgGetPrimaryKey, read after db.create has
   * run. When the record carries a linked method object, that object is first swapped for the
   * instance found by the OQL that CobMetodLiquiBean builds from it, so the stored reference is
   * one loaded on this method's db. inputProperties is accepted but not read here.
   */
  public java.util.Hashtable create(CobEscalLiquiData cobEscalLiquiData, 
                                    java.util.HashMap inputProperties) throws RemoteException {
    Database db = null;
    try {
      // If getDatabase throws, db stays null and the finally block skips close, so only the
      // original failure is reported.
      db = JDOUtils.getDatabase();
      if (cobEscalLiquiData.getMelcOidMetoLiquCobr() != null) {
        // The helper bean only builds the OQL text and parameters. It is released with remove() at
        // once, and the query itself runs on this method's db.
        CobMetodLiqui cobMetodLiqui = (CobMetodLiqui)EJBUtils.getEJB("CobMetodLiquiBean");
        java.util.Hashtable hashtable = cobMetodLiqui.getOQL(cobEscalLiquiData.getMelcOidMetoLiquCobr());
        cobMetodLiqui.remove();
        // Passes null as the fourth argument, so no input properties reach JDOUtils for this
        // lookup.
        Vector vResult = JDOUtils.query(db, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"), null);
        // Only the first match is used. If the lookup finds nothing, elementAt(0) throws
        // ArrayIndexOutOfBoundsException, the catch turns it into a RemoteException, and db.create
        // is never reached.
        cobEscalLiquiData.setMelcOidMetoLiquCobr((CobMetodLiquiData)vResult.elementAt(0));
      }
      db.create(cobEscalLiquiData);
      return cobEscalLiquiData.mmgGetPrimaryKey();
    }
    catch (Exception e) {
      // The message is the bean class name, and the original exception is kept as the cause.
      throw new RemoteException(getClass().getName(), e);
    }
    finally {
      // This runs after both a return and a throw. By Java rules, an exception from close replaces
      // whatever was already leaving the method, including the returned key table.
      try {
        if (db != null)
          db.close();
      }
      catch (Exception e) {
        throw new RemoteException(getClass().getName(), e);
      }
    }
  }


  /**
   * Creates the record through the two-argument create, which opens and closes its own Database,
   * and then creates each detail through its own GenDetaSiccBean instance. If a detail fails, this
   * method does nothing to undo the record or the details created before it. The RemoteException
   * reports the failure and the keys are not returned.
   */
  public java.util.Hashtable create(CobEscalLiquiData cobEscalLiquiData, 
                                    Vector genDetaSiccInfo, 
                                    java.util.HashMap inputProperties) throws RemoteException {
    // Any failure here propagates before any detail is looked at, so no detail is created for a
    // record that failed.
    Hashtable pks = create(cobEscalLiquiData,  inputProperties);

    try {
      // An empty vector skips the loop and simply returns the keys. A null vector throws inside
      // the try after the record already exists, and the caller sees a RemoteException.
      for (int i = 0; i < genDetaSiccInfo.size(); i++) {
        es.calteto.belcorp.mso.GenDetaSiccData genDetaSiccdata = (GenDetaSiccData)genDetaSiccInfo.elementAt(i);
        // Each detail's entiPk is overwritten with the new record's "id" key, so callers need not
        // set it. Whatever value it held before is discarded.
        genDetaSiccdata.setEntiPk((Long)pks.get("id"));
        // A fresh helper bean is fetched and released on every iteration. A failure in create
        // leaves the bean unreleased, because remove() is skipped by the exception.
        GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        genDetaSicc.create(genDetaSiccdata, inputProperties);
        genDetaSicc.remove();
      }
      return pks;
    }
    catch (Exception e) {
      throw new RemoteException(getClass().getName(), e);
    }
  }


  /**
   * Hands the record to JDOUtils.update without a Database, unlike the two-argument update. Detail
   * rows are not read or changed.
   */
  public void update(CobEscalLiquiData cobEscalLiquiData) throws RemoteException {
    try {
      JDOUtils.update(cobEscalLiquiData);
    }
    catch (Exception e) {
      throw new RemoteException(getClass().getName(), e);
    }
  }

  /**
   * Updates the record and reconciles its detail rows in one Database. It loads the stored details
   * for this record, then creates or updates each incoming detail matched on attribute, entity,
   * entity key and language. Finally it removes each stored detail with no incoming match.
   * Example: stored (A,es) and (B,es) with incoming (A,es) and (C,es) leaves A holding the
   * incoming deta text, creates C and removes B.
   */
  public void update(CobEscalLiquiData cobEscalLiquiData, 
                     Vector genDetaSiccInfo) throws RemoteException {
    Database db = null;
    // The key is read before anything runs. The stored-detail query filters on getId(), while
    // incoming details receive pk's "id" entry, so the matching below only pairs rows when both
    // give the same Long.
    Hashtable pk = cobEscalLiquiData.mmgGetPrimaryKey();

    try {
      db = JDOUtils.getDatabase();
      // The record is updated on the same db that the detail work below uses.
      JDOUtils.update(cobEscalLiquiData, db);
      // The probe sets only enti and entiPk. The stored details loaded are whatever rows
      // GenDetaSiccBean's OQL selects for that pair.
      GenDetaSiccData genDetaSiccdataQuery = new GenDetaSiccData();
      genDetaSiccdataQuery.setEnti("COB_ESCAL_LIQUI");
      genDetaSiccdataQuery.setEntiPk(cobEscalLiquiData.getId());
      GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable hGenDetaSiccOLQ = genDetaSicc.getOQL(genDetaSiccdataQuery);
      genDetaSicc.remove();
      // Loaded on this db, so these objects belong to its session. The setDeta change made to a
      // matched element below is not followed by any explicit update call.
      Vector vGenDetaSicc = JDOUtils.query(db, (String)hGenDetaSiccOLQ.get("oql"), 
            (Vector)hGenDetaSiccOLQ.get("parameters"));

      
      for (int i = 0; i < genDetaSiccInfo.size(); i++) { 
        GenDetaSiccData genDetaSiccdata = (GenDetaSiccData)genDetaSiccInfo.elementAt(i);
        // Setting the key before matching lets the entiPk comparison line up with the stored rows,
        // which were selected by the same record id.
        genDetaSiccdata.setEntiPk((Long)pk.get("id"));
        
        // The incoming language object is replaced by the instance loaded on this db through
        // SegIdiomBean's OQL. The equals comparison on getIdioOidIdio therefore compares two
        // loaded instances. If no language is found, elementAt(0) throws and the whole update ends
        // in a RemoteException.
        SegIdiom segIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean"); 
        Hashtable hSegIdiomOLQ = segIdiom.getOQL(genDetaSiccdata.getIdioOidIdio());
        segIdiom.remove();
        Vector vResult = JDOUtils.query(db, (String)hSegIdiomOLQ.get("oql"), (Vector)hSegIdiomOLQ.get("parameters"));
          
        genDetaSiccdata.setIdioOidIdio((SegIdiomData)vResult.elementAt(0));
        // Linear search over the stored details, stopping at the first match, so the cost grows
        // with incoming times stored rows. Calls such as getAtri().equals run on the stored
        // element, so each of its four compared values must be non-null.
        boolean existe = false; 
        GenDetaSiccData element = null;
        for (int j = 0; j < vGenDetaSicc.size(); j++) {
          element = (GenDetaSiccData)vGenDetaSicc.elementAt(j);
          if (element.getAtri().equals(genDetaSiccdata.getAtri())
              && element.getEnti().equals(genDetaSiccdata.getEnti())
              && element.getEntiPk().equals(genDetaSiccdata.getEntiPk())
              && element.getIdioOidIdio().equals(genDetaSiccdata.getIdioOidIdio())) {
            existe = true;
            break;
          }
        }
        // An unmatched incoming detail is inserted as a new row. A matched one only has its deta
        // text copied onto the stored object, and its other fields on the stored side are left as
        // they are.
        if (!existe) {
          db.create(genDetaSiccdata);
        } else {
          element.setDeta(genDetaSiccdata.getDeta());
        }        
      }

      // Second pass, run after all creates. A stored detail survives only if some incoming detail
      // matches it on the same four values. An empty incoming vector therefore removes every
      // stored detail of this record.
      for (int i = 0; i < vGenDetaSicc.size(); i++) { 
        GenDetaSiccData genDetaSiccdata = (GenDetaSiccData)vGenDetaSicc.elementAt(i);   
        boolean existe = false; 
        GenDetaSiccData element = null;
        for (int j = 0; j < genDetaSiccInfo.size(); j++) {
          element = (GenDetaSiccData)genDetaSiccInfo.elementAt(j);   
          // The incoming rows already hold this key from the first pass, so setting it again does
          // not change the outcome of the comparison.
          element.setEntiPk((Long)pk.get("id"));
          if (genDetaSiccdata.getAtri().equals(element.getAtri())
              && genDetaSiccdata.getEnti().equals(element.getEnti())
              && genDetaSiccdata.getEntiPk().equals(element.getEntiPk())
              && genDetaSiccdata.getIdioOidIdio().equals(element.getIdioOidIdio())) {
            existe = true;
            break;
          }
        }
        if (!existe) {
          // Removes the stored object itself, which was loaded on this db, so the row is deleted
          // in this session.
          db.remove(genDetaSiccdata);
        }
      }


    }
    catch (Exception e) {
      throw new RemoteException(getClass().getName(), e);
    }
    finally {
      try {
        if (db != null)
          db.close();
      }
      catch (Exception e) {
        throw new RemoteException(getClass().getName(), e);
      }
    }
  }
  
  /**
   * Deletes the record's detail rows and then the record, all through one Database. Details go
   * first, so a failure while loading the record comes after its details have already been passed
   * to db.remove in this session.
   */
  public void remove(CobEscalLiquiData cobEscalLiquiData) throws RemoteException {
    Database db = null;
    try {
      db = JDOUtils.getDatabase();

      GenDetaSiccData genDetaSiccdataQuery = new GenDetaSiccData();
      genDetaSiccdataQuery.setEnti("COB_ESCAL_LIQUI");
      genDetaSiccdataQuery.setEntiPk(cobEscalLiquiData.getId());
      GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable hGenDetaSiccOLQ = genDetaSicc.getOQL(genDetaSiccdataQuery);
      genDetaSicc.remove();
      Vector vGenDetaSicc = JDOUtils.query(db, (String)hGenDetaSiccOLQ.get("oql"), 
            (Vector)hGenDetaSiccOLQ.get("parameters"));
      // Every detail that the GenDetaSiccBean OQL returns for this entity and id is removed. If
      // none is returned, the loop does nothing.
      for(int j = 0; j < vGenDetaSicc.size(); j++) 
        db.remove((GenDetaSiccData)vGenDetaSicc.elementAt(j));
      
      // A new object carrying only the argument's primary key is queried, so the argument's other
      // field values are not used as criteria. The instance passed to db.remove is the one loaded
      // on this db, not the caller's object.
      Hashtable pks = cobEscalLiquiData.mmgGetPrimaryKey();
      CobEscalLiquiData cobEscalLiquiDataObj = new CobEscalLiquiData();
      cobEscalLiquiDataObj.mmgSetPrimaryKey(pks);
      Hashtable oqlTable = getOQL(cobEscalLiquiDataObj);
      java.util.Vector vQueryResult = JDOUtils.query(db, (String)oqlTable.get("oql"), 
            (Vector)oqlTable.get("parameters"));
      // If no record matches the key, elementAt(0) throws and the catch reports a RemoteException.
      // If several records match, only the first is removed.
      db.remove((CobEscalLiquiData)vQueryResult.elementAt(0));
    }
    catch (Exception e) {
      throw new RemoteException(getClass().getName(), e);
    }
    finally {
      try {
        if (db != null)
          db.close();
      }
      catch (Exception e) {
        throw new RemoteException(getClass().getName(), e);
      }
    }
  }

  /**
   * Removes each listed record through a separate call, each with its own Database. A failure
   * stops the loop, leaving earlier records already processed. There is no try here, so a
   * non-CobEscalLiquiData element raises an unwrapped ClassCastException.
   */
  public void remove(Vector cobEscalLiquiDataList) throws RemoteException {
    for (int i = 0; i < cobEscalLiquiDataList.size(); i++) {
      CobEscalLiquiData cobEscalLiquiData = (CobEscalLiquiData)cobEscalLiquiDataList.elementAt(i);
      remove(cobEscalLiquiData);
    }
  }
  
  /**
   * Uses page 1 and a page size of Integer.MAX_VALUE, which in practice asks for every row, with
   * the security filter on.
   */
  public Vector query(CobEscalLiquiData cobEscalLiquiDataQbE, 
                      CobEscalLiquiData cobEscalLiquiDataQbECriteria, 
                      java.util.HashMap inputProperties) throws RemoteException {
    return query(cobEscalLiquiDataQbE, cobEscalLiquiDataQbECriteria, inputProperties, 1, Integer.MAX_VALUE);

  }

  /**
   * A null securityQry counts as true, so the country filter is dropped only when the caller
   * explicitly passes false.
   */
  public Vector query(CobEscalLiquiData cobEscalLiquiDataQbE, 
                      CobEscalLiquiData cobEscalLiquiDataQbECriteria, 
                      java.util.HashMap inputProperties, 
                      Boolean securityQry) throws RemoteException {
    return query(cobEscalLiquiDataQbE, cobEscalLiquiDataQbECriteria, inputProperties, 1, Integer.MAX_VALUE, 
          securityQry != null ? securityQry.booleanValue() : true);

  }

  /**
   * Keeps the caller's paging and always applies the security filter.
   */
  public Vector query(CobEscalLiquiData cobEscalLiquiDataQbE, 
                      CobEscalLiquiData cobEscalLiquiDataQbECriteria, 
                      java.util.HashMap inputProperties, 
                      int startPage, int pageSize) throws RemoteException {
    return query(cobEscalLiquiDataQbE, cobEscalLiquiDataQbECriteria, inputProperties, startPage,
          pageSize, true);
  }

  /**
   * The two data objects act as lower and upper bounds, not as a single example. Example: QbE
   * numOrdeEsca 1 and criteria numOrdeEsca 5 give "o.numOrdeEsca>=$1 AND o.numOrdeEsca<=$2".
   * Passing the same object twice turns every set field into an equality test. The returned
   * records are clones carrying a re-read method object.
   */
  public Vector query(CobEscalLiquiData cobEscalLiquiDataQbE, 
                      CobEscalLiquiData cobEscalLiquiDataQbECriteria, 
                      java.util.HashMap inputProperties, 
                      int startPage, int pageSize, boolean securityQry) throws RemoteException {
    Vector vQueryResult = null;
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      Hashtable oqlTable = getOQL(cobEscalLiquiDataQbE, cobEscalLiquiDataQbECriteria, inputProperties, securityQry);
      // Paging is done by JDOUtils from startPage and pageSize. This method does not check either
      // value.
      vQueryResult = JDOUtils.query(db, (String)oqlTable.get("oql"), 
            (Vector)oqlTable.get("parameters"), inputProperties, startPage, pageSize);
            
      Vector vFinalResult = new Vector();
      for (int i = 0; i < vQueryResult.size(); i++) {
        CobEscalLiquiData cobEscalLiquiData = (es.calteto.belcorp.mso.CobEscalLiquiData)vQueryResult.elementAt(i);
        GenDetaSiccWithDefault genDetaSiccWithDefault = null;
        genDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        genDetaSiccWithDefault.remove();
        
        // The clone is what gets modified and returned, so the instance loaded on db keeps the
        // method object it was loaded with.
        CobEscalLiquiData cobEscalLiquiDataClon = (CobEscalLiquiData)cobEscalLiquiData.clone();
        // Passing the linked method object as both bounds makes CobMetodLiquiBean filter for
        // equality on its set fields, using the same security flag as this query. When the lookup
        // is empty, the clone keeps the method object it was cloned with.
        if(cobEscalLiquiData.getMelcOidMetoLiquCobr() != null){
          CobMetodLiqui cobMetodLiqui = (CobMetodLiqui)EJBUtils.getEJB("CobMetodLiquiBean");
          Vector vResult = cobMetodLiqui.query(cobEscalLiquiData.getMelcOidMetoLiquCobr(), cobEscalLiquiData.getMelcOidMetoLiquCobr(), inputProperties, new Boolean(securityQry));
          cobMetodLiqui.remove();
          if(vResult.size()>0) cobEscalLiquiDataClon.setMelcOidMetoLiquCobr((CobMetodLiquiData)vResult.elementAt(0));
        }
        // Results stay in the order JDOUtils returned them. Since getOQLOrderBy adds nothing, that
        // order is whatever the database yields.
        vFinalResult.add(cobEscalLiquiDataClon);
       
      }
      return vFinalResult;
    }
    catch (Exception e) {
      throw new RemoteException(getClass().getName(), e);
    }
    finally {
      try {
        if (db != null)
          db.close();
      }
      catch (Exception e) {
        throw new RemoteException(getClass().getName(), e);
      }
    }

  }

  /**
   * Each null is replaced independently: startPage defaults to 1 and pageSize to
   * Integer.MAX_VALUE. The five-int overload then applies the security filter.
   */
  public Vector query(CobEscalLiquiData cobEscalLiquiDataQbE, 
                      CobEscalLiquiData cobEscalLiquiDataQbECriteria, 
                      java.util.HashMap inputProperties, 
                      Integer startPage, Integer pageSize) throws RemoteException {
    if (startPage == null)
      startPage = new Integer(1);
    if (pageSize == null)
      pageSize = new Integer(Integer.MAX_VALUE);
    return query(cobEscalLiquiDataQbE, cobEscalLiquiDataQbECriteria, inputProperties, startPage.intValue(), 
          pageSize.intValue());

  }

  /**
   * Same null defaults as above, with a null securityQry counting as true. Example: (null, 20,
   * null) runs page 1 with size 20 and the filter on.
   */
  public Vector query(CobEscalLiquiData cobEscalLiquiDataQbE, 
                      CobEscalLiquiData cobEscalLiquiDataQbECriteria, 
                      java.util.HashMap inputProperties, 
                      Integer startPage, Integer pageSize, 
                      Boolean securityQry) throws RemoteException {
    if (startPage == null)
      startPage = new Integer(1);
    if (pageSize == null)
      pageSize = new Integer(Integer.MAX_VALUE);
    return query(cobEscalLiquiDataQbE, cobEscalLiquiDataQbECriteria, inputProperties, startPage.intValue(),
          pageSize.intValue(), securityQry != null ? securityQry.booleanValue() : true);

  }

  /**
   * The container lifecycle callbacks are empty because the bean keeps no state to set up, save or
   * release.
   */
  public void ejbActivate() throws RemoteException {}
  public void ejbCreate() throws RemoteException {}
  public void ejbPassivate() throws RemoteException {}
  public void ejbRemove() throws RemoteException {}
  public void setSessionContext(javax.ejb.SessionContext sessionContext) throws RemoteException {}

  /**
   * Selects whole CobEscalLiquiData objects under alias o. Every where clause built in this class
   * refers to fields through that alias, and the select string ends with a space before the next
   * clause.
   */
  public String getOQLSelect() {
    StringBuffer oqlSelect = new StringBuffer();
    oqlSelect.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.CobEscalLiquiData o ");
    return oqlSelect.toString();
  }
  /**
   * Always returns an empty string, yet each getOQL appends it last. An ordering added here would
   * reach every query, after the security clause.
   */
  public String getOQLOrderBy() {
    StringBuffer oqlOrderBy = new StringBuffer();
    return oqlOrderBy.toString();
  }
  
  /**
   * Adds one equality test per non-null field, in a fixed order, except valObse, which uses LIKE
   * and is also skipped when empty. Example: numOrdeEsca 3 and valObse "AB%" give " WHERE
   * o.numOrdeEsca=$1 AND o.valObse LIKE $2" with parameters [3, "AB%"]. All fields null give ""
   * and an empty Vector.
   */
  public Hashtable getOQLWhere(CobEscalLiquiData cobEscalLiquiDataQbE) {
    StringBuffer oqlWhere = new StringBuffer();
    Vector vParameters = new Vector();
    // firstAppears picks " WHERE " for the first condition and " AND " after it. index always
    // equals the parameter count plus one, which keeps each $n aligned with its Vector slot.
    boolean firstAppears = false;
    int index = 1;
    if (cobEscalLiquiDataQbE.getId() != null) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.id=").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getId());
      index++;
    }
    if (cobEscalLiquiDataQbE.getNumOrdeEsca() != null) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.numOrdeEsca=").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getNumOrdeEsca());
      index++;
    }
    if (cobEscalLiquiDataQbE.getImpRangDesdImpo() != null) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.impRangDesdImpo=").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getImpRangDesdImpo());
      index++;
    }
    if (cobEscalLiquiDataQbE.getImpRangHastImpo() != null) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.impRangHastImpo=").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getImpRangHastImpo());
      index++;
    }
    if (cobEscalLiquiDataQbE.getValRangDesdPorc() != null) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.valRangDesdPorc=").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getValRangDesdPorc());
      index++;
    }
    if (cobEscalLiquiDataQbE.getValRangHastPorc() != null) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.valRangHastPorc=").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getValRangHastPorc());
      index++;
    }
    if (cobEscalLiquiDataQbE.getImpComiPorc() != null) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.impComiPorc=").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getImpComiPorc());
      index++;
    }
    if (cobEscalLiquiDataQbE.getImpComiImpo() != null) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.impComiImpo=").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getImpComiImpo());
      index++;
    }
    // The value is bound as given, with no wildcards added. Without % or _ from the caller, the
    // LIKE behaves as an exact match.
    if (cobEscalLiquiDataQbE.getValObse() != null && 
        !cobEscalLiquiDataQbE.getValObse().equals("")) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.valObse LIKE ").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getValObse());
      index++;
    }
    // The linked method object itself is bound as the parameter, leaving Castor to compare it
    // against the reference.
    if (cobEscalLiquiDataQbE.getMelcOidMetoLiquCobr() != null) {
      oqlWhere.append(firstAppears ? " AND " : " WHERE ");
      firstAppears = true;
      String paramNumber = 
          new StringBuffer().append("$").append(index).toString();
      oqlWhere.append(new StringBuffer().append("o.melcOidMetoLiquCobr=").append(paramNumber).toString());
      vParameters.add(cobEscalLiquiDataQbE.getMelcOidMetoLiquCobr());
      index++;
    }

    // The "oql" entry holds only the where fragment, without SELECT, so callers must prefix
    // getOQLSelect as getOQL does.
    Hashtable resultTable = new Hashtable();

    resultTable.put("oql", oqlWhere.toString());
    resultTable.put("parameters", vParameters);

    return resultTable;
  }
  
  /**
   * For each field, equal non-null bounds give one "=" test. Otherwise each non-null bound adds
   * ">=" for the lower side or "<=" for the upper side. Example: id from 10 to 20 gives " WHERE
   * o.id>=$1 AND o.id<=$2". A null upper id leaves only "o.id>=$1", an open-ended range.
   */
  public Hashtable getOQLWhereFromTo(CobEscalLiquiData paramFrom, 
                                     CobEscalLiquiData paramTo) {
    StringBuffer oqlWhereFromTo = new StringBuffer();
    Vector vParameters = new Vector();
    boolean firstAppears = false;
    int index = 1;
    // Equality is tested with equals, so numerically equal values of different types, such as Long
    // 5 and Integer 5, take the range branch instead.
    if (paramFrom.getId() != null && paramTo.getId() != null && 
        paramFrom.getId().equals(paramTo.getId())) {
      if (paramFrom.getId() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.id = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getId());
      }
    } else {
      if (paramFrom.getId() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.id>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getId());
      }
      if (paramTo.getId() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.id<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getId());
      }
    }
    if (paramFrom.getNumOrdeEsca() != null && 
        paramTo.getNumOrdeEsca() != null && 
        paramFrom.getNumOrdeEsca().equals(paramTo.getNumOrdeEsca())) {
      if (paramFrom.getNumOrdeEsca() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.numOrdeEsca = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getNumOrdeEsca());
      }
    } else {
      if (paramFrom.getNumOrdeEsca() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.numOrdeEsca>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getNumOrdeEsca());
      }
      if (paramTo.getNumOrdeEsca() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.numOrdeEsca<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getNumOrdeEsca());
      }
    }
    if (paramFrom.getImpRangDesdImpo() != null && 
        paramTo.getImpRangDesdImpo() != null && 
        paramFrom.getImpRangDesdImpo().equals(paramTo.getImpRangDesdImpo())) {
      if (paramFrom.getImpRangDesdImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangDesdImpo = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpRangDesdImpo());
      }
    } else {
      if (paramFrom.getImpRangDesdImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangDesdImpo>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpRangDesdImpo());
      }
      if (paramTo.getImpRangDesdImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangDesdImpo<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getImpRangDesdImpo());
      }
    }
    if (paramFrom.getImpRangHastImpo() != null && 
        paramTo.getImpRangHastImpo() != null && 
        paramFrom.getImpRangHastImpo().equals(paramTo.getImpRangHastImpo())) {
      if (paramFrom.getImpRangHastImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangHastImpo = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpRangHastImpo());
      }
    } else {
      if (paramFrom.getImpRangHastImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangHastImpo>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpRangHastImpo());
      }
      if (paramTo.getImpRangHastImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangHastImpo<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getImpRangHastImpo());
      }
    }
    if (paramFrom.getValRangDesdPorc() != null && 
        paramTo.getValRangDesdPorc() != null && 
        paramFrom.getValRangDesdPorc().equals(paramTo.getValRangDesdPorc())) {
      if (paramFrom.getValRangDesdPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangDesdPorc = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValRangDesdPorc());
      }
    } else {
      if (paramFrom.getValRangDesdPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangDesdPorc>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValRangDesdPorc());
      }
      if (paramTo.getValRangDesdPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangDesdPorc<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getValRangDesdPorc());
      }
    }
    if (paramFrom.getValRangHastPorc() != null && 
        paramTo.getValRangHastPorc() != null && 
        paramFrom.getValRangHastPorc().equals(paramTo.getValRangHastPorc())) {
      if (paramFrom.getValRangHastPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangHastPorc = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValRangHastPorc());
      }
    } else {
      if (paramFrom.getValRangHastPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangHastPorc>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValRangHastPorc());
      }
      if (paramTo.getValRangHastPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangHastPorc<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getValRangHastPorc());
      }
    }
    if (paramFrom.getImpComiPorc() != null && 
        paramTo.getImpComiPorc() != null && 
        paramFrom.getImpComiPorc().equals(paramTo.getImpComiPorc())) {
      if (paramFrom.getImpComiPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiPorc = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpComiPorc());
      }
    } else {
      if (paramFrom.getImpComiPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiPorc>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpComiPorc());
      }
      if (paramTo.getImpComiPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiPorc<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getImpComiPorc());
      }
    }
    if (paramFrom.getImpComiImpo() != null && 
        paramTo.getImpComiImpo() != null && 
        paramFrom.getImpComiImpo().equals(paramTo.getImpComiImpo())) {
      if (paramFrom.getImpComiImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiImpo = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpComiImpo());
      }
    } else {
      if (paramFrom.getImpComiImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiImpo>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpComiImpo());
      }
      if (paramTo.getImpComiImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiImpo<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getImpComiImpo());
      }
    }
    // valObse never forms a range. Equal values give a single LIKE. Different values each add
    // their own LIKE, ANDed together, so a row must match both patterns, for example "A%" and
    // "%Z". Empty strings add nothing.
    if (paramFrom.getValObse() != null && 
        paramTo.getValObse() != null && 
        paramFrom.getValObse().equals(paramTo.getValObse())) {
      if (paramFrom.getValObse() != null && 
          !paramFrom.getValObse().equals("")) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valObse LIKE ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValObse());
      }
    } else {
      if (paramFrom.getValObse() != null && 
          !paramFrom.getValObse().equals("")) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valObse LIKE ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValObse());
      }
      if (paramTo.getValObse() != null && 
          !paramTo.getValObse().equals("")) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valObse LIKE ").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getValObse());
      }
    }
    // The linked method object goes through the same operators, including >= and <= when the two
    // bounds differ.
    if (paramFrom.getMelcOidMetoLiquCobr() != null && 
        paramTo.getMelcOidMetoLiquCobr() != null && 
        paramFrom.getMelcOidMetoLiquCobr().equals(paramTo.getMelcOidMetoLiquCobr())) {
      if (paramFrom.getMelcOidMetoLiquCobr() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.melcOidMetoLiquCobr = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getMelcOidMetoLiquCobr());
      }
    } else {
      if (paramFrom.getMelcOidMetoLiquCobr() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.melcOidMetoLiquCobr>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getMelcOidMetoLiquCobr());
      }
      if (paramTo.getMelcOidMetoLiquCobr() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.melcOidMetoLiquCobr<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getMelcOidMetoLiquCobr());
      }
    }

    // Parameters are numbered in the order the conditions were appended, which follows the field
    // order above, not the order of the caller's bounds.
    Hashtable resultTable = new Hashtable();
    resultTable.put("oql", oqlWhereFromTo.toString());
    resultTable.put("parameters", vParameters);
    return resultTable;
  }
  
  /**
   * Builds exactly the same clauses, in the same order, as the two-argument getOQLWhereFromTo.
   * inputProperties is accepted but not read, since the security filter is added later by getOQL.
   */
  public Hashtable getOQLWhereFromTo(CobEscalLiquiData paramFrom, 
                                     CobEscalLiquiData paramTo, 
                                     java.util.HashMap inputProperties) {
    StringBuffer oqlWhereFromTo = new StringBuffer();
    Vector vParameters = new Vector();
    boolean firstAppears = false;
    int index = 1;
    if (paramFrom.getId() != null && paramTo.getId() != null && 
        paramFrom.getId().equals(paramTo.getId())) {
      if (paramFrom.getId() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.id = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getId());
      }
    } else {
      if (paramFrom.getId() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.id>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getId());
      }
      if (paramTo.getId() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.id<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getId());
      }
    }
    if (paramFrom.getNumOrdeEsca() != null && 
        paramTo.getNumOrdeEsca() != null && 
        paramFrom.getNumOrdeEsca().equals(paramTo.getNumOrdeEsca())) {
      if (paramFrom.getNumOrdeEsca() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.numOrdeEsca = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getNumOrdeEsca());
      }
    } else {
      if (paramFrom.getNumOrdeEsca() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.numOrdeEsca>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getNumOrdeEsca());
      }
      if (paramTo.getNumOrdeEsca() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.numOrdeEsca<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getNumOrdeEsca());
      }
    }
    if (paramFrom.getImpRangDesdImpo() != null && 
        paramTo.getImpRangDesdImpo() != null && 
        paramFrom.getImpRangDesdImpo().equals(paramTo.getImpRangDesdImpo())) {
      if (paramFrom.getImpRangDesdImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangDesdImpo = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpRangDesdImpo());
      }
    } else {
      if (paramFrom.getImpRangDesdImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangDesdImpo>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpRangDesdImpo());
      }
      if (paramTo.getImpRangDesdImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangDesdImpo<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getImpRangDesdImpo());
      }
    }
    if (paramFrom.getImpRangHastImpo() != null && 
        paramTo.getImpRangHastImpo() != null && 
        paramFrom.getImpRangHastImpo().equals(paramTo.getImpRangHastImpo())) {
      if (paramFrom.getImpRangHastImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangHastImpo = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpRangHastImpo());
      }
    } else {
      if (paramFrom.getImpRangHastImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangHastImpo>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpRangHastImpo());
      }
      if (paramTo.getImpRangHastImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impRangHastImpo<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getImpRangHastImpo());
      }
    }
    if (paramFrom.getValRangDesdPorc() != null && 
        paramTo.getValRangDesdPorc() != null && 
        paramFrom.getValRangDesdPorc().equals(paramTo.getValRangDesdPorc())) {
      if (paramFrom.getValRangDesdPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangDesdPorc = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValRangDesdPorc());
      }
    } else {
      if (paramFrom.getValRangDesdPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangDesdPorc>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValRangDesdPorc());
      }
      if (paramTo.getValRangDesdPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangDesdPorc<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getValRangDesdPorc());
      }
    }
    if (paramFrom.getValRangHastPorc() != null && 
        paramTo.getValRangHastPorc() != null && 
        paramFrom.getValRangHastPorc().equals(paramTo.getValRangHastPorc())) {
      if (paramFrom.getValRangHastPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangHastPorc = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValRangHastPorc());
      }
    } else {
      if (paramFrom.getValRangHastPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangHastPorc>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValRangHastPorc());
      }
      if (paramTo.getValRangHastPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valRangHastPorc<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getValRangHastPorc());
      }
    }
    if (paramFrom.getImpComiPorc() != null && 
        paramTo.getImpComiPorc() != null && 
        paramFrom.getImpComiPorc().equals(paramTo.getImpComiPorc())) {
      if (paramFrom.getImpComiPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiPorc = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpComiPorc());
      }
    } else {
      if (paramFrom.getImpComiPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiPorc>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpComiPorc());
      }
      if (paramTo.getImpComiPorc() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiPorc<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getImpComiPorc());
      }
    }
    if (paramFrom.getImpComiImpo() != null && 
        paramTo.getImpComiImpo() != null && 
        paramFrom.getImpComiImpo().equals(paramTo.getImpComiImpo())) {
      if (paramFrom.getImpComiImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiImpo = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpComiImpo());
      }
    } else {
      if (paramFrom.getImpComiImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiImpo>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getImpComiImpo());
      }
      if (paramTo.getImpComiImpo() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.impComiImpo<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getImpComiImpo());
      }
    }
    if (paramFrom.getValObse() != null && 
        paramTo.getValObse() != null && 
        paramFrom.getValObse().equals(paramTo.getValObse())) {
      if (paramFrom.getValObse() != null && 
          !paramFrom.getValObse().equals("")) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valObse LIKE ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValObse());
      }
    } else {
      if (paramFrom.getValObse() != null && 
          !paramFrom.getValObse().equals("")) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valObse LIKE ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getValObse());
      }
      if (paramTo.getValObse() != null && 
          !paramTo.getValObse().equals("")) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.valObse LIKE ").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getValObse());
      }
    }
    if (paramFrom.getMelcOidMetoLiquCobr() != null && 
        paramTo.getMelcOidMetoLiquCobr() != null && 
        paramFrom.getMelcOidMetoLiquCobr().equals(paramTo.getMelcOidMetoLiquCobr())) {
      if (paramFrom.getMelcOidMetoLiquCobr() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.melcOidMetoLiquCobr = ").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getMelcOidMetoLiquCobr());
      }
    } else {
      if (paramFrom.getMelcOidMetoLiquCobr() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.melcOidMetoLiquCobr>=").append(paramName).toString());
        index++;
        vParameters.add(paramFrom.getMelcOidMetoLiquCobr());
      }
      if (paramTo.getMelcOidMetoLiquCobr() != null) {
        oqlWhereFromTo.append(firstAppears ? " AND " : " WHERE ");
        firstAppears = true;
        String paramName = 
          new StringBuffer().append("$").append(index).toString();
        oqlWhereFromTo.append(new StringBuffer().append("o.melcOidMetoLiquCobr<=").append(paramName).toString());
        index++;
        vParameters.add(paramTo.getMelcOidMetoLiquCobr());
      }
    }

    Hashtable resultTable = new Hashtable();
    resultTable.put("oql", oqlWhereFromTo.toString());
    resultTable.put("parameters", vParameters);
    return resultTable;
  }
  
  /**
   * Equality-by-example form, used by remove with a key-only object. The result is select plus
   * where plus the empty order-by, with the where builder's parameters passed through unchanged.
   */
  public Hashtable getOQL(CobEscalLiquiData cobEscalLiquiDataQbE) {
    StringBuffer oqlQuery = new StringBuffer();
    oqlQuery.append(getOQLSelect());

    Hashtable tempResultTable = getOQLWhere(cobEscalLiquiDataQbE);
    oqlQuery.append((String)tempResultTable.get("oql"));
    Vector parameters = (Vector)tempResultTable.get("parameters");

    oqlQuery.append(getOQLOrderBy());

    Hashtable resultTable = new Hashtable();
    resultTable.put("oql", oqlQuery.toString());
    resultTable.put("parameters", parameters);
    return resultTable;
  }
  
  /**
   * Range form: the select plus the bound-based where from the two-argument getOQLWhereFromTo,
   * with no security filter.
   */
  public Hashtable getOQL(CobEscalLiquiData paramFrom, 
                          CobEscalLiquiData paramTo) {
    StringBuffer oqlQuery = new StringBuffer();
    oqlQuery.append(getOQLSelect());

    Hashtable tempResultTable = getOQLWhereFromTo(paramFrom, paramTo);
    oqlQuery.append((String)tempResultTable.get("oql"));
    Vector parameters = (Vector)tempResultTable.get("parameters");

    oqlQuery.append(getOQLOrderBy());

    Hashtable resultTable = new Hashtable();
    resultTable.put("oql", oqlQuery.toString());
    resultTable.put("parameters", parameters);
    return resultTable;
  }
  
  /**
   * Turns the security filter on. This is the form called by the three-argument query overloads.
   */
  public Hashtable getOQL(CobEscalLiquiData cobEscalLiquiDataQbE, 
                          CobEscalLiquiData cobEscalLiquiDataQbECriteria, 
                          java.util.HashMap inputProperties) throws RemoteException {
	return getOQL(cobEscalLiquiDataQbE, cobEscalLiquiDataQbECriteria, inputProperties, true);
  }
  
  /**
   * Builds the bounded query and, when securityQry is true, appends the country filter. The filter
   * holds literal numbers rather than $n placeholders, so the parameter list from the where
   * builder still matches the text.
   */
  public Hashtable getOQL(CobEscalLiquiData cobEscalLiquiDataQbE, 
                          CobEscalLiquiData cobEscalLiquiDataQbECriteria, 
                          java.util.HashMap inputProperties, boolean securityQry) throws RemoteException {
    StringBuffer oqlQuery = new StringBuffer();
    oqlQuery.append(getOQLSelect());

    Hashtable tempResultTable = getOQLWhereFromTo(cobEscalLiquiDataQbE, cobEscalLiquiDataQbECriteria, inputProperties);
    oqlQuery.append((String)tempResultTable.get("oql"));
    Vector parameters = (Vector)tempResultTable.get("parameters");

	String securityClause = "";
	
	// With securityQry false, getSecurityClause is not called, so no userID property or database
	// lookup is needed.
	if (securityQry) {

		securityClause = getSecurityClause(inputProperties);

		// A blank clause adds nothing. getSingleSecurityClause as written never returns a blank
		// string, so this guard only skips an empty result from getSecurityClause.
		if (!securityClause.trim().equals("")) {

			// The select text contains no " WHERE ", so the marker is found only when a bound
			// added a condition. Example: no bounds gives "... o  WHERE  is_undefined(...)", while
			// one bound gives "... AND  o.melcOidMetoLiquCobr.paisOidPais IN LIST (3) ".
			if (oqlQuery.toString().indexOf(" WHERE ") != -1)
				oqlQuery.append(" AND ");
			else
				oqlQuery.append(" WHERE ");

			oqlQuery.append(securityClause);
		}
	}
	  
    oqlQuery.append(getOQLOrderBy());

    Hashtable resultTable = new Hashtable();
    resultTable.put("oql", oqlQuery.toString());
    resultTable.put("parameters", parameters);
    return resultTable;
  }
  
  /**
   * Looks up the country OIDs assigned to the calling user and turns them into a filter on the
   * linked method object's country. Any failure, including a missing userID property, is rethrown
   * as a RemoteException carrying the original message rather than the class name.
   */
  protected String getSecurityClause(java.util.HashMap inputProperties) throws RemoteException {

		try {
	
			StringBuffer stringBuffer = new StringBuffer("");
			boolean isFirst = true;
	
			Vector parms = new Vector();
			// The JDBC service is looked up by topic on every call. The double cast goes through
			// Object to reach DBService.
			DBService dbs = (DBService) (Object) MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet rs = null;
	
			parms.clear();
			// inputProperties must hold a Property under "userID". Its value is bound to the ? in
			// the prepared query below, so it is not pasted into the SQL text.
			parms.add(((es.calteto.mare.common.mgu.manager.Property) inputProperties.get("userID")).getValue());
			rs = dbs.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", parms);
			// isFirst is true, so no " AND " prefix is added. The result is just the single clause
			// for the first column of the user's country rows.
			stringBuffer
				.append(
					(isFirst
						? ""
						: " AND ")
						+ getSingleSecurityClause(rs.getColumn(0), "melcOidMetoLiquCobr.paisOidPais"));

					
			return stringBuffer.toString();
		} catch (Exception e) {
			throw new RemoteException(e.getMessage(), e);
		}
		
	}
	/**
	 * Builds one filter for a path under alias o from a list of numeric OIDs. Example: OIDs 3 and
	 * 7 give " o.melcOidMetoLiquCobr.paisOidPais IN LIST (3, 7) ". An empty list gives "
	 * is_undefined(melcOidMetoLiquCobr.paisOidPais)" instead.
	 */
	protected String getSingleSecurityClause(Vector securityOids, String path){

    String inList="";

    // With no OIDs, the filter keeps only rows whose path value is undefined, rather than leaving
    // the query unfiltered.
    if(securityOids.size()==0){
      StringBuffer clause=new StringBuffer(" is_undefined(");
      clause.append(path);
      clause.append(")");
      return clause.toString();
    }

    // Joins the values with ", ", adding no separator after the last. Each value must be a Number
    // and is narrowed with intValue(), so a value beyond int range would not keep its number.
    for(Iterator it=securityOids.iterator();it.hasNext();){
      inList=inList+((Number)it.next()).intValue();
      if(it.hasNext())
        inList=inList+", ";
    }

    // The numbers are written into the text directly, and the clause is wrapped in spaces so it
    // can follow " WHERE " or " AND " as appended by getOQL.
    StringBuffer clause=new StringBuffer(" o.");
    clause.append(path);
    clause.append(" IN LIST (");
    clause.append(inList);
    clause.append(") ");

    return clause.toString();
  }
  



}
