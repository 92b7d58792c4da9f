/*
 * Provides a session EJB that creates, updates, removes and queries CobTipoBalanData records
 * through Castor JDO, together with their multilingual detail rows (GenDetaSiccData), which are
 * keyed by entity name "COB_TIPO_BALAN" and the record id. Writes go parent first and then detail,
 * while deletion goes detail first and then parent. Queries are built as OQL text plus a
 * positional parameter Vector, returned in a Hashtable under "oql" and "parameters". getOQL
 * composes getOQLSelect, a where builder, an optional localization clause and getOQLOrderBy. query
 * runs that OQL with paging and then fills each result's description in the language named by the
 * "Idioma" entry of the parameter map.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobTipoBalanData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Keeps no instance fields. Methods that use a Database open it themselves and close it in
 * finally, and most failures reach the caller as a RemoteException carrying the class name.
 */
public class CobTipoBalanBean implements SessionBean
{
	
	/**
	 * Connectivity check: prints the implementing class name to standard output and returns a
	 * message containing it, without touching any database.
	 */
	public String test() throws java.rmi.RemoteException{
		System.out.println("EJB "+getClass().getName()+" llamado");
		return "El ejb "+getClass().getName()+" funciona correctamente";
	}
	
	/**
	 * Persists a new record in its own Database and returns the key map from mmgGetPrimaryKey,
	 * read after database.create. The map p is not used here. The Database is closed in finally
	 * even on failure, and a failure while closing also surfaces as RemoteException.
	 */
	public Hashtable create (CobTipoBalanData data, java.util.HashMap p) throws java.rmi.RemoteException{
		
		Database database = null;
		Hashtable ret = null;

    	try{
			database = JDOUtils.getDatabase();
      
			database.create(data);
			ret = data.mmgGetPrimaryKey();
      
    	} catch (Exception e){
			throw new RemoteException(this.getClass().getName(), e);
    	} finally {
      		try{
        		if (database != null)
          			database.close();
      		} catch (Exception e) {
        		throw new RemoteException(this.getClass().getName(),e);
        	}
    	}
    
		return ret;
  	}


  	/**
  	 * Creates the parent through the overload above first, because each detail needs the "id" from
  	 * the returned key map. Every element of dataDetalle must be a GenDetaSiccData, otherwise the
  	 * ClassCastException is wrapped into RemoteException. An empty Vector creates only the parent.
  	 */
  	public Hashtable create (CobTipoBalanData data, java.util.Vector dataDetalle, java.util.HashMap p) throws java.rmi.RemoteException{

		Hashtable ret = create(data, p);
	    
    	try{
			
			// pone la clave primaria en el detalle
			for(int i=0; i<dataDetalle.size(); i++){
				
				GenDetaSiccData detalle = (GenDetaSiccData) dataDetalle.elementAt(i);
		    	// Links the detail to the new parent; the entity name is whatever the caller
		    	// already set on the detail.
		    	detalle.setEntiPk( (Long) ret.get("id") );
		    
		    	// A fresh GenDetaSicc bean is fetched for every detail and released with remove()
		    	// right after its create.
		    	GenDetaSicc genDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
		    	genDetaSicc.create(detalle, p);
		    	genDetaSicc.remove();
			}
			
    	}catch(Exception e){
			throw new RemoteException(this.getClass().getName(),e);
    	}
    
		return ret;
  	}

  


	public void update(CobTipoBalanData data) throws java.rmi.RemoteException{

    	try{
      		JDOUtils.update(data);
		}catch (Exception e){
			throw new RemoteException(this.getClass().getName(), e);
    	}
		  
	}
    
    
	/**
	 * Updates the parent and reconciles its detail rows with dataDetalle in one Database session.
	 * Incoming rows that match a stored row by attribute, entity, parent key and language only
	 * overwrite its text, unmatched incoming rows are created, and stored rows absent from
	 * dataDetalle are removed. Example: with one attribute, stored rows for languages 1 and 2 and
	 * incoming rows for 2 and 3 give an update of 2, a create of 3 and a removal of 1.
	 */
	public void update(CobTipoBalanData data, Vector dataDetalle) throws java.rmi.RemoteException{
    
		Database database = null;
		Hashtable mysql = null;
		Hashtable primaryKey = data.mmgGetPrimaryKey();
  	
    	try{
			database = JDOUtils.getDatabase();
      	
      		// update en cascada
      		JDOUtils.update(data, database);
            
      		// recoge el detalle existente
			GenDetaSiccData detalleCriteria = new GenDetaSiccData();
			// The stored detail set is selected by the fixed entity name and data.getId(), while
			// incoming details take their parent key from the primary key map. Both must name the
			// same id for the matching below to find anything.
			detalleCriteria.setEnti("COB_TIPO_BALAN");
			detalleCriteria.setEntiPk(data.getId());
				
			GenDetaSicc genDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			
			mysql = genDetaSicc.getOQL(detalleCriteria);
			genDetaSicc.remove();
      	
			// Loaded through the same database that the later create and remove calls use.
			Vector result = JDOUtils.query(database, (String)mysql.get("oql"), (Vector)mysql.get("parameters"));
	  			
			// recorre detalle que se pide actualizar, verificando si exite previamente o no
			for(int i=0; i < dataDetalle.size(); i++){
				GenDetaSiccData detalle = (GenDetaSiccData)dataDetalle.elementAt(i);
				detalle.setEntiPk( (Long) primaryKey.get("id") );
				
				SegIdiom segIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
				
				// Replaces the incoming language reference with the SegIdiomData loaded by the OQL
				// built from it, so the equals check below compares loaded language objects. If no
				// language is found, elementAt(0) throws and the whole update fails with
				// RemoteException.
				mysql = segIdiom.getOQL(detalle.getIdioOidIdio());
				segIdiom.remove();
				
				Vector idioma = JDOUtils.query(database, (String)mysql.get("oql"), (Vector)mysql.get("parameters"));
				
				SegIdiomData siData = (SegIdiomData) idioma.elementAt(0);
				
				detalle.setIdioOidIdio(siData);
	      
				
				GenDetaSiccData d = null;
				boolean dataDetalleExiste = false;
			
				for(int j=0; j < result.size(); j++){
					d = (GenDetaSiccData)result.elementAt(j);
					// These four fields form the identity of a detail row; the second loop below
					// uses the same comparison, so both must stay in step.
					if ( d.getAtri().equals(detalle.getAtri()) &&
							 d.getEnti().equals(detalle.getEnti()) &&
							 d.getEntiPk().equals(detalle.getEntiPk()) &&
							 d.getIdioOidIdio().equals(detalle.getIdioOidIdio()) ) {
						dataDetalleExiste = true;
						break;
					}
				}

				if (!dataDetalleExiste)	
					database.create(detalle);
				else
					d.setDeta(detalle.getDeta());
			}
	     
			// borra el detalle obtenido antes y que no llega nuevo
			for(int i=0; i < result.size(); i++){

				// Second pass: any stored row with no counterpart in dataDetalle is deleted, so an
				// empty dataDetalle removes every detail row of the record.
				GenDetaSiccData d = (GenDetaSiccData)result.elementAt(i);
				boolean dData = false; //dataDetalle existe
			
				for(int j=0; j < dataDetalle.size(); j++){
				
					GenDetaSiccData detalle = (GenDetaSiccData)dataDetalle.elementAt(j);
					detalle.setEntiPk( (Long) primaryKey.get("id") );
				
					if ( d.getAtri().equals(detalle.getAtri()) &&
							 d.getEnti().equals(detalle.getEnti()) &&
							 d.getEntiPk().equals(detalle.getEntiPk()) &&
							 d.getIdioOidIdio().equals(detalle.getIdioOidIdio()) ){
						dData = true;
						break;
					}
				}
				if (!dData)
					database.remove(d);
			}
      	
			
		}catch (Exception e){
			throw new RemoteException(this.getClass().getName(), e);
    	}finally {
      		try{
        		if (database!=null) database.close();
      		}catch (Exception ex){
        		throw new RemoteException(this.getClass().getName(),ex);
        	}
    	}		
  	}
  

	/**
	 * Deletes the record's detail rows first and then the parent, both in one Database session.
	 * The parent is located again by an OQL query on its primary key rather than removed from the
	 * passed object. elementAt(0) throws when no such record exists, which is reported as
	 * RemoteException.
	 */
	public void remove(CobTipoBalanData data) throws java.rmi.RemoteException{
		Database database = null;
		
		try {
			database = JDOUtils.getDatabase();
	      	// Borra todo su detalle
      	
			// recoge todo el detalle
			GenDetaSiccData detalleCriteria = new GenDetaSiccData();
			detalleCriteria.setEnti("COB_TIPO_BALAN");
			detalleCriteria.setEntiPk(data.getId());
				
			GenDetaSicc genDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			
			Hashtable mysql = genDetaSicc.getOQL(detalleCriteria);
			genDetaSicc.remove();
		
			Vector result = JDOUtils.query(database, (String)mysql.get("oql"), (Vector)mysql.get("parameters"));
   			
			// borra el detalle
			for(int i=0; i < result.size(); i++)
				database.remove((GenDetaSiccData)result.elementAt(i));
   			
			// borra la tabla padre
			Hashtable primaryKey = data.mmgGetPrimaryKey();
	      	
			CobTipoBalanData arg0 = new CobTipoBalanData();
			arg0.mmgSetPrimaryKey(primaryKey);
			mysql = getOQL(arg0);
			result = JDOUtils.query(database, (String)mysql.get("oql"), (Vector)mysql.get("parameters"));
		
			database.remove((CobTipoBalanData)result.elementAt(0));
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
    	} finally {
      		try{
        		if (database!=null) database.close();
      		} catch (Exception ex) {
        		throw new RemoteException(this.getClass().getName(),ex);
        	}
    	}
  	}


  	/**
  	 * Removes each element through the single-record overload, each in its own Database session. A
  	 * failure stops the loop, and earlier elements have already been processed.
  	 */
  	public void remove(Vector vColl) throws java.rmi.RemoteException{
		for(int i=0; i < vColl.size(); i++)
			this.remove((CobTipoBalanData) vColl.elementAt(i));
  	}

  	
	/**
	 * These overloads default first to 1, max to Integer.MAX_VALUE and a null isSchedule to true
	 * before reaching the six-argument query.
	 */
	public Vector query(CobTipoBalanData from, CobTipoBalanData to, HashMap p) throws java.rmi.RemoteException{
		return query(from, to, p, 1, java.lang.Integer.MAX_VALUE);
  	}
	
	public Vector query(CobTipoBalanData from, CobTipoBalanData to, HashMap p,Boolean isSchedule) throws java.rmi.RemoteException{
		return query(from, to, p, 1, java.lang.Integer.MAX_VALUE,(isSchedule!=null?isSchedule.booleanValue():true));
  	}
  	

	public Vector query(CobTipoBalanData from, CobTipoBalanData to, HashMap p, int first, int max) throws java.rmi.RemoteException{
		return query(from, to, p, first, max, true);
	}
  
	 /**
	  * Runs the OQL from getOQL(from, to, p, isSchedule) with paging by first and max, then
	  * returns clones of the results with their description filled in. Whenever a row is found, p
	  * must hold an "Idioma" Property whose value is a numeric String; otherwise the cast or Long
	  * parse fails and becomes a RemoteException.
	  */
	 public Vector query(CobTipoBalanData from, CobTipoBalanData to, HashMap p, int first, int max,boolean isSchedule)throws java.rmi.RemoteException {	

		Database database = null;
		Vector ret = null;

		try{

			database = JDOUtils.getDatabase();
      
			Hashtable mysql = getOQL(from, to, p, isSchedule);
			
			// getLocalizationClause yields " 0 = 1 " when a description search matched no ids. In
			// that case the query is skipped and an empty Vector returned, and the finally block
			// still closes the database.
			if (((String)mysql.get("oql")).indexOf("0 = 1")!=-1) {
			  return new Vector();
			}
			
			ret = JDOUtils.query(database, (String)mysql.get("oql"), (Vector)mysql.get("parameters"), p, first, max);

			Vector ret2 = new Vector(); // vector que devuelve                 
 
			for (int i=0; i<ret.size(); i++) {
				CobTipoBalanData aRet = (CobTipoBalanData) ret.elementAt(i);
        
				// Obtener descripcion 
				GenDetaSiccWithDefault genDetaSiccWithDefaultDFK = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        
				GenDetaSiccWithDefaultData genDetaSiccWithDefaultDFK_DATA = new GenDetaSiccWithDefaultData();
        
				// Attribute 1 of entity "COB_TIPO_BALAN" holds the description text;
				// getLocalizationClause uses the same number when filtering by description.
				genDetaSiccWithDefaultDFK_DATA.setAtri(new Long(1));
				genDetaSiccWithDefaultDFK_DATA.setEnti("COB_TIPO_BALAN");
				genDetaSiccWithDefaultDFK_DATA.setEntiPk(aRet.getId());
				Property propertyLoc = (Property)p.get("Idioma");
				SegIdiomData segIdiomData = new SegIdiomData();
				segIdiomData.setId(new Long((String)propertyLoc.getValue()));
				genDetaSiccWithDefaultDFK_DATA.setIdioOidIdio(segIdiomData);
				// The same object is passed as both range ends, so the lookup asks for that exact
				// entity, key, attribute and language. Only the first match is used, and with none
				// the description stays as loaded.
				Vector dfkVector = genDetaSiccWithDefaultDFK.query(genDetaSiccWithDefaultDFK_DATA,genDetaSiccWithDefaultDFK_DATA,p);
				
				if (dfkVector.size()>0){
					GenDetaSiccWithDefaultData dfkData = (GenDetaSiccWithDefaultData) dfkVector.elementAt(0);
					aRet.setDescripcion( dfkData.getDeta() );        
				}
				genDetaSiccWithDefaultDFK.remove();

				// Each returned element is a clone of the loaded object, taken after its
				// description was set.
				ret2.add((CobTipoBalanData)aRet.clone());        
			}	
     
     ret = ret2;
    
    }catch(Exception e){
    	throw new RemoteException(this.getClass().getName(),e);
    }finally{
      try{
        if (database!=null) database.close();
      }catch (Exception e){
        throw new RemoteException(this.getClass().getName(),e);
      }
    }
			
		return ret;
	}
      

	/**
	 * A null pInt or tInt falls back to 1 or Integer.MAX_VALUE, that is, the first row onward with
	 * no row limit.
	 */
	public Vector query(CobTipoBalanData from, CobTipoBalanData to, HashMap p, Integer pInt, Integer tInt) throws java.rmi.RemoteException{
	    if (pInt == null)
	      pInt = new Integer(1);
	    if (tInt == null)
	      tInt = new Integer(java.lang.Integer.MAX_VALUE);
	    return this.query((CobTipoBalanData)from, (CobTipoBalanData)to, p, pInt.intValue(), tInt.intValue());
	}
  
  	public Vector query(CobTipoBalanData from, CobTipoBalanData to, HashMap p, Integer pInt, Integer tInt,Boolean isSchedule) throws java.rmi.RemoteException{
		if (pInt == null)
			pInt = new Integer(1);
		if (tInt == null)
			tInt = new Integer(java.lang.Integer.MAX_VALUE);
		return this.query((CobTipoBalanData)from, (CobTipoBalanData)to, p, pInt.intValue(), tInt.intValue(),(isSchedule!=null?isSchedule.booleanValue():true));
	}
   

	public void ejbActivate() throws java.rmi.RemoteException{}
	public void ejbCreate() throws java.rmi.RemoteException{}
	public void ejbPassivate() throws java.rmi.RemoteException{}
	public void ejbRemove() throws java.rmi.RemoteException{}
	public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException{}

 
	/**
	 * Base projection shared by every getOQL variant; where clauses are appended directly after
	 * it.
	 */
	public String getOQLSelect(){
  
		StringBuffer buff = new StringBuffer();
		buff.append(" SELECT o ")
        .append(" FROM   es.calteto.belcorp.mso.CobTipoBalanData o ");
		return buff.toString();
  	}
  

  	/**
  	 * Returns an empty string, so composed queries carry no ordering clause.
  	 */
  	public String getOQLOrderBy(){
  
		StringBuffer buff = new StringBuffer();
    	return buff.toString();
  	}


  // DESTINADO A FILTRAR LOS CASOS EN LOS QUE SE PASAN LOS CONTROLES COMO ATRIBUTOS DE ENTRADA
  // OBJ es destino: se le asignaran los valores que vienen en de los rangos
	public Hashtable getOQLWhere(CobTipoBalanData arg0){
  	
		// Builds an exact-match filter. Each set field adds a condition joined by WHERE and then
		// AND, with a $n placeholder numbered in step with the parameters Vector. Example: id 5
		// and code "A%" give " WHERE o.id=$1 AND o.codTipoBala LIKE $2" with parameters [5, "A%"].
		// An empty code is skipped, and with no fields set the result is an empty string.
		StringBuffer whereBuff = new StringBuffer();
		Vector parameters = new Vector();    

		boolean underWhere = false;
		int globalParameterCount = 1;

  	
		// PK
		if (arg0.getId()!=null){
			whereBuff.append(underWhere ? " AND ":" WHERE ");
			underWhere = true;
			whereBuff.append("o."+"id=$"+globalParameterCount+"");
			parameters.add(arg0.getId());
      
			globalParameterCount++;
		}

      
		if (arg0.getCodTipoBala()!=null && !arg0.getCodTipoBala().equals("")){
			whereBuff.append(underWhere ? " AND ":" WHERE ");
			underWhere = true;
			whereBuff.append("o."+"codTipoBala LIKE $"+globalParameterCount+"");
			parameters.add(arg0.getCodTipoBala());	
			globalParameterCount++;
		}

  		Hashtable mysql = new Hashtable();
  		mysql.put("oql", whereBuff.toString());
		mysql.put("parameters", parameters);
    	return mysql;
  }

  // DESTINADO A FILTRAR LOS RANGOS:
  // OBJ es destino: se le asignaran los valores que vienen en de los rangos

  	public Hashtable getOQLWhereFromTo(CobTipoBalanData arg0, CobTipoBalanData arg1){
  
		// Builds a range filter from two bounds. Equal non-null ids give an equality test;
		// otherwise each present id adds >= or <=. Equal codes give one LIKE; otherwise each
		// non-empty code adds its own LIKE, ANDed together. Example: ids 3 and 9 with both codes
		// "X" give " WHERE o.id>=$1 AND o.id<=$2 AND o.codTipoBala LIKE $3" with parameters [3, 9,
		// "X"].
		StringBuffer whereBuff = new StringBuffer();
		Vector parameters = new Vector();    

		boolean underWhere = false;
		int globalParameterCount = 1;

  		// PK
  
  		if ((arg0.getId()!=null) && (arg1.getId()!=null) && arg0.getId().equals(arg1.getId())) {
    		if (arg0.getId()!=null){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
        		underWhere = true;
       			whereBuff.append("o."+"id = $"+globalParameterCount+"");
       			globalParameterCount++;
				parameters.add(arg0.getId());
      		}    	
  		}else{
    		if (arg0.getId()!=null){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
        		underWhere = true;
       			whereBuff.append("o."+"id>=$"+globalParameterCount+"");
       			globalParameterCount++;
				parameters.add(arg0.getId());
      		}
      		if (arg1.getId()!=null){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
        		underWhere = true;
       			whereBuff.append("o."+"id<=$"+globalParameterCount+"");
       			globalParameterCount++;
				parameters.add(arg1.getId());
       	 	} 
    	}

      
		if ((arg0.getCodTipoBala()!=null && arg1.getCodTipoBala()!=null) && arg0.getCodTipoBala().equals(arg1.getCodTipoBala())){
			if (arg0.getCodTipoBala()!=null && !arg0.getCodTipoBala().equals("")){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
				underWhere = true;
				whereBuff.append("o."+"codTipoBala LIKE $"+globalParameterCount+"");	
				globalParameterCount++;
				parameters.add(arg0.getCodTipoBala());
			}
		}else{
			if (arg0.getCodTipoBala()!=null && !arg0.getCodTipoBala().equals("")){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
				underWhere = true;
				whereBuff.append("o."+"codTipoBala LIKE $"+globalParameterCount+"");	
				globalParameterCount++;
				parameters.add(arg0.getCodTipoBala());
			}
	   
			if (arg1.getCodTipoBala()!=null && !arg1.getCodTipoBala().equals("")){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
				underWhere = true;
				whereBuff.append("o."+"codTipoBala LIKE $"+globalParameterCount+"");	
				globalParameterCount++;
				parameters.add(arg1.getCodTipoBala());
			}
		}
      
      
  		Hashtable mysql = new Hashtable();
  		mysql.put("oql", whereBuff.toString());
  		mysql.put("parameters", parameters);
    	return mysql;
  }


  	/**
  	 * Builds the same range filter text and parameters as the two-argument version; p does not
  	 * change them.
  	 */
  	public Hashtable getOQLWhereFromTo(CobTipoBalanData arg0, CobTipoBalanData arg1, HashMap p){

		StringBuffer whereBuff = new StringBuffer();
		Vector parameters = new Vector();    

		boolean underWhere = false;
		int globalParameterCount = 1;

  		// PK
  		if ((arg0.getId()!=null) && (arg1.getId()!=null) && arg0.getId().equals(arg1.getId())){    
			if (arg0.getId()!=null){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
				underWhere = true;
				whereBuff.append("o."+"id = $"+globalParameterCount+"");
				globalParameterCount++;
				parameters.add(arg0.getId());
    		}
  		}else{
    		if (arg0.getId()!=null){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
				underWhere = true;
				whereBuff.append("o."+"id>=$"+globalParameterCount+"");
				globalParameterCount++;
				parameters.add(arg0.getId());
			}
      		if (arg1.getId()!=null){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
				underWhere = true;
				whereBuff.append("o."+"id<=$"+globalParameterCount+"");
				globalParameterCount++;
				parameters.add(arg1.getId());
			} 
    	}

      
		if ((arg0.getCodTipoBala()!=null && arg1.getCodTipoBala()!=null) && arg0.getCodTipoBala().equals(arg1.getCodTipoBala())){
			if (arg0.getCodTipoBala()!=null && !arg0.getCodTipoBala().equals("")){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
				underWhere = true;
				whereBuff.append("o."+"codTipoBala LIKE $"+globalParameterCount+"");	
				globalParameterCount++;
				parameters.add(arg0.getCodTipoBala());
			}
		}else{
			if (arg0.getCodTipoBala()!=null && !arg0.getCodTipoBala().equals("")){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
				underWhere = true;
				whereBuff.append("o."+"codTipoBala LIKE $"+globalParameterCount+"");	
				globalParameterCount++;
				parameters.add(arg0.getCodTipoBala());
			}
	   
			if (arg1.getCodTipoBala()!=null && !arg1.getCodTipoBala().equals("")){
				whereBuff.append(underWhere ? " AND ":" WHERE ");
				underWhere = true;
				whereBuff.append("o."+"codTipoBala LIKE $"+globalParameterCount+"");	
				globalParameterCount++;
				parameters.add(arg1.getCodTipoBala());
			}
		}
      		
      
	    
  		try {
    		GenDetaSiccData dataAtributo=new GenDetaSiccData();
			dataAtributo.setEnti("COB_TIPO_BALAN");
			GenDetaSicc genDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			genDetaSicc.query(dataAtributo,dataAtributo,null);
			
    		genDetaSicc.remove();
  		}catch(Exception e) {
    		System.out.println("\u00a1\u00a1\u00a1\u00a1\u00a1LUEGO LO CAMBIO!!!!"+ e.toString());
  		}


  		Hashtable mysql = new Hashtable();
  		mysql.put("oql", whereBuff.toString());
  		mysql.put("parameters", parameters);
		
    	return mysql;
  }


  	/**
  	 * Combines the select, exact-match where and order parts into the "oql"/"parameters" Hashtable
  	 * that JDOUtils.query takes. remove uses it to reload a record by primary key.
  	 */
  	public Hashtable getOQL(CobTipoBalanData arg0){
  
		StringBuffer buff = new StringBuffer();

    	// una parte
		buff.append(getOQLSelect());
    
    	// otra parte
  		Hashtable mysql = getOQLWhere(arg0);
    	buff.append((String)mysql.get("oql"));    
    	Vector parameters = (Vector)mysql.get("parameters");
    
		// resto de partes
    	buff.append(getOQLOrderBy());

		Hashtable ht = new Hashtable();
		ht.put("oql", buff.toString());
  		ht.put("parameters", parameters);

   		return ht;
  	}

  
  	/**
  	 * Range counterpart of the method above, without the localization clause.
  	 */
  	public Hashtable getOQL(CobTipoBalanData arg0,CobTipoBalanData arg1){

		StringBuffer buff = new StringBuffer();
    
    	// una parte
		buff.append(getOQLSelect());
    
		// otra parte
  		Hashtable mysql = getOQLWhereFromTo(arg0, arg1);
    	buff.append((String)mysql.get("oql"));
		Vector parameters = (Vector)mysql.get("parameters");
       
    	// resto de partes

		buff.append(getOQLOrderBy());

		Hashtable ht = new Hashtable();
		ht.put("oql", buff.toString());
		ht.put("parameters", parameters);

    	return ht;
  	}
  
  
  	public Hashtable getOQL(CobTipoBalanData arg0, CobTipoBalanData arg1, HashMap p) throws java.rmi.RemoteException{
		return getOQL(arg0, arg1, p, true);
  	}
  	
  
	/**
	 * Appends the clause from getLocalizationClause to the range filter. That clause has no
	 * placeholders, so the parameters Vector from the range filter stays valid unchanged.
	 */
	public Hashtable getOQL(CobTipoBalanData arg0,CobTipoBalanData arg1, HashMap p,boolean isSchedule) throws java.rmi.RemoteException{

		StringBuffer buff = new StringBuffer();
    	// una parte
  		buff.append(getOQLSelect());
      
    	// otra parte
		Hashtable mysql = getOQLWhereFromTo(arg0, arg1, p);
		buff.append((String)mysql.get("oql"));
		Vector parameters = (Vector)mysql.get("parameters");
  
    	//Anyadir la localizada    
		String whereLoc = "";
			whereLoc = this.getLocalizationClause(p, arg0);
		
    	// A blank clause (" ") adds nothing. Otherwise the clause is joined with AND when the
    	// range filter already opened a WHERE, or it opens the WHERE itself.
    	if (!whereLoc.trim().equals("")){
			if (buff.toString().indexOf(" WHERE ") != -1)
				buff.append(" AND ");
			else 
				buff.append(" WHERE ");

			buff.append(whereLoc);	
		}
   		 //Fin anyadir la localizada 
   		 

		// resto de partes
	    buff.append(getOQLOrderBy());

		Hashtable ht = new Hashtable();
		ht.put("oql",buff.toString());
		ht.put("parameters", parameters);
      
    	return ht;
  	}
  	

  /** 
   *  Metodo que devuelve un filtro para hacer los querys securities 
   **/
  	protected String getSingleSecurityClause (Vector v, String pkField){

    	// Example: v [4, 7] with pkField "id" gives " o.id IN LIST (4, 7) ", each element read as
    	// a Number through intValue. An empty Vector gives an is_undefined test on the field
    	// instead of an empty list.
    	if (v.size() != 0){   
      		String lista= "";
				
			for (Iterator it = v.iterator(); it.hasNext();){
				lista += ((Number)it.next()).intValue();
					
				if (it.hasNext()) 
	        		lista += ", ";
			}

	        return " o." + pkField + " IN LIST (" + lista + ") ";
    	}else{
      		return " is_undefined(" + pkField + ")";
    	}
		
	}

  
  	/**
   	* Devuelve una parte del filtro con la localizacion como string en el where de la consulta.
   	**/
	protected String getLocalizationClause(HashMap p, CobTipoBalanData arg0) throws java.rmi.RemoteException{

    	// Returns " 0 = 1 " when a non-blank description matched no ids in GEN_I18N_SICC, " " when
    	// no description was given, and otherwise an IN LIST of the matching ids, for example "
    	// o.id IN LIST(4, 9) ".
    	try{

	    	DBService jdbcService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			Vector params = null;
			java.util.Hashtable lobjetosLoc = new java.util.Hashtable();     
			boolean doQuery = true;

			// atributos
			if ((arg0.getDescripcion() != null) && (!arg0.getDescripcion().trim().equals("")) && doQuery){

				params = new Vector();
				params.add("COB_TIPO_BALAN");
				params.add(new Long(1));
				params.add(((Property)p.get("Idioma")).getValue());
				params.add(arg0.getDescripcion().trim());

				// Looks up ids whose attribute 1 text, in the language from p, matches the trimmed
				// description with LIKE, so any wildcards in the description reach the search.
				Vector datos = ((IRecordSet)jdbcService.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", params)).getColumn(0);

				if (datos.size() == 0) 
					doQuery = false;
				
	    		for (int i=0;i<datos.size();i++){
					Number numlog = (Number)datos.get(i);
					// Using the ids as Hashtable keys removes duplicates; the list below follows
					// the Hashtable's iteration order, which is not sorted.
					lobjetosLoc.put(new Long(numlog.longValue()), new Long(numlog.longValue()));
	    		}
			}

	
		// generacion del filtro
		StringBuffer whereClauseInLocalType = null;
		
		if (!doQuery)
		  return " 0 = 1 ";
	
		if (lobjetosLoc.size() == 0)
		  return " ";
			  
		// Caso en que se ha realizado busqueda por algun campo con internacionalizacion
		whereClauseInLocalType = new StringBuffer();
		whereClauseInLocalType.append(" o.id IN LIST(");
		// Generacion de lista con los logicos que se ha encontrado
		
		Iterator resultIt = lobjetosLoc.entrySet().iterator();
		while(resultIt.hasNext()) {
			whereClauseInLocalType.append( ((Number)((Map.Entry)resultIt.next()).getValue()).intValue() );
			if(resultIt.hasNext())
				whereClauseInLocalType.append(", ");
		}
		whereClauseInLocalType.append(") ");

		return whereClauseInLocalType.toString();
      
    	}catch (Exception e){
			// Unlike the other methods, the RemoteException here carries the cause's message
			// instead of the class name.
			throw new RemoteException(e.getMessage(), e);
    	}
  	}
	  
}
