/*
 * Reads and writes client records of the MAE_CLIEN table through a Castor JDO Database, together
 * with their per-language detail rows (GenDetaSiccData with enti "MAE_CLIEN"). Create, update and
 * remove each open a Database from JDOUtils, run there the OQL built by the SegPaisView, SegIdiom
 * or GenDetaSicc beans to reach linked objects, then write and close the Database in finally.
 * Queries join getOQLSelect, a WHERE built from one example object or a from/to pair, an optional
 * country security clause and getOQLOrderBy, and return it in a Hashtable under "oql" with its
 * positional values under "parameters". The data-access methods rethrow MareException as it is and
 * wrap any other failure in RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeClienViewData;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Holds no fields, so every call stands on its own: each method opens its own Database and looks
 * up, uses and removes its own remote beans, and the lifecycle callbacks below have nothing to set
 * up or release.
 */
public class MaeClienViewBean implements SessionBean {

    /**
     * Checks that the EJB responds.
     *
     * @return message confirming that the EJB works
     * @throws RemoteException
     */
    public String test() throws RemoteException {
        // Prints the class name to standard output and returns a fixed confirmation string; no
        // Database or remote bean is touched, so a successful call shows only that the bean can be
        // reached and run.
        System.out.println("EJB " + getClass().getName() + " llamado");
        return "El ejb " + getClass().getName() + " funciona correctamente";
    }

    /**
     *
     * This method creates a entity of the table MAE_CLIEN
     *
     * @param maeClienViewToCreate MaeClienViewData
     * @param userProperties        HashMap
     *
     * @return Hashtable with the primary key of the entity created
     * @throws RemoteException
     */
    public Hashtable create(MaeClienViewData maeClienViewToCreate, HashMap userProperties) throws
            RemoteException, MareException {

        // Declared outside the try so the finally block can close it; it stays null if getDatabase
        // throws, which is why finally tests for null before calling close.
        Database db = null;
        Hashtable primaryKey;

        try {
            db = JDOUtils.getDatabase();
            
            // A country reference on the incoming object is swapped for the SegPaisViewData found
            // by running SegPaisView's OQL on this same Database, so the create below links the
            // client to an object loaded in db rather than to the caller's instance; with no
            // country the step is skipped and the record is created as given.
            if (maeClienViewToCreate.getPaisOidPais() != null) {
                // SegPaisView only supplies query text and parameters for the country; the bean is
                // removed and its reference cleared right after, before the query itself runs here
                // against db.
                SegPaisView segPaisViewRemote = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
                Hashtable oqlHT = segPaisViewRemote.getOQL(maeClienViewToCreate.getPaisOidPais());
			    ((EJBObject) segPaisViewRemote).remove();
			    segPaisViewRemote = null;
                // Passes null as the fourth argument where other calls pass userProperties or
                // leave it out. The first row found is taken, so a country with no matching row
                // makes elementAt(0) throw, and the create fails with RemoteException before
                // anything is written.
                Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
                maeClienViewToCreate.setPaisOidPais((SegPaisViewData)result.elementAt(0));
            }
            
            // Persists the client in db; the key it ends up with is read back from this same
            // object on the next line.
            db.create(maeClienViewToCreate);

            // The key comes back as a Hashtable; the overload that also writes detail rows reads
            // its "id" entry as a Long, so that entry must hold a Long for those rows to be
            // stamped.
            primaryKey = maeClienViewToCreate.mmgGetPrimaryKey();
            
            return primaryKey;
        } catch (MareException ce) {
            // MareException passes through unchanged so callers keep the application error; every
            // other exception is wrapped in a RemoteException whose message is this class's name.
            throw ce;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        } finally {
            // A failure while closing throws from finally, which replaces whatever the try block
            // produced, including a key already chosen for return or an exception already on its
            // way out.
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException(getClass().getName(), e);
            }
        }
    }

    /**
     *
     * This method creates a entity with location atributes of the table MAE_CLIEN
     *
     * @param maeClienViewToCreate MaeClienViewData
     * @param locationColumnValues Vector,
     *                             example: locationColumnValues(0) is a GenDetaSiccData and has all
     *                             the values for one record
     * @param userProperties        HashMap
     *
     * @return The id of the entity created
     * @throws RemoteException
     */
    public Hashtable create(MaeClienViewData maeClienViewToCreate, Vector locationColumnValues, HashMap userProperties) throws RemoteException, MareException {
        Hashtable primaryKey;
        
        // Runs the single-record create first, which opens and closes its own Database, and only
        // then handles the detail rows, each through its own GenDetaSicc bean call; the returned
        // key is the one produced by that first create.
        primaryKey = this.create(maeClienViewToCreate, userProperties);
        
        try {            
            // Every element must be a GenDetaSiccData or the cast throws; an empty Vector writes
            // no detail rows and simply returns the new client's key.
            for(int i = 0; i < locationColumnValues.size(); i++){
                GenDetaSiccData genDetaSiccData = (GenDetaSiccData)locationColumnValues.elementAt(i);
                
                // Ties each detail row to the new client. Example: if the create gave back
                // {id=42}, every row is stamped entiPk=42 before it is passed on, overwriting any
                // entiPk the caller had set.
                genDetaSiccData.setEntiPk((Long)primaryKey.get("id"));

                // A new GenDetaSicc bean is looked up, used once and removed for each row, so N
                // rows mean N lookups, N remote creates and N removals; userProperties is passed
                // through unchanged to each create.
                GenDetaSicc genDetaSiccRemote = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                
                genDetaSiccRemote.create(genDetaSiccData, userProperties);

                ((EJBObject) genDetaSiccRemote).remove();
                genDetaSiccRemote = null;
            }
        } catch (MareException ce) {
            // A failure on any row stops the loop there; rows created before it were already
            // written by their own remote calls, and the client record came from the earlier
            // create.
            throw ce;
        } catch (Exception e) {
             throw new RemoteException(getClass().getName(), e);
        }

        return primaryKey;
    }

    /**
     *
     * This method updates an entity of the table MAE_CLIEN
     *
     * @param maeClienViewToUpdate MaeClienViewData
     *
     * @throws RemoteException
     */
    public void update(MaeClienViewData maeClienViewToUpdate) throws RemoteException, MareException {
        
         try {
            // Hands the object to JDOUtils.update without a Database, unlike the two-argument
            // overload, which shares one Database between the client update and the detail-row
            // sync.
            JDOUtils.update(maeClienViewToUpdate);
         } catch (MareException ce) {
            throw ce;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        }
    }

    /**
     *
     * This method updates an entity with locations attributes of the table MAE_CLIEN
     *
     * @param maeClienViewToUpdate MaeClienViewData
     * @param locationColumnValues Vector,
     *                             example: locationColumnValues(0) is a GenDetaSiccData and has all
     *                             the values for one record
     *
     * @throws RemoteException
     */
    public void update(MaeClienViewData maeClienViewToUpdate, Vector locationColumnValues) throws
            RemoteException, MareException {
        
        Database db = null;
        // The key is read from the caller's object before any Database work; its "id" entry is
        // what every incoming detail row is stamped with, so the object must already carry its
        // key.
        Hashtable primaryKey = maeClienViewToUpdate.mmgGetPrimaryKey();

        try {
            db = JDOUtils.getDatabase();
            
            // The client update and the whole detail-row sync that follows share this one
            // Database, so the rows loaded, created, changed and removed below all go through db.
            JDOUtils.update(maeClienViewToUpdate, db);

            // A probe carrying only enti and the client id; GenDetaSicc turns it into OQL whose
            // result the code treats as the detail rows already stored for this client.
            GenDetaSiccData entityTmpData = new GenDetaSiccData();

            entityTmpData.setEnti("MAE_CLIEN");
            entityTmpData.setEntiPk(maeClienViewToUpdate.getId());

            GenDetaSicc entity = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");

            // Only query text and parameters come from the remote bean; it is removed before the
            // query runs on db, and its reference is not reused afterwards.
            Hashtable mmgOqlHT = entity.getOQL(entityTmpData);

            ((EJBObject) entity).remove();

            // The stored rows are loaded in db; the first pass below changes their deta in place
            // with no separate update call, and the second pass removes some of them through the
            // same db.
            Vector entitysData = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

            // First pass, one step per incoming row: stamp the client id, replace the language
            // with the object loaded in db, then either copy deta onto the matching stored row or
            // create a new row.
            for(int i = 0; i < locationColumnValues.size(); i++){
                boolean found = false;
                
                GenDetaSiccData genDetaSiccDataTo = (GenDetaSiccData)locationColumnValues.elementAt(i);
                
                // Stamped before matching because entiPk is one of the four fields compared below;
                // an incoming row without it could never equal a stored row, and every row would
                // be created again.
                genDetaSiccDataTo.setEntiPk((Long)primaryKey.get("id"));
                
                // Same pattern as the country in create: SegIdiom builds OQL for the language, the
                // bean is removed, and the query runs on db so the row ends up pointing at a
                // SegIdiomData loaded there.
                SegIdiom segIdiomDataRemote = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                
                Hashtable oqlHT = segIdiomDataRemote.getOQL(genDetaSiccDataTo.getIdioOidIdio());

                ((EJBObject) segIdiomDataRemote).remove();

                Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));

                // The first language row found is used; a language with no row makes elementAt(0)
                // throw, ending the whole update with RemoteException and leaving no later row
                // handled.
                genDetaSiccDataTo.setIdioOidIdio((SegIdiomData)result.elementAt(0));
                
                // Declared outside the inner loop so that after break it still points at the
                // matching stored row, which the else branch below then updates.
                GenDetaSiccData genDetaSiccDataEx = null;
                
                for (int j = 0; j < entitysData.size(); j++) {
                    genDetaSiccDataEx = (GenDetaSiccData)entitysData.elementAt(j);

                    // A stored row matches only if atri, enti, entiPk and idioOidIdio are all
                    // equal. Example: an incoming row (atri=A, enti=MAE_CLIEN, entiPk=42, language
                    // es) matches a stored row with those same four and only its deta is copied;
                    // the same row in language en creates a new stored row. Incoming rows must
                    // already carry enti, since only entiPk is set here, and a null atri, enti or
                    // language on a stored row throws NullPointerException.
                    if (genDetaSiccDataEx.getAtri().equals(genDetaSiccDataTo.getAtri()) && genDetaSiccDataEx.getEnti()
                                                                                                             .equals(genDetaSiccDataTo.getEnti()) && genDetaSiccDataEx.getEntiPk()
                                                                                                                                                                      .equals(genDetaSiccDataTo.getEntiPk()) && genDetaSiccDataEx.getIdioOidIdio()
                                                                                                                                                                                                                                 .equals(genDetaSiccDataTo.getIdioOidIdio())) {
                        found = true;

                        break;
                    }
                }
           
                // No stored row shares the four-field key, so the incoming object itself is
                // created in db as a new detail row.
                if(!found){
                    db.create(genDetaSiccDataTo);
                }
                else{
                    // On a match only deta is copied across; the stored row keeps its own identity
                    // and every other field it was loaded with.
                    genDetaSiccDataEx.setDeta(genDetaSiccDataTo.getDeta());
                }
            }
            // Second pass: every stored row with no incoming counterpart is removed, so after both
            // passes the rows for this client are exactly the incoming set by the four-field key.
            // Example: stored languages {es, en}, incoming {es} means es gets its new deta and en
            // is removed. Rows created in the first pass are not in entitysData, so they are never
            // candidates here.
            for(int i = 0; i < entitysData.size(); i++){
                boolean found = false;
                GenDetaSiccData genDetaSiccDataTo = (GenDetaSiccData)entitysData.elementAt(i);

                for(int j=0; j < locationColumnValues.size(); j++){
                    GenDetaSiccData genDetaSiccDataEx = (GenDetaSiccData)locationColumnValues.elementAt(j);
                    // Re-stamps the id already set in the first pass, leaving the value unchanged
                    // so both passes compare the same entiPk.
                    genDetaSiccDataEx.setEntiPk((Long)primaryKey.get("id"));
                    // Same four-field test as the first pass with the sides swapped; the incoming
                    // languages were replaced by loaded SegIdiomData in the first pass, so equals
                    // compares objects from the same Database on both sides.
                    if(genDetaSiccDataTo.getAtri().equals(genDetaSiccDataEx.getAtri()) && 
                       genDetaSiccDataTo.getEnti().equals(genDetaSiccDataEx.getEnti()) &&
                       genDetaSiccDataTo.getEntiPk().equals(genDetaSiccDataEx.getEntiPk()) &&
                       genDetaSiccDataTo.getIdioOidIdio().equals(genDetaSiccDataEx.getIdioOidIdio())){
                        found = true;
                        break;
                    }
                }

                if(!found){
                    // Removed through the db that loaded it; with an empty incoming Vector every
                    // stored row reaches this line, so passing no rows clears all detail rows for
                    // the client.
                    db.remove(genDetaSiccDataTo);
                }
            }
        }
        catch (MareException ce) {
            throw ce;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        } finally {
            try {
                if (db != null) {
                    // Closes db on every path; a failure here throws from finally and replaces the
                    // outcome of the sync above.
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException(getClass().getName(), e);
            }
        }
    }

    /**
     *
     * This method removes an entity of the database giving the maeClienViewToRemove
     *
     * @param maeClienViewToRemove MaeClienViewData
     *
     * @throws RemoteException
     */
    public void remove(MaeClienViewData maeClienViewToRemove) throws RemoteException, MareException {

        Database db = null;

        try {
            // Deletion runs child-first: all detail rows of the client are removed, then the
            // client itself, all through this one Database.
            db = JDOUtils.getDatabase();
            
            GenDetaSiccData entityTmpData = new GenDetaSiccData();

            entityTmpData.setEnti("MAE_CLIEN");
            // The probe carries the id of the record being removed; with no id set, entiPk is null
            // and the detail query is built without it.
            entityTmpData.setEntiPk(maeClienViewToRemove.getId());

            GenDetaSicc entity = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            
            Hashtable mmgOqlHT = entity.getOQL(entityTmpData);

            ((EJBObject) entity).remove();

            // Each detail row is loaded in db before removal because db.remove works on the loaded
            // objects; an empty result skips straight to removing the client.
            Vector entitysData = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

            for (int i = 0; i < entitysData.size(); i++) {
                entityTmpData = (GenDetaSiccData)entitysData.elementAt(i);
                db.remove(entityTmpData);   
            }        
            
            // Buscamos el maeClienViewToRemove a traves de sus pk.            
            
            Hashtable primaryKey = maeClienViewToRemove.mmgGetPrimaryKey();
            
            // A blank MaeClienViewData holding only the key makes getOQLWhere build conditions
            // from the key alone, so other fields the caller filled in cannot narrow or break the
            // lookup.
            maeClienViewToRemove = new MaeClienViewData();
            
            maeClienViewToRemove.mmgSetPrimaryKey(primaryKey);
            
            Hashtable oqlHT = getOQL(maeClienViewToRemove);
            
            // Reloads the client in db, since the instance handed in was not loaded there; a key
            // with no stored row makes elementAt(0) throw, after the detail rows were already
            // removed in this Database.
            Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
            
            maeClienViewToRemove = (MaeClienViewData) result.elementAt(0);
        
            // Removes the loaded client; the caller's own object is no longer referenced here
            // after the swap above.
            db.remove(maeClienViewToRemove);
        } catch (MareException ce) {
            throw ce;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        } finally {
            try {
                // Cierra la conexion
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException(getClass().getName(), e);
            }
        }
    }

    /**
     * This method removes entities of the database giving the entities to remove
     *
     * @param entitiesToRemove Vector
     * example:
     *        entitiesToRemove(0) is a MaeClienViewData and has all the values for one record to be remove the database
     *
     * @throws RemoteException
     */
    public void remove(Vector entitiesToRemove) throws RemoteException, MareException {
    
        // Calls the single-record remove for each element, so each removal opens and closes its
        // own Database; a failure stops the loop, leaving earlier elements already handled and
        // later ones untouched.
        for(int i = 0; i < entitiesToRemove.size(); i++){
            MaeClienViewData entityTmpData = (MaeClienViewData)entitiesToRemove.elementAt(i);

            remove(entityTmpData);
        }
    }

    /**
     * This method returns a vector of entities maeClienViewData with values,
     * those values are between the limits represented by the entities maeClienViewFrom and maeClienViewTo,
     * fill the structure given
     *
     * @param maeClienViewFrom MaeClienViewData
     * @param maeClienViewTo MaeClienViewData
     * @param userProperties HashMap
     *
     * @return Vector of entities MaeClienViewData related with the table MAE_CLIEN
     * @throws RemoteException
     */
     
    public Vector query(MaeClienViewData maeClienViewFrom, MaeClienViewData maeClienViewTo, HashMap userProperties) throws RemoteException, MareException {
        // Page 1 with Integer.MAX_VALUE rows per page asks for every matching row; structural
        // security stays on through the five-argument overload.
        return query(maeClienViewFrom, maeClienViewTo, userProperties, 1, Integer.MAX_VALUE);
    }    
    
    /**
     * This method returns a vector of entities maeClienViewData with values,
     * those values are between the limits represented by the entities maeClienViewFrom and maeClienViewTo,
     * fill the structure given
     *
     * @param maeClienViewFrom MaeClienViewData
     * @param maeClienViewTo MaeClienViewData
     * @param userProperties HashMap
     * @param applyStructuralSecurity Boolean: Para poder desactivar la seguridad estructural
     *
     * @return Vector of entities MaeClienViewData related with the table MAE_CLIEN
     * @throws RemoteException
     */ 
    public Vector query(MaeClienViewData maeClienViewFrom, MaeClienViewData maeClienViewTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
        // A null Boolean counts as true, so a caller that passes nothing keeps the country
        // security filter; only an explicit Boolean.FALSE turns it off.
        boolean iApplyStructuralSecurity = (applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true;
        return query(maeClienViewFrom, maeClienViewTo, userProperties, 1, Integer.MAX_VALUE, iApplyStructuralSecurity);
    }
    
    /**
     * This method returns a vector of entities maeClienViewData with values,
     * those values are between the limits represented by the entities maeClienViewFrom and maeClienViewTo,
     * fill the structure given
     *
     * @param maeClienViewFrom MaeClienViewData
     * @param maeClienViewTo MaeClienViewData
     * @param userProperties HashMap
     * @param pageNumber, Integer with the page number desired
     * @param recordsByPage, Integer with the cuantity of records by page
     *
     * @return Vector of entities MaeClienViewData related with the table MAE_CLIEN
     * @throws RemoteException
     */
     
     public Vector query(MaeClienViewData maeClienViewFrom, MaeClienViewData maeClienViewTo, HashMap userProperties, int pageNumber, int recordsByPage) throws RemoteException, MareException {
        // Fixes the security flag to true, so every caller of the int paging form gets the country
        // filter.
        return query(maeClienViewFrom, maeClienViewTo, userProperties, pageNumber, recordsByPage, true);
     }
     
    /**
     * This method returns a vector of entities maeClienViewData with values,
     * those values are between the limits represented by the entities maeClienViewFrom and maeClienViewTo,
     * fill the structure given
     *
     * @param maeClienViewFrom MaeClienViewData
     * @param maeClienViewTo MaeClienViewData
     * @param userProperties HashMap
     * @param pageNumber, Integer with the page number desired
     * @param recordsByPage, Integer with the cuantity of records by page
     * @param applyStructuralSecurity Boolean con el valor de la seguridad estructural
     *
     * @return Vector of entities MaeClienViewData related with the table MAE_CLIEN
     * @throws RemoteException
     */
     public Vector query(MaeClienViewData maeClienViewFrom, MaeClienViewData maeClienViewTo, HashMap userProperties, int pageNumber, int recordsByPage, boolean applyStructuralSecurity) throws RemoteException, MareException {
        // Declared outside the try so it can be returned after finally; it is replaced by the list
        // of copies built below before the method returns.
        Vector maeClienViewDataColected = null;
        Database db = null;
        try {
            // crea la transaccion y le dice que vamos a hacer una conexion
            db = JDOUtils.getDatabase();
            // Builds SELECT, the from/to conditions and, when the flag is set, the country
            // security clause; userProperties supplies the country for that clause.
            Hashtable oqlHT = getOQL(maeClienViewFrom, maeClienViewTo, userProperties, applyStructuralSecurity);
           
            // Paging is done by JDOUtils.query with the page number and page size given; the rows
            // come in no stated order, since getOQLOrderBy adds nothing to the query.
            maeClienViewDataColected = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageNumber, recordsByPage);

            Vector toReturn = new Vector();

            // Each loaded row is cloned and the clone is what the caller receives, so later
            // changes to the copy's country do not touch the object loaded in db.
            for (int i = 0; i < maeClienViewDataColected.size(); i++) {
                MaeClienViewData maeClienViewDataTmp = (MaeClienViewData)maeClienViewDataColected.elementAt(i);
                
                GenDetaSiccWithDefault genDetaSiccRemote = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");

                ((EJBObject) genDetaSiccRemote).remove();
                genDetaSiccRemote = null;
                
                // The clone is taken before the country is replaced, so only the copy's
                // paisOidPais changes and the loaded row keeps its own reference.
                MaeClienViewData copiaMaeClienViewDataColected = (MaeClienViewData)maeClienViewDataTmp.clone();
                
                // The country is reloaded through SegPaisView.query, passing the same country
                // object as both bounds and the same security flag this query used, so the copy
                // gets the country object that bean returns.
                if (maeClienViewDataTmp.getPaisOidPais() != null) {
                    SegPaisView segPaisViewDataRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                    
                    Vector segPaisViewDataColected = segPaisViewDataRemote.query(maeClienViewDataTmp.getPaisOidPais(), maeClienViewDataTmp.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
            
                    ((EJBObject) segPaisViewDataRemote).remove();
                    segPaisViewDataRemote = null;
				
                    // When SegPaisView returns nothing, for example because its own security
                    // filter excludes the country, the copy keeps the country object it was cloned
                    // with.
                    if (segPaisViewDataColected.size() > 0) {
                        copiaMaeClienViewDataColected.setPaisOidPais((SegPaisViewData)segPaisViewDataColected.elementAt(0));
                    }
				
                }
               	
                toReturn.add(copiaMaeClienViewDataColected);
                          }
            // Swaps the raw query result for the copies, in the same order; with no matching rows
            // both lists are empty and an empty Vector is returned.
            maeClienViewDataColected = toReturn;
        } catch (MareException ce) {
            throw ce;
        } catch (Exception e) {
            throw new RemoteException(getClass().getName(), e);
        } finally {
            try {
                
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                throw new RemoteException(getClass().getName(), e);
            }
        }

        // Reached only when no exception was thrown, so the value is always the Vector of copies
        // built above.
        return maeClienViewDataColected;
    }

    /**
     * This method returns a vector of entities maeClienViewData with values,
     * those values are between the limits represented by the entities maeClienViewFrom and maeClienViewTo,
     * fill the structure given
     *
     * @param maeClienViewFrom MaeClienViewData
     * @param maeClienViewTo MaeClienViewData
     * @param userProperties HashMap
     * @param pageNumber, Integer with the page number desired
     * @param recordsByPage, Integer with the cuantity of records by page
     *
     * @return Vector of entities MaeClienViewData related with the table MAE_CLIEN
     * @throws RemoteException
     */
     public Vector query(MaeClienViewData maeClienViewFrom, MaeClienViewData maeClienViewTo, HashMap userProperties, Integer pageNumber, Integer recordsByPage) throws RemoteException, MareException {
        // Null paging arguments fall back to page 1 and Integer.MAX_VALUE rows, the same defaults
        // as the three-argument overload, before unboxing to the int form.
        if (pageNumber == null) {
            pageNumber = new Integer(1);
        }
        if (recordsByPage == null) {
            recordsByPage = new Integer(Integer.MAX_VALUE);
        }
        return query(maeClienViewFrom, maeClienViewTo, userProperties, pageNumber.intValue(), recordsByPage.intValue());
     }
     
     
    /**
     * This method returns a vector of entities maeClienViewData with values,
     * those values are between the limits represented by the entities maeClienViewFrom and maeClienViewTo,
     * fill the structure given
     *
     * @param maeClienViewFrom MaeClienViewData
     * @param maeClienViewTo MaeClienViewData
     * @param userProperties HashMap
     * @param pageNumber, Integer with the page number desired
     * @param recordsByPage, Integer with the cuantity of records by page
     * @param applyStructuralSecurity Boolean con el valor de la seguridad estructural
     *
     * @return Vector of entities MaeClienViewData related with the table MAE_CLIEN
     * @throws RemoteException
     */
     public Vector query(MaeClienViewData maeClienViewFrom, MaeClienViewData maeClienViewTo, HashMap userProperties, Integer pageNumber, Integer recordsByPage, Boolean applyStructuralSecurity) throws RemoteException, MareException {
        // Same null defaults for paging as above, plus a null security flag counting as true
        // before the call reaches the int and boolean overload.
        if (pageNumber == null) {
            pageNumber = new Integer(1);
        }
        if (recordsByPage == null) {
            recordsByPage = new Integer(Integer.MAX_VALUE);
        }
        boolean iApplyStructuralSecurity = (applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true;
        return query(maeClienViewFrom, maeClienViewTo, userProperties, pageNumber.intValue(), recordsByPage.intValue(), iApplyStructuralSecurity);
     }
     
    /**
     *
     * Session bean lifecycle callbacks; nothing to do
     *
     * @param ctx SessionContext
     * @exception RemoteException
     */

    public void setSessionContext(SessionContext ctx) throws RemoteException {
    }

    public void ejbActivate() throws RemoteException {
    }

    public void ejbPassivate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }

    public void ejbCreate() throws RemoteException {
    }
    
    /** 
    * This method fills the necessary parts for make a OQL query for the entity MaeClienViewData
    * 
    * @return String with an OQL query
    */
    public String getOQLSelect(){
    
        StringBuffer oql = new StringBuffer();

        // The alias o is what every condition from getOQLWhere, getOQLWhereFromTo and the security
        // clause refers to, so changing it here means changing every fragment that writes "o.".
        oql.append(" SELECT o ")
           .append(" FROM   es.calteto.belcorp.mso.MaeClienViewData o ");

        return oql.toString();
    
    }
    
    /** 
    * This method fills the necessary parts for make a OQL query for the entity MaeClienViewData
    * 
    * @return String with an OQL query
    */
    public String getOQLOrderBy(){
    
        // Returns an empty string, so no query here carries an ORDER BY; the getOQL methods still
        // append it last, so any ordering returned here would land after the WHERE and security
        // parts.
        StringBuffer oql = new StringBuffer();
        
        return oql.toString();
        
    }
    
    /** 
    * This method fills the necessary parts for make a OQL query for the entity MaeClienViewData
    * Creates the WHERE clause
    * 
    * @param MaeClienViewData maeClienView with the data for fill the conditions for the OQL query
    * @return Hashtable with the a Vector of parameters and the oql string
    */
    public Hashtable getOQLWhere(MaeClienViewData maeClienView){
        
        // Builds only the WHERE fragment and its values from one example object; getOQL places
        // SELECT before it.
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        // The first condition writes " WHERE " and flips this flag, later ones write " AND "; if
        // no field is set the fragment stays empty and the query matches every row.
        boolean haveWhere = false;
        // Numbers the positional placeholders $1, $2, ... in the same order values are added to
        // parameters; the two must move together or a value binds to the wrong condition.
        int counter = 1;

        // Numeric, reference and date fields are tested with "=", while String fields use LIKE and
        // are skipped when null or empty.
        if (maeClienView.getId() != null) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.id" +  "=" + "$" + counter);
            parameters.add(maeClienView.getId());
            counter++;
        }
        // Example: id=7 and codClie="A%" give " WHERE o.id=$1 AND o.codClie LIKE $2" with
        // parameters [7, "A%"]. The value is passed unchanged, so any wildcard comes from the
        // caller, and a value without one acts as an exact match.
        if (maeClienView.getCodClie() != null && !maeClienView.getCodClie().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.codClie" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getCodClie());
            counter++;
        }
        // The country object itself becomes the parameter and is compared with "=", so the caller
        // must supply an object the query layer can bind.
        if (maeClienView.getPaisOidPais() != null) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.paisOidPais" +  "=" + "$" + counter);
            parameters.add(maeClienView.getPaisOidPais());
            counter++;
        }
        // Tested with "=" when not null; no emptiness check applies because this value is not
        // handled as a String here.
        if (maeClienView.getIndFichInsc() != null) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.indFichInsc" +  "=" + "$" + counter);
            parameters.add(maeClienView.getIndFichInsc());
            counter++;
        }
        // Skipped when null or empty; otherwise matched with LIKE and the value bound as given.
        if (maeClienView.getCodDigiCtrl() != null && !maeClienView.getCodDigiCtrl().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.codDigiCtrl" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getCodDigiCtrl());
            counter++;
        }
        // Example: with only valApe1="A%" set, this becomes the first condition and the fragment
        // is " WHERE o.valApe1 LIKE $1" with ["A%"].
        if (maeClienView.getValApe1() != null && !maeClienView.getValApe1().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.valApe1" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getValApe1());
            counter++;
        }
        if (maeClienView.getValApe2() != null && !maeClienView.getValApe2().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.valApe2" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getValApe2());
            counter++;
        }
        // Each name and surname field is an independent LIKE; all set fields are joined with AND,
        // so a row must match every one of them.
        if (maeClienView.getValNom1() != null && !maeClienView.getValNom1().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.valNom1" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getValNom1());
            counter++;
        }
        if (maeClienView.getValNom2() != null && !maeClienView.getValNom2().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.valNom2" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getValNom2());
            counter++;
        }
        if (maeClienView.getValTrat() != null && !maeClienView.getValTrat().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.valTrat" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getValTrat());
            counter++;
        }
        // Search-criteria fields follow the same LIKE rule; an empty string is treated like null
        // and adds nothing.
        if (maeClienView.getValCritBus1() != null && !maeClienView.getValCritBus1().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.valCritBus1" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getValCritBus1());
            counter++;
        }
        if (maeClienView.getValCritBus2() != null && !maeClienView.getValCritBus2().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.valCritBus2" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getValCritBus2());
            counter++;
        }
        // LIKE here too, so "F" matches only the exact value "F" unless the caller adds a
        // wildcard.
        if (maeClienView.getCodSexo() != null && !maeClienView.getCodSexo().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.codSexo" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getCodSexo());
            counter++;
        }
        // The date is compared with "=", so only rows whose stored value equals it exactly are
        // returned; for a span of dates use the from/to form.
        if (maeClienView.getFecIngr() != null) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.fecIngr" +  "=" + "$" + counter);
            parameters.add(maeClienView.getFecIngr());
            counter++;
        }

        // Last condition in the fixed order; with every field above set, its placeholder would be
        // $15.
        if (maeClienView.getValApelCasa() != null && !maeClienView.getValApelCasa().equals("")) {
            if (haveWhere) {
                oql.append(" AND ");
            } else {
                oql.append(" WHERE ");
                haveWhere = true;
            }

            oql.append("o.valApelCasa" +  " LIKE " + "$" + counter);
            
            parameters.add(maeClienView.getValApelCasa());
            counter++;
        }

        // The fragment and its values travel together in one Hashtable, "oql" holding the text and
        // "parameters" the Vector in placeholder order.
        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
    
        return oqlHT;
        
    }

    /** 
    * This method fills the necessary parts for make a OQL query for the entity MaeClienViewData
    * Create the Where clause for the query between the limits of othe MaeClienViewData
    * 
    * @param MaeClienViewData maeClienViewDataFrom is one of the limits for the query
    * @param MaeClienViewData maeClienViewDataTo is one of the limits for the query
    * @return Hashtable with the a Vector of parameters and the oql string
    */
    public Hashtable getOQLWhereFromTo(MaeClienViewData maeClienViewDataFrom, MaeClienViewData maeClienViewDataTo){

        // Builds the WHERE fragment for a range query from two example objects, checking the
        // fields in the same fixed order as getOQLWhere.
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean haveWhere = false;
        // Shared by every field below; each condition writes its current number and then
        // increments it, so numbering depends only on which conditions are emitted before it.
        int counter = 1;

        // Equal non-null bounds give one "=" condition; otherwise each non-null bound adds its
        // own. Example: from.id=10, to.id=20 gives " WHERE o.id>=$1 AND o.id<=$2" with [10, 20];
        // from.id=to.id=10 gives " WHERE o.id = $1" with [10]; only to.id=20 gives " WHERE
        // o.id<=$1" with [20].
        if(maeClienViewDataFrom.getId() != null && maeClienViewDataTo.getId() != null && maeClienViewDataFrom.getId().equals(maeClienViewDataTo.getId())){
            if (maeClienViewDataFrom.getId() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.id" + " = " + "$" + counter);
                // Here counter is incremented before the value is added, the reverse of
                // getOQLWhere; the placeholder was already written, so the value still lands at
                // the matching position.
                counter++;
                parameters.add(maeClienViewDataFrom.getId());
            }
        }
        else{
            // Reached when the bounds differ or either is null, so a single given bound becomes an
            // open-ended range on that side.
            if (maeClienViewDataFrom.getId() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.id" +  ">=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getId());
            }
            
            if (maeClienViewDataTo.getId() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.id" +  "<=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataTo.getId());
            }
        }
        // String fields keep the equal-or-not split but always use LIKE: equal bounds give one
        // LIKE, and differing non-empty bounds give two LIKE conditions on the same field, one per
        // bound, both of which a row must satisfy.
        if(maeClienViewDataFrom.getCodClie() != null && maeClienViewDataTo.getCodClie() != null && maeClienViewDataFrom.getCodClie().equals(maeClienViewDataTo.getCodClie())){
            if (maeClienViewDataFrom.getCodClie() != null && !maeClienViewDataFrom.getCodClie().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codClie" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodClie());
            }
        }
        else{
            // Example: from.codClie="A%" and to.codClie="%Z" give "o.codClie LIKE $n AND o.codClie
            // LIKE $n+1", so only values that start with A and end with Z are returned.
            if (maeClienViewDataFrom.getCodClie() != null && !maeClienViewDataFrom.getCodClie().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codClie" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodClie());
            }
            if (maeClienViewDataTo.getCodClie() != null && !maeClienViewDataTo.getCodClie().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codClie" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getCodClie());
            }
        }
        // For the country the bounds are the country objects themselves; equal objects give "=",
        // different ones give ">=" and "<=" conditions with those objects as values.
        if(maeClienViewDataFrom.getPaisOidPais() != null && maeClienViewDataTo.getPaisOidPais() != null && maeClienViewDataFrom.getPaisOidPais().equals(maeClienViewDataTo.getPaisOidPais())){
            if (maeClienViewDataFrom.getPaisOidPais() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.paisOidPais" + " = " + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getPaisOidPais());
            }
        }
        else{
            if (maeClienViewDataFrom.getPaisOidPais() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.paisOidPais" +  ">=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getPaisOidPais());
            }
            
            if (maeClienViewDataTo.getPaisOidPais() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.paisOidPais" +  "<=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataTo.getPaisOidPais());
            }
        }
        // Treated like the id: one "=" when both bounds are set and equal, otherwise an inclusive
        // range built from whichever bounds are set.
        if(maeClienViewDataFrom.getIndFichInsc() != null && maeClienViewDataTo.getIndFichInsc() != null && maeClienViewDataFrom.getIndFichInsc().equals(maeClienViewDataTo.getIndFichInsc())){
            if (maeClienViewDataFrom.getIndFichInsc() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.indFichInsc" + " = " + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getIndFichInsc());
            }
        }
        else{
            if (maeClienViewDataFrom.getIndFichInsc() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.indFichInsc" +  ">=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getIndFichInsc());
            }
            
            if (maeClienViewDataTo.getIndFichInsc() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.indFichInsc" +  "<=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataTo.getIndFichInsc());
            }
        }
        // Equal bounds give one LIKE; an empty string on either side drops that side's condition.
        if(maeClienViewDataFrom.getCodDigiCtrl() != null && maeClienViewDataTo.getCodDigiCtrl() != null && maeClienViewDataFrom.getCodDigiCtrl().equals(maeClienViewDataTo.getCodDigiCtrl())){
            if (maeClienViewDataFrom.getCodDigiCtrl() != null && !maeClienViewDataFrom.getCodDigiCtrl().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codDigiCtrl" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodDigiCtrl());
            }
        }
        else{
            if (maeClienViewDataFrom.getCodDigiCtrl() != null && !maeClienViewDataFrom.getCodDigiCtrl().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codDigiCtrl" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodDigiCtrl());
            }
            if (maeClienViewDataTo.getCodDigiCtrl() != null && !maeClienViewDataTo.getCodDigiCtrl().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codDigiCtrl" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getCodDigiCtrl());
            }
        }
        // Example: from.valApe1=to.valApe1="A%" gives one condition "o.valApe1 LIKE $n" with "A%",
        // the same as the single-object form.
        if(maeClienViewDataFrom.getValApe1() != null && maeClienViewDataTo.getValApe1() != null && maeClienViewDataFrom.getValApe1().equals(maeClienViewDataTo.getValApe1())){
            if (maeClienViewDataFrom.getValApe1() != null && !maeClienViewDataFrom.getValApe1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApe1());
            }
        }
        else{
            if (maeClienViewDataFrom.getValApe1() != null && !maeClienViewDataFrom.getValApe1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApe1());
            }
            if (maeClienViewDataTo.getValApe1() != null && !maeClienViewDataTo.getValApe1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValApe1());
            }
        }
        if(maeClienViewDataFrom.getValApe2() != null && maeClienViewDataTo.getValApe2() != null && maeClienViewDataFrom.getValApe2().equals(maeClienViewDataTo.getValApe2())){
            if (maeClienViewDataFrom.getValApe2() != null && !maeClienViewDataFrom.getValApe2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApe2());
            }
        }
        else{
            if (maeClienViewDataFrom.getValApe2() != null && !maeClienViewDataFrom.getValApe2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApe2());
            }
            if (maeClienViewDataTo.getValApe2() != null && !maeClienViewDataTo.getValApe2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValApe2());
            }
        }
        // If only the from bound is set, the to bound being null sends the code to the else branch
        // and just one LIKE on the from value is added.
        if(maeClienViewDataFrom.getValNom1() != null && maeClienViewDataTo.getValNom1() != null && maeClienViewDataFrom.getValNom1().equals(maeClienViewDataTo.getValNom1())){
            if (maeClienViewDataFrom.getValNom1() != null && !maeClienViewDataFrom.getValNom1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValNom1());
            }
        }
        else{
            if (maeClienViewDataFrom.getValNom1() != null && !maeClienViewDataFrom.getValNom1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValNom1());
            }
            if (maeClienViewDataTo.getValNom1() != null && !maeClienViewDataTo.getValNom1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValNom1());
            }
        }
        if(maeClienViewDataFrom.getValNom2() != null && maeClienViewDataTo.getValNom2() != null && maeClienViewDataFrom.getValNom2().equals(maeClienViewDataTo.getValNom2())){
            if (maeClienViewDataFrom.getValNom2() != null && !maeClienViewDataFrom.getValNom2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValNom2());
            }
        }
        else{
            if (maeClienViewDataFrom.getValNom2() != null && !maeClienViewDataFrom.getValNom2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValNom2());
            }
            if (maeClienViewDataTo.getValNom2() != null && !maeClienViewDataTo.getValNom2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValNom2());
            }
        }
        // Same LIKE pattern as the name fields; each emitted condition takes the next placeholder
        // number.
        if(maeClienViewDataFrom.getValTrat() != null && maeClienViewDataTo.getValTrat() != null && maeClienViewDataFrom.getValTrat().equals(maeClienViewDataTo.getValTrat())){
            if (maeClienViewDataFrom.getValTrat() != null && !maeClienViewDataFrom.getValTrat().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valTrat" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValTrat());
            }
        }
        else{
            if (maeClienViewDataFrom.getValTrat() != null && !maeClienViewDataFrom.getValTrat().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valTrat" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValTrat());
            }
            if (maeClienViewDataTo.getValTrat() != null && !maeClienViewDataTo.getValTrat().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valTrat" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValTrat());
            }
        }
        // Two LIKE conditions can appear here when the bounds differ, each adding one value to
        // parameters.
        if(maeClienViewDataFrom.getValCritBus1() != null && maeClienViewDataTo.getValCritBus1() != null && maeClienViewDataFrom.getValCritBus1().equals(maeClienViewDataTo.getValCritBus1())){
            if (maeClienViewDataFrom.getValCritBus1() != null && !maeClienViewDataFrom.getValCritBus1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValCritBus1());
            }
        }
        else{
            if (maeClienViewDataFrom.getValCritBus1() != null && !maeClienViewDataFrom.getValCritBus1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValCritBus1());
            }
            if (maeClienViewDataTo.getValCritBus1() != null && !maeClienViewDataTo.getValCritBus1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValCritBus1());
            }
        }
        if(maeClienViewDataFrom.getValCritBus2() != null && maeClienViewDataTo.getValCritBus2() != null && maeClienViewDataFrom.getValCritBus2().equals(maeClienViewDataTo.getValCritBus2())){
            if (maeClienViewDataFrom.getValCritBus2() != null && !maeClienViewDataFrom.getValCritBus2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValCritBus2());
            }
        }
        else{
            if (maeClienViewDataFrom.getValCritBus2() != null && !maeClienViewDataFrom.getValCritBus2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValCritBus2());
            }
            if (maeClienViewDataTo.getValCritBus2() != null && !maeClienViewDataTo.getValCritBus2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValCritBus2());
            }
        }
        // Same LIKE handling; equal bounds such as "F" and "F" give one condition matching exactly
        // "F".
        if(maeClienViewDataFrom.getCodSexo() != null && maeClienViewDataTo.getCodSexo() != null && maeClienViewDataFrom.getCodSexo().equals(maeClienViewDataTo.getCodSexo())){
            if (maeClienViewDataFrom.getCodSexo() != null && !maeClienViewDataFrom.getCodSexo().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codSexo" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodSexo());
            }
        }
        else{
            if (maeClienViewDataFrom.getCodSexo() != null && !maeClienViewDataFrom.getCodSexo().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codSexo" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodSexo());
            }
            if (maeClienViewDataTo.getCodSexo() != null && !maeClienViewDataTo.getCodSexo().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codSexo" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getCodSexo());
            }
        }
        
        // A date window: from=start and to=end give "o.fecIngr>=$n AND o.fecIngr<=$n+1", both ends
        // inclusive; equal dates give one "=" condition.
        if(maeClienViewDataFrom.getFecIngr() != null && maeClienViewDataTo.getFecIngr() != null && maeClienViewDataFrom.getFecIngr().equals(maeClienViewDataTo.getFecIngr())){
            if (maeClienViewDataFrom.getFecIngr() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.fecIngr" + " = " + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getFecIngr());
            }
        }
        else{
            // With only one date given, the range is open on the other side, for example every row
            // on or after the from date.
            if (maeClienViewDataFrom.getFecIngr() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.fecIngr" +  ">=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getFecIngr());
            }
            
            if (maeClienViewDataTo.getFecIngr() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.fecIngr" +  "<=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataTo.getFecIngr());
            }
        }
        // Last field in the fixed order; with every field of both bounds set and all different,
        // the fragment ends with placeholder $30.
        if(maeClienViewDataFrom.getValApelCasa() != null && maeClienViewDataTo.getValApelCasa() != null && maeClienViewDataFrom.getValApelCasa().equals(maeClienViewDataTo.getValApelCasa())){
            if (maeClienViewDataFrom.getValApelCasa() != null && !maeClienViewDataFrom.getValApelCasa().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApelCasa" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApelCasa());
            }
        }
        else{
            if (maeClienViewDataFrom.getValApelCasa() != null && !maeClienViewDataFrom.getValApelCasa().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApelCasa" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApelCasa());
            }
            if (maeClienViewDataTo.getValApelCasa() != null && !maeClienViewDataTo.getValApelCasa().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApelCasa" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValApelCasa());
            }
        }
        
        // Returned in the same two-key Hashtable shape as getOQLWhere, so the getOQL methods can
        // treat both alike.
        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
    
        return oqlHT;
    }
    
    /** 
    * This method fills the necessary parts for make a OQL query for the entity MaeClienViewData
    * Create the Where clause for the query between the limits of othe MaeClienViewData
    * This one is especial for entity with security structural
    * 
    * @param MaeClienViewData maeClienViewDataFrom is one of the limits for the query
    * @param MaeClienViewData maeClienViewDataTo is one of the limits for the query
    * @param HashMap userProperties
    * @return Hashtable with the a Vector of parameters and the oql string
    */
    public Hashtable getOQLWhereFromTo(MaeClienViewData maeClienViewDataFrom, MaeClienViewData maeClienViewDataTo, HashMap userProperties){
        // Emits the same conditions, in the same order and numbering, as the two-argument version;
        // the security clause is added afterwards by getOQL, not in this method.
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean haveWhere = false;
        int counter = 1;

        // Example: from.id=5 with to.id null leaves the else branch to write " WHERE o.id>=$1"
        // with [5].
        if(maeClienViewDataFrom.getId() != null && maeClienViewDataTo.getId() != null && maeClienViewDataFrom.getId().equals(maeClienViewDataTo.getId())){
            if (maeClienViewDataFrom.getId() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.id" + " = " + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getId());
            }
        }
        else{
            if (maeClienViewDataFrom.getId() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.id" +  ">=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getId());
            }
            
            if (maeClienViewDataTo.getId() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.id" +  "<=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataTo.getId());
            }
        }
        // Equal codClie bounds give a single LIKE; differing ones give two LIKE conditions on the
        // same field.
        if(maeClienViewDataFrom.getCodClie() != null && maeClienViewDataTo.getCodClie() != null && maeClienViewDataFrom.getCodClie().equals(maeClienViewDataTo.getCodClie())){
            if (maeClienViewDataFrom.getCodClie() != null && !maeClienViewDataFrom.getCodClie().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codClie" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodClie());
            }
        }
        else{
            if (maeClienViewDataFrom.getCodClie() != null && !maeClienViewDataFrom.getCodClie().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codClie" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodClie());
            }
            if (maeClienViewDataTo.getCodClie() != null && !maeClienViewDataTo.getCodClie().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codClie" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getCodClie());
            }
        }
        // Country bounds compare the objects with equals to choose between one "=" and a ">="/"<="
        // pair.
        if(maeClienViewDataFrom.getPaisOidPais() != null && maeClienViewDataTo.getPaisOidPais() != null && maeClienViewDataFrom.getPaisOidPais().equals(maeClienViewDataTo.getPaisOidPais())){
            if (maeClienViewDataFrom.getPaisOidPais() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.paisOidPais" + " = " + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getPaisOidPais());
            }
        }
        else{
            if (maeClienViewDataFrom.getPaisOidPais() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.paisOidPais" +  ">=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getPaisOidPais());
            }
            
            if (maeClienViewDataTo.getPaisOidPais() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.paisOidPais" +  "<=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataTo.getPaisOidPais());
            }
        }
        // Same equal-or-range choice as the id; a single given bound yields a one-sided condition.
        if(maeClienViewDataFrom.getIndFichInsc() != null && maeClienViewDataTo.getIndFichInsc() != null && maeClienViewDataFrom.getIndFichInsc().equals(maeClienViewDataTo.getIndFichInsc())){
            if (maeClienViewDataFrom.getIndFichInsc() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.indFichInsc" + " = " + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getIndFichInsc());
            }
        }
        else{
            if (maeClienViewDataFrom.getIndFichInsc() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.indFichInsc" +  ">=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getIndFichInsc());
            }
            
            if (maeClienViewDataTo.getIndFichInsc() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.indFichInsc" +  "<=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataTo.getIndFichInsc());
            }
        }
        // Empty strings on either bound are skipped, so "" and "" produce no condition for this
        // field.
        if(maeClienViewDataFrom.getCodDigiCtrl() != null && maeClienViewDataTo.getCodDigiCtrl() != null && maeClienViewDataFrom.getCodDigiCtrl().equals(maeClienViewDataTo.getCodDigiCtrl())){
            if (maeClienViewDataFrom.getCodDigiCtrl() != null && !maeClienViewDataFrom.getCodDigiCtrl().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codDigiCtrl" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodDigiCtrl());
            }
        }
        else{
            if (maeClienViewDataFrom.getCodDigiCtrl() != null && !maeClienViewDataFrom.getCodDigiCtrl().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codDigiCtrl" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodDigiCtrl());
            }
            if (maeClienViewDataTo.getCodDigiCtrl() != null && !maeClienViewDataTo.getCodDigiCtrl().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codDigiCtrl" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getCodDigiCtrl());
            }
        }
        // Example: from.valApe1="A%" and to.valApe1="B%" give "o.valApe1 LIKE $n AND o.valApe1
        // LIKE $n+1", which no single value can satisfy unless it matches both patterns.
        if(maeClienViewDataFrom.getValApe1() != null && maeClienViewDataTo.getValApe1() != null && maeClienViewDataFrom.getValApe1().equals(maeClienViewDataTo.getValApe1())){
            if (maeClienViewDataFrom.getValApe1() != null && !maeClienViewDataFrom.getValApe1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApe1());
            }
        }
        else{
            if (maeClienViewDataFrom.getValApe1() != null && !maeClienViewDataFrom.getValApe1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApe1());
            }
            if (maeClienViewDataTo.getValApe1() != null && !maeClienViewDataTo.getValApe1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValApe1());
            }
        }
        if(maeClienViewDataFrom.getValApe2() != null && maeClienViewDataTo.getValApe2() != null && maeClienViewDataFrom.getValApe2().equals(maeClienViewDataTo.getValApe2())){
            if (maeClienViewDataFrom.getValApe2() != null && !maeClienViewDataFrom.getValApe2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApe2());
            }
        }
        else{
            if (maeClienViewDataFrom.getValApe2() != null && !maeClienViewDataFrom.getValApe2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApe2());
            }
            if (maeClienViewDataTo.getValApe2() != null && !maeClienViewDataTo.getValApe2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApe2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValApe2());
            }
        }
        // Each emitted condition takes the next $ number and appends its value at once, keeping
        // text and parameters aligned.
        if(maeClienViewDataFrom.getValNom1() != null && maeClienViewDataTo.getValNom1() != null && maeClienViewDataFrom.getValNom1().equals(maeClienViewDataTo.getValNom1())){
            if (maeClienViewDataFrom.getValNom1() != null && !maeClienViewDataFrom.getValNom1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValNom1());
            }
        }
        else{
            if (maeClienViewDataFrom.getValNom1() != null && !maeClienViewDataFrom.getValNom1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValNom1());
            }
            if (maeClienViewDataTo.getValNom1() != null && !maeClienViewDataTo.getValNom1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValNom1());
            }
        }
        if(maeClienViewDataFrom.getValNom2() != null && maeClienViewDataTo.getValNom2() != null && maeClienViewDataFrom.getValNom2().equals(maeClienViewDataTo.getValNom2())){
            if (maeClienViewDataFrom.getValNom2() != null && !maeClienViewDataFrom.getValNom2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValNom2());
            }
        }
        else{
            if (maeClienViewDataFrom.getValNom2() != null && !maeClienViewDataFrom.getValNom2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValNom2());
            }
            if (maeClienViewDataTo.getValNom2() != null && !maeClienViewDataTo.getValNom2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valNom2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValNom2());
            }
        }
        // Same LIKE handling as the other text fields; null or empty bounds add nothing.
        if(maeClienViewDataFrom.getValTrat() != null && maeClienViewDataTo.getValTrat() != null && maeClienViewDataFrom.getValTrat().equals(maeClienViewDataTo.getValTrat())){
            if (maeClienViewDataFrom.getValTrat() != null && !maeClienViewDataFrom.getValTrat().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valTrat" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValTrat());
            }
        }
        else{
            if (maeClienViewDataFrom.getValTrat() != null && !maeClienViewDataFrom.getValTrat().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valTrat" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValTrat());
            }
            if (maeClienViewDataTo.getValTrat() != null && !maeClienViewDataTo.getValTrat().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valTrat" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValTrat());
            }
        }
        if(maeClienViewDataFrom.getValCritBus1() != null && maeClienViewDataTo.getValCritBus1() != null && maeClienViewDataFrom.getValCritBus1().equals(maeClienViewDataTo.getValCritBus1())){
            if (maeClienViewDataFrom.getValCritBus1() != null && !maeClienViewDataFrom.getValCritBus1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValCritBus1());
            }
        }
        else{
            if (maeClienViewDataFrom.getValCritBus1() != null && !maeClienViewDataFrom.getValCritBus1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValCritBus1());
            }
            if (maeClienViewDataTo.getValCritBus1() != null && !maeClienViewDataTo.getValCritBus1().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus1" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValCritBus1());
            }
        }
        // If both bounds are null this field adds neither text nor parameters.
        if(maeClienViewDataFrom.getValCritBus2() != null && maeClienViewDataTo.getValCritBus2() != null && maeClienViewDataFrom.getValCritBus2().equals(maeClienViewDataTo.getValCritBus2())){
            if (maeClienViewDataFrom.getValCritBus2() != null && !maeClienViewDataFrom.getValCritBus2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValCritBus2());
            }
        }
        else{
            if (maeClienViewDataFrom.getValCritBus2() != null && !maeClienViewDataFrom.getValCritBus2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValCritBus2());
            }
            if (maeClienViewDataTo.getValCritBus2() != null && !maeClienViewDataTo.getValCritBus2().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valCritBus2" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValCritBus2());
            }
        }
        // Equal bounds give one LIKE condition; otherwise each non-empty bound adds its own.
        if(maeClienViewDataFrom.getCodSexo() != null && maeClienViewDataTo.getCodSexo() != null && maeClienViewDataFrom.getCodSexo().equals(maeClienViewDataTo.getCodSexo())){
            if (maeClienViewDataFrom.getCodSexo() != null && !maeClienViewDataFrom.getCodSexo().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codSexo" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodSexo());
            }
        }
        else{
            if (maeClienViewDataFrom.getCodSexo() != null && !maeClienViewDataFrom.getCodSexo().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codSexo" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getCodSexo());
            }
            if (maeClienViewDataTo.getCodSexo() != null && !maeClienViewDataTo.getCodSexo().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.codSexo" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getCodSexo());
            }
        }
        
        // Example: from.fecIngr set and to.fecIngr null gives "o.fecIngr>=$n" only, an open-ended
        // range after that date.
        if(maeClienViewDataFrom.getFecIngr() != null && maeClienViewDataTo.getFecIngr() != null && maeClienViewDataFrom.getFecIngr().equals(maeClienViewDataTo.getFecIngr())){
            if (maeClienViewDataFrom.getFecIngr() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.fecIngr" + " = " + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getFecIngr());
            }
        }
        else{
            if (maeClienViewDataFrom.getFecIngr() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.fecIngr" +  ">=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataFrom.getFecIngr());
            }
            
            if (maeClienViewDataTo.getFecIngr() != null) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.fecIngr" +  "<=" + "$" + counter);
                counter++;
                parameters.add(maeClienViewDataTo.getFecIngr());
            }
        }
        // Final field; its conditions are the last ones before getOQL may append the security
        // clause.
        if(maeClienViewDataFrom.getValApelCasa() != null && maeClienViewDataTo.getValApelCasa() != null && maeClienViewDataFrom.getValApelCasa().equals(maeClienViewDataTo.getValApelCasa())){
            if (maeClienViewDataFrom.getValApelCasa() != null && !maeClienViewDataFrom.getValApelCasa().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApelCasa" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApelCasa());
            }
        }
        else{
            if (maeClienViewDataFrom.getValApelCasa() != null && !maeClienViewDataFrom.getValApelCasa().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApelCasa" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataFrom.getValApelCasa());
            }
            if (maeClienViewDataTo.getValApelCasa() != null && !maeClienViewDataTo.getValApelCasa().equals("")) {
                if (haveWhere) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                    haveWhere = true;
                }

                oql.append("o.valApelCasa" +  " LIKE " + "$" + counter);
                
                counter++;
                parameters.add(maeClienViewDataTo.getValApelCasa());
            }
        }
        
        // The security clause later appended by getOQL adds no values here, so this Vector is the
        // full parameter list of the finished query.
        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
    
        return oqlHT;    
    }

    /** 
    * This method fills the necessary parts for make a OQL query for the entity MaeClienViewData
    * Getter for the query OQL
    * 
    * @param MaeClienViewData maeClienViewData with the data for fill the conditions for the OQL query
    * @return Hashtable with the a Vector of parameters and the oql string
    */
    public Hashtable getOQL(MaeClienViewData maeClienViewDataTo){
        
        // Single-object form: SELECT, then the getOQLWhere fragment, then the empty order part;
        // remove uses it to reload a client by key, and no security clause is added.
        StringBuffer oql = new StringBuffer();
        
        oql.append(getOQLSelect());
        
        Hashtable oqlWhereHT = getOQLWhere(maeClienViewDataTo);
            
        oql.append((String)oqlWhereHT.get("oql"));
        
        // The Vector from getOQLWhere is passed on unchanged, so its order must match the $
        // numbers in the text joined above.
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
                
        oql.append(getOQLOrderBy());
        
        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
    
        return oqlHT;
      
    }
  
    /** 
    * This method fills the necessary parts for make a OQL query for the entity MaeClienViewData
    * 
    * Getter for the query OQL
    * Create the Where clause for the query between the limits of othe MaeClienViewData
    * 
    * @param MaeClienViewData maeClienViewDataFrom is one of the limits for the query
    * @param MaeClienViewData maeClienViewDataTo is one of the limits for the query
    * @return Hashtable with the a Vector of parameters and the oql string
    */
    public Hashtable getOQL(MaeClienViewData maeClienViewDataFrom, MaeClienViewData maeClienViewDataTo){
        
        StringBuffer oql = new StringBuffer();
        
        oql.append(getOQLSelect());
        
        // Uses the from/to variant without userProperties and never adds a security clause, so it
        // returns all rows matching the bounds.
        Hashtable oqlWhereFromToHT = this.getOQLWhereFromTo(maeClienViewDataFrom, maeClienViewDataTo);
            
        oql.append((String)oqlWhereFromToHT.get("oql"));
        
        Vector parameters = (Vector)oqlWhereFromToHT.get("parameters");
        
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
        
    }
  
    /** 
    * This method fills the necessary parts for make a OQL query for the entity MaeClienViewData
    * 
    * Getter for the query OQL
    * Create the Where clause for the query between the limits of othe MaeClienViewData
    * 
    * @param MaeClienViewData maeClienViewDataFrom is one of the limits for the query
    * @param MaeClienViewData maeClienViewDataTo is one of the limits for the query
    * @return Hashtable with the a Vector of parameters and the oql string
    */
    public Hashtable getOQL(MaeClienViewData maeClienViewDataFrom, MaeClienViewData maeClienViewDataTo, HashMap userProperties) throws RemoteException, MareException{
       // Keeps the country security clause on; callers wanting it off use the four-argument form.
       return getOQL(maeClienViewDataFrom, maeClienViewDataTo, userProperties, true);
    }
    
    /** 
    * This method fills the necessary parts for make a OQL query for the entity MaeClienViewData
    * 
    * Getter for the query OQL
    * Create the Where clause for the query between the limits of othe MaeClienViewData
    * 
    * @param MaeClienViewData maeClienViewDataFrom is one of the limits for the query
    * @param MaeClienViewData maeClienViewDataTo is one of the limits for the query
    * @param applyStructuralSecurity boolean the value for the structural security in the OQL
    * @return Hashtable with the a Vector of parameters and the oql string
    */
    public Hashtable getOQL(MaeClienViewData maeClienViewDataFrom, MaeClienViewData maeClienViewDataTo, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException{
        
        StringBuffer oql = new StringBuffer();
        
        oql.append(getOQLSelect());
        
        // Conditions come from the variant taking userProperties; the country filter is then
        // appended to the text below.
        Hashtable oqlWhereFromToHT = this.getOQLWhereFromTo(maeClienViewDataFrom, maeClienViewDataTo, userProperties);
            
        oql.append((String)oqlWhereFromToHT.get("oql"));
        
        Vector parameters = (Vector)oqlWhereFromToHT.get("parameters");
        
        // The security clause writes its values straight into the text instead of using $
        // placeholders, so the numbering from the WHERE part stays valid.
        if (applyStructuralSecurity) {
            // Example: loidPais 3 gives "( o.paisOidPais IN LIST (3 ) or is_undefined
            // (o.paisOidPais) )"; a blank clause is skipped.
            String securityClause = getSecurityClause(userProperties);

            if (!securityClause.trim().equals("")) {

                // Looks for " WHERE " in the text built so far to choose the joining word.
                // Example: with from.id=to.id=10 the result is " SELECT o  FROM
                // es.calteto.belcorp.mso.MaeClienViewData o  WHERE o.id = $1 AND ( o.paisOidPais
                // IN LIST (3 ) or is_undefined (o.paisOidPais) )".
                if (oql.toString().indexOf(" WHERE ") != -1) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                }

                oql.append(securityClause);
            }
        }
        
        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
        
    }    
    
    /**
     * This function return the security clause for the structural security
     * 
     * @return String with the clause for the structural security value.
     */
    protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException {
        try {
            // userProperties must be non-null and hold a Property under "userID" and a Long under
            // "loidPais"; a missing or wrongly typed entry throws and surfaces as RemoteException.
            StringBuffer whereClause = new StringBuffer("");
            // Starts true, so the single clause built here is appended with no leading " AND ";
            // the flag only matters if more clauses were added after it.
            boolean wwhereClauseAdded = true;

            Vector params = new Vector();
            
            DBService dbService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet rs = null;

    		String inClause = "";
    		params.clear();
        
    		//WILCARD PAIS
    		params.add(((Property)userProperties.get("userID")).getValue());
            
    		// A one-column, one-row RecordSet holds the user's country; its column then serves as
    		// the list of allowed country ids.
    		rs = new RecordSet();
    		rs.addColumn(new Long(0));
            
    		Vector row = new Vector(0);
    		rs.addRow(row);
            
    		// The cell at row 0, column 0 receives loidPais; a null value is stored as null and
    		// later throws when its intValue is read.
    		rs.setValueAt((java.lang.Long) userProperties.get("loidPais"), 0, 0);

			if (!wwhereClauseAdded) {
				whereClause.append(" AND ");
			} else {
				wwhereClauseAdded = false;
			}
					
			// The column read back holds one value, so the clause allows exactly the user's
			// country plus rows whose paisOidPais is undefined.
			whereClause.append(getSingleSecurityClause(rs.getColumn(0),"paisOidPais"));
            return whereClause.toString();
        } catch (MareException ce) {
            throw ce;    
        } catch (Exception ex) {
            // Unlike the other methods here, the RemoteException message is the cause's own
            // message rather than this class's name.
            throw new RemoteException(ex.getMessage(), ex);
        }
    }
    
    /**
     * Turns a list of numbers into an IN LIST condition on the given attribute that also admits
     * rows where it is undefined. Each value is written through intValue, so a Long beyond int
     * range comes out as its int-truncated value.
     */
    protected String getSingleSecurityClause(Vector result, String Attribute) {

		if(result.size()!=0){
			String string =  "";
			
			
			Iterator it = result.iterator();

			// Joins values with ", ". Example: [3, 7] and "paisOidPais" give "( o.paisOidPais IN
			// LIST (3, 7 ) or is_undefined (o.paisOidPais) )".
			while (it.hasNext()) {
				Number e = (Number) it.next();
				string += e.intValue();
				if (it.hasNext()) {
					string += ", ";
				}
			}
			return new StringBuffer("( o.").append(Attribute).append(
					" IN LIST (").append(string).append(" ) or is_undefined (o.")
					.append(Attribute).append(") )").toString();
		}else {
			// An empty list yields only " is_undefined(paisOidPais)", written with no "o." prefix,
			// so the query keeps just rows whose attribute is undefined.
			return new StringBuffer(" is_undefined(").append(Attribute).append(")").toString();
		}
	}
}
