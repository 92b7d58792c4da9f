/*
 * Creates, updates, deletes and queries MaeParamClienData records stored through a Castor JDO
 * Database, and keeps the localized label rows (GenDetaSiccData) that belong to each record by
 * entity name and record id. Every write or query opens its own Database through JDOUtils and
 * closes it in a finally block. Related lookups for the country view, language and label beans are
 * fetched as remote EJBs through EJBUtils, used once and then removed. Queries travel as a
 * Hashtable holding the OQL text under "oql" and a positional parameter Vector under "parameters".
 * The text is built from getOQLSelect, a WHERE builder, an optional security clause and
 * getOQLOrderBy. A MareException is rethrown unchanged, and any other exception is wrapped in a
 * RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeParamClienData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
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
 * The bean declares no fields, so each method works only with its arguments and the Database it
 * opens itself.
 */
public class MaeParamClienBean implements SessionBean {

    /**
     * Prints a message and returns one, both naming the runtime class. It touches no database, so
     * it only shows that the bean can be reached and invoked.
     */
    public String test() throws RemoteException {

        System.out.println(
            "EJB " + this.getClass().getName() + " llamado");

        return "El ejb " + this.getClass().getName() +
        " funciona correctamente";

    }


    /**
     * Persists a new record and returns the key Hashtable that mmgGetPrimaryKey gives after
     * db.create. If the record refers to a country, that reference is first replaced by the
     * country loaded through this same Database before the create. userProperties is not read in
     * this method.
     */
    public java.util.Hashtable create(

        MaeParamClienData maeParamClien,

        
        HashMap userProperties)
        throws RemoteException, 
             MareException {

        // Completar el c?digo insertando las relaciones
        // no-compuestas que se han especificado
        Database db = null;

        try {

            // Obtenemos la instancia actual
            db = JDOUtils.getDatabase();

            // Obtenemos los valores de las relaciones para crearlas
            
                  if (maeParamClien.getPaisOidPais() != null) {

                // The view bean only builds the OQL for the country key. The query itself runs on
                // db, so the loaded country belongs to the same Database as the record being
                // created.
                SegPaisView segPaisViewRemote = (SegPaisView) 

                        EJBUtils.getEJB("SegPaisViewBean");

                // The bean is removed right after getOQL so the remote instance is released before
                // the query runs.
                java.util.Hashtable segPaisViewOqlHT = 

                        segPaisViewRemote.getOQL(maeParamClien
                        .getPaisOidPais());

                ((EJBObject) segPaisViewRemote).remove();
                segPaisViewRemote = null;

                Vector segPaisViewDatas = 

                        JDOUtils.query(db, 

                        (String) segPaisViewOqlHT.get("oql"), 
                        (Vector) segPaisViewOqlHT.get("parameters"), 
                        null);

                // If the query finds no country, elementAt(0) throws
                // ArrayIndexOutOfBoundsException, and the generic catch below reports it as a
                // RemoteException.
                maeParamClien.setPaisOidPais((SegPaisViewData) 

                        segPaisViewDatas.elementAt(0));

            }

            
            // Creamos la entidad
            db.create(maeParamClien);

            // Obtenemos la clave
            java.util.Hashtable primaryKey = 

                    maeParamClien.mmgGetPrimaryKey();

            // Retornamos la clave
            return primaryKey;

        } catch (MareException me) {

            // Business errors reach the caller as MareException. Every other failure becomes a
            // RemoteException carrying the class name and the cause.
            throw me;

        } catch (Exception e) {

            throw new RemoteException(
                  this.getClass().getName(), e);

        } finally {

            // This block runs on both success and failure. Per Java rules, an exception thrown
            // here replaces any exception already propagating, and it also turns a normal return
            // into a RemoteException.
            try {

                // Cerramos la instancia actual
                if (db != null) db.close();

            } catch (Exception e) {

                throw new RemoteException(
                      this.getClass().getName(), e);

            }

        }

    }


    /**
     * Creates the record through the two-argument create, which opens and closes its own Database.
     * It then creates each label through GenDetaSiccBean, stamped with the new record's "id". The
     * labels are written outside the Database used for the record. A failure on any label surfaces
     * as a RemoteException after the record has already been passed to db.create.
     */
    public java.util.Hashtable create(

        MaeParamClienData maeParamClien,

        
        java.util.Vector localizationLabels, 

        HashMap userProperties)
        throws RemoteException, 
             MareException {

        // Completar el c?digo introduciendo las detas
        // y las relaciones no insertables en un create,
        // pero requeridas para hacer efectiva la inserci?n

        java.util.Hashtable primaryKey = 

                this.create(maeParamClien, userProperties);

        // The record create sits outside this try. Its exceptions come straight from the
        // two-argument create, and only the label loop is handled here.
        try {

            // With an empty Vector, only the record is created. A null Vector fails on size() with
            // a NullPointerException, which is wrapped below.
            for (int i=0; i<localizationLabels.size(); i++) {

                GenDetaSiccData mmgGenDetaSiccData = 

                        (GenDetaSiccData) localizationLabels.elementAt(i);

                // The key Hashtable must hold a Long under "id". Any other type raises
                // ClassCastException, which is wrapped as RemoteException.
                mmgGenDetaSiccData.setEntiPk(
                        (java.lang.Long) primaryKey.get("id"));

                // A fresh label bean is fetched for each label and removed after its create. N
                // labels therefore cost N remote lookups.
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) 

                        EJBUtils.getEJB("GenDetaSiccBean");

                mmgGenDetaSicc.create(mmgGenDetaSiccData, 
                                      userProperties);

                ((EJBObject) mmgGenDetaSicc).remove();
                mmgGenDetaSicc = null;

            }

            // The same key Hashtable that the record create returned is handed back to the caller.
            return primaryKey;

        } catch (MareException me) {

            throw me;

        } catch (Exception e) {

            throw new RemoteException(
                  this.getClass().getName(), e);

        }

    }


    /**
     * Passes the record to the one-argument JDOUtils.update without opening a Database here.
     * Labels are not touched; the two-argument update is the one that synchronizes them.
     */
    public void update(

        MaeParamClienData maeParamClien)
        throws RemoteException, 
             MareException {

        try {

            JDOUtils.update(maeParamClien);

        } catch (MareException me) {

            throw me;

        } catch (Exception e) {

            throw new RemoteException(
                  this.getClass().getName(), e);

        }

    }


    /**
     * Updates the record on one Database, then brings its labels in line with localizationLabels.
     * Labels are matched on attribute, entity, owner id and language. Example: stored (name, ES)
     * and (name, EN), incoming (name, ES) with new text and (name, PT). The ES text is replaced,
     * PT is created and EN is removed. An empty Vector removes every stored label.
     */
    public void update(

        MaeParamClienData maeParamClien, 

        java.util.Vector localizationLabels)
        throws RemoteException, 
             MareException {

        // The key is read before the try. An exception from mmgGetPrimaryKey therefore escapes
        // unwrapped, and no Database is opened.
        Database db = null;

        // Obtenemos el valor de la clave que se va a utilizar
        // para identificar los elementos en detas a la hora de actualizar
        Hashtable primaryKey = 

                maeParamClien.mmgGetPrimaryKey();

        // The record update, the label query, and every create and remove below share this one db.
        try {

            // Obtenemos la instancia actual
            db = JDOUtils.getDatabase();

            // Obtenemos el update single
            JDOUtils.update(maeParamClien, db);

            // Obtenemos los valores de las detas actuales
            GenDetaSiccData mmgGenDetaSiccData = 

                    new GenDetaSiccData();

            // The label query filter uses the entity name and this record's id. GenDetaSiccBean
            // turns the filter into OQL, and the query runs on db so the loaded labels can be
            // changed or removed here.
            mmgGenDetaSiccData.setEnti("MAE_PARAM_CLIEN");
            mmgGenDetaSiccData.setEntiPk(maeParamClien.getId());

            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) 

                    EJBUtils.getEJB("GenDetaSiccBean");

            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(

                   mmgGenDetaSiccData);

            ((EJBObject) mmgGenDetaSicc).remove();
            mmgGenDetaSicc = null;

            // These are the labels stored before this call. Labels created in the first loop are
            // not added to this Vector, so the removal pass never sees them.
            Vector currentGenDetasSicc = 

                    JDOUtils.query(db, 

                    (String) mmgOqlHT.get("oql"), 
                    (Vector) mmgOqlHT.get("parameters"));

            // Hacemos cambios en las detas (!!!)
            for (int i=0; i<localizationLabels.size(); i++) {

                // Each incoming label receives the owner id. Its language is then swapped for the
                // SegIdiomData loaded through db, so both sides of the language comparison below
                // come from this Database.
                GenDetaSiccData newGenDetaSiccData = 

                        (GenDetaSiccData) localizationLabels.elementAt(i);

                // The id comes from the key Hashtable read before the try, while the stored labels
                // were looked up with getId().
                newGenDetaSiccData.setEntiPk((Long) 

                        primaryKey.get("id"));

                // Obtenemos el oid del Idiom de su campo identificador
                // (puede ser un codigo iso, por ejemplo)
                SegIdiom mmgSegIdiom = (SegIdiom) 

                        EJBUtils.getEJB("SegIdiomBean");

                // The language bean builds the OQL from the label's current language value, and
                // the query runs on db.
                Hashtable oqlHT = mmgSegIdiom.getOQL(

                        newGenDetaSiccData.getIdioOidIdio());

                ((EJBObject) mmgSegIdiom).remove();
                mmgSegIdiom = null;

                // An empty language result makes elementAt(0) throw. That failure is wrapped as
                // RemoteException and the db is still closed.
                Vector result = JDOUtils.query(db, 

                        (String) oqlHT.get("oql"), 
                        (Vector) oqlHT.get("parameters"));

                // Seteamos el idioma
                newGenDetaSiccData.setIdioOidIdio(
                      (SegIdiomData) result.elementAt(0));

                // After a break, currentGenDetaSiccData holds the matching stored label. Without a
                // match it holds the last one scanned, but then it is not used.
                boolean exists = false;
                GenDetaSiccData currentGenDetaSiccData = null;

                // Buscamos la deta
                for (int j=0; j<currentGenDetasSicc.size(); j++) {

                    // All four fields of the stored label must be non-null, because equals is
                    // called on them. A null field raises NullPointerException, which is wrapped.
                    currentGenDetaSiccData = 

                            (GenDetaSiccData) currentGenDetasSicc.elementAt(j);

                    // Va a haber muchos casos en los que solo sea necesario
                    // actualizar una localizacion o dos, las demas siguen
                    // igual en este caso ?deberia crearse igualmente?
                    if (currentGenDetaSiccData.getAtri().equals(

                              newGenDetaSiccData.getAtri()) && 

                        currentGenDetaSiccData.getEnti().equals(

                              newGenDetaSiccData.getEnti()) && 

                        currentGenDetaSiccData.getEntiPk().equals(

                              newGenDetaSiccData.getEntiPk()) && 

                        currentGenDetaSiccData.getIdioOidIdio().equals(

                              newGenDetaSiccData.getIdioOidIdio())) {

                        // The first match wins. Duplicate stored labels with the same four values
                        // leave the later ones untouched.
                        exists = true;
                        break;

                    }
                }

                // An unmatched label is created in db. A matched label only has its text (deta)
                // set on the object loaded through db, and no explicit update call follows.
                if (!exists) {

                   db.create(newGenDetaSiccData);

                } else {

                   // Actualizar los datos
                   currentGenDetaSiccData.setDeta(

                         newGenDetaSiccData.getDeta());

                }

            }

            // Obtiene la lista de elementos a borrar (aquellos
            // en detasect cuyo oid no existe en locali)
            for (int i=0; i<currentGenDetasSicc.size(); i++) {

                // Second pass: every stored label with no matching incoming label is removed. The
                // incoming labels already carry the languages loaded in the first pass.
                GenDetaSiccData removeGenDetaSiccData = 

                        (GenDetaSiccData) currentGenDetasSicc.elementAt(i);

                boolean exists = false;

                for (int j=0; j<localizationLabels.size(); j++) {

                    GenDetaSiccData newGenDetaSiccData = 

                            (GenDetaSiccData) localizationLabels.elementAt(j);

                    // This sets the same owner id the first pass already set, so the comparison
                    // sees the same value.
                    newGenDetaSiccData.setEntiPk((Long) 

                            primaryKey.get("id"));

                    // Va a haber muchos casos en los que solo sea necesario
                    // actualizar una localizacion o dos, las demas siguen
                    // igual en este caso ?deberia crearse igualmente?
                    if (removeGenDetaSiccData.getAtri().equals(

                              newGenDetaSiccData.getAtri()) && 

                        removeGenDetaSiccData.getEnti().equals(

                              newGenDetaSiccData.getEnti()) && 

                        removeGenDetaSiccData.getEntiPk().equals(

                              newGenDetaSiccData.getEntiPk()) && 

                        removeGenDetaSiccData.getIdioOidIdio().equals(

                              newGenDetaSiccData.getIdioOidIdio())) {

                        exists = true;
                        break;

                    }
                }

                // Borra
                if (!exists) {

                   // Removal goes through db, the Database that loaded the label.
                   db.remove(removeGenDetaSiccData);

                }

            }

        } catch (MareException me) {

            throw me;

        } catch (Exception e) {

            throw new RemoteException(
                  this.getClass().getName(), e);

        } finally {

            // Same close handling as in create. An exception from close replaces any outcome of
            // the update.
            try {

                if (db != null) db.close();

            } catch (Exception e) {

                throw new RemoteException(
                      this.getClass().getName(), e);

            }

        }

    }


    /**
     * Deletes every label whose entity is "MAE_PARAM_CLIEN" and whose owner is this record's id.
     * It then reloads the record by its key in the same Database and removes the loaded object
     * rather than the one passed in.
     */
    public void remove(

        MaeParamClienData maeParamClien)
        throws RemoteException, 
             MareException {

        Database db = null;

        try {

            // Obtenemos la instancia actual
            db = JDOUtils.getDatabase();

            // Obtenemos los valores de las detas actuales
            GenDetaSiccData mmgGenDetaSiccData = 

                    new GenDetaSiccData();

            // This filter matches the one the label-aware update uses, so both find the same set
            // of labels.
            mmgGenDetaSiccData.setEnti("MAE_PARAM_CLIEN");
            mmgGenDetaSiccData.setEntiPk(maeParamClien.getId());

            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) 

                    EJBUtils.getEJB("GenDetaSiccBean");

            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(

                  mmgGenDetaSiccData);

            ((EJBObject) mmgGenDetaSicc).remove();
            mmgGenDetaSicc = null;

            Vector mmgGenDetasSicc = 

                    JDOUtils.query(db, 

                    (String) mmgOqlHT.get("oql"), 
                    (Vector) mmgOqlHT.get("parameters"));

            // The variable is reused to hold each loaded label in turn. The filter object is no
            // longer needed once getOQL has built the query.
            for (int i=0; i<mmgGenDetasSicc.size(); i++) {

                mmgGenDetaSiccData = 

                       (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);

                db.remove(mmgGenDetaSiccData);

            }

            // Obtenemos el valor de la clave que se va a utilizar
            // para identificar los elementos a borrar
            Hashtable primaryKey = 

                    maeParamClien.mmgGetPrimaryKey();

            // Convertimos el objeto
            maeParamClien = new MaeParamClienData();

            // Seteamos los valores de la clave
            maeParamClien.mmgSetPrimaryKey(primaryKey);

            // Obtenemos el objeto
            Hashtable oqlHT = this.getOQL(maeParamClien);

            // The reload uses a new object that holds only the key values, so getOQLWhere adds no
            // conditions from other fields the argument had set. If nothing matches, elementAt(0)
            // throws and the failure is wrapped.
            Vector result = 

                    JDOUtils.query(db, 

                    (String) oqlHT.get("oql"), 
                    (Vector) oqlHT.get("parameters"));

            // Si result.size() es mayor a 1 se toma solo el primer objeto
            maeParamClien = (MaeParamClienData) result.elementAt(0);

            // Eliminamos el objeto recuperado
            db.remove(maeParamClien);

        } catch (MareException me) {

            throw me;

        } catch (Exception e) {

            throw new RemoteException(
                  this.getClass().getName(), e);

        } finally {

            try {

                // Cerramos la instancia actual
                if (db != null) db.close();

            } catch (Exception e) {

                throw new RemoteException(
                      this.getClass().getName(), e);

            }

        }

    }


    /**
     * Removes the entities one at a time, each through its own Database. The first failure stops
     * the loop, so later entities are not attempted.
     */
    public void remove(

        java.util.Vector entities)
        throws RemoteException, 
             MareException {

        for (int i=0; i<entities.size(); i++) {

            // The cast happens outside any try. An element that is not a MaeParamClienData raises
            // ClassCastException unwrapped.
            remove((MaeParamClienData) entities.elementAt(i));     

        }

    }


    /**
     * Returns all matches in one page: page 1 with a size of Integer.MAX_VALUE. Structural
     * security stays on through the five-argument int version.
     */
    public java.util.Vector query(

        MaeParamClienData maeParamClienFrom, 
        MaeParamClienData maeParamClienTo, 
        HashMap  userProperties)
        throws RemoteException, 
             MareException {

        return this.query(maeParamClienFrom, 
                          maeParamClienTo, 
                          userProperties, 
                          1, 
                          Integer.MAX_VALUE);

    }


    public java.util.Vector query(

        MaeParamClienData maeParamClienFrom, 
        MaeParamClienData maeParamClienTo, 
        HashMap  userProperties,
        Boolean applyStructuralSecurity)
        throws RemoteException, 
             MareException {

        // A null Boolean means structural security is applied. Only Boolean.FALSE turns it off.
        return this.query(maeParamClienFrom, 
                          maeParamClienTo, 
                          userProperties, 
                          1, 
                          Integer.MAX_VALUE,
                          (applyStructuralSecurity != null)?applyStructuralSecurity.booleanValue():true );

    }


    public java.util.Vector query(

        MaeParamClienData maeParamClienFrom, 
        MaeParamClienData maeParamClienTo, 
        HashMap  userProperties,
        int pageCount, 
        int pageSize)
        throws RemoteException, 
             MareException {

       // The int paging version always applies the security clause.
       return query( maeParamClienFrom,
               maeParamClienTo, 
               userProperties, 
               pageCount,
               pageSize,
               true );    

    }


    /**
     * Builds the range OQL, optionally restricted by the security clause, and runs it with paging
     * through JDOUtils. For each record found, it returns a clone whose country is replaced by the
     * SegPaisViewBean query result for that country. If that query returns nothing, the clone
     * keeps the country value it already had.
     */
    public java.util.Vector query(

        MaeParamClienData maeParamClienFrom, 
        MaeParamClienData maeParamClienTo, 
        HashMap  userProperties,
        int pageCount, 
        int pageSize,
        boolean applyStructuralSecurity)
        throws RemoteException, 
             MareException {

        java.util.Vector result = null;

    // Obtenemos los entity beans
    Database db = null;

    // The Database stays open while the per-record country lookups run.
    try {

            // Obtenemos la instancia actual
            db = JDOUtils.getDatabase();

            // Obtenemos la consulta
            Hashtable oqlHT = 
                      this.getOQL(maeParamClienFrom, 
                                    maeParamClienTo, 
                                    userProperties,
                                    applyStructuralSecurity);

            // Obtenemos el resultado
            result = JDOUtils.query(db, 

                     (String) oqlHT.get("oql"), 
                     (Vector) oqlHT.get("parameters"),
                     userProperties,
                     pageCount,
                     pageSize);

                  // Clones go into a new Vector, which replaces result once every record has been
                  // processed.
                  Vector records = new Vector();
            // Clonamos cada registro y completamos su pais
            for (int i=0; i<result.size(); i++) {

                MaeParamClienData record = 
                    (MaeParamClienData) result.elementAt(i);

                GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault) 

                        EJBUtils.getEJB("GenDetaSiccWithDefaultBean");

                ((EJBObject) genDetaSicc).remove();
                genDetaSicc = null;

                // The clone is the object returned. The record loaded through db is read but not
                // changed.
                MaeParamClienData record2 = 

                        (MaeParamClienData) record.clone();

                // Records without a country skip the lookup and are returned as cloned.
                if (record.getPaisOidPais() != null) {

                    SegPaisView segPaisView = (SegPaisView) 

                            EJBUtils.getEJB("SegPaisViewBean");

                    // The record's country is passed as both bounds, together with the caller's
                    // userProperties and the same security flag used for the main query. Each
                    // record costs one remote bean lookup.
                    Vector resultAtri = segPaisView.query(

                          record.getPaisOidPais(), 
                          record.getPaisOidPais(), 
                          userProperties,
                          new Boolean(applyStructuralSecurity));

                    ((EJBObject) segPaisView).remove();
                    segPaisView = null;

                    // Only the first view row is used when the query returns several.
                    if (resultAtri.size()>0) {

                           record2.setPaisOidPais(

                                 (SegPaisViewData) resultAtri.elementAt(0));

                    }
                }

                records.add(record2);

            }

            result = records;

            

    } catch (MareException me) {

            throw me;

    } catch (Exception e) {

            throw new RemoteException(
                  this.getClass().getName(), e);

    } finally {

            try {

                // Cerramos la instancia actual
                if (db != null) db.close();

            } catch (Exception e) {

                throw new RemoteException(
                      this.getClass().getName(), e);

            }

    }

    // This is reached only if the finally block did not throw. A failed close replaces this result
    // with a RemoteException.
    return result;

    }


    /**
     * A null pageCount becomes 1 and a null pageSize becomes Integer.MAX_VALUE. The call then goes
     * to the int version, which applies security.
     */
    public java.util.Vector query(

        MaeParamClienData maeParamClienFrom, 
        MaeParamClienData maeParamClienTo, 
        HashMap  userProperties,
        java.lang.Integer pageCount, 
        java.lang.Integer pageSize)
        throws RemoteException, 
             MareException {

        if (pageCount==null) pageCount = new Integer(1);
        if (pageSize==null) pageSize = new Integer(Integer.MAX_VALUE);
        return this.query(maeParamClienFrom, 
                          maeParamClienTo, 
                          userProperties, 
                          pageCount.intValue(), 
                          pageSize.intValue());

    }


    public java.util.Vector query(

        MaeParamClienData maeParamClienFrom, 
        MaeParamClienData maeParamClienTo, 
        HashMap  userProperties,
        java.lang.Integer pageCount, 
        java.lang.Integer pageSize,
        java.lang.Boolean applyStructuralSecurity)
        throws RemoteException, 
             MareException {

        // Same null defaults as above, and a null applyStructuralSecurity is read as true.
        if (pageCount==null) pageCount = new Integer(1);
        if (pageSize==null) pageSize = new Integer(Integer.MAX_VALUE);
        return this.query(maeParamClienFrom, 
                          maeParamClienTo, 
                          userProperties, 
                          pageCount.intValue(), 
                          pageSize.intValue(),
                          applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());

    }



    /**
     * The lifecycle callbacks are empty because the bean keeps no state to create, save, restore
     * or release.
     */
    public void ejbActivate() throws RemoteException {}


    public void ejbCreate() throws RemoteException {}


    public void ejbPassivate() throws RemoteException {}


    public void ejbRemove() throws RemoteException {}


    /**
     * The SessionContext is not kept, so no method here can use it.
     */
    public void setSessionContext(SessionContext ctx) throws RemoteException {


    }



    /**
     * Selects whole MaeParamClienData objects under the alias "o". Every WHERE fragment and the
     * security clause refer to fields as "o.".
     */
    public String getOQLSelect() {

    StringBuffer oql = new StringBuffer();

    oql.append(" SELECT o ")

       .append(" FROM   es.calteto.belcorp.mso.MaeParamClienData o ");

    return oql.toString();

    }



    /**
     * Returns an empty string, so no ORDER BY is appended to any query built here.
     */
    public String getOQLOrderBy() {

    StringBuffer oql = new StringBuffer();

    return oql.toString();

    }


    /**
     * Builds conditions for each field set on the template, joined with AND, with placeholders
     * numbered in the same order values are added to parameters. Example: id 5, no country and
     * codTipoAsig "A%" give " WHERE o.id=$1 AND o.codTipoAsig LIKE $2" with parameters [5, "A%"].
     * With no field set, the returned text is empty.
     */
    public Hashtable getOQLWhere(

        MaeParamClienData maeParamClien) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean hasWhere = false;
    // Placeholders are numbered from 1 to match the $1, $2 form used in the OQL text.
    int paramCount = 1;

    // The first condition writes " WHERE " and each later one writes " AND ". The leading and
    // trailing spaces are what the security code later searches for.
    if (maeParamClien.getId() != null) {

                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.id=$").append(paramCount).toString();
                parameters.add(maeParamClien.getId());
        paramCount = paramCount+1;

    }

    // The country is compared as a related object, and the parameter is the country data object
    // itself.
    if (maeParamClien.getPaisOidPais() != null) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;

          oql.append("o.paisOidPais=$").append(paramCount).toString();
          parameters.add(maeParamClien.getPaisOidPais());
          paramCount++;

    }

    // A null or empty code adds no condition, so an empty string on the template means "any code".
    if (maeParamClien.getCodTipoAsig() != null && !maeParamClien.getCodTipoAsig().equals("")) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;

          // The value goes to LIKE exactly as given. Wildcards must come from the caller; without
          // them, only the exact code matches.
          oql.append("o.codTipoAsig LIKE $").append(paramCount).toString();
          parameters.add(maeParamClien.getCodTipoAsig());
          paramCount++;

    }
    // The Vector size always equals the number of placeholders written, because each condition
    // appends exactly one of each.
    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

    }


    /**
     * Builds range conditions from two templates. For id and country, equal non-null bounds give a
     * single equality, and otherwise a set From adds >= and a set To adds <=. Example: From id 10,
     * To id 20 gives " WHERE o.id>=$1 AND o.id<=$2"; From and To id 7 give " WHERE o.id = $1". A
     * null bound leaves that end open. Both templates must be non-null.
     */
    public Hashtable getOQLWhereFromTo(

        MaeParamClienData maeParamClienFrom,
        MaeParamClienData maeParamClienTo) {

        // Crea las sentencias "WHERE" para el SELECT
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int paramCount = 1;

        // Equality is chosen only when both bounds are non-null and equal by equals. One null
        // bound falls to the else branch, which adds just the other side.
        if (maeParamClienFrom.getId() != null && 
           maeParamClienTo.getId() != null &&
           maeParamClienFrom.getId().equals(maeParamClienTo.getId())) {

                if (maeParamClienFrom.getId() != null) {

                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.id = $").append(paramCount)
                                    .toString();
                        // The counter is bumped before the value is added, but the placeholder was
                        // already written, so numbering and parameter order still agree.
                        paramCount++;
                        parameters.add(maeParamClienFrom.getId());

                }
        } else {
                // Open-ended ranges are allowed: only From set gives o.id>=$n, and only To set
                // gives o.id<=$n.
                if (maeParamClienFrom.getId() != null) {

                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.id>=$").append(paramCount)
                                    .toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getId());

                }

                if (maeParamClienTo.getId() != null) {

                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.id<=$").append(paramCount)
                                    .toString();
                        paramCount++;
                        parameters.add(maeParamClienTo.getId());

                }
        }

        // Country bounds follow the same rule as id. Its comparisons are on the related object as
        // the OQL engine resolves it.
        if (maeParamClienFrom.getPaisOidPais() != null && 
           maeParamClienTo.getPaisOidPais() != null &&
           maeParamClienFrom.getPaisOidPais().equals(maeParamClienTo.getPaisOidPais())) {

                if (maeParamClienFrom.getPaisOidPais() != null) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.paisOidPais = $")
                                    .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getPaisOidPais());

                }
        } else {
                if (maeParamClienFrom.getPaisOidPais() != null) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.paisOidPais>=$")
                                    .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getPaisOidPais());

                }

                if (maeParamClienTo.getPaisOidPais() != null) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.paisOidPais<=$")
                                    .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienTo.getPaisOidPais());

                }
        }

        // The code field is not treated as a range. Equal bounds give one LIKE, and different
        // bounds give up to two LIKE conditions joined with AND. Example: "A%" and "B%" give
        // "o.codTipoAsig LIKE $1 AND o.codTipoAsig LIKE $2".
        if (maeParamClienFrom.getCodTipoAsig() != null && maeParamClienTo.getCodTipoAsig() != null &&
           maeParamClienFrom.getCodTipoAsig().equals(maeParamClienTo.getCodTipoAsig())) {

                // An empty string on either bound is skipped, just as in getOQLWhere.
                if (maeParamClienFrom.getCodTipoAsig() != null && !maeParamClienFrom.getCodTipoAsig().equals("")) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.codTipoAsig LIKE $")
                        .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getCodTipoAsig());

                }
        } else {
                if (maeParamClienFrom.getCodTipoAsig() != null && !maeParamClienFrom.getCodTipoAsig().equals("")) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.codTipoAsig LIKE $")
                        .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getCodTipoAsig());

                }

                // The To value is also matched with LIKE, so a row must satisfy both patterns.
                if (maeParamClienTo.getCodTipoAsig() != null && !maeParamClienTo.getCodTipoAsig().equals("")) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.codTipoAsig LIKE $")
                        .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienTo.getCodTipoAsig());

                }
        }
        // Returns the same "oql" and "parameters" shape that the getOQL methods splice after the
        // SELECT.
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;



    }


    /**
     * Builds the same conditions as the two-template version. This overload is the one the
     * security-aware getOQL calls before appending the security clause.
     */
    public Hashtable getOQLWhereFromTo(

        MaeParamClienData maeParamClienFrom,
        MaeParamClienData maeParamClienTo,
        HashMap  userProperties) {

        // Crea las sentencias "WHERE" para el SELECT
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int paramCount = 1;

        if (maeParamClienFrom.getId() != null && 
           maeParamClienTo.getId() != null &&
           maeParamClienFrom.getId().equals(maeParamClienTo.getId())) {

                if (maeParamClienFrom.getId() != null) {

                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.id = $").append(paramCount)
                                    .toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getId());

                }
        } else {
                if (maeParamClienFrom.getId() != null) {

                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.id>=$").append(paramCount)
                                    .toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getId());

                }

                if (maeParamClienTo.getId() != null) {

                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.id<=$").append(paramCount)
                                    .toString();
                        paramCount++;
                        parameters.add(maeParamClienTo.getId());

                }
        }

        if (maeParamClienFrom.getPaisOidPais() != null && 
           maeParamClienTo.getPaisOidPais() != null &&
           maeParamClienFrom.getPaisOidPais().equals(maeParamClienTo.getPaisOidPais())) {

                if (maeParamClienFrom.getPaisOidPais() != null) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.paisOidPais = $")
                                    .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getPaisOidPais());

                }
        } else {
                if (maeParamClienFrom.getPaisOidPais() != null) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.paisOidPais>=$")
                                    .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getPaisOidPais());

                }

                if (maeParamClienTo.getPaisOidPais() != null) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.paisOidPais<=$")
                                    .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienTo.getPaisOidPais());

                }
        }

        if (maeParamClienFrom.getCodTipoAsig() != null && maeParamClienTo.getCodTipoAsig() != null &&
           maeParamClienFrom.getCodTipoAsig().equals(maeParamClienTo.getCodTipoAsig())) {

                if (maeParamClienFrom.getCodTipoAsig() != null && !maeParamClienFrom.getCodTipoAsig().equals("")) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.codTipoAsig LIKE $")
                        .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getCodTipoAsig());

                }
        } else {
                if (maeParamClienFrom.getCodTipoAsig() != null && !maeParamClienFrom.getCodTipoAsig().equals("")) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.codTipoAsig LIKE $")
                        .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienFrom.getCodTipoAsig());

                }

                if (maeParamClienTo.getCodTipoAsig() != null && !maeParamClienTo.getCodTipoAsig().equals("")) {
                        oql.append(hasWhere ? " AND " : " WHERE ");
                        hasWhere = true;

                        oql.append("o.codTipoAsig LIKE $")
                        .append(paramCount).toString();
                        paramCount++;
                        parameters.add(maeParamClienTo.getCodTipoAsig());

                }
        }
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;

    }


    /**
     * Single-template query: SELECT, then the equality conditions from getOQLWhere, then the empty
     * ORDER BY. remove uses it to reload a record by key.
     */
    public Hashtable getOQL(

        MaeParamClienData maeParamClien) {

    StringBuffer oql = new StringBuffer();

    oql.append(this.getOQLSelect());

    Hashtable oqlWhereHT = this.getOQLWhere(maeParamClien);

    oql.append((String) oqlWhereHT.get("oql"));

    Vector parameters = (Vector) oqlWhereHT.get("parameters");

    oql.append(this.getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

    }


    /**
     * Range query without a security clause. Its parameters are exactly those of
     * getOQLWhereFromTo.
     */
    public Hashtable getOQL(

    MaeParamClienData maeParamClienFrom,
    MaeParamClienData maeParamClienTo) {

    StringBuffer oql = new StringBuffer();

    oql.append(this.getOQLSelect());

    Hashtable oqlWhereHT = 

              this.getOQLWhereFromTo(maeParamClienFrom,
                                     maeParamClienTo);

    oql.append((String) oqlWhereHT.get("oql"));

    Vector parameters = (Vector) oqlWhereHT.get("parameters");

    oql.append(this.getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

    }


    public Hashtable getOQL(

    MaeParamClienData maeParamClienFrom,
    MaeParamClienData maeParamClienTo,
    HashMap userProperties) throws RemoteException, MareException {
    
    // Defaults to applying the structural security clause.
    return getOQL(maeParamClienFrom, maeParamClienTo, userProperties, true);

}


    /**
     * Builds the range query and, when requested, appends the security clause. Example: " WHERE
     * o.id>=$1" with allowed countries 3 and 7 becomes "... WHERE o.id>=$1 AND ( o.paisOidPais IN
     * LIST (3, 7 ) or is_undefined (o.paisOidPais) )". The clause holds literal values, so the
     * parameter Vector is left unchanged.
     */
    public Hashtable getOQL(

    MaeParamClienData maeParamClienFrom,
            MaeParamClienData maeParamClienTo,
            HashMap userProperties,
            boolean applyStructuralSecurity) throws RemoteException, MareException {

    StringBuffer oql = new StringBuffer();

    oql.append(this.getOQLSelect());

    Hashtable oqlWhereHT = 

              this.getOQLWhereFromTo(maeParamClienFrom,
                                     maeParamClienTo,
                                     userProperties);

    oql.append((String) oqlWhereHT.get("oql"));

    Vector parameters = (Vector) oqlWhereHT.get("parameters");

            if (applyStructuralSecurity) {
                // This runs a JDBC query on every call with security on, so a query builder that
                // needs userProperties can also fail with a RemoteException or MareException.
                String securityClause = getSecurityClause(userProperties );            
                // A clause that is blank after trimming adds nothing, not even a WHERE.
                if (!securityClause.trim().equals(""))
                {
                    // The range builders always write " WHERE " with surrounding spaces, so this
                    // test tells whether a condition is already present.
                    if (oql.toString().indexOf(" WHERE ")!=-1)
                        oql.append(" AND ");
                    else
                        oql.append(" WHERE ");
                    
                    oql.append(securityClause);
                }
            }
    oql.append(this.getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

    }

    /**
     * Se encarga de generar los textos de agregacion para el by que 
     * permiten el filtro de la consulta. Segun los permisos de 
     * seguridad. 
     */
    protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException    
    {
        // Reads the allowed country ids from VCA_SEG_PAIS for the current user and the current
        // country, and turns them into a clause on paisOidPais through getSingleSecurityClause.
        // userProperties must hold a Property under "userID" and a Long under "loidPais". A
        // missing "userID" raises NullPointerException, which comes back as a RemoteException.
        try {  
        StringBuffer whereClause = new StringBuffer("");
            boolean firstClause = true;
            Vector params = new Vector();
            es.calteto.mare.common.mii.services.jdbcservice.DBService db = 
             (es.calteto.mare.common.mii.services.jdbcservice.DBService) es.calteto.mare.common.mii.MareMii.
                getService(new es.calteto.mare.common.mii.MareTopic("JDBCService"));
            es.calteto.mare.common.mii.services.jdbcservice.IRecordSet resultSet = null;
            
            
            //VCA_SEG_PAIS
            String values = "";
            params.clear();
            // The parameters are added in placeholder order: user code first, then country id.
            params.add(((Property) userProperties.get("userID")).getValue());
            params.add((Long)userProperties.get("loidPais"));
            // The filter includes OID_PAIS=?, so the column can only hold the given country. An
            // empty result means the user has no access row for it.
            resultSet = db.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?", params);

                
            // Only one clause is built, so no AND is placed in front of it.
            if (!firstClause )
                whereClause.append(" AND ");
            else
                firstClause = false;
            
            // The first column of the result set is passed as the list of allowed ids.
            whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"paisOidPais"));
                                 
            return whereClause.toString();
        }catch(MareException me) {
            throw me;
        } catch(Exception e) {
            // Unlike the other methods, the wrapped exception uses the cause's message rather than
            // the class name.
            throw new RemoteException(e.getMessage(),e);
        }

    }

    /**
     * Turns a list of ids into an OQL fragment that accepts the listed values or an undefined
     * attribute. Example: [3, 7] and "paisOidPais" give "( o.paisOidPais IN LIST (3, 7 ) or
     * is_undefined (o.paisOidPais) )". Every element must be a Number, or the cast throws
     * ClassCastException.
     */
    protected String getSingleSecurityClause(Vector result, String attribute)
    {
        // An empty list returns " is_undefined(" + attribute + ")" with no IN LIST part.
        if (result.size()!=0)
        {
            String values = "";
            Iterator it = result.iterator();
            while (it.hasNext())
            {
                // Each value is written through intValue, and a separator is added only when
                // another element follows. This keeps the list free of a trailing comma.
                values = values + ((Number)it.next()).intValue();
                if (it.hasNext())
                    values = values + ", ";
            }
            // The values are written into the text as literals, not as placeholders, which is why
            // the caller leaves the parameter Vector alone.
            return new StringBuffer("( o.").append(attribute).
                             append(" IN LIST (").append(values).append(" ) or is_undefined (o.").
                             append(attribute).append(") )").toString();
        }
        else
           return new StringBuffer(" is_undefined(").append(attribute).append(")").toString();
    }

}
