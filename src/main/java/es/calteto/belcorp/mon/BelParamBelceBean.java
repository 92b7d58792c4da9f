/*
 * Implements a session bean that creates, updates, deletes and queries BelParamBelceData records
 * through a Castor JDO Database, along with their GenDetaSiccData label rows, which are keyed by
 * entity name and id. Before a write, each reference field that is set is replaced by the object
 * loaded through that method's own Database. A query builds OQL from a from/to pair of example
 * objects and can add a structural security clause built from the user's loidPais and userID
 * properties. Each row returned is then cloned, and the clone's references are replaced with what
 * each referenced bean's own query returns. Every public method that touches the database opens
 * its own Database and closes it in a finally block.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelParamBelceData;
import es.calteto.belcorp.mso.BelTipoMovimAlmacViewData;
import es.calteto.belcorp.mso.BelTipoMovimCajaData;
import es.calteto.belcorp.mso.CccCuentCorriBancaData;
import es.calteto.belcorp.mso.CccTipoTransViewData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeClienViewData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.SegSocieViewData;
import es.calteto.belcorp.mso.SegSubacData;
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
 * Has no fields, so each call works only from its arguments and the Database it opens. OQL is
 * exchanged as a two-key table: the query text under "oql" and its positional values under
 * "parameters". The getOQL* methods here produce that table, and the getOQL results of the other
 * beans are read through the same two keys. Because the bean keeps no state between calls, it does
 * not matter which pooled instance the container hands out.
 */
public class BelParamBelceBean implements SessionBean {
    /**
     * Reachability probe: prints the class name to standard output and returns a fixed message
     * containing it. It touches no database and no other bean, so it only shows that the container
     * can reach the bean.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + getClass().getName() + " llamado");
        return "El ejb " + getClass().getName() + " funciona correctamente";
    }
        
    /**
     * Persists a new entity and returns the key table from mmgGetPrimaryKey. Before the create,
     * each reference field that is set is swapped for the matching object loaded through mmgDb, so
     * the stored entity points at objects read by this Database and not at the caller's copies.
     * Null references stay null and cost no query. The lookups and the create share one Database,
     * opened at the start and closed in the finally block.
     */
    public Hashtable create(BelParamBelceData o, HashMap mmgUserProperties) throws RemoteException, MareException {
        Hashtable mmgKeys;
        Vector mmgResult;
        // Starts as null so the finally block can tell whether getDatabase succeeded before it
        // calls close. If getDatabase throws, nothing is closed and the exception is handled by
        // the catch clauses below.
        Database mmgDb = null;
        
        try {
            /* Create JDO */
            mmgDb = JDOUtils.getDatabase();
            
            // Pattern used by every reference block that follows. Get the referenced type's bean,
            // ask it for OQL that selects by the supplied value, release the bean with remove(),
            // then run that OQL on this method's mmgDb. The first element of the result replaces
            // the field. An empty result makes elementAt(0) throw, and the generic catch turns
            // that into a RemoteException, so create fails rather than storing a reference it
            // could not resolve.
            if (((o.getSbacOidSbac()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                SegSubac mmgEjbSegSubac = (SegSubac)EJBUtils.getEJB("SegSubacBean");
                // The returned table is cast on the next query call: "oql" to String and
                // "parameters" to Vector. A bean that returned other types there would raise a
                // ClassCastException, which the catch below wraps into a RemoteException.
                Hashtable mmgOqlHT = mmgEjbSegSubac.getOQL((o.getSbacOidSbac()));
                // The bean is released before the query runs because only the OQL it produced is
                // needed. The query itself uses this method's mmgDb, not any connection the bean
                // might hold.
                mmgEjbSegSubac.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setSbacOidSbac((SegSubacData)mmgResult.elementAt(0));
            }
            // Same lookup for clieOidClie, through the MaeClienView bean. The loaded
            // MaeClienViewData replaces the value the caller supplied, so any other fields the
            // caller filled on that object are dropped in favour of the stored ones.
            if (((o.getClieOidClie()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                MaeClienView mmgEjbMaeClienView = (MaeClienView)EJBUtils.getEJB("MaeClienViewBean");
                Hashtable mmgOqlHT = mmgEjbMaeClienView.getOQL((o.getClieOidClie()));
                mmgEjbMaeClienView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setClieOidClie((MaeClienViewData)mmgResult.elementAt(0));
            }
            // sociOidSoci is resolved the same way through SegSocieView. The query result is cast
            // to SegSocieViewData, so the bean's OQL must select that class.
            if (((o.getSociOidSoci()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                SegSocieView mmgEjbSegSocieView = (SegSocieView)EJBUtils.getEJB("SegSocieViewBean");
                Hashtable mmgOqlHT = mmgEjbSegSocieView.getOQL((o.getSociOidSoci()));
                mmgEjbSegSocieView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setSociOidSoci((SegSocieViewData)mmgResult.elementAt(0));
            }
            // ttraOidTipoTran is resolved through CccTipoTransView, with the first row of the
            // result becoming the field value.
            if (((o.getTtraOidTipoTran()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                CccTipoTransView mmgEjbCccTipoTransView = (CccTipoTransView)EJBUtils.getEJB("CccTipoTransViewBean");
                Hashtable mmgOqlHT = mmgEjbCccTipoTransView.getOQL((o.getTtraOidTipoTran()));
                mmgEjbCccTipoTransView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTtraOidTipoTran((CccTipoTransViewData)mmgResult.elementAt(0));
            }
            // ccbaOidCuenCorrBanc is resolved through CccCuentCorriBanca. Its loaded object is
            // also what the security clause later reaches into for the cucoOidCcTeso,
            // cucoOidCcPnte, sociOidSoci and sucuOidSucu paths.
            if (((o.getCcbaOidCuenCorrBanc()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                CccCuentCorriBanca mmgEjbCccCuentCorriBanca = (CccCuentCorriBanca)EJBUtils.getEJB("CccCuentCorriBancaBean");
                Hashtable mmgOqlHT = mmgEjbCccCuentCorriBanca.getOQL((o.getCcbaOidCuenCorrBanc()));
                mmgEjbCccCuentCorriBanca.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setCcbaOidCuenCorrBanc((CccCuentCorriBancaData)mmgResult.elementAt(0));
            }
            // tmvcOidCobr and the next field, tmvcOidCier, both resolve through
            // BelTipoMovimCajaBean. A fresh bean is fetched and released for each one, so the two
            // lookups share nothing but mmgDb.
            if (((o.getTmvcOidCobr()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimCaja mmgEjbBelTipoMovimCaja = (BelTipoMovimCaja)EJBUtils.getEJB("BelTipoMovimCajaBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimCaja.getOQL((o.getTmvcOidCobr()));
                mmgEjbBelTipoMovimCaja.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmvcOidCobr((BelTipoMovimCajaData)mmgResult.elementAt(0));
            }
            // tmvcOidCier uses its own getOQL call even when it holds the same value as
            // tmvcOidCobr, so equal references still cost two queries.
            if (((o.getTmvcOidCier()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimCaja mmgEjbBelTipoMovimCaja = (BelTipoMovimCaja)EJBUtils.getEJB("BelTipoMovimCajaBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimCaja.getOQL((o.getTmvcOidCier()));
                mmgEjbBelTipoMovimCaja.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmvcOidCier((BelTipoMovimCajaData)mmgResult.elementAt(0));
            }
            // The tmal* fields, from here through tmalOidPetiExis, all resolve through
            // BelTipoMovimAlmacViewBean, with one bean instance and one query per non-null field.
            // Each result is cast to BelTipoMovimAlmacViewData before it replaces only the field
            // that was looked up.
            if (((o.getTmalOidConfStoc()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimAlmacView mmgEjbBelTipoMovimAlmacView = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimAlmacView.getOQL((o.getTmalOidConfStoc()));
                mmgEjbBelTipoMovimAlmacView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmalOidConfStoc((BelTipoMovimAlmacViewData)mmgResult.elementAt(0));
            }
            // tmalOidConfStocTran: same BelTipoMovimAlmacView lookup, run independently of
            // tmalOidConfStoc above.
            if (((o.getTmalOidConfStocTran()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimAlmacView mmgEjbBelTipoMovimAlmacView = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimAlmacView.getOQL((o.getTmalOidConfStocTran()));
                mmgEjbBelTipoMovimAlmacView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmalOidConfStocTran((BelTipoMovimAlmacViewData)mmgResult.elementAt(0));
            }
            // tmalOidStocTran: same lookup; an unmatched value fails the whole create through
            // elementAt(0).
            if (((o.getTmalOidStocTran()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimAlmacView mmgEjbBelTipoMovimAlmacView = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimAlmacView.getOQL((o.getTmalOidStocTran()));
                mmgEjbBelTipoMovimAlmacView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmalOidStocTran((BelTipoMovimAlmacViewData)mmgResult.elementAt(0));
            }
            // tmalOidStocDevo: same lookup through a newly obtained BelTipoMovimAlmacView bean.
            if (((o.getTmalOidStocDevo()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimAlmacView mmgEjbBelTipoMovimAlmacView = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimAlmacView.getOQL((o.getTmalOidStocDevo()));
                mmgEjbBelTipoMovimAlmacView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmalOidStocDevo((BelTipoMovimAlmacViewData)mmgResult.elementAt(0));
            }
            // tmalOidRegu: same lookup and replacement.
            if (((o.getTmalOidRegu()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimAlmacView mmgEjbBelTipoMovimAlmacView = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimAlmacView.getOQL((o.getTmalOidRegu()));
                mmgEjbBelTipoMovimAlmacView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmalOidRegu((BelTipoMovimAlmacViewData)mmgResult.elementAt(0));
            }
            // tmalOidReguSap: same lookup and replacement.
            if (((o.getTmalOidReguSap()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimAlmacView mmgEjbBelTipoMovimAlmacView = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimAlmacView.getOQL((o.getTmalOidReguSap()));
                mmgEjbBelTipoMovimAlmacView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmalOidReguSap((BelTipoMovimAlmacViewData)mmgResult.elementAt(0));
            }
            // tmalOidDevoStoc: same lookup; note it is a separate field from tmalOidStocDevo
            // above.
            if (((o.getTmalOidDevoStoc()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimAlmacView mmgEjbBelTipoMovimAlmacView = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimAlmacView.getOQL((o.getTmalOidDevoStoc()));
                mmgEjbBelTipoMovimAlmacView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmalOidDevoStoc((BelTipoMovimAlmacViewData)mmgResult.elementAt(0));
            }
            // tmalOidPetiExis: last of the BelTipoMovimAlmacView lookups.
            if (((o.getTmalOidPetiExis()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                BelTipoMovimAlmacView mmgEjbBelTipoMovimAlmacView = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                Hashtable mmgOqlHT = mmgEjbBelTipoMovimAlmacView.getOQL((o.getTmalOidPetiExis()));
                mmgEjbBelTipoMovimAlmacView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setTmalOidPetiExis((BelTipoMovimAlmacViewData)mmgResult.elementAt(0));
            }
            // paisOidPais is resolved last, through SegPaisView. After this block, every non-null
            // reference on o is an object loaded by mmgDb, and that is the state handed to
            // mmgDb.create below.
            if (((o.getPaisOidPais()) != null)) {
                /* Query the DB to get the Session that respects the OID */
                SegPaisView mmgEjbSegPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                Hashtable mmgOqlHT = mmgEjbSegPaisView.getOQL((o.getPaisOidPais()));
                mmgEjbSegPaisView.remove();
                
                /* query the DB */
                mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                
                /* Complete de entity */
                o.setPaisOidPais((SegPaisViewData)mmgResult.elementAt(0));
            }
            
            /* actually create */
            mmgDb.create(o);
            
            /* gets the KEY values */
            mmgKeys = o.mmgGetPrimaryKey();
        } catch (MareException mme) {
            // A MareException from any step is rethrown unchanged, so callers see the framework's
            // own error type. It is caught first because the Exception clause below would
            // otherwise wrap it.
            throw mme; 
            
        } catch (Exception e) {
            // Any other failure is wrapped in a RemoteException whose message is this class name,
            // with the original as its cause. That covers an empty lookup result, a failed cast or
            // a JDO error.
            throw new RemoteException(getClass().getName(), e);
            
        } finally {
            // Close runs on every exit path. If close itself throws, the RemoteException raised
            // here replaces whatever exception was already propagating, per Java finally
            // semantics.
            try {
                /* close JDO */
                if (mmgDb != null) {
                    mmgDb.close();
                }
            } catch (Exception e) {
                throw new RemoteException(getClass().getName(), e);
            }
        } 
        
        // Reached only when the try completed, so mmgKeys has been assigned. Its "id" entry is
        // what the label-creating overload reads.
        return mmgKeys;
    }
        
    /**
     * Creates the entity first through the two-argument overload, which opens and closes its own
     * Database. Then it creates each label with entiPk set to the new key's "id". Labels go
     * through separate GenDetaSicc bean calls, so if one fails, the entity and the earlier labels
     * have already been created by their own calls, and nothing in this method removes them. A
     * null label vector fails on size() inside the try and is wrapped into a RemoteException.
     */
    public Hashtable create(BelParamBelceData o, Vector mmgLocalizacionLabels, HashMap mmgUserProperties) throws RemoteException, MareException {
        Hashtable mmgKeys = create(o, mmgUserProperties);
        try {
            // An empty vector skips the loop and returns the keys from the entity create
            // unchanged.
            for (int i = 0; i < mmgLocalizacionLabels.size(); i++) {
                // Every element must be a GenDetaSiccData. Anything else raises a
                // ClassCastException, which the generic catch below wraps.
                GenDetaSiccData mmgO = (GenDetaSiccData)mmgLocalizacionLabels.elementAt(i);
                
                /* actualiza entidad para relaciones */
                mmgO.setEntiPk((Long)mmgKeys.get("id"));
                
                // A new GenDetaSicc bean is obtained for each label, used for one create with the
                // caller's user properties, and released straight away. For three labels that is
                // three separate bean instances.
                GenDetaSicc mmgEjbLabel = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                mmgEjbLabel.create(mmgO, mmgUserProperties);
                mmgEjbLabel.remove();
            }
        } catch (MareException mme) {
            // The label bean's MareException reaches the caller unchanged, after the entity
            // already exists.
            throw mme; 
            
        } catch (Exception e) {
            // Other failures are wrapped with this class name as the message, like the rest of the
            // bean.
            throw new RemoteException(getClass().getName(), e);
        }
        
        return mmgKeys;
    }
        
    /**
     * Updates the entity alone through JDOUtils.update, which takes no Database argument here, so
     * this method opens none and has no finally block. Labels are not touched. A MareException
     * passes through, and any other exception becomes a RemoteException named after this class.
     */
    public void update(BelParamBelceData o) throws RemoteException, MareException {
        
        try {
            JDOUtils.update(o);
        } catch (MareException mme) {
            throw mme; 
            
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
            
        } 
    }
        
    /**
     * Updates the entity and reconciles its labels with the given vector inside one Database.
     * Labels are matched on attribute, entity, entity key and language. For each incoming label
     * that matches a stored one, its detail is copied onto the stored row. Incoming labels with no
     * match are created, and stored labels with no incoming match are removed. An empty vector
     * therefore removes every stored label for this entity.
     */
    public void update(BelParamBelceData o, Vector mmgLocalizacionLabels) throws RemoteException, MareException {
        Database mmgDb = null;
        // Read before the try, so o must already carry its primary key. Every incoming label is
        // tied to this table's "id" entry below.
        Hashtable mmgHTemp = o.mmgGetPrimaryKey();
        Vector mmgResult, mmgQueryResult;
        Hashtable mmgOqlHT;
        
        try {
            /* Create JDO */
            mmgDb = JDOUtils.getDatabase();
            
            /* updates o */
            JDOUtils.update(o, mmgDb);
            
            /* creates the GenDetaSiccData data to query the DB */
            GenDetaSiccData mmgR = new GenDetaSiccData();
            
            /* initialize it with the data received in o field */
            mmgR.setEnti("BEL_PARAM_BELCE");
            // Stored labels are looked up with entiPk from o.getId(), while incoming labels get
            // entiPk from the key table's "id". The matching below compares entiPk values, so
            // these two sources must agree for a stored label to be recognised.
            mmgR.setEntiPk((o.getId()));
            
            // GenDetaSicc builds OQL from the example's set fields, here enti and entiPk. The bean
            // is released before the query runs on mmgDb.
            GenDetaSicc mmgEjbLabel = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            mmgOqlHT = mmgEjbLabel.getOQL(mmgR);
            mmgEjbLabel.remove();
            
            // mmgResult holds every stored label of this entity, loaded through mmgDb. Changes
            // made to these objects and the remove calls below therefore act through this
            // Database.
            mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
            // Reset for each outer element, and set true once a partner is found in the other
            // list.
            boolean mmgExiste;
            
            // First pass, over incoming labels. The work is the incoming count times the stored
            // count; for example, 4 incoming and 10 stored give up to 40 comparisons.
            for (int i = 0; i < mmgLocalizacionLabels.size(); i++) {
                mmgExiste = false;
                GenDetaSiccData mmgOrdenLoc = (GenDetaSiccData)mmgLocalizacionLabels.elementAt(i);
                // Overrides any entiPk the caller set, so a label built for another entity is
                // re-keyed to this one.
                mmgOrdenLoc.setEntiPk((Long)mmgHTemp.get("id"));
                
                // Resolves the incoming label's language through SegIdiom to the object loaded by
                // mmgDb, so the equals test and any create below use the loaded object. A language
                // with no stored row makes elementAt(0) throw, which becomes a RemoteException.
                SegIdiom mmgEjbSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                mmgOqlHT = mmgEjbSegIdiom.getOQL(mmgOrdenLoc.getIdioOidIdio());
                mmgEjbSegIdiom.remove();
                
                mmgQueryResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
                
                mmgOrdenLoc.setIdioOidIdio((SegIdiomData)mmgQueryResult.elementAt(0));
                
                // Linear scan of stored labels. The break means at most one stored row is updated
                // for each incoming label, even if several stored rows would match.
                for (int j = 0;(j < mmgResult.size()); j++) {
                    GenDetaSiccData mmgCtrl = (GenDetaSiccData)mmgResult.elementAt(j);
                    
                    // The match key is atri, enti, entiPk and idioOidIdio, compared with equals
                    // called on the stored row's values. A null stored value throws once its
                    // comparison is reached, and the catch below wraps that.
                    if (mmgCtrl.getAtri().equals(mmgOrdenLoc.getAtri()) && mmgCtrl.getEnti().equals(mmgOrdenLoc.getEnti()) && mmgCtrl.getEntiPk().equals(mmgOrdenLoc.getEntiPk()) && mmgCtrl.getIdioOidIdio().equals(mmgOrdenLoc.getIdioOidIdio())) {
                        mmgExiste = true;
                        // Only the detail text is copied. The matched stored row keeps its other
                        // fields and is not created again.
                        mmgCtrl.setDeta(mmgOrdenLoc.getDeta());
                        break;
                    }
                }
                
                // With no stored match, the incoming label is created as a new row. Two incoming
                // labels that share a key and have no stored partner are both created, because
                // this pass never compares incoming labels with each other.
                if (!mmgExiste) {
                    mmgDb.create(mmgOrdenLoc);
                }
            }
            
            // Second pass, over the stored labels from the original query. Labels created in the
            // first pass are not in mmgResult, so they are never considered for removal.
            for (int i = 0; i < mmgResult.size(); i++) {
                mmgExiste = false;
                GenDetaSiccData mmgCtrl = (GenDetaSiccData)mmgResult.elementAt(i);
                
                for (int j = 0;(j < mmgLocalizacionLabels.size()); j++) {
                    GenDetaSiccData mmgOrdenLoc = (GenDetaSiccData)mmgLocalizacionLabels.elementAt(j);
                    mmgOrdenLoc.setEntiPk((Long)mmgHTemp.get("id"));
                    
                    // Same four-field match as the first pass. Here the incoming idioOidIdio is
                    // already the object loaded by SegIdiom in that pass.
                    if (mmgCtrl.getAtri().equals(mmgOrdenLoc.getAtri()) && mmgCtrl.getEnti().equals(mmgOrdenLoc.getEnti()) && mmgCtrl.getEntiPk().equals(mmgOrdenLoc.getEntiPk()) && mmgCtrl.getIdioOidIdio().equals(mmgOrdenLoc.getIdioOidIdio())) {
                        mmgExiste = true;
                        break;
                    }
                }
                
                // A stored label with no incoming counterpart is deleted through mmgDb. For
                // example, stored labels for two languages with incoming labels for only one means
                // the other language's label is removed.
                if (!mmgExiste) {
                    mmgDb.remove(mmgCtrl);
                }
            }
        } catch (MareException mme) {
            throw mme; 
            
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
            
        } finally {
            // The Database is closed on every path. A failing close replaces any pending exception
            // with a RemoteException.
            try {
                /* close JDO */
                if (mmgDb != null) {
                    mmgDb.close();
                }
            } catch (Exception e) {
                throw new RemoteException(getClass().getName(), e);
            }
        } 
    }
        
    /**
     * Deletes the entity's labels, then the entity itself, in one Database. Labels are found by
     * enti "BEL_PARAM_BELCE" and entiPk o.getId(). The entity is read again using only its primary
     * key, so other fields the caller changed on o cannot narrow the lookup. A missing entity
     * makes elementAt(0) throw after the label remove calls have already run.
     */
    public void remove(BelParamBelceData o) throws RemoteException, MareException {
        Database mmgDb = null;
        Hashtable mmgOqlHT;
        
        try {
            // One Database serves both the label query and removal and the entity query and
            // removal.
            mmgDb = JDOUtils.getDatabase();
            
            /* elimina las etiquetas antes de eliminar la entidad */
            GenDetaSiccData mmgGenLabels = new GenDetaSiccData();
            // Example object for GenDetaSicc with only enti and entiPk set, so its OQL matches
            // every label row of this entity whatever its attribute or language.
            mmgGenLabels.setEnti("BEL_PARAM_BELCE");
            mmgGenLabels.setEntiPk((o.getId()));
            
            GenDetaSicc mmgEjbLabel = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            mmgOqlHT = mmgEjbLabel.getOQL(mmgGenLabels);
            mmgEjbLabel.remove();
            
            // An entity with no labels yields an empty vector, and the loop below is skipped.
            Vector mmgLabel = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
            
            for (int i = 0; i < mmgLabel.size(); i++) {
                mmgGenLabels = (GenDetaSiccData)mmgLabel.elementAt(i);
                // Each label is removed through mmgDb. mmgGenLabels is reused to hold the loaded
                // label, so the example object is no longer needed after the query.
                mmgDb.remove(mmgGenLabels);
            }
            
            // The key is saved before o is replaced by a blank object holding only that key.
            // getOQL then builds a WHERE from the key fields alone, because getOQLWhere skips null
            // fields.
            Hashtable mmgPK = o.mmgGetPrimaryKey();
            
            /* build a new BelParamBelceData */
            o = new BelParamBelceData();
            
            /* set the key values */
            o.mmgSetPrimaryKey(mmgPK);
            
            /* gets the "OQL" Object Query Language sentence delete */
            mmgOqlHT = getOQL(o);
            
            /* Create a "Collection" of data using JDO and the OQL stuff */
            Vector mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
            
            /* gets the stored entity */
            o = (BelParamBelceData)mmgResult.elementAt(0);
            
            /* Delete the element that matches the Criterion */
            mmgDb.remove(o);
        } catch (MareException mme) {
            throw mme; 
            
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
            
        } finally {
            try {
                /* close JDO */
                if (mmgDb != null) {
                    mmgDb.close();
                }
            } catch (Exception e) {
                throw new RemoteException(getClass().getName(), e);
            }
        } 
    }
    
    /**
     * Removes each element through the single-entity remove, each with its own Database. A failure
     * stops the loop, and the earlier elements are already deleted by their own calls. A
     * non-BelParamBelceData element throws a ClassCastException, which propagates unwrapped
     * because this method has no catch.
     */
    public void remove(Vector v) throws RemoteException, MareException {
        for (int i = 0; i < v.size(); i++) {
            remove((BelParamBelceData)v.elementAt(i));
        }
    }
    
    /**
     * Unpaged query with structural security on: page 1, with Integer.MAX_VALUE records per page.
     */
    public Vector query(BelParamBelceData oFrom, BelParamBelceData oTo, HashMap mmgUserProperties) throws RemoteException, MareException {
        return (query(oFrom, oTo, mmgUserProperties, 1, Integer.MAX_VALUE));
    }
    
    /**
     * Unpaged query. A null flag counts as true, so a caller must pass Boolean.FALSE to skip the
     * security clause.
     */
    public Vector query(BelParamBelceData oFrom, BelParamBelceData oTo, HashMap mmgUserProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
        return (query(oFrom, oTo, mmgUserProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity == null) ? true : applyStructuralSecurity.booleanValue()));
    }
    
    /**
     * Paged query with structural security on.
     */
    public Vector query(BelParamBelceData oFrom, BelParamBelceData oTo, HashMap mmgUserProperties, int newCurrentPageNumber, int newRecordsPerPage) throws RemoteException, MareException {
        return (query(oFrom, oTo, mmgUserProperties, newCurrentPageNumber, newRecordsPerPage, true));
    }
    
    /**
     * Runs the from/to query and returns enriched copies. getOQL builds the OQL with the optional
     * security clause, and JDOUtils.query runs it with the user properties and page arguments. For
     * each row a clone is made. Each non-null reference on the clone is replaced by the first
     * result of the referenced bean's query, using that reference as both bounds and the same
     * security flag. If that query returns nothing, the clone keeps the reference as loaded.
     */
    public Vector query(BelParamBelceData oFrom, BelParamBelceData oTo, HashMap mmgUserProperties, int newCurrentPageNumber, int newRecordsPerPage, boolean applyStructuralSecurity) throws RemoteException, MareException {
        Database mmgDb = null;
        Vector mmgResult = null;
        
        try {
            /* Create JDO */
            mmgDb = JDOUtils.getDatabase();
            
            /* gets the "OQL" Object Query Language sentence */
            Hashtable mmgOqlHT = getOQL(oFrom, oTo, mmgUserProperties, applyStructuralSecurity);
            
            /* Create a "Collection" of data using JDO and the OQL stuff */
            mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), mmgUserProperties, newCurrentPageNumber, newRecordsPerPage);

            // Collects the clones in page order. The setters are called only on the clones, so the
            // loaded rows in mmgResult keep their references as read.
            Vector mmgResult2 = new Vector();

            /* gets the entity set in the data */
            for (int i = 0; i < mmgResult.size(); i++) {
                /* creates necessary EJBs to get data */
                BelParamBelceData mmgODepBel = (BelParamBelceData)mmgResult.elementAt(i);
                
                GenDetaSiccWithDefault mmgEjbGenDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                mmgEjbGenDetaSiccWithDefault.remove();
            
                /* gets data */
                BelParamBelceData mmgODep = (BelParamBelceData)mmgODepBel.clone();
                // Enrichment pattern: the same object is passed to the referenced bean as both the
                // from and the to bound, together with the caller's user properties and security
                // flag. The referenced rows are therefore fetched under the same restriction as
                // the main query.
                if (((mmgODepBel.getSbacOidSbac()) != null)) {
                    SegSubac mmgEJBmmgODep = (SegSubac)EJBUtils.getEJB("SegSubacBean");
                    // The flag is boxed because the referenced beans' query overload takes a
                    // Boolean; a true value keeps their own security clause on.
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getSbacOidSbac()), (mmgODepBel.getSbacOidSbac()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    // Only a non-empty result is used. When security or missing data filters the
                    // referenced row out, the clone keeps the reference read from the database
                    // instead of becoming null.
                    if (mmgOut.size() > 0) {
                        mmgODep.setSbacOidSbac((SegSubacData)mmgOut.elementAt(0));
                    }
                }
                // clieOidClie is enriched through MaeClienView, with the first result replacing
                // the loaded reference on the clone.
                if (((mmgODepBel.getClieOidClie()) != null)) {
                    MaeClienView mmgEJBmmgODep = (MaeClienView)EJBUtils.getEJB("MaeClienViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getClieOidClie()), (mmgODepBel.getClieOidClie()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setClieOidClie((MaeClienViewData)mmgOut.elementAt(0));
                    }
                }
                // sociOidSoci is enriched through SegSocieView.
                if (((mmgODepBel.getSociOidSoci()) != null)) {
                    SegSocieView mmgEJBmmgODep = (SegSocieView)EJBUtils.getEJB("SegSocieViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getSociOidSoci()), (mmgODepBel.getSociOidSoci()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setSociOidSoci((SegSocieViewData)mmgOut.elementAt(0));
                    }
                }
                // ttraOidTipoTran is enriched through CccTipoTransView.
                if (((mmgODepBel.getTtraOidTipoTran()) != null)) {
                    CccTipoTransView mmgEJBmmgODep = (CccTipoTransView)EJBUtils.getEJB("CccTipoTransViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTtraOidTipoTran()), (mmgODepBel.getTtraOidTipoTran()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTtraOidTipoTran((CccTipoTransViewData)mmgOut.elementAt(0));
                    }
                }
                // ccbaOidCuenCorrBanc is enriched through CccCuentCorriBanca.
                if (((mmgODepBel.getCcbaOidCuenCorrBanc()) != null)) {
                    CccCuentCorriBanca mmgEJBmmgODep = (CccCuentCorriBanca)EJBUtils.getEJB("CccCuentCorriBancaBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getCcbaOidCuenCorrBanc()), (mmgODepBel.getCcbaOidCuenCorrBanc()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setCcbaOidCuenCorrBanc((CccCuentCorriBancaData)mmgOut.elementAt(0));
                    }
                }
                // tmvcOidCobr is enriched through BelTipoMovimCaja; the next block uses the same
                // bean type for tmvcOidCier.
                if (((mmgODepBel.getTmvcOidCobr()) != null)) {
                    BelTipoMovimCaja mmgEJBmmgODep = (BelTipoMovimCaja)EJBUtils.getEJB("BelTipoMovimCajaBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmvcOidCobr()), (mmgODepBel.getTmvcOidCobr()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmvcOidCobr((BelTipoMovimCajaData)mmgOut.elementAt(0));
                    }
                }
                // tmvcOidCier is enriched with its own bean instance and query.
                if (((mmgODepBel.getTmvcOidCier()) != null)) {
                    BelTipoMovimCaja mmgEJBmmgODep = (BelTipoMovimCaja)EJBUtils.getEJB("BelTipoMovimCajaBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmvcOidCier()), (mmgODepBel.getTmvcOidCier()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmvcOidCier((BelTipoMovimCajaData)mmgOut.elementAt(0));
                    }
                }
                // The tmal* references from here to tmalOidPetiExis are each enriched through
                // BelTipoMovimAlmacView, one bean and one query per non-null field and per row.
                if (((mmgODepBel.getTmalOidConfStoc()) != null)) {
                    BelTipoMovimAlmacView mmgEJBmmgODep = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmalOidConfStoc()), (mmgODepBel.getTmalOidConfStoc()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmalOidConfStoc((BelTipoMovimAlmacViewData)mmgOut.elementAt(0));
                    }
                }
                // tmalOidConfStocTran: same enrichment.
                if (((mmgODepBel.getTmalOidConfStocTran()) != null)) {
                    BelTipoMovimAlmacView mmgEJBmmgODep = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmalOidConfStocTran()), (mmgODepBel.getTmalOidConfStocTran()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmalOidConfStocTran((BelTipoMovimAlmacViewData)mmgOut.elementAt(0));
                    }
                }
                // tmalOidStocTran: same enrichment.
                if (((mmgODepBel.getTmalOidStocTran()) != null)) {
                    BelTipoMovimAlmacView mmgEJBmmgODep = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmalOidStocTran()), (mmgODepBel.getTmalOidStocTran()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmalOidStocTran((BelTipoMovimAlmacViewData)mmgOut.elementAt(0));
                    }
                }
                // tmalOidStocDevo: same enrichment.
                if (((mmgODepBel.getTmalOidStocDevo()) != null)) {
                    BelTipoMovimAlmacView mmgEJBmmgODep = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmalOidStocDevo()), (mmgODepBel.getTmalOidStocDevo()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmalOidStocDevo((BelTipoMovimAlmacViewData)mmgOut.elementAt(0));
                    }
                }
                // tmalOidRegu: same enrichment.
                if (((mmgODepBel.getTmalOidRegu()) != null)) {
                    BelTipoMovimAlmacView mmgEJBmmgODep = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmalOidRegu()), (mmgODepBel.getTmalOidRegu()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmalOidRegu((BelTipoMovimAlmacViewData)mmgOut.elementAt(0));
                    }
                }
                // tmalOidReguSap: same enrichment.
                if (((mmgODepBel.getTmalOidReguSap()) != null)) {
                    BelTipoMovimAlmacView mmgEJBmmgODep = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmalOidReguSap()), (mmgODepBel.getTmalOidReguSap()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmalOidReguSap((BelTipoMovimAlmacViewData)mmgOut.elementAt(0));
                    }
                }
                // tmalOidDevoStoc: same enrichment.
                if (((mmgODepBel.getTmalOidDevoStoc()) != null)) {
                    BelTipoMovimAlmacView mmgEJBmmgODep = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmalOidDevoStoc()), (mmgODepBel.getTmalOidDevoStoc()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmalOidDevoStoc((BelTipoMovimAlmacViewData)mmgOut.elementAt(0));
                    }
                }
                // tmalOidPetiExis: last of the BelTipoMovimAlmacView references.
                if (((mmgODepBel.getTmalOidPetiExis()) != null)) {
                    BelTipoMovimAlmacView mmgEJBmmgODep = (BelTipoMovimAlmacView)EJBUtils.getEJB("BelTipoMovimAlmacViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getTmalOidPetiExis()), (mmgODepBel.getTmalOidPetiExis()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setTmalOidPetiExis((BelTipoMovimAlmacViewData)mmgOut.elementAt(0));
                    }
                }
                // paisOidPais is enriched through SegPaisView. A page of 20 rows with every
                // reference set runs 20 times as many sub-queries as there are reference blocks.
                if (((mmgODepBel.getPaisOidPais()) != null)) {
                    SegPaisView mmgEJBmmgODep = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                    Vector mmgOut = mmgEJBmmgODep.query((mmgODepBel.getPaisOidPais()), (mmgODepBel.getPaisOidPais()), mmgUserProperties, new Boolean(applyStructuralSecurity));
                    mmgEJBmmgODep.remove();
                    if (mmgOut.size() > 0) {
                        mmgODep.setPaisOidPais((SegPaisViewData)mmgOut.elementAt(0));
                    }
                }

                // The clone is added even when none of its references were enriched, so the result
                // has exactly one entry per row of the page.
                mmgResult2.add(mmgODep);
            }
            
            
            // mmgResult now refers to the clone vector, which is what the method returns after the
            // finally block closes the Database.
            mmgResult = mmgResult2;
            
        } catch (MareException mme) {
            throw mme; 
            
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
            
        } finally {
            try {
                /* close JDO */
                if (mmgDb != null) {
                    mmgDb.close();
                }
            } catch (Exception e) {
                throw new RemoteException(getClass().getName(), e);
            }
        } 
        
        // An empty page gives an empty vector, never null, because both vectors are created on the
        // success path.
        return mmgResult;
    }
        
    /**
     * Boxed paging overload. A null page becomes 1 and a null page size becomes Integer.MAX_VALUE
     * before delegating, with security on.
     */
    public Vector query(BelParamBelceData oFrom, BelParamBelceData oTo, HashMap mmgUserProperties, Integer newCurrentPageNumber, Integer newRecordsPerPage) throws RemoteException, MareException {
        if (newCurrentPageNumber == null)
            newCurrentPageNumber = new Integer(1);
        if (newRecordsPerPage == null)
            newRecordsPerPage = new Integer(Integer.MAX_VALUE);
        return query(oFrom, oTo, mmgUserProperties, newCurrentPageNumber.intValue(), newRecordsPerPage.intValue());
    }
    
    /**
     * Boxed overload with all three defaults: page 1, Integer.MAX_VALUE rows, and security on when
     * the flag is null.
     */
    public Vector query(BelParamBelceData oFrom, BelParamBelceData oTo, HashMap mmgUserProperties, Integer newCurrentPageNumber, Integer newRecordsPerPage, Boolean applyStructuralSecurity) throws RemoteException, MareException {
        if (newCurrentPageNumber == null)
            newCurrentPageNumber = new Integer(1);
        if (newRecordsPerPage == null)
            newRecordsPerPage = new Integer(Integer.MAX_VALUE);
        return query(oFrom, oTo, mmgUserProperties, newCurrentPageNumber.intValue(), newRecordsPerPage.intValue(), (applyStructuralSecurity == null) ? true : applyStructuralSecurity.booleanValue());
    }
    
    /**
     * Container lifecycle callbacks do nothing, because the bean has no fields to initialise,
     * save, restore or release.
     */
    public void ejbActivate() throws RemoteException {}
    
    public void ejbCreate() throws RemoteException {}
    
    public void ejbPassivate() throws RemoteException {}
    
    public void ejbRemove() throws RemoteException {}
    
/**
 * Poner el Contexto de la session
 */
    public void setSessionContext(SessionContext sc) throws RemoteException {}
    
    /**
     * Projection shared by every getOQL variant. It selects whole BelParamBelceData objects under
     * the alias o, which every WHERE fragment and security clause prefixes its fields with.
     */
    public String getOQLSelect() {
        StringBuffer o = new StringBuffer();
        
        o.append(" SELECT o ")
        .append(" FROM   es.calteto.belcorp.mso.BelParamBelceData o ");

        return o.toString();
    }

    /**
     * Returns the text of an empty buffer, so the generated OQL has no ORDER BY and row order is
     * left to the query engine.
     */
    public String getOQLOrderBy() {
        StringBuffer o = new StringBuffer();

        return o.toString();
    }        
        
    /**
     * Builds an equality WHERE from every set field of the example object. Null fields are
     * skipped, and so are empty strings for the string fields that use LIKE. The remaining
     * conditions are joined with AND in a fixed order, starting with id. For example, id 5 and
     * valDire "A%" give " WHERE o.id=$1 AND o.valDire LIKE $2" with parameters [5, "A%"]. An
     * object with nothing set gives an empty string and an empty vector.
     */
    public Hashtable getOQLWhere(BelParamBelceData mmgO) {
        /* Variables necesarias */
        StringBuffer mmgOql = new StringBuffer();
        Vector mmgParameters = new Vector();
        // False until the first condition is written. It decides between the leading " WHERE " and
        // each later " AND ".
        boolean mmgAndSet = false;
        // Next placeholder number. It is incremented only when a parameter is added, so $n always
        // equals the parameter's 1-based position in mmgParameters.
        int mmgI = 1;

        /* Build the OQL sentences */
        if ((mmgO.getId()) != null) {
            // The keyword is appended before the flag is set, so the first condition gets WHERE
            // and every later one gets AND.
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            // The value is never written into the text; it is bound through $n, and the parameter
            // vector keeps the same order.
            mmgOql.append(new StringBuffer().append("o.id=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getId()));
            mmgI++;
        }
        if (((mmgO.getSbacOidSbac()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.sbacOidSbac=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getSbacOidSbac()));
            mmgI++;
        }
        // String fields use LIKE with the caller's value unchanged, so any wildcard in it is
        // honoured. A value without wildcards selects only exact matches.
        if (((mmgO.getValDire()) != null) && (!(mmgO.getValDire()).equals(""))) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.valDire LIKE $").append(mmgI).toString());
            mmgParameters.add((mmgO.getValDire()));
            mmgI++;
        }
        if (((mmgO.getValTfno()) != null) && (!(mmgO.getValTfno()).equals(""))) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.valTfno LIKE $").append(mmgI).toString());
            mmgParameters.add((mmgO.getValTfno()));
            mmgI++;
        }
        // Non-string fields match exactly. A zero amount is a set value and produces a condition,
        // unlike null.
        if (((mmgO.getValMontMaxiDife()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.valMontMaxiDife=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getValMontMaxiDife()));
            mmgI++;
        }
        if (((mmgO.getValLimiEfecCaja()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.valLimiEfecCaja=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getValLimiEfecCaja()));
            mmgI++;
        }
        // numCaja follows the same rule. With id 5 and numCaja 3 set and nothing in between, the
        // text is " WHERE o.id=$1 AND o.numCaja=$2".
        if (((mmgO.getNumCaja()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.numCaja=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getNumCaja()));
            mmgI++;
        }
        // valNombLoca skips both null and the empty string; it becomes a LIKE condition only when
        // it has text.
        if (((mmgO.getValNombLoca()) != null) && (!(mmgO.getValNombLoca()).equals(""))) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.valNombLoca LIKE $").append(mmgI).toString());
            mmgParameters.add((mmgO.getValNombLoca()));
            mmgI++;
        }
        if (((mmgO.getValTiempRepo()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.valTiempRepo=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getValTiempRepo()));
            mmgI++;
        }
        if (((mmgO.getValFactLoca()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.valFactLoca=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getValFactLoca()));
            mmgI++;
        }
        if (((mmgO.getNumMaxiProd()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.numMaxiProd=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getNumMaxiProd()));
            mmgI++;
        }
        if (((mmgO.getValAlerStoc()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.valAlerStoc=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getValAlerStoc()));
            mmgI++;
        }
        // valUsua is the last string field and is handled the same way.
        if (((mmgO.getValUsua()) != null) && (!(mmgO.getValUsua()).equals(""))) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.valUsua LIKE $").append(mmgI).toString());
            mmgParameters.add((mmgO.getValUsua()));
            mmgI++;
        }
        // Reference fields add the data object itself as the parameter, so the comparison is on
        // the referenced object and not on a raw key value.
        if (((mmgO.getClieOidClie()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.clieOidClie=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getClieOidClie()));
            mmgI++;
        }
        if (((mmgO.getSociOidSoci()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.sociOidSoci=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getSociOidSoci()));
            mmgI++;
        }
        if (((mmgO.getTtraOidTipoTran()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.ttraOidTipoTran=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTtraOidTipoTran()));
            mmgI++;
        }
        if (((mmgO.getCcbaOidCuenCorrBanc()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.ccbaOidCuenCorrBanc=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getCcbaOidCuenCorrBanc()));
            mmgI++;
        }
        if (((mmgO.getTmvcOidCobr()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmvcOidCobr=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmvcOidCobr()));
            mmgI++;
        }
        if (((mmgO.getTmvcOidCier()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmvcOidCier=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmvcOidCier()));
            mmgI++;
        }
        if (((mmgO.getTmalOidConfStoc()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmalOidConfStoc=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmalOidConfStoc()));
            mmgI++;
        }
        if (((mmgO.getTmalOidConfStocTran()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmalOidConfStocTran=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmalOidConfStocTran()));
            mmgI++;
        }
        if (((mmgO.getTmalOidStocTran()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmalOidStocTran=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmalOidStocTran()));
            mmgI++;
        }
        if (((mmgO.getTmalOidStocDevo()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmalOidStocDevo=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmalOidStocDevo()));
            mmgI++;
        }
        if (((mmgO.getTmalOidRegu()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmalOidRegu=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmalOidRegu()));
            mmgI++;
        }
        if (((mmgO.getTmalOidReguSap()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmalOidReguSap=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmalOidReguSap()));
            mmgI++;
        }
        if (((mmgO.getTmalOidDevoStoc()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmalOidDevoStoc=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmalOidDevoStoc()));
            mmgI++;
        }
        if (((mmgO.getTmalOidPetiExis()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.tmalOidPetiExis=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getTmalOidPetiExis()));
            mmgI++;
        }
        if (((mmgO.getPaisOidPais()) != null)) {
            mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
            mmgAndSet = true;
            mmgOql.append(new StringBuffer().append("o.paisOidPais=$").append(mmgI).toString());
            mmgParameters.add((mmgO.getPaisOidPais()));
            mmgI++;
        }

        // Returned in the same two-key shape as the other beans' getOQL results. "oql" holds only
        // the WHERE fragment, which may be empty.
        Hashtable mmgRes = new Hashtable();

        mmgRes.put("oql", mmgOql.toString());
        mmgRes.put("parameters", mmgParameters);

        return mmgRes; 
    }
    
    /**
     * Builds a range WHERE from two example objects. For each field, if both bounds are set and
     * equal it emits one equality, or one LIKE for strings. Otherwise it emits field>=from when
     * from is set and field<=to when to is set. With no earlier conditions, numCaja from 3 to 7
     * gives " WHERE o.numCaja>=$1 AND o.numCaja<=$2" with [3, 7]. A from and to of 4 and 4 gives "
     * WHERE o.numCaja = $1" with [4].
     */
    public Hashtable getOQLWhereFromTo(BelParamBelceData mmgOFrom, BelParamBelceData mmgOTo) {
        /* Variables necesarias */
        StringBuffer mmgOql = new StringBuffer();
        Vector mmgParameters = new Vector();
        boolean mmgAndSet = false;
        int mmgI = 1;

        /* Build the OQL sentences */
        if (((mmgOFrom.getId()) != null) && ((mmgOTo.getId()) != null) && (mmgOFrom.getId()).equals((mmgOTo.getId()))) {
            // With equal bounds a single equality is emitted and only the from value is bound,
            // using one placeholder instead of two.
            if ((mmgOFrom.getId()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.id = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getId()));
            }

        } else {
            // With unequal or partly null bounds, each present bound adds its own comparison. A
            // from id of 10 with no to gives only o.id>=$n, an open-ended range.
            if ((mmgOFrom.getId()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.id>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getId()));
            }
            if ((mmgOTo.getId()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.id<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getId()));
            }

        }
        // sbacOidSbac bounds are compared with the data class's equals. When they differ, the
        // objects themselves are bound to >= and <=.
        if (((mmgOFrom.getSbacOidSbac()) != null) && ((mmgOTo.getSbacOidSbac()) != null) && (mmgOFrom.getSbacOidSbac()).equals((mmgOTo.getSbacOidSbac()))) {
            if ((mmgOFrom.getSbacOidSbac()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sbacOidSbac = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getSbacOidSbac()));
            }

        } else {
            if ((mmgOFrom.getSbacOidSbac()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sbacOidSbac>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getSbacOidSbac()));
            }
            if ((mmgOTo.getSbacOidSbac()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sbacOidSbac<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getSbacOidSbac()));
            }

        }
        // String fields never become ranges. Equal bounds give one LIKE on the from value.
        // Different bounds give a LIKE for each non-empty bound, joined by AND, so a row must
        // match both patterns. Empty strings add nothing in either branch.
        if (((mmgOFrom.getValDire()) != null) && ((mmgOTo.getValDire()) != null) && (mmgOFrom.getValDire()).equals((mmgOTo.getValDire()))) {
            if (((mmgOFrom.getValDire()) != null) && (!(mmgOFrom.getValDire()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valDire LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValDire()));
            }

        } else {
            // Example: from "A%" and to "%Z" give o.valDire LIKE $n AND o.valDire LIKE $n+1, which
            // matches values that start with A and end with Z.
            if (((mmgOFrom.getValDire()) != null) && (!(mmgOFrom.getValDire()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valDire LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValDire()));
            }
            // If only the to value is non-empty, this is the only valDire condition, and the from
            // side contributes no placeholder.
            if (((mmgOTo.getValDire()) != null) && (!(mmgOTo.getValDire()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valDire LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValDire()));
            }

        }
        // valTfno uses the same two-pattern LIKE rule as valDire.
        if (((mmgOFrom.getValTfno()) != null) && ((mmgOTo.getValTfno()) != null) && (mmgOFrom.getValTfno()).equals((mmgOTo.getValTfno()))) {
            if (((mmgOFrom.getValTfno()) != null) && (!(mmgOFrom.getValTfno()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTfno LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValTfno()));
            }

        } else {
            if (((mmgOFrom.getValTfno()) != null) && (!(mmgOFrom.getValTfno()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTfno LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValTfno()));
            }
            if (((mmgOTo.getValTfno()) != null) && (!(mmgOTo.getValTfno()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTfno LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValTfno()));
            }

        }
        // Numeric fields follow the range rule, and equality of the bounds is tested with equals
        // on the field values. From 100 to null gives o.valMontMaxiDife>=$n alone.
        if (((mmgOFrom.getValMontMaxiDife()) != null) && ((mmgOTo.getValMontMaxiDife()) != null) && (mmgOFrom.getValMontMaxiDife()).equals((mmgOTo.getValMontMaxiDife()))) {
            if ((mmgOFrom.getValMontMaxiDife()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valMontMaxiDife = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValMontMaxiDife()));
            }

        } else {
            if ((mmgOFrom.getValMontMaxiDife()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valMontMaxiDife>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValMontMaxiDife()));
            }
            if ((mmgOTo.getValMontMaxiDife()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valMontMaxiDife<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValMontMaxiDife()));
            }

        }
        // valLimiEfecCaja: equal bounds of 500 give "= $n" with one parameter; from 0 to 500 gives
        // two parameters. A from of zero is still a set bound.
        if (((mmgOFrom.getValLimiEfecCaja()) != null) && ((mmgOTo.getValLimiEfecCaja()) != null) && (mmgOFrom.getValLimiEfecCaja()).equals((mmgOTo.getValLimiEfecCaja()))) {
            if ((mmgOFrom.getValLimiEfecCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valLimiEfecCaja = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValLimiEfecCaja()));
            }

        } else {
            if ((mmgOFrom.getValLimiEfecCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valLimiEfecCaja>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValLimiEfecCaja()));
            }
            if ((mmgOTo.getValLimiEfecCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valLimiEfecCaja<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValLimiEfecCaja()));
            }

        }
        // numCaja follows the same range rule, with its placeholders numbered after whatever
        // fields came before it.
        if (((mmgOFrom.getNumCaja()) != null) && ((mmgOTo.getNumCaja()) != null) && (mmgOFrom.getNumCaja()).equals((mmgOTo.getNumCaja()))) {
            if ((mmgOFrom.getNumCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numCaja = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getNumCaja()));
            }

        } else {
            if ((mmgOFrom.getNumCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numCaja>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getNumCaja()));
            }
            if ((mmgOTo.getNumCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numCaja<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getNumCaja()));
            }

        }
        // valNombLoca follows the string rule: equal non-empty bounds give one LIKE, and equal
        // empty bounds give nothing.
        if (((mmgOFrom.getValNombLoca()) != null) && ((mmgOTo.getValNombLoca()) != null) && (mmgOFrom.getValNombLoca()).equals((mmgOTo.getValNombLoca()))) {
            if (((mmgOFrom.getValNombLoca()) != null) && (!(mmgOFrom.getValNombLoca()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valNombLoca LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValNombLoca()));
            }

        } else {
            if (((mmgOFrom.getValNombLoca()) != null) && (!(mmgOFrom.getValNombLoca()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valNombLoca LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValNombLoca()));
            }
            if (((mmgOTo.getValNombLoca()) != null) && (!(mmgOTo.getValNombLoca()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valNombLoca LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValNombLoca()));
            }

        }
        // valTiempRepo, valFactLoca, numMaxiProd and valAlerStoc below all use the numeric range
        // rule.
        if (((mmgOFrom.getValTiempRepo()) != null) && ((mmgOTo.getValTiempRepo()) != null) && (mmgOFrom.getValTiempRepo()).equals((mmgOTo.getValTiempRepo()))) {
            if ((mmgOFrom.getValTiempRepo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTiempRepo = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValTiempRepo()));
            }

        } else {
            if ((mmgOFrom.getValTiempRepo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTiempRepo>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValTiempRepo()));
            }
            if ((mmgOTo.getValTiempRepo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTiempRepo<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValTiempRepo()));
            }

        }
        if (((mmgOFrom.getValFactLoca()) != null) && ((mmgOTo.getValFactLoca()) != null) && (mmgOFrom.getValFactLoca()).equals((mmgOTo.getValFactLoca()))) {
            if ((mmgOFrom.getValFactLoca()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valFactLoca = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValFactLoca()));
            }

        } else {
            if ((mmgOFrom.getValFactLoca()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valFactLoca>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValFactLoca()));
            }
            if ((mmgOTo.getValFactLoca()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valFactLoca<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValFactLoca()));
            }

        }
        if (((mmgOFrom.getNumMaxiProd()) != null) && ((mmgOTo.getNumMaxiProd()) != null) && (mmgOFrom.getNumMaxiProd()).equals((mmgOTo.getNumMaxiProd()))) {
            if ((mmgOFrom.getNumMaxiProd()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numMaxiProd = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getNumMaxiProd()));
            }

        } else {
            if ((mmgOFrom.getNumMaxiProd()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numMaxiProd>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getNumMaxiProd()));
            }
            if ((mmgOTo.getNumMaxiProd()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numMaxiProd<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getNumMaxiProd()));
            }

        }
        if (((mmgOFrom.getValAlerStoc()) != null) && ((mmgOTo.getValAlerStoc()) != null) && (mmgOFrom.getValAlerStoc()).equals((mmgOTo.getValAlerStoc()))) {
            if ((mmgOFrom.getValAlerStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valAlerStoc = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValAlerStoc()));
            }

        } else {
            if ((mmgOFrom.getValAlerStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valAlerStoc>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValAlerStoc()));
            }
            if ((mmgOTo.getValAlerStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valAlerStoc<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValAlerStoc()));
            }

        }
        // valUsua is the last string field and follows the same LIKE rule.
        if (((mmgOFrom.getValUsua()) != null) && ((mmgOTo.getValUsua()) != null) && (mmgOFrom.getValUsua()).equals((mmgOTo.getValUsua()))) {
            if (((mmgOFrom.getValUsua()) != null) && (!(mmgOFrom.getValUsua()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valUsua LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValUsua()));
            }

        } else {
            if (((mmgOFrom.getValUsua()) != null) && (!(mmgOFrom.getValUsua()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valUsua LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValUsua()));
            }
            if (((mmgOTo.getValUsua()) != null) && (!(mmgOTo.getValUsua()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valUsua LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValUsua()));
            }

        }
        // Reference bounds are compared with the data class's equals. When they differ, both
        // objects are bound with >= and <=, and their ordering is left to the query layer.
        if (((mmgOFrom.getClieOidClie()) != null) && ((mmgOTo.getClieOidClie()) != null) && (mmgOFrom.getClieOidClie()).equals((mmgOTo.getClieOidClie()))) {
            if ((mmgOFrom.getClieOidClie()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.clieOidClie = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getClieOidClie()));
            }

        } else {
            if ((mmgOFrom.getClieOidClie()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.clieOidClie>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getClieOidClie()));
            }
            if ((mmgOTo.getClieOidClie()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.clieOidClie<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getClieOidClie()));
            }

        }
        if (((mmgOFrom.getSociOidSoci()) != null) && ((mmgOTo.getSociOidSoci()) != null) && (mmgOFrom.getSociOidSoci()).equals((mmgOTo.getSociOidSoci()))) {
            if ((mmgOFrom.getSociOidSoci()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sociOidSoci = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getSociOidSoci()));
            }

        } else {
            if ((mmgOFrom.getSociOidSoci()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sociOidSoci>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getSociOidSoci()));
            }
            if ((mmgOTo.getSociOidSoci()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sociOidSoci<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getSociOidSoci()));
            }

        }
        if (((mmgOFrom.getTtraOidTipoTran()) != null) && ((mmgOTo.getTtraOidTipoTran()) != null) && (mmgOFrom.getTtraOidTipoTran()).equals((mmgOTo.getTtraOidTipoTran()))) {
            if ((mmgOFrom.getTtraOidTipoTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ttraOidTipoTran = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTtraOidTipoTran()));
            }

        } else {
            if ((mmgOFrom.getTtraOidTipoTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ttraOidTipoTran>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTtraOidTipoTran()));
            }
            if ((mmgOTo.getTtraOidTipoTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ttraOidTipoTran<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTtraOidTipoTran()));
            }

        }
        if (((mmgOFrom.getCcbaOidCuenCorrBanc()) != null) && ((mmgOTo.getCcbaOidCuenCorrBanc()) != null) && (mmgOFrom.getCcbaOidCuenCorrBanc()).equals((mmgOTo.getCcbaOidCuenCorrBanc()))) {
            if ((mmgOFrom.getCcbaOidCuenCorrBanc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ccbaOidCuenCorrBanc = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getCcbaOidCuenCorrBanc()));
            }

        } else {
            if ((mmgOFrom.getCcbaOidCuenCorrBanc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ccbaOidCuenCorrBanc>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getCcbaOidCuenCorrBanc()));
            }
            if ((mmgOTo.getCcbaOidCuenCorrBanc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ccbaOidCuenCorrBanc<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getCcbaOidCuenCorrBanc()));
            }

        }
        // tmvcOidCobr and the tmal* references that follow use the same reference range rule.
        if (((mmgOFrom.getTmvcOidCobr()) != null) && ((mmgOTo.getTmvcOidCobr()) != null) && (mmgOFrom.getTmvcOidCobr()).equals((mmgOTo.getTmvcOidCobr()))) {
            if ((mmgOFrom.getTmvcOidCobr()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCobr = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmvcOidCobr()));
            }

        } else {
            if ((mmgOFrom.getTmvcOidCobr()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCobr>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmvcOidCobr()));
            }
            if ((mmgOTo.getTmvcOidCobr()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCobr<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmvcOidCobr()));
            }

        }
        if (((mmgOFrom.getTmvcOidCier()) != null) && ((mmgOTo.getTmvcOidCier()) != null) && (mmgOFrom.getTmvcOidCier()).equals((mmgOTo.getTmvcOidCier()))) {
            if ((mmgOFrom.getTmvcOidCier()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCier = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmvcOidCier()));
            }

        } else {
            if ((mmgOFrom.getTmvcOidCier()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCier>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmvcOidCier()));
            }
            if ((mmgOTo.getTmvcOidCier()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCier<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmvcOidCier()));
            }

        }
        if (((mmgOFrom.getTmalOidConfStoc()) != null) && ((mmgOTo.getTmalOidConfStoc()) != null) && (mmgOFrom.getTmalOidConfStoc()).equals((mmgOTo.getTmalOidConfStoc()))) {
            if ((mmgOFrom.getTmalOidConfStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStoc = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidConfStoc()));
            }

        } else {
            if ((mmgOFrom.getTmalOidConfStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStoc>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidConfStoc()));
            }
            if ((mmgOTo.getTmalOidConfStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStoc<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidConfStoc()));
            }

        }
        if (((mmgOFrom.getTmalOidConfStocTran()) != null) && ((mmgOTo.getTmalOidConfStocTran()) != null) && (mmgOFrom.getTmalOidConfStocTran()).equals((mmgOTo.getTmalOidConfStocTran()))) {
            if ((mmgOFrom.getTmalOidConfStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStocTran = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidConfStocTran()));
            }

        } else {
            if ((mmgOFrom.getTmalOidConfStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStocTran>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidConfStocTran()));
            }
            if ((mmgOTo.getTmalOidConfStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStocTran<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidConfStocTran()));
            }

        }
        if (((mmgOFrom.getTmalOidStocTran()) != null) && ((mmgOTo.getTmalOidStocTran()) != null) && (mmgOFrom.getTmalOidStocTran()).equals((mmgOTo.getTmalOidStocTran()))) {
            if ((mmgOFrom.getTmalOidStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocTran = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidStocTran()));
            }

        } else {
            if ((mmgOFrom.getTmalOidStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocTran>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidStocTran()));
            }
            if ((mmgOTo.getTmalOidStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocTran<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidStocTran()));
            }

        }
        if (((mmgOFrom.getTmalOidStocDevo()) != null) && ((mmgOTo.getTmalOidStocDevo()) != null) && (mmgOFrom.getTmalOidStocDevo()).equals((mmgOTo.getTmalOidStocDevo()))) {
            if ((mmgOFrom.getTmalOidStocDevo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocDevo = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidStocDevo()));
            }

        } else {
            if ((mmgOFrom.getTmalOidStocDevo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocDevo>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidStocDevo()));
            }
            if ((mmgOTo.getTmalOidStocDevo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocDevo<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidStocDevo()));
            }

        }
        if (((mmgOFrom.getTmalOidRegu()) != null) && ((mmgOTo.getTmalOidRegu()) != null) && (mmgOFrom.getTmalOidRegu()).equals((mmgOTo.getTmalOidRegu()))) {
            if ((mmgOFrom.getTmalOidRegu()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidRegu = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidRegu()));
            }

        } else {
            if ((mmgOFrom.getTmalOidRegu()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidRegu>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidRegu()));
            }
            if ((mmgOTo.getTmalOidRegu()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidRegu<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidRegu()));
            }

        }
        if (((mmgOFrom.getTmalOidReguSap()) != null) && ((mmgOTo.getTmalOidReguSap()) != null) && (mmgOFrom.getTmalOidReguSap()).equals((mmgOTo.getTmalOidReguSap()))) {
            if ((mmgOFrom.getTmalOidReguSap()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidReguSap = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidReguSap()));
            }

        } else {
            if ((mmgOFrom.getTmalOidReguSap()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidReguSap>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidReguSap()));
            }
            if ((mmgOTo.getTmalOidReguSap()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidReguSap<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidReguSap()));
            }

        }
        if (((mmgOFrom.getTmalOidDevoStoc()) != null) && ((mmgOTo.getTmalOidDevoStoc()) != null) && (mmgOFrom.getTmalOidDevoStoc()).equals((mmgOTo.getTmalOidDevoStoc()))) {
            if ((mmgOFrom.getTmalOidDevoStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidDevoStoc = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidDevoStoc()));
            }

        } else {
            if ((mmgOFrom.getTmalOidDevoStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidDevoStoc>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidDevoStoc()));
            }
            if ((mmgOTo.getTmalOidDevoStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidDevoStoc<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidDevoStoc()));
            }

        }
        if (((mmgOFrom.getTmalOidPetiExis()) != null) && ((mmgOTo.getTmalOidPetiExis()) != null) && (mmgOFrom.getTmalOidPetiExis()).equals((mmgOTo.getTmalOidPetiExis()))) {
            if ((mmgOFrom.getTmalOidPetiExis()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidPetiExis = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidPetiExis()));
            }

        } else {
            if ((mmgOFrom.getTmalOidPetiExis()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidPetiExis>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidPetiExis()));
            }
            if ((mmgOTo.getTmalOidPetiExis()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidPetiExis<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidPetiExis()));
            }

        }
        // Last field. After it, mmgI is one more than the number of parameters added.
        if (((mmgOFrom.getPaisOidPais()) != null) && ((mmgOTo.getPaisOidPais()) != null) && (mmgOFrom.getPaisOidPais()).equals((mmgOTo.getPaisOidPais()))) {
            if ((mmgOFrom.getPaisOidPais()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.paisOidPais = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getPaisOidPais()));
            }

        } else {
            if ((mmgOFrom.getPaisOidPais()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.paisOidPais>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getPaisOidPais()));
            }
            if ((mmgOTo.getPaisOidPais()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.paisOidPais<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getPaisOidPais()));
            }

        }

        // Returns only the WHERE fragment and its parameters. getOQL prepends the SELECT and
        // appends the ORDER BY.
        Hashtable mmgRes = new Hashtable();

        mmgRes.put("oql", mmgOql.toString());
        mmgRes.put("parameters", mmgParameters);

        return mmgRes; 
    }
    
    /**
     * Produces the same clauses, placeholders and parameter order as the two-argument form, field
     * by field. This is the variant the security-aware getOQL calls.
     */
    public Hashtable getOQLWhereFromTo(BelParamBelceData mmgOFrom, BelParamBelceData mmgOTo, HashMap userProperties) {
        /* Variables necesarias */
        StringBuffer mmgOql = new StringBuffer();
        Vector mmgParameters = new Vector();
        boolean mmgAndSet = false;
        int mmgI = 1;

        /* Build the OQL sentences */
        if (((mmgOFrom.getId()) != null) && ((mmgOTo.getId()) != null) && (mmgOFrom.getId()).equals((mmgOTo.getId()))) {
            // Equal bounds: a single equality bound to the from id.
            if ((mmgOFrom.getId()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.id = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getId()));
            }

        } else {
            if ((mmgOFrom.getId()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.id>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getId()));
            }
            if ((mmgOTo.getId()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.id<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getId()));
            }

        }
        // sbacOidSbac follows the reference range rule here as well.
        if (((mmgOFrom.getSbacOidSbac()) != null) && ((mmgOTo.getSbacOidSbac()) != null) && (mmgOFrom.getSbacOidSbac()).equals((mmgOTo.getSbacOidSbac()))) {
            if ((mmgOFrom.getSbacOidSbac()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sbacOidSbac = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getSbacOidSbac()));
            }

        } else {
            if ((mmgOFrom.getSbacOidSbac()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sbacOidSbac>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getSbacOidSbac()));
            }
            if ((mmgOTo.getSbacOidSbac()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sbacOidSbac<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getSbacOidSbac()));
            }

        }
        // Strings follow the LIKE rule here too: equal bounds give one LIKE, and different bounds
        // give one LIKE for each non-empty bound.
        if (((mmgOFrom.getValDire()) != null) && ((mmgOTo.getValDire()) != null) && (mmgOFrom.getValDire()).equals((mmgOTo.getValDire()))) {
            if (((mmgOFrom.getValDire()) != null) && (!(mmgOFrom.getValDire()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valDire LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValDire()));
            }

        } else {
            if (((mmgOFrom.getValDire()) != null) && (!(mmgOFrom.getValDire()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valDire LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValDire()));
            }
            if (((mmgOTo.getValDire()) != null) && (!(mmgOTo.getValDire()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valDire LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValDire()));
            }

        }
        if (((mmgOFrom.getValTfno()) != null) && ((mmgOTo.getValTfno()) != null) && (mmgOFrom.getValTfno()).equals((mmgOTo.getValTfno()))) {
            if (((mmgOFrom.getValTfno()) != null) && (!(mmgOFrom.getValTfno()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTfno LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValTfno()));
            }

        } else {
            if (((mmgOFrom.getValTfno()) != null) && (!(mmgOFrom.getValTfno()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTfno LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValTfno()));
            }
            if (((mmgOTo.getValTfno()) != null) && (!(mmgOTo.getValTfno()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTfno LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValTfno()));
            }

        }
        // Numeric range: for example, from 10 to 20 with one earlier condition gives AND
        // o.valMontMaxiDife>=$2 AND o.valMontMaxiDife<=$3.
        if (((mmgOFrom.getValMontMaxiDife()) != null) && ((mmgOTo.getValMontMaxiDife()) != null) && (mmgOFrom.getValMontMaxiDife()).equals((mmgOTo.getValMontMaxiDife()))) {
            if ((mmgOFrom.getValMontMaxiDife()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valMontMaxiDife = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValMontMaxiDife()));
            }

        } else {
            if ((mmgOFrom.getValMontMaxiDife()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valMontMaxiDife>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValMontMaxiDife()));
            }
            if ((mmgOTo.getValMontMaxiDife()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valMontMaxiDife<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValMontMaxiDife()));
            }

        }
        if (((mmgOFrom.getValLimiEfecCaja()) != null) && ((mmgOTo.getValLimiEfecCaja()) != null) && (mmgOFrom.getValLimiEfecCaja()).equals((mmgOTo.getValLimiEfecCaja()))) {
            if ((mmgOFrom.getValLimiEfecCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valLimiEfecCaja = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValLimiEfecCaja()));
            }

        } else {
            if ((mmgOFrom.getValLimiEfecCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valLimiEfecCaja>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValLimiEfecCaja()));
            }
            if ((mmgOTo.getValLimiEfecCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valLimiEfecCaja<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValLimiEfecCaja()));
            }

        }
        // numCaja equality or range, as in the two-argument form.
        if (((mmgOFrom.getNumCaja()) != null) && ((mmgOTo.getNumCaja()) != null) && (mmgOFrom.getNumCaja()).equals((mmgOTo.getNumCaja()))) {
            if ((mmgOFrom.getNumCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numCaja = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getNumCaja()));
            }

        } else {
            if ((mmgOFrom.getNumCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numCaja>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getNumCaja()));
            }
            if ((mmgOTo.getNumCaja()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numCaja<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getNumCaja()));
            }

        }
        if (((mmgOFrom.getValNombLoca()) != null) && ((mmgOTo.getValNombLoca()) != null) && (mmgOFrom.getValNombLoca()).equals((mmgOTo.getValNombLoca()))) {
            if (((mmgOFrom.getValNombLoca()) != null) && (!(mmgOFrom.getValNombLoca()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valNombLoca LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValNombLoca()));
            }

        } else {
            if (((mmgOFrom.getValNombLoca()) != null) && (!(mmgOFrom.getValNombLoca()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valNombLoca LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValNombLoca()));
            }
            if (((mmgOTo.getValNombLoca()) != null) && (!(mmgOTo.getValNombLoca()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valNombLoca LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValNombLoca()));
            }

        }
        if (((mmgOFrom.getValTiempRepo()) != null) && ((mmgOTo.getValTiempRepo()) != null) && (mmgOFrom.getValTiempRepo()).equals((mmgOTo.getValTiempRepo()))) {
            if ((mmgOFrom.getValTiempRepo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTiempRepo = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValTiempRepo()));
            }

        } else {
            if ((mmgOFrom.getValTiempRepo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTiempRepo>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValTiempRepo()));
            }
            if ((mmgOTo.getValTiempRepo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valTiempRepo<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValTiempRepo()));
            }

        }
        if (((mmgOFrom.getValFactLoca()) != null) && ((mmgOTo.getValFactLoca()) != null) && (mmgOFrom.getValFactLoca()).equals((mmgOTo.getValFactLoca()))) {
            if ((mmgOFrom.getValFactLoca()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valFactLoca = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValFactLoca()));
            }

        } else {
            if ((mmgOFrom.getValFactLoca()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valFactLoca>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValFactLoca()));
            }
            if ((mmgOTo.getValFactLoca()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valFactLoca<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValFactLoca()));
            }

        }
        if (((mmgOFrom.getNumMaxiProd()) != null) && ((mmgOTo.getNumMaxiProd()) != null) && (mmgOFrom.getNumMaxiProd()).equals((mmgOTo.getNumMaxiProd()))) {
            if ((mmgOFrom.getNumMaxiProd()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numMaxiProd = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getNumMaxiProd()));
            }

        } else {
            if ((mmgOFrom.getNumMaxiProd()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numMaxiProd>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getNumMaxiProd()));
            }
            if ((mmgOTo.getNumMaxiProd()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.numMaxiProd<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getNumMaxiProd()));
            }

        }
        if (((mmgOFrom.getValAlerStoc()) != null) && ((mmgOTo.getValAlerStoc()) != null) && (mmgOFrom.getValAlerStoc()).equals((mmgOTo.getValAlerStoc()))) {
            if ((mmgOFrom.getValAlerStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valAlerStoc = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValAlerStoc()));
            }

        } else {
            if ((mmgOFrom.getValAlerStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valAlerStoc>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValAlerStoc()));
            }
            if ((mmgOTo.getValAlerStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valAlerStoc<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValAlerStoc()));
            }

        }
        // valUsua uses the string LIKE rule.
        if (((mmgOFrom.getValUsua()) != null) && ((mmgOTo.getValUsua()) != null) && (mmgOFrom.getValUsua()).equals((mmgOTo.getValUsua()))) {
            if (((mmgOFrom.getValUsua()) != null) && (!(mmgOFrom.getValUsua()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valUsua LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValUsua()));
            }

        } else {
            if (((mmgOFrom.getValUsua()) != null) && (!(mmgOFrom.getValUsua()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valUsua LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getValUsua()));
            }
            if (((mmgOTo.getValUsua()) != null) && (!(mmgOTo.getValUsua()).equals(""))) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.valUsua LIKE $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getValUsua()));
            }

        }
        // Reference fields from here on are bound as objects with =, >= or <=.
        if (((mmgOFrom.getClieOidClie()) != null) && ((mmgOTo.getClieOidClie()) != null) && (mmgOFrom.getClieOidClie()).equals((mmgOTo.getClieOidClie()))) {
            if ((mmgOFrom.getClieOidClie()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.clieOidClie = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getClieOidClie()));
            }

        } else {
            if ((mmgOFrom.getClieOidClie()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.clieOidClie>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getClieOidClie()));
            }
            if ((mmgOTo.getClieOidClie()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.clieOidClie<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getClieOidClie()));
            }

        }
        if (((mmgOFrom.getSociOidSoci()) != null) && ((mmgOTo.getSociOidSoci()) != null) && (mmgOFrom.getSociOidSoci()).equals((mmgOTo.getSociOidSoci()))) {
            if ((mmgOFrom.getSociOidSoci()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sociOidSoci = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getSociOidSoci()));
            }

        } else {
            if ((mmgOFrom.getSociOidSoci()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sociOidSoci>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getSociOidSoci()));
            }
            if ((mmgOTo.getSociOidSoci()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.sociOidSoci<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getSociOidSoci()));
            }

        }
        if (((mmgOFrom.getTtraOidTipoTran()) != null) && ((mmgOTo.getTtraOidTipoTran()) != null) && (mmgOFrom.getTtraOidTipoTran()).equals((mmgOTo.getTtraOidTipoTran()))) {
            if ((mmgOFrom.getTtraOidTipoTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ttraOidTipoTran = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTtraOidTipoTran()));
            }

        } else {
            if ((mmgOFrom.getTtraOidTipoTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ttraOidTipoTran>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTtraOidTipoTran()));
            }
            if ((mmgOTo.getTtraOidTipoTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ttraOidTipoTran<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTtraOidTipoTran()));
            }

        }
        // ccbaOidCuenCorrBanc range or equality. The security clause can add further conditions on
        // this reference's inner paths.
        if (((mmgOFrom.getCcbaOidCuenCorrBanc()) != null) && ((mmgOTo.getCcbaOidCuenCorrBanc()) != null) && (mmgOFrom.getCcbaOidCuenCorrBanc()).equals((mmgOTo.getCcbaOidCuenCorrBanc()))) {
            if ((mmgOFrom.getCcbaOidCuenCorrBanc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ccbaOidCuenCorrBanc = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getCcbaOidCuenCorrBanc()));
            }

        } else {
            if ((mmgOFrom.getCcbaOidCuenCorrBanc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ccbaOidCuenCorrBanc>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getCcbaOidCuenCorrBanc()));
            }
            if ((mmgOTo.getCcbaOidCuenCorrBanc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.ccbaOidCuenCorrBanc<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getCcbaOidCuenCorrBanc()));
            }

        }
        if (((mmgOFrom.getTmvcOidCobr()) != null) && ((mmgOTo.getTmvcOidCobr()) != null) && (mmgOFrom.getTmvcOidCobr()).equals((mmgOTo.getTmvcOidCobr()))) {
            if ((mmgOFrom.getTmvcOidCobr()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCobr = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmvcOidCobr()));
            }

        } else {
            if ((mmgOFrom.getTmvcOidCobr()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCobr>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmvcOidCobr()));
            }
            if ((mmgOTo.getTmvcOidCobr()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCobr<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmvcOidCobr()));
            }

        }
        if (((mmgOFrom.getTmvcOidCier()) != null) && ((mmgOTo.getTmvcOidCier()) != null) && (mmgOFrom.getTmvcOidCier()).equals((mmgOTo.getTmvcOidCier()))) {
            if ((mmgOFrom.getTmvcOidCier()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCier = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmvcOidCier()));
            }

        } else {
            if ((mmgOFrom.getTmvcOidCier()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCier>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmvcOidCier()));
            }
            if ((mmgOTo.getTmvcOidCier()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmvcOidCier<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmvcOidCier()));
            }

        }
        if (((mmgOFrom.getTmalOidConfStoc()) != null) && ((mmgOTo.getTmalOidConfStoc()) != null) && (mmgOFrom.getTmalOidConfStoc()).equals((mmgOTo.getTmalOidConfStoc()))) {
            if ((mmgOFrom.getTmalOidConfStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStoc = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidConfStoc()));
            }

        } else {
            if ((mmgOFrom.getTmalOidConfStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStoc>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidConfStoc()));
            }
            if ((mmgOTo.getTmalOidConfStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStoc<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidConfStoc()));
            }

        }
        if (((mmgOFrom.getTmalOidConfStocTran()) != null) && ((mmgOTo.getTmalOidConfStocTran()) != null) && (mmgOFrom.getTmalOidConfStocTran()).equals((mmgOTo.getTmalOidConfStocTran()))) {
            if ((mmgOFrom.getTmalOidConfStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStocTran = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidConfStocTran()));
            }

        } else {
            if ((mmgOFrom.getTmalOidConfStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStocTran>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidConfStocTran()));
            }
            if ((mmgOTo.getTmalOidConfStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidConfStocTran<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidConfStocTran()));
            }

        }
        if (((mmgOFrom.getTmalOidStocTran()) != null) && ((mmgOTo.getTmalOidStocTran()) != null) && (mmgOFrom.getTmalOidStocTran()).equals((mmgOTo.getTmalOidStocTran()))) {
            if ((mmgOFrom.getTmalOidStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocTran = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidStocTran()));
            }

        } else {
            if ((mmgOFrom.getTmalOidStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocTran>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidStocTran()));
            }
            if ((mmgOTo.getTmalOidStocTran()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocTran<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidStocTran()));
            }

        }
        if (((mmgOFrom.getTmalOidStocDevo()) != null) && ((mmgOTo.getTmalOidStocDevo()) != null) && (mmgOFrom.getTmalOidStocDevo()).equals((mmgOTo.getTmalOidStocDevo()))) {
            if ((mmgOFrom.getTmalOidStocDevo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocDevo = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidStocDevo()));
            }

        } else {
            if ((mmgOFrom.getTmalOidStocDevo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocDevo>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidStocDevo()));
            }
            if ((mmgOTo.getTmalOidStocDevo()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidStocDevo<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidStocDevo()));
            }

        }
        if (((mmgOFrom.getTmalOidRegu()) != null) && ((mmgOTo.getTmalOidRegu()) != null) && (mmgOFrom.getTmalOidRegu()).equals((mmgOTo.getTmalOidRegu()))) {
            if ((mmgOFrom.getTmalOidRegu()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidRegu = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidRegu()));
            }

        } else {
            if ((mmgOFrom.getTmalOidRegu()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidRegu>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidRegu()));
            }
            if ((mmgOTo.getTmalOidRegu()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidRegu<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidRegu()));
            }

        }
        if (((mmgOFrom.getTmalOidReguSap()) != null) && ((mmgOTo.getTmalOidReguSap()) != null) && (mmgOFrom.getTmalOidReguSap()).equals((mmgOTo.getTmalOidReguSap()))) {
            if ((mmgOFrom.getTmalOidReguSap()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidReguSap = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidReguSap()));
            }

        } else {
            if ((mmgOFrom.getTmalOidReguSap()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidReguSap>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidReguSap()));
            }
            if ((mmgOTo.getTmalOidReguSap()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidReguSap<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidReguSap()));
            }

        }
        if (((mmgOFrom.getTmalOidDevoStoc()) != null) && ((mmgOTo.getTmalOidDevoStoc()) != null) && (mmgOFrom.getTmalOidDevoStoc()).equals((mmgOTo.getTmalOidDevoStoc()))) {
            if ((mmgOFrom.getTmalOidDevoStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidDevoStoc = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidDevoStoc()));
            }

        } else {
            if ((mmgOFrom.getTmalOidDevoStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidDevoStoc>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidDevoStoc()));
            }
            if ((mmgOTo.getTmalOidDevoStoc()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidDevoStoc<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidDevoStoc()));
            }

        }
        if (((mmgOFrom.getTmalOidPetiExis()) != null) && ((mmgOTo.getTmalOidPetiExis()) != null) && (mmgOFrom.getTmalOidPetiExis()).equals((mmgOTo.getTmalOidPetiExis()))) {
            if ((mmgOFrom.getTmalOidPetiExis()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidPetiExis = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidPetiExis()));
            }

        } else {
            if ((mmgOFrom.getTmalOidPetiExis()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidPetiExis>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getTmalOidPetiExis()));
            }
            if ((mmgOTo.getTmalOidPetiExis()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.tmalOidPetiExis<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getTmalOidPetiExis()));
            }

        }
        // paisOidPais is the last field. When security is on, it is also limited by the security
        // clause to loidPais or undefined.
        if (((mmgOFrom.getPaisOidPais()) != null) && ((mmgOTo.getPaisOidPais()) != null) && (mmgOFrom.getPaisOidPais()).equals((mmgOTo.getPaisOidPais()))) {
            if ((mmgOFrom.getPaisOidPais()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.paisOidPais = $").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getPaisOidPais()));
            }

        } else {
            if ((mmgOFrom.getPaisOidPais()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.paisOidPais>=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOFrom.getPaisOidPais()));
            }
            if ((mmgOTo.getPaisOidPais()) != null) {
                mmgOql.append(mmgAndSet ? " AND " : " WHERE ");
                mmgAndSet = true;
                mmgOql.append(new StringBuffer().append("o.paisOidPais<=$").append(mmgI).toString());
                mmgI++;
                mmgParameters.add((mmgOTo.getPaisOidPais()));
            }

        }

        // Same two-key result. getOQL checks the "oql" text for " WHERE " to decide how to join
        // the security clause.
        Hashtable mmgRes = new Hashtable();

        mmgRes.put("oql", mmgOql.toString());
        mmgRes.put("parameters", mmgParameters);

        return mmgRes; 
    }
    
    /**
     * Full OQL for an example object: SELECT, the conditions from getOQLWhere, then the empty
     * ORDER BY. An object with only id 5 gives " SELECT o  FROM
     * es.calteto.belcorp.mso.BelParamBelceData o  WHERE o.id=$1" with [5]. remove uses this to
     * read the stored entity by its key.
     */
    public Hashtable getOQL(BelParamBelceData mmgO) {
        StringBuffer mmgOql = new StringBuffer();
        
        mmgOql.append(getOQLSelect());
        Hashtable mmgOqlWhereHT = getOQLWhere(mmgO);
        mmgOql.append((String)mmgOqlWhereHT.get("oql"));
        // The parameter vector is passed through as built, so its order still matches the $n
        // numbering.
        Vector mmgParameters = (Vector)mmgOqlWhereHT.get("parameters");
        mmgOql.append(getOQLOrderBy());
        
        Hashtable mmgRes = new Hashtable();

        mmgRes.put("oql", mmgOql.toString());
        mmgRes.put("parameters", mmgParameters);

        return mmgRes; 
    }
    
    /**
     * Range OQL with no security clause, built from the two-argument getOQLWhereFromTo.
     */
    public Hashtable getOQL(BelParamBelceData mmgOFrom, BelParamBelceData mmgOTo) {
        StringBuffer mmgOql = new StringBuffer();
        
        mmgOql.append(getOQLSelect());
        Hashtable mmgOqlWhereHT = getOQLWhereFromTo(mmgOFrom, mmgOTo);
        mmgOql.append((String)mmgOqlWhereHT.get("oql"));
        Vector mmgParameters = (Vector)mmgOqlWhereHT.get("parameters");
        
        mmgOql.append(getOQLOrderBy());
        
        Hashtable mmgRes = new Hashtable();

        mmgRes.put("oql", mmgOql.toString());
        mmgRes.put("parameters", mmgParameters);

        return mmgRes; 
    }
    
    /**
     * Delegates with structural security on.
     */
    public Hashtable getOQL(BelParamBelceData mmgOFrom, BelParamBelceData mmgOTo, HashMap userProperties) throws RemoteException, MareException {
        return (getOQL(mmgOFrom, mmgOTo, userProperties, true));
    }
    
    /**
     * Range OQL with optional structural security. The security clause goes after the range
     * conditions and before ORDER BY. It carries its oid lists inline as literals, so the
     * parameter vector still holds only the range values and the $n numbering is unaffected.
     */
    public Hashtable getOQL(BelParamBelceData mmgOFrom, BelParamBelceData mmgOTo, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException {
        StringBuffer mmgOql = new StringBuffer();
        
        /* get normal OQL classes */
        mmgOql.append(getOQLSelect());
        Hashtable mmgOqlWhereHT = getOQLWhereFromTo(mmgOFrom, mmgOTo, userProperties);
        mmgOql.append((String)mmgOqlWhereHT.get("oql"));
        Vector mmgParameters = (Vector)mmgOqlWhereHT.get("parameters");
        
        // When the flag is false, no database work is done for security and the OQL is the same as
        // the range-only form.
        if (applyStructuralSecurity) {
            /* get the structural security clause and append it to the normal where clause */
            String securityClause = getSecurityClause(userProperties);

            // A blank clause adds nothing, leaving only the range conditions.
            if (!securityClause.trim().equals("")) {
                // Detects whether the range part wrote any condition. The SELECT text holds no "
                // WHERE ", so a match can only come from getOQLWhereFromTo, and the clause is then
                // joined with AND.
                if (mmgOql.toString().indexOf(" WHERE ") != -1) {
                    mmgOql.append(" AND ");
                }
                else {
                    mmgOql.append(" WHERE ");
                }
                
                mmgOql.append(securityClause);
            }
        }
        
        // ORDER BY is appended last so it follows both the range and security conditions.
        mmgOql.append(getOQLOrderBy());

        Hashtable mmgRes = new Hashtable();

        /* put the OQL string and the parameters */
        mmgRes.put("oql", mmgOql.toString());
        mmgRes.put("parameters", mmgParameters);
        
        return mmgRes;
    }
/**
 * Retorna la clausula de seguridad estructural para el usuario
 * @return clausula OQL de seguridad estructural
 */
    protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException {
     // Builds one AND-joined condition for each restricted reference path. Each list of allowed
     // oids comes from one of two places: a static SQL query on the referenced table filtered by
     // PAIS_OID_PAIS equal to loidPais, or a prepared query on a VCA view filtered by COD_USUA
     // equal to the userID property. userProperties must hold "userID" as a Property and
     // "loidPais" as a Long. A missing or differently typed entry throws and is rethrown as a
     // RemoteException.
     try {
        StringBuffer mmgOql = new StringBuffer("");
        // True until the first clause is written. The check before each clause uses it to put "
        // AND " between clauses but not before the first.
        boolean condicion = true;
        Vector mmgParametersSS = new Vector();
        DBService mmgS;
    
        /* get the service */
        mmgS = (DBService)MareMii.getService(new MareTopic("JDBCService"));
        IRecordSet mmgIRS = null;
        String parametros = "";
        
        mmgParametersSS.clear();
        // The userID value is placed in mmgParametersSS at each step. The prepared queries against
        // the VCA views bind it to their ? placeholder.
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        // Each step builds a one-row, one-column record set holding loidPais. Where a static query
        // follows, the query result takes its place; the paisOidPais step uses this record set
        // itself.
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // Allowed clieOidClie values are every OID_CLIE in MAE_CLIEN whose PAIS_OID_PAIS equals
        // loidPais. The Long is concatenated as decimal text; for example, 7 gives "... where
        // PAIS_OID_PAIS = 7".
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_CLIE from MAE_CLIEN where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        // Column 0 of the result is the oid list. getSingleSecurityClause turns it into an IN LIST
        // test that also lets through rows whose clieOidClie is undefined.
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "clieOidClie"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // tmalOidStocDevo is limited to BEL_TIPO_MOVIM_ALMAC oids for loidPais. Each tmal field
        // restricted below runs this same query again, once per field.
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "tmalOidStocDevo"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // tmalOidReguSap is limited by the same BEL_TIPO_MOVIM_ALMAC list.
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "tmalOidReguSap"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // sociOidSoci is limited to SEG_SOCIE oids of loidPais.
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_SOCI from SEG_SOCIE where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "sociOidSoci"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // No query in this step. The list is the record set built just above, holding loidPais at
        // row 0, column 0, so paisOidPais must equal loidPais or be undefined. For example,
        // loidPais 1 gives ( o.paisOidPais IN LIST (1 ) or is_undefined (o.paisOidPais) ).
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "paisOidPais"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
    
        // sbacOidSbac is limited per user rather than per loidPais. The prepared query binds the
        // userID value to the ? placeholder.
        mmgIRS = ((DBService)mmgS).executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?", mmgParametersSS);
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // A user with no VCA_SEG_SUBAC rows gets the empty-list form, which only admits rows whose
        // sbacOidSbac is undefined.
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "sbacOidSbac"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // ccbaOidCuenCorrBanc is limited to CCC_CUENT_CORRI_BANCA oids of loidPais.
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_CUEN_CORR_BANC from CCC_CUENT_CORRI_BANCA where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "ccbaOidCuenCorrBanc"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // Path clauses reach into the referenced object. Here the cucoOidCcTeso of
        // ccbaOidCuenCorrBanc must be among the CCC_CUENT_CONTA oids of loidPais, or be undefined.
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_CUEN_CONT from CCC_CUENT_CONTA where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "ccbaOidCuenCorrBanc.cucoOidCcTeso"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // The same CCC_CUENT_CONTA query runs again for the cucoOidCcPnte path.
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_CUEN_CONT from CCC_CUENT_CONTA where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "ccbaOidCuenCorrBanc.cucoOidCcPnte"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
    
        // ccbaOidCuenCorrBanc.sociOidSoci is limited to this user's VCA_SEG_SOCIE rows, while the
        // top-level sociOidSoci above uses SEG_SOCIE by loidPais.
        mmgIRS = ((DBService)mmgS).executePreparedQuery("SELECT OID_SOCI from VCA_SEG_SOCIE where COD_USUA=?", mmgParametersSS);
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "ccbaOidCuenCorrBanc.sociOidSoci"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_BANC from CCC_BANCO where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        // Two-level path: the cbanOidBanc of the sucuOidSucu of ccbaOidCuenCorrBanc must be among
        // the CCC_BANCO oids for loidPais.
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "ccbaOidCuenCorrBanc.sucuOidSucu.cbanOidBanc"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        // tmalOidPetiExis is limited by the BEL_TIPO_MOVIM_ALMAC list for loidPais.
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "tmalOidPetiExis"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        // tmalOidConfStocTran is limited by the same list.
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "tmalOidConfStocTran"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        // tmalOidStocTran is limited by the same list.
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "tmalOidStocTran"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        // ttraOidTipoTran is limited to CCC_TIPO_TRANS oids for loidPais.
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_TIPO_TRAN from CCC_TIPO_TRANS where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "ttraOidTipoTran"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        // tmalOidDevoStoc is limited by the BEL_TIPO_MOVIM_ALMAC list.
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "tmalOidDevoStoc"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        // tmalOidRegu is limited by the same list.
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "tmalOidRegu"));
                              
        mmgParametersSS.clear();
        mmgParametersSS.add(((Property)(userProperties.get("userID"))).getValue());
        mmgIRS = new RecordSet();
        mmgIRS.addColumn(new Long(0));
        mmgIRS.addRow(new Vector(0));
        mmgIRS.setValueAt((Long)(userProperties.get("loidPais")), 0, 0);    
        
        /* Add the symbol AND if the condition is not the first*/
        if (!condicion)
                mmgOql.append(" AND ");
        else
                condicion = false;
    
        mmgIRS = mmgS.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
        // tmalOidConfStoc is the last restricted path.
        mmgOql.append(getSingleSecurityClause(mmgIRS.getColumn(0), "tmalOidConfStoc"));
                            
        // Joins every step's clause with AND. tmvcOidCobr and tmvcOidCier get no clause here.
        // Every step appends non-blank text, so the string is never blank and getOQL appends it
        // whenever security is on.
        return mmgOql.toString();
     } catch (MareException mme) {
             throw mme; 
                    
     } catch (Exception e) {
          // Non-Mare failures, including SQL errors and missing properties, become
          // RemoteExceptions carrying the original message, not the class-name message used in the
          // other methods.
          throw new RemoteException(e.getMessage(), e);
     }   
    }
    
/**
 * Retorna la clausula de seguridad estructural para un atributo
 * @param result es el resultado de listar todos los Oid que cumplan la condicion aplicada a la entidad
 * @param attribute nombre del atributo de la entidad por el cual se esta realizando la busqueda de los oid
 * @return clausula OQL para el atributo
 */
    protected String getSingleSecurityClause(Vector result, String attribute) {
      // The comma-separated oid list is built by plain string concatenation, one element at a
      // time.
      String values = "";
      String clause = "";
      
      // An empty oid list yields a clause that admits only undefined values.
      if (result.size() == 0) {
          // For attribute sociOidSoci the text is " is_undefined(sociOidSoci)".
          clause = " is_undefined(" + attribute + ")";
      }
      else {
          Iterator it = result.iterator();
          while (it.hasNext()) {
              // Each element must be a Number and is written through intValue(), so the list holds
              // the int text of each oid.
              values = values + ((Number)it.next()).intValue();
              // The separator is added only when another element follows, so no trailing comma
              // appears.
              if (it.hasNext()) {
                  values = values + ", ";
              }
          }
          // Example: oids 10 and 20 for sociOidSoci give "( o.sociOidSoci IN LIST (10, 20 ) or
          // is_undefined (o.sociOidSoci) )". The or-branch keeps rows whose reference is unset.
          clause = "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
      }
      
      // The clause is returned without a leading AND; getSecurityClause inserts the joiner between
      // clauses.
      return clause;
    }
}
