/*
 * Stores, changes, deletes and searches CobUsuarCobraViewData records through a Castor JDO
 * Database, while keeping their GenDetaSiccData detail rows in step (enti "COB_USUAR_COBRA",
 * entiPk set to the record's id). Each public data operation opens its own Database through
 * JDOUtils.getDatabase, closes it in a finally block, and rethrows any failure as a
 * RemoteException carrying the class name. Searches are built as a pair of OQL text under "oql"
 * and a Vector of positional values under "parameters". getOQLSelect, a where builder and
 * getOQLOrderBy are concatenated in that order, and JDOUtils runs the result. The bean has no
 * fields, so no state is shared between calls.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobUsuarCobraViewData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.utils.EJBUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Generated Stateless Bean <CobUsuarCobraViewBean>.
 * This class contains the methods to access data in the table "COB_USUAR_COBRA"
 */
public class CobUsuarCobraViewBean
		implements SessionBean
{
	/**
	 * Prints the class name to standard output and returns a fixed message, so a caller can check
	 * that the bean is reachable.
	 */
	public String test() throws RemoteException
	{
		System.out.println("EJB " + getClass().getName() + " llamado");
		return "El ejb " + getClass().getName() + " funciona correctamente";
	}
	/**
	 * Persists the record in a Database opened only for this call and returns the record's primary
	 * key Hashtable. The lenguaje argument is not read here.
	 */
	public Hashtable create(CobUsuarCobraViewData data, HashMap lenguaje) throws RemoteException
	{
		Database database = null;

		try
		{
			database = es.calteto.utils.JDOUtils.getDatabase();
			database.create(data);
			// The returned Hashtable is what the detail overload reads its "id" entry from, so the
			// key must expose the id under that name.
			return (Hashtable) data.mmgGetPrimaryKey();
		}
		catch (Exception exception)
		{
			throw new RemoteException(this.getClass().getName(), exception);
		}
		finally
		{
			// Closing happens even after a failure. If close itself throws, that RemoteException
			// replaces whatever the try block returned or threw.
			try
			{
				if (database != null)
				database.close();
			}
			catch (Exception exception)
			{
				throw new RemoteException(this.getClass().getName(), exception);
			}
		}
	}
	/**
	 * Creates the main record first through the overload above, which opens and closes its own
	 * Database. Only then does it create each detail. A null detalle throws a NullPointerException
	 * after the main record is already created, and that exception is wrapped as a
	 * RemoteException.
	 */
	public Hashtable create(CobUsuarCobraViewData data, Vector detalle, HashMap lenguaje) throws RemoteException
	{
		Hashtable hash = create(data,lenguaje);
		try
		{
			for(int i=0 ; i<detalle.size() ; i++)
			{
				GenDetaSiccData datadeta = (GenDetaSiccData)detalle.elementAt(i);
				// Every detail is linked to the new record by copying the key's "id" entry into
				// entiPk. This overwrites any entiPk the caller set.
				datadeta.setEntiPk((Long)hash.get("id"));
				// A fresh GenDetaSicc bean is looked up for each element and removed right after
				// its create, so no bean instance is reused across elements.
				GenDetaSicc beandeta = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
				beandeta.create(datadeta, lenguaje);
				beandeta.remove();
			}
		}
		catch (Exception exception)
		{
			throw new RemoteException(this.getClass().getName(), exception);
		}
		return hash;
	}
	/**
	 * Delegates the whole update of the record to JDOUtils.update, with no detail handling.
	 */
	public void update(CobUsuarCobraViewData data) throws RemoteException
	{
		try
		{
			es.calteto.utils.JDOUtils.update(data);
		}
		catch (Exception exception)
		{
			throw new RemoteException(this.getClass().getName(), exception);
		}
	}
	/**
	 * Updates the record and then synchronises its details against detalle within one Database.
	 * Incoming details that match no stored row are created, and matching rows get the incoming
	 * deta text. Stored rows left unmatched by the incoming list are removed, so passing an empty
	 * Vector deletes every stored detail of the record.
	 */
	public void update(CobUsuarCobraViewData data, Vector detalle) throws RemoteException
	{
		Database database = null;
		// The key is read before the try block, so a failure here is not wrapped as a
		// RemoteException.
		Hashtable id = (Hashtable)data.mmgGetPrimaryKey();
		try
		{
			database = es.calteto.utils.JDOUtils.getDatabase();

			// tabla
			es.calteto.utils.JDOUtils.update(data,database);

			// detalle
			GenDetaSiccData searchData = new GenDetaSiccData();
			// Stored details are found by the entity name and data.getId(). Incoming details are
			// later given the key's "id" entry, so both values must be the same for rows to match.
			searchData.setEnti("COB_USUAR_COBRA");
			searchData.setEntiPk(data.getId());
			GenDetaSicc bean = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			// The detail bean only builds the OQL. The query runs on this method's Database, so
			// the stored rows in resultado belong to that Database and can later be modified or
			// removed through it.
			Hashtable oql = bean.getOQL(searchData);
			bean.remove();
			Vector resultado = es.calteto.utils.JDOUtils.query(database, (String)oql.get("oql") , (Vector)oql.get("parameters"));

			boolean existe ;
			boolean existe2 ;
			GenDetaSiccData data1 ;
			GenDetaSiccData data2 = null;
			// First pass: walks the incoming details. For each one it finds an equal stored row,
			// or else creates a new one. Example: incoming details for attributes A and B, and
			// stored rows A and C, give an update of A and a create of B.
			for (int i=0 ; i<detalle.size() ; i++)
			{
				existe = false;
				data1 = (GenDetaSiccData)detalle.elementAt(i);
				// The owner key is forced onto each incoming detail before matching, because
				// entiPk is one of the four fields that must be equal.
				data1.setEntiPk((Long)id.get("id"));

				// The detail's language is replaced by the SegIdiomData loaded in this Database,
				// using the first query row. The comparison below and any created row therefore
				// use that instance. If no language row is found, elementAt(0) throws and the
				// whole update fails.
				SegIdiom segidiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				oql = segidiom.getOQL(data1.getIdioOidIdio());
				segidiom.remove();
				data1.setIdioOidIdio((SegIdiomData) es.calteto.utils.JDOUtils.query(database,
													  (String)oql.get("oql"),
													  (Vector)oql.get("parameters")).elementAt(0));


				// Two details match only when atri, enti, entiPk and the language are all equal. A
				// null atri or enti on a stored row throws here.
				for (int j=0;j<resultado.size();j++)
				{
					data2 = (GenDetaSiccData)resultado.elementAt(j);
					existe2 = true;
					if (!data2.getAtri().equals(data1.getAtri())) existe2 = false;
					if (!data2.getEnti().equals(data1.getEnti())) existe2 = false;
					if (!data2.getEntiPk().equals(data1.getEntiPk())) existe2 = false;
					if (!data2.getIdioOidIdio().equals(data1.getIdioOidIdio())) existe2 = false;

					if (existe2)
					{
						existe = true;
						break;
					}
				}
				// No stored row matched, so the incoming detail is created as a new row in this
				// Database.
				if (!existe)
				{
					database.create(data1);
				}
				else
				{
					// Only the deta text is copied onto the matched stored row. Its other fields
					// already equal the incoming ones by the match rule.
					data2.setDeta(data1.getDeta());
				}
			}
			// Second pass: removes every stored row that no incoming detail matches. Continuing
			// the example, stored row C is removed while A is kept.
			for (int j=0;j<resultado.size();j++)
			{
				data2 = (GenDetaSiccData)resultado.elementAt(j);
				existe = false;
				for (int i=0 ; i<detalle.size() ; i++)
				{
					data1 = (GenDetaSiccData)detalle.elementAt(i);
					// entiPk is set again here because this loop does not depend on the first pass
					// having reached every element.
					data1.setEntiPk((Long)id.get("id"));
					existe2 = true;
					if (!data2.getAtri().equals(data1.getAtri())) existe2 = false;
					if (!data2.getEnti().equals(data1.getEnti())) existe2 = false;
					if (!data2.getEntiPk().equals(data1.getEntiPk())) existe2 = false;
					if (!data2.getIdioOidIdio().equals(data1.getIdioOidIdio())) existe2 = false;

					if (existe2)
					{
						existe = true;
						break;
					}
				}
				// Nothing in detalle matched this stored row, so it is deleted.
				if (!existe)
				{
					database.remove(data2);
				}
			}
		}
		catch (Exception exception)
		{
			throw new RemoteException(this.getClass().getName(), exception);
		}
		finally
		{
			try
			{
				if (database != null)
				database.close();
			}
			catch (Exception exception)
			{
				throw new RemoteException(this.getClass().getName(), exception);
			}
		}
	}
	/**
	 * Deletes the record's details first and then the record itself, both through one Database. If
	 * no record matches the primary key, elementAt(0) throws after the details are already removed
	 * in this Database, and the failure comes back as a RemoteException.
	 */
	public void remove(CobUsuarCobraViewData data) throws RemoteException
	{
		Database database = null;

		try
		{
			database = es.calteto.utils.JDOUtils.getDatabase();

			// detalle
			GenDetaSiccData searchData = new GenDetaSiccData();
			searchData.setEnti("COB_USUAR_COBRA");
			searchData.setEntiPk(data.getId());
			GenDetaSicc bean = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable oql = bean.getOQL(searchData);
			bean.remove();
			Vector resultado = es.calteto.utils.JDOUtils.query(database, (String)oql.get("oql") , (Vector)oql.get("parameters"));
			// Each stored detail found for the entity name and the record id is removed. With no
			// details this loop does nothing.
			for (int i=0 ; i<resultado.size() ; i++)
			{
				database.remove((GenDetaSiccData)resultado.elementAt(i));
			}

			// tabla
			Hashtable hash = (Hashtable)data.mmgGetPrimaryKey();
			// A fresh search object carrying only the primary key is used, so getOQLWhere filters
			// on the key fields alone rather than on every filled field of the caller's object.
			CobUsuarCobraViewData object = new CobUsuarCobraViewData();
			object.mmgSetPrimaryKey(hash);
			Hashtable hQL = this.getOQL(object);
			// The record is reloaded through this Database so that database.remove receives an
			// instance that this Database loaded.
			object = (CobUsuarCobraViewData)es.calteto.utils.JDOUtils.query(database, (String)hQL.get("oql") , (Vector)hQL.get("parameters")).elementAt(0);
			database.remove(object);
		}
		catch (Exception exception)
		{
			throw new RemoteException(this.getClass().getName(), exception);
		}
		finally
		{
			try
			{
				if (database != null)
				database.close();
			}
			catch (Exception exception)
			{
				throw new RemoteException(this.getClass().getName(), exception);
			}
		}
	}
	/**
	 * Removes each element in order through remove(CobUsuarCobraViewData), and each call opens and
	 * closes its own Database. The first failure ends the loop, so later elements are not
	 * processed. Every element must be a CobUsuarCobraViewData, or the cast throws.
	 */
	public void remove(Vector data) throws RemoteException
	{
		for (int i=0;i<data.size();i++)
		{
			CobUsuarCobraViewData da = (CobUsuarCobraViewData)data.elementAt(i);
			remove(da);
		}
	}
	/**
	 * Returns every matching row, from element 1 up to Integer.MAX_VALUE, with
	 * applyStructuralSecurity left true.
	 */
	public Vector query(CobUsuarCobraViewData data,CobUsuarCobraViewData data2, HashMap lenguaje) throws RemoteException
	{
		return query(data,data2,lenguaje,1,Integer.MAX_VALUE);
	}
	/**
	 * A null applyStructuralSecurity is treated as true, and all rows are requested.
	 */
	public Vector query(CobUsuarCobraViewData data,CobUsuarCobraViewData data2, HashMap lenguaje, Boolean applyStructuralSecurity) throws RemoteException
	{
		return query(data,data2,lenguaje,1,Integer.MAX_VALUE,applyStructuralSecurity == null? true : applyStructuralSecurity.booleanValue());
	}
	/**
	 * Paged search with applyStructuralSecurity fixed to true.
	 */
	public Vector query(CobUsuarCobraViewData data,CobUsuarCobraViewData data2, HashMap lenguaje, int resultadoDesde, int resultadoHasta) throws RemoteException
	{
		return query(data,data2,lenguaje,resultadoDesde,resultadoHasta,true);
	}
	/**
	 *	resultadoDesde empieza en el elemento 1
	 *  resultadoHasta = Integer.MAX_VALUE para devolver todos los datos
	 **/
	public Vector query(CobUsuarCobraViewData data,CobUsuarCobraViewData data2, HashMap lenguaje, int resultadoDesde, int resultadoHasta, boolean applyStructuralSecurity) throws RemoteException
	{
		CobUsuarCobraViewData object;
		Vector vEjbs = null;

		Vector vector = null;
		Database database = null;
		try
		{
			database = es.calteto.utils.JDOUtils.getDatabase();
			// data and data2 act as the lower and upper bounds of a range search built by
			// getOQL(from, to, lenguaje, applyStructuralSecurity).
			Hashtable hQL = getOQL(data, data2, lenguaje, applyStructuralSecurity);
			Vector vQuery = es.calteto.utils.JDOUtils.query(
								  database,
								  (String)hQL.get("oql"),
								  (Vector)hQL.get("parameters"),
								  lenguaje,
								  resultadoDesde,
								  resultadoHasta);
			vector = new Vector<CobUsuarCobraViewData>();
			// Builds the result from clones of the loaded objects. The clones are taken before the
			// finally block closes the Database. An empty query result gives an empty Vector, not
			// null.
			for (int i=0;i<vQuery.size();i++)
			{
				object = (CobUsuarCobraViewData) vQuery.elementAt(i);
				GenDetaSiccWithDefault genDeta = (GenDetaSiccWithDefault)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				genDeta.remove();
				// Each element is cloned and cast back, so the caller receives
				// CobUsuarCobraViewData copies rather than the query's own objects.
				vector.add((CobUsuarCobraViewData) object.clone());
			}
		}
		catch (Exception exception)
		{
			throw new RemoteException(this.getClass().getName(), exception);
		}
		finally
		{
			try
			{
				if (database != null)
				database.close();
			}
			catch (Exception exception)
			{
				throw new RemoteException(this.getClass().getName(), exception);
			}
		}
		return vector;
	}
	/**
	 * Null bounds become 1 and Integer.MAX_VALUE, which together ask for all rows.
	 */
	public Vector query(
		CobUsuarCobraViewData data,
		CobUsuarCobraViewData data2,
		HashMap lenguaje,
		Integer resultadoDesde,
		Integer resultadoHasta) throws RemoteException
	{
		if (resultadoDesde == null) resultadoDesde = new Integer(1);
		if (resultadoHasta == null) resultadoHasta = new Integer(Integer.MAX_VALUE);
		return query(data,data2,lenguaje,resultadoDesde.intValue(),resultadoHasta.intValue());
	}
	public Vector query(
		CobUsuarCobraViewData data,
		CobUsuarCobraViewData data2,
		HashMap lenguaje,
		Integer resultadoDesde,
		Integer resultadoHasta,
		Boolean applyStructuralSecurity) throws RemoteException
	{
		// Null bounds fall back to the full range, and a null applyStructuralSecurity counts as true.
		if (resultadoDesde == null) resultadoDesde = new Integer(1);
		if (resultadoHasta == null) resultadoHasta = new Integer(Integer.MAX_VALUE);
		return query(
			data,data2,lenguaje,
			resultadoDesde.intValue(),
			resultadoHasta.intValue(),
			applyStructuralSecurity == null? true: applyStructuralSecurity.booleanValue());
	}
	public void ejbActivate() throws RemoteException {}
	public void ejbCreate() throws RemoteException {}
	public void ejbPassivate() throws RemoteException {}
	public void ejbRemove() throws RemoteException {}
	public void setSessionContext(SessionContext context) throws RemoteException {}
	/**
	 * The fixed head of every query: selects whole CobUsuarCobraViewData objects under the alias
	 * o, which each where builder refers to.
	 */
	public String getOQLSelect()
	{
	    StringBuffer strOQL = new StringBuffer();
	    strOQL.append(" SELECT o ")
			  .append(" FROM   es.calteto.belcorp.mso.CobUsuarCobraViewData o ");
		return strOQL.toString();
	}
	/**
	 * Always returns an empty string, so no ORDER BY is added and rows come back in whatever order
	 * the database gives.
	 */
	public String getOQLOrderBy()
	{
	    StringBuffer strOQL = new StringBuffer();
		return strOQL.toString();
	}
	/**
	 * Builds an equality filter from every non-null field of the example object. The first
	 * condition opens with WHERE, later ones join with AND, and the placeholders are numbered $1,
	 * $2 and so on in the same order as the parameter Vector. For example, id 5 and valObse "%x%"
	 * give " WHERE o.id=$1 AND o.valObse LIKE $2" with parameters [5, "%x%"]. An object with no
	 * filled field gives an empty string and an empty Vector, which means no filter.
	 */
	public Hashtable getOQLWhere(CobUsuarCobraViewData object)
	{
		StringBuffer strOQL = new StringBuffer();
		Vector vParametros = new Vector();
		int cantParam = 1;
		  boolean bWhere = false;


		  // The id, the date and the three ind fields are compared with "=" and need only to be
		  // non-null.
		  if (object.getId() != null)
		  {
			strOQL.append(bWhere?" AND ":" WHERE ");
			bWhere = true;
			strOQL.append("o.id=$" + (cantParam++));
			vParametros.add(object.getId());
		  }
		  if (object.getFecUltiEsta() != null)
		  {
			strOQL.append(bWhere?" AND ":" WHERE ");
			bWhere = true;
			strOQL.append("o.fecUltiEsta=$" + (cantParam++));
			vParametros.add(object.getFecUltiEsta());
		  }
		  if (object.getIndJefeCobr() != null)
		  {
			strOQL.append(bWhere?" AND ":" WHERE ");
			bWhere = true;
			strOQL.append("o.indJefeCobr=$" + (cantParam++));
			vParametros.add(object.getIndJefeCobr());
		  }
		  if (object.getIndUsuaSupe() != null)
		  {
			strOQL.append(bWhere?" AND ":" WHERE ");
			bWhere = true;
			strOQL.append("o.indUsuaSupe=$" + (cantParam++));
			vParametros.add(object.getIndUsuaSupe());
		  }
		  if (object.getIndUsuaExte() != null)
		  {
			strOQL.append(bWhere?" AND ":" WHERE ");
			bWhere = true;
			strOQL.append("o.indUsuaExte=$" + (cantParam++));
			vParametros.add(object.getIndUsuaExte());
		  }
		  // The text fields are skipped when null or empty and are compared with LIKE. Any
		  // wildcard must already be in the value the caller supplies.
		  if (object.getValTurnHoraEntr() != null && !object.getValTurnHoraEntr().equals(""))
		  {
			strOQL.append(bWhere?" AND ":" WHERE ");
			bWhere = true;
			strOQL.append("o.valTurnHoraEntr LIKE $" + (cantParam++));
			vParametros.add(object.getValTurnHoraEntr());
		  }
		  if (object.getValTurnHoraSali() != null && !object.getValTurnHoraSali().equals(""))
		  {
			strOQL.append(bWhere?" AND ":" WHERE ");
			bWhere = true;
			strOQL.append("o.valTurnHoraSali LIKE $" + (cantParam++));
			vParametros.add(object.getValTurnHoraSali());
		  }
		  if (object.getValObse() != null && !object.getValObse().equals(""))
		  {
			strOQL.append(bWhere?" AND ":" WHERE ");
			bWhere = true;
			strOQL.append("o.valObse LIKE $" + (cantParam++));
			vParametros.add(object.getValObse());
		  }
		Hashtable hWhere = new Hashtable();
		hWhere.put("oql",strOQL.toString());
		hWhere.put("parameters",vParametros);
		return hWhere;
	}
	/**
	 * Builds a range filter from two example objects. For the id, the date and the ind fields,
	 * equal non-null bounds give one "=" condition, and otherwise each non-null bound adds ">="
	 * (from) or "<=" (to). For example, id 3 to 7 gives " WHERE o.id>=$1 AND o.id<=$2" with [3,
	 * 7], and id 4 to 4 gives " WHERE o.id = $1" with [4].
	 */
	public Hashtable getOQLWhereFromTo(CobUsuarCobraViewData from, CobUsuarCobraViewData to)
	{
		StringBuffer strOQL = new StringBuffer();
		Vector vParametros = new Vector();
		int cantParam = 1;
		  boolean bWhere = false;


		  // When only one bound is set, only that side is filtered, so from id 3 with no upper
		  // bound gives just "o.id>=$1".
		  if (from.getId() != null &&
			to.getId() != null &&
			from.getId().equals(to.getId()))
		  {
			if (from.getId() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.id = $" + (cantParam++));
			  vParametros.add(from.getId());
			}
		  }
		  else
		  {
			if (from.getId() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.id>=$" + (cantParam++));
			  vParametros.add(from.getId());
			}

			if (to.getId() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.id<=$" + (cantParam++));
			  vParametros.add(to.getId());
			}
		  }

		  if (from.getFecUltiEsta() != null &&
			to.getFecUltiEsta() != null &&
			from.getFecUltiEsta().equals(to.getFecUltiEsta()))
		  {
			if (from.getFecUltiEsta() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.fecUltiEsta = $" + (cantParam++));
			  vParametros.add(from.getFecUltiEsta());
			}
		  }
		  else
		  {
			if (from.getFecUltiEsta() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.fecUltiEsta>=$" + (cantParam++));
			  vParametros.add(from.getFecUltiEsta());
			}

			if (to.getFecUltiEsta() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.fecUltiEsta<=$" + (cantParam++));
			  vParametros.add(to.getFecUltiEsta());
			}
		  }

		  if (from.getIndJefeCobr() != null &&
			to.getIndJefeCobr() != null &&
			from.getIndJefeCobr().equals(to.getIndJefeCobr()))
		  {
			if (from.getIndJefeCobr() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indJefeCobr = $" + (cantParam++));
			  vParametros.add(from.getIndJefeCobr());
			}
		  }
		  else
		  {
			if (from.getIndJefeCobr() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indJefeCobr>=$" + (cantParam++));
			  vParametros.add(from.getIndJefeCobr());
			}

			if (to.getIndJefeCobr() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indJefeCobr<=$" + (cantParam++));
			  vParametros.add(to.getIndJefeCobr());
			}
		  }

		  if (from.getIndUsuaSupe() != null &&
			to.getIndUsuaSupe() != null &&
			from.getIndUsuaSupe().equals(to.getIndUsuaSupe()))
		  {
			if (from.getIndUsuaSupe() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaSupe = $" + (cantParam++));
			  vParametros.add(from.getIndUsuaSupe());
			}
		  }
		  else
		  {
			if (from.getIndUsuaSupe() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaSupe>=$" + (cantParam++));
			  vParametros.add(from.getIndUsuaSupe());
			}

			if (to.getIndUsuaSupe() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaSupe<=$" + (cantParam++));
			  vParametros.add(to.getIndUsuaSupe());
			}
		  }

		  if (from.getIndUsuaExte() != null &&
			to.getIndUsuaExte() != null &&
			from.getIndUsuaExte().equals(to.getIndUsuaExte()))
		  {
			if (from.getIndUsuaExte() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaExte = $" + (cantParam++));
			  vParametros.add(from.getIndUsuaExte());
			}
		  }
		  else
		  {
			if (from.getIndUsuaExte() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaExte>=$" + (cantParam++));
			  vParametros.add(from.getIndUsuaExte());
			}

			if (to.getIndUsuaExte() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaExte<=$" + (cantParam++));
			  vParametros.add(to.getIndUsuaExte());
			}
		  }

		  // Text fields have no range form. Equal values give one LIKE. Different values give a
		  // LIKE for each non-empty bound, joined with AND, so a row must match both patterns.
		  if (from.getValTurnHoraEntr() != null &&
			to.getValTurnHoraEntr() != null &&
			from.getValTurnHoraEntr().equals(to.getValTurnHoraEntr()))
		  {
			if (from.getValTurnHoraEntr() != null && !from.getValTurnHoraEntr().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraEntr LIKE $" + (cantParam++));
			  vParametros.add(from.getValTurnHoraEntr());
			}
		  }
		  else
		  {
			if (from.getValTurnHoraEntr() != null && !from.getValTurnHoraEntr().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraEntr LIKE $" + (cantParam++));
			  vParametros.add(from.getValTurnHoraEntr());
			}

			if (to.getValTurnHoraEntr() != null && !to.getValTurnHoraEntr().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraEntr LIKE $" + (cantParam++));
			  vParametros.add(to.getValTurnHoraEntr());
			}
		  }

		  if (from.getValTurnHoraSali() != null &&
			to.getValTurnHoraSali() != null &&
			from.getValTurnHoraSali().equals(to.getValTurnHoraSali()))
		  {
			if (from.getValTurnHoraSali() != null && !from.getValTurnHoraSali().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraSali LIKE $" + (cantParam++));
			  vParametros.add(from.getValTurnHoraSali());
			}
		  }
		  else
		  {
			if (from.getValTurnHoraSali() != null && !from.getValTurnHoraSali().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraSali LIKE $" + (cantParam++));
			  vParametros.add(from.getValTurnHoraSali());
			}

			if (to.getValTurnHoraSali() != null && !to.getValTurnHoraSali().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraSali LIKE $" + (cantParam++));
			  vParametros.add(to.getValTurnHoraSali());
			}
		  }

		  if (from.getValObse() != null &&
			to.getValObse() != null &&
			from.getValObse().equals(to.getValObse()))
		  {
			if (from.getValObse() != null && !from.getValObse().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valObse LIKE $" + (cantParam++));
			  vParametros.add(from.getValObse());
			}
		  }
		  else
		  {
			if (from.getValObse() != null && !from.getValObse().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valObse LIKE $" + (cantParam++));
			  vParametros.add(from.getValObse());
			}

			if (to.getValObse() != null && !to.getValObse().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valObse LIKE $" + (cantParam++));
			  vParametros.add(to.getValObse());
			}
		  }
		Hashtable hWhere = new Hashtable();
		hWhere.put("oql",strOQL.toString());
		hWhere.put("parameters",vParametros);
		return hWhere;
		}
	/**
	 * Builds the same clauses, in the same order and with the same numbering, as the two-argument
	 * version. The lenguaje argument does not change the result.
	 */
	public Hashtable getOQLWhereFromTo(CobUsuarCobraViewData from, CobUsuarCobraViewData to, HashMap lenguaje)
	{
		StringBuffer strOQL = new StringBuffer();
		Vector vParametros = new Vector();
		int cantParam = 1;
		  boolean bWhere = false;


		  if (from.getId() != null &&
			to.getId() != null &&
			from.getId().equals(to.getId()))
		  {
			if (from.getId() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.id = $" + (cantParam++));
			  vParametros.add(from.getId());
			}
		  }
		  else
		  {
			if (from.getId() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.id>=$" + (cantParam++));
			  vParametros.add(from.getId());
			}

			if (to.getId() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.id<=$" + (cantParam++));
			  vParametros.add(to.getId());
			}
		  }

		  if (from.getFecUltiEsta() != null &&
			to.getFecUltiEsta() != null &&
			from.getFecUltiEsta().equals(to.getFecUltiEsta()))
		  {
			if (from.getFecUltiEsta() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.fecUltiEsta = $" + (cantParam++));
			  vParametros.add(from.getFecUltiEsta());
			}
		  }
		  else
		  {
			if (from.getFecUltiEsta() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.fecUltiEsta>=$" + (cantParam++));
			  vParametros.add(from.getFecUltiEsta());
			}

			if (to.getFecUltiEsta() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.fecUltiEsta<=$" + (cantParam++));
			  vParametros.add(to.getFecUltiEsta());
			}
		  }

		  if (from.getIndJefeCobr() != null &&
			to.getIndJefeCobr() != null &&
			from.getIndJefeCobr().equals(to.getIndJefeCobr()))
		  {
			if (from.getIndJefeCobr() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indJefeCobr = $" + (cantParam++));
			  vParametros.add(from.getIndJefeCobr());
			}
		  }
		  else
		  {
			if (from.getIndJefeCobr() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indJefeCobr>=$" + (cantParam++));
			  vParametros.add(from.getIndJefeCobr());
			}

			if (to.getIndJefeCobr() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indJefeCobr<=$" + (cantParam++));
			  vParametros.add(to.getIndJefeCobr());
			}
		  }

		  if (from.getIndUsuaSupe() != null &&
			to.getIndUsuaSupe() != null &&
			from.getIndUsuaSupe().equals(to.getIndUsuaSupe()))
		  {
			if (from.getIndUsuaSupe() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaSupe = $" + (cantParam++));
			  vParametros.add(from.getIndUsuaSupe());
			}
		  }
		  else
		  {
			if (from.getIndUsuaSupe() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaSupe>=$" + (cantParam++));
			  vParametros.add(from.getIndUsuaSupe());
			}

			if (to.getIndUsuaSupe() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaSupe<=$" + (cantParam++));
			  vParametros.add(to.getIndUsuaSupe());
			}
		  }

		  if (from.getIndUsuaExte() != null &&
			to.getIndUsuaExte() != null &&
			from.getIndUsuaExte().equals(to.getIndUsuaExte()))
		  {
			if (from.getIndUsuaExte() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaExte = $" + (cantParam++));
			  vParametros.add(from.getIndUsuaExte());
			}
		  }
		  else
		  {
			if (from.getIndUsuaExte() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaExte>=$" + (cantParam++));
			  vParametros.add(from.getIndUsuaExte());
			}

			if (to.getIndUsuaExte() != null)
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.indUsuaExte<=$" + (cantParam++));
			  vParametros.add(to.getIndUsuaExte());
			}
		  }

		  if (from.getValTurnHoraEntr() != null &&
			to.getValTurnHoraEntr() != null &&
			from.getValTurnHoraEntr().equals(to.getValTurnHoraEntr()))
		  {
			if (from.getValTurnHoraEntr() != null && !from.getValTurnHoraEntr().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraEntr LIKE $" + (cantParam++));
			  vParametros.add(from.getValTurnHoraEntr());
			}
		  }
		  else
		  {
			if (from.getValTurnHoraEntr() != null && !from.getValTurnHoraEntr().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraEntr LIKE $" + (cantParam++));
			  vParametros.add(from.getValTurnHoraEntr());
			}

			if (to.getValTurnHoraEntr() != null && !to.getValTurnHoraEntr().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraEntr LIKE $" + (cantParam++));
			  vParametros.add(to.getValTurnHoraEntr());
			}
		  }

		  if (from.getValTurnHoraSali() != null &&
			to.getValTurnHoraSali() != null &&
			from.getValTurnHoraSali().equals(to.getValTurnHoraSali()))
		  {
			if (from.getValTurnHoraSali() != null && !from.getValTurnHoraSali().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraSali LIKE $" + (cantParam++));
			  vParametros.add(from.getValTurnHoraSali());
			}
		  }
		  else
		  {
			if (from.getValTurnHoraSali() != null && !from.getValTurnHoraSali().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraSali LIKE $" + (cantParam++));
			  vParametros.add(from.getValTurnHoraSali());
			}

			if (to.getValTurnHoraSali() != null && !to.getValTurnHoraSali().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valTurnHoraSali LIKE $" + (cantParam++));
			  vParametros.add(to.getValTurnHoraSali());
			}
		  }

		  if (from.getValObse() != null &&
			to.getValObse() != null &&
			from.getValObse().equals(to.getValObse()))
		  {
			if (from.getValObse() != null && !from.getValObse().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valObse LIKE $" + (cantParam++));
			  vParametros.add(from.getValObse());
			}
		  }
		  else
		  {
			if (from.getValObse() != null && !from.getValObse().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valObse LIKE $" + (cantParam++));
			  vParametros.add(from.getValObse());
			}

			if (to.getValObse() != null && !to.getValObse().equals(""))
			{
			  strOQL.append(bWhere?" AND ":" WHERE ");
			  bWhere = true;
			  strOQL.append("o.valObse LIKE $" + (cantParam++));
			  vParametros.add(to.getValObse());
			}
		  }
		Hashtable hWhere = new Hashtable();
		hWhere.put("oql",strOQL.toString());
		hWhere.put("parameters",vParametros);
		return hWhere;
		}
	/**
	 * Exact-match query: select head, the getOQLWhere filter for the object's non-null fields, and
	 * the empty order clause. The filter's parameter Vector is returned unchanged.
	 */
	public Hashtable getOQL(CobUsuarCobraViewData data){
		StringBuffer strOQL = new StringBuffer();

		strOQL.append(getOQLSelect());

		Hashtable hWhere = getOQLWhere(data);
		strOQL.append((String)hWhere.get("oql"));
		Vector vParametros = (Vector)hWhere.get("parameters");

		strOQL.append(getOQLOrderBy());

		Hashtable hQL = new Hashtable();
		hQL.put("oql",strOQL.toString());
		hQL.put("parameters",vParametros);
		return hQL;
	}
	/**
	 * Range query assembled the same way from getOQLWhereFromTo(from, to).
	 */
	public Hashtable getOQL(CobUsuarCobraViewData from, CobUsuarCobraViewData to){
		StringBuffer strOQL = new StringBuffer();

		strOQL.append(getOQLSelect());

		Hashtable hWhere = getOQLWhereFromTo(from, to);
		strOQL.append((String)hWhere.get("oql"));
		Vector vParametros = (Vector)hWhere.get("parameters");

		strOQL.append(getOQLOrderBy());

		Hashtable hQL = new Hashtable();
		hQL.put("oql",strOQL.toString());
		hQL.put("parameters",vParametros);
		return hQL;
	}
	/**
	 * Uses applyStructuralSecurity true. This is the form the paged query path reaches through its
	 * own boolean argument.
	 */
	public Hashtable getOQL(CobUsuarCobraViewData from, CobUsuarCobraViewData to, HashMap lenguaje) throws RemoteException{
		return getOQL(from, to, lenguaje, true);
	}
	/**
	 * No structural security applies to this view: the where clause comes from getOQLWhereFromTo,
	 * whatever the value of applyStructuralSecurity.
	 */
	public Hashtable getOQL(CobUsuarCobraViewData from, CobUsuarCobraViewData to, HashMap lenguaje, boolean applyStructuralSecurity) throws RemoteException{
		StringBuffer strOQL = new StringBuffer();

		strOQL.append(getOQLSelect());

		Hashtable hWhere = getOQLWhereFromTo(from, to, lenguaje);
		strOQL.append((String)hWhere.get("oql"));
		Vector vParametros = (Vector)hWhere.get("parameters");

		strOQL.append(getOQLOrderBy());

		Hashtable hQL = new Hashtable();
		hQL.put("oql",strOQL.toString());
		hQL.put("parameters",vParametros);
		return hQL;
	}


	/**
	 * Generate a OQL sentence to control the data access using a list of allow values.
	 */
	protected String getSingleSecurityClause(Vector vOrgs, String fieldName){

		// With allowed values, the clause restricts o.fieldName to them. Example: values 1, 2 and
		// 3 with field "x" give " o.x IN LIST (1, 2, 3) ". An empty Vector instead gives "
		// is_undefined(x)", which has no "o." prefix, and a null Vector throws.
		if (vOrgs.size() != 0){

			String strValues = "";
			Iterator it = vOrgs.iterator();

			while(it.hasNext()){
				// Each element must be a Number and is written as its intValue, so any fraction is
				// dropped. The separator is added only when another element follows, which leaves
				// no trailing comma.
				strValues += ((Number)it.next()).intValue();
				if (it.hasNext())
					strValues += ", ";
			}

			return " o." + fieldName + " IN LIST (" + strValues + ") ";
		}
		else
			return " is_undefined(" + fieldName + ")";
	}


}
