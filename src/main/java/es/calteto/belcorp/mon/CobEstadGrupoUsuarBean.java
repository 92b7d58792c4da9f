/*
 * Stores CobEstadGrupoUsuarData records through Castor JDO, together with their per-language
 * descriptions, which are GenDetaSiccData rows keyed by the entity name "COB_ESTAD_GRUPO_USUAR"
 * and the record id. Create, update and remove each open their own Database from JDOUtils and
 * close it in finally. Description work goes through GenDetaSicc and SegIdiom beans obtained from
 * EJBUtils, and each bean is removed after use. The query overloads all funnel into one method
 * that builds OQL by chaining select, from/to where, localization and order-by pieces, then fills
 * each row's description in the context language. Every OQL builder returns a Hashtable whose
 * "oql" string uses $1, $2… placeholders matching the order of the "parameters" Vector.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEstadGrupoUsuarData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.mgu.manager.Property;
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
 * Holds no instance state, so any method can be called in any order; each call gets its own
 * Database and helper beans.
 */
public class CobEstadGrupoUsuarBean implements SessionBean{

 	public CobEstadGrupoUsuarBean() {}

  	/**
  	 * Touches no database; it prints the runtime class name to standard output and returns a fixed
  	 * confirmation string built from that name.
  	 */
  	public String test() throws RemoteException {
    	System.out.println("EJB " + this.getClass().getName() + " llamado");
    	return "El ejb " + this.getClass().getName() + " funciona correctamente";
  	}



  /**
   * Persists dtoBean in a fresh Database and returns the primary-key Hashtable the DTO reports
   * after creation. Any failure, including one from closing, reaches the caller as a
   * RemoteException carrying this class name.
   */
  public Hashtable create(CobEstadGrupoUsuarData dtoBean, HashMap parametros) throws RemoteException {
    Database db = null;
   
    try {
	    db = JDOUtils.getDatabase();
	    db.create(dtoBean);
	    return dtoBean.mmgGetPrimaryKey();
    }
    catch ( Exception e ) {
		throw new RemoteException(this.getClass().getName(), e);
    }
    finally {
	    try {
		    // An exception thrown while closing replaces any exception already propagating from
		    // the try block.
		    if (db != null) db.close();
		    db=null;
	    }
	    catch ( Exception e ) {
		    throw new RemoteException(this.getClass().getName(), e);
	    }
    }
  }


    /**
     * Creates the record first through the two-argument create, which has already closed its
     * Database, then stores each description through a separate GenDetaSicc bean. Every element
     * must be a GenDetaSiccData; otherwise the ClassCastException arrives wrapped in a
     * RemoteException. The key must hold a Long under "id", because each description's entiPk is
     * set from that value.
     */
    public Hashtable create(CobEstadGrupoUsuarData dtoBean, Vector descripciones, HashMap parametros) throws RemoteException {
	    Hashtable clavePrimaria = this.create(dtoBean,parametros);
	    try{
		    for (int i=0; i<descripciones.size(); i++){
			    GenDetaSiccData descripcion = (GenDetaSiccData) descripciones.elementAt(i);
	     	    descripcion.setEntiPk( (Long) clavePrimaria.get("id") );   		
	      		 // A new bean is fetched for every element and removed right after its single
	      		 // create.
	      		 GenDetaSicc gds = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
	      		 gds.create(descripcion,parametros);
				 gds.remove();			
	     	}
	     	return clavePrimaria;		      	    
	    } catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
    	}
    }



    /**
     * Updates only the record itself through JDOUtils, without opening a Database here and without
     * touching descriptions.
     */
    public void update(CobEstadGrupoUsuarData dtoBean) throws RemoteException {
		try{
			es.calteto.utils.JDOUtils.update(dtoBean);
		} catch ( Exception e ) {
		 	throw new  RemoteException(this.getClass().getName(), e);
		}
    }



    /**
     * Synchronises the stored descriptions with the given Vector in one Database. The first pass
     * creates incoming descriptions that have no stored match and copies deta onto those that
     * match. The second pass deletes stored descriptions that no incoming one matches. Example:
     * stored (atri 1, es) and (atri 1, en), incoming (atri 1, es, "X"): the es row gets deta "X"
     * and the en row is removed.
     */
    public void update(CobEstadGrupoUsuarData dtoBean, Vector descripcion) throws RemoteException {
		Database db = null;
		// The key is read once, and its "id" value is stamped on every incoming description so
		// that the entiPk comparisons below line up.
		Hashtable clave = dtoBean.mmgGetPrimaryKey();
	    try {
		    db = JDOUtils.getDatabase();
		    JDOUtils.update(dtoBean,db);

		    //traemos las descripciones antiguas
		    //obtenemos el OQL
		    GenDetaSiccData dataOql=new GenDetaSiccData();
		    dataOql.setEnti("COB_ESTAD_GRUPO_USUAR");
		    dataOql.setEntiPk(dtoBean.getId());

		    GenDetaSicc gds = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
		    Hashtable oql=gds.getOQL(dataOql);
		    gds.remove();

			Vector descripcionesBDD = (Vector)JDOUtils.query(db, 
	      		(String)oql.get("oql"),
		    	(Vector)oql.get("parameters"));

		    int i=0;
		    while (i<descripcion.size()){
		    	GenDetaSiccData descr = (GenDetaSiccData) descripcion.elementAt(i);
		    	
		   	 		// entiPk must be set before matching, because the match compares it.
		   	 		descr.setEntiPk( (Long) clave.get("id") );   		
		   	 		
		   	 			 SegIdiom p_seg = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
  						 // Replaces the incoming language with the SegIdiomData loaded in this
  						 // Database. elementAt(0) throws if no language row matches, aborting the
  						 // whole update.
  						 oql=p_seg.getOQL(descr.getIdioOidIdio());
  						 p_seg.remove();
  						 SegIdiomData autorizacionData=((SegIdiomData)JDOUtils.query(db,
							(String)oql.get("oql"), (Vector)oql.get("parameters")).elementAt(0));
						descr.setIdioOidIdio(autorizacionData);		   	 		
		   	 		
		    		boolean existe=false;
		    		GenDetaSiccData descrBDD=null;
			    	
		    		int j=0;
		    		while(j<descripcionesBDD.size()){
		    			descrBDD=(GenDetaSiccData) descripcionesBDD.elementAt(j);
                        // A match requires equal atri, enti, entiPk and language. A stored row
                        // with a null atri, enti or entiPk throws here.
                        if(descrBDD.getAtri().equals(descr.getAtri())&&
                           descrBDD.getEnti().equals(descr.getEnti())&&
                           descrBDD.getEntiPk().equals(descr.getEntiPk())&&
                           descrBDD.getIdioOidIdio().equals(descr.getIdioOidIdio())){
                            existe=true;
                            break;
		    			}
		    		j++;
		    		}
	      		   // Unmatched descriptions are created in this same Database. A matched one is
	      		   // changed in place on the stored object loaded above rather than created again.
	      		   if(!existe){db.create(descr);}
	      		   else{descrBDD.setDeta(descr.getDeta());}
	      		   	       		   	 		
	     		i++;
		    }

	    	
		    // Deletion pass: it compares against the incoming descriptions, whose language objects
		    // the first pass already replaced with the loaded ones.
		    i=0;
		    while (i<descripcionesBDD.size()){
		    	GenDetaSiccData descrBDD = (GenDetaSiccData) descripcionesBDD.elementAt(i);		    	
		    	
		    		boolean existe=false;
		    		int j=0;
		    		while(j<descripcion.size()){
		    			GenDetaSiccData descr = (GenDetaSiccData) descripcion.elementAt(j);
				   	 	descr.setEntiPk( (Long) clave.get("id") );   		

		    			if(descrBDD.getAtri().equals(descr.getAtri())&&
				           descrBDD.getEnti().equals(descr.getEnti())&&
				           descrBDD.getEntiPk().equals(descr.getEntiPk())&&
				           descrBDD.getIdioOidIdio().equals(descr.getIdioOidIdio())){
				           	existe=true;
				            break;
		    			}	    		
		    			j++;
		    		}
	      					// Only stored rows that no incoming description matches on all four
	      					// fields are removed.
	      					if(!existe){ db.remove(descrBDD);}
	     		i++;
		    }	    
	    	
	    	
	    	
	    } catch ( Exception e ) {
		    throw new  RemoteException(this.getClass().getName(), e);
	    } finally {
		    try {
			    if (db != null) db.close();
	    	    db=null;
	    	} catch ( Exception e ) {
		    	throw new RemoteException(this.getClass().getName(), e);
	    	}
    	}
    }
 	
 	

  /**
   * Deletes every description stored for this entity and id, then reloads the record by key and
   * removes it, all in one Database. If no record matches the key, elementAt(0) throws and the
   * call fails as a RemoteException.
   */
  public void remove(CobEstadGrupoUsuarData dtoBean) throws RemoteException {
    Database db = null;

    try {
 		db = JDOUtils.getDatabase();
	    //traemos las descripciones
	    //obtenemos el OQL
	    GenDetaSiccData toDel=new GenDetaSiccData();
	    toDel.setEnti("COB_ESTAD_GRUPO_USUAR");
	    toDel.setEntiPk(dtoBean.getId());

	    GenDetaSicc gds = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
	    Hashtable oql=gds.getOQL(toDel);
	    gds.remove();
	    
	    Vector listaDescripciones=JDOUtils.query(db, (String)oql.get("oql"),(Vector)oql.get("parameters"));
	    
	    for(int i=0;i<listaDescripciones.size();i++){
		    GenDetaSiccData data=(GenDetaSiccData) listaDescripciones.elementAt(i);
		    db.remove(data);
	    }
	    
	 	    
	    Hashtable t_oid = dtoBean.mmgGetPrimaryKey();
	    
        // A fresh DTO carrying only the key is used, so other fields of dtoBean, such as the code,
        // which would add a LIKE filter, stay out of the where clause.
        CobEstadGrupoUsuarData p_oid=new CobEstadGrupoUsuarData();
        p_oid.mmgSetPrimaryKey(t_oid);
        oql=getOQL(p_oid);
        CobEstadGrupoUsuarData data=(CobEstadGrupoUsuarData)JDOUtils.query(db,
		(String)oql.get("oql"),(Vector)oql.get("parameters")).elementAt(0);
	
      		db.remove( data);
	
    }
    catch ( Exception e ) {
	    throw new RemoteException(this.getClass().getName(), e);
    } finally {
	    try {
		    if (db != null) db.close();
		    db=null;
	    } catch ( Exception e ) {
		    throw new RemoteException(this.getClass().getName(), e);
	    }
    }
  }

    /**
     * Each element goes through the single-record remove with its own Database, so a failure stops
     * the loop after the earlier calls have already completed.
     */
    public void remove(Vector v) throws RemoteException {
        for(int i=0;i<v.size();i++)
        {
            CobEstadGrupoUsuarData dtoBean=(CobEstadGrupoUsuarData)v.elementAt(i);
            this.remove(dtoBean);
        }
    }
  
/**
 * Segmentation defaults to true.
 */
public Vector query(CobEstadGrupoUsuarData dtoE, CobEstadGrupoUsuarData dtoS, HashMap ctx, int fromPos, int toPos) throws RemoteException {
	return query(dtoE, dtoS, ctx, fromPos, toPos, true);
}    
 
public Vector query(CobEstadGrupoUsuarData dtoE, CobEstadGrupoUsuarData dtoS, HashMap ctx, Boolean aplicarSegmentacion) throws RemoteException {
	// A null Boolean means true, and the range 1 to Integer.MAX_VALUE covers every row.
	return query(dtoE, dtoS, ctx, 1, Integer.MAX_VALUE, (aplicarSegmentacion!=null)?aplicarSegmentacion.booleanValue():true);
}    

  public Vector query(CobEstadGrupoUsuarData dtoE, CobEstadGrupoUsuarData dtoS, HashMap ctx) throws RemoteException {
	    return query(dtoE, dtoS, ctx, 1, Integer.MAX_VALUE);
  }


    /**
     * Null bounds fall back to the first position and to Integer.MAX_VALUE.
     */
    public Vector query(CobEstadGrupoUsuarData dtoE, CobEstadGrupoUsuarData dtoS, HashMap ctx, Integer fromPos, Integer toPos) throws RemoteException {
        if(fromPos==null) fromPos= new Integer(1);
        if(toPos==null) toPos=new Integer(Integer.MAX_VALUE);
        return query(dtoE, dtoS, ctx, fromPos.intValue(), toPos.intValue());
    }
    
    
    
    public Vector query(CobEstadGrupoUsuarData dtoE, CobEstadGrupoUsuarData dtoS, HashMap ctx, Integer fromPos, Integer toPos, Boolean aplicarSegmentacion) throws RemoteException {
        if(fromPos==null) fromPos= new Integer(1);
        if(toPos==null) toPos=new Integer(Integer.MAX_VALUE);
        return query(dtoE, dtoS, ctx, fromPos.intValue(), toPos.intValue(), (aplicarSegmentacion!=null)?aplicarSegmentacion.booleanValue():true);
    }
    
    
    
    
    
    /**
     * dtoE and dtoS act as the lower and upper filter values. Rows between fromPos and toPos are
     * fetched, then each gets its attribute-1 description in the context language, if one exists,
     * and a clone of each row is returned. The "0 = 1" check catches the localization clause's
     * no-match marker and returns an empty Vector without querying.
     */
    public Vector query(CobEstadGrupoUsuarData dtoE, CobEstadGrupoUsuarData dtoS, HashMap ctx, int fromPos, int toPos, boolean aplicarSegmentacion) throws RemoteException {
 		Database db = null;
 	    
    	try {
 	        db = JDOUtils.getDatabase();
			Hashtable oql = getOQL(dtoE,dtoS,ctx,aplicarSegmentacion);
			       
		    if(((String)oql.get("oql")).indexOf("0 = 1") != -1)
		    {
			    Vector v = new Vector();
	    	    return v;
		    }			

 			Vector v=(Vector)JDOUtils.query(db, (String)oql.get("oql"),(Vector)oql.get("parameters"), ctx, fromPos, toPos);	   

		//Se rellena la descripcion de cada registro en el idioma del contexto
 			Vector resultado=new Vector();
 			
 			for(int i=0;i<v.size();i++)
 			{
 				CobEstadGrupoUsuarData data=(CobEstadGrupoUsuarData)v.elementAt(i);
				// One GenDetaSiccWithDefault bean is created and removed per row, so the lookup
				// cost grows with the page size.
				GenDetaSiccWithDefault d_gen = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				GenDetaSiccWithDefaultData DataOql=new GenDetaSiccWithDefaultData();
				DataOql.setAtri(new Long("1"));
				DataOql.setEnti("COB_ESTAD_GRUPO_USUAR");
				DataOql.setEntiPk(data.getId());
				
                // ctx must hold an "Idioma" Property whose value is a numeric String: "1" becomes
                // Long 1. A missing or non-numeric value ends the query with a RemoteException.
                Property p_idioma = (Property)ctx.get("Idioma");
                SegIdiomData idioma_data = new SegIdiomData();
                idioma_data.setId(new Long((String)p_idioma.getValue()));
				DataOql.setIdioOidIdio(idioma_data);
 					
				Vector descripcion=d_gen.query(DataOql,DataOql,ctx);
				
				if(descripcion.size()>0){
					DataOql=(GenDetaSiccWithDefaultData)descripcion.elementAt(0);
					data.setDescripcion(DataOql.getDeta());
				}
				d_gen.remove();
				
	 			// The clone, not the object loaded in this Database, is what the caller receives.
	 			CobEstadGrupoUsuarData ps1 = (CobEstadGrupoUsuarData)data.clone();
            	resultado.add(ps1);
 			}
 	        return resultado;
    	}
    	catch ( Exception e ) {
     		throw new RemoteException(this.getClass().getName(), e);
    	}
    	finally {
     		try {
		    	if (db != null) db.close();
		    	db=null;
    		}
    		catch ( Exception e ) {
     			throw new RemoteException(this.getClass().getName(), e);
    		}
   		}
  }
 
	public void ejbActivate() throws RemoteException {}
	public void ejbCreate() throws RemoteException {}
	public void ejbPassivate() throws RemoteException {}
	public void ejbRemove() throws RemoteException {}
	public void setSessionContext(SessionContext sessionContext) throws RemoteException {}

    /**
     * Selects whole objects under the alias o, which every where clause below refers to.
     */
    public String getOQLSelect(){
		StringBuffer sql = new StringBuffer();

 		sql.append(" SELECT o ")
			.append(" FROM   es.calteto.belcorp.mso.CobEstadGrupoUsuarData o ");
   		return sql.toString();
  	}



  	/**
  	 * Returns an empty string, so no ordering is appended and row order is whatever the query
  	 * yields.
  	 */
  	public String getOQLOrderBy(){
		StringBuffer sql = new StringBuffer();
		return sql.toString();
  	}
 
 	
  /**
   * Adds a filter only for each set field: id by equality, and a non-empty code by LIKE with the
   * value as given, so wildcards must come from the caller. c numbers the placeholders so that $n
   * matches parameters element n-1. Example: id 5 and code "A%" give " WHERE o.id=$1 AND
   * o.codEstaGrupUsua LIKE $2" with [5, "A%"]. With neither set, the clause is empty and every row
   * matches.
   */
  public Hashtable getOQLWhere(CobEstadGrupoUsuarData dtoE)
  {
    StringBuffer sql = new StringBuffer();
    Vector v = new Vector();
    boolean empiezo = false;
    int c       = 1;

    
    if ( dtoE.getId() != null )
    {
       	sql.append(empiezo ? " AND " : " WHERE ");
       	empiezo = true;

   		sql.append("o.id=$"+c);
		v.add(dtoE.getId());
       	c++;
    }

    if ( dtoE.getCodEstaGrupUsua() != null && !dtoE.getCodEstaGrupUsua().equals("") )
    {
       	sql.append(empiezo ? " AND " : " WHERE ");
       	empiezo = true;

       	String filtro = "LIKE";

   		sql.append("o.codEstaGrupUsua " + filtro + " $" + c);
		v.add(dtoE.getCodEstaGrupUsua());
       	c++;
    }

    Hashtable resultado = new Hashtable();
    resultado.put("oql", sql.toString());
    resultado.put("parameters", v);
    return resultado;
  }

  

  /**
   * When both ids are set and equal, it filters by equality; otherwise it uses >= from and/or <=
   * to for whichever is set. Example: from 3, to 7 gives " WHERE o.id>=$1 AND o.id<=$2" with [3,
   * 7]. The code follows the same branching, but like is fixed to true in each branch, so every
   * code filter is LIKE with the given value.
   */
  public Hashtable getOQLWhereFromTo(CobEstadGrupoUsuarData fromDTO, CobEstadGrupoUsuarData toDTO)
  {
    StringBuffer sql = new StringBuffer();
    Vector v = new Vector();
    boolean empiezo = false;
    int c       = 1;

    if ((fromDTO.getId() != null) && (toDTO.getId() != null) && (fromDTO.getId() .equals(toDTO.getId() )))
    {
       	if(fromDTO.getId() != null)
       	{
           	sql.append(empiezo ? " AND " : " WHERE ");
           	empiezo = true;

           	sql.append("o.id = $" + c);
           	c++;

           	v.add(fromDTO.getId());
       	}
    }
    else
    {
       	if(fromDTO.getId() != null)
       	{
           	sql.append(empiezo ? " AND " : " WHERE ");
           	empiezo = true;

           	sql.append("o.id>=$" + c);
           	c++;

           	v.add(fromDTO.getId());
       	}

       	if(toDTO.getId() != null)
       	{
           	sql.append(empiezo ? " AND " : " WHERE ");
           	empiezo = true;

           	sql.append("o.id<=$" + c);
           	c++;

           	v.add(toDTO.getId());
       	}
    }

    if ((fromDTO.getCodEstaGrupUsua() != null) && (toDTO.getCodEstaGrupUsua() != null) && (fromDTO.getCodEstaGrupUsua() .equals(toDTO.getCodEstaGrupUsua() )))
    {
       	if(fromDTO.getCodEstaGrupUsua() != null && !fromDTO.getCodEstaGrupUsua() .equals(""))
       	{
           	sql.append(empiezo ? " AND " : " WHERE ");
           	empiezo = true;
           	boolean like = true;

           	String operador = "";
           	if(like) operador = "LIKE";
           	else operador = "=";

           	sql.append("o.codEstaGrupUsua " + operador + " $" + c);
           	c++;

           	if(like)
           		v.add(fromDTO.getCodEstaGrupUsua());
           	else
           		v.add(fromDTO.getCodEstaGrupUsua());
       	}
    }
    else
    {
	   	if(fromDTO.getCodEstaGrupUsua() != null && !fromDTO.getCodEstaGrupUsua() .equals(""))
	   	{
       		sql.append(empiezo ? " AND " : " WHERE ");
       		empiezo = true;
       		boolean like = true;

		   	String operador = "";
	       	if(like) operador = "LIKE";
	       	else operador = ">=";

       		sql.append("o.codEstaGrupUsua " + operador + " $" + c);
       		c++;

       		if(like)
       			v.add(fromDTO.getCodEstaGrupUsua());
       		else
       			v.add(fromDTO.getCodEstaGrupUsua());
	   	}

	   	if(toDTO.getCodEstaGrupUsua() != null && !toDTO.getCodEstaGrupUsua() .equals(""))
	   	{
       		sql.append(empiezo ? " AND " : " WHERE ");
       		empiezo = true;
       		boolean like = true;

		   	String operador = "";
	       	if(like) operador = "LIKE";
	       	else operador = "<=";

       		sql.append("o.codEstaGrupUsua " + operador+ " $" + c);
       		c++;

       		if(like)
       			v.add(toDTO.getCodEstaGrupUsua());
       		else
       			v.add(toDTO.getCodEstaGrupUsua());
	   	}
    }

    Hashtable resultado = new Hashtable();
    resultado.put("oql", sql.toString());
    resultado.put("parameters", v);
    return resultado;
  }

  	/**
  	 * Produces the same clause and parameters as the two-argument overload for the same DTOs.
  	 */
  	public Hashtable getOQLWhereFromTo (CobEstadGrupoUsuarData fromDTO,CobEstadGrupoUsuarData toDTO, HashMap ctx){
    	StringBuffer sql = new StringBuffer();
    	Vector v = new Vector();
    	boolean empiezo = false;
    	int c       = 1;

    	if ((fromDTO.getId() != null) && (toDTO.getId() != null) && (fromDTO.getId() .equals(toDTO.getId() )))
    	{
        	if(fromDTO.getId() != null)
        	{
            	sql.append(empiezo ? " AND " : " WHERE ");
            	empiezo = true;

            	sql.append("o.id = $" + c);
            	c++;

            	v.add(fromDTO.getId());
       		 }
    	}
    	else
    	{
    		if(fromDTO.getId() != null){
            	sql.append(empiezo ? " AND " : " WHERE ");
            	empiezo = true;

            	sql.append("o.id>=$" + c);
            	c++;

            	v.add(fromDTO.getId());
       		}
       	

	       	if(toDTO.getId() != null){
	           	sql.append(empiezo ? " AND " : " WHERE ");
	           	empiezo = true;

	           	sql.append("o.id<=$" + c);
	           	c++;

	           	v.add(toDTO.getId());
    	   	}
    	}

    	if ((fromDTO.getCodEstaGrupUsua() != null) && (toDTO.getCodEstaGrupUsua() != null) && (fromDTO.getCodEstaGrupUsua() .equals(toDTO.getCodEstaGrupUsua() )))
	    {
           	if(fromDTO.getCodEstaGrupUsua() != null && !fromDTO.getCodEstaGrupUsua() .equals(""))
           	{
        	   	sql.append(empiezo ? " AND " : " WHERE ");
               	empiezo = true;
	    	   	boolean like = true;

				String operador = "";
            	if(like) operador = "LIKE";
            	else operador = "=";

               	sql.append("o.codEstaGrupUsua " + operador + " $" + c);
               	c++;

               	if(like)
               		v.add(fromDTO.getCodEstaGrupUsua());
        		else
    				v.add(fromDTO.getCodEstaGrupUsua());
	        }
    	}
	    else
    	{
	    	if(fromDTO.getCodEstaGrupUsua() != null && !fromDTO.getCodEstaGrupUsua() .equals(""))
	    	{
	        		sql.append(empiezo ? " AND " : " WHERE ");
	        		empiezo = true;
	       	    	boolean like = true;

					String operador = "";
	            	if(like) operador = "LIKE";
	            	else operador = ">=";

	        		sql.append("o.codEstaGrupUsua " + operador + " $" + c);
	        		c++;

	        		if(like)
	        			v.add(fromDTO.getCodEstaGrupUsua());
	        		else
	        			v.add(fromDTO.getCodEstaGrupUsua());
	    	}

	    	if(toDTO.getCodEstaGrupUsua() != null && !toDTO.getCodEstaGrupUsua() .equals(""))
	    	{
	        		sql.append(empiezo ? " AND " : " WHERE ");
	        		empiezo = true;
	       	    	boolean like = true;

					String operador = "";
	            	if(like) operador = "LIKE";
	            	else operador = "<=";

	        		sql.append("o.codEstaGrupUsua " + operador+ " $" + c);
	        		c++;

	        		if(like)
	        			v.add(toDTO.getCodEstaGrupUsua());
	        		else
	        			v.add(toDTO.getCodEstaGrupUsua());
	    	}
    	}

 	try{
GenDetaSiccData data=new GenDetaSiccData();
data.setEnti("COB_ESTAD_GRUPO_USUAR");
GenDetaSicc oid=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
oid.query(data,data,null);
oid.remove();
	
} catch (Exception e) {
	System.out.println("\u00a1\u00a1\u00a1\u00a1\u00a1LUEGO LO CAMBIO!!!!"+e.toString());
}
 	    
	   	Hashtable resultado = new Hashtable();
    	resultado.put("oql", sql.toString());
    	resultado.put("parameters", v);
    	return resultado;
 	}

    
  /**
   * Builds a plain filter query from a single DTO; remove uses it to reload a record by key.
   */
  public Hashtable getOQL(CobEstadGrupoUsuarData dtoE)
  {
    StringBuffer sql = new StringBuffer();

    sql.append(getOQLSelect());

    Hashtable where = getOQLWhere(dtoE);
    sql.append((String)where.get("oql"));
    Vector v = (Vector)where.get("parameters");

    sql.append(getOQLOrderBy());

    Hashtable resultado = new Hashtable();
    resultado.put("oql", sql.toString());
    resultado.put("parameters", v);
    return resultado;
  }

  
 /**
  * Same composition as the localized overload below, but with no localization clause.
  */
 public Hashtable getOQL(CobEstadGrupoUsuarData fromDTO, CobEstadGrupoUsuarData toDTO)
  {
    StringBuffer sql = new StringBuffer();

    sql.append(getOQLSelect());

    Hashtable where = getOQLWhereFromTo(fromDTO, toDTO);
    sql.append((String)where.get("oql"));
    Vector v = (Vector)where.get("parameters");

    sql.append(getOQLOrderBy());

    Hashtable resultado = new Hashtable();
    resultado.put("oql", sql.toString());
    resultado.put("parameters", v);
    return resultado;
  }
  
   /**
    * Delegates with segmentation set to true.
    */
   public Hashtable getOQL(CobEstadGrupoUsuarData fromDTO, CobEstadGrupoUsuarData toDTO, HashMap ctx)throws RemoteException
   {
   	return getOQL(fromDTO,toDTO,ctx,true);
   }  

  /**
   * The localization clause holds literal ids rather than placeholders, so the parameters Vector
   * is passed on unchanged. The clause is joined with AND when " WHERE " is already present,
   * otherwise it starts the WHERE. Example: with no other filters and matching oids 4 and 9, the
   * query ends "… o WHERE o.id IN LIST(9, 4) ", in whatever order the Hashtable iterates.
   */
  public Hashtable getOQL(CobEstadGrupoUsuarData fromDTO, CobEstadGrupoUsuarData toDTO, HashMap ctx, boolean aplicarSegmentacion) throws RemoteException 
  {
    StringBuffer sql = new StringBuffer();

    sql.append(getOQLSelect());

    Hashtable where = getOQLWhereFromTo(fromDTO, toDTO, ctx);
    sql.append((String)where.get("oql"));
    Vector v = (Vector)where.get("parameters");
    
		//segmentacion
		String localWhere = getLocalizationClause(ctx,fromDTO);
	  	// A blank clause, the " " returned when no description filter is given, adds nothing.
	  	if(!localWhere.trim().equals("")){
	  		if(sql.toString().indexOf(" WHERE ")!=-1)
	  			sql.append(" AND ");
	  		else
	  			sql.append(" WHERE ");
			
					sql.append(localWhere);
	  	}
    sql.append(getOQLOrderBy());

    Hashtable resultado = new Hashtable();
    resultado.put("oql", sql.toString());
    resultado.put("parameters", v);
    return resultado;
  }

	/**
	 * Joins the numbers, truncated to int, into a list. Example: [3, 5] with "x" gives " o.x IN
	 * LIST (3, 5) ", while an empty Vector gives " is_undefined(x)".
	 */
	protected String getSingleSecurityClause( Vector travs, String attrName ){
		String secValores = "";
		
		if(travs.size() == 0) {
			return " is_undefined(" + attrName + ")";
		} else {
			Iterator travsIter = travs.iterator();
			while (travsIter.hasNext()){
	 			Number vector = (Number) travsIter.next();
	 			secValores += vector.intValue();
	 			if(travsIter.hasNext()) secValores += ", ";
			}
		}

		return " o." + attrName + " IN LIST (" + secValores + ") ";
	}

	//Filtra por la descripcion traducida en el idioma del contexto
	protected String getLocalizationClause(HashMap ctx, CobEstadGrupoUsuarData dtoE) throws RemoteException {
			// With a blank description it returns " ", meaning no filter. Otherwise it looks up
			// ids whose attribute-1 translation in the context language is LIKE the trimmed
			// description. No hits return " 0 = 1 ", the marker query() checks for; hits return "
			// o.id IN LIST(…) ".
			try {
			String oidsList = "";
			Hashtable authorizedOids = new Hashtable();
			boolean resultadoIsEmpty = false;
			//Parametros que se utilizaran en la consulta por si hizieran falta
			Vector params = null;

					//Generamos un service JDBC de la capa de servicio
					es.calteto.mare.common.mii.MareTopic topic = new es.calteto.mare.common.mii.MareTopic("JDBCService");
					// The JDBC service is fetched even when no description filter follows.
					es.calteto.mare.common.mii.services.jdbcservice.DBService dbService = 
						(es.calteto.mare.common.mii.services.jdbcservice.DBService) 
							es.calteto.mare.common.mii.MareMii.getService(topic);
						
			if(dtoE.getDescripcion() != null && !dtoE.getDescripcion().trim().equals("")){
					//Buscamos los oids cuya descripcion coincide
				params = new java.util.Vector();

				params.add("COB_ESTAD_GRUPO_USUAR");
				params.add(new Long(1));		
				// The language value is passed to JDBC as stored, unlike query(), which parses it
				// to a Long.
				params.add(((es.calteto.mare.common.mgu.manager.Property)ctx.get("Idioma")).getValue());									
				params.add(dtoE.getDescripcion().trim());		
			
					es.calteto.mare.common.mii.services.jdbcservice.IRecordSet rc = null;
					rc = (es.calteto.mare.common.mii.services.jdbcservice.IRecordSet) 
						dbService.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?",params);
					Vector resultados0 = ((es.calteto.mare.common.mii.services.jdbcservice.IRecordSet)rc).getColumn(0);

				if(resultados0.size() == 0) resultadoIsEmpty = true;
				for (int k = 0; k < resultados0.size(); k++) {
						Number n0 = (Number) resultados0.get(k);
						// Keying the Hashtable by the oid collapses duplicate hits into one list
						// entry.
						authorizedOids.put(new Long( n0.longValue()),new Long( n0.longValue()));
				}
			}
				
			if(resultadoIsEmpty) return " 0 = 1 ";
			else if(authorizedOids.size() == 0) return " ";
			
				oidsList = " o.id IN LIST("; 
				Iterator itr = authorizedOids.entrySet().iterator();
				java.util.Map.Entry entrada = null;
				while (itr.hasNext() ){
					entrada = (java.util.Map.Entry) itr.next();
					oidsList += ((Long)entrada.getValue()).longValue();
					if(itr.hasNext()) oidsList +=", ";
				}
				oidsList += ") "; 

			return oidsList;
		} catch (Exception e){
			// Any failure, including a missing "Idioma" entry, is rethrown with the original
			// message and cause.
			throw new RemoteException(e.getMessage(),e);
		}
	}

    
}
