/*
 * Manages BelContrAlmacData records and the label rows (GenDetaSiccData) filed under the entity
 * name "BEL_CONTR_ALMAC", through a Castor JDO Database obtained from JDOUtils. Write methods open
 * a Database and resolve each set subaccess, product and BelAlmac reference into the instance the
 * related bean's OQL finds in that same Database. They then create, modify or delete, and close
 * the Database in a finally block. Read methods build an OQL string plus a positional parameter
 * vector through the getOQL family, optionally append a structural-security predicate derived from
 * the caller's properties, and run it paged. They return cloned rows whose references are filled
 * in by the related beans' own queries. MareException reaches callers unchanged, and any other
 * exception is wrapped in a RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelAlmacData;
import es.calteto.belcorp.mso.BelContrAlmacData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeProduViewData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegSubacData;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class BelContrAlmacBean implements SessionBean {
	/**
	 * Prints the runtime class name to standard output and returns a fixed message; it reads and
	 * writes no data, so it only shows that the bean answers.
	 */
	public String test()
		throws RemoteException
	{
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}


	/**
	 * Persists a new record and returns its primary-key table. Each non-null reference is replaced
	 * by the instance its bean's OQL finds in the same Database, so the created object points at
	 * loaded instances rather than at the caller's copies.
	 */
	public Hashtable create(BelContrAlmacData mmgBelContrAlmac, HashMap mmgUserProperties)
		throws RemoteException, MareException
	{
		Database mmgDb = null;
		try
		{
			// Opened before the lookups so that the references and the new record share one
			// Database; the finally block closes it on every path.
			mmgDb = JDOUtils.getDatabase();

			// Rellena las entidades externas (oid) si hay atributos derivados
			// para obtener todos sus atributos.

             if (mmgBelContrAlmac.getSbacOidSbac() != null)
              {
                // The remote bean only supplies the OQL text and parameters; it is removed right
                // away, and the query itself runs on the local Database.
                SegSubac mmgSegSubacRem = (SegSubac) EJBUtils.getEJB("SegSubacBean");

                // The returned table follows this class's own getOQL contract, with keys "oql" for
                // the text and "parameters" for the values.
                Hashtable mmgOqlHT = mmgSegSubacRem.getOQL(mmgBelContrAlmac.getSbacOidSbac());

                ((EJBObject)mmgSegSubacRem).remove();

                Vector mmgSegSubac = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), (HashMap)null);
                // elementAt(0) assumes the lookup found a row; an empty result throws
                // ArrayIndexOutOfBoundsException, which reaches the caller wrapped in a
                // RemoteException, and no record is created.
                mmgBelContrAlmac.setSbacOidSbac((SegSubacData)mmgSegSubac.elementAt(0));
              }

             if (mmgBelContrAlmac.getProdOidProd() != null)
              {
                MaeProduView mmgMaeProduViewRem = (MaeProduView) EJBUtils.getEJB("MaeProduViewBean");

                Hashtable mmgOqlHT = mmgMaeProduViewRem.getOQL(mmgBelContrAlmac.getProdOidProd());

                ((EJBObject)mmgMaeProduViewRem).remove();

                Vector mmgMaeProduViewView = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), (HashMap)null);
                // Same resolution as for the subaccess reference, here for the product view; it
                // must succeed before create runs.
                mmgBelContrAlmac.setProdOidProd((MaeProduViewData)mmgMaeProduViewView.elementAt(0));
              }

             if (mmgBelContrAlmac.getAlmcOidAlma() != null)
              {
                BelAlmac mmgBelAlmacRem = (BelAlmac) EJBUtils.getEJB("BelAlmacBean");

                Hashtable mmgOqlHT = mmgBelAlmacRem.getOQL(mmgBelContrAlmac.getAlmcOidAlma());

                ((EJBObject)mmgBelAlmacRem).remove();

                Vector mmgBelAlmac = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), (HashMap)null);
                // Same resolution for the BelAlmac reference, the last one done before the create.
                mmgBelContrAlmac.setAlmcOidAlma((BelAlmacData)mmgBelAlmac.elementAt(0));
              }

			//Crea la entidad.
			mmgDb.create(mmgBelContrAlmac);

			// Read after create so that the table holds whatever identity the Database assigned;
			// the overload that adds labels takes its "id" entry.
			Hashtable mmgPk = mmgBelContrAlmac.mmgGetPrimaryKey();

			return mmgPk;
		}
		catch (MareException mmgMareException)
		{
			// Kept as its own type so that application errors stay distinct from technical ones,
			// which are wrapped below with the class name as message.
			throw mmgMareException;
		}
		catch (Exception mmgEx)
		{
			// Any other failure, including a failed cast or an empty lookup, becomes a
			// RemoteException carrying the original as its cause.
			throw new RemoteException(this.getClass().getName(), mmgEx);
		}
		finally
		{
			try
			{
				if (mmgDb != null)
				{
					// A failure while closing is also wrapped; because it is thrown from finally,
					// it replaces any return value or exception of the try block.
					mmgDb.close();
				}
			}
			catch (Exception mmgEx2)
			{
				throw new RemoteException(this.getClass().getName(), mmgEx2);
			}
		}
	}


	/**
	 * Creates the record, then one label row per element of the vector. The labels come second
	 * because each needs the new key in its entiPk. Each label goes through its own GenDetaSicc
	 * bean instance, obtained and removed per element. An empty vector leaves only the main
	 * record.
	 */
	public Hashtable create (BelContrAlmacData mmgBelContrAlmac, Vector mmgGenDetaSiccs, HashMap mmgUserProperties)
		throws RemoteException, MareException
	{
		
		// Runs outside this method's try block, so its exceptions reach the caller exactly as
		// create threw them.
		Hashtable mmgPk = create(mmgBelContrAlmac,mmgUserProperties);
		
		
		try
		{
			GenDetaSiccData mmgGenDetaSiccData;
			
			for (int i = 0; i < mmgGenDetaSiccs.size(); i++)
			{
				mmgGenDetaSiccData = (GenDetaSiccData)(mmgGenDetaSiccs.elementAt(i));
				// The cast assumes that the key table stores "id" as a Long; every label in the
				// vector gets the same key.
				mmgGenDetaSiccData.setEntiPk((Long)mmgPk.get("id"));
				
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				
				// The same user-property map is passed through to the label bean's create.
				mmgGenDetaSicc.create(mmgGenDetaSiccData, mmgUserProperties);
				
				((EJBObject)mmgGenDetaSicc).remove();
			}
			// Returns the key of the main record, not anything produced by the label creates.
			return mmgPk;
		}
		catch (MareException mmgMareException)
		{
			throw mmgMareException;
		}
		catch (Exception mmgEx)
		{
			throw new RemoteException(this.getClass().getName(), mmgEx);
		}
	}



	/**
	 * Writes the caller's changed data through JDOUtils.update without opening a Database in this
	 * method; labels are not touched.
	 */
	public void update(BelContrAlmacData mmgBelContrAlmac)
		throws RemoteException, MareException
	{
		try
		{
			// Only MareException keeps its type; anything else thrown here is wrapped below.
			JDOUtils.update(mmgBelContrAlmac);
		}
		catch (MareException mmgMareException)
		{
			throw mmgMareException;
		}
		catch (Exception mmgEx)
		{
			throw new RemoteException(this.getClass().getName(), mmgEx);
		}
	}

//  Actualiza una entidad localizable y sus etiquetas localizadas
	public void update(BelContrAlmacData  mmgBelContrAlmac, Vector mmgGenDetasSicc)
		throws RemoteException, MareException
	{
		// Updates the record, then reconciles its labels with the vector in two passes over one
		// Database. Labels are matched on attribute, entity, entity key and language. Incoming
		// labels with no stored match are created, matches receive the new text, and stored labels
		// with no incoming match are removed. Example: stored labels in languages 1 and 2 with
		// incoming labels in languages 2 and 3 give an update for 2, a create for 3 and a removal
		// for 1.
		Database mmgDb = null;

		// Read before the try so that both passes can stamp each incoming label with this record's
		// "id".
		Hashtable mmgPk = mmgBelContrAlmac.mmgGetPrimaryKey();

		try
		{
			mmgDb = JDOUtils.getDatabase();

			// The two-argument form puts the record's update in the same Database in which the
			// labels are reconciled.
			JDOUtils.update(mmgBelContrAlmac, mmgDb);
			
			GenDetaSiccData mmgGenDetaSiccData;
	
			// Busca si ya existen este tipo de entidades
			mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("BEL_CONTR_ALMAC");
			mmgGenDetaSiccData.setEntiPk(mmgBelContrAlmac.getId());
			// The bean is used only to turn the filter template into OQL; the query runs below on
			// this Database.
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();
	
			Vector mmgCurrentGenDetasSicc;
			// Loaded once, before both passes; the first pass edits these instances in place, and
			// the second decides removals against them.
			mmgCurrentGenDetasSicc = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
	
			// Marcamos para insertar aquellas nuevas entidades
			for (int i = 0; i < mmgGenDetasSicc.size(); i++)
			{
			   mmgGenDetaSiccData = (GenDetaSiccData)(mmgGenDetasSicc.elementAt(i));
			   // The key is set before any comparison because the match below compares entiPk.
			   mmgGenDetaSiccData.setEntiPk((Long)mmgPk.get("id"));
	
			   // Rellenamos para idioma
			   SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
			   // The language reference is swapped for its loaded instance, as create does for its
			   // references; elementAt(0) below throws when no language matches.
			   mmgOqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
			   ((EJBObject)mmgSegIdiom).remove();
	
			   // Runs in the same Database, so the language instance and the label end up in one
			   // Database.
			   Vector mmgSegIdiomView = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			   mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)mmgSegIdiomView.elementAt(0));
	
			   // Becomes true when a stored label matches all four fields; true sends the label to
			   // the text update below, and false sends it to creation.
			   boolean mmgInsert = false;
			   // Declared outside the inner loop so that, after the break, it still refers to the
			   // matched stored label.
			   GenDetaSiccData mmgCurrGenDetaSiccData = null;
	
			   // Comprobamos si es insercion o modificacion de entidades ya existentes
	
			   for (int j = 0; j < mmgCurrentGenDetasSicc.size(); j++)
			   {
				  // Matching compares the fields with equals, so a stored label with a null
				  // attribute, entity, key or language throws a NullPointerException here.
				  mmgCurrGenDetaSiccData = (GenDetaSiccData)(mmgCurrentGenDetasSicc.elementAt(j));
	
				  // Si lo encuentra, marca para actualizacion
				  if ((mmgCurrGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri())) &&
					  (mmgCurrGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti())) &&
					  (mmgCurrGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk())) &&
					  (mmgCurrGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())))
	
				  {
					 mmgInsert = true;
					 break;
				  }
			   }
	
			   // Si no existe, inserta la nueva entidad
			   if (!mmgInsert)
			   {
				  // No stored label has these four values, so the incoming object itself is made
				  // persistent.
				  mmgDb.create(mmgGenDetaSiccData);
			   }
			   // De lo contrario, actualiza la modificacion
			   else
			   {
				  // Only the text is copied; the instance that receives it is the one this
				  // Database loaded, not the incoming object.
				  mmgCurrGenDetaSiccData.setDeta(mmgGenDetaSiccData.getDeta());
			   }
			}
	
			// Recorre todas las antiguas entidades y comprueba si tienen
			// que borrarse
			for (int i = 0; i < mmgCurrentGenDetasSicc.size(); i++)
			{
			   mmgGenDetaSiccData = (GenDetaSiccData)(mmgCurrentGenDetasSicc.elementAt(i));
	
			   // A stored label is assumed removable until an incoming label with the same four
			   // fields is found.
			   boolean mmgDelete = true;
	
			   // Recorre las nuevas entidades y comprueba que las antiguas ya esten en
			   // la lista
			   for (int j = 0; j < mmgGenDetasSicc.size(); j++)
			   {
				  GenDetaSiccData mmgGenDetaSiccData2 =
						 (GenDetaSiccData)(mmgGenDetasSicc.
										   elementAt(j));
				  // Sets the key again, as in the first pass, so that the entiPk comparison below
				  // sees this record's id.
				  mmgGenDetaSiccData2.setEntiPk((Long)mmgPk.get("id"));
	
				  if ((mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData2.getAtri())) &&
					  (mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData2.getEnti())) &&
					  (mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData2.getEntiPk())) &&
					  (mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData2.getIdioOidIdio())))
				  {
					 mmgDelete = false;
					 break;
				  }
			   }
	
			   // Si no la encuentra marca la entidad para borrado
			   if (mmgDelete)
			   {
				  // Runs after all creates and updates, and it scans only the labels loaded before
				  // the first pass, so a label created there is never removed here.
				  mmgDb.remove(mmgGenDetaSiccData);
			   }
			}
		}
		catch (MareException mmgMareException)
		{
			throw mmgMareException;
		}
		catch (Exception mmgEx)
		{
			throw new RemoteException(this.getClass().getName(), mmgEx);
		}
		finally
		{
			try
			{
				if (mmgDb != null)
				{
					mmgDb.close();
				}
			}
			catch (Exception mmgEx2)
			{
				throw new RemoteException(this.getClass().getName(), mmgEx2);
			}
		}
	}

	/**
	 * Deletes a record and its labels in one Database. It finds the labels by entity name and id
	 * and removes them first. It then queries the record by key alone and removes the loaded
	 * instance. If no row matches the key, elementAt(0) throws after the label removals were
	 * issued, and the call ends in a RemoteException.
	 */
	public void remove(BelContrAlmacData mmgBelContrAlmac)
		throws RemoteException, MareException
	{
		Database mmgDb = null;
		try
		{
			mmgDb = JDOUtils.getDatabase();
			GenDetaSiccData mmgGenDetaSiccData;
			mmgGenDetaSiccData = new GenDetaSiccData();
	
			// Construye el filtro de las etiquetas localizadas de esta entidad
			mmgGenDetaSiccData.setEnti("BEL_CONTR_ALMAC");
			// The id from the caller's object selects which labels belong to this record.
			mmgGenDetaSiccData.setEntiPk(mmgBelContrAlmac.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();
				  
			Vector mmgGenDetasSicc;
			// An empty result skips the loop and leads straight to removing the record.
			mmgGenDetasSicc = JDOUtils.query( mmgDb, (String)mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters") );
	
			for (int i = 0; i < mmgGenDetasSicc.size(); i++)
			{
			   mmgGenDetaSiccData = (GenDetaSiccData)(mmgGenDetasSicc.elementAt(i));
			   mmgDb.remove(mmgGenDetaSiccData);
			}
			Hashtable mmgPk = mmgBelContrAlmac.mmgGetPrimaryKey();
			// A new object carrying only the key makes getOQL filter on the key, not on every
			// non-null field of the caller's object.
			mmgBelContrAlmac = new BelContrAlmacData();
			mmgBelContrAlmac.mmgSetPrimaryKey(mmgPk);
			mmgOqlHT = getOQL(mmgBelContrAlmac);
			
			// The local getOQL builds the exact-match OQL; it runs on the same Database as the
			// label removals.
			Vector mmgQuery = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
	
			// The object removed is the instance this Database loaded, not the one the caller
			// passed.
			mmgBelContrAlmac = (BelContrAlmacData)mmgQuery.elementAt(0);
			mmgDb.remove(mmgBelContrAlmac);
		}
		catch (MareException mmgMareException)
		{
			throw mmgMareException;
		}
		catch (Exception mmgEx)
		{
			throw new RemoteException(this.getClass().getName(), mmgEx);
		}
		finally
		{
			try
			{
				if (mmgDb != null)
				{
					mmgDb.close();
				}
			}
			catch (Exception mmgEx2)
			{
				throw new RemoteException(this.getClass().getName(), mmgEx2);
			}
		}
	}


	/**
	 * Removes each element in order, each in its own Database. An exception stops the loop, and
	 * earlier removals stay done. Every element must be a BelContrAlmacData, or the cast fails.
	 */
	public void remove(Vector mmgBelContrAlmac)
		throws RemoteException, MareException
	{
		for (int i = 0; i < mmgBelContrAlmac.size(); i++) {
			remove((BelContrAlmacData)(mmgBelContrAlmac.elementAt(i)));
		}
	}


	/**
	 * Unpaged query with defaults: starts at page 1, size Integer.MAX_VALUE, structural security
	 * on.
	 */
	public Vector query(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo, HashMap mmgUserProperties)
		throws RemoteException, MareException
	{

		return query(mmgBelContrAlmacFrom, mmgBelContrAlmacTo, mmgUserProperties, 1, Integer.MAX_VALUE);
	}


	/**
	 * A null flag counts as true, so security applies unless the caller passes false explicitly.
	 */
	public Vector query(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo,  HashMap mmgUserProperties, Boolean mmgApplyStructuralSecurity)
		throws RemoteException, MareException
	{
		return query(mmgBelContrAlmacFrom, mmgBelContrAlmacTo, mmgUserProperties, 1, Integer.MAX_VALUE, ((mmgApplyStructuralSecurity!= null) ? mmgApplyStructuralSecurity.booleanValue() : true));
	}


	/**
	 * Paged query that always applies structural security.
	 */
	public Vector query(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo, HashMap mmgUserProperties, int mmgPageInit, int mmgPageOffset)
		throws RemoteException, MareException
	{
		return query(mmgBelContrAlmacFrom, mmgBelContrAlmacTo, mmgUserProperties, mmgPageInit, mmgPageOffset, true);
	}

	/**
	 * Core query. getOQL with the user properties supplies the From/To filters and, when the flag
	 * is set, the security predicate, and JDOUtils.query runs it with the page start and size.
	 * Each row is cloned. Each non-null reference on the clone is replaced by the first result of
	 * the related bean's query, passing the reference as both bounds and the same security flag. A
	 * reference whose query returns nothing stays as loaded. The clones come back in row order.
	 */
	public Vector query(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo, HashMap mmgUserProperties, int mmgPageInit, int mmgPageOffset, boolean mmgApplyStructuralSecurity)
		throws RemoteException, MareException
	{
		Vector mmgQuery = null;

		Database mmgDb = null;
		try
		{
			mmgDb = JDOUtils.getDatabase();
			Hashtable mmgOqlHT;
			
			// Built here from the same user properties, so the security clause matches the caller
			// whose properties are passed.
			mmgOqlHT = getOQL(mmgBelContrAlmacFrom,mmgBelContrAlmacTo,mmgUserProperties, mmgApplyStructuralSecurity);
			
			// The user properties also go to JDOUtils.query along with the paging values.
			mmgQuery = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"),mmgUserProperties, mmgPageInit, mmgPageOffset);

			Vector mmgQuery2 = new Vector();

			// Se recorre el resultado para completar las entidades con atributos derivados
			for(int i = 0; i < mmgQuery.size(); i++)
			 {
			   BelContrAlmacData mmgBelContrAlmac = (BelContrAlmacData) mmgQuery.elementAt(i);

		   	   GenDetaSiccWithDefault mmgGenDetaSiccRem = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");

			   ((EJBObject)mmgGenDetaSiccRem).remove();

			   // Replacements go onto a clone, so the row that JDOUtils.query returned keeps its
			   // original references.
			   BelContrAlmacData mmgBelContrAlmac2 = (BelContrAlmacData) mmgBelContrAlmac.clone();

			   // Se completa la entidad relacionada con los datos de su propia consulta
			   if (mmgBelContrAlmac.getSbacOidSbac() != null)
              {
                SegSubac mmgSegSubacRem = (SegSubac) EJBUtils.getEJB("SegSubacBean");
                // Uses the loaded reference as both From and To of the related bean's query, and
                // passes the security flag on as a Boolean.
                Vector mmgSegSubac = mmgSegSubacRem.query(mmgBelContrAlmac.getSbacOidSbac(),mmgBelContrAlmac.getSbacOidSbac(),mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));

                ((EJBObject)mmgSegSubacRem).remove();

                // Only a non-empty result replaces the reference; otherwise the clone keeps what
                // was loaded.
                if (mmgSegSubac.size() > 0)
                  mmgBelContrAlmac2.setSbacOidSbac((SegSubacData) mmgSegSubac.elementAt(0));
              }

			   if (mmgBelContrAlmac.getProdOidProd() != null)
              {
                MaeProduView mmgMaeProduViewRem = (MaeProduView) EJBUtils.getEJB("MaeProduViewBean");
                Vector mmgMaeProduView = mmgMaeProduViewRem.query(mmgBelContrAlmac.getProdOidProd(),mmgBelContrAlmac.getProdOidProd(),mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));

                ((EJBObject)mmgMaeProduViewRem).remove();

                // Same rule for the product view: replaced only when its query returned something.
                if (mmgMaeProduView.size() > 0)
                  mmgBelContrAlmac2.setProdOidProd((MaeProduViewData) mmgMaeProduView.elementAt(0));
              }

			   if (mmgBelContrAlmac.getAlmcOidAlma() != null)
              {
                BelAlmac mmgBelAlmacRem = (BelAlmac) EJBUtils.getEJB("BelAlmacBean");
                Vector mmgBelAlmac = mmgBelAlmacRem.query(mmgBelContrAlmac.getAlmcOidAlma(),mmgBelContrAlmac.getAlmcOidAlma(),mmgUserProperties, new Boolean(mmgApplyStructuralSecurity));

                ((EJBObject)mmgBelAlmacRem).remove();

                // Same rule for the BelAlmac reference.
                if (mmgBelAlmac.size() > 0)
                  mmgBelContrAlmac2.setAlmcOidAlma((BelAlmacData) mmgBelAlmac.elementAt(0));
              }

			   // Se anade el elemento completado al resultado
			   	   mmgQuery2.add(mmgBelContrAlmac2);
             }

			// The caller receives the completed clones, not the rows loaded from the Database.
			mmgQuery = mmgQuery2;

		}
		catch (MareException mmgMareException)
		{
			throw mmgMareException;
		}
		catch (Exception mmgEx)
		{
			throw new RemoteException(this.getClass().getName(), mmgEx);
		}
		finally
		{
			try
			{
				if (mmgDb != null)
				{
					mmgDb.close();
				}
			}
			catch (Exception mmgEx2)
			{
				throw new RemoteException(this.getClass().getName(), mmgEx2);
			}
		}
		// Reached only when neither the try nor the close in finally threw.
		return mmgQuery;
	}


	/**
	 * A null page start becomes 1 and a null size becomes Integer.MAX_VALUE before unboxing, so
	 * callers can leave either unset.
	 */
	public Vector query(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo, HashMap mmgUserProperties, Integer mmgPageInit, Integer mmgPageOffset)
		throws RemoteException, MareException
	{
		if (mmgPageInit == null)
			mmgPageInit = new Integer(1);

		if (mmgPageOffset == null)
			mmgPageOffset = new Integer(Integer.MAX_VALUE);
		return query(mmgBelContrAlmacFrom, mmgBelContrAlmacTo, mmgUserProperties, mmgPageInit.intValue(), mmgPageOffset.intValue());
	}



	/**
	 * Same defaults as the five-argument Integer form, and a null security flag counts as true.
	 */
	public Vector query(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo, HashMap mmgUserProperties, Integer mmgPageInit, Integer mmgPageOffset, Boolean mmgApplyStructuralSecurity)
		throws RemoteException, MareException
	{
		if (mmgPageInit == null)
			mmgPageInit = new Integer(1);

		if (mmgPageOffset == null)
			mmgPageOffset = new Integer(Integer.MAX_VALUE);
		return query(mmgBelContrAlmacFrom, mmgBelContrAlmacTo, mmgUserProperties, mmgPageInit.intValue(), mmgPageOffset.intValue(), (mmgApplyStructuralSecurity == null) ? true : mmgApplyStructuralSecurity.booleanValue());
	}


	/**
	 * The bean holds no fields, so these container callbacks have nothing to set up or release.
	 */
	public void ejbActivate()
		throws RemoteException
	{
	}

	public void ejbCreate()
		throws RemoteException
	{
	}

	public void ejbPassivate()
		throws RemoteException
	{
	}

	public void ejbRemove()
		throws RemoteException
	{
	}

	public void setSessionContext(SessionContext SessionCtx)
		throws RemoteException
	{
	}


	/**
	 * SELECT/FROM head shared by every getOQL variant; the alias o is what each WHERE fragment and
	 * security predicate refers to.
	 */
	public String getOQLSelect()
	{
		StringBuffer mmgOql = new StringBuffer();
		mmgOql.append(" SELECT o ");
		mmgOql.append(" FROM   es.calteto.belcorp.mso.BelContrAlmacData o ");
		return mmgOql.toString();
	}

	/**
	 * Always empty, so no ORDER BY is added and results come in whatever order the query yields.
	 */
	public String getOQLOrderBy()
	{
		StringBuffer mmgOql = new StringBuffer();
		return mmgOql.toString();
	}

	/**
	 * Builds an exact-match filter from the non-null fields of one object, in the fixed order id,
	 * sbacOidSbac, prodOidProd, almcOidAlma, valStocMini, valStocMaxi, valStocRepo, indActi.
	 * Example: with only prodOidProd and an indActi of "A%" set, the text is " WHERE
	 * o.prodOidProd=$1 AND o.indActi LIKE $2" and the parameters are [prod, "A%"]. With every
	 * field null, the text is empty and the query matches all rows.
	 */
	public Hashtable getOQLWhere(BelContrAlmacData mmgBelContrAlmac)
	{
		StringBuffer mmgOql = new StringBuffer();
		Vector mmgParameters = new Vector();
		// Switches from WHERE to AND once the first condition is written.
		boolean mmgSet = false;

		//variable que indica el numero de parametro que se tiene que colocar en la consulta
		int mmgParamNo = 1;

		if (mmgBelContrAlmac.getId() != null)
		{
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			// The $n placeholder must match the position of the value added next, and the
			// increment after each add keeps the two aligned.
			mmgOql.append ( new StringBuffer ( "o.id=$" ).append ( mmgParamNo ).toString ( ) );
			mmgParameters.add(mmgBelContrAlmac.getId());
			mmgParamNo++;
		}

		if (mmgBelContrAlmac.getSbacOidSbac() != null)
		{
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.sbacOidSbac=$" ).append ( mmgParamNo ).toString ( ) );
			mmgParameters.add(mmgBelContrAlmac.getSbacOidSbac());
			mmgParamNo++;
		}

		if (mmgBelContrAlmac.getProdOidProd() != null)
		{
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.prodOidProd=$" ).append ( mmgParamNo ).toString ( ) );
			mmgParameters.add(mmgBelContrAlmac.getProdOidProd());
			mmgParamNo++;
		}

		if (mmgBelContrAlmac.getAlmcOidAlma() != null)
		{
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.almcOidAlma=$" ).append ( mmgParamNo ).toString ( ) );
			mmgParameters.add(mmgBelContrAlmac.getAlmcOidAlma());
			mmgParamNo++;
		}

		if (mmgBelContrAlmac.getValStocMini() != null)
		{
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMini=$" ).append ( mmgParamNo ).toString ( ) );
			mmgParameters.add(mmgBelContrAlmac.getValStocMini());
			mmgParamNo++;
		}

		if (mmgBelContrAlmac.getValStocMaxi() != null)
		{
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMaxi=$" ).append ( mmgParamNo ).toString ( ) );
			mmgParameters.add(mmgBelContrAlmac.getValStocMaxi());
			mmgParamNo++;
		}

		if (mmgBelContrAlmac.getValStocRepo() != null)
		{
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocRepo=$" ).append ( mmgParamNo ).toString ( ) );
			mmgParameters.add(mmgBelContrAlmac.getValStocRepo());
			mmgParamNo++;
		}

		// An empty string is skipped like null; any other value is matched with LIKE, so it may
		// carry wildcards.
		if (mmgBelContrAlmac.getIndActi() != null && !mmgBelContrAlmac.getIndActi().equals(""))
		{
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.indActi LIKE $" ).append ( mmgParamNo ).toString ( ) );
			mmgParameters.add(mmgBelContrAlmac.getIndActi());
			mmgParamNo++;
		}

		// The keys "oql" and "parameters" are the contract that the getOQL methods and the query
		// callers read.
		Hashtable mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT;
	}

	/**
	 * Range filter between two objects, one field at a time. When both sides of a field are set
	 * and equal, it writes a single "= $n"; otherwise the From side adds >= and the To side adds
	 * <=, each only when set. Example: From.id 5 and To.id 9 give " WHERE o.id>=$1 AND o.id<=$2"
	 * with parameters [5, 9]; both at 7 give " WHERE o.id = $1". A null side leaves that end open.
	 * Both objects must be non-null.
	 */
	public Hashtable getOQLWhereFromTo(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo)
	{
		StringBuffer mmgOql = new StringBuffer();
		Vector mmgParameters = new Vector();
		boolean mmgSet = false;

		//variable que indica el numero de parametro que se tiene que colocar en la consulta
		int mmgParamNo = 1;

	// Equal bounds produce one condition and one parameter instead of two.
	if ((mmgBelContrAlmacFrom.getId() != null) && (mmgBelContrAlmacTo.getId() != null) && (mmgBelContrAlmacFrom.getId().equals(mmgBelContrAlmacTo.getId())))
	{
		if (mmgBelContrAlmacFrom.getId() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.id = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getId() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getId() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.id>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getId() );
		}
	
		if (mmgBelContrAlmacTo.getId() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.id<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getId() );
		}
	}

	if ((mmgBelContrAlmacFrom.getSbacOidSbac() != null) && (mmgBelContrAlmacTo.getSbacOidSbac() != null) && (mmgBelContrAlmacFrom.getSbacOidSbac().equals(mmgBelContrAlmacTo.getSbacOidSbac())))
	{
		if (mmgBelContrAlmacFrom.getSbacOidSbac() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.sbacOidSbac = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getSbacOidSbac() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getSbacOidSbac() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.sbacOidSbac>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getSbacOidSbac() );
		}
	
		if (mmgBelContrAlmacTo.getSbacOidSbac() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.sbacOidSbac<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getSbacOidSbac() );
		}
	}

	if ((mmgBelContrAlmacFrom.getProdOidProd() != null) && (mmgBelContrAlmacTo.getProdOidProd() != null) && (mmgBelContrAlmacFrom.getProdOidProd().equals(mmgBelContrAlmacTo.getProdOidProd())))
	{
		if (mmgBelContrAlmacFrom.getProdOidProd() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.prodOidProd = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getProdOidProd() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getProdOidProd() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.prodOidProd>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getProdOidProd() );
		}
	
		if (mmgBelContrAlmacTo.getProdOidProd() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.prodOidProd<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getProdOidProd() );
		}
	}

	if ((mmgBelContrAlmacFrom.getAlmcOidAlma() != null) && (mmgBelContrAlmacTo.getAlmcOidAlma() != null) && (mmgBelContrAlmacFrom.getAlmcOidAlma().equals(mmgBelContrAlmacTo.getAlmcOidAlma())))
	{
		if (mmgBelContrAlmacFrom.getAlmcOidAlma() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.almcOidAlma = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getAlmcOidAlma() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getAlmcOidAlma() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.almcOidAlma>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getAlmcOidAlma() );
		}
	
		if (mmgBelContrAlmacTo.getAlmcOidAlma() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.almcOidAlma<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getAlmcOidAlma() );
		}
	}

	if ((mmgBelContrAlmacFrom.getValStocMini() != null) && (mmgBelContrAlmacTo.getValStocMini() != null) && (mmgBelContrAlmacFrom.getValStocMini().equals(mmgBelContrAlmacTo.getValStocMini())))
	{
		if (mmgBelContrAlmacFrom.getValStocMini() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMini = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocMini() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getValStocMini() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMini>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocMini() );
		}
	
		if (mmgBelContrAlmacTo.getValStocMini() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMini<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getValStocMini() );
		}
	}

	if ((mmgBelContrAlmacFrom.getValStocMaxi() != null) && (mmgBelContrAlmacTo.getValStocMaxi() != null) && (mmgBelContrAlmacFrom.getValStocMaxi().equals(mmgBelContrAlmacTo.getValStocMaxi())))
	{
		if (mmgBelContrAlmacFrom.getValStocMaxi() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMaxi = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocMaxi() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getValStocMaxi() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMaxi>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocMaxi() );
		}
	
		if (mmgBelContrAlmacTo.getValStocMaxi() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMaxi<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getValStocMaxi() );
		}
	}

	if ((mmgBelContrAlmacFrom.getValStocRepo() != null) && (mmgBelContrAlmacTo.getValStocRepo() != null) && (mmgBelContrAlmacFrom.getValStocRepo().equals(mmgBelContrAlmacTo.getValStocRepo())))
	{
		if (mmgBelContrAlmacFrom.getValStocRepo() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocRepo = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocRepo() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getValStocRepo() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocRepo>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocRepo() );
		}
	
		if (mmgBelContrAlmacTo.getValStocRepo() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocRepo<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getValStocRepo() );
		}
	}

	// For indActi, both the equal and the unequal case use LIKE. Two different non-empty values
	// give two LIKE conditions that a row must meet at once.
	if ((mmgBelContrAlmacFrom.getIndActi() != null) && (mmgBelContrAlmacTo.getIndActi() != null) && (mmgBelContrAlmacFrom.getIndActi().equals(mmgBelContrAlmacTo.getIndActi())))
	{
		if (mmgBelContrAlmacFrom.getIndActi() != null && !mmgBelContrAlmacFrom.getIndActi().equals("")) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.indActi LIKE $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getIndActi() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getIndActi() != null && !mmgBelContrAlmacFrom.getIndActi().equals("")) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.indActi LIKE $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getIndActi() );
		}
	
		if (mmgBelContrAlmacTo.getIndActi() != null && !mmgBelContrAlmacTo.getIndActi().equals("")) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.indActi LIKE $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getIndActi() );
		}
	}

		// Returned in the same two-key table as getOQLWhere.
		Hashtable mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT;
	}

/**
 * For the same bounds it writes the same text and parameters as the two-argument form; getOQL
 * calls this variant when user properties are involved.
 */
public Hashtable getOQLWhereFromTo(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo, HashMap mmgUserProperties)
	{
		StringBuffer mmgOql = new StringBuffer();
		Vector mmgParameters = new Vector();
		boolean mmgSet = false;

		//variable que indica el numero de parametro que se tiene que colocar en la consulta
		int mmgParamNo = 1;

	if ((mmgBelContrAlmacFrom.getId() != null) && (mmgBelContrAlmacTo.getId() != null) && (mmgBelContrAlmacFrom.getId().equals(mmgBelContrAlmacTo.getId())))
	{
		if (mmgBelContrAlmacFrom.getId() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.id = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getId() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getId() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.id>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getId() );
		}
	
		if (mmgBelContrAlmacTo.getId() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.id<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getId() );
		}
	}

	if ((mmgBelContrAlmacFrom.getSbacOidSbac() != null) && (mmgBelContrAlmacTo.getSbacOidSbac() != null) && (mmgBelContrAlmacFrom.getSbacOidSbac().equals(mmgBelContrAlmacTo.getSbacOidSbac())))
	{
		if (mmgBelContrAlmacFrom.getSbacOidSbac() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.sbacOidSbac = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getSbacOidSbac() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getSbacOidSbac() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.sbacOidSbac>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getSbacOidSbac() );
		}
	
		if (mmgBelContrAlmacTo.getSbacOidSbac() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.sbacOidSbac<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getSbacOidSbac() );
		}
	}

	if ((mmgBelContrAlmacFrom.getProdOidProd() != null) && (mmgBelContrAlmacTo.getProdOidProd() != null) && (mmgBelContrAlmacFrom.getProdOidProd().equals(mmgBelContrAlmacTo.getProdOidProd())))
	{
		if (mmgBelContrAlmacFrom.getProdOidProd() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.prodOidProd = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getProdOidProd() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getProdOidProd() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.prodOidProd>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getProdOidProd() );
		}
	
		if (mmgBelContrAlmacTo.getProdOidProd() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.prodOidProd<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getProdOidProd() );
		}
	}

	if ((mmgBelContrAlmacFrom.getAlmcOidAlma() != null) && (mmgBelContrAlmacTo.getAlmcOidAlma() != null) && (mmgBelContrAlmacFrom.getAlmcOidAlma().equals(mmgBelContrAlmacTo.getAlmcOidAlma())))
	{
		if (mmgBelContrAlmacFrom.getAlmcOidAlma() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.almcOidAlma = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getAlmcOidAlma() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getAlmcOidAlma() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.almcOidAlma>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getAlmcOidAlma() );
		}
	
		if (mmgBelContrAlmacTo.getAlmcOidAlma() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.almcOidAlma<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getAlmcOidAlma() );
		}
	}

	if ((mmgBelContrAlmacFrom.getValStocMini() != null) && (mmgBelContrAlmacTo.getValStocMini() != null) && (mmgBelContrAlmacFrom.getValStocMini().equals(mmgBelContrAlmacTo.getValStocMini())))
	{
		if (mmgBelContrAlmacFrom.getValStocMini() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMini = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocMini() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getValStocMini() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMini>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocMini() );
		}
	
		if (mmgBelContrAlmacTo.getValStocMini() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMini<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getValStocMini() );
		}
	}

	if ((mmgBelContrAlmacFrom.getValStocMaxi() != null) && (mmgBelContrAlmacTo.getValStocMaxi() != null) && (mmgBelContrAlmacFrom.getValStocMaxi().equals(mmgBelContrAlmacTo.getValStocMaxi())))
	{
		if (mmgBelContrAlmacFrom.getValStocMaxi() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMaxi = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocMaxi() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getValStocMaxi() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMaxi>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocMaxi() );
		}
	
		if (mmgBelContrAlmacTo.getValStocMaxi() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocMaxi<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getValStocMaxi() );
		}
	}

	if ((mmgBelContrAlmacFrom.getValStocRepo() != null) && (mmgBelContrAlmacTo.getValStocRepo() != null) && (mmgBelContrAlmacFrom.getValStocRepo().equals(mmgBelContrAlmacTo.getValStocRepo())))
	{
		if (mmgBelContrAlmacFrom.getValStocRepo() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocRepo = $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocRepo() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getValStocRepo() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocRepo>=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getValStocRepo() );
		}
	
		if (mmgBelContrAlmacTo.getValStocRepo() != null) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.valStocRepo<=$" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getValStocRepo() );
		}
	}

	if ((mmgBelContrAlmacFrom.getIndActi() != null) && (mmgBelContrAlmacTo.getIndActi() != null) && (mmgBelContrAlmacFrom.getIndActi().equals(mmgBelContrAlmacTo.getIndActi())))
	{
		if (mmgBelContrAlmacFrom.getIndActi() != null && !mmgBelContrAlmacFrom.getIndActi().equals("")) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.indActi LIKE $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getIndActi() );
		}
	}
	else
	{
		if (mmgBelContrAlmacFrom.getIndActi() != null && !mmgBelContrAlmacFrom.getIndActi().equals("")) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.indActi LIKE $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacFrom.getIndActi() );
		}
	
		if (mmgBelContrAlmacTo.getIndActi() != null && !mmgBelContrAlmacTo.getIndActi().equals("")) {
			mmgOql.append(mmgSet ? " AND " : " WHERE ");
			mmgSet = true;
			mmgOql.append ( new StringBuffer ( "o.indActi LIKE $" ).append ( mmgParamNo ).toString () );
			mmgParamNo++;
			mmgParameters.add( mmgBelContrAlmacTo.getIndActi() );
		}
	}

		Hashtable mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT;
	}

	/**
	 * Exact-match query: the SELECT head, the WHERE from getOQLWhere and the empty ORDER BY.
	 * remove uses it to load a record by key.
	 */
	public Hashtable getOQL(BelContrAlmacData mmgBelContrAlmac)
	{
		//Inicializo variables para guardar resultado
		StringBuffer mmgOql = new StringBuffer();
		Hashtable mmgOqlWhereHT;
		Hashtable mmgOqlHT;
		Vector mmgParameters;

		//Se obtiene el texto de la sentencia SELECT y de la sentencia FROM
		mmgOql.append(getOQLSelect());
		//Se obtiene el texto de la sentencia WHERE
		mmgOqlWhereHT = getOQLWhere(mmgBelContrAlmac);
		// The WHERE text numbers its parameters from $1, which lines up because the SELECT head
		// has no parameters.
		mmgOql.append((String)(mmgOqlWhereHT.get("oql")));
		mmgParameters = (Vector)(mmgOqlWhereHT.get("parameters"));
		//Se obtiene la sentencia ORDER BY
		mmgOql.append(getOQLOrderBy());
		//Se prepara la tabla ASOCIATIVA que se retorna para contener la sentencia y los parametros
		mmgOqlHT = new Hashtable();
		// The parameter vector is the one getOQLWhere built, passed on unchanged.
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);
		return mmgOqlHT;
	}

	/**
	 * Range query from getOQLWhereFromTo, with no security predicate.
	 */
	public Hashtable getOQL(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo)
	{
		//Inicializo variables para guardar resultado
		StringBuffer mmgOql = new StringBuffer();
		Hashtable mmgOqlWhereHT;
		Hashtable mmgOqlHT;
		Vector mmgParameters;

		//Se obtiene el texto de la sentencia SELECT y de la sentencia FROM
		mmgOql.append(getOQLSelect());
		//Se obtiene el texto de la sentencia WHERE
		mmgOqlWhereHT = getOQLWhereFromTo(mmgBelContrAlmacFrom, mmgBelContrAlmacTo);
		mmgOql.append((String)(mmgOqlWhereHT.get("oql")));
		mmgParameters = (Vector)(mmgOqlWhereHT.get("parameters"));
		//Se obtiene la sentencia ORDER BY
		mmgOql.append(getOQLOrderBy());
		//Se prepara la tabla ASOCIATIVA que se retorna para contener la sentencia y los parametros
		mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);

		return mmgOqlHT;
	}

/**
 * Applies structural security by default.
 */
public Hashtable getOQL(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo, HashMap mmgUserProperties)
			throws RemoteException, MareException {
      return getOQL( mmgBelContrAlmacFrom, mmgBelContrAlmacTo, mmgUserProperties, true );
  }

/**
 * Range query with an optional security predicate. That predicate writes its values as literals
 * and adds no parameters, so the WHERE part's parameter vector stays valid unchanged.
 */
public Hashtable getOQL(BelContrAlmacData mmgBelContrAlmacFrom, BelContrAlmacData mmgBelContrAlmacTo, HashMap mmgUserProperties, boolean mmgApplyStructuralSecurity)
			throws RemoteException, MareException {
		//Inicializo variables para guardar resultado
		StringBuffer mmgOql = new StringBuffer();
		Hashtable mmgOqlWhereHT;
		Hashtable mmgOqlHT;
		Vector mmgParameters;

		//Se obtiene el texto de la sentencia SELECT y de la sentencia FROM
		mmgOql.append(getOQLSelect());
		//Se obtiene el texto de la sentencia WHERE
		mmgOqlWhereHT = getOQLWhereFromTo(mmgBelContrAlmacFrom, mmgBelContrAlmacTo, mmgUserProperties);
		mmgOql.append((String)(mmgOqlWhereHT.get("oql")));
		mmgParameters = (Vector)(mmgOqlWhereHT.get("parameters"));

		if (mmgApplyStructuralSecurity) {
			// Runs three database lookups each time security is requested, before the predicate
			// can be added.
			String mmgSecurityClause = getSecurityClause(mmgUserProperties);
                     // A blank clause adds nothing, so the query keeps only its range filters.
                     if ((!mmgSecurityClause.trim().equals("")))
				{
					// The WHERE fragment starts with " WHERE " whenever any bound was set, so this
					// check picks AND to extend it, or opens a WHERE when no bound was set.
					if (mmgOql.toString().indexOf(" WHERE ") != -1) {
					  mmgOql.append (" AND ");
					}
					else {
					  mmgOql.append (" WHERE ");
					}
					// Appended after the range filters and before the ORDER BY text.
					mmgOql.append(mmgSecurityClause);
				}
			}

		//Se obtiene la sentencia ORDER BY
		mmgOql.append(getOQLOrderBy());
		//Se prepara la tabla ASOCIATIVA que se retorna para contener la sentencia y los parametros
		mmgOqlHT = new Hashtable();
		mmgOqlHT.put("oql", mmgOql.toString());
		mmgOqlHT.put("parameters", mmgParameters);

		return mmgOqlHT;
	}


    /**
     * Builds a predicate that restricts sbacOidSbac, almcOidAlma and prodOidProd, joined by AND in
     * that order. The allowed values come from three queries: OID_SBAC from VCA_SEG_SUBAC for the
     * "userID" property, then OID_ALMA from BEL_ALMAC and OID_PROD from MAE_PRODU for the country
     * in "loidPais". The map must hold "userID" as a Property and "loidPais" as a Long; a missing
     * entry throws NullPointerException, which is wrapped in a RemoteException.
     */
    protected String getSecurityClause(HashMap mmgUserProperties)
			throws RemoteException, MareException {
		try {
			StringBuffer mmgPredicadoSeguridad = new StringBuffer("");
			// False until the first predicate is written, so only later predicates get a leading
			// AND.
			boolean mmgAnadirAND = false;
			Vector mmgParameters = new Vector();
			DBService mmgDS;
			// These SQL queries run through the JDBC service looked up by topic name, outside the
			// JDO Database used elsewhere.
			mmgDS = (DBService) MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet mmgIRecordSet = null;
			String mmgSQuery = "";
			Vector mmgVector;
			String mmgAtributo = "";

			//******************************** SegSubac
			
				//******************************** SegSubac.oidSbac
				mmgParameters.clear();
				mmgParameters.add(((Property) mmgUserProperties.get("userID")).getValue());				
				// Prepared query whose single placeholder is bound to the user's id added just
				// above.
				mmgSQuery = "SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?";
				mmgIRecordSet = mmgDS.executePreparedQuery(mmgSQuery,  mmgParameters);
				mmgAtributo = "sbacOidSbac";
				// Column 0 holds one OID_SBAC per row; these values become the IN LIST for
				// sbacOidSbac.
				mmgVector = mmgIRecordSet.getColumn(0);

				if (mmgAnadirAND == false) {
					mmgAnadirAND = true;
				} else {
					mmgPredicadoSeguridad.append(" AND "); }
				mmgPredicadoSeguridad.append(getSingleSecurityClause(mmgVector, mmgAtributo));
				
			
			//******************************** BelAlmac
			
				//******************************** BelAlmac.oidAlmc
			
				mmgParameters.clear();
				mmgParameters.add(((Property) mmgUserProperties.get("userID")).getValue());
				mmgSQuery = "SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = ";
				
				mmgIRecordSet = new RecordSet ( );
				
				mmgIRecordSet.addColumn(new Long (0));
				mmgIRecordSet.addRow( new Vector(0) );
				mmgIRecordSet.setValueAt( (Long)mmgUserProperties.get("loidPais"), 0, 0 );
			
				// The country key is written into the SQL text as the Long's decimal form and run
				// as a static query.
				mmgSQuery += ((Long)mmgUserProperties.get("loidPais")).toString();
				mmgIRecordSet = mmgDS.executeStaticQuery(mmgSQuery);
				
				mmgAtributo = "almcOidAlma";
				// Column 0 holds the OID_ALMA values for that country.
				mmgVector = mmgIRecordSet.getColumn(0);

				if (mmgAnadirAND == false) {
					mmgAnadirAND = true;
				} else {
					mmgPredicadoSeguridad.append(" AND "); }
				mmgPredicadoSeguridad.append(getSingleSecurityClause(mmgVector, mmgAtributo));
			
			
			//******************************** MaeProdu
			
				//******************************** MaeProdu.oidProd
			
				mmgParameters.clear();
				mmgParameters.add(((Property) mmgUserProperties.get("userID")).getValue());
				
				mmgIRecordSet = new RecordSet ( );
				
				mmgIRecordSet.addColumn(new Long (0));
				mmgIRecordSet.addRow( new Vector(0) );
				mmgIRecordSet.setValueAt( (Long)mmgUserProperties.get("loidPais"), 0, 0 );
				
				mmgSQuery = "SELECT OID_PROD from MAE_PRODU where PAIS_OID_PAIS = ";
				
				// Same country filter for products, again written into the SQL text.
				mmgSQuery += ((Long) mmgUserProperties.get("loidPais")).toString();
				mmgIRecordSet = mmgDS.executeStaticQuery(mmgSQuery);
				
				mmgAtributo = "prodOidProd";
				mmgVector = mmgIRecordSet.getColumn(0);
				if (mmgAnadirAND == false) {
					mmgAnadirAND = true;
				} else {
					mmgPredicadoSeguridad.append(" AND "); }
				mmgPredicadoSeguridad.append(getSingleSecurityClause(mmgVector, mmgAtributo));

			// When all three queries return rows, the text reads "( o.sbacOidSbac IN LIST (...) or
			// is_undefined (o.sbacOidSbac) ) AND ( ...almcOidAlma... ) AND ( ...prodOidProd... )".
			return mmgPredicadoSeguridad.toString();
		} catch (MareException mmgMareException) {
			throw mmgMareException;
		} catch (Exception mmgException) {
			// Unlike the other methods, the wrapper's message is the cause's message rather than
			// the class name.
			throw new RemoteException(mmgException.getMessage(), mmgException);
		}
	}


	/**
	 * Turns a column of numeric ids into one predicate on the attribute, converting each value
	 * with intValue. Example: values [3, 7] for almcOidAlma give "( o.almcOidAlma IN LIST (3, 7 )
	 * or is_undefined (o.almcOidAlma) )", so rows where the attribute is unset also pass. An empty
	 * column yields only an is_undefined test on the attribute name.
	 */
	protected String getSingleSecurityClause(Vector mmgVector, String mmgAtributo) {
		if (mmgVector.size() != 0) {
			String mmgValoresAtributo = "";
			Iterator mmgIterator = mmgVector.iterator();
			while (mmgIterator.hasNext()) {
				mmgValoresAtributo = mmgValoresAtributo + ((Number) mmgIterator.next()).intValue();
				// The separator goes only between values, never after the last one.
				if (mmgIterator.hasNext()) {
					mmgValoresAtributo = mmgValoresAtributo + ", ";
                  }
			}
			return "(" + " o." + mmgAtributo + " IN LIST (" + mmgValoresAtributo + " ) or is_undefined (o." + mmgAtributo + ") )";
		}
		else {
			return " is_undefined(" + mmgAtributo + ")";
		}
	}
}
