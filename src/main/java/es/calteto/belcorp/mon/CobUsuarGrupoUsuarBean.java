/*
 * Session bean that creates, updates, removes and queries CobUsuarGrupoUsuarData records through a
 * Castor JDO Database from JDOUtils, and keeps their GenDetaSiccData localization labels in step.
 * Each record refers to a CobUsuarCobraViewData and a CobGrupoUsuarCobraData; create replaces them
 * with instances loaded through the other beans' getOQL, and query attaches copies read through
 * those beans' query methods. Every data-access method opens its own Database and closes it in
 * finally, so no state is shared between calls. Query overloads fill in defaults and end in the
 * six-argument int form, which builds OQL from getOQLSelect, a where clause, an optional security
 * clause and getOQLOrderBy. MareException passes through unchanged; any other exception is wrapped
 * in a RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobGrupoUsuarCobraData;
import es.calteto.belcorp.mso.CobUsuarCobraViewData;
import es.calteto.belcorp.mso.CobUsuarGrupoUsuarData;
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
 * Declares no fields, so every call works only on its arguments and the Database it opens itself.
 */
public class CobUsuarGrupoUsuarBean implements SessionBean
{
	public CobUsuarGrupoUsuarBean()
	{
	}
	
	/**
	 * Prints to standard output and returns a message naming the runtime class, so a client can
	 * check that the bean answers.
	 */
	public String test() throws java.rmi.RemoteException
	{
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}
	
	/* (non-Javadoc)
	 * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#create(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, java.util.HashMap)
	 * @ejb.interface-method
	 **/
	public Hashtable create(CobUsuarGrupoUsuarData cobUsuarGrupoUsuar, HashMap userProperties)
			throws java.rmi.RemoteException, MareException
	{
		// Starts as null so that finally closes only a Database that getDatabase actually
		// returned.
		Database db = null;
		try
		{
			db = JDOUtils.getDatabase();
		

			Vector result;
          CobUsuarCobraView cobUsuarCobraViewRemote;
          Hashtable cobUsuarCobraViewOQLHT;
          CobGrupoUsuarCobra cobGrupoUsuarCobraRemote;
          Hashtable cobGrupoUsuarCobraOQLHT;;

			//obtenemos el detalle del atributo OID_USUA_COBR

         if (cobUsuarGrupoUsuar.getUscoOidUsuaCobr() != null)
         {
            // The other bean only turns the reference into OQL and parameters; its handle is
            // removed at once, and the query itself runs in this method's own db.
            cobUsuarCobraViewRemote = (CobUsuarCobraView) EJBUtils.getEJB("CobUsuarCobraViewBean");
            cobUsuarCobraViewOQLHT = cobUsuarCobraViewRemote.getOQL(cobUsuarGrupoUsuar.getUscoOidUsuaCobr());
            cobUsuarCobraViewRemote.remove();

            // The first row replaces the caller's reference, so the object passed to db.create
            // points at an instance loaded in the same db. If nothing matches, elementAt(0) throws
            // and the generic catch turns it into a RemoteException.
            result = JDOUtils.query(db, (String)cobUsuarCobraViewOQLHT.get("oql"), (Vector)cobUsuarCobraViewOQLHT.get("parameters"),null);
            cobUsuarGrupoUsuar.setUscoOidUsuaCobr((CobUsuarCobraViewData)result.elementAt(0));
         }

         //obtenemos el detalle del atributo OID_GRUP_USUA_COBR

         if (cobUsuarGrupoUsuar.getGucoOidGrupUsuaCobr() != null)
         {
            // Same resolution as for uscoOidUsuaCobr, done through the group bean; it is skipped
            // when the reference is null.
            cobGrupoUsuarCobraRemote = (CobGrupoUsuarCobra) EJBUtils.getEJB("CobGrupoUsuarCobraBean");
            cobGrupoUsuarCobraOQLHT = cobGrupoUsuarCobraRemote.getOQL(cobUsuarGrupoUsuar.getGucoOidGrupUsuaCobr());
            cobGrupoUsuarCobraRemote.remove();

            result = JDOUtils.query(db, (String)cobGrupoUsuarCobraOQLHT.get("oql"), (Vector)cobGrupoUsuarCobraOQLHT.get("parameters"), null);
            cobUsuarGrupoUsuar.setGucoOidGrupUsuaCobr((CobGrupoUsuarCobraData)result.elementAt(0));
         }

			// Persists the record only after both references have been replaced with loaded
			// instances.
			db.create(cobUsuarGrupoUsuar);
			// The two-argument create and the label-aware create read the "id" entry of this table
			// as the new record's key.
			Hashtable hashtable = cobUsuarGrupoUsuar.mmgGetPrimaryKey();

			return hashtable;
		}
		catch(MareException e)
		{
			// Rethrown unchanged so callers still see the application error type; any other
			// exception is wrapped below with the class name as its message.
			throw e;
		}
		catch(Exception e)
		{ 
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				// Closing runs whether or not the work succeeded; an exception thrown here
				// replaces any exception already propagating.
				if(db != null)
				{ 
					db.close();
				}

			}
			catch(Exception e2)
			{
				throw new RemoteException(this.getClass().getName(), e2);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#create(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, java.util.Vector, java.util.HashMap)
	 * @ejb.interface-method
	 **/
	public Hashtable create(CobUsuarGrupoUsuarData cobUsuarGrupoUsuar, Vector localizationLabels,
			HashMap userProperties) throws java.rmi.RemoteException, MareException
	{
		//Creamos el registro de la tabla normal
		Hashtable primaryKey = this.create(cobUsuarGrupoUsuar, userProperties);
		// The main record is created and its Database closed before any label is written, and each
		// label is then created through its own GenDetaSicc bean call. An empty vector just
		// returns the key; a null vector ends in a RemoteException.
		try
		{
			for(int i = 0; i < localizationLabels.size(); i++)
			{
			GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);					
			// Ties each label to the new record by copying the "id" entry of the primary key,
			// which the cast expects to be a Long. The caller's label objects are changed in
			// place.
			mmgGenDetaSiccData.setEntiPk((java.lang.Long)primaryKey.get("id"));
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
			mmgGenDetaSicc.remove();
			}
			// Returns the same key table produced by the plain create.
			return primaryKey;
		}
		catch(MareException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/* (non-Javadoc)
	 * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#update(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData)
	 * @ejb.interface-method
	 **/
	public void update(CobUsuarGrupoUsuarData cobUsuarGrupoUsuar)
			throws java.rmi.RemoteException, MareException
	{
		try
		{
			// Updates through JDOUtils without an explicit Database; labels are left untouched
			// here.
			JDOUtils.update(cobUsuarGrupoUsuar);
		}
		catch(MareException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/* (non-Javadoc)
	 * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#update(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, java.util.Vector)
	 * @ejb.interface-method
	 **/
	public void update(CobUsuarGrupoUsuarData cobUsuarGrupoUsuar, Vector localizationLabels)
			throws java.rmi.RemoteException, MareException
	{
		Database db = null;
		// Read before the try so that both label loops can copy its "id" entry into each incoming
		// label.
		Hashtable primaryKey = cobUsuarGrupoUsuar.mmgGetPrimaryKey();
		try 
		{
			db = JDOUtils.getDatabase();
			// The record and all label changes below go through the same db, which is closed only
			// in finally.
			JDOUtils.update(cobUsuarGrupoUsuar, db);

			// A probe holding only the entity name and this record's id; the GenDetaSicc bean
			// turns it into the OQL that loads every label currently stored for this record.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("COB_USUAR_GRUPO_USUAR");
			mmgGenDetaSiccData.setEntiPk(cobUsuarGrupoUsuar.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));


			// First pass: each incoming label is matched against the stored ones, then either
			// created or has its text copied onto the stored match.
			for(int i = 0; i < localizationLabels.size(); i++)
			{
			GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
			newGenDetaSiccData.setEntiPk((java.lang.Long)primaryKey.get("id"));
			SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
			Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
			mmgSegIdiom.remove();

          Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
          newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));

			// A label counts as already stored when atri, enti, entiPk and language all compare
			// equal; equals is called on the stored values, so those must be non-null. Incoming
			// labels must carry enti themselves, since only entiPk is set here.
			boolean exists = false;
			GenDetaSiccData currentGenDetaSiccData = null;
				for(int j = 0; j < currentGenDetasSicc.size(); j++)
				{
				currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
					if ((currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()))
						&& (currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()))
						&& (currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()))
						&& (currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())))
					{
					exists = true;
					break;
					}
				}
			// With no match the label is created; with a match only the stored object's deta is
			// overwritten, and no create is issued for it.
			if (!exists)
			{
			db.create(newGenDetaSiccData);
			}
			else
			{	
			currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
			}
			}
			// Second pass: a stored label with no counterpart in the incoming list is removed.
			// Example: stored A/language 1 and A/language 2 with only A/language 1 incoming gives
			// an updated text for language 1 and a removal of language 2. Labels created in the
			// first pass are not in currentGenDetasSicc, so they are never removed here.
			for(int k = 0; k < currentGenDetasSicc.size(); k++)
			{
			GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(k);
			boolean exists = false;
				for(int j = 0; j < localizationLabels.size(); j++)
				{
				GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
				// Sets the same key as in the first pass so that entiPk compares equal; language
				// references were already replaced in the first pass.
				newGenDetaSiccData.setEntiPk((java.lang.Long)primaryKey.get("id"));
					if ((removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()))
						&& (removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()))
						&& (removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()))
						&& (removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())))
					{
					exists = true;
					break;
					}
				}
			if (!exists)
			{
			db.remove(removeGenDetaSiccData);
			}
			}
		} // try
		catch(MareException e)
		{
			throw e;
		}
		catch(Exception e)
		{ 
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				if(db != null)
				{ 
					db.close();
				}
			}
			catch(Exception e2)
			{
				throw new RemoteException(this.getClass().getName(), e2);
			}
		}
	}

	/* (non-Javadoc)
	 * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#remove(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData)
	 * @ejb.interface-method
	 **/
	public void remove(CobUsuarGrupoUsuarData cobUsuarGrupoUsuar)
			throws java.rmi.RemoteException, MareException
	{
		// Removes the labels first and then the main record, all in one Database that is closed in
		// finally.
		Database db = null;
		try
		{
			db = JDOUtils.getDatabase();
			// Same entity-name and id probe used by update, here to find every label of the
			// record.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("COB_USUAR_GRUPO_USUAR");
			mmgGenDetaSiccData.setEntiPk(cobUsuarGrupoUsuar.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			// Removes each stored label in turn; with none found, the loop does nothing.
			for(int i = 0; i < mmgGenDetasSicc.size(); i++)
			{
			mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
			db.remove(mmgGenDetaSiccData);
			}

			// A fresh data object that holds only the primary key. getOQLWhere therefore builds
			// its filter only from what mmgSetPrimaryKey fills in, and not from other fields of
			// the caller's object.
			Hashtable primaryKey = cobUsuarGrupoUsuar.mmgGetPrimaryKey();
			cobUsuarGrupoUsuar = new CobUsuarGrupoUsuarData();
			cobUsuarGrupoUsuar.mmgSetPrimaryKey(primaryKey);

			Hashtable oqlHT = getOQL(cobUsuarGrupoUsuar);
			Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			// The record is removed through the instance loaded in this db rather than the
			// caller's object; an empty result throws at elementAt(0).
			cobUsuarGrupoUsuar = (CobUsuarGrupoUsuarData)result.elementAt(0);
			db.remove(cobUsuarGrupoUsuar);
		} // try
		catch(MareException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				if(db != null)
				{ 
					db.close();
				}
			}
			catch(Exception e2)
			{
				throw new RemoteException(this.getClass().getName(), e2);
			}
		}
	}

	/**
   * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#remove(java.util.Vector)
	 * @ejb.interface-method
	 **/
	public void remove(Vector entities)
			throws java.rmi.RemoteException, MareException
	{
		// Removes the records in vector order, each in its own Database. A failure stops the loop,
		// and records already handled stay removed.
		for(int i = 0; i < entities.size(); i++)
		{
			remove((CobUsuarGrupoUsuarData)entities.elementAt(i));
		}
	}

	/**
   * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#query(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, java.util.HashMap)
	 * @ejb.interface-method
	 **/
	public Vector query(CobUsuarGrupoUsuarData cobUsuarGrupoUsuarFrom,
			CobUsuarGrupoUsuarData cobUsuarGrupoUsuarTo, HashMap userProperties)
					throws java.rmi.RemoteException, MareException
	{
		// Defaults to page 1 with a page size of Integer.MAX_VALUE, so all rows come back in a
		// single page.
		return this.query(cobUsuarGrupoUsuarFrom, cobUsuarGrupoUsuarTo,
			userProperties, 1, Integer.MAX_VALUE);
	}
	
	/**
   * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#query(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, java.util.HashMap, java.lang.Boolean)
	 * @ejb.interface-method
	 **/
	public Vector query(CobUsuarGrupoUsuarData cobUsuarGrupoUsuarFrom,
			CobUsuarGrupoUsuarData cobUsuarGrupoUsuarTo, HashMap userProperties,
			Boolean applyStructuralSecurity)
			throws java.rmi.RemoteException, MareException
	{
		// A null flag means security is applied, matching the default of the other overloads.
		return this.query(cobUsuarGrupoUsuarFrom, cobUsuarGrupoUsuarTo,
			userProperties, 1, Integer.MAX_VALUE,
			(applyStructuralSecurity != null) ? 
					applyStructuralSecurity.booleanValue() : true);
	}
	
	/**
   * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#query(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, java.util.HashMap, int, int)
	 * @ejb.interface-method
	 **/
	public Vector query(CobUsuarGrupoUsuarData cobUsuarGrupoUsuarFrom,
			CobUsuarGrupoUsuarData cobUsuarGrupoUsuarTo, HashMap userProperties,
			int pageCount, int pageSize)
			throws java.rmi.RemoteException, MareException
	{
		// Structural security is always applied on this path.
		return this.query(cobUsuarGrupoUsuarFrom, cobUsuarGrupoUsuarTo,
			userProperties, pageCount, pageSize, true);
	}

	/**
   * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#query(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, java.util.HashMap, int, int, boolean)
	 * @ejb.interface-method
	 **/
	public Vector query(CobUsuarGrupoUsuarData cobUsuarGrupoUsuarFrom,
			CobUsuarGrupoUsuarData cobUsuarGrupoUsuarTo, HashMap userProperties,
			int pageCount, int pageSize, boolean applyStructuralSecurity)
			throws java.rmi.RemoteException, MareException
	{
		Database db = null;
		Vector result = null;
		try
		{
			db = JDOUtils.getDatabase();
			// The from/to pair becomes range or equality conditions, with the security clause
			// added when the flag is set.
			Hashtable oqlHT = getOQL(cobUsuarGrupoUsuarFrom, cobUsuarGrupoUsuarTo, 
				userProperties, applyStructuralSecurity);
			// Paging and user properties are passed on to JDOUtils.query, which decides how
			// pageCount and pageSize cut the rows.
			result = JDOUtils.query(db, (String)oqlHT.get("oql"), 
				(Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);

			//Obtenemos por separado los detalles para cada atributo


         Vector securedResult = new Vector();
         // Builds a new vector of clones, so the rows returned by the query are not modified.
         for(int i = 0; i < result.size(); i++)
         {
               CobUsuarGrupoUsuarData newRecord = (CobUsuarGrupoUsuarData)result.elementAt(i);
					GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = 
										(GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
					mmgGenDetaSiccWithDefault.remove();
	
               Vector cobUsuarCobraResult;
               Vector gucoOidGrupUsuaCobrResult;
					
			   // The clone keeps the loaded references unless a lookup below finds a replacement.
			   CobUsuarGrupoUsuarData securedRecord = (CobUsuarGrupoUsuarData)newRecord.clone();

				//Obtenemos el detalle del atributo uscoOidUsuaCobr

			   if (newRecord.getUscoOidUsuaCobr() != null)
			   {
				 CobUsuarCobraView cobUsuarCobraView = (CobUsuarCobraView) EJBUtils.getEJB("CobUsuarCobraViewBean");
				 // The reference is passed as both from and to, giving an equality lookup that
				 // uses the same security flag as the outer query.
				 cobUsuarCobraResult = cobUsuarCobraView.query(newRecord.getUscoOidUsuaCobr(), newRecord.getUscoOidUsuaCobr(), userProperties, new Boolean(applyStructuralSecurity));
				 cobUsuarCobraView.remove();
	
				 // With no row, for example when the other bean's security clause filters it out,
				 // the clone keeps the reference as it was loaded.
				 if(cobUsuarCobraResult.size() > 0)
				 {
					 securedRecord.setUscoOidUsuaCobr((CobUsuarCobraViewData)cobUsuarCobraResult.elementAt(0));
				 }
			   }

				//Obtenemos el detalle del atributo gucoOidGrupUsuaCobr

			   if (newRecord.getGucoOidGrupUsuaCobr() != null)
			   {
				 CobGrupoUsuarCobra cobGrupoUsuarCobra = (CobGrupoUsuarCobra) EJBUtils.getEJB("CobGrupoUsuarCobraBean");
				 // Same equality lookup for the group reference, again under the caller's security
				 // flag.
				 gucoOidGrupUsuaCobrResult = cobGrupoUsuarCobra.query(newRecord.getGucoOidGrupUsuaCobr(), newRecord.getGucoOidGrupUsuaCobr(), userProperties, new Boolean(applyStructuralSecurity));
				 cobGrupoUsuarCobra.remove();
	
				 if(gucoOidGrupUsuaCobrResult.size() > 0)
				 {
					 securedRecord.setGucoOidGrupUsuaCobr((CobGrupoUsuarCobraData) gucoOidGrupUsuaCobrResult.elementAt(0));
				 }
			   }


               // Each row yields exactly one clone, so the result keeps the size and order of the
               // query result.
               securedResult.add(securedRecord);

         }
         // Swapped in only after every row is processed; if an exception interrupts the loop, the
         // return below is not reached.
         result = securedResult;
		} //try
		catch(MareException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				if(db != null)
				{ 
					db.close();
				}

			}
			catch(Exception e2)
			{
				throw new RemoteException(this.getClass().getName(), e2);
			}
		}
	// Reached only when the try completed and the Database closed without error.
	return result;
	}
	

	/**
   * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#query(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, java.util.HashMap, java.lang.Integer, java.lang.Integer)
	 * @ejb.interface-method
	 **/
	public Vector query(CobUsuarGrupoUsuarData cobUsuarGrupoUsuarFrom,
			CobUsuarGrupoUsuarData cobUsuarGrupoUsuarTo, HashMap userProperties,
			Integer pageCount, Integer pageSize)
			throws java.rmi.RemoteException, MareException
	{
		// Null paging values get the same defaults as the int overloads: page 1 and
		// Integer.MAX_VALUE rows.
		if(pageCount == null)
		{
			pageCount = new Integer(1);
		}

		if(pageSize == null)
		{
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		return this.query(cobUsuarGrupoUsuarFrom, cobUsuarGrupoUsuarTo,
			userProperties, pageCount.intValue(), pageSize.intValue());
	}

	/**
   * @see es.calteto.belcorp.mon.CobUsuarGrupoUsuar#query(es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, es.calteto.belcorp.mso.CobUsuarGrupoUsuarData, java.util.HashMap, java.lang.Integer, java.lang.Integer, java.lang.Boolean)
	 * @ejb.interface-method
	 **/
	public Vector query(CobUsuarGrupoUsuarData cobUsuarGrupoUsuarFrom,
			CobUsuarGrupoUsuarData cobUsuarGrupoUsuarTo, HashMap userProperties,
			Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity)
			throws java.rmi.RemoteException, MareException
	{
		// Same null defaults, plus security on when the flag is null.
		if(pageCount == null)
		{
			pageCount = new Integer(1);
		}

		if(pageSize == null)
		{
			pageSize = new Integer(Integer.MAX_VALUE);
		}

		return this.query(cobUsuarGrupoUsuarFrom, cobUsuarGrupoUsuarTo,
			userProperties, pageCount.intValue(), pageSize.intValue(),
			(applyStructuralSecurity == null) ? true : applyStructuralSecurity.booleanValue());
	}

	/**
	 * Container lifecycle callbacks left empty, since the bean holds no fields or resources
	 * between calls.
	 */
	public void ejbActivate()  throws java.rmi.RemoteException
	{
	}

	public void ejbCreate() throws java.rmi.RemoteException
	{
	}

	public void ejbPassivate() throws java.rmi.RemoteException
	{
	}

	public void ejbRemove() throws java.rmi.RemoteException
	{
	}

	public void setSessionContext(final SessionContext sessionContext) throws java.rmi.RemoteException
	{
	}

 /**
  * Selects whole CobUsuarGrupoUsuarData objects aliased as o; the surrounding spaces let the where
  * and order parts be appended directly.
  */
 public String getOQLSelect()
	{
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ")
			 .append(" FROM   es.calteto.belcorp.mso.CobUsuarGrupoUsuarData o ");
		 return oql.toString();
	}

 /**
  * Returns an empty string, so no ORDER BY is added and row order is left to the database.
  */
 public String getOQLOrderBy()
	{
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

 /**
  * Adds one equality per non-null field, starting with WHERE and joining with AND, and numbers the
  * $n placeholders in the order values enter parameters. Example: id null with both references set
  * gives " WHERE o.uscoOidUsuaCobr=$1 AND o.gucoOidGrupUsuaCobr=$2". With all fields null it
  * returns an empty clause, which matches every row.
  */
 public Hashtable getOQLWhere(CobUsuarGrupoUsuarData one)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if(one.getId() != null)
		{
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.id=$").append(paramCount).toString();
			paramCount += 1;
			parameters.add(one.getId());
		}

		if(one.getUscoOidUsuaCobr() != null)
		{
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.uscoOidUsuaCobr=$").append(paramCount).toString();
			paramCount += 1;
			parameters.add(one.getUscoOidUsuaCobr());
		}

		if(one.getGucoOidGrupUsuaCobr() != null)
		{
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.gucoOidGrupUsuaCobr=$").append(paramCount).toString();
			paramCount += 1;
			parameters.add(one.getGucoOidGrupUsuaCobr());
		}

		// The OQL text and its parameter vector travel together under the keys "oql" and
		// "parameters", which every caller reads.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

 /**
  * For each field, equal non-null from/to values give one equality; otherwise a non-null from adds
  * >= and a non-null to adds <=. Example: id 5 and 9 gives " WHERE o.id>=$1 AND o.id<=$2", while 7
  * and 7 gives " WHERE o.id = $1".
  */
 public Hashtable getOQLWhereFromTo(CobUsuarGrupoUsuarData one,
		CobUsuarGrupoUsuarData another)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		// The inner null check repeats the outer one, so it is always true here.
		if(one.getId() != null && another.getId() != null && one.getId().equals(another.getId()))
		{
			if(one.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id = $").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getId());
			}

		}
		else
		{
			// Covers unequal values and a null on either side; a field that is null on both sides
			// adds nothing.
			if(one.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id>=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getId());
			}

			if(another.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id<=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(another.getId());
			}

		}

		// Same range rule applied to the user reference, with placeholder numbers continuing from
		// the id conditions.
		if(one.getUscoOidUsuaCobr() != null && another.getUscoOidUsuaCobr() != null && one.getUscoOidUsuaCobr().equals(another.getUscoOidUsuaCobr()))
		{
			if(one.getUscoOidUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.uscoOidUsuaCobr = $").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getUscoOidUsuaCobr());
			}

		}
		else
		{
			if(one.getUscoOidUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.uscoOidUsuaCobr>=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getUscoOidUsuaCobr());
			}

			if(another.getUscoOidUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.uscoOidUsuaCobr<=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(another.getUscoOidUsuaCobr());
			}

		}

		// Same range rule for the group reference; paramCount keeps counting, so placeholders stay
		// aligned with the parameters vector.
		if(one.getGucoOidGrupUsuaCobr() != null && another.getGucoOidGrupUsuaCobr() != null && one.getGucoOidGrupUsuaCobr().equals(another.getGucoOidGrupUsuaCobr()))
		{
			if(one.getGucoOidGrupUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.gucoOidGrupUsuaCobr = $").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getGucoOidGrupUsuaCobr());
			}

		}
		else
		{
			if(one.getGucoOidGrupUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.gucoOidGrupUsuaCobr>=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getGucoOidGrupUsuaCobr());
			}

			if(another.getGucoOidGrupUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.gucoOidGrupUsuaCobr<=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(another.getGucoOidGrupUsuaCobr());
			}

		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

 /**
  * Builds the clause the same way as the two-argument form; this is the form the security-aware
  * getOQL uses.
  */
 public Hashtable getOQLWhereFromTo(CobUsuarGrupoUsuarData one,
		CobUsuarGrupoUsuarData another, HashMap userProperties)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if(one.getId() != null && another.getId() != null && one.getId().equals(another.getId()))
		{
			if(one.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id = $").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getId());
			}

		}
		else
		{
			if(one.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id>=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getId());
			}

			if(another.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id<=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(another.getId());
			}

		}

		if(one.getUscoOidUsuaCobr() != null && another.getUscoOidUsuaCobr() != null && one.getUscoOidUsuaCobr().equals(another.getUscoOidUsuaCobr()))
		{
			if(one.getUscoOidUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.uscoOidUsuaCobr = $").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getUscoOidUsuaCobr());
			}

		}
		else
		{
			if(one.getUscoOidUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.uscoOidUsuaCobr>=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getUscoOidUsuaCobr());
			}

			if(another.getUscoOidUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.uscoOidUsuaCobr<=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(another.getUscoOidUsuaCobr());
			}

		}

		if(one.getGucoOidGrupUsuaCobr() != null && another.getGucoOidGrupUsuaCobr() != null && one.getGucoOidGrupUsuaCobr().equals(another.getGucoOidGrupUsuaCobr()))
		{
			if(one.getGucoOidGrupUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.gucoOidGrupUsuaCobr = $").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getGucoOidGrupUsuaCobr());
			}

		}
		else
		{
			if(one.getGucoOidGrupUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.gucoOidGrupUsuaCobr>=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(one.getGucoOidGrupUsuaCobr());
			}

			if(another.getGucoOidGrupUsuaCobr() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.gucoOidGrupUsuaCobr<=$").append(paramCount).toString();
				paramCount += 1;
				parameters.add(another.getGucoOidGrupUsuaCobr());
			}

		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

 /**
  * Combines select, exact-match filter and order-by, and returns the filter's parameters
  * unchanged.
  */
 public Hashtable getOQL(CobUsuarGrupoUsuarData one)
	{
		StringBuffer oql = new StringBuffer();
		oql.append(this.getOQLSelect());

		Hashtable oqlWhereHT = this.getOQLWhere(one);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(this.getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

 /**
  * Range form without any security clause.
  */
 public Hashtable getOQL(CobUsuarGrupoUsuarData one, CobUsuarGrupoUsuarData
		another)
	{
		StringBuffer oql = new StringBuffer();
		oql.append(this.getOQLSelect());

		Hashtable oqlWhereHT = this.getOQLWhereFromTo(one, another);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		oql.append(this.getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

 public Hashtable getOQL(CobUsuarGrupoUsuarData one, CobUsuarGrupoUsuarData
		another, HashMap userProperties) throws RemoteException, MareException
	{
		// Applies structural security by default.
		return this.getOQL(one, another, userProperties, true);
	}

 /**
  * The security clause holds literal values and no placeholders, so the parameters from the range
  * clause stay valid after it is appended.
  */
 public Hashtable getOQL(CobUsuarGrupoUsuarData one, CobUsuarGrupoUsuarData
		another, HashMap userProperties, boolean applyStructuralSecurity)
		throws RemoteException, MareException
	{
		StringBuffer oql = new StringBuffer();
		oql.append(this.getOQLSelect());

		Hashtable oqlWhereHT = this.getOQLWhereFromTo(one, another, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");
		if(applyStructuralSecurity)
		{
			// Añadir la clausula de restriccion de seguridad
			String securityClause = this.getSecurityClause(userProperties);

			// With getSecurityClause as written the clause is never blank, so when the flag is set
			// it is always appended.
			if(!securityClause.trim().equals(""))
			{
				// Checks for an existing " WHERE " to pick the connector. Example: " WHERE
				// o.id>=$1" gets " AND " plus the clause, and an empty range clause gets " WHERE "
				// instead.
				if (oql.toString().indexOf(" WHERE ") != -1)
				{
					oql.append(" AND ");
				}
				else
				{
					oql.append(" WHERE ");
				}
				
				oql.append(securityClause);
			}
		}
		oql.append(this.getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}
	/**
	 * Builds one restriction per reference attribute from ids read over JDBC for the user's
	 * country, joined with AND. userProperties must hold "userID" as a Property and "loidPais" as
	 * a Long, or the lookups throw and a RemoteException results.
	 */
	protected String getSecurityClause(HashMap userProperties)
		throws RemoteException, MareException
	{
		try
		{
			StringBuffer whereClause = new StringBuffer("");
			// The first part is written without a connector, and this flag makes the second part
			// get " AND ".
			boolean firstClause = true;

							Vector params = new Vector();
			// Raw JDBC access through the MARE JDBCService, separate from the JDO Database used
			// elsewhere in this bean.
			DBService db = (DBService)(MareMii.getService(new MareTopic("JDBCService")));
			IRecordSet resultSet = null;
			String values = "";
			
			


			// clausula correspondiente al atributo gucoOidGrupUsuaCobr


								params.clear();
params.add(((Property)userProperties.get("userID")).getValue());
resultSet = new RecordSet();
resultSet.addColumn(new Long(0));
resultSet.addRow(new Vector(0));
resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);
								if(!firstClause)
								{
									whereClause.append(" AND ");
								}
								else
								{
									firstClause = false;
									}
								// The country id is written into the SQL text as a number; the
								// query's first column feeds the clause for gucoOidGrupUsuaCobr.
								resultSet = db.executeStaticQuery("SELECT OID_GRUP_USUA_COBR from COB_GRUPO_USUAR_COBRA where PAIS_OID_PAIS = " +
	(((Long)userProperties.get("loidPais")).toString()));
								whereClause.append(getSingleSecurityClause(
										resultSet.getColumn(0), "gucoOidGrupUsuaCobr"));
							

			// clausula correspondiente al atributo uscoOidUsuaCobr

								params.clear();
params.add(((Property)userProperties.get("userID")).getValue());
resultSet = new RecordSet();
resultSet.addColumn(new Long(0));
resultSet.addRow(new Vector(0));
resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);
							if(!firstClause)
							{
								whereClause.append(" AND ");
							}
							else
							{
								firstClause = false;
								}
							// Same lookup against the user table, feeding the clause for
							// uscoOidUsuaCobr.
							resultSet = db.executeStaticQuery("SELECT OID_USUA_COBR from COB_USUAR_COBRA where PAIS_OID_PAIS = " +
	(((Long)userProperties.get("loidPais")).toString()));
							whereClause.append(getSingleSecurityClause(
									resultSet.getColumn(0), "uscoOidUsuaCobr"));
						

			// Always two parts joined by " AND ", one per attribute.
			return whereClause.toString();
		}
		catch(MareException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			// Unlike the other methods, the wrapper's message is taken from the cause.
			throw new RemoteException(e.getMessage(), e);
		}
	}
				
		/**
		 * Turns a column of numeric ids into an OQL restriction on one attribute. Example: ids [3,
		 * 8] for gucoOidGrupUsuaCobr give "( o.gucoOidGrupUsuaCobr IN LIST (3, 8 ) or is_undefined
		 * (o.gucoOidGrupUsuaCobr) )". Each value is cast to Number and written through intValue.
		 */
		protected String getSingleSecurityClause(Vector result, String attribute)
		{
			// A non-empty column allows listed ids or an undefined attribute.
			if(result.size() != 0)
			{
				String values = "";
				Iterator it = result.iterator();
				while(it.hasNext())
				{
					values += ((Number)it.next()).intValue();
					if(it.hasNext())
					{
						values += ", ";
					}
				}
				return new StringBuffer("( o.").append(attribute).
									append(" IN LIST (").append(values).append(" ) or ").
									append("is_undefined (o.").append(attribute).append(") )").toString();
			}
			else
			{
				// An empty column yields only the undefined test, written as "
				// is_undefined(attribute)" with no alias prefix.
				return new StringBuffer(" is_undefined(").append(attribute).
									append(")").toString();
			}
		}
}
