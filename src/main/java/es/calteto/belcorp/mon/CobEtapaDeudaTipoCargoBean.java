/*
 * Session bean that creates, updates, removes and pages through CobEtapaDeudaTipoCargoData records
 * stored through a Castor JDO Database, together with the GenDetaSiccData label rows tied to each
 * record by entity name COB_ETAPA_DEUDA_TIPO_CARGO and the record's id. Each method that reads or
 * writes opens its own Database from JDOUtils and closes it in a finally block. Referenced
 * CobEtapaDeuda, CccTipoCargoAbono or SegIdiom objects are resolved by asking those beans for an
 * OQL string and parameter Vector, then running that query on the local Database. Queries are
 * built from getOQLSelect, a WHERE clause from getOQLWhere or getOQLWhereFromTo with $1, $2…
 * placeholders matched by position to a parameter Vector, optional country filters from
 * getSecurityClause, and getOQLOrderBy. Methods that catch exceptions rethrow MareException
 * unchanged and wrap any other exception in a RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccTipoCargoAbonoData;
import es.calteto.belcorp.mso.CobEtapaDeudaData;
import es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Holds no fields, and the lifecycle callbacks near the end are empty, so each method works only
 * from its arguments and the Database or remote beans it obtains during that call.
 */
public class CobEtapaDeudaTipoCargoBean implements SessionBean{
    /**
     * Función de priueba
     */
    public String test() throws RemoteException
    {
        // Prints the runtime class name and returns a fixed confirmation sentence; no data is read
        // or written.
        System.out.println("EJB " + getClass().getName() + " llamado");
        return "El ejb " + getClass().getName() + " funciona correctamente";
    }
    
    /**
     * Funcion para crear un EJB de tipo CobEtapaDeudaTipoCargoData
     * @param cobEtapatipocargo CobEtapaDeudaTipoCargoData con los datos de entrada para crear el EJB
     * @param userProperties HashMap con las propiedades del usuario
     * @return entityPK - Entity primary key (id)
     * @see CobEtapaDeudaTipoCargo
     * @see CccTipoCargoAbono
     */
    public Hashtable create(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapatipocargo,
                            HashMap userProperties) throws RemoteException, MareException{
        Database db = null;
        try{
            db = JDOUtils.getDatabase();
            // A non-null reference is replaced by the copy read through this method's Database, so
            // db.create below stores the object loaded by db rather than the one the caller passed
            // in.
            if(cobEtapatipocargo.getEtdeOidEtapDeud() != null){
                CobEtapaDeuda remotecobetapadeuda = (CobEtapaDeuda) EJBUtils.getEJB("CobEtapaDeudaBean");
                // The remote bean only builds the OQL and its parameters. It is released on the
                // next line, and the query itself runs on this method's Database.
                Hashtable parametercobetapadeuda = ((CobEtapaDeuda)remotecobetapadeuda).getOQL(cobEtapatipocargo.getEtdeOidEtapDeud()); 
                ((EJBObject) remotecobetapadeuda).remove();
                Vector vecetdeoidetapdeud = JDOUtils.query(db, (String)parametercobetapadeuda.get("oql"), (Vector)parametercobetapadeuda.get("parameters"), null);
                // Takes the first match. An empty result throws ArrayIndexOutOfBoundsException,
                // which the catch below wraps in a RemoteException before anything is created.
                cobEtapatipocargo.setEtdeOidEtapDeud((CobEtapaDeudaData) vecetdeoidetapdeud.elementAt(0));
            }
            // Resolves the tcabOidTipoCargAbon reference the same way, through
            // CccTipoCargoAbonoBean.
            if(cobEtapatipocargo.getTcabOidTipoCargAbon() != null){
                CccTipoCargoAbono remotetipocargoabono = (CccTipoCargoAbono) EJBUtils.getEJB("CccTipoCargoAbonoBean");
                Hashtable parameter = ((CccTipoCargoAbono)remotetipocargoabono).getOQL(cobEtapatipocargo.getTcabOidTipoCargAbon()); 
                ((EJBObject) remotetipocargoabono).remove();
                Vector veconline = JDOUtils.query(db, (String) parameter.get("oql"), (Vector)parameter.get("parameters"), null);
                cobEtapatipocargo.setTcabOidTipoCargAbon((CccTipoCargoAbonoData) veconline.elementAt(0));
            }
            // Persists the record with its resolved references. The key Hashtable read next is the
            // one the label overload takes its "id" entry from.
            db.create(cobEtapatipocargo);
            Hashtable entityPK =  ((CobEtapaDeudaTipoCargoData) cobEtapatipocargo).mmgGetPrimaryKey();
            return entityPK;
        }
        catch(MareException e){
            throw e;
        }
        catch(Exception e){
            throw new RemoteException(this.getClass().getName(),e);
        }
        finally{
            try{      
               // A failure while closing throws from finally, which replaces both the normal
               // return value and any exception already on its way out.
               if(db != null) db.close();
            }catch(Exception e){
                throw new RemoteException(this.getClass().getName(),e);
            }
        }
    }
    
    /**
     * Función para crear un CobEtapaDeudaTipoCargoData
     * @param cobEtapatipocargo
     * @param aplabels
     * @param userProperties
     * @return entityPK
     */
    public Hashtable create(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapatipocargo,
                            Vector aplabels, HashMap userProperties)  throws RemoteException, MareException{
        // The record is created, and its Database closed, before any label is written. A failure
        // in the loop below is not undone by this method.
        Hashtable entityPK = create(cobEtapatipocargo, userProperties);
        try{
            // An empty aplabels writes nothing and returns the key. A null aplabels throws
            // NullPointerException here, which is wrapped in RemoteException after the record
            // already exists.
            for(int i=0; i<aplabels.size();i++){
                GenDetaSiccData siccdata = (GenDetaSiccData) aplabels.elementAt(i);
                // Each label is bound to the new record through the key's "id" entry. Its other
                // fields, including enti and language, are used exactly as the caller set them.
                siccdata.setEntiPk((Long)entityPK.get("id"));
                // A fresh GenDetaSiccBean instance is looked up and removed for every label, so n
                // labels cost n lookups and n remote creates.
                GenDetaSicc remotesicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                remotesicc.create(siccdata, userProperties);
                ((EJBObject) remotesicc).remove();
            }
            return entityPK;
        }
        catch(MareException e){
            throw e;
        }
        catch(Exception e){
            throw new RemoteException(this.getClass().getName(),e);
        }
    }
    
    
    /**
     * Funcion para hacer el update de un EJB de tipo CobEtapaDeudaTipoCargoData
     * @param cobEtapatipocargo con los datos de entrada para actualizar el EJB
     * @see CobEtapaDeudaTipoCargo
     */
    public void update(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapatipocargo)
        throws RemoteException, MareException
    {
        try
        {
            // JDOUtils.update is given only the data object. No references or labels are resolved
            // here, so references are stored exactly as the object carries them.
            JDOUtils.update((CobEtapaDeudaTipoCargoData)cobEtapatipocargo);                      
        }
        catch(MareException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new RemoteException(this.getClass().getName(),e);
        }
    }
    /**
     * Funcion para hacer el update de un EJB de tipo CobEtapaDeudaTipoCargoData
     * @param cobEtapatipocargo con los datos de entrada para actualizar el EJB
     * @see CobEtapaDeudaTipoCargo
     */
    public void update(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapatipocargo,
                        Vector aplabels)
        throws RemoteException, MareException
    {
        Database db = null;
         // The key is read before the try block, so a null argument fails here with a
         // NullPointerException that is not wrapped in RemoteException.
         Hashtable newEjbPK = ((CobEtapaDeudaTipoCargoData)cobEtapatipocargo).mmgGetPrimaryKey();
        try
        {
            db = JDOUtils.getDatabase();
            // Updates the record on the same Database used for the label work below. All reads and
            // writes of this call share that Database until the finally block closes it.
            JDOUtils.update((CobEtapaDeudaTipoCargoData)cobEtapatipocargo, db);
            GenDetaSiccData dataAteDetaSicc = new GenDetaSiccData();
            // This filter selects the labels already stored for this record: entity name
            // COB_ETAPA_DEUDA_TIPO_CARGO and entiPk equal to the record's getId().
            dataAteDetaSicc.setEnti("COB_ETAPA_DEUDA_TIPO_CARGO");
            dataAteDetaSicc.setEntiPk(((CobEtapaDeudaTipoCargoData)cobEtapatipocargo).getId());
            GenDetaSicc remoteAteDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable oqlHTAteDetaSicc = remoteAteDetaSicc.getOQL(dataAteDetaSicc);
            ((EJBObject) remoteAteDetaSicc).remove();
            // vecGenDetaSicc holds the stored labels. The two loops that follow merge aplabels
            // into this set by inserting, updating or deleting rows.
            Vector vecGenDetaSicc = (Vector)JDOUtils.query(db,(String)oqlHTAteDetaSicc.get("oql"), (Vector)oqlHTAteDetaSicc.get("parameters"));
            // First pass: each incoming label is created when no stored label matches it;
            // otherwise its deta text is copied onto the stored label.
            for(int i = 0; i < aplabels.size(); i++){
                    dataAteDetaSicc = (GenDetaSiccData)aplabels.elementAt(i);
                    dataAteDetaSicc.setEntiPk((Long)newEjbPK.get("id"));
                    SegIdiom iom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                    // The label's language is replaced by the SegIdiomData loaded in this
                    // Database. This happens before the match below and before the second pass, so
                    // both comparisons use a language object read the same way as the stored
                    // labels' languages.
                    Hashtable oqlidiomCommCanales = iom.getOQL(dataAteDetaSicc.getIdioOidIdio());
                    ((EJBObject) iom).remove();
                    Vector vecidiom = JDOUtils.query(db, (String) oqlidiomCommCanales.get("oql"), (Vector)oqlidiomCommCanales.get("parameters"));
                    // An unknown language id gives an empty result, and elementAt(0) throws. That
                    // ends the whole update with a RemoteException.
                    dataAteDetaSicc.setIdioOidIdio((SegIdiomData)vecidiom.elementAt(0));
                    boolean existsTranslation = false;
                    GenDetaSiccData updateDetaSicc = null;
                    for(int j = 0; j < vecGenDetaSicc.size(); j++){
                        updateDetaSicc = (GenDetaSiccData)vecGenDetaSicc.elementAt(j);
                        // A match needs equal atri, enti, entiPk and language. This method never
                        // sets enti on incoming labels, so they must already carry the entity
                        // name; otherwise they match nothing and are created as new rows.
                        if (updateDetaSicc.getAtri().equals(dataAteDetaSicc.getAtri()) &&
                            updateDetaSicc.getEnti().equals(dataAteDetaSicc.getEnti()) &&
                            updateDetaSicc.getEntiPk().equals(dataAteDetaSicc.getEntiPk()) &&
                            updateDetaSicc.getIdioOidIdio().equals(dataAteDetaSicc.getIdioOidIdio())){
                            existsTranslation = true;
                            break;
                        }
                    }
                    
                    if(!existsTranslation){
                        db.create(dataAteDetaSicc);
                    }
                    else{
                        // Only deta changes, and it changes on the instance loaded through db; no
                        // separate update call is made for it.
                        updateDetaSicc.setDeta(dataAteDetaSicc.getDeta());
                    }
                }
                
                // Second pass: a stored label with no matching incoming label is removed. For
                // example, with stored labels for languages 1 and 2 and aplabels only for language
                // 1, the first pass updates language 1's text and this pass removes language 2's
                // row.
                for(int i = 0; i < vecGenDetaSicc.size(); i++){
                dataAteDetaSicc = (GenDetaSiccData)vecGenDetaSicc.elementAt(i);
                boolean existsTranslation = false;
                for(int j = 0; j < aplabels.size(); j++){
                    GenDetaSiccData updateDetaSicc = (GenDetaSiccData)aplabels.elementAt(j);
                    // Repeats the key binding from the first pass. The language objects compared
                    // below are the ones the first pass already replaced.
                    updateDetaSicc.setEntiPk((Long)newEjbPK.get("id"));
                    if (dataAteDetaSicc.getAtri().equals(updateDetaSicc.getAtri()) &&
                        dataAteDetaSicc.getEnti().equals(updateDetaSicc.getEnti()) &&
                        dataAteDetaSicc.getEntiPk().equals(updateDetaSicc.getEntiPk()) &&
                        dataAteDetaSicc.getIdioOidIdio().equals(updateDetaSicc.getIdioOidIdio())){
                        existsTranslation = true;
                        break;
                    }
                }
                // An empty aplabels matches nothing, so every stored label of the record is
                // removed.
                if(!existsTranslation){
                    db.remove(dataAteDetaSicc);
                }
            }
        }
        catch(MareException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new RemoteException(this.getClass().getName(),e);
        }
        finally{
            try{      
               // Same close rule as in create: an exception thrown here hides any earlier one.
               if(db != null) db.close();
            }catch(Exception e){
                throw new RemoteException(this.getClass().getName(),e);
            }
        }
    }
    public void remove(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapatipocargo)
        throws RemoteException, MareException{
            Database db = null;
            try{
                db = JDOUtils.getDatabase();
                GenDetaSiccData dataAteDetaSicc = new GenDetaSiccData();
                // Labels are removed before the record. They are found with the same entity-name
                // and id filter that update uses.
                dataAteDetaSicc.setEnti("COB_ETAPA_DEUDA_TIPO_CARGO");
                dataAteDetaSicc.setEntiPk(((CobEtapaDeudaTipoCargoData)cobEtapatipocargo).getId());
                GenDetaSicc remoteAteDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                Hashtable oqlHTAteDetaSicc = remoteAteDetaSicc.getOQL(dataAteDetaSicc);
                ((EJBObject) remoteAteDetaSicc).remove();
                Vector vecAteDetaSicc = (Vector)JDOUtils.query(db,(String)oqlHTAteDetaSicc.get("oql"), (Vector)oqlHTAteDetaSicc.get("parameters"));
                // Each stored label is removed on the same Database that later removes the record;
                // the finally block closes it once for both.
                for(int i = 0; i < vecAteDetaSicc.size(); i++){
                    dataAteDetaSicc = (GenDetaSiccData) vecAteDetaSicc.elementAt(i);
                    db.remove(dataAteDetaSicc);
                }
                // The record is looked up again from a new data object that carries only the
                // primary key. The getOQLWhere filter is therefore built from the key rather than
                // from the other fields the caller passed.
                Hashtable primaryKey = ((CobEtapaDeudaTipoCargoData)cobEtapatipocargo).mmgGetPrimaryKey();
                cobEtapatipocargo = new CobEtapaDeudaTipoCargoData();
                cobEtapatipocargo.mmgSetPrimaryKey(primaryKey);
                Hashtable parameter = getOQL(cobEtapatipocargo); 
                Vector veconline = JDOUtils.query(db, (String) parameter.get("oql"), (Vector)parameter.get("parameters"));
                // The object removed is the instance loaded in this Database. If no row has that
                // key, elementAt(0) throws, and the method ends with a RemoteException after the
                // label removals above were already issued.
                cobEtapatipocargo = ((CobEtapaDeudaTipoCargoData) veconline.elementAt(0));
                db.remove(cobEtapatipocargo);
            }
            catch(MareException e){
                throw e;
            }
            catch(Exception e){
                throw new RemoteException(this.getClass().getName(),e);
            }
            finally{
                try{      
                   if(db != null) db.close();
                }catch(Exception e){
                    throw new RemoteException(this.getClass().getName(),e);
                }
            }
        }
    public void remove(Vector entities)
        throws RemoteException, MareException
    {
        // Removes one record at a time, each in its own Database. The first failure stops the
        // loop, after earlier entries in the Vector have already been processed.
        for(int i=0; i<entities.size();i++){
            remove((CobEtapaDeudaTipoCargoData)entities.elementAt(i));
        }
    }
    public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData from,
                        es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData to,
                        HashMap userPropierties)
        throws RemoteException, MareException
    {
        // Defaults: first page, Integer.MAX_VALUE results per page, structural security on.
        return query(from, to, userPropierties, 1, Integer.MAX_VALUE);
    }
    public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData from,
                          es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData to,
                          HashMap userPropierties, Boolean applyStructuralSecurity)
        throws RemoteException, MareException
    {
        // A null applyStructuralSecurity counts as true.
        return query(from, to, userPropierties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
    }
    public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData from,
                          es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData to,
                          HashMap userPropierties, int pageNumber, int resultsPerPage)
        throws RemoteException, MareException{
            return query(from, to, userPropierties, pageNumber, resultsPerPage,true);
    }
    
    public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData from,
                          es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData to,
                          HashMap userPropierties, int pageNumber, int resultsPerPage, 
                          boolean applyStructuralSecurity)
        throws RemoteException, MareException{
            // vCobEtapaDeudaTipoCargo holds the rows as loaded. vCobEtapaDeudaTipoCargofinal
            // collects their expanded clones and is the one returned.
            Vector vCobEtapaDeudaTipoCargo = null;
            Database db = null;
            Vector vCobEtapaDeudaTipoCargofinal = null;
            try{
                db =  JDOUtils.getDatabase();
                // The from/to pair gives the bounds for each field (see getOQLWhereFromTo). The
                // security flag decides whether the country filters are appended.
                Hashtable oqlHT = getOQL(from,to,userPropierties,applyStructuralSecurity);
                // pageNumber and resultsPerPage go to JDOUtils.query. With the shorter overloads'
                // defaults of 1 and Integer.MAX_VALUE, everything comes back on one page.
                vCobEtapaDeudaTipoCargo = (Vector)JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userPropierties, pageNumber, resultsPerPage);
                vCobEtapaDeudaTipoCargofinal = new Vector();
                for(int i = 0; i<vCobEtapaDeudaTipoCargo.size(); i++){
                    CobEtapaDeudaTipoCargoData thisCobEtapaDeudaTipoCargo = (CobEtapaDeudaTipoCargoData)vCobEtapaDeudaTipoCargo.elementAt(i);
                    // A GenDetaSiccWithDefaultBean instance is looked up and released for every
                    // row without any call on it. Each row therefore costs this lookup in addition
                    // to the two reference lookups below.
                    GenDetaSiccWithDefault remotesicc = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                    ((EJBObject) remotesicc).remove();
                    // The expanded references are set on a clone. The object read from db keeps
                    // the references it was loaded with.
                    CobEtapaDeudaTipoCargoData newthisCobEtapaDeudaTipoCargo = (CobEtapaDeudaTipoCargoData)thisCobEtapaDeudaTipoCargo.clone();
                    if(((CobEtapaDeudaTipoCargoData)thisCobEtapaDeudaTipoCargo).getEtdeOidEtapDeud() != null){
                        CobEtapaDeuda remoteCobEtapaDeuda = (CobEtapaDeuda) EJBUtils.getEJB("CobEtapaDeudaBean");
                        // Queries CobEtapaDeudaBean with the same object as both bounds and
                        // forwards userPropierties and the security flag. Only a row that matches
                        // exactly and passes those security rules replaces the reference.
                        Vector vCobEtapaDeuda = ((CobEtapaDeuda) remoteCobEtapaDeuda).query(thisCobEtapaDeudaTipoCargo.getEtdeOidEtapDeud(), 
                                                                                                    thisCobEtapaDeudaTipoCargo.getEtdeOidEtapDeud(), userPropierties,new Boolean(applyStructuralSecurity));
                        ((EJBObject) remoteCobEtapaDeuda).remove();
                        // When nothing comes back, the clone keeps the reference as loaded instead
                        // of failing.
                        if(vCobEtapaDeuda.size()>0){
                        newthisCobEtapaDeudaTipoCargo.setEtdeOidEtapDeud((CobEtapaDeudaData)vCobEtapaDeuda.elementAt(0));
                        }
                    }
                    // Expands tcabOidTipoCargAbon the same way through CccTipoCargoAbonoBean, with
                    // the same fallback when the result is empty.
                    if(((CobEtapaDeudaTipoCargoData)thisCobEtapaDeudaTipoCargo).getTcabOidTipoCargAbon() != null){
                        CccTipoCargoAbono remotetipocargoabono = (CccTipoCargoAbono) EJBUtils.getEJB("CccTipoCargoAbonoBean");
                        Vector vtipocargoabono = ((CccTipoCargoAbono) remotetipocargoabono).query(thisCobEtapaDeudaTipoCargo.getTcabOidTipoCargAbon(), 
                                                                                                    thisCobEtapaDeudaTipoCargo.getTcabOidTipoCargAbon(), userPropierties,new Boolean(applyStructuralSecurity));
                        ((EJBObject) remotetipocargoabono).remove();
                        if(vtipocargoabono.size()>0){
                            newthisCobEtapaDeudaTipoCargo.setTcabOidTipoCargAbon((CccTipoCargoAbonoData)vtipocargoabono.elementAt(0));
                        }
                    }
                    vCobEtapaDeudaTipoCargofinal.add(newthisCobEtapaDeudaTipoCargo);
                }   
                // Holds one clone per row read, in the order JDOUtils.query returned them.
                return vCobEtapaDeudaTipoCargofinal;           
            }
            catch(MareException e){
                throw e;
            }
            catch(Exception e){
                throw new RemoteException(this.getClass().getName(),e);
            }
            finally{
                try{      
                   if(db != null) db.close();
                }catch(Exception e){
                    throw new RemoteException(this.getClass().getName(),e);
                }
            }
    }
    public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData from,
                        es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData to,
                        HashMap userPropierties,
                        Integer pasePageNumber, Integer resultsPerPage)
        throws RemoteException, MareException{
            // Null page arguments fall back to page 1 and Integer.MAX_VALUE rows. Security stays
            // on through the int overload.
            if(pasePageNumber == null) pasePageNumber = new Integer(1);
            if (resultsPerPage == null) resultsPerPage = new Integer(Integer.MAX_VALUE);
            return query(from, to, userPropierties, pasePageNumber.intValue(), resultsPerPage.intValue());
    }                                 
    public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData from,
                        es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData to,
                        HashMap userPropierties,
                        Integer pasePageNumber, Integer resultsPerPage,Boolean applyStructuralSecurity)
        throws RemoteException, MareException{
            // Same defaults as above, and a null applyStructuralSecurity counts as true.
            if(pasePageNumber == null) pasePageNumber = new Integer(1);
            if (resultsPerPage == null) resultsPerPage = new Integer(Integer.MAX_VALUE);
            return query(from, to, userPropierties, pasePageNumber.intValue(), resultsPerPage.intValue(),applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
    }
    /**
     * Container lifecycle callbacks. None of them does anything, since the bean has no state to
     * set up or release.
     */
    public void ejbActivate() throws RemoteException{
    }
    
    public void ejbCreate() throws RemoteException{
    }
    
    public void ejbPassivate() throws RemoteException{
    }
    
    public void ejbRemove() throws RemoteException{
    }
    
    public void setSessionContext(SessionContext ctx) throws RemoteException{
    }
    public String getOQLSelect()
    { 
      // Fixed projection over all CobEtapaDeudaTipoCargoData objects with alias o. Every WHERE and
      // security clause in this class refers to that alias.
      StringBuffer oql = new StringBuffer();
      oql.append(" SELECT o ");
      oql.append(" FROM   es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData o ");
      return oql.toString();
    }
    
    public String getOQLOrderBy()
    {
       // Returns an empty string, so the getOQL methods add no ordering and rows come back in
       // whatever order the query yields.
       StringBuffer oql = new StringBuffer();
       return oql.toString();
    }
   
   
    /**
     * Builds an equality filter from the non-null fields of one data object. Placeholders are
     * numbered in the order parameters are added, so $n matches element n-1 of the Vector.
     * Example: id 5 and valDesc "A%" give " WHERE o.id=$1 AND o.valDesc LIKE $2" with parameters
     * [5, "A%"]. With every field null and valDesc null or empty, the string is empty and the
     * query selects all rows.
     */
    public Hashtable getOQLWhere(CobEtapaDeudaTipoCargoData cobetadeudatipocargo)
    {
      StringBuffer oql = new StringBuffer();
      Vector vect = new Vector();
      boolean hasWhere = false;
      // size is the number of the next placeholder and advances only when a parameter is added.
      int size = 1; 
      if((cobetadeudatipocargo.getId() != null))
      {
    // hasWhere makes the first condition start with WHERE and each later one with AND.
    oql.append(hasWhere ? " AND " : " WHERE ");
    hasWhere = true;
         oql.append("o.id=$" + size);
         vect.add(cobetadeudatipocargo.getId());
         size ++;
      }
      
      if((cobetadeudatipocargo.getEtdeOidEtapDeud() != null))
      {
    oql.append(hasWhere ? " AND " : " WHERE ");
    hasWhere = true;
         oql.append("o.etdeOidEtapDeud=$" + size);
         vect.add(cobetadeudatipocargo.getEtdeOidEtapDeud());
         size ++;
      }
      
      if((cobetadeudatipocargo.getTcabOidTipoCargAbon() != null))
      {
    oql.append(hasWhere ? " AND " : " WHERE ");
    hasWhere = true;
         oql.append("o.tcabOidTipoCargAbon=$" + size);
         vect.add(cobetadeudatipocargo.getTcabOidTipoCargAbon());
         size ++;
      }
      
      // valDesc is matched with LIKE and passed unchanged, so any wildcards come from the caller.
      // An empty string is skipped just like null.
      if((cobetadeudatipocargo.getValDesc() != null) && (!cobetadeudatipocargo.getValDesc().equals("")))
      {
    oql.append(hasWhere ? " AND " : " WHERE ");
    hasWhere = true;
         oql.append("o.valDesc LIKE $" + size);
         vect.add(cobetadeudatipocargo.getValDesc());
         size ++;
      }
      Hashtable returnht = new Hashtable();
      returnht.put("oql",oql.toString());
      returnht.put("parameters",vect);
      return returnht;
    }
   
    /**
     * Builds a range filter from two data objects. For each field, equal non-null values on both
     * sides give a single equality; otherwise each non-null bound gives >= for from and <= for to.
     * Example: from.id 3 and to.id 9 give " WHERE o.id>=$1 AND o.id<=$2" with [3, 9]; both 3 gives
     * " WHERE o.id = $1" with [3]. A null on one side leaves that side open.
     */
    public Hashtable getOQLWhereFromTo(CobEtapaDeudaTipoCargoData from, CobEtapaDeudaTipoCargoData to)
    {
       StringBuffer oql = new StringBuffer();
       Vector vect = new Vector();
       boolean hasWhere = false;
       int size = 1; 
       if((from.getId() != null) && (to.getId() != null) && from.getId().equals(to.getId())){
         if((from.getId() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.id = $" + size);
            size++;
            vect.add(from.getId());
         }
       }else{ 
         if((from.getId() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.id>=$" + size);
            size++;
            vect.add(from.getId());
         }
         if((to.getId() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.id<=$" + size);
            size++;
            vect.add(to.getId());
         } 
       }   
       if((from.getEtdeOidEtapDeud() != null) && (to.getEtdeOidEtapDeud() != null) && from.getEtdeOidEtapDeud().equals(to.getEtdeOidEtapDeud())){
         if((from.getEtdeOidEtapDeud() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.etdeOidEtapDeud = $" + size);
            size++;
            vect.add(from.getEtdeOidEtapDeud());
         }
       }else{ 
         if((from.getEtdeOidEtapDeud() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.etdeOidEtapDeud>=$" + size);
            size++;
            vect.add(from.getEtdeOidEtapDeud());
         }
         if((to.getEtdeOidEtapDeud() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.etdeOidEtapDeud<=$" + size);
            size++;
            vect.add(to.getEtdeOidEtapDeud());
         } 
       }   
       if((from.getTcabOidTipoCargAbon() != null) && (to.getTcabOidTipoCargAbon() != null) && from.getTcabOidTipoCargAbon().equals(to.getTcabOidTipoCargAbon())){
         if((from.getTcabOidTipoCargAbon() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.tcabOidTipoCargAbon = $" + size);
            size++;
            vect.add(from.getTcabOidTipoCargAbon());
         }
       }else{ 
         if((from.getTcabOidTipoCargAbon() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.tcabOidTipoCargAbon>=$" + size);
            size++;
            vect.add(from.getTcabOidTipoCargAbon());
         }
         if((to.getTcabOidTipoCargAbon() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.tcabOidTipoCargAbon<=$" + size);
            size++;
            vect.add(to.getTcabOidTipoCargAbon());
         } 
       }   

       // valDesc has no range. Two different non-empty values give two LIKE conditions joined by
       // AND, so a row must match both patterns; equal values give a single LIKE.
       if((from.getValDesc() != null) && (to.getValDesc() != null) && from.getValDesc().equals(to.getValDesc())){
         if((from.getValDesc() != null) && (!from.getValDesc().equals(""))) {
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.valDesc LIKE $" + size);
            size++;
            vect.add(from.getValDesc());
         }
       }else{ 
         if((from.getValDesc() != null) && (!from.getValDesc().equals(""))) {
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.valDesc LIKE $" + size);
            size++;
            vect.add(from.getValDesc());
         }
         if((to.getValDesc() != null) && (!to.getValDesc().equals(""))) {
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.valDesc LIKE $" + size);
            size++;
            vect.add(to.getValDesc());
         } 
       }   

         Hashtable returnht = new Hashtable();
         returnht.put("oql",oql.toString());
         returnht.put("parameters",vect);
         return returnht;
    }
    /**
     * Produces the same clause and parameters as the two-argument form. userPropierties is not
     * read here; security filtering is added later by getOQL.
     */
    public Hashtable getOQLWhereFromTo(CobEtapaDeudaTipoCargoData from, 
                                  CobEtapaDeudaTipoCargoData to, HashMap userPropierties)
    {
       StringBuffer oql = new StringBuffer();
       Vector vect = new Vector();
       boolean hasWhere = false;
       int size = 1; 
       if((from.getId() != null) && (to.getId() != null) && from.getId().equals(to.getId())){
         if((from.getId() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.id = $" + size);
            size++;
            vect.add(from.getId());
         }
       }else{ 
         if((from.getId() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.id>=$" + size);
            size++;
            vect.add(from.getId());
         }
         if((to.getId() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.id<=$" + size);
            size++;
            vect.add(to.getId());
         } 
       }   
       if((from.getEtdeOidEtapDeud() != null) && (to.getEtdeOidEtapDeud() != null) && from.getEtdeOidEtapDeud().equals(to.getEtdeOidEtapDeud())){
         if((from.getEtdeOidEtapDeud() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.etdeOidEtapDeud = $" + size);
            size++;
            vect.add(from.getEtdeOidEtapDeud());
         }
       }else{ 
         if((from.getEtdeOidEtapDeud() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.etdeOidEtapDeud>=$" + size);
            size++;
            vect.add(from.getEtdeOidEtapDeud());
         }
         if((to.getEtdeOidEtapDeud() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.etdeOidEtapDeud<=$" + size);
            size++;
            vect.add(to.getEtdeOidEtapDeud());
         } 
       }   
       if((from.getTcabOidTipoCargAbon() != null) && (to.getTcabOidTipoCargAbon() != null) && from.getTcabOidTipoCargAbon().equals(to.getTcabOidTipoCargAbon())){
         if((from.getTcabOidTipoCargAbon() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.tcabOidTipoCargAbon = $" + size);
            size++;
            vect.add(from.getTcabOidTipoCargAbon());
         }
       }else{ 
         if((from.getTcabOidTipoCargAbon() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.tcabOidTipoCargAbon>=$" + size);
            size++;
            vect.add(from.getTcabOidTipoCargAbon());
         }
         if((to.getTcabOidTipoCargAbon() != null)){
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.tcabOidTipoCargAbon<=$" + size);
            size++;
            vect.add(to.getTcabOidTipoCargAbon());
         } 
       }   

       if((from.getValDesc() != null) && (to.getValDesc() != null) && from.getValDesc().equals(to.getValDesc())){
         if((from.getValDesc() != null) && (!from.getValDesc().equals(""))) {
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.valDesc LIKE $" + size);
            size++;
            vect.add(from.getValDesc());
         }
       }else{ 
         if((from.getValDesc() != null) && (!from.getValDesc().equals(""))) {
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.valDesc LIKE $" + size);
            size++;
            vect.add(from.getValDesc());
         }
         if((to.getValDesc() != null) && (!to.getValDesc().equals(""))) {
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
            oql.append("o.valDesc LIKE $" + size);
            size++;
            vect.add(to.getValDesc());
         } 
       }   


         Hashtable returnht = new Hashtable();
         returnht.put("oql",oql.toString());
         returnht.put("parameters",vect);
         return returnht;
    }
    /**
     * Combines the select, the single-object WHERE and the empty ORDER BY. remove uses it to
     * reload a record by key.
     */
    public Hashtable getOQL(CobEtapaDeudaTipoCargoData cobetadeudatipocargo)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable returnedQueryWhere = getOQLWhere(cobetadeudatipocargo);
        oql.append((String)returnedQueryWhere.get("oql"));
        Vector parameters = (Vector)returnedQueryWhere.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable returnht = new Hashtable();
        returnht.put("oql",oql.toString());
        returnht.put("parameters",parameters);
        return returnht;
    }
    /**
     * Range form without security: select, from/to WHERE and ORDER BY, with the same parameter
     * Vector as the WHERE builder.
     */
    public Hashtable getOQL(CobEtapaDeudaTipoCargoData from, CobEtapaDeudaTipoCargoData to)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable returnedQueryWhere = getOQLWhereFromTo(from, to);
        oql.append((String)returnedQueryWhere.get("oql"));
        Vector parameters = (Vector)returnedQueryWhere.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable returnht = new Hashtable();
        returnht.put("oql",oql.toString());
        returnht.put("parameters",parameters);
        return returnht;
    }
  
   public Hashtable getOQL(CobEtapaDeudaTipoCargoData from, CobEtapaDeudaTipoCargoData to,
                        HashMap userPropierties)
        throws RemoteException, MareException{
            // Applies security by default.
            return getOQL(from, to, userPropierties, true);
   }
   /**
    * The query method builds its final OQL here. The security clause writes its ids inline, so the
    * parameter Vector still holds only the from/to values.
    */
   public Hashtable getOQL(CobEtapaDeudaTipoCargoData from, CobEtapaDeudaTipoCargoData to,
                           HashMap userPropierties, boolean applyStructuralSecurity)
        throws RemoteException, MareException
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable returnedQueryWhere = getOQLWhereFromTo(from, to, userPropierties);
        oql.append((String)returnedQueryWhere.get("oql"));
        Vector parameters = (Vector)returnedQueryWhere.get("parameters");
        if(applyStructuralSecurity){
            String complementSecu = getSecurityClause( userPropierties);
            // A blank security clause adds nothing. Otherwise it is joined with AND when the
            // from/to part produced a WHERE, and starts one when it did not. Example: "... o WHERE
            // o.id>=$1" becomes "... o WHERE o.id>=$1 AND ( o.etdeOidEtapDeud IN LIST (...) ...)".
            if(!complementSecu.trim().equals("")){
                // Looks for " WHERE " with surrounding spaces, the form getOQLWhereFromTo writes;
                // the select part contains no such text.
                if (oql.toString().indexOf(" WHERE ") != -1 ){
                    oql.append(" AND " );
                }else{
                    oql.append(" WHERE ");
                }
                oql.append(complementSecu);
            }
        }
       
        oql.append(getOQLOrderBy());

        Hashtable returnht = new Hashtable();
        returnht.put("oql",oql.toString());
        returnht.put("parameters",parameters);
        return returnht;
    }

  /**
   * Builds four country-based conditions joined by AND, one each for etdeOidEtapDeud,
   * etdeOidEtapDeud.melcOidMetoLiquCobr, etdeOidEtapDeud.gacaOidGuioArguCabe and
   * tcabOidTipoCargAbon. Each condition takes the ids from one table whose PAIS_OID_PAIS equals
   * userPropierties' loidPais and passes them to getSingleSecurityClause. userPropierties must
   * hold a Long under loidPais and a Property under userID; a missing entry throws
   * NullPointerException, which is wrapped in a RemoteException carrying its message.
   */
  protected String getSecurityClause( HashMap userPropierties)
        throws RemoteException, MareException{
        try{
        StringBuffer securityPath = new StringBuffer("");
        boolean one = true;
        Vector param = new Vector();
        // Gets the JDBC service through MareMii. The id lists come from plain SQL on the tables,
        // not from the JDO Database.
        DBService dbService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
        IRecordSet rs = null;
        String securityIds = "";

         // security on (prop: etdeOidEtapDeud)
            param.clear();
            param.add(((Property) userPropierties.get("userID")).getValue());        
            rs = new RecordSet(); rs.addColumn(new Long(0)); rs.addRow(new Vector(0));
            rs.setValueAt( (Long) userPropierties.get("loidPais"), 0, 0 );
            // one leaves the first condition without a prefix and makes each later one start with
            // AND. With all four blocks run, the clause always holds four conditions.
            if( !one ) securityPath.append(" AND "); else one = false;
            // The country id is concatenated into the SQL text. This result replaces the RecordSet
            // built just above, and only its first column is read.
            rs = dbService.executeStaticQuery("SELECT OID_ETAP_DEUD from COB_ETAPA_DEUDA where PAIS_OID_PAIS = " + ((Long) userPropierties.get("loidPais")).toString()  );
            securityPath.append(getSingleSecurityClause(rs.getColumn(0), "etdeOidEtapDeud"));
        // end
         // security on (prop: melcOidMetoLiquCobr)
            param.clear();
            param.add(((Property) userPropierties.get("userID")).getValue());        
            rs = new RecordSet(); rs.addColumn(new Long(0)); rs.addRow(new Vector(0));
            rs.setValueAt( (Long) userPropierties.get("loidPais"), 0, 0 );
            if( !one ) securityPath.append(" AND "); else one = false;
            rs = dbService.executeStaticQuery("SELECT OID_METO_LIQU_COBR from COB_METOD_LIQUI where PAIS_OID_PAIS = " + ((Long) userPropierties.get("loidPais")).toString()  );
            // The path runs through etdeOidEtapDeud, so this condition restricts the
            // melcOidMetoLiquCobr of the referenced object, not a field of this record.
            securityPath.append(getSingleSecurityClause(rs.getColumn(0), "etdeOidEtapDeud.melcOidMetoLiquCobr"));
        // end
         // security on (prop: gacaOidGuioArguCabe)
            param.clear();
            param.add(((Property) userPropierties.get("userID")).getValue());        
            rs = new RecordSet(); rs.addColumn(new Long(0)); rs.addRow(new Vector(0));
            rs.setValueAt( (Long) userPropierties.get("loidPais"), 0, 0 );
            if( !one ) securityPath.append(" AND "); else one = false;
            rs = dbService.executeStaticQuery("SELECT OID_GUIO_ARGU_CABE from COB_GUION_ARGUM_CABEC where PAIS_OID_PAIS = " + ((Long) userPropierties.get("loidPais")).toString()  );
            // Also runs through etdeOidEtapDeud, restricting its gacaOidGuioArguCabe to the
            // country's COB_GUION_ARGUM_CABEC ids.
            securityPath.append(getSingleSecurityClause(rs.getColumn(0), "etdeOidEtapDeud.gacaOidGuioArguCabe"));
        // end
        
        
        // security on ( prop: tcabOidTipoCargAbon )
        param.clear();
        param.add(((Property) userPropierties.get("userID")).getValue());
        
        rs = new RecordSet();
        rs.addColumn( new Long( 0 ) );
        rs.addRow( new Vector(0) );
        rs.setValueAt( (Long) userPropierties.get("loidPais"), 0, 0 );
        
        if( !one ) securityPath.append(" AND "); else one = false;
        
        rs = dbService.executeStaticQuery("SELECT OID_TIPO_CARG_ABON from CCC_TIPO_CARGO_ABONO where PAIS_OID_PAIS = " + ((Long) userPropierties.get("loidPais")).toString()  );
               
        // The last condition restricts this record's own tcabOidTipoCargAbon to the country's
        // CCC_TIPO_CARGO_ABONO ids.
        securityPath.append(getSingleSecurityClause(rs.getColumn(0), "tcabOidTipoCargAbon"));
        // end
        
        return securityPath.toString();
        }
        catch(MareException e){
            throw e;
        }catch(Exception e){
            // Unlike the other methods, this wrapper carries the cause's message instead of the
            // class name.
            throw new RemoteException(e.getMessage(), e);
        }
    
    }
    
    /**
     * Turns one id list into an OQL condition on o.reference that also accepts rows where the
     * reference is undefined. Example: ids [7, 12] and reference tcabOidTipoCargAbon give "(
     * o.tcabOidTipoCargAbon IN LIST (7, 12 ) or is_undefined (o.tcabOidTipoCargAbon) )". An empty
     * list gives " is_undefined(tcabOidTipoCargAbon)".
     */
    protected String getSingleSecurityClause( Vector result, String reference) {
        if ( result.size() != 0) {
            String ids = "";
            Iterator iterator = result.iterator();
            while ( iterator.hasNext() ){
                // Each id is read as a Number and written through intValue. The separator is added
                // only while more ids follow, so no trailing comma appears.
                ids += ((Number) iterator.next()).intValue();
                if( iterator.hasNext()) ids += ", ";
            }
            return "( o." + reference + " IN LIST (" + ids + " ) or is_undefined (o." + reference + ") )";
        }else{
            return " is_undefined(" + reference + ")";
        }
            
    }

}
