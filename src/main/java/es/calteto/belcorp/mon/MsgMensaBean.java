/*
 * Session bean that creates, updates, removes and searches MsgMensaData records through Castor
 * JDO. It also keeps in step the GenDetaSiccData detail rows whose enti is "MSG_MENSA" and whose
 * entiPk is the record id. Every data method opens its own Database from JDOUtils.getDatabase,
 * works on it, closes it in a finally block, and wraps any failure in a RemoteException named
 * after the class. Searches are built as OQL text plus a positional parameter Vector, returned
 * together in a Hashtable under the keys "oql" and "parameters" and handed to JDOUtils.query.
 * Detail rows and languages are reached through other beans obtained from EJBUtils.getEJB, each
 * removed once its call returns.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MsgMensaData;
import es.calteto.utils.JDOUtils;

import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so no state survives between calls; each method works only from its
 * arguments and a fresh Database.
 */
public class MsgMensaBean
        implements SessionBean {


    /**
     * Devuelve el string "El ejb <nombre-ejb> funciona correctamente".
     */
    public String test()
            throws java.rmi.RemoteException {
        String nombreEJB = this.getClass().getName();
        // Logs to standard output on every call; the returned text carries the runtime class name,
        // which for a subclass differs from MsgMensaBean.
        System.out.println("EJB " + nombreEJB + " llamado");
        return "El ejb " + nombreEJB + " funciona correctamente";
    }


    /**
     * Persists data as a new row in its own Database and returns the primary key Hashtable that
     * data reports after db.create.
     */
    public java.util.Hashtable create(es.calteto.belcorp.mso.MsgMensaData data,
                                      java.util.HashMap traduccion)
            throws java.rmi.RemoteException {
        Database db = null;
        java.util.Hashtable objectKey = null;

        try {
            db = es.calteto.utils.JDOUtils.getDatabase();
            db.create(data);

            // Read after create rather than before, so the Hashtable reflects whatever key create
            // left on data; the overload with datos reads its "id" entry as a Long.
            objectKey = data.mmgGetPrimaryKey();

        } catch (Exception ex) {
            // Any failure, including a failed getDatabase, reaches the caller as a RemoteException
            // whose message is this class name and whose cause is the original exception.
            throw new java.rmi.RemoteException(this.getClass().getName(), ex);
        } finally {
            try {
                // db stays null when getDatabase itself fails, and this check keeps close from
                // being called on it.
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                throw new java.rmi.RemoteException(this.getClass().getName(), ex);
            }
        }


        return objectKey;
    }

    /**
     * Creates the record first, then one detail row per element of datos, each stamped with the
     * new record's "id" so it points back to it. An empty datos creates the record only; a null
     * datos or an element that is not a GenDetaSiccData ends in a RemoteException, because the
     * loop sits inside the try.
     */
    public java.util.Hashtable create(es.calteto.belcorp.mso.MsgMensaData data,
                                      java.util.Vector datos,
                                      java.util.HashMap traduccion)
            throws java.rmi.RemoteException {
        // The two-argument create opens and closes its own Database, so the record has already
        // gone through that Database before this loop writes any detail.
        Hashtable objectKey = create(data, traduccion);
        try {
            for (int i = 0; i < datos.size(); i++) {
                GenDetaSiccData dato = (GenDetaSiccData) datos.elementAt(i);
                // The key Hashtable must hold a Long under "id"; any other type makes this cast
                // throw, which is wrapped below.
                dato.setEntiPk((Long) objectKey.get("id"));

                // A new GenDetaSicc bean is looked up for every element and removed once its
                // create returns, so each detail is written by a separate bean.
                GenDetaSicc genDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
                genDetaSicc.create(dato, traduccion);
                genDetaSicc.remove();
            }
        } catch (Exception ex) {
            throw new java.rmi.RemoteException(this.getClass().getName(), ex);
        }
        return objectKey;
    }

    /**
     * Hands the whole update to JDOUtils.update without opening a Database here and leaves the
     * detail rows untouched.
     */
    public void update(es.calteto.belcorp.mso.MsgMensaData data)
            throws java.rmi.RemoteException {
        try {

            es.calteto.utils.JDOUtils.update(data);

        } catch (Exception ex) {
            throw new java.rmi.RemoteException(this.getClass().getName(), ex);
        }
    }


    /**
     * Updates the record, then reconciles its detail rows with datos on one Database. Rows matched
     * on atri, enti, entiPk and language get the new deta text. Unmatched incoming rows are
     * created, and stored rows with no incoming match are removed. For example, stored rows for
     * languages ES and FR against incoming ES and EN leave ES with the new text, add EN and remove
     * FR.
     */
    public void update(es.calteto.belcorp.mso.MsgMensaData data,
                       java.util.Vector datos)
            throws java.rmi.RemoteException {
        Database db = null;

        // Read before the try, so a null data throws a NullPointerException directly instead of a
        // RemoteException; the "id" stamped on each incoming row comes from here, while stored
        // rows are looked up by data.getId().
        java.util.Hashtable objectKey = data.mmgGetPrimaryKey();

        try {
            db = es.calteto.utils.JDOUtils.getDatabase();
            // The record update runs on the same db as the detail reconciliation below, unlike
            // update(MsgMensaData), which passes no Database.
            es.calteto.utils.JDOUtils.update(data, db);

            //Si llegan datos (traducciones) procedemos a comprobar cuales
            //ya existian, cuales hay que insertar y cuales borrar de la tabla
            //de traducciones.

            //1 - Busco las traducciones existentes para este elemento
            es.calteto.belcorp.mso.GenDetaSiccData entidadCriteria = new es.calteto.belcorp.mso.GenDetaSiccData();
            // Criteria for the stored rows are entity "MSG_MENSA" and this record's id; the
            // GenDetaSicc bean only builds the OQL, and the query runs on db so the loaded rows
            // belong to this Database.
            entidadCriteria.setEnti("MSG_MENSA");
            entidadCriteria.setEntiPk(data.getId());
            GenDetaSicc genDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable oql = genDetaSicc.getOQL(entidadCriteria);
            genDetaSicc.remove();
            // Fetched once, before any incoming row is created, so rows created in step 2 are not
            // in this Vector and step 3 cannot remove them.
            Vector detallesSICC = JDOUtils.query(db, (String) oql.get("oql"), (Vector) oql.get("parameters"));

            //2 - Comprobar que todos los datos de pantalla existen en BD
            for (int j = 0; j < datos.size(); j++) {
                GenDetaSiccData dato = (GenDetaSiccData) datos.elementAt(j);

                // Stamped before the comparison below, which tests entiPk, so an incoming row
                // arriving with another or no key still matches its stored counterpart.
                dato.setEntiPk((Long) objectKey.get("id"));

                // The SegIdiom bean builds a query from the incoming language value, and the first
                // row loaded through db replaces it, so the equality checks and db.create use the
                // language object from this Database; if nothing matches, elementAt(0) throws and
                // the whole update ends in a RemoteException.
                SegIdiom es1 = (SegIdiom) es.calteto.utils.EJBUtils.
                        getEJB("SegIdiomBean");
                Hashtable oql1 = es1.getOQL(dato.getIdioOidIdio());
                es1.remove();

                dato.setIdioOidIdio((es.calteto.belcorp.mso.SegIdiomData)
                        (es.calteto.utils.JDOUtils.query(db,
                                (String) oql1.get("oql"),
                                (Vector) oql1.get("parameters"))).
                        elementAt(0));


                // existente is declared outside the loop so that after a break it still points at
                // the matched stored row; without a match it is left at the last row scanned and
                // is not used.
                boolean existeDato = false;
                GenDetaSiccData existente = null;
                for (int i = 0; i < detallesSICC.size(); i++) {
                    existente = (GenDetaSiccData) detallesSICC.elementAt(i);

                    // All four fields must be equal, and the nested checks stop at the first
                    // difference; these calls need atri, enti, entiPk and the language to be
                    // non-null on the stored rows.
                    if (existente.getAtri().equals(dato.getAtri())) {
                        if (existente.getEnti().equals(dato.getEnti())) {

                            if (existente.getEntiPk().equals(dato.getEntiPk())) {

                                if (existente.getIdioOidIdio().
                                        equals(dato.getIdioOidIdio())) {
                                    existeDato = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                // On a match only the deta text changes, on the object loaded through db; its keys
                // and language stay as stored.
                if (existeDato) {//Existe en la BD
                    //Se actualiza el texto
                    existente.setDeta(dato.getDeta());
                } else //No existe en la BD
                {
                    db.create(dato);
                }
            }

            //3 - Borrar de BD los datos que ya no llegan por pantalla
            for (int i = 0; i < detallesSICC.size(); i++) {
                // Reverse pass: each stored row looks for an incoming row with the same four
                // fields and is removed from db if none exists, so an empty datos removes every
                // stored detail row of the record.
                GenDetaSiccData existente = (GenDetaSiccData) detallesSICC.
                        elementAt(i);

                boolean existeDato = false;
                GenDetaSiccData nuevo = null;
                for (int j = 0; j < datos.size(); j++) {
                    nuevo = (GenDetaSiccData) datos.elementAt(j);
                    // Restamped here as well so this comparison uses the same key as step 2, even
                    // for rows not visited there.
                    nuevo.setEntiPk((Long) objectKey.get("id"));

                    if (existente.getAtri().equals(nuevo.getAtri())) {
                        if (existente.getEnti().equals(nuevo.getEnti())) {

                            if (existente.getEntiPk().equals(nuevo.getEntiPk()))
                            {

                                if (existente.getIdioOidIdio().
                                        equals(nuevo.getIdioOidIdio())) {
                                    existeDato = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                if (!existeDato) //No llega por pantalla
                {
                    db.remove(existente);
                }
            }

        } catch (Exception ex) {
            throw new java.rmi.RemoteException(this.getClass().getName(), ex);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                throw new java.rmi.RemoteException(this.getClass().getName(), ex);
            }
        }


    }

    /**
     * Removes the record's detail rows and then the record, all on one Database. The record
     * removed is not the argument but the instance reloaded through db by its primary key. If no
     * row matches, elementAt(0) throws and the method ends in a RemoteException.
     */
    public void remove(es.calteto.belcorp.mso.MsgMensaData data)
            throws java.rmi.RemoteException {
        Database db = null;
        try {
            db = es.calteto.utils.JDOUtils.getDatabase();

            //Eliminamos las traducciones
            es.calteto.belcorp.mso.GenDetaSiccData entidadCriteria = new es.calteto.belcorp.mso.GenDetaSiccData();
            entidadCriteria.setEnti("MSG_MENSA");
            entidadCriteria.setEntiPk(data.getId());
            GenDetaSicc genDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable oql = genDetaSicc.getOQL(entidadCriteria);
            genDetaSicc.remove();
            // The query runs on db so the rows it loads can be removed through the same db.
            Vector detallesSICC = JDOUtils.query(db, (String) oql.get("oql"), (Vector) oql.get("parameters"));

            // Every stored detail row of the record is removed before the record itself; with none
            // stored the loop does nothing.
            for (int i = 0; i < detallesSICC.size(); i++) {
                GenDetaSiccData existente = (GenDetaSiccData) detallesSICC.elementAt(i);
                db.remove(existente);
            }


            java.util.Hashtable key = data.mmgGetPrimaryKey();
            // Built from the primary key of data alone rather than passing data itself, whose
            // other filled-in fields would also become conditions in getOQLWhere.
            MsgMensaData entidadKey = new MsgMensaData();
            entidadKey.mmgSetPrimaryKey(key);
            java.util.Hashtable oqlKey = this.getOQL(entidadKey);
            data = (MsgMensaData) JDOUtils.query(db, (String) oqlKey.get("oql"),
                    (Vector) oqlKey.get("parameters")).elementAt(0);
            // db.remove receives the reloaded instance, which belongs to db, rather than the
            // object the caller passed in.
            db.remove(data);
        } catch (Exception ex) {
            throw new java.rmi.RemoteException(this.getClass().getName(), ex);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                throw new java.rmi.RemoteException(this.getClass().getName(), ex);
            }
        }
    }

    /**
     * Removes each element through remove(MsgMensaData), each with its own Database, and an
     * exception stops the loop at that element. The cast sits outside any try, so an element that
     * is not a MsgMensaData throws ClassCastException unwrapped; an empty Vector does nothing.
     */
    public void remove(java.util.Vector datos)
            throws java.rmi.RemoteException {
        for (int i = 0; i < datos.size(); i++) {
            this.remove((MsgMensaData) (datos.elementAt(i)));
        }
    }

    /**
     * Unpaged search with the mask flag on, covering rows 1 to Integer.MAX_VALUE.
     */
    public java.util.Vector query(es.calteto.belcorp.mso.MsgMensaData data,
                                  es.calteto.belcorp.mso.MsgMensaData filtroTamano,
                                  java.util.HashMap traduccion)
            throws java.rmi.RemoteException {
        return query(data, filtroTamano, traduccion, 1, Integer.MAX_VALUE);
    }

    /**
     * A null usarMascara counts as true.
     */
    public java.util.Vector query(es.calteto.belcorp.mso.MsgMensaData data,
                                  es.calteto.belcorp.mso.MsgMensaData filtroTamano,
                                  java.util.HashMap traduccion,
                                  Boolean usarMascara)
            throws java.rmi.RemoteException {
        return query(data, filtroTamano, traduccion, 1, Integer.MAX_VALUE,
                (usarMascara != null) ? usarMascara.booleanValue() : true);
    }


    public Vector query(es.calteto.belcorp.mso.MsgMensaData data,
                        es.calteto.belcorp.mso.MsgMensaData filtroTamano,
                        java.util.HashMap traduccion, int desde, int hasta)
            throws java.rmi.RemoteException {
        return query(data, filtroTamano, traduccion, desde, hasta, true);
    }

    /**
     * Runs the range search built by getOQL, with data as the lower bound and filtroTamano as the
     * upper bound of each field, and passes traduccion, desde and hasta through to JDOUtils.query.
     * For example, data.id 3 with filtroTamano.id unset yields " WHERE o.id>=$1" with parameters
     * [3].
     */
    public Vector query(es.calteto.belcorp.mso.MsgMensaData data,
                        es.calteto.belcorp.mso.MsgMensaData filtroTamano,
                        java.util.HashMap traduccion, int desde, int hasta,
                        boolean usarMascara)
            throws java.rmi.RemoteException {
        Vector result = null;
        Database db = null;
        try {
            db = es.calteto.utils.JDOUtils.getDatabase();
            Hashtable oql = this.getOQL(data, filtroTamano, traduccion,
                    usarMascara);

            // desde and hasta are passed straight through; the paging they select is applied
            // inside JDOUtils.query.
            Vector peticion = JDOUtils.query(db, (String) oql.get("oql"),
                    (Vector) oql.get("parameters"), traduccion, desde, hasta);
            Vector entity = new Vector();
            MsgMensaData datoEntity = null;
            GenDetaSiccWithDefault gdsd = null;
            for (int i = 0; i < peticion.size(); i++) {
                datoEntity = (MsgMensaData) peticion.elementAt(i);
                gdsd = (GenDetaSiccWithDefault) es.calteto.utils.EJBUtils.
                        getEJB("GenDetaSiccWithDefaultBean");
                gdsd.remove();
                // The result holds each row's clone() rather than the instance loaded through db,
                // which is closed in the finally block below.
                entity.add((es.calteto.belcorp.mso.MsgMensaData) datoEntity.clone());
            }
            result = entity;
        } catch (Exception ex) {
            throw new java.rmi.RemoteException(this.getClass().getName(), ex);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                throw new java.rmi.RemoteException(this.getClass().getName(), ex);
            }
        }
        // result is null only when an exception occurred, and in that case the method throws
        // instead of reaching this return.
        return result;
    }


    /**
     * Null bounds fall back to 1 and Integer.MAX_VALUE, the same values the unpaged overloads
     * pass; the mask flag is on.
     */
    public java.util.Vector query(es.calteto.belcorp.mso.MsgMensaData data,
                                  es.calteto.belcorp.mso.MsgMensaData filtroTamano,
                                  java.util.HashMap traduccion,
                                  Integer desde, Integer hasta)
            throws java.rmi.RemoteException {
        if (desde == null) {
            desde = new Integer(1);
        }
        ;
        if (hasta == null) {
            hasta = new Integer(Integer.MAX_VALUE);
        }
        return query(data, filtroTamano, traduccion, desde.intValue(),
                hasta.intValue());
    }

    /**
     * Same defaults for the bounds as above, with a null usarMascara counting as true.
     */
    public java.util.Vector query(es.calteto.belcorp.mso.MsgMensaData data,
                                  es.calteto.belcorp.mso.MsgMensaData filtroTamano,
                                  java.util.HashMap traduccion,
                                  Integer desde, Integer hasta,
                                  Boolean usarMascara)
            throws java.rmi.RemoteException {
        if (desde == null) {
            desde = new Integer(1);
        }

        if (hasta == null) {
            hasta = new Integer(Integer.MAX_VALUE);
        }
        return query(data, filtroTamano, traduccion, desde.intValue(),
                hasta.intValue(), (usarMascara == null) ? true :
                                  usarMascara.booleanValue());
    }


    /**
     * The container callbacks are empty: the bean keeps no state to restore, release or save, and
     * the SessionContext is not stored.
     */
    public void ejbActivate()
            throws java.rmi.RemoteException {
    }


    public void ejbCreate()
            throws java.rmi.RemoteException {
    }


    public void ejbPassivate()
            throws java.rmi.RemoteException {
    }


    public void ejbRemove()
            throws java.rmi.RemoteException {
    }


    public void setSessionContext(SessionContext ctx)
            throws java.rmi.RemoteException {
    }


    /**
     * Every generated query starts here; the alias o is the one every WHERE fragment refers to,
     * and the padding spaces let fragments be appended without extra separators.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ");
        oql.append(" FROM   es.calteto.belcorp.mso.MsgMensaData o ");
        return oql.toString();
    }


    /**
     * Returns an empty string, so generated queries carry no ORDER BY clause.
     */
    public String getOQLOrderBy() {

        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }


    /**
     * Builds a filter from the fields of data that are set. id and the two dates count when
     * non-null and compare with =. The four String fields count only when non-null and non-empty
     * and compare with LIKE, using the value as the pattern exactly as given, so any wildcards
     * must already be in it. An all-empty data gives "" and no parameters, so the query has no
     * conditions.
     */
    public Hashtable getOQLWhere(es.calteto.belcorp.mso.MsgMensaData data) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        // i grows only when a condition is appended, keeping $n in step with the n-th parameter;
        // for example id 5 and codMens "AB%" give " WHERE o.id=$1 AND o.codMens LIKE $2" with
        // parameters [5, "AB%"].
        int i = 1;


        if (data.getId() != null) {
            oql.append((hasWhere) ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.id=$" + i++);
            parameters.add(data.getId());

        }
        if (data.getCodMens() != null) {
            // An empty string is treated like null and adds no condition.
            if (!data.getCodMens().equals("")) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.codMens LIKE $" + i++);
                parameters.add(data.getCodMens());

            }
        }

        if (data.getDesMens() != null) {
            if (!data.getDesMens().equals("")) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.desMens LIKE $" + i++);
                parameters.add(data.getDesMens());

            }
        }

        if (data.getValBloqGrupPerm() != null) {
            if (!data.getValBloqGrupPerm().equals("")) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.valBloqGrupPerm LIKE $" + i++);
                parameters.add(data.getValBloqGrupPerm());

            }
        }

        // Dates are compared with =, not LIKE, and only null skips them.
        if (data.getFecPermDesd() != null) {
            oql.append((hasWhere) ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fecPermDesd=$" + i++);
            parameters.add(data.getFecPermDesd());

        }

        if (data.getFecPermHast() != null) {
            oql.append((hasWhere) ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fecPermHast=$" + i++);
            parameters.add(data.getFecPermHast());

        }

        if (data.getValText() != null) {
            if (!data.getValText().equals("")) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.valText LIKE $" + i++);
                parameters.add(data.getValText());

            }
        }

        // The result shape, "oql" plus "parameters", is what getOQL and the callers of
        // JDOUtils.query read back.
        Hashtable result = new Hashtable();
        result.put("oql", oql.toString());
        result.put("parameters", parameters);

        return result;
    }


    /**
     * Builds a range filter from two bound objects. For id and the two dates, equal non-null
     * bounds give one = condition; otherwise each non-null bound adds >= for desde and <= for
     * hasta, so ids 3 and 9 give " WHERE o.id>=$1 AND o.id<=$2". For the String fields, equal
     * bounds give one LIKE, and differing bounds give one LIKE per non-empty bound, joined by AND.
     */
    public Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.MsgMensaData desde,
                                       es.calteto.belcorp.mso.MsgMensaData hasta) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int i = 1;

        // Equal bounds collapse to a single = condition so the value is bound once.
        if (desde.getId() != null && hasta.getId() != null &&
                desde.getId().equals(hasta.getId())) {
            if (desde.getId() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.id = $" + (i++));
                parameters.addElement(desde.getId());
            }
        } else {

            if (desde.getId() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.id>=$" + i++);
                parameters.addElement(desde.getId());
            }
            if (hasta.getId() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.id<=$" + i++);
                parameters.addElement(hasta.getId());
            }
        }

        // When the bounds differ, each non-empty one adds its own LIKE, and a row must match both
        // patterns; desde "A%" with hasta unset gives just "o.codMens LIKE $1".
        if (desde.getCodMens() != null && hasta.getCodMens() != null &&
                desde.getCodMens().equals(hasta.getCodMens())) {
            if (desde.getCodMens() != null) {
                if (!desde.getCodMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.codMens LIKE $" + i++);
                    parameters.add(desde.getCodMens());
                }
            }
        } else {

            if (desde.getCodMens() != null) {
                if (!desde.getCodMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.codMens LIKE $" + i++);
                    parameters.add(desde.getCodMens());
                }
            }
            if (hasta.getCodMens() != null) {
                if (!hasta.getCodMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.codMens LIKE $" + i++);
                    parameters.add(hasta.getCodMens());
                }
            }
        }

        if (desde.getDesMens() != null && hasta.getDesMens() != null &&
                desde.getDesMens().equals(hasta.getDesMens())) {
            if (desde.getDesMens() != null) {
                if (!desde.getDesMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.desMens LIKE $" + i++);
                    parameters.add(desde.getDesMens());
                }
            }
        } else {

            if (desde.getDesMens() != null) {
                if (!desde.getDesMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.desMens LIKE $" + i++);
                    parameters.add(desde.getDesMens());
                }
            }
            if (hasta.getDesMens() != null) {
                if (!hasta.getDesMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.desMens LIKE $" + i++);
                    parameters.add(hasta.getDesMens());
                }
            }
        }

        if (desde.getValBloqGrupPerm() != null &&
                hasta.getValBloqGrupPerm() != null &&
                desde.getValBloqGrupPerm().equals(hasta.getValBloqGrupPerm())) {
            if (desde.getValBloqGrupPerm() != null) {
                if (!desde.getValBloqGrupPerm().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valBloqGrupPerm LIKE $" + i++);
                    parameters.add(desde.getValBloqGrupPerm());
                }
            }
        } else {

            if (desde.getValBloqGrupPerm() != null) {
                if (!desde.getValBloqGrupPerm().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valBloqGrupPerm LIKE $" + i++);
                    parameters.add(desde.getValBloqGrupPerm());
                }
            }
            if (hasta.getValBloqGrupPerm() != null) {
                if (!hasta.getValBloqGrupPerm().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valBloqGrupPerm LIKE $" + i++);
                    parameters.add(hasta.getValBloqGrupPerm());
                }
            }
        }

        // Dates follow the same rule as id: one = for equal bounds, else >= and <= for whichever
        // bounds are set.
        if (desde.getFecPermDesd() != null && hasta.getFecPermDesd() != null &&
                desde.getFecPermDesd().equals(hasta.getFecPermDesd())) {
            if (desde.getFecPermDesd() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermDesd = $" + (i++));
                parameters.addElement(desde.getFecPermDesd());
            }
        } else {

            if (desde.getFecPermDesd() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermDesd>=$" + i++);
                parameters.addElement(desde.getFecPermDesd());
            }
            if (hasta.getFecPermDesd() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermDesd<=$" + i++);
                parameters.addElement(hasta.getFecPermDesd());
            }
        }

        if (desde.getFecPermHast() != null &&
                hasta.getFecPermHast() != null &&
                desde.getFecPermHast().equals(hasta.getFecPermHast())) {
            if (desde.getFecPermHast() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermHast = $" + (i++));
                parameters.addElement(desde.getFecPermHast());
            }
        } else {

            if (desde.getFecPermHast() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermHast>=$" + i++);
                parameters.addElement(desde.getFecPermHast());
            }
            if (hasta.getFecPermHast() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermHast<=$" + i++);
                parameters.addElement(hasta.getFecPermHast());
            }
        }

        if (desde.getValText() != null && hasta.getValText() != null &&
                desde.getValText().equals(hasta.getValText())) {
            if (desde.getValText() != null) {
                if (!desde.getValText().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valText LIKE $" + i++);
                    parameters.add(desde.getValText());
                }
            }
        } else {

            if (desde.getValText() != null) {
                if (!desde.getValText().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valText LIKE $" + i++);
                    parameters.add(desde.getValText());
                }
            }
            if (hasta.getValText() != null) {
                if (!hasta.getValText().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valText LIKE $" + i++);
                    parameters.add(hasta.getValText());
                }
            }
        }

        Hashtable result = new Hashtable();
        result.put("oql", oql.toString());
        result.put("parameters", parameters);

        return result;
    }

    /**
     * Produces the same conditions, in the same order and numbering, as the two-argument form
     * above.
     */
    public Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.MsgMensaData desde,
                                       es.calteto.belcorp.mso.MsgMensaData hasta,
                                       java.util.HashMap traduccion) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int i = 1;

        if (desde.getId() != null && hasta.getId() != null &&
                desde.getId().equals(hasta.getId())) {

            if (desde.getId() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.id = $" + (i++));
                parameters.addElement(desde.getId());
            }
        } else {

            if (desde.getId() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.id>=$" + i++);
                parameters.addElement(desde.getId());
            }
            if (hasta.getId() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.id<=$" + i++);
                parameters.addElement(hasta.getId());
            }
        }

        if (desde.getCodMens() != null && hasta.getCodMens() != null &&
                desde.getCodMens().equals(hasta.getCodMens())) {
            if (desde.getCodMens() != null) {
                if (!desde.getCodMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.codMens LIKE $" + i++);
                    parameters.add(desde.getCodMens());
                }
            }
        } else {

            if (desde.getCodMens() != null) {
                if (!desde.getCodMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.codMens LIKE $" + i++);
                    parameters.add(desde.getCodMens());
                }
            }
            if (hasta.getCodMens() != null) {
                if (!hasta.getCodMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.codMens LIKE $" + i++);
                    parameters.add(hasta.getCodMens());
                }
            }
        }

        if (desde.getDesMens() != null && hasta.getDesMens() != null &&
                desde.getDesMens().equals(hasta.getDesMens())) {
            if (desde.getDesMens() != null) {
                if (!desde.getDesMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.desMens LIKE $" + i++);
                    parameters.add(desde.getDesMens());
                }
            }
        } else {

            if (desde.getDesMens() != null) {
                if (!desde.getDesMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.desMens LIKE $" + i++);
                    parameters.add(desde.getDesMens());
                }
            }
            if (hasta.getDesMens() != null) {
                if (!hasta.getDesMens().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.desMens LIKE $" + i++);
                    parameters.add(hasta.getDesMens());
                }
            }
        }

        if (desde.getValBloqGrupPerm() != null &&
                hasta.getValBloqGrupPerm() != null &&
                desde.getValBloqGrupPerm().equals(hasta.getValBloqGrupPerm())) {
            if (desde.getValBloqGrupPerm() != null) {
                if (!desde.getValBloqGrupPerm().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valBloqGrupPerm LIKE $" + i++);
                    parameters.add(desde.getValBloqGrupPerm());
                }
            }
        } else {

            if (desde.getValBloqGrupPerm() != null) {
                if (!desde.getValBloqGrupPerm().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valBloqGrupPerm LIKE $" + i++);
                    parameters.add(desde.getValBloqGrupPerm());
                }
            }
            if (hasta.getValBloqGrupPerm() != null) {
                if (!hasta.getValBloqGrupPerm().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valBloqGrupPerm LIKE $" + i++);
                    parameters.add(hasta.getValBloqGrupPerm());
                }
            }
        }

        if (desde.getFecPermDesd() != null && hasta.getFecPermDesd() != null &&
                desde.getFecPermDesd().equals(hasta.getFecPermDesd())) {

            if (desde.getFecPermDesd() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermDesd = $" + (i++));
                parameters.addElement(desde.getFecPermDesd());
            }
        } else {

            if (desde.getFecPermDesd() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermDesd>=$" + i++);
                parameters.addElement(desde.getFecPermDesd());
            }
            if (hasta.getFecPermDesd() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermDesd<=$" + i++);
                parameters.addElement(hasta.getFecPermDesd());
            }
        }

        if (desde.getFecPermHast() != null &&
                hasta.getFecPermHast() != null &&
                desde.getFecPermHast().equals(hasta.getFecPermHast())) {
            if (desde.getFecPermHast() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermHast = $" + (i++));
                parameters.addElement(desde.getFecPermHast());
            }
        } else {

            if (desde.getFecPermHast() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermHast>=$" + i++);
                parameters.addElement(desde.getFecPermHast());
            }
            if (hasta.getFecPermHast() != null) {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;
                oql.append("o.fecPermHast<=$" + i++);
                parameters.addElement(hasta.getFecPermHast());
            }
        }

        if (desde.getValText() != null && hasta.getValText() != null &&
                desde.getValText().equals(hasta.getValText())) {
            if (desde.getValText() != null) {
                if (!desde.getValText().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valText LIKE $" + i++);
                    parameters.add(desde.getValText());
                }
            }
        } else {

            if (desde.getValText() != null) {
                if (!desde.getValText().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valText LIKE $" + i++);
                    parameters.add(desde.getValText());
                }
            }
            if (hasta.getValText() != null) {
                if (!hasta.getValText().equals("")) {
                    oql.append((hasWhere) ? " AND " : " WHERE ");
                    hasWhere = true;
                    oql.append("o.valText LIKE $" + i++);
                    parameters.add(hasta.getValText());
                }
            }
        }

        Hashtable result = new Hashtable();
        result.put("oql", oql.toString());
        result.put("parameters", parameters);

        return result;
    }


    /**
     * Single-object query made of the SELECT text, the getOQLWhere conditions and the empty ORDER
     * BY, with the parameter Vector passed through unchanged; remove(MsgMensaData) uses it to
     * reload a record by key.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.MsgMensaData data) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable aux = getOQLWhere(data);
        oql.append((String) aux.get("oql"));
        Vector parameters = (Vector) aux.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable result = new Hashtable();
        result.put("oql", oql.toString());
        result.put("parameters", parameters);

        return result;
    }


    /**
     * Range counterpart that assembles the query in the same way around getOQLWhereFromTo(desde,
     * hasta).
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.MsgMensaData desde,
                            es.calteto.belcorp.mso.MsgMensaData hasta) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable aux = getOQLWhereFromTo(desde, hasta);
        oql.append((String) aux.get("oql"));
        Vector parameters = (Vector) aux.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable result = new Hashtable();
        result.put("oql", oql.toString());
        result.put("parameters", parameters);

        return result;
    }

    /**
     * Defaults usarMascara to true.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.MsgMensaData desde,
                            es.calteto.belcorp.mso.MsgMensaData hasta,
                            java.util.HashMap traduccion)
            throws java.rmi.RemoteException {
        return getOQL(desde, hasta, traduccion, true);
    }

    /**
     * Used by query; the conditions come from the three-argument getOQLWhereFromTo, assembled like
     * the other getOQL forms.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.MsgMensaData desde,
                            es.calteto.belcorp.mso.MsgMensaData hasta,
                            java.util.HashMap traduccion, boolean usarMascara)
            throws java.rmi.RemoteException {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable aux = getOQLWhereFromTo(desde, hasta, traduccion);
        oql.append((String) aux.get("oql"));
        Vector parameters = (Vector) aux.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable result = new Hashtable();
        result.put("oql", oql.toString());
        result.put("parameters", parameters);

        return result;
    }

    /**
     * Builds one OQL condition restricting atributeName to a set of numbers. An empty Vector gives
     * " is_undefined(" plus the name plus ")" instead of a list. Otherwise each element is read as
     * a Number, converted with intValue so fractional parts are dropped, and joined with ", ". For
     * example, values [3, 7] give " o.name IN LIST (3, 7) ". An element that is not a Number makes
     * the cast throw ClassCastException.
     */
    protected String getSingleSecurityClause(Vector values,
                                             String atributeName) {
          if (values.size() == 0) {
              return " is_undefined("+atributeName+")";
          } else {
              String inList = "";

              for (java.util.Iterator it = values.
                                  iterator();
                           it.hasNext(); ) {
                      inList += ((Number) it.next()).
                              intValue();
                      if (it.hasNext())
                          inList += ", ";
                  }
                  return " o." + atributeName + " IN LIST (" + inList +
                          ") ";
              }

      }

}
