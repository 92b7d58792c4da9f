/*
 * Session bean that creates, updates, removes and searches RecTiposOperaData records through
 * Castor JDO, along with their GEN_DETA_SICC detail rows, which are keyed by an entity name and
 * the record id. Before a write, each non-null reference in the data object is swapped for an
 * object loaded through the same Database: the owning bean supplies an OQL string and parameters,
 * and the query runs here. A read builds OQL from getOQLSelect, a WHERE builder and getOQLOrderBy,
 * optionally adds the per-user clause from getSecurityClause, and then fills each result's
 * references through the related beans. The class has no instance fields, and every public method
 * opens and closes its own Database.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.RecMotivBloquData;
import es.calteto.belcorp.mso.RecMotivRechaDesblData;
import es.calteto.belcorp.mso.RecOperaData;
import es.calteto.belcorp.mso.RecTiposOperaData;
import es.calteto.belcorp.mso.SegIdiomData;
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
 * Session Bean implementation class RecTiposOperaBean
 */
public class RecTiposOperaBean implements SessionBean {

    /**
     * Liveness check. It prints the implementing class name to standard output and returns a fixed
     * message built from the same name. It touches neither the database nor any other bean, so it
     * only shows that the bean can be reached and invoked.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + getClass().getName() + " llamado" );

        String retorno = "El ejb " + getClass().getName() + " funciona correctamente";

        return retorno;
    }

    /**
     * No-argument constructor for the container. There are no fields to set up, because every
     * method gets what it needs per call.
     */
    public RecTiposOperaBean() {
    }

    /**
     * Persists a new record and returns the key table from mmgGetPrimaryKey. Each non-null
     * reference field is first replaced by the instance loaded in this method's own Database, so
     * db.create links the new row to objects that Database holds. userProperties is not read. On
     * any failure the Database is closed before the exception leaves: MareException passes
     * unchanged and other exceptions are wrapped in RemoteException. The caller's data object is
     * modified in place, so afterwards it carries the loaded references.
     */
    public Hashtable create(RecTiposOperaData mmgDTO, HashMap userProperties) throws RemoteException, MareException {
        // Stays null until a connection is obtained, so the outer Throwable handler closes only a
        // Database that was actually opened.
        Database db = null;

        try {

            // The inner try sorts exceptions into MareException or RemoteException. The outer
            // catch only cleans up and rethrows whatever arrives.
            try {
                // Obtengo la conexion al repositorio
                db = JDOUtils.getDatabase();

                // Si existe, obtengo la referencia a REC_OPERA
                if (mmgDTO.getRopeOidOper() != null) {
                    // Obtengo una referencia al EJB RecOperaBean
                    RecOpera mmgAccesoListas =
                        (RecOpera) EJBUtils.getEJB("RecOperaBean");


                    // The related bean turns the reference into a lookup and returns it as a table
                    // with an "oql" string and a "parameters" vector. This is the same shape that
                    // getOQL in this class produces.
                    Hashtable mmgOqlHT =
                        mmgAccesoListas.getOQL(mmgDTO.getRopeOidOper() );

                    // Libero la referencia al EJB
                    ((EJBObject) mmgAccesoListas).remove();
                    // After remove() the remote reference is cleared. Every block below asks
                    // EJBUtils for a fresh bean instead of reusing one.
                    mmgAccesoListas = null;

                    // The query runs on this method's Database rather than inside the related
                    // bean. The returned object therefore belongs to the same Database that will
                    // create the new row.
                    Vector mmgOQLs =
                        JDOUtils.query(db, (String) mmgOqlHT.get("oql"),
                                       (Vector) mmgOqlHT.get("parameters"), null);
                    // Only the first match is used. An empty result makes elementAt(0) throw, the
                    // generic catch turns that into a RemoteException, and nothing is created
                    // because db.create has not run yet.
                    mmgDTO.setRopeOidOper(
                        (RecOperaData) mmgOQLs.elementAt(0));
                }

                // Si existe, obtengo la referencia a REC_MOTIV_RECHA_DESBL
                if (mmgDTO.getMrdbOidMotiRechDesb() != null) {
                    // Obtengo una referencia al EJB RecMotivRechaDesblBean
                    RecMotivRechaDesbl mmgAccesoListas =
                        (RecMotivRechaDesbl) EJBUtils.getEJB("RecMotivRechaDesblBean");


                    // Same resolve pattern for mrdbOidMotiRechDesb, using RecMotivRechaDesblBean
                    // to build the lookup.
                    Hashtable mmgOqlHT =
                        mmgAccesoListas.getOQL(mmgDTO.getMrdbOidMotiRechDesb() );

                    // Libero la referencia al EJB
                    ((EJBObject) mmgAccesoListas).remove();
                    mmgAccesoListas = null;

                    Vector mmgOQLs =
                        JDOUtils.query(db, (String) mmgOqlHT.get("oql"),
                                       (Vector) mmgOqlHT.get("parameters"), null);
                    // The caller's mrdbOidMotiRechDesb is overwritten with the
                    // RecMotivRechaDesblData loaded through db.
                    mmgDTO.setMrdbOidMotiRechDesb(
                        (RecMotivRechaDesblData) mmgOQLs.elementAt(0));
                }

                // Si existe, obtengo la referencia a REC_MOTIV_BLOQU
                if (mmgDTO.getMoblOidBloqDife() != null) {
                    // Obtengo una referencia al EJB RecMotivBloquBean
                    RecMotivBloqu mmgAccesoListas =
                        (RecMotivBloqu) EJBUtils.getEJB("RecMotivBloquBean");


                    // The next four blocks all use RecMotivBloquBean for moblOidBloqDife,
                    // moblOidReclAnte, moblOidBloqImpo and moblOidBloqUnid. Each is resolved
                    // independently, with its own bean lookup and query, even when two fields hold
                    // the same reference.
                    Hashtable mmgOqlHT =
                        mmgAccesoListas.getOQL(mmgDTO.getMoblOidBloqDife() );

                    // Libero la referencia al EJB
                    ((EJBObject) mmgAccesoListas).remove();
                    mmgAccesoListas = null;

                    Vector mmgOQLs =
                        JDOUtils.query(db, (String) mmgOqlHT.get("oql"),
                                       (Vector) mmgOqlHT.get("parameters"), null);
                    // Receives the RecMotivBloquData loaded through db. A field that was null is
                    // skipped and stays null when stored.
                    mmgDTO.setMoblOidBloqDife(
                        (RecMotivBloquData) mmgOQLs.elementAt(0));
                }

                // Si existe, obtengo la referencia a REC_MOTIV_BLOQU
                if (mmgDTO.getMoblOidReclAnte() != null) {
                    // Obtengo una referencia al EJB RecMotivBloquBean
                    RecMotivBloqu mmgAccesoListas =
                        (RecMotivBloqu) EJBUtils.getEJB("RecMotivBloquBean");


                    Hashtable mmgOqlHT =
                        mmgAccesoListas.getOQL(mmgDTO.getMoblOidReclAnte() );

                    // Libero la referencia al EJB
                    ((EJBObject) mmgAccesoListas).remove();
                    mmgAccesoListas = null;

                    Vector mmgOQLs =
                        JDOUtils.query(db, (String) mmgOqlHT.get("oql"),
                                       (Vector) mmgOqlHT.get("parameters"), null);
                    // Same replacement for moblOidReclAnte. An empty lookup aborts the whole
                    // create before anything is written.
                    mmgDTO.setMoblOidReclAnte(
                        (RecMotivBloquData) mmgOQLs.elementAt(0));
                }

                // Si existe, obtengo la referencia a REC_MOTIV_BLOQU
                if (mmgDTO.getMoblOidBloqImpo() != null) {
                    // Obtengo una referencia al EJB RecMotivBloquBean
                    RecMotivBloqu mmgAccesoListas =
                        (RecMotivBloqu) EJBUtils.getEJB("RecMotivBloquBean");


                    Hashtable mmgOqlHT =
                        mmgAccesoListas.getOQL(mmgDTO.getMoblOidBloqImpo() );

                    // Libero la referencia al EJB
                    ((EJBObject) mmgAccesoListas).remove();
                    mmgAccesoListas = null;

                    Vector mmgOQLs =
                        JDOUtils.query(db, (String) mmgOqlHT.get("oql"),
                                       (Vector) mmgOqlHT.get("parameters"), null);
                    // Same replacement for moblOidBloqImpo, again through a separately fetched
                    // RecMotivBloquBean.
                    mmgDTO.setMoblOidBloqImpo(
                        (RecMotivBloquData) mmgOQLs.elementAt(0));
                }

                // Si existe, obtengo la referencia a REC_MOTIV_BLOQU
                if (mmgDTO.getMoblOidBloqUnid() != null) {
                    // Obtengo una referencia al EJB RecMotivBloquBean
                    RecMotivBloqu mmgAccesoListas =
                        (RecMotivBloqu) EJBUtils.getEJB("RecMotivBloquBean");


                    Hashtable mmgOqlHT =
                        mmgAccesoListas.getOQL(mmgDTO.getMoblOidBloqUnid() );

                    // Libero la referencia al EJB
                    ((EJBObject) mmgAccesoListas).remove();
                    mmgAccesoListas = null;

                    Vector mmgOQLs =
                        JDOUtils.query(db, (String) mmgOqlHT.get("oql"),
                                       (Vector) mmgOqlHT.get("parameters"), null);
                    // Last reference. After it, every non-null reference in mmgDTO has been
                    // replaced by an object obtained from db, ready for db.create below.
                    mmgDTO.setMoblOidBloqUnid(
                        (RecMotivBloquData) mmgOQLs.elementAt(0));
                }


                // Ingreso el objeto en el Repositorio
                db.create(mmgDTO);

                // Obtengo el PK del elemento creado
                Hashtable mmgPK = mmgDTO.mmgGetPrimaryKey();

                // On success the Database is closed and nulled before returning, so the outer
                // handler, reached only by exceptions, has nothing left to close. The key table
                // was read before this close.
                if (db != null) {
                    db.close();
                    db = null;
                }

                // Returns the table from mmgGetPrimaryKey. The overload with a detail vector reads
                // its "id" entry as a Long.
                return mmgPK;
            } catch (MareException mme) {
                // Passed on unchanged, so callers can still catch the framework's own exception
                // type.
                throw mme;
            } catch (Exception oe) {
                // Any other exception becomes a RemoteException carrying the bean class name and
                // the cause. This includes a ClassCastException from the casts and the
                // empty-lookup case above.
                throw new RemoteException(getClass().getName(), oe);
            }
        } catch (Throwable tr2) {
            // Cleanup for every failure path: the Database is closed if it was opened, then the
            // original Throwable is rethrown.
            try {
                if (db != null) {
                    db.close();
                    db = null;
                }
            } catch (Exception oe2) {
                // If closing fails, this RemoteException takes the place of the error that led
                // here.
                throw new RemoteException(getClass().getName(), oe2);
            }

            // Rethrows the exception as sorted by the inner catches. Errors raised in the inner
            // block are not Exceptions, so they also pass through here unchanged.
            throw tr2;
        }
    }

    /**
     * Creates the record, then its detail rows. Each GenDetaSiccData in mmgGDSV gets entiPk set to
     * the new record's "id" and is created through GenDetaSiccBean with the same userProperties.
     * The record is created, and its Database closed, before any detail is written, and a later
     * detail failure does not make this method remove the record. An empty vector just returns the
     * key.
     */
    public Hashtable create(RecTiposOperaData mmgDTO, Vector mmgGDSV, HashMap userProperties) throws RemoteException, MareException {
        // Creo la entidad principal
        Hashtable mmgPK = this.create(mmgDTO, userProperties);

        // Sorted like create: MareException passes through. Anything else, such as a null vector
        // or an element that is not GenDetaSiccData, becomes a RemoteException.
        try {
            // Ingreso todos los objetos vinculados al objeto anterior en la tabla de GEN_DETA_SICC
            // Por cada elemento, asigno el PK anterior y lo ingreso
            for (int i = 0; i < mmgGDSV.size(); i++) {
                // Elements are taken in vector order and created one by one, so a failure leaves
                // the earlier details written.
                GenDetaSiccData mmgGDS =
                    (GenDetaSiccData) mmgGDSV.elementAt(i);

                // Links the detail to its owner. The key table must hold a Long under "id", or the
                // cast throws. The detail's enti and the rest of its fields are left as the caller
                // set them.
                mmgGDS.setEntiPk((Long) mmgPK.get("id"));

                // Obtengo una referencia a la tabla de GEN_DETA_SICC
                GenDetaSicc mmgGDSEJB =
                    (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

                // Creation is delegated to the GenDetaSicc bean, and userProperties is forwarded
                // unchanged.
                mmgGDSEJB.create(mmgGDS, userProperties);

                ((EJBObject) mmgGDSEJB).remove();
                // A new GenDetaSicc bean is fetched and removed for every element, so the number
                // of bean lookups equals the vector size.
                mmgGDSEJB = null;
            }

            // Returns the same key table that create produced, which is now also the owner key of
            // every detail written.
            return mmgPK;
        } catch (MareException mme) {
            throw mme;
        } catch (Exception oe) {
            throw new RemoteException(getClass().getName(), oe);
        }
    }


    /**
     * Updates only the record itself through JDOUtils.update. Detail rows are not touched; the
     * overload with a vector also brings GEN_DETA_SICC in line.
     */
    public void update(RecTiposOperaData mmgDTO) throws RemoteException, MareException {
        try {
            // MareException passes through, and other failures become a RemoteException named
            // after the bean class.
            JDOUtils.update(mmgDTO);
        } catch (MareException mme) {
            throw mme;
        } catch (Exception oe) {
            throw new RemoteException(getClass().getName(), oe);
        }
    }


    /**
     * Updates the record and makes its GEN_DETA_SICC rows match mmgVectorGDS. A stored row with
     * the same atri, enti, entiPk and language gets the incoming deta, an incoming row with no
     * match is created, and a stored row missing from the vector is removed. Example: stored
     * {A/es, B/es} and incoming {A/es, C/es} give A updated, C created and B removed. Everything
     * shares one Database, which is closed in finally.
     */
    public void update(RecTiposOperaData mmgDTO, Vector mmgVectorGDS) throws RemoteException, MareException {
        // Conexion al repositorio
        Database db = null;

        // Obtengo la Primary Key del objeto recibido
        Hashtable mmgPK = mmgDTO.mmgGetPrimaryKey();

        // The key was read before this try, so a null mmgDTO throws NullPointerException directly
        // instead of arriving wrapped in RemoteException.
        try {
            db = JDOUtils.getDatabase();
            

            // Actualizo el objeto en el Repositorio
            JDOUtils.update(mmgDTO, db);

            // Obtengo todos los elementos relacionados con la clase en la tabla de GenDetaSicc
            GenDetaSiccData mmgADO = new GenDetaSiccData();

            // The probe sets only enti, fixed to REC_TIPOS_OPERA, and entiPk. The GenDetaSicc bean
            // turns it into the OQL that loads this record's stored details.
            mmgADO.setEnti("REC_TIPOS_OPERA");
            // The probe uses getId(), while the incoming details below take the key table's "id".
            // Both must hold the same value for stored and incoming rows to match.
            mmgADO.setEntiPk(mmgDTO.getId());

            // Obtengo una referencia a la tabla de GEN_DETA_SICC
            GenDetaSicc mmgGenDetaSiccEJB =
                (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

            // Recibo una tabla Hash con el query y los parametros
            Hashtable mmgOqlHT = mmgGenDetaSiccEJB.getOQL(mmgADO);

            ((EJBObject) mmgGenDetaSiccEJB).remove();
            // The bean was needed only to build the OQL, so it is released before the query runs
            // on this method's own Database.
            mmgGenDetaSiccEJB = null;

            // Stored details are loaded through db, so the deta changes and db.remove calls below
            // act on objects this Database holds.
            Vector mmgGDSADOs =
                JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));

            // Ingreso o actualizo cada elemento del vector
            for (int i = 0; i < mmgVectorGDS.size(); i++) {
                // First pass: every incoming detail is either merged into a stored row or created.
                GenDetaSiccData mmgGDS =
                    (GenDetaSiccData) mmgVectorGDS.elementAt(i);

                // Vinculo las PK
                mmgGDS.setEntiPk((Long) mmgPK.get("id"));

                // Es requerido obtener el OID_IDIO asociado al objeto
                SegIdiom mmgSegIdiom =
                    (SegIdiom) EJBUtils.getEJB("SegIdiomBean");

                // Recibo una tabla Hash con el query y los parametros
                Hashtable mmgIdiomOqlHT =
                    mmgSegIdiom.getOQL(mmgGDS.getIdioOidIdio());

                ((EJBObject) mmgSegIdiom).remove();
                mmgSegIdiom = null;

                // Each incoming detail's language is reloaded through SegIdiomBean and db. The
                // comparison and any db.create then use the language object from this Database. If
                // the lookup finds nothing, elementAt(0) throws and the whole update fails with
                // RemoteException.
                Vector mmgSegIdiomEJBs =
                    JDOUtils.query(db, (String) mmgIdiomOqlHT.get("oql"), (Vector) mmgIdiomOqlHT.get("parameters"));


                // Deberia existir solamente un objeto devuelto
                mmgGDS.setIdioOidIdio((SegIdiomData) mmgSegIdiomEJBs.elementAt(0));

                // The loaded language is already stored in mmgGDS, so the vector is no longer
                // needed.
                mmgSegIdiomEJBs = null;

                // Set when a stored row with the same four key values is found. mmgTempGDS then
                // points at that row.
                boolean mmgUpdate = false;

                // Declared outside the scan so it still refers to the matched row after the break.
                GenDetaSiccData mmgTempGDS = null;

                // Busco un elemento existente con la misma clave
                for (int j = 0; j < mmgGDSADOs.size(); j++) {
                    // Linear scan of the stored rows, so this pass makes up to incoming × stored
                    // comparisons. With 3 incoming and 4 stored rows that is at most 12
                    // comparisons.
                    mmgTempGDS =
                            (GenDetaSiccData) mmgGDSADOs.elementAt(j);

                    // Comparo ATRI, ENTI, ENTI_PK e IDIOMA
                    if (((mmgTempGDS.getAtri().equals( mmgGDS.getAtri() ))) && ((mmgTempGDS.getEnti().equals( mmgGDS.getEnti() ))) && ((mmgTempGDS.getEntiPk().equals(
                                                                                                                                                                         mmgGDS.getEntiPk()))) && ((mmgTempGDS.getIdioOidIdio().equals(
                                                                                                                                                                                                                                 mmgGDS.getIdioOidIdio())))) {
                        // Si todas las PK coinciden, hubo match
                        mmgUpdate = true;

                        // Stops at the first match, so mmgTempGDS keeps pointing at it.
                        break;
                    }
                }

                // Si hubo match, actualizo el elemento encontrado
                // Si no hubo, agrego uno nuevo a la coleccion
                if (mmgUpdate) {
                    // Only deta is copied onto the stored row, and its other fields stay as
                    // loaded. The change goes to the object held by db rather than into a second
                    // row.
                    mmgTempGDS.setDeta(mmgGDS.getDeta());
                } else {
                    // Ingreso el objeto en el Repositorio
                    db.create(mmgGDS);
                }
            }

            // Borro los elementos existentes que ya no vienen en el vector
            for (int i = 0; i < mmgGDSADOs.size(); i++) {
                // Second pass: any stored row that no incoming detail matches on atri, enti,
                // entiPk and language is deleted.
                GenDetaSiccData mmgRemoveGDS =
                    (GenDetaSiccData) mmgGDSADOs.elementAt(i);

                // Starts false for each stored row and turns true on the first incoming match.
                boolean mmgExists = false;

                for (int j = 0; j < mmgVectorGDS.size(); j++) {
                    GenDetaSiccData mmgGDS =
                        (GenDetaSiccData) mmgVectorGDS.elementAt(j);

                    // entiPk is set from the key table again, so the comparison always uses the
                    // updated record's id.
                    mmgGDS.setEntiPk((Long) mmgPK.get("id"));

                    // Same four-field equality as the first pass. The language side compares the
                    // objects loaded through SegIdiomBean there.
                    if (((mmgRemoveGDS.getAtri().equals( mmgGDS.getAtri() ))) && ((mmgRemoveGDS.getEnti().equals( mmgGDS.getEnti() ))) && ((mmgRemoveGDS.getEntiPk().equals(
                                                                                                                                                                             mmgGDS.getEntiPk()))) && ((mmgRemoveGDS.getIdioOidIdio().equals(
                                                                                                                                                                                                                                     mmgGDS.getIdioOidIdio())))) {
                        // A match means the stored row is still wanted, so it is kept.
                        mmgExists = true;

                        break;
                    }
                }

                // A stored row with no incoming match is removed. With an empty incoming vector,
                // every stored detail of the record is removed.
                if (!mmgExists) {
                    // Removal goes through the same Database that loaded the row.
                    db.remove(mmgRemoveGDS);
                }
            }

        } catch (MareException mme) {
            throw mme;
        } catch (Exception oe) {
            throw new RemoteException(getClass().getName(), oe);
        } finally {
            // Runs on both success and failure. A close error becomes a RemoteException that
            // replaces any exception already in flight.
            try {
                if (db != null) {
                    db.close();
                    db = null;
                }
            } catch (Exception oe2) {
                throw new RemoteException(getClass().getName(), oe2);
            }
        }
    }


    /**
     * Deletes the record together with all its GEN_DETA_SICC rows, using one Database. Details are
     * removed first, then the record is reloaded by primary key and removed. Only the key of
     * mmgDTO matters, and its other fields are ignored.
     */
    public void remove(RecTiposOperaData mmgDTO) throws RemoteException, MareException {
        // Conexion al repositorio
        Database db = null;

        try {
            // The Database is opened inside the try, so the finally block closes it even when the
            // first lookup fails.
            db = JDOUtils.getDatabase();

            // Obtengo todos los elementos relacionados con la clase en la tabla de GenDetaSicc
            GenDetaSiccData mmgADO = new GenDetaSiccData();

            // Same probe as in update, with enti REC_TIPOS_OPERA and the record id, so the
            // GenDetaSicc bean's OQL loads this record's details.
            mmgADO.setEnti("REC_TIPOS_OPERA");
            mmgADO.setEntiPk(mmgDTO.getId());

            // Obtengo una referencia a la tabla de GEN_DETA_SICC
            GenDetaSicc mmgGenDetaSiccEJB =
                (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

            // Recibo una tabla Hash con el query y los parametros
            Hashtable mmgOqlHT = mmgGenDetaSiccEJB.getOQL(mmgADO);

            ((EJBObject) mmgGenDetaSiccEJB).remove();
            mmgGenDetaSiccEJB = null;

            Vector mmgGDSADOs =
                JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));

            // Borro todos los elementos de la lista que vienen en el vector
            for (int i = 0; i < mmgGDSADOs.size(); i++) {
                // Each loaded detail is removed in turn. An empty result skips straight to the
                // record itself.
                mmgADO = (GenDetaSiccData) mmgGDSADOs.elementAt(i);

                // Removal works on the instance loaded by this Database, which is why the details
                // were queried here rather than through the bean.
                db.remove(mmgADO);
            }

            mmgADO = null;
            mmgGDSADOs = null;

            // Obtengo la referencia al RecTiposOpera
            Hashtable mmgPK = mmgDTO.mmgGetPrimaryKey();
            // A fresh data object with only the key set stops getOQLWhere from adding terms for
            // the caller's other fields. That builder adds a term for every non-null field, so
            // stale values in mmgDTO could otherwise prevent the match.
            mmgDTO = new RecTiposOperaData();

            // mmgSetPrimaryKey fills the key fields from the table that mmgGetPrimaryKey returned.
            mmgDTO.mmgSetPrimaryKey(mmgPK);

            mmgPK = null;

            // getOQL(RecTiposOperaData) adds no structural security, so the reload depends only on
            // the key.
            mmgOqlHT = this.getOQL(mmgDTO);

            Vector mmgDTOs =
                JDOUtils.query(db,
                (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));

            // The record is taken from this Database, which db.remove below acts on. If no row
            // matches the key, elementAt(0) throws after the detail removals were issued, and the
            // error reaches the caller as RemoteException.
            mmgDTO = (RecTiposOperaData) mmgDTOs.elementAt(0);

            mmgDTOs = null;
            mmgOqlHT = null;

            // The record goes last, after every detail that points at it.
            db.remove(mmgDTO);

        } catch (MareException mme) {
            throw mme;
        } catch (Exception oe) {
            throw new RemoteException(getClass().getName(), oe);
        } finally {
            // Closing happens on every path. A close failure is reported as RemoteException in
            // place of the earlier outcome.
            try {
                if (db != null) {
                    db.close();
                    db = null;
                }
            } catch (Exception oe2) {
                throw new RemoteException(getClass().getName(), oe2);
            }
        }
    }


    /**
     * Removes each element in order through remove(RecTiposOperaData), each call with its own
     * Database. A failure stops the loop, and the earlier removals are not undone here. An empty
     * vector does nothing.
     */
    public void remove(Vector mmgDTOV) throws RemoteException, MareException {
        for (int i = 0; i < mmgDTOV.size(); i++) {
            // Every element must be a RecTiposOperaData, or the cast throws ClassCastException,
            // which this loop does not wrap.
            this.remove((RecTiposOperaData) mmgDTOV.elementAt(i));
        }
    }

    /**
     * Unpaged, secured search: page 1, Integer.MAX_VALUE rows per page, structural security on.
     */
    public Vector query(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo, HashMap userProperties) throws
                                                                                                  RemoteException, MareException {
        return query(mmgDTOFrom, mmgDTOTo, userProperties, 1, Integer.MAX_VALUE);
    }
    

    
    /**
     * Unpaged search where the caller chooses structural security. A null flag counts as true.
     */
    public Vector query(RecTiposOperaData  mmgDTOFrom,  RecTiposOperaData  mmgDTOTo,
                        HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException,
                                                                 MareException {
            return query(mmgDTOFrom, mmgDTOTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
    }
    
    public Vector query(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo, HashMap userProperties,
                        int pageNumber, int recordsPerPage) throws RemoteException, MareException {
        // Paged search with structural security always on.
        return query(mmgDTOFrom, mmgDTOTo, userProperties, pageNumber, recordsPerPage, true);
    }
    
    
    /**
     * Main search. Builds OQL from the From/To pair, adds the user's access clause when
     * applyStructuralSecurity is true, and runs it through JDOUtils.query with the paging values.
     * It returns clones of the results in which each non-null reference is replaced by what the
     * related bean returns for it. Rows keep query order, and the Database closes in finally once
     * the references are filled in.
     */
    public Vector query(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo, HashMap userProperties,
                        int pageNumber, int recordsPerPage, boolean applyStructuralSecurity) throws RemoteException,
                                                       MareException {
        // Holds the raw query result first and the vector of clones at the end. It is returned
        // after the finally block.
        Vector mmgDTOs = null;
        Database db = null;

        try {
            // The Database is opened inside the try so the finally block can close it on every
            // path.
            db = JDOUtils.getDatabase();


            // Obtengo un Hashtable conteniendo el query y los parametros correspondientes
            Hashtable mmgOqlHT =
                this.getOQL(mmgDTOFrom, mmgDTOTo, userProperties, applyStructuralSecurity);

            // Invoco al servicio de query con el query y parametros obtenidos
            mmgDTOs = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"), userProperties, pageNumber, recordsPerPage);
            

            // Navego por cada uno de los VO, para traer los elementos de las diferentes relaciones
            Vector mmgDTOFinalV = new Vector();

            // mmgDTOo is the loaded row, and mmgDTOn is its clone, which receives the resolved
            // references.
            RecTiposOperaData mmgDTOo = null;
            RecTiposOperaData mmgDTOn = null;

            // One pass per returned row. Each reference lookup below is a separate remote query,
            // so a page of n rows causes up to 6n lookups, for example 60 for ten rows with all
            // six references set.
            for (int i = 0; i < mmgDTOs.size(); i++) {
                // Obtengo cada registro
                mmgDTOo = (RecTiposOperaData) mmgDTOs.elementAt(i);

                // Obtengo y libero una referencia al EJB GenDetaSiccWithDefaultBean
                GenDetaSiccWithDefault mmgGDSC = 
                    (GenDetaSiccWithDefault) EJBUtils.getEJB(
                        "GenDetaSiccWithDefaultBean");
                ((EJBObject) mmgGDSC).remove();
                mmgGDSC = null;
                

                // Nuevo objeto VO destino que sera iterativamente reemplazado a medida que se vayan solucionando los objetos
                mmgDTOn = (RecTiposOperaData) mmgDTOo.clone();

                // References are read from the loaded row and written on the clone. The related
                // bean is queried with the reference as both From and To, with the same
                // userProperties and security flag.
                if (mmgDTOo.getRopeOidOper() != null) {
                    // Obtengo la referencia a REC_OPERA
                        RecOpera mmgRECOperaEJB =  (RecOpera) EJBUtils.getEJB("RecOperaBean");
                        
                        
                        
                        // Consulto el registro relacionado usando el mismo valor como limite inferior y superior
                Vector mmgRECOperaDTOs =  mmgRECOperaEJB.query(mmgDTOo.getRopeOidOper(), mmgDTOo.getRopeOidOper(), userProperties, new Boolean(applyStructuralSecurity));
                    
                        ((EJBObject) mmgRECOperaEJB).remove();
                        mmgRECOperaEJB = null;
        
                        // An empty result leaves the reference copied from the loaded row in the
                        // clone. Otherwise the first element replaces it.
                        if (mmgRECOperaDTOs.size() > 0) {
                            mmgDTOn.setRopeOidOper(
                                (RecOperaData) mmgRECOperaDTOs
                                    .elementAt(0));
                        }
                    }

                    // Same pattern for mrdbOidMotiRechDesb, through RecMotivRechaDesblBean.
                    if (mmgDTOo.getMrdbOidMotiRechDesb() != null) {
                        // Obtengo la referencia a REC_MOTIV_RECHA_DESBL
                        RecMotivRechaDesbl mmgRECMotivRechDesbEJB =  (RecMotivRechaDesbl) EJBUtils.getEJB("RecMotivRechaDesblBean");
                        
                        
                        
                        // Consulto el registro relacionado usando el mismo valor como limite inferior y superior
                Vector mmgRECMotivRechDesbDTOs =  mmgRECMotivRechDesbEJB.query(mmgDTOo.getMrdbOidMotiRechDesb(), mmgDTOo.getMrdbOidMotiRechDesb(), userProperties, new Boolean(applyStructuralSecurity));
                    
                        ((EJBObject) mmgRECMotivRechDesbEJB).remove();
                        mmgRECMotivRechDesbEJB = null;
        
                        // As above, only a non-empty result changes the clone.
                        if (mmgRECMotivRechDesbDTOs.size() > 0) {
                            mmgDTOn.setMrdbOidMotiRechDesb(
                                (RecMotivRechaDesblData) mmgRECMotivRechDesbDTOs
                                    .elementAt(0));
                        }
                    }

                    // The four moblOid fields each query RecMotivBloquBean separately, even when
                    // they hold the same reference.
                    if (mmgDTOo.getMoblOidBloqDife() != null) {
                        // Obtengo la referencia a REC_MOTIV_BLOQU
                        RecMotivBloqu mmgRECMotivBloquEJB =  (RecMotivBloqu) EJBUtils.getEJB("RecMotivBloquBean");
                        
                        
                        
                        // Consulto el registro relacionado usando el mismo valor como limite inferior y superior
                Vector mmgRECMotivBloquDTOs =  mmgRECMotivBloquEJB.query(mmgDTOo.getMoblOidBloqDife(), mmgDTOo.getMoblOidBloqDife(), userProperties, new Boolean(applyStructuralSecurity));
                    
                        ((EJBObject) mmgRECMotivBloquEJB).remove();
                        mmgRECMotivBloquEJB = null;
        
                        if (mmgRECMotivBloquDTOs.size() > 0) {
                            mmgDTOn.setMoblOidBloqDife(
                                (RecMotivBloquData) mmgRECMotivBloquDTOs
                                    .elementAt(0));
                        }
                    }

                    // Same lookup for moblOidReclAnte, with its own bean instance.
                    if (mmgDTOo.getMoblOidReclAnte() != null) {
                        // Obtengo la referencia a REC_MOTIV_BLOQU
                        RecMotivBloqu mmgRECMotivBloquEJB =  (RecMotivBloqu) EJBUtils.getEJB("RecMotivBloquBean");
                        
                        
                        
                        // Consulto el registro relacionado usando el mismo valor como limite inferior y superior
                Vector mmgRECMotivBloquDTOs =  mmgRECMotivBloquEJB.query(mmgDTOo.getMoblOidReclAnte(), mmgDTOo.getMoblOidReclAnte(), userProperties, new Boolean(applyStructuralSecurity));
                    
                        ((EJBObject) mmgRECMotivBloquEJB).remove();
                        mmgRECMotivBloquEJB = null;
        
                        if (mmgRECMotivBloquDTOs.size() > 0) {
                            mmgDTOn.setMoblOidReclAnte(
                                (RecMotivBloquData) mmgRECMotivBloquDTOs
                                    .elementAt(0));
                        }
                    }

                    // Same lookup for moblOidBloqImpo.
                    if (mmgDTOo.getMoblOidBloqImpo() != null) {
                        // Obtengo la referencia a REC_MOTIV_BLOQU
                        RecMotivBloqu mmgRECMotivBloquEJB =  (RecMotivBloqu) EJBUtils.getEJB("RecMotivBloquBean");
                        
                        
                        
                        // Consulto el registro relacionado usando el mismo valor como limite inferior y superior
                Vector mmgRECMotivBloquDTOs =  mmgRECMotivBloquEJB.query(mmgDTOo.getMoblOidBloqImpo(), mmgDTOo.getMoblOidBloqImpo(), userProperties, new Boolean(applyStructuralSecurity));
                    
                        ((EJBObject) mmgRECMotivBloquEJB).remove();
                        mmgRECMotivBloquEJB = null;
        
                        if (mmgRECMotivBloquDTOs.size() > 0) {
                            mmgDTOn.setMoblOidBloqImpo(
                                (RecMotivBloquData) mmgRECMotivBloquDTOs
                                    .elementAt(0));
                        }
                    }

                    // Last reference. After it the clone is added to the result, whatever was or
                    // was not resolved.
                    if (mmgDTOo.getMoblOidBloqUnid() != null) {
                        // Obtengo la referencia a REC_MOTIV_BLOQU
                        RecMotivBloqu mmgRECMotivBloquEJB =  (RecMotivBloqu) EJBUtils.getEJB("RecMotivBloquBean");
                        
                        
                        
                        // Consulto el registro relacionado usando el mismo valor como limite inferior y superior
                Vector mmgRECMotivBloquDTOs =  mmgRECMotivBloquEJB.query(mmgDTOo.getMoblOidBloqUnid(), mmgDTOo.getMoblOidBloqUnid(), userProperties, new Boolean(applyStructuralSecurity));
                    
                        ((EJBObject) mmgRECMotivBloquEJB).remove();
                        mmgRECMotivBloquEJB = null;
        
                        if (mmgRECMotivBloquDTOs.size() > 0) {
                            mmgDTOn.setMoblOidBloqUnid(
                                (RecMotivBloquData) mmgRECMotivBloquDTOs
                                    .elementAt(0));
                        }
                    }


                // Agrego el nuevo VO al vector final
                mmgDTOFinalV.add(mmgDTOn);
            }

            // Reemplazo el resultado inicial por el vector final
            mmgDTOs = null;

            // The caller receives the clones, not the objects loaded by JDOUtils.query.
            mmgDTOs = mmgDTOFinalV;

        } catch (MareException mme) {
            throw mme;
        } catch (Exception oe) {
            throw new RemoteException(getClass().getName(), oe);
        } finally {
            // A close error becomes a RemoteException that replaces any exception already thrown.
            try {
                if (db != null) {
                    db.close();
                    db = null;
                }
            } catch (Exception oe2) {
                throw new RemoteException(getClass().getName(), oe2);
            }
        }

        // Reached only on success. The vector is empty when no row matches.
        return mmgDTOs;
    }


    // Variante con parametros de paginacion que admiten null
    public Vector query(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo, HashMap userProperties, Integer pageNumber,
                        Integer recordsPerPage) throws RemoteException, MareException {
        // A null page number means the first page.
        if (pageNumber == null) {
            pageNumber = new Integer(1);
        }

        if (recordsPerPage == null) {
            // A null page size means Integer.MAX_VALUE rows, so the first page holds every result.
            recordsPerPage = new Integer(Integer.MAX_VALUE);
        }

        // Delegates to the int form, which keeps structural security on.
        return query(mmgDTOFrom, mmgDTOTo, userProperties, pageNumber.intValue(), recordsPerPage.intValue());
    }
    
    
    // Variante con parametros de paginacion que admiten null
    public Vector query(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo, HashMap userProperties, Integer pageNumber,
                        Integer recordsPerPage, Boolean applyStructuralSecurity) throws RemoteException, MareException {
        // Same null defaults as the overload without the flag.
        if (pageNumber == null) {
            pageNumber = new Integer(1);
        }

        if (recordsPerPage == null) {
            recordsPerPage = new Integer(Integer.MAX_VALUE);
        }

        // A null security flag is treated as true, as in the other overloads.
        return query(mmgDTOFrom, mmgDTOTo ,userProperties, pageNumber.intValue(), recordsPerPage.intValue(), applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
    }

    /**
     * The container lifecycle callbacks are empty. The bean holds no fields or resources between
     * calls, so there is nothing to set up, passivate or release.
     */
    public void ejbCreate() throws RemoteException {
    }

    public void ejbActivate() throws RemoteException {
    }

    public void ejbPassivate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }

    /**
     * The session context is not stored.
     */
    public void setSessionContext(SessionContext sessionContext) throws RemoteException {
    }

    /**
     * Returns the fixed SELECT/FROM prefix naming the mapped class with alias o. Every WHERE
     * fragment and security term in this class refers to that alias.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ")
               .append(" FROM   es.calteto.belcorp.mso.RecTiposOperaData o ");

        return oql.toString();
    }
    
    /**
     * Returns an empty string, so no ORDER BY is appended and rows come in whatever order the
     * query yields.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();

        return oql.toString();
    }
    

    /**
     * Builds an exact-match WHERE fragment from the non-null fields of mmgDTO and returns {"oql":
     * fragment, "parameters": values}. Placeholders are numbered $1, $2 and so on in append order,
     * and the vector is filled in that same order. Example: id 5 and valTipoOper "A%" give " WHERE
     * o.id=$1 AND o.valTipoOper LIKE $2" with [5, "A%"]. An object with no fields set yields an
     * empty fragment and an empty vector.
     */
    public Hashtable getOQLWhere(RecTiposOperaData mmgDTO) {
        StringBuffer oql = new StringBuffer();
        

        //Numero de variables binding de query
        int mmgBCounter = 1;

        // Nombre de variables para binding
        Vector mmgParameters = new Vector();

        // Helper de WHERE
        boolean mmgWhere = false;

        // Control de where
        if (mmgDTO.getId() != null) {
            // The first term opens with WHERE and later ones with AND. mmgWhere records which of
            // the two applies.
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            // The field name is inserted literally and the value is bound through the numbered
            // placeholder.
            oql.append("o." + "id" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getId());
            // The counter must advance with every parameter added, or placeholders and bound
            // values fall out of step.
            mmgBCounter++;
        }

        // An empty string counts as absent, so it does not restrict the search.
        if (mmgDTO.getValTipoOper() != null && !mmgDTO.getValTipoOper().equals("")) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            // valTipoOper is matched with LIKE, so the caller's value can carry OQL wildcards. The
            // other fields use =.
            oql.append("o." + "valTipoOper" + " LIKE " + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getValTipoOper());
            mmgBCounter++;
        }

        // The remaining scalar fields are matched with plain equality whenever they are non-null.
        if (mmgDTO.getIndCampRefeUnic() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "indCampRefeUnic" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getIndCampRefeUnic());
            mmgBCounter++;
        }

        if (mmgDTO.getNumDiasHaciAtra() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "numDiasHaciAtra" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getNumDiasHaciAtra());
            mmgBCounter++;
        }

        if (mmgDTO.getValInfoEbelNoti() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "valInfoEbelNoti" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getValInfoEbelNoti());
            mmgBCounter++;
        }

        if (mmgDTO.getIndDevuEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "indDevuEstaFact" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getIndDevuEstaFact());
            mmgBCounter++;
        }

        if (mmgDTO.getIndEnviEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "indEnviEstaFact" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getIndEnviEstaFact());
            mmgBCounter++;
        }

        // Reference fields are bound as whole data objects, using the same numbering pattern.
        if (mmgDTO.getRopeOidOper() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "ropeOidOper" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getRopeOidOper());
            mmgBCounter++;
        }

        if (mmgDTO.getMrdbOidMotiRechDesb() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "mrdbOidMotiRechDesb" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getMrdbOidMotiRechDesb());
            mmgBCounter++;
        }

        if (mmgDTO.getMoblOidBloqDife() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "moblOidBloqDife" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getMoblOidBloqDife());
            mmgBCounter++;
        }

        if (mmgDTO.getMoblOidReclAnte() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "moblOidReclAnte" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getMoblOidReclAnte());
            mmgBCounter++;
        }

        if (mmgDTO.getMoblOidBloqImpo() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "moblOidBloqImpo" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getMoblOidBloqImpo());
            mmgBCounter++;
        }

        if (mmgDTO.getMoblOidBloqUnid() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;
            
            oql.append("o." + "moblOidBloqUnid" + "=" + "$" + mmgBCounter);
            mmgParameters.add(mmgDTO.getMoblOidBloqUnid());
            mmgBCounter++;
        }

        // Result shape shared by all builders: the fragment under "oql" and the values under
        // "parameters".
        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql", oql.toString());
        mmgOqlHT.put("parameters", mmgParameters);

        return mmgOqlHT;
    }

    // Generacion del OQL donde los parametros vienen en grupos (From/To)
    public Hashtable getOQLWhereFromTo(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo) {
        // Builds the WHERE fragment for a From/To search. For each field, if both bounds are set
        // and equal, From gives one = term (LIKE for valTipoOper). Otherwise From adds a >= term
        // and To a <= term, each only when set. With no other fields set, numDiasHaciAtra bounds 3
        // and 10 give " WHERE o.numDiasHaciAtra>=$1 AND o.numDiasHaciAtra<=$2", and id bounds 7
        // and 7 give " WHERE o.id = $1". Both objects must be non-null.
        StringBuffer oql = new StringBuffer();
        
        //Nombre de variables para binding
        Vector mmgParameters = new Vector();

        // Numero de variables binding de query
        int mmgBCounter = 1;

        // Helper de WHERE
        boolean mmgWhere = false;

        // Control de where

        if (mmgDTOFrom.getId() != null && mmgDTOTo.getId() != null && 
            mmgDTOFrom.getId().equals(mmgDTOTo.getId())) {
        // Equal bounds collapse into a single = term instead of a >= and <= pair.
        if (mmgDTOFrom.getId() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "id" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getId());
        }
    } else {
        // Open range: each bound that is set adds its own term. From alone gives id>=, To alone
        // gives id<=, and neither gives no term.
        if (mmgDTOFrom.getId() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            // The placeholder number is taken before the increment, so it matches the index the
            // value gets in the vector.
            oql.append("o." + "id" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getId());
        }

        // The To bound is checked on its own, so a range can be open at either end.
        if (mmgDTOTo.getId() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "id" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getId());
        }
        }

        // valTipoOper is handled as a pattern, not an ordered value. Equal bounds give one LIKE
        // term; otherwise each non-empty bound adds its own LIKE term, so a row must match both
        // patterns.
        if (mmgDTOFrom.getValTipoOper() != null && mmgDTOTo.getValTipoOper() != null && 
            mmgDTOFrom.getValTipoOper().equals(mmgDTOTo.getValTipoOper())) {
        if (mmgDTOFrom.getValTipoOper() != null && !mmgDTOFrom.getValTipoOper().equals("")) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valTipoOper" + " LIKE " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getValTipoOper());
        }
    } else {
        // Empty strings are ignored here just as nulls are, so an empty From with a set To gives
        // only the To pattern.
        if (mmgDTOFrom.getValTipoOper() != null && !mmgDTOFrom.getValTipoOper().equals("")) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valTipoOper" + " LIKE " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getValTipoOper());
        }

        // The To pattern is bound under the next placeholder number, after any From pattern.
        if (mmgDTOTo.getValTipoOper() != null && !mmgDTOTo.getValTipoOper().equals("")) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valTipoOper" + " LIKE " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getValTipoOper());
        }
        }

        // indCampRefeUnic follows the id rule: equal bounds give =, otherwise >= from From and <=
        // from To.
        if (mmgDTOFrom.getIndCampRefeUnic() != null && mmgDTOTo.getIndCampRefeUnic() != null && 
            mmgDTOFrom.getIndCampRefeUnic().equals(mmgDTOTo.getIndCampRefeUnic())) {
        if (mmgDTOFrom.getIndCampRefeUnic() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indCampRefeUnic" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndCampRefeUnic());
        }
    } else {
        if (mmgDTOFrom.getIndCampRefeUnic() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indCampRefeUnic" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndCampRefeUnic());
        }

        if (mmgDTOTo.getIndCampRefeUnic() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indCampRefeUnic" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getIndCampRefeUnic());
        }
        }

        // numDiasHaciAtra uses the same rule; a From above To yields a range that no row can
        // satisfy.
        if (mmgDTOFrom.getNumDiasHaciAtra() != null && mmgDTOTo.getNumDiasHaciAtra() != null && 
            mmgDTOFrom.getNumDiasHaciAtra().equals(mmgDTOTo.getNumDiasHaciAtra())) {
        if (mmgDTOFrom.getNumDiasHaciAtra() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "numDiasHaciAtra" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getNumDiasHaciAtra());
        }
    } else {
        if (mmgDTOFrom.getNumDiasHaciAtra() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "numDiasHaciAtra" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getNumDiasHaciAtra());
        }

        if (mmgDTOTo.getNumDiasHaciAtra() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "numDiasHaciAtra" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getNumDiasHaciAtra());
        }
        }

        // valInfoEbelNoti is compared with = or range operators, not LIKE.
        if (mmgDTOFrom.getValInfoEbelNoti() != null && mmgDTOTo.getValInfoEbelNoti() != null && 
            mmgDTOFrom.getValInfoEbelNoti().equals(mmgDTOTo.getValInfoEbelNoti())) {
        if (mmgDTOFrom.getValInfoEbelNoti() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valInfoEbelNoti" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getValInfoEbelNoti());
        }
    } else {
        if (mmgDTOFrom.getValInfoEbelNoti() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valInfoEbelNoti" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getValInfoEbelNoti());
        }

        if (mmgDTOTo.getValInfoEbelNoti() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valInfoEbelNoti" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getValInfoEbelNoti());
        }
        }

        // indDevuEstaFact uses the same equal-or-range rule.
        if (mmgDTOFrom.getIndDevuEstaFact() != null && mmgDTOTo.getIndDevuEstaFact() != null && 
            mmgDTOFrom.getIndDevuEstaFact().equals(mmgDTOTo.getIndDevuEstaFact())) {
        if (mmgDTOFrom.getIndDevuEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indDevuEstaFact" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndDevuEstaFact());
        }
    } else {
        if (mmgDTOFrom.getIndDevuEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indDevuEstaFact" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndDevuEstaFact());
        }

        if (mmgDTOTo.getIndDevuEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indDevuEstaFact" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getIndDevuEstaFact());
        }
        }

        // indEnviEstaFact uses the same equal-or-range rule.
        if (mmgDTOFrom.getIndEnviEstaFact() != null && mmgDTOTo.getIndEnviEstaFact() != null && 
            mmgDTOFrom.getIndEnviEstaFact().equals(mmgDTOTo.getIndEnviEstaFact())) {
        if (mmgDTOFrom.getIndEnviEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indEnviEstaFact" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndEnviEstaFact());
        }
    } else {
        if (mmgDTOFrom.getIndEnviEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indEnviEstaFact" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndEnviEstaFact());
        }

        if (mmgDTOTo.getIndEnviEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indEnviEstaFact" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getIndEnviEstaFact());
        }
        }

        // Reference fields use the same rule, binding the referenced data objects as values.
        if (mmgDTOFrom.getRopeOidOper() != null && mmgDTOTo.getRopeOidOper() != null && 
            mmgDTOFrom.getRopeOidOper().equals(mmgDTOTo.getRopeOidOper())) {
        if (mmgDTOFrom.getRopeOidOper() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "ropeOidOper" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getRopeOidOper());
        }
    } else {
        if (mmgDTOFrom.getRopeOidOper() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "ropeOidOper" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getRopeOidOper());
        }

        if (mmgDTOTo.getRopeOidOper() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "ropeOidOper" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getRopeOidOper());
        }
        }

        // mrdbOidMotiRechDesb follows the reference rule.
        if (mmgDTOFrom.getMrdbOidMotiRechDesb() != null && mmgDTOTo.getMrdbOidMotiRechDesb() != null && 
            mmgDTOFrom.getMrdbOidMotiRechDesb().equals(mmgDTOTo.getMrdbOidMotiRechDesb())) {
        if (mmgDTOFrom.getMrdbOidMotiRechDesb() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "mrdbOidMotiRechDesb" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMrdbOidMotiRechDesb());
        }
    } else {
        if (mmgDTOFrom.getMrdbOidMotiRechDesb() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "mrdbOidMotiRechDesb" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMrdbOidMotiRechDesb());
        }

        if (mmgDTOTo.getMrdbOidMotiRechDesb() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "mrdbOidMotiRechDesb" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMrdbOidMotiRechDesb());
        }
        }

        // The four moblOid references are each handled independently with the same rule.
        if (mmgDTOFrom.getMoblOidBloqDife() != null && mmgDTOTo.getMoblOidBloqDife() != null && 
            mmgDTOFrom.getMoblOidBloqDife().equals(mmgDTOTo.getMoblOidBloqDife())) {
        if (mmgDTOFrom.getMoblOidBloqDife() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqDife" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqDife());
        }
    } else {
        if (mmgDTOFrom.getMoblOidBloqDife() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqDife" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqDife());
        }

        if (mmgDTOTo.getMoblOidBloqDife() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqDife" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMoblOidBloqDife());
        }
        }

        if (mmgDTOFrom.getMoblOidReclAnte() != null && mmgDTOTo.getMoblOidReclAnte() != null && 
            mmgDTOFrom.getMoblOidReclAnte().equals(mmgDTOTo.getMoblOidReclAnte())) {
        if (mmgDTOFrom.getMoblOidReclAnte() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidReclAnte" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidReclAnte());
        }
    } else {
        if (mmgDTOFrom.getMoblOidReclAnte() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidReclAnte" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidReclAnte());
        }

        if (mmgDTOTo.getMoblOidReclAnte() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidReclAnte" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMoblOidReclAnte());
        }
        }

        if (mmgDTOFrom.getMoblOidBloqImpo() != null && mmgDTOTo.getMoblOidBloqImpo() != null && 
            mmgDTOFrom.getMoblOidBloqImpo().equals(mmgDTOTo.getMoblOidBloqImpo())) {
        if (mmgDTOFrom.getMoblOidBloqImpo() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqImpo" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqImpo());
        }
    } else {
        if (mmgDTOFrom.getMoblOidBloqImpo() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqImpo" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqImpo());
        }

        if (mmgDTOTo.getMoblOidBloqImpo() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqImpo" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMoblOidBloqImpo());
        }
        }

        if (mmgDTOFrom.getMoblOidBloqUnid() != null && mmgDTOTo.getMoblOidBloqUnid() != null && 
            mmgDTOFrom.getMoblOidBloqUnid().equals(mmgDTOTo.getMoblOidBloqUnid())) {
        if (mmgDTOFrom.getMoblOidBloqUnid() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqUnid" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqUnid());
        }
    } else {
        if (mmgDTOFrom.getMoblOidBloqUnid() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqUnid" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqUnid());
        }

        if (mmgDTOTo.getMoblOidBloqUnid() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqUnid" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMoblOidBloqUnid());
        }
        }


        // Same result shape as getOQLWhere. The order of the parameter vector matches the $
        // numbering.
        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql", oql.toString());
        mmgOqlHT.put("parameters", mmgParameters);
        
        return mmgOqlHT;
    }

    // Generacion del OQL From/To; userProperties no interviene en el filtro
    public Hashtable getOQLWhereFromTo(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo, HashMap userProperties) {
        // The body is identical to the two-argument form, so both return the same fragment and
        // parameters for the same pair of data objects.
        StringBuffer oql = new StringBuffer();
        
        //Nombre de variables para binding
        Vector mmgParameters = new Vector();

        // Numero de variables binding de query
        int mmgBCounter = 1;

        // Helper de WHERE
        boolean mmgWhere = false;

        // Control de where

        if (mmgDTOFrom.getId() != null && mmgDTOTo.getId() != null && 
            mmgDTOFrom.getId().equals(mmgDTOTo.getId())) {
        if (mmgDTOFrom.getId() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "id" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getId());
        }
    } else {
        if (mmgDTOFrom.getId() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "id" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getId());
        }

        if (mmgDTOTo.getId() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "id" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getId());
        }
        }

        if (mmgDTOFrom.getValTipoOper() != null && mmgDTOTo.getValTipoOper() != null && 
            mmgDTOFrom.getValTipoOper().equals(mmgDTOTo.getValTipoOper())) {
        if (mmgDTOFrom.getValTipoOper() != null && !mmgDTOFrom.getValTipoOper().equals("")) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valTipoOper" + " LIKE " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getValTipoOper());
        }
    } else {
        if (mmgDTOFrom.getValTipoOper() != null && !mmgDTOFrom.getValTipoOper().equals("")) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valTipoOper" + " LIKE " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getValTipoOper());
        }

        if (mmgDTOTo.getValTipoOper() != null && !mmgDTOTo.getValTipoOper().equals("")) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valTipoOper" + " LIKE " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getValTipoOper());
        }
        }

        if (mmgDTOFrom.getIndCampRefeUnic() != null && mmgDTOTo.getIndCampRefeUnic() != null && 
            mmgDTOFrom.getIndCampRefeUnic().equals(mmgDTOTo.getIndCampRefeUnic())) {
        if (mmgDTOFrom.getIndCampRefeUnic() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indCampRefeUnic" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndCampRefeUnic());
        }
    } else {
        if (mmgDTOFrom.getIndCampRefeUnic() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indCampRefeUnic" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndCampRefeUnic());
        }

        if (mmgDTOTo.getIndCampRefeUnic() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indCampRefeUnic" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getIndCampRefeUnic());
        }
        }

        if (mmgDTOFrom.getNumDiasHaciAtra() != null && mmgDTOTo.getNumDiasHaciAtra() != null && 
            mmgDTOFrom.getNumDiasHaciAtra().equals(mmgDTOTo.getNumDiasHaciAtra())) {
        if (mmgDTOFrom.getNumDiasHaciAtra() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "numDiasHaciAtra" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getNumDiasHaciAtra());
        }
    } else {
        if (mmgDTOFrom.getNumDiasHaciAtra() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "numDiasHaciAtra" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getNumDiasHaciAtra());
        }

        if (mmgDTOTo.getNumDiasHaciAtra() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "numDiasHaciAtra" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getNumDiasHaciAtra());
        }
        }

        if (mmgDTOFrom.getValInfoEbelNoti() != null && mmgDTOTo.getValInfoEbelNoti() != null && 
            mmgDTOFrom.getValInfoEbelNoti().equals(mmgDTOTo.getValInfoEbelNoti())) {
        if (mmgDTOFrom.getValInfoEbelNoti() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valInfoEbelNoti" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getValInfoEbelNoti());
        }
    } else {
        if (mmgDTOFrom.getValInfoEbelNoti() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valInfoEbelNoti" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getValInfoEbelNoti());
        }

        if (mmgDTOTo.getValInfoEbelNoti() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "valInfoEbelNoti" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getValInfoEbelNoti());
        }
        }

        if (mmgDTOFrom.getIndDevuEstaFact() != null && mmgDTOTo.getIndDevuEstaFact() != null && 
            mmgDTOFrom.getIndDevuEstaFact().equals(mmgDTOTo.getIndDevuEstaFact())) {
        if (mmgDTOFrom.getIndDevuEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indDevuEstaFact" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndDevuEstaFact());
        }
    } else {
        if (mmgDTOFrom.getIndDevuEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indDevuEstaFact" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndDevuEstaFact());
        }

        if (mmgDTOTo.getIndDevuEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indDevuEstaFact" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getIndDevuEstaFact());
        }
        }

        if (mmgDTOFrom.getIndEnviEstaFact() != null && mmgDTOTo.getIndEnviEstaFact() != null && 
            mmgDTOFrom.getIndEnviEstaFact().equals(mmgDTOTo.getIndEnviEstaFact())) {
        if (mmgDTOFrom.getIndEnviEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indEnviEstaFact" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndEnviEstaFact());
        }
    } else {
        if (mmgDTOFrom.getIndEnviEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indEnviEstaFact" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getIndEnviEstaFact());
        }

        if (mmgDTOTo.getIndEnviEstaFact() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "indEnviEstaFact" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getIndEnviEstaFact());
        }
        }

        if (mmgDTOFrom.getRopeOidOper() != null && mmgDTOTo.getRopeOidOper() != null && 
            mmgDTOFrom.getRopeOidOper().equals(mmgDTOTo.getRopeOidOper())) {
        if (mmgDTOFrom.getRopeOidOper() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "ropeOidOper" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getRopeOidOper());
        }
    } else {
        if (mmgDTOFrom.getRopeOidOper() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "ropeOidOper" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getRopeOidOper());
        }

        if (mmgDTOTo.getRopeOidOper() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "ropeOidOper" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getRopeOidOper());
        }
        }

        if (mmgDTOFrom.getMrdbOidMotiRechDesb() != null && mmgDTOTo.getMrdbOidMotiRechDesb() != null && 
            mmgDTOFrom.getMrdbOidMotiRechDesb().equals(mmgDTOTo.getMrdbOidMotiRechDesb())) {
        if (mmgDTOFrom.getMrdbOidMotiRechDesb() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "mrdbOidMotiRechDesb" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMrdbOidMotiRechDesb());
        }
    } else {
        if (mmgDTOFrom.getMrdbOidMotiRechDesb() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "mrdbOidMotiRechDesb" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMrdbOidMotiRechDesb());
        }

        if (mmgDTOTo.getMrdbOidMotiRechDesb() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "mrdbOidMotiRechDesb" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMrdbOidMotiRechDesb());
        }
        }

        if (mmgDTOFrom.getMoblOidBloqDife() != null && mmgDTOTo.getMoblOidBloqDife() != null && 
            mmgDTOFrom.getMoblOidBloqDife().equals(mmgDTOTo.getMoblOidBloqDife())) {
        if (mmgDTOFrom.getMoblOidBloqDife() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqDife" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqDife());
        }
    } else {
        if (mmgDTOFrom.getMoblOidBloqDife() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqDife" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqDife());
        }

        if (mmgDTOTo.getMoblOidBloqDife() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqDife" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMoblOidBloqDife());
        }
        }

        if (mmgDTOFrom.getMoblOidReclAnte() != null && mmgDTOTo.getMoblOidReclAnte() != null && 
            mmgDTOFrom.getMoblOidReclAnte().equals(mmgDTOTo.getMoblOidReclAnte())) {
        if (mmgDTOFrom.getMoblOidReclAnte() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidReclAnte" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidReclAnte());
        }
    } else {
        if (mmgDTOFrom.getMoblOidReclAnte() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidReclAnte" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidReclAnte());
        }

        if (mmgDTOTo.getMoblOidReclAnte() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidReclAnte" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMoblOidReclAnte());
        }
        }

        if (mmgDTOFrom.getMoblOidBloqImpo() != null && mmgDTOTo.getMoblOidBloqImpo() != null && 
            mmgDTOFrom.getMoblOidBloqImpo().equals(mmgDTOTo.getMoblOidBloqImpo())) {
        if (mmgDTOFrom.getMoblOidBloqImpo() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqImpo" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqImpo());
        }
    } else {
        if (mmgDTOFrom.getMoblOidBloqImpo() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqImpo" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqImpo());
        }

        if (mmgDTOTo.getMoblOidBloqImpo() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqImpo" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMoblOidBloqImpo());
        }
        }

        if (mmgDTOFrom.getMoblOidBloqUnid() != null && mmgDTOTo.getMoblOidBloqUnid() != null && 
            mmgDTOFrom.getMoblOidBloqUnid().equals(mmgDTOTo.getMoblOidBloqUnid())) {
        if (mmgDTOFrom.getMoblOidBloqUnid() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqUnid" + " = " + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqUnid());
        }
    } else {
        if (mmgDTOFrom.getMoblOidBloqUnid() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqUnid" + ">=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOFrom.getMoblOidBloqUnid());
        }

        if (mmgDTOTo.getMoblOidBloqUnid() != null) {
            oql.append((mmgWhere) ? " AND " : " WHERE ");
            mmgWhere = true;

            oql.append("o." + "moblOidBloqUnid" + "<=" + "$" + mmgBCounter);
            mmgBCounter++;
            mmgParameters.add(mmgDTOTo.getMoblOidBloqUnid());
        }
        }


        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql", oql.toString());
        mmgOqlHT.put("parameters", mmgParameters);
        
        return mmgOqlHT;
    }

    /**
     * Full exact-match query: the SELECT prefix, the getOQLWhere fragment and an empty ORDER BY.
     * No structural security is added; remove uses it to reload a record by key.
     */
    public Hashtable getOQL(RecTiposOperaData mmgDTO) {
        StringBuffer oql = new StringBuffer();
        
        
        // SELECT
        oql.append(this.getOQLSelect());
        
        // WHERE
        Hashtable mmgOqlHT = this.getOQLWhere(mmgDTO);
        // The fragment either starts with its own " WHERE " or is empty, so it is appended right
        // after the FROM clause.
        oql.append((String) mmgOqlHT.get("oql"));
        Vector mmgParameters = (Vector) mmgOqlHT.get("parameters");
        
        // ORDER BY
        oql.append(this.getOQLOrderBy());
        
        // A new table is built so that "oql" holds the complete statement while "parameters" is
        // the builder's vector unchanged.
        mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql", oql.toString());
        mmgOqlHT.put("parameters", mmgParameters);
        
        return mmgOqlHT;
    }

    /**
     * Full From/To query without the security clause.
     */
    public Hashtable getOQL(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo) {
        StringBuffer oql = new StringBuffer();
        
        
        // SELECT
        oql.append(this.getOQLSelect());
        
        // WHERE
        Hashtable mmgOqlHT = this.getOQLWhereFromTo(mmgDTOFrom, mmgDTOTo);
        oql.append((String) mmgOqlHT.get("oql"));
        Vector mmgParameters = (Vector) mmgOqlHT.get("parameters");
        
        // ORDER BY
        oql.append(this.getOQLOrderBy());
        
        mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql", oql.toString());
        mmgOqlHT.put("parameters", mmgParameters);
        
        return mmgOqlHT;
    }

    /**
     * From/To query with structural security on.
     */
    public Hashtable getOQL(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo, HashMap userProperties) throws RemoteException, MareException {
        return getOQL(mmgDTOFrom, mmgDTOTo, userProperties,true);
    }

    /**
     * From/To query that can narrow results to what the user may see. When applyStructuralSecurity
     * is false, getSecurityClause is not called, so none of its lookups touch the database.
     */
    public Hashtable getOQL(RecTiposOperaData mmgDTOFrom, RecTiposOperaData mmgDTOTo, HashMap userProperties, boolean applyStructuralSecurity)throws RemoteException, MareException  {
        StringBuffer oql = new StringBuffer();
        
        
        // SELECT
        oql.append(this.getOQLSelect());
        
        // WHERE
        Hashtable mmgOqlHT = this.getOQLWhereFromTo(mmgDTOFrom, mmgDTOTo,userProperties);
        oql.append((String) mmgOqlHT.get("oql"));
        Vector mmgParameters = (Vector) mmgOqlHT.get("parameters");

        if (applyStructuralSecurity) {        
        String securityClause = getSecurityClause(userProperties);
        // A blank clause adds nothing. Otherwise it joins with AND if the text already contains "
        // WHERE ", or opens the WHERE itself. getOQLSelect has no " WHERE ", so only the From/To
        // fragment decides.
        if (!securityClause.trim().equals("")){
        // Agrego la clausula de seguridad
            if (oql.toString().indexOf(" WHERE ")!= -1) oql.append(" AND ");
            else oql.append(" WHERE ");

            // The clause carries literal values, not $ placeholders, so the parameter vector stays
            // as the builder left it.
            oql.append(securityClause);
        }
        }
        
        
        // ORDER BY
        oql.append(this.getOQLOrderBy());
        
        mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql", oql.toString());
        mmgOqlHT.put("parameters", mmgParameters);
        
        return mmgOqlHT;
    }
    
    /**
     * Builds the access clause as the AND of one getSingleSecurityClause term per attribute path
     * of the record and its ropeOidOper chain. The allowed ids come from one of two lookups. A
     * country lookup lists the table OIDs whose PAIS_OID_PAIS equals the "loidPais" value. A user
     * lookup reads a VCA_SEG_ table by COD_USUA equal to the "userID" Property. A missing or
     * mistyped entry surfaces as RemoteException.
     */
    protected String getSecurityClause( HashMap userProperties) throws RemoteException, MareException {
        try{
            // Every block below runs unconditionally, so a normal return is never a blank clause.
            StringBuffer whereClause = new StringBuffer("");
            // True until the first term is appended. Every later term is prefixed with " AND ".
            boolean firstClause = true;
            Vector params = new Vector();
            // Obtained through MareMii.getService under the JDBCService topic, and used for both
            // the static and the prepared lookups.
            DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet resultSet = null;
            String values = "";
        
            params.clear();
            // params holds exactly one value, the user id, and is refilled at the start of each
            // block. Only the prepared lookups against the VCA_SEG_ tables bind it.
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    // The first block sets firstClause to false, so this is the only term without a leading AND.
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    // Country lookup: the country id is written into the statement text through toString, and
    // column 0 of the result becomes the allowed list for moblOidReclAnte.
    resultSet = db.executeStaticQuery("SELECT OID_MOTI_BLOQ from REC_MOTIV_BLOQU where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // An empty lookup still produces a term, one that accepts only rows where the attribute is
    // undefined.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"moblOidReclAnte"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // From here the paths follow ropeOidOper into tspaOidSoliPaisGene and further along that
    // chain. Each level gets its own term and its own lookup.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tmalOidTipoMoviAsig"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // esmeOidEstaMerc2 and esmeOidEstaMerc1 are checked against the same BEL_ESTAD_MERCA country
    // list, but each lookup runs separately.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tmalOidTipoMoviAsig.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tmalOidTipoMoviAsig.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // almcOidAlma on this chain is limited to the BEL_ALMAC rows of the user's country.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.almcOidAlma"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            // User lookup: a prepared statement with COD_USUA bound to the user id from params.
            // The country lookups instead put their value into the text.
            resultSet = db.executePreparedQuery("SELECT OID_SOCI from VCA_SEG_SOCIE where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    // In this block the AND prefix is written after the query runs. The order inside a block does
    // not change the text produced.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.sociOidSoci"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // tmalOidTipoMoviRese repeats the country list of BEL_TIPO_MOVIM_ALMAC, followed by its own
    // two esmeOidEstaMerc levels.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tmalOidTipoMoviRese"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tmalOidTipoMoviRese.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tmalOidTipoMoviRese.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_FORM_PAGO from BEL_FORMA_PAGO where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // fopaOidFormPago is limited to the BEL_FORMA_PAGO rows of the user's country.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.fopaOidFormPago"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // tsolOidTipoCons is checked against the same PED_TIPO_SOLIC_PAIS list used for
    // tspaOidSoliPaisGene itself.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tsolOidTipoCons"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    // The tsolOidTipoCons.tsolOidTipoSoli paths take their allowed sbacOidSbac, acceOidAcce and
    // marcOidMarc values from the user's rows in VCA_SEG_SUBAC, VCA_SEG_ACCES and VCA_SEG_MARCA.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tsolOidTipoCons.tsolOidTipoSoli.sbacOidSbac"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tsolOidTipoCons.tsolOidTipoSoli.acceOidAcce"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tsolOidTipoCons.tsolOidTipoSoli.marcOidMarc"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // tmalOidTipoMoviFact and its two esmeOidEstaMerc levels complete the tspaOidSoliPaisGene
    // section.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tmalOidTipoMoviFact"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tmalOidTipoMoviFact.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisGene.tmalOidTipoMoviFact.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_OPER from REC_OPERA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // ropeOidOper itself is limited to the REC_OPERA rows of the user's country, separately from
    // the deeper paths.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // The same chain of terms is repeated for ropeOidOper.tspaOidSoliSinStoc, attribute by
    // attribute, as in the tspaOidSoliPaisGene section.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tmalOidTipoMoviAsig"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tmalOidTipoMoviAsig.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tmalOidTipoMoviAsig.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // almcOidAlma under tspaOidSoliSinStoc uses its own BEL_ALMAC lookup.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.almcOidAlma"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_SOCI from VCA_SEG_SOCIE where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.sociOidSoci"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tmalOidTipoMoviRese"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tmalOidTipoMoviRese.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tmalOidTipoMoviRese.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_FORM_PAGO from BEL_FORMA_PAGO where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.fopaOidFormPago"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tsolOidTipoCons"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tsolOidTipoCons.tsolOidTipoSoli.sbacOidSbac"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tsolOidTipoCons.tsolOidTipoSoli.acceOidAcce"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tsolOidTipoCons.tsolOidTipoSoli.marcOidMarc"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tmalOidTipoMoviFact"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tmalOidTipoMoviFact.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliSinStoc.tmalOidTipoMoviFact.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // Third repetition of the chain, this time for ropeOidOper.tspaOidSoliPaisPerd.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tmalOidTipoMoviAsig"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tmalOidTipoMoviAsig.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tmalOidTipoMoviAsig.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // The warehouse and company terms for tspaOidSoliPaisPerd mirror the two earlier sections.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.almcOidAlma"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_SOCI from VCA_SEG_SOCIE where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.sociOidSoci"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tmalOidTipoMoviRese"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tmalOidTipoMoviRese.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tmalOidTipoMoviRese.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_FORM_PAGO from BEL_FORMA_PAGO where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.fopaOidFormPago"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tsolOidTipoCons"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tsolOidTipoCons.tsolOidTipoSoli.sbacOidSbac"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tsolOidTipoCons.tsolOidTipoSoli.acceOidAcce"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?", params);
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tsolOidTipoCons.tsolOidTipoSoli.marcOidMarc"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tmalOidTipoMoviFact"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tmalOidTipoMoviFact.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tspaOidSoliPaisPerd.tmalOidTipoMoviFact.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // Direct references of ropeOidOper follow: almcOidAlma, moblOidMotiBloq, and
    // tmalOidTipoMoviAlma with its two esmeOidEstaMerc levels.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.almcOidAlma"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_MOTI_BLOQ from REC_MOTIV_BLOQU where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.moblOidMotiBloq"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tmalOidTipoMoviAlma"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tmalOidTipoMoviAlma.esmeOidEstaMerc2"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
    resultSet = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper.tmalOidTipoMoviAlma.esmeOidEstaMerc1"));
        params.clear();
            params.add(((Property)userProperties.get("userID")).getValue());
            resultSet = new RecordSet();
            resultSet.addColumn(new Long(0));
            resultSet.addRow(new Vector());
            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);
    
    if (!firstClause) whereClause.append(" AND "); else
        firstClause = false;
        
    resultSet = db.executeStaticQuery("SELECT OID_MOTI_BLOQ from REC_MOTIV_BLOQU where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
    // The closing terms cover this record's own references: moblOidBloqDife, moblOidBloqUnid,
    // mrdbOidMotiRechDesb and moblOidBloqImpo. Together with moblOidReclAnte at the start, every
    // reference resolved in create and query has a term.
    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"moblOidBloqDife"));

        params.clear();
                            params.add(((Property)userProperties.get("userID")).getValue());
                            resultSet = new RecordSet();
                            resultSet.addColumn(new Long(0));
                            resultSet.addRow(new Vector());
                            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

                    if (!firstClause) whereClause.append(" AND "); else
                        firstClause = false;
                    resultSet = db.executeStaticQuery("SELECT OID_MOTI_BLOQ from REC_MOTIV_BLOQU where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
                    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"moblOidBloqUnid"));

                params.clear();
                            params.add(((Property)userProperties.get("userID")).getValue());
                            resultSet = new RecordSet();
                            resultSet.addColumn(new Long(0));
                            resultSet.addRow(new Vector());
                            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

                    if (!firstClause) whereClause.append(" AND "); else
                        firstClause = false;
                    resultSet = db.executeStaticQuery("SELECT OID_MOTI_RECH_DESB from REC_MOTIV_RECHA_DESBL where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
                    // mrdbOidMotiRechDesb is the only one of the record's own references whose
                    // list comes from REC_MOTIV_RECHA_DESBL instead of REC_MOTIV_BLOQU.
                    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"mrdbOidMotiRechDesb"));

                params.clear();
                            params.add(((Property)userProperties.get("userID")).getValue());
                            resultSet = new RecordSet();
                            resultSet.addColumn(new Long(0));
                            resultSet.addRow(new Vector());
                            resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

                    if (!firstClause) whereClause.append(" AND "); else
                        firstClause = false;
                    resultSet = db.executeStaticQuery("SELECT OID_MOTI_BLOQ from REC_MOTIV_BLOQU where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
                    // moblOidBloqImpo closes the clause, again with the REC_MOTIV_BLOQU country
                    // list.
                    whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"moblOidBloqImpo"));
            
            
            // Each block issued its own query, and nothing is cached between blocks or calls, so
            // the clause reflects the current table contents.
            return whereClause.toString();
        } catch (MareException mme) {
            throw mme;
        } catch (Exception e) {
            // Other failures, such as a missing userProperties entry or a failed query, become a
            // RemoteException carrying the cause's message.
            throw new RemoteException(e.getMessage(),e);
        }
    }

    /**
     * Turns one column of ids into an OQL term for attribute, letting through rows whose attribute
     * is in the list or is undefined. Example: ids [12, 40] with ropeOidOper give "( o.ropeOidOper
     * IN LIST (12, 40 ) or is_undefined (o.ropeOidOper) )". result must hold Number values.
     */
    protected String getSingleSecurityClause(Vector result, String attribute){
        // With no ids, only rows where the attribute is undefined pass. This form writes the
        // attribute without the o. prefix.
        if (result.size()==0) return " is_undefined("+attribute+")";
        String values = "";
        Iterator it = result.iterator();
        while (it.hasNext()){
            // Each value is narrowed with intValue, so a Number outside the int range wraps around
            // instead of being written as is.
            values += ((Number) it.next()).intValue();
            // A separator follows every value except the last.
            if (it.hasNext()) values += ", ";
        }
    
        // The values are literals in the text, which is why getOQL leaves the parameter vector
        // untouched.
        return "( o." +attribute+ " IN LIST ("+ values + " ) or is_undefined (o." +attribute+ ") )";
    }


}
