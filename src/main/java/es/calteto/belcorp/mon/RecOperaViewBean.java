/*
 * Session EJB that creates, updates, removes and queries RecOperaViewData records through a Castor
 * JDO Database, and builds the OQL text those operations run. Write methods open a Database from
 * JDOUtils, replace reference fields (paisOidPais, idioOidIdio) with records loaded by that same
 * Database, persist, and close the Database in a finally block. Localized labels are
 * GenDetaSiccData rows tied to a record by entiPk set from its "id" key; overloads create them,
 * reconcile them on update, and delete them before the record on remove. Queries join
 * getOQLSelect, a WHERE part built from one or two example objects with $n placeholders kept in
 * step with a parameters Vector, an optional security clause from userProperties, and
 * getOQLOrderBy. Every OQL builder returns a Hashtable with the keys "oql" and "parameters".
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.RecOperaViewData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mii.services.jdbcservice.RecordSet;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * 
 * EJB Session Bean para la entidad RecOperaView.
 * 
 */
public class RecOperaViewBean implements SessionBean {
	public RecOperaViewBean() {
		super();
	}

	/**
	 * Diagnostic call: prints the bean's runtime class name to standard output and returns a fixed
	 * sentence containing that name, without touching any Database.
	 */
	public String test() throws RemoteException {

		System
				.out
				.println("EJB " + this.getClass().getName() + " llamado");

		String result = "";
		result = "El ejb " + this.getClass().getName()
				+ " funciona correctamente";

		return result;
	}

	/**
	 * Persists one new record and returns the Hashtable from mmgGetPrimaryKey. When paisOidPais is
	 * set, the caller's value is first replaced by the first result of the OQL that
	 * SegPaisViewBean builds for it, run in this same Database. Framework exceptions are rethrown
	 * unchanged; any other exception is wrapped in a RemoteException that carries this class name.
	 */
	public Hashtable create(RecOperaViewData recOperaView, HashMap userProperties)
			throws RemoteException, MareException 
	{
		Database db = null;

		try 
		{

			// The Database opened here is used for the reference lookup and the create, and it is
			// closed in finally on every path.
			db = es.calteto.utils.JDOUtils.getDatabase();
			
			// Sustituimos el pais por la entidad persistente recuperada de la bd
			if(recOperaView.getPaisOidPais() != null) {
				// The helper bean is used only to build the lookup OQL. The query itself runs in
				// this method's Database, so the reference set on the record is one this Database
				// loaded.
				SegPaisView mmgLoc;
				Hashtable oqlHT;
				Vector oids;
				mmgLoc = (SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
				oqlHT = mmgLoc.getOQL(recOperaView.getPaisOidPais());
				// The bean reference is released right after getOQL, before the query runs,
				// because nothing else is asked of it.
				mmgLoc.remove();
				oids = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"),null);
				// If the lookup returns no rows, elementAt(0) throws
				// ArrayIndexOutOfBoundsException. The generic catch turns it into a
				// RemoteException and the record is not created.
				recOperaView.setPaisOidPais((SegPaisViewData) oids.elementAt(0));
			}

			db.create(recOperaView);

			// Callers read the "id" entry of this Hashtable as a Long. The labelled create
			// overload uses it to stamp entiPk on each label.
			Hashtable primaryKey = recOperaView.mmgGetPrimaryKey();

			return primaryKey;

		} catch (MareException me) 
		{
			throw me;
		} catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		} finally 
		{
			// Close runs whether the try returned or threw. A failure while closing is wrapped as
			// RemoteException, and because it is thrown from finally it replaces whatever the try
			// block returned or threw.
			try 
			{
				if (db != null)
					db.close();
			} catch (Exception e) 
			{
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}
	
	/**
	 * Este método crea una entidad junto con sus entidades relacionadas de tipo literales.
	 */
	public Hashtable create(RecOperaViewData recOperaView, Vector localizationLabels, HashMap userProperties) throws RemoteException,
	 MareException {	
		 
		 // The record is created first through the two-argument create, which opens and closes its
		 // own Database. Only afterwards is each label created through a separate GenDetaSiccBean
		 // call, so the label writes are not made in that Database.
		 Hashtable primaryKey = null;
		 
		 primaryKey = create(recOperaView, userProperties);
		
		try {
			
			// An empty Vector creates the record and no labels. A null Vector throws at size(),
			// inside the try, and surfaces as a RemoteException after the record has already been
			// created.
			for(int i=0; i<localizationLabels.size(); i++){
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i); 
				// Every label is tied to the new record through its "id" key. Whatever entiPk the
				// caller set is overwritten, while enti and the other fields are kept as given.
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				// A fresh bean reference is obtained for each label and removed right after its
				// create, so no reference outlives one iteration.
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				mmgGenDetaSicc.remove();
			}
													
			// The key returned is the one from the record's create, unchanged by the label loop.
			return primaryKey;
			
		} catch (MareException me) {
			throw me;
		} catch (Exception e) {	
			throw new RemoteException(this.getClass().getName(), e);
		} 
	}	

	/**
	 * Delegates the whole write to JDOUtils.update without opening a Database here. Labels are not
	 * touched by this overload.
	 */
	public void update(RecOperaViewData recOperaView) throws RemoteException,
			MareException 
	{

		try 
		{
			es.calteto.utils.JDOUtils.update(recOperaView);

		} catch (MareException me) 
		{
			throw me;
		} catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
	}
	
	/**
	 * Updates the record and reconciles its labels in one Database. Stored labels with enti
	 * "REC_OPERA" and entiPk equal to the record id are loaded. Incoming labels with no stored
	 * match are created, matched stored labels get the incoming deta, and stored labels absent
	 * from the input are removed. Two labels match only when atri, enti, entiPk and idioOidIdio
	 * are all equal.
	 */
	public void update(RecOperaViewData recOperaView, Vector localizationLabels) throws RemoteException,
		MareException {
	
	Database db = null;
	// The key is read before any work so each incoming label can be stamped with its "id" entry.
	// The stored labels, by contrast, are looked up with getId(); both are expected to name the
	// same record.
	Hashtable primaryKey = recOperaView.mmgGetPrimaryKey();
	
	try {

		db = es.calteto.utils.JDOUtils.getDatabase();
		// Unlike the single-argument update, this passes the open Database, so the record update
		// and the label changes go through the same Database.
		es.calteto.utils.JDOUtils.update(recOperaView, db);		
		
		// Recuperamos los detalles existentes de la entidad
		Vector currentGenDetasSicc;
		// The criteria object carries only enti and entiPk. These two values decide which stored
		// labels GenDetaSiccBean's OQL selects.
		GenDetaSiccData criteria = new GenDetaSiccData();
		criteria.setEnti("REC_OPERA");
		criteria.setEntiPk(recOperaView.getId());
		GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
		Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(criteria);
		mmgGenDetaSicc.remove();		
		// Unlike the paged call in query, this query call passes no userProperties or page
		// arguments.
		currentGenDetasSicc = es.calteto.utils.JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
		// Creamos los GenDetaSicc que están presentes en localizationLabels y no en la bd, o actualizamos su detalle
		for(int i=0; i<localizationLabels.size(); i++){
			// First pass: walks each incoming label, resolves its idioOidIdio, and either queues a
			// create or updates the matching stored label.
			GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
			newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
			SegIdiom segIdiom = (SegIdiom) es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
			// The incoming idioOidIdio is replaced by the record this Database loads for it. The
			// comparison below and any created label then refer to that loaded record. An empty
			// lookup throws at elementAt(0) and surfaces as a RemoteException.
			Hashtable oqlHT = segIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
			segIdiom.remove();
			Vector oids = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
			newGenDetaSiccData.setIdioOidIdio((SegIdiomData)oids.elementAt(0));
			// Starts as true and becomes false only on a full four-field match. After the inner
			// loop, currentGenDetaSiccData is the matched stored label whenever toBeCreated is
			// false.
			boolean toBeCreated = true;
			GenDetaSiccData currentGenDetaSiccData = null;
			// Linear scan that stops at the first match, so among several equal stored labels only
			// the first is updated.
			for (int j=0; j<currentGenDetasSicc.size(); j++){
				currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
				// equals is called on the stored label's fields, so a stored label with a null
				// atri, enti, entiPk or idioOidIdio throws NullPointerException here. The incoming
				// side may be null without throwing.
				if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
					currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
					currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
					currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
					toBeCreated = false;
					break;
				}
			}
			// For a match, deta is copied onto the object the query loaded instead of creating a
			// second row. Example: stored (atri X, enti REC_OPERA, entiPk 7, language A, deta
			// "old") and an incoming label with the same four values and deta "new" ends with the
			// stored object holding "new".
			if (toBeCreated)
				db.create(newGenDetaSiccData);
			else
				currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
		}
		// Eliminamos los GenDetaSicc que hay en la bd y no están en localizationLabels
		for(int i=0; i<currentGenDetasSicc.size(); i++){
			// Second pass: each stored label is compared against every incoming label and removed
			// when none matches. Example: stored {A, B} and incoming {B, C} creates C in the first
			// pass, updates B, and removes A here. C is never considered for removal because it is
			// not in currentGenDetasSicc.
			GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);
			// Starts as true and becomes false as soon as one incoming label matches.
			boolean toBeRemoved = true;
			for (int j=0; j<localizationLabels.size(); j++){
				GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
				newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				// Same four-field test as the first pass. The incoming idioOidIdio values were
				// already replaced with loaded records there, so both passes compare the same kind
				// of object.
				if (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
					removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
					removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
					removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
					toBeRemoved = false;
					break;
				}
			}
			// Removal goes through the same Database that loaded the label.
			if (toBeRemoved)
				db.remove(removeGenDetaSiccData);					
		}			
		
	} catch (MareException me) {
		throw me;
	} catch (Exception e) {
		throw new RemoteException(this.getClass().getName(), e);
	} finally 
	{
		try 
		{
			if (db != null)
				db.close();
		} catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
	}
}
	/**
	 * Deletes the record's labels and then the record itself, all in one Database. The caller's
	 * object supplies only getId() for the label lookup and mmgGetPrimaryKey for reloading the
	 * record. The object handed to db.remove is the one this Database loaded.
	 */
	public void remove(RecOperaViewData recOperaView) throws RemoteException,
			MareException {

		Database db = null;
		
		try 
		{
			RecOperaViewData recOperaViewFrom;

			// A single Database serves the label lookup, the label removals, the record reload and
			// the record removal.
			db = es.calteto.utils.JDOUtils.getDatabase();
			
			// eliminamos los genDetaSicc asociados a la entidad a borrar
			Vector genDetasSicc;
			GenDetaSiccData  mmgGenDetaSiccData = null;
			// The criteria is built the same way as in the labelled update: enti "REC_OPERA" plus
			// the record id.
			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("REC_OPERA");
			mmgGenDetaSiccData.setEntiPk(recOperaView.getId());
			GenDetaSicc  mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			genDetasSicc = es.calteto.utils.JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
			// Labels are removed before the record. An empty label result skips straight to the
			// record.
			for(int i=0; i<genDetasSicc.size(); i++){
				mmgGenDetaSiccData = (GenDetaSiccData)genDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}
			
			// The key comes from the caller's object, not from a fresh load, so it must already
			// name an existing record.
			Hashtable primaryKey = recOperaView.mmgGetPrimaryKey();
			// Only the key fields are set, so getOQLWhere filters on whichever of its checked
			// fields the key fills. For a key holding id 7 the clause is " WHERE o.id=$1" with
			// parameters [7].
			recOperaViewFrom = new RecOperaViewData();
			recOperaViewFrom.mmgSetPrimaryKey(primaryKey);
			Hashtable oqlHT = getOQL(recOperaViewFrom);

			// The record is reloaded with the one-object getOQL, which applies no security clause.
			Vector oids = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));

			// The caller's reference is overwritten by the loaded record. If no row matches,
			// elementAt(0) throws and surfaces as a RemoteException.
			recOperaView = (RecOperaViewData) oids.elementAt(0);

			db.remove(recOperaView);

		} catch (MareException me) {
			throw me;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Removes each element in index order through the single-record remove, each with its own
	 * Database. The first failure stops the loop and propagates, and elements already processed
	 * are not revisited.
	 */
	public void remove(Vector recOperaViews) throws RemoteException,
			MareException {

		int i;

		// An empty Vector removes nothing; a null Vector throws NullPointerException straight to
		// the caller.
		for (i = 0; i < recOperaViews.size(); i++) {
			this
					.remove((RecOperaViewData) recOperaViews
							.elementAt(i));
		}
	}

	/**
	 * Unpaged form: page 1 with Integer.MAX_VALUE as page size, with structural security applied.
	 */
	public Vector query(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo, HashMap userProperties) throws RemoteException,
			MareException {

		return query(recOperaViewFrom, recOperaViewTo, userProperties, 1, Integer.MAX_VALUE);

	}
	
	/**
	 * Unpaged form where a null applyStructuralSecurity is treated as true.
	 */
	public Vector query(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo, HashMap userProperties, Boolean applyStructuralSecurity) 
			throws RemoteException,	MareException {

		return query(recOperaViewFrom, recOperaViewTo, userProperties, 1, Integer.MAX_VALUE,
			(applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true);

	}	

	/**
	 * Paged form that always applies structural security.
	 */
	public Vector query(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo, HashMap userProperties, int pageCount,
			int pageSize) throws RemoteException, MareException {
				
		return query(recOperaViewFrom, recOperaViewTo, userProperties, pageCount, pageSize, true);
	}
	
	/**
	 * Main query. It builds the OQL through the four-argument getOQL, runs it with paging through
	 * JDOUtils.query, and returns clones of the results in query order. For each result with
	 * paisOidPais set, SegPaisViewBean.query is called with that value as both from and to and the
	 * same security flag. The clone takes the first hit; when the call returns nothing, the clone
	 * keeps the original paisOidPais.
	 */
	public Vector query(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo, HashMap userProperties, int pageCount,
			int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException {
	
		Database db = null;
		Vector results = null;
		
		try {

			// The Database stays open while the loop reads the results and is closed in finally.
			db = es.calteto.utils.JDOUtils.getDatabase();
			
			// When applyStructuralSecurity is true, the OQL also carries the clause from
			// getSecurityClause.
			Hashtable oqlHT = getOQL(recOperaViewFrom, recOperaViewTo, userProperties, applyStructuralSecurity);
			
			// userProperties reaches JDOUtils.query together with the page arguments; how paging
			// is applied is decided there.
			results = es.calteto.utils.JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);
						
			// Fresh Vector that receives one clone per result, in the same order.
			Vector recOperaViewsReturn = new Vector(); 
			for (int i=0; i <results.size(); i++){ 
				RecOperaViewData recOperaView = (RecOperaViewData) results.elementAt(i);
				
				GenDetaSiccWithDefault mmgGenDetaSicc = (GenDetaSiccWithDefault) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				mmgGenDetaSicc.remove();

				// The clone, not the loaded object, receives the new paisOidPais and is returned
				// to the caller.
				RecOperaViewData recOperaViewClon = (RecOperaViewData)recOperaView.clone();
				// Results without paisOidPais are cloned and returned without a SegPaisViewBean
				// call.
				if (recOperaView.getPaisOidPais() != null){
					SegPaisView mmgLoc = (SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
					Vector v= mmgLoc.query(recOperaView.getPaisOidPais(), recOperaView.getPaisOidPais(), userProperties,  new Boolean(applyStructuralSecurity));
					mmgLoc.remove();
					// Only the first element of the lookup is used; extra matches are ignored.
					if (v.size() > 0 )
						recOperaViewClon.setPaisOidPais((SegPaisViewData)v.elementAt(0));
				}
				
				
				recOperaViewsReturn.add(recOperaViewClon);
			}
			
			// The clone list replaces the raw results. If an exception occurs earlier, results is
			// not returned because the catch rethrows.
			results = recOperaViewsReturn; 
			
		} catch (MareException me) {
			throw me;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}

		// Returned after finally has closed the Database. A close failure would already have
		// replaced this return with a RemoteException.
		return results;
	}	

	/**
	 * Boxed paging form: a null pageCount becomes 1 and a null pageSize becomes Integer.MAX_VALUE,
	 * then control passes to the int form, which applies security.
	 */
	public Vector query(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo, HashMap userProperties, Integer pageCount, Integer pageSize)
	throws RemoteException, MareException {
		// Reassigning the parameter only affects this call's local copy of the reference.
		if (pageCount == null) {
			pageCount = new Integer(1);
		}
		if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		
		return query(recOperaViewFrom, recOperaViewTo, userProperties, pageCount.intValue(), pageSize.intValue());
	}

	/**
	 * Boxed paging form with a security flag. Nulls default as in the previous overload, and a
	 * null flag means true.
	 */
	public Vector query(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity)
	throws RemoteException, MareException {
		if (pageCount == null) {
			pageCount = new Integer(1);
		}
		if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		
		return query(recOperaViewFrom, 
						 recOperaViewTo, 
						 userProperties, 
						 pageCount.intValue(), 
						 pageSize.intValue(), 
						 (applyStructuralSecurity == null) ? true : applyStructuralSecurity.booleanValue());
	}

	/**
	 * The container lifecycle callbacks do nothing. The bean declares no fields, so each business
	 * method obtains its own Database and helper beans.
	 */
	public void ejbCreate() throws RemoteException {

	}

	public void ejbRemove() throws RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws RemoteException {
	}

	public void ejbActivate() throws RemoteException {
	}

	public void ejbPassivate() throws RemoteException {
	}

	/**
	 * Selects whole RecOperaViewData objects under the alias o. Every WHERE fragment below names
	 * fields through that alias, and the leading and trailing spaces let the fragments be appended
	 * directly.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();

		oql
				.append(" SELECT o ")
				.append(
						" FROM   es.calteto.belcorp.mso.RecOperaViewData o ");

		return oql.toString();
	}

	/**
	 * Returns an empty string, so queries carry no ORDER BY. Each getOQL still appends it last,
	 * after any security clause.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();

		return oql.toString();
	}

	/**
	 * Builds a filter from every non-null field of one example object, joined with AND.
	 * Placeholders $1, $2 and so on are numbered in the order fields are checked, and parameters
	 * are added in that same order. codOper and valDescLarg use LIKE and are skipped when empty;
	 * the other fields use =. Example: id 5 and codOper "A%" give " WHERE o.id=$1 AND o.codOper
	 * LIKE $2" with [5, "A%"]. An all-null example yields an empty string and an empty Vector.
	 */
	public Hashtable getOQLWhere(RecOperaViewData where) {

		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		// nParam must advance exactly once per added parameter; otherwise $n would point at the
		// wrong Vector element.
		int nParam = 1;
		boolean existWhere = false;

		// existWhere makes the first emitted condition start with " WHERE " and every later one
		// with " AND ". Each block sets it after appending.
		if ((where.getId() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.id=$").append(nParam)
					.toString());
			parameters.add(where.getId());
			nParam++;
		}

		// An empty string counts as no filter, so "" never becomes a LIKE parameter.
		if ((where.getCodOper() != null) && (!where.getCodOper().equals(""))) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.codOper LIKE $").append(nParam)
					.toString());
			parameters.add(where.getCodOper());
			nParam++;
		}

		if ((where.getValDescLarg() != null)
				&& (!where.getValDescLarg().equals(""))) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.valDescLarg LIKE $").append(nParam)
					.toString());
			parameters.add(where.getValDescLarg());
			nParam++;
		}

		// From here to paisOidPais every field is matched by plain equality whenever it is
		// non-null.
		if ((where.getIndAnul() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.indAnul=$").append(nParam)
					.toString());
			parameters.add(where.getIndAnul());
			nParam++;
		}

		if ((where.getIndIngrEnvi() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.indIngrEnvi=$").append(nParam)
					.toString());
			parameters.add(where.getIndIngrEnvi());
			nParam++;
		}

		if ((where.getValIngrDevu() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.valIngrDevu=$").append(nParam)
					.toString());
			parameters.add(where.getValIngrDevu());
			nParam++;
		}

		if ((where.getValPerd() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.valPerd=$").append(nParam)
					.toString());
			parameters.add(where.getValPerd());
			nParam++;
		}

		if ((where.getIndEspeMercFisi() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.indEspeMercFisi=$").append(nParam)
					.toString());
			parameters.add(where.getIndEspeMercFisi());
			nParam++;
		}

		if ((where.getIndDevuFisiFact() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.indDevuFisiFact=$").append(nParam)
					.toString());
			parameters.add(where.getIndDevuFisiFact());
			nParam++;
		}

		if ((where.getNumCampHist() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.numCampHist=$").append(nParam)
					.toString());
			parameters.add(where.getNumCampHist());
			nParam++;
		}

		if ((where.getIndEnviGeneDevu() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql
					.append(
							new StringBuffer("o.indEnviGeneDevu=$").append(
									nParam).toString());
			parameters.add(where.getIndEnviGeneDevu());
			nParam++;
		}

		if ((where.getIndDevuGeneEnvi() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql
					.append(
							new StringBuffer("o.indDevuGeneEnvi=$").append(
									nParam).toString());
			parameters.add(where.getIndDevuGeneEnvi());
			nParam++;
		}

		if ((where.getIndFaltMerc() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.indFaltMerc=$").append(nParam)
					.toString());
			parameters.add(where.getIndFaltMerc());
			nParam++;
		}

		// The paisOidPais value itself, not an id taken from it, is bound as the parameter.
		if ((where.getPaisOidPais() != null)) {
			
			oql.append(existWhere ? " AND " : " WHERE ");
			existWhere = true;

			oql.append(new StringBuffer("o.paisOidPais=$").append(nParam)
					.toString());
			parameters.add(where.getPaisOidPais());
			nParam++;
		}

		// Packs the text and the ordered parameters under the keys every caller reads.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;

	}

	/**
	 * Builds a range filter from two example objects. For each field, when both ends are non-null
	 * and equal, it emits a single = (LIKE for the two string fields). Otherwise it emits >= for a
	 * non-null from and <= for a non-null to. Example: id 3 to 9 gives " WHERE o.id>=$1 AND
	 * o.id<=$2" with [3, 9]; id 4 to 4 gives " WHERE o.id = $1" with [4]. Fields null on both ends
	 * add nothing.
	 */
	public Hashtable getOQLWhereFromTo(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo) {

		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		int nParam = 1;
		boolean existWhere = false;
		

		// The equal-ends test needs both sides non-null. A null on either side falls to the else
		// branch, which handles each end on its own.
		if ((recOperaViewFrom.getId() != null)
				&& (recOperaViewTo.getId() != null)
				&& recOperaViewFrom.getId().equals(recOperaViewTo.getId())) {
			
			if ((recOperaViewFrom.getId() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				// Here nParam is incremented before the add, unlike getOQLWhere. The order is
				// still consistent because the placeholder number was appended first.
				oql.append(new StringBuffer("o.id = $").append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getId());
			}

		} else {
			
			if ((recOperaViewFrom.getId() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.id>=$").append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getId());
			}

			if ((recOperaViewTo.getId() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.id<=$").append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getId());
			}

		}

		// String fields never get >= or <=. With differing ends, each non-empty end adds its own
		// LIKE, so from "A%" and to "B%" produce two LIKE conditions joined by AND.
		if ((recOperaViewFrom.getCodOper() != null)
				&& (recOperaViewTo.getCodOper() != null)
				&& recOperaViewFrom.getCodOper()
						.equals(recOperaViewTo.getCodOper())) {
		
			if ((recOperaViewFrom.getCodOper() != null) && (!recOperaViewFrom.getCodOper().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.codOper LIKE $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getCodOper());
			}

		} else {
			
			if ((recOperaViewFrom.getCodOper() != null) && (!recOperaViewFrom.getCodOper().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.codOper LIKE $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getCodOper());
			}

			if ((recOperaViewTo.getCodOper() != null) && (!recOperaViewTo.getCodOper().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.codOper LIKE $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getCodOper());
			}

		}

		// Same scheme for valDescLarg: equal ends give one LIKE, and each non-empty end adds its
		// own LIKE otherwise.
		if ((recOperaViewFrom.getValDescLarg() != null)
				&& (recOperaViewTo.getValDescLarg() != null)
				&& recOperaViewFrom.getValDescLarg().equals(
						recOperaViewTo.getValDescLarg())) {
		
			if ((recOperaViewFrom.getValDescLarg() != null) && (!recOperaViewFrom.getValDescLarg().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valDescLarg LIKE $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValDescLarg());
			}

		} else {
			
			if ((recOperaViewFrom.getValDescLarg() != null) && (!recOperaViewFrom.getValDescLarg().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valDescLarg LIKE $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValDescLarg());
			}

			if ((recOperaViewTo.getValDescLarg() != null) && (!recOperaViewTo.getValDescLarg().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valDescLarg LIKE $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getValDescLarg());
			}

		}

		// From indAnul onward, each field follows the equal-ends or >= / <= pattern exactly as id
		// does.
		if ((recOperaViewFrom.getIndAnul() != null)
				&& (recOperaViewTo.getIndAnul() != null)
				&& recOperaViewFrom.getIndAnul().equals(
						recOperaViewTo.getIndAnul())) {
			
			if ((recOperaViewFrom.getIndAnul() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indAnul = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndAnul());
			}

		} else {
			
			if ((recOperaViewFrom.getIndAnul() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indAnul>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndAnul());
			}

			if ((recOperaViewTo.getIndAnul() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indAnul<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndAnul());
			}

		}

		if ((recOperaViewFrom.getIndIngrEnvi() != null)
				&& (recOperaViewTo.getIndIngrEnvi() != null)
				&& recOperaViewFrom.getIndIngrEnvi().equals(
						recOperaViewTo.getIndIngrEnvi())) {
			
			if ((recOperaViewFrom.getIndIngrEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indIngrEnvi = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndIngrEnvi());
			}

		} else {
			
			if ((recOperaViewFrom.getIndIngrEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indIngrEnvi>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndIngrEnvi());
			}

			if ((recOperaViewTo.getIndIngrEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indIngrEnvi<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndIngrEnvi());
			}

		}

		if ((recOperaViewFrom.getValIngrDevu() != null)
				&& (recOperaViewTo.getValIngrDevu() != null)
				&& recOperaViewFrom.getValIngrDevu().equals(
						recOperaViewTo.getValIngrDevu())) {
			
			if ((recOperaViewFrom.getValIngrDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valIngrDevu = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValIngrDevu());
			}

		} else {
			
			if ((recOperaViewFrom.getValIngrDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valIngrDevu>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValIngrDevu());
			}

			if ((recOperaViewTo.getValIngrDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valIngrDevu<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getValIngrDevu());
			}

		}

		if ((recOperaViewFrom.getValPerd() != null)
				&& (recOperaViewTo.getValPerd() != null)
				&& recOperaViewFrom.getValPerd().equals(
						recOperaViewTo.getValPerd())) {
			
			if ((recOperaViewFrom.getValPerd() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valPerd = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValPerd());
			}

		} else {
			
			if ((recOperaViewFrom.getValPerd() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valPerd>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValPerd());
			}

			if ((recOperaViewTo.getValPerd() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valPerd<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getValPerd());
			}

		}

		if ((recOperaViewFrom.getIndEspeMercFisi() != null)
				&& (recOperaViewTo.getIndEspeMercFisi() != null)
				&& recOperaViewFrom.getIndEspeMercFisi().equals(
						recOperaViewTo.getIndEspeMercFisi())) {
			
			if ((recOperaViewFrom.getIndEspeMercFisi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql
						.append(
								new StringBuffer("o.indEspeMercFisi = $")
										.append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndEspeMercFisi());
			}

		} else {
			
			if ((recOperaViewFrom.getIndEspeMercFisi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql
						.append(
								new StringBuffer("o.indEspeMercFisi>=$")
										.append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndEspeMercFisi());
			}

			if ((recOperaViewTo.getIndEspeMercFisi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql
						.append(
								new StringBuffer("o.indEspeMercFisi<=$")
										.append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndEspeMercFisi());
			}

		}

		if ((recOperaViewFrom.getIndDevuFisiFact() != null)
				&& (recOperaViewTo.getIndDevuFisiFact() != null)
				&& recOperaViewFrom.getIndDevuFisiFact().equals(
						recOperaViewTo.getIndDevuFisiFact())) {
			
			if ((recOperaViewFrom.getIndDevuFisiFact() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuFisiFact = $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndDevuFisiFact());
			}

		} else {
			
			if ((recOperaViewFrom.getIndDevuFisiFact() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuFisiFact>=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndDevuFisiFact());
			}

			if ((recOperaViewTo.getIndDevuFisiFact() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuFisiFact<=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndDevuFisiFact());
			}

		}

		if ((recOperaViewFrom.getNumCampHist() != null)
				&& (recOperaViewTo.getNumCampHist() != null)
				&& recOperaViewFrom.getNumCampHist().equals(
						recOperaViewTo.getNumCampHist())) {
			
			if ((recOperaViewFrom.getNumCampHist() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.numCampHist = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getNumCampHist());
			}

		} else {
			
			if ((recOperaViewFrom.getNumCampHist() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.numCampHist>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getNumCampHist());
			}

			if ((recOperaViewTo.getNumCampHist() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.numCampHist<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getNumCampHist());
			}

		}

		if ((recOperaViewFrom.getIndEnviGeneDevu() != null)
				&& (recOperaViewTo.getIndEnviGeneDevu() != null)
				&& recOperaViewFrom.getIndEnviGeneDevu().equals(
						recOperaViewTo.getIndEnviGeneDevu())) {
			
			if ((recOperaViewFrom.getIndEnviGeneDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indEnviGeneDevu = $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndEnviGeneDevu());
			}

		} else {
			
			if ((recOperaViewFrom.getIndEnviGeneDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indEnviGeneDevu>=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndEnviGeneDevu());
			}

			if ((recOperaViewTo.getIndEnviGeneDevu() != null)) {
			
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indEnviGeneDevu<=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndEnviGeneDevu());
			}

		}

		if ((recOperaViewFrom.getIndDevuGeneEnvi() != null)
				&& (recOperaViewTo.getIndDevuGeneEnvi() != null)
				&& recOperaViewFrom.getIndDevuGeneEnvi().equals(
						recOperaViewTo.getIndDevuGeneEnvi())) {
			
			if ((recOperaViewFrom.getIndDevuGeneEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuGeneEnvi = $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndDevuGeneEnvi());
			}

		} else {
			
			if ((recOperaViewFrom.getIndDevuGeneEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuGeneEnvi>=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndDevuGeneEnvi());
			}

			if ((recOperaViewTo.getIndDevuGeneEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuGeneEnvi<=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndDevuGeneEnvi());
			}

		}

		if ((recOperaViewFrom.getIndFaltMerc() != null)
				&& (recOperaViewTo.getIndFaltMerc() != null)
				&& recOperaViewFrom.getIndFaltMerc().equals(
						recOperaViewTo.getIndFaltMerc())) {
			
			if ((recOperaViewFrom.getIndFaltMerc() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indFaltMerc = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndFaltMerc());
			}

		} else {
			
			if ((recOperaViewFrom.getIndFaltMerc() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indFaltMerc>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndFaltMerc());
			}

			if ((recOperaViewTo.getIndFaltMerc() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indFaltMerc<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndFaltMerc());
			}

		}

		// paisOidPais decides equality with equals on the two objects. When the ends differ, the
		// objects themselves are bound to the >= and <= placeholders.
		if ((recOperaViewFrom.getPaisOidPais() != null)
				&& (recOperaViewTo.getPaisOidPais() != null)
				&& recOperaViewFrom.getPaisOidPais().equals(
						recOperaViewTo.getPaisOidPais())) {
			
			if ((recOperaViewFrom.getPaisOidPais() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.paisOidPais = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getPaisOidPais());
			}

		} else {
			
			if ((recOperaViewFrom.getPaisOidPais() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.paisOidPais>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getPaisOidPais());
			}

			if ((recOperaViewTo.getPaisOidPais() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.paisOidPais<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getPaisOidPais());
			}

		}

		// Result shape matches getOQLWhere, so any getOQL can append either one.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Builds the same clauses as the two-argument overload, field by field. The security filter is
	 * appended separately by the four-argument getOQL.
	 */
	public Hashtable getOQLWhereFromTo(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo, HashMap userProperties) {

		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		int nParam = 1;
		boolean existWhere = false;
		

		// id handling mirrors the two-argument overload: equal ends become " = ", otherwise " >= "
		// and " <= " for each non-null end.
		if ((recOperaViewFrom.getId() != null)
				&& (recOperaViewTo.getId() != null)
				&& recOperaViewFrom.getId().equals(recOperaViewTo.getId())) {
			
			if ((recOperaViewFrom.getId() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.id = $").append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getId());
			}

		} else {
			
			if ((recOperaViewFrom.getId() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.id>=$").append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getId());
			}

			if ((recOperaViewTo.getId() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.id<=$").append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getId());
			}

		}

		// codOper handling mirrors the two-argument overload, including the two-LIKE case for
		// differing ends.
		if ((recOperaViewFrom.getCodOper() != null)
				&& (recOperaViewTo.getCodOper() != null)
				&& recOperaViewFrom.getCodOper()
						.equals(recOperaViewTo.getCodOper())) {
			
			if ((recOperaViewFrom.getCodOper() != null) && (!recOperaViewFrom.getCodOper().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.codOper LIKE $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getCodOper());
			}

		} else {
			
			if ((recOperaViewFrom.getCodOper() != null) && (!recOperaViewFrom.getCodOper().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.codOper LIKE $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getCodOper());
			}

			if ((recOperaViewTo.getCodOper() != null) && (!recOperaViewTo.getCodOper().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.codOper LIKE $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getCodOper());
			}

		}

		if ((recOperaViewFrom.getValDescLarg() != null)
				&& (recOperaViewTo.getValDescLarg() != null)
				&& recOperaViewFrom.getValDescLarg().equals(
						recOperaViewTo.getValDescLarg())) {
		
			if ((recOperaViewFrom.getValDescLarg() != null) && (!recOperaViewFrom.getValDescLarg().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valDescLarg LIKE $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValDescLarg());
			}

		} else {
			
			if ((recOperaViewFrom.getValDescLarg() != null) && (!recOperaViewFrom.getValDescLarg().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valDescLarg LIKE $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValDescLarg());
			}

			if ((recOperaViewTo.getValDescLarg() != null) && (!recOperaViewTo.getValDescLarg().equals(""))) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valDescLarg LIKE $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getValDescLarg());
			}

		}

		if ((recOperaViewFrom.getIndAnul() != null)
				&& (recOperaViewTo.getIndAnul() != null)
				&& recOperaViewFrom.getIndAnul().equals(
						recOperaViewTo.getIndAnul())) {
			
			if ((recOperaViewFrom.getIndAnul() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indAnul = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndAnul());
			}

		} else {
			
			if ((recOperaViewFrom.getIndAnul() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indAnul>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndAnul());
			}

			if ((recOperaViewTo.getIndAnul() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indAnul<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndAnul());
			}

		}

		if ((recOperaViewFrom.getIndIngrEnvi() != null)
				&& (recOperaViewTo.getIndIngrEnvi() != null)
				&& recOperaViewFrom.getIndIngrEnvi().equals(
						recOperaViewTo.getIndIngrEnvi())) {
			
			if ((recOperaViewFrom.getIndIngrEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indIngrEnvi = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndIngrEnvi());
			}

		} else {
			
			if ((recOperaViewFrom.getIndIngrEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indIngrEnvi>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndIngrEnvi());
			}

			if ((recOperaViewTo.getIndIngrEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indIngrEnvi<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndIngrEnvi());
			}

		}

		if ((recOperaViewFrom.getValIngrDevu() != null)
				&& (recOperaViewTo.getValIngrDevu() != null)
				&& recOperaViewFrom.getValIngrDevu().equals(
						recOperaViewTo.getValIngrDevu())) {
			
			if ((recOperaViewFrom.getValIngrDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valIngrDevu = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValIngrDevu());
			}

		} else {
			
			if ((recOperaViewFrom.getValIngrDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valIngrDevu>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValIngrDevu());
			}

			if ((recOperaViewTo.getValIngrDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valIngrDevu<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getValIngrDevu());
			}

		}

		if ((recOperaViewFrom.getValPerd() != null)
				&& (recOperaViewTo.getValPerd() != null)
				&& recOperaViewFrom.getValPerd().equals(
						recOperaViewTo.getValPerd())) {
			
			if ((recOperaViewFrom.getValPerd() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valPerd = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValPerd());
			}

		} else {
			
			if ((recOperaViewFrom.getValPerd() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valPerd>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getValPerd());
			}

			if ((recOperaViewTo.getValPerd() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.valPerd<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getValPerd());
			}

		}

		if ((recOperaViewFrom.getIndEspeMercFisi() != null)
				&& (recOperaViewTo.getIndEspeMercFisi() != null)
				&& recOperaViewFrom.getIndEspeMercFisi().equals(
						recOperaViewTo.getIndEspeMercFisi())) {
			
			if ((recOperaViewFrom.getIndEspeMercFisi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql
						.append(
								new StringBuffer("o.indEspeMercFisi = $")
										.append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndEspeMercFisi());
			}

		} else {
			
			if ((recOperaViewFrom.getIndEspeMercFisi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql
						.append(
								new StringBuffer("o.indEspeMercFisi>=$")
										.append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndEspeMercFisi());
			}

			if ((recOperaViewTo.getIndEspeMercFisi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql
						.append(
								new StringBuffer("o.indEspeMercFisi<=$")
										.append(nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndEspeMercFisi());
			}

		}

		if ((recOperaViewFrom.getIndDevuFisiFact() != null)
				&& (recOperaViewTo.getIndDevuFisiFact() != null)
				&& recOperaViewFrom.getIndDevuFisiFact().equals(
						recOperaViewTo.getIndDevuFisiFact())) {
			
			if ((recOperaViewFrom.getIndDevuFisiFact() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuFisiFact = $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndDevuFisiFact());
			}

		} else {
			
			if ((recOperaViewFrom.getIndDevuFisiFact() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuFisiFact>=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndDevuFisiFact());
			}

			if ((recOperaViewTo.getIndDevuFisiFact() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuFisiFact<=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndDevuFisiFact());
			}

		}

		if ((recOperaViewFrom.getNumCampHist() != null)
				&& (recOperaViewTo.getNumCampHist() != null)
				&& recOperaViewFrom.getNumCampHist().equals(
						recOperaViewTo.getNumCampHist())) {
			
			if ((recOperaViewFrom.getNumCampHist() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.numCampHist = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getNumCampHist());
			}

		} else {
			
			if ((recOperaViewFrom.getNumCampHist() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.numCampHist>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getNumCampHist());
			}

			if ((recOperaViewTo.getNumCampHist() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.numCampHist<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getNumCampHist());
			}

		}

		if ((recOperaViewFrom.getIndEnviGeneDevu() != null)
				&& (recOperaViewTo.getIndEnviGeneDevu() != null)
				&& recOperaViewFrom.getIndEnviGeneDevu().equals(
						recOperaViewTo.getIndEnviGeneDevu())) {
			
			if ((recOperaViewFrom.getIndEnviGeneDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indEnviGeneDevu = $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndEnviGeneDevu());
			}

		} else {
			
			if ((recOperaViewFrom.getIndEnviGeneDevu() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indEnviGeneDevu>=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndEnviGeneDevu());
			}

			if ((recOperaViewTo.getIndEnviGeneDevu() != null)) {
			
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indEnviGeneDevu<=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndEnviGeneDevu());
			}

		}

		if ((recOperaViewFrom.getIndDevuGeneEnvi() != null)
				&& (recOperaViewTo.getIndDevuGeneEnvi() != null)
				&& recOperaViewFrom.getIndDevuGeneEnvi().equals(
						recOperaViewTo.getIndDevuGeneEnvi())) {
			
			if ((recOperaViewFrom.getIndDevuGeneEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuGeneEnvi = $").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndDevuGeneEnvi());
			}

		} else {
			
			if ((recOperaViewFrom.getIndDevuGeneEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuGeneEnvi>=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndDevuGeneEnvi());
			}

			if ((recOperaViewTo.getIndDevuGeneEnvi() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indDevuGeneEnvi<=$").append(
						nParam).toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndDevuGeneEnvi());
			}

		}

		if ((recOperaViewFrom.getIndFaltMerc() != null)
				&& (recOperaViewTo.getIndFaltMerc() != null)
				&& recOperaViewFrom.getIndFaltMerc().equals(
						recOperaViewTo.getIndFaltMerc())) {
			
			if ((recOperaViewFrom.getIndFaltMerc() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indFaltMerc = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndFaltMerc());
			}

		} else {
			
			if ((recOperaViewFrom.getIndFaltMerc() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indFaltMerc>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getIndFaltMerc());
			}

			if ((recOperaViewTo.getIndFaltMerc() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.indFaltMerc<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getIndFaltMerc());
			}

		}

		// paisOidPais handling mirrors the two-argument overload.
		if ((recOperaViewFrom.getPaisOidPais() != null)
				&& (recOperaViewTo.getPaisOidPais() != null)
				&& recOperaViewFrom.getPaisOidPais().equals(
						recOperaViewTo.getPaisOidPais())) {
			
			if ((recOperaViewFrom.getPaisOidPais() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.paisOidPais = $").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getPaisOidPais());
			}

		} else {
			
			if ((recOperaViewFrom.getPaisOidPais() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.paisOidPais>=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewFrom.getPaisOidPais());
			}

			if ((recOperaViewTo.getPaisOidPais() != null)) {
				
				oql.append(existWhere ? " AND " : " WHERE ");
				existWhere = true;

				oql.append(new StringBuffer("o.paisOidPais<=$").append(nParam)
						.toString());
				nParam++;
				parameters.add(recOperaViewTo.getPaisOidPais());
			}

		}

		// The parameters Vector is returned as built; the security clause added later brings no
		// parameters of its own.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Select, equality WHERE from one example object, then order by. remove uses this to reload a
	 * record by key, and no security clause is added.
	 */
	public Hashtable getOQL(RecOperaViewData where) {

		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable oqlWhereHT = getOQLWhere(where);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Select, range WHERE from two example objects, then order by. No security clause is added.
	 */
	public Hashtable getOQL(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo) {

		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable oqlWhereHT = getOQLWhereFromTo(recOperaViewFrom,
				recOperaViewTo);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Applies structural security by default.
	 */
	public Hashtable getOQL(RecOperaViewData recOperaViewFrom,
			RecOperaViewData recOperaViewTo, HashMap userProperties) throws RemoteException, MareException{
		return getOQL(recOperaViewFrom, recOperaViewTo, userProperties, true);
	}		
	
    /**
     * The only builder that can add the security clause. Example: with WHERE part " WHERE
     * o.id>=$1" and a user loidPais of 3, the result is "... WHERE o.id>=$1 AND ( o.paisOidPais IN
     * LIST (3 ) or is_undefined (o.paisOidPais) )". The clause's values are written inline, so
     * parameters stays exactly as getOQLWhereFromTo built it.
     */
    public Hashtable getOQL(RecOperaViewData recOperaViewFrom, RecOperaViewData recOperaViewTo,
    						 HashMap userProperties, boolean applyStructuralSecurity) throws 
    						 RemoteException, MareException  {
      StringBuffer oql = new StringBuffer();
      Vector       parameters = null;
      Hashtable    objFinderHT = null;

      oql.append(getOQLSelect());
      
      // This overload receives userProperties but builds the same clauses as the two-argument
      // version.
      objFinderHT = getOQLWhereFromTo(recOperaViewFrom, recOperaViewTo, userProperties);
      oql.append((String)objFinderHT.get("oql"));
      parameters = (Vector)objFinderHT.get("parameters");
      
      // With the flag false, the select runs with only the example-based filters.
      if (applyStructuralSecurity) {
      	String securityClause = getSecurityClause(userProperties);
		// A blank clause adds no connector, so the OQL stays valid.
		if(!securityClause.trim().equals("")){        	
	        // The WHERE builders always emit " WHERE " with surrounding spaces, which is what this
	        // text search relies on to choose between AND and WHERE.
	        if (oql.toString().indexOf(" WHERE ") != -1) {                        
		        oql.append(" AND ");
			}else{                        
				oql.append(" WHERE ");                        
	        }                
	        oql.append(securityClause);
		}        
	  }
      
      
	  // Order-by goes last so it follows both the filters and the security clause.
	  oql.append(getOQLOrderBy());
	  
	  Hashtable oqlHT = new Hashtable();
	  oqlHT.put("oql", oql.toString());
	  oqlHT.put("parameters", parameters);
	  
	  return oqlHT;
	}

	
	/**
	 * Builds the restriction from the user's loidPais. The Long is placed in a one-row, one-column
	 * RecordSet and read back as a column Vector, which getSingleSecurityClause turns into an IN
	 * LIST on paisOidPais. userProperties must hold a Property under "userID" and a Long under
	 * "loidPais". Other exceptions are wrapped with their own message.
	 */
	protected String getSecurityClause (HashMap userProperties) throws RemoteException, MareException {
				
		try{
	    
	        StringBuffer whereClause = new StringBuffer("");
	        boolean firstClause = true;
	        Vector queryResult;
	        Vector parameters = new Vector();        
	        // The JDBC service is looked up through MareMii; a failed lookup propagates from here.
	        DBService  jdbcService = (DBService) MareMii.getService(new MareTopic("JDBCService"));        
	        IRecordSet resultSet = null;
	        String values= "";
	       
	        parameters.clear();
	        // With no "userID" entry, getValue is called on null and throws NullPointerException,
	        // which becomes a RemoteException.
	        parameters.add(((Property) userProperties.get("userID")).getValue());        
	                     
			// El pais del usuario es el unico valor permitido
			resultSet = new RecordSet();
			resultSet.addColumn(new Long(0));			
			resultSet.addRow(new Vector(0));
			// The value is cast to Long, so a "loidPais" of another type throws
			// ClassCastException.
			resultSet.setValueAt(((Long) userProperties.get("loidPais")), 0, 0);			
			queryResult = resultSet.getColumn(0);
		
	        
	        // firstClause is still true here, so no " AND " is prefixed and the clause is returned
	        // as built.
	        if(!firstClause)
            	whereClause.append(" AND ");
            else
                firstClause = false;                
		    // Returns the IN LIST form whenever queryResult is non-empty, which holds for the
		    // one-row RecordSet.
		    whereClause.append(getSingleSecurityClause(queryResult, "paisOidPais"));
		    
		    return whereClause.toString();
		}
		catch(MareException me){throw me;}
		catch(Exception e){
			throw new RemoteException(e.getMessage(),e);
		}
	}

	
	/**
	 * Turns a Vector of numbers into a comma-separated list with intValue, so Long values outside
	 * int range wrap. Example: [3, 8] with attribute paisOidPais gives "( o.paisOidPais IN LIST
	 * (3, 8 ) or is_undefined (o.paisOidPais) )". Rows whose attribute is undefined also match.
	 */
	protected String getSingleSecurityClause(Vector result, String attribute){
		// An empty Vector yields " is_undefined(" plus the bare attribute name, with no o. prefix.
		if (result.size() != 0) {
			Iterator e;
			String values = "";
					
			for(e = result.iterator(); e.hasNext();){
				// A null element throws NullPointerException at intValue; a non-Number element
				// throws ClassCastException.
				values += ((Number) e.next()).intValue();								
				if ( e.hasNext())	{			
					values += ", ";					
				}
			}
			// Values are written into the text, not bound as $n parameters, so they do not shift
			// the numbering of the other placeholders.
			return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )" ;                
        }
        else
            return " is_undefined(" + attribute + ")";
	}
	
}
