/*
 * Session bean with no fields that creates, updates, removes and searches MaeEstatClienData
 * records through a Castor JDO Database, opening one per business method and closing it in
 * finally. Create and update first resolve the two composite foreign keys into objects loaded
 * through that same Database. The label-aware overloads keep per-language GenDetaSiccData rows,
 * keyed by the entity name "MAE_ESTAT_CLIEN" and the record id, in step with the record. Searches
 * build OQL from getOQLSelect, a where builder and getOQLOrderBy, with $n placeholders matched by
 * position to a parameters Vector, and return both in a Hashtable under "oql" and "parameters".
 * Checked MareException passes through unchanged, and any other failure is wrapped in a
 * RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeEstatClienData;
import es.calteto.belcorp.mso.MaeEstatClienViewData;
import es.calteto.belcorp.mso.MaeTipoEstatClienViewData;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;

/**
 * Holds no fields, so every method works only from its arguments and the database and beans it
 * looks up during the call.
 */
public class MaeEstatClienBean implements SessionBean 
{

	/**
	 * 
	 * Este método não faz nada, foi criado somente para verificar se o ejb esta
	 * ou nao funcionando.
	 * 
	 * @return String
	 * @throws RemoteException
	 */
	public String test() throws RemoteException
	{
	   	// Writes to standard output and returns a fixed message naming the class, without touching
	   	// the database.
	   	System.out.println("EJB " + this.getClass().getName() + " llamado");
	   	return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}


	/**
	 * Replaces each non-null composite foreign key with the matching object loaded through this
	 * Database, then persists the record and returns its primary key Hashtable. The view bean only
	 * supplies the OQL and parameters and is released before the query runs. The first row
	 * replaces the key object, so a key that matches no row makes elementAt(0) throw, and that
	 * error reaches the caller as RemoteException.
	 */
	public java.util.Hashtable create(
		es.calteto.belcorp.mso.MaeEstatClienData maeEstatClien,
		java.util.HashMap userProperties) 
		throws RemoteException, es.calteto.mare.common.exception.MareException
	{

		org.exolab.castor.jdo.Database jdo = null;
		try
		{
			jdo = es.calteto.utils.JDOUtils.getDatabase();
			
			{
				//FKs de tipo Composite
				if(maeEstatClien.getTescOidTipoEsta() != null)
				{
					MaeTipoEstatClienView mmgEjbRemote = (MaeTipoEstatClienView) es.calteto.utils.EJBUtils.getEJB("MaeTipoEstatClienViewBean");
					Hashtable docsCompositeFKsHT = mmgEjbRemote.getOQL(maeEstatClien.getTescOidTipoEsta());
					mmgEjbRemote.remove();
					// Querying through jdo ties the referenced object to the same Database session
					// as the record that is about to be created.
					java.util.Vector docs = es.calteto.utils.JDOUtils.query(jdo, (String)docsCompositeFKsHT.get("oql"), (Vector)docsCompositeFKsHT.get("parameters"), null);
					maeEstatClien.setTescOidTipoEsta((MaeTipoEstatClienViewData)docs.elementAt(0));
				}
				if(maeEstatClien.getEstaOidEstaClie() != null)
				{
					MaeEstatClienView mmgEjbRemote = (MaeEstatClienView) es.calteto.utils.EJBUtils.getEJB("MaeEstatClienViewBean");
					Hashtable docsCompositeFKsHT = mmgEjbRemote.getOQL(maeEstatClien.getEstaOidEstaClie());
					mmgEjbRemote.remove();
					java.util.Vector docs = es.calteto.utils.JDOUtils.query(jdo, (String)docsCompositeFKsHT.get("oql"), (Vector)docsCompositeFKsHT.get("parameters"), null);
					maeEstatClien.setEstaOidEstaClie((MaeEstatClienViewData)docs.elementAt(0));
				}
			}
			jdo.create(maeEstatClien);

			
			// The key is read after jdo.create, so it reflects whatever create set on the object.
			java.util.Hashtable primaryKey = maeEstatClien.mmgGetPrimaryKey();
			return primaryKey;
		}
		catch (es.calteto.mare.common.exception.MareException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			// Closing in finally runs on success and on failure alike, and a failure while closing
			// is also reported as RemoteException.
			try	{ if (jdo != null) jdo.close(); }
			catch (Exception e) { throw new java.rmi.RemoteException(this.getClass().getName(), e); }
		}
	}

	/**
	 * Creates the record through the two-argument create, then one localized label per Vector
	 * entry, each stamped with the new record's id so that it points at the record. Each label is
	 * created through its own GenDetaSicc bean, which is removed after use. An empty Vector just
	 * returns the key, and a null Vector throws NullPointerException, which is wrapped as
	 * RemoteException.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClien, java.util.Vector localizationLabels, java.util.HashMap userProperties) throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		java.util.Hashtable primaryKey = create(maeEstatClien, userProperties);
		try
		{
			for (int i = 0; i < localizationLabels.size(); i++)
			{
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
				// Expects the key Hashtable to hold the id under "id" as a Long; any other type
				// fails the cast.
				mmgGenDetaSiccData.setEntiPk(((Long) primaryKey.get("id")));
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);

				mmgGenDetaSicc.remove();
			}

			return primaryKey;
		}
		catch (es.calteto.mare.common.exception.MareException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Hands the whole write to JDOUtils.update without opening a Database here, and leaves the
	 * labels as they are.
	 */
	public void update(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClien) throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		try
		{
			es.calteto.utils.JDOUtils.update(maeEstatClien);
		}
		catch (es.calteto.mare.common.exception.MareException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Updates the record and reconciles its labels within one Database. Matching labels get the
	 * new text, unmatched incoming labels are created, and stored labels missing from the Vector
	 * are removed. Two labels match when attribute, entity, entity key and language are all equal.
	 */
	public void update(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClien, java.util.Vector localizationLabels) throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		org.exolab.castor.jdo.Database jdo = null;
		// The key is read before the update so that every incoming label can be stamped with it.
		java.util.Hashtable primaryKey = maeEstatClien.mmgGetPrimaryKey();
		try
		{
			jdo = es.calteto.utils.JDOUtils.getDatabase();

			es.calteto.utils.JDOUtils.update(maeEstatClien, jdo);

			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_ESTAT_CLIEN");
			mmgGenDetaSiccData.setEntiPk(maeEstatClien.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			// The filter object sets only the entity name and the record id before GenDetaSicc
			// turns it into OQL for this record's stored labels.
			java.util.Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			java.util.Vector currentGenDetasSicc = es.calteto.utils.JDOUtils.query(jdo, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));

			//para cada elemento de localizationLabels miraremos si está ya en currentGenDetasSicc
			//si está, actualizaremos el valor, si no, lo crearemos
			for (int i = 0; i < localizationLabels.size(); i++)
			{
				GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);

				//seteamos la pk a la entidad
				newGenDetaSiccData.setEntiPk(((Long) primaryKey.get("id")));

				// Replaces the label's language with the one loaded through jdo, so a later
				// jdo.create links an object of this Database. A language that matches no row
				// makes elementAt(0) throw.
				SegIdiom mmgSegIdiom = (SegIdiom) es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
				Hashtable docsCompositeFKsHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
				mmgSegIdiom.remove();
				java.util.Vector docs = es.calteto.utils.JDOUtils.query(jdo, (String)docsCompositeFKsHT.get("oql"), (Vector)docsCompositeFKsHT.get("parameters"));
				newGenDetaSiccData.setIdioOidIdio((es.calteto.belcorp.mso.SegIdiomData)docs.elementAt(0));

				boolean existe = false;
				GenDetaSiccData currentGenDetaSiccData = null;
				for (int j = 0; j < currentGenDetasSicc.size(); j++)
				{
					currentGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(j);
					// Example: a stored label with attribute 1, entity MAE_ESTAT_CLIEN, key 42 and
					// language 2 matches an incoming label with those four values, whatever text
					// either one holds.
					if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && 
						currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) && 
						currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) && 
						currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))
					{
						existe = true;
						break;
					}
				}
				if (!existe)
				{
					jdo.create(newGenDetaSiccData);
				}
				else
				{
					// On a match the loaded label is changed in place, and no create or remove
					// call is issued for it.
					currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
				}
			}

			//si currentGenDetasSicc tiene algún elemento que no esté en localizationLabels, habrá que borralo
			for (int i = 0; i < currentGenDetasSicc.size(); i++)
			{
				// Second pass: a stored label is kept only if some incoming label matches it on
				// the same four values, so an empty Vector removes every stored label.
				GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(i);
				boolean encontrado = false;
				for (int j = 0; j < localizationLabels.size(); j++)
				{
					//seteamos la pk a la entidad
					GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(j);
					// Assigns the same key the first pass already set, so the entity-key
					// comparison below holds.
					newGenDetaSiccData.setEntiPk(((Long) primaryKey.get("id")));

					if (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && 
						removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) && 
						removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) && 
						removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))
					{
						encontrado = true;
						break;
					}
				}
				if (!encontrado)
				{
					jdo.remove(removeGenDetaSiccData);
				}
			}
		}
		catch (es.calteto.mare.common.exception.MareException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try	{ if (jdo != null) jdo.close(); }
			catch (Exception e) { throw new java.rmi.RemoteException(this.getClass().getName(), e); }
		}
	}

	/**
	 * Deletes the record's labels first and then the record itself, both through one Database. The
	 * record is looked up again by primary key, so the removal acts on an object loaded through
	 * this Database rather than on the caller's copy.
	 */
	public void remove(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClien)  throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		org.exolab.castor.jdo.Database jdo = null;
		try
		{
			jdo = es.calteto.utils.JDOUtils.getDatabase();

			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_ESTAT_CLIEN");
			mmgGenDetaSiccData.setEntiPk(maeEstatClien.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			java.util.Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);

			mmgGenDetaSicc.remove();
			java.util.Vector mmgGenDetasSicc = es.calteto.utils.JDOUtils.query(jdo, (String)mmgOqlHT.get("oql"),(Vector) mmgOqlHT.get("parameters"));
			for (int i = 0; i < mmgGenDetasSicc.size(); i++)
			{
				mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
				jdo.remove(mmgGenDetaSiccData);
			}

			//recuperamos la entidad a borrar
			java.util.Hashtable primaryKey = maeEstatClien.mmgGetPrimaryKey();
			// A fresh object with only the primary key copied keeps the caller's other attributes
			// out of the getOQLWhere filter. If no row is found, elementAt(0) throws and the error
			// surfaces as RemoteException.
			maeEstatClien = new MaeEstatClienData();
			maeEstatClien.mmgSetPrimaryKey(primaryKey);
			java.util.Hashtable oqlHT = getOQL(maeEstatClien);
			java.util.Vector parameters = (Vector)oqlHT.get("parameters");
			java.util.Vector result = es.calteto.utils.JDOUtils.query(jdo, (String)oqlHT.get("oql"), parameters);
			maeEstatClien = (MaeEstatClienData) result.elementAt(0);

			jdo.remove(maeEstatClien);
		}
		catch (es.calteto.mare.common.exception.MareException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try	{ if (jdo != null) jdo.close(); }
			catch (Exception e) { throw new java.rmi.RemoteException(this.getClass().getName(), e); }
		}
	}

	/**
	 * Removes each entry through the single-record remove, each with its own Database. The loop
	 * stops at the first exception, so later entries are not processed.
	 */
	public void remove(java.util.Vector entities) throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		for (int i = 0; i < entities.size(); i++)
		{
			remove((MaeEstatClienData) entities.elementAt(i));
		}
	}

	/**
	 * Returns every match in one page, page 1 with Integer.MAX_VALUE rows, with structural
	 * security on.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienFrom, es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienTo, java.util.HashMap userProperties) throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		return query(maeEstatClienFrom, maeEstatClienTo, userProperties, 1, Integer.MAX_VALUE);
	}

	public java.util.Vector query(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienFrom, es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienTo, java.util.HashMap userProperties, java.lang.Boolean applyStructuralSecurity) throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// A null flag counts as true.
		return query(maeEstatClienFrom, maeEstatClienTo, userProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true);
	}

	

	public java.util.Vector query(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienFrom, es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienTo, java.util.HashMap userProperties, int pageCount, int pageSize) throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		return query(maeEstatClienFrom, maeEstatClienTo, userProperties, pageCount, pageSize, true);
	}


	/**
	 * Runs the range query paged and returns copies of the rows enriched for display: each copy
	 * gets its description in the user's language and view objects in place of its foreign keys.
	 * userProperties must hold an "Idioma" Property, and the flag is passed on to the foreign-key
	 * view queries.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienFrom, es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienTo, java.util.HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		java.util.Vector result = null;
		org.exolab.castor.jdo.Database jdo = null;
		try
		{
			jdo = es.calteto.utils.JDOUtils.getDatabase();

			java.util.Hashtable oqlHT = getOQL(maeEstatClienFrom, maeEstatClienTo, userProperties, applyStructuralSecurity);
			// getLocalizationClause yields " 0 = 1 " when a description filter matched no labels.
			// The empty Vector is then returned without running the query, and finally still
			// closes jdo.
			if (((String)oqlHT.get("oql")).indexOf("0 = 1") != -1)
			{
				result = new java.util.Vector();
				return result;
			}
			result = es.calteto.utils.JDOUtils.query(jdo, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);

			java.util.Vector result2 = new java.util.Vector();
			for (int i = 0; i < result.size(); i++)
			{
				MaeEstatClienData record = (MaeEstatClienData) result.elementAt(i);

								// Obtener la descripcion - GenDetaSicc
								
				{
					// Looks up the label for attribute 1 of this record in the user's language,
					// passing the same object as both bounds so that only that one combination is
					// searched. When nothing matches, the description stays as loaded.
					es.calteto.belcorp.mon.GenDetaSiccWithDefault genDetaSicc = (es.calteto.belcorp.mon.GenDetaSiccWithDefault) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
					es.calteto.belcorp.mso.GenDetaSiccWithDefaultData genDetaSiccData = new es.calteto.belcorp.mso.GenDetaSiccWithDefaultData();
					
					genDetaSiccData.setAtri(new Long(1));
					genDetaSiccData.setEnti("MAE_ESTAT_CLIEN");
					genDetaSiccData.setEntiPk(record.getId());
					
					Property idioma = (Property)userProperties.get("Idioma");
					es.calteto.belcorp.mso.SegIdiomData segIdiomData = new es.calteto.belcorp.mso.SegIdiomData();
					// Example: an Idioma value of "2" yields a language with id 2. A non-numeric
					// value throws NumberFormatException, which is wrapped as RemoteException.
					segIdiomData.setId(new Long((String)idioma.getValue()));
					genDetaSiccData.setIdioOidIdio(segIdiomData);
					
					Vector genDetasSicc = genDetaSicc.query(genDetaSiccData, genDetaSiccData, userProperties);
					if (genDetasSicc.size() > 0)
					{
						genDetaSiccData = (es.calteto.belcorp.mso.GenDetaSiccWithDefaultData)genDetasSicc.elementAt(0);
						record.setDescripcion(genDetaSiccData.getDeta());
					}
					genDetaSicc.remove();
				}
				
				
				// Cloning after setDescripcion carries the description into the copy that is
				// returned.
				MaeEstatClienData record2 = (MaeEstatClienData)record.clone();

								// Partimos del clone. El original es el que tiene OIDs primarios
								if (record.getTescOidTipoEsta()!=null)
								{
									es.calteto.belcorp.mon.MaeTipoEstatClienView maeTipoEstatClienView = (es.calteto.belcorp.mon.MaeTipoEstatClienView) es.calteto.utils.EJBUtils.getEJB("MaeTipoEstatClienViewBean");
									// The key is passed as both bounds, so the view query looks up
									// that single key. With no rows the clone keeps the key as
									// loaded.
									java.util.Vector vRecord = maeTipoEstatClienView.query(record.getTescOidTipoEsta(),record.getTescOidTipoEsta(), userProperties, new java.lang.Boolean(applyStructuralSecurity));
									maeTipoEstatClienView.remove();
									if (vRecord.size() > 0) record2.setTescOidTipoEsta((MaeTipoEstatClienViewData)vRecord.elementAt(0));
								}
								if (record.getEstaOidEstaClie()!=null)
								{
									es.calteto.belcorp.mon.MaeEstatClienView maeEstatClienView = (es.calteto.belcorp.mon.MaeEstatClienView) es.calteto.utils.EJBUtils.getEJB("MaeEstatClienViewBean");
									java.util.Vector vRecord = maeEstatClienView.query(record.getEstaOidEstaClie(),record.getEstaOidEstaClie(), userProperties, new java.lang.Boolean(applyStructuralSecurity));
									maeEstatClienView.remove();
									if (vRecord.size() > 0) record2.setEstaOidEstaClie((MaeEstatClienViewData)vRecord.elementAt(0));
								}
				
				result2.add(record2);
			}
			result = result2;
		}
		catch (es.calteto.mare.common.exception.MareException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				if (jdo != null) jdo.close();
			}
			catch (Exception e)
			{
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
		// result holds the enriched list here, or the empty Vector on the early return above.
		return result;
	}
	
	/**
	 * A null page number or page size falls back to 1 or Integer.MAX_VALUE, which means one page
	 * holding every row.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienFrom, es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienTo, java.util.HashMap userProperties, java.lang.Integer pageCount2, java.lang.Integer pageSize2) throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		if (pageCount2 == null) pageCount2 = new Integer(1);
		if (pageSize2 == null) pageSize2 = new Integer(Integer.MAX_VALUE);
		return query(maeEstatClienFrom, maeEstatClienTo, userProperties, pageCount2.intValue(), pageSize2.intValue());
	}

	public java.util.Vector query(es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienFrom,
								    es.calteto.belcorp.mso.MaeEstatClienData maeEstatClienTo,
								    java.util.HashMap userProperties,
								    java.lang.Integer pageCount2,
								    java.lang.Integer pageSize2,
								    java.lang.Boolean applyStructuralSecurity)
		throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// Same defaults as the overload above, and a null security flag counts as true.
		if (pageCount2 == null) pageCount2 = new Integer(1);
		if (pageSize2 == null) pageSize2 = new Integer(Integer.MAX_VALUE);
		return query(maeEstatClienFrom, maeEstatClienTo, userProperties, pageCount2.intValue(), pageSize2.intValue(), (applyStructuralSecurity == null) ? true : applyStructuralSecurity.booleanValue());
	}

	//	EJB
	public void ejbActivate() throws java.rmi.RemoteException {}
	/**
	 * The lifecycle callbacks have no state to set up or release, because each business method
	 * gets its Database and beans during the call.
	 */
	public void ejbCreate() throws java.rmi.RemoteException {}
	public void ejbPassivate() throws java.rmi.RemoteException {}
	public void ejbRemove() throws java.rmi.RemoteException {}
	public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException {}

	//public Session Facade utilities
	public String getOQLSelect()
	{
		// Every where clause in this bean refers to the alias o declared here.
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ");
		oql.append(" FROM   es.calteto.belcorp.mso.MaeEstatClienData o ");
		return oql.toString();
	}

	public String getOQLOrderBy()
	{
		// No ordering is added, so rows come in whatever order the query returns them.
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Adds one condition per filled field of the example object, joined by AND, numbering the
	 * placeholders in the order their values enter parameters. Example: id 5 and code "A%" give "
	 * WHERE o.id=$1 AND o.codEstaClie LIKE $2" with parameters [5, "A%"]. A null or empty code
	 * adds nothing, and with no fields set the clause is empty so all rows match.
	 */
	public java.util.Hashtable getOQLWhere(es.calteto.belcorp.mso.MaeEstatClienData one)
	{
		StringBuffer oql = new StringBuffer();
		java.util.Vector parameters = new java.util.Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		
			if (one.getId() != null)
			{
				// hasWhere makes the first condition open with WHERE and each later one with AND.
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o." + "id" + "=$" + paramCount);
				parameters.add(one.getId());
				paramCount++;
			}
			if ((one.getCodEstaClie() != null) && !one.getCodEstaClie().equals(""))
			{
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				// The code is matched with LIKE, so any wildcards in it take effect.
				oql.append("o." + "codEstaClie" + " LIKE $" + paramCount);
				parameters.add(one.getCodEstaClie());
				paramCount++;
			}
		if (one.getTescOidTipoEsta() != null)
		{
			oql.append((hasWhere) ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o." + "tescOidTipoEsta" + "=$" + paramCount);
			parameters.add(one.getTescOidTipoEsta());
			paramCount++;
		}
			if (one.getEstaOidEstaClie() != null)
			{
				oql.append((hasWhere) ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o." + "estaOidEstaClie" + "=$" + paramCount);
				parameters.add(one.getEstaOidEstaClie());
				paramCount++;
			}
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds a range filter. For each field, equal bounds give a single equality, while different
	 * bounds give >= on the first and <= on the second, and a null bound leaves that side open.
	 * Example: ids 3 and 9 give " WHERE o.id>=$1 AND o.id<=$2" with [3, 9]; ids 7 and 7 give "
	 * WHERE o.id = $1" with [7].
	 */
	public java.util.Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.MaeEstatClienData one, es.calteto.belcorp.mso.MaeEstatClienData another)
	{
		StringBuffer oql = new StringBuffer();
		java.util.Vector parameters = new java.util.Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		
			if ((one.getId() != null) && (another.getId() != null) && one.getId().equals(another.getId()))
			{
				if (one.getId() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "id" + " = $" + paramCount);
					paramCount++;
					parameters.add(one.getId());
				}
			}
			else
			{
				if (one.getId() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "id" + ">=$" + paramCount);
					paramCount++;
					parameters.add(one.getId());
				}
				if (another.getId() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "id" + "<=$" + paramCount);
					paramCount++;
					parameters.add(another.getId());
				}
			}
			// The code is not ranged: two different codes produce two LIKE conditions that a row
			// must both satisfy, and an empty code on either side is ignored.
			if ((one.getCodEstaClie() != null) && (another.getCodEstaClie() != null) && one.getCodEstaClie().equals(another.getCodEstaClie()))
			{
				if ((one.getCodEstaClie() != null) && !one.getCodEstaClie().equals(""))
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "codEstaClie" + " LIKE $" + paramCount);
					paramCount++;
					parameters.add(one.getCodEstaClie());
				}
			}
			else
			{
				if ((one.getCodEstaClie() != null) && !one.getCodEstaClie().equals(""))
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "codEstaClie" + " LIKE $" + paramCount);
					paramCount++;
					parameters.add(one.getCodEstaClie());
				}
				if ((another.getCodEstaClie() != null) && !another.getCodEstaClie().equals(""))
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "codEstaClie" + " LIKE $" + paramCount);
					paramCount++;
					parameters.add(another.getCodEstaClie());
				}
			}
			// Foreign-key objects are compared with equals to choose the equality form; otherwise
			// each bound is passed whole to >= or <=.
			if ((one.getTescOidTipoEsta() != null) && (another.getTescOidTipoEsta() != null) && one.getTescOidTipoEsta().equals(another.getTescOidTipoEsta()))
			{
				if (one.getTescOidTipoEsta() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "tescOidTipoEsta" + " = $" + paramCount);
					paramCount++;
					parameters.add(one.getTescOidTipoEsta());
				}
			}
			else
			{
				if (one.getTescOidTipoEsta() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "tescOidTipoEsta" + ">=$" + paramCount);
					paramCount++;
					parameters.add(one.getTescOidTipoEsta());
				}
				if (another.getTescOidTipoEsta() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "tescOidTipoEsta" + "<=$" + paramCount);
					paramCount++;
					parameters.add(another.getTescOidTipoEsta());
				}
			}
			if ((one.getEstaOidEstaClie() != null) && (another.getEstaOidEstaClie() != null) && one.getEstaOidEstaClie().equals(another.getEstaOidEstaClie()))
			{
				if (one.getEstaOidEstaClie() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "estaOidEstaClie" + " = $" + paramCount);
					paramCount++;
					parameters.add(one.getEstaOidEstaClie());
				}
			}
			else
			{
				if (one.getEstaOidEstaClie() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "estaOidEstaClie" + ">=$" + paramCount);
					paramCount++;
					parameters.add(one.getEstaOidEstaClie());
				}
				if (another.getEstaOidEstaClie() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "estaOidEstaClie" + "<=$" + paramCount);
					paramCount++;
					parameters.add(another.getEstaOidEstaClie());
				}
			}
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds the same range conditions as the two-argument form, in the same order and with the
	 * same placeholder numbering.
	 */
	public java.util.Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.MaeEstatClienData one, es.calteto.belcorp.mso.MaeEstatClienData another, java.util.HashMap userProperties)
	{
		StringBuffer oql = new StringBuffer();
		java.util.Vector parameters = new java.util.Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		
			if ((one.getId() != null) && (another.getId() != null) && one.getId().equals(another.getId()))
			{
				if (one.getId() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "id" + " = $" + paramCount);
					paramCount++;
					parameters.add(one.getId());
				}
			}
			else
			{
				if (one.getId() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "id" + ">=$" + paramCount);
					paramCount++;
					parameters.add(one.getId());
				}
				if (another.getId() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "id" + "<=$" + paramCount);
					paramCount++;
					parameters.add(another.getId());
				}
			}
			if ((one.getCodEstaClie() != null) && (another.getCodEstaClie() != null) && one.getCodEstaClie().equals(another.getCodEstaClie()))
			{
				if ((one.getCodEstaClie() != null) && !one.getCodEstaClie().equals(""))
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "codEstaClie" + " LIKE $" + paramCount);
					paramCount++;
					parameters.add(one.getCodEstaClie());
				}
			}
			else
			{
				if ((one.getCodEstaClie() != null) && !one.getCodEstaClie().equals(""))
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "codEstaClie" + " LIKE $" + paramCount);
					paramCount++;
					parameters.add(one.getCodEstaClie());
				}
				if ((another.getCodEstaClie() != null) && !another.getCodEstaClie().equals(""))
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "codEstaClie" + " LIKE $" + paramCount);
					paramCount++;
					parameters.add(another.getCodEstaClie());
				}
			}
			if ((one.getTescOidTipoEsta() != null) && (another.getTescOidTipoEsta() != null) && one.getTescOidTipoEsta().equals(another.getTescOidTipoEsta()))
			{
				if (one.getTescOidTipoEsta() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "tescOidTipoEsta" + " = $" + paramCount);
					paramCount++;
					parameters.add(one.getTescOidTipoEsta());
				}
			}
			else
			{
				if (one.getTescOidTipoEsta() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "tescOidTipoEsta" + ">=$" + paramCount);
					paramCount++;
					parameters.add(one.getTescOidTipoEsta());
				}
				if (another.getTescOidTipoEsta() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "tescOidTipoEsta" + "<=$" + paramCount);
					paramCount++;
					parameters.add(another.getTescOidTipoEsta());
				}
			}
			if ((one.getEstaOidEstaClie() != null) && (another.getEstaOidEstaClie() != null) && one.getEstaOidEstaClie().equals(another.getEstaOidEstaClie()))
			{
				if (one.getEstaOidEstaClie() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "estaOidEstaClie" + " = $" + paramCount);
					paramCount++;
					parameters.add(one.getEstaOidEstaClie());
				}
			}
			else
			{
				if (one.getEstaOidEstaClie() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "estaOidEstaClie" + ">=$" + paramCount);
					paramCount++;
					parameters.add(one.getEstaOidEstaClie());
				}
				if (another.getEstaOidEstaClie() != null)
				{
					oql.append((hasWhere) ? " AND " : " WHERE ");
					hasWhere = true;
					oql.append("o." + "estaOidEstaClie" + "<=$" + paramCount);
					paramCount++;
					parameters.add(another.getEstaOidEstaClie());
				}
			}
		{
			try
			{
				GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
				mmgGenDetaSiccData.setEnti("MAE_ESTAT_CLIEN");
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData, null);
				mmgGenDetaSicc.remove();
			}
			catch (Exception e)
			{
				System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!" + e.toString());
			}
		}
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * Joins the select, the single-object filter and the ordering. remove uses it to find a record
	 * by its key.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeEstatClienData one)
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		java.util.Hashtable oqlWhereHT = getOQLWhere(one);
		oql.append((String)oqlWhereHT.get("oql"));
		java.util.Vector parameters = (java.util.Vector) oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Same composition as above, but with the range filter and without a description filter.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeEstatClienData one, es.calteto.belcorp.mso.MaeEstatClienData another)
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		java.util.Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
		oql.append((String)oqlWhereHT.get("oql"));
		java.util.Vector parameters = (java.util.Vector) oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Delegates with structural security on.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeEstatClienData one, es.calteto.belcorp.mso.MaeEstatClienData another, java.util.HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
	{
		return getOQL(one, another, userProperties, true);
	}

	/**
	 * Adds the description filter from getLocalizationClause to the range query. It uses AND after
	 * an existing WHERE and WHERE otherwise, and skips a blank clause. The oids are written into
	 * the clause itself, so parameters stays as the range builder made it.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeEstatClienData one, es.calteto.belcorp.mso.MaeEstatClienData another, java.util.HashMap userProperties, boolean applyStructuralSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		java.util.Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		java.util.Vector parameters = (java.util.Vector) oqlWhereHT.get("parameters");
		String localizationClause = getLocalizationClause(userProperties, one);
		if (!localizationClause.trim().equals(""))
		{
			// Detection relies on the spaced " WHERE " that the where builders emit.
			if (oql.toString().indexOf(" WHERE ") != -1)
			{
				oql.append(" AND ").append(localizationClause);
			}
			else
			{
				oql.append(" WHERE ").append(localizationClause);
			}
		}
		oql.append(getOQLOrderBy());
		java.util.Hashtable oqlHT = new java.util.Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;

	}

	/**
	 * Example: values [2, 5] and attribute x give "( o.x IN LIST (2, 5 ) or is_undefined (o.x) )",
	 * which also lets through rows with no value. An empty Vector gives " is_undefined(x)". Each
	 * value is reduced to an int.
	 */
	protected String getSingleSecurityClause(java.util.Vector result, String attribute)
	{
		if (result.size() != 0)
		{
			String values = "";
			for (Iterator it = result.iterator(); it.hasNext(); )
			{
				values += ((Number)it.next()).intValue();
				if(it.hasNext()) {
					values += ", ";
				}
			}
			return "( o." + attribute +" IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
		}
		else
		{
			return " is_undefined(" + attribute + ")";
		}
	}
	
	/**
	 * Turns the example object's description into an id filter. Label rows for attribute 1 of
	 * MAE_ESTAT_CLIEN, in the user's language or language 1, whose text is LIKE the trimmed
	 * description supply the oids. The result is " 0 = 1 " when nothing matched, a single space
	 * when no description was given, and an IN LIST of the oids otherwise.
	 */
	protected String getLocalizationClause(java.util.HashMap userProperties, MaeEstatClienData maeEstatClien) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
	{
		try
		{
			java.util.Hashtable oIds = new java.util.Hashtable();
			boolean hasResults = true;

			//ahora necesitamos IdIdioma, Atributos y els valors per a construir la query
			java.util.Vector resOIds = null;

			// The label table is read with a plain prepared JDBC query through the platform
			// DBService, not through JDO.
			DBService db = (DBService) es.calteto.mare.common.mii.MareMii.getService(new es.calteto.mare.common.mii.MareTopic("JDBCService"));
			java.util.Vector params = new java.util.Vector();

			if ((maeEstatClien.getDescripcion() != null) && !maeEstatClien.getDescripcion().trim().equals("") && hasResults)
			{
				
				params.add("MAE_ESTAT_CLIEN");
				params.add(new Long(1));
				// The params must follow the order of the four ? markers: entity, attribute,
				// language, text.
				params.add(((Property) userProperties.get("Idioma")).getValue());
				params.add(maeEstatClien.getDescripcion().trim());
				
				IRecordSet resultSet = db.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND (IDIO_OID_IDIO = ? or IDIO_OID_IDIO = 1 ) AND VAL_I18N LIKE ?", params);
				
				resOIds = resultSet.getColumn(0);
				if (resOIds.size() == 0)
				{
					 hasResults = false;
				}
				for (int i = 0; i < resOIds.size(); i++)
				{
					Number oId = ((Number) resOIds.get(i));
					// Using the oid as the Hashtable key drops duplicates, such as a text found in
					// both languages. Example: oids 4, 7, 4 give " o.id IN LIST(4, 7) ", in
					// whatever order the Hashtable iterates.
					oIds.put(new Long(oId.longValue()), new Long(oId.longValue()));
				}
			}
			if (!hasResults)
			{
				return " 0 = 1 ";
			}
			if (oIds.size() == 0)
			{
				return " ";
			}
			StringBuffer clause = new StringBuffer(" o.").append("id").append(" IN LIST(");
			for(java.util.Iterator it = oIds.entrySet().iterator(); it.hasNext(); ) {
				java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
				clause.append(((Long)entry.getValue()).intValue());
				if(it.hasNext()) {
					clause.append(", ");
				}
			}
			clause.append(") ");

			return clause.toString();
		}
		catch (es.calteto.mare.common.exception.MareException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// Here the cause's message, not the class name, labels the RemoteException.
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}
}
