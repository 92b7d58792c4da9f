/*
 * Session bean that creates, updates, removes and queries PreIndicCuadrTipoEstraData records
 * through a Castor JDO Database. Each public data operation opens its own Database from JDOUtils
 * and closes it in a finally block. Related objects (PreIndicCuadrData, PreTipoEstraData,
 * SegIdiomData) are resolved by asking the matching bean for an OQL hashtable and running that
 * query on the same Database. Localization labels (GenDetaSiccData rows keyed by entity name and
 * this record's id) are created, reconciled or deleted alongside the main record. The getOQL*
 * builders return a Hashtable whose "oql" text holds positional $n markers and whose "parameters"
 * Vector lists the values in the same order.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.PreIndicCuadrData;
import es.calteto.belcorp.mso.PreIndicCuadrTipoEstraData;
import es.calteto.belcorp.mso.PreTipoEstraData;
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
 * Declares no fields, so each call depends only on its arguments and the Database it opens.
 */
public class PreIndicCuadrTipoEstraBean implements SessionBean { 

	/**
	 * Liveness check: prints the class name to standard output and returns a message containing
	 * it.
	 */
	public String test () throws RemoteException { 
		System.out.println ("EJB " + getClass().getName() + " llamado");
		return "El ejb " + getClass().getName() + " funciona correctamente";
	}

	/**
	 * Before persisting, replaces each non-null reference (IndcOidIndiCuad, TiesOidTipoEstr) with
	 * the first object that an OQL built from that reference loads in this same Database. It then
	 * creates the record and returns its primary key. The argument object itself is modified.
	 */
	public Hashtable create(PreIndicCuadrTipoEstraData preIndicCuadrTipoEstra, HashMap userProperties) throws RemoteException, MareException {
		Database db = null;
		Hashtable primaryKey = null;

		try {
			db = JDOUtils.getDatabase();
			if ((preIndicCuadrTipoEstra.getIndcOidIndiCuad() != null)) {
				// The remote bean is used only to build the OQL hashtable, and is removed before
				// the query runs on this method's own Database.
				PreIndicCuadr   preIndicCuadrRemote = (PreIndicCuadr)EJBUtils.getEJB("PreIndicCuadrBean");
				Hashtable IndcOidIndiCuadHT = preIndicCuadrRemote.getOQL(preIndicCuadrTipoEstra.getIndcOidIndiCuad());
				((EJBObject)preIndicCuadrRemote).remove();

				Vector  preIndicCuadrVector = JDOUtils.query(db, (String)IndcOidIndiCuadHT.get("oql"), (Vector)IndcOidIndiCuadHT.get("parameters"), null);
				// An empty result makes elementAt(0) throw ArrayIndexOutOfBoundsException, which
				// the generic catch below turns into a RemoteException.
				preIndicCuadrTipoEstra.setIndcOidIndiCuad((PreIndicCuadrData)preIndicCuadrVector.elementAt(0));

			}

			if ((preIndicCuadrTipoEstra.getTiesOidTipoEstr() != null)) {
				PreTipoEstra   preTipoEstraRemote = (PreTipoEstra)EJBUtils.getEJB("PreTipoEstraBean");
				Hashtable TiesOidTipoEstrHT = preTipoEstraRemote.getOQL(preIndicCuadrTipoEstra.getTiesOidTipoEstr());
				((EJBObject)preTipoEstraRemote).remove();

				Vector  preTipoEstraVector = JDOUtils.query(db, (String)TiesOidTipoEstrHT.get("oql"), (Vector)TiesOidTipoEstrHT.get("parameters"), null);
				preIndicCuadrTipoEstra.setTiesOidTipoEstr((PreTipoEstraData)preTipoEstraVector.elementAt(0));

			}


			db.create(preIndicCuadrTipoEstra);
			// The key is read after db.create. The labelled create overload takes its "id" entry
			// from this Hashtable.
			primaryKey = preIndicCuadrTipoEstra.mmgGetPrimaryKey();
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// A failure in close also becomes a RemoteException. Because it is thrown from
			// finally, it replaces any exception already propagating from the try block.
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		return primaryKey;
	}

	/**
	 * Persists the record first, through the other create and its own Database, and then creates
	 * one label per element through a fresh GenDetaSiccBean. Each label is stamped with the new
	 * record's id before it is stored. An empty Vector stores only the record. A failure on one
	 * label stops the loop and leaves the later labels unprocessed.
	 */
	public Hashtable create(PreIndicCuadrTipoEstraData preIndicCuadrTipoEstra, Vector localizationLabels, HashMap userProperties) 
	throws RemoteException, MareException {

		Hashtable primaryKey = this.create(preIndicCuadrTipoEstra, userProperties); 
		try {
			GenDetaSiccData mmgGenDetaSiccData;
			GenDetaSicc     mmgGenDetaSicc;

			for (int i = 0; i < localizationLabels.size(); i++) {
				mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));

				mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				((EJBObject)mmgGenDetaSicc).remove();
			}
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}

		return primaryKey;

	}

	/**
	 * Updates the record alone through JDOUtils without opening a Database here, and leaves its
	 * labels untouched.
	 */
	public void update(PreIndicCuadrTipoEstraData preIndicCuadrTipoEstra) throws RemoteException, MareException{
		try {
			JDOUtils.update(preIndicCuadrTipoEstra);
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Updates the record and then reconciles its labels in two passes on one Database. The first
	 * pass creates each incoming label that has no stored match and copies deta onto the labels
	 * that do match. The second pass removes each stored label that no incoming label matches.
	 * Example: stored labels for languages A and C, incoming labels for A and B: A gets the new
	 * deta, B is created, and C is removed.
	 */
	public void update(PreIndicCuadrTipoEstraData preIndicCuadrTipoEstra, Vector localizationLabels) throws RemoteException, MareException {	
		Database db = null;
		Hashtable mmgOqlHT;
		GenDetaSicc mmgGenDetaSicc;
		GenDetaSiccData mmgGenDetaSiccData;
		// The key is read before the Database opens. Its "id" entry stamps every incoming label,
		// so that the comparisons below can match labels on entiPk.
		Hashtable primaryKey = preIndicCuadrTipoEstra.mmgGetPrimaryKey();
		try {
			db = JDOUtils.getDatabase();

			JDOUtils.update(preIndicCuadrTipoEstra, db);

			// Template carrying the entity name and this record's id. GenDetaSiccBean turns it
			// into the OQL that loads the labels currently stored for this record.
			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("PRE_INDIC_CUADR_TIPO_ESTRA");
			mmgGenDetaSiccData.setEntiPk(preIndicCuadrTipoEstra.getId());

			mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);	    
			((EJBObject)mmgGenDetaSicc).remove();

			Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			GenDetaSiccData currentGenDetaSiccData;
			for (int i = 0; i < localizationLabels.size();i++) {
				mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				// The label's language reference is replaced by the first SegIdiomData loaded in
				// this Database. The idiom comparison below therefore uses the loaded object. If
				// no language matches, the RemoteException path is taken.
				SegIdiom mmgSegIdiom =(SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable oqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
				((EJBObject)mmgSegIdiom).remove();
				Vector idiom = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
				mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)idiom.elementAt(0));

				// A match needs atri, enti, entiPk and idioOidIdio all to be equal. The stored
				// row's getters come first, so a stored label with any of these null raises
				// NullPointerException, which is reported as a RemoteException.
				boolean found = false;
				currentGenDetaSiccData = null;
				for (int j = 0; j < currentGenDetasSicc.size(); j++) {
					currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
					if (currentGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri()) && 
							currentGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti()) && 
							currentGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) && 
							currentGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
						found = true;
						break;
					}
				}

				// A new row is created on this Database. A matched row only receives the incoming
				// deta, and none of its other fields change.
				if (!found) {
					db.create(mmgGenDetaSiccData);
				} else {        	
					currentGenDetaSiccData.setDeta(mmgGenDetaSiccData.getDeta());
				}            
			} 

			// Only labels loaded before the first pass are checked here, so rows just created in
			// the first pass are never candidates for removal. An empty localizationLabels removes
			// every stored label of the record.
			for (int i = 0; i < currentGenDetasSicc.size(); i++) {	    
				currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);

				boolean found = false;
				for (int j = 0; j < localizationLabels.size(); j++) {
					mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
					// Each incoming label is stamped with the id again before comparison. Its
					// idioOidIdio is already the loaded object from the first pass, so the first
					// pass must run before this one.
					mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					if (currentGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri()) && 
							currentGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti()) && 
							currentGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) && 
							currentGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
						found = true;
						break;
					}
				}

				if (!found) {
					db.remove(currentGenDetaSiccData);
				}   
			}        

		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}     
	}

	/**
	 * Deletes every stored label of the record, then reloads the record by its primary key in the
	 * same Database and removes it. If no record is found, elementAt(0) throws and a
	 * RemoteException results, after the label removals have already been requested.
	 */
	public void remove(PreIndicCuadrTipoEstraData preIndicCuadrTipoEstra) throws RemoteException, MareException {
		Database db = null;
		GenDetaSiccData mmgGenDetaSiccData;
		GenDetaSicc mmgGenDetaSicc;
		Hashtable mmgOqlHT;
		Vector mmgGenDetasSicc;
		try {
			db = JDOUtils.getDatabase();

			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("PRE_INDIC_CUADR_TIPO_ESTRA");
			mmgGenDetaSiccData.setEntiPk(preIndicCuadrTipoEstra.getId());

			mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();

			mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
				mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}
			// A fresh object carrying only the primary key is used for the lookup, so the caller's
			// other field values do not add WHERE clauses in getOQLWhere.
			Hashtable primaryKey = preIndicCuadrTipoEstra.mmgGetPrimaryKey();
			preIndicCuadrTipoEstra = new PreIndicCuadrTipoEstraData();
			preIndicCuadrTipoEstra.mmgSetPrimaryKey(primaryKey);
			Hashtable oqlHT = this.getOQL(preIndicCuadrTipoEstra);
			Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));

			PreIndicCuadrTipoEstraData resultEntity = (PreIndicCuadrTipoEstraData)result.elementAt(0);

			db.remove(resultEntity);
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Removes the elements in order, each through a separate call that opens and closes its own
	 * Database. An exception on one element ends the loop, and the later elements are not
	 * processed.
	 */
	public void remove(Vector entities) throws RemoteException, MareException {
		for (int i = 0; i < entities.size(); i++) {
			this.remove((PreIndicCuadrTipoEstraData)entities.elementAt(i));
		}
	}

	/**
	 * Defaults page to 1 and recordsPerPage to Integer.MAX_VALUE, so one page holds every row.
	 * Structural security defaults to true.
	 */
	public Vector query(PreIndicCuadrTipoEstraData datosBusqueda, PreIndicCuadrTipoEstraData bounds, HashMap userProperties) 
	throws RemoteException, MareException {
		return query(datosBusqueda, bounds, userProperties, 1, Integer.MAX_VALUE);
	}

	/**
	 * A null applyStructuralSecurity counts as true.
	 */
	public Vector query(PreIndicCuadrTipoEstraData datosBusqueda, PreIndicCuadrTipoEstraData bounds, HashMap userProperties, 
			Boolean applyStructuralSecurity)
	throws RemoteException, MareException {
		return query(datosBusqueda, bounds, userProperties, 1, Integer.MAX_VALUE,
				applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
	}

	/**
	 * Paged query with structural security switched on.
	 */
	public Vector query(PreIndicCuadrTipoEstraData datosBusqueda, PreIndicCuadrTipoEstraData bounds, HashMap userProperties, int page, 
			int recordsPerPage) 
	throws RemoteException, MareException {
		return query(datosBusqueda, bounds, userProperties, page, recordsPerPage, true);
	}

	/**
	 * Builds the range OQL from datosBusqueda as the lower bound and bounds as the upper bound,
	 * then runs it paged with userProperties. For each row, it returns a clone whose two
	 * references are replaced by the full records that the related beans return. When a related
	 * query comes back empty, the clone keeps the original reference. The returned Vector holds
	 * only clones.
	 */
	public Vector query(PreIndicCuadrTipoEstraData datosBusqueda, PreIndicCuadrTipoEstraData bounds, HashMap userProperties, int page,
			int recordsPerPage, boolean applyStructuralSecurity)
	throws RemoteException, MareException {
		Vector result = null;
		Database db = null;

		try {
			db = JDOUtils.getDatabase();
			Hashtable oqlHT = this.getOQL(datosBusqueda, bounds, userProperties, applyStructuralSecurity);
			result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, page, recordsPerPage);


			// Carga de objetos relacionados 
			Vector backTo = new Vector();
			for (int i = 0; i < result.size(); i++) {
				PreIndicCuadrTipoEstraData mmgObject = (PreIndicCuadrTipoEstraData)result.elementAt(i);
				GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				((EJBObject)mmgGenDetaSiccWithDefault).remove();
				// References are set on the clone, so the object loaded by this Database is left
				// unchanged.
				PreIndicCuadrTipoEstraData preIndicCuadrTipoEstraTemp = (PreIndicCuadrTipoEstraData)mmgObject.clone();
				if (mmgObject.getIndcOidIndiCuad() != null) {
					PreIndicCuadr preIndicCuadr = (PreIndicCuadr) EJBUtils.getEJB("PreIndicCuadrBean");
					// The same reference is passed as both lower and upper bound, and the caller's
					// security flag is passed on.
					Vector entityVector = preIndicCuadr.query(mmgObject.getIndcOidIndiCuad(), mmgObject.getIndcOidIndiCuad(), userProperties, new Boolean(applyStructuralSecurity));
					((EJBObject)preIndicCuadr).remove();
					if (entityVector.size() > 0) {
						preIndicCuadrTipoEstraTemp.setIndcOidIndiCuad((PreIndicCuadrData)entityVector.elementAt(0));
					}
				}

				if (mmgObject.getTiesOidTipoEstr() != null) {
					PreTipoEstra preTipoEstra = (PreTipoEstra) EJBUtils.getEJB("PreTipoEstraBean");
					Vector entityVector = preTipoEstra.query(mmgObject.getTiesOidTipoEstr(), mmgObject.getTiesOidTipoEstr(), userProperties, new Boolean(applyStructuralSecurity));
					((EJBObject)preTipoEstra).remove();
					if (entityVector.size() > 0) {
						preIndicCuadrTipoEstraTemp.setTiesOidTipoEstr((PreTipoEstraData)entityVector.elementAt(0));
					}
				}

				backTo.add(preIndicCuadrTipoEstraTemp);
			}
			result = backTo;
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}

		return result;
	}

	public Vector query(PreIndicCuadrTipoEstraData datosBusqueda, PreIndicCuadrTipoEstraData bounds, HashMap userProperties, Integer page, 
			Integer recordsPerPage) 
	throws RemoteException, MareException {
		// Null paging arguments fall back to page 1 and Integer.MAX_VALUE records per page, as in
		// the unpaged overloads.
		page = page == null ? new Integer(1) : page;
		recordsPerPage = recordsPerPage == null ? new Integer(Integer.MAX_VALUE) : recordsPerPage; 
		return query(datosBusqueda, bounds, userProperties, page.intValue(), recordsPerPage.intValue());
	}

	public Vector query(PreIndicCuadrTipoEstraData datosBusqueda, PreIndicCuadrTipoEstraData bounds, HashMap userProperties, Integer page, 
			Integer recordsPerPage, Boolean applyStructuralSecurity)
	throws RemoteException, MareException {
		// Same null defaults as the overload above. A null security flag counts as true.
		page = page == null ? new Integer(1) : page;
		recordsPerPage = recordsPerPage == null ? new Integer(Integer.MAX_VALUE) : recordsPerPage; 
		return query(datosBusqueda, bounds, userProperties, page.intValue(), recordsPerPage.intValue(), 
				applyStructuralSecurity == null? true : applyStructuralSecurity.booleanValue());
	}

	/**
	 * Lifecycle callbacks do nothing, because the bean keeps no state between calls.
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
	 * Selects PreIndicCuadrTipoEstraData under the alias o. Every WHERE builder below refers to
	 * fields through that alias.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();

		oql.append(" SELECT o ");
		oql.append(" FROM   es.calteto.belcorp.mso.PreIndicCuadrTipoEstraData o ");

		return oql.toString();
	}

	/**
	 * Returns an empty string, so the built queries carry no ORDER BY clause.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Adds one equality clause for each non-null field among id, indcOidIndiCuad, tiesOidTipoEstr
	 * and indOferMonoGrup, in that order. The first clause starts with WHERE and the rest are
	 * joined with AND. paramCount numbers the markers in the order the values enter the parameters
	 * Vector. Example: only indcOidIndiCuad and indOferMonoGrup set gives " WHERE
	 * o.indcOidIndiCuad=$1 AND o.indOferMonoGrup=$2". When all four fields are null, the text is
	 * empty and the query matches every row.
	 */
	public Hashtable getOQLWhere(PreIndicCuadrTipoEstraData one) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if (one.getId() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.id=$" + paramCount); paramCount++; 
			parameters.add(one.getId());
		}

		if (one.getIndcOidIndiCuad() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.indcOidIndiCuad=$" + paramCount); paramCount++; 
			parameters.add(one.getIndcOidIndiCuad());
		}

		if (one.getTiesOidTipoEstr() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.tiesOidTipoEstr=$" + paramCount); paramCount++; 
			parameters.add(one.getTiesOidTipoEstr());
		}

		if (one.getIndOferMonoGrup() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.indOferMonoGrup=$" + paramCount); paramCount++; 
			parameters.add(one.getIndOferMonoGrup());
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Builds range clauses field by field. When both values are non-null and equal, it adds one
	 * equality clause. Otherwise it adds ">=" for one's value and "<=" for another's value, each
	 * only when that value is non-null. Example: id 5 and 9 give " WHERE o.id>=$1 AND o.id<=$2",
	 * id 7 and 7 give "o.id = $1", and id 5 and null give only "o.id>=$1". Neither argument may be
	 * null.
	 */
	public Hashtable getOQLWhereFromTo(PreIndicCuadrTipoEstraData one, PreIndicCuadrTipoEstraData another) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;


		if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
			if (one.getId() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id = $" + paramCount); paramCount++;
				parameters.add(one.getId());
			}
		} else {
			if (one.getId() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id>=$" + paramCount); paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id<=$" + paramCount); paramCount++;
				parameters.add(another.getId());
			}
		}


		if (one.getIndcOidIndiCuad() != null && another.getIndcOidIndiCuad() != null && one.getIndcOidIndiCuad().equals(another.getIndcOidIndiCuad())) {
			if (one.getIndcOidIndiCuad() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indcOidIndiCuad = $" + paramCount); paramCount++;
				parameters.add(one.getIndcOidIndiCuad());
			}
		} else {
			if (one.getIndcOidIndiCuad() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indcOidIndiCuad>=$" + paramCount); paramCount++;
				parameters.add(one.getIndcOidIndiCuad());
			}
			if (another.getIndcOidIndiCuad() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indcOidIndiCuad<=$" + paramCount); paramCount++;
				parameters.add(another.getIndcOidIndiCuad());
			}
		}


		if (one.getTiesOidTipoEstr() != null && another.getTiesOidTipoEstr() != null && one.getTiesOidTipoEstr().equals(another.getTiesOidTipoEstr())) {
			if (one.getTiesOidTipoEstr() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.tiesOidTipoEstr = $" + paramCount); paramCount++;
				parameters.add(one.getTiesOidTipoEstr());
			}
		} else {
			if (one.getTiesOidTipoEstr() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.tiesOidTipoEstr>=$" + paramCount); paramCount++;
				parameters.add(one.getTiesOidTipoEstr());
			}
			if (another.getTiesOidTipoEstr() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.tiesOidTipoEstr<=$" + paramCount); paramCount++;
				parameters.add(another.getTiesOidTipoEstr());
			}
		}


		if (one.getIndOferMonoGrup() != null && another.getIndOferMonoGrup() != null && one.getIndOferMonoGrup().equals(another.getIndOferMonoGrup())) {
			if (one.getIndOferMonoGrup() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indOferMonoGrup = $" + paramCount); paramCount++;
				parameters.add(one.getIndOferMonoGrup());
			}
		} else {
			if (one.getIndOferMonoGrup() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indOferMonoGrup>=$" + paramCount); paramCount++;
				parameters.add(one.getIndOferMonoGrup());
			}
			if (another.getIndOferMonoGrup() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indOferMonoGrup<=$" + paramCount); paramCount++;
				parameters.add(another.getIndOferMonoGrup());
			}
		}


		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Produces the same clauses and parameter order as the two-argument range builder for the same
	 * pair of objects.
	 */
	public Hashtable getOQLWhereFromTo(PreIndicCuadrTipoEstraData one, PreIndicCuadrTipoEstraData another, HashMap userProperties) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;


		if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
			if (one.getId() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id = $" + paramCount); paramCount++;
				parameters.add(one.getId());
			}
		} else {
			if (one.getId() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id>=$" + paramCount); paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id<=$" + paramCount); paramCount++;
				parameters.add(another.getId());
			}
		}


		if (one.getIndcOidIndiCuad() != null && another.getIndcOidIndiCuad() != null && one.getIndcOidIndiCuad().equals(another.getIndcOidIndiCuad())) {
			if (one.getIndcOidIndiCuad() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indcOidIndiCuad = $" + paramCount); paramCount++;
				parameters.add(one.getIndcOidIndiCuad());
			}
		} else {
			if (one.getIndcOidIndiCuad() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indcOidIndiCuad>=$" + paramCount); paramCount++;
				parameters.add(one.getIndcOidIndiCuad());
			}
			if (another.getIndcOidIndiCuad() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indcOidIndiCuad<=$" + paramCount); paramCount++;
				parameters.add(another.getIndcOidIndiCuad());
			}
		}


		if (one.getTiesOidTipoEstr() != null && another.getTiesOidTipoEstr() != null && one.getTiesOidTipoEstr().equals(another.getTiesOidTipoEstr())) {
			if (one.getTiesOidTipoEstr() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.tiesOidTipoEstr = $" + paramCount); paramCount++;
				parameters.add(one.getTiesOidTipoEstr());
			}
		} else {
			if (one.getTiesOidTipoEstr() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.tiesOidTipoEstr>=$" + paramCount); paramCount++;
				parameters.add(one.getTiesOidTipoEstr());
			}
			if (another.getTiesOidTipoEstr() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.tiesOidTipoEstr<=$" + paramCount); paramCount++;
				parameters.add(another.getTiesOidTipoEstr());
			}
		}


		if (one.getIndOferMonoGrup() != null && another.getIndOferMonoGrup() != null && one.getIndOferMonoGrup().equals(another.getIndOferMonoGrup())) {
			if (one.getIndOferMonoGrup() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indOferMonoGrup = $" + paramCount); paramCount++;
				parameters.add(one.getIndOferMonoGrup());
			}
		} else {
			if (one.getIndOferMonoGrup() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indOferMonoGrup>=$" + paramCount); paramCount++;
				parameters.add(one.getIndOferMonoGrup());
			}
			if (another.getIndOferMonoGrup() != null) {
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.indOferMonoGrup<=$" + paramCount); paramCount++;
				parameters.add(another.getIndOferMonoGrup());
			}
		}


		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Concatenates the select, the equality WHERE and the order-by text. The parameters Vector
	 * from the WHERE builder is passed through as is, so its order matches the $n numbering.
	 */
	public Hashtable getOQL(PreIndicCuadrTipoEstraData one) {
		StringBuffer oql = new StringBuffer();

		oql.append(this.getOQLSelect());
		Hashtable oqlWhereHT = this.getOQLWhere(one);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(this.getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Same assembly as above, with the range WHERE built from the two objects.
	 */
	public Hashtable getOQL(PreIndicCuadrTipoEstraData one, PreIndicCuadrTipoEstraData another) {
		StringBuffer oql = new StringBuffer();

		oql.append(this.getOQLSelect());
		Hashtable oqlWhereHT = this.getOQLWhereFromTo(one, another);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(this.getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Structural security defaults to true.
	 */
	public Hashtable getOQL(PreIndicCuadrTipoEstraData one, PreIndicCuadrTipoEstraData another, HashMap userProperties)throws RemoteException, MareException {
		return getOQL(one, another, userProperties, true);
	}

	/**
	 * Assembles select, range WHERE and order-by. This is the builder that the paged query method
	 * runs.
	 */
	public Hashtable getOQL(PreIndicCuadrTipoEstraData one, PreIndicCuadrTipoEstraData another, HashMap userProperties, 
			boolean applyStructuralSecurity) throws RemoteException, MareException {
		StringBuffer oql = new StringBuffer();

		oql.append(this.getOQLSelect());
		Hashtable oqlWhereHT = this.getOQLWhereFromTo(one, another, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(this.getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}



	/**
	 * Turns a Vector of Numbers into an "IN LIST" clause on o.attribute that also accepts rows
	 * where the attribute is undefined. Each value is truncated with intValue and written into the
	 * text, not passed as a parameter. Example: [3, 7] with attribute "x" gives "( o.x IN LIST (3,
	 * 7 ) or is_undefined (o.x) )". An empty Vector gives " is_undefined(x)".
	 */
	protected String getSingleSecurityClause(Vector result, String attribute) {
		if (result.size() != 0) {
			String values = "";
			Iterator it = result.iterator();
			while (it.hasNext()) {
				values += ((Number)it.next()).intValue();
				if (it.hasNext()) {
					values += ", ";
				} 
			}
			return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
		} else {
			return " is_undefined(" + attribute + ")";
		}
	}


}
