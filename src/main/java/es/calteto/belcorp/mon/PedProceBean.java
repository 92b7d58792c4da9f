/*
 * Provides create, update, remove and query operations for PedProceData records through a Castor
 * JDO Database from JDOUtils, and builds OQL text with positional $n parameters for itself and for
 * other beans. Creation first swaps each related reference for the object loaded by running that
 * related bean's OQL, then persists the record. Localized labels, held as GenDetaSiccData rows
 * keyed by entity "PED_PROCE" and the record id, are created, merged or deleted alongside the
 * record. Queries combine a from/to range filter with a description filter run as plain SQL in the
 * user's language, then fill each row's description and related objects. Methods that open a
 * Database close it in finally, and every method that catches exceptions rethrows MareException
 * unchanged while wrapping any other exception in RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.PedGrupoProceData;
import es.calteto.belcorp.mso.PedProceData;
import es.calteto.belcorp.mso.PedProceViewData;
import es.calteto.belcorp.mso.PedProgrData;
import es.calteto.belcorp.mso.PedSubtiPosicViewData;
import es.calteto.belcorp.mso.PedTipoPosicData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class PedProceBean implements SessionBean {

  /**
   * Returns a fixed message naming the runtime class and prints one line to standard output; it
   * touches no database, so it only shows that the bean can be reached and invoked.
   */
  public String test() throws java.rmi.RemoteException {
    System.out.println("EJB " + getClass().getName() + " llamado");
    return "El ejb " + getClass().getName() + " funciona correctamente";
  }

  /**
   * Each of the five related references that is non-null is resolved the same way: get the related
   * bean, ask it for the OQL that selects that reference, release the bean, run the query on this
   * method's db and store the first row back into the field. Only then is the record created, so
   * it points at loaded objects. userProperties is not read here. If a lookup returns no rows,
   * elementAt(0) throws ArrayIndexOutOfBoundsException, which reaches the caller wrapped in
   * RemoteException.
   */
  public Hashtable create(PedProceData pedProce, HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    Database db = null;

    try {
      db = JDOUtils.getDatabase();

      //Relacion entre PedGrupoProce y PedProce
      if (pedProce.getGrprOidGrupProc() != null ) {
        // The remote bean is removed straight after getOQL because only the OQL text and its
        // parameter vector are needed; the query itself runs on the db opened above, the same one
        // that later performs create.
        PedGrupoProce pedGrupoProceRemote = (PedGrupoProce) EJBUtils.getEJB("PedGrupoProceBean");
        Hashtable oqlHT = pedGrupoProceRemote.getOQL(pedProce.getGrprOidGrupProc());
        pedGrupoProceRemote.remove();
        Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
        //No se debe devolver un array en este caso
        pedProce.setGrprOidGrupProc((PedGrupoProceData) result.elementAt(0)); 
      }

      //Relacion entre PedProgr y PedProce
      if (pedProce.getProgOidProg() != null ) {
        PedProgr pedProgrRemote = (PedProgr) EJBUtils.getEJB("PedProgrBean");
        Hashtable oqlHT = pedProgrRemote.getOQL(pedProce.getProgOidProg());
        pedProgrRemote.remove();
        Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
        //No se debe devolver un array en este caso
        pedProce.setProgOidProg((PedProgrData) result.elementAt(0)); 
      }

      //Relacion entre PedTipoPosic y PedProce
      if (pedProce.getTposOidTipoPosi() != null ) {
        PedTipoPosic pedTipoPosicRemote = (PedTipoPosic) EJBUtils.getEJB("PedTipoPosicBean");
        Hashtable oqlHT = pedTipoPosicRemote.getOQL(pedProce.getTposOidTipoPosi());
        pedTipoPosicRemote.remove();
        Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
        //No se debe devolver un array en este caso
        pedProce.setTposOidTipoPosi((PedTipoPosicData) result.elementAt(0)); 
      }

      //Relacion entre PedProceView y PedProce
      if (pedProce.getProcOidProc() != null ) {
        PedProceView pedProceViewRemote = (PedProceView) EJBUtils.getEJB("PedProceViewBean");
        Hashtable oqlHT = pedProceViewRemote.getOQL(pedProce.getProcOidProc());
        pedProceViewRemote.remove();
        Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
        //No se debe devolver un array en este caso
        pedProce.setProcOidProc((PedProceViewData) result.elementAt(0)); 
      }

      //Relacion entre PedSubtiPosicView y PedProce
      if (pedProce.getStpoOidSubtPosi() != null ) {
        PedSubtiPosicView pedSubtiPosicViewRemote = (PedSubtiPosicView) EJBUtils.getEJB("PedSubtiPosicViewBean");
        Hashtable oqlHT = pedSubtiPosicViewRemote.getOQL(pedProce.getStpoOidSubtPosi());
        pedSubtiPosicViewRemote.remove();
        Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
        //No se debe devolver un array en este caso
        pedProce.setStpoOidSubtPosi((PedSubtiPosicViewData) result.elementAt(0)); 
      }

      // Runs only after all five references have been replaced, so the persisted record links to
      // objects loaded through this same db.
      db.create(pedProce);

      // The overloads that handle labels read this table under the key "id" and cast the value to
      // Long.
      Hashtable primaryKey = pedProce.mmgGetPrimaryKey();

      return primaryKey;
    }
    catch (MareException ex) {
      // Application errors pass through unchanged; any other exception is wrapped in a
      // RemoteException whose message is this class name.
      throw ex;
    }
    catch (Exception e) {
      throw new RemoteException (this.getClass().getName() , e);
    }
    finally {
      // Closing in finally releases the Database on success, on a thrown exception and on an early
      // return. If close itself fails, the new RemoteException replaces whatever exception was
      // already propagating.
      try {
        if (db != null) {
          db.close();
        }
      }
      catch(Exception e2) {
        throw new RemoteException (this.getClass().getName() , e2);
      }
    }
  }


  /**
   * Creates the record through the two-argument overload, which opens and closes its own Database,
   * and only then writes the labels. Each GenDetaSiccData in localizationLabels gets the new
   * record's id as entiPk and is created through a fresh GenDetaSicc bean. With an empty vector no
   * labels are written and the key is returned as is. A failure on a later label leaves the record
   * and any earlier labels already created by their own calls.
   */
  public Hashtable create(PedProceData pedProce, Vector localizationLabels, HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    Hashtable primaryKey = this.create(pedProce, userProperties);

    try {
      
      for (int i = 0; i < localizationLabels.size(); i++) {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
        // Labels must point at the record just created; the cast assumes the key table holds a
        // Long under "id".
        mmgGenDetaSiccData.setEntiPk( (Long) primaryKey.get("id") );
        // A new bean per label, removed after its single create.
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
        mmgGenDetaSicc.remove();
      }

    }
    catch (MareException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new RemoteException (this.getClass().getName() , e);
    }
    return primaryKey;
  }

  /**
   * Updates only the record itself through JDOUtils without an explicit Database; its localized
   * labels are left as they are.
   */
  public void update(PedProceData pedProce) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    try {
      JDOUtils.update(pedProce);
    }
    catch (MareException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new RemoteException (this.getClass().getName() , ex);
    }
  }

  /**
   * Updates the record, then merges its labels. Current labels are loaded once; each incoming
   * label is matched on atri, enti, entiPk and language, and a match receives the incoming text
   * while a new label is created; finally each current label that no incoming label matches is
   * removed. Example: current {ES attr 1, EN attr 1}, incoming {ES attr 1 with new text, FR attr
   * 1} gives ES text updated, FR created, EN removed. An empty incoming vector removes every
   * current label.
   */
  public void update(PedProceData pedProce, Vector localizationLabels) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    Database db = null;
    // Read before the try block; its "id" value becomes the entiPk of every incoming label, while
    // the lookup of current labels uses getId().
    Hashtable primaryKey = pedProce.mmgGetPrimaryKey();

    try {
      db = JDOUtils.getDatabase();

      // The update runs on the same db as the label changes below.
      JDOUtils.update(pedProce, db);

     // A template holding only entity and entiPk; GenDetaSicc turns it into the OQL that selects
     // every label of this record.
     GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("PED_PROCE");
      mmgGenDetaSiccData.setEntiPk(pedProce.getId());
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
      mmgGenDetaSicc.remove();
      // A snapshot taken before the merge: labels created in the loop below are not added to it,
      // so the removal pass only ever considers labels that existed before this call.
      Vector currentGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));

      for (int i = 0; i < localizationLabels.size(); i++) {
        GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
        // The incoming label's enti is not set here, so the caller must supply "PED_PROCE" for it
        // to match an existing label; otherwise it is treated as new.
        newGenDetaSiccData.setEntiPk( (Long) primaryKey.get("id") );

        // Replaces the incoming language reference with the SegIdiomData loaded by this db, so
        // both the matching below and db.create work with the loaded object. A language with no
        // row makes elementAt(0) throw, wrapped as RemoteException.
        SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
        Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
        mmgSegIdiom.remove();
        Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
        //Relacion 1:1
        newGenDetaSiccData.setIdioOidIdio((SegIdiomData) result.elementAt(0)); 

        boolean exist = false;
        GenDetaSiccData currentGenDetaSiccData = null;
        for (int j = 0; j < currentGenDetasSicc.size(); j++) {
          currentGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(j);

          // All four fields must be equal. The getters on the current label are dereferenced, so a
          // stored label with a null atri, enti, entiPk or language throws NullPointerException
          // here.
          if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
              currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
              currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
              currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {

            //Si ya existian en el vector actual, no tengo que crearlos
            exist = true;
            break;
          }
        }
        if (exist == false) {
          db.create(newGenDetaSiccData);
        }
        else {
          // On a match only the text changes; the other three compared fields are already equal.
          currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
        }
      }

      //Borramos los que no han quedado definidos
      for (int i = 0; i < currentGenDetasSicc.size(); i++) {
        // Second pass over the same snapshot: a current label is kept only when some incoming
        // label matches it on the same four fields used above.
        GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(i);

        boolean exist = false;
        for (int j = 0; j < localizationLabels.size(); j++) {
          GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(j);
          // Sets the same id the first loop set, so both passes compare against identical entiPk
          // values; the incoming languages were already replaced by loaded objects in the first
          // pass.
          newGenDetaSiccData.setEntiPk( (Long) primaryKey.get("id") );

          if (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
              removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
              removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
              removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
            exist = true;
            break;
          }
        }
        if (exist == false) {
          // Unmatched labels are deleted; a label that was only updated above is never removed
          // here because it matched.
          db.remove(removeGenDetaSiccData);
        }
      }
    }
    catch (MareException ex) {
      throw ex;
    }
    catch(Exception e) {
      throw new RemoteException (this.getClass().getName() , e);
    }
    finally {
      try {
        if (db != null) {
          db.close();
        }
      }
      catch(Exception e2) {
        throw new RemoteException (this.getClass().getName() , e2);
      }
    }
  }


  /**
   * Deletes every label stored for "PED_PROCE" and this record's id, then reloads the record by
   * its primary key and removes the loaded instance. Labels go first, inside the same db. If the
   * reload finds no row, elementAt(0) throws, wrapped in RemoteException, and the db is still
   * closed.
   */
  public void remove(PedProceData pedProce) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    Database db = null;
    try {
      db = JDOUtils.getDatabase();

      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("PED_PROCE");
      mmgGenDetaSiccData.setEntiPk(pedProce.getId());
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
      mmgGenDetaSicc.remove();
      Vector mmgGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
      for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
        mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
        db.remove(mmgGenDetaSiccData);
      }

      Hashtable primaryKey = pedProce.mmgGetPrimaryKey();
      // A blank object carrying only the copied key, so getOQLWhere adds no filters from the
      // caller's other fields such as codProc or the related references.
      pedProce = new PedProceData();
      pedProce.mmgSetPrimaryKey(primaryKey);
      Hashtable oqlHT = getOQL(pedProce);
      Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
      PedProceData resultEntity = (PedProceData) result.elementAt(0);
      db.remove(resultEntity);
    }
    catch (MareException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new RemoteException (this.getClass().getName() , e);
    }
    finally {
      try {
        if (db != null) {
          db.close();
        }
      }
      catch(Exception e2) {
        throw new RemoteException (this.getClass().getName() , e2);
      }
    }
  }

  /**
   * Removes each element in order, each call opening and closing its own Database; an exception
   * stops the loop and leaves earlier elements already removed. An empty vector does nothing.
   */
  public void remove(Vector entities) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    for (int i = 0; i < entities.size(); i++) {
      this.remove((PedProceData) entities.elementAt(i));
    }
  }

  /**
   * Unpaged form: page 1 with Integer.MAX_VALUE as page size and structural security on.
   */
  public Vector query(PedProceData pedProceFrom, PedProceData pedProceTo, HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    return query(pedProceFrom, pedProceTo, userProperties, 1, Integer.MAX_VALUE);
  }

  /**
   * Unpaged form where a null flag counts as true.
   */
  public Vector query(PedProceData pedProceFrom, PedProceData pedProceTo, HashMap userProperties, Boolean applyStructuralSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    return query(pedProceFrom, pedProceTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
  }

  /**
   * Paged form with structural security on.
   */
  public Vector query(PedProceData pedProceFrom, PedProceData pedProceTo, HashMap userProperties, int pageCount, int pageSize) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    return query(pedProceFrom, pedProceTo, userProperties, pageCount, pageSize, true);
  }

  /**
   * Builds the range OQL with the localization clause, returns an empty vector without querying
   * when that clause rules out every row, and otherwise runs the paged query. Each row then gets
   * its description in the user's language, is cloned, and has each non-null related reference in
   * the clone replaced by the object the related bean's query returns. The flag is passed to
   * getOQL and to every related query. Returns the clones in query order.
   */
  public Vector query(PedProceData pedProceFrom, PedProceData pedProceTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    Vector pedProce = null;
    Database db = null;

    try {
      db = JDOUtils.getDatabase();
      Hashtable oqlHT = this.getOQL(pedProceFrom, pedProceTo, userProperties, applyStructuralSecurity);
      
      // getLocalizationClause yields " 0 = 1 " when a description filter matched no label; finding
      // that text skips the database query. The finally block still closes the db on this early
      // return.
      if ((((String)oqlHT.get("oql"))).indexOf("0 = 1") != -1) {
        Vector resultadoVacio = new Vector();
        return resultadoVacio;
      }
      
      // userProperties, pageCount and pageSize are handed to JDOUtils, which returns one page of
      // rows.
      pedProce = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), userProperties, pageCount, pageSize);

      // Internazionalización de las info en los combos
      Vector pedProce1 = new Vector();

      for (int i = 0; i < pedProce.size(); i++) {
        PedProceData combo = (PedProceData)pedProce.elementAt(i);
                        
                  
                  // One bean per row, removed after its query. The "Idioma" property must exist
                  // and hold a String that parses as a Long; otherwise NullPointerException or
                  // NumberFormatException ends the call as RemoteException. Example: "Idioma" of
                  // "1" gives SegIdiomData id 1.
                  GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        GenDetaSiccWithDefaultData genDetaSiccData = new GenDetaSiccWithDefaultData();
        // Attribute number 1 is the same value getLocalizationClause uses for ATTR_NUM_ATRI, so
        // the description shown and the description filtered on come from the same attribute.
        genDetaSiccData.setAtri(new Long(1));
        genDetaSiccData.setEnti("PED_PROCE");
        genDetaSiccData.setEntiPk(combo.getId());
                  Property idioma = (Property) userProperties.get("Idioma");
        SegIdiomData segIdiomData = new SegIdiomData();
        segIdiomData.setId(new Long((String) idioma.getValue()));
        genDetaSiccData.setIdioOidIdio(segIdiomData);

        // The same object serves as both bounds, making it a single-label lookup; only the first
        // row is used, and with no row the stored descripcion stays as loaded.
        Vector resultado = genDetaSicc.query(genDetaSiccData, genDetaSiccData, userProperties);
        if (resultado.size() > 0) {
          combo.setDescripcion((String)((GenDetaSiccWithDefaultData) resultado.elementAt(0)).getDeta());
          } 
                  genDetaSicc.remove();
                  
        // Cloned after the description is set so the clone carries it; the references below are
        // replaced only on the clone, while combo keeps the values it was loaded with.
        PedProceData cn = (PedProceData)combo.clone();
                  
        if ( combo.getGrprOidGrupProc()!= null) {
          PedGrupoProce pedGrupoProce = (PedGrupoProce)EJBUtils.getEJB("PedGrupoProceBean");
          // The reference is passed as both from and to so the related bean queries that one
          // object. If it returns nothing, for example when its own filtering excludes the row,
          // the clone keeps the original reference.
          Vector resultAtri = pedGrupoProce.query( combo.getGrprOidGrupProc(), combo.getGrprOidGrupProc(), userProperties, new Boolean(applyStructuralSecurity));
          pedGrupoProce.remove();

          if (resultAtri.size() > 0) {
            cn.setGrprOidGrupProc((PedGrupoProceData)resultAtri.elementAt(0));
          }
        }
        if ( combo.getProgOidProg()!= null) {
          PedProgr pedProgr = (PedProgr)EJBUtils.getEJB("PedProgrBean");
          Vector resultAtri = pedProgr.query( combo.getProgOidProg(), combo.getProgOidProg(), userProperties, new Boolean(applyStructuralSecurity));
          pedProgr.remove();

          if (resultAtri.size() > 0) {
            cn.setProgOidProg((PedProgrData)resultAtri.elementAt(0));
          }
        }
        if ( combo.getTposOidTipoPosi()!= null) {
          PedTipoPosic pedTipoPosic = (PedTipoPosic)EJBUtils.getEJB("PedTipoPosicBean");
          Vector resultAtri = pedTipoPosic.query( combo.getTposOidTipoPosi(), combo.getTposOidTipoPosi(), userProperties, new Boolean(applyStructuralSecurity));
          pedTipoPosic.remove();

          if (resultAtri.size() > 0) {
            cn.setTposOidTipoPosi((PedTipoPosicData)resultAtri.elementAt(0));
          }
        }
        if ( combo.getProcOidProc()!= null) {
          PedProceView pedProceView = (PedProceView)EJBUtils.getEJB("PedProceViewBean");
          Vector resultAtri = pedProceView.query( combo.getProcOidProc(), combo.getProcOidProc(), userProperties, new Boolean(applyStructuralSecurity));
          pedProceView.remove();

          if (resultAtri.size() > 0) {
            cn.setProcOidProc((PedProceViewData)resultAtri.elementAt(0));
          }
        }
        if ( combo.getStpoOidSubtPosi()!= null) {
          PedSubtiPosicView pedSubtiPosicView = (PedSubtiPosicView)EJBUtils.getEJB("PedSubtiPosicViewBean");
          Vector resultAtri = pedSubtiPosicView.query( combo.getStpoOidSubtPosi(), combo.getStpoOidSubtPosi(), userProperties, new Boolean(applyStructuralSecurity));
          pedSubtiPosicView.remove();

          if (resultAtri.size() > 0) {
            cn.setStpoOidSubtPosi((PedSubtiPosicViewData)resultAtri.elementAt(0));
          }
        }

        pedProce1.add(cn);

      }

      // The returned vector holds the enriched clones, not the rows JDOUtils returned.
      pedProce = pedProce1;

    }
    catch (MareException ex) {
      throw ex;
    }
    catch(Exception e) {
      throw new RemoteException (this.getClass().getName() , e);
    }
    finally {
      try {
        if (db != null) {
          db.close();
        }
      }
      catch(Exception e2) {
        throw new RemoteException (this.getClass().getName() , e2);
      }
    }

    return pedProce;
  }

  /**
   * Null page number becomes 1 and null page size becomes Integer.MAX_VALUE, which matches the
   * unpaged overloads.
   */
  public Vector query(PedProceData pedProceFrom, PedProceData pedProceTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    return query(pedProceFrom, pedProceTo, userProperties, pageCount == null ? 1 : pageCount.intValue(), pageSize == null ? Integer.MAX_VALUE : pageSize.intValue());
  }

  /**
   * Same null defaults as above, and a null security flag counts as true.
   */
  public Vector query(PedProceData pedProceFrom, PedProceData pedProceTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    return query(pedProceFrom, pedProceTo, userProperties, pageCount == null ? 1 : pageCount.intValue(), pageSize == null ? Integer.MAX_VALUE : pageSize.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
  }

  /**
   * The bean keeps no instance fields, so the lifecycle callbacks and the session context setter
   * have nothing to store, save or restore.
   */
  public void ejbActivate() throws java.rmi.RemoteException {
  }

  public void ejbCreate() throws java.rmi.RemoteException {

  }

  public void ejbPassivate() throws java.rmi.RemoteException {
  }

  public void ejbRemove() throws java.rmi.RemoteException {
  }

  public void setSessionContext(SessionContext sessionContext) throws java.rmi.RemoteException {
  }

  /**
   * Fixed prefix selecting whole PedProceData objects under the alias o; every where fragment
   * built below refers to o.
   */
  public String getOQLSelect() {
    StringBuffer oql = new StringBuffer();
    oql.
        append(" SELECT o ").
        append(" FROM   es.calteto.belcorp.mso.PedProceData o ");
    return oql.
        toString();
  }

  /**
   * Always empty, so results come back in whatever order the query yields; each getOQL still
   * appends it last.
   */
  public String getOQLOrderBy() {
    StringBuffer oql = new StringBuffer();
    return oql.
        toString();
  }

  /**
   * Each non-null field adds one comparison joined by WHERE for the first and AND for the rest,
   * and paramCount rises with every added parameter so $n always matches the parameter's position.
   * Example: id 5 and codProc "A%" give " WHERE o.id=$1 AND o.codProc LIKE $2" with parameters [5,
   * "A%"]. With every field null the text is empty and the query selects every row.
   */
  public Hashtable getOQLWhere(PedProceData one) {
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean hasWhere = false;
    int paramCount = 1;
    if (one.getId() != null) {
      oql.
          append(hasWhere ? " AND " : " WHERE ").
          append(new StringBuffer().
                 append("o.id=$").append(paramCount).
                 toString());
      hasWhere = true;
      paramCount++;
      parameters.
          add(one.getId());
    }
    // Compared with LIKE, so a caller may pass wildcards; an empty string adds no filter at all.
    if (one.getCodProc() != null && !one.getCodProc().equals("")) {
      oql.
          append(hasWhere ? " AND " : " WHERE ").
          append(new StringBuffer().
                 append("o.codProc LIKE $").append(paramCount).
                 toString());
      hasWhere = true;
      paramCount++;
      parameters.
          add(one.getCodProc());
    }
    if (one.getGrprOidGrupProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.grprOidGrupProc=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getGrprOidGrupProc());
    }
    if (one.getProgOidProg() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.progOidProg=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProgOidProg());
    }
    if (one.getTposOidTipoPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.tposOidTipoPosi=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getTposOidTipoPosi());
    }
    if (one.getProcOidProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.procOidProc=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProcOidProc());
    }
    if (one.getStpoOidSubtPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.stpoOidSubtPosi=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getStpoOidSubtPosi());
    }


    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql",
              oql.
              toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  /**
   * Range filter over the same fields. When both bounds are non-null and equal the field gets one
   * equality; otherwise the first object gives a >= bound and the second a <= bound, and a null
   * side adds nothing. Example: id 10 to 20 gives " WHERE o.id>=$1 AND o.id<=$2" with [10, 20]; id
   * 7 to 7 gives " WHERE o.id = $1" with [7].
   */
  public Hashtable getOQLWhereFromTo(PedProceData one, PedProceData another) {
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean hasWhere = false;
    int paramCount = 1;
    if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
       if (one.getId() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.id = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getId());
      }
    } else {
      if (one.getId() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.id>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getId());
      }
      if (another.getId() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.id<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getId());
      }
    }
    // codProc never becomes a range: unequal non-empty bounds each add their own LIKE, and both
    // patterns must match the same value. Equal bounds add a single LIKE.
    if (one.getCodProc() != null && another.getCodProc() != null && one.getCodProc().equals(another.getCodProc())) {
       if (one.getCodProc() != null && !one.getCodProc().equals("")) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.codProc LIKE $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getCodProc());
      }
    } else {
      if (one.getCodProc() != null && !one.getCodProc().equals("")) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.codProc LIKE $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getCodProc());
      }
      if (another.getCodProc() != null && !another.getCodProc().equals("")) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.codProc LIKE $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getCodProc());
      }
    }
    if (one.getGrprOidGrupProc() != null && another.getGrprOidGrupProc() != null && one.getGrprOidGrupProc().equals(another.getGrprOidGrupProc())) {
       if (one.getGrprOidGrupProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.grprOidGrupProc = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getGrprOidGrupProc());
      }
    } else {
      if (one.getGrprOidGrupProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.grprOidGrupProc>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getGrprOidGrupProc());
      }
      if (another.getGrprOidGrupProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.grprOidGrupProc<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getGrprOidGrupProc());
      }
    }
    if (one.getProgOidProg() != null && another.getProgOidProg() != null && one.getProgOidProg().equals(another.getProgOidProg())) {
       if (one.getProgOidProg() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.progOidProg = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProgOidProg());
      }
    } else {
      if (one.getProgOidProg() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.progOidProg>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProgOidProg());
      }
      if (another.getProgOidProg() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.progOidProg<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getProgOidProg());
      }
    }
    if (one.getTposOidTipoPosi() != null && another.getTposOidTipoPosi() != null && one.getTposOidTipoPosi().equals(another.getTposOidTipoPosi())) {
       if (one.getTposOidTipoPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.tposOidTipoPosi = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getTposOidTipoPosi());
      }
    } else {
      if (one.getTposOidTipoPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.tposOidTipoPosi>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getTposOidTipoPosi());
      }
      if (another.getTposOidTipoPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.tposOidTipoPosi<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getTposOidTipoPosi());
      }
    }
    if (one.getProcOidProc() != null && another.getProcOidProc() != null && one.getProcOidProc().equals(another.getProcOidProc())) {
       if (one.getProcOidProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.procOidProc = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProcOidProc());
      }
    } else {
      if (one.getProcOidProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.procOidProc>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProcOidProc());
      }
      if (another.getProcOidProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.procOidProc<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getProcOidProc());
      }
    }
    if (one.getStpoOidSubtPosi() != null && another.getStpoOidSubtPosi() != null && one.getStpoOidSubtPosi().equals(another.getStpoOidSubtPosi())) {
       if (one.getStpoOidSubtPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.stpoOidSubtPosi = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getStpoOidSubtPosi());
      }
    } else {
      if (one.getStpoOidSubtPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.stpoOidSubtPosi>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getStpoOidSubtPosi());
      }
      if (another.getStpoOidSubtPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.stpoOidSubtPosi<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getStpoOidSubtPosi());
      }
    }


    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql",
              oql.
              toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  /**
   * Produces the same clauses and parameters as the two-argument form; userProperties does not
   * enter the returned OQL text or parameters.
   */
  public Hashtable getOQLWhereFromTo(PedProceData one, PedProceData another, HashMap userProperties) {
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean hasWhere = false;
    int paramCount = 1;
    if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
       if (one.getId() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.id = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getId());
      }
    } else {
      if (one.getId() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.id>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getId());
      }
      if (another.getId() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.id<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getId());
      }
    }
    // Same codProc handling as the two-argument form: one LIKE for equal bounds, otherwise one
    // LIKE per non-empty bound.
    if (one.getCodProc() != null && another.getCodProc() != null && one.getCodProc().equals(another.getCodProc())) {
       if (one.getCodProc() != null && !one.getCodProc().equals("")) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.codProc LIKE $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getCodProc());
      }
    } else {
      if (one.getCodProc() != null && !one.getCodProc().equals("")) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.codProc LIKE $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getCodProc());
      }
      if (another.getCodProc() != null && !another.getCodProc().equals("")) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.codProc LIKE $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getCodProc());
      }
    }
    if (one.getGrprOidGrupProc() != null && another.getGrprOidGrupProc() != null && one.getGrprOidGrupProc().equals(another.getGrprOidGrupProc())) {
       if (one.getGrprOidGrupProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.grprOidGrupProc = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getGrprOidGrupProc());
      }
    } else {
      if (one.getGrprOidGrupProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.grprOidGrupProc>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getGrprOidGrupProc());
      }
      if (another.getGrprOidGrupProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.grprOidGrupProc<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getGrprOidGrupProc());
      }
    }
    if (one.getProgOidProg() != null && another.getProgOidProg() != null && one.getProgOidProg().equals(another.getProgOidProg())) {
       if (one.getProgOidProg() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.progOidProg = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProgOidProg());
      }
    } else {
      if (one.getProgOidProg() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.progOidProg>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProgOidProg());
      }
      if (another.getProgOidProg() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.progOidProg<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getProgOidProg());
      }
    }
    if (one.getTposOidTipoPosi() != null && another.getTposOidTipoPosi() != null && one.getTposOidTipoPosi().equals(another.getTposOidTipoPosi())) {
       if (one.getTposOidTipoPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.tposOidTipoPosi = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getTposOidTipoPosi());
      }
    } else {
      if (one.getTposOidTipoPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.tposOidTipoPosi>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getTposOidTipoPosi());
      }
      if (another.getTposOidTipoPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.tposOidTipoPosi<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getTposOidTipoPosi());
      }
    }
    if (one.getProcOidProc() != null && another.getProcOidProc() != null && one.getProcOidProc().equals(another.getProcOidProc())) {
       if (one.getProcOidProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.procOidProc = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProcOidProc());
      }
    } else {
      if (one.getProcOidProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.procOidProc>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getProcOidProc());
      }
      if (another.getProcOidProc() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.procOidProc<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getProcOidProc());
      }
    }
    if (one.getStpoOidSubtPosi() != null && another.getStpoOidSubtPosi() != null && one.getStpoOidSubtPosi().equals(another.getStpoOidSubtPosi())) {
       if (one.getStpoOidSubtPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.stpoOidSubtPosi = $").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getStpoOidSubtPosi());
      }
    } else {
      if (one.getStpoOidSubtPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.stpoOidSubtPosi>=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(one.getStpoOidSubtPosi());
      }
      if (another.getStpoOidSubtPosi() != null) {
        oql.
            append(hasWhere ? " AND " : " WHERE ").
            append(new StringBuffer().
                   append("o.stpoOidSubtPosi<=$").append(paramCount).
                   toString());
        hasWhere = true;
        paramCount++;
        parameters.
            add(another.getStpoOidSubtPosi());
      }
    }
    
      //Añadido de combos i18n
    try {
      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("PED_PROCE");
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB(
          "GenDetaSiccBean");
      mmgGenDetaSicc.query(mmgGenDetaSiccData,
                           mmgGenDetaSiccData, null);
      mmgGenDetaSicc.remove();
    }
    catch (Exception e) {
      System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!" + e.toString());
    }
  
   


    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql",
              oql.
              toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  /**
   * Exact-match query built from getOQLWhere; remove uses it with a key-only object to reload the
   * stored record.
   */
  public Hashtable getOQL(PedProceData one) {
    StringBuffer oql = new StringBuffer();
    oql.
        append(getOQLSelect());
    Hashtable oqlWhereHT = getOQLWhere(one);
    oql.
        append((String) oqlWhereHT.get("oql"));
    Vector parameters = (Vector) oqlWhereHT.get("parameters");
    oql.
        append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql",
              oql.
              toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  /**
   * Range query with no localization clause; the parameters come straight from getOQLWhereFromTo.
   */
  public Hashtable getOQL(PedProceData one, PedProceData another) {
    StringBuffer oql = new StringBuffer();
    oql.
        append(getOQLSelect());
    Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
    oql.
        append((String) oqlWhereHT.get("oql"));
    Vector parameters = (Vector) oqlWhereHT.get("parameters");
    oql.
        append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql",
              oql.
              toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  /**
   * Structural security defaults to on.
   */
  public Hashtable getOQL(PedProceData one, PedProceData another, HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    return this.getOQL(one, another, userProperties, true);
  }

  /**
   * Used by the main query. The localization clause inlines literal ids rather than $n parameters,
   * so parameter numbering from the where part stays valid.
   */
  public Hashtable getOQL(PedProceData one, PedProceData another, HashMap userProperties, boolean applyStructuralSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    StringBuffer oql = new StringBuffer();
    oql.
        append(getOQLSelect());
    Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
    oql.
        append((String) oqlWhereHT.get("oql"));
    Vector parameters = (Vector) oqlWhereHT.get("parameters");

    String localizationClause = this.getLocalizationClause(userProperties, one);

    // A blank clause, returned when no description was given, adds nothing. Example: where part "
    // WHERE o.id>=$1" with clause " o.id IN LIST(3, 7) " gives " WHERE o.id>=$1 AND  o.id IN
    // LIST(3, 7) ".
    if (!localizationClause.trim().equals("")) {
    // The select prefix contains no " WHERE ", so only a non-empty where part makes this true.
    if ( oql.toString().indexOf(" WHERE ") != -1 ) {
      oql.append(" AND ");
    } else {
      oql.append(" WHERE ");
    }
    oql.append(localizationClause);
    }
    
    
    oql.
        append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql",
              oql.
              toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  /**
   * Joins the int values of the numbers into a list. Example: [3, 8] with attribute "x" gives "(
   * o.x IN LIST (3, 8 ) or is_undefined (o.x) )", which also admits rows where the attribute is
   * undefined. An empty vector yields only the is_undefined test.
   */
  protected String getSingleSecurityClause(Vector result, String attribute) {
    if (result.size() != 0) {
      String values = "";
      Iterator it = result.iterator();
      while (it.hasNext()) {
        values += ( (Number) it.next()).intValue();
        if (it.hasNext()) {
          values += ", ";
        }
      }
      return "( o." + attribute + " IN LIST (" + values +
          " ) or is_undefined (o." + attribute + ") )";
    }
    else {
      return " is_undefined(" + attribute + ")";
    }
  }
  
  
   /**
    * Turns a description filter into an id filter. With a non-blank descripcion it looks up, in
    * the user's language, the ids whose attribute 1 translation for "PED_PROCE" matches the
    * trimmed text, then returns " 0 = 1 " if none match, or " o.id IN LIST(...) " with the
    * distinct ids. A blank or null description returns " ", which callers treat as no filter.
    */
   protected String getLocalizationClause(HashMap userProperties, PedProceData pedProce) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
     try {
       Hashtable oIds = new Hashtable();
       boolean hasResults = true;
       Vector resOIds = null;
       
          // Plain SQL through the JDBCService, separate from the Castor Database used by the other
          // methods.
          DBService db = (DBService) MareMii.getService(
            new MareTopic("JDBCService"));
       
       Vector params = new Vector();
       
       if ( pedProce.getDescripcion() != null && !pedProce.getDescripcion().trim().equals("") && hasResults) {
          params.add("PED_PROCE");
    params.add(new Long(1));
          // The "Idioma" property must be present; its value is passed unconverted as the language
          // parameter.
          params.add(
            ( (Property) userProperties.get("Idioma")).getValue());
    // Trimmed and matched with LIKE, so wildcards in the description filter work here too.
    params.add(pedProce.getDescripcion().trim());
          IRecordSet resultSet = db.
            executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?",
                                 params);
          resOIds = resultSet.getColumn(0);
          if (resOIds.size() ==0) {
            hasResults=false;
          }
          Number oId;          
          for (int i = 0; i < resOIds.size(); i++) {
            oId = (Number)resOIds.get(i);
            // Using each id as its own Hashtable key drops duplicates; example: rows 7, 7 and 12
            // give two entries.
            oIds.put(new Long(oId.longValue()) , new Long(oId.longValue()));
          }
          
       }
       if (!hasResults) {
        return " 0 = 1 ";
       } else if (oIds.size() == 0) {
         return " ";
       } else {
           // Ids appear in Hashtable iteration order, not query order; example: {7, 12} may
           // produce " o.id IN LIST(12, 7) ".
           StringBuffer clause = new StringBuffer(" o.id IN LIST(");
            Iterator it = oIds.entrySet().iterator();
           while (it.hasNext()) {
               java.util.Map.Entry entry = (java.util.Map.Entry)it.next();
             clause.append( ((Long)entry.getValue()).intValue() );
            if (it.hasNext()) {
              clause.append(", ");
            }           
            }
            clause.append(") ");
          return clause.toString();
       } 
     } catch (MareException ex) {
       throw ex;
     } catch (Exception e) {
       // Unlike the other methods, the wrapper's message is the cause's message, not this class
       // name.
       throw new RemoteException(e.getMessage(), e);
     }
    } 

  
  
  
}
