/*
 * Provides create, update, remove and query operations for MaeExencFleteData records through
 * Castor JDO, together with their GenDetaSiccData localization rows, which are keyed by the entity
 * name "MAE_EXENC_FLETE" and the record id. Create and query replace each of five reference fields
 * (paisOidPais, clasOidClas, sbtiOidSubtClie, ticlOidTipoClie, tcclOidTipoClas) with a full data
 * object fetched through the companion bean for that type. Queries are built by getOQL, which
 * joins getOQLSelect, a where builder, an optional security clause and getOQLOrderBy. The result
 * is a Hashtable with keys "oql" and "parameters", whose $n placeholders are numbered in the order
 * the values are added. Each public persistence method opens its own Database from JDOUtils and
 * closes it in a finally block.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeClasiViewData;
import es.calteto.belcorp.mso.MaeExencFleteData;
import es.calteto.belcorp.mso.MaeSubtiClienViewData;
import es.calteto.belcorp.mso.MaeTipoClasiClienViewData;
import es.calteto.belcorp.mso.MaeTipoClienData;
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
 * Session bean with no instance fields; every method works only from its arguments and the
 * Database it opens, so calls share no state with each other.
 */
public class MaeExencFleteBean implements SessionBean  {


	/**
	 * Diagnostic call that touches no database: it prints the runtime class name to standard
	 * output and returns a message containing the same name.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " +this.getClass().getName() +" llamado");
		return "El ejb " +this.getClass().getName() +" funciona correctamente";

	}


	/**
	 * For each of the five reference fields that is set, this asks the matching companion bean for
	 * a lookup query and runs it on this method's Database. The field is then replaced with the
	 * first row found, so db.create stores loaded reference objects. Null fields are skipped and
	 * stay null. userProperties is accepted but not read. The return value is the primary key map
	 * of the stored record.
	 */
	public Hashtable create(MaeExencFleteData maeExencFlete, HashMap userProperties)
		throws RemoteException, MareException
	{
		Database db = null;

		try {
			db = JDOUtils.getDatabase(); 
			if (maeExencFlete.getPaisOidPais() != null) {
				// The companion bean only builds the query text and is removed straight away; the
				// query itself runs on this method's db, in the same session as the later create.
				SegPaisView segPaisViewRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
				Hashtable oqlHT = segPaisViewRemote.getOQL(maeExencFlete.getPaisOidPais());
				segPaisViewRemote.remove();
				Vector result = JDOUtils.query (db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				// Each referenced row must exist: an empty result makes elementAt(0) throw, and
				// that exception reaches the caller wrapped in a RemoteException.
				maeExencFlete.setPaisOidPais((SegPaisViewData)result.elementAt(0));
			}
			if (maeExencFlete.getClasOidClas() != null) {
				MaeClasiView maeClasiViewRemote = (MaeClasiView)EJBUtils.getEJB("MaeClasiViewBean");
				Hashtable oqlHT = maeClasiViewRemote.getOQL(maeExencFlete.getClasOidClas());
				maeClasiViewRemote.remove();
				Vector result = JDOUtils.query (db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				maeExencFlete.setClasOidClas((MaeClasiViewData)result.elementAt(0));
			}
			if (maeExencFlete.getSbtiOidSubtClie() != null) {
				MaeSubtiClienView maeSubtiClienViewRemote = (MaeSubtiClienView)EJBUtils.getEJB("MaeSubtiClienViewBean");
				Hashtable oqlHT = maeSubtiClienViewRemote.getOQL(maeExencFlete.getSbtiOidSubtClie());
				maeSubtiClienViewRemote.remove();
				Vector result = JDOUtils.query (db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				maeExencFlete.setSbtiOidSubtClie((MaeSubtiClienViewData)result.elementAt(0));
			}
			if (maeExencFlete.getTiclOidTipoClie() != null) {
				MaeTipoClien maeTipoClienRemote = (MaeTipoClien)EJBUtils.getEJB("MaeTipoClienBean");
				Hashtable oqlHT = maeTipoClienRemote.getOQL(maeExencFlete.getTiclOidTipoClie());
				maeTipoClienRemote.remove();
				Vector result = JDOUtils.query (db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				maeExencFlete.setTiclOidTipoClie((MaeTipoClienData)result.elementAt(0));
			}
			if (maeExencFlete.getTcclOidTipoClas() != null) {
				MaeTipoClasiClienView maeTipoClasiClienViewRemote = (MaeTipoClasiClienView)EJBUtils.getEJB("MaeTipoClasiClienViewBean");
				Hashtable oqlHT = maeTipoClasiClienViewRemote.getOQL(maeExencFlete.getTcclOidTipoClas());
				maeTipoClasiClienViewRemote.remove();
				Vector result = JDOUtils.query (db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				maeExencFlete.setTcclOidTipoClas((MaeTipoClasiClienViewData)result.elementAt(0));
			}

			// The create has to come after all five lookups, so the persisted object carries the
			// references loaded on this db rather than the caller's copies.
			db.create(maeExencFlete);
			// The map is read after create, so it holds whatever key Castor assigned during
			// db.create; the labelled create overload reads its "id" entry.
			Hashtable hashtable = maeExencFlete.mmgGetPrimaryKey();

			return hashtable;
		} 
		catch (MareException ex) {
			throw ex;
		} 
		catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} 
		finally
		{
			// Closing in finally releases db on both success and failure. An exception thrown
			// while closing replaces the return value, or the exception in flight, with a new
			// RemoteException.
			try
			{
				if (db != null)
					db.close();
			}
			catch(Exception e)
			{
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}


	/**
	 * Stores the record first through the two-argument create, which opens and closes its own
	 * Database, and only then stores the labels. The record must come first because the "id" entry
	 * of its primary key map becomes each label's entiPk. Example: if the key map holds id 42 and
	 * two labels are given, both labels get entiPk 42 and two separate GenDetaSiccBean.create
	 * calls follow. An empty vector stores only the record.
	 */
	public Hashtable create(MaeExencFleteData maeExencFlete, Vector localizationLabels, HashMap userProperties)
		throws RemoteException, MareException
	{
		GenDetaSiccData mmgGenDetaSiccData = null;
		GenDetaSicc mmgGenDetaSicc = null;
		Hashtable hashtable = this.create(maeExencFlete, userProperties);

		try {
			for(int i = 0; i < localizationLabels.size(); i++)
			{
				mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				// The "id" entry must be a Long or the cast throws; the value is written into the
				// caller's label objects themselves, so they keep it after the call returns.
				mmgGenDetaSiccData.setEntiPk((Long)hashtable.get("id"));
				// A new GenDetaSiccBean is obtained and removed for every label, so each label is
				// stored by its own bean instance.
				mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				mmgGenDetaSicc.remove();
			}
			return hashtable;
		} 
		catch (MareException ex) {
			throw ex;
		} 
		catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} 
	}


	/**
	 * Updates only the record, through JDOUtils.update with no Database of its own; the
	 * localization labels are left as they are.
	 */
	public void update(MaeExencFleteData maeExencFlete)
		throws RemoteException, MareException

	{
		try {
			JDOUtils.update (maeExencFlete);
		} 
		catch (MareException ex) {
			throw ex;
		} 
		catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}


	/**
	 * Brings the record and its labels into line on one Database. It updates the record, then
	 * loads the existing labels for "MAE_EXENC_FLETE" and this id. Each incoming label either
	 * updates a matching row or is created. Finally, any existing row that no incoming label
	 * matches is removed. A match needs atri, enti, entiPk and idioOidIdio all equal by equals.
	 */
	public void update(MaeExencFleteData maeExencFlete, Vector localizationLabels)
		throws RemoteException, MareException
	{
		Database db = null;
		GenDetaSiccData mmgGenDetaSiccData = null;
		GenDetaSicc mmgGenDetaSicc = null;
		Hashtable mmgOqlHT = null;
		Vector mmgGenDetasSicc = null;
		// The key map is read before the try. Its "id" entry is written into every incoming label,
		// while the lookup of existing labels filters on getId().
		Hashtable primaryKey = maeExencFlete.mmgGetPrimaryKey();

		try {
			db = JDOUtils.getDatabase();
			JDOUtils.update (maeExencFlete, db);
			// This probe has only enti and entiPk set. GenDetaSiccBean.getOQL turns it into the
			// query for this record's existing labels, which then runs on db.
			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_EXENC_FLETE");
			mmgGenDetaSiccData.setEntiPk(maeExencFlete.getId());
			mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			// mmgGenDetasSicc holds objects loaded on db, so a setDeta on one of them below
			// changes a row that db manages.
			mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			GenDetaSiccData currentGenDetaSiccData = null;
			GenDetaSiccData newGenDetaSiccData = null;
			boolean exists=false;

			for(int i = 0; i < localizationLabels.size(); i++) {
				newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));

				// Recuperar los Idiomas
				SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
				// The incoming label's language is replaced with the first SegIdiomData row from
				// the SegIdiomBean query run on db. An empty result throws before any comparison
				// takes place.
				Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
				mmgSegIdiom.remove();
				Vector result = JDOUtils.query (db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
				newGenDetaSiccData.setIdioOidIdio((SegIdiomData) result.elementAt(0));
				
				// exists is reset for each incoming label. On a match, break leaves
				// currentGenDetaSiccData pointing at the matched row, which the next step updates.
				exists=false;
				for(int j = 0; j < mmgGenDetasSicc.size(); j++) {
					currentGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(j);
					if(	currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
						currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
						currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
						currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
						exists = true;
						break;
					}
				}
				// A match changes only deta on the loaded row and leaves its other fields alone.
				// Without a match, the incoming label is created as a new row on db.
				if(exists) {
					currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
				}
				else {
					db.create(newGenDetaSiccData);
				}
			}

      // Second pass, to remove stale labels. Example: existing rows for languages 1 and 2 with the
      // same atri, and incoming labels for language 1 only. Language 1 matches, while language 2
      // finds no match and is removed. An empty localizationLabels vector therefore removes every
      // existing label.
      for(int j = 0; j < mmgGenDetasSicc.size(); j++) {
				currentGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(j);
				exists=false;
				for(int i = 0; i < localizationLabels.size(); i++) {
					newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
					newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					if(	currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
						currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
						currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
						currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
						exists = true;
						break;
					}
				}
				if(!exists) {
					db.remove(currentGenDetaSiccData);
				}
			}
		} 
		catch (MareException ex) {
			throw ex;
		} 
		catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} 
		finally {
			try {
				if (db != null) 
					db.close();
			} 
			catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Works on one Database. It first deletes every label stored for "MAE_EXENC_FLETE" and this
	 * record's id, then loads the record by its primary key and removes that loaded instance.
	 */
	public void remove(MaeExencFleteData maeExencFlete)
		throws RemoteException, MareException
	{
		Database db = null;
		GenDetaSiccData mmgGenDetaSiccData = null;
		GenDetaSicc mmgGenDetaSicc = null;
		Hashtable mmgOqlHT = null;
		Vector mmgGenDetasSicc = null;
		Hashtable primaryKey = null;

		try {
			db = JDOUtils.getDatabase();
			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_EXENC_FLETE");
			mmgGenDetaSiccData.setEntiPk(maeExencFlete.getId());
			mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			// Every row returned is removed before the record itself, so no label is left behind
			// pointing at a record that no longer exists.
			mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			for(int i = 0; i < mmgGenDetasSicc.size(); i++) {
				mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}

			// A fresh object carrying only the primary key is used, so getOQLWhere filters on the
			// key fields alone. Using the caller's object would also add a condition for each of
			// its other non-null fields.
			primaryKey = maeExencFlete.mmgGetPrimaryKey(); 
			maeExencFlete = new MaeExencFleteData();
			maeExencFlete.mmgSetPrimaryKey(primaryKey);

			Hashtable oqlHT = getOQL(maeExencFlete);
			Vector result = JDOUtils.query (db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			// The query must find the record or elementAt(0) throws. db.remove receives the
			// instance loaded on this db, not the caller's object.
			MaeExencFleteData resultEntity = (MaeExencFleteData) result.elementAt(0);
			db.remove(resultEntity); 
		} 
		catch (MareException ex) {
			throw ex;
		} 
		catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} 
		finally {
			try
			{
				if (db != null) 
					db.close();
			}
			catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}


	/**
	 * Removes the elements in order, each with its own Database through the single-record remove.
	 * If one fails, the earlier elements stay removed and the later ones are never attempted.
	 * Every element must be a MaeExencFleteData, or the cast throws.
	 */
	public void remove(Vector entities)
		throws RemoteException, MareException

	{
		for (int i = 0; i < entities.size(); i++) {
			remove((MaeExencFleteData)entities.elementAt(i));
		}
	}


	/**
	 * Unpaged form: page 1 with a page size of Integer.MAX_VALUE, with structural security
	 * applied.
	 */
	public Vector query(MaeExencFleteData maeExencFleteFrom, MaeExencFleteData maeExencFleteTo, HashMap userProperties) 
		throws RemoteException, MareException 
	{
		return query (maeExencFleteFrom, maeExencFleteTo, userProperties, 1, Integer.MAX_VALUE); 
	}

	
	/**
	 * Unpaged form with a caller-chosen security flag; a null flag counts as true.
	 */
	public Vector query(MaeExencFleteData maeExencFleteFrom, MaeExencFleteData maeExencFleteTo, HashMap userProperties, Boolean applyStructuralSecurity) 
		throws RemoteException, MareException 
	{
		return query (maeExencFleteFrom, maeExencFleteTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue()); 
	}


	/**
	 * Paged form that always applies structural security.
	 */
	public Vector query(MaeExencFleteData maeExencFleteFrom, MaeExencFleteData maeExencFleteTo, HashMap userProperties, int pageCount, int pageSize) 
		throws RemoteException, MareException 
	{
		return query (maeExencFleteFrom, maeExencFleteTo, userProperties, pageCount, pageSize, true); 
	}


	/**
	 * Runs the range query, with the security clause if requested, as a paged query on db. For
	 * each row it builds a clone and fills each set reference from the companion bean's query for
	 * that one value, passing the same security flag on. If a companion query returns nothing, the
	 * clone keeps the reference as it was loaded. The clones come back in the order of the rows.
	 */
	public Vector query(MaeExencFleteData maeExencFleteFrom, MaeExencFleteData maeExencFleteTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) 
		throws RemoteException, MareException 
	{
		Vector result = null;
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			Hashtable oqlHT = getOQL(maeExencFleteFrom, maeExencFleteTo, userProperties, applyStructuralSecurity );
			// pageCount and pageSize are passed to JDOUtils.query together with userProperties;
			// the overloads above use pageCount 1 as the first page.
			result = JDOUtils.query(db, (String)oqlHT.get ("oql"), (Vector)oqlHT.get ("parameters"), userProperties, pageCount, pageSize) ;
			Vector result2 = new Vector();
			for (int i = 0; i < result.size(); i++)
			{
				MaeExencFleteData record = (MaeExencFleteData) result.elementAt(i);
				GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				genDetaSicc.remove();
				// Resolved references are set on record2, the value returned by record.clone(),
				// while the lookups read their keys from record.
				MaeExencFleteData record2 = (MaeExencFleteData) record.clone();
				if (record.getPaisOidPais() != null)  {
					SegPaisView segPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
					// The reference is passed as both the lower and the upper bound of the
					// companion's range query, and the security flag is boxed for its Boolean
					// parameter.
					Vector resultAtri = segPaisView.query (record.getPaisOidPais(), record.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
					segPaisView.remove();
					if (resultAtri.size() > 0)
						record2.setPaisOidPais((SegPaisViewData) resultAtri.elementAt(0));
				}
	
				if (record.getClasOidClas() != null)  {
					MaeClasiView maeClasiView = (MaeClasiView) EJBUtils.getEJB("MaeClasiViewBean");
					Vector resultAtri = maeClasiView.query (record.getClasOidClas(), record.getClasOidClas(), userProperties, new Boolean(applyStructuralSecurity));
					maeClasiView.remove();
					if (resultAtri.size() > 0)
						record2.setClasOidClas((MaeClasiViewData) resultAtri.elementAt(0));
				}
	
				if (record.getSbtiOidSubtClie() != null)  {
					MaeSubtiClienView maeSubtiClienView = (MaeSubtiClienView) EJBUtils.getEJB("MaeSubtiClienViewBean");
					Vector resultAtri = maeSubtiClienView.query (record.getSbtiOidSubtClie(), record.getSbtiOidSubtClie(), userProperties, new Boolean(applyStructuralSecurity));
					maeSubtiClienView.remove();
					if (resultAtri.size() > 0)
						record2.setSbtiOidSubtClie((MaeSubtiClienViewData) resultAtri.elementAt(0));
				}
	
				if (record.getTiclOidTipoClie() != null)  {
					MaeTipoClien maeTipoClien = (MaeTipoClien) EJBUtils.getEJB("MaeTipoClienBean");
					Vector resultAtri = maeTipoClien.query (record.getTiclOidTipoClie(), record.getTiclOidTipoClie(), userProperties, new Boolean(applyStructuralSecurity));
					maeTipoClien.remove();
					if (resultAtri.size() > 0)
						record2.setTiclOidTipoClie((MaeTipoClienData) resultAtri.elementAt(0));
				}
	
				if (record.getTcclOidTipoClas() != null)  {
					MaeTipoClasiClienView maeTipoClasiClienView = (MaeTipoClasiClienView) EJBUtils.getEJB("MaeTipoClasiClienViewBean");
					Vector resultAtri = maeTipoClasiClienView.query (record.getTcclOidTipoClas(), record.getTcclOidTipoClas(), userProperties, new Boolean(applyStructuralSecurity));
					maeTipoClasiClienView.remove();
					if (resultAtri.size() > 0)
						record2.setTcclOidTipoClas((MaeTipoClasiClienViewData) resultAtri.elementAt(0));
				}
	
				result2.add(record2);
			}
			// result is replaced with the clones only after every row has been processed. An
			// exception on any row reaches the caller as an exception, and no partial list is
			// returned.
			result = result2;
		} catch (MareException ex) { throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
				try { if (db != null) db.close(); }
				catch (Exception e) { throw new RemoteException(this.getClass().getName(), e); }
		}
		return result; 
	}


	/**
	 * Null pageCount becomes 1 and null pageSize becomes Integer.MAX_VALUE before unboxing, so a
	 * null argument means no paging rather than a NullPointerException.
	 */
	public Vector query(MaeExencFleteData maeExencFleteFrom, MaeExencFleteData maeExencFleteTo, HashMap userProperties, Integer pageCount, Integer pageSize) 
		throws RemoteException, MareException
	{
		if ( pageCount == null ) pageCount = new Integer(1);
		if ( pageSize == null ) pageSize = new Integer(Integer.MAX_VALUE);
		return query(maeExencFleteFrom, maeExencFleteTo, userProperties, pageCount.intValue(), pageSize.intValue()); 
	}


	/**
	 * Same null defaults as the overload above; a null security flag also counts as true.
	 */
	public Vector query(MaeExencFleteData maeExencFleteFrom, MaeExencFleteData maeExencFleteTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) 
		throws RemoteException, MareException
	{
		if ( pageCount == null ) pageCount = new Integer(1);
		if ( pageSize == null ) pageSize = new Integer(Integer.MAX_VALUE);
		return query(maeExencFleteFrom, maeExencFleteTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue()); 
	}


	/**
	 * The container lifecycle callbacks below are empty, since the bean holds no fields to set up,
	 * passivate or release.
	 */
	public void ejbActivate()
		throws RemoteException 
	{
	}


	public void ejbCreate()
		throws RemoteException 
	{
	}


	public void ejbPassivate()
		throws RemoteException 
	{
	}


	public void ejbRemove()
		throws RemoteException 
	{
	}


	/**
	 * The SessionContext is not stored, and no method reads it.
	 */
	public void setSessionContext(SessionContext ctx)
		throws RemoteException 
	{
	}


	/**
	 * Selects whole MaeExencFleteData objects under the alias o. Every where builder refers to
	 * fields as o.<field>, so the alias here and there must stay the same.
	 */
	public String getOQLSelect()
	{
		StringBuffer oql = new StringBuffer();
		oql.append (" SELECT o ")
			 .append (" FROM   es.calteto.belcorp.mso.MaeExencFleteData o ");
		return oql.toString();
	}


	/**
	 * Returns an empty string, so results come in no stated order. getOQL appends it last, so any
	 * ORDER BY added here lands after the where and security clauses.
	 */
	public String getOQLOrderBy()
	{
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}


	/**
	 * Query by example: each non-null field adds one condition, with WHERE before the first and
	 * AND before the rest. paramCount numbers the placeholders from 1 in the same order the values
	 * go into parameters, so $n binds element n-1. Example: id 5 and indExenFlet "S" give " WHERE
	 * o.id=$1 AND o.indExenFlet LIKE $2" with parameters [5, "S"]. If all fields are null, the
	 * result is an empty string with no parameters, which matches every row.
	 */
	public Hashtable getOQLWhere(MaeExencFleteData one)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if (one.getId() != null) {
				if (hasWhere) {
					oql.append(" AND ");
				}
				else {
					oql.append(" WHERE ");
					hasWhere = true;
				}
				// The increment comes after the append, so the next condition uses the next
				// placeholder number.
				oql.append("o.id=$" + paramCount);
				parameters.add(one.getId());
				paramCount++;
		}

		if (one.getPaisOidPais() != null) {
				if (hasWhere) {
					oql.append(" AND ");
				}
				else {
					oql.append(" WHERE ");
					hasWhere = true;
				}
				oql.append("o.paisOidPais=$" + paramCount);
				parameters.add(one.getPaisOidPais());
				paramCount++;
		}

		if (one.getClasOidClas() != null) {
				if (hasWhere) {
					oql.append(" AND ");
				}
				else {
					oql.append(" WHERE ");
					hasWhere = true;
				}
				oql.append("o.clasOidClas=$" + paramCount);
				parameters.add(one.getClasOidClas());
				paramCount++;
		}

		// This string field is skipped when empty as well as when null. It is compared with LIKE,
		// so any wildcard characters in the value match as a pattern.
		if (one.getIndExenFlet() != null && !one.getIndExenFlet().equals("")) {
				if (hasWhere) {
					oql.append(" AND ");
				}
				else {
					oql.append(" WHERE ");
					hasWhere = true;
				}
				oql.append("o.indExenFlet LIKE $" + paramCount);
				parameters.add(one.getIndExenFlet());
				paramCount++;
		}

		if (one.getSbtiOidSubtClie() != null) {
				if (hasWhere) {
					oql.append(" AND ");
				}
				else {
					oql.append(" WHERE ");
					hasWhere = true;
				}
				oql.append("o.sbtiOidSubtClie=$" + paramCount);
				parameters.add(one.getSbtiOidSubtClie());
				paramCount++;
		}

		if (one.getTiclOidTipoClie() != null) {
				if (hasWhere) {
					oql.append(" AND ");
				}
				else {
					oql.append(" WHERE ");
					hasWhere = true;
				}
				oql.append("o.ticlOidTipoClie=$" + paramCount);
				parameters.add(one.getTiclOidTipoClie());
				paramCount++;
		}

		if (one.getTcclOidTipoClas() != null) {
				if (hasWhere) {
					oql.append(" AND ");
				}
				else {
					oql.append(" WHERE ");
					hasWhere = true;
				}
				oql.append("o.tcclOidTipoClas=$" + paramCount);
				parameters.add(one.getTcclOidTipoClas());
				paramCount++;
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * Range builder. For each field, equal non-null bounds produce a single "= $n". Otherwise a
	 * set lower bound adds ">=" and a set upper bound adds "<=", and a missing bound leaves that
	 * side open. Example: one.id 10 and another.id 20 give " WHERE o.id>=$1 AND o.id<=$2" with
	 * [10, 20]. With only one.id 10, the result is " WHERE o.id>=$1".
	 */
	public Hashtable getOQLWhereFromTo (MaeExencFleteData one, MaeExencFleteData another)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if (one.getId() != null &&
				 another.getId() != null &&
				 one.getId().equals(another.getId()) )
		{
				// The outer condition already proves one.getId() is non-null, so this branch
				// always writes the equality.
				if (one.getId() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.id = $" + paramCount);
						paramCount++;
						parameters.add(one.getId());
				}
		} else {
				if (one.getId() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.id>=$" + paramCount);
						paramCount++;
						parameters.add(one.getId());
				}

				if (another.getId() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.id<=$" + paramCount);
						paramCount++;
						parameters.add(another.getId());
				}
		}

		if (one.getPaisOidPais() != null &&
				 another.getPaisOidPais() != null &&
				 one.getPaisOidPais().equals(another.getPaisOidPais()) )
		{
				if (one.getPaisOidPais() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.paisOidPais = $" + paramCount);
						paramCount++;
						parameters.add(one.getPaisOidPais());
				}
		} else {
				if (one.getPaisOidPais() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.paisOidPais>=$" + paramCount);
						paramCount++;
						parameters.add(one.getPaisOidPais());
				}

				if (another.getPaisOidPais() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.paisOidPais<=$" + paramCount);
						paramCount++;
						parameters.add(another.getPaisOidPais());
				}
		}

		if (one.getClasOidClas() != null &&
				 another.getClasOidClas() != null &&
				 one.getClasOidClas().equals(another.getClasOidClas()) )
		{
				if (one.getClasOidClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.clasOidClas = $" + paramCount);
						paramCount++;
						parameters.add(one.getClasOidClas());
				}
		} else {
				if (one.getClasOidClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.clasOidClas>=$" + paramCount);
						paramCount++;
						parameters.add(one.getClasOidClas());
				}

				if (another.getClasOidClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.clasOidClas<=$" + paramCount);
						paramCount++;
						parameters.add(another.getClasOidClas());
				}
		}

		// indExenFlet is not treated as a range. When the bounds differ, each non-empty bound adds
		// its own LIKE condition, and rows must satisfy both. Example: "A%" and "%B" give two LIKE
		// conditions joined by AND.
		if (one.getIndExenFlet() != null &&
				 another.getIndExenFlet() != null &&
				 one.getIndExenFlet().equals(another.getIndExenFlet()) )
		{
				// Unlike the other fields, the equal-bounds branch can add nothing here: two equal
				// empty strings produce no condition.
				if (one.getIndExenFlet() != null && !one.getIndExenFlet().equals("")) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.indExenFlet LIKE $" + paramCount);
						paramCount++;
						parameters.add(one.getIndExenFlet());
				}
		} else {
				if (one.getIndExenFlet() != null && !one.getIndExenFlet().equals("")) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.indExenFlet LIKE $" + paramCount);
						paramCount++;
						parameters.add(one.getIndExenFlet());
				}

				if (another.getIndExenFlet() != null && !another.getIndExenFlet().equals("")) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.indExenFlet LIKE $" + paramCount);
						paramCount++;
						parameters.add(another.getIndExenFlet());
				}
		}

		if (one.getSbtiOidSubtClie() != null &&
				 another.getSbtiOidSubtClie() != null &&
				 one.getSbtiOidSubtClie().equals(another.getSbtiOidSubtClie()) )
		{
				if (one.getSbtiOidSubtClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.sbtiOidSubtClie = $" + paramCount);
						paramCount++;
						parameters.add(one.getSbtiOidSubtClie());
				}
		} else {
				if (one.getSbtiOidSubtClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.sbtiOidSubtClie>=$" + paramCount);
						paramCount++;
						parameters.add(one.getSbtiOidSubtClie());
				}

				if (another.getSbtiOidSubtClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.sbtiOidSubtClie<=$" + paramCount);
						paramCount++;
						parameters.add(another.getSbtiOidSubtClie());
				}
		}

		if (one.getTiclOidTipoClie() != null &&
				 another.getTiclOidTipoClie() != null &&
				 one.getTiclOidTipoClie().equals(another.getTiclOidTipoClie()) )
		{
				if (one.getTiclOidTipoClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.ticlOidTipoClie = $" + paramCount);
						paramCount++;
						parameters.add(one.getTiclOidTipoClie());
				}
		} else {
				if (one.getTiclOidTipoClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.ticlOidTipoClie>=$" + paramCount);
						paramCount++;
						parameters.add(one.getTiclOidTipoClie());
				}

				if (another.getTiclOidTipoClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.ticlOidTipoClie<=$" + paramCount);
						paramCount++;
						parameters.add(another.getTiclOidTipoClie());
				}
		}

		if (one.getTcclOidTipoClas() != null &&
				 another.getTcclOidTipoClas() != null &&
				 one.getTcclOidTipoClas().equals(another.getTcclOidTipoClas()) )
		{
				if (one.getTcclOidTipoClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.tcclOidTipoClas = $" + paramCount);
						paramCount++;
						parameters.add(one.getTcclOidTipoClas());
				}
		} else {
				if (one.getTcclOidTipoClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.tcclOidTipoClas>=$" + paramCount);
						paramCount++;
						parameters.add(one.getTcclOidTipoClas());
				}

				if (another.getTcclOidTipoClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.tcclOidTipoClas<=$" + paramCount);
						paramCount++;
						parameters.add(another.getTcclOidTipoClas());
				}
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * Builds the same clauses as the two-argument overload, but as separate code. userProperties
	 * is not read, and security is added by the four-argument getOQL. A change to the fields must
	 * be made in both builders.
	 */
	public Hashtable getOQLWhereFromTo (MaeExencFleteData one, MaeExencFleteData another, HashMap userProperties)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if (one.getId() != null &&
				 another.getId() != null &&
				 one.getId().equals(another.getId()) )
		{
				if (one.getId() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.id = $" + paramCount);
						paramCount++;
						parameters.add(one.getId());
				}
		} else {
				if (one.getId() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.id>=$" + paramCount);
						paramCount++;
						parameters.add(one.getId());
				}

				if (another.getId() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.id<=$" + paramCount);
						paramCount++;
						parameters.add(another.getId());
				}
		}

		if (one.getPaisOidPais() != null &&
				 another.getPaisOidPais() != null &&
				 one.getPaisOidPais().equals(another.getPaisOidPais()) )
		{
				if (one.getPaisOidPais() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.paisOidPais = $" + paramCount);
						paramCount++;
						parameters.add(one.getPaisOidPais());
				}
		} else {
				if (one.getPaisOidPais() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.paisOidPais>=$" + paramCount);
						paramCount++;
						parameters.add(one.getPaisOidPais());
				}

				if (another.getPaisOidPais() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.paisOidPais<=$" + paramCount);
						paramCount++;
						parameters.add(another.getPaisOidPais());
				}
		}

		if (one.getClasOidClas() != null &&
				 another.getClasOidClas() != null &&
				 one.getClasOidClas().equals(another.getClasOidClas()) )
		{
				if (one.getClasOidClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.clasOidClas = $" + paramCount);
						paramCount++;
						parameters.add(one.getClasOidClas());
				}
		} else {
				if (one.getClasOidClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.clasOidClas>=$" + paramCount);
						paramCount++;
						parameters.add(one.getClasOidClas());
				}

				if (another.getClasOidClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.clasOidClas<=$" + paramCount);
						paramCount++;
						parameters.add(another.getClasOidClas());
				}
		}

		if (one.getIndExenFlet() != null &&
				 another.getIndExenFlet() != null &&
				 one.getIndExenFlet().equals(another.getIndExenFlet()) )
		{
				if (one.getIndExenFlet() != null && !one.getIndExenFlet().equals("")) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.indExenFlet LIKE $" + paramCount);
						paramCount++;
						parameters.add(one.getIndExenFlet());
				}
		} else {
				if (one.getIndExenFlet() != null && !one.getIndExenFlet().equals("")) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.indExenFlet LIKE $" + paramCount);
						paramCount++;
						parameters.add(one.getIndExenFlet());
				}

				if (another.getIndExenFlet() != null && !another.getIndExenFlet().equals("")) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.indExenFlet LIKE $" + paramCount);
						paramCount++;
						parameters.add(another.getIndExenFlet());
				}
		}

		if (one.getSbtiOidSubtClie() != null &&
				 another.getSbtiOidSubtClie() != null &&
				 one.getSbtiOidSubtClie().equals(another.getSbtiOidSubtClie()) )
		{
				if (one.getSbtiOidSubtClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.sbtiOidSubtClie = $" + paramCount);
						paramCount++;
						parameters.add(one.getSbtiOidSubtClie());
				}
		} else {
				if (one.getSbtiOidSubtClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.sbtiOidSubtClie>=$" + paramCount);
						paramCount++;
						parameters.add(one.getSbtiOidSubtClie());
				}

				if (another.getSbtiOidSubtClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.sbtiOidSubtClie<=$" + paramCount);
						paramCount++;
						parameters.add(another.getSbtiOidSubtClie());
				}
		}

		if (one.getTiclOidTipoClie() != null &&
				 another.getTiclOidTipoClie() != null &&
				 one.getTiclOidTipoClie().equals(another.getTiclOidTipoClie()) )
		{
				if (one.getTiclOidTipoClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.ticlOidTipoClie = $" + paramCount);
						paramCount++;
						parameters.add(one.getTiclOidTipoClie());
				}
		} else {
				if (one.getTiclOidTipoClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.ticlOidTipoClie>=$" + paramCount);
						paramCount++;
						parameters.add(one.getTiclOidTipoClie());
				}

				if (another.getTiclOidTipoClie() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.ticlOidTipoClie<=$" + paramCount);
						paramCount++;
						parameters.add(another.getTiclOidTipoClie());
				}
		}

		if (one.getTcclOidTipoClas() != null &&
				 another.getTcclOidTipoClas() != null &&
				 one.getTcclOidTipoClas().equals(another.getTcclOidTipoClas()) )
		{
				if (one.getTcclOidTipoClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.tcclOidTipoClas = $" + paramCount);
						paramCount++;
						parameters.add(one.getTcclOidTipoClas());
				}
		} else {
				if (one.getTcclOidTipoClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.tcclOidTipoClas>=$" + paramCount);
						paramCount++;
						parameters.add(one.getTcclOidTipoClas());
				}

				if (another.getTcclOidTipoClas() != null) {
						if (hasWhere) {
							oql.append(" AND ");
						}
						else {
							oql.append(" WHERE ");
							hasWhere = true;
						}
						oql.append("o.tcclOidTipoClas<=$" + paramCount);
						paramCount++;
						parameters.add(another.getTcclOidTipoClas());
				}
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * Joins select, getOQLWhere and order by. remove uses this to load a record by its key.
	 * Callers read the keys "oql" and "parameters", so the map keys are part of the contract.
	 */
	public Hashtable getOQL(MaeExencFleteData one)
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhere(one);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * Range query over the two-argument builder. Unlike the four-argument form, it never adds the
	 * security clause.
	 */
	public Hashtable getOQL(MaeExencFleteData one, MaeExencFleteData another )
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());

		Hashtable oqlWhereHT = getOQLWhereFromTo (one, another);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * Defaults to applying structural security.
	 */
	public Hashtable getOQL(MaeExencFleteData one, MaeExencFleteData another, HashMap userProperties) 
		throws RemoteException, MareException 
	{
		return getOQL(one, another, userProperties, true);
	}


	/**
	 * Appends the security clause after the range conditions, choosing AND or WHERE by searching
	 * the text for " WHERE ". The clause carries its values inline rather than as placeholders, so
	 * parameters stays as the builder made it. A blank clause adds nothing. Example: " WHERE
	 * o.id>=$1" plus a clause for country 3 becomes " WHERE o.id>=$1 AND ( o.paisOidPais IN LIST
	 * (3 ) or is_undefined (o.paisOidPais) )".
	 */
	public Hashtable getOQL(MaeExencFleteData one, MaeExencFleteData another, HashMap userProperties, boolean applyStructuralSecurity) 
		throws RemoteException, MareException 
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo (one, another, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		if (applyStructuralSecurity) {
			String securityClause = getSecurityClause(userProperties);
			if (!securityClause.trim().equals("")) {
				// The where builders always write " WHERE " with a space on each side, and that
				// exact text is what this search finds.
				if (oql.toString().indexOf(" WHERE ") != -1) {
					oql.append(" AND ");
				}
				else {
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
	 * Builds the structural security filter from userProperties. The "userID" entry must be a
	 * Property and the "loidPais" entry a Long, or the casts or the null dereference throw. The
	 * loidPais value goes into a one-column, one-row RecordSet, and that column becomes a
	 * paisOidPais filter through getSingleSecurityClause. MareException passes through; other
	 * exceptions are wrapped in a RemoteException that keeps their message.
	 */
	protected String getSecurityClause(HashMap userProperties) 
		throws RemoteException, MareException 
	{
		try {
			StringBuffer whereClause = new StringBuffer("");
			boolean firstClause = true;
			Vector params = new Vector();
			DBService db = (DBService) MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet resultSet = null;
			String values = "";

			params.clear();
			params.add(((Property) userProperties.get("userID")).getValue());
	
			resultSet = new RecordSet();
			// The column and the row are added before setValueAt, so that cell (0, 0) exists to
			// hold the country id.
			resultSet.addColumn(new Long(0));
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt((Long) userProperties.get("loidPais"), 0, 0);
			
   		// firstClause starts true and only one clause is appended, so no AND is ever written here.
   		// Appending more attribute clauses would need this check before each one.
   		if (!firstClause) {
				whereClause.append(" AND ");
			}
			else {
			  firstClause = false;
			}
			// The column passed here holds the single loidPais value, so the clause lists one
			// country id.
			whereClause.append(getSingleSecurityClause (resultSet.getColumn(0), "paisOidPais"));

			return whereClause.toString();
		} catch (MareException ex) { throw ex;
		} catch (Exception e) { throw new RemoteException (e.getMessage(), e); }
	}

	
	/**
	 * Turns a vector of numeric ids into an OQL condition with the values inlined rather than
	 * bound. A non-empty vector gives an IN LIST that also accepts rows where the attribute is
	 * undefined. An empty vector gives " is_undefined(attribute)". Each element must be a Number
	 * and is cut to an int by intValue, so a Long outside the int range wraps.
	 */
	protected String getSingleSecurityClause(Vector result, String attribute) {
		if (result.size() != 0) {
			String values = "";
			for(Iterator it = result.iterator(); it.hasNext();){
				values += ((Number)it.next()).intValue();
				if(it.hasNext())
					values += ", ";
			}
			// Example: ids [3, 7] with "paisOidPais" give "( o.paisOidPais IN LIST (3, 7 ) or
			// is_undefined (o.paisOidPais) )".
			return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
		} else {
			return " is_undefined(" + attribute + ")";
		}
	}


}
