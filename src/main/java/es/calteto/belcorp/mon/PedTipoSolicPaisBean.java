/*
 * Manages stored PedTipoSolicPaisData records and their per-language label rows through a Castor
 * JDO Database. Before persisting, create swaps each reference object the caller set for the
 * matching object loaded in the same Database. The label-aware update and remove also reconcile or
 * delete the GenDetaSiccData labels keyed by the entity name PED_TIPO_SOLIC_PAIS and the record
 * id. query builds an OQL filter from a from/to pair of DTOs, may append a structural-security
 * clause built from live id lookups, runs a paged query, and returns clones whose references come
 * from each referenced bean's own query.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.PedTipoSolicPaisData;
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
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Holds no instance fields, so each call depends only on its arguments, the user-property map and
 * any Database it opens itself. Calls share no state through the bean instance, and any instance
 * can serve any call.
 */
public class PedTipoSolicPaisBean implements SessionBean {

    /**
     * Diagnostic call: it writes the concrete class name to standard output and returns a message
     * containing it. It touches no database and needs no arguments.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }

    /**
     * Persists dto as a new record and returns dto.mmgGetPrimaryKey() after the create. Each
     * reference field set on dto is first swapped for the object loaded through this Database, so
     * db.create links the record to stored rows rather than to the caller's copies. A
     * MareException passes through as is. Any other failure, including a reference whose lookup
     * finds no row, surfaces as a RemoteException carrying the class name.
     */
    public Hashtable create(PedTipoSolicPaisData dto, HashMap mmgUserProperties) 
        throws RemoteException, MareException {
        // Declared outside the try so that finally can close it. It stays null if getDatabase
        // fails, and the null check in finally then skips the close.
        org.exolab.castor.jdo.Database db = null;

        try {
        	// Every lookup below runs on this Database, and db.create writes through it. finally
        	// closes it whether the create succeeds or fails.
        	db = JDOUtils.getDatabase();


            // Each reference block follows the same steps. It gets the referenced bean, asks it
            // for the OQL text and parameter vector that select its object, and releases the bean
            // with remove(). It then runs that query here and puts the first result back on dto.
            // Only non-null references are resolved; null ones stay null and are stored that way.
            if (dto.getPaisOidPais() != null) {
                SegPaisView localSegPaisViewRemote = (SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
                java.util.Hashtable oqlHT = localSegPaisViewRemote.getOQL(dto.getPaisOidPais());
                ((javax.ejb.EJBObject)localSegPaisViewRemote).remove();

                // The table holds the query text under the key "oql" and a Vector of bound values
                // under "parameters". Both must come from the same getOQL call, because $1, $2 and
                // so on in the text index into that vector in order.
                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                // elementAt(0) takes the first match. On an empty result it throws
                // ArrayIndexOutOfBoundsException, which the generic catch turns into a
                // RemoteException, so a reference to a missing row aborts the create before
                // db.create runs.
                dto.setPaisOidPais((es.calteto.belcorp.mso.SegPaisViewData) dtos.elementAt(0));
            }
            // tsolOidTipoSoli is resolved through PedTipoSolicView. Its query runs on the same
            // Database, so the object put back on dto belongs to the same session that will create
            // the record.
            if (dto.getTsolOidTipoSoli() != null) {
                PedTipoSolicView localPedTipoSolicViewRemote = (PedTipoSolicView) es.calteto.utils.EJBUtils.getEJB("PedTipoSolicViewBean");
                java.util.Hashtable oqlHT = localPedTipoSolicViewRemote.getOQL(dto.getTsolOidTipoSoli());
                ((javax.ejb.EJBObject)localPedTipoSolicViewRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setTsolOidTipoSoli((es.calteto.belcorp.mso.PedTipoSolicViewData) dtos.elementAt(0));
            }

            // The order of these lookups does not change the outcome, since each block replaces
            // only its own field. All of them must succeed before db.create is reached.
            if (dto.getFopaOidFormPago() != null) {
                BelFormaPago localBelFormaPagoRemote = (BelFormaPago) es.calteto.utils.EJBUtils.getEJB("BelFormaPagoBean");
                java.util.Hashtable oqlHT = localBelFormaPagoRemote.getOQL(dto.getFopaOidFormPago());
                ((javax.ejb.EJBObject)localBelFormaPagoRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setFopaOidFormPago((es.calteto.belcorp.mso.BelFormaPagoData) dtos.elementAt(0));
            }
            if (dto.getCactOidActi() != null) {
                CraActiv localCraActivRemote = (CraActiv) es.calteto.utils.EJBUtils.getEJB("CraActivBean");
                java.util.Hashtable oqlHT = localCraActivRemote.getOQL(dto.getCactOidActi());
                ((javax.ejb.EJBObject)localCraActivRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setCactOidActi((es.calteto.belcorp.mso.CraActivData) dtos.elementAt(0));
            }
            if (dto.getMoneOidMone() != null) {
                SegMoned localSegMonedRemote = (SegMoned) es.calteto.utils.EJBUtils.getEJB("SegMonedBean");
                java.util.Hashtable oqlHT = localSegMonedRemote.getOQL(dto.getMoneOidMone());
                ((javax.ejb.EJBObject)localSegMonedRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setMoneOidMone((es.calteto.belcorp.mso.SegMonedData) dtos.elementAt(0));
            }
            // tmalOidTipoMoviAsig, tmalOidTipoMoviRese and tmalOidTipoMoviFact all reference
            // BelTipoMovimAlmac objects. Each field gets its own bean lookup and query, so two of
            // them may resolve to the same stored object, loaded once per query.
            if (dto.getTmalOidTipoMoviAsig() != null) {
                BelTipoMovimAlmac localBelTipoMovimAlmacRemote = (BelTipoMovimAlmac) es.calteto.utils.EJBUtils.getEJB("BelTipoMovimAlmacBean");
                java.util.Hashtable oqlHT = localBelTipoMovimAlmacRemote.getOQL(dto.getTmalOidTipoMoviAsig());
                ((javax.ejb.EJBObject)localBelTipoMovimAlmacRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setTmalOidTipoMoviAsig((es.calteto.belcorp.mso.BelTipoMovimAlmacData) dtos.elementAt(0));
            }
            if (dto.getTmalOidTipoMoviRese() != null) {
                BelTipoMovimAlmac localBelTipoMovimAlmacRemote = (BelTipoMovimAlmac) es.calteto.utils.EJBUtils.getEJB("BelTipoMovimAlmacBean");
                java.util.Hashtable oqlHT = localBelTipoMovimAlmacRemote.getOQL(dto.getTmalOidTipoMoviRese());
                ((javax.ejb.EJBObject)localBelTipoMovimAlmacRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setTmalOidTipoMoviRese((es.calteto.belcorp.mso.BelTipoMovimAlmacData) dtos.elementAt(0));
            }
            if (dto.getTmalOidTipoMoviFact() != null) {
                BelTipoMovimAlmac localBelTipoMovimAlmacRemote = (BelTipoMovimAlmac) es.calteto.utils.EJBUtils.getEJB("BelTipoMovimAlmacBean");
                java.util.Hashtable oqlHT = localBelTipoMovimAlmacRemote.getOQL(dto.getTmalOidTipoMoviFact());
                ((javax.ejb.EJBObject)localBelTipoMovimAlmacRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setTmalOidTipoMoviFact((es.calteto.belcorp.mso.BelTipoMovimAlmacData) dtos.elementAt(0));
            }
            if (dto.getTidoOidTipoDocu() != null) {
                FacTipoDocum localFacTipoDocumRemote = (FacTipoDocum) es.calteto.utils.EJBUtils.getEJB("FacTipoDocumBean");
                java.util.Hashtable oqlHT = localFacTipoDocumRemote.getOQL(dto.getTidoOidTipoDocu());
                ((javax.ejb.EJBObject)localFacTipoDocumRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setTidoOidTipoDocu((es.calteto.belcorp.mso.FacTipoDocumData) dtos.elementAt(0));
            }

            if (dto.getAlmcOidAlma() != null) {
                BelAlmac localBelAlmacRemote = (BelAlmac) es.calteto.utils.EJBUtils.getEJB("BelAlmacBean");
                java.util.Hashtable oqlHT = localBelAlmacRemote.getOQL(dto.getAlmcOidAlma());
                ((javax.ejb.EJBObject)localBelAlmacRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setAlmcOidAlma((es.calteto.belcorp.mso.BelAlmacData) dtos.elementAt(0));
            }

            if (dto.getSociOidSoci() != null) {
                SegSocie localSegSocieRemote = (SegSocie) es.calteto.utils.EJBUtils.getEJB("SegSocieBean");
                java.util.Hashtable oqlHT = localSegSocieRemote.getOQL(dto.getSociOidSoci());
                ((javax.ejb.EJBObject)localSegSocieRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setSociOidSoci((es.calteto.belcorp.mso.SegSocieData) dtos.elementAt(0));
            }
            // tsolOidTipoCons points at a PedTipoSolicPaisView object and is resolved through that
            // view bean, in the same way as the other references.
            if (dto.getTsolOidTipoCons() != null) {
                PedTipoSolicPaisView localPedTipoSolicPaisViewRemote = (PedTipoSolicPaisView) es.calteto.utils.EJBUtils.getEJB("PedTipoSolicPaisViewBean");
                java.util.Hashtable oqlHT = localPedTipoSolicPaisViewRemote.getOQL(dto.getTsolOidTipoCons());
                ((javax.ejb.EJBObject)localPedTipoSolicPaisViewRemote).remove();

                java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), null);

                dto.setTsolOidTipoCons((es.calteto.belcorp.mso.PedTipoSolicPaisViewData) dtos.elementAt(0));
            }
            // The record is created only after every set reference has been replaced. The object
            // graph handed to Castor therefore contains loaded objects wherever a reference is
            // present.
            db.create(dto);
            // The key table is read after db.create so that it reflects the key the create
            // assigned or kept. The label-creating overload reads its "id" entry as a Long to link
            // the labels.
            Hashtable primaryKey = dto.mmgGetPrimaryKey();

            return primaryKey;
        } catch(MareException e){
        	throw e;
        } catch (Exception e) {
            // Any other exception, such as a failed lookup, a bad cast or a Castor error, becomes
            // a RemoteException. Its message is the bean's class name and its cause is the
            // original exception.
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            // A failure while closing throws a new RemoteException from finally. Under Java rules,
            // that replaces any exception or return value coming from the try block.
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                throw new RemoteException(this.getClass().getName(), ex);
            }
        }
    }

    /**
     * Creates the record, then one label row per element of dtosGenDetaSicc, each pointed at the
     * new record through entiPk. The record must come first because the labels need the key it
     * returns. Each element must be a GenDetaSiccData, or the cast fails and is wrapped as a
     * RemoteException. An empty vector creates only the record.
     */
    public Hashtable create(PedTipoSolicPaisData dto, Vector dtosGenDetaSicc, HashMap mmgUserProperties) 
        throws RemoteException, MareException {
        // The delegated create opens and closes its own Database. The labels below are then
        // written by the GenDetaSicc bean, not through that Database.
        Hashtable primaryKey = create(dto, mmgUserProperties);
        try {
            for(int i = 0; i < dtosGenDetaSicc.size(); i++) {
                es.calteto.belcorp.mso.GenDetaSiccData dtoGenDetaSicc = (es.calteto.belcorp.mso.GenDetaSiccData) dtosGenDetaSicc.elementAt(i);
                // The key is taken from the "id" entry as a Long. The labels' entity name,
                // attribute, language and text must already be set by the caller, since only
                // entiPk is assigned here.
                dtoGenDetaSicc.setEntiPk((Long) primaryKey.get("id"));
                // A fresh GenDetaSicc bean is obtained for each label and released right after its
                // create, so no bean handle outlives one iteration.
                GenDetaSicc localGenDetaSiccRemote = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");

                // mmgUserProperties is passed on unchanged to the label bean's create.
                localGenDetaSiccRemote.create(dtoGenDetaSicc, mmgUserProperties);
                ((javax.ejb.EJBObject)localGenDetaSiccRemote).remove();

            }
        } catch(MareException e){
        	throw e;
        } catch (Exception e) {
            // Failures in the label loop are wrapped the same way as in create. This method does
            // not undo the record that was already created above.
            throw new RemoteException(this.getClass().getName(), e);
        }

        return primaryKey;
    }

    /**
     * Writes dto's current field values through JDOUtils.update without opening a Database here
     * and without touching label rows. References are stored as the caller set them, with no
     * lookup like the one create performs.
     */
    public void update(PedTipoSolicPaisData dto) throws RemoteException, MareException {
        try {
            JDOUtils.update(dto);
        } catch(MareException e){
        	throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Updates the record and reconciles its label rows with dtosGenDetaSicc in one Database.
     * Incoming labels missing from storage are created, matching stored ones get the new text, and
     * stored ones absent from the vector are removed. Two labels match when attribute, entity
     * name, entity key and language are all equal.
     */
    public void update(PedTipoSolicPaisData dto, Vector dtosGenDetaSicc) 
        throws RemoteException, MareException {
        org.exolab.castor.jdo.Database db = null;
        // The key table is read before the Database is opened. Its "id" entry becomes the entiPk
        // of every incoming label in both loops.
        Hashtable primaryKey = dto.mmgGetPrimaryKey();
        try {
        	db = JDOUtils.getDatabase();

            // The record is updated on the same Database that the label queries, creates and
            // removals below use.
            JDOUtils.update(dto, db);

            // This probe has only the entity name and the record id set. GenDetaSicc.getOQL turns
            // it into the query for every label stored for this record.
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("PED_TIPO_SOLIC_PAIS");
            mmgGenDetaSiccData.setEntiPk(dto.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            ((javax.ejb.EJBObject)mmgGenDetaSicc).remove();

            // This snapshot is taken once, before any label is created. Labels added by the first
            // loop never appear in it, so the second loop cannot remove them.
            Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

            // found, currentGenDetaSiccData and newGenDetaSiccData are shared by both loops. Each
            // loop resets them where it needs a clean value.
            boolean found = false;
            GenDetaSiccData currentGenDetaSiccData = null;
            GenDetaSiccData newGenDetaSiccData = null;

            // Create the new labels or update the text of those already stored
            for (int i = 0; i < dtosGenDetaSicc.size(); i++) {
                // Worked case: stored labels are (atri A, es) and (atri B, es); incoming are (A,
                // es) with new text and (C, es). The first loop copies the new text onto the
                // stored A and creates C. The second loop keeps A and removes B.
                newGenDetaSiccData = (GenDetaSiccData) dtosGenDetaSicc.elementAt(i);
                newGenDetaSiccData.setEntiPk((Long) primaryKey.get("id"));
                // The incoming language reference is replaced by the SegIdiomData loaded here, so
                // the comparison and any create use the loaded object. An unknown language makes
                // elementAt(0) fail, and the whole update ends in a RemoteException.
                SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
                ((javax.ejb.EJBObject)mmgSegIdiom).remove();

                Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
                newGenDetaSiccData.setIdioOidIdio((SegIdiomData) result.elementAt(0));
                // Resetting found for each incoming label is required. A leftover true would send
                // a non-matching label into the else branch and overwrite the text of whichever
                // stored label the inner loop stopped on.
                found = false;
                currentGenDetaSiccData = null;
                // This is a linear search that compares each incoming label with every stored one.
                // The work grows with the product of the two counts.
                for (int j = 0; j < currentGenDetasSicc.size(); j++) {
                    currentGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(j);
                    // The getters are called on the stored label, so a stored label with a null
                    // attribute, entity or key fails with NullPointerException. A null on the
                    // incoming side only makes the test false, and that label is then created.
                    // Incoming labels need their entity name set by the caller.
                    if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && 
                        currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) && 
                        currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) && 
                        currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
                        // break leaves currentGenDetaSiccData on the matching stored label, which
                        // the else branch below then edits.
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // A label with no stored twin is created as a new row through this Database.
                    db.create(newGenDetaSiccData);
                } else {
                    // For a match only the text is copied. The stored object keeps its own key and
                    // language, and the change is made on the object this Database loaded.
                    currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());

                }
            }

            // Remove the stored labels that are no longer present
            for (int i = 0; i < currentGenDetasSicc.size(); i++) {
                // In the second pass over the stored labels, any label that no incoming label
                // matches is deleted.
                currentGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(i);
                found = false;
                // This is the same four-field test as in the first loop, run in the opposite
                // direction.
                for (int j = 0; j < dtosGenDetaSicc.size(); j++) {
                    newGenDetaSiccData = (GenDetaSiccData) dtosGenDetaSicc.elementAt(j);
                    // Assigns the same entiPk as the first loop, so this comparison sees the
                    // record's key on every incoming label.
                    newGenDetaSiccData.setEntiPk((Long) primaryKey.get("id"));
                    if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && 
                        currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) && 
                        currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) && 
                        currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // Removal works on the object loaded by the earlier query in this Database.
                    // With an empty dtosGenDetaSicc, every stored label of the record is removed.
                    db.remove(currentGenDetaSiccData);
                }
            }
        } catch(MareException e){
        	throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                throw new RemoteException(this.getClass().getName(), ex);
            }
        }
    }

    /**
     * Deletes the record's labels and then the record itself, all through one Database. The
     * caller's dto supplies only its id and primary key; the object actually removed is reloaded
     * here.
     */
    public void remove(PedTipoSolicPaisData dto) throws RemoteException, MareException {
        Database db = null;
        try {
        	db = JDOUtils.getDatabase();
            // This is the same probe as in update: the entity name plus the record id selects
            // every label of this record.
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("PED_TIPO_SOLIC_PAIS");
            mmgGenDetaSiccData.setEntiPk(dto.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            ((javax.ejb.EJBObject)mmgGenDetaSicc).remove();

            // The label query runs on the same Database that later removes both the labels and the
            // record.
            Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
            GenDetaSiccData finder = null;
            // Labels are removed first, one db.remove per loaded label. Zero labels simply skips
            // the loop.
            for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
                finder = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
                db.remove(finder);
            }
            // A fresh DTO that carries only the primary key makes getOQLWhere filter on the key
            // alone. The caller's other field values therefore cannot narrow or break the lookup.
            Hashtable primaryKey = dto.mmgGetPrimaryKey();
            dto = new PedTipoSolicPaisData();
            dto.mmgSetPrimaryKey(primaryKey);
            // getOQL(dto) builds the fixed SELECT plus the key-only exact-match filter.
            java.util.Hashtable oqlHT = getOQL(dto);
            java.util.Vector dtos = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"));

            // The instance removed is the one just loaded through db. If no row has that key,
            // elementAt(0) fails and the method ends in a RemoteException after the label removals
            // were already issued.
            dto = (es.calteto.belcorp.mso.PedTipoSolicPaisData) dtos.elementAt(0);
            db.remove(dto);
        } catch(MareException e){
        	throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                throw new RemoteException(this.getClass().getName(), ex);
            }
        }
    }

    /**
     * Removes the elements in order through remove(PedTipoSolicPaisData), so each gets its own
     * Database. An exception stops the loop, and elements already handled are not revisited. Every
     * element must be a PedTipoSolicPaisData.
     */
    public void remove(Vector dtos) throws RemoteException, MareException {
        for(int i = 0; i < dtos.size(); i++) {
            PedTipoSolicPaisData dto = (PedTipoSolicPaisData) dtos.elementAt(i);
            remove(dto);
        }
    }

    /**
     * Convenience form that requests the first page with a page size of Integer.MAX_VALUE, which
     * returns every match on one page. Structural security is applied.
     */
    public Vector query(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo, HashMap mmgUserProperties) 
        throws RemoteException, MareException {
    	return query(dtoFrom, dtoTo, mmgUserProperties, 1, Integer.MAX_VALUE);
    }

    /**
     * A null mmgApplyStructuralSecurity counts as true, so security is skipped only when the
     * caller passes Boolean.FALSE.
     */
    public Vector query(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo, HashMap mmgUserProperties, Boolean mmgApplyStructuralSecurity) 
    	throws RemoteException, MareException {
    	return query(dtoFrom, dtoTo, mmgUserProperties, 1, Integer.MAX_VALUE, mmgApplyStructuralSecurity==null?true:mmgApplyStructuralSecurity.booleanValue());
    }

    /**
     * Paged form that always applies structural security.
     */
    public Vector query(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo, HashMap mmgUserProperties, int requestedPage, int pageSize) 
    	throws RemoteException, MareException {
    		return query(dtoFrom, dtoTo, mmgUserProperties, requestedPage, pageSize, true);
    }

    /**
     * Core query. It builds the OQL from the from/to pair, adding the security clause when
     * requested, and runs it with the paging arguments. It then returns a new Vector of clones of
     * the loaded rows, in which each non-null reference is replaced by the first object the
     * referenced bean's own query returns for it.
     */
    public Vector query(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo, HashMap mmgUserProperties, int requestedPage, int pageSize, boolean mmgApplyStructuralSecurity) 
        throws RemoteException, MareException {
        Database db = null;
        Vector result = null;

        try {
        	db = JDOUtils.getDatabase();

            // mmgUserProperties goes into getOQL because the security clause needs the user id and
            // country id for its lookups.
            java.util.Hashtable oqlHT = getOQL(dtoFrom, dtoTo, mmgUserProperties, mmgApplyStructuralSecurity);

            // requestedPage and pageSize are handed to JDOUtils.query together with the user
            // properties. The Vector returned holds the loaded PedTipoSolicPaisData rows of that
            // page.
            result = JDOUtils.query(db, (String) oqlHT.get("oql"), (java.util.Vector) oqlHT.get("parameters"), mmgUserProperties, requestedPage, pageSize);

            //Nuevo dto para insertar y devolver
            Vector v = new Vector();

            // Iterates only the rows of the requested page. An empty page leaves v empty, and an
            // empty Vector is returned.
            for(int i=0; i<result.size(); i++){
                //Cogemos el n registro
                PedTipoSolicPaisData d = (PedTipoSolicPaisData)result.elementAt(i);
                GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                ((javax.ejb.EJBObject)mmgGenDetaSiccWithDefault).remove();

                // Replacements are made on a clone. The row loaded through db keeps its own
                // references, and only the returned objects carry the enriched ones.
                PedTipoSolicPaisData dpostl = (PedTipoSolicPaisData)d.clone();

                // Each enrichment block skips null references, so a clone's null references stay
                // null. A new bean is obtained for every set reference of every row.
                if (d.getPaisOidPais() != null) {
                    SegPaisView localSegPaisViewRemote = (SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
                    // The same reference is passed as both the lower and the upper bound, and the
                    // security flag is forwarded. The referenced object is therefore fetched under
                    // the same rules as this query.
                    java.util.Vector postl = localSegPaisViewRemote.query(d.getPaisOidPais(), d.getPaisOidPais(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localSegPaisViewRemote).remove();

                    // When the referenced bean returns nothing, for example because its own
                    // security filter excludes the object, the clone keeps the reference as
                    // loaded. Unlike create, this does not fail.
                    if (postl.size() > 0) {
                        dpostl.setPaisOidPais((es.calteto.belcorp.mso.SegPaisViewData)postl.elementAt(0));
                    }
                }
                if (d.getTsolOidTipoSoli() != null) {
                    PedTipoSolicView localPedTipoSolicViewRemote = (PedTipoSolicView) es.calteto.utils.EJBUtils.getEJB("PedTipoSolicViewBean");
                    java.util.Vector postl = localPedTipoSolicViewRemote.query(d.getTsolOidTipoSoli(), d.getTsolOidTipoSoli(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localPedTipoSolicViewRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setTsolOidTipoSoli((es.calteto.belcorp.mso.PedTipoSolicViewData)postl.elementAt(0));
                    }
                }
                if (d.getFopaOidFormPago() != null) {
                    BelFormaPago localBelFormaPagoRemote = (BelFormaPago) es.calteto.utils.EJBUtils.getEJB("BelFormaPagoBean");
                    java.util.Vector postl = localBelFormaPagoRemote.query(d.getFopaOidFormPago(), d.getFopaOidFormPago(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localBelFormaPagoRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setFopaOidFormPago((es.calteto.belcorp.mso.BelFormaPagoData)postl.elementAt(0));
                    }
                }
                if (d.getCactOidActi() != null) {
                    CraActiv localCraActivRemote = (CraActiv) es.calteto.utils.EJBUtils.getEJB("CraActivBean");
                    java.util.Vector postl = localCraActivRemote.query(d.getCactOidActi(), d.getCactOidActi(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localCraActivRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setCactOidActi((es.calteto.belcorp.mso.CraActivData)postl.elementAt(0));
                    }
                }
                if (d.getMoneOidMone() != null) {
                    SegMoned localSegMonedRemote = (SegMoned) es.calteto.utils.EJBUtils.getEJB("SegMonedBean");
                    java.util.Vector postl = localSegMonedRemote.query(d.getMoneOidMone(), d.getMoneOidMone(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localSegMonedRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setMoneOidMone((es.calteto.belcorp.mso.SegMonedData)postl.elementAt(0));
                    }
                }
                // The three movement-type references use the same bean type but separate lookups.
                // Each keeps its loaded value when its own query returns nothing.
                if (d.getTmalOidTipoMoviAsig() != null) {
                    BelTipoMovimAlmac localBelTipoMovimAlmacRemote = (BelTipoMovimAlmac) es.calteto.utils.EJBUtils.getEJB("BelTipoMovimAlmacBean");
                    java.util.Vector postl = localBelTipoMovimAlmacRemote.query(d.getTmalOidTipoMoviAsig(), d.getTmalOidTipoMoviAsig(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localBelTipoMovimAlmacRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setTmalOidTipoMoviAsig((es.calteto.belcorp.mso.BelTipoMovimAlmacData)postl.elementAt(0));
                    }
                }
                if (d.getTmalOidTipoMoviRese() != null) {
                    BelTipoMovimAlmac localBelTipoMovimAlmacRemote = (BelTipoMovimAlmac) es.calteto.utils.EJBUtils.getEJB("BelTipoMovimAlmacBean");
                    java.util.Vector postl = localBelTipoMovimAlmacRemote.query(d.getTmalOidTipoMoviRese(), d.getTmalOidTipoMoviRese(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localBelTipoMovimAlmacRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setTmalOidTipoMoviRese((es.calteto.belcorp.mso.BelTipoMovimAlmacData)postl.elementAt(0));
                    }
                }
                if (d.getTmalOidTipoMoviFact() != null) {
                    BelTipoMovimAlmac localBelTipoMovimAlmacRemote = (BelTipoMovimAlmac) es.calteto.utils.EJBUtils.getEJB("BelTipoMovimAlmacBean");
                    java.util.Vector postl = localBelTipoMovimAlmacRemote.query(d.getTmalOidTipoMoviFact(), d.getTmalOidTipoMoviFact(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localBelTipoMovimAlmacRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setTmalOidTipoMoviFact((es.calteto.belcorp.mso.BelTipoMovimAlmacData)postl.elementAt(0));
                    }
                }
                if (d.getTidoOidTipoDocu() != null) {
                    FacTipoDocum localFacTipoDocumRemote = (FacTipoDocum) es.calteto.utils.EJBUtils.getEJB("FacTipoDocumBean");
                    java.util.Vector postl = localFacTipoDocumRemote.query(d.getTidoOidTipoDocu(), d.getTidoOidTipoDocu(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localFacTipoDocumRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setTidoOidTipoDocu((es.calteto.belcorp.mso.FacTipoDocumData)postl.elementAt(0));
                    }
                }

                // almcOidAlma and sociOidSoci follow the same rule. Every set reference costs one
                // bean acquisition and one query per row, so a page of 20 rows with 5 set
                // references each issues 100 such queries.
                if (d.getAlmcOidAlma() != null) {
                    BelAlmac localBelAlmacRemote = (BelAlmac) es.calteto.utils.EJBUtils.getEJB("BelAlmacBean");
                    java.util.Vector postl = localBelAlmacRemote.query(d.getAlmcOidAlma(), d.getAlmcOidAlma(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localBelAlmacRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setAlmcOidAlma((es.calteto.belcorp.mso.BelAlmacData)postl.elementAt(0));
                    }
                }

                if (d.getSociOidSoci() != null) {
                    SegSocie localSegSocieRemote = (SegSocie) es.calteto.utils.EJBUtils.getEJB("SegSocieBean");
                    java.util.Vector postl = localSegSocieRemote.query(d.getSociOidSoci(), d.getSociOidSoci(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localSegSocieRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setSociOidSoci((es.calteto.belcorp.mso.SegSocieData)postl.elementAt(0));
                    }
                }
                // tsolOidTipoCons is enriched through the PedTipoSolicPaisView bean, in the same
                // way as the other references.
                if (d.getTsolOidTipoCons() != null) {
                    PedTipoSolicPaisView localPedTipoSolicPaisViewRemote = (PedTipoSolicPaisView) es.calteto.utils.EJBUtils.getEJB("PedTipoSolicPaisViewBean");
                    java.util.Vector postl = localPedTipoSolicPaisViewRemote.query(d.getTsolOidTipoCons(), d.getTsolOidTipoCons(), mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));
                    ((javax.ejb.EJBObject)localPedTipoSolicPaisViewRemote).remove();

                    if (postl.size() > 0) {
                        dpostl.setTsolOidTipoCons((es.calteto.belcorp.mso.PedTipoSolicPaisViewData)postl.elementAt(0));
                    }
                }
                // Clones are added in the order of the paged result, so the returned Vector keeps
                // that order.
                v.add(dpostl);
            }    
            //Devolvemos los nuevo datos
            result = v;
        } catch(MareException e){
        	throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                throw new RemoteException(this.getClass().getName(), ex);
            }
        }
        // On a normal run this returns the Vector of clones, possibly empty. Any failure leaves
        // through one of the catch or finally throws instead.
        return result;
    }

    /**
     * Boxed paging form: a null page becomes 1 and a null size becomes Integer.MAX_VALUE before
     * delegating. The delegate then applies structural security.
     */
    public Vector query(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo, 
                        HashMap mmgUserProperties, Integer requestedPage, 
                        Integer pageSize) throws RemoteException, MareException {
        if(requestedPage == null) requestedPage = new Integer(1);
        if(pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
        
        return query(dtoFrom, dtoTo, mmgUserProperties, requestedPage.intValue(), pageSize.intValue());
    }
    
    /**
     * Uses the same null defaults for page and size, and treats a null security flag as true.
     */
    public Vector query(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo, 
                        HashMap mmgUserProperties, Integer requestedPage, 
                        Integer pageSize, Boolean mmgApplyStructuralSecurity) throws RemoteException,
                        MareException {
        if(requestedPage == null) requestedPage = new Integer(1);
        if(pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
    
        return query(dtoFrom, dtoTo, mmgUserProperties, requestedPage.intValue(), pageSize.intValue(), mmgApplyStructuralSecurity==null?true:mmgApplyStructuralSecurity.booleanValue());
    }



    /**
     * Container lifecycle callbacks. The bean keeps no fields or resources between calls, so
     * activation, passivation, creation, removal and the session context need no handling.
     */
    public void ejbActivate() throws RemoteException {
    }

    public void ejbCreate() throws RemoteException {
    }

    public void ejbPassivate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }

    public void setSessionContext(SessionContext ctx) throws RemoteException {
    }

    /**
     * Fixed projection over every PedTipoSolicPaisData object, with the alias o. Every filter and
     * security condition refers to fields through that alias.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer("");

        oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.PedTipoSolicPaisData o ");

        return oql.toString();
    }

    /**
     * Returns an empty string, so no ordering clause is appended. Row order, and so which rows
     * fall on a given page, is whatever the query returns.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer("");

        return oql.toString();
    }

    /**
     * Builds an exact-match filter from every non-null field of dto, joined with AND. It returns
     * the text under "oql" and the bound values under "parameters". An all-null dto yields an
     * empty filter and matches every row.
     */
    public Hashtable getOQLWhere(PedTipoSolicPaisData dto) {
        java.lang.StringBuffer oql = new java.lang.StringBuffer("");
        java.util.Vector parameters = new java.util.Vector();
        // hasWhere decides whether the next condition opens with WHERE or continues with AND.
        // paramCount numbers placeholders from $1, so $n binds to the nth element added to
        // parameters.
        boolean hasWhere = false;
        int paramCount = 1;

        if (dto.getId() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            // Example: with id null, paisOidPais set to P and indComi set to C, the text becomes "
            // WHERE o.paisOidPais=$1 AND o.indComi=$2" and parameters is [P, C]. Each block must
            // append its condition and its value together, or placeholders and values fall out of
            // step.
            oql.append(new StringBuffer("o.id=$").append(paramCount).toString());
            parameters.add(dto.getId());
            paramCount++;
        }

        // Reference fields are compared as objects, so the bound value is the referenced data
        // object itself.
        if (dto.getPaisOidPais() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.paisOidPais=$").append(paramCount).toString());
            parameters.add(dto.getPaisOidPais());
            paramCount++;
        }

        if (dto.getTsolOidTipoSoli() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.tsolOidTipoSoli=$").append(paramCount).toString());
            parameters.add(dto.getTsolOidTipoSoli());
            paramCount++;
        }

        // Count and indicator fields such as numSoliLote and indSujeFlet are matched with = in the
        // same way as the references, each adding exactly one placeholder and one value.
        if (dto.getNumSoliLote() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.numSoliLote=$").append(paramCount).toString());
            parameters.add(dto.getNumSoliLote());
            paramCount++;
        }

        if (dto.getNumUnidAlar() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.numUnidAlar=$").append(paramCount).toString());
            parameters.add(dto.getNumUnidAlar());
            paramCount++;
        }

        if (dto.getFopaOidFormPago() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.fopaOidFormPago=$").append(paramCount).toString());
            parameters.add(dto.getFopaOidFormPago());
            paramCount++;
        }

        if (dto.getIndSujeFlet() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.indSujeFlet=$").append(paramCount).toString());
            parameters.add(dto.getIndSujeFlet());
            paramCount++;
        }

        if (dto.getIndReseStoc() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.indReseStoc=$").append(paramCount).toString());
            parameters.add(dto.getIndReseStoc());
            paramCount++;
        }

        if (dto.getIndPermReve() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.indPermReve=$").append(paramCount).toString());
            parameters.add(dto.getIndPermReve());
            paramCount++;
        }

        if (dto.getIndPediPrue() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.indPediPrue=$").append(paramCount).toString());
            parameters.add(dto.getIndPediPrue());
            paramCount++;
        }

        if (dto.getIndComi() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.indComi=$").append(paramCount).toString());
            parameters.add(dto.getIndComi());
            paramCount++;
        }

        if (dto.getIndVentInteSab14() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.indVentInteSab14=$").append(paramCount).toString());
            parameters.add(dto.getIndVentInteSab14());
            paramCount++;
        }

        if (dto.getCactOidActi() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.cactOidActi=$").append(paramCount).toString());
            parameters.add(dto.getCactOidActi());
            paramCount++;
        }

        if (dto.getMoneOidMone() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.moneOidMone=$").append(paramCount).toString());
            parameters.add(dto.getMoneOidMone());
            paramCount++;
        }

        if (dto.getTmalOidTipoMoviAsig() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.tmalOidTipoMoviAsig=$").append(paramCount).toString());
            parameters.add(dto.getTmalOidTipoMoviAsig());
            paramCount++;
        }

        if (dto.getTmalOidTipoMoviRese() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.tmalOidTipoMoviRese=$").append(paramCount).toString());
            parameters.add(dto.getTmalOidTipoMoviRese());
            paramCount++;
        }

        if (dto.getTmalOidTipoMoviFact() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.tmalOidTipoMoviFact=$").append(paramCount).toString());
            parameters.add(dto.getTmalOidTipoMoviFact());
            paramCount++;
        }

        if (dto.getTidoOidTipoDocu() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.tidoOidTipoDocu=$").append(paramCount).toString());
            parameters.add(dto.getTidoOidTipoDocu());
            paramCount++;
        }
        if (dto.getIndPermUnio() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.indPermUnio=$").append(paramCount).toString());
            parameters.add(dto.getIndPermUnio());
            paramCount++;
        }

        if (dto.getIndPediGtZona() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.indPediGtZona=$").append(paramCount).toString());
            parameters.add(dto.getIndPediGtZona());
            paramCount++;
        }

        if (dto.getIndCambVentBel() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.indCambVentBel=$").append(paramCount).toString());
            parameters.add(dto.getIndCambVentBel());
            paramCount++;
        }

        if (dto.getAlmcOidAlma() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.almcOidAlma=$").append(paramCount).toString());
            parameters.add(dto.getAlmcOidAlma());
            paramCount++;
        }

        if (dto.getSociOidSoci() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.sociOidSoci=$").append(paramCount).toString());
            parameters.add(dto.getSociOidSoci());
            paramCount++;
        }
        // valGlos is the only field tested with LIKE, and an empty string is ignored just like
        // null. Any pattern characters come from the value as given.
        if (dto.getValGlos() != null && !dto.getValGlos().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere=true;
            oql.append("o.valGlos LIKE $" + paramCount);
            parameters.add(dto.getValGlos());
            paramCount++;
        }

        if (dto.getTsolOidTipoCons() != null) {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append(new StringBuffer("o.tsolOidTipoCons=$").append(paramCount).toString());
            parameters.add(dto.getTsolOidTipoCons());
            paramCount++;
        }


        // Every caller reads the result back through this key pair, "oql" and "parameters".
        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Builds a range filter from two DTOs, field by field. When both bounds are set and equal, one
     * equality test is emitted. Otherwise a set lower bound gives >= and a set upper bound gives
     * <=, and a field null on both sides adds nothing. Conditions are joined with AND and numbered
     * across all fields.
     */
    public Hashtable getOQLWhereFromTo(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo) {
        java.lang.StringBuffer oql = new java.lang.StringBuffer("");
        java.util.Vector parameters = new java.util.Vector();
        boolean hasWhere = false;
        int paramCount = 1;

        // Example: from.id 5 and to.id 5 give " WHERE o.id = $1" with [5]. from.id 3 and to.id 9
        // give " WHERE o.id>=$1 AND o.id<=$2" with [3, 9]. Only to.id 9 gives " WHERE o.id<=$1"
        // with [9].
        if ((dtoFrom.getId() != null) && (dtoTo.getId() != null) && (dtoFrom.getId().equals(dtoTo.getId()))) {
            if (dtoFrom.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.id = $").append(paramCount).toString());
                // Here paramCount is increased before the value is added, the reverse of
                // getOQLWhere. The placeholder has already been written, so $n still pairs with
                // the nth parameter.
                paramCount++;
                parameters.add(dtoFrom.getId());
            }
        } else {
            if (dtoFrom.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.id>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getId());
            }

            if (dtoTo.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.id<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getId());
            }
        }

        // Reference fields follow the same equality-or-range rule as scalar fields. The bound
        // values are the referenced data objects taken from dtoFrom or dtoTo.
        if ((dtoFrom.getPaisOidPais() != null) && (dtoTo.getPaisOidPais() != null) && (dtoFrom.getPaisOidPais().equals(dtoTo.getPaisOidPais()))) {
            if (dtoFrom.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.paisOidPais = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getPaisOidPais());
            }
        } else {
            if (dtoFrom.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.paisOidPais>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getPaisOidPais());
            }

            if (dtoTo.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.paisOidPais<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getPaisOidPais());
            }
        }

        if ((dtoFrom.getTsolOidTipoSoli() != null) && (dtoTo.getTsolOidTipoSoli() != null) && (dtoFrom.getTsolOidTipoSoli().equals(dtoTo.getTsolOidTipoSoli()))) {
            if (dtoFrom.getTsolOidTipoSoli() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoSoli = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTsolOidTipoSoli());
            }
        } else {
            if (dtoFrom.getTsolOidTipoSoli() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoSoli>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTsolOidTipoSoli());
            }

            if (dtoTo.getTsolOidTipoSoli() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoSoli<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTsolOidTipoSoli());
            }
        }

        if ((dtoFrom.getNumSoliLote() != null) && (dtoTo.getNumSoliLote() != null) && (dtoFrom.getNumSoliLote().equals(dtoTo.getNumSoliLote()))) {
            if (dtoFrom.getNumSoliLote() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numSoliLote = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getNumSoliLote());
            }
        } else {
            if (dtoFrom.getNumSoliLote() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numSoliLote>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getNumSoliLote());
            }

            if (dtoTo.getNumSoliLote() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numSoliLote<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getNumSoliLote());
            }
        }

        if ((dtoFrom.getNumUnidAlar() != null) && (dtoTo.getNumUnidAlar() != null) && (dtoFrom.getNumUnidAlar().equals(dtoTo.getNumUnidAlar()))) {
            if (dtoFrom.getNumUnidAlar() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numUnidAlar = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getNumUnidAlar());
            }
        } else {
            if (dtoFrom.getNumUnidAlar() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numUnidAlar>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getNumUnidAlar());
            }

            if (dtoTo.getNumUnidAlar() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numUnidAlar<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getNumUnidAlar());
            }
        }

        if ((dtoFrom.getFopaOidFormPago() != null) && (dtoTo.getFopaOidFormPago() != null) && (dtoFrom.getFopaOidFormPago().equals(dtoTo.getFopaOidFormPago()))) {
            if (dtoFrom.getFopaOidFormPago() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.fopaOidFormPago = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getFopaOidFormPago());
            }
        } else {
            if (dtoFrom.getFopaOidFormPago() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.fopaOidFormPago>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getFopaOidFormPago());
            }

            if (dtoTo.getFopaOidFormPago() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.fopaOidFormPago<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getFopaOidFormPago());
            }
        }

        if ((dtoFrom.getIndSujeFlet() != null) && (dtoTo.getIndSujeFlet() != null) && (dtoFrom.getIndSujeFlet().equals(dtoTo.getIndSujeFlet()))) {
            if (dtoFrom.getIndSujeFlet() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indSujeFlet = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndSujeFlet());
            }
        } else {
            if (dtoFrom.getIndSujeFlet() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indSujeFlet>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndSujeFlet());
            }

            if (dtoTo.getIndSujeFlet() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indSujeFlet<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndSujeFlet());
            }
        }

        if ((dtoFrom.getIndReseStoc() != null) && (dtoTo.getIndReseStoc() != null) && (dtoFrom.getIndReseStoc().equals(dtoTo.getIndReseStoc()))) {
            if (dtoFrom.getIndReseStoc() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indReseStoc = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndReseStoc());
            }
        } else {
            if (dtoFrom.getIndReseStoc() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indReseStoc>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndReseStoc());
            }

            if (dtoTo.getIndReseStoc() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indReseStoc<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndReseStoc());
            }
        }

        if ((dtoFrom.getIndPermReve() != null) && (dtoTo.getIndPermReve() != null) && (dtoFrom.getIndPermReve().equals(dtoTo.getIndPermReve()))) {
            if (dtoFrom.getIndPermReve() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPermReve = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPermReve());
            }
        } else {
            if (dtoFrom.getIndPermReve() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPermReve>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPermReve());
            }

            if (dtoTo.getIndPermReve() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPermReve<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndPermReve());
            }
        }

        if ((dtoFrom.getIndPediPrue() != null) && (dtoTo.getIndPediPrue() != null) && (dtoFrom.getIndPediPrue().equals(dtoTo.getIndPediPrue()))) {
            if (dtoFrom.getIndPediPrue() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPediPrue = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPediPrue());
            }
        } else {
            if (dtoFrom.getIndPediPrue() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPediPrue>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPediPrue());
            }

            if (dtoTo.getIndPediPrue() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPediPrue<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndPediPrue());
            }
        }

        if ((dtoFrom.getIndComi() != null) && (dtoTo.getIndComi() != null) && (dtoFrom.getIndComi().equals(dtoTo.getIndComi()))) {
            if (dtoFrom.getIndComi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indComi = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndComi());
            }
        } else {
            if (dtoFrom.getIndComi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indComi>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndComi());
            }

            if (dtoTo.getIndComi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indComi<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndComi());
            }
        }

        if ((dtoFrom.getIndVentInteSab14() != null) && (dtoTo.getIndVentInteSab14() != null) && (dtoFrom.getIndVentInteSab14().equals(dtoTo.getIndVentInteSab14()))) {
            if (dtoFrom.getIndVentInteSab14() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indVentInteSab14 = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndVentInteSab14());
            }
        } else {
            if (dtoFrom.getIndVentInteSab14() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indVentInteSab14>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndVentInteSab14());
            }

            if (dtoTo.getIndVentInteSab14() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indVentInteSab14<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndVentInteSab14());
            }
        }

        if ((dtoFrom.getCactOidActi() != null) && (dtoTo.getCactOidActi() != null) && (dtoFrom.getCactOidActi().equals(dtoTo.getCactOidActi()))) {
            if (dtoFrom.getCactOidActi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.cactOidActi = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getCactOidActi());
            }
        } else {
            if (dtoFrom.getCactOidActi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.cactOidActi>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getCactOidActi());
            }

            if (dtoTo.getCactOidActi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.cactOidActi<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getCactOidActi());
            }
        }

        if ((dtoFrom.getMoneOidMone() != null) && (dtoTo.getMoneOidMone() != null) && (dtoFrom.getMoneOidMone().equals(dtoTo.getMoneOidMone()))) {
            if (dtoFrom.getMoneOidMone() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.moneOidMone = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getMoneOidMone());
            }
        } else {
            if (dtoFrom.getMoneOidMone() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.moneOidMone>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getMoneOidMone());
            }

            if (dtoTo.getMoneOidMone() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.moneOidMone<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getMoneOidMone());
            }
        }

        if ((dtoFrom.getTmalOidTipoMoviAsig() != null) && (dtoTo.getTmalOidTipoMoviAsig() != null) && (dtoFrom.getTmalOidTipoMoviAsig().equals(dtoTo.getTmalOidTipoMoviAsig()))) {
            if (dtoFrom.getTmalOidTipoMoviAsig() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviAsig = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviAsig());
            }
        } else {
            if (dtoFrom.getTmalOidTipoMoviAsig() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviAsig>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviAsig());
            }

            if (dtoTo.getTmalOidTipoMoviAsig() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviAsig<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTmalOidTipoMoviAsig());
            }
        }

        if ((dtoFrom.getTmalOidTipoMoviRese() != null) && (dtoTo.getTmalOidTipoMoviRese() != null) && (dtoFrom.getTmalOidTipoMoviRese().equals(dtoTo.getTmalOidTipoMoviRese()))) {
            if (dtoFrom.getTmalOidTipoMoviRese() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviRese = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviRese());
            }
        } else {
            if (dtoFrom.getTmalOidTipoMoviRese() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviRese>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviRese());
            }

            if (dtoTo.getTmalOidTipoMoviRese() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviRese<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTmalOidTipoMoviRese());
            }
        }

        if ((dtoFrom.getTmalOidTipoMoviFact() != null) && (dtoTo.getTmalOidTipoMoviFact() != null) && (dtoFrom.getTmalOidTipoMoviFact().equals(dtoTo.getTmalOidTipoMoviFact()))) {
            if (dtoFrom.getTmalOidTipoMoviFact() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviFact = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviFact());
            }
        } else {
            if (dtoFrom.getTmalOidTipoMoviFact() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviFact>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviFact());
            }

            if (dtoTo.getTmalOidTipoMoviFact() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviFact<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTmalOidTipoMoviFact());
            }
        }

        if ((dtoFrom.getTidoOidTipoDocu() != null) && (dtoTo.getTidoOidTipoDocu() != null) && (dtoFrom.getTidoOidTipoDocu().equals(dtoTo.getTidoOidTipoDocu()))) {
            if (dtoFrom.getTidoOidTipoDocu() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTidoOidTipoDocu());
            }
        } else {
            if (dtoFrom.getTidoOidTipoDocu() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTidoOidTipoDocu());
            }

            if (dtoTo.getTidoOidTipoDocu() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTidoOidTipoDocu());
            }
        }
        // indPermUnio, indPediGtZona, indCambVentBel, almcOidAlma and sociOidSoci follow the same
        // rule. For example, a from value X with a null to value gives only o.indPermUnio>=$n with
        // X bound.
        if ((dtoFrom.getIndPermUnio() != null) && (dtoTo.getIndPermUnio() != null) && (dtoFrom.getIndPermUnio().equals(dtoTo.getIndPermUnio())))
        {
            if (dtoFrom.getIndPermUnio() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPermUnio = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPermUnio());
            }
        } else {
            if (dtoFrom.getIndPermUnio() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPermUnio>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPermUnio());
            }
            if (dtoTo.getIndPermUnio() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPermUnio<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndPermUnio());
            }
        }

        if ((dtoFrom.getIndPediGtZona() != null) && (dtoTo.getIndPediGtZona() != null) && (dtoFrom.getIndPediGtZona().equals(dtoTo.getIndPediGtZona()))) {
            if (dtoFrom.getIndPediGtZona() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPediGtZona = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPediGtZona());
            }
        } else {
            if (dtoFrom.getIndPediGtZona() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPediGtZona>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPediGtZona());
            }
            if (dtoTo.getIndPediGtZona() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPediGtZona<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndPediGtZona());
            }
        }

        if ((dtoFrom.getIndCambVentBel() != null) && (dtoTo.getIndCambVentBel() != null) && (dtoFrom.getIndCambVentBel().equals(dtoTo.getIndCambVentBel()))) {
            if (dtoFrom.getIndCambVentBel() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indCambVentBel = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndCambVentBel());
            }
        } else {
            if (dtoFrom.getIndCambVentBel() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indCambVentBel>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndCambVentBel());
            }
            if (dtoTo.getIndCambVentBel() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indCambVentBel<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndCambVentBel());
            }
        }

        if ((dtoFrom.getAlmcOidAlma() != null) && (dtoTo.getAlmcOidAlma() != null) && (dtoFrom.getAlmcOidAlma().equals(dtoTo.getAlmcOidAlma()))) {
            if (dtoFrom.getAlmcOidAlma() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.almcOidAlma = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getAlmcOidAlma());
            }
        } else {
            if (dtoFrom.getAlmcOidAlma() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.almcOidAlma>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getAlmcOidAlma());
            }
            if (dtoTo.getAlmcOidAlma() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.almcOidAlma<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getAlmcOidAlma());
            }
        }

        if ((dtoFrom.getSociOidSoci() != null) && (dtoTo.getSociOidSoci() != null) && (dtoFrom.getSociOidSoci().equals(dtoTo.getSociOidSoci())))
        {
            if (dtoFrom.getSociOidSoci() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.sociOidSoci = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getSociOidSoci());
            }
        } else {
            if (dtoFrom.getSociOidSoci() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.sociOidSoci>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getSociOidSoci());
            }
            if (dtoTo.getSociOidSoci() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.sociOidSoci<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getSociOidSoci());
            }
        }

        // valGlos uses LIKE in every case, and empty strings count as unset. Equal bounds add one
        // pattern. Different bounds make each non-empty one add its own LIKE test joined by AND,
        // so a row must match both patterns rather than fall between them.
        if (dtoFrom.getValGlos() != null && dtoTo.getValGlos() != null && dtoFrom.getValGlos().equals(dtoTo.getValGlos())) {
            if (dtoFrom.getValGlos() != null && !dtoFrom.getValGlos().equals("")) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append("o.valGlos LIKE $" + paramCount);
                parameters.add(dtoFrom.getValGlos());
                paramCount++;
            }
        } else {
            if (dtoFrom.getValGlos() != null && !dtoFrom.getValGlos().equals("")) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append("o.valGlos LIKE $" + paramCount);
                parameters.add(dtoFrom.getValGlos());
                paramCount++;
            }    
            if (dtoTo.getValGlos() != null && !dtoTo.getValGlos().equals("")) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append("o.valGlos LIKE $" + paramCount);
                parameters.add(dtoTo.getValGlos());
                paramCount++;
            }    
        }

        // tsolOidTipoCons is the last field handled, so its placeholders carry the highest
        // numbers.
        if ((dtoFrom.getTsolOidTipoCons() != null) && (dtoTo.getTsolOidTipoCons() != null) && (dtoFrom.getTsolOidTipoCons().equals(dtoTo.getTsolOidTipoCons()))){
            if (dtoFrom.getTsolOidTipoCons() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.tsolOidTipoCons = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTsolOidTipoCons());
            }
        } else {
            if (dtoFrom.getTsolOidTipoCons() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoCons>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTsolOidTipoCons());
            }
            if (dtoTo.getTsolOidTipoCons() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoCons<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTsolOidTipoCons());
            }
        }
        
        // The filter text starts with " WHERE " when any condition was added, and is an empty
        // string when none was.
        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Produces the same range filter as the two-argument form, with identical conditions and
     * numbering. getOQL calls this form, and the security clause is appended there rather than
     * here.
     */
    public Hashtable getOQLWhereFromTo(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo, HashMap mmgUserProperties) {
        java.lang.StringBuffer oql = new java.lang.StringBuffer("");
        java.util.Vector parameters = new java.util.Vector();
        boolean hasWhere = false;
        int paramCount = 1;

        // Same id rule as in the two-argument form: equal bounds give a single equality test,
        // otherwise each set bound gives >= or <=.
        if ((dtoFrom.getId() != null) && (dtoTo.getId() != null) && (dtoFrom.getId().equals(dtoTo.getId()))) {
            if (dtoFrom.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.id = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getId());
            }
        } else {
            if (dtoFrom.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.id>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getId());
            }

            if (dtoTo.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.id<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getId());
            }
        }

        // Example: when from and to both carry paisOidPais P and nothing else is set, the result
        // is " WHERE o.paisOidPais = $1" with parameters [P].
        if ((dtoFrom.getPaisOidPais() != null) && (dtoTo.getPaisOidPais() != null) && (dtoFrom.getPaisOidPais().equals(dtoTo.getPaisOidPais()))) {
            if (dtoFrom.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.paisOidPais = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getPaisOidPais());
            }
        } else {
            if (dtoFrom.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.paisOidPais>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getPaisOidPais());
            }

            if (dtoTo.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.paisOidPais<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getPaisOidPais());
            }
        }

        if ((dtoFrom.getTsolOidTipoSoli() != null) && (dtoTo.getTsolOidTipoSoli() != null) && (dtoFrom.getTsolOidTipoSoli().equals(dtoTo.getTsolOidTipoSoli()))) {
            if (dtoFrom.getTsolOidTipoSoli() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoSoli = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTsolOidTipoSoli());
            }
        } else {
            if (dtoFrom.getTsolOidTipoSoli() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoSoli>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTsolOidTipoSoli());
            }

            if (dtoTo.getTsolOidTipoSoli() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoSoli<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTsolOidTipoSoli());
            }
        }

        if ((dtoFrom.getNumSoliLote() != null) && (dtoTo.getNumSoliLote() != null) && (dtoFrom.getNumSoliLote().equals(dtoTo.getNumSoliLote()))) {
            if (dtoFrom.getNumSoliLote() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numSoliLote = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getNumSoliLote());
            }
        } else {
            if (dtoFrom.getNumSoliLote() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numSoliLote>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getNumSoliLote());
            }

            if (dtoTo.getNumSoliLote() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numSoliLote<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getNumSoliLote());
            }
        }

        if ((dtoFrom.getNumUnidAlar() != null) && (dtoTo.getNumUnidAlar() != null) && (dtoFrom.getNumUnidAlar().equals(dtoTo.getNumUnidAlar()))) {
            if (dtoFrom.getNumUnidAlar() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numUnidAlar = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getNumUnidAlar());
            }
        } else {
            if (dtoFrom.getNumUnidAlar() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numUnidAlar>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getNumUnidAlar());
            }

            if (dtoTo.getNumUnidAlar() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.numUnidAlar<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getNumUnidAlar());
            }
        }

        if ((dtoFrom.getFopaOidFormPago() != null) && (dtoTo.getFopaOidFormPago() != null) && (dtoFrom.getFopaOidFormPago().equals(dtoTo.getFopaOidFormPago()))) {
            if (dtoFrom.getFopaOidFormPago() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.fopaOidFormPago = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getFopaOidFormPago());
            }
        } else {
            if (dtoFrom.getFopaOidFormPago() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.fopaOidFormPago>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getFopaOidFormPago());
            }

            if (dtoTo.getFopaOidFormPago() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.fopaOidFormPago<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getFopaOidFormPago());
            }
        }

        if ((dtoFrom.getIndSujeFlet() != null) && (dtoTo.getIndSujeFlet() != null) && (dtoFrom.getIndSujeFlet().equals(dtoTo.getIndSujeFlet()))) {
            if (dtoFrom.getIndSujeFlet() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indSujeFlet = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndSujeFlet());
            }
        } else {
            if (dtoFrom.getIndSujeFlet() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indSujeFlet>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndSujeFlet());
            }

            if (dtoTo.getIndSujeFlet() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indSujeFlet<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndSujeFlet());
            }
        }

        if ((dtoFrom.getIndReseStoc() != null) && (dtoTo.getIndReseStoc() != null) && (dtoFrom.getIndReseStoc().equals(dtoTo.getIndReseStoc()))) {
            if (dtoFrom.getIndReseStoc() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indReseStoc = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndReseStoc());
            }
        } else {
            if (dtoFrom.getIndReseStoc() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indReseStoc>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndReseStoc());
            }

            if (dtoTo.getIndReseStoc() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indReseStoc<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndReseStoc());
            }
        }

        if ((dtoFrom.getIndPermReve() != null) && (dtoTo.getIndPermReve() != null) && (dtoFrom.getIndPermReve().equals(dtoTo.getIndPermReve()))) {
            if (dtoFrom.getIndPermReve() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPermReve = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPermReve());
            }
        } else {
            if (dtoFrom.getIndPermReve() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPermReve>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPermReve());
            }

            if (dtoTo.getIndPermReve() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPermReve<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndPermReve());
            }
        }

        if ((dtoFrom.getIndPediPrue() != null) && (dtoTo.getIndPediPrue() != null) && (dtoFrom.getIndPediPrue().equals(dtoTo.getIndPediPrue()))) {
            if (dtoFrom.getIndPediPrue() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPediPrue = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPediPrue());
            }
        } else {
            if (dtoFrom.getIndPediPrue() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPediPrue>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPediPrue());
            }

            if (dtoTo.getIndPediPrue() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indPediPrue<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndPediPrue());
            }
        }

        if ((dtoFrom.getIndComi() != null) && (dtoTo.getIndComi() != null) && (dtoFrom.getIndComi().equals(dtoTo.getIndComi()))) {
            if (dtoFrom.getIndComi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indComi = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndComi());
            }
        } else {
            if (dtoFrom.getIndComi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indComi>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndComi());
            }

            if (dtoTo.getIndComi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indComi<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndComi());
            }
        }

        if ((dtoFrom.getIndVentInteSab14() != null) && (dtoTo.getIndVentInteSab14() != null) && (dtoFrom.getIndVentInteSab14().equals(dtoTo.getIndVentInteSab14()))) {
            if (dtoFrom.getIndVentInteSab14() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indVentInteSab14 = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndVentInteSab14());
            }
        } else {
            if (dtoFrom.getIndVentInteSab14() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indVentInteSab14>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndVentInteSab14());
            }

            if (dtoTo.getIndVentInteSab14() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.indVentInteSab14<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndVentInteSab14());
            }
        }

        if ((dtoFrom.getCactOidActi() != null) && (dtoTo.getCactOidActi() != null) && (dtoFrom.getCactOidActi().equals(dtoTo.getCactOidActi()))) {
            if (dtoFrom.getCactOidActi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.cactOidActi = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getCactOidActi());
            }
        } else {
            if (dtoFrom.getCactOidActi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.cactOidActi>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getCactOidActi());
            }

            if (dtoTo.getCactOidActi() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.cactOidActi<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getCactOidActi());
            }
        }

        if ((dtoFrom.getMoneOidMone() != null) && (dtoTo.getMoneOidMone() != null) && (dtoFrom.getMoneOidMone().equals(dtoTo.getMoneOidMone()))) {
            if (dtoFrom.getMoneOidMone() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.moneOidMone = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getMoneOidMone());
            }
        } else {
            if (dtoFrom.getMoneOidMone() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.moneOidMone>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getMoneOidMone());
            }

            if (dtoTo.getMoneOidMone() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.moneOidMone<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getMoneOidMone());
            }
        }

        if ((dtoFrom.getTmalOidTipoMoviAsig() != null) && (dtoTo.getTmalOidTipoMoviAsig() != null) && (dtoFrom.getTmalOidTipoMoviAsig().equals(dtoTo.getTmalOidTipoMoviAsig()))) {
            if (dtoFrom.getTmalOidTipoMoviAsig() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviAsig = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviAsig());
            }
        } else {
            if (dtoFrom.getTmalOidTipoMoviAsig() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviAsig>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviAsig());
            }

            if (dtoTo.getTmalOidTipoMoviAsig() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviAsig<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTmalOidTipoMoviAsig());
            }
        }

        if ((dtoFrom.getTmalOidTipoMoviRese() != null) && (dtoTo.getTmalOidTipoMoviRese() != null) && (dtoFrom.getTmalOidTipoMoviRese().equals(dtoTo.getTmalOidTipoMoviRese()))) {
            if (dtoFrom.getTmalOidTipoMoviRese() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviRese = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviRese());
            }
        } else {
            if (dtoFrom.getTmalOidTipoMoviRese() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviRese>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviRese());
            }

            if (dtoTo.getTmalOidTipoMoviRese() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviRese<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTmalOidTipoMoviRese());
            }
        }

        if ((dtoFrom.getTmalOidTipoMoviFact() != null) && (dtoTo.getTmalOidTipoMoviFact() != null) && (dtoFrom.getTmalOidTipoMoviFact().equals(dtoTo.getTmalOidTipoMoviFact()))) {
            if (dtoFrom.getTmalOidTipoMoviFact() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviFact = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviFact());
            }
        } else {
            if (dtoFrom.getTmalOidTipoMoviFact() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviFact>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTmalOidTipoMoviFact());
            }

            if (dtoTo.getTmalOidTipoMoviFact() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tmalOidTipoMoviFact<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTmalOidTipoMoviFact());
            }
        }

        if ((dtoFrom.getTidoOidTipoDocu() != null) && (dtoTo.getTidoOidTipoDocu() != null) && (dtoFrom.getTidoOidTipoDocu().equals(dtoTo.getTidoOidTipoDocu()))) {
            if (dtoFrom.getTidoOidTipoDocu() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTidoOidTipoDocu());
            }
        } else {
            if (dtoFrom.getTidoOidTipoDocu() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTidoOidTipoDocu());
            }

            if (dtoTo.getTidoOidTipoDocu() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTidoOidTipoDocu());
            }
        }
        // As above, the compactly written blocks from indPermUnio onward follow exactly the same
        // equality-or-range rule as the earlier fields.
        if ((dtoFrom.getIndPermUnio() != null) && (dtoTo.getIndPermUnio() != null) && (dtoFrom.getIndPermUnio().equals(dtoTo.getIndPermUnio())))
        {
            if (dtoFrom.getIndPermUnio() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPermUnio = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPermUnio());
            }
        } else {
            if (dtoFrom.getIndPermUnio() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPermUnio>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPermUnio());
            }
            if (dtoTo.getIndPermUnio() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPermUnio<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndPermUnio());
            }
        }

        if ((dtoFrom.getIndPediGtZona() != null) && (dtoTo.getIndPediGtZona() != null) && (dtoFrom.getIndPediGtZona().equals(dtoTo.getIndPediGtZona()))) {
            if (dtoFrom.getIndPediGtZona() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPediGtZona = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPediGtZona());
            }
        } else {
            if (dtoFrom.getIndPediGtZona() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPediGtZona>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndPediGtZona());
            }
            if (dtoTo.getIndPediGtZona() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indPediGtZona<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndPediGtZona());
            }
        }

        if ((dtoFrom.getIndCambVentBel() != null) && (dtoTo.getIndCambVentBel() != null) && (dtoFrom.getIndCambVentBel().equals(dtoTo.getIndCambVentBel()))) {
            if (dtoFrom.getIndCambVentBel() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indCambVentBel = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndCambVentBel());
            }
        } else {
            if (dtoFrom.getIndCambVentBel() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indCambVentBel>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getIndCambVentBel());
            }
            if (dtoTo.getIndCambVentBel() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.indCambVentBel<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getIndCambVentBel());
            }
        }

        if ((dtoFrom.getAlmcOidAlma() != null) && (dtoTo.getAlmcOidAlma() != null) && (dtoFrom.getAlmcOidAlma().equals(dtoTo.getAlmcOidAlma()))) {
            if (dtoFrom.getAlmcOidAlma() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.almcOidAlma = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getAlmcOidAlma());
            }
        } else {
            if (dtoFrom.getAlmcOidAlma() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.almcOidAlma>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getAlmcOidAlma());
            }
            if (dtoTo.getAlmcOidAlma() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.almcOidAlma<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getAlmcOidAlma());
            }
        }

        if ((dtoFrom.getSociOidSoci() != null) && (dtoTo.getSociOidSoci() != null) && (dtoFrom.getSociOidSoci().equals(dtoTo.getSociOidSoci())))
        {
            if (dtoFrom.getSociOidSoci() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.sociOidSoci = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getSociOidSoci());
            }
        } else {
            if (dtoFrom.getSociOidSoci() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.sociOidSoci>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getSociOidSoci());
            }
            if (dtoTo.getSociOidSoci() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.sociOidSoci<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getSociOidSoci());
            }
        }

        // Both bounds set to 'A%' give one LIKE test bound to 'A%'. A from of 'A%' and a to of
        // '%Z' give o.valGlos LIKE $n AND o.valGlos LIKE $n+1, binding both patterns.
        if (dtoFrom.getValGlos() != null && dtoTo.getValGlos() != null && dtoFrom.getValGlos().equals(dtoTo.getValGlos())) {
            if (dtoFrom.getValGlos() != null && !dtoFrom.getValGlos().equals("")) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append("o.valGlos LIKE $" + paramCount);
                parameters.add(dtoFrom.getValGlos());
                paramCount++;
            }
        } else {
            if (dtoFrom.getValGlos() != null && !dtoFrom.getValGlos().equals("")) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append("o.valGlos LIKE $" + paramCount);
                parameters.add(dtoFrom.getValGlos());
                paramCount++;
            }    
            if (dtoTo.getValGlos() != null && !dtoTo.getValGlos().equals("")) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append("o.valGlos LIKE $" + paramCount);
                parameters.add(dtoTo.getValGlos());
                paramCount++;
            }    
        }

        if ((dtoFrom.getTsolOidTipoCons() != null) && (dtoTo.getTsolOidTipoCons() != null) && (dtoFrom.getTsolOidTipoCons().equals(dtoTo.getTsolOidTipoCons()))){
            if (dtoFrom.getTsolOidTipoCons() != null) {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere=true;
                oql.append(new StringBuffer("o.tsolOidTipoCons = $").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTsolOidTipoCons());
            }
        } else {
            if (dtoFrom.getTsolOidTipoCons() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoCons>=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoFrom.getTsolOidTipoCons());
            }
            if (dtoTo.getTsolOidTipoCons() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append(new StringBuffer("o.tsolOidTipoCons<=$").append(paramCount).toString());
                paramCount++;
                parameters.add(dtoTo.getTsolOidTipoCons());
            }
        }
        
        // Callers read the result under "oql" and "parameters". The text is empty when neither DTO
        // has a usable field.
        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Full exact-match query: the fixed SELECT, the filter from getOQLWhere and the ordering, with
     * the filter's parameter vector passed through unchanged. remove uses it to reload a record by
     * key.
     */
    public Hashtable getOQL(PedTipoSolicPaisData dto) {
        StringBuffer oql = new StringBuffer("");

        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhere(dto);
        oql.append((String)oqlWhereHT.get("oql"));
        java.util.Vector parameters=(java.util.Vector)oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Full range query from two DTOs without any security clause, built through the two-argument
     * getOQLWhereFromTo.
     */
    public Hashtable getOQL(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo) {
        StringBuffer oql = new StringBuffer("");

        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhereFromTo(dtoFrom, dtoTo);
        oql.append((String)oqlWhereHT.get("oql"));
        java.util.Vector parameters=(java.util.Vector)oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Range query with structural security switched on.
     */
    public Hashtable getOQL(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo, HashMap mmgUserProperties) throws java.rmi.RemoteException,
                                                                                                                       MareException {
        return getOQL(dtoFrom, dtoTo, mmgUserProperties, true);
    }

    /**
     * Composes the SELECT, the range filter, the optional security clause and the ordering. The
     * security clause writes its ids inline, so it adds no entries to the parameter vector and the
     * existing $n numbering stays valid.
     */
    public Hashtable getOQL(PedTipoSolicPaisData dtoFrom, PedTipoSolicPaisData dtoTo, HashMap mmgUserProperties, boolean mmgApplyStructuralSecurity) 
        throws java.rmi.RemoteException, MareException {
        StringBuffer oql = new StringBuffer("");

        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhereFromTo(dtoFrom, dtoTo, mmgUserProperties);

        oql.append((String)oqlWhereHT.get("oql"));

        java.util.Vector parameters = (java.util.Vector)oqlWhereHT.get("parameters");
        if (mmgApplyStructuralSecurity) {
            String secClause = getSecurityClause(mmgUserProperties);
            // The clause is attached with AND when the filter already contains " WHERE ", and
            // otherwise opens the WHERE itself. This relies on the filter builders writing WHERE
            // with surrounding spaces. Example: " WHERE o.id = $1" plus clause S gives " WHERE
            // o.id = $1 AND S".
            if(!secClause.trim().equals("")) {     
                if(oql.toString().indexOf(" WHERE ")!=-1) oql.append(" AND ");
                else oql.append(" WHERE ");
                oql.append(secClause);
            }      
        }
        // The ordering is appended after the security clause, so the clause stays inside the WHERE
        // part.
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }
    
    /**
     * Builds the structural-security clause as an AND of per-field conditions, each made by
     * getSingleSecurityClause from ids fetched through the JDBC service. Ids come from tables
     * filtered by COD_USUA with the user id, or by PAIS_OID_PAIS with the country id. "userID"
     * must map to a Property and "loidPais" to a Long; a missing entry surfaces as a
     * RemoteException.
     */
    protected String getSecurityClause(HashMap mmgUserProperties) throws RemoteException, MareException {
        try  {      
          StringBuffer whereClause = new StringBuffer("");    
 // firstClause suppresses the AND before the first condition. Every later step prefixes AND.
 boolean firstClause = true;
 java.util.Vector secs = new java.util.Vector();
    // The JDBC service is obtained on every call. Its queries go straight to the tables, outside
    // the Castor Database the caller uses.
    DBService mmgDbService = (DBService) MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet mmgRS = null;
        
String valores = "";
 secs.clear();
 
 // The user id is bound as the only parameter of the prepared query.
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
             
                // Column 0 of the result holds the ids that become the allowed list for
                // sociOidSoci.
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_SOCI from VCA_SEG_SOCIE where COD_USUA=?",secs);
                  
                  // The first step always sets firstClause to false, so every later step writes "
                  // AND " before its condition.
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
  // Each step clears secs at its end, so the next prepared query starts with an empty binding
  // list.
  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "sociOidSoci"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 // Country-scoped steps bind both the user id and loidPais, in that order, matching the two
 // placeholders.
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  // This static query selects by the country id written into its text and supplies the ids for
  // tmalOidTipoMoviFact.
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tmalOidTipoMoviFact"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  // Nested paths such as tmalOidTipoMoviFact.esmeOidEstaMerc1 restrict a field of
                  // the referenced object rather than a field of the record itself.
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tmalOidTipoMoviFact.esmeOidEstaMerc1"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tmalOidTipoMoviFact.esmeOidEstaMerc2"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tmalOidTipoMoviAsig"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tmalOidTipoMoviAsig.esmeOidEstaMerc1"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tmalOidTipoMoviAsig.esmeOidEstaMerc2"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  // tsolOidTipoCons is limited to the ids of this same entity stored for the given
                  // country.
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tsolOidTipoCons"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  // Three-level paths reach through tsolOidTipoCons and its tsolOidTipoSoli to restrict fields two
  // references away. The ids come from lookups filtered by user.
  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tsolOidTipoCons.tsolOidTipoSoli.sbacOidSbac"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tsolOidTipoCons.tsolOidTipoSoli.marcOidMarc"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tsolOidTipoCons.tsolOidTipoSoli.acceOidAcce"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tmalOidTipoMoviRese"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tmalOidTipoMoviRese.esmeOidEstaMerc1"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "tmalOidTipoMoviRese.esmeOidEstaMerc2"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_FORM_PAGO from BEL_FORMA_PAGO where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "fopaOidFormPago"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  // For paisOidPais the prepared lookup's own result is used. The condition admits loidPais only
  // if that user code is linked to it, and otherwise falls to the empty-list form.
  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "paisOidPais"));secs.clear();
 
 secs.add(((Property)mmgUserProperties.get("userID")).getValue());
 secs.add((Long)mmgUserProperties.get("loidPais"));
             
                mmgRS = mmgDbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",secs);
                  
                  if (!firstClause) whereClause.append(" AND "); else firstClause = false;
          
  mmgRS = mmgDbService.executeStaticQuery(new StringBuffer("SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = ").append(((Long)mmgUserProperties.get("loidPais")).toString()).toString());
                  // The warehouse condition on almcOidAlma is the last step, and its ids come from
                  // the static country query.
                  whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0), "almcOidAlma"));
      
          // Returns seventeen conditions joined by AND, in the order of the steps above. The
          // result is never empty, since the first condition is appended unconditionally.
          return whereClause.toString();    
        } catch(MareException e){
        	throw e;
        } catch (Exception e) {
            // Failures that are not business exceptions, including missing properties and JDBC
            // errors, are wrapped with the cause's own message rather than the class name used
            // elsewhere.
            throw new RemoteException(e.getMessage(), e);
        }    
    }  
    
    /**
     * Turns an id list into a condition on fieldName. Example: ids [3, 8] with paisOidPais give "(
     * o.paisOidPais IN LIST (3, 8 ) or is_undefined (o.paisOidPais) )", which also admits rows
     * where the field is undefined.
     */
    protected String getSingleSecurityClause(Vector result, String fieldName) {
        if(((Vector)result).size()!=0) {
            java.util.Iterator iter = ((Vector)result).iterator();
            String values="";
            
            while(iter.hasNext()) {
                // Each element is read as a Number and written through intValue(), with ", "
                // between elements. The last element gets no separator.
                values += ((java.lang.Number)iter.next()).intValue();    
                if(iter.hasNext()) values+=", ";
            }
        
            // Values are written as integer literals, so the clause adds no bound parameters and
            // needs no renumbering when appended.
            return "( o."+fieldName+" IN LIST ("+values+" ) or is_undefined (o."+fieldName+") )";
        } else {
            // An empty list means no permitted ids, so only the undefined test remains and rows
            // with that field set are excluded.
            return " is_undefined("+fieldName+")";
        }
    }    
}
