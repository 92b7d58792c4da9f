/*
 * Provides a session bean's create, update, remove and query operations for CobArgumObligVolunData
 * records through Castor JDO, together with their detail rows (GenDetaSiccData) tagged with the
 * entity name "COB_ARGUM_OBLIG_VOLUN". Queries are built by the getOQL overloads, which join a
 * fixed SELECT, a WHERE clause made from the filled fields of one or two example objects with $n
 * positional parameters, and an empty ORDER BY, and return them in a Hashtable under the keys
 * "oql" and "parameters". Each operation opens its own Database through JDOUtils, closes it in a
 * finally block, and wraps every exception in a RemoteException that carries the class name.
 * Detail rows go through short-lived GenDetaSicc and SegIdiom EJBs, each fetched for one call and
 * removed right after. The bean has no fields, so nothing is shared between calls.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobArgumObligVolunData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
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

public class CobArgumObligVolunBean implements SessionBean {

    /**
     * Liveness probe: logs the bean's class name to standard output and returns a message built
     * from the same name.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + this.getClass().getName() + " llamado");

        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }
    
    /**
     * Persists data through Castor and returns the primary key that data reports after the create.
     * An exception thrown while closing the database also becomes a RemoteException, and by Java
     * rules it replaces any exception already thrown from the try block.
     */
    public Hashtable create(CobArgumObligVolunData data, HashMap context) throws RemoteException {
    Database db = null;

    try {
        db = JDOUtils.getDatabase();

        db.create(data);

        return data.mmgGetPrimaryKey();
    } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(), e);
    } finally {
        try {
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }
}
    
    /**
     * Creates the main record first, with its own database that is already closed here, and then
     * creates each detail through a fresh GenDetaSicc EJB.
     */
    public Hashtable create(CobArgumObligVolunData data, Vector multidata, HashMap context) throws RemoteException {
        // The returned key must hold a Long under "id"; any other type makes the cast below fail,
        // and that failure is wrapped as a RemoteException.
        Hashtable pk = create(data, context);
    
        try {
            for (int i = 0; i < multidata.size(); i++) {
                GenDetaSiccData det = (GenDetaSiccData) multidata.elementAt(i);
                // Every detail is tied to the new record's id before it is stored, whatever entiPk
                // the caller set.
                det.setEntiPk(((Long)pk.get("id")));
                GenDetaSicc detEjb = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                detEjb.create(det, context);
                // Each detail EJB serves a single create and is removed straight away, so one
                // instance is fetched per element.
                detEjb.remove();
            }
    
            return pk;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }
    
    /**
     * Updates only the main record; its detail rows are left as they are.
     */
    public void update(CobArgumObligVolunData data) throws RemoteException {
        try {
            JDOUtils.update(data);
            return;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } 
    }

    /**
     * Synchronises the stored detail rows with multidata. Example: stored {A/es, B/es}, incoming
     * {A/es, C/es} leads to A's deta being overwritten, C being created and B being removed.
     */
    public void update(CobArgumObligVolunData data, Vector multidata)
        throws RemoteException {
    	// The key is read before the update and gives the id stamped on every incoming detail in
    	// both loops below.
    	Hashtable pk = data.mmgGetPrimaryKey();

    	Database db = null;

        try {
    		db = JDOUtils.getDatabase();

            // The main record is updated through the same database that the detail queries and
            // changes use.
            JDOUtils.update(data, db);

            // Example object used only as a filter: it selects the details whose entity name is
            // this bean's and whose entiPk is the record's id.
            GenDetaSiccData detdata = new GenDetaSiccData();
            detdata.setEnti("COB_ARGUM_OBLIG_VOLUN");
            detdata.setEntiPk(data.getId());

            GenDetaSicc ejb = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

            Hashtable finder = ejb.getOQL(detdata);

            ejb.remove();

            // onedet holds the detail rows currently stored for this record and is the baseline
            // for both loops.
            Vector onedet = JDOUtils.query(db, (String) finder.get("oql"), (Vector) finder.get("parameters"));

            // Create the new details and update the ones already stored
            for (int i = 0; i < multidata.size(); i++) {
               GenDetaSiccData det = (GenDetaSiccData) multidata.elementAt(i);

               det.setEntiPk(((Long)pk.get("id")));

               // Each incoming detail's language is swapped for the SegIdiomData loaded from the
               // database, so the equals checks compare it with the stored rows' language objects.
               SegIdiom idiomejb2 = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");

               Hashtable localfinder = idiomejb2.getOQL(det.getIdioOidIdio());

               idiomejb2.remove();

               // The first match is taken; if the language query finds nothing, elementAt(0)
               // throws, and the whole update fails as a RemoteException.
               det.setIdioOidIdio((SegIdiomData) JDOUtils.query(db, (String) localfinder.get("oql"),
                                     (Vector) localfinder.get("parameters")).elementAt(0));

               GenDetaSiccData ondet = null;

               boolean found = false;

               // A detail matches when atri, enti, entiPk and language are all equal. enti is
               // never set on incoming details here, so the caller must supply it, and a null
               // value throws instead of matching.
               for (int k = 0; k < onedet.size(); k++) {
                   ondet = (GenDetaSiccData) onedet.elementAt(k);

                   if ((ondet.getAtri().equals(det.getAtri())) &&
                       (ondet.getEnti().equals(det.getEnti())) &&
                           ((ondet.getEntiPk().equals(det.getEntiPk()))) &&
                           ((ondet.getIdioOidIdio().equals(det.getIdioOidIdio()))))
                   {
                       found = true;

                       break;
                   }
               }

               if (found == false) {
            	   // Unmatched details are created. Two identical incoming details that are both
            	   // absent from the store are both created, because the match is made only
            	   // against onedet.
            	   db.create(det);
               } else {
                   // On a match only deta is copied onto the stored row; the incoming object
                   // itself is not persisted.
                   ondet.setDeta(det.getDeta());
               }
            }

            // Remove the stored details that are no longer present
            for (int i = 0; i < onedet.size(); i++) {
                GenDetaSiccData ondet = (GenDetaSiccData) onedet.elementAt(i);

                boolean found = false;

                for (int k = 0; k < multidata.size(); k++) {
                    GenDetaSiccData det = (GenDetaSiccData) multidata.elementAt(k);

                    // entiPk is stamped again so that this loop does not rely on the first loop
                    // having run for each element.
                    det.setEntiPk(((Long)pk.get("id")));

                    if ((ondet.getAtri().equals(det.getAtri())) &&
                        (ondet.getEnti().equals(det.getEnti())) &&
                            ((ondet.getEntiPk().equals(det.getEntiPk()))) &&
                            ((ondet.getIdioOidIdio().equals(det.getIdioOidIdio()))))
                    {
                        found = true;

                        break;
                    }
                }

                if (found == false) {
                	// A stored row with no equal incoming detail is deleted, so an empty multidata
                	// removes every detail of the record.
                	db.remove(ondet);
                }
            }
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
        return;
    }
    
    /**
     * Deletes the record's detail rows first, then reloads the record by its primary key and
     * deletes it, all through one database.
     */
    public void remove(CobArgumObligVolunData data) throws RemoteException {

        Database db = null;

        try {
            db = JDOUtils.getDatabase();
            GenDetaSiccData detdata = new GenDetaSiccData();
            detdata.setEnti("COB_ARGUM_OBLIG_VOLUN");
            detdata.setEntiPk(data.getId());
    
            GenDetaSicc ejb = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
    
            Hashtable finder = ejb.getOQL(detdata);
    
            ejb.remove();
    
            Vector onedet = JDOUtils.query(db, (String) finder.get("oql"), (Vector) finder.get("parameters"));
    
            for (int i = 0; i < onedet.size(); i++) {
            	db.remove((GenDetaSiccData) onedet.elementAt(i));
            }
    
            Hashtable pk = data.mmgGetPrimaryKey();
            // A new object carrying only what mmgSetPrimaryKey puts in it builds the lookup, so
            // the filter does not pick up other fields set on data.
            CobArgumObligVolunData voidata = new CobArgumObligVolunData();
            voidata.mmgSetPrimaryKey(pk);
    
            Hashtable localfinder = getOQL(voidata);
    
            // If no row matches the key, elementAt(0) throws and the failure is wrapped as a
            // RemoteException after the details have already been passed to db.remove.
            CobArgumObligVolunData structuredata = (CobArgumObligVolunData) JDOUtils.query(db,
            (String) localfinder.get("oql"), (Vector) localfinder.get("parameters")).elementAt(0);

        	db.remove(structuredata);
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }

    }

    /**
     * Removes the records one at a time, each with its own database; a failure stops the loop, and
     * the records removed before it stay removed.
     */
    public void remove(Vector data) throws RemoteException {
        for (int i = 0; i < data.size(); i++) {
            remove((CobArgumObligVolunData) data.elementAt(i));
        }
    }

    /**
     * Unpaged query: starts at 1 with Integer.MAX_VALUE as the maximum, and trunc is true.
     */
    public Vector query(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu, HashMap context)
        throws RemoteException {
        return query(data, dataTu, context, 1,
            java.lang.Integer.MAX_VALUE);
    }

    public Vector query(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu, HashMap context, Boolean trunc)
        throws RemoteException {
        // A null trunc falls back to true.
        return query(data, dataTu, context, 1,
            java.lang.Integer.MAX_VALUE,
            (trunc != null) ? (trunc.booleanValue()) : true);
    }

    public Vector query(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu, HashMap context, int first, int max)
        throws RemoteException {
        return query(data, dataTu, context, first, max, true);
    }

    /**
     * Core query that all the other overloads reach. Paging arguments first and max are passed to
     * JDOUtils.query together with context.
     */
    public Vector query(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu, HashMap context, int first, int max,
        boolean trunc) throws RemoteException {
        CobArgumObligVolunData detail = null;
        Database db = null;

        try {
            db = JDOUtils.getDatabase();

            // data gives the lower bounds and dataTu the upper bounds of the filter built by
            // getOQLWhereFromTo.
            Hashtable querylang = getOQL(data, dataTu, context, trunc);

            Vector result = JDOUtils.query(db, (String) querylang.get("oql"), (Vector) querylang.get("parameters"),
            		context, first, max);

            Vector details = new Vector();

            for (int i = 0; i < result.size(); i++) {
                CobArgumObligVolunData shallowresult = (CobArgumObligVolunData) result.elementAt(i);

                GenDetaSiccWithDefault detejb = (GenDetaSiccWithDefault) EJBUtils
                        .getEJB("GenDetaSiccWithDefaultBean");

                detejb.remove();

                // The caller receives clones of the loaded objects, added in the order the query
                // returned them, not the database's own instances.
                details.add((CobArgumObligVolunData) shallowresult.clone());
            }

            return details;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    public Vector query(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu, HashMap context, Integer first,
        Integer max) throws RemoteException {
        // Null paging values fall back to first 1 and max Integer.MAX_VALUE, the same as the
        // unpaged overload.
        Integer o_first = (first == null) ? new Integer(1) : first;
        Integer o_max = (max == null) ? new Integer(java.lang.Integer.MAX_VALUE) : max;

        return query(data, dataTu, context, o_first.intValue(), o_max.intValue());
    }

    public Vector query(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu, HashMap context, Integer first,
        Integer max, Boolean trunc) throws RemoteException {
        Integer o_first = (first == null) ? new Integer(1) : first;
        Integer o_max = (max == null) ? new Integer(java.lang.Integer.MAX_VALUE) : max;

        return query(data, dataTu, context, o_first.intValue(), o_max.intValue(), (trunc != null) ? (trunc.booleanValue()) : true);
    }

    /**
     * The bean keeps no per-instance state, so these container callbacks have nothing to set up or
     * release.
     */
    public void ejbActivate() throws RemoteException {
    }

    public void ejbCreate() throws RemoteException {
    }

    public void ejbPassivate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }

    public void setSessionContext(SessionContext sessionContext)
        throws RemoteException {
    }

    /**
     * The alias o used here is the prefix every WHERE condition below relies on.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ")
           .append(" FROM   es.calteto.belcorp.mso.CobArgumObligVolunData o ");
        return oql.toString();
    }

    /**
     * Returns an empty string, so no ORDER BY is added and row order is left to the database.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();

 
        return oql.toString();
    }

    /**
     * Builds an AND-joined filter from the filled fields of data, numbering the parameters in the
     * order they are added. Example: id 3 and code "X%" give " WHERE o.id=$1 AND o.codArguObliVolu
     * LIKE $2" with parameters [3, "X%"]; with neither field set the clause is empty. data must
     * not be null.
     */
    public Hashtable getOQLWhere(CobArgumObligVolunData data) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean first = false;
        int idx = 1;

        if (data.getId() != null) {
            // first records whether a condition has been written yet, so WHERE is emitted only
            // once and later conditions get AND.
            oql.append((first == true) ? " AND " : " WHERE ");
            first = true;
            oql.append("o.id=$" + idx);
            parameters.add(data.getId());
            idx++;
        }

        // An empty code is treated like null and adds no condition. The code is passed to LIKE
        // unchanged, so the caller's own wildcards apply.
        if ((data.getCodArguObliVolu() != null) &&
                !(data.getCodArguObliVolu().equals(""))) {
            oql.append((first == true) ? " AND " : " WHERE ");
            first = true;
            oql.append("o.codArguObliVolu LIKE $" + idx);
            parameters.add(data.getCodArguObliVolu());
            idx++;
        }

        Hashtable finalhash = new Hashtable();
        finalhash.put("oql", oql.toString());
        finalhash.put("parameters", parameters);

        return finalhash;
    }

    /**
     * Range filter: equal non-null ids in data and dataTu give one equality test; otherwise each
     * non-null id bounds the range on its own side. Example: ids 5 and 9 give " WHERE o.id>=$1 AND
     * o.id<=$2" with [5, 9], while 7 and 7 give " WHERE o.id = $1" with [7]. Both arguments must
     * be non-null.
     */
    public Hashtable getOQLWhereFromTo(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean first = false;
        int idx = 1;

        // The inner null check repeats what this condition already guarantees, so the equality
        // branch always adds its condition.
        if (((data.getId() != null) && (dataTu.getId() != null)) &&
                (data.getId().equals(dataTu.getId()))) {
            if (data.getId() != null) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.id = $" + idx);
                idx++;
                parameters.add(data.getId());
            }
        } else {
            if (data.getId() != null) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.id>=$" + idx);
                idx++;
                parameters.add(data.getId());
            }

            if (dataTu.getId() != null) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.id<=$" + idx);
                idx++;
                parameters.add(dataTu.getId());
            }
        }

        // Codes are not range-compared: two different codes each add a LIKE condition joined by
        // AND, so a row must match both patterns, and equal codes add just one.
        if (((data.getCodArguObliVolu() != null) &&
                (dataTu.getCodArguObliVolu() != null)) &&
                (data.getCodArguObliVolu()
                         .equals(dataTu.getCodArguObliVolu()))) {
            if ((data.getCodArguObliVolu() != null) &&
                    !(data.getCodArguObliVolu().equals(""))) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.codArguObliVolu LIKE $" + idx);
                idx++;
                parameters.add(data.getCodArguObliVolu());
            }
        } else {
            if ((data.getCodArguObliVolu() != null) &&
                    !(data.getCodArguObliVolu().equals(""))) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.codArguObliVolu LIKE $" + idx);
                idx++;
                parameters.add(data.getCodArguObliVolu());
            }

            if ((dataTu.getCodArguObliVolu() != null) &&
                    !(dataTu.getCodArguObliVolu().equals(""))) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.codArguObliVolu LIKE $" + idx);
                idx++;
                parameters.add(dataTu.getCodArguObliVolu());
            }
        }

        Hashtable finalhash = new Hashtable();
        finalhash.put("oql", oql.toString());
        finalhash.put("parameters", parameters);

        return finalhash;
    }

    /**
     * Builds the same filter as the two-argument version, including the same parameter numbering;
     * the securityClause map is accepted but not read here.
     */
    public Hashtable getOQLWhereFromTo(CobArgumObligVolunData data, CobArgumObligVolunData dataTu, HashMap securityClause) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean first = false;
        int idx = 1;

        if (((data.getId() != null) && (dataTu.getId() != null)) &&
                (data.getId().equals(dataTu.getId()))) {
            if (data.getId() != null) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.id = $" + idx);
                idx++;
                parameters.add(data.getId());
            }
        } else {
            if (data.getId() != null) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.id>=$" + idx);
                idx++;
                parameters.add(data.getId());
            }

            if (dataTu.getId() != null) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.id<=$" + idx);
                idx++;
                parameters.add(dataTu.getId());
            }
        }

        if (((data.getCodArguObliVolu() != null) &&
                (dataTu.getCodArguObliVolu() != null)) &&
                (data.getCodArguObliVolu()
                         .equals(dataTu.getCodArguObliVolu()))) {
            if ((data.getCodArguObliVolu() != null) &&
                    !(data.getCodArguObliVolu().equals(""))) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.codArguObliVolu LIKE $" + idx);
                idx++;
                parameters.add(data.getCodArguObliVolu());
            }
        } else {
            if ((data.getCodArguObliVolu() != null) &&
                    !(data.getCodArguObliVolu().equals(""))) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.codArguObliVolu LIKE $" + idx);
                idx++;
                parameters.add(data.getCodArguObliVolu());
            }

            if ((dataTu.getCodArguObliVolu() != null) &&
                    !(dataTu.getCodArguObliVolu().equals(""))) {
                oql.append((first == true) ? " AND " : " WHERE ");
                first = true;
                oql.append("o.codArguObliVolu LIKE $" + idx);
                idx++;
                parameters.add(dataTu.getCodArguObliVolu());
            }
        }

        Hashtable finalhash = new Hashtable();
        finalhash.put("oql", oql.toString());
        finalhash.put("parameters", parameters);

        return finalhash;
    }

    /**
     * Joins SELECT, the single-object WHERE and the empty ORDER BY. Example: id 3 gives " SELECT o
     * FROM ... o  WHERE o.id=$1" with [3].
     */
    public Hashtable getOQL(CobArgumObligVolunData data) {
        StringBuffer oql = new StringBuffer();
        oql.append(this.getOQLSelect());

        Hashtable finder = this.getOQLWhere(data);
        oql.append((String) finder.get("oql"));

        Vector parameters = (Vector) finder.get("parameters");

        oql.append(this.getOQLOrderBy());

        Hashtable finalhash = new Hashtable();
        finalhash.put("oql", oql.toString());
        finalhash.put("parameters", parameters);

        return finalhash;
    }

    /**
     * Same assembly as the one-object form but with the range filter from data to dataTu.
     */
    public Hashtable getOQL(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu) {
        StringBuffer oql = new StringBuffer();
        oql.append(this.getOQLSelect());

        Hashtable finder = this.getOQLWhereFromTo(data, dataTu);
        oql.append((String) finder.get("oql"));

        Vector parameters = (Vector) finder.get("parameters");

        oql.append(this.getOQLOrderBy());

        Hashtable finalhash = new Hashtable();
        finalhash.put("oql", oql.toString());
        finalhash.put("parameters", parameters);

        return finalhash;
    }

    public Hashtable getOQL(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu, HashMap context) throws RemoteException {
        // Delegates with trunc set to true.
        return getOQL(data, dataTu, context, true);
    }

    /**
     * trunc and the security map passed as context do not change the text built here, so the
     * result is the range query of the two-object form.
     */
    public Hashtable getOQL(CobArgumObligVolunData data,
        CobArgumObligVolunData dataTu, HashMap context, boolean trunc)
        throws RemoteException {
        StringBuffer oql = new StringBuffer();
        oql.append(this.getOQLSelect());

        Hashtable finder = this.getOQLWhereFromTo(data, dataTu, context);
        oql.append((String) finder.get("oql"));

        Vector parameters = (Vector) finder.get("parameters");

        oql.append(this.getOQLOrderBy());

        Hashtable finalhash = new Hashtable();
        finalhash.put("oql", oql.toString());
        finalhash.put("parameters", parameters);

        return finalhash;
    }

    /**
     * Turns a list of numbers into an OQL membership test on attribute attNameLong. Example: [3,
     * 7] with "x" gives " o.x IN LIST (3, 7) ". Elements must be Numbers and are cut to int, so
     * 2.9 becomes 2.
     */
    protected String getSingleSecurityClause(Vector securityColumnFilter, String attNameLong) {
        if (securityColumnFilter.size() != 0) {
            String intColumnFilter = "";

            for (Iterator it = securityColumnFilter.iterator(); it.hasNext();) {
                intColumnFilter = intColumnFilter +
                    ((Number) it.next()).intValue();

                if (it.hasNext()) {
                    intColumnFilter = intColumnFilter + ", ";
                }
            }

            // The values are written into the text directly rather than passed as $n parameters,
            // so they do not shift the numbering of other conditions.
            return " o." + attNameLong + " IN LIST (" + intColumnFilter + ") ";
        } else {
            
            // An empty list gives an undefined-attribute test instead, and the name here has no
            // "o." prefix.
            return " is_undefined(" + attNameLong + ")";
        }
    }
}
