/*
 * Manages MaeProduData records and their GenDetaSiccData detail rows through a Castor JDO Database
 * obtained from JDOUtils, and lets callers create, update, remove and query them. Creation first
 * reloads each filled reference field through the related bean's getOQL in the same Database, then
 * stores the record and, optionally, its details. Queries are assembled by joining getOQLSelect, a
 * WHERE fragment from getOQLWhere or a getOQLWhereFromTo variant, an optional access clause from
 * getSecurityClause and getOQLOrderBy. The $n placeholders are numbered in the same order as the
 * parameter Vector returned beside the text. Methods that open a Database close it in a finally
 * block, and MareException passes through while other failures are wrapped in RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelFormaPagoData;
import es.calteto.belcorp.mso.CraPerioData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeEstatProduData;
import es.calteto.belcorp.mso.MaeGenerData;
import es.calteto.belcorp.mso.MaeLineaProduData;
import es.calteto.belcorp.mso.MaeNegocData;
import es.calteto.belcorp.mso.MaeProduData;
import es.calteto.belcorp.mso.MaeProgrFidelData;
import es.calteto.belcorp.mso.MaeSuperGenerData;
import es.calteto.belcorp.mso.MaeUnidaMedidData;
import es.calteto.belcorp.mso.MaeUnidaNegocData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMarcaProduData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mii.services.jdbcservice.RecordSet;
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

/**
 * Holds no fields and its container callbacks are empty, so each call works only from its
 * arguments and from the Database it opens; nothing is carried from one call to the next apart
 * from what has been persisted.
 */
public class MaeProduBean implements SessionBean {

  /**
   * Liveness check: prints a line naming the runtime class to standard output and returns a
   * message built from the same name. It opens no Database and calls no other bean, so its result
   * does not depend on the database.
   */
  public String test() throws RemoteException {
    System.out.println("EJB " + getClass().getName() + " llamado");
    return "El ejb " + getClass().getName() + " funciona correctamente";
  }

  /**
   * Persists a new MaeProduData and returns the primary key Hashtable read from it. Before saving,
   * each non-null reference field from paisOidPais through prfiOidProgFide is swapped for the
   * instance loaded by a query in this method's Database. A field left null is stored as given. No
   * reference lookup depends on another, so their order does not change the result.
   */
  public Hashtable create(MaeProduData data, HashMap action) throws RemoteException, MareException {
    Hashtable primaryKey = null;
    Database db = null;
    
    try {
      // The Database is opened before any lookup so that every reference query and the final
      // create share it. It is closed in finally whether the call succeeds or fails.
      db = JDOUtils.getDatabase();
      
      // Each reference block follows the same four steps: obtain the related bean, ask it for the
      // OQL and parameters that locate the object held in the field, release the bean, then run
      // that query here and put the first row back into the field. The query runs on this method's
      // Database rather than inside the related bean, so the loaded object comes from the Database
      // that later receives db.create.
      if (data.getPaisOidPais() != null) {
        // The related bean is looked up by name through EJBUtils inside each block. Nothing is
        // cached between blocks or between calls.
        SegPaisView view = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
        // getOQL receives the object the caller placed in the field and returns a Hashtable whose
        // "oql" entry is the query text and whose "parameters" entry is the Vector of positional
        // values.
        Hashtable oql = view.getOQL(data.getPaisOidPais());
        // The bean is released as soon as the query text is in hand, because the query itself is
        // executed below and the related bean has no further part in it.
        view.remove();
        // elementAt(0) takes the first match. With no rows it throws
        // ArrayIndexOutOfBoundsException, which the generic catch turns into a RemoteException, so
        // a reference to a missing record aborts the create before db.create is reached.
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        // From here on the field holds the instance loaded in this Database, and that instance is
        // what db.create receives at the end.
        data.setPaisOidPais((SegPaisViewData)container.elementAt(0));
      }
      
      // geneOidGene is resolved through MaeGenerBean by the same steps. A null field is skipped,
      // so any reference may be left empty by the caller.
      if (data.getGeneOidGene() != null) {
        MaeGener maeGener = (MaeGener)EJBUtils.getEJB("MaeGenerBean");
        Hashtable oql = maeGener.getOQL(data.getGeneOidGene());
        maeGener.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setGeneOidGene((MaeGenerData)container.elementAt(0));
      }
      
      // sgenOidSupeGene is resolved through MaeSuperGenerBean independently of geneOidGene. No
      // check is made here that the two loaded records are related to each other.
      if (data.getSgenOidSupeGene() != null) {
        MaeSuperGener maeSuperGener = (MaeSuperGener)EJBUtils.getEJB("MaeSuperGenerBean");
        Hashtable oql = maeSuperGener.getOQL(data.getSgenOidSupeGene());
        maeSuperGener.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setSgenOidSupeGene((MaeSuperGenerData)container.elementAt(0));
      }
      
      // unmdOidUnidMedi and the Peso and Dime fields below all resolve through MaeUnidaMedidBean.
      // Each gets its own bean instance and its own query, even when two of them hold the same
      // value.
      if (data.getUnmdOidUnidMedi() != null) {
        MaeUnidaMedid maeUnidaMedid = (MaeUnidaMedid)EJBUtils.getEJB("MaeUnidaMedidBean");
        Hashtable oql = maeUnidaMedid.getOQL(data.getUnmdOidUnidMedi());
        maeUnidaMedid.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setUnmdOidUnidMedi((MaeUnidaMedidData)container.elementAt(0));
      }
      
      // unmdOidUnidMediPeso is looked up separately from unmdOidUnidMedi by the same steps.
      if (data.getUnmdOidUnidMediPeso() != null) {
        MaeUnidaMedid maeUnidaMedid = (MaeUnidaMedid)EJBUtils.getEJB("MaeUnidaMedidBean");
        Hashtable oql = maeUnidaMedid.getOQL(data.getUnmdOidUnidMediPeso());
        maeUnidaMedid.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setUnmdOidUnidMediPeso((MaeUnidaMedidData)container.elementAt(0));
      }
      
      // unmdOidUnidMediDime is the third field resolved through MaeUnidaMedidBean in this method.
      if (data.getUnmdOidUnidMediDime() != null) {
        MaeUnidaMedid maeUnidaMedid = (MaeUnidaMedid)EJBUtils.getEJB("MaeUnidaMedidBean");
        Hashtable oql = maeUnidaMedid.getOQL(data.getUnmdOidUnidMediDime());
        maeUnidaMedid.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setUnmdOidUnidMediDime((MaeUnidaMedidData)container.elementAt(0));
      }
      
      // negoOidNego is resolved through MaeNegocBean, and the first matching MaeNegocData replaces
      // the field.
      if (data.getNegoOidNego() != null) {
        MaeNegoc maeNegoc = (MaeNegoc)EJBUtils.getEJB("MaeNegocBean");
        Hashtable oql = maeNegoc.getOQL(data.getNegoOidNego());
        maeNegoc.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setNegoOidNego((MaeNegocData)container.elementAt(0));
      }
      
      // meudOidEstaProd is resolved through MaeEstatProduBean, whose rows are MaeEstatProduData.
      if (data.getMeudOidEstaProd() != null) {
        MaeEstatProdu maeEstatProdu = (MaeEstatProdu)EJBUtils.getEJB("MaeEstatProduBean");
        Hashtable oql = maeEstatProdu.getOQL(data.getMeudOidEstaProd());
        maeEstatProdu.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setMeudOidEstaProd((MaeEstatProduData)container.elementAt(0));
      }
      
      // liprOidLineProd is resolved through MaeLineaProduBean. As with every block, an empty
      // result fails the whole create rather than leaving the field unset.
      if (data.getLiprOidLineProd() != null) {
        MaeLineaProdu maeLineaProdu = (MaeLineaProdu)EJBUtils.getEJB("MaeLineaProduBean");
        Hashtable oql = maeLineaProdu.getOQL(data.getLiprOidLineProd());
        maeLineaProdu.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setLiprOidLineProd((MaeLineaProduData)container.elementAt(0));
      }
      
      // unegOidUnidNego is resolved through MaeUnidaNegocBean.
      if (data.getUnegOidUnidNego() != null) {
        MaeUnidaNegoc maeUnidaNegoc = (MaeUnidaNegoc)EJBUtils.getEJB("MaeUnidaNegocBean");
        Hashtable oql = maeUnidaNegoc.getOQL(data.getUnegOidUnidNego());
        maeUnidaNegoc.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setUnegOidUnidNego((MaeUnidaNegocData)container.elementAt(0));
      }
      
      // perdOidPeriInic and perdOidPeriFin both resolve through CraPerioBean. No ordering between
      // the two loaded records is checked here.
      if (data.getPerdOidPeriInic() != null) {
        CraPerio craPerio = (CraPerio)EJBUtils.getEJB("CraPerioBean");
        Hashtable oql = craPerio.getOQL(data.getPerdOidPeriInic());
        craPerio.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setPerdOidPeriInic((CraPerioData)container.elementAt(0));
      }
      
      // perdOidPeriFin gets its own CraPerioBean instance, obtained after the previous one was
      // released.
      if (data.getPerdOidPeriFin() != null) {
        CraPerio craPerio = (CraPerio)EJBUtils.getEJB("CraPerioBean");
        Hashtable oql = craPerio.getOQL(data.getPerdOidPeriFin());
        craPerio.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setPerdOidPeriFin((CraPerioData)container.elementAt(0));
      }
      
      // fopaOidFormPago is resolved through BelFormaPagoBean.
      if (data.getFopaOidFormPago() != null) {
        BelFormaPago belFormaPago = (BelFormaPago)EJBUtils.getEJB("BelFormaPagoBean");
        Hashtable oql = belFormaPago.getOQL(data.getFopaOidFormPago());
        belFormaPago.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setFopaOidFormPago((BelFormaPagoData)container.elementAt(0));
      }
      
      // maprOidMarcProd is resolved through SegMarcaProduBean.
      if (data.getMaprOidMarcProd() != null) {
        SegMarcaProdu segMarcaProdu = (SegMarcaProdu)EJBUtils.getEJB("SegMarcaProduBean");
        Hashtable oql = segMarcaProdu.getOQL(data.getMaprOidMarcProd());
        segMarcaProdu.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setMaprOidMarcProd((SegMarcaProduData)container.elementAt(0));
      }
      
      // prfiOidProgFide is the last reference resolved. Each block touches only its own field, so
      // reordering the blocks would not change what db.create receives.
      if (data.getPrfiOidProgFide() != null) {
        MaeProgrFidel maeProgrFidel = (MaeProgrFidel)EJBUtils.getEJB("MaeProgrFidelBean");
        Hashtable oql = maeProgrFidel.getOQL(data.getPrfiOidProgFide());
        maeProgrFidel.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setPrfiOidProgFide((MaeProgrFidelData)container.elementAt(0));
      }
      
      // db.create runs only after every filled reference has been replaced. Moving it above any
      // lookup would hand the Database that field's object exactly as the caller built it.
      db.create(data);
      
      // The key is read after db.create, so it reflects the object's state once persisted. The
      // detail-aware create below reads its "id" entry.
      primaryKey = data.mmgGetPrimaryKey();
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    } finally {
      // The null check covers a failure inside JDOUtils.getDatabase, where there is nothing to
      // close. A failure while closing throws a new RemoteException, which by Java rules replaces
      // any exception already leaving the try block.
      try {
        if (db != null)
          db.close();
      } catch (Exception ex) {
        throw new RemoteException(getClass().getName(), ex);
      }
    }
    
    // Reached only when the create and the close have both succeeded.
    return primaryKey;
  }

  /**
   * Creates the record with create(data, action), which opens and closes its own Database, then
   * creates each entry of details through GenDetaSiccBean, linked by the new key. details must be
   * non-null and hold only GenDetaSiccData; an empty Vector creates just the record.
   */
  public Hashtable create(MaeProduData data, Vector details, HashMap action) throws RemoteException, MareException {
    Hashtable primaryKey = create(data, action);
    
    try {
      // Details are created one at a time in Vector order. An exception stops the loop, and later
      // details are not attempted.
      for (int i = 0; i < details.size(); i++) {
        GenDetaSiccData auxGenDetaSicc = (GenDetaSiccData)details.elementAt(i);
        // The key's "id" entry must be a Long or the cast fails and surfaces as a RemoteException.
        // The detail's enti value is left as the caller set it.
        auxGenDetaSicc.setEntiPk((Long)primaryKey.get("id"));
        // A fresh GenDetaSiccBean is obtained for each detail and released right after its create,
        // with the same action map passed through.
        GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        genDetaSicc.create(auxGenDetaSicc, action);
        genDetaSicc.remove();
      }
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    }
    
    return primaryKey;
  }

  /**
   * Saves an existing record through JDOUtils.update without opening a Database in this bean.
   * Reference fields are passed on exactly as the caller holds them, unlike create, which reloads
   * them first.
   */
  public void update(MaeProduData data) throws RemoteException, MareException {
    try {
      JDOUtils.update(data);
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    }
  }

  /**
   * Updates the record and brings its detail rows in line with details, all in one Database. An
   * incoming detail matching a stored one on atri, enti, entiPk and idioOidIdio has its deta
   * copied onto the stored row; unmatched incoming ones are created; stored ones with no incoming
   * match are removed. Example: stored {A/x, B/x} and incoming {A/x, C/x} leave A with the new
   * deta, create C and remove B.
   */
  public void update(MaeProduData data, Vector details) throws RemoteException, MareException {
    Database db = null;
    
    // The key is read before the try block. Its "id" entry is stamped on every incoming detail,
    // while the stored-detail lookup uses data.getId(), so both must name the same record.
    Hashtable primaryKey = data.mmgGetPrimaryKey();
    
    try {
      db = JDOUtils.getDatabase();
      // The record is updated through the same Database that the detail work uses, so every change
      // in this method goes through one Database that is closed once in finally.
      JDOUtils.update(data, db);
      
      // Example object for the stored-detail lookup. Only enti, set to the fixed value
      // "MAE_PRODU", and entiPk are filled before it is handed to GenDetaSiccBean.
      GenDetaSiccData auxGenDetaSicc = new GenDetaSiccData();
      
      auxGenDetaSicc.setEnti("MAE_PRODU");
      auxGenDetaSicc.setEntiPk(data.getId());
      GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      // GenDetaSiccBean only builds the query and is released before it runs here. The rows
      // returned therefore come from this Database and can be changed or removed through it.
      Hashtable oql = genDetaSicc.getOQL(auxGenDetaSicc);
      genDetaSicc.remove();
      // container is loaded once, before any insert, and both passes compare against it. Details
      // created in the first pass are never in it, so the second pass cannot remove them.
      Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"));
      
      for (int i = 0; i < details.size(); i++) {                     // Insertar las entrantes
        auxGenDetaSicc = (GenDetaSiccData)details.elementAt(i);
        // entiPk is overwritten with the record's "id" before matching, so the entiPk part of the
        // comparison ignores whatever the caller put there.
        auxGenDetaSicc.setEntiPk((Long)primaryKey.get("id"));
        // idioOidIdio is resolved through SegIdiomBean into the instance loaded in this Database,
        // and both the match below and a possible db.create use that instance. A missing record
        // makes elementAt(0) throw, and the whole update fails as a RemoteException.
        SegIdiom segIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
        oql = segIdiom.getOQL(auxGenDetaSicc.getIdioOidIdio());
        segIdiom.remove();
        Vector containerIdio = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"));
        auxGenDetaSicc.setIdioOidIdio((SegIdiomData)containerIdio.elementAt(0));
        
        // bPresent records a match. auxGenDetaSiccUpdate points at the matching stored row only
        // when bPresent is true; after a loop without a match it is left on the last row examined
        // and is not used.
        boolean bPresent = false;
        GenDetaSiccData auxGenDetaSiccUpdate = null;             // Destino de la actualización
        
        for (int j = 0; j < container.size(); j++) {
          auxGenDetaSiccUpdate = (GenDetaSiccData)container.elementAt(j);
          
          // A detail is identified by these four values; deta is not among them, so a changed deta
          // is updated in place instead of creating a second row. The stored row's getters are the
          // receivers of equals, so each of the four must be non-null on every stored row.
          if (auxGenDetaSiccUpdate.getAtri().equals(auxGenDetaSicc.getAtri()) &&
              auxGenDetaSiccUpdate.getEnti().equals(auxGenDetaSicc.getEnti()) &&
              auxGenDetaSiccUpdate.getEntiPk().equals(auxGenDetaSicc.getEntiPk()) &&
              auxGenDetaSiccUpdate.getIdioOidIdio().equals(auxGenDetaSicc.getIdioOidIdio())) {
            bPresent = true;
            break;
          }
        }
        
        // The unmatched incoming detail is created in this Database with its loaded idioOidIdio
        // and the record's id.
        if (!bPresent) {
          db.create(auxGenDetaSicc);
        } else {
          // No explicit update call follows. The stored row was loaded from this Database, and the
          // change relies on the Database persisting modifications to objects it loaded.
          auxGenDetaSiccUpdate.setDeta(auxGenDetaSicc.getDeta());  // Actualizar el campo DETA
        }
      }
      
      // Each stored row is checked against every incoming detail with the same four-value rule.
      // With n stored and m incoming rows, each pass makes up to n times m comparisons.
      for (int j = 0; j < container.size(); j++) {                   // Borrar las actuales que ya no llegan
        GenDetaSiccData auxGenDetaSiccUpdate = (GenDetaSiccData)container.elementAt(j);
        
        boolean bPresent = false;
        
        for (int i = 0; i < details.size(); i++) {
          auxGenDetaSicc = (GenDetaSiccData)details.elementAt(i);
          // Stamping entiPk again gives this comparison the same value the first pass used.
          auxGenDetaSicc.setEntiPk((Long)primaryKey.get("id"));
          
          if (auxGenDetaSiccUpdate.getAtri().equals(auxGenDetaSicc.getAtri()) &&
              auxGenDetaSiccUpdate.getEnti().equals(auxGenDetaSicc.getEnti()) &&
              auxGenDetaSiccUpdate.getEntiPk().equals(auxGenDetaSicc.getEntiPk()) &&
              auxGenDetaSiccUpdate.getIdioOidIdio().equals(auxGenDetaSicc.getIdioOidIdio())) {
            bPresent = true;
            break;
          }
        }
        
        // Only stored rows with no incoming match are removed. An empty details Vector therefore
        // removes every stored detail of this record.
        if (!bPresent)
          db.remove(auxGenDetaSiccUpdate);
      }
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    } finally {
      try {
        if (db != null)
          db.close();
      } catch (Exception ex) {
        throw new RemoteException(getClass().getName(), ex);
      }
    }
  }

  /**
   * Deletes the record together with its detail rows in one Database. Details found by enti
   * "MAE_PRODU" and the record's id are removed first, then the record itself is reloaded by key
   * and removed.
   */
  public void remove(MaeProduData data) throws RemoteException, MareException {
    Database db = null;
    
    try {
      db = JDOUtils.getDatabase();
      
      // Uses the same example-object lookup as update: enti and entiPk select the rows, and
      // GenDetaSiccBean only supplies the query.
      GenDetaSiccData auxGenDetaSicc = new GenDetaSiccData();
      
      auxGenDetaSicc.setEnti("MAE_PRODU");
      auxGenDetaSicc.setEntiPk(data.getId());
      GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable oql = genDetaSicc.getOQL(auxGenDetaSicc);
      genDetaSicc.remove();
      Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"));
      // Each stored detail is removed individually. When there are none the loop does nothing and
      // removal of the record still proceeds.
      for (int i = 0; i < container.size(); i++) {
        auxGenDetaSicc = (GenDetaSiccData)container.elementAt(i);
        db.remove(auxGenDetaSicc);
      }
      
      // A new MaeProduData carrying only the caller's primary key replaces data. The conditions
      // getOQL derives therefore come from this new object, not from the fields of the caller's
      // copy.
      Hashtable primaryKey = data.mmgGetPrimaryKey();
      data = new MaeProduData();
      data.mmgSetPrimaryKey(primaryKey);
      
      // The single-object getOQL is used: SELECT, the getOQLWhere conditions, then the ORDER BY
      // text.
      oql = getOQL(data);
      container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"));
      // The first match is removed. With no match, elementAt(0) throws and the call fails as a
      // RemoteException after the detail removals have already been issued in this Database.
      db.remove((MaeProduData)container.elementAt(0));
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    } finally {
      try {
        if (db != null)
          db.close();
      } catch (Exception ex) {
        throw new RemoteException(getClass().getName(), ex);
      }
    }
  }

  /**
   * Removes each element through remove(MaeProduData), and each of those calls opens and closes
   * its own Database. The first exception stops the loop, and later elements are not attempted;
   * every element must be a MaeProduData.
   */
  public void remove(Vector vDelete) throws RemoteException, MareException {
    for (int i = 0; i < vDelete.size(); i++)
      remove((MaeProduData)vDelete.elementAt(i));
  }

  /**
   * Unpaged query: rows 1 to Integer.MAX_VALUE, with the boolean of the full overload set to true.
   */
  public Vector query(MaeProduData data, MaeProduData data1, HashMap action) throws RemoteException, MareException {
    return query(data, data1, action, 1, Integer.MAX_VALUE);
  }
  
  /**
   * A null processData counts as true, and its value goes to the full overload's last boolean
   * parameter.
   */
  public Vector query(MaeProduData data, MaeProduData data1, HashMap action, Boolean processData) throws RemoteException, MareException {
    return query(data, data1, action, 1, Integer.MAX_VALUE, (processData != null ? processData.booleanValue() : true));
  }
  
  /**
   * Paged query with the full overload's boolean fixed to true.
   */
  public Vector query(MaeProduData data, MaeProduData data1, HashMap action, int pageNumber, int rowsPerPage) throws RemoteException, MareException {
    return query(data, data1, action, pageNumber, rowsPerPage, true);
  }

  /**
	 * M&eacute;todo para consultar MaeProducto
	 * @param entrada entrada deseada.
	 * @param maeProduOut criterios de b&uacute;squeda.
	 * @param criterios criterios de ordenaci&oacute;n.
	 * @param primeraFila primera fila que entra en la consulta.
	 * @param ultimaFila &uacute;ltima fila que entra en la consulta.
	 * @param distinct si la consulta es distinct.
	 * @return Vector con los resultados de la consulta.
	 * @throws RemoteException Ante alg&uacute;n error t&eacute;cnico
	 * @throws MareException Ante alg&uacute;n error de negocio
	 */
  public Vector query(MaeProduData entrada, MaeProduData maeProduOut, HashMap criterios, int primeraFila, int ultimaFila, boolean distinct) throws RemoteException, MareException
  {
        // Loads the matching rows in the requested range and returns, for each, a clone whose
        // reference fields are replaced by what the related bean's own query returns. The Database
        // serves only the main query; related records come through the related beans. Example: two
        // rows that each have paisOidPais and geneOidGene set cause four related-bean queries.
        Database db = null;
        try {
            db = JDOUtils.getDatabase();

            // Four arguments select getOQL(from, to, pps, securityControl). entrada and
            // maeProduOut become the lower and upper bounds, criterios supplies the "userID" and
            // "loidPais" entries the access clause reads, and the boolean decides whether that
            // clause is appended.
            Hashtable look = getOQL(entrada, maeProduOut, criterios, distinct);
            String oql = (String)look.get("oql");
            Vector parametros = (Vector)look.get("parameters");

            // The row range primeraFila to ultimaFila is passed to JDOUtils.query together with
            // criterios.
            Vector result = JDOUtils.query(db, oql, parametros, criterios, primeraFila, ultimaFila);
            // resultado receives the clones in the same order as result, so the paging and row
            // order of the main query are kept.
            Vector resultado = new Vector();

            // Each row gets its related master records resolved through their beans
            for(int i=0;i<result.size();i++) {
                // laVelocidad is the row as loaded. Its reference fields keep their loaded values
                // and serve as the criteria for the related lookups.
                MaeProduData laVelocidad = (MaeProduData)result.elementAt(i);
                ((GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean")).remove();

                // The setters below act on the clone, so the loaded row itself is not changed.
                // Whether the clone shares nested objects depends on MaeProduData.clone.
                MaeProduData lavelocidadIn = (MaeProduData)laVelocidad.clone();

                // Each related lookup passes the same object as both bounds, plus the same
                // criterios and distinct value. An empty result leaves the clone's field as it was
                // loaded instead of clearing it.
                if(laVelocidad.getPaisOidPais() != null) {
                    SegPaisView laentidadEJB = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");

                    // distinct is boxed because the related beans are called through their Boolean
                    // overload.
                    Vector pais = laentidadEJB.query(laVelocidad.getPaisOidPais(), laVelocidad.getPaisOidPais(),criterios, new Boolean(distinct));
                    // The related bean is released right after its query, so each non-null
                    // reference costs one bean instance per row.
                    laentidadEJB.remove();
                    // When several records come back, only the first is used.
                    if(pais.size() > 0)
                        lavelocidadIn.setPaisOidPais((SegPaisViewData)pais.elementAt(0));
                }

                // geneOidGene lookup through MaeGenerBean. A failing query here aborts the whole
                // call rather than skipping this row.
                if(laVelocidad.getGeneOidGene() != null) {
                    MaeGener laentidadEJB = (MaeGener) EJBUtils.getEJB("MaeGenerBean");

                    Vector gene = laentidadEJB.query(laVelocidad.getGeneOidGene(), laVelocidad.getGeneOidGene(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(gene.size() > 0)
                        lavelocidadIn.setGeneOidGene((MaeGenerData)gene.elementAt(0));
                }

                // sgenOidSupeGene is looked up through MaeSuperGenerBean without regard to the
                // geneOidGene result.
                if(laVelocidad.getSgenOidSupeGene() != null) {
                    MaeSuperGener laentidadEJB = (MaeSuperGener) EJBUtils.getEJB("MaeSuperGenerBean");

                    Vector sgen = laentidadEJB.query(laVelocidad.getSgenOidSupeGene(), laVelocidad.getSgenOidSupeGene(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(sgen.size() > 0)
                        lavelocidadIn.setSgenOidSupeGene((MaeSuperGenerData)sgen.elementAt(0));
                }

                // unmdOidUnidMedi lookup through MaeUnidaMedidBean.
                if(laVelocidad.getUnmdOidUnidMedi() != null) {
                    MaeUnidaMedid laentidadEJB = (MaeUnidaMedid) EJBUtils.getEJB("MaeUnidaMedidBean");

                    Vector unmd = laentidadEJB.query(laVelocidad.getUnmdOidUnidMedi(), laVelocidad.getUnmdOidUnidMedi(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(unmd.size() > 0)
                        lavelocidadIn.setUnmdOidUnidMedi((MaeUnidaMedidData)unmd.elementAt(0));
                }

                // unmdOidUnidMediPeso is queried on its own, even when it holds the same value as
                // unmdOidUnidMedi.
                if(laVelocidad.getUnmdOidUnidMediPeso() != null) {
                    MaeUnidaMedid laentidadEJB = (MaeUnidaMedid) EJBUtils.getEJB("MaeUnidaMedidBean");

                    Vector unmd = laentidadEJB.query(laVelocidad.getUnmdOidUnidMediPeso(), laVelocidad.getUnmdOidUnidMediPeso(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(unmd.size() > 0)
                        lavelocidadIn.setUnmdOidUnidMediPeso((MaeUnidaMedidData)unmd.elementAt(0));
                }

                // unmdOidUnidMediDime is the third lookup through MaeUnidaMedidBean for the same
                // row.
                if(laVelocidad.getUnmdOidUnidMediDime() != null) {
                    MaeUnidaMedid laentidadEJB = (MaeUnidaMedid) EJBUtils.getEJB("MaeUnidaMedidBean");

                    Vector unmd = laentidadEJB.query(laVelocidad.getUnmdOidUnidMediDime(), laVelocidad.getUnmdOidUnidMediDime(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(unmd.size() > 0)
                        lavelocidadIn.setUnmdOidUnidMediDime((MaeUnidaMedidData)unmd.elementAt(0));
                }

                // negoOidNego lookup through MaeNegocBean.
                if(laVelocidad.getNegoOidNego() != null) {
                    MaeNegoc laentidadEJB = (MaeNegoc) EJBUtils.getEJB("MaeNegocBean");

                    Vector nego = laentidadEJB.query(laVelocidad.getNegoOidNego(), laVelocidad.getNegoOidNego(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(nego.size() > 0)
                        lavelocidadIn.setNegoOidNego((MaeNegocData)nego.elementAt(0));
                }

                // meudOidEstaProd lookup through MaeEstatProduBean.
                if(laVelocidad.getMeudOidEstaProd() != null) {
                    MaeEstatProdu laentidadEJB = (MaeEstatProdu) EJBUtils.getEJB("MaeEstatProduBean");

                    Vector meud = laentidadEJB.query(laVelocidad.getMeudOidEstaProd(), laVelocidad.getMeudOidEstaProd(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(meud.size() > 0)
                        lavelocidadIn.setMeudOidEstaProd((MaeEstatProduData)meud.elementAt(0));
                }

                // liprOidLineProd lookup through MaeLineaProduBean.
                if(laVelocidad.getLiprOidLineProd() != null) {
                    MaeLineaProdu laentidadEJB = (MaeLineaProdu) EJBUtils.getEJB("MaeLineaProduBean");

                    Vector lipr = laentidadEJB.query(laVelocidad.getLiprOidLineProd(), laVelocidad.getLiprOidLineProd(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(lipr.size() > 0)
                        lavelocidadIn.setLiprOidLineProd((MaeLineaProduData)lipr.elementAt(0));
                }

                // unegOidUnidNego lookup through MaeUnidaNegocBean.
                if(laVelocidad.getUnegOidUnidNego() != null) {
                    MaeUnidaNegoc laentidadEJB = (MaeUnidaNegoc) EJBUtils.getEJB("MaeUnidaNegocBean");

                    Vector uneg = laentidadEJB.query(laVelocidad.getUnegOidUnidNego(), laVelocidad.getUnegOidUnidNego(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(uneg.size() > 0)
                        lavelocidadIn.setUnegOidUnidNego((MaeUnidaNegocData)uneg.elementAt(0));
                }

                // perdOidPeriInic lookup through CraPerioBean.
                if(laVelocidad.getPerdOidPeriInic() != null) {
                    CraPerio laentidadEJB = (CraPerio) EJBUtils.getEJB("CraPerioBean");

                    Vector perd = laentidadEJB.query(laVelocidad.getPerdOidPeriInic(), laVelocidad.getPerdOidPeriInic(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(perd.size() > 0)
                        lavelocidadIn.setPerdOidPeriInic((CraPerioData)perd.elementAt(0));
                }

                // perdOidPeriFin gets its own CraPerioBean query, separate from perdOidPeriInic.
                if(laVelocidad.getPerdOidPeriFin() != null) {
                    CraPerio laentidadEJB = (CraPerio) EJBUtils.getEJB("CraPerioBean");

                    Vector perd = laentidadEJB.query(laVelocidad.getPerdOidPeriFin(), laVelocidad.getPerdOidPeriFin(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(perd.size() > 0)
                        lavelocidadIn.setPerdOidPeriFin((CraPerioData)perd.elementAt(0));
                }

                // fopaOidFormPago lookup through BelFormaPagoBean.
                if(laVelocidad.getFopaOidFormPago() != null) {
                    BelFormaPago laentidadEJB = (BelFormaPago) EJBUtils.getEJB("BelFormaPagoBean");

                    Vector fopa = laentidadEJB.query(laVelocidad.getFopaOidFormPago(), laVelocidad.getFopaOidFormPago(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(fopa.size() > 0)
                        lavelocidadIn.setFopaOidFormPago((BelFormaPagoData)fopa.elementAt(0));
                }

                // maprOidMarcProd lookup through SegMarcaProduBean.
                if(laVelocidad.getMaprOidMarcProd() != null) {
                    SegMarcaProdu laentidadEJB = (SegMarcaProdu) EJBUtils.getEJB("SegMarcaProduBean");

                    Vector mapr = laentidadEJB.query(laVelocidad.getMaprOidMarcProd(), laVelocidad.getMaprOidMarcProd(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(mapr.size() > 0)
                        lavelocidadIn.setMaprOidMarcProd((SegMarcaProduData)mapr.elementAt(0));
                }

                // prfiOidProgFide is the last reference refreshed on the clone.
                if(laVelocidad.getPrfiOidProgFide() != null) {
                    MaeProgrFidel laentidadEJB = (MaeProgrFidel) EJBUtils.getEJB("MaeProgrFidelBean");

                    Vector prfi = laentidadEJB.query(laVelocidad.getPrfiOidProgFide(), laVelocidad.getPrfiOidProgFide(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(prfi.size() > 0)
                        lavelocidadIn.setPrfiOidProgFide((MaeProgrFidelData)prfi.elementAt(0));
                }

                // The clone is added whether or not any lookup found a record.
                resultado.add(lavelocidadIn);
            }
            // Returning inside try still runs the finally block, so the Database is closed before
            // the caller receives resultado.
            return resultado;
        }catch (MareException ex) {
             throw ex;
        }catch(Exception ex) {
            throw  new RemoteException(this.getClass().getName(), ex);
        }finally {
            try {
                if (db != null)
                     db.close();
            }catch (Exception e) {
                throw  new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * A null first row defaults to 1 and a null last row to Integer.MAX_VALUE before delegating.
     * The boolean ends up true through the five-argument int overload.
     */
    public Vector query(MaeProduData entrada, MaeProduData maeProduOut, HashMap criterios, Integer primeraFila, Integer ultimaFila) throws RemoteException, MareException  {
        if ( primeraFila == null )
             primeraFila = new Integer(1);
        if  ( ultimaFila == null)
             ultimaFila = new Integer(Integer.MAX_VALUE);
        return query(entrada, maeProduOut, criterios, primeraFila.intValue(), ultimaFila.intValue());

    }

    /**
     * Same defaults as above; a null distinct is treated as true.
     */
    public Vector query(MaeProduData entrada, MaeProduData maeProduOut, HashMap criterios, Integer primeraFila, Integer ultimaFila, Boolean distinct) throws RemoteException, MareException  {
        if ( primeraFila == null )
             primeraFila = new Integer(1);
        if  ( ultimaFila == null)
             ultimaFila = new Integer(Integer.MAX_VALUE);
        return query(entrada, maeProduOut, criterios, primeraFila.intValue(), ultimaFila.intValue(), (distinct == null) ? true : distinct.booleanValue());

    }

	/**
	 * The container callbacks do nothing because the bean keeps no state to set up, save, restore
	 * or release.
	 */
	public void ejbActivate() throws RemoteException{}

    public void ejbCreate() throws RemoteException{}

    public void ejbPassivate() throws RemoteException{}

    public void ejbRemove() throws RemoteException{}

    /**
     * The SessionContext is not stored, so no method here reads the container context.
     */
    public void setSessionContext(SessionContext sessionContext) throws RemoteException{}

    /**
     * Selection part shared by every getOQL variant: whole MaeProduData objects under the alias o,
     * which all WHERE fragments and access conditions refer to.
     */
    public String getOQLSelect() {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT o ");
        sb.append(" FROM   es.calteto.belcorp.mso.MaeProduData o ");
        return sb.toString();
    }

    /**
     * Returns an empty string, so the queries built here carry no ORDER BY. Because it is appended
     * last, anything returned here would follow the WHERE and access conditions.
     */
    public String getOQLOrderBy() {
        StringBuffer sb = new StringBuffer();
        return sb.toString();
    }


    /*
     * Builds a query condition with positional parameters from the filled fields of a
     * MaeProduData object, and returns the condition together with its parameter list.
     */
    public java.util.Hashtable getOQLWhere(MaeProduData data) {
        // query and parameters grow together: each appended condition takes the next $ number, and
        // its value is added at the matching position, so $n is the n-th element of parameters
        // counted from 1.
        StringBuffer query = new StringBuffer();
        Vector parameters = new Vector();
		// addedParameters chooses the connector: the first condition opens with WHERE and later
		// ones use AND. With no filled fields the fragment is empty and the full query selects
		// every record.
		boolean addedParameters = false;
		int parameterIndex = 1;


        // Example: with id 5 and codSap "AB%" filled, the fragment is " WHERE o.id=$1 AND o.codSap
        // LIKE $2" with parameters [5, "AB%"].
        if (data.getId() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.id=$" + parameterIndex++);
            parameters.add(data.getId());
        }


        // Reference fields are matched by equality, with the related object itself as the
        // parameter value.
        if (data.getPaisOidPais() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.paisOidPais=$" + parameterIndex++);
            parameters.add(data.getPaisOidPais());
        }


        // String fields are skipped when null or empty and otherwise compared with LIKE using the
        // value unchanged. No wildcards are added, so a value without % or _ matches only exactly,
        // and partial matching needs the caller to include them.
        if ((data.getCodSap() != null) && (!data.getCodSap().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codSap LIKE $" + parameterIndex++);
            parameters.add(data.getCodSap());
        }


        // codiAnti follows the same skip-if-empty LIKE rule.
        if ((data.getCodiAnti() != null) && (!data.getCodiAnti().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codiAnti LIKE $" + parameterIndex++);
            parameters.add(data.getCodiAnti());
        }


        // desCort uses the same LIKE rule.
        if ((data.getDesCort() != null) && (!data.getDesCort().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.desCort LIKE $" + parameterIndex++);
            parameters.add(data.getDesCort());
        }


        // The valJera and valAtri fields below are all strings under the same LIKE rule.
        if ((data.getValJera1() != null) && (!data.getValJera1().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valJera1 LIKE $" + parameterIndex++);
            parameters.add(data.getValJera1());
        }


        if ((data.getValJera2() != null) && (!data.getValJera2().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valJera2 LIKE $" + parameterIndex++);
            parameters.add(data.getValJera2());
        }


        if ((data.getValJera3() != null) && (!data.getValJera3().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valJera3 LIKE $" + parameterIndex++);
            parameters.add(data.getValJera3());
        }


        if ((data.getValAtri1() != null) && (!data.getValAtri1().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valAtri1 LIKE $" + parameterIndex++);
            parameters.add(data.getValAtri1());
        }


        if ((data.getValAtri2() != null) && (!data.getValAtri2().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valAtri2 LIKE $" + parameterIndex++);
            parameters.add(data.getValAtri2());
        }


        if ((data.getValAtri3() != null) && (!data.getValAtri3().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valAtri3 LIKE $" + parameterIndex++);
            parameters.add(data.getValAtri3());
        }


        // The dimension, weight, volume, cost and price fields from here are matched by exact
        // equality. There is no range form in this method, unlike getOQLWhereFromTo.
        if (data.getValDimeAlto() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valDimeAlto=$" + parameterIndex++);
            parameters.add(data.getValDimeAlto());
        }


        if (data.getValDimeLarg() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valDimeLarg=$" + parameterIndex++);
            parameters.add(data.getValDimeLarg());
        }


        if (data.getValDimeAnch() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valDimeAnch=$" + parameterIndex++);
            parameters.add(data.getValDimeAnch());
        }


        if (data.getValPeso() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valPeso=$" + parameterIndex++);
            parameters.add(data.getValPeso());
        }


        if (data.getValVolu() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valVolu=$" + parameterIndex++);
            parameters.add(data.getValVolu());
        }


        if (data.getValCostEstd() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valCostEstd=$" + parameterIndex++);
            parameters.add(data.getValCostEstd());
        }


        if (data.getValPrecPosi() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valPrecPosi=$" + parameterIndex++);
            parameters.add(data.getValPrecPosi());
        }


        if (data.getValPrecCata() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valPrecCata=$" + parameterIndex++);
            parameters.add(data.getValPrecCata());
        }


        if (data.getValPrecCont() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valPrecCont=$" + parameterIndex++);
            parameters.add(data.getValPrecCont());
        }


        // numUnidDentPedi and numUnidCaja are matched by equality whenever non-null.
        if (data.getNumUnidDentPedi() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.numUnidDentPedi=$" + parameterIndex++);
            parameters.add(data.getNumUnidDentPedi());
        }


        if (data.getNumUnidCaja() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.numUnidCaja=$" + parameterIndex++);
            parameters.add(data.getNumUnidCaja());
        }


        // codImpu is a string field and uses LIKE.
        if ((data.getCodImpu() != null) && (!data.getCodImpu().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codImpu LIKE $" + parameterIndex++);
            parameters.add(data.getCodImpu());
        }


        // pctUnid is matched by equality.
        if (data.getPctUnid() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.pctUnid=$" + parameterIndex++);
            parameters.add(data.getPctUnid());
        }


        // From geneOidGene on, the reference fields use the same equality form as paisOidPais.
        if (data.getGeneOidGene() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.geneOidGene=$" + parameterIndex++);
            parameters.add(data.getGeneOidGene());
        }


        if (data.getSgenOidSupeGene() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.sgenOidSupeGene=$" + parameterIndex++);
            parameters.add(data.getSgenOidSupeGene());
        }


        if (data.getUnmdOidUnidMedi() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.unmdOidUnidMedi=$" + parameterIndex++);
            parameters.add(data.getUnmdOidUnidMedi());
        }


        if (data.getUnmdOidUnidMediPeso() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.unmdOidUnidMediPeso=$" + parameterIndex++);
            parameters.add(data.getUnmdOidUnidMediPeso());
        }


        if (data.getUnmdOidUnidMediDime() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.unmdOidUnidMediDime=$" + parameterIndex++);
            parameters.add(data.getUnmdOidUnidMediDime());
        }


        if (data.getNegoOidNego() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.negoOidNego=$" + parameterIndex++);
            parameters.add(data.getNegoOidNego());
        }


        if (data.getMeudOidEstaProd() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.meudOidEstaProd=$" + parameterIndex++);
            parameters.add(data.getMeudOidEstaProd());
        }


        if (data.getLiprOidLineProd() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.liprOidLineProd=$" + parameterIndex++);
            parameters.add(data.getLiprOidLineProd());
        }


        if (data.getUnegOidUnidNego() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.unegOidUnidNego=$" + parameterIndex++);
            parameters.add(data.getUnegOidUnidNego());
        }


        // Both period fields are filtered independently, so filling both requires a record
        // matching each.
        if (data.getPerdOidPeriInic() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.perdOidPeriInic=$" + parameterIndex++);
            parameters.add(data.getPerdOidPeriInic());
        }


        if (data.getPerdOidPeriFin() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.perdOidPeriFin=$" + parameterIndex++);
            parameters.add(data.getPerdOidPeriFin());
        }


        // indLote, indProdServ and indKit are matched by equality whenever non-null.
        if (data.getIndLote() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.indLote=$" + parameterIndex++);
            parameters.add(data.getIndLote());
        }


        if (data.getIndProdServ() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.indProdServ=$" + parameterIndex++);
            parameters.add(data.getIndProdServ());
        }


        // codIndSitu and codIndDentCaja are strings under the LIKE rule.
        if ((data.getCodIndSitu() != null) && (!data.getCodIndSitu().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codIndSitu LIKE $" + parameterIndex++);
            parameters.add(data.getCodIndSitu());
        }


        if ((data.getCodIndDentCaja() != null) && (!data.getCodIndDentCaja().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codIndDentCaja LIKE $" + parameterIndex++);
            parameters.add(data.getCodIndDentCaja());
        }


        if (data.getIndKit() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.indKit=$" + parameterIndex++);
            parameters.add(data.getIndKit());
        }


        // fopaOidFormPago and maprOidMarcProd are reference fields with equality.
        if (data.getFopaOidFormPago() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.fopaOidFormPago=$" + parameterIndex++);
            parameters.add(data.getFopaOidFormPago());
        }


        if (data.getMaprOidMarcProd() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.maprOidMarcProd=$" + parameterIndex++);
            parameters.add(data.getMaprOidMarcProd());
        }


        // valGrupArti and codUnicVent are strings under the LIKE rule.
        if ((data.getValGrupArti() != null) && (!data.getValGrupArti().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valGrupArti LIKE $" + parameterIndex++);
            parameters.add(data.getValGrupArti());
        }


        if ((data.getCodUnicVent() != null) && (!data.getCodUnicVent().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codUnicVent LIKE $" + parameterIndex++);
            parameters.add(data.getCodUnicVent());
        }


        // prfiOidProgFide is the last condition, so its placeholder carries the highest number.
        if (data.getPrfiOidProgFide() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.prfiOidProgFide=$" + parameterIndex++);
            parameters.add(data.getPrfiOidProgFide());
        }


        // The result uses the keys "oql" and "parameters", the same pair every getOQL variant
        // reads and returns.
        Hashtable resultado = new Hashtable();
        resultado.put("oql", query.toString());
        resultado.put("parameters",parameters);
        return resultado;
    }


    /**
     * Devuelve la clausula OQL que filtra los productos usando como criterio
     * de filtrado desde - hasta, junto con sus parametros
     * @param desde valores minimos del filtro
     * @param hasta valores maximos del filtro
     */
    public Hashtable getOQLWhereFromTo(MaeProduData desde, MaeProduData hasta) {
        // For each field, when both bounds are non-null and equal, one equality (LIKE for strings)
        // is added from desde; otherwise desde adds >= and hasta adds <=, each only when non-null.
        // Example for valPeso: 10 and 20 give "o.valPeso>=$1 AND o.valPeso<=$2", 10 and 10 give
        // "o.valPeso = $1", and null and 20 give "o.valPeso<=$1".
        StringBuffer oql = new StringBuffer();
        Vector params = new Vector();
        boolean firstConstraint = true; // sera true hasta que se agregue
        // el primer atributo a la consulta
        int paramCount = 1;

        // The equal-value case collapses to a single condition, so an exact id takes one parameter
        // instead of two.
        if ((desde.getId() != null) && (hasta.getId() != null) &&
            desde.getId().equals(hasta.getId())) {
            if (desde.getId() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.id = $" + paramCount++);
                params.add(desde.getId());
            }
        } else {
            if (desde.getId() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.id>=$" + paramCount++);
                params.add(desde.getId());
            }
            if (hasta.getId() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.id<=$" + paramCount++);
                params.add(hasta.getId());
            }
        }
        // paisOidPais, like the other reference fields, is compared with >= and <= against the
        // related objects themselves when the bounds differ; how such a comparison is evaluated is
        // left to the OQL engine.
        if ((desde.getPaisOidPais() != null) &&
            (hasta.getPaisOidPais() != null) &&
            desde.getPaisOidPais().equals(hasta.getPaisOidPais())) {
            if (desde.getPaisOidPais() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.paisOidPais = $" + paramCount++);
                params.add(desde.getPaisOidPais());
            }
        } else {
            if (desde.getPaisOidPais() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.paisOidPais>=$" + paramCount++);
                params.add(desde.getPaisOidPais());
            }
            if (hasta.getPaisOidPais() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.paisOidPais<=$" + paramCount++);
                params.add(hasta.getPaisOidPais());
            }
        }
        // String fields never get a range. Both bounds become LIKE conditions joined by AND, so
        // desde "A%" and hasta "B%" match only values fitting both patterns; equal bounds give one
        // LIKE, and an empty string adds nothing.
        if ((desde.getCodSap() != null) && (hasta.getCodSap() != null) &&
            desde.getCodSap().equals(hasta.getCodSap())) {
            if (desde.getCodSap() != null && !desde.getCodSap().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codSap LIKE " + "$" + paramCount++);
                params.add(desde.getCodSap());
            }
        } else {
            if (desde.getCodSap() != null && !desde.getCodSap().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codSap LIKE " + "$" + paramCount++);
                params.add(desde.getCodSap());
            }
            if (hasta.getCodSap() != null && !hasta.getCodSap().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codSap LIKE " + "$" + paramCount++);
                params.add(hasta.getCodSap());
            }
        }
        // codiAnti follows the same two-LIKE rule.
        if ((desde.getCodiAnti() != null) && (hasta.getCodiAnti() != null) &&
            desde.getCodiAnti().equals(hasta.getCodiAnti())) {
            if (desde.getCodiAnti() != null &&
                !desde.getCodiAnti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codiAnti LIKE " + "$" + paramCount++);
                params.add(desde.getCodiAnti());
            }
        } else {
            if (desde.getCodiAnti() != null &&
                !desde.getCodiAnti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codiAnti LIKE " + "$" + paramCount++);
                params.add(desde.getCodiAnti());
            }
            if (hasta.getCodiAnti() != null &&
                !hasta.getCodiAnti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codiAnti LIKE " + "$" + paramCount++);
                params.add(hasta.getCodiAnti());
            }
        }
        // desCort follows the same two-LIKE rule.
        if ((desde.getDesCort() != null) && (hasta.getDesCort() != null) &&
            desde.getDesCort().equals(hasta.getDesCort())) {
            if (desde.getDesCort() != null &&
                !desde.getDesCort().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.desCort LIKE " + "$" + paramCount++);
                params.add(desde.getDesCort());
            }
        } else {
            if (desde.getDesCort() != null &&
                !desde.getDesCort().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.desCort LIKE " + "$" + paramCount++);
                params.add(desde.getDesCort());
            }
            if (hasta.getDesCort() != null &&
                !hasta.getDesCort().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.desCort LIKE " + "$" + paramCount++);
                params.add(hasta.getDesCort());
            }
        }
        // valJera1 through valAtri3 below repeat the string rule field by field.
        if ((desde.getValJera1() != null) &&
            (hasta.getValJera1() != null) &&
            desde.getValJera1().equals(hasta.getValJera1())) {
            if (desde.getValJera1() != null &&
                !desde.getValJera1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera1 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera1());
            }
        } else {
            if (desde.getValJera1() != null &&
                !desde.getValJera1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera1 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera1());
            }
            if (hasta.getValJera1() != null &&
                !hasta.getValJera1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera1 LIKE " + "$" + paramCount++);
                params.add(hasta.getValJera1());
            }
        }
        if ((desde.getValJera2() != null) &&
            (hasta.getValJera2() != null) &&
            desde.getValJera2().equals(hasta.getValJera2())) {
            if (desde.getValJera2() != null &&
                !desde.getValJera2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera2 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera2());
            }
        } else {
            if (desde.getValJera2() != null &&
                !desde.getValJera2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera2 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera2());
            }
            if (hasta.getValJera2() != null &&
                !hasta.getValJera2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera2 LIKE " + "$" + paramCount++);
                params.add(hasta.getValJera2());
            }
        }
        if ((desde.getValJera3() != null) &&
            (hasta.getValJera3() != null) &&
            desde.getValJera3().equals(hasta.getValJera3())) {
            if (desde.getValJera3() != null &&
                !desde.getValJera3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera3 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera3());
            }
        } else {
            if (desde.getValJera3() != null &&
                !desde.getValJera3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera3 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera3());
            }
            if (hasta.getValJera3() != null &&
                !hasta.getValJera3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera3 LIKE " + "$" + paramCount++);
                params.add(hasta.getValJera3());
            }
        }
        if ((desde.getValAtri1() != null) &&
            (hasta.getValAtri1() != null) &&
            desde.getValAtri1().equals(hasta.getValAtri1())) {
            if (desde.getValAtri1() != null &&
                !desde.getValAtri1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri1 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri1());
            }
        } else {
            if (desde.getValAtri1() != null &&
                !desde.getValAtri1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri1 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri1());
            }
            if (hasta.getValAtri1() != null &&
                !hasta.getValAtri1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri1 LIKE " + "$" + paramCount++);
                params.add(hasta.getValAtri1());
            }
        }
        if ((desde.getValAtri2() != null) &&
            (hasta.getValAtri2() != null) &&
            desde.getValAtri2().equals(hasta.getValAtri2())) {
            if (desde.getValAtri2() != null &&
                !desde.getValAtri2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri2 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri2());
            }
        } else {
            if (desde.getValAtri2() != null &&
                !desde.getValAtri2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri2 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri2());
            }
            if (hasta.getValAtri2() != null &&
                !hasta.getValAtri2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri2 LIKE " + "$" + paramCount++);
                params.add(hasta.getValAtri2());
            }
        }
        if ((desde.getValAtri3() != null) &&
            (hasta.getValAtri3() != null) &&
            desde.getValAtri3().equals(hasta.getValAtri3())) {
            if (desde.getValAtri3() != null &&
                !desde.getValAtri3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri3 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri3());
            }
        } else {
            if (desde.getValAtri3() != null &&
                !desde.getValAtri3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri3 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri3());
            }
            if (hasta.getValAtri3() != null &&
                !hasta.getValAtri3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri3 LIKE " + "$" + paramCount++);
                params.add(hasta.getValAtri3());
            }
        }
        // From valDimeAlto through valPrecCont, numeric fields use the range form.
        if ((desde.getValDimeAlto() != null) &&
            (hasta.getValDimeAlto() != null) &&
            desde.getValDimeAlto().equals(hasta.getValDimeAlto())) {
            if (desde.getValDimeAlto() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAlto = $" + paramCount++);
                params.add(desde.getValDimeAlto());
            }
        } else {
            if (desde.getValDimeAlto() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAlto>=$" + paramCount++);
                params.add(desde.getValDimeAlto());
            }
            if (hasta.getValDimeAlto() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAlto<=$" + paramCount++);
                params.add(hasta.getValDimeAlto());
            }
        }
        if ((desde.getValDimeLarg() != null) &&
            (hasta.getValDimeLarg() != null) &&
            desde.getValDimeLarg().equals(hasta.getValDimeLarg())) {
            if (desde.getValDimeLarg() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeLarg = $" + paramCount++);
                params.add(desde.getValDimeLarg());
            }
        } else {
            if (desde.getValDimeLarg() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeLarg>=$" + paramCount++);
                params.add(desde.getValDimeLarg());
            }
            if (hasta.getValDimeLarg() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeLarg<=$" + paramCount++);
                params.add(hasta.getValDimeLarg());
            }
        }
        if ((desde.getValDimeAnch() != null) &&
            (hasta.getValDimeAnch() != null) &&
            desde.getValDimeAnch().equals(hasta.getValDimeAnch())) {
            if (desde.getValDimeAnch() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAnch = $" + paramCount++);
                params.add(desde.getValDimeAnch());
            }
        } else {
            if (desde.getValDimeAnch() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAnch>=$" + paramCount++);
                params.add(desde.getValDimeAnch());
            }
            if (hasta.getValDimeAnch() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAnch<=$" + paramCount++);
                params.add(hasta.getValDimeAnch());
            }
        }
        // valPeso example: bounds 10 and 20 add two conditions and two parameters, which advances
        // paramCount by two.
        if ((desde.getValPeso() != null) &&
            (hasta.getValPeso() != null) &&
            desde.getValPeso().equals(hasta.getValPeso())) {
            if (desde.getValPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPeso = $" + paramCount++);
                params.add(desde.getValPeso());
            }
        } else {
            if (desde.getValPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPeso>=$" + paramCount++);
                params.add(desde.getValPeso());
            }
            if (hasta.getValPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPeso<=$" + paramCount++);
                params.add(hasta.getValPeso());
            }
        }
        if ((desde.getValVolu() != null) &&
            (hasta.getValVolu() != null) &&
            desde.getValVolu().equals(hasta.getValVolu())) {
            if (desde.getValVolu() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valVolu = $" + paramCount++);
                params.add(desde.getValVolu());
            }
        } else {
            if (desde.getValVolu() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valVolu>=$" + paramCount++);
                params.add(desde.getValVolu());
            }
            if (hasta.getValVolu() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valVolu<=$" + paramCount++);
                params.add(hasta.getValVolu());
            }
        }
        if ((desde.getValCostEstd() != null) &&
            (hasta.getValCostEstd() != null) &&
            desde.getValCostEstd().equals(hasta.getValCostEstd())) {
            if (desde.getValCostEstd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valCostEstd = $" + paramCount++);
                params.add(desde.getValCostEstd());
            }
        } else {
            if (desde.getValCostEstd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valCostEstd>=$" + paramCount++);
                params.add(desde.getValCostEstd());
            }
            if (hasta.getValCostEstd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valCostEstd<=$" + paramCount++);
                params.add(hasta.getValCostEstd());
            }
        }
        if ((desde.getValPrecPosi() != null) &&
            (hasta.getValPrecPosi() != null) &&
            desde.getValPrecPosi().equals(hasta.getValPrecPosi())) {
            if (desde.getValPrecPosi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecPosi = $" + paramCount++);
                params.add(desde.getValPrecPosi());
            }
        } else {
            if (desde.getValPrecPosi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecPosi>=$" + paramCount++);
                params.add(desde.getValPrecPosi());
            }
            if (hasta.getValPrecPosi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecPosi<=$" + paramCount++);
                params.add(hasta.getValPrecPosi());
            }
        }
        if ((desde.getValPrecCata() != null) &&
            (hasta.getValPrecCata() != null) &&
            desde.getValPrecCata().equals(hasta.getValPrecCata())) {
            if (desde.getValPrecCata() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCata = $" + paramCount++);
                params.add(desde.getValPrecCata());
            }
        } else {
            if (desde.getValPrecCata() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCata>=$" + paramCount++);
                params.add(desde.getValPrecCata());
            }
            if (hasta.getValPrecCata() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCata<=$" + paramCount++);
                params.add(hasta.getValPrecCata());
            }
        }
        if ((desde.getValPrecCont() != null) &&
            (hasta.getValPrecCont() != null) &&
            desde.getValPrecCont().equals(hasta.getValPrecCont())) {
            if (desde.getValPrecCont() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCont = $" + paramCount++);
                params.add(desde.getValPrecCont());
            }
        } else {
            if (desde.getValPrecCont() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCont>=$" + paramCount++);
                params.add(desde.getValPrecCont());
            }
            if (hasta.getValPrecCont() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCont<=$" + paramCount++);
                params.add(hasta.getValPrecCont());
            }
        }
        // numUnidDentPedi and numUnidCaja also take the range form.
        if ((desde.getNumUnidDentPedi() != null) &&
            (hasta.getNumUnidDentPedi() != null) &&
            desde.getNumUnidDentPedi().equals(hasta.getNumUnidDentPedi())) {
            if (desde.getNumUnidDentPedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidDentPedi = $" + paramCount++);
                params.add(desde.getNumUnidDentPedi());
            }
        } else {
            if (desde.getNumUnidDentPedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidDentPedi>=$" + paramCount++);
                params.add(desde.getNumUnidDentPedi());
            }
            if (hasta.getNumUnidDentPedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidDentPedi<=$" + paramCount++);
                params.add(hasta.getNumUnidDentPedi());
            }
        }
        if ((desde.getNumUnidCaja() != null) &&
            (hasta.getNumUnidCaja() != null) &&
            desde.getNumUnidCaja().equals(hasta.getNumUnidCaja())) {
            if (desde.getNumUnidCaja() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidCaja = $" + paramCount++);
                params.add(desde.getNumUnidCaja());
            }
        } else {
            if (desde.getNumUnidCaja() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidCaja>=$" + paramCount++);
                params.add(desde.getNumUnidCaja());
            }
            if (hasta.getNumUnidCaja() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidCaja<=$" + paramCount++);
                params.add(hasta.getNumUnidCaja());
            }
        }
        // codImpu is a string and uses the two-LIKE rule.
        if ((desde.getCodImpu() != null) &&
            (hasta.getCodImpu() != null) &&
            desde.getCodImpu().equals(hasta.getCodImpu())) {
            if (desde.getCodImpu() != null &&
                !desde.getCodImpu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codImpu LIKE " + "$" + paramCount++);
                params.add(desde.getCodImpu());
            }
        } else {
            if (desde.getCodImpu() != null &&
                !desde.getCodImpu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codImpu LIKE " + "$" + paramCount++);
                params.add(desde.getCodImpu());
            }
            if (hasta.getCodImpu() != null &&
                !hasta.getCodImpu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codImpu LIKE " + "$" + paramCount++);
                params.add(hasta.getCodImpu());
            }
        }
        // pctUnid takes the range form.
        if ((desde.getPctUnid() != null) &&
            (hasta.getPctUnid() != null) &&
            desde.getPctUnid().equals(hasta.getPctUnid())) {
            if (desde.getPctUnid() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.pctUnid = $" + paramCount++);
                params.add(desde.getPctUnid());
            }
        } else {
            if (desde.getPctUnid() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.pctUnid>=$" + paramCount++);
                params.add(desde.getPctUnid());
            }
            if (hasta.getPctUnid() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.pctUnid<=$" + paramCount++);
                params.add(hasta.getPctUnid());
            }
        }
        // From geneOidGene, the reference fields take the same equal-or-range logic as
        // paisOidPais.
        if ((desde.getGeneOidGene() != null) &&
            (hasta.getGeneOidGene() != null) &&
            desde.getGeneOidGene().equals(hasta.getGeneOidGene())) {
            if (desde.getGeneOidGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.geneOidGene = $" + paramCount++);
                params.add(desde.getGeneOidGene());
            }
        } else {
            if (desde.getGeneOidGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.geneOidGene>=$" + paramCount++);
                params.add(desde.getGeneOidGene());
            }
            if (hasta.getGeneOidGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.geneOidGene<=$" + paramCount++);
                params.add(hasta.getGeneOidGene());
            }
        }
        if ((desde.getSgenOidSupeGene() != null) &&
            (hasta.getSgenOidSupeGene() != null) &&
            desde.getSgenOidSupeGene().equals(hasta.getSgenOidSupeGene())) {
            if (desde.getSgenOidSupeGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.sgenOidSupeGene = $" + paramCount++);
                params.add(desde.getSgenOidSupeGene());
            }
        } else {
            if (desde.getSgenOidSupeGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.sgenOidSupeGene>=$" + paramCount++);
                params.add(desde.getSgenOidSupeGene());
            }
            if (hasta.getSgenOidSupeGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.sgenOidSupeGene<=$" + paramCount++);
                params.add(hasta.getSgenOidSupeGene());
            }
        }
        if ((desde.getUnmdOidUnidMedi() != null) &&
            (hasta.getUnmdOidUnidMedi() != null) &&
            desde.getUnmdOidUnidMedi().equals(hasta.getUnmdOidUnidMedi())) {
            if (desde.getUnmdOidUnidMedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMedi = $" + paramCount++);
                params.add(desde.getUnmdOidUnidMedi());
            }
        } else {
            if (desde.getUnmdOidUnidMedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMedi>=$" + paramCount++);
                params.add(desde.getUnmdOidUnidMedi());
            }
            if (hasta.getUnmdOidUnidMedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMedi<=$" + paramCount++);
                params.add(hasta.getUnmdOidUnidMedi());
            }
        }
        if ((desde.getUnmdOidUnidMediPeso() != null) &&
            (hasta.getUnmdOidUnidMediPeso() != null) &&
            desde.getUnmdOidUnidMediPeso().equals(
                hasta.getUnmdOidUnidMediPeso())) {
            if (desde.getUnmdOidUnidMediPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediPeso = $" + paramCount++);
                params.add(desde.getUnmdOidUnidMediPeso());
            }
        } else {
            if (desde.getUnmdOidUnidMediPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediPeso>=$" + paramCount++);
                params.add(desde.getUnmdOidUnidMediPeso());
            }
            if (hasta.getUnmdOidUnidMediPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediPeso<=$" + paramCount++);
                params.add(hasta.getUnmdOidUnidMediPeso());
            }
        }
        if ((desde.getUnmdOidUnidMediDime() != null) &&
            (hasta.getUnmdOidUnidMediDime() != null) &&
            desde.getUnmdOidUnidMediDime().equals(
                hasta.getUnmdOidUnidMediDime())) {
            if (desde.getUnmdOidUnidMediDime() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediDime = $" + paramCount++);
                params.add(desde.getUnmdOidUnidMediDime());
            }
        } else {
            if (desde.getUnmdOidUnidMediDime() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediDime>=$" + paramCount++);
                params.add(desde.getUnmdOidUnidMediDime());
            }
            if (hasta.getUnmdOidUnidMediDime() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediDime<=$" + paramCount++);
                params.add(hasta.getUnmdOidUnidMediDime());
            }
        }
        if ((desde.getNegoOidNego() != null) &&
            (hasta.getNegoOidNego() != null) &&
            desde.getNegoOidNego().equals(hasta.getNegoOidNego())) {
            if (desde.getNegoOidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.negoOidNego = $" + paramCount++);
                params.add(desde.getNegoOidNego());
            }
        } else {
            if (desde.getNegoOidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.negoOidNego>=$" + paramCount++);
                params.add(desde.getNegoOidNego());
            }
            if (hasta.getNegoOidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.negoOidNego<=$" + paramCount++);
                params.add(hasta.getNegoOidNego());
            }
        }
        if ((desde.getMeudOidEstaProd() != null) &&
            (hasta.getMeudOidEstaProd() != null) &&
            desde.getMeudOidEstaProd().equals(hasta.getMeudOidEstaProd())) {
            if (desde.getMeudOidEstaProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.meudOidEstaProd = $" + paramCount++);
                params.add(desde.getMeudOidEstaProd());
            }
        } else {
            if (desde.getMeudOidEstaProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.meudOidEstaProd>=$" + paramCount++);
                params.add(desde.getMeudOidEstaProd());
            }
            if (hasta.getMeudOidEstaProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.meudOidEstaProd<=$" + paramCount++);
                params.add(hasta.getMeudOidEstaProd());
            }
        }
        if ((desde.getLiprOidLineProd() != null) &&
            (hasta.getLiprOidLineProd() != null) &&
            desde.getLiprOidLineProd().equals(hasta.getLiprOidLineProd())) {
            if (desde.getLiprOidLineProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.liprOidLineProd = $" + paramCount++);
                params.add(desde.getLiprOidLineProd());
            }
        } else {
            if (desde.getLiprOidLineProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.liprOidLineProd>=$" + paramCount++);
                params.add(desde.getLiprOidLineProd());
            }
            if (hasta.getLiprOidLineProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.liprOidLineProd<=$" + paramCount++);
                params.add(hasta.getLiprOidLineProd());
            }
        }
        if ((desde.getUnegOidUnidNego() != null) &&
            (hasta.getUnegOidUnidNego() != null) &&
            desde.getUnegOidUnidNego().equals(hasta.getUnegOidUnidNego())) {
            if (desde.getUnegOidUnidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unegOidUnidNego = $" + paramCount++);
                params.add(desde.getUnegOidUnidNego());
            }
        } else {
            if (desde.getUnegOidUnidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unegOidUnidNego>=$" + paramCount++);
                params.add(desde.getUnegOidUnidNego());
            }
            if (hasta.getUnegOidUnidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unegOidUnidNego<=$" + paramCount++);
                params.add(hasta.getUnegOidUnidNego());
            }
        }
        // Both period fields get their own equal-or-range conditions, so a record must satisfy
        // each.
        if ((desde.getPerdOidPeriInic() != null) &&
            (hasta.getPerdOidPeriInic() != null) &&
            desde.getPerdOidPeriInic().equals(hasta.getPerdOidPeriInic())) {
            if (desde.getPerdOidPeriInic() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriInic = $" + paramCount++);
                params.add(desde.getPerdOidPeriInic());
            }
        } else {
            if (desde.getPerdOidPeriInic() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriInic>=$" + paramCount++);
                params.add(desde.getPerdOidPeriInic());
            }
            if (hasta.getPerdOidPeriInic() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriInic<=$" + paramCount++);
                params.add(hasta.getPerdOidPeriInic());
            }
        }
        if ((desde.getPerdOidPeriFin() != null) &&
            (hasta.getPerdOidPeriFin() != null) &&
            desde.getPerdOidPeriFin().equals(hasta.getPerdOidPeriFin())) {
            if (desde.getPerdOidPeriFin() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriFin = $" + paramCount++);
                params.add(desde.getPerdOidPeriFin());
            }
        } else {
            if (desde.getPerdOidPeriFin() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriFin>=$" + paramCount++);
                params.add(desde.getPerdOidPeriFin());
            }
            if (hasta.getPerdOidPeriFin() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriFin<=$" + paramCount++);
                params.add(hasta.getPerdOidPeriFin());
            }
        }
        // The indicator fields also take the range form, so differing bounds produce >= and <=
        // conditions on them.
        if ((desde.getIndLote() != null) && (hasta.getIndLote() != null) &&
            desde.getIndLote().equals(hasta.getIndLote())) {
            if (desde.getIndLote() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indLote = $" + paramCount++);
                params.add(desde.getIndLote());
            }
        } else {
            if (desde.getIndLote() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indLote>=$" + paramCount++);
                params.add(desde.getIndLote());
            }
            if (hasta.getIndLote() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indLote<=$" + paramCount++);
                params.add(hasta.getIndLote());
            }
        }
        if ((desde.getIndProdServ() != null) &&
            (hasta.getIndProdServ() != null) &&
            desde.getIndProdServ().equals(hasta.getIndProdServ())) {
            if (desde.getIndProdServ() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indProdServ = $" + paramCount++);
                params.add(desde.getIndProdServ());
            }
        } else {
            if (desde.getIndProdServ() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indProdServ>=$" + paramCount++);
                params.add(desde.getIndProdServ());
            }
            if (hasta.getIndProdServ() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indProdServ<=$" + paramCount++);
                params.add(hasta.getIndProdServ());
            }
        }
        // codIndSitu and codIndDentCaja use the two-LIKE rule.
        if ((desde.getCodIndSitu() != null) &&
            (hasta.getCodIndSitu() != null) &&
            desde.getCodIndSitu().equals(hasta.getCodIndSitu())) {
            if (desde.getCodIndSitu() != null &&
                !desde.getCodIndSitu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndSitu LIKE " + "$" + paramCount++);
                params.add(desde.getCodIndSitu());
            }
        } else {
            if (desde.getCodIndSitu() != null &&
                !desde.getCodIndSitu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndSitu LIKE " + "$" + paramCount++);
                params.add(desde.getCodIndSitu());
            }
            if (hasta.getCodIndSitu() != null &&
                !hasta.getCodIndSitu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndSitu LIKE " + "$" + paramCount++);
                params.add(hasta.getCodIndSitu());
            }
        }
        if ((desde.getCodIndDentCaja() != null) &&
            (hasta.getCodIndDentCaja() != null) &&
            desde.getCodIndDentCaja().equals(hasta.getCodIndDentCaja())) {
            if (desde.getCodIndDentCaja() != null &&
                !desde.getCodIndDentCaja().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndDentCaja LIKE " + "$" + paramCount++);
                params.add(desde.getCodIndDentCaja());
            }
        } else {
            if (desde.getCodIndDentCaja() != null &&
                !desde.getCodIndDentCaja().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndDentCaja LIKE " + "$" + paramCount++);
                params.add(desde.getCodIndDentCaja());
            }
            if (hasta.getCodIndDentCaja() != null &&
                !hasta.getCodIndDentCaja().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndDentCaja LIKE " + "$" + paramCount++);
                params.add(hasta.getCodIndDentCaja());
            }
        }
        // indKit takes the range form like the other indicators.
        if ((desde.getIndKit() != null) && (hasta.getIndKit() != null) &&
            desde.getIndKit().equals(hasta.getIndKit())) {
            if (desde.getIndKit() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indKit = $" + paramCount++);
                params.add(desde.getIndKit());
            }
        } else {
            if (desde.getIndKit() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indKit>=$" + paramCount++);
                params.add(desde.getIndKit());
            }
            if (hasta.getIndKit() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indKit<=$" + paramCount++);
                params.add(hasta.getIndKit());
            }
        }
        // fopaOidFormPago and maprOidMarcProd are reference fields with the range form.
        if ((desde.getFopaOidFormPago() != null) &&
            (hasta.getFopaOidFormPago() != null) &&
            desde.getFopaOidFormPago().equals(hasta.getFopaOidFormPago())) {
            if (desde.getFopaOidFormPago() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.fopaOidFormPago = $" + paramCount++);
                params.add(desde.getFopaOidFormPago());
            }
        } else {
            if (desde.getFopaOidFormPago() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.fopaOidFormPago>=$" + paramCount++);
                params.add(desde.getFopaOidFormPago());
            }
            if (hasta.getFopaOidFormPago() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.fopaOidFormPago<=$" + paramCount++);
                params.add(hasta.getFopaOidFormPago());
            }
        }
        if ((desde.getMaprOidMarcProd() != null) &&
            (hasta.getMaprOidMarcProd() != null) &&
            desde.getMaprOidMarcProd().equals(hasta.getMaprOidMarcProd())) {
            if (desde.getMaprOidMarcProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.maprOidMarcProd = $" + paramCount++);
                params.add(desde.getMaprOidMarcProd());
            }
        } else {
            if (desde.getMaprOidMarcProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.maprOidMarcProd>=$" + paramCount++);
                params.add(desde.getMaprOidMarcProd());
            }
            if (hasta.getMaprOidMarcProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.maprOidMarcProd<=$" + paramCount++);
                params.add(hasta.getMaprOidMarcProd());
            }
        }
        // valGrupArti and codUnicVent use the two-LIKE rule.
        if ((desde.getValGrupArti() != null) &&
            (hasta.getValGrupArti() != null) &&
            desde.getValGrupArti().equals(hasta.getValGrupArti())) {
            if (desde.getValGrupArti() != null &&
                !desde.getValGrupArti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valGrupArti LIKE " + "$" + paramCount++);
                params.add(desde.getValGrupArti());
            }
        } else {
            if (desde.getValGrupArti() != null &&
                !desde.getValGrupArti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valGrupArti LIKE " + "$" + paramCount++);
                params.add(desde.getValGrupArti());
            }
            if (hasta.getValGrupArti() != null &&
                !hasta.getValGrupArti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valGrupArti LIKE " + "$" + paramCount++);
                params.add(hasta.getValGrupArti());
            }
        }
        if ((desde.getCodUnicVent() != null) &&
            (hasta.getCodUnicVent() != null) &&
            desde.getCodUnicVent().equals(hasta.getCodUnicVent())) {
            if (desde.getCodUnicVent() != null &&
                !desde.getCodUnicVent().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codUnicVent LIKE " + "$" + paramCount++);
                params.add(desde.getCodUnicVent());
            }
        } else {
            if (desde.getCodUnicVent() != null &&
                !desde.getCodUnicVent().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codUnicVent LIKE " + "$" + paramCount++);
                params.add(desde.getCodUnicVent());
            }
            if (hasta.getCodUnicVent() != null &&
                !hasta.getCodUnicVent().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codUnicVent LIKE " + "$" + paramCount++);
                params.add(hasta.getCodUnicVent());
            }
        }
        // prfiOidProgFide is the last field. After it, the accumulated text and parameters are
        // returned.
        if ((desde.getPrfiOidProgFide() != null) &&
            (hasta.getPrfiOidProgFide() != null) &&
            desde.getPrfiOidProgFide().equals(hasta.getPrfiOidProgFide())) {
            if (desde.getPrfiOidProgFide() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.prfiOidProgFide = $" + paramCount++);
                params.add(desde.getPrfiOidProgFide());
            }
        } else {
            if (desde.getPrfiOidProgFide() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.prfiOidProgFide>=$" + paramCount++);
                params.add(desde.getPrfiOidProgFide());
            }
            if (hasta.getPrfiOidProgFide() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.prfiOidProgFide<=$" + paramCount++);
                params.add(hasta.getPrfiOidProgFide());
            }
        }
        // Returned under the same "oql" and "parameters" keys as getOQLWhere, so either fragment
        // can be joined into a query by the getOQL variants.
        Hashtable expected_return = new Hashtable();
        expected_return.put("oql", oql.toString());
        expected_return.put("parameters", params);
        return expected_return;
    }



  /**
   * Three-argument form used by the access-aware getOQL. It yields the same conditions, in the
   * same order, as the two-argument form, but writes each string field as three separate checks
   * instead of an if/else.
   */
  public Hashtable getOQLWhereFromTo(MaeProduData part_from,
      MaeProduData part_to,
      HashMap map) {
    StringBuffer sb = new StringBuffer();
    Vector vct = new Vector();
    // i numbers the placeholders and where records whether WHERE has been written, the same roles
    // paramCount and firstConstraint play above.
    int i = 1;
    boolean where = false;

    // id uses the equal-or-range logic; both bounds at 5 give "o.id = $1".
    if (part_from.getId() != null && part_to.getId() != null && part_from.getId().equals(part_to.getId())) {
      if (part_from.getId() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.id = $" + i++);
        vct.add(part_from.getId());
      }
    }
    else{
      if (part_from.getId() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.id>=$" + i++);
        vct.add(part_from.getId());
      }
      if (part_to.getId() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.id<=$" + i++);
        vct.add(part_to.getId());
      }
    }

    // paisOidPais follows the same logic as id.
    if (part_from.getPaisOidPais() != null && part_to.getPaisOidPais() != null && part_from.getPaisOidPais().equals(part_to.getPaisOidPais())) {
      if (part_from.getPaisOidPais() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.paisOidPais = $" + i++);
        vct.add(part_from.getPaisOidPais());
      }
    }
    else{
      if (part_from.getPaisOidPais() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.paisOidPais>=$" + i++);
        vct.add(part_from.getPaisOidPais());
      }
      if (part_to.getPaisOidPais() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.paisOidPais<=$" + i++);
        vct.add(part_to.getPaisOidPais());
      }
    }

    // For each string field, this first check covers non-null equal bounds and adds one LIKE from
    // part_from unless that value is empty.
    if(part_from.getCodSap()!=null && part_to.getCodSap()!=null && part_from.getCodSap().equals(part_to.getCodSap())){
      if (part_from.getCodSap() != null && part_from.getCodSap().equals("")){
      }
      else if (part_from.getCodSap() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codSap LIKE $" + i++);
        vct.add(part_from.getCodSap());
      }
    }

    // The next two checks share the opposite condition, so either the equal-bounds check runs or
    // both of these do. Here part_from adds its LIKE when non-null and non-empty.
    if(part_from.getCodSap()==null || part_to.getCodSap()==null || !(part_from.getCodSap().equals(part_to.getCodSap()))){
      if (part_from.getCodSap() != null && part_from.getCodSap().equals("")){
      }
      else if (part_from.getCodSap() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codSap LIKE $" + i++);
        vct.add(part_from.getCodSap());
      }
    }
    // Then part_to adds its own LIKE under the same rules. Example: part_from "A%" and part_to
    // null give one condition with "A%"; part_from "" and part_to "B%" give one with "B%".
    if(part_from.getCodSap()==null || part_to.getCodSap()==null || !(part_from.getCodSap().equals(part_to.getCodSap()))){
      if (part_to.getCodSap() != null && part_to.getCodSap().equals("")){
      }
      else if (part_to.getCodSap() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codSap LIKE $" + i++);
        vct.add(part_to.getCodSap());
      }
    }

    // codiAnti repeats the three-check pattern.
    if(part_from.getCodiAnti()!=null && part_to.getCodiAnti()!=null && part_from.getCodiAnti().equals(part_to.getCodiAnti())){
      if (part_from.getCodiAnti() != null && part_from.getCodiAnti().equals("")){
      }
      else if (part_from.getCodiAnti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codiAnti LIKE $" + i++);
        vct.add(part_from.getCodiAnti());
      }
    }

    if(part_from.getCodiAnti()==null || part_to.getCodiAnti()==null || !(part_from.getCodiAnti().equals(part_to.getCodiAnti()))){
      if (part_from.getCodiAnti() != null && part_from.getCodiAnti().equals("")){
      }
      else if (part_from.getCodiAnti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codiAnti LIKE $" + i++);
        vct.add(part_from.getCodiAnti());
      }
    }
    if(part_from.getCodiAnti()==null || part_to.getCodiAnti()==null || !(part_from.getCodiAnti().equals(part_to.getCodiAnti()))){
      if (part_to.getCodiAnti() != null && part_to.getCodiAnti().equals("")){
      }
      else if (part_to.getCodiAnti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codiAnti LIKE $" + i++);
        vct.add(part_to.getCodiAnti());
      }
    }

    // desCort repeats the three-check pattern.
    if(part_from.getDesCort()!=null && part_to.getDesCort()!=null && part_from.getDesCort().equals(part_to.getDesCort())){
      if (part_from.getDesCort() != null && part_from.getDesCort().equals("")){
      }
      else if (part_from.getDesCort() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.desCort LIKE $" + i++);
        vct.add(part_from.getDesCort());
      }
    }

    if(part_from.getDesCort()==null || part_to.getDesCort()==null || !(part_from.getDesCort().equals(part_to.getDesCort()))){
      if (part_from.getDesCort() != null && part_from.getDesCort().equals("")){
      }
      else if (part_from.getDesCort() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.desCort LIKE $" + i++);
        vct.add(part_from.getDesCort());
      }
    }
    if(part_from.getDesCort()==null || part_to.getDesCort()==null || !(part_from.getDesCort().equals(part_to.getDesCort()))){
      if (part_to.getDesCort() != null && part_to.getDesCort().equals("")){
      }
      else if (part_to.getDesCort() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.desCort LIKE $" + i++);
        vct.add(part_to.getDesCort());
      }
    }

    // valJera1 through valAtri3 below repeat the same three checks.
    if(part_from.getValJera1()!=null && part_to.getValJera1()!=null && part_from.getValJera1().equals(part_to.getValJera1())){
      if (part_from.getValJera1() != null && part_from.getValJera1().equals("")){
      }
      else if (part_from.getValJera1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera1 LIKE $" + i++);
        vct.add(part_from.getValJera1());
      }
    }

    if(part_from.getValJera1()==null || part_to.getValJera1()==null || !(part_from.getValJera1().equals(part_to.getValJera1()))){
      if (part_from.getValJera1() != null && part_from.getValJera1().equals("")){
      }
      else if (part_from.getValJera1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera1 LIKE $" + i++);
        vct.add(part_from.getValJera1());
      }
    }
    if(part_from.getValJera1()==null || part_to.getValJera1()==null || !(part_from.getValJera1().equals(part_to.getValJera1()))){
      if (part_to.getValJera1() != null && part_to.getValJera1().equals("")){
      }
      else if (part_to.getValJera1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera1 LIKE $" + i++);
        vct.add(part_to.getValJera1());
      }
    }

    if(part_from.getValJera2()!=null && part_to.getValJera2()!=null && part_from.getValJera2().equals(part_to.getValJera2())){
      if (part_from.getValJera2() != null && part_from.getValJera2().equals("")){
      }
      else if (part_from.getValJera2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera2 LIKE $" + i++);
        vct.add(part_from.getValJera2());
      }
    }

    if(part_from.getValJera2()==null || part_to.getValJera2()==null || !(part_from.getValJera2().equals(part_to.getValJera2()))){
      if (part_from.getValJera2() != null && part_from.getValJera2().equals("")){
      }
      else if (part_from.getValJera2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera2 LIKE $" + i++);
        vct.add(part_from.getValJera2());
      }
    }
    if(part_from.getValJera2()==null || part_to.getValJera2()==null || !(part_from.getValJera2().equals(part_to.getValJera2()))){
      if (part_to.getValJera2() != null && part_to.getValJera2().equals("")){
      }
      else if (part_to.getValJera2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera2 LIKE $" + i++);
        vct.add(part_to.getValJera2());
      }
    }

    if(part_from.getValJera3()!=null && part_to.getValJera3()!=null && part_from.getValJera3().equals(part_to.getValJera3())){
      if (part_from.getValJera3() != null && part_from.getValJera3().equals("")){
      }
      else if (part_from.getValJera3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera3 LIKE $" + i++);
        vct.add(part_from.getValJera3());
      }
    }

    if(part_from.getValJera3()==null || part_to.getValJera3()==null || !(part_from.getValJera3().equals(part_to.getValJera3()))){
      if (part_from.getValJera3() != null && part_from.getValJera3().equals("")){
      }
      else if (part_from.getValJera3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera3 LIKE $" + i++);
        vct.add(part_from.getValJera3());
      }
    }
    if(part_from.getValJera3()==null || part_to.getValJera3()==null || !(part_from.getValJera3().equals(part_to.getValJera3()))){
      if (part_to.getValJera3() != null && part_to.getValJera3().equals("")){
      }
      else if (part_to.getValJera3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera3 LIKE $" + i++);
        vct.add(part_to.getValJera3());
      }
    }

    if(part_from.getValAtri1()!=null && part_to.getValAtri1()!=null && part_from.getValAtri1().equals(part_to.getValAtri1())){
      if (part_from.getValAtri1() != null && part_from.getValAtri1().equals("")){
      }
      else if (part_from.getValAtri1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri1 LIKE $" + i++);
        vct.add(part_from.getValAtri1());
      }
    }

    if(part_from.getValAtri1()==null || part_to.getValAtri1()==null || !(part_from.getValAtri1().equals(part_to.getValAtri1()))){
      if (part_from.getValAtri1() != null && part_from.getValAtri1().equals("")){
      }
      else if (part_from.getValAtri1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri1 LIKE $" + i++);
        vct.add(part_from.getValAtri1());
      }
    }
    if(part_from.getValAtri1()==null || part_to.getValAtri1()==null || !(part_from.getValAtri1().equals(part_to.getValAtri1()))){
      if (part_to.getValAtri1() != null && part_to.getValAtri1().equals("")){
      }
      else if (part_to.getValAtri1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri1 LIKE $" + i++);
        vct.add(part_to.getValAtri1());
      }
    }

    if(part_from.getValAtri2()!=null && part_to.getValAtri2()!=null && part_from.getValAtri2().equals(part_to.getValAtri2())){
      if (part_from.getValAtri2() != null && part_from.getValAtri2().equals("")){
      }
      else if (part_from.getValAtri2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri2 LIKE $" + i++);
        vct.add(part_from.getValAtri2());
      }
    }

    if(part_from.getValAtri2()==null || part_to.getValAtri2()==null || !(part_from.getValAtri2().equals(part_to.getValAtri2()))){
      if (part_from.getValAtri2() != null && part_from.getValAtri2().equals("")){
      }
      else if (part_from.getValAtri2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri2 LIKE $" + i++);
        vct.add(part_from.getValAtri2());
      }
    }
    if(part_from.getValAtri2()==null || part_to.getValAtri2()==null || !(part_from.getValAtri2().equals(part_to.getValAtri2()))){
      if (part_to.getValAtri2() != null && part_to.getValAtri2().equals("")){
      }
      else if (part_to.getValAtri2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri2 LIKE $" + i++);
        vct.add(part_to.getValAtri2());
      }
    }

    if(part_from.getValAtri3()!=null && part_to.getValAtri3()!=null && part_from.getValAtri3().equals(part_to.getValAtri3())){
      if (part_from.getValAtri3() != null && part_from.getValAtri3().equals("")){
      }
      else if (part_from.getValAtri3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri3 LIKE $" + i++);
        vct.add(part_from.getValAtri3());
      }
    }

    if(part_from.getValAtri3()==null || part_to.getValAtri3()==null || !(part_from.getValAtri3().equals(part_to.getValAtri3()))){
      if (part_from.getValAtri3() != null && part_from.getValAtri3().equals("")){
      }
      else if (part_from.getValAtri3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri3 LIKE $" + i++);
        vct.add(part_from.getValAtri3());
      }
    }
    if(part_from.getValAtri3()==null || part_to.getValAtri3()==null || !(part_from.getValAtri3().equals(part_to.getValAtri3()))){
      if (part_to.getValAtri3() != null && part_to.getValAtri3().equals("")){
      }
      else if (part_to.getValAtri3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri3 LIKE $" + i++);
        vct.add(part_to.getValAtri3());
      }
    }

    // Numeric fields here use the same equal-or-range logic as the two-argument form.
    if (part_from.getValDimeAlto() != null && part_to.getValDimeAlto() != null && part_from.getValDimeAlto().equals(part_to.getValDimeAlto())) {
      if (part_from.getValDimeAlto() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAlto = $" + i++);
        vct.add(part_from.getValDimeAlto());
      }
    }
    else{
      if (part_from.getValDimeAlto() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAlto>=$" + i++);
        vct.add(part_from.getValDimeAlto());
      }
      if (part_to.getValDimeAlto() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAlto<=$" + i++);
        vct.add(part_to.getValDimeAlto());
      }
    }

    if (part_from.getValDimeLarg() != null && part_to.getValDimeLarg() != null && part_from.getValDimeLarg().equals(part_to.getValDimeLarg())) {
      if (part_from.getValDimeLarg() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeLarg = $" + i++);
        vct.add(part_from.getValDimeLarg());
      }
    }
    else{
      if (part_from.getValDimeLarg() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeLarg>=$" + i++);
        vct.add(part_from.getValDimeLarg());
      }
      if (part_to.getValDimeLarg() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeLarg<=$" + i++);
        vct.add(part_to.getValDimeLarg());
      }
    }

    if (part_from.getValDimeAnch() != null && part_to.getValDimeAnch() != null && part_from.getValDimeAnch().equals(part_to.getValDimeAnch())) {
      if (part_from.getValDimeAnch() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAnch = $" + i++);
        vct.add(part_from.getValDimeAnch());
      }
    }
    else{
      if (part_from.getValDimeAnch() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAnch>=$" + i++);
        vct.add(part_from.getValDimeAnch());
      }
      if (part_to.getValDimeAnch() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAnch<=$" + i++);
        vct.add(part_to.getValDimeAnch());
      }
    }

    if (part_from.getValPeso() != null && part_to.getValPeso() != null && part_from.getValPeso().equals(part_to.getValPeso())) {
      if (part_from.getValPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPeso = $" + i++);
        vct.add(part_from.getValPeso());
      }
    }
    else{
      if (part_from.getValPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPeso>=$" + i++);
        vct.add(part_from.getValPeso());
      }
      if (part_to.getValPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPeso<=$" + i++);
        vct.add(part_to.getValPeso());
      }
    }

    if (part_from.getValVolu() != null && part_to.getValVolu() != null && part_from.getValVolu().equals(part_to.getValVolu())) {
      if (part_from.getValVolu() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valVolu = $" + i++);
        vct.add(part_from.getValVolu());
      }
    }
    else{
      if (part_from.getValVolu() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valVolu>=$" + i++);
        vct.add(part_from.getValVolu());
      }
      if (part_to.getValVolu() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valVolu<=$" + i++);
        vct.add(part_to.getValVolu());
      }
    }

    if (part_from.getValCostEstd() != null && part_to.getValCostEstd() != null && part_from.getValCostEstd().equals(part_to.getValCostEstd())) {
      if (part_from.getValCostEstd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valCostEstd = $" + i++);
        vct.add(part_from.getValCostEstd());
      }
    }
    else{
      if (part_from.getValCostEstd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valCostEstd>=$" + i++);
        vct.add(part_from.getValCostEstd());
      }
      if (part_to.getValCostEstd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valCostEstd<=$" + i++);
        vct.add(part_to.getValCostEstd());
      }
    }

    if (part_from.getValPrecPosi() != null && part_to.getValPrecPosi() != null && part_from.getValPrecPosi().equals(part_to.getValPrecPosi())) {
      if (part_from.getValPrecPosi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecPosi = $" + i++);
        vct.add(part_from.getValPrecPosi());
      }
    }
    else{
      if (part_from.getValPrecPosi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecPosi>=$" + i++);
        vct.add(part_from.getValPrecPosi());
      }
      if (part_to.getValPrecPosi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecPosi<=$" + i++);
        vct.add(part_to.getValPrecPosi());
      }
    }

    if (part_from.getValPrecCata() != null && part_to.getValPrecCata() != null && part_from.getValPrecCata().equals(part_to.getValPrecCata())) {
      if (part_from.getValPrecCata() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCata = $" + i++);
        vct.add(part_from.getValPrecCata());
      }
    }
    else{
      if (part_from.getValPrecCata() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCata>=$" + i++);
        vct.add(part_from.getValPrecCata());
      }
      if (part_to.getValPrecCata() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCata<=$" + i++);
        vct.add(part_to.getValPrecCata());
      }
    }

    if (part_from.getValPrecCont() != null && part_to.getValPrecCont() != null && part_from.getValPrecCont().equals(part_to.getValPrecCont())) {
      if (part_from.getValPrecCont() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCont = $" + i++);
        vct.add(part_from.getValPrecCont());
      }
    }
    else{
      if (part_from.getValPrecCont() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCont>=$" + i++);
        vct.add(part_from.getValPrecCont());
      }
      if (part_to.getValPrecCont() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCont<=$" + i++);
        vct.add(part_to.getValPrecCont());
      }
    }

    if (part_from.getNumUnidDentPedi() != null && part_to.getNumUnidDentPedi() != null && part_from.getNumUnidDentPedi().equals(part_to.getNumUnidDentPedi())) {
      if (part_from.getNumUnidDentPedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidDentPedi = $" + i++);
        vct.add(part_from.getNumUnidDentPedi());
      }
    }
    else{
      if (part_from.getNumUnidDentPedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidDentPedi>=$" + i++);
        vct.add(part_from.getNumUnidDentPedi());
      }
      if (part_to.getNumUnidDentPedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidDentPedi<=$" + i++);
        vct.add(part_to.getNumUnidDentPedi());
      }
    }

    if (part_from.getNumUnidCaja() != null && part_to.getNumUnidCaja() != null && part_from.getNumUnidCaja().equals(part_to.getNumUnidCaja())) {
      if (part_from.getNumUnidCaja() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidCaja = $" + i++);
        vct.add(part_from.getNumUnidCaja());
      }
    }
    else{
      if (part_from.getNumUnidCaja() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidCaja>=$" + i++);
        vct.add(part_from.getNumUnidCaja());
      }
      if (part_to.getNumUnidCaja() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidCaja<=$" + i++);
        vct.add(part_to.getNumUnidCaja());
      }
    }

    // codImpu uses the three-check string pattern.
    if(part_from.getCodImpu()!=null && part_to.getCodImpu()!=null && part_from.getCodImpu().equals(part_to.getCodImpu())){
      if (part_from.getCodImpu() != null && part_from.getCodImpu().equals("")){
      }
      else if (part_from.getCodImpu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codImpu LIKE $" + i++);
        vct.add(part_from.getCodImpu());
      }
    }

    if(part_from.getCodImpu()==null || part_to.getCodImpu()==null || !(part_from.getCodImpu().equals(part_to.getCodImpu()))){
      if (part_from.getCodImpu() != null && part_from.getCodImpu().equals("")){
      }
      else if (part_from.getCodImpu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codImpu LIKE $" + i++);
        vct.add(part_from.getCodImpu());
      }
    }
    if(part_from.getCodImpu()==null || part_to.getCodImpu()==null || !(part_from.getCodImpu().equals(part_to.getCodImpu()))){
      if (part_to.getCodImpu() != null && part_to.getCodImpu().equals("")){
      }
      else if (part_to.getCodImpu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codImpu LIKE $" + i++);
        vct.add(part_to.getCodImpu());
      }
    }

    // pctUnid and the reference fields that follow use the equal-or-range logic.
    if (part_from.getPctUnid() != null && part_to.getPctUnid() != null && part_from.getPctUnid().equals(part_to.getPctUnid())) {
      if (part_from.getPctUnid() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.pctUnid = $" + i++);
        vct.add(part_from.getPctUnid());
      }
    }
    else{
      if (part_from.getPctUnid() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.pctUnid>=$" + i++);
        vct.add(part_from.getPctUnid());
      }
      if (part_to.getPctUnid() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.pctUnid<=$" + i++);
        vct.add(part_to.getPctUnid());
      }
    }

    if (part_from.getGeneOidGene() != null && part_to.getGeneOidGene() != null && part_from.getGeneOidGene().equals(part_to.getGeneOidGene())) {
      if (part_from.getGeneOidGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.geneOidGene = $" + i++);
        vct.add(part_from.getGeneOidGene());
      }
    }
    else{
      if (part_from.getGeneOidGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.geneOidGene>=$" + i++);
        vct.add(part_from.getGeneOidGene());
      }
      if (part_to.getGeneOidGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.geneOidGene<=$" + i++);
        vct.add(part_to.getGeneOidGene());
      }
    }

    if (part_from.getSgenOidSupeGene() != null && part_to.getSgenOidSupeGene() != null && part_from.getSgenOidSupeGene().equals(part_to.getSgenOidSupeGene())) {
      if (part_from.getSgenOidSupeGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.sgenOidSupeGene = $" + i++);
        vct.add(part_from.getSgenOidSupeGene());
      }
    }
    else{
      if (part_from.getSgenOidSupeGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.sgenOidSupeGene>=$" + i++);
        vct.add(part_from.getSgenOidSupeGene());
      }
      if (part_to.getSgenOidSupeGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.sgenOidSupeGene<=$" + i++);
        vct.add(part_to.getSgenOidSupeGene());
      }
    }

    if (part_from.getUnmdOidUnidMedi() != null && part_to.getUnmdOidUnidMedi() != null && part_from.getUnmdOidUnidMedi().equals(part_to.getUnmdOidUnidMedi())) {
      if (part_from.getUnmdOidUnidMedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMedi = $" + i++);
        vct.add(part_from.getUnmdOidUnidMedi());
      }
    }
    else{
      if (part_from.getUnmdOidUnidMedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMedi>=$" + i++);
        vct.add(part_from.getUnmdOidUnidMedi());
      }
      if (part_to.getUnmdOidUnidMedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMedi<=$" + i++);
        vct.add(part_to.getUnmdOidUnidMedi());
      }
    }

    if (part_from.getUnmdOidUnidMediPeso() != null && part_to.getUnmdOidUnidMediPeso() != null && part_from.getUnmdOidUnidMediPeso().equals(part_to.getUnmdOidUnidMediPeso())) {
      if (part_from.getUnmdOidUnidMediPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediPeso = $" + i++);
        vct.add(part_from.getUnmdOidUnidMediPeso());
      }
    }
    else{
      if (part_from.getUnmdOidUnidMediPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediPeso>=$" + i++);
        vct.add(part_from.getUnmdOidUnidMediPeso());
      }
      if (part_to.getUnmdOidUnidMediPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediPeso<=$" + i++);
        vct.add(part_to.getUnmdOidUnidMediPeso());
      }
    }

    if (part_from.getUnmdOidUnidMediDime() != null && part_to.getUnmdOidUnidMediDime() != null && part_from.getUnmdOidUnidMediDime().equals(part_to.getUnmdOidUnidMediDime())) {
      if (part_from.getUnmdOidUnidMediDime() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediDime = $" + i++);
        vct.add(part_from.getUnmdOidUnidMediDime());
      }
    }
    else{
      if (part_from.getUnmdOidUnidMediDime() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediDime>=$" + i++);
        vct.add(part_from.getUnmdOidUnidMediDime());
      }
      if (part_to.getUnmdOidUnidMediDime() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediDime<=$" + i++);
        vct.add(part_to.getUnmdOidUnidMediDime());
      }
    }

    if (part_from.getNegoOidNego() != null && part_to.getNegoOidNego() != null && part_from.getNegoOidNego().equals(part_to.getNegoOidNego())) {
      if (part_from.getNegoOidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.negoOidNego = $" + i++);
        vct.add(part_from.getNegoOidNego());
      }
    }
    else{
      if (part_from.getNegoOidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.negoOidNego>=$" + i++);
        vct.add(part_from.getNegoOidNego());
      }
      if (part_to.getNegoOidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.negoOidNego<=$" + i++);
        vct.add(part_to.getNegoOidNego());
      }
    }

    if (part_from.getMeudOidEstaProd() != null && part_to.getMeudOidEstaProd() != null && part_from.getMeudOidEstaProd().equals(part_to.getMeudOidEstaProd())) {
      if (part_from.getMeudOidEstaProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.meudOidEstaProd = $" + i++);
        vct.add(part_from.getMeudOidEstaProd());
      }
    }
    else{
      if (part_from.getMeudOidEstaProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.meudOidEstaProd>=$" + i++);
        vct.add(part_from.getMeudOidEstaProd());
      }
      if (part_to.getMeudOidEstaProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.meudOidEstaProd<=$" + i++);
        vct.add(part_to.getMeudOidEstaProd());
      }
    }

    if (part_from.getLiprOidLineProd() != null && part_to.getLiprOidLineProd() != null && part_from.getLiprOidLineProd().equals(part_to.getLiprOidLineProd())) {
      if (part_from.getLiprOidLineProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.liprOidLineProd = $" + i++);
        vct.add(part_from.getLiprOidLineProd());
      }
    }
    else{
      if (part_from.getLiprOidLineProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.liprOidLineProd>=$" + i++);
        vct.add(part_from.getLiprOidLineProd());
      }
      if (part_to.getLiprOidLineProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.liprOidLineProd<=$" + i++);
        vct.add(part_to.getLiprOidLineProd());
      }
    }

    if (part_from.getUnegOidUnidNego() != null && part_to.getUnegOidUnidNego() != null && part_from.getUnegOidUnidNego().equals(part_to.getUnegOidUnidNego())) {
      if (part_from.getUnegOidUnidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unegOidUnidNego = $" + i++);
        vct.add(part_from.getUnegOidUnidNego());
      }
    }
    else{
      if (part_from.getUnegOidUnidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unegOidUnidNego>=$" + i++);
        vct.add(part_from.getUnegOidUnidNego());
      }
      if (part_to.getUnegOidUnidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unegOidUnidNego<=$" + i++);
        vct.add(part_to.getUnegOidUnidNego());
      }
    }

    if (part_from.getPerdOidPeriInic() != null && part_to.getPerdOidPeriInic() != null && part_from.getPerdOidPeriInic().equals(part_to.getPerdOidPeriInic())) {
      if (part_from.getPerdOidPeriInic() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriInic = $" + i++);
        vct.add(part_from.getPerdOidPeriInic());
      }
    }
    else{
      if (part_from.getPerdOidPeriInic() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriInic>=$" + i++);
        vct.add(part_from.getPerdOidPeriInic());
      }
      if (part_to.getPerdOidPeriInic() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriInic<=$" + i++);
        vct.add(part_to.getPerdOidPeriInic());
      }
    }

    if (part_from.getPerdOidPeriFin() != null && part_to.getPerdOidPeriFin() != null && part_from.getPerdOidPeriFin().equals(part_to.getPerdOidPeriFin())) {
      if (part_from.getPerdOidPeriFin() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriFin = $" + i++);
        vct.add(part_from.getPerdOidPeriFin());
      }
    }
    else{
      if (part_from.getPerdOidPeriFin() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriFin>=$" + i++);
        vct.add(part_from.getPerdOidPeriFin());
      }
      if (part_to.getPerdOidPeriFin() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriFin<=$" + i++);
        vct.add(part_to.getPerdOidPeriFin());
      }
    }

    // The indicator fields take the range form here too.
    if (part_from.getIndLote() != null && part_to.getIndLote() != null && part_from.getIndLote().equals(part_to.getIndLote())) {
      if (part_from.getIndLote() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indLote = $" + i++);
        vct.add(part_from.getIndLote());
      }
    }
    else{
      if (part_from.getIndLote() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indLote>=$" + i++);
        vct.add(part_from.getIndLote());
      }
      if (part_to.getIndLote() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indLote<=$" + i++);
        vct.add(part_to.getIndLote());
      }
    }

    if (part_from.getIndProdServ() != null && part_to.getIndProdServ() != null && part_from.getIndProdServ().equals(part_to.getIndProdServ())) {
      if (part_from.getIndProdServ() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indProdServ = $" + i++);
        vct.add(part_from.getIndProdServ());
      }
    }
    else{
      if (part_from.getIndProdServ() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indProdServ>=$" + i++);
        vct.add(part_from.getIndProdServ());
      }
      if (part_to.getIndProdServ() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indProdServ<=$" + i++);
        vct.add(part_to.getIndProdServ());
      }
    }

    // codIndSitu uses the three-check string pattern.
    if(part_from.getCodIndSitu()!=null && part_to.getCodIndSitu()!=null && part_from.getCodIndSitu().equals(part_to.getCodIndSitu())){
      if (part_from.getCodIndSitu() != null && part_from.getCodIndSitu().equals("")){
      }
      else if (part_from.getCodIndSitu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndSitu LIKE $" + i++);
        vct.add(part_from.getCodIndSitu());
      }
    }

    if(part_from.getCodIndSitu()==null || part_to.getCodIndSitu()==null || !(part_from.getCodIndSitu().equals(part_to.getCodIndSitu()))){
      if (part_from.getCodIndSitu() != null && part_from.getCodIndSitu().equals("")){
      }
      else if (part_from.getCodIndSitu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndSitu LIKE $" + i++);
        vct.add(part_from.getCodIndSitu());
      }
    }
    if(part_from.getCodIndSitu()==null || part_to.getCodIndSitu()==null || !(part_from.getCodIndSitu().equals(part_to.getCodIndSitu()))){
      if (part_to.getCodIndSitu() != null && part_to.getCodIndSitu().equals("")){
      }
      else if (part_to.getCodIndSitu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndSitu LIKE $" + i++);
        vct.add(part_to.getCodIndSitu());
      }
    }

    // codIndDentCaja uses the three-check string pattern.
    if(part_from.getCodIndDentCaja()!=null && part_to.getCodIndDentCaja()!=null && part_from.getCodIndDentCaja().equals(part_to.getCodIndDentCaja())){
      if (part_from.getCodIndDentCaja() != null && part_from.getCodIndDentCaja().equals("")){
      }
      else if (part_from.getCodIndDentCaja() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndDentCaja LIKE $" + i++);
        vct.add(part_from.getCodIndDentCaja());
      }
    }

    if(part_from.getCodIndDentCaja()==null || part_to.getCodIndDentCaja()==null || !(part_from.getCodIndDentCaja().equals(part_to.getCodIndDentCaja()))){
      if (part_from.getCodIndDentCaja() != null && part_from.getCodIndDentCaja().equals("")){
      }
      else if (part_from.getCodIndDentCaja() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndDentCaja LIKE $" + i++);
        vct.add(part_from.getCodIndDentCaja());
      }
    }
    if(part_from.getCodIndDentCaja()==null || part_to.getCodIndDentCaja()==null || !(part_from.getCodIndDentCaja().equals(part_to.getCodIndDentCaja()))){
      if (part_to.getCodIndDentCaja() != null && part_to.getCodIndDentCaja().equals("")){
      }
      else if (part_to.getCodIndDentCaja() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndDentCaja LIKE $" + i++);
        vct.add(part_to.getCodIndDentCaja());
      }
    }

    if (part_from.getIndKit() != null && part_to.getIndKit() != null && part_from.getIndKit().equals(part_to.getIndKit())) {
      if (part_from.getIndKit() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indKit = $" + i++);
        vct.add(part_from.getIndKit());
      }
    }
    else{
      if (part_from.getIndKit() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indKit>=$" + i++);
        vct.add(part_from.getIndKit());
      }
      if (part_to.getIndKit() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indKit<=$" + i++);
        vct.add(part_to.getIndKit());
      }
    }

    if (part_from.getFopaOidFormPago() != null && part_to.getFopaOidFormPago() != null && part_from.getFopaOidFormPago().equals(part_to.getFopaOidFormPago())) {
      if (part_from.getFopaOidFormPago() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.fopaOidFormPago = $" + i++);
        vct.add(part_from.getFopaOidFormPago());
      }
    }
    else{
      if (part_from.getFopaOidFormPago() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.fopaOidFormPago>=$" + i++);
        vct.add(part_from.getFopaOidFormPago());
      }
      if (part_to.getFopaOidFormPago() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.fopaOidFormPago<=$" + i++);
        vct.add(part_to.getFopaOidFormPago());
      }
    }

    if (part_from.getMaprOidMarcProd() != null && part_to.getMaprOidMarcProd() != null && part_from.getMaprOidMarcProd().equals(part_to.getMaprOidMarcProd())) {
      if (part_from.getMaprOidMarcProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.maprOidMarcProd = $" + i++);
        vct.add(part_from.getMaprOidMarcProd());
      }
    }
    else{
      if (part_from.getMaprOidMarcProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.maprOidMarcProd>=$" + i++);
        vct.add(part_from.getMaprOidMarcProd());
      }
      if (part_to.getMaprOidMarcProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.maprOidMarcProd<=$" + i++);
        vct.add(part_to.getMaprOidMarcProd());
      }
    }

    // valGrupArti and codUnicVent use the three-check string pattern.
    if(part_from.getValGrupArti()!=null && part_to.getValGrupArti()!=null && part_from.getValGrupArti().equals(part_to.getValGrupArti())){
      if (part_from.getValGrupArti() != null && part_from.getValGrupArti().equals("")){
      }
      else if (part_from.getValGrupArti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valGrupArti LIKE $" + i++);
        vct.add(part_from.getValGrupArti());
      }
    }

    if(part_from.getValGrupArti()==null || part_to.getValGrupArti()==null || !(part_from.getValGrupArti().equals(part_to.getValGrupArti()))){
      if (part_from.getValGrupArti() != null && part_from.getValGrupArti().equals("")){
      }
      else if (part_from.getValGrupArti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valGrupArti LIKE $" + i++);
        vct.add(part_from.getValGrupArti());
      }
    }
    if(part_from.getValGrupArti()==null || part_to.getValGrupArti()==null || !(part_from.getValGrupArti().equals(part_to.getValGrupArti()))){
      if (part_to.getValGrupArti() != null && part_to.getValGrupArti().equals("")){
      }
      else if (part_to.getValGrupArti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valGrupArti LIKE $" + i++);
        vct.add(part_to.getValGrupArti());
      }
    }

    if(part_from.getCodUnicVent()!=null && part_to.getCodUnicVent()!=null && part_from.getCodUnicVent().equals(part_to.getCodUnicVent())){
      if (part_from.getCodUnicVent() != null && part_from.getCodUnicVent().equals("")){
      }
      else if (part_from.getCodUnicVent() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codUnicVent LIKE $" + i++);
        vct.add(part_from.getCodUnicVent());
      }
    }

    if(part_from.getCodUnicVent()==null || part_to.getCodUnicVent()==null || !(part_from.getCodUnicVent().equals(part_to.getCodUnicVent()))){
      if (part_from.getCodUnicVent() != null && part_from.getCodUnicVent().equals("")){
      }
      else if (part_from.getCodUnicVent() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codUnicVent LIKE $" + i++);
        vct.add(part_from.getCodUnicVent());
      }
    }
    if(part_from.getCodUnicVent()==null || part_to.getCodUnicVent()==null || !(part_from.getCodUnicVent().equals(part_to.getCodUnicVent()))){
      if (part_to.getCodUnicVent() != null && part_to.getCodUnicVent().equals("")){
      }
      else if (part_to.getCodUnicVent() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codUnicVent LIKE $" + i++);
        vct.add(part_to.getCodUnicVent());
      }
    }

    // Last field. Its placeholder numbers still advance through i, so the parameter count matches
    // the $ numbers written.
    if (part_from.getPrfiOidProgFide() != null && part_to.getPrfiOidProgFide() != null && part_from.getPrfiOidProgFide().equals(part_to.getPrfiOidProgFide())) {
      if (part_from.getPrfiOidProgFide() != null) {
        sb.append(where ? " AND " : " WHERE ");
        int inovologicai = 1;
        sb.append("o.prfiOidProgFide = $" + i++);
        vct.add(part_from.getPrfiOidProgFide());
      }
    }
    else{
      if (part_from.getPrfiOidProgFide() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.prfiOidProgFide>=$" + i++);
        vct.add(part_from.getPrfiOidProgFide());
      }
      if (part_to.getPrfiOidProgFide() != null) {
        sb.append(where ? " AND " : " WHERE ");
        int inovologicai = 1;
        sb.append("o.prfiOidProgFide<=$" + i++);
        vct.add(part_to.getPrfiOidProgFide());
      }
    }

    // Same "oql" and "parameters" keys as the other fragment builders.
    Hashtable oql_where_parameter = new Hashtable();
    oql_where_parameter.put("oql",sb.toString());
    oql_where_parameter.put("parameters",vct);
    return oql_where_parameter;
  }



    /**
     * Single-object query: SELECT, then the getOQLWhere conditions, then the ORDER BY text. remove
     * uses it to reload a record by key.
     */
    public Hashtable getOQL(MaeProduData oid) {
        StringBuffer oql = new StringBuffer();

        oql.append(getOQLSelect());

        Hashtable hash = getOQLWhere(oid);

        oql.append((String) hash.get("oql"));

        Vector params = (Vector) hash.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable hashOQL = new Hashtable();

        hashOQL.put("oql", oql.toString());
        hashOQL.put("parameters", params);

        return hashOQL;
    }

    /**
     * Range query built from the two-argument getOQLWhereFromTo, with no access condition.
     */
    public Hashtable getOQL(MaeProduData from, MaeProduData to) {
        StringBuffer oql = new StringBuffer();

        oql.append(getOQLSelect());

        Hashtable hash = getOQLWhereFromTo(from, to);

        oql.append((String) hash.get("oql"));

        Vector params = (Vector) hash.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable hashOQL = new Hashtable();

        hashOQL.put("oql", oql.toString());
        hashOQL.put("parameters", params);

        return hashOQL;
    }

    /**
     * Defaults securityControl to true, so this overload always appends the access clause when it
     * is non-blank.
     */
    public Hashtable getOQL(MaeProduData from, MaeProduData to, HashMap pps)
        throws RemoteException, MareException {
        return getOQL(from, to, pps, true);
    }

    /**
     * Builds SELECT, the range conditions, the optional access clause and the ORDER BY text, in
     * that order.
     */
    public Hashtable getOQL(MaeProduData from, MaeProduData to, HashMap pps,
        boolean securityControl) throws RemoteException, MareException {
        StringBuffer oql = new StringBuffer();

        oql.append(getOQLSelect());

        Hashtable hash = getOQLWhereFromTo(from, to, pps);

        oql.append((String) hash.get("oql"));

        // params holds only the range values. The access clause writes its ids as literals, so it
        // leaves the $ numbering untouched.
        Vector params = (Vector) hash.get("parameters");

        if (securityControl) {
            // getSecurityClause needs "userID" and "loidPais" in pps and queries the database on
            // every call.
            String security = getSecurityClause(pps);

            // A blank clause adds nothing. Otherwise the connector depends on whether " WHERE "
            // already appears in the text: with no range conditions the clause opens the WHERE,
            // else it is joined with AND.
            if (!security.trim().equals("")) {
                if (oql.toString().indexOf(" WHERE ") != -1) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                }

                oql.append(security);
            }
        }

        oql.append(getOQLOrderBy());

        Hashtable hashOQL = new Hashtable();

        hashOQL.put("oql", oql.toString());
        hashOQL.put("parameters", params);

        return hashOQL;
    }

    // Builds the access-level restriction, one condition per secured field, joined with AND
    protected String getSecurityClause(HashMap pps) throws RemoteException,
        MareException {
        // Produces twenty conditions joined by AND, in a fixed order. They cover perdOidPeriInic
        // and perdOidPeriFin with the user's acceOidAcce, canaOidCana and marcOidMarc values
        // through each, and loidPais-scoped lists for the three unmd fields, prfiOidProgFide,
        // negoOidNego, liprOidLineProd, geneOidGene, fopaOidFormPago, unegOidUnidNego,
        // sgenOidSupeGene, meudOidEstaProd and paisOidPais. A record passes when each field is in
        // its list or undefined.
        try {
            StringBuffer nivelAcceso = new StringBuffer("");
            // firstTime keeps the first condition free of a leading AND, and each later one is
            // prefixed with " AND ".
            boolean firstTime = true;
            Vector vector = new Vector();

            // The JDBC service is obtained from MareMii under the topic "JDBCService" and used for
            // every query below.
            String topicName = "JDBCService";
            MareTopic serviceTopic = new MareTopic(topicName);
            Object objService = MareMii.getService(serviceTopic);
            DBService dbService = (DBService) objService;

            String sql;

            String stringaux = "";
            vector.clear();
            // pps must map "userID" to a Property whose value is the user code bound to the
            // prepared queries, and "loidPais" to a Long. A missing or mistyped entry throws, and
            // the exception is wrapped as RemoteException.
            vector.add(((Property) pps.get("userID")).getValue());

            IRecordSet rs = null;

            RecordSet rsPais = new RecordSet();
            rsPais.addColumn(new Long(0));

            Vector v = new Vector();
            rsPais.addRow(v);
            rsPais.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // loidPais-scoped list: the static query text has the loidPais value concatenated into
            // it, and column 0 of the result becomes the allowed list for perdOidPeriInic.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_PERI from CRA_PERIO where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "perdOidPeriInic"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            // User-scoped lists use prepared queries with the user code bound to the single ?
            // placeholder.
            sql = "SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?";

            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // The path perdOidPeriInic.acceOidAcce applies the condition to a value of the related
            // period record rather than to MaeProduData itself.
            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriInic.acceOidAcce"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_CANA from VCA_SEG_CANAL where COD_USUA=?";

            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // Same user-scoped pattern for canaOidCana through perdOidPeriInic.
            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriInic.canaOidCana"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?";
            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // Same user-scoped pattern for marcOidMarc through perdOidPeriInic.
            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriInic.marcOidMarc"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());

            RecordSet rsunidadMedidaPais = new RecordSet();
            rsunidadMedidaPais.addColumn(new Long(0));

            Vector vUnidMedidaPais = new Vector();
            rsunidadMedidaPais.addRow(vUnidMedidaPais);
            rsunidadMedidaPais.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // unmdOidUnidMediPeso is limited to the ids the static query returns for loidPais.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_UNID_MEDI from MAE_UNIDA_MEDID where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "unmdOidUnidMediPeso"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsprogramaFidelizacionPais = new RecordSet();
            rsprogramaFidelizacionPais.addColumn(new Long(0));

            Vector vProgramaFidelizacionPais = new Vector();
            rsprogramaFidelizacionPais.addRow(vProgramaFidelizacionPais);
            rsprogramaFidelizacionPais.setValueAt((Long) pps.get("loidPais"),
                0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // prfiOidProgFide is limited to the ids returned for loidPais.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_PROG_FIDE from MAE_PROGR_FIDEL where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "prfiOidProgFide"));


            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());

            RecordSet unidadMedidaPais = new RecordSet();
            unidadMedidaPais.addColumn(new Long(0));

            Vector vunidadMedidaPais = new Vector();
            unidadMedidaPais.addRow(vunidadMedidaPais);
            unidadMedidaPais.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // unmdOidUnidMediDime runs the same query as the Peso condition and gets its own list.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_UNID_MEDI from MAE_UNIDA_MEDID where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "unmdOidUnidMediDime"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());

            RecordSet rsPeriodo = new RecordSet();
            rsPeriodo.addColumn(new Long(0));

            Vector vPeriodo = new Vector();
            rsPeriodo.addRow(vPeriodo);
            rsPeriodo.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // The period checks are repeated for perdOidPeriFin, and the three user-scoped lists
            // are queried again rather than reused.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_PERI from CRA_PERIO where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "perdOidPeriFin"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?";

            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // acceOidAcce condition through perdOidPeriFin.
            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriFin.acceOidAcce"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_CANA from VCA_SEG_CANAL where COD_USUA=?";

            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // canaOidCana condition through perdOidPeriFin.
            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriFin.canaOidCana"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?";
            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // marcOidMarc condition through perdOidPeriFin.
            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriFin.marcOidMarc"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsSegmento = new RecordSet();
            rsSegmento.addColumn(new Long(0));

            Vector vSegmento = new Vector();
            rsSegmento.addRow(vSegmento);
            rsSegmento.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // negoOidNego is limited to the ids returned for loidPais.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_NEGO from MAE_NEGOC where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "negoOidNego"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsLineaProducto = new RecordSet();
            rsLineaProducto.addColumn(new Long(0));

            Vector vLineaProducto = new Vector();
            rsLineaProducto.addRow(vLineaProducto);
            rsLineaProducto.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // liprOidLineProd is limited to the ids returned for loidPais.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_LINE_PROD from MAE_LINEA_PRODU where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "liprOidLineProd"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsGenero = new RecordSet();
            rsGenero.addColumn(new Long(0));

            Vector vGenero = new Vector();
            rsGenero.addRow(vGenero);
            rsGenero.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // geneOidGene is limited to the ids returned for loidPais.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_GENE from MAE_GENER where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "geneOidGene"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsFormaPago = new RecordSet();
            rsFormaPago.addColumn(new Long(0));

            Vector vFormaPago = new Vector();
            rsFormaPago.addRow(vFormaPago);
            rsFormaPago.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // fopaOidFormPago is limited to the ids returned for loidPais.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_FORM_PAGO from BEL_FORMA_PAGO where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "fopaOidFormPago"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsUnidadNegocio = new RecordSet();
            rsUnidadNegocio.addColumn(new Long(0));

            Vector vUnidadNegocio = new Vector();
            rsUnidadNegocio.addRow(vUnidadNegocio);
            rsUnidadNegocio.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // unegOidUnidNego is limited to the ids returned for loidPais.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_UNID_NEGO from MAE_UNIDA_NEGOC where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "unegOidUnidNego"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());

            // The country restriction uses only the current country
            RecordSet rsPaisMaeProdu = new RecordSet();
            rsPaisMaeProdu.addColumn(new Long(0));

            Vector vPaisMaeProdu = new Vector();
            rsPaisMaeProdu.addRow(vPaisMaeProdu);
            rsPaisMaeProdu.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // Example: loidPais 7 gives "( o.paisOidPais IN LIST (7 ) or is_undefined
            // (o.paisOidPais) )".
            nivelAcceso.append(getSingleSecurityClause(rsPaisMaeProdu.getColumn(0),
                    "paisOidPais"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsSupergenero = new RecordSet();
            rsSupergenero.addColumn(new Long(0));

            Vector vSupergenero = new Vector();
            rsSupergenero.addRow(vSupergenero);
            rsSupergenero.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // sgenOidSupeGene is limited to the ids returned for loidPais.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_SUPE_GENE from MAE_SUPER_GENER where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "sgenOidSupeGene"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsEstProd = new RecordSet();
            rsEstProd.addColumn(new Long(0));

            Vector vEstProd = new Vector();
            rsEstProd.addRow(vEstProd);
            rsEstProd.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // meudOidEstaProd is limited to the ids returned for loidPais.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_ESTA_PROD from MAE_ESTAT_PRODU where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "meudOidEstaProd"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsUnidadMedid = new RecordSet();
            rsUnidadMedid.addColumn(new Long(0));

            Vector vUnidadMedid = new Vector();
            rsUnidadMedid.addRow(vUnidadMedid);
            rsUnidadMedid.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // unmdOidUnidMedi is the last condition, built from the same query as the other two
            // unmd fields.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_UNID_MEDI from MAE_UNIDA_MEDID where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "unmdOidUnidMedi"));

            // The text is returned without a leading WHERE or AND; getOQL adds the connector.
            return nivelAcceso.toString();
        } catch (MareException me) {
            throw me;
        } catch (Exception e) {
            // Non-Mare failures are wrapped with the original message as the RemoteException text,
            // unlike the class-name message used elsewhere in this bean.
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Turns a list of ids into one condition on o.field that also accepts records where the field
     * is undefined. With no ids it returns " is_undefined(field)" alone, written without the o.
     * prefix and without surrounding parentheses, so the condition then tests only for an
     * undefined field.
     */
    protected String getSingleSecurityClause(Vector nivelAccesoVector, String field) {
        if (nivelAccesoVector.size() != 0) {
            // Example: ids 3 and 8 with field negoOidNego give "( o.negoOidNego IN LIST (3, 8 ) or
            // is_undefined (o.negoOidNego) )".
            String nivelAccesoList = "";
            Iterator iterator = nivelAccesoVector.iterator();

            for (; iterator.hasNext();) {
                // Each id is written through intValue(), so every element must be a Number, and a
                // Long outside the int range is written as its truncated 32-bit value.
                nivelAccesoList = nivelAccesoList +
                    ((Number) iterator.next()).intValue();

                // The separator is added only when another id follows, so the list never ends with
                // a comma.
                if (iterator.hasNext()) {
                    nivelAccesoList = nivelAccesoList + ", ";
                }
            }

            return "( o." + field + " IN LIST (" + nivelAccesoList +
                " ) or is_undefined (o." + field + ") )";
        } else {
            return " is_undefined(" + field + ")";
        }
    }
}
