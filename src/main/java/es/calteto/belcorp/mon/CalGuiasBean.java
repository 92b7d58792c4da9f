/*
 * Session bean that creates, updates, deletes and queries CalGuiasData records through Castor JDO,
 * and keeps the linked GenDetaSiccData label rows (entity name "CAL_GUIAS") in step with each
 * record. Methods that touch the database open their own Database from JDOUtils and close it in a
 * finally block, so no state is held between calls. Queries are built as OQL text plus a Vector of
 * positional parameters. getOQL joins getOQLSelect, a WHERE builder and getOQLOrderBy, and the
 * paged query can add a country-based security clause built from the caller's properties. Related
 * SegPaisView, SegDeptoEmpre and SegIdiom beans are looked up on each use, asked for OQL or query
 * results, and removed right after.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CalGuiasData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegDeptoEmpreData;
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
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Holds no fields, so each call depends only on its arguments and on the beans and Database it
 * obtains itself; the EJB lifecycle callbacks below are empty.
 */
public class CalGuiasBean implements SessionBean {
    /**
     * Comprueba que el EJB responde
     **/
    public String test() throws RemoteException {
        // Writes the class name to standard output and returns a confirmation string without
        // touching the database, so a caller can check that the bean is reachable.
        System.out.println("EJB " + this.getClass().getName() +
            " llamado");
        return "El ejb " + this.getClass().getName() +
            " funciona correctamente";
    }

    /**
     * Implementation of create
     *
     * Creacion del registro de la tabla
     *
     * @param CalGuiasData valueObject
     **/
    public Hashtable create(CalGuiasData vo,
                       HashMap properties)
    throws RemoteException, MareException {
        // Inserts vo after swapping its country and department references for the instances loaded
        // through this same Database, then returns vo's primary key table.
        Database db = null;

        try {
            db = JDOUtils.getDatabase();

            // A null reference is stored as it is; only a set reference is reloaded.
            if (vo.getPaisOidPais() != null) {
                SegPaisView temp_SegPaisView = null;

                // The SegPaisView bean only supplies the OQL text and parameters for this key. The
                // query itself runs on this method's Database.
                temp_SegPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");

                Hashtable oqlHT = temp_SegPaisView.getOQL(vo.getPaisOidPais());
                // Removing the helper bean before the query does no harm, because only the
                // returned OQL table is used after this point.
                temp_SegPaisView.remove();

                java.util.Vector resultH1 = null;
                resultH1 = JDOUtils.query(db, (String)oqlHT.get("oql"),
                                              (java.util.Vector)oqlHT.get("parameters"),
                                              null);

                // Takes the first match. If the query finds nothing, elementAt(0) throws
                // ArrayIndexOutOfBoundsException, the generic catch below rethrows it as
                // RemoteException, and no row is created.
                vo.setPaisOidPais((SegPaisViewData)resultH1.elementAt(0));
            }

            // Same reload as for the country, using the SegDeptoEmpre bean's OQL for the
            // department key.
            if (vo.getDpteOidDepa() != null) {
                SegDeptoEmpre temp_SegDeptoEmpre = null;

                temp_SegDeptoEmpre = (SegDeptoEmpre)EJBUtils.getEJB("SegDeptoEmpreBean");

                Hashtable oqlHT = temp_SegDeptoEmpre.getOQL(vo.getDpteOidDepa());
                temp_SegDeptoEmpre.remove();

                java.util.Vector resultH1 = null;
                resultH1 = JDOUtils.query(db, (String)oqlHT.get("oql"),
                                              (java.util.Vector)oqlHT.get("parameters"),
                                              null);

                vo.setDpteOidDepa((SegDeptoEmpreData)resultH1.elementAt(0));
            }

            // Runs only after both references have been replaced by instances loaded in this
            // Database.
            db.create(vo);

            // Obtenemos la PK
            Hashtable ht = vo.mmgGetPrimaryKey();
            
            // The key is read from vo after db.create; the label overload below takes its "id"
            // entry from this table.
            return ht;
        } catch (MareException mme) {
            // MareException passes through unchanged. Every other failure, including the index
            // error above, is wrapped in a RemoteException whose message is the class name.
            throw mme;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            // Closing happens on success and on failure. A failure while closing is thrown as
            // RemoteException from the finally block, which replaces any exception or return value
            // already on its way out.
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
     * Implementation of create
     *
     * Creacion del registro de la tabla y donde creacion del registro de la tabla GenDetaSicc
     *
     * @param CalGuiasData valueObject
     * @param Vector LabelEntityData localization labels
     **/
    public Hashtable create(CalGuiasData vo,
                       java.util.Vector genDetaSiccEntities,
                       HashMap properties)
    throws RemoteException, MareException {
        // The main record is created and its Database closed first. The labels are then created
        // one by one in separate bean calls, so a label failure stops the loop after the main
        // record and the earlier labels have already gone through their own create calls.
        Hashtable ht = create(vo, properties);

        try {
            // A null Vector throws NullPointerException here, which is rethrown as RemoteException
            // after the main record was already created.
            for (int i=0; i<genDetaSiccEntities.size(); i++) {
                GenDetaSiccData entity = (GenDetaSiccData) genDetaSiccEntities.elementAt(i);
                // Each label is tied to the new record through the "id" entry of the returned key;
                // the objects in the caller's Vector are modified in place.
                entity.setEntiPk((Long)ht.get("id"));
                // A new GenDetaSicc bean is obtained and removed for every label, so the number of
                // labels sets the number of bean lookups.
                GenDetaSicc bean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                bean.create(entity, properties);
                bean.remove();
            }
            return ht;
        } catch (MareException mme) {
            throw mme;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Implementation of update
     *
     * Actualizacion del registro de la tabla
     *
     * @param CalGuiasData valueObject
     **/
    public void update(CalGuiasData vo)
    throws RemoteException, MareException {
        // Hands the whole update to JDOUtils.update without opening a Database here; labels are
        // left as they are.
        try {
            JDOUtils.update(vo);
        } catch (MareException mme) {
            throw mme;
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Implementation of update
     *
     * Actualizacion del registro de la tabla y actualizacion del registro de la tabla GenDetaSicc
     *
     * @param CalGuiasData valueObject
     * @param Vector GenDetaSiccData localization labels
     **/
    public void update(CalGuiasData vo,
                           java.util.Vector genDetaSiccEntities)
    throws RemoteException, MareException {
        // Updates vo, then syncs its labels with genDetaSiccEntities in one Database. An incoming
        // label that matches a stored one by attribute, entity, entity key and language replaces
        // its text, an unmatched one is created, and a stored label with no incoming match is
        // removed. Example: stored A and B with incoming A and C leave A with the new text, add C
        // and remove B.
        Database db = null;
        // The key is read before anything else and is used to stamp every incoming label's entity
        // key.
        Hashtable ht = vo.mmgGetPrimaryKey();

        try {
            db = JDOUtils.getDatabase();

            JDOUtils.update(vo, db);

            // Used only as a filter: entity "CAL_GUIAS" and vo's id are handed to GenDetaSicc's
            // getOQL to find this record's stored labels. The variable is reused below for each
            // incoming label.
            GenDetaSiccData genDetaSiccData = new GenDetaSiccData();
            genDetaSiccData.setEnti("CAL_GUIAS");
            genDetaSiccData.setEntiPk(vo.getId());

            GenDetaSicc bean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable ht1 = bean.getOQL(genDetaSiccData);
            bean.remove();

            // resultH is a snapshot taken before any change. Both passes below compare against it,
            // so labels created in the first pass are not seen by the second.
            java.util.Vector resultH = JDOUtils.query(db, (String)ht1.get("oql"),
                                                          (java.util.Vector)ht1.get("parameters"));

            for (int i=0; i < genDetaSiccEntities.size(); i++) {
                boolean yaExiste = false;
                genDetaSiccData = (GenDetaSiccData) genDetaSiccEntities.elementAt(i);
                // The key is stamped before the comparison so the entity-key check below can match
                // this record's stored labels.
                genDetaSiccData.setEntiPk((Long)ht.get("id"));

                // The label's language reference is replaced by the SegIdiom instance loaded in
                // this Database, in the same way create reloads country and department. An empty
                // result throws and ends the update as a RemoteException.
                SegIdiom bean2 = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                Hashtable ht2 = bean2.getOQL(genDetaSiccData.getIdioOidIdio());
                bean2.remove();

                java.util.Vector resultH2 = JDOUtils.query(db, (String)ht2.get("oql"),
                                                              (java.util.Vector)ht2.get("parameters"));

                genDetaSiccData.setIdioOidIdio((SegIdiomData)resultH2.elementAt(0));

        //comprueba si ya existe en bd

        GenDetaSiccData tmp = null;

        // Linear search, so n incoming and m stored labels cost up to n times m comparisons. The
        // attribute, entity, entity key and language of each stored label are dereferenced, so
        // none of them may be null.
        for (int t = 0; t < resultH.size(); t++) {
          tmp = (GenDetaSiccData)resultH.elementAt(t);
          if (tmp.getAtri().equals(genDetaSiccData.getAtri()) &&
              tmp.getEnti().equals(genDetaSiccData.getEnti()) &&
              tmp.getEntiPk().equals(genDetaSiccData.getEntiPk()) &&
              tmp.getIdioOidIdio().equals(genDetaSiccData.getIdioOidIdio())) {
            yaExiste = true;
            break;
          }
        }

        // A new label is created in this Database. A match only has its text copied onto the
        // stored object the query loaded; no separate store call is made here.
        if (!yaExiste) {
          db.create(genDetaSiccData);
        } else {
          tmp.setDeta(genDetaSiccData.getDeta());
        }
            }

            // Second pass: a stored label with no counterpart among the incoming ones is deleted,
            // so an empty genDetaSiccEntities removes every stored label of this record.
            for (int i=0; i < resultH.size(); i++) {
                boolean yaExisteEnS = false;
                GenDetaSiccData genDetaSiccData1 = (GenDetaSiccData)resultH.elementAt(i);
        for (int j=0; j<genDetaSiccEntities.size(); j++) {
            genDetaSiccData = (GenDetaSiccData) genDetaSiccEntities.elementAt(j);
            // Sets the key again on each incoming label; they already carry it from the first
            // pass, so the values do not change.
            genDetaSiccData.setEntiPk((Long)ht.get("id"));

          if(genDetaSiccData1.getAtri().equals(genDetaSiccData.getAtri()) &&
              genDetaSiccData1.getEnti().equals(genDetaSiccData.getEnti()) &&
              genDetaSiccData1.getEntiPk().equals(genDetaSiccData.getEntiPk()) &&
              genDetaSiccData1.getIdioOidIdio().equals(genDetaSiccData.getIdioOidIdio())) {
            yaExisteEnS = true;
            break;
          }
        }
        // genDetaSiccData1 was loaded through this Database, so it can be passed straight to
        // db.remove.
        if (!yaExisteEnS) {
          db.remove(genDetaSiccData1);
        }
            }

        } catch (MareException mme) {
            throw mme;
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
     * Implementation of remove
     *
     * Borrado del registro de la tabla y borado del registro de GenDetaSicc
     *
     * @param CalGuiasData valueObject
     **/
    public void remove(CalGuiasData vo)
    throws RemoteException, MareException {
        // Deletes the record's labels and then the record itself, all through one Database.
        Database db = null;

        try {
            db = JDOUtils.getDatabase();

            // Borramos las etiquetas de GenDetaSicc asociadas
            GenDetaSiccData genDetaSiccData = new GenDetaSiccData();
            // Same filter as in update: entity "CAL_GUIAS" with vo's id selects this record's
            // labels.
            genDetaSiccData.setEnti("CAL_GUIAS");
            genDetaSiccData.setEntiPk(vo.getId());

            GenDetaSicc bean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable ht1 = bean.getOQL(genDetaSiccData);

            bean.remove();

            java.util.Vector resultH = JDOUtils.query(db, (String)ht1.get("oql"),
                                                          (java.util.Vector)ht1.get("parameters"));

            // Each stored label is removed. With no labels the loop does nothing and the record is
            // still deleted.
            for (int i = 0; i<resultH.size(); i++) {
                genDetaSiccData = (GenDetaSiccData)resultH.elementAt(i);
                db.remove(genDetaSiccData);
            }

            // A new CalGuiasData given only the primary key is used, so getOQLWhere, which adds a
            // condition for each non-null field, is not narrowed by other values the caller set in
            // vo.
            Hashtable ht = vo.mmgGetPrimaryKey();
            vo = new CalGuiasData();
            vo.mmgSetPrimaryKey(ht);

            Hashtable ht2 = this.getOQL(vo);
            java.util.Vector result = JDOUtils.query(db,(String)ht2.get("oql"),
                                                        (java.util.Vector)ht2.get("parameters"));

            // The record is reloaded through this Database so that db.remove receives an instance
            // this Database loaded. If no row has this key, elementAt(0) throws and the method
            // fails with RemoteException after the labels were already passed to db.remove.
            vo = (CalGuiasData)result.elementAt(0);

            db.remove(vo);
        } catch (MareException mme) {
            throw mme;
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
     * Implementation of remove
     *
     * Borrado del registro de la tabla y borado del registro de GenDetaSicc
     * realizamos X borrados... 1 por cada vo.
     *
     * @param Vector CalGuiasData
     **/
    public void remove(java.util.Vector ht)
    throws RemoteException, MareException {
        // Each element goes through remove(CalGuiasData) with its own Database, so a failure
        // partway through stops the loop after earlier elements were processed. An element that is
        // not a CalGuiasData raises ClassCastException.
        for (int i = 0; i < ht.size(); i++) {
            this.remove((CalGuiasData)ht.elementAt(i));
        }
    }

    /**
     * Implementation of query
     *
     * Devuelve un Vector object que contiene CalGuiasData
     *
     * @return java.util.Vector de CalGuiasData
     **/
    public Vector query(CalGuiasData voFrom, CalGuiasData voTo,
                  HashMap properties)
    throws RemoteException, MareException {
        // Defaults to page 1 with Integer.MAX_VALUE rows per page, which asks for every row in one
        // page, and turns structural security on.
        return query(voFrom, voTo, properties, 1, Integer.MAX_VALUE);
    }

    public Vector query(CalGuiasData voFrom, CalGuiasData voTo,
            HashMap properties, Boolean applyStructuralSecurity)
            throws RemoteException, MareException {
        // A null applyStructuralSecurity counts as true.
        return query(voFrom, voTo, properties, 1, Integer.MAX_VALUE,
                applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true);
    }

    public Vector query(CalGuiasData voFrom, CalGuiasData voTo,
            HashMap properties, int pageNumber, int rowsPerPage)
            throws RemoteException, MareException {
        // Structural security defaults to on.
        return query(voFrom, voTo, properties, pageNumber, rowsPerPage, true);
    }

    public Vector query(CalGuiasData voFrom, CalGuiasData voTo,
            HashMap properties, int pageNumber, int rowsPerPage,
            boolean applyStructuralSecurity)
            throws RemoteException, MareException {
        // Runs the paged OQL query and returns clones of the rows. In each clone, the country and
        // department references are replaced by the objects that the related bean's own query
        // returns under the same properties and security flag.
        java.util.Vector JDOV = null;
        Database db = null;

        try {
            db = JDOUtils.getDatabase();

            // Both the range conditions and the optional security clause come from the
            // four-argument getOQL; parameters stay positional as $1, $2 and so on.
            Hashtable ht = getOQL(voFrom, voTo, properties,
                    applyStructuralSecurity);
            JDOV = JDOUtils.query(db, (String)ht.get("oql"),
                                      (java.util.Vector)ht.get("parameters"),
                                      properties, pageNumber, rowsPerPage);

            CalGuiasData entity = null;
            java.util.Vector result = new java.util.Vector();
            for (int i=0; i<JDOV.size(); i++) {
                entity = (CalGuiasData)JDOV.elementAt(i);
                GenDetaSiccWithDefault bean = (GenDetaSiccWithDefault)
                    EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                bean.remove();
                // Changes go only to the clone, so the objects returned by JDOUtils.query are not
                // modified. The clone keeps the references clone() copied until they are replaced
                // below.
                CalGuiasData clon = (CalGuiasData)entity.clone();

                // Se completan las relaciones del clon con los datos obtenidos de cada EJB

                if (entity.getPaisOidPais() != null) {
                    SegPaisView temp_SegPaisView = null;
                    // The same key is given as both ends of the range, and the caller's properties
                    // and security flag are passed on to the related bean.
                    temp_SegPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                    java.util.Vector rel =
                        temp_SegPaisView.query(entity.getPaisOidPais(), entity.getPaisOidPais(), properties,
                            new Boolean(applyStructuralSecurity));
                    temp_SegPaisView.remove();

                    // If the related query returns nothing, the clone keeps the reference it was
                    // cloned with.
                    if (rel.size() > 0) {
                        clon.setPaisOidPais((SegPaisViewData)rel.elementAt(0));
                    }
                }

                if (entity.getDpteOidDepa() != null) {
                    SegDeptoEmpre temp_SegDeptoEmpre = null;
                    temp_SegDeptoEmpre = (SegDeptoEmpre)EJBUtils.getEJB("SegDeptoEmpreBean");
                    java.util.Vector rel =
                        temp_SegDeptoEmpre.query(entity.getDpteOidDepa(), entity.getDpteOidDepa(), properties,
                            new Boolean(applyStructuralSecurity));
                    temp_SegDeptoEmpre.remove();

                    if (rel.size() > 0) {
                        clon.setDpteOidDepa((SegDeptoEmpreData)rel.elementAt(0));
                    }
                }

                // Rows keep the order returned by JDOUtils.query; an empty page gives an empty
                // Vector.
                result.add(clon);
            }
            java.util.Vector localResult = result;
            return localResult;
        } catch (MareException mme) {
            throw mme;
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

    public Vector query(CalGuiasData voFrom, CalGuiasData voTo, HashMap properties, Integer pageNumber,
                     Integer rowsPerPage)
    throws RemoteException, MareException {
        // A null page number means page 1 and a null row count means Integer.MAX_VALUE, the same
        // as the three-argument form.
        if (pageNumber == null) pageNumber = new Integer(1);
		if (rowsPerPage == null) rowsPerPage = new Integer(Integer.MAX_VALUE);
        return query(voFrom, voTo, properties, pageNumber.intValue(), rowsPerPage.intValue());
    }

    public Vector query(CalGuiasData voFrom, CalGuiasData voTo, HashMap properties, Integer pageNumber,
                     Integer rowsPerPage, Boolean applyStructuralSecurity)
    throws RemoteException, MareException {
        // Same null defaults as above; a null security flag also counts as true.
        if (pageNumber == null) pageNumber = new Integer(1);
		if (rowsPerPage == null) rowsPerPage = new Integer(Integer.MAX_VALUE);
        return query(voFrom, voTo, properties, pageNumber.intValue(), rowsPerPage.intValue(),
            applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
    }

    /**
     * Method called by EJB
     *
     * @exception java.rmi.RemoteException
     **/
    public void ejbActivate()
    throws java.rmi.RemoteException {
    }

    /**
     * Method called by EJB
     *
     * @exception java.rmi.RemoteException
     **/
    public void ejbCreate()
    throws java.rmi.RemoteException {
    }

    /**
     * Method called by EJB
     *
     * @exception java.rmi.RemoteException
     **/
    public void ejbPassivate()
    throws java.rmi.RemoteException {
    }

    /**
     * Method called by EJB
     *
     * @exception java.rmi.RemoteException
     **/
    public void ejbRemove()
    throws java.rmi.RemoteException {
    }

    /**
     * Method called by EJB
     *
     * @param javax.ejb.SessionContext
     * @exception java.rmi.RemoteException
     **/
    public void setSessionContext(SessionContext ctx)
    throws java.rmi.RemoteException {
    }

    public String getOQLSelect() {
        // Selects whole CalGuiasData objects under the alias o, which every WHERE builder below
        // refers to.
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ")
           .append(" FROM   es.calteto.belcorp.mso.CalGuiasData o ");
        return oql.toString();
    }

    public String getOQLOrderBy() {
        // Returns an empty string, so queries built by getOQL carry no ORDER BY clause.
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }

    public Hashtable getOQLWhere(CalGuiasData one) {
        // Builds a WHERE clause with one condition per set field of one, joined by AND and
        // numbered in the order of the parameters Vector. Strings use LIKE, so callers put any
        // wildcards in the value, and empty strings are skipped like nulls. Example: id 5 and
        // codGuia "G%" give " WHERE o.id=$1 AND o.codGuia LIKE $2" with parameters [5, "G%"]. With
        // nothing set, the clause is "" and the Vector is empty.
        StringBuffer oql = new StringBuffer();
        java.util.Vector parameters = new java.util.Vector();
        // oe is the next placeholder number. It rises only when a parameter is added, which keeps
        // the text and the Vector aligned.
        int oe = 1;
        // Despite its name, firstParameter becomes true once a first condition has been written,
        // which switches the joiner from WHERE to AND.
        boolean firstParameter = false;

        if (one.getId() != null) {
            oql.append((firstParameter)? " AND " : " WHERE ");
            firstParameter = true;
            oql.append(new StringBuffer("o.id=$").append(oe).toString());
            parameters.add(one.getId());
            oe++;
        }

        if (one.getCodGuia() != null && !one.getCodGuia().equals("")) {
            oql.append((firstParameter)? " AND " : " WHERE ");
            firstParameter = true;
            oql.append(new StringBuffer("o.codGuia LIKE $").append(oe).toString());
            parameters.add(one.getCodGuia());
            oe++;
        }

        if (one.getValTitu() != null && !one.getValTitu().equals("")) {
            oql.append((firstParameter)? " AND " : " WHERE ");
            firstParameter = true;
            oql.append(new StringBuffer("o.valTitu LIKE $").append(oe).toString());
            parameters.add(one.getValTitu());
            oe++;
        }

        if (one.getFecInicVali() != null) {
            oql.append((firstParameter)? " AND " : " WHERE ");
            firstParameter = true;
            oql.append(new StringBuffer("o.fecInicVali=$").append(oe).toString());
            parameters.add(one.getFecInicVali());
            oe++;
        }

        if (one.getFecFinVali() != null) {
            oql.append((firstParameter)? " AND " : " WHERE ");
            firstParameter = true;
            oql.append(new StringBuffer("o.fecFinVali=$").append(oe).toString());
            parameters.add(one.getFecFinVali());
            oe++;
        }

        if (one.getValDescGuia() != null && !one.getValDescGuia().equals("")) {
            oql.append((firstParameter)? " AND " : " WHERE ");
            firstParameter = true;
            oql.append(new StringBuffer("o.valDescGuia LIKE $").append(oe).toString());
            parameters.add(one.getValDescGuia());
            oe++;
        }

        // Reference fields are compared as objects, with the related data object itself as the
        // parameter.
        if (one.getPaisOidPais() != null) {
            oql.append((firstParameter)? " AND " : " WHERE ");
            firstParameter = true;
            oql.append(new StringBuffer("o.paisOidPais=$").append(oe).toString());
            parameters.add(one.getPaisOidPais());
            oe++;
        }

        if (one.getDpteOidDepa() != null) {
            oql.append((firstParameter)? " AND " : " WHERE ");
            firstParameter = true;
            oql.append(new StringBuffer("o.dpteOidDepa=$").append(oe).toString());
            parameters.add(one.getDpteOidDepa());
            oe++;
        }

        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    public Hashtable getOQLWhereFromTo(CalGuiasData from, CalGuiasData to) {
        // Builds range conditions between from and to. When both ends hold equal values, a field
        // gets a single equality; otherwise a set from adds >=, a set to adds <=, and a null end
        // adds nothing. String fields use LIKE for each non-empty end, so two different ends give
        // two LIKE tests, not a range. Example: id from 3 to 7 gives " WHERE o.id>=$1 AND
        // o.id<=$2" with [3, 7]; id 4 on both ends gives " WHERE o.id = $1" with [4].
        StringBuffer oql = new StringBuffer();
        java.util.Vector parameters = new java.util.Vector();
        int oe = 1;
        boolean firstParameter = false;

        if (from.getId() != null && to.getId() != null &&
            from.getId().equals(to.getId())) {
            if (from.getId() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.id = $").append(oe).toString());
                oe++;
                parameters.add(from.getId());
            }
        } else {
            if (from.getId() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.id>=$").append(oe).toString());
                oe++;
                parameters.add(from.getId());
            }

            if (to.getId() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.id<=$").append(oe).toString());
                oe++;
                parameters.add(to.getId());
            }
        }

        // Equal codGuia ends give a single LIKE; an empty string on both ends gives no condition.
        if (from.getCodGuia() != null && to.getCodGuia() != null &&
            from.getCodGuia().equals(to.getCodGuia())) {
            if (from.getCodGuia() != null && !from.getCodGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.codGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getCodGuia());
            }
        } else {
            if (from.getCodGuia() != null && !from.getCodGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.codGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getCodGuia());
            }

            if (to.getCodGuia() != null && !to.getCodGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.codGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(to.getCodGuia());
            }
        }

        if (from.getValTitu() != null && to.getValTitu() != null &&
            from.getValTitu().equals(to.getValTitu())) {
            if (from.getValTitu() != null && !from.getValTitu().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valTitu LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getValTitu());
            }
        } else {
            if (from.getValTitu() != null && !from.getValTitu().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valTitu LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getValTitu());
            }

            if (to.getValTitu() != null && !to.getValTitu().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valTitu LIKE $").append(oe).toString());
                oe++;
                parameters.add(to.getValTitu());
            }
        }

        // Date fields follow the same pattern as id: equal ends give =, otherwise each set end
        // bounds the range.
        if (from.getFecInicVali() != null && to.getFecInicVali() != null &&
            from.getFecInicVali().equals(to.getFecInicVali())) {
            if (from.getFecInicVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecInicVali = $").append(oe).toString());
                oe++;
                parameters.add(from.getFecInicVali());
            }
        } else {
            if (from.getFecInicVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecInicVali>=$").append(oe).toString());
                oe++;
                parameters.add(from.getFecInicVali());
            }

            if (to.getFecInicVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecInicVali<=$").append(oe).toString());
                oe++;
                parameters.add(to.getFecInicVali());
            }
        }

        if (from.getFecFinVali() != null && to.getFecFinVali() != null &&
            from.getFecFinVali().equals(to.getFecFinVali())) {
            if (from.getFecFinVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecFinVali = $").append(oe).toString());
                oe++;
                parameters.add(from.getFecFinVali());
            }
        } else {
            if (from.getFecFinVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecFinVali>=$").append(oe).toString());
                oe++;
                parameters.add(from.getFecFinVali());
            }

            if (to.getFecFinVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecFinVali<=$").append(oe).toString());
                oe++;
                parameters.add(to.getFecFinVali());
            }
        }

        if (from.getValDescGuia() != null && to.getValDescGuia() != null &&
            from.getValDescGuia().equals(to.getValDescGuia())) {
            if (from.getValDescGuia() != null && !from.getValDescGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valDescGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getValDescGuia());
            }
        } else {
            if (from.getValDescGuia() != null && !from.getValDescGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valDescGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getValDescGuia());
            }

            if (to.getValDescGuia() != null && !to.getValDescGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valDescGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(to.getValDescGuia());
            }
        }

        // When the ends differ, reference fields are also compared with >= and <=, with the data
        // objects as parameters.
        if (from.getPaisOidPais() != null && to.getPaisOidPais() != null &&
            from.getPaisOidPais().equals(to.getPaisOidPais())) {
            if (from.getPaisOidPais() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.paisOidPais = $").append(oe).toString());
                oe++;
                parameters.add(from.getPaisOidPais());
            }
        } else {
            if (from.getPaisOidPais() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.paisOidPais>=$").append(oe).toString());
                oe++;
                parameters.add(from.getPaisOidPais());
            }

            if (to.getPaisOidPais() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.paisOidPais<=$").append(oe).toString());
                oe++;
                parameters.add(to.getPaisOidPais());
            }
        }

        if (from.getDpteOidDepa() != null && to.getDpteOidDepa() != null &&
            from.getDpteOidDepa().equals(to.getDpteOidDepa())) {
            if (from.getDpteOidDepa() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.dpteOidDepa = $").append(oe).toString());
                oe++;
                parameters.add(from.getDpteOidDepa());
            }
        } else {
            if (from.getDpteOidDepa() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.dpteOidDepa>=$").append(oe).toString());
                oe++;
                parameters.add(from.getDpteOidDepa());
            }

            if (to.getDpteOidDepa() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.dpteOidDepa<=$").append(oe).toString());
                oe++;
                parameters.add(to.getDpteOidDepa());
            }
        }

        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * For the same from and to, produces the same text, numbering and parameters as the
     * two-argument form. The security-aware getOQL uses this overload.
     */
    public Hashtable getOQLWhereFromTo(CalGuiasData from, CalGuiasData to,
                                  HashMap properties) {
        StringBuffer oql = new StringBuffer();
        java.util.Vector parameters = new java.util.Vector();
        int oe = 1;
        boolean firstParameter = false;

        if (from.getId() != null && to.getId() != null &&
            from.getId().equals(to.getId())) {
            if (from.getId() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.id = $").append(oe).toString());
                oe++;
                parameters.add(from.getId());
            }
        } else {
            if (from.getId() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.id>=$").append(oe).toString());
                oe++;
                parameters.add(from.getId());
            }

            if (to.getId() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.id<=$").append(oe).toString());
                oe++;
                parameters.add(to.getId());
            }
        }

        if (from.getCodGuia() != null && to.getCodGuia() != null &&
            from.getCodGuia().equals(to.getCodGuia())) {
            if (from.getCodGuia() != null && !from.getCodGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.codGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getCodGuia());
            }
        } else {
            if (from.getCodGuia() != null && !from.getCodGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.codGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getCodGuia());
            }

            if (to.getCodGuia() != null && !to.getCodGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.codGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(to.getCodGuia());
            }
        }

        if (from.getValTitu() != null && to.getValTitu() != null &&
            from.getValTitu().equals(to.getValTitu())) {
            if (from.getValTitu() != null && !from.getValTitu().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valTitu LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getValTitu());
            }
        } else {
            if (from.getValTitu() != null && !from.getValTitu().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valTitu LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getValTitu());
            }

            if (to.getValTitu() != null && !to.getValTitu().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valTitu LIKE $").append(oe).toString());
                oe++;
                parameters.add(to.getValTitu());
            }
        }

        if (from.getFecInicVali() != null && to.getFecInicVali() != null &&
            from.getFecInicVali().equals(to.getFecInicVali())) {
            if (from.getFecInicVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecInicVali = $").append(oe).toString());
                oe++;
                parameters.add(from.getFecInicVali());
            }
        } else {
            if (from.getFecInicVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecInicVali>=$").append(oe).toString());
                oe++;
                parameters.add(from.getFecInicVali());
            }

            if (to.getFecInicVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecInicVali<=$").append(oe).toString());
                oe++;
                parameters.add(to.getFecInicVali());
            }
        }

        if (from.getFecFinVali() != null && to.getFecFinVali() != null &&
            from.getFecFinVali().equals(to.getFecFinVali())) {
            if (from.getFecFinVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecFinVali = $").append(oe).toString());
                oe++;
                parameters.add(from.getFecFinVali());
            }
        } else {
            if (from.getFecFinVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecFinVali>=$").append(oe).toString());
                oe++;
                parameters.add(from.getFecFinVali());
            }

            if (to.getFecFinVali() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.fecFinVali<=$").append(oe).toString());
                oe++;
                parameters.add(to.getFecFinVali());
            }
        }

        if (from.getValDescGuia() != null && to.getValDescGuia() != null &&
            from.getValDescGuia().equals(to.getValDescGuia())) {
            if (from.getValDescGuia() != null && !from.getValDescGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valDescGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getValDescGuia());
            }
        } else {
            if (from.getValDescGuia() != null && !from.getValDescGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valDescGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(from.getValDescGuia());
            }

            if (to.getValDescGuia() != null && !to.getValDescGuia().equals("")) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.valDescGuia LIKE $").append(oe).toString());
                oe++;
                parameters.add(to.getValDescGuia());
            }
        }

        if (from.getPaisOidPais() != null && to.getPaisOidPais() != null &&
            from.getPaisOidPais().equals(to.getPaisOidPais())) {
            if (from.getPaisOidPais() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.paisOidPais = $").append(oe).toString());
                oe++;
                parameters.add(from.getPaisOidPais());
            }
        } else {
            if (from.getPaisOidPais() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.paisOidPais>=$").append(oe).toString());
                oe++;
                parameters.add(from.getPaisOidPais());
            }

            if (to.getPaisOidPais() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.paisOidPais<=$").append(oe).toString());
                oe++;
                parameters.add(to.getPaisOidPais());
            }
        }

        if (from.getDpteOidDepa() != null && to.getDpteOidDepa() != null &&
            from.getDpteOidDepa().equals(to.getDpteOidDepa())) {
            if (from.getDpteOidDepa() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.dpteOidDepa = $").append(oe).toString());
                oe++;
                parameters.add(from.getDpteOidDepa());
            }
        } else {
            if (from.getDpteOidDepa() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.dpteOidDepa>=$").append(oe).toString());
                oe++;
                parameters.add(from.getDpteOidDepa());
            }

            if (to.getDpteOidDepa() != null) {
                oql.append((firstParameter)? " AND " : " WHERE ");
                firstParameter = true;
                oql.append(new StringBuffer("o.dpteOidDepa<=$").append(oe).toString());
                oe++;
                parameters.add(to.getDpteOidDepa());
            }
        }

        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    public Hashtable getOQL(CalGuiasData one) {
        // Joins the select, getOQLWhere's clause for one, and the order-by into a table with keys
        // "oql" and "parameters", the shape the query calls in this class read. remove uses it to
        // reload a record by key.
        StringBuffer oql = new StringBuffer();
        java.util.Vector parameters = null;

        oql.append(getOQLSelect());
        Hashtable ht = getOQLWhere(one);
        oql.append((String)ht.get("oql"));
        parameters = (java.util.Vector)ht.get("parameters");
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    public Hashtable getOQL(CalGuiasData from, CalGuiasData to) {
        // Same assembly using getOQLWhereFromTo, with no security clause.
        StringBuffer oql = new StringBuffer();
        java.util.Vector parameters = null;

        oql.append(getOQLSelect());
        Hashtable ht = getOQLWhereFromTo(from, to);
        oql.append((String)ht.get("oql"));
        parameters = (java.util.Vector)ht.get("parameters");
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    public Hashtable getOQL(CalGuiasData from, CalGuiasData to,
                                   HashMap properties)
    throws RemoteException, MareException {
        // Structural security defaults to on.
        return getOQL(from, to, properties, true);
    }

    public Hashtable getOQL(CalGuiasData from, CalGuiasData to,
            HashMap properties, boolean applyStructuralSecurity)
            throws RemoteException, MareException {
        // Joins the select, the range clause, the optional security clause and the order-by.
        // Example: id from 3 to 7 and user country 1 give text ending in " WHERE o.id>=$1 AND
        // o.id<=$2 AND ( o.paisOidPais IN LIST (1 ) or is_undefined (o.paisOidPais) )". The
        // security clause writes its values as literals, so the parameters Vector is unchanged.
        StringBuffer oql = new StringBuffer();
        java.util.Vector parameters = null;

        oql.append(getOQLSelect());
        Hashtable ht = getOQLWhereFromTo(from, to, properties);
        oql.append((String)ht.get("oql"));
        parameters = (java.util.Vector)ht.get("parameters");
        if (applyStructuralSecurity) {
            // getSecurityClause reads the "userID" and "loidPais" entries. A null properties map
            // or a missing "userID" entry fails there with NullPointerException, which is rethrown
            // as RemoteException.
            String strSecurityClause = getSecurityClause(properties);
            if (!strSecurityClause.trim().equals("")) {
                // Searches the whole text for " WHERE "; the select part never contains it, so it
                // is found only when at least one range condition was written.
                if (oql.toString().indexOf(" WHERE ") != -1) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                }
                oql.append(strSecurityClause);
            }
        }
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    protected String getSecurityClause(HashMap properties)
        throws RemoteException, MareException {
        try {

            // Variables necesarias para gestionar la seguridad estructural
            StringBuffer structuralSecurityClause = new StringBuffer("");
            // Builds the structural security condition that limits rows to the country given by
            // the properties entry "loidPais", by passing a column that holds that value to
            // getSingleSecurityClause.
            boolean primeraClausula = true;
            Vector vParams = new Vector();
            DBService dbs = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet irs = null;
            String stringIn = "";


    vParams.clear();

    vParams.add(((Property)properties.get("userID")).getValue());
    // A one-column, one-row recordset is built by hand and filled with the "loidPais" value, so
    // getSingleSecurityClause gets exactly one value here.
    irs = new RecordSet();

            // Recordset de una sola columna con el pais del usuario
            irs.addColumn(new Long(0));
            java.util.Vector rowAux = new java.util.Vector(0);
            irs.addRow(rowAux);
            irs.setValueAt((Long)properties.get("loidPais"), 0, 0);

            // primeraClausula starts true, so this single clause is written without a leading AND.
            if (!primeraClausula) {
              structuralSecurityClause.append(" AND ");
            } else {
              primeraClausula=false;
            }
            // Example: loidPais 1 gives "( o.paisOidPais IN LIST (1 ) or is_undefined
            // (o.paisOidPais) )".
            structuralSecurityClause.append(getSingleSecurityClause(irs.getColumn(0), "paisOidPais"));
    return structuralSecurityClause.toString();
} catch (MareException mme) {
  throw mme;
} catch (Exception e) {
  // Unlike the other methods, the RemoteException here carries the cause's message instead of the
  // class name.
  throw new RemoteException(e.getMessage(), e);
}
    }

    protected String getSingleSecurityClause(Vector values,
            String structAttr) {
        // Turns a list of numeric values into an IN LIST condition on structAttr that also lets
        // through rows where the attribute is undefined. Each value is written through intValue()
        // and the values are joined by ", ". Example: values 1 and 2 give "( o.paisOidPais IN LIST
        // (1, 2 ) or is_undefined (o.paisOidPais) )". An empty list gives only an is_undefined
        // test.
        if (values.size() != 0) { // Si el usuario solo deberia ser capaz de ver algunos
            String strIn = "";
            Iterator it = values.iterator();
            while (it.hasNext()) {
                // Every element must be a Number; anything else throws ClassCastException.
                strIn += ((Number)it.next()).intValue();
                if (it.hasNext()) {
                    strIn += ", ";
                }
            }

            return new StringBuffer("( o.").append(structAttr).append(" IN LIST (").append(strIn).append(" ) ")
                .append("or is_undefined (o.").append(structAttr).append(") )").toString();
        } else { // Sin valores asociados solo se ven los registros sin el atributo informado
            return new StringBuffer(" is_undefined(").append(structAttr).append(")")
                .append("").toString();
        }
    }
}
