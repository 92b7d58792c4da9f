/*
 * Session bean logic that creates, updates, removes and queries offer-type records
 * (PreTipoOfertData) through a Castor JDO Database, together with their per-language label rows
 * (GenDetaSiccData) stored under entity name "PRE_TIPO_OFERT". Queries are assembled as OQL text
 * in parts: a select part, a WHERE part built from the non-null fields of one or two example
 * objects with numbered $n placeholders, optional security and localization clauses driven by the
 * caller's property map, and an empty order part. Each builder returns a Hashtable with keys "oql"
 * and "parameters". The main query runs that OQL one page at a time, then fills in each result's
 * description in the caller's language and its channel view. The bean has no instance fields, so
 * each operation opens its own Database and closes it in finally, and helper beans are looked up
 * by name and removed right after use.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.PreTipoOfertData;
import es.calteto.belcorp.mso.SegCanalViewData;
import es.calteto.belcorp.mso.SegIdiomData;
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

/**
 * Implements SessionBean only to receive the container callbacks, and all of them are empty. Work
 * is done per call, and callers pass their context in the HashMap p, which is read for the
 * "Idioma" and "userID" properties.
 */
public class PreTipoOfertBean implements SessionBean
{
  /**
   * Quick reachability check: prints the class name to standard output and returns a fixed
   * message, without touching any database.
   */
  public String test() throws java.rmi.RemoteException
  {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }

  /**
   * Persists one offer type and returns its primary-key table. When a channel is set, the DTO's
   * channel object is replaced by one loaded through this method's db, using the OQL that the
   * SegCanalView bean builds from it, before db.create runs.
   */
  public Hashtable create(PreTipoOfertData dto, HashMap p)
                   throws java.rmi.RemoteException, MareException
  {
  	// Declared outside the try so finally can close it. It stays null if getDatabase fails, and
  	// the null check in finally covers that case.
  	Database db = null;
  	
    try {
    	db = JDOUtils.getDatabase();
    	
    	if(dto.getCanaOidCana()!=null){
    		// Recupero el OQL para generar la entidad de persistencia
    		SegCanalView segCanalViewBean = (SegCanalView)EJBUtils.getEJB("SegCanalViewBean");
    		Hashtable oqlHT = segCanalViewBean.getOQL(dto.getCanaOidCana());
    		// The helper bean is released as soon as its OQL is obtained. The query itself runs on
    		// this method's db.
    		segCanalViewBean.remove();
    		
    		// Creo la entidad de persistencia y la asigno al DTO
    		Vector dtos = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
    		
    		// Takes the first match. An empty result throws ArrayIndexOutOfBoundsException, which
    		// the generic catch turns into a RemoteException.
    		dto.setCanaOidCana((SegCanalViewData)dtos.elementAt(0));
    	}
    	
      // Se agrega el tipo de oferta al contexto actual
      db.create(dto);
      // The key table is read after db.create. The label overload reads its "id" entry as a Long.
      Hashtable pk = dto.mmgGetPrimaryKey();
      
      return pk;
    }
    catch (MareException jdoe)
    {
      // MareException passes through unchanged. Every other exception, RuntimeException included,
      // is wrapped in a RemoteException that carries the class name.
      throw jdoe;
    }
    catch(Exception e)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(), e);
    }
    finally
    {
    	try {
    		// Closing runs after both success and failure.
    		if (db != null) db.close();
    	}
    	catch (Exception e) {
    		throw new java.rmi.RemoteException(this.getClass().getName(), e);
      }
    }
  }

	/**
	 * @param dto
	 * @return	La clave primaria del objeto que se crea en base de datos
	 * @exception MareException
	 * @exception RemoteException
	 */
	public Hashtable create(PreTipoOfertData dto, java.util.Vector etiquetas, HashMap p)
					   throws java.rmi.RemoteException, MareException
	{
		// Creates the offer type first because each label needs its "id" as entiPk. If this step
		// fails, the exception propagates before any label is touched.
		Hashtable pk = create(dto, p);

		try
		{
			GenDetaSiccData smgDetaData;
			GenDetaSicc smgDetaBean;

			// Each label gets its own GenDetaSicc bean, which is created and removed within the
			// iteration. An empty vector creates no labels, and the key is returned as is.
			for ( int i = 0; i < etiquetas.size(); i++ ) {
				smgDetaData = ((GenDetaSiccData)etiquetas.elementAt(i));
				// Overwrites any entiPk the caller set, so the label points at the record just
				// created.
				smgDetaData.setEntiPk((Long)pk.get("id"));
				smgDetaBean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				smgDetaBean.create(smgDetaData, p);				
				smgDetaBean.remove();
			}
		}
		catch(MareException me)
		{
			throw me;
		}
		catch(Exception e)
		{
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}

		return pk;
	}

  /**
   * @param dto
   * @exception MareException
   * @exception RemoteException
   */
  public void update(PreTipoOfertData dto)	throws java.rmi.RemoteException, MareException
  {
    try
    {
      // Hands the whole update to JDOUtils.update without an explicit Database. Labels are left
      // alone here; the overload that takes a vector also synchronises them.
      JDOUtils.update(dto);
    }
    catch (MareException jdoe)
    {
      throw jdoe;
    }
    catch(Exception e)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(), e);
    }
  }

	/**
	 * @param dto
	 * @exception MareException
	 * @exception RemoteException
	 */
	public void update(PreTipoOfertData dto, Vector etiquetas) throws java.rmi.RemoteException, MareException
	{
	  Database db = null;
	  Hashtable pk = null;
		// The key is read before the update and is used to stamp entiPk on every incoming label in
		// both passes below.
		pk = dto.mmgGetPrimaryKey();
		
		try
		{
			db = JDOUtils.getDatabase();
			// Updates the record through this method's db, so the label query and the label
			// changes below share the same Database.
			JDOUtils.update(dto, db);
      GenDetaSiccData smgDetaSiccData;
      GenDetaSiccData smgDetaSiccDataAux;
      GenDetaSicc smgDetaSiccBean;
      Hashtable smgOqlHT;
      Vector dtos;
      
			// Builds an example label filtered by entity name and this record's id. The
			// GenDetaSicc bean turns it into OQL, which then runs on db to load the stored labels
			// of this record.
			smgDetaSiccData = new GenDetaSiccData();

			smgDetaSiccData.setEnti("PRE_TIPO_OFERT");
			smgDetaSiccData.setEntiPk(dto.getId());
			smgDetaSiccBean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			smgOqlHT = smgDetaSiccBean.getOQL(smgDetaSiccData);
			smgDetaSiccBean.remove();
			dtos = JDOUtils.query(db, (String)smgOqlHT.get("oql"), (Vector)smgOqlHT.get("parameters"));
			// Set by the matching loops below. Two labels match when atri, enti, entiPk and
			// language are all equal.
			boolean encontrado;

			/// ACTUALIZACION DE ETIQUETAS

			for ( int i = 0; i < etiquetas.size(); i++ ) {
				smgDetaSiccDataAux = (GenDetaSiccData)etiquetas.elementAt(i);
				smgDetaSiccDataAux.setEntiPk((Long)pk.get("id"));
				SegIdiom segIdiomBean = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable oqlHT = segIdiomBean.getOQL(smgDetaSiccDataAux.getIdioOidIdio());
				segIdiomBean.remove();
				Vector dtos1 = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
				
				// Takes the first match. An unknown language makes the query empty, so this line
				// throws and the update ends with a RemoteException.
				SegIdiomData segIdiomData = (SegIdiomData)dtos1.elementAt(0);
				smgDetaSiccDataAux.setIdioOidIdio(segIdiomData);

				encontrado = false;
				smgDetaSiccData = null;
				// Stops at the first stored label that is equal on all four keys. smgDetaSiccData
				// then holds that match; it was reset to null above so nothing carries over from
				// the previous incoming label.
				for ( int j = 0; j < dtos.size() && !encontrado; j++ ) {
					smgDetaSiccData = (GenDetaSiccData)dtos.elementAt(j);
					if ( smgDetaSiccData.getAtri().equals(smgDetaSiccDataAux.getAtri()) &&
							 smgDetaSiccData.getEnti().equals(smgDetaSiccDataAux.getEnti()) &&
							 smgDetaSiccData.getEntiPk().equals(smgDetaSiccDataAux.getEntiPk()) &&
							 smgDetaSiccData.getIdioOidIdio().equals(smgDetaSiccDataAux.getIdioOidIdio()) ) {
							encontrado = true;
					}
				}

				if ( !encontrado )
				{
						// No stored match, so the incoming label is created as a new row in db.
						db.create(smgDetaSiccDataAux);
				}
				else
				{
						// A match was found, so only the text (deta) of the stored, db-loaded
						// label changes. Its other fields keep their stored values.
						smgDetaSiccData.setDeta(smgDetaSiccDataAux.getDeta());
				}
			}

			/// ELIMINACION DE ETIQUETAS

			for ( int i = 0; i < dtos.size(); i++ ) {
				smgDetaSiccData = (GenDetaSiccData)dtos.elementAt(i);

				encontrado = false;
				for ( int j = 0; j < etiquetas.size() && !encontrado; j++ ) {
					smgDetaSiccDataAux = (GenDetaSiccData)etiquetas.elementAt(j);
					// Sets entiPk again so the comparison below uses this record's key.
					smgDetaSiccDataAux.setEntiPk((Long)pk.get("id"));

					if ( smgDetaSiccData.getAtri().equals(smgDetaSiccDataAux.getAtri()) &&
						 smgDetaSiccData.getEnti().equals(smgDetaSiccDataAux.getEnti()) &&
						 smgDetaSiccData.getEntiPk().equals(smgDetaSiccDataAux.getEntiPk()) &&
						 smgDetaSiccData.getIdioOidIdio().equals(smgDetaSiccDataAux.getIdioOidIdio()) ) {

						encontrado = true;
					}
				}

				if ( !encontrado ) {
					// Removes the label through db, which loaded it.
					db.remove(smgDetaSiccData);
				}
			}
		}
		catch (MareException jdoe)
		{
			throw jdoe;
		}
		catch(Exception e)
		{
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				if (db != null) db.close();
			}
			catch (Exception e)
			{
				throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * @param dto
	 * @exception MareException
	 * @exception RemoteException
	 */

	public void remove(PreTipoOfertData dto) throws java.rmi.RemoteException, MareException
	{
	  Database db = null;
		try
		{
			  // Labels are deleted before the record itself, and both steps go through the same
			  // db.
			  db = JDOUtils.getDatabase();
   
		  GenDetaSiccData smgDetaSiccData;
      GenDetaSicc smgDetaSiccBean;
      Hashtable smgOqlHT;
      Vector dtos;
      
			smgDetaSiccData = new GenDetaSiccData();

			// The same lookup as in update: stored labels with entity name "PRE_TIPO_OFERT" and
			// this record's id.
			smgDetaSiccData.setEnti("PRE_TIPO_OFERT");
			smgDetaSiccData.setEntiPk(dto.getId());
			smgDetaSiccBean = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			smgOqlHT = smgDetaSiccBean.getOQL(smgDetaSiccData);
			smgDetaSiccBean.remove();
			dtos = JDOUtils.query(db, (String)smgOqlHT.get("oql"), (Vector)smgOqlHT.get("parameters"));
			 
				
			// Every stored label of the record is removed. If none was found, the loop does
			// nothing.
			for (int i = 0; i< dtos.size(); i++)
			{
			  smgDetaSiccData = (GenDetaSiccData)dtos.elementAt(i);
				db.remove(smgDetaSiccData);
			}

		  // A fresh DTO that holds only the primary key is used, so getOQLWhere filters on the key
		  // fields and not on other values the caller's DTO may carry.
		  Hashtable pk = dto.mmgGetPrimaryKey();
      dto = new PreTipoOfertData();
      dto.mmgSetPrimaryKey(pk);
      // Recupero el OQL para obtener la entidad de persistencia
      Hashtable oqlHT = getOQL(dto);
      
      // Recupero la entidad de persistencia
      dtos = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
      // The record is loaded in db before removal. If nothing matches, elementAt(0) throws and the
      // call ends in a RemoteException.
      PreTipoOfertData dtoAux = (PreTipoOfertData)dtos.elementAt(0);
      
    	// Se elimina el PreTipoOfert del contexto actual
    	db.remove(dtoAux);
			
		}
		catch (MareException jdoe)
		{
		  throw jdoe;
		}
		catch(Exception e)
		{
			throw new java.rmi.RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try
			{
				  if (db != null) db.close();
			}
			catch (Exception e)
			{
			  throw new java.rmi.RemoteException(this.getClass().getName(), e);
			}
		}
	}

  /**
   * @param v
   * @exception MareException
   * @exception RemoteException
   */
	public void remove(Vector v) throws java.rmi.RemoteException, MareException
  {
    PreTipoOfertData dto;

    // Each element is removed by a separate call with its own Database. A failure stops the loop:
    // earlier elements have already been processed and later ones are left untouched.
    for(int i = 0; i < v.size(); i++)
    {
      dto = (PreTipoOfertData)v.elementAt(i);
      remove(dto);
    }
  }

  /**
	 * @param dto1
	 * @param dto2
	 * @param p
	 * @return	v.- Vector que puede contener PreTipoOfertData
	 * @exception MareException
	 * @exception RemoteException
	 */
  public Vector query(PreTipoOfertData dto1, PreTipoOfertData dto2, HashMap p)
  	throws java.rmi.RemoteException, MareException
  {
    // Page 1 with Integer.MAX_VALUE items per page returns every match in a single page, with
    // structural security on.
    return query(dto1, dto2, p, 1, Integer.MAX_VALUE);
  }

	/**
	 * @param dto1
	 * @param dto2
	 * @param p
	 * @return 	v.- Vector que puede contener PreTipoOfertData
	 * @exception MareException
	 * @exception RemoteException
	 */
    public Vector query(PreTipoOfertData dto1, PreTipoOfertData dto2, HashMap p, Boolean applyStructuralSecurity)
    	throws java.rmi.RemoteException, MareException
    {
        // A null flag means security is applied.
        return query(dto1, dto2, p, 1, Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
    }

  /**
   * @param dto1
   * @param dto2
   * @param p
   * @param page
   * @param itemsPerPage
   * @return	v.- Vector que puede contener PreTipoOfertData
   * @exception MareException
   * @exception RemoteException
   */
    
  public Vector query(PreTipoOfertData dto1, PreTipoOfertData dto2, HashMap p, int page, int itemsPerPage)
    throws java.rmi.RemoteException, MareException {
        // Structural security is on by default.
        return query(dto1, dto2, p, page, itemsPerPage, true);
    }
    
    /**
     * Runs the filtered query and enriches each row. Pages are numbered from 1, as the convenience
     * overloads pass. The result holds clones of the loaded objects, each carrying the description
     * found in the caller's language and, where a channel is set, the channel view loaded by the
     * SegCanalView bean.
     */
    public Vector query(PreTipoOfertData dto1, PreTipoOfertData dto2, HashMap p, int page, int itemsPerPage, boolean applyStructuralSecurity)
      throws java.rmi.RemoteException, MareException
    {
    	Database db = null;
    	Vector v = null;
    	
      try
      {
      	db = JDOUtils.getDatabase();
      	
      	// The four-argument getOQL adds the security clause when it is requested, and adds the
      	// localization clause built from dto1's description.
      	Hashtable oqlHT = getOQL(dto1, dto2, p, applyStructuralSecurity);
      	String oqlString =  (String)oqlHT.get("oql");
      	
      	// getLocalizationClause returns " 0 = 1 " when a description filter matched no label. That
      	// text marks a query known to find nothing, so an empty Vector is returned without running
      	// it.
      	if (oqlString.indexOf("0 = 1") != -1) return (new Vector());
      	
      	// The page and its size are applied by JDOUtils.query, and p is passed along with them.
      	v = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), p, page, itemsPerPage);
      	
      	// Cargo las descripciones
      	Vector v2 = new Vector();
      	
      	for(int i = 0; i < v.size(); i++) {
        	PreTipoOfertData aux = (PreTipoOfertData)v.elementAt(i);

          // A new GenDetaSiccWithDefault bean is looked up, and later removed, for each result
          // row.
          GenDetaSiccWithDefault smgBean = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
          GenDetaSiccWithDefaultData ismgBuscar = new GenDetaSiccWithDefaultData();

          // The same example object is passed below as both bounds, so the filter asks for
          // attribute 1 of entity "PRE_TIPO_OFERT" for this row's id in the caller's language.
          ismgBuscar.setAtri(new Long(1));   // Numero de atributo con localizaciones.
          ismgBuscar.setEnti("PRE_TIPO_OFERT");
          ismgBuscar.setEntiPk(aux.getId());

          Property propiedad = (Property)p.get("Idioma");
        	SegIdiomData ismgSegIdiomData = new SegIdiomData();
					// The "Idioma" property value is cast to String and parsed with new Long. A
					// missing property or a non-numeric value therefore fails the whole query with
					// a RemoteException.
					ismgSegIdiomData.setId(new Long((String)propiedad.getValue()));  
					ismgBuscar.setIdioOidIdio(ismgSegIdiomData);

          Vector v1 = smgBean.query(ismgBuscar, ismgBuscar, p);
          
          // Only the first match is used. With no match, the description keeps the value it was
          // loaded with.
          if (v1.size() > 0)
           aux.setDescripcion(((GenDetaSiccWithDefaultData)v1.elementAt(0)).getDeta());
          smgBean.remove();
          		
      		// The description is set before cloning so the clone carries it. The channel view
      		// below is set only on the clone, which is what the method returns.
      		PreTipoOfertData auxiliar = (PreTipoOfertData) aux.clone();
      		
        	if (aux.getCanaOidCana() != null){
	          SegCanalView segCanalView = (SegCanalView)EJBUtils.getEJB("SegCanalViewBean");
	        	// The loaded channel reference is passed as both the lower and the upper bound,
	        	// with the same security flag as the main query.
	        	Vector atri = segCanalView.query(aux.getCanaOidCana(), aux.getCanaOidCana(), p, new Boolean(applyStructuralSecurity));
	          segCanalView.remove();
	          // If the lookup finds nothing, the clone keeps the channel reference it was loaded
	          // with.
	          if(atri.size() > 0){
	            auxiliar.setCanaOidCana((SegCanalViewData)atri.elementAt(0));
	          }
	        }
		    v2.add(auxiliar);	
      	}
      	
      	return v2;
      }
      catch (MareException jdoe)
      {
        throw jdoe;
      }
      catch(Exception e)
      {
        throw new java.rmi.RemoteException(this.getClass().getName(), e);
      }
      finally
      {
      	try
      	{
      		if (db != null) db.close();
      	}
      	catch (Exception e)
      	{
          throw new java.rmi.RemoteException(this.getClass().getName(), e);
        }
      }
    }

    public Vector query (PreTipoOfertData dto1, PreTipoOfertData dto2, HashMap p, java.lang.Integer page, java.lang.Integer itemsPerPage) 
    throws java.rmi.RemoteException, MareException
  {
	     // A null page defaults to 1 and a null itemsPerPage defaults to Integer.MAX_VALUE, which
	     // puts all rows in one page.
	     if(page == null)
	       page = new Integer(1); 
	     if(itemsPerPage == null)
	       itemsPerPage = new Integer(Integer.MAX_VALUE);
	     return query(dto1, dto2, p, page.intValue(), itemsPerPage.intValue());
  }

    public Vector query (PreTipoOfertData dto1, PreTipoOfertData dto2, HashMap p, java.lang.Integer page, java.lang.Integer itemsPerPage, Boolean applyStructuralSecurity) 
    throws java.rmi.RemoteException, MareException
    {
	     // The same defaults as the overload above. In addition, a null security flag means
	     // security is applied.
	     if(page == null)
	       page = new Integer(1); 
	     if(itemsPerPage == null)
	       itemsPerPage = new Integer(Integer.MAX_VALUE);
	     return query(dto1, dto2, p, page.intValue(), itemsPerPage.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
    }
    
    /**
     * The container callbacks are empty: the bean declares no instance fields, so there is no
     * state to set up, save or restore.
     */
    public void ejbActivate() throws java.rmi.RemoteException
    {
    }

    public void ejbCreate() throws java.rmi.RemoteException
    {
    }

    public void ejbPassivate() throws java.rmi.RemoteException
    {
    }

    public void ejbRemove() throws java.rmi.RemoteException
    {
    }

    /**
     * The session context is not stored.
     */
    public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException
    {
    }

  /**
   * @return 	StringBuffer conteniendo la SELECT por defecto de la OQL.
   */
  public String getOQLSelect()
  {
    // Selects whole objects under the alias o. The WHERE builders refer to fields through this
    // alias.
    StringBuffer buff = new StringBuffer();
    buff.append(" SELECT o ")
        .append(" FROM   es.calteto.belcorp.mso.PreTipoOfertData o ");
    return buff.toString();
  }

  /**
   * @return 	StringBuffer conteniendo el ORDER BY por defecto de la OQL.
   */
  public String getOQLOrderBy()
  {
    // Whatever this returns is appended after all WHERE clauses by every getOQL variant. An empty
    // string leaves the OQL with no ORDER BY.
    StringBuffer buf = new StringBuffer();
    // Sin orden por defecto
    return buf.toString();
  }

  /**
   * @param one
   * @return 	Hashtable que almacena la OQL y sus parametros de enlace
   */
  public Hashtable getOQLWhere(PreTipoOfertData one)
  {
    // Each non-null field adds one condition. The first condition is prefixed with WHERE and the
    // rest with AND, and they are numbered $1, $2… in the order their values join parameters, so
    // placeholder n matches parameters element n-1. Example: id 5 and indComi 1 give " WHERE
    // o.id=$1 AND o.indComi=$2" with parameters [5, 1]. An example with every field null gives an
    // empty string, which places no filter.
    Vector parameters = new Vector();
    int paramCount = 1;
    StringBuffer oql = new StringBuffer();
    // False until a condition has been written. It chooses between " WHERE " and " AND " for the
    // next condition.
    boolean first = false;

    if (one.getId() != null) {
      oql.append((first?" AND ":" WHERE ")); first = true;
      oql.append("o.id")
          .append("=$").append(paramCount);
      parameters.add(one.getId()); paramCount++;
    }
    
    if (one.getCanaOidCana() != null) {
      oql.append((first?" AND ":" WHERE ")); first = true;
      oql.append("o.canaOidCana")
          .append("=$").append(paramCount);
      parameters.add(one.getCanaOidCana()); paramCount++;
    }

    // The code is compared with LIKE, so pattern characters in the value take effect. An empty
    // string is treated the same as null.
    if (one.getCodTipoOfer() != null && !one.getCodTipoOfer().equals("")) {
      oql.append((first?" AND ":" WHERE ")); first = true;
      oql.append("o.codTipoOfer")
          .append(" LIKE $").append(paramCount);
      parameters.add(one.getCodTipoOfer()); paramCount++;
    }
    
    if (one.getIndComi() != null) {
      oql.append((first?" AND ":" WHERE ")); first = true;
      oql.append("o.indComi")
          .append("=$").append(paramCount);
      parameters.add(one.getIndComi()); paramCount++;
    }

    if (one.getIndPunt() != null) {
      oql.append((first?" AND ":" WHERE ")); first = true;
      oql.append("o.indPunt")
          .append("=$").append(paramCount);
      parameters.add(one.getIndPunt()); paramCount++;
    }
    
    if (one.getIndEsta() != null) {
      oql.append((first?" AND ":" WHERE ")); first = true;
      oql.append("o.indEsta")
          .append("=$").append(paramCount);
      parameters.add(one.getIndEsta()); paramCount++;
    }

    if (one.getIndMontMini() != null) {
      oql.append((first?" AND ":" WHERE ")); first = true;
      oql.append("o.indMontMini")
          .append("=$").append(paramCount);
      parameters.add(one.getIndMontMini()); paramCount++;
    }

    if (one.getIndAporMontEsca() != null) {
      oql.append((first?" AND ":" WHERE ")); first = true;
      oql.append("o.indAporMontEsca")
          .append("=$").append(paramCount);
      parameters.add(one.getIndAporMontEsca()); paramCount++;
    }

    if (one.getIndGrat() != null) {
      oql.append((first?" AND ":" WHERE ")); first = true;
      oql.append("o.indGrat")
          .append("=$").append(paramCount);
      parameters.add(one.getIndGrat()); paramCount++;
    }
    

    // Aqui termina la parte del WHERE/AND
    Hashtable returnHashtable = new Hashtable();
    returnHashtable.put("oql", oql.toString());
    returnHashtable.put("parameters", parameters);
    return returnHashtable;
  }

  /**
   * @param one
   * @param another
   * @return 		Hashtable que almacena la OQL y sus parametros de enlace
   */
  public Hashtable getOQLWhereFromTo(PreTipoOfertData one, PreTipoOfertData another)
  {
    // Builds a range filter from a lower example (one) and an upper example (another). For each
    // field, equal non-null values give one exact clause; otherwise a non-null value in one adds
    // >= and a non-null value in another adds <=, and a null side leaves that end open. Example:
    // ids 3 and 9 give " WHERE o.id>=$1 AND o.id<=$2", while ids 4 and 4 give " WHERE o.id = $1".
    Vector parameters = new Vector();
    int paramCount = 1;
    StringBuffer oql = new StringBuffer();
    boolean first = false;

    if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
      if (one.getId() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.id")
            .append(" = $").append(paramCount);
        paramCount++;
        parameters.add(one.getId());
      }
    }
    else {
      if (one.getId() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.id")
            .append(">=$").append(paramCount);
        paramCount++;
        parameters.add(one.getId());
      }
      if (another.getId() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.id")
            .append("<=$").append(paramCount);
        paramCount++;
        parameters.add(another.getId());
      }
    }
    
    if (one.getCanaOidCana() != null && another.getCanaOidCana() != null && one.getCanaOidCana().equals(another.getCanaOidCana())) {
      if (one.getCanaOidCana() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.canaOidCana")
            .append(" = $").append(paramCount);
        paramCount++;
        parameters.add(one.getCanaOidCana());
      }
    }
    else {
      if (one.getCanaOidCana() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.canaOidCana")
            .append(">=$").append(paramCount);
        paramCount++;
        parameters.add(one.getCanaOidCana());
      }
      if (another.getCanaOidCana() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.canaOidCana")
            .append("<=$").append(paramCount);
        paramCount++;
        parameters.add(another.getCanaOidCana());
      }
    }

    // The code field is compared with LIKE even when the two values differ. In that case both
    // patterns are added, joined by AND, so a row must match both. Empty strings add nothing.
    if (one.getCodTipoOfer() != null && another.getCodTipoOfer() != null && one.getCodTipoOfer().equals(another.getCodTipoOfer())) {
      if (one.getCodTipoOfer() != null && !one.getCodTipoOfer().equals("")) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.codTipoOfer")
            .append(" LIKE $").append(paramCount);
        paramCount++;
        parameters.add(one.getCodTipoOfer());
      }
    }
    else {
      if (one.getCodTipoOfer() != null && !one.getCodTipoOfer().equals("")) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.codTipoOfer")
            .append(" LIKE $").append(paramCount);
        paramCount++;
        parameters.add(one.getCodTipoOfer());
      }
      if (another.getCodTipoOfer() != null && !another.getCodTipoOfer().equals("")) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.codTipoOfer")
            .append(" LIKE $").append(paramCount);
        paramCount++;
        parameters.add(another.getCodTipoOfer());
      }
    }
    
    if (one.getIndComi() != null && another.getIndComi() != null && one.getIndComi().equals(another.getIndComi())) {
      if (one.getIndComi() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indComi")
            .append(" = $").append(paramCount);
        paramCount++;
        parameters.add(one.getIndComi());
      }
    }
    else {
      if (one.getIndComi() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indComi")
            .append(">=$").append(paramCount);
        paramCount++;
        parameters.add(one.getIndComi());
      }
      if (another.getIndComi() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indComi")
            .append("<=$").append(paramCount);
        paramCount++;
        parameters.add(another.getIndComi());
      }
    }
    
    if (one.getIndPunt() != null && another.getIndPunt() != null && one.getIndPunt().equals(another.getIndPunt())) {
      if (one.getIndPunt() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indPunt")
            .append(" = $").append(paramCount);
        paramCount++;
        parameters.add(one.getIndPunt());
      }
    }
    else {
      if (one.getIndPunt() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indPunt")
            .append(">=$").append(paramCount);
        paramCount++;
        parameters.add(one.getIndPunt());
      }
      if (another.getIndPunt() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indPunt")
            .append("<=$").append(paramCount);
        paramCount++;
        parameters.add(another.getIndPunt());
      }
    }
    
    if (one.getIndEsta() != null && another.getIndEsta() != null && one.getIndEsta().equals(another.getIndEsta())) {
      if (one.getIndEsta() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indEsta")
            .append(" = $").append(paramCount);
        paramCount++;
        parameters.add(one.getIndEsta());
      }
    }
    else {
      if (one.getIndEsta() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indEsta")
            .append(">=$").append(paramCount);
        paramCount++;
        parameters.add(one.getIndEsta());
      }
      if (another.getIndEsta() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indEsta")
            .append("<=$").append(paramCount);
        paramCount++;
        parameters.add(another.getIndEsta());
      }
    }

    
    if (one.getIndMontMini() != null && another.getIndMontMini() != null && one.getIndMontMini().equals(another.getIndMontMini())) {
      if (one.getIndMontMini() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indMontMini")
            .append(" = $").append(paramCount);
        paramCount++;
        parameters.add(one.getIndMontMini());
      }
    }
    else {
      if (one.getIndMontMini() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indMontMini")
            .append(">=$").append(paramCount);
        paramCount++;
        parameters.add(one.getIndMontMini());
      }
      if (another.getIndMontMini() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indMontMini")
            .append("<=$").append(paramCount);
        paramCount++;
        parameters.add(another.getIndMontMini());
      }
    }

    if (one.getIndAporMontEsca() != null && another.getIndAporMontEsca() != null && one.getIndAporMontEsca().equals(another.getIndAporMontEsca())) {
      if (one.getIndAporMontEsca() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indAporMontEsca")
            .append(" = $").append(paramCount);
        paramCount++;
        parameters.add(one.getIndAporMontEsca());
      }
    }
    else {
      if (one.getIndAporMontEsca() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indAporMontEsca")
            .append(">=$").append(paramCount);
        paramCount++;
        parameters.add(one.getIndAporMontEsca());
      }
      if (another.getIndAporMontEsca() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indAporMontEsca")
            .append("<=$").append(paramCount);
        paramCount++;
        parameters.add(another.getIndAporMontEsca());
      }
    }

    if (one.getIndGrat() != null && another.getIndGrat() != null && one.getIndGrat().equals(another.getIndGrat())) {
      if (one.getIndGrat() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indGrat")
            .append(" = $").append(paramCount);
        paramCount++;
        parameters.add(one.getIndGrat());
      }
    }
    else {
      if (one.getIndGrat() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indGrat")
            .append(">=$").append(paramCount);
        paramCount++;
        parameters.add(one.getIndGrat());
      }
      if (another.getIndGrat() != null) {
        oql.append((first?" AND ":" WHERE ")); first = true;
        oql.append("o.indGrat")
            .append("<=$").append(paramCount);
        paramCount++;
        parameters.add(another.getIndGrat());
      }
    }
    // Aqui termina la parte del WHERE/AND
    Hashtable returnHashtable = new Hashtable();
    returnHashtable.put("oql", oql.toString());
    returnHashtable.put("parameters", parameters);
    return returnHashtable;
  }

    /**
     * @param one
     * @param another
     * @param p
     * @return      Hashtable que almacena la OQL y sus parametros de enlace
     */
    public Hashtable getOQLWhereFromTo(PreTipoOfertData one, PreTipoOfertData another, HashMap p) 
    {
      // Builds the same clauses, in the same order and with the same numbering, as the
      // two-argument getOQLWhereFromTo.
      Vector parameters = new Vector();
      int paramCount = 1;
      StringBuffer oql = new StringBuffer();
      boolean first = false;
  
      if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
        if (one.getId() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.id")
              .append(" = $").append(paramCount);
          paramCount++;
          parameters.add(one.getId());
        }
      }
      else {
        if (one.getId() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.id")
              .append(">=$").append(paramCount);
          paramCount++;
          parameters.add(one.getId());
        }
        if (another.getId() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.id")
              .append("<=$").append(paramCount);
          paramCount++;
          parameters.add(another.getId());
        }
      }
      
      if (one.getCanaOidCana() != null && another.getCanaOidCana() != null && one.getCanaOidCana().equals(another.getCanaOidCana())) {
        if (one.getCanaOidCana() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.canaOidCana")
              .append(" = $").append(paramCount);
          paramCount++;
          parameters.add(one.getCanaOidCana());
        }
      }
      else {
        if (one.getCanaOidCana() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.canaOidCana")
              .append(">=$").append(paramCount);
          paramCount++;
          parameters.add(one.getCanaOidCana());
        }
        if (another.getCanaOidCana() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.canaOidCana")
              .append("<=$").append(paramCount);
          paramCount++;
          parameters.add(another.getCanaOidCana());
        }
      }
  
      if (one.getCodTipoOfer() != null && another.getCodTipoOfer() != null && one.getCodTipoOfer().equals(another.getCodTipoOfer())) {
        if (one.getCodTipoOfer() != null && !one.getCodTipoOfer().equals("")) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.codTipoOfer")
              .append(" LIKE $").append(paramCount);
          paramCount++;
          parameters.add(one.getCodTipoOfer());
        }
      }
      else {
        if (one.getCodTipoOfer() != null && !one.getCodTipoOfer().equals("")) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.codTipoOfer")
              .append(" LIKE $").append(paramCount);
          paramCount++;
          parameters.add(one.getCodTipoOfer());
        }
        if (another.getCodTipoOfer() != null && !another.getCodTipoOfer().equals("")) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.codTipoOfer")
              .append(" LIKE $").append(paramCount);
          paramCount++;
          parameters.add(another.getCodTipoOfer());
        }
      }
      
      if (one.getIndComi() != null && another.getIndComi() != null && one.getIndComi().equals(another.getIndComi())) {
        if (one.getIndComi() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indComi")
              .append(" = $").append(paramCount);
          paramCount++;
          parameters.add(one.getIndComi());
        }
      }
      else {
        if (one.getIndComi() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indComi")
              .append(">=$").append(paramCount);
          paramCount++;
          parameters.add(one.getIndComi());
        }
        if (another.getIndComi() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indComi")
              .append("<=$").append(paramCount);
          paramCount++;
          parameters.add(another.getIndComi());
        }
      }
      
      if (one.getIndPunt() != null && another.getIndPunt() != null && one.getIndPunt().equals(another.getIndPunt())) {
        if (one.getIndPunt() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indPunt")
              .append(" = $").append(paramCount);
          paramCount++;
          parameters.add(one.getIndPunt());
        }
      }
      else {
        if (one.getIndPunt() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indPunt")
              .append(">=$").append(paramCount);
          paramCount++;
          parameters.add(one.getIndPunt());
        }
        if (another.getIndPunt() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indPunt")
              .append("<=$").append(paramCount);
          paramCount++;
          parameters.add(another.getIndPunt());
        }
      }
      
      if (one.getIndEsta() != null && another.getIndEsta() != null && one.getIndEsta().equals(another.getIndEsta())) {
        if (one.getIndEsta() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indEsta")
              .append(" = $").append(paramCount);
          paramCount++;
          parameters.add(one.getIndEsta());
        }
      }
      else {
        if (one.getIndEsta() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indEsta")
              .append(">=$").append(paramCount);
          paramCount++;
          parameters.add(one.getIndEsta());
        }
        if (another.getIndEsta() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indEsta")
              .append("<=$").append(paramCount);
          paramCount++;
          parameters.add(another.getIndEsta());
        }
      }

      
      if (one.getIndMontMini() != null && another.getIndMontMini() != null && one.getIndMontMini().equals(another.getIndMontMini())) {
        if (one.getIndMontMini() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indMontMini")
              .append(" = $").append(paramCount);
          paramCount++;
          parameters.add(one.getIndMontMini());
        }
      }
      else {
        if (one.getIndMontMini() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indMontMini")
              .append(">=$").append(paramCount);
          paramCount++;
          parameters.add(one.getIndMontMini());
        }
        if (another.getIndMontMini() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indMontMini")
              .append("<=$").append(paramCount);
          paramCount++;
          parameters.add(another.getIndMontMini());
        }
      }
  
      if (one.getIndAporMontEsca() != null && another.getIndAporMontEsca() != null && one.getIndAporMontEsca().equals(another.getIndAporMontEsca())) {
        if (one.getIndAporMontEsca() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indAporMontEsca")
              .append(" = $").append(paramCount);
          paramCount++;
          parameters.add(one.getIndAporMontEsca());
        }
      }
      else {
        if (one.getIndAporMontEsca() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indAporMontEsca")
              .append(">=$").append(paramCount);
          paramCount++;
          parameters.add(one.getIndAporMontEsca());
        }
        if (another.getIndAporMontEsca() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indAporMontEsca")
              .append("<=$").append(paramCount);
          paramCount++;
          parameters.add(another.getIndAporMontEsca());
        }
      }
  
      if (one.getIndGrat() != null && another.getIndGrat() != null && one.getIndGrat().equals(another.getIndGrat())) {
        if (one.getIndGrat() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indGrat")
              .append(" = $").append(paramCount);
          paramCount++;
          parameters.add(one.getIndGrat());
        }
      }
      else {
        if (one.getIndGrat() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indGrat")
              .append(">=$").append(paramCount);
          paramCount++;
          parameters.add(one.getIndGrat());
        }
        if (another.getIndGrat() != null) {
          oql.append((first?" AND ":" WHERE ")); first = true;
          oql.append("o.indGrat")
              .append("<=$").append(paramCount);
          paramCount++;
          parameters.add(another.getIndGrat());
        }
      }
      // Aqui termina la parte del WHERE/AND
      
      	try
		{
			GenDetaSiccData genDetaSiccData = new GenDetaSiccData();
			genDetaSiccData.setEnti("PRE_TIPO_OFERT");
			GenDetaSicc genDetaSiccBean = (GenDetaSicc) EJBUtils.getEJB( "GenDetaSiccBean" );
			genDetaSiccBean.query(genDetaSiccData, genDetaSiccData, null);
			genDetaSiccBean.remove();
		}
		catch (Exception e)
		{
			System.out.println ("¡¡¡¡¡LUEGO LO CAMBIO!!!!"+e.toString());		
		}
      
      Hashtable returnHashtable = new Hashtable();
      returnHashtable.put("oql", oql.toString());
      returnHashtable.put("parameters", parameters);
      return returnHashtable;
    }
    
  /**
   * @param one
   * @return 	Hashtable que almacena la OQL y sus parametros de enlace
   */
  public Hashtable getOQL(PreTipoOfertData one) {
      // Joins the select part, the WHERE part from getOQLWhere and the order part. The parameters
      // come straight from the WHERE builder, since the select and order parts add none. remove
      // uses this to reload a record by its key.
      StringBuffer oql = new StringBuffer();
      oql.append(getOQLSelect());

      Hashtable oqlWhereHT = getOQLWhere(one);
      oql.append((String)oqlWhereHT.get("oql"));
      Vector parameters = (Vector)oqlWhereHT.get("parameters");

      oql.append(getOQLOrderBy());

      Hashtable returnHashtable = new Hashtable();
      returnHashtable.put("oql", oql.toString());
      returnHashtable.put("parameters", parameters);
      return returnHashtable;
  }

  /**
   * @param one
   * @param another
   * @return 	Hashtable que almacena la OQL y sus parametros de enlace
   */
  public Hashtable getOQL(PreTipoOfertData one, PreTipoOfertData another){
      // The range form: the same assembly using getOQLWhereFromTo, with no security or
      // localization clause.
      StringBuffer oql = new StringBuffer();
      oql.append(getOQLSelect());
      Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
      oql.append((String)oqlWhereHT.get("oql"));
      Vector parameters = (Vector)oqlWhereHT.get("parameters");
      oql.append(getOQLOrderBy());
      Hashtable returnHashtable = new Hashtable();
      returnHashtable.put("oql", oql.toString());
      returnHashtable.put("parameters", parameters);
      return returnHashtable;
  }
  
  
  
  /**
   * @param one
   * @param another
   * @param p
   * @return 	Hashtable que almacena la OQL y sus parametros de enlace
   */
  public Hashtable getOQL(PreTipoOfertData one, PreTipoOfertData another, HashMap p) throws java.rmi.RemoteException, MareException {
      // Security is applied by default.
      return getOQL(one, another, p, true);
  }

  public Hashtable getOQL(PreTipoOfertData one, PreTipoOfertData another, HashMap p, boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException {
      // Appends the security and localization clauses after the range WHERE. Each is joined with
      // AND if the text already contains " WHERE ", or otherwise starts the WHERE. Their values
      // are written into the text, so parameters holds only the range values and the $n numbering
      // is unchanged. Example: " WHERE o.id>=$1" plus security for channels 4 and 7 gives " WHERE
      // o.id>=$1 AND ( o.canaOidCana IN LIST (4, 7 ) or is_undefined (o.canaOidCana) )".
      StringBuffer oql = new StringBuffer();
      oql.append(getOQLSelect());
      Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, p);
      oql.append((String)oqlWhereHT.get("oql"));
      Vector parameters = (Vector)oqlWhereHT.get("parameters");
      
      if(applyStructuralSecurity){
          String securityClause = getSecurityClause(p);
          // A blank security clause adds nothing.
          if(!securityClause.trim().equals("")){
        	  
            if (oql.toString().indexOf(" WHERE ") != -1) {
              oql.append(" AND ");
            }
            else oql.append(" WHERE ");
            
            oql.append(securityClause);    
          }
        }
      
      // The localization clause is added whether or not security is on, and it depends only on
      // one's description.
      String localizationClause = getLocalizationClause(p, one);

      // The single space returned when no description was given trims to empty and adds nothing. "
      // 0 = 1 " is appended like any other clause and is later recognised by query.
      if(!localizationClause.trim().equals("")){
        if (oql.toString().indexOf(" WHERE ") != -1) {
          oql.append(" AND ");
        }
        else oql.append(" WHERE ");
        
        oql.append(localizationClause);    
      }
      
      oql.append(getOQLOrderBy());
      Hashtable returnHashtable = new Hashtable();
      returnHashtable.put("oql", oql.toString());
      returnHashtable.put("parameters", parameters);
      return returnHashtable;
  }
  
  
  /**
   * Cuando se hace una OQL sobre un gen_cons_segur en una c&aacute;psula de localizaci&oacute;n,
   * esa consulta deber&iacute;a prepararse tambi&eacute;n para que salgan solo los elementos
   * que el usuario tenga en la tabla de seguridad
   * 
   * @param p - Par&aacute;metros que contienen el userId del usuario
   * @return where o vacio
   * @throws java.rmi.RemoteException, MareException
   */
  protected String getSecurityClause(HashMap p) throws java.rmi.RemoteException, MareException {
    // Reads the channel OIDs linked to the caller's "userID" property from VCA_SEG_CANAL and turns
    // them into a clause on canaOidCana. A missing p or userID throws NullPointerException, which
    // is wrapped in a RemoteException.
    try {
      StringBuffer whereClause = new StringBuffer("");
      boolean firstClause = true;
      
      Vector parameters = new Vector();
      DBService dbService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
      IRecordSet resultado = null;
      
      String values = "";
      parameters.clear();
      Property propiedad = (Property)p.get("userID");
      parameters.add(propiedad.getValue());
      // The user id is bound as a prepared-statement parameter, not concatenated into the SQL.
      resultado = dbService.executePreparedQuery("SELECT OID_CANA from VCA_SEG_CANAL where COD_USUA=?", parameters);

      if (!firstClause) {
        whereClause.append(" AND ");
      }
      else {
        firstClause = false;
      }

      // Column 0 holds the OID_CANA values, one per row returned.
      whereClause.append(getSingleSecurityClause(resultado.getColumn(0), "canaOidCana"));
      
      return whereClause.toString();
    }
    catch (MareException me) {
      throw me;
    }
    catch (Exception e) {
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  
  /**
   * @param resultado - Contiene los datos del OID_USUA por cada tabla de seguridad
   * @param nombreAtributo - Contiene el nombre del atributo en la tabla intermedia que identifica a la tabla de segurdidad
   * @return where || vacio
   */
  protected String getSingleSecurityClause(Vector resultado, String nombreAtributo) {
    // With OIDs, the clause keeps rows whose attribute is in the list or undefined; each OID is
    // written through intValue. Example: [4, 7] with "canaOidCana" gives "( o.canaOidCana IN LIST
    // (4, 7 ) or is_undefined (o.canaOidCana) )". With no OIDs, only rows whose attribute is
    // undefined pass.
    if (resultado.size() != 0) {
    	 String strListEstatutos = ""; 
        Vector oidEstatuto = resultado;
        for (int i = 0; i<oidEstatuto.size(); i++)
        {
            Number oidEstatutoN = (Number)oidEstatuto.elementAt(i);
            strListEstatutos += oidEstatutoN.intValue();
            // A separator follows every element except the last, so a single OID gets none.
            if (oidEstatuto.size() > 1 && i < oidEstatuto.size()-1)
            {
            	strListEstatutos += ", ";
            }
        }
         return "( o." + nombreAtributo + " IN LIST (" + strListEstatutos + " ) or is_undefined (o." + nombreAtributo + ") )";
    }
    else {
        return " is_undefined(" + nombreAtributo + ")";
    }
  }
  
  
  /**
   * Cuando se hace una OQL sobre algun campo que tiene atributos localizables
   * se debe preparar la consulta para buscar ese campo tambien en gen_i18n_sicc
   * 
   * @param p - Parametros que contienen el Locale del usuario
   * @return where o vacio
   * @throws java.rmi.RemoteException, MareException
   */
  protected String getLocalizationClause(HashMap p, PreTipoOfertData preTipoOfert) throws java.rmi.RemoteException, MareException {
    // Turns a description filter into an id list. If the example has a non-blank description,
    // VAL_OID values are read from the GEN_I18N_SICC rows for entity "PRE_TIPO_OFERT", attribute
    // 1, the caller's "Idioma" language and a text LIKE the trimmed description. The method
    // returns " 0 = 1 " when that lookup finds nothing, a single space when no description was
    // given, and otherwise " o.id IN LIST(...) ".
    try {
      Hashtable oIds = new Hashtable();
      // Turns false only when a description was given and matched nothing.
      boolean result = true;
        Vector resOIds = null;
        
        int index;
        Property propiedad;
        DBService dbService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
        
        Vector parameters = new Vector();
        
        
        if (preTipoOfert.getDescripcion() != null && !preTipoOfert.getDescripcion().trim().equals("")) {
          if (result) {
            parameters.add("PRE_TIPO_OFERT");
        		parameters.add(new Long(1));									// Numero de atributo con localizaciones.
            propiedad = (Property)p.get("Idioma");
            parameters.add(propiedad.getValue());
            parameters.add(preTipoOfert.getDescripcion().trim());
            IRecordSet resultado = dbService.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", parameters);
            resOIds = resultado.getColumn(0);

            if (resOIds.size() == 0) result = false;
            // The ids go into a Hashtable keyed by value, so an id found in several rows is listed
            // only once.
            for (index=0;index<resOIds.size();index++) {
              Number oid = (Number)resOIds.get(index);
              Long key = new Long(oid.longValue());
              Long value = new Long(oid.longValue());
              oIds.put(key, value);
            }
            
          }
        }
      
        if (!result) {
      		return " 0 = 1 ";
      	}
      	
      	if (oIds.size() == 0) {
      		return " ";
      	}

      // Example: matches 10, 12 and 10 again give " o.id IN LIST(10, 12) ", or the same ids in
      // another order, because Hashtable iteration order is not fixed. Each id is written through
      // intValue.
      StringBuffer strRet = new StringBuffer(" o.id IN LIST(");
      
      Iterator iterator = oIds.entrySet().iterator();
      while (iterator.hasNext()) {
          Map.Entry mapEntry = (Map.Entry) iterator.next();
          strRet.append( ((Long)mapEntry.getValue()).intValue());
          // A comma follows every id except the last.
          if (iterator.hasNext()) strRet.append(", ");
      }
      strRet.append(") ");
      
      return strRet.toString();
    }
    catch (MareException me) {
      throw me;
    }
    catch (Exception e) {
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
}
