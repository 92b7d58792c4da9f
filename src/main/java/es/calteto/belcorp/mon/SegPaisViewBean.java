package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelFormaPagoTaponData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMonedData;
import es.calteto.belcorp.mso.SegPaisViewData;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Session Bean: SegPaisViewBean
 */
public class SegPaisViewBean implements SessionBean
{
	//-------------------------- Metodos propios ---------------------------------

	public String test() throws java.rmi.RemoteException
	{
		// Touches neither the database nor any other bean, so a normal return only shows that the
		// bean can be reached and instantiated; the message also goes to standard output.
		System.out.println("EJB " + getClass().getName() + " llamado");
		return "El ejb " + getClass().getName() + " funciona correctamente";
	}

	//-------------------------- Metodos CRUD ---------------------------------

	public Hashtable create(SegPaisViewData segPaisView, HashMap userProperties) throws RemoteException, MareException
	{
		// Declared outside the try so the finally block can close it. It stays null if getDatabase
		// fails, and then nothing is closed.
		Database db = null;
		try
		{
			db = JDOUtils.getDatabase();

			/* Objetos externos que referencia SegPaisViewData */
	
			if (segPaisView.getMoneOidMone() != null)
			{
				// The caller's currency reference is replaced by the object that this query loads
				// in the same Database, so db.create below receives a reference loaded in the
				// current session rather than the one passed in. The currency bean only supplies
				// the OQL text and parameters; the query itself runs here, against db.
				SegMoned segMonedRemote = (SegMoned)EJBUtils.getEJB("SegMonedBean");
				Hashtable oqlHT = segMonedRemote.getOQL(segPaisView.getMoneOidMone());
				((EJBObject)segMonedRemote).remove();
	
				// Takes the first row without checking the size. If no currency matches,
				// elementAt(0) throws ArrayIndexOutOfBoundsException, the generic catch wraps it
				// in a RemoteException, and db.create is never reached.
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				segPaisView.setMoneOidMone((SegMonedData)result.elementAt(0));
			}
	

			// Resolved in the same way as the main currency but independently, through its own
			// bean instance and its own query, even when both references point to the same
			// currency. The same empty-result rule applies.
			if (segPaisView.getMoneOidMoneAlt() != null)
			{
				SegMoned segMonedRemote = (SegMoned)EJBUtils.getEJB("SegMonedBean");
				Hashtable oqlHT = segMonedRemote.getOQL(segPaisView.getMoneOidMoneAlt());
				((EJBObject)segMonedRemote).remove();
	
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				segPaisView.setMoneOidMoneAlt((SegMonedData)result.elementAt(0));
			}
	

			// The payment form is resolved through its own bean with the same pattern, and the
			// same rule applies: no matching row means an exception before anything is created.
			if (segPaisView.getFopaOidFormPago() != null)
			{
				BelFormaPagoTapon belFormaPagoTaponRemote = (BelFormaPagoTapon)EJBUtils.getEJB("BelFormaPagoTaponBean");
				Hashtable oqlHT = belFormaPagoTaponRemote.getOQL(segPaisView.getFopaOidFormPago());
				((EJBObject)belFormaPagoTaponRemote).remove();
	
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				segPaisView.setFopaOidFormPago((BelFormaPagoTaponData)result.elementAt(0));
			}

			// Runs only after all three optional references are resolved, so the stored object
			// points at objects loaded in this Database. A reference left null by the caller is
			// stored as null.
			db.create(segPaisView);

			// The key is read from the data object after db.create, so the caller gets whatever
			// key values the object holds once it is created. The overload that also stores labels
			// reads the "id" entry of this table.
			Hashtable hashtable = segPaisView.mmgGetPrimaryKey();
	
			return hashtable;
		}
		catch (MareException ex)
		{
			// MareException passes through unchanged so callers can tell application errors apart;
			// every other exception is wrapped in a RemoteException whose message is this class's
			// name.
			throw ex;
		}
		catch (Exception ex)
		{
			throw new RemoteException(getClass().getName(), ex);
		}
		finally
		{
			try
			{
				// Java lets an exception thrown in this finally block replace any exception
				// already leaving the try block, so a failed close surfaces as the RemoteException
				// built below.
				if (db != null) db.close();
			}
			catch (Exception ex)
			{
				throw new RemoteException(getClass().getName(), ex);
			}
		}
	}

	/**
	 * Creates the record first through the two-argument create, which opens and closes its own
	 * Database, and only then stores the labels, so each label can carry the new id. Each element
	 * must be a GenDetaSiccData. An empty Vector just returns the key; a null Vector throws
	 * NullPointerException after the record has been created, and that is reported as a
	 * RemoteException.
	 */
	public Hashtable create(SegPaisViewData segPaisView, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException
	{
		Hashtable primaryKey = create(segPaisView, userProperties);
		try
		{
			for (int index = 0; index < localizationLabels.size(); index++)
			{
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(index);
				// The "id" entry of the key must be a Long, or the cast fails. Only the entity key
				// is set here; entity name, attribute number, language and text are stored as the
				// caller set them.
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
	
				// A fresh label bean is looked up and removed for every element, so N labels cost
				// N lookups and N remote create calls, each passing the same userProperties.
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
	
				((EJBObject)mmgGenDetaSicc).remove();
			}
			return primaryKey;
		}
		catch (MareException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new RemoteException(getClass().getName(), ex);
		}
	}

	/**
	 * Delegates entirely to JDOUtils.update. References are not resolved and label rows are not
	 * touched; the two-argument overload brings the labels into line with a given list.
	 */
	public void update(SegPaisViewData segPaisView) throws RemoteException, MareException
	{
		try
		{
			JDOUtils.update(segPaisView);
		}
		catch (MareException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new RemoteException(getClass().getName(), ex);
		}
	}

	public void update(SegPaisViewData segPaisView, Vector localizationLabels) throws RemoteException, MareException
	{
		Database db = null;
		// Read before the try block, so an exception here propagates unwrapped. The "id" entry is
		// later cast to Long for every label.
		Hashtable primaryKey = segPaisView.mmgGetPrimaryKey();
		try
		{
			db = JDOUtils.getDatabase();
			// Uses the same Database as the label changes below, so the record update and the
			// label changes go through one session that the finally block closes.
			JDOUtils.update(segPaisView, db);

			/* Actualización de internacionalización */
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// The search template for every label of this record: entity "SEG_PAIS" and entity key
			// equal to the record id. The label bean turns it into OQL, and that OQL is run here
			// against db.
			mmgGenDetaSiccData.setEnti("SEG_PAIS");
			mmgGenDetaSiccData.setEntiPk(segPaisView.getId());

			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();

			// These stored labels are loaded in this Database. Step 1 edits the matching ones in
			// place, and step 2 removes the ones that have no counterpart among the new labels.
			Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			// Paso 1: añadir nuevos registros o modificar algunos que ya existan
			for (int index = 0; index < localizationLabels.size(); index++)
			{
				GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(index);
				// Each incoming label is put on this record's key, so callers need not set it
				// themselves. Step 2 assigns it again to the same objects.
				newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));

				// Replaces the label's language reference with the language object loaded in this
				// Database. This also makes the equality check below compare loaded objects. A
				// language that isn't found makes elementAt(0) throw, and the method ends with a
				// RemoteException.
				SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
				((EJBObject)mmgSegIdiom).remove();

				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
				newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));

				boolean exists = false;
				GenDetaSiccData currentGenDetaSiccData = null;
				// Two labels count as the same when attribute number, entity name, entity key and
				// language all match; the text (deta) is left out because it is the value being
				// updated. Example: stored rows for language ids 1 and 2 on attribute 1, new
				// labels for ids 1 and 3: id 1 gets its text replaced, id 3 is created here, and
				// id 2 is removed in step 2.
				for (int index2 = 0; index2 < currentGenDetasSicc.size(); index2++)
				{
					currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(index2);
					if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
						currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
						currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
						currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))
					{
						exists = true;
						break;
					}
				}
				// currentGenDetaSiccData holds the matching row only when exists is true. After a
				// scan with no match it points at the last row examined, so it is used only in the
				// else branch.
				if (!exists)
				{
					db.create(newGenDetaSiccData);
				}
				else
				{
					// Changes the loaded row in place instead of calling db.create, so the
					// existing row keeps its identity and no second row is made for the same
					// attribute and language.
					currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
				}
			}

			// Paso 2: Borrar los registros antiguos no incluidos ahora
			for (int index2 = 0; index2 < currentGenDetasSicc.size(); index2++)
			{
				// Each stored row is checked against every new label with the same four-field
				// match as step 1. Step 1 has already replaced each label's language with the
				// loaded object, so both steps compare the same kind of values. An empty
				// localizationLabels therefore removes every stored label of the record.
				GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(index2);
				boolean exists = false;
				for (int index3 = 0; index3 < localizationLabels.size(); index3++)
				{
					GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(index3);
					// Repeats the assignment made in step 1, so the entity key compared here is
					// this record's key.
					newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					if (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
						removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
						removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
						removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))
					{
						exists = true;
						break;
					}
				}
				if (!exists)
				{
					// Removes a row that the label query above loaded for this record, because
					// none of the new labels matches it on all four fields.
					db.remove(removeGenDetaSiccData);
				}
			}
		}
		catch (MareException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new RemoteException(getClass().getName(), ex);
		}
		finally
		{
			try
			{
				if (db != null) db.close();
			}
			catch (Exception ex)
			{
				throw new RemoteException(getClass().getName(), ex);
			}
		}
	}

	/**
	 * Deletes the record's labels first and then the record, both through the same Database that
	 * the finally block closes.
	 */
	public void remove(SegPaisViewData segPaisView) throws RemoteException, MareException
	{
		Database db = null;
		try
		{
			db = JDOUtils.getDatabase();

			/* Borrado de internacionalización */
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("SEG_PAIS");
			// The template sets only entity name and key, so it covers every label row of the
			// record whatever its attribute or language.
			mmgGenDetaSiccData.setEntiPk(segPaisView.getId());

			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();

			Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			// An empty result skips the loop, and the record is still looked up and removed below.
			for (int index = 0; index < mmgGenDetasSicc.size(); index++ )
			{
				mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(index);
				db.remove(mmgGenDetaSiccData);
			}
			
			// The lookup uses a new data object that holds only the primary key, so the attribute
			// values on the caller's copy add no conditions in getOQLWhere. The reassignment
			// changes only this local variable, not the caller's object.
			Hashtable primaryKey = segPaisView.mmgGetPrimaryKey();
			segPaisView = new SegPaisViewData();
			segPaisView.mmgSetPrimaryKey(primaryKey);

			Hashtable oqlHT = getOQL(segPaisView);
			// Runs the exact-match query. If the record is no longer there, elementAt(0) throws
			// and the generic catch turns it into a RemoteException, after db.remove has already
			// been called on its labels in this session.
			Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			SegPaisViewData resultEntity = (SegPaisViewData)result.elementAt(0);
			// Removes the object loaded in this Database, not the caller's copy.
			db.remove(resultEntity);
		}
		catch (MareException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new RemoteException(getClass().getName(), ex);
		}
		finally
		{
			try
			{
				if (db != null) db.close();
			}
			catch (Exception ex)
			{
				throw new RemoteException(getClass().getName(), ex);
			}
		}
	}

	/**
	 * Removes the elements in order through the single-record remove, which opens its own Database
	 * for each one. An exception at one element stops the loop before later elements are tried.
	 * Every element must be a SegPaisViewData.
	 */
	public void remove(Vector entities) throws RemoteException, MareException
	{
		for (int i = 0; i < entities.size(); i++)
		{
			remove((SegPaisViewData)entities.elementAt(i));
		}
	}

	/**
	 * Unpaged form: page 1 with Integer.MAX_VALUE as page size, so all matching rows are returned,
	 * and security is applied through the int overload.
	 */
	public Vector query(SegPaisViewData segPaisViewFrom, SegPaisViewData segPaisViewTo, HashMap userProperties) throws RemoteException, MareException
	{
		return query(segPaisViewFrom, segPaisViewTo, userProperties, 1, Integer.MAX_VALUE);
	}

	/**
	 * A null flag means security is applied, the same default that every other overload uses.
	 */
	public Vector query(SegPaisViewData segPaisViewFrom, SegPaisViewData segPaisViewTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException
	{
		return query(segPaisViewFrom, segPaisViewTo, userProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity!=null)?applyStructuralSecurity.booleanValue():true);
	}

	/**
	 * Paged form; structural security is always applied.
	 */
	public Vector query(SegPaisViewData segPaisViewFrom, SegPaisViewData segPaisViewTo, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException
	{
		return query(segPaisViewFrom, segPaisViewTo, userProperties, pageCount, pageSize, true);
	}

	/**
	 * Builds the OQL with getOQL(from, to, userProperties, applyStructuralSecurity), so the range,
	 * security and description clauses are all included, and hands pageCount and pageSize straight
	 * to JDOUtils.query. Each returned record then gets its description and references filled in,
	 * and the caller receives the filled-in clones, not the loaded objects.
	 */
	public Vector query(SegPaisViewData segPaisViewFrom, SegPaisViewData segPaisViewTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException
	{
		Vector result = null;
		Database db = null;
		try
		{
			db = JDOUtils.getDatabase();
			Hashtable oqlHT = getOQL(segPaisViewFrom, segPaisViewTo, userProperties, applyStructuralSecurity);
			// La cláusula " 0 = 1 " indica que la consulta no puede devolver resultados
			if (((String)oqlHT.get("oql")).indexOf("0 = 1")!=-1)
			{
				// " 0 = 1 " is the text getLocalizationClause returns when no translation matches
				// the requested description, so the Database is not queried at all. Parameter
				// values are kept in the separate Vector, so only clause text can trigger this
				// test.
				result = new Vector();
			}
			else
			{
				// pageCount and pageSize are passed through unchanged, and userProperties is also
				// handed to JDOUtils.query.
				result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);
			}

			/* Obtención de la internacionalización */
			Vector result2 = new Vector();
			// For each record, this loop makes one description query and up to three reference
			// queries, each through a freshly looked-up bean. An empty result skips it and returns
			// an empty Vector.
			for (int i = 0;i < result.size(); i++)
			{
				SegPaisViewData record = (SegPaisViewData)result.elementAt(i);
				GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				GenDetaSiccWithDefaultData genDetaSiccData = new GenDetaSiccWithDefaultData();
				// Attribute number 1 of entity "SEG_PAIS" is also the attribute
				// getLocalizationClause searches, so the description filter and the description
				// returned come from the same translations.
				genDetaSiccData.setAtri(new Long(1));
				genDetaSiccData.setEnti("SEG_PAIS");
				genDetaSiccData.setEntiPk(record.getId());
				// userProperties must hold a Property under "Idioma" whose value is a numeric
				// String. A missing entry or a non-numeric value raises an exception that ends up
				// as a RemoteException, but only once at least one record was found.
				Property idioma = (Property)userProperties.get("Idioma");
				SegIdiomData segIdiomData = new SegIdiomData();
				segIdiomData.setId(new Long((String)idioma.getValue()));
				genDetaSiccData.setIdioOidIdio(segIdiomData);
				// The same template is passed as both bounds, which asks the label bean for one
				// exact attribute, entity, key and language.
				Vector genDetasSicc = genDetaSicc.query(genDetaSiccData, genDetaSiccData, userProperties);
				// When no translation comes back, the record keeps the description the query
				// loaded.
				if (genDetasSicc.size()>0)
				{
					// When several translations come back, only the first is used.
					record.setDescripcion(((GenDetaSiccWithDefaultData)genDetasSicc.elementAt(0)).getDeta());
				}
				((EJBObject)genDetaSicc).remove();

				/* Referenciado de objetos externos */
				SegPaisViewData record2 = (SegPaisViewData)record.clone();

				// The clone is taken after the description was set, so it carries the description.
				// The checks below read the original record, and only the clone is changed; a
				// reference whose lookup returns nothing keeps the value the clone copied.
				if (record.getMoneOidMone() != null)
				{
					SegMoned segMoned = (SegMoned)EJBUtils.getEJB("SegMonedBean");
					// The reference is passed as both bounds to get that one currency, and the
					// security flag is forwarded to the currency bean's own query as a Boolean.
					Vector resultAtri = segMoned.query(record.getMoneOidMone(), record.getMoneOidMone(), userProperties, new Boolean(applyStructuralSecurity));
					((EJBObject)segMoned).remove();
					// With an empty result, the clone keeps the reference it copied from the
					// record.
					if (resultAtri.size()>0)
					{
						record2.setMoneOidMone((SegMonedData)resultAtri.elementAt(0));
					}
				}
	
				// The alternative currency gets its own lookup with its own bean instance, even
				// when it equals the main one.
				if (record.getMoneOidMoneAlt() != null)
				{
					SegMoned segMoned = (SegMoned)EJBUtils.getEJB("SegMonedBean");
					Vector resultAtri = segMoned.query(record.getMoneOidMoneAlt(), record.getMoneOidMoneAlt(), userProperties, new Boolean(applyStructuralSecurity));
					((EJBObject)segMoned).remove();
					if (resultAtri.size()>0)
					{
						record2.setMoneOidMoneAlt((SegMonedData)resultAtri.elementAt(0));
					}
				}
	
				if (record.getFopaOidFormPago() != null)
				{
					// The payment form is looked up the same way, with the same flag and
					// userProperties, through its own bean.
					BelFormaPagoTapon belFormaPagoTapon = (BelFormaPagoTapon)EJBUtils.getEJB("BelFormaPagoTaponBean");
					Vector resultAtri = belFormaPagoTapon.query(record.getFopaOidFormPago(), record.getFopaOidFormPago(), userProperties, new Boolean(applyStructuralSecurity));
					((EJBObject)belFormaPagoTapon).remove();
					if (resultAtri.size()>0)
					{
						record2.setFopaOidFormPago((BelFormaPagoTaponData)resultAtri.elementAt(0));
					}
				}

				// result2 holds only clones, so the objects returned are not the ones tied to the
				// Database that the finally block closes.
				result2.add(record2);
			}
			// Replaces the loaded list so the single return below hands back the clones.
			result = result2;

		}
		catch (MareException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new RemoteException(getClass().getName(), ex);
		}
		finally
		{
			try
			{
				if (db != null) db.close();
			}
			catch (Exception ex)
			{
				throw new RemoteException(getClass().getName(), ex);
			}
		}

		// Reached only after finally has closed the Database without error. On any exception,
		// nothing is returned.
		return result;
	}

	/**
	 * A null pageCount becomes 1 and a null pageSize becomes Integer.MAX_VALUE, so passing nulls
	 * gives every row as one page. Security stays on through the int overload.
	 */
	public Vector query(SegPaisViewData segPaisViewFrom, SegPaisViewData segPaisViewTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException
	{
		if (pageCount == null) pageCount = new Integer(1);
		if (pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);

		return query(segPaisViewFrom, segPaisViewTo, userProperties, pageCount.intValue(), pageSize.intValue());
	}

	/**
	 * Same null defaults as the overload above; a null flag turns security on, matching the other
	 * overloads.
	 */
	public Vector query(SegPaisViewData segPaisViewFrom, SegPaisViewData segPaisViewTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException
	{
		if (pageCount == null) pageCount = new Integer(1);
		if (pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);

		return query(segPaisViewFrom, segPaisViewTo, userProperties, pageCount.intValue(), pageSize.intValue(), (applyStructuralSecurity==null)?true:applyStructuralSecurity.booleanValue());
	}

	//-------------------------- Metodos implementados de SessionBean ---------------------------------

	public void ejbActivate() throws java.rmi.RemoteException
	{
	}

	/**
	 * Nothing to set up: the bean has no fields, and the other lifecycle methods do no work
	 * either.
	 */
	public void ejbCreate() throws java.rmi.RemoteException
	{
	}

	public void ejbPassivate() throws java.rmi.RemoteException
	{
	}

	public void ejbRemove() throws java.rmi.RemoteException
	{
	}

	/**
	 * The context is not stored.
	 */
	public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException
	{
	}

	//-------------------------- Metodos de OQL ---------------------------------------------

	public String getOQLSelect()
	{
		// Selects whole SegPaisViewData objects under the alias o, which every where, security and
		// description clause in this class refers to.
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ");
		
		oql.append(" FROM   es.calteto.belcorp.mso.SegPaisViewData o ");
		return oql.toString();
	}

	public String getOQLOrderBy()
	{
		// Returns an empty string, so no ORDER BY is added. Every getOQL method appends it last,
		// so ordering text put here would follow all conditions.
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	public Hashtable getOQLWhere(SegPaisViewData one)
	{
		// Builds an exact-match filter from one example object: each attribute that is set adds
		// one condition, joined with AND in a fixed order, and each condition gets one parameter.
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		// hasWhere decides whether the next condition starts with WHERE or AND. paramCount numbers
		// placeholders from 1 and goes up after each parameter, so $n always names the n-th
		// element of parameters.
		boolean hasWhere = false;
		int paramCount = 1;

		/* Atributos propios de SegPaisViewData */
		if (one.getId()!=null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			// Example: with id 5 and codPais "P%" set and everything else null, the result is "
			// WHERE o.id=$1 AND o.codPais LIKE $2" with parameters [5, "P%"].
			oql.append("o.id=$" + paramCount);
			parameters.add(one.getId());
			paramCount++;
		}
	
		if (one.getCodPais()!=null && !one.getCodPais().equals(""))
		{
			// String attributes are skipped when null or empty and otherwise matched with LIKE. A
			// value without % or _ therefore matches only that exact text, while those characters
			// act as wildcards.
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.codPais LIKE $" + paramCount);
			parameters.add(one.getCodPais());
			paramCount++;
		}
	

		if (one.getMoneOidMone()!=null)
		{
			// The currency reference is compared as an object, and the parameter is the currency
			// data object itself, not a number.
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.moneOidMone=$" + paramCount);
			parameters.add(one.getMoneOidMone());
			paramCount++;
		}
	

		if (one.getValIden()!=null && !one.getValIden().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valIden LIKE $" + paramCount);
			parameters.add(one.getValIden());
			paramCount++;
		}
	

		if (one.getValProgEjec()!=null && !one.getValProgEjec().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valProgEjec LIKE $" + paramCount);
			parameters.add(one.getValProgEjec());
			paramCount++;
		}
	

		if (one.getValPorcAlar()!=null)
		{
			// Non-string attributes use = and are skipped only when null, so a zero value still
			// adds a condition.
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valPorcAlar=$" + paramCount);
			parameters.add(one.getValPorcAlar());
			paramCount++;
		}
	

		if (one.getNumDiasMora()!=null)
		{
			// Continuing the numbering: if id, codPais and valPorcAlar were set, this condition
			// becomes "o.numDiasMora=$4" and its value is the fourth parameter.
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.numDiasMora=$" + paramCount);
			parameters.add(one.getNumDiasMora());
			paramCount++;
		}
	

		if (one.getIndSaldUnic()!=null && !one.getIndSaldUnic().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.indSaldUnic LIKE $" + paramCount);
			parameters.add(one.getIndSaldUnic());
			paramCount++;
		}
	

		if (one.getIndInteGis()!=null && !one.getIndInteGis().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.indInteGis LIKE $" + paramCount);
			parameters.add(one.getIndInteGis());
			paramCount++;
		}
	

		if (one.getIndCompAuto()!=null && !one.getIndCompAuto().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.indCompAuto LIKE $" + paramCount);
			parameters.add(one.getIndCompAuto());
			paramCount++;
		}
	

		if (one.getIndTratAcumDesc()!=null && !one.getIndTratAcumDesc().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.indTratAcumDesc LIKE $" + paramCount);
			parameters.add(one.getIndTratAcumDesc());
			paramCount++;
		}
	

		if (one.getValTiemRezo()!=null)
		{
			// A numeric condition, like the others, placed in declaration order; reordering these
			// blocks changes the $n numbers but not the result, because each number is assigned
			// together with its parameter.
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valTiemRezo=$" + paramCount);
			parameters.add(one.getValTiemRezo());
			paramCount++;
		}
	

		if (one.getValConfSecuCcc()!=null && !one.getValConfSecuCcc().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valConfSecuCcc LIKE $" + paramCount);
			parameters.add(one.getValConfSecuCcc());
			paramCount++;
		}
	

		if (one.getNumLimiDifePago()!=null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.numLimiDifePago=$" + paramCount);
			parameters.add(one.getNumLimiDifePago());
			paramCount++;
		}
	

		if (one.getValMaxiDifeAnlsComb()!=null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valMaxiDifeAnlsComb=$" + paramCount);
			parameters.add(one.getValMaxiDifeAnlsComb());
			paramCount++;
		}
	

		if (one.getNumDiasFact()!=null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.numDiasFact=$" + paramCount);
			parameters.add(one.getNumDiasFact());
			paramCount++;
		}
	

		if (one.getNumPosiNumeClie()!=null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.numPosiNumeClie=$" + paramCount);
			parameters.add(one.getNumPosiNumeClie());
			paramCount++;
		}
	

		if (one.getMoneOidMoneAlt()!=null)
		{
			// The alternative currency is a separate condition from moneOidMone, so setting both
			// requires a record to match both references.
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.moneOidMoneAlt=$" + paramCount);
			parameters.add(one.getMoneOidMoneAlt());
			paramCount++;
		}
	

		if (one.getIndEmisVenc()!=null && !one.getIndEmisVenc().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.indEmisVenc LIKE $" + paramCount);
			parameters.add(one.getIndEmisVenc());
			paramCount++;
		}
	

		if (one.getValFormFech()!=null && !one.getValFormFech().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valFormFech LIKE $" + paramCount);
			parameters.add(one.getValFormFech());
			paramCount++;
		}
	

		if (one.getValSepaMile()!=null && !one.getValSepaMile().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valSepaMile LIKE $" + paramCount);
			parameters.add(one.getValSepaMile());
			paramCount++;
		}
	

		if (one.getValSepaDeci()!=null && !one.getValSepaDeci().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valSepaDeci LIKE $" + paramCount);
			parameters.add(one.getValSepaDeci());
			paramCount++;
		}
	

		if (one.getNumPeriEgre()!=null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.numPeriEgre=$" + paramCount);
			parameters.add(one.getNumPeriEgre());
			paramCount++;
		}
	

		if (one.getNumPeriReti()!=null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.numPeriReti=$" + paramCount);
			parameters.add(one.getNumPeriReti());
			paramCount++;
		}
	

		if (one.getFopaOidFormPago()!=null)
		{
			// The payment-form reference is compared as an object, like the two currency
			// references.
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.fopaOidFormPago=$" + paramCount);
			parameters.add(one.getFopaOidFormPago());
			paramCount++;
		}
	

		if (one.getValCompTele()!=null && !one.getValCompTele().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valCompTele LIKE $" + paramCount);
			parameters.add(one.getValCompTele());
			paramCount++;
		}
	

		if (one.getValUrl()!=null && !one.getValUrl().equals(""))
		{
			// LIKE conditions use the value exactly as given; no % is added here, so partial
			// matching is up to the caller.
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valUrl LIKE $" + paramCount);
			parameters.add(one.getValUrl());
			paramCount++;
		}
	

		if (one.getIndFletZonaUbig()!=null && !one.getIndFletZonaUbig().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.indFletZonaUbig LIKE $" + paramCount);
			parameters.add(one.getIndFletZonaUbig());
			paramCount++;
		}
	

		if (one.getValIndiSecuMoni()!=null && !one.getValIndiSecuMoni().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valIndiSecuMoni LIKE $" + paramCount);
			parameters.add(one.getValIndiSecuMoni());
			paramCount++;
		}
	

		if (one.getIndSecu()!=null && !one.getIndSecu().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.indSecu LIKE $" + paramCount);
			parameters.add(one.getIndSecu());
			paramCount++;
		}
	

		if (one.getIndBalaAreaCheq()!=null && !one.getIndBalaAreaCheq().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.indBalaAreaCheq LIKE $" + paramCount);
			parameters.add(one.getIndBalaAreaCheq());
			paramCount++;
		}

		// With every attribute null or empty, oql is an empty string and parameters is empty, so
		// getOQL selects every record.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Builds a range filter from two example objects: one gives lower bounds and another gives
	 * upper bounds, attribute by attribute, in the same order as getOQLWhere. When both sides hold
	 * equal non-null values, the attribute gets a single equality (or LIKE) instead.
	 */
	public Hashtable getOQLWhereFromTo(SegPaisViewData one, SegPaisViewData another)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		int paramCount = 1;

		/* Atributos propios de SegPaisViewData */
		if ( ( one.getId() != null && another.getId() != null ) && one.getId().equals(another.getId()) )
		{
			// Equal bounds collapse into one condition. Example: id 10 on both sides gives " WHERE
			// o.id = $1" with [10].
			if (one.getId()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.id = $" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
		}
		else
		{
			// Otherwise each side bounds on its own. Example: id 10 and 20 give " WHERE o.id>=$1
			// AND o.id<=$2" with [10, 20]. A null side leaves that end open, so 10 alone gives "
			// WHERE o.id>=$1".
			if (one.getId()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.id>=$" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.id<=$" + paramCount);
				paramCount++;
				parameters.add(another.getId());
			}
		}
	

		if ( ( one.getCodPais() != null && another.getCodPais() != null ) && one.getCodPais().equals(another.getCodPais()) )
		{
			// Equal strings give one LIKE, which behaves the same as the exact-match method for
			// this attribute.
			if (one.getCodPais()!=null && !one.getCodPais().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codPais LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getCodPais());
			}
		}
		else
		{
			if (one.getCodPais()!=null && !one.getCodPais().equals(""))
			{
				// Strings don't form a range: each non-empty side adds its own LIKE, and both must
				// match. Example: codPais "A%" and "B%" require both patterns at once, which no
				// value satisfies. Giving the same text on both sides goes through the equal
				// branch instead.
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codPais LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getCodPais());
			}
			if (another.getCodPais()!=null && !another.getCodPais().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codPais LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getCodPais());
			}
		}
	

		if ( ( one.getMoneOidMone() != null && another.getMoneOidMone() != null ) && one.getMoneOidMone().equals(another.getMoneOidMone()) )
		{
			if (one.getMoneOidMone()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMone = $" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMone());
			}
		}
		else
		{
			if (one.getMoneOidMone()!=null)
			{
				// Reference attributes get >= and <= against the currency data objects themselves,
				// the same operators as numeric attributes.
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMone>=$" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMone());
			}
			if (another.getMoneOidMone()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMone<=$" + paramCount);
				paramCount++;
				parameters.add(another.getMoneOidMone());
			}
		}
	

		if ( ( one.getValIden() != null && another.getValIden() != null ) && one.getValIden().equals(another.getValIden()) )
		{
			if (one.getValIden()!=null && !one.getValIden().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIden LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValIden());
			}
		}
		else
		{
			if (one.getValIden()!=null && !one.getValIden().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIden LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValIden());
			}
			if (another.getValIden()!=null && !another.getValIden().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIden LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValIden());
			}
		}
	

		if ( ( one.getValProgEjec() != null && another.getValProgEjec() != null ) && one.getValProgEjec().equals(another.getValProgEjec()) )
		{
			if (one.getValProgEjec()!=null && !one.getValProgEjec().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valProgEjec LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValProgEjec());
			}
		}
		else
		{
			if (one.getValProgEjec()!=null && !one.getValProgEjec().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valProgEjec LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValProgEjec());
			}
			if (another.getValProgEjec()!=null && !another.getValProgEjec().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valProgEjec LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValProgEjec());
			}
		}
	

		if ( ( one.getValPorcAlar() != null && another.getValPorcAlar() != null ) && one.getValPorcAlar().equals(another.getValPorcAlar()) )
		{
			if (one.getValPorcAlar()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valPorcAlar = $" + paramCount);
				paramCount++;
				parameters.add(one.getValPorcAlar());
			}
		}
		else
		{
			if (one.getValPorcAlar()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// Example: valPorcAlar 5 on the from side and null on the to side, after id and
				// codPais used $1 and $2, gives " AND o.valPorcAlar>=$3" with 5 as the third
				// parameter.
				oql.append("o.valPorcAlar>=$" + paramCount);
				paramCount++;
				parameters.add(one.getValPorcAlar());
			}
			if (another.getValPorcAlar()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valPorcAlar<=$" + paramCount);
				paramCount++;
				parameters.add(another.getValPorcAlar());
			}
		}
	

		if ( ( one.getNumDiasMora() != null && another.getNumDiasMora() != null ) && one.getNumDiasMora().equals(another.getNumDiasMora()) )
		{
			if (one.getNumDiasMora()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasMora = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumDiasMora());
			}
		}
		else
		{
			if (one.getNumDiasMora()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// Same scheme for numDiasMora: unequal or one-sided values become an inclusive
				// range, and a null side adds nothing.
				oql.append("o.numDiasMora>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumDiasMora());
			}
			if (another.getNumDiasMora()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasMora<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumDiasMora());
			}
		}
	

		if ( ( one.getIndSaldUnic() != null && another.getIndSaldUnic() != null ) && one.getIndSaldUnic().equals(another.getIndSaldUnic()) )
		{
			if (one.getIndSaldUnic()!=null && !one.getIndSaldUnic().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSaldUnic LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndSaldUnic());
			}
		}
		else
		{
			if (one.getIndSaldUnic()!=null && !one.getIndSaldUnic().equals(""))
			{
				// Indicator strings follow the string rule: one LIKE per non-empty side, never a
				// >= or <= comparison.
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSaldUnic LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndSaldUnic());
			}
			if (another.getIndSaldUnic()!=null && !another.getIndSaldUnic().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSaldUnic LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndSaldUnic());
			}
		}
	

		if ( ( one.getIndInteGis() != null && another.getIndInteGis() != null ) && one.getIndInteGis().equals(another.getIndInteGis()) )
		{
			if (one.getIndInteGis()!=null && !one.getIndInteGis().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indInteGis LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndInteGis());
			}
		}
		else
		{
			if (one.getIndInteGis()!=null && !one.getIndInteGis().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indInteGis LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndInteGis());
			}
			if (another.getIndInteGis()!=null && !another.getIndInteGis().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indInteGis LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndInteGis());
			}
		}
	

		if ( ( one.getIndCompAuto() != null && another.getIndCompAuto() != null ) && one.getIndCompAuto().equals(another.getIndCompAuto()) )
		{
			if (one.getIndCompAuto()!=null && !one.getIndCompAuto().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indCompAuto LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndCompAuto());
			}
		}
		else
		{
			if (one.getIndCompAuto()!=null && !one.getIndCompAuto().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indCompAuto LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndCompAuto());
			}
			if (another.getIndCompAuto()!=null && !another.getIndCompAuto().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indCompAuto LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndCompAuto());
			}
		}
	

		if ( ( one.getIndTratAcumDesc() != null && another.getIndTratAcumDesc() != null ) && one.getIndTratAcumDesc().equals(another.getIndTratAcumDesc()) )
		{
			if (one.getIndTratAcumDesc()!=null && !one.getIndTratAcumDesc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indTratAcumDesc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndTratAcumDesc());
			}
		}
		else
		{
			if (one.getIndTratAcumDesc()!=null && !one.getIndTratAcumDesc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indTratAcumDesc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndTratAcumDesc());
			}
			if (another.getIndTratAcumDesc()!=null && !another.getIndTratAcumDesc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indTratAcumDesc LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndTratAcumDesc());
			}
		}
	

		if ( ( one.getValTiemRezo() != null && another.getValTiemRezo() != null ) && one.getValTiemRezo().equals(another.getValTiemRezo()) )
		{
			if (one.getValTiemRezo()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTiemRezo = $" + paramCount);
				paramCount++;
				parameters.add(one.getValTiemRezo());
			}
		}
		else
		{
			if (one.getValTiemRezo()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// Example: valTiemRezo 2 and 8 give ">=" with 2 and "<=" with 8; because the
				// bounds are inclusive, 2 and 8 themselves match.
				oql.append("o.valTiemRezo>=$" + paramCount);
				paramCount++;
				parameters.add(one.getValTiemRezo());
			}
			if (another.getValTiemRezo()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTiemRezo<=$" + paramCount);
				paramCount++;
				parameters.add(another.getValTiemRezo());
			}
		}
	

		if ( ( one.getValConfSecuCcc() != null && another.getValConfSecuCcc() != null ) && one.getValConfSecuCcc().equals(another.getValConfSecuCcc()) )
		{
			if (one.getValConfSecuCcc()!=null && !one.getValConfSecuCcc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valConfSecuCcc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValConfSecuCcc());
			}
		}
		else
		{
			if (one.getValConfSecuCcc()!=null && !one.getValConfSecuCcc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valConfSecuCcc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValConfSecuCcc());
			}
			if (another.getValConfSecuCcc()!=null && !another.getValConfSecuCcc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valConfSecuCcc LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValConfSecuCcc());
			}
		}
	

		if ( ( one.getNumLimiDifePago() != null && another.getNumLimiDifePago() != null ) && one.getNumLimiDifePago().equals(another.getNumLimiDifePago()) )
		{
			if (one.getNumLimiDifePago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numLimiDifePago = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumLimiDifePago());
			}
		}
		else
		{
			if (one.getNumLimiDifePago()!=null)
			{
				// A from value greater than the to value, such as 9 and 3, still produces both
				// conditions, and then no record can match.
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numLimiDifePago>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumLimiDifePago());
			}
			if (another.getNumLimiDifePago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numLimiDifePago<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumLimiDifePago());
			}
		}
	

		if ( ( one.getValMaxiDifeAnlsComb() != null && another.getValMaxiDifeAnlsComb() != null ) && one.getValMaxiDifeAnlsComb().equals(another.getValMaxiDifeAnlsComb()) )
		{
			if (one.getValMaxiDifeAnlsComb()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valMaxiDifeAnlsComb = $" + paramCount);
				paramCount++;
				parameters.add(one.getValMaxiDifeAnlsComb());
			}
		}
		else
		{
			if (one.getValMaxiDifeAnlsComb()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valMaxiDifeAnlsComb>=$" + paramCount);
				paramCount++;
				parameters.add(one.getValMaxiDifeAnlsComb());
			}
			if (another.getValMaxiDifeAnlsComb()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valMaxiDifeAnlsComb<=$" + paramCount);
				paramCount++;
				parameters.add(another.getValMaxiDifeAnlsComb());
			}
		}
	

		if ( ( one.getNumDiasFact() != null && another.getNumDiasFact() != null ) && one.getNumDiasFact().equals(another.getNumDiasFact()) )
		{
			if (one.getNumDiasFact()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasFact = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumDiasFact());
			}
		}
		else
		{
			if (one.getNumDiasFact()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasFact>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumDiasFact());
			}
			if (another.getNumDiasFact()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasFact<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumDiasFact());
			}
		}
	

		if ( ( one.getNumPosiNumeClie() != null && another.getNumPosiNumeClie() != null ) && one.getNumPosiNumeClie().equals(another.getNumPosiNumeClie()) )
		{
			if (one.getNumPosiNumeClie()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPosiNumeClie = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumPosiNumeClie());
			}
		}
		else
		{
			if (one.getNumPosiNumeClie()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPosiNumeClie>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumPosiNumeClie());
			}
			if (another.getNumPosiNumeClie()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPosiNumeClie<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumPosiNumeClie());
			}
		}
	

		if ( ( one.getMoneOidMoneAlt() != null && another.getMoneOidMoneAlt() != null ) && one.getMoneOidMoneAlt().equals(another.getMoneOidMoneAlt()) )
		{
			if (one.getMoneOidMoneAlt()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMoneAlt = $" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMoneAlt());
			}
		}
		else
		{
			if (one.getMoneOidMoneAlt()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// The alternative currency has a range of its own, independent of the main
				// currency's conditions above.
				oql.append("o.moneOidMoneAlt>=$" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMoneAlt());
			}
			if (another.getMoneOidMoneAlt()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMoneAlt<=$" + paramCount);
				paramCount++;
				parameters.add(another.getMoneOidMoneAlt());
			}
		}
	

		if ( ( one.getIndEmisVenc() != null && another.getIndEmisVenc() != null ) && one.getIndEmisVenc().equals(another.getIndEmisVenc()) )
		{
			if (one.getIndEmisVenc()!=null && !one.getIndEmisVenc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indEmisVenc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndEmisVenc());
			}
		}
		else
		{
			if (one.getIndEmisVenc()!=null && !one.getIndEmisVenc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indEmisVenc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndEmisVenc());
			}
			if (another.getIndEmisVenc()!=null && !another.getIndEmisVenc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indEmisVenc LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndEmisVenc());
			}
		}
	

		if ( ( one.getValFormFech() != null && another.getValFormFech() != null ) && one.getValFormFech().equals(another.getValFormFech()) )
		{
			if (one.getValFormFech()!=null && !one.getValFormFech().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valFormFech LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValFormFech());
			}
		}
		else
		{
			if (one.getValFormFech()!=null && !one.getValFormFech().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valFormFech LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValFormFech());
			}
			if (another.getValFormFech()!=null && !another.getValFormFech().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valFormFech LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValFormFech());
			}
		}
	

		if ( ( one.getValSepaMile() != null && another.getValSepaMile() != null ) && one.getValSepaMile().equals(another.getValSepaMile()) )
		{
			if (one.getValSepaMile()!=null && !one.getValSepaMile().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaMile LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValSepaMile());
			}
		}
		else
		{
			if (one.getValSepaMile()!=null && !one.getValSepaMile().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaMile LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValSepaMile());
			}
			if (another.getValSepaMile()!=null && !another.getValSepaMile().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaMile LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValSepaMile());
			}
		}
	

		if ( ( one.getValSepaDeci() != null && another.getValSepaDeci() != null ) && one.getValSepaDeci().equals(another.getValSepaDeci()) )
		{
			if (one.getValSepaDeci()!=null && !one.getValSepaDeci().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaDeci LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValSepaDeci());
			}
		}
		else
		{
			if (one.getValSepaDeci()!=null && !one.getValSepaDeci().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaDeci LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValSepaDeci());
			}
			if (another.getValSepaDeci()!=null && !another.getValSepaDeci().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaDeci LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValSepaDeci());
			}
		}
	

		if ( ( one.getNumPeriEgre() != null && another.getNumPeriEgre() != null ) && one.getNumPeriEgre().equals(another.getNumPeriEgre()) )
		{
			if (one.getNumPeriEgre()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriEgre = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumPeriEgre());
			}
		}
		else
		{
			if (one.getNumPeriEgre()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriEgre>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumPeriEgre());
			}
			if (another.getNumPeriEgre()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriEgre<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumPeriEgre());
			}
		}
	

		if ( ( one.getNumPeriReti() != null && another.getNumPeriReti() != null ) && one.getNumPeriReti().equals(another.getNumPeriReti()) )
		{
			if (one.getNumPeriReti()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriReti = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumPeriReti());
			}
		}
		else
		{
			if (one.getNumPeriReti()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriReti>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumPeriReti());
			}
			if (another.getNumPeriReti()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriReti<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumPeriReti());
			}
		}
	

		if ( ( one.getFopaOidFormPago() != null && another.getFopaOidFormPago() != null ) && one.getFopaOidFormPago().equals(another.getFopaOidFormPago()) )
		{
			if (one.getFopaOidFormPago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.fopaOidFormPago = $" + paramCount);
				paramCount++;
				parameters.add(one.getFopaOidFormPago());
			}
		}
		else
		{
			if (one.getFopaOidFormPago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// The payment-form reference also gets an inclusive range between the two data
				// objects when the sides differ.
				oql.append("o.fopaOidFormPago>=$" + paramCount);
				paramCount++;
				parameters.add(one.getFopaOidFormPago());
			}
			if (another.getFopaOidFormPago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.fopaOidFormPago<=$" + paramCount);
				paramCount++;
				parameters.add(another.getFopaOidFormPago());
			}
		}
	

		if ( ( one.getValCompTele() != null && another.getValCompTele() != null ) && one.getValCompTele().equals(another.getValCompTele()) )
		{
			if (one.getValCompTele()!=null && !one.getValCompTele().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCompTele LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValCompTele());
			}
		}
		else
		{
			if (one.getValCompTele()!=null && !one.getValCompTele().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCompTele LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValCompTele());
			}
			if (another.getValCompTele()!=null && !another.getValCompTele().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCompTele LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValCompTele());
			}
		}
	

		if ( ( one.getValUrl() != null && another.getValUrl() != null ) && one.getValUrl().equals(another.getValUrl()) )
		{
			if (one.getValUrl()!=null && !one.getValUrl().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valUrl LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValUrl());
			}
		}
		else
		{
			if (one.getValUrl()!=null && !one.getValUrl().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valUrl LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValUrl());
			}
			if (another.getValUrl()!=null && !another.getValUrl().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valUrl LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValUrl());
			}
		}
	

		if ( ( one.getIndFletZonaUbig() != null && another.getIndFletZonaUbig() != null ) && one.getIndFletZonaUbig().equals(another.getIndFletZonaUbig()) )
		{
			if (one.getIndFletZonaUbig()!=null && !one.getIndFletZonaUbig().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indFletZonaUbig LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndFletZonaUbig());
			}
		}
		else
		{
			if (one.getIndFletZonaUbig()!=null && !one.getIndFletZonaUbig().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indFletZonaUbig LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndFletZonaUbig());
			}
			if (another.getIndFletZonaUbig()!=null && !another.getIndFletZonaUbig().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indFletZonaUbig LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndFletZonaUbig());
			}
		}
	

		if ( ( one.getValIndiSecuMoni() != null && another.getValIndiSecuMoni() != null ) && one.getValIndiSecuMoni().equals(another.getValIndiSecuMoni()) )
		{
			if (one.getValIndiSecuMoni()!=null && !one.getValIndiSecuMoni().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIndiSecuMoni LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValIndiSecuMoni());
			}
		}
		else
		{
			if (one.getValIndiSecuMoni()!=null && !one.getValIndiSecuMoni().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIndiSecuMoni LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValIndiSecuMoni());
			}
			if (another.getValIndiSecuMoni()!=null && !another.getValIndiSecuMoni().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIndiSecuMoni LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValIndiSecuMoni());
			}
		}
	

		if ( ( one.getIndSecu() != null && another.getIndSecu() != null ) && one.getIndSecu().equals(another.getIndSecu()) )
		{
			if (one.getIndSecu()!=null && !one.getIndSecu().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSecu LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndSecu());
			}
		}
		else
		{
			if (one.getIndSecu()!=null && !one.getIndSecu().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSecu LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndSecu());
			}
			if (another.getIndSecu()!=null && !another.getIndSecu().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSecu LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndSecu());
			}
		}
	

		if ( ( one.getIndBalaAreaCheq() != null && another.getIndBalaAreaCheq() != null ) && one.getIndBalaAreaCheq().equals(another.getIndBalaAreaCheq()) )
		{
			if (one.getIndBalaAreaCheq()!=null && !one.getIndBalaAreaCheq().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indBalaAreaCheq LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndBalaAreaCheq());
			}
		}
		else
		{
			if (one.getIndBalaAreaCheq()!=null && !one.getIndBalaAreaCheq().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indBalaAreaCheq LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndBalaAreaCheq());
			}
			if (another.getIndBalaAreaCheq()!=null && !another.getIndBalaAreaCheq().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indBalaAreaCheq LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndBalaAreaCheq());
			}
		}

		// Both sides empty on every attribute leave oql empty and parameters empty, which selects
		// every record.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Builds the same conditions, in the same order and with the same numbering, as
	 * getOQLWhereFromTo(one, another). The two only produce identical text while their blocks are
	 * kept the same. After the conditions it runs a label query whose outcome never affects the
	 * returned table.
	 */
	public Hashtable getOQLWhereFromTo(SegPaisViewData one, SegPaisViewData another, HashMap userProperties)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		int paramCount = 1;

		/* Atributos propios de SegPaisViewData */
		if ( ( one.getId() != null && another.getId() != null ) && one.getId().equals(another.getId()) )
		{
			if (one.getId()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// As in the two-argument version, an equal pair gives one equality. Example: id 7
				// on both sides gives " WHERE o.id = $1".
				oql.append("o.id = $" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
		}
		else
		{
			if (one.getId()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// Unequal or one-sided ids give inclusive bounds. Example: only the to side set to
				// 50 gives " WHERE o.id<=$1".
				oql.append("o.id>=$" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.id<=$" + paramCount);
				paramCount++;
				parameters.add(another.getId());
			}
		}
	

		if ( ( one.getCodPais() != null && another.getCodPais() != null ) && one.getCodPais().equals(another.getCodPais()) )
		{
			if (one.getCodPais()!=null && !one.getCodPais().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codPais LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getCodPais());
			}
		}
		else
		{
			if (one.getCodPais()!=null && !one.getCodPais().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// A single non-empty codPais gives one LIKE; two different ones give two LIKEs
				// that must both hold.
				oql.append("o.codPais LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getCodPais());
			}
			if (another.getCodPais()!=null && !another.getCodPais().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.codPais LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getCodPais());
			}
		}
	

		if ( ( one.getMoneOidMone() != null && another.getMoneOidMone() != null ) && one.getMoneOidMone().equals(another.getMoneOidMone()) )
		{
			if (one.getMoneOidMone()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMone = $" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMone());
			}
		}
		else
		{
			if (one.getMoneOidMone()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// Currency bounds are data objects, compared with >= and <= exactly as in the
				// two-argument version.
				oql.append("o.moneOidMone>=$" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMone());
			}
			if (another.getMoneOidMone()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMone<=$" + paramCount);
				paramCount++;
				parameters.add(another.getMoneOidMone());
			}
		}
	

		if ( ( one.getValIden() != null && another.getValIden() != null ) && one.getValIden().equals(another.getValIden()) )
		{
			if (one.getValIden()!=null && !one.getValIden().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIden LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValIden());
			}
		}
		else
		{
			if (one.getValIden()!=null && !one.getValIden().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIden LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValIden());
			}
			if (another.getValIden()!=null && !another.getValIden().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIden LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValIden());
			}
		}
	

		if ( ( one.getValProgEjec() != null && another.getValProgEjec() != null ) && one.getValProgEjec().equals(another.getValProgEjec()) )
		{
			if (one.getValProgEjec()!=null && !one.getValProgEjec().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valProgEjec LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValProgEjec());
			}
		}
		else
		{
			if (one.getValProgEjec()!=null && !one.getValProgEjec().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valProgEjec LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValProgEjec());
			}
			if (another.getValProgEjec()!=null && !another.getValProgEjec().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valProgEjec LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValProgEjec());
			}
		}
	

		if ( ( one.getValPorcAlar() != null && another.getValPorcAlar() != null ) && one.getValPorcAlar().equals(another.getValPorcAlar()) )
		{
			if (one.getValPorcAlar()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valPorcAlar = $" + paramCount);
				paramCount++;
				parameters.add(one.getValPorcAlar());
			}
		}
		else
		{
			if (one.getValPorcAlar()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// Numbering continues across attributes, so the placeholder number here depends on
				// how many earlier attributes were set.
				oql.append("o.valPorcAlar>=$" + paramCount);
				paramCount++;
				parameters.add(one.getValPorcAlar());
			}
			if (another.getValPorcAlar()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valPorcAlar<=$" + paramCount);
				paramCount++;
				parameters.add(another.getValPorcAlar());
			}
		}
	

		if ( ( one.getNumDiasMora() != null && another.getNumDiasMora() != null ) && one.getNumDiasMora().equals(another.getNumDiasMora()) )
		{
			if (one.getNumDiasMora()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasMora = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumDiasMora());
			}
		}
		else
		{
			if (one.getNumDiasMora()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasMora>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumDiasMora());
			}
			if (another.getNumDiasMora()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasMora<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumDiasMora());
			}
		}
	

		if ( ( one.getIndSaldUnic() != null && another.getIndSaldUnic() != null ) && one.getIndSaldUnic().equals(another.getIndSaldUnic()) )
		{
			if (one.getIndSaldUnic()!=null && !one.getIndSaldUnic().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSaldUnic LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndSaldUnic());
			}
		}
		else
		{
			if (one.getIndSaldUnic()!=null && !one.getIndSaldUnic().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSaldUnic LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndSaldUnic());
			}
			if (another.getIndSaldUnic()!=null && !another.getIndSaldUnic().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSaldUnic LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndSaldUnic());
			}
		}
	

		if ( ( one.getIndInteGis() != null && another.getIndInteGis() != null ) && one.getIndInteGis().equals(another.getIndInteGis()) )
		{
			if (one.getIndInteGis()!=null && !one.getIndInteGis().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indInteGis LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndInteGis());
			}
		}
		else
		{
			if (one.getIndInteGis()!=null && !one.getIndInteGis().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indInteGis LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndInteGis());
			}
			if (another.getIndInteGis()!=null && !another.getIndInteGis().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indInteGis LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndInteGis());
			}
		}
	

		if ( ( one.getIndCompAuto() != null && another.getIndCompAuto() != null ) && one.getIndCompAuto().equals(another.getIndCompAuto()) )
		{
			if (one.getIndCompAuto()!=null && !one.getIndCompAuto().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indCompAuto LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndCompAuto());
			}
		}
		else
		{
			if (one.getIndCompAuto()!=null && !one.getIndCompAuto().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indCompAuto LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndCompAuto());
			}
			if (another.getIndCompAuto()!=null && !another.getIndCompAuto().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indCompAuto LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndCompAuto());
			}
		}
	

		if ( ( one.getIndTratAcumDesc() != null && another.getIndTratAcumDesc() != null ) && one.getIndTratAcumDesc().equals(another.getIndTratAcumDesc()) )
		{
			if (one.getIndTratAcumDesc()!=null && !one.getIndTratAcumDesc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indTratAcumDesc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndTratAcumDesc());
			}
		}
		else
		{
			if (one.getIndTratAcumDesc()!=null && !one.getIndTratAcumDesc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indTratAcumDesc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndTratAcumDesc());
			}
			if (another.getIndTratAcumDesc()!=null && !another.getIndTratAcumDesc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indTratAcumDesc LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndTratAcumDesc());
			}
		}
	

		if ( ( one.getValTiemRezo() != null && another.getValTiemRezo() != null ) && one.getValTiemRezo().equals(another.getValTiemRezo()) )
		{
			if (one.getValTiemRezo()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTiemRezo = $" + paramCount);
				paramCount++;
				parameters.add(one.getValTiemRezo());
			}
		}
		else
		{
			if (one.getValTiemRezo()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// Example: valTiemRezo 1 on both sides takes the equal branch and gives
				// "o.valTiemRezo = $n"; 1 and 4 give two inclusive bounds.
				oql.append("o.valTiemRezo>=$" + paramCount);
				paramCount++;
				parameters.add(one.getValTiemRezo());
			}
			if (another.getValTiemRezo()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valTiemRezo<=$" + paramCount);
				paramCount++;
				parameters.add(another.getValTiemRezo());
			}
		}
	

		if ( ( one.getValConfSecuCcc() != null && another.getValConfSecuCcc() != null ) && one.getValConfSecuCcc().equals(another.getValConfSecuCcc()) )
		{
			if (one.getValConfSecuCcc()!=null && !one.getValConfSecuCcc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valConfSecuCcc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValConfSecuCcc());
			}
		}
		else
		{
			if (one.getValConfSecuCcc()!=null && !one.getValConfSecuCcc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valConfSecuCcc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValConfSecuCcc());
			}
			if (another.getValConfSecuCcc()!=null && !another.getValConfSecuCcc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valConfSecuCcc LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValConfSecuCcc());
			}
		}
	

		if ( ( one.getNumLimiDifePago() != null && another.getNumLimiDifePago() != null ) && one.getNumLimiDifePago().equals(another.getNumLimiDifePago()) )
		{
			if (one.getNumLimiDifePago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numLimiDifePago = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumLimiDifePago());
			}
		}
		else
		{
			if (one.getNumLimiDifePago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numLimiDifePago>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumLimiDifePago());
			}
			if (another.getNumLimiDifePago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numLimiDifePago<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumLimiDifePago());
			}
		}
	

		if ( ( one.getValMaxiDifeAnlsComb() != null && another.getValMaxiDifeAnlsComb() != null ) && one.getValMaxiDifeAnlsComb().equals(another.getValMaxiDifeAnlsComb()) )
		{
			if (one.getValMaxiDifeAnlsComb()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valMaxiDifeAnlsComb = $" + paramCount);
				paramCount++;
				parameters.add(one.getValMaxiDifeAnlsComb());
			}
		}
		else
		{
			if (one.getValMaxiDifeAnlsComb()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valMaxiDifeAnlsComb>=$" + paramCount);
				paramCount++;
				parameters.add(one.getValMaxiDifeAnlsComb());
			}
			if (another.getValMaxiDifeAnlsComb()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valMaxiDifeAnlsComb<=$" + paramCount);
				paramCount++;
				parameters.add(another.getValMaxiDifeAnlsComb());
			}
		}
	

		if ( ( one.getNumDiasFact() != null && another.getNumDiasFact() != null ) && one.getNumDiasFact().equals(another.getNumDiasFact()) )
		{
			if (one.getNumDiasFact()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasFact = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumDiasFact());
			}
		}
		else
		{
			if (one.getNumDiasFact()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasFact>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumDiasFact());
			}
			if (another.getNumDiasFact()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numDiasFact<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumDiasFact());
			}
		}
	

		if ( ( one.getNumPosiNumeClie() != null && another.getNumPosiNumeClie() != null ) && one.getNumPosiNumeClie().equals(another.getNumPosiNumeClie()) )
		{
			if (one.getNumPosiNumeClie()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPosiNumeClie = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumPosiNumeClie());
			}
		}
		else
		{
			if (one.getNumPosiNumeClie()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPosiNumeClie>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumPosiNumeClie());
			}
			if (another.getNumPosiNumeClie()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPosiNumeClie<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumPosiNumeClie());
			}
		}
	

		if ( ( one.getMoneOidMoneAlt() != null && another.getMoneOidMoneAlt() != null ) && one.getMoneOidMoneAlt().equals(another.getMoneOidMoneAlt()) )
		{
			if (one.getMoneOidMoneAlt()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMoneAlt = $" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMoneAlt());
			}
		}
		else
		{
			if (one.getMoneOidMoneAlt()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMoneAlt>=$" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMoneAlt());
			}
			if (another.getMoneOidMoneAlt()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMoneAlt<=$" + paramCount);
				paramCount++;
				parameters.add(another.getMoneOidMoneAlt());
			}
		}
	

		if ( ( one.getIndEmisVenc() != null && another.getIndEmisVenc() != null ) && one.getIndEmisVenc().equals(another.getIndEmisVenc()) )
		{
			if (one.getIndEmisVenc()!=null && !one.getIndEmisVenc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indEmisVenc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndEmisVenc());
			}
		}
		else
		{
			if (one.getIndEmisVenc()!=null && !one.getIndEmisVenc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indEmisVenc LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndEmisVenc());
			}
			if (another.getIndEmisVenc()!=null && !another.getIndEmisVenc().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indEmisVenc LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndEmisVenc());
			}
		}
	

		if ( ( one.getValFormFech() != null && another.getValFormFech() != null ) && one.getValFormFech().equals(another.getValFormFech()) )
		{
			if (one.getValFormFech()!=null && !one.getValFormFech().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valFormFech LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValFormFech());
			}
		}
		else
		{
			if (one.getValFormFech()!=null && !one.getValFormFech().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valFormFech LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValFormFech());
			}
			if (another.getValFormFech()!=null && !another.getValFormFech().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valFormFech LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValFormFech());
			}
		}
	

		if ( ( one.getValSepaMile() != null && another.getValSepaMile() != null ) && one.getValSepaMile().equals(another.getValSepaMile()) )
		{
			if (one.getValSepaMile()!=null && !one.getValSepaMile().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaMile LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValSepaMile());
			}
		}
		else
		{
			if (one.getValSepaMile()!=null && !one.getValSepaMile().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaMile LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValSepaMile());
			}
			if (another.getValSepaMile()!=null && !another.getValSepaMile().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaMile LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValSepaMile());
			}
		}
	

		if ( ( one.getValSepaDeci() != null && another.getValSepaDeci() != null ) && one.getValSepaDeci().equals(another.getValSepaDeci()) )
		{
			if (one.getValSepaDeci()!=null && !one.getValSepaDeci().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaDeci LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValSepaDeci());
			}
		}
		else
		{
			if (one.getValSepaDeci()!=null && !one.getValSepaDeci().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaDeci LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValSepaDeci());
			}
			if (another.getValSepaDeci()!=null && !another.getValSepaDeci().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valSepaDeci LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValSepaDeci());
			}
		}
	

		if ( ( one.getNumPeriEgre() != null && another.getNumPeriEgre() != null ) && one.getNumPeriEgre().equals(another.getNumPeriEgre()) )
		{
			if (one.getNumPeriEgre()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriEgre = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumPeriEgre());
			}
		}
		else
		{
			if (one.getNumPeriEgre()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriEgre>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumPeriEgre());
			}
			if (another.getNumPeriEgre()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriEgre<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumPeriEgre());
			}
		}
	

		if ( ( one.getNumPeriReti() != null && another.getNumPeriReti() != null ) && one.getNumPeriReti().equals(another.getNumPeriReti()) )
		{
			if (one.getNumPeriReti()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriReti = $" + paramCount);
				paramCount++;
				parameters.add(one.getNumPeriReti());
			}
		}
		else
		{
			if (one.getNumPeriReti()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriReti>=$" + paramCount);
				paramCount++;
				parameters.add(one.getNumPeriReti());
			}
			if (another.getNumPeriReti()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.numPeriReti<=$" + paramCount);
				paramCount++;
				parameters.add(another.getNumPeriReti());
			}
		}
	

		if ( ( one.getFopaOidFormPago() != null && another.getFopaOidFormPago() != null ) && one.getFopaOidFormPago().equals(another.getFopaOidFormPago()) )
		{
			if (one.getFopaOidFormPago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.fopaOidFormPago = $" + paramCount);
				paramCount++;
				parameters.add(one.getFopaOidFormPago());
			}
		}
		else
		{
			if (one.getFopaOidFormPago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// The payment-form bounds are data objects here too.
				oql.append("o.fopaOidFormPago>=$" + paramCount);
				paramCount++;
				parameters.add(one.getFopaOidFormPago());
			}
			if (another.getFopaOidFormPago()!=null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.fopaOidFormPago<=$" + paramCount);
				paramCount++;
				parameters.add(another.getFopaOidFormPago());
			}
		}
	

		if ( ( one.getValCompTele() != null && another.getValCompTele() != null ) && one.getValCompTele().equals(another.getValCompTele()) )
		{
			if (one.getValCompTele()!=null && !one.getValCompTele().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCompTele LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValCompTele());
			}
		}
		else
		{
			if (one.getValCompTele()!=null && !one.getValCompTele().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCompTele LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValCompTele());
			}
			if (another.getValCompTele()!=null && !another.getValCompTele().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valCompTele LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValCompTele());
			}
		}
	

		if ( ( one.getValUrl() != null && another.getValUrl() != null ) && one.getValUrl().equals(another.getValUrl()) )
		{
			if (one.getValUrl()!=null && !one.getValUrl().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valUrl LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValUrl());
			}
		}
		else
		{
			if (one.getValUrl()!=null && !one.getValUrl().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valUrl LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValUrl());
			}
			if (another.getValUrl()!=null && !another.getValUrl().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valUrl LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValUrl());
			}
		}
	

		if ( ( one.getIndFletZonaUbig() != null && another.getIndFletZonaUbig() != null ) && one.getIndFletZonaUbig().equals(another.getIndFletZonaUbig()) )
		{
			if (one.getIndFletZonaUbig()!=null && !one.getIndFletZonaUbig().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indFletZonaUbig LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndFletZonaUbig());
			}
		}
		else
		{
			if (one.getIndFletZonaUbig()!=null && !one.getIndFletZonaUbig().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indFletZonaUbig LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndFletZonaUbig());
			}
			if (another.getIndFletZonaUbig()!=null && !another.getIndFletZonaUbig().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indFletZonaUbig LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndFletZonaUbig());
			}
		}
	

		if ( ( one.getValIndiSecuMoni() != null && another.getValIndiSecuMoni() != null ) && one.getValIndiSecuMoni().equals(another.getValIndiSecuMoni()) )
		{
			if (one.getValIndiSecuMoni()!=null && !one.getValIndiSecuMoni().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIndiSecuMoni LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValIndiSecuMoni());
			}
		}
		else
		{
			if (one.getValIndiSecuMoni()!=null && !one.getValIndiSecuMoni().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIndiSecuMoni LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getValIndiSecuMoni());
			}
			if (another.getValIndiSecuMoni()!=null && !another.getValIndiSecuMoni().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.valIndiSecuMoni LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getValIndiSecuMoni());
			}
		}
	

		if ( ( one.getIndSecu() != null && another.getIndSecu() != null ) && one.getIndSecu().equals(another.getIndSecu()) )
		{
			if (one.getIndSecu()!=null && !one.getIndSecu().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSecu LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndSecu());
			}
		}
		else
		{
			if (one.getIndSecu()!=null && !one.getIndSecu().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSecu LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndSecu());
			}
			if (another.getIndSecu()!=null && !another.getIndSecu().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indSecu LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndSecu());
			}
		}
	

		if ( ( one.getIndBalaAreaCheq() != null && another.getIndBalaAreaCheq() != null ) && one.getIndBalaAreaCheq().equals(another.getIndBalaAreaCheq()) )
		{
			if (one.getIndBalaAreaCheq()!=null && !one.getIndBalaAreaCheq().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indBalaAreaCheq LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndBalaAreaCheq());
			}
		}
		else
		{
			if (one.getIndBalaAreaCheq()!=null && !one.getIndBalaAreaCheq().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				// This is the last attribute, so after it paramCount is one more than the number
				// of parameters collected.
				oql.append("o.indBalaAreaCheq LIKE $" + paramCount);
				paramCount++;
				parameters.add(one.getIndBalaAreaCheq());
			}
			if (another.getIndBalaAreaCheq()!=null && !another.getIndBalaAreaCheq().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;
				oql.append("o.indBalaAreaCheq LIKE $" + paramCount);
				paramCount++;
				parameters.add(another.getIndBalaAreaCheq());
			}
		}

		// Consulta de GenDetaSicc para la entidad SEG_PAIS; su resultado no se usa
		try
		{
			// Any exception from this lookup is caught and printed to standard output, so a
			// failing label bean never stops the OQL from being returned.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("SEG_PAIS");

			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			mmgGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData, null);
			((EJBObject)mmgGenDetaSicc).remove();
		}
		catch (Exception e)
		{
			System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!"+e.toString());
		}

		// The returned table has the same shape as every other where builder, so getOQL can append
		// the text and take the parameters unchanged.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Joins the select, the exact-match conditions and the empty order clause. remove uses it to
	 * load a record by key alone.
	 */
	public Hashtable getOQL(SegPaisViewData one)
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
	 * The range version without the security and description clauses.
	 */
	public Hashtable getOQL(SegPaisViewData one, SegPaisViewData another)
	{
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

	/**
	 * Security is applied by default.
	 */
	public Hashtable getOQL(SegPaisViewData one, SegPaisViewData another, HashMap userProperties) throws RemoteException, MareException
	{
		return getOQL(one, another, userProperties, true);
	}

	/**
	 * Full query text used by the paged query: select, range conditions from the three-argument
	 * getOQLWhereFromTo, then the security clause if requested, then the description clause, then
	 * the order clause. Only the range conditions contribute parameters; the other two clauses
	 * embed their values as literals.
	 */
	public Hashtable getOQL(SegPaisViewData one, SegPaisViewData another, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException
	{
		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");

		if (applyStructuralSecurity)
		{
			String securityClause = getSecurityClause(userProperties);
			if (!securityClause.trim().equals(""))
			{
				// Searches the text built so far for " WHERE ", which the where builders emit with
				// surrounding spaces, and joins with AND if it is present. Example: no range
				// conditions and loidPais 7 make the security clause open the WHERE.
				if (oql.toString().indexOf(" WHERE ")!=-1) oql.append(" AND ");
				else oql.append(" WHERE ");
				oql.append(securityClause);
			}
		}

		// Only the from object's description is used. Added after security, so it is ANDed with
		// everything before it. A blank result (" ") adds nothing, and " 0 = 1 " is appended as
		// text, which query() then detects.
		String localizationClause = getLocalizationClause(userProperties, one);
		if (!localizationClause.trim().equals(""))
		{
			if (oql.toString().indexOf(" WHERE ")!=-1) oql.append(" AND ");
			else oql.append(" WHERE ");
			oql.append(localizationClause);
		}

		// Empty, so the OQL ends with the last clause added.
		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/**
	 * Restricts o.id to the single value stored under "loidPais", or to records whose id is
	 * undefined. That value is read as a Long directly, not through Property.getValue.
	 */
	protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException
	{
		try
		{
			StringBuffer whereClause = new StringBuffer("");
			DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			Vector params = new Vector();


			// A Property must be present under "userID", because its value is read first; a
			// missing entry throws NullPointerException, reported as a RemoteException.
			params.add(((Property)userProperties.get("userID")).getValue());

			Vector vResult = new Vector();
			// Example: loidPais 7 gives "( o.id IN LIST (7 ) or is_undefined (o.id) )". A missing
			// loidPais puts null in the Vector, and the cast in getSingleSecurityClause then
			// throws.
			vResult.add((Long)userProperties.get("loidPais"));
			whereClause.append(getSingleSecurityClause(vResult, "id"));


			return whereClause.toString();
		}
		catch (MareException mex)
		{
			throw mex;
		}
		catch (Exception ex)
		{
			// Wrapped with the cause's message, whereas the CRUD methods use the class name.
			throw new RemoteException(ex.getMessage(), ex);
		}
	}

	/**
	 * Joins each element's int value with ", ". Example: [3, 5] and "id" give "( o.id IN LIST (3,
	 * 5 ) or is_undefined (o.id) )". An empty Vector yields only an is_undefined test on the
	 * attribute name as given. Elements must be Numbers.
	 */
	protected String getSingleSecurityClause(Vector result, String attribute)
	{
		String values = "";
		if (result.size()!=0)
		{
			for(Iterator it=result.iterator(); it.hasNext();)
			{
				values += ((Number)it.next()).intValue();
				if (it.hasNext()) values += ", ";
			}
			return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
		}
		else
			return " is_undefined("+attribute+")";
	}

	/**
	 * Turns a requested description into a set of allowed record ids by searching translations in
	 * SQL, and returns text for getOQL to append: an IN LIST clause, the impossible " 0 = 1 ", or
	 * a blank " " meaning no restriction.
	 */
	protected String getLocalizationClause(HashMap userProperties, SegPaisViewData segPaisView) throws RemoteException, MareException
	{
		try
		{
			Hashtable oIds = new Hashtable();
			// hasResults starts true, so an unset description means no restriction; it becomes
			// false only when a description was given and nothing matched.
			boolean hasResults = true;
			Vector resOIds = null;

			DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			Vector params = new Vector();
			// Atributos internacionalizables
	
			if (segPaisView.getDescripcion()!=null && !segPaisView.getDescripcion().trim().equals("") && hasResults)
			{
				// The four values fill the four ? placeholders in order: entity, attribute number,
				// the user's language, and the trimmed description.
				params.add("SEG_PAIS");
				params.add(new Long(1));
				params.add(((Property)userProperties.get("Idioma")).getValue());
				params.add(segPaisView.getDescripcion().trim());
	
				// Matches translations of attribute 1 of "SEG_PAIS" in the user's language or in
				// language id 1, using LIKE, so % in the description acts as a wildcard. The
				// VAL_OID values are then used as record ids.
				IRecordSet resultSet = db.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND (IDIO_OID_IDIO = ? or IDIO_OID_IDIO = 1 ) AND VAL_I18N LIKE ?", params);
				resOIds = resultSet.getColumn(0);
	
				// With no match at all the clause becomes impossible, and query() returns an empty
				// Vector without hitting the Database.
				if (resOIds.size()==0) hasResults = false;
				for (int i=0;i<resOIds.size();i++)
				{
					Number oId = (Number)resOIds.get(i);
					// Keying the Hashtable by id drops duplicates, for example when one record
					// matches in both the user's language and language id 1.
					oIds.put(new Long(oId.longValue()), new Long(oId.longValue()));
				}
			}
	


			if (!hasResults)
				return " 0 = 1 ";
	
			// Reached when no description was given; callers trim this blank string and add
			// nothing.
			if (oIds.size()==0) return " ";
	
			// Example: ids 4, 9 and 4 give " o.id IN LIST(4, 9) " or " o.id IN LIST(9, 4) ", since
			// Hashtable iteration order is not defined.
			StringBuffer clause = new StringBuffer(" o.id IN LIST(");
			for (Iterator it=oIds.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry entry = (Map.Entry)it.next();
				clause.append(((Long)(entry.getValue())).intValue());
				if (it.hasNext())
					clause.append(", ");
			}
			clause.append(") ");
	
			return clause.toString();
		}
		catch (MareException mex)
		{
			throw mex;
		}
		catch (Exception ex)
		{
			// Wrapped with the cause's message, as in getSecurityClause.
			throw new RemoteException(ex.getMessage(), ex);
		}
	}
}
