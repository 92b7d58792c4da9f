package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobArgumData;
import es.calteto.belcorp.mso.CobArgumObligVolunData;
import es.calteto.belcorp.mso.CobGuionArgumCabecData;
import es.calteto.belcorp.mso.CobGuionArgumDetalData;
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
	* Bean para la tabla : COB_GUION_ARGUM_DETAL 
	*/ 

public class CobGuionArgumDetalBean implements SessionBean {

	/** 
	* Metodo de prueba para la tabla : COB_GUION_ARGUM_DETAL.
	* @return String
  * @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Supports"
  */
  public String test() throws RemoteException
  {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    String result="El ejb " + this.getClass().getName() + " funciona correctamente";
    return result;
  }

/** 
	* Metodo CREATE para la tabla : COB_GUION_ARGUM_DETAL.
	* @param CobGuionArgumDetalData
  * @param HashMap
	* @return Hashtable - clave primaria insertada
  * @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Required"
  */
  public Hashtable create(CobGuionArgumDetalData dto, HashMap ht) throws RemoteException
  {
		Database db=null;
    
		Hashtable htPK;
    try {
      db = JDOUtils.getDatabase();
      
      // Procesa los objetos referenciados.
      	if ( dto.getArguOidArgu() != null ){
      		CobArgum mBean = (CobArgum) EJBUtils.getEJB("CobArgumBean");
      		// Recupera el objeto referenciado.
      		Hashtable ho = mBean.getOQL( dto.getArguOidArgu() );
      		mBean.remove();
      		dto.setArguOidArgu((CobArgumData)
      				JDOUtils.query(db, (String)ho.get("oql"),
      				(Vector)ho.get("parameters"),null
      				).elementAt(0));
      	} 
    
      	if ( dto.getGacaOidGuioArguCabe() != null ){
      		CobGuionArgumCabec mBean = (CobGuionArgumCabec) EJBUtils.getEJB("CobGuionArgumCabecBean");
      		// Recupera el objeto referenciado.
      		Hashtable ho = mBean.getOQL( dto.getGacaOidGuioArguCabe() );
      		mBean.remove();
      		dto.setGacaOidGuioArguCabe((CobGuionArgumCabecData)
      				JDOUtils.query(db, (String)ho.get("oql"),
      				(Vector)ho.get("parameters"),null
      				).elementAt(0));
      	} 
    
      	if ( dto.getObvoOidArguObliVolu() != null ){
      		CobArgumObligVolun mBean = (CobArgumObligVolun) EJBUtils.getEJB("CobArgumObligVolunBean");
      		// Recupera el objeto referenciado.
      		Hashtable ho = mBean.getOQL( dto.getObvoOidArguObliVolu() );
      		mBean.remove();
      		dto.setObvoOidArguObliVolu((CobArgumObligVolunData)
      				JDOUtils.query(db, (String)ho.get("oql"),
      				(Vector)ho.get("parameters"),null
      				).elementAt(0));
      	} 
    
      
      // Inserta el objeto en la base de datos.
      db.create(dto);

    	htPK = dto.mmgGetPrimaryKey();
    }
		catch(Exception e){
			throw new RemoteException(this.getClass().getName(),e);
		}
		finally{
			try{
		  	if ( db != null )
		  		db.close();
			}
			catch(Exception e){
				throw new RemoteException(this.getClass().getName(),e);
			}
		}
		return htPK;
  }


/** 
	* Metodo CREATE que inserta los que vienen en el DTO y los que le especificamos en los parametros para la tabla : COB_GUION_ARGUM_DETAL.
	* @param CobGuionArgumDetalData elem
  * @param Vector lista
  * @param HashMap parametroAuditoria
  * @return Hashtable - clave primaria insertada.
  * @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Required"
  */
  public Hashtable create(CobGuionArgumDetalData dto, Vector parametros, HashMap ht) throws RemoteException
  {
    Hashtable htPK = this.create(dto,ht); //insertamos
    try {

      for( int i=0; i<parametros.size(); i++ ) {
        // Coger el diccionario .
        GenDetaSiccData data = (GenDetaSiccData)parametros.elementAt(i);
        data.setEntiPk((Long)htPK.get("id"));
        GenDetaSicc genDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        genDetaSicc.create(data,ht);
        genDetaSicc.remove();
      }

    }
		catch(Exception e){
			throw new RemoteException(this.getClass().getName(),e);
		}
		return htPK;
  }

/** 
	* Metodo UPDATE para la tabla : COB_GUION_ARGUM_DETAL.
	* @param CobGuionArgumDetalData
  * @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Required"
  */
  public void update(CobGuionArgumDetalData dto) throws RemoteException
  {
    try{
	    JDOUtils.update(dto);
	}
	catch(Exception e){
			throw new RemoteException(this.getClass().getName(),e);
	}
  }


/** 
	* Metodo UPDATE para la tabla : COB_GUION_ARGUM_DETAL.
	* @param dto - CobGuionArgumDetalData
  * @param parametros - vector : coleccion
  * @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Required"
  */
	public void update (CobGuionArgumDetalData dto, Vector parametros) throws RemoteException {
		Database db = null;
		Hashtable ho= dto.mmgGetPrimaryKey();
		try {   
			db = JDOUtils.getDatabase();
			JDOUtils.update(dto, db);
      
        GenDetaSiccData gen = new GenDetaSiccData();
        gen.setEnti("COB_GUION_ARGUM_DETAL");
        gen.setEntiPk(dto.getId());
				GenDetaSicc mBean = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        Hashtable hte = mBean.getOQL(gen);
        mBean.remove();
        Vector lista = JDOUtils.query(db,(String)hte.get("oql"),(Vector)hte.get("parameters"));
        GenDetaSiccData data=null;
        // Da de alta o actualiza los que vienen en parametros.
        Object objeto=null;
        
      	int i, j, k;
        
				for ( i=0 ; i< parametros.size();i++){
          boolean encontrado=false;
          data = (GenDetaSiccData) parametros.elementAt(i);
          data.setEntiPk((Long)ho.get("id"));
          //Rellenamos el valor insert.
      		SegIdiom mBean2 = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
      		Hashtable ho2 = mBean2.getOQL(data.getIdioOidIdio());
      		mBean2.remove();
      		data.setIdioOidIdio((SegIdiomData)JDOUtils.query(db, (String)ho2.get("oql"),
      				(Vector)ho2.get("parameters")).elementAt(0));
              for (j=0;j<lista.size() && !encontrado;j++) {
      						objeto = lista.elementAt(j);
						                if ( ((GenDetaSiccData)objeto).getAtri().equals(data.getAtri())
							                 && ((GenDetaSiccData)objeto).getEnti().equals(data.getEnti())
					                		 && ((GenDetaSiccData)objeto).getEntiPk().equals(data.getEntiPk())
					                		 && ((GenDetaSiccData)objeto).getIdioOidIdio().equals(data.getIdioOidIdio()))
						                  encontrado=true;
        		    }
        		    if ( ! encontrado )
					    // Elemento no encontrado, se da de alta.
					    db.create(data);
					  else 
					    ((GenDetaSiccData)objeto).setDeta(data.getDeta());
        }

        // Elimina los que ya no existen.
        boolean encontrado;
        for (k=0;k<lista.size();k++) {
        		    data = (GenDetaSiccData)lista.elementAt(k);
        		    encontrado=false;
  			for (j=0; j<parametros.size() && !encontrado;j++) {
                    objeto=(GenDetaSiccData) parametros.elementAt(j);
                     // Coger el diccionario (los atributos) del objeto parametro
                    ((GenDetaSiccData)objeto).setEntiPk((Long)ho.get("id"));
                    if ( (data).getAtri().equals(((GenDetaSiccData)objeto).getAtri())
                   		 && (data).getEnti().equals(((GenDetaSiccData)objeto).getEnti())
                   	&& (data).getEntiPk().equals(((GenDetaSiccData)objeto).getEntiPk())
                   && (data).getIdioOidIdio().equals(((GenDetaSiccData)objeto).getIdioOidIdio()))
                   encontrado=true;
            }
            if (!encontrado)
            	db.remove(data);
        }
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(),e);
			} finally {
				try {
					if ( db != null )
						db.close();
				} catch(Exception e) {
					throw new RemoteException(this.getClass().getName(),e);
				}
			}
  }


/** 
	* Metodo REMOVE para la tabla : COB_GUION_ARGUM_DETAL.
	* @param CobGuionArgumDetalData
  * @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Required"
  */
   public void remove(CobGuionArgumDetalData dto) throws RemoteException
   {
		Database db=null;
    try {   
      db = JDOUtils.getDatabase();
	    GenDetaSiccData g = new GenDetaSiccData();
	    g.setEnti("COB_GUION_ARGUM_DETAL");
	    g.setEntiPk((Long)dto.getId());

	    GenDetaSicc mBean = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      	Hashtable h = mBean.getOQL(g);
      	mBean.remove();
 	    Vector lista = JDOUtils.query(db,(String)h.get("oql"),(Vector)h.get("parameters"));
        for (int i=0;i<lista.size();i++){   
            db.remove((GenDetaSiccData) lista.elementAt(i));
        }

		Hashtable ho= dto.mmgGetPrimaryKey();
    CobGuionArgumDetalData CobGuionArgumDetalData = new CobGuionArgumDetalData();
		CobGuionArgumDetalData.mmgSetPrimaryKey(ho);
		Hashtable hoql = this.getOQL(CobGuionArgumDetalData);
		CobGuionArgumDetalData dtoDelete = (CobGuionArgumDetalData) JDOUtils.query(db, (String)hoql.get("oql"),(Vector)hoql.get("parameters")).elementAt(0);

  	    db.remove(dtoDelete);
  	}
	catch(Exception e){
			throw new RemoteException(this.getClass().getName(),e);
	}
	finally{
		try {
			if ( db != null )
		  		db.close();
		}
		catch(Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		}
	}
  }


/** 
	* Metodo REMOVE que elimina los elementos de la lista para la tabla : COB_GUION_ARGUM_DETAL.
	* @param Vector lista
  * @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Required"
  */
  public void remove(Vector lista) throws RemoteException
  {
  	for (int i=0; i<lista.size();i++) {
    this.remove( (CobGuionArgumDetalData) lista.elementAt(i) );
    }
    
  }


	/**
*   Ejecuta la query oql
*   @param dto
  * @return Vector
*   @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Supports"
*/
	public Vector query(CobGuionArgumDetalData dto, CobGuionArgumDetalData dto2, java.util.HashMap parametroAuditoria) throws RemoteException {
    	return ( query(dto,dto2, parametroAuditoria, 1, java.lang.Integer.MAX_VALUE)  );
	}

	/**
*   Ejecuta la query oql
*   @param dto
  * @return Vector
*   @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Supports"
*/
	public Vector query(CobGuionArgumDetalData dto,CobGuionArgumDetalData dto2, java.util.HashMap parametroAuditoria, Boolean aplicarSeguridad) throws RemoteException {
    	return ( query(dto, dto2,parametroAuditoria, 1, java.lang.Integer.MAX_VALUE,
    			((aplicarSeguridad!=null)?aplicarSeguridad.booleanValue():true))  );
	}

	/**
*   Ejecuta la query oql incluyendo rlimit
*   @param dto
* .param firstResult
* .param maxResult
  * @return Vector
*   @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Supports"
*/
	public Vector query(CobGuionArgumDetalData dto, CobGuionArgumDetalData dto2, java.util.HashMap parametroAuditoria, Integer firstResult, Integer maxResults) throws RemoteException {
		if ( firstResult == null )
			firstResult = new Integer(1);
		if ( maxResults == null )
			maxResults = new Integer(java.lang.Integer.MAX_VALUE);

 	return query(dto, dto2, parametroAuditoria, firstResult.intValue(), maxResults.intValue());
	}

	/**
*   Ejecuta la query oql incluyendo rlimit
*   @param dto
* .param firstResult
* .param maxResult
  * @return Vector
*   @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Supports"
*/
	public Vector query(CobGuionArgumDetalData dto, CobGuionArgumDetalData dto2, java.util.HashMap parametroAuditoria, Integer firstResult, Integer maxResults, Boolean aplicarSeguridad) throws RemoteException {
		if ( firstResult == null )
			firstResult = new Integer(1);
		if ( maxResults == null )
			maxResults = new Integer(java.lang.Integer.MAX_VALUE);
		
	    return  query(dto, dto2, parametroAuditoria, firstResult.intValue(), maxResults.intValue(),
										((aplicarSeguridad==null)?true:aplicarSeguridad.booleanValue()));
	}

	/**
*   Ejecuta la query oql 
*   @param dto
  * @return Vector
*   @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Supports"
*/
	public Vector query(CobGuionArgumDetalData dto, CobGuionArgumDetalData dto2,java.util.HashMap parametroAuditoria, int firstResult, int maxResults) throws RemoteException {

 		return query (dto, dto2, parametroAuditoria, firstResult, maxResults, true);
	}

	/**
*   Ejecuta la query oql 
*   @param dto
  * @return Vector
*   @ejb:interface-method tview-type="remote"
  * @ejb:transaction type="Supports"
*/
	public Vector query(CobGuionArgumDetalData dto,CobGuionArgumDetalData dto2, java.util.HashMap parametroAuditoria, int firstResult, int maxResults, boolean aplicarSeguridad) throws RemoteException {
 		Database db=null;
    Vector salida2 = null;
		
 		try {
      		db = JDOUtils.getDatabase();
	  		Hashtable ho = getOQL(dto, dto2, parametroAuditoria, aplicarSeguridad);
	  		Vector v = JDOUtils.query(db, (String)ho.get("oql"), (Vector)ho.get("parameters"), parametroAuditoria,firstResult, maxResults);
// Cargamos los objetos de negocio que estan referenciados con un clave primaria.
		
    		Vector salida= new Vector();
			for (int i=0; i<v.size();i++) {
				CobGuionArgumDetalData resultado = (CobGuionArgumDetalData) v.elementAt(i);
				((GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean")).remove();
        CobGuionArgumDetalData resultado2 = (CobGuionArgumDetalData) resultado.clone();
				if (resultado.getArguOidArgu() != null ){ 
					CobArgum mBeanForanea = (CobArgum) EJBUtils.getEJB("CobArgumBean");
					Vector vr = mBeanForanea.query(resultado.getArguOidArgu(), resultado.getArguOidArgu(), parametroAuditoria, new Boolean(aplicarSeguridad));
					mBeanForanea.remove();
					if (vr.size() > 0 )
						resultado2.setArguOidArgu((es.calteto.belcorp.mso.CobArgumData)vr.elementAt(0));
				}
				if (resultado.getGacaOidGuioArguCabe() != null ){ 
					CobGuionArgumCabec mBeanForanea = (CobGuionArgumCabec) EJBUtils.getEJB("CobGuionArgumCabecBean");
					Vector vr = mBeanForanea.query(resultado.getGacaOidGuioArguCabe(), resultado.getGacaOidGuioArguCabe(), parametroAuditoria, new Boolean(aplicarSeguridad));
					mBeanForanea.remove();
					if (vr.size() > 0 )
						resultado2.setGacaOidGuioArguCabe((es.calteto.belcorp.mso.CobGuionArgumCabecData)vr.elementAt(0));
				}
				if (resultado.getObvoOidArguObliVolu() != null ){ 
					CobArgumObligVolun mBeanForanea = (CobArgumObligVolun) EJBUtils.getEJB("CobArgumObligVolunBean");
					Vector vr = mBeanForanea.query(resultado.getObvoOidArguObliVolu(), resultado.getObvoOidArguObliVolu(), parametroAuditoria, new Boolean(aplicarSeguridad));
					mBeanForanea.remove();
					if (vr.size() > 0 )
						resultado2.setObvoOidArguObliVolu((es.calteto.belcorp.mso.CobArgumObligVolunData)vr.elementAt(0));
				}
				salida.add(resultado2);
			}
			return salida;
  	} catch(Exception e) {
    		throw new RemoteException(this.getClass().getName(),e);
  	} finally {
    		try {
	  			if ( db != null )
		  			db.close();
			} catch(Exception e) {
      			throw new RemoteException(this.getClass().getName(),e);
  			}
  	}
	}
	

	public void ejbActivate() throws RemoteException{}
	public void ejbCreate() throws RemoteException{}
	public void ejbPassivate() throws RemoteException{}
	public void ejbRemove() throws RemoteException{}
	public void setSessionContext(SessionContext setSessionContext) throws RemoteException{}

	/** 
	* getOQLSelect.
	* @return String
	*/
	public String getOQLSelect(){
    	    StringBuffer query = new StringBuffer();
      		query
        		.append(" SELECT o ")
        		.append(" FROM   es.calteto.belcorp.mso.CobGuionArgumDetalData o ");
    	    return query.toString();
	}

	/** 
	* getOQLOrderBy.
	* @return String
	*/
	public String getOQLOrderBy(){
    	    StringBuffer query = new StringBuffer();
        	    return query.toString();
	}


	/** 
	* getOQLWhere
	* Metodo getOQLWhere que le pasas un objeto dto y te monta la clausula where con todos los
  * campos que esten rellenos. El caso de los campos string se utiliza el operador LIKE en lugar de = .
	* @param dto CobGuionArgumDetalData
	* @return Hashtable : para la clave resultado y la clave parameters.
	*/
	  public Hashtable getOQLWhere(CobGuionArgumDetalData dto)
  {
    	    StringBuffer query = new StringBuffer();
        	Vector parametros = new Vector();
		int inc=1;
		boolean isFirst=false;
    
      	    
      		// Buscaremos en la colection de objetos si
      		// hay alguna condicion i la pegaguem
      		// Parte para los campos primitivos. 
      		// Si el campo es numerico el operador el =
      		// Si el campo es string   el operador sera LIKE .

      		if (dto.getId()!=null) {
				 query.append( isFirst ? " AND " : " WHERE " );
				isFirst=true;
				String newOperador = ("=");
				query.append("o.id" + newOperador + "$" + inc);
				parametros.add(dto.getId());
				inc++;
      
     		}
          
     		if (dto.getNumOrdeArgu()!=null) {
				 query.append( isFirst ? " AND " : " WHERE " );
				isFirst=true;
				String newOperador = ("=");
				query.append("o.numOrdeArgu" + newOperador + "$" + inc);
				parametros.add(dto.getNumOrdeArgu());
				inc++;
      
     		}
          
     		if (dto.getIndValoDefe()!=null) {
				 query.append( isFirst ? " AND " : " WHERE " );
				isFirst=true;
				String newOperador = ("=");
				query.append("o.indValoDefe" + newOperador + "$" + inc);
				parametros.add(dto.getIndValoDefe());
				inc++;
      
     		}
          
     		if (dto.getIndActiAtriObse()!=null) {
				 query.append( isFirst ? " AND " : " WHERE " );
				isFirst=true;
				String newOperador = ("=");
				query.append("o.indActiAtriObse" + newOperador + "$" + inc);
				parametros.add(dto.getIndActiAtriObse());
				inc++;
      
     		}
          
     		if (dto.getValObse() != null ){
      			if (!dto.getValObse().equals("")) {
			 		query.append( isFirst ? " AND " : " WHERE " );
			isFirst=true;
					String newOperador = (" LIKE ");
					query.append("o.valObse" + newOperador + "$" + inc);
					parametros.add(dto.getValObse());
					inc++;
        
      			}
     		}
          
  	// Parte para los objetos.

    		if (dto.getArguOidArgu()!=null) {
				 query.append( isFirst ? " AND " : " WHERE " );
				isFirst=true;
				String newOperador = ("=");
				query.append("o.arguOidArgu" + newOperador + "$" + inc);
				parametros.add(dto.getArguOidArgu());
				inc++;
      
     		}
          
    		if (dto.getGacaOidGuioArguCabe()!=null) {
				 query.append( isFirst ? " AND " : " WHERE " );
				isFirst=true;
				String newOperador = ("=");
				query.append("o.gacaOidGuioArguCabe" + newOperador + "$" + inc);
				parametros.add(dto.getGacaOidGuioArguCabe());
				inc++;
      
     		}
          
    		if (dto.getObvoOidArguObliVolu()!=null) {
				 query.append( isFirst ? " AND " : " WHERE " );
				isFirst=true;
				String newOperador = ("=");
				query.append("o.obvoOidArguObliVolu" + newOperador + "$" + inc);
				parametros.add(dto.getObvoOidArguObliVolu());
				inc++;
      
     		}
          
    	     Hashtable ht = new Hashtable();
	  		 ht.put("oql",query.toString());
	  		 ht.put("parameters",parametros);
	     return ht;
	
  }


	/** 
	* getOQLWhereFromTo
	* Metodo getOQLWhereFromTo que le pasas dos objetos dto's (from, to) y te monta la clausula where con todos los
  * campos que esten rellenos. El caso de los campos string se utiliza el operador LIKE en lugar de = .
	* Se incluirán atributos con el mismo valor en ambos objetos, mediante un =.
	* @param CobGuionArgumDetalData from
  * @param CobGuionArgumDetalData to
	* @return Hashtable 
	*/
	public Hashtable getOQLWhereFromTo(CobGuionArgumDetalData dto, CobGuionArgumDetalData dto2)
  {
	    StringBuffer query = new StringBuffer();
	    Vector parametros = new Vector();
		int inc=1;
		boolean isFirst=false;
		String operCond="";				
		boolean bNumb=false;
						
				
		
					if ((dto.getId()!=null) && (dto2.getId()!=null)) {
			
						if (dto.getId().equals(dto2.getId())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getId()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.id" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getId());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getId()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.id"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getId());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getId()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.id"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getId());
							}
						
							
						
		}
					if ((dto.getNumOrdeArgu()!=null) && (dto2.getNumOrdeArgu()!=null)) {
			
						if (dto.getNumOrdeArgu().equals(dto2.getNumOrdeArgu())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getNumOrdeArgu()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.numOrdeArgu" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getNumOrdeArgu());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getNumOrdeArgu()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.numOrdeArgu"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getNumOrdeArgu());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getNumOrdeArgu()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.numOrdeArgu"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getNumOrdeArgu());
							}
						
							
						
		}
					if ((dto.getIndValoDefe()!=null) && (dto2.getIndValoDefe()!=null)) {
			
						if (dto.getIndValoDefe().equals(dto2.getIndValoDefe())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getIndValoDefe()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.indValoDefe" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getIndValoDefe());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getIndValoDefe()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.indValoDefe"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getIndValoDefe());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getIndValoDefe()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.indValoDefe"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getIndValoDefe());
							}
						
							
						
		}
					if ((dto.getIndActiAtriObse()!=null) && (dto2.getIndActiAtriObse()!=null)) {
			
						if (dto.getIndActiAtriObse().equals(dto2.getIndActiAtriObse())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getIndActiAtriObse()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.indActiAtriObse" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getIndActiAtriObse());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getIndActiAtriObse()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.indActiAtriObse"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getIndActiAtriObse());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getIndActiAtriObse()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.indActiAtriObse"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getIndActiAtriObse());
							}
						
							
						
		}
					if ((dto.getValObse() != null ) && (dto2.getValObse() != null)) {
		    			if (dto.getValObse().equals(dto2.getValObse()))
							bNumb=true;
						else 
							bNumb=false;
					}else {
						bNumb=false;
					}
					
					if (bNumb){
						if (dto.getValObse()!=null && !dto.getValObse().equals("")) {
			query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.valObse LIKE $" + inc);
							inc++;
							parametros.add(dto.getValObse());
						}
					}else {
						if (dto.getValObse()!=null && !dto.getValObse().equals("")) {
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.valObse LIKE $" + inc);
							inc++;
							parametros.add(dto.getValObse());
						}	
						if (dto2.getValObse()!=null && !dto2.getValObse().equals("")) {
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.valObse LIKE $" + inc);
							inc++;
							parametros.add(dto2.getValObse());
						}
					}
				
			  	// Parte para los objetos campos primitivos y objetos
    		// Uno solo y Para todos los demas .
            
		    
    				if ((dto.getArguOidArgu()!=null) && (dto2.getArguOidArgu()!=null)) {
			
						if (dto.getArguOidArgu().equals(dto2.getArguOidArgu())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getArguOidArgu()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.arguOidArgu" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getArguOidArgu());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getArguOidArgu()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.arguOidArgu"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getArguOidArgu());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getArguOidArgu()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.arguOidArgu"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getArguOidArgu());
							}
						
							
						
		} 		    
    				if ((dto.getGacaOidGuioArguCabe()!=null) && (dto2.getGacaOidGuioArguCabe()!=null)) {
			
						if (dto.getGacaOidGuioArguCabe().equals(dto2.getGacaOidGuioArguCabe())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getGacaOidGuioArguCabe()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.gacaOidGuioArguCabe" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getGacaOidGuioArguCabe());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getGacaOidGuioArguCabe()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.gacaOidGuioArguCabe"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getGacaOidGuioArguCabe());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getGacaOidGuioArguCabe()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.gacaOidGuioArguCabe"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getGacaOidGuioArguCabe());
							}
						
							
						
		} 		    
    				if ((dto.getObvoOidArguObliVolu()!=null) && (dto2.getObvoOidArguObliVolu()!=null)) {
			
						if (dto.getObvoOidArguObliVolu().equals(dto2.getObvoOidArguObliVolu())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getObvoOidArguObliVolu()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.obvoOidArguObliVolu" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getObvoOidArguObliVolu());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getObvoOidArguObliVolu()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.obvoOidArguObliVolu"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getObvoOidArguObliVolu());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getObvoOidArguObliVolu()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.obvoOidArguObliVolu"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getObvoOidArguObliVolu());
							}
						
							
						
		} 		    
			
	  Hashtable ht = new Hashtable();
	  ht.put("oql",query.toString());
	  ht.put("parameters",parametros);
	  return ht;
  }


	/** 
	* getOQLWhereFromTo
	* Metodo getOQLWhereFromTo que le pasas dos objetos dto's (from, to) y te monta la clausula where con todos los
  * campos que esten rellenos. El caso de los campos string se utiliza el operador LIKE en lugar de = .
	* Se incluirán atributos con el mismo valor en ambos objetos, mediante un =.
	* @param CobGuionArgumDetalData from
  * @param CobGuionArgumDetalData to
  * @param java.util.HashMap parametroAuditoria
	* @return Hashtable 
	*/
  public Hashtable getOQLWhereFromTo(CobGuionArgumDetalData dto, CobGuionArgumDetalData dto2, java.util.HashMap parametroAuditoria)
  {
       StringBuffer query = new StringBuffer();
     	Vector parametros = new Vector();
		int inc=1;
		boolean isFirst=false;
		String operCond="";				
		boolean bNumb=false;
		
		
					if ((dto.getId()!=null) && (dto2.getId()!=null)) {
			
						if (dto.getId().equals(dto2.getId())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getId()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.id" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getId());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getId()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.id"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getId());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getId()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.id"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getId());
							}
						
							
						
		}
					if ((dto.getNumOrdeArgu()!=null) && (dto2.getNumOrdeArgu()!=null)) {
			
						if (dto.getNumOrdeArgu().equals(dto2.getNumOrdeArgu())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getNumOrdeArgu()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.numOrdeArgu" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getNumOrdeArgu());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getNumOrdeArgu()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.numOrdeArgu"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getNumOrdeArgu());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getNumOrdeArgu()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.numOrdeArgu"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getNumOrdeArgu());
							}
						
							
						
		}
					if ((dto.getIndValoDefe()!=null) && (dto2.getIndValoDefe()!=null)) {
			
						if (dto.getIndValoDefe().equals(dto2.getIndValoDefe())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getIndValoDefe()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.indValoDefe" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getIndValoDefe());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getIndValoDefe()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.indValoDefe"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getIndValoDefe());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getIndValoDefe()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.indValoDefe"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getIndValoDefe());
							}
						
							
						
		}
					if ((dto.getIndActiAtriObse()!=null) && (dto2.getIndActiAtriObse()!=null)) {
			
						if (dto.getIndActiAtriObse().equals(dto2.getIndActiAtriObse())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getIndActiAtriObse()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.indActiAtriObse" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getIndActiAtriObse());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getIndActiAtriObse()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.indActiAtriObse"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getIndActiAtriObse());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getIndActiAtriObse()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.indActiAtriObse"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getIndActiAtriObse());
							}
						
							
						
		}
					if ((dto.getValObse() != null ) && (dto2.getValObse() != null)) {
		    			if (dto.getValObse().equals(dto2.getValObse()))
							bNumb=true;
						else 
							bNumb=false;
					}else {
						bNumb=false;
					}
					
					if (bNumb){
						if (dto.getValObse()!=null && !dto.getValObse().equals("")) {
			query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.valObse LIKE $" + inc);
							inc++;
							parametros.add(dto.getValObse());
						}
					}else {
						if (dto.getValObse()!=null && !dto.getValObse().equals("")) {
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.valObse LIKE $" + inc);
							inc++;
							parametros.add(dto.getValObse());
						}	
						if (dto2.getValObse()!=null && !dto2.getValObse().equals("")) {
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.valObse LIKE $" + inc);
							inc++;
							parametros.add(dto2.getValObse());
						}
					}
				
			  	// Parte para los objetos campos primitivos y objetos
    		// Uno solo y Para todos los demas .
            
		    
    				if ((dto.getArguOidArgu()!=null) && (dto2.getArguOidArgu()!=null)) {
			
						if (dto.getArguOidArgu().equals(dto2.getArguOidArgu())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getArguOidArgu()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.arguOidArgu" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getArguOidArgu());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getArguOidArgu()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.arguOidArgu"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getArguOidArgu());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getArguOidArgu()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.arguOidArgu"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getArguOidArgu());
							}
						
							
						
		} 		    
    				if ((dto.getGacaOidGuioArguCabe()!=null) && (dto2.getGacaOidGuioArguCabe()!=null)) {
			
						if (dto.getGacaOidGuioArguCabe().equals(dto2.getGacaOidGuioArguCabe())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getGacaOidGuioArguCabe()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.gacaOidGuioArguCabe" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getGacaOidGuioArguCabe());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getGacaOidGuioArguCabe()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.gacaOidGuioArguCabe"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getGacaOidGuioArguCabe());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getGacaOidGuioArguCabe()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.gacaOidGuioArguCabe"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getGacaOidGuioArguCabe());
							}
						
							
						
		} 		    
    				if ((dto.getObvoOidArguObliVolu()!=null) && (dto2.getObvoOidArguObliVolu()!=null)) {
			
						if (dto.getObvoOidArguObliVolu().equals(dto2.getObvoOidArguObliVolu())) 
							bNumb=true;
						else
							bNumb=false;
					}else {
						bNumb=false;
					}
				
					if (bNumb) {
						if (dto.getObvoOidArguObliVolu()!=null){
							query.append( isFirst ? " AND " : " WHERE " );
							isFirst=true;
							query.append("o.obvoOidArguObliVolu" + " = $" + inc );
			
							inc++;
							parametros.add(dto.getObvoOidArguObliVolu());
						}
					}else {
					//cojemos la operacion (oql) para el from
					
							
							//hay algun > o >=
							if (dto.getObvoOidArguObliVolu()!=null){
								operCond = new String(">=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.obvoOidArguObliVolu"+ operCond + "$"  + inc);
								inc++;
								parametros.add(dto.getObvoOidArguObliVolu());
							}
			
					//cojemos la operacion (oql) para el to
					
							
							//hay algun < o <=
							if (dto2.getObvoOidArguObliVolu()!=null){
								operCond = new String("<=");
								query.append( isFirst ? " AND " : " WHERE " );
								isFirst=true;
								query.append("o.obvoOidArguObliVolu"+ operCond + "$"+  inc);
								inc++;
								parametros.add(dto2.getObvoOidArguObliVolu());
							}
						
							
						
		} 		    
			
	  Hashtable ht = new Hashtable();
	  ht.put("oql",query.toString());
	  ht.put("parameters",parametros);
	  return ht;
  }

	
	/** 
	* getOQL
	* Metodo getOQL que le pasas un objeto dto y te monta la clausula where con todos los
  * campos que esten rellenos. El caso de los campos string se utiliza el operador LIKE en lugar de = .
	* @param dto CobGuionArgumDetalData
	* @return Hashtable : para la clave resultado y la clave parameters.
	*/
	  public Hashtable getOQL(CobGuionArgumDetalData dto)
  {
     	StringBuffer query = new StringBuffer();
    	query.append(getOQLSelect());
    	Hashtable temp = getOQLWhere(dto);
    	query.append((String)temp.get("oql"));
    	Vector parametros = (Vector)temp.get("parameters");
    	query.append(getOQLOrderBy());
	    Hashtable ht = new Hashtable();
	    ht.put("oql",query.toString());
	    ht.put("parameters",parametros);
	    return ht;
  }
	/** 
	* getOQL 
	* Desde el parametro from al parametro to
	* @param from CobGuionArgumDetalData
	* @param to CobGuionArgumDetalData
	* @return Hashtable : para la clave resultado y la clave parameters.
	*/
	  public Hashtable getOQL(CobGuionArgumDetalData parametro1, CobGuionArgumDetalData parametro2)
  {
     	StringBuffer query = new StringBuffer();
    	query.append(getOQLSelect());
    	Hashtable temp = getOQLWhereFromTo(parametro1, parametro2);
    	query.append((String)temp.get("oql"));
    	Vector parametros = (Vector)temp.get("parameters");
    	query.append(getOQLOrderBy());
	    Hashtable ht = new Hashtable();
	    ht.put("oql",query.toString());
	    ht.put("parameters",parametros);
	    return ht;
  }
	/**
	* getOQL
	* Desde el parametro from al parametro to
	* @param from CobGuionArgumDetalData
	* @param to CobGuionArgumDetalData
  * @param HashMap parametroAuditoria
	* @return Hashtable
  * @throws RemoteException 
	*/
  
  public Hashtable getOQL(CobGuionArgumDetalData parametro1, CobGuionArgumDetalData parametro2,java.util.HashMap parametroAuditoria) throws RemoteException{
    return getOQL(parametro1,parametro2, parametroAuditoria, true);
  }

	/**
	* getOQL
	* Desde el parametro from al parametro to
	* @param from CobGuionArgumDetalData
	* @param to CobGuionArgumDetalData
  * @param HashMap parametroAuditoria
  * @param aplicarSeguridad boolean
	* @return Hashtable
  * @throws RemoteException 
	*/
	public Hashtable getOQL(CobGuionArgumDetalData parametro1, CobGuionArgumDetalData parametro2,java.util.HashMap parametroAuditoria, boolean aplicarSeguridad) throws RemoteException {
  		
		StringBuffer query = new StringBuffer();
        query.append(getOQLSelect());
      		       
      	Hashtable temp = getOQLWhereFromTo(parametro1, parametro2, parametroAuditoria);
        query.append((String)temp.get("oql"));
	  	  	
	  	Vector parametros = (Vector)temp.get("parameters");
  		
		

		if (aplicarSeguridad) {
			String securityClause = getSecurityClause(parametroAuditoria);
	      	if (!securityClause.trim().equals("")) {
	        	if (query.toString().indexOf(" WHERE ") != -1)
	          		query.append(" AND ");
	        	else
	          		query.append(" WHERE ");
	        		query.append(securityClause);
	      	}
  		}
		

        query.append(getOQLOrderBy());
        Hashtable ht = new Hashtable();
        ht.put("oql", query.toString());
        ht.put("parameters", parametros);
  	  
    	return ht;
  	}
    
/** 
	* getSecurityClause para la tabla COB_GUION_ARGUM_DETAL
	* @return String
	*/
  	  protected String getSecurityClause(java.util.HashMap parametroAuditoria) throws RemoteException {
    		try {    
    		
      		StringBuffer securityClause = new StringBuffer("");
      		boolean empty = true;
    
      		Vector parametros = new Vector();
               
              
      		DBService __service = (DBService) MareMii.getService(new MareTopic("JDBCService"));
      		
      		
                  IRecordSet __rs;
      		
      		parametros.clear();
    		parametros.add(((Property)parametroAuditoria.get("userID")).getValue());
    		__rs = __service.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", parametros);
                  
                      
        		
                      	if (!empty) {
                          securityClause.append(" AND ");
                        	} 
                      		else {
                          empty = false;
                        	}
        		
        		securityClause.append(getSingleSecurityClause(__rs.getColumn(0), "gacaOidGuioArguCabe.paisOidPais"));
        		  
                  		
		      		
      		parametros.clear();
    		parametros.add(((Property)parametroAuditoria.get("userID")).getValue());
    		__rs = __service.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", parametros);
                  
                      
        		
                      	if (!empty) {
                          securityClause.append(" AND ");
                        	} 
                      		else {
                          empty = false;
                        	}
        		
        		securityClause.append(getSingleSecurityClause(__rs.getColumn(0), "arguOidArgu.paisOidPais"));
        		  
                  		
		      return securityClause.toString();
   		} catch (Exception ie) {
      			throw new RemoteException(ie.getMessage(), ie);
    		}
  }

/** 
	* getSingleSecurityClause para la tabla COB_GUION_ARGUM_DETAL
	* @param ids Vector
	* @param property String
	* @return String
	*/
  	  protected String getSingleSecurityClause(Vector ids, String property) {
	  		
    		if (ids.size() != 0) {  
                      String idsList="";
                      for (Iterator it=ids.iterator(); it.hasNext(); ) {
                        idsList += ((Number) it.next()).intValue();
                        if (it.hasNext())
                          idsList += ", ";
                      }
                      return " o." + property + " IN LIST (" + idsList + ") ";
                    }
  		else
      			return " is_undefined(" + property + ")";
  	}

  
}
