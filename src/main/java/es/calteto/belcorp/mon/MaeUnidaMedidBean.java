/*
 * Persists MaeUnidaMedidData entities through a Castor JDO Database and keeps their per-language
 * text rows (GenDetaSiccData keyed by entity name MAE_UNIDA_MEDID and the entity id) in step on
 * create, update and remove. Query methods build an OQL string plus a positional parameter Vector
 * from an example entity or a from/to pair, append a paisOidPais restriction taken from the
 * caller's loidPais property and an id restriction from a description search, and run the paged
 * query. Each returned row is then given its text in the caller's language and freshly loaded
 * paisOidPais and magnOidMagn references. Related beans are fetched by name through EJBUtils, used
 * for one call and removed. The create, labelled update, remove and main query methods each open
 * their own Database, close it in finally, rethrow MareException unchanged and wrap any other
 * exception in RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaeMagniData;
import es.calteto.belcorp.mso.MaeUnidaMedidData;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Session Bean MaeUnidaMedidBean 
 */
public class MaeUnidaMedidBean implements SessionBean {

	/**
	 * Test
	 */
	public String test() throws RemoteException {
		// Writes the runtime class name to standard output; the returned text contains the same
		// name and nothing else changes.
		System.out.println("EJB " + getClass().getName() + " llamado");
		return "El ejb " + getClass().getName() + " funciona correctamente";
	}

	/**
	 * Create 
	 */
	public Hashtable create(MaeUnidaMedidData mmgMaeUnidaMedid, HashMap userProperties)
			throws RemoteException, MareException {
		// Declared outside the try so the finally block can close whatever Database was opened; it
		// stays null if getDatabase fails, and the null check below then skips close.
		Database mmgDB = null;

		try {
			// inicializamos campos:
			mmgDB = JDOUtils.getDatabase();

			// gestion de los atributos de tipo placeholder contra las otras entidades 

			//Pais CAMPO ONE-TO-MANY
			if (mmgMaeUnidaMedid.getPaisOidPais() != null) {
				// The incoming paisOidPais holds only key fields; SegPaisViewBean supplies OQL
				// that finds the matching stored row, which is loaded through this same mmgDB so
				// the new entity refers to an object managed by that Database.
				SegPaisView mmgEJB = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");			
				// Only the OQL string and parameter Vector are taken from the bean, which is
				// removed right after; the query itself runs on mmgDB.
				Hashtable mmgOqlHT = mmgEJB.getOQL(mmgMaeUnidaMedid.getPaisOidPais());
				((EJBObject) mmgEJB).remove();
				Vector mmgResult =
					JDOUtils.query(mmgDB, 
						(String)mmgOqlHT.get("oql"),
						(Vector)mmgOqlHT.get("parameters"),
						null);
				// elementAt(0) needs at least one match; with none it throws
				// ArrayIndexOutOfBoundsException, the generic catch turns it into RemoteException
				// and the entity is not created.
				mmgMaeUnidaMedid.setPaisOidPais((SegPaisViewData)mmgResult.elementAt(0));
			}

			//Magn CAMPO ONE-TO-MANY
			if (mmgMaeUnidaMedid.getMagnOidMagn() != null) {
				// Same resolution as for paisOidPais, using MaeMagniBean's OQL to load the stored
				// magnOidMagn row.
				MaeMagni mmgEJB = (MaeMagni)EJBUtils.getEJB("MaeMagniBean");			
				Hashtable mmgOqlHT = mmgEJB.getOQL(mmgMaeUnidaMedid.getMagnOidMagn());
				((EJBObject) mmgEJB).remove();
				Vector mmgResult =
					JDOUtils.query(mmgDB, 
						(String)mmgOqlHT.get("oql"),
						(Vector)mmgOqlHT.get("parameters"),
						null);
				mmgMaeUnidaMedid.setMagnOidMagn((MaeMagniData)mmgResult.elementAt(0));
			}

			// persistencia de la entidad
			mmgDB.create(mmgMaeUnidaMedid);
			// Read after create so the returned Hashtable holds the stored key; the labelled
			// create overload reads its "id" entry as a Long.
			Hashtable mmgPrimaryKey = mmgMaeUnidaMedid.mmgGetPrimaryKey();
			return mmgPrimaryKey;
		} catch(MareException mmgEx){
			// MareException must be caught before Exception, otherwise it would be wrapped in
			// RemoteException like everything else.
			throw mmgEx;
		}catch (Exception mmgE) {
			throw new RemoteException(getClass().getName(), mmgE);
		} finally {
			// Runs on success and on failure; by Java finally rules, an exception thrown here
			// replaces any exception already leaving the try block.
			try {
				if (mmgDB != null)
					mmgDB.close();
			} catch (Exception mmgE) {
				throw new RemoteException(getClass().getName(), mmgE);
			}
		}
	}


	/**
	 * Create 
	 */
	public Hashtable create(MaeUnidaMedidData mmgMaeUnidaMedid, Vector mmgLocalizationLabels, HashMap userProperties)
			throws RemoteException, MareException {
		// The entity is stored first, in a Database session that create opens and closes itself,
		// because every label needs the "id" from the returned key.
		Hashtable mmgPrimaryKey = create(mmgMaeUnidaMedid, userProperties);
		try {
			// An empty Vector just returns the key; a null Vector throws NullPointerException,
			// wrapped as RemoteException after the entity has already been created.
			for (int mmgLabelIndex = 0; mmgLabelIndex < mmgLocalizationLabels.size(); mmgLabelIndex++)
			{
				GenDetaSiccData mmgGenDetaSiccData =  (GenDetaSiccData) mmgLocalizationLabels.elementAt(mmgLabelIndex);
				// Only EntiPk is filled in here; entity name, attribute number and language must
				// already be set by the caller on each label.
				mmgGenDetaSiccData.setEntiPk((Long) mmgPrimaryKey.get("id") );
				// A fresh GenDetaSiccBean is looked up and removed for every label, so N labels
				// cost N bean lookups.
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				((EJBObject) mmgGenDetaSicc).remove();
			}
		} catch(MareException mmgEx){
			throw mmgEx;
		}catch (Exception mmgE) {
			throw new RemoteException(getClass().getName(), mmgE);
		} 
		return mmgPrimaryKey; 
	}

	/**
	 * Update 
	 */
	public void update(MaeUnidaMedidData mmgMaeUnidaMedid)
			throws RemoteException, MareException {
		// Delegates to JDOUtils.update without opening a Database here and without touching the
		// text rows; the overload with labels is the one that changes those.
		try {
			// persistencia de la entidad
			JDOUtils.update(mmgMaeUnidaMedid);
		} catch(MareException mmgEx){
			throw mmgEx;
		}catch (Exception mmgE) {
			throw new RemoteException(getClass().getName(), mmgE);
		} 
	}


	/**
	 * Update 
	 */
	public void update(MaeUnidaMedidData mmgMaeUnidaMedid, Vector mmgLocalizationLabels)
			throws RemoteException, MareException {
		Database mmgDB = null;
		// Taken before the try, so a runtime failure in mmgGetPrimaryKey reaches the caller
		// unwrapped.
		Hashtable mmgPrimaryKey = mmgMaeUnidaMedid.mmgGetPrimaryKey();
		try {
			mmgDB = JDOUtils.getDatabase();
			// The entity update and every label change below go through the same mmgDB session.
			JDOUtils.update(mmgMaeUnidaMedid, mmgDB);
	
			// Example record with only entity name and entity key set, used to ask GenDetaSiccBean
			// for OQL that finds this entity's stored text rows.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_UNIDA_MEDID");
			mmgGenDetaSiccData.setEntiPk(mmgMaeUnidaMedid.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject) mmgGenDetaSicc).remove();
			// These stored rows are loaded before any label is written, so rows created in the
			// first pass below are not part of this Vector.
			Vector mmgGenDetasSicc = JDOUtils.query(mmgDB, (String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
	
	
			// First pass, insert or update: each incoming label gets this entity's id, and its
			// language placeholder is replaced by the SegIdiomData loaded through mmgDB, so the
			// comparison below has loaded language objects on both sides.
			for (int mmgLabelIndex = 0; mmgLabelIndex < mmgLocalizationLabels.size(); mmgLabelIndex++)
			{
				mmgGenDetaSiccData =  (GenDetaSiccData) mmgLocalizationLabels.elementAt(mmgLabelIndex);
				mmgGenDetaSiccData.setEntiPk((Long) mmgPrimaryKey.get("id") );
				SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable mmgOqlHTIdiom = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
				((EJBObject) mmgSegIdiom).remove();
	 			Vector mmgResultIdiom = JDOUtils.query(mmgDB, (String)mmgOqlHTIdiom.get("oql"), (Vector)mmgOqlHTIdiom.get("parameters"));

				// As in create, elementAt(0) requires the language to exist; otherwise the whole
				// update fails with RemoteException.
				mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData) mmgResultIdiom.elementAt(0));
	
				// mmgIsNewMultiple becomes true when a stored row matches on attribute, entity,
				// entity key and language; mmgGenDetaSiccDataMultiple then still points at that
				// row after the break.
				boolean mmgIsNewMultiple = false;
				GenDetaSiccData mmgGenDetaSiccDataMultiple = null;
				for (int mmgI = 0; mmgI < mmgGenDetasSicc.size(); mmgI ++)
				{
					mmgGenDetaSiccDataMultiple = (GenDetaSiccData) mmgGenDetasSicc.elementAt(mmgI);					
					if (mmgGenDetaSiccDataMultiple.getAtri().equals(mmgGenDetaSiccData.getAtri() )
						&& mmgGenDetaSiccDataMultiple.getEnti().equals(mmgGenDetaSiccData.getEnti() )
						&& mmgGenDetaSiccDataMultiple.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk() )
						&& mmgGenDetaSiccDataMultiple.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio() ))							
					{
						mmgIsNewMultiple = true;
						break;
					}
				}
				// No match creates the label as a new row; a match copies only the text (deta)
				// onto the loaded stored row instead of inserting a duplicate. Example for one
				// attribute: stored rows for languages 1 and 2, incoming labels for 2 and 3, so
				// language 2 gets the new text and language 3 is created.
				if (!mmgIsNewMultiple)
					mmgDB.create(mmgGenDetaSiccData);
				else
				{
					mmgGenDetaSiccDataMultiple.setDeta(mmgGenDetaSiccData.getDeta() );
				}
	
			}
			// Second pass, delete: each stored row with no incoming label of the same attribute,
			// entity, key and language is removed. Continuing the example, the language 1 row is
			// deleted, so the incoming Vector ends up as the complete set of texts.
			for (int mmgI = 0; mmgI < mmgGenDetasSicc.size(); mmgI ++)
			{
				mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(mmgI);					
				boolean mmgIsMyOld = false;
				for (int mmgLabelIndex = 0; mmgLabelIndex < mmgLocalizationLabels.size(); mmgLabelIndex++)
				{
					GenDetaSiccData mmgGenDetaSiccDataMultiple =  (GenDetaSiccData) mmgLocalizationLabels.elementAt(mmgLabelIndex);
					// Every incoming label already got this id in the first pass, so setting it
					// again leaves the comparison unchanged.
					mmgGenDetaSiccDataMultiple.setEntiPk((Long) mmgPrimaryKey.get("id") );
					if (mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccDataMultiple.getAtri() )
						&& mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccDataMultiple.getEnti() )
						&& mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccDataMultiple.getEntiPk() )
						&& mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccDataMultiple.getIdioOidIdio() ))	
					{
						mmgIsMyOld = true;				
						break;
					}
				}						
				if (!mmgIsMyOld)
					mmgDB.remove(mmgGenDetaSiccData);
			}		
		} catch(MareException mmgEx){
			throw mmgEx;
		}catch (Exception mmgE) {
			throw new RemoteException(getClass().getName(), mmgE);
		} finally {
			try {
			if (mmgDB != null)
				mmgDB.close();
			} catch (Exception mmgE) {
				throw new RemoteException(getClass().getName(), mmgE);
			}

		}
	}

	/**
	 * Remove 
	 */
	public void remove(MaeUnidaMedidData mmgMaeUnidaMedid)
			throws RemoteException, MareException {
		Database mmgDB = null;
		try {
			mmgDB = JDOUtils.getDatabase();

			// Text rows are found and removed before the entity itself, all through the same
			// mmgDB.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_UNIDA_MEDID");
			mmgGenDetaSiccData.setEntiPk(mmgMaeUnidaMedid.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject) mmgGenDetaSicc).remove();
			Vector mmgGenDetasSicc = JDOUtils.query(mmgDB, (String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));

			// Every row returned by that query is removed, whatever its language.
			for (int mmgI = 0; mmgI < mmgGenDetasSicc.size(); mmgI ++)
			{
				mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(mmgI);
			
				mmgDB.remove(mmgGenDetaSiccData);
			}


			// The caller's object is used only for its key; a new example entity carrying just
			// that key is built so getOQLWhere filters on the fields the key sets and the stored
			// row is loaded into mmgDB before removal.
			Hashtable mmgPrimaryKey = mmgMaeUnidaMedid.mmgGetPrimaryKey();
			// recuperamos la entidad a traves de oql:
			MaeUnidaMedidData mmgExampleEntity = new MaeUnidaMedidData();
			mmgExampleEntity.mmgSetPrimaryKey(mmgPrimaryKey);

			mmgOqlHT = getOQL(mmgExampleEntity); // devuelve HT con la cadena oql deseada
			Vector mmgResult = JDOUtils.query(mmgDB, (String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
			// elementAt(0) fails when no row matches, so removing an entity that is not stored
			// raises RemoteException after its text rows were already removed in this session.
			MaeUnidaMedidData mmgResultEntity = (MaeUnidaMedidData) mmgResult.elementAt(0) ;
			mmgDB.remove(mmgResultEntity);
		} catch(MareException mmgEx){
			throw mmgEx;
		}catch (Exception mmgE) {
			throw new RemoteException(getClass().getName(), mmgE);
		} finally {
			try {
				if (mmgDB != null)
					mmgDB.close();
			} catch (Exception mmgE) {
				throw new RemoteException(getClass().getName(), mmgE);
			}
		}
	}

	/**
	 * Remove 
	 */
	public void remove(Vector mmgMaeUnidaMedids)
			throws RemoteException, MareException {
		// Each element goes through remove(MaeUnidaMedidData) with its own Database; the loop
		// stops at the first failure, and earlier elements have already been processed.
		for (int mmgI = 0; mmgI < mmgMaeUnidaMedids.size(); mmgI++) {
			MaeUnidaMedidData mmgMaeUnidaMedid = (MaeUnidaMedidData)mmgMaeUnidaMedids.elementAt(mmgI);
			remove(mmgMaeUnidaMedid);
		}
	}

	/**
	 * Query 
	 */
	public Vector query(MaeUnidaMedidData mmgMaeUnidaMedidFrom, MaeUnidaMedidData mmgMaeUnidaMedidTo, 
			HashMap userProperties)
			throws RemoteException, MareException {
				// Defaults: first page, page size Integer.MAX_VALUE so all rows come back in one
				// page, and structural security on.
				return query(mmgMaeUnidaMedidFrom, mmgMaeUnidaMedidTo, userProperties, 1, Integer.MAX_VALUE);
	}

	/**
	 * Query 
	 */
	public Vector query(MaeUnidaMedidData mmgMaeUnidaMedidFrom, MaeUnidaMedidData mmgMaeUnidaMedidTo,
	HashMap userProperties, Boolean applyStructuralSecurity)
	throws RemoteException, MareException {
		// A null applyStructuralSecurity means true, the same default every other query overload
		// uses.
		return query(mmgMaeUnidaMedidFrom, mmgMaeUnidaMedidTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true);
	}


	/**
	 * Query 
	 */
	public Vector query(MaeUnidaMedidData mmgMaeUnidaMedidFrom, MaeUnidaMedidData mmgMaeUnidaMedidTo,
	    HashMap userProperties, int pageCount, int pageSize)
	throws RemoteException, MareException {     
		// Explicit paging, with structural security always applied.
		return query(mmgMaeUnidaMedidFrom, mmgMaeUnidaMedidTo, userProperties, pageCount, pageSize, true);
	}

	/**
	 * Query 
	 */
	public Vector query(MaeUnidaMedidData mmgMaeUnidaMedidFrom, MaeUnidaMedidData mmgMaeUnidaMedidTo,
			HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity)
			throws RemoteException, MareException {
		Vector mmgResult = null;
		Database mmgDB = null;
		try {
			mmgDB = JDOUtils.getDatabase();
			
			// The OQL holds the from/to conditions, the paisOidPais security clause when
			// applyStructuralSecurity is set, and the description clause; see getOQL with four
			// arguments.
			Hashtable mmgOqlHT = getOQL(mmgMaeUnidaMedidFrom, mmgMaeUnidaMedidTo, userProperties, applyStructuralSecurity);

			// getLocalizationClause returns " 0 = 1 " when a description search matched no text,
			// so the OQL is not run at all and an empty Vector comes back.
			if ( ((String)mmgOqlHT.get("oql")).indexOf("0 = 1") != -1 )
			{
				return new Vector();
			}		

			// userProperties, pageCount and pageSize are handed to JDOUtils.query; the overloads
			// default pageCount to 1.
			mmgResult =JDOUtils.query(mmgDB, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), 
				userProperties, pageCount, pageSize);
			
			Vector mmgResultLabels = new Vector();				
			
			// Each stored row is decorated and a clone is returned in its place; the clone carries
			// the description set just before cloning and receives reloaded references of its own.
			for (int mmgI = 0; mmgI < mmgResult.size(); mmgI++)
			{
				MaeUnidaMedidData mmgMaeUnidaMedid = (MaeUnidaMedidData) mmgResult.elementAt(mmgI) ;

				// Per row, a GenDetaSiccWithDefaultBean looks up the text for entity
				// MAE_UNIDA_MEDID, attribute number 1 and this row's id in the caller's language;
				// the same example object is passed as both from and to so the lookup targets that
				// exact key.
				GenDetaSiccWithDefault mmgGenDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				GenDetaSiccWithDefaultData mmgGenDetaSiccData = new GenDetaSiccWithDefaultData();
				mmgGenDetaSiccData.setAtri(new Long(1));
				mmgGenDetaSiccData.setEnti("MAE_UNIDA_MEDID");
				mmgGenDetaSiccData.setEntiPk(mmgMaeUnidaMedid.getId());

				Property mmgIdiomaPr = (Property)userProperties.get("Idioma");
				SegIdiomData mmgSegIdiom = new es.calteto.belcorp.mso.SegIdiomData();
				// The Idioma property value must be a String holding a number; a missing property
				// or non-numeric text makes the whole query fail with RemoteException.
				mmgSegIdiom.setId(new Long((String)mmgIdiomaPr.getValue()));			
								
				mmgGenDetaSiccData.setIdioOidIdio(mmgSegIdiom);

				Vector mmgGenDetasSicc = mmgGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData, userProperties);			
				// With no text found the row keeps whatever description it was loaded with;
				// otherwise the first match's deta is used.
				if (mmgGenDetasSicc.size() > 0)
				{
					mmgMaeUnidaMedid.setDescripcion(((GenDetaSiccWithDefaultData) mmgGenDetasSicc.elementAt(0)).getDeta());
				}
				((EJBObject) mmgGenDetaSicc).remove();

				// Cloned so the reference replacements below are made on the returned copy, not on
				// the object loaded in mmgDB.
				MaeUnidaMedidData mmgUpdatedMaeUnidaMedid = (MaeUnidaMedidData) mmgMaeUnidaMedid.clone();
				
				// paisOidPais is re-read through SegPaisViewBean with the same security flag; when
				// that query returns nothing, the clone keeps the original reference.
				if (mmgMaeUnidaMedid.getPaisOidPais() != null) {
					SegPaisView mmgEJBPaisOidPais = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");				
					Vector mmgResultAtriPaisOidPais = 
						mmgEJBPaisOidPais.query(mmgMaeUnidaMedid.getPaisOidPais(),
											mmgMaeUnidaMedid.getPaisOidPais(),
											userProperties,new Boolean(applyStructuralSecurity));
					((EJBObject) mmgEJBPaisOidPais).remove();			
					if (mmgResultAtriPaisOidPais.size() > 0)
					{
						mmgUpdatedMaeUnidaMedid.setPaisOidPais((SegPaisViewData) mmgResultAtriPaisOidPais.elementAt(0));
					}		
				}
				
				// magnOidMagn gets the same treatment through MaeMagniBean.
				if (mmgMaeUnidaMedid.getMagnOidMagn() != null) {
					MaeMagni mmgEJBMagnOidMagn = (MaeMagni)EJBUtils.getEJB("MaeMagniBean");				
					Vector mmgResultAtriMagnOidMagn = 
						mmgEJBMagnOidMagn.query(mmgMaeUnidaMedid.getMagnOidMagn(),
											mmgMaeUnidaMedid.getMagnOidMagn(),
											userProperties,new Boolean(applyStructuralSecurity));
					((EJBObject) mmgEJBMagnOidMagn).remove();			
					if (mmgResultAtriMagnOidMagn.size() > 0)
					{
						mmgUpdatedMaeUnidaMedid.setMagnOidMagn((MaeMagniData) mmgResultAtriMagnOidMagn.elementAt(0));
					}		
				}
					
				mmgResultLabels.add(mmgUpdatedMaeUnidaMedid);

			}									
			// Clones come back in the order JDOUtils.query returned the rows; getOQLOrderBy adds
			// no ORDER BY.
			return mmgResultLabels;
		} catch(MareException mmgEx){
			throw mmgEx;
		}catch (Exception mmgE) {
			throw new RemoteException(getClass().getName(), mmgE);
		} finally {
			try {
				if (mmgDB != null)
					mmgDB.close();
			} catch (Exception mmgE) {
				throw new RemoteException(getClass().getName(), mmgE);
			}
		}
	}

	/**
	 * Boxed variant: null pageCount becomes 1 and null pageSize becomes Integer.MAX_VALUE before
	 * delegating with structural security on.
	 */
	public Vector query(MaeUnidaMedidData mmgMaeUnidaMedidFrom, MaeUnidaMedidData mmgMaeUnidaMedidTo, HashMap userProperties, Integer pageCount, Integer pageSize)
			throws RemoteException, MareException {
			if (pageCount == null) pageCount = new Integer(1);
			if (pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
			return query(mmgMaeUnidaMedidFrom, mmgMaeUnidaMedidTo, userProperties, pageCount.intValue(), pageSize.intValue());
	}
	
	/**
	 * Same paging defaults, and a null applyStructuralSecurity is treated as true.
	 */
	public Vector query(MaeUnidaMedidData mmgMaeUnidaMedidFrom, MaeUnidaMedidData mmgMaeUnidaMedidTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity)
	    throws RemoteException, MareException {
			if (pageCount == null) pageCount = new Integer(1);
			if (pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
			return query(mmgMaeUnidaMedidFrom, mmgMaeUnidaMedidTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true);
	}

	/**
	 * EjbActivate 
	 */
	public void ejbActivate() throws RemoteException {
	}

	/**
	 * EjbCreate 
	 */
	public void ejbCreate() throws RemoteException {
	}

	/**
	 * EjbPassivate 
	 */
	public void ejbPassivate() throws RemoteException {
	}

	/**
	 * EjbRemove 
	 */
	public void ejbRemove() throws RemoteException {
	}

	/**
	 * SetSessionContext 
	 */
	public void setSessionContext(SessionContext ctx) throws RemoteException {
	}

	/**
	 * GetOQLSelect
	 */
	public String getOQLSelect() {
		// Selects whole MaeUnidaMedidData objects under alias o; every WHERE fragment built below
		// refers to fields through that alias.
		StringBuffer mmgOql = new StringBuffer();
		// Construimos el select
		mmgOql.append(" SELECT o ")
			.append(" FROM   es.calteto.belcorp.mso.MaeUnidaMedidData o ");
		//Devolvemos el resultado
		return mmgOql.toString();
	}


	/**
	 * Returns an empty string, so every assembled query ends without an ORDER BY.
	 */
	public String getOQLOrderBy() {
		StringBuffer mmgOql = new StringBuffer();
		// Sin orden: devolvemos la cadena vacia
		return mmgOql.toString();
	}


	/**
	 * GetOQLWhere
	 */
	public Hashtable getOQLWhere(MaeUnidaMedidData mmgEntity) {
		StringBuffer mmgOql = new StringBuffer();
		Vector mmgParameters = new Vector();
		boolean mmgHasWhere = false;
		// mmgParamCont numbers the $n placeholders and grows only when a value is added, so $n
		// always names element n of mmgParameters, counting from 1.
		int mmgParamCont = 1;
		if (mmgEntity.getId() != null) {
			// mmgHasWhere makes the first condition start with WHERE and each later one with AND.
			mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
			mmgHasWhere = true;
			mmgOql.append(new StringBuffer("o.id=$").append(mmgParamCont).toString());
			mmgParameters.add(mmgEntity.getId());
			mmgParamCont ++;
		}
		if (mmgEntity.getPaisOidPais() != null) {
			mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
			mmgHasWhere = true;
			mmgOql.append(new StringBuffer("o.paisOidPais=$").append(mmgParamCont).toString());
			mmgParameters.add(mmgEntity.getPaisOidPais());
			mmgParamCont ++;
		}
		// String fields are skipped when null or empty and otherwise matched with LIKE, so callers
		// may include % wildcards; id and reference fields use equality. Example: codUnidMedi "K%"
		// and desAbre "Kilo" with other fields null give " WHERE o.codUnidMedi LIKE $1 AND
		// o.desAbre LIKE $2" with parameters ["K%", "Kilo"].
		if (mmgEntity.getCodUnidMedi() != null && !mmgEntity.getCodUnidMedi().equals("")) {
			mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
			mmgHasWhere = true;
			mmgOql.append(new StringBuffer("o.codUnidMedi LIKE $").append(mmgParamCont).toString());
			mmgParameters.add(mmgEntity.getCodUnidMedi());
			mmgParamCont ++;
		}
		if (mmgEntity.getMagnOidMagn() != null) {
			mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
			mmgHasWhere = true;
			mmgOql.append(new StringBuffer("o.magnOidMagn=$").append(mmgParamCont).toString());
			mmgParameters.add(mmgEntity.getMagnOidMagn());
			mmgParamCont ++;
		}
		if (mmgEntity.getDesAbre() != null && !mmgEntity.getDesAbre().equals("")) {
			mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
			mmgHasWhere = true;
			mmgOql.append(new StringBuffer("o.desAbre LIKE $").append(mmgParamCont).toString());
			mmgParameters.add(mmgEntity.getDesAbre());
			mmgParamCont ++;
		}
		if (mmgEntity.getIndUmStnd() != null && !mmgEntity.getIndUmStnd().equals("")) {
			mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
			mmgHasWhere = true;
			mmgOql.append(new StringBuffer("o.indUmStnd LIKE $").append(mmgParamCont).toString());
			mmgParameters.add(mmgEntity.getIndUmStnd());
			mmgParamCont ++;
		}
		// Two entries: "oql" with the fragment, empty when no field is set, and "parameters" with
		// the values in $n order.
		Hashtable mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT; 
	}

	/**
	 * GetOQLWhereFromTo
	 */
	public Hashtable getOQLWhereFromTo(MaeUnidaMedidData mmgEntityFrom, MaeUnidaMedidData mmgEntityTo) {
		StringBuffer mmgOql = new StringBuffer();
		Vector mmgParameters = new Vector();
		boolean mmgHasWhere = false;
		int mmgParamCont = 1;

			// Range rule for id: equal non-null from and to give one equality; otherwise from adds
			// >= and to adds <= independently, so either bound may be null. Example: 10 and 20
			// give " WHERE o.id>=$1 AND o.id<=$2", while 15 and 15 give " WHERE o.id = $1".
			if ((mmgEntityFrom.getId() != null) && (mmgEntityTo.getId() != null) && (mmgEntityFrom.getId().equals(mmgEntityTo.getId()))) 
			{
				if (mmgEntityFrom.getId() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.id = $").append(mmgParamCont).toString());
					mmgParamCont ++;
	   				mmgParameters.add(mmgEntityFrom.getId());
				}
			}
			else
			{
				if (mmgEntityFrom.getId() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.id>=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getId());
				}
			
				if (mmgEntityTo.getId() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.id<=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getId());
				}
			}
		
			// paisOidPais follows the same equal-or-range rule as id.
			if ((mmgEntityFrom.getPaisOidPais() != null) && (mmgEntityTo.getPaisOidPais() != null) && (mmgEntityFrom.getPaisOidPais().equals(mmgEntityTo.getPaisOidPais()))) 
			{
				if (mmgEntityFrom.getPaisOidPais() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.paisOidPais = $").append(mmgParamCont).toString());
					mmgParamCont ++;
	   				mmgParameters.add(mmgEntityFrom.getPaisOidPais());
				}
			}
			else
			{
				if (mmgEntityFrom.getPaisOidPais() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.paisOidPais>=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getPaisOidPais());
				}
			
				if (mmgEntityTo.getPaisOidPais() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.paisOidPais<=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getPaisOidPais());
				}
			}
		
			// String fields have no range: when from and to differ, each non-empty one adds its
			// own LIKE and both must match. Example: "K%" and "%G" give o.codUnidMedi LIKE $1 AND
			// o.codUnidMedi LIKE $2; equal but empty values add nothing.
			if ((mmgEntityFrom.getCodUnidMedi() != null) && (mmgEntityTo.getCodUnidMedi() != null) && (mmgEntityFrom.getCodUnidMedi().equals(mmgEntityTo.getCodUnidMedi()))) 
			{
				if (mmgEntityFrom.getCodUnidMedi() != null && !mmgEntityFrom.getCodUnidMedi().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.codUnidMedi LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
	   				mmgParameters.add(mmgEntityFrom.getCodUnidMedi());
				}
			}
			else
			{
				if (mmgEntityFrom.getCodUnidMedi() != null && !mmgEntityFrom.getCodUnidMedi().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.codUnidMedi LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getCodUnidMedi());
				}
			
				if (mmgEntityTo.getCodUnidMedi() != null && !mmgEntityTo.getCodUnidMedi().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.codUnidMedi LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getCodUnidMedi());
				}
			}
		
			// magnOidMagn follows the same equal-or-range rule as id.
			if ((mmgEntityFrom.getMagnOidMagn() != null) && (mmgEntityTo.getMagnOidMagn() != null) && (mmgEntityFrom.getMagnOidMagn().equals(mmgEntityTo.getMagnOidMagn()))) 
			{
				if (mmgEntityFrom.getMagnOidMagn() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.magnOidMagn = $").append(mmgParamCont).toString());
					mmgParamCont ++;
	   				mmgParameters.add(mmgEntityFrom.getMagnOidMagn());
				}
			}
			else
			{
				if (mmgEntityFrom.getMagnOidMagn() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.magnOidMagn>=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getMagnOidMagn());
				}
			
				if (mmgEntityTo.getMagnOidMagn() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.magnOidMagn<=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getMagnOidMagn());
				}
			}
		
			// desAbre uses the LIKE rule described for codUnidMedi.
			if ((mmgEntityFrom.getDesAbre() != null) && (mmgEntityTo.getDesAbre() != null) && (mmgEntityFrom.getDesAbre().equals(mmgEntityTo.getDesAbre()))) 
			{
				if (mmgEntityFrom.getDesAbre() != null && !mmgEntityFrom.getDesAbre().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.desAbre LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
	   				mmgParameters.add(mmgEntityFrom.getDesAbre());
				}
			}
			else
			{
				if (mmgEntityFrom.getDesAbre() != null && !mmgEntityFrom.getDesAbre().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.desAbre LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getDesAbre());
				}
			
				if (mmgEntityTo.getDesAbre() != null && !mmgEntityTo.getDesAbre().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.desAbre LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getDesAbre());
				}
			}
		
			// indUmStnd uses the LIKE rule described for codUnidMedi.
			if ((mmgEntityFrom.getIndUmStnd() != null) && (mmgEntityTo.getIndUmStnd() != null) && (mmgEntityFrom.getIndUmStnd().equals(mmgEntityTo.getIndUmStnd()))) 
			{
				if (mmgEntityFrom.getIndUmStnd() != null && !mmgEntityFrom.getIndUmStnd().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.indUmStnd LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
	   				mmgParameters.add(mmgEntityFrom.getIndUmStnd());
				}
			}
			else
			{
				if (mmgEntityFrom.getIndUmStnd() != null && !mmgEntityFrom.getIndUmStnd().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.indUmStnd LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getIndUmStnd());
				}
			
				if (mmgEntityTo.getIndUmStnd() != null && !mmgEntityTo.getIndUmStnd().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.indUmStnd LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getIndUmStnd());
				}
			}

		
		Hashtable mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT; 
	}

	/**
	 * GetOQLWhereFromTo
	 */
	public Hashtable getOQLWhereFromTo(MaeUnidaMedidData mmgEntityFrom, MaeUnidaMedidData mmgEntityTo, HashMap userProperties) {
		// For identical inputs this produces the same WHERE fragment and parameters as the
		// two-argument overload.
		StringBuffer mmgOql = new StringBuffer();
		Vector mmgParameters = new Vector();
		boolean mmgHasWhere = false;
		int mmgParamCont = 1;

			if ((mmgEntityFrom.getId() != null) && (mmgEntityTo.getId() != null) && (mmgEntityFrom.getId().equals(mmgEntityTo.getId()))) 
			{
				if (mmgEntityFrom.getId() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.id = $").append(mmgParamCont).toString());
					mmgParamCont ++;
		   			mmgParameters.add(mmgEntityFrom.getId());
				}
			}
			else
			{
				if (mmgEntityFrom.getId() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.id>=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getId());
				}
			
				if (mmgEntityTo.getId() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.id<=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getId());
				}
			}
		
			if ((mmgEntityFrom.getPaisOidPais() != null) && (mmgEntityTo.getPaisOidPais() != null) && (mmgEntityFrom.getPaisOidPais().equals(mmgEntityTo.getPaisOidPais()))) 
			{
				if (mmgEntityFrom.getPaisOidPais() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.paisOidPais = $").append(mmgParamCont).toString());
					mmgParamCont ++;
		   			mmgParameters.add(mmgEntityFrom.getPaisOidPais());
				}
			}
			else
			{
				if (mmgEntityFrom.getPaisOidPais() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.paisOidPais>=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getPaisOidPais());
				}
			
				if (mmgEntityTo.getPaisOidPais() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.paisOidPais<=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getPaisOidPais());
				}
			}
		
			if ((mmgEntityFrom.getCodUnidMedi() != null) && (mmgEntityTo.getCodUnidMedi() != null) && (mmgEntityFrom.getCodUnidMedi().equals(mmgEntityTo.getCodUnidMedi()))) 
			{
				if (mmgEntityFrom.getCodUnidMedi() != null && !mmgEntityFrom.getCodUnidMedi().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.codUnidMedi LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
		   			mmgParameters.add(mmgEntityFrom.getCodUnidMedi());
				}
			}
			else
			{
				if (mmgEntityFrom.getCodUnidMedi() != null && !mmgEntityFrom.getCodUnidMedi().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.codUnidMedi LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getCodUnidMedi());
				}
			
				if (mmgEntityTo.getCodUnidMedi() != null && !mmgEntityTo.getCodUnidMedi().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.codUnidMedi LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getCodUnidMedi());
				}
			}
		
			if ((mmgEntityFrom.getMagnOidMagn() != null) && (mmgEntityTo.getMagnOidMagn() != null) && (mmgEntityFrom.getMagnOidMagn().equals(mmgEntityTo.getMagnOidMagn()))) 
			{
				if (mmgEntityFrom.getMagnOidMagn() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.magnOidMagn = $").append(mmgParamCont).toString());
					mmgParamCont ++;
		   			mmgParameters.add(mmgEntityFrom.getMagnOidMagn());
				}
			}
			else
			{
				if (mmgEntityFrom.getMagnOidMagn() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.magnOidMagn>=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getMagnOidMagn());
				}
			
				if (mmgEntityTo.getMagnOidMagn() != null) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.magnOidMagn<=$").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getMagnOidMagn());
				}
			}
		
			if ((mmgEntityFrom.getDesAbre() != null) && (mmgEntityTo.getDesAbre() != null) && (mmgEntityFrom.getDesAbre().equals(mmgEntityTo.getDesAbre()))) 
			{
				if (mmgEntityFrom.getDesAbre() != null && !mmgEntityFrom.getDesAbre().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.desAbre LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
		   			mmgParameters.add(mmgEntityFrom.getDesAbre());
				}
			}
			else
			{
				if (mmgEntityFrom.getDesAbre() != null && !mmgEntityFrom.getDesAbre().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.desAbre LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getDesAbre());
				}
			
				if (mmgEntityTo.getDesAbre() != null && !mmgEntityTo.getDesAbre().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.desAbre LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getDesAbre());
				}
			}
		
			if ((mmgEntityFrom.getIndUmStnd() != null) && (mmgEntityTo.getIndUmStnd() != null) && (mmgEntityFrom.getIndUmStnd().equals(mmgEntityTo.getIndUmStnd()))) 
			{
				if (mmgEntityFrom.getIndUmStnd() != null && !mmgEntityFrom.getIndUmStnd().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.indUmStnd LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
		   			mmgParameters.add(mmgEntityFrom.getIndUmStnd());
				}
			}
			else
			{
				if (mmgEntityFrom.getIndUmStnd() != null && !mmgEntityFrom.getIndUmStnd().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.indUmStnd LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityFrom.getIndUmStnd());
				}
			
				if (mmgEntityTo.getIndUmStnd() != null && !mmgEntityTo.getIndUmStnd().equals("")) {
					mmgOql.append(mmgHasWhere ? " AND " : " WHERE "); 
					mmgHasWhere = true;
					mmgOql.append(new StringBuffer("o.indUmStnd LIKE $").append(mmgParamCont).toString());
					mmgParamCont ++;
					mmgParameters.add(mmgEntityTo.getIndUmStnd());
				}
			}

		
		try
		{
		
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_UNIDA_MEDID");
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			mmgGenDetaSicc.query(mmgGenDetaSiccData,mmgGenDetaSiccData, null);
			((EJBObject) mmgGenDetaSicc).remove();
		}
		catch (Exception mmgEx)
		{
			System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!" + mmgEx.toString());
		}

		Hashtable mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT; 
	}

	/**
	 * GetOQL
	 */
	public Hashtable getOQL(MaeUnidaMedidData mmgEntity) {
		// Plain example query: SELECT, the getOQLWhere fragment and the empty ORDER BY, without
		// security or description clauses; remove() uses it to reload an entity by key.
		StringBuffer mmgOql = new StringBuffer();
		Vector mmgParameters;
		// Obtenemos el select
		mmgOql.append(getOQLSelect());
		// Obtenemos el where
		Hashtable mmgOqlWhereHT = getOQLWhere(mmgEntity);
		mmgOql.append((String)mmgOqlWhereHT.get("oql"));
		mmgParameters = (Vector)mmgOqlWhereHT.get("parameters");
		// Obtenemos el orden by
		mmgOql.append(getOQLOrderBy());
		// Creamos el resultado final
		Hashtable mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT; 
	}

	/**
	 * GetOQL
	 */
	public Hashtable getOQL(MaeUnidaMedidData mmgEntityFrom, MaeUnidaMedidData mmgEntityTo) {
		// Same assembly with the from/to range fragment, still without security or description
		// clauses.
		StringBuffer mmgOql = new StringBuffer();
		Vector mmgParameters;
		// Obtenemos el select
		mmgOql.append(getOQLSelect());
		// Obtenemos el where
		Hashtable mmgOqlWhereHT = getOQLWhereFromTo(mmgEntityFrom, mmgEntityTo);
		mmgOql.append((String)mmgOqlWhereHT.get("oql"));
		mmgParameters = (Vector)mmgOqlWhereHT.get("parameters");
		// Obtenemos el orden by
		mmgOql.append(getOQLOrderBy());
		// Creamos el resultado final
		Hashtable mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT; 
	}

	/**
	 * GetOQL
	 */
	public Hashtable getOQL(MaeUnidaMedidData mmgEntityFrom, MaeUnidaMedidData mmgEntityTo, HashMap userProperties)  throws RemoteException, MareException {
		// Defaults applyStructuralSecurity to true.
		return getOQL(mmgEntityFrom, mmgEntityTo, userProperties, true);
	}

	/**
	 * Full query behind query(): the from/to fragment first, then optionally the security clause,
	 * then the description clause. Both extra clauses embed their values as literals, so the
	 * parameter Vector from the range fragment stays valid without renumbering.
	 */
	public Hashtable getOQL(MaeUnidaMedidData mmgEntityFrom, MaeUnidaMedidData mmgEntityTo, HashMap userProperties, boolean applyStructuralSecurity)  throws RemoteException, MareException {
		StringBuffer mmgOql = new StringBuffer();
		Vector mmgParameters;
		// Obtenemos el select
		mmgOql.append(getOQLSelect());
		// Obtenemos el where
		Hashtable mmgOqlWhereHT = getOQLWhereFromTo(mmgEntityFrom, mmgEntityTo, userProperties);
		mmgOql.append((String)mmgOqlWhereHT.get("oql"));
		mmgParameters = (Vector)mmgOqlWhereHT.get("parameters");	
		if (applyStructuralSecurity)
		{					

      // Clauses that trim to empty are skipped, so a result made only of spaces adds nothing.
      String mmgSecurityClause = getSecurityClause(userProperties);
		  if (!mmgSecurityClause.trim().equals(""))
		  {
				// The presence of " WHERE " chooses the connector; getOQLSelect contains none, so
				// this reflects whether the range fragment already opened a WHERE.
				if (mmgOql.toString().indexOf(" WHERE ") != -1)
				{	
					mmgOql.append(" AND ");
				}
				else
				{
    			mmgOql.append(" WHERE ");
				}
 			  mmgOql.append(mmgSecurityClause);
			}
		
		}		
		// Added whether or not security applies; it reads the description from mmgEntityFrom only,
		// so a description on the to-entity has no effect.
		String mmgLocalizationClause = getLocalizationClause(userProperties, mmgEntityFrom);
	  if (!mmgLocalizationClause.trim().equals(""))
	  {
			if (mmgOql.toString().indexOf(" WHERE ") != -1)
			{	
				mmgOql.append(" AND ");
			}
			else
			{
  			mmgOql.append(" WHERE ");
			}
  		mmgOql.append(mmgLocalizationClause);
		}
		// Obtenemos el orden by
		mmgOql.append(getOQLOrderBy());
		// Creamos el resultado final
		Hashtable mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT; 
	}

	/**
	 * Builds the paisOidPais restriction: the Long stored under loidPais is placed in an in-memory
	 * RecordSet of one column and one row, and that column goes to getSingleSecurityClause.
	 */
	protected String getSecurityClause(HashMap userProperties)  throws RemoteException, MareException {
		try {						
			StringBuffer mmgResultStringBuffer = new StringBuffer(""); 			
			boolean mmgFirstClause = true;
			Vector mmgParams = new Vector();
	
			DBService mmgDB = (DBService)MareMii.getService(new MareTopic("JDBCService"));
		
			IRecordSet mmgResultSet = null; 
			String mmgValues = "";
	//  aqui empezamos a montar SQL y parametros
	// comenzamos comprobando Pais		
	{
	
		mmgParams.clear();
		// userProperties must contain a userID Property; a missing entry throws
		// NullPointerException, which surfaces as RemoteException.
		mmgParams.add(((Property)userProperties.get("userID")).getValue());	
			mmgResultSet = new RecordSet();
			mmgResultSet.addColumn(new Long(0));
			
			mmgResultSet.addRow(new Vector(0));
			// loidPais must be stored directly as a Long, not wrapped in a Property like Idioma
			// and userID; any other type raises ClassCastException.
			mmgResultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);
	
			// mmgFirstClause controls the AND between clauses; with only this one clause no AND is
			// written.
			if (!mmgFirstClause) {
				mmgResultStringBuffer.append(" AND ");					
			}
			else
			{
				mmgFirstClause = false;
			}											
			// Example: loidPais 5 yields "( o.paisOidPais IN LIST (5 ) or is_undefined
			// (o.paisOidPais) )", so rows whose paisOidPais is undefined also pass.
			mmgResultStringBuffer.append(getSingleSecurityClause(mmgResultSet.getColumn(0) , "paisOidPais"));
		}									
		return mmgResultStringBuffer.toString();
		}
		catch(es.calteto.mare.common.exception.MareException e)
		{
			throw e;
		}			
		catch(Exception e)
		{
			// Anything other than MareException, including the NullPointerException or
			// ClassCastException above, is rethrown as RemoteException carrying its message.
			throw new java.rmi.RemoteException (e.getMessage(), e);
		}	
	}


	/**
	 * Turns a Vector of Numbers into an IN LIST test on o.<attribute> that also accepts undefined
	 * values, writing each value through intValue(). Example: [3, 8] gives "( o.x IN LIST (3, 8 )
	 * or is_undefined (o.x) )".
	 */
	protected String getSingleSecurityClause(Vector mmgResult, String mmgAttribute)
	{
		if (mmgResult.size() != 0)
		{
			String mmgValues= "";
			Iterator mmgIter = mmgResult.iterator();		
			Number mmgTmpNumber = null; 					
			
			while(mmgIter.hasNext())
			{
				mmgTmpNumber  = (Number) mmgIter.next();								
				mmgValues += mmgTmpNumber.intValue(); 
				if (mmgIter.hasNext())			
					mmgValues += ", "; 
			}			
			
			return (new StringBuffer("( o.")
			        .append(mmgAttribute)
			        .append(" IN LIST (")
			        .append(mmgValues)
			        .append(" ) or is_undefined (o.")
			        .append(mmgAttribute)
			        .append(") )").toString());

		}
		else
		{
			// An empty Vector yields only an is_undefined test on the attribute name.
			return (new StringBuffer(" is_undefined(")
			        .append(mmgAttribute)
			        .append(")").toString());
		}	

	}

	/**
	 * Turns a description search into an id restriction read with plain JDBC from GEN_I18N_SICC: "
	 * 0 = 1 " when the search matches nothing, " " when there is no search, otherwise an IN LIST
	 * of matching ids.
	 */
	protected String getLocalizationClause(HashMap userProperties, MaeUnidaMedidData mmgEntity)  throws RemoteException, MareException {
		try {		
			Hashtable mmgOIds = new Hashtable(); 
			boolean mmgHasResults = true; 
			Vector mmgResOIds = null; 
			Vector mmgParams; 
			DBService mmgDB;
			mmgDB = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			mmgParams = new Vector();																							
			
			// The trimmed description goes to LIKE unchanged, so it matches exactly unless the
			// caller includes % wildcards.
			if (mmgEntity.getDescripcion() != null && !mmgEntity.getDescripcion().trim().equals("") && mmgHasResults)
			{	
				mmgParams.add("MAE_UNIDA_MEDID");
		
				// Attribute number 1, the same value query() uses when reading each row's text.
				mmgParams.add(new Long(1));  				
				mmgParams.add(((Property)userProperties.get("Idioma")).getValue() );
				mmgParams.add(mmgEntity.getDescripcion().trim());
				// Rows in the caller's language and rows whose IDIO_OID_IDIO is 1 both count as
				// matches.
				IRecordSet mmgResultSet = mmgDB.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND " 
										+ "ATTR_NUM_ATRI = ? AND (IDIO_OID_IDIO = ? or IDIO_OID_IDIO = 1 ) AND VAL_I18N LIKE ?", mmgParams);
				mmgResOIds = mmgResultSet.getColumn(0);
				if (mmgResOIds.size() == 0)
				{
					mmgHasResults = false;
				}
				for (int mmgI = 0; mmgI < mmgResOIds.size(); mmgI ++)
				{
					Number mmgOId = (Number) mmgResOIds.get(mmgI);
					// Ids are kept as Long keys in a Hashtable, so an id found in both languages
					// is listed once.
					mmgOIds.put(new Long(mmgOId.longValue()), new Long(mmgOId.longValue()));
				}
														
			}
																													
			
			if (!mmgHasResults)
			{
				// Unsatisfiable condition; query() looks for "0 = 1" and returns an empty Vector
				// without running the OQL.
				return " 0 = 1 ";
			}
			else
			{
				if (mmgOIds.size() == 0)
				{
					// A single space, which getOQL trims to empty and therefore appends nothing.
					return " ";
				}
				StringBuffer mmgResultStringBuffer = new StringBuffer("");
				mmgResultStringBuffer.append(" o.id IN LIST(");
			    
				// The id order follows Hashtable iteration, not the JDBC row order, and each id is
				// written via intValue(). Example: ids 7 and 12 give " o.id IN LIST(12, 7) " or
				// the same list reversed.
				Iterator mmgIt = mmgOIds.entrySet().iterator();
			    	while (mmgIt.hasNext()) 
			    	{
					Map.Entry mmgPairs = (Map.Entry)mmgIt.next();
					mmgResultStringBuffer.append(((Long) mmgPairs.getValue()).intValue());
					if (mmgIt.hasNext())
					{
						mmgResultStringBuffer.append(", ");
					}
			    
			    	}		
				mmgResultStringBuffer.append(") ");
				return mmgResultStringBuffer.toString();
			}
		}
		catch(es.calteto.mare.common.exception.MareException e)
		{
			throw e;
		}			
		catch(Exception e)
		{
			// JDBC and other non-Mare failures reach the caller as RemoteException with the
			// original cause attached.
			throw new java.rmi.RemoteException (e.getMessage(), e);
		}	
	}

}
