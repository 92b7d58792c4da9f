/*
 * Session bean that creates, updates, deletes and searches CccParamContaData records through
 * Castor JDO, and keeps each record's localization labels (GenDetaSiccData rows keyed by entity
 * name "CCC_PARAM_CONTA" and the record id) in step with it. The create, label-aware update and
 * remove methods open a Database from JDOUtils and resolve referenced objects in the same way:
 * they ask a related bean for an OQL string and parameter vector, run that query in their own
 * database, and close the database in a finally block. Searches go through the getOQL family,
 * which joins getOQLSelect, a WHERE fragment built from filled fields and, when asked, a
 * per-country security clause built from userProperties. Every OQL helper returns a Hashtable with
 * keys "oql" and "parameters", and the $n placeholders in the string follow the order of the
 * vector.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccCuentContaViewData;
import es.calteto.belcorp.mso.CccParamContaData;
import es.calteto.belcorp.mso.CccSubprData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class CccParamContaBean implements SessionBean {
  /**
   * Health check: logs the runtime class name to standard output and returns a message that names
   * it. It does not touch any database.
   */
  public String test() throws RemoteException{
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }
    
  /**
   * Persists a new record and returns its primary key Hashtable. The label-aware overload reads
   * the "id" entry of that table. Each reference set on the input is replaced by the matching
   * instance loaded in this same database before db.create, so the record is created with those
   * loaded instances rather than the caller's copies.
   */
  public Hashtable create(CccParamContaData cccParamConta, HashMap userProperties) throws RemoteException, MareException{
    Database db = null;
    Hashtable primaryKey = null;
    try {
      db = JDOUtils.getDatabase();

      // Only a non-null subprocess reference is resolved, and a null one is stored as null. The
      // related bean is used just to build the OQL and is removed straight away, before the query
      // runs here.
      if (cccParamConta.getSubpOidSubp() != null ){
        CccSubpr cccSubprRemote = (CccSubpr)EJBUtils.getEJB("CccSubprBean");
        Hashtable cccSubprHt = cccSubprRemote.getOQL(cccParamConta.getSubpOidSubp());
        cccSubprRemote.remove();
        // The query runs in this method's db, so the loaded object belongs to the same database
        // that performs the create below.
        Vector cccSubpr = JDOUtils.query(db, (String)cccSubprHt.get("oql"), (Vector)cccSubprHt.get("parameters"), null);

        // elementAt(0) throws ArrayIndexOutOfBoundsException when the reference matches no row.
        // The generic catch turns that into a RemoteException, and no record is created.
        cccParamConta.setSubpOidSubp( (CccSubprData)cccSubpr.elementAt(0));
      }


      // The direct account reference is resolved the same way, through the account view bean and
      // the same database.
      if (cccParamConta.getCucoOidCuenContDire() != null ){
        CccCuentContaView cccCuentContaViewRemote = (CccCuentContaView)EJBUtils.getEJB("CccCuentContaViewBean");
        Hashtable cccCuentContaViewHt = cccCuentContaViewRemote.getOQL(cccParamConta.getCucoOidCuenContDire());
        cccCuentContaViewRemote.remove();
        Vector cccCuentContaView = JDOUtils.query(db, (String)cccCuentContaViewHt.get("oql"), (Vector)cccCuentContaViewHt.get("parameters"), null);

        cccParamConta.setCucoOidCuenContDire( (CccCuentContaViewData)cccCuentContaView.elementAt(0));
      }




      // This runs only after both references have been replaced, so the created record holds the
      // loaded instances.
      db.create(cccParamConta);
      primaryKey = cccParamConta.mmgGetPrimaryKey();
      return primaryKey;
    } catch (MareException ex) {
      // MareException is rethrown unchanged so callers still see the application error type. Any
      // other exception is wrapped in a RemoteException named after this class.
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    } finally {
      // The database is closed on every path. If close itself fails, the RemoteException thrown
      // here replaces the return value or any exception already in flight, as any throw from a
      // finally block does in Java.
      try {
        if (db != null)
          db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }
  }


  /**
   * Creates the record through the two-argument create, which opens and closes its own database,
   * then stores each localization label with the new id. Labels are created through
   * GenDetaSiccBean, not directly in a database. An empty vector creates no labels. A null vector
   * throws NullPointerException inside the try after the record is created, and it is wrapped as a
   * RemoteException.
   */
  public Hashtable create(CccParamContaData cccParamConta, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException{
    Hashtable primaryKey = create(cccParamConta, userProperties);
    GenDetaSicc mmgGenDetaSicc = null;
    try {
      for (int i = 0; i < localizationLabels.size(); i++) {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) (localizationLabels.elementAt(i));
        // The new record's id overwrites any entity key the caller put on the label. For example,
        // a primary key {"id"=42} gives every label an entiPk of 42. The cast assumes the id is
        // stored as a Long.
        mmgGenDetaSiccData.setEntiPk( (Long) primaryKey.get("id"));
        // A fresh bean is obtained and removed for every label, so no bean reference outlives an
        // iteration.
        mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
        mmgGenDetaSicc.remove();
      }
      return primaryKey;
    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    }
  }


  /**
   * Updates the record alone through JDOUtils. This method opens no database of its own and
   * touches neither references nor labels.
   */
  public void update(CccParamContaData cccParamConta) throws RemoteException, MareException{
    try {
      JDOUtils.update(cccParamConta);
    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    }
  }


  /**
   * Updates the record and reconciles its labels with the given vector inside one database. A
   * label is treated as the same label when attribute, entity, entity key and language all match;
   * matched stored labels get the new text, unmatched incoming labels are created, and stored
   * labels missing from the vector are removed. An empty vector therefore removes every stored
   * label of this record.
   */
  public void update(CccParamContaData cccParamConta, Vector localizationLabels) throws RemoteException, MareException{
    Database db = null;
    // The key is read before the try, so an exception thrown here is not wrapped by the catch
    // below. Its "id" entry becomes every incoming label's entiPk.
    Hashtable primaryKey = cccParamConta.mmgGetPrimaryKey();
    try {
      db = JDOUtils.getDatabase();
      JDOUtils.update(cccParamConta, db);
      int i, j;
      // The probe carries only the entity name and this record's id as the filter values for the
      // OQL that GenDetaSiccBean builds.
      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("CCC_PARAM_CONTA");
      mmgGenDetaSiccData.setEntiPk(cccParamConta.getId());
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
      mmgGenDetaSicc.remove();
      // The stored labels are read once, before any label is created. Labels added in the first
      // pass are therefore never seen by the removal pass.
      Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
      // Create new labels or update the text of the existing ones
      for (i = 0; i < localizationLabels.size(); i++) {
        mmgGenDetaSiccData = (GenDetaSiccData) (localizationLabels.elementAt(i));
        mmgGenDetaSiccData.setEntiPk( (Long) primaryKey.get("id"));
        // The incoming label's language reference is replaced by the SegIdiomData loaded in this
        // database, so the comparison below and any create use that loaded instance. elementAt(0)
        // throws when the language matches nothing, and that exception ends up wrapped as a
        // RemoteException.
        SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
        Hashtable mmgSegIdiomHt = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
        mmgSegIdiom.remove();
        Vector mmgSegIdiomVector = JDOUtils.query(db, (String)mmgSegIdiomHt.get("oql"), (Vector)mmgSegIdiomHt.get("parameters"));
        mmgGenDetaSiccData.setIdioOidIdio( (SegIdiomData)mmgSegIdiomVector.elementAt(0) );
        boolean localizationAlreadyExist = false;
        GenDetaSiccData currentGenDetaSiccData = null;
        // This is a linear search over the stored labels that stops at the first match on all four
        // fields. With n incoming and m stored labels, each of the two passes does up to n·m
        // comparisons.
        for (j = 0; j < currentGenDetasSicc.size(); j++) {
          currentGenDetaSiccData = (GenDetaSiccData) (currentGenDetasSicc.elementAt(j));
          // Text is never part of the match, so a label whose text alone changed lands in the
          // update branch and is not created a second time.
          if (currentGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
              currentGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
              currentGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
              currentGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
              localizationAlreadyExist = true;
              break;
          }
        }
        if (localizationAlreadyExist) {
          // Only the text is copied onto the stored object loaded from db. No explicit update call
          // follows; the change is made on that loaded instance.
          currentGenDetaSiccData.setDeta(mmgGenDetaSiccData.getDeta());
        } else {
          // Unmatched labels are created in db with the resolved language and this record's id.
          db.create(mmgGenDetaSiccData);
        }
      }
      // Remove stored labels that are no longer present
      for (j = 0; j < currentGenDetasSicc.size(); j++) {
        // A stored label is kept if any incoming label matches it on the same four fields. The
        // inner loop does not stop early.
        mmgGenDetaSiccData = (GenDetaSiccData) (currentGenDetasSicc.elementAt(j));
        boolean localizationAlreadyExist = false;
        for (i = 0; i < localizationLabels.size(); i++) {
          GenDetaSiccData viewGenDetaSiccData = (GenDetaSiccData) (localizationLabels.elementAt(i));
          // Setting entiPk here repeats what the first pass did. The first pass has already
          // replaced each incoming language with a loaded SegIdiomData, so this comparison sees
          // the same kind of object on both sides, and the two passes must keep this order.
          viewGenDetaSiccData.setEntiPk( (Long) primaryKey.get("id"));
          if (mmgGenDetaSiccData.getAtri().equals(viewGenDetaSiccData.getAtri()) &&
              mmgGenDetaSiccData.getEnti().equals(viewGenDetaSiccData.getEnti()) &&
              mmgGenDetaSiccData.getEntiPk().equals(viewGenDetaSiccData.getEntiPk()) &&
              mmgGenDetaSiccData.getIdioOidIdio().equals(viewGenDetaSiccData.getIdioOidIdio()))
              localizationAlreadyExist = true;
        }
        // Removal uses the same database as the update and the creates above.
        if (!localizationAlreadyExist) {
          db.remove(mmgGenDetaSiccData);
        }
      }
    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    } finally {
      try {
        if (db != null)
          db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }
  }


  /**
   * Deletes the record's labels and then the record, inside one database. The passed object
   * supplies only its id and primary key. The record actually removed is the instance reloaded
   * from db.
   */
  public void remove(CccParamContaData cccParamConta) throws RemoteException, MareException{
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
        // This is the same probe as in the label update: entity name plus this record's id, used
        // as the filter values for GenDetaSiccBean's OQL.
        GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
        mmgGenDetaSiccData.setEnti("CCC_PARAM_CONTA");
        mmgGenDetaSiccData.setEntiPk(cccParamConta.getId());
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
        mmgGenDetaSicc.remove();
        Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
        // Labels are removed before the record. An empty label list moves straight on to the
        // record.
        for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
          mmgGenDetaSiccData = (GenDetaSiccData) (mmgGenDetasSicc.elementAt(i));
          db.remove(mmgGenDetaSiccData);
        }

      // A fresh object carrying only the primary key stops getOQLWhere from adding a condition for
      // every other non-null field of the caller's copy. Without it, any difference in those
      // fields would keep the reload from matching the stored row.
      Hashtable primaryKey = cccParamConta.mmgGetPrimaryKey();
      cccParamConta = new CccParamContaData();
      cccParamConta.mmgSetPrimaryKey(primaryKey);
      Hashtable cccParamContaHt = this.getOQL(cccParamConta);
      Vector cccParamContaVector = JDOUtils.query(db, (String)cccParamContaHt.get("oql"), (Vector)cccParamContaHt.get("parameters"));
      // The first match is removed. An empty result throws ArrayIndexOutOfBoundsException, which
      // the catch wraps as a RemoteException.
      cccParamConta = (CccParamContaData)cccParamContaVector.elementAt(0);
      db.remove(cccParamConta);
    }
    catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    } finally {
      try {
        if (db != null){
          db.close();
        }
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }
  }


  /**
   * Removes each element with the single-record remove, and each call uses its own database. A
   * failure stops the loop, so later elements are not processed. A non-CccParamContaData element
   * throws ClassCastException, which is not wrapped because this method has no try.
   */
  public void remove(Vector entities) throws RemoteException, MareException{
    for (int i = 0; i < entities.size(); i++) {
      remove( (CccParamContaData) (entities.elementAt(i)));
    }
  }


  /**
   * Unpaged search with structural security on. Page 1 with a page size of Integer.MAX_VALUE
   * returns every match.
   */
  public Vector query(CccParamContaData from, CccParamContaData to, HashMap userProperties) throws RemoteException, MareException{
    return this.query( from,  to,  userProperties, 1, java.lang.Integer.MAX_VALUE );
  }

  /**
   * A null applyStructuralSecurity counts as true, so security is skipped only when Boolean.FALSE
   * is passed.
   */
  public Vector query(CccParamContaData from, CccParamContaData to, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException{
    return this.query( from, to, userProperties, 1, java.lang.Integer.MAX_VALUE, (applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true));
  }


  /**
   * Paged search that always applies structural security.
   */
  public Vector query(CccParamContaData from, CccParamContaData to, HashMap userProperties, int pageNumber, int pageSize) throws RemoteException, MareException{
    return this.query(from, to, userProperties, pageNumber, pageSize, true);
  }


  /**
   * Core search that every other query overload reaches. It builds the from/to OQL with optional
   * security and runs it paged in a database of its own. It returns clones of the hits, with their
   * two references replaced by the objects that the related beans' searches return. The result is
   * a new vector, and the loaded records are left unchanged.
   */
  public Vector query(CccParamContaData from, CccParamContaData to, HashMap userProperties, int pageNumber, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException{
    Vector result = null;
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      // Security is applied only inside the OQL string, and it adds no parameters.
      Hashtable mmgOqlHT = this.getOQL(from, to, userProperties, applyStructuralSecurity);
      // Paging and userProperties go to JDOUtils.query. With pageNumber 1 and pageSize
      // Integer.MAX_VALUE, all hits come back.
      result = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), userProperties, pageNumber, pageSize);
      Vector newResult = new Vector();
      for (int i=0; i<result.size(); i++) {
        CccParamContaData record = (CccParamContaData) result.elementAt(i);
        
        GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        genDetaSicc.remove();
        

        
        // Each hit is cloned before its references are replaced, so the object loaded from db
        // keeps its own values and the caller gets the clone.
        CccParamContaData modifiedData = (CccParamContaData)record.clone();
                if (record.getSubpOidSubp() != null ){
                    CccSubpr cccSubpr = (CccSubpr)EJBUtils.getEJB("CccSubprBean");
                    // The reference object is passed as both the lower and the upper bound of the
                    // related bean's from/to search, with the same security flag. A bean is
                    // fetched and removed for each record and each reference.
                    Vector resultAtri = cccSubpr.query(record.getSubpOidSubp(), record.getSubpOidSubp(), userProperties, new Boolean(applyStructuralSecurity));
                    cccSubpr.remove();

                    // When the related search returns nothing, the clone keeps the reference
                    // copied by clone(), and no error is raised.
                    if (resultAtri.size() > 0){
                        modifiedData.setSubpOidSubp((CccSubprData)resultAtri.elementAt(0));
                    }
                }
        
                // The account reference is refreshed the same way, through the account view bean's
                // search.
                if (record.getCucoOidCuenContDire() != null ){
                    CccCuentContaView cccCuentContaView = (CccCuentContaView)EJBUtils.getEJB("CccCuentContaViewBean");
                    Vector resultAtri = cccCuentContaView.query(record.getCucoOidCuenContDire(), record.getCucoOidCuenContDire(), userProperties, new Boolean(applyStructuralSecurity));
                    cccCuentContaView.remove();

                    if (resultAtri.size() > 0){
                        modifiedData.setCucoOidCuenContDire((CccCuentContaViewData)resultAtri.elementAt(0));
                    }
                }
        
        // Hits are added in the order JDOUtils.query returned them.
        newResult.add(modifiedData);
      }
      result = newResult;
    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    } 
    finally {
      try {
        if (db != null)
          db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }
    // The return sits outside the try, so it is reached only when neither the query nor close
    // threw.
    return result;
  }


  /**
   * In this Integer variant, a null page number becomes 1 and a null page size becomes
   * Integer.MAX_VALUE, so passing both as null returns every match. Security stays on.
   */
  public Vector query(CccParamContaData from, CccParamContaData to, HashMap userProperties, Integer queryPageNumber, Integer queryPageSize) throws RemoteException, MareException{
    if (queryPageNumber == null)
      queryPageNumber = new Integer(1);

    if (queryPageSize == null)
      queryPageSize = new Integer(java.lang.Integer.MAX_VALUE);

    return this.query(from, to, userProperties, queryPageNumber.intValue(), queryPageSize.intValue());
  }

  /**
   * Applies the same null defaults as above. A null applyStructuralSecurity also counts as true.
   */
  public Vector query(CccParamContaData from, CccParamContaData to, HashMap userProperties, Integer queryPageNumber, Integer queryPageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException{
    if (queryPageNumber == null)
      queryPageNumber = new Integer(1);

    if (queryPageSize == null)
      queryPageSize = new Integer(java.lang.Integer.MAX_VALUE);

    return this.query(from, to, userProperties, queryPageNumber.intValue(), queryPageSize.intValue(), (applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue() ) );
  }

  /**
   * The container lifecycle callbacks are empty. The class has no fields, and each call obtains
   * its own database and helper beans.
   */
  public void ejbActivate() throws RemoteException{
  }

  public void ejbCreate() throws RemoteException{
  }

  public void ejbPassivate() throws RemoteException{
  }


  public void ejbRemove() throws RemoteException{
  }

  /**
   * The SessionContext is not stored, and nothing in this class reads it.
   */
  public void setSessionContext(SessionContext ctx) throws RemoteException{
  }


  /**
   * Every OQL built here selects whole CccParamContaData objects under the alias o. All where and
   * security fragments refer to that alias, so it cannot change here alone.
   */
  public String getOQLSelect(){
    StringBuffer stOQL = new StringBuffer();

    stOQL.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.CccParamContaData o ");

    return stOQL.toString();
  }


  /**
   * Returns an empty string, so the getOQL methods append no ORDER BY clause.
   */
  public String getOQLOrderBy(){
    StringBuffer stOQL = new StringBuffer();

    return stOQL.toString();
  }


  /**
   * Builds an exact-match where clause. Each non-null key or reference field becomes an equality
   * and each non-empty string field becomes a LIKE, joined with AND in field order. For example,
   * id 5 and valObse "A%" give " WHERE o.id=$1 AND o.valObse LIKE $2" with parameters [5, "A%"].
   * An object with nothing filled gives an empty string and an empty vector, so every row is
   * selected.
   */
  public Hashtable getOQLWhere(CccParamContaData cccParamConta){
    StringBuffer stOQL = new StringBuffer();
    Vector whereParameters = new Vector();
    boolean hasWhere = false;
    int counterParameter = 1;

    if (cccParamConta.getId() != null){
      // hasWhere chooses WHERE for the first condition and AND for the rest. counterParameter++
      // uses the value before raising it, so the counter stays one more than the parameter
      // vector's size.
      stOQL.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      stOQL.append("o.id").append("=$").append(counterParameter++);
      whereParameters.add(cccParamConta.getId());
    }

    if (cccParamConta.getSubpOidSubp() != null){
      stOQL.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      stOQL.append("o.subpOidSubp").append("=$").append(counterParameter++);
      whereParameters.add(cccParamConta.getSubpOidSubp());
    }

    // String fields are skipped when empty as well as when null. They are matched with LIKE, so
    // any wildcard characters in the value work as a pattern.
    if (cccParamConta.getValDebeHabe() != null && !cccParamConta.getValDebeHabe().equals("")){
      stOQL.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      stOQL.append("o.valDebeHabe").append(" LIKE ").append("$").append(counterParameter++);
      whereParameters.add(cccParamConta.getValDebeHabe());
    }

    if (cccParamConta.getValObteCuen() != null && !cccParamConta.getValObteCuen().equals("")){
      stOQL.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      stOQL.append("o.valObteCuen").append(" LIKE ").append("$").append(counterParameter++);
      whereParameters.add(cccParamConta.getValObteCuen());
    }

    if (cccParamConta.getValTextApun() != null && !cccParamConta.getValTextApun().equals("")){
      stOQL.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      stOQL.append("o.valTextApun").append(" LIKE ").append("$").append(counterParameter++);
      whereParameters.add(cccParamConta.getValTextApun());
    }

    if (cccParamConta.getValObse() != null && !cccParamConta.getValObse().equals("")){
      stOQL.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      stOQL.append("o.valObse").append(" LIKE ").append("$").append(counterParameter++);
      whereParameters.add(cccParamConta.getValObse());
    }

    if (cccParamConta.getIndConcFech() != null && !cccParamConta.getIndConcFech().equals("")){
      stOQL.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      stOQL.append("o.indConcFech").append(" LIKE ").append("$").append(counterParameter++);
      whereParameters.add(cccParamConta.getIndConcFech());
    }

    if (cccParamConta.getCucoOidCuenContDire() != null){
      stOQL.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      stOQL.append("o.cucoOidCuenContDire").append("=$").append(counterParameter++);
      whereParameters.add(cccParamConta.getCucoOidCuenContDire());
    }

    // The fragment in "oql" starts with a space so it can be appended directly after getOQLSelect.
    // "parameters" holds the values in placeholder order.
    Hashtable mmgOql = new Hashtable();
    mmgOql.put ("oql", stOQL.toString());
    mmgOql.put ("parameters", whereParameters);
    return mmgOql;
  }


  /**
   * Builds a range where clause between two sample objects. For each field, equal non-null values
   * on both sides give one condition; otherwise from gives a lower bound and to gives an upper
   * bound, each only when it is set. For example, ids 10 and 20 give " WHERE o.id>=$1 AND
   * o.id<=$2", while 7 and 7 give " WHERE o.id = $1".
   */
  public Hashtable getOQLWhereFromTo(CccParamContaData from, CccParamContaData to){
    StringBuffer stOQL = new StringBuffer();
    Vector wherePrevParameters = new Vector();
    boolean hasWhere = false;
    int counterParameter = 1;

    if (from.getId() != null && to.getId() != null && from.getId().equals(to.getId()) ){
      if (from.getId() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.id"). append(" = ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getId());
      }
    } else{

      // With from.id 10 and to.id null, only "o.id>=$1" is added, so an open end still lets the
      // other side filter.
      if (from.getId() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.id").append(">=").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getId());
      }

      if (to.getId() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.id").append("<=").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getId());
      }
    }


    // The subprocess reference follows the id scheme, comparing the reference objects themselves
    // with =, >= and <=.
    if (from.getSubpOidSubp() != null && to.getSubpOidSubp() != null && from.getSubpOidSubp().equals(to.getSubpOidSubp()) ){
      if (from.getSubpOidSubp() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.subpOidSubp"). append(" = ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getSubpOidSubp());
      }
    } else{

      if (from.getSubpOidSubp() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.subpOidSubp").append(">=").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getSubpOidSubp());
      }

      if (to.getSubpOidSubp() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.subpOidSubp").append("<=").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getSubpOidSubp());
      }
    }


    // String fields have no ordering here. Equal values give one LIKE, and different values give
    // one LIKE for each side, joined with AND. From "D" and to "H" give "o.valDebeHabe LIKE $1 AND
    // o.valDebeHabe LIKE $2", so a row must match both patterns. An empty or null side adds
    // nothing.
    if (from.getValDebeHabe() != null && to.getValDebeHabe() != null && from.getValDebeHabe().equals(to.getValDebeHabe()) ){
      if (from.getValDebeHabe() != null && !from.getValDebeHabe().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valDebeHabe").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValDebeHabe());
      }
    } else{

      // This is the branch for different or partly missing values, so each non-empty side adds its
      // own LIKE.
      if (from.getValDebeHabe() != null && !from.getValDebeHabe().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valDebeHabe").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValDebeHabe());
      }

      if (to.getValDebeHabe() != null && !to.getValDebeHabe().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valDebeHabe").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getValDebeHabe());
      }
    }


    if (from.getValObteCuen() != null && to.getValObteCuen() != null && from.getValObteCuen().equals(to.getValObteCuen()) ){
      if (from.getValObteCuen() != null && !from.getValObteCuen().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObteCuen").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValObteCuen());
      }
    } else{

      if (from.getValObteCuen() != null && !from.getValObteCuen().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObteCuen").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValObteCuen());
      }

      if (to.getValObteCuen() != null && !to.getValObteCuen().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObteCuen").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getValObteCuen());
      }
    }


    if (from.getValTextApun() != null && to.getValTextApun() != null && from.getValTextApun().equals(to.getValTextApun()) ){
      if (from.getValTextApun() != null && !from.getValTextApun().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valTextApun").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValTextApun());
      }
    } else{

      if (from.getValTextApun() != null && !from.getValTextApun().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valTextApun").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValTextApun());
      }

      if (to.getValTextApun() != null && !to.getValTextApun().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valTextApun").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getValTextApun());
      }
    }


    if (from.getValObse() != null && to.getValObse() != null && from.getValObse().equals(to.getValObse()) ){
      if (from.getValObse() != null && !from.getValObse().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObse").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValObse());
      }
    } else{

      if (from.getValObse() != null && !from.getValObse().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObse").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValObse());
      }

      if (to.getValObse() != null && !to.getValObse().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObse").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getValObse());
      }
    }


    if (from.getIndConcFech() != null && to.getIndConcFech() != null && from.getIndConcFech().equals(to.getIndConcFech()) ){
      if (from.getIndConcFech() != null && !from.getIndConcFech().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.indConcFech").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getIndConcFech());
      }
    } else{

      if (from.getIndConcFech() != null && !from.getIndConcFech().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.indConcFech").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getIndConcFech());
      }

      if (to.getIndConcFech() != null && !to.getIndConcFech().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.indConcFech").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getIndConcFech());
      }
    }


    // The account reference uses the same scheme as the id: one equality when both sides are
    // equal, otherwise >= and <= on the reference values.
    if (from.getCucoOidCuenContDire() != null && to.getCucoOidCuenContDire() != null && from.getCucoOidCuenContDire().equals(to.getCucoOidCuenContDire()) ){
      if (from.getCucoOidCuenContDire() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.cucoOidCuenContDire"). append(" = ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getCucoOidCuenContDire());
      }
    } else{

      if (from.getCucoOidCuenContDire() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.cucoOidCuenContDire").append(">=").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getCucoOidCuenContDire());
      }

      if (to.getCucoOidCuenContDire() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.cucoOidCuenContDire").append("<=").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getCucoOidCuenContDire());
      }
    }

    // Placeholders start again at $1 in every call. A fragment from here therefore cannot be
    // appended to another parameterized fragment without renumbering.
    Hashtable mmgOql = new Hashtable();
    mmgOql.put ("oql", stOQL.toString());
    mmgOql.put ("parameters", wherePrevParameters);
    return mmgOql;
  }

  /**
   * Builds exactly the same clause as the two-argument form, and userProperties is not read here.
   * This is the form that the secured getOQL calls.
   */
  public Hashtable getOQLWhereFromTo(CccParamContaData from, CccParamContaData to, HashMap userProperties){
    StringBuffer stOQL = new StringBuffer();
    Vector wherePrevParameters = new Vector();
    boolean hasWhere = false;
    int counterParameter = 1;

    if (from.getId() != null && to.getId() != null && from.getId().equals(to.getId()) ){
      if (from.getId() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.id"). append(" = ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getId());
      }
    } else{

      if (from.getId() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.id").append(">=").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getId());
      }

      if (to.getId() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.id").append("<=").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getId());
      }
    }


    if (from.getSubpOidSubp() != null && to.getSubpOidSubp() != null && from.getSubpOidSubp().equals(to.getSubpOidSubp()) ){
      if (from.getSubpOidSubp() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.subpOidSubp"). append(" = ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getSubpOidSubp());
      }
    } else{

      if (from.getSubpOidSubp() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.subpOidSubp").append(">=").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getSubpOidSubp());
      }

      if (to.getSubpOidSubp() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.subpOidSubp").append("<=").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getSubpOidSubp());
      }
    }


    if (from.getValDebeHabe() != null && to.getValDebeHabe() != null && from.getValDebeHabe().equals(to.getValDebeHabe()) ){
      if (from.getValDebeHabe() != null && !from.getValDebeHabe().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valDebeHabe").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValDebeHabe());
      }
    } else{

      if (from.getValDebeHabe() != null && !from.getValDebeHabe().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valDebeHabe").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValDebeHabe());
      }

      if (to.getValDebeHabe() != null && !to.getValDebeHabe().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valDebeHabe").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getValDebeHabe());
      }
    }


    if (from.getValObteCuen() != null && to.getValObteCuen() != null && from.getValObteCuen().equals(to.getValObteCuen()) ){
      if (from.getValObteCuen() != null && !from.getValObteCuen().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObteCuen").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValObteCuen());
      }
    } else{

      if (from.getValObteCuen() != null && !from.getValObteCuen().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObteCuen").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValObteCuen());
      }

      if (to.getValObteCuen() != null && !to.getValObteCuen().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObteCuen").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getValObteCuen());
      }
    }


    if (from.getValTextApun() != null && to.getValTextApun() != null && from.getValTextApun().equals(to.getValTextApun()) ){
      if (from.getValTextApun() != null && !from.getValTextApun().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valTextApun").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValTextApun());
      }
    } else{

      if (from.getValTextApun() != null && !from.getValTextApun().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valTextApun").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValTextApun());
      }

      if (to.getValTextApun() != null && !to.getValTextApun().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valTextApun").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getValTextApun());
      }
    }


    if (from.getValObse() != null && to.getValObse() != null && from.getValObse().equals(to.getValObse()) ){
      if (from.getValObse() != null && !from.getValObse().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObse").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValObse());
      }
    } else{

      if (from.getValObse() != null && !from.getValObse().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObse").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getValObse());
      }

      if (to.getValObse() != null && !to.getValObse().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.valObse").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getValObse());
      }
    }


    if (from.getIndConcFech() != null && to.getIndConcFech() != null && from.getIndConcFech().equals(to.getIndConcFech()) ){
      if (from.getIndConcFech() != null && !from.getIndConcFech().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.indConcFech").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getIndConcFech());
      }
    } else{

      if (from.getIndConcFech() != null && !from.getIndConcFech().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.indConcFech").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getIndConcFech());
      }

      if (to.getIndConcFech() != null && !to.getIndConcFech().equals("") ){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.indConcFech").append(" LIKE ").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getIndConcFech());
      }
    }


    if (from.getCucoOidCuenContDire() != null && to.getCucoOidCuenContDire() != null && from.getCucoOidCuenContDire().equals(to.getCucoOidCuenContDire()) ){
      if (from.getCucoOidCuenContDire() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.cucoOidCuenContDire"). append(" = ").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getCucoOidCuenContDire());
      }
    } else{

      if (from.getCucoOidCuenContDire() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.cucoOidCuenContDire").append(">=").append("$").append(counterParameter++);
        wherePrevParameters.add(from.getCucoOidCuenContDire());
      }

      if (to.getCucoOidCuenContDire() != null){
        stOQL.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        stOQL.append("o.cucoOidCuenContDire").append("<=").append("$").append(counterParameter++);
        wherePrevParameters.add(to.getCucoOidCuenContDire());
      }
    }

    Hashtable mmgOql = new Hashtable();
    mmgOql.put ("oql", stOQL.toString());
    mmgOql.put ("parameters", wherePrevParameters);
    return mmgOql;
  }


  /**
   * Exact-match query made of the select, the getOQLWhere fragment and the empty order-by, with
   * the where parameters passed through unchanged. remove uses it to reload a record by key.
   */
  public Hashtable getOQL(CccParamContaData cccParamConta){
    StringBuffer stOQL = new StringBuffer();

    stOQL.append(getOQLSelect());
    Hashtable mmgOqlWhereHT = getOQLWhere(cccParamConta);
    stOQL.append((String)mmgOqlWhereHT.get("oql"));
    Vector whereParameters = (Vector)mmgOqlWhereHT.get("parameters");
    stOQL.append(getOQLOrderBy());

    Hashtable mmgOql = new Hashtable();
    mmgOql.put ("oql", stOQL.toString());
    mmgOql.put ("parameters", whereParameters);
    return mmgOql;
  }


  /**
   * Range query without the security clause: the select plus getOQLWhereFromTo(from, to).
   */
  public Hashtable getOQL(CccParamContaData from, CccParamContaData to){
    StringBuffer stOQL = new StringBuffer();

    stOQL.append (getOQLSelect());
    Hashtable mmgOqlWhereHT = getOQLWhereFromTo (from, to);
    stOQL.append ((String)mmgOqlWhereHT.get("oql"));
    Vector whereParameters = (Vector)mmgOqlWhereHT.get("parameters");
    stOQL.append (getOQLOrderBy());

    Hashtable mmgOql = new Hashtable();
    mmgOql.put ("oql", stOQL.toString());
    mmgOql.put ("parameters", whereParameters);
    return mmgOql;
  }

  /**
   * Shortcut that always applies the structural security clause.
   */
  public Hashtable getOQL(CccParamContaData from, CccParamContaData to, HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException{
    return getOQL(from, to, userProperties, true);
  }

  /**
   * Range query used by the core search. The security clause adds no placeholders, so the
   * parameter vector from getOQLWhereFromTo still matches the OQL after the clause is appended.
   */
  public Hashtable getOQL(CccParamContaData from, CccParamContaData to, HashMap userProperties, boolean applyStructuralSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException{
    StringBuffer stOQL = new StringBuffer();

    stOQL.append (getOQLSelect());
    Hashtable mmgOqlWhereHT = getOQLWhereFromTo (from, to, userProperties);
    stOQL.append ((String)mmgOqlWhereHT.get("oql"));
    Vector whereParameters = (Vector)mmgOqlWhereHT.get("parameters");
    if (applyStructuralSecurity){
        String securityClause = this.getSecurityClause(userProperties);
        // A blank clause is skipped, which leaves the query exactly as built so far.
        if ( (securityClause.trim().equals(""))==false)
        {
            // The joining word depends on whether a range condition already produced " WHERE ".
            // With no range conditions, the security clause opens the WHERE itself.
            if (stOQL.toString().indexOf(" WHERE ") != -1)
                stOQL.append(" AND ");
            else
                stOQL.append(" WHERE ");
        
            stOQL.append(securityClause);
        }
    }

    stOQL.append (getOQLOrderBy());
    
    Hashtable mmgOql = new Hashtable();
    mmgOql.put ("oql", stOQL.toString());
    mmgOql.put ("parameters", whereParameters);
    return mmgOql;
  }


/**
 * Builds the structural security clause for the user's country, read from userProperties under
 * "loidPais" as a Long. The account reference must be among that country's accounts, and the
 * subprocess's process must be among that country's processes. userProperties must hold "userID"
 * as a Property and "loidPais" as a Long. A missing or wrongly typed entry throws, and the
 * exception is rethrown as a RemoteException carrying its message.
 */
protected String getSecurityClause(HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException{
    {
        try{
            StringBuffer whereClause = new StringBuffer("");
            boolean firstClause = true;

            Vector params = new Vector();
            
            
            // The JDBC service is looked up by topic name on every call.
            es.calteto.mare.common.mii.services.jdbcservice.DBService db =
                (es.calteto.mare.common.mii.services.jdbcservice.DBService) 
                    es.calteto.mare.common.mii.MareMii.
                        getService(
                            new es.calteto.mare.common.mii.MareTopic("JDBCService"));

            es.calteto.mare.common.mii.services.jdbcservice.IRecordSet iRecordSet =
                null;

            String values = "";

            params.clear();
           params.add(((es.calteto.mare.common.mgu.manager.Property)userProperties.get("userID")).getValue());
           
            iRecordSet = new es.calteto.mare.common.mii.services.jdbcservice.RecordSet();
            iRecordSet.addColumn(new Long (0));
            iRecordSet.addRow(new Vector(0));
            iRecordSet.setValueAt((Long)userProperties.get("loidPais"),0,0);
                
            // firstClause controls the joining words: nothing goes before the first fragment and "
            // AND " before the second, so the result reads "<account clause> AND <process
            // clause>".
            if (!firstClause)
              whereClause.append(" AND ");
            else
              firstClause = false;

            // Restrict to the accounts of the user's country
            iRecordSet = db.executeStaticQuery("SELECT OID_CUEN_CONT from CCC_CUENT_CONTA where PAIS_OID_PAIS = " +  ((Long)userProperties.get("loidPais")).toString());
            // Only column 0 of the result, the list of OIDs, is used. getSingleSecurityClause
            // turns it into an IN LIST test on the account reference.
            whereClause.append(getSingleSecurityClause(
                iRecordSet.getColumn(0), 
                "cucoOidCuenContDire"));

            params.clear();
            params.add(((es.calteto.mare.common.mgu.manager.Property)userProperties.get("userID")).getValue());
            
            iRecordSet = new es.calteto.mare.common.mii.services.jdbcservice.RecordSet();
            iRecordSet.addColumn(new Long (0));
            iRecordSet.addRow(new Vector(0));
            iRecordSet.setValueAt((Long)userProperties.get("loidPais"),0,0);
                
            if (!firstClause)
              whereClause.append(" AND ");
            else
              firstClause = false;

            // Restrict to the processes of the user's country
            iRecordSet = db.executeStaticQuery("SELECT OID_PROC from CCC_PROCE where PAIS_OID_PAIS = " + ((Long)userProperties.get("loidPais")).toString());
            // The attribute path goes from the subprocess to its process. This second test
            // therefore checks the process reached through subpOidSubp, not the subprocess id.
            whereClause.append(getSingleSecurityClause(
                iRecordSet.getColumn(0), 
                "subpOidSubp.ccprOidProc"));

            // Both fragments are always appended, so the clause returned here is never empty.
            return whereClause.toString();                               
        }catch(es.calteto.mare.common.exception.MareException ex)
        {
            throw ex;
        }
        catch(Exception e)
        {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }    
}
  

  /**
   * Turns a vector of numeric OIDs into an OQL test on an attribute of alias o that also lets rows
   * with no value through. Each value is narrowed with intValue, so a Long beyond int range wraps.
   * For [3, 7] and "cucoOidCuenContDire", the loop builds "3, 7" and the result is "(
   * o.cucoOidCuenContDire IN LIST (3, 7 ) or is_undefined (o.cucoOidCuenContDire) )".
   */
  protected String getSingleSecurityClause(Vector  result, String attribute)
  {
    // With an empty vector only an is_undefined test on the attribute remains, so only rows
    // without a value pass.
    if (result.size() != 0)
    {
      String values = "";

      for(java.util.Iterator it=result.iterator(); it.hasNext();)
      {
        // The separator is added only while more values follow, so no comma trails the list.
        values+=((Number)it.next()).intValue();

        if (it.hasNext())
            values+=", ";
      }

      return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
    }
    else
        return " is_undefined(" + attribute + ")";
  }     
  
       

}
