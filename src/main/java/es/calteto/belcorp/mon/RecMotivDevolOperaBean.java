/*
 * Provides create, update, remove and query operations for RecMotivDevolOperaData records through
 * Castor JDO, keeping their GenDetaSiccData label rows in step with each record. Writes first swap
 * each referenced object (ropeOidOper, modvOidMotiDevo, paisOidPais) for one loaded in the working
 * Database, then run the shared business check in actionPreCreate or actionPreUpdate, then
 * persist. Queries build OQL text from getOQLSelect, a where builder, an optional security clause
 * and getOQLOrderBy, using positional $n parameters. Each query result is then cloned and its
 * references replaced by what the peer beans return. Where a method uses its own Database, it gets
 * it from JDOUtils and closes it in finally; this bean keeps no state between calls.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.RecMotivDevolData;
import es.calteto.belcorp.mso.RecMotivDevolOperaData;
import es.calteto.belcorp.mso.RecOperaViewData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.dto.MareDTO;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mii.services.jdbcservice.RecordSet;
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

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields and leaves every lifecycle callback empty, so each call depends only on its
 * arguments and on what it loads.
 */
public class RecMotivDevolOperaBean
    implements SessionBean
{
	/**
	 * A reachability probe that prints one line to standard output and returns a message built
	 * from the runtime class name.
	 */
	public String test() throws RemoteException
	{
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}

	/**
	 * Each non-null reference is resolved the same way: the peer bean supplies an OQL lookup for
	 * the value, the lookup runs on this method's Database, and the first loaded object replaces
	 * the caller's one. The objects passed to db.create are therefore instances loaded by that
	 * same Database. A MareException is rethrown unchanged, and any other exception is wrapped in
	 * a RemoteException that carries this class name.
	 */
	public Hashtable create(RecMotivDevolOperaData recMotivDevolOpera, HashMap userProperties)
		throws RemoteException, MareException
	{
		Database db = null;
		try
		{
			db = JDOUtils.getDatabase();
			if (recMotivDevolOpera.getRopeOidOper() != null)
			{
				RecOperaView recOperaViewRemote = (RecOperaView) EJBUtils.getEJB("RecOperaViewBean");
				Hashtable oqlHT = recOperaViewRemote.getOQL(recMotivDevolOpera.getRopeOidOper());
				// The peer bean is released as soon as it has produced the query; only the
				// returned "oql" text and "parameters" vector are used after this.
				recOperaViewRemote.remove();
				Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
				// If the lookup finds nothing, elementAt(0) throws ArrayIndexOutOfBoundsException,
				// and the generic catch turns it into a RemoteException.
				recMotivDevolOpera.setRopeOidOper((RecOperaViewData) result.elementAt(0));
			}
			if (recMotivDevolOpera.getModvOidMotiDevo() != null)
			{
				RecMotivDevol recMotivDevolRemote = (RecMotivDevol) EJBUtils.getEJB("RecMotivDevolBean");
				Hashtable oqlHT =
					recMotivDevolRemote.getOQL(recMotivDevolOpera.getModvOidMotiDevo());
				recMotivDevolRemote.remove();
				Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
				recMotivDevolOpera.setModvOidMotiDevo((RecMotivDevolData) result.elementAt(0));
			}
			if (recMotivDevolOpera.getPaisOidPais() != null)
			{
				SegPaisView segPaisViewRemote = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
				Hashtable oqlHT = segPaisViewRemote.getOQL(recMotivDevolOpera.getPaisOidPais());
				segPaisViewRemote.remove();
				Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
				recMotivDevolOpera.setPaisOidPais((SegPaisViewData) result.elementAt(0));
			}

			// Runs only after all three references are resolved and before anything is written. It
			// calls getId() on every reference, so a null reference fails here with a
			// NullPointerException that surfaces as a RemoteException.
			actionPreCreate(recMotivDevolOpera);

			db.create(recMotivDevolOpera);

			// The key table comes from the data object itself after the create; the label-aware
			// overload reads its "id" entry.
			Hashtable hashtable = recMotivDevolOpera.mmgGetPrimaryKey();
			return hashtable;
		}
		catch (MareException ex)
		{
			throw ex;
		}
		catch (Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			// Close runs whether the body succeeded or not. A close failure throws a new
			// RemoteException that, by Java finally rules, replaces any exception already leaving
			// the try block.
			try
			{
				if (db != null)
					db.close();
			}
			catch (Exception e2)
			{
				throw new RemoteException(this.getClass().getName(), e2);
			}
		}
	}

	/**
	 * The entity is created first, through the other overload with its own Database, so its key
	 * exists to stamp onto every label. Each label then goes through a fresh GenDetaSicc bean that
	 * is released right after use. An empty vector creates only the entity. A null vector fails
	 * inside the try after the entity create has already run.
	 */
	public Hashtable create(
		RecMotivDevolOperaData recMotivDevolOpera,
		Vector localizationLabels,
		HashMap userProperties)
		throws RemoteException, MareException
	{
		Hashtable primaryKey = create(recMotivDevolOpera, userProperties);
		try
		{
			GenDetaSicc mmgGenDetaSicc;

			for (int i = 0; i < localizationLabels.size(); i++)
			{
				GenDetaSiccData mmgGenDetaSiccData =
					(GenDetaSiccData) localizationLabels.elementAt(i);

				// The key's "id" entry must be a Long, or the cast throws ClassCastException,
				// which is wrapped as a RemoteException.
				mmgGenDetaSiccData.setEntiPk((java.lang.Long) primaryKey.get("id"));
				mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				mmgGenDetaSicc.remove();
			}
		}
		catch (MareException ex)
		{
			throw ex;
		}
		catch (Exception e)
		{

			throw new RemoteException(this.getClass().getName(), e);
		}
		return primaryKey;
	}

	/**
	 * Label-free update that runs the same business check as the create path. It then hands the
	 * object to JDOUtils.update without opening a Database here.
	 */
	public void update(RecMotivDevolOperaData recMotivDevolOpera) throws RemoteException, MareException
	{
		try
		{
			actionPreUpdate(recMotivDevolOpera);
            JDOUtils.update(recMotivDevolOpera); 
            
		}
		catch (MareException ex)
		{
			throw ex;
		}
		catch (Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
	}


	/**
	 * Reconciles the stored labels with the given vector in two passes over one Database. Pass one
	 * updates or creates each incoming label; pass two removes stored labels that match no
	 * incoming one. For example, stored {A, B} and incoming {B, C} leave B's deta updated, C
	 * created and A removed. An empty vector creates nothing and removes every stored label of
	 * this record.
	 */
	public void update(RecMotivDevolOperaData recMotivDevolOpera, Vector localizationLabels)
	throws RemoteException, MareException
	{
		
		Database db = null;
		// Read before the try, so every incoming label is stamped with this same "id" value in
		// both passes.
		Hashtable primaryKey = recMotivDevolOpera.mmgGetPrimaryKey();
		try
		{
			db = JDOUtils.getDatabase();

			actionPreUpdate(recMotivDevolOpera);

			JDOUtils.update(recMotivDevolOpera, db);

			GenDetaSiccData mmgGenDetaSiccData;
			GenDetaSicc     mmgGenDetaSicc;
			Vector          currentGenDetasSicc;
			Hashtable mmgOqlHT;


			mmgGenDetaSiccData = new GenDetaSiccData();
			// The probe carries this entity name literal and the record's id; GenDetaSicc turns it
			// into the OQL that finds this record's stored labels.
			mmgGenDetaSiccData.setEnti("REC_MOTIV_DEVOL_OPERA");
			mmgGenDetaSiccData.setEntiPk(recMotivDevolOpera.getId());
			mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();

			// The stored labels are loaded through the working Database, so the setDeta on a match
			// and the db.remove in pass two act on objects this Database holds.
			currentGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));

			for (int i = 0; i < localizationLabels.size(); i++)
			{
				boolean exists    = false;
				GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
				GenDetaSiccData currentGenDetaSiccData = null;
				SegIdiom mmgSegIdiom;
				Vector result;

				newGenDetaSiccData.setEntiPk((java.lang.Long) primaryKey.get("id"));

				// The language reference is replaced by a loaded SegIdiomData before matching, so
				// the equals comparison below compares loaded objects on both sides. If the lookup
				// is empty, elementAt(0) throws and the whole update fails as a RemoteException.
				mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
				mmgOqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
				mmgSegIdiom.remove();
				result = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
				newGenDetaSiccData.setIdioOidIdio((SegIdiomData) result.elementAt(0));

				for (int j = 0; j < currentGenDetasSicc.size(); j++)
				{
					currentGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(j);

					// A label matches a stored row only when all four of atri, enti, entiPk and
					// idioOidIdio are equal. A null atri, enti, entiPk or language on a stored row
					// throws NullPointerException here.
					if((currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri())) && 
						(currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti())) && 
						(currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk())) && 
						(currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())))
					{
						exists = true;
						// Leaving the loop at once keeps currentGenDetaSiccData pointing at the
						// matched row, which the else branch below modifies.
						break;
					}
				}

				// An unmatched label becomes a new row. It is not in currentGenDetasSicc, so pass
				// two never considers it for removal.
				if (!exists)
					db.create(newGenDetaSiccData);
				else
				{
					// Only deta is copied across; the four matching fields are already equal.
					currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
				}
			}

			// Pass two checks each stored row against the incoming labels, whose languages were
			// already replaced by loaded objects in pass one, so both passes use the same match
			// test.
			for (int i = 0; i < currentGenDetasSicc.size(); i++)
			{
				GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(i);
				boolean exists = false;

				for (int j = 0; j < localizationLabels.size(); j++)
				{
					GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(j);
					// Sets the same key value pass one already set; the comparison below relies on
					// entiPk being filled in.
					newGenDetaSiccData.setEntiPk((java.lang.Long) primaryKey.get("id"));

					if (   (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()))
					    && (removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()))
					    && (removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()))
					    && (removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())))
					{
						exists = true;
						break;
					}
				}
				if (!exists)
					db.remove(removeGenDetaSiccData);
			}
		}
		catch (MareException ex)
		{
			throw ex;
		}

		catch (Exception e)
		{

			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				if (db != null)
					db.close();
			}
			catch (Exception e)
			{
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}
	/**
	 * Deletes this record's labels before the record itself, both through one Database. The record
	 * is then reloaded by key and that loaded instance is what gets removed.
	 */
	public void remove(RecMotivDevolOperaData recMotivDevolOpera)
		throws RemoteException, MareException
	{
		Database db = null;

		try
		{
			db = JDOUtils.getDatabase();
			GenDetaSiccData mmgGenDetaSiccData;
			RecMotivDevolOperaData resultEntity;
			GenDetaSicc mmgGenDetaSicc;
			Vector mmgGenDetasSicc;
			Hashtable mmgOqlHT;


			// Same probe as in the label-aware update: this entity name literal plus the record's
			// id select its label rows.
			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("REC_MOTIV_DEVOL_OPERA");
			mmgGenDetaSiccData.setEntiPk(recMotivDevolOpera.getId());

			mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			mmgGenDetasSicc =
				JDOUtils.query(
					db,
					(String) mmgOqlHT.get("oql"),
					(Vector) mmgOqlHT.get("parameters"));

			for (int i = 0; i < mmgGenDetasSicc.size(); i++)
			{
				mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}

		Hashtable primaryKey = recMotivDevolOpera.mmgGetPrimaryKey();
		// A fresh object with only the key set keeps the caller's other non-null fields out of the
		// filter that getOQLWhere builds.
		recMotivDevolOpera = new RecMotivDevolOperaData();
		recMotivDevolOpera.mmgSetPrimaryKey(primaryKey);
		Hashtable oqlHT = getOQL(recMotivDevolOpera);
		Vector result =JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
	
		// If no row has this key, elementAt(0) throws and the failure surfaces as a
		// RemoteException after the label removals were already issued in this Database.
		resultEntity = (RecMotivDevolOperaData) result.elementAt(0);
		db.remove(resultEntity);

		}
		catch (MareException ex)
		{
			throw ex;
		}

		catch (Exception e)
		{

			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				if (db != null)
					db.close();
			}
			catch (Exception e)
			{
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}
	/**
	 * Removes one element at a time, each with its own Database. The first failure stops the loop,
	 * so later elements are not attempted.
	 */
	public void remove(Vector recMotivDevolOperas) throws RemoteException, MareException
	{
		for (int i = 0; i < recMotivDevolOperas.size(); i++)
		{
			remove((RecMotivDevolOperaData) recMotivDevolOperas.elementAt(i));
		}
	}

	/**
	 * Defaults to the first page with pageSize Integer.MAX_VALUE, with structural security
	 * applied.
	 */
	public Vector query(RecMotivDevolOperaData recMotivDevolOperaFrom, RecMotivDevolOperaData recMotivDevolOperaTo
		            ,HashMap userProperties
					)
		throws RemoteException, MareException
	{
		return query(recMotivDevolOperaFrom, recMotivDevolOperaTo, userProperties, 1, Integer.MAX_VALUE);
	}

	public Vector query(RecMotivDevolOperaData recMotivDevolOperaFrom, RecMotivDevolOperaData recMotivDevolOperaTo, HashMap userProperties,Boolean applyStructuralSecurity)
		throws RemoteException, MareException
	{
			// A null Boolean counts as true, so security is applied unless the caller passes
			// FALSE.
			return query(recMotivDevolOperaFrom, recMotivDevolOperaTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null? applyStructuralSecurity.booleanValue(): true);
	}
	/**
	 * Fixed-page form that always applies structural security.
	 */
	public Vector query(RecMotivDevolOperaData recMotivDevolOperaFrom, RecMotivDevolOperaData recMotivDevolOperaTo, HashMap userProperties, int pageCount, int pageSize)
		throws RemoteException, MareException
	{
			return query(recMotivDevolOperaFrom, recMotivDevolOperaTo, userProperties, pageCount, pageSize, true);
	}

    /**
     * Runs the range query, optionally narrowed by the security clause, with paging, then builds a
     * new vector of clones. In each clone, every non-null reference is replaced by the first row
     * the matching peer bean returns when given that reference as both bounds, with the same
     * security flag passed on. The returned vector holds the clones, in the order of the paged
     * result.
     */
    public Vector query(RecMotivDevolOperaData recMotivDevolOperaFrom, RecMotivDevolOperaData recMotivDevolOperaTo,
                        HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity)
        throws RemoteException, MareException
    {
        Vector result = null;
        Database db = null;


        try
        {
          db = JDOUtils.getDatabase();
          Hashtable oqlHT = getOQL(recMotivDevolOperaFrom, recMotivDevolOperaTo, userProperties, applyStructuralSecurity);
          result = JDOUtils.query( db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), userProperties, pageCount, pageSize);

          Vector newResult = new Vector();

            for(int i=0;i<result.size();i++)
            {
                RecMotivDevolOperaData record = (RecMotivDevolOperaData)result.elementAt(i);
                GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                genDetaSicc.remove();

                // Replacements go onto a clone, so the instance loaded by this Database is left
                // unchanged.
                RecMotivDevolOperaData record2 = (RecMotivDevolOperaData)record.clone();

				if(record.getRopeOidOper()!= null)
				{
		            RecOperaView recOperaView = (RecOperaView) EJBUtils.getEJB("RecOperaViewBean");
					Vector resultAtri = recOperaView.query(record.getRopeOidOper(), record.getRopeOidOper(), userProperties, new Boolean(applyStructuralSecurity));
					recOperaView.remove();
					
					// When the peer query returns nothing, for example because its own security
					// filter excludes the row, the clone keeps the reference it copied from the
					// loaded record.
					if(resultAtri.size()>0)
					record2.setRopeOidOper(( RecOperaViewData)resultAtri.elementAt(0));

				} 
				
				if(record.getModvOidMotiDevo()!= null)
				{
		            RecMotivDevol recMotivDevol = (RecMotivDevol) EJBUtils.getEJB("RecMotivDevolBean");
					Vector resultAtri = recMotivDevol.query(record.getModvOidMotiDevo(), record.getModvOidMotiDevo(), userProperties, new Boolean(applyStructuralSecurity));
					recMotivDevol.remove();
					
					if(resultAtri.size()>0)
					record2.setModvOidMotiDevo(( RecMotivDevolData)resultAtri.elementAt(0));

				} 
				
				if(record.getPaisOidPais()!= null)
				{
		            SegPaisView segPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
					Vector resultAtri = segPaisView.query(record.getPaisOidPais(), record.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
					segPaisView.remove();
					
					if(resultAtri.size()>0)
					record2.setPaisOidPais(( SegPaisViewData)resultAtri.elementAt(0));

				} 
    
                newResult.add(record2);
            }

            result = newResult;
        }

        catch (MareException ex)
        {
            throw ex;
        } 
        catch (Exception e)
        {
          throw new RemoteException(this.getClass().getName(), e);
        } 
        finally
        {
          try
          {
            if (db != null)
              db.close();
          } 
          catch (Exception e2)
          {
            throw new RemoteException(this.getClass().getName(), e2);
          }
        }
        return result;
    }
   
	/**
	 * Null paging arguments default to page 1 and size Integer.MAX_VALUE, then the int overload
	 * runs with security applied.
	 */
	public Vector query(
		RecMotivDevolOperaData recMotivDevolOperaFrom,
		RecMotivDevolOperaData recMotivDevolOperaTo,
		HashMap userProperties,
		Integer pageCount,
		Integer pageSize)
		throws RemoteException, MareException
	{
		if (pageCount == null)
			pageCount = new Integer(1);
		if (pageSize == null)
			pageSize = new Integer(java.lang.Integer.MAX_VALUE);
		return query(recMotivDevolOperaFrom, recMotivDevolOperaTo, userProperties, pageCount.intValue(), pageSize.intValue());
	}

	/**
	 * Same defaults as the overload above; a null security flag counts as true.
	 */
	public Vector query(
		RecMotivDevolOperaData recMotivDevolOperaFrom,
		RecMotivDevolOperaData recMotivDevolOperaTo,
		HashMap userProperties,
		Integer pageCount,
		Integer pageSize, 
	    Boolean applyStructuralSecurity)
		throws RemoteException, MareException
	{
		if (pageCount == null)
			pageCount = new Integer(1);
		if (pageSize == null)
			pageSize = new Integer(java.lang.Integer.MAX_VALUE);
		return query(recMotivDevolOperaFrom, recMotivDevolOperaTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity != null? applyStructuralSecurity.booleanValue(): true);
	}

	public void ejbActivate() throws RemoteException
	{}

	public void ejbCreate() throws RemoteException
	{}

	public void ejbPassivate() throws RemoteException
	{}

	public void ejbRemove() throws RemoteException
	{}

	public void setSessionContext(SessionContext ctx) throws RemoteException
	{}


	/**
	 * Every where fragment and security clause refers to the alias o declared here.
	 */
	public String getOQLSelect()
	{
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ").append(
			" FROM   es.calteto.belcorp.mso.RecMotivDevolOperaData o ");
		return oql.toString();
	}

	/**
	 * Returns an empty string, so appending it to a query adds nothing.
	 */
	public String getOQLOrderBy()
	{
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Adds an equality test for each non-null field, in the fixed order id, ropeOidOper,
	 * modvOidMotiDevo, valMarcDefe, paisOidPais. Each $n matches position n in the parameters
	 * vector. For example, with only ropeOidOper=R and paisOidPais=P set, the result is " WHERE
	 * o.ropeOidOper=$1 AND o.paisOidPais=$2" with parameters [R, P]. If every field is null, the
	 * text is empty and the vector is empty.
	 */
	public Hashtable getOQLWhere(RecMotivDevolOperaData one)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		// The first term added gets " WHERE " and every later one gets " AND "; paramCount keeps
		// the $ numbers in step with the vector.
		boolean hasWhere = false;
		int paramCount = 1;
		if (one.getId() != null)
		{
			oql.append(hasWhere
				? " AND "
				: " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer()
			.append("o.id=$")
			.append(paramCount).toString());
			parameters.add(one.getId());
			paramCount++;
		}
		if (one.getRopeOidOper() != null)
		{
			oql.append(hasWhere
				? " AND "
				: " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer()
			.append("o.ropeOidOper=$")
			.append(paramCount).toString());
			parameters.add(one.getRopeOidOper());
			paramCount++;
		}
		if (one.getModvOidMotiDevo() != null)
		{
			oql.append(hasWhere
				? " AND "
				: " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer()
			.append("o.modvOidMotiDevo=$")
			.append(paramCount).toString());
			parameters.add(one.getModvOidMotiDevo());
			paramCount++;
		}
		if (one.getValMarcDefe() != null)
		{
			oql.append(hasWhere
				? " AND "
				: " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer()
			.append("o.valMarcDefe=$")
			.append(paramCount).toString());
			parameters.add(one.getValMarcDefe());
			paramCount++;
		}
		if (one.getPaisOidPais() != null)
		{
			oql.append(hasWhere
				? " AND "
				: " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer()
			.append("o.paisOidPais=$")
			.append(paramCount).toString());
			parameters.add(one.getPaisOidPais());
			paramCount++;
		}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds a range filter field by field, in the same order as getOQLWhere. When both bounds are
	 * non-null and equal, one " = $n" test is emitted. Otherwise the first object's non-null value
	 * gives ">=$n" and the second's gives "<=$n". For example, ids 5 and 9 give " WHERE o.id>=$1
	 * AND o.id<=$2" with [5, 9], while ids 5 and 5 give " WHERE o.id = $1" with [5]. A null bound
	 * leaves that side open.
	 */
	public Hashtable getOQLWhereFromTo(RecMotivDevolOperaData one, RecMotivDevolOperaData another)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		if(one.getId() != null 
			&& another.getId() != null
			&& one.getId().equals(another.getId()) )
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.id")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				// The $ number is already in the text at this point, so incrementing before the
				// add still leaves position n of the vector on $n.
				paramCount++;
				parameters.add(one.getId());
			} 
		}
		else
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.id")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			}
			
			if (another.getId() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.id")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getId());
			}
		}
		if(one.getRopeOidOper() != null 
			&& another.getRopeOidOper() != null
			&& one.getRopeOidOper().equals(another.getRopeOidOper()) )
		{
			if (one.getRopeOidOper() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.ropeOidOper")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getRopeOidOper());
			} 
		}
		else
		{
			if (one.getRopeOidOper() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.ropeOidOper")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getRopeOidOper());
			}
			
			if (another.getRopeOidOper() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.ropeOidOper")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getRopeOidOper());
			}
		}
		if(one.getModvOidMotiDevo() != null 
			&& another.getModvOidMotiDevo() != null
			&& one.getModvOidMotiDevo().equals(another.getModvOidMotiDevo()) )
		{
			if (one.getModvOidMotiDevo() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.modvOidMotiDevo")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getModvOidMotiDevo());
			} 
		}
		else
		{
			if (one.getModvOidMotiDevo() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.modvOidMotiDevo")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getModvOidMotiDevo());
			}
			
			if (another.getModvOidMotiDevo() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.modvOidMotiDevo")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getModvOidMotiDevo());
			}
		}
		if(one.getValMarcDefe() != null 
			&& another.getValMarcDefe() != null
			&& one.getValMarcDefe().equals(another.getValMarcDefe()) )
		{
			if (one.getValMarcDefe() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.valMarcDefe")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getValMarcDefe());
			} 
		}
		else
		{
			if (one.getValMarcDefe() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.valMarcDefe")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getValMarcDefe());
			}
			
			if (another.getValMarcDefe() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.valMarcDefe")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getValMarcDefe());
			}
		}
		if(one.getPaisOidPais() != null 
			&& another.getPaisOidPais() != null
			&& one.getPaisOidPais().equals(another.getPaisOidPais()) )
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.paisOidPais")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getPaisOidPais());
			} 
		}
		else
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.paisOidPais")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getPaisOidPais());
			}
			
			if (another.getPaisOidPais() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.paisOidPais")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getPaisOidPais());
			}
		}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Emits the same clauses, field order and numbering as the two-argument form above.
	 */
	public Hashtable getOQLWhereFromTo(RecMotivDevolOperaData one, RecMotivDevolOperaData another, HashMap userProperties)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		if(one.getId() != null 
			&& another.getId() != null
			&& one.getId().equals(another.getId()) )
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.id")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			} 
		}
		else
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.id")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			}
			
			if (another.getId() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.id")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getId());
			}
		}
		if(one.getRopeOidOper() != null 
			&& another.getRopeOidOper() != null
			&& one.getRopeOidOper().equals(another.getRopeOidOper()) )
		{
			if (one.getRopeOidOper() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.ropeOidOper")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getRopeOidOper());
			} 
		}
		else
		{
			if (one.getRopeOidOper() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.ropeOidOper")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getRopeOidOper());
			}
			
			if (another.getRopeOidOper() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.ropeOidOper")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getRopeOidOper());
			}
		}
		if(one.getModvOidMotiDevo() != null 
			&& another.getModvOidMotiDevo() != null
			&& one.getModvOidMotiDevo().equals(another.getModvOidMotiDevo()) )
		{
			if (one.getModvOidMotiDevo() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.modvOidMotiDevo")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getModvOidMotiDevo());
			} 
		}
		else
		{
			if (one.getModvOidMotiDevo() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.modvOidMotiDevo")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getModvOidMotiDevo());
			}
			
			if (another.getModvOidMotiDevo() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.modvOidMotiDevo")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getModvOidMotiDevo());
			}
		}
		if(one.getValMarcDefe() != null 
			&& another.getValMarcDefe() != null
			&& one.getValMarcDefe().equals(another.getValMarcDefe()) )
		{
			if (one.getValMarcDefe() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.valMarcDefe")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getValMarcDefe());
			} 
		}
		else
		{
			if (one.getValMarcDefe() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.valMarcDefe")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getValMarcDefe());
			}
			
			if (another.getValMarcDefe() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.valMarcDefe")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getValMarcDefe());
			}
		}
		if(one.getPaisOidPais() != null 
			&& another.getPaisOidPais() != null
			&& one.getPaisOidPais().equals(another.getPaisOidPais()) )
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.paisOidPais")
				.append(" = ")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getPaisOidPais());
			} 
		}
		else
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.paisOidPais")
				.append(">=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(one.getPaisOidPais());
			}
			
			if (another.getPaisOidPais() != null)
			{
				oql.append(hasWhere
					? " AND "
					: " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer()
				.append("o.paisOidPais")
				.append("<=")
				.append("$")
				.append(paramCount).toString());
				paramCount++;
				parameters.add(another.getPaisOidPais());
			}
		}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * Equality lookup: select text, then the getOQLWhere filter, then the empty order clause, with
	 * the filter's parameters passed through unchanged.
	 */
	public Hashtable getOQL(RecMotivDevolOperaData one)
	{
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
 	 * Range lookup with no security clause.
 	 */
 	public Hashtable getOQL(RecMotivDevolOperaData one, RecMotivDevolOperaData another)
 	{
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
	 * Same as the four-argument form with structural security turned on.
	 */
	public Hashtable getOQL(RecMotivDevolOperaData one, RecMotivDevolOperaData another, HashMap userProperties)
	    	throws RemoteException, MareException	
	{
		return getOQL(one, another, userProperties, true);
	}

	/**
	 * Appends the security clause after the range filter, joined with " AND " if the text already
	 * holds " WHERE " and with " WHERE " otherwise, so an empty range filter still yields valid
	 * text. The clause puts its values directly into the text, so the parameters vector and its $n
	 * numbering are unaffected. A blank clause adds nothing.
	 */
	public Hashtable getOQL(RecMotivDevolOperaData one, RecMotivDevolOperaData another, HashMap userProperties, boolean applyStructuralSecurity)
    	throws RemoteException, MareException	
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
		oql.append((String) oqlWhereHT.get("oql"));
    
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
    
		if (applyStructuralSecurity)
		{
			String securityClause = getSecurityClause(userProperties);
			if (!securityClause.trim().equals(""))
			{
				if (oql.toString().indexOf(" WHERE ") != -1)
					oql.append(" AND ");
				else
					oql.append(" WHERE ");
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
	 * Builds three ANDed fragments, in the order ropeOidOper, paisOidPais, modvOidMotiDevo. Their
	 * value lists come from a SQL lookup on REC_OPERA, from the user's loidPais alone, and from a
	 * SQL lookup on REC_MOTIV_DEVOL, in that order. userProperties must contain a Long under
	 * "loidPais" and a Property under "userID". A missing entry causes a NullPointerException,
	 * reported as a RemoteException with the exception's message.
	 */
	protected String getSecurityClause(HashMap userProperties)
	    throws RemoteException, MareException
	{
		try
		{
			StringBuffer whereClause = new StringBuffer("");
			boolean firstClause = true;
			Vector params = new Vector();
			DBService db = (DBService) MareMii.getService(
				new MareTopic(
					"JDBCService"
				)
			);

			IRecordSet resultSet = null;

			String values = "";
			String dml;

			// The first fragment gets no leading AND because firstClause is still true; each later
			// fragment is preceded by " AND ".
			params.clear();
			params.add(
				((Property)userProperties.get("userID")).getValue()
			);

			resultSet = new RecordSet();
			resultSet.addColumn(new Long(0));
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt((Long)userProperties.get("loidPais"),0,0);

	      if (!firstClause)
	        whereClause.append(" AND ");
	      else
	        firstClause = false;
	
			// loidPais is written into the SQL as its decimal text and run as a static query with
			// no bind parameters; column 0 of the result supplies the allowed ropeOidOper values.
			dml =
		        "SELECT OID_OPER from REC_OPERA where PAIS_OID_PAIS = "+
		        ((Long)userProperties.get("loidPais")).toString();

		    resultSet =  db.executeStaticQuery(dml);
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"ropeOidOper"));

			params.clear();
			params.add(
				((Property)userProperties.get("userID")).getValue()
			);

			// A one-row, one-column record set holding only loidPais, so the paisOidPais fragment
			// allows just the user's own value. For example, 7 gives "( o.paisOidPais IN LIST (7 )
			// or is_undefined (o.paisOidPais) )".
			resultSet = new RecordSet();
			resultSet.addColumn(new Long(0));
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt((Long)userProperties.get("loidPais"),0,0);

			if (!firstClause)
				whereClause.append(" AND ");
			else
				firstClause = false;

			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"paisOidPais"));

			params.clear();
			params.add(
				((Property)userProperties.get("userID")).getValue()
			);

			resultSet = new RecordSet();
			resultSet.addColumn(new Long(0));
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt((Long)userProperties.get("loidPais"),0,0);
	
			if (!firstClause)
				whereClause.append(" AND ");
			else
				firstClause = false;

			// Same pattern as the REC_OPERA lookup, filtered by the same loidPais; column 0
			// supplies the allowed modvOidMotiDevo values.
			dml =
		        "SELECT OID_MOTI_DEVO from REC_MOTIV_DEVOL where PAIS_OID_PAIS = "+
		        ((Long)userProperties.get("loidPais")).toString();

				resultSet = db.executeStaticQuery(
					dml
				);
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"modvOidMotiDevo"));

			return whereClause.toString();

		}
		catch (MareException ex)
		{
			throw ex;
		}
		catch (Exception e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
   }

   /**
    * Builds one fragment that lets the attribute be any listed value or undefined. For example,
    * [3, 8] with "ropeOidOper" gives "( o.ropeOidOper IN LIST (3, 8 ) or is_undefined
    * (o.ropeOidOper) )". An empty vector gives " is_undefined(ropeOidOper)", which has no "o."
    * prefix.
    */
   protected String getSingleSecurityClause(Vector result, String attribute)
    {
		if (result.size() == 0)
			return new StringBuffer(" is_undefined(").append(attribute).append(")").toString();

		String values = "";
		Iterator it = result.iterator();
		while (it.hasNext())
		{
	        // Each value goes through Number.intValue, so a value outside the int range keeps only
	        // its low 32 bits. A comma is added only when another value follows.
	        values += ((Number) it.next()).intValue();
	        if (it.hasNext())
	          values += ", ";
        }

	    return new StringBuffer("( o.")
	    						.append(attribute)
	    						.append(" IN LIST (")
	    						.append(values)
	    						.append(" ) or is_undefined (o.")
	    						.append(attribute)
	    						.append(") )").toString();
	}

	/**
	 * Packs the record's id, the ids of its three references and valMarcDefe into a MareDTO and
	 * runs it through the local business facade under the named business ID. Any exception it
	 * throws propagates out, so create stops before db.create. All three references must be
	 * non-null, or getId() throws NullPointerException.
	 */
	protected void actionPreCreate(RecMotivDevolOperaData recMotivDevolOpera)
		throws Exception
	{
		BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
		MareDTO dto = new MareDTO();

		dto.addProperty("id", recMotivDevolOpera.getId());
		dto.addProperty("ropeOidOper", recMotivDevolOpera.getRopeOidOper().getId());
		dto.addProperty("modvOidMotiDevo", recMotivDevolOpera.getModvOidMotiDevo().getId());
		dto.addProperty("valMarcDefe", recMotivDevolOpera.getValMarcDefe());
		dto.addProperty("paisOidPais", recMotivDevolOpera.getPaisOidPais().getId());

		bf.execute(
			dto,
			new MareBusinessID("RECMMGValidarMotivoDevolucionS")
		);
	}
	
	/**
	 * Sends the same DTO properties under the same business ID as the create check, so create and
	 * update apply identical validation.
	 */
	protected void actionPreUpdate(RecMotivDevolOperaData recMotivDevolOpera)
		throws Exception
	{
		BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
		MareDTO dto = new MareDTO();

		dto.addProperty("id", recMotivDevolOpera.getId());
		dto.addProperty("ropeOidOper", recMotivDevolOpera.getRopeOidOper().getId());
		dto.addProperty("modvOidMotiDevo", recMotivDevolOpera.getModvOidMotiDevo().getId());
		dto.addProperty("valMarcDefe", recMotivDevolOpera.getValMarcDefe());
		dto.addProperty("paisOidPais", recMotivDevolOpera.getPaisOidPais().getId());

		bf.execute(
			dto,
			new MareBusinessID("RECMMGValidarMotivoDevolucionS")
		);
	}
}
