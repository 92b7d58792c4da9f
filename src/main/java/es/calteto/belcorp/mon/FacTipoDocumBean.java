/*
 * Session bean that creates, updates, removes and queries document type records through a Castor
 * JDO Database, and keeps their localized label rows in step. Those rows are GenDetaSiccData keyed
 * by the entity name "FAC_TIPO_DOCUM" and the record id. Each public data operation either
 * delegates to another method or opens its own Database from JDOUtils and closes it in a finally
 * block. MareException is rethrown as is, and any other exception is wrapped in a RemoteException
 * carrying the class name. Queries are assembled by getOQL from getOQLSelect, a where clause from
 * getOQLWhere or getOQLWhereFromTo, and getOQLOrderBy; the result is a Hashtable whose "oql" and
 * "parameters" entries feed JDOUtils.query. Helper beans for labels and languages are looked up
 * with EJBUtils.getEJB and removed right after use.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacTipoDocumData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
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
 * The class has no fields, so each method works only from its arguments and any Database it opens
 * itself.
 */
public class FacTipoDocumBean implements SessionBean {
    //----------------------------------------------------------------------
    //
    //                     EJB SERVICES
    //
    //----------------------------------------------------------------------
    
    

    
    /**
     * prueba
     */
    public String test() throws RemoteException {
        // Reachability check: it prints to standard output and returns a fixed message naming the
        // runtime class.
        System.out.println("EJB "+this.getClass().getName()+" llamado");
        return "El ejb "+this.getClass().getName()+" funciona correctamente";
        
    }
    
    
    /**
     * create TipoDocumData without labels
     */
    public Hashtable create(FacTipoDocumData facTipoDocum, HashMap userProperties) throws RemoteException, MareException {
        // Declared outside the try so the finally block can close it; it stays null if getDatabase
        // throws, and the null check then skips close.
        Database db = null;
        try{
            db = JDOUtils.getDatabase(); 
            db.create(facTipoDocum);
            
            // The key is read after db.create, so it reflects the object as it stands once
            // persisted; the labeled overload reads its "id" entry.
            Hashtable primaryKey = facTipoDocum.mmgGetPrimaryKey();
            
            return primaryKey;
        }catch(MareException me){
            // Rethrown unwrapped so callers still see the application error type; only other
            // exceptions become RemoteException.
            throw me;
        }
        catch(Exception e){
            throw new RemoteException(this.getClass().getName(), e);
        }
        finally{
            try{
                // A failure in close throws from finally, and that exception replaces the return
                // value or any exception already leaving the try block.
                if(db!=null) db.close();
            }catch(Exception e){
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }
    
    
    /**
     * create TipoDocumData with labels
     */
    public Hashtable create(FacTipoDocumData facTipoDocum, Vector localizationLabels_param, HashMap userProperties) throws RemoteException, MareException {
        // Runs the unlabeled create first; it opens and closes its own Database, so the labels
        // below are written afterwards through separate bean calls rather than through that
        // Database.
        Hashtable primaryKey = create(facTipoDocum, userProperties);
        
        try{
            // An empty vector leaves only the entity created; a null vector raises
            // NullPointerException here, which the catch below turns into RemoteException.
            for (int i=0;i<localizationLabels_param.size();i++){
                GenDetaSiccData localizationLabels = (GenDetaSiccData)localizationLabels_param.elementAt(i);
                // Each label is pointed at the new record by copying the key's "id" entry; a key
                // without that entry yields null.
                localizationLabels.setEntiPk((Long)primaryKey.get("id"));
                
                // A fresh GenDetaSicc bean is obtained for every label and removed right after its
                // create call.
                GenDetaSicc nsGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                nsGenDetaSicc.create(localizationLabels, userProperties);
               ((EJBObject) nsGenDetaSicc).remove(); 
                
            }
            return primaryKey;
        }catch(MareException me){
            throw me;
        }
        catch(Exception e){
            throw new RemoteException(this.getClass().getName(), e);
        }
    }
    
    
    /**
     * update TipoDocumData without labels
     */
    public void update(FacTipoDocumData facTipoDocum) throws RemoteException, MareException {
        try {
            // No Database is opened here and no label rows are touched; only the entity itself
            // goes through JDOUtils.update.
            JDOUtils.update(facTipoDocum);
        }catch(MareException me){
            throw me;
        }
        catch(Exception e){
            throw new RemoteException(this.getClass().getName(), e);
        }
    }
    
    /**
     * update TipoDocumData with labels
     */
    public void update(FacTipoDocumData facTipoDocum, Vector localizationLabels) throws RemoteException, MareException {
        Database db = null;
        // The key is taken first: its "id" entry is stamped onto every incoming label, while
        // stored labels are looked up by getId(), so both must denote the same record.
        Hashtable primaryKey = facTipoDocum.mmgGetPrimaryKey();
        
        try{
            db = JDOUtils.getDatabase(); 
            // The entity update runs on the same Database as the label changes below, so all of
            // them go through one connection that closes in the finally block.
            JDOUtils.update(facTipoDocum, db);
                        
            // Prototype with only the entity name and id set; the label bean turns it into the OQL
            // that finds the labels currently stored for this record.
            GenDetaSiccData qryGenDetaSiccData = new GenDetaSiccData();
            qryGenDetaSiccData.setEnti("FAC_TIPO_DOCUM");
            qryGenDetaSiccData.setEntiPk(facTipoDocum.getId());
            
            GenDetaSicc nsGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable genDetaSiccOQLHT = nsGenDetaSicc.getOQL(qryGenDetaSiccData);
            ((EJBObject) nsGenDetaSicc).remove();
            
            String genDetaSiccOQL = (String)genDetaSiccOQLHT.get("oql");
            Vector genDetaSiccParameters = (Vector)genDetaSiccOQLHT.get("parameters");
            // The stored labels are loaded once, before any insert, so labels created in the first
            // loop are not in this vector and cannot be removed by the second loop.
            Vector queryResults = JDOUtils.query(db, genDetaSiccOQL, genDetaSiccParameters);
            
            //Adding or updating labels which PK is on localizationLabels
                for (int i=0;i<localizationLabels.size();i++){
                    GenDetaSiccData localizationLabels_i = (GenDetaSiccData)localizationLabels.elementAt(i);
                    localizationLabels_i.setEntiPk((Long)primaryKey.get("id"));
                    
                    // The incoming label's language is resolved to the instance loaded through
                    // this Database, so the match below and any insert use that object.
                    SegIdiom nsSegIdiom = (es.calteto.belcorp.mon.SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                    Hashtable idiomOQLHT = nsSegIdiom.getOQL(localizationLabels_i.getIdioOidIdio());
                    ((EJBObject) nsSegIdiom).remove();
                    
                    String idiomOQL = (String)idiomOQLHT.get("oql");
                    Vector idiomParameters = (Vector)idiomOQLHT.get("parameters");
                    Vector idiomResults = JDOUtils.query(db, idiomOQL, idiomParameters);
                    
                    // If no language matches, elementAt(0) throws ArrayIndexOutOfBoundsException,
                    // which is wrapped in RemoteException and ends the whole update.
                    localizationLabels_i.setIdioOidIdio((SegIdiomData)idiomResults.elementAt(0));
                    
                    boolean updating = false;
                    GenDetaSiccData queryResults_j = null;
                    // A stored row matches when atri, enti, entiPk and language are all equal; the
                    // first match wins and leaves queryResults_j pointing at it.
                    for (int j=0;j<queryResults.size();j++){
                        queryResults_j = (GenDetaSiccData)queryResults.elementAt(j);
                        if (queryResults_j.getAtri().equals(localizationLabels_i.getAtri()) &&
                                queryResults_j.getEnti().equals(localizationLabels_i.getEnti()) &&
                                queryResults_j.getEntiPk().equals(localizationLabels_i.getEntiPk()) &&
                                queryResults_j.getIdioOidIdio().equals(localizationLabels_i.getIdioOidIdio())){
                            //updating
                            updating = true;
                            break; //j
                        }
                    }
                    // No match inserts the label through this Database. A match copies only deta
                    // onto the loaded row, with no explicit update call; for example, a new
                    // Spanish text for an existing Spanish row of the same attribute changes that
                    // row in place.
                    if (!updating){
                        //inserting
                        db.create(localizationLabels_i);
                    }else{
                        //updating
                        queryResults_j.setDeta(localizationLabels_i.getDeta());
                    }
                }
            //Deleting labels which PK is NOT on localizationLabels
                for (int i=0;i<queryResults.size();i++){
                    // Second pass: every stored row that no incoming label matches on the same
                    // four fields is removed. For example, with stored rows for languages A and B
                    // and incoming labels only for A, the B row is deleted; an empty incoming
                    // vector deletes every stored label.
                    GenDetaSiccData queryResults_i = (GenDetaSiccData)queryResults.elementAt(i);
                    
                    boolean deleting = true;
                    for (int j=0;j<localizationLabels.size();j++){
                        GenDetaSiccData localizationLabels_j = (GenDetaSiccData)localizationLabels.elementAt(j);
                        // The key id is stamped again on every inner iteration; this repeats what
                        // the first loop set and keeps the entiPk comparison consistent.
                        localizationLabels_j.setEntiPk((Long)primaryKey.get("id"));
                        if (queryResults_i.getAtri().equals(localizationLabels_j.getAtri()) &&
                                queryResults_i.getEnti().equals(localizationLabels_j.getEnti()) &&
                                queryResults_i.getEntiPk().equals(localizationLabels_j.getEntiPk()) &&
                                queryResults_i.getIdioOidIdio().equals(localizationLabels_j.getIdioOidIdio())){
                            //keeping
                            deleting = false;
                            break; //j
                        }
                    }
                    if (deleting){
                        db.remove(queryResults_i);
                    }
                }
        }catch(MareException me){
            throw me;
        }
        catch(Exception e){
            throw new RemoteException(this.getClass().getName(), e);
        }
        finally{
            try{
                if(db!=null) db.close();
            }catch(Exception e){
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }
    
    
    /**
     * remove TipoDocumData
     */
    public void remove(FacTipoDocumData facTipoDocum) throws RemoteException, MareException {
        Database db = null;
        try{
            db = JDOUtils.getDatabase(); 
            
            // Same label prototype as in update: entity name plus this record's id.
            GenDetaSiccData qryGenDetaSiccData = new GenDetaSiccData();
            qryGenDetaSiccData.setEnti("FAC_TIPO_DOCUM");
            qryGenDetaSiccData.setEntiPk(facTipoDocum.getId());
            
            GenDetaSicc nsGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable genDetaSiccOQLHT = nsGenDetaSicc.getOQL(qryGenDetaSiccData);
            ((EJBObject) nsGenDetaSicc).remove();
            
            String genDetaSiccOQL = (String)genDetaSiccOQLHT.get("oql");
            Vector genDetaSiccParameters = (Vector)genDetaSiccOQLHT.get("parameters");
            Vector queryResults = JDOUtils.query(db, genDetaSiccOQL, genDetaSiccParameters);
            
            // All labels of the record are removed first, through the same Database that later
            // removes the record.
            for (int j=0;j<queryResults.size();j++){
                GenDetaSiccData queryResults_j = (GenDetaSiccData)queryResults.elementAt(j);
                
                db.remove(queryResults_j);
            }
            
            // A fresh object carrying only the key is queried, so fields the caller set besides
            // the key do not narrow the lookup.
            Hashtable primaryKey = facTipoDocum.mmgGetPrimaryKey();        
            facTipoDocum = new FacTipoDocumData();
            facTipoDocum.mmgSetPrimaryKey(primaryKey);
            Hashtable facTipoDocumOQLHT = getOQL(facTipoDocum);
            String facTipoDocumOQL = (String)facTipoDocumOQLHT.get("oql");
            Vector facTipoDocumParameters = (Vector)facTipoDocumOQLHT.get("parameters");
            Vector facTipoDocumQueryResults = JDOUtils.query(db, facTipoDocumOQL, facTipoDocumParameters);
            
            // If the lookup finds nothing, elementAt(0) throws after the labels were already
            // passed to db.remove; the exception surfaces as RemoteException.
            FacTipoDocumData result = (FacTipoDocumData)facTipoDocumQueryResults.elementAt(0);
            // The instance removed is the one loaded through this Database, not the caller's
            // object.
            db.remove(result);
        }catch(MareException me){
            throw me;
        }
        catch(Exception e){
            throw new RemoteException(this.getClass().getName(), e);
        }
        finally{
            try{
                if(db!=null) db.close();
            }catch(Exception e){
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * remove a [] of TipoDocumData
     */
    public void remove(Vector facTipoDocumVector) throws RemoteException, MareException {
        // Each element goes through the single-object remove, and each call opens and closes its
        // own Database; an exception stops the loop, so later elements are not processed.
        for (int i=0; i<facTipoDocumVector.size(); i++) {
          FacTipoDocumData facTipoDocum = (FacTipoDocumData)facTipoDocumVector.elementAt(i);
          remove(facTipoDocum);
        }  
    }    
    
    /**
     * query TipoDocumData
     */
    public Vector query(FacTipoDocumData fromFacTipoDocum, FacTipoDocumData toFacTipoDocum, HashMap userProperties) throws RemoteException, MareException {
        //pageCount = 1 and pageSize = MAX_INT equals to query without paging
        return query(fromFacTipoDocum, toFacTipoDocum,userProperties, 1, Integer.MAX_VALUE);
    }
    
    /**
     * query TipoDocumData
     */
    public Vector query(FacTipoDocumData fromFacTipoDocum, FacTipoDocumData toFacTipoDocum, HashMap userProperties, Boolean applySS) throws RemoteException, MareException {
        //pageCount = 1 and pageSize = MAX_INT equals to query without paging
        return query(fromFacTipoDocum, toFacTipoDocum,userProperties, 1, Integer.MAX_VALUE, 
            applySS != null ? applySS.booleanValue() : true);
    }    
    
    /**
     * query TipoDocumData
     */
    public Vector query(FacTipoDocumData fromFacTipoDocum, FacTipoDocumData toFacTipoDocum, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException {
        // The int-paged overload defaults applySS to true.
        return query(fromFacTipoDocum, toFacTipoDocum, userProperties, pageCount, pageSize, true);
    }
    
    /**
     * query TipoDocumData
     */
    public Vector query(FacTipoDocumData fromFacTipoDocum, FacTipoDocumData toFacTipoDocum, HashMap userProperties, 
            int pageCount, int pageSize, boolean applySS) throws RemoteException, MareException {

        Database db = null;
        Vector result = null;

        try{
            db = JDOUtils.getDatabase(); 
            // The where clause is built by the four-argument getOQL, which reaches
            // getOQLWhereFromTo with userProperties.
            Hashtable tipoDocumOQLHT = getOQL(fromFacTipoDocum, toFacTipoDocum, userProperties, applySS);
            String tipoDocumOQL = (String)tipoDocumOQLHT.get("oql");
            Vector tipoDocumParameters = (Vector)tipoDocumOQLHT.get("parameters");

            // Paging is applied by JDOUtils.query from pageCount and pageSize; userProperties is
            // passed on to it as well.
            result = JDOUtils.query(db, tipoDocumOQL, tipoDocumParameters, userProperties, pageCount, pageSize);

            Vector auxVector = new Vector();
            for (int i=0;i<result.size();i++){
                FacTipoDocumData resultData_i = (FacTipoDocumData)result.elementAt(i);

                GenDetaSiccWithDefault localizationLabels = (es.calteto.belcorp.mon.GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                ((EJBObject) localizationLabels).remove();
                
                // Each row is replaced by its clone before the Database closes in the finally
                // block, and only the clones reach the caller.
                resultData_i = (FacTipoDocumData) resultData_i.clone();

                auxVector.add(resultData_i);
            }
            // The returned vector holds clones in the same order JDOUtils.query returned the rows.
            result = auxVector;
            
        }catch(MareException me){
            throw me;
        }
        catch(Exception e){
            throw new RemoteException(this.getClass().getName(), e);
        }
        finally{
            try{
                if(db!=null) db.close();
            }catch(Exception e){
                throw new RemoteException(this.getClass().getName(), e);
            }
        }

        return result;
    }
    
    /**
     * query with paging
     */
    public Vector query(FacTipoDocumData fromFacTipoDocum, FacTipoDocumData toFacTipoDocum, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException {
        // Null pageCount becomes 1 and null pageSize becomes Integer.MAX_VALUE, which together
        // mean no paging; the int overload then defaults applySS to true.
        if (pageCount == null)
            pageCount = new Integer(1);
        if (pageSize == null)
            pageSize = new Integer(Integer.MAX_VALUE);
        
        return query(fromFacTipoDocum, toFacTipoDocum, userProperties, pageCount.intValue(), pageSize.intValue());
    }
    
    /**
     * query with paging
     */
    public Vector query(FacTipoDocumData fromFacTipoDocum, FacTipoDocumData toFacTipoDocum, HashMap userProperties, 
        Integer pageCount, Integer pageSize, Boolean applySS) throws RemoteException, MareException {
        if (pageCount == null)
            pageCount = new Integer(1);
        if (pageSize == null)
            pageSize = new Integer(Integer.MAX_VALUE);
        
        // A null applySS is treated as true, matching the other overloads.
        return query(fromFacTipoDocum, toFacTipoDocum, userProperties, pageCount.intValue(), pageSize.intValue(),
            applySS == null ? true : applySS.booleanValue());
    }    

    /**
     * All container callbacks are empty; no session context or resources are kept between calls.
     */
    public void ejbActivate() throws RemoteException {
    }

    public void ejbCreate() throws RemoteException {
    }

    public void ejbPassivate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }

    public void setSessionContext(SessionContext ctx) throws RemoteException {
    }

    
    /**
     * Get the OQL select for this entity.
     * Including the key fields.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        // Selects whole objects under the alias o, which every where clause built here refers to.
        oql.append(" SELECT o ")
            .append(" FROM   es.calteto.belcorp.mso.FacTipoDocumData o ");
        return oql.toString();
    }
    
    
    /**
     * Get the OQL orderBy for this entity
     */
    public String getOQLOrderBy() {
        // Always returns an empty string, so every getOQL appends no ORDER BY and results come
        // back in whatever order the store returns.
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }
    
    
    /**
     * Get the OQL where clause generated by the not null attributes
     */
    public Hashtable getOQLWhere(FacTipoDocumData one) {
        // Each set field adds one condition: the first one opens with WHERE and the rest are
        // joined with AND. nextPosVar numbers the $n placeholders, so the nth parameter added
        // fills $n.
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        
        boolean andNeeded = false;
        // Example: id null, codTipoDocu "F%", desTipoDocu "" gives " WHERE o.codTipoDocu LIKE $1"
        // with parameters ["F%"]. With nothing set, the clause is empty and the query matches
        // every row.
        int nextPosVar = 1;
        
        //Attribute id (Long)
        if (one.getId() != null) {
            oql.append(andNeeded ? " AND " : " WHERE ");
            andNeeded = true;
            oql.append("o.id=$" + nextPosVar);
            parameters.add(one.getId());
            nextPosVar++;
        }

        //Attribute codTipoDocu (String)
        if (one.getCodTipoDocu() != null && !one.getCodTipoDocu().equals("")) {
            oql.append(andNeeded ? " AND " : " WHERE ");
            andNeeded = true;
            oql.append("o.codTipoDocu LIKE $" + nextPosVar);
            parameters.add(one.getCodTipoDocu());
            nextPosVar++;
        }
        //Attribute desTipoDocu (String)
        if (one.getDesTipoDocu() != null && !one.getDesTipoDocu().equals("")) {
            oql.append(andNeeded ? " AND " : " WHERE ");
            andNeeded = true;
            oql.append("o.desTipoDocu LIKE $" + nextPosVar);
            parameters.add(one.getDesTipoDocu());
            nextPosVar++;
        }
        
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }
    
    
    /**
     * Get the OQL where clause generated by the not null common attributes in
     * two entities
     */
    public Hashtable getOQLWhereFromTo(FacTipoDocumData one, FacTipoDocumData another) {
        // Builds range conditions from a lower bound (one) and an upper bound (another). Equal ids
        // give a single equality; otherwise each non-null side adds its own bound.
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        
        boolean andNeeded = false;
        int nextPosVar = 1;

        //Attribute id (Long)
        if (one.getId() != null && another.getId() != null &&
                one.getId().equals(another.getId())){
            //Equality
            if (one.getId() != null) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.id" + " = $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getId());
            }
        }else {
            //Interval
            //Only left side
            if (one.getId() != null) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                // Example: one.id 10 and another.id 20 give " WHERE o.id>=$1 AND o.id<=$2" with
                // parameters [10, 20]; only one.id 10 gives " WHERE o.id>=$1".
                oql.append("o.id" + ">=$" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getId());
            }
            //Only right side
            if (another.getId() != null) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.id" + "<=$" + nextPosVar);
                nextPosVar++;
                parameters.add(another.getId());
            }
        }
        //Attribute codTipoDocu (String)
        if (one.getCodTipoDocu() != null && another.getCodTipoDocu() != null &&
                one.getCodTipoDocu().equals(another.getCodTipoDocu())){
            //Equality
            if (one.getCodTipoDocu() != null && !one.getCodTipoDocu().equals("")) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.codTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getCodTipoDocu());
            }
        }else {
            //Interval
            //Only left side
            if (one.getCodTipoDocu() != null && !one.getCodTipoDocu().equals("")) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.codTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getCodTipoDocu());
            }
            //Only right side
            if (another.getCodTipoDocu() != null && !another.getCodTipoDocu().equals("")){
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.codTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(another.getCodTipoDocu());
            }
        }
        //Attribute desTipoDocu (String)
        if (one.getDesTipoDocu() != null && another.getDesTipoDocu() != null &&
                one.getDesTipoDocu().equals(another.getDesTipoDocu())){
            //Equality
            if (one.getDesTipoDocu() != null && !one.getDesTipoDocu().equals("")) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.desTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getDesTipoDocu());
            }
        }else {
            //Interval
            //Only left side
            if (one.getDesTipoDocu() != null && !one.getDesTipoDocu().equals("")) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.desTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getDesTipoDocu());
            }
            //Only right side
            if (another.getDesTipoDocu() != null && !another.getDesTipoDocu().equals("")){
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.desTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(another.getDesTipoDocu());
            }
        }
        
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }
   
    /**
     * Get the OQL where clause generated by the not null common attributes in
     * two entities
     */
    public Hashtable getOQLWhereFromTo(FacTipoDocumData one, FacTipoDocumData another, HashMap userProperties) {
        // Builds the same clauses as the two-argument overload; this is the one the paged query
        // path reaches through getOQL.
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        
        boolean andNeeded = false;
        int nextPosVar = 1;

        //Attribute id (Long)
        if (one.getId() != null && another.getId() != null &&
                one.getId().equals(another.getId())){
            //Equality
            if (one.getId() != null) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.id" + " = $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getId());
            }
        }else {
            //Interval
            //Only left side
            if (one.getId() != null) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.id" + ">=$" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getId());
            }
            //Only right side
            if (another.getId() != null) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.id" + "<=$" + nextPosVar);
                nextPosVar++;
                parameters.add(another.getId());
            }
        }
        //Attribute codTipoDocu (String)
        if (one.getCodTipoDocu() != null && another.getCodTipoDocu() != null &&
                one.getCodTipoDocu().equals(another.getCodTipoDocu())){
            //Equality
            if (one.getCodTipoDocu() != null && !one.getCodTipoDocu().equals("")) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.codTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getCodTipoDocu());
            }
        }else {
            //Interval
            //Only left side
            if (one.getCodTipoDocu() != null && !one.getCodTipoDocu().equals("")) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.codTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getCodTipoDocu());
            }
            //Only right side
            if (another.getCodTipoDocu() != null && !another.getCodTipoDocu().equals("")){
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.codTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(another.getCodTipoDocu());
            }
        }
        //Attribute desTipoDocu (String)
        if (one.getDesTipoDocu() != null && another.getDesTipoDocu() != null &&
                one.getDesTipoDocu().equals(another.getDesTipoDocu())){
            //Equality
            if (one.getDesTipoDocu() != null && !one.getDesTipoDocu().equals("")) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.desTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getDesTipoDocu());
            }
        }else {
            //Interval
            //Only left side
            if (one.getDesTipoDocu() != null && !one.getDesTipoDocu().equals("")) {
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.desTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(one.getDesTipoDocu());
            }
            //Only right side
            if (another.getDesTipoDocu() != null && !another.getDesTipoDocu().equals("")){
                oql.append(andNeeded ? " AND " : " WHERE ");
                andNeeded = true;
                oql.append("o.desTipoDocu LIKE $" + nextPosVar);
                nextPosVar++;
                parameters.add(another.getDesTipoDocu());
            }
        }
        
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }
    
    
    /**
     * Get the OQL query and its parameters for this entity
     */
    public Hashtable getOQL(FacTipoDocumData one) {
        // Select, where and order-by are concatenated in that order, and the parameter vector is
        // the one produced by getOQLWhere, so the $n numbering stays aligned with it.
        StringBuffer oql = new StringBuffer();
        
        oql.append(getOQLSelect());
        
        Hashtable oqlWhereHT = getOQLWhere(one);
        oql.append((String)oqlWhereHT.get("oql"));
        
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());
        
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }
    
    
    /**
     * Get the OQL query and its parameters for this entity
     */
    public Hashtable getOQL(FacTipoDocumData one, FacTipoDocumData another) {
        // Same assembly as the single-object getOQL, but with range conditions from
        // getOQLWhereFromTo.
        StringBuffer oql = new StringBuffer();
        
        oql.append(getOQLSelect());
        
        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
        oql.append((String)oqlWhereHT.get("oql"));
        
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());
        
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }
    
    /**
     * Get the OQL query and its parameters for this entity
     */
    public Hashtable getOQL(FacTipoDocumData one, FacTipoDocumData another, HashMap userProperties)
        throws RemoteException, MareException {
        
        // The three-argument form defaults applySS to true.
        return getOQL(one, another, userProperties, true);
    }
    
    /**
     * Get the OQL query and its parameters for this entity
     */
    public Hashtable getOQL(FacTipoDocumData one, FacTipoDocumData another, HashMap userProperties, boolean applySS)
        throws RemoteException, MareException {
        
        StringBuffer oql = new StringBuffer();
        
        oql.append(getOQLSelect());
        
        // The where clause and its parameters come from the userProperties overload of
        // getOQLWhereFromTo.
        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
        oql.append((String)oqlWhereHT.get("oql"));
        
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());
        
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }
    
    
    
    
    
    /**
     * Generates a partial where clause for Hierarchical Security Filtering,
     * when there is only one condition,
     * i.e. it is not composed (with AND operators) of other ones
     */
    protected String getSingleSecurityClause(Vector result, String colName) {
            
        // Builds a clause for the column colName. Values are written inline as literals rather
        // than as $n parameters, so nothing is added to any parameter vector.
        if (result.size() != 0) {
            
            String values = "";
            Iterator it = result.iterator();

            while (it.hasNext()) {
                // Each element must be a Number; its intValue is written. Example: [3, 7] with
                // colName "x" gives "( o.x IN LIST (3, 7 ) or is_undefined (o.x) )".
                values += ((Number)it.next()).intValue();
                if (it.hasNext())
                    values += ", ";
            }

            return "( o." + colName + " IN LIST (" + values + " ) or is_undefined (o." + colName + ") )";

        } else {

            // An empty vector yields only the is_undefined test, and here the column name is
            // written without the "o." prefix.
            return " is_undefined(" + colName + ")";
        }
    }



}
