package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.ZonSubGerenVentaViewData;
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
 * Session bean for ZON_SUB_GEREN_VENTA records through Castor JDO. Every public operation wraps
 * failures in RemoteException carrying the class name. Detail rows are held in GenDetaSicc under
 * enti ZON_SUB_GEREN_VENTA and the record id.
 */
public class ZonSubGerenVentaViewBean implements SessionBean
{
	/**
	 * Metodo que devuelve un mensaje de conexion con el ejb
	 * @return String
 	 * @throws RemoteException
	 */
	public String test() throws RemoteException
	{
		 // Writes to standard output and returns a fixed message, touching no database.
		 System.out.println("EJB " + this.getClass().getName() + " llamado");
		 return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}


	/**
	 * Metodo que permite crear un registro de la tabla ZON_SUB_GEREN_VENTA.
	 * @param anObject: objeto de la tabla ZON_SUB_GEREN_VENTA que se desea persistir.
	 * @param required : Map con datos requeridos de entrada (parametricos).
	 * @return : Clave primaria del registro que se ha persistido.
	 * @throws RemoteException
	 */
	public Hashtable create(ZonSubGerenVentaViewData anObject, HashMap required) throws RemoteException
	{
		// Each call opens its own database and closes it in finally. The bean keeps no state
		// between calls.
		Database database = null;
		Hashtable hashtable = null;
		try{
			database = JDOUtils.getDatabase();

			// Creo el objeto
			database.create(anObject);
			
			// Devuelvo la Clave primaria configurada en la clase Data
			hashtable = anObject.mmgGetPrimaryKey();
		}
		catch(Exception exception){
			// Any failure, including reading the primary key, is wrapped with the class name as
			// the message.
			throw new RemoteException(this.getClass().getName(), exception);
		}
		finally{
			// An exception from close thrown here replaces any exception already leaving the try
			// block.
			try{
				if(database != null)
					database.close();
			}
			catch(Exception exception){
				throw new RemoteException(this.getClass().getName(), exception);
			}
		}

		// The returned key comes from the Data class's own primary key definition.
		return hashtable;
	}


	/**
	 * Metodo que permite crear un registro de la tabla ZON_SUB_GEREN_VENTA.
	 * @param anObject: objeto de la tabla ZON_SUB_GEREN_VENTA que se desea persistir.
	 * @param aDetails : Detalles de internacionalizacion.
	 * @param required : Map con datos requeridos de entrada (parametricos).
	 * @return : Clave primaria del registro que se ha persistido.
	 * @throws RemoteException
	 */
	public Hashtable create	(ZonSubGerenVentaViewData anObject, Vector aDetails, HashMap required) throws RemoteException
	{
		// Creo el objeto
		Hashtable hashtable = this.create(anObject, required);
				
		// The main record is created first because each detail needs the "id" from its returned
		// primary key. An empty aDetails creates no details.
		try{
			// Creo los detalles
			for (int i=0;i<aDetails.size();i++){
				GenDetaSiccData genDetaSiccData = (GenDetaSiccData)aDetails.elementAt(i);
				// The key's "id" entry must be a Long, or the cast fails and the call ends in a
				// RemoteException.
				genDetaSiccData.setEntiPk((Long)hashtable.get("id"));
				// A new GenDetaSicc bean is obtained and released for every detail.
				GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				genDetaSicc.create(genDetaSiccData, required);
				genDetaSicc.remove();
			}							
			
		}
		catch(Exception exception){
			throw new RemoteException(this.getClass().getName(), exception);
		}
		return hashtable;
	}


	/**
	 * Metodo que permite actualizar un registro de la tabla ZON_SUB_GEREN_VENTA.
	 * @param anObject: objeto de la tabla ZON_SUB_GEREN_VENTA que se desea persistir.
	 * @throws RemoteException
	 */
	public void update(ZonSubGerenVentaViewData anObject) throws RemoteException
	{
		try{
			// Actualizo el objeto
			JDOUtils.update(anObject);
		}
		catch(Exception exception){
			throw new RemoteException(this.getClass().getName(), exception);
		}
	}


	/**
	 * Metodo que permite actualizar un registro de la tabla ZON_SUB_GEREN_VENTA.
	 * @param anObject: objeto de la tabla ZON_SUB_GEREN_VENTA que se desea persistir.
	 * @param aDetails : Detalles de internacionalizacion.
	 * @throws RemoteException
	 */
	public void update(ZonSubGerenVentaViewData anObject, Vector aDetails) throws RemoteException
	{
		// Updates the main record, then reconciles its detail rows against aDetails. Matching
		// details are updated, unmatched incoming ones are created, and persisted ones missing
		// from aDetails are removed. All of this runs on the one database opened here. aDetails
		// must not be null.
		Database database = null;

		// Obtengo la clave primaria del objeto
		Hashtable hashtable = anObject.mmgGetPrimaryKey();

		try{
			database = JDOUtils.getDatabase();

			// Actualizo el objeto
			JDOUtils.update(anObject, database);

			// Obtengo la lista de detalles persistidos en BBDD relacionados con el objeto
			GenDetaSiccData genDetaSiccData = new GenDetaSiccData();
			// Details belong to this record through enti, fixed to the table name, and entiPk, the
			// record id.
			genDetaSiccData.setEnti("ZON_SUB_GEREN_VENTA");
			genDetaSiccData.setEntiPk(anObject.getId());
			GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable oql = genDetaSicc.getOQL(genDetaSiccData);
			genDetaSicc.remove();
			// aDetaSicc is read once, before any detail is created. Details created in the first
			// loop are never matched against later entries of aDetails.
			Vector aDetaSicc = JDOUtils.query(database, (String)oql.get("oql"), (Vector)oql.get("parameters"));
			boolean find = false;

			// Creo los detalles nuevos
			for (int i=0;i<aDetails.size();i++){
				GenDetaSiccData genDetaSiccDataSingle = (GenDetaSiccData)aDetails.elementAt(i);
				// entiPk is overwritten with the key "id" so that incoming details compare equal
				// to the persisted ones on that field.
				genDetaSiccDataSingle.setEntiPk((Long)hashtable.get("id"));
				// find is reset for each incoming detail so that an earlier match does not carry
				// over.
				find = false;
				SegIdiom segIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable oqlIdiom = segIdiom.getOQL(genDetaSiccDataSingle.getIdioOidIdio());
				segIdiom.remove();
				// elementAt(0) throws when no language matches, and the whole update fails as a
				// RemoteException. The loaded language replaces the incoming one so that the
				// comparison and create below use the persisted object.
				SegIdiomData segIdiomData= (SegIdiomData)JDOUtils.query(database, (String)oqlIdiom.get("oql"), (Vector)oqlIdiom.get("parameters")).elementAt(0);
				genDetaSiccDataSingle.setIdioOidIdio(segIdiomData);
				// Compruebo si el detalle existe en la BBDD
				for (int j=0;j<aDetaSicc.size();j++){
					// The loop reuses genDetaSiccData, so after the break it holds the matched
					// persisted detail that line 174 updates. If no match is found, it holds the
					// last scanned element, which is not used.
					genDetaSiccData = (GenDetaSiccData)aDetaSicc.elementAt(j);
					// A detail is identified by the four-part key atri, enti, entiPk and language.
					// deta is the only value that is merged.
					if (genDetaSiccData.getAtri().equals(genDetaSiccDataSingle.getAtri())
						&& genDetaSiccData.getEnti().equals(genDetaSiccDataSingle.getEnti())
						&& genDetaSiccData.getEntiPk().equals(genDetaSiccDataSingle.getEntiPk())
						&& genDetaSiccData.getIdioOidIdio().equals(genDetaSiccDataSingle.getIdioOidIdio())){
						find = true;
						break;
					}
				}
				// Creo o actualizo el detalle
				if (!find){
					database.create(genDetaSiccDataSingle);
				}else{
					// Only the deta text is copied onto the detail loaded through this database.
					// No explicit update call is made for it.
					genDetaSiccData.setDeta(genDetaSiccDataSingle.getDeta());
				}
			}
			// Elimino los detalles que se eliminaron en la GUI.
			for (int i=0;i<aDetaSicc.size();i++){
				genDetaSiccData = (GenDetaSiccData)aDetaSicc.elementAt(i);
				find=false;
				for (int j=0;j<aDetails.size();j++){
					GenDetaSiccData genDetaSiccDataSingle = (GenDetaSiccData)aDetails.elementAt(j);
					genDetaSiccDataSingle.setEntiPk((Long)hashtable.get("id"));

					if (genDetaSiccData.getAtri().equals(genDetaSiccDataSingle.getAtri())
						&& genDetaSiccData.getEnti().equals(genDetaSiccDataSingle.getEnti())
						&& genDetaSiccData.getEntiPk().equals(genDetaSiccDataSingle.getEntiPk())
						&& genDetaSiccData.getIdioOidIdio().equals(genDetaSiccDataSingle.getIdioOidIdio())){
						find = true;
						break;
					}
				}
				if (!find){
					database.remove(genDetaSiccData);
				}
			}
		}
		catch(Exception exception){
			throw new RemoteException(this.getClass().getName(), exception);
		}
		finally{
			try{
				if(database != null)
					database.close();
			}
			catch(Exception exception){
				throw new RemoteException(this.getClass().getName(), exception);
			}
		}
	}

	
	/**
	 * Metodo que permite borrar un registro de la tabla ZON_SUB_GEREN_VENTA.
	 * @param anObject: objeto de la tabla ZON_SUB_GEREN_VENTA que se desea persistir.
	 * @throws RemoteException
	 */
	public void remove(ZonSubGerenVentaViewData anObject) throws RemoteException
	{
		Database database = null;
		Hashtable hashtable = null;

		try{
			database = JDOUtils.getDatabase();

			// Obtengo la lista de detalles persistidos en BBDD relacionados con el objeto
			GenDetaSiccData genDetaSiccData = new GenDetaSiccData();
			genDetaSiccData.setEnti("ZON_SUB_GEREN_VENTA");
			genDetaSiccData.setEntiPk(anObject.getId());
			GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			hashtable = genDetaSicc.getOQL(genDetaSiccData);
			genDetaSicc.remove();
			// hashtable is reused three times here: the detail query, then the primary key, then
			// the main query.
			genDetaSicc = null;
			Vector aDetaSicc = JDOUtils.query(database, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"));

			// Elimino los detalles
			for (int i=0;i<aDetaSicc.size();i++){
				database.remove((GenDetaSiccData)aDetaSicc.elementAt(i));
			}

			// Obtengo la clave primaria del objeto
			hashtable = anObject.mmgGetPrimaryKey();
			// A fresh object carrying only the primary key makes getOQLWhere filter on the key
			// fields alone. The row removed is then the one loaded through this database, not the
			// caller's copy.
			ZonSubGerenVentaViewData aZonSubGerenVentaViewData = new ZonSubGerenVentaViewData();
			aZonSubGerenVentaViewData.mmgSetPrimaryKey(hashtable);

			// Define la Sentencia Query
			hashtable = this.getOQL(aZonSubGerenVentaViewData);
			
			// Creo una QUERY para determinar si existe un objeto con las caracteristicas pasadas
			Vector objectList = JDOUtils.query(database, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"));
			// elementAt(0) throws when no row matches the key. The failure is wrapped like any
			// other, after the detail removals above have already been issued.
			aZonSubGerenVentaViewData = (ZonSubGerenVentaViewData)objectList.elementAt(0);

			// Elimino el objeto
			database.remove(aZonSubGerenVentaViewData);
		}
		catch(Exception exception){
			throw new RemoteException(this.getClass().getName(), exception);
		}
		finally{
			try{
				if(database != null)
					database.close();
			}
			catch(Exception exception){
				throw new RemoteException(this.getClass().getName(), exception);
			}
		}
	}


	/**
	 * Metodo que permite eliminar un conjunto de registros de la tabla ZON_SUB_GEREN_VENTA.
	 * @param aObjectList : Objetos de la tabla ZON_SUB_GEREN_VENTA que se desean eliminar.
	 * @throws RemoteException
	 */
	public void remove(Vector aObjectList) throws RemoteException
	{
		// Each record is removed in its own call with its own database. A failure stops the loop
		// at that element, and the rest are not attempted.
		for(int i=0;i< aObjectList.size(); i++){
			 ZonSubGerenVentaViewData anObject = (ZonSubGerenVentaViewData)aObjectList.elementAt(i);
			 this.remove(anObject);
		}
	}


	/**
	 * Metodo que permite leer una serie de registros de la tabla ZON_SUB_GEREN_VENTA en un rango de datos.
	 * @param from : Objeto con las caracteristicas de lectura inferiores.
	 * @param to : Objeto con las caracteristicas de lectura superiores.
	 * @param map : Map con los datos requeridos posteriores a la lectura (parametricos).
	 * @return : Lista de objetos de la tabla ZON_SUB_GEREN_VENTA obtenidos por lectura.
	 * @throws RemoteException
	 */
	public Vector query(ZonSubGerenVentaViewData from, ZonSubGerenVentaViewData to, HashMap map) throws RemoteException
	{
		// Defaults of 1 and Integer.MAX_VALUE request the whole result.
		int startAt = 1;
		int endAt = Integer.MAX_VALUE;
		return this.query(from, to, map, startAt, endAt);
	}


	/**
	* Metodo que permite leer una serie de registros de la tabla ZON_SUB_GEREN_VENTA en un rango de datos.
	 * @param from : Objeto con las caracteristicas de lectura inferiores.
	 * @param to : Objeto con las caracteristicas de lectura superiores.
	 * @param map : Map con los datos requeridos posteriores a la lectura (parametricos).
	* @param needTranslate
	 * @return : Lista de objetos de la tabla ZON_SUB_GEREN_VENTA obtenidos por lectura.
	 * @throws RemoteException
	 */
	public Vector query(ZonSubGerenVentaViewData from, ZonSubGerenVentaViewData to, HashMap map, Boolean needTranslate) throws RemoteException
	{
		int startAt = 1;
		int endAt = Integer.MAX_VALUE;
		// A null needTranslate means translation is on.
		boolean useTranslator = true;
		if (needTranslate!=null){
			useTranslator = needTranslate.booleanValue();
		}

		return this.query(from, to, map, startAt, endAt, useTranslator);
	}


	/**
	 * Metodo que permite leer una serie de registros de la tabla ZON_SUB_GEREN_VENTA en un rango de datos.
	 * @param from : Objeto con las caracteristicas de lectura inferiores.
	 * @param to : Objeto con las caracteristicas de lectura superiores.
	 * @param map : Map con los datos requeridos posteriores a la lectura (parametricos).
	 * @param startAt : Registro inicial.
	 * @param endAt : Registro final.
	 * @return : Lista de objetos de la tabla ZON_SUB_GEREN_VENTA obtenidos por lectura.
	 * @throws RemoteException
	 */
	public Vector query(ZonSubGerenVentaViewData from, ZonSubGerenVentaViewData to, HashMap map, int startAt, int endAt)
		throws RemoteException
	{
		// Translation is on unless the caller chooses otherwise.
		boolean useTranslator = true;
		return this.query(from, to, map, startAt, endAt, useTranslator);

	}


	/**
	 * Metodo que permite leer una serie de registros de la tabla ZON_SUB_GEREN_VENTA en un rango de datos.
	 * @param oFrom : Objeto con las caracteristicas de lectura inferiores.
	 * @param oTo : Objeto con las caracteristicas de lectura superiores.
	 * @param map : Map con los datos requeridos posteriores a la lectura (parametricos).
	 * @param startAt : Registro inicial.
	 * @param endAt : Registro final.
	 * @param useTranslator : variable logica.
	 * @return : Lista de objetos de la tabla ZON_SUB_GEREN_VENTA obtenidos por lectura.
	 * @throws RemoteException
	 */
	public Vector query(ZonSubGerenVentaViewData oFrom, ZonSubGerenVentaViewData oTo,
		HashMap map, int startAt, int endAt, boolean useTranslator) throws RemoteException
	{
		// Opens its own database, runs the paged query, and closes the database in finally whether
		// or not the query fails.
		Vector vector = null;
		Database database = null;

		try{
			database = JDOUtils.getDatabase();

			// Define la Sentencia Query
			Hashtable hashtable = this.getOQL(oFrom, oTo, map, useTranslator);

			// Creo una QUERY para determinar si existe un objeto con las caracteristicas pasadas
			Vector objectList = JDOUtils.query(database, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"), map, startAt, endAt);

			// Actualizo los valores devueltos en el Query
			Vector objectListClon = new Vector();

			for(int i=0;i< objectList.size(); i++){
				ZonSubGerenVentaViewData anObject = (ZonSubGerenVentaViewData)objectList.elementAt(i);

				// Obtiene y libera el ejb de traducciones por cada registro
				GenDetaSiccWithDefault genDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				genDetaSiccWithDefault.remove();

				// Each result is replaced by its clone() before the database is closed in the
				// finally block.
				objectListClon.add((ZonSubGerenVentaViewData)anObject.clone());
			}
			vector = objectListClon;
		}
		catch(Exception exception){
			throw new RemoteException(this.getClass().getName(), exception);
		}
		finally{
			try{
				if(database != null)
					database.close();
			}
			catch(Exception exception){
				throw new RemoteException(this.getClass().getName(), exception);
			}
		}

		return vector;
	}


	/**
	 * Metodo que permite leer una serie de registros de la tabla ZON_SUB_GEREN_VENTA en un rango de datos.
	 * @param from : Objeto con las caracteristicas de lectura inferiores.
	 * @param to : Objeto con las caracteristicas de lectura superiores.
	 * @param map : Map con los datos requeridos posteriores a la lectura (parametricos).
	 * @param startAt : Registro inicial.
	 * @param endAt : Registro final.
	 * @return : Lista de objetos de la tabla ZON_SUB_GEREN_VENTA obtenidos por lectura.
	 * @throws RemoteException
	 */
	public Vector query(ZonSubGerenVentaViewData from, ZonSubGerenVentaViewData to, HashMap map, Integer startAt, Integer endAt)
		throws RemoteException
	{
		// Null bounds fall back to 1 and Integer.MAX_VALUE before unboxing, which would otherwise
		// throw.
		if (startAt==null)
			startAt = new Integer(1);
		if (endAt==null)
			endAt = new Integer(Integer.MAX_VALUE);

		return this.query(from, to, map, startAt.intValue(), endAt.intValue());
	}

	
	/**
	 * Metodo que permite leer una serie de registros de la tabla ZON_SUB_GEREN_VENTA en un rango de datos.
	 * @param from : Objeto con las caracteristicas de lectura inferiores.
	 * @param to : Objeto con las caracteristicas de lectura superiores.
	 * @param map : Map con los datos requeridos posteriores a la lectura (parametricos).
	 * @param startAt : Registro inicial.
	 * @param endAt : Registro final.
	 * @param needTranslate : variable logica.
	 * @return : Lista de objetos de la tabla ZON_SUB_GEREN_VENTA obtenidos por lectura.
	 * @throws RemoteException
	 */
	public Vector query(ZonSubGerenVentaViewData from, ZonSubGerenVentaViewData to, HashMap map, Integer startAt, Integer endAt, Boolean needTranslate)
	throws RemoteException
	{	
		// Same defaults as the Integer overload without needTranslate. A null needTranslate also
		// means true.
		if (startAt==null)
			startAt = new Integer(1);

		if (endAt==null)
			endAt = new Integer(Integer.MAX_VALUE);

		boolean useTranslator = true;
		if (needTranslate!=null){
			useTranslator = needTranslate.booleanValue();
		}
	return this.query(from, to, map, startAt.intValue(), endAt.intValue(), useTranslator);
	
	}

	
	/**
	 * Metodo que define el metodo de activacion del ejb.
	 * @throws RemoteException
	 */
	public void ejbActivate() throws RemoteException{}


	/**
	 * Metodo que define el metodo de creacion del ejb.
	 * @throws RemoteException
	 */
	public void ejbCreate() throws RemoteException{}


	/**
	 * Metodo que define el metodo de pasivacion del ejb.
	 * @throws RemoteException
	 */
	public void ejbPassivate() throws RemoteException{}


	/**
	 * Metodo que define el metodo de eliminacion del ejb.
	 * @throws RemoteException
	 */
	public void ejbRemove() throws RemoteException{}


	/**
	 * Metodo que define el metodo setSessionContext del ejb.
	 * @throws RemoteException
	 */
	public void setSessionContext(SessionContext sessioncontext) throws RemoteException {}


	public String getOQLSelect()
	{
		StringBuffer buffer = new StringBuffer();
		// The alias o is what every generated condition refers to.
		buffer.append(" SELECT o ")
			  .append(" FROM   es.calteto.belcorp.mso.ZonSubGerenVentaViewData o ");

		return buffer.toString();
	}


	public String getOQLOrderBy()
	{
		// No ORDER BY clause is produced.
		StringBuffer buffer = new StringBuffer();

		return buffer.toString();
	}


	public Hashtable getOQLWhere(ZonSubGerenVentaViewData anObject)
	{
		// Builds conditions from the non-null fields of anObject. The first condition is prefixed
		// with WHERE and later ones with AND. Placeholders are numbered $1, $2… in the same order
		// as parameters, so the two must stay in step. For example, id 5 and codNse1 "A%" give "
		// WHERE o.id=$1 AND o.codNse1 LIKE $2" with parameters [5, "A%"].
		String separator = " AND ";
		StringBuffer buffer = new StringBuffer();
		Vector parameters = new Vector();
		boolean first = false;

		int i = 1;
		if (anObject.getId() != null){
			if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
			buffer.append("o.id" + "=$" + i++);
			parameters.add(anObject.getId());
		}

		// String fields use LIKE with the value exactly as given, so any wildcards come from the
		// caller. An empty string counts as not set.
		if (anObject.getCodSubgVent() != null && !anObject.getCodSubgVent().equals("")){
			if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
			buffer.append("o.codSubgVent LIKE $" + i++);
			parameters.add(anObject.getCodSubgVent());
		}

		if (anObject.getIndBorr() != null){
			if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
			buffer.append("o.indBorr" + "=$" + i++);
			parameters.add(anObject.getIndBorr());
		}

		if (anObject.getIndActi() != null){
			if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
			buffer.append("o.indActi" + "=$" + i++);
			parameters.add(anObject.getIndActi());
		}

		if (anObject.getCodNse1() != null && !anObject.getCodNse1().equals("")){
			if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
			buffer.append("o.codNse1 LIKE $" + i++);
			parameters.add(anObject.getCodNse1());
		}

		if (anObject.getCodNse2() != null && !anObject.getCodNse2().equals("")){
			if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
			buffer.append("o.codNse2 LIKE $" + i++);
			parameters.add(anObject.getCodNse2());
		}

		if (anObject.getCodNse3() != null && !anObject.getCodNse3().equals("")){
			if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
			buffer.append("o.codNse3 LIKE $" + i++);
			parameters.add(anObject.getCodNse3());
		}

		if (anObject.getDesSubgVent() != null && !anObject.getDesSubgVent().equals("")){
			if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
			buffer.append("o.desSubgVent LIKE $" + i++);
			parameters.add(anObject.getDesSubgVent());
		}

		if (anObject.getFecRezo() != null){
			if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
			buffer.append("o.fecRezo" + "=$" + i++);
			parameters.add(anObject.getFecRezo());
		}

		// If no field is set, oql is an empty string and the query has no filter.
		Hashtable hashtable = new Hashtable();
		hashtable.put("oql" , buffer.toString());
		hashtable.put("parameters" , parameters);

		return hashtable;
	}


	/**
	 * Metodo que define el rango del where para OQL, dependiendo de las caracteristicas pasadas.
	 * @param oFrom : Objeto con las caracteristicas de lectura inferiores.
	 * @param oTo : Objeto con las caracteristicas de lectura superiores.
	 * @return : Tabla hash con los objetos del rango.
	 */
	public Hashtable getOQLWhereFromTo(ZonSubGerenVentaViewData oFrom, ZonSubGerenVentaViewData oTo)
	{
		// Uses the same WHERE/AND and $n numbering rules as getOQLWhere.
		String separator = " AND ";
		StringBuffer buffer = new StringBuffer();
		Vector parameters = new Vector();
		boolean first = false;
		
		int i = 1;
		// When both bounds are set and equal, a single equality is emitted. Otherwise each
		// non-null bound adds >= or <=, so either side may be left open. For example, from id 10
		// to id 20 gives " WHERE o.id>=$1 AND o.id<=$2".
		if(oFrom.getId() != null && oTo.getId() != null && oFrom.getId().equals(oTo.getId())){
			if (oFrom.getId() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.id" + " = $" + i++);
				parameters.add(oFrom.getId());
			}
		}else{
			if (oFrom.getId() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.id" + ">=$" + i++);
				parameters.add(oFrom.getId());
			}
			if (oTo.getId() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.id" + "<=$" + i++);
				parameters.add(oTo.getId());
			}
		}
		// String fields are not ranged. Each non-empty bound adds its own LIKE condition, joined
		// with AND, so a row must match both patterns.
		if(oFrom.getCodSubgVent() != null && oTo.getCodSubgVent() != null && oFrom.getCodSubgVent().equals(oTo.getCodSubgVent())){
			if (oFrom.getCodSubgVent() != null && !oFrom.getCodSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codSubgVent LIKE $" + i++);
				parameters.add(oFrom.getCodSubgVent());
			}
		}else{
			if (oFrom.getCodSubgVent() != null && !oFrom.getCodSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codSubgVent LIKE $" + i++);
				parameters.add(oFrom.getCodSubgVent());
			}
			if (oTo.getCodSubgVent() != null && !oTo.getCodSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codSubgVent LIKE $" + i++);
				parameters.add(oTo.getCodSubgVent());
			}
		}
		if(oFrom.getIndBorr() != null && oTo.getIndBorr() != null && oFrom.getIndBorr().equals(oTo.getIndBorr())){
			if (oFrom.getIndBorr() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indBorr" + " = $" + i++);
				parameters.add(oFrom.getIndBorr());
			}
		}else{
			if (oFrom.getIndBorr() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indBorr" + ">=$" + i++);
				parameters.add(oFrom.getIndBorr());
			}
			if (oTo.getIndBorr() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indBorr" + "<=$" + i++);
				parameters.add(oTo.getIndBorr());
			}
		}
		if(oFrom.getIndActi() != null && oTo.getIndActi() != null && oFrom.getIndActi().equals(oTo.getIndActi())){
			if (oFrom.getIndActi() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indActi" + " = $" + i++);
				parameters.add(oFrom.getIndActi());
			}
		}else{
			if (oFrom.getIndActi() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indActi" + ">=$" + i++);
				parameters.add(oFrom.getIndActi());
			}
			if (oTo.getIndActi() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indActi" + "<=$" + i++);
				parameters.add(oTo.getIndActi());
			}
		}
		if(oFrom.getCodNse1() != null && oTo.getCodNse1() != null && oFrom.getCodNse1().equals(oTo.getCodNse1())){
			if (oFrom.getCodNse1() != null && !oFrom.getCodNse1().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse1 LIKE $" + i++);
				parameters.add(oFrom.getCodNse1());
			}
		}else{
			if (oFrom.getCodNse1() != null && !oFrom.getCodNse1().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse1 LIKE $" + i++);
				parameters.add(oFrom.getCodNse1());
			}
			if (oTo.getCodNse1() != null && !oTo.getCodNse1().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse1 LIKE $" + i++);
				parameters.add(oTo.getCodNse1());
			}
		}
		if(oFrom.getCodNse2() != null && oTo.getCodNse2() != null && oFrom.getCodNse2().equals(oTo.getCodNse2())){
			if (oFrom.getCodNse2() != null && !oFrom.getCodNse2().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse2 LIKE $" + i++);
				parameters.add(oFrom.getCodNse2());
			}
		}else{
			if (oFrom.getCodNse2() != null && !oFrom.getCodNse2().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse2 LIKE $" + i++);
				parameters.add(oFrom.getCodNse2());
			}
			if (oTo.getCodNse2() != null && !oTo.getCodNse2().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse2 LIKE $" + i++);
				parameters.add(oTo.getCodNse2());
			}
		}
		if(oFrom.getCodNse3() != null && oTo.getCodNse3() != null && oFrom.getCodNse3().equals(oTo.getCodNse3())){
			if (oFrom.getCodNse3() != null && !oFrom.getCodNse3().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse3 LIKE $" + i++);
				parameters.add(oFrom.getCodNse3());
			}
		}else{
			if (oFrom.getCodNse3() != null && !oFrom.getCodNse3().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse3 LIKE $" + i++);
				parameters.add(oFrom.getCodNse3());
			}
			if (oTo.getCodNse3() != null && !oTo.getCodNse3().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse3 LIKE $" + i++);
				parameters.add(oTo.getCodNse3());
			}
		}
		if(oFrom.getDesSubgVent() != null && oTo.getDesSubgVent() != null && oFrom.getDesSubgVent().equals(oTo.getDesSubgVent())){
			if (oFrom.getDesSubgVent() != null && !oFrom.getDesSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.desSubgVent LIKE $" + i++);
				parameters.add(oFrom.getDesSubgVent());
			}
		}else{
			if (oFrom.getDesSubgVent() != null && !oFrom.getDesSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.desSubgVent LIKE $" + i++);
				parameters.add(oFrom.getDesSubgVent());
			}
			if (oTo.getDesSubgVent() != null && !oTo.getDesSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.desSubgVent LIKE $" + i++);
				parameters.add(oTo.getDesSubgVent());
			}
		}
		if(oFrom.getFecRezo() != null && oTo.getFecRezo() != null && oFrom.getFecRezo().equals(oTo.getFecRezo())){
			if (oFrom.getFecRezo() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.fecRezo" + " = $" + i++);
				parameters.add(oFrom.getFecRezo());
			}
		}else{
			if (oFrom.getFecRezo() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.fecRezo" + ">=$" + i++);
				parameters.add(oFrom.getFecRezo());
			}
			if (oTo.getFecRezo() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.fecRezo" + "<=$" + i++);
				parameters.add(oTo.getFecRezo());
			}
		}

		Hashtable hashtable = new Hashtable();
		hashtable.put("oql" , buffer.toString());
		hashtable.put("parameters" , parameters);

		return hashtable;
	}


	/**
	 * Metodo que define el rango del where para OQL, dependiendo de las caracteristicas pasadas.
	 * @param oFrom : Objeto con las caracteristicas de lecturas inferiores.
	 * @param oTo : Objeto con las caracteristicas de lecturas superiores.
	 * @param map : Map con los datos requeridos previos a la lectura (parametricos).
	 * @return : Tabla hash con los objetos del rango.
	 */
	public Hashtable getOQLWhereFromTo(ZonSubGerenVentaViewData oFrom, ZonSubGerenVentaViewData oTo, HashMap map)
	{
		// Builds the same range conditions as the two-argument form, using the same numbering
		// rules.
		String separator = " AND ";
		StringBuffer buffer = new StringBuffer();
		Vector parameters = new Vector();
		boolean first = false;

		int i = 1;
		if(oFrom.getId() != null && oTo.getId() != null && oFrom.getId().equals(oTo.getId())){
			if (oFrom.getId() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.id" + " = $" + i++);
				parameters.add(oFrom.getId());
			}
		}else{
			if (oFrom.getId() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.id" + ">=$" + i++);
				parameters.add(oFrom.getId());
			}
			if (oTo.getId() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.id" + "<=$" + i++);
				parameters.add(oTo.getId());
			}
		}
		if(oFrom.getCodSubgVent() != null && oTo.getCodSubgVent() != null && oFrom.getCodSubgVent().equals(oTo.getCodSubgVent())){
			if (oFrom.getCodSubgVent() != null && !oFrom.getCodSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codSubgVent LIKE $" + i++);
				parameters.add(oFrom.getCodSubgVent());
			}
		}else{
			if (oFrom.getCodSubgVent() != null && !oFrom.getCodSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codSubgVent LIKE $" + i++);
				parameters.add(oFrom.getCodSubgVent());
			}
			if (oTo.getCodSubgVent() != null && !oTo.getCodSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codSubgVent LIKE $" + i++);
				parameters.add(oTo.getCodSubgVent());
			}
		}
		if(oFrom.getIndBorr() != null && oTo.getIndBorr() != null && oFrom.getIndBorr().equals(oTo.getIndBorr())){
			if (oFrom.getIndBorr() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indBorr" + " = $" + i++);
				parameters.add(oFrom.getIndBorr());
			}
		}else{
			if (oFrom.getIndBorr() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indBorr" + ">=$" + i++);
				parameters.add(oFrom.getIndBorr());
			}
			if (oTo.getIndBorr() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indBorr" + "<=$" + i++);
				parameters.add(oTo.getIndBorr());
			}
		}
		if(oFrom.getIndActi() != null && oTo.getIndActi() != null && oFrom.getIndActi().equals(oTo.getIndActi())){
			if (oFrom.getIndActi() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indActi" + " = $" + i++);
				parameters.add(oFrom.getIndActi());
			}
		}else{
			if (oFrom.getIndActi() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indActi" + ">=$" + i++);
				parameters.add(oFrom.getIndActi());
			}
			if (oTo.getIndActi() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.indActi" + "<=$" + i++);
				parameters.add(oTo.getIndActi());
			}
		}
		if(oFrom.getCodNse1() != null && oTo.getCodNse1() != null && oFrom.getCodNse1().equals(oTo.getCodNse1())){
			if (oFrom.getCodNse1() != null && !oFrom.getCodNse1().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse1 LIKE $" + i++);
				parameters.add(oFrom.getCodNse1());
			}
		}else{
			if (oFrom.getCodNse1() != null && !oFrom.getCodNse1().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse1 LIKE $" + i++);
				parameters.add(oFrom.getCodNse1());
			}
			if (oTo.getCodNse1() != null && !oTo.getCodNse1().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse1 LIKE $" + i++);
				parameters.add(oTo.getCodNse1());
			}
		}
		if(oFrom.getCodNse2() != null && oTo.getCodNse2() != null && oFrom.getCodNse2().equals(oTo.getCodNse2())){
			if (oFrom.getCodNse2() != null && !oFrom.getCodNse2().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse2 LIKE $" + i++);
				parameters.add(oFrom.getCodNse2());
			}
		}else{
			if (oFrom.getCodNse2() != null && !oFrom.getCodNse2().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse2 LIKE $" + i++);
				parameters.add(oFrom.getCodNse2());
			}
			if (oTo.getCodNse2() != null && !oTo.getCodNse2().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse2 LIKE $" + i++);
				parameters.add(oTo.getCodNse2());
			}
		}
		if(oFrom.getCodNse3() != null && oTo.getCodNse3() != null && oFrom.getCodNse3().equals(oTo.getCodNse3())){
			if (oFrom.getCodNse3() != null && !oFrom.getCodNse3().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse3 LIKE $" + i++);
				parameters.add(oFrom.getCodNse3());
			}
		}else{
			if (oFrom.getCodNse3() != null && !oFrom.getCodNse3().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse3 LIKE $" + i++);
				parameters.add(oFrom.getCodNse3());
			}
			if (oTo.getCodNse3() != null && !oTo.getCodNse3().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.codNse3 LIKE $" + i++);
				parameters.add(oTo.getCodNse3());
			}
		}
		if(oFrom.getDesSubgVent() != null && oTo.getDesSubgVent() != null && oFrom.getDesSubgVent().equals(oTo.getDesSubgVent())){
			if (oFrom.getDesSubgVent() != null && !oFrom.getDesSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.desSubgVent LIKE $" + i++);
				parameters.add(oFrom.getDesSubgVent());
			}
		}else{
			if (oFrom.getDesSubgVent() != null && !oFrom.getDesSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.desSubgVent LIKE $" + i++);
				parameters.add(oFrom.getDesSubgVent());
			}
			if (oTo.getDesSubgVent() != null && !oTo.getDesSubgVent().equals("")){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.desSubgVent LIKE $" + i++);
				parameters.add(oTo.getDesSubgVent());
			}
		}
		if(oFrom.getFecRezo() != null && oTo.getFecRezo() != null && oFrom.getFecRezo().equals(oTo.getFecRezo())){
			if (oFrom.getFecRezo() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.fecRezo" + " = $" + i++);
				parameters.add(oFrom.getFecRezo());
			}
		}else{
			if (oFrom.getFecRezo() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.fecRezo" + ">=$" + i++);
				parameters.add(oFrom.getFecRezo());
			}
			if (oTo.getFecRezo() != null){
				if(first){buffer.append(separator);}else{buffer.append(" WHERE ");first=true;}
				buffer.append("o.fecRezo" + "<=$" + i++);
				parameters.add(oTo.getFecRezo());
			}
		}

		Hashtable hashtable = new Hashtable();
		hashtable.put("oql" , buffer.toString());
		hashtable.put("parameters" , parameters);

		return hashtable;
	}


	/**
	 * Metodo que define la sentencia QUERY completa para OQL, a partir de los parametros definidos
	 * anteriormente.
	 * @param anObject: Objeto con las caracteristicas de lectura.
	 * @return Sentencia QUERY en OQL.
	 */
	public Hashtable getOQL(ZonSubGerenVentaViewData anObject)
	{
		// The full query is select, then where, then order by. The where clause's parameter vector
		// is passed through unchanged, so the $n numbering still holds.
		StringBuffer buffer = new StringBuffer();
		buffer.append(getOQLSelect());

		Hashtable hashtableWhere = getOQLWhere(anObject);
		buffer.append((String) hashtableWhere.get("oql"));
		Vector parameters = (Vector)hashtableWhere.get("parameters");

		buffer.append(getOQLOrderBy());

		Hashtable hashtable = new Hashtable();
		hashtable.put("oql" , buffer.toString());
		hashtable.put("parameters" , parameters);

		return hashtable;
	}


	/**
	 * Metodo que define la sentencia QUERY completa para OQL, a partir de los parametros definidos
	 * anteriormente.
	 * @param oFrom : Objeto con las caracteristicas de lecturas inferiores.
	 * @param oTo : Objeto con las caracteristicas de lecturas superiores.
	 * @return Sentencia QUERY en OQL.
	 */
	public Hashtable getOQL(ZonSubGerenVentaViewData oFrom, ZonSubGerenVentaViewData oTo)
	{
		// Same composition as the one-object form, but with range conditions.
		StringBuffer buffer = new StringBuffer();
		buffer.append(getOQLSelect());

		Hashtable hashtableWhere = getOQLWhereFromTo(oFrom, oTo);
		buffer.append((String) hashtableWhere.get("oql"));
		Vector parameters = (Vector)hashtableWhere.get("parameters");

		buffer.append(getOQLOrderBy());

		Hashtable hashtable = new Hashtable();
		hashtable.put("oql" , buffer.toString());
		hashtable.put("parameters" , parameters);

		return hashtable;
	}


	/**
	 * Metodo que define la sentencia QUERY completa para OQL, a partir de los parametros definidos
	 * anteriormente.
	 * @param oFrom : Objeto con las caracteristicas de lecturas inferiores.
	 * @param oTo : Objeto con las caracteristicas de lecturas superiores.
	 * @param map : Map con los datos requeridos previos a la lectura (parametricos).
	 * @return Sentencia QUERY en OQL.
	 */
	public Hashtable getOQL(ZonSubGerenVentaViewData oFrom, ZonSubGerenVentaViewData oTo, HashMap map) throws RemoteException
	{
		// Translation defaults to true.
		return getOQL(oFrom, oTo, map, true);
	}


	/**
	 * Metodo que define la sentencia QUERY completa para OQL, a partir de los parametros definidos
	 * anteriormente.
	 * @param oFrom : Objeto con las caracteristicas de lecturas inferiores.
	 * @param oTo : Objeto con las caracteristicas de lecturas superiores.
	 * @param map : Map con los datos requeridos previos a la lectura (parametricos).
	 * @param needTranslate : variable logica.
	 * @return Sentencia QUERY en OQL.
	 */
	public Hashtable getOQL(ZonSubGerenVentaViewData oFrom, ZonSubGerenVentaViewData oTo, HashMap map, boolean needTranslate) throws RemoteException
	{
		// Same composition, with the range conditions of the map form.
		StringBuffer buffer = new StringBuffer();
		buffer.append(getOQLSelect());

		Hashtable hashtableWhere = getOQLWhereFromTo(oFrom, oTo, map);
		buffer.append((String) hashtableWhere.get("oql"));
		Vector parameters = (Vector)hashtableWhere.get("parameters");

		buffer.append(getOQLOrderBy());

		Hashtable hashtable = new Hashtable();
		hashtable.put("oql" , buffer.toString());
		hashtable.put("parameters" , parameters);

		return hashtable;
	}


	/**
	 * Metodo que permite definir el where de la QUERY en funcion de los codigos de seguridad del rol del usuario.
	 * @param codigos : Lista con los codigos de seguridad.
	 * @param role_property : Propiedad de tabla asociada al codigo de seguridad (Campo de BBDD).
	 * @return Cadena del filtro de SEGURIDAD para la QUERY.
	 */
	protected String getSingleSecurityClause(Vector codigos, String role_property)	{
		// An empty code list yields an is_undefined clause instead of an empty IN LIST.
		if (codigos.size() != 0){
			String operand = "";
			for (Iterator it = codigos.iterator(); it.hasNext(); ) {
				// Each code is narrowed with intValue, so a value outside int range wraps. For
				// example, codes [3, 7] with property "x" give " o.x IN LIST (3, 7) ". A null list
				// throws NullPointerException.
				operand += ((Number)it.next()).intValue();
				if (it.hasNext())
					operand += ", ";
			}
			return " o." +  role_property + " IN LIST (" + operand + ") ";
		}
		else{
			return " is_undefined(" + role_property + ")";
		}
	}

}
