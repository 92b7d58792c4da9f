/*
 * Creates, updates, deletes and queries COB_GUION_ARGUM_CABEC header records through Castor JDO,
 * along with their GenDetaSicc detail rows. Detail rows are keyed by entity name, entity pk,
 * attribute and language. Queries are built as OQL text plus a positional parameter vector: the
 * getOQL overloads join getOQLSelect, a where builder and getOQLOrderBy, and the longer overloads
 * add security and description clauses. The paged query runs that OQL and fills each row with its
 * description and a resolved country object. Operations that touch several objects open their own
 * Database from JDOUtils and close it in finally, and helper beans are fetched by name from
 * EJBUtils and released with remove() once used.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobGuionArgumCabecData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Holds no instance fields, so every call works only from its arguments and the services it looks
 * up.
 */
public class CobGuionArgumCabecBean implements SessionBean {

  /**
   * Liveness check: logs the class name to standard output and returns a fixed message naming it,
   * without touching any database.
   */
  public String test() throws RemoteException{
      
      System.out.println("EJB " + getClass().getName() + " llamado");
      

      return "El ejb "+ getClass().getName() + " funciona correctamente";
  }

  /**
   * Persists a header in one Database session and returns the Hashtable that mmgGetPrimaryKey
   * gives for it. If a country reference is set, it is first replaced by the instance that the
   * country bean's OQL returns in this same session. The HashMap argument is not read.
   */
  public java.util.Hashtable create(es.calteto.belcorp.mso.CobGuionArgumCabecData VO, HashMap ht) 
       throws RemoteException {
    Hashtable result = null;
    Database db = null;
    Vector resultado;

    try {
  	  	  
      db = es.calteto.utils.JDOUtils.getDatabase();
    	
      //Convierto los hijos
    	if (VO.getPaisOidPais() != null){

    		SegPaisView paisEJB = (SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
    		Hashtable paisOQL = paisEJB.getOQL(VO.getPaisOidPais());
    		((SegPaisView)paisEJB).remove();
    		resultado = JDOUtils.query(db,(String)paisOQL.get("oql"),(Vector)paisOQL.get("parameters"),null);

    		// If the country query returns no rows, elementAt(0) throws, and the header is then
    		// never passed to db.create.
    		VO.setPaisOidPais((SegPaisViewData)resultado.elementAt(0));
    	}

      db.create(VO);
      result=VO.mmgGetPrimaryKey();      
    }
    catch (Exception ex) {
      // Every failure is rethrown with the class name as its message, and the finally block still
      // runs to close the Database.
      throw new java.rmi.RemoteException(this.getClass().getName(),ex);
    }
    finally{
      try{
        if (db != null) {
          db.close();
        }
      }
      catch(Exception exc){
        // An exception thrown while closing replaces any exception already leaving the try block.
        throw new java.rmi.RemoteException(this.getClass().getName(),exc);
      }
    }
    return result;
  }

	/**
	 * Creates the header through the two-argument create, then creates the details in vector
	 * order, each through a freshly fetched GenDetaSicc bean that is removed afterwards. An empty
	 * vector creates only the header.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.CobGuionArgumCabecData VO, Vector detalles, HashMap ht) 
       throws RemoteException {
    Hashtable result = null;
    GenDetaSiccData detalle;
    GenDetaSicc detaEJB;
    
		result = create(VO,ht);

		try {				
		  for(int i=0;i<detalles.size();i++){
			detalle = (GenDetaSiccData)detalles.elementAt(i);  
			// The key Hashtable holds the new id under "id", and the cast requires it to be a
			// Long; the id overwrites whatever entiPk the detail carried.
			detalle.setEntiPk((Long)result.get("id"));
			detaEJB = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean"); 
			detaEJB.create(detalle, ht);			
			detaEJB.remove();
		  }
		}catch(Exception ex) {
		  throw new java.rmi.RemoteException(this.getClass().getName(),ex);
		}
    
    return result;
  }

  /**
   * Delegates entirely to JDOUtils.update: it does not touch details and does not resolve the
   * country.
   */
  public void update(es.calteto.belcorp.mso.CobGuionArgumCabecData VO) 
       throws RemoteException {
    try{
      JDOUtils.update(VO);
    }
    catch(Exception ex){
      throw new java.rmi.RemoteException(this.getClass().getName(),ex);
    }
  }

  /**
   * Updates the header and brings its stored details in line with the given vector, all in one
   * Database session. A detail matches when attribute, entity, entity pk and language are all
   * equal. Matched details get the incoming text, unmatched incoming details are created, and
   * stored details that nothing matches are removed.
   */
  public void update(es.calteto.belcorp.mso.CobGuionArgumCabecData VO, Vector detalles) 
       throws RemoteException {
        Database db = null;
    // Taken from the VO so that each incoming detail is keyed to this header, whatever entiPk it
    // arrived with.
    Hashtable clave = VO.mmgGetPrimaryKey();
    
    try {
      db = es.calteto.utils.JDOUtils.getDatabase();
      es.calteto.utils.JDOUtils.update(VO, db);
      
      GenDetaSiccData aux = new GenDetaSiccData();
      GenDetaSicc detaEJB;
      GenDetaSiccData detalleBD = null;
      GenDetaSiccData detalle;
  
      // This probe object carries only the entity name and this header's id, and is used to ask
      // the detail bean for the OQL that selects this header's stored details.
      aux.setEnti("COB_GUION_ARGUM_CABEC");
  
      Vector detalleBDs;
      aux.setEntiPk(VO.getId());
      detaEJB = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean"); 
      Hashtable ht = detaEJB.getOQL(aux);		
      detaEJB.remove();
  
      // Loaded in the same Database as the header update, so the setDeta and remove calls below
      // act on instances belonging to this session.
      detalleBDs = JDOUtils.query(db, (String)ht.get("oql"), (Vector)ht.get("parameters"));
  
      boolean encontrado;			
  
      //Para cada registro a insertar
      for (int k = 0;k < detalles.size(); k++){
        detalle =(GenDetaSiccData)detalles.elementAt(k);
        detalle.setEntiPk((Long)clave.get("id"));

        //Obtener el idioma existente para el detalle
        SegIdiom IdiomEJB = (SegIdiom)es.calteto.utils.EJBUtils.getEJB("SegIdiomBean"); 
        Hashtable IdiomOQL=IdiomEJB.getOQL(detalle.getIdioOidIdio());
        IdiomEJB.remove();
        // Replaces the incoming language with the instance queried in this session. If the
        // language is unknown, elementAt(0) throws and the whole update fails as a
        // RemoteException.
        detalle.setIdioOidIdio((es.calteto.belcorp.mso.SegIdiomData)JDOUtils.query(db,(String)IdiomOQL.get("oql"),(Vector)IdiomOQL.get("parameters")).elementAt(0));

        int j = 0; 
        encontrado = false;
        // Linear search over the stored details, stopping at the first match on all four keys. For
        // example, 3 incoming and 5 stored details take at most 15 comparisons.
        while (j < detalleBDs.size()){
          detalleBD =(GenDetaSiccData)detalleBDs.elementAt(j);
          if ((detalleBD.getAtri().equals(detalle.getAtri())) && (detalleBD.getEnti().equals(detalle.getEnti()))&& (detalleBD.getEntiPk().equals(detalle.getEntiPk()))&& (detalleBD.getIdioOidIdio().equals(detalle.getIdioOidIdio()))){
            detalleBD=(GenDetaSiccData)detalleBDs.elementAt(j);
            encontrado=true;
            break;
          }

          j++;
                    
        }
              
  
        if (encontrado == false){ //No existe Detalle a editar y por lo tanto se debe crear
          db.create(detalle);
        }else{ // El Detalle existe y debe actualizarse
          // Only the text is copied, since the four matching keys are already equal.
          detalleBD.setDeta(detalle.getDeta());
        }
      }
      
      //ahora vamos a ver cuales son necesarios borrar
      for (int k = 0;k < detalleBDs.size(); k++){
        //obtengo el objeto de la BD
        detalleBD =(GenDetaSiccData)detalleBDs.elementAt(k);
        
        //Para saber si esta en las recibidas
        encontrado=false;

        //Se compara con cada registro a insertar
        for(int m=0;m<detalles.size();m++){
          detalle =(GenDetaSiccData)detalles.elementAt(m);
          // Sets entiPk again before comparing. A stored detail survives only if some incoming
          // detail matches it on the same four keys used in the first loop.
          detalle.setEntiPk((Long)clave.get("id"));
          if ((detalleBD.getAtri().equals(detalle.getAtri())) && (detalleBD.getEnti().equals(detalle.getEnti()))&& (detalleBD.getEntiPk().equals(detalle.getEntiPk()))&& (detalleBD.getIdioOidIdio().equals(detalle.getIdioOidIdio()))){
            encontrado=true;
            break;
          }
        }
        if(encontrado == false){
          db.remove(detalleBD);
        }				
      }
    }
    catch(Exception ex){
      // All steps share one session and one catch, so a failure at any point is reported as a
      // single RemoteException.
      throw new java.rmi.RemoteException(this.getClass().getName(),ex);				
    }
    finally{
      try{
        if (db != null) {
          db.close();
        }
      }
      catch(Exception exc){
        throw new java.rmi.RemoteException(this.getClass().getName(),exc);
      }
    }
  
  }
  

  /**
   * Deletes a header and its stored details in one Database session. The details found through the
   * detail bean's OQL are removed first, then the header is reloaded by key and removed.
   */
  public void remove(es.calteto.belcorp.mso.CobGuionArgumCabecData c)
       throws RemoteException {
        Database db = null;
		    GenDetaSiccData aux;
        GenDetaSicc detaEJB;
        Hashtable ht;
        Vector detalleBDs;

		try{
		  db = es.calteto.utils.JDOUtils.getDatabase();


      aux = new GenDetaSiccData();
      aux.setEnti("COB_GUION_ARGUM_CABEC");
      aux.setEntiPk(c.getId());

		  detaEJB = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
		  ht = detaEJB.getOQL(aux);
      detaEJB.remove();

      detalleBDs=JDOUtils.query(db, (String)ht.get("oql"), (Vector)ht.get("parameters"));

      for(int i=0;i<detalleBDs.size();i++){
        aux=(GenDetaSiccData)detalleBDs.elementAt(i);
        db.remove(aux);
      }

      Hashtable clave = c.mmgGetPrimaryKey();
      // Only the key is copied into a fresh VO, so getOQLWhere builds the lookup from the key
      // fields alone and ignores any other values the caller's object holds.
      CobGuionArgumCabecData cabecEJB = new CobGuionArgumCabecData();
      cabecEJB.mmgSetPrimaryKey(clave);
      ht = this.getOQL(cabecEJB);
  
      // The instance loaded in this session is removed, not the caller's object; if no row
      // matches, elementAt(0) throws.
      db.remove((CobGuionArgumCabecData)JDOUtils.query(db, (String)ht.get("oql"), (Vector)ht.get("parameters")).elementAt(0));
		}
		catch (Exception ex){
		  throw new java.rmi.RemoteException(this.getClass().getName(),ex);
		}
    finally{
      try{
        if (db != null) {
          db.close();
        }
      }
      catch(Exception exc){
        throw new java.rmi.RemoteException(this.getClass().getName(),exc);
      }
    }
  }

  /**
   * Removes the headers one at a time through the single-object remove, so each element gets its
   * own Database session. An exception stops the loop at that element.
   */
  public void remove(java.util.Vector collection)
       throws RemoteException {

        CobGuionArgumCabecData VO;
		for (int i=0;i<collection.size();i++){
            VO=(CobGuionArgumCabecData)collection.elementAt(i);
			this.remove(VO);
		}
		
  }


  /**
   * Unpaged query with the security restriction on: page 1 with a page size of Integer.MAX_VALUE.
   */
  public java.util.Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData inVO, es.calteto.belcorp.mso.CobGuionArgumCabecData impVO, java.util.HashMap hshEntrada)
       throws RemoteException {
    return query(inVO, impVO, hshEntrada, 1, Integer.MAX_VALUE);
  }

  /**
   * A null exRestrSeg counts as true, so the security clause is dropped only when false is passed
   * explicitly.
   */
  public java.util.Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData inVO, es.calteto.belcorp.mso.CobGuionArgumCabecData impVO, java.util.HashMap hshEntrada, java.lang.Boolean exRestrSeg)
       throws RemoteException {
    return query(inVO, impVO, hshEntrada, 1, Integer.MAX_VALUE, (exRestrSeg != null ? exRestrSeg.booleanValue() : true));
  }

  /**
   * Paged query with the security restriction always on.
   */
  public java.util.Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData inVO, es.calteto.belcorp.mso.CobGuionArgumCabecData impVO, java.util.HashMap hshEntrada, int pagina, int tamPagina)
       throws RemoteException {
    return query(inVO, impVO, hshEntrada, pagina, tamPagina, true);
  }

  /**
   * Builds the range OQL with its security and description clauses, runs it paged, and returns a
   * clone of each row. Each clone has descripcion filled from the attribute-1 detail text in the
   * session language, and its country swapped for the one the country bean returns. Whenever any
   * rows come back, hshEntrada must hold an "Idioma" Property.
   */
  public java.util.Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData inVO, es.calteto.belcorp.mso.CobGuionArgumCabecData impVO, java.util.HashMap hshEntrada, int pagina, int tamPagina, boolean exRestrSeg)
       throws RemoteException {
    Vector vDevVOs=null;
    Vector vTmpVOs=null;
    Database db = null;

    try {
      db=es.calteto.utils.JDOUtils.getDatabase();
      Hashtable hshTemp = getOQL(inVO, impVO,hshEntrada, exRestrSeg);

      // getLocalizationClause yields " 0 = 1 " when a description filter matched no ids. The
      // database query is then skipped and an empty Vector returned, and the finally block still
      // closes the Database.
      if (((String)hshTemp.get("oql")).indexOf("0 = 1") != -1) {
        return new Vector();
      }

      // Page 1 with a size of Integer.MAX_VALUE is how the unpaged overloads fetch all rows.
      vTmpVOs= es.calteto.utils.JDOUtils.query(db,(String)hshTemp.get("oql"),(Vector)hshTemp.get("parameters"),hshEntrada,pagina,tamPagina);

      vDevVOs=new Vector();
     	//leo la descripcion
     	GenDetaSiccWithDefault detEjb;
	    GenDetaSiccWithDefaultData detVO;
	    GenDetaSiccWithDefaultData resultado;    
        
        CobGuionArgumCabecData VO;
        CobGuionArgumCabecData newVO;
    
        for(int i=0;i<vTmpVOs.size();i++){
        	VO = (CobGuionArgumCabecData)vTmpVOs.elementAt(i);
			//obtengo la definicion
	        detEjb = (GenDetaSiccWithDefault)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
	        
	        // A new description bean is fetched for every row and removed after its query, so N
	        // rows cost N bean lookups.
	        detVO = new GenDetaSiccWithDefaultData();
    	    // Attribute 1 is also the ATTR_NUM_ATRI value that getLocalizationClause filters on,
    	    // so the description shown and the description searched come from the same attribute.
    	    detVO.setAtri(new java.lang.Long(1));
	        detVO.setEnti("COB_GUION_ARGUM_CABEC");
	        detVO.setEntiPk(VO.getId());
            //obtengo el idioma
            Property idiom = (Property) hshEntrada.get("Idioma");
	        
            SegIdiomData idiomData = new SegIdiomData();
            // The Idioma value must be a decimal string such as "1", or new Long throws and the
            // whole query fails.
            idiomData.setId(new Long((String) idiom.getValue()));
            detVO.setIdioOidIdio(idiomData);
    	    Vector resVec = detEjb.query(detVO, detVO, hshEntrada);
    	    // Only the first returned detail is used; when none is returned, descripcion keeps the
    	    // value the row already had.
    	    if(resVec.size()>0){
	        	resultado = (GenDetaSiccWithDefaultData)resVec.elementAt(0);
                VO.setDescripcion(resultado.getDeta());
            }
            detEjb.remove();
            
            //CLONAR
            newVO = (CobGuionArgumCabecData)VO.clone();
            
            //Convierto los hijos
            if (VO.getPaisOidPais() != null){
        
                SegPaisView paisEJB = (SegPaisView) es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
                // The row's country is passed as both bounds, with the same security flag; if
                // nothing comes back, the clone keeps its original country object.
                Vector paisVOs = paisEJB.query(VO.getPaisOidPais(), VO.getPaisOidPais(), hshEntrada, new Boolean(exRestrSeg));
                paisEJB.remove();
                
                if (paisVOs.size() > 0){
                
                    newVO.setPaisOidPais((SegPaisViewData)paisVOs.elementAt(0));
                
                }
            
            }
            
            vDevVOs.add(newVO);
        }
        
        
        
    } catch (Exception ex) {
      throw new java.rmi.RemoteException(this.getClass().getName(),ex);
    } finally{
      try{
        if (db != null) {
          db.close();
        }
      }
      catch(Exception exc){
        throw new java.rmi.RemoteException(this.getClass().getName(),exc);
      }
    }
    return vDevVOs;
  }

  /**
   * A null page becomes 1 and a null page size becomes Integer.MAX_VALUE, then the int overload
   * applies the security restriction.
   */
  public java.util.Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData inVO, es.calteto.belcorp.mso.CobGuionArgumCabecData impVO, java.util.HashMap hshEntrada, java.lang.Integer pagina, java.lang.Integer tamPagina)
       throws RemoteException {
    if (pagina == null) pagina = new Integer(1);
    if (tamPagina == null) tamPagina = new Integer(Integer.MAX_VALUE);
    return query(inVO, impVO, hshEntrada, pagina.intValue(), tamPagina.intValue());
  }

  /**
   * Uses the same null defaults as the overload above, and also treats a null exRestrSeg as true.
   */
  public java.util.Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData inVO, es.calteto.belcorp.mso.CobGuionArgumCabecData impVO, java.util.HashMap hshEntrada, java.lang.Integer pagina, java.lang.Integer tamPagina, java.lang.Boolean exRestrSeg)
       throws RemoteException {
    if (pagina == null) pagina = new Integer(1);
    if (tamPagina == null) tamPagina = new Integer(Integer.MAX_VALUE);
    return query(inVO, impVO, hshEntrada, pagina.intValue(), tamPagina.intValue(), (exRestrSeg != null ? exRestrSeg.booleanValue() : true));
  }

  /**
   * The lifecycle callbacks do nothing and the session context is not kept, because the bean holds
   * no state to set up or release.
   */
  public void ejbActivate() throws RemoteException {
  }

  public void ejbCreate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  public void setSessionContext(SessionContext RQ) throws RemoteException {
  }

  /**
   * Selects whole header objects under the alias o; every where fragment in this class refers to
   * fields through that alias.
   */
  public java.lang.String getOQLSelect(){
    StringBuffer sQueryBuff = new StringBuffer();
    sQueryBuff.append(" SELECT o ").
               append(" FROM   es.calteto.belcorp.mso.CobGuionArgumCabecData o ");
    return sQueryBuff.toString();
  }

  /**
   * Always returns an empty string, so none of the built OQL has an ordering.
   */
  public java.lang.String getOQLOrderBy(){
    StringBuffer sQueryBuff = new StringBuffer();
    return sQueryBuff.toString();
  }

  /**
   * Builds an equality filter from the non-null fields of p, numbering parameters $1, $2, … in the
   * same order they are added to vctParam, so the text and the vector stay aligned. For example,
   * id 7 with codGuiaArgu "A%" gives " WHERE o.id=$1 AND o.codGuiaArgu LIKE $2" and parameters [7,
   * "A%"]. If no field is set, it returns empty text and an empty vector, so the query selects
   * every header.
   */
  public java.util.Hashtable getOQLWhere(es.calteto.belcorp.mso.CobGuionArgumCabecData p){
    StringBuffer sQueryBuff = new StringBuffer();
    Vector vctParam = new Vector();

    Hashtable retorno = new Hashtable();
    int countParam = 1;
    boolean notFirst = false;

    if(p.getId() != null){
      sQueryBuff.append(notFirst?" AND ":" WHERE ");
      notFirst = true;
      sQueryBuff.append("o.id=" + "$" + countParam);
      vctParam.add(p.getId());
      countParam++;
    }

    // An empty string counts as unset, and string fields use LIKE, so a caller's value may contain
    // wildcards.
    if(p.getCodGuiaArgu() != null && !p.getCodGuiaArgu().equals("")){
      sQueryBuff.append(notFirst?" AND ":" WHERE ");
      notFirst = true;
      sQueryBuff.append("o.codGuiaArgu" + " LIKE " + "$" +countParam);
      vctParam.add(p.getCodGuiaArgu());
      countParam++;
    }

    if(p.getValObse() != null && !p.getValObse().equals("")){
      sQueryBuff.append(notFirst?" AND ":" WHERE ");
      notFirst = true;
      sQueryBuff.append("o.valObse" + " LIKE " + "$" +countParam);
      vctParam.add(p.getValObse());
      countParam++;
    }
              
    // The country object itself is bound as the parameter and compared for equality.
    if (p.getPaisOidPais() != null){
      boolean notFirstTemp1 = false;
      sQueryBuff.append(notFirst ? " AND ":" WHERE ");
      sQueryBuff.append("o.paisOidPais=$"+countParam);
      vctParam.add(p.getPaisOidPais());
      countParam++;
    }

    retorno.put("oql",sQueryBuff.toString());
    retorno.put("parameters", vctParam);
    return retorno;
  }

  /**
   * Builds a range filter with s as the lower bound and p as the upper. When both sides of a field
   * are set and equal, it emits a single equality; otherwise each side that is set adds its own
   * bound. For example, s.id 5 and p.id 9 give " WHERE o.id>=$1 AND o.id<=$2" with [5, 9], while 5
   * and 5 give " WHERE o.id = $1" with [5].
   */
  public java.util.Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.CobGuionArgumCabecData s, es.calteto.belcorp.mso.CobGuionArgumCabecData p){
    StringBuffer sQueryBuff = new StringBuffer();
    Vector vctParam = new Vector();
    Hashtable retorno = new Hashtable();
    int countParam = 1;
    boolean notFirst = false;
    
    if (s.getId() != null && p.getId() != null && s.getId().equals(p.getId())) {
      if (s.getId() != null) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.id" +" = " +"$"+countParam);
        countParam++;
        vctParam.add(s.getId());
      }
    }else{
      if (s.getId() != null) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.id" +">=" +"$"+countParam);
        countParam++;
        vctParam.add(s.getId());
      }
      if (p.getId() != null) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.id" +"<=" +"$"+countParam);
        countParam++;
        vctParam.add(p.getId());
      }
    }
    // String fields never get a range: when the from and to values differ, each adds its own LIKE,
    // so a row has to match both patterns.
    if (s.getCodGuiaArgu() != null && p.getCodGuiaArgu() != null && s.getCodGuiaArgu().equals(p.getCodGuiaArgu())) {
      if (s.getCodGuiaArgu() != null && !s.getCodGuiaArgu().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.codGuiaArgu" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(s.getCodGuiaArgu());
      }
    }else{
      if (s.getCodGuiaArgu() != null && !s.getCodGuiaArgu().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.codGuiaArgu" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(s.getCodGuiaArgu());
      }
      if (p.getCodGuiaArgu() != null && !p.getCodGuiaArgu().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.codGuiaArgu" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(p.getCodGuiaArgu());
      }
    }
    if (s.getValObse() != null && p.getValObse() != null && s.getValObse().equals(p.getValObse())) {
      if (s.getValObse() != null && !s.getValObse().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.valObse" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(s.getValObse());
      }
    }else{
      if (s.getValObse() != null && !s.getValObse().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.valObse" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(s.getValObse());
      }
      if (p.getValObse() != null && !p.getValObse().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.valObse" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(p.getValObse());
      }
    }
    // Countries follow the id pattern: equal bounds give one equality, otherwise the country
    // objects are compared with >= and <=.
    if (s.getPaisOidPais() != null && p.getPaisOidPais() != null && s.getPaisOidPais().equals(p.getPaisOidPais())) {
      if (s.getPaisOidPais() != null) {
        boolean notFirstTemp = false;
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        sQueryBuff.append("o.paisOidPais = $"+countParam);
        countParam++;
        vctParam.add(s.getPaisOidPais());
      }
    }else{
      if (s.getPaisOidPais() != null) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.paisOidPais" +">=" +"$"+countParam);
        countParam++;
        vctParam.add(s.getPaisOidPais());
      }
      if (p.getPaisOidPais() != null) {
        boolean notFirstTemp1 = false;
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        sQueryBuff.append("o.paisOidPais<=$"+countParam);
        countParam++;
        vctParam.add(p.getPaisOidPais());
      }
    }
    retorno.put("oql",sQueryBuff.toString());
    retorno.put("parameters", vctParam);
    return retorno;
  }

  /**
   * Builds the same clauses in the same way as the two-argument version; h is never read while
   * building them.
   */
  public java.util.Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.CobGuionArgumCabecData s, es.calteto.belcorp.mso.CobGuionArgumCabecData p, java.util.HashMap h){
    StringBuffer sQueryBuff = new StringBuffer();
    Vector vctParam = new Vector();
    Hashtable retorno = new Hashtable();
    int countParam = 1;
    boolean notFirst = false;
    
    if (s.getId() != null && p.getId() != null && s.getId().equals(p.getId())) {
      if (s.getId() != null) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.id" +" = " +"$"+countParam);
        countParam++;
        vctParam.add(s.getId());
      }
    }else{
      if (s.getId() != null) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.id" +">=" +"$"+countParam);
        countParam++;
        vctParam.add(s.getId());
      }
      if (p.getId() != null) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.id" +"<=" +"$"+countParam);
        countParam++;
        vctParam.add(p.getId());
      }
    }
    if (s.getCodGuiaArgu() != null && p.getCodGuiaArgu() != null && s.getCodGuiaArgu().equals(p.getCodGuiaArgu())) {
      if (s.getCodGuiaArgu() != null && !s.getCodGuiaArgu().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.codGuiaArgu" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(s.getCodGuiaArgu());
      }
    }else{
      if (s.getCodGuiaArgu() != null && !s.getCodGuiaArgu().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.codGuiaArgu" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(s.getCodGuiaArgu());
      }
      if (p.getCodGuiaArgu() != null && !p.getCodGuiaArgu().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.codGuiaArgu" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(p.getCodGuiaArgu());
      }
    }
    if (s.getValObse() != null && p.getValObse() != null && s.getValObse().equals(p.getValObse())) {
      if (s.getValObse() != null && !s.getValObse().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.valObse" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(s.getValObse());
      }
    }else{
      if (s.getValObse() != null && !s.getValObse().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.valObse" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(s.getValObse());
      }
      if (p.getValObse() != null && !p.getValObse().equals("")) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.valObse" + " LIKE " + "$" + countParam);
        countParam++;
        vctParam.add(p.getValObse());
      }
    }
    if (s.getPaisOidPais() != null && p.getPaisOidPais() != null && s.getPaisOidPais().equals(p.getPaisOidPais())) {
      if (s.getPaisOidPais() != null) {
        boolean notFirstTemp = false;
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        sQueryBuff.append("o.paisOidPais = $"+countParam);
        countParam++;
        vctParam.add(s.getPaisOidPais());
      }
    }else{
      if (s.getPaisOidPais() != null) {     
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        notFirst = true;
        sQueryBuff.append("o.paisOidPais" +">=" +"$"+countParam);
        countParam++;
        vctParam.add(s.getPaisOidPais());
      }
      if (p.getPaisOidPais() != null) {
        boolean notFirstTemp1 = false;
        sQueryBuff.append(notFirst ? " AND ":" WHERE ");
        sQueryBuff.append("o.paisOidPais<=$"+countParam);
        countParam++;
        vctParam.add(p.getPaisOidPais());
      }
    }

    // Consulta los detalles de la entidad; el resultado no se usa
    try {
      GenDetaSiccData aux = new GenDetaSiccData();
      aux.setEnti("COB_GUION_ARGUM_CABEC");
      GenDetaSicc detaEJB = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      detaEJB.query(aux, aux, null);
      detaEJB.remove();
    } catch (Exception ex) {
      // A failure in the detail lookup is only printed, so it never stops the filter from being
      // returned.
      System.out.println("\u00a1\u00a1\u00a1\u00a1\u00a1LUEGO LO CAMBIO!!!!" + ex.toString());
    }

    retorno.put("oql",sQueryBuff.toString());
    retorno.put("parameters", vctParam);
    return retorno;
  }

  /**
   * Joins the select, the equality filter and the empty order-by, passing the parameter vector
   * through unchanged; remove uses it with a key-only VO to reload a header.
   */
  public java.util.Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumCabecData p){
    StringBuffer sQueryBuff = new StringBuffer();
    sQueryBuff.append(getOQLSelect());
    Hashtable hashRes = getOQLWhere(p);
    sQueryBuff.append((String)hashRes.get("oql"));
    Vector vctParam =(Vector)hashRes.get("parameters"); 
    sQueryBuff.append(getOQLOrderBy());
    Hashtable retorno = new Hashtable();
    retorno.put("oql",sQueryBuff.toString());
    retorno.put("parameters", vctParam);
    return retorno;
  }

  /**
   * Range version with no security clause and no description clause.
   */
  public java.util.Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumCabecData s, es.calteto.belcorp.mso.CobGuionArgumCabecData p){
    StringBuffer sQueryBuff = new StringBuffer();
    sQueryBuff.append(getOQLSelect());
    Hashtable hashRes = getOQLWhereFromTo(s,p);
    sQueryBuff.append((String)hashRes.get("oql"));
    Vector vctParam =(Vector)hashRes.get("parameters"); 
    sQueryBuff.append(getOQLOrderBy());
    Hashtable retorno = new Hashtable();
    retorno.put("oql",sQueryBuff.toString());
    retorno.put("parameters", vctParam);
    return retorno;
  }

  /**
   * Applies the security restriction by default.
   */
  public java.util.Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumCabecData s, es.calteto.belcorp.mso.CobGuionArgumCabecData p, java.util.HashMap h) throws java.rmi.RemoteException {
    return getOQL(s,p,h, true);
  }

  /**
   * Extends the range filter with the security clause when exRestrSeg is true, and with the
   * description clause whenever s has a description. Both clauses put their ids directly into the
   * text, so vctParam covers only the range fields.
   */
  public java.util.Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumCabecData s, es.calteto.belcorp.mso.CobGuionArgumCabecData p, java.util.HashMap h, boolean exRestrSeg) throws java.rmi.RemoteException {
    StringBuffer sQueryBuff = new StringBuffer();
    sQueryBuff.append(getOQLSelect());
    Hashtable hashRes = getOQLWhereFromTo(s,p,h);
    sQueryBuff.append((String)hashRes.get("oql"));
    Vector vctParam =(Vector)hashRes.get("parameters");

    if (exRestrSeg) {
      // Ejemplo de codigo de servicio de seguridad
      //Condicion de seguridad SegUsua&Pais==o.paisOidPais
      String sCondSeg = getSecurityClause(h);
      if (!sCondSeg.trim().equals("")){
        // Detects an existing where clause by looking for the " WHERE " text the builders emit. An
        // empty range filter contains no such text, so the security clause then starts the WHERE
        // itself.
        if (sQueryBuff.toString().indexOf(" WHERE ")!=-1) {
          sQueryBuff.append(" AND ");
        }else{
          sQueryBuff.append(" WHERE ");
        }
        sQueryBuff.append(sCondSeg);
      }
    }

    // Ejemplo de codigo de servicio de filtrado por localización
    // SERVICIO GEN_DETASICC (obtiene OIDs)
    String sCondLoc = getLocalizationClause(h, s);
    // The same WHERE check as above. A " 0 = 1 " returned here becomes part of the OQL, and
    // query() looks for it to skip the database call.
    if (!sCondLoc.trim().equals("")){
      if (sQueryBuff.toString().indexOf(" WHERE ")!=-1) {
        sQueryBuff.append(" AND ");
      }else{
        sQueryBuff.append(" WHERE ");
      }
      sQueryBuff.append(sCondLoc);
    }
		

    sQueryBuff.append(getOQLOrderBy());
    Hashtable retorno = new Hashtable();
    retorno.put("oql",sQueryBuff.toString());
    retorno.put("parameters", vctParam);
    return retorno;
  }

  /**
   * Fetches the user's country OIDs with a JDBC prepared statement through the JDBCService,
   * binding the userID Property from h, and passes them to getSingleSecurityClause. The notFirst
   * flag starts true and is cleared before the only append, so no leading AND is written. Any
   * failure, including a missing userID, becomes a RemoteException carrying the cause's message.
   */
  protected String getSecurityClause(HashMap h) throws java.rmi.RemoteException{
		try {
	    //Ejemplo MII: EXEC_QUER1
		  StringBuffer sQueryBuff = new StringBuffer("");
		  boolean notFirst = true;
      //obtener los paises del usuario
		  Vector values = new Vector();
		  Vector vActRes = null;
		  DBService dbService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
		  Object obj = null;
		  values.clear();
		  values.add(((Property)h.get("userID")).getValue());
		  IRecordSet recordSet = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?",values);
      // Column 0 holds OID_PAIS; getSingleSecurityClause expects each value to be a Number.
      vActRes = recordSet.getColumn(0);
		  if(notFirst){
		   notFirst = false;
		  }else{
		    sQueryBuff.append(" AND ");		  
		  }
		  sQueryBuff.append(getSingleSecurityClause(vActRes,"paisOidPais"));

		  return sQueryBuff.toString();
		} catch (Exception ex) {
		  throw new java.rmi.RemoteException(ex.getMessage(),ex);
		}
  }

  /**
   * Renders the values as an IN LIST of ints: for example, [3, 8] gives " o.paisOidPais IN LIST
   * (3, 8) ". An empty vector gives " is_undefined(paisOidPais)" instead.
   */
  protected String getSingleSecurityClause(Vector v, String attrName){
    StringBuffer sQueryBuff = new StringBuffer();
    String oids = "";
    if (v.size() != 0){
      boolean notFirstTemp = false;
      Iterator it = v.iterator();
      while (it.hasNext()){
        oids = oids + String.valueOf(((Number)it.next()).intValue());
        if (it.hasNext()){
          oids = oids + ", ";
        }
      }
      sQueryBuff.append(" o."+attrName+" IN LIST (");
      sQueryBuff.append(oids).append(") ");
    } else {
      sQueryBuff.append(" is_undefined(").append(attrName).append(")");
    }
    return sQueryBuff.toString();
  }

  /**
   * Turns a description filter on s into a set of header ids by finding GEN_I18N_SICC rows for
   * this entity, attribute 1 and the session language whose text is LIKE the trimmed description.
   * With no description it returns " ", which adds no clause. A description with no hits gives " 0
   * = 1 ", and hits give " o.id IN LIST(…)".
   */
  protected String getLocalizationClause(HashMap h, CobGuionArgumCabecData s) throws java.rmi.RemoteException{
		try {
	    //Ejemplo MII: EXEC_QUER1
		  StringBuffer sQueryBuff = new StringBuffer();
		  Object obj = null;
		  DBService dbService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
		  Vector params = new Vector();
		  Vector vAux = new Vector();
	      Number iAux;
      	  Hashtable hshComplexOidObtenidos = new Hashtable();
     	  boolean errorComplexView = false;

		  if (s.getDescripcion() != null && !s.getDescripcion().trim().equals("")){
			  params.add("COB_GUION_ARGUM_CABEC");
			  params.add(new Long(1));
			  // The Idioma value is bound exactly as stored in the Property, without the Long
			  // conversion that query() applies.
			  params.add(((Property)h.get("Idioma")).getValue());
			  params.add(s.getDescripcion().trim());
			  vAux = ((IRecordSet)dbService.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?",params)).getColumn(0);
			  if (vAux.size() == 0) errorComplexView = true;
			  for (int i=0;i<vAux.size();i++) {
			  	iAux = (Number)vAux.get(i);
       		  	// Storing each OID as a Hashtable key collapses repeated VAL_OID rows, but the
       		  	// list order then follows the table's iteration order rather than the row order.
       		  	hshComplexOidObtenidos.put(new Long(iAux.longValue()),new Long(iAux.longValue()));
			  }
		  }

 	  	  if (errorComplexView){
	  	  	return " 0 = 1 ";
	  	  }
	  	  else{
	  	  	if (hshComplexOidObtenidos.size()==0){
	  	  		return " ";
	  	  	}
	  	  	else{
	  	  		sQueryBuff.append(" o.id IN LIST(");
	  	  		Iterator itAux = hshComplexOidObtenidos.entrySet().iterator();
			    while (itAux.hasNext()){
					sQueryBuff.append(((Long)((Map.Entry)itAux.next()).getValue()).longValue());
					if (itAux.hasNext()) sQueryBuff.append(", ");
				  }
				  sQueryBuff.append(") ");
	  	  	}
	  	  }

		  return sQueryBuff.toString();
		} catch (Exception ex) {
		  throw new java.rmi.RemoteException(ex.getMessage(),ex);
		}
  }

  
}
