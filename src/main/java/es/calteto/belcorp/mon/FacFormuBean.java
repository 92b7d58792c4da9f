/*
 * Session EJB that creates, updates, removes and queries FacFormuData records through a Castor JDO
 * Database, and builds the OQL text with positional $n parameters that those operations run.
 * Creating and querying resolve four referenced records (FacTecnoImpre, FacTipoDocum,
 * FacDestiImpre, FacTipoFormu) through their own beans: create asks each bean for its OQL and runs
 * it on its own Database, while query calls each bean's query. Localization labels are
 * GenDetaSiccData rows matched on attribute, entity name "FAC_FORMU", this record's id and
 * language, and they are created, merged or deleted together with the main record. Every OQL
 * builder returns a Hashtable with the keys "oql" and "parameters", which callers hand to
 * JDOUtils.query. A method that opens a Database closes it in a finally block, and any failure
 * other than MareException reaches the caller as a RemoteException carrying the class name.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacDestiImpreData;
import es.calteto.belcorp.mso.FacFormuData;
import es.calteto.belcorp.mso.FacTecnoImpreData;
import es.calteto.belcorp.mso.FacTipoDocumData;
import es.calteto.belcorp.mso.FacTipoFormuData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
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
 * The bean declares no fields, so the result of each call depends only on its arguments and on
 * what the Database and the other beans return. The container lifecycle methods further down are
 * empty, which means no resource is kept between calls and each method acquires and releases what
 * it needs.
 */
public class FacFormuBean implements SessionBean {
    /**
     * A liveness check that touches neither the Database nor any other bean. It prints one line to
     * standard output and returns a message built from the runtime class name, so a subclass would
     * report its own name in both strings.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }

    /**
     * Each non-null reference on the entity is replaced with the matching object loaded through
     * this method's own Database, and only then is the entity created, so the persisted record
     * points at objects read in the same Database. The four blocks below follow the same pattern
     * and run in a fixed order; a null reference is skipped and stays null. The userProperties
     * argument is not read here. The method returns the key Hashtable produced by mmgGetPrimaryKey
     * once the create has succeeded.
     */
    public Hashtable create(FacFormuData entity, HashMap userProperties) throws java.rmi.RemoteException,
                                                                                es.calteto.mare.common.exception.MareException {
        Database db = null;

        try {
            // The Database is opened before any lookup, because the four reference queries and the
            // final create must all run against this one instance.
            db = es.calteto.utils.JDOUtils.getDatabase();

            // Get fac_tecno_impre's entity
            if (entity.getTeimOidTecn() != null) {
                // The referenced bean is used only to build OQL text. It is removed right after
                // getOQL returns and before the query runs, so the query itself executes on this
                // method's Database and not inside that bean.
                FacTecnoImpre facTecnoImpreEJB = (FacTecnoImpre) es.calteto.utils.EJBUtils.getEJB("FacTecnoImpreBean");
                Hashtable oqlHTFacTecnoImpre = facTecnoImpreEJB.getOQL(entity.getTeimOidTecn());
                ((EJBObject) facTecnoImpreEJB).remove();
                // The null fourth argument passes no user properties to JDOUtils.query. The
                // Hashtable from getOQL must hold the keys "oql" and "parameters"; if either is
                // missing, the cast or the query fails and the generic catch wraps the error in a
                // RemoteException.
                Vector resultFacTecnoImpre = es.calteto.utils.JDOUtils.query(db, (String) oqlHTFacTecnoImpre.get("oql"),
                                                                           (Vector) oqlHTFacTecnoImpre.get("parameters"),
                                                                           null);
                // Only the first row is used. If the lookup finds nothing, elementAt(0) throws
                // ArrayIndexOutOfBoundsException, the entity is never created, and the caller
                // receives a RemoteException.
                entity.setTeimOidTecn((FacTecnoImpreData) resultFacTecnoImpre.elementAt(0));
            }

            // Get fac_tipo_docum's entity
            if (entity.getTidoOidTipoDocu() != null) {
                // The same lookup-then-replace pattern, applied to the document-type reference.
                // The referenced bean is removed before its OQL runs on this method's Database.
                FacTipoDocum facTipoDocumEJB = (FacTipoDocum) es.calteto.utils.EJBUtils.getEJB("FacTipoDocumBean");
                Hashtable oqlHTFacTipoDocum = facTipoDocumEJB.getOQL(entity.getTidoOidTipoDocu());
                ((EJBObject) facTipoDocumEJB).remove();
                Vector resultFacTipoDocum = es.calteto.utils.JDOUtils.query(db, (String) oqlHTFacTipoDocum.get("oql"),
                                                                          (Vector) oqlHTFacTipoDocum.get("parameters"),
                                                                          null);
                // The document-type reference now points at the object loaded through db. An empty
                // result fails here in the same way as the lookup above.
                entity.setTidoOidTipoDocu((FacTipoDocumData) resultFacTipoDocum.elementAt(0));
            }

            // Get fac_desti_impre's entity
            if (entity.getDeimOidDestImpr() != null) {
                // The same pattern for the print-destination reference; when that reference is
                // null the lookup and the bean are skipped entirely.
                FacDestiImpre facDestiImpreEJB = (FacDestiImpre) es.calteto.utils.EJBUtils.getEJB("FacDestiImpreBean");
                Hashtable oqlHTFacDestiImpre = facDestiImpreEJB.getOQL(entity.getDeimOidDestImpr());
                ((EJBObject) facDestiImpreEJB).remove();
                Vector resultFacDestiImpre = es.calteto.utils.JDOUtils.query(db, (String) oqlHTFacDestiImpre.get("oql"),
                                                                           (Vector) oqlHTFacDestiImpre.get("parameters"),
                                                                           null);
                entity.setDeimOidDestImpr((FacDestiImpreData) resultFacDestiImpre.elementAt(0));
            }

            // Get fac_tipo_formu's entity
            if (entity.getTifoOidTipoForm() != null) {
                // The same pattern for the form-type reference. This is the last lookup before the
                // record itself is created.
                FacTipoFormu facTipoFormuEJB = (FacTipoFormu) es.calteto.utils.EJBUtils.getEJB("FacTipoFormuBean");
                Hashtable oqlHTFacTipoFormu = facTipoFormuEJB.getOQL(entity.getTifoOidTipoForm());
                ((EJBObject) facTipoFormuEJB).remove();
                Vector resultFacTipoFormu = es.calteto.utils.JDOUtils.query(db, (String) oqlHTFacTipoFormu.get("oql"),
                                                                          (Vector) oqlHTFacTipoFormu.get("parameters"),
                                                                          null);
                entity.setTifoOidTipoForm((FacTipoFormuData) resultFacTipoFormu.elementAt(0));
            }
            // The record is created only after all four references have been resolved, so any
            // failed lookup above prevents the create. The create runs on the same Database that
            // loaded the referenced objects.
            db.create(entity);

            // The key is read after the create step. The overload that also writes labels reads
            // the "id" entry of this Hashtable as a Long.
            Hashtable primaryKey = entity.mmgGetPrimaryKey();

            return primaryKey;
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            // The Database is closed on every path. An exception thrown while closing is wrapped
            // and thrown from the finally block, and it then replaces both the normal return value
            // and any exception already in flight.
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * The main record is created first by the other overload, which opens and closes its own
     * Database. Each label is then given this record's id and created through a new GenDetaSicc
     * bean per element. An empty vector creates no labels and simply returns the key. A null
     * vector causes a NullPointerException at size(), which is raised inside the try and therefore
     * wrapped as a RemoteException after the main record's create has already run.
     */
    public Hashtable create(FacFormuData entity, Vector localizationLabels,
                            HashMap userProperties)
                     throws java.rmi.RemoteException,
                            es.calteto.mare.common.exception.MareException {
        // This call sits outside the try, so its MareException or RemoteException propagates
        // unchanged, and no label is touched when the main create fails.
        Hashtable primaryKey = create(entity, userProperties);

        try {
            // Labels are created one at a time, in vector order. An exception on element k stops
            // the loop, so elements before k have already been passed to their create calls.
            for (int i = 0; i < localizationLabels.size(); i++) {
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
                // The "id" entry of the key must be a Long; any other type fails the cast, and the
                // failure becomes a RemoteException. The label object supplied by the caller is
                // changed in place.
                mmgGenDetaSiccData.setEntiPk((java.lang.Long) primaryKey.get("id"));

                // A fresh bean is obtained for each label and removed right after its create, so
                // nothing is kept across iterations.
                GenDetaSicc mmgGenDetaSiccEJB = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSiccEJB.create(mmgGenDetaSiccData, userProperties);
                ((EJBObject) mmgGenDetaSiccEJB).remove();
            }

            return primaryKey;
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Delegates the whole update to JDOUtils.update without a Database from this bean and without
     * touching labels or references. Only the exception translation shared with the other methods
     * is added here.
     */
    public void update(FacFormuData entity)
                throws java.rmi.RemoteException,
                       es.calteto.mare.common.exception.MareException {
        try {
            es.calteto.utils.JDOUtils.update(entity);
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Updates the record, then merges the caller's labels with the stored ones in two passes on
     * one Database. Pass one gives each new label a matching stored label's Deta, or creates the
     * label when there is no match. Pass two removes every stored label that no new label matches.
     * Example: stored {ES, EN}, new {ES, FR}: pass one updates ES and creates FR, and pass two
     * removes EN. An empty vector therefore deletes every stored label of the record.
     */
    public void update(FacFormuData entity, Vector localizationLabels)
                throws java.rmi.RemoteException,
                       es.calteto.mare.common.exception.MareException {
        Database db = null;
        // Read before the try block, so a null entity throws NullPointerException directly instead
        // of a wrapped RemoteException, and in that case no Database is opened.
        Hashtable primaryKey = entity.mmgGetPrimaryKey();

        try {
            db = es.calteto.utils.JDOUtils.getDatabase();

            // The record is updated on the same Database that the label reads and writes below
            // use, so the record and its labels change through one instance.
            es.calteto.utils.JDOUtils.update(entity, db);

            // Borrado de los GenDetaSicc antiguos y creacion de los nuevos
            // GenDetaSicc's
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            // A template that carries only the entity name and this record's id. The GenDetaSicc
            // bean turns it into the OQL that reads the stored labels. Note that the template uses
            // entity.getId(), while the new labels receive primaryKey.get("id").
            mmgGenDetaSiccData.setEnti("FAC_FORMU");
            mmgGenDetaSiccData.setEntiPk(entity.getId());

            GenDetaSicc mmgGenDetaSiccEJB = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSiccEJB.getOQL(mmgGenDetaSiccData);
            ((EJBObject) mmgGenDetaSiccEJB).remove();

            // The stored labels are read once, before any new label is created. Labels created in
            // pass one are therefore absent from this vector and cannot be removed by pass two.
            Vector mmgGenDetasSicc = es.calteto.utils.JDOUtils.query(db, (String) mmgOqlHT.get("oql"),
                                                                   (Vector) mmgOqlHT.get("parameters"));

            // Pass one changes each element of localizationLabels in place by setting its EntiPk
            // and its language object. Pass two relies on these changes when it compares the same
            // elements again.
            for (int i = 0; i < localizationLabels.size(); i++) {
                GenDetaSiccData mmgGenDetaSiccDataNew = (GenDetaSiccData) localizationLabels.elementAt(i);

                boolean sameKey = false;
                GenDetaSiccData mmgGenDetaSiccDataOld = null;
                // The record id is set before the comparison below, so a new label can match a
                // stored one whatever EntiPk the caller supplied.
                mmgGenDetaSiccDataNew.setEntiPk((java.lang.Long) primaryKey.get("id"));

                // The label's language is swapped for the SegIdiomData loaded through this
                // Database, so the equals test below and the later create use an object read in
                // the same Database as the stored labels.
                SegIdiom mmgSegIdiomEJB = (SegIdiom) es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
                Hashtable oqlHTSegIdiom = mmgSegIdiomEJB.getOQL(mmgGenDetaSiccDataNew.getIdioOidIdio());
                ((EJBObject) mmgSegIdiomEJB).remove();

                Vector resultSegIdiom = JDOUtils.query(db, (String) oqlHTSegIdiom.get("oql"),
                                                                (Vector) oqlHTSegIdiom.get("parameters"));

                // If the language lookup finds no row, elementAt(0) throws, and the whole update
                // ends in a RemoteException, with any changes made so far left to whatever the
                // Database does at close.
                mmgGenDetaSiccDataNew.setIdioOidIdio((SegIdiomData) resultSegIdiom.elementAt(0));

                // A linear search over the stored labels, repeated for every new label. With 3 new
                // and 4 stored labels, each pass performs at most 12 comparisons.
                for (int j = 0; j < mmgGenDetasSicc.size(); j++) {
                    mmgGenDetaSiccDataOld = (GenDetaSiccData) mmgGenDetasSicc.elementAt(j);

                    // Four fields must all be equal to count as the same label. equals is called
                    // on the stored label's values, so a stored label with a null attribute,
                    // entity, key or language makes this line throw.
                    if (mmgGenDetaSiccDataOld.getAtri().equals(mmgGenDetaSiccDataNew.getAtri()) &&
                            mmgGenDetaSiccDataOld.getEnti().equals(mmgGenDetaSiccDataNew.getEnti()) &&
                            mmgGenDetaSiccDataOld.getEntiPk().equals(mmgGenDetaSiccDataNew.getEntiPk()) &&
                            mmgGenDetaSiccDataOld.getIdioOidIdio().equals(mmgGenDetaSiccDataNew.getIdioOidIdio())) {
                        sameKey = true;
                        break;
                    }
                }

                // With no match, the new label is created on this Database. Its EntiPk and
                // language were already set above.
                if (sameKey == false) {
                    db.create(mmgGenDetaSiccDataNew);
                } else {
                    // With a match, only Deta is copied onto the stored object; nothing else
                    // changes on it. No update call follows, so the change reaches storage only
                    // through the Database's own handling of objects it loaded.
                    mmgGenDetaSiccDataOld.setDeta(mmgGenDetaSiccDataNew.getDeta());
                }
            }

            // Borrado de los GenDetaSiccData antiguos obsoletos
            for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
                // Pass two walks the stored labels and looks for a counterpart among the new ones,
                // using the same four-field test as pass one.
                GenDetaSiccData mmgGenDetaSiccDataOld = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
                boolean sameKey = false;

                for (int j = 0; j < localizationLabels.size(); j++) {
                    GenDetaSiccData mmgGenDetaSiccDataNew = (GenDetaSiccData) localizationLabels.elementAt(j);
                    // Setting EntiPk again repeats the assignment from pass one and gives the same
                    // value. The language on each new label is already the object resolved in pass
                    // one.
                    mmgGenDetaSiccDataNew.setEntiPk((java.lang.Long) primaryKey.get("id"));

                    if (mmgGenDetaSiccDataOld.getAtri().equals(mmgGenDetaSiccDataNew.getAtri()) &&
                            mmgGenDetaSiccDataOld.getEnti().equals(mmgGenDetaSiccDataNew.getEnti()) &&
                            mmgGenDetaSiccDataOld.getEntiPk().equals(mmgGenDetaSiccDataNew.getEntiPk()) &&
                            mmgGenDetaSiccDataOld.getIdioOidIdio().equals(mmgGenDetaSiccDataNew.getIdioOidIdio())) {
                        sameKey = true;
                        break;
                    }
                }

                if (sameKey == false) {
                    // Only stored labels with no counterpart in the caller's vector are removed. A
                    // stored label that was updated in pass one always matches here and is kept.
                    db.remove(mmgGenDetaSiccDataOld);
                }
            }
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Deletes the record's labels first, then reloads the record itself by its key through this
     * Database and removes it, all on one Database instance. The order matters: labels are found
     * through the id of the caller's entity, which is read before the entity variable is
     * reassigned.
     */
    public void remove(FacFormuData entity)
                throws java.rmi.RemoteException,
                       es.calteto.mare.common.exception.MareException {
        Database db = null;

        try {
            db = es.calteto.utils.JDOUtils.getDatabase();

            // Borrado de los GenDetaSicc antiguos
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("FAC_FORMU");
            // The id is taken from the caller's object. Only the entity name and this id are set
            // on the template passed to the label bean.
            mmgGenDetaSiccData.setEntiPk(entity.getId());

            GenDetaSicc mmgGenDetaSiccEJB = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSiccEJB.getOQL(mmgGenDetaSiccData);
            ((EJBObject) mmgGenDetaSiccEJB).remove();

            Vector mmgGenDetasSicc = es.calteto.utils.JDOUtils.query(db, (String) mmgOqlHT.get("oql"),
                                                                   (Vector) mmgOqlHT.get("parameters"));

            // se eliminan todos los objetos dependientes
            for (int j = 0; j < mmgGenDetasSicc.size(); j++) {
                // Every label returned by the lookup is removed; none is checked against a
                // language or attribute.
                mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(j);
                db.remove(mmgGenDetaSiccData);
            }

            Hashtable primaryKey = entity.mmgGetPrimaryKey();
            // A fresh object that holds only the key is used in place of the caller's object.
            // Since getOQLWhere adds a clause only for non-null, non-empty fields, the reload
            // filter is then built from the key and not from other values the caller's copy may
            // carry.
            entity = new FacFormuData();
            entity.mmgSetPrimaryKey(primaryKey);

            Hashtable oqlHT = this.getOQL(entity);
            Vector result = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"),
                                                          (Vector) oqlHT.get("parameters"));
            // The record must exist. If the query returns nothing, elementAt(0) throws after the
            // labels have already been passed to remove, and the caller receives a
            // RemoteException.
            entity = (FacFormuData) result.elementAt(0);
            db.remove(entity);
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Removes the entities one by one, each with its own Database through the single-entity
     * remove. The first failure stops the loop, and the elements before it have already been
     * processed.
     */
    public void remove(Vector entities)
                throws java.rmi.RemoteException,
                       es.calteto.mare.common.exception.MareException {
        for (int i = 0; i < entities.size(); i++) {
            this.remove((FacFormuData) entities.elementAt(i));
        }
    }

    /**
     * Defaults to starting at record 1 with Integer.MAX_VALUE as the result limit, and applies
     * structural security.
     */
    public Vector query(FacFormuData argFrom, FacFormuData argTo, HashMap userProperties)
                 throws java.rmi.RemoteException,
                        es.calteto.mare.common.exception.MareException {
        return query(argFrom, argTo, userProperties, 1, Integer.MAX_VALUE);
    }

    /**
     * A null applyStructuralSecurity is treated as true; other values are unwrapped. Paging uses
     * the same defaults as the overload above.
     */
    public Vector query(FacFormuData argFrom, FacFormuData argTo, HashMap userProperties,
                        Boolean applyStructuralSecurity)
                 throws java.rmi.RemoteException,
                        es.calteto.mare.common.exception.MareException {
        return query(argFrom, argTo, userProperties, 1, Integer.MAX_VALUE,
                     ((applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true));
    }

    /**
     * Keeps the caller's paging values and forwards structural security as true.
     */
    public Vector query(FacFormuData argFrom, FacFormuData argTo, HashMap userProperties,
                        int recordnumber, int maxresult)
                 throws java.rmi.RemoteException,
                        es.calteto.mare.common.exception.MareException {
        return query(argFrom, argTo, userProperties, recordnumber, maxresult, true);
    }

    /**
     * The core query that every other overload reaches. It builds the OQL with getOQL(from, to,
     * userProperties, flag), runs it with paging, and then returns clones of the rows in which
     * each non-null reference is replaced by the referenced bean's own query result. The flag and
     * userProperties are also passed to those referenced queries. If any step throws, the method
     * throws and returns no partial list.
     */
    public Vector query(FacFormuData argFrom, FacFormuData argTo, HashMap userProperties,
                        int recordnumber, int maxresult, boolean applyStructuralSecurity)
                 throws java.rmi.RemoteException,
                        es.calteto.mare.common.exception.MareException {
        Vector result = null;
        Database db = null;

        try {
            db = es.calteto.utils.JDOUtils.getDatabase();

            Hashtable oqlHT = getOQL(argFrom, argTo, userProperties, applyStructuralSecurity);
            // userProperties, recordnumber and maxresult go to JDOUtils.query alongside the OQL
            // and its parameter vector. With the defaults from the simpler overloads, this means
            // record 1 with a limit of Integer.MAX_VALUE.
            result = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"),
                                                   (Vector) oqlHT.get("parameters"), userProperties, recordnumber,
                                                   maxresult);
            // Get Metaenties
            Vector metaResult = new Vector();

            for (int i = 0; i < result.size(); i++) {
                // Each row is cloned, and only the clone receives the replaced references. The
                // objects loaded by db keep their original values, and the caller gets the clones.
                FacFormuData dataAux =  (FacFormuData)result.elementAt(i);
                GenDetaSiccWithDefault mmgToolGenDetaSiccEJB = (GenDetaSiccWithDefault) es.calteto.utils.EJBUtils.getEJB(
                                                                                                                        "GenDetaSiccWithDefaultBean");
                ((EJBObject) mmgToolGenDetaSiccEJB).remove();

                // Proceso para obtener las entidades maestro si maestros han sido leídos estos se sustituyen y se dejan los
                // que hagan falta.
                FacFormuData facFormuDataAux = (FacFormuData)dataAux.clone();

                // The same reference object is passed as both bounds of the referenced bean's
                // from/to query. A null reference skips the call and stays null on the clone.
                if (((FacFormuData)result.elementAt(i)).getTeimOidTecn() != null) {
                    FacTecnoImpre facTecnoImpreEJB = (FacTecnoImpre) es.calteto.utils.EJBUtils.getEJB(
                                                                             "FacTecnoImpreBean");
                    // The security flag is boxed here because the referenced bean's query takes a
                    // Boolean. Its bean is removed after this single call.
                    Vector resultAtri = facTecnoImpreEJB.query(((FacFormuData)result.elementAt(i)).getTeimOidTecn(),
                                                             ((FacFormuData)result.elementAt(i)).getTeimOidTecn(),
                                                             userProperties, new Boolean(applyStructuralSecurity));
                    ((EJBObject) facTecnoImpreEJB).remove();

                    // When the referenced query returns no rows, the clone keeps the reference the
                    // row was loaded with, and no exception is raised.
                    if (resultAtri.size() > 0) {
                        facFormuDataAux.setTeimOidTecn((FacTecnoImpreData) resultAtri.elementAt(0));
                    }
                }

                // The same enrichment for the document-type reference, again with from and to set
                // to the same object.
                if (((FacFormuData)result.elementAt(i)).getTidoOidTipoDocu() != null) {
                    FacTipoDocum facTipoDocumEJB = (FacTipoDocum) es.calteto.utils.EJBUtils.getEJB("FacTipoDocumBean");
                    Vector resultAtri = facTipoDocumEJB.query(((FacFormuData)result.elementAt(i)).getTidoOidTipoDocu(),
                                                             ((FacFormuData)result.elementAt(i)).getTidoOidTipoDocu(),
                                                             userProperties, new Boolean(applyStructuralSecurity));
                    ((EJBObject) facTipoDocumEJB).remove();

                    if (resultAtri.size() > 0) {
                        facFormuDataAux.setTidoOidTipoDocu((FacTipoDocumData) resultAtri.elementAt(0));
                    }
                }

                // The same enrichment for the print-destination reference.
                if (((FacFormuData)result.elementAt(i)).getDeimOidDestImpr() != null) {
                    FacDestiImpre facDestiImpreEJB = (FacDestiImpre) es.calteto.utils.EJBUtils.getEJB("FacDestiImpreBean");
                    Vector resultAtri = facDestiImpreEJB.query(((FacFormuData)result.elementAt(i)).getDeimOidDestImpr(),
                                                             ((FacFormuData)result.elementAt(i)).getDeimOidDestImpr(),
                                                             userProperties, new Boolean(applyStructuralSecurity));
                    ((EJBObject) facDestiImpreEJB).remove();

                    if (resultAtri.size() > 0) {
                        facFormuDataAux.setDeimOidDestImpr((FacDestiImpreData) resultAtri.elementAt(0));
                    }
                }

                // The same enrichment for the form-type reference. After this block the clone is
                // complete and is appended in the same position the row had in the query result.
                if (((FacFormuData)result.elementAt(i)).getTifoOidTipoForm() != null) {
                    FacTipoFormu facTipoFormuEJB = (FacTipoFormu) es.calteto.utils.EJBUtils.getEJB("FacTipoFormuBean");
                    Vector resultAtri = facTipoFormuEJB.query(((FacFormuData)result.elementAt(i)).getTifoOidTipoForm(),
                                                             ((FacFormuData)result.elementAt(i)).getTifoOidTipoForm(),
                                                             userProperties, new Boolean(applyStructuralSecurity));
                    ((EJBObject) facTipoFormuEJB).remove();

                    if (resultAtri.size() > 0) {
                        facFormuDataAux.setTifoOidTipoForm((FacTipoFormuData) resultAtri.elementAt(0));
                    }
                }

                metaResult.add(facFormuDataAux);
            }

            // The loaded rows are replaced with their enriched clones. The returned vector has the
            // same size and order as the page read from the database.
            result = metaResult;
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }

        return result;
    }

    /**
     * A null recordnumber becomes 1 and a null maxresult becomes Integer.MAX_VALUE. The call then
     * continues with structural security set to true.
     */
    public Vector query(FacFormuData argFrom, FacFormuData argTo, HashMap userProperties,
                        Integer recordnumber, Integer maxresult)
                 throws java.rmi.RemoteException,
                        es.calteto.mare.common.exception.MareException {
        if (recordnumber == null) {
            recordnumber = new Integer(1);
        }

        if (maxresult == null) {
            maxresult = new Integer(Integer.MAX_VALUE);
        }

        return query(argFrom, argTo, userProperties, recordnumber.intValue(), maxresult.intValue());
    }

    /**
     * The same null defaults as the overload above, and a null applyStructuralSecurity means true,
     * matching the other Boolean overload.
     */
    public Vector query(FacFormuData argFrom, FacFormuData argTo, HashMap userProperties,
                        Integer recordnumber, Integer maxresult, Boolean applyStructuralSecurity)
                 throws java.rmi.RemoteException,
                        es.calteto.mare.common.exception.MareException {
        if (recordnumber == null) {
            recordnumber = new Integer(1);
        }

        if (maxresult == null) {
            maxresult = new Integer(Integer.MAX_VALUE);
        }

        return query(argFrom, argTo, userProperties, recordnumber.intValue(), maxresult.intValue(),
                     ((applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true));
    }

    /**
     * The empty lifecycle callbacks hold nothing to set up or release, because every method opens
     * and closes its own resources.
     */
    public void ejbCreate() throws java.rmi.RemoteException {
    }

    public void ejbRemove() throws java.rmi.RemoteException {
    }

    public void ejbActivate() throws java.rmi.RemoteException {
    }

    public void ejbPassivate() throws java.rmi.RemoteException {
    }

    public void setSessionContext(SessionContext arg0) throws java.rmi.RemoteException {
    }

    /**
     * Every built query starts with this text. The alias o is the one that all where clauses refer
     * to, and the spaces around each part let the fragments be joined without extra separators.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ")
           .append(" FROM   es.calteto.belcorp.mso.FacFormuData o ");
        return oql.toString();
    }

    /**
     * Returns an empty string, so no ordering is imposed. Because all getOQL variants append this
     * value, text returned here would be added to every query they build.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }

    /**
     * Builds a filter from the non-null fields of one example object. Number, Boolean-like and
     * reference fields are tested with =, and text fields use LIKE, with empty strings skipped.
     * The flag first chooses WHERE for the first clause and AND after it, while i numbers the
     * placeholders in the same order as the parameters vector. Example: id 5 and codForm "F%" give
     * " WHERE o.id=$1 AND o.codForm LIKE $2" with parameters [5, "F%"]. An object with every field
     * null yields an empty string, which means no filter.
     */
    public java.util.Hashtable getOQLWhere(FacFormuData argThis) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean first = false;
        int i = 1;

        if (argThis.getId() != null) {
            // The placeholder counter and the parameter vector must advance together. Adding a
            // clause without its parameter, or the reverse, would shift every later $n onto the
            // wrong value.
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.id=$").append(i).toString());
            parameters.add(argThis.getId());
            i = i + 1;
        }

        if ((argThis.getCodForm() != null) && !argThis.getCodForm().equals("")) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            // The value is passed to LIKE unchanged. With no wildcard in it, the clause behaves as
            // an exact match, for example "F01" matches only "F01".
            oql.append(new StringBuffer("o.codForm LIKE $").append(i).toString());
            parameters.add(argThis.getCodForm());
            i = i + 1;
        }

        if (argThis.getNumLine() != null) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.numLine=$").append(i).toString());
            parameters.add(argThis.getNumLine());
            i = i + 1;
        }

        if ((argThis.getValTamaForm() != null) && !argThis.getValTamaForm().equals("")) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.valTamaForm LIKE $").append(i).toString());
            parameters.add(argThis.getValTamaForm());
            i = i + 1;
        }

        if ((argThis.getValRutiDiseForm() != null) && !argThis.getValRutiDiseForm().equals("")) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.valRutiDiseForm LIKE $").append(i).toString());
            parameters.add(argThis.getValRutiDiseForm());
            i = i + 1;
        }

        if ((argThis.getIndImpr() != null) && !argThis.getIndImpr().equals("")) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.indImpr LIKE $").append(i).toString());
            parameters.add(argThis.getIndImpr());
            i = i + 1;
        }

        if (argThis.getIndPrei() != null) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.indPrei=$").append(i).toString());
            parameters.add(argThis.getIndPrei());
            i = i + 1;
        }

        if (argThis.getIndSpooIndi() != null) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.indSpooIndi=$").append(i).toString());
            parameters.add(argThis.getIndSpooIndi());
            i = i + 1;
        }

        // A reference field is compared by passing the referenced data object itself as the
        // parameter; how it maps to a column is left to the JDO layer.
        if (argThis.getTeimOidTecn() != null) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.teimOidTecn=$").append(i).toString());
            parameters.add(argThis.getTeimOidTecn());
            i = i + 1;
        }

        if ((argThis.getValNombForm() != null) && !argThis.getValNombForm().equals("")) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.valNombForm LIKE $").append(i).toString());
            parameters.add(argThis.getValNombForm());
            i = i + 1;
        }

        if ((argThis.getIndActi() != null) && !argThis.getIndActi().equals("")) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.indActi LIKE $").append(i).toString());
            parameters.add(argThis.getIndActi());
            i = i + 1;
        }

        if ((argThis.getIndNumOfic() != null) && !argThis.getIndNumOfic().equals("")) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.indNumOfic LIKE $").append(i).toString());
            parameters.add(argThis.getIndNumOfic());
            i = i + 1;
        }

        if (argThis.getNumLineSaltPagi() != null) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.numLineSaltPagi=$").append(i).toString());
            parameters.add(argThis.getNumLineSaltPagi());
            i = i + 1;
        }

        if (argThis.getTidoOidTipoDocu() != null) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.tidoOidTipoDocu=$").append(i).toString());
            parameters.add(argThis.getTidoOidTipoDocu());
            i = i + 1;
        }

        if (argThis.getDeimOidDestImpr() != null) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.deimOidDestImpr=$").append(i).toString());
            parameters.add(argThis.getDeimOidDestImpr());
            i = i + 1;
        }

        if (argThis.getTifoOidTipoForm() != null) {
            oql.append(first ? " AND " : " WHERE ");
            first = true;
            oql.append(new StringBuffer("o.tifoOidTipoForm=$").append(i).toString());
            parameters.add(argThis.getTifoOidTipoForm());
            i = i + 1;
        }

        // The two keys "oql" and "parameters" are the contract that every caller of these builders
        // reads.
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Builds a filter from two example objects that bound each field. If both bounds are non-null
     * and equal, one equality clause is used; otherwise the from value gives >= and the to value
     * gives <=, each only when non-null. Text fields never get a range: each non-empty bound adds
     * its own LIKE clause on the same column, and both clauses must match. Example: numLine from
     * 10 to 20 gives "o.numLine>=$1 AND o.numLine<=$2", while 10 to 10 gives "o.numLine = $1".
     */
    public java.util.Hashtable getOQLWhereFromTo(FacFormuData argFrom, FacFormuData argTo) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean first = false;
        int i = 1;

        // Equal bounds collapse into a single = clause with one parameter. The inner null check
        // repeats the outer test.
        if ((argFrom.getId() != null) && (argTo.getId() != null) && argFrom.getId().equals(argTo.getId())) {
            if (argFrom.getId() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.id = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getId());
            }
        } else {
            // Unequal bounds, or a bound left null, turn this into an open or closed range.
            // Example: from id 7 with to id null gives only "o.id>=$1".
            if (argFrom.getId() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.id>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getId());
            }

            if (argTo.getId() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.id<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getId());
            }
        }

        // Text fields follow the same shape, but equal, non-empty bounds give a single LIKE
        // clause, and bounds that are both "" give no clause at all.
        if ((argFrom.getCodForm() != null) && (argTo.getCodForm() != null) &&
                argFrom.getCodForm().equals(argTo.getCodForm())) {
            if ((argFrom.getCodForm() != null) && !argFrom.getCodForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.codForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getCodForm());
            }
        } else {
            if ((argFrom.getCodForm() != null) && !argFrom.getCodForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.codForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getCodForm());
            }

            // Here both LIKE clauses are ANDed on codForm. For example, from "A%" and to "B%" can
            // only match a value that fits both patterns, so the result is not a range between
            // them.
            if ((argTo.getCodForm() != null) && !argTo.getCodForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.codForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getCodForm());
            }
        }

        // Numeric fields such as numLine use real >= and <= bounds when the two values differ.
        if ((argFrom.getNumLine() != null) && (argTo.getNumLine() != null) &&
                argFrom.getNumLine().equals(argTo.getNumLine())) {
            if (argFrom.getNumLine() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLine = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getNumLine());
            }
        } else {
            if (argFrom.getNumLine() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLine>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getNumLine());
            }

            if (argTo.getNumLine() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLine<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getNumLine());
            }
        }

        if ((argFrom.getValTamaForm() != null) && (argTo.getValTamaForm() != null) &&
                argFrom.getValTamaForm().equals(argTo.getValTamaForm())) {
            if ((argFrom.getValTamaForm() != null) && !argFrom.getValTamaForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valTamaForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValTamaForm());
            }
        } else {
            if ((argFrom.getValTamaForm() != null) && !argFrom.getValTamaForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valTamaForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValTamaForm());
            }

            if ((argTo.getValTamaForm() != null) && !argTo.getValTamaForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valTamaForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getValTamaForm());
            }
        }

        if ((argFrom.getValRutiDiseForm() != null) && (argTo.getValRutiDiseForm() != null) &&
                argFrom.getValRutiDiseForm().equals(argTo.getValRutiDiseForm())) {
            if ((argFrom.getValRutiDiseForm() != null) && !argFrom.getValRutiDiseForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valRutiDiseForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValRutiDiseForm());
            }
        } else {
            if ((argFrom.getValRutiDiseForm() != null) && !argFrom.getValRutiDiseForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valRutiDiseForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValRutiDiseForm());
            }

            if ((argTo.getValRutiDiseForm() != null) && !argTo.getValRutiDiseForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valRutiDiseForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getValRutiDiseForm());
            }
        }

        if ((argFrom.getIndImpr() != null) && (argTo.getIndImpr() != null) &&
                argFrom.getIndImpr().equals(argTo.getIndImpr())) {
            if ((argFrom.getIndImpr() != null) && !argFrom.getIndImpr().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indImpr LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndImpr());
            }
        } else {
            if ((argFrom.getIndImpr() != null) && !argFrom.getIndImpr().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indImpr LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndImpr());
            }

            if ((argTo.getIndImpr() != null) && !argTo.getIndImpr().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indImpr LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndImpr());
            }
        }

        if ((argFrom.getIndPrei() != null) && (argTo.getIndPrei() != null) &&
                argFrom.getIndPrei().equals(argTo.getIndPrei())) {
            if (argFrom.getIndPrei() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indPrei = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndPrei());
            }
        } else {
            if (argFrom.getIndPrei() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indPrei>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndPrei());
            }

            if (argTo.getIndPrei() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indPrei<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndPrei());
            }
        }

        if ((argFrom.getIndSpooIndi() != null) && (argTo.getIndSpooIndi() != null) &&
                argFrom.getIndSpooIndi().equals(argTo.getIndSpooIndi())) {
            if (argFrom.getIndSpooIndi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indSpooIndi = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndSpooIndi());
            }
        } else {
            if (argFrom.getIndSpooIndi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indSpooIndi>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndSpooIndi());
            }

            if (argTo.getIndSpooIndi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indSpooIndi<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndSpooIndi());
            }
        }

        // Reference bounds become >= and <= comparisons on the referenced objects themselves, and
        // those objects are passed as parameters.
        if ((argFrom.getTeimOidTecn() != null) && (argTo.getTeimOidTecn() != null) &&
                argFrom.getTeimOidTecn().equals(argTo.getTeimOidTecn())) {
            if (argFrom.getTeimOidTecn() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.teimOidTecn = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTeimOidTecn());
            }
        } else {
            if (argFrom.getTeimOidTecn() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.teimOidTecn>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTeimOidTecn());
            }

            if (argTo.getTeimOidTecn() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.teimOidTecn<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getTeimOidTecn());
            }
        }

        if ((argFrom.getValNombForm() != null) && (argTo.getValNombForm() != null) &&
                argFrom.getValNombForm().equals(argTo.getValNombForm())) {
            if ((argFrom.getValNombForm() != null) && !argFrom.getValNombForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valNombForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValNombForm());
            }
        } else {
            if ((argFrom.getValNombForm() != null) && !argFrom.getValNombForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valNombForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValNombForm());
            }

            if ((argTo.getValNombForm() != null) && !argTo.getValNombForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valNombForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getValNombForm());
            }
        }

        if ((argFrom.getIndActi() != null) && (argTo.getIndActi() != null) &&
                argFrom.getIndActi().equals(argTo.getIndActi())) {
            if ((argFrom.getIndActi() != null) && !argFrom.getIndActi().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indActi LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndActi());
            }
        } else {
            if ((argFrom.getIndActi() != null) && !argFrom.getIndActi().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indActi LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndActi());
            }

            if ((argTo.getIndActi() != null) && !argTo.getIndActi().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indActi LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndActi());
            }
        }

        if ((argFrom.getIndNumOfic() != null) && (argTo.getIndNumOfic() != null) &&
                argFrom.getIndNumOfic().equals(argTo.getIndNumOfic())) {
            if ((argFrom.getIndNumOfic() != null) && !argFrom.getIndNumOfic().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indNumOfic LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndNumOfic());
            }
        } else {
            if ((argFrom.getIndNumOfic() != null) && !argFrom.getIndNumOfic().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indNumOfic LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndNumOfic());
            }

            if ((argTo.getIndNumOfic() != null) && !argTo.getIndNumOfic().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indNumOfic LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndNumOfic());
            }
        }

        if ((argFrom.getNumLineSaltPagi() != null) && (argTo.getNumLineSaltPagi() != null) &&
                argFrom.getNumLineSaltPagi().equals(argTo.getNumLineSaltPagi())) {
            if (argFrom.getNumLineSaltPagi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLineSaltPagi = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getNumLineSaltPagi());
            }
        } else {
            if (argFrom.getNumLineSaltPagi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLineSaltPagi>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getNumLineSaltPagi());
            }

            if (argTo.getNumLineSaltPagi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLineSaltPagi<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getNumLineSaltPagi());
            }
        }

        if ((argFrom.getTidoOidTipoDocu() != null) && (argTo.getTidoOidTipoDocu() != null) &&
                argFrom.getTidoOidTipoDocu().equals(argTo.getTidoOidTipoDocu())) {
            if (argFrom.getTidoOidTipoDocu() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTidoOidTipoDocu());
            }
        } else {
            if (argFrom.getTidoOidTipoDocu() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTidoOidTipoDocu());
            }

            if (argTo.getTidoOidTipoDocu() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getTidoOidTipoDocu());
            }
        }

        if ((argFrom.getDeimOidDestImpr() != null) && (argTo.getDeimOidDestImpr() != null) &&
                argFrom.getDeimOidDestImpr().equals(argTo.getDeimOidDestImpr())) {
            if (argFrom.getDeimOidDestImpr() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.deimOidDestImpr = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getDeimOidDestImpr());
            }
        } else {
            if (argFrom.getDeimOidDestImpr() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.deimOidDestImpr>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getDeimOidDestImpr());
            }

            if (argTo.getDeimOidDestImpr() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.deimOidDestImpr<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getDeimOidDestImpr());
            }
        }

        // The last field handled. Every clause added before it means the placeholder numbers here
        // continue from the count reached so far.
        if ((argFrom.getTifoOidTipoForm() != null) && (argTo.getTifoOidTipoForm() != null) &&
                argFrom.getTifoOidTipoForm().equals(argTo.getTifoOidTipoForm())) {
            if (argFrom.getTifoOidTipoForm() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tifoOidTipoForm = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTifoOidTipoForm());
            }
        } else {
            if (argFrom.getTifoOidTipoForm() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tifoOidTipoForm>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTifoOidTipoForm());
            }

            if (argTo.getTifoOidTipoForm() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tifoOidTipoForm<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getTifoOidTipoForm());
            }
        }

        // The text begins with " WHERE " when at least one clause was added, and is empty
        // otherwise, so it can be appended directly after getOQLSelect.
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Produces, clause for clause, the same text and parameters as the two-argument form. This is
     * the variant the query path reaches through getOQL(argFrom, argTo, userProperties, flag), so
     * changing a rule in one of the two builders without the other makes query and getOQL(argFrom,
     * argTo) filter differently.
     */
    public java.util.Hashtable getOQLWhereFromTo(FacFormuData argFrom, FacFormuData argTo,
                                                 HashMap userProperties) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean first = false;
        int i = 1;

        // Equal, non-null id bounds give one = clause; otherwise each non-null bound adds its own
        // >= or <= clause, as in the two-argument builder.
        if ((argFrom.getId() != null) && (argTo.getId() != null) && argFrom.getId().equals(argTo.getId())) {
            if (argFrom.getId() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.id = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getId());
            }
        } else {
            if (argFrom.getId() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.id>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getId());
            }

            if (argTo.getId() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.id<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getId());
            }
        }

        // Text bounds again produce LIKE clauses only, never a range, and an empty string on
        // either side adds nothing for that side.
        if ((argFrom.getCodForm() != null) && (argTo.getCodForm() != null) &&
                argFrom.getCodForm().equals(argTo.getCodForm())) {
            if ((argFrom.getCodForm() != null) && !argFrom.getCodForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.codForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getCodForm());
            }
        } else {
            if ((argFrom.getCodForm() != null) && !argFrom.getCodForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.codForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getCodForm());
            }

            if ((argTo.getCodForm() != null) && !argTo.getCodForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.codForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getCodForm());
            }
        }

        if ((argFrom.getNumLine() != null) && (argTo.getNumLine() != null) &&
                argFrom.getNumLine().equals(argTo.getNumLine())) {
            if (argFrom.getNumLine() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLine = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getNumLine());
            }
        } else {
            if (argFrom.getNumLine() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLine>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getNumLine());
            }

            if (argTo.getNumLine() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLine<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getNumLine());
            }
        }

        if ((argFrom.getValTamaForm() != null) && (argTo.getValTamaForm() != null) &&
                argFrom.getValTamaForm().equals(argTo.getValTamaForm())) {
            if ((argFrom.getValTamaForm() != null) && !argFrom.getValTamaForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valTamaForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValTamaForm());
            }
        } else {
            if ((argFrom.getValTamaForm() != null) && !argFrom.getValTamaForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valTamaForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValTamaForm());
            }

            if ((argTo.getValTamaForm() != null) && !argTo.getValTamaForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valTamaForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getValTamaForm());
            }
        }

        if ((argFrom.getValRutiDiseForm() != null) && (argTo.getValRutiDiseForm() != null) &&
                argFrom.getValRutiDiseForm().equals(argTo.getValRutiDiseForm())) {
            if ((argFrom.getValRutiDiseForm() != null) && !argFrom.getValRutiDiseForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valRutiDiseForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValRutiDiseForm());
            }
        } else {
            if ((argFrom.getValRutiDiseForm() != null) && !argFrom.getValRutiDiseForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valRutiDiseForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValRutiDiseForm());
            }

            if ((argTo.getValRutiDiseForm() != null) && !argTo.getValRutiDiseForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valRutiDiseForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getValRutiDiseForm());
            }
        }

        if ((argFrom.getIndImpr() != null) && (argTo.getIndImpr() != null) &&
                argFrom.getIndImpr().equals(argTo.getIndImpr())) {
            if ((argFrom.getIndImpr() != null) && !argFrom.getIndImpr().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indImpr LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndImpr());
            }
        } else {
            if ((argFrom.getIndImpr() != null) && !argFrom.getIndImpr().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indImpr LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndImpr());
            }

            if ((argTo.getIndImpr() != null) && !argTo.getIndImpr().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indImpr LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndImpr());
            }
        }

        if ((argFrom.getIndPrei() != null) && (argTo.getIndPrei() != null) &&
                argFrom.getIndPrei().equals(argTo.getIndPrei())) {
            if (argFrom.getIndPrei() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indPrei = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndPrei());
            }
        } else {
            if (argFrom.getIndPrei() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indPrei>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndPrei());
            }

            if (argTo.getIndPrei() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indPrei<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndPrei());
            }
        }

        if ((argFrom.getIndSpooIndi() != null) && (argTo.getIndSpooIndi() != null) &&
                argFrom.getIndSpooIndi().equals(argTo.getIndSpooIndi())) {
            if (argFrom.getIndSpooIndi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indSpooIndi = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndSpooIndi());
            }
        } else {
            if (argFrom.getIndSpooIndi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indSpooIndi>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndSpooIndi());
            }

            if (argTo.getIndSpooIndi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indSpooIndi<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndSpooIndi());
            }
        }

        if ((argFrom.getTeimOidTecn() != null) && (argTo.getTeimOidTecn() != null) &&
                argFrom.getTeimOidTecn().equals(argTo.getTeimOidTecn())) {
            if (argFrom.getTeimOidTecn() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.teimOidTecn = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTeimOidTecn());
            }
        } else {
            if (argFrom.getTeimOidTecn() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.teimOidTecn>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTeimOidTecn());
            }

            if (argTo.getTeimOidTecn() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.teimOidTecn<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getTeimOidTecn());
            }
        }

        if ((argFrom.getValNombForm() != null) && (argTo.getValNombForm() != null) &&
                argFrom.getValNombForm().equals(argTo.getValNombForm())) {
            if ((argFrom.getValNombForm() != null) && !argFrom.getValNombForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valNombForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValNombForm());
            }
        } else {
            if ((argFrom.getValNombForm() != null) && !argFrom.getValNombForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valNombForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getValNombForm());
            }

            if ((argTo.getValNombForm() != null) && !argTo.getValNombForm().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.valNombForm LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getValNombForm());
            }
        }

        if ((argFrom.getIndActi() != null) && (argTo.getIndActi() != null) &&
                argFrom.getIndActi().equals(argTo.getIndActi())) {
            if ((argFrom.getIndActi() != null) && !argFrom.getIndActi().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indActi LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndActi());
            }
        } else {
            if ((argFrom.getIndActi() != null) && !argFrom.getIndActi().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indActi LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndActi());
            }

            if ((argTo.getIndActi() != null) && !argTo.getIndActi().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indActi LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndActi());
            }
        }

        if ((argFrom.getIndNumOfic() != null) && (argTo.getIndNumOfic() != null) &&
                argFrom.getIndNumOfic().equals(argTo.getIndNumOfic())) {
            if ((argFrom.getIndNumOfic() != null) && !argFrom.getIndNumOfic().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indNumOfic LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndNumOfic());
            }
        } else {
            if ((argFrom.getIndNumOfic() != null) && !argFrom.getIndNumOfic().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indNumOfic LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getIndNumOfic());
            }

            if ((argTo.getIndNumOfic() != null) && !argTo.getIndNumOfic().equals("")) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.indNumOfic LIKE $").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getIndNumOfic());
            }
        }

        if ((argFrom.getNumLineSaltPagi() != null) && (argTo.getNumLineSaltPagi() != null) &&
                argFrom.getNumLineSaltPagi().equals(argTo.getNumLineSaltPagi())) {
            if (argFrom.getNumLineSaltPagi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLineSaltPagi = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getNumLineSaltPagi());
            }
        } else {
            if (argFrom.getNumLineSaltPagi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLineSaltPagi>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getNumLineSaltPagi());
            }

            if (argTo.getNumLineSaltPagi() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.numLineSaltPagi<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getNumLineSaltPagi());
            }
        }

        if ((argFrom.getTidoOidTipoDocu() != null) && (argTo.getTidoOidTipoDocu() != null) &&
                argFrom.getTidoOidTipoDocu().equals(argTo.getTidoOidTipoDocu())) {
            if (argFrom.getTidoOidTipoDocu() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTidoOidTipoDocu());
            }
        } else {
            if (argFrom.getTidoOidTipoDocu() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTidoOidTipoDocu());
            }

            if (argTo.getTidoOidTipoDocu() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tidoOidTipoDocu<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getTidoOidTipoDocu());
            }
        }

        if ((argFrom.getDeimOidDestImpr() != null) && (argTo.getDeimOidDestImpr() != null) &&
                argFrom.getDeimOidDestImpr().equals(argTo.getDeimOidDestImpr())) {
            if (argFrom.getDeimOidDestImpr() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.deimOidDestImpr = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getDeimOidDestImpr());
            }
        } else {
            if (argFrom.getDeimOidDestImpr() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.deimOidDestImpr>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getDeimOidDestImpr());
            }

            if (argTo.getDeimOidDestImpr() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.deimOidDestImpr<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getDeimOidDestImpr());
            }
        }

        // The form-type bounds close the list of clauses. Afterwards the text and the parameters
        // vector are returned under the usual two keys.
        if ((argFrom.getTifoOidTipoForm() != null) && (argTo.getTifoOidTipoForm() != null) &&
                argFrom.getTifoOidTipoForm().equals(argTo.getTifoOidTipoForm())) {
            if (argFrom.getTifoOidTipoForm() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tifoOidTipoForm = $").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTifoOidTipoForm());
            }
        } else {
            if (argFrom.getTifoOidTipoForm() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tifoOidTipoForm>=$").append(i).toString());
                i = i + 1;
                parameters.add(argFrom.getTifoOidTipoForm());
            }

            if (argTo.getTifoOidTipoForm() != null) {
                oql.append(first ? " AND " : " WHERE ");
                first = true;
                oql.append(new StringBuffer("o.tifoOidTipoForm<=$").append(i).toString());
                i = i + 1;
                parameters.add(argTo.getTifoOidTipoForm());
            }
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Joins the select, the single-object filter and the order by into one OQL string, and passes
     * the where builder's parameter vector through unchanged. Example: an object with only id set
     * gives " SELECT o  FROM es.calteto.belcorp.mso.FacFormuData o  WHERE o.id=$1". The remove
     * method uses this to reload a record by its key.
     */
    public java.util.Hashtable getOQL(FacFormuData argThis) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhere(argThis);
        oql.append((String) oqlWhereHT.get("oql"));

        Vector parameters = (Vector) oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Same assembly as above, but with the two-argument from/to builder. The parameters keep the
     * numbering that builder assigned.
     */
    public java.util.Hashtable getOQL(FacFormuData argFrom, FacFormuData argTo) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhereFromTo(argFrom, argTo);
        oql.append((String) oqlWhereHT.get("oql"));

        Vector parameters = (Vector) oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Forwards with the structural-security flag set to true, matching the default of the query
     * overloads.
     */
    public java.util.Hashtable getOQL(FacFormuData argFrom, FacFormuData argTo, HashMap userProperties)
                               throws java.rmi.RemoteException,
                                      es.calteto.mare.common.exception.MareException {
        return getOQL(argFrom, argTo, userProperties, true);
    }

    /**
     * The assembly used by the core query method. Its where text and parameters come from the
     * from/to builder that takes userProperties, and the order by part is appended last so it
     * follows the filter.
     */
    public java.util.Hashtable getOQL(FacFormuData argFrom, FacFormuData argTo, HashMap userProperties,
                                      boolean applyStructuralSecurity)
                               throws java.rmi.RemoteException,
                                      es.calteto.mare.common.exception.MareException {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());

            Hashtable oqlWhereHT = getOQLWhereFromTo(argFrom, argTo, userProperties);
            oql.append((String) oqlWhereHT.get("oql"));
            Vector parameters = (Vector) oqlWhereHT.get("parameters");

        oql.append(this.getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        // The parameter vector is the very one the where builder filled, so its order matches the
        // $n placeholders in the text.
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Turns a list of numbers into a clause that accepts the listed values for a field, or the
     * field being undefined. Each element is cast to Number and written with intValue. Example:
     * [3, 7] with field "x" gives "( o.x IN LIST (3, 7 ) or is_undefined (o.x) )". An empty list
     * returns " is_undefined(x)" instead. A non-Number element throws ClassCastException.
     */
    protected String getSingleSecurityClause(Vector result, String field) {
        if (result.size() != 0) {
            String res = "";

            for (Iterator it = result.iterator(); it.hasNext(); ) {
                Number item = (Number) it.next();
                res += item.intValue();

                // The separator is added only while more elements follow, so the list gets no
                // trailing comma; a single element gives "IN LIST (3 )".
                if (it.hasNext()) {
                    res += ", ";
                }
            }

            return "( o." + field + " IN LIST (" + res + " ) or is_undefined (o." + field + ") )";
        } else {
            return " is_undefined(" + field + ")";
        }
    }
}
