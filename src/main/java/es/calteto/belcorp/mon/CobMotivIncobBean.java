package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobMotivIncobData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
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

public class CobMotivIncobBean implements SessionBean {

	public String test() throws RemoteException
	{
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}	
	
	public Hashtable create(CobMotivIncobData newobject, HashMap ctx) throws RemoteException{
		Database db = null;
		try{
			db = JDOUtils.getDatabase();
	
			// Manejar los campos compuestos
			if(newobject.getPaisOidPais() != null) {
				SegPaisView paisOidPais = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
				Hashtable aux4 = paisOidPais.getOQL(newobject.getPaisOidPais());
				paisOidPais.remove();
				newobject.setPaisOidPais((SegPaisViewData)JDOUtils.query(db, (String)aux4.get("oql"), (Vector)aux4.get("parameters"), null).elementAt(0));
			}
	
			// Creo la entidad en el castor
			db.create(newobject);
			
			// Recupero el Hashtable con los datos de la clave primaria de 
			// la entidad recien insertada esta clave debe ser del tipo K-Name/Value-Object
			Hashtable pks = newobject.mmgGetPrimaryKey();
			
			return pks;
		}catch(Exception e){
			throw new RemoteException(this.getClass().getName(), e);
		}finally{
			try{
				if(db != null) db.close();
			}catch(Exception ex){
				throw new RemoteException(this.getClass().getName(), ex);
			}
		}
	}
	
	/**
	* Crea y Persiste los Datos del VO pasado como parametro en un nuevo objeto del Castor.
	*
	* @param newobject VO que contiene los valores a persistir en el nuevo objeto
	* @return Hashtable con los datos de la clave primaria de la entidad recien insertada. Esta clave debe ser del tipo K-Name,Value-Object.
	*/
	
	public Hashtable create(CobMotivIncobData newobject, Vector parameter, HashMap ctx) throws RemoteException{
		Hashtable pks = create(newobject, ctx);
		try{
			for(int i=0;i<parameter.size();i++){
				GenDetaSiccData detalleEntidad = (GenDetaSiccData)parameter.elementAt(i);
				detalleEntidad.setEntiPk((Long)pks.get("id"));
				GenDetaSicc partEjb = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				partEjb.create(detalleEntidad, ctx);
				partEjb.remove();
			}
			return pks;
		}catch(Exception e){
			throw new RemoteException(this.getClass().getName(), e);
		}
	}
	
	/**
	* Persiste los Datos que esten el interior del VO que se pasa como parametro.
	*
	* @param object VO que contiene la entidad a persistir
	*/
	public void update (es.calteto.belcorp.mso.CobMotivIncobData object) throws RemoteException{
		try{
			JDOUtils.update(object);
		}catch(Exception e){
			throw new RemoteException(this.getClass().getName(), e);
		}
	}
	
	/**
	* Persiste los Datos que esten el interior del VO que se pasa como parametro.
	*
	* @param object VO que contiene la entidad a persistir
	*/
	public void update (CobMotivIncobData object, Vector parameter) throws RemoteException{
		Database db = null;
		Hashtable pks = object.mmgGetPrimaryKey();
		try{
			// Obtengo conexion
			db = JDOUtils.getDatabase();
				
			// Modifico datos objetivo de la entidad
			JDOUtils.update(object, db);
	
			// Recuperar la entidad de la base de datos
			GenDetaSiccData aux0 = new GenDetaSiccData();
			aux0.setEnti("COB_MOTIV_INCOB");
			aux0.setEntiPk(object.getId());
			GenDetaSicc partEjb = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable aux = partEjb.getOQL(aux0);
			partEjb.remove();
			Vector resultDB = JDOUtils.query(db, (String)aux.get("oql"), (Vector)aux.get("parameters"));
			
			for(int i=0; i<parameter.size(); i++) {
				GenDetaSiccData detalleEntidad = (GenDetaSiccData)parameter.elementAt(i);
				detalleEntidad.setEntiPk((Long)pks.get("id"));
				SegIdiom idioOidIdio = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable aux5 = idioOidIdio.getOQL(detalleEntidad.getIdioOidIdio());
				idioOidIdio.remove();
				detalleEntidad.setIdioOidIdio((SegIdiomData)JDOUtils.query(db, (String)aux5.get("oql"), (Vector)aux5.get("parameters")).elementAt(0));
				
				// Comprobacion de la existencia de la entidad en la BBDD
				boolean existe = false;
				GenDetaSiccData detalleEntidadDB = null;
				for(int j=0; j<resultDB.size(); j++) {
					detalleEntidadDB = (GenDetaSiccData)resultDB.elementAt(j);
					if(detalleEntidadDB.getAtri().equals(detalleEntidad.getAtri()) &&
					   detalleEntidadDB.getEnti().equals(detalleEntidad.getEnti()) &&
					   detalleEntidadDB.getEntiPk().equals(detalleEntidad.getEntiPk()) &&
					   detalleEntidadDB.getIdioOidIdio().equals(detalleEntidad.getIdioOidIdio())) {
						existe = true;
						break;
					}
				}
				
				if(! existe) {
					//Si no existe se produce una insercion en la base de datos
					db.create(detalleEntidad);
				}
				else {
					// Si ya, existe se modifica el registro
					detalleEntidadDB.setDeta(detalleEntidad.getDeta());
				}		
			}
				
			// Borrar los detalles que se han eliminado de la entidad
			for(int i=0; i<resultDB.size(); i++) {
				GenDetaSiccData detalleEntidadDB = (GenDetaSiccData)resultDB.elementAt(i);
				// Comprobacion de la existencia del detalle entre los recibidos
				boolean existe = false;
				for(int j=0; j<parameter.size(); j++) {
					GenDetaSiccData detalleEntidad = (GenDetaSiccData)parameter.elementAt(j);
					detalleEntidad.setEntiPk((Long)pks.get("id"));
					if(detalleEntidadDB.getAtri().equals(detalleEntidad.getAtri()) &&
					   detalleEntidadDB.getEnti().equals(detalleEntidad.getEnti()) &&
					   detalleEntidadDB.getEntiPk().equals(detalleEntidad.getEntiPk()) &&
					   detalleEntidadDB.getIdioOidIdio().equals(detalleEntidad.getIdioOidIdio())) {
						existe = true;
						break;
					}
				}
				
				if(! existe) {
					//Si no existe se elimina de la base de datos
					db.remove(detalleEntidadDB);
				}
			}
		}catch(Exception e){
			throw new RemoteException(this.getClass().getName(), e);
		}finally{
		try{
			if(db != null) db.close();
		}catch(Exception ex){ 
			throw new RemoteException(this.getClass().getName(), ex);
		}
		}
	}
	
	
	/**
	* Borra del Castor el objeto segun el objecto VO pasado como parametro.
	*
	* @param object VO que contiene la entidad a borrar del Castor.
	*/
	
	public void remove(CobMotivIncobData object) throws RemoteException {
		Database db = null;
		try{
			db = JDOUtils.getDatabase();
	
			// Eliminar los detalles relacionados con la tabla maestra
			GenDetaSiccData detalleEntidad = new GenDetaSiccData();
			detalleEntidad.setEnti("COB_MOTIV_INCOB");
			detalleEntidad.setEntiPk(object.getId());
			GenDetaSicc partEjb = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable aux = partEjb.getOQL(detalleEntidad);
			partEjb.remove();
			Vector resultDB = JDOUtils.query(db, (String)aux.get("oql"), (Vector)aux.get("parameters"));
			for(int i=0; i<resultDB.size(); i++) {
				db.remove((GenDetaSiccData)resultDB.elementAt(i));
			}
			
			// Recuperar la clave primaria de la tabla maestra
			Hashtable pks = object.mmgGetPrimaryKey();
			// Recuperar la entidad de la tabla maestra
			CobMotivIncobData entidadMaestra = new CobMotivIncobData();
			entidadMaestra.mmgSetPrimaryKey(pks);
			Hashtable aux1 = getOQL(entidadMaestra);
			resultDB = JDOUtils.query(db, (String)aux1.get("oql"), (Vector)aux1.get("parameters"));
			// Eliminar la entidad maestra
			db.remove((CobMotivIncobData)resultDB.elementAt(0));
		}catch(Exception e){
			throw new RemoteException(this.getClass().getName(), e);
		}finally{
			try{
				if(db != null) db.close();
			}catch(Exception ex){
				throw new RemoteException(this.getClass().getName(), ex);
			}
		}
	}
	
	/**
	* Borra del castor la lista de objetos pasados como parametro.
	*
	* @param list Vector que contiene un conjunto de VO a borrar del Castor.
	*/
	
	public void remove(Vector list) throws RemoteException {
		for(int i=0; i<list.size(); i++) {
			this.remove((CobMotivIncobData)list.elementAt(i));
		}
	}
	
	/**
	* Realiza una consulta en el Castor segun los objetos VO pasados como parametro.
	*
	* @param objFrom VO con el limite inferior de la consulta.
	* @param objTo VO con el limite superior de la consulta.
	* @return Vector con los objetos de la entidad resultantes de la consulta
	*/
	
	public Vector query (CobMotivIncobData objFrom, CobMotivIncobData objTo, HashMap ctx) throws RemoteException {
		return query(objFrom, objTo, ctx, 1, Integer.MAX_VALUE);
	}
	
	public Vector query (CobMotivIncobData objFrom, CobMotivIncobData objTo, HashMap ctx, Boolean serialVersion) throws RemoteException {
		return query(objFrom, objTo, ctx, 1, Integer.MAX_VALUE, 
		serialVersion == null ? true : serialVersion.booleanValue());		
	}
	 
	public Vector query (CobMotivIncobData objFrom, CobMotivIncobData objTo, HashMap ctx, 
	int anIndex, int aCount) throws RemoteException
	{
		return query(objFrom, objTo, ctx, anIndex, aCount, true);
	}
	
	public Vector query (CobMotivIncobData objFrom, CobMotivIncobData objTo, HashMap ctx, 
	int anIndex, int aCount, boolean serialVersion) throws RemoteException
	{
		Database db = null;
		CobMotivIncobData resultEntity = null;	
		try{
			//obtener el objeto databases para conectarse al Castor.
			db = JDOUtils.getDatabase();
	
			// Obtener el OQL, con la clausula de seguridad si se pide
			Hashtable aux = getOQL(objFrom, objTo, ctx, serialVersion);
	
			// Hacer la consulta
			Vector resultDB = JDOUtils.query(db, (String)aux.get("oql"), (Vector)aux.get("parameters"), ctx, anIndex, aCount);
			Vector resultado = new Vector();
	
			for(int i=0; i<resultDB.size(); i++) {
				CobMotivIncobData resultBD = (CobMotivIncobData)resultDB.elementAt(i);
				GenDetaSiccWithDefault queryDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				queryDefault.remove();
				// Copiar la entidad recuperada
				resultEntity = (CobMotivIncobData)resultBD.clone();
	
				// Consultar campos compuestos
				if(resultBD.getPaisOidPais() != null) {
					SegPaisView paisOidPais = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
					Vector entityFK = paisOidPais.query(resultBD.getPaisOidPais(), resultBD.getPaisOidPais(), ctx, new Boolean(serialVersion));
					paisOidPais.remove();
					if(entityFK.size() > 0) resultEntity.setPaisOidPais((SegPaisViewData)entityFK.elementAt(0));
				}
	
				resultado.add(resultEntity);
			}
	
			return resultado;
		}catch(Exception e){
			 throw new RemoteException(this.getClass().getName(), e);		
		}finally{
			try{
				if(db != null) db.close();
			}catch(Exception ex){ 
				 throw new RemoteException(this.getClass().getName(), ex);
			}
		}
	}
	
	/**
	* Realiza una consulta en el Castor segun los objetos VO pasados como parametro.
	* Este metodo gestiona utiliza los parametros anIndex y aCount para limitar la
	* query.
	*
	* Si un parametro es null se asumira el valor por defecto: anIndex = 1 y
	* acount = Integer.MAX_VALUE
	* 
	* @param objFrom CobMotivIncobData con el limite inferior de la consulta.
	* @param objTo CobMotivIncobData con el limite superior de la consulta.
	* @param ctx Conjunto de parametros para pasar informacion sobre cualquier elemento.
	* @param anIndex Indice para las consultas paginadas.
	* @param aCount Numero de elementos a recuperar. Vease anIndex.
	* @return Devuelve un Vector con todos los elementos recuperados en la query.
	*/
	public Vector query (CobMotivIncobData objFrom, CobMotivIncobData objTo, HashMap ctx, Integer anIndex, 
	Integer aCount) throws RemoteException
	{
		if (anIndex == null)
			anIndex = new Integer(1);
		if(aCount == null)
			aCount = new Integer(Integer.MAX_VALUE);
		return 	query(objFrom, objTo, ctx, anIndex.intValue(), aCount.intValue());
	}

	/**
	* Realiza una consulta en el Castor segun la informacion de los objetos que se pasan como parametro.
	* Este metodo gestiona utiliza los parametros anIndex y aCount para limitar la
	* query.
	*
	* Si un parametro es null se asumira el valor por defecto: anIndex = 1 y
	* acount = Integer.MAX_VALUE
	* 
	* @param objFrom CobMotivIncobData con el limite inferior de la consulta.
	* @param objTo CobMotivIncobData con el limite superior de la consulta.
	* @param ctx Conjunto de parametros para pasar informacion sobre cualquier elemento.
	* @param anIndex Indice para las consultas paginadas.
	* @param aCount Numero de elementos a recuperar. Vease anIndex.
	* @param serialVersion Indica si se aplica la clausula de seguridad (por defecto true).
	* @return Devuelve un Vector con todos los elementos recuperados en la query.
	*/
	public Vector query (CobMotivIncobData objFrom, CobMotivIncobData objTo, HashMap ctx, Integer anIndex, 
	Integer aCount, Boolean serialVersion) throws RemoteException
	{
		if (anIndex == null)
			anIndex = new Integer(1);
		if(aCount == null)
			aCount = new Integer(Integer.MAX_VALUE);
		return 	query(objFrom, objTo, ctx, anIndex.intValue(), aCount.intValue(), 
			(serialVersion == null ? true : serialVersion.booleanValue()));
			
	}

	
	
	public void ejbActivate() throws RemoteException {
	}
	
	public void ejbCreate() throws RemoteException {
	}
	
	public void ejbPassivate() throws RemoteException {
	}
	
	public void ejbRemove() throws RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws RemoteException {
	}
	
	
	// Fragmentos del OQL
	
	/**
	* Devuelve la parte SELECT FROM en objeto String.
	* 
	* @return Devuelve la cadena SELECT FROM como un String.
	*/
	
	public String getOQLSelect() {
		StringBuffer select = new StringBuffer();
		select
		 .append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.CobMotivIncobData o ");
	
		return select.toString();
	}
	
	/**
	* Devuelve la parte ORDER BY en objeto String.
	* 
	* @return Devuelve la cadena ORDER BY como un String.
	*/
	
	public String getOQLOrderBy() {
		StringBuffer orderBy = new StringBuffer();
		return orderBy.toString();
	}
	
	
	/**
	* Devuelve la parte WHERE y sus parametros.
	* 
	* @return Hashtable que contiene la cadena WHERE y el vector de parametros.
	*/
	
	public Hashtable getOQLWhere(CobMotivIncobData object) {
		StringBuffer sWhere = new StringBuffer();
		Vector parameters = new Vector();
		Hashtable info = new Hashtable();
		boolean isWhere = false;
		int countParams = 1;
	
		if(object.getId() != null) {
			sWhere.append(isWhere ? " AND " : " WHERE ");
			isWhere = true;
			sWhere.append("o.id=$" + countParams);
			parameters.add(object.getId());
			countParams ++;
		}
	
		if(object.getCodMotiCobr() != null && !object.getCodMotiCobr().equals("")) {
			sWhere.append(isWhere ? " AND " : " WHERE ");
			isWhere = true;
			sWhere.append("o.codMotiCobr LIKE $" + countParams);
			parameters.add(object.getCodMotiCobr());
			countParams ++;
		}
	
		if(object.getValDescMotiCobr() != null && !object.getValDescMotiCobr().equals("")) {
			sWhere.append(isWhere ? " AND " : " WHERE ");
			isWhere = true;
			sWhere.append("o.valDescMotiCobr LIKE $" + countParams);
			parameters.add(object.getValDescMotiCobr());
			countParams ++;
		}
	
		if(object.getPaisOidPais() != null) {
			sWhere.append(isWhere ? " AND " : " WHERE ");
			isWhere = true;
			sWhere.append("o.paisOidPais=$" + countParams);
			parameters.add(object.getPaisOidPais());
			countParams ++;
		}
	
		info.put("oql", sWhere.toString());
		info.put("parameters", parameters);
		return info;
	}	
	
	
	/**
	* FromTo
	* Devuelve la parte WHERE basandose en operaciones de igual e intervalos.
	* 
	* @return Hashtable que contiene la cadena WHERE y el vector de parametros.
	*/
	
	public Hashtable getOQLWhereFromTo(CobMotivIncobData objectFrom, CobMotivIncobData objectTo) {
		StringBuffer sWhere = new StringBuffer();
		Vector parameters = new Vector();
		Hashtable info = new Hashtable();
		boolean isWhere = false;
		int countParams = 1;
	
		if((objectFrom.getId() != null && objectTo.getId() != null && objectFrom.getId().equals(objectTo.getId()))) {
			if(objectFrom.getId() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.id = $" + countParams);
				countParams ++ ;
				parameters.add(objectFrom.getId());
			}
		}
		else {
			if(objectFrom.getId() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.id>=$" + countParams);
				countParams ++;
				parameters.add(objectFrom.getId());
		   }
			if(objectTo.getId() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.id<=$" + countParams);
				countParams ++;
				parameters.add(objectTo.getId());
		   }
		}
	
		if((objectFrom.getCodMotiCobr() != null && objectTo.getCodMotiCobr() != null && objectFrom.getCodMotiCobr().equals(objectTo.getCodMotiCobr()))) {
			if(objectFrom.getCodMotiCobr() != null && !objectFrom.getCodMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.codMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getCodMotiCobr());
			}
		}
		else {
			if(objectFrom.getCodMotiCobr() != null && !objectFrom.getCodMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.codMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getCodMotiCobr());
		   }
			if(objectTo.getCodMotiCobr() != null && !objectTo.getCodMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.codMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectTo.getCodMotiCobr());
		   }
		}
	
		if((objectFrom.getValDescMotiCobr() != null && objectTo.getValDescMotiCobr() != null && objectFrom.getValDescMotiCobr().equals(objectTo.getValDescMotiCobr()))) {
			if(objectFrom.getValDescMotiCobr() != null && !objectFrom.getValDescMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.valDescMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getValDescMotiCobr());
			}
		}
		else {
			if(objectFrom.getValDescMotiCobr() != null && !objectFrom.getValDescMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.valDescMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getValDescMotiCobr());
		   }
			if(objectTo.getValDescMotiCobr() != null && !objectTo.getValDescMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.valDescMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectTo.getValDescMotiCobr());
		   }
		}
	
		if((objectFrom.getPaisOidPais() != null && objectTo.getPaisOidPais() != null && objectFrom.getPaisOidPais().equals(objectTo.getPaisOidPais()))) {
			if(objectFrom.getPaisOidPais() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.paisOidPais = $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getPaisOidPais());
			}
		}
		else {
			if(objectFrom.getPaisOidPais() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.paisOidPais>=$" + countParams);
				countParams ++;
				parameters.add(objectFrom.getPaisOidPais());
		   }
			if(objectTo.getPaisOidPais() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.paisOidPais<=$" + countParams);
				countParams ++;
				parameters.add(objectTo.getPaisOidPais());
		   }
		}
	
		info.put("oql", sWhere.toString());
		info.put("parameters", parameters);
		return info;
	}
	
	
	/**
	* FromTo
	* Devuelve la parte WHERE basandose en operaciones de igual e intervalos.
	* 
	* @param ctx Mapa de parametros de la ejecucion (no se utiliza).
	* @return Hashtable que contiene la cadena WHERE y el vector de parametros.
	*/
	
	public Hashtable getOQLWhereFromTo(CobMotivIncobData objectFrom, CobMotivIncobData objectTo, HashMap ctx) {
		StringBuffer sWhere = new StringBuffer();
		Vector parameters = new Vector();
		Hashtable info = new Hashtable();
		boolean isWhere = false;
		int countParams = 1;
	
		if((objectFrom.getId() != null && objectTo.getId() != null && objectFrom.getId().equals(objectTo.getId()))) {
			if(objectFrom.getId() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.id = $" + countParams);
				countParams ++ ;
				parameters.add(objectFrom.getId());
			}
		}
		else {
			if(objectFrom.getId() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.id>=$" + countParams);
				countParams ++;
				parameters.add(objectFrom.getId());
		   }
			if(objectTo.getId() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.id<=$" + countParams);
				countParams ++;
				parameters.add(objectTo.getId());
		   }
		}
	
		if((objectFrom.getCodMotiCobr() != null && objectTo.getCodMotiCobr() != null && objectFrom.getCodMotiCobr().equals(objectTo.getCodMotiCobr()))) {
			if(objectFrom.getCodMotiCobr() != null && !objectFrom.getCodMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.codMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getCodMotiCobr());
			}
		}
		else {
			if(objectFrom.getCodMotiCobr() != null && !objectFrom.getCodMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.codMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getCodMotiCobr());
		   }
			if(objectTo.getCodMotiCobr() != null && !objectTo.getCodMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.codMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectTo.getCodMotiCobr());
		   }
		}
	
		if((objectFrom.getValDescMotiCobr() != null && objectTo.getValDescMotiCobr() != null && objectFrom.getValDescMotiCobr().equals(objectTo.getValDescMotiCobr()))) {
			if(objectFrom.getValDescMotiCobr() != null && !objectFrom.getValDescMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.valDescMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getValDescMotiCobr());
			}
		}
		else {
			if(objectFrom.getValDescMotiCobr() != null && !objectFrom.getValDescMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.valDescMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getValDescMotiCobr());
		   }
			if(objectTo.getValDescMotiCobr() != null && !objectTo.getValDescMotiCobr().equals("")) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.valDescMotiCobr LIKE $" + countParams);
				countParams ++;
				parameters.add(objectTo.getValDescMotiCobr());
		   }
		}
	
		if((objectFrom.getPaisOidPais() != null && objectTo.getPaisOidPais() != null && objectFrom.getPaisOidPais().equals(objectTo.getPaisOidPais()))) {
			if(objectFrom.getPaisOidPais() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.paisOidPais = $" + countParams);
				countParams ++;
				parameters.add(objectFrom.getPaisOidPais());
			}
		}
		else {
			if(objectFrom.getPaisOidPais() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.paisOidPais>=$" + countParams);
				countParams ++;
				parameters.add(objectFrom.getPaisOidPais());
		   }
			if(objectTo.getPaisOidPais() != null) {
				sWhere.append(isWhere ? " AND " : " WHERE ");
				isWhere = true;
				sWhere.append("o.paisOidPais<=$" + countParams);
				countParams ++;
				parameters.add(objectTo.getPaisOidPais());
		   }
		}
	
		info.put("oql", sWhere.toString());
		info.put("parameters", parameters);
		return info;
	}
	
	/**
	* Devuelve un objeto que contiene el OQL en forma de String y el vector de
	* parametros de la query.
	*
	* @param object CobMotivIncobData
	* @return Hashtable que contiene el OQL y el vector de parametros.
	*/	
	
	public Hashtable getOQL(CobMotivIncobData object) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		Hashtable info = new Hashtable();
	
		// Agrego el SELECT FROM
		oql.append(getOQLSelect());
		Hashtable datosOQL = getOQLWhere(object);
		oql.append((String)datosOQL.get("oql")); 
		parameters = (Vector)datosOQL.get("parameters");
		// Agrego el ORDER BY generalmente vacio
		oql.append(getOQLOrderBy());
		
		info.put("oql", oql.toString());
		info.put("parameters", parameters);
		return info;
	}
	
	
	
	/**
	* FromTo
	* Devuelve un objeto que contiene el OQL en forma de String y el vector de
	* parametros de la query.
	*
	* @param objectFrom CobMotivIncobData que almacena el rango de los campos dentro del intervalo.
	* @param objectTo CobMotivIncobData que almacena el rango de los campos dentro del intervalo.
	* @return Hashtable que contiene el OQL y el vector de parametros.
	*/	
	
	public Hashtable getOQL(CobMotivIncobData objectFrom, CobMotivIncobData objectTo) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		Hashtable info = new Hashtable();
	
		// Agrego el SELECT FROM
		oql.append(getOQLSelect());
		Hashtable datosOQL = getOQLWhereFromTo(objectFrom, objectTo);
		oql.append((String)datosOQL.get("oql")); 
		parameters = (Vector)datosOQL.get("parameters");
		// Agrego el ORDER BY generalmente vacio
		oql.append(getOQLOrderBy());
		
		info.put("oql", oql.toString());
		info.put("parameters", parameters);
		return info;
	}
	
	/**
	* FromTo
	* Devuelve un objeto que contiene el OQL en forma de String y el vector de
	* parametros de la query.
	*
	* @param objectFrom CobMotivIncobData que almacena el rango de los campos dentro del intervalo.
	* @param objectTo CobMotivIncobData que almacena el rango de los campos dentro del intervalo.
	* @param ctx Mapa de parametros relevantes para esta ejecucion.
	* @return Hashtable que contiene el OQL y el vector de parametros.
	*/	
	
	public Hashtable getOQL(CobMotivIncobData objectFrom, CobMotivIncobData objectTo, HashMap ctx) throws RemoteException{
		return this.getOQL(objectFrom, objectTo, ctx, true);
	}
	
	public Hashtable getOQL(CobMotivIncobData objectFrom, CobMotivIncobData objectTo, HashMap ctx, 
	boolean serialVersion) throws RemoteException	
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		Hashtable info = new Hashtable();
	
		// Agrego el SELECT FROM
		oql.append(getOQLSelect());
		Hashtable datosOQL = getOQLWhereFromTo(objectFrom, objectTo, ctx);
		oql.append((String)datosOQL.get("oql")); 
		parameters = (Vector)datosOQL.get("parameters");
		
		if(serialVersion)
		{
			String securityClause = getSecurityClause(ctx);
			if (!securityClause.trim().equals("")) 
			{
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
		// Agrego el ORDER BY generalmente vacio
		oql.append(getOQLOrderBy());
		
		info.put("oql", oql.toString());
		info.put("parameters", parameters);
		return info;	
		
	}
	
	/**
	 * Método que devuelve un String para añadir parametros para la seguridad.
	 * Este método habrá que sobreescribirlo para personalizar la seguridad del
	 * mantenimiento, devuelve un String con una clausula de seguridad.
	 * (Ej.: " WHERE OID_ACCE = 25 or OID_ACCE IS NULL ")
	 *
	 * @param ctx Parametros relevantes para la ejecucion.
	 * @return Clausula de seguridad sobre los paises del usuario.
	 */
	protected String getSecurityClause(HashMap ctx) throws RemoteException {
		try {
			StringBuffer securityClause = new StringBuffer("");
			Vector params = new Vector();
			boolean isWhere = true;
			DBService dbManager = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet rsDB = null;
			
			// Obtenemos las clausulas para cada campo seguro
			
			String query = null;
			params.add(((Property)ctx.get("userID")).getValue());
			query = "SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?";
			rsDB = dbManager.executePreparedQuery(query, params);
			securityClause.append(
				isWhere 
				? 
				""  
				: 
				" AND ");
			isWhere = false;
			securityClause.append(getSingleSecurityClause(rsDB.getColumn(0),"paisOidPais"));
			
			return securityClause.toString();
			
		} catch (Exception e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Método que devuelve una clausula where para un identificador.
	 * 
	 * @param identificadores Secuencia de identificadores.
	 * @param campo Nombre del campo del que se quiere crear una clausula.
	 * @return Puede devolver una clausula vacía ( el identificador debe existir 
	 * en la base de datos y ser indefinido).
	 */	
	protected String getSingleSecurityClause(Vector identificadores, 
		                                     String campo){
		if (identificadores.size() != 0) {
			String ids = "";
			Iterator it = identificadores.iterator();
			while (it.hasNext()) {
				ids += ((Number)it.next()).intValue()+"";
				if (it.hasNext())
					ids += ", ";
			}
			return " o." + campo + " IN LIST (" + ids + ") ";
		} else
			return " is_undefined(" + campo + ")";
	}
}
