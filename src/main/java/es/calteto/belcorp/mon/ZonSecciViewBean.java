/*
 * Stores, updates, deletes and searches ZonSecciViewData records through a Castor JDO Database,
 * and keeps each record's GenDetaSiccData detail rows in step with it. Each public operation opens
 * its own Database from JDOUtils, does its work and closes it in a finally block. Other session
 * beans are looked up by name through EJBUtils, used for a single create or OQL build, and then
 * removed. Queries are assembled from getOQLSelect, a WHERE builder and getOQLOrderBy into a
 * Hashtable holding the OQL text under "oql" and its positional $n values under "parameters",
 * which is the pair JDOUtils.query takes. Any failure reaches the caller as a RemoteException
 * carrying this class name and the original cause.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.ZonSecciViewData;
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
 * Stateless as written: it has no fields, so every call depends only on its arguments and on what
 * the database holds at that moment.
 */
public class ZonSecciViewBean implements SessionBean {
    /**
     * Prints the class name to standard output and returns a fixed confirmation string; it touches
     * no database and no other bean.
     */
    public String test() throws RemoteException {System.out.println("EJB " + getClass().getName() + " llamado");return "El ejb " + getClass().getName() + " funciona correctamente";};
    
    
    /**
     * Persists one new record and returns the primary key Hashtable that the data object reports
     * after creation. The other create overload reads the key's "id" entry from it.
     */
    public java.util.Hashtable create(ZonSecciViewData data, java.util.HashMap map) throws RemoteException {
        Database db=null;
        try{
            db = JDOUtils.getDatabase();
            db.create(data);
            return data.mmgGetPrimaryKey();
            }
        catch(Exception e){ throw new RemoteException(getClass().getName(),e);}
        finally{ try{ if(db!=null)db.close(); }
          catch(Exception e){ throw new RemoteException(getClass().getName(),e);}    }
    }
    
    
    /**
     * Creates the main record first, through the other overload and its own Database, and then
     * stores each detail against the new key. A detail that fails to store aborts the loop, but
     * the main record and any details already stored were created by earlier calls.
     */
    public java.util.Hashtable create(ZonSecciViewData data,Vector details, java.util.HashMap map) throws RemoteException {
        // The Hashtable must hold a Long under "id"; the cast in the loop fails with
        // ClassCastException otherwise, which surfaces as RemoteException.
        Hashtable primaryKey=create(data, map);
        
        
        try{
            for(int i=0;i<details.size();i++) {
                GenDetaSiccData entity = (GenDetaSiccData)details.elementAt(i);
                // Every detail is pointed at the new record's id before it is stored, whatever
                // entity key it carried on entry.
                entity.setEntiPk((java.lang.Long)primaryKey.get("id"));
                
                                // A fresh GenDetaSicc bean is fetched for each detail and removed
                                // right after its single create, so no bean instance outlives one
                                // loop pass.
                                GenDetaSicc persistence = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                persistence.create(entity, map);
                
                                persistence.remove();
                }
        return primaryKey;
        }
        catch(Exception e){ throw new RemoteException(getClass().getName(),e);}
    }
    
    
    /**
     * Updates only the main record; its detail rows are left as they are. The Database handling is
     * inside JDOUtils.update.
     */
    public void update(ZonSecciViewData data) throws RemoteException {
        try{
            JDOUtils.update(data);
            }
        catch(Exception e){ throw new RemoteException(getClass().getName(),e);}
    }
    
    
    /**
     * Updates the main record and then reconciles its stored detail rows with the given details
     * Vector inside one Database. A detail matching a stored row on attribute, entity, entity key
     * and language gets that row's text; an unmatched detail is created; a stored row matched by
     * no detail is removed.
     */
    public void update(ZonSecciViewData data,Vector details) throws RemoteException {
        Database db=null;
        // The key is read before the update so each incoming detail can be given the record's "id"
        // as its entity key.
        Hashtable primaryKey=data.mmgGetPrimaryKey();
        try{
            db = JDOUtils.getDatabase();
            JDOUtils.update(data, db);
            
            
            // The probe object has only the entity name "ZON_SECCI" and this record's id set, so
            // the OQL built from it selects the stored details of this one record.
            GenDetaSiccData honey1 = new GenDetaSiccData();
            
            honey1.setEnti("ZON_SECCI");
            
            honey1.setEntiPk(data.getId());
            
            
                        GenDetaSicc persistence = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            // The GenDetaSicc bean only builds the query here; the query itself runs on this
            // method's Database, so the stored rows are loaded in the same Database where they are
            // later changed or removed.
            Hashtable attQuery = persistence.getOQL(honey1);
            
                        persistence.remove();
            Vector honey2 = JDOUtils.query(db, (String) attQuery.get("oql"), (Vector) attQuery.get("parameters"));
            
            
            // Create the new details and update the text of the ones already stored
            for(int i=0;i<details.size();i++) {
                // A detail Vector entry that is not a GenDetaSiccData fails this cast and the
                // whole update ends in RemoteException.
                GenDetaSiccData entity = (GenDetaSiccData)details.elementAt(i);
                entity.setEntiPk((java.lang.Long)primaryKey.get("id"));
                boolean found=false;
                GenDetaSiccData compare=null;
                
                                // The detail's language reference is swapped for the SegIdiomData
                                // loaded in this Database, so the equality test below compares it
                                // with stored rows' languages and a create stores a reference
                                // loaded here.
                                SegIdiom attQuery2 = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                Hashtable oqlIdioOidIdio = attQuery2.getOQL(entity.getIdioOidIdio());
                
                                attQuery2.remove();
                // Takes the first query result; if no language matches, elementAt(0) throws
                // ArrayIndexOutOfBoundsException, which is caught and rethrown as RemoteException.
                entity.setIdioOidIdio((SegIdiomData)JDOUtils.query(db, (String)oqlIdioOidIdio.get("oql"), (Vector)oqlIdioOidIdio.get("parameters")).elementAt(0));
            
            
                // Linear scan over the stored rows, so one update costs details times stored rows
                // comparisons; with 4 details and 10 stored rows that is up to 40 tests.
                for(int j=0;j<honey2.size();j++ ) {
                    compare = (GenDetaSiccData)honey2.elementAt(j);
                    // All four fields are compared with equals on the stored row's values, so a
                    // stored row with a null attribute, entity, key or language throws
                    // NullPointerException here.
                    if(compare.getAtri().equals(entity.getAtri())
                     &&compare.getEnti().equals(entity.getEnti())
                     &&compare.getEntiPk().equals(entity.getEntiPk())
                     &&compare.getIdioOidIdio().equals(entity.getIdioOidIdio())
                     ){
                        found=true;break;
                        }
                    }
                
                
                
                // On a match only the text is copied onto the loaded stored object; no explicit
                // update call follows, so the change relies on the Database tracking objects it
                // loaded.
                if(!found)db.create(entity);else compare.setDeta(entity.getDeta());
                
            
            
            }
            
            
            // Remove the stored details that are no longer present
            for(int i=0;i<honey2.size();i++ ) {
            GenDetaSiccData compare = (GenDetaSiccData)honey2.elementAt(i);
            boolean found=false;
            for(int j=0;j<details.size();j++) {
                GenDetaSiccData entity = (GenDetaSiccData)details.elementAt(j);
                // Setting the key again is harmless after the first loop already did it, and makes
                // this pass compare on the same key even if the first loop stopped early.
                entity.setEntiPk((java.lang.Long)primaryKey.get("id"));
                                if(compare.getAtri().equals(entity.getAtri())
                 &&compare.getEnti().equals(entity.getEnti())
                 &&compare.getEntiPk().equals(entity.getEntiPk())
                 &&compare.getIdioOidIdio().equals(entity.getIdioOidIdio())
                 ){found=true;break;}
                }
            // Runs only after every incoming detail was checked, so a stored row is dropped just
            // when no detail matches it on all four fields.
            if(!found)db.remove(compare);
            
            
            
            }
            
            
            
            
            }
        
        catch(Exception e){ throw new RemoteException(getClass().getName(),e);}
        finally{ try{ if(db!=null)db.close(); }
          catch(Exception e){ throw new RemoteException(getClass().getName(),e);}
    }
    
    }
    
    
    /**
     * Deletes a record together with its detail rows, removing the details first and the main
     * record afterwards, all in one Database.
     */
    public void remove(ZonSecciViewData data) throws RemoteException {
        Database db=null;
        try{
            db = JDOUtils.getDatabase();
            
            
                        // The detail probe carries only the entity name "ZON_SECCI" and the record
                        // id, so every detail of this record is selected whatever its attribute or
                        // language.
                        GenDetaSiccData honey1 = new GenDetaSiccData();
            
            honey1.setEnti("ZON_SECCI");
            
            honey1.setEntiPk(data.getId());
            
            
                        // The GenDetaSicc bean is used only to build the OQL and is removed before
                        // the query runs on this method's Database.
                        GenDetaSicc persistence = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable attQuery = persistence.getOQL(honey1);
            
                        persistence.remove();
            Vector honey2 = JDOUtils.query(db, (String) attQuery.get("oql"), (Vector) attQuery.get("parameters"));
            
                        // Each loaded detail is removed through the same Database that loaded it.
                        for(int i=0;i<honey2.size();i++)db.remove((GenDetaSiccData)honey2.elementAt(i));
            // The key is saved before the argument is replaced, because the new empty data object
            // below starts without one.
            Hashtable primaryKey=data.mmgGetPrimaryKey();
            
            // A new data object holding only the primary key makes getOQL produce a WHERE clause
            // on the key alone, since any other filled field on the caller's object would add more
            // conditions.
            data=new ZonSecciViewData();
            data.mmgSetPrimaryKey(primaryKey);
            attQuery = getOQL(data);
            
            honey2 = JDOUtils.query(db, (String) attQuery.get("oql"), (Vector) attQuery.get("parameters"));
            // Removes the first match loaded in this Database; if nothing matches, elementAt(0)
            // throws and the caller gets a RemoteException after the details are already removed.
            db.remove((ZonSecciViewData)honey2.elementAt(0));
            }
        
        catch(Exception e){ throw new RemoteException(getClass().getName(),e);}
        finally{ try{ if(db!=null)db.close(); }
          catch(Exception e){ throw new RemoteException(getClass().getName(),e);}
    }
    
    }
    
    
    /**
     * Each entity goes through the single-record remove with its own Database; the first failure
     * stops the loop, so entities after it are not processed.
     */
    public void remove(Vector entities) throws RemoteException {
        for(int i=0;i<entities.size();i++){ remove((ZonSecciViewData)entities.elementAt(i)); }
    }
    
    
    /**
     * Searches between the two bounds with isMaximum taken as true, forwarding the fixed values 1
     * and Integer.MAX_VALUE as maxRows and startRows to the paging overload.
     */
    public java.util.Vector query(ZonSecciViewData from,ZonSecciViewData to, java.util.HashMap map) throws RemoteException {
        return query(from,to,map,1,Integer.MAX_VALUE);
    }
    
    
    public java.util.Vector query(ZonSecciViewData from,ZonSecciViewData to, java.util.HashMap map, java.lang.Boolean isMaximum) throws RemoteException {
      // A null isMaximum counts as true, matching the default of the overloads without that
      // argument.
      return query(from,to,map,1,Integer.MAX_VALUE,isMaximum!=null?isMaximum.booleanValue():true);
    }
    
    
    /**
     * Forwards the paging values unchanged with isMaximum set to true.
     */
    public java.util.Vector query(ZonSecciViewData from,ZonSecciViewData to,java.util.HashMap map, int maxRows, int startRows) throws RemoteException {
      return query(from,to,map,maxRows,startRows,true);
    }
    
    
    /**
     * Runs the bounded search in a fresh Database, applies the caller's map and paging values
     * through JDOUtils.query, and returns copies of the loaded records. A query with no match
     * yields an empty Vector, never null, because any failure is thrown before the return.
     */
    public java.util.Vector query(ZonSecciViewData from,ZonSecciViewData to,java.util.HashMap map, int maxRows, int startRows, boolean isMaximum) throws RemoteException {
        Database db=null;
        Vector result=null;
        try{
            db = JDOUtils.getDatabase();
            Hashtable attQuery = getOQL(from,to,map,isMaximum);
            // The map is passed to JDOUtils.query together with maxRows and startRows, so paging
            // is done there and not in the OQL text.
            Vector honey = JDOUtils.query(db, (String) attQuery.get("oql"), (Vector) attQuery.get("parameters"), map, maxRows, startRows);
            
            result = new Vector();
            for(int i=0;i<honey.size();i++) {
                ZonSecciViewData data = (ZonSecciViewData)honey.elementAt(i);
                
                            GenDetaSiccWithDefault persistence = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                
                            persistence.remove();
                // Clones are returned, so the objects handed to the caller are not the ones loaded
                // in the Database closed below.
                result.add((ZonSecciViewData)data.clone());
                }
            }
        
        catch(Exception e){throw new RemoteException(getClass().getName(),e);}
        finally{
            try{ if(db!=null)db.close(); }
            catch(Exception e){ throw new RemoteException(getClass().getName(),e);}
            }
        
        // Returned after the finally block has closed the Database; a failure while closing throws
        // instead of returning the result.
        return result;
    }
    
    
    /**
     * Boxed version of the paging overload; a null maxRows becomes 1 and a null startRows becomes
     * Integer.MAX_VALUE before forwarding.
     */
    public java.util.Vector query(ZonSecciViewData from,ZonSecciViewData to,java.util.HashMap map, java.lang.Integer maxRows, java.lang.Integer startRows) throws RemoteException {
        if(maxRows==null) maxRows=new Integer(1);
        if(startRows==null) startRows=new Integer(Integer.MAX_VALUE);
        return query(from,to,map,maxRows.intValue(),startRows.intValue());
    }
      
    
    /**
     * Same null handling as the boxed overload above, plus a null isMaximum treated as true.
     */
    public java.util.Vector query(ZonSecciViewData from,ZonSecciViewData to,java.util.HashMap map, java.lang.Integer maxRows, java.lang.Integer startRows, java.lang.Boolean isMaximum) throws RemoteException {
        if(maxRows==null) maxRows=new Integer(1);
        if(startRows==null) startRows=new Integer(Integer.MAX_VALUE);
        return query(from,to,map,maxRows.intValue(),startRows.intValue(),isMaximum==null?true:isMaximum.booleanValue());
    }
    
    /**
     * The lifecycle callbacks are empty because the bean keeps no resources between calls; each
     * method opens and closes its own Database.
     */
    public void ejbActivate() throws RemoteException {}
    public void ejbCreate() throws RemoteException {}
    public void ejbPassivate() throws RemoteException {}
    public void ejbRemove() throws RemoteException {}
    /**
     * The SessionContext is not kept, so no method in this bean can use it.
     */
    public void setSessionContext(SessionContext sc) throws RemoteException {}
    
    /**
     * Fixed SELECT over all ZonSecciViewData objects under the alias o, which every WHERE builder
     * below prefixes its conditions with.
     */
    public java.lang.String getOQLSelect()  {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ");
        oql.append(" FROM   es.calteto.belcorp.mso.ZonSecciViewData o ");
        
        return oql.toString();
    }
    
    
    /**
     * Returns an empty string, so the assembled OQL has no ORDER BY and result order is whatever
     * the query returns.
     */
    public java.lang.String getOQLOrderBy()  {
        StringBuffer oql = new StringBuffer();
        
        return oql.toString();
    }
    
    
    /**
     * Builds a WHERE clause from the filled fields of one data object, joining conditions with
     * AND. Example: id 5 and codSecc "A%" give " WHERE o.id=$1 AND o.codSecc LIKE $2" with
     * parameters [5, "A%"]; a data object with nothing filled gives an empty string and matches
     * every record.
     */
    public java.util.Hashtable getOQLWhere(ZonSecciViewData dto){
        StringBuffer oql = new StringBuffer();
        Vector parameters = new java.util.Vector();
        // Despite its name, firstCriteria becomes true once the first condition is written; after
        // that each new condition is joined with AND instead of starting with WHERE.
        boolean firstCriteria = false;
        // Placeholder numbers start at 1 and rise only when a condition is added, so $n always
        // equals the position of its value in the parameters Vector.
        int order=1;
        
        if(dto.getId()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.id="+"$"+order++);
                parameters.add(dto.getId());
            }
        // String fields are skipped when null or empty, so an empty string never filters.
        if(dto.getCodSecc()!=null&&!dto.getCodSecc().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                // The value is passed to LIKE as it stands; a caller wanting a partial match must
                // put the wildcards into the value.
                oql.append("o.codSecc LIKE "+"$"+order++);
                parameters.add(dto.getCodSecc());
            }
        if(dto.getIndActi()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.indActi="+"$"+order++);
                parameters.add(dto.getIndActi());
            }
        if(dto.getIndBorr()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.indBorr="+"$"+order++);
                parameters.add(dto.getIndBorr());
            }
        if(dto.getCodNse1()!=null&&!dto.getCodNse1().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse1 LIKE "+"$"+order++);
                parameters.add(dto.getCodNse1());
            }
        if(dto.getCodNse2()!=null&&!dto.getCodNse2().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse2 LIKE "+"$"+order++);
                parameters.add(dto.getCodNse2());
            }
        if(dto.getCodNse3()!=null&&!dto.getCodNse3().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse3 LIKE "+"$"+order++);
                parameters.add(dto.getCodNse3());
            }
        if(dto.getDesSecci()!=null&&!dto.getDesSecci().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.desSecci LIKE "+"$"+order++);
                parameters.add(dto.getDesSecci());
            }
        if(dto.getFecRezo()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.fecRezo="+"$"+order++);
                parameters.add(dto.getFecRezo());
            }
        
        // Packs the clause and its values under the keys "oql" and "parameters", which getOQL
        // reads back.
        Hashtable honey = new Hashtable();
        honey.put("oql",oql.toString());
        honey.put("parameters",parameters);
        return honey;
    }
    
    /**
     * Builds a range WHERE clause from two data objects. For id, indActi, indBorr and fecRezo,
     * equal non-null bounds give one "=" condition and otherwise each non-null bound adds ">=" or
     * "<="; from id 3 and to id 9 give " WHERE o.id>=$1 AND o.id<=$2". Both arguments must be
     * non-null, as every field is read from each.
     */
    public java.util.Hashtable getOQLWhereFromTo(ZonSecciViewData from,ZonSecciViewData to){
        StringBuffer oql = new StringBuffer();
        Vector parameters = new java.util.Vector();
        boolean firstCriteria = false;
        int order=1;
        
        // With equal bounds the inner null test always holds, since the outer one already required
        // a non-null from value; from id 3 and to id 3 give " WHERE o.id = $1".
        if((from.getId()!=null&&to.getId()!=null&&from.getId().equals(to.getId()))){
            if(from.getId()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.id"+" = "+"$"+order++);
                parameters.add(from.getId());
                }
            }
        else{
            if(from.getId()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.id"+">="+"$"+order++);
                parameters.add(from.getId());
                }
            if(to.getId()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.id"+"<="+"$"+order++);
                parameters.add(to.getId());
                }
            }
        // String fields never get a range: equal bounds give one LIKE, and otherwise each
        // non-empty bound adds its own LIKE, joined with AND. From codSecc "A%" and to codSecc
        // "B%" give "o.codSecc LIKE $1 AND o.codSecc LIKE $2".
        if((from.getCodSecc()!=null&&to.getCodSecc()!=null&&from.getCodSecc().equals(to.getCodSecc()))){
            if(from.getCodSecc()!=null&&!from.getCodSecc().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codSecc LIKE "+"$"+order++);
                parameters.add(from.getCodSecc());
                }
            }
        else{
            if(from.getCodSecc()!=null&&!from.getCodSecc().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codSecc LIKE "+"$"+order++);
                parameters.add(from.getCodSecc());
                }
            if(to.getCodSecc()!=null&&!to.getCodSecc().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codSecc LIKE "+"$"+order++);
                parameters.add(to.getCodSecc());
                }
            }
        // Same rule as id: one "=" test when both bounds are equal, otherwise an inclusive range
        // using whichever bounds are non-null.
        if((from.getIndActi()!=null&&to.getIndActi()!=null&&from.getIndActi().equals(to.getIndActi()))){
            if(from.getIndActi()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.indActi"+" = "+"$"+order++);
                parameters.add(from.getIndActi());
                }
            }
        else{
            if(from.getIndActi()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.indActi"+">="+"$"+order++);
                parameters.add(from.getIndActi());
                }
            if(to.getIndActi()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.indActi"+"<="+"$"+order++);
                parameters.add(to.getIndActi());
                }
            }
        if((from.getIndBorr()!=null&&to.getIndBorr()!=null&&from.getIndBorr().equals(to.getIndBorr()))){
            if(from.getIndBorr()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.indBorr"+" = "+"$"+order++);
                parameters.add(from.getIndBorr());
                }
            }
        else{
            if(from.getIndBorr()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.indBorr"+">="+"$"+order++);
                parameters.add(from.getIndBorr());
                }
            if(to.getIndBorr()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.indBorr"+"<="+"$"+order++);
                parameters.add(to.getIndBorr());
                }
            }
        if((from.getCodNse1()!=null&&to.getCodNse1()!=null&&from.getCodNse1().equals(to.getCodNse1()))){
            if(from.getCodNse1()!=null&&!from.getCodNse1().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse1 LIKE "+"$"+order++);
                parameters.add(from.getCodNse1());
                }
            }
        else{
            if(from.getCodNse1()!=null&&!from.getCodNse1().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse1 LIKE "+"$"+order++);
                parameters.add(from.getCodNse1());
                }
            if(to.getCodNse1()!=null&&!to.getCodNse1().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse1 LIKE "+"$"+order++);
                parameters.add(to.getCodNse1());
                }
            }
        if((from.getCodNse2()!=null&&to.getCodNse2()!=null&&from.getCodNse2().equals(to.getCodNse2()))){
            if(from.getCodNse2()!=null&&!from.getCodNse2().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse2 LIKE "+"$"+order++);
                parameters.add(from.getCodNse2());
                }
            }
        else{
            if(from.getCodNse2()!=null&&!from.getCodNse2().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse2 LIKE "+"$"+order++);
                parameters.add(from.getCodNse2());
                }
            if(to.getCodNse2()!=null&&!to.getCodNse2().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse2 LIKE "+"$"+order++);
                parameters.add(to.getCodNse2());
                }
            }
        if((from.getCodNse3()!=null&&to.getCodNse3()!=null&&from.getCodNse3().equals(to.getCodNse3()))){
            if(from.getCodNse3()!=null&&!from.getCodNse3().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse3 LIKE "+"$"+order++);
                parameters.add(from.getCodNse3());
                }
            }
        else{
            if(from.getCodNse3()!=null&&!from.getCodNse3().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse3 LIKE "+"$"+order++);
                parameters.add(from.getCodNse3());
                }
            if(to.getCodNse3()!=null&&!to.getCodNse3().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.codNse3 LIKE "+"$"+order++);
                parameters.add(to.getCodNse3());
                }
            }
        if((from.getDesSecci()!=null&&to.getDesSecci()!=null&&from.getDesSecci().equals(to.getDesSecci()))){
            if(from.getDesSecci()!=null&&!from.getDesSecci().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.desSecci LIKE "+"$"+order++);
                parameters.add(from.getDesSecci());
                }
            }
        else{
            if(from.getDesSecci()!=null&&!from.getDesSecci().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.desSecci LIKE "+"$"+order++);
                parameters.add(from.getDesSecci());
                }
            if(to.getDesSecci()!=null&&!to.getDesSecci().equals("")){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.desSecci LIKE "+"$"+order++);
                parameters.add(to.getDesSecci());
                }
            }
        if((from.getFecRezo()!=null&&to.getFecRezo()!=null&&from.getFecRezo().equals(to.getFecRezo()))){
            if(from.getFecRezo()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.fecRezo"+" = "+"$"+order++);
                parameters.add(from.getFecRezo());
                }
            }
        else{
            if(from.getFecRezo()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.fecRezo"+">="+"$"+order++);
                parameters.add(from.getFecRezo());
                }
            if(to.getFecRezo()!=null){
                oql.append(firstCriteria?" AND ":" WHERE ");
                firstCriteria=true;
                oql.append("o.fecRezo"+"<="+"$"+order++);
                parameters.add(to.getFecRezo());
                }
            }
        
        // Same "oql" and "parameters" pair as getOQLWhere, so getOQL can combine either builder
        // the same way.
        Hashtable honey = new Hashtable();
        honey.put("oql",oql.toString());
        honey.put("parameters",parameters);
        return honey;
    }
    
    /**
     * Produces exactly the same clause and parameters as the two-argument getOQLWhereFromTo; the
     * map argument is not read in its body.
     */
    public java.util.Hashtable getOQLWhereFromTo(ZonSecciViewData from,ZonSecciViewData to,HashMap map){
        StringBuffer oql = new StringBuffer();
        Vector parameters = new java.util.Vector();
        boolean firstCriteria = false;
        int order=1;
    
         if((from.getId()!=null&&to.getId()!=null&&from.getId().equals(to.getId()))){
             if(from.getId()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.id"+" = "+"$"+order++);
                                  parameters.add(from.getId());
                 }
             }
        else{
             if(from.getId()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.id"+">="+"$"+order++);
                                  parameters.add(from.getId());
                 }
             if(to.getId()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.id"+"<="+"$"+order++);
                                  parameters.add(to.getId());
                 }
             }
         if((from.getCodSecc()!=null&&to.getCodSecc()!=null&&from.getCodSecc().equals(to.getCodSecc()))){
             if(from.getCodSecc()!=null&&!from.getCodSecc().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codSecc LIKE "+"$"+order++);
                                  parameters.add(from.getCodSecc());
                 }
             }
        else{
             if(from.getCodSecc()!=null&&!from.getCodSecc().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codSecc LIKE "+"$"+order++);
                                  parameters.add(from.getCodSecc());
                 }
             if(to.getCodSecc()!=null&&!to.getCodSecc().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codSecc LIKE "+"$"+order++);
                                  parameters.add(to.getCodSecc());
                 }
             }
         if((from.getIndActi()!=null&&to.getIndActi()!=null&&from.getIndActi().equals(to.getIndActi()))){
             if(from.getIndActi()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.indActi"+" = "+"$"+order++);
                                  parameters.add(from.getIndActi());
                 }
             }
        else{
             if(from.getIndActi()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.indActi"+">="+"$"+order++);
                                  parameters.add(from.getIndActi());
                 }
             if(to.getIndActi()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.indActi"+"<="+"$"+order++);
                                  parameters.add(to.getIndActi());
                 }
             }
         if((from.getIndBorr()!=null&&to.getIndBorr()!=null&&from.getIndBorr().equals(to.getIndBorr()))){
             if(from.getIndBorr()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.indBorr"+" = "+"$"+order++);
                                  parameters.add(from.getIndBorr());
                 }
             }
        else{
             if(from.getIndBorr()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.indBorr"+">="+"$"+order++);
                                  parameters.add(from.getIndBorr());
                 }
             if(to.getIndBorr()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.indBorr"+"<="+"$"+order++);
                                  parameters.add(to.getIndBorr());
                 }
             }
         if((from.getCodNse1()!=null&&to.getCodNse1()!=null&&from.getCodNse1().equals(to.getCodNse1()))){
             if(from.getCodNse1()!=null&&!from.getCodNse1().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codNse1 LIKE "+"$"+order++);
                                  parameters.add(from.getCodNse1());
                 }
             }
        else{
             if(from.getCodNse1()!=null&&!from.getCodNse1().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codNse1 LIKE "+"$"+order++);
                                  parameters.add(from.getCodNse1());
                 }
             if(to.getCodNse1()!=null&&!to.getCodNse1().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codNse1 LIKE "+"$"+order++);
                                  parameters.add(to.getCodNse1());
                 }
             }
         if((from.getCodNse2()!=null&&to.getCodNse2()!=null&&from.getCodNse2().equals(to.getCodNse2()))){
             if(from.getCodNse2()!=null&&!from.getCodNse2().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codNse2 LIKE "+"$"+order++);
                                  parameters.add(from.getCodNse2());
                 }
             }
        else{
             if(from.getCodNse2()!=null&&!from.getCodNse2().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codNse2 LIKE "+"$"+order++);
                                  parameters.add(from.getCodNse2());
                 }
             if(to.getCodNse2()!=null&&!to.getCodNse2().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codNse2 LIKE "+"$"+order++);
                                  parameters.add(to.getCodNse2());
                 }
             }
         if((from.getCodNse3()!=null&&to.getCodNse3()!=null&&from.getCodNse3().equals(to.getCodNse3()))){
             if(from.getCodNse3()!=null&&!from.getCodNse3().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codNse3 LIKE "+"$"+order++);
                                  parameters.add(from.getCodNse3());
                 }
             }
        else{
             if(from.getCodNse3()!=null&&!from.getCodNse3().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codNse3 LIKE "+"$"+order++);
                                  parameters.add(from.getCodNse3());
                 }
             if(to.getCodNse3()!=null&&!to.getCodNse3().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.codNse3 LIKE "+"$"+order++);
                                  parameters.add(to.getCodNse3());
                 }
             }
         if((from.getDesSecci()!=null&&to.getDesSecci()!=null&&from.getDesSecci().equals(to.getDesSecci()))){
             if(from.getDesSecci()!=null&&!from.getDesSecci().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.desSecci LIKE "+"$"+order++);
                                  parameters.add(from.getDesSecci());
                 }
             }
        else{
             if(from.getDesSecci()!=null&&!from.getDesSecci().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.desSecci LIKE "+"$"+order++);
                                  parameters.add(from.getDesSecci());
                 }
             if(to.getDesSecci()!=null&&!to.getDesSecci().equals("")){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.desSecci LIKE "+"$"+order++);
                                  parameters.add(to.getDesSecci());
                 }
             }
         if((from.getFecRezo()!=null&&to.getFecRezo()!=null&&from.getFecRezo().equals(to.getFecRezo()))){
             if(from.getFecRezo()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.fecRezo"+" = "+"$"+order++);
                                  parameters.add(from.getFecRezo());
                 }
             }
        else{
             if(from.getFecRezo()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.fecRezo"+">="+"$"+order++);
                                  parameters.add(from.getFecRezo());
                 }
             if(to.getFecRezo()!=null){
                 oql.append(firstCriteria?" AND ":" WHERE ");
                 firstCriteria=true;
                 oql.append("o.fecRezo"+"<="+"$"+order++);
                                  parameters.add(to.getFecRezo());
                 }
             }
         
             Hashtable honey = new Hashtable();
        honey.put("oql",oql.toString());
        honey.put("parameters",parameters);
        return honey;
    }
    
    /**
     * Assembles select, the single-object WHERE clause and the order-by into a full query. The
     * parameters Vector from the WHERE builder is passed on unchanged, so its order still matches
     * the $n numbers.
     */
    public java.util.Hashtable getOQL(ZonSecciViewData dto){
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable honey = getOQLWhere(dto);
        oql.append((String)honey.get("oql"));
        Vector parameters = (Vector)honey.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable finalResult = new Hashtable();
        finalResult.put("oql",oql.toString());
        finalResult.put("parameters",parameters);
        return finalResult;
    }
    
    /**
     * Full range query built from the two-argument getOQLWhereFromTo; with two empty bounds it
     * selects every record.
     */
    public java.util.Hashtable getOQL(ZonSecciViewData from,ZonSecciViewData to){
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable honey = getOQLWhereFromTo(from,to);
        oql.append((String)honey.get("oql"));
        Vector parameters = (Vector)honey.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable finalResult = new Hashtable();
        finalResult.put("oql",oql.toString());
        finalResult.put("parameters",parameters);
        return finalResult;
    }
    
    /**
     * Forwards with isMaximum set to true.
     */
    public java.util.Hashtable getOQL(ZonSecciViewData from,ZonSecciViewData to,HashMap map) throws RemoteException {
        return getOQL(from,to,map,true);
    }
    
    /**
     * Used by the paging query method; it builds the query from the map overload of
     * getOQLWhereFromTo, and isMaximum has no effect on the text built here.
     */
    public java.util.Hashtable getOQL(ZonSecciViewData from,ZonSecciViewData to,HashMap map, boolean isMaximum) throws RemoteException {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable honey = getOQLWhereFromTo(from,to,map);
        oql.append((String)honey.get("oql"));
        Vector parameters = (Vector)honey.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable finalResult = new Hashtable();
        finalResult.put("oql",oql.toString());
        finalResult.put("parameters",parameters);
        return finalResult;
    }
    
    /**
     * Builds an IN LIST clause for the given field from a Vector of numbers, or an is_undefined
     * test on the field when the Vector is empty. Example: [4, 7] and "id" give " o.id IN LIST (4,
     * 7) ".
     */
    protected String getSingleSecurityClause(Vector IDs,String fieldName){
        if(IDs.size()!=0){
            String listString="";
            Iterator e = IDs.iterator();
            while(e.hasNext()){
                // Each element must be a Number, or the cast throws; intValue drops any fraction
                // and wraps long values outside the int range.
                listString+=((Number)e.next()).intValue();
                // A separator is added only when another element follows, so the list has no
                // trailing comma.
                if(e.hasNext())listString+=", ";
                }
            return " o."+fieldName+" IN LIST ("+listString+") ";
            }
        // The empty case names the field without the o. prefix used in the IN LIST branch.
        return " is_undefined("+fieldName+")";
    }
    }
