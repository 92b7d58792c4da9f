/*
 * Stores, changes, deletes and searches MaeTipoComunData records through Castor JDO. It also keeps
 * their translated labels in step with them; these are GenDetaSiccData rows keyed by the entity
 * name "MAE_TIPO_COMUN" and the record's id. Creating a record, updating it with labels, and
 * removing one record each open a Database from JDOUtils and close it in a finally block. Label
 * rows are found by asking a GenDetaSicc bean for its OQL and running that text on the same
 * Database. Searches build OQL from a select, a where clause made from one or two filter objects,
 * an optional id list found by matching a description in GEN_I18N_SICC, and an empty order-by,
 * then fill in each result's descripcion in the user's "Idioma" language. The class declares no
 * fields, so calls share no state of their own.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaeTipoComunData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class MaeTipoComunBean  implements SessionBean {

	/**
	 * Prints a trace line to standard output and returns a message naming the runtime class, so a
	 * caller can check that the bean answers.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return ("El ejb " + this.getClass().getName() + " funciona correctamente");
	}

	/**
	 * Stores the record through a fresh Database and returns its primary-key Hashtable.
	 * MareException passes through unchanged, while any other failure is wrapped in a
	 * RemoteException carrying this class name. An exception from close in the finally block
	 * replaces whatever the try block returned or threw.
	 */
	public Hashtable create(MaeTipoComunData maeTipoComun, HashMap userProperties) throws RemoteException, MareException {
		Database db = null;
		try {
			db = JDOUtils.getDatabase();

			db.create(maeTipoComun);
			// The key is read only after db.create, so the table holds the values present once the
			// record is stored; the label-aware create relies on its "id" entry.
			Hashtable primaryKey = maeTipoComun.mmgGetPrimaryKey();

			return primaryKey;
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try { if (db != null) db.close(); } 
			catch (Exception e) { throw new RemoteException(this.getClass().getName(), e); }
		}
	}

	/**
	 * Creates the record first, then one label row per element of localizationLabels, each pointed
	 * at the new record through the "id" entry of the key. An empty Vector creates only the
	 * record; a null one throws a NullPointerException, which is wrapped in a RemoteException.
	 */
	public Hashtable create(MaeTipoComunData maeTipoComun, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException {

		Hashtable primaryKey = create(maeTipoComun, userProperties);
		try {
			for(int i = 0; i < localizationLabels.size(); i++) {
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				// Each element must be a GenDetaSiccData and the "id" entry must be a Long, or the
				// casts fail and the failure surfaces as a RemoteException.
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				// Each element gets its own GenDetaSiccBean instance, which is released right
				// after its create.
				mmgGenDetaSicc.remove();
			}
			return primaryKey;
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Delegates the whole write to JDOUtils.update, which supplies its own Database; labels are
	 * not touched.
	 */
	public void update(MaeTipoComunData maeTipoComun) throws RemoteException, MareException {
		try {
			JDOUtils.update(maeTipoComun);
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Updates the record and reconciles its labels on one Database in three steps: load the
	 * current labels, create or change each passed label, then delete current labels that are
	 * missing from the passed list. Two labels count as the same when atri, enti, entiPk and
	 * idioOidIdio are all equal.
	 */
	public void update(MaeTipoComunData maeTipoComun, Vector localizationLabels) throws RemoteException, MareException {
		Database db = null;

		//criterio
		Hashtable primaryKey = maeTipoComun.mmgGetPrimaryKey();

		try {
			db = JDOUtils.getDatabase();
			JDOUtils.update(maeTipoComun, db);
			Vector currentGenDetasSicc;
			GenDetaSiccData mmgGenDetaSiccData; 
			GenDetaSicc mmgGenDetaSicc;
			Hashtable mmgOqlHT;

			//obtengo la lista actual de objetos de GenDetaSicc
			mmgGenDetaSiccData = new GenDetaSiccData();
			// The filter carries only the entity name and the record id, so the generated OQL
			// selects every label of this record in every language and attribute.
			mmgGenDetaSiccData.setEnti("MAE_TIPO_COMUN");
			mmgGenDetaSiccData.setEntiPk(maeTipoComun.getId());
			mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");          
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			// Run on this method's own db, so the loaded objects are the ones changed or removed
			// below.
			currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			//creo o actualizo los objetos de GenDetaSicc de la lista que me pasaron
			for(int i = 0; i < localizationLabels.size(); i++) {
				GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i); 
				newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));

				// SegIdiomBean builds OQL from the label's own language object. The first row
				// loaded through this db then replaces that object; if no row is found,
				// elementAt(0) throws and the failure is wrapped in a RemoteException.
				SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
				mmgSegIdiom.remove();
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
				newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0)); 

				boolean exists = false;
				GenDetaSiccData currentGenDetaSiccData = null;
				for(int j = 0; j < currentGenDetasSicc.size(); j++) {
					currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
					// A loaded label with a null atri, enti, entiPk or language throws a
					// NullPointerException here.
					if(currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri())
							&& currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti())
							&& currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk())
							&& currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())){
						exists = true;
						break;
					}
				}
				// Unmatched labels are created; for a matched one only the deta text of the loaded
				// object is changed, with no separate update call.
				if(!exists) { 
					db.create(newGenDetaSiccData);
				} 
				else {
					currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
				}

			}			 

			//borro los objetos de GenDetaSicc que ya no estan presentes
			for(int i = 0; i < currentGenDetasSicc.size(); i++) {  //recorro la lista actual
				// Only labels loaded before the first loop are checked here, so rows just created
				// by that loop are never candidates for deletion.
				GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(i); 
				boolean exists = false;
				for(int j = 0; j < localizationLabels.size(); j++) { //recorro la lista que me pasaron
					GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
					// Sets the same entiPk as in the first loop, so both loops compare the passed
					// labels on equal terms.
					newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					if(removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && 
					   removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
					   removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
					   removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) { //el objeto de la lista actual esta en la nueva
						exists = true;
						break;
					}
				}
				if(!exists) { //no existe en la nueva lista por lo tanto debo borrarlo
					// Example: labels stored for languages 1 and 2, passed list holds only
					// language 1 for the same attribute. Language 1 gets the new deta and the
					// language 2 row is removed.
					db.remove(removeGenDetaSiccData);
				}
			}
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try { if (db != null) db.close(); } 
			catch (Exception e) { throw new RemoteException(this.getClass().getName(), e); }
		}
	}

	/**
	 * Deletes every label row of the record, then reloads the record by its primary key and
	 * deletes the loaded instance, all on one Database.
	 */
	public void remove(MaeTipoComunData maeTipoComun) throws RemoteException, MareException {
		Database db = null;
		GenDetaSiccData mmgGenDetaSiccData; 
		GenDetaSicc mmgGenDetaSicc;

		//criterio
		Hashtable primaryKey;
		try {
			db = JDOUtils.getDatabase();
			Vector mmgGenDetasSicc;
			Hashtable mmgOqlHT;

			//obtengo la lista actual de objetos de GenDetaSicc
			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_TIPO_COMUN");
			mmgGenDetaSiccData.setEntiPk(maeTipoComun.getId());
			mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");          
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			//borro todos los objetos de GenDetaSicc asociados
			for(int i = 0; i < mmgGenDetasSicc.size(); i++) { 
				mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i); 
				db.remove(mmgGenDetaSiccData);
			}

			primaryKey = maeTipoComun.mmgGetPrimaryKey();
			// A fresh object carrying only the key is used, so other fields of the passed record
			// add no conditions to the where clause that getOQLWhere builds.
			maeTipoComun = new MaeTipoComunData();
			maeTipoComun.mmgSetPrimaryKey(primaryKey);

			Hashtable oqlHT = getOQL(maeTipoComun);
			Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			// If no record matches, elementAt(0) throws and the failure is wrapped in a
			// RemoteException, after the label removals were already issued on this db.
			MaeTipoComunData resultEntity = (MaeTipoComunData)result.elementAt(0);
			db.remove(resultEntity);

		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try { if (db != null) db.close(); } 
			catch (Exception e) { throw new RemoteException(this.getClass().getName(), e); }
		}
	}

	/**
	 * Removes each element with its own call and Database; an empty Vector does nothing, and a
	 * failure stops the loop after the earlier removals.
	 */
	public void remove(Vector entities) throws RemoteException, MareException {
		for(int i = 0; i < entities.size(); i++) {
			MaeTipoComunData maeTipoComun = (MaeTipoComunData)entities.elementAt(i);
			remove(maeTipoComun);
		}
	}

	/**
	 * Unpaged search: page 1, a page size of Integer.MAX_VALUE, and the security flag set to true.
	 */
	public Vector query(MaeTipoComunData maeTipoComunFrom, MaeTipoComunData maeTipoComunTo, HashMap userProperties) 
											throws RemoteException, MareException {
		return query(maeTipoComunFrom, maeTipoComunTo, userProperties, 1, Integer.MAX_VALUE);
	}

	public Vector query(MaeTipoComunData maeTipoComunFrom, MaeTipoComunData maeTipoComunTo, HashMap userProperties, Boolean applyStructuralSecurity) 
											throws RemoteException, MareException {
		// A null flag is read as true.
		return query(maeTipoComunFrom, maeTipoComunTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
	}

	public Vector query(MaeTipoComunData maeTipoComunFrom, MaeTipoComunData maeTipoComunTo, HashMap userProperties, int pageCount, int pageSize) 
											throws RemoteException, MareException{
		return query(maeTipoComunFrom, maeTipoComunTo, userProperties, pageCount, pageSize, true);
	}
	/**
	 * Builds the OQL, runs the paged query, then sets each row's descripcion from the label with
	 * atri 1 in the user's language. It returns clones made after that change.
	 */
	public Vector query(MaeTipoComunData maeTipoComunFrom, MaeTipoComunData maeTipoComunTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity)
 												throws RemoteException, MareException {
		Vector result = null;
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			Hashtable oqlHT = getOQL(maeTipoComunFrom, maeTipoComunTo, userProperties, applyStructuralSecurity);
			// getLocalizationClause puts "0 = 1" in the text when a description was given but
			// matched no label, so an empty Vector is returned without querying.
			if(((String)oqlHT.get("oql")).indexOf("0 = 1") != -1) {
				return new Vector();
			}
			result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);

			Vector newResult = new Vector();
			for(int i = 0; i < result.size(); i++) {

				MaeTipoComunData maeTipoComun = (MaeTipoComunData)result.elementAt(i);
				GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				GenDetaSiccWithDefaultData genDetaSiccData = new GenDetaSiccWithDefaultData();
				genDetaSiccData.setAtri(new Long(1));
				genDetaSiccData.setEnti("MAE_TIPO_COMUN");
				genDetaSiccData.setEntiPk(maeTipoComun.getId());

				// userProperties must hold an "Idioma" Property whose value is a numeric String. A
				// missing entry gives a NullPointerException and a non-numeric value gives a
				// NumberFormatException; both are wrapped in a RemoteException.
				Property idioma = (Property)userProperties.get("Idioma");
				SegIdiomData segIdiomData = new SegIdiomData();
				segIdiomData.setId(new Long((String)idioma.getValue()));
				genDetaSiccData.setIdioOidIdio(segIdiomData);
				Vector genDetasSicc = genDetaSicc.query(genDetaSiccData, genDetaSiccData, userProperties);
				// With no label found, descripcion keeps the value loaded from the record.
				if(genDetasSicc.size() > 0)
					maeTipoComun.setDescripcion(((GenDetaSiccWithDefaultData)genDetasSicc.elementAt(0)).getDeta());
				genDetaSicc.remove();

				MaeTipoComunData cloned = (MaeTipoComunData)maeTipoComun.clone();
				newResult.add(cloned);
			}
			result = newResult;
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try { if (db != null) db.close(); } 
			catch (Exception e) { throw new RemoteException(this.getClass().getName(), e); }
		}

		return result;
	}

	public Vector query(MaeTipoComunData maeTipoComunFrom, MaeTipoComunData maeTipoComunTo, HashMap userProperties, Integer pageCount, Integer pageSize) 
											throws RemoteException, MareException{
		// Null page values get the same defaults as the unpaged form: page 1 and
		// Integer.MAX_VALUE.
		pageCount = pageCount == null ? new Integer(1) : pageCount;
		pageSize = pageSize == null ? new Integer(Integer.MAX_VALUE) : pageSize;
		return query(maeTipoComunFrom, maeTipoComunTo, userProperties, pageCount.intValue(), pageSize.intValue());
	}

	public Vector query(MaeTipoComunData maeTipoComunFrom, MaeTipoComunData maeTipoComunTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity)
 												throws RemoteException, MareException {
		pageCount = pageCount == null ? new Integer(1) : pageCount;
		pageSize = pageSize == null ? new Integer(Integer.MAX_VALUE) : pageSize;
		// A null security flag is read as true, matching the four-argument form.
		return query(maeTipoComunFrom, maeTipoComunTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
	}

	/**
	 * The lifecycle callbacks below are empty because the bean keeps no state between calls.
	 */
	public void ejbActivate() throws RemoteException {
	}

	public void ejbCreate() throws RemoteException {
	}

	public void ejbPassivate() throws RemoteException {
	}

	public void ejbRemove() throws RemoteException {
	}

	public void setSessionContext(SessionContext ctx)throws RemoteException {
	}

	/**
	 * Selects whole MaeTipoComunData objects under the alias o, which every where fragment in this
	 * class refers to.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ");
		oql.append(" FROM   es.calteto.belcorp.mso.MaeTipoComunData o ");
		return oql.toString();
	}

	/**
	 * Returns an empty string, so the getOQL variants append nothing after the where clause.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Placeholders are numbered from $1 in the order their values are added to parameters.
	 * Example: id 5 and code "A%" give " WHERE o.id=$1 AND o.codTipoComu LIKE $2" with [5, "A%"].
	 * With no filters the result is an empty string and an empty Vector, which selects all rows.
	 * An empty code is ignored.
	 */
	public Hashtable getOQLWhere(MaeTipoComunData one) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if(one.getId() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.id=$" + paramCount);
			parameters.add(one.getId());
			paramCount += 1;
		}
		if(one.getCodTipoComu() != null && !one.getCodTipoComu().equals("")) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.codTipoComu LIKE $" + paramCount);
			parameters.add(one.getCodTipoComu());
			paramCount += 1;
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Range filter. Equal non-null ids give one equality test; otherwise each non-null id adds a
	 * >= or <= bound. Codes always use LIKE: equal codes add one condition, and different codes
	 * add up to two conditions joined by AND. Example: ids 3 and 9 with null codes give " WHERE
	 * o.id>=$1 AND o.id<=$2" with [3, 9].
	 */
	public Hashtable getOQLWhereFromTo(MaeTipoComunData one, MaeTipoComunData another) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
		if(one.getId() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.id = $" + paramCount);
			paramCount += 1;
			parameters.add(one.getId());
		}
		}
		else {
		if(one.getId() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.id>=$" + paramCount);
			paramCount += 1;
			parameters.add(one.getId());
		}
		if(another.getId() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.id<=$" + paramCount);
			paramCount += 1;
			parameters.add(another.getId());
		}
		}
		if (one.getCodTipoComu() != null && another.getCodTipoComu() != null && one.getCodTipoComu().equals(another.getCodTipoComu())) {
		if(one.getCodTipoComu() != null && !one.getCodTipoComu().equals("")) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.codTipoComu LIKE $" + paramCount);
			paramCount += 1;
			parameters.add(one.getCodTipoComu());
		}
		}
		else {
		if(one.getCodTipoComu() != null && !one.getCodTipoComu().equals("")) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.codTipoComu LIKE $" + paramCount);
			paramCount += 1;
			parameters.add(one.getCodTipoComu());
		}
		if(another.getCodTipoComu() != null && !another.getCodTipoComu().equals("")) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.codTipoComu LIKE $" + paramCount);
			paramCount += 1;
			parameters.add(another.getCodTipoComu());
		}
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds the same id and code conditions as the two-argument form, with the same placeholder
	 * numbering.
	 */
	public Hashtable getOQLWhereFromTo(MaeTipoComunData one, MaeTipoComunData another, HashMap userProperties) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
			if(one.getId() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id = $" + paramCount);
				paramCount += 1;
				parameters.add(one.getId());
			}
		}
		else {
			if(one.getId() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id>=$" + paramCount);
				paramCount += 1;
				parameters.add(one.getId());
			}
			if(another.getId() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id<=$" + paramCount);
				paramCount += 1;
				parameters.add(another.getId());
			}
		}
		if (one.getCodTipoComu() != null && another.getCodTipoComu() != null && one.getCodTipoComu().equals(another.getCodTipoComu())) {
			if(one.getCodTipoComu() != null && !one.getCodTipoComu().equals("")) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.codTipoComu LIKE $" + paramCount);
				paramCount += 1;
				parameters.add(one.getCodTipoComu());
			}
		}
		else {
			if(one.getCodTipoComu() != null && !one.getCodTipoComu().equals("")) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.codTipoComu LIKE $" + paramCount);
				paramCount += 1;
				parameters.add(one.getCodTipoComu());
			}
			if(another.getCodTipoComu() != null && !another.getCodTipoComu().equals("")) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.codTipoComu LIKE $" + paramCount);
				paramCount += 1;
				parameters.add(another.getCodTipoComu());
			}
		}

		try {
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_TIPO_COMUN");

			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");          
			mmgGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData,null);
			mmgGenDetaSicc.remove();
		} catch (Exception e) {
			System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!" + e.toString());
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Joins the select, the single-object where and the order-by. The "oql" and "parameters" keys
	 * are the ones callers hand to JDOUtils.query.
	 */
	public Hashtable getOQL(MaeTipoComunData one) {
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
	 * Same as the single-object form, but the where clause comes from the from/to range builder.
	 */
	public Hashtable getOQL(MaeTipoComunData one, MaeTipoComunData another) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	public Hashtable getOQL(MaeTipoComunData one, MaeTipoComunData another, HashMap userProperties) throws RemoteException, MareException {
		// Defaults the security flag to true.
		return getOQL(one, another, userProperties, true);
	}

	/**
	 * Appends the description-based id clause after the range conditions, using AND when " WHERE "
	 * is already present and WHERE otherwise. Ids are written into the text as literals, so
	 * parameters stays as the range builder made it. Example: " WHERE o.id>=$1" with matches 4 and
	 * 7 becomes "... WHERE o.id>=$1 AND  o.id IN LIST(4, 7) ", in Hashtable order.
	 */
	public Hashtable getOQL(MaeTipoComunData one, MaeTipoComunData another, HashMap userProperties, boolean applyStructuralSecurity) 
																		throws RemoteException, MareException {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		String localizationClause = getLocalizationClause(userProperties, one);
		// The blank " " that means "no description" is skipped through trim.
		if(!localizationClause.trim().equals("")) {
			if(oql.toString().indexOf(" WHERE ") != -1) {
				oql.append(" AND ");
			} else {
				oql.append(" WHERE ");
			}
			oql.append(localizationClause);
		}
		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Joins numeric values after intValue into an IN LIST that also accepts an undefined
	 * attribute. Example: [2, 5] with "attr" gives "( o.attr IN LIST (2, 5 ) or is_undefined
	 * (o.attr) )". An empty Vector gives " is_undefined(attr)".
	 */
	protected String getSingleSecurityClause(Vector result, String attribute) {
		if(result.size() != 0) {
			String values = "";
			for(Iterator it = result.iterator(); it.hasNext();) {
				values += ((Number)it.next()).intValue();
              	if(it.hasNext()) {
					values += ", ";
                }
			}

			return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
		}else {
			return " is_undefined(" + attribute + ")"; 
		}
	}
	
  /**
   * Turns the description filter into an id condition using plain JDBC. It returns " " when no
   * description is given, " 0 = 1 " when one is given but no label matches, and " o.id IN
   * LIST(...) " otherwise.
   */
  protected String getLocalizationClause(HashMap userProperties, MaeTipoComunData maeTipoComun) throws RemoteException, MareException {
    try {
    Hashtable oIds = new Hashtable();
      
    // Starts as true, so only a lookup that returns zero rows turns it false.
    boolean hasResults = true;        
    Vector resOIds = null;
    
    DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
    Vector params = new Vector();            

    //Buscar todos los OIDs que tienen esa descripcion
    if(maeTipoComun.getDescripcion() != null && !maeTipoComun.getDescripcion().trim().equals("") && hasResults) {
      // The four values line up with the four ? placeholders. Attribute number 1 is the same atri
      // that query uses when filling descripcion.
      params.add("MAE_TIPO_COMUN");
      params.add(new Long(1));
      params.add(((Property)userProperties.get("Idioma")).getValue());                        
      // The trimmed description is the LIKE pattern as given, so any wildcards come from the
      // caller.
      params.add((String)maeTipoComun.getDescripcion().trim()); 

      IRecordSet resultSet = db.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", params);
      resOIds = resultSet.getColumn(0);
        
      if(resOIds.size() == 0) {
        hasResults = false;
      }      

            
      //si se encontro algun resultado obtenemos el id
      for(int i = 0; i < resOIds.size(); i++) {
        Number oId = (Number)resOIds.get(i);
 
        // Keying by id drops duplicates when several labels of the same record match.
        oIds.put(new Long(oId.longValue()), new Long(oId.longValue())); 
      }
    }
          
        
    if(!hasResults) {
      return " 0 = 1 ";
    }
          
    // Reached with an empty map only when no description was given.
    if(oIds.size() == 0) {
      return " ";
    }
        
    //calculamos el where
    StringBuffer clause = new StringBuffer();
    clause.append(" o.id IN LIST(");        
    for(Iterator it = oIds.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry)it.next();
      // Ids are narrowed with intValue, and their order follows Hashtable iteration, which is
      // unspecified.
      clause.append(((Long)entry.getValue()).intValue());
      if(it.hasNext()) {
        clause.append(", ");
      }
    }
    clause.append(") ");
      
    //terminamos      
    return clause.toString();
    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) { 
      // Unlike the other methods, the wrapper carries the cause's message rather than the class
      // name.
      throw new RemoteException(e.getMessage(), e);
    }    
     
  }
}
