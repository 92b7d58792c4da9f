package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegSubacViewData;
import es.calteto.mare.common.exception.MareException;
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

public class SegSubacViewBean  implements SessionBean
{
		
  /**
   * This method can be used to test the connection to the SegSubac EJB.
   *
   * @return A String identifying the bean.
   */
  public String test() throws RemoteException {
  
      System.out.println("EJB "+this.getClass().getName()+" llamado");
      return "El ejb "+this.getClass().getName()+" funciona correctamente";  
  }

  /** 
   * 
   * Crea una instancia de SegSubac en el sistema.<P/>
   *
   *
   * @param SegSubac Datos del SegSubac a crear.
   * @param mapPropiedades Mapa Propiedades.
   */
	public Hashtable create(SegSubacViewData SegSubac,HashMap mapPropiedades) throws RemoteException, MareException {  
		Database db = null;
		try {		  
			db = JDOUtils.getDatabase(); 
			db.create(SegSubac); 
			
			// The key is read after db.create; the overload with deta relies on its "id" entry.
			return SegSubac.mmgGetPrimaryKey(); 		
		} catch(MareException e) {
			throw (MareException)e;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// db is closed on every path, and a failure while closing is raised as a
			// RemoteException.
			try{if (db != null) db.close();}catch(Exception e){
		  	throw new RemoteException(this.getClass().getName(), e);
		  }
		}
  }

  /** 
   * 
   * Crea una instancia de SegSubac en el sistema junto con su
   * lista de internacionalización.<P/>
   *
   *
   * @param segSubac Datos del SegSubac a crear.
   * @param deta Lista de GenDetaSiccData con las internacionalizaciones.
   * @param mapPropiedades Mapa Propiedades.
   */
	public Hashtable create(SegSubacViewData segSubac, Vector deta, HashMap mapPropiedades) throws RemoteException, MareException {  
  	Hashtable hashSegSubac = null;
  	// The SegSubac is created, and its own Database closed, before any translation is written. If
  	// a later GenDetaSicc create fails, the SegSubac row is not removed here.
  	hashSegSubac = create(segSubac, mapPropiedades);
		GenDetaSicc gds = null;
  	
		try {	  
			for(int i = 0; i < deta.size(); i++){
				GenDetaSiccData gdsd = (GenDetaSiccData)deta.elementAt(i);
				// Requires the primary key Hashtable to hold the new key under "id".
				gdsd.setEntiPk((Long)hashSegSubac.get("id"));
	  		gds = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				gds.create(gdsd, mapPropiedades);
				gds.remove();
			}


			return hashSegSubac;

    } catch(MareException e) {
      throw (MareException)e;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    }
  }


  /** 
   *
   * Actualiza la información de un SegSubac.<P/>   
   *
   * @param SegSubac Datos Objeto SegSubacData con los atributos requeridos
   *		   mínimos para modificar.
   */
  public void update(SegSubacViewData SegSubac) throws RemoteException, MareException{
    try {      
      JDOUtils.update(SegSubac);      
    } catch(MareException e) {
      throw (MareException)e;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    }
	}

  /** 
   *
   * Actualiza la información de un SegSubac y su lista de 
   * internacionalización.<P/>
   *  
   * @param segSubac Datos del SegSubac a modificar.
   * @param deta Lista de GenDetaSiccData con las internacionalizaciones.
   */
  public void update(SegSubacViewData segSubac,Vector deta) throws RemoteException,MareException{
		Database db = null;
		Hashtable hashSegSubac = null;
		hashSegSubac = segSubac.mmgGetPrimaryKey();
		try {	  
			db = JDOUtils.getDatabase(); 
			JDOUtils.update(segSubac, db);
			GenDetaSiccData gdsFilter = new GenDetaSiccData();
			gdsFilter.setEnti("SEG_SUBAC");
			gdsFilter.setEntiPk(segSubac.getId());
			GenDetaSicc gdsDet1 = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			// The filter sets only entity and key, so it selects all stored translations of this
			// SegSubac.
			Hashtable hashGDS = gdsDet1.getOQL(gdsFilter);
			gdsDet1.remove();
		 
			Vector valuesBD = JDOUtils.query(db,(String)hashGDS.get("oql"),(Vector)hashGDS.get("parameters"));
			boolean encontrado = false;
			for(int i = 0; i < deta.size(); i++){
				GenDetaSiccData gdsdParameter = (GenDetaSiccData)deta.elementAt(i);
				// The key comes from mmgGetPrimaryKey, read before the update, so every incoming
				// row is tied to this SegSubac whatever entiPk the caller set.
				gdsdParameter.setEntiPk((Long)hashSegSubac.get("id"));
				SegIdiom si = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable hashOQLsi = si.getOQL(gdsdParameter.getIdioOidIdio());
				si.remove();
				// Replaces the language on the incoming row with the one loaded through db. If no
				// language matches, elementAt(0) throws and the call ends in a RemoteException.
				SegIdiomData sid = (SegIdiomData)(JDOUtils.query(db,(String)hashOQLsi.get("oql"),(Vector)hashOQLsi.get("parameters"))).elementAt(0);
				gdsdParameter.setIdioOidIdio(sid);
				encontrado = false;
				GenDetaSiccData gdsdBD = null;
				for(int j = 0; j < valuesBD.size() && !encontrado; j++){
					gdsdBD = (GenDetaSiccData)valuesBD.elementAt(j);  		  
		  		// A stored row matches only when atri, enti, entiPk and language are all equal.
		  		// Callers must set enti to "SEG_SUBAC" and a non-null atri on each element;
		  		// otherwise the element is created as new and the stored row is deleted in the
		  		// second pass.
		  		if (gdsdBD.getAtri().equals(gdsdParameter.getAtri())){
		  		  if (gdsdBD.getEnti().equals(gdsdParameter.getEnti())){
		  		    if (gdsdBD.getEntiPk().equals(gdsdParameter.getEntiPk())){
		        		if (gdsdBD.getIdioOidIdio().equals(gdsdParameter.getIdioOidIdio())){
		        		 	encontrado = true;
		        		}
		        	}
		        }
		      }
		    } 
		    if (!encontrado){
		       db.create(gdsdParameter);		       
		    }else{
		       // The matched row was loaded through db and is changed in place; no separate update
		       // call is made for it.
		       gdsdBD.setDeta(gdsdParameter.getDeta());
		    }
		  }
		  // Stored rows with no matching entry in deta are removed, so an empty deta deletes every
		  // translation of this SegSubac. This pass runs after the first because it compares
		  // against the SegIdiomData objects the first pass put into deta.
		  for(int j = 0; j < valuesBD.size(); j++){
				 GenDetaSiccData gdsdBD = (GenDetaSiccData)valuesBD.elementAt(j);
				 encontrado = false;
		  	 for(int i = 0; i < deta.size() && !encontrado; i++){
					GenDetaSiccData gdsdParameter = (GenDetaSiccData)deta.elementAt(i);
					gdsdParameter.setEntiPk((Long)hashSegSubac.get("id"));
		  		if (gdsdBD.getAtri().equals(gdsdParameter.getAtri())){
		  		  if (gdsdBD.getEnti().equals(gdsdParameter.getEnti())){
		  		    if (gdsdBD.getEntiPk().equals(gdsdParameter.getEntiPk())){
		        		if (gdsdBD.getIdioOidIdio().equals(gdsdParameter.getIdioOidIdio())){
		        		 	encontrado = true;
		        		}
		        	}
		        }
		      }
		    }
				if (!encontrado){
      		db.remove(gdsdBD);
    		}
    	}				
    } catch(MareException e) {
      throw (MareException)e;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
			try{if (db != null) db.close();}catch(Exception e){
		  	throw new RemoteException(this.getClass().getName(), e);
		  }
		}
	}

  /** 
   *
   * Borra la instancia indicada de SegSubac. 
   *  
   * @param SegSubac Datos Objeto SegSubacData con los atributos requeridos
   *		    mínimos para borrar.
   */
  public void remove(SegSubacViewData segSubac) throws RemoteException, MareException{  
		Database db = null;
		try {	  
			db = JDOUtils.getDatabase(); 
		  GenDetaSiccData gdsFilter = new GenDetaSiccData();		
		  gdsFilter.setEnti("SEG_SUBAC");
		  gdsFilter.setEntiPk(segSubac.getId());
		  GenDetaSicc gdsDet1 = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable hashGDS = gdsDet1.getOQL(gdsFilter);
			gdsDet1.remove();
			Vector values = JDOUtils.query(db,(String)hashGDS.get("oql"),(Vector)hashGDS.get("parameters"));
			// Translations are deleted before the SegSubac row itself.
			for(int i = 0; i < values.size(); i++){			
				 GenDetaSiccData gdsdAux = (GenDetaSiccData)values.elementAt(i);
				 db.remove(gdsdAux);
			} 	
			Hashtable hashSegSubac = segSubac.mmgGetPrimaryKey();
			SegSubacViewData segSubacD = new SegSubacViewData();
			segSubacD.mmgSetPrimaryKey(hashSegSubac);
			
			Hashtable hashSegSubacD = getOQL(segSubacD);
			// The passed object is not removed itself. The row is reloaded by primary key through
			// this db, and that instance is removed. If none exists, elementAt(0) throws and a
			// RemoteException results.
			segSubacD = (SegSubacViewData)((JDOUtils.query(db,(String)hashSegSubacD.get("oql"),(Vector)hashSegSubacD.get("parameters"))).elementAt(0));
			db.remove(segSubacD);						
    } catch(MareException e) {
      throw (MareException)e;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
			try{if (db != null) db.close();}catch(Exception e){
		  	throw new RemoteException(this.getClass().getName(), e);
		  }
		}
	}

  /** 
   *
   * Borra las instancias indicadas de SegSubac.
   * 
   * @param SegSubacs Vector de Obejtos SegSubacData con los atributos requeridos
   *		    mínimos para borrar.
   */
  public void remove(Vector segSubac) throws RemoteException, MareException{
    // Each element is removed in its own call with its own Database. A failure stops the loop and
    // leaves the earlier elements removed.
    for(int i=0;i<segSubac.size();i++){
      remove(((SegSubacViewData)segSubac.elementAt(i)));
    }
  }

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData datos min. SegSubac
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData datos min. SegSubac 
   *		   del filtro de search.
   * @param mapPropiedades Mapa de Propiedades.
   */
  public Vector query(SegSubacViewData SegSubac,SegSubacViewData SegSubacDataContinuation,HashMap mapPropiedades) throws RemoteException,MareException{
    // Delegates through the int overload, which passes true for verResourcesBloqueados.
    return query(SegSubac,SegSubacDataContinuation,mapPropiedades,1,Integer.MAX_VALUE);
	}

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData datos min. SegSubac
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData datos min. SegSubac 
   *		   del filtro de search.
   * @param mapPropiedades Mapa de Propiedades.
   * @param verResourcesBloqueados Si se los quiere ver o no
   */  
  public Vector query(SegSubacViewData SegSubac,SegSubacViewData SegSubacDataContinuation,HashMap mapPropiedades,Boolean verResourcesBloqueados) throws RemoteException,MareException{
    // A null Boolean is taken as true.
    return query(SegSubac,SegSubacDataContinuation,mapPropiedades,1,Integer.MAX_VALUE,(verResourcesBloqueados==null)?true:verResourcesBloqueados.booleanValue());
	}

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData datos min. SegSubac
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData datos min. SegSubac 
   *		   del filtro de search.
   * @param mapPropiedades Mapa de Propiedades.
   * @param nInicio	Nro de inicio 
   * @param nFin Nro Final
   */  
  public Vector query(SegSubacViewData SegSubac,SegSubacViewData SegSubacDataContinuation,HashMap mapPropiedades,int nInicio,int nFin) throws RemoteException,MareException{  
    return query(SegSubac,SegSubacDataContinuation,mapPropiedades,nInicio,nFin,true);
	}

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData datos min. SegSubac
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData datos min. SegSubac 
   *		   del filtro de search.
   * @param mapPropiedades Mapa de Propiedades.
   * @param nInicio	Nro de inicio 
   * @param nFin Nro Final
   * @param verResourcesBloqueados Si se los quiere ver o no
   */  
  public Vector query(SegSubacViewData ProductNew,SegSubacViewData ProductNewDataContinuation,HashMap mapPropiedades,int nInicio,int nFin,boolean verResourcesBloqueados) throws RemoteException,MareException
  {  Database db = null;
		try {
  		db = JDOUtils.getDatabase(); 
		  Hashtable hash = getOQL(ProductNew,ProductNewDataContinuation,mapPropiedades,verResourcesBloqueados);
		     		
			// getLocalizationClause returns " 0 = 1 " when a description filter matched no
			// translation. That text is found here by substring, and an empty Vector is returned
			// without running the query.
			if (((String)hash.get("oql")).indexOf("0 = 1") != -1) {
			  return (new Vector());
			}
			// nInicio and nFin are passed to JDOUtils.query unchanged; the overloads without them
			// pass 1 and Integer.MAX_VALUE.
			Vector querySegSubac = JDOUtils.query(db,(String)hash.get("oql"),(Vector)hash.get("parameters"),mapPropiedades,nInicio,nFin);			
	  	Vector ret = new Vector();
			for(int i=0;i<querySegSubac.size();i++){
	    	SegSubacViewData pnAux = (SegSubacViewData)querySegSubac.elementAt(i);
	    	GenDetaSiccWithDefault gds = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
	    	GenDetaSiccWithDefaultData gdswd = new GenDetaSiccWithDefaultData();
	    	gdswd.setAtri(new Long(1));
	    	gdswd.setEnti("SEG_SUBAC");
	    	gdswd.setEntiPk(pnAux.getId());
	    	// mapPropiedades must contain "Idioma" with a numeric String value; otherwise the call
	    	// ends in a RemoteException.
	    	Property pi = (Property)mapPropiedades.get("Idioma");
	    	SegIdiomData sid = new SegIdiomData();
	    	sid.setId(new Long((String)pi.getValue()));
	    	gdswd.setIdioOidIdio(sid);
	    	Vector vectorGDS = gds.query(gdswd,gdswd,mapPropiedades);
	    	// Only the first translation row is used; when there is none, the description loaded
	    	// by the query is kept.
	    	if (vectorGDS.size() > 0){
	    		GenDetaSiccWithDefaultData geswdAux = (GenDetaSiccWithDefaultData)vectorGDS.elementAt(0);
	    		pnAux.setDescripcion(geswdAux.getDeta());
	    	}
	    	// Each loop iteration obtains and releases its own GenDetaSiccWithDefault bean.
	    	gds.remove(); 
				// Adds the clone, not the instance loaded through db, which is closed in finally.
				ret.add((SegSubacViewData)pnAux.clone());		    	
	  	}
  		return ret;
		} catch(MareException e) {
		  throw (MareException)e;
		} catch(Exception e) {		  		 		  
		  throw new RemoteException(this.getClass().getName(), e);	
		} finally {
			try{if (db != null) db.close();}catch(Exception e){
		  	throw new RemoteException(this.getClass().getName(), e);
		  }
		}
  }

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData datos min. SegSubac
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData datos min. SegSubac 
   *		   del filtro de search.
   * @param mapPropiedades Mapa de Propiedades.
   * @param nInicio	Nro de inicio 
   * @param nFin Nro Final
   */  
	public Vector query(SegSubacViewData SegSubac,SegSubacViewData SegSubacDataContinuation,HashMap mapPropiedades,java.lang.Integer nInicio,java.lang.Integer nFin)throws RemoteException,MareException{
	  // Null bounds default to 1 and Integer.MAX_VALUE, the same values used by the overloads
	  // without bounds.
	  if (nInicio == null)
	  	nInicio= new Integer(1);
	  if (nFin == null)
	  	nFin= new Integer(Integer.MAX_VALUE);  		
		return query(SegSubac,SegSubacDataContinuation,mapPropiedades,nInicio.intValue(),nFin.intValue());
	}


  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData datos min. SegSubac
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData datos min. SegSubac 
   *		   del filtro de search.
   * @param mapPropiedades Mapa de Propiedades.
   * @param nInicio	Nro de inicio 
   * @param nFin Nro Final
   * @param verResourcesBloqueados Si se los quiere ver o no
   */  
	public Vector query(SegSubacViewData SegSubac,SegSubacViewData SegSubacDataContinuation,HashMap mapPropiedades,java.lang.Integer nInicio,java.lang.Integer nFin,java.lang.Boolean resourcesBloqueados) throws RemoteException,MareException{
	  if (nInicio == null)
	  	nInicio= new Integer(1);
	  if (nFin == null)
	  	nFin= new Integer(Integer.MAX_VALUE);  		
		return query(SegSubac,SegSubacDataContinuation,mapPropiedades,nInicio.intValue(),nFin.intValue(),(resourcesBloqueados==null)?true:resourcesBloqueados.booleanValue());
	}



  /**
   * Do nothing. Required method by the EJB container.
   */
  public void ejbCreate() throws RemoteException {}

  /**
   * Do nothing. Required method by the EJB container.
   */
  public void ejbActivate() throws RemoteException {}

  /**
   * Do nothing. Required method by the EJB container.
   */
  public void ejbPassivate() throws RemoteException {}

  /**
   * Do nothing. Required method by the EJB container.
   */
  public void ejbRemove() throws RemoteException {}

  /**
   * Do nothing. Required method by the EJB container.
   */
  public void setSessionContext(SessionContext ctx) throws RemoteException {}
  
   /**
   * @return La cláusula SELECT del OQL.
   */
  public String getOQLSelect(){
    StringBuffer sbOQL = new StringBuffer();
    // The alias o is referenced by every WHERE part and by the localization clause.
    sbOQL.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.SegSubacViewData o ");
    return sbOQL.toString();
  }

   /**
   * @return La cláusula de ordenación del OQL (vacía).
   */
  public String getOQLOrderBy(){
    // There is no ORDER BY, so the OQL does not fix the result order.
    StringBuffer sbOQL = new StringBuffer();
    return sbOQL.toString();
  }

   /**
   * @param segSubac SegSubacData datos min. SegSubac.
   * @return El OQL según los atributos del bean.
   */
  public Hashtable getOQLWhere(SegSubacViewData segSubac)
  {
    StringBuffer sbOQL = new StringBuffer();
    Vector vParameters = new Vector();
    
    boolean existPreviousCondition = false;
		int nIndex = 1;	   
    // Example: id 7 gives " WHERE o.id=$1" with parameters [7]. A null id gives an empty
    // condition, and the query then selects every row.
    if(segSubac.getId()!=null){
      sbOQL.append( (existPreviousCondition)?" AND ":" WHERE " );
      existPreviousCondition = true;
      sbOQL.append( "o.id"+ "=$" + nIndex );
      vParameters.add(segSubac.getId());
			nIndex++;
			
    }
    
    Hashtable returnValue = new Hashtable();

    returnValue.put("oql", sbOQL.toString());
    returnValue.put("parameters", vParameters);
    return returnValue;
    
  }

   /**
   * @param from SegSubacData datos min. SegSubac de inicio.
   * @param to SegSubacData datos min. SegSubac final.
   *
   * @return El OQL según los atributos del bean.
   */
  public Hashtable getOQLWhereFromTo(SegSubacViewData from,SegSubacViewData to){
    StringBuffer sbOQL = new StringBuffer();
    Vector vParameters = new Vector();
    
    boolean existPreviousCondition = false;
    // nIndex and the order of vParameters must move together, because $n refers to the n-th
    // element of the parameter Vector.
    int nIndex = 1;	   
    // Equal non-null ids give an equality test; otherwise each non-null end adds its own bound.
    // Examples: 3 and 3 give " WHERE o.id = $1" with [3]; 3 and 8 give " WHERE o.id>=$1 AND
    // o.id<=$2" with [3, 8]; both null give "" and no parameters.
    if (from.getId()!=null && to.getId()!=null && from.getId().equals(to.getId())){
      if(from.getId()!=null){
        sbOQL.append( (existPreviousCondition)?" AND ":" WHERE " );
        existPreviousCondition = true;
        sbOQL.append( "o.id"+ " = $" + nIndex );
				nIndex++;
        vParameters.add(from.getId());
      }
		}else{
    	if(from.getId()!=null){
    	  sbOQL.append( (existPreviousCondition)?" AND ":" WHERE " );
    	  existPreviousCondition = true;
    	  sbOQL.append( "o.id" + ">=$" + nIndex ); 
	      nIndex++;
				vParameters.add(from.getId());
	  	}
    	if(to.getId()!=null){
    	  sbOQL.append( (existPreviousCondition)?" AND ":" WHERE " );
    	  existPreviousCondition = true;
    	  sbOQL.append( "o.id" + "<=$" + nIndex );
	      nIndex++;
				vParameters.add(to.getId());
    	}
		}
		Hashtable returnValue = new Hashtable();
    returnValue.put("oql", sbOQL.toString());
    returnValue.put("parameters", vParameters);

    return returnValue;
  }

   /**
   * @param from SegSubacData datos min. SegSubac de inicio.
   * @param to SegSubacData datos min. SegSubac final.
   *
   * @return El OQL según los atributos del bean.
   */
  public Hashtable getOQLWhereFromTo(SegSubacViewData from,SegSubacViewData to,HashMap mapPropiedades){
    StringBuffer sbOQL = new StringBuffer();
    Vector vParameters = new Vector();
    
    boolean existPreviousCondition = false;
    int nIndex = 1;	   
    // Same range rules and examples as the two-argument overload.
    if (from.getId()!=null && to.getId()!=null && from.getId().equals(to.getId())){
      if(from.getId()!=null){
        sbOQL.append( (existPreviousCondition)?" AND ":" WHERE " );
        existPreviousCondition = true;
        sbOQL.append( "o.id"+ " = $" + nIndex );
				nIndex++;
        vParameters.add(from.getId());
      }
		}else{
    	if(from.getId()!=null){
    	  sbOQL.append( (existPreviousCondition)?" AND ":" WHERE " );
    	  existPreviousCondition = true;
    	  sbOQL.append( "o.id" + ">=$" + nIndex ); 
	      nIndex++;
				vParameters.add(from.getId());
	  	}
    	if(to.getId()!=null){
    	  sbOQL.append( (existPreviousCondition)?" AND ":" WHERE " );
    	  existPreviousCondition = true;
    	  sbOQL.append( "o.id" + "<=$" + nIndex );
	      nIndex++;
				vParameters.add(to.getId());
    	}
		}
		// Consulta las internacionalizaciones de SEG_SUBAC; un fallo solo se muestra por consola
		try {
			GenDetaSiccData gdsFilter = new GenDetaSiccData();
			gdsFilter.setEnti("SEG_SUBAC");
			GenDetaSicc gds = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			gds.query(gdsFilter, gdsFilter, null);
			gds.remove();
		} catch (Exception e) {
			System.out.println("\u00a1\u00a1\u00a1\u00a1\u00a1LUEGO LO CAMBIO!!!!"+e.toString());
		}
		Hashtable returnValue = new Hashtable();
    returnValue.put("oql", sbOQL.toString());
    returnValue.put("parameters", vParameters);

    return returnValue;
  }
  
  
   /** 
   *
   * Devuelve un objeto con los datos en lenguage OQL para utilizar 
   * en una consulta de datos.
   * 
   * @param SegSubac SegSubacData datos min. SegSubac.
   */
  public Hashtable getOQL(SegSubacViewData segSubac){
    StringBuffer sbOQL = new StringBuffer();
    sbOQL.append(this.getOQLSelect());

    Hashtable hashValues = this.getOQLWhere(segSubac);
    sbOQL.append((String)hashValues.get("oql"));
    Vector vector = (Vector)hashValues.get("parameters");

    sbOQL.append(this.getOQLOrderBy());    
    Hashtable returnValue = new Hashtable();

    returnValue.put("oql", sbOQL.toString());
    returnValue.put("parameters", vector);

    return returnValue;
  }

   /** 
   *
   * Devuelve un objeto con los datos en lenguage OQL para utilizar 
   * en una consulta de rangos de datos.
   * 
   * Se deben rellenar todos los atributos que tengan la misma semantica.
   * De esta manera el sistema interpreta lo siguiente: 
   * <ol>
   *   <li>[from].[atributo(X)] = [to].[atributo(X)], rellenado </li>
   *   <li>[from].[atributo(X)] > [to].[atributo(X)], no rellenado </li>
   * </ol>
   *
   * Todos los valores nulos se toman como que NO existe valor, es 
   * decir, se omiten.
   *
   * @param from SegSubacData datos min. SegSubac de inicio.
   * @param to SegSubacData datos min. SegSubac final.
   */
  public Hashtable getOQL(SegSubacViewData from,SegSubacViewData to){
    StringBuffer sbOQL = new StringBuffer();
    sbOQL.append(this.getOQLSelect());
    
    Hashtable hashWhere = this.getOQLWhereFromTo(from,to);
    sbOQL.append((String)hashWhere.get("oql"));
    Vector vector = (Vector)hashWhere.get("parameters");
    
    sbOQL.append(this.getOQLOrderBy());    
    Hashtable returnValue = new Hashtable();

    returnValue.put("oql", sbOQL.toString());
    returnValue.put("parameters", vector);

    return returnValue;
  }  
  

   /** 
   *
   * Devuelve un objeto con los datos en lenguage OQL para utilizar 
   * en una consulta de rangos de datos.
   * 
   * Se deben rellenar todos los atributos que tengan la misma semantica.
   * De esta manera el sistema interpreta lo siguiente: 
   * <ol>
   *   <li>[from].[atributo(X)] = [to].[atributo(X)], rellenado </li>
   *   <li>[from].[atributo(X)] > [to].[atributo(X)], no rellenado </li>
   * </ol>
   * @param mapPropiedades Mapa Propiedades
   * Todos los valores nulos se toman como que NO existe valor, es 
   * decir, se omiten.
   *
   * @param from SegSubacData datos min. SegSubac de inicio.
   * @param to SegSubacData datos min. SegSubac final.
   */
  public Hashtable getOQL(SegSubacViewData from, SegSubacViewData to, HashMap mapPropiedades) throws RemoteException,MareException{
    return getOQL(from,to,mapPropiedades,true);
  }  


   /** 
   *
   * Devuelve un objeto con los datos en lenguage OQL para utilizar 
   * en una consulta de rangos de datos.
   * 
   * Se deben rellenar todos los atributos que tengan la misma semantica.
   * De esta manera el sistema interpreta lo siguiente: 
   * <ol>
   *   <li>[from].[atributo(X)] = [to].[atributo(X)], rellenado </li>
   *   <li>[from].[atributo(X)] > [to].[atributo(X)], no rellenado </li>
   * </ol>
   * @param mapPropiedades Mapa Propiedades
   * @param valorarResourcesBloqueados No se usa.
   * Todos los valores nulos se toman como que NO existe valor, es 
   * decir, se omiten.
   *
   * @param from SegSubacData datos min. SegSubac de inicio.
   * @param to SegSubacData datos min. SegSubac final.
   */
  public Hashtable getOQL(SegSubacViewData from, SegSubacViewData to, HashMap mapPropiedades, boolean valorarResourcesBloqueados) throws RemoteException,MareException{
    StringBuffer sbOQL = new StringBuffer();
    sbOQL.append(this.getOQLSelect());

    Hashtable hashWhere = this.getOQLWhereFromTo(from,to,mapPropiedades);
    sbOQL.append((String)hashWhere.get("oql"));
    Vector vector = (Vector)hashWhere.get("parameters");

    // The security clause is built from the description of from, not of to.
    String clausulaSeguridad = this.getLocalizationClause(mapPropiedades,from);
      
    if(!clausulaSeguridad.trim().equals("")){
      // Joins with AND when the range part already produced a WHERE, and otherwise starts one; a
      // blank clause adds nothing. Example: from id 5 with a description matching OID 5 gives "...
      // WHERE o.id = $1 AND  o.id IN LIST(5) ".
      if((sbOQL.toString()).indexOf(" WHERE ")!=-1){
         sbOQL.append(" AND ");
      }else{
         sbOQL.append(" WHERE ");
      }
      sbOQL.append(clausulaSeguridad);
    }
		
    sbOQL.append(this.getOQLOrderBy());    
    Hashtable returnValue = new Hashtable();

    returnValue.put("oql", sbOQL.toString());
    returnValue.put("parameters", vector);

    return returnValue;
  }  



  /**
   * Genera una cláusula adicional a un OQL que filtra el atributo indicado del bean
   * por la lista de ids recibida, o por atributo no definido si la lista está vacía.
   */
  protected String getSingleSecurityClause(Vector propiedades, String atributoBean){
    // Example: [3, 7] with atributoBean "x" gives "( o.x IN LIST (3, 7 ) or is_undefined (o.x) )",
    // with values written through intValue.
    if (propiedades.size()!=0){
      String idsPropiedades ="";
      Iterator itPropiedades= propiedades.iterator();
      while (itPropiedades.hasNext()){  
        idsPropiedades+=((Number)(itPropiedades.next())).intValue();
        if (itPropiedades.hasNext()) idsPropiedades+=", ";
      }
      return "( o."+atributoBean+" IN LIST ("+idsPropiedades+" ) or is_undefined (o."+atributoBean+") )";
    }else{
      return " is_undefined("+atributoBean+")";   
    }    
  }


	protected String getLocalizationClause(HashMap mapPropiedades, SegSubacViewData ProductMaintenance) throws RemoteException,MareException{
	   try{
  			// This lookup runs plain SQL through the JDBCService, outside the JDO Database used by
  			// the caller.
  			DBService dbService =  (DBService)MareMii.getService( new MareTopic("JDBCService"));
	    
	    	Hashtable apertura = new Hashtable();
				// Starts true, so with no description the clause is " " and no filter is added. It
				// turns false only when a description was given and no GEN_I18N_SICC row matched,
				// which gives " 0 = 1 ".
				boolean haySoBientes= true;
	    	Vector parametrosTodasHijas= new Vector();
	    	
	    	
	    	boolean hayValor = ((ProductMaintenance.getDescripcion()!=null) && (!ProductMaintenance.getDescripcion().trim().equals("")));
	    	if (haySoBientes && hayValor){
		    	
					parametrosTodasHijas.add("SEG_SUBAC");
					// Attribute number 1 is the same one that query reads back into the
					// description through setAtri(new Long(1)), so the two must stay equal.
					parametrosTodasHijas.add(new Long(1));
					Property pi = (Property)mapPropiedades.get("Idioma");
					parametrosTodasHijas.add(pi.getValue());
	
					String val = ProductMaintenance.getDescripcion().trim();
					parametrosTodasHijas.add(val);
						
					// The four ? placeholders take, in this order, the entity name, attribute
					// number 1, the language id from the "Idioma" property and the trimmed
					// description. LIKE uses the description as its pattern, so a % inside it acts
					// as a wildcard.
					String dbQuery="SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?";		 
					IRecordSet from_result = (IRecordSet)dbService.executePreparedQuery(dbQuery,parametrosTodasHijas);
					Vector subacEncontradas = from_result.getColumn(0);						
		    	haySoBientes=   (subacEncontradas.size()!=0);
				 
	    		for (int i = 0; i< subacEncontradas.size(); i++){ 
		    		Number p = (Number)subacEncontradas.get(i);
		    		// Keyed by OID, so a value returned twice appears once in the IN list. The
		    		// list order follows Hashtable iteration, not the order of the result.
		    		apertura.put(new Long(p.longValue()), new Long(p.longValue()));
		    	}
	    	}
    	
				if (!haySoBientes)
					return " 0 = 1 ";
				
				if (apertura.size()==0)
					return " ";
					
	    	// Example: OIDs 4 and 9 give " o.id IN LIST(4, 9) ", with each value written through
	    	// intValue.
	    	StringBuffer aperturas = new StringBuffer(" o.id IN LIST(");
		    Iterator itApertura=apertura.entrySet().iterator();
		    while(itApertura.hasNext()){ 
		    	Map.Entry ii=(Map.Entry)itApertura.next();
		    	aperturas.append(((Long)ii.getValue()).intValue());
		    	if(itApertura.hasNext())
		    		aperturas.append(", ");
		    }
		    aperturas.append(") ");
		    return aperturas.toString();
		} catch(MareException e) {
            throw (MareException)e;
        } catch (Exception e) {
            // Any other failure, including a missing "Idioma" property, is rethrown as a
            // RemoteException carrying the original message.
            throw new RemoteException(e.getMessage(), e);
        }
 }

}
