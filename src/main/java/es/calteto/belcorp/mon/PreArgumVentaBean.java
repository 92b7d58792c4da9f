/*
 * Provides create, update, remove and range-query operations for PreArgumVentaData records through
 * Castor JDO, and keeps their localized text rows (GenDetaSiccData with entity "PRE_ARGUM_VENTA")
 * in step with each master. Each public operation opens its own Database from JDOUtils and closes
 * it in a finally block. Queries are OQL strings with positional $n parameters, passed around in a
 * Hashtable under the keys "oql" and "parameters". getOQL joins the select, where and order-by
 * parts for the query methods. Query results are filled with the description in the user's
 * language and with the full related PreTipoEstraData. A description filter becomes an id IN LIST
 * clause through a direct SQL lookup.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.PreArgumVentaData;
import es.calteto.belcorp.mso.PreTipoEstraData;
import es.calteto.belcorp.mso.SegIdiomData;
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

/**
 * Holds no fields, so every method works only on its arguments and on the Database and helper
 * beans it obtains during the call; nothing is kept between calls.
 */
public class PreArgumVentaBean implements SessionBean {

	/**
	 * Prints the runtime class name to standard output and returns a fixed message containing it,
	 * so a caller can see that a call reached the bean.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}
    /**
     * Persists a new master and returns the Hashtable produced by mmgGetPrimaryKey after creation.
     * A set tipo estra reference is first swapped for the matching object loaded through the same
     * Database, so the object being created points at a row read in this session.
     */
    public java.util.Hashtable create(PreArgumVentaData mmgPreArgumVentaEntity, java.util.HashMap UserProperties) 
		throws RemoteException, MareException {
		Database mmgDB = null;
		try {   
			mmgDB = JDOUtils.getDatabase();        
            if (mmgPreArgumVentaEntity.getTiesOidTipoEstr() != null) {
                PreTipoEstra mmgPreTipoEstra = (PreTipoEstra) EJBUtils.getEJB("PreTipoEstraBean");
                // The PreTipoEstra bean only builds the OQL for the reference's fields; it is
                // released with remove as soon as the query text is in hand.
                Hashtable mmgOqlHT = mmgPreTipoEstra.getOQL(mmgPreArgumVentaEntity.getTiesOidTipoEstr());
                mmgPreTipoEstra.remove();
                Vector mmgPreTiposEstr = JDOUtils.query(mmgDB, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                // Takes the first match; if no PreTipoEstraData matches, elementAt(0) throws
                // ArrayIndexOutOfBoundsException, which the generic catch below wraps in a
                // RemoteException and nothing is created.
                mmgPreArgumVentaEntity.setTiesOidTipoEstr(((PreTipoEstraData)mmgPreTiposEstr.elementAt(0)));
            }

			// The key is read only after create has run, so it reflects the object as persisted.
			mmgDB.create(mmgPreArgumVentaEntity);
			java.util.Hashtable mmgPk = mmgPreArgumVentaEntity.mmgGetPrimaryKey();         
			return mmgPk;
		} catch (es.calteto.mare.common.exception.MareException ee) {
			throw ee;
		} catch(Exception e) {		
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		} 
		finally {
			// Runs on success and failure alike; if close itself fails, the RemoteException thrown
			// here replaces the return value or any exception already on its way out.
			try {
				if(mmgDB!=null) mmgDB.close();
			} catch(Exception ee) {
				throw new java.rmi.RemoteException(this.getClass().getName(), ee);
			}
		}
	}


    //Crea el maestro y el detalle en GEN_I18N_SICC
    public java.util.Hashtable create(PreArgumVentaData mmgPreArgumVentaEntity,
                                          Vector localizationStrings,                                          
                                          java.util.HashMap UserProperties) 
    throws RemoteException, MareException {
        // The master is created first, in its own Database that the inner create already closed,
        // because its "id" key is needed as entiPk for every localization row. Each row then goes
        // through a fresh GenDetaSicc bean. An empty vector creates only the master and returns
        // its key.
        java.util.Hashtable mmgPk = create(mmgPreArgumVentaEntity, UserProperties);
        try {
            for (int i = 0; i < localizationStrings.size(); i++) {
                GenDetaSiccData mmgGDS = (GenDetaSiccData)localizationStrings.elementAt(i);
                mmgGDS.setEntiPk((java.lang.Long)mmgPk.get("id"));
                GenDetaSicc mmgGDSHome = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                mmgGDSHome.create(mmgGDS, UserProperties);
                mmgGDSHome.remove();
            }
            return mmgPk;
        }
        catch (MareException ee) {
            throw ee;
        }
        catch (Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        } 
    }


    /**
     * Updates only the master through JDOUtils without opening a Database here; localization rows
     * are left as they are.
     */
    public void update(PreArgumVentaData mmgPreArgumVentaEntity) throws RemoteException, MareException {
		
        try {       
			JDOUtils.update(mmgPreArgumVentaEntity);
		}
		catch(es.calteto.mare.common.exception.MareException ee) {
            throw ee;
        }
        catch(Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(),e);
		}					
    }

    //Actualiza el maestro y el detalle en GEN_I18N_SICC
    public void update(PreArgumVentaData mmgPreArgumVentaEntity, Vector localizationStrings) throws RemoteException, MareException {
        // Updates the master and then merges the caller's localization rows with the stored ones.
        // Stored rows for entity "PRE_ARGUM_VENTA" and this id are loaded once. Each incoming row
        // is either created or has its text copied onto the matching stored row. Stored rows with
        // no incoming counterpart are removed. Rows match when atri, enti, entiPk and language are
        // all equal.
        Database mmgDB = null;
        int i;
        // Taken from the caller's object before the update; its "id" entry is stamped on every
        // incoming row so they compare equal to stored rows of this master.
        Hashtable mmgPk = mmgPreArgumVentaEntity.mmgGetPrimaryKey();		
        try {   
            mmgDB = JDOUtils.getDatabase();
            JDOUtils.update(mmgPreArgumVentaEntity, mmgDB);
            
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("PRE_ARGUM_VENTA");
            mmgGenDetaSiccData.setEntiPk(mmgPreArgumVentaEntity.getId());

            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            // Query by example with only enti and entiPk set, so every attribute and language
            // stored for this master is returned.
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            // Loaded through mmgDB, so the text change made on a matched row later is a change to
            // an object of this Database; no separate update call is issued for it.
            Vector mmgGenDetasSicc = JDOUtils.query(mmgDB, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

            for (i=0; i<localizationStrings.size(); i++) {
                GenDetaSiccData mmgGenDetaSiccData1 = (GenDetaSiccData)localizationStrings.elementAt(i);
                mmgGenDetaSiccData1.setEntiPk((java.lang.Long)mmgPk.get("id"));
				SegIdiom mmgSegIdiomHome = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				// Replaces the incoming language reference with the SegIdiomData loaded in this
				// Database, so the equality test against stored rows and any create both use the
				// loaded language. elementAt(0) throws when the language does not exist, aborting
				// the whole update.
				mmgOqlHT = mmgSegIdiomHome.getOQL(mmgGenDetaSiccData1.getIdioOidIdio());
				mmgSegIdiomHome.remove();
				Vector mmgSegIdioms = JDOUtils.query(mmgDB, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
				mmgGenDetaSiccData1.setIdioOidIdio((SegIdiomData)mmgSegIdioms.elementAt(0));				
                
                boolean mmgEncontrado = false;
				// Reset for each incoming row; after the scan it is used only when a match was
				// found, and then it is the matched stored row.
				mmgGenDetaSiccData = null;

                for (int j=0; j<mmgGenDetasSicc.size();j++) {
                    mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(j);
                	
					if(mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData1.getAtri()) && 
					   mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData1.getEnti()) && 
					   mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData1.getEntiPk()) && 
					   mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData1.getIdioOidIdio())) {
						mmgEncontrado  = true;
						break;
                	}   
                }
                
                // New language or attribute: insert the incoming row; existing one: only its deta
                // text is copied onto the stored row.
                if(!mmgEncontrado) {
                	mmgDB.create(mmgGenDetaSiccData1);
                } else {
					mmgGenDetaSiccData.setDeta(mmgGenDetaSiccData1.getDeta());
                }
            }
            
            // Deletion pass over the rows loaded before the first pass, so rows created just above
            // are not in it. Example: stored languages 1 and 2 for atri 1, incoming languages 1
            // and 3. The first pass updates 1 and creates 3, and this pass removes 2.
            for (i=0; i<mmgGenDetasSicc.size();i++) {
            	boolean mmgEncontrado2 = false;
            	GenDetaSiccData mmgGenDetaSiccData1 = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);

                for (int j=0; j<localizationStrings.size();j++) {
					GenDetaSiccData mmgGenDetaSiccData2 = (GenDetaSiccData)localizationStrings.elementAt(j);
					// Stamps the master id again so the comparison uses the same entiPk as the
					// first pass; the language objects were already replaced there.
					mmgGenDetaSiccData2.setEntiPk((java.lang.Long)mmgPk.get("id"));

                	if(mmgGenDetaSiccData1.getAtri().equals(mmgGenDetaSiccData2.getAtri()) && 
						mmgGenDetaSiccData1.getEnti().equals(mmgGenDetaSiccData2.getEnti()) && 
						mmgGenDetaSiccData1.getEntiPk().equals(mmgGenDetaSiccData2.getEntiPk()) &&
						mmgGenDetaSiccData1.getIdioOidIdio().equals(mmgGenDetaSiccData2.getIdioOidIdio())) {
                    	mmgEncontrado2  = true;
						break;
                   	}   
                }
                if(!mmgEncontrado2) {
            		mmgDB.remove(mmgGenDetaSiccData1);
            	}
            }
        }
        catch(es.calteto.mare.common.exception.MareException ee) {
            throw ee;
        }
        catch(Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(),e);
        }
        finally {
            try {
                if(mmgDB!=null) mmgDB.close();
            }
            catch(Exception ee) {
                throw new java.rmi.RemoteException(this.getClass().getName(), ee);
            }			
        }					
    }


    /**
     * Deletes every localization row of this master, then the master itself, all within one
     * Database. The master is reloaded by key, and the loaded object is the one removed rather
     * than the caller's instance.
     */
    public void remove(PreArgumVentaData mmgPreArgumVentaEntity) throws RemoteException, MareException {
        Database mmgDB = null;
        int i;
        try {   
			mmgDB = JDOUtils.getDatabase();
            
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("PRE_ARGUM_VENTA");
            mmgGenDetaSiccData.setEntiPk(mmgPreArgumVentaEntity.getId());

            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            Vector mmgGenDetasSicc = JDOUtils.query(mmgDB, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

            for (i=0; i<mmgGenDetasSicc.size(); i++) {
                mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
                mmgDB.remove(mmgGenDetaSiccData);
            }
            // A fresh object carrying only the key is used for the lookup, because getOQLWhere
            // adds a criterion for every non-null field and the caller's other values could
            // otherwise filter the master out.
            Hashtable mmgPk = mmgPreArgumVentaEntity.mmgGetPrimaryKey();		
            mmgPreArgumVentaEntity = new PreArgumVentaData();
            mmgPreArgumVentaEntity.mmgSetPrimaryKey(mmgPk);
			
			Hashtable mmgOql = getOQL(mmgPreArgumVentaEntity);
			Vector mmgList = JDOUtils.query(mmgDB, (String) mmgOql.get("oql"), (Vector) mmgOql.get("parameters"));
			// If no master matches the key, elementAt(0) throws and the exception is wrapped,
			// after the detail rows were already passed to remove.
			mmgPreArgumVentaEntity = (PreArgumVentaData)mmgList.elementAt(0);

            mmgDB.remove(mmgPreArgumVentaEntity);
        }
        catch(es.calteto.mare.common.exception.MareException ee) {
            throw ee;
        }
        catch(Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        }
        finally {
            try {
                if(mmgDB!=null) mmgDB.close();
            }
            catch(Exception ee) {
                throw new java.rmi.RemoteException(this.getClass().getName(), ee);
            }
        }
    }


    /**
     * Removes the entities in vector order, each through a separate call with its own Database.
     * The first failure stops the loop, and entities already processed stay removed.
     */
    public void remove(Vector mmgPreArgumVentaEntities) throws RemoteException, MareException {
		for (int i=0; i<mmgPreArgumVentaEntities.size(); i++) {
			remove((PreArgumVentaData)mmgPreArgumVentaEntities.elementAt(i));
		}
    }


    /**
     * No paging arguments: page 1 with page size Integer.MAX_VALUE, and commit true.
     */
    public Vector query(PreArgumVentaData mmgPreArgumVentaEntityFrom, PreArgumVentaData mmgPreArgumVentaEntityTo, HashMap UserProperties) throws RemoteException, MareException {
        return query(mmgPreArgumVentaEntityFrom, mmgPreArgumVentaEntityTo, UserProperties, 1, Integer.MAX_VALUE);
    }


    /**
     * A null Boolean counts as true.
     */
    public Vector query(PreArgumVentaData mmgPreArgumVentaEntityFrom, PreArgumVentaData mmgPreArgumVentaEntityTo, HashMap UserProperties, java.lang.Boolean mmgObjectBoolean) throws RemoteException, MareException {
        return query(mmgPreArgumVentaEntityFrom, mmgPreArgumVentaEntityTo, UserProperties, 1, Integer.MAX_VALUE, ((mmgObjectBoolean!=null)?mmgObjectBoolean.booleanValue():true));
    }


    /**
     * Paged variant; commit defaults to true.
     */
    public Vector query(PreArgumVentaData mmgPreArgumVentaEntityFrom, PreArgumVentaData mmgPreArgumVentaEntityTo, HashMap UserProperties, int mmgP, int mmgS) throws RemoteException, MareException {
		return query(mmgPreArgumVentaEntityFrom, mmgPreArgumVentaEntityTo, UserProperties, mmgP, mmgS, true);
    }


    /**
     * Builds the range OQL with the description filter, runs it paged, and returns clones of the
     * found entities. Each clone carries the description in the user's language and the full
     * PreTipoEstraData. Paging values are handed unchanged to JDOUtils.query.
     */
    public Vector query(PreArgumVentaData mmgPreArgumVentaEntityFrom, PreArgumVentaData mmgPreArgumVentaEntityTo, HashMap UserProperties, int mmgP, int mmgS, boolean commit) throws RemoteException, MareException {
		Vector mmgList = null;
        Database mmgDB = null;
        int i;
        try {
            mmgDB = JDOUtils.getDatabase();            
            // commit is forwarded to getOQL here and later, as a Boolean, to the PreTipoEstra
            // query.
            Hashtable mmgOql = getOQL(mmgPreArgumVentaEntityFrom, mmgPreArgumVentaEntityTo, UserProperties, commit);
            
            // The " 0 = 1 " clause comes from getLocalizationClause when a description was given
            // but no localized text matched it; an empty Vector is returned at once without
            // running the query.
            if(((String)mmgOql.get("oql")).indexOf("0 = 1") != -1)
            {
            	Vector mmgVectorAux = new Vector();
            	try {
    		        if (mmgDB != null) 
    		        	mmgDB.close();
    	        }
    	        catch(Exception ee) {
    	        	throw new java.rmi.RemoteException(this.getClass().getName(), ee);
    	        }
            	return mmgVectorAux;
            } // fin if

            // UserProperties and the page values go straight to JDOUtils.query; the result holds
            // PreArgumVentaData objects loaded through mmgDB.
            mmgList = JDOUtils.query(mmgDB, (String) mmgOql.get("oql"), (Vector) mmgOql.get("parameters"), UserProperties, mmgP, mmgS);
	        // COMPLETAR EL DETALLE			
			Vector mmgWithDefaultsList = new Vector();
			
			// One GenDetaSiccWithDefault bean per entity looks up the text for attribute 1 in the
			// user's language; when it returns rows, the first row's deta becomes descripcion.
			for(i=0; i<mmgList.size(); i++) {
				PreArgumVentaData mmgPreArgumVentaEntity = (PreArgumVentaData)mmgList.elementAt(i);
				
            	GenDetaSiccWithDefault mmgGenDetaSiccHome = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				GenDetaSiccWithDefaultData mmgGenDetaSiccWithDefaultData = new GenDetaSiccWithDefaultData();
				mmgGenDetaSiccWithDefaultData.setAtri(new Long(1));
				mmgGenDetaSiccWithDefaultData.setEnti("PRE_ARGUM_VENTA");
				mmgGenDetaSiccWithDefaultData.setEntiPk(mmgPreArgumVentaEntity.getId());
				
				
				  
				Property aux = (Property)UserProperties.get("Idioma");
				SegIdiomData mmgSegIdiomData = new SegIdiomData();
				// The "Idioma" property must be present and its value a String holding a long
				// number. A missing property gives a NullPointerException and a non-numeric value
				// a NumberFormatException, both wrapped in a RemoteException.
				mmgSegIdiomData.setId(new Long((String) aux.getValue()));				
                                     
				mmgGenDetaSiccWithDefaultData.setIdioOidIdio(mmgSegIdiomData);
				
				// The same object is passed as from and to, so every set field becomes an equality
				// test.
				Vector mmgVectorDetalle = mmgGenDetaSiccHome.query(mmgGenDetaSiccWithDefaultData, mmgGenDetaSiccWithDefaultData, UserProperties);
				if(mmgVectorDetalle.size() > 0)
                	mmgPreArgumVentaEntity.setDescripcion(((GenDetaSiccWithDefaultData)mmgVectorDetalle.elementAt(0)).getDeta());
				
                mmgGenDetaSiccHome.remove();
                // FIN COMPLETAR EL DETALLE
				
				// Relacionados [Inicio]
				PreArgumVentaData nuevo = (PreArgumVentaData)mmgPreArgumVentaEntity.clone();
				
				// TiesOidTipoEstr  (PreTipoEstra)
				if (mmgPreArgumVentaEntity.getTiesOidTipoEstr() != null) {
					// The clone made just above, with descripcion already set, is what the caller
					// receives. Setting its tipo estra replaces the reference only on the clone,
					// not on the object loaded through mmgDB. The related PreTipoEstraData is
					// queried by using the current reference as both range ends, and the clone
					// keeps its old reference when that query finds nothing.
					PreTipoEstra mmgPreTipoEstra = (PreTipoEstra) EJBUtils.getEJB("PreTipoEstraBean");
					Vector mmgPreTipoEstras  = mmgPreTipoEstra.query(mmgPreArgumVentaEntity.getTiesOidTipoEstr(), mmgPreArgumVentaEntity.getTiesOidTipoEstr(), UserProperties, new java.lang.Boolean(commit));
					mmgPreTipoEstra.remove();
                	if (mmgPreTipoEstras.size() > 0) 
						nuevo.setTiesOidTipoEstr((PreTipoEstraData)mmgPreTipoEstras.elementAt(0));            		
				}
				// Relacionados [Fin]
				
                mmgWithDefaultsList.add(nuevo);    
            }
  // The returned list holds the clones in the order the query produced them.
  mmgList = mmgWithDefaultsList;

        }
        catch(es.calteto.mare.common.exception.MareException ee) {
            throw ee;
        }
        catch(Exception e) {
            throw new java.rmi.RemoteException(this.getClass().getName(), e);
        }
        finally {
            try {
                if (mmgDB != null) mmgDB.close();
            }
            catch(Exception ee) {
                throw new java.rmi.RemoteException(this.getClass().getName(), ee);
            }
        }
		return mmgList;
    }


    /**
     * Null page or size falls back to 1 and Integer.MAX_VALUE before unboxing, so the int overload
     * never sees a null.
     */
    public Vector query(PreArgumVentaData mmgPreArgumVentaEntityFrom, PreArgumVentaData mmgPreArgumVentaEntityTo, HashMap UserProperties, Integer mmgP, Integer mmgS) throws RemoteException, MareException {
        if(mmgP == null)
            mmgP = new Integer(1);
        if(mmgS == null)
            mmgS = new Integer(Integer.MAX_VALUE);
        return query(mmgPreArgumVentaEntityFrom, mmgPreArgumVentaEntityTo, UserProperties, mmgP.intValue(), mmgS.intValue());
    }


    /**
     * Same null defaults as the previous overload; a null Boolean counts as true.
     */
    public Vector query(PreArgumVentaData mmgPreArgumVentaEntityFrom, PreArgumVentaData mmgPreArgumVentaEntityTo, HashMap UserProperties, Integer mmgP, Integer mmgS, Boolean mmgObjectBoolean) throws RemoteException, MareException {
        if(mmgP == null)
            mmgP = new Integer(1);
        if(mmgS == null)
            mmgS = new Integer(Integer.MAX_VALUE);
        return query(mmgPreArgumVentaEntityFrom, mmgPreArgumVentaEntityTo, UserProperties, mmgP.intValue(), mmgS.intValue(), (mmgObjectBoolean==null)?true:mmgObjectBoolean.booleanValue());
    }


    /**
     * The EJB lifecycle callbacks and setSessionContext do nothing, and the session context is not
     * kept.
     */
    public void ejbCreate() throws RemoteException {
    }


    public void ejbRemove() throws RemoteException {
    }


    public void ejbActivate() throws RemoteException {
    }


    public void ejbPassivate() throws RemoteException {
    }


    public void setSessionContext(SessionContext ctx) throws RemoteException {
    } 


    /**
     * Select part shared by all getOQL variants; the alias o is what every where clause refers to.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.PreArgumVentaData o ");
        return oql.toString();
    }


    /**
     * Returns an empty string, so appending it in getOQL adds no ordering.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }
	
    /**
     * Adds one equality test for each non-null field, in the fixed order id, codArguVent,
     * valFactRepe, tiesOidTipoEstr, numbering placeholders $1, $2 and so on. Position k in the
     * parameters vector matches $k+1. Example: id 5 and a tipo estra set gives " WHERE o.id=$1 AND
     * o.tiesOidTipoEstr=$2" with parameters [5, tipo]. With all fields null the text is empty and
     * every record is selected.
     */
    public Hashtable getOQLWhere(PreArgumVentaData mmgPreArgumVentaEntity) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
        boolean mmgFirstCriterion = false;
        int mmgParameterNumber = 1;
        
			if (mmgPreArgumVentaEntity.getId()!=null) {
            	// The first criterion opens the clause with WHERE and each later one is joined
            	// with AND.
            	oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); 
                mmgFirstCriterion = true;
                oql.append("o.id=$" + mmgParameterNumber);
                parameters.add(mmgPreArgumVentaEntity.getId());
                mmgParameterNumber++;
			}
			if (mmgPreArgumVentaEntity.getCodArguVent()!=null) {
            	oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); 
                mmgFirstCriterion = true;
                oql.append("o.codArguVent=$" + mmgParameterNumber);
                parameters.add(mmgPreArgumVentaEntity.getCodArguVent());
                mmgParameterNumber++;
			}
			if (mmgPreArgumVentaEntity.getValFactRepe()!=null) {
            	oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); 
                mmgFirstCriterion = true;
                oql.append("o.valFactRepe=$" + mmgParameterNumber);
                parameters.add(mmgPreArgumVentaEntity.getValFactRepe());
                mmgParameterNumber++;
			}
			if (mmgPreArgumVentaEntity.getTiesOidTipoEstr()!=null) {
            	oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); 
                mmgFirstCriterion = true;
                oql.append("o.tiesOidTipoEstr=$" + mmgParameterNumber);
                parameters.add(mmgPreArgumVentaEntity.getTiesOidTipoEstr());
                mmgParameterNumber++;
			}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * For each field in the same fixed order: when from and to are both set and equal, one
	 * equality test is added. Otherwise a set from gives >= and a set to gives <=. Example:
	 * from.id 10 and to.id 20 give " WHERE o.id>=$1 AND o.id<=$2" with [10, 20]. Equal ids 7 give
	 * " WHERE o.id = $1" with [7]. A null side simply drops that bound.
	 */
	public Hashtable getOQLWhereFromTo(PreArgumVentaData mmgFrom, PreArgumVentaData mmgTo) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
        boolean mmgFirstCriterion = false;
        int mmgParameterNumber = 1;
			if ((mmgFrom.getId()!=null) && (mmgTo.getId()!=null) && (mmgFrom.getId().equals(mmgTo.getId()))) {	            		
				if (mmgFrom.getId()!=null) {
	                oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
    		        oql.append("o.id = $" + mmgParameterNumber);
    				mmgParameterNumber = mmgParameterNumber + 1;
            		parameters.add(mmgFrom.getId());
				}
			} else {
				if ((mmgFrom.getId()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.id>=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgFrom.getId());
        		}
				if ((mmgTo.getId()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.id<=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgTo.getId());
        		}
			}
			if ((mmgFrom.getCodArguVent()!=null) && (mmgTo.getCodArguVent()!=null) && (mmgFrom.getCodArguVent().equals(mmgTo.getCodArguVent()))) {	            		
				if (mmgFrom.getCodArguVent()!=null) {
	                oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
    		        oql.append("o.codArguVent = $" + mmgParameterNumber);
    				mmgParameterNumber = mmgParameterNumber + 1;
            		parameters.add(mmgFrom.getCodArguVent());
				}
			} else {
				if ((mmgFrom.getCodArguVent()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.codArguVent>=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgFrom.getCodArguVent());
        		}
				if ((mmgTo.getCodArguVent()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.codArguVent<=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgTo.getCodArguVent());
        		}
			}
			if ((mmgFrom.getValFactRepe()!=null) && (mmgTo.getValFactRepe()!=null) && (mmgFrom.getValFactRepe().equals(mmgTo.getValFactRepe()))) {	            		
				if (mmgFrom.getValFactRepe()!=null) {
	                oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
    		        oql.append("o.valFactRepe = $" + mmgParameterNumber);
    				mmgParameterNumber = mmgParameterNumber + 1;
            		parameters.add(mmgFrom.getValFactRepe());
				}
			} else {
				if ((mmgFrom.getValFactRepe()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.valFactRepe>=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgFrom.getValFactRepe());
        		}
				if ((mmgTo.getValFactRepe()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.valFactRepe<=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgTo.getValFactRepe());
        		}
			}
			if ((mmgFrom.getTiesOidTipoEstr()!=null) && (mmgTo.getTiesOidTipoEstr()!=null) && (mmgFrom.getTiesOidTipoEstr().equals(mmgTo.getTiesOidTipoEstr()))) {	            		
				if (mmgFrom.getTiesOidTipoEstr()!=null) {
	                oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
    		        oql.append("o.tiesOidTipoEstr = $" + mmgParameterNumber);
    				mmgParameterNumber = mmgParameterNumber + 1;
            		parameters.add(mmgFrom.getTiesOidTipoEstr());
				}
			} else {
				if ((mmgFrom.getTiesOidTipoEstr()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.tiesOidTipoEstr>=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgFrom.getTiesOidTipoEstr());
        		}
				if ((mmgTo.getTiesOidTipoEstr()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.tiesOidTipoEstr<=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgTo.getTiesOidTipoEstr());
        		}
			}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds the same range criteria as the two-argument version, with identical placeholder
	 * numbering and parameter order.
	 */
	public Hashtable getOQLWhereFromTo(PreArgumVentaData mmgFrom, PreArgumVentaData mmgTo, HashMap UserProperties) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
        boolean mmgFirstCriterion = false;
        int mmgParameterNumber = 1;
			if ((mmgFrom.getId()!=null) && (mmgTo.getId()!=null) && (mmgFrom.getId().equals(mmgTo.getId()))) {	            		
				if (mmgFrom.getId()!=null) {
	                oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
    		        oql.append("o.id = $" + mmgParameterNumber);
    				mmgParameterNumber = mmgParameterNumber + 1;
            		parameters.add(mmgFrom.getId());
				}
			} else {
				if ((mmgFrom.getId()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.id>=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgFrom.getId());
        		}
				if ((mmgTo.getId()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.id<=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgTo.getId());
        		}
			}
			if ((mmgFrom.getCodArguVent()!=null) && (mmgTo.getCodArguVent()!=null) && (mmgFrom.getCodArguVent().equals(mmgTo.getCodArguVent()))) {	            		
				if (mmgFrom.getCodArguVent()!=null) {
	                oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
    		        oql.append("o.codArguVent = $" + mmgParameterNumber);
    				mmgParameterNumber = mmgParameterNumber + 1;
            		parameters.add(mmgFrom.getCodArguVent());
				}
			} else {
				if ((mmgFrom.getCodArguVent()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.codArguVent>=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgFrom.getCodArguVent());
        		}
				if ((mmgTo.getCodArguVent()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.codArguVent<=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgTo.getCodArguVent());
        		}
			}
			if ((mmgFrom.getValFactRepe()!=null) && (mmgTo.getValFactRepe()!=null) && (mmgFrom.getValFactRepe().equals(mmgTo.getValFactRepe()))) {	            		
				if (mmgFrom.getValFactRepe()!=null) {
	                oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
    		        oql.append("o.valFactRepe = $" + mmgParameterNumber);
    				mmgParameterNumber = mmgParameterNumber + 1;
            		parameters.add(mmgFrom.getValFactRepe());
				}
			} else {
				if ((mmgFrom.getValFactRepe()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.valFactRepe>=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgFrom.getValFactRepe());
        		}
				if ((mmgTo.getValFactRepe()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.valFactRepe<=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgTo.getValFactRepe());
        		}
			}
			if ((mmgFrom.getTiesOidTipoEstr()!=null) && (mmgTo.getTiesOidTipoEstr()!=null) && (mmgFrom.getTiesOidTipoEstr().equals(mmgTo.getTiesOidTipoEstr()))) {	            		
				if (mmgFrom.getTiesOidTipoEstr()!=null) {
	                oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
    		        oql.append("o.tiesOidTipoEstr = $" + mmgParameterNumber);
    				mmgParameterNumber = mmgParameterNumber + 1;
            		parameters.add(mmgFrom.getTiesOidTipoEstr());
				}
			} else {
				if ((mmgFrom.getTiesOidTipoEstr()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.tiesOidTipoEstr>=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgFrom.getTiesOidTipoEstr());
        		}
				if ((mmgTo.getTiesOidTipoEstr()!=null)) {
            		oql.append((!mmgFirstCriterion? " WHERE " : " AND ")); mmgFirstCriterion = true;
        			oql.append("o.tiesOidTipoEstr<=$" + mmgParameterNumber);
					mmgParameterNumber++;
            		parameters.add(mmgTo.getTiesOidTipoEstr());
        		}
			}
			
			try {
            	GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
           	    mmgGenDetaSiccData.setEnti("PRE_ARGUM_VENTA");            
            	
            	GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            	mmgGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData, null);
            	mmgGenDetaSicc.remove();
				
			}
			catch (Exception e) {
				System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!"+e.toString());
			}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Query-by-example OQL: select, equality where clause and the empty order-by, with the where
	 * clause's parameters vector passed through unchanged.
	 */
	public Hashtable getOQL(PreArgumVentaData mmgPreArgumVentaEntity) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhere(mmgPreArgumVentaEntity);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());		
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Range OQL without the localization filter and without any database access.
	 */
	public Hashtable getOQL(PreArgumVentaData mmgFrom, PreArgumVentaData mmgTo) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(mmgFrom, mmgTo);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());		
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Same as the four-argument form with commit true.
	 */
	public Hashtable getOQL(PreArgumVentaData mmgFrom, PreArgumVentaData mmgTo, HashMap UserProperties) throws RemoteException, MareException {
		return getOQL(mmgFrom, mmgTo, UserProperties, true);
	}

	/**
	 * Range OQL plus the description filter built from mmgFrom only. Example: from and to with id
	 * 3 whose description matches stored ids 8 and 9 gives "... WHERE o.id = $1 AND  o.id IN
	 * LIST(8, 9) " with parameters [3]. The IN LIST values are inlined, so the parameters vector
	 * is not extended.
	 */
	public Hashtable getOQL(PreArgumVentaData mmgFrom, PreArgumVentaData mmgTo, HashMap UserProperties, boolean commit) throws RemoteException, MareException {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(mmgFrom, mmgTo, UserProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
				
		String locClause = getLocalizationClause(UserProperties, mmgFrom);
		// getLocalizationClause returns " " when no description was given, which trims to empty
		// and adds no filter.
		if (!locClause.trim().equals("")) {
			// Looks for " WHERE " in the whole text built so far; the select part never contains
			// it, so a match means range criteria are already present.
			if(oql.toString().indexOf(" WHERE ") != -1) {
				oql.append(" AND ");
			} else {
				oql.append(" WHERE ");
			}
			oql.append(locClause);
		}
		oql.append(getOQLOrderBy());				

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

   /**
    * An empty category list yields " is_undefined(attribute)". Otherwise each Number is written
    * with intValue into an IN LIST that also accepts undefined values. Example: [4, 7] and "x"
    * give "( o.x IN LIST (4, 7 ) or is_undefined (o.x) )".
    */
   protected String getSingleSecurityClause(Vector categories, String atributoSQL  ) {
        if(categories.size() == 0)
            return " is_undefined(" + atributoSQL + ")";

        String category = "";
        Iterator i2 = categories.iterator();
        while(i2.hasNext()) {
            category += ((Number)i2.next()).intValue();
            if(i2.hasNext())
                category += ", ";
        }      
        return "( o." + atributoSQL + " IN LIST (" + category + " ) or is_undefined (o." + atributoSQL + ") )"; 
    } 	
	
	
	/**
	 * Localiza un maestro en GEN_I18N_SICC, por su id si lo encuentra en base a la descripcion dada
	 * @param UserProperties listados de propiedades de usuario, de aqui se saca el idioma
	 * @param mmgPreArgumVentaEntity Instancia de Maestro, de aqui se extraen datos de localizacion
	 * @throws RemoteException
	 * @throws MareException
	 */
	protected String getLocalizationClause(HashMap UserProperties, PreArgumVentaData mmgPreArgumVentaEntity) throws RemoteException, MareException {
		// Three outcomes: " " when the description is null or blank, " 0 = 1 " when it is given
		// but no row matches, otherwise " o.id IN LIST(...) " with the matching ids. The
		// description is trimmed and used as a LIKE pattern, so SQL wildcards in it take effect.
		// Example: rows 12, 12 and 15 yield both ids once each, in Hashtable iteration order.
		try {
			Hashtable mmgHT = new Hashtable();
			// Starts true so that when no description is given neither the " 0 = 1 " clause nor an
			// id list is produced.
			boolean mmgFound = true;
			Vector mmgOIds = null;

			// Plain JDBC through the service registered under the "JDBCService" topic, outside the
			// Castor Database used elsewhere.
			DBService mmgDBservice = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			Vector mmgParameters =  new Vector();
			
			if( (mmgPreArgumVentaEntity.getDescripcion() != null) && !(mmgPreArgumVentaEntity.getDescripcion().trim().equals("")) &&
				(mmgFound)) {
				mmgParameters.add("PRE_ARGUM_VENTA");     
                mmgParameters.add(new Long(1));   							
				// Parameters follow the placeholder order: entity name, attribute number 1, the
				// raw "Idioma" value, then the trimmed description.
				mmgParameters.add(((Property)UserProperties.get("Idioma")).getValue());
				mmgParameters.add(mmgPreArgumVentaEntity.getDescripcion().trim());
                
                IRecordSet mmgRS = mmgDBservice.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", mmgParameters);

				mmgOIds = mmgRS.getColumn(0);
				if (mmgOIds.size() == 0)
					mmgFound = false;
                    
                for (int i = 0; i < mmgOIds.size(); i++) {
                    Number n = (Number)mmgOIds.get(i);
                    // Using the id as Hashtable key drops duplicates when several texts of the
                    // same record match the pattern.
                    mmgHT.put(new Long(n.longValue()), new Long(n.longValue()));
                }
			}		

			if(!mmgFound)
				return " 0 = 1 "; //Si se introdujo la descripcion, y no se encuentra nada, no puede saberse a que registro se estaba tratando de acceder

			if(mmgHT.size() == 0)
				return " ";
			
			StringBuffer mmgClause = new StringBuffer(" o.id IN LIST("); 	

			java.util.Iterator mmgIt = mmgHT.entrySet().iterator();

			while(mmgIt.hasNext()) {
				java.util.Map.Entry e = (java.util.Map.Entry)mmgIt.next();
	            mmgClause.append(((Long)e.getValue()).intValue());

				if(mmgIt.hasNext())
            		mmgClause.append(", ");
			}

			mmgClause.append(") ");

			return mmgClause.toString();
        }
        catch (es.calteto.mare.common.exception.MareException ee) {
            throw ee;
        }
		catch (Exception e) {
			// Other exceptions are wrapped with their own message as the RemoteException text
			// rather than with the class name used by the other methods.
			throw new java.rmi.RemoteException(e.getMessage(), e);
        }
		
	}
}
