/*
 * Session bean that stores, changes, deletes and searches CobValorArgumData records through Castor
 * JDO, together with the GenDetaSiccData multi-language detail rows tied to each record by entity
 * name and id. The store methods open a Database from JDOUtils (the single-argument update hands
 * its work to JDOUtils instead), do their work, close it in a finally block and wrap any failure
 * in a RemoteException that carries the class name. Searches are OQL strings with numbered $n
 * placeholders and a matching parameter Vector, assembled by the getOQL family from getOQLSelect,
 * a WHERE fragment, an optional country security clause and getOQLOrderBy. Related objects (the
 * referenced argument, detail rows, languages) come from other beans fetched with EJBUtils.getEJB,
 * and each bean handle is removed right after its single call.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobArgumData;
import es.calteto.belcorp.mso.CobValorArgumData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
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
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * The bean declares no fields and its lifecycle callbacks are empty, so each call depends only on
 * its arguments and the Database it opens itself.
 */
public class CobValorArgumBean implements SessionBean
{
/**
 * Diagnostic call: prints a line to standard output and returns a fixed confirmation text naming
 * this class.
 */
public String test() throws RemoteException { System.out.println("EJB " + this.getClass().getName() + " llamado"); return "El ejb " + this.getClass().getName() + " funciona correctamente"; }


	/**
	 * Returns the key table from mmgGetPrimaryKey after the insert; the detail-aware overload
	 * reads its "id" entry, so the key must hold a Long under that name.
	 */
	public Hashtable create(es.calteto.belcorp.mso.CobValorArgumData data, HashMap p_context)
	  throws RemoteException {

	Database db = null;

	try {
		db = JDOUtils.getDatabase();
	 
		/* se resuelve el argumento referenciado antes de crear el valor */
		if (data.getArguOidArgu() != null)
		{
			// The caller's argument reference is replaced by the instance loaded in this same
			// Database, using the OQL the CobArgum bean builds for it and taking the first row; an
			// empty result makes elementAt(0) throw, so nothing is created.
			CobArgum cobArgumBean = (CobArgum) EJBUtils.getEJB("CobArgumBean");
			Hashtable cobArgumHashtable = cobArgumBean.getOQL(data.getArguOidArgu());
			cobArgumBean.remove();
			data.setArguOidArgu((es.calteto.belcorp.mso.CobArgumData)JDOUtils.query(db, (String)cobArgumHashtable.get("oql"), (Vector)cobArgumHashtable.get("parameters"),null).elementAt(0));
		}
				
		// Runs only after the swap above, so the stored record links to the argument instance
		// loaded here rather than the caller's object.
		db.create(data);
		Hashtable primaryKey = data.mmgGetPrimaryKey();
		return primaryKey;
	}
	catch (Exception e) {
		throw new RemoteException(this.getClass().getName(), e);
    }
    finally {
		// An exception thrown by close here replaces any exception already leaving the try block,
		// so the caller sees the close failure instead.
		try {
			if (db != null) db.close();
		}
		catch (Exception e1) {
			throw new RemoteException(this.getClass().getName(), e1);
		}
    }
	}


			/** Método create con detalles multi-idioma */
	public Hashtable create(es.calteto.belcorp.mso.CobValorArgumData data,
						Vector detalles,
						HashMap p_context) throws RemoteException {

		// The value is written first because every detail needs the new record's "id" as its
		// entiPk; an empty detalles Vector simply returns the key.
		Hashtable primaryKey = create(data, p_context);
  
		try {
			for (int i = 0; i < detalles.size(); i++) {
				// Each element must be a GenDetaSiccData, otherwise the cast throws and the
				// failure is rethrown as RemoteException.
				GenDetaSiccData detalleController = (GenDetaSiccData)detalles.elementAt(i);
				detalleController.setEntiPk((Long)primaryKey.get("id"));
				// A fresh GenDetaSicc bean is fetched and removed for every detail, so details are
				// created one call at a time in list order.
				GenDetaSicc detaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				detaSicc.create(detalleController, p_context);
				detaSicc.remove();
			}
    
			return primaryKey;
		}
		catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}


  	/**
  	 * Changes only the value record; detail rows are left as they are, and no Database is opened
  	 * in this method.
  	 */
  	public void update(es.calteto.belcorp.mso.CobValorArgumData data)
						throws RemoteException {
  
		try {
			JDOUtils.update(data);  
		}
		catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
  	}


	/** Método update con detalles multi-idioma */
	public void update(es.calteto.belcorp.mso.CobValorArgumData data,
						Vector detalles) throws RemoteException {
		Database db = null;
		// The key is read before the Database opens; its "id" is stamped on every incoming detail
		// below so they can be compared field by field with the stored rows.
		Hashtable primaryKey = data.mmgGetPrimaryKey();

		try {
			db = JDOUtils.getDatabase();;

			/* updateamos datos del valor */
			JDOUtils.update(data, db);  
     
			/*
			* updateamos multiidoma.
			* Para esto:
			* 1) verficar si existe alguno nuevo
			* 2) verficar si existe alguno que desparecio
			* 3) verificar si todos quedaron igual y updateas verlos
			*/

			es.calteto.belcorp.mso.GenDetaSiccData gdsControllerOld = new GenDetaSiccData();
			// A probe carrying only the entity name and this record's id is handed to
			// GenDetaSicc's getOQL, and the query it returns is run in this Database to load the
			// stored detail rows.
			gdsControllerOld.setEnti("COB_VALOR_ARGUM");
			gdsControllerOld.setEntiPk((Long)data.getId());
    
			GenDetaSicc gdsBean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable gdsControllerHashtable = gdsBean.getOQL(gdsControllerOld);
			gdsBean.remove();
    
			// The stored rows are loaded in this Database, so the objects in allOldDetalles are
			// the ones later changed or removed.
			Vector allOldDetalles = JDOUtils.query(db, (String)gdsControllerHashtable.get("oql"), (Vector)gdsControllerHashtable.get("parameters"));

			/*verificar si existe algun nuevo*/
			for (int i = 0; i < detalles.size(); i++) {
				es.calteto.belcorp.mso.GenDetaSiccData gdsController = (GenDetaSiccData)detalles.elementAt(i);
				gdsController.setEntiPk((Long)primaryKey.get("id"));
        
				// Each incoming detail's language is replaced by the SegIdiomData loaded in this
				// Database (first match), so the comparison below and any newly created row use
				// the loaded language instance.
				SegIdiom idiomBean = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
        	   	Hashtable idiomHashtable = idiomBean.getOQL(gdsController.getIdioOidIdio());
				idiomBean.remove();
				es.calteto.belcorp.mso.SegIdiomData idiomController = (es.calteto.belcorp.mso.SegIdiomData)JDOUtils.query(db, (String)idiomHashtable.get("oql"), (Vector)idiomHashtable.get("parameters")).elementAt(0);
				gdsController.setIdioOidIdio(idiomController);

				// A detail counts as existing when attribute, entity, entity key and language all
				// equal those of a stored row; the break keeps oldGdsController pointing at that
				// matched row.
				boolean nuevo = true;
				GenDetaSiccData oldGdsController = null;
				for (int j = 0; j < allOldDetalles.size(); j++) {
					oldGdsController = (GenDetaSiccData)allOldDetalles.elementAt(j);
					if (oldGdsController.getAtri().equals(gdsController.getAtri()) &&
						oldGdsController.getEnti().equals(gdsController.getEnti()) &&
						oldGdsController.getEntiPk().equals(gdsController.getEntiPk()) &&
						oldGdsController.getIdioOidIdio().equals(gdsController.getIdioOidIdio())){

							nuevo = false;
							break;
					}
				}
				// Example: stored rows for languages A and B, incoming rows for A and C: A copies
				// its deta onto the stored row, C is created here, and B is removed by the pass
				// below.
				if (nuevo) {
					db.create(gdsController);
				}
				else {
					// Only the deta text is copied onto the loaded stored row; no explicit update
					// call is made for it.
					oldGdsController.setDeta(gdsController.getDeta());
				}
			}

			/* verificar si existe alguno que ha desaparecido */
			for (int j = 0; j < allOldDetalles.size(); j++) {
				es.calteto.belcorp.mso.GenDetaSiccData oldGdsController = (GenDetaSiccData)allOldDetalles.elementAt(j);
				boolean esta = false;

				for (int i = 0; i < detalles.size(); i++) {
					es.calteto.belcorp.mso.GenDetaSiccData gdsController = (GenDetaSiccData)detalles.elementAt(i);
					// Sets the same entiPk the first loop already set, so the comparison works
					// even when detalles was not changed in between.
					gdsController.setEntiPk((Long)primaryKey.get("id"));
					if (oldGdsController.getAtri().equals(gdsController.getAtri()) &&
						oldGdsController.getEnti().equals(gdsController.getEnti()) &&
						oldGdsController.getEntiPk().equals(gdsController.getEntiPk()) &&
						oldGdsController.getIdioOidIdio().equals(gdsController.getIdioOidIdio()))
					{
							esta = true;
							break;
					}
				}
				if (!esta) {
					db.remove(oldGdsController);
				}
			}
		}
		catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
    finally {
		try {
			if (db != null) db.close();
		}
		catch (Exception e1) {
			throw new RemoteException(this.getClass().getName(), e1);
		}
    }
  	}


	/** Método remove con detalles multi-idioma */
	public void remove(es.calteto.belcorp.mso.CobValorArgumData data)
						throws RemoteException {
		// Deletes the detail rows first and the value last, all in one Database; the value is
		// reloaded by key because db.remove is given a loaded instance, not the caller's object.
		Database db = null;
	
		try {
			db = JDOUtils.getDatabase();;
      
			/* borrado de todos los detalles */
			es.calteto.belcorp.mso.GenDetaSiccData gdsControllerOld = new GenDetaSiccData();
			gdsControllerOld.setEnti("COB_VALOR_ARGUM");
			gdsControllerOld.setEntiPk((Long)data.getId());
    
			GenDetaSicc gdsBean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable gdsControllerHashtable = gdsBean.getOQL(gdsControllerOld);
			gdsBean.remove();
    
			// The stored rows are found with the same entity-and-id probe used by the detail-aware
			// update.
			Vector allOldDetalles = JDOUtils.query(db, (String)gdsControllerHashtable.get("oql"), (Vector)gdsControllerHashtable.get("parameters"));
      
			for (int i = 0; i < allOldDetalles.size(); i++) {
				GenDetaSiccData oldGdsController = (GenDetaSiccData)allOldDetalles.elementAt(i);
				db.remove(oldGdsController);
			}

			/* búsqueda del registro por su clave primaria */
			Hashtable primaryKey = data.mmgGetPrimaryKey();
			// A new object carrying only what mmgSetPrimaryKey sets is the filter, so getOQLWhere
			// adds conditions only for its non-null, non-empty fields.
			CobValorArgumData dataToFind = new CobValorArgumData();
			dataToFind.mmgSetPrimaryKey(primaryKey);

			Hashtable hashtable = getOQL(dataToFind);
			// If no row matches the key, elementAt(0) below throws and the failure is rethrown as
			// RemoteException.
			Vector registers = JDOUtils.query(db, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"));
    
			/* borrado del registro */
			db.remove((es.calteto.belcorp.mso.CobValorArgumData)registers.elementAt(0));
		}
			catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally {
			try {
			if (db != null) db.close();
			}
			catch (Exception e1) {
			throw new RemoteException(this.getClass().getName(), e1);
			}
		}
	}

	/**
	 * Removes the elements in order, each through the single remove and its own Database; the
	 * first failure stops the loop at that element.
	 */
	public void remove(Vector data) throws RemoteException {
		for (int i = 0; i < data.size(); i++) {
			es.calteto.belcorp.mso.CobValorArgumData controller = (es.calteto.belcorp.mso.CobValorArgumData)data.elementAt(i);
			remove(controller);
		}
	}


	/** Método query sin paginación */
	public Vector query(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
				es.calteto.belcorp.mso.CobValorArgumData dataTo, HashMap p_context)
					throws RemoteException {
		// Unpaged means block 1 with Integer.MAX_VALUE rows per block, with the security filter
		// applied.
		return query(dataFrom, dataTo, p_context, 1, Integer.MAX_VALUE);
	}

	/** Método query sin paginación que controla la seguridad */
	public Vector query(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
				es.calteto.belcorp.mso.CobValorArgumData dataTo, HashMap p_context,
			Boolean aplicarSeguridad) throws RemoteException {
		// A null flag counts as true, so the security filter is applied unless false is passed
		// explicitly.
		return query(dataFrom, dataTo, p_context, 1, Integer.MAX_VALUE, (aplicarSeguridad!=null)?aplicarSeguridad.booleanValue():true);
	}


	/** Método query paginado */
	public Vector query(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
		es.calteto.belcorp.mso.CobValorArgumData dataTo, HashMap p_context,
		int bloqueActual, int tamanoBloque) throws RemoteException {
		// Paged search that always applies the security filter.
		return query(dataFrom, dataTo, p_context, bloqueActual, tamanoBloque, true);
	}

	/** Método query paginado que controla la seguridad */
	public Vector query(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
		es.calteto.belcorp.mso.CobValorArgumData dataTo, HashMap p_context,
		int bloqueActual, int tamanoBloque, boolean aplicarSeguridad) throws RemoteException {
		// Builds the range OQL with the optional security clause, lets JDOUtils run it paged with
		// the context, then returns a clone of each row whose argument is replaced by what
		// CobArgum's own query returns; the result is an empty Vector when nothing matches.
		Database db = null;
		Vector results = null;

		try {
			db = JDOUtils.getDatabase();

			Hashtable hashtable = getOQL(dataFrom, dataTo, p_context, aplicarSeguridad);
	
			Vector allResults = JDOUtils.query(db, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"), p_context, bloqueActual, tamanoBloque);

			results = new Vector();
	
			for (int i = 0; i < allResults.size(); i++) {
				es.calteto.belcorp.mso.CobValorArgumData controller = (es.calteto.belcorp.mso.CobValorArgumData)allResults.elementAt(i);


				GenDetaSiccWithDefault gdswdBean = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");

				gdswdBean.remove();

				// The element added to the results is the clone aux, and only aux receives the
				// resolved argument; the loaded controller is left unchanged.
				es.calteto.belcorp.mso.CobValorArgumData aux = (es.calteto.belcorp.mso.CobValorArgumData)controller.clone();

				//Search for the 'arguOidArgu' relationship
				if (controller.getArguOidArgu() != null) {
					es.calteto.belcorp.mso.CobArgumData arguOidArgu = controller.getArguOidArgu();
					CobArgum bean = (CobArgum)EJBUtils.getEJB("CobArgumBean");
					// The same argument object is passed as both bounds, with this call's security
					// flag; when the result is empty, aux keeps the argument it got from clone.
					Vector arguOidArgus = bean.query(arguOidArgu, arguOidArgu, p_context, new Boolean(aplicarSeguridad));
					bean.remove();
					if (arguOidArgus.size() > 0) {
						arguOidArgu = (es.calteto.belcorp.mso.CobArgumData) arguOidArgus.elementAt(0);
						aux.setArguOidArgu(arguOidArgu);
					}
				}
				results.add(aux);
			}
		}
		catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally {
			try {
				if (db != null) db.close();
			}
			catch (Exception e1) {
				throw new RemoteException(this.getClass().getName(), e1);
			}
		}

		return results;
	}

	/** Método query paginado con clase de entidad */
		public Vector query(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
		es.calteto.belcorp.mso.CobValorArgumData dataTo,
		HashMap p_context,
		Integer bloqueActual,
		Integer tamanoBloque) throws RemoteException {
			// A null block number becomes 1 and a null size becomes Integer.MAX_VALUE, i.e. one
			// unbounded page, and the int overload then applies security.
			if (bloqueActual == null) {
				bloqueActual = new Integer(1);
			}
			if (tamanoBloque == null) {
				tamanoBloque = new Integer(Integer.MAX_VALUE);
			}
			return query(dataFrom, dataTo, p_context, bloqueActual.intValue(), tamanoBloque.intValue());
		}

		/** Método query paginado con clase de entidad que controla la seguridad */
		public Vector query(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
		es.calteto.belcorp.mso.CobValorArgumData dataTo,
		HashMap p_context,
		Integer bloqueActual,
		Integer tamanoBloque,
		Boolean aplicarSeguridad) throws RemoteException {
			// Same defaults as above; a null security flag counts as true.
			if (bloqueActual == null) {
				bloqueActual = new Integer(1);
			}
			if (tamanoBloque == null) {
				tamanoBloque = new Integer(Integer.MAX_VALUE);
			}
			return query(dataFrom, dataTo, p_context, bloqueActual.intValue(), tamanoBloque.intValue(), (aplicarSeguridad==null)?true:aplicarSeguridad.booleanValue());
	}



	/**
	 * Empty container callbacks: with no fields there is nothing to set up, passivate or release.
	 */
	public void ejbActivate() throws RemoteException {}
	public void ejbCreate() throws RemoteException {}
	public void ejbPassivate() throws RemoteException {}
	public void ejbRemove() throws RemoteException {}
	public void setSessionContext(SessionContext context) throws RemoteException {}


	/**
	 * Selects whole CobValorArgumData objects under the alias o, which every WHERE fragment and
	 * the security clause refer to.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
    
		oql.append(" SELECT o ")
			.append(" FROM   es.calteto.belcorp.mso.CobValorArgumData o ");

		return oql.toString();
  	}

  	/**
  	 * Returns an empty string, so no query here carries an ORDER BY and the database decides the
  	 * row order.
  	 */
  	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();

		return oql.toString();
  	}

  	/**
  	 * Filter from one object: each non-null field, and for strings only a non-empty one, adds a
  	 * condition joined with AND. Example: id null, valArgu "A%", arguOidArgu set gives " WHERE
  	 * o.valArgu LIKE $1 AND o.arguOidArgu=$2" with parameters ["A%", argument]. With nothing set
  	 * the fragment is empty and all rows match; string fields use LIKE, so callers may pass
  	 * wildcards.
  	 */
  	public Hashtable getOQLWhere(es.calteto.belcorp.mso.CobValorArgumData data) {
    
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean needAnd = false;
		// i is the next placeholder number; it is raised after every parameter added, so $n always
		// matches element n-1 of the Vector.
		int i = 1;
    
		if (data.getId() != null) {
			oql.append(needAnd ? " AND " : " WHERE ");
			needAnd = true;
			oql.append("o.id=" + "$" + i);
			parameters.add(data.getId());
				i++;
		}

		if ((data.getValArgu() != null) && (!data.getValArgu().equals(""))) {
			oql.append(needAnd ? " AND " : " WHERE ");
			needAnd = true;
			oql.append("o.valArgu LIKE $" + i);
			parameters.add(data.getValArgu());
			i++;
		}

		if ((data.getValDescValoArgu() != null) && (!data.getValDescValoArgu().equals(""))) {
			oql.append(needAnd ? " AND " : " WHERE ");
			needAnd = true;
			oql.append("o.valDescValoArgu LIKE $" + i);
			parameters.add(data.getValDescValoArgu());
			i++;
		}

		if ((data.getValObse() != null) && (!data.getValObse().equals(""))) {
			oql.append(needAnd ? " AND " : " WHERE ");
			needAnd = true;
			oql.append("o.valObse LIKE $" + i);
			parameters.add(data.getValObse());
			i++;
		}

		if (data.getArguOidArgu() != null) {
			oql.append(needAnd ? " AND " : " WHERE ");
			needAnd = true;
			oql.append("o.arguOidArgu=" + "$" + i);
			parameters.add(data.getArguOidArgu());
				i++;
		}

		Hashtable hashtable = new Hashtable();
		hashtable.put("oql", oql.toString());
		hashtable.put("parameters", parameters);
    
		return hashtable;
	}

  	/**
  	 * Range filter from two objects: id and arguOidArgu get = when both bounds are non-null and
  	 * equal, otherwise >= for the from bound and <= for the to bound. Example: from.id 5 and to.id
  	 * 9 give " WHERE o.id>=$1 AND o.id<=$2" with [5, 9]; both 7 give " WHERE o.id = $1" with [7].
  	 */
  	public Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
					es.calteto.belcorp.mso.CobValorArgumData dataTo) {
    
    	StringBuffer oql = new StringBuffer();
    	Vector parameters = new Vector();
		boolean needAnd = false;
		int i = 1;
    
		if ((dataFrom.getId() != null) && (dataTo.getId() != null) && dataFrom.getId().equals(dataTo.getId())) {
			if (dataFrom.getId() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.id" + " = $" + i);
				i++;
				parameters.add(dataFrom.getId());
			}
		}
		else {
			if (dataFrom.getId() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.id>=$" + i);
				i++;
				parameters.add(dataFrom.getId());
			}

			if (dataTo.getId() != null) {
			oql.append(needAnd ? " AND " : " WHERE ");
			needAnd = true;
			oql.append("o.id<=$" + i);
				i++;
				parameters.add(dataTo.getId());
			}
    	}

		// String fields get one LIKE when both bounds are equal, otherwise one LIKE per non-empty
		// bound that a row must both satisfy: from "A%" and to "%Z" give "o.valArgu LIKE $n AND
		// o.valArgu LIKE $n+1".
		if ((dataFrom.getValArgu() != null) && (dataTo.getValArgu() != null) && dataFrom.getValArgu().equals(dataTo.getValArgu())) {
			if ((dataFrom.getValArgu() != null) && (!dataFrom.getValArgu().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valArgu LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValArgu());
			}
		}
		else {
			if ((dataFrom.getValArgu() != null) && (!dataFrom.getValArgu().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valArgu LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValArgu());
			}

			if ((dataTo.getValArgu() != null) && (!dataTo.getValArgu().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valArgu LIKE $" + i);
				i++;
				parameters.add(dataTo.getValArgu());
			}
		}

		// Same rule as valArgu: an empty string in a bound adds nothing for that bound.
		if ((dataFrom.getValDescValoArgu() != null) && (dataTo.getValDescValoArgu() != null) && dataFrom.getValDescValoArgu().equals(dataTo.getValDescValoArgu())) {
			if ((dataFrom.getValDescValoArgu() != null) && (!dataFrom.getValDescValoArgu().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valDescValoArgu LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValDescValoArgu());
			}
		}
		else {
			if ((dataFrom.getValDescValoArgu() != null) && (!dataFrom.getValDescValoArgu().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valDescValoArgu LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValDescValoArgu());
			}

			if ((dataTo.getValDescValoArgu() != null) && (!dataTo.getValDescValoArgu().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valDescValoArgu LIKE $" + i);
				i++;
				parameters.add(dataTo.getValDescValoArgu());
			}
		}

		if ((dataFrom.getValObse() != null) && (dataTo.getValObse() != null) && dataFrom.getValObse().equals(dataTo.getValObse())) {
			if ((dataFrom.getValObse() != null) && (!dataFrom.getValObse().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valObse LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValObse());
			}
		}
		else {
			if ((dataFrom.getValObse() != null) && (!dataFrom.getValObse().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valObse LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValObse());
			}

			if ((dataTo.getValObse() != null) && (!dataTo.getValObse().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valObse LIKE $" + i);
				i++;
				parameters.add(dataTo.getValObse());
			}
		}

		// The argument relationship follows the id rule, with the argument objects themselves as
		// parameters.
		if ((dataFrom.getArguOidArgu() != null) && (dataTo.getArguOidArgu() != null) && dataFrom.getArguOidArgu().equals(dataTo.getArguOidArgu())) {
			if (dataFrom.getArguOidArgu() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.arguOidArgu" + " = $" + i);
				i++;
				parameters.add(dataFrom.getArguOidArgu());
			}
		}
		else {
			if (dataFrom.getArguOidArgu() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.arguOidArgu>=$" + i);
				i++;
				parameters.add(dataFrom.getArguOidArgu());
			}

	    	if (dataTo.getArguOidArgu() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.arguOidArgu<=$" + i);
				i++;
				parameters.add(dataTo.getArguOidArgu());
			}
		}

		Hashtable hashtable = new Hashtable();
		hashtable.put("oql", oql.toString());
		hashtable.put("parameters", parameters);
    
		return hashtable;
	}


  	/**
  	 * Builds the same conditions as the two-argument overload; this is the one the security-aware
  	 * getOQL uses, and through it every query overload.
  	 */
  	public Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
					es.calteto.belcorp.mso.CobValorArgumData dataTo,
					HashMap p_context) {
    
		StringBuffer oql = new StringBuffer();
    	Vector parameters = new Vector();
		boolean needAnd = false;
		int i = 1;
    
	/* Cuando todo es igual, entonces se pide por el igual */ 
		if ((dataFrom.getId() != null) && (dataTo.getId() != null) && dataFrom.getId().equals(dataTo.getId())) {
			if (dataFrom.getId() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.id" + " = $" + i);
				i++;
				parameters.add(dataFrom.getId());
			}
		}
		else {
			if (dataFrom.getId() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.id>=$" + i);
				i++;
				parameters.add(dataFrom.getId());
			}

			if (dataTo.getId() != null) {
			oql.append(needAnd ? " AND " : " WHERE ");
			needAnd = true;
			oql.append("o.id<=$" + i);
				i++;
				parameters.add(dataTo.getId());
			}
		}

		// Equal non-empty valArgu bounds give a single LIKE with one parameter instead of two
		// identical ones.
		if ((dataFrom.getValArgu() != null) && (dataTo.getValArgu() != null) && dataFrom.getValArgu().equals(dataTo.getValArgu())) {
			if ((dataFrom.getValArgu() != null) && (!dataFrom.getValArgu().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valArgu LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValArgu());
			}
		}
		else {
			if ((dataFrom.getValArgu() != null) && (!dataFrom.getValArgu().equals("")))	{
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valArgu LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValArgu());
			}

			if ((dataTo.getValArgu() != null) && (!dataTo.getValArgu().equals("")))	{
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valArgu LIKE $" + i);
				i++;
				parameters.add(dataTo.getValArgu());
			}
		}

		if ((dataFrom.getValDescValoArgu() != null) && (dataTo.getValDescValoArgu() != null) && dataFrom.getValDescValoArgu().equals(dataTo.getValDescValoArgu())) {
			if ((dataFrom.getValDescValoArgu() != null) && (!dataFrom.getValDescValoArgu().equals("")))	{
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valDescValoArgu LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValDescValoArgu());
			}
		}
		else {
			if ((dataFrom.getValDescValoArgu() != null) && (!dataFrom.getValDescValoArgu().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valDescValoArgu LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValDescValoArgu());
			}

			if ((dataTo.getValDescValoArgu() != null) && (!dataTo.getValDescValoArgu().equals("")))	{
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valDescValoArgu LIKE $" + i);
				i++;
				parameters.add(dataTo.getValDescValoArgu());
			}
		}

		// valObse follows the same equal-or-each-bound rule as the other string fields.
		if ((dataFrom.getValObse() != null) && (dataTo.getValObse() != null) && dataFrom.getValObse().equals(dataTo.getValObse()))	{
			if ((dataFrom.getValObse() != null) && (!dataFrom.getValObse().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valObse LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValObse());
			}
		}
		else {
			if ((dataFrom.getValObse() != null) && (!dataFrom.getValObse().equals(""))) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valObse LIKE $" + i);
				i++;
				parameters.add(dataFrom.getValObse());
			}

			if ((dataTo.getValObse() != null) && (!dataTo.getValObse().equals("")))	{
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.valObse LIKE $" + i);
				i++;
				parameters.add(dataTo.getValObse());
			}
		}

		if ((dataFrom.getArguOidArgu() != null) && (dataTo.getArguOidArgu() != null) && dataFrom.getArguOidArgu().equals(dataTo.getArguOidArgu())) {
			if (dataFrom.getArguOidArgu() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.arguOidArgu" + " = $" + i);
				i++;
				parameters.add(dataFrom.getArguOidArgu());
			}
		}
		else {
			if (dataFrom.getArguOidArgu() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.arguOidArgu>=$" + i);
				i++;
				parameters.add(dataFrom.getArguOidArgu());
			}

			if (dataTo.getArguOidArgu() != null) {
				oql.append(needAnd ? " AND " : " WHERE ");
				needAnd = true;
				oql.append("o.arguOidArgu<=$" + i);
				i++;
				parameters.add(dataTo.getArguOidArgu());
			}
		}

		Hashtable hashtable = new Hashtable();
		hashtable.put("oql", oql.toString());
		hashtable.put("parameters", parameters);
    
		return hashtable;
  	}


  	/**
  	 * Joins select, the one-object WHERE and the empty ORDER BY; the parameters come unchanged
  	 * from getOQLWhere, and remove uses this to reload a record by key.
  	 */
  	public Hashtable getOQL(es.calteto.belcorp.mso.CobValorArgumData data) {
    
    	StringBuffer oql = new StringBuffer();

    	oql.append(getOQLSelect());
    
    	Hashtable hashtable = getOQLWhere(data);
    	oql.append((String)hashtable.get("oql"));
    	Vector parameters = (Vector)hashtable.get("parameters");

    	oql.append(getOQLOrderBy());

		hashtable = new Hashtable();
    	hashtable.put("oql", oql.toString());
    	hashtable.put("parameters", parameters);
    
    	return hashtable;
  	}

  	/**
  	 * Same assembly with the two-argument range filter and no security clause.
  	 */
  	public Hashtable getOQL(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
				es.calteto.belcorp.mso.CobValorArgumData dataTo) {

		StringBuffer oql = new StringBuffer();
    
    	oql.append(getOQLSelect());
    
    	Hashtable hashtable = getOQLWhereFromTo(dataFrom, dataTo);
		oql.append((String)hashtable.get("oql"));
		Vector parameters = (Vector)hashtable.get("parameters");

		oql.append(getOQLOrderBy());

		hashtable = new Hashtable();
    	hashtable.put("oql", oql.toString());
    	hashtable.put("parameters", parameters);
    
    	return hashtable;
  	}


  	/**
  	 * Applies the security clause by default.
  	 */
  	public Hashtable getOQL(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
					es.calteto.belcorp.mso.CobValorArgumData dataTo,
					HashMap p_context)
				throws RemoteException {
		return getOQL(dataFrom, dataTo, p_context, true);
	}

	/**
	 * Adds the security clause after the range conditions; the clause inlines the country ids as
	 * literals, so the parameter Vector is the same as from the range filter.
	 */
	public Hashtable getOQL(es.calteto.belcorp.mso.CobValorArgumData dataFrom,
					es.calteto.belcorp.mso.CobValorArgumData dataTo,
					HashMap p_context, boolean aplicarSeguridad)
				throws RemoteException {
		
		StringBuffer oql = new StringBuffer();
    
    	oql.append(getOQLSelect());
    	
    	Hashtable hashtable = getOQLWhereFromTo(dataFrom, dataTo, p_context);
		oql.append((String)hashtable.get("oql"));
		Vector parameters = (Vector)hashtable.get("parameters");

		if (aplicarSeguridad) {
			String securityClause = getSecurityClause(p_context);
			if (!securityClause.trim().equals("")) {
				// Searching for " WHERE " works because getOQLSelect has none and a fragment
				// starts with it exactly when it added a condition. Example: no conditions and
				// allowed countries 1 and 2 give "... o  WHERE  o.arguOidArgu.paisOidPais IN LIST
				// (1, 2) ".
				if (oql.toString().indexOf(" WHERE ") != -1) {
					oql.append(" AND ");
				} else {
					oql.append(" WHERE ");
				}
				oql.append(securityClause);
			}
		}
    	oql.append(getOQLOrderBy());

		hashtable = new Hashtable();
    	hashtable.put("oql", oql.toString());
    	hashtable.put("parameters", parameters);
    
    	return hashtable;
  	}


	/**
	 * Finds the countries allowed for the user named by the "userID" Property in p_context with a
	 * prepared JDBC query, and turns them into a filter on the argument's country; a missing
	 * "userID" entry raises NullPointerException, rethrown as RemoteException.
	 */
	protected String getSecurityClause (HashMap p_context) throws RemoteException {

		try {
			StringBuffer clause = new StringBuffer("");
			boolean and = false;

			Vector pais = new Vector();

			// filtro por país
			DBService dbs = (DBService) MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet rs;

			pais.clear();
			pais.add(((Property)p_context.get("userID")).getValue());
			// The user code is bound as the single ? parameter of the prepared query rather than
			// concatenated into the SQL.
			rs = dbs.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", pais);
			if (and) {
				clause.append(" AND ");
			}
			// Column 0 holds the OID_PAIS values, which getSingleSecurityClause casts to Number,
			// so the column must contain numbers.
			clause.append(getSingleSecurityClause(rs.getColumn(0), "arguOidArgu.paisOidPais"));

			return clause.toString();
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage(), ex);
		}
	}

	/**
	 * Turns the allowed ids into " o.<path> IN LIST (a, b) " with each id taken as intValue; an
	 * empty list gives " is_undefined(<path>)", so a user with no countries matches only rows
	 * where that path is undefined. Example: [3, 7] gives " o.arguOidArgu.paisOidPais IN LIST (3,
	 * 7) ".
	 */
	protected String getSingleSecurityClause (Vector allowed, String path) {
		if (allowed.size() == 0) {
			return (" is_undefined(" + path + ")");
		} else {
			String allowedListString = "";
			for (Iterator it = allowed.iterator(); it.hasNext(); ) {
				Number num = (Number) it.next();
				allowedListString += num.intValue();
				// The separator goes in only while more ids follow, so the list has no trailing
				// comma.
				if (it.hasNext()) {
					allowedListString += ", ";
				}
			}
			return (" o." + path + " IN LIST (" + allowedListString + ") ");
		}
	}

	
}
