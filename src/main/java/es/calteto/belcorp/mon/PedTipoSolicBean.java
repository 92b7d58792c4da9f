/*
 * Stores, updates, deletes and searches request-type records through Castor JDO, together with
 * their per-language description rows. Before storing, each non-null reference to a related entity
 * is swapped for the object loaded from the same Database, using the OQL that the related entity's
 * component supplies. Searches build an OQL string and a positional parameter Vector, returned in
 * a Hashtable under the keys "oql" and "parameters". They can add user security and
 * description-text filters, run the query with paging, and then fill each result's description and
 * related entities from other components. Each public data method opens its own Database and
 * closes it in finally, and every component fetched through EJBUtils is removed right after use.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarGrupoSolicData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaeTipoClienData;
import es.calteto.belcorp.mso.PedClaseSolicData;
import es.calteto.belcorp.mso.PedTipoSolicData;
import es.calteto.belcorp.mso.SegAccesData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMarcaData;
import es.calteto.belcorp.mso.SegSubacData;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/*************************************************************************************************************************
 * @description: Componente que implementa los métodos que proporcionarán los servicios de acceso a los datos de las tablas PED_TIPO_SOLIC
 *************************************************************************************************************************/
public class PedTipoSolicBean implements SessionBean
{
    /**
     * Returns a confirmation message that contains the runtime class name and also prints a line
     * to standard output. Callers can use it to check that the component answers without touching
     * the database.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    } 
    
    /**
     * Stores a new record and returns the primary key Hashtable that mmgGetPrimaryKey produces
     * after the create. Up to six related references are resolved first. Each non-null one is
     * replaced by the object loaded from this same Database, so the stored record points at
     * instances this session already holds. A null reference is left as it is and is stored as
     * null. The user properties are accepted but play no part in the steps below.
     */
    public Hashtable create(PedTipoSolicData mmgPedTipoSolic,HashMap mmgUserProperties) throws RemoteException, MareException {
         //Recuperar BDs
         Database mmgDatabase = null;
         // Shared by all six lookups. Each block overwrites it with the OQL text and parameters
         // built by the related component.
         Hashtable mmgOqlHT = null; 
         
         try{
            // Opened once for all lookups and for the create. The finally block closes it on every
            // path, including a failure in the first lookup.
            mmgDatabase= JDOUtils.getDatabase();

            // Each block below follows the same order: fetch the related component, ask it for
            // OQL, remove it, run the query here, then replace the reference with the first row.
            MaeTipoClien mmgMaeTipoClien;
            // Skipped when the reference is null, which leaves the reference out of the resolution
            // step.
            if (mmgPedTipoSolic.getTiclOidTipoClie() != null)
            {
                // The related component only builds the OQL text from the reference. It is removed
                // before the query runs, and the query uses this bean's own Database, not the
                // component's.
                mmgMaeTipoClien= (MaeTipoClien)EJBUtils.getEJB("MaeTipoClienBean");
                // The first row of the result replaces the reference. If the query returns no row,
                // elementAt(0) throws ArrayIndexOutOfBoundsException. The generic catch turns it
                // into a RemoteException, so nothing is created.
                mmgOqlHT = mmgMaeTipoClien.getOQL(mmgPedTipoSolic.getTiclOidTipoClie());               
                ((EJBObject) mmgMaeTipoClien).remove();
                
                //Realizar select en la BD objeto
                Vector mmgVector = JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),null);	               
                //Tomar el primer elemento y cargar el mismo 
                mmgPedTipoSolic.setTiclOidTipoClie((MaeTipoClienData)mmgVector.elementAt(0));	

            }
            SegMarca mmgSegMarca;
            // Same resolve-and-replace step as for the client-type reference, applied to the brand
            // reference, with the same behaviour on an empty result.
            if (mmgPedTipoSolic.getMarcOidMarc() != null)
            {
                // The component is named by its bean string. EJBUtils looks it up, and the cast to
                // SegMarca gives access to getOQL.
                mmgSegMarca= (SegMarca)EJBUtils.getEJB("SegMarcaBean");
                mmgOqlHT = mmgSegMarca.getOQL(mmgPedTipoSolic.getMarcOidMarc());               
                ((EJBObject) mmgSegMarca).remove();
                
                //Realizar select en la BD objeto
                Vector mmgVector = JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),null);	               
                //Tomar el primer elemento y cargar el mismo 
                mmgPedTipoSolic.setMarcOidMarc((SegMarcaData)mmgVector.elementAt(0));	

            }
            SegAcces mmgSegAcces;
            // Same step for the access-channel reference. A reference that matches no stored row
            // stops the create before anything is written.
            if (mmgPedTipoSolic.getAcceOidAcce() != null)
            {
                mmgSegAcces= (SegAcces)EJBUtils.getEJB("SegAccesBean");
                mmgOqlHT = mmgSegAcces.getOQL(mmgPedTipoSolic.getAcceOidAcce());               
                ((EJBObject) mmgSegAcces).remove();
                
                //Realizar select en la BD objeto
                Vector mmgVector = JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),null);	               
                //Tomar el primer elemento y cargar el mismo 
                mmgPedTipoSolic.setAcceOidAcce((SegAccesData)mmgVector.elementAt(0));	

            }
            PedClaseSolic mmgPedClaseSolic;
            // Same step for the request-class reference. As in every block, only the first
            // matching row is used, even if the OQL returns several.
            if (mmgPedTipoSolic.getClsoOidClasSoli() != null)
            {
                mmgPedClaseSolic= (PedClaseSolic)EJBUtils.getEJB("PedClaseSolicBean");
                mmgOqlHT = mmgPedClaseSolic.getOQL(mmgPedTipoSolic.getClsoOidClasSoli());               
                ((EJBObject) mmgPedClaseSolic).remove();
                
                //Realizar select en la BD objeto
                Vector mmgVector = JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),null);	               
                //Tomar el primer elemento y cargar el mismo 
                mmgPedTipoSolic.setClsoOidClasSoli((PedClaseSolicData)mmgVector.elementAt(0));	

            }
            CarGrupoSolic mmgCarGrupoSolic;
            // Same step for the request-group reference.
            if (mmgPedTipoSolic.getGrsoOidGrupSoli() != null)
            {
                mmgCarGrupoSolic= (CarGrupoSolic)EJBUtils.getEJB("CarGrupoSolicBean");
                mmgOqlHT = mmgCarGrupoSolic.getOQL(mmgPedTipoSolic.getGrsoOidGrupSoli());               
                ((EJBObject) mmgCarGrupoSolic).remove();
                
                //Realizar select en la BD objeto
                Vector mmgVector = JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),null);	               
                //Tomar el primer elemento y cargar el mismo 
                mmgPedTipoSolic.setGrsoOidGrupSoli((CarGrupoSolicData)mmgVector.elementAt(0));	

            }
            SegSubac mmgSegSubac;
            // Same step for the subaccess reference. This is the last lookup before the create.
            if (mmgPedTipoSolic.getSbacOidSbac() != null)
            {
                mmgSegSubac= (SegSubac)EJBUtils.getEJB("SegSubacBean");
                mmgOqlHT = mmgSegSubac.getOQL(mmgPedTipoSolic.getSbacOidSbac());               
                ((EJBObject) mmgSegSubac).remove();
                
                //Realizar select en la BD objeto
                Vector mmgVector = JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),null);	               
                //Tomar el primer elemento y cargar el mismo 
                mmgPedTipoSolic.setSbacOidSbac((SegSubacData)mmgVector.elementAt(0));	

            }
            // Runs only after every non-null reference has been resolved, so the object passed to
            // create holds loaded related objects and not the caller's copies.
            mmgDatabase.create(mmgPedTipoSolic);
        
            // The key is read after create, so it reflects whatever create left on the object.
            // MareException from any step passes through unchanged, and any other exception
            // becomes a RemoteException carrying the class name.
            Hashtable mmgOIDS = mmgPedTipoSolic.mmgGetPrimaryKey();
        
            return mmgOIDS;
        }
        catch(MareException e)
        { throw e; }
        catch(Exception e)
        {  throw new RemoteException(this.getClass().getName(),e); }
        finally {
            // An exception from close is thrown inside finally. In Java this discards any
            // exception already propagating from the try block, so the caller then sees only the
            // close failure.
            try {
                if (mmgDatabase != null) mmgDatabase.close();
            }
            catch (Exception e) {  throw new RemoteException(this.getClass().getName(),e); }
        }
    } 
    /**
     * Creates the main record through the two-argument create, then stores each description row
     * through the GenDetaSicc component with entiPk set to the new key. The main create has
     * already finished and closed its Database before the first detail is stored. This method does
     * nothing to reverse it if a later detail fails. The caller supplies the entity name,
     * attribute, language and text on each row.
     */
    public Hashtable create(PedTipoSolicData mmgPedTipoSolic,Vector mmgGenDetaSicc,HashMap mmgUserProperties) throws RemoteException, MareException {
        // Runs outside the try, so its own RemoteException or MareException reaches the caller
        // unchanged.
        Hashtable mmgOIDS = create(mmgPedTipoSolic,mmgUserProperties);
        try{
    
            // An empty Vector stores no details and simply returns the key. A null Vector throws
            // NullPointerException, which is reported as RemoteException.
            for(int i=0;i<mmgGenDetaSicc.size();i++){
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetaSicc.elementAt(i);
                // The key's "id" entry is cast to Long. Every detail row gets the same value,
                // overwriting any key the caller set.
                mmgGenDetaSiccData.setEntiPk((Long)mmgOIDS.get("id"));
                // A fresh component is fetched for each row and removed after that row's create,
                // so no component outlives one iteration.
                GenDetaSicc mmgGenDetaSiccComp = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSiccComp.create(mmgGenDetaSiccData, mmgUserProperties);
                ((EJBObject) mmgGenDetaSiccComp).remove();
            }
        
            return mmgOIDS;
        }
        catch(MareException e)
        { throw e; }
        catch(Exception e)
        {  throw new RemoteException(this.getClass().getName(),e); }
    } 
    /**
     * Passes the whole write to JDOUtils.update without opening a Database here. Unlike create,
     * related references are not resolved, and description rows are not touched.
     */
    public void update(PedTipoSolicData mmgPedTipoSolic) throws RemoteException, MareException{
        try{
            JDOUtils.update(mmgPedTipoSolic);
        }
        catch(MareException e)
        { throw e; }
        catch(Exception e)
        { throw new RemoteException(this.getClass().getName(),e); }     
    } 
    /**
     * Updates the record and makes its stored description rows match the given Vector. Rows that
     * match get the new text, incoming rows without a match are created, and stored rows that no
     * incoming row matches are removed. A match needs equal attribute, entity name, entity key and
     * language object. The record update and all description changes run on one Database, which is
     * closed in finally.
     */
    public void update(PedTipoSolicData mmgPedTipoSolic,Vector mmgGenDetaSicc) throws RemoteException, MareException{
    
        Database mmgDatabase = null;
        // Read before the try. A null argument therefore throws NullPointerException straight to
        // the caller instead of being wrapped.
        Hashtable mmgOIDS = mmgPedTipoSolic.mmgGetPrimaryKey();
        
        try{
            mmgDatabase= JDOUtils.getDatabase();
        
            // The overload that takes a Database is given this session, so the record update and
            // the description changes share it.
            JDOUtils.update(mmgPedTipoSolic,mmgDatabase);
        
            // The probe sets only the entity name and this record's id. The GenDetaSicc component
            // turns it into the OQL that loads the stored rows to compare against.
            GenDetaSiccData oiGenDetaSiccData = new GenDetaSiccData();
            oiGenDetaSiccData.setEnti("PED_TIPO_SOLIC");
            oiGenDetaSiccData.setEntiPk(mmgPedTipoSolic.getId());
        
            GenDetaSicc localGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable oqlHT = localGenDetaSicc.getOQL(oiGenDetaSiccData);
            ((EJBObject) localGenDetaSicc).remove();
        
            // Loaded once. Both passes below compare against this snapshot, so rows created in the
            // first pass are not in it and the second pass cannot remove them.
            Vector GenDetaSiccVector = JDOUtils.query(mmgDatabase, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
        
            // First pass: for each incoming row, either update the matching stored row's text or
            // create a new row.
            for(int i=0;i<mmgGenDetaSicc.size();i++){
                GenDetaSiccData GenDetaSiccLogicData = null;
        
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetaSicc.elementAt(i);
                // Overwrites the key on each incoming row so that all of them point at this
                // record, whatever the caller set.
                mmgGenDetaSiccData.setEntiPk((Long)mmgOIDS.get("id"));
        
                // The incoming language reference is reloaded from this Database and replaced by
                // the first match. The equality test below then compares loaded language objects.
                // An unknown language gives an empty result, and elementAt(0) then aborts the
                // update with RemoteException.
                SegIdiom localSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");      oqlHT = localSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());           ((EJBObject) localSegIdiom).remove();
                Vector SegIdiomVector = JDOUtils.query(mmgDatabase, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
                mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)SegIdiomVector.elementAt(0));
        
                boolean GenDetaSicc_encontrado = false;
                int ngen_deta_sicc = 0;
        
                // A linear search that stops at the first stored row whose four fields equal the
                // incoming row's. Example: incoming rows for languages 1 and 2 against stored rows
                // for languages 2 and 3 give a text update for 2 and a create for 1. The second
                // pass then removes the row for 3.
                while(!GenDetaSicc_encontrado && ngen_deta_sicc<GenDetaSiccVector.size()){
                    GenDetaSiccLogicData = (GenDetaSiccData)GenDetaSiccVector.elementAt(ngen_deta_sicc);
                    // equals is called on the stored row's values. A stored row with a null
                    // attribute, entity, key or language therefore throws NullPointerException,
                    // which ends the update as RemoteException.
                    if(GenDetaSiccLogicData.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
                    GenDetaSiccLogicData.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
                    GenDetaSiccLogicData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
                    GenDetaSiccLogicData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))
                    {
                        GenDetaSicc_encontrado=true;
                    }
                    else {ngen_deta_sicc++;}
                }
        
                if(!GenDetaSicc_encontrado){
                    // The incoming row has no stored counterpart and is created as a new object in
                    // this Database.
                    mmgDatabase.create(mmgGenDetaSiccData);
                }
                else
                {
                    // Only the text is copied onto the stored object, because its other four
                    // fields already equal the incoming ones by the test above. When the Vector
                    // holds duplicates, the later incoming text replaces the earlier one on the
                    // same stored row.
                    GenDetaSiccLogicData.setDeta(mmgGenDetaSiccData.getDeta());
                }
            }
        
            // Second pass: walks the snapshot and removes each stored row that no incoming row
            // matches, using the same four-field test.
            for(int i=0;i<GenDetaSiccVector.size();i++){
                GenDetaSiccData GenDetaSiccLogicData = (GenDetaSiccData)GenDetaSiccVector.elementAt(i);
                boolean GenDetaSicc_encontrado = false;
                int ngen_deta_sicc = 0;
        
                // With n incoming and m stored rows, each pass makes at most n times m
                // comparisons.
                while(!GenDetaSicc_encontrado && ngen_deta_sicc<mmgGenDetaSicc.size()){
                    GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetaSicc.elementAt(ngen_deta_sicc);
                    // Sets the same key value that the first pass already put on each incoming
                    // row.
                    mmgGenDetaSiccData.setEntiPk((Long)mmgOIDS.get("id"));
                    if(GenDetaSiccLogicData.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
                    GenDetaSiccLogicData.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
                    GenDetaSiccLogicData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
                    GenDetaSiccLogicData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))
                    {
                        GenDetaSicc_encontrado=true;
                    }
                    else {ngen_deta_sicc++;}
                }       if(!GenDetaSicc_encontrado){
                    // Runs after all creates and text updates, so a stored row is removed only
                    // when nothing in the whole incoming Vector matches it. An empty incoming
                    // Vector removes every row in the snapshot.
                    mmgDatabase.remove(GenDetaSiccLogicData);
                }
            }
        }
        catch(MareException e)
        { throw e; }
        catch(Exception e)
        { throw new RemoteException(this.getClass().getName(),e); }
        finally {
            try {
                // Same close-in-finally rule as create. A close failure replaces any exception
                // already propagating.
                if (mmgDatabase != null) mmgDatabase.close();
            }
            catch (Exception e) { throw new RemoteException(this.getClass().getName(),e);  }
        }
    } 
    /**
     * Deletes the record's description rows and then the record itself, both in one Database. The
     * record is found again by key, so only the argument's key matters and its other fields are
     * ignored.
     */
    public void remove(PedTipoSolicData mmgPedTipoSolic) throws RemoteException, MareException{
        //Recuperar BDs
        Database mmgDatabase = null;
        // Reused first for the description-row OQL and later for the record lookup.
        Hashtable mmgOqlHT = null; 

        try{
            mmgDatabase= JDOUtils.getDatabase();
            // The probe for this record's description rows is built from the entity name plus the
            // record's id.
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("PED_TIPO_SOLIC");
            mmgGenDetaSiccData.setEntiPk(mmgPedTipoSolic.getId());
            // The component only supplies the OQL and is removed before the query runs on this
            // Database.
            GenDetaSicc mmgGenDetaSiccComp = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                mmgOqlHT = mmgGenDetaSiccComp.getOQL(mmgGenDetaSiccData);
                ((EJBObject) mmgGenDetaSiccComp).remove();
            // Every returned row is removed before the main record. An empty result removes
            // nothing and the method carries on.
            Vector mmgGenDetaSicc = JDOUtils.query(mmgDatabase, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
                for(int i=0;i<mmgGenDetaSicc.size();i++){
                    mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetaSicc.elementAt(i);
                    mmgDatabase.remove(mmgGenDetaSiccData);
                }
            // The key is taken from the argument before the variable is pointed at a new object.
            Hashtable mmgOIDS = mmgPedTipoSolic.mmgGetPrimaryKey();
            // The new data object receives only the caller's key, so the lookup filter comes from
            // that key and not from any other field values on the argument.
            mmgPedTipoSolic = new PedTipoSolicData();
        
            mmgPedTipoSolic.mmgSetPrimaryKey(mmgOIDS);
        
            // The one-argument getOQL adds neither security nor description filters. The lookup
            // sees the record even if the user's security clause would hide it in a search.
            mmgOqlHT = getOQL(mmgPedTipoSolic);
        
            Vector mmgVector = JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
            // If no record has that key, elementAt(0) throws and the method ends with
            // RemoteException after the description-row removals above have already been issued in
            // this session.
            PedTipoSolicData mmgPedTipoSolicData = (PedTipoSolicData)mmgVector.elementAt(0); 
     
            // The object just loaded from this Database is removed, not the caller's argument.
            mmgDatabase.remove(mmgPedTipoSolicData); 
        }
        catch(MareException e)
        { throw e; }
        catch(Exception e)
        { throw new RemoteException(this.getClass().getName(),e); }
        finally {
            try {
                if (mmgDatabase != null) mmgDatabase.close();
            }
            catch (Exception e) {  throw new RemoteException(this.getClass().getName(),e); }
        }
    } 

    /**
     * Removes each element in Vector order through the single-record remove, each with its own
     * Database. A failure stops the loop, and elements before the failing one have already gone
     * through remove.
     */
    public void remove(Vector mmgPedTipoSolic) throws RemoteException, MareException{
        for(int i=0;i<mmgPedTipoSolic.size();i++){
            remove((PedTipoSolicData)mmgPedTipoSolic.elementAt(i));
        }
    }
    /**
     * Defaults to page 1 with a page size of Integer.MAX_VALUE, meaning one page holding every
     * match, with security applied.
     */
    public Vector query(PedTipoSolicData mmgPedTipoSolicFrom,PedTipoSolicData mmgPedTipoSolicTo,HashMap mmgUserProperties) throws RemoteException, MareException {
        return query(mmgPedTipoSolicFrom, mmgPedTipoSolicTo, mmgUserProperties, 1, Integer.MAX_VALUE);
    } 
   
    public Vector query(PedTipoSolicData mmgPedTipoSolicFrom,PedTipoSolicData mmgPedTipoSolicTo,HashMap mmgUserProperties,Boolean mmgApplySecurity) throws RemoteException, MareException {
        // A null Boolean counts as true, so security is applied unless the caller passes false
        // explicitly.
        return query(mmgPedTipoSolicFrom,mmgPedTipoSolicTo,mmgUserProperties,1,Integer.MAX_VALUE, mmgApplySecurity != null ? ((Boolean)mmgApplySecurity).booleanValue() : true);
    }

    public Vector query(PedTipoSolicData mmgPedTipoSolicFrom,PedTipoSolicData mmgPedTipoSolicTo,HashMap mmgUserProperties,int mmgPageCount,int mmgPageSize) throws RemoteException, MareException {
        // Paged search with security always on.
        return query(mmgPedTipoSolicFrom, mmgPedTipoSolicTo, mmgUserProperties, mmgPageCount, mmgPageSize, true);

    }        
   
    /**
     * Builds the filtered OQL, runs it with paging, and returns copies of the matching records.
     * Each copy gets its description in the user's language, and its related references are
     * replaced by what the related components return. The security flag is passed on to every
     * related query, so hidden related objects can be left unresolved on an otherwise visible
     * record.
     */
    public Vector query(PedTipoSolicData mmgPedTipoSolicFrom,PedTipoSolicData mmgPedTipoSolicTo,HashMap mmgUserProperties,int mmgPageCount,int mmgPageSize,boolean mmgApplySecurity) throws RemoteException, MareException {
        //Recuperar BDs
        Database mmgDatabase = null;
        Vector mmgVector = null;
        Hashtable mmgOqlHT = null;
        try{
            // Closed in the finally below, including on the early return for an impossible filter.
            mmgDatabase= JDOUtils.getDatabase();

            //Armar OQL con OQLWhereFromTo
            mmgOqlHT = getOQL(mmgPedTipoSolicFrom,mmgPedTipoSolicTo,mmgUserProperties, mmgApplySecurity);
            //Realizar select en la BD objeto
            if(((String)mmgOqlHT.get("oql")).indexOf("0 = 1") != -1){
                // getLocalizationClause puts " 0 = 1 " into the OQL when a description filter
                // matched no text. The query is then skipped and an empty Vector is returned
                // without touching the database rows.
                return new Vector();
            }
            
            // mmgPageCount picks the page and mmgPageSize sets its length. JDOUtils.query applies
            // them and also receives the user properties.
            mmgVector = JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),mmgUserProperties,mmgPageCount,mmgPageSize);
            Vector ret = new Vector(); 
            // Each row costs one description lookup plus up to six related-entity queries, each
            // made through a freshly fetched component.
            for(int i1=0;i1<mmgVector.size();i1++){
                PedTipoSolicData objetoJDO = (PedTipoSolicData)mmgVector.elementAt(i1);
                PedTipoSolicData mmgVO;
          
                //Buscar la descripción multi idioma en la tabla GENDTSI
                GenDetaSiccWithDefault gndtComp = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                    //Datos de Entrada
                    GenDetaSiccWithDefaultData gndtJDO = new GenDetaSiccWithDefaultData();
                    //Atributo
                    gndtJDO.setAtri(new Long(1L));
                    //Entidad
                    gndtJDO.setEnti("PED_TIPO_SOLIC");
                    //Identificador
                    gndtJDO.setEntiPk(objetoJDO.getId());
                    //Idioma
                    Property puIdioma = (Property)mmgUserProperties.get("Idioma");
                    // The language object carries only an id and serves as part of the lookup
                    // probe.
                    SegIdiomData idioJDO = new SegIdiomData();
                    // The "Idioma" property value is parsed with new Long(String). A missing
                    // property gives NullPointerException and a non-numeric value gives
                    // NumberFormatException, and both come back as RemoteException.
                    idioJDO.setId(new Long((String)puIdioma.getValue()));
                    gndtJDO.setIdioOidIdio(idioJDO);
                //LLamado
                Vector rdo = gndtComp.query(gndtJDO,gndtJDO,mmgUserProperties); //Usar el mismo para from y to porque es trivial encontrarla

                // With no description row, the record keeps the description it was loaded with.
                if (rdo.size()>0) {
                    //Se encontró la descripción multiidioma -> Cargar VO con la misma.
                    gndtJDO = (GenDetaSiccWithDefaultData) rdo.elementAt(0);
                    // Set on the loaded object before the clone below, so the copy carries the
                    // text.
                    objetoJDO.setDescripcion(gndtJDO.getDeta());
                }  

                //Borrar el Remote de GenDetaSiccComp
                ((EJBObject) gndtComp).remove();            

                //Copia del registro en la que se cargan las entidades relacionadas
                mmgVO = (PedTipoSolicData)objetoJDO.clone();
                //Para idConsultaDatosTipoClie

                if(objetoJDO.getTiclOidTipoClie()!=null){           
                    // The reference is passed as both from and to, so the related query gets the
                    // same bound on both sides.
                    MaeTipoClien maetComp = (MaeTipoClien) EJBUtils.getEJB("MaeTipoClienBean");               
                    // The security flag is boxed into a Boolean to call the related component's
                    // four-argument query.
                    Vector rdoCons = maetComp.query(objetoJDO.getTiclOidTipoClie(),objetoJDO.getTiclOidTipoClie(),mmgUserProperties,new Boolean(mmgApplySecurity));
                    ((EJBObject) maetComp).remove();            
                    if (rdoCons.size()>0) {
                        // Replaces the reference on the copy only. With no result, the copy keeps
                        // the reference as loaded.
                        mmgVO.setTiclOidTipoClie((MaeTipoClienData)rdoCons.elementAt(0));
                    }
                }        
                //Para idConsultaMarcaVenta

                if(objetoJDO.getMarcOidMarc()!=null){           
                    // Same lookup for the brand reference, through the brand component.
                    SegMarca segmComp = (SegMarca) EJBUtils.getEJB("SegMarcaBean");               
                    Vector rdoCons = segmComp.query(objetoJDO.getMarcOidMarc(),objetoJDO.getMarcOidMarc(),mmgUserProperties,new Boolean(mmgApplySecurity));
                    ((EJBObject) segmComp).remove();            
                    if (rdoCons.size()>0) {
                        // An empty result, for example one filtered out by security, leaves the
                        // loaded brand reference on the copy.
                        mmgVO.setMarcOidMarc((SegMarcaData)rdoCons.elementAt(0));
                    }
                }        
                //Para idConsultaCanalAcceso

                if(objetoJDO.getAcceOidAcce()!=null){           
                    // Same lookup for the access-channel reference.
                    SegAcces segaComp = (SegAcces) EJBUtils.getEJB("SegAccesBean");               
                    Vector rdoCons = segaComp.query(objetoJDO.getAcceOidAcce(),objetoJDO.getAcceOidAcce(),mmgUserProperties,new Boolean(mmgApplySecurity));
                    ((EJBObject) segaComp).remove();            
                    if (rdoCons.size()>0) {
                        mmgVO.setAcceOidAcce((SegAccesData)rdoCons.elementAt(0));
                    }
                }        
                //Para idConsultaClaseSolicitud

                if(objetoJDO.getClsoOidClasSoli()!=null){           
                    // Same lookup for the request-class reference.
                    PedClaseSolic pedcComp = (PedClaseSolic) EJBUtils.getEJB("PedClaseSolicBean");               
                    Vector rdoCons = pedcComp.query(objetoJDO.getClsoOidClasSoli(),objetoJDO.getClsoOidClasSoli(),mmgUserProperties,new Boolean(mmgApplySecurity));
                    ((EJBObject) pedcComp).remove();            
                    if (rdoCons.size()>0) {
                        mmgVO.setClsoOidClasSoli((PedClaseSolicData)rdoCons.elementAt(0));
                    }
                }        
                //Para idConsultaDatosGrupoSolicitud

                if(objetoJDO.getGrsoOidGrupSoli()!=null){           
                    // Same lookup for the request-group reference.
                    CarGrupoSolic cargsComp = (CarGrupoSolic) EJBUtils.getEJB("CarGrupoSolicBean");               
                    Vector rdoCons = cargsComp.query(objetoJDO.getGrsoOidGrupSoli(),objetoJDO.getGrsoOidGrupSoli(),mmgUserProperties,new Boolean(mmgApplySecurity));
                    ((EJBObject) cargsComp).remove();            
                    if (rdoCons.size()>0) {
                        mmgVO.setGrsoOidGrupSoli((CarGrupoSolicData)rdoCons.elementAt(0));
                    }
                }        
                //Para idSubacceso

                if(objetoJDO.getSbacOidSbac()!=null){           
                    // Same lookup for the subaccess reference, the last one for each row.
                    SegSubac segsComp = (SegSubac) EJBUtils.getEJB("SegSubacBean");               
                    Vector rdoCons = segsComp.query(objetoJDO.getSbacOidSbac(),objetoJDO.getSbacOidSbac(),mmgUserProperties,new Boolean(mmgApplySecurity));
                    ((EJBObject) segsComp).remove();            
                    if (rdoCons.size()>0) {
                        mmgVO.setSbacOidSbac((SegSubacData)rdoCons.elementAt(0));
                    }
                }        
                // The returned Vector keeps the order of the query result, one copy per loaded
                // row.
                ret.add(mmgVO);
            }         

            // The copies replace the raw query result, and that list is what the method returns
            // after the finally block.
            mmgVector = ret;
        }catch(MareException e)
        { throw e; }
        catch(Exception e)
        { throw new RemoteException(this.getClass().getName(),e); }
        finally {
            try {
                // Same close-in-finally rule as the other methods. A close failure replaces any
                // exception already propagating.
                if (mmgDatabase != null) mmgDatabase.close();
            }
            catch (Exception e) {  throw new RemoteException(this.getClass().getName(),e); }
        }
        return mmgVector;                
    }  

    /**
     * Null page number or size falls back to 1 and Integer.MAX_VALUE, and security stays on.
     */
    public Vector query(PedTipoSolicData mmgPedTipoSolicFrom, PedTipoSolicData mmgPedTipoSolicTo, HashMap mmgUserProperties,Integer mmgPageCount, Integer mmgPageSize) throws RemoteException, MareException {
        if (mmgPageCount == null)
            mmgPageCount = new Integer(1);
        if (mmgPageSize == null)
            mmgPageSize = new Integer(Integer.MAX_VALUE);
        
        return query(mmgPedTipoSolicFrom, mmgPedTipoSolicTo, mmgUserProperties,mmgPageCount.intValue(), mmgPageSize.intValue());
    }
    
    /**
     * Same null defaults as the overload above, and a null security flag counts as true.
     */
    public Vector query(PedTipoSolicData mmgPedTipoSolicFrom, PedTipoSolicData mmgPedTipoSolicTo, HashMap mmgUserProperties,Integer mmgPageCount,Integer mmgPageSize,Boolean mmgApplySecurity) throws RemoteException, MareException {
        if (mmgPageCount == null)
            mmgPageCount = new Integer(1);
        if (mmgPageSize == null)
            mmgPageSize = new Integer(Integer.MAX_VALUE);
        
        return query(mmgPedTipoSolicFrom,mmgPedTipoSolicTo,mmgUserProperties,mmgPageCount.intValue(),mmgPageSize.intValue(), mmgApplySecurity == null ? true : ((Boolean)mmgApplySecurity).booleanValue());
    }
    
    /**
     * Container callbacks that do no work. The bean declares no fields, so there is no state to
     * set up, save or release.
     */
    public void ejbActivate()throws RemoteException{} 
    public void ejbCreate() throws RemoteException{} 
    public void ejbPassivate() throws RemoteException{} 
    public void ejbRemove() throws RemoteException{}
    public void setSessionContext(SessionContext ctx) throws RemoteException{} 
    /***************************************************************************************************************
    *  Metodo que devuelve el comienzo de la clause select usado por los metodos OQL
    *  return String 
    */ 
    public String getOQLSelect (){
        // Selects whole data objects under the alias o, which every clause below refers to as
        // o.field.
        StringBuffer buffer = new StringBuffer();
        buffer.append(" SELECT o ")
            .append(" FROM   es.calteto.belcorp.mso.PedTipoSolicData o ");
        return buffer.toString();
    }

    /***************************************************************************************************************
    *  Metodo que devuelve el final de la clause select usado por los metodos OQL
    *  return String 
    */
    public String getOQLOrderBy(){
        // Always returns an empty string, so no ordering is added and results come back in
        // whatever order the query engine returns them.
        StringBuffer buffer = new StringBuffer();

        return buffer.toString();
    }

    /***************************************************************************************************************
    *  Metodo que devuelve la clause where y sus parametros usados por los metodos getOQL
    *  return Hashtable 
    */ 

    public Hashtable getOQLWhere (PedTipoSolicData mmgPedTipoSolicVO){

        // Equality filter built from the non-null fields of one example object, joined with AND in
        // a fixed order. The two code fields use LIKE, so the caller may include wildcards, and
        // empty code strings are skipped. Example: id 5 and code "A%" give " WHERE o.id=$1 AND
        // o.codTipoSoli LIKE $2" with parameters [5, "A%"]. With no field set, both the text and
        // the Vector are empty.
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        // ok switches the connector from " WHERE " to " AND " once the first condition has been
        // written.
        boolean ok = false;
        // Starts at 1 and rises by one per condition, so placeholder $n always lines up with
        // element n-1 of parameters.
        int position = 1 ;

        if(mmgPedTipoSolicVO.getId() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.id="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getId());
            position++;
        }
        // A null or empty code adds no condition. Any other value, including one without
        // wildcards, becomes a LIKE pattern.
        if(mmgPedTipoSolicVO.getCodTipoSoli() != null && !mmgPedTipoSolicVO.getCodTipoSoli().equals("")){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.codTipoSoli LIKE "+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getCodTipoSoli());
            position++;
        }
        // Related references are bound as objects, and their comparison is left to the query
        // engine.
        if(mmgPedTipoSolicVO.getTiclOidTipoClie() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.ticlOidTipoClie="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getTiclOidTipoClie());
            position++;
        }
        if(mmgPedTipoSolicVO.getMarcOidMarc() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.marcOidMarc="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getMarcOidMarc());
            position++;
        }
        if(mmgPedTipoSolicVO.getAcceOidAcce() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.acceOidAcce="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getAcceOidAcce());
            position++;
        }
        if(mmgPedTipoSolicVO.getClsoOidClasSoli() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.clsoOidClasSoli="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getClsoOidClasSoli());
            position++;
        }
        // Indicator fields are compared by plain equality, like the references.
        if(mmgPedTipoSolicVO.getIndCons() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.indCons="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getIndCons());
            position++;
        }
        if(mmgPedTipoSolicVO.getIndSoliNega() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.indSoliNega="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getIndSoliNega());
            position++;
        }
        if(mmgPedTipoSolicVO.getGrsoOidGrupSoli() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.grsoOidGrupSoli="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getGrsoOidGrupSoli());
            position++;
        }
        if(mmgPedTipoSolicVO.getIndDevo() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.indDevo="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getIndDevo());
            position++;
        }
        if(mmgPedTipoSolicVO.getIndAnul() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.indAnul="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getIndAnul());
            position++;
        }
        if(mmgPedTipoSolicVO.getSbacOidSbac() != null){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.sbacOidSbac="+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getSbacOidSbac());
            position++;
        }
        // The group code is the second LIKE field. It follows the same empty-string rule as the
        // type code.
        if(mmgPedTipoSolicVO.getCodGrupSoli() != null && !mmgPedTipoSolicVO.getCodGrupSoli().equals("")){
            oql.append(ok?" AND ":" WHERE ");
            ok = true;
            oql.append("o.codGrupSoli LIKE "+"$"+position);
            parameters.add(mmgPedTipoSolicVO.getCodGrupSoli());
            position++;
        }
        // Callers read these two keys. getOQL prefixes the text with the select clause and passes
        // the Vector through unchanged.
        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql",oql.toString());
        mmgOqlHT.put("parameters",parameters);
        return mmgOqlHT;
    }

    /**
     * Range filter from two example objects. For each field, equal non-null values give one
     * equality. Otherwise a non-null From value adds >= and a non-null To value adds <=. Example:
     * id from 3 to 7 gives " WHERE o.id>=$1 AND o.id<=$2" with [3, 7]. From 4 to 4 gives " WHERE
     * o.id = $1" with [4], and only To set to 9 gives " WHERE o.id<=$1".
     */
    public Hashtable getOQLWhereFromTo (PedTipoSolicData mmgPedTipoSolicDataFrom,PedTipoSolicData mmgPedTipoSolicDataTo){
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();

        boolean ok = false;
        int position = 1 ;


        // Equal bounds are compared with equals, so two distinct objects with equal values still
        // collapse into a single equality.
        if(mmgPedTipoSolicDataFrom.getId() != null && mmgPedTipoSolicDataTo.getId() != null && mmgPedTipoSolicDataFrom.getId().equals(mmgPedTipoSolicDataTo.getId())){
            // Repeats the outer null check, so this branch always writes the equality.
            if(mmgPedTipoSolicDataFrom.getId() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.id"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getId());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getId() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.id"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getId());
            }    if(mmgPedTipoSolicDataTo.getId() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.id"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getId());
            }
        }    if(mmgPedTipoSolicDataFrom.getCodTipoSoli() != null && mmgPedTipoSolicDataTo.getCodTipoSoli() != null && mmgPedTipoSolicDataFrom.getCodTipoSoli().equals(mmgPedTipoSolicDataTo.getCodTipoSoli())){
            // Code fields never get a range. Equal non-empty codes give one LIKE.
            if(mmgPedTipoSolicDataFrom.getCodTipoSoli() != null && !mmgPedTipoSolicDataFrom.getCodTipoSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codTipoSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getCodTipoSoli());
            }
        }else{
            // Different From and To codes each add their own LIKE, so a row must match both
            // patterns. Example: "A%" and "AB%" give "o.codTipoSoli LIKE $1 AND o.codTipoSoli LIKE
            // $2".
            if(mmgPedTipoSolicDataFrom.getCodTipoSoli() != null && !mmgPedTipoSolicDataFrom.getCodTipoSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codTipoSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getCodTipoSoli());
            }    if(mmgPedTipoSolicDataTo.getCodTipoSoli() != null && !mmgPedTipoSolicDataTo.getCodTipoSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codTipoSoli LIKE "+"$" + position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getCodTipoSoli());
            }
        }    if(mmgPedTipoSolicDataFrom.getTiclOidTipoClie() != null && mmgPedTipoSolicDataTo.getTiclOidTipoClie() != null && mmgPedTipoSolicDataFrom.getTiclOidTipoClie().equals(mmgPedTipoSolicDataTo.getTiclOidTipoClie())){
            // References use the same range rule, bounding the reference object itself from either
            // side when the bounds differ.
            if(mmgPedTipoSolicDataFrom.getTiclOidTipoClie() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.ticlOidTipoClie"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getTiclOidTipoClie());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getTiclOidTipoClie() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.ticlOidTipoClie"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getTiclOidTipoClie());
            }    if(mmgPedTipoSolicDataTo.getTiclOidTipoClie() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.ticlOidTipoClie"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getTiclOidTipoClie());
            }
        }    if(mmgPedTipoSolicDataFrom.getMarcOidMarc() != null && mmgPedTipoSolicDataTo.getMarcOidMarc() != null && mmgPedTipoSolicDataFrom.getMarcOidMarc().equals(mmgPedTipoSolicDataTo.getMarcOidMarc())){
            if(mmgPedTipoSolicDataFrom.getMarcOidMarc() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.marcOidMarc"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getMarcOidMarc());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getMarcOidMarc() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.marcOidMarc"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getMarcOidMarc());
            }    if(mmgPedTipoSolicDataTo.getMarcOidMarc() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.marcOidMarc"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getMarcOidMarc());
            }
        }    if(mmgPedTipoSolicDataFrom.getAcceOidAcce() != null && mmgPedTipoSolicDataTo.getAcceOidAcce() != null && mmgPedTipoSolicDataFrom.getAcceOidAcce().equals(mmgPedTipoSolicDataTo.getAcceOidAcce())){
            if(mmgPedTipoSolicDataFrom.getAcceOidAcce() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.acceOidAcce"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getAcceOidAcce());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getAcceOidAcce() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.acceOidAcce"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getAcceOidAcce());
            }    if(mmgPedTipoSolicDataTo.getAcceOidAcce() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.acceOidAcce"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getAcceOidAcce());
            }
        }    if(mmgPedTipoSolicDataFrom.getClsoOidClasSoli() != null && mmgPedTipoSolicDataTo.getClsoOidClasSoli() != null && mmgPedTipoSolicDataFrom.getClsoOidClasSoli().equals(mmgPedTipoSolicDataTo.getClsoOidClasSoli())){
            if(mmgPedTipoSolicDataFrom.getClsoOidClasSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.clsoOidClasSoli"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getClsoOidClasSoli());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getClsoOidClasSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.clsoOidClasSoli"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getClsoOidClasSoli());
            }    if(mmgPedTipoSolicDataTo.getClsoOidClasSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.clsoOidClasSoli"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getClsoOidClasSoli());
            }
        }    if(mmgPedTipoSolicDataFrom.getIndCons() != null && mmgPedTipoSolicDataTo.getIndCons() != null && mmgPedTipoSolicDataFrom.getIndCons().equals(mmgPedTipoSolicDataTo.getIndCons())){
            // Indicator fields follow the same rule, for example From 0 and To 1 give indCons>=$n
            // AND indCons<=$n+1.
            if(mmgPedTipoSolicDataFrom.getIndCons() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indCons"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndCons());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getIndCons() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indCons"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndCons());
            }    if(mmgPedTipoSolicDataTo.getIndCons() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indCons"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getIndCons());
            }
        }    if(mmgPedTipoSolicDataFrom.getIndSoliNega() != null && mmgPedTipoSolicDataTo.getIndSoliNega() != null && mmgPedTipoSolicDataFrom.getIndSoliNega().equals(mmgPedTipoSolicDataTo.getIndSoliNega())){
            if(mmgPedTipoSolicDataFrom.getIndSoliNega() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indSoliNega"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndSoliNega());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getIndSoliNega() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indSoliNega"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndSoliNega());
            }    if(mmgPedTipoSolicDataTo.getIndSoliNega() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indSoliNega"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getIndSoliNega());
            }
        }    if(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli() != null && mmgPedTipoSolicDataTo.getGrsoOidGrupSoli() != null && mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli().equals(mmgPedTipoSolicDataTo.getGrsoOidGrupSoli())){
            if(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.grsoOidGrupSoli"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.grsoOidGrupSoli"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli());
            }    if(mmgPedTipoSolicDataTo.getGrsoOidGrupSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.grsoOidGrupSoli"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getGrsoOidGrupSoli());
            }
        }    if(mmgPedTipoSolicDataFrom.getIndDevo() != null && mmgPedTipoSolicDataTo.getIndDevo() != null && mmgPedTipoSolicDataFrom.getIndDevo().equals(mmgPedTipoSolicDataTo.getIndDevo())){
            if(mmgPedTipoSolicDataFrom.getIndDevo() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indDevo"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndDevo());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getIndDevo() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indDevo"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndDevo());
            }    if(mmgPedTipoSolicDataTo.getIndDevo() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indDevo"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getIndDevo());
            }
        }    if(mmgPedTipoSolicDataFrom.getIndAnul() != null && mmgPedTipoSolicDataTo.getIndAnul() != null && mmgPedTipoSolicDataFrom.getIndAnul().equals(mmgPedTipoSolicDataTo.getIndAnul())){
            if(mmgPedTipoSolicDataFrom.getIndAnul() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indAnul"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndAnul());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getIndAnul() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indAnul"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndAnul());
            }    if(mmgPedTipoSolicDataTo.getIndAnul() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indAnul"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getIndAnul());
            }
        }    if(mmgPedTipoSolicDataFrom.getSbacOidSbac() != null && mmgPedTipoSolicDataTo.getSbacOidSbac() != null && mmgPedTipoSolicDataFrom.getSbacOidSbac().equals(mmgPedTipoSolicDataTo.getSbacOidSbac())){
            if(mmgPedTipoSolicDataFrom.getSbacOidSbac() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.sbacOidSbac"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getSbacOidSbac());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getSbacOidSbac() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.sbacOidSbac"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getSbacOidSbac());
            }    if(mmgPedTipoSolicDataTo.getSbacOidSbac() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.sbacOidSbac"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getSbacOidSbac());
            }
        }    if(mmgPedTipoSolicDataFrom.getCodGrupSoli() != null && mmgPedTipoSolicDataTo.getCodGrupSoli() != null && mmgPedTipoSolicDataFrom.getCodGrupSoli().equals(mmgPedTipoSolicDataTo.getCodGrupSoli())){
            // The group code follows the same LIKE rule as the type code, with empty strings
            // skipped on either side.
            if(mmgPedTipoSolicDataFrom.getCodGrupSoli() != null && !mmgPedTipoSolicDataFrom.getCodGrupSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codGrupSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getCodGrupSoli());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getCodGrupSoli() != null && !mmgPedTipoSolicDataFrom.getCodGrupSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codGrupSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getCodGrupSoli());
            }    if(mmgPedTipoSolicDataTo.getCodGrupSoli() != null && !mmgPedTipoSolicDataTo.getCodGrupSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codGrupSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getCodGrupSoli());
            }
        }
        // Returned without select or order-by text. The getOQL overloads wrap it.
        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql",oql.toString());
        mmgOqlHT.put("parameters",parameters);
        return mmgOqlHT;
    }
    /**
     * Builds the same clause and parameters as the two-argument overload for the same inputs, then
     * performs a description lookup through the GenDetaSicc component before returning.
     */
    public Hashtable getOQLWhereFromTo(PedTipoSolicData mmgPedTipoSolicDataFrom,PedTipoSolicData mmgPedTipoSolicDataTo, HashMap mmgUserProperties){
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();

        boolean ok = false;
        int position = 1 ;


        if(mmgPedTipoSolicDataFrom.getId() != null && mmgPedTipoSolicDataTo.getId() != null && mmgPedTipoSolicDataFrom.getId().equals(mmgPedTipoSolicDataTo.getId())){
            if(mmgPedTipoSolicDataFrom.getId() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.id"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getId());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getId() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.id"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getId());
            }    if(mmgPedTipoSolicDataTo.getId() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.id"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getId());
            }
        }    if(mmgPedTipoSolicDataFrom.getCodTipoSoli() != null && mmgPedTipoSolicDataTo.getCodTipoSoli() != null && mmgPedTipoSolicDataFrom.getCodTipoSoli().equals(mmgPedTipoSolicDataTo.getCodTipoSoli())){
            if(mmgPedTipoSolicDataFrom.getCodTipoSoli() != null && !mmgPedTipoSolicDataFrom.getCodTipoSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codTipoSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getCodTipoSoli());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getCodTipoSoli() != null && !mmgPedTipoSolicDataFrom.getCodTipoSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codTipoSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getCodTipoSoli());
            }    if(mmgPedTipoSolicDataTo.getCodTipoSoli() != null && !mmgPedTipoSolicDataTo.getCodTipoSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codTipoSoli LIKE "+"$" + position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getCodTipoSoli());
            }
        }    if(mmgPedTipoSolicDataFrom.getTiclOidTipoClie() != null && mmgPedTipoSolicDataTo.getTiclOidTipoClie() != null && mmgPedTipoSolicDataFrom.getTiclOidTipoClie().equals(mmgPedTipoSolicDataTo.getTiclOidTipoClie())){
            if(mmgPedTipoSolicDataFrom.getTiclOidTipoClie() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.ticlOidTipoClie"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getTiclOidTipoClie());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getTiclOidTipoClie() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.ticlOidTipoClie"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getTiclOidTipoClie());
            }    if(mmgPedTipoSolicDataTo.getTiclOidTipoClie() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.ticlOidTipoClie"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getTiclOidTipoClie());
            }
        }    if(mmgPedTipoSolicDataFrom.getMarcOidMarc() != null && mmgPedTipoSolicDataTo.getMarcOidMarc() != null && mmgPedTipoSolicDataFrom.getMarcOidMarc().equals(mmgPedTipoSolicDataTo.getMarcOidMarc())){
            if(mmgPedTipoSolicDataFrom.getMarcOidMarc() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.marcOidMarc"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getMarcOidMarc());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getMarcOidMarc() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.marcOidMarc"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getMarcOidMarc());
            }    if(mmgPedTipoSolicDataTo.getMarcOidMarc() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.marcOidMarc"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getMarcOidMarc());
            }
        }    if(mmgPedTipoSolicDataFrom.getAcceOidAcce() != null && mmgPedTipoSolicDataTo.getAcceOidAcce() != null && mmgPedTipoSolicDataFrom.getAcceOidAcce().equals(mmgPedTipoSolicDataTo.getAcceOidAcce())){
            if(mmgPedTipoSolicDataFrom.getAcceOidAcce() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.acceOidAcce"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getAcceOidAcce());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getAcceOidAcce() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.acceOidAcce"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getAcceOidAcce());
            }    if(mmgPedTipoSolicDataTo.getAcceOidAcce() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.acceOidAcce"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getAcceOidAcce());
            }
        }    if(mmgPedTipoSolicDataFrom.getClsoOidClasSoli() != null && mmgPedTipoSolicDataTo.getClsoOidClasSoli() != null && mmgPedTipoSolicDataFrom.getClsoOidClasSoli().equals(mmgPedTipoSolicDataTo.getClsoOidClasSoli())){
            if(mmgPedTipoSolicDataFrom.getClsoOidClasSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.clsoOidClasSoli"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getClsoOidClasSoli());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getClsoOidClasSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.clsoOidClasSoli"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getClsoOidClasSoli());
            }    if(mmgPedTipoSolicDataTo.getClsoOidClasSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.clsoOidClasSoli"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getClsoOidClasSoli());
            }
        }    if(mmgPedTipoSolicDataFrom.getIndCons() != null && mmgPedTipoSolicDataTo.getIndCons() != null && mmgPedTipoSolicDataFrom.getIndCons().equals(mmgPedTipoSolicDataTo.getIndCons())){
            if(mmgPedTipoSolicDataFrom.getIndCons() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indCons"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndCons());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getIndCons() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indCons"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndCons());
            }    if(mmgPedTipoSolicDataTo.getIndCons() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indCons"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getIndCons());
            }
        }    if(mmgPedTipoSolicDataFrom.getIndSoliNega() != null && mmgPedTipoSolicDataTo.getIndSoliNega() != null && mmgPedTipoSolicDataFrom.getIndSoliNega().equals(mmgPedTipoSolicDataTo.getIndSoliNega())){
            if(mmgPedTipoSolicDataFrom.getIndSoliNega() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indSoliNega"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndSoliNega());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getIndSoliNega() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indSoliNega"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndSoliNega());
            }    if(mmgPedTipoSolicDataTo.getIndSoliNega() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indSoliNega"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getIndSoliNega());
            }
        }    if(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli() != null && mmgPedTipoSolicDataTo.getGrsoOidGrupSoli() != null && mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli().equals(mmgPedTipoSolicDataTo.getGrsoOidGrupSoli())){
            if(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.grsoOidGrupSoli"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.grsoOidGrupSoli"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getGrsoOidGrupSoli());
            }    if(mmgPedTipoSolicDataTo.getGrsoOidGrupSoli() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.grsoOidGrupSoli"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getGrsoOidGrupSoli());
            }
        }    if(mmgPedTipoSolicDataFrom.getIndDevo() != null && mmgPedTipoSolicDataTo.getIndDevo() != null && mmgPedTipoSolicDataFrom.getIndDevo().equals(mmgPedTipoSolicDataTo.getIndDevo())){
            if(mmgPedTipoSolicDataFrom.getIndDevo() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indDevo"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndDevo());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getIndDevo() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indDevo"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndDevo());
            }    if(mmgPedTipoSolicDataTo.getIndDevo() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indDevo"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getIndDevo());
            }
        }    if(mmgPedTipoSolicDataFrom.getIndAnul() != null && mmgPedTipoSolicDataTo.getIndAnul() != null && mmgPedTipoSolicDataFrom.getIndAnul().equals(mmgPedTipoSolicDataTo.getIndAnul())){
            if(mmgPedTipoSolicDataFrom.getIndAnul() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indAnul"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndAnul());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getIndAnul() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indAnul"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getIndAnul());
            }    if(mmgPedTipoSolicDataTo.getIndAnul() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.indAnul"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getIndAnul());
            }
        }    if(mmgPedTipoSolicDataFrom.getSbacOidSbac() != null && mmgPedTipoSolicDataTo.getSbacOidSbac() != null && mmgPedTipoSolicDataFrom.getSbacOidSbac().equals(mmgPedTipoSolicDataTo.getSbacOidSbac())){
            if(mmgPedTipoSolicDataFrom.getSbacOidSbac() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.sbacOidSbac"+" = $"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getSbacOidSbac());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getSbacOidSbac() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.sbacOidSbac"+">=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getSbacOidSbac());
            }    if(mmgPedTipoSolicDataTo.getSbacOidSbac() != null){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.sbacOidSbac"+"<=$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getSbacOidSbac());
            }
        }    if(mmgPedTipoSolicDataFrom.getCodGrupSoli() != null && mmgPedTipoSolicDataTo.getCodGrupSoli() != null && mmgPedTipoSolicDataFrom.getCodGrupSoli().equals(mmgPedTipoSolicDataTo.getCodGrupSoli())){
            if(mmgPedTipoSolicDataFrom.getCodGrupSoli() != null && !mmgPedTipoSolicDataFrom.getCodGrupSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codGrupSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getCodGrupSoli());
            }
        }else{
            if(mmgPedTipoSolicDataFrom.getCodGrupSoli() != null && !mmgPedTipoSolicDataFrom.getCodGrupSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codGrupSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataFrom.getCodGrupSoli());
            }    if(mmgPedTipoSolicDataTo.getCodGrupSoli() != null && !mmgPedTipoSolicDataTo.getCodGrupSoli().equals("")){
                oql.append(ok?" AND ":" WHERE ");
                ok = true;
                oql.append("o.codGrupSoli LIKE "+"$"+position);
                position++;
                parameters.add(mmgPedTipoSolicDataTo.getCodGrupSoli());
            }
        }
        //Búsqueda de TEXTOS EN GEN_I18N_SICC
        GenDetaSiccData gendVO = null;

        // Any exception from the lookup is printed to standard output and swallowed, so the clause
        // below is returned whatever happens here.
        try{

            //Datos de Entrada
            gendVO = new GenDetaSiccData();
            // The probe is built from the entity name alone and is passed as both from and to.
            gendVO.setEnti("PED_TIPO_SOLIC");

            GenDetaSicc genrComp = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

            genrComp.query(gendVO, gendVO, null);

            ((EJBObject) genrComp).remove();


        } catch(Exception e) {
            System.out.println("\u00A1\u00A1\u00A1\u00A1\u00A1LUEGO LO CAMBIO!!!!" + e.toString());
        }

        // Returns only the range clause and its parameters. Security and description filters are
        // added by the four-argument getOQL.
        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql",oql.toString());
        mmgOqlHT.put("parameters",parameters);
        return mmgOqlHT;
    }

    /**
     * Joins the select clause, the equality where clause and the empty order-by, and passes the
     * parameters Vector from getOQLWhere through unchanged. remove uses it to reload a record by
     * key.
     */
    public Hashtable getOQL (PedTipoSolicData mmgPedTipoSolicVO){
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable mmgOqlWhereHT = getOQLWhere(mmgPedTipoSolicVO);
        oql.append((String)mmgOqlWhereHT.get("oql"));
        Vector parameters= (Vector)mmgOqlWhereHT.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql",oql.toString());
        mmgOqlHT.put("parameters",parameters);
        return mmgOqlHT;
    }

    /**
     * Range search text without security or description filters, built from the two-argument
     * getOQLWhereFromTo.
     */
    public Hashtable getOQL(PedTipoSolicData mmgPedTipoSolicDataFrom,PedTipoSolicData mmgPedTipoSolicDataTo){
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable mmgOqlWhereHT = getOQLWhereFromTo(mmgPedTipoSolicDataFrom,mmgPedTipoSolicDataTo);
        oql.append((String)mmgOqlWhereHT.get("oql"));
        Vector parameters= (Vector)mmgOqlWhereHT.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql",oql.toString());
        mmgOqlHT.put("parameters",parameters);
        return mmgOqlHT;
    }
    
    /**
     * Same as the four-argument form with security applied.
     */
    public Hashtable getOQL(PedTipoSolicData mmgPedTipoSolicDataFrom,PedTipoSolicData mmgPedTipoSolicDataTo, HashMap mmgUserProperties) throws RemoteException, MareException {
        return getOQL(mmgPedTipoSolicDataFrom, mmgPedTipoSolicDataTo, mmgUserProperties, true);
    }
    
    /**
     * Adds the security clause, when requested, and then the description clause to the range
     * clause. Each is joined with AND when the text already contains " WHERE ", and with WHERE
     * otherwise. Both extra clauses are literal text with their values written in, so the
     * parameters Vector still holds only the range values and the $n numbering stays valid.
     */
    public Hashtable getOQL(PedTipoSolicData mmgPedTipoSolicDataFrom,PedTipoSolicData mmgPedTipoSolicDataTo, HashMap mmgUserProperties, boolean mmgApplySecurity) throws RemoteException, MareException {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable mmgOqlWhereHT = getOQLWhereFromTo(mmgPedTipoSolicDataFrom,mmgPedTipoSolicDataTo,mmgUserProperties);
        oql.append((String)mmgOqlWhereHT.get("oql"));
        Vector parameters= (Vector)mmgOqlWhereHT.get("parameters");
        // Example: with no range filter the text so far ends at the select clause, so the security
        // clause follows " WHERE ". With a range filter it follows " AND ".
        if(mmgApplySecurity){
            String strSecurityClause = getSecurityClause(mmgUserProperties);
            // A blank security clause adds nothing. getSecurityClause as written returns three
            // joined conditions, so this test passes whenever security is on.
            if(!strSecurityClause.trim().equals("")){
                if(oql.toString().indexOf(" WHERE ")!=-1){
                    oql.append(" AND ");
                } else{
                    oql.append(" WHERE ");
                }
                oql.append(strSecurityClause);      
            }
        }
        // Only the From object's description is consulted. The To object's description plays no
        // part.
        String strLocalizationClause = getLocalizationClause(mmgUserProperties,mmgPedTipoSolicDataFrom);
        // A blank result (" ") adds nothing. " 0 = 1 " is appended like any other clause, and
        // query() detects it before running anything.
        if(!strLocalizationClause.trim().equals("")){
            if(oql.toString().indexOf(" WHERE ")!=-1){
                oql.append(" AND ");
            } else{
                oql.append(" WHERE ");
            }
            oql.append(strLocalizationClause);      
        }
        oql.append(getOQLOrderBy());

        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql",oql.toString());
        mmgOqlHT.put("parameters",parameters);
        return mmgOqlHT;
    }
    
    /**
     * Reads through plain SQL which access channels, subaccesses and brands the user named by the
     * "userID" property may see. Each list becomes a clause from getSingleSecurityClause, joined
     * with AND in that fixed order. Example: channels {1, 2}, no subaccess and brands {7} give "(
     * o.acceOidAcce IN LIST (1, 2 ) or is_undefined (o.acceOidAcce) ) AND
     * is_undefined(sbacOidSbac) AND ( o.marcOidMarc IN LIST (7 ) or is_undefined (o.marcOidMarc)
     * )".
     */
    protected String getSecurityClause(HashMap mmgUserProperties) throws RemoteException, MareException {
        try {
            //Creando cláusula Where en OQL para el Control de Seguridades
            StringBuffer oqlToAppend = new StringBuffer("");
            boolean firstClause = true;
            String ret = "";
            Vector vParams = new Vector();


            // The JDBC service runs plain SQL with ? placeholders bound from vParams, apart from
            // the JDO Database.
            DBService service = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet rs = null;
    
            String sAcces = "";
    
    
            // Cleared before each query so that each statement binds only the user id.
            vParams.clear();
            // A missing "userID" property throws NullPointerException, which is reported as
            // RemoteException.
            vParams.add(((Property)mmgUserProperties.get("userID")).getValue());
            rs = service.executePreparedQuery("SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?",vParams);
            // firstClause is true only before the first append, so the first condition gets no
            // connector and each later one gets " AND ".
            if (!firstClause){ oqlToAppend.append(" AND ");  } else { firstClause = false; }
            // Column 0 is the Vector of OIDs the user may see for this field. An empty Vector
            // gives the undefined-only clause.
            oqlToAppend.append(getSingleSecurityClause(rs.getColumn(0), "acceOidAcce"));
    
    
            vParams.clear();
            vParams.add(((Property)mmgUserProperties.get("userID")).getValue());
            rs = service.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?",vParams);
            if (!firstClause){ oqlToAppend.append(" AND ");  } else { firstClause = false; }
            oqlToAppend.append(getSingleSecurityClause(rs.getColumn(0), "sbacOidSbac"));
    
    
            vParams.clear();
            vParams.add(((Property)mmgUserProperties.get("userID")).getValue());
            rs = service.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?",vParams);
            if (!firstClause){ oqlToAppend.append(" AND ");  } else { firstClause = false; }
            oqlToAppend.append(getSingleSecurityClause(rs.getColumn(0), "marcOidMarc"));
    
            // Always holds the three conditions in the order access channel, subaccess, brand.
            ret = oqlToAppend.toString();
            return ret;
        } 
        catch (MareException e) { throw e; }
        catch (Exception e) { throw new RemoteException(e.getMessage(), e); }
    }
    
    /**
     * With no allowed values, the clause keeps only rows whose field is undefined. Otherwise it
     * keeps rows whose field is in the list or undefined. Values are written as text with
     * Number.intValue(), not bound as parameters. Example: [3, 8] for "marcOidMarc" gives "(
     * o.marcOidMarc IN LIST (3, 8 ) or is_undefined (o.marcOidMarc) )", and an empty list gives "
     * is_undefined(marcOidMarc)".
     */
    protected String getSingleSecurityClause(Vector rs, String single){
        StringBuffer toReturn = new StringBuffer("");
        String listValues = "";
        if (rs.size() == 0) {
            toReturn.append(" is_undefined(").append(single).append(")");
        } else {
            Iterator it = rs.iterator();
            while(it.hasNext()){
                // Elements must be Number instances. Any other type throws ClassCastException,
                // which getSecurityClause reports as RemoteException.
                Number resultado = (Number)it.next();
                listValues += resultado.intValue();
                // The separator goes only between values, never after the last one.
                if(it.hasNext()){listValues += ", ";}
            }
            toReturn.append("( o.").append(single).append(" IN LIST (").append(listValues)
                .append(" ) or is_undefined (o.").append(single).append(") )");
        }

        return toReturn.toString();
    }
    /**
     * Turns a description filter on the From object into a restriction on record ids. A null or
     * blank description gives " ", which callers treat as no clause. Otherwise the ids of text
     * rows for this entity, attribute 1 and the user's language whose text is LIKE the trimmed
     * description become " o.id IN LIST(...) ", and no match gives " 0 = 1 ".
     */
    protected String getLocalizationClause(HashMap mmgUserProperties,PedTipoSolicData mmgPedTipoSolicDataFrom) throws RemoteException, MareException {
 

        try{
            // Starts true and turns false only when a description search matches nothing.
            boolean consultaDatos = true;
            Vector res2 = null;
            IRecordSet res = null;
            Hashtable li_oids = new Hashtable();

            DBService service = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            Vector vParams = new Vector();

            if(mmgPedTipoSolicDataFrom.getDescripcion()!=null && !mmgPedTipoSolicDataFrom.getDescripcion().trim().equals("") && consultaDatos){
                vParams = new Vector();
                vParams.add("PED_TIPO_SOLIC");  // Table name;
                vParams.add(new Long(1));  // Attribute ;
                // The "Idioma" value is bound exactly as it is stored, whereas query() parses the
                // same property into a Long.
                vParams.add(((Property)mmgUserProperties.get("Idioma")).getValue());  // IDIO_OID_IDIO;
                // Trimmed before binding. Any wildcards the caller put in the description reach
                // LIKE unchanged.
                vParams.add(mmgPedTipoSolicDataFrom.getDescripcion().trim());  // val_I18N;
                res = service.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?",vParams);
                res2 = res.getColumn(0);
                // No matching text means no record can match, so the method returns the
                // always-false clause below.
                if(res2.size()==0){
                    consultaDatos = false;
                } 
                for(int i=0; i<res2.size(); i++){
                    Number cur = (Number)res2.get(i);
                    // Keyed by value, so an id reached through several text rows appears only once
                    // in the list.
                    li_oids.put(new Long(cur.longValue()),new Long(cur.longValue()));
                }

            }
            if(!consultaDatos){
                return " 0 = 1 ";
            }
            // The map is empty here only when no description was given, because an empty search
            // has already returned above.
            if(li_oids.size() == 0){
                return " ";
            }
            StringBuffer ret = new StringBuffer(" o.id IN LIST(");
            // Hashtable iteration order is unspecified, so the ids may appear in any order, which
            // does not change the filter.
            Iterator it = li_oids.entrySet().iterator();
            while(it.hasNext()){
                Map.Entry e = (Map.Entry)it.next();
                // Each id is written with intValue(), the same way the security lists are written.
                ret.append(((Long)e.getValue()).intValue());
                if(it.hasNext()){ret.append(", ");}
            }
            // Example: ids 12 and 40 give " o.id IN LIST(12, 40) ", possibly with the two ids the
            // other way round.
            ret.append(") ");
            return  ret.toString();


        } catch (MareException e) { throw e; }
        catch (Exception ex) {  throw new RemoteException(ex.getMessage(), ex);
        }   
    }
   
}
