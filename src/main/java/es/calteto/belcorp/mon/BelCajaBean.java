/*
 * Creates, updates, removes and queries BelCajaData records through a Castor JDO Database. It also
 * keeps each record's localized texts in step with the record: these are GenDetaSiccData rows
 * keyed by enti "BEL_CAJA" and the record id. Most methods that touch the database open their own
 * Database from JDOUtils and close it in a finally block. The reference fields paisOidPais,
 * sbacOidSbac, userOidUser and ticjOidTipoCaja are resolved by asking the matching session bean
 * for an OQL query or query result and then removing that bean. Queries are assembled from
 * getOQLSelect, a WHERE built from the non-null fields of one or two example objects, an optional
 * structural-security clause and getOQLOrderBy, with values bound as numbered $n parameters.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelCajaData;
import es.calteto.belcorp.mso.BelTipoCajaData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenUsersData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.SegSubacData;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mii.services.jdbcservice.RecordSet;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Holds no fields, and its EJB lifecycle callbacks do nothing, so every call gets all its inputs
 * from its arguments and from the beans and services it looks up.
 */
public class BelCajaBean implements SessionBean {
	/**
	 * Prints and returns a fixed message built from the runtime class name, without touching any
	 * database or other bean.
	 */
	public String test() throws java.rmi.RemoteException {
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}

	/**
	 * Resolves each non-null reference of the record to an object loaded through this method's
	 * Database, then persists the record and returns its primary key. For each reference, the
	 * referenced bean builds an OQL query from the reference object, and the first row found
	 * replaces the reference. A reference with no matching row makes elementAt(0) throw, which
	 * ends as a RemoteException before db.create runs. userProperties is not read here.
	 */
	public Hashtable create(BelCajaData mmgBelCajaData, HashMap userProperties)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		Database db = null;
		Hashtable oqlHT = null;
		try {
			db = es.calteto.utils.JDOUtils.getDatabase();
			if (mmgBelCajaData.getPaisOidPais() != null) {
				// The helper bean only produces the query text and parameters and is removed at
				// once; the query itself runs on this method's Database.
				SegPaisView mmgSegPaisView = (SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
				oqlHT = mmgSegPaisView.getOQL(mmgBelCajaData.getPaisOidPais());
				mmgSegPaisView.remove();
				Vector mmgSegPaisViews = es.calteto.utils.JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				mmgBelCajaData.setPaisOidPais((SegPaisViewData)mmgSegPaisViews.elementAt(0));
			} 
			if (mmgBelCajaData.getSbacOidSbac() != null) {
				SegSubac mmgSegSubac = (SegSubac) es.calteto.utils.EJBUtils.getEJB("SegSubacBean");
				oqlHT = mmgSegSubac.getOQL(mmgBelCajaData.getSbacOidSbac());
				mmgSegSubac.remove();
				Vector mmgSegSubacs = es.calteto.utils.JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				mmgBelCajaData.setSbacOidSbac((SegSubacData)mmgSegSubacs.elementAt(0));
			} 
			if (mmgBelCajaData.getUserOidUser() != null) {
				GenUsers mmgGenUsers = (GenUsers) es.calteto.utils.EJBUtils.getEJB("GenUsersBean");
				oqlHT = mmgGenUsers.getOQL(mmgBelCajaData.getUserOidUser());
				mmgGenUsers.remove();
				Vector mmgGenUserss = es.calteto.utils.JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				mmgBelCajaData.setUserOidUser((GenUsersData)mmgGenUserss.elementAt(0));
			} 
			if (mmgBelCajaData.getTicjOidTipoCaja() != null) {
				BelTipoCaja mmgBelTipoCaja = (BelTipoCaja) es.calteto.utils.EJBUtils.getEJB("BelTipoCajaBean");
				oqlHT = mmgBelTipoCaja.getOQL(mmgBelCajaData.getTicjOidTipoCaja());
				mmgBelTipoCaja.remove();
				Vector mmgBelTipoCajas = es.calteto.utils.JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				mmgBelCajaData.setTicjOidTipoCaja((BelTipoCajaData)mmgBelTipoCajas.elementAt(0));
			} 			
			// This line is reached only after every non-null reference has been replaced. The key
			// returned below is read from the object after create, and the overload that takes
			// localizations uses its "id" entry to link child rows.
			db.create(mmgBelCajaData);
			Hashtable primaryKey = mmgBelCajaData.mmgGetPrimaryKey();
			return primaryKey;
		} catch (es.calteto.mare.common.exception.MareException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		} finally {
			// Closing is attempted after both success and failure. If close throws, the
			// RemoteException raised here replaces whatever exception the try block was
			// propagating, because an exception thrown from finally takes precedence in Java.
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Creates the record through the two-argument create, which opens and closes its own Database,
	 * and then stores each localization through a fresh GenDetaSiccBean. Each element must be a
	 * GenDetaSiccData, and its entiPk is overwritten with the new key's "id" entry. If one
	 * localization fails, the record and the earlier localizations have already gone through their
	 * own create calls. An empty Vector leaves just the record created.
	 */
	public Hashtable create(BelCajaData mmgBelCajaData, Vector mmgLocalizations, HashMap userProperties)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		Hashtable primaryKey = create(mmgBelCajaData, userProperties);
		try {
			for (int i = 0; i < mmgLocalizations.size(); i++) {
				GenDetaSiccData geds = (GenDetaSiccData) mmgLocalizations.elementAt(i);
				geds.setEntiPk((Long) primaryKey.get("id"));
				GenDetaSicc geda = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
				geda.create(geds, userProperties);
				geda.remove();
			}
			return primaryKey;
		} catch (es.calteto.mare.common.exception.MareException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Hands the record straight to JDOUtils.update; no Database is opened here, and references and
	 * localizations are left as they are.
	 */
	public void update(BelCajaData mmgBelCajaData)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		try {

			es.calteto.utils.JDOUtils.update(mmgBelCajaData);
		} catch (es.calteto.mare.common.exception.MareException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Updates the record and reconciles its stored localizations with mmgLocalizations inside one
	 * Database. Stored rows that match an incoming row on atri, enti, entiPk and language get the
	 * incoming deta text. Incoming rows with no match are created, and stored rows with no
	 * incoming match are removed. For example, stored (A, es) and (B, es) with incoming (A, es,
	 * "x") and (C, es, "y") sets A's text to "x", creates C and removes B.
	 */
	public void update(BelCajaData mmgBelCajaData, Vector mmgLocalizations)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		Database db = null;
		Hashtable mmgOqlHT = null;
		Vector mmgGenDetasSicc = null;
		GenDetaSiccData mmgGenDetaSiccData = null;
		GenDetaSicc mmgGenDetaSicc = null;
		// The key is read before the try block, so an exception from mmgGetPrimaryKey propagates
		// without being wrapped.
		Hashtable primaryKey = mmgBelCajaData.mmgGetPrimaryKey();
		try {
			db = es.calteto.utils.JDOUtils.getDatabase();

			es.calteto.utils.JDOUtils.update(mmgBelCajaData, db);

			// A filter object carrying only enti "BEL_CAJA" and this record's id makes the
			// GenDetaSiccBean query select every localization stored for the record.
			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("BEL_CAJA");		
			mmgGenDetaSiccData.setEntiPk(mmgBelCajaData.getId());
			mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();		
			mmgGenDetasSicc 
			= es.calteto.utils.JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			// First pass: each incoming row gets this record's entiPk, and its language reference
			// is replaced by the first SegIdiom row that this Database returns for it. An unknown
			// language makes elementAt(0) throw and aborts the whole update.
			for (int i = 0; i < mmgLocalizations.size(); i++) {
				GenDetaSiccData geds = (GenDetaSiccData) mmgLocalizations.elementAt(i);
				geds.setEntiPk((Long) primaryKey.get("id"));
				SegIdiom segIdiom = null;
				segIdiom = (SegIdiom) es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
				mmgOqlHT = segIdiom.getOQL(geds.getIdioOidIdio());
				segIdiom.remove();
				Vector oids = es.calteto.utils.JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
				geds.setIdioOidIdio((SegIdiomData)oids.elementAt(0));
				boolean success = false;
				GenDetaSiccData gedsAux = null;
				for (int j = 0; j < mmgGenDetasSicc.size(); j++) {
					gedsAux = (GenDetaSiccData) mmgGenDetasSicc.elementAt(j);
					// A match needs all four keys to be equal. This loop does not set enti on
					// incoming rows, so each one must already carry the enti the stored rows have.
					if (gedsAux.getAtri().equals(geds.getAtri()) &&
						gedsAux.getEnti().equals(geds.getEnti()) &&
						gedsAux.getEntiPk().equals(geds.getEntiPk()) &&
						gedsAux.getIdioOidIdio().equals(geds.getIdioOidIdio())) {
						success = true;
						break;
					}
				}
				// With no match the incoming row is created; otherwise only its text is copied
				// onto the stored row loaded in this Database.
				if (!success) {
					db.create(geds);
				} else {
					gedsAux.setDeta(geds.getDeta());
				}
			}
			// Second pass: it must run after the first, because the comparison below relies on the
			// language references the first pass replaced. A stored row is removed when no
			// incoming row matches it on the same four keys.
			for (int j = 0; j < mmgGenDetasSicc.size(); j++) {
				boolean success = false;
				GenDetaSiccData geds = (GenDetaSiccData) mmgGenDetasSicc.elementAt(j);
				for (int i = 0; i < mmgLocalizations.size(); i++) {
					GenDetaSiccData gedsAux = (GenDetaSiccData) mmgLocalizations.elementAt(i);
					gedsAux.setEntiPk((Long) primaryKey.get("id"));

					if (geds.getAtri().equals(gedsAux.getAtri()) &&
						geds.getEnti().equals(gedsAux.getEnti()) &&
						geds.getEntiPk().equals(gedsAux.getEntiPk()) &&
						geds.getIdioOidIdio().equals(gedsAux.getIdioOidIdio())) {
						success = true;
						break;
					}
				}
				if (!success) {
					db.remove(geds);
				}
			}
		} catch (es.calteto.mare.common.exception.MareException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
	}


	/**
	 * Deletes the record's localizations and then the record itself, all through one Database. The
	 * localizations are found with the same enti "BEL_CAJA" and id filter that update uses.
	 */
	public void remove(BelCajaData mmgBelCajaData)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		Database db = null;
		Hashtable mmgOqlHT = null;
		Vector mmgGenDetasSicc = null;
		GenDetaSiccData mmgGenDetaSiccData = null;
		GenDetaSicc mmgGenDetaSicc = null;
		try {
			db = es.calteto.utils.JDOUtils.getDatabase();

			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("BEL_CAJA");		
			mmgGenDetaSiccData.setEntiPk(mmgBelCajaData.getId());
			mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();		
			mmgGenDetasSicc 
			= es.calteto.utils.JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			// Every stored localization is removed, whatever its attribute or language.
			for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
				mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}

			// The record is reloaded by key through this Database, and the object passed to
			// db.remove is the reloaded one. The caller's copy is not used as the filter, because
			// each of its other non-null fields would add a condition in getOQLWhere.
			Hashtable primaryKey = mmgBelCajaData.mmgGetPrimaryKey();
			mmgBelCajaData = new BelCajaData();
			mmgBelCajaData.mmgSetPrimaryKey(primaryKey);
			Hashtable oqlHT = getOQL(mmgBelCajaData);
			Vector mmgBelCajas 
			= es.calteto.utils.JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			// If no row matches the key, elementAt(0) throws, and the call ends as a
			// RemoteException after the localization removals were already issued.
			mmgBelCajaData = (BelCajaData)mmgBelCajas.elementAt(0);

			db.remove(mmgBelCajaData);
		} catch (es.calteto.mare.common.exception.MareException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Removes each element with a separate call, so each one opens its own Database. An exception
	 * stops the loop, after earlier elements have already gone through their own remove calls.
	 */
	public void remove(Vector mmgBelCajaDatas)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		for (int i = 0; i < mmgBelCajaDatas.size(); i++) {
			remove((BelCajaData)mmgBelCajaDatas.elementAt(i));
		}
	}

	/**
	 * Returns every matching row as page 1 with Integer.MAX_VALUE items, with structural security
	 * applied.
	 */
	public Vector query(BelCajaData mmgBelCajaDataFrom, BelCajaData mmgBelCajaDataTo, HashMap userProperties)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		return query(mmgBelCajaDataFrom, mmgBelCajaDataTo, userProperties, 1, Integer.MAX_VALUE);
	}

	/**
	 * A null applyStructuralSecurity counts as true, so security is skipped only when the caller
	 * passes Boolean.FALSE.
	 */
	public Vector query(BelCajaData mmgBelCajaDataFrom, BelCajaData mmgBelCajaDataTo, HashMap userProperties, Boolean applyStructuralSecurity)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {

		boolean secSQL = true;
		if (applyStructuralSecurity != null) {
			secSQL  = applyStructuralSecurity.booleanValue();
		}

		return query(mmgBelCajaDataFrom, mmgBelCajaDataTo, userProperties, 1, Integer.MAX_VALUE, secSQL);
	}

	/**
	 * Paged form that always applies structural security.
	 */
	public Vector query(BelCajaData mmgBelCajaDataFrom, BelCajaData mmgBelCajaDataTo, HashMap userProperties, int page, int itemsPage)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		return query(mmgBelCajaDataFrom, mmgBelCajaDataTo, userProperties, page, itemsPage, true);
	}

	/**
	 * Runs the filtered query with paging and returns clones of the rows. In each clone, every
	 * non-null reference is replaced by the first row that the referenced bean's own query
	 * returns. Each lookup passes the same reference as both bounds, which turns that bean's range
	 * filter into an equality, and it forwards this call's security flag. A reference the bean
	 * does not return stays in the clone as the row's original reference.
	 */
	public Vector query(BelCajaData mmgBelCajaDataFrom, BelCajaData mmgBelCajaDataTo, HashMap userProperties, int page, int itemsPage, boolean applyStructuralSecurity)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		Database db = null;
		Vector mmgBelCajas = null;
		BelCajaData mmgBelCajaData = null;
		Hashtable oqlHT = null;
		try {
			db = es.calteto.utils.JDOUtils.getDatabase();
			// The OQL and its parameters come from the four-argument getOQL, which adds the
			// security clause when applyStructuralSecurity is true.
			oqlHT = getOQL(mmgBelCajaDataFrom, mmgBelCajaDataTo, userProperties, applyStructuralSecurity);
			mmgBelCajas = es.calteto.utils.JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, page, itemsPage);

			Vector resultado = new Vector();
			for (int i = 0; i < mmgBelCajas.size (); i++) {
				mmgBelCajaData = (BelCajaData) mmgBelCajas.elementAt (i);

				GenDetaSiccWithDefault mmgGenDetaSiccManager 
				= (GenDetaSiccWithDefault) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");

				mmgGenDetaSiccManager.remove();
				// Reference replacements are made on a clone, and the clone is what goes into the
				// result; the row returned by the query keeps its original references.
				BelCajaData mmgBelCajaDataAux = (BelCajaData) mmgBelCajaData.clone();
				if (mmgBelCajaData.getPaisOidPais() != null) {
					SegPaisView mmgSegPaisViewManager = (SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");				
					Vector mmgSegPaisViewAux = mmgSegPaisViewManager.query(mmgBelCajaData.getPaisOidPais(), mmgBelCajaData.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
					mmgSegPaisViewManager.remove();
					// An empty lookup result is tolerated here, unlike in create, where it would
					// throw.
					if (mmgSegPaisViewAux.size() > 0) {
						mmgBelCajaDataAux.setPaisOidPais((SegPaisViewData)mmgSegPaisViewAux.elementAt(0));
					}
				}				if (mmgBelCajaData.getSbacOidSbac() != null) {
					SegSubac mmgSegSubacManager = (SegSubac) es.calteto.utils.EJBUtils.getEJB("SegSubacBean");				
					Vector mmgSegSubacAux = mmgSegSubacManager.query(mmgBelCajaData.getSbacOidSbac(), mmgBelCajaData.getSbacOidSbac(), userProperties, new Boolean(applyStructuralSecurity));
					mmgSegSubacManager.remove();
					if (mmgSegSubacAux.size() > 0) {
						mmgBelCajaDataAux.setSbacOidSbac((SegSubacData)mmgSegSubacAux.elementAt(0));
					}
				}				if (mmgBelCajaData.getUserOidUser() != null) {
					GenUsers mmgGenUsersManager = (GenUsers) es.calteto.utils.EJBUtils.getEJB("GenUsersBean");				
					Vector mmgGenUsersAux = mmgGenUsersManager.query(mmgBelCajaData.getUserOidUser(), mmgBelCajaData.getUserOidUser(), userProperties, new Boolean(applyStructuralSecurity));
					mmgGenUsersManager.remove();
					if (mmgGenUsersAux.size() > 0) {
						mmgBelCajaDataAux.setUserOidUser((GenUsersData)mmgGenUsersAux.elementAt(0));
					}
				}				if (mmgBelCajaData.getTicjOidTipoCaja() != null) {
					BelTipoCaja mmgBelTipoCajaManager = (BelTipoCaja) es.calteto.utils.EJBUtils.getEJB("BelTipoCajaBean");				
					Vector mmgBelTipoCajaAux = mmgBelTipoCajaManager.query(mmgBelCajaData.getTicjOidTipoCaja(), mmgBelCajaData.getTicjOidTipoCaja(), userProperties, new Boolean(applyStructuralSecurity));
					mmgBelTipoCajaManager.remove();
					if (mmgBelTipoCajaAux.size() > 0) {
						mmgBelCajaDataAux.setTicjOidTipoCaja((BelTipoCajaData)mmgBelTipoCajaAux.elementAt(0));
					}
				}
				resultado.add(mmgBelCajaDataAux);                
			}
			// The Database is closed in the finally block before this list of clones is returned.
			mmgBelCajas = resultado;

		} catch (es.calteto.mare.common.exception.MareException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
		return mmgBelCajas;
	}

	/**
	 * A null page or itemsPage falls back to page 1 or Integer.MAX_VALUE items; structural
	 * security is applied.
	 */
	public Vector query(BelCajaData mmgBelCajaDataFrom, BelCajaData mmgBelCajaDataTo, HashMap userProperties, Integer page, Integer itemsPage)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		int pageAux = 1;
		int itemsPageAux = Integer.MAX_VALUE;

		if (page != null)
			pageAux = page.intValue();
		if (itemsPage != null)
			itemsPageAux = itemsPage.intValue();

		return query(mmgBelCajaDataFrom, mmgBelCajaDataTo, userProperties, pageAux, itemsPageAux);
	}

	/**
	 * Applies the same defaults as the form above, and also counts a null applyStructuralSecurity
	 * as true.
	 */
	public Vector query(BelCajaData mmgBelCajaDataFrom, BelCajaData mmgBelCajaDataTo, HashMap userProperties, Integer page, Integer itemsPage, Boolean applyStructuralSecurity)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		int pageAux = 1;
		int itemsPageAux = Integer.MAX_VALUE;

		if (page != null)
			pageAux = page.intValue();
		if (itemsPage != null)
			itemsPageAux = itemsPage.intValue();
		boolean secSQL = true;
		if (applyStructuralSecurity != null) {
			secSQL  = applyStructuralSecurity.booleanValue();
		}
		return query(mmgBelCajaDataFrom, mmgBelCajaDataTo, userProperties, pageAux, itemsPageAux, secSQL);
	}


	/**
	 * The lifecycle callbacks keep no state and store no session context.
	 */
	public void ejbActivate() throws java.rmi.RemoteException {
	}

	public void ejbCreate() throws java.rmi.RemoteException {
	}

	public void ejbPassivate() throws java.rmi.RemoteException {
	}

	public void ejbRemove() throws java.rmi.RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException {
	}

	/**
	 * Every getOQL form starts from this select part, and the WHERE text is appended right after
	 * it. For example, with an id filter the full text becomes " SELECT o  FROM
	 * es.calteto.belcorp.mso.BelCajaData o  WHERE o.id=$1".
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ")
		.append(" FROM   es.calteto.belcorp.mso.BelCajaData o ");

		return oql.toString();
	}

	/**
	 * Returns an empty string, so no ORDER BY is added and rows come back in whatever order the
	 * query yields.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();

		return oql.toString();
	}

	/**
	 * Builds an equality filter from one example object. Each non-null field adds one condition,
	 * joined by AND after a leading WHERE, and values are bound as $1, $2, and so on in the order
	 * they are added. String fields use LIKE and are skipped when empty, so they may carry
	 * patterns. For example, id 5 and codCaja "A%" give " WHERE o.id=$1 AND o.codCaja LIKE $2"
	 * with parameters [5, "A%"]; an object with every field null gives an empty string.
	 */
	public Hashtable getOQLWhere(BelCajaData mmgDataOne) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		// paramCount must stay one ahead of parameters.size(), so that each $n refers to the value
		// at that position in the parameters Vector.
		int paramCount = 1;
		if (mmgDataOne.getId() != null) {
			oql.append((hasWhere ? " AND " : " WHERE "));

			hasWhere = true;

			oql.append("o.id=$").append(paramCount);

			paramCount++;
			parameters.add(mmgDataOne.getId());
		}
		if (mmgDataOne.getPaisOidPais() != null) {
			oql.append((hasWhere ? " AND " : " WHERE ")).append("o.paisOidPais=$").append(paramCount).append("");

			hasWhere = true;

			paramCount++;
			parameters.add(mmgDataOne.getPaisOidPais());
		}
		if (mmgDataOne.getSbacOidSbac() != null) {
			oql.append((hasWhere ? " AND " : " WHERE ")).append("o.sbacOidSbac=$").append(paramCount).append("");

			hasWhere = true;

			paramCount++;
			parameters.add(mmgDataOne.getSbacOidSbac());
		}
		if (mmgDataOne.getCodCaja() != null && !mmgDataOne.getCodCaja().equals("")) {
			oql.append((hasWhere ? " AND " : " WHERE ")).append("o.codCaja LIKE $").append(paramCount).append("");

			hasWhere = true;

			paramCount++;
			parameters.add(mmgDataOne.getCodCaja());
		}
		if (mmgDataOne.getValEstaCaja() != null && !mmgDataOne.getValEstaCaja().equals("")) {
			oql.append((hasWhere ? " AND " : " WHERE ")).append("o.valEstaCaja LIKE $").append(paramCount).append("");

			hasWhere = true;

			paramCount++;
			parameters.add(mmgDataOne.getValEstaCaja());
		}
		if (mmgDataOne.getFecCier() != null) {
			oql.append((hasWhere ? " AND " : " WHERE ")).append("o.fecCier=$").append(paramCount).append("");

			hasWhere = true;

			paramCount++;
			parameters.add(mmgDataOne.getFecCier());
		}
		if (mmgDataOne.getUserOidUser() != null) {
			oql.append((hasWhere ? " AND " : " WHERE ")).append("o.userOidUser=$").append(paramCount).append("");

			hasWhere = true;

			paramCount++;
			parameters.add(mmgDataOne.getUserOidUser());
		}
		if (mmgDataOne.getTicjOidTipoCaja() != null) {
			oql.append((hasWhere ? " AND " : " WHERE ")).append("o.ticjOidTipoCaja=$").append(paramCount).append("");

			hasWhere = true;

			paramCount++;
			parameters.add(mmgDataOne.getTicjOidTipoCaja());
		}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}



	/**
	 * Builds a range filter from two example objects, one field at a time. When both bounds are
	 * set and equal, a single equality is emitted. Otherwise a set From bound adds >= and a set To
	 * bound adds <=, so either side may be left open. For example, from.id 10 and to.id 20 give "
	 * WHERE o.id>=$1 AND o.id<=$2", while both 7 give " WHERE o.id = $1".
	 */
	public Hashtable getOQLWhereFromTo(BelCajaData mmgDataFrom, BelCajaData mmgDataTo) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		int paramCount = 1;

		// The negated test is true unless both bounds are set and equal. A null on either side
		// therefore takes the range branch, where only the bound that is set adds a condition.
		if (!(mmgDataFrom.getId() != null && mmgDataTo.getId() != null
		&& mmgDataFrom.getId().equals(mmgDataTo.getId()))) {
			if (mmgDataFrom.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.id>=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getId());
			}
			if (mmgDataTo.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.id<=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getId());
			}
		} else {
			if (mmgDataFrom.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.id = $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getId());
			}
		}
		if (!(mmgDataFrom.getPaisOidPais() != null && mmgDataTo.getPaisOidPais() != null
		&& mmgDataFrom.getPaisOidPais().equals(mmgDataTo.getPaisOidPais()))) {
			if (mmgDataFrom.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.paisOidPais>=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getPaisOidPais());
			}
			if (mmgDataTo.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.paisOidPais<=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getPaisOidPais());
			}
		} else {
			if (mmgDataFrom.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.paisOidPais = $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getPaisOidPais());
			}
		}
		if (!(mmgDataFrom.getSbacOidSbac() != null && mmgDataTo.getSbacOidSbac() != null
		&& mmgDataFrom.getSbacOidSbac().equals(mmgDataTo.getSbacOidSbac()))) {
			if (mmgDataFrom.getSbacOidSbac() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.sbacOidSbac>=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getSbacOidSbac());
			}
			if (mmgDataTo.getSbacOidSbac() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.sbacOidSbac<=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getSbacOidSbac());
			}
		} else {
			if (mmgDataFrom.getSbacOidSbac() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.sbacOidSbac = $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getSbacOidSbac());
			}
		}
		// String fields do not form a range. Differing non-empty bounds each add a LIKE condition,
		// so a row must match both patterns, and equal bounds add a single LIKE. Empty strings add
		// nothing.
		if (!(mmgDataFrom.getCodCaja() != null && mmgDataTo.getCodCaja() != null
		&& mmgDataFrom.getCodCaja().equals(mmgDataTo.getCodCaja()))) {
			if (mmgDataFrom.getCodCaja() != null && !mmgDataFrom.getCodCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.codCaja LIKE $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getCodCaja());
			}
			if (mmgDataTo.getCodCaja() != null && !mmgDataTo.getCodCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.codCaja LIKE $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getCodCaja());
			}
		} else {
			if (mmgDataFrom.getCodCaja() != null && !mmgDataFrom.getCodCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.codCaja LIKE $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getCodCaja());
			}
		}
		if (!(mmgDataFrom.getValEstaCaja() != null && mmgDataTo.getValEstaCaja() != null
		&& mmgDataFrom.getValEstaCaja().equals(mmgDataTo.getValEstaCaja()))) {
			if (mmgDataFrom.getValEstaCaja() != null && !mmgDataFrom.getValEstaCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.valEstaCaja LIKE $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getValEstaCaja());
			}
			if (mmgDataTo.getValEstaCaja() != null && !mmgDataTo.getValEstaCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.valEstaCaja LIKE $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getValEstaCaja());
			}
		} else {
			if (mmgDataFrom.getValEstaCaja() != null && !mmgDataFrom.getValEstaCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.valEstaCaja LIKE $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getValEstaCaja());
			}
		}
		// Dates follow the same rule as the numeric and reference fields: the set bounds give >=
		// and <=, and equal bounds give one equality.
		if (!(mmgDataFrom.getFecCier() != null && mmgDataTo.getFecCier() != null
		&& mmgDataFrom.getFecCier().equals(mmgDataTo.getFecCier()))) {
			if (mmgDataFrom.getFecCier() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.fecCier>=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getFecCier());
			}
			if (mmgDataTo.getFecCier() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.fecCier<=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getFecCier());
			}
		} else {
			if (mmgDataFrom.getFecCier() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.fecCier = $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getFecCier());
			}
		}
		if (!(mmgDataFrom.getUserOidUser() != null && mmgDataTo.getUserOidUser() != null
		&& mmgDataFrom.getUserOidUser().equals(mmgDataTo.getUserOidUser()))) {
			if (mmgDataFrom.getUserOidUser() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.userOidUser>=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getUserOidUser());
			}
			if (mmgDataTo.getUserOidUser() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.userOidUser<=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getUserOidUser());
			}
		} else {
			if (mmgDataFrom.getUserOidUser() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.userOidUser = $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getUserOidUser());
			}
		}
		if (!(mmgDataFrom.getTicjOidTipoCaja() != null && mmgDataTo.getTicjOidTipoCaja() != null
		&& mmgDataFrom.getTicjOidTipoCaja().equals(mmgDataTo.getTicjOidTipoCaja()))) {
			if (mmgDataFrom.getTicjOidTipoCaja() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.ticjOidTipoCaja>=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getTicjOidTipoCaja());
			}
			if (mmgDataTo.getTicjOidTipoCaja() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.ticjOidTipoCaja<=$").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getTicjOidTipoCaja());
			}
		} else {
			if (mmgDataFrom.getTicjOidTipoCaja() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.ticjOidTipoCaja = $").append(paramCount).append("");

				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getTicjOidTipoCaja());
			}
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Emits the same conditions, in the same order and with the same numbering, as the
	 * two-argument form. userProperties is not read; the security clause is added afterwards by
	 * the four-argument getOQL.
	 */
	public Hashtable getOQLWhereFromTo(BelCajaData mmgDataFrom, BelCajaData mmgDataTo, HashMap userProperties) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		int paramCount = 1;

		if (!(mmgDataFrom.getId() != null && mmgDataTo.getId() != null
		&& mmgDataFrom.getId().equals(mmgDataTo.getId()))) {
			if (mmgDataFrom.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.id>=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getId());

			}
			if (mmgDataTo.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.id<=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getId());

			}
		} else {
			if (mmgDataFrom.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.id = $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getId());

			}
		}
		if (!(mmgDataFrom.getPaisOidPais() != null && mmgDataTo.getPaisOidPais() != null
		&& mmgDataFrom.getPaisOidPais().equals(mmgDataTo.getPaisOidPais()))) {
			if (mmgDataFrom.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.paisOidPais>=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getPaisOidPais());

			}
			if (mmgDataTo.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.paisOidPais<=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getPaisOidPais());

			}
		} else {
			if (mmgDataFrom.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.paisOidPais = $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getPaisOidPais());

			}
		}
		if (!(mmgDataFrom.getSbacOidSbac() != null && mmgDataTo.getSbacOidSbac() != null
		&& mmgDataFrom.getSbacOidSbac().equals(mmgDataTo.getSbacOidSbac()))) {
			if (mmgDataFrom.getSbacOidSbac() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.sbacOidSbac>=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getSbacOidSbac());

			}
			if (mmgDataTo.getSbacOidSbac() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.sbacOidSbac<=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getSbacOidSbac());

			}
		} else {
			if (mmgDataFrom.getSbacOidSbac() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.sbacOidSbac = $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getSbacOidSbac());

			}
		}
		if (!(mmgDataFrom.getCodCaja() != null && mmgDataTo.getCodCaja() != null
		&& mmgDataFrom.getCodCaja().equals(mmgDataTo.getCodCaja()))) {
			if (mmgDataFrom.getCodCaja() != null && !mmgDataFrom.getCodCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.codCaja LIKE $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getCodCaja());

			}
			if (mmgDataTo.getCodCaja() != null && !mmgDataTo.getCodCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.codCaja LIKE $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getCodCaja());

			}
		} else {
			if (mmgDataFrom.getCodCaja() != null && !mmgDataFrom.getCodCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.codCaja LIKE $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getCodCaja());

			}
		}
		if (!(mmgDataFrom.getValEstaCaja() != null && mmgDataTo.getValEstaCaja() != null
		&& mmgDataFrom.getValEstaCaja().equals(mmgDataTo.getValEstaCaja()))) {
			if (mmgDataFrom.getValEstaCaja() != null && !mmgDataFrom.getValEstaCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.valEstaCaja LIKE $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getValEstaCaja());

			}
			if (mmgDataTo.getValEstaCaja() != null && !mmgDataTo.getValEstaCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.valEstaCaja LIKE $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getValEstaCaja());

			}
		} else {
			if (mmgDataFrom.getValEstaCaja() != null && !mmgDataFrom.getValEstaCaja().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.valEstaCaja LIKE $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getValEstaCaja());

			}
		}
		if (!(mmgDataFrom.getFecCier() != null && mmgDataTo.getFecCier() != null
		&& mmgDataFrom.getFecCier().equals(mmgDataTo.getFecCier()))) {
			if (mmgDataFrom.getFecCier() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.fecCier>=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getFecCier());

			}
			if (mmgDataTo.getFecCier() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.fecCier<=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getFecCier());

			}
		} else {
			if (mmgDataFrom.getFecCier() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.fecCier = $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getFecCier());

			}
		}
		if (!(mmgDataFrom.getUserOidUser() != null && mmgDataTo.getUserOidUser() != null
		&& mmgDataFrom.getUserOidUser().equals(mmgDataTo.getUserOidUser()))) {
			if (mmgDataFrom.getUserOidUser() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.userOidUser>=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getUserOidUser());

			}
			if (mmgDataTo.getUserOidUser() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.userOidUser<=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getUserOidUser());

			}
		} else {
			if (mmgDataFrom.getUserOidUser() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.userOidUser = $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getUserOidUser());

			}
		}
		if (!(mmgDataFrom.getTicjOidTipoCaja() != null && mmgDataTo.getTicjOidTipoCaja() != null
		&& mmgDataFrom.getTicjOidTipoCaja().equals(mmgDataTo.getTicjOidTipoCaja()))) {
			if (mmgDataFrom.getTicjOidTipoCaja() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.ticjOidTipoCaja>=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getTicjOidTipoCaja());

			}
			if (mmgDataTo.getTicjOidTipoCaja() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.ticjOidTipoCaja<=$").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataTo.getTicjOidTipoCaja());

			}
		} else {
			if (mmgDataFrom.getTicjOidTipoCaja() != null) {
				oql.append((hasWhere ? " AND " : " WHERE ")).append("o.ticjOidTipoCaja = $").append(paramCount).append("");
				hasWhere = true;
				paramCount++;
				parameters.add(mmgDataFrom.getTicjOidTipoCaja());

			}
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * Full query for one example object: the select part, the equality WHERE, then the empty
	 * order-by. remove uses it to reload a record by key.
	 */
	public Hashtable getOQL(BelCajaData mmgDataOne) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhere(mmgDataOne);
		oql.append((String)oqlWhereHT.get("oql"));
		parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Full range query with no security clause.
	 */
	public Hashtable getOQL(BelCajaData mmgDataFrom, BelCajaData mmgDataTo) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(mmgDataFrom, mmgDataTo);
		oql.append((String)oqlWhereHT.get("oql"));
		parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Delegates to the four-argument form with structural security applied.
	 */
	public Hashtable getOQL(BelCajaData mmgDataFrom, BelCajaData mmgDataTo, HashMap userProperties)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {

		return getOQL(mmgDataFrom, mmgDataTo, userProperties, true);

	}

	/**
	 * Appends the security clause after the range filter. AND or WHERE is chosen by looking for "
	 * WHERE " in the text built so far; getOQLSelect contains none, so it is present only when
	 * getOQLWhereFromTo added a condition. A blank clause adds nothing. The security clause writes
	 * its values inline and adds no $n parameters, so the parameters Vector from the filter still
	 * lines up.
	 */
	public Hashtable getOQL(BelCajaData mmgDataFrom, BelCajaData mmgDataTo, HashMap userProperties
	, boolean applyStructuralSecurity)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(mmgDataFrom, mmgDataTo, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		parameters = (Vector)oqlWhereHT.get("parameters");

		if (applyStructuralSecurity) {
			String securityClause = getSecurityClause(userProperties);
			if (!securityClause.trim().equals("")) {
				if (oql.toString().indexOf(" WHERE ") != -1) {
					oql.append(" AND ");
				} else {
					oql.append(" WHERE ");
				}
				oql.append(securityClause);
			} ;
		};

		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}



	/**
	 * Builds a restriction on paisOidPais and sbacOidSbac for the user described by
	 * userProperties, with the two parts joined by AND. For example, loidPais 1 and database rows
	 * 3 and 7 give "( o.paisOidPais IN LIST (1 ) or is_undefined (o.paisOidPais) ) AND (
	 * o.sbacOidSbac IN LIST (3, 7 ) or is_undefined (o.sbacOidSbac) )".
	 */
	protected String getSecurityClause(HashMap userProperties)
	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		try {
			StringBuffer whereClause = new StringBuffer("");
			boolean firstClause = true;
			Vector params = new Vector();
			DBService db = (DBService) MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet resultSet = null;
			String values = "";

			// The country restriction is taken from the session instead of the database
			params.clear();
			// userID must be a Property and loidPais a Long. A missing userID, or a value of
			// another type, raises an exception that is rethrown as a RemoteException carrying its
			// message.
			params.add(((Property) userProperties.get("userID")).getValue());
			// The session value is placed in a one-row, one-column RecordSet so that it can go
			// through the same column-based getSingleSecurityClause as the database result below.
			resultSet = new RecordSet();
			resultSet.addColumn(new Long(0L));
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt((Long) userProperties.get("loidPais"), 0, 0);
			// firstClause keeps a leading AND out of the result. Both parts are always appended,
			// so the returned clause always holds two conditions.
			if (!firstClause) {
				whereClause.append(" AND ");
			} else {
				firstClause = false;
			}
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "paisOidPais"));

			params.clear();
			params.add(((Property) userProperties.get("userID")).getValue());
			// The user id is bound as the single ? parameter, and the first column of the result
			// lists the allowed sbacOidSbac values.
			resultSet = db.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?", params);
			if (!firstClause) {
				whereClause.append(" AND ");
			} else {
				firstClause = false;
			}
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "sbacOidSbac"));

			return whereClause.toString();
		} catch (es.calteto.mare.common.exception.MareException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Turns a column of numeric values into an OQL condition that admits rows whose attribute is
	 * in the list or is undefined. Each value is written through intValue(), so it is narrowed to
	 * int before being inlined, and values are separated by ", ". For example, [3, 7] gives "(
	 * o.sbacOidSbac IN LIST (3, 7 ) or is_undefined (o.sbacOidSbac) )".
	 */
	protected String getSingleSecurityClause(Vector result, String attribute) {
		if (result.size() != 0) {
			String values = "";
			Iterator it = result.iterator();
			while (it.hasNext()) {
				values = values + ((Number) it.next()).intValue();
				if (it.hasNext()) {
					values = values + ", ";
				}
			}
			return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
		}
		// An empty column leaves only the is_undefined test, so the list condition is dropped
		// completely.
		return " is_undefined(" + attribute + ")";
	}
}
