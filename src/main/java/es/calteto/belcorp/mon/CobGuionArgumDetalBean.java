/*
 * Maintains CobGuionArgumDetalData records through Castor JDO: it creates, updates, removes and
 * runs paged range queries, and keeps the localized label rows (GenDetaSiccData) that are stored
 * against a record's "id" key. Before a record is written, each referenced object is reloaded. The
 * bean for that related type builds the OQL, and it runs on this bean's own Database. The
 * business-facade check then runs, and the record is persisted. Queries build OQL text from the
 * non-null fields of a from/to pair. They can add a security clause built from JDBC lookups keyed
 * by the "userID" and "loidPais" user properties, and each result row is returned as a clone whose
 * references are re-fetched through the related beans. Every method that opens a Database closes
 * it in its finally block.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobArgumData;
import es.calteto.belcorp.mso.CobGuionArgumCabecData;
import es.calteto.belcorp.mso.CobGuionArgumDetalData;
import es.calteto.belcorp.mso.CobValorArgumData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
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
* Bean implementation class for Enterprise Bean: CobGuionArgumDetal
*/
public class CobGuionArgumDetalBean implements SessionBean  
{

	public CobGuionArgumDetalBean() {
	}

	/**
	 * Touches no database and no other bean. It logs to standard output and returns a message
	 * built from the runtime class name.
	 */
	public String test() throws java.rmi.RemoteException {
		System.out.println("EJB "+this.getClass().getName()+" llamado");
		return "El ejb "+this.getClass().getName()+" funciona correctamente";
	}

	/**
	* Implementation of the create(es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap) method defined into the remote interface.
	* STEREOTYPE: CREATE
	*/
	public Hashtable create(CobGuionArgumDetalData cobGuionArgumDetal, HashMap userProperties)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// Begin user code block <method-create(es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap):key-create>
		Database db = null;
		// The outer try exists so that the finally closes db whatever the inner block throws.
		// Inside, a MareException passes through unchanged, and any other exception becomes a
		// RemoteException carrying this class's name.
		try
		{
			try
			{
				// One Database is used both for loading the referenced objects and for the create.
				// The new record therefore points at objects loaded in the same session that
				// persists it.
				db = JDOUtils.getDatabase();

				// Each of the three references is handled the same way. The caller's object only
				// serves as a key carrier, and it is swapped for the persistent object that the
				// related bean's OQL returns. If no row matches, elementAt(0) throws
				// ArrayIndexOutOfBoundsException, which is wrapped as RemoteException. A null
				// reference is left as it is.
				if (cobGuionArgumDetal.getGacaOidGuioArguCabe() != null)
				{
					// The remote bean is only used to build the query text and parameters. It is
					// released straight after getOQL, and the query itself runs below on this
					// method's db.
					CobGuionArgumCabec cobGuionArgumCabecRemote = (CobGuionArgumCabec)EJBUtils.getEJB("CobGuionArgumCabecBean");
					Hashtable oqlHT = cobGuionArgumCabecRemote.getOQL(cobGuionArgumDetal.getGacaOidGuioArguCabe());
					((EJBObject)cobGuionArgumCabecRemote).remove();
					Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
					cobGuionArgumDetal.setGacaOidGuioArguCabe((CobGuionArgumCabecData)result.elementAt(0));
				}
				if (cobGuionArgumDetal.getArguOidArgu() != null)
				{
					CobArgum cobArgumRemote = (CobArgum)EJBUtils.getEJB("CobArgumBean");
					Hashtable oqlHT = cobArgumRemote.getOQL(cobGuionArgumDetal.getArguOidArgu());
					((EJBObject)cobArgumRemote).remove();
					Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
					cobGuionArgumDetal.setArguOidArgu((CobArgumData)result.elementAt(0));
				}
				if (cobGuionArgumDetal.getVaarOidValoArgu() != null)
				{
					CobValorArgum cobValorArgumRemote = (CobValorArgum)EJBUtils.getEJB("CobValorArgumBean");
					Hashtable oqlHT = cobValorArgumRemote.getOQL(cobGuionArgumDetal.getVaarOidValoArgu());
					((EJBObject)cobValorArgumRemote).remove();
					Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
					cobGuionArgumDetal.setVaarOidValoArgu((CobValorArgumData)result.elementAt(0));
				}

				// The check runs after the references are resolved because actionPreCreate reads
				// getGacaOidGuioArguCabe().getId(). A record with no header reference therefore
				// fails here with a NullPointerException, which reaches the caller as
				// RemoteException, and db.create is never reached.
				actionPreCreate(cobGuionArgumDetal);
				db.create(cobGuionArgumDetal);
				// The key is read from the object after db.create has run, so it reflects what was
				// persisted. The label overload reads the "id" entry of this Hashtable.
				Hashtable hashtable = cobGuionArgumDetal.mmgGetPrimaryKey();

				return hashtable;
			}
			catch(MareException ex)
			{
				throw ex;
			}
			catch(Exception e)
			{
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		finally
		{
			// An exception thrown from this finally replaces whatever the try produced. If close
			// fails, the caller gets a RemoteException, even when the create succeeded and a key
			// was about to be returned.
			try
			{
				if(db != null)
				{
					db.close();
				}
			}
			catch(Exception e)
			{
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		// End user code block <method-create(es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap):key-create>
	}

	/**
	* Implementation of the create(es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.Vector,java.util.HashMap) method defined into the remote interface.
	* STEREOTYPE: CREATE
	*/
	public Hashtable create(CobGuionArgumDetalData cobGuionArgumDetal, Vector localizationLabels, HashMap userProperties)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// Begin user code block <method-create(es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.Vector,java.util.HashMap):key-create>
			
		Hashtable primaryKey = create(cobGuionArgumDetal, userProperties);

		// The record itself has already been created and its Database closed by the time the
		// labels are processed. An exception in this block, including a NullPointerException from
		// a null localizationLabels, is thrown after that create call has returned.
		try
		{
			// Each label is stamped with the new record's "id" and then created through its own
			// GenDetaSicc bean instance with the same userProperties. An empty vector creates only
			// the record.
			for(int i=0; i<localizationLabels.size(); i++)
			{
				 GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				 // The "id" entry of the key map is cast to Long. If the map has no "id", entiPk
				 // is set to null.
				 mmgGenDetaSiccData.setEntiPk((java.lang.Long)primaryKey.get("id"));
				 GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				 mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				 ((EJBObject)mmgGenDetaSicc).remove();
			}

			return primaryKey;
		}
		catch(MareException ex)
		{
			throw ex;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		// End user code block <method-create(es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.Vector,java.util.HashMap):key-create>
	}

	/**
	* Implementation of the update(es.calteto.belcorp.mon.CobGuionArgumDetalData) method defined into the remote interface.
	* STEREOTYPE: UPDATE
	*/
	public void update(CobGuionArgumDetalData cobGuionArgumDetal)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// Begin user code block <method-update(es.calteto.belcorp.mon.CobGuionArgumDetalData):key-update>

		try
		{
			// The pre-update check runs before the write, so a check that throws leaves the stored
			// record unchanged. This overload passes no Database and never touches the label rows.
			actionPreUpdate(cobGuionArgumDetal);

			// This single-argument JDOUtils.update is handed no Database, so none is opened or
			// closed in this method.
			JDOUtils.update(cobGuionArgumDetal);
		}
		catch(MareException ex)
		{
			throw ex;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		// End user code block <method-update(es.calteto.belcorp.mon.CobGuionArgumDetalData):key-update>
	}

	/**
	* Implementation of the update(es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.Vector) method defined into the remote interface.
	* STEREOTYPE: UPDATE
	*/
	public void update(CobGuionArgumDetalData cobGuionArgumDetal, Vector localizationLabels)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// Begin user code block <method-update(es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.Vector):key-update>
	
		Database db = null;
		// The key is taken before the try block. Its "id" is stamped on every incoming label, in
		// the first loop and again in the second, so both loops compare against the same entiPk.
		Hashtable primaryKey = cobGuionArgumDetal.mmgGetPrimaryKey();
		try
		{
			db = JDOUtils.getDatabase();
				
			actionPreUpdate(cobGuionArgumDetal);

			// The record is updated on the same db that later loads, creates and removes the
			// labels, so the whole label merge works within this one session.
			JDOUtils.update(cobGuionArgumDetal, db);

			// The label data object is a probe: only the table name "COB_GUION_ARGUM_DETAL" and
			// the record id are set. For id 7, the OQL from GenDetaSicc selects every label row
			// stored for entity COB_GUION_ARGUM_DETAL with key 7.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("COB_GUION_ARGUM_DETAL");
			mmgGenDetaSiccData.setEntiPk(cobGuionArgumDetal.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();

			// The existing labels are loaded once, before any are created. Labels created in the
			// first loop are therefore not in this vector, and the second loop cannot remove them.
			Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			// Comprobar uno a uno los nuevos localizationLabels
			for(int i=0; i<localizationLabels.size(); i++)
			{
				// Each incoming label's language is replaced with the SegIdiomData loaded in db.
				// The equals checks in both loops then compare objects from the same session. A
				// language with no matching row makes elementAt(0) throw, which is wrapped as
				// RemoteException.
				GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				newGenDetaSiccData.setEntiPk((java.lang.Long)primaryKey.get("id"));
				SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
				((EJBObject)mmgSegIdiom).remove();
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
				newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));

				// A label matches an existing one when attribute, table name, key and language are
				// all equal. The first match wins. Example: the record stores labels for attribute
				// X in languages 1 and 2, and the incoming labels are X in languages 2 and 3.
				// Language 2 matches and its text is copied over, language 3 is created, and the
				// second loop removes language 1.
				boolean exists = false;
				GenDetaSiccData currentGenDetaSiccData = null;
				for(int j=0; j<currentGenDetasSicc.size(); j++)
				{
					currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
					// getAtri, getEnti, getEntiPk and getIdioOidIdio are dereferenced on the
					// stored label. A stored label with any of these null throws
					// NullPointerException here.
					if(currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
					   currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
					   currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
					   currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))
					{
						exists = true;
						break;
					}
				}
				if(exists==false)
				{
					db.create(newGenDetaSiccData);
				}
				else
				{
					// Only the text (deta) is copied onto the loaded label. No explicit update
					// call follows, so the change rests on db persisting modifications made to
					// objects it loaded.
					currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
				}
			}

			// Comprobar uno a uno los antiguos localizationLabels que ya no se referencien,
			// y eliminarlos de la BBDD
			for(int i=0; i<currentGenDetasSicc.size(); i++)
			{
				// This is the reverse pass. Every stored label with no incoming counterpart under
				// the same four-field match is removed. An empty localizationLabels therefore
				// removes every stored label of the record.
				GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);
				boolean exists = false;
				for(int j=0; j<localizationLabels.size(); j++)
				{
					GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
					// Setting entiPk again gives the same value as in the first loop. It keeps the
					// key comparison valid even for a label that the first loop did not reach.
					newGenDetaSiccData.setEntiPk((java.lang.Long)primaryKey.get("id"));
					if(removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
					   removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
					   removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
					   removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))
					{
						exists = true;
						break;
					}
				}
				if(exists==false)
				{
					db.remove(removeGenDetaSiccData);
				}
			}
		}
		catch(MareException ex)
		{
			throw ex;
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
			catch(Exception e)
			{
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		// End user code block <method-update(es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.Vector):key-update>
	}

	/**
	* Implementation of the remove(es.calteto.belcorp.mon.CobGuionArgumDetalData) method defined into the remote interface.
	* STEREOTYPE: DELETE
	*/
	public void remove(CobGuionArgumDetalData cobGuionArgumDetal)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// Begin user code block <method-remove(es.calteto.belcorp.mon.CobGuionArgumDetalData):key-remove>
			
		Database db = null;
		try
		{
			db = JDOUtils.getDatabase();
			
			// As in the label update, the probe carries only the table name and the record id. The
			// query returns every label row stored for this record.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("COB_GUION_ARGUM_DETAL");
			mmgGenDetaSiccData.setEntiPk(cobGuionArgumDetal.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			// Eliminar cada uno de los localization labels referenciados por esta entidad
			for(int i=0; i<mmgGenDetasSicc.size(); i++)
			{
				mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}


			// The lookup uses a fresh object that carries only the primary key, so the caller's
			// other field values do not narrow it. If the other fields start null, key id 42 gives
			// " SELECT o  FROM   es.calteto.belcorp.mso.CobGuionArgumDetalData o  WHERE o.id=$1"
			// with [42].
			Hashtable primaryKey = cobGuionArgumDetal.mmgGetPrimaryKey();
			cobGuionArgumDetal = new CobGuionArgumDetalData();
			cobGuionArgumDetal.mmgSetPrimaryKey(primaryKey);
			Hashtable oqlHT = getOQL(cobGuionArgumDetal);
			Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			// If no stored row has this key, elementAt(0) throws. The exception is wrapped as
			// RemoteException after the label remove calls above have already run.
			CobGuionArgumDetalData resultEntity = (CobGuionArgumDetalData)result.elementAt(0);
			db.remove(resultEntity);
		}
		catch(MareException ex)
		{
			throw ex;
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
			catch(Exception e)
			{
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		// End user code block <method-remove(es.calteto.belcorp.mon.CobGuionArgumDetalData):key-remove>
	}

	/**
	* Implementation of the remove(java.util.Vector) method defined into the remote interface.
	* STEREOTYPE: DELETELIST
	*/
	public void remove(Vector entities)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// Begin user code block <method-remove(Vector):key-delete_list>
		for(int i=0; i<entities.size(); i++)
		{
			// Each element goes through the single-record remove, which opens and closes its own
			// Database. A failure stops the loop at that element, after the earlier removes have
			// run. An empty vector does nothing.
			remove((CobGuionArgumDetalData)entities.elementAt(i));
		}

		// End user code block <method-remove(Vector):key-delete_list>
	}

	/**
	* Implementation of the query(es.calteto.belcorp.mon.CobGuionArgumDetalData,es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap) method defined into the remote interface.
	* STEREOTYPE: QUERY
	*/
	public Vector query(CobGuionArgumDetalData cobGuionArgumDetalFrom, CobGuionArgumDetalData cobGuionArgumDetalTo, HashMap userProperties)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// Begin user code block <method-query(es.calteto.belcorp.mon.CobGuionArgumDetalData,es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap):key-query>
		return query(cobGuionArgumDetalFrom, cobGuionArgumDetalTo, userProperties, 1, Integer.MAX_VALUE);
		// End user code block <method-query(es.calteto.belcorp.mon.CobGuionArgumDetalData,es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap):key-query>
	}

	
	/**
		 * Implementation of the query(es.calteto.belcorp.mon.CobGuionArgumDetalData,es.calteto.belcorp.mon.CobGuionArgumDetalData,
		 * java.util.HashMap, Boolean) method defined into the remote interface.
		 * 
		 * STEREOTYPE: QUERY
		 */
	
	public Vector query(CobGuionArgumDetalData cobGuionArgumDetalFrom, CobGuionArgumDetalData cobGuionArgumDetalTo, HashMap userProperties, Boolean applyStructuralSecurity)
			throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// A null Boolean counts as true, so the security clause is applied unless the caller
		// passes false explicitly.
		return query(cobGuionArgumDetalFrom, cobGuionArgumDetalTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
	}
	
	/**
	* Implementation of the query(es.calteto.belcorp.mon.CobGuionArgumDetalData,es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap,int,int) method defined into the remote interface.
	* STEREOTYPE: QUERY
	*/
	public Vector query(CobGuionArgumDetalData cobGuionArgumDetalFrom, CobGuionArgumDetalData cobGuionArgumDetalTo, HashMap userProperties, int pageCount, int pageSize)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// The int paging overloads without a flag always apply the security clause.
		return query(cobGuionArgumDetalFrom, cobGuionArgumDetalTo, userProperties, pageCount, pageSize, true);
	}

	/**
		 * Implementation of the query(es.calteto.belcorp.mon.CobGuionArgumDetalData,es.calteto.belcorp.mon.CobGuionArgumDetalData,
		 * java.util.HashMap,int,int,boolean) method defined into the remote interface.
		 * 
		 * STEREOTYPE: QUERY
		 */
	public Vector query(CobGuionArgumDetalData cobGuionArgumDetalFrom, CobGuionArgumDetalData cobGuionArgumDetalTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		Vector result = null;
		Database db = null;
		try
		{
			db = JDOUtils.getDatabase();
			// The where text comes from the from/to pair. When the flag is set, it is followed by
			// the security clause built from userProperties, and only the from/to part adds
			// parameters.
			Hashtable oqlHT = getOQL(cobGuionArgumDetalFrom, cobGuionArgumDetalTo, userProperties, applyStructuralSecurity);

			// The shorter overloads pass 1 and Integer.MAX_VALUE for the two paging values, and
			// pageCount and pageSize are handed straight to JDOUtils.query.
			result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);
			Vector result2 = new Vector();
			for(int i=0; i<result.size(); i++)
			{
				CobGuionArgumDetalData record = (CobGuionArgumDetalData)result.elementAt(i);
				GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				((EJBObject)genDetaSicc).remove();

				// References are replaced on a clone, not on the row JDOUtils.query returned. The
				// loaded objects themselves are never modified by this loop.
				CobGuionArgumDetalData record2 = (CobGuionArgumDetalData)record.clone();
				if (record.getGacaOidGuioArguCabe() != null)
				{
					CobGuionArgumCabec cobGuionArgumCabec = (CobGuionArgumCabec)EJBUtils.getEJB("CobGuionArgumCabecBean");
					// Resultado seleccionado a partir del criterio where asociado al objeto cubierto por el patron QUERY
					Vector resultAtri = cobGuionArgumCabec.query(record.getGacaOidGuioArguCabe(), record.getGacaOidGuioArguCabe(), userProperties, new Boolean(applyStructuralSecurity));
					((EJBObject)cobGuionArgumCabec).remove();
					// If the related query returns nothing, the clone keeps the reference as it
					// was loaded with the row. With several matches, the first one is used.
					if(resultAtri.size() > 0)
					{
						record2.setGacaOidGuioArguCabe((CobGuionArgumCabecData)resultAtri.elementAt(0));
					}
				}
				if (record.getArguOidArgu() != null)
				{
					CobArgum cobArgum = (CobArgum)EJBUtils.getEJB("CobArgumBean");
					// Resultado seleccionado a partir del criterio where asociado al objeto cubierto por el patron QUERY
					Vector resultAtri = cobArgum.query(record.getArguOidArgu(), record.getArguOidArgu(), userProperties, new Boolean(applyStructuralSecurity));
					((EJBObject)cobArgum).remove();
					if(resultAtri.size() > 0)
					{
						record2.setArguOidArgu((CobArgumData)resultAtri.elementAt(0));
					}
				}
				if (record.getVaarOidValoArgu() != null)
				{
					CobValorArgum cobValorArgum = (CobValorArgum)EJBUtils.getEJB("CobValorArgumBean");
					// Resultado seleccionado a partir del criterio where asociado al objeto cubierto por el patron QUERY
					Vector resultAtri = cobValorArgum.query(record.getVaarOidValoArgu(), record.getVaarOidValoArgu(), userProperties, new Boolean(applyStructuralSecurity));
					((EJBObject)cobValorArgum).remove();
					if(resultAtri.size() > 0)
					{
						record2.setVaarOidValoArgu((CobValorArgumData)resultAtri.elementAt(0));
					}
				}

				result2.add(record2);
			}
			// The returned vector holds the clones in the order JDOUtils.query produced them, one
			// for each loaded row.
			result = result2;

			return result;
		}
		catch(MareException ex)
		{
			throw ex;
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
			catch(Exception e)
			{
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
		 * Implementation of the
		 * query(es.calteto.belcorp.mon.CobGuionArgumDetalData,es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap,java.lang.Integer,java.lang.Integer)
		 * method defined into the remote interface.
		 * 
		 * STEREOTYPE: QUERY
		 */
	public Vector query(CobGuionArgumDetalData cobGuionArgumDetalFrom, CobGuionArgumDetalData cobGuionArgumDetalTo, HashMap userProperties, java.lang.Integer pageCount, java.lang.Integer pageSize)
	throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// Begin user code block <method-query(es.calteto.belcorp.mon.CobGuionArgumDetalData,es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap,java.lang.Integer,java.lang.Integer):key-query>
		if(pageCount==null)
		{
			// A null page value falls back to 1, and a null size falls back to Integer.MAX_VALUE,
			// the same defaults the three-argument overload uses.
			pageCount= new Integer(1);
		}
		if(pageSize==null)
		{
			pageSize = new Integer(Integer.MAX_VALUE);
		}
		return query(cobGuionArgumDetalFrom, cobGuionArgumDetalTo, userProperties, pageCount.intValue(), pageSize.intValue());
		// End user code block <method-query(es.calteto.belcorp.mon.CobGuionArgumDetalData,es.calteto.belcorp.mon.CobGuionArgumDetalData,java.util.HashMap,java.lang.Integer,java.lang.Integer):key-query>
	}

	public Vector query(CobGuionArgumDetalData cobGuionArgumDetalFrom, CobGuionArgumDetalData cobGuionArgumDetalTo, HashMap userProperties, java.lang.Integer pageCount, java.lang.Integer pageSize, Boolean applyStructuralSecurity)
		throws RemoteException, es.calteto.mare.common.exception.MareException
	{
		// The same null defaults apply here, and a null security flag counts as true as well.
		if (pageCount == null)
			pageCount = new Integer(1);
		if (pageSize == null)
			pageSize = new Integer(Integer.MAX_VALUE);

		return query(cobGuionArgumDetalFrom, cobGuionArgumDetalTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity
			.booleanValue());
	}

	/**
	* EJB life cycle methods.
	*/
	public void ejbActivate() throws RemoteException {}
	/**
	 * The bean declares no fields. Each business method gets everything it needs from its
	 * arguments, so every lifecycle callback is empty.
	 */
	public void ejbCreate() throws RemoteException {}
	public void ejbPassivate() throws RemoteException {}
	public void ejbRemove() throws RemoteException {}
	public void setSessionContext(SessionContext ctx) throws RemoteException{}


	/**
	* Returns the SELECT and FROM clauses that compose the OQL query for the 'query'
	*/
	public String getOQLSelect()
	{
		// The leading and trailing spaces keep the pieces apart when getOQL appends the where text
		// and the order-by text directly after this.
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ");
		oql.append(" FROM   es.calteto.belcorp.mso.CobGuionArgumDetalData o ");
		return oql.toString();
	}

	/**
	* Returns the ORDER BY clause that compose the OQL query for the 'query'
	*/
	public String getOQLOrderBy()
	{
		// The order-by text is always empty, so the results keep whatever order the query returns.
		// getOQL still appends it after the where and security text.
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	* Returns the WHERE clause that compose the OQL query for the 'query'
	*/
	public Hashtable getOQLWhere(CobGuionArgumDetalData one)
	{
		// Each non-null field adds one condition, numbered $1, $2 and so on in the order it is
		// added. Its value is appended to parameters in the same order, so $n binds the nth
		// element.
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		// Example: with only numOrdeArgu 3 and valObse "A%" set, this builds " WHERE
		// o.numOrdeArgu=$1 AND o.valObse LIKE $2" with parameters [3, "A%"]. With every field
		// null, the text is empty and the query matches all rows.
		int paramCount = 1;

		if(one.getId() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere=true;
			oql.append(new StringBuffer("o.id=$").append(paramCount).toString());
			parameters.add(one.getId());
			paramCount++;
		}

		if(one.getGacaOidGuioArguCabe() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere=true;
			oql.append(new StringBuffer("o.gacaOidGuioArguCabe=$").append(paramCount).toString());
			parameters.add(one.getGacaOidGuioArguCabe());
			paramCount++;
		}

		if(one.getArguOidArgu() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere=true;
			oql.append(new StringBuffer("o.arguOidArgu=$").append(paramCount).toString());
			parameters.add(one.getArguOidArgu());
			paramCount++;
		}

		if(one.getNumOrdeArgu() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere=true;
			oql.append(new StringBuffer("o.numOrdeArgu=$").append(paramCount).toString());
			parameters.add(one.getNumOrdeArgu());
			paramCount++;
		}

		if(one.getIndActiAtriObse() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere=true;
			oql.append(new StringBuffer("o.indActiAtriObse=$").append(paramCount).toString());
			parameters.add(one.getIndActiAtriObse());
			paramCount++;
		}

		// An empty valObse is skipped just like a null one. Otherwise the caller's text is used as
		// the LIKE pattern unchanged, with no wildcards added.
		if(one.getValObse() != null && !one.getValObse().equals(""))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere=true;
			oql.append(new StringBuffer("o.valObse LIKE $").append(paramCount).toString());
			parameters.add(one.getValObse());
			paramCount++;
		}

		if(one.getVaarOidValoArgu() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere=true;
			oql.append(new StringBuffer("o.vaarOidValoArgu=$").append(paramCount).toString());
			parameters.add(one.getVaarOidValoArgu());
			paramCount++;
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	* Returns the WHERE clause that compose the OQL query for the 'queryFromTo'
	*/
	public Hashtable getOQLWhereFromTo(CobGuionArgumDetalData one, CobGuionArgumDetalData another)
	{
		// Both arguments must be non-null. For each field, a pair of equal non-null values gives
		// an equality test, and otherwise one supplies a >= bound and another a <= bound. Either
		// bound is left out when its side is null.
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		int paramCount = 1;

		// Add all properties for One. When Another is contained One try equality between One and Another
		// otherwise try range comparisson

		if(one.getId() != null && another.getId() != null && one.getId().equals(another.getId()))
		{
			if(one.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.id = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			}
		}
		else
		{
			if(one.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.id>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			}

			if(another.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.id<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getId());
			}
		}

		if(one.getGacaOidGuioArguCabe() != null && another.getGacaOidGuioArguCabe() != null && one.getGacaOidGuioArguCabe().equals(another.getGacaOidGuioArguCabe()))
		{
			if(one.getGacaOidGuioArguCabe() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.gacaOidGuioArguCabe = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getGacaOidGuioArguCabe());
			}
		}
		else
		{
			if(one.getGacaOidGuioArguCabe() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.gacaOidGuioArguCabe>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getGacaOidGuioArguCabe());
			}

			if(another.getGacaOidGuioArguCabe() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.gacaOidGuioArguCabe<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getGacaOidGuioArguCabe());
			}
		}

		if(one.getArguOidArgu() != null && another.getArguOidArgu() != null && one.getArguOidArgu().equals(another.getArguOidArgu()))
		{
			if(one.getArguOidArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.arguOidArgu = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getArguOidArgu());
			}
		}
		else
		{
			if(one.getArguOidArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.arguOidArgu>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getArguOidArgu());
			}

			if(another.getArguOidArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.arguOidArgu<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getArguOidArgu());
			}
		}

		if(one.getNumOrdeArgu() != null && another.getNumOrdeArgu() != null && one.getNumOrdeArgu().equals(another.getNumOrdeArgu()))
		{
			if(one.getNumOrdeArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.numOrdeArgu = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getNumOrdeArgu());
			}
		}
		else
		{
			if(one.getNumOrdeArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.numOrdeArgu>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getNumOrdeArgu());
			}

			if(another.getNumOrdeArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.numOrdeArgu<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getNumOrdeArgu());
			}
		}

		if(one.getIndActiAtriObse() != null && another.getIndActiAtriObse() != null && one.getIndActiAtriObse().equals(another.getIndActiAtriObse()))
		{
			if(one.getIndActiAtriObse() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.indActiAtriObse = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getIndActiAtriObse());
			}
		}
		else
		{
			if(one.getIndActiAtriObse() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.indActiAtriObse>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getIndActiAtriObse());
			}

			if(another.getIndActiAtriObse() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.indActiAtriObse<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getIndActiAtriObse());
			}
		}

		// valObse never becomes a range. Each non-empty side adds its own LIKE, so differing
		// patterns "A%" and "%Z" must both match, and equal patterns add a single LIKE.
		if(one.getValObse() != null && another.getValObse() != null && one.getValObse().equals(another.getValObse()))
		{
			if(one.getValObse() != null && !one.getValObse().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.valObse LIKE $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getValObse());
			}
		}
		else
		{
			if(one.getValObse() != null && !one.getValObse().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.valObse LIKE $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getValObse());
			}

			if(another.getValObse() != null && !another.getValObse().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.valObse LIKE $").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getValObse());
			}
		}

		if(one.getVaarOidValoArgu() != null && another.getVaarOidValoArgu() != null && one.getVaarOidValoArgu().equals(another.getVaarOidValoArgu()))
		{
			if(one.getVaarOidValoArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.vaarOidValoArgu = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getVaarOidValoArgu());
			}
		}
		else
		{
			if(one.getVaarOidValoArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.vaarOidValoArgu>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getVaarOidValoArgu());
			}

			if(another.getVaarOidValoArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.vaarOidValoArgu<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getVaarOidValoArgu());
			}
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	* Returns the WHERE clause that compose the OQL query for the 'queryFromTo' for SecurityClause
	*/

	public Hashtable getOQLWhereFromTo(CobGuionArgumDetalData one, CobGuionArgumDetalData another, HashMap userProperties)
	{
		// userProperties is not read here. The text and parameters come out the same as from the
		// two-argument version, and getOQL adds the security clause afterwards.
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		int paramCount = 1;
		
		if(one.getId() != null && another.getId() != null && one.getId().equals(another.getId()))
		{
			if(one.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.id = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			}
		}
		else
		{
			if(one.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.id>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			}

			if(another.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.id<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getId());
			}
		}

		if(one.getGacaOidGuioArguCabe() != null && another.getGacaOidGuioArguCabe() != null && one.getGacaOidGuioArguCabe().equals(another.getGacaOidGuioArguCabe()))
		{
			if(one.getGacaOidGuioArguCabe() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.gacaOidGuioArguCabe = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getGacaOidGuioArguCabe());
			}
		}
		else
		{
			if(one.getGacaOidGuioArguCabe() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.gacaOidGuioArguCabe>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getGacaOidGuioArguCabe());
			}

			if(another.getGacaOidGuioArguCabe() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.gacaOidGuioArguCabe<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getGacaOidGuioArguCabe());
			}
		}

		if(one.getArguOidArgu() != null && another.getArguOidArgu() != null && one.getArguOidArgu().equals(another.getArguOidArgu()))
		{
			if(one.getArguOidArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.arguOidArgu = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getArguOidArgu());
			}
		}
		else
		{
			if(one.getArguOidArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.arguOidArgu>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getArguOidArgu());
			}

			if(another.getArguOidArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.arguOidArgu<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getArguOidArgu());
			}
		}

		if(one.getNumOrdeArgu() != null && another.getNumOrdeArgu() != null && one.getNumOrdeArgu().equals(another.getNumOrdeArgu()))
		{
			if(one.getNumOrdeArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.numOrdeArgu = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getNumOrdeArgu());
			}
		}
		else
		{
			if(one.getNumOrdeArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.numOrdeArgu>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getNumOrdeArgu());
			}

			if(another.getNumOrdeArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.numOrdeArgu<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getNumOrdeArgu());
			}
		}

		if(one.getIndActiAtriObse() != null && another.getIndActiAtriObse() != null && one.getIndActiAtriObse().equals(another.getIndActiAtriObse()))
		{
			if(one.getIndActiAtriObse() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.indActiAtriObse = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getIndActiAtriObse());
			}
		}
		else
		{
			if(one.getIndActiAtriObse() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.indActiAtriObse>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getIndActiAtriObse());
			}

			if(another.getIndActiAtriObse() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.indActiAtriObse<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getIndActiAtriObse());
			}
		}

		if(one.getValObse() != null && another.getValObse() != null && one.getValObse().equals(another.getValObse()))
		{
			if(one.getValObse() != null && !one.getValObse().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.valObse LIKE $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getValObse());
			}
		}
		else
		{
			if(one.getValObse() != null && !one.getValObse().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.valObse LIKE $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getValObse());
			}

			if(another.getValObse() != null && !another.getValObse().equals(""))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.valObse LIKE $").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getValObse());
			}
		}

		if(one.getVaarOidValoArgu() != null && another.getVaarOidValoArgu() != null && one.getVaarOidValoArgu().equals(another.getVaarOidValoArgu()))
		{
			if(one.getVaarOidValoArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.vaarOidValoArgu = $").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getVaarOidValoArgu());
			}
		}
		else
		{
			if(one.getVaarOidValoArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.vaarOidValoArgu>=$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getVaarOidValoArgu());
			}

			if(another.getVaarOidValoArgu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere=true;
				oql.append(new StringBuffer("o.vaarOidValoArgu<=$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getVaarOidValoArgu());
			}
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}
	/**
	* Returns the oql query used to execute 'query'
	*/
	public Hashtable getOQL(CobGuionArgumDetalData one)
	{
		// Joins the select, the where text from the single object and the empty order-by. Both
		// remove and the label update rely on the returned "oql" and "parameters" keys.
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
	* Returns the oql query used to execute 'queryFromTo'
	*/
	public Hashtable getOQL(CobGuionArgumDetalData one, CobGuionArgumDetalData another)
	{
		// Same composition as the single-object version, but with from/to bounds and no security
		// clause.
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
	* Returns the oql query used to execute 'queryFromTo' for Security Clause
	*/
	public Hashtable getOQL(CobGuionArgumDetalData one, CobGuionArgumDetalData another, HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		// Security is applied by default, matching the query overloads that take no flag.
		return getOQL(one, another, userProperties, true);
	}

	/**
	* Returns the oql query used to execute 'queryFromTo' for Security Clause
	*/

	public Hashtable getOQL(CobGuionArgumDetalData one, CobGuionArgumDetalData another, HashMap userProperties, boolean applyStructuralSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");

		// The security clause holds literal values and no $n placeholders, so the parameters
		// vector is left exactly as the where builder produced it.
		if (applyStructuralSecurity) {
			String securityClause = getSecurityClause(userProperties);

			// A blank security clause adds nothing. Otherwise it is joined with " AND " if the
			// text already contains " WHERE ", or opens the where itself, and it always comes
			// before the order-by text.
			if (!securityClause.trim().equals("")) {
				if (oql.toString().indexOf(" WHERE ") != -1) {
					oql.append(" AND ");
				}
				else {
					oql.append(" WHERE ");
				}
				oql.append(securityClause);
			}
		}

		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",			oql.toString());
		oqlHT.put("parameters",	parameters);
		return oqlHT;
	}

	/**
	 * Builds three conditions joined by AND: one for value references, one for argument references
	 * and one for header references. Each is limited to ids stored under the "loidPais" country,
	 * and only when the user is registered for that country. The firstClause flag keeps the first
	 * block from opening with " AND ".
	 */
	protected String getSecurityClause(HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
		try {
			/* Compose OQL where statement */
			StringBuffer  whereClause = new StringBuffer("");

			boolean firstClause = true;

			String valor = "";

			Vector params = new Vector();

			DBService db1 = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet resultSet1 = null;

			//-----------------------------------------valorArgumento
			params.clear();
			// userProperties must map "userID" to a Property and "loidPais" to a Long. A missing
			// or differently typed entry throws, and the exception reaches the caller as
			// RemoteException.
			params.add(((Property) userProperties.get("userID")).getValue());
			params.add((Long) userProperties.get("loidPais"));

			resultSet1 = db1.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?", params);

			if (!firstClause) {
				whereClause.append(" AND ");
			}
			else {
				firstClause = false;
			}

			// The user has access when VCA_SEG_PAIS has at least one row for this user code and
			// country.
			boolean accesoPais = !resultSet1.getColumn(0).isEmpty();

			// The value ids are found through a subselect: values whose argument belongs to the
			// country. The country id is written into the SQL as the text of a Long. These ids are
			// fetched even when there is no access, but then an empty vector is used instead.
			resultSet1 = db1.executeStaticQuery(
					new StringBuffer(" SELECT OID_VALO_ARGU FROM COB_VALOR_ARGUM "+
							" WHERE ARGU_OID_ARGU IN (SELECT OID_ARGU FROM COB_ARGUM "+
								"WHERE PAIS_OID_PAIS =  ").append(((Long)userProperties.get("loidPais")).toString()).append(" )").toString());

			// Example: with access and value ids 10 and 11, this appends "( o.vaarOidValoArgu IN
			// LIST (10, 11 ) or is_undefined (o.vaarOidValoArgu) )". Without access, the empty
			// vector produces the is_undefined-only form.
			whereClause.append(getSingleSecurityClause(accesoPais ? resultSet1.getColumn(0) : new Vector(), "vaarOidValoArgu"));
			
			
			//-----------------------------------------argumento
			
			params.clear();
			params.add(((Property) userProperties.get("userID")).getValue());
			params.add((Long) userProperties.get("loidPais"));

			resultSet1 = db1.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?", params);

			if (!firstClause) {
				whereClause.append(" AND ");
			}
			else {
				firstClause = false;
			}

			// The same access query runs again for each block. The three accesoPais results come
			// from three identical lookups with the same parameters.
			accesoPais = !resultSet1.getColumn(0).isEmpty();
			resultSet1 = db1.executeStaticQuery(
					new StringBuffer( "SELECT OID_ARGU from COB_ARGUM where PAIS_OID_PAIS = ").append(((Long)userProperties.get("loidPais")).toString()).toString());

			whereClause.append(getSingleSecurityClause(accesoPais ? resultSet1.getColumn(0) : new Vector(), "arguOidArgu"));
			
			//-----------------------------------------cabecera
			
			params.clear();
			params.add(((Property) userProperties.get("userID")).getValue());
			params.add((Long) userProperties.get("loidPais"));

			resultSet1 = db1.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?", params);

			if (!firstClause) {
				whereClause.append(" AND ");
			}
			else {
				firstClause = false;
			}

			accesoPais = !resultSet1.getColumn(0).isEmpty();
			resultSet1 = db1.executeStaticQuery(
					new StringBuffer( "SELECT OID_GUIO_ARGU_CABE from COB_GUION_ARGUM_CABEC where PAIS_OID_PAIS = ").append(((Long)userProperties.get("loidPais")).toString()).toString());

			whereClause.append(getSingleSecurityClause(accesoPais ? resultSet1.getColumn(0) : new Vector(), "gacaOidGuioArguCabe"));
			return whereClause.toString();
		} 
		catch(MareException ex) {
			throw ex;
		}
		catch(Exception e) {
			// Unlike the other methods, the RemoteException here carries the cause's message
			// rather than the class name.
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * With ids, the condition accepts rows whose attribute is in the list or is unset. For ids 4
	 * and 5 on "arguOidArgu", this gives "( o.arguOidArgu IN LIST (4, 5 ) or is_undefined
	 * (o.arguOidArgu) )".
	 */
	protected String getSingleSecurityClause(Vector result, String attribute) {
		if(result.size()!=0){
				String valor = "";
				for(Iterator it = result.iterator(); it.hasNext();){
				
					// Each id is cast to Number and written through intValue(). The list separator
					// ", " goes only between elements, never after the last one.
					valor += ((Number)it.next()).intValue();
					
					if(it.hasNext()){
							valor += ", ";
					}
				}
				return new StringBuffer("( o").append(".").append(attribute).append(" IN LIST (").append(valor).append(" ) or is_undefined (o").append(".").append(attribute).append(") )").toString();
		}
		else{
				// An empty vector yields " is_undefined(" followed by the attribute name and ")".
				// For "gacaOidGuioArguCabe", that is " is_undefined(gacaOidGuioArguCabe)".
				return new StringBuffer(" is_undefined(").append(attribute).append(")").toString();
		}
	}


	/**
	 * Sends the record's id, its header's id and its order number to the business operation
	 * "COBMMGPreInsertOrdenArgumento" through the local facade. Whatever it throws propagates to
	 * create, where a MareException passes unchanged and anything else becomes RemoteException.
	 */
	protected void actionPreCreate(CobGuionArgumDetalData cobGuionArgumDetal) throws Exception
	{
		BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
		
		MareDTO dto = new MareDTO();		
		dto.addProperty("id",cobGuionArgumDetal.getId());
		dto.addProperty("gacaOidGuioArguCabe",cobGuionArgumDetal.getGacaOidGuioArguCabe().getId());
		dto.addProperty("numOrdeArgu",cobGuionArgumDetal.getNumOrdeArgu());
		
		bf.execute(dto,new MareBusinessID("COBMMGPreInsertOrdenArgumento"));
		
	}

	/**
	 * Builds the same three properties and runs the same business ID as actionPreCreate, so create
	 * and both update overloads go through one check. The header reference must be non-null here
	 * too.
	 */
	protected void actionPreUpdate(CobGuionArgumDetalData cobGuionArgumDetal) throws Exception
	{
		BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();
		
		MareDTO dto = new MareDTO();		
		dto.addProperty("id",cobGuionArgumDetal.getId());
		dto.addProperty("gacaOidGuioArguCabe",cobGuionArgumDetal.getGacaOidGuioArguCabe().getId());
		dto.addProperty("numOrdeArgu",cobGuionArgumDetal.getNumOrdeArgu());
		
		bf.execute(dto,new MareBusinessID("COBMMGPreInsertOrdenArgumento"));
	}
	
}
