/*
 * Session bean that creates, updates, removes and searches ZonRegioViewData rows through Castor
 * JDO, and keeps their translation rows (GenDetaSiccData, looked up by entity name "ZON_REGIO" and
 * the entity id) in step with them. Methods that work on the database directly open their own
 * Database from JDOUtils, do their work, close it in a finally block, and wrap any failure in a
 * RemoteException whose message is the class name. Searches go through the getOQL family, which
 * joins getOQLSelect, a where fragment with numbered $n placeholders, and getOQLOrderBy. The OQL
 * text comes back under "oql" and the values under "parameters" in a Hashtable, and JDOUtils.query
 * runs it. Translation and language lookups go to other beans fetched by name through EJBUtils,
 * and each bean is removed as soon as the code is done with it.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.ZonRegioViewData;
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
 * The bean has no fields, so each call works only on its arguments and the Database it opens, and
 * no state carries from one invocation to the next.
 */
public class ZonRegioViewBean implements SessionBean {

    /**
     * Liveness check: writes a line naming the concrete class to standard output and returns a
     * message that also names it, without touching the database.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }

    /**
     * Persists obj in a fresh Database and returns the primary key Hashtable that obj reports
     * after the create, so the key reflects obj's state once database.create has run. Any
     * exception, including one from getDatabase, becomes a RemoteException.
     */
    public Hashtable create(ZonRegioViewData obj, HashMap userProperties) throws RemoteException {
        Database database = null;
        Hashtable primaryKey = null;
        try {
            database = JDOUtils.getDatabase();
            database.create(obj);
            primaryKey = obj.mmgGetPrimaryKey();
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            // Closing runs even after a failure. Because it throws from inside finally, a close
            // error replaces any RemoteException already on its way out.
            try {
                if (database != null) database.close();
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
        // This is null only if mmgGetPrimaryKey returned null; every failure path throws instead
        // of returning.
        return primaryKey;
    }

    /**
     * Creates the entity first through the two-argument create, which has already closed its own
     * Database, and then stores each translation through a GenDetaSicc bean. The key's "id" entry,
     * cast to Long, is stamped on every element as entiPk so the translations point at the new
     * row. A null vector or an element of another type raises an exception that is wrapped only
     * after the entity create has returned.
     */
    public Hashtable create(ZonRegioViewData obj, Vector localizations, HashMap userProperties) throws RemoteException {
        Hashtable primaryKey = create(obj, userProperties);
        try {
            for (int i = 0; i < localizations.size(); i++) {
                GenDetaSiccData genDetaSiccData = (GenDetaSiccData) localizations.elementAt(i);
                // This changes the caller's objects: after the call, each element carries the new
                // entity id.
                genDetaSiccData.setEntiPk((Long) primaryKey.get("id"));
                // A new bean is obtained for each element and released right after its create, so
                // no bean is kept between iterations.
                GenDetaSicc genDetaSiccEJB = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                genDetaSiccEJB.create(genDetaSiccData, userProperties);
                genDetaSiccEJB.remove();
            }
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
        return primaryKey;
    }

    /**
     * Delegates the whole update to JDOUtils.update without opening a Database here, and touches
     * no translation rows.
     */
    public void update(ZonRegioViewData obj) throws RemoteException {
        try {
            JDOUtils.update(obj);
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Updates obj and reconciles its stored translations with localizations in one Database:
     * matching rows get the new text, unmatched entries are created, and stored rows not in the
     * list are removed. Example: stored rows for one attribute in languages A and B, with a list
     * holding A and C, leave A with the new text, add C and remove B. The key is read before the
     * try, so a null obj throws an unwrapped NullPointerException.
     */
    public void update(ZonRegioViewData obj, Vector localizations) throws RemoteException {
        Database database = null;
        Hashtable primaryKey = obj.mmgGetPrimaryKey();
        try {
            database = JDOUtils.getDatabase();
            // The update shares this Database with the translation work below, so everything runs
            // between one open and one close.
            JDOUtils.update(obj, database);

            // Translations already stored for this entity
            GenDetaSiccData genDetaSiccData = new GenDetaSiccData();
            // The probe gets only the entity name and id, and GenDetaSicc.getOQL turns them into
            // the lookup query. The query itself runs here, so the rows come back loaded through
            // this Database.
            genDetaSiccData.setEnti("ZON_REGIO");
            genDetaSiccData.setEntiPk(obj.getId());
            GenDetaSicc genDetaSiccEJB = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable ht = genDetaSiccEJB.getOQL(genDetaSiccData);
            genDetaSiccEJB.remove();
            // This snapshot is taken before any create below, so translations added by the first
            // loop are never candidates for removal in the second.
            Vector existing = JDOUtils.query(database, (String) ht.get("oql"), (Vector) ht.get("parameters"));

            // Create the new translations and update the text of the stored ones
            for (int i = 0; i < localizations.size(); i++) {
                // Any element that is not a GenDetaSiccData throws ClassCastException, which ends
                // the whole update as a RemoteException.
                GenDetaSiccData localization = (GenDetaSiccData) localizations.elementAt(i);
                // Stamps the id from obj's key before any comparison, so entiPk equality can hold
                // against the stored rows.
                localization.setEntiPk((Long) primaryKey.get("id"));
                SegIdiom segIdiomEJB = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                // The incoming language is swapped for the object this Database loads through the
                // SegIdiom bean's query, so the comparison below and any created row use that
                // loaded object. Only the first result is taken, so a language with no match
                // throws ArrayIndexOutOfBoundsException and the update fails as a RemoteException.
                Hashtable htIdiom = segIdiomEJB.getOQL(localization.getIdioOidIdio());
                segIdiomEJB.remove();
                localization.setIdioOidIdio((SegIdiomData) JDOUtils.query(database, (String) htIdiom.get("oql"),
                        (Vector) htIdiom.get("parameters")).elementAt(0));
                // A row matches only when attribute, entity name, entiPk and language are all
                // equal. When nothing matches, stored still points at the last row examined, which
                // is why found, not stored, picks the branch below.
                boolean found = false;
                GenDetaSiccData stored = null;
                for (int j = 0; j < existing.size(); j++) {
                    stored = (GenDetaSiccData) existing.elementAt(j);
                    if (stored.getAtri().equals(localization.getAtri()) && stored.getEnti().equals(localization.getEnti())
                            && stored.getEntiPk().equals(localization.getEntiPk())
                            && stored.getIdioOidIdio().equals(localization.getIdioOidIdio())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // A new translation is created in the same Database, so it is written with the
                    // same close as the entity update.
                    database.create(localization);
                } else {
                    // The new text is set on stored, an object this Database loaded, and no
                    // separate update call follows.
                    stored.setDeta(localization.getDeta());
                }
            }

            // Remove the stored translations that are no longer present
            for (int i = 0; i < existing.size(); i++) {
                // This pass must run after the first one: by then the localizations hold the
                // loaded language objects, so the language test compares the same objects the
                // first pass matched on. Each pass makes up to existing times localizations
                // comparisons.
                GenDetaSiccData stored = (GenDetaSiccData) existing.elementAt(i);
                boolean found = false;
                for (int j = 0; j < localizations.size(); j++) {
                    GenDetaSiccData localization = (GenDetaSiccData) localizations.elementAt(j);
                    // Re-stamps entiPk with the value the first pass already set, so this pass
                    // gives the same answer even on elements the first pass reached.
                    localization.setEntiPk((Long) primaryKey.get("id"));
                    if (stored.getAtri().equals(localization.getAtri()) && stored.getEnti().equals(localization.getEnti())
                            && stored.getEntiPk().equals(localization.getEntiPk())
                            && stored.getIdioOidIdio().equals(localization.getIdioOidIdio())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // Stored rows with no counterpart in the list are removed. An empty
                    // localizations vector therefore removes every stored translation found for
                    // the entity.
                    database.remove(stored);
                }
            }
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null) database.close();
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Removes the entity's translations and then the entity itself within one Database. The
     * translations go first and are found through the same entity-name-and-id probe that update
     * uses. Any failure, including a missing entity, is wrapped in RemoteException after the close
     * in finally.
     */
    public void remove(ZonRegioViewData obj) throws RemoteException {
        Database database = null;
        try {
            database = JDOUtils.getDatabase();

            //---- REMOVE DEPENDENTS -------------------------------------------------------

            GenDetaSiccData genDetaSiccData = new GenDetaSiccData();
            genDetaSiccData.setEnti("ZON_REGIO");
            genDetaSiccData.setEntiPk(obj.getId());
            GenDetaSicc genDetaSiccEJB = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable ht = genDetaSiccEJB.getOQL(genDetaSiccData);
            genDetaSiccEJB.remove();

            // Every translation row the query returns is removed; if none are found, the loop does
            // nothing.
            Vector v = JDOUtils.query(database, (String) ht.get("oql"), (Vector) ht.get("parameters"));
            for (int i = 0; i < v.size(); i++) {
                database.remove((GenDetaSiccData) v.elementAt(i));
            }

            Hashtable primaryKey = obj.mmgGetPrimaryKey();
            // The lookup uses a fresh object given obj's key, not obj itself, so obj's other field
            // values do not become filters in getOQLWhere.
            ZonRegioViewData pkObj = new ZonRegioViewData();
            pkObj.mmgSetPrimaryKey(primaryKey);
            Hashtable o = getOQL(pkObj);
            // The entity is reloaded so that the instance passed to database.remove comes from
            // this Database. An empty result throws ArrayIndexOutOfBoundsException after the
            // translations were already removed in this session.
            pkObj = (ZonRegioViewData) JDOUtils.query(database, (String) o.get("oql"), (Vector) o.get("parameters")).elementAt(0);
            database.remove(pkObj);
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null) database.close();
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Removes each element through the single-entity remove, each in its own Database. The first
     * failure stops the loop: earlier elements are already processed and later ones are untouched.
     * A null vector or a wrong element type throws without being wrapped, since there is no try
     * here.
     */
    public void remove(Vector objs) throws RemoteException {
        for (int i = 0; i < objs.size(); i++) {
            remove((ZonRegioViewData) objs.elementAt(i));
        }
    }

    /**
     * Unpaged search: passes first 1 and max Integer.MAX_VALUE, and the int overload then sets any
     * to true.
     */
    public Vector query(ZonRegioViewData firstObj, ZonRegioViewData lastObj, HashMap userProperties) throws RemoteException {
        return query(firstObj, lastObj, userProperties, 1, Integer.MAX_VALUE);
    }

    /**
     * A null any counts as true.
     */
    public Vector query(ZonRegioViewData firstObj, ZonRegioViewData lastObj, HashMap userProperties, Boolean any) throws RemoteException {
        return query(firstObj, lastObj, userProperties, 1, Integer.MAX_VALUE, any != null ? any.booleanValue() : true);
    }

    /**
     * Paged search with any fixed at true.
     */
    public Vector query(ZonRegioViewData firstObj, ZonRegioViewData lastObj, HashMap userProperties, int first, int max) throws RemoteException {
        return query(firstObj, lastObj, userProperties, first, max, true);
    }

    /**
     * Main search. Builds the from-to OQL, runs it with userProperties, first and max through
     * JDOUtils.query, and returns the rows in a new Vector in the order the query produced them.
     * On normal return the result is never null, and no match gives an empty Vector.
     */
    public Vector query(ZonRegioViewData firstObj, ZonRegioViewData lastObj, HashMap userProperties, int first, int max, boolean any) throws RemoteException {
        Vector result = null;
        Database database = null;
        try {
            database = JDOUtils.getDatabase();
            // firstObj and lastObj must both be non-null, because the where builder reads every
            // field of both; a null one fails as a RemoteException.
            Hashtable ht = getOQL(firstObj, lastObj, userProperties, any);

            Vector v = JDOUtils.query(database, (String) ht.get("oql"), (Vector) ht.get("parameters"), userProperties, first, max);

            result = new Vector();
            for (int i = 0; i < v.size(); i++) {
                ZonRegioViewData entity = (ZonRegioViewData) v.elementAt(i);
                GenDetaSiccWithDefault genDetaSiccWithDefaultEJB = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                genDetaSiccWithDefaultEJB.remove();
                // Each row is added as entity.clone() instead of the instance the query returned,
                // and the Database is closed right after the loop.
                result.add((ZonRegioViewData) entity.clone());
            }
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null) database.close();
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
        return result;
    }

    /**
     * Integer form for callers that may pass null: a null first becomes 1 and a null max becomes
     * Integer.MAX_VALUE before delegating.
     */
    public Vector query(ZonRegioViewData firstObj, ZonRegioViewData lastObj, HashMap userProperties, Integer first, Integer max) throws RemoteException {
        if (first == null) {
            first = new Integer(1);
        }
        if (max == null) {
            max = new Integer(Integer.MAX_VALUE);
        }
        return query(firstObj, lastObj, userProperties, first.intValue(), max.intValue());
    }

    /**
     * Same null defaults as the overload above, plus a null any becoming true.
     */
    public Vector query(ZonRegioViewData firstObj, ZonRegioViewData lastObj, HashMap userProperties, Integer first, Integer max, Boolean any) throws RemoteException {
        if (first == null) {
            first = new Integer(1);
        }
        if (max == null) {
            max = new Integer(Integer.MAX_VALUE);
        }
        if (any == null) {
            any = new Boolean(true);
        }
        return query(firstObj, lastObj, userProperties, first.intValue(), max.intValue(), any.booleanValue());
    }

    /**
     * The lifecycle callbacks do nothing, since the bean keeps no state to set up, save or
     * release.
     */
    public void ejbCreate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }

    public void ejbActivate() throws RemoteException {
    }

    public void ejbPassivate() throws RemoteException {
    }

    /**
     * The SessionContext is not stored, so nothing in the bean can reach it later.
     */
    public void setSessionContext(SessionContext sc) throws RemoteException {
    }

    /**
     * Returns the fixed select prefix with alias o. Every where fragment in this class names
     * fields through o, so renaming the alias means changing all of them.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.ZonRegioViewData o ");
        return oql.toString();
    }

    /**
     * Returns an empty string, so queries built by getOQL carry no ORDER BY and rows arrive in
     * whatever order the query yields.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();

        return oql.toString();
    }

    /**
     * Builds an AND of tests over obj's non-null fields. String fields are also skipped when empty
     * and are compared with LIKE, so callers can pass patterns. Example: codRegi "N%" and indActi
     * set, all else null, gives " WHERE o.codRegi LIKE $1 AND o.indActi=$2" with parameters [N%,
     * indActi]. With no field set, the text and parameters are empty and the query matches every
     * row.
     */
    public Hashtable getOQLWhere(ZonRegioViewData obj) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        // The first clause appended gets WHERE and each later one gets AND; the leading space lets
        // the fragment follow the select prefix directly.
        boolean whereDone = false;
        // number is the next placeholder index and advances only when a clause is appended,
        // keeping $n aligned with the position of its value in parameters.
        int number = 1;
        if (obj.getId() != null) {
            oql.append((whereDone) ? " AND " : " WHERE ");
            whereDone = true;
            oql.append("o.id=$" + number);
            parameters.add(obj.getId());
            number++;
        }
        if (obj.getCodRegi() != null && !obj.getCodRegi().equals("")) {
            oql.append((whereDone) ? " AND " : " WHERE ");
            whereDone = true;
            oql.append("o.codRegi LIKE $" + number);
            parameters.add(obj.getCodRegi());
            number++;
        }
        if (obj.getIndActi() != null) {
            oql.append((whereDone) ? " AND " : " WHERE ");
            whereDone = true;
            oql.append("o.indActi=$" + number);
            parameters.add(obj.getIndActi());
            number++;
        }
        if (obj.getIndBorr() != null) {
            oql.append((whereDone) ? " AND " : " WHERE ");
            whereDone = true;
            oql.append("o.indBorr=$" + number);
            parameters.add(obj.getIndBorr());
            number++;
        }
        if (obj.getCodNse1() != null && !obj.getCodNse1().equals("")) {
            oql.append((whereDone) ? " AND " : " WHERE ");
            whereDone = true;
            oql.append("o.codNse1 LIKE $" + number);
            parameters.add(obj.getCodNse1());
            number++;
        }
        if (obj.getCodNse2() != null && !obj.getCodNse2().equals("")) {
            oql.append((whereDone) ? " AND " : " WHERE ");
            whereDone = true;
            oql.append("o.codNse2 LIKE $" + number);
            parameters.add(obj.getCodNse2());
            number++;
        }
        if (obj.getCodNse3() != null && !obj.getCodNse3().equals("")) {
            oql.append((whereDone) ? " AND " : " WHERE ");
            whereDone = true;
            oql.append("o.codNse3 LIKE $" + number);
            parameters.add(obj.getCodNse3());
            number++;
        }
        if (obj.getDesRegi() != null && !obj.getDesRegi().equals("")) {
            oql.append((whereDone) ? " AND " : " WHERE ");
            whereDone = true;
            oql.append("o.desRegi LIKE $" + number);
            parameters.add(obj.getDesRegi());
            number++;
        }
        if (obj.getFecRezo() != null) {
            oql.append((whereDone) ? " AND " : " WHERE ");
            whereDone = true;
            oql.append("o.fecRezo=$" + number);
            parameters.add(obj.getFecRezo());
            number++;
        }
        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * For each field, equal non-null values on both objects give a single equality test. Otherwise
     * each non-null bound is added on its own, >= from firstObj and <= from lastObj, so a single
     * bound gives an open-ended range. Example: ids 10 and 20 give " WHERE o.id>=$1 AND o.id<=$2",
     * while ids 10 and 10 give " WHERE o.id = $1". A null object throws NullPointerException.
     */
    public Hashtable getOQLWhereFromTo(ZonRegioViewData firstObj, ZonRegioViewData lastObj) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean whereDone = false;
        int number = 1;
        if (firstObj.getId() != null && lastObj.getId() != null && firstObj.getId().equals(lastObj.getId())) {
            if (firstObj.getId() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.id = $" + number);
                number++;
                parameters.add(firstObj.getId());
            }
        } else {
            if (firstObj.getId() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.id>=$" + number);
                number++;
                parameters.add(firstObj.getId());
            }
            if (lastObj.getId() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.id<=$" + number);
                number++;
                parameters.add(lastObj.getId());
            }
        }
        // String fields differ from the others: both the equal and the unequal case produce LIKE
        // clauses. With two different values a row must match both patterns, and an empty string
        // on either side adds nothing.
        if (firstObj.getCodRegi() != null && lastObj.getCodRegi() != null && firstObj.getCodRegi().equals(lastObj.getCodRegi())) {
            if (firstObj.getCodRegi() != null && !firstObj.getCodRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codRegi LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodRegi());
            }
        } else {
            if (firstObj.getCodRegi() != null && !firstObj.getCodRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codRegi LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodRegi());
            }
            if (lastObj.getCodRegi() != null && !lastObj.getCodRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codRegi LIKE $" + number);
                number++;
                parameters.add(lastObj.getCodRegi());
            }
        }
        if (firstObj.getIndActi() != null && lastObj.getIndActi() != null && firstObj.getIndActi().equals(lastObj.getIndActi())) {
            if (firstObj.getIndActi() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indActi = $" + number);
                number++;
                parameters.add(firstObj.getIndActi());
            }
        } else {
            if (firstObj.getIndActi() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indActi>=$" + number);
                number++;
                parameters.add(firstObj.getIndActi());
            }
            if (lastObj.getIndActi() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indActi<=$" + number);
                number++;
                parameters.add(lastObj.getIndActi());
            }
        }
        if (firstObj.getIndBorr() != null && lastObj.getIndBorr() != null && firstObj.getIndBorr().equals(lastObj.getIndBorr())) {
            if (firstObj.getIndBorr() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indBorr = $" + number);
                number++;
                parameters.add(firstObj.getIndBorr());
            }
        } else {
            if (firstObj.getIndBorr() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indBorr>=$" + number);
                number++;
                parameters.add(firstObj.getIndBorr());
            }
            if (lastObj.getIndBorr() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indBorr<=$" + number);
                number++;
                parameters.add(lastObj.getIndBorr());
            }
        }
        if (firstObj.getCodNse1() != null && lastObj.getCodNse1() != null && firstObj.getCodNse1().equals(lastObj.getCodNse1())) {
            if (firstObj.getCodNse1() != null && !firstObj.getCodNse1().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse1 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse1());
            }
        } else {
            if (firstObj.getCodNse1() != null && !firstObj.getCodNse1().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse1 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse1());
            }
            if (lastObj.getCodNse1() != null && !lastObj.getCodNse1().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse1 LIKE $" + number);
                number++;
                parameters.add(lastObj.getCodNse1());
            }
        }
        if (firstObj.getCodNse2() != null && lastObj.getCodNse2() != null && firstObj.getCodNse2().equals(lastObj.getCodNse2())) {
            if (firstObj.getCodNse2() != null && !firstObj.getCodNse2().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse2 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse2());
            }
        } else {
            if (firstObj.getCodNse2() != null && !firstObj.getCodNse2().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse2 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse2());
            }
            if (lastObj.getCodNse2() != null && !lastObj.getCodNse2().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse2 LIKE $" + number);
                number++;
                parameters.add(lastObj.getCodNse2());
            }
        }
        if (firstObj.getCodNse3() != null && lastObj.getCodNse3() != null && firstObj.getCodNse3().equals(lastObj.getCodNse3())) {
            if (firstObj.getCodNse3() != null && !firstObj.getCodNse3().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse3 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse3());
            }
        } else {
            if (firstObj.getCodNse3() != null && !firstObj.getCodNse3().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse3 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse3());
            }
            if (lastObj.getCodNse3() != null && !lastObj.getCodNse3().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse3 LIKE $" + number);
                number++;
                parameters.add(lastObj.getCodNse3());
            }
        }
        if (firstObj.getDesRegi() != null && lastObj.getDesRegi() != null && firstObj.getDesRegi().equals(lastObj.getDesRegi())) {
            if (firstObj.getDesRegi() != null && !firstObj.getDesRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.desRegi LIKE $" + number);
                number++;
                parameters.add(firstObj.getDesRegi());
            }
        } else {
            if (firstObj.getDesRegi() != null && !firstObj.getDesRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.desRegi LIKE $" + number);
                number++;
                parameters.add(firstObj.getDesRegi());
            }
            if (lastObj.getDesRegi() != null && !lastObj.getDesRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.desRegi LIKE $" + number);
                number++;
                parameters.add(lastObj.getDesRegi());
            }
        }
        // Example for the date: only lastObj set gives just "o.fecRezo<=$n", with no lower limit.
        if (firstObj.getFecRezo() != null && lastObj.getFecRezo() != null && firstObj.getFecRezo().equals(lastObj.getFecRezo())) {
            if (firstObj.getFecRezo() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.fecRezo = $" + number);
                number++;
                parameters.add(firstObj.getFecRezo());
            }
        } else {
            if (firstObj.getFecRezo() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.fecRezo>=$" + number);
                number++;
                parameters.add(firstObj.getFecRezo());
            }
            if (lastObj.getFecRezo() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.fecRezo<=$" + number);
                number++;
                parameters.add(lastObj.getFecRezo());
            }
        }
        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * Produces the same clauses, placeholder numbering and parameters as the two-argument form.
     * The main query reaches this variant and the plain two-object getOQL reaches the other, so
     * the two range paths agree only while both methods are changed together.
     */
    public Hashtable getOQLWhereFromTo(ZonRegioViewData firstObj, ZonRegioViewData lastObj, HashMap userProperties) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean whereDone = false;
        int number = 1;
        if (firstObj.getId() != null && lastObj.getId() != null && firstObj.getId().equals(lastObj.getId())) {
            if (firstObj.getId() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.id = $" + number);
                number++;
                parameters.add(firstObj.getId());
            }
        } else {
            if (firstObj.getId() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.id>=$" + number);
                number++;
                parameters.add(firstObj.getId());
            }
            if (lastObj.getId() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.id<=$" + number);
                number++;
                parameters.add(lastObj.getId());
            }
        }
        if (firstObj.getCodRegi() != null && lastObj.getCodRegi() != null && firstObj.getCodRegi().equals(lastObj.getCodRegi())) {
            if (firstObj.getCodRegi() != null && !firstObj.getCodRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codRegi LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodRegi());
            }
        } else {
            if (firstObj.getCodRegi() != null && !firstObj.getCodRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codRegi LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodRegi());
            }
            if (lastObj.getCodRegi() != null && !lastObj.getCodRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codRegi LIKE $" + number);
                number++;
                parameters.add(lastObj.getCodRegi());
            }
        }
        if (firstObj.getIndActi() != null && lastObj.getIndActi() != null && firstObj.getIndActi().equals(lastObj.getIndActi())) {
            if (firstObj.getIndActi() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indActi = $" + number);
                number++;
                parameters.add(firstObj.getIndActi());
            }
        } else {
            if (firstObj.getIndActi() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indActi>=$" + number);
                number++;
                parameters.add(firstObj.getIndActi());
            }
            if (lastObj.getIndActi() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indActi<=$" + number);
                number++;
                parameters.add(lastObj.getIndActi());
            }
        }
        if (firstObj.getIndBorr() != null && lastObj.getIndBorr() != null && firstObj.getIndBorr().equals(lastObj.getIndBorr())) {
            if (firstObj.getIndBorr() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indBorr = $" + number);
                number++;
                parameters.add(firstObj.getIndBorr());
            }
        } else {
            if (firstObj.getIndBorr() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indBorr>=$" + number);
                number++;
                parameters.add(firstObj.getIndBorr());
            }
            if (lastObj.getIndBorr() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.indBorr<=$" + number);
                number++;
                parameters.add(lastObj.getIndBorr());
            }
        }
        if (firstObj.getCodNse1() != null && lastObj.getCodNse1() != null && firstObj.getCodNse1().equals(lastObj.getCodNse1())) {
            if (firstObj.getCodNse1() != null && !firstObj.getCodNse1().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse1 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse1());
            }
        } else {
            if (firstObj.getCodNse1() != null && !firstObj.getCodNse1().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse1 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse1());
            }
            if (lastObj.getCodNse1() != null && !lastObj.getCodNse1().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse1 LIKE $" + number);
                number++;
                parameters.add(lastObj.getCodNse1());
            }
        }
        if (firstObj.getCodNse2() != null && lastObj.getCodNse2() != null && firstObj.getCodNse2().equals(lastObj.getCodNse2())) {
            if (firstObj.getCodNse2() != null && !firstObj.getCodNse2().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse2 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse2());
            }
        } else {
            if (firstObj.getCodNse2() != null && !firstObj.getCodNse2().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse2 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse2());
            }
            if (lastObj.getCodNse2() != null && !lastObj.getCodNse2().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse2 LIKE $" + number);
                number++;
                parameters.add(lastObj.getCodNse2());
            }
        }
        if (firstObj.getCodNse3() != null && lastObj.getCodNse3() != null && firstObj.getCodNse3().equals(lastObj.getCodNse3())) {
            if (firstObj.getCodNse3() != null && !firstObj.getCodNse3().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse3 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse3());
            }
        } else {
            if (firstObj.getCodNse3() != null && !firstObj.getCodNse3().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse3 LIKE $" + number);
                number++;
                parameters.add(firstObj.getCodNse3());
            }
            if (lastObj.getCodNse3() != null && !lastObj.getCodNse3().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.codNse3 LIKE $" + number);
                number++;
                parameters.add(lastObj.getCodNse3());
            }
        }
        if (firstObj.getDesRegi() != null && lastObj.getDesRegi() != null && firstObj.getDesRegi().equals(lastObj.getDesRegi())) {
            if (firstObj.getDesRegi() != null && !firstObj.getDesRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.desRegi LIKE $" + number);
                number++;
                parameters.add(firstObj.getDesRegi());
            }
        } else {
            if (firstObj.getDesRegi() != null && !firstObj.getDesRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.desRegi LIKE $" + number);
                number++;
                parameters.add(firstObj.getDesRegi());
            }
            if (lastObj.getDesRegi() != null && !lastObj.getDesRegi().equals("")) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.desRegi LIKE $" + number);
                number++;
                parameters.add(lastObj.getDesRegi());
            }
        }
        if (firstObj.getFecRezo() != null && lastObj.getFecRezo() != null && firstObj.getFecRezo().equals(lastObj.getFecRezo())) {
            if (firstObj.getFecRezo() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.fecRezo = $" + number);
                number++;
                parameters.add(firstObj.getFecRezo());
            }
        } else {
            if (firstObj.getFecRezo() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.fecRezo>=$" + number);
                number++;
                parameters.add(firstObj.getFecRezo());
            }
            if (lastObj.getFecRezo() != null) {
                oql.append((whereDone) ? " AND " : " WHERE ");
                whereDone = true;
                oql.append("o.fecRezo<=$" + number);
                number++;
                parameters.add(lastObj.getFecRezo());
            }
        }
        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * Exact-match query: the select prefix, the getOQLWhere fragment and the empty order-by, with
     * the where parameters passed on unchanged; remove uses it to reload the entity by key.
     */
    public Hashtable getOQL(ZonRegioViewData obj) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable ht1 = getOQLWhere(obj);
        oql.append((String) ht1.get("oql"));
        Vector parameters = (Vector) ht1.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * Range query built on the two-argument getOQLWhereFromTo; query does not call this one but
     * reaches the userProperties variant instead.
     */
    public Hashtable getOQL(ZonRegioViewData firstObj, ZonRegioViewData lastObj) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable ht1 = getOQLWhereFromTo(firstObj, lastObj);
        oql.append((String) ht1.get("oql"));
        Vector parameters = (Vector) ht1.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * Sets any to true and delegates.
     */
    public Hashtable getOQL(ZonRegioViewData firstObj, ZonRegioViewData lastObj, HashMap userProperties) throws RemoteException {
        return getOQL(firstObj, lastObj, userProperties, true);
    }

    /**
     * Builds the text and parameters that the main query runs: the select prefix, the
     * userProperties from-to fragment and the empty order-by, with the fragment's parameter Vector
     * returned as it came.
     */
    public Hashtable getOQL(ZonRegioViewData firstObj, ZonRegioViewData lastObj, HashMap userProperties, boolean any) throws RemoteException {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable ht1 = getOQLWhereFromTo(firstObj, lastObj, userProperties);
        oql.append((String) ht1.get("oql"));
        Vector parameters = (Vector) ht1.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * Builds a membership test for field from numeric ids, writing each id's intValue into the
     * text separated by ", ". Because the values are not $n placeholders, they leave parameter
     * numbering unchanged. Example: ids [3, 7] and field grp give " o.grp IN LIST (3, 7) ", while
     * an empty vector gives " is_undefined(grp)" without the o. prefix. Longs beyond int range are
     * narrowed by intValue, and a non-Number element throws ClassCastException.
     */
    protected String getSingleSecurityClause(Vector gIds, String field) {
        StringBuffer oql = new StringBuffer();
        if (gIds.size() != 0) {
            String strList = "";
            for (Iterator i = gIds.iterator(); i.hasNext(); ) {
                Number n = (Number) i.next();
                strList = strList + n.intValue();
                if (i.hasNext()) {
                    strList = strList + ", ";
                }
            }
            oql.append(" o." + field + " IN LIST (" + strList + ") ");
        } else {
            oql.append(" is_undefined(" + field + ")");
        }
        return oql.toString();
    }

}
