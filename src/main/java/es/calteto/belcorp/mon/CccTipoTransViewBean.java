/*
 * Session bean that creates, updates, removes and queries CccTipoTransViewData records through
 * Castor JDO, along with their per-language description rows stored as GenDetaSiccData under the
 * entity name CCC_TIPO_TRANS. The getOQL family builds queries as OQL text with numbered $n
 * placeholders: a fixed SELECT, a WHERE built from the filled fields of one or two filter objects,
 * then an optional country security clause and a description localization clause. query runs that
 * OQL and returns early when the localization step has produced 0 = 1. It then fills each row's
 * translated description and its full country record by calling other beans. Each method that
 * opens a Database closes it in a finally block, and other beans are fetched by name through
 * EJBUtils and released with remove after one use.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccTipoTransViewData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so every method works only from its arguments, the properties map, and the
 * beans and Database it opens during the call.
 */
public class CccTipoTransViewBean implements SessionBean {
    /**
     * Diagnostic call that prints the runtime class name to standard output and returns a fixed
     * message containing it, without touching any database.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + getClass().getName() + " llamado");

        return "El ejb " + getClass().getName() + " funciona correctamente";
    }

    /**
     * Persists a new record and returns its primary key map from mmgGetPrimaryKey; the properties
     * argument is not read. A set country reference is first replaced by the instance loaded
     * through this same Database, so the stored reference is that loaded object.
     */
    public Hashtable create(CccTipoTransViewData elementData, 
                            HashMap properties) throws RemoteException, 
                                                       MareException {
        Database db = null;

        try {
            db = JDOUtils.getDatabase();

            if (elementData.getPaisOidPais() 
                    != null) {
                SegPaisView mareBean = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                // The country bean only builds OQL from the country's filled fields; the query
                // itself runs on this method's Database. If no row matches, elementAt(0) throws
                // and the failure reaches the caller as a RemoteException.
                Hashtable oqlSt = mareBean.getOQL((SegPaisViewData)elementData.getPaisOidPais());
                mareBean.remove();
                Vector resultDatos = JDOUtils.query(db, (String)oqlSt.get("oql"), 
                                                    (Vector)oqlSt.get("parameters"), 
                                                    null);
                SegPaisViewData elemento = (SegPaisViewData)resultDatos.elementAt(0);
                elementData.setPaisOidPais(elemento);
            }
            db.create(elementData);
            Hashtable newPk = elementData.mmgGetPrimaryKey();
            

            return newPk;
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        } finally {
            // Closing runs on every path; an exception thrown while closing replaces any exception
            // already propagating from the try block.
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException (getClass().getName(), e);
            }
        }
    }

    /**
     * Creates the main record first through the two-argument create, which opens and closes its
     * own Database. Then it stores each relation with its entiPk set to the new key's id entry.
     * Each element of relations must be a GenDetaSiccData or the cast fails; an empty vector just
     * returns the key.
     */
    public Hashtable create(CccTipoTransViewData elementData, 
                            Vector relations, 
                            HashMap properties) throws RemoteException, 
                                                       MareException {
        Hashtable newPK = create(elementData, properties);

        try {
            for (int i = 0; i < relations.size(); i++) {
                GenDetaSiccData elementTemp = (GenDetaSiccData)relations.elementAt(i);
                // The new key is read under its id entry; a key map without that entry leaves the
                // relation with a null entiPk.
                elementTemp.setEntiPk((Long)newPK.get("id"));
                // A fresh GenDetaSicc bean is fetched for each relation and released right after
                // its single create.
                GenDetaSicc bean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                bean.create(elementTemp, properties);
                bean.remove();
            }

            return newPK;
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        }
    }

    /**
     * Hands the whole update to JDOUtils.update without opening a Database here, leaving
     * description rows untouched.
     */
    public void update(CccTipoTransViewData elementData) throws RemoteException, 
                                                                MareException {
        try {
            JDOUtils.update(elementData);
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        }
    }

    /**
     * Updates the record, then makes its stored description rows match relations. An incoming row
     * whose atri, enti, entiPk and language equal a stored row overwrites that row's deta;
     * unmatched incoming rows are created; stored rows with no incoming match are removed.
     * Example: stored rows for languages 1 and 2 and incoming rows for 2 and 3 give row 2 a new
     * deta, create row 3 and remove row 1.
     */
    public void update(CccTipoTransViewData elementData, Vector relations) throws RemoteException, 
                                                                                  MareException {
        Database db = null;
        // The key map is read before any database work. Its id entry becomes every relation's
        // entiPk, while the lookup below filters on getId, so both must hold the same value for
        // matches to be found.
        Hashtable elementPK = elementData.mmgGetPrimaryKey();

        try {
            db = JDOUtils.getDatabase();
            // The record update and all description work share this one Database, closed in
            // finally.
            JDOUtils.update(elementData, db);

            // The filter holds only the entity name and this record's id, so the GenDetaSicc OQL
            // selects every description row stored for the record, in any attribute and language.
            GenDetaSiccData temConsulta = new GenDetaSiccData();
            temConsulta.setEnti("CCC_TIPO_TRANS");
            temConsulta.setEntiPk(elementData.getId());
            GenDetaSicc mareBean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable oqlSt = mareBean.getOQL(temConsulta);
            mareBean.remove();
            Vector resultDatos = JDOUtils.query(db, (String)oqlSt.get("oql"), 
                                                (Vector)oqlSt.get("parameters"));

            for (int i = 0; i < relations.size(); i++) {
                GenDetaSiccData elementTemp = (GenDetaSiccData)relations.elementAt(i);
                elementTemp.setEntiPk((Long)elementPK.get("id"));

                // The incoming row's language is replaced by the instance loaded through this
                // Database. That loaded instance is what the equals checks compare with stored
                // rows and what db.create stores. A language with no match makes elementAt(0)
                // throw.
                SegIdiom mareBean_1 = 
                    (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                Hashtable oqlSt_1 = 
                    mareBean_1.getOQL((SegIdiomData)elementTemp.getIdioOidIdio());
                mareBean_1.remove();
                Vector resultDatos_1 = 
                    JDOUtils.query(db, (String)oqlSt_1.get("oql"), 
                                   (Vector)oqlSt_1.get("parameters"));
                SegIdiomData elemento_1 = 
                    (SegIdiomData)resultDatos_1.elementAt(0);
                elementTemp.setIdioOidIdio(elemento_1);

                boolean crear = true;
                GenDetaSiccData temporal = null;

                // Linear search where the first match wins. Afterwards temporal holds either that
                // match or the last stored row, and it is only used when crear is false.
                for (int j = 0; j < resultDatos.size(); j++) {
                    temporal = (GenDetaSiccData)resultDatos.elementAt(j);

                    // atri, enti, entiPk and language of each stored row must be non-null because
                    // equals is called on them. A null one throws and the update ends in a
                    // RemoteException.
                    if (temporal.getAtri().equals(elementTemp.getAtri()) && 
                            temporal.getEnti().equals(elementTemp.getEnti()) && 
                            temporal.getEntiPk()
                                                                      .equals(elementTemp
                                                                                  .getEntiPk())
                            && temporal.getIdioOidIdio()
                                           .equals(elementTemp
                                                       .getIdioOidIdio())) {
                        crear = false;

                        break;
                    }
                }

                if (crear) {
                    db.create(elementTemp);
                } else {
                    // Only deta is copied onto the loaded stored row; its other three compared
                    // fields already equal the incoming ones.
                    temporal.setDeta(elementTemp.getDeta());
                }
            }

            // Second pass over stored rows only. Rows created in the first pass are not in
            // resultDatos, so they can never be removed here.
            for (int k = 0; k < resultDatos.size(); k++) {
                GenDetaSiccData elementTemp = 
                    (GenDetaSiccData)resultDatos.elementAt(k);
                boolean borrar = true;

                for (int j = 0; j < relations.size(); j++) {
                    GenDetaSiccData temporal = 
                        (GenDetaSiccData)relations.elementAt(j);
                    // Repeats the first pass's entiPk assignment, so this comparison uses the same
                    // key value as the matching above.
                    temporal.setEntiPk((Long)elementPK.get("id"));

                    if (elementTemp.getAtri().equals(temporal.getAtri()) && 
                            elementTemp.getEnti()
                                           .equals(temporal.getEnti()) && 
                            elementTemp.getEntiPk()
                                           .equals(temporal.getEntiPk()) && 
                            elementTemp.getIdioOidIdio()
                                           .equals(temporal.getIdioOidIdio())) {
                        borrar = false;

                        break;
                    }
                }

                // With an empty relations vector no stored row finds a match, so every stored
                // description row of this record is removed.
                if (borrar) {
                    db.remove(elementTemp);
                }
            }
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException (getClass().getName(), e);
            }
        }
    }

    /**
     * Deletes every description row of the record and then the record itself, in that order and
     * through one Database. The record is reloaded by primary key with this bean's getOQL, so the
     * object passed to db.remove is one loaded through this Database. If no row matches,
     * elementAt(0) throws after the description rows were already passed to remove.
     */
    public void remove(CccTipoTransViewData elementData) throws RemoteException, 
                                                                MareException {
        Database db = null;

        try {
            db = JDOUtils.getDatabase();

            GenDetaSiccData temConsulta = new GenDetaSiccData();
            temConsulta.setEnti("CCC_TIPO_TRANS");
            temConsulta.setEntiPk(elementData.getId());

            GenDetaSicc mareBean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable oqlSt = mareBean.getOQL(temConsulta);
            mareBean.remove();
            Vector resultDatos = JDOUtils.query(db, (String)oqlSt.get("oql"), 
                                                (Vector)oqlSt.get("parameters"));

            for (int i = 0; i < resultDatos.size(); i++) {
                GenDetaSiccData elementTemp = 
                    (GenDetaSiccData)resultDatos.elementAt(i);
                db.remove(elementTemp);
            }

            Hashtable elementPK = elementData.mmgGetPrimaryKey();
            // A blank data object carrying only the key makes getOQLWhere emit just the id
            // condition, provided mmgSetPrimaryKey fills id.
            CccTipoTransViewData elementTemp = new CccTipoTransViewData();
            elementTemp.mmgSetPrimaryKey(elementPK);
            Hashtable oqlSt_1 = getOQL(elementTemp);
            Vector resultDatos_1 = JDOUtils.query(db, (String)oqlSt_1.get("oql"), 
                                                  (Vector)oqlSt_1.get("parameters"));
            elementTemp = (CccTipoTransViewData)resultDatos_1.elementAt(0);

            db.remove(elementTemp);
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException (getClass().getName(), e);
            }
        }
    }

    /**
     * Removes each element in turn, each call with its own Database. The first exception stops the
     * loop, leaving later elements unprocessed. Every element must be a CccTipoTransViewData.
     */
    public void remove(Vector elementsData) throws RemoteException, 
                                                   MareException {
        for (int i = 0; i < elementsData.size(); i++) {
            remove((CccTipoTransViewData)elementsData.elementAt(i));
        }
    }

    /**
     * Unpaged query with security on: fromCount 1 and toCount Integer.MAX_VALUE request every row.
     */
    public Vector query(CccTipoTransViewData filterData, 
                        CccTipoTransViewData filterDataTo, 
                        HashMap properties) throws RemoteException, 
                                                   MareException {
        return query(filterData, filterDataTo, properties, 1, 
                     Integer.MAX_VALUE);
    }
    
    /**
     * A null usarSeguridad counts as true, so security filtering is skipped only on an explicit
     * false.
     */
    public Vector query(CccTipoTransViewData filterData, CccTipoTransViewData filterDataTo, HashMap properties, Boolean usarSeguridad) throws RemoteException, MareException{
        return query(filterData, filterDataTo, properties, 1, Integer.MAX_VALUE, usarSeguridad!=null?usarSeguridad.booleanValue():true);
    }

    public Vector query(CccTipoTransViewData filterData, 
                        CccTipoTransViewData filterDataTo, 
                        HashMap properties, int fromCount, 
                        int toCount) throws RemoteException, 
                                            MareException {
       	return query(filterData, filterDataTo, properties, fromCount, toCount, true); 
    }
    
    /**
     * Every other query overload ends here. It builds OQL with getOQL and runs it with the paging
     * range. For each row it sets the translated description and swaps in the full SegPaisView
     * record, returning the resulting clones.
     */
    public Vector query(CccTipoTransViewData filterData, CccTipoTransViewData filterDataTo, HashMap properties, int fromCount, int toCount, boolean usarSeguridad) throws RemoteException, MareException{
        Database db = null;

        try {
            db = JDOUtils.getDatabase();

            Hashtable oqlIndx = getOQL(filterData, filterDataTo, properties, usarSeguridad);

            // getLocalizationClause yields 0 = 1 when a description filter matched no translation.
            // Spotting that text returns an empty Vector without running the query.
            if (((String)oqlIndx.get("oql")).indexOf("0 = 1") != -1) {
                return new Vector();
            }

            // properties, fromCount and toCount go to JDOUtils.query, which applies the range; the
            // $n values come only from the from/to WHERE fragment.
            Vector resultQ = JDOUtils.query(db, (String)oqlIndx.get("oql"), 
                                            (Vector)oqlIndx.get("parameters"), 
                                            properties, fromCount, 
                                            toCount);

            // Handle nested associations
            CccTipoTransViewData temporal;
            Vector resultados = new Vector();

            for (int i = 0; i < resultQ.size(); i++) {
                temporal = (CccTipoTransViewData)resultQ.elementAt(i);

                // A new GenDetaSiccWithDefault bean is fetched per row and released after its
                // query.
                GenDetaSiccWithDefault mareBean = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");

                GenDetaSiccWithDefaultData filtro = 
                    new GenDetaSiccWithDefaultData();
                // Attribute 1 under CCC_TIPO_TRANS is the same pair getLocalizationClause
                // searches, so the filtered text and the displayed description come from one
                // attribute.
                filtro.setAtri(new Long(1));
                filtro.setEnti("CCC_TIPO_TRANS");
                filtro.setEntiPk(temporal.getId());

                // properties must hold a Property under Idioma whose value is a String of digits.
                // A missing entry or a non-numeric value fails this row, and the whole query ends
                // in a RemoteException.
                Property propertyIdio = (Property)properties.get("Idioma");
                SegIdiomData idioma = new SegIdiomData();
                idioma.setId(new Long((String)propertyIdio.getValue()));
                filtro.setIdioOidIdio(idioma);

                // Only the first returned row is used; with none, the description stays as loaded.
                Vector reco = mareBean.query(filtro, filtro, properties);

                if (reco.size() > 0) {
                    GenDetaSiccWithDefaultData i18Ndata = 
                        (GenDetaSiccWithDefaultData)reco.elementAt(0);
                    temporal.setDescripcion(i18Ndata.getDeta());
                }

                mareBean.remove();

                // The description is set on the loaded row before cloning, while the country
                // replacement applies only to the clone, which is what goes into the result.
                CccTipoTransViewData temporal2 = 
                    (CccTipoTransViewData)temporal.clone();

                if (temporal.getPaisOidPais() 
                        != null) {
                    SegPaisView mareBeanPais = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                    // The row's country serves as both bounds, and the caller's usarSeguridad is
                    // forwarded, so the country lookup is filtered the same way. An empty result
                    // keeps the country as loaded.
                    Vector res = mareBeanPais.query(temporal.getPaisOidPais(), temporal.getPaisOidPais(), properties, new Boolean(usarSeguridad));
                    mareBeanPais.remove();
                    if (res.size()>0)
                        temporal2.setPaisOidPais((SegPaisViewData)res.elementAt(0));
                }

                resultados.add(temporal2);
            }

            return resultados;
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException (getClass().getName(), e);
            }
        }
    }

    /**
     * A null fromCount becomes 1 and a null toCount becomes Integer.MAX_VALUE before the int
     * overload runs with security on.
     */
    public Vector query(CccTipoTransViewData filterData, 
                        CccTipoTransViewData filterDataTo, 
                        HashMap properties, Integer fromCount, 
                        Integer toCount) throws RemoteException, 
                                                MareException {
        if (fromCount == null) {
            fromCount = new Integer(1);
        }

        if (toCount == null) {
            toCount = new Integer(Integer.MAX_VALUE);
        }
      
        return query(filterData, filterDataTo, properties, fromCount.intValue(), toCount
                .intValue());
    }
    
    /**
     * Applies the same null defaults as above, plus a null usarSeguridad taken as true.
     */
    public Vector query(CccTipoTransViewData filterData, CccTipoTransViewData filterDataTo, HashMap properties, Integer fromCount, Integer toCount, Boolean usarSeguridad) throws RemoteException, MareException{
        if (fromCount == null) {
            fromCount = new Integer(1);
        }
        
        if (toCount == null) {
            toCount = new Integer(Integer.MAX_VALUE);
        }
        
        return query(filterData, filterDataTo, properties, fromCount.intValue(), toCount.intValue(), usarSeguridad==null?true:usarSeguridad.booleanValue());
    }
    
    /**
     * The lifecycle callbacks do nothing, as the bean holds no fields to set up or release.
     */
    public void ejbActivate() throws RemoteException {
    }

    public void ejbCreate() throws RemoteException {
    }

    public void ejbPassivate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }

    public void setSessionContext(SessionContext context) throws RemoteException {
    }
    
    /**
     * Fixed OQL head selecting whole CccTipoTransViewData objects under the alias o, which every
     * WHERE fragment below refers to.
     */
    public String getOQLSelect(){
        StringBuffer buf = new StringBuffer();
        buf.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.CccTipoTransViewData o ");
        return buf.toString();
    }
    
    /**
     * Returns an empty string, so the assembled OQL carries no ordering.
     */
    public String getOQLOrderBy() {
        StringBuffer buf = new StringBuffer();
        
        return buf.toString();
    }  
    
    /**
     * Builds an equality filter from one object. Each non-null field adds one condition, joined by
     * AND after the opening WHERE, with placeholders numbered in the order their values enter
     * parameters. Empty strings are skipped like nulls. Example: codTipoTran A% and country p give
     * WHERE o.codTipoTran LIKE $1 AND o.paisOidPais=$2 with parameters [A%, p]. With nothing set
     * the text is empty and every row matches.
     */
    public Hashtable getOQLWhere(CccTipoTransViewData elementData) {
        StringBuffer buf = new StringBuffer();
        boolean firstParameter = false;
        Vector parameters = new Vector();
        int posicionParametro = 1;

        if (elementData.getId() != null) {
            buf.append((firstParameter) ? " AND " : " WHERE ");
            firstParameter = true;

            buf.append("o.id=$" + posicionParametro);
            parameters.add(elementData.getId());
            posicionParametro++;
        }

        // String fields use LIKE, so a value containing wildcards matches a pattern, while a plain
        // value acts as equality.
        if ((elementData.getCodTipoTran() != null) && 
                !elementData.getCodTipoTran().equals("")) {
            buf.append((firstParameter) ? " AND " : " WHERE ");
            firstParameter = true;

            buf.append("o.codTipoTran LIKE $" + posicionParametro);
            parameters.add(elementData.getCodTipoTran());
            posicionParametro++;
        }

        if (elementData.getPaisOidPais() != null) {
            buf.append((firstParameter) ? " AND " : " WHERE ");
            firstParameter = true;

            buf.append("o.paisOidPais=$" + posicionParametro);
            parameters.add(elementData.getPaisOidPais());
            posicionParametro++;
        }

        if ((elementData.getCodTipoTranCheq() != null) && 
                !elementData.getCodTipoTranCheq().equals("")) {
            buf.append((firstParameter) ? " AND " : " WHERE ");
            firstParameter = true;

            buf.append("o.codTipoTranCheq LIKE $" + posicionParametro);
            parameters.add(elementData.getCodTipoTranCheq());
            posicionParametro++;
        }

        Hashtable returned = new Hashtable();
        returned.put("oql", buf.toString());
        returned.put("parameters", parameters);

        return returned;
    }
    
    /**
     * Range filter over two objects. For each field, equal non-null bounds give one equality test;
     * otherwise each non-null bound adds its own test, >= for the lower and <= for the upper.
     * Example: ids 10 and 20 give WHERE o.id>=$1 AND o.id<=$2 with parameters [10, 20].
     * elementDataTo must not be null.
     */
    public Hashtable getOQLWhereFromTo(CccTipoTransViewData elementData, CccTipoTransViewData elementDataTo) {
        StringBuffer buf = new StringBuffer();
        boolean firstParameter = false;
        Vector parameters = new Vector();
        int posicionParametro = 1;

        if ((elementData.getId() != null) && 
                (elementDataTo.getId() != null) && 
                elementData.getId()
                               .equals(elementDataTo.getId())) {
            if (elementData.getId() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.id = $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getId());
            }
        } else {
            if (elementData.getId() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.id>=$" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getId());
            }

            if (elementDataTo.getId() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.id<=$" + posicionParametro);
                posicionParametro++;

                parameters.add(elementDataTo.getId());
            }
        }

        // String fields get no ordering test: both bounds become LIKE conditions. Bounds A% and B%
        // give o.codTipoTran LIKE $1 AND o.codTipoTran LIKE $2, which only rows matching both
        // patterns pass. Equal empty bounds add nothing.
        if ((elementData.getCodTipoTran() 
                != null) && 
                (elementDataTo.getCodTipoTran() 
                 != null) && 
                elementData.getCodTipoTran()
                               .equals(elementDataTo.getCodTipoTran())) {
            if ((elementData.getCodTipoTran() 
                    != null) && 
                    !elementData.getCodTipoTran()
                                    .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTran LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getCodTipoTran());
            }
        } else {
            if ((elementData.getCodTipoTran() 
                    != null) && 
                    !elementData.getCodTipoTran()
                                    .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTran LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getCodTipoTran());
            }

            if ((elementDataTo.getCodTipoTran() 
                    != null) && 
                    !elementDataTo.getCodTipoTran()
                                      .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTran LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementDataTo.getCodTipoTran());
            }
        }

        if ((elementData.getPaisOidPais() 
                != null) && 
                (elementDataTo.getPaisOidPais() 
                 != null) && 
                elementData.getPaisOidPais()
                               .equals(elementDataTo.getPaisOidPais())) {
            if (elementData.getPaisOidPais() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.paisOidPais = $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getPaisOidPais());
            }
        } else {
            if (elementData.getPaisOidPais() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                // The country reference is compared with >= and <=, and the bound objects
                // themselves are passed as parameters.
                buf.append("o.paisOidPais>=$" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getPaisOidPais());
            }

            if (elementDataTo.getPaisOidPais() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.paisOidPais<=$" + posicionParametro);
                posicionParametro++;

                parameters.add(elementDataTo.getPaisOidPais());
            }
        }

        if ((elementData.getCodTipoTranCheq() 
                != null) && 
                (elementDataTo.getCodTipoTranCheq() 
                 != null) && 
                elementData.getCodTipoTranCheq()
                               .equals(elementDataTo.getCodTipoTranCheq())) {
            if ((elementData.getCodTipoTranCheq() 
                    != null) && 
                    !elementData.getCodTipoTranCheq()
                                    .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTranCheq LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getCodTipoTranCheq());
            }
        } else {
            if ((elementData.getCodTipoTranCheq() 
                    != null) && 
                    !elementData.getCodTipoTranCheq()
                                    .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTranCheq LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getCodTipoTranCheq());
            }

            if ((elementDataTo.getCodTipoTranCheq() 
                    != null) && 
                    !elementDataTo.getCodTipoTranCheq()
                                      .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTranCheq LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementDataTo.getCodTipoTranCheq());
            }
        }

        Hashtable returned = new Hashtable();
        returned.put("oql", buf.toString());
        returned.put("parameters", parameters);

        return returned;
    }
    
    /**
     * Produces the same WHERE text and parameters as the two-argument version for the same inputs;
     * properties is not read while building them.
     */
    public Hashtable getOQLWhereFromTo(CccTipoTransViewData elementData, CccTipoTransViewData elementDataTo, HashMap properties) {
        StringBuffer buf = new StringBuffer();
        boolean firstParameter = false;
        Vector parameters = new Vector();
        int posicionParametro = 1;

        if ((elementData.getId() != null) && 
                (elementDataTo.getId() != null) && 
                elementData.getId()
                               .equals(elementDataTo.getId())) {
            if (elementData.getId() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.id = $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getId());
            }
        } else {
            if (elementData.getId() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.id>=$" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getId());
            }

            if (elementDataTo.getId() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.id<=$" + posicionParametro);
                posicionParametro++;

                parameters.add(elementDataTo.getId());
            }
        }

        if ((elementData.getCodTipoTran() 
                != null) && 
                (elementDataTo.getCodTipoTran() 
                 != null) && 
                elementData.getCodTipoTran()
                               .equals(elementDataTo.getCodTipoTran())) {
            if ((elementData.getCodTipoTran() 
                    != null) && 
                    !elementData.getCodTipoTran()
                                    .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTran LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getCodTipoTran());
            }
        } else {
            if ((elementData.getCodTipoTran() 
                    != null) && 
                    !elementData.getCodTipoTran()
                                    .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTran LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getCodTipoTran());
            }

            if ((elementDataTo.getCodTipoTran() 
                    != null) && 
                    !elementDataTo.getCodTipoTran()
                                      .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTran LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementDataTo.getCodTipoTran());
            }
        }

        if ((elementData.getPaisOidPais() 
                != null) && 
                (elementDataTo.getPaisOidPais() 
                 != null) && 
                elementData.getPaisOidPais()
                               .equals(elementDataTo.getPaisOidPais())) {
            if (elementData.getPaisOidPais() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.paisOidPais = $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getPaisOidPais());
            }
        } else {
            if (elementData.getPaisOidPais() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.paisOidPais>=$" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getPaisOidPais());
            }

            if (elementDataTo.getPaisOidPais() != null) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.paisOidPais<=$" + posicionParametro);
                posicionParametro++;

                parameters.add(elementDataTo.getPaisOidPais());
            }
        }

        if ((elementData.getCodTipoTranCheq() 
                != null) && 
                (elementDataTo.getCodTipoTranCheq() 
                 != null) && 
                elementData.getCodTipoTranCheq()
                               .equals(elementDataTo.getCodTipoTranCheq())) {
            if ((elementData.getCodTipoTranCheq() 
                    != null) && 
                    !elementData.getCodTipoTranCheq()
                                    .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTranCheq LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getCodTipoTranCheq());
            }
        } else {
            if ((elementData.getCodTipoTranCheq() 
                    != null) && 
                    !elementData.getCodTipoTranCheq()
                                    .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTranCheq LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementData.getCodTipoTranCheq());
            }

            if ((elementDataTo.getCodTipoTranCheq() 
                    != null) && 
                    !elementDataTo.getCodTipoTranCheq()
                                      .equals("")) {
                buf.append((firstParameter) ? " AND " : " WHERE ");
                firstParameter = true;

                buf.append("o.codTipoTranCheq LIKE $" + posicionParametro);
                posicionParametro++;

                parameters.add(elementDataTo.getCodTipoTranCheq());
            }
        }

        // Query result is discarded; failures are only printed
        try {
          // The filter holds only the entity name and is passed as both bounds with null
          // properties.
          GenDetaSiccData filter1 = new GenDetaSiccData();
          filter1.setEnti("CCC_TIPO_TRANS");
          GenDetaSicc bean1 = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
          bean1.query(filter1, filter1,  null);
          bean1.remove();
          } catch (Exception e) {
           	System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!"+e.toString());
          } 		
        
        
        Hashtable returned = new Hashtable();
        returned.put("oql", buf.toString());
        returned.put("parameters", parameters);

        return returned;
    }

    /**
     * Complete OQL for an equality search: the SELECT, the getOQLWhere fragment and the empty
     * ordering, with the fragment's parameters passed on unchanged. remove uses it to reload a
     * record by key.
     */
    public Hashtable getOQL(CccTipoTransViewData element) {
        StringBuffer buf = new StringBuffer();
        buf.append(getOQLSelect());

        Hashtable hashWhere = getOQLWhere(element);
        buf.append((String)hashWhere.get("oql"));

        Vector parameters = (Vector)hashWhere.get("parameters");

        buf.append(getOQLOrderBy());

        Hashtable returned = new Hashtable();
        returned.put("oql", buf.toString());
        returned.put("parameters", parameters);

        return returned;
    }
     
    /**
     * Same assembly as above, but with the range filter and no security or localization clause.
     */
    public Hashtable getOQL(CccTipoTransViewData elementData, CccTipoTransViewData elementDataTo) {
        StringBuffer buf = new StringBuffer();
        buf.append(getOQLSelect());

        Hashtable hashWhere = getOQLWhereFromTo(elementData, elementDataTo);
        buf.append((String)hashWhere.get("oql"));

        Vector parameters = (Vector)hashWhere.get("parameters");

        buf.append(getOQLOrderBy());

        Hashtable returned = new Hashtable();
        returned.put("oql", buf.toString());
        returned.put("parameters", parameters);

        return returned;
    }
    
    /**
     * Security filtering is always on for this overload.
     */
    public Hashtable getOQL(CccTipoTransViewData elementData, CccTipoTransViewData elementDataTo, HashMap properties) throws RemoteException, MareException {
    	return getOQL( elementData,   elementDataTo,  properties, true);
    }
    
    /**
     * Assembles the OQL that query runs. Only the from/to fragment supplies $n parameters; the
     * security and localization clauses embed their values as literal text, so the numbering is
     * unaffected. Each extra clause is joined with AND when the text already contains WHERE;
     * otherwise it opens the WHERE.
     */
    public Hashtable getOQL(CccTipoTransViewData elementData, CccTipoTransViewData elementDataTo, HashMap properties, boolean usarSeguridad) throws RemoteException, MareException {
        StringBuffer buf = new StringBuffer();
        buf.append(getOQLSelect());

        Hashtable hashWhere = getOQLWhereFromTo(elementData, elementDataTo, properties);
        buf.append((String)hashWhere.get("oql"));

        Vector parameters = (Vector)hashWhere.get("parameters");
        
        if ( usarSeguridad ) {
			// Read security properties and obtain security filters
            String auxSeguridad = getSecurityClause(properties);
            // A blank security clause leaves the query unchanged.
            if ( !auxSeguridad.trim().equals("") ) {
                if ( buf.toString().indexOf(" WHERE ")!= -1 )
                	buf.append(" AND ");
                else
                	buf.append(" WHERE ");
                buf.append(auxSeguridad);
            }
        }
        
        // Generar la localización (internacionalización)
        String auxLoc = getLocalizationClause(properties, elementData);
        // A single-space result trims to empty and adds nothing, while 0 = 1 is appended like any
        // clause so that query can detect it.
        if (!auxLoc.trim().equals("")){
            if (buf.toString().indexOf(" WHERE ")!= -1)
              buf.append(" AND ");
            else
              buf.append(" WHERE ");
            buf.append(auxLoc);          
        }
        buf.append(getOQLOrderBy());

        Hashtable returned = new Hashtable();
        returned.put("oql", buf.toString());
        returned.put("parameters", parameters);

        return returned;
    }
    
    /**
     * Builds the country restriction from properties. The value under loidPais goes into a
     * one-row, one-column record set whose column is passed to getSingleSecurityClause for
     * paisOidPais. properties must also hold a Property under userID, since its value is read.
     * Example: loidPais 5 gives ( o.paisOidPais IN LIST (5 ) or is_undefined (o.paisOidPais) ).
     */
    protected String getSecurityClause(HashMap properties) throws RemoteException, MareException {
    	try {
    		java.lang.StringBuffer returned = new java.lang.StringBuffer("");
    		boolean anyPrevious = false;
    		java.util.Vector params = new java.util.Vector();
    		 
    		DBService dbService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
    		IRecordSet ir = null;
    		
    		Vector v1 = new Vector();
    		v1.clear();

    		v1.add(((Property)properties.get("userID")).getValue());
    		ir = new RecordSet();
    		ir.addColumn(new Long(0));
    		Vector vAux = new Vector(0);
    		ir.addRow(vAux);
    		// loidPais must be stored directly as a Long, not wrapped in a Property like userID
    		// and Idioma, or the cast fails and a RemoteException results.
    		ir.setValueAt((Long)properties.get("loidPais"), 0,0);
    		
			if (anyPrevious) {
				returned.append(" AND ");
			} // ENDIF
    		returned.append(getSingleSecurityClause(ir.getColumn(0), "paisOidPais"));
    	
    		
    		return returned.toString();
    	} catch (MareException ex) {
    		throw ex;
    	} catch (Exception e) {
    		throw new RemoteException(e.getMessage(), e);
    	}
    }
    
    /**
     * Turns a list of numbers into an IN LIST test that also accepts rows where the property is
     * undefined. Each element must be a Number; it is written through intValue with comma
     * separators. An empty list yields only an is_undefined test. Example: [3, 7] gives (
     * o.paisOidPais IN LIST (3, 7 ) or is_undefined (o.paisOidPais) ).
     */
    protected String getSingleSecurityClause(Vector v, String propertyName) {
    	String returned = "";
			if (v.size() == 0) {
				returned = " is_undefined(" + propertyName + ")";
			} else {
				java.lang.String obj = "";
				for (java.util.Iterator it = v.iterator(); it.hasNext();) {
					obj = obj + ((Number)it.next()).intValue();
					if (it.hasNext()) {
						obj += ", ";
					}
				}
				returned= "( o." + propertyName + " IN LIST (" + obj+" ) or is_undefined (o." +propertyName + ") )";
			}
			
				
    	return returned;
    	
    	
    }
    
    /**
     * Turns a description filter into an id restriction by querying the GEN_I18N_SICC table
     * directly over JDBC. With no description it returns a single space, which getOQL treats as no
     * clause. Otherwise it returns o.id IN LIST of the matching VAL_OID values, or 0 = 1 when none
     * match.
     */
    protected String getLocalizationClause(HashMap properties, CccTipoTransViewData filterData) throws RemoteException, MareException {    	
    	try {
    		Hashtable ids = new Hashtable();
    		boolean tuple_valid = true;
    		IRecordSet ir = null;
    		
    		DBService dbService =(DBService)MareMii.getService(new MareTopic("JDBCService"));
    		Vector v1 = new Vector();
    		
 		   // Descripcion corta si y solo si tiene que filtrar por atributos internacionalizados
 		   if ((filterData.getDescripcion() !=null) && (!filterData.getDescripcion().trim().equals("")) && (tuple_valid)){
 		   		    v1.clear();	   
 		            v1.add("CCC_TIPO_TRANS");
 		            v1.add(new Long(1));
 		            // The language comes from the Idioma Property, and the description is trimmed
 		            // before the LIKE, so wildcards in it take effect.
 		            v1.add(((Property)properties.get("Idioma")).getValue());
 		            v1.add(filterData.getDescripcion().trim());

 		      
 		      		ir= (IRecordSet)dbService.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", v1);
 		            
 		            Vector v3 = ir.getColumn(0);
 		            
 		            // No matching translation marks the filter as unsatisfiable, giving 0 = 1
 		            // below.
 		            if ( v3.size()==0) tuple_valid=false;
 		            
 		            for(int i=0; i<v3.size();i++){
 		                Number n3 = (Number)v3.get(i);
 		                // Keying the Hashtable by the id itself drops duplicate VAL_OID values.
 		                // The order of ids in the list follows Hashtable iteration, not the query.
 		                ids.put(new Long(n3.longValue()),new Long(n3.longValue()));
 		            }
 	     }  	        
 		    if (tuple_valid==false) return " 0 = 1 ";
 		    // Reached when no description was given; the single space is blank after trim.
 		    if (ids.size()==0) return " ";
 	         
		    StringBuffer auxIN = new StringBuffer(" o.id IN LIST(");
 	         
 	         // Creamos todo el string de ids dentro del IN
 	         
 	         Iterator iterator = ids.entrySet().iterator();
 	         Number auxN = null;
 	         while (iterator.hasNext()){
 	        	auxN = (Number)((Map.Entry)iterator.next()).getValue(); 
 	            // Example: matches 12 and 40 give o.id IN LIST(12, 40) or the same ids in the
 	            // other order, each written through intValue.
 	            auxIN.append(auxN.intValue());
 	            if (iterator.hasNext())
 	                auxIN.append(", ");
 	        }
 	        auxIN.append(") ");
 	        return auxIN.toString();
 	    } catch (MareException ex) {
 	    	throw ex;
 	    } catch (Exception e) {
 	    	throw new RemoteException(e.getMessage(), e);
 	    }
    }
}
