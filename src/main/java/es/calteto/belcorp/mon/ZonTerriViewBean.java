/*
 * Runs create, update, delete and filtered queries for ZonTerriViewData records through Castor
 * JDO, and keeps each record's GenDetaSiccData detail rows (matched by entity name "ZON_TERRI" and
 * the record's id) in step with it. Each public operation opens its own Database from JDOUtils,
 * wraps every failure in a RemoteException and closes the Database in a finally block. The OQL is
 * built by string assembly: a fixed SELECT over alias o, a WHERE clause made from whichever model
 * fields are set, and an empty ORDER BY. Placeholders $1, $2, ... are numbered in the same order
 * as the values in the parameters Vector. Callers must keep that pairing. Queries return clones of
 * the loaded rows.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.ZonTerriViewData;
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
 * Session bean with no instance fields, so calls share no state across invocations; the lifecycle
 * callbacks at the end are empty.
 */
public class ZonTerriViewBean implements SessionBean {

	/**
	 * Diagnostic call that prints the class name to standard output and returns a fixed
	 * confirmation message.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB "+this.getClass().getName()+" llamado");
		return "El ejb "+this.getClass().getName()+" funciona correctamente";
	}

	/**
	 * Persists one record in its own Database session and returns the primary key Hashtable the
	 * model reports after the create.
	 */
	public java.util.Hashtable create(ZonTerriViewData modelo, HashMap properties) throws  RemoteException {
		Database db = null;
		Hashtable pKey = null;
		try {
			db = JDOUtils.getDatabase();
			db.create(modelo);
			// The key is read only after db.create, so a key that the persistence layer fills in
			// during create is included in the result.
			pKey = modelo.mmgGetPrimaryKey();
			return pKey;
		}catch(Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}finally {
			try {
				// An exception thrown while closing replaces any exception already propagating
				// from the try block, because a throw from finally discards the earlier one.
				if (db!=null) db.close();
			}catch (Exception ex) {
				throw new RemoteException(this.getClass().getName(),ex);
			}
		}
	}

	/**
	 * Creates the main record first and then each detail row. The main record is committed by its
	 * own session through the two-argument create before any detail is touched, so a later detail
	 * failure does not remove it.
	 */
	public Hashtable create(ZonTerriViewData modelo, Vector modelo2, HashMap properties) throws  RemoteException {
		Hashtable pKey = null;
		
		int sizeModelo2 = 0;

		GenDetaSiccData detaVO = null;
		GenDetaSicc detaEJB = null;

		// The key must exist before the loop, because every detail row is linked to it through the
		// "id" entry.
		pKey = this.create(modelo, properties);
		
		try {
			sizeModelo2 = modelo2.size();
			for(int i=0; i<sizeModelo2; i++ ){
				detaVO = (GenDetaSiccData)modelo2.elementAt(i);
				
				// The "id" entry is cast to Long. A missing entry sets a null link, and a non-Long
				// value fails with ClassCastException, which is wrapped below.
				detaVO.setEntiPk( (Long)pKey.get("id") );
				
				// A fresh GenDetaSicc bean is fetched for each detail and removed right after use.
				// Each detail is therefore created through that bean's create, not through a
				// Database opened here.
				detaEJB = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				detaEJB.create(detaVO,properties);
				detaEJB.remove();
			}

			return pKey;
		}catch(Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}
	}


	/**
	 * Plain update of the main record with no detail handling, delegated wholly to
	 * JDOUtils.update.
	 */
	public void update(ZonTerriViewData modelo) throws  RemoteException {
		try {
			JDOUtils.update(modelo);
		}catch(Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}
	}

	/**
	 * Updates the record and reconciles its stored detail rows against modelo2 in one Database
	 * session. Incoming rows with no stored match are created, matches get their deta text copied,
	 * and stored rows absent from modelo2 are removed. Example: stored {A/es, B/es} and incoming
	 * {B/es, C/es} gives B updated, C created and A removed.
	 */
	public void update(ZonTerriViewData modelo, Vector modelo2) throws  RemoteException {
		Database db = null;
		int sizeDeta = 0;
		int sizeModelo2 = 0;

		Vector v = null;

		GenDetaSiccData detaData = null;
		GenDetaSiccData detaVO = null;
		GenDetaSiccData detaBBDD = null;
		GenDetaSicc detaEJB = null;

		SegIdiom idioEJB = null;

		boolean enc = false;

		// Para el update de entFija
		Hashtable pKeyModel = null;

		// The primary key is taken from the model before any database work; its "id" entry becomes
		// entiPk for every incoming detail row.
		pKeyModel =	modelo.mmgGetPrimaryKey();


		try {
			db = JDOUtils.getDatabase();

			// The update runs in the same db as the later queries, creates and removes, so all of
			// them share one session.
			JDOUtils.update(modelo, db);
			
			// Obtenemos la detallada de la entidad

			detaData = new GenDetaSiccData();

			// Stored details are selected by entity name and the record's id, the same pair that
			// remove(ZonTerriViewData) uses.
			detaData.setEnti("ZON_TERRI");

			detaData.setEntiPk(modelo.getId());

			detaEJB = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

			Hashtable ht = detaEJB.getOQL(detaData);

			// The bean is needed only to build the OQL and is released before the query runs on
			// this method's own db.
			detaEJB.remove();

			String oql = (String )ht.get("oql");
			Vector vQuery = (Vector) ht.get("parameters");

			// v holds the stored detail rows loaded in this session; changes made to these objects
			// later in the method act on the rows loaded here.
			v = JDOUtils.query(db,oql,vQuery);
			sizeDeta = v.size();

			
			sizeModelo2 = modelo2.size();
			for(int i=0; i<sizeModelo2; i++ ){
				enc = false;
				detaVO = (GenDetaSiccData)modelo2.elementAt(i);

				detaVO.setEntiPk( (Long)pKeyModel.get("id") );
				
				// The language on each incoming row is replaced by the instance loaded through db.
				// The equals comparisons below and db.create then work with the session's own
				// object rather than the caller's copy.
				idioEJB = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");

				ht = idioEJB.getOQL(detaVO.getIdioOidIdio()); // Reconstruimos la clave de idioma
				idioEJB.remove();

				oql = (String )ht.get("oql");
				vQuery = (Vector) ht.get("parameters");

				Vector vIdio = JDOUtils.query(db,oql,vQuery);

				// An empty language result makes elementAt(0) throw
				// ArrayIndexOutOfBoundsException, which is wrapped in the RemoteException below.
				detaVO.setIdioOidIdio( (SegIdiomData)vIdio.elementAt(0));

				// A stored row matches only when atri, enti, entiPk and language all compare
				// equal. The loop stops at the first match, so at most one stored row is paired
				// with each incoming row.
				for(int j=0; j<sizeDeta; j++ ){

					detaBBDD = (GenDetaSiccData)v.elementAt(j);

					//   Update o Alta?
					if(detaBBDD.getAtri().equals(detaVO.getAtri()) &&
					detaBBDD.getEnti().equals(detaVO.getEnti()) &&
					detaBBDD.getEntiPk().equals(detaVO.getEntiPk()) &&
					detaBBDD.getIdioOidIdio().equals(detaVO.getIdioOidIdio())){ // Update
						enc = true;
					}

					if(enc){
						break;
					}
				}
				// Without a match the incoming object itself is created in db. With a match, only
				// the deta text is copied onto the loaded row; its other fields are already equal.
				if(!enc){
					db.create(detaVO);
				}else{
					detaBBDD.setDeta(detaVO.getDeta());
				}
			}

			// The second pass walks only v, the rows loaded before the first pass. Rows just
			// created above are never candidates for removal.
			for(int j=0; j<sizeDeta; j++ ){

				detaBBDD = (GenDetaSiccData)v.elementAt(j);

				//   Borado de la detallada?

				enc = false;
				for(int i=0; i<sizeModelo2; i++ ){

					detaVO = (GenDetaSiccData)modelo2.elementAt(i);
					// The incoming objects are the same instances changed in the first pass, so
					// their language is already the one loaded through db when compared here.
					detaVO.setEntiPk( (Long)pKeyModel.get("id") );

					if(detaBBDD.getAtri().equals(detaVO.getAtri()) &&
					detaBBDD.getEnti().equals(detaVO.getEnti()) &&
					detaBBDD.getEntiPk().equals(detaVO.getEntiPk()) &&
					detaBBDD.getIdioOidIdio().equals(detaVO.getIdioOidIdio())){
						enc = true;
					}
					if(enc){
						break;
					}
				}
				// A stored row with no incoming counterpart on all four fields is deleted.
				if(!enc){
					db.remove(detaBBDD);
				}
			}
		}catch(Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}finally {
			try {
				if (db!=null) db.close();
			}catch (Exception ex) {
				throw new RemoteException(this.getClass().getName(),ex);
			}
		}
	}
	/**
	 * Deletes the detail rows of the record first and then the record itself, all in one Database
	 * session.
	 */
	public void remove(ZonTerriViewData modelo) throws  RemoteException {
		Database db = null;
		try {
			db = JDOUtils.getDatabase();

			// Obtengo la detallada de la entidad fija
			
			GenDetaSiccData detaVO = new GenDetaSiccData();

			GenDetaSicc detaEJB = null;
			detaVO.setEnti("ZON_TERRI");
			detaVO.setEntiPk(modelo.getId());

			detaEJB = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

			Hashtable ht = detaEJB.getOQL(detaVO);
			detaEJB.remove();

			String oql = (String )ht.get("oql");
			Vector vQuery = (Vector) ht.get("parameters");

			// Every stored detail with entity "ZON_TERRI" and this record's id is removed,
			// whatever its attribute or language.
			Vector v = JDOUtils.query(db,oql,vQuery);

			int sizeDeta = v.size();
			for(int i=0; i<sizeDeta; i++ ){
				detaVO = (GenDetaSiccData)v.elementAt(i);
				db.remove(detaVO);
			}

			// Borrado de la entidad fija

			// Construyo el modelo a borrar a partir de la clave primaria
			Hashtable pKey = modelo.mmgGetPrimaryKey();

			// A new model holding only the primary key is built, so getOQL filters on the key
			// fields alone and ignores any other values set on the passed model.
			ZonTerriViewData entVO = new ZonTerriViewData();
			entVO.mmgSetPrimaryKey(pKey);

			Hashtable wheres = getOQL(entVO);

			oql = (String)wheres.get("oql");
			vQuery = (Vector)wheres.get("parameters");

			// The record is reloaded in this session before removal. If nothing matches,
			// elementAt(0) throws and the failure reaches the caller as a RemoteException.
			db.remove((ZonTerriViewData)JDOUtils.query(db,oql,vQuery).elementAt(0));
		}catch(Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}finally {
			try {
				if (db!=null) db.close();
			}catch (Exception ex) {
				throw new RemoteException(this.getClass().getName(),ex);
			}
		}
	}

	/**
	 * Removes each record in turn, each in its own session through the single-record remove. A
	 * failure stops the loop, and records removed before it stay removed.
	 */
	public void remove(Vector v) throws  RemoteException {
		int sizeModelo = v.size();
		for(int i=0; i<sizeModelo; i++) {
			remove((ZonTerriViewData)v.elementAt(i));
		}
	}

	/**
	 * Unpaged query: starts at row 1 with Integer.MAX_VALUE as the row limit and distinct true.
	 */
	public Vector query(ZonTerriViewData modelo, ZonTerriViewData filter, HashMap properties) throws RemoteException {
		return query(modelo,filter,properties,1,Integer.MAX_VALUE);
	}

	/**
	 * A null distinct counts as true; rows are not paged.
	 */
	public Vector query(ZonTerriViewData modelo, ZonTerriViewData filter, HashMap properties, Boolean distinct) throws RemoteException {
		boolean distinctBool = (distinct != null) ? distinct.booleanValue() : true;
		return query(modelo,filter,properties,1,Integer.MAX_VALUE,distinctBool);
	}

	/**
	 * Paged query with distinct true.
	 */
	public Vector query(ZonTerriViewData modelo, ZonTerriViewData filter, HashMap properties, int initRow, int maxRows) throws RemoteException {
		return query(modelo,filter,properties,initRow,maxRows,true);
	}

	/**
	 * Core query that every other query overload reaches. modelo and filter act as the lower and
	 * upper bounds of the from-to clause built by getOQL. The clause, its parameters, properties
	 * and the paging values go to JDOUtils.query.
	 */
	public Vector query(ZonTerriViewData modelo, ZonTerriViewData filter, HashMap properties, int initRow, int maxRows, boolean distinct) throws RemoteException {
		Database db = null;
		Vector v = null;
		try {
			db = JDOUtils.getDatabase();

			Hashtable wheres = getOQL(modelo, filter, properties, distinct);
			String oql=(String)wheres.get("oql");
			Vector vQuery = (Vector)wheres.get("parameters");

			v = JDOUtils.query(db,oql,vQuery, properties, initRow, maxRows);

			// Se devuelven copias de los resultados
			ZonTerriViewData fija = null;
			// Each loaded row is replaced by its clone before db is closed, so callers receive
			// objects other than the instances loaded in this session.
			Vector vFijas = new Vector();
			int size = v.size();
			for (int i = 0; i < size; i++) {
				fija = (ZonTerriViewData)v.elementAt(i);

				GenDetaSiccWithDefault DetaDefaultEJB = null;
				DetaDefaultEJB =(GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				DetaDefaultEJB.remove();
				vFijas.add((ZonTerriViewData)fija.clone());
			}
			v = vFijas;
		}catch(Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}finally {
			try {
				if (db!=null) db.close();
			}catch (Exception ex) {
				throw new RemoteException(this.getClass().getName(),ex);
			}
		}
		return v;
	}

	public Vector query(ZonTerriViewData modelo, ZonTerriViewData filter1, HashMap properties, Integer initRow, Integer maxRows) throws RemoteException {
		// Null paging values fall back to row 1 and Integer.MAX_VALUE; distinct stays true through
		// the int overload.
		int nInitRow = (initRow == null) ? 1 : initRow.intValue();
		int nMaxRows = (maxRows == null) ? Integer.MAX_VALUE : maxRows.intValue();

		return query(modelo,filter1,properties,nInitRow,nMaxRows);
	}

	public Vector query(ZonTerriViewData modelo, ZonTerriViewData filter1, HashMap properties, Integer initRow, Integer maxRow, Boolean distinct) throws RemoteException {
		// Same null defaults as the previous overload, plus a null distinct meaning true.
		int nInitRow = (initRow == null) ? 1 : initRow.intValue();
		int nMaxRows = (maxRow == null) ? Integer.MAX_VALUE : maxRow.intValue();
		boolean distinctBool = (distinct != null) ? distinct.booleanValue() : true;

		return query(modelo,filter1,properties,nInitRow,nMaxRows,distinctBool);
	}

	/**
	 * Lifecycle callbacks do nothing, since the bean keeps no resources between calls.
	 */
	public void ejbActivate() throws RemoteException{}


	public void ejbCreate() throws RemoteException{}

	public void ejbPassivate() throws RemoteException {}

	public void ejbRemove() throws RemoteException{}

	public void setSessionContext(SessionContext t) throws RemoteException  {}

	/**
	 * Selects whole ZonTerriViewData objects under alias o. Every WHERE fragment built below
	 * refers to fields through that alias.
	 */
	public String getOQLSelect() {
		StringBuffer select = new StringBuffer();
		select.append(" SELECT o ")
		.append(" FROM   es.calteto.belcorp.mso.ZonTerriViewData o ");
		return select.toString();
	}

	/**
	 * Returns an empty string, so the built queries carry no ordering clause.
	 */
	public String getOQLOrderBy() {
		StringBuffer orderBy = new StringBuffer();
		return orderBy.toString();
	}

	// Where para valores de entrada
	public Hashtable getOQLWhere(ZonTerriViewData modelo) {
		// Builds an exact-match filter from the set fields of one model. The first condition gets
		// " WHERE " and later ones " AND ", and each condition takes the next $n. Example: id 5
		// and codTerr "A%" give " WHERE o.id=$1 AND o.codTerr LIKE $2" with parameters [5, "A%"].
		// When no field is set, both the clause and the parameters are empty.
		int numVars = 1;

		StringBuffer where = new StringBuffer();
		Vector vQuery = new Vector();
		boolean isPrimeraCondic = false;

		// where de la propia entidad
			if (modelo.getId() != null) {
				if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
				where.append("o.id="+"$"+numVars);
				vQuery.addElement(modelo.getId());
				numVars++;
			}
			// String fields are skipped when null or empty and otherwise compared with LIKE. The
			// value is passed unchanged, so any wildcards must already be in it.
			if (modelo.getCodTerr() != null && !modelo.getCodTerr().equals("")) {
				if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
				where.append("o.codTerr LIKE "+"$"+numVars);
				vQuery.addElement(modelo.getCodTerr());
				numVars++;
			}
			if (modelo.getCodNse1() != null && !modelo.getCodNse1().equals("")) {
				if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
				where.append("o.codNse1 LIKE "+"$"+numVars);
				vQuery.addElement(modelo.getCodNse1());
				numVars++;
			}
			if (modelo.getCodNse2() != null && !modelo.getCodNse2().equals("")) {
				if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
				where.append("o.codNse2 LIKE "+"$"+numVars);
				vQuery.addElement(modelo.getCodNse2());
				numVars++;
			}
			if (modelo.getCodNse3() != null && !modelo.getCodNse3().equals("")) {
				if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
				where.append("o.codNse3 LIKE "+"$"+numVars);
				vQuery.addElement(modelo.getCodNse3());
				numVars++;
			}
			// indBorr and fecRtz are compared for equality whenever they are non-null.
			if (modelo.getIndBorr() != null) {
				if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
				where.append("o.indBorr="+"$"+numVars);
				vQuery.addElement(modelo.getIndBorr());
				numVars++;
			}
			if (modelo.getFecRtz() != null) {
				if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
				where.append("o.fecRtz="+"$"+numVars);
				vQuery.addElement(modelo.getFecRtz());
				numVars++;
			}
		// Fin where de la propia entidad

		Hashtable wheres = new Hashtable();
		wheres.put("oql",where.toString());
		wheres.put("parameters",vQuery);

		return wheres;
	}

	// Where para fromto
	public Hashtable getOQLWhereFromTo(ZonTerriViewData modelo1, ZonTerriViewData modelo2) {
		// Builds a range filter from two models: modelo1 gives the lower bounds and modelo2 the
		// upper bounds. When both values of a field are set and equal, one equality (or LIKE)
		// condition is written instead. Example: ids 3 and 9 give " WHERE o.id>=$1 AND o.id<=$2"
		// with parameters [3, 9]. Ids 4 and 4 give " WHERE o.id = $1" with [4].
		int numVars = 1;
		boolean igual = false;

		StringBuffer where = new StringBuffer();
		Vector vQuery = new Vector();
		boolean isPrimeraCondic = false;

		// where de la propia entidad
			 // Where del primaryKey
	        if(modelo1.getId()!=null && modelo2.getId()!=null && modelo1.getId().equals(modelo2.getId())){
	            igual = true;
	        }else{
	            igual = false;
	        }
	        // If only one of the two ids is set, the other branch is taken and only that id's
	        // bound is added.
	        if(igual){
	        	if (modelo1.getId() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.id = " + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getId());
				}
	        }else{
	        	if (modelo1.getId() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.id" + ">=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getId());
				}
				if (modelo2.getId() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.id" + "<=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo2.getId());
				}
	        } 
			 // Fin where del primaryKey
			 // Where de los atributos que no son PK
			if(modelo1.getCodTerr() != null && modelo2.getCodTerr() != null && modelo1.getCodTerr().equals(modelo2.getCodTerr())){
				// Equal non-empty strings produce a single LIKE condition on that value.
				if (modelo1.getCodTerr() != null && !modelo1.getCodTerr().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codTerr LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodTerr());
				}
			}else{
				// Different strings, or only one of them set, produce a LIKE condition for each
				// non-empty value. Both conditions are joined with AND, so a row must match both
				// patterns; strings get no range.
				if (modelo1.getCodTerr() != null && !modelo1.getCodTerr().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codTerr LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodTerr());
				}

				if (modelo2.getCodTerr() != null && !modelo2.getCodTerr().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codTerr LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo2.getCodTerr());
				}
			}
			if(modelo1.getCodNse1() != null && modelo2.getCodNse1() != null && modelo1.getCodNse1().equals(modelo2.getCodNse1())){
				if (modelo1.getCodNse1() != null && !modelo1.getCodNse1().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse1 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse1());
				}
			}else{
				if (modelo1.getCodNse1() != null && !modelo1.getCodNse1().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse1 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse1());
				}

				if (modelo2.getCodNse1() != null && !modelo2.getCodNse1().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse1 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo2.getCodNse1());
				}
			}
			if(modelo1.getCodNse2() != null && modelo2.getCodNse2() != null && modelo1.getCodNse2().equals(modelo2.getCodNse2())){
				if (modelo1.getCodNse2() != null && !modelo1.getCodNse2().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse2 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse2());
				}
			}else{
				if (modelo1.getCodNse2() != null && !modelo1.getCodNse2().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse2 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse2());
				}

				if (modelo2.getCodNse2() != null && !modelo2.getCodNse2().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse2 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo2.getCodNse2());
				}
			}
			if(modelo1.getCodNse3() != null && modelo2.getCodNse3() != null && modelo1.getCodNse3().equals(modelo2.getCodNse3())){
				if (modelo1.getCodNse3() != null && !modelo1.getCodNse3().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse3 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse3());
				}
			}else{
				if (modelo1.getCodNse3() != null && !modelo1.getCodNse3().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse3 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse3());
				}

				if (modelo2.getCodNse3() != null && !modelo2.getCodNse3().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse3 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo2.getCodNse3());
				}
			}
			if(modelo1.getIndBorr() != null && modelo2.getIndBorr() != null && modelo1.getIndBorr().equals(modelo2.getIndBorr())){
				if (modelo1.getIndBorr() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.indBorr = " + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getIndBorr());
				}
			}else{
				// Unlike the strings, indBorr gets a real range: >= modelo1's value and <=
				// modelo2's value, each added only when set.
				if (modelo1.getIndBorr() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.indBorr" + ">=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getIndBorr());
				}
				if (modelo2.getIndBorr() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.indBorr" + "<=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo2.getIndBorr());
				}
			}
			if(modelo1.getFecRtz() != null && modelo2.getFecRtz() != null && modelo1.getFecRtz().equals(modelo2.getFecRtz())){
				if (modelo1.getFecRtz() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.fecRtz = " + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getFecRtz());
				}
			}else{
				// fecRtz follows the same rule: one equality when both dates are equal, otherwise
				// >= and <= for whichever are set.
				if (modelo1.getFecRtz() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.fecRtz" + ">=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getFecRtz());
				}
				if (modelo2.getFecRtz() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.fecRtz" + "<=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo2.getFecRtz());
				}
			}
			 // Fin where de los atributos que no son PK
		// Fin where de la propia entidad

		Hashtable wheres = new Hashtable();
		wheres.put("oql",where.toString());
		wheres.put("parameters",vQuery);

		return wheres;
	}

	public Hashtable getOQLWhereFromTo(ZonTerriViewData modelo1, ZonTerriViewData modelo2, HashMap properties) {
		// Builds the same clause and parameters as the two-model form for the same pair of models;
		// this is the form used by query through getOQL.
		int numVars = 1;
		boolean igual = false;

		StringBuffer where = new StringBuffer();
		Vector vQuery = new Vector();
		boolean isPrimeraCondic = false;

		// where de la propia entidad
			 // Where del primaryKey
	        if(modelo1.getId()!=null && modelo2.getId()!=null && modelo1.getId().equals(modelo2.getId())){
	            igual = true;
	        }else{
	            igual = false;
	        }
	        if(igual){
	        	if (modelo1.getId() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.id = " + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getId());
				}
	        }else{
	        	if (modelo1.getId() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.id" + ">=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getId());
				}
				if (modelo2.getId() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.id" + "<=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo2.getId());
				}
	        } 
			 // Fin where del primaryKey
			 // Where de los atributos que no son PK
			if(modelo1.getCodTerr() != null && modelo2.getCodTerr() != null && modelo1.getCodTerr().equals(modelo2.getCodTerr())){
				if (modelo1.getCodTerr() != null && !modelo1.getCodTerr().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codTerr LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodTerr());
				}
			}else{
				if (modelo1.getCodTerr() != null && !modelo1.getCodTerr().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codTerr LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodTerr());
				}

				if (modelo2.getCodTerr() != null && !modelo2.getCodTerr().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codTerr LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo2.getCodTerr());
				}
			}
			if(modelo1.getCodNse1() != null && modelo2.getCodNse1() != null && modelo1.getCodNse1().equals(modelo2.getCodNse1())){
				if (modelo1.getCodNse1() != null && !modelo1.getCodNse1().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse1 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse1());
				}
			}else{
				if (modelo1.getCodNse1() != null && !modelo1.getCodNse1().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse1 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse1());
				}

				if (modelo2.getCodNse1() != null && !modelo2.getCodNse1().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse1 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo2.getCodNse1());
				}
			}
			if(modelo1.getCodNse2() != null && modelo2.getCodNse2() != null && modelo1.getCodNse2().equals(modelo2.getCodNse2())){
				if (modelo1.getCodNse2() != null && !modelo1.getCodNse2().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse2 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse2());
				}
			}else{
				if (modelo1.getCodNse2() != null && !modelo1.getCodNse2().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse2 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse2());
				}

				if (modelo2.getCodNse2() != null && !modelo2.getCodNse2().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse2 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo2.getCodNse2());
				}
			}
			if(modelo1.getCodNse3() != null && modelo2.getCodNse3() != null && modelo1.getCodNse3().equals(modelo2.getCodNse3())){
				if (modelo1.getCodNse3() != null && !modelo1.getCodNse3().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse3 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse3());
				}
			}else{
				if (modelo1.getCodNse3() != null && !modelo1.getCodNse3().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse3 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo1.getCodNse3());
				}

				if (modelo2.getCodNse3() != null && !modelo2.getCodNse3().equals("")) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.codNse3 LIKE "+"$"+numVars);
					numVars++;
					vQuery.addElement(modelo2.getCodNse3());
				}
			}
			if(modelo1.getIndBorr() != null && modelo2.getIndBorr() != null && modelo1.getIndBorr().equals(modelo2.getIndBorr())){
				if (modelo1.getIndBorr() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.indBorr = " + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getIndBorr());
				}
			}else{
				if (modelo1.getIndBorr() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.indBorr" + ">=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getIndBorr());
				}
				if (modelo2.getIndBorr() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.indBorr" + "<=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo2.getIndBorr());
				}
			}
			if(modelo1.getFecRtz() != null && modelo2.getFecRtz() != null && modelo1.getFecRtz().equals(modelo2.getFecRtz())){
				if (modelo1.getFecRtz() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.fecRtz = " + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getFecRtz());
				}
			}else{
				if (modelo1.getFecRtz() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.fecRtz" + ">=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo1.getFecRtz());
				}
				if (modelo2.getFecRtz() != null) {
					if (isPrimeraCondic) where.append(" AND "); else { where.append(" WHERE "); isPrimeraCondic = true; }
					where.append("o.fecRtz" + "<=" + "$" + numVars);
					numVars++;
					vQuery.addElement(modelo2.getFecRtz());
				}
			}
			 // Fin where de los atributos que no son PK
		// Fin where de la propia entidad

		Hashtable wheres = new Hashtable();
		wheres.put("oql",where.toString());
		wheres.put("parameters",vQuery);

		return wheres;
	}

	/**
	 * Joins select, single-model where and order by into one OQL string, and passes the where
	 * parameters through unchanged in a Hashtable under "oql" and "parameters".
	 * remove(ZonTerriViewData) uses it to reload a record by its key.
	 */
	public Hashtable getOQL(ZonTerriViewData modelo) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable wheres = getOQLWhere(modelo);
		oql.append((String )wheres.get("oql"));
		Vector vQuery = (Vector) wheres.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable ht = new Hashtable();
		ht.put("oql",oql.toString());
		ht.put("parameters",vQuery);
		return ht;
	}

	/**
	 * Same assembly as the single-model version, using the two-argument from-to clause.
	 */
	public Hashtable getOQL(ZonTerriViewData modelo1, ZonTerriViewData modelo2) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable wheres = getOQLWhereFromTo(modelo1, modelo2);
		oql.append((String )wheres.get("oql"));
		Vector vQuery = (Vector) wheres.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable ht = new Hashtable();
		ht.put("oql",oql.toString());
		ht.put("parameters",vQuery);
		return ht;
	}

	/**
	 * Delegates with distinct set to true.
	 */
	public Hashtable getOQL(ZonTerriViewData modelo1, ZonTerriViewData modelo2, HashMap properties) throws RemoteException {
		return getOQL(modelo1,modelo2,properties,true);
	}

	/**
	 * Assembles the query that query(...) runs, using the from-to clause built with properties.
	 */
	public Hashtable getOQL(ZonTerriViewData modelo1, ZonTerriViewData modelo2, HashMap properties, boolean distinct) throws RemoteException {
		StringBuffer oql = new StringBuffer();
		
		oql.append(getOQLSelect());
		Hashtable wheres = getOQLWhereFromTo(modelo1, modelo2, properties);
		oql.append((String )wheres.get("oql"));
		Vector vQuery = (Vector) wheres.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable ht = new Hashtable();
		ht.put("oql",oql.toString());
		ht.put("parameters",vQuery);
		return ht;
	}

	/**
	 * Builds a list condition from numeric oids, using intValue of each Number, so fractional or
	 * larger values are narrowed. Example: oids [1, 2] and varName "zona" give " o.zona IN LIST
	 * (1, 2) ". An empty Vector gives " is_undefined(zona)" with no alias prefix.
	 */
	protected String getSingleSecurityClause(Vector oids, String varName) {
		if (oids.size()!=0) {
			String values = "";
			Iterator it = oids.iterator();
			while (it.hasNext()) {
				Number n = (Number)it.next();
				values+=n.intValue();
				if(it.hasNext()) values+=", ";
			}
			return " o."+varName+" IN LIST ("+values+") ";
		} else {
			return " is_undefined("+varName+")";
		}
	}
}
