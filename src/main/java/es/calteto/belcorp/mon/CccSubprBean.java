/*
 * Manages CccSubprData records through Castor JDO: it creates, updates, deletes and pages through
 * them, along with the GenDetaSicc detail rows tied to each record through the entity value
 * "CCC_SUBPR" and the record's id. Every query is an OQL string with positional $n markers plus a
 * parameter Vector, carried in a Hashtable under the keys "oql" and "parameters". The getOQL
 * family assembles that Hashtable from a SELECT part, a WHERE part built from the non-null fields
 * of one example or a from/to pair, and an empty ORDER BY. Other session beans (CccProceBean,
 * GenDetaSiccBean, SegIdiomBean) are fetched through EJBUtils, used for one call and released.
 * Each public data method opens its own Database and closes it in a finally block, so no state is
 * shared between calls.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccProceData;
import es.calteto.belcorp.mso.CccSubprData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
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

import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Stateless in practice: the bean declares no instance fields, so every method depends only on its
 * arguments and on what it reads from the database.
 */
public class CccSubprBean implements javax.ejb.SessionBean {
	
	/**
	 * Connectivity check: writes the concrete class name to standard output and returns a
	 * confirmation string that contains the same name.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB "+this.getClass().getName()+" llamado");
		return "El ejb "+this.getClass().getName()+" funciona correctamente";
	}

	/**
	 * Persists a new record and returns its primary-key Hashtable, which create(data, details,
	 * props) reads under the key "id". The mmgProperties argument is not read here.
	 */
	public Hashtable create(CccSubprData mmgCccSubprData, HashMap mmgProperties) throws RemoteException, MareException {
		Database db = null;
		Hashtable hashtable = null;
		
		try {
			db = JDOUtils.getDatabase();
			
			// The caller may pass a process reference that carries only its key. It is swapped for
			// the persistent CccProceData loaded in this same Database, so db.create links the
			// record to an object that Castor manages.
			if (mmgCccSubprData.getCcprOidProc() != null) {
					CccProce mmgCccProce = (CccProce) EJBUtils.getEJB("CccProceBean");
					Hashtable mmgOqlHT = mmgCccProce.getOQL(mmgCccSubprData.getCcprOidProc());
					// The helper bean is only needed to produce the OQL, so it is released before
					// the query runs. The same fetch, call and remove pattern recurs throughout
					// the file.
					mmgCccProce.remove();
					// When no process matches, elementAt(0) throws ArrayIndexOutOfBoundsException.
					// The generic catch turns it into a RemoteException, and the record is not
					// created.
					Vector mmgCccProces = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"), null); 			
					mmgCccSubprData.setCcprOidProc((CccProceData) mmgCccProces.elementAt(0));		
			}
			
				
    		db.create(mmgCccSubprData);
			// The key is read after db.create, so it carries any identity that the create step
			// assigned.
			hashtable = mmgCccSubprData.mmgGetPrimaryKey();
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// Because this close runs in finally, an exception thrown by close replaces any
			// exception already leaving the try block, as Java does for exceptions thrown from
			// finally.
			try {
				if (db != null) db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}

		return hashtable;
	}

	/**
	 * Creates the record first through the two-argument create, which opens and closes its own
	 * Database. Each detail is then created through GenDetaSiccBean in separate calls. A detail
	 * that fails to save stops the loop and leaves the record and the earlier details in place.
	 */
	public Hashtable create(CccSubprData mmgCccSubprData, Vector mmgGenDetaSiccs, HashMap mmgProperties) throws RemoteException, MareException {
		Hashtable hashtable = create(mmgCccSubprData, mmgProperties);
		
		try {
			for (int j = 0; j < mmgGenDetaSiccs.size(); j++){
				
					GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetaSiccs.elementAt(j);
		
					
					
					// Each detail row points at the new record through entiPk. The cast assumes
					// that the primary-key Hashtable holds a Long under "id". The caller must set
					// enti, idioma and the other detail fields beforehand.
					mmgGenDetaSiccData.setEntiPk((Long) hashtable.get("id"));
					
					
		
					// A fresh GenDetaSiccBean is fetched and removed for each detail. With n
					// details this makes n lookups, which bounds the cost of this method.
					GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
					mmgGenDetaSicc.create(mmgGenDetaSiccData, mmgProperties);
					mmgGenDetaSicc.remove();					
				}	
			
			
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}		
		
		return hashtable;
	}

	/**
	 * Plain update with no detail handling. JDOUtils.update manages its own database access here,
	 * unlike the two-argument overload.
	 */
	public void update(CccSubprData mmgCccSubprData) throws RemoteException, MareException {
		try {
			JDOUtils.update(mmgCccSubprData);
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Synchronises the stored GenDetaSicc rows with the given list. A new row matching a stored
	 * one on atri, enti, entiPk and idiom gets that row's deta copied in. Unmatched new rows are
	 * created, and stored rows with no match are removed. Example: stored rows (A, lang1) and (B,
	 * lang1) plus a new list (A, lang1) and (C, lang1) update A, create C and delete B.
	 */
	public void update(CccSubprData mmgCccSubprData, Vector mmgGenDetaSiccs) throws RemoteException, MareException {						
		Database db = null;
		// The key is taken before the try block. Its "id" entry is stamped on every new detail, so
		// both loops compare entiPk against the same value.
		Hashtable mmgHashtable = mmgCccSubprData.mmgGetPrimaryKey();
		
		try {
			db = JDOUtils.getDatabase();
			JDOUtils.update(mmgCccSubprData, db);

			// A probe object with only enti and entiPk set. GenDetaSiccBean turns it into OQL that
			// loads every detail row currently attached to this record.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("CCC_SUBPR");
			mmgGenDetaSiccData.setEntiPk(mmgCccSubprData.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();					
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters")); 			

			for (int i = 0; i < mmgGenDetaSiccs.size(); i++) {					
				GenDetaSiccData mmgGenDetaSiccNew = (GenDetaSiccData) mmgGenDetaSiccs.elementAt(i);
				mmgGenDetaSiccNew.setEntiPk((Long) mmgHashtable.get("id"));

				// The new detail's idiom reference is replaced by the persistent SegIdiomData from
				// this Database. This makes the equals test on getIdioOidIdio compare objects of
				// the same kind as the stored rows. An unknown idiom makes elementAt(0) throw, and
				// the exception is wrapped in a RemoteException.
				SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
				Hashtable mmgOqlHT1 = mmgSegIdiom.getOQL(mmgGenDetaSiccNew.getIdioOidIdio());
				mmgSegIdiom.remove();
				Vector mmgSegIdioms = JDOUtils.query(db, (String) mmgOqlHT1.get("oql"), (Vector) mmgOqlHT1.get("parameters")); 			
				mmgGenDetaSiccNew.setIdioOidIdio((SegIdiomData) mmgSegIdioms.elementAt(0));

				boolean mmgEncontrado = false;
				GenDetaSiccData mmgGenDetaSiccOld = null;

				// Linear search, so matching is O(new × stored). The equals calls on atri and enti
				// of a stored row throw NullPointerException if either is null, which the generic
				// catch wraps. The caller must set enti on each new item, because this loop only
				// stamps entiPk.
				for (int j = 0; j < mmgGenDetasSicc.size(); j++) {
					mmgGenDetaSiccOld = (GenDetaSiccData) mmgGenDetasSicc.elementAt(j);
					if (mmgGenDetaSiccOld.getAtri().equals(mmgGenDetaSiccNew.getAtri()) &&
					    mmgGenDetaSiccOld.getEnti().equals(mmgGenDetaSiccNew.getEnti()) &&
					    mmgGenDetaSiccOld.getEntiPk().equals(mmgGenDetaSiccNew.getEntiPk()) &&
					    mmgGenDetaSiccOld.getIdioOidIdio().equals(mmgGenDetaSiccNew.getIdioOidIdio())) {
						mmgEncontrado = true;
						break;
					}
				}

				// Rows created here were never in mmgGenDetasSicc, so the removal pass below
				// cannot see or delete them.
				if (!mmgEncontrado) {
					db.create(mmgGenDetaSiccNew);
				} else {
					// The deta change is made on the object loaded through db, not on the caller's
					// copy. No explicit update call follows.
					mmgGenDetaSiccOld.setDeta(mmgGenDetaSiccNew.getDeta());
				}
			}

			// Removal pass. A stored row survives only if some element of the new list matches it
			// on all four fields. Those elements already carry the SegIdiomData set in the first
			// loop.
			for (int i = 0; i < mmgGenDetasSicc.size(); i++) {					
				GenDetaSiccData mmgGenDetaSiccOld = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);

				boolean mmgEncontrado = false;
				GenDetaSiccData mmgGenDetaSiccNew = null;

				for (int j = 0; j < mmgGenDetaSiccs.size(); j++) {
					mmgGenDetaSiccNew = (GenDetaSiccData) mmgGenDetaSiccs.elementAt(j);
					// The entiPk is stamped again here, so this pass also works for elements that
					// the first loop left with a different entiPk.
					mmgGenDetaSiccNew.setEntiPk((Long) mmgHashtable.get("id"));
					if (mmgGenDetaSiccOld.getAtri().equals(mmgGenDetaSiccNew.getAtri()) &&
					    mmgGenDetaSiccOld.getEnti().equals(mmgGenDetaSiccNew.getEnti()) &&
					    mmgGenDetaSiccOld.getEntiPk().equals(mmgGenDetaSiccNew.getEntiPk()) &&
					    mmgGenDetaSiccOld.getIdioOidIdio().equals(mmgGenDetaSiccNew.getIdioOidIdio())) {
						mmgEncontrado = true;
						break;
					}
				}

				if (!mmgEncontrado) {
					// Removal happens only after every new element has been compared against this
					// stored row.
					db.remove(mmgGenDetaSiccOld);
				}
			}
			
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null) db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Deletes the record's GenDetaSicc rows first, then loads and deletes the record itself, all
	 * in one Database.
	 */
	public void remove(CccSubprData mmgCccSubprData) throws RemoteException, MareException {					
		Database db = null;
		 
		try {
			db = JDOUtils.getDatabase();

			// Same probe as in update: enti "CCC_SUBPR" and entiPk set to the record id select all
			// of its detail rows.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("CCC_SUBPR");
			mmgGenDetaSiccData.setEntiPk(mmgCccSubprData.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();					
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters")); 
				
			for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
				mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}
			
			// The record is looked up by a fresh object that carries only the primary key. This
			// keeps any other non-null fields of the caller's object from adding WHERE conditions
			// and missing the stored row.
			Hashtable mmgHashtable = mmgCccSubprData.mmgGetPrimaryKey();
			mmgCccSubprData = new CccSubprData();
			mmgCccSubprData.mmgSetPrimaryKey(mmgHashtable);										
			
			mmgOqlHT = getOQL(mmgCccSubprData);
			Vector mmgCccSubprs = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
			// If no row matches the key, elementAt(0) throws. The exception is wrapped in a
			// RemoteException after the detail removals above have already been issued on db.
			mmgCccSubprData = (CccSubprData) mmgCccSubprs.elementAt(0);
			db.remove(mmgCccSubprData);
		} catch (MareException e) {
			throw e;	
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null) db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Removes each element through remove(CccSubprData), each with its own Database. A failure
	 * stops the loop, and elements before it have already been handled by their own calls.
	 */
	public void remove(Vector mmgCccSubprs) throws RemoteException, MareException {					
		for (int j = 0; j < mmgCccSubprs.size(); j++){
			CccSubprData mmgCccSubprData = (CccSubprData) mmgCccSubprs.elementAt(j);
				
			remove(mmgCccSubprData);
		}
	}

	/**
	 * Entry points for the query family. Missing paging defaults to page 1 with page size
	 * Integer.MAX_VALUE, which in effect returns everything, and a missing businessSecurity
	 * defaults to true. All of them end in the six-argument int/boolean overload.
	 */
	public Vector query(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo, HashMap mmgProperties) throws RemoteException, MareException {
		return query(mmgCccSubprDataFrom, mmgCccSubprDataTo, mmgProperties, 1, Integer.MAX_VALUE);
	}

	public Vector query(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo, HashMap mmgProperties, Boolean businessSecurity) throws RemoteException, MareException {
		// A null Boolean counts as true, so security filtering applies unless the caller passes
		// FALSE explicitly.
		return query(mmgCccSubprDataFrom, mmgCccSubprDataTo, mmgProperties, 1, Integer.MAX_VALUE, businessSecurity != null ? businessSecurity.booleanValue() : true);
	}

	/**
	 * Null Integer page arguments are replaced before unboxing. For example, page null and size 20
	 * become page 1 and size 20.
	 */
	public Vector query(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo, HashMap mmgProperties, Integer mmgPage, Integer mmgPageSize) throws RemoteException, MareException {					
		if (mmgPage == null) mmgPage = new Integer(1);
		if (mmgPageSize == null) mmgPageSize = new Integer(Integer.MAX_VALUE);
		return query(mmgCccSubprDataFrom, mmgCccSubprDataTo, mmgProperties, mmgPage.intValue(), mmgPageSize.intValue());
	}

	public Vector query(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo, HashMap mmgProperties, Integer mmgPage, Integer mmgPageSize, Boolean businessSecurity) throws RemoteException, MareException {					
		if (mmgPage == null) mmgPage = new Integer(1);
		if (mmgPageSize == null) mmgPageSize = new Integer(Integer.MAX_VALUE);
		return query(mmgCccSubprDataFrom, mmgCccSubprDataTo, mmgProperties, mmgPage.intValue(), mmgPageSize.intValue(), businessSecurity == null ? true : businessSecurity.booleanValue());
	}

	public Vector query(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo, HashMap mmgProperties, int mmgPage, int mmgPageSize) throws RemoteException, MareException {
		return query(mmgCccSubprDataFrom, mmgCccSubprDataTo, mmgProperties, mmgPage, mmgPageSize, true);
	}

	/**
	 * Builds the OQL with optional business security, runs it with paging through JDOUtils.query,
	 * then returns clones of the results. Each clone's process reference is reloaded through
	 * CccProceBean.query under the same properties and security flag.
	 */
	public Vector query(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo, HashMap mmgProperties, int mmgPage, int mmgPageSize, boolean businessSecurity) throws RemoteException, MareException {					
		Vector mmgCccSubprs = null;
		Database db = null;

		try {
			db = JDOUtils.getDatabase();
			Hashtable mmgOqlHT = getOQL(mmgCccSubprDataFrom, mmgCccSubprDataTo, mmgProperties, businessSecurity);
			
			// mmgProperties is passed both to getOQL, for the security clause, and to
			// JDOUtils.query, along with the page number and page size.
			mmgCccSubprs = JDOUtils.query(db,  (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"), mmgProperties, mmgPage, mmgPageSize); 			
			Vector newVectorSubprs = new Vector();
			for (int i =0; i<mmgCccSubprs.size();i++){
				CccSubprData mmgCccSubprData = (CccSubprData)mmgCccSubprs.elementAt(i);				
				GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				mmgGenDetaSiccWithDefault.remove();

				// Clones are returned instead of the loaded objects. The process reference is set
				// on the clone, so the object that Castor loaded through db stays unchanged.
				CccSubprData mmpSubprData = (CccSubprData)mmgCccSubprData.clone();
				
				if(mmgCccSubprData.getCcprOidProc()!=null){
					CccProce mmgCccProce = (CccProce) EJBUtils.getEJB("CccProceBean");
					// Passing the same reference as both bounds makes getOQLWhereFromTo take its
					// equality branch, so this is a lookup of exactly that process. Business
					// security still applies, so a process outside the user's country can come
					// back empty.
					Vector listaAtrib = mmgCccProce.query(mmgCccSubprData.getCcprOidProc(), mmgCccSubprData.getCcprOidProc(), mmgProperties, new Boolean(businessSecurity));
					
					mmgCccProce.remove();						
					// With no result the clone keeps the reference copied by clone(). A process
					// hidden by security is therefore not cleared from the returned data.
					if(listaAtrib.size()>0){
						CccProceData mmgCccProceData = (CccProceData)listaAtrib.elementAt(0);

						mmpSubprData.setCcprOidProc(mmgCccProceData);
					}
				}
				newVectorSubprs.add(mmpSubprData);
			}
			
			// The caller receives only the cloned list. The raw query result is dropped before db
			// is closed.
			mmgCccSubprs = newVectorSubprs;
		} catch (MareException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
				try {
				if (db != null) db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}

		return mmgCccSubprs;
	}

	/**
	 * Container lifecycle callbacks with empty bodies: the bean holds no fields and no resources
	 * between calls, so there is nothing to set up or release.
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
	 * SELECT and FROM part shared by every getOQL variant. The alias o is what every WHERE and
	 * security fragment refers to.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ");
		oql.append(" FROM   es.calteto.belcorp.mso.CccSubprData o ");
		return oql.toString();
	}

	/**
	 * Returns an empty string, so queries carry no ORDER BY and the row order is whatever the
	 * database returns.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Builds an equality filter from one example object. Each non-null field adds a condition
	 * joined by AND, and each condition takes the next $n index alongside a matching entry in
	 * parameters. Example: id 5 and desSubp "AB%" give " WHERE o.id=$1 AND o.desSubp LIKE $2" with
	 * parameters [5, "AB%"]. When every field is null, the result is an empty string with no
	 * parameters.
	 */
	public Hashtable getOQLWhere(CccSubprData mmgCccSubprData) {					
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		
		boolean where = false;
		// The $n markers start at 1 and advance exactly when a parameter is added, which keeps the
		// marker numbers and the Vector order aligned.
		int mmgNumberParam = 1;

		if (mmgCccSubprData.getId() != null) {
			oql.append(where ? " AND " : " WHERE ");
			where = true;
			oql.append("o.id=$" + mmgNumberParam);
			parameters.add(mmgCccSubprData.getId());
			mmgNumberParam++;
		}

		if (mmgCccSubprData.getCcprOidProc() != null) {
			oql.append(where ? " AND " : " WHERE ");
			where = true;
			oql.append("o.ccprOidProc=$" + mmgNumberParam);
			parameters.add(mmgCccSubprData.getCcprOidProc());
			mmgNumberParam++;
		}

		if (mmgCccSubprData.getCodSubp() != null) {
			oql.append(where ? " AND " : " WHERE ");
			where = true;
			oql.append("o.codSubp=$" + mmgNumberParam);
			parameters.add(mmgCccSubprData.getCodSubp());
			mmgNumberParam++;
		}

		// Text fields are matched with LIKE, so any wildcard must come from the caller's value. An
		// empty string counts as no filter, just like null.
		if (mmgCccSubprData.getDesSubp() != null && !mmgCccSubprData.getDesSubp().equals("")) {
			oql.append(where ? " AND " : " WHERE ");
			where = true;
			oql.append("o.desSubp LIKE $" + mmgNumberParam);
			parameters.add(mmgCccSubprData.getDesSubp());
			mmgNumberParam++;
		}

		if (mmgCccSubprData.getValIndiGestMarc() != null) {
			oql.append(where ? " AND " : " WHERE ");
			where = true;
			oql.append("o.valIndiGestMarc=$" + mmgNumberParam);
			parameters.add(mmgCccSubprData.getValIndiGestMarc());
			mmgNumberParam++;
		}

		if (mmgCccSubprData.getValIndiActuCuot() != null) {
			oql.append(where ? " AND " : " WHERE ");
			where = true;
			oql.append("o.valIndiActuCuot=$" + mmgNumberParam);
			parameters.add(mmgCccSubprData.getValIndiActuCuot());
			mmgNumberParam++;
		}

		if (mmgCccSubprData.getValIndiTipoAbon() != null) {
			oql.append(where ? " AND " : " WHERE ");
			where = true;
			oql.append("o.valIndiTipoAbon=$" + mmgNumberParam);
			parameters.add(mmgCccSubprData.getValIndiTipoAbon());
			mmgNumberParam++;
		}

		if (mmgCccSubprData.getValIndiCons() != null && !mmgCccSubprData.getValIndiCons().equals("")) {
			oql.append(where ? " AND " : " WHERE ");
			where = true;
			oql.append("o.valIndiCons LIKE $" + mmgNumberParam);
			parameters.add(mmgCccSubprData.getValIndiCons());
			mmgNumberParam++;
		}

		if (mmgCccSubprData.getValObse() != null && !mmgCccSubprData.getValObse().equals("")) {
			oql.append(where ? " AND " : " WHERE ");
			where = true;
			oql.append("o.valObse LIKE $" + mmgNumberParam);
			parameters.add(mmgCccSubprData.getValObse());
			mmgNumberParam++;
		}

		// Same two keys that JDOUtils.query callers in this file read back.
		Hashtable mmgHashtable = new Hashtable();
		mmgHashtable.put("oql", oql.toString());
		mmgHashtable.put("parameters", parameters);
		return mmgHashtable;
	}
	
	/**
	 * Range filter from a from/to pair. For each field, equal non-null bounds give "=". Otherwise
	 * a from value gives ">=" and a to value gives "<=". Example: from.id 10 and to.id 20 give "
	 * WHERE o.id>=$1 AND o.id<=$2". A from.id of 10 with to.id null gives only " WHERE o.id>=$1".
	 */
	public Hashtable getOQLWhereFromTo(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo) {					
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		
		boolean where = false;
		int mmgNumberParam = 1;

		// Equality is tested with equals on the field values, so the "=" branch needs both bounds
		// set to equal values. A single null bound always falls through to the range branch.
		if (mmgCccSubprDataFrom.getId() != null && mmgCccSubprDataTo.getId() != null && mmgCccSubprDataFrom.getId().equals(mmgCccSubprDataTo.getId())) {
			if (mmgCccSubprDataFrom.getId() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.id = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getId());
			}
		} else {
			if (mmgCccSubprDataFrom.getId() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.id>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getId());
			}
			
			if (mmgCccSubprDataTo.getId() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.id<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getId());
			}
		}


		// The process reference is compared and bound as a CccProceData object. Its ranges
		// therefore rely on how OQL orders that reference.
		if (mmgCccSubprDataFrom.getCcprOidProc() != null && mmgCccSubprDataTo.getCcprOidProc() != null && mmgCccSubprDataFrom.getCcprOidProc().equals(mmgCccSubprDataTo.getCcprOidProc())) {
			if (mmgCccSubprDataFrom.getCcprOidProc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.ccprOidProc = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getCcprOidProc());
			}
		} else {
			if (mmgCccSubprDataFrom.getCcprOidProc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.ccprOidProc>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getCcprOidProc());
			}
			
			if (mmgCccSubprDataTo.getCcprOidProc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.ccprOidProc<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getCcprOidProc());
			}
		}


		if (mmgCccSubprDataFrom.getCodSubp() != null && mmgCccSubprDataTo.getCodSubp() != null && mmgCccSubprDataFrom.getCodSubp().equals(mmgCccSubprDataTo.getCodSubp())) {
			if (mmgCccSubprDataFrom.getCodSubp() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.codSubp = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getCodSubp());
			}
		} else {
			if (mmgCccSubprDataFrom.getCodSubp() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.codSubp>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getCodSubp());
			}
			
			if (mmgCccSubprDataTo.getCodSubp() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.codSubp<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getCodSubp());
			}
		}


		// Text fields never get a range. Equal bounds give one LIKE, and different bounds give up
		// to two LIKE conditions that a row must both satisfy. For example, from "A%" and to "%Z"
		// give "o.desSubp LIKE $n AND o.desSubp LIKE $n+1".
		if (mmgCccSubprDataFrom.getDesSubp() != null && mmgCccSubprDataTo.getDesSubp() != null && mmgCccSubprDataFrom.getDesSubp().equals(mmgCccSubprDataTo.getDesSubp())) {
			if (mmgCccSubprDataFrom.getDesSubp() != null && !mmgCccSubprDataFrom.getDesSubp().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.desSubp LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getDesSubp());
			}
		} else {
			if (mmgCccSubprDataFrom.getDesSubp() != null && !mmgCccSubprDataFrom.getDesSubp().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.desSubp LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getDesSubp());
			}
			
			if (mmgCccSubprDataTo.getDesSubp() != null && !mmgCccSubprDataTo.getDesSubp().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.desSubp LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getDesSubp());
			}
		}


		if (mmgCccSubprDataFrom.getValIndiGestMarc() != null && mmgCccSubprDataTo.getValIndiGestMarc() != null && mmgCccSubprDataFrom.getValIndiGestMarc().equals(mmgCccSubprDataTo.getValIndiGestMarc())) {
			if (mmgCccSubprDataFrom.getValIndiGestMarc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiGestMarc = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiGestMarc());
			}
		} else {
			if (mmgCccSubprDataFrom.getValIndiGestMarc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiGestMarc>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiGestMarc());
			}
			
			if (mmgCccSubprDataTo.getValIndiGestMarc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiGestMarc<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValIndiGestMarc());
			}
		}


		if (mmgCccSubprDataFrom.getValIndiActuCuot() != null && mmgCccSubprDataTo.getValIndiActuCuot() != null && mmgCccSubprDataFrom.getValIndiActuCuot().equals(mmgCccSubprDataTo.getValIndiActuCuot())) {
			if (mmgCccSubprDataFrom.getValIndiActuCuot() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiActuCuot = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiActuCuot());
			}
		} else {
			if (mmgCccSubprDataFrom.getValIndiActuCuot() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiActuCuot>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiActuCuot());
			}
			
			if (mmgCccSubprDataTo.getValIndiActuCuot() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiActuCuot<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValIndiActuCuot());
			}
		}


		if (mmgCccSubprDataFrom.getValIndiTipoAbon() != null && mmgCccSubprDataTo.getValIndiTipoAbon() != null && mmgCccSubprDataFrom.getValIndiTipoAbon().equals(mmgCccSubprDataTo.getValIndiTipoAbon())) {
			if (mmgCccSubprDataFrom.getValIndiTipoAbon() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiTipoAbon = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiTipoAbon());
			}
		} else {
			if (mmgCccSubprDataFrom.getValIndiTipoAbon() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiTipoAbon>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiTipoAbon());
			}
			
			if (mmgCccSubprDataTo.getValIndiTipoAbon() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiTipoAbon<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValIndiTipoAbon());
			}
		}


		if (mmgCccSubprDataFrom.getValIndiCons() != null && mmgCccSubprDataTo.getValIndiCons() != null && mmgCccSubprDataFrom.getValIndiCons().equals(mmgCccSubprDataTo.getValIndiCons())) {
			if (mmgCccSubprDataFrom.getValIndiCons() != null && !mmgCccSubprDataFrom.getValIndiCons().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiCons LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiCons());
			}
		} else {
			if (mmgCccSubprDataFrom.getValIndiCons() != null && !mmgCccSubprDataFrom.getValIndiCons().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiCons LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiCons());
			}
			
			if (mmgCccSubprDataTo.getValIndiCons() != null && !mmgCccSubprDataTo.getValIndiCons().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiCons LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValIndiCons());
			}
		}


		if (mmgCccSubprDataFrom.getValObse() != null && mmgCccSubprDataTo.getValObse() != null && mmgCccSubprDataFrom.getValObse().equals(mmgCccSubprDataTo.getValObse())) {
			if (mmgCccSubprDataFrom.getValObse() != null && !mmgCccSubprDataFrom.getValObse().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valObse LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValObse());
			}
		} else {
			if (mmgCccSubprDataFrom.getValObse() != null && !mmgCccSubprDataFrom.getValObse().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valObse LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValObse());
			}
			
			if (mmgCccSubprDataTo.getValObse() != null && !mmgCccSubprDataTo.getValObse().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valObse LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValObse());
			}
		}


		// The WHERE text begins with " WHERE " whenever at least one condition was added. The
		// security step in getOQL relies on this.
		Hashtable mmgHashtable = new Hashtable();
		mmgHashtable.put("oql", oql.toString());
		mmgHashtable.put("parameters", parameters);

		return mmgHashtable;					
	}

	/**
	 * Builds the same conditions, in the same order, as the two-argument overload. It is the form
	 * used by the secured getOQL.
	 */
	public Hashtable getOQLWhereFromTo(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo, HashMap mmgProperties) {					
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean where = false;
		int mmgNumberParam = 1;

		if (mmgCccSubprDataFrom.getId() != null && mmgCccSubprDataTo.getId() != null && mmgCccSubprDataFrom.getId().equals(mmgCccSubprDataTo.getId())) {
			if (mmgCccSubprDataFrom.getId() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.id = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getId());
			}
		} else {
			if (mmgCccSubprDataFrom.getId() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.id>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getId());
			}
			
			if (mmgCccSubprDataTo.getId() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.id<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getId());
			}
		}


		if (mmgCccSubprDataFrom.getCcprOidProc() != null && mmgCccSubprDataTo.getCcprOidProc() != null && mmgCccSubprDataFrom.getCcprOidProc().equals(mmgCccSubprDataTo.getCcprOidProc())) {
			if (mmgCccSubprDataFrom.getCcprOidProc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.ccprOidProc = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getCcprOidProc());
			}
		} else {
			if (mmgCccSubprDataFrom.getCcprOidProc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.ccprOidProc>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getCcprOidProc());
			}
			
			if (mmgCccSubprDataTo.getCcprOidProc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.ccprOidProc<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getCcprOidProc());
			}
		}


		if (mmgCccSubprDataFrom.getCodSubp() != null && mmgCccSubprDataTo.getCodSubp() != null && mmgCccSubprDataFrom.getCodSubp().equals(mmgCccSubprDataTo.getCodSubp())) {
			if (mmgCccSubprDataFrom.getCodSubp() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.codSubp = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getCodSubp());
			}
		} else {
			if (mmgCccSubprDataFrom.getCodSubp() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.codSubp>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getCodSubp());
			}
			
			if (mmgCccSubprDataTo.getCodSubp() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.codSubp<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getCodSubp());
			}
		}


		if (mmgCccSubprDataFrom.getDesSubp() != null && mmgCccSubprDataTo.getDesSubp() != null && mmgCccSubprDataFrom.getDesSubp().equals(mmgCccSubprDataTo.getDesSubp())) {
			if (mmgCccSubprDataFrom.getDesSubp() != null && !mmgCccSubprDataFrom.getDesSubp().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.desSubp LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getDesSubp());
			}
		} else {
			if (mmgCccSubprDataFrom.getDesSubp() != null && !mmgCccSubprDataFrom.getDesSubp().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.desSubp LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getDesSubp());
			}
			
			if (mmgCccSubprDataTo.getDesSubp() != null && !mmgCccSubprDataTo.getDesSubp().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.desSubp LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getDesSubp());
			}
		}


		if (mmgCccSubprDataFrom.getValIndiGestMarc() != null && mmgCccSubprDataTo.getValIndiGestMarc() != null && mmgCccSubprDataFrom.getValIndiGestMarc().equals(mmgCccSubprDataTo.getValIndiGestMarc())) {
			if (mmgCccSubprDataFrom.getValIndiGestMarc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiGestMarc = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiGestMarc());
			}
		} else {
			if (mmgCccSubprDataFrom.getValIndiGestMarc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiGestMarc>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiGestMarc());
			}
			
			if (mmgCccSubprDataTo.getValIndiGestMarc() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiGestMarc<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValIndiGestMarc());
			}
		}


		if (mmgCccSubprDataFrom.getValIndiActuCuot() != null && mmgCccSubprDataTo.getValIndiActuCuot() != null && mmgCccSubprDataFrom.getValIndiActuCuot().equals(mmgCccSubprDataTo.getValIndiActuCuot())) {
			if (mmgCccSubprDataFrom.getValIndiActuCuot() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiActuCuot = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiActuCuot());
			}
		} else {
			if (mmgCccSubprDataFrom.getValIndiActuCuot() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiActuCuot>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiActuCuot());
			}
			
			if (mmgCccSubprDataTo.getValIndiActuCuot() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiActuCuot<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValIndiActuCuot());
			}
		}


		if (mmgCccSubprDataFrom.getValIndiTipoAbon() != null && mmgCccSubprDataTo.getValIndiTipoAbon() != null && mmgCccSubprDataFrom.getValIndiTipoAbon().equals(mmgCccSubprDataTo.getValIndiTipoAbon())) {
			if (mmgCccSubprDataFrom.getValIndiTipoAbon() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiTipoAbon = $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiTipoAbon());
			}
		} else {
			if (mmgCccSubprDataFrom.getValIndiTipoAbon() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiTipoAbon>=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiTipoAbon());
			}
			
			if (mmgCccSubprDataTo.getValIndiTipoAbon() != null) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiTipoAbon<=$" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValIndiTipoAbon());
			}
		}


		if (mmgCccSubprDataFrom.getValIndiCons() != null && mmgCccSubprDataTo.getValIndiCons() != null && mmgCccSubprDataFrom.getValIndiCons().equals(mmgCccSubprDataTo.getValIndiCons())) {
			if (mmgCccSubprDataFrom.getValIndiCons() != null && !mmgCccSubprDataFrom.getValIndiCons().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiCons LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiCons());
			}
		} else {
			if (mmgCccSubprDataFrom.getValIndiCons() != null && !mmgCccSubprDataFrom.getValIndiCons().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiCons LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValIndiCons());
			}
			
			if (mmgCccSubprDataTo.getValIndiCons() != null && !mmgCccSubprDataTo.getValIndiCons().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valIndiCons LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValIndiCons());
			}
		}


		if (mmgCccSubprDataFrom.getValObse() != null && mmgCccSubprDataTo.getValObse() != null && mmgCccSubprDataFrom.getValObse().equals(mmgCccSubprDataTo.getValObse())) {
			if (mmgCccSubprDataFrom.getValObse() != null && !mmgCccSubprDataFrom.getValObse().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valObse LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValObse());
			}
		} else {
			if (mmgCccSubprDataFrom.getValObse() != null && !mmgCccSubprDataFrom.getValObse().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valObse LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataFrom.getValObse());
			}
			
			if (mmgCccSubprDataTo.getValObse() != null && !mmgCccSubprDataTo.getValObse().equals("")) {
				oql.append(where ? " AND " : " WHERE ");
				where = true;
				oql.append("o.valObse LIKE $" + mmgNumberParam);
				mmgNumberParam++;
				parameters.add(mmgCccSubprDataTo.getValObse());
			}
		}


		Hashtable mmgHashtable = new Hashtable();
		mmgHashtable.put("oql", oql.toString());
		mmgHashtable.put("parameters", parameters);

		return mmgHashtable;					
	}

	/**
	 * Exact-match query: SELECT + getOQLWhere + ORDER BY, with the parameter Vector passed through
	 * untouched. remove(CccSubprData) uses it for the key-only lookup.
	 */
	public Hashtable getOQL(CccSubprData mmgCccSubprData) {					
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());

		Hashtable mmgOqlHT = getOQLWhere(mmgCccSubprData);
		oql.append((String) mmgOqlHT.get("oql"));
		Vector parameters = (Vector) mmgOqlHT.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable mmgHashtable = new Hashtable();
		mmgHashtable.put("oql", oql.toString());
		mmgHashtable.put("parameters", parameters);
		return mmgHashtable;					
	}

	/**
	 * Range query without business security, combining SELECT with getOQLWhereFromTo.
	 */
	public Hashtable getOQL(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo) {					
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable mmgOqlHT = getOQLWhereFromTo(mmgCccSubprDataFrom, mmgCccSubprDataTo);
		oql.append((String) mmgOqlHT.get("oql"));
		Vector parameters = (Vector) mmgOqlHT.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable mmgHashtable = new Hashtable();
		mmgHashtable.put("oql", oql.toString());
		mmgHashtable.put("parameters", parameters);
		return mmgHashtable;					
	}

	/**
	 * Secured by default: this overload always requests the security clause.
	 */
	public Hashtable getOQL(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo, HashMap mmgProperties) throws RemoteException, MareException {
		return getOQL(mmgCccSubprDataFrom, mmgCccSubprDataTo, mmgProperties, true);
	}

	/**
	 * Appends the security clause after the range conditions. The clause carries literal values
	 * instead of $n markers, so the parameter Vector and its numbering are unchanged.
	 */
	public Hashtable getOQL(CccSubprData mmgCccSubprDataFrom, CccSubprData mmgCccSubprDataTo, HashMap mmgProperties, boolean businessSecurity) throws RemoteException, MareException {					
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());

		Hashtable mmgOqlHT = getOQLWhereFromTo(mmgCccSubprDataFrom, mmgCccSubprDataTo, mmgProperties);
		oql.append((String) mmgOqlHT.get("oql"));
		Vector parameters = (Vector) mmgOqlHT.get("parameters");

		if (businessSecurity) {
			String mmgSecuritySQL = getSecurityClause(mmgProperties);

			if (!mmgSecuritySQL.trim().equals("")) { // Si hay cláusula de seguridad estructural que agregar....
			
				// A search for " WHERE " decides whether to join with AND or to start the clause.
				// This works because both getOQLSelect and the where builders emit that exact
				// spaced keyword.
				if (oql.toString().indexOf(" WHERE ") != -1) { // Si hay un where, ....
					oql.append(" AND ");
				} else {
					oql.append(" WHERE ");

				}
				oql.append(mmgSecuritySQL);
			} // end if
		}

		oql.append(getOQLOrderBy());

		Hashtable mmgHashtable = new Hashtable();
		mmgHashtable.put("oql", oql.toString());
		mmgHashtable.put("parameters", parameters);
		return mmgHashtable;					
	}

/**
 * Builds the clause that limits results to processes of the user's country. The country id is read
 * from mmgProperties under "loidPais", and CCC_PROCE is queried through the JDBCService for its
 * OID_PROC values. A missing "loidPais" raises NullPointerException, which is rethrown as a
 * RemoteException carrying the original message.
 */
protected String getSecurityClause(HashMap mmgProperties) throws RemoteException, MareException {
        
    try {
    	    	
        // Esta clausula WHERE se utilizará en forma dinámica.
        StringBuffer whereClause = new StringBuffer("");
        boolean primeraClausula = true;
        Vector oldClauses = new Vector();
                
        // Definición e inicialización de variables          
        DBService mmgDBService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
        IRecordSet mmgRS = null;
        String mmgValues ="";        

        
        // Recupera datos de usuario del objeto mmgProperties.
        oldClauses.clear();
        // Reads the "userID" entry as a Property. A missing entry or one of another type fails
        // here, before any query runs.
        oldClauses.add(((Property) mmgProperties.get("userID")).getValue());

        mmgRS = new RecordSet();
        mmgRS.addColumn(new Long(0L));
        mmgRS.addRow(new Vector(0));
        mmgRS.setValueAt((Long) mmgProperties.get("loidPais"), 0, 0);

        if(primeraClausula){
	     	primeraClausula = false;	
		} else {
			whereClause.append(" AND ");
		}

        // Procesos del país del usuario
        mmgRS = mmgDBService.executeStaticQuery("SELECT OID_PROC from CCC_PROCE where PAIS_OID_PAIS = " + ((Long) mmgProperties.get("loidPais")).toString());

        // The first column of the record set holds the process ids of the user's country. It is
        // turned into a clause on the ccprOidProc attribute.
        whereClause.append(getSingleSecurityClause(mmgRS.getColumn(0),"ccprOidProc"));        	
        
        // Retorna cláusula Where.
        return whereClause.toString();
   
	  // Capturar eventos de Base de Datos y retornar un RemoteException 
	} catch (MareException e) {
	      throw e;	
	} catch (Exception f) {
	      throw new RemoteException(f.getMessage(),f);
	}
	}

  /**
   * Turns a list of numeric ids into an OQL membership test on the given attribute. Each value is
   * written through intValue and separated by ", ".
   */
  protected String getSingleSecurityClause(Vector temp, String atributo){
	
	String values ="";

	/* Según cantidad de valores en temp, es la clausula a optar */ 
	if(temp.size() == 0){        	
	    // With no ids the clause reduces to an is_undefined test on the attribute, written without
	    // the o. prefix used in the other branch.
	    return " is_undefined("+atributo+")";
	} else{
	    // The separator is added only while more values follow, so ids 3 and 8 produce "3, 8" with
	    // no trailing comma.
	    Iterator i = temp.iterator();
	    while(i.hasNext()){
	        values += ((Number)i.next()).intValue();
	        if(i.hasNext()){
	            values += ", ";            
	        }
	    }
	    // Rows whose attribute is undefined are let through as well as listed ones. Ids 3 and 8
	    // give "( o.ccprOidProc IN LIST (3, 8 ) or is_undefined (o.ccprOidProc) )".
	    return "( o."+atributo+" IN LIST ("+values+" ) or is_undefined (o."+atributo+") )";
	}
}
}
