/*
 * Reads and writes debt-stage records (CobEtapaDeudaData) through Castor JDO, together with their
 * per-language text labels, which are stored as GenDetaSiccData rows keyed by the entity name
 * COB_ETAPA_DEUDA and the record's id. Before a write, create reloads each referenced record
 * inside its own Database using the related bean's getOQL, then runs a business check through the
 * local business facade, and only then creates the row; update and remove do the same check or a
 * key reload before they save or delete. Reads build OQL text and a numbered parameter Vector from
 * an example object or a from/to pair, can add a country-based security clause read over JDBC, and
 * page the results. Each loaded row is then cloned, and its references are swapped for the rows
 * that the related beans' own queries return. Every method that opens a Database closes it in
 * finally, lets MareException through unchanged and wraps other exceptions in RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEtapaDeudaData;
import es.calteto.belcorp.mso.CobGuionArgumCabecViewData;
import es.calteto.belcorp.mso.CobMetodLiquiViewData;
import es.calteto.belcorp.mso.CobOrdenEtapaDeudaData;
import es.calteto.belcorp.mso.CobTipoBalanData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MsgMensaData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.data.DefaultMareDataSet;
import es.calteto.mare.common.dto.MareDTO;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mln.MareBusinessID;
import es.calteto.mare.enterprise.mln.BusinessFacadeLocal;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;
import es.calteto.utils.MareUtils;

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
 * The bean holds no fields and keeps no state between calls, so each method works only from its
 * arguments, the Database it opens and the other beans it fetches by name through EJBUtils.
 */
public class CobEtapaDeudaBean implements SessionBean {


  
  /**
   * Liveness probe: it writes a line naming the runtime class to standard output and returns a
   * fixed confirmation text, without touching any database or other bean.
   */
  public String test()  throws java.rmi.RemoteException  {

 System.out.println("EJB "+this.getClass().getName()+" llamado");

	return "El ejb "+this.getClass().getName()+" funciona correctamente";
   }
  

   /**
    * Inserts one record and returns its primary key as the Hashtable built by mmgGetPrimaryKey.
    * First, each non-null one of the eight reference attributes is replaced by the matching object
    * loaded through this method's Database, in the fixed order shown. Then actionPreCreate runs
    * the business check, and db.create is reached only if that check returns normally.
    */
   public Hashtable create(CobEtapaDeudaData cobEtapaDeudaData,HashMap UserProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {

    Hashtable hashPrimaryKey = null;

    // Reused for every reference: holds the 'oql' String and the 'parameters' Vector that a
    // related bean's getOQL builds from the reference given as an example.
    Hashtable aHashKeyToEJB = null;

    Database db = null;

    // Reused for each reference lookup; only its first element is ever kept.
    Vector vSelectedBOs = null;

    try {

        // Opened before any lookup, so that every related row and the new record go through the
        // same Database instance; the finally block closes it on every path.
        db = JDOUtils.getDatabase();

        // A null reference is skipped and stays null in the inserted record. A non-null one must
        // match at least one row: elementAt(0) on an empty result throws
        // ArrayIndexOutOfBoundsException, the generic catch turns it into a RemoteException, and
        // the record is not created.
        if (cobEtapaDeudaData.getMensOidMens() != null)
        
        {
                // The related bean is fetched by name, asked only for the OQL that selects rows
                // equal to the reference, and released with remove() before the query itself runs
                // on this method's Database.
                MsgMensa aMsgMensaBean =  (MsgMensa)EJBUtils.getEJB("MsgMensaBean");

                aHashKeyToEJB =aMsgMensaBean.getOQL(cobEtapaDeudaData.getMensOidMens());
            // The query runs on db rather than through the related bean, so the object put back
            // into the data object is the one loaded in this Database. If several rows match, only
            // the first in result order is used.
            aMsgMensaBean.remove();            vSelectedBOs = JDOUtils.query(db, (String)aHashKeyToEJB.get("oql"), (Vector)aHashKeyToEJB.get("parameters"), null);
            cobEtapaDeudaData.setMensOidMens((MsgMensaData)vSelectedBOs.elementAt(0));
        
        }
               if (cobEtapaDeudaData.getMelcOidMetoLiquCobr() != null)
        
        {
                // Same lookup pattern for melcOidMetoLiquCobr, with the OQL supplied by the
                // CobMetodLiquiView bean and the loaded CobMetodLiquiViewData written back.
                CobMetodLiquiView aCobMetodLiquiViewBean =  (CobMetodLiquiView)EJBUtils.getEJB("CobMetodLiquiViewBean");

                aHashKeyToEJB =aCobMetodLiquiViewBean.getOQL(cobEtapaDeudaData.getMelcOidMetoLiquCobr());
            aCobMetodLiquiViewBean.remove();            vSelectedBOs = JDOUtils.query(db, (String)aHashKeyToEJB.get("oql"), (Vector)aHashKeyToEJB.get("parameters"), null);
            cobEtapaDeudaData.setMelcOidMetoLiquCobr((CobMetodLiquiViewData)vSelectedBOs.elementAt(0));
        
        }
               if (cobEtapaDeudaData.getTbalOidTipoBala() != null)
        
        {
                // tbalOidTipoBala is resolved the same way through the CobTipoBalan bean.
                // actionPreCreate does not read this reference, so leaving it null does not block
                // the insert.
                CobTipoBalan aCobTipoBalanBean =  (CobTipoBalan)EJBUtils.getEJB("CobTipoBalanBean");

                aHashKeyToEJB =aCobTipoBalanBean.getOQL(cobEtapaDeudaData.getTbalOidTipoBala());
            aCobTipoBalanBean.remove();            vSelectedBOs = JDOUtils.query(db, (String)aHashKeyToEJB.get("oql"), (Vector)aHashKeyToEJB.get("parameters"), null);
            cobEtapaDeudaData.setTbalOidTipoBala((CobTipoBalanData)vSelectedBOs.elementAt(0));
        
        }
               if (cobEtapaDeudaData.getGacaOidGuioArguCabe() != null)
        
        {
                // gacaOidGuioArguCabe goes through the CobGuionArgumCabecView bean; like the other
                // optional references, a null value simply skips this block.
                CobGuionArgumCabecView aCobGuionArgumCabecViewBean =  (CobGuionArgumCabecView)EJBUtils.getEJB("CobGuionArgumCabecViewBean");

                aHashKeyToEJB =aCobGuionArgumCabecViewBean.getOQL(cobEtapaDeudaData.getGacaOidGuioArguCabe());
            aCobGuionArgumCabecViewBean.remove();            vSelectedBOs = JDOUtils.query(db, (String)aHashKeyToEJB.get("oql"), (Vector)aHashKeyToEJB.get("parameters"), null);
            cobEtapaDeudaData.setGacaOidGuioArguCabe((CobGuionArgumCabecViewData)vSelectedBOs.elementAt(0));
        
        }
               if (cobEtapaDeudaData.getPaisOidPais() != null)
        
        {
                // paisOidPais must be non-null for the insert to succeed. actionPreCreate reads
                // getPaisOidPais().getId(), so a null value ends in a NullPointerException, which
                // the generic catch wraps in RemoteException.
                SegPaisView aSegPaisViewBean =  (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");

                aHashKeyToEJB =aSegPaisViewBean.getOQL(cobEtapaDeudaData.getPaisOidPais());
            aSegPaisViewBean.remove();            vSelectedBOs = JDOUtils.query(db, (String)aHashKeyToEJB.get("oql"), (Vector)aHashKeyToEJB.get("parameters"), null);
            cobEtapaDeudaData.setPaisOidPais((SegPaisViewData)vSelectedBOs.elementAt(0));
        
        }
               if (cobEtapaDeudaData.getOredOidEtapDeu1() != null)
        
        {
                // All three ordering references point at CobOrdenEtapaDeuda rows, and a fresh bean
                // is fetched and removed for each one. oredOidEtapDeu1, like paisOidPais, is
                // dereferenced in actionPreCreate and so must be set.
                CobOrdenEtapaDeuda aCobOrdenEtapaDeudaBean =  (CobOrdenEtapaDeuda)EJBUtils.getEJB("CobOrdenEtapaDeudaBean");

                aHashKeyToEJB =aCobOrdenEtapaDeudaBean.getOQL(cobEtapaDeudaData.getOredOidEtapDeu1());
            aCobOrdenEtapaDeudaBean.remove();            vSelectedBOs = JDOUtils.query(db, (String)aHashKeyToEJB.get("oql"), (Vector)aHashKeyToEJB.get("parameters"), null);
            cobEtapaDeudaData.setOredOidEtapDeu1((CobOrdenEtapaDeudaData)vSelectedBOs.elementAt(0));
        
        }
               if (cobEtapaDeudaData.getOredOidEtapDeu2() != null)
        
        {
                // Second ordering reference; it is optional here because actionPreCreate does not
                // read it.
                CobOrdenEtapaDeuda aCobOrdenEtapaDeudaBean =  (CobOrdenEtapaDeuda)EJBUtils.getEJB("CobOrdenEtapaDeudaBean");

                aHashKeyToEJB =aCobOrdenEtapaDeudaBean.getOQL(cobEtapaDeudaData.getOredOidEtapDeu2());
            aCobOrdenEtapaDeudaBean.remove();            vSelectedBOs = JDOUtils.query(db, (String)aHashKeyToEJB.get("oql"), (Vector)aHashKeyToEJB.get("parameters"), null);
            cobEtapaDeudaData.setOredOidEtapDeu2((CobOrdenEtapaDeudaData)vSelectedBOs.elementAt(0));
        
        }
               if (cobEtapaDeudaData.getOredOidEtapDeu3() != null)
        
        {
                // Third ordering reference, also optional; it is the last lookup before the
                // business check.
                CobOrdenEtapaDeuda aCobOrdenEtapaDeudaBean =  (CobOrdenEtapaDeuda)EJBUtils.getEJB("CobOrdenEtapaDeudaBean");

                aHashKeyToEJB =aCobOrdenEtapaDeudaBean.getOQL(cobEtapaDeudaData.getOredOidEtapDeu3());
            aCobOrdenEtapaDeudaBean.remove();            vSelectedBOs = JDOUtils.query(db, (String)aHashKeyToEJB.get("oql"), (Vector)aHashKeyToEJB.get("parameters"), null);
            cobEtapaDeudaData.setOredOidEtapDeu3((CobOrdenEtapaDeudaData)vSelectedBOs.elementAt(0));
        
        }
        // The business check runs after every reference has been reloaded, so the ids it sends
        // come from the loaded rows. Any exception it throws skips db.create: a MareException is
        // passed through as is and anything else is wrapped.
        actionPreCreate(cobEtapaDeudaData);        db.create(cobEtapaDeudaData);
        // The key is read only after db.create has returned; the labelled create then takes its
        // 'id' entry.
        hashPrimaryKey = cobEtapaDeudaData.mmgGetPrimaryKey();

    } catch (es.calteto.mare.common.exception.MareException e) {

        // Business and framework errors keep their own type. Every other exception, including a
        // lookup that found no rows, becomes a RemoteException named after this class.
        throw e;
    } catch (Exception e) {

        throw new java.rmi.RemoteException(this.getClass().getName(), e);
    } finally {

        try {

            if (db != null)

                db.close();

        } catch (Exception _ex) {

            // A failure in close throws from finally, which replaces any exception already
            // propagating from the try block and also discards a result that was about to be
            // returned.
            throw new java.rmi.RemoteException(this.getClass().getName(), _ex);
        }

    }

    return hashPrimaryKey;

}

/**
 * Creates the record through the two-argument create, which opens and closes its own Database,
 * then writes each GenDetaSiccData label through a GenDetaSicc bean after pointing the label's
 * entiPk at the new record's id. Labels can only be written after the record exists, because the
 * id they need comes from its primary key. A null label Vector throws NullPointerException, which
 * is wrapped in RemoteException.
 */
public Hashtable create(CobEtapaDeudaData cobEtapaDeudaData,Vector mmgLocalizationLabels,HashMap UserProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {

    Hashtable hashPrimaryKey = null;
	// Declared once; a fresh bean is assigned to it inside the loop for each label.
	GenDetaSicc mmgGenDetaSiccEJB = null;

    hashPrimaryKey = create(cobEtapaDeudaData,UserProperties);

    try {

        for (int i=0;i<mmgLocalizationLabels.size();i++) {
              GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgLocalizationLabels.elementAt(i);
              // Assumes the primary key Hashtable holds the id under 'id' as a Long. The label
              // objects are changed in place, so the caller's Vector ends up carrying the new id
              // too.
              mmgGenDetaSiccData.setEntiPk((Long)hashPrimaryKey.get("id"));
              // A new GenDetaSicc bean is fetched and removed for every label. If one create
              // fails, the remaining labels are skipped, and this method issues no undo for labels
              // already written.
              mmgGenDetaSiccEJB = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
              mmgGenDetaSiccEJB.create(mmgGenDetaSiccData,UserProperties);
              mmgGenDetaSiccEJB.remove();
              mmgGenDetaSiccEJB = null;
          }

        return hashPrimaryKey;

    } catch (es.calteto.mare.common.exception.MareException e) {

        throw e;
    } catch (Exception e) {

        throw new java.rmi.RemoteException(this.getClass().getName(), e);
    }

}

  /**
   * Runs the business check and then saves the object through JDOUtils.update. This variant opens
   * no Database here and does not reload references as create does, so actionPreUpdate sees the
   * references exactly as the caller set them.
   */
  public void update(CobEtapaDeudaData cobEtapaDeudaData) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {

    try {
       actionPreUpdate(cobEtapaDeudaData);
     JDOUtils.update(cobEtapaDeudaData);

    } catch (es.calteto.mare.common.exception.MareException e) {

        throw e;
    } catch (Exception e) {

        throw new java.rmi.RemoteException(this.getClass().getName(), e);
    }
  }
  
  /**
   * Updates the record and then reconciles its labels with the incoming Vector inside one
   * Database. Incoming labels that match a stored one get its text copied over, unmatched incoming
   * labels are created, and stored labels with no incoming match are removed. Afterwards the
   * stored set equals the incoming set under the four-field match used below.
   */
  public void update(CobEtapaDeudaData cobEtapaDeudaData,Vector mmgLocalizationLabels) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {

     // Reused in several roles: first the search example, then each incoming label, then the
     // matching stored label, and finally each stored label in the removal pass.
     GenDetaSiccData mmgGenDetaSiccData = null;
     Hashtable mmgOqlHT = null;
     Vector mmgGenDetasSicc = null;
     Database db = null;
     // The primary key is captured before any change; its 'id' entry becomes the entiPk of every
     // incoming label, while the stored-label search uses getId(), so the two must name the same
     // record.
     Hashtable pk = cobEtapaDeudaData.mmgGetPrimaryKey();
    
    try {
        db = JDOUtils.getDatabase();
        actionPreUpdate(cobEtapaDeudaData);
        // The record update, label creates, text edits and removals all go through this single
        // Database.
        JDOUtils.update(cobEtapaDeudaData,db);
         
         boolean existe = false;
         // existe tracks whether an incoming label was found among the stored ones; existeEnBBDD
         // tracks whether a stored label is still present in the incoming set.
         boolean existeEnBBDD = false;

         // vemos si ya tiene labels
       mmgGenDetaSiccData = new GenDetaSiccData();
       // An example object with only enti and entiPk set, which the GenDetaSicc bean turns into
       // OQL selecting every stored label of this record, across all attributes and languages.
       mmgGenDetaSiccData.setEnti("COB_ETAPA_DEUDA");
       mmgGenDetaSiccData.setEntiPk(cobEtapaDeudaData.getId());

       GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");

       mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
       mmgGenDetaSicc.remove();

       // Taken once, before any create or removal, so labels created by the first loop are absent
       // from this Vector and cannot be removed by the second loop.
       mmgGenDetasSicc = JDOUtils.query(db,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));

      // se recorren todas las mmgLocalizationLabels para ver cuales hay que crear
        for (int i=0;i<mmgLocalizationLabels.size();i++) {

            mmgGenDetaSiccData = (GenDetaSiccData)mmgLocalizationLabels.elementAt(i);
            mmgGenDetaSiccData.setEntiPk((Long)pk.get("id"));
            
            // The incoming label's language is reloaded through SegIdiom's OQL on this Database
            // and written back, so the later equals tests and db.create use the loaded
            // SegIdiomData.
            SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
            Hashtable mmgOqlHTIdioma = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
            mmgSegIdiom.remove();
            // A language that matches no row makes elementAt(0) throw, and the method ends with a
            // RemoteException.
            Vector mmgSegIdioma = JDOUtils.query(db,(String)mmgOqlHTIdioma.get("oql"),(Vector)mmgOqlHTIdioma.get("parameters"));
            mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)mmgSegIdioma.elementAt(0));

            existe = false;
            // Cleared before the search, so that after the loop it holds the matching stored label
            // when existe is true. When nothing matches it holds the last stored label checked, or
            // null if there were none, and the else branch does not run.
            mmgGenDetaSiccData = null;
            for ( int j=0;j<mmgGenDetasSicc.size();j++) {
                 mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(j);

                 // A stored label matches when attribute, entity name, entiPk and language are all
                 // equal. The incoming enti is compared as supplied, so an incoming label whose
                 // enti is not COB_ETAPA_DEUDA never matches and is created as new.
                 if (mmgGenDetaSiccData.getAtri().equals(((GenDetaSiccData)mmgLocalizationLabels.elementAt(i)).getAtri()) &&
                   mmgGenDetaSiccData.getEnti().equals(((GenDetaSiccData)mmgLocalizationLabels.elementAt(i)).getEnti()) &&
                   mmgGenDetaSiccData.getEntiPk().equals(((GenDetaSiccData)mmgLocalizationLabels.elementAt(i)).getEntiPk()) &&
                   mmgGenDetaSiccData.getIdioOidIdio().equals(((GenDetaSiccData)mmgLocalizationLabels.elementAt(i)).getIdioOidIdio()) ) {

                    existe = true;
                    break;
                 }
            } // end for
            // Example: stored (valDesc, Spanish) and (valDesc, English); incoming (valDesc,
            // Spanish, new text) and (valDesc, Portuguese). The Spanish row gets the new text, the
            // Portuguese label is created here, and the English row is removed by the next loop.
            if (!existe) {
               db.create((GenDetaSiccData)mmgLocalizationLabels.elementAt(i));
            } else {
                    // Only the text changes on a matched row, and the change is made on the object
                    // loaded through db; no separate create or update call is issued for it.
                    mmgGenDetaSiccData.setDeta(((GenDetaSiccData)mmgLocalizationLabels.elementAt(i)).getDeta());
            } // end if else
        } // end for

      // se quitan los labels que no existen
         for (int i=0;i<mmgGenDetasSicc.size();i++) {
            // Second pass in the opposite direction: every stored label with no incoming
            // counterpart under the same four-field test is deleted. An empty incoming Vector
            // therefore deletes every label of the record.
            mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);

             existeEnBBDD = false;
             for ( int j=0;j<mmgLocalizationLabels.size();j++) {
                  GenDetaSiccData mmgGenDetaSiccDataTempTemp = (GenDetaSiccData)mmgLocalizationLabels.elementAt(j);
                  mmgGenDetaSiccDataTempTemp.setEntiPk((Long)pk.get("id"));

                  // The language test compares the stored label's language with the SegIdiomData
                  // that the first loop placed on the incoming label.
                  if (mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccDataTempTemp.getAtri()) &&
                     mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccDataTempTemp.getEnti()) &&
                     mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccDataTempTemp.getEntiPk()) &&
                     mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccDataTempTemp.getIdioOidIdio()) ) {

                     existeEnBBDD = true;
                     break;
                  }
             } // end for
             if (!existeEnBBDD) {
                 // Removal happens only after all creates and text edits have been issued on the
                 // same Database.
                 db.remove(mmgGenDetaSiccData);
             }
         } // end for
        
    } catch (es.calteto.mare.common.exception.MareException e) {

        throw e;
    } catch (Exception e) {

        throw new java.rmi.RemoteException(this.getClass().getName(), e);
    } finally {

        try {

            if (db != null)

                db.close();

        } catch (Exception _ex) {

            throw new java.rmi.RemoteException(this.getClass().getName(), _ex);
        }

    }
  }
  
  /**
   * Deletes the record's labels first and then the record itself, all through one Database. The
   * record is reloaded by primary key instead of removing the caller's object, so the instance
   * passed to db.remove is one loaded in this Database.
   */
  public void remove(CobEtapaDeudaData cobEtapaDeudaData) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {

     GenDetaSiccData mmgGenDetaSiccData = null;
     Hashtable mmgOqlHT = null;
     Vector mmgGenDetasSicc = null;
     Database db = null;

    try {
       db = JDOUtils.getDatabase();
         
       // vemos si ya tiene labels
       mmgGenDetaSiccData = new GenDetaSiccData();
       // Same example object as in update: entity name plus getId(), which selects every label row
       // of this record.
       mmgGenDetaSiccData.setEnti("COB_ETAPA_DEUDA");
       mmgGenDetaSiccData.setEntiPk(cobEtapaDeudaData.getId());

       GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");

       mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
       mmgGenDetaSicc.remove();

       // A record with no labels gives an empty Vector, the loop below does nothing, and the
       // record is still removed.
       mmgGenDetasSicc = JDOUtils.query(db,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));

       // Labels go first; if the record lookup then fails, these label removals have already been
       // issued on this Database before the RemoteException is thrown.
       for (int i=0;i<mmgGenDetasSicc.size();i++) {
              mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
              db.remove(mmgGenDetaSiccData);
       } // end for  
       
      // A fresh data object carrying only the primary key serves as the example, because
      // getOQLWhere adds a condition for every non-null attribute. Reusing the caller's object
      // would also filter on its other fields and could miss the row if those values differ from
      // the stored ones.
      Hashtable pk = cobEtapaDeudaData.mmgGetPrimaryKey();
      cobEtapaDeudaData = new CobEtapaDeudaData();
      cobEtapaDeudaData.mmgSetPrimaryKey(pk);

      // getOQL here is the unsecured query-by-example builder, so no country restriction applies
      // to the reload.
      Hashtable oqlHT = getOQL(cobEtapaDeudaData);
      Vector resultQuery = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
      // If no row matches the key, elementAt(0) throws and the caller receives a RemoteException;
      // if several match, only the first is removed.
      cobEtapaDeudaData = (CobEtapaDeudaData)resultQuery.elementAt(0);


    db.remove(cobEtapaDeudaData);


    } catch (es.calteto.mare.common.exception.MareException e) {

        throw e;
    } catch (Exception e) {

        throw new java.rmi.RemoteException(this.getClass().getName(), e);
    } finally {

        try {

                if (db != null)

                        db.close();

        } catch (Exception _ex) {

                throw new java.rmi.RemoteException(this.getClass().getName(), _ex);
        }

    }
  }
  
  /**
   * Removes the records one at a time, each through its own call and Database. The first failure
   * stops the loop, leaving earlier records already processed and later ones untouched. An empty
   * Vector does nothing, and a non-CobEtapaDeudaData element throws ClassCastException unwrapped.
   */
  public void remove(Vector cobEtapaDeudaDatas) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    for (int i=0;i<cobEtapaDeudaDatas.size();i++) {
      remove((CobEtapaDeudaData)cobEtapaDeudaDatas.elementAt(i));
    }
  }

  /**
   * Unpaged query with security on: page 1 and Integer.MAX_VALUE rows.
   */
  public Vector query(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo,HashMap UserProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException{
    return query(cobEtapaDeudaDataFrom,cobEtapaDeudaDataTo,UserProperties,1,Integer.MAX_VALUE);
  }

   public Vector query(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo,HashMap UserProperties, Boolean employSecurity ) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException{

    // A null employSecurity counts as true, so security is skipped only when Boolean.FALSE is
    // passed.
    return query(cobEtapaDeudaDataFrom,cobEtapaDeudaDataTo,UserProperties,1,Integer.MAX_VALUE, employSecurity != null ? employSecurity.booleanValue():true);

  }
  
  public Vector query(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo,HashMap UserProperties,int page, int count) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
  
    // Paged query that always applies the security clause.
    return query(cobEtapaDeudaDataFrom,cobEtapaDeudaDataTo,UserProperties,page,count,true);

  }

   /**
    * Core query. It builds OQL from the from/to pair plus the optional security clause, runs it
    * with page and count on its own Database, and returns clones whose references are replaced by
    * rows the related beans return. Each lookup uses the related bean's query with from and to
    * both set to the reference, so it gets an equality filter and passes the same security choice.
    * The loaded rows themselves are never changed.
    */
   public Vector query(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo,HashMap UserProperties,int page, int count, boolean employSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    Vector recordSelected = null;

    Database db = null;

    try {

        db = JDOUtils.getDatabase();

        // The parameters here come only from the from/to clauses. The security clause carries its
        // values inline, so the $n numbering is not disturbed.
        Hashtable hashOQL = getOQL(cobEtapaDeudaDataFrom,cobEtapaDeudaDataTo, UserProperties, employSecurity);

        // How page and count translate into rows is handled inside JDOUtils.query; the defaults
        // used above, 1 and Integer.MAX_VALUE, ask for everything.
        recordSelected = JDOUtils.query(db,(String)hashOQL.get("oql"),(Vector)hashOQL.get("parameters"),UserProperties, page, count);

        // Collects the clones that are returned in place of the loaded rows.
        Vector remoData = new Vector();

        for(int i=0;i<recordSelected.size();i++) {

            CobEtapaDeudaData cobEtapaDeudaData = (CobEtapaDeudaData)recordSelected.elementAt(i);
	     GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
	     mmgGenDetaSiccWithDefault.remove();

            // The clone is taken before any reference is replaced; the lookups below read from the
            // loaded row and write only to the clone.
            CobEtapaDeudaData returnData = (CobEtapaDeudaData)cobEtapaDeudaData.clone();

               if (cobEtapaDeudaData.getMensOidMens() != null)
        
            {
                    MsgMensa aMsgMensaBean =  (MsgMensa)EJBUtils.getEJB("MsgMensaBean");
                    // If the related query returns no rows, the clone keeps the reference object
                    // exactly as loaded; otherwise the first row returned replaces it.
                    Vector vSelectedBOs = aMsgMensaBean.query(cobEtapaDeudaData.getMensOidMens(), cobEtapaDeudaData.getMensOidMens(), UserProperties, new Boolean(employSecurity));
                    aMsgMensaBean.remove();                    if(vSelectedBOs.size() > 0)
                        returnData.setMensOidMens((MsgMensaData)vSelectedBOs.elementAt(0));
            
            }
                   if (cobEtapaDeudaData.getMelcOidMetoLiquCobr() != null)
        
            {
                    CobMetodLiquiView aCobMetodLiquiViewBean =  (CobMetodLiquiView)EJBUtils.getEJB("CobMetodLiquiViewBean");
                    // Same pattern for melcOidMetoLiquCobr; the value passed as both lower and
                    // upper bound turns into a single equality condition in the related bean's
                    // range query.
                    Vector vSelectedBOs = aCobMetodLiquiViewBean.query(cobEtapaDeudaData.getMelcOidMetoLiquCobr(), cobEtapaDeudaData.getMelcOidMetoLiquCobr(), UserProperties, new Boolean(employSecurity));
                    aCobMetodLiquiViewBean.remove();                    if(vSelectedBOs.size() > 0)
                        returnData.setMelcOidMetoLiquCobr((CobMetodLiquiViewData)vSelectedBOs.elementAt(0));
            
            }
                   if (cobEtapaDeudaData.getTbalOidTipoBala() != null)
        
            {
                    CobTipoBalan aCobTipoBalanBean =  (CobTipoBalan)EJBUtils.getEJB("CobTipoBalanBean");
                    // tbalOidTipoBala is refreshed only when set; a null reference stays null on
                    // the clone, with no lookup.
                    Vector vSelectedBOs = aCobTipoBalanBean.query(cobEtapaDeudaData.getTbalOidTipoBala(), cobEtapaDeudaData.getTbalOidTipoBala(), UserProperties, new Boolean(employSecurity));
                    aCobTipoBalanBean.remove();                    if(vSelectedBOs.size() > 0)
                        returnData.setTbalOidTipoBala((CobTipoBalanData)vSelectedBOs.elementAt(0));
            
            }
                   if (cobEtapaDeudaData.getGacaOidGuioArguCabe() != null)
        
            {
                    CobGuionArgumCabecView aCobGuionArgumCabecViewBean =  (CobGuionArgumCabecView)EJBUtils.getEJB("CobGuionArgumCabecViewBean");
                    Vector vSelectedBOs = aCobGuionArgumCabecViewBean.query(cobEtapaDeudaData.getGacaOidGuioArguCabe(), cobEtapaDeudaData.getGacaOidGuioArguCabe(), UserProperties, new Boolean(employSecurity));
                    aCobGuionArgumCabecViewBean.remove();                    if(vSelectedBOs.size() > 0)
                        returnData.setGacaOidGuioArguCabe((CobGuionArgumCabecViewData)vSelectedBOs.elementAt(0));
            
            }
                   if (cobEtapaDeudaData.getPaisOidPais() != null)
        
            {
                    SegPaisView aSegPaisViewBean =  (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                    // The country reference is refreshed through SegPaisView with the same
                    // security flag as the main query.
                    Vector vSelectedBOs = aSegPaisViewBean.query(cobEtapaDeudaData.getPaisOidPais(), cobEtapaDeudaData.getPaisOidPais(), UserProperties, new Boolean(employSecurity));
                    aSegPaisViewBean.remove();                    if(vSelectedBOs.size() > 0)
                        returnData.setPaisOidPais((SegPaisViewData)vSelectedBOs.elementAt(0));
            
            }
                   if (cobEtapaDeudaData.getOredOidEtapDeu1() != null)
        
            {
                    CobOrdenEtapaDeuda aCobOrdenEtapaDeudaBean =  (CobOrdenEtapaDeuda)EJBUtils.getEJB("CobOrdenEtapaDeudaBean");
                    // Each ordering reference gets its own CobOrdenEtapaDeuda bean and query, so a
                    // row with all three set causes three separate lookups.
                    Vector vSelectedBOs = aCobOrdenEtapaDeudaBean.query(cobEtapaDeudaData.getOredOidEtapDeu1(), cobEtapaDeudaData.getOredOidEtapDeu1(), UserProperties, new Boolean(employSecurity));
                    aCobOrdenEtapaDeudaBean.remove();                    if(vSelectedBOs.size() > 0)
                        returnData.setOredOidEtapDeu1((CobOrdenEtapaDeudaData)vSelectedBOs.elementAt(0));
            
            }
                   if (cobEtapaDeudaData.getOredOidEtapDeu2() != null)
        
            {
                    CobOrdenEtapaDeuda aCobOrdenEtapaDeudaBean =  (CobOrdenEtapaDeuda)EJBUtils.getEJB("CobOrdenEtapaDeudaBean");
                    Vector vSelectedBOs = aCobOrdenEtapaDeudaBean.query(cobEtapaDeudaData.getOredOidEtapDeu2(), cobEtapaDeudaData.getOredOidEtapDeu2(), UserProperties, new Boolean(employSecurity));
                    aCobOrdenEtapaDeudaBean.remove();                    if(vSelectedBOs.size() > 0)
                        returnData.setOredOidEtapDeu2((CobOrdenEtapaDeudaData)vSelectedBOs.elementAt(0));
            
            }
                   if (cobEtapaDeudaData.getOredOidEtapDeu3() != null)
        
            {
                    CobOrdenEtapaDeuda aCobOrdenEtapaDeudaBean =  (CobOrdenEtapaDeuda)EJBUtils.getEJB("CobOrdenEtapaDeudaBean");
                    Vector vSelectedBOs = aCobOrdenEtapaDeudaBean.query(cobEtapaDeudaData.getOredOidEtapDeu3(), cobEtapaDeudaData.getOredOidEtapDeu3(), UserProperties, new Boolean(employSecurity));
                    aCobOrdenEtapaDeudaBean.remove();                    if(vSelectedBOs.size() > 0)
                        returnData.setOredOidEtapDeu3((CobOrdenEtapaDeudaData)vSelectedBOs.elementAt(0));
            
            } 
            // Every loaded row yields exactly one clone, in the same order, whether or not any of
            // its lookups found a row.
            remoData.add(returnData);

        }
        // The caller receives the clones, never the objects loaded in the Database that is closed
        // below.
        recordSelected = remoData;

    } catch (es.calteto.mare.common.exception.MareException e) {

        throw e;

    } catch (Exception e) {

        throw new java.rmi.RemoteException(this.getClass().getName(), e);

    } finally {

       try {

              if (db != null)

                    db.close();

      } catch (Exception _ex) {

              throw new java.rmi.RemoteException(this.getClass().getName(), _ex);
      }

    }



    return recordSelected;
  }

  /**
   * Boxed variant for callers that may pass null: a null page becomes 1 and a null count becomes
   * Integer.MAX_VALUE before delegating to the secured int version.
   */
  public Vector query(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo,HashMap UserProperties,Integer page, Integer count) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {

    if (page == null) page = new Integer(1);
    if (count == null) count = new Integer(Integer.MAX_VALUE);
    return query(cobEtapaDeudaDataFrom,cobEtapaDeudaDataTo,UserProperties,page.intValue(),count.intValue());

  }

/**
 * Same null defaults, plus a null employSecurity treated as true.
 */
public Vector query(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo,HashMap UserProperties,Integer page, Integer count,Boolean employSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {

    if (page == null) page = new Integer(1);
    if (count == null) count = new Integer(Integer.MAX_VALUE);

    return query(cobEtapaDeudaDataFrom,cobEtapaDeudaDataTo,UserProperties,page.intValue(),count.intValue(),employSecurity != null? employSecurity.booleanValue():true);

  }

  /**
   * The container lifecycle callbacks are empty because the bean holds no fields or resources; the
   * SessionContext is not stored.
   */
  public void ejbActivate() throws java.rmi.RemoteException {
  }
  
  public void ejbCreate() throws java.rmi.RemoteException {
  }
  
  public void ejbPassivate() throws java.rmi.RemoteException {
  }
  
  public void ejbRemove() throws java.rmi.RemoteException {
  }
  
  public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException {
  }
  
  /**
   * Shared head of every query built here: it selects whole CobEtapaDeudaData objects under the
   * alias o, which all the where-builders refer to.
   */
  public String getOQLSelect() {
  
    StringBuffer oql = new StringBuffer();
    
    oql.append(" SELECT o ");
    
    oql.append(" FROM   es.calteto.belcorp.mso.CobEtapaDeudaData o ");
      
    return oql.toString();
    
  }
  
  /**
   * Returns an empty string, so the queries built here carry no ORDER BY and the row order is
   * whatever the database returns.
   */
  public String getOQLOrderBy() {
  
    StringBuffer oql = new StringBuffer();
    
    
     
    return oql.toString();
    
  }
  
  /**
   * Query by example: each non-null attribute of the argument adds one condition, joined with AND
   * after a leading WHERE, and its value is added to the Vector to pair with placeholder $nParam.
   * An object with every attribute null yields an empty clause and no parameters, which selects
   * every row. Example: codEtapDeud "E%" and a country object p give " WHERE o.codEtapDeud LIKE $1
   * AND o.paisOidPais=$2" with parameters ["E%", p].
   */
  public Hashtable getOQLWhere(CobEtapaDeudaData cobEtapaDeudaData) {
    
    StringBuffer oql = new StringBuffer();
    
    Vector parameters = new Vector();
    
    // Decides whether the next condition starts with WHERE or AND; it turns true at the first
    // condition and stays true.
    boolean bHasWhere = false;
    
    // The placeholder counter starts at 1 and is incremented after each value is added, keeping $n
    // in step with the n-th Vector element.
    int nParam = 1;
    
    
      if (cobEtapaDeudaData.getId() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.id=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getId());
        ++nParam;
        
      }
            
      // Strings are matched with LIKE, so any % or _ in the caller's value acts as a wildcard, and
      // a value without one matches exactly. An empty string is treated like null and adds
      // nothing.
      if (cobEtapaDeudaData.getCodEtapDeud() != null && !cobEtapaDeudaData.getCodEtapDeud().equals("")) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.codEtapDeud LIKE $"+nParam);
        
        parameters.add(cobEtapaDeudaData.getCodEtapDeud());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getValDesc() != null && !cobEtapaDeudaData.getValDesc().equals("")) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.valDesc LIKE $"+nParam);
        
        parameters.add(cobEtapaDeudaData.getValDesc());
        ++nParam;
        
      }
            
      // Non-string attributes use plain equality with no empty-value exception: any non-null
      // value, zero included, adds a condition, and only null skips it.
      if (cobEtapaDeudaData.getIndExcl() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.indExcl=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getIndExcl());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getValEdadInic() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.valEdadInic=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getValEdadInic());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getValEdadFina() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.valEdadFina=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getValEdadFina());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getIndTelf() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.indTelf=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getIndTelf());
        ++nParam;
        
      }
            
      // Each amount bound is matched exactly here; range searches on amounts go through
      // getOQLWhereFromTo instead.
      if (cobEtapaDeudaData.getImpDesd() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.impDesd=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getImpDesd());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getImpHast() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.impHast=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getImpHast());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getNumDiasGracCompPago() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.numDiasGracCompPago=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getNumDiasGracCompPago());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getValPorcIncu() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.valPorcIncu=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getValPorcIncu());
        ++nParam;
        
      }
            
      // Reference attributes are compared as whole objects: the parameter is the referenced data
      // object itself.
      if (cobEtapaDeudaData.getMensOidMens() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.mensOidMens=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getMensOidMens());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getMelcOidMetoLiquCobr() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.melcOidMetoLiquCobr=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getMelcOidMetoLiquCobr());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getTbalOidTipoBala() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.tbalOidTipoBala=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getTbalOidTipoBala());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getGacaOidGuioArguCabe() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.gacaOidGuioArguCabe=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getGacaOidGuioArguCabe());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getPaisOidPais() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.paisOidPais=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getPaisOidPais());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getOredOidEtapDeu1() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.oredOidEtapDeu1=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getOredOidEtapDeu1());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getOredOidEtapDeu2() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.oredOidEtapDeu2=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getOredOidEtapDeu2());
        ++nParam;
        
      }
            
      if (cobEtapaDeudaData.getOredOidEtapDeu3() != null) {
      
        oql.append(bHasWhere?" AND ":" WHERE ");
        
        bHasWhere = true;
        
        oql.append("o.oredOidEtapDeu3=$"+nParam);
        
        parameters.add(cobEtapaDeudaData.getOredOidEtapDeu3());
        ++nParam;
        
      }
            
   
    
    // Returned as a two-entry table, 'oql' for the clause text and 'parameters' for the Vector,
    // which is the same shape this class reads from every related bean's getOQL.
    Hashtable oqlHT = new Hashtable();
    
    oqlHT.put("oql",oql.toString());
    
    oqlHT.put("parameters",parameters);

    return oqlHT;
    
  }
  
  /**
   * Range query between two example objects. For each attribute, two equal non-null bounds add one
   * equality condition; otherwise a non-null From adds >= and a non-null To adds <=, so a single
   * bound gives an open range. Strings never use >= or <=; each non-empty bound adds its own LIKE.
   * Both arguments must be non-null, or the first getter call throws NullPointerException.
   * Example: impDesd 100 to 500 gives " WHERE o.impDesd>=$1 AND o.impDesd<=$2" with [100, 500],
   * and 200 to 200 gives " WHERE o.impDesd = $1" with [200].
   */
  public Hashtable getOQLWhereFromTo(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo) {
    
    StringBuffer oql = new StringBuffer();
    
    Vector parameters = new Vector();
    

    boolean bHasWhere = false;
    
    int nParam = 1;
    
      if (cobEtapaDeudaDataFrom.getId() != null &&
        cobEtapaDeudaDataTo.getId() != null &&
        cobEtapaDeudaDataFrom.getId().equals(cobEtapaDeudaDataTo.getId())) {

          if (cobEtapaDeudaDataFrom.getId() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.id = $"+nParam);
            // The counter is advanced before the value is added, but the placeholder text already
            // used the old number and the value is appended next, so $1 still pairs with the first
            // Vector element.
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getId());
          }

      } else {
          
        // Unequal or partly missing bounds: From adds an inclusive lower limit and To an inclusive
        // upper limit, each independently. Example: ids 10 to 20 select ids 10 through 20.
        if (cobEtapaDeudaDataFrom.getId() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.id>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getId());
        }
    
        if (cobEtapaDeudaDataTo.getId() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.id<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getId());
        }
    
      }
                
      // When both code bounds are the same non-empty string, a single LIKE condition is added. If
      // both are the empty string they count as equal, and the inner test adds nothing.
      if (cobEtapaDeudaDataFrom.getCodEtapDeud() != null &&
        cobEtapaDeudaDataTo.getCodEtapDeud() != null &&
        cobEtapaDeudaDataFrom.getCodEtapDeud().equals(cobEtapaDeudaDataTo.getCodEtapDeud())) {

          if (cobEtapaDeudaDataFrom.getCodEtapDeud() != null && !cobEtapaDeudaDataFrom.getCodEtapDeud().equals("")) {
        
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.codEtapDeud LIKE $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getCodEtapDeud());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getCodEtapDeud() != null && !cobEtapaDeudaDataFrom.getCodEtapDeud().equals("")) {
      
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.codEtapDeud LIKE $"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getCodEtapDeud());
        }
    
        // Different code bounds give two LIKE conditions, so a row must match both patterns rather
        // than fall between them. Example: From "A%" and To "B%" cannot both match one code, so no
        // row is returned.
        if (cobEtapaDeudaDataTo.getCodEtapDeud() != null && !cobEtapaDeudaDataTo.getCodEtapDeud().equals("")){
      
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.codEtapDeud LIKE $"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getCodEtapDeud());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getValDesc() != null &&
        cobEtapaDeudaDataTo.getValDesc() != null &&
        cobEtapaDeudaDataFrom.getValDesc().equals(cobEtapaDeudaDataTo.getValDesc())) {

          if (cobEtapaDeudaDataFrom.getValDesc() != null && !cobEtapaDeudaDataFrom.getValDesc().equals("")) {
        
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.valDesc LIKE $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getValDesc());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getValDesc() != null && !cobEtapaDeudaDataFrom.getValDesc().equals("")) {
      
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valDesc LIKE $"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getValDesc());
        }
    
        if (cobEtapaDeudaDataTo.getValDesc() != null && !cobEtapaDeudaDataTo.getValDesc().equals("")){
      
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valDesc LIKE $"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getValDesc());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getIndExcl() != null &&
        cobEtapaDeudaDataTo.getIndExcl() != null &&
        cobEtapaDeudaDataFrom.getIndExcl().equals(cobEtapaDeudaDataTo.getIndExcl())) {

          if (cobEtapaDeudaDataFrom.getIndExcl() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.indExcl = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getIndExcl());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getIndExcl() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.indExcl>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getIndExcl());
        }
    
        if (cobEtapaDeudaDataTo.getIndExcl() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.indExcl<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getIndExcl());
        }
    
      }
                
      // Example: valEdadInic From 30 with To null adds only "o.valEdadInic>=$n"; From null with To
      // 60 adds only the <= condition.
      if (cobEtapaDeudaDataFrom.getValEdadInic() != null &&
        cobEtapaDeudaDataTo.getValEdadInic() != null &&
        cobEtapaDeudaDataFrom.getValEdadInic().equals(cobEtapaDeudaDataTo.getValEdadInic())) {

          if (cobEtapaDeudaDataFrom.getValEdadInic() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.valEdadInic = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getValEdadInic());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getValEdadInic() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valEdadInic>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getValEdadInic());
        }
    
        if (cobEtapaDeudaDataTo.getValEdadInic() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valEdadInic<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getValEdadInic());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getValEdadFina() != null &&
        cobEtapaDeudaDataTo.getValEdadFina() != null &&
        cobEtapaDeudaDataFrom.getValEdadFina().equals(cobEtapaDeudaDataTo.getValEdadFina())) {

          if (cobEtapaDeudaDataFrom.getValEdadFina() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.valEdadFina = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getValEdadFina());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getValEdadFina() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valEdadFina>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getValEdadFina());
        }
    
        if (cobEtapaDeudaDataTo.getValEdadFina() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valEdadFina<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getValEdadFina());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getIndTelf() != null &&
        cobEtapaDeudaDataTo.getIndTelf() != null &&
        cobEtapaDeudaDataFrom.getIndTelf().equals(cobEtapaDeudaDataTo.getIndTelf())) {

          if (cobEtapaDeudaDataFrom.getIndTelf() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.indTelf = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getIndTelf());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getIndTelf() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.indTelf>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getIndTelf());
        }
    
        if (cobEtapaDeudaDataTo.getIndTelf() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.indTelf<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getIndTelf());
        }
    
      }
                
      // Amount bounds follow the numeric rule. Both impDesd and impHast are filtered on their own
      // stored value, so searching 100 to 500 on impDesd says nothing about impHast.
      if (cobEtapaDeudaDataFrom.getImpDesd() != null &&
        cobEtapaDeudaDataTo.getImpDesd() != null &&
        cobEtapaDeudaDataFrom.getImpDesd().equals(cobEtapaDeudaDataTo.getImpDesd())) {

          if (cobEtapaDeudaDataFrom.getImpDesd() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.impDesd = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getImpDesd());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getImpDesd() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.impDesd>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getImpDesd());
        }
    
        if (cobEtapaDeudaDataTo.getImpDesd() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.impDesd<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getImpDesd());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getImpHast() != null &&
        cobEtapaDeudaDataTo.getImpHast() != null &&
        cobEtapaDeudaDataFrom.getImpHast().equals(cobEtapaDeudaDataTo.getImpHast())) {

          if (cobEtapaDeudaDataFrom.getImpHast() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.impHast = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getImpHast());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getImpHast() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.impHast>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getImpHast());
        }
    
        if (cobEtapaDeudaDataTo.getImpHast() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.impHast<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getImpHast());
        }
    
      }
                
      // Numeric day counts use the same inclusive range logic; equal bounds collapse to a single
      // equality and a single placeholder.
      if (cobEtapaDeudaDataFrom.getNumDiasGracCompPago() != null &&
        cobEtapaDeudaDataTo.getNumDiasGracCompPago() != null &&
        cobEtapaDeudaDataFrom.getNumDiasGracCompPago().equals(cobEtapaDeudaDataTo.getNumDiasGracCompPago())) {

          if (cobEtapaDeudaDataFrom.getNumDiasGracCompPago() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.numDiasGracCompPago = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getNumDiasGracCompPago());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getNumDiasGracCompPago() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.numDiasGracCompPago>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getNumDiasGracCompPago());
        }
    
        if (cobEtapaDeudaDataTo.getNumDiasGracCompPago() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.numDiasGracCompPago<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getNumDiasGracCompPago());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getValPorcIncu() != null &&
        cobEtapaDeudaDataTo.getValPorcIncu() != null &&
        cobEtapaDeudaDataFrom.getValPorcIncu().equals(cobEtapaDeudaDataTo.getValPorcIncu())) {

          if (cobEtapaDeudaDataFrom.getValPorcIncu() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.valPorcIncu = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getValPorcIncu());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getValPorcIncu() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valPorcIncu>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getValPorcIncu());
        }
    
        if (cobEtapaDeudaDataTo.getValPorcIncu() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valPorcIncu<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getValPorcIncu());
        }
    
      }
                
      // Reference bounds that differ are compared with >= and <= as whole objects. Equal
      // references are detected with equals on the data objects, so the equality shortcut depends
      // on how those classes define equals.
      if (cobEtapaDeudaDataFrom.getMensOidMens() != null &&
        cobEtapaDeudaDataTo.getMensOidMens() != null &&
        cobEtapaDeudaDataFrom.getMensOidMens().equals(cobEtapaDeudaDataTo.getMensOidMens())) {

          if (cobEtapaDeudaDataFrom.getMensOidMens() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.mensOidMens = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getMensOidMens());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getMensOidMens() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.mensOidMens>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getMensOidMens());
        }
    
        if (cobEtapaDeudaDataTo.getMensOidMens() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.mensOidMens<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getMensOidMens());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr() != null &&
        cobEtapaDeudaDataTo.getMelcOidMetoLiquCobr() != null &&
        cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr().equals(cobEtapaDeudaDataTo.getMelcOidMetoLiquCobr())) {

          if (cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.melcOidMetoLiquCobr = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.melcOidMetoLiquCobr>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr());
        }
    
        if (cobEtapaDeudaDataTo.getMelcOidMetoLiquCobr() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.melcOidMetoLiquCobr<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getMelcOidMetoLiquCobr());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getTbalOidTipoBala() != null &&
        cobEtapaDeudaDataTo.getTbalOidTipoBala() != null &&
        cobEtapaDeudaDataFrom.getTbalOidTipoBala().equals(cobEtapaDeudaDataTo.getTbalOidTipoBala())) {

          if (cobEtapaDeudaDataFrom.getTbalOidTipoBala() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.tbalOidTipoBala = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getTbalOidTipoBala());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getTbalOidTipoBala() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.tbalOidTipoBala>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getTbalOidTipoBala());
        }
    
        if (cobEtapaDeudaDataTo.getTbalOidTipoBala() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.tbalOidTipoBala<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getTbalOidTipoBala());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe() != null &&
        cobEtapaDeudaDataTo.getGacaOidGuioArguCabe() != null &&
        cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe().equals(cobEtapaDeudaDataTo.getGacaOidGuioArguCabe())) {

          if (cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.gacaOidGuioArguCabe = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.gacaOidGuioArguCabe>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe());
        }
    
        if (cobEtapaDeudaDataTo.getGacaOidGuioArguCabe() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.gacaOidGuioArguCabe<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getGacaOidGuioArguCabe());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getPaisOidPais() != null &&
        cobEtapaDeudaDataTo.getPaisOidPais() != null &&
        cobEtapaDeudaDataFrom.getPaisOidPais().equals(cobEtapaDeudaDataTo.getPaisOidPais())) {

          if (cobEtapaDeudaDataFrom.getPaisOidPais() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.paisOidPais = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getPaisOidPais());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getPaisOidPais() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.paisOidPais>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getPaisOidPais());
        }
    
        if (cobEtapaDeudaDataTo.getPaisOidPais() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.paisOidPais<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getPaisOidPais());
        }
    
      }
                
      // Ordering references use the same rule, and each of the three is filtered independently of
      // the others.
      if (cobEtapaDeudaDataFrom.getOredOidEtapDeu1() != null &&
        cobEtapaDeudaDataTo.getOredOidEtapDeu1() != null &&
        cobEtapaDeudaDataFrom.getOredOidEtapDeu1().equals(cobEtapaDeudaDataTo.getOredOidEtapDeu1())) {

          if (cobEtapaDeudaDataFrom.getOredOidEtapDeu1() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.oredOidEtapDeu1 = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu1());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getOredOidEtapDeu1() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu1>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu1());
        }
    
        if (cobEtapaDeudaDataTo.getOredOidEtapDeu1() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu1<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getOredOidEtapDeu1());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getOredOidEtapDeu2() != null &&
        cobEtapaDeudaDataTo.getOredOidEtapDeu2() != null &&
        cobEtapaDeudaDataFrom.getOredOidEtapDeu2().equals(cobEtapaDeudaDataTo.getOredOidEtapDeu2())) {

          if (cobEtapaDeudaDataFrom.getOredOidEtapDeu2() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.oredOidEtapDeu2 = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu2());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getOredOidEtapDeu2() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu2>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu2());
        }
    
        if (cobEtapaDeudaDataTo.getOredOidEtapDeu2() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu2<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getOredOidEtapDeu2());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getOredOidEtapDeu3() != null &&
        cobEtapaDeudaDataTo.getOredOidEtapDeu3() != null &&
        cobEtapaDeudaDataFrom.getOredOidEtapDeu3().equals(cobEtapaDeudaDataTo.getOredOidEtapDeu3())) {

          if (cobEtapaDeudaDataFrom.getOredOidEtapDeu3() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.oredOidEtapDeu3 = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu3());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getOredOidEtapDeu3() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu3>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu3());
        }
    
        if (cobEtapaDeudaDataTo.getOredOidEtapDeu3() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu3<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getOredOidEtapDeu3());
        }
    
      }
                

    
    // Same two-key result shape as getOQLWhere; the Vector order follows the order of the
    // attribute blocks above.
    Hashtable oqlHT = new Hashtable();

    
    oqlHT.put("oql",oql.toString());

    oqlHT.put("parameters",parameters);


    return oqlHT;
    
  }
  
  /**
   * Builds exactly the same clauses, text and parameter numbering as the two-argument
   * getOQLWhereFromTo, using only the two example objects. This is the builder the security-aware
   * getOQL calls.
   */
  public Hashtable getOQLWhereFromTo(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo, HashMap userProperties) {
    
    StringBuffer oql = new StringBuffer();
    
    Vector parameters = new Vector();
    

    boolean bHasWhere = false;
    
    int nParam = 1;
    
      // Id: equal bounds pin one record; otherwise the bounds give an inclusive id range.
      if (cobEtapaDeudaDataFrom.getId() != null &&
        cobEtapaDeudaDataTo.getId() != null &&
        cobEtapaDeudaDataFrom.getId().equals(cobEtapaDeudaDataTo.getId())) {

          if (cobEtapaDeudaDataFrom.getId() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.id = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getId());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getId() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.id>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getId());
        }
    
        if (cobEtapaDeudaDataTo.getId() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.id<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getId());
        }
    
      }
                
      // As in the two-argument version, code bounds never form a range: each non-empty one adds a
      // LIKE that every returned row must satisfy.
      if (cobEtapaDeudaDataFrom.getCodEtapDeud() != null &&
        cobEtapaDeudaDataTo.getCodEtapDeud() != null &&
        cobEtapaDeudaDataFrom.getCodEtapDeud().equals(cobEtapaDeudaDataTo.getCodEtapDeud())) {

          if (cobEtapaDeudaDataFrom.getCodEtapDeud() != null && !cobEtapaDeudaDataFrom.getCodEtapDeud().equals("")) {
        
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.codEtapDeud LIKE $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getCodEtapDeud());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getCodEtapDeud() != null && !cobEtapaDeudaDataFrom.getCodEtapDeud().equals("")) {
      
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.codEtapDeud LIKE $"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getCodEtapDeud());
        }
    
        if (cobEtapaDeudaDataTo.getCodEtapDeud() != null && !cobEtapaDeudaDataTo.getCodEtapDeud().equals("")){
      
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.codEtapDeud LIKE $"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getCodEtapDeud());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getValDesc() != null &&
        cobEtapaDeudaDataTo.getValDesc() != null &&
        cobEtapaDeudaDataFrom.getValDesc().equals(cobEtapaDeudaDataTo.getValDesc())) {

          if (cobEtapaDeudaDataFrom.getValDesc() != null && !cobEtapaDeudaDataFrom.getValDesc().equals("")) {
        
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.valDesc LIKE $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getValDesc());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getValDesc() != null && !cobEtapaDeudaDataFrom.getValDesc().equals("")) {
      
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valDesc LIKE $"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getValDesc());
        }
    
        if (cobEtapaDeudaDataTo.getValDesc() != null && !cobEtapaDeudaDataTo.getValDesc().equals("")){
      
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valDesc LIKE $"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getValDesc());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getIndExcl() != null &&
        cobEtapaDeudaDataTo.getIndExcl() != null &&
        cobEtapaDeudaDataFrom.getIndExcl().equals(cobEtapaDeudaDataTo.getIndExcl())) {

          if (cobEtapaDeudaDataFrom.getIndExcl() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.indExcl = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getIndExcl());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getIndExcl() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.indExcl>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getIndExcl());
        }
    
        if (cobEtapaDeudaDataTo.getIndExcl() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.indExcl<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getIndExcl());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getValEdadInic() != null &&
        cobEtapaDeudaDataTo.getValEdadInic() != null &&
        cobEtapaDeudaDataFrom.getValEdadInic().equals(cobEtapaDeudaDataTo.getValEdadInic())) {

          if (cobEtapaDeudaDataFrom.getValEdadInic() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.valEdadInic = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getValEdadInic());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getValEdadInic() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valEdadInic>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getValEdadInic());
        }
    
        if (cobEtapaDeudaDataTo.getValEdadInic() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valEdadInic<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getValEdadInic());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getValEdadFina() != null &&
        cobEtapaDeudaDataTo.getValEdadFina() != null &&
        cobEtapaDeudaDataFrom.getValEdadFina().equals(cobEtapaDeudaDataTo.getValEdadFina())) {

          if (cobEtapaDeudaDataFrom.getValEdadFina() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.valEdadFina = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getValEdadFina());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getValEdadFina() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valEdadFina>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getValEdadFina());
        }
    
        if (cobEtapaDeudaDataTo.getValEdadFina() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valEdadFina<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getValEdadFina());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getIndTelf() != null &&
        cobEtapaDeudaDataTo.getIndTelf() != null &&
        cobEtapaDeudaDataFrom.getIndTelf().equals(cobEtapaDeudaDataTo.getIndTelf())) {

          if (cobEtapaDeudaDataFrom.getIndTelf() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.indTelf = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getIndTelf());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getIndTelf() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.indTelf>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getIndTelf());
        }
    
        if (cobEtapaDeudaDataTo.getIndTelf() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.indTelf<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getIndTelf());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getImpDesd() != null &&
        cobEtapaDeudaDataTo.getImpDesd() != null &&
        cobEtapaDeudaDataFrom.getImpDesd().equals(cobEtapaDeudaDataTo.getImpDesd())) {

          if (cobEtapaDeudaDataFrom.getImpDesd() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.impDesd = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getImpDesd());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getImpDesd() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.impDesd>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getImpDesd());
        }
    
        if (cobEtapaDeudaDataTo.getImpDesd() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.impDesd<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getImpDesd());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getImpHast() != null &&
        cobEtapaDeudaDataTo.getImpHast() != null &&
        cobEtapaDeudaDataFrom.getImpHast().equals(cobEtapaDeudaDataTo.getImpHast())) {

          if (cobEtapaDeudaDataFrom.getImpHast() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.impHast = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getImpHast());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getImpHast() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.impHast>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getImpHast());
        }
    
        if (cobEtapaDeudaDataTo.getImpHast() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.impHast<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getImpHast());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getNumDiasGracCompPago() != null &&
        cobEtapaDeudaDataTo.getNumDiasGracCompPago() != null &&
        cobEtapaDeudaDataFrom.getNumDiasGracCompPago().equals(cobEtapaDeudaDataTo.getNumDiasGracCompPago())) {

          if (cobEtapaDeudaDataFrom.getNumDiasGracCompPago() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.numDiasGracCompPago = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getNumDiasGracCompPago());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getNumDiasGracCompPago() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.numDiasGracCompPago>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getNumDiasGracCompPago());
        }
    
        if (cobEtapaDeudaDataTo.getNumDiasGracCompPago() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.numDiasGracCompPago<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getNumDiasGracCompPago());
        }
    
      }
                
      // The percentage bounds are inclusive, so a value equal to either bound is returned.
      if (cobEtapaDeudaDataFrom.getValPorcIncu() != null &&
        cobEtapaDeudaDataTo.getValPorcIncu() != null &&
        cobEtapaDeudaDataFrom.getValPorcIncu().equals(cobEtapaDeudaDataTo.getValPorcIncu())) {

          if (cobEtapaDeudaDataFrom.getValPorcIncu() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.valPorcIncu = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getValPorcIncu());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getValPorcIncu() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valPorcIncu>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getValPorcIncu());
        }
    
        if (cobEtapaDeudaDataTo.getValPorcIncu() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.valPorcIncu<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getValPorcIncu());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getMensOidMens() != null &&
        cobEtapaDeudaDataTo.getMensOidMens() != null &&
        cobEtapaDeudaDataFrom.getMensOidMens().equals(cobEtapaDeudaDataTo.getMensOidMens())) {

          if (cobEtapaDeudaDataFrom.getMensOidMens() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.mensOidMens = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getMensOidMens());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getMensOidMens() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.mensOidMens>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getMensOidMens());
        }
    
        if (cobEtapaDeudaDataTo.getMensOidMens() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.mensOidMens<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getMensOidMens());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr() != null &&
        cobEtapaDeudaDataTo.getMelcOidMetoLiquCobr() != null &&
        cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr().equals(cobEtapaDeudaDataTo.getMelcOidMetoLiquCobr())) {

          if (cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.melcOidMetoLiquCobr = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.melcOidMetoLiquCobr>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getMelcOidMetoLiquCobr());
        }
    
        if (cobEtapaDeudaDataTo.getMelcOidMetoLiquCobr() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.melcOidMetoLiquCobr<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getMelcOidMetoLiquCobr());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getTbalOidTipoBala() != null &&
        cobEtapaDeudaDataTo.getTbalOidTipoBala() != null &&
        cobEtapaDeudaDataFrom.getTbalOidTipoBala().equals(cobEtapaDeudaDataTo.getTbalOidTipoBala())) {

          if (cobEtapaDeudaDataFrom.getTbalOidTipoBala() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.tbalOidTipoBala = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getTbalOidTipoBala());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getTbalOidTipoBala() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.tbalOidTipoBala>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getTbalOidTipoBala());
        }
    
        if (cobEtapaDeudaDataTo.getTbalOidTipoBala() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.tbalOidTipoBala<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getTbalOidTipoBala());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe() != null &&
        cobEtapaDeudaDataTo.getGacaOidGuioArguCabe() != null &&
        cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe().equals(cobEtapaDeudaDataTo.getGacaOidGuioArguCabe())) {

          if (cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.gacaOidGuioArguCabe = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.gacaOidGuioArguCabe>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getGacaOidGuioArguCabe());
        }
    
        if (cobEtapaDeudaDataTo.getGacaOidGuioArguCabe() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.gacaOidGuioArguCabe<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getGacaOidGuioArguCabe());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getPaisOidPais() != null &&
        cobEtapaDeudaDataTo.getPaisOidPais() != null &&
        cobEtapaDeudaDataFrom.getPaisOidPais().equals(cobEtapaDeudaDataTo.getPaisOidPais())) {

          if (cobEtapaDeudaDataFrom.getPaisOidPais() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.paisOidPais = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getPaisOidPais());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getPaisOidPais() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.paisOidPais>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getPaisOidPais());
        }
    
        if (cobEtapaDeudaDataTo.getPaisOidPais() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.paisOidPais<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getPaisOidPais());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getOredOidEtapDeu1() != null &&
        cobEtapaDeudaDataTo.getOredOidEtapDeu1() != null &&
        cobEtapaDeudaDataFrom.getOredOidEtapDeu1().equals(cobEtapaDeudaDataTo.getOredOidEtapDeu1())) {

          if (cobEtapaDeudaDataFrom.getOredOidEtapDeu1() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.oredOidEtapDeu1 = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu1());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getOredOidEtapDeu1() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu1>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu1());
        }
    
        if (cobEtapaDeudaDataTo.getOredOidEtapDeu1() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu1<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getOredOidEtapDeu1());
        }
    
      }
                
      if (cobEtapaDeudaDataFrom.getOredOidEtapDeu2() != null &&
        cobEtapaDeudaDataTo.getOredOidEtapDeu2() != null &&
        cobEtapaDeudaDataFrom.getOredOidEtapDeu2().equals(cobEtapaDeudaDataTo.getOredOidEtapDeu2())) {

          if (cobEtapaDeudaDataFrom.getOredOidEtapDeu2() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.oredOidEtapDeu2 = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu2());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getOredOidEtapDeu2() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu2>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu2());
        }
    
        if (cobEtapaDeudaDataTo.getOredOidEtapDeu2() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu2<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getOredOidEtapDeu2());
        }
    
      }
                
      // Last attribute handled. The order of these blocks fixes the order of conditions and
      // therefore which $n each value receives.
      if (cobEtapaDeudaDataFrom.getOredOidEtapDeu3() != null &&
        cobEtapaDeudaDataTo.getOredOidEtapDeu3() != null &&
        cobEtapaDeudaDataFrom.getOredOidEtapDeu3().equals(cobEtapaDeudaDataTo.getOredOidEtapDeu3())) {

          if (cobEtapaDeudaDataFrom.getOredOidEtapDeu3() != null) {
            oql.append(bHasWhere?" AND ":" WHERE ");
            
            bHasWhere = true;
            
            oql.append("o.oredOidEtapDeu3 = $"+nParam);
            ++nParam;
            parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu3());
          }

      } else {
          
        if (cobEtapaDeudaDataFrom.getOredOidEtapDeu3() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu3>=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataFrom.getOredOidEtapDeu3());
        }
    
        if (cobEtapaDeudaDataTo.getOredOidEtapDeu3() != null) {
          oql.append(bHasWhere?" AND ":" WHERE ");
          
          bHasWhere = true;
          
          oql.append("o.oredOidEtapDeu3<=$"+nParam);
          ++nParam;
          parameters.add(cobEtapaDeudaDataTo.getOredOidEtapDeu3());
        }
    
      }
                

    
    // The caller appends this text right after the select head and then may add the security
    // clause behind it.
    Hashtable oqlHT = new Hashtable();

    
    oqlHT.put("oql",oql.toString());

    oqlHT.put("parameters",parameters);


    return oqlHT;
    
  }

  /**
   * Complete query by example: the select head, the getOQLWhere clause, then the empty order-by.
   * The parameter Vector from getOQLWhere is passed on unchanged, so its order matches the $n
   * placeholders; remove uses this to reload a record by key.
   */
  public Hashtable getOQL(CobEtapaDeudaData cobEtapaDeudaData) {
  
    StringBuffer oql = new StringBuffer();
    
    oql.append(getOQLSelect());
    
    Hashtable oqlWhereHT = getOQLWhere(cobEtapaDeudaData);
    
    oql.append((String)oqlWhereHT.get("oql"));
    
    Vector parameters = (Vector)oqlWhereHT.get("parameters");
    
    oql.append(getOQLOrderBy());
    
    Hashtable oqlHT = new Hashtable();
    
    oqlHT.put("oql",oql.toString());
    
    oqlHT.put("parameters",parameters);
    
    return oqlHT;
    
  }

   /**
    * Unsecured range query built with the two-argument where-builder; no security clause is added
    * on this path.
    */
   public Hashtable getOQL(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo) {


    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());

    Hashtable oqlWhereHT = getOQLWhereFromTo(cobEtapaDeudaDataFrom,cobEtapaDeudaDataTo);

    oql.append((String)oqlWhereHT.get("oql"));

    Vector parameters = (Vector)oqlWhereHT.get("parameters");


    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();

    oqlHT.put("oql",oql.toString());

    oqlHT.put("parameters",parameters);


    return oqlHT;

  }
  
  public Hashtable getOQL(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo, HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
	// Range query with the security clause always on.
	return getOQL(cobEtapaDeudaDataFrom, cobEtapaDeudaDataTo, userProperties, true);
  }
  
  /**
   * Range query with optional security. The security clause goes after the where clause and before
   * the order-by, joined with AND when a WHERE is already present and introduced with WHERE
   * otherwise. It adds no parameters.
   */
  public Hashtable getOQL(CobEtapaDeudaData cobEtapaDeudaDataFrom,CobEtapaDeudaData cobEtapaDeudaDataTo, HashMap userProperties, boolean employSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {


    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());

    Hashtable oqlWhereHT = getOQLWhereFromTo(cobEtapaDeudaDataFrom,cobEtapaDeudaDataTo, userProperties);

    oql.append((String)oqlWhereHT.get("oql"));

    Vector parameters = (Vector)oqlWhereHT.get("parameters");

	// When false, no JDBC queries run at all, so UserProperties need not hold userID or loidPais.
	if (employSecurity) {
	    String securityClause = getSecurityClause(userProperties);
	    // A clause that is blank after trimming is skipped entirely.
	    if (!securityClause.trim().equals("")) {    
		// Detection relies on the where-builders always writing WHERE with a space on each side;
		// the select head has no such text, so a match can only come from the where clause.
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

    oqlHT.put("oql",oql.toString());

    oqlHT.put("parameters",parameters);


    return oqlHT;

  }



  
  /**
   * Builds two OQL conditions from JDBC queries keyed by the user code (the 'userID' Property) and
   * the country (the 'loidPais' Long) in UserProperties. One limits melcOidMetoLiquCobr to the
   * OID_METO_LIQU_COBR values of COB_METOD_LIQUI rows for that country; the other limits
   * paisOidPais to OID_PAIS values from VCA_SEG_PAIS for that user and country. Missing keys raise
   * NullPointerException, which is wrapped in RemoteException with its message.
   */
  protected String getSecurityClause(HashMap UserProperties)
		throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
	try {
	    StringBuffer whereClause = new StringBuffer("");
	    // firstClause is true only until the first condition is written; each later condition is
	    // preceded by AND.
	    boolean firstClause = true;
	    Vector params = new Vector();
		
		DBService db = null;
		IRecordSet resultSet = null;
		// The JDBC service is obtained through MareMii under the topic JDBCService; these queries
		// run as SQL against tables directly, not through OQL.
		db = (DBService)MareMii.getService(new MareTopic("JDBCService"));


	    String values = "";
			
		params.clear();
		// Prepared-query parameters are positional: the user code fills the first ? and the
		// country id the second.
		params.add(((Property)UserProperties.get("userID")).getValue());
		params.add(((Long)UserProperties.get("loidPais")));
		resultSet = db.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?", params);
		if (!firstClause) {
		    whereClause.append(" AND ");
		} else {
		    firstClause = false;
		}
		
		// The country id is concatenated into the SQL text as the decimal form of the Long, and
		// the ids found are written into the OQL as literals, not parameters.
		resultSet = db.executeStaticQuery("SELECT OID_METO_LIQU_COBR from COB_METOD_LIQUI where PAIS_OID_PAIS = " + 
							((Long)UserProperties.get("loidPais")).toString());
		 // Column 0 of the result holds the ids; with none, the condition reduces to an undefined
		 // test on the attribute alone.
		 whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "melcOidMetoLiquCobr"));				
		
		// The parameter Vector is cleared and refilled so the prepared query gets exactly the user
		// code and country id, in that order.
		params.clear();
		params.add(((Property)UserProperties.get("userID")).getValue());
		params.add(((Long)UserProperties.get("loidPais")));
		resultSet = db.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?", params);
		if (!firstClause) {
		    whereClause.append(" AND ");
		} else {
		    firstClause = false;
		}
		// Second condition, joined with AND. Example with method ids 3 and 7 and country 5: "(
		// o.melcOidMetoLiquCobr IN LIST (3, 7 ) or is_undefined (o.melcOidMetoLiquCobr) ) AND (
		// o.paisOidPais IN LIST (5 ) or is_undefined (o.paisOidPais) )".
		whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "paisOidPais"));
								

	    return whereClause.toString();
		} catch (es.calteto.mare.common.exception.MareException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}


	/**
	 * Turns a Vector of numeric ids into an IN LIST condition on o.<attribute> that also lets
	 * undefined values through. Each element must be a Number and is written via intValue, so it
	 * is reduced to int before formatting. An empty Vector gives " is_undefined(<attribute>)" on
	 * its own, naming the attribute without the o. prefix.
	 */
	protected String getSingleSecurityClause(Vector result, String attribute) {
		if (result.size() != 0) {
			String values = "";
			for(Iterator it = result.iterator();it.hasNext();) {
				// For [3, 7]: the first pass gives "3, " because another element follows, and the
				// second gives "3, 7", with no trailing separator.
				values += ((Number)it.next()).intValue();
				if (it.hasNext()) values += ", ";
			}

			return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
		} else {
			return  " is_undefined(" + attribute + ")";
		} // end if-else
	}


	/**
	 * Packs the record's scalar fields plus the ids of its country and first ordering reference
	 * into a MareDTO, and runs the business operation COBMMGPreInsertEtapasDeuda through the local
	 * business facade. Any exception it raises propagates and stops the write. indExcl and the
	 * other references are not sent; getPaisOidPais() and getOredOidEtapDeu1() must be non-null.
	 */
	protected void actionPreCreate(CobEtapaDeudaData cobEtapaDeuda) throws Exception {
		BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();

		MareDTO input = new MareDTO();
		
		input.addProperty("id", cobEtapaDeuda.getId());
		input.addProperty("codEtapDeud", cobEtapaDeuda.getCodEtapDeud());
		input.addProperty("valDesc", cobEtapaDeuda.getValDesc());
		input.addProperty("valEdadInic", cobEtapaDeuda.getValEdadInic());
		input.addProperty("valEdadFina", cobEtapaDeuda.getValEdadFina());
		input.addProperty("indTelf", cobEtapaDeuda.getIndTelf());
		input.addProperty("impDesd", cobEtapaDeuda.getImpDesd());
		input.addProperty("impHast", cobEtapaDeuda.getImpHast());
		input.addProperty("numDiasGracCompPago", cobEtapaDeuda.getNumDiasGracCompPago());
		input.addProperty("valPorcIncu", cobEtapaDeuda.getValPorcIncu());
		// In create these ids come from the references already reloaded through the Database,
		// because create calls this only after its lookups.
		input.addProperty("paisOidPais", cobEtapaDeuda.getPaisOidPais().getId());
                input.addProperty("oredOidEtapDeu1", cobEtapaDeuda.getOredOidEtapDeu1().getId());
		

		bf.execute(input, new MareBusinessID("COBMMGPreInsertEtapasDeuda"));
	}
	/**
	 * Sends the same fields to the same business operation ID as actionPreCreate, so inserts and
	 * updates go through one check. Here the references are those on the caller's object, because
	 * the update methods do not reload them.
	 */
	protected void actionPreUpdate(CobEtapaDeudaData cobEtapaDeuda) throws Exception {
		BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();

		MareDTO input = new MareDTO();
		
		input.addProperty("id", cobEtapaDeuda.getId());
		input.addProperty("codEtapDeud", cobEtapaDeuda.getCodEtapDeud());
		input.addProperty("valDesc", cobEtapaDeuda.getValDesc());
		input.addProperty("valEdadInic", cobEtapaDeuda.getValEdadInic());
		input.addProperty("valEdadFina", cobEtapaDeuda.getValEdadFina());
		input.addProperty("indTelf", cobEtapaDeuda.getIndTelf());
		input.addProperty("impDesd", cobEtapaDeuda.getImpDesd());
		input.addProperty("impHast", cobEtapaDeuda.getImpHast());
		input.addProperty("numDiasGracCompPago", cobEtapaDeuda.getNumDiasGracCompPago());
		input.addProperty("valPorcIncu", cobEtapaDeuda.getValPorcIncu());
		input.addProperty("paisOidPais", cobEtapaDeuda.getPaisOidPais().getId());
                input.addProperty("oredOidEtapDeu1", cobEtapaDeuda.getOredOidEtapDeu1().getId());
		

		bf.execute(input, new MareBusinessID("COBMMGPreInsertEtapasDeuda"));
	}


}
