/*
 * Provides create, update, remove and query operations for RecParamNmperData records held in a
 * Castor JDO Database, along with the localized label rows (GenDetaSiccData) tied to each record
 * by the entity name "REC_PARAM_NMPER" and the record's id. Before writing, create replaces three
 * reference attributes (client type, price period and country) with objects loaded through OQL
 * that the matching beans build. Query text is always built as getOQLSelect, then a WHERE part
 * from getOQLWhere or getOQLWhereFromTo, then an optional security clause, then getOQLOrderBy. The
 * result is passed around as a Hashtable with an "oql" string and a "parameters" Vector. Methods
 * that use the store open a Database from JDOUtils and close it in finally. MareException passes
 * through unchanged and any other exception is wrapped in RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeTipoClienData;
import es.calteto.belcorp.mso.RecParamNmperData;
import es.calteto.belcorp.mso.RecPreciPerdiData;
import es.calteto.belcorp.mso.SegIdiomData;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;



/**
 * The class has no fields and empty lifecycle callbacks, so each call works only on its arguments
 * and on a Database it opens itself.
 */
public class RecParamNmperBean implements SessionBean 
{
    public RecParamNmperBean() {
    }

    /**
     * Prints the class name to standard output and returns a message that contains it; no data is
     * read or written.
     */
    public String test() throws RemoteException {
        System.out.println( "EJB " + this.getClass().getName() + " llamado");
        return("El ejb " + this.getClass().getName() + " funciona correctamente");
    }

    /**
     * Makes each non-null reference field point to an object loaded through this method's own db,
     * then persists the record and returns its primary key Hashtable. userProperties is not read
     * here. Each lookup must return at least one row; an empty result makes elementAt(0) throw,
     * and the caller receives that as a RemoteException.
     */
    public Hashtable create(
        RecParamNmperData recParamNmper,
        HashMap userProperties) 
        throws RemoteException, MareException 
    {
        Database db = null;
        try {
        db = JDOUtils.getDatabase();
        // The MaeTipoClien bean only builds the OQL for the key the field carries. The query runs
        // on this method's db, so the object that is set back comes from the same Database that
        // performs the create.
        if (recParamNmper.getTiclOidTipoClie() != null){
            MaeTipoClien maeTipoClienRemote =  (MaeTipoClien) 
                EJBUtils.getEJB("MaeTipoClienBean");
            Hashtable oqlHT = maeTipoClienRemote.getOQL(
                recParamNmper.getTiclOidTipoClie());
            ((EJBObject)maeTipoClienRemote).remove();
            Vector result = JDOUtils.query(
                db, 
                (String)oqlHT.get("oql"), 
                (Vector)oqlHT.get("parameters"), 
                null);
            
            // The first match replaces the key-only object. If there are several matches, the rest
            // are ignored.
            recParamNmper.setTiclOidTipoClie((MaeTipoClienData)result.elementAt(0));
            
            
        }
        // Uses the same load-and-replace steps as the client type, here for the price period
        // reference.
        if (recParamNmper.getPperOidPrecPerd() != null){
            RecPreciPerdi recPreciPerdiRemote =  (RecPreciPerdi) 
                EJBUtils.getEJB("RecPreciPerdiBean");
            Hashtable oqlHT = recPreciPerdiRemote.getOQL(
                recParamNmper.getPperOidPrecPerd());
            ((EJBObject)recPreciPerdiRemote).remove();
            Vector result = JDOUtils.query(
                db, 
                (String)oqlHT.get("oql"), 
                (Vector)oqlHT.get("parameters"), 
                null);
            
            recParamNmper.setPperOidPrecPerd((RecPreciPerdiData)result.elementAt(0));
            
            
        }
        // Uses the same load-and-replace steps again, for the country reference.
        if (recParamNmper.getPaisOidPais() != null){
            SegPaisView segPaisViewRemote =  (SegPaisView) 
                EJBUtils.getEJB("SegPaisViewBean");
            Hashtable oqlHT = segPaisViewRemote.getOQL(
                recParamNmper.getPaisOidPais());
            ((EJBObject)segPaisViewRemote).remove();
            Vector result = JDOUtils.query(
                db, 
                (String)oqlHT.get("oql"), 
                (Vector)oqlHT.get("parameters"), 
                null);
            
            recParamNmper.setPaisOidPais((SegPaisViewData)result.elementAt(0));
            
            
        }

		// The references must be resolved before this call, because the three blocks above run
		// first and any failure in them stops the create.
		db.create(recParamNmper);
        // The key is read from the data object once it has been created. The overload below relies
        // on its "id" entry.
        Hashtable hashtable = recParamNmper.mmgGetPrimaryKey();
        return hashtable;

        } catch (MareException ex) {
            // MareException is rethrown unchanged so the caller still sees its type; every other
            // exception is wrapped below.
            throw ex;
        } catch (Exception e) {

            throw new RemoteException (this.getClass().getName(), e);
        } finally {

            // The close runs on both success and failure. In Java, an exception thrown from this
            // finally block replaces any exception or return value that the try block produced.
            try {
                if (db != null) {

                    db.close();

                }

            } catch (Exception e1) {

                throw new RemoteException (this.getClass().getName(), e1);
            }
        }
    }

    /**
     * Creates the record first, through the overload above with its own Database. It then stores
     * each localization label against the new id, one GenDetaSicc bean per label. An empty Vector
     * creates only the record. A null Vector fails at size() inside the try and is reported as a
     * RemoteException.
     */
    public Hashtable create(
        RecParamNmperData recParamNmper,
        Vector localizationLabels,
        HashMap userProperties) 
        throws RemoteException, MareException 
    {
        Hashtable primaryKey = create(
            recParamNmper,
            userProperties);


        try {
            for (int i = 0; i < localizationLabels.size(); i++) {

                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);

                // The "id" entry of the key must be a Long. Any other type fails this cast, and
                // the failure is wrapped as a RemoteException.
                mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));

                // A fresh bean is fetched for each label and removed straight after its create
                // call.
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

                mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);

                ((EJBObject)mmgGenDetaSicc).remove();

            }

            return primaryKey;

        } catch (MareException ex) {
            throw ex;
        } catch (Exception e) {

            throw new RemoteException (this.getClass().getName(), e);
        }
    }

    /**
     * Hands the object to JDOUtils.update without a Database of its own. Unlike create, this
     * overload does not reload the reference fields.
     */
    public void update(
        RecParamNmperData recParamNmper) 
        throws RemoteException, MareException 
    {
        try {
        JDOUtils.update(recParamNmper);
        } catch (MareException ex) {
            throw ex;
        } catch (Exception e) {
            throw new RemoteException (this.getClass().getName(), e);
        }
    }

    /**
     * Updates the record, then brings its stored labels into line with localizationLabels in two
     * passes over the same db. The first pass creates or rewrites labels and the second deletes
     * stored labels that are no longer listed. Example: stored labels in languages A and B,
     * incoming labels for A and C. The first pass rewrites A's text and creates C, and the second
     * pass removes B. C was created after the stored list was loaded, so it is never a candidate
     * for removal.
     */
    public void update(
        RecParamNmperData recParamNmper,
        Vector localizationLabels) 
        throws RemoteException, MareException 
    {
        
        Database db = null;
        
        // This line runs before the try, so a null recParamNmper throws NullPointerException
        // directly rather than a wrapped RemoteException.
        Hashtable primaryKey = recParamNmper.mmgGetPrimaryKey();
        try {
        db = JDOUtils.getDatabase();
        JDOUtils.update(recParamNmper, db);
		    // The probe object carries only the entity name and this record's id. The label bean
		    // builds its query from it to find this record's stored labels.
		    GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
		    mmgGenDetaSiccData.setEnti("REC_PARAM_NMPER");
		    mmgGenDetaSiccData.setEntiPk(recParamNmper.getId());
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
        ((EJBObject)mmgGenDetaSicc).remove();
        // The stored labels are loaded through the same db, and both passes below change or remove
        // these loaded instances.
        Vector currentGenDetasSicc = JDOUtils.query(
        db, 
        (String)mmgOqlHT.get("oql"), 
        (Vector)mmgOqlHT.get("parameters"));
        // Both variables are reused on every loop iteration and hold nothing between passes.
        GenDetaSiccData newGenDetaSiccData;
        GenDetaSiccData removeGenDetaSiccData;

        // Create new labels or update the text of existing ones
        for (int i=0; i < localizationLabels.size(); i++) {
          newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
          newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
          // Replaces the label's language with the SegIdiomData loaded from db, so the equals
          // check below compares it with the stored label's language object.
          SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
          Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
          ((EJBObject)mmgSegIdiom).remove();
          Vector result = JDOUtils.query(
          db, 
          (String)oqlHT.get("oql"), 
          (Vector)oqlHT.get("parameters"));
          // The language lookup must find at least one row, otherwise this elementAt(0) throws and
          // the whole update is reported as a RemoteException.
          newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));
          boolean exists = false;
          GenDetaSiccData currentGenDetaSiccData = null;
          // Linear scan of the stored labels. With 3 incoming and 2 stored labels, each pass makes
          // at most 6 comparisons.
          for (int j = 0; j < currentGenDetasSicc.size(); j++) {
          currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
            // A label counts as the same one only when the attribute, entity, entity key and
            // language all match under equals. Text (deta) is not part of the match.
            if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
              currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
              currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
              currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
            exists = true;
            break;
          } 
        } 
        if (!exists) {
          // No stored label matched, so the incoming object is persisted as a new row.
          db.create(newGenDetaSiccData);
        } else {
          // A match was found, so only the text is copied onto the loaded stored label; the
          // incoming object itself is not persisted.
          currentGenDetaSiccData.setDeta (newGenDetaSiccData.getDeta ());
        } 
      } 
      // Remove stored labels that are no longer present
      for (int k = 0; k < currentGenDetasSicc.size(); k++) {
        // Each stored label is kept when any incoming label matches on the same four fields.
        // entiPk is set again to the same key id, so this comparison agrees with the first pass.
        removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(k);
        boolean exists = false;
        for (int j = 0; j < localizationLabels.size(); j++) {
          newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
          newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
          if (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
            removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
            removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
            removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {

          exists = true;

          break;
          }

        } 

        if (!exists) {

          // Only stored labels that no incoming label matches reach this line.
          db.remove(removeGenDetaSiccData);

        } 
      } 
      

       } catch (MareException ex) {
           throw ex;
       } catch (Exception e) {

            throw new RemoteException (this.getClass().getName(), e);
        } finally {

            try {
                if (db != null) {

                    db.close();

                }

            } catch (Exception e) {

                throw new RemoteException (this.getClass().getName(), e);
            }
        }
    }

    /**
     * Deletes this record's labels first and then the record itself. The record is deleted by
     * reloading it through its key, not by passing the caller's object to db.remove.
     */
    public void remove(
        RecParamNmperData recParamNmper) 
        throws RemoteException, MareException 
    
    {
        Database db = null;
        
        Hashtable oqlHT;
        
        Hashtable hPk;
        
        // Holds the query probe first and is then reused as the loop variable for each label being
        // removed.
        GenDetaSiccData mmgGenDetaSiccData = null;
        try {
        db = JDOUtils.getDatabase();
		mmgGenDetaSiccData = new GenDetaSiccData();
		mmgGenDetaSiccData.setEnti("REC_PARAM_NMPER");
		// The entity name and the record id select every label row that belongs to this record.
		mmgGenDetaSiccData.setEntiPk(recParamNmper.getId());
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
        ((EJBObject)mmgGenDetaSicc).remove();
        Vector mmgGenDetasSicc = JDOUtils.query(
        db, 
        (String)mmgOqlHT.get("oql"), 
        (Vector)mmgOqlHT.get("parameters"));
        // Each label is removed before the record is looked up, so the labels are already gone
        // when the record query runs.
        for (int iR=0; iR < mmgGenDetasSicc.size(); iR++) {
          mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(iR);
          db.remove(mmgGenDetaSiccData);
        }
		// A fresh data object that carries only the primary key makes getOQLWhere emit conditions
		// only for the fields the key fills, not for other values set on the caller's copy.
		hPk = recParamNmper.mmgGetPrimaryKey();
		recParamNmper = new RecParamNmperData();
		recParamNmper.mmgSetPrimaryKey(hPk);
        oqlHT = getOQL(recParamNmper);
        Vector result = JDOUtils.query(
        db, 
        (String)oqlHT.get("oql"), 
        (Vector)oqlHT.get("parameters"));
        // The record must still exist. If it does not, elementAt(0) throws and the caller receives
        // a RemoteException.
        RecParamNmperData resultEntity = (RecParamNmperData)result.elementAt(0);
        db.remove(resultEntity);
       } catch (MareException ex) {
           throw ex;
       } catch (Exception e) {
            throw new RemoteException (this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException (this.getClass().getName(), e);
            }
        }
    }

    /**
     * Calls the single-record remove once per element, and each call opens and closes its own
     * Database. An exception stops the loop, so later elements are not attempted.
     */
    public void remove(
        Vector entities) 
        throws RemoteException, MareException 
    {
        for (int rq = 0; rq < entities.size(); rq++) {
            remove((RecParamNmperData)entities.elementAt(rq));
        }
    }

    /**
     * Defaults to page 1, a page size of Integer.MAX_VALUE and structural security turned on.
     */
    public Vector query(
        RecParamNmperData recParamNmperFrom,
        RecParamNmperData recParamNmperTo,
        HashMap userProperties)
        throws RemoteException, MareException 
    {
        return query(recParamNmperFrom, recParamNmperTo, userProperties, 1, Integer.MAX_VALUE);
    }

    /**
     * A null flag counts as true, so security is applied unless the caller passes FALSE.
     */
    public Vector query(
        RecParamNmperData recParamNmperFrom,
        RecParamNmperData recParamNmperTo,
        HashMap userProperties,
        Boolean applyStructuralSecurity)
        throws RemoteException, MareException 
    {
        return query(recParamNmperFrom, recParamNmperTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
    }

    public Vector query(
        RecParamNmperData recParamNmperFrom,
        RecParamNmperData recParamNmperTo,
        HashMap userProperties,
        int pageCount,
        int pageSize)
        throws RemoteException, MareException 
    {
        // Security defaults to true when the caller gives only paging.
        return query(recParamNmperFrom, recParamNmperTo, userProperties, pageCount, pageSize, true);
    }

    /**
     * Queries a from/to range one page at a time, optionally limited by the country security
     * clause. For each hit it returns a clone whose non-null references are replaced by the full
     * objects their own beans return. The referenced beans receive the same security flag, so a
     * reference they filter out leaves the clone with the reference as it was loaded.
     */
    public Vector query(
        RecParamNmperData recParamNmperFrom,
        RecParamNmperData recParamNmperTo,
        HashMap userProperties,
        int pageCount,
        int pageSize,
        boolean applyStructuralSecurity) 
        throws RemoteException, MareException 
    {
        Vector result = null;
        Database db = null;
        try {
        db = JDOUtils.getDatabase();
        // The OQL is built with this bean's own getOQL, so its range rules and security clause
        // decide which rows reach paging.
        Hashtable oqlHT = getOQL(
            recParamNmperFrom,
            recParamNmperTo,
            userProperties,
            applyStructuralSecurity);
        // Paging is done by JDOUtils using pageCount and pageSize; the enrichment below only
        // touches the rows of the returned page.
        result = JDOUtils.query(
            db, 
            (String)oqlHT.get("oql"), 
            (Vector)oqlHT.get("parameters"), 
            userProperties, 
            pageCount,
            pageSize);
        Vector result2 = new Vector(); 
        RecParamNmperData recParamNmper, recParamNmper2;
        for (int i = 0; i < result.size(); i++) {
            recParamNmper = (RecParamNmperData)result.elementAt(i);
            GenDetaSiccWithDefault genDetaSicc = 
                (GenDetaSiccWithDefault) 
                    EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
            ((EJBObject)genDetaSicc).remove();
            // The clone is what gets changed and returned, so the instance loaded by db keeps its
            // original reference values.
            recParamNmper2 = (RecParamNmperData)recParamNmper.clone();
            if (recParamNmper.getTiclOidTipoClie() != null){
                MaeTipoClien maeTipoClien =  (MaeTipoClien) 
                    EJBUtils.getEJB("MaeTipoClienBean");
                // The same value is passed as both bounds to ask for that one referenced record.
                Vector resultAtri = maeTipoClien.query(
                     recParamNmper.getTiclOidTipoClie(), 
                     recParamNmper.getTiclOidTipoClie(), 
                     userProperties,
                     (applyStructuralSecurity ? Boolean.TRUE : Boolean.FALSE));
                ((EJBObject)maeTipoClien).remove();
                // An empty result leaves the clone's reference as it was loaded.
                if (resultAtri.size() > 0) {
                    recParamNmper2.setTiclOidTipoClie((MaeTipoClienData)resultAtri.elementAt(0));
                }
            }
            if (recParamNmper.getPperOidPrecPerd() != null){
                RecPreciPerdi recPreciPerdi =  (RecPreciPerdi) 
                    EJBUtils.getEJB("RecPreciPerdiBean");
                Vector resultAtri = recPreciPerdi.query(
                     recParamNmper.getPperOidPrecPerd(), 
                     recParamNmper.getPperOidPrecPerd(), 
                     userProperties,
                     (applyStructuralSecurity ? Boolean.TRUE : Boolean.FALSE));
                ((EJBObject)recPreciPerdi).remove();
                // Same rule as above: no row found means the price period reference stays
                // unchanged.
                if (resultAtri.size() > 0) {
                    recParamNmper2.setPperOidPrecPerd((RecPreciPerdiData)resultAtri.elementAt(0));
                }
            }
            if (recParamNmper.getPaisOidPais() != null){
                SegPaisView segPaisView =  (SegPaisView) 
                    EJBUtils.getEJB("SegPaisViewBean");
                Vector resultAtri = segPaisView.query(
                     recParamNmper.getPaisOidPais(), 
                     recParamNmper.getPaisOidPais(), 
                     userProperties,
                     (applyStructuralSecurity ? Boolean.TRUE : Boolean.FALSE));
                ((EJBObject)segPaisView).remove();
                // Same rule for the country reference.
                if (resultAtri.size() > 0) {
                    recParamNmper2.setPaisOidPais((SegPaisViewData)resultAtri.elementAt(0));
                }
            }

            result2.add(recParamNmper2);
        }

        result = result2;
        // The result is always the Vector of clones, in the order the paged query returned them.
        return result;
        } catch (MareException ex) {
            throw ex;
        } catch (Exception e) {
            throw new RemoteException (this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException (this.getClass().getName(), e);
            }
        }
    }

    /**
     * A null page number becomes 1 and a null page size becomes Integer.MAX_VALUE, which in
     * practice returns everything on one page.
     */
    public Vector query(
        RecParamNmperData recParamNmperFrom,
        RecParamNmperData recParamNmperTo,
        HashMap userProperties,
        Integer pageCount,
        Integer pageSize) 
        throws RemoteException, MareException{
        if (pageCount == null) {
            pageCount = new Integer(1);
        }
        if (pageSize == null) {
            pageSize = new Integer (Integer.MAX_VALUE);
        }
        return query(
            recParamNmperFrom,
            recParamNmperTo,
            userProperties,
            pageCount.intValue(),
            pageSize.intValue());

    }


    /**
     * Applies the same null defaults, and a null security flag counts as true.
     */
    public Vector query(
        RecParamNmperData recParamNmperFrom,
        RecParamNmperData recParamNmperTo,
        HashMap userProperties,
        Integer pageCount,
        Integer pageSize,
        Boolean applyStructuralSecurity) 
        throws RemoteException, MareException{
        if (pageCount == null) {
            pageCount = new Integer(1);
        }
        if (pageSize == null) {
            pageSize = new Integer (Integer.MAX_VALUE);
        }
        return query(
            recParamNmperFrom,
            recParamNmperTo,
            userProperties,
            pageCount.intValue(),
            pageSize.intValue(),
            (applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true));

    }


    public void ejbActivate() throws RemoteException {}
    public void ejbCreate() throws RemoteException {}
    public void ejbPassivate() throws RemoteException {}
    public void ejbRemove() throws RemoteException {}
    public void setSessionContext(SessionContext ctx) throws RemoteException {}
    
    /**
     * Selects whole RecParamNmperData objects under the alias o, which every WHERE fragment and
     * the security clause refer to.
     */
    public String getOQLSelect()
    {

        StringBuffer oql = new StringBuffer();

        oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.RecParamNmperData o ");

        return oql.toString();
    }

    /**
     * Returns an empty string, so no ordering is applied. Any text returned here is appended last
     * in every getOQL variant and so applies to all their queries.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }
    
    /**
     * Builds an exact-match filter: one equality per non-null field among id, client type, price
     * period, valPorcReca, indParaModi and country, joined with AND. Example: id 7 and country set
     * gives " WHERE o.id=$1 AND o.paisOidPais=$2" with parameters [7, country]. When all six
     * fields are null, the result is an empty string and an empty Vector, which matches every row.
     */
    public Hashtable getOQLWhere(
        RecParamNmperData one)
    {

        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        // Placeholders are numbered from 1 and paramCount is raised after each add, so $n always
        // names the n-th element of parameters.
        int paramCount = 1;

        if (one.getId() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer().append("o.id=$").append(paramCount).toString());
            parameters.add(one.getId());
            paramCount++;
        }
    
        if (one.getTiclOidTipoClie() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer().append("o.ticlOidTipoClie=$").append(paramCount).toString());
            parameters.add(one.getTiclOidTipoClie());
            paramCount++;
        }
    
        if (one.getPperOidPrecPerd() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer().append("o.pperOidPrecPerd=$").append(paramCount).toString());
            parameters.add(one.getPperOidPrecPerd());
            paramCount++;
        }
    
        if (one.getValPorcReca() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer().append("o.valPorcReca=$").append(paramCount).toString());
            parameters.add(one.getValPorcReca());
            paramCount++;
        }
    
        if (one.getIndParaModi() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer().append("o.indParaModi=$").append(paramCount).toString());
            parameters.add(one.getIndParaModi());
            paramCount++;
        }
    
        if (one.getPaisOidPais() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer().append("o.paisOidPais=$").append(paramCount).toString());
            parameters.add(one.getPaisOidPais());
            paramCount++;
        }
    

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;

    }
    
    /**
     * Builds a range filter from two bounds. For each field, two equal non-null values give one "=
     * $n" condition. Otherwise one's value becomes a ">=" lower bound and another's value a "<="
     * upper bound, each added only if it is non-null. Example: ids 5 and 9 give " WHERE o.id>=$1
     * AND o.id<=$2" with [5, 9]. An id of 5 with a null upper bound gives only "o.id>=$1".
     */
    public Hashtable getOQLWhereFromTo(
        RecParamNmperData one,
        RecParamNmperData another)
    {

        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        // The placeholder counter runs across all six fields, so a single parameters Vector serves
        // the whole clause.
        int paramCount = 1;

        // When both bounds hold the same value, a single equality is used in place of two range
        // conditions.
        if (one.getId() != null && another.getId() != null &&
             one.getId().equals(another.getId()) ) {
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.id = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getId());
            }
        } else {
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.id>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getId());
            }

            if (another.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.id<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getId());
            }
        }
    
        if (one.getTiclOidTipoClie() != null && another.getTiclOidTipoClie() != null &&
             one.getTiclOidTipoClie().equals(another.getTiclOidTipoClie()) ) {
            if (one.getTiclOidTipoClie() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.ticlOidTipoClie = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getTiclOidTipoClie());
            }
        } else {
            if (one.getTiclOidTipoClie() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.ticlOidTipoClie>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getTiclOidTipoClie());
            }

            if (another.getTiclOidTipoClie() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.ticlOidTipoClie<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getTiclOidTipoClie());
            }
        }
    
        if (one.getPperOidPrecPerd() != null && another.getPperOidPrecPerd() != null &&
             one.getPperOidPrecPerd().equals(another.getPperOidPrecPerd()) ) {
            if (one.getPperOidPrecPerd() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.pperOidPrecPerd = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getPperOidPrecPerd());
            }
        } else {
            if (one.getPperOidPrecPerd() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.pperOidPrecPerd>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getPperOidPrecPerd());
            }

            if (another.getPperOidPrecPerd() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.pperOidPrecPerd<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getPperOidPrecPerd());
            }
        }
    
        if (one.getValPorcReca() != null && another.getValPorcReca() != null &&
             one.getValPorcReca().equals(another.getValPorcReca()) ) {
            if (one.getValPorcReca() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.valPorcReca = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getValPorcReca());
            }
        } else {
            if (one.getValPorcReca() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.valPorcReca>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getValPorcReca());
            }

            if (another.getValPorcReca() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.valPorcReca<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getValPorcReca());
            }
        }
    
        if (one.getIndParaModi() != null && another.getIndParaModi() != null &&
             one.getIndParaModi().equals(another.getIndParaModi()) ) {
            if (one.getIndParaModi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.indParaModi = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getIndParaModi());
            }
        } else {
            if (one.getIndParaModi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.indParaModi>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getIndParaModi());
            }

            if (another.getIndParaModi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.indParaModi<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getIndParaModi());
            }
        }
    
        if (one.getPaisOidPais() != null && another.getPaisOidPais() != null &&
             one.getPaisOidPais().equals(another.getPaisOidPais()) ) {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.paisOidPais = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getPaisOidPais());
            }
        } else {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.paisOidPais>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getPaisOidPais());
            }

            if (another.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.paisOidPais<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getPaisOidPais());
            }
        }
    

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    
    }

    /**
     * Produces the same clause as the two-argument form; userProperties is accepted but not read
     * in this method.
     */
    public Hashtable getOQLWhereFromTo(
        RecParamNmperData one,
        RecParamNmperData another,
        HashMap userProperties)
    {

        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int paramCount = 1;

        if (one.getId() != null && another.getId() != null &&
             one.getId().equals(another.getId()) ) {
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.id = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getId());
            }
        } else {
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.id>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getId());
            }

            if (another.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.id<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getId());
            }
        }
    
        if (one.getTiclOidTipoClie() != null && another.getTiclOidTipoClie() != null &&
             one.getTiclOidTipoClie().equals(another.getTiclOidTipoClie()) ) {
            if (one.getTiclOidTipoClie() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.ticlOidTipoClie = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getTiclOidTipoClie());
            }
        } else {
            if (one.getTiclOidTipoClie() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.ticlOidTipoClie>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getTiclOidTipoClie());
            }

            if (another.getTiclOidTipoClie() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.ticlOidTipoClie<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getTiclOidTipoClie());
            }
        }
    
        if (one.getPperOidPrecPerd() != null && another.getPperOidPrecPerd() != null &&
             one.getPperOidPrecPerd().equals(another.getPperOidPrecPerd()) ) {
            if (one.getPperOidPrecPerd() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.pperOidPrecPerd = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getPperOidPrecPerd());
            }
        } else {
            if (one.getPperOidPrecPerd() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.pperOidPrecPerd>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getPperOidPrecPerd());
            }

            if (another.getPperOidPrecPerd() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.pperOidPrecPerd<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getPperOidPrecPerd());
            }
        }
    
        if (one.getValPorcReca() != null && another.getValPorcReca() != null &&
             one.getValPorcReca().equals(another.getValPorcReca()) ) {
            if (one.getValPorcReca() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.valPorcReca = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getValPorcReca());
            }
        } else {
            if (one.getValPorcReca() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.valPorcReca>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getValPorcReca());
            }

            if (another.getValPorcReca() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.valPorcReca<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getValPorcReca());
            }
        }
    
        if (one.getIndParaModi() != null && another.getIndParaModi() != null &&
             one.getIndParaModi().equals(another.getIndParaModi()) ) {
            if (one.getIndParaModi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.indParaModi = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getIndParaModi());
            }
        } else {
            if (one.getIndParaModi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.indParaModi>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getIndParaModi());
            }

            if (another.getIndParaModi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.indParaModi<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getIndParaModi());
            }
        }
    
        if (one.getPaisOidPais() != null && another.getPaisOidPais() != null &&
             one.getPaisOidPais().equals(another.getPaisOidPais()) ) {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.paisOidPais = $").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getPaisOidPais());
            }
        } else {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.paisOidPais>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(one.getPaisOidPais());
            }

            if (another.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer().append("o.paisOidPais<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(another.getPaisOidPais());
            }
        }
    

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    
    }

    /**
     * Puts the select, the exact-match filter and the ordering together. remove uses it to reload
     * a record by its key.
     */
    public Hashtable getOQL(
        RecParamNmperData one)
    {

        StringBuffer oql = new StringBuffer();

        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhere(one);

    
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Puts the select, the two-argument range filter and the ordering together, without any
     * security clause.
     */
    public Hashtable getOQL(
        RecParamNmperData one,
        RecParamNmperData another)
    {

        StringBuffer oql = new StringBuffer();

        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);

    
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Same as the full form, with structural security turned on.
     */
    public Hashtable getOQL(
        RecParamNmperData one,
        RecParamNmperData another,
        HashMap userProperties) 
        throws RemoteException, MareException 
    {
        return this.getOQL(one, another, userProperties, true);
    }
    
    /**
     * Builds the range query and, when asked, appends the country security clause. The security
     * clause is added after the filters but before getOQLOrderBy, so any ordering text stays at
     * the end.
     */
    public Hashtable getOQL(
        RecParamNmperData one,
        RecParamNmperData another,
        HashMap userProperties,
        boolean applyStructuralSecurity) 
        throws RemoteException, MareException 
    {

        StringBuffer oql = new StringBuffer();

        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);

    
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");

        // A blank security clause is skipped, so the text never ends in a dangling WHERE or AND.
        if (applyStructuralSecurity) {
            String securityClause = getSecurityClause(userProperties);
            if (!securityClause.trim().equals("")) {
                // The filter from getOQLWhereFromTo always begins with " WHERE " when it has any
                // condition, so this check decides whether to continue it or start one.
                if (oql.toString().indexOf(" WHERE ") != -1) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                }
                oql.append(securityClause);
            }
        }

        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    // Restricts results to the country held in the user's properties
    protected String getSecurityClause(HashMap userProperties)
        throws RemoteException, MareException {
    
        // Wraps the user's "loidPais" value in a one-column, one-row RecordSet. Column 0 is then
        // turned into a clause on paisOidPais. Example: loidPais 3 gives "( o.paisOidPais IN LIST
        // (3 ) or is_undefined (o.paisOidPais) )". This clause keeps rows for that country and
        // rows whose country is unset.
        try {

            StringBuffer whereClause = new StringBuffer("");
            boolean firstClause = true;
            Vector params = new Vector();

            DBService db = (DBService) MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet resultSet = null;
            String values  = "";
    
            params.clear();
            // userProperties must hold a Property under "userID". If it is missing, getValue()
            // throws NullPointerException, which is wrapped as a RemoteException below.
            params.add(((Property)userProperties.get("userID")).getValue()); 
            
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0L));
            resultSet.addRow(new Vector(0));
            // The "loidPais" entry must be a Long, otherwise this cast fails and the failure is
            // wrapped as a RemoteException.
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);
      
            // firstClause is still true at this point, so no leading AND is written before the
            // single clause.
            if (!firstClause) {
                whereClause.append(" AND ");
            } else {
                firstClause = false;
            }
            whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "paisOidPais"));
            return whereClause.toString();
        }catch(MareException ex){
            throw ex;
        } catch (Exception e) {
            // The message of the wrapping RemoteException is taken from the cause.
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Turns a Vector of numbers into an OQL condition that accepts any listed value or an
     * undefined attribute. Example: [3, 12] gives "( o.paisOidPais IN LIST (3, 12 ) or
     * is_undefined (o.paisOidPais) )". Elements must be Numbers, and intValue narrows any value
     * outside the int range.
     */
    protected String getSingleSecurityClause(Vector result, String attribute) {
        if (result.size() != 0) {
            String values = "";
            Iterator it = result.iterator();
            while (it.hasNext()) {
                values += ((java.lang.Number)it.next()).intValue();
                // A separator goes only between values, so the list has no trailing comma.
                if (it.hasNext()) {
                  values += ", ";
                }
            }
            return 
              "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
        }
        // An empty Vector yields only the is_undefined test, written with the bare attribute name
        // rather than the "o." prefix.
        return " is_undefined(" + attribute + ")"; 
    }
}
