/*
 * Creates, updates, deletes and queries MaeSuperGenerData records through a Castor JDO Database,
 * and keeps the per-language label rows (GenDetaSiccData with enti "MAE_SUPER_GENER" and entiPk
 * set to the record id) in step with each record. The query overloads fill in defaults (page 1,
 * page size Integer.MAX_VALUE, structural security on) and all lead to the six-argument query.
 * That query builds OQL from getOQLSelect, getOQLWhereFromTo, the optional security clause, the
 * localization clause and getOQLOrderBy, then adds a description and a resolved pais view to each
 * row. OQL fragments travel as a Hashtable with keys "oql" and "parameters", and each $n
 * placeholder is numbered from 1 in the order of the parameter Vector. Each method that opens a
 * Database closes it in its finally block, and helper beans are fetched by name and removed after
 * one use.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.mgu.manager.Property;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class MaeSuperGenerBean implements SessionBean {
	/**
	 * Writes the class name to standard output and returns a fixed message, so a caller can check
	 * that the bean is reachable.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " + this.getClass().getName() +" llamado");
		return ("El ejb " + this.getClass().getName() + 
		" funciona correctamente");
	}

	/**
	 * Before db.create, the caller's pais reference is swapped for the SegPaisViewData loaded with
	 * the OQL that SegPaisView builds, so the new record points at a loaded object and not at the
	 * caller's sample. The primary key Hashtable of the stored record is returned.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.MaeSuperGenerData maeSuperGener, java.util.HashMap userProperties) throws RemoteException, es.calteto.mare.common.exception.MareException {
		Database db = null;
		try {
			db = es.calteto.utils.JDOUtils.getDatabase();
			if (maeSuperGener.getPaisOidPais() != null) {
				es.calteto.belcorp.mon.SegPaisView mmgSegPaisView = (es.calteto.belcorp.mon.SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
				java.util.Hashtable mmgOqlHT = mmgSegPaisView.getOQL(maeSuperGener.getPaisOidPais());
				((javax.ejb.EJBObject) mmgSegPaisView).remove();
				java.util.Vector mmgResult = es.calteto.utils.JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (java.util.Vector)mmgOqlHT.get("parameters"), null);
				// Only the first match is used; an empty result makes elementAt(0) throw, and the
				// generic catch below wraps that in a RemoteException.
				maeSuperGener.setPaisOidPais((es.calteto.belcorp.mso.SegPaisViewData) mmgResult.elementAt(0));
			}
			db.create(maeSuperGener);
			// Callers such as the label overload of create read the "id" entry of this Hashtable
			// as a Long.
			java.util.Hashtable mmgHT = (java.util.Hashtable) maeSuperGener.mmgGetPrimaryKey();
			return mmgHT;
		}
		catch (es.calteto.mare.common.exception.MareException mmgEx) { 
			// MareException is rethrown unchanged so callers still see application errors by type;
			// every other exception is wrapped with the class name as message.
			throw mmgEx;
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally {
			// The close runs on success and on failure; by Java rules, an exception thrown here
			// replaces whatever the try block returned or threw.
			try {
				if (db != null) {
					db.close();
				}
			} 
			catch (Exception e) {
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * First stores the record through the two-argument create, which opens and closes its own
	 * Database, then gives each label the new "id" as entiPk and creates it through a fresh
	 * GenDetaSicc bean. labels must hold only GenDetaSiccData, otherwise the cast fails and is
	 * wrapped in a RemoteException.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.MaeSuperGenerData maeSuperGener, java.util.Vector labels, java.util.HashMap userProperties) throws RemoteException, es.calteto.mare.common.exception.MareException {
		Hashtable ht = create(maeSuperGener, userProperties);
		try {
			for (int i = 0; i < labels.size(); i++) {
				es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = (es.calteto.belcorp.mso.GenDetaSiccData) labels.elementAt(i);
				mmgGenDetaSiccData.setEntiPk((Long)ht.get("id"));
				es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				((javax.ejb.EJBObject) mmgGenDetaSicc).remove();
			}
			return ht;
		}
		catch (es.calteto.mare.common.exception.MareException mmgEx) { 
			throw mmgEx;
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Hands the whole object to JDOUtils.update without opening a Database here, and leaves the
	 * labels alone.
	 */
	public void update(es.calteto.belcorp.mso.MaeSuperGenerData maeSuperGener) throws RemoteException, es.calteto.mare.common.exception.MareException {
		try {
			es.calteto.utils.JDOUtils.update(maeSuperGener);
		}
		catch (es.calteto.mare.common.exception.MareException mmgEx) { 
			throw mmgEx;
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Updates the record and reconciles its labels inside one Database. A label counts as the same
	 * when atri, enti, entiPk and language all match. Example: stored {atri 1, idiom A}, {atri 1,
	 * idiom B}; incoming {atri 1, idiom A, deta "X"}, {atri 1, idiom C, deta "Y"}. A gets deta
	 * "X", C is created and B is removed.
	 */
	public void update(es.calteto.belcorp.mso.MaeSuperGenerData maeSuperGener, java.util.Vector mmgLabels) throws RemoteException, es.calteto.mare.common.exception.MareException {
		Database db = null;
		// The key is read before the update, and its "id" becomes the entiPk of every incoming
		// label in both loops below.
		java.util.Hashtable mmgTablaAtributosClave = maeSuperGener.mmgGetPrimaryKey();
		try {
			db = es.calteto.utils.JDOUtils.getDatabase();
			es.calteto.utils.JDOUtils.update(maeSuperGener, db);
			es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = new es.calteto.belcorp.mso.GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_SUPER_GENER");
			// The sample label carries only the entity name and this record's id;
			// GenDetaSicc.getOQL turns it into the query for the labels stored for this record.
			mmgGenDetaSiccData.setEntiPk(maeSuperGener.getId());
			es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			java.util.Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((javax.ejb.EJBObject) mmgGenDetaSicc).remove();
			// The stored labels are loaded through the same db. The first loop edits them in place
			// at 127 and never calls update on them, and the second loop removes them through this
			// db.
			java.util.Vector mmgGenDetasSicc = es.calteto.utils.JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (java.util.Vector)mmgOqlHT.get("parameters"));
			// Create new labels or update the text of the existing ones
			for (int i = 0; i < mmgLabels.size(); i++) {
				mmgGenDetaSiccData = (es.calteto.belcorp.mso.GenDetaSiccData) mmgLabels.elementAt(i);
				mmgGenDetaSiccData.setEntiPk((Long)mmgTablaAtributosClave.get("id"));
				// The incoming language reference is replaced by the loaded SegIdiomData before
				// the comparison and before a possible db.create, so stored and incoming labels
				// are compared on loaded languages.
				es.calteto.belcorp.mon.SegIdiom mmgSegIdiom = (es.calteto.belcorp.mon.SegIdiom) es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
				mmgOqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
				((javax.ejb.EJBObject) mmgSegIdiom).remove(); 
				java.util.Vector mmgResult = es.calteto.utils.JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (java.util.Vector)mmgOqlHT.get("parameters"));
				// If the language is not found, elementAt(0) throws and the whole update fails
				// with a RemoteException.
				mmgGenDetaSiccData.setIdioOidIdio((es.calteto.belcorp.mso.SegIdiomData) mmgResult.elementAt(0));
				// Here bErase means the incoming label has no stored match, so it is created
				// instead of being copied onto a stored label.
				boolean bErase = true;
				es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData2 = null;
				for (int j = 0; j < mmgGenDetasSicc.size(); j++) {
					mmgGenDetaSiccData2 = (es.calteto.belcorp.mso.GenDetaSiccData) mmgGenDetasSicc.elementAt(j);
					// Each incoming label is checked against every stored label, so the cost grows
					// as incoming count times stored count.
					if ((mmgGenDetaSiccData2.getAtri().equals(mmgGenDetaSiccData.getAtri())) &&
					(mmgGenDetaSiccData2.getEnti().equals(mmgGenDetaSiccData.getEnti())) &&
					(mmgGenDetaSiccData2.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk())) &&
					(mmgGenDetaSiccData2.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))) {
						bErase = false;
						break;
					}
				}
				// A new label is created through db; a matched label only has its deta text copied
				// onto the stored object.
				if (bErase) {
					db.create(mmgGenDetaSiccData);
				}
				else {
					mmgGenDetaSiccData2.setDeta(mmgGenDetaSiccData.getDeta());
				}
			}
			// Remove the stored labels that are no longer present
			for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
				es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData2 = (es.calteto.belcorp.mso.GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
				boolean bErase = true;
				for (int j = 0; j < mmgLabels.size(); j++) {
					mmgGenDetaSiccData = (es.calteto.belcorp.mso.GenDetaSiccData) mmgLabels.elementAt(j);
					// Sets the same entiPk the first loop already set, so the comparison below
					// uses the record id.
					mmgGenDetaSiccData.setEntiPk((Long)mmgTablaAtributosClave.get("id"));
					if ((mmgGenDetaSiccData2.getAtri().equals(mmgGenDetaSiccData.getAtri())) &&
					(mmgGenDetaSiccData2.getEnti().equals(mmgGenDetaSiccData.getEnti())) &&
					(mmgGenDetaSiccData2.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk())) &&
					(mmgGenDetaSiccData2.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))) {
						bErase = false;
						break;
					}
				}
				if (bErase) {
					db.remove(mmgGenDetaSiccData2);
				}
			}
		}
		catch (es.calteto.mare.common.exception.MareException mmgEx) { 
			throw mmgEx;
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally {
			try {
				if (db != null) {
					db.close();
				}
			} 
			catch (Exception e) {
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Removes the record's labels first, then reloads the record by primary key and removes the
	 * loaded instance instead of the caller's object.
	 */
	public void remove(es.calteto.belcorp.mso.MaeSuperGenerData maeSuperGener) throws RemoteException, es.calteto.mare.common.exception.MareException {
		Database db = null;
		try {
			db = es.calteto.utils.JDOUtils.getDatabase();
			es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = new es.calteto.belcorp.mso.GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_SUPER_GENER");
			mmgGenDetaSiccData.setEntiPk(maeSuperGener.getId());
			es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			java.util.Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((javax.ejb.EJBObject) mmgGenDetaSicc).remove();
			java.util.Vector mmgGenDetasSicc = es.calteto.utils.JDOUtils.query(db,(String)mmgOqlHT.get("oql"), (java.util.Vector)mmgOqlHT.get("parameters"));
			for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
				mmgGenDetaSiccData = (es.calteto.belcorp.mso.GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}
			java.util.Hashtable primaryKey = maeSuperGener.mmgGetPrimaryKey();
			// A fresh object with only the key set keeps getOQLWhere from adding filters for other
			// values the caller's object may carry, such as paisOidPais or codSupeGene.
			maeSuperGener = new es.calteto.belcorp.mso.MaeSuperGenerData();
			maeSuperGener.mmgSetPrimaryKey(primaryKey);
			java.util.Hashtable mmgOqlHT2 = getOQL((es.calteto.belcorp.mso.MaeSuperGenerData)maeSuperGener);
			java.util.Vector mmgResult = es.calteto.utils.JDOUtils.query(db, (String)mmgOqlHT2.get("oql"), (java.util.Vector)mmgOqlHT2.get("parameters"));
			// If no row matches the key, elementAt(0) throws and the error reaches the caller as a
			// RemoteException after the labels have been removed in this same db.
			es.calteto.belcorp.mso.MaeSuperGenerData mmgResultEntity = (es.calteto.belcorp.mso.MaeSuperGenerData) mmgResult.elementAt(0);
			db.remove(mmgResultEntity);
		}
		catch (es.calteto.mare.common.exception.MareException mmgEx) { 
			throw mmgEx;
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally {
			try {
				if (db != null) {
					db.close();
				}
			} 
			catch (Exception e) {
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Each element goes through the single-record remove with its own Database; the first failure
	 * stops the loop, and the remaining elements are not processed.
	 */
	public void remove(java.util.Vector entities) throws RemoteException, es.calteto.mare.common.exception.MareException {
		for (int i = 0; i < entities.size(); i++) {
			remove((es.calteto.belcorp.mso.MaeSuperGenerData) entities.elementAt(i));
		}
	}

	/**
	 * Asks for page 1 with Integer.MAX_VALUE as the page size and applies structural security.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample, java.util.HashMap userProperties) throws RemoteException, es.calteto.mare.common.exception.MareException {
		return query(fromSample, toSample, userProperties, 1, Integer.MAX_VALUE);
	}

	/**
	 * A null Boolean counts as true, so structural security is applied unless false is passed.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample, java.util.HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, es.calteto.mare.common.exception.MareException {
		return query(fromSample, toSample, userProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true);
	}

	public java.util.Vector query(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample, java.util.HashMap userProperties, int pageCount, int pageSize) throws RemoteException, es.calteto.mare.common.exception.MareException {
		return query(fromSample, toSample, userProperties, pageCount, pageSize, true);
	}

	/**
	 * Main query: builds the OQL, returns early when the localization filter rules out every row,
	 * runs the paged query, then replaces each row with a clone carrying its description and its
	 * pais view.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample, java.util.HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, es.calteto.mare.common.exception.MareException {
		java.util.Vector mmgResultSet = null;
		Database db = null;
		try {
			db = es.calteto.utils.JDOUtils.getDatabase();
			java.util.Hashtable mmgOqlHT = getOQL(fromSample, toSample, userProperties, applyStructuralSecurity);
			// " 0 = 1 " is what getLocalizationClause returns when no label text matches the
			// sample's descripcion. Spotting it in the OQL text avoids the database query and
			// returns an empty Vector.
			if (((String)mmgOqlHT.get("oql")).indexOf("0 = 1") != -1) {
				return new Vector();
			}
			mmgResultSet = es.calteto.utils.JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (java.util.Vector)mmgOqlHT.get("parameters"), userProperties, pageCount, pageSize);
			java.util.Vector temp = new java.util.Vector();
			for (int i = 0; i < mmgResultSet.size(); i++) {
				es.calteto.belcorp.mso.MaeSuperGenerData resultego = (es.calteto.belcorp.mso.MaeSuperGenerData) mmgResultSet.elementAt(i);
				// A new GenDetaSiccWithDefault bean is fetched for every row and removed after its
				// query.
				es.calteto.belcorp.mon.GenDetaSiccWithDefault mmgGenDetaSiccWDefault = (es.calteto.belcorp.mon.GenDetaSiccWithDefault) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				es.calteto.belcorp.mso.GenDetaSiccWithDefaultData mmgGenDetaSiccDataWDefault = new es.calteto.belcorp.mso.GenDetaSiccWithDefaultData();
				// Attribute 1 of entity "MAE_SUPER_GENER" with the row's id and the user's
				// language picks the description label; getLocalizationClause searches the same
				// attribute number.
				mmgGenDetaSiccDataWDefault.setAtri(new Long(1));
				mmgGenDetaSiccDataWDefault.setEnti("MAE_SUPER_GENER");
				mmgGenDetaSiccDataWDefault.setEntiPk(resultego.getId());
				// userProperties must hold an "Idioma" Property whose value is a String that
				// parses as a Long; otherwise the cast or the parse throws and the query fails
				// with a RemoteException.
				Property property = (Property)userProperties.get("Idioma");
				es.calteto.belcorp.mso.SegIdiomData segIdiomData = new es.calteto.belcorp.mso.SegIdiomData();
				segIdiomData.setId(new Long((String)property.getValue()));
				mmgGenDetaSiccDataWDefault.setIdioOidIdio(segIdiomData);
				// Passing the same object as from and to asks for that one label. The first row's
				// deta becomes the descripcion, and with no row the descripcion stays as loaded.
				java.util.Vector result = mmgGenDetaSiccWDefault.query(mmgGenDetaSiccDataWDefault, mmgGenDetaSiccDataWDefault, userProperties);
				if (result.size() > 0) {
					mmgGenDetaSiccDataWDefault = (es.calteto.belcorp.mso.GenDetaSiccWithDefaultData)result.elementAt(0);
					resultego.setDescripcion(mmgGenDetaSiccDataWDefault.getDeta());   
				}
				((javax.ejb.EJBObject) mmgGenDetaSiccWDefault).remove();
				// The clone is taken after the descripcion is set, so it carries the description;
				// the pais view below is set only on the clone, not on the loaded row.
				es.calteto.belcorp.mso.MaeSuperGenerData clone = (es.calteto.belcorp.mso.MaeSuperGenerData)resultego.clone();
				if (resultego.getPaisOidPais() != null) {
					es.calteto.belcorp.mon.SegPaisView mmgSegPaisView = (es.calteto.belcorp.mon.SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
					// The pais view is queried with the same structural-security choice as the
					// main query, and the clone keeps its old reference if nothing comes back.
					java.util.Vector result1 = mmgSegPaisView.query(resultego.getPaisOidPais(), resultego.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
					((javax.ejb.EJBObject) mmgSegPaisView).remove();
					if (result1.size() > 0) {
						clone.setPaisOidPais((es.calteto.belcorp.mso.SegPaisViewData)result1.elementAt(0));
					}
				}
				temp.add(clone);
			}
			// The caller receives the clones, in the order of the paged result.
			mmgResultSet = temp;
		}
		catch (es.calteto.mare.common.exception.MareException mmgEx) { 
			throw mmgEx;
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally {
			try {
				if (db != null) {
					db.close();
				}
			} 
			catch (Exception e) {
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
		return mmgResultSet;
	}

	/**
	 * Null paging values become page 1 and page size Integer.MAX_VALUE before the int overload
	 * runs.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample, java.util.HashMap userProperties, java.lang.Integer pageCount, java.lang.Integer pageSize) throws RemoteException, es.calteto.mare.common.exception.MareException {
		if (pageCount == null) {
			pageCount = new Integer(1);
		}
		if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		return query(fromSample, toSample, userProperties, pageCount.intValue(), pageSize.intValue());
	}

	/**
	 * Same null defaults as above; a null applyStructuralSecurity counts as true.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample, java.util.HashMap userProperties, java.lang.Integer pageCount, java.lang.Integer pageSize, java.lang.Boolean applyStructuralSecurity) throws RemoteException, es.calteto.mare.common.exception.MareException {
		if (pageCount == null) {
			pageCount = new Integer(1);
		}
		if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		return query(fromSample, toSample, userProperties, pageCount.intValue(), pageSize.intValue(), (applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue()));
	}

	/**
	 * The lifecycle callbacks do nothing, because the bean keeps no state between calls.
	 */
	public void ejbActivate() throws RemoteException {	}

	public void ejbCreate() throws RemoteException {}
	
	public void ejbPassivate() throws RemoteException {}

	public void ejbRemove() throws RemoteException {}

	public void setSessionContext(SessionContext sessionContext) throws RemoteException {}

	/**
	 * Every WHERE fragment in this class names the entity through the alias o set here.
	 */
	public java.lang.String getOQLSelect() { 
		StringBuffer oql = new StringBuffer();
		oql.append( " SELECT o " )
			.append( " FROM   es.calteto.belcorp.mso.MaeSuperGenerData o " );
		return oql.toString();	
	}

	/**
	 * Appends nothing, so results keep the order the query returns.
	 */
	public java.lang.String getOQLOrderBy() { 
		StringBuffer oql = new StringBuffer();
		return oql.toString();	
	}

	/**
	 * Builds an exact-match filter from the sample: equality for id and paisOidPais, and LIKE for
	 * a non-empty codSupeGene, whose wildcards come from the caller's value. Example: id 5 and
	 * codSupeGene "A%" give " WHERE o.id=$1 AND o.codSupeGene LIKE $2" with parameters [5, "A%"].
	 * With no fields set, the text is empty and the Vector is empty.
	 */
	public java.util.Hashtable getOQLWhere(es.calteto.belcorp.mso.MaeSuperGenerData data) {
		StringBuffer oql = new StringBuffer();
		java.util.Vector parameters = new java.util.Vector();
		boolean firstClause = true;
		// subindex goes up once per parameter added, which keeps $n equal to the n-th entry of
		// parameters.
		int subindex = 1;		
		if (data.getId() != null) {
			oql.append((firstClause ? " WHERE " : " AND " ));
			firstClause = false;
			oql.append("o.id" + "=$" + subindex);
			parameters.add(data.getId());
			subindex++;
		}

		if (data.getPaisOidPais() != null) {
			oql.append((firstClause ? " WHERE " : " AND " ));
			firstClause = false;
			oql.append("o.paisOidPais" + "=$" + subindex);
			parameters.add(data.getPaisOidPais());
			subindex++;
		}

		if (data.getCodSupeGene() != null && !data.getCodSupeGene().equals("")) {
			oql.append((firstClause ? " WHERE " : " AND " ));
			firstClause = false;
			oql.append("o.codSupeGene" + " LIKE $" + subindex);
			parameters.add(data.getCodSupeGene());
			subindex++;
		}

		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds a range filter from two samples. Equal non-null values give "=", otherwise from gives
	 * ">=" and to gives "<=". Example: from.id 10 and to.id 20 give " WHERE o.id>=$1 AND
	 * o.id<=$2"; both ids 7 give " WHERE o.id = $1"; a null side adds nothing for that bound.
	 */
	public java.util.Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample) {
		StringBuffer oql = new StringBuffer();
		java.util.Vector parameters = new java.util.Vector();
		boolean firstClause = true;
		int subindex = 1;
		if ((fromSample.getId() != null && toSample.getId() != null && fromSample.getId().equals(toSample.getId()))) {
			if (fromSample.getId() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.id" + " = $" + subindex);
				subindex++;
				parameters.add(fromSample.getId());
			}		
		}		
		else {		
			if (fromSample.getId() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.id" + ">=$" + subindex);
				subindex++;
				parameters.add(fromSample.getId());
			}
			if (toSample.getId() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.id" + "<=$" + subindex);
				subindex++;
				parameters.add(toSample.getId());
			}
		}
		if ((fromSample.getPaisOidPais() != null && toSample.getPaisOidPais() != null && fromSample.getPaisOidPais().equals(toSample.getPaisOidPais()))) {
			if (fromSample.getPaisOidPais() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.paisOidPais" + " = $" + subindex);
				subindex++;
				parameters.add(fromSample.getPaisOidPais());
			}		
		}		
		else {		
			if (fromSample.getPaisOidPais() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.paisOidPais" + ">=$" + subindex);
				subindex++;
				parameters.add(fromSample.getPaisOidPais());
			}
			if (toSample.getPaisOidPais() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.paisOidPais" + "<=$" + subindex);
				subindex++;
				parameters.add(toSample.getPaisOidPais());
			}
		}
		// codSupeGene has no range form. Equal values give one LIKE, and different values give two
		// LIKE conditions that must both hold.
		if ((fromSample.getCodSupeGene() != null && toSample.getCodSupeGene() != null && fromSample.getCodSupeGene().equals(toSample.getCodSupeGene()))) {
			if (fromSample.getCodSupeGene() != null && !fromSample.getCodSupeGene().equals("")) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.codSupeGene" + " LIKE $" + subindex);
				subindex++;
				parameters.add(fromSample.getCodSupeGene());
			}		
		}		
		else {		
			if (fromSample.getCodSupeGene() != null && !fromSample.getCodSupeGene().equals("")) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.codSupeGene" + " LIKE $" + subindex);
				subindex++;
				parameters.add(fromSample.getCodSupeGene());
			}
			if (toSample.getCodSupeGene() != null && !toSample.getCodSupeGene().equals("")) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.codSupeGene" + " LIKE $" + subindex);
				subindex++;
				parameters.add(toSample.getCodSupeGene());
			}
		}
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds the same WHERE text and parameters as the two-sample version, and the security and
	 * localization parts are added later by getOQL.
	 */
	public java.util.Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample, java.util.HashMap userProperties) {
		StringBuffer oql = new StringBuffer();
		java.util.Vector parameters = new java.util.Vector();
		boolean firstClause = true;
		int subindex = 1;
		if ((fromSample.getId() != null && toSample.getId() != null && fromSample.getId().equals(toSample.getId()))) {
			if (fromSample.getId() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.id" + " = $" + subindex);
				subindex++;
				parameters.add(fromSample.getId());
			}		
		}		
		else {		
			if (fromSample.getId() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.id" + ">=$" + subindex);
				subindex++;
				parameters.add(fromSample.getId());
			}
			if (toSample.getId() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.id" + "<=$" + subindex);
				subindex++;
				parameters.add(toSample.getId());
			}
		}
		if ((fromSample.getPaisOidPais() != null && toSample.getPaisOidPais() != null && fromSample.getPaisOidPais().equals(toSample.getPaisOidPais()))) {
			if (fromSample.getPaisOidPais() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.paisOidPais" + " = $" + subindex);
				subindex++;
				parameters.add(fromSample.getPaisOidPais());
			}		
		}		
		else {		
			if (fromSample.getPaisOidPais() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.paisOidPais" + ">=$" + subindex);
				subindex++;
				parameters.add(fromSample.getPaisOidPais());
			}
			if (toSample.getPaisOidPais() != null) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.paisOidPais" + "<=$" + subindex);
				subindex++;
				parameters.add(toSample.getPaisOidPais());
			}
		}
		if ((fromSample.getCodSupeGene() != null && toSample.getCodSupeGene() != null && fromSample.getCodSupeGene().equals(toSample.getCodSupeGene()))) {
			if (fromSample.getCodSupeGene() != null && !fromSample.getCodSupeGene().equals("")) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.codSupeGene" + " LIKE $" + subindex);
				subindex++;
				parameters.add(fromSample.getCodSupeGene());
			}		
		}		
		else {		
			if (fromSample.getCodSupeGene() != null && !fromSample.getCodSupeGene().equals("")) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.codSupeGene" + " LIKE $" + subindex);
				subindex++;
				parameters.add(fromSample.getCodSupeGene());
			}
			if (toSample.getCodSupeGene() != null && !toSample.getCodSupeGene().equals("")) {
				oql.append((firstClause ? " WHERE " : " AND " ));
				firstClause = false;
				oql.append("o.codSupeGene" + " LIKE $" + subindex);
				subindex++;
				parameters.add(toSample.getCodSupeGene());
			}
		}
		try {
			es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = new es.calteto.belcorp.mso.GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_SUPER_GENER");
			es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			mmgGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData, null);
			((javax.ejb.EJBObject) mmgGenDetaSicc).remove();
		}
		catch (Exception e) {
			System.out.println("\u00a1\u00a1\u00a1\u00a1\u00a1LUEGO LO CAMBIO!!!!" + e.toString());

		}
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Select plus getOQLWhere plus order; remove uses this to reload a record by key.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeSuperGenerData data) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		java.util.Hashtable oqlHT2 = getOQLWhere(data); 
		oql.append((String)oqlHT2.get("oql"));
		java.util.Vector parameters = (java.util.Vector)oqlHT2.get("parameters");
		oql.append(getOQLOrderBy());
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Range query without the structural-security and localization clauses.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		java.util.Hashtable oqlHT2 = getOQLWhereFromTo(fromSample, toSample);
		oql.append((String)oqlHT2.get("oql"));
		java.util.Vector parameters = (java.util.Vector)oqlHT2.get("parameters");
		oql.append(getOQLOrderBy());
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Applies structural security by default.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample, java.util.HashMap userProperties) throws RemoteException, es.calteto.mare.common.exception.MareException { 
		return getOQL(fromSample, toSample, userProperties, true);
	}

	/**
	 * The security and localization clauses have no $ parameters, because their values are written
	 * into the text, so parameters stays exactly as the WHERE builder returned it. Each clause is
	 * joined with AND or WHERE depending on whether " WHERE " already appears. Example: with empty
	 * samples and security "( o.paisOidPais IN LIST (3 ) or is_undefined (o.paisOidPais) )", the
	 * OQL becomes the select followed by " WHERE " and that clause.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeSuperGenerData fromSample, es.calteto.belcorp.mso.MaeSuperGenerData toSample, java.util.HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, es.calteto.mare.common.exception.MareException {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		java.util.Hashtable oqlHT2 = getOQLWhereFromTo(fromSample, toSample, userProperties);
		oql.append((String)oqlHT2.get("oql"));
		java.util.Vector parameters = (java.util.Vector)oqlHT2.get("parameters");
		if (applyStructuralSecurity) {
			String structuralSecurityClause = getSecurityClause(userProperties);
			// A clause that is blank after trimming is skipped, so no dangling AND or WHERE is
			// written.
			if (!structuralSecurityClause.trim().equals("")) {
				oql.append((oql.toString().indexOf(" WHERE ") != -1 ? " AND " : " WHERE "));
				oql.append(structuralSecurityClause);
			}
		}
		String localizationClause = getLocalizationClause(userProperties, fromSample);
		// The " " result of getLocalizationClause is skipped here, while " 0 = 1 " is appended and
		// later spotted by query.
		if (!localizationClause.trim().equals("")) {
			oql.append((oql.toString().indexOf(" WHERE ") != -1 ? " AND " : " WHERE "));
			oql.append(localizationClause);
		}
		oql.append(getOQLOrderBy());
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Finds the pais values the user may see by running a prepared query through the JDBCService,
	 * with the user id and the current pais, then turns the first column into a clause on
	 * paisOidPais. userProperties must hold a "userID" Property and a "loidPais" Long; a missing
	 * "userID" fails and is wrapped in a RemoteException carrying the message.
	 */
	protected java.lang.String getSecurityClause(java.util.HashMap userProperties) throws RemoteException, es.calteto.mare.common.exception.MareException {
		try {
			StringBuffer whereClause = new StringBuffer("");
			boolean firstClause = true;
			java.util.Vector parameters = new java.util.Vector();
			es.calteto.mare.common.mii.services.jdbcservice.DBService dbService = (es.calteto.mare.common.mii.services.jdbcservice.DBService)es.calteto.mare.common.mii.MareMii.getService(new es.calteto.mare.common.mii.MareTopic("JDBCService"));
			es.calteto.mare.common.mii.services.jdbcservice.IRecordSet rs = null;
			String queryAux = "";
			parameters.clear();
			// The parameters go in the same order as the two ? placeholders: user first, then
			// pais.
			parameters.add((( (es.calteto.mare.common.mgu.manager.Property) userProperties.get("userID") ).getValue()));
			parameters.add(((Long) userProperties.get("loidPais")));
			rs = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?", parameters);
			if (!firstClause) {
				whereClause.append(" AND ");
			}
			else {
				firstClause = false;
			}
			whereClause.append(getSingleSecurityClause(rs.getColumn(0), "paisOidPais"));
			return whereClause.toString();
		}
		catch (es.calteto.mare.common.exception.MareException mmgEx) { 
			throw mmgEx;
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Turns the values into an IN LIST that also lets undefined attributes through. Example: [3,
	 * 7] with "paisOidPais" gives "( o.paisOidPais IN LIST (3, 7 ) or is_undefined (o.paisOidPais)
	 * )". Values are converted with intValue, and an empty list gives only the is_undefined test
	 * on the attribute name as passed.
	 */
	protected java.lang.String getSingleSecurityClause(Vector result, String attribute) {
		if (result.size() != 0) {
			String valuesList = "";
			for (Iterator it = result.iterator(); it.hasNext(); ){
				valuesList += ( (Number) it.next() ).intValue();
				if (it.hasNext()) {
					valuesList += ", ";
				}
			}
			return "( o." + attribute + " IN LIST (" + valuesList + " ) or is_undefined (o." + attribute + ") )";
		}
		else {
			return " is_undefined(" + attribute + ")";
		}
	}

	/**
	 * Turns the sample's descripcion into an id filter. A non-blank descripcion is matched with
	 * LIKE against the stored label texts of attribute 1 in the user's language, and the ids found
	 * become " o.id IN LIST(...) ". No match gives " 0 = 1 ", and a blank or null descripcion
	 * gives " ", which getOQL skips.
	 */
	protected java.lang.String getLocalizationClause(java.util.HashMap userProperties, es.calteto.belcorp.mso.MaeSuperGenerData data) throws RemoteException, es.calteto.mare.common.exception.MareException {
		try {
			Hashtable hash = new Hashtable();
			// isResult turns false only when a description search ran and found nothing; with no
			// search, the empty Hashtable leads to the " " result.
			boolean isResult = true;
			java.util.Vector rs = null;
			es.calteto.mare.common.mii.services.jdbcservice.DBService dbService = (es.calteto.mare.common.mii.services.jdbcservice.DBService)es.calteto.mare.common.mii.MareMii.getService(new es.calteto.mare.common.mii.MareTopic("JDBCService"));
			java.util.Vector parameters = new java.util.Vector();
			if (data.getDescripcion() != null && !data.getDescripcion().trim().equals("") && isResult) {
				parameters.add("MAE_SUPER_GENER");
					parameters.add(new Long(1) );
					parameters.add((( (es.calteto.mare.common.mgu.manager.Property) userProperties.get("Idioma") ).getValue()));
					parameters.add(new String(data.getDescripcion().trim()));
					es.calteto.mare.common.mii.services.jdbcservice.IRecordSet recordSet = dbService.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", parameters);
					rs = recordSet.getColumn(0);
					if (rs.size() == 0) {
						isResult = false;
					}
					for (int i = 0; i < rs.size(); i ++) {
						Number number = (Number) rs.get(i);
						// The Long key and value are the same, so duplicate ids collapse. Example:
						// rows 4, 9, 4 give two entries, listed in Hashtable order, which need not
						// be sorted.
						hash.put(new Long(number.longValue()), new Long(number.longValue()));
					}
			}
			if (!isResult) {
				return " 0 = 1 ";
			}
			else if (hash.size() == 0) {
				return " ";
			}
			else {
				StringBuffer whereClause = new StringBuffer(" o.id IN LIST(");
				for (Iterator it = hash.entrySet().iterator(); it.hasNext(); ) {
					Map.Entry entry = (Map.Entry) it.next();
					// Ids are written with intValue, in the same way as getSingleSecurityClause
					// writes its values.
					whereClause.append(((Long) entry.getValue()).intValue());
					if (it.hasNext()) {
						whereClause.append(", ");
					}
				}
				whereClause.append(") ");
				return whereClause.toString();
			}
		}
		catch (es.calteto.mare.common.exception.MareException mmgEx) { 
			throw mmgEx;
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}

	}
}
