/*
 * Stores, changes, deletes and searches CccSucurData records through a Castor JDO Database, each
 * record optionally pointing at a CccBancoData, together with the GenDetaSiccData label rows filed
 * under entity name CCC_SUCUR and the record's id. Writes and deletes open their own Database with
 * JDOUtils.getDatabase and close it in a finally block. Referenced objects are pulled into that
 * same session: another bean (CccBancoBean, SegIdiomBean or GenDetaSiccBean) supplies an OQL
 * string and parameter Vector, and JDOUtils.query runs it. Searches pass through query overloads
 * that fill in defaults and end in one method that builds OQL from a pair of from/to example
 * objects, optionally narrowed by a clause listing the CCC_BANCO ids of the user's country. Every
 * OQL builder returns a Hashtable whose "oql" key holds the text with $1, $2 placeholders and
 * whose "parameters" key holds the values in placeholder order.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccBancoData;
import es.calteto.belcorp.mso.CccSucurData;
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

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * The bean has no fields, so each call works only from its arguments and the container callbacks
 * below have nothing to set up or release.
 */
public class CccSucurBean implements SessionBean {

	/**
	 * Prints a line to standard output and returns a fixed message with the runtime class name; it
	 * opens no Database, so it only shows that the bean can be reached.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}

	/**
	 * Persists a new record and returns the Hashtable from mmgGetPrimaryKey, whose "id" entry the
	 * label-aware create reads right after this call.
	 */
	public Hashtable create(CccSucurData cccSucur, HashMap userProperties) throws RemoteException, MareException {
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			Hashtable oqlHT;
			//recuperar el objeto que hace referencia al pair, ccc_banco con id
			if (cccSucur.getCbanOidBanc() != null) {
				// The caller's bank object is replaced by the one loaded in this Database, because
				// db.create below runs in this session; the CccBanco bean only supplies the OQL
				// and is removed straight away. If the query finds no row, elementAt(0) throws
				// ArrayIndexOutOfBoundsException, which is wrapped as RemoteException before
				// anything is created.
				CccBanco cccBancoRemote = (CccBanco) EJBUtils.getEJB("CccBancoBean");
				oqlHT = cccBancoRemote.getOQL(cccSucur.getCbanOidBanc());
				cccBancoRemote.remove();
				Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
				cccSucur.setCbanOidBanc((CccBancoData) result.elementAt(0));
			}

			// Runs only after the bank reference is resolved, so the stored record points at the
			// session's bank object; the key is read from the object after create, so it is the
			// key of the stored row.
			db.create(cccSucur);
			Hashtable hashtable = cccSucur.mmgGetPrimaryKey();
			return hashtable;
		} catch (MareException ex) {
			// MareException is rethrown unchanged so callers see the application error; any other
			// exception is wrapped in a RemoteException whose message is the class name.
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// A failure while closing is also wrapped in RemoteException; thrown from finally, it
			// replaces any exception already leaving the try block. The other methods close their
			// Database the same way.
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
	 * Creates the record through the two-argument create, whose Database is already closed when
	 * the labels are written, then stores each label through its own GenDetaSiccBean call. Every
	 * label gets entiPk set to the new "id" from the primary key; other label fields, such as
	 * entity name, attribute and language, are used as the caller set them. An empty Vector stores
	 * only the record.
	 */
	public Hashtable create(CccSucurData cccSucur, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException {
		Hashtable primaryKey = create(cccSucur, userProperties);
		try {
			for (int i = 0; i < localizationLabels.size(); i++) {
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				// The "id" entry of the primary key must hold a Long; any other type causes a
				// ClassCastException, which is wrapped as RemoteException.
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				mmgGenDetaSicc.remove();
			}
			return primaryKey;
		} catch (MareException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Hands the whole object to JDOUtils.update without opening a Database here; the record's
	 * labels are left as they are.
	 */
	public void update(CccSucurData cccSucur) throws RemoteException, MareException {
		try {
			JDOUtils.update(cccSucur);
		} catch (MareException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Updates the record through JDOUtils.update with this db, then brings its stored labels in
	 * line with localizationLabels in the same session. A list label that matches a stored one on
	 * atri, enti, entiPk and language has its deta copied onto the stored one. An unmatched list
	 * label is created. A stored label with no match in the list is removed. Example: stored
	 * labels for ES and EN, and a list with ES and PT for the same attribute: ES gets the new
	 * text, PT is created and EN is removed.
	 */
	public void update(CccSucurData cccSucur,Vector localizationLabels) throws RemoteException, MareException {
		Database db = null;
		// Read before the try, so a null cccSucur throws NullPointerException straight to the
		// caller instead of being wrapped; the "id" from this key becomes each list label's
		// entiPk.
		Hashtable primaryKey = cccSucur.mmgGetPrimaryKey();
		try {
			db = JDOUtils.getDatabase();
			JDOUtils.update(cccSucur, db);
			// Example object used only as a filter, holding entity name CCC_SUCUR and this
			// record's id; GenDetaSiccBean turns it into the OQL that loads the currently stored
			// labels.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("CCC_SUCUR");
			mmgGenDetaSiccData.setEntiPk(cccSucur.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			// The stored labels are loaded into this db, so the objects compared, updated and
			// removed below belong to the same session as the creates.
			Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			GenDetaSiccData newGenDetaSiccData;
			boolean exists;
			for (int i = 0; i < localizationLabels.size(); i++) {
			 	newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
			 	// entiPk is set before the comparison below; a list label without the record id
			 	// would otherwise never match its stored counterpart.
			 	newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));

			 	// Recuperar el objeto que hace referencia al Pair, IDIO
				SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				// The caller's language object is swapped for the copy loaded in this Database, so
				// both db.create and the equals tests below use the session object; a language
				// with no stored row makes elementAt(0) throw, and that exception is wrapped as
				// RemoteException.
				Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
				mmgSegIdiom.remove();
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
				newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));

			 	// Linear search of the stored labels. On a match the loop breaks, which leaves
			 	// currentGenDetaSiccData on the matching stored label that the else branch below
			 	// updates.
			 	exists = false;
			 	GenDetaSiccData currentGenDetaSiccData = null;
			 	for (int j=0; j<currentGenDetasSicc.size(); j++) {
			 		currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
			 		if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
			 		 	currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
			 			currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
			 			currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
			 			exists = true;
			 			break;
			 		}
			 	}
				// With no match, the list label, which now carries the session language and the
				// record id, is created as a new row; on a match only deta is copied onto the
				// stored object, and its other fields stay as they are.
				if (!exists) {
			 		db.create(newGenDetaSiccData);
				} else {
					currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
				}
			}
			// Second pass, for removals: each stored label is kept only if some list label matches
			// it on the same four fields. The list labels already hold the session language
			// objects from the first pass.
			GenDetaSiccData removeGenDetaSiccData;
			for (int i = 0; i < currentGenDetasSicc.size(); i++) {
			 	removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);
			 	exists = false;
			 	for (int j = 0; j<localizationLabels.size(); j++) {
			 		newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
			 		newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
			 		if (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
			 		 removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
			 	 	removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
			 		removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
			 			exists = true;
			 			break;
			 		}
			 	}
			 	// A stored label absent from the list is deleted, so an empty list removes every
			 	// stored label of this record while the record itself is still updated.
			 	if (!exists) {
			 		db.remove(removeGenDetaSiccData);
			 	}
			}
		} catch (MareException ex) {
			throw ex;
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
	 * Deletes the record's labels and then the record, all in one Database. The labels are found
	 * as in update, through a CCC_SUCUR/id example handed to GenDetaSiccBean. The record is then
	 * reloaded by primary key, and the loaded instance is removed instead of the caller's object,
	 * so the removal acts on an object of this session.
	 */
	public void remove(CccSucurData cccSucur) throws RemoteException, MareException {
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("CCC_SUCUR");
			mmgGenDetaSiccData.setEntiPk(cccSucur.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			// Labels are removed first. With no labels the loop does nothing, and the record is
			// still removed.
			for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
			 	mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
			 	db.remove(mmgGenDetaSiccData);
			}
			// A fresh CccSucurData holding only the primary key is built, so only the fields set
			// from the key can add conditions in getOQLWhere; the caller's other field values
			// would otherwise add LIKE tests. If no row matches, elementAt(0) throws, and that
			// exception is wrapped after the labels were already passed to db.remove.
			Hashtable primaryKey = cccSucur.mmgGetPrimaryKey();
			cccSucur = new CccSucurData();
			cccSucur.mmgSetPrimaryKey(primaryKey);
			Hashtable oqlHT = getOQL(cccSucur);
			Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			CccSucurData resultEntity = (CccSucurData)result.elementAt(0);
			db.remove(resultEntity);
		} catch (MareException ex) {
			throw ex;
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
	 * Removes each record in Vector order through remove(CccSucurData), each with its own
	 * Database. The first failure stops the loop, after the earlier records have already gone
	 * through remove. An empty Vector does nothing.
	 */
	public void remove(Vector entities) throws RemoteException, MareException {
		 for (int i = 0; i < entities.size(); i++) {
			remove((CccSucurData)entities.elementAt(i));
		 }
	}

	/**
	 * This overload and the ones below only fill in defaults and forward: page 1, page size
	 * Integer.MAX_VALUE so that one page holds every row, and applyStructuralSecurity true.
	 */
	public Vector query(CccSucurData cccSucurFrom, CccSucurData cccSucurTo, HashMap userProperties) throws RemoteException, MareException {
		return query(cccSucurFrom, cccSucurTo, userProperties, 1, Integer.MAX_VALUE);
	}

	/**
	 * A null Boolean counts as true, so the country restriction applies unless false is passed
	 * explicitly.
	 */
	public Vector query (CccSucurData cccSucurFrom, CccSucurData cccSucurTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
		return query(cccSucurFrom, cccSucurTo, userProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity != null)?applyStructuralSecurity.booleanValue():true);
	}

	/**
	 * Paged form with structural security switched on.
	 */
	public Vector query(CccSucurData cccSucurFrom, CccSucurData cccSucurTo, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException {
		return query(cccSucurFrom, cccSucurTo, userProperties, pageCount, pageSize, true);
	}

	/**
	 * Runs the OQL from getOQL(from, to, userProperties, security) with paging through
	 * JDOUtils.query, then returns clones of the rows, built before the Database closes. For a
	 * clone whose bank reference is set, the bank is loaded again through CccBancoBean.query, with
	 * that bank as both lower and upper bound, and the first result replaces the reference. If
	 * that query returns nothing, the clone keeps the reference it was loaded with. Example: three
	 * rows, two with a bank, give three clones and two extra bank queries.
	 */
	public Vector query(CccSucurData cccSucurFrom, CccSucurData cccSucurTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException {
		Vector result = null;
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			Hashtable oqlHT = getOQL(cccSucurFrom, cccSucurTo, userProperties, applyStructuralSecurity);
			// userProperties, pageCount and pageSize pass straight to JDOUtils.query; page 1 with
			// size Integer.MAX_VALUE returns every matching row at once.
			result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);
			Vector result2 = new Vector();
			for (int i = 0; i < result.size(); i++) {
				CccSucurData record = (CccSucurData)result.elementAt(i);
				GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				genDetaSicc.remove();
				// The clone keeps the returned objects apart from the ones the closing Database
				// loaded; the bank swap below changes only the clone.
				CccSucurData record2 = (CccSucurData)record.clone();

				if (record.getCbanOidBanc() != null) {
					CccBanco cccBanco = (CccBanco)EJBUtils.getEJB("CccBancoBean");
					// The same applyStructuralSecurity flag is passed on, boxed as a Boolean, to
					// the bank bean's query.
					Vector resultAtri = cccBanco.query(record.getCbanOidBanc(), record.getCbanOidBanc(), userProperties, new Boolean(applyStructuralSecurity));
					cccBanco.remove();
					if (resultAtri.size() > 0) {
						record2.setCbanOidBanc(((CccBancoData)resultAtri.elementAt(0)));
					}
				}
				result2.add(record2);
			}
			// The result is replaced only after every row is processed; an exception inside the
			// loop discards the partial list and goes to the catch blocks.
			result = result2;
		} catch (MareException ex) {
			throw ex;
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

	/**
	 * Boxed overloads: a null page number becomes 1 and a null page size becomes Integer.MAX_VALUE
	 * before the call is forwarded to the int forms.
	 */
	public Vector query(CccSucurData cccSucurFrom, CccSucurData cccSucurTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException {
		if (pageCount == null) {
			pageCount = new Integer(1);
		}
		if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		return query(cccSucurFrom, cccSucurTo, userProperties, pageCount.intValue(), pageSize.intValue());
	}

	public Vector query(CccSucurData cccSucurFrom, CccSucurData cccSucurTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException {
		if (pageCount == null) {
			pageCount = new Integer(1);
		}
		if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		// A null security flag also defaults to true here, as in the Boolean overload above.
		return query(cccSucurFrom, cccSucurTo, userProperties, pageCount.intValue(), pageSize.intValue(), (applyStructuralSecurity == null)?true:applyStructuralSecurity.booleanValue());
	}


	/**
	 * Empty container callbacks: there is no state to restore, save or release, and the
	 * SessionContext is not kept.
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
	 * SELECT part shared by every getOQL form. It names the persistent class with alias o, which
	 * the where clauses and the security clause use as o.field.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ")
			.append(" FROM   es.calteto.belcorp.mso.CccSucurData o ");
		return oql.toString();
	}

	/**
	 * Returns an empty string, so no ORDER BY is appended and rows come back in whatever order the
	 * query yields.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Builds a filter from one example object. id and the bank reference add "=" tests. Each
	 * non-null, non-empty String field adds a LIKE test with the value as given, and no wildcards
	 * are added. Example: id 5 and codSucu "01%" give " WHERE o.id=$1 AND o.codSucu LIKE $2" with
	 * parameters [5, "01%"]. With nothing set, the text is "" and the Vector is empty, so the
	 * query returns every row.
	 */
	public Hashtable getOQLWhere(CccSucurData one) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		if (one.getId() != null) {
			// hasWhere chooses between the leading " WHERE " and " AND ", and paramCount numbers
			// the placeholders in the order values enter parameters; every block repeats this, so
			// any subset of fields yields valid text.
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.id" + "=" + "$" + paramCount);
			parameters.add(one.getId());
			paramCount++;
		}
		if (one.getCbanOidBanc() != null) {
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.cbanOidBanc" + "=" + "$" + paramCount);
			parameters.add(one.getCbanOidBanc());
			paramCount++;
		}
		// Empty strings are skipped like nulls, so a blank field never adds a condition.
		if(one.getCodSucu() != null && !one.getCodSucu().equals("")) {
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.codSucu" + " " + "LIKE" + " " + "$" + paramCount);
			parameters.add(one.getCodSucu());
			paramCount++;
		}
		if(one.getValDire() != null && !one.getValDire().equals("")) {
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valDire" + " " + "LIKE" + " " + "$" + paramCount);
			parameters.add(one.getValDire());
			paramCount++;
		}
		if(one.getValCont() != null && !one.getValCont().equals("")) {
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valCont" + " " + "LIKE" + " " + "$" + paramCount);
			parameters.add(one.getValCont());
			paramCount++;
		}
		if(one.getValTfno() != null && !one.getValTfno().equals("")) {
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valTfno" + " " + "LIKE" + " " + "$" + paramCount);
			parameters.add(one.getValTfno());
			paramCount++;
		}
		if(one.getValObse() != null && !one.getValObse().equals("")) {
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valObse" + " " + "LIKE" + " " + "$" + paramCount);
			parameters.add(one.getValObse());
			paramCount++;
		}
		if(one.getValCiud() != null && !one.getValCiud().equals("")) {
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valCiud" + " " + "LIKE" + " " + "$" + paramCount);
			parameters.add(one.getValCiud());
			paramCount++;
		}
		if(one.getValDepa() != null && !one.getValDepa().equals("")) {
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valDepa" + " " + "LIKE" + " " + "$" + paramCount);
			parameters.add(one.getValDepa());
			paramCount++;
		}
		if(one.getValDist() != null && !one.getValDist().equals("")) {
			oql.append((hasWhere)?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valDist" + " " + "LIKE" + " " + "$" + paramCount);
			parameters.add(one.getValDist());
			paramCount++;
		}
		// Both where builders return this two-key shape, which getOQL and JDOUtils.query consume.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds a range filter from two example objects, with "one" as the lower bound and "another"
	 * as the upper. For id and the bank reference, equal non-null values give a single "=" test.
	 * Otherwise a set value in one gives ">=" and a set value in another gives "<=". Example: ids
	 * 10 and 20 give " WHERE o.id>=$1 AND o.id<=$2" with [10, 20]; ids 7 and 7 give " WHERE o.id =
	 * $1" with [7].
	 */
	public Hashtable getOQLWhereFromTo(CccSucurData one, CccSucurData another) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		// Equal bounds collapse to one equality, so a single-value search uses one placeholder
		// instead of two.
		if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
			if (one.getId() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.id" + " " + "=" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
		} else {
			if (one.getId() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				// Either bound may be set alone: one.id 10 with another.id null gives only
				// "o.id>=$1", an open-ended range.
				oql.append("o.id" + ">=" + "$" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.id" + "<=" + "$" + paramCount);
				paramCount++;
				parameters.add(another.getId());
			}
		}
		if (one.getCbanOidBanc() != null && another.getCbanOidBanc() != null && one.getCbanOidBanc().equals(another.getCbanOidBanc())) {
			if (one.getCbanOidBanc() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.cbanOidBanc" + " " + "=" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getCbanOidBanc());
			}
		} else {
			if (one.getCbanOidBanc() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.cbanOidBanc" + ">=" + "$" + paramCount);
				paramCount++;
				parameters.add(one.getCbanOidBanc());
			}
			if (another.getCbanOidBanc() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.cbanOidBanc" + "<=" + "$" + paramCount);
				paramCount++;
				parameters.add(another.getCbanOidBanc());
			}
		}
		// String fields have no range. Equal values add one LIKE. Different values add a LIKE for
		// each non-empty side, so "01%" and "02%" give "o.codSucu LIKE $n AND o.codSucu LIKE
		// $n+1", and a row must match both patterns.
		if (one.getCodSucu() != null && another.getCodSucu() != null && one.getCodSucu().equals(another.getCodSucu())) {
			if(one.getCodSucu() != null && !one.getCodSucu().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codSucu" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getCodSucu());
			}
		} else {
			if(one.getCodSucu() != null && !one.getCodSucu().equals("")){
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codSucu" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getCodSucu());
			}
			if(another.getCodSucu() != null && !another.getCodSucu().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codSucu" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getCodSucu());
			}
		}
		if (one.getValDire() != null && another.getValDire() != null && one.getValDire().equals(another.getValDire())) {
			if(one.getValDire() != null && !one.getValDire().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDire" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDire());
			}
		} else {
			if(one.getValDire() != null && !one.getValDire().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDire" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDire());
			}
			if(another.getValDire() != null && !another.getValDire().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDire" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValDire());
			}
		}
		if (one.getValCont() != null && another.getValCont() != null && one.getValCont().equals(another.getValCont())) {
			if(one.getValCont() != null && !one.getValCont().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCont" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValCont());
			}
		} else {
			if(one.getValCont() != null && !one.getValCont().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCont" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValCont());
			}
			if(another.getValCont() != null && !another.getValCont().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCont" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValCont());
			}
		}
		if (one.getValTfno() != null && another.getValTfno() != null && one.getValTfno().equals(another.getValTfno())) {
			if(one.getValTfno() != null && !one.getValTfno().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTfno" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValTfno());
			}
		} else {
			if(one.getValTfno() != null && !one.getValTfno().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTfno" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValTfno());
			}
			if(another.getValTfno() != null && !another.getValTfno().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTfno" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValTfno());
			}
		}
		if (one.getValObse() != null && another.getValObse() != null && one.getValObse().equals(another.getValObse())) {
			if(one.getValObse() != null && !one.getValObse().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valObse" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValObse());
			}
		} else {
			if(one.getValObse() != null && !one.getValObse().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valObse" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValObse());
			}
			if(another.getValObse() != null && !another.getValObse().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valObse" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValObse());
			}
		}
		if (one.getValCiud() != null && another.getValCiud() != null && one.getValCiud().equals(another.getValCiud())) {
			if(one.getValCiud() != null && !one.getValCiud().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCiud" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValCiud());
			}
		} else {
			if(one.getValCiud() != null && !one.getValCiud().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCiud" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValCiud());
			}
			if(another.getValCiud() != null && !another.getValCiud().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCiud" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValCiud());
			}
		}
		if (one.getValDepa() != null && another.getValDepa() != null && one.getValDepa().equals(another.getValDepa())) {
			if(one.getValDepa() != null && !one.getValDepa().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDepa" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDepa());
			}
		} else {
			if(one.getValDepa() != null && !one.getValDepa().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDepa" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDepa());
			}
			if(another.getValDepa() != null && !another.getValDepa().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDepa" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValDepa());
			}
		}
		if (one.getValDist() != null && another.getValDist() != null && one.getValDist().equals(another.getValDist())) {
			if(one.getValDist() != null && !one.getValDist().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDist" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDist());
			}
		} else {
			if(one.getValDist() != null && !one.getValDist().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDist" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDist());
			}
			if(another.getValDist() != null && !another.getValDist().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDist" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValDist());
			}
		}
		// Same return shape as getOQLWhere.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Produces the same text and parameters as the two-argument form, field by field; getOQL with
	 * structural security calls this form.
	 */
	public Hashtable getOQLWhereFromTo(CccSucurData one, CccSucurData another, HashMap userProperties) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
			if (one.getId() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.id" + " " + "=" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
		} else {
			if (one.getId() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.id" + ">=" + "$" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.id" + "<=" + "$" + paramCount);
				paramCount++;
				parameters.add(another.getId());
			}
		}
		if (one.getCbanOidBanc() != null && another.getCbanOidBanc() != null && one.getCbanOidBanc().equals(another.getCbanOidBanc())) {
			if (one.getCbanOidBanc() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.cbanOidBanc" + " " + "=" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getCbanOidBanc());
			}
		} else {
			if (one.getCbanOidBanc() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.cbanOidBanc" + ">=" + "$" + paramCount);
				paramCount++;
				parameters.add(one.getCbanOidBanc());
			}
			if (another.getCbanOidBanc() != null) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.cbanOidBanc" + "<=" + "$" + paramCount);
				paramCount++;
				parameters.add(another.getCbanOidBanc());
			}
		}
		if (one.getCodSucu() != null && another.getCodSucu() != null && one.getCodSucu().equals(another.getCodSucu())) {
			if(one.getCodSucu() != null && !one.getCodSucu().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codSucu" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getCodSucu());
			}
		} else {
			if(one.getCodSucu() != null && !one.getCodSucu().equals("")){
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codSucu" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getCodSucu());
			}
			if(another.getCodSucu() != null && !another.getCodSucu().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codSucu" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getCodSucu());
			}
		}
		if (one.getValDire() != null && another.getValDire() != null && one.getValDire().equals(another.getValDire())) {
			if(one.getValDire() != null && !one.getValDire().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDire" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDire());
			}
		} else {
			if(one.getValDire() != null && !one.getValDire().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDire" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDire());
			}
			if(another.getValDire() != null && !another.getValDire().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDire" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValDire());
			}
		}
		if (one.getValCont() != null && another.getValCont() != null && one.getValCont().equals(another.getValCont())) {
			if(one.getValCont() != null && !one.getValCont().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCont" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValCont());
			}
		} else {
			if(one.getValCont() != null && !one.getValCont().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCont" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValCont());
			}
			if(another.getValCont() != null && !another.getValCont().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCont" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValCont());
			}
		}
		if (one.getValTfno() != null && another.getValTfno() != null && one.getValTfno().equals(another.getValTfno())) {
			if(one.getValTfno() != null && !one.getValTfno().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTfno" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValTfno());
			}
		} else {
			if(one.getValTfno() != null && !one.getValTfno().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTfno" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValTfno());
			}
			if(another.getValTfno() != null && !another.getValTfno().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTfno" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValTfno());
			}
		}
		if (one.getValObse() != null && another.getValObse() != null && one.getValObse().equals(another.getValObse())) {
			if(one.getValObse() != null && !one.getValObse().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valObse" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValObse());
			}
		} else {
			if(one.getValObse() != null && !one.getValObse().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valObse" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValObse());
			}
			if(another.getValObse() != null && !another.getValObse().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valObse" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValObse());
			}
		}
		if (one.getValCiud() != null && another.getValCiud() != null && one.getValCiud().equals(another.getValCiud())) {
			if(one.getValCiud() != null && !one.getValCiud().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCiud" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValCiud());
			}
		} else {
			if(one.getValCiud() != null && !one.getValCiud().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCiud" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValCiud());
			}
			if(another.getValCiud() != null && !another.getValCiud().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCiud" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValCiud());
			}
		}
		if (one.getValDepa() != null && another.getValDepa() != null && one.getValDepa().equals(another.getValDepa())) {
			if(one.getValDepa() != null && !one.getValDepa().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDepa" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDepa());
			}
		} else {
			if(one.getValDepa() != null && !one.getValDepa().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDepa" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDepa());
			}
			if(another.getValDepa() != null && !another.getValDepa().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDepa" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValDepa());
			}
		}
		if (one.getValDist() != null && another.getValDist() != null && one.getValDist().equals(another.getValDist())) {
			if(one.getValDist() != null && !one.getValDist().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDist" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDist());
			}
		} else {
			if(one.getValDist() != null && !one.getValDist().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDist" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(one.getValDist());
			}
			if(another.getValDist() != null && !another.getValDist().equals("")) {
				oql.append((hasWhere)?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valDist" + " " + "LIKE" + " " + "$" + paramCount);
				paramCount++;
				parameters.add(another.getValDist());
			}
		}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Plain select from one example object: the SELECT part, then the getOQLWhere clause, then the
	 * empty ORDER BY part. remove uses it to reload a record by its key.
	 */
	public Hashtable getOQL(CccSucurData one) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhere(one);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Same assembly built from the from/to range clause, with no security restriction added.
	 */
	public Hashtable getOQL(CccSucurData one, CccSucurData another) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Defaults applyStructuralSecurity to true.
	 */
	public Hashtable getOQL(CccSucurData one, CccSucurData another, HashMap userProperties) throws RemoteException, MareException {
		return getOQL(one, another, userProperties, true);
	}

	/**
	 * After the range clause, appends the text from getSecurityClause when it is not blank. It
	 * joins with " AND " if " WHERE " is already in the text, and with " WHERE " otherwise.
	 * Example: " WHERE o.id>=$1" with banks 3 and 7 becomes "... WHERE o.id>=$1 AND (
	 * o.cbanOidBanc IN LIST (3, 7 ) or is_undefined (o.cbanOidBanc) )". The security clause
	 * carries its values inside the text, so parameters stays the Vector from the range clause.
	 */
	public Hashtable getOQL (CccSucurData one, CccSucurData another, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		if (applyStructuralSecurity) {
			String securityClause = getSecurityClause(userProperties);
			if (!securityClause.trim().equals("")) {
				// The test looks for " WHERE " with spaces, the exact form the where builders
				// emit; getOQLSelect contains no such word, so only a range condition makes it
				// match.
				if (oql.toString().indexOf(" WHERE ") != -1) {
					oql.append(" AND ");
				} else {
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
	* Retorna un bloque de clausula Where para la instancia del objeto actual.
	* Este m&eacutetodo lo utlizan en el OQL el query y el getOQL con seguridad.
	* <br>
	* La clausula restringe el resultado a los bancos del pa&iacutes del usuario.
	*
	* @param userProperties Los atributos :: <b>"loidPais"</b>, <b>"userID"</b>
	*/
	protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException {
		// Precondition: userProperties holds "userID" as a Property and "loidPais" as a Long. A
		// missing key or a value of another type raises an exception, which is rethrown as
		// RemoteException with its message.
		try {
			StringBuffer whereClause = new StringBuffer("");
			boolean firstClause = true;
      
			Vector params = new Vector();

			// The JDBCService is looked up from MareMii on each call; the bank ids come from it
			// and not from the Castor Database the callers use.
			DBService db = (DBService)MareMii.getService(new MareTopic( "JDBCService" ));
			IRecordSet resultSet = null;
			String values = "";

			params.clear();
			params.add( ((Property)userProperties.get( "userID" )).getValue() );

			resultSet = new RecordSet();
			resultSet.addColumn(new Long(0));
			resultSet.addRow( new Vector(0) );
			resultSet.setValueAt((Long) userProperties.get("loidPais"), 0, 0);

			if (!firstClause){
				whereClause.append(" AND ");
			} else firstClause=false;
			
			// Loads each OID_BANC of CCC_BANCO whose PAIS_OID_PAIS equals the user's country, with
			// the country id written into the SQL text through Long.toString. Column 0 of the
			// result is handed on, so the clause lists exactly those bank ids.
			resultSet =  db.executeStaticQuery("SELECT OID_BANC from CCC_BANCO where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());

			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "cbanOidBanc"));

			return whereClause.toString();
		} catch (MareException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Turns a Vector of numeric ids into an OQL condition on o.<attribute> that passes rows whose
	 * attribute is in the list or undefined. Example: [3, 7] with "cbanOidBanc" gives "(
	 * o.cbanOidBanc IN LIST (3, 7 ) or is_undefined (o.cbanOidBanc) )". An empty Vector gives "
	 * is_undefined(cbanOidBanc)", so only rows with no value pass.
	 */
	protected String getSingleSecurityClause(Vector result, String attribute) {
		if (result.size() != 0) {
			String values = "";
			Iterator it = result.iterator();
			while (it.hasNext()) {
				// Each element must be a java.lang.Number and is written through intValue(). The
				// ", " separator goes between elements and not after the last one.
				values += ((java.lang.Number)it.next()).intValue();
				if (it.hasNext()) values += ", ";
			}
			return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
		} else {
			return " is_undefined(" + attribute + ")";
    	}
	}

}
