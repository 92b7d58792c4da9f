/*
 * Persists FacParamFactuData records through Castor JDO as an EJB session bean, and keeps their
 * localization labels in step on create, update and remove; these are GenDetaSiccData rows tagged
 * "FAC_PARAM_FACTU" plus the record id. Query filters are OQL text with numbered $n placeholders
 * and a matching parameter Vector, built from one example object or from a from/to pair, and the
 * paged query adds a country restriction taken from userProperties. Each data method opens its own
 * Database and closes it in finally, so nothing is held between calls. Helper beans are fetched
 * through EJBUtils for each use and released with remove(). MareException passes through, and
 * other exceptions become RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacParamFactuData;
import es.calteto.belcorp.mso.GenDetaSiccData;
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
 * The class declares no fields, so every method works only on its arguments and the Database it
 * opens itself, and no call depends on an earlier call having been made.
 */
public class FacParamFactuBean implements SessionBean {
	/**
	 * Liveness check that prints the implementing class name to standard output and returns a
	 * message naming it, without touching the database or any other bean.
	 */
	public String test() throws RemoteException{
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}
	
	
	/**
	 * Metodo que sirve para crear una entidad de FacParamFactu, rellenando las Entidades 
	 * relacionadas con dicha entidad
	 */
	public Hashtable create(FacParamFactuData facParamFactu, HashMap userProperties) throws RemoteException, MareException {
		// Declared outside the try so the finally block can close whatever connection was opened;
		// it stays null if getDatabase itself fails, and the null check below then skips close.
		Database db = null;
		Hashtable mmgPrimaryKey;
		try {
			db = JDOUtils.getDatabase();
            //Rellena la entidad Pais
			if(facParamFactu.getPaisOidPais() != null){
				// When the record refers to a country, the caller's reference is swapped for the
				// country loaded through this same Database, so the created record points at the
				// loaded instance rather than the object passed in.
				SegPaisView mmgSegPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
				// Only the OQL text and its parameters are taken from the SegPaisView bean, which
				// is released straight away; the query itself runs on this method's Database.
				Hashtable mmgOqlHT = mmgSegPaisView.getOQL(facParamFactu.getPaisOidPais());
			        mmgSegPaisView.remove();
			        Vector mmgSegPaisViews = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
		                // The first match is used; if no country has that key, elementAt(0) throws
		                // ArrayIndexOutOfBoundsException, the generic catch wraps it in a
		                // RemoteException, and db.create is never reached.
		                facParamFactu.setPaisOidPais((SegPaisViewData)mmgSegPaisViews.elementAt(0));
			}
			db.create(facParamFactu);
			// The returned Hashtable is the new record's primary key; the overload that also
			// writes labels reads its "id" entry and casts it to Long.
			mmgPrimaryKey = facParamFactu.mmgGetPrimaryKey();
		}catch (MareException mmgEx) {
			// Framework exceptions pass through unchanged so callers see their original type;
			// everything else, including runtime errors such as a failed cast, becomes a
			// RemoteException carrying the cause.
			throw mmgEx;
		}catch (Exception mmgEx) {
			throw new RemoteException(this.getClass().getName(), mmgEx); 
		}finally {
			// An exception from close replaces any exception already thrown from the try or catch
			// blocks, following ordinary Java finally semantics.
			try {
				if (db != null) 
					db.close();
			}catch (Exception mmgEx) { 
				throw new RemoteException(this.getClass().getName(), mmgEx);  
			}
		}
		return mmgPrimaryKey;
        }


	/**
	 * Metodo que sirve para crear una entidad de FacParamFactu, e insertar a su vez registros
	 * en Entidades que ya existen como etiquetas de localizacion
	 */
	public Hashtable create(FacParamFactuData facParamFactu, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException {
		// creamos la entidad local
		Hashtable mmgPrimaryKey = create(facParamFactu, userProperties);
		// By this point the call above has created the record and closed its Database, so every
		// label is written through the GenDetaSicc bean rather than through a connection held
		// here.
		try {
		    // ahora a?adimos nuevas etiquetas de localizacion, si las hubiera
			for (int i = 0; i < localizationLabels.size(); i++) {
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				// Each label is tied to the new record only by setting entiPk from the key's "id"
				// entry; enti, attribute and language must already be set by the caller, and
				// update and remove later find labels only when enti is "FAC_PARAM_FACTU".
				mmgGenDetaSiccData.setEntiPk((Long)mmgPrimaryKey.get("id"));
				// A fresh GenDetaSicc bean is obtained and released for every label. An empty
				// Vector writes nothing and the key is returned as is, while a null Vector throws
				// NullPointerException, which is wrapped as RemoteException.
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				mmgGenDetaSicc.remove();
			}
		}catch (MareException mmgEx) {
			throw mmgEx;
		}catch (Exception mmgEx) {
			throw new RemoteException(this.getClass().getName(), mmgEx); 
		}
		return mmgPrimaryKey;
	}
	
	
	/**
	 * Metodo que actualiza los datos de la entidad no accediendo de manera asociativa a entidades 
	 * relacinadas con el FacParamFactu
	 */
	public void update(FacParamFactuData facParamFactu) throws RemoteException, MareException {
		try {	
			// Writes the caller's object through JDOUtils as it stands; unlike create, references
			// such as the country are not re-resolved here.
			JDOUtils.update(facParamFactu);
		}catch (MareException mmgEx) {
			throw mmgEx;
		}catch (Exception mmgEx) {
			throw new RemoteException(this.getClass().getName(), mmgEx); 
		}
	}
	
	
	/**
	 * Metodo que sirve para actualizar los datos de la entidad a si como actualizar e insertar
	 * registros en entidades relacionadas en algun momento con una etiqueta de localizacion
	 */
	public void update(FacParamFactuData facParamFactu, Vector localizationLabels) throws RemoteException, MareException {
		Database db = null;
		// The key is read before any database work. Its "id" entry is stamped onto every incoming
		// label, while existing labels are looked up by getId(), so both must name the same record
		// for the matching below to pair them.
		Hashtable mmgPrimaryKey = facParamFactu.mmgGetPrimaryKey();
		try {
			db = JDOUtils.getDatabase();
			// actualizamos la entidad local
			JDOUtils.update(facParamFactu,db);
		        // sacamos todas las etiquetas de localizacion
		        GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// The example passed to the GenDetaSicc bean's OQL builder has only enti and entiPk
			// set, identifying the labels that belong to this record.
			mmgGenDetaSiccData.setEnti(new String("FAC_PARAM_FACTU"));
			mmgGenDetaSiccData.setEntiPk(facParamFactu.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			// Existing labels are loaded through this same Database, so the text change on a
			// matched record and the removals in the final loop act on instances this connection
			// holds.
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
                    // si se ha a?adido alguna nueva a?adirla o actualizarla si existe
		    for (int i = 0; i < localizationLabels.size(); i++) {
		        GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
		        // First pass, one incoming label at a time: stamp the record id, replace its
		        // language with the one loaded through this Database, then look for an existing
		        // label with the same attribute, entity, record id and language.
		        newGenDetaSiccData.setEntiPk((Long)mmgPrimaryKey.get("id"));
		        // comprobamos que el atributo de idioma que le llega ya.
		        SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
		        mmgOqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
		        mmgSegIdiom.remove();
		        Vector mmgSegIdiomes = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
		        // As in create, the first language found is used; an unknown language makes
		        // elementAt(0) throw, and the whole update ends in a RemoteException.
		        newGenDetaSiccData.setIdioOidIdio((SegIdiomData)mmgSegIdiomes.elementAt(0));
		        // oldGenDetaSiccData keeps the last element examined even when nothing matched; it
		        // is only read in the matched branch, where it holds the match.
		        boolean isPresent = false;
		        GenDetaSiccData oldGenDetaSiccData = null;
                        for (int j = 0; j < mmgGenDetasSicc.size(); j++) {
                            oldGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(j);
                            // The match ignores deta, the label text, so an existing attribute and
                            // language pair counts as the same label and only its text is
                            // replaced. An incoming enti other than "FAC_PARAM_FACTU" never
                            // matches.
                            if (oldGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && oldGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) && oldGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) && oldGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
                                isPresent = true;
                                break;
                            }
                        }
                        // No match means a new label row is created. Created rows are not added to
                        // mmgGenDetasSicc, so two equal incoming labels that match nothing
                        // existing are both created.
                        if (!isPresent) {
                            db.create(newGenDetaSiccData);
                        }else {
                            // A match copies the incoming text onto the loaded record instead of
                            // creating a second row for the same attribute and language.
                            oldGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
                        }
                    }
			// si se les ha quitado la localizacion a algun atributo, borrar la antigua
		        // localizacion
		        for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
                            // Second pass: every existing label with no counterpart among the
                            // incoming ones is removed. This pass must run after the first,
                            // because its comparison relies on the language objects that the first
                            // pass loaded into each incoming label.
                            GenDetaSiccData oldGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
		            boolean isPresent = false;
                            for (int j = 0; j < localizationLabels.size(); j++) {
                                GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
                                // This re-stamps the same entiPk as the first pass, and the
                                // four-field test matches the one above, so a label that was
                                // matched there is always found again here and kept.
                                newGenDetaSiccData.setEntiPk((Long)mmgPrimaryKey.get("id"));
		                if (oldGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && oldGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) && oldGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) && oldGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
		                	isPresent = true;
		                	break;
		                }
		            }
		            // An empty incoming Vector therefore deletes all of the record's existing
		            // labels, and a null one fails with NullPointerException wrapped as
		            // RemoteException.
		            if (!isPresent) 
		                db.remove(oldGenDetaSiccData);
		        }
                }catch (MareException mmgEx) {
                    throw mmgEx;
                }catch (Exception mmgEx) {
                    throw new RemoteException(this.getClass().getName(), mmgEx); 
                }finally{ 
			try {
				// Closing happens whether the label sync succeeded or not; a close failure
				// surfaces as RemoteException and hides any earlier exception.
				if (db != null) 
					db.close();
			}catch (Exception mmgEx) { 
				throw new RemoteException(this.getClass().getName(), mmgEx);  
			}
                }
        }


	/**
	 * Metodo que sirve para borrar una entidad de FacParamFactu y borrar de manera asociativa
	 * todas las etiquetas de localizacion que estuvieran relacionadas con dicha entidad
	 */
	public void remove(FacParamFactuData facParamFactu) throws RemoteException, MareException {
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// Labels are selected by the same entity tag and record id that update uses, and every
			// one found is removed before the record itself.
			mmgGenDetaSiccData.setEnti(new String("FAC_PARAM_FACTU"));
			mmgGenDetaSiccData.setEntiPk(facParamFactu.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
		        for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
		            mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
			    db.remove(mmgGenDetaSiccData);
		        }
                        Hashtable mmgPrimaryKey = facParamFactu.mmgGetPrimaryKey();
                        // The record is reloaded from a fresh data object built from the caller's
                        // primary key, so the lookup through getOQL depends on the key rather than
                        // on the other values the caller passed.
                        facParamFactu = new FacParamFactuData();
                        facParamFactu.mmgSetPrimaryKey(mmgPrimaryKey);
		        mmgOqlHT = getOQL(facParamFactu);
		    	// getOQL uses the exact-match builder here, so the query runs on the fields of
		    	// that fresh object that are not null.
		    	Vector mmgResults = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
                        // db.remove receives the instance loaded through this Database rather than
                        // the caller's copy; if no row has the key, elementAt(0) throws and the
                        // error is wrapped as RemoteException after the labels were already
                        // removed in this session.
                        facParamFactu = (FacParamFactuData)mmgResults.elementAt(0);
                        db.remove(facParamFactu);
                }catch (MareException mmgEx) {
                    throw mmgEx;
                }catch (Exception mmgEx) {
                    throw new RemoteException(this.getClass().getName(), mmgEx); 
                }finally {
			try {
				if (db != null)
					db.close();
			}catch (Exception mmgEx) { 
				throw new RemoteException(this.getClass().getName(), mmgEx);  
			}
		}
	}


	/**
	 * Metodo que sirve para borrar un vector de entidades de FacParamFactu siendo para cada una de ellas
	 * el metodo remove de una en una
	 */
	public void remove(Vector mmgFacParamFactu) throws RemoteException, MareException {
		// Each element goes through the single-record remove in Vector order, with its own
		// Database and label cleanup. The first failure stops the loop, and an element that is not
		// a FacParamFactuData raises ClassCastException unwrapped.
		for (int i = 0; i < mmgFacParamFactu.size(); i++) 
			this.remove((FacParamFactuData)mmgFacParamFactu.elementAt(i));
	}


	/**
	 *	Query
	 */
	public Vector query(FacParamFactuData facParamFactuFrom, FacParamFactuData facParamFactuTo, HashMap userProperties) throws RemoteException, MareException {
		// Defaults to page 1 with a page size of Integer.MAX_VALUE, so one page holds every match,
		// and structural security is on.
		return query(facParamFactuFrom, facParamFactuTo, userProperties, 1, Integer.MAX_VALUE);
	}


	/**
	 *	Query
	 */
	public Vector query(FacParamFactuData facParamFactuFrom, FacParamFactuData facParamFactuTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
		// A null Boolean means security is applied, the same default the other overloads use.
		return query(facParamFactuFrom, facParamFactuTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true);
	}
        
        /**
	 *	Query
	 */
	public Vector query(FacParamFactuData facParamFactuFrom, FacParamFactuData facParamFactuTo, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException {
		// When only paging is given, security defaults to on.
		return query(facParamFactuFrom, facParamFactuTo, userProperties, pageCount, pageSize, true);
	}
        
        /**
	 *	Query
	 */
	public Vector query(FacParamFactuData facParamFactuFrom, FacParamFactuData facParamFactuTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException {
		Vector results = null;
		Database db = null;
		try {
			db = JDOUtils.getDatabase();



			// The from/to pair becomes equality or range conditions, and unless
			// applyStructuralSecurity is false the country restriction built from userProperties
			// is appended.
			Hashtable oqlHT = getOQL(facParamFactuFrom,facParamFactuTo, userProperties, applyStructuralSecurity);
                        // pageCount and pageSize are forwarded to JDOUtils.query together with
                        // userProperties without any range check here; the overloads above supply
                        // 1 and Integer.MAX_VALUE when the caller gives none.
                        results = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"),userProperties,pageCount,pageSize);



			// Results are rebuilt as clones, so the returned objects are not the instances loaded
			// through db, which is closed in finally before the caller receives them.
			Vector vReturn = new Vector();

			for (int i = 0; i < results.size(); i++) {
				FacParamFactuData facParamFactu = (FacParamFactuData)results.elementAt(i);

				GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				mmgGenDetaSiccWithDefault.remove();

                                // The clone receives the reloaded country below, while the loaded
                                // record keeps its own reference.
                                FacParamFactuData facParamFactuAux = (FacParamFactuData)facParamFactu.clone();
                        	if (facParamFactu.getPaisOidPais()!=null){
                        		SegPaisView mmgSegPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
			                // For a record with a country, the country is fetched again through
			                // the SegPaisView bean's own query, with that country as both bounds
			                // and the same user properties and security flag.
			                Vector mmgSegPaisViewes = mmgSegPaisView.query(facParamFactu.getPaisOidPais(),facParamFactu.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
			                mmgSegPaisView.remove();
			                // If that query yields nothing, the clone keeps the country reference
			                // it was loaded with.
			                if (mmgSegPaisViewes.size()>0)
			                	facParamFactuAux.setPaisOidPais((SegPaisViewData)mmgSegPaisViewes.elementAt(0));
			        }
                        	vReturn.add(facParamFactuAux);
			}
			// On success the caller gets this Vector, which is empty when nothing matched.
			results = vReturn;

		}catch (MareException mmgEx) {
			throw mmgEx;
		}catch (Exception mmgEx) {
			throw new RemoteException(this.getClass().getName(), mmgEx); 
		}finally {
			try {
				if (db != null) 
					db.close();
			}catch (Exception mmgEx) { 
				throw new RemoteException(this.getClass().getName(), mmgEx);  
			}
		}
		return results;
	}

	
     	/**
	 *	Query
	 */
	public Vector query(FacParamFactuData facParamFactuFrom, FacParamFactuData facParamFactuTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException {
		// A null pageCount or pageSize falls back to 1 or Integer.MAX_VALUE, matching the unpaged
		// overloads.
		if (pageCount == null) {
			pageCount = new Integer(1);
		}
		if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		return query(facParamFactuFrom, facParamFactuTo, userProperties, pageCount.intValue(), pageSize.intValue());
	}
	
        
	/**
	 *	Query
	 */
	public Vector query(FacParamFactuData facParamFactuFrom, FacParamFactuData facParamFactuTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException {
		if (pageCount == null) {
			pageCount = new Integer(1);
		}
		if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		// A null Boolean for security again means that security is applied.
		return query(facParamFactuFrom, facParamFactuTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity == null?true:applyStructuralSecurity.booleanValue());
	}


        
	/**
	 * Container lifecycle callbacks do nothing, since the bean holds no state to set up, save or
	 * release.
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
	 *	OQLSelect
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		// Selects whole FacParamFactuData objects under the alias o, which every condition built
		// below refers to; the text contains no WHERE, so the " WHERE " test in getOQL only sees
		// clauses added after it.
		oql.append(" SELECT o ")
                .append(" FROM   es.calteto.belcorp.mso.FacParamFactuData o ");
		return oql.toString();
	}


	/**
	 *	OQLOrderBy
	 */
	public String getOQLOrderBy() {
		// Returns an empty string, so no ORDER BY is added and row order, including which rows
		// fall on each page, is left to the underlying query.
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}


	/**
	 *	OQLWhere
	 */
	public Hashtable getOQLWhere(FacParamFactuData oneFacParamFactu) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean existsWhere  = false;
		// Placeholders are numbered from $1 in the order conditions are appended, and each value
		// is added to parameters at the same moment, so position n in the Vector always binds $n.
		int 	parameterCount = 1;
                // Each field that is null on the example is skipped, so an example with every
                // field null yields an empty clause and an empty parameter list and matches every
                // row. A null example throws NullPointerException.
                if (oneFacParamFactu.getId() != null) {
                    // The first condition opens with WHERE and each later one with AND; for
                    // example, id 10 with a country set gives " WHERE o.id=$1 AND
                    // o.paisOidPais=$2" with parameters [10, country].
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.id=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getId());
                    parameterCount++;
		}
                if (oneFacParamFactu.getPaisOidPais() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.paisOidPais=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getPaisOidPais());
                    parameterCount++;
		}
                if (oneFacParamFactu.getIndDocuMonoPagi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indDocuMonoPagi=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getIndDocuMonoPagi());
                    parameterCount++;
		}
                if (oneFacParamFactu.getValMontLimiUit() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.valMontLimiUit=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getValMontLimiUit());
                    parameterCount++;
		}
                if (oneFacParamFactu.getNumMaxiCampPrd() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiCampPrd=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getNumMaxiCampPrd());
                    parameterCount++;
		}
                if (oneFacParamFactu.getIndTipoProyRegi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indTipoProyRegi=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getIndTipoProyRegi());
                    parameterCount++;
		}
                if (oneFacParamFactu.getIndMostVencCupo() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indMostVencCupo=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getIndMostVencCupo());
                    parameterCount++;
		}
                if (oneFacParamFactu.getNumMaxiPediProy() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiPediProy=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getNumMaxiPediProy());
                    parameterCount++;
		}
                // codModaDist is also skipped when it is an empty string, and unlike the other
                // fields it is matched with LIKE, so the caller's value acts as a pattern and "A%"
                // would match any code starting with A.
                if (oneFacParamFactu.getCodModaDist() != null && !oneFacParamFactu.getCodModaDist().equals("")) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.codModaDist LIKE $" + parameterCount);
                    parameters.add(oneFacParamFactu.getCodModaDist());
                    parameterCount++;
		}
                if (oneFacParamFactu.getIndCheqClieNuev() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indCheqClieNuev=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getIndCheqClieNuev());
                    parameterCount++;
		}
                if (oneFacParamFactu.getIndPrecCont() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indPrecCont=$" + parameterCount);
                    parameters.add(oneFacParamFactu.getIndPrecCont());
                    parameterCount++;
		}
		// Returned under the keys "oql" and "parameters", the shape that every getOQL method and
		// every JDOUtils.query call in this bean reads.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}
	
	
	/**
	 *	OQLWhereFromTo
	 */
	public Hashtable getOQLWhereFromTo(FacParamFactuData oneFacParamFactu, FacParamFactuData anotherFacParamFactu) {
        
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean existsWhere  = false;
		// Both arguments must be non-null; either one being null throws NullPointerException on
		// its first getter.
		int 	parameterCount = 1;
                // When both bounds are set and equal, the field gets a single equality test, so
                // ids 7 and 7 give "o.id = $1". Otherwise each non-null bound adds its own test:
                // ids 5 and 9 give " WHERE o.id>=$1 AND o.id<=$2", and a lone lower bound 5 gives
                // only "o.id>=$1".
                if ((oneFacParamFactu.getId() != null && anotherFacParamFactu.getId() != null) && (oneFacParamFactu.getId().equals(anotherFacParamFactu.getId()))) {
                    if (oneFacParamFactu.getId() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.id = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getId());
		    }
                }else {
                  if (oneFacParamFactu.getId() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.id>=$" + parameterCount);
                    // In the range branches parameterCount is incremented before the value is
                    // added; Vector position n still binds $n because each condition does both
                    // exactly once.
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getId());
		  }
		  if (anotherFacParamFactu.getId() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.id<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getId());
                  }
                }
                // The country follows the same equal-or-range rule, comparing the two references
                // with equals.
                if ((oneFacParamFactu.getPaisOidPais() != null && anotherFacParamFactu.getPaisOidPais() != null) && (oneFacParamFactu.getPaisOidPais().equals(anotherFacParamFactu.getPaisOidPais()))) {
                    if (oneFacParamFactu.getPaisOidPais() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.paisOidPais = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getPaisOidPais());
		    }
                }else {
                  if (oneFacParamFactu.getPaisOidPais() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.paisOidPais>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getPaisOidPais());
		  }
		  if (anotherFacParamFactu.getPaisOidPais() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.paisOidPais<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getPaisOidPais());
                  }
                }
                if ((oneFacParamFactu.getIndDocuMonoPagi() != null && anotherFacParamFactu.getIndDocuMonoPagi() != null) && (oneFacParamFactu.getIndDocuMonoPagi().equals(anotherFacParamFactu.getIndDocuMonoPagi()))) {
                    if (oneFacParamFactu.getIndDocuMonoPagi() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indDocuMonoPagi = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndDocuMonoPagi());
		    }
                }else {
                  if (oneFacParamFactu.getIndDocuMonoPagi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indDocuMonoPagi>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndDocuMonoPagi());
		  }
		  if (anotherFacParamFactu.getIndDocuMonoPagi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indDocuMonoPagi<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndDocuMonoPagi());
                  }
                }
                if ((oneFacParamFactu.getValMontLimiUit() != null && anotherFacParamFactu.getValMontLimiUit() != null) && (oneFacParamFactu.getValMontLimiUit().equals(anotherFacParamFactu.getValMontLimiUit()))) {
                    if (oneFacParamFactu.getValMontLimiUit() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.valMontLimiUit = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getValMontLimiUit());
		    }
                }else {
                  if (oneFacParamFactu.getValMontLimiUit() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.valMontLimiUit>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getValMontLimiUit());
		  }
		  if (anotherFacParamFactu.getValMontLimiUit() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.valMontLimiUit<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getValMontLimiUit());
                  }
                }
                if ((oneFacParamFactu.getNumMaxiCampPrd() != null && anotherFacParamFactu.getNumMaxiCampPrd() != null) && (oneFacParamFactu.getNumMaxiCampPrd().equals(anotherFacParamFactu.getNumMaxiCampPrd()))) {
                    if (oneFacParamFactu.getNumMaxiCampPrd() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.numMaxiCampPrd = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getNumMaxiCampPrd());
		    }
                }else {
                  if (oneFacParamFactu.getNumMaxiCampPrd() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiCampPrd>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getNumMaxiCampPrd());
		  }
		  if (anotherFacParamFactu.getNumMaxiCampPrd() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiCampPrd<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getNumMaxiCampPrd());
                  }
                }
                if ((oneFacParamFactu.getIndTipoProyRegi() != null && anotherFacParamFactu.getIndTipoProyRegi() != null) && (oneFacParamFactu.getIndTipoProyRegi().equals(anotherFacParamFactu.getIndTipoProyRegi()))) {
                    if (oneFacParamFactu.getIndTipoProyRegi() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indTipoProyRegi = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndTipoProyRegi());
		    }
                }else {
                  if (oneFacParamFactu.getIndTipoProyRegi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indTipoProyRegi>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndTipoProyRegi());
		  }
		  if (anotherFacParamFactu.getIndTipoProyRegi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indTipoProyRegi<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndTipoProyRegi());
                  }
                }
                if ((oneFacParamFactu.getIndMostVencCupo() != null && anotherFacParamFactu.getIndMostVencCupo() != null) && (oneFacParamFactu.getIndMostVencCupo().equals(anotherFacParamFactu.getIndMostVencCupo()))) {
                    if (oneFacParamFactu.getIndMostVencCupo() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indMostVencCupo = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndMostVencCupo());
		    }
                }else {
                  if (oneFacParamFactu.getIndMostVencCupo() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indMostVencCupo>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndMostVencCupo());
		  }
		  if (anotherFacParamFactu.getIndMostVencCupo() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indMostVencCupo<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndMostVencCupo());
                  }
                }
                if ((oneFacParamFactu.getNumMaxiPediProy() != null && anotherFacParamFactu.getNumMaxiPediProy() != null) && (oneFacParamFactu.getNumMaxiPediProy().equals(anotherFacParamFactu.getNumMaxiPediProy()))) {
                    if (oneFacParamFactu.getNumMaxiPediProy() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.numMaxiPediProy = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getNumMaxiPediProy());
		    }
                }else {
                  if (oneFacParamFactu.getNumMaxiPediProy() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiPediProy>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getNumMaxiPediProy());
		  }
		  if (anotherFacParamFactu.getNumMaxiPediProy() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiPediProy<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getNumMaxiPediProy());
                  }
                }
                // codModaDist never gets a range. Equal bounds give one LIKE test; different
                // bounds give a LIKE test for each non-empty bound, and a row must satisfy both.
                // Equal empty strings add nothing.
                if ((oneFacParamFactu.getCodModaDist() != null && anotherFacParamFactu.getCodModaDist() != null) && (oneFacParamFactu.getCodModaDist().equals(anotherFacParamFactu.getCodModaDist()))) {
                    if (oneFacParamFactu.getCodModaDist() != null && !oneFacParamFactu.getCodModaDist().equals("")) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.codModaDist LIKE $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getCodModaDist());
		    }
                }else {
                  if (oneFacParamFactu.getCodModaDist() != null && !oneFacParamFactu.getCodModaDist().equals("")) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.codModaDist LIKE $" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getCodModaDist());
		  }
		  if (anotherFacParamFactu.getCodModaDist() != null && !anotherFacParamFactu.getCodModaDist().equals("")) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.codModaDist LIKE $" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getCodModaDist());
                  }
                }
                if ((oneFacParamFactu.getIndCheqClieNuev() != null && anotherFacParamFactu.getIndCheqClieNuev() != null) && (oneFacParamFactu.getIndCheqClieNuev().equals(anotherFacParamFactu.getIndCheqClieNuev()))) {
                    if (oneFacParamFactu.getIndCheqClieNuev() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indCheqClieNuev = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndCheqClieNuev());
		    }
                }else {
                  if (oneFacParamFactu.getIndCheqClieNuev() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indCheqClieNuev>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndCheqClieNuev());
		  }
		  if (anotherFacParamFactu.getIndCheqClieNuev() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indCheqClieNuev<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndCheqClieNuev());
                  }
                }
                if ((oneFacParamFactu.getIndPrecCont() != null && anotherFacParamFactu.getIndPrecCont() != null) && (oneFacParamFactu.getIndPrecCont().equals(anotherFacParamFactu.getIndPrecCont()))) {
                    if (oneFacParamFactu.getIndPrecCont() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indPrecCont = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndPrecCont());
		    }
                }else {
                  if (oneFacParamFactu.getIndPrecCont() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indPrecCont>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndPrecCont());
		  }
		  if (anotherFacParamFactu.getIndPrecCont() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indPrecCont<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndPrecCont());
                  }
                }
		// With every field null on both bounds the clause is empty, so the range query matches all
		// rows before any security clause is added.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
    	}	

	/**
	 *	OQLWhereFromTo
	 */
	public Hashtable getOQLWhereFromTo(FacParamFactuData oneFacParamFactu, FacParamFactuData anotherFacParamFactu, HashMap userProperties) {
        
		// Produces the same text and parameters as the two-argument overload for the same bounds;
		// this is the form the security-aware getOQL builds on.
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean existsWhere  = false;
		int 	parameterCount = 1;
                if ((oneFacParamFactu.getId() != null && anotherFacParamFactu.getId() != null) && (oneFacParamFactu.getId().equals(anotherFacParamFactu.getId()))) {
                    if (oneFacParamFactu.getId() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.id = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getId());
		    }
                }else {
                  if (oneFacParamFactu.getId() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.id>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getId());
		  }
		  if (anotherFacParamFactu.getId() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.id<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getId());
                  }
                }
                if ((oneFacParamFactu.getPaisOidPais() != null && anotherFacParamFactu.getPaisOidPais() != null) && (oneFacParamFactu.getPaisOidPais().equals(anotherFacParamFactu.getPaisOidPais()))) {
                    if (oneFacParamFactu.getPaisOidPais() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.paisOidPais = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getPaisOidPais());
		    }
                }else {
                  if (oneFacParamFactu.getPaisOidPais() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.paisOidPais>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getPaisOidPais());
		  }
		  if (anotherFacParamFactu.getPaisOidPais() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.paisOidPais<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getPaisOidPais());
                  }
                }
                if ((oneFacParamFactu.getIndDocuMonoPagi() != null && anotherFacParamFactu.getIndDocuMonoPagi() != null) && (oneFacParamFactu.getIndDocuMonoPagi().equals(anotherFacParamFactu.getIndDocuMonoPagi()))) {
                    if (oneFacParamFactu.getIndDocuMonoPagi() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indDocuMonoPagi = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndDocuMonoPagi());
		    }
                }else {
                  if (oneFacParamFactu.getIndDocuMonoPagi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indDocuMonoPagi>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndDocuMonoPagi());
		  }
		  if (anotherFacParamFactu.getIndDocuMonoPagi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indDocuMonoPagi<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndDocuMonoPagi());
                  }
                }
                if ((oneFacParamFactu.getValMontLimiUit() != null && anotherFacParamFactu.getValMontLimiUit() != null) && (oneFacParamFactu.getValMontLimiUit().equals(anotherFacParamFactu.getValMontLimiUit()))) {
                    if (oneFacParamFactu.getValMontLimiUit() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.valMontLimiUit = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getValMontLimiUit());
		    }
                }else {
                  if (oneFacParamFactu.getValMontLimiUit() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.valMontLimiUit>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getValMontLimiUit());
		  }
		  if (anotherFacParamFactu.getValMontLimiUit() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.valMontLimiUit<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getValMontLimiUit());
                  }
                }
                if ((oneFacParamFactu.getNumMaxiCampPrd() != null && anotherFacParamFactu.getNumMaxiCampPrd() != null) && (oneFacParamFactu.getNumMaxiCampPrd().equals(anotherFacParamFactu.getNumMaxiCampPrd()))) {
                    if (oneFacParamFactu.getNumMaxiCampPrd() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.numMaxiCampPrd = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getNumMaxiCampPrd());
		    }
                }else {
                  if (oneFacParamFactu.getNumMaxiCampPrd() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiCampPrd>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getNumMaxiCampPrd());
		  }
		  if (anotherFacParamFactu.getNumMaxiCampPrd() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiCampPrd<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getNumMaxiCampPrd());
                  }
                }
                if ((oneFacParamFactu.getIndTipoProyRegi() != null && anotherFacParamFactu.getIndTipoProyRegi() != null) && (oneFacParamFactu.getIndTipoProyRegi().equals(anotherFacParamFactu.getIndTipoProyRegi()))) {
                    if (oneFacParamFactu.getIndTipoProyRegi() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indTipoProyRegi = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndTipoProyRegi());
		    }
                }else {
                  if (oneFacParamFactu.getIndTipoProyRegi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indTipoProyRegi>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndTipoProyRegi());
		  }
		  if (anotherFacParamFactu.getIndTipoProyRegi() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indTipoProyRegi<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndTipoProyRegi());
                  }
                }
                if ((oneFacParamFactu.getIndMostVencCupo() != null && anotherFacParamFactu.getIndMostVencCupo() != null) && (oneFacParamFactu.getIndMostVencCupo().equals(anotherFacParamFactu.getIndMostVencCupo()))) {
                    if (oneFacParamFactu.getIndMostVencCupo() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indMostVencCupo = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndMostVencCupo());
		    }
                }else {
                  if (oneFacParamFactu.getIndMostVencCupo() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indMostVencCupo>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndMostVencCupo());
		  }
		  if (anotherFacParamFactu.getIndMostVencCupo() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indMostVencCupo<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndMostVencCupo());
                  }
                }
                if ((oneFacParamFactu.getNumMaxiPediProy() != null && anotherFacParamFactu.getNumMaxiPediProy() != null) && (oneFacParamFactu.getNumMaxiPediProy().equals(anotherFacParamFactu.getNumMaxiPediProy()))) {
                    if (oneFacParamFactu.getNumMaxiPediProy() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.numMaxiPediProy = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getNumMaxiPediProy());
		    }
                }else {
                  if (oneFacParamFactu.getNumMaxiPediProy() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiPediProy>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getNumMaxiPediProy());
		  }
		  if (anotherFacParamFactu.getNumMaxiPediProy() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.numMaxiPediProy<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getNumMaxiPediProy());
                  }
                }
                // As in the other overload, codModaDist is matched only with LIKE, once for each
                // differing non-empty bound.
                if ((oneFacParamFactu.getCodModaDist() != null && anotherFacParamFactu.getCodModaDist() != null) && (oneFacParamFactu.getCodModaDist().equals(anotherFacParamFactu.getCodModaDist()))) {
                    if (oneFacParamFactu.getCodModaDist() != null && !oneFacParamFactu.getCodModaDist().equals("")) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.codModaDist LIKE $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getCodModaDist());
		    }
                }else {
                  if (oneFacParamFactu.getCodModaDist() != null && !oneFacParamFactu.getCodModaDist().equals("")) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.codModaDist LIKE $" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getCodModaDist());
		  }
		  if (anotherFacParamFactu.getCodModaDist() != null && !anotherFacParamFactu.getCodModaDist().equals("")) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.codModaDist LIKE $" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getCodModaDist());
                  }
                }
                if ((oneFacParamFactu.getIndCheqClieNuev() != null && anotherFacParamFactu.getIndCheqClieNuev() != null) && (oneFacParamFactu.getIndCheqClieNuev().equals(anotherFacParamFactu.getIndCheqClieNuev()))) {
                    if (oneFacParamFactu.getIndCheqClieNuev() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indCheqClieNuev = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndCheqClieNuev());
		    }
                }else {
                  if (oneFacParamFactu.getIndCheqClieNuev() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indCheqClieNuev>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndCheqClieNuev());
		  }
		  if (anotherFacParamFactu.getIndCheqClieNuev() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indCheqClieNuev<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndCheqClieNuev());
                  }
                }
                if ((oneFacParamFactu.getIndPrecCont() != null && anotherFacParamFactu.getIndPrecCont() != null) && (oneFacParamFactu.getIndPrecCont().equals(anotherFacParamFactu.getIndPrecCont()))) {
                    if (oneFacParamFactu.getIndPrecCont() != null) {
		        oql.append(existsWhere ? " AND " : " WHERE ");
		        existsWhere = true;
			oql.append("o.indPrecCont = $"+ parameterCount);
		        parameterCount++;
			parameters.add(oneFacParamFactu.getIndPrecCont());
		    }
                }else {
                  if (oneFacParamFactu.getIndPrecCont() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indPrecCont>=$" + parameterCount);
                    parameterCount++;
                    parameters.add(oneFacParamFactu.getIndPrecCont());
		  }
		  if (anotherFacParamFactu.getIndPrecCont() != null) {
                    oql.append(existsWhere ? " AND " : " WHERE ");
                    existsWhere = true;
                    oql.append("o.indPrecCont<=$" + parameterCount);
                    parameterCount++;
                    parameters.add(anotherFacParamFactu.getIndPrecCont());
                  }
                }
		// The keys are the same as those of the other builders, so callers can treat every getOQL
		// result the same way.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
    	}	

    
	/**
	 *	OQL
	 */
	public Hashtable getOQL(FacParamFactuData oneFacParamFactu) {
        	
                StringBuffer oql = new StringBuffer();
		// Concatenates the select, the where clause and the empty order-by; the parameter Vector
		// from getOQLWhere is returned as is, so its order still matches the $n numbering.
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhere(oneFacParamFactu);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 *	OQL
	 */
	public Hashtable getOQL(FacParamFactuData oneFacParamFactu, FacParamFactuData anotherFacParamFactu) {
		
		// Range form with no security clause appended, unlike the overloads that take
		// userProperties.
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(oneFacParamFactu, anotherFacParamFactu);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 *	OQL
	 */
	public Hashtable getOQL(FacParamFactuData oneFacParamFactu, FacParamFactuData anotherFacParamFactu, HashMap userProperties) throws RemoteException, MareException {
		// Applies structural security by default.
		return getOQL(oneFacParamFactu, anotherFacParamFactu, userProperties, true);
	}
	
	/**
	 *	OQL
	 */
	public Hashtable getOQL(FacParamFactuData oneFacParamFactu, FacParamFactuData anotherFacParamFactu, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(oneFacParamFactu, anotherFacParamFactu, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		// The security clause carries its values as literal text, so it adds no parameters and the
		// Vector from the range builder stays aligned with the placeholders.
		if (applyStructuralSecurity){
			String securityClause = getSecurityClause(userProperties);
			// A blank clause adds nothing; getSecurityClause as written returns non-empty text in
			// both of its branches.
			if (!securityClause.trim().equals("")){
				// The clause is joined with AND when the range builder already opened a WHERE, and
				// opens one itself otherwise; with no bounds and loidPais 5 the query ends " WHERE
				// ( o.paisOidPais IN LIST (5 ) or is_undefined (o.paisOidPais) )".
				if (oql.toString().indexOf(" WHERE ") != -1)
					oql.append(" AND ");
				else
					oql.append(" WHERE ");
				oql.append(securityClause);
			}
		}
		
		// The order-by is appended after the security clause so that any ordering text would stay
		// last.
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
        return oqlHT;
    }	

    /*
     *	Security clause
     *
     */
    protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException {
		try{

			StringBuffer whereClause = new StringBuffer("");
			boolean firstClause = true;


			Vector params = new Vector();
			DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet resultSet = null;
			String values = "";
		
			params.clear();
			// userProperties must contain a "userID" entry holding a Property; without it this
			// line throws NullPointerException, which the generic catch turns into a
			// RemoteException.
			params.add(((Property)(userProperties.get("userID"))).getValue());
			
			// A one-column, one-row record set is filled by hand with the user's country from
			// "loidPais", which must be a Long; its column then serves as the value list for the
			// clause.
			resultSet = new RecordSet();
			resultSet.addColumn(new Long(0));
			
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);
			
			
			if (!firstClause){
				whereClause.append(" AND ");
			}else{
				firstClause = false;
			}
			// With loidPais 5 the result is "( o.paisOidPais IN LIST (5 ) or is_undefined
			// (o.paisOidPais) )", admitting rows of that country and rows with no country.
			whereClause.append(this.getSingleSecurityClause(resultSet.getColumn(0),"paisOidPais"));

			return whereClause.toString();
		}catch(MareException mmgEx){
			throw mmgEx;
		}catch(Exception ex){
			// Unlike in the data methods, the wrapper's message is the cause's message rather than
			// the class name.
			throw new RemoteException(ex.getMessage(),ex);
		}
		
    }
    
    /**
     * Turns a list of numeric ids into an OQL condition on o.attribute; values [3, 7] with
     * "paisOidPais" give "( o.paisOidPais IN LIST (3, 7 ) or is_undefined (o.paisOidPais) )".
     */
    protected String getSingleSecurityClause(Vector result, String attribute){
		if (result.size() != 0){
			String values= "";
			Iterator it = result.iterator();

			while(it.hasNext()){
				// Each value is cast to Number and narrowed with intValue, so a null element
				// throws NullPointerException and a Long outside the int range wraps to a
				// different number in the text.
				values += ((Number)it.next()).intValue();
				if (it.hasNext()){
					values += ", ";
				}
			}
			// The values are written straight into the query text instead of being bound as $n
			// parameters.
			return new StringBuffer("( o.").append(attribute).append(" IN LIST (").append(values).append(" ) or is_undefined (o.").append(attribute).append(") )").toString();			
		}else{
			// An empty list yields only the undefined test, built as " is_undefined(" followed by
			// the attribute name and ")".
			return new StringBuffer(" is_undefined(").append(attribute).append(")").toString();
		}

    }
    
}
