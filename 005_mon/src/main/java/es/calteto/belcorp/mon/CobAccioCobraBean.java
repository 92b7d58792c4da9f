/*
 * Stores, changes, deletes and searches CobAccioCobraData records through a Castor JDO Database,
 * and keeps the GenDetaSicc detail rows tied to each record in step with it. Detail rows are found
 * by the entity string "COB_ACCIO_COBRA" and the record's id. Every public operation opens its own
 * Database through JDOUtils, closes it in a finally block and wraps any failure in
 * RemoteException. Queries are plain OQL text plus a positional parameter Vector, passed around in
 * a Hashtable under the keys "oql" and "parameters". The getOQL overloads join getOQLSelect, a
 * where-builder and getOQLOrderBy into one query. The paisOidPais and saccOidSubtAcci references
 * are resolved through other session beans, obtained with EJBUtils and removed as soon as their
 * OQL or results are in hand, and searches can add a clause built from a JDBC lookup on the
 * caller's userID.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobAccioCobraData;
import es.calteto.belcorp.mso.CobSubtiAccioData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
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
 * The bean declares no fields, so no state carries from one call to the next. Each method gets a
 * Database handle or helper bean when it starts and releases it before it returns.
 */
public class CobAccioCobraBean implements SessionBean {
	/**
	 * Prints the runtime class name to standard output and returns a fixed message built from the
	 * same name. It touches no database and calls no other bean.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName()
				+ " funciona correctamente";
	}

	/**
	 * Saves a new record after swapping each non-null reference for the matching object read
	 * through this call's own Database. Each reference bean is used only for its getOQL text and
	 * is removed at once, because the query itself runs here through JDOUtils.query. If a
	 * reference matches nothing, elementAt(0) throws ArrayIndexOutOfBoundsException and the caller
	 * gets a RemoteException. The result is the key Hashtable taken after db.create. The ctx
	 * argument is not read in this method.
	 */
	public Hashtable create(CobAccioCobraData pCobAccioCobra,
			HashMap ctx) throws RemoteException {
		// Starts as null so that the finally block closes only a Database that was actually
		// opened.
		Database db = null;
		// Set only on the success path. Any exception leaves the method through the catch block
		// before the return is reached.
		Hashtable pk;
		try {
			db = JDOUtils.getDatabase();
			// The reference object from the caller is replaced with the instance loaded through
			// db. The record created below then points at an object read in the same Database
			// session as the create.
			if (pCobAccioCobra.getPaisOidPais() != null) {
				SegPaisView o = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
				Hashtable qa = o.getOQL(pCobAccioCobra.getPaisOidPais());
				// The helper bean is removed right after it supplies its query text. No later step
				// in this method needs it.
				o.remove();
				pCobAccioCobra.setPaisOidPais((SegPaisViewData) JDOUtils
						.query(db, (String) qa.get("oql"),
								(Vector) qa.get("parameters"), null).elementAt(
								0));
			}
			// Handled the same way as paisOidPais, using the CobSubtiAccio bean's getOQL for the
			// saccOidSubtAcci reference.
			if (pCobAccioCobra.getSaccOidSubtAcci() != null) {
				CobSubtiAccio o = (CobSubtiAccio) EJBUtils
						.getEJB("CobSubtiAccioBean");
				Hashtable qa = o.getOQL(pCobAccioCobra.getSaccOidSubtAcci());
				o.remove();
				pCobAccioCobra.setSaccOidSubtAcci((CobSubtiAccioData) JDOUtils
						.query(db, (String) qa.get("oql"),
								(Vector) qa.get("parameters"), null).elementAt(
								0));
			}
			// Runs only after both references have been swapped, so the stored row refers to the
			// loaded instances and not to the caller's copies.
			db.create(pCobAccioCobra);
			// The key is read after db.create, so it includes whatever the create filled in. The
			// overload below reads its "id" entry from this Hashtable.
			pk = pCobAccioCobra.mmgGetPrimaryKey();
		} catch (Exception e) {
			// Every checked or runtime failure above reaches the caller as a RemoteException named
			// after this class, with the cause attached.
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// If close throws, the new RemoteException replaces any exception already on its way
			// out of the try block. That is ordinary Java finally behaviour.
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		return pk;
	}

	/**
	 * Creates the record through the overload above, then stores each GenDetaSicc element with its
	 * entiPk set to the new key's "id". The header is written through its own Database handle
	 * before any detail is touched. A failing detail stops the loop, and the details after it are
	 * not attempted. An empty Vector stores only the header. A null Vector throws
	 * NullPointerException inside the try block, which becomes a RemoteException.
	 */
	public Hashtable create(CobAccioCobraData pCobAccioCobra,
			Vector pGenDetaSicc, HashMap ctx) throws RemoteException {

		Hashtable pk = create(pCobAccioCobra, ctx);

		try {
			for (int i = 0; i < pGenDetaSicc.size(); i++) {
				GenDetaSiccData det = (GenDetaSiccData) pGenDetaSicc
						.elementAt(i);
				// Only entiPk is set here. The enti and idioma values on each detail are used as
				// the caller supplied them.
				det.setEntiPk((Long) pk.get("id"));
				// A new GenDetaSicc bean is obtained and removed for every element rather than
				// shared across the loop.
				GenDetaSicc entitiesDet = (GenDetaSicc) EJBUtils
						.getEJB("GenDetaSiccBean");
				entitiesDet.create(det, ctx);
				entitiesDet.remove();
			}
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}

		return pk;
	}

	/**
	 * Delegates to JDOUtils.update without opening a Database handle of its own. Any failure is
	 * wrapped in the same RemoteException form.
	 */
	public void update(CobAccioCobraData pCobAccioCobra)
			throws RemoteException {
		try {
			JDOUtils.update(pCobAccioCobra);
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Updates the record and then brings its stored details in line with pGenDetaSicc, all through
	 * one Database. Incoming details that have no stored match are created, and matched ones get
	 * their deta copied in. Stored details with no incoming match are removed. Example: stored
	 * {A/x, B/x}, incoming {A/x with new text, C/y}: A gets the new deta, C is created and B is
	 * removed. A detail counts as a match when atri, enti, entiPk and idioOidIdio all compare
	 * equal.
	 */
	public void update(CobAccioCobraData pCobAccioCobra,
			Vector pGenDetaSicc) throws RemoteException {
		Database db = null;
		Hashtable qa = null;
		GenDetaSiccData det = null;
		// Read before the try block. The key's "id" entry is used below as entiPk for incoming
		// details.
		Hashtable pk = pCobAccioCobra.mmgGetPrimaryKey();
		try {
			db = JDOUtils.getDatabase();
			// The header is updated through the same db that later loads, creates and removes the
			// details.
			JDOUtils.update(pCobAccioCobra, db);

			// This template holds only enti and entiPk. GenDetaSicc.getOQL turns it into a query
			// for the details currently stored for this record.
			GenDetaSiccData det1 = new GenDetaSiccData();
			det1.setEnti("COB_ACCIO_COBRA");
			det1.setEntiPk(pCobAccioCobra.getId());
			GenDetaSicc o = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			qa = o.getOQL(det1);
			o.remove();
			// detDB is loaded once, before any detail is created. Rows created in the first loop
			// are therefore not in it, and the removal loop cannot remove them.
			Vector detDB = JDOUtils.query(db, (String) qa.get("oql"), (Vector) qa
					.get("parameters"));

			for (int i = 0; i < pGenDetaSicc.size(); i++) {
				det = (GenDetaSiccData) pGenDetaSicc.elementAt(i);
				// Every incoming detail is tied to this record's "id", whatever entiPk it arrived
				// with. This makes the entiPk part of the match below compare like with like.
				det.setEntiPk((Long) pk.get("id"));
				// The language reference is replaced by the instance loaded through db. The equals
				// test below and the later db.create then use that loaded object. If nothing
				// matches, elementAt(0) throws and the caller gets a RemoteException.
				SegIdiom o1 = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
				qa = o1.getOQL(det.getIdioOidIdio());
				o1.remove();
				det.setIdioOidIdio((SegIdiomData) JDOUtils.query(db,
						(String) qa.get("oql"), (Vector) qa.get("parameters"))
						.elementAt(0));
				boolean encontrado = false;
				GenDetaSiccData tmp = null;
				for (int j = 0; j < detDB.size(); j++) {
					tmp = (GenDetaSiccData) detDB.elementAt(j);
					// The stored row's fields are the receivers of equals. A stored row with a
					// null atri, enti, entiPk or idioOidIdio therefore throws
					// NullPointerException, which is reported as RemoteException.
					if (tmp.getAtri().equals(det.getAtri())
							&& tmp.getEnti().equals(det.getEnti())
							&& tmp.getEntiPk().equals(det.getEntiPk())
							&& tmp.getIdioOidIdio().equals(det.getIdioOidIdio())) {
						encontrado = true;
						break;
					}

				}
				// Only details with no match among the stored rows are created. A duplicate inside
				// pGenDetaSicc that is itself absent from detDB is created once per occurrence.
				if (!encontrado) {
					db.create(det);

				} else {
					// tmp is the instance loaded through db, so only its deta is changed in place.
					// No create or update call is issued for it here.
					tmp.setDeta(det.getDeta());
				}
			}

			// Second pass over the stored rows. Each one absent from the incoming list is removed.
			// Rows matched and edited in the first pass are found again here and kept.
			for (int i = 0; i < detDB.size(); i++) {
				det = (GenDetaSiccData) detDB.elementAt(i);

				boolean encontrado = false;
				for (int j = 0; j < pGenDetaSicc.size(); j++) {
					det1 = (GenDetaSiccData) pGenDetaSicc.elementAt(j);

					// Setting entiPk again leaves the incoming elements as the first loop left
					// them. det1 is reused as the loop variable, since the query template is no
					// longer needed.
					det1.setEntiPk((Long) pk.get("id"));
					// The same four-field test as the first loop. idioOidIdio on the incoming side
					// is already the loaded instance at this point.
					if (det.getAtri().equals(det1.getAtri())
							&& det.getEnti().equals(det1.getEnti())
							&& det.getEntiPk().equals(det1.getEntiPk())
							&& det.getIdioOidIdio().equals(det1.getIdioOidIdio())) {
						encontrado = true;
						break;
					}

				}
				if (!encontrado) {

					// Runs only for stored rows that no incoming element matched. An empty
					// pGenDetaSicc therefore removes every stored detail of the record.
					db.remove(det);
				}
			}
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
	 * Remueve el objeto CobAccioCobraData y sus detalles GenDetaSicc.
	 * 
	 * @param pCobAccioCobra
	 *            objeto del tipo CobAccioCobraData a ser eliminado.
	 */

	public void remove(CobAccioCobraData pCobAccioCobra)
			throws RemoteException {
		// Uses one Database for the detail removals and for the header removal.
		Database db = null;
		CobAccioCobraData objPersistenteData = null;
		Hashtable qa = null;
		GenDetaSiccData det;
		try {
			db = JDOUtils.getDatabase();
			// Template holding only enti and entiPk, so GenDetaSicc.getOQL yields the query for
			// this record's stored details.
			det = new GenDetaSiccData();
			det.setEnti("COB_ACCIO_COBRA");
			det.setEntiPk(pCobAccioCobra.getId());
			GenDetaSicc o = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			qa = o.getOQL(det);
			o.remove();
			Vector detDB = JDOUtils.query(db, (String) qa.get("oql"), (Vector) qa
					.get("parameters"));
			// Every stored detail is removed before the header, one db.remove per row. With no
			// details, the loop does nothing.
			for (int i = 0; i < detDB.size(); i++) {
				det = (GenDetaSiccData) detDB.elementAt(i);
				db.remove(det);

			}
			// The parameter is swapped for a fresh object holding only the primary key. Only the
			// fields the key sets are non-null, so getOQLWhere filters on them alone and ignores
			// any other values the caller's object carried.
			Hashtable pk = pCobAccioCobra.mmgGetPrimaryKey();
			pCobAccioCobra = new CobAccioCobraData();
			pCobAccioCobra.mmgSetPrimaryKey(pk);
			qa = getOQL(pCobAccioCobra);
			// Loads the stored record through db so that db.remove gets the loaded instance. If no
			// row matches, elementAt(0) throws and the caller gets a RemoteException.
			objPersistenteData = (CobAccioCobraData) JDOUtils.query(db, (String) qa
					.get("oql"), (Vector) qa.get("parameters")).elementAt(0);
			db.remove(objPersistenteData);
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
	 * Remueve los objetos CobAccioCobraData del vector.
	 * 
	 * @param pCobAccioCobra
	 *            vector de objetos a ser borrados.
	 */

	public void remove(Vector pCobAccioCobra) throws RemoteException {
		// Each element goes through the single-object remove, so each gets its own Database
		// handle. An exception on one element ends the loop, and later elements are not attempted.
		// A non-CobAccioCobraData element throws ClassCastException, which is not wrapped here.
		for (int i = 0; i < pCobAccioCobra.size(); i++) {
			remove((CobAccioCobraData) pCobAccioCobra.elementAt(i));
		}
	}

	/**
	 * Devuelve un vector de objetos CobAccioCobraData que cumplen los criterios de los par?metros.
	 * 
	 * 
	 * @return vector de CobAccioCobraData.
	 */

	public Vector query(CobAccioCobraData from, CobAccioCobraData to,
			HashMap ctx) throws RemoteException {
		// Returns every matching row, starting from 1 with a row limit of Integer.MAX_VALUE. The
		// chain of overloads turns the security clause on.
		return query(from, to, ctx, 1, Integer.MAX_VALUE);
	}

	/**
	 * Devuelve un vector de objetos CobAccioCobraData que cumplen los criterios de los par?metros.
	 * 
	 * 
	 * @return vector de CobAccioCobraData.
	 */

	public Vector query(CobAccioCobraData from, CobAccioCobraData to,
			HashMap ctx, Boolean withSecurity) throws RemoteException {
		// A null withSecurity counts as true. Only an explicit Boolean.FALSE turns the security
		// clause off.
		return query(from, to, ctx, 1, Integer.MAX_VALUE,
				((withSecurity != null) ? withSecurity.booleanValue() : true));
	}

	/**
	 * Devuelve un vector de objetos CobAccioCobraData que cumplen los criterios de los par?metros.
	 * 
	 * 
	 * @return vector de CobAccioCobraData.
	 */

	public Vector query(CobAccioCobraData from, CobAccioCobraData to,
			HashMap ctx, int startFrom, int rows) throws RemoteException {
		// Paged search with the security clause always on.
		return query(from, to, ctx, startFrom, rows, true);
	}

	/**
	 * Devuelve un vector de objetos CobAccioCobraData que cumplen los criterios de los par?metros.
	 * 
	 * 
	 * @return vector de CobAccioCobraData.
	 */

	public Vector query(CobAccioCobraData from, CobAccioCobraData to,
			HashMap ctx, int startFrom, int rows, boolean verificaSeguridad)
			throws RemoteException {

		// Main search. The query text comes from getOQL(from, to, ctx, verificaSeguridad) and is
		// run through JDOUtils.query with startFrom and rows. Each row is cloned, and its
		// paisOidPais and saccOidSubtAcci are refreshed through the owning beans' query methods
		// with the same security flag. The clones are returned in the order of the query result.
		// An empty result gives an empty Vector.
		CobAccioCobraData objPersistenteData = null;
		
		Database db = null;

		try {
			db = JDOUtils.getDatabase();

			// from and to must both be non-null, since the where-builder calls getters on each of
			// them.
			Hashtable qa = getOQL(from, to, ctx, verificaSeguridad);
			Vector result = JDOUtils.query(db, (String) qa.get("oql"),
				(Vector) qa.get("parameters"), ctx, startFrom, rows);
			Vector finalResult = new Vector();
			for (int i = 0; i < result.size(); i++) {
				objPersistenteData = (CobAccioCobraData) result.elementAt(i);
				GenDetaSiccWithDefault o1 = (GenDetaSiccWithDefault) EJBUtils
						.getEJB("GenDetaSiccWithDefaultBean");
				o1.remove();
				
				// The references set below go on this copy. The instance loaded through db keeps
				// the values it was read with.
				CobAccioCobraData o2 = (CobAccioCobraData) objPersistenteData.clone();

				if (objPersistenteData.getPaisOidPais() != null) {
					SegPaisView o = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
					// The reference is passed as both bounds, which asks the owning bean for that
					// exact object. The same security flag is passed down as a Boolean.
					Vector v = o.query(objPersistenteData.getPaisOidPais(),
							objPersistenteData.getPaisOidPais(), ctx, new Boolean(
									verificaSeguridad));
					o.remove();
					// When the owning bean returns nothing, for example because its own security
					// clause filters the row out, the copy keeps the reference it got from clone.
					if (v.size() > 0) {
						o2.setPaisOidPais((SegPaisViewData) v
								.elementAt(0));
					}
				}
				if (objPersistenteData.getSaccOidSubtAcci() != null) {
					CobSubtiAccio o = (CobSubtiAccio) EJBUtils
							.getEJB("CobSubtiAccioBean");
					Vector v = o.query(objPersistenteData.getSaccOidSubtAcci(),
							objPersistenteData.getSaccOidSubtAcci(), ctx, new Boolean(
									verificaSeguridad));
					o.remove();
					if (v.size() > 0) {
						o2.setSaccOidSubtAcci((CobSubtiAccioData) v
								.elementAt(0));
					}
				}
				finalResult.add(o2);
			}
			// The return runs inside the try block, and the finally block still closes db before
			// the caller receives the Vector.
			result = finalResult;
			return result;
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
	 * Devuelve un vector de objetos CobAccioCobraData que cumplen los criterios de los parametros.
	 * 
	 * @return vector de CobAccioCobraData.
	 */

	public Vector query(CobAccioCobraData from, CobAccioCobraData to,
			HashMap ctx, Integer startFrom, Integer rows) throws RemoteException {
		// Integer variant. A null startFrom becomes 1 and a null rows becomes Integer.MAX_VALUE
		// before the call goes on to the int overload, which keeps the security clause on.
		if (startFrom == null)
			startFrom = new Integer(1);
		if (rows == null)
			rows = new Integer(Integer.MAX_VALUE);
		return query(from, to, ctx, startFrom.intValue(), rows.intValue());
	}

	public Vector query(CobAccioCobraData from, CobAccioCobraData to,
			HashMap ctx, Integer startFrom, Integer rows, Boolean verificaSeguridad)
			throws RemoteException {
		// Same null defaults as the overload above. In addition, a null verificaSeguridad counts
		// as true.
		if (startFrom == null)
			startFrom = new Integer(1);
		if (rows == null)
			rows = new Integer(Integer.MAX_VALUE);
		return query(from, to, ctx, startFrom.intValue(), rows.intValue(),
				((verificaSeguridad != null) ? verificaSeguridad.booleanValue()
						: true));
	}

	/**
	 * The container lifecycle callbacks are all empty, because the bean acquires nothing that
	 * would need setting up or releasing here.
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
	 * Every where fragment built below refers to the alias o declared here, so the fragments are
	 * only valid after this text.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ").append(
				" FROM   es.calteto.belcorp.mso.CobAccioCobraData o ");
		return oql.toString();
	}

	/**
	 * Returns an empty string, so results come back in whatever order the query produces. Any
	 * ordering text added here would go after the where and security clauses.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Builds an equality filter from the non-null fields of one object. codAcciCobr and valDesc
	 * use LIKE and are skipped when empty, so any wildcards the caller puts in them reach the
	 * query unchanged. bWhere picks " WHERE " for the first condition and " AND " after it, and
	 * intPosicionParametro keeps each $n in step with its position in parameters. Example: only
	 * codAcciCobr "A%" and valDesc "X%" set gives " WHERE o.codAcciCobr LIKE $1 AND o.valDesc LIKE
	 * $2" with parameters ["A%", "X%"]. When every field is null, the text and the Vector are both
	 * empty.
	 */
	public Hashtable getOQLWhere(CobAccioCobraData pCobAccioCobra) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean bWhere = false;
		int intPosicionParametro = 1;

		// The id condition is checked first, so when id is set it is always $1.
		if (pCobAccioCobra.getId() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.id=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getId());
			intPosicionParametro++;
		}
		// For the two LIKE fields, an empty string counts as absent. For the remaining fields only
		// null does.
		if (pCobAccioCobra.getCodAcciCobr() != null
				&& !pCobAccioCobra.getCodAcciCobr().equals("")) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.codAcciCobr LIKE $").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getCodAcciCobr());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getValDesc() != null
				&& !pCobAccioCobra.getValDesc().equals("")) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.valDesc LIKE $").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getValDesc());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndFechHoraSegu() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indFechHoraSegu=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndFechHoraSegu());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndFechImpoComp() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indFechImpoComp=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndFechImpoComp());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndFechHoraNuevSegu() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indFechHoraNuevSegu=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndFechHoraNuevSegu());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndAporPrue() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indAporPrue=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndAporPrue());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndDescPrue() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indDescPrue=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndDescPrue());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndNumeDocuSopo() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indNumeDocuSopo=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndNumeDocuSopo());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndTipoDocuPago() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indTipoDocuPago=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndTipoDocuPago());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndBancSucu() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indBancSucu=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndBancSucu());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndNuevDire() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indNuevDire=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndNuevDire());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndNuevTelf() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indNuevTelf=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndNuevTelf());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndPasaAdmi() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indPasaAdmi=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndPasaAdmi());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndPetiBloqAdmi() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indPetiBloqAdmi=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndPetiBloqAdmi());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndPetiDesbAdmi() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indPetiDesbAdmi=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndPetiDesbAdmi());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndAcciMensReco() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indAcciMensReco=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndAcciMensReco());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getIndObse() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.indObse=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getIndObse());
			intPosicionParametro++;
		}
		// valObse has no empty-string test, so an empty value still adds an equality condition.
		if (pCobAccioCobra.getValObse() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.valObse=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getValObse());
			intPosicionParametro++;
		}
		// The reference objects themselves go into parameters. How they become column values is
		// left to the query layer.
		if (pCobAccioCobra.getPaisOidPais() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.paisOidPais=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getPaisOidPais());
			intPosicionParametro++;
		}
		if (pCobAccioCobra.getSaccOidSubtAcci() != null) {
			oql.append(bWhere ? " AND " : " WHERE ");
			bWhere = true;
			oql.append("o.saccOidSubtAcci=$").append(intPosicionParametro);
			parameters.add(pCobAccioCobra.getSaccOidSubtAcci());
			intPosicionParametro++;
		}

		// The result carries text without SELECT or ORDER BY, and getOQL adds those around it.
		Hashtable qa = new Hashtable();
		qa.put("oql", oql.toString());
		qa.put("parameters", parameters);

		return qa;
	}

	/**
	 * Builds range filters from two objects, field by field. If both values are non-null and
	 * equal, one condition is added: "=" for most fields and LIKE for codAcciCobr and valDesc.
	 * Otherwise a non-null from value adds ">=" and a non-null to value adds "<=". Example: id 10
	 * to 20 gives " WHERE o.id>=$1 AND o.id<=$2" with [10, 20]; id 10 to 10 gives " WHERE o.id =
	 * $1" with [10]; only from id 10 gives " WHERE o.id>=$1". Neither argument may be null.
	 */
	public Hashtable getOQLWhereFromTo(CobAccioCobraData from, CobAccioCobraData to) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean bWhere = false;
		int intPosicionParametro = 1;

		if (from.getId() != null 
			&& to.getId() != null
			&& from.getId().equals(to.getId())) {
			if (from.getId() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.id = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getId());
			}
		} else {
			if (from.getId() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.id>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getId());
			}
			if (to.getId() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.id<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getId());
			}
		}
		// String fields never become ranges. When the bounds differ, each non-empty bound adds its
		// own LIKE condition and both must hold. For example, "A%" and "B%" give "o.codAcciCobr
		// LIKE $1 AND o.codAcciCobr LIKE $2".
		if (from.getCodAcciCobr() != null 
			&& to.getCodAcciCobr() != null
			&& from.getCodAcciCobr().equals(to.getCodAcciCobr())) {
			// Even when the two codes are equal, an empty string adds nothing, so two empty bounds
			// leave this field unfiltered.
			if (from.getCodAcciCobr() != null 
				&& !from.getCodAcciCobr().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.codAcciCobr LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getCodAcciCobr());
			}
		} else {
			if (from.getCodAcciCobr() != null && !from.getCodAcciCobr().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.codAcciCobr LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getCodAcciCobr());
			}
			if (to.getCodAcciCobr() != null 
				&& !to.getCodAcciCobr().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.codAcciCobr LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getCodAcciCobr());
			}
		}
		// valDesc follows the same rule as codAcciCobr: an equal pair gives one LIKE, an unequal
		// pair gives up to two, and empty strings are skipped.
		if (from.getValDesc() != null 
			&& to.getValDesc() != null
			&& from.getValDesc().equals(to.getValDesc())) {
			if (from.getValDesc() != null && !from.getValDesc().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valDesc LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getValDesc());
			}
		} else {
			if (from.getValDesc() != null && !from.getValDesc().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valDesc LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getValDesc());
			}
			if (to.getValDesc() != null && !to.getValDesc().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valDesc LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getValDesc());
			}
		}
		// First of the non-string fields. From here on, equal bounds give "=" and differing or
		// one-sided bounds give ">=" and "<=" on the same field.
		if (from.getIndFechHoraSegu() != null 
			&& to.getIndFechHoraSegu() != null
			&& from.getIndFechHoraSegu().equals(to.getIndFechHoraSegu())) {
			if (from.getIndFechHoraSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraSegu = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechHoraSegu());
			}
		} else {
			if (from.getIndFechHoraSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraSegu>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechHoraSegu());
			}
			if (to.getIndFechHoraSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraSegu<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndFechHoraSegu());
			}
		}
		if (from.getIndFechImpoComp() != null 
			&& to.getIndFechImpoComp() != null
			&& from.getIndFechImpoComp().equals(to.getIndFechImpoComp())) {
			if (from.getIndFechImpoComp() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechImpoComp = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechImpoComp());
			}
		} else {
			if (from.getIndFechImpoComp() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechImpoComp>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechImpoComp());
			}
			if (to.getIndFechImpoComp() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechImpoComp<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndFechImpoComp());
			}
		}
		if (from.getIndFechHoraNuevSegu() != null 
			&& to.getIndFechHoraNuevSegu() != null
			&& from.getIndFechHoraNuevSegu().equals(to.getIndFechHoraNuevSegu())) {
			if (from.getIndFechHoraNuevSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraNuevSegu = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechHoraNuevSegu());
			}
		} else {
			if (from.getIndFechHoraNuevSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraNuevSegu>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechHoraNuevSegu());
			}
			if (to.getIndFechHoraNuevSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraNuevSegu<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndFechHoraNuevSegu());
			}
		}
		if (from.getIndAporPrue() != null 
			&& to.getIndAporPrue() != null
			&& from.getIndAporPrue().equals(to.getIndAporPrue())) {
			if (from.getIndAporPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAporPrue = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndAporPrue());
			}
		} else {
			if (from.getIndAporPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAporPrue>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndAporPrue());
			}
			if (to.getIndAporPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAporPrue<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndAporPrue());
			}
		}
		if (from.getIndDescPrue() != null 
			&& to.getIndDescPrue() != null
			&& from.getIndDescPrue().equals(to.getIndDescPrue())) {
			if (from.getIndDescPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indDescPrue = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndDescPrue());
			}
		} else {
			if (from.getIndDescPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indDescPrue>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndDescPrue());
			}
			if (to.getIndDescPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indDescPrue<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndDescPrue());
			}
		}
		if (from.getIndNumeDocuSopo() != null 
			&& to.getIndNumeDocuSopo() != null
			&& from.getIndNumeDocuSopo().equals(to.getIndNumeDocuSopo())) {
			if (from.getIndNumeDocuSopo() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNumeDocuSopo = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNumeDocuSopo());
			}
		} else {
			if (from.getIndNumeDocuSopo() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNumeDocuSopo>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNumeDocuSopo());
			}
			if (to.getIndNumeDocuSopo() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNumeDocuSopo<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndNumeDocuSopo());
			}
		}
		if (from.getIndTipoDocuPago() != null 
			&& to.getIndTipoDocuPago() != null
			&& from.getIndTipoDocuPago().equals(to.getIndTipoDocuPago())) {
			if (from.getIndTipoDocuPago() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indTipoDocuPago = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndTipoDocuPago());
			}
		} else {
			if (from.getIndTipoDocuPago() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indTipoDocuPago>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndTipoDocuPago());
			}
			if (to.getIndTipoDocuPago() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indTipoDocuPago<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndTipoDocuPago());
			}
		}
		if (from.getIndBancSucu() != null 
			&& to.getIndBancSucu() != null
			&& from.getIndBancSucu().equals(to.getIndBancSucu())) {
			if (from.getIndBancSucu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indBancSucu = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndBancSucu());
			}
		} else {
			if (from.getIndBancSucu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indBancSucu>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndBancSucu());
			}
			if (to.getIndBancSucu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indBancSucu<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndBancSucu());
			}
		}
		if (from.getIndNuevDire() != null 
			&& to.getIndNuevDire() != null
			&& from.getIndNuevDire().equals(to.getIndNuevDire())) {
			if (from.getIndNuevDire() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevDire = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNuevDire());
			}
		} else {
			if (from.getIndNuevDire() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevDire>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNuevDire());
			}
			if (to.getIndNuevDire() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevDire<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndNuevDire());
			}
		}
		if (from.getIndNuevTelf() != null 
			&& to.getIndNuevTelf() != null
			&& from.getIndNuevTelf().equals(to.getIndNuevTelf())) {
			if (from.getIndNuevTelf() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevTelf = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNuevTelf());
			}
		} else {
			if (from.getIndNuevTelf() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevTelf>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNuevTelf());
			}
			if (to.getIndNuevTelf() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevTelf<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndNuevTelf());
			}
		}
		if (from.getIndPasaAdmi() != null 
			&& to.getIndPasaAdmi() != null
			&& from.getIndPasaAdmi().equals(to.getIndPasaAdmi())) {
			if (from.getIndPasaAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPasaAdmi = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPasaAdmi());
			}
		} else {
			if (from.getIndPasaAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPasaAdmi>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPasaAdmi());
			}
			if (to.getIndPasaAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPasaAdmi<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndPasaAdmi());
			}
		}
		if (from.getIndPetiBloqAdmi() != null 
			&& to.getIndPetiBloqAdmi() != null
			&& from.getIndPetiBloqAdmi().equals(to.getIndPetiBloqAdmi())) {
			if (from.getIndPetiBloqAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiBloqAdmi = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPetiBloqAdmi());
			}
		} else {
			if (from.getIndPetiBloqAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiBloqAdmi>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPetiBloqAdmi());
			}
			if (to.getIndPetiBloqAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiBloqAdmi<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndPetiBloqAdmi());
			}
		}
		if (from.getIndPetiDesbAdmi() != null 
			&& to.getIndPetiDesbAdmi() != null
			&& from.getIndPetiDesbAdmi().equals(to.getIndPetiDesbAdmi())) {
			if (from.getIndPetiDesbAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiDesbAdmi = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPetiDesbAdmi());
			}
		} else {
			if (from.getIndPetiDesbAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiDesbAdmi>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPetiDesbAdmi());
			}
			if (to.getIndPetiDesbAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiDesbAdmi<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndPetiDesbAdmi());
			}
		}
		if (from.getIndAcciMensReco() != null 
			&& to.getIndAcciMensReco() != null
			&& from.getIndAcciMensReco().equals(to.getIndAcciMensReco())) {
			if (from.getIndAcciMensReco() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAcciMensReco = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndAcciMensReco());
			}
		} else {
			if (from.getIndAcciMensReco() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAcciMensReco>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndAcciMensReco());
			}
			if (to.getIndAcciMensReco() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAcciMensReco<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndAcciMensReco());
			}
		}
		if (from.getIndObse() != null 
			&& to.getIndObse() != null
			&& from.getIndObse().equals(to.getIndObse())) {
			if (from.getIndObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indObse = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndObse());
			}
		} else {
			if (from.getIndObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indObse>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndObse());
			}
			if (to.getIndObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indObse<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndObse());
			}
		}
		// valObse is treated as a range field, and it has no empty-string test, unlike the two
		// LIKE fields.
		if (from.getValObse() != null 
			&& to.getValObse() != null
			&& from.getValObse().equals(to.getValObse())) {
			if (from.getValObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valObse = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getValObse());
			}
		} else {
			if (from.getValObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valObse>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getValObse());
			}
			if (to.getValObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valObse<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getValObse());
			}
		}
		// The equal-bounds test relies on the reference class's equals. When it reports the bounds
		// as different, the two reference objects are passed as the ">=" and "<=" parameters.
		if (from.getPaisOidPais() != null 
			&& to.getPaisOidPais() != null
			&& from.getPaisOidPais().equals(to.getPaisOidPais())) {
			if (from.getPaisOidPais() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.paisOidPais = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getPaisOidPais());
			}
		} else {
			if (from.getPaisOidPais() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.paisOidPais>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getPaisOidPais());
			}
			if (to.getPaisOidPais() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.paisOidPais<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getPaisOidPais());
			}
		}
		// The last field added. Its $n is one more than the number of conditions already written.
		if (from.getSaccOidSubtAcci() != null 
			&& to.getSaccOidSubtAcci() != null
			&& from.getSaccOidSubtAcci().equals(to.getSaccOidSubtAcci())) {
			if (from.getSaccOidSubtAcci() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.saccOidSubtAcci = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getSaccOidSubtAcci());
			}
		} else {
			if (from.getSaccOidSubtAcci() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.saccOidSubtAcci>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getSaccOidSubtAcci());
			}
			if (to.getSaccOidSubtAcci() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.saccOidSubtAcci<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getSaccOidSubtAcci());
			}
		}

		// Same Hashtable shape as getOQLWhere, so either result can be joined to getOQLSelect in
		// the same way.
		Hashtable qa = new Hashtable();
		qa.put("oql", oql.toString());
		qa.put("parameters", parameters);

		return qa;
	}

	/**
	 * Builds exactly the same clauses and parameters as the two-argument version. ctx is not
	 * consulted here, so any use of the caller's context happens in getOQL.
	 */
	public Hashtable getOQLWhereFromTo(CobAccioCobraData from, CobAccioCobraData to,
			HashMap ctx) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean bWhere = false;
		int intPosicionParametro = 1;

		// Same id handling as above: equal bounds give one "=" condition, otherwise ">=" and "<="
		// are added for whichever bounds are set.
		if (from.getId() != null 
			&& to.getId() != null
			&& from.getId().equals(to.getId())) {
			if (from.getId() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.id = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getId());
			}
		} else {
			if (from.getId() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.id>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getId());
			}
			if (to.getId() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.id<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getId());
			}
		}
		// Same LIKE handling for codAcciCobr. Empty strings are skipped in both the equal and the
		// unequal case.
		if (from.getCodAcciCobr() != null 
			&& to.getCodAcciCobr() != null
			&& from.getCodAcciCobr().equals(to.getCodAcciCobr())) {
			if (from.getCodAcciCobr() != null && !from.getCodAcciCobr().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.codAcciCobr LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getCodAcciCobr());
			}
		} else {
			if (from.getCodAcciCobr() != null 
				&& !from.getCodAcciCobr().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.codAcciCobr LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getCodAcciCobr());
			}
			if (to.getCodAcciCobr() != null && !to.getCodAcciCobr().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.codAcciCobr LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getCodAcciCobr());
			}
		}
		// valDesc works like codAcciCobr: at most two LIKE conditions, never a ">=" or "<=".
		if (from.getValDesc() != null 
			&& to.getValDesc() != null
			&& from.getValDesc().equals(to.getValDesc())) {
			if (from.getValDesc() != null && !from.getValDesc().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valDesc LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getValDesc());
			}
		} else {
			if (from.getValDesc() != null && !from.getValDesc().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valDesc LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getValDesc());
			}
			if (to.getValDesc() != null && !to.getValDesc().equals("")) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valDesc LIKE $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getValDesc());
			}
		}
		// From this field on, each block repeats the equal, ">=" and "<=" pattern. Parameter
		// numbers keep counting from where the string fields stopped.
		if (from.getIndFechHoraSegu() != null 
			&& to.getIndFechHoraSegu() != null
			&& from.getIndFechHoraSegu().equals(to.getIndFechHoraSegu())) {
			if (from.getIndFechHoraSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraSegu = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechHoraSegu());
			}
		} else {
			if (from.getIndFechHoraSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraSegu>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechHoraSegu());
			}
			if (to.getIndFechHoraSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraSegu<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndFechHoraSegu());
			}
		}
		if (from.getIndFechImpoComp() != null 
			&& to.getIndFechImpoComp() != null
			&& from.getIndFechImpoComp().equals(to.getIndFechImpoComp())) {
			if (from.getIndFechImpoComp() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechImpoComp = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechImpoComp());
			}
		} else {
			if (from.getIndFechImpoComp() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechImpoComp>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechImpoComp());
			}
			if (to.getIndFechImpoComp() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechImpoComp<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndFechImpoComp());
			}
		}
		if (from.getIndFechHoraNuevSegu() != null 
			&& to.getIndFechHoraNuevSegu() != null
			&& from.getIndFechHoraNuevSegu().equals(to.getIndFechHoraNuevSegu())) {
			if (from.getIndFechHoraNuevSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraNuevSegu = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechHoraNuevSegu());
			}
		} else {
			if (from.getIndFechHoraNuevSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraNuevSegu>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndFechHoraNuevSegu());
			}
			if (to.getIndFechHoraNuevSegu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indFechHoraNuevSegu<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndFechHoraNuevSegu());
			}
		}
		if (from.getIndAporPrue() != null 
			&& to.getIndAporPrue() != null
			&& from.getIndAporPrue().equals(to.getIndAporPrue())) {
			if (from.getIndAporPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAporPrue = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndAporPrue());
			}
		} else {
			if (from.getIndAporPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAporPrue>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndAporPrue());
			}
			if (to.getIndAporPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAporPrue<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndAporPrue());
			}
		}
		if (from.getIndDescPrue() != null 
			&& to.getIndDescPrue() != null
			&& from.getIndDescPrue().equals(to.getIndDescPrue())) {
			if (from.getIndDescPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indDescPrue = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndDescPrue());
			}
		} else {
			if (from.getIndDescPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indDescPrue>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndDescPrue());
			}
			if (to.getIndDescPrue() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indDescPrue<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndDescPrue());
			}
		}
		if (from.getIndNumeDocuSopo() != null 
			&& to.getIndNumeDocuSopo() != null
			&& from.getIndNumeDocuSopo().equals(to.getIndNumeDocuSopo())) {
			if (from.getIndNumeDocuSopo() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNumeDocuSopo = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNumeDocuSopo());
			}
		} else {
			if (from.getIndNumeDocuSopo() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNumeDocuSopo>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNumeDocuSopo());
			}
			if (to.getIndNumeDocuSopo() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNumeDocuSopo<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndNumeDocuSopo());
			}
		}
		if (from.getIndTipoDocuPago() != null 
			&& to.getIndTipoDocuPago() != null
			&& from.getIndTipoDocuPago().equals(to.getIndTipoDocuPago())) {
			if (from.getIndTipoDocuPago() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indTipoDocuPago = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndTipoDocuPago());
			}
		} else {
			if (from.getIndTipoDocuPago() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indTipoDocuPago>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndTipoDocuPago());
			}
			if (to.getIndTipoDocuPago() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indTipoDocuPago<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndTipoDocuPago());
			}
		}
		if (from.getIndBancSucu() != null 
			&& to.getIndBancSucu() != null
			&& from.getIndBancSucu().equals(to.getIndBancSucu())) {
			if (from.getIndBancSucu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indBancSucu = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndBancSucu());
			}
		} else {
			if (from.getIndBancSucu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indBancSucu>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndBancSucu());
			}
			if (to.getIndBancSucu() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indBancSucu<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndBancSucu());
			}
		}
		if (from.getIndNuevDire() != null 
			&& to.getIndNuevDire() != null
			&& from.getIndNuevDire().equals(to.getIndNuevDire())) {
			if (from.getIndNuevDire() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevDire = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNuevDire());
			}
		} else {
			if (from.getIndNuevDire() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevDire>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNuevDire());
			}
			if (to.getIndNuevDire() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevDire<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndNuevDire());
			}
		}
		if (from.getIndNuevTelf() != null 
			&& to.getIndNuevTelf() != null
			&& from.getIndNuevTelf().equals(to.getIndNuevTelf())) {
			if (from.getIndNuevTelf() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevTelf = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNuevTelf());
			}
		} else {
			if (from.getIndNuevTelf() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevTelf>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndNuevTelf());
			}
			if (to.getIndNuevTelf() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indNuevTelf<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndNuevTelf());
			}
		}
		if (from.getIndPasaAdmi() != null 
			&& to.getIndPasaAdmi() != null
			&& from.getIndPasaAdmi().equals(to.getIndPasaAdmi())) {
			if (from.getIndPasaAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPasaAdmi = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPasaAdmi());
			}
		} else {
			if (from.getIndPasaAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPasaAdmi>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPasaAdmi());
			}
			if (to.getIndPasaAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPasaAdmi<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndPasaAdmi());
			}
		}
		if (from.getIndPetiBloqAdmi() != null 
			&& to.getIndPetiBloqAdmi() != null
			&& from.getIndPetiBloqAdmi().equals(to.getIndPetiBloqAdmi())) {
			if (from.getIndPetiBloqAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiBloqAdmi = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPetiBloqAdmi());
			}
		} else {
			if (from.getIndPetiBloqAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiBloqAdmi>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPetiBloqAdmi());
			}
			if (to.getIndPetiBloqAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiBloqAdmi<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndPetiBloqAdmi());
			}
		}
		if (from.getIndPetiDesbAdmi() != null 
			&& to.getIndPetiDesbAdmi() != null
			&& from.getIndPetiDesbAdmi().equals(to.getIndPetiDesbAdmi())) {
			if (from.getIndPetiDesbAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiDesbAdmi = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPetiDesbAdmi());
			}
		} else {
			if (from.getIndPetiDesbAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiDesbAdmi>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndPetiDesbAdmi());
			}
			if (to.getIndPetiDesbAdmi() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indPetiDesbAdmi<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndPetiDesbAdmi());
			}
		}
		if (from.getIndAcciMensReco() != null 
			&& to.getIndAcciMensReco() != null
			&& from.getIndAcciMensReco().equals(to.getIndAcciMensReco())) {
			if (from.getIndAcciMensReco() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAcciMensReco = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndAcciMensReco());
			}
		} else {
			if (from.getIndAcciMensReco() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAcciMensReco>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndAcciMensReco());
			}
			if (to.getIndAcciMensReco() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indAcciMensReco<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndAcciMensReco());
			}
		}
		if (from.getIndObse() != null 
			&& to.getIndObse() != null
			&& from.getIndObse().equals(to.getIndObse())) {
			if (from.getIndObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indObse = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndObse());
			}
		} else {
			if (from.getIndObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indObse>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getIndObse());
			}
			if (to.getIndObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.indObse<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getIndObse());
			}
		}
		// valObse is treated as a range here too, with no empty-string test.
		if (from.getValObse() != null 
			&& to.getValObse() != null
			&& from.getValObse().equals(to.getValObse())) {
			if (from.getValObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valObse = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getValObse());
			}
		} else {
			if (from.getValObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valObse>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getValObse());
			}
			if (to.getValObse() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.valObse<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getValObse());
			}
		}
		// Reference bounds are compared with equals and, when they differ, passed as ">=" and "<="
		// parameters, as in the two-argument version.
		if (from.getPaisOidPais() != null 
			&& to.getPaisOidPais() != null
			&& from.getPaisOidPais().equals(to.getPaisOidPais())) {
			if (from.getPaisOidPais() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.paisOidPais = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getPaisOidPais());
			}
		} else {
			if (from.getPaisOidPais() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.paisOidPais>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getPaisOidPais());
			}
			if (to.getPaisOidPais() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.paisOidPais<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getPaisOidPais());
			}
		}
		if (from.getSaccOidSubtAcci() != null 
			&& to.getSaccOidSubtAcci() != null
			&& from.getSaccOidSubtAcci().equals(to.getSaccOidSubtAcci())) {
			if (from.getSaccOidSubtAcci() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.saccOidSubtAcci = $").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getSaccOidSubtAcci());
			}
		} else {
			if (from.getSaccOidSubtAcci() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.saccOidSubtAcci>=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(from.getSaccOidSubtAcci());
			}
			if (to.getSaccOidSubtAcci() != null) {
				oql.append(bWhere ? " AND " : " WHERE ");
				bWhere = true;
				oql.append("o.saccOidSubtAcci<=$").append(intPosicionParametro);
				intPosicionParametro++;
				parameters.add(to.getSaccOidSubtAcci());
			}
		}

		// The parameter order matches the $n numbers written into the text. The security clause
		// appended later adds no parameters, so the numbering stays valid.
		Hashtable qa = new Hashtable();
		qa.put("oql", oql.toString());
		qa.put("parameters", parameters);

		return qa;
	}

	/**
	 * Joins the select, the single-object where text and the empty order-by into one query. The
	 * new Hashtable carries the same parameters Vector that getOQLWhere built. remove() calls this
	 * with a key-only object to find the stored record.
	 */
	public Hashtable getOQL(CobAccioCobraData pCobAccioCobra) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());

		Hashtable qa = getOQLWhere(pCobAccioCobra);
		oql.append((String) qa.get("oql"));
		Vector parameters = (Vector) qa.get("parameters");

		oql.append(getOQLOrderBy());
		qa = new Hashtable();
		qa.put("oql", oql.toString());
		qa.put("parameters", parameters);

		return qa;
	}

	/**
	 * Range version without a security clause. The text is getOQLSelect, then
	 * getOQLWhereFromTo(from, to), then the order-by.
	 */
	public Hashtable getOQL(CobAccioCobraData from, CobAccioCobraData to) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());

		Hashtable qa = getOQLWhereFromTo(from, to);
		oql.append((String) qa.get("oql"));
		Vector parameters = (Vector) qa.get("parameters");

		oql.append(getOQLOrderBy());
		qa = new Hashtable();
		qa.put("oql", oql.toString());
		qa.put("parameters", parameters);

		return qa;
	}

	/**
	 * The security clause is on by default, matching the defaults of the query overloads.
	 */
	public Hashtable getOQL(CobAccioCobraData from, CobAccioCobraData to, HashMap ctx) throws RemoteException {
		return getOQL(from, to, ctx, true);
	}

	/**
	 * Used by the main query method. It builds the range where clause and, when aplicarSeguridad
	 * is set, joins the security clause with AND if the text already contains " WHERE ", or starts
	 * one otherwise. Example with no filters: " SELECT o  FROM
	 * es.calteto.belcorp.mso.CobAccioCobraData o  WHERE  o.paisOidPais IN LIST (3, 7) ". The
	 * clause writes its values into the text itself, so the parameters Vector is returned
	 * unchanged.
	 */
	public Hashtable getOQL(CobAccioCobraData from, CobAccioCobraData to, HashMap ctx, boolean aplicarSeguridad) throws RemoteException {
		
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		
		Hashtable qa = getOQLWhereFromTo(from, to, ctx);
		oql.append((String) qa.get("oql"));
		Vector parameters = (Vector) qa.get("parameters");
		
		if (aplicarSeguridad) {
			// Se obtiene la clausula de seguridad a aplicar.
			String securityClause = getSecurityClause(ctx);
			// A blank clause leaves the query as it is. getSecurityClause is called, and can
			// throw, even when that happens.
			if (!securityClause.trim().equals("")) {
				// The presence of a where clause is found by searching for " WHERE " in the text
				// built so far, which is the exact separator the where-builders write.
				if (oql.toString().indexOf(" WHERE ") != -1) {
					oql.append(" AND ");
				} else {
					oql.append(" WHERE ");
				}
				oql.append(securityClause);
			}
		}
		
		// The order-by text goes after the security clause so that it stays at the end of the
		// query.
		oql.append(getOQLOrderBy());		
		qa = new Hashtable();
		qa.put("oql", oql.toString());
		qa.put("parameters", parameters);

		return qa;
	}
	
    /**
     *  Método que devuelve una clausula where para la seguridad, restringiendo
     *  a los paises del usuario.
     *  La clausula se devuelve sin la palabra clave WHERE.
     *  
     *  @return clausula where con la seguridad que aplica.
     */
    protected String getSecurityClause(HashMap ctx ) throws RemoteException {
		// Looks up the JDBCService through MareMii and runs a prepared query for OID_PAIS with the
		// Property value stored under "userID" in ctx. Column 0 of the result goes to
		// getSingleSecurityClause for the field paisOidPais. A missing "userID" entry, a
		// non-Property value or a failed query becomes a RemoteException. Its message comes from
		// the cause, unlike the class-name messages used elsewhere.
		try {
			StringBuffer oql = new StringBuffer("");
			boolean flag = true;
			Vector parameters = new Vector();
			
			DBService jdbcService = (DBService) MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet recordSet = null;
			// The Vector is new and empty at this point, so the user value is always the first and
			// only parameter of the prepared query.
			parameters.clear();
			parameters.add(((Property) ctx.get("userID")).getValue());
			recordSet = jdbcService.executePreparedQuery(
					"SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", parameters);
	
	
			// flag is still true when this test runs, so the returned clause never starts with "
			// AND ".
			if (flag == false)
				oql.append(" AND ");
			else
				flag = false;
			
			// The OID values come back in column 0 in whatever order the query returns them. The
			// IN LIST keeps that order.
			oql.append(getSingleSecurityClause(recordSet.getColumn(0),"paisOidPais"));
			
			return oql.toString();
		}catch (Exception e) {
			throw new RemoteException(e.getMessage(),e);
		}
	}
	
	/**
	 * Turns a Vector of Numbers into an inline filter. Each element is written as its intValue,
	 * joined by ", ". Example: [3, 7] with "paisOidPais" gives " o.paisOidPais IN LIST (3, 7) ".
	 * An element that is not a Number throws ClassCastException, and long values outside the int
	 * range wrap when converted.
	 */
	protected String getSingleSecurityClause(Vector results, String fieldName) {
		if (results.size() != 0) {
			String sList = "";

			Iterator it = results.iterator();
			while(it.hasNext()) {
				// The separator is added only while more elements remain, so the list has no
				// trailing comma.
				sList += ((Number)it.next()).intValue();
				if (it.hasNext())
					sList += ", ";
			}

			return " o." + fieldName + " IN LIST (" + sList + ") ";
		} else {
			// With no rows, the text " is_undefined(paisOidPais)" is returned, which has no "o."
			// prefix. Because it is not blank, getOQL still appends it to the query.
			return " is_undefined(" + fieldName + ")";
		}
	}	
}
