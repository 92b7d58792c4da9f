/*
 * Creates, updates, removes and queries ZonEstruGeopoData records through Castor JDO, together
 * with per-language labels stored as GenDetaSiccData rows that are keyed by the entity name
 * ZON_ESTRU_GEOPO and the record id. The write methods open a Database from JDOUtils and close it
 * in a finally block. Before saving, they swap the referenced country and geographic-level objects
 * for instances loaded through that Database, using OQL supplied by the owning beans. Queries are
 * built from a fixed SELECT, a WHERE clause made from the non-null fields of one or two example
 * objects, and an optional structural-security clause that limits rows to the countries the user
 * may access. Each helper bean is looked up inside the call that uses it and removed once its
 * result is obtained.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.ZonEstruGeopoData;
import es.calteto.belcorp.mso.ZonNivelGeogrData;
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
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Session bean with empty lifecycle callbacks and no fields, so each business method works only
 * from its arguments and the beans and services it looks up during the call.
 */
public class ZonEstruGeopoBean implements SessionBean {


    /**
     * Prints the bean class name to standard output and returns a fixed confirmation text. It
     * reaches no database or other bean.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + getClass().getName() + " llamado");
        return "El ejb " + getClass().getName() + " funciona correctamente";
    }
  
    /**
     * Saves a new record and returns its primary key Hashtable. A set reference is resolved first,
     * so the object handed to db.create points at instances that db itself loaded. userProperties
     * is accepted but not read here.
     */
    public Hashtable create(ZonEstruGeopoData zonEstruGeopo, HashMap userProperties)
        throws RemoteException, MareException {
        Database db = null;
        try {
            db = JDOUtils.getDatabase();

            //Chequeamos que las foreign keys existen
            if (zonEstruGeopo.getPaisOidPais() != null) {
            // The country bean builds the OQL and parameters for its own key, and this bean runs
            // the query on its own db so the loaded instance belongs to the same Database.
            SegPaisView segPaisViewRemote = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
            Hashtable oqlHT = segPaisViewRemote.getOQL(zonEstruGeopo.getPaisOidPais());
            ((EJBObject) segPaisViewRemote).remove();
            Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
            // elementAt(0) needs at least one match. An empty result throws
            // ArrayIndexOutOfBoundsException, which the generic catch turns into a RemoteException
            // before anything is created.
            zonEstruGeopo.setPaisOidPais( (SegPaisViewData) result.elementAt(0));
            }
            if (zonEstruGeopo.getDipoOidDiviPoli() != null) {
            // Same resolution as for the country, applied to the geographic-level reference
            // through that level's bean.
            ZonNivelGeogr zonNivelGeogrRemote = (ZonNivelGeogr) EJBUtils.getEJB("ZonNivelGeogrBean");
            Hashtable oqlHT = zonNivelGeogrRemote.getOQL(zonEstruGeopo.getDipoOidDiviPoli());
            ((EJBObject) zonNivelGeogrRemote).remove();
            Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
            zonEstruGeopo.setDipoOidDiviPoli( (ZonNivelGeogrData) result.elementAt(0));
            }

            // db.create runs only after both references are resolved, so it never sees the
            // caller's detached reference objects.
            db.create(zonEstruGeopo);
            // The key is read back from the data object after db.create; the label overload uses
            // its "id" entry as the foreign key of each label.
            Hashtable hashtable = zonEstruGeopo.mmgGetPrimaryKey();
            return hashtable;
        } catch (MareException ex) {
            throw ex;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            // A failure while closing is also wrapped. By Java rules, an exception thrown from
            // this finally block replaces any exception already leaving the try.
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
     * Creates the record through the two-argument create, then saves each label. The record's
     * Database is already closed before the first label is written, because the labels go through
     * separate GenDetaSicc bean calls.
     */
    public Hashtable create(ZonEstruGeopoData zonEstruGeopo, Vector localizationLabels, HashMap userProperties )
        throws RemoteException, MareException {
        // The record must exist first because each label needs the generated "id" as its entity
        // key.
        Hashtable primaryKey = create(zonEstruGeopo, userProperties);
        try {
            for (int i = 0; i < localizationLabels.size(); i++) {
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
                // Each caller-supplied label object is changed in place to point at the new
                // record. With an id of 42, every label leaves with entiPk 42.
                mmgGenDetaSiccData.setEntiPk( (Long) primaryKey.get("id"));
                // A new GenDetaSicc bean is looked up for every label and removed after its
                // create. An exception stops the loop, so labels after the failing one are not
                // saved.
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
                ((EJBObject) mmgGenDetaSicc).remove();
            }
            return primaryKey;
        } catch (MareException ex) {
            throw ex;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Plain update with no label handling. Both the Database lifecycle and the persistence step
     * are left to JDOUtils.update.
     */
    public void update(ZonEstruGeopoData zonEstruGeopo)
        throws RemoteException, MareException {
        try {
            JDOUtils.update(zonEstruGeopo);
            return;
        } catch (MareException ex) {
            throw ex;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Updates the record and brings its stored labels in line with localizationLabels. Matching
     * labels get the new text, missing ones are created, and stored ones absent from the list are
     * removed. Labels are matched on atri, enti, entiPk and language.
     */
    public void update(ZonEstruGeopoData zonEstruGeopo, Vector localizationLabels)
        throws RemoteException, MareException {
        Database db = null;
        // The key is taken before the try block, so it reflects the caller's object as passed in.
        Hashtable primaryKey = zonEstruGeopo.mmgGetPrimaryKey();
        try {
            db = JDOUtils.getDatabase();
            // Uses the same db as the label work below, so the record update and the label changes
            // share one Database.
            JDOUtils.update(zonEstruGeopo, db);
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            // This probe object carries only the entity name and record id. The OQL built from it
            // by GenDetaSicc selects the labels currently stored for this record.
            mmgGenDetaSiccData.setEnti("ZON_ESTRU_GEOPO");
            mmgGenDetaSiccData.setEntiPk(zonEstruGeopo.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            ((EJBObject) mmgGenDetaSicc).remove();
            // currentGenDetasSicc is the stored set, loaded once. Both the matching loop and the
            // removal loop below compare against this snapshot.
            Vector currentGenDetasSicc = (Vector) JDOUtils.query(db,(String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
            //Para los atributos que no existen los creamos
            //Para los atributos que ya existen hacemos un update sobre ellos
            for (int i = 0; i < localizationLabels.size(); i++) {
                // Each incoming label is changed in place. Its entiPk is set to the record id and
                // its language is replaced by a loaded SegIdiomData, and the removal loop later
                // relies on these changed values.
                mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
                mmgGenDetaSiccData.setEntiPk( (Long) primaryKey.get("id"));

                //Relacionamos el idioma con la genDetaSicc
                SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                // The language must resolve to at least one row. Otherwise elementAt(0) throws,
                // the exception is wrapped as RemoteException, and the remaining labels are not
                // processed.
                Hashtable oqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
                ((EJBObject) mmgSegIdiom).remove();
                Vector result = (Vector) JDOUtils.query(db,(String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
                mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData) result.elementAt(0));

                // Holds the stored label that matched once the inner loop breaks. When exists
                // stays false, its value is never used.
                GenDetaSiccData currentGenDetaSiccData = null;
                boolean exists = false;
                //Buscamos una GenDetaSicc para el idioma actual
                for (int j = 0; j < currentGenDetasSicc.size(); j++) {
                    currentGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(j);
                    // A stored label matches only when all four keys are equal, so the same
                    // attribute in another language counts as a different label. The getters on
                    // the stored label must be non-null for equals to be called.
                    if (currentGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
                        currentGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
                        currentGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
                        currentGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
                        exists = true;
                        break;
                    }
                }
                //Si no existe la creamos
                if (!exists) {
                    // No stored match was found, so the incoming object is persisted as a new
                    // label through this db.
                    db.create(mmgGenDetaSiccData);
                }
                //Si existe actualizamos sus datos
                else {
                    // Only the text is copied onto the stored object loaded through db. Its keys
                    // and identity stay as they were.
                    currentGenDetaSiccData.setDeta(mmgGenDetaSiccData.getDeta());
                }


            }

            //Arreglamos los que se han eliminado
            //Hacemos un bucle sobre todas las localizaciones
            //y si han borrado una se ha de eliminar

            GenDetaSiccData removeGenDetaSiccData = null;
            // These variables are declared outside the removal loop, and exists is reset at the
            // start of every pass.
            GenDetaSiccData newGenDetaSiccData = null;
            boolean exists = false;
            //Buscamos la locatizaciones que se ha de borrar
            for (int i = 0; i < currentGenDetasSicc.size(); i++) {
                //Buscamos una GenDetaSicc para el idioma actual
                removeGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(i);
                // exists is reset for each stored label; otherwise one match would keep every
                // later label from being removed.
                exists = false;
                for (int j = 0; j < localizationLabels.size(); j++) {
                    newGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(j);
                    // Repeats the entiPk assignment from the first loop, so the comparison uses
                    // the record id even if the list was never changed.
                    newGenDetaSiccData.setEntiPk( (Long) primaryKey.get("id"));

                    // Uses the same four-key match as the first loop. The language here is the
                    // loaded instance set there, because both loops read the same Vector elements.
                    if (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
                        removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
                        removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
                        removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
                        exists = true;
                        break;
                    }
                }
                //Si no existe la eliminamos
                if (!exists) {
                    // A stored label with no counterpart in the new list is deleted. For example,
                    // stored languages A and B with incoming label A alone leaves only A.
                    db.remove(removeGenDetaSiccData);
                }
            }
        } catch (MareException ex) {
            throw ex;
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

    public void ejbActivate() throws RemoteException {}

    public void ejbCreate() throws RemoteException {}

    public void ejbPassivate() throws RemoteException {}

    public void ejbRemove() throws RemoteException {}

    public void setSessionContext(SessionContext ctx) throws RemoteException {}

    /**
     * Deletes every label for the record, then deletes the record itself. Both happen on one db,
     * and the record is reloaded by primary key before removal.
     */
    public void remove(ZonEstruGeopoData zonEstruGeopo)
        throws RemoteException, MareException {
        Database db = null;
        try {
            db = JDOUtils.getDatabase();
            // This probe holds only the entity name and id, so the OQL from GenDetaSicc matches
            // all labels of this record.
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("ZON_ESTRU_GEOPO");
            mmgGenDetaSiccData.setEntiPk(zonEstruGeopo.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            ((EJBObject) mmgGenDetaSicc).remove();
            Vector mmgGenDetasSicc = (Vector) JDOUtils.query(db,(String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
            // Labels are removed before the record, so no label is left pointing at a deleted
            // record id.
            for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
                mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
                db.remove(mmgGenDetaSiccData);
            }
            //Obtenemos de nuevo el objeto ZonEstruGeopoData
            //si no lo hemos encontrado genera excepcion
            Hashtable primaryKey = zonEstruGeopo.mmgGetPrimaryKey();
            // Building a fresh data object with only the key set means getOQLWhere gets just the
            // key fields and no other values from the caller's copy.
            zonEstruGeopo = new ZonEstruGeopoData();
            zonEstruGeopo.mmgSetPrimaryKey(primaryKey);
            // The record is looked up by its key alone, so the object removed is one loaded
            // through this db rather than the caller's instance.
            Hashtable oqlHT = getOQL(zonEstruGeopo);
            Vector result = (Vector) JDOUtils.query(db,(String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
            // If no row matches, elementAt(0) throws and the wrapped exception stops the removal
            // of the record. The labels were already handed to db.remove before this point.
            zonEstruGeopo = (ZonEstruGeopoData) result.elementAt(0);
            db.remove(zonEstruGeopo);
        } catch (MareException ex) {
            throw ex;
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
     * Removes each element in list order through the single-record remove, each with its own
     * Database. An exception stops the loop, and earlier elements are not revisited.
     */
    public void remove(Vector entities)
        throws RemoteException, MareException {
        for (int i = 0; i < entities.size(); i++) {
            remove( (ZonEstruGeopoData) entities.elementAt(i));
        }
    }

    /**
     * Runs the range query without paging: page 1, page size Integer.MAX_VALUE, with structural
     * security applied.
     */
    public Vector query(ZonEstruGeopoData zonEstruGeopoFrom,ZonEstruGeopoData zonEstruGeopoTo, HashMap userProperties )
        throws RemoteException, MareException {
        return query(zonEstruGeopoFrom, zonEstruGeopoTo, userProperties, 1, Integer.MAX_VALUE);
    }

    /**
     * A null applyStructuralSecurity counts as true, so the security clause is applied unless the
     * caller passes Boolean.FALSE.
     */
    public Vector query(ZonEstruGeopoData zonEstruGeopoFrom,ZonEstruGeopoData zonEstruGeopoTo, HashMap userProperties,Boolean applyStructuralSecurity )
        throws RemoteException, MareException {
        return query(zonEstruGeopoFrom, zonEstruGeopoTo, userProperties, 1, Integer.MAX_VALUE,applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
    }

    /**
     * Paged range query with structural security always on.
     */
    public Vector query(ZonEstruGeopoData zonEstruGeopoFrom,ZonEstruGeopoData zonEstruGeopoTo, HashMap userProperties, int pageCount, int pageSize )
        throws RemoteException, MareException {
        return query(zonEstruGeopoFrom, zonEstruGeopoTo, userProperties, pageCount, pageSize,true);
    }

    /**
     * Runs a range query between two example objects and returns clones of the matching rows. In
     * each clone, the country and geographic-level references are replaced by the full objects
     * those beans return.
     */
    public Vector query(ZonEstruGeopoData zonEstruGeopoFrom,ZonEstruGeopoData zonEstruGeopoTo, HashMap userProperties, int pageCount, int pageSize,boolean applyStructuralSecurity )
        throws RemoteException, MareException {
        Vector result = null;
        Database db = null;
        try {

            // The OQL from getOQL carries the range clause and, when requested, the security
            // clause. Paging values are passed straight on to JDOUtils.query.
            db = JDOUtils.getDatabase();
            //----------------------------------------------------------------
            // CONSULTA INICIAL
            //----------------------------------------------------------------
            Hashtable oqlHT = getOQL(zonEstruGeopoFrom,zonEstruGeopoTo, userProperties,applyStructuralSecurity);
            result = (Vector) JDOUtils.query(db,(String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"),userProperties,pageCount,pageSize);

            //----------------------------------------------------------------
            // COMPLETAMOS LAS FOREIGN KEYS
            //----------------------------------------------------------------
            Vector result2 = new Vector();
            // Each row is looked at separately, so a page of n rows leads to up to 2n extra bean
            // queries.
            for (int i = 0; i < result.size(); i++) {
            ZonEstruGeopoData rs = (ZonEstruGeopoData) result.elementAt(i);
            GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
            ((EJBObject) mmgGenDetaSiccWithDefault).remove();

            // The row is cloned before its references are replaced, so the objects loaded by the
            // query are not changed.
            rs = (ZonEstruGeopoData) rs.clone();

            //Completamos la foreign key paisOidPais
            if (rs.getPaisOidPais() != null) {
              SegPaisView segPaisViewRemote = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
              // Passing the same object as both bounds makes the other bean's range builder take
              // its equality branch, so this is an exact lookup by that object's fields. The same
              // security flag is passed on.
              Vector resultAtri = segPaisViewRemote.query(rs.getPaisOidPais(),rs.getPaisOidPais(), userProperties,new Boolean(applyStructuralSecurity));
              ((EJBObject) segPaisViewRemote).remove();
              // If the other bean returns no row, for example because security filtered it out,
              // the clone keeps the reference it already had.
              if(resultAtri.size()>0)
                rs.setPaisOidPais((SegPaisViewData) resultAtri.elementAt(0));
            }
            //Completamos la foreign key dipoOidDiviPoli
            if (rs.getDipoOidDiviPoli() != null) {
              ZonNivelGeogr zonNivelGeogrRemote = (ZonNivelGeogr)  EJBUtils.getEJB("ZonNivelGeogrBean");
              // Same exact lookup for the geographic level, again with the caller's security flag.
              Vector resultAtri = zonNivelGeogrRemote.query(rs.getDipoOidDiviPoli(),rs.getDipoOidDiviPoli(), userProperties,new Boolean(applyStructuralSecurity));
              ((EJBObject) zonNivelGeogrRemote).remove();
              if(resultAtri.size()>0)
                rs.setDipoOidDiviPoli((ZonNivelGeogrData) resultAtri.elementAt(0));
            }

            result2.add(rs);

            }
            // Callers receive only the cloned rows, never the objects held by the query's
            // Database.
            result = result2;

        } catch (MareException ex) {
            throw ex;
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
        // Returned after the finally block has closed the Database. The cloned rows do not depend
        // on it.
        return result;
    }

    /**
     * Boxed paging variant: a null page number becomes 1 and a null page size becomes
     * Integer.MAX_VALUE, so nulls mean the whole result on one page.
     */
    public Vector query(ZonEstruGeopoData zonEstruGeopoFrom,ZonEstruGeopoData zonEstruGeopoTo, HashMap userProperties, Integer pageCount, Integer pageSize )
        throws RemoteException, MareException {
        if(pageCount==null)
            pageCount = new Integer(1);
        if(pageSize==null)
            pageSize = new Integer(Integer.MAX_VALUE);
        return query(zonEstruGeopoFrom, zonEstruGeopoTo, userProperties, pageCount.intValue(), pageSize.intValue());
    }

    /**
     * Same null defaults for paging, and a null security flag counts as true.
     */
    public Vector query(ZonEstruGeopoData zonEstruGeopoFrom,ZonEstruGeopoData zonEstruGeopoTo, HashMap userProperties, Integer pageCount, Integer pageSize,Boolean applyStructuralSecurity )
        throws RemoteException, MareException {
        if(pageCount==null)
            pageCount = new Integer(1);
        if(pageSize==null)
            pageSize = new Integer(Integer.MAX_VALUE);
        return query(zonEstruGeopoFrom, zonEstruGeopoTo, userProperties, pageCount.intValue(), pageSize.intValue(),applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
    }

    /**
     * Fixed SELECT over all ZonEstruGeopoData objects, aliased o. Every WHERE and security clause
     * here refers to that alias.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ");
        oql.append(" FROM   es.calteto.belcorp.mso.ZonEstruGeopoData o ");
        return oql.toString();
    }

    /**
     * Returns an empty string, so the query results carry no ORDER BY.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }

    /**
     * Builds an equality filter from the non-null fields of one. Placeholders are numbered from $1
     * in the order fields are checked, and the parameter Vector is filled in that same order. For
     * example, id 5 and indBorr 0 give " WHERE o.id=$1 AND o.indBorr=$2" with parameters [5, 0].
     */
    public Hashtable getOQLWhere(ZonEstruGeopoData one) {
        StringBuffer oql   = new StringBuffer();
        Vector     vec   = new Vector();
        boolean  addand = false;
        int      num   = 1;
        // The first condition added opens with " WHERE " and later ones with " AND ". If every
        // field is null, the string stays empty and the query returns all rows.
        if (one.getId() != null) {
            oql.append(addand ? " AND " : " WHERE ");
            addand = true;
            oql.append("o.id=$" + num);
            vec.add(one.getId());
            num++;
        }
        if (one.getCodOrde() != null) {
            oql.append(addand ? " AND " : " WHERE ");
            addand = true;
            oql.append("o.codOrde=$" + num);
            vec.add(one.getCodOrde());
            num++;
        }
        if (one.getIndBorr() != null) {
            oql.append(addand ? " AND " : " WHERE ");
            addand = true;
            oql.append("o.indBorr=$" + num);
            vec.add(one.getIndBorr());
            num++;
        }
        if (one.getPaisOidPais() != null) {
            oql.append(addand ? " AND " : " WHERE ");
            addand = true;
            oql.append("o.paisOidPais=$" + num);
            vec.add(one.getPaisOidPais());
            num++;
        }
        if (one.getDipoOidDiviPoli() != null) {
            oql.append(addand ? " AND " : " WHERE ");
            addand = true;
            oql.append("o.dipoOidDiviPoli=$" + num);
            vec.add(one.getDipoOidDiviPoli());
            num++;
        }
        if (one.getFecActu() != null) {
            oql.append(addand ? " AND " : " WHERE ");
            addand = true;
            oql.append("o.fecActu=$" + num);
            vec.add(one.getFecActu());
            num++;
        }

        // The result holds two keys: "oql" for the clause text and "parameters" for the values to
        // bind. The same pair of keys is used by every getOQL variant and read by JDOUtils.query.
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql",oql.toString());
        oqlHT.put("parameters",vec);
        return oqlHT;
    }

    /**
     * Builds a range filter from two example objects, field by field. Equal non-null values give
     * an equality test; otherwise one gives a lower bound and another gives an upper bound, each
     * only when non-null. For example, codOrde 3 and 7 give "o.codOrde>=$1 AND o.codOrde<=$2" with
     * parameters [3, 7].
     */
    public Hashtable getOQLWhereFromTo(ZonEstruGeopoData one,ZonEstruGeopoData another) {
        StringBuffer oql   = new StringBuffer();
        Vector     vec   = new Vector();
        boolean  addand = false;
        int      num   = 1;
        // Passing the same object as both bounds always takes this branch for its non-null fields,
        // so the result is an exact match. The query method relies on this to resolve references.
        if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
            if (one.getId() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.id = $" + num++);
                vec.add(one.getId());
            }
        } else {
            // With one value only, for instance one.id 10 and another.id null, the clause is
            // "o.id>=$1" with no upper bound.
            if (one.getId() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.id>=$" + num++);
                vec.add(one.getId());
            }
            // num++ moves the placeholder number on after each use, keeping $n in step with the
            // element's position in vec.
            if (another.getId() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.id<=$" + num++);
                vec.add(another.getId());
            }
        }
        if (one.getCodOrde() != null && another.getCodOrde() != null && one.getCodOrde().equals(another.getCodOrde())) {
            if (one.getCodOrde() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.codOrde = $" + num++);
                vec.add(one.getCodOrde());
            }
        } else {
            if (one.getCodOrde() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.codOrde>=$" + num++);
                vec.add(one.getCodOrde());
            }
            if (another.getCodOrde() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.codOrde<=$" + num++);
                vec.add(another.getCodOrde());
            }
        }
        if (one.getIndBorr() != null && another.getIndBorr() != null && one.getIndBorr().equals(another.getIndBorr())) {
            if (one.getIndBorr() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.indBorr = $" + num++);
                vec.add(one.getIndBorr());
            }
        } else {
            if (one.getIndBorr() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.indBorr>=$" + num++);
                vec.add(one.getIndBorr());
            }
            if (another.getIndBorr() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.indBorr<=$" + num++);
                vec.add(another.getIndBorr());
            }
        }
        if (one.getPaisOidPais() != null && another.getPaisOidPais() != null && one.getPaisOidPais().equals(another.getPaisOidPais())) {
            if (one.getPaisOidPais() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.paisOidPais = $" + num++);
                vec.add(one.getPaisOidPais());
            }
        } else {
            if (one.getPaisOidPais() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.paisOidPais>=$" + num++);
                vec.add(one.getPaisOidPais());
            }
            if (another.getPaisOidPais() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.paisOidPais<=$" + num++);
                vec.add(another.getPaisOidPais());
            }
        }
        if (one.getDipoOidDiviPoli() != null && another.getDipoOidDiviPoli() != null && one.getDipoOidDiviPoli().equals(another.getDipoOidDiviPoli())) {
            if (one.getDipoOidDiviPoli() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.dipoOidDiviPoli = $" + num++);
                vec.add(one.getDipoOidDiviPoli());
            }
        } else {
            if (one.getDipoOidDiviPoli() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.dipoOidDiviPoli>=$" + num++);
                vec.add(one.getDipoOidDiviPoli());
            }
            if (another.getDipoOidDiviPoli() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.dipoOidDiviPoli<=$" + num++);
                vec.add(another.getDipoOidDiviPoli());
            }
        }
        if (one.getFecActu() != null && another.getFecActu() != null && one.getFecActu().equals(another.getFecActu())) {
            if (one.getFecActu() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.fecActu = $" + num++);
                vec.add(one.getFecActu());
            }
        } else {
            if (one.getFecActu() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.fecActu>=$" + num++);
                vec.add(one.getFecActu());
            }
            if (another.getFecActu() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.fecActu<=$" + num++);
                vec.add(another.getFecActu());
            }
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql",oql.toString());
        oqlHT.put("parameters",vec);
        return oqlHT;
    }

    /**
     * Builds the same range clause and parameters as the two-argument form. This overload is the
     * one used by the security-aware getOQL.
     */
    public Hashtable getOQLWhereFromTo(ZonEstruGeopoData one,ZonEstruGeopoData another, HashMap userProperties) {
        StringBuffer oql   = new StringBuffer();
        Vector     vec   = new Vector();
        boolean  addand = false;
        int      num   = 1;
        if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
            if (one.getId() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.id = $" + num++);
                vec.add(one.getId());
            }
        } else {
            if (one.getId() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.id>=$" + num++);
                vec.add(one.getId());
            }
            if (another.getId() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.id<=$" + num++);
                vec.add(another.getId());
            }
        }
        if (one.getCodOrde() != null && another.getCodOrde() != null && one.getCodOrde().equals(another.getCodOrde())) {
            if (one.getCodOrde() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.codOrde = $" + num++);
                vec.add(one.getCodOrde());
            }
        } else {
            if (one.getCodOrde() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.codOrde>=$" + num++);
                vec.add(one.getCodOrde());
            }
            if (another.getCodOrde() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.codOrde<=$" + num++);
                vec.add(another.getCodOrde());
            }
        }
        if (one.getIndBorr() != null && another.getIndBorr() != null && one.getIndBorr().equals(another.getIndBorr())) {
            if (one.getIndBorr() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.indBorr = $" + num++);
                vec.add(one.getIndBorr());
            }
        } else {
            if (one.getIndBorr() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.indBorr>=$" + num++);
                vec.add(one.getIndBorr());
            }
            if (another.getIndBorr() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.indBorr<=$" + num++);
                vec.add(another.getIndBorr());
            }
        }
        if (one.getPaisOidPais() != null && another.getPaisOidPais() != null && one.getPaisOidPais().equals(another.getPaisOidPais())) {
            if (one.getPaisOidPais() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.paisOidPais = $" + num++);
                vec.add(one.getPaisOidPais());
            }
        } else {
            if (one.getPaisOidPais() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.paisOidPais>=$" + num++);
                vec.add(one.getPaisOidPais());
            }
            if (another.getPaisOidPais() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.paisOidPais<=$" + num++);
                vec.add(another.getPaisOidPais());
            }
        }
        if (one.getDipoOidDiviPoli() != null && another.getDipoOidDiviPoli() != null && one.getDipoOidDiviPoli().equals(another.getDipoOidDiviPoli())) {
            if (one.getDipoOidDiviPoli() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.dipoOidDiviPoli = $" + num++);
                vec.add(one.getDipoOidDiviPoli());
            }
        } else {
            if (one.getDipoOidDiviPoli() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.dipoOidDiviPoli>=$" + num++);
                vec.add(one.getDipoOidDiviPoli());
            }
            if (another.getDipoOidDiviPoli() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.dipoOidDiviPoli<=$" + num++);
                vec.add(another.getDipoOidDiviPoli());
            }
        }
        if (one.getFecActu() != null && another.getFecActu() != null && one.getFecActu().equals(another.getFecActu())) {
            if (one.getFecActu() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.fecActu = $" + num++);
                vec.add(one.getFecActu());
            }
        } else {
            if (one.getFecActu() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.fecActu>=$" + num++);
                vec.add(one.getFecActu());
            }
            if (another.getFecActu() != null) {
                oql.append(addand ? " AND " : " WHERE ");
                addand = true;
                oql.append("o.fecActu<=$" + num++);
                vec.add(another.getFecActu());
            }
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql",oql.toString());
        oqlHT.put("parameters",vec);
        return oqlHT;
    }

    /**
     * Combines SELECT, the equality WHERE from one and the empty ORDER BY. The create, update and
     * remove paths of this and other beans look records up this way.
     */
    public Hashtable getOQL(ZonEstruGeopoData one) {
        StringBuffer oql   = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable oqlWhereHT = getOQLWhere(one);
        oql.append((String) oqlWhereHT.get("oql"));
        Vector vec = (Vector) oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql",oql.toString());
        oqlHT.put("parameters",vec);
        return oqlHT;
    }

    /**
     * Same combination as getOQL(one), with the range WHERE in place of the equality WHERE and no
     * security clause.
     */
    public Hashtable getOQL(ZonEstruGeopoData one, ZonEstruGeopoData another) {
        StringBuffer oql   = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
        oql.append((String) oqlWhereHT.get("oql"));
        Vector vec = (Vector) oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql",oql.toString());
        oqlHT.put("parameters",vec);
        return oqlHT;
    }

    /**
     * Range OQL with structural security always applied.
     */
    public Hashtable getOQL(ZonEstruGeopoData one, ZonEstruGeopoData another,HashMap userProperties)
        throws RemoteException,MareException {
        return getOQL(one,another,userProperties,true);
    }

    /**
     * Range OQL with an optional security clause. The security clause has no placeholders, because
     * its values are written into the text, so the parameter Vector comes only from the range
     * clause.
     */
    public Hashtable getOQL(ZonEstruGeopoData one, ZonEstruGeopoData another,HashMap userProperties,boolean applyStructuralSecurity)
        throws RemoteException,MareException{
        StringBuffer oql   = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another,userProperties);
        oql.append((String) oqlWhereHT.get("oql"));
        Vector vec = (Vector) oqlWhereHT.get("parameters");

        // With security off, userProperties is not consulted and no security query is run.
        if(applyStructuralSecurity){
            String securityClause = getSecurityClause(userProperties);
            // An empty or blank security clause adds nothing, which keeps a dangling AND or WHERE
            // out of the text.
            if(!securityClause.trim().equals("")){
                // The range clause always starts with " WHERE " when it has a condition, so this
                // test chooses between joining the security clause with AND and opening a new
                // WHERE.
                if( oql.toString().indexOf(" WHERE ") != -1 )
                    oql.append(" AND ");
                else
                    oql.append(" WHERE ");

                oql.append(securityClause);
            }
        }
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql",oql.toString());
        oqlHT.put("parameters",vec);
        return oqlHT;
    }

    /**
     * Builds the country-access clause by reading from the database which country OIDs the current
     * user may reach. userProperties must hold a Property under "userID" and a Long under
     * "loidPais"; a missing or wrongly typed entry raises an exception that is wrapped as
     * RemoteException with the exception's own message.
     */
    protected String getSecurityClause(HashMap userProperties)
        throws RemoteException,MareException {

        try{
            StringBuffer whereClause = new StringBuffer("");
            boolean firstClause = true;
            //Ahora obtendremos los datos de seguridad estructural
            //Obtenemos el servicio de gestion de datos
            Vector params = new Vector();
            // The JDBC service comes from the MareMii registry instead of the Castor Database used
            // by the other methods, so this query runs on its own.
            DBService db = (DBService) MareMii.getService(new MareTopic("JDBCService"));


            IRecordSet resultSet = null;
            String values = "";
            //Cuentas de pais accesible
                  //--Obtenemos el codigo de usuario
                  params.clear();
                  // Parameter order follows the placeholders in the SQL below: user code first,
                  // then country OID.
                  params.add( ((Property) userProperties.get("userID")).getValue() );
                  params.add((Long) userProperties.get("loidPais"));
                  // At most the single country given by loidPais can come back, and only when it
                  // is linked to this user in VCA_SEG_PAIS. The result is therefore zero or one
                  // OID.
                  resultSet = db.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",params);
                  // firstClause only controls the separator, so " AND " would appear only between
                  // clauses. With one clause, nothing is prepended.
                  if(!firstClause){
                       whereClause.append(" AND ");
                  }else{
                       firstClause=false;
                  }
                  // Column 0 holds the OID_PAIS values. These are turned into the IN LIST test on
                  // the paisOidPais attribute.
                  whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"paisOidPais"));

          return whereClause.toString();
        }catch( MareException mEx){
            throw mEx;
        }catch (Exception ex){
            throw new RemoteException(ex.getMessage(),ex);
        }
    }

    /**
     * Turns a list of numeric ids into an OQL test that accepts rows whose attribute is in the
     * list or is undefined. An empty list gives the undefined test alone.
     */
    protected String getSingleSecurityClause(Vector result, String attribute){
        if(result.size()!=0){
            String values = "";
            Iterator it = result.iterator();
            while(it.hasNext()){
                // Each value is narrowed with Number.intValue and joined with ", ", so ids 3 and 8
                // become "3, 8".
                values += ((Number)it.next()).intValue();
                if(it.hasNext())
                    values += ", ";
            }
            // For the values 3 and 8 this returns "( o.paisOidPais IN LIST (3, 8 ) or is_undefined
            // (o.paisOidPais) )". Rows with no country are let through alongside the listed
            // countries.
            return "( o." + attribute + " IN LIST (" + values +" ) "+
                       "or is_undefined (o." + attribute + ") )";

        }else
            return " is_undefined(" + attribute + ")";
    }

}
