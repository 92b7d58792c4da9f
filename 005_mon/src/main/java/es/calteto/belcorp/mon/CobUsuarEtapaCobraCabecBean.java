/*
 * Provides create, update, remove and query operations for CobUsuarEtapaCobraCabecData records
 * through a Castor JDO Database, together with the GenDetaSiccData detail rows linked to each
 * record by entity name and id. Each public operation that touches the database opens its own
 * Database from JDOUtils, closes it in a finally block, and wraps any failure in a RemoteException
 * carrying the class name. Queries are assembled from getOQLSelect, a WHERE part from getOQLWhere
 * or getOQLWhereFromTo, an optional security clause from getSecurityClause and getOQLOrderBy. Each
 * is passed around as a Hashtable whose "oql" text uses $1, $2… placeholders in the same order as
 * its "parameters" Vector. The two associations, a CobUsuarCobraView and a CobEtapaDeuda, are
 * resolved through other session beans obtained from EJBUtils, and each bean is removed as soon as
 * its result is in hand.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEtapaDeudaData;
import es.calteto.belcorp.mso.CobUsuarCobraViewData;
import es.calteto.belcorp.mso.CobUsuarEtapaCobraCabecData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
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
 * Declares no fields, so every call depends only on its arguments and on the Database it opens
 * itself; that is why the lifecycle methods at the end can be empty.
 */
public class CobUsuarEtapaCobraCabecBean  implements SessionBean {

    /**
     * Prints to standard output and returns a fixed message naming the runtime class, which lets a
     * caller check that the bean can be reached.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }

    /**
     * Replaces each non-null association with an instance loaded through this call's Database
     * before db.create, so the new record refers to objects managed by the same Database. The
     * returned Hashtable comes from mmgGetPrimaryKey on the same object after creation, so it
     * holds whatever key values the create left on it.
     */
    public Hashtable create(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec, HashMap mapaPropiedades) throws RemoteException {
    	Database db = null;
    	try {
	        db = JDOUtils.getDatabase();
			CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecKey = null;
			// get OID data (if any) and create partial association to (1,1) associations
            if (cobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null) {
                Hashtable cobUsuarCobraViewOQL = null;
                // The association bean is used only to turn the OID object into OQL and
                // parameters; the query itself runs on this method's db so that the loaded view
                // belongs to the same Database as the record being created.
                CobUsuarCobraView cobUsuarCobraViewHome = (CobUsuarCobraView)EJBUtils.getEJB("CobUsuarCobraViewBean");
                cobUsuarCobraViewOQL = cobUsuarCobraViewHome.getOQL(cobUsuarEtapaCobraCabec.getUscoOidUsuaCobr());
                cobUsuarCobraViewHome.remove();
                Vector cobUsuarCobraViews = JDOUtils.query(db, (String)cobUsuarCobraViewOQL.get("oql"), (Vector)cobUsuarCobraViewOQL.get("parameters"), null);
                // elementAt(0) throws when the query returns no row, so an association that cannot
                // be found aborts the create with a RemoteException before anything is written.
                cobUsuarEtapaCobraCabec.setUscoOidUsuaCobr((CobUsuarCobraViewData)cobUsuarCobraViews.elementAt(0));
            }
            if (cobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null) {
                Hashtable cobEtapaDeudaOQL = null;
                CobEtapaDeuda cobEtapaDeudaHome = (CobEtapaDeuda)EJBUtils.getEJB("CobEtapaDeudaBean");
                cobEtapaDeudaOQL = cobEtapaDeudaHome.getOQL(cobUsuarEtapaCobraCabec.getEtdeOidEtapDeud());
                cobEtapaDeudaHome.remove();
                Vector cobEtapaDeudas = JDOUtils.query(db, (String)cobEtapaDeudaOQL.get("oql"), (Vector)cobEtapaDeudaOQL.get("parameters"), null);
                cobUsuarEtapaCobraCabec.setEtdeOidEtapDeud((CobEtapaDeudaData)cobEtapaDeudas.elementAt(0));
            }
	        // Creation happens only after both associations are swapped for loaded instances;
	        // creating first would persist the record with the caller's unloaded OID objects.
	        db.create(cobUsuarEtapaCobraCabec);
			cobUsuarEtapaCobraCabecKey = cobUsuarEtapaCobraCabec;
	        return cobUsuarEtapaCobraCabecKey.mmgGetPrimaryKey();
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(),e);
        } finally {
        	try {
	            // An exception thrown from close inside finally replaces any exception or return
	            // value coming from the try block, so a close failure is what the caller sees.
	            if (db != null) db.close();
    	    } catch (Exception e) {
            	throw new RemoteException(this.getClass().getName(),e);
        	}
        }
    }

	/**
	 * Creates the header through the two-argument create, which opens and closes its own Database,
	 * and then creates each detail through a fresh GenDetaSicc bean. A failure part way through
	 * raises RemoteException after the header and any earlier details have already been created.
	 * An empty data Vector just returns the header key.
	 */
	public Hashtable create(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec, Vector data, HashMap mapaPropiedades ) throws RemoteException {
		Hashtable primaryKey = create(cobUsuarEtapaCobraCabec, mapaPropiedades);
		try {
			for (int i = 0; i < data.size(); i++) {
				GenDetaSiccData detaSicc = (GenDetaSiccData) data.elementAt(i);
				// Each detail is tied to the new header by copying the "id" entry of the returned
				// key, cast to Long, into entiPk; this cast fails if the key holds any other type
				// under "id".
				detaSicc.setEntiPk((Long)primaryKey.get("id"));
				// A new GenDetaSicc bean is obtained and removed for every element rather than
				// reused across the loop.
				GenDetaSicc genDetaSiccHome = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				genDetaSiccHome.create(detaSicc, mapaPropiedades);
				genDetaSiccHome.remove();
			}
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
		return primaryKey;
	}

    /**
     * Updates only the header, leaving detail rows untouched, and delegates the whole operation to
     * JDOUtils.update without opening a Database here.
     */
    public void update(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec) throws RemoteException {
        try {
            JDOUtils.update(cobUsuarEtapaCobraCabec);
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(),e);
        }
    }

	/**
	 * Reconciles the stored details of this header with the data Vector in one Database. Incoming
	 * rows that match a stored row on atri, enti, entiPk and idioOidIdio overwrite its deta,
	 * unmatched incoming rows are created, and stored rows with no incoming match are removed. For
	 * example, stored {A/es, B/es} and incoming {A/es, C/es} update A, create C and remove B. An
	 * empty data Vector removes every stored detail.
	 */
	public void update(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec, Vector data) throws RemoteException {
    	Database db = null;
    	// The key is taken before the update; its "id" entry is what every incoming detail gets as
    	// entiPk, so the match against stored rows compares like with like.
    	Hashtable primaryKey = cobUsuarEtapaCobraCabec.mmgGetPrimaryKey();
		try {
			db = JDOUtils.getDatabase();
			// update cobUsuarEtapaCobraCabec 
			JDOUtils.update(cobUsuarEtapaCobraCabec, db);
			// update detaSiccs
			GenDetaSiccData detaSiccAux = new GenDetaSiccData();
			// A probe detail with only the entity name and the header id set is handed to the
			// GenDetaSicc bean to obtain the query that lists this header's stored details.
			detaSiccAux.setEnti("COB_USUAR_ETAPA_COBRA_CABEC");
			detaSiccAux.setEntiPk(cobUsuarEtapaCobraCabec.getId());
			GenDetaSicc genDetaSiccHomeAux = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable tmpHGenDetaSiccAux = genDetaSiccHomeAux.getOQL(detaSiccAux);
			genDetaSiccHomeAux.remove();
			// The stored details are loaded through the same db, so the later setDeta and
			// db.remove act on objects this Database manages and take effect when it closes.
			Vector pantiguos = JDOUtils.query(db, (String)tmpHGenDetaSiccAux.get("oql"), (Vector)tmpHGenDetaSiccAux.get("parameters"));
			for (int i = 0; i < data.size(); i++) {
            	GenDetaSiccData detaSicc = (GenDetaSiccData) data.elementAt(i);
            	// entiPk must be set before the search loop because entiPk is one of the four
            	// fields compared with the stored rows.
            	detaSicc.setEntiPk((Long)primaryKey.get("id"));
            	SegIdiom segIdiomHome = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
            	Hashtable tmpHSegIdiom = segIdiomHome.getOQL(detaSicc.getIdioOidIdio());
            	segIdiomHome.remove();
            	// The language is replaced with a SegIdiomData loaded in this db before matching,
            	// because the comparison uses equals on idioOidIdio against the stored rows'
            	// loaded languages. A language that cannot be found makes elementAt(0) throw and
            	// aborts the whole update.
            	detaSicc.setIdioOidIdio((SegIdiomData) JDOUtils.query(db, (String)tmpHSegIdiom.get("oql"), (Vector)tmpHSegIdiom.get("parameters")).elementAt(0));
            	boolean encontrado = false;
            	int j = 0;
            	GenDetaSiccData detaSiccAntiguo = null;
            	// Linear search that stops at the first stored row equal on all four fields; when
            	// it stops on a match, detaSiccAntiguo still points at that row even though j has
            	// already moved past it.
            	while (j < pantiguos.size() && encontrado == false) {
               	 detaSiccAntiguo = (GenDetaSiccData) pantiguos.elementAt(j);
	             if (detaSiccAntiguo.getAtri().equals(detaSicc.getAtri())
    	              && detaSiccAntiguo.getEnti().equals(detaSicc.getEnti())
        	          && detaSiccAntiguo.getEntiPk().equals(detaSicc.getEntiPk())
            	      && detaSiccAntiguo.getIdioOidIdio().equals(detaSicc.getIdioOidIdio())) {
               		 encontrado = true;
                }
                j++;
	            }
            	if (encontrado == false) {
                	db.create(detaSicc);
            	} else {
					// Only the deta text is copied onto the matched stored row; its other fields
					// already equal the incoming ones by the match condition.
					detaSiccAntiguo.setDeta(detaSicc.getDeta());
            	}
			}
			// Second pass in the opposite direction: a stored row is deleted only when no incoming
			// row matches it. The incoming rows already carry the loaded languages from the first
			// pass, so the same four-field comparison applies. Both passes together cost stored
			// count times incoming count comparisons.
			for (int i = 0; i < pantiguos.size(); i++) {
			   	GenDetaSiccData detaSiccAntiguo = (GenDetaSiccData) pantiguos.elementAt(i);
			   	boolean encontrado = false;
			   	int j = 0;
			   	while (j < data.size() && encontrado == false) {
				    GenDetaSiccData detaSicc = (GenDetaSiccData) data.elementAt(j);
			    	// Sets the same entiPk value the first pass already set, so repeating it does
			    	// not change the comparison.
			    	detaSicc.setEntiPk((Long)primaryKey.get("id"));
		   	        if (detaSiccAntiguo.getAtri().equals(detaSicc.getAtri())
            	        && detaSiccAntiguo.getEnti().equals(detaSicc.getEnti())
        	        	&& detaSiccAntiguo.getEntiPk().equals(detaSicc.getEntiPk())
            	        && detaSiccAntiguo.getIdioOidIdio().equals(detaSicc.getIdioOidIdio())) {
                		 encontrado = true;
					}
					j++;
            	}
            	if (encontrado == false) {
  		   	        db.remove(detaSiccAntiguo);
            	}
			}
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		} finally {	
        	try {
	            if (db != null) db.close();
    	    } catch (Exception e) {
            	throw new RemoteException(this.getClass().getName(),e);
        	}
        } 	
    }
    
    /**
     * Deletes this header's detail rows first and then the header itself, all in one Database.
     * Details are found by the argument's getId, while the header is located through its
     * mmgGetPrimaryKey Hashtable. A header that cannot be found after the details are removed
     * makes elementAt(0) throw, which is raised as a RemoteException.
     */
    public void remove(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec) throws RemoteException {
    	Database db = null;
    	try {
	        db = JDOUtils.getDatabase();
			GenDetaSiccData detaSiccAux = new GenDetaSiccData();
			detaSiccAux.setEnti("COB_USUAR_ETAPA_COBRA_CABEC");
			detaSiccAux.setEntiPk(cobUsuarEtapaCobraCabec.getId());
			GenDetaSicc genDetaSiccHome = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
	        Hashtable tmpGenDetaSicc = genDetaSiccHome.getOQL(detaSiccAux);
			genDetaSiccHome.remove();
	        Vector detaSiccs = JDOUtils.query(db, (String)tmpGenDetaSicc.get("oql"), (Vector)tmpGenDetaSicc.get("parameters"));
	        for (int i = 0; i < detaSiccs.size(); i++) {
				GenDetaSiccData detaSicc = (GenDetaSiccData) detaSiccs.elementAt(i);
				db.remove(detaSicc);
	        }
			Hashtable primaryKey = cobUsuarEtapaCobraCabec.mmgGetPrimaryKey();
    	    // A fresh data object carrying only the primary key is used for the lookup, so other
    	    // fields the caller set on the argument are not added to getOQLWhere's conditions.
    	    CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecKey = new CobUsuarEtapaCobraCabecData();
        	cobUsuarEtapaCobraCabecKey.mmgSetPrimaryKey(primaryKey);
	        Hashtable cobUsuarEtapaCobraCabecOQL = getOQL(cobUsuarEtapaCobraCabecKey);
    	    Vector cobUsuarEtapaCobraCabecs = JDOUtils.query(db, (String)cobUsuarEtapaCobraCabecOQL.get("oql"), (Vector)cobUsuarEtapaCobraCabecOQL.get("parameters"));
			// The header is reloaded so that db.remove receives an instance loaded by this
			// Database rather than the caller's copy.
			cobUsuarEtapaCobraCabecKey = (CobUsuarEtapaCobraCabecData)cobUsuarEtapaCobraCabecs.elementAt(0);
	        db.remove(cobUsuarEtapaCobraCabecKey);
    	} catch (Exception e) {
            throw new RemoteException(this.getClass().getName(),e);
        } finally {
        	try {
	            if (db != null) db.close();
    	    } catch (Exception e) {
            	throw new RemoteException(this.getClass().getName(),e);
        	}
        }
    }

    /**
     * Removes each element with the single-record remove, each in its own Database; the first
     * failure stops the loop, and earlier elements stay removed.
     */
    public void remove(Vector data) throws RemoteException {
        for (int i = 0; i < data.size(); i++) {
            CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec = (CobUsuarEtapaCobraCabecData) data.elementAt(i);
            remove(cobUsuarEtapaCobraCabec);
        }
    }

    /**
     * Returns every matching row: page 1, Integer.MAX_VALUE results per page and the security
     * clause enabled.
     */
    public Vector query(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec,
                           CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec,
                           HashMap mapaPropiedades) throws RemoteException {
        return query(minCobUsuarEtapaCobraCabec, maxCobUsuarEtapaCobraCabec, mapaPropiedades, 1, Integer.MAX_VALUE);
    }
    
    public Vector query(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec,
                           CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec,
                           HashMap mapaPropiedades,
                           Boolean mantSeguridad) throws RemoteException {
        // A null mantSeguridad is treated as true, so the security clause is applied unless false
        // is passed explicitly.
        return query(minCobUsuarEtapaCobraCabec, maxCobUsuarEtapaCobraCabec, mapaPropiedades, 1, Integer.MAX_VALUE, (mantSeguridad != null ? mantSeguridad.booleanValue() : true));
    }
    
    public Vector query(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec,
                           CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec,
                           HashMap mapaPropiedades,
                           int pageNumber,
                           int resultsPerPage) throws RemoteException {
       // Defaults the security clause to on for callers that pass only paging values.
       return query(minCobUsuarEtapaCobraCabec, maxCobUsuarEtapaCobraCabec, mapaPropiedades, pageNumber, resultsPerPage, true);
    }
    
    /**
     * Runs the range query for one page and returns clones of the loaded rows with both
     * associations replaced by the rows the other beans' own query methods return. The same
     * mapaPropiedades and mantSeguridad are passed on to those beans, so their security rules also
     * apply to the associated data.
     */
    public Vector query(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec,
                           CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec,
                           HashMap mapaPropiedades,
                           int pageNumber,
                           int resultsPerPage,
                           boolean mantSeguridad) throws RemoteException {
        Vector result = new Vector();
    	Database db = null;
    	try {
	        db = JDOUtils.getDatabase();
	        // make OQL
    	    Hashtable tmpHCobUsuarEtapaCobraCabec = getOQL(minCobUsuarEtapaCobraCabec, maxCobUsuarEtapaCobraCabec, mapaPropiedades, mantSeguridad);
        	// pageNumber and resultsPerPage are handed to JDOUtils.query, which applies the
        	// paging; mapaPropiedades is passed along as well.
        	Vector data = JDOUtils.query(db, (String)tmpHCobUsuarEtapaCobraCabec.get("oql"), (Vector)tmpHCobUsuarEtapaCobraCabec.get("parameters"), mapaPropiedades, pageNumber, resultsPerPage);
        	for (int i = 0; i < data.size(); i++) {
				CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecAux = (CobUsuarEtapaCobraCabecData) data.elementAt(i);
				// crear bean session
				GenDetaSiccWithDefault detaSiccWithDefaultHome = (GenDetaSiccWithDefault) 
                    EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
	            detaSiccWithDefaultHome.remove();
	            // Each row is cloned so that replacing its associations below changes only the
	            // returned copy, not the object loaded in db.
	            CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec = (CobUsuarEtapaCobraCabecData) cobUsuarEtapaCobraCabecAux.clone();
                // asignar OID Data attributes
                if (cobUsuarEtapaCobraCabecAux.getUscoOidUsuaCobr() != null) {
	                CobUsuarCobraView cobUsuarCobraViewHome = (CobUsuarCobraView) EJBUtils.getEJB("CobUsuarCobraViewBean");
                    Vector cobUsuarCobraViews = null;
                    // The association's OID object is passed as both the lower and upper bound,
                    // which asks the other bean's query for just that one association.
                    cobUsuarCobraViews = cobUsuarCobraViewHome.query(cobUsuarEtapaCobraCabecAux.getUscoOidUsuaCobr(), cobUsuarEtapaCobraCabecAux.getUscoOidUsuaCobr(), mapaPropiedades, new Boolean(mantSeguridad));
                    cobUsuarCobraViewHome.remove();
                    // Unlike create, an empty association result is tolerated: the clone keeps
                    // whatever association object clone copied from the loaded row.
                    if (cobUsuarCobraViews.size() > 0) cobUsuarEtapaCobraCabec.setUscoOidUsuaCobr((CobUsuarCobraViewData) cobUsuarCobraViews.elementAt(0));
                }
                if (cobUsuarEtapaCobraCabecAux.getEtdeOidEtapDeud() != null) {
	                CobEtapaDeuda cobEtapaDeudaHome = (CobEtapaDeuda) EJBUtils.getEJB("CobEtapaDeudaBean");
                    Vector cobEtapaDeudas = null;
                    cobEtapaDeudas = cobEtapaDeudaHome.query(cobUsuarEtapaCobraCabecAux.getEtdeOidEtapDeud(), cobUsuarEtapaCobraCabecAux.getEtdeOidEtapDeud(), mapaPropiedades, new Boolean(mantSeguridad));
                    cobEtapaDeudaHome.remove();
                    if (cobEtapaDeudas.size() > 0) cobUsuarEtapaCobraCabec.setEtdeOidEtapDeud((CobEtapaDeudaData) cobEtapaDeudas.elementAt(0));
                }
				// result holds only the clones, in the order the query returned the rows.
				result.add(cobUsuarEtapaCobraCabec);
	        }
	        return result;
	    } catch (Exception e) {
    	    throw new RemoteException(this.getClass().getName(),e);
        } finally {
        	try {
	            if (db != null) db.close();
    	    } catch (Exception e) {
            	throw new RemoteException(this.getClass().getName(),e);
        	}
        } 
    }

    /**
     * A null pageNumber becomes 1 and a null resultsPerPage becomes Integer.MAX_VALUE; despite the
     * names start and end, the two values are passed on as page number and page size.
     */
    public Vector query(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec,
                           CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec,
                           HashMap mapaPropiedades,
                           Integer pageNumber,
                           Integer resultsPerPage)
            throws RemoteException {
        int start = 1;
        int end = Integer.MAX_VALUE;
        if (pageNumber != null) start = pageNumber.intValue();
        if (resultsPerPage != null) end = resultsPerPage.intValue();
        return query(minCobUsuarEtapaCobraCabec, maxCobUsuarEtapaCobraCabec, mapaPropiedades, start, end);
    }
    
    /**
     * Applies the same null defaults as the previous overload, plus true when mantSeguridad is
     * null.
     */
    public Vector query(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec,
                           CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec,
                           HashMap mapaPropiedades,
                           Integer pageNumber,
                           Integer resultsPerPage, 
                           Boolean mantSeguridad) throws RemoteException {
        int start = 1;
        int end = Integer.MAX_VALUE;
        if (pageNumber != null) start = pageNumber.intValue();
        if (resultsPerPage != null) end = resultsPerPage.intValue();
        return query(minCobUsuarEtapaCobraCabec, maxCobUsuarEtapaCobraCabec, mapaPropiedades, start, end, (mantSeguridad != null ? mantSeguridad.booleanValue() : true));
    }
    
    /**
     * Lifecycle callbacks do nothing because the bean keeps no state to set up, save or release.
     */
    public void ejbActivate() throws RemoteException {};
    
    public void ejbCreate() throws RemoteException {};
    
    public void ejbPassivate() throws RemoteException {};
    
    public void ejbRemove() throws RemoteException {};
    
    public void setSessionContext(SessionContext ctx) throws RemoteException {};
    
    // Following methods return the OQL (select statement) of an entity primary key (as an argument parameter) or return value
    // valid parameters to -obtain data- are (ej): $1, $2 
    public String getOQLSelect() {
        // Selects whole CobUsuarEtapaCobraCabecData objects under the alias o, which every WHERE
        // and security condition in this class refers to.
        StringBuffer select = new StringBuffer();
        select.append(" SELECT o ")
              .append(" FROM   es.calteto.belcorp.mso.CobUsuarEtapaCobraCabecData o ");
        return select.toString();
    }

    public String getOQLOrderBy() {
        // Returns an empty string, so no ORDER BY is appended and row order is whatever the query
        // returns; it is still appended last in every getOQL so an ordering can be added in one
        // place.
        StringBuffer orderBy = new StringBuffer();
        return orderBy.toString();
    }

    /**
     * Builds an AND of conditions for each set field of the example object. primero chooses "
     * WHERE " for the first condition and " AND " after it, and i numbers the placeholders in step
     * with parameters.add. For example, id 5 and valObse "ab%" give " WHERE o.id=$1 AND o.valObse
     * LIKE $2" with parameters [5, "ab%"]. With no fields set it returns an empty clause and an
     * empty Vector.
     */
    public Hashtable getOQLWhere(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec) {
        StringBuffer where = new StringBuffer();
        Vector parameters = new Vector();
        boolean primero = true;
        int i = 1;
        if (cobUsuarEtapaCobraCabec.getId() != null) {
            where.append((primero) ? " WHERE " : " AND ");
            primero = false;
            where.append("o.id=$" + i);
            parameters.add(cobUsuarEtapaCobraCabec.getId());
            i++;
        }
        // valObse is matched with LIKE, so any wildcard must be in the value itself; an empty
        // string is skipped rather than matching only empty observations.
        if (cobUsuarEtapaCobraCabec.getValObse() != null && !cobUsuarEtapaCobraCabec.getValObse().equals("")) {
            where.append((primero) ? " WHERE " : " AND ");
            primero = false;
            where.append("o.valObse LIKE $" + i);
            parameters.add(cobUsuarEtapaCobraCabec.getValObse());
            i++;
        }
        // The association objects themselves are bound as parameters, so these conditions compare
        // by the associated object.
        if (cobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null) {
            where.append((primero) ? " WHERE " : " AND ");
            primero = false;
            where.append("o.uscoOidUsuaCobr=$" + i);
            parameters.add(cobUsuarEtapaCobraCabec.getUscoOidUsuaCobr());
            i++;
        }
        if (cobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null) {
            where.append((primero) ? " WHERE " : " AND ");
            primero = false;
            where.append("o.etdeOidEtapDeud=$" + i);
            parameters.add(cobUsuarEtapaCobraCabec.getEtdeOidEtapDeud());
            i++;
        }
        Hashtable tmpH = new Hashtable();
        tmpH.put("oql", where.toString());
        tmpH.put("parameters", parameters);
        return tmpH;
    }
    
    /**
     * For each field, equal non-null bounds give one equality test; otherwise the minimum gives >=
     * and the maximum gives <=, and a null bound is simply left out. For example, min id 3 and max
     * id 7 give " WHERE o.id>=$1 AND o.id<=$2" with [3, 7], while min and max id 4 give " WHERE
     * o.id = $1" with [4]. Both arguments must be non-null objects, since their getters are called
     * unconditionally.
     */
    public Hashtable getOQLWhereFromTo(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec, CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec) {
        StringBuffer where = new StringBuffer();
        Vector parameters = new Vector();
        boolean primero = true;
        int i = 1;
		if (minCobUsuarEtapaCobraCabec.getId() != null && maxCobUsuarEtapaCobraCabec.getId() != null && minCobUsuarEtapaCobraCabec.getId().equals(maxCobUsuarEtapaCobraCabec.getId()))  {
            // Repeats the outer null check on the minimum id, so this branch always adds the
            // condition.
            if (minCobUsuarEtapaCobraCabec.getId() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.id = $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getId());
            }
    	} else {
            if (minCobUsuarEtapaCobraCabec.getId() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.id>=$" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getId());
            }
            if (maxCobUsuarEtapaCobraCabec.getId() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.id<=$" + i);
                i++;
                parameters.add(maxCobUsuarEtapaCobraCabec.getId());
            }
    	}
		// valObse is never a range: equal bounds give one LIKE, and different bounds give a LIKE
		// for each non-empty bound joined by AND, so a row must match both patterns; for example
		// min "a%" and max "%z" keep only values starting with a and ending with z.
		if (minCobUsuarEtapaCobraCabec.getValObse() != null && maxCobUsuarEtapaCobraCabec.getValObse() != null && minCobUsuarEtapaCobraCabec.getValObse().equals(maxCobUsuarEtapaCobraCabec.getValObse()))  {
            if (minCobUsuarEtapaCobraCabec.getValObse() != null && !minCobUsuarEtapaCobraCabec.getValObse().equals("")) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.valObse LIKE $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getValObse());
            }
    	} else {
            if (minCobUsuarEtapaCobraCabec.getValObse() != null && !minCobUsuarEtapaCobraCabec.getValObse().equals("")) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.valObse LIKE $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getValObse());
            }
            if (maxCobUsuarEtapaCobraCabec.getValObse() != null && !maxCobUsuarEtapaCobraCabec.getValObse().equals("")) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.valObse LIKE $" + i);
                i++;
                parameters.add(maxCobUsuarEtapaCobraCabec.getValObse());
            }
    	}
		// Equal association bounds become an equality on the association object; different bounds
		// become >= and <= conditions on the association object itself.
		if (minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null && maxCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null && minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr().equals(maxCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr()))  {
            if (minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.uscoOidUsuaCobr = $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr());
            }
    	} else {
            if (minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.uscoOidUsuaCobr>=$" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr());
            }
            if (maxCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.uscoOidUsuaCobr<=$" + i);
                i++;
                parameters.add(maxCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr());
            }
    	}
		// Same equal-or-range logic as for uscoOidUsuaCobr, applied to the debt stage association.
		if (minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null && maxCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null && minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud().equals(maxCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud()))  {
            if (minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.etdeOidEtapDeud = $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud());
            }
    	} else {
            if (minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.etdeOidEtapDeud>=$" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud());
            }
            if (maxCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.etdeOidEtapDeud<=$" + i);
                i++;
                parameters.add(maxCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud());
            }
    	}
        Hashtable tmpH = new Hashtable();
        tmpH.put("oql", where.toString());
        tmpH.put("parameters", parameters);
        return tmpH;
    }

	/**
	 * Builds the same clause and parameters as the two-argument getOQLWhereFromTo for the same
	 * bounds; the four-argument getOQL calls this version.
	 */
	public Hashtable getOQLWhereFromTo(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec, CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec, HashMap mapaPropiedades) {
        StringBuffer where = new StringBuffer();
        Vector parameters = new Vector();
        boolean primero = true;
        int i = 1;
		if (minCobUsuarEtapaCobraCabec.getId() != null && maxCobUsuarEtapaCobraCabec.getId() != null && minCobUsuarEtapaCobraCabec.getId().equals(maxCobUsuarEtapaCobraCabec.getId()))  {
            if (minCobUsuarEtapaCobraCabec.getId() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.id = $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getId());
            }
    	} else {
            if (minCobUsuarEtapaCobraCabec.getId() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.id>=$" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getId());
            }
            if (maxCobUsuarEtapaCobraCabec.getId() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.id<=$" + i);
                i++;
                parameters.add(maxCobUsuarEtapaCobraCabec.getId());
            }
    	}
		if (minCobUsuarEtapaCobraCabec.getValObse() != null && maxCobUsuarEtapaCobraCabec.getValObse() != null && minCobUsuarEtapaCobraCabec.getValObse().equals(maxCobUsuarEtapaCobraCabec.getValObse()))  {
            if (minCobUsuarEtapaCobraCabec.getValObse() != null && !minCobUsuarEtapaCobraCabec.getValObse().equals("")) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.valObse LIKE $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getValObse());
            }
    	} else {
            if (minCobUsuarEtapaCobraCabec.getValObse() != null && !minCobUsuarEtapaCobraCabec.getValObse().equals("")) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.valObse LIKE $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getValObse());
            }
            if (maxCobUsuarEtapaCobraCabec.getValObse() != null && !maxCobUsuarEtapaCobraCabec.getValObse().equals("")) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.valObse LIKE $" + i);
                i++;
                parameters.add(maxCobUsuarEtapaCobraCabec.getValObse());
            }
    	}
		if (minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null && maxCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null && minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr().equals(maxCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr()))  {
            if (minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.uscoOidUsuaCobr = $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr());
            }
    	} else {
            if (minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.uscoOidUsuaCobr>=$" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr());
            }
            if (maxCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.uscoOidUsuaCobr<=$" + i);
                i++;
                parameters.add(maxCobUsuarEtapaCobraCabec.getUscoOidUsuaCobr());
            }
    	}
		if (minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null && maxCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null && minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud().equals(maxCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud()))  {
            if (minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.etdeOidEtapDeud = $" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud());
            }
    	} else {
            if (minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.etdeOidEtapDeud>=$" + i);
                i++;
                parameters.add(minCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud());
            }
            if (maxCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud() != null) {
                where.append((primero) ? " WHERE " : " AND ");
                primero = false;
                where.append("o.etdeOidEtapDeud<=$" + i);
                i++;
                parameters.add(maxCobUsuarEtapaCobraCabec.getEtdeOidEtapDeud());
            }
    	}
        Hashtable tmpH = new Hashtable();
        tmpH.put("oql", where.toString());
        tmpH.put("parameters", parameters);
        return tmpH;
    }    

    /**
     * Concatenates SELECT, the example-based WHERE and ORDER BY, and passes the WHERE parameters
     * through unchanged so the placeholder numbers still match.
     */
    public Hashtable getOQL(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable tmpHWhere = getOQLWhere(cobUsuarEtapaCobraCabec);
        oql.append((String)tmpHWhere.get("oql"));
        Vector parameters = (Vector)tmpHWhere.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable tmpH = new Hashtable();
        tmpH.put("oql", oql.toString());
        tmpH.put("parameters", parameters);
        return tmpH;
    }

	/**
	 * Range query with no security clause, for callers that must see rows regardless of the user's
	 * countries.
	 */
	public Hashtable getOQL(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec, CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec) {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable tmpHFromTo = getOQLWhereFromTo(minCobUsuarEtapaCobraCabec, maxCobUsuarEtapaCobraCabec);
        oql.append((String)tmpHFromTo.get("oql"));
        Vector parameters = (Vector)tmpHFromTo.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable tmpH = new Hashtable();
        tmpH.put("oql", oql.toString());
        tmpH.put("parameters", parameters);
        return tmpH;
	}
    
    /**
     * Defaults to applying the security clause.
     */
    public Hashtable getOQL(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec,
                            CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec,
                            HashMap mapaPropiedades)
            throws RemoteException {
    	return getOQL(minCobUsuarEtapaCobraCabec, maxCobUsuarEtapaCobraCabec, mapaPropiedades, true);
    }
    
    /**
     * Appends the security clause after the range conditions. Because the SELECT text contains no
     * " WHERE ", finding it means the range produced conditions, so the clause is joined with AND;
     * otherwise it starts the WHERE. The security clause embeds its values as literals, so the
     * parameter Vector stays that of the range part.
     */
    public Hashtable getOQL(CobUsuarEtapaCobraCabecData minCobUsuarEtapaCobraCabec,
                            CobUsuarEtapaCobraCabecData maxCobUsuarEtapaCobraCabec,
                            HashMap mapaPropiedades,
                            boolean mantSeguridad)
            throws RemoteException {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable tmpHFromTo = getOQLWhereFromTo(minCobUsuarEtapaCobraCabec, maxCobUsuarEtapaCobraCabec, mapaPropiedades);
        oql.append((String)tmpHFromTo.get("oql"));
        Vector parameters = (Vector)tmpHFromTo.get("parameters");
        if (mantSeguridad) {
            String seguridad = getSecurityClause(mapaPropiedades);
            // A blank security clause adds nothing. getSecurityClause as shown always returns
            // three non-empty conditions, but this check keeps the query valid if it ever returns
            // blank.
            if (!seguridad.trim().equals("")) {
                if (oql.toString().indexOf(" WHERE ") != -1) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                }       
                oql.append(seguridad);
            }
        }
        oql.append(getOQLOrderBy());
        Hashtable tmpH = new Hashtable();
        tmpH.put("oql", oql.toString());
        tmpH.put("parameters", parameters);
        return tmpH;
    }


	/**
	 * Builds three conditions joined by AND, one for each path from the record to a country: the
	 * debt stage's, its liquidation method's and its argument script's. Each runs the same
	 * prepared query for the country OIDs of the user in the "userID" Property of parameters. For
	 * a user with countries 1 and 2 the first part is " o.etdeOidEtapDeud.paisOidPais IN LIST (1,
	 * 2) ". A missing "userID" entry causes a NullPointerException, which is raised as a
	 * RemoteException.
	 */
	protected String getSecurityClause(HashMap parameters) throws RemoteException {
        try {
	        String clause = "";
	        boolean primero = true;
	        String nombreCampo = "";
	        String security_oid = "";
	        Vector parametros = new Vector();
	        // The JDBC service runs the country lookup as plain SQL against VCA_SEG_PAIS, outside
	        // the JDO Database used for the entity query.
	        DBService dbService = (DBService) MareMii.getService(new MareTopic("JDBCService"));

			// ******************************************
			// Condición de seguridad para el campo etdeOidEtapDeud.paisOidPais 
			parametros.clear();
			IRecordSet rs = null;
	        parametros.add(((Property)parameters.get("userID")).getValue());
        	rs = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?",parametros);
	        nombreCampo = "etdeOidEtapDeud.paisOidPais";
        	// Column 0 of the result holds the OID_PAIS values, which become the IN LIST for this
        	// path.
        	security_oid = getSingleSecurityClause(rs.getColumn(0), nombreCampo);
			// primero leaves the first condition without a leading AND; the two later blocks
			// prefix theirs with AND.
			if (primero) {
				primero = false;
			} else {
				clause += " AND ";
			}
			clause +=  security_oid;
        	
			// ******************************************
			// Condición de seguridad para el campo etdeOidEtapDeud.melcOidMetoLiquCobr.paisOidPais 
			parametros.clear();
			rs = null;
	        parametros.add(((Property)parameters.get("userID")).getValue());
        	// Runs the same query with the same user as the first block, so each call to this
        	// method makes three identical lookups.
        	rs = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?",parametros);
	        nombreCampo = "etdeOidEtapDeud.melcOidMetoLiquCobr.paisOidPais";
        	security_oid = getSingleSecurityClause(rs.getColumn(0), nombreCampo);
			if (primero) {
				primero = false;
			} else {
				clause += " AND ";
			}
			clause +=  security_oid;
        	
			// ******************************************
			// Condición de seguridad para el campo etdeOidEtapDeud.gacaOidGuioArguCabe.paisOidPais 
			parametros.clear();
			rs = null;
	        parametros.add(((Property)parameters.get("userID")).getValue());
        	rs = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?",parametros);
	        nombreCampo = "etdeOidEtapDeud.gacaOidGuioArguCabe.paisOidPais";
        	security_oid = getSingleSecurityClause(rs.getColumn(0), nombreCampo);
			if (primero) {
				primero = false;
			} else {
				clause += " AND ";
			}
			clause +=  security_oid;
        	
			return clause;
       } catch (Exception e) {
           // The RemoteException takes the cause's message as its own, unlike the other methods,
           // which use the class name.
           throw new RemoteException(e.getMessage(), e);
       }
    }

	/**
	 * Turns a list of numeric OIDs into an IN LIST condition on the given property of o, writing
	 * each value through intValue. For example, [1, 2] with "x.paisOidPais" gives "
	 * o.x.paisOidPais IN LIST (1, 2) ". An empty list gives " is_undefined(x.paisOidPais)" instead
	 * of an empty IN LIST, with no "o." prefix on the property.
	 */
	protected String getSingleSecurityClause(Vector oids, String propertyName) {
        String str = "";
        if (oids.size() != 0) {
            str = "";
            Iterator it = oids.iterator();            
			while (it.hasNext()) {
                // Each element must be a Number, otherwise the cast throws ClassCastException,
                // which getSecurityClause raises as a RemoteException.
                Number oid = (Number) it.next();
                str += oid.intValue();
                // The separator is added only when another value follows, so the list never ends
                // with a trailing comma.
                if (it.hasNext()) {
                    str += ", ";
                }
            }
            str = " o." + propertyName + " IN LIST (" + str + ") ";
        } else {
            str = " is_undefined(" + propertyName + ")";
        }
        return str;
    }

}
