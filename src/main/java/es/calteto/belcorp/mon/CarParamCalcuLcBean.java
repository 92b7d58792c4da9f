/*
 * Stores, updates, deletes and reads CarParamCalcuLcData records through Castor JDO, together with
 * the localized label rows (GenDetaSiccData) tied to each record. Every data-access method opens
 * its own Database from JDOUtils and closes it in a finally block. Queries are built here as OQL
 * text with numbered $n placeholders and returned in a Hashtable under the keys "oql" and
 * "parameters"; the write and read paths then hand that pair to JDOUtils.query. Before a create or
 * update, the record's field values go to a local business facade under a named business ID, and a
 * failure there stops the write. Related beans fetched with EJBUtils.getEJB are used for a single
 * call each and then removed.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarNivelRiesgData;
import es.calteto.belcorp.mso.CarParamCalcuLcData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.dto.MareDTO;
import es.calteto.mare.common.exception.MareException;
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

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Stateless in practice: the class declares no fields, so each call works only from its arguments
 * and the beans and Database it obtains during that call.
 */
public class CarParamCalcuLcBean implements SessionBean {

    /**
     * Touches no data; it prints a line to standard output and returns a message naming the
     * runtime class, so a caller can check that the bean answers.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return ("El ejb " + this.getClass().getName()) + " funciona correctamente";
    }

    /**
     * Persists a new record and returns its primary key table, which holds the generated id under
     * "id". If the caller's niriOidNiveRies is set, it is first replaced by the matching row
     * loaded in this same Database, so the new record is created against that loaded instance.
     */
    public Hashtable create(CarParamCalcuLcData entity, HashMap userProperties) throws RemoteException, MareException {
        Database database = null;

        try {
            database = JDOUtils.getDatabase();

            if (entity.getNiriOidNiveRies() != null) {
                CarNivelRiesg mmgCarNivelRiesg = (CarNivelRiesg) EJBUtils.getEJB("CarNivelRiesgBean");
                Hashtable oqlHT = mmgCarNivelRiesg.getOQL(entity.getNiriOidNiveRies());
                // The risk-level bean only builds the query text and parameters; it is removed at
                // once, and the query itself runs on this method's Database.
                mmgCarNivelRiesg.remove();
                Vector result = JDOUtils.query(database, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"),
                        null);
                // Takes the first row returned, so a reference that matches nothing throws
                // ArrayIndexOutOfBoundsException, which the generic catch below wraps in a
                // RemoteException.
                entity.setNiriOidNiveRies((CarNivelRiesgData) result.elementAt(0));
            }

            // The facade check runs before database.create, so an exception from it means nothing
            // is written. The hook also calls getNiriOidNiveRies().getId(), so a record with no
            // niriOidNiveRies fails here with a NullPointerException.
            actionPreCreate(entity);
            database.create(entity);
            return entity.mmgGetPrimaryKey();
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            // Closing in finally releases the Database on both success and failure. An exception
            // thrown while closing replaces whatever exception was already leaving the try block.
            try {
                if (database != null) {
                    database.close();
                }
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * The record is created first, through the overload above, because each label needs the
     * generated id. That overload opens and closes its own Database before any label is written.
     */
    public Hashtable create(CarParamCalcuLcData entity, Vector localizationLabels, HashMap userProperties)
            throws RemoteException, MareException {
        Hashtable pks = create(entity, userProperties);

        try {
            for (int i = 0; i < localizationLabels.size(); i++) {
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
                // Each label's entiPk is overwritten with the new record's id. Any value the
                // caller put there is discarded.
                mmgGenDetaSiccData.setEntiPk((Long) pks.get("id"));

                // A fresh label bean is fetched for every label and removed right after its create
                // call. An exception on one label stops the loop, so the labels after it are not
                // created.
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
                mmgGenDetaSicc.remove();
            }
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }

        return pks;
    }

    /**
     * Runs the pre-update hook and then hands the record to JDOUtils.update without a Database of
     * this class's own. As with create, the hook needs a non-null niriOidNiveRies.
     */
    public void update(CarParamCalcuLcData entity) throws RemoteException, MareException {
        try {
            actionPreUpdate(entity);
            JDOUtils.update(entity);
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Updates the record and brings its stored labels in line with localizationLabels, all on one
     * Database. Labels that match are changed, labels that are new are created, and stored labels
     * that have no match are deleted. The primary key is read before the try block and used as
     * entiPk for every incoming label.
     */
    public void update(CarParamCalcuLcData entity, Vector localizationLabels) throws RemoteException, MareException {
        Database database = null;
        Hashtable pkHT = entity.mmgGetPrimaryKey();

        try {
            database = JDOUtils.getDatabase();
            actionPreUpdate(entity);
            JDOUtils.update(entity, database);

            // The filter sets only the entity name and the record id, so the label query returns
            // every stored label of this record, across all attributes and languages.
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("CAR_PARAM_CALCU_LC");
            mmgGenDetaSiccData.setEntiPk(entity.getId());

            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            // This list is loaded once and read by both passes below. Rows created in the first
            // pass are not added to it, so the second pass never deletes them.
            Vector currentGenDetasSicc = JDOUtils.query(database, (String) mmgOqlHT.get("oql"),
                    (Vector) mmgOqlHT.get("parameters"));

            // First pass: a stored label matches an incoming one when atri, enti, entiPk and
            // language are all equal. On a match, only the deta text is copied onto the stored
            // row; without a match, the incoming object is created as a new row.
            for (int i = 0; i < localizationLabels.size(); i++) {
                mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
                mmgGenDetaSiccData.setEntiPk((Long) pkHT.get("id"));

                // Miramos si el objeto existe
                GenDetaSiccData currentMmgGenDetaSiccData = null;
                boolean found = false;

                // The incoming language is replaced with the SegIdiomData row loaded in this
                // Database before any comparison. This means equals is applied to loaded objects,
                // and a create stores a reference to the loaded row. A language with no row makes
                // elementAt(0) throw.
                SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                Hashtable oqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
                mmgSegIdiom.remove();
                Vector result = JDOUtils.query(database, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
                mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData) result.elementAt(0));

                for (int j = 0; j < currentGenDetasSicc.size(); j++) {
                    currentMmgGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(j);

                    if ((currentMmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri()))
                            && (currentMmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti()))
                            && (currentMmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()))
                            && (currentMmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))) {
                        found = true;

                        break;
                    }
                }

                // When found is true, currentMmgGenDetaSiccData still points at the matching row
                // because the loop breaks as soon as it matches. Without that break, the variable
                // would hold the last row scanned.
                if (found) {
                    currentMmgGenDetaSiccData.setDeta(mmgGenDetaSiccData.getDeta());
                } else {
                    database.create(mmgGenDetaSiccData);
                }
            }

            // Second pass: a stored label is removed when no incoming label matches it on the same
            // four fields. Example: the stored labels are attribute X in languages A and B, and
            // the incoming label is only X in A. The first pass rewrites A's deta, and this pass
            // removes B.
            for (int i = 0; i < currentGenDetasSicc.size(); i++) {
                GenDetaSiccData oldMmgGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(i);
                boolean found = false;

                for (int j = 0; j < localizationLabels.size(); j++) {
                    mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(j);
                    // By now the incoming objects already carry the loaded languages set in the
                    // first pass, since they are the same references, so language equality is
                    // tested the same way in both passes.
                    mmgGenDetaSiccData.setEntiPk((Long) pkHT.get("id"));

                    if ((oldMmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri()))
                            && (oldMmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti()))
                            && (oldMmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()))
                            && (oldMmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))) {
                        found = true;

                        break;
                    }
                }

                if (!found) {
                    database.remove(oldMmgGenDetaSiccData);
                }
            }
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null) {
                    database.close();
                }
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Deletes every label of the record, then loads the record by its primary key in the same
     * Database and deletes that loaded instance. The labels go first, so a failure while removing
     * them leaves the record in place.
     */
    public void remove(CarParamCalcuLcData entity) throws RemoteException, MareException {
        Database database = null;

        try {
            database = JDOUtils.getDatabase();

            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("CAR_PARAM_CALCU_LC");
            mmgGenDetaSiccData.setEntiPk(entity.getId());

            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            Vector mmgGenDetasSicc = JDOUtils.query(database, (String) mmgOqlHT.get("oql"),
                    (Vector) mmgOqlHT.get("parameters"));

            for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
                mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
                database.remove(mmgGenDetaSiccData);
            }

            // A blank object with only the primary key set is used as the filter. The caller's
            // other field values therefore add no clauses to getOQLWhere, which filters only on
            // what the key fills in.
            Hashtable pkHT = entity.mmgGetPrimaryKey();
            entity = new CarParamCalcuLcData();
            entity.mmgSetPrimaryKey(pkHT);

            Hashtable oqlHT = getOQL(entity);
            Vector result = JDOUtils.query(database, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
            // The delete is applied to the instance this Database loaded, not to the caller's
            // object. If no row matches the key, elementAt(0) throws before anything is deleted.
            entity = (CarParamCalcuLcData) result.elementAt(0);
            database.remove(entity);
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null) {
                    database.close();
                }
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Deletes the records one by one, each call with its own Database. An exception stops the
     * loop, so later elements are not processed.
     */
    public void remove(Vector entities) throws RemoteException, MareException {
        for (int i = 0; i < entities.size(); i++) {
            remove((CarParamCalcuLcData) entities.elementAt(i));
        }
    }

    /**
     * The convenience overloads all come down to the six-argument query. The defaults are page 1,
     * a page size of Integer.MAX_VALUE (which in practice means all rows), and structural security
     * true.
     */
    public Vector query(CarParamCalcuLcData filter, CarParamCalcuLcData order, HashMap userProperties)
            throws RemoteException, MareException {
        return query(filter, order, userProperties, 1, Integer.MAX_VALUE);
    }

    /**
     * A null Boolean is read as true.
     */
    public Vector query(CarParamCalcuLcData filter, CarParamCalcuLcData order, HashMap userProperties,
            Boolean applyStructuralSecurity) throws RemoteException, MareException {
        return query(filter, order, userProperties, 1, Integer.MAX_VALUE,
                applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
    }

    public Vector query(CarParamCalcuLcData filter, CarParamCalcuLcData order, HashMap userProperties, int page_number,
            int page_size) throws RemoteException, MareException {
        return query(filter, order, userProperties, page_number, page_size, true);
    }

    /**
     * The order argument is passed to getOQL as the second bound of the from-to filter. Fields set
     * on filter become lower bounds, fields set on order become upper bounds, and equal values on
     * both give an equality. Rows come back paged as JDOUtils.query applies page_number and
     * page_size.
     */
    public Vector query(CarParamCalcuLcData filter, CarParamCalcuLcData order, HashMap userProperties, int page_number,
            int page_size, boolean applyStructuralSecurity) throws RemoteException, MareException {
        Vector result = null;
        Database database = null;

        try {
            database = JDOUtils.getDatabase();

            Hashtable oqlHT = getOQL(filter, order, userProperties, applyStructuralSecurity);
            result = JDOUtils.query(database, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), userProperties,
                    page_number, page_size);

            // The result holds a clone of each loaded row rather than the row itself. Only the
            // clone's niriOidNiveRies is replaced, so the objects loaded in the Database are not
            // touched.
            Vector result2 = new Vector();

            for (int i = 0; i < result.size(); i++) {
                CarParamCalcuLcData olddata = (CarParamCalcuLcData) result.elementAt(i);
                GenDetaSiccWithDefault mmgGdso = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");

                mmgGdso.remove();
                CarParamCalcuLcData data = (CarParamCalcuLcData) olddata.clone();

                CarNivelRiesg berNivelRiesgo = null;

                // Fills in the clone's risk-level reference with the first row that the risk-level
                // bean's own query returns. The same reference is passed as both of that query's
                // bounds, and the same security flag is passed through. If nothing comes back, the
                // clone keeps the reference copied from the loaded row.
                if (olddata.getNiriOidNiveRies() != null) {
                    berNivelRiesgo = (CarNivelRiesg) EJBUtils.getEJB("CarNivelRiesgBean");

                    Vector resultAtri = berNivelRiesgo.query(olddata.getNiriOidNiveRies(),
                            olddata.getNiriOidNiveRies(), userProperties, new Boolean(applyStructuralSecurity));
                    berNivelRiesgo.remove();

                    if (resultAtri.size() > 0) {
                        data.setNiriOidNiveRies((CarNivelRiesgData) resultAtri.elementAt(0));
                    }
                }

                result2.add(data);
            }

            result = result2;
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null) {
                    database.close();
                }
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }

        return result;
    }

    /**
     * Null Integers fall back to page 1 and a page size of Integer.MAX_VALUE, and this overload
     * then uses the five-int version, which applies security.
     */
    public Vector query(CarParamCalcuLcData filter, CarParamCalcuLcData order, HashMap userProperties,
            Integer page_number, Integer page_size) throws RemoteException, MareException {
        if (page_number == null) {
            page_number = new Integer(1);
        }

        if (page_size == null) {
            page_size = new Integer(Integer.MAX_VALUE);
        }

        return query(filter, order, userProperties, page_number.intValue(), page_size.intValue());
    }

    /**
     * Same null defaults as above, and a null Boolean for security is read as true.
     */
    public Vector query(CarParamCalcuLcData filter, CarParamCalcuLcData order, HashMap userProperties,
            Integer page_number, Integer page_size, Boolean applyStructuralSecurity)
            throws RemoteException, MareException {
        if (page_number == null) {
            page_number = new Integer(1);
        }

        if (page_size == null) {
            page_size = new Integer(Integer.MAX_VALUE);
        }

        return query(filter, order, userProperties, page_number.intValue(), page_size.intValue(),
                applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
    }

    // ******************************************************************************************
    // CONFIGURAR MÉTODOS EJB *
    // ******************************************************************************************
    public void ejbActivate() throws RemoteException {
    }

    /**
     * The container lifecycle callbacks are left empty because the bean holds no state that needs
     * setting up, saving or releasing.
     */
    public void ejbCreate() throws RemoteException {
    }

    public void ejbPassivate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }

    public void setSessionContext(SessionContext sessionContext) throws RemoteException {
    }

    // ******************************************************************************************
    // MÉTODOS DE CONSTRUCCIÓN DE LAS CONSULTAS *
    // ******************************************************************************************
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        // Selects whole objects under the alias o. Every clause built below refers to fields as
        // o.name, so the alias must stay the same.
        oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.CarParamCalcuLcData o ");

        return oql.toString();
    }

    /**
     * Returns an empty string, so the OQL that getOQL assembles has no ORDER BY, and row order is
     * whatever the query yields.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();

        return oql.toString();
    }

    /**
     * Adds one clause per field that has a value, joined with AND, with placeholders numbered in
     * the order the parameters are added. Numeric and reference fields use equality.
     * indVariLineCred uses LIKE, so any wildcards the caller includes take effect, and an empty
     * string adds no clause. Example: with only valTope=5 and indVariLineCred "S" set, the text is
     * " WHERE o.valTope=$1 AND o.indVariLineCred LIKE $2" and the parameters are [5, "S"]. With
     * every field null, the text is empty.
     */
    public Hashtable getOQLWhere(CarParamCalcuLcData data) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        // hayWhere picks WHERE for the first clause and AND for the rest. numParametro starts at 1
        // and must always equal the position of the next value in parameters, or the placeholders
        // bind the wrong values.
        boolean hayWhere = false;
        int numParametro = 1;

        if (data.getId() != null) {
            oql.append(hayWhere ? " AND " : " WHERE ");
            hayWhere = true;
            oql.append(("o.id=$") + numParametro);
            parameters.add(data.getId());
            numParametro++;
        }

        if (data.getNiriOidNiveRies() != null) {
            oql.append(hayWhere ? " AND " : " WHERE ");
            hayWhere = true;
            oql.append(("o.niriOidNiveRies=$") + numParametro);
            parameters.add(data.getNiriOidNiveRies());
            numParametro++;
        }

        if (data.getValTope() != null) {
            oql.append(hayWhere ? " AND " : " WHERE ");
            hayWhere = true;
            oql.append(("o.valTope=$") + numParametro);
            parameters.add(data.getValTope());
            numParametro++;
        }

        if (data.getValFactCalc() != null) {
            oql.append(hayWhere ? " AND " : " WHERE ");
            hayWhere = true;
            oql.append(("o.valFactCalc=$") + numParametro);
            parameters.add(data.getValFactCalc());
            numParametro++;
        }

        if ((data.getIndVariLineCred() != null) && !data.getIndVariLineCred().equals("")) {
            oql.append(hayWhere ? " AND " : " WHERE ");
            hayWhere = true;
            oql.append(("o.indVariLineCred LIKE $") + numParametro);
            parameters.add(data.getIndVariLineCred());
            numParametro++;
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Builds a range filter from two bounds. For each field, if both bounds are set and equal, one
     * equality clause is added; otherwise one adds a >= clause and another adds a <= clause, and a
     * null side leaves that end open. Example: valTope 10 on one and 20 on another gives
     * "o.valTope>=$1 AND o.valTope<=$2" with parameters [10, 20]. Placeholders keep counting
     * across fields.
     */
    public Hashtable getOQLWhereFromTo(CarParamCalcuLcData one, CarParamCalcuLcData another) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hayWhere = false;
        int numParametro = 1;

        if ((one.getId() != null) && (another.getId() != null) && one.getId().equals(another.getId())) {
            if (one.getId() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.id = $") + numParametro);
                numParametro++;
                parameters.add(one.getId());
            }
        } else {
            if (one.getId() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.id>=$") + numParametro);
                numParametro++;
                parameters.add(one.getId());
            }

            if (another.getId() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.id<=$") + numParametro);
                numParametro++;
                parameters.add(another.getId());
            }
        }

        if ((one.getNiriOidNiveRies() != null) && (another.getNiriOidNiveRies() != null)
                && one.getNiriOidNiveRies().equals(another.getNiriOidNiveRies())) {
            if (one.getNiriOidNiveRies() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.niriOidNiveRies = $") + numParametro);
                numParametro++;
                parameters.add(one.getNiriOidNiveRies());
            }
        } else {
            if (one.getNiriOidNiveRies() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.niriOidNiveRies>=$") + numParametro);
                numParametro++;
                parameters.add(one.getNiriOidNiveRies());
            }

            if (another.getNiriOidNiveRies() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.niriOidNiveRies<=$") + numParametro);
                numParametro++;
                parameters.add(another.getNiriOidNiveRies());
            }
        }

        if ((one.getValTope() != null) && (another.getValTope() != null)
                && one.getValTope().equals(another.getValTope())) {
            if (one.getValTope() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valTope = $") + numParametro);
                numParametro++;
                parameters.add(one.getValTope());
            }
        } else {
            if (one.getValTope() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valTope>=$") + numParametro);
                numParametro++;
                parameters.add(one.getValTope());
            }

            if (another.getValTope() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valTope<=$") + numParametro);
                numParametro++;
                parameters.add(another.getValTope());
            }
        }

        if ((one.getValFactCalc() != null) && (another.getValFactCalc() != null)
                && one.getValFactCalc().equals(another.getValFactCalc())) {
            if (one.getValFactCalc() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valFactCalc = $") + numParametro);
                numParametro++;
                parameters.add(one.getValFactCalc());
            }
        } else {
            if (one.getValFactCalc() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valFactCalc>=$") + numParametro);
                numParametro++;
                parameters.add(one.getValFactCalc());
            }

            if (another.getValFactCalc() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valFactCalc<=$") + numParametro);
                numParametro++;
                parameters.add(another.getValFactCalc());
            }
        }

        // indVariLineCred is never treated as a range. Each non-empty side adds its own LIKE
        // clause, so when the two values differ, a row must match both patterns.
        if ((one.getIndVariLineCred() != null) && (another.getIndVariLineCred() != null)
                && one.getIndVariLineCred().equals(another.getIndVariLineCred())) {
            if ((one.getIndVariLineCred() != null) && !one.getIndVariLineCred().equals("")) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.indVariLineCred LIKE $") + numParametro);
                numParametro++;
                parameters.add(one.getIndVariLineCred());
            }
        } else {
            if ((one.getIndVariLineCred() != null) && !one.getIndVariLineCred().equals("")) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.indVariLineCred LIKE $") + numParametro);
                numParametro++;
                parameters.add(one.getIndVariLineCred());
            }

            if ((another.getIndVariLineCred() != null) && !another.getIndVariLineCred().equals("")) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.indVariLineCred LIKE $") + numParametro);
                numParametro++;
                parameters.add(another.getIndVariLineCred());
            }
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Builds, field by field, the same clauses, operators and parameter order as the two-argument
     * getOQLWhereFromTo.
     */
    public Hashtable getOQLWhereFromTo(CarParamCalcuLcData one, CarParamCalcuLcData another, HashMap userProperties) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hayWhere = false;
        int numParametro = 1;

        if ((one.getId() != null) && (another.getId() != null) && one.getId().equals(another.getId())) {
            if (one.getId() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.id = $") + numParametro);
                numParametro++;
                parameters.add(one.getId());
            }
        } else {
            if (one.getId() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.id>=$") + numParametro);
                numParametro++;
                parameters.add(one.getId());
            }

            if (another.getId() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.id<=$") + numParametro);
                numParametro++;
                parameters.add(another.getId());
            }
        }

        if ((one.getNiriOidNiveRies() != null) && (another.getNiriOidNiveRies() != null)
                && one.getNiriOidNiveRies().equals(another.getNiriOidNiveRies())) {
            if (one.getNiriOidNiveRies() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.niriOidNiveRies = $") + numParametro);
                numParametro++;
                parameters.add(one.getNiriOidNiveRies());
            }
        } else {
            if (one.getNiriOidNiveRies() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.niriOidNiveRies>=$") + numParametro);
                numParametro++;
                parameters.add(one.getNiriOidNiveRies());
            }

            if (another.getNiriOidNiveRies() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.niriOidNiveRies<=$") + numParametro);
                numParametro++;
                parameters.add(another.getNiriOidNiveRies());
            }
        }

        if ((one.getValTope() != null) && (another.getValTope() != null)
                && one.getValTope().equals(another.getValTope())) {
            if (one.getValTope() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valTope = $") + numParametro);
                numParametro++;
                parameters.add(one.getValTope());
            }
        } else {
            if (one.getValTope() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valTope>=$") + numParametro);
                numParametro++;
                parameters.add(one.getValTope());
            }

            if (another.getValTope() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valTope<=$") + numParametro);
                numParametro++;
                parameters.add(another.getValTope());
            }
        }

        if ((one.getValFactCalc() != null) && (another.getValFactCalc() != null)
                && one.getValFactCalc().equals(another.getValFactCalc())) {
            if (one.getValFactCalc() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valFactCalc = $") + numParametro);
                numParametro++;
                parameters.add(one.getValFactCalc());
            }
        } else {
            if (one.getValFactCalc() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valFactCalc>=$") + numParametro);
                numParametro++;
                parameters.add(one.getValFactCalc());
            }

            if (another.getValFactCalc() != null) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.valFactCalc<=$") + numParametro);
                numParametro++;
                parameters.add(another.getValFactCalc());
            }
        }

        if ((one.getIndVariLineCred() != null) && (another.getIndVariLineCred() != null)
                && one.getIndVariLineCred().equals(another.getIndVariLineCred())) {
            if ((one.getIndVariLineCred() != null) && !one.getIndVariLineCred().equals("")) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.indVariLineCred LIKE $") + numParametro);
                numParametro++;
                parameters.add(one.getIndVariLineCred());
            }
        } else {
            if ((one.getIndVariLineCred() != null) && !one.getIndVariLineCred().equals("")) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.indVariLineCred LIKE $") + numParametro);
                numParametro++;
                parameters.add(one.getIndVariLineCred());
            }

            if ((another.getIndVariLineCred() != null) && !another.getIndVariLineCred().equals("")) {
                oql.append(hayWhere ? " AND " : " WHERE ");
                hayWhere = true;
                oql.append(("o.indVariLineCred LIKE $") + numParametro);
                numParametro++;
                parameters.add(another.getIndVariLineCred());
            }
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Assembles select, where and order-by into one OQL string, and passes on the parameter vector
     * produced by getOQLWhere as is. remove uses this form to reload a record by its key.
     */
    public Hashtable getOQL(CarParamCalcuLcData filter) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhere(filter);
        oql.append((String) oqlWhereHT.get("oql"));

        Vector parameters = (Vector) oqlWhereHT.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Same assembly as above, but the where part comes from the two-bound range builder.
     */
    public Hashtable getOQL(CarParamCalcuLcData one, CarParamCalcuLcData another) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
        oql.append((String) oqlWhereHT.get("oql"));

        Vector parameters = (Vector) oqlWhereHT.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Sets structural security to true and uses the four-argument form.
     */
    public Hashtable getOQL(CarParamCalcuLcData one, CarParamCalcuLcData another, HashMap userProperties)
            throws RemoteException, MareException {
        return getOQL(one, another, userProperties, true);
    }

    /**
     * The form that query calls: select, the range clauses from the three-argument
     * getOQLWhereFromTo, and the empty order-by, returned with their parameters.
     */
    public Hashtable getOQL(CarParamCalcuLcData one, CarParamCalcuLcData another, HashMap userProperties,
            boolean applyStructuralSecurity) throws RemoteException, MareException {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
        oql.append((String) oqlWhereHT.get("oql"));

        Vector parameters = (Vector) oqlWhereHT.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Joins the int values of the numbers with commas into an IN LIST clause, or-ed with
     * is_undefined on the same field. Example: [3, 7] and field "x" give "( o.x IN LIST (3, 7 ) or
     * is_undefined (o.x) )". An empty vector gives " is_undefined(x)". Each element must be a
     * Number, or the cast throws, and intValue cuts longer values to int.
     */
    protected String getSingleSecurityClause(Vector result, String field) {
        if (result.size() != 0) {
            String collection = "";

            for (Iterator i = result.iterator(); i.hasNext();) {
                collection = ((collection + (((Number) i.next()).intValue())));

                if (i.hasNext()) {
                    collection = (collection + ", ");
                }
            }

            return (((((("( o." + field) + " IN LIST (") + collection) + " ) or is_undefined (o.")
                    + field) + ") )");
        } else {
            return (" is_undefined(" + field) + ")";
        }
    }

    /**
     * Copies the five fields into a DTO under their property names and runs the business ID for
     * pre-insert through the local facade. Any exception it throws leaves create before
     * database.create. Because niriOidNiveRies is dereferenced for its id, it must not be null.
     */
    protected void actionPreCreate(CarParamCalcuLcData data) throws Exception {        
        BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
        MareDTO dto = new MareDTO();
        dto.addProperty("id", data.getId());
        dto.addProperty("niriOidNiveRies", data.getNiriOidNiveRies().getId());
        dto.addProperty("valTope", data.getValTope());
        dto.addProperty("valFactCalc", data.getValFactCalc());
        dto.addProperty("indVariLineCred", data.getIndVariLineCred());

        MareBusinessID businessID =  new MareBusinessID("CARMMGPreInsertParamCalculoLC"); 
        bf.execute(dto,businessID);
    }

    /**
     * Same five properties as the pre-create hook, sent under the pre-update business ID. Both
     * update overloads call it before writing anything, and it has the same non-null requirement
     * for niriOidNiveRies.
     */
    protected void actionPreUpdate(CarParamCalcuLcData data) throws Exception {
        BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
        MareDTO dto = new MareDTO();
        dto.addProperty("id", data.getId());
        dto.addProperty("niriOidNiveRies", data.getNiriOidNiveRies().getId());
        dto.addProperty("valTope", data.getValTope());
        dto.addProperty("valFactCalc", data.getValFactCalc());
        dto.addProperty("indVariLineCred", data.getIndVariLineCred());

        MareBusinessID businessID =  new MareBusinessID("CARMMGPreUpdateParamCalculoLC"); 
        bf.execute(dto,businessID);
    }
}
