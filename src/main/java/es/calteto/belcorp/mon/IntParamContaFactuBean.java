/*
 * Stores, changes, deletes and searches IntParamContaFactuData records through a Castor JDO
 * Database that each public method opens for itself and closes in its finally block. Before a
 * record is created, each foreign-key field that is set is replaced by the full object, loaded
 * with OQL that the matching bean supplies. The product field is swapped from a code to an oid by
 * a business-facade call before writes and filtered searches, and swapped back to a code for each
 * search result. GenDetaSicc localization rows are linked to a record through its entity name and
 * id, and are kept in step on update and deleted on remove. Searches build their OQL from a pair
 * of from/to filter objects, can add a country restriction for the user, and then fill in each
 * result's related objects through the other beans.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccCuentContaViewData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.IntImporContaFactuData;
import es.calteto.belcorp.mso.IntParamContaFactuData;
import es.calteto.belcorp.mso.MaeNegocViewData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMarcaProduData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.dto.MareDTO;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mln.MareBusinessID;
import es.calteto.mare.enterprise.mln.BusinessFacadeLocal;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;
import es.calteto.utils.MareUtils;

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
 * The bean declares no fields and its lifecycle methods are empty. Every piece of working state
 * (the Database, the remote beans, the OQL pieces) lives in local variables, so each call stands
 * alone and leaves nothing behind for the next.
 */
public class IntParamContaFactuBean implements SessionBean {

	/**
	 * Reads no data and touches no database: it prints the runtime class name to standard output
	 * and returns a fixed confirmation sentence built from the same name.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}

	/**
	 * Returns the Hashtable from mmgGetPrimaryKey once the row has been written. The steps run in
	 * a fixed order: resolve each foreign key that is set, convert the product code in
	 * actionPreCreate, then call db.create. If any step throws, the record is not created through
	 * this call.
	 */
	public Hashtable create(IntParamContaFactuData intParamContaFactu, HashMap userProperties) throws RemoteException, MareException {

		Database db = null;

		try {
			// This Database handle serves the foreign-key lookups and the insert alike, so the
			// objects placed on the record are the ones loaded through this same handle. The
			// finally block below closes it.
			db = JDOUtils.getDatabase();

			// Comprobar la clave foranea: MAPR_OID_MARC_PROD
			if (intParamContaFactu.getMaprOidMarcProd() != null) {
				// The same pattern repeats for each foreign key: get the related bean, ask it for
				// OQL that selects the row matching the partial object, release the bean, run that
				// OQL on this method's own db, and put the first row found on the record. If
				// nothing matches, elementAt(0) throws and the generic catch turns that into a
				// RemoteException.
				SegMarcaProdu segMarcaProduRemote = (SegMarcaProdu)EJBUtils.getEJB("SegMarcaProduBean");
				Hashtable oqlHT = segMarcaProduRemote.getOQL(intParamContaFactu.getMaprOidMarcProd());
				// The remote instance is released as soon as it has handed back the OQL. The query
				// that follows runs on this bean's db, not inside the related bean.
				segMarcaProduRemote.remove();
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				intParamContaFactu.setMaprOidMarcProd((SegMarcaProduData)result.elementAt(0));
			}

			// Comprobar la clave foranea: NEGO_OID_NEGO
			if (intParamContaFactu.getNegoOidNego() != null) {
				MaeNegocView maeNegocViewRemote = (MaeNegocView)EJBUtils.getEJB("MaeNegocViewBean");
				Hashtable oqlHT = maeNegocViewRemote.getOQL(intParamContaFactu.getNegoOidNego());
				maeNegocViewRemote.remove();
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				intParamContaFactu.setNegoOidNego((MaeNegocViewData)result.elementAt(0));
			}

			// Comprobar la clave foranea: CUCO_OID_CUEN_CONT
			if (intParamContaFactu.getCucoOidCuenCont() != null) {
				CccCuentContaView cccCuentContaViewRemote = (CccCuentContaView)EJBUtils.getEJB("CccCuentContaViewBean");
				Hashtable oqlHT = cccCuentContaViewRemote.getOQL(intParamContaFactu.getCucoOidCuenCont());
				cccCuentContaViewRemote.remove();
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				intParamContaFactu.setCucoOidCuenCont((CccCuentContaViewData)result.elementAt(0));
			}

			// Comprobar la clave foranea: IMCF_OID_IMPO_CONT_FACT
			if (intParamContaFactu.getImcfOidImpoContFact() != null) {
				IntImporContaFactu intImporContaFactuRemote = (IntImporContaFactu)EJBUtils.getEJB("IntImporContaFactuBean");
				Hashtable oqlHT = intImporContaFactuRemote.getOQL(intParamContaFactu.getImcfOidImpoContFact());
				intImporContaFactuRemote.remove();
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				intParamContaFactu.setImcfOidImpoContFact((IntImporContaFactuData)result.elementAt(0));
			}

			// Comprobar la clave foranea: PAIS_OID_PAIS
			if (intParamContaFactu.getPaisOidPais() != null) {
				SegPaisView segPaisViewRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
				Hashtable oqlHT = segPaisViewRemote.getOQL(intParamContaFactu.getPaisOidPais());
				segPaisViewRemote.remove();
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				intParamContaFactu.setPaisOidPais((SegPaisViewData)result.elementAt(0));
			}

			// Must run before db.create, because it replaces the product code in prodOidProd with
			// the product oid, and that oid is the value written. It also calls
			// getPaisOidPais().getId(), so a record without a country fails here with a
			// NullPointerException, which the generic catch wraps.
			actionPreCreate(intParamContaFactu);
			db.create(intParamContaFactu);

			// The two-argument create returns this key, and the localization overload reads the
			// record's Long id from it under the key "id".
			Hashtable hashtable = intParamContaFactu.mmgGetPrimaryKey();

			return hashtable;
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// A failure while closing is thrown as a RemoteException. Because it is thrown from
			// inside finally, it takes the place of any exception that was already on its way out
			// of the try block.
			try
			{
				if(db!=null)
					db.close();
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}

	}

	// create que ademas guarda en la tabla GEN_DETA_SICC
	public Hashtable create(IntParamContaFactuData intParamContaFactu, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException {

		// This call sits outside the try, so its exceptions reach the caller directly. It must
		// finish first, since each label needs the new record's id. The labels are then written
		// one at a time through GenDetaSiccBean, which uses its own database access rather than a
		// handle opened here. An empty vector returns the key with no label written. A failure
		// partway through leaves the record and the labels written before it in place.
		Hashtable primaryKey = create(intParamContaFactu, userProperties);
		try {
			// Para cada GenDetaSicc....
			for (int i=0; i < localizationLabels.size(); i++) {
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				// Each label has entiPk overwritten with the new record's id, whatever the caller
				// put there. The cast needs the key's "id" entry to hold a Long.
				mmgGenDetaSiccData.setEntiPk(
						(java.lang.Long)primaryKey.get("id"));

				// A fresh GenDetaSiccBean instance is fetched for each label and released after
				// its create call.
				GenDetaSicc mmgGenDetaSicc=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData,userProperties);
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
	 * Uses no Database handle of its own. actionPreUpdate has to come first so that the product
	 * code is swapped for the oid before JDOUtils.update writes the record.
	 */
	public void update(IntParamContaFactuData intParamContaFactu) throws RemoteException, MareException {

		try {
			actionPreUpdate(intParamContaFactu);
			JDOUtils.update(intParamContaFactu);
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}

	}

	// update que ademas guarda en la tabla GEN_DETA_SICC
	public void update(IntParamContaFactuData intParamContaFactu, Vector localizationLabels)
			throws RemoteException, MareException {

		Database db = null;
		// The key is read before anything else. Its "id" is then stamped on every incoming label,
		// so the labels always point at this record and not at whatever entiPk the caller
		// supplied.
		Hashtable primaryKey = intParamContaFactu.mmgGetPrimaryKey();

		try {
			db = JDOUtils.getDatabase();
			actionPreUpdate(intParamContaFactu);
			// Here the update goes through the same db that the GenDetaSicc rows below are loaded
			// from, created on and removed from, so the record and its labels are written through
			// one handle.
			JDOUtils.update(intParamContaFactu, db);

			// Situamos todas las GEN_DETA_SICC de la entidad en un vector
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// This filter object carries only the entity name and this record's id. From it
			// GenDetaSiccBean builds the OQL that loads every localization row currently stored
			// for the record.
			mmgGenDetaSiccData.setEnti("INT_PARAM_CONTA_FACTU");
			mmgGenDetaSiccData.setEntiPk(intParamContaFactu.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			// These rows are loaded through db. The first loop below can therefore change a
			// matched row in place with setDeta rather than through a separate update call.
			Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			// The two counters serve both loops. The first loop adds or changes rows for each
			// incoming label, and the second removes stored rows that no label matches.
			int i,j;

			// Para cada GenDetaSicc....
			for (i=0; i < localizationLabels.size(); i++)
			{
				// Recorremos, una a una todas las GEN_DETA_SICC que se deben guardar y
				// vemos si ya existia...
				boolean exist = false;

				// The label's language is swapped for the SegIdiomData loaded on this db. The
				// equality test below then compares it against language objects loaded the same
				// way on the stored rows. A language that matches no row makes elementAt(0) throw,
				// and the whole update fails as a RemoteException.
				GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				newGenDetaSiccData.setEntiPk((java.lang.Long)primaryKey.get("id"));

				// Se actualizan los datos de las FK
				SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
				mmgSegIdiom.remove();
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
				newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));

				GenDetaSiccData currentGenDetaSiccData = null;
				// A stored row matches a label only when all four of atri, enti, entiPk and
				// language are equal. For example, a label for attribute A in language es matches
				// a stored A/es row of this record and only its deta is copied, while a label for
				// A in language en is created as a new row.
				for (j=0; j < currentGenDetasSicc.size(); j++)
				{
					currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
					if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
							currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
							currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
							currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()) )
					{
						// La GEN_DETA_SICC ya existe
						exist = true;
						break;
					}
				}
				if (!exist)
				{
					db.create(newGenDetaSiccData);
				}
				else
				{
					// currentGenDetaSiccData still holds the matched row because the loop broke on
					// it. Only the text changes; the four matching fields stay as they were.
					currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
				}
			}

			// Se eliminan las GEN_DETA_SICC existentes que no estan entre las recibidas
			for (i=0; i < currentGenDetasSicc.size(); i++)
			{
				// A stored row is removed only when no incoming label matches it under the same
				// four-field rule. Rows created in the first pass are not in currentGenDetasSicc,
				// so they are never removed here. An empty localizationLabels vector removes every
				// stored row of the record.
				GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);
				boolean exist = false;
				for (j=0; j < localizationLabels.size(); j++)
				{
					GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
					// This sets the same id as the first pass, so the entiPk comparison still
					// holds for labels that the first loop already touched.
					newGenDetaSiccData.setEntiPk((java.lang.Long)primaryKey.get("id"));
					if (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
							removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
							removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
							removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()) )
					{
						exist = true;
						break;
					}
				}
				if (!exist)
				{
					db.remove(removeGenDetaSiccData);
				}
			}
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try
			{
				if(db!=null)
					db.close();
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * The record's GenDetaSicc rows are removed first and the record itself last, all on one
	 * Database handle. If the final lookup fails, the localization rows removed before it have
	 * already gone through db.
	 */
	public void remove(IntParamContaFactuData intParamContaFactu)
			throws RemoteException, MareException {

		Database db = null;

		try {
			db = JDOUtils.getDatabase();
			// Se eliminan todas las GEN_DETA_SICC de la entidad
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// The filter is the same entity-name-and-id pair that update uses. It makes
			// GenDetaSiccBean select every localization row tied to this record.
			mmgGenDetaSiccData.setEnti("INT_PARAM_CONTA_FACTU");
			mmgGenDetaSiccData.setEntiPk(intParamContaFactu.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			for (int j=0; j < mmgGenDetasSicc.size(); j++) {
				mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(j);
				db.remove(mmgGenDetaSiccData);
			}

			// The lookup uses a new data object that holds only the primary key. Other fields the
			// caller left filled in therefore add no conditions when getOQLWhere builds its
			// clauses from the non-null fields.
			Hashtable primaryKey = intParamContaFactu.mmgGetPrimaryKey();
			intParamContaFactu = new IntParamContaFactuData();
			intParamContaFactu.mmgSetPrimaryKey(primaryKey);

			Hashtable oqlHT = getOQL(intParamContaFactu);
			Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			// The row removed is the first one that the key query returns from this db, not the
			// object the caller passed in. No match makes elementAt(0) throw, and the catch wraps
			// that as a RemoteException.
			IntParamContaFactuData resultEntity = (IntParamContaFactuData)result.elementAt(0);
			db.remove(resultEntity);
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try
			{
				if(db!=null)
					db.close();
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}

	}

	/**
	 * Each element goes through the single-record remove, which opens and closes its own Database.
	 * The first failure stops the loop, and the records already removed stay removed. Every
	 * element must be an IntParamContaFactuData or the cast throws.
	 */
	public void remove(Vector entities)
			throws RemoteException, MareException {

		for(int i=0;i<entities.size();i++) {
			remove((IntParamContaFactuData)entities.elementAt(i));
		}

	}

	/**
	 * Page 1 with a page size of Integer.MAX_VALUE asks for every matching row in one page.
	 * Structural security is applied, as in the int overload this one reaches.
	 */
	public Vector query(IntParamContaFactuData intParamContaFactuFrom,
			IntParamContaFactuData intParamContaFactuTo,
			HashMap userProperties)
					throws RemoteException, MareException {

		return query (intParamContaFactuFrom, intParamContaFactuTo, userProperties, 1, Integer.MAX_VALUE);
	}

	public Vector query(IntParamContaFactuData intParamContaFactuFrom,
			IntParamContaFactuData intParamContaFactuTo,
			HashMap userProperties,
			Boolean applyStructuralSecurity)
					throws RemoteException, MareException {

		// A null Boolean is treated as true, so leaving the flag out keeps the country restriction
		// on.
		return query(intParamContaFactuFrom, intParamContaFactuTo, userProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue(): true));
	}


	public Vector query(IntParamContaFactuData intParamContaFactuFrom,
			IntParamContaFactuData intParamContaFactuTo,
			HashMap userProperties,
			int pageCount, int pageSize)
					throws RemoteException, MareException {

		return query(intParamContaFactuFrom, intParamContaFactuTo, userProperties, pageCount, pageSize, true);
	}

	/**
	 * The results come out as copies. Each record returned by the OQL query is cloned, its product
	 * oid turns back into a code, and its foreign keys are replaced by objects fetched through the
	 * related beans using the same security flag. The caller's from and to objects are changed
	 * along the way by actionPreQuery.
	 */
	public Vector query(IntParamContaFactuData intParamContaFactuFrom,
			IntParamContaFactuData intParamContaFactuTo,
			HashMap userProperties,
			int pageCount, int pageSize, boolean applyStructuralSecurity)
					throws RemoteException, MareException {

		Vector result = null;
		Database db = null;

		try {
			db = JDOUtils.getDatabase();

			Hashtable oqlHT = null;
			// Must run before getOQL. It rewrites the product field of both filters, either to the
			// oid string or to "". With "" getOQLWhereFromTo writes no product clause, and with
			// two equal oids it writes a single one. The trailing two nulls are its unused oql and
			// params slots.
			actionPreQuery(intParamContaFactuFrom, intParamContaFactuTo, userProperties, pageCount, pageSize, applyStructuralSecurity, null, null);

			oqlHT = getOQL(intParamContaFactuFrom, intParamContaFactuTo, userProperties, applyStructuralSecurity);
			// Paging is handed straight to JDOUtils.query, so the loop below visits only the rows
			// of the requested page.
			result = JDOUtils.query(db,(String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);

			// Recuperar las FK
			Vector filteredResult = new Vector();
			int i;
			for (i = 0; i < result.size(); i++) {
				IntParamContaFactuData record = (IntParamContaFactuData) result.elementAt(i);

				GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				mmgGenDetaSiccWithDefault.remove();

				// Se clona el objeto para tener un segundo objeto (para las
				// FKs)
				IntParamContaFactuData recordCopy = (IntParamContaFactuData) record.clone();
				// Se traduce el oid del producto a su codigo
				if (record.getProdOidProd() != null) {
					// Only the copy gets the product code, so record keeps the oid as loaded.
					// actionPostQuery returns "" for an empty oid without calling the facade. Here
					// the record's country must be set, because its id goes with the oid.
					recordCopy.setProdOidProd(actionPostQuery(record.getProdOidProd(), record.getPaisOidPais().getId()));
				}
				// Recuperar FKs del objeto SegMarcaProdu
				if (record.getMaprOidMarcProd() != null) {
					// Each related object is looked up through its bean with the stored value as
					// both the from and the to filter, which gives an equality search under the
					// same security flag. If the related bean returns nothing, for example because
					// its own security filters the row out, the copy keeps the value it got from
					// clone.
					SegMarcaProdu segMarcaProdu = (SegMarcaProdu) EJBUtils.getEJB("SegMarcaProduBean");
					Vector resultAtri = segMarcaProdu.query( record.getMaprOidMarcProd(), record.getMaprOidMarcProd(), userProperties, new Boolean(applyStructuralSecurity));
					segMarcaProdu.remove();
					if(resultAtri.size()>0){
						SegMarcaProduData atriData = (SegMarcaProduData)resultAtri.elementAt(0);
						recordCopy.setMaprOidMarcProd(atriData);
					}
				}
				// Recuperar FKs del objeto MaeNegocView
				if (record.getNegoOidNego() != null) {
					MaeNegocView maeNegocView = (MaeNegocView) EJBUtils.getEJB("MaeNegocViewBean");
					Vector resultAtri = maeNegocView.query( record.getNegoOidNego(), record.getNegoOidNego(), userProperties, new Boolean(applyStructuralSecurity));
					maeNegocView.remove();
					if(resultAtri.size()>0){
						MaeNegocViewData atriData = (MaeNegocViewData)resultAtri.elementAt(0);
						recordCopy.setNegoOidNego(atriData);
					}
				}
				// Recuperar FKs del objeto CccCuentContaView
				if (record.getCucoOidCuenCont() != null) {
					CccCuentContaView cccCuentContaView = (CccCuentContaView) EJBUtils.getEJB("CccCuentContaViewBean");
					Vector resultAtri = cccCuentContaView.query( record.getCucoOidCuenCont(), record.getCucoOidCuenCont(), userProperties, new Boolean(applyStructuralSecurity));
					cccCuentContaView.remove();
					if(resultAtri.size()>0){
						CccCuentContaViewData atriData = (CccCuentContaViewData)resultAtri.elementAt(0);
						recordCopy.setCucoOidCuenCont(atriData);
					}
				}
				// Recuperar FKs del objeto IntImporContaFactu
				if (record.getImcfOidImpoContFact() != null) {
					IntImporContaFactu intImporContaFactu = (IntImporContaFactu) EJBUtils.getEJB("IntImporContaFactuBean");
					Vector resultAtri = intImporContaFactu.query( record.getImcfOidImpoContFact(), record.getImcfOidImpoContFact(), userProperties, new Boolean(applyStructuralSecurity));
					intImporContaFactu.remove();
					if(resultAtri.size()>0){
						IntImporContaFactuData atriData = (IntImporContaFactuData)resultAtri.elementAt(0);
						recordCopy.setImcfOidImpoContFact(atriData);
					}
				}
				// Recuperar FKs del objeto SegPaisView
				if (record.getPaisOidPais() != null) {
					SegPaisView segPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
					Vector resultAtri = segPaisView.query( record.getPaisOidPais(), record.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
					segPaisView.remove();
					if(resultAtri.size()>0){
						SegPaisViewData atriData = (SegPaisViewData)resultAtri.elementAt(0);
						recordCopy.setPaisOidPais(atriData);
					}
				}
				// Copies are appended in the order the query returned the records, so paging order
				// is preserved in the returned Vector.
				filteredResult.add(recordCopy);
			}
			result = filteredResult;
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try
			{
				if(db!=null)
					db.close();
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		// The return sits after finally, so the result is handed back only once the database has
		// been closed without error.
		return result;
	}

	/**
	 * A null page number becomes 1 and a null page size becomes Integer.MAX_VALUE. The Integer
	 * form is thus a nullable way to ask for everything at once.
	 */
	public Vector query(IntParamContaFactuData intParamContaFactuFrom,
			IntParamContaFactuData intParamContaFactuTo,
			HashMap userProperties,
			Integer pageCount, Integer pageSize)
					throws RemoteException, MareException {

		if (pageCount == null)
			pageCount = new Integer(1);

		if (pageSize == null)
			pageSize = new Integer(Integer.MAX_VALUE);
		return query(intParamContaFactuFrom, intParamContaFactuTo, userProperties, pageCount.intValue(), pageSize.intValue());
	}

	public Vector query(IntParamContaFactuData intParamContaFactuFrom,
			IntParamContaFactuData intParamContaFactuTo,
			HashMap userProperties,
			Integer pageCount, Integer pageSize,
			Boolean applyStructuralSecurity)
					throws RemoteException, MareException {

		if (pageCount == null)
			pageCount = new Integer(1);

		if (pageSize == null)
			pageSize = new Integer(Integer.MAX_VALUE);
		// The same null defaults as above apply here, and a null security flag again means true.
		return query(intParamContaFactuFrom, intParamContaFactuTo, userProperties, pageCount.intValue(), pageSize.intValue()
				,(applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue(): true));
	}

	/**
	 * The container lifecycle callbacks do nothing, because the bean holds no connections or other
	 * resources between calls.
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
	 * Selects over the whole IntParamContaFactuData extent. The alias o is what every WHERE
	 * fragment and the security clause refer to, so renaming it means changing all of them.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ")
		.append(" FROM   es.calteto.belcorp.mso.IntParamContaFactuData o ");
		return oql.toString();
	}

	/**
	 * Returns an empty string, so the OQL carries no ORDER BY and row order, paging included, is
	 * left to the database.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Writes one equality-style condition for each filled field, joined by AND, with placeholders
	 * numbered from $1 in the same order as the parameters vector. For example, id 5 and codApun
	 * "A%" give " WHERE o.id=$1 AND o.codApun LIKE $2" with parameters [5, "A%"]. String fields
	 * use LIKE and skip empty strings, so wildcards the caller puts in the value take effect.
	 */
	public Hashtable getOQLWhere(IntParamContaFactuData one) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		// Placeholders start at $1 and each clause adds exactly one parameter. The placeholder
		// number and the vector position therefore always move together.
		int paramCount = 1;
		if (one.getId() != null) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.id=$").append(paramCount).toString());
			parameters.add(one.getId());
			paramCount ++;
		}
		if (one.getCodApun() != null && !one.getCodApun().equals("")) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.codApun LIKE $").append(paramCount).toString());
			parameters.add(one.getCodApun());
			paramCount ++;
		}
		if (one.getValTipoAsie() != null && !one.getValTipoAsie().equals("")) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.valTipoAsie LIKE $").append(paramCount).toString());
			parameters.add(one.getValTipoAsie());
			paramCount ++;
		}
		if (one.getValIdenCabeDeta() != null && !one.getValIdenCabeDeta().equals("")) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.valIdenCabeDeta LIKE $").append(paramCount).toString());
			parameters.add(one.getValIdenCabeDeta());
			paramCount ++;
		}
		if (one.getValDesc() != null && !one.getValDesc().equals("")) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.valDesc LIKE $").append(paramCount).toString());
			parameters.add(one.getValDesc());
			paramCount ++;
		}
		if (one.getValGrupArti() != null && !one.getValGrupArti().equals("")) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.valGrupArti LIKE $").append(paramCount).toString());
			parameters.add(one.getValGrupArti());
			paramCount ++;
		}
		// Foreign-key fields are compared with = against the related data object, and there is no
		// empty-string check because they are objects, not strings.
		if (one.getMaprOidMarcProd() != null) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.maprOidMarcProd=$").append(paramCount).toString());
			parameters.add(one.getMaprOidMarcProd());
			paramCount ++;
		}
		if (one.getNegoOidNego() != null) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.negoOidNego=$").append(paramCount).toString());
			parameters.add(one.getNegoOidNego());
			paramCount ++;
		}
		if (one.getProdOidProd() != null && !one.getProdOidProd().equals("")) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.prodOidProd LIKE $").append(paramCount).toString());
			parameters.add(one.getProdOidProd());
			paramCount ++;
		}
		if (one.getCucoOidCuenCont() != null) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.cucoOidCuenCont=$").append(paramCount).toString());
			parameters.add(one.getCucoOidCuenCont());
			paramCount ++;
		}
		if (one.getValIndiDebeHabe() != null && !one.getValIndiDebeHabe().equals("")) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.valIndiDebeHabe LIKE $").append(paramCount).toString());
			parameters.add(one.getValIndiDebeHabe());
			paramCount ++;
		}
		if (one.getImcfOidImpoContFact() != null) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.imcfOidImpoContFact=$").append(paramCount).toString());
			parameters.add(one.getImcfOidImpoContFact());
			paramCount ++;
		}
		if (one.getPaisOidPais() != null) {

			oql.append((hasWhere ? " AND " : " WHERE "));
			hasWhere = true;
			oql.append(new StringBuffer("o.paisOidPais=$").append(paramCount).toString());
			parameters.add(one.getPaisOidPais());
			paramCount ++;
		}
		// Every caller reads the result through these two keys, "oql" for the WHERE text (possibly
		// empty) and "parameters" for the values in placeholder order.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}

	/**
	 * Turns a pair of filters into bounds, one field at a time. When both sides are set and equal,
	 * a single clause is written. Otherwise a set lower bound becomes >= and a set upper bound
	 * becomes <=. For example, ids 10 and 20 give " WHERE o.id>=$1 AND o.id<=$2" with [10, 20],
	 * equal ids of 10 give " WHERE o.id = $1", and a from id alone gives just the >= clause.
	 */
	public Hashtable getOQLWhereFromTo(IntParamContaFactuData one,
			IntParamContaFactuData another) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		if (one.getId() != null && another.getId() != null &&
				one.getId().equals(another.getId()))
		{
			if (one.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.id = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getId());
			}
		}
		else
		{
			if (one.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.id>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getId());
			}
			if (another.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.id<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getId());
			}
		}

		// String fields get no ordered range. When the bounds differ, each non-empty bound adds
		// its own LIKE clause on the same column, and these are joined with AND to the rest of the
		// condition.
		if (one.getCodApun() != null && another.getCodApun() != null &&
				one.getCodApun().equals(another.getCodApun()))
		{
			if (one.getCodApun() != null && !one.getCodApun().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.codApun LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getCodApun());
			}
		}
		else
		{
			if (one.getCodApun() != null && !one.getCodApun().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.codApun LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getCodApun());
			}
			if (another.getCodApun() != null && !another.getCodApun().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.codApun LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getCodApun());
			}
		}
		if (one.getValTipoAsie() != null && another.getValTipoAsie() != null &&
				one.getValTipoAsie().equals(another.getValTipoAsie()))
		{
			if (one.getValTipoAsie() != null && !one.getValTipoAsie().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valTipoAsie LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValTipoAsie());
			}
		}
		else
		{
			if (one.getValTipoAsie() != null && !one.getValTipoAsie().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valTipoAsie LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValTipoAsie());
			}
			if (another.getValTipoAsie() != null && !another.getValTipoAsie().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valTipoAsie LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValTipoAsie());
			}
		}
		if (one.getValIdenCabeDeta() != null && another.getValIdenCabeDeta() != null &&
				one.getValIdenCabeDeta().equals(another.getValIdenCabeDeta()))
		{
			if (one.getValIdenCabeDeta() != null && !one.getValIdenCabeDeta().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIdenCabeDeta LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValIdenCabeDeta());
			}
		}
		else
		{
			if (one.getValIdenCabeDeta() != null && !one.getValIdenCabeDeta().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIdenCabeDeta LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValIdenCabeDeta());
			}
			if (another.getValIdenCabeDeta() != null && !another.getValIdenCabeDeta().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIdenCabeDeta LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValIdenCabeDeta());
			}
		}
		if (one.getValDesc() != null && another.getValDesc() != null &&
				one.getValDesc().equals(another.getValDesc()))
		{
			if (one.getValDesc() != null && !one.getValDesc().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valDesc LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValDesc());
			}
		}
		else
		{
			if (one.getValDesc() != null && !one.getValDesc().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valDesc LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValDesc());
			}
			if (another.getValDesc() != null && !another.getValDesc().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valDesc LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValDesc());
			}
		}
		if (one.getValGrupArti() != null && another.getValGrupArti() != null &&
				one.getValGrupArti().equals(another.getValGrupArti()))
		{
			if (one.getValGrupArti() != null && !one.getValGrupArti().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valGrupArti LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValGrupArti());
			}
		}
		else
		{
			if (one.getValGrupArti() != null && !one.getValGrupArti().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valGrupArti LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValGrupArti());
			}
			if (another.getValGrupArti() != null && !another.getValGrupArti().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valGrupArti LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValGrupArti());
			}
		}
		// Foreign-key fields follow the numeric pattern. They use = when the two related objects
		// are equal, and otherwise >= and <= against the objects themselves as OQL parameters.
		if (one.getMaprOidMarcProd() != null && another.getMaprOidMarcProd() != null &&
				one.getMaprOidMarcProd().equals(another.getMaprOidMarcProd()))
		{
			if (one.getMaprOidMarcProd() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.maprOidMarcProd = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getMaprOidMarcProd());
			}
		}
		else
		{
			if (one.getMaprOidMarcProd() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.maprOidMarcProd>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getMaprOidMarcProd());
			}
			if (another.getMaprOidMarcProd() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.maprOidMarcProd<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getMaprOidMarcProd());
			}
		}
		if (one.getNegoOidNego() != null && another.getNegoOidNego() != null &&
				one.getNegoOidNego().equals(another.getNegoOidNego()))
		{
			if (one.getNegoOidNego() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.negoOidNego = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getNegoOidNego());
			}
		}
		else
		{
			if (one.getNegoOidNego() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.negoOidNego>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getNegoOidNego());
			}
			if (another.getNegoOidNego() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.negoOidNego<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getNegoOidNego());
			}
		}
		// prodOidProd is handled as a string. After actionPreQuery has put the same oid on both
		// sides or emptied both, this yields one LIKE clause or none.
		if (one.getProdOidProd() != null && another.getProdOidProd() != null &&
				one.getProdOidProd().equals(another.getProdOidProd()))
		{
			if (one.getProdOidProd() != null && !one.getProdOidProd().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.prodOidProd LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getProdOidProd());
			}
		}
		else
		{
			if (one.getProdOidProd() != null && !one.getProdOidProd().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.prodOidProd LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getProdOidProd());
			}
			if (another.getProdOidProd() != null && !another.getProdOidProd().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.prodOidProd LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getProdOidProd());
			}
		}
		if (one.getCucoOidCuenCont() != null && another.getCucoOidCuenCont() != null &&
				one.getCucoOidCuenCont().equals(another.getCucoOidCuenCont()))
		{
			if (one.getCucoOidCuenCont() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.cucoOidCuenCont = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getCucoOidCuenCont());
			}
		}
		else
		{
			if (one.getCucoOidCuenCont() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.cucoOidCuenCont>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getCucoOidCuenCont());
			}
			if (another.getCucoOidCuenCont() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.cucoOidCuenCont<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getCucoOidCuenCont());
			}
		}
		if (one.getValIndiDebeHabe() != null && another.getValIndiDebeHabe() != null &&
				one.getValIndiDebeHabe().equals(another.getValIndiDebeHabe()))
		{
			if (one.getValIndiDebeHabe() != null && !one.getValIndiDebeHabe().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIndiDebeHabe LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValIndiDebeHabe());
			}
		}
		else
		{
			if (one.getValIndiDebeHabe() != null && !one.getValIndiDebeHabe().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIndiDebeHabe LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValIndiDebeHabe());
			}
			if (another.getValIndiDebeHabe() != null && !another.getValIndiDebeHabe().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIndiDebeHabe LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValIndiDebeHabe());
			}
		}
		if (one.getImcfOidImpoContFact() != null && another.getImcfOidImpoContFact() != null &&
				one.getImcfOidImpoContFact().equals(another.getImcfOidImpoContFact()))
		{
			if (one.getImcfOidImpoContFact() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.imcfOidImpoContFact = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getImcfOidImpoContFact());
			}
		}
		else
		{
			if (one.getImcfOidImpoContFact() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.imcfOidImpoContFact>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getImcfOidImpoContFact());
			}
			if (another.getImcfOidImpoContFact() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.imcfOidImpoContFact<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getImcfOidImpoContFact());
			}
		}
		if (one.getPaisOidPais() != null && another.getPaisOidPais() != null &&
				one.getPaisOidPais().equals(another.getPaisOidPais()))
		{
			if (one.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getPaisOidPais());
			}
		}
		else
		{
			if (one.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getPaisOidPais());
			}
			if (another.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getPaisOidPais());
			}
		}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}

	/**
	 * Writes the same clauses in the same order as the two-argument form. The security-aware
	 * getOQL calls this one and appends the country restriction itself.
	 */
	public Hashtable getOQLWhereFromTo(IntParamContaFactuData one,
			IntParamContaFactuData another,
			HashMap userProperties) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		if (one.getId() != null && another.getId() != null &&
				one.getId().equals(another.getId()))
		{
			if (one.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.id = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getId());
			}
		}
		else
		{
			if (one.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.id>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getId());
			}
			if (another.getId() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.id<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getId());
			}
		}

		if (one.getCodApun() != null && another.getCodApun() != null &&
				one.getCodApun().equals(another.getCodApun()))
		{
			if (one.getCodApun() != null && !one.getCodApun().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.codApun LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getCodApun());
			}
		}
		else
		{
			if (one.getCodApun() != null && !one.getCodApun().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.codApun LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getCodApun());
			}
			if (another.getCodApun() != null && !another.getCodApun().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.codApun LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getCodApun());
			}
		}
		if (one.getValTipoAsie() != null && another.getValTipoAsie() != null &&
				one.getValTipoAsie().equals(another.getValTipoAsie()))
		{
			if (one.getValTipoAsie() != null && !one.getValTipoAsie().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valTipoAsie LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValTipoAsie());
			}
		}
		else
		{
			if (one.getValTipoAsie() != null && !one.getValTipoAsie().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valTipoAsie LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValTipoAsie());
			}
			if (another.getValTipoAsie() != null && !another.getValTipoAsie().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valTipoAsie LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValTipoAsie());
			}
		}
		if (one.getValIdenCabeDeta() != null && another.getValIdenCabeDeta() != null &&
				one.getValIdenCabeDeta().equals(another.getValIdenCabeDeta()))
		{
			if (one.getValIdenCabeDeta() != null && !one.getValIdenCabeDeta().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIdenCabeDeta LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValIdenCabeDeta());
			}
		}
		else
		{
			if (one.getValIdenCabeDeta() != null && !one.getValIdenCabeDeta().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIdenCabeDeta LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValIdenCabeDeta());
			}
			if (another.getValIdenCabeDeta() != null && !another.getValIdenCabeDeta().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIdenCabeDeta LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValIdenCabeDeta());
			}
		}
		if (one.getValDesc() != null && another.getValDesc() != null &&
				one.getValDesc().equals(another.getValDesc()))
		{
			if (one.getValDesc() != null && !one.getValDesc().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valDesc LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValDesc());
			}
		}
		else
		{
			if (one.getValDesc() != null && !one.getValDesc().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valDesc LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValDesc());
			}
			if (another.getValDesc() != null && !another.getValDesc().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valDesc LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValDesc());
			}
		}
		if (one.getValGrupArti() != null && another.getValGrupArti() != null &&
				one.getValGrupArti().equals(another.getValGrupArti()))
		{
			if (one.getValGrupArti() != null && !one.getValGrupArti().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valGrupArti LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValGrupArti());
			}
		}
		else
		{
			if (one.getValGrupArti() != null && !one.getValGrupArti().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valGrupArti LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValGrupArti());
			}
			if (another.getValGrupArti() != null && !another.getValGrupArti().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valGrupArti LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValGrupArti());
			}
		}
		if (one.getMaprOidMarcProd() != null && another.getMaprOidMarcProd() != null &&
				one.getMaprOidMarcProd().equals(another.getMaprOidMarcProd()))
		{
			if (one.getMaprOidMarcProd() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.maprOidMarcProd = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getMaprOidMarcProd());
			}
		}
		else
		{
			if (one.getMaprOidMarcProd() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.maprOidMarcProd>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getMaprOidMarcProd());
			}
			if (another.getMaprOidMarcProd() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.maprOidMarcProd<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getMaprOidMarcProd());
			}
		}
		if (one.getNegoOidNego() != null && another.getNegoOidNego() != null &&
				one.getNegoOidNego().equals(another.getNegoOidNego()))
		{
			if (one.getNegoOidNego() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.negoOidNego = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getNegoOidNego());
			}
		}
		else
		{
			if (one.getNegoOidNego() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.negoOidNego>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getNegoOidNego());
			}
			if (another.getNegoOidNego() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.negoOidNego<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getNegoOidNego());
			}
		}
		if (one.getProdOidProd() != null && another.getProdOidProd() != null &&
				one.getProdOidProd().equals(another.getProdOidProd()))
		{
			if (one.getProdOidProd() != null && !one.getProdOidProd().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.prodOidProd LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getProdOidProd());
			}
		}
		else
		{
			if (one.getProdOidProd() != null && !one.getProdOidProd().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.prodOidProd LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getProdOidProd());
			}
			if (another.getProdOidProd() != null && !another.getProdOidProd().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.prodOidProd LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getProdOidProd());
			}
		}
		if (one.getCucoOidCuenCont() != null && another.getCucoOidCuenCont() != null &&
				one.getCucoOidCuenCont().equals(another.getCucoOidCuenCont()))
		{
			if (one.getCucoOidCuenCont() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.cucoOidCuenCont = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getCucoOidCuenCont());
			}
		}
		else
		{
			if (one.getCucoOidCuenCont() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.cucoOidCuenCont>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getCucoOidCuenCont());
			}
			if (another.getCucoOidCuenCont() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.cucoOidCuenCont<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getCucoOidCuenCont());
			}
		}
		if (one.getValIndiDebeHabe() != null && another.getValIndiDebeHabe() != null &&
				one.getValIndiDebeHabe().equals(another.getValIndiDebeHabe()))
		{
			if (one.getValIndiDebeHabe() != null && !one.getValIndiDebeHabe().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIndiDebeHabe LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValIndiDebeHabe());
			}
		}
		else
		{
			if (one.getValIndiDebeHabe() != null && !one.getValIndiDebeHabe().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIndiDebeHabe LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getValIndiDebeHabe());
			}
			if (another.getValIndiDebeHabe() != null && !another.getValIndiDebeHabe().equals("")) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.valIndiDebeHabe LIKE $").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getValIndiDebeHabe());
			}
		}
		if (one.getImcfOidImpoContFact() != null && another.getImcfOidImpoContFact() != null &&
				one.getImcfOidImpoContFact().equals(another.getImcfOidImpoContFact()))
		{
			if (one.getImcfOidImpoContFact() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.imcfOidImpoContFact = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getImcfOidImpoContFact());
			}
		}
		else
		{
			if (one.getImcfOidImpoContFact() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.imcfOidImpoContFact>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getImcfOidImpoContFact());
			}
			if (another.getImcfOidImpoContFact() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.imcfOidImpoContFact<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getImcfOidImpoContFact());
			}
		}
		if (one.getPaisOidPais() != null && another.getPaisOidPais() != null &&
				one.getPaisOidPais().equals(another.getPaisOidPais()))
		{
			if (one.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais = $").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getPaisOidPais());
			}
		}
		else
		{
			if (one.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais>=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(one.getPaisOidPais());
			}
			if (another.getPaisOidPais() != null) {
				oql.append((hasWhere ? " AND " : " WHERE "));
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais<=$").append(paramCount).toString());
				paramCount ++;
				parameters.add(another.getPaisOidPais());
			}
		}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}

	/**
	 * Builds the exact-match query that update, remove and the related beans rely on: the fixed
	 * SELECT, then getOQLWhere's clauses, then the empty ORDER BY. The parameters vector is passed
	 * through unchanged.
	 */
	public Hashtable getOQL(IntParamContaFactuData one)
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhere(one);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}

	/**
	 * Builds the range query with no security clause, from SELECT, the from/to WHERE and the empty
	 * ORDER BY.
	 */
	public Hashtable getOQL(IntParamContaFactuData one,
			IntParamContaFactuData another)
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(one,another);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}

	/**
	 * Defaults the security flag to true, so callers that don't choose get the country
	 * restriction.
	 */
	public Hashtable getOQL(IntParamContaFactuData one,
			IntParamContaFactuData another,
			HashMap userProperties)
					throws RemoteException, MareException {

		return getOQL(one, another, userProperties, true);
	}

	/**
	 * The security clause is appended after the range conditions and has no placeholders, so the
	 * parameters vector still matches the $ numbering. For example, " WHERE o.id>=$1" followed by
	 * the clause for country 3 becomes " WHERE o.id>=$1 AND ( o.paisOidPais IN LIST (3 ) or
	 * is_undefined (o.paisOidPais) )".
	 */
	public Hashtable getOQL(IntParamContaFactuData one,
			IntParamContaFactuData another,
			HashMap userProperties,
			boolean applyStructuralSecurity)
					throws RemoteException, MareException {

		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(one,another, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		if(applyStructuralSecurity) {
			// Se ha pedido que se aplique seguridad de estructura
			String securityClause = getSecurityClause(userProperties);
			if (!securityClause.trim().equals("")) {
				// Se añade la clausula de seguridad de estructura
				if (oql.toString().indexOf(" WHERE ")!=-1) {
					oql.append(" AND ");
				} else {
					oql.append(" WHERE ");
				}
				oql.append(securityClause);
			}
		}
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}

	/**
	 * Asks the JDBC service which country oids the user may see, matching the user code and the
	 * session country, and turns them into an OQL restriction on paisOidPais. userProperties must
	 * hold a Property under "userID" and a Long under "loidPais", or the casts fail. Unlike the
	 * other methods, the wrapping RemoteException here takes the cause's message rather than the
	 * class name.
	 */
	protected String getSecurityClause(HashMap userProperties)
			throws RemoteException, MareException {

		try{
			StringBuffer whereClause = new StringBuffer("");
			IRecordSet resultSet = null;
			// With the single restriction built here, the flag is still true when it is tested, so
			// no leading AND is written and the clause starts directly with the country condition.
			boolean firstClause = true;
			Vector params = new Vector();

			DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			// Vca a aplicar: PAIS
			params.clear();
			params.add(((Property)userProperties.get("userID")).getValue());
			params.add((Long)userProperties.get("loidPais"));
			resultSet = db.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",params);
			if (!firstClause) {
				whereClause.append(" AND ");
			} else {
				firstClause = false;
			}
			// The first column of the result set holds the OID_PAIS values the query returned, and
			// they become the allowed list.
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "paisOidPais"));

			return whereClause.toString();
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(e.getMessage() , e);
		}
	}

	/**
	 * An empty list gives a clause that keeps only rows with no country. Otherwise each value is
	 * narrowed with intValue, so it must fit in an int to keep its value. For example, [1, 4]
	 * gives "( o.paisOidPais IN LIST (1, 4 ) or is_undefined (o.paisOidPais) )", which keeps rows
	 * for countries 1 or 4 and rows with no country.
	 */
	protected String getSingleSecurityClause(Vector result, String attribute)
	{
		if (result.size()==0){
			return " is_undefined("+attribute+")";
		}
		String values = "";
		Iterator it = result.iterator();
		while (it.hasNext()) {
			values += ((Number)it.next()).intValue();
			if (it.hasNext()) {
				values += ", ";
			}
		}
		return "( o."+attribute+" IN LIST ("+values+" ) or is_undefined (o."+attribute+") )";
	}

	// Sustituye el codigo de producto por su oid antes de insertar
	protected void actionPreCreate(IntParamContaFactuData intParamContaFactu) throws RemoteException, MareException {
		// Sends the product code and the record's country id to the business facade with
		// indicadorCodigo set to TRUE, which asks for the code-to-oid direction. The returned
		// oidProducto is then written back as a string. A record without a country fails at getId,
		// and an answer without oidProducto fails at toString. Either error reaches create's
		// catch.
		BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
		//Creamos el objeto MareDTO que va a recibir el BusinessFacade para hacer la llamada al METABL
		MareDTO dto = new MareDTO();
		//Introducimos las propiedades al dto para hacer la consulta
		dto.addProperty("prodOidProd", intParamContaFactu.getProdOidProd());
		dto.addProperty("paisOidPais", intParamContaFactu.getPaisOidPais().getId());
		dto.addProperty("indicadorCodigo", Boolean.TRUE);

		System.out.println("actionPreCreate "+intParamContaFactu.getProdOidProd());

		//Ejecutamos la consulta METABL
		MareDTO dtoOut=(MareDTO)bf.execute(dto, new MareBusinessID("INTMMGPreInsertInsertarParametrosFacturacion"));

		Long producto=(Long)dtoOut.getProperty("oidProducto");

		intParamContaFactu.setProdOidProd(producto.toString());

	}

	// Sustituye el codigo de producto por su oid antes de modificar
	protected void actionPreUpdate(IntParamContaFactuData intParamContaFactu) throws RemoteException, MareException {

		// Performs the same code-to-oid conversion as actionPreCreate, with the same business ID
		// and flag but without the console trace. Both update forms call it before writing.
		BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
		//Creamos el objeto MareDTO que va a recibir el BusinessFacade para hacer la llamada al METABL
		MareDTO dto = new MareDTO();
		//Introducimos las propiedades al dto para hacer la consulta
		dto.addProperty("prodOidProd", intParamContaFactu.getProdOidProd());
		dto.addProperty("paisOidPais", intParamContaFactu.getPaisOidPais().getId());
		dto.addProperty("indicadorCodigo", Boolean.TRUE);
		//Ejecutamos la consulta METABL
		MareDTO dtoOut=(MareDTO)bf.execute(dto, new MareBusinessID("INTMMGPreInsertInsertarParametrosFacturacion"));

		Long producto=(Long)dtoOut.getProperty("oidProducto");

		intParamContaFactu.setProdOidProd(producto.toString());

	}

	// Sustituye el codigo de producto del filtro por su oid antes de consultar
	protected void actionPreQuery(IntParamContaFactuData intParamContaFactuFrom,IntParamContaFactuData intParamContaFactuTo,HashMap userProperties, int pageCount
			, int pageSize, boolean applyStructuralSecurity, String oql, Vector params) throws RemoteException, MareException
	{
		// Only the from filter's product code is converted, and the oid then overwrites the
		// product on both filters. A search by code X thus becomes an equality search on X's oid.
		// With no code in from, both sides are set to "", which drops the product condition even
		// when to carried one. The from filter must have a country when a code is given.
		if (intParamContaFactuFrom.getProdOidProd()!=null && !intParamContaFactuFrom.getProdOidProd().equals(""))
		{
			BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
			//Creamos el objeto MareDTO que va a recibir el BusinessFacade para hacer la llamada al METABL
			MareDTO dto = new MareDTO();
			//Introducimos las propiedades al dto para hacer la consulta
			dto.addProperty("prodOidProd", intParamContaFactuFrom.getProdOidProd());
			dto.addProperty("paisOidPais", intParamContaFactuFrom.getPaisOidPais().getId());
			dto.addProperty("indicadorCodigo", Boolean.TRUE);
			//Ejecutamos la consulta METABL
			MareDTO dtoOut=(MareDTO)bf.execute(dto, new MareBusinessID("INTMMGPreInsertInsertarParametrosFacturacion"));

			Long producto=(Long)dtoOut.getProperty("oidProducto");
			intParamContaFactuTo.setProdOidProd(producto.toString());
			intParamContaFactuFrom.setProdOidProd(producto.toString());
		}else{
			intParamContaFactuTo.setProdOidProd("");
			intParamContaFactuFrom.setProdOidProd("");
		}
	}

	/**
	 * The reverse of the pre-actions. indicadorCodigo is FALSE, the stored oid and the country id
	 * go in, and codProducto comes back as the display code. A null or empty oid returns ""
	 * without calling the facade, and query places that value on each result copy.
	 */
	protected String actionPostQuery(String prodOidProd,Long paisOidPais) throws RemoteException, MareException
	{
		if (prodOidProd!=null && !prodOidProd.equals(""))
		{
			BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
			//Creamos el objeto MareDTO que va a recibir el BusinessFacade para hacer la llamada al METABL
			MareDTO dto = new MareDTO();

			String codProducto=null;
			//Introducimos las propiedades al dto para hacer la consulta
			dto.addProperty("prodOidProd", prodOidProd);
			dto.addProperty("paisOidPais", paisOidPais);
			dto.addProperty("indicadorCodigo", Boolean.FALSE);

			System.out.println("actionPostQuery "+prodOidProd);
			//Ejecutamos la consulta METABL
			MareDTO dtoOut=(MareDTO)bf.execute(dto, new MareBusinessID("INTMMGPreInsertInsertarParametrosFacturacion"));

			codProducto=(String)dtoOut.getProperty("codProducto");

			return codProducto;
		}

		return "";
	}

}
