/*
 * Implements a stateless session bean that stores, updates, deletes and searches
 * CccTipoAbonoSubprData records through Castor JDO, together with the GenDetaSiccData label rows
 * tied to each record by entity name "CCC_TIPO_ABONO_SUBPR" and its id. Every data method opens
 * its own Database through JDOUtils and closes it in a finally block, so calls share no state.
 * References to CccSubprData, CccCuentContaData and CccTipoCargoAbonoData are resolved by getting
 * the matching remote bean, asking it for an OQL query or a result, removing the bean, and putting
 * the returned data object in place of the reference. Searches are built from select, where and
 * order-by OQL fragments with positional $n parameters, optionally extended by a structural
 * security clause driven by the loidPais user property.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccCuentContaData;
import es.calteto.belcorp.mso.CccSubprData;
import es.calteto.belcorp.mso.CccTipoAbonoSubprData;
import es.calteto.belcorp.mso.CccTipoCargoAbonoData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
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
 * Holds no fields; the SessionBean lifecycle callbacks below are empty, so any instance can serve
 * any call.
 */
public class CccTipoAbonoSubprBean implements SessionBean {

    // Metodo de Prueba para verificar si la aplicacion funciona correctamente
    public String test() throws RemoteException {
        // Writes to standard output and returns a fixed message naming the runtime class, which
        // lets a caller check that the bean is deployed and reachable without touching the
        // database.
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName()
                + " funciona correctamente";
    }

    // Inicio ejb create(entity, userProperties)
    public Hashtable create(CccTipoAbonoSubprData entity, java.util.HashMap userProperties)
        throws RemoteException,
            es.calteto.mare.common.exception.MareException {
        // Declared outside the try so the finally block can close whatever database was opened,
        // and left null so a failure in getDatabase skips the close.
        Database db = null;
        try {
            db = JDOUtils.getDatabase();
            // Each of the three reference blocks runs only when the reference is set; a null
            // reference is persisted as null. The replacement is done before db.create so the
            // stored object points at instances loaded in this same database rather than at the
            // caller's copies.
            if (entity.getSubpOidSubp() != null) {
                // Solucion 1: reemplazar la clave foránea por la data referida.
                CccSubpr CccSubprRemote = (CccSubpr) EJBUtils.getEJB("CccSubprBean");
                Hashtable oqlHT = CccSubprRemote.getOQL(entity.getSubpOidSubp());
                // The remote bean is only needed to build the OQL text, so it is released right
                // away; the query itself runs on this method's own database.
                CccSubprRemote.remove();
                Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"),null);
                // Takes the first matching row; if the query returns no row, elementAt(0) throws
                // and the catch below turns that into a RemoteException, so the record is not
                // created.
                entity.setSubpOidSubp((CccSubprData)result.elementAt(0));
            }
            if (entity.getCucoOidCuenCont() != null) {
                // Solucion 1: reemplazar la clave foránea por la data referida.
                CccCuentConta CccCuentContaRemote = (CccCuentConta) EJBUtils.getEJB("CccCuentContaBean");
                Hashtable oqlHT = CccCuentContaRemote.getOQL(entity.getCucoOidCuenCont());
                CccCuentContaRemote.remove();
                Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"),null);
                entity.setCucoOidCuenCont((CccCuentContaData)result.elementAt(0));
            }
            if (entity.getTcabOidTcab() != null) {
                // Solucion 1: reemplazar la clave foránea por la data referida.
                CccTipoCargoAbono CccTipoCargoAbonoRemote = (CccTipoCargoAbono) EJBUtils.getEJB("CccTipoCargoAbonoBean");
                Hashtable oqlHT = CccTipoCargoAbonoRemote.getOQL(entity.getTcabOidTcab());
                CccTipoCargoAbonoRemote.remove();
                Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"),null);
                entity.setTcabOidTcab((CccTipoCargoAbonoData)result.elementAt(0));
            }
            // Persists the record with its references already replaced; the primary key read on
            // the next line is expected to be filled in after this create.
            db.create(entity);
            // The returned table is the record's primary key; the label overload of create reads
            // its "id" entry to link each label.
            Hashtable ht = entity.mmgGetPrimaryKey();
            return ht;

        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            // Closing happens on success and on failure alike; a failure while closing is reported
            // as its own RemoteException.
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e1) {
                throw new RemoteException(this.getClass().getName(), e1);
            }
        }
    }
    // Fin ejb create(entity, userProperties)
    public Hashtable create(CccTipoAbonoSubprData entity, Vector mmgLabels, java.util.HashMap userProperties)
        throws RemoteException,
            es.calteto.mare.common.exception.MareException {
        // The record is created first, in its own database session, because the labels need its
        // generated "id" before they can be linked to it.
        Hashtable ht = create(entity, userProperties);
        try {
            // Each element of mmgLabels must be a GenDetaSiccData, otherwise the cast throws and
            // is wrapped in a RemoteException. An empty vector creates no labels and just returns
            // the key. Labels created before a failing one are not undone by this method.
            for (int i = 0; i < mmgLabels.size(); i++) {
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) mmgLabels.elementAt(i);
                // Overwrites the label's entity key on the caller's own object with the new
                // record's id, so the vector passed in is changed by this call.
                mmgGenDetaSiccData.setEntiPk((Long) ht.get("id"));
                // A fresh GenDetaSicc bean is fetched, used for one create and removed on every
                // pass, so no bean reference outlives the loop.
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
                mmgGenDetaSicc.remove();
            }
            return ht;
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Updates only the record itself through JDOUtils.update; labels are left untouched here,
     * unlike the two-argument update below.
     */
    public void update(CccTipoAbonoSubprData entity)
        throws RemoteException,
            es.calteto.mare.common.exception.MareException {
        try {
            // Solucion por defecto, se actualiza normalmente.
            JDOUtils.update(entity);
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }
    // Fin ejb update(entity)
    public void update(CccTipoAbonoSubprData entity, Vector mmgLabels)
        throws RemoteException,
            es.calteto.mare.common.exception.MareException {
        // Synchronises the record's labels with mmgLabels: incoming labels that match a stored one
        // by attribute, entity, entity key and language reference overwrite its text, unmatched
        // incoming labels are created, and stored labels with no incoming match are deleted. For
        // example, stored {A, B} and incoming {A, C} leave A with the new text, create C and
        // delete B.
        Database db = null;
        // The key is read before any change, and its "id" entry is what gets written into every
        // incoming label.
        Hashtable ht = entity.mmgGetPrimaryKey();
        try {
            db = JDOUtils.getDatabase();
            // The record is updated in the same database that the label work below uses.
            JDOUtils.update(entity,db);
            // This data object serves only as a filter: with just the entity name and the record
            // id set, the OQL from GenDetaSicc selects every stored label of this record.
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("CCC_TIPO_ABONO_SUBPR");
            mmgGenDetaSiccData.setEntiPk(entity.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            // These stored labels are loaded through db, so changing one of them later (setDeta)
            // changes the loaded instance, and db.remove can act on them directly.
            Vector mmgGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));

            //Comprobar las nuevas etiquetas que faltan de ser persistidas.
            for (int i=0; i < mmgLabels.size(); i++) { //recorrer todo el conjunto de etiquetas una a una
                // Both setters on this and the following lines change the caller's label objects
                // in place; the second loop relies on those changes already being made.
                mmgGenDetaSiccData = (GenDetaSiccData) mmgLabels.elementAt(i);
                mmgGenDetaSiccData.setEntiPk((Long)ht.get("id"));

                // Replaces the label's language reference with the instance loaded in this
                // database, so equals against the stored labels and a later db.create both see the
                // loaded object; an unknown language leaves no row and elementAt(0) throws.
                SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                mmgOqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
                mmgSegIdiom.remove();
                Vector mmgDatas = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
                mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)mmgDatas.elementAt(0));

                // The loop below leaves mmgPersGenDetaSiccData pointing at the matching stored
                // label when it breaks, and the else branch further down depends on that value.
                boolean encontrado = false;
                GenDetaSiccData mmgPersGenDetaSiccData = null;

                // A match needs all four keys equal; getAtri, getEnti, getEntiPk and
                // getIdioOidIdio on a stored label must be non-null or the equals call throws.
                for (int j=0; j < mmgGenDetasSicc.size(); j++) { //asegurarme de que la etiqueta que ya existia es la misma que le estoy pasando pq sigue en memoria
                    mmgPersGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(j);
                    if  (   mmgPersGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
                            mmgPersGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
                            mmgPersGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
                            mmgPersGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) { //he encontrado una etiqueta persistente que coincide con la de memoria.
                        encontrado = true;
                        break;
                    }
                }
                // No stored label shares the four keys, so the incoming label is persisted as a
                // new row.
                if  (!encontrado) { //esa nueva etiqueta hay que persistirla pq no habia etiqueta para la misma clave
                    db.create(mmgGenDetaSiccData);
                } else { //usar el setDeTa para cambiar el valor de la existente.
                    // Only the text is copied onto the stored label; no explicit update call is
                    // made, the change is carried by the instance loaded through db.
                    mmgPersGenDetaSiccData.setDeta(mmgGenDetaSiccData.getDeta());
                }
            }

            //Comprobar cuales persistentes ya no estan en el nuevo DataAgent.
            for (int i=0; i < mmgGenDetasSicc.size(); i++) {
                // Second pass over the stored labels, run after the first so that each incoming
                // label already has its entity key and loaded language reference set, which the
                // equality test below compares against.
                mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
                boolean encontrado = false;
                for (int j=0; j < mmgLabels.size(); j++) {
                    GenDetaSiccData mmgNewGenDetaSiccData = (GenDetaSiccData) mmgLabels.elementAt(j);
                    // Sets the entity key again on every inner pass; the value is the same one set
                    // in the first loop.
                    mmgNewGenDetaSiccData.setEntiPk((Long)ht.get("id"));
                    if  (   mmgGenDetaSiccData.getAtri().equals(mmgNewGenDetaSiccData.getAtri()) &&
                            mmgGenDetaSiccData.getEnti().equals(mmgNewGenDetaSiccData.getEnti()) &&
                            mmgGenDetaSiccData.getEntiPk().equals(mmgNewGenDetaSiccData.getEntiPk()) &&
                            mmgGenDetaSiccData.getIdioOidIdio().equals(mmgNewGenDetaSiccData.getIdioOidIdio())) { //he encontrado una etiqueta que sigue
                        encontrado = true;
                        break;
                    }
                }
                // A stored label with no incoming counterpart is deleted, so passing an empty
                // mmgLabels removes every label of the record.
                if  (!encontrado) { //he de eliminar la etiqueta
                    db.remove(mmgGenDetaSiccData);
                }
            }
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e1) {
                throw new RemoteException(this.getClass().getName(), e1);
            }
        }
    }

    /**
     * Deletes all labels of the record and then the record itself, both through one database
     * session.
     */
    public void remove(CccTipoAbonoSubprData entity)
        throws RemoteException,
            es.calteto.mare.common.exception.MareException {
        Database db = null;

        try {
            db = JDOUtils.getDatabase();
            // Same filter as in update: entity name plus record id selects every stored label of
            // this record, and each one found is removed.
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("CCC_TIPO_ABONO_SUBPR");
            mmgGenDetaSiccData.setEntiPk(entity.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            Vector mmgGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
            for (int i=0; i < mmgGenDetasSicc.size(); i++) {
                mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
                db.remove(mmgGenDetaSiccData);
            }

            // Builds a new data object that holds only the primary key, so getOQL filters on the
            // key fields alone and ignores any other values the caller's object carried.
            Hashtable ht = entity.mmgGetPrimaryKey();
            entity = new CccTipoAbonoSubprData();
            entity.mmgSetPrimaryKey(ht);
            Hashtable oqlHT = getOQL(entity);
            Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
            // The record is removed as the instance loaded through db, not as the caller's object;
            // if no row matches the key, elementAt(0) throws and the record is not deleted.
            entity = (CccTipoAbonoSubprData) result.elementAt(0);

            db.remove(entity);

        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e1) {
                throw new RemoteException(this.getClass().getName(), e1);
            }
        }
    }

    // Fin ejb remove(entity)
    public void remove(Vector entities)
        throws RemoteException,
            es.calteto.mare.common.exception.MareException {
        // Removes each element through the single-record remove, so each one opens and closes its
        // own database; an element that fails stops the loop, and elements already handled stay
        // removed.
        for (int i = 0; i < entities.size(); i++) {
            remove((CccTipoAbonoSubprData) entities.elementAt(i));
        }
    }

    // Inicio ejb query(from, to, userProperties)
    public Vector query(CccTipoAbonoSubprData from, CccTipoAbonoSubprData to, java.util.HashMap userProperties)
        throws RemoteException,
            es.calteto.mare.common.exception.MareException {
        // Defaults to the first page, an unlimited page size and structural security applied.
        return query(from, to, userProperties, 1, Integer.MAX_VALUE);
    }
    // Fin ejb query(from, to, userProperties)

    // Inicio ejb query(from, to, userProperties) considerando seguridad estructural
    public Vector query(CccTipoAbonoSubprData from, CccTipoAbonoSubprData to, java.util.HashMap userProperties, Boolean applyStructuralSecurity)
        throws RemoteException,
            es.calteto.mare.common.exception.MareException {
        // A null flag counts as true, so security is applied unless the caller passes
        // Boolean.FALSE explicitly.
        return query(from, to, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
    }
    // Fin ejb query(from, to, userProperties) considerando seguridad estructural

    // Inicio ejb query(from, to, userProperties, pageNumber, pageSize)
    public Vector query(
    CccTipoAbonoSubprData from,
    CccTipoAbonoSubprData to,
    java.util.HashMap userProperties,
    int pageNumber,
    int pageSize)
    throws
    RemoteException,
    es.calteto.mare.common.exception.MareException {
        // Page arguments pass through unchanged, and structural security is applied.
        return query(from, to, userProperties, pageNumber, pageSize, true);
    }

    // Inicio ejb query(from, to, userProperties, pageNumber, pageSize). Aplicar seguridad estructural
    public Vector query(
    CccTipoAbonoSubprData from,
    CccTipoAbonoSubprData to,
    java.util.HashMap userProperties,
    int pageNumber,
    int pageSize,
    boolean applyStructuralSecurity)
    throws
    RemoteException,
    es.calteto.mare.common.exception.MareException {
        // Runs the filtered, paged OQL query and returns copies of the matching records in which
        // each set reference has been replaced by the full data returned from the referenced
        // bean's own query.
        Vector v = null;
        Database db = null;
        try {
            db = JDOUtils.getDatabase();
            // from and to act as range bounds per field (equal non-null values become an equality
            // test), and the security clause is appended when the flag is set.
            Hashtable ht = getOQL(from, to, userProperties, applyStructuralSecurity);
            // Paging is handed to JDOUtils.query; pageNumber counts from 1, as the defaults in the
            // other overloads show.
            v = JDOUtils.query(db, (String) ht.get("oql"), (Vector) ht.get("parameters"), userProperties, pageNumber, pageSize);
            Vector result = new Vector();
            for (int i = 0; i < v.size(); i++) {
                CccTipoAbonoSubprData entity = (CccTipoAbonoSubprData) v.elementAt(i);
                // A GenDetaSiccWithDefault bean is fetched and removed for every row without being
                // used in between.
                GenDetaSiccWithDefault localLA = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                localLA.remove();

                // Sustituir cada clave foránea por la data referida.
                CccTipoAbonoSubprData referencedEntity = (CccTipoAbonoSubprData) entity.clone();
                // Each reference is looked up by passing it as both from and to, which turns the
                // referenced bean's range query into an equality filter on that one value, with
                // the same security flag as this search.
                Vector resultAtri = null;
                if (entity.getSubpOidSubp() != null) {
                    CccSubpr CccSubprRemote = (CccSubpr) EJBUtils.getEJB("CccSubprBean");
                    resultAtri = CccSubprRemote.query(entity.getSubpOidSubp(),entity.getSubpOidSubp(),userProperties,new Boolean(applyStructuralSecurity));
                    CccSubprRemote.remove();
                    // If the referenced query returns nothing, for example because its own
                    // security filter excludes the row, the copy keeps the reference it got from
                    // clone.
                    if (resultAtri.size()>0){
                        CccSubprData temp = (CccSubprData) resultAtri.elementAt(0);
                        referencedEntity.setSubpOidSubp(temp);
                    }
                }
                if (entity.getCucoOidCuenCont() != null) {
                    CccCuentConta CccCuentContaRemote = (CccCuentConta) EJBUtils.getEJB("CccCuentContaBean");
                    resultAtri = CccCuentContaRemote.query(entity.getCucoOidCuenCont(),entity.getCucoOidCuenCont(),userProperties,new Boolean(applyStructuralSecurity));
                    CccCuentContaRemote.remove();
                    if (resultAtri.size()>0){
                        CccCuentContaData temp = (CccCuentContaData) resultAtri.elementAt(0);
                        referencedEntity.setCucoOidCuenCont(temp);
                    }
                }
                if (entity.getTcabOidTcab() != null) {
                    CccTipoCargoAbono CccTipoCargoAbonoRemote = (CccTipoCargoAbono) EJBUtils.getEJB("CccTipoCargoAbonoBean");
                    resultAtri = CccTipoCargoAbonoRemote.query(entity.getTcabOidTcab(),entity.getTcabOidTcab(),userProperties,new Boolean(applyStructuralSecurity));
                    CccTipoCargoAbonoRemote.remove();
                    if (resultAtri.size()>0){
                        CccTipoCargoAbonoData temp = (CccTipoCargoAbonoData) resultAtri.elementAt(0);
                        referencedEntity.setTcabOidTcab(temp);
                    }
                }
                // Only the copies are returned, so the references set on them are not written into
                // the objects loaded by the query.
                result.add(referencedEntity);
            }
            v = result;
            return v;
        } catch (es.calteto.mare.common.exception.MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e1) {
                throw new RemoteException(this.getClass().getName(), e1);
            }
        }
    }
    // Fin ejb query(from, to, userProperties, pageNumber, pageSize)
    public Vector query(
    CccTipoAbonoSubprData from,
    CccTipoAbonoSubprData to,
    java.util.HashMap userProperties,
    Integer pageNumber,
    Integer pageSize)
    throws
    RemoteException,
    es.calteto.mare.common.exception.MareException {
        // Null page arguments fall back to page 1 and Integer.MAX_VALUE, the same defaults as the
        // unpaged query.
        if (pageNumber == null) {
            pageNumber = new Integer(1);
        }
        if (pageSize == null) {
            pageSize = new Integer(Integer.MAX_VALUE);
        }
        return query(from, to, userProperties, pageNumber.intValue(), pageSize.intValue());
    }

    // Inicio ejb query(from, to, userProperties, pageNumber, pageSize). Aplicar seguridad estructural
    public Vector query(
    CccTipoAbonoSubprData from,
    CccTipoAbonoSubprData to,
    java.util.HashMap userProperties,
    Integer pageNumber,
    Integer pageSize,
    Boolean applyStructuralSecurity)
    throws
    RemoteException,
    es.calteto.mare.common.exception.MareException {
        // Same null defaults as above; a null security flag also counts as true.
        if (pageNumber == null) {
            pageNumber = new Integer(1);
        }
        if (pageSize == null) {
            pageSize = new Integer(Integer.MAX_VALUE);
        }
        return query(from, to, userProperties, pageNumber.intValue(), pageSize.intValue(), applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
    }

    /**
     * The lifecycle callbacks do nothing, because the bean holds no resources between calls.
     */
    public void ejbActivate()
        throws RemoteException {
    }

    public void ejbCreate()
        throws RemoteException {
    }

    public void ejbPassivate()
        throws RemoteException {
    }

    public void ejbRemove()
        throws RemoteException {
    }
    /**
     * The session context is not kept.
     */
    public void setSessionContext(SessionContext sessionContext)
        throws RemoteException {}

    /**
     * Genera la parte select de la instruccion oql que se ejecuta en el query de busqueda de una entidad.
     */
    public String getOQLSelect() {
        // Selects whole CccTipoAbonoSubprData objects under the alias o, which every where
        // fragment in this class refers to.
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.CccTipoAbonoSubprData o ");
        return sb.toString();
    }

    /**
     * Genera la parte de la instruccion oql parametrizada que define el ordenamiento de los registros del query. Utiliza el ordenamiento por defecto.
     */
    public String getOQLOrderBy() {
        // Returns an empty string, so no ORDER BY is added and rows come back in the database's
        // default order.
        StringBuffer sb = new StringBuffer();
        return sb.toString();
    }

    /**
     * Genera la parte de la instruccion oql parametrizada que permite hacer una consulta por valores concretos de los campos (where field=? and field=?).
     */
    public Hashtable getOQLWhere(CccTipoAbonoSubprData from) {
        // Builds an equality filter from the non-null fields of from, joined by AND. For example,
        // with only subpOidSubp and tcabOidTcab set it yields " WHERE o.subpOidSubp=$1 AND
        // o.tcabOidTcab=$2" with parameters [subp, tcab]. With every field null it yields an empty
        // string and an empty vector, which selects every record.
        StringBuffer sb = new StringBuffer();
        Vector vector = new Vector();
        boolean whereClause = false;
        // pos is raised after each added condition, so the $n number always equals the parameter's
        // 1-based position in the vector.
        int pos = 1;
        if (from.getId() != null) {
            // The first condition opens the clause with WHERE and every later one uses AND.
            sb.append(whereClause ? " AND " : " WHERE ");
            whereClause = true;
            sb.append("o.id=$" + pos);
            vector.add(from.getId());
            pos++;
        }
        if (from.getSubpOidSubp() != null) {
            sb.append(whereClause ? " AND " : " WHERE ");
            whereClause = true;
            sb.append("o.subpOidSubp=$" + pos);
            vector.add(from.getSubpOidSubp());
            pos++;
        }
        if (from.getCucoOidCuenCont() != null) {
            sb.append(whereClause ? " AND " : " WHERE ");
            whereClause = true;
            sb.append("o.cucoOidCuenCont=$" + pos);
            vector.add(from.getCucoOidCuenCont());
            pos++;
        }
        if (from.getTcabOidTcab() != null) {
            sb.append(whereClause ? " AND " : " WHERE ");
            whereClause = true;
            sb.append("o.tcabOidTcab=$" + pos);
            vector.add(from.getTcabOidTcab());
            pos++;
        }
        // The result always has the keys "oql" and "parameters"; the getOQL methods read exactly
        // these two keys.
        Hashtable ht = new Hashtable();
        ht.put("oql", sb.toString());
        ht.put("parameters", vector);
        return ht;
    }

    /**
     * Genera la parte de la instruccion oql parametrizada que permite hacer una consulta por rangos de valores de los campos (where field>=? and field<=?).
     */
    public Hashtable getOQLWhereFromTo(CccTipoAbonoSubprData from, CccTipoAbonoSubprData to) {
        // Builds a range filter per field: when from and to are both set and equal, a single
        // equality test is written; otherwise from gives a lower bound (>=) and to an upper bound
        // (<=), and a null side adds nothing. For example, from.id = 5 and to.id = 9 yields "
        // WHERE o.id>=$1 AND o.id<=$2" with parameters [5, 9], while 5 and 5 yields " WHERE o.id =
        // $1" with [5].
        StringBuffer sb = new StringBuffer();
        Vector vector = new Vector();
        boolean whereClause = false;
        int pos = 1;
        // The equality branch is taken only when both values are non-null and equal; any other
        // combination goes to the bound branch.
        if (from.getId() != null && to.getId() != null && from.getId().equals(to.getId())) {
            if (from.getId() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.id = $" + pos);
                pos++;
                vector.add(from.getId());
            }
        } else {
            // Each bound adds its own parameter, so a full range on one field uses two $n
            // positions.
            if (from.getId() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.id>=$" + pos);
                pos++;
                vector.add(from.getId());
            }
            if (to.getId() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.id<=$" + pos);
                pos++;
                vector.add(to.getId());
            }
        }
        if (from.getSubpOidSubp() != null && to.getSubpOidSubp() != null && from.getSubpOidSubp().equals(to.getSubpOidSubp())) {
            if (from.getSubpOidSubp() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.subpOidSubp = $" + pos);
                pos++;
                vector.add(from.getSubpOidSubp());
            }
        } else {
            if (from.getSubpOidSubp() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.subpOidSubp>=$" + pos);
                pos++;
                vector.add(from.getSubpOidSubp());
            }
            if (to.getSubpOidSubp() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.subpOidSubp<=$" + pos);
                pos++;
                vector.add(to.getSubpOidSubp());
            }
        }
        if (from.getCucoOidCuenCont() != null && to.getCucoOidCuenCont() != null && from.getCucoOidCuenCont().equals(to.getCucoOidCuenCont())) {
            if (from.getCucoOidCuenCont() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.cucoOidCuenCont = $" + pos);
                pos++;
                vector.add(from.getCucoOidCuenCont());
            }
        } else {
            if (from.getCucoOidCuenCont() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.cucoOidCuenCont>=$" + pos);
                pos++;
                vector.add(from.getCucoOidCuenCont());
            }
            if (to.getCucoOidCuenCont() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.cucoOidCuenCont<=$" + pos);
                pos++;
                vector.add(to.getCucoOidCuenCont());
            }
        }
        if (from.getTcabOidTcab() != null && to.getTcabOidTcab() != null && from.getTcabOidTcab().equals(to.getTcabOidTcab())) {
            if (from.getTcabOidTcab() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.tcabOidTcab = $" + pos);
                pos++;
                vector.add(from.getTcabOidTcab());
            }
        } else {
            if (from.getTcabOidTcab() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.tcabOidTcab>=$" + pos);
                pos++;
                vector.add(from.getTcabOidTcab());
            }
            if (to.getTcabOidTcab() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.tcabOidTcab<=$" + pos);
                pos++;
                vector.add(to.getTcabOidTcab());
            }
        }
        Hashtable ht = new Hashtable();
        ht.put("oql", sb.toString());
        ht.put("parameters", vector);
        return ht;
    }

    /**
     * Produces the same clause and parameters as the two-argument form; userProperties is not read
     * here. The security part is added separately by getOQL.
     */
    public Hashtable getOQLWhereFromTo(CccTipoAbonoSubprData from, CccTipoAbonoSubprData to, HashMap userProperties) {
        StringBuffer sb = new StringBuffer();
        Vector vector = new Vector();
        boolean whereClause = false;
        int pos = 1;
        if (from.getId() != null && to.getId() != null && from.getId().equals(to.getId())) {
            if (from.getId() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.id = $" + pos);
                pos++;
                vector.add(from.getId());
            }
        } else {
            if (from.getId() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.id>=$" + pos);
                pos++;
                vector.add(from.getId());
            }
            if (to.getId() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.id<=$" + pos);
                pos++;
                vector.add(to.getId());
            }
        }
        if (from.getSubpOidSubp() != null && to.getSubpOidSubp() != null && from.getSubpOidSubp().equals(to.getSubpOidSubp())) {
            if (from.getSubpOidSubp() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.subpOidSubp = $" + pos);
                pos++;
                vector.add(from.getSubpOidSubp());
            }
        } else {
            if (from.getSubpOidSubp() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.subpOidSubp>=$" + pos);
                pos++;
                vector.add(from.getSubpOidSubp());
            }
            if (to.getSubpOidSubp() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.subpOidSubp<=$" + pos);
                pos++;
                vector.add(to.getSubpOidSubp());
            }
        }
        if (from.getCucoOidCuenCont() != null && to.getCucoOidCuenCont() != null && from.getCucoOidCuenCont().equals(to.getCucoOidCuenCont())) {
            if (from.getCucoOidCuenCont() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.cucoOidCuenCont = $" + pos);
                pos++;
                vector.add(from.getCucoOidCuenCont());
            }
        } else {
            if (from.getCucoOidCuenCont() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.cucoOidCuenCont>=$" + pos);
                pos++;
                vector.add(from.getCucoOidCuenCont());
            }
            if (to.getCucoOidCuenCont() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.cucoOidCuenCont<=$" + pos);
                pos++;
                vector.add(to.getCucoOidCuenCont());
            }
        }
        if (from.getTcabOidTcab() != null && to.getTcabOidTcab() != null && from.getTcabOidTcab().equals(to.getTcabOidTcab())) {
            if (from.getTcabOidTcab() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.tcabOidTcab = $" + pos);
                pos++;
                vector.add(from.getTcabOidTcab());
            }
        } else {
            if (from.getTcabOidTcab() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.tcabOidTcab>=$" + pos);
                pos++;
                vector.add(from.getTcabOidTcab());
            }
            if (to.getTcabOidTcab() != null) {
                sb.append(whereClause ? " AND " : " WHERE ");
                whereClause = true;
                sb.append("o.tcabOidTcab<=$" + pos);
                pos++;
                vector.add(to.getTcabOidTcab());
            }
        }

        // Same result layout as the other where builders, with parameters in the order their $n
        // positions were assigned.
        Hashtable ht = new Hashtable();
        ht.put("oql", sb.toString());
        ht.put("parameters", vector);
        return ht;
    }

    /**
     * Genera la instruccion oql parametrizada que permite hacer un query filtrando por valores concretos de los campos. Se compone de la concatenación de los getOQLSelect(),
     * getOQLWhere(entity) y getOQLOrderBy().
     */
    public Hashtable getOQL(CccTipoAbonoSubprData from) {
        // Joins select, where and order-by into one statement; the parameter vector from the where
        // part is passed on as it is.
        StringBuffer sb = new StringBuffer();
        sb.append(getOQLSelect());

        Hashtable ht = getOQLWhere(from);
        sb.append((String) ht.get("oql"));
        Vector vector = (Vector) ht.get("parameters");
        // Adds nothing as long as getOQLOrderBy returns an empty string.
        sb.append(getOQLOrderBy());
        Hashtable ht2 = new Hashtable();
        ht2.put("oql", sb.toString());
        ht2.put("parameters", vector);
        return ht2;
    }

    /**
     * Genera la instruccion oql parametrizada que permite hacer un query filtrando por rangos de valores de los campos sin incluir seguridad estructural. Se compone de la concatenación de
     * los getOQLSelect(), getOQLWhereFromTo(from, to) y getOQLOrderBy().
     */
    public Hashtable getOQL(CccTipoAbonoSubprData from, CccTipoAbonoSubprData to) {
        // Range version without any security clause: select, then the range where fragment, then
        // order-by.
        StringBuffer sb = new StringBuffer();
        sb.append(getOQLSelect());

        Hashtable ht = getOQLWhereFromTo(from, to);
        sb.append((String) ht.get("oql"));
        Vector vector = (Vector) ht.get("parameters");
        sb.append(getOQLOrderBy());
        Hashtable ht2 = new Hashtable();
        ht2.put("oql", sb.toString());
        ht2.put("parameters", vector);
        return ht2;
    }

    /**
     * Genera la instruccion oql parametrizada que permite hacer un query filtrando por rangos de valores de los campos. Incluyendo seguridad estructural.
     */
    public Hashtable getOQL(CccTipoAbonoSubprData from, CccTipoAbonoSubprData to, HashMap userProperties)
        throws java.rmi.RemoteException,
            es.calteto.mare.common.exception.MareException {
        // Always applies structural security, so userProperties must carry the entries
        // getSecurityClause reads.
        return getOQL(from, to, userProperties, true);
    }

    /**
     * Genera la instruccion oql parametrizada que permite hacer un query filtrando por rangos de valores de los campos. Incluyendo o no seguridad estructural. Se compone de la concatenación
     * de los getOQLSelect(), getOQLWhereFromTo(from, to, userProperties) y getOQLOrderBy().
     */
    public Hashtable getOQL(CccTipoAbonoSubprData from, CccTipoAbonoSubprData to, HashMap userProperties, boolean applyStructuralSecurity)
        throws java.rmi.RemoteException,
            es.calteto.mare.common.exception.MareException {

        // Builds the range query and, when asked, adds the structural security condition after the
        // range conditions and before the order-by.
        StringBuffer sb = new StringBuffer();
        sb.append(getOQLSelect());

        Hashtable ht = getOQLWhereFromTo(from, to, userProperties);
        sb.append((String) ht.get("oql"));
        Vector vector = (Vector) ht.get("parameters");

        // When the flag is false, userProperties is never passed to getSecurityClause, so the
        // security lookups are skipped.
        if (applyStructuralSecurity){
            String structuralSecurity = getSecurityClause(userProperties);
            // A clause that is empty or only spaces is skipped, so no dangling WHERE or AND is
            // written.
            if (!structuralSecurity.trim().equals("")) {
                // Checks for " WHERE " in the text built so far: if the range part already opened
                // a WHERE, the security clause is joined with AND, otherwise it opens the WHERE
                // itself.
                if (sb.toString().indexOf(" WHERE ") != -1) {
                        sb.append(" AND ");
                }
                else {
                        sb.append(" WHERE ");
                }
                sb.append(structuralSecurity);
            }
        }
        sb.append(getOQLOrderBy());
        Hashtable ht2 = new Hashtable();
        ht2.put("oql", sb.toString());
        // The security clause holds literal values and no $n placeholders, so the parameter vector
        // from the where part stays correct.
        ht2.put("parameters", vector);
        return ht2;
    }

    /**
     * Genera la parte de condición que permite añadir a una instruccion oql los parámetros relacionados con la seguridad estructural
     */
    protected String getSecurityClause(java.util.HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException{
        // Builds one condition for each of three references, tcabOidTcab, subpOidSubp.ccprOidProc
        // and cucoOidCuenCont, from oids read by JDBC for the loidPais user property, and joins
        // them with AND. userProperties must hold a Property under "userID" and a Long under
        // "loidPais"; if either is missing the resulting exception comes back as a RemoteException
        // built with its message.
        try {
            // Starts empty and receives the three conditions in a fixed order, tcabOidTcab first.
            StringBuffer localClausula = new StringBuffer("");
            es.calteto.mare.common.mii.services.jdbcservice.IRecordSet localRecordSet = null;
            // The first condition is written without a leading AND; this flag is set then, so the
            // second and third are each preceded by " AND ".
            boolean seHaInsertado = false;
            java.util.Vector param = new java.util.Vector();
            String strOids = "";

            // The JDBC service is looked up once through the MareMii topic "JDBCService" and used
            // for all three queries.
            es.calteto.mare.common.mii.MareTopic topic = new es.calteto.mare.common.mii.MareTopic("JDBCService");
            es.calteto.mare.common.mii.services.jdbcservice.DBService service = (es.calteto.mare.common.mii.services.jdbcservice.DBService) es.calteto.mare.common.mii.MareMii.getService(topic);

            // 1.- Security TCABOIDTCAB
            // Recuperar los oids del pais del usuario para el campo con seguridad estructural.
            param.clear();
            param.add(((es.calteto.mare.common.mgu.manager.Property)userProperties.get("userID")).getValue());
            localRecordSet = new es.calteto.mare.common.mii.services.jdbcservice.RecordSet();
            localRecordSet.addColumn(new Long(0));
            localRecordSet.addRow(new Vector(0));
            localRecordSet.setValueAt((Long)userProperties.get("loidPais"),0,0);
            if(seHaInsertado) {
                localClausula.append(" AND ");
            } else {
                seHaInsertado = true;
            }
            // The record set built just above is replaced by this query's result, so only the
            // first column of this result is used; its oids become the allowed values for
            // tcabOidTcab.
            localRecordSet = service.executeStaticQuery("SELECT OID_TIPO_CARG_ABON from CCC_TIPO_CARGO_ABONO where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString());
            // For example, oids 3 and 7 add "( o.tcabOidTcab IN LIST (3, 7 ) or is_undefined
            // (o.tcabOidTcab) )".
            localClausula.append( getSingleSecurityClause(localRecordSet.getColumn(0),"tcabOidTcab"));

            // 2.- Security SUBPOIDSUBP
            // Recuperar los oids del pais del usuario para el campo con seguridad estructural.
            param.clear();
            param.add(((es.calteto.mare.common.mgu.manager.Property)userProperties.get("userID")).getValue());
            localRecordSet = new es.calteto.mare.common.mii.services.jdbcservice.RecordSet();
            localRecordSet.addColumn(new Long(0));
            localRecordSet.addRow(new Vector(0));
            localRecordSet.setValueAt((Long)userProperties.get("loidPais"),0,0);
            if(seHaInsertado) {
                localClausula.append(" AND ");
            } else {
                seHaInsertado = true;
            }
            // Reads oids from CCC_PROCE for the same loidPais value; they are tested against the
            // ccprOidProc field reached through the subpOidSubp reference, not against subpOidSubp
            // itself.
            localRecordSet = service.executeStaticQuery("SELECT OID_PROC from CCC_PROCE where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString());
            localClausula.append( getSingleSecurityClause(localRecordSet.getColumn(0),"subpOidSubp.ccprOidProc"));

            // 3.- Security CUCOOIDCUENCONT
            // Recuperar los oids del pais del usuario para el campo con seguridad estructural.
            param.clear();
            param.add(((es.calteto.mare.common.mgu.manager.Property)userProperties.get("userID")).getValue());
            localRecordSet = new es.calteto.mare.common.mii.services.jdbcservice.RecordSet();
            localRecordSet.addColumn(new Long(0));
            localRecordSet.addRow(new Vector(0));
            localRecordSet.setValueAt((Long)userProperties.get("loidPais"),0,0);
            if(seHaInsertado) {
                localClausula.append(" AND ");
            } else {
                seHaInsertado = true;
            }
            // Third lookup, for cucoOidCuenCont, built the same way as the other two.
            localRecordSet = service.executeStaticQuery("SELECT OID_CUEN_CONT from CCC_CUENT_CONTA where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString());
            localClausula.append( getSingleSecurityClause(localRecordSet.getColumn(0),"cucoOidCuenCont"));

            // All three parts are always appended, so the clause is never empty, and the caller
            // always adds it when security is on.
            return localClausula.toString();
        } catch (es.calteto.mare.common.exception.MareException e) {
                throw e;
        } catch (Exception e) {
                // Unlike the bean methods above, the wrapper here carries the cause's message
                // rather than the class name; MareException is still passed on unchanged.
                throw new java.rmi.RemoteException(e.getMessage(), e);
        }

    }

    /**
     * Genera la parte de condición relativa a un campo que permite añadir a una instruccion oql los parámetros relacionados con la seguridad estructural.
     */
    protected String getSingleSecurityClause(java.util.Vector localResult, String attribute){
        // Con oids recuperados se filtra por la lista de oids o por el atributo sin definir.
        if (localResult.size()!=0) {
            // With oids, the condition accepts a record whose attribute is in the list or
            // undefined; with none, only the is_undefined condition is returned, so only records
            // without a value for that attribute pass.
            String strOids = "";
            java.util.Iterator itor = localResult.iterator();
            while(itor.hasNext()) {
                // Each oid is written as the int value of its Number, separated by ", " except
                // after the last one.
                strOids+=((Number)itor.next()).intValue();
                if (itor.hasNext())
                    strOids+=", ";
            }
            // The attribute is put after "o.", which makes it name a field of the selected object,
            // or a path through a reference as with subpOidSubp.ccprOidProc.
            return "( o." + attribute + " IN LIST ("+
                strOids+" ) or is_undefined (o."+attribute+") )";
        } else {
            // Sin oids recuperados solo se admite el atributo sin definir.
            return " is_undefined("+attribute+")";
        }
    }

}
