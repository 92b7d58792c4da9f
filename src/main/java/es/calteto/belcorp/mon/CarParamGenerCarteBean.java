/*
 * Stateless session bean that creates, updates, removes and queries CarParamGenerCarteData records
 * through a Castor JDO Database. It keeps their localized labels in GenDetaSiccData rows keyed by
 * the entity name CAR_PARAM_GENER_CARTE and the master's id. On create, each set reference
 * (paisOidPais, inijOidIndiNiveJera, nireOidNiveRedo) is first resolved to its persisted instance,
 * using OQL supplied by the owning bean and run on the same database. Reads assemble OQL from
 * getOQLSelect, a WHERE fragment and getOQLOrderBy, optionally narrowed by a structural security
 * clause on paisOidPais, then replace each result's references with rows queried from their own
 * beans. Database-backed operations rethrow MareException unchanged, wrap other failures in
 * RemoteException and close the database in finally.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarIndicNivelJerarData;
import es.calteto.belcorp.mso.CarNivelRedonData;
import es.calteto.belcorp.mso.CarParamGenerCarteData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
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
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class CarParamGenerCarteBean implements SessionBean
{
/**
 * Prints the runtime class name to standard output and returns a fixed message, so a caller can
 * check that the bean answers without touching the database.
 */
public String test() throws RemoteException {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
}

/**
 * Persists a new master record and returns the Hashtable from mmgGetPrimaryKey; the localized
 * overload reads its "id" entry as a Long. Before db.create, each non-null reference is swapped
 * for the object loaded through the OQL its bean supplies, so the stored record points at objects
 * loaded in this same Database. userProperties is not read here.
 */
public Hashtable create(CarParamGenerCarteData carParamGenerCarte, HashMap userProperties) throws RemoteException, MareException
    {
        Database db = null;
        
        try
        {
            // One Database serves both the reference lookups and the create, so the loaded
            // references belong to the session that persists the record.
            db = JDOUtils.getDatabase();
            Hashtable oqlHT;
            Vector result;
        
            //atributo: paisOidPais
            if(carParamGenerCarte.getPaisOidPais() != null) 
            {
                // The bean instance is only needed to build the OQL, so it is removed before the
                // query runs. If the query finds nothing, elementAt(0) throws
                // ArrayIndexOutOfBoundsException, which the generic catch wraps in a
                // RemoteException, and db.create is never reached.
                SegPaisView segPaisViewRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                oqlHT = segPaisViewRemote.getOQL(carParamGenerCarte.getPaisOidPais());
                segPaisViewRemote.remove();
                // The fourth argument of JDOUtils.query is null here, unlike the query method
                // below, which passes userProperties and paging values.
                result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
                carParamGenerCarte.setPaisOidPais((SegPaisViewData)result.elementAt(0));
            }
            //atributo: inijOidIndiNiveJera
            if(carParamGenerCarte.getInijOidIndiNiveJera() != null) 
            {
                // Same lookup pattern as paisOidPais: build the OQL from the reference, release
                // the bean, load the first match in db and store it back on the record.
                CarIndicNivelJerar carIndicNivelJerarRemote = (CarIndicNivelJerar)EJBUtils.getEJB("CarIndicNivelJerarBean");
                oqlHT = carIndicNivelJerarRemote.getOQL(carParamGenerCarte.getInijOidIndiNiveJera());
                carIndicNivelJerarRemote.remove();
                result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
                carParamGenerCarte.setInijOidIndiNiveJera((CarIndicNivelJerarData)result.elementAt(0));
            }
            //atributo: nireOidNiveRedo
            if(carParamGenerCarte.getNireOidNiveRedo() != null) 
            {
                // Third and last reference; a null one is left null and stored as is.
                CarNivelRedon carNivelRedonRemote = (CarNivelRedon)EJBUtils.getEJB("CarNivelRedonBean");
                oqlHT = carNivelRedonRemote.getOQL(carParamGenerCarte.getNireOidNiveRedo());
                carNivelRedonRemote.remove();
                result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
                carParamGenerCarte.setNireOidNiveRedo((CarNivelRedonData)result.elementAt(0));
            }
            // Runs only after all three references are resolved; the primary key read next is
            // whatever the data object holds once Castor has created it.
            db.create(carParamGenerCarte);

            Hashtable primaryKey = carParamGenerCarte.mmgGetPrimaryKey(); 

            return primaryKey;            
        }
        catch(MareException e)
        {
           // MareException passes through unchanged so callers keep the framework's error;
           // anything else, including a reference that matched no row, is wrapped with this class
           // name as message.
           throw e;
        }
        catch (Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);            
        }
        finally
        {
            try 
            {
                // Runs on every path. If close throws, that RemoteException replaces the return
                // value or any exception already propagating, as a throw inside finally does in
                // Java.
                if (db != null) db.close();
            } 
            catch (Exception e) 
            {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Creates the master first because each label needs its key. The "id" entry of the returned
     * Hashtable is then set as entiPk on every GenDetaSiccData in localizationLabels, and each
     * label is created through a fresh GenDetaSiccBean with the same userProperties. An empty
     * vector creates only the master. An element of another type fails the cast and surfaces as
     * RemoteException after the master create has already returned.
     */
    public Hashtable create(CarParamGenerCarteData carParamGenerCarte, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException
    {
    
        // Creamos el maestro
        Hashtable primaryKey = this.create(carParamGenerCarte, userProperties);
        
        try
        {
            // Establecemos la clave primaria a cada uno de los atributos con localizationLabels del maestro.
            for (int i = 0; i < localizationLabels.size(); i++)
            {
                //GenDetaSiccData
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i); 
                // Only entiPk is filled in here; every other field of the label is used exactly as
                // the caller supplied it.
                mmgGenDetaSiccData.setEntiPk( (Long)primaryKey.get("id") );
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                // A new bean per label, removed right after its create, so no bean instance is
                // held across iterations.
                mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
                mmgGenDetaSicc.remove();
            }
            
            // Devolvemos la clave primaria de la entidad maestra.
            return primaryKey;
        }
        catch(MareException e)
        {
           // Failures from the label creates reach the caller the same way as in the single-entity
           // create: MareException as is, everything else wrapped.
           throw e;
        }
        catch (Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);            
        }        
    }

    /**
     * Delegates to JDOUtils.update without a Database handle, so stored labels are left untouched;
     * the two-argument overload is the one that synchronises them.
     */
    public void update(CarParamGenerCarteData carParamGenerCarte) throws RemoteException, MareException
    {
        try
        {
            JDOUtils.update(carParamGenerCarte);
        }
        catch(MareException e)
        {
           throw e;
        }
        catch (Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);            
        }
    }


    /**
     * Updates the master and synchronises its labels with localizationLabels: labels with no
     * stored counterpart are created, matching ones get their text (deta) overwritten, and stored
     * labels absent from the vector are removed. A label matches a stored row when atri, enti,
     * entiPk and the language object are all equal. An empty vector therefore removes every stored
     * label of this record while still updating the master.
     */
    public void update(CarParamGenerCarteData carParamGenerCarte, Vector localizationLabels) throws RemoteException, MareException
    {
        Database db = null;
        // Read before the try so the same key fills entiPk on every incoming label in both loops
        // below; only its "id" entry is used.
        Hashtable primaryKey = carParamGenerCarte.mmgGetPrimaryKey();
       
        try
        {
            // The master update, the label query and every label create, change and remove all go
            // through this one Database.
            db = JDOUtils.getDatabase();
            // Actualizamos la entidad MAESTRA
            JDOUtils.update(carParamGenerCarte, db);
                    
            // Establecemos la clave primaria a cada uno de los atributos localizables del maestro.
            // Cargamos todos los detalles del maestro
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            Hashtable mmgOqlHT;
            Vector currentGenDetasSicc;
            
            // Probe holding only the entity name and this record's id; the OQL GenDetaSiccBean
            // builds from it is run in db below to load the current labels.
            mmgGenDetaSiccData.setEnti("CAR_PARAM_GENER_CARTE");
            mmgGenDetaSiccData.setEntiPk(carParamGenerCarte.getId());
            
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            
            // As elsewhere, the bean is only used to build OQL, so it is removed before the query
            // runs.
            mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();

            // The code changes an existing label only by calling setDeta on one of these objects
            // loaded in db; no explicit update call follows.
            currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

            // Tratamos por un lado los  detalles que hay que crear y actualizar
            for (int i = 0; i < localizationLabels.size(); i++)
            {
                // The elements of localizationLabels are modified in place: entiPk and the
                // language are overwritten, and the second loop relies on those changes.
                mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i); 

                // Valor de la entidad padre (maestro).
                mmgGenDetaSiccData.setEntiPk( (Long)primaryKey.get("id") );

                // Cargamos el idioma: SegIdiom
                SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                // Replaces the caller's language object with the one loaded in db, so the equality
                // test below and a later db.create both use that loaded object. If no language
                // matches, elementAt(0) throws and the whole update ends as a RemoteException.
                Hashtable oqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
                mmgSegIdiom.remove();
                Vector result = JDOUtils.query(db,(String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
                mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));

                // Buscamos si el nuevo detalle recibido existe en BBDD
                boolean exists = false;
                // Declared outside the inner loop so that, after a break, it still points at the
                // matched stored label for the else branch.
                GenDetaSiccData currentGenDetaSiccData = null;
                for (int j = 0; j < currentGenDetasSicc.size(); j++) 
                {
                    currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);

                    // Each field of the stored row is read first and then compared, so a null
                    // atri, enti, entiPk or language on a stored row raises NullPointerException.
                    // Because the language is part of the key, two incoming labels with the same
                    // atri in two languages match two different stored rows.
                    if (currentGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
                        currentGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
                        currentGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
                        currentGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()) 
                       )
                    {
                        exists = true;
                        break;
                    }
                }
                
                // With no stored counterpart the label is created in db with the fields set above;
                // otherwise only its text is copied onto the matched stored row, leaving that
                // row's other fields as they were.
                if (exists == false)
                {
                    // Lo creamos en la Base de Datos
                    db.create(mmgGenDetaSiccData);
                }
                else
                {
                    // Lo actualizamos en la Base de Datos
                    currentGenDetaSiccData.setDeta( mmgGenDetaSiccData.getDeta() );
                }
            }
            
            // Y por otro los que hay que eliminar
            for (int j = 0; j < currentGenDetasSicc.size(); j++) 
            {
                // Buscamos si los detalles existentes en BBDD existen en el vector de localizables recibido.
                GenDetaSiccData currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
                
                // Buscamos si los detalles existentes existen en el vector de localizables recibido.
                boolean exists = false;
                // Inner search over the incoming labels; entiPk is set again, which leaves it at
                // the same value the first loop wrote.
                for (int i = 0; i < localizationLabels.size(); i++)
                {
                    mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i); 

                    // Valor de la entidad padre (maestro).
                    mmgGenDetaSiccData.setEntiPk( (Long)primaryKey.get("id") );

                    // Same four-field match as the first loop, this time deciding whether a stored
                    // row is still wanted.
                    if (currentGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
                        currentGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
                        currentGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
                        currentGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()) 
                       )
                    {
                        exists = true;
                        break;
                    }
                }
                
                // Stored labels that no incoming label matched are deleted; a single match
                // anywhere in the vector is enough to keep a row.
                if (exists == false)
                {
                    // Como no existe lo podemos eliminar de la Base de Datos.
                    db.remove(currentGenDetaSiccData);
                }

            }

        }
        catch(MareException e)
        {
           throw e;
        }
        catch (Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);            
        }
        finally
        {
            try 
            {
                if (db != null) db.close();
            } 
            catch (Exception e) 
            {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
       
}

    /**
     * Deletes a master record and its labels. Labels go first, found through a probe with the
     * entity name and the record's id; then the master is reloaded by primary key in the same db
     * and removed. If no master row matches, elementAt(0) throws after the label removals were
     * issued in db, and the caller gets a RemoteException.
     */
    public void remove(CarParamGenerCarteData carParamGenerCarte) throws RemoteException, MareException
    {
        Database db = null;

        try
        {
            db = JDOUtils.getDatabase();
        
            // Primero borramos los localizables asociados a la entidad a borrar.      
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            Hashtable mmgOqlHT;
            Vector mmgGenDetasSicc;
            
            mmgGenDetaSiccData.setEnti("CAR_PARAM_GENER_CARTE");
            mmgGenDetaSiccData.setEntiPk(carParamGenerCarte.getId());
            
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            
            mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();

            // Every label row returned for this entity and id is loaded here so it can be passed
            // to db.remove.
            mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

            for (int i = 0; i < mmgGenDetasSicc.size(); i++) 
            {
                mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
                // Each loaded label is removed one by one; an empty result goes straight on to the
                // master.
                db.remove(mmgGenDetaSiccData);
            }
            
            // Borrados los localizables, tenemos que borrar el maestro.
            // Obtenemos la entidad maestra a través de la query.   
            Hashtable primaryKey = carParamGenerCarte.mmgGetPrimaryKey();
            // A fresh data object carrying the copied key, so the WHERE built by getOQLWhere is
            // driven by the key rather than by other fields the caller had set on the object
            // passed in.
            carParamGenerCarte = new CarParamGenerCarteData();
            carParamGenerCarte.mmgSetPrimaryKey(primaryKey);
            // getOQL uses the exact-match builder, so every non-null field of the probe becomes an
            // equality test.
            Hashtable oqlHT = this.getOQL(carParamGenerCarte);
            Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
            carParamGenerCarte = (CarParamGenerCarteData)result.elementAt(0);

            // Borramos la entidad maestra
            db.remove(carParamGenerCarte);
            
        }
        catch(MareException e)
        {
           throw e;
        }
        catch (Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);            
        }
        finally
        {
            try 
            {
                if (db != null) db.close();
            } 
            catch (Exception e) 
            {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Removes each element in order, one remove call and one Database per element; the first
     * exception stops the loop, so later entries are not attempted. An empty vector does nothing.
     */
    public void remove(Vector entities) throws RemoteException, MareException
    {
        for (int i = 0; i < entities.size(); i++) this.remove((CarParamGenerCarteData)entities.elementAt(i));
    }

    public Vector query(CarParamGenerCarteData carParamGenerCarteFrom, CarParamGenerCarteData carParamGenerCarteTo, HashMap userProperties) throws RemoteException, MareException 
    {
        // Convenience overload: pageCount 1 and pageSize Integer.MAX_VALUE, with structural
        // security applied.
        return this.query(carParamGenerCarteFrom, carParamGenerCarteTo, userProperties, 1, Integer.MAX_VALUE);
    }

    public Vector query(CarParamGenerCarteData carParamGenerCarteFrom, CarParamGenerCarteData carParamGenerCarteTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException 
    {
        // A null applyStructuralSecurity means true, so security is skipped only when
        // Boolean.FALSE is passed explicitly.
        return this.query(carParamGenerCarteFrom, carParamGenerCarteTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
    }
    
    public Vector query(CarParamGenerCarteData carParamGenerCarteFrom, CarParamGenerCarteData carParamGenerCarteTo, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException 
    {
    
        // Paged form with structural security always on.
        return this.query(carParamGenerCarteFrom, carParamGenerCarteTo, userProperties, pageCount, pageSize, true);
    }

    /**
     * Main query. It builds the range OQL from the From and To probes plus the optional security
     * clause and runs it with the paging arguments. Each row is then cloned, and each set
     * reference on the clone is replaced by the first row its own bean's query returns under the
     * same security flag. userProperties feeds the security clause and is also passed to
     * JDOUtils.query and to the referenced beans.
     */
    public Vector query(CarParamGenerCarteData carParamGenerCarteFrom, CarParamGenerCarteData carParamGenerCarteTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException 
    {
        Vector result = null;
        Database db = null;

        try
        {
            // The Database stays open for the whole loop below and is closed in finally.
            db = JDOUtils.getDatabase();

            // Consultamos el maestro OQL.
            Hashtable oqlHT = this.getOQL(carParamGenerCarteFrom, carParamGenerCarteTo, userProperties, applyStructuralSecurity);

            // Seleccionamos los datos de la Base de Datos.
            result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);
            
			// Collects the enriched clones; result is swapped for it only after every row has been
			// processed, so a failure midway throws rather than returning a partial list.
			Vector filtered = new Vector();
			
            // Se puede optimizar realizando una Lightquery del maestro y dejar el detalle en Lazy.
            // Rellenamos el detalle en esta implementación.
            for (int i = 0; i < result.size(); i++) 
            {
                CarParamGenerCarteData record = (CarParamGenerCarteData)result.elementAt(i);
                GenDetaSiccWithDefault mmgGenDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				mmgGenDetaSicc.remove();

				// The clone is the object that receives the looked-up references and is returned,
				// so the loaded row itself is never reassigned.
				CarParamGenerCarteData record2 = (CarParamGenerCarteData)record.clone();
                Vector resultAtri;
                
                //atributo: paisOidPais
                if(record.getPaisOidPais() != null) 
                {
                    SegPaisView segPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                    // Passes the same object as From and To, the same pattern this bean's
                    // getOQLWhereFromTo turns into equality tests, and forwards this call's
                    // security flag as a Boolean. An empty result leaves record2 holding the value
                    // it got from clone.
                    resultAtri = segPaisView.query(record.getPaisOidPais(), record.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
                    segPaisView.remove();
                    if(resultAtri.size() > 0)
                        record2.setPaisOidPais((SegPaisViewData)resultAtri.elementAt(0));
                }
                //atributo: inijOidIndiNiveJera
                if(record.getInijOidIndiNiveJera() != null) 
                {
                    CarIndicNivelJerar carIndicNivelJerar = (CarIndicNivelJerar)EJBUtils.getEJB("CarIndicNivelJerarBean");
                    // Same lookup for inijOidIndiNiveJera, with the bean removed before its result
                    // is used.
                    resultAtri = carIndicNivelJerar.query(record.getInijOidIndiNiveJera(), record.getInijOidIndiNiveJera(), userProperties, new Boolean(applyStructuralSecurity));
                    carIndicNivelJerar.remove();
                    if(resultAtri.size() > 0)
                        record2.setInijOidIndiNiveJera((CarIndicNivelJerarData)resultAtri.elementAt(0));
                }
                //atributo: nireOidNiveRedo
                if(record.getNireOidNiveRedo() != null) 
                {
                    CarNivelRedon carNivelRedon = (CarNivelRedon)EJBUtils.getEJB("CarNivelRedonBean");
                    // Same lookup for nireOidNiveRedo; a null reference skips the bean entirely.
                    resultAtri = carNivelRedon.query(record.getNireOidNiveRedo(), record.getNireOidNiveRedo(), userProperties, new Boolean(applyStructuralSecurity));
                    carNivelRedon.remove();
                    if(resultAtri.size() > 0)
                        record2.setNireOidNiveRedo((CarNivelRedonData)resultAtri.elementAt(0));
                }
			    // Every row yields exactly one entry, so filtered keeps the order and size of the
			    // query result.
			    filtered.add(record2);
			}
			// From here on result holds the enriched clones, never the raw query rows.
			result = filtered;            
        }
        catch(MareException e)
        {
           throw e;
        }
        catch (Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);            
        }
		finally 
		{
		    try 
		    {
		        // Same closing rule as in create: an exception from close replaces the outcome of
		        // the try block.
		        if (db != null) db.close();
		    } 
		    catch (Exception e) 
		    {
		        throw new RemoteException(this.getClass().getName(), e);
		    }
		}
		// Reached only when neither the try nor the finally threw.
		return result;
	}


    /**
     * Integer variant for callers that may pass null: a null pageCount becomes 1 and a null
     * pageSize becomes Integer.MAX_VALUE, then the int overload runs with security on.
     */
    public Vector query(CarParamGenerCarteData carParamGenerCarteFrom, CarParamGenerCarteData carParamGenerCarteTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException
    {
        if(pageCount == null) pageCount = new Integer(1);
        if(pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
        return this.query(carParamGenerCarteFrom, carParamGenerCarteTo, userProperties, pageCount.intValue(), pageSize.intValue());
    }

    /**
     * Same null defaults as above, plus a null applyStructuralSecurity treated as true.
     */
    public Vector query(CarParamGenerCarteData carParamGenerCarteFrom, CarParamGenerCarteData carParamGenerCarteTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException
    {
        if(pageCount == null) pageCount = new Integer(1);
        if(pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
        return this.query(carParamGenerCarteFrom, carParamGenerCarteTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
    }
    /**
     * Container callbacks are empty: the bean declares no fields, so there is nothing to set up,
     * save or release between calls.
     */
    public void ejbActivate() throws RemoteException { }
    public void ejbCreate() throws RemoteException { }
    public void ejbPassivate() throws RemoteException { }
    public void ejbRemove() throws RemoteException { }
    public void setSessionContext(SessionContext ctx) throws RemoteException { }

    /**
     * Every OQL built here starts with this SELECT; the alias o is what each WHERE fragment and
     * the security clause refer to.
     */
    public String getOQLSelect()
    {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ")
           .append(" FROM   es.calteto.belcorp.mso.CarParamGenerCarteData o ");
        return oql.toString();
    }

    /**
     * Returns an empty string, so queries carry no ORDER BY; all four getOQL builders that touch
     * it append it last, so an ordering written here would reach each of them.
     */
    public String getOQLOrderBy()
    {
        StringBuffer oql = new StringBuffer();
        
        return oql.toString();
    }

    /**
     * Exact-match filter. Each non-null field among id, paisOidPais, inijOidIndiNiveJera,
     * nireOidNiveRedo, numPeriNuev and numPeriAnti adds an equality, joined with AND, using
     * positional $n markers numbered in the order values enter parameters. Example: id 5 and
     * numPeriNuev 3 give " WHERE o.id=$1 AND o.numPeriNuev=$2" with parameters [5, 3]. With every
     * field null the fragment is empty and parameters has no entries, so the query selects every
     * row.
     */
    public Hashtable getOQLWhere(CarParamGenerCarteData one)
    {
        StringBuffer oql = new StringBuffer();
        
        Vector parameters = new Vector();
        // hasWhere picks WHERE for the first condition and AND for the rest; paramCount must
        // advance in step with parameters.add so each $n points at the right value.
        boolean hasWhere = false;
        int paramCount = 1;

        if(one.getId() != null)
        {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
        
            oql.append("o.id=$" + paramCount + "");
            parameters.add(one.getId());
            paramCount++;
        }

        if(one.getPaisOidPais() != null)
        {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
        
            oql.append("o.paisOidPais=$" + paramCount + "");
            parameters.add(one.getPaisOidPais());
            paramCount++;
        }

        if(one.getInijOidIndiNiveJera() != null)
        {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
        
            oql.append("o.inijOidIndiNiveJera=$" + paramCount + "");
            parameters.add(one.getInijOidIndiNiveJera());
            paramCount++;
        }

        if(one.getNireOidNiveRedo() != null)
        {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
        
            oql.append("o.nireOidNiveRedo=$" + paramCount + "");
            parameters.add(one.getNireOidNiveRedo());
            paramCount++;
        }

        if(one.getNumPeriNuev() != null)
        {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
        
            oql.append("o.numPeriNuev=$" + paramCount + "");
            parameters.add(one.getNumPeriNuev());
            paramCount++;
        }

        if(one.getNumPeriAnti() != null)
        {
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
        
            oql.append("o.numPeriAnti=$" + paramCount + "");
            parameters.add(one.getNumPeriAnti());
            paramCount++;
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Range filter over the same six fields as getOQLWhere, with one as the From bound and another
     * as the To bound. Per field: only To set gives <=, only From set gives >=, equal values give
     * =, different values give both >= and <=, and both null adds nothing. Example: id 10 to 20
     * gives " WHERE o.id>=$1 AND o.id<=$2" with [10, 20]; id null to 20 gives " WHERE o.id<=$1"
     * with [20].
     */
    public Hashtable getOQLWhereFromTo(CarParamGenerCarteData one, CarParamGenerCarteData another)
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int paramCount = 1;

        // Case order matters: the null checks come first so that equals in the third branch is
        // only called on two non-null values.
        if(one.getId() == null)
        {
            if (another.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id<=$" + paramCount + "");
                parameters.add(another.getId());
                paramCount++;
            }
            
        }
        else if(another.getId() == null)
        {
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id>=$" + paramCount + "");
                parameters.add(one.getId());
                paramCount++;
            }
        }
        else if(one.getId().equals(another.getId()))
        {
            // Reached only when both bounds are non-null and equal, so a single = test stands in
            // for the pair of range tests.
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id = $" + paramCount + "");
                parameters.add(one.getId());
                paramCount++;
            }
            
        }
        else
        {
            // Different non-null bounds: From is the lower limit and To the upper one; with From
            // greater than To no row can satisfy both tests.
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id>=$" + paramCount + "");
                parameters.add(one.getId());
                paramCount++;
            }
            
            if (another.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id<=$" + paramCount + "");
                parameters.add(another.getId());
                paramCount++;
            }
        }

        // The same four-way pattern repeats for every remaining field, each condition taking the
        // next $n number after those already written.
        if(one.getPaisOidPais() == null)
        {
            if (another.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais<=$" + paramCount + "");
                parameters.add(another.getPaisOidPais());
                paramCount++;
            }
            
        }
        else if(another.getPaisOidPais() == null)
        {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais>=$" + paramCount + "");
                parameters.add(one.getPaisOidPais());
                paramCount++;
            }
        }
        else if(one.getPaisOidPais().equals(another.getPaisOidPais()))
        {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais = $" + paramCount + "");
                parameters.add(one.getPaisOidPais());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais>=$" + paramCount + "");
                parameters.add(one.getPaisOidPais());
                paramCount++;
            }
            
            if (another.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais<=$" + paramCount + "");
                parameters.add(another.getPaisOidPais());
                paramCount++;
            }
        }

        if(one.getInijOidIndiNiveJera() == null)
        {
            if (another.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera<=$" + paramCount + "");
                parameters.add(another.getInijOidIndiNiveJera());
                paramCount++;
            }
            
        }
        else if(another.getInijOidIndiNiveJera() == null)
        {
            if (one.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera>=$" + paramCount + "");
                parameters.add(one.getInijOidIndiNiveJera());
                paramCount++;
            }
        }
        else if(one.getInijOidIndiNiveJera().equals(another.getInijOidIndiNiveJera()))
        {
            if (one.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera = $" + paramCount + "");
                parameters.add(one.getInijOidIndiNiveJera());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera>=$" + paramCount + "");
                parameters.add(one.getInijOidIndiNiveJera());
                paramCount++;
            }
            
            if (another.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera<=$" + paramCount + "");
                parameters.add(another.getInijOidIndiNiveJera());
                paramCount++;
            }
        }

        if(one.getNireOidNiveRedo() == null)
        {
            if (another.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo<=$" + paramCount + "");
                parameters.add(another.getNireOidNiveRedo());
                paramCount++;
            }
            
        }
        else if(another.getNireOidNiveRedo() == null)
        {
            if (one.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo>=$" + paramCount + "");
                parameters.add(one.getNireOidNiveRedo());
                paramCount++;
            }
        }
        else if(one.getNireOidNiveRedo().equals(another.getNireOidNiveRedo()))
        {
            if (one.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo = $" + paramCount + "");
                parameters.add(one.getNireOidNiveRedo());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo>=$" + paramCount + "");
                parameters.add(one.getNireOidNiveRedo());
                paramCount++;
            }
            
            if (another.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo<=$" + paramCount + "");
                parameters.add(another.getNireOidNiveRedo());
                paramCount++;
            }
        }

        // numPeriNuev and numPeriAnti come last, so when present their markers carry the highest
        // $n numbers in the fragment.
        if(one.getNumPeriNuev() == null)
        {
            if (another.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev<=$" + paramCount + "");
                parameters.add(another.getNumPeriNuev());
                paramCount++;
            }
            
        }
        else if(another.getNumPeriNuev() == null)
        {
            if (one.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev>=$" + paramCount + "");
                parameters.add(one.getNumPeriNuev());
                paramCount++;
            }
        }
        else if(one.getNumPeriNuev().equals(another.getNumPeriNuev()))
        {
            if (one.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev = $" + paramCount + "");
                parameters.add(one.getNumPeriNuev());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev>=$" + paramCount + "");
                parameters.add(one.getNumPeriNuev());
                paramCount++;
            }
            
            if (another.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev<=$" + paramCount + "");
                parameters.add(another.getNumPeriNuev());
                paramCount++;
            }
        }

        // Last field; paramCount is not read after this block, so its final increment has no
        // effect.
        if(one.getNumPeriAnti() == null)
        {
            if (another.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti<=$" + paramCount + "");
                parameters.add(another.getNumPeriAnti());
                paramCount++;
            }
            
        }
        else if(another.getNumPeriAnti() == null)
        {
            if (one.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti>=$" + paramCount + "");
                parameters.add(one.getNumPeriAnti());
                paramCount++;
            }
        }
        else if(one.getNumPeriAnti().equals(another.getNumPeriAnti()))
        {
            if (one.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti = $" + paramCount + "");
                parameters.add(one.getNumPeriAnti());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti>=$" + paramCount + "");
                parameters.add(one.getNumPeriAnti());
                paramCount++;
            }
            
            if (another.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti<=$" + paramCount + "");
                parameters.add(another.getNumPeriAnti());
                paramCount++;
            }
        }

        // Packs the fragment and its values under the keys "oql" and "parameters", the shape every
        // OQL builder here returns and every caller reads.
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Produces the same fragment as the two-argument form for the same bounds; userProperties is
     * accepted but not read, and the security clause is added separately by getOQL.
     */
    public Hashtable getOQLWhereFromTo(CarParamGenerCarteData one, CarParamGenerCarteData another, HashMap userProperties)
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int paramCount = 1;
        if(one.getId() == null)
        {
            if (another.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id<=$" + paramCount + "");
                parameters.add(another.getId());
                paramCount++;
            }
            
        }
        else if(another.getId() == null)
        {
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id>=$" + paramCount + "");
                parameters.add(one.getId());
                paramCount++;
            }
        }
        else if(one.getId().equals(another.getId()))
        {
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id = $" + paramCount + "");
                parameters.add(one.getId());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id>=$" + paramCount + "");
                parameters.add(one.getId());
                paramCount++;
            }
            
            if (another.getId() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.id<=$" + paramCount + "");
                parameters.add(another.getId());
                paramCount++;
            }
        }

        if(one.getPaisOidPais() == null)
        {
            if (another.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais<=$" + paramCount + "");
                parameters.add(another.getPaisOidPais());
                paramCount++;
            }
            
        }
        else if(another.getPaisOidPais() == null)
        {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais>=$" + paramCount + "");
                parameters.add(one.getPaisOidPais());
                paramCount++;
            }
        }
        else if(one.getPaisOidPais().equals(another.getPaisOidPais()))
        {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais = $" + paramCount + "");
                parameters.add(one.getPaisOidPais());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais>=$" + paramCount + "");
                parameters.add(one.getPaisOidPais());
                paramCount++;
            }
            
            if (another.getPaisOidPais() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.paisOidPais<=$" + paramCount + "");
                parameters.add(another.getPaisOidPais());
                paramCount++;
            }
        }

        if(one.getInijOidIndiNiveJera() == null)
        {
            if (another.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera<=$" + paramCount + "");
                parameters.add(another.getInijOidIndiNiveJera());
                paramCount++;
            }
            
        }
        else if(another.getInijOidIndiNiveJera() == null)
        {
            if (one.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera>=$" + paramCount + "");
                parameters.add(one.getInijOidIndiNiveJera());
                paramCount++;
            }
        }
        else if(one.getInijOidIndiNiveJera().equals(another.getInijOidIndiNiveJera()))
        {
            if (one.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera = $" + paramCount + "");
                parameters.add(one.getInijOidIndiNiveJera());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera>=$" + paramCount + "");
                parameters.add(one.getInijOidIndiNiveJera());
                paramCount++;
            }
            
            if (another.getInijOidIndiNiveJera() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.inijOidIndiNiveJera<=$" + paramCount + "");
                parameters.add(another.getInijOidIndiNiveJera());
                paramCount++;
            }
        }

        if(one.getNireOidNiveRedo() == null)
        {
            if (another.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo<=$" + paramCount + "");
                parameters.add(another.getNireOidNiveRedo());
                paramCount++;
            }
            
        }
        else if(another.getNireOidNiveRedo() == null)
        {
            if (one.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo>=$" + paramCount + "");
                parameters.add(one.getNireOidNiveRedo());
                paramCount++;
            }
        }
        else if(one.getNireOidNiveRedo().equals(another.getNireOidNiveRedo()))
        {
            if (one.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo = $" + paramCount + "");
                parameters.add(one.getNireOidNiveRedo());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo>=$" + paramCount + "");
                parameters.add(one.getNireOidNiveRedo());
                paramCount++;
            }
            
            if (another.getNireOidNiveRedo() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.nireOidNiveRedo<=$" + paramCount + "");
                parameters.add(another.getNireOidNiveRedo());
                paramCount++;
            }
        }

        if(one.getNumPeriNuev() == null)
        {
            if (another.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev<=$" + paramCount + "");
                parameters.add(another.getNumPeriNuev());
                paramCount++;
            }
            
        }
        else if(another.getNumPeriNuev() == null)
        {
            if (one.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev>=$" + paramCount + "");
                parameters.add(one.getNumPeriNuev());
                paramCount++;
            }
        }
        else if(one.getNumPeriNuev().equals(another.getNumPeriNuev()))
        {
            if (one.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev = $" + paramCount + "");
                parameters.add(one.getNumPeriNuev());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev>=$" + paramCount + "");
                parameters.add(one.getNumPeriNuev());
                paramCount++;
            }
            
            if (another.getNumPeriNuev() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriNuev<=$" + paramCount + "");
                parameters.add(another.getNumPeriNuev());
                paramCount++;
            }
        }

        // Final field of this variant, built exactly as in the two-argument form.
        if(one.getNumPeriAnti() == null)
        {
            if (another.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti<=$" + paramCount + "");
                parameters.add(another.getNumPeriAnti());
                paramCount++;
            }
            
        }
        else if(another.getNumPeriAnti() == null)
        {
            if (one.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti>=$" + paramCount + "");
                parameters.add(one.getNumPeriAnti());
                paramCount++;
            }
        }
        else if(one.getNumPeriAnti().equals(another.getNumPeriAnti()))
        {
            if (one.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti = $" + paramCount + "");
                parameters.add(one.getNumPeriAnti());
                paramCount++;
            }
            
        }
        else
        {
            if (one.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti>=$" + paramCount + "");
                parameters.add(one.getNumPeriAnti());
                paramCount++;
            }
            
            if (another.getNumPeriAnti() != null) {
                oql.append(hasWhere ? " AND " : " WHERE ");
                hasWhere = true;
            
                oql.append("o.numPeriAnti<=$" + paramCount + "");
                parameters.add(another.getNumPeriAnti());
                paramCount++;
            }
        }

        // Same result shape as the other builders, so getOQL can read it without knowing which
        // variant produced it.
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Exact-match query: SELECT, then the getOQLWhere fragment, then the empty ORDER BY. remove
     * uses it to reload the master by key.
     */
    public Hashtable getOQL(CarParamGenerCarteData one)
    {
        StringBuffer oql = new StringBuffer();
        
        oql.append( this.getOQLSelect() );
        Hashtable oqlWhereHT = this.getOQLWhere(one);
        oql.append( (String)oqlWhereHT.get("oql") );
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append( this.getOQLOrderBy() );

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Range query without security: SELECT, the getOQLWhereFromTo fragment and ORDER BY, with the
     * fragment's parameters passed on unchanged.
     */
    public Hashtable getOQL(CarParamGenerCarteData one, CarParamGenerCarteData another)
    {
        StringBuffer oql = new StringBuffer();
        oql.append( this.getOQLSelect() );
        Hashtable oqlWhereHT = this.getOQLWhereFromTo(one, another);
        oql.append( (String)oqlWhereHT.get("oql") );
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append( this.getOQLOrderBy() );

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    public Hashtable getOQL(CarParamGenerCarteData one, CarParamGenerCarteData another, HashMap userProperties) throws RemoteException, MareException
    {
        // Applies structural security by default.
        return getOQL(one,another,userProperties,true);
    }
    
    /**
     * Range query used by the main query. After the range fragment, a non-blank security clause is
     * joined with AND when a WHERE is already present, or opens one otherwise. Example: with no
     * bounds set and a clause C, the text becomes the SELECT followed by " WHERE C". The clause
     * inlines its values, so the parameters Vector stays the one from the range fragment and the
     * $n numbering is unaffected.
     */
    public Hashtable getOQL(CarParamGenerCarteData one, CarParamGenerCarteData another, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException
    {
        StringBuffer oql = new StringBuffer();
        oql.append( this.getOQLSelect() );
        Hashtable oqlWhereHT = this.getOQLWhereFromTo(one, another, userProperties);
        oql.append( (String)oqlWhereHT.get("oql") );
        Vector parameters = (Vector)oqlWhereHT.get("parameters");

        if(applyStructuralSecurity)
        {
            String securityClause = getSecurityClause(userProperties);

            // A clause that is empty or only spaces adds nothing, leaving the query as the range
            // fragment alone.
            if(!securityClause.trim().equals(""))
            {
                // Looks for " WHERE " with surrounding spaces, the exact form getOQLWhereFromTo
                // emits before its first condition.
                if(oql.toString().indexOf(" WHERE ") != -1)
                    oql.append(" AND ");
                else
                    oql.append(" WHERE ");
                oql.append(securityClause);
            }
        }

        oql.append( this.getOQLOrderBy() );

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }
    

    /**
     * @throws es.calteto.mare.common.exception.MareException
     * @throws java.rmi.RemoteException
     * Devuelve el String de la condicion de seguridad estructural
     * para operar sobre la entidad concreta.
     */
    protected String getSecurityClause(HashMap userProperties)
        throws RemoteException, MareException
    {
        try
        {
            StringBuffer whereClause = new StringBuffer("");
            boolean firstClause = true;
            Vector params=new Vector();

            // Runs plain SQL through the framework's JDBCService instead of OQL, reading the
            // VCA_SEG_PAIS view.
            DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet resultSet = null;
            String values="";
            
            params.clear();
            // userProperties must hold a Property under "userID" and the country oid under
            // "loidPais"; a missing userID raises NullPointerException, which the generic catch
            // reports as RemoteException carrying the cause's message.
            params.add(((Property)userProperties.get("userID")).getValue());
            params.add((Long)userProperties.get("loidPais"));
            // Both the user code and OID_PAIS are bound, so every returned value equals the bound
            // loidPais; the clause built from it therefore admits either that one id or no id at
            // all.
            resultSet=db.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",params);
            // firstClause is still true at this point, so nothing is prepended before the single
            // condition.
            if(!firstClause) whereClause.append(" AND "); else firstClause = false;
            // Column 0 is OID_PAIS, the only selected column.
            whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"paisOidPais"));
          return whereClause.toString();
        }
        catch (MareException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    
    
  /**
   * Turns the permitted values into an OQL condition on the attribute. Each value is cut to int
   * through Number.intValue and the values are joined with ", ". Example: values 3 and 7 for
   * paisOidPais give "( o.paisOidPais IN LIST (3, 7 ) or is_undefined (o.paisOidPais) )", which
   * also admits rows with no value. An empty Vector gives " is_undefined(paisOidPais)".
   */
  protected String getSingleSecurityClause(Vector result, String attribute)
  {
    if(result.size() != 0)
    {
      String values = "";
      for(Iterator it=result.iterator(); it.hasNext();)
      {
        // Every element must be a Number, or the cast throws ClassCastException; a value beyond
        // the int range is narrowed by intValue before it is written.
        values += ((Number)it.next()).intValue();
        if(it.hasNext())
          values += ", ";
      }
      return "( o."+attribute+" IN LIST ("+values+" ) or is_undefined (o."+attribute+") )";
    }
    else
      return " is_undefined("+attribute+")";

  }

}
