/*
 * Creates, updates, removes and queries CobUsuarGrupoUsuarData records through Castor JDO, along
 * with the GenDetaSicc detail rows tied to each record by entity name and id. Each data operation
 * opens its own Database from JDOUtils, closes it in a finally block, and wraps any failure in
 * RemoteException. A referenced object is resolved by asking the related bean for OQL text,
 * releasing that bean, and running the OQL on the local Database. Queries join getOQLSelect, a
 * where builder and getOQLOrderBy into a Hashtable that holds the text under "oql" and the
 * positional values under "parameters". A per-user country filter can be added to narrow the
 * results.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobGrupoUsuarCobraData;
import es.calteto.belcorp.mso.CobUsuarCobraViewData;
import es.calteto.belcorp.mso.CobUsuarGrupoUsuarData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean <code>CobUsuarGrupoUsuar</code>.<br>
 * SessionBean CobUsuarGrupoUsuarBean
 */
public class CobUsuarGrupoUsuarBean implements SessionBean {
    /**
     * Método de prueba que comprueba que el ejb responde.
     */
    public String test() throws java.rmi.RemoteException {
        // Prints the runtime class name to standard output and returns a fixed message, so a
        // caller can confirm the bean answers without touching the database.
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }

    /////////////////////////////////////////////////////////////////////////
    // create(CobUsuarGrupoUsuarData)
    /////////////////////////////////////////////////////////////////////////
    public java.util.Hashtable create(CobUsuarGrupoUsuarData baseData, java.util.HashMap ctx)
        throws java.rmi.RemoteException {
        //Inicializamos las variables necesarias
        org.exolab.castor.jdo.Database database = null;
        // keyHashtable is assigned only inside the try; the compiler accepts the return after
        // finally because every path that leaves the try without assigning it throws.
        java.util.Hashtable keyHashtable;
        java.util.Hashtable oql = null;

        // Each reference in baseData is swapped for the instance read through this same database
        // before create, so the new row points to records loaded by the handle that does the
        // insert.
        try {
            // Obtenemos el objeto transaccion y la transaccion
            database = es.calteto.utils.JDOUtils.getDatabase();

            //Recuperamos BIDs si las trae
            if (baseData.getUscoOidUsuaCobr() != null) {
                // The view bean only supplies OQL text for the reference, so it is released with
                // remove() as soon as getOQL returns, and the query runs on the local database.
                // elementAt(0) takes the first match; an empty result raises
                // ArrayIndexOutOfBoundsException, which the catch turns into a RemoteException.
                CobUsuarCobraView ejb = (CobUsuarCobraView) es.calteto.utils.EJBUtils.getEJB("CobUsuarCobraViewBean");
                oql = ejb.getOQL(baseData.getUscoOidUsuaCobr());
                ejb.remove();
                baseData.setUscoOidUsuaCobr(
                    (CobUsuarCobraViewData) es.calteto.utils.JDOUtils.query(
                        database,
                        (String) oql.get("oql"),
                        (java.util.Vector) oql.get("parameters"),
                        null).elementAt(
                        0));
            }
            // Same resolution for the group reference; both references are optional, and a null
            // one is left null and skipped.
            if (baseData.getGucoOidGrupUsuaCobr() != null) {
                CobGrupoUsuarCobra ejb =
                    (CobGrupoUsuarCobra) es.calteto.utils.EJBUtils.getEJB("CobGrupoUsuarCobraBean");
                oql = ejb.getOQL(baseData.getGucoOidGrupUsuaCobr());
                ejb.remove();
                baseData.setGucoOidGrupUsuaCobr(
                    (CobGrupoUsuarCobraData) es.calteto.utils.JDOUtils.query(
                        database,
                        (String) oql.get("oql"),
                        (java.util.Vector) oql.get("parameters"),
                        null).elementAt(
                        0));
            }

            // Creamos el objecto
            database.create(baseData);
            // The key is read after database.create, so it reflects the object as created; the
            // detail-creating overload expects the id under the "id" entry.
            keyHashtable = baseData.mmgGetPrimaryKey();
        } catch (java.lang.Exception e) {
            // Any failure, including a missing reference row or a create error, is rethrown as
            // RemoteException carrying the class name and the original cause.
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            // Closing runs on success and failure alike; if close itself throws, that
            // RemoteException replaces any exception already leaving the try block.
            try {
                if (database != null)
                    database.close();
            } catch (java.lang.Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }

        return keyHashtable;
    }

    /////////////////////////////////////////////////////////////////////////
    // create(CobUsuarGrupoUsuarData, java.util.Vector)
    /////////////////////////////////////////////////////////////////////////
    public java.util.Hashtable create(
        CobUsuarGrupoUsuarData baseData,
        java.util.Vector detailDataVector,
        java.util.HashMap ctx)
        throws java.rmi.RemoteException {

        //Creamos la entidad
        java.util.Hashtable keyHashtable = this.create(baseData, ctx);

        // The entity is created, and its database closed, by the call above before any detail is
        // touched, so each detail goes through its own GenDetaSicc bean call. If the third of five
        // details fails, the entity and the first two details have already been passed to earlier
        // calls.
        try {
            //* CREAMOS LOS DETALLES DE IDIOMA
            for (int i = 0; i < detailDataVector.size(); i++) {
                // Each element must be a GenDetaSiccData or the cast fails and surfaces as
                // RemoteException; an empty vector simply returns the new key.
                GenDetaSiccData data = (GenDetaSiccData) detailDataVector.elementAt(i);

                //Ahora debemos asociar el detalle con la entidad que hemos creado
                data.setEntiPk((Long) keyHashtable.get("id"));

                //recuperamos el detalle y lo creamos
                GenDetaSicc detailEjb = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
                // A detail bean is obtained and released for each element, and its create receives
                // the same ctx the caller passed.
                detailEjb.create(data, ctx);
                detailEjb.remove();
            }
        } catch (java.lang.Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        }
        // The returned key is that of the main record, not of any detail.
        return keyHashtable;
    }

    /////////////////////////////////////////////////////////////////////////
    // update(CobUsuarGrupoUsuarData)
    /////////////////////////////////////////////////////////////////////////
    public void update(CobUsuarGrupoUsuarData data) throws java.rmi.RemoteException {
        try {
            // Hands the whole write to JDOUtils.update with no database argument; this overload
            // touches no detail rows.
            es.calteto.utils.JDOUtils.update(data);
        } catch (java.lang.Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // update(CobUsuarGrupoUsuarData, java.util.Vector)
    /////////////////////////////////////////////////////////////////////////
    public void update(CobUsuarGrupoUsuarData baseData, java.util.Vector vector) throws java.rmi.RemoteException {
        // Inicializamos las variables necesarias
        org.exolab.castor.jdo.Database database = null;
        // The key is read before anything changes, and its "id" entry is copied into every
        // incoming detail so each one can be matched against rows already stored for this record.
        java.util.Hashtable keyHashtable = baseData.mmgGetPrimaryKey();
        try {

            // Obtenemos el objeto transaccion y la transaccion
            database = es.calteto.utils.JDOUtils.getDatabase();
            // ACTUALIZAMOS LA ENTIDAD PRINCIPAL
            es.calteto.utils.JDOUtils.update(baseData, database);


            // The example selects every detail row stored under entity name COB_USUAR_GRUPO_USUAR
            // and this record's id; vBd holds those rows as loaded before any incoming detail is
            // created.
            GenDetaSiccData example = new GenDetaSiccData();
            example.setEnti("COB_USUAR_GRUPO_USUAR");
            example.setEntiPk(baseData.getId());
            GenDetaSicc ejb = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
            java.util.Hashtable hOql = ejb.getOQL(example);
            ejb.remove();
            java.util.Vector vBd =
                es.calteto.utils.JDOUtils.query(
                    database,
                    (String) hOql.get("oql"),
                    (java.util.Vector) hOql.get("parameters"));
            boolean encontradoBD = false;

            // First pass: for each incoming detail, look for a stored row with the same attribute,
            // entity name, entity id and language. A match gets its deta text copied over;
            // otherwise the incoming detail is created. Example: stored rows for languages A and
            // B, with incoming A and C, update A and create C.
            for (int i = 0; i < vector.size(); i++) {
                GenDetaSiccData detail = (GenDetaSiccData) vector.elementAt(i);
                //Ahora debemos asociar el detalle con la entidad que hemos creado
                detail.setEntiPk((Long) keyHashtable.get("id"));

                //Recuperamos bid de IDIOMA
                SegIdiom ejbse = (SegIdiom) es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
                // The incoming language reference is replaced by the instance loaded through this
                // database, so the comparison below and any create use the loaded SegIdiomData; a
                // language with no row raises ArrayIndexOutOfBoundsException.
                java.util.Hashtable segIdiomOql = ejbse.getOQL(detail.getIdioOidIdio());
                ejbse.remove();
                detail.setIdioOidIdio(
                    (SegIdiomData) es.calteto.utils.JDOUtils.query(
                        database,
                        (String) segIdiomOql.get("oql"),
                        (java.util.Vector) segIdiomOql.get("parameters")).elementAt(
                        0));
                GenDetaSiccData BD = null;
                //Recorremos los registros en Base de datos
                for (int j = 0; j < vBd.size(); j++) {
                    // BD keeps the last row examined; it is read only in the else branch, where
                    // the break has left it on the matching row.
                    BD = (GenDetaSiccData) vBd.elementAt(j);
                    //Comparamos
                    if (BD.getAtri().equals(detail.getAtri())
                        && BD.getEnti().equals(detail.getEnti())
                        && BD.getEntiPk().equals(detail.getEntiPk())
                        && BD.getIdioOidIdio().equals(detail.getIdioOidIdio())) {
                        encontradoBD = true;
                        break;
                    }
                }

                //Si no coinciden es porque debe ser un nuevo registro
                if (!encontradoBD) {
                    // The detail must already carry its own enti value: only entiPk is set here,
                    // and enti takes part in both matching passes.
                    database.create(detail);
                }
                //Si se ha encontrado se actualiza su valor
                else {
                    // Only deta is copied onto the stored row; no other field of the incoming
                    // detail is written to it.
                    BD.setDeta(detail.getDeta());
                }

                //Lo marcamos a falso para la siguiente iteracion
                encontradoBD = false;
            }

            //Volvemos a recorrer la bd para eliminar los objetos
            boolean encontrado = false;
            GenDetaSiccData registro = null;
            // Second pass: every stored row that matches no incoming detail on the same four
            // fields is removed. Continuing the example, B is removed and A stays; C was created
            // in the first pass and is not in vBd, so it is never considered here.
            for (int i = 0; i < vBd.size(); i++) {
                registro = (GenDetaSiccData) vBd.elementAt(i);
                //Recorremos el vector de nuevo
                for (int j = 0; j < vector.size(); j++) {
                    GenDetaSiccData detail = (GenDetaSiccData) vector.elementAt(j);
                    detail.setEntiPk((Long) keyHashtable.get("id"));
                    //Comparamos
                    if (registro.getAtri().equals(detail.getAtri())
                        && registro.getEnti().equals(detail.getEnti())
                        && registro.getEntiPk().equals(detail.getEntiPk())
                        && registro.getIdioOidIdio().equals(detail.getIdioOidIdio())) {
                        encontrado = true;
                        break;
                    }
                }
                //Si no se ha encontrado ya no existe y debe eliminarse
                if (!encontrado) {
                    // With an empty incoming vector the inner loop never runs, so every stored
                    // detail for the record is removed.
                    database.remove(registro);
                }
                encontrado = false;
            }
        } catch (java.lang.Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null)
                    database.close();
            } catch (java.lang.Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // remove(CobUsuarGrupoUsuarData)
    /////////////////////////////////////////////////////////////////////////
    public void remove(CobUsuarGrupoUsuarData baseData) throws java.rmi.RemoteException {
        org.exolab.castor.jdo.Database database = null;

        // Details are deleted before the main record, all through one database handle; the detail
        // lookup uses the same entity-name and id example as the detail-aware update.
        try {
            // Obtenemos el objeto transaccion y la transaccion
            database = es.calteto.utils.JDOUtils.getDatabase();

            // Eliminamos los detalles de la entidad
            GenDetaSiccData exampleData = new GenDetaSiccData();
            exampleData.setEnti("COB_USUAR_GRUPO_USUAR");
            exampleData.setEntiPk(baseData.getId());

            GenDetaSicc ejbd = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");

            java.util.Hashtable dh = ejbd.getOQL(exampleData);
            ejbd.remove();

            java.util.Vector detailVector =
                es.calteto.utils.JDOUtils.query(
                    database,
                    (String) dh.get("oql"),
                    (java.util.Vector) dh.get("parameters"));
            for (int i = 0; i < detailVector.size(); i++) {
                database.remove((GenDetaSiccData) detailVector.elementAt(i));
            }

            // Obtenemos el objeto clave
            java.util.Hashtable keyHashtable = baseData.mmgGetPrimaryKey();

            // Creamos el objeto buscador basado en la clave
            CobUsuarGrupoUsuarData exampleBaseData = new CobUsuarGrupoUsuarData();

            // The example carries only the primary key from baseData, so getOQLWhere builds
            // conditions from whatever key fields mmgSetPrimaryKey fills and ignores the caller's
            // other values. elementAt(0) requires the record to exist; otherwise the
            // ArrayIndexOutOfBoundsException becomes a RemoteException after the detail removals
            // have already been issued on this handle.
            exampleBaseData.mmgSetPrimaryKey(keyHashtable);

            java.util.Hashtable h = this.getOQL(exampleBaseData);

            // Buscamos el objeto a eliminar
            CobUsuarGrupoUsuarData removeData =
                (CobUsuarGrupoUsuarData) es.calteto.utils.JDOUtils.query(
                    database,
                    (String) h.get("oql"),
                    (java.util.Vector) h.get("parameters")).elementAt(
                    0);

            // Eliminamos el objecto
            database.remove(removeData);

        } catch (java.lang.Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null)
                    database.close();
            } catch (java.lang.Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // remove(java.util.Vector)
    /////////////////////////////////////////////////////////////////////////
    public void remove(java.util.Vector baseDataVector) throws java.rmi.RemoteException {
        // Records are removed one at a time, each with its own database; a failure stops the loop,
        // so the earlier records are already removed and the later ones are untouched.
        for (int i = 0; i < baseDataVector.size(); i++) {
            remove((CobUsuarGrupoUsuarData) baseDataVector.elementAt(i));
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // query(CobUsuarGrupoUsuarData, CobUsuarGrupoUsuarData, java.util.HashMap)
    /////////////////////////////////////////////////////////////////////////
    public java.util.Vector query(
        CobUsuarGrupoUsuarData example,
        CobUsuarGrupoUsuarData extent,
        java.util.HashMap ctx)
        throws java.rmi.RemoteException {
        // Defaults are offset 1, length Integer.MAX_VALUE and the country filter on, so the whole
        // matching set for the user's countries is returned.
        return query(example, extent, ctx, 1, Integer.MAX_VALUE);
    }

    /////////////////////////////////////////////////////////////////////////
    // query(CobUsuarGrupoUsuarData, CobUsuarGrupoUsuarData, java.util.HashMap, Boolean)
    /////////////////////////////////////////////////////////////////////////
    public java.util.Vector query(
        CobUsuarGrupoUsuarData example,
        CobUsuarGrupoUsuarData extent,
        java.util.HashMap ctx,
        Boolean activo)
        throws java.rmi.RemoteException {
        // A null activo counts as true, so the country filter stays on unless the caller passes
        // Boolean.FALSE.
        return query(example, extent, ctx, 1, Integer.MAX_VALUE, activo != null ? activo.booleanValue() : true);
    }

    /////////////////////////////////////////////////////////////////////////
    // query(CobUsuarGrupoUsuarData, CobUsuarGrupoUsuarData, java.util.HashMap, int, int)
    /////////////////////////////////////////////////////////////////////////
    public java.util.Vector query(
        CobUsuarGrupoUsuarData example,
        CobUsuarGrupoUsuarData extent,
        java.util.HashMap ctx,
        int offset,
        int length)
        throws java.rmi.RemoteException {
        // Offset and length come from the caller, and the country filter is always applied.
        return query(example, extent, ctx, offset, length, true);
    }

    /////////////////////////////////////////////////////////////////////////
    // query(CobUsuarGrupoUsuarData example, CobUsuarGrupoUsuarData extent, java.util.HashMap ctx, int offset, int length,
    //       boolean activo)
    /////////////////////////////////////////////////////////////////////////
    public java.util.Vector query(
        CobUsuarGrupoUsuarData example,
        CobUsuarGrupoUsuarData extent,
        java.util.HashMap ctx,
        int offset,
        int length,
        boolean activo)
        throws java.rmi.RemoteException {
        // Inicializamos las variables necesarias
        org.exolab.castor.jdo.Database database = null;
        java.util.Vector result;

        // example and extent act as the from and to bounds of getOQL. Equal non-null fields become
        // equality tests, differing fields become >= and <= bounds, and activo decides whether the
        // country clause is added. offset, length and ctx go straight to JDOUtils.query for
        // paging.
        try {

            // Obtenemos el objeto transaccion y la transacción
            database = es.calteto.utils.JDOUtils.getDatabase();

            // Obtenemos el oql, los parametros necesarios y realizamos la consulta
            java.util.Hashtable h = getOQL(example, extent, ctx, activo);

            java.util.Vector vResult =
                es.calteto.utils.JDOUtils.query(
                    database,
                    (String) h.get("oql"),
                    (java.util.Vector) h.get("parameters"),
                    ctx,
                    offset,
                    length);
            Vector vFinal = new Vector();
            //Recorremos resultado y debemos observar si hay que rellenar los bid
            for (int i = 0; i < vResult.size(); i++) {
                // The example parameter is reused as the loop variable; its original value was
                // needed only to build the OQL above.
                example = (CobUsuarGrupoUsuarData) vResult.elementAt(i);

                //Instanciamos el objeto a devolver
                GenDetaSiccWithDefault ejb;
                ejb =
                    (GenDetaSiccWithDefault) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                ejb.remove();

                // Each row is cloned before its references are filled in, and the clone is what
                // goes into the result.
                CobUsuarGrupoUsuarData data = (CobUsuarGrupoUsuarData) example.clone();

                //Obtenemos solo si hay algo que consultar
                if (example.getUscoOidUsuaCobr() != null) {
                    CobUsuarCobraView ejbBid = (CobUsuarCobraView) es.calteto.utils.EJBUtils.getEJB("CobUsuarCobraViewBean");
                    // Passing the same reference as both from and to makes the related bean match
                    // it exactly, and activo is forwarded so that bean follows the same filter
                    // switch. When the lookup returns nothing, the clone keeps the reference as it
                    // was read with the row.
                    Vector vResultBid = ejbBid.query(example.getUscoOidUsuaCobr(), example.getUscoOidUsuaCobr(), ctx, new Boolean(activo));
                    ejbBid.remove();
                    if (vResultBid.size() > 0) {
                        data.setUscoOidUsuaCobr((CobUsuarCobraViewData) vResultBid.elementAt(0));
                    }
                }

                 //Obtenemos solo si hay algo que consultar
                if (example.getGucoOidGrupUsuaCobr() != null) {
                    CobGrupoUsuarCobra ejbBid = (CobGrupoUsuarCobra) es.calteto.utils.EJBUtils.getEJB("CobGrupoUsuarCobraBean");
                    // Same lookup for the group reference; only the first returned row is used.
                    Vector vResultBid = ejbBid.query(example.getGucoOidGrupUsuaCobr(), example.getGucoOidGrupUsuaCobr(), ctx, new Boolean(activo));
                    ejbBid.remove();
                    if (vResultBid.size() > 0) {
                        data.setGucoOidGrupUsuaCobr((CobGrupoUsuarCobraData) vResultBid.elementAt(0));
                    }
                }
                 vFinal.add(data);
            }
            // Sacamos el resultado
            result = vFinal;
        } catch (java.lang.Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null)
                    database.close();
            } catch (java.lang.Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }
        return result;
    }

    /////////////////////////////////////////////////////////////////////////
    // query(CobUsuarGrupoUsuarData, CobUsuarGrupoUsuarData, java.util.HashMap, Integer, Integer)
    /////////////////////////////////////////////////////////////////////////
    public java.util.Vector query(
        CobUsuarGrupoUsuarData example,
        CobUsuarGrupoUsuarData extent,
        java.util.HashMap ctx,
        Integer offset,
        Integer length)
        throws java.rmi.RemoteException {
        if (offset == null) {
            // Null paging arguments take the same defaults as the three-argument query: start at 1
            // with no length limit.
            offset = new Integer(1);
        }
        if (length == null) {
            length = new Integer(Integer.MAX_VALUE);
        }
        return query(example, extent, ctx, offset.intValue(), length.intValue());
    }

    /////////////////////////////////////////////////////////////////////////
    // query(CobUsuarGrupoUsuarData, CobUsuarGrupoUsuarData, java.util.HashMap, Integer, Integer, Boolean)
    /////////////////////////////////////////////////////////////////////////
    public java.util.Vector query(
        CobUsuarGrupoUsuarData example,
        CobUsuarGrupoUsuarData extent,
        java.util.HashMap ctx,
        Integer offset,
        Integer length,
        Boolean activo)
        throws java.rmi.RemoteException {
        if (offset == null) {
            offset = new Integer(1);
        }
        if (length == null) {
            length = new Integer(Integer.MAX_VALUE);
        }
        // A null activo is treated as true here too, so only an explicit false drops the country
        // filter.
        return query(example, extent, ctx, offset.intValue(), length.intValue(), (activo == null ? true : activo.booleanValue()));
    }

    /**
     * The bean declares no fields, so these container callbacks have no state to set up, save or
     * release.
     */
    public void ejbCreate() throws java.rmi.RemoteException {
    }

    public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException {
    }

    public void ejbRemove() throws java.rmi.RemoteException {
    }

    public void ejbActivate() throws java.rmi.RemoteException {
    }

    public void ejbPassivate() throws java.rmi.RemoteException {
    }

    public java.lang.String getOQLSelect() {
        java.lang.StringBuffer buf;

        buf = new java.lang.StringBuffer();
        // Selects whole CobUsuarGrupoUsuarData objects under the alias o; every condition the
        // where methods build is written as o.field and depends on this alias.
        buf.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.CobUsuarGrupoUsuarData o ");
        return buf.toString();
    }

    public java.lang.String getOQLOrderBy() {
        java.lang.StringBuffer buf;

        buf = new java.lang.StringBuffer();
        // Returns an empty string, so none of the built queries has an ORDER BY and row order is
        // left to the database.
        return buf.toString();
    }

    public java.util.Hashtable getOQLWhere(CobUsuarGrupoUsuarData baseData) {
        java.lang.StringBuffer buf;
        java.util.Vector vParameterValues;
        java.util.Hashtable h;
        boolean primeraCondicion;
        int i;

        // Builds a WHERE clause from the non-null fields of baseData and numbers the placeholders
        // $1, $2 and so on in the order values are added. primeraCondicion picks WHERE for the
        // first condition and AND for the rest. Example: id 5 and valObse "ab%" give " WHERE
        // o.id=$1 AND o.valObse LIKE $2" with parameters [5, "ab%"]. With no fields set, both the
        // text and the vector are empty.
        buf = new java.lang.StringBuffer();
        vParameterValues = new java.util.Vector();
        primeraCondicion = false;
        i = 1;

        // id oid
        if (baseData.getId() != null) {
            if (primeraCondicion) {
                buf.append(" AND ");
            } else {
                primeraCondicion = true;
                buf.append(" WHERE ");
            }

            buf.append("o.id=$").append(i);
            vParameterValues.add(baseData.getId());
            i++;
        }

        // _VALOBSE_ String
        if (baseData.getValObse() != null && !baseData.getValObse().equals("")) {
            if (primeraCondicion) {
                buf.append(" AND ");
            } else {
                primeraCondicion = true;
                buf.append(" WHERE ");
            }

            buf.append("o.valObse LIKE $").append(i);
            vParameterValues.add(baseData.getValObse());
            i++;
        }

        // _USCO_OID_USUA_COBR_ Bid
        if (baseData.getUscoOidUsuaCobr() != null) {
            if (primeraCondicion) {
                buf.append(" AND ");
            } else {
                primeraCondicion = true;
                buf.append(" WHERE ");
            }

            // The related object itself is added as the parameter value, not an id taken from it.
            buf.append("o.uscoOidUsuaCobr=$").append(i);
            vParameterValues.add(baseData.getUscoOidUsuaCobr());
            i++;
        }

        // _GUCO_OID_GRUP_USUA_COBR_ Bid
        if (baseData.getGucoOidGrupUsuaCobr() != null) {
            if (primeraCondicion) {
                buf.append(" AND ");
            } else {
                primeraCondicion = true;
                buf.append(" WHERE ");
            }

            buf.append("o.gucoOidGrupUsuaCobr=$").append(i);
            vParameterValues.add(baseData.getGucoOidGrupUsuaCobr());
            i++;
        }

        // create the hashtable to return

        h = new java.util.Hashtable();
        h.put("oql", buf.toString());
        h.put("parameters", vParameterValues);

        return h;
    }

    /**
     * Builds range conditions between two examples. For each field, when both values are set and
     * equal it emits one equality test; otherwise a set from value gives a lower bound, a set to
     * value gives an upper bound, and a null side adds nothing. Example: from.id 10 and to.id 20
     * give " WHERE o.id>=$1 AND o.id<=$2", while both 10 give " WHERE o.id = $1".
     */
    public java.util.Hashtable getOQLWhereFromTo(
        CobUsuarGrupoUsuarData from,
        CobUsuarGrupoUsuarData to) {
        java.lang.StringBuffer buf;
        java.util.Vector vParameterValues;
        java.util.Hashtable h;
        boolean primeraCondicion;
        int i;

        buf = new java.lang.StringBuffer();
        vParameterValues = new java.util.Vector();
        primeraCondicion = false;
        i = 1;

        // id oid
        if (from.getId() != null && to.getId() != null && from.getId().equals(to.getId())) {
            if (from.getId() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.id = $").append(i);
                i++;
                vParameterValues.add(from.getId());
            }
        } else {
            if (from.getId() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.id>=$").append(i);
                i++;
                vParameterValues.add(from.getId());
            }

            if (to.getId() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.id<=$").append(i);
                i++;
                vParameterValues.add(to.getId());
            }
        }

        // _VALOBSE_ String
        if (from.getValObse() != null && to.getValObse() != null && from.getValObse().equals(to.getValObse())) {
            // For the text field, equal values give one LIKE, while differing values give two LIKE
            // tests joined by AND, one per side. Example: "A%" and "B%" give "o.valObse LIKE $1
            // AND o.valObse LIKE $2", so a row must match both patterns. An empty string on either
            // side is skipped.
            if (from.getValObse() != null && !from.getValObse().equals("")) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.valObse LIKE $").append(i);
                i++;
                vParameterValues.add(from.getValObse());
            }
        } else {
            if (from.getValObse() != null && !from.getValObse().equals("")) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.valObse LIKE $").append(i);
                i++;
                vParameterValues.add(from.getValObse());
            }

            if (to.getValObse() != null && !to.getValObse().equals("")) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.valObse LIKE $").append(i);
                i++;
                vParameterValues.add(to.getValObse());
            }
        }

        // _USCO_OID_USUA_COBR_ Bid
        if (from.getUscoOidUsuaCobr() != null && to.getUscoOidUsuaCobr() != null && from.getUscoOidUsuaCobr().equals(to.getUscoOidUsuaCobr())) {
            if (from.getUscoOidUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.uscoOidUsuaCobr = $").append(i);
                i++;
                vParameterValues.add(from.getUscoOidUsuaCobr());
            }
        } else {
            if (from.getUscoOidUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                // Reference bounds apply >= and <= to the related object, in the same way as the
                // numeric id.
                buf.append("o.uscoOidUsuaCobr>=$").append(i);
                i++;
                vParameterValues.add(from.getUscoOidUsuaCobr());
            }

            if (to.getUscoOidUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.uscoOidUsuaCobr<=$").append(i);
                i++;
                vParameterValues.add(to.getUscoOidUsuaCobr());
            }
        }

        // _GUCO_OID_GRUP_USUA_COBR_ Bid
        if (from.getGucoOidGrupUsuaCobr() != null && to.getGucoOidGrupUsuaCobr() != null && from.getGucoOidGrupUsuaCobr().equals(to.getGucoOidGrupUsuaCobr())) {
            if (from.getGucoOidGrupUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.gucoOidGrupUsuaCobr = $").append(i);
                i++;
                vParameterValues.add(from.getGucoOidGrupUsuaCobr());
            }
        } else {
            if (from.getGucoOidGrupUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.gucoOidGrupUsuaCobr>=$").append(i);
                i++;
                vParameterValues.add(from.getGucoOidGrupUsuaCobr());
            }

            if (to.getGucoOidGrupUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.gucoOidGrupUsuaCobr<=$").append(i);
                i++;
                vParameterValues.add(to.getGucoOidGrupUsuaCobr());
            }
        }

        // create the hashtable to return

        h = new java.util.Hashtable();
        h.put("oql", buf.toString());
        h.put("parameters", vParameterValues);

        return h;
    }

    /**
     * Produces the same conditions and placeholder numbering as the two-argument
     * getOQLWhereFromTo; getOQL with ctx and activo builds its where clause from it.
     */
    public java.util.Hashtable getOQLWhereFromTo(
        CobUsuarGrupoUsuarData from,
        CobUsuarGrupoUsuarData to,
        java.util.HashMap ctx) {
        java.lang.StringBuffer buf;
        java.util.Vector vParameterValues;
        java.util.Hashtable h;
        boolean primeraCondicion;
        int i;

        buf = new java.lang.StringBuffer();
        vParameterValues = new java.util.Vector();
        primeraCondicion = false;
        i = 1;

        // id oid
        if (from.getId() != null && to.getId() != null && from.getId().equals(to.getId())) {
            if (from.getId() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.id = $").append(i);
                i++;
                vParameterValues.add(from.getId());
            }
        } else {
            if (from.getId() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.id>=$").append(i);
                i++;
                vParameterValues.add(from.getId());
            }

            if (to.getId() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.id<=$").append(i);
                i++;
                vParameterValues.add(to.getId());
            }
        }

        // _VALOBSE_ String
        if (from.getValObse() != null && to.getValObse() != null && from.getValObse().equals(to.getValObse())) {
            if (from.getValObse() != null && !from.getValObse().equals("")) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.valObse LIKE $").append(i);
                i++;
                vParameterValues.add(from.getValObse());
            }
        } else {
            if (from.getValObse() != null && !from.getValObse().equals("")) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.valObse LIKE $").append(i);
                i++;
                vParameterValues.add(from.getValObse());
            }

            if (to.getValObse() != null && !to.getValObse().equals("")) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.valObse LIKE $").append(i);
                i++;
                vParameterValues.add(to.getValObse());
            }
        }

        // _USCO_OID_USUA_COBR_ Bid
        if (from.getUscoOidUsuaCobr() != null && to.getUscoOidUsuaCobr() != null && from.getUscoOidUsuaCobr().equals(to.getUscoOidUsuaCobr())) {
            if (from.getUscoOidUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.uscoOidUsuaCobr = $").append(i);
                i++;
                vParameterValues.add(from.getUscoOidUsuaCobr());
            }
        } else {
            if (from.getUscoOidUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.uscoOidUsuaCobr>=$").append(i);
                i++;
                vParameterValues.add(from.getUscoOidUsuaCobr());
            }

            if (to.getUscoOidUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.uscoOidUsuaCobr<=$").append(i);
                i++;
                vParameterValues.add(to.getUscoOidUsuaCobr());
            }
        }

        // _GUCO_OID_GRUP_USUA_COBR_ Bid
        if (from.getGucoOidGrupUsuaCobr() != null && to.getGucoOidGrupUsuaCobr() != null && from.getGucoOidGrupUsuaCobr().equals(to.getGucoOidGrupUsuaCobr())) {
            if (from.getGucoOidGrupUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.gucoOidGrupUsuaCobr = $").append(i);
                i++;
                vParameterValues.add(from.getGucoOidGrupUsuaCobr());
            }
        } else {
            if (from.getGucoOidGrupUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.gucoOidGrupUsuaCobr>=$").append(i);
                i++;
                vParameterValues.add(from.getGucoOidGrupUsuaCobr());
            }

            if (to.getGucoOidGrupUsuaCobr() != null) {
                if (primeraCondicion) {
                    buf.append(" AND ");
                } else {
                    primeraCondicion = true;
                    buf.append(" WHERE ");
                }

                buf.append("o.gucoOidGrupUsuaCobr<=$").append(i);
                i++;
                vParameterValues.add(to.getGucoOidGrupUsuaCobr());
            }
        }

        // create the hashtable to return

        h = new java.util.Hashtable();
        h.put("oql", buf.toString());
        h.put("parameters", vParameterValues);

        return h;
    }

    /**
     * Joins the select, where and order-by parts into one string. The parameter vector from
     * getOQLWhere is passed through unchanged, so its order matches the $n numbering in the text.
     * Example: id 5 alone yields text ending in " WHERE o.id=$1" with parameters [5].
     */
    public java.util.Hashtable getOQL(CobUsuarGrupoUsuarData baseData) {
        java.lang.StringBuffer buf;
        java.util.Hashtable h;

        buf = new java.lang.StringBuffer();

        // Añadimos el select
        buf.append(getOQLSelect());

        // Añadimos el where
        h = getOQLWhere(baseData);
        buf.append((String) h.get("oql"));
        java.util.Vector parameters = (java.util.Vector) h.get("parameters");

        // Añadimos el orderBy
        buf.append(getOQLOrderBy());

        // create the hashtable to return

        h = new java.util.Hashtable();
        h.put("oql", buf.toString());
        h.put("parameters", parameters);

        return h;
    }

    /**
     * Same assembly as the single-example getOQL, but with range conditions from
     * getOQLWhereFromTo.
     */
    public java.util.Hashtable getOQL(
        CobUsuarGrupoUsuarData from,
        CobUsuarGrupoUsuarData to) {
        java.lang.StringBuffer buf;
        java.util.Hashtable h;

        buf = new java.lang.StringBuffer();

        // Añadimos el select
        buf.append(getOQLSelect());

        // Añadimos el where
        h = getOQLWhereFromTo(from, to);
        buf.append((String) h.get("oql"));
        java.util.Vector parameters = (java.util.Vector) h.get("parameters");
        // Añadimos el orderBy
        buf.append(getOQLOrderBy());

        // create the hashtable to return

        h = new java.util.Hashtable();
        h.put("oql", buf.toString());
        h.put("parameters", parameters);

        return h;
    }

    public java.util.Hashtable getOQL(
        CobUsuarGrupoUsuarData from,
        CobUsuarGrupoUsuarData to,
        java.util.HashMap ctx)
        throws java.rmi.RemoteException {
        // Keeps the country filter on by default.
        return getOQL(from, to, ctx, true);
    }

    public java.util.Hashtable getOQL(
        CobUsuarGrupoUsuarData from,
        CobUsuarGrupoUsuarData to,
        java.util.HashMap ctx,
        boolean activo)
        throws java.rmi.RemoteException {
        Hashtable h;
        StringBuffer buf;

        buf = new StringBuffer();

        // Añadimos el select
        buf.append(getOQLSelect());

        // Añadimos el where
        h = getOQLWhereFromTo(from, to, ctx);
        buf.append((String) h.get("oql"));

        // The security clause carries literal values rather than placeholders, so the parameter
        // vector from the where builder stays valid as it is.
        java.util.Vector parameters = (java.util.Vector) h.get("parameters");
        // Added Security
        if (activo) {
            String securClause = getSecurityClause(ctx);

            if (!securClause.trim().equals("")) {
                // The connector depends on whether the where builder emitted anything; with no
                // field conditions the security clause opens the WHERE itself. Example: empty
                // examples plus countries 3 and 7 give "... WHERE
                // o.gucoOidGrupUsuaCobr.paisOidPais IN LIST (3, 7) ".
                if (buf.toString().indexOf(" WHERE ") != -1) {
                    buf.append(" AND ");
                } else {
                    buf.append(" WHERE ");
                }

                buf.append(securClause);
            }
        }

        // Añadimos el orderBy
        buf.append(getOQLOrderBy());

        // create the hashtable to return

        h = new java.util.Hashtable();
        h.put("oql", buf.toString());
        h.put("parameters", parameters);

        return h;
    }

    protected String getSecurityClause(java.util.HashMap ctx) throws RemoteException {
        try {
            // Reads the countries allowed to the current user with a plain SQL prepared statement,
            // through the JDBCService obtained from MareMii rather than the Castor Database. ctx
            // must hold a Property under "userID"; a missing entry raises NullPointerException,
            // which is rethrown as RemoteException with its message.
            MareTopic topic = new MareTopic("JDBCService");
            DBService dbService = (DBService) MareMii.getService(topic);

            IRecordSet rs = null;
            String query = null;
            Vector bindings = new Vector();
            StringBuffer quer_secu = new StringBuffer("");
            boolean primeraCondicion = true;
            bindings.clear();


            Property userID = (Property) ctx.get("userID");
            bindings.add(userID.getValue());

            query = "SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?";

            rs = dbService.executePreparedQuery(query, bindings);


            if (!primeraCondicion) {
                quer_secu.append(" AND ");
            }

            // Column 0 holds the OID_PAIS values, one per returned row, and these feed the filter
            // on the group's country path.
            Vector securVector = rs.getColumn(0);

            quer_secu.append(getSingleSecurityClause(securVector, "gucoOidGrupUsuaCobr.paisOidPais"));

            return quer_secu.toString();
        } catch (Exception e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Turns a list of numeric ids into an OQL IN LIST test on o.field. Each value is cast to
     * Number and written with intValue, so a non-numeric element throws ClassCastException and a
     * fractional one is truncated. Example: [3, 7] gives " o.gucoOidGrupUsuaCobr.paisOidPais IN
     * LIST (3, 7) ".
     */
    protected String getSingleSecurityClause(Vector securityVector, String field) {
        if (securityVector.size() != 0) {
            String securityClause = "";

            //Now we add the security clause
            Iterator iterator = securityVector.iterator();

            while (iterator.hasNext()) {
                securityClause += (((java.lang.Number) iterator.next()).intValue());

                if (iterator.hasNext()) {
                    securityClause += ", ";
                }
            }

            //The security clause will be added to the oql and returned
            return " o." + field + " IN LIST (" + securityClause + ") ";
        } else {
            // With no rows, the result is an is_undefined test on the field instead of an empty IN
            // LIST. Neither branch returns an empty string, so getOQL always adds this clause when
            // activo is set.
            return " is_undefined(" + field + ")";
        }
    }
}
