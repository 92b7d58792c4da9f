/*
 * Provides a session bean that creates, updates, removes and queries MaeRespuEncueViewData records
 * through Castor JDO, keeping their localized texts as GenDetaSiccData labels keyed by entity
 * "MAE_RESPU_ENCUE" and the record id. Every business method opens its own Database and closes it
 * in a finally block, and looks up helper beans (GenDetaSicc, SegIdiom, GenDetaSiccWithDefault)
 * per call, removing each after use. Queries go through the getOQL family, which returns a
 * Hashtable holding "oql" text with numbered $n placeholders and a "parameters" Vector filled in
 * the same order. A JDBC lookup on GEN_I18N_SICC can narrow results by description, and each
 * returned row then gets its description from the label in the session language.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaeRespuEncueViewData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.utils.JDOUtils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.ejb.SessionBean;

import org.exolab.castor.jdo.Database;

/**
 * The container callbacks below are empty and the class declares no fields, so nothing carries
 * over between calls and each method gets its resources afresh.
 */
public class MaeRespuEncueViewBean implements SessionBean {

    /**
     * Prints and returns a message built from the runtime class name, so a caller can check that
     * the bean answers without touching the database.
     */
    public String test() throws java.rmi.RemoteException {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName()
               + " funciona correctamente";
    }

    /**
     * Persists the DTO with a freshly opened Database and returns the key Hashtable the DTO
     * reports afterwards. MareException passes through unchanged, and any other exception is
     * wrapped in a RemoteException whose message is the class name. userProperties is not read
     * here.
     */
    public java.util.Hashtable create(MaeRespuEncueViewData mmgDto, java.util.HashMap userProperties) throws
        java.rmi.RemoteException, MareException {
        Database database = null;
        try {
            database = JDOUtils.getDatabase();
            database.create(mmgDto);
            // The key is read only after database.create, so it holds whatever key the create
            // assigned to the DTO.
            Hashtable pk = mmgDto.mmgGetPrimaryKey();
            return pk;
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            // An exception thrown by close becomes a RemoteException and replaces any exception
            // already leaving the try block.
            try {
                if (database != null)
                    database.close();
            } catch (Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Creates the main record through the two-argument create (which opens and closes its own
     * Database), then creates one label per entry of mmgTranslationDTOs through a GenDetaSicc
     * bean. The main record is committed by that first call before any label is written, so a
     * failing label leaves the record in place and stops the remaining labels. An empty Vector
     * creates only the record, and a null Vector fails inside the try and surfaces as a
     * RemoteException.
     */
    public java.util.Hashtable create(MaeRespuEncueViewData mmgDto, Vector mmgTranslationDTOs, java.util.HashMap
        userProperties) throws java.rmi.RemoteException, MareException {
        Hashtable localizationLabelsPrimaryKey = create(mmgDto, userProperties);
        try {
            for (int i = 0; i < mmgTranslationDTOs.size(); i++) {
                GenDetaSiccData mmgGenCampoHijoData = (GenDetaSiccData)mmgTranslationDTOs.elementAt(i);
                // The key must hold a Long under "id". Every label is pointed at the new record
                // before it is created, which overrides any entiPk the caller set.
                mmgGenCampoHijoData.setEntiPk((Long)localizationLabelsPrimaryKey.get("id"));
                // A new bean instance is obtained for each label and removed right after its
                // create. If create throws, remove is skipped.
                GenDetaSicc mmgLabel = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
                mmgLabel.create(mmgGenCampoHijoData, userProperties);
                mmgLabel.remove();
            }
            return localizationLabelsPrimaryKey;
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Updates only the record itself. Its labels are not touched, so use the two-argument update
     * when translations change.
     */
    public void update(MaeRespuEncueViewData mmgDto) throws java.rmi.RemoteException, MareException {
        try {
            JDOUtils.update(mmgDto);
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Synchronises the labels with mmgTranslationDTOs inside one Database. It updates the record,
     * loads its current labels, then either edits or creates a label for each incoming one, and
     * finally removes loaded labels that no incoming entry matches. Example: loaded labels for
     * attribute 1 in languages A and B, incoming entries for attribute 1 in A (new text) and C.
     * The A label gets the new text, a C label is created and the B label is removed.
     */
    public void update(MaeRespuEncueViewData mmgDto, Vector mmgTranslationDTOs) throws java.rmi.RemoteException,
        MareException {
        Database database = null;
        // The key is taken before the try block and supplies entiPk for the incoming labels, while
        // the label lookup below uses mmgDto.getId().
        Hashtable localizationLabelsPrimaryKey = mmgDto.mmgGetPrimaryKey();
        try {
            //Primero hacemos el update a la tabla
            database = JDOUtils.getDatabase();
            JDOUtils.update(mmgDto, database);
            //Ahora comprobamos que las etiquetas
            //a modificar existen, las modificamos
            //y creamos las que sean necesarias
            GenDetaSiccData genDetaSICC = new GenDetaSiccData();
            genDetaSICC.setEnti("MAE_RESPU_ENCUE");
            genDetaSICC.setEntiPk(mmgDto.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
            // The GenDetaSicc bean builds the OQL for labels whose entity and entity key match.
            // Running it through this method's Database makes the later setDeta and remove calls
            // act on instances loaded in this session.
            Hashtable ht = mmgGenDetaSicc.getOQL(genDetaSICC);
            mmgGenDetaSicc.remove();
            Vector lastGenDetasSICC = JDOUtils.query(database, (String)ht.get("oql"), (Vector)ht.get("parameters"));
            for (int i = 0; i < mmgTranslationDTOs.size(); i++) {
                GenDetaSiccData mmgGenCampoHijoData = (GenDetaSiccData)mmgTranslationDTOs.elementAt(i);
                mmgGenCampoHijoData.setEntiPk((Long)localizationLabelsPrimaryKey.get("id"));
                //vamos a buscar el valor correcto del idioma
                SegIdiom mmgIdioma = (SegIdiom)es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
                // Replaces the caller's language object with the one loaded through this Database
                // before comparing and creating. If no language matches, elementAt(0) throws and
                // the whole update ends with a RemoteException.
                ht = mmgIdioma.getOQL(mmgGenCampoHijoData.getIdioOidIdio());
                mmgIdioma.remove();
                Vector idiomasVector = JDOUtils.query(database, (String)ht.get("oql"), (Vector)ht.get("parameters"));
                mmgGenCampoHijoData.setIdioOidIdio((SegIdiomData)idiomasVector.elementAt(0));
                //ya tenemos el valor del idioma
                boolean existe = false;
                //Declaraciones anticipadas:
                GenDetaSiccData mmgGenCampoHijoData2 = null;
                // A match needs equal attribute, entity, entity key and language. After the break,
                // mmgGenCampoHijoData2 still points at the matched loaded label, which the else
                // branch edits.
                for (int j = 0; j < lastGenDetasSICC.size(); j++) {
                    mmgGenCampoHijoData2 = (GenDetaSiccData)lastGenDetasSICC.elementAt(j);
                    // The getters are called on both sides without null checks, so a label with a
                    // null attribute, entity, key or language ends the update with a
                    // RemoteException.
                    if (mmgGenCampoHijoData2.getAtri().equals(mmgGenCampoHijoData.getAtri())
                            && mmgGenCampoHijoData2.getEnti().equals(mmgGenCampoHijoData.getEnti())
                            && mmgGenCampoHijoData2.getEntiPk().equals(mmgGenCampoHijoData.getEntiPk())
                            && mmgGenCampoHijoData2.getIdioOidIdio().equals(mmgGenCampoHijoData.getIdioOidIdio())) {
                        existe = true;
                        break;
                    }
                }
                // With no match the incoming DTO itself is created. Otherwise only its text is
                // copied onto the loaded label, and the incoming object is not persisted.
                if (!existe) {
                    database.create(mmgGenCampoHijoData);
                } else {
                    //modificamos los datos
                    mmgGenCampoHijoData2.setDeta(mmgGenCampoHijoData.getDeta());
                }
            }
            // Second pass: a loaded label is kept only if some incoming entry matches it on the
            // same four fields. Each incoming entry gets the same entiPk again and keeps the
            // language object resolved in the first loop.
            for (int i = 0; i < lastGenDetasSICC.size(); i++) {
                GenDetaSiccData mmgGenCampoHijoData3 = (GenDetaSiccData)lastGenDetasSICC.elementAt(i);
                boolean encontrado = false;
                for (int j = 0; j < mmgTranslationDTOs.size(); j++) {
                    GenDetaSiccData mmgGenCampoHijoData4 = (GenDetaSiccData)mmgTranslationDTOs.elementAt(j);
                    mmgGenCampoHijoData4.setEntiPk((Long)localizationLabelsPrimaryKey.get("id"));
                    if (mmgGenCampoHijoData3.getAtri().equals(mmgGenCampoHijoData4.getAtri())
                            && mmgGenCampoHijoData3.getEnti().equals(mmgGenCampoHijoData4.getEnti())
                            && mmgGenCampoHijoData3.getEntiPk().equals(mmgGenCampoHijoData4.getEntiPk())
                            && mmgGenCampoHijoData3.getIdioOidIdio().equals(mmgGenCampoHijoData4.getIdioOidIdio())) {
                        encontrado = true;
                        break;
                    }
                }
                if (!encontrado)
                    database.remove(mmgGenCampoHijoData3);
            }
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (database != null)
                    database.close();
            } catch (Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Removes every label of the record, then reloads the record by its primary key in the same
     * Database and removes the loaded instance. The labels are removed before the reload, so if no
     * record matches, elementAt(0) throws after the label removals were already issued in this
     * session.
     */
    public void remove(MaeRespuEncueViewData mmgDto) throws java.rmi.RemoteException, MareException {
        Database database = null;
        {
            try {
                database = JDOUtils.getDatabase();
                GenDetaSiccData genDetaSICC = new GenDetaSiccData();
                genDetaSICC.setEnti("MAE_RESPU_ENCUE");
                genDetaSICC.setEntiPk(mmgDto.getId());
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
                Hashtable ht = mmgGenDetaSicc.getOQL(genDetaSICC);
                mmgGenDetaSicc.remove();
                Vector lastGenDetasSICC = JDOUtils.query(database, (String)ht.get("oql"), (Vector)ht.get("parameters"));
                for (int i = 0; i < lastGenDetasSICC.size(); i++) {
                    GenDetaSiccData mmgGenCampoHijoData3 = (GenDetaSiccData)lastGenDetasSICC.elementAt(i);
                    database.remove(mmgGenCampoHijoData3);
                }
                Hashtable mmgPrimaryKeyHT = mmgDto.mmgGetPrimaryKey();
                // A fresh DTO carrying only the primary key keeps codResp and valPeso from the
                // caller's object from narrowing the lookup done by getOQLWhere.
                mmgDto = new MaeRespuEncueViewData();
                mmgDto.mmgSetPrimaryKey(mmgPrimaryKeyHT);
                ht = this.getOQL(mmgDto);
                Vector data = JDOUtils.query(database, (String)ht.get("oql"), (Vector)ht.get("parameters"));
                mmgDto = (MaeRespuEncueViewData)data.elementAt(0);
                database.remove(mmgDto);
            } catch (MareException e) {
                throw e;
            } catch (Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            } finally {
                try {
                    if (database != null)
                        database.close();
                } catch (Exception e) {
                    throw new java.rmi.RemoteException(this.getClass().getName(), e);
                }
            }
        }
    }

    /**
     * Removes the DTOs one at a time, each call with its own Database. An exception stops the
     * loop, and the earlier removals are not undone here.
     */
    public void remove(Vector mmgDtos) throws java.rmi.RemoteException, MareException {
        for (int i = 0; i < mmgDtos.size(); i++) {
            MaeRespuEncueViewData mmgDto = (MaeRespuEncueViewData)mmgDtos.elementAt(i);
            this.remove(mmgDto);
        }
    }

    /**
     * Returns all pages starting at page 1 with at most Integer.MAX_VALUE rows, with structural
     * security on.
     */
    public Vector query(MaeRespuEncueViewData mmgDtoFrom, MaeRespuEncueViewData mmgDtoTo, java.util.HashMap
        applicationProperties) throws java.rmi.RemoteException, MareException {
        return this.query(mmgDtoFrom, mmgDtoTo, applicationProperties, 1, Integer.MAX_VALUE);
    }

    public Vector query(MaeRespuEncueViewData mmgDtoFrom, MaeRespuEncueViewData mmgDtoTo, java.util.HashMap
        applicationProperties, java.lang.Boolean applyStructuralSecurity) throws java.rmi.RemoteException,
        MareException {
        // A null Boolean counts as true, the same default as the overloads without the flag.
        return this.query(mmgDtoFrom, mmgDtoTo, applicationProperties, 1, Integer.MAX_VALUE,
                          ((applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true));
    }

    public Vector query(MaeRespuEncueViewData mmgPrototype, MaeRespuEncueViewData mmgPrototype2, java.util.HashMap
        applicationProperties, int pageNumber, int rowsForPage) throws java.rmi.RemoteException, MareException {
        return this.query(mmgPrototype, mmgPrototype2, applicationProperties, pageNumber, rowsForPage, true);
    }

    /**
     * Main query path. It builds the OQL with localization, returns an empty Vector at once when
     * the localization step found no matching description, runs the paged query, and then replaces
     * each row's descripcion with its label for attribute 1 in the session language. The returned
     * Vector holds dto.clone() of each row.
     */
    public Vector query(MaeRespuEncueViewData mmgPrototype, MaeRespuEncueViewData mmgPrototype2, java.util.HashMap
        applicationProperties, int pageNumber, int rowsForPage, boolean applyStructuralSecurity) throws
        java.rmi.RemoteException, MareException {
        Vector result = null;
        Database database = null;
        {
            try {
                database = JDOUtils.getDatabase();
                Hashtable ht = this.getOQL(mmgPrototype, mmgPrototype2, applicationProperties, applyStructuralSecurity);
                String oql = (String)ht.get("oql");
                // " 0 = 1 " is the clause getLocalizationClause returns when a description filter
                // matched no label, so no query is run for a result known to be empty.
                if (oql.indexOf("0 = 1") != -1) {
                    return new Vector();
                }
                result = JDOUtils.query(database, (String)ht.get("oql"), (Vector)ht.get("parameters"),
                                        applicationProperties, pageNumber, rowsForPage);
                Vector vector = new Vector();
                for (int i = 0; i < result.size(); i++) {
                    MaeRespuEncueViewData dto = (MaeRespuEncueViewData)result.elementAt(i);
                    // One GenDetaSiccWithDefault bean is looked up per row and removed after its
                    // query. If the query throws, the remove is skipped and the exception ends the
                    // whole call.
                    GenDetaSiccWithDefault genDetaSiccEjb =
                            (GenDetaSiccWithDefault)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                    //Ahora actualizamos el valor del dto para tipos DTO y DQ con los datos del SICC
                    GenDetaSiccWithDefaultData sICCData = new GenDetaSiccWithDefaultData();
                    sICCData.setAtri(new Long("1"));
                    sICCData.setEnti("MAE_RESPU_ENCUE");
                    sICCData.setEntiPk(dto.getId());
                    // applicationProperties must hold a Property under "Idioma" whose value is a
                    // String holding a long. Example: the value "2" gives a SegIdiomData with id
                    // 2L. A missing or non-numeric value surfaces as a RemoteException.
                    Property idiomaLocal = (Property)applicationProperties.get("Idioma");
                    SegIdiomData segIdioma = new SegIdiomData();
                    segIdioma.setId(new Long((String)idiomaLocal.getValue()));
                    sICCData.setIdioOidIdio(segIdioma);
                    // The same DTO is passed as both the lower and the upper prototype. When no
                    // label comes back, the row keeps the descripcion loaded from the view.
                    Vector segIdiomVector = genDetaSiccEjb.query(sICCData, sICCData, applicationProperties);
                    if (segIdiomVector.size() > 0) {
                        GenDetaSiccWithDefaultData segIdiomData = (GenDetaSiccWithDefaultData)segIdiomVector.elementAt(0);
                        dto.setDescripcion(segIdiomData.getDeta());
                    }
                    genDetaSiccEjb.remove();
                    vector.add((MaeRespuEncueViewData)dto.clone());
                }
                result = vector;
            } catch (MareException e) {
                throw e;
            } catch (Exception e) {
                throw new java.rmi.RemoteException(this.getClass().getName(), e);
            } finally {
                try {
                    if (database != null)
                        database.close();
                } catch (Exception e) {
                    throw new java.rmi.RemoteException(this.getClass().getName(), e);
                }
            }
        }
        return result;
    }

    /**
     * Null page arguments fall back to page 1 and Integer.MAX_VALUE rows, then this delegates with
     * structural security on.
     */
    public Vector query(MaeRespuEncueViewData mmgPrototype, MaeRespuEncueViewData mmgPrototype2, java.util.HashMap
        applicationProperties, Integer pageNumber, Integer rowsForPage) throws java.rmi.RemoteException, MareException {
        if (pageNumber == null)
            pageNumber = new Integer(1);
        if (rowsForPage == null)
            rowsForPage = new Integer(Integer.MAX_VALUE);
        return this.query(mmgPrototype, mmgPrototype2, applicationProperties, pageNumber.intValue(),
                          rowsForPage.intValue());
    }

    public Vector query(MaeRespuEncueViewData mmgPrototype, MaeRespuEncueViewData mmgPrototype2, java.util.HashMap
        applicationProperties, Integer pageNumber, Integer rowsForPage, Boolean applyStructuralSecurity) throws
        java.rmi.RemoteException, MareException {
        // Same null defaults as the previous overload, and a null Boolean for the security flag is
        // treated as true.
        if (pageNumber == null)
            pageNumber = new Integer(1);
        if (rowsForPage == null)
            rowsForPage = new Integer(Integer.MAX_VALUE);
        return this.query(mmgPrototype, mmgPrototype2, applicationProperties, pageNumber.intValue(),
                          rowsForPage.intValue(), ((applyStructuralSecurity == null) ? true :
                                                   applyStructuralSecurity.booleanValue()));
    }

    /**
     * Empty container callback. The bean keeps no resources to acquire or release.
     */
    public void ejbActivate() throws java.rmi.RemoteException {
    }

    public void ejbCreate() throws java.rmi.RemoteException {
    }

    public void ejbPassivate() throws java.rmi.RemoteException {
    }

    public void ejbRemove() throws java.rmi.RemoteException {
    }

    public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException {
    }

    /**
     * Selects whole MaeRespuEncueViewData objects under the alias "o". Every condition built by
     * the where methods and getLocalizationClause refers to that alias.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.MaeRespuEncueViewData o ");
        return oql.toString();
    }

    /**
     * Returns an empty string, so the getOQL builders append no ordering and row order is left to
     * the query engine.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }

    /**
     * Builds conditions from one prototype: equality on id, LIKE on codResp and equality on
     * valPeso. Null fields are skipped, and so is an empty codResp. Placeholders are numbered in
     * the order values are added. Example: id 5 and codResp "A%" give " WHERE o.id=$1 AND
     * o.codResp LIKE $2" with parameters [5, "A%"]. An all-null prototype gives empty text and an
     * empty Vector, so every row is selected.
     */
    public Hashtable getOQLWhere(MaeRespuEncueViewData maeRespuEncueViewMMGDTO) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean anyWhere = false;
        int paramCount = 1;
        if (maeRespuEncueViewMMGDTO.getId() != null) {
            oql.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            oql.append(new StringBuffer().append("o." + "id").append("=$").append(paramCount++).toString());
            parameters.add(maeRespuEncueViewMMGDTO.getId());
        }
        if ((maeRespuEncueViewMMGDTO.getCodResp() != null) && (!maeRespuEncueViewMMGDTO.getCodResp().equals(""))) {
            oql.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            // codResp is bound unchanged, so any wildcard has to be in the value the caller
            // supplies.
            oql.append(new StringBuffer().append("o." + "codResp").append(" LIKE $").append(paramCount++).toString());
            parameters.add(maeRespuEncueViewMMGDTO.getCodResp());
        }
        if (maeRespuEncueViewMMGDTO.getValPeso() != null) {
            oql.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            oql.append(new StringBuffer().append("o." + "valPeso").append("=$").append(paramCount++).toString());
            parameters.add(maeRespuEncueViewMMGDTO.getValPeso());
        }
        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * Builds range conditions from a lower and an upper prototype. For each field, equal non-null
     * bounds give a single equality; otherwise a non-null lower bound adds ">=" and a non-null
     * upper bound adds "<=". Example: ids 3 and 9 with valPeso 10 and null give " WHERE o.id>=$1
     * AND o.id<=$2 AND o.valPeso>=$3" with parameters [3, 9, 10].
     */
    public Hashtable getOQLWhereFromTo(MaeRespuEncueViewData maeRespuEncueViewMMGDTO,
                                       MaeRespuEncueViewData maeRespuEncueViewMMGDTO2) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean anyWhere = false;
        int paramCount = 1;
        if ((maeRespuEncueViewMMGDTO.getId() != null) && (maeRespuEncueViewMMGDTO2.getId() != null) &&
            maeRespuEncueViewMMGDTO.getId().equals(maeRespuEncueViewMMGDTO2.getId())) {
            if (maeRespuEncueViewMMGDTO.getId() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "id").append(" = $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getId());
            }
        } else {
            if (maeRespuEncueViewMMGDTO.getId() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "id").append(">=$").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getId());
            }
            if (maeRespuEncueViewMMGDTO2.getId() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "id").append("<=$").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO2.getId());
            }
        }
        // codResp has no range form. Different bounds become two LIKE conditions that must both
        // hold, and an empty string on either side adds nothing for that side.
        if ((maeRespuEncueViewMMGDTO.getCodResp() != null) && (maeRespuEncueViewMMGDTO2.getCodResp() != null) &&
            maeRespuEncueViewMMGDTO.getCodResp().equals(maeRespuEncueViewMMGDTO2.getCodResp())) {
            if ((maeRespuEncueViewMMGDTO.getCodResp() != null) && (!maeRespuEncueViewMMGDTO.getCodResp().equals(""))) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "codResp").append(" LIKE $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getCodResp());
            }
        } else {
            if ((maeRespuEncueViewMMGDTO.getCodResp() != null) && (!maeRespuEncueViewMMGDTO.getCodResp().equals(""))) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "codResp").append(" LIKE $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getCodResp());
            }
            if ((maeRespuEncueViewMMGDTO2.getCodResp() != null) &&
                (!maeRespuEncueViewMMGDTO2.getCodResp().equals(""))) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "codResp").append(" LIKE $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO2.getCodResp());
            }
        }
        if ((maeRespuEncueViewMMGDTO.getValPeso() != null) && (maeRespuEncueViewMMGDTO2.getValPeso() != null) &&
            maeRespuEncueViewMMGDTO.getValPeso().equals(maeRespuEncueViewMMGDTO2.getValPeso())) {
            if (maeRespuEncueViewMMGDTO.getValPeso() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "valPeso").append(" = $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getValPeso());
            }
        } else {
            if (maeRespuEncueViewMMGDTO.getValPeso() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "valPeso").append(">=$").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getValPeso());
            }
            if (maeRespuEncueViewMMGDTO2.getValPeso() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "valPeso").append("<=$").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO2.getValPeso());
            }
        }
        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    //La misma funcion pero con el ID GEN_I18N_SICC
    public Hashtable getOQLWhereFromTo(MaeRespuEncueViewData maeRespuEncueViewMMGDTO,
                                       MaeRespuEncueViewData maeRespuEncueViewMMGDTO2,
                                       java.util.HashMap applicationProperties) {
        // Builds the same range conditions and placeholder numbering as the two-argument overload,
        // then runs a GenDetaSicc query for the entity before returning the Hashtable.
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean anyWhere = false;
        int paramCount = 1;
        if ((maeRespuEncueViewMMGDTO.getId() != null) && (maeRespuEncueViewMMGDTO2.getId() != null) &&
            maeRespuEncueViewMMGDTO.getId().equals(maeRespuEncueViewMMGDTO2.getId())) {
            if (maeRespuEncueViewMMGDTO.getId() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "id").append(" = $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getId());
            }
        } else {
            if (maeRespuEncueViewMMGDTO.getId() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "id").append(">=$").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getId());
            }
            if (maeRespuEncueViewMMGDTO2.getId() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "id").append("<=$").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO2.getId());
            }
        }
        if ((maeRespuEncueViewMMGDTO.getCodResp() != null) && (maeRespuEncueViewMMGDTO2.getCodResp() != null) &&
            maeRespuEncueViewMMGDTO.getCodResp().equals(maeRespuEncueViewMMGDTO2.getCodResp())) {
            if ((maeRespuEncueViewMMGDTO.getCodResp() != null) && (!maeRespuEncueViewMMGDTO.getCodResp().equals(""))) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "codResp").append(" LIKE $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getCodResp());
            }
        } else {
            if ((maeRespuEncueViewMMGDTO.getCodResp() != null) && (!maeRespuEncueViewMMGDTO.getCodResp().equals(""))) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "codResp").append(" LIKE $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getCodResp());
            }
            if ((maeRespuEncueViewMMGDTO2.getCodResp() != null) &&
                (!maeRespuEncueViewMMGDTO2.getCodResp().equals(""))) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "codResp").append(" LIKE $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO2.getCodResp());
            }
        }
        if ((maeRespuEncueViewMMGDTO.getValPeso() != null) && (maeRespuEncueViewMMGDTO2.getValPeso() != null) &&
            maeRespuEncueViewMMGDTO.getValPeso().equals(maeRespuEncueViewMMGDTO2.getValPeso())) {
            if (maeRespuEncueViewMMGDTO.getValPeso() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "valPeso").append(" = $").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getValPeso());
            }
        } else {
            if (maeRespuEncueViewMMGDTO.getValPeso() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "valPeso").append(">=$").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO.getValPeso());
            }
            if (maeRespuEncueViewMMGDTO2.getValPeso() != null) {
                oql.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                oql.append(new StringBuffer().append("o." + "valPeso").append("<=$").append(paramCount++).toString());
                parameters.add(maeRespuEncueViewMMGDTO2.getValPeso());
            }
        }
        try {
            // The query result is not used; failures are only printed
            GenDetaSiccData sICCData = new GenDetaSiccData();
            sICCData.setEnti("MAE_RESPU_ENCUE");
            GenDetaSicc genDetaSiccEjb = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
            genDetaSiccEjb.query(sICCData, sICCData, null);
            genDetaSiccEjb.remove();
        } catch (Exception t) {
            System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!" + t.toString());
        }
        //Siempre tiene que poner los parametros!!!
        Hashtable ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * Builds the full query from one prototype as select, where and the empty order by. remove
     * uses it to reload a record by its key.
     */
    public Hashtable getOQL(MaeRespuEncueViewData maeRespuEncueViewMMGDTO) {
        StringBuffer oql = new StringBuffer();
        oql.append(this.getOQLSelect());
        Hashtable ht = this.getOQLWhere(maeRespuEncueViewMMGDTO);
        oql.append((String)ht.get("oql"));
        Vector parameters = (Vector)ht.get("parameters");
        oql.append(this.getOQLOrderBy());
        ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * Range query without a localization filter. The conditions come from the two-argument
     * getOQLWhereFromTo.
     */
    public Hashtable getOQL(MaeRespuEncueViewData maeRespuEncueViewMMGDTOFrom,
                            MaeRespuEncueViewData maeRespuEncueViewMMGDTOTo) {
        StringBuffer oql = new StringBuffer();
        oql.append(this.getOQLSelect());
        Hashtable ht = this.getOQLWhereFromTo(maeRespuEncueViewMMGDTOFrom, maeRespuEncueViewMMGDTOTo);
        oql.append((String)ht.get("oql"));
        Vector parameters = (Vector)ht.get("parameters");
        oql.append(this.getOQLOrderBy());
        ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    public Hashtable getOQL(MaeRespuEncueViewData maeRespuEncueViewMMGDTOFrom,
                            MaeRespuEncueViewData maeRespuEncueViewMMGDTOTo,
                            java.util.HashMap applicationProperties) throws java.rmi.RemoteException, MareException {
        // Delegates with applyStructuralSecurity set to true.
        return this.getOQL(maeRespuEncueViewMMGDTOFrom, maeRespuEncueViewMMGDTOTo, applicationProperties, true);
    }

    /**
     * Range query plus the localization clause built from the lower prototype's descripcion.
     * Example: no range conditions and a clause of " o.id IN LIST(4, 7) " give "SELECT o FROM ...
     * WHERE  o.id IN LIST(4, 7) ". A blank clause adds nothing, and " 0 = 1 " is appended so that
     * query() can spot it. The clause carries no placeholders, so the parameters Vector stays the
     * one from the where builder.
     */
    public Hashtable getOQL(MaeRespuEncueViewData maeRespuEncueViewMMGDTOFrom,
                            MaeRespuEncueViewData maeRespuEncueViewMMGDTOTo, java.util.HashMap applicationProperties,
                            boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException {
        StringBuffer oql = new StringBuffer();
        oql.append(this.getOQLSelect());
        Hashtable ht = this.getOQLWhereFromTo(maeRespuEncueViewMMGDTOFrom, maeRespuEncueViewMMGDTOTo,
                                              applicationProperties);
        oql.append((String)ht.get("oql"));
        Vector parameters = (Vector)ht.get("parameters");
        //Si no existe el String ó esta vacio => No tenemos localizacion
        String localizationClause = this.getLocalizationClause(applicationProperties, maeRespuEncueViewMMGDTOFrom);
        if (!localizationClause.trim().equals("")) {
            // The text test works because the where builders always emit " WHERE " with
            // surrounding spaces. Without it, a second WHERE keyword would be appended.
            if (oql.toString().indexOf(" WHERE ") != -1)
                oql.append(" AND ");
            else
                oql.append(" WHERE ");
            oql.append(localizationClause);
        }
        oql.append(this.getOQLOrderBy());
        ht = new Hashtable();
        ht.put("oql", oql.toString());
        ht.put("parameters", parameters);
        return ht;
    }

    /**
     * Joins the intValue of each Number in result with ", " into an IN LIST condition that also
     * accepts an undefined attribute. Example: [3, 8] and "x" give "( o.x IN LIST (3, 8 ) or
     * is_undefined (o.x) )". An empty Vector gives only the is_undefined test on the bare
     * attribute name.
     */
    protected java.lang.String getSingleSecurityClause(Vector result, String attributeName) {
        if (result.size() != 0) {
            String listIn = "";
            Iterator it = ((Iterator)(result.iterator()));
            while (it.hasNext() == true) {
                listIn = listIn + ((Number)it.next()).intValue();
                if (it.hasNext() == true)
                    listIn = listIn + ", ";
            }
            return "( o." + attributeName + " IN LIST (" + listIn + " )" + " or is_undefined (o." + attributeName +
                   ") )";
        } else {
            return " is_undefined(" + attributeName + ")";
        }
    }


    /**
     * Returns one of three clauses. It gives " " when descripcion is null or blank. When
     * descripcion is set, it runs a JDBC query on GEN_I18N_SICC and gives " 0 = 1 " if no row
     * matches, or " o.id IN LIST(...)" with the matching VAL_OID values otherwise. The clause is
     * plain text with literal ids.
     */
    protected java.lang.String getLocalizationClause(java.util.HashMap applicationProperties,
                                                     MaeRespuEncueViewData maeRespuEncueViewMMGDTO) throws
        java.rmi.RemoteException, MareException {
        try {
            //Declaraciones anticipadas
            Hashtable oIds = new Hashtable();
            boolean anyWhere = true;
            Vector resOIds = null;
            DBService jdbcService =
                    (es.calteto.mare.common.mii.services.jdbcservice.DBService)es.calteto.mare.common.mii.MareMii.getService(new es.calteto.mare.common.mii.MareTopic("JDBCService"));
            IRecordSet cursor = null;
            String sql = null;
            Vector parameters = null;
            parameters = new Vector();
            if ((maeRespuEncueViewMMGDTO.getDescripcion() != null) &&
                (!maeRespuEncueViewMMGDTO.getDescripcion().trim().equals("")) && anyWhere) {
                // The four values line up with the four ? markers: entity, attribute number 1,
                // session language and the trimmed description for LIKE.
                parameters.add("MAE_RESPU_ENCUE");
                parameters.add(new Long(1));
                // The "Idioma" value is bound as stored, unlike query(), which parses it into a
                // Long.
                parameters.add(((Property)applicationProperties.get("Idioma")).getValue());
                parameters.add(maeRespuEncueViewMMGDTO.getDescripcion().trim());
                sql =
"SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?";
                cursor = jdbcService.executePreparedQuery(sql, parameters);
                // Column 0 is VAL_OID, the only column selected.
                resOIds = cursor.getColumn(0);
                if (resOIds.size() == 0) //El mmgPrototype no cumple
                {
                    anyWhere = false;
                }
                //Ahora metemos las localizaciones en el hashTable si es necesario
                for (int i = 0; i < resOIds.size(); i++) {
                    java.lang.Number oId = (java.lang.Number)resOIds.get(i);
                    // Using the id as the Hashtable key drops duplicates. Example: rows 4, 7, 4
                    // give two entries. Hashtable iteration order is not defined, so the listed
                    // order may vary.
                    oIds.put(new Long(oId.longValue()), new Long(oId.longValue()));
                }
            }
            if (anyWhere == false) {
                //No hay localizaciones y debe retornarse un false siempre
                return " 0 = 1 ";
            } else {
                //Si se llego hasta aqui quiere decir que hay localizaciones que añadir
                //y ya tenemos creado el Hashtable con los datos que se tienen que meter
                //en la lista de IN LIST
                if (oIds.size() == 0) {
                    //No hay localizaciones añadidas
                    return " ";
                } else {
                    StringBuffer oqlBuffer = new StringBuffer();
                    oqlBuffer.append(" o.id IN LIST(");
                    Iterator c = oIds.entrySet().iterator();
                    Map.Entry entry;
                    while (c.hasNext()) {
                        entry = (Map.Entry)c.next();
                        oqlBuffer.append(((Long)entry.getValue()).intValue());
                        if (c.hasNext())
                            oqlBuffer.append(", ");
                    }
                    oqlBuffer.append(") ");
                    return oqlBuffer.toString();
                }
            }
        } catch (MareException e) {
            throw e;
        } catch (Exception e) {
            // Unlike the other methods, the wrapping RemoteException takes the cause's message
            // instead of the class name.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
}
