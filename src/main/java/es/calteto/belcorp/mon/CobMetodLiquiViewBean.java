/*
 * Stores, edits, deletes and searches CobMetodLiquiViewData records through Castor JDO, together
 * with the GenDetaSiccData translation rows tied to a record by the entity name "COB_METOD_LIQUI"
 * and the record's id. Before a write, referenced base-escala and country objects are reloaded in
 * the same Database; a search turns from/to example objects into OQL, optionally adds a country
 * restriction from the caller's properties, pages the rows and swaps reference fields for objects
 * fetched through other beans. OQL travels between methods as a Hashtable holding "oql" and
 * "parameters", where the vector's order must match the $1..$n placeholders. The methods that open
 * a Database close it in their finally block.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobMetodLiquiViewData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;

import org.exolab.castor.jdo.Database;

public class CobMetodLiquiViewBean implements SessionBean
{
    /**
     * Writes the bean's class name to standard output and returns a confirmation string naming it;
     * no database or other bean is involved.
     */
    public String test() throws java.rmi.RemoteException
    {
        System.out.println("EJB " + getClass().getName() + " llamado");

        return "El ejb " +  getClass().getName() + " funciona correctamente";
    }

	/**
	 * Resolves the record's base-escala and country references, creates the record, and returns
	 * its primary-key table; the label-aware overload reads the Long under "id" from that table.
	 */
	public Hashtable create(CobMetodLiquiViewData cobmetodliquiview, HashMap userProperties) throws java.rmi.RemoteException, MareException
	{
		// Stays null until getDatabase succeeds, so the finally block closes only a Database that
		// was actually opened.
		Database db = null;

		try
		{
			db = JDOUtils.getDatabase();

			// nos cargamos el base de escalar
			if(cobmetodliquiview.getBaesOidBaseEsca()!= null)
			{
				// The other bean only builds the lookup OQL and is released right away; the query
				// itself runs in this method's Database, so the loaded object belongs to the same
				// Database that will create the record.
				es.calteto.belcorp.mon.CobBaseEscal cobBaseEscalRemote = (es.calteto.belcorp.mon.CobBaseEscal)EJBUtils.getEJB("CobBaseEscalBean");
				java.util.Hashtable oqlHT = cobBaseEscalRemote.getOQL(cobmetodliquiview.getBaesOidBaseEsca());
				cobBaseEscalRemote.remove();
				java.util.Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (java.util.Vector)oqlHT.get("parameters"), null);
				// An empty result makes elementAt(0) throw, which the generic catch below wraps in
				// a RemoteException, so a reference that cannot be found stops the create.
				cobmetodliquiview.setBaesOidBaseEsca((es.calteto.belcorp.mso.CobBaseEscalData)result.elementAt(0));
			}

			// nos cargamos el pais
			if(cobmetodliquiview.getPaisOidPais()!= null)
			{
				// Same pattern as the base-escala lookup: the country bean builds the OQL, is
				// removed, and the query runs in the local Database.
				es.calteto.belcorp.mon.SegPaisView segPaisViewRemote = (es.calteto.belcorp.mon.SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
				java.util.Hashtable oqlHT = segPaisViewRemote.getOQL(cobmetodliquiview.getPaisOidPais());
				segPaisViewRemote.remove();
				java.util.Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (java.util.Vector)oqlHT.get("parameters"), null);
				cobmetodliquiview.setPaisOidPais((es.calteto.belcorp.mso.SegPaisViewData)result.elementAt(0));
			}

			// Runs only after both references have been replaced, so the stored object points to
			// instances loaded in this Database.
			db.create(cobmetodliquiview);

			// The key comes from the data object after db.create; the overload that stores labels
			// copies its "id" entry into each label.
			java.util.Hashtable hashtable = cobmetodliquiview.mmgGetPrimaryKey();

			return hashtable;
		}
		catch(es.calteto.mare.common.exception.MareException ax)
		{
			throw ax;
		}
		catch(Exception e)
		{
			// MareException passes through unchanged; any other failure, including a missing
			// reference, reaches the client as a RemoteException carrying this class name.
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				// An exception from close is wrapped and thrown from finally, which in Java
				// replaces any exception already leaving the try block.
				if(db != null) db.close();
			}catch(Exception e){throw new RemoteException(this.getClass().getName(), e);}
		}
	}

	/**
	 * The record is created and its Database closed first; each label is then stored through its
	 * own GenDetaSiccBean, so the labels are written apart from the record.
	 */
	public Hashtable create(CobMetodLiquiViewData cobmetodliquiview, java.util.Vector locallabels, HashMap userProperties) throws java.rmi.RemoteException, MareException
	{
		Hashtable hashtable = create(cobmetodliquiview, userProperties);

		try
		{
			//gestion de traducciones
			for (int i=0;i< locallabels.size();i++)
			{
				es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = (es.calteto.belcorp.mso.GenDetaSiccData) locallabels.elementAt(i);
				// Points each label at the new record's id; a null or empty locallabels vector
				// causes no label writes only in the empty case, since size() is called on it.
				mmgGenDetaSiccData.setEntiPk((Long)hashtable.get("id"));
				// A fresh bean instance is obtained and removed for every label, so nothing is
				// held between iterations.
				es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				mmgGenDetaSicc.remove();
			}

			return hashtable;
		}
		catch(es.calteto.mare.common.exception.MareException ax)
		{
			throw ax;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Hands the object to JDOUtils.update with no Database of its own; labels are left untouched
	 * in this form.
	 */
	public void update(CobMetodLiquiViewData cobmetodliquiview) throws java.rmi.RemoteException, MareException
	{
		try
		{
			JDOUtils.update(cobmetodliquiview);
		}
		catch(es.calteto.mare.common.exception.MareException ax)
		{
			throw ax;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}

	}

	/**
	 * Updates the record and then reconciles its stored labels with locallabels: matching labels
	 * get the new text, unmatched incoming ones are created, and stored ones absent from the list
	 * are removed.
	 */
	public void update(CobMetodLiquiViewData cobmetodliquiview, Vector locallabels) throws java.rmi.RemoteException, MareException
	{
		Database db = null;
		// Read before the Database is opened; its "id" entry is written into every incoming label
		// so they compare equal on entiPk with the stored ones.
		Hashtable hashtable = cobmetodliquiview.mmgGetPrimaryKey();

		try
		{
			db = JDOUtils.getDatabase();

			// The record update uses this method's Database, the same one the label queries and
			// changes below run in.
			JDOUtils.update(cobmetodliquiview, db);

			//---------- gestion de locallabels -----------------------------------

				//seleccionamos los locallabels existentes
				es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = new es.calteto.belcorp.mso.GenDetaSiccData();
				// The example label carries only entity name and key, and GenDetaSiccBean turns it
				// into the query for this record's existing labels.
				mmgGenDetaSiccData.setEnti("COB_METOD_LIQUI");
				mmgGenDetaSiccData.setEntiPk(cobmetodliquiview.getId());

				es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
				mmgGenDetaSicc.remove();

				// This snapshot of stored labels drives both loops below; the first loop's
				// db.create calls do not add to it.
				Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

				//insertar las traducciones nuevas y actualizar las existentes
				for (int i=0; i<locallabels.size();i++)
				{
					mmgGenDetaSiccData = (GenDetaSiccData) locallabels.elementAt(i);
					// Also done in the first loop because the comparison below includes entiPk.
					mmgGenDetaSiccData.setEntiPk((Long)hashtable.get("id"));
					//gestion del atributo idioma
					es.calteto.belcorp.mon.SegIdiom mmgSegIdiom = (es.calteto.belcorp.mon.SegIdiom)EJBUtils.getEJB("SegIdiomBean");
					// The incoming label's language is replaced by the language object loaded in
					// this Database, as create does for its references; an unknown language makes
					// elementAt(0) throw and aborts the update.
					Hashtable oqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
					mmgSegIdiom.remove();
					Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
					mmgGenDetaSiccData.setIdioOidIdio((es.calteto.belcorp.mso.SegIdiomData)result.elementAt(0));

					boolean update = false;
					GenDetaSiccData currentLabel = null;
					for (int j = 0; j<currentGenDetasSicc.size();j++)
					{
						currentLabel = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
						// A stored label matches when attribute, entity, entity key and language
						// all equal the incoming label's; the first match ends the scan.
						if ((currentLabel.getAtri().equals(mmgGenDetaSiccData.getAtri()))&&
							(currentLabel.getEnti().equals(mmgGenDetaSiccData.getEnti()))&&
							(currentLabel.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()))&&
							(currentLabel.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))
						   )
						{
							update = true;
							break;
						}
					}
					// Example: stored (desc, lang A) and (name, lang A), incoming (desc, lang A)
					// and (name, lang B). The desc label gets the new text on the stored object,
					// the name/B label is created, and the second loop then deletes name/A because
					// nothing incoming matches it.
					if (!update)
					{ //insertamos
						db.create(mmgGenDetaSiccData);
					}else{
						//actualizamos el valor
						currentLabel.setDeta(mmgGenDetaSiccData.getDeta());
					}
				}

				//comprobar si cada uno de los existentes ha sido eliminado
				for (int i=0; i<currentGenDetasSicc.size();i++)
				{
					// Each stored label is checked against every incoming label using the same
					// four-field test, so a stored row is kept only if some incoming label matches
					// it.
					GenDetaSiccData currentLabel = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);
					boolean existe = false;
					for (int j = 0; j<locallabels.size();j++)
					{
						mmgGenDetaSiccData = (GenDetaSiccData) locallabels.elementAt(j);
						mmgGenDetaSiccData.setEntiPk((Long)hashtable.get("id"));
						if ((currentLabel.getAtri().equals(mmgGenDetaSiccData.getAtri()))&&
							(currentLabel.getEnti().equals(mmgGenDetaSiccData.getEnti()))&&
							(currentLabel.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()))&&
							(currentLabel.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))
						   )
						{
							existe = true;
							break;
						}
					}
					if (!existe) //se ha eliminado
					{
						// Only stored rows with no counterpart in locallabels are removed; an
						// empty locallabels vector removes every stored label of the record.
						db.remove(currentLabel);
					}
				}
			//fin gestion de locallabels

		}
		catch(es.calteto.mare.common.exception.MareException ax)
		{
			throw ax;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				if(db != null) db.close();
			}catch(Exception e){throw new RemoteException(this.getClass().getName(), e);}
		}
	}

	/**
	 * Deletes the record's labels first and then the record itself, both in one Database.
	 */
	public void remove(CobMetodLiquiViewData cobmetodliquiview) throws java.rmi.RemoteException, MareException
	{
		Database db = null;

		try
		{
			db = JDOUtils.getDatabase();

			//---------- gestion de locallabels -----------------------------------

				es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = new es.calteto.belcorp.mso.GenDetaSiccData();
				// Labels are selected by entity name and the record's id, the same pair create and
				// update use to tie labels to the record.
				mmgGenDetaSiccData.setEnti("COB_METOD_LIQUI");
				mmgGenDetaSiccData.setEntiPk(cobmetodliquiview.getId());

				es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc = (es.calteto.belcorp.mon.GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
				mmgGenDetaSicc.remove();

				Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
				for (int i=0; i<mmgGenDetasSicc.size();i++)
				{
					mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
					// Every label returned for this record is removed before the record row is
					// looked up.
					db.remove(mmgGenDetaSiccData);
				}
			//fin gestion de locallabels

			Hashtable hashtable = cobmetodliquiview.mmgGetPrimaryKey();
			// A new data object holding only the caller's key values is used as the example, so
			// any other field values the caller supplied do not become filters in getOQLWhere.
			cobmetodliquiview = new CobMetodLiquiViewData();
			cobmetodliquiview.mmgSetPrimaryKey(hashtable);

			java.util.Hashtable oqlHT = getOQL(cobmetodliquiview);
			java.util.Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (java.util.Vector)oqlHT.get("parameters"));

			// The instance loaded here, not the caller's object, is removed; when no row matches,
			// elementAt(0) throws and the failure is wrapped as a RemoteException.
			cobmetodliquiview = (es.calteto.belcorp.mso.CobMetodLiquiViewData)result.elementAt(0);

			db.remove(cobmetodliquiview);

		}
		catch(es.calteto.mare.common.exception.MareException ax)
		{
			throw ax;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{

				if(db != null) db.close();

			}catch(Exception e){throw new RemoteException(this.getClass().getName(), e);}
		}
	}

	public void remove(java.util.Vector v) throws java.rmi.RemoteException, MareException
	{
		// Each element is removed in its own Database; a failure stops the loop and earlier
		// removals stay in effect.
		for(int i = 0; i < v.size(); i++) remove((es.calteto.belcorp.mso.CobMetodLiquiViewData)v.elementAt(i));
	}

	public java.util.Vector query(CobMetodLiquiViewData cobmetodliquiviewfrom, CobMetodLiquiViewData cobmetodliquiviewto, HashMap userProperties) throws java.rmi.RemoteException, MareException
	{
		// Defaults to page 1 with a page size of Integer.MAX_VALUE and security on, which returns
		// every matching row.
		return query(cobmetodliquiviewfrom, cobmetodliquiviewto, userProperties,  1, Integer.MAX_VALUE);
	}
	public java.util.Vector query(CobMetodLiquiViewData cobmetodliquiviewfrom, CobMetodLiquiViewData cobmetodliquiviewto, HashMap userProperties, Boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException
	{
		// A null flag counts as true, so security is applied unless the caller passes false
		// explicitly.
		return query(cobmetodliquiviewfrom, cobmetodliquiviewto, userProperties,  1, Integer.MAX_VALUE, applyStructuralSecurity == null?true:applyStructuralSecurity.booleanValue());
	}
	/**
	 * Int paging form; security is always applied here.
	 */
	public java.util.Vector query(CobMetodLiquiViewData cobmetodliquiviewfrom, CobMetodLiquiViewData cobmetodliquiviewto, HashMap userProperties, int pageNumber, int pageSize) throws java.rmi.RemoteException, MareException
	{
		return query(cobmetodliquiviewfrom, cobmetodliquiviewto, userProperties,  pageNumber, pageSize, true);
	}

	/**
	 * Builds the OQL from the from/to pair, runs it with paging, and returns clones of the rows
	 * with their base-escala and country fields replaced by full objects from the related beans.
	 */
	public java.util.Vector query(CobMetodLiquiViewData cobmetodliquiviewfrom, CobMetodLiquiViewData cobmetodliquiviewto, HashMap userProperties, int pageNumber, int pageSize, boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException
	{
		java.util.Vector result = null;

		java.util.Vector finalResult = null;

		Database db = null;

		try
		{
			/**
			 * Obtenemos la conexion desde el connection pool.
			 */
			db = JDOUtils.getDatabase();

			/**
			 * Obtenemos el OQL (Object Query Language) y el array de parametros para la select.
			 */
			java.util.Hashtable oqlHT = getOQL(cobmetodliquiviewfrom, cobmetodliquiviewto, userProperties, applyStructuralSecurity);

			/**
			 * Ejecutamos la select sobre el objeto Castor correspondiente.
			 */
			result = JDOUtils.query(db, (String)oqlHT.get("oql"), (java.util.Vector)oqlHT.get("parameters"), userProperties, pageNumber, pageSize);


			// Filled in the same order as the paged result, one clone per row.
			finalResult = new java.util.Vector();
			es.calteto.belcorp.mso.CobMetodLiquiViewData resultMmgData;
			es.calteto.belcorp.mso.CobMetodLiquiViewData finalResultMmgData;
			es.calteto.belcorp.mon.GenDetaSiccWithDefault localLabelBean;


			for(int i = 0; i < result.size(); i++)
			{
				finalResultMmgData = (es.calteto.belcorp.mso.CobMetodLiquiViewData)result.elementAt(i);

				localLabelBean = (es.calteto.belcorp.mon.GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				localLabelBean.remove();

				//tratamiento base escalar
				resultMmgData = (es.calteto.belcorp.mso.CobMetodLiquiViewData) finalResultMmgData.clone();
				// The related bean is queried with the same object as lower and upper bound, which
				// selects that single item, and it receives the same security flag as this query.
				if(finalResultMmgData.getBaesOidBaseEsca() != null)
				{
					es.calteto.belcorp.mon.CobBaseEscal cobBaseEscalBean = (es.calteto.belcorp.mon.CobBaseEscal)EJBUtils.getEJB("CobBaseEscalBean");
					java.util.Vector resultAtri = cobBaseEscalBean.query(finalResultMmgData.getBaesOidBaseEsca(), finalResultMmgData.getBaesOidBaseEsca(), userProperties, new Boolean(applyStructuralSecurity));
					cobBaseEscalBean.remove();
					// The replacement goes into the clone, so the object returned by
					// JDOUtils.query is left unchanged; if the lookup returns nothing, the clone
					// keeps the value it copied.
					if(resultAtri.size()>0)	resultMmgData.setBaesOidBaseEsca((es.calteto.belcorp.mso.CobBaseEscalData)resultAtri.elementAt(0));
				}

				//tratamiento pais
				if(finalResultMmgData.getPaisOidPais() != null)
				{
					es.calteto.belcorp.mon.SegPaisView segPaisViewBean = (es.calteto.belcorp.mon.SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
					java.util.Vector resultAtri = segPaisViewBean.query(finalResultMmgData.getPaisOidPais(), finalResultMmgData.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
					segPaisViewBean.remove();
					// Same rule for the country: the clone keeps its copied value when the country
					// query finds nothing.
					if(resultAtri.size()>0)	resultMmgData.setPaisOidPais((es.calteto.belcorp.mso.SegPaisViewData)resultAtri.elementAt(0));
				}

				finalResult.add(resultMmgData);
			}

		}
		catch(es.calteto.mare.common.exception.MareException ax)
		{
			throw ax;
		}
		catch(Exception e)
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				if(db != null) db.close();
			}catch(Exception e){throw new RemoteException(this.getClass().getName(), e);}
		}

		// Reached only when no exception escaped, so finalResult has one element per row of the
		// requested page.
		return finalResult;
	}

	public java.util.Vector query(CobMetodLiquiViewData cobmetodliquiviewfrom, CobMetodLiquiViewData cobmetodliquiviewto, HashMap userProperties, Integer pageNumber, Integer pageSize) throws java.rmi.RemoteException, MareException
	{
		// Null page arguments fall back to page 1 and an unbounded page size before delegating to
		// the int form.
		if (pageNumber == null)
			pageNumber = new Integer(1);

		if (pageSize == null)
			pageSize = new Integer(Integer.MAX_VALUE);

		return query(cobmetodliquiviewfrom, cobmetodliquiviewto, userProperties,  pageNumber.intValue(), pageSize.intValue());

	}
	public java.util.Vector query(CobMetodLiquiViewData cobmetodliquiviewfrom, CobMetodLiquiViewData cobmetodliquiviewto, HashMap userProperties, Integer pageNumber, Integer pageSize, Boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException
	{
		if (pageNumber == null)
			pageNumber = new Integer(1);

		if (pageSize == null)
			pageSize = new Integer(Integer.MAX_VALUE);

		// Besides the paging defaults, a null security flag becomes true.
		return query(cobmetodliquiviewfrom, cobmetodliquiviewto, userProperties,  pageNumber.intValue(), pageSize.intValue(),applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());

	}

	/**
	 * These lifecycle methods are empty because the bean keeps no instance fields; every method
	 * obtains and releases what it needs per call.
	 */
	public void ejbActivate() throws java.rmi.RemoteException{}
	public void ejbCreate() throws java.rmi.RemoteException{}
	public void ejbPassivate() throws java.rmi.RemoteException{}
	public void ejbRemove() throws java.rmi.RemoteException{}
	public void setSessionContext(javax.ejb.SessionContext sessionContext) throws java.rmi.RemoteException{}


    //----------------------------------------------------------------------------------------


   	public String getOQLSelect()
   	{
  		// Fixed head of every query built here; it contains no WHERE, so later code can detect the
  		// where part by searching for " WHERE ".
  		StringBuffer oql = new StringBuffer();

		oql.append(" SELECT o ")
		   .append(" FROM   es.calteto.belcorp.mso.CobMetodLiquiViewData o ");

		return oql.toString();
	}

	public String getOQLOrderBy()
	{
		// Empty, so queries carry no ORDER BY and row order is whatever the query returns.
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Builds an exact-match where part from the non-null fields of one example object, numbering
	 * placeholders in the order the fields are checked.
	 */
	public Hashtable getOQLWhere(CobMetodLiquiViewData one)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		// Example: id 5 and codMetoLiqu "A%" give " WHERE o.id=$1 AND o.codMetoLiqu LIKE $2" with
		// parameters [5, "A%"]; with no fields set the where part is empty and every row matches.
		if (one.getId() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;

			oql.append("o.id=$"+paramCount);
			paramCount++;

			parameters.add(one.getId());
		}

		// Text fields use LIKE, so wildcards in the value act as a pattern; null and empty strings
		// add no condition.
		if ((one.getCodMetoLiqu() != null)&&(!one.getCodMetoLiqu().equals("")))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;

			oql.append("o.codMetoLiqu LIKE $"+paramCount);
			paramCount++;

			parameters.add(one.getCodMetoLiqu());
		}

		if ((one.getValDescMetoLiqu() != null)&&(!one.getValDescMetoLiqu().equals("")))
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;

			oql.append("o.valDescMetoLiqu LIKE $"+paramCount);
			paramCount++;

			parameters.add(one.getValDescMetoLiqu());
		}

		// Non-text fields, including the two reference objects, are compared with equality.
		if (one.getIndLiqu() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;

			oql.append("o.indLiqu=$"+paramCount);
			paramCount++;

			parameters.add(one.getIndLiqu());
		}

		if (one.getIndLiquGrupUsua() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;

			oql.append("o.indLiquGrupUsua=$"+paramCount);
			paramCount++;

			parameters.add(one.getIndLiquGrupUsua());
		}

		if (one.getBaesOidBaseEsca() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;

			oql.append("o.baesOidBaseEsca=$"+paramCount);
			paramCount++;

			parameters.add(one.getBaesOidBaseEsca());
		}

		if (one.getPaisOidPais() != null)
		{
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;

			oql.append("o.paisOidPais=$"+paramCount);
			paramCount++;

			parameters.add(one.getPaisOidPais());
		}

		// The parameter vector must stay in step with paramCount, since position n in the vector
		// fills placeholder $n.
		Hashtable oqlHT = new Hashtable();

		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);

		return oqlHT;
	}

	/**
	 * Builds a range where part from a lower-bound example and an upper-bound example, field by
	 * field.
	 */
	public Hashtable getOQLWhereFromTo(CobMetodLiquiViewData one, CobMetodLiquiViewData another)
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		// When both bounds are present and equal, one equality test is produced; otherwise each
		// present bound adds its own comparison, so a null bound leaves that side open.
		if ((one.getId() == null)||(another.getId() == null)||(!one.getId().equals(another.getId())))
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				// Example: ids 3 and 7 give "o.id>=$1 AND o.id<=$2"; ids 5 and 5 give "o.id = $1";
				// a null lower id with upper 7 gives " WHERE o.id<=$1".
				oql.append("o.id>=$"+paramCount);
				paramCount++;

				parameters.add(one.getId());
			}

			if (another.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.id<=$"+paramCount);
				paramCount++;

				parameters.add(another.getId());
			}
		}
		else
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.id = $"+paramCount);
				paramCount++;

				parameters.add(one.getId());
			}
		}

		// Text fields are not ranged: each non-empty bound adds its own LIKE test, so with
		// different values a row must match both patterns.
		if ((one.getCodMetoLiqu() == null)||(another.getCodMetoLiqu() == null)||(!one.getCodMetoLiqu().equals(another.getCodMetoLiqu())))
		{
			if ((one.getCodMetoLiqu() != null)&&(!one.getCodMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.codMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(one.getCodMetoLiqu());
			}

			if ((another.getCodMetoLiqu() != null)&&(!another.getCodMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.codMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(another.getCodMetoLiqu());
			}
		}
		else
		{
			if ((one.getCodMetoLiqu() != null)&&(!one.getCodMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.codMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(one.getCodMetoLiqu());
			}
		}

		if ((one.getValDescMetoLiqu() == null)||(another.getValDescMetoLiqu() == null)||(!one.getValDescMetoLiqu().equals(another.getValDescMetoLiqu())))
		{
			if ((one.getValDescMetoLiqu() != null)&&(!one.getValDescMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.valDescMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(one.getValDescMetoLiqu());
			}

			if ((another.getValDescMetoLiqu() != null)&&(!another.getValDescMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.valDescMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(another.getValDescMetoLiqu());
			}
		}
		else
		{
			if ((one.getValDescMetoLiqu() != null)&&(!one.getValDescMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.valDescMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(one.getValDescMetoLiqu());
			}
		}

		// The two flags and both references follow the same rule as id: >= for the lower bound, <=
		// for the upper, = when both are equal.
		if ((one.getIndLiqu() == null)||(another.getIndLiqu() == null)||(!one.getIndLiqu().equals(another.getIndLiqu())))
		{
			if (one.getIndLiqu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiqu>=$"+paramCount);
				paramCount++;

				parameters.add(one.getIndLiqu());
			}

			if (another.getIndLiqu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiqu<=$"+paramCount);
				paramCount++;

				parameters.add(another.getIndLiqu());
			}
		}
		else
		{
			if (one.getIndLiqu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiqu = $"+paramCount);
				paramCount++;

				parameters.add(one.getIndLiqu());
			}
		}

		if ((one.getIndLiquGrupUsua() == null)||(another.getIndLiquGrupUsua() == null)||(!one.getIndLiquGrupUsua().equals(another.getIndLiquGrupUsua())))
		{
			if (one.getIndLiquGrupUsua() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiquGrupUsua>=$"+paramCount);
				paramCount++;

				parameters.add(one.getIndLiquGrupUsua());
			}

			if (another.getIndLiquGrupUsua() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiquGrupUsua<=$"+paramCount);
				paramCount++;

				parameters.add(another.getIndLiquGrupUsua());
			}
		}
		else
		{
			if (one.getIndLiquGrupUsua() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiquGrupUsua = $"+paramCount);
				paramCount++;

				parameters.add(one.getIndLiquGrupUsua());
			}
		}

		// Reference bounds are passed as parameters directly, so the comparisons work on whatever
		// value Castor binds for these objects.
		if ((one.getBaesOidBaseEsca() == null)||(another.getBaesOidBaseEsca() == null)||(!one.getBaesOidBaseEsca().equals(another.getBaesOidBaseEsca())))
		{
			if (one.getBaesOidBaseEsca() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.baesOidBaseEsca>=$"+paramCount);
				paramCount++;

				parameters.add(one.getBaesOidBaseEsca());
			}

			if (another.getBaesOidBaseEsca() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.baesOidBaseEsca<=$"+paramCount);
				paramCount++;

				parameters.add(another.getBaesOidBaseEsca());
			}
		}
		else
		{
			if (one.getBaesOidBaseEsca() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.baesOidBaseEsca = $"+paramCount);
				paramCount++;

				parameters.add(one.getBaesOidBaseEsca());
			}
		}

		if ((one.getPaisOidPais() == null)||(another.getPaisOidPais() == null)||(!one.getPaisOidPais().equals(another.getPaisOidPais())))
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.paisOidPais>=$"+paramCount);
				paramCount++;

				parameters.add(one.getPaisOidPais());
			}

			if (another.getPaisOidPais() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.paisOidPais<=$"+paramCount);
				paramCount++;

				parameters.add(another.getPaisOidPais());
			}
		}
		else
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.paisOidPais = $"+paramCount);
				paramCount++;

				parameters.add(one.getPaisOidPais());
			}
		}


		Hashtable oqlHT = new Hashtable();

		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);

		return oqlHT;
	}




	/**
	 * Produces the same clauses and parameters as the two-argument form; userProperties is not
	 * read here.
	 */
	public Hashtable getOQLWhereFromTo(CobMetodLiquiViewData one, CobMetodLiquiViewData another, HashMap userProperties )
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if ((one.getId() == null)||(another.getId() == null)||(!one.getId().equals(another.getId())))
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.id>=$"+paramCount);
				paramCount++;

				parameters.add(one.getId());
			}

			if (another.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.id<=$"+paramCount);
				paramCount++;

				parameters.add(another.getId());
			}
		}
		else
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.id = $"+paramCount);
				paramCount++;

				parameters.add(one.getId());
			}
		}

		if ((one.getCodMetoLiqu() == null)||(another.getCodMetoLiqu() == null)||(!one.getCodMetoLiqu().equals(another.getCodMetoLiqu())))
		{
			if ((one.getCodMetoLiqu() != null)&&(!one.getCodMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.codMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(one.getCodMetoLiqu());
			}

			if ((another.getCodMetoLiqu() != null)&&(!another.getCodMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.codMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(another.getCodMetoLiqu());
			}
		}
		else
		{
			if ((one.getCodMetoLiqu() != null)&&(!one.getCodMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.codMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(one.getCodMetoLiqu());
			}
		}

		if ((one.getValDescMetoLiqu() == null)||(another.getValDescMetoLiqu() == null)||(!one.getValDescMetoLiqu().equals(another.getValDescMetoLiqu())))
		{
			if ((one.getValDescMetoLiqu() != null)&&(!one.getValDescMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.valDescMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(one.getValDescMetoLiqu());
			}

			if ((another.getValDescMetoLiqu() != null)&&(!another.getValDescMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.valDescMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(another.getValDescMetoLiqu());
			}
		}
		else
		{
			if ((one.getValDescMetoLiqu() != null)&&(!one.getValDescMetoLiqu().equals("")))
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.valDescMetoLiqu LIKE $"+paramCount);
				paramCount++;

				parameters.add(one.getValDescMetoLiqu());
			}
		}

		if ((one.getIndLiqu() == null)||(another.getIndLiqu() == null)||(!one.getIndLiqu().equals(another.getIndLiqu())))
		{
			if (one.getIndLiqu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiqu>=$"+paramCount);
				paramCount++;

				parameters.add(one.getIndLiqu());
			}

			if (another.getIndLiqu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiqu<=$"+paramCount);
				paramCount++;

				parameters.add(another.getIndLiqu());
			}
		}
		else
		{
			if (one.getIndLiqu() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiqu = $"+paramCount);
				paramCount++;

				parameters.add(one.getIndLiqu());
			}
		}

		if ((one.getIndLiquGrupUsua() == null)||(another.getIndLiquGrupUsua() == null)||(!one.getIndLiquGrupUsua().equals(another.getIndLiquGrupUsua())))
		{
			if (one.getIndLiquGrupUsua() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiquGrupUsua>=$"+paramCount);
				paramCount++;

				parameters.add(one.getIndLiquGrupUsua());
			}

			if (another.getIndLiquGrupUsua() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiquGrupUsua<=$"+paramCount);
				paramCount++;

				parameters.add(another.getIndLiquGrupUsua());
			}
		}
		else
		{
			if (one.getIndLiquGrupUsua() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.indLiquGrupUsua = $"+paramCount);
				paramCount++;

				parameters.add(one.getIndLiquGrupUsua());
			}
		}

		if ((one.getBaesOidBaseEsca() == null)||(another.getBaesOidBaseEsca() == null)||(!one.getBaesOidBaseEsca().equals(another.getBaesOidBaseEsca())))
		{
			if (one.getBaesOidBaseEsca() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.baesOidBaseEsca>=$"+paramCount);
				paramCount++;

				parameters.add(one.getBaesOidBaseEsca());
			}

			if (another.getBaesOidBaseEsca() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.baesOidBaseEsca<=$"+paramCount);
				paramCount++;

				parameters.add(another.getBaesOidBaseEsca());
			}
		}
		else
		{
			if (one.getBaesOidBaseEsca() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.baesOidBaseEsca = $"+paramCount);
				paramCount++;

				parameters.add(one.getBaesOidBaseEsca());
			}
		}

		if ((one.getPaisOidPais() == null)||(another.getPaisOidPais() == null)||(!one.getPaisOidPais().equals(another.getPaisOidPais())))
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.paisOidPais>=$"+paramCount);
				paramCount++;

				parameters.add(one.getPaisOidPais());
			}

			if (another.getPaisOidPais() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.paisOidPais<=$"+paramCount);
				paramCount++;

				parameters.add(another.getPaisOidPais());
			}
		}
		else
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere?" AND ":" WHERE ");
				hasWhere = true;

				oql.append("o.paisOidPais = $"+paramCount);
				paramCount++;

				parameters.add(one.getPaisOidPais());
			}
		}


		Hashtable oqlHT = new Hashtable();

		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);

		return oqlHT;
	}




	/**
	 * Joins the fixed SELECT, the exact-match where part and the empty order part; create and
	 * remove send this same shape through JDOUtils.query.
	 */
	public Hashtable getOQL(CobMetodLiquiViewData one)
    {
    	StringBuffer oql = new StringBuffer();

    	oql.append(getOQLSelect());

    	Hashtable oqlWhereHT = getOQLWhere(one);

    	// The where part starts with its own " WHERE " when not empty, so it is appended directly
    	// after the SELECT text.
    	oql.append((String)oqlWhereHT.get("oql"));

    	Vector parameters = (Vector)oqlWhereHT.get("parameters");

    	oql.append(getOQLOrderBy());

    	Hashtable oqlHT = new Hashtable();

    	oqlHT.put("oql",oql.toString());
    	oqlHT.put("parameters",parameters);

		return oqlHT;
    }

	/**
	 * Range form of the query without any security clause.
	 */
	public Hashtable getOQL(CobMetodLiquiViewData one, CobMetodLiquiViewData another)
    {
    	StringBuffer oql = new StringBuffer();

    	oql.append(getOQLSelect());

    	Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);

    	oql.append((String)oqlWhereHT.get("oql"));

    	Vector parameters = (Vector)oqlWhereHT.get("parameters");

    	oql.append(getOQLOrderBy());

    	Hashtable oqlHT = new Hashtable();

    	oqlHT.put("oql",oql.toString());
    	oqlHT.put("parameters",parameters);

		return oqlHT;
    }

	public Hashtable getOQL(CobMetodLiquiViewData one, CobMetodLiquiViewData another, HashMap userProperties) throws java.rmi.RemoteException, MareException
    {
		// Security is on by default in this form.
		return getOQL(one,another,userProperties,true);
    }
	/**
	 * Range query that, when asked, adds the country restriction from the user's properties after
	 * the range clauses.
	 */
	public Hashtable getOQL(CobMetodLiquiViewData one, CobMetodLiquiViewData another, HashMap userProperties, boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException
	{
    	StringBuffer oql = new StringBuffer();

    	oql.append(getOQLSelect());

    	Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);

    	oql.append((String)oqlWhereHT.get("oql"));

    	Vector parameters = (Vector)oqlWhereHT.get("parameters");

    	if(applyStructuralSecurity){
			// The clause embeds its values as literals, so the parameter vector is not extended
			// and the existing $n numbering stays valid.
			String securityClause = getSecurityClause(userProperties);
			if (!securityClause.trim().equals(""))
			{
				// Chooses the joining word by whether the range part already produced a WHERE;
				// example: no range conditions gives " SELECT o ... o WHERE ( o.paisOidPais IN
				// LIST (...) ...".
				if(oql.toString().indexOf(" WHERE ")!=-1)
					oql.append(" AND ");
				else
					oql.append(" WHERE ");
				oql.append(securityClause);
			}

    	}

    	// Order part goes last, after the security clause, keeping the where conditions
    	// contiguous.
    	oql.append(getOQLOrderBy());

    	Hashtable oqlHT = new Hashtable();

    	oqlHT.put("oql",oql.toString());
    	oqlHT.put("parameters",parameters);

		return oqlHT;
    }

	 /**
	  * Builds the country restriction for the current user from userProperties; any non-Mare
	  * failure is rethrown as a RemoteException with the cause's message.
	  */
	 protected String getSecurityClause(HashMap userProperties) throws java.rmi.RemoteException, MareException
    {
    	try
    	{

    		StringBuffer whereClause = new StringBuffer("");

			boolean firstClause=true;

			java.util.Vector params = new java.util.Vector();

		 	es.calteto.mare.common.mii.services.jdbcservice.DBService db = (es.calteto.mare.common.mii.services.jdbcservice.DBService)es.calteto.mare.common.mii.MareMii.getService(new es.calteto.mare.common.mii.MareTopic("JDBCService"));

		 	es.calteto.mare.common.mii.services.jdbcservice.IRecordSet resultSet = null;

		 	String values = "";

			/** Carga de Pais ************************************************************/

			params.clear();

			// A missing "userID" entry makes getValue() fail on null, which the generic catch
			// turns into a RemoteException.
			params.add(((es.calteto.mare.common.mgu.manager.Property)userProperties.get("userID")).getValue());

			// el pais del usuario se toma directamente de sus propiedades
			resultSet = new es.calteto.mare.common.mii.services.jdbcservice.RecordSet();

			// A one-column, one-row record set holds the country id at row 0, column 0, so
			// getColumn(0) yields a vector with that single value.
			resultSet.addColumn(new Long(0));
			resultSet.addRow(new java.util.Vector(0));
			resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);

			// The first clause is appended bare; any later clause would be joined with AND.
			if(!firstClause)
				whereClause.append(" AND ");
			else
				firstClause=false;

			// The restriction applies to the record's paisOidPais attribute.
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"paisOidPais"));


			/** **************************************************************************************/

    		return whereClause.toString();
    	}
    	catch(es.calteto.mare.common.exception.MareException ax)
    	{
    		throw ax;
    	}
    	catch(Exception e)
    	{
    		throw new java.rmi.RemoteException(e.getMessage(), e);
    	}
	}


	/**
	 * Turns a vector of numeric ids into an OQL condition on the given attribute.
	 */
	protected String getSingleSecurityClause(Vector result, String attribute)
    {
    	// An empty vector returns only the undefined test, with no IN LIST part.
    	if(result.size()!=0){
			String values = "";
			Iterator it = result.iterator();
			while(it.hasNext())
			{
				// Values are rendered through intValue() and joined with ", ", with no separator
				// after the last one.
				values = values + ((Number)it.next()).intValue();
				if (it.hasNext())
					values = values + ", ";
			}

			// Example: values [3, 7] on "paisOidPais" give "( o.paisOidPais IN LIST (3, 7 ) or
			// is_undefined (o.paisOidPais) )", so rows with no country also pass.
			return "( o."+attribute+" IN LIST (" + values +" ) or is_undefined (o."+attribute+") )";
		} else {
			// Returned text is " is_undefined(" plus the attribute name plus ")", with no "o."
			// prefix.
			return " is_undefined("+attribute+")";
		}
	}
}
