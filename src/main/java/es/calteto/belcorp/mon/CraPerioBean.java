/*
 * Stores, updates, deletes and searches CraPerioData records through a Castor JDO Database,
 * together with their GenDetaSicc detail rows, which are keyed by entity name and period id. Each
 * write first checks the brand, channel, country and access references with the MONValidacion
 * bean. Create then swaps each reference for the object that the matching Seg* bean's OQL loads,
 * and only after that creates the record. Searches go through getOQL, which joins getOQLSelect, a
 * WHERE part from getOQLWhere or getOQLWhereFromTo, an optional per-user security clause and
 * getOQLOrderBy. It returns a Hashtable with the query text under "oql" and its positional values
 * under "parameters". Each method that opens a Database closes it in a finally block, and the only
 * shared state is the static cache of the validation home class.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CraPerioData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegAccesData;
import es.calteto.belcorp.mso.SegCanalData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMarcaData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.belcorp.mso.SegPerioCorpoData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mii.services.jdbcservice.RecordSet;
import es.calteto.sicc.cmn.negocio.validacion.MONValidacionHome;
import es.calteto.sicc.util.UtilidadesEJB;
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

public class CraPerioBean implements SessionBean
{
  /**
   * Caches the MONValidacionHome class for the getHome lookups below. It is loaded through
   * loadClass on the first validation and reused afterwards. Because it is static, every instance
   * of the bean shares it.
   */
  static Class classMONValidacionHome = null;
 
  /**
   * Reachability check: logs the bean class name to standard output and returns a message built
   * from the same name.
   */
  public String test() throws java.rmi.RemoteException
  {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }

  /**
   * Persists a new period and returns its primary key Hashtable. The brand, channel, country and
   * access references must be non-null, because their ids are read for validation; the period
   * reference may be null. Each non-null reference is then replaced by the object that its bean's
   * query loads from this same Database, and only after that is the record created.
   */
  public Hashtable create(CraPerioData theCraPerioData, HashMap theAccessObject)
        throws RemoteException, MareException
  {
    Database theDatabase = null;
    try
    {
      // The Database opened here serves both the reference lookups and the create call. The
      // finally block closes it whatever the outcome.
      theDatabase = JDOUtils.getDatabase();
      	
	  //Validaciones de los vinculos
	  //Caso especial, no se valida periodo
	  
	Long peri_oid_peri = null;
	Long marc_oid_marc = null;
	Long cana_oid_cana = null;
	Long pais_oid_pais = null;
	Long acce_oid_acce = null;
	Long subg_oid_subg = null;
	  
	// Copies each reference id into a new Long for the validation call. The period and sub-group
	// ids stay null, so only four links are passed with values.
	marc_oid_marc = new Long(theCraPerioData.getMarcOidMarc().getId().longValue());
	cana_oid_cana = new Long(theCraPerioData.getCanaOidCana().getId().longValue());
	pais_oid_pais = new Long(theCraPerioData.getPaisOidPais().getId().longValue());
	acce_oid_acce = new Long(theCraPerioData.getAcceOidAcce().getId().longValue());
	
	// Resolves the MONValidacion home, caching its class on first use, creates a bean and calls
	// validarVinculos with the six ids. A false answer stops the create before anything is written
	// to theDatabase.
	if(((MONValidacionHome)
		UtilidadesEJB.getHome("MONValidacion", classMONValidacionHome == null ?
		(classMONValidacionHome = loadClass("es.calteto.sicc.cmn.negocio.validacion.MONValidacionHome")) : classMONValidacionHome)).create()
		.validarVinculos(pais_oid_pais, peri_oid_peri, marc_oid_marc, cana_oid_cana, acce_oid_acce, subg_oid_subg).booleanValue() == false)
	{
	  // Raises a MareException with an empty message and the numeric code shown. The MareException
	  // catch below rethrows it unchanged.
	  throw new MareException("", 500010013);
	}
             
      //Ahora buscamos los objetos mediante sus OQL, para pasarselos y establecer las relaciones en la base de datos.
      SegMarca theSegMarcaEJB;
      Hashtable tableSegMarca;
      // Each reference follows the same steps: get the bean, ask it for OQL that matches the
      // reference, release the bean with remove, run the query on theDatabase and keep its first
      // result. If the query finds nothing, elementAt(0) throws and the caller receives a
      // RemoteException.
      if(theCraPerioData.getMarcOidMarc() != null)
      {
        theSegMarcaEJB = (SegMarca)EJBUtils.getEJB("SegMarcaBean");
        tableSegMarca = theSegMarcaEJB.getOQL(theCraPerioData.getMarcOidMarc());
        theSegMarcaEJB.remove();
        theCraPerioData.setMarcOidMarc( (SegMarcaData) (JDOUtils.query(theDatabase, (String)tableSegMarca.get("oql"),(Vector)tableSegMarca.get("parameters"),null).elementAt(0)) );
      }
      SegCanal theSegCanalEJB;
      Hashtable tableSegCanal;
      if(theCraPerioData.getCanaOidCana() != null)
      {
        theSegCanalEJB = (SegCanal)EJBUtils.getEJB("SegCanalBean");
        tableSegCanal = theSegCanalEJB.getOQL(theCraPerioData.getCanaOidCana());
        theSegCanalEJB.remove();
        theCraPerioData.setCanaOidCana( (SegCanalData) (JDOUtils.query(theDatabase, (String)tableSegCanal.get("oql"),(Vector)tableSegCanal.get("parameters"),null).elementAt(0)) );
      }
      SegPais theSegPaisEJB;
      Hashtable tableSegPais;
      if(theCraPerioData.getPaisOidPais() != null)
      {
        theSegPaisEJB = (SegPais)EJBUtils.getEJB("SegPaisBean");
        tableSegPais = theSegPaisEJB.getOQL(theCraPerioData.getPaisOidPais());
        theSegPaisEJB.remove();
        theCraPerioData.setPaisOidPais( (SegPaisData) (JDOUtils.query(theDatabase, (String)tableSegPais.get("oql"),(Vector)tableSegPais.get("parameters"),null).elementAt(0)) );
      }
      SegAcces theSegAccesEJB;
      Hashtable tableSegAcces;
      if(theCraPerioData.getAcceOidAcce() != null)
      {
        theSegAccesEJB = (SegAcces)EJBUtils.getEJB("SegAccesBean");
        tableSegAcces = theSegAccesEJB.getOQL(theCraPerioData.getAcceOidAcce());
        theSegAccesEJB.remove();
        theCraPerioData.setAcceOidAcce( (SegAccesData) (JDOUtils.query(theDatabase, (String)tableSegAcces.get("oql"),(Vector)tableSegAcces.get("parameters"),null).elementAt(0)) );
      }
      SegPerioCorpo theSegPerioCorpoEJB;
      Hashtable tableSegPerioCorpo;
      // The period reference is not among the validated ids above, but it is still resolved here
      // when present. A null period is left as null.
      if(theCraPerioData.getPeriOidPeri() != null)
      {
        theSegPerioCorpoEJB = (SegPerioCorpo)EJBUtils.getEJB("SegPerioCorpoBean");
        tableSegPerioCorpo = theSegPerioCorpoEJB.getOQL(theCraPerioData.getPeriOidPeri());
        theSegPerioCorpoEJB.remove();
        theCraPerioData.setPeriOidPeri( (SegPerioCorpoData) (JDOUtils.query(theDatabase, (String)tableSegPerioCorpo.get("oql"),(Vector)tableSegPerioCorpo.get("parameters"),null).elementAt(0)) );
      }
      // The record is created only after the references hold loaded objects. mmgGetPrimaryKey then
      // yields the key Hashtable, and the detail-creating overload reads its "id" entry.
      theDatabase.create(theCraPerioData);
      return theCraPerioData.mmgGetPrimaryKey();
    }
    catch(MareException dpe)
    {
      // A MareException, including a validation failure, passes through as it is. Any other
      // exception is wrapped in a RemoteException named after the bean class.
      throw dpe;
    }
    catch(Exception dpe)
    {
      throw new RemoteException(this.getClass().getName(),dpe);
    }
    finally
    {
      try
      {
        // theDatabase is null only if getDatabase itself failed. An exception from close becomes a
        // RemoteException that replaces whatever the try block was already throwing.
        if ( theDatabase != null )
          theDatabase.close();
      }
      catch(Exception dpe)
      {
        throw new RemoteException(this.getClass().getName(),dpe);
      }
    }
  }

  /**
   * Creates the period through the two-argument create, then stores each GenDetaSiccData in
   * vectorEntidadesDetalle with its entiPk set to the new period id. If one detail fails, the loop
   * stops there. The period and any earlier details have already gone through their create calls
   * by then.
   */
  public Hashtable create(CraPerioData theCraPerioData, Vector vectorEntidadesDetalle, HashMap theAccessObject) 
    throws RemoteException, MareException
  {
    GenDetaSiccData theGenDetaSiccData;
    GenDetaSicc theGenDetaSiccEJB;
    // This call sits outside the try, so its RemoteException and MareException reach the caller
    // directly rather than through the catch blocks below.
    Hashtable theHashtable = create(theCraPerioData, theAccessObject);
    try
    {
      for(int i = 0; i < vectorEntidadesDetalle.size(); i++)
      {
        theGenDetaSiccData = (GenDetaSiccData)vectorEntidadesDetalle.elementAt(i);
        // The "id" entry of the key Hashtable links each detail to the new period. Any entiPk
        // already set on the detail is overwritten.
        theGenDetaSiccData.setEntiPk((Long)theHashtable.get("id"));
        // A new GenDetaSicc bean is fetched for each detail and released with remove right after
        // its create.
        theGenDetaSiccEJB = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        theGenDetaSiccEJB.create(theGenDetaSiccData,theAccessObject);
        theGenDetaSiccEJB.remove();
      }
      return theHashtable;
    }
    catch(MareException dpe)
    {
      throw dpe;
    }
    catch(Exception dpe)
    {
      throw new RemoteException(this.getClass().getName(),dpe);
    }
  }

  /**
   * Validates the same four references as create, then hands the whole record to JDOUtils.update.
   * References are not reloaded and no detail rows are touched. As in create, brand, channel,
   * country and access must be non-null.
   */
  public void update(CraPerioData theCraPerioData) throws RemoteException, MareException
  {
    try
    {
	  //Validaciones de los vinculos
	  //Caso especial, no se valida periodo
  	  
	Long peri_oid_peri = null;
	Long marc_oid_marc = null;
	Long cana_oid_cana = null;
	Long pais_oid_pais = null;
	Long acce_oid_acce = null;
	Long subg_oid_subg = null;
	  
	marc_oid_marc = new Long(theCraPerioData.getMarcOidMarc().getId().longValue());
	cana_oid_cana = new Long(theCraPerioData.getCanaOidCana().getId().longValue());
	pais_oid_pais = new Long(theCraPerioData.getPaisOidPais().getId().longValue());
	acce_oid_acce = new Long(theCraPerioData.getAcceOidAcce().getId().longValue());
	
	// A false result raises the same MareException as in create, before the update runs.
	if(((MONValidacionHome)
		UtilidadesEJB.getHome("MONValidacion", classMONValidacionHome == null ?
		(classMONValidacionHome = loadClass("es.calteto.sicc.cmn.negocio.validacion.MONValidacionHome")) : classMONValidacionHome)).create()
		.validarVinculos(pais_oid_pais, peri_oid_peri, marc_oid_marc, cana_oid_cana, acce_oid_acce, subg_oid_subg).booleanValue() == false)
	{
	  throw new MareException("", 500010013);
	}

      // This overload of JDOUtils.update takes no Database argument, so this method never opens or
      // closes one itself.
      JDOUtils.update(theCraPerioData);
    }
    catch(MareException dpe)
    {
      throw dpe;
    }
    catch(Exception dpe)
    {
      throw new RemoteException(this.getClass().getName(),dpe);
    }
  }

  /**
   * Updates the period and brings its GenDetaSicc rows in line with vectorEntidadesDetalle, all
   * inside one Database. Stored rows that match an incoming detail take its detail text, unmatched
   * incoming details are created, and stored rows with no incoming match are removed. A row
   * matches when attribute, entity, entity key and language are all equal.
   */
  public void update(CraPerioData theCraPerioData,Vector vectorEntidadesDetalle) throws RemoteException, MareException
  {
    Database theDatabase = null;
    // This key is read before the try. Its "id" entry becomes the entiPk of every incoming detail,
    // so matching always compares against the period being updated.
    Hashtable theHashtable = theCraPerioData.mmgGetPrimaryKey();

    try
    {
      // One Database serves the period update, the detail query and every create and remove below,
      // and the finally block closes it.
      theDatabase = JDOUtils.getDatabase();

      Vector vectorGenDetaSicc;
      //Son los registros en BD
      GenDetaSiccData theDetaSiccLoaded;
      //Son los registros del array
      GenDetaSiccData theGenDetaDelArray;
		GenDetaSiccData theGenDetaDelBD = null;
	   boolean exist = false;

	  //Validaciones de los vinculos
	  //Caso especial, no se valida periodo

	Long peri_oid_peri = null;
	Long marc_oid_marc = null;
	Long cana_oid_cana = null;
	Long pais_oid_pais = null;
	Long acce_oid_acce = null;
	Long subg_oid_subg = null;
	  
	marc_oid_marc = new Long(theCraPerioData.getMarcOidMarc().getId().longValue());
	cana_oid_cana = new Long(theCraPerioData.getCanaOidCana().getId().longValue());
	pais_oid_pais = new Long(theCraPerioData.getPaisOidPais().getId().longValue());
	acce_oid_acce = new Long(theCraPerioData.getAcceOidAcce().getId().longValue());
	 
	// The same link validation as create runs before anything is changed in theDatabase.
	if(((MONValidacionHome)
		UtilidadesEJB.getHome("MONValidacion", classMONValidacionHome == null ?
		(classMONValidacionHome = loadClass("es.calteto.sicc.cmn.negocio.validacion.MONValidacionHome")) : classMONValidacionHome)).create()
		.validarVinculos(pais_oid_pais, peri_oid_peri, marc_oid_marc, cana_oid_cana, acce_oid_acce, subg_oid_subg).booleanValue() == false)
	{
	  throw new MareException("", 500010013);
	}

	  // The period update runs on theDatabase, the same one used below for the detail query and
	  // the detail writes.
	  JDOUtils.update(theCraPerioData, theDatabase);

      // Builds a search template naming entity "CRA_PERIO" and this period's id, so the bean's OQL
      // selects only this period's stored details.
      GenDetaSiccData detaSiccData = new GenDetaSiccData();
      detaSiccData.setEnti("CRA_PERIO");
      detaSiccData.setEntiPk(theCraPerioData.getId());
      GenDetaSicc theDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable hash = theDetaSicc.getOQL(detaSiccData);
      theDetaSicc.remove();
		// vectorGenDetaSicc holds the stored rows as they were before this method's changes. It is
		// not refreshed when rows are created, so the removal pass below compares only the rows
		// that existed earlier.
		vectorGenDetaSicc = JDOUtils.query(theDatabase, (String)hash.get("oql"),(Vector)hash.get("parameters"));		
      
      //Ahora hago el diff de los vectores
		int size = vectorEntidadesDetalle.size();
		for(int i = 0; i < size; i++)
		{
			theGenDetaDelArray = (GenDetaSiccData)vectorEntidadesDetalle.elementAt(i);
			theGenDetaDelArray.setEntiPk((Long)theHashtable.get("id"));
			
			// Before comparing, the incoming language reference is replaced by the object that the
			// SegIdiom bean's query returns from theDatabase. If nothing is found, elementAt(0)
			// throws and the whole update ends with a RemoteException.
			SegIdiom theSegIdiomEJB = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
			Hashtable tableSegIdiom = theSegIdiomEJB.getOQL(theGenDetaDelArray.getIdioOidIdio());
			theSegIdiomEJB.remove();
			theGenDetaDelArray.setIdioOidIdio((SegIdiomData)JDOUtils.query(theDatabase,(String)tableSegIdiom.get("oql"),(Vector)tableSegIdiom.get("parameters")).elementAt(0));
			
			//Se busca el registro equivalente en BD
			for(int j = 0; j < vectorGenDetaSicc.size(); j++)
			{
				// exist is cleared for each candidate and the loop breaks on the first match. When
				// exist is true after the loop, theGenDetaDelBD is the matched row.
				exist = false;
				theGenDetaDelBD = (GenDetaSiccData)vectorGenDetaSicc.elementAt(j);
				//Si es igual, se marca como existente
				if ((theGenDetaDelBD.getAtri().equals(theGenDetaDelArray.getAtri()))
					&&(theGenDetaDelBD.getEnti().equals(theGenDetaDelArray.getEnti()))
					&&(theGenDetaDelBD.getEntiPk().equals(theGenDetaDelArray.getEntiPk()))
					&&(theGenDetaDelBD.getIdioOidIdio().equals(theGenDetaDelArray.getIdioOidIdio())))
				{
					exist = true;
					break;
				}
			}
	
			//Si no existe se inserta, si existe se actualiza el detalle
			if(!exist)
			{
				// No stored row matched, so the incoming object itself is created in theDatabase.
				theDatabase.create(theGenDetaDelArray);
			}
			else
			{
				// On a match, only the detail text is copied onto the loaded row. The other fields
				// already agree, since they are the match keys.
				theGenDetaDelBD.setDeta(theGenDetaDelArray.getDeta());
			}
		}
      

		//Ahora elimino todos los LargeDetalles que estan en BD y no vinieron en el Array,
		//de tal manera que tenga su array actualizado		
		for(int i = 0; i < vectorGenDetaSicc.size(); i++)
		{
			// Second pass: a stored row is kept only if some incoming detail equals it on the four
			// match fields. In the example above, the stored (B,1) row has no incoming partner and
			// is removed, while (A,1) stays.
			theDetaSiccLoaded = (GenDetaSiccData)vectorGenDetaSicc.elementAt(i);
			exist = false;
			//Comparo con cada elemento del Array
			for (int j = 0; j < vectorEntidadesDetalle.size() ; j++)
			{
				theGenDetaDelArray = (GenDetaSiccData)vectorEntidadesDetalle.elementAt(j);
				// Sets entiPk again on each incoming detail; the value is the same id written in
				// the first pass.
				theGenDetaDelArray.setEntiPk((Long)theHashtable.get("id"));
				//Si es igual, se conserva
				if ((theDetaSiccLoaded.getAtri().equals(theGenDetaDelArray.getAtri()))
					&&(theDetaSiccLoaded.getEnti().equals(theGenDetaDelArray.getEnti()))
					&&(theDetaSiccLoaded.getEntiPk().equals(theGenDetaDelArray.getEntiPk()))
					&&(theDetaSiccLoaded.getIdioOidIdio().equals(theGenDetaDelArray.getIdioOidIdio())))
				{
					exist = true;
					break;
				}
			}
			if (exist == false)
			{
				//Estaba en BD y no vino en el array, entonces lo borro
				theDatabase.remove(theDetaSiccLoaded);
			}
		}
    }
    catch(MareException dpe)
    {
      throw dpe;
    }
    catch(Exception dpe)
    {
      throw new RemoteException(this.getClass().getName(),dpe);
    }
    finally
    {
      try
      {
        if ( theDatabase != null )
          theDatabase.close();
      }
      catch(Exception dpe)
      {
        throw new RemoteException(this.getClass().getName(),dpe);
      }
    }
  }

  /**
   * Deletes a period together with its detail rows in one Database. Detail rows whose entity is
   * "CRA_PERIO" and whose entity key is the period id are removed first. The period itself is then
   * reloaded by primary key and removed.
   */
  public void remove(CraPerioData theCraPerioData) throws RemoteException, MareException
  {
    Database theDatabase = null;
    try
    {
      theDatabase = JDOUtils.getDatabase();
      Vector v;
      
      // se hace el borrado en GEN_DETA_SICC
      GenDetaSiccData auxGenDetaSiccData = new GenDetaSiccData();
      auxGenDetaSiccData.setEnti("CRA_PERIO");
      auxGenDetaSiccData.setEntiPk(theCraPerioData.getId());
      GenDetaSicc theGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable hash = theGenDetaSicc.getOQL(auxGenDetaSiccData);
      theGenDetaSicc.remove();
	  // Removes each stored detail that the query returns; an empty result removes nothing.
	  v = JDOUtils.query(theDatabase, (String)hash.get("oql"),(Vector)hash.get("parameters"));
	  for (int i = 0; i < v.size(); i++)
	  {
			theDatabase.remove((GenDetaSiccData)v.elementAt(i));
	  }

      // Builds a template that carries only the primary key, so getOQLWhere adds conditions just
      // for the fields that the key sets. The loaded instance, not the caller's object, is what
      // gets removed. If no period matches, elementAt(0) throws, and a RemoteException follows
      // after the details are already removed.
      Hashtable thePrimaryKey = theCraPerioData.mmgGetPrimaryKey();
      CraPerioData theDataToDelete = new CraPerioData();
      theDataToDelete.mmgSetPrimaryKey(thePrimaryKey);
      Hashtable tableToDelete = getOQL(theDataToDelete);
      Vector vectorToDelete = JDOUtils.query(theDatabase, (String)tableToDelete.get("oql"),(Vector)tableToDelete.get("parameters"));
      CraPerioData theDataToDelete2 = (CraPerioData)vectorToDelete.elementAt(0);
      theDatabase.remove(theDataToDelete2);
    }
    catch(MareException dpe)
    {
      throw dpe;
    }
    catch(Exception dpe)
    {
      throw new RemoteException(this.getClass().getName(),dpe);
    }
    finally
    {
      try
      {
        if ( theDatabase != null )
          theDatabase.close();
      }
      catch(Exception dpe)
      {
        throw new RemoteException(this.getClass().getName(),dpe);
      }
    }
  }

  /**
   * Removes each CraPerioData in order through remove(CraPerioData), each call with its own
   * Database. An exception stops the loop, and the later elements are not processed.
   */
  public void remove(Vector theVectorData) throws RemoteException, MareException
  {
    for(int i = 0; i<theVectorData.size(); i++)
    {
      this.remove((CraPerioData)theVectorData.elementAt(i));
    }

  }

  public Vector query(CraPerioData theCraPerioData, CraPerioData theCraPerioData2, HashMap theAccessObject) throws RemoteException, MareException
  {
    // Returns every matching row with security applied, using start 1 and end Integer.MAX_VALUE.
    return query(theCraPerioData, theCraPerioData2, theAccessObject, 1, java.lang.Integer.MAX_VALUE);

  }

  public Vector query(CraPerioData theCraPerioData, CraPerioData theCraPerioData2, HashMap theAccessObject, Boolean todosLosRegistros) throws RemoteException, MareException
  {
    return query(theCraPerioData, theCraPerioData2, theAccessObject, 1, java.lang.Integer.MAX_VALUE, (todosLosRegistros==null ? true : todosLosRegistros.booleanValue()) );

  }

  public Vector query(CraPerioData theCraPerioData, CraPerioData theCraPerioData2, HashMap theAccessObject, int startObject, int endObject)
    throws RemoteException, MareException
  {
  	// Paged form that always applies the security clause.
  	return query(theCraPerioData, theCraPerioData2, theAccessObject, startObject, endObject, true);
  }  

  /**
   * Main search. getOQL builds the range query and, when aplicarSeguridad is set, appends the
   * user's security clause. JDOUtils.query then runs it for rows startObject to endObject. Each
   * result is cloned, and each non-null reference on the clone is replaced by the first row that
   * its Seg* bean returns for that reference. A reference whose lookup returns nothing keeps the
   * value that clone copied.
   */
  public Vector query(CraPerioData theCraPerioData, CraPerioData theCraPerioData2, HashMap theAccessObject, int startObject, int endObject, boolean aplicarSeguridad)
    throws RemoteException, MareException
  {
    Database theDatabase = null;
    CraPerioData theCraPerioDataCurrent = null;
    try
    {
      theDatabase = JDOUtils.getDatabase();
      Hashtable table = getOQL(theCraPerioData, theCraPerioData2, theAccessObject, aplicarSeguridad);
	    // The access object and the bounds go straight to JDOUtils.query. With the defaults of the
	    // shorter overloads, the bounds are 1 and Integer.MAX_VALUE.
	    Vector vectorPersitent = JDOUtils.query(theDatabase, (String)table.get("oql"),(Vector)table.get("parameters"),theAccessObject,startObject,endObject);
      Vector returnVector = new Vector();
      for(int i = 0; i<vectorPersitent.size(); i++)
      {
        theCraPerioDataCurrent = (CraPerioData) vectorPersitent.elementAt(i);
        GenDetaSiccWithDefault elimina = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        elimina.remove();
        
        // The clone, not the loaded object, is filled in and added to returnVector.
        CraPerioData nuevo = (CraPerioData)theCraPerioDataCurrent.clone();

        if(theCraPerioDataCurrent.getMarcOidMarc() != null)
        {        
        
          SegMarca theSegMarcaEJB = (SegMarca)EJBUtils.getEJB("SegMarcaBean");
          // The reference is passed as both the from and the to object of the related bean's
          // query, with the same access data and security flag. aplicarSeguridad is boxed to match
          // that Boolean overload.
          Vector vectorSegMarca = theSegMarcaEJB.query(theCraPerioDataCurrent.getMarcOidMarc(), theCraPerioDataCurrent.getMarcOidMarc(), theAccessObject, new Boolean(aplicarSeguridad));
          theSegMarcaEJB.remove();
          if(vectorSegMarca.size() > 0){
            nuevo.setMarcOidMarc((SegMarcaData)vectorSegMarca.elementAt(0));
          }
        }
        
        if(theCraPerioDataCurrent.getCanaOidCana() != null)
        {        
        
          SegCanal theSegCanalEJB = (SegCanal)EJBUtils.getEJB("SegCanalBean");
          Vector vectorSegCanal = theSegCanalEJB.query(theCraPerioDataCurrent.getCanaOidCana(), theCraPerioDataCurrent.getCanaOidCana(), theAccessObject, new Boolean(aplicarSeguridad));
          theSegCanalEJB.remove();
          if(vectorSegCanal.size() > 0){
            nuevo.setCanaOidCana((SegCanalData)vectorSegCanal.elementAt(0));
          }
        }
        
        if(theCraPerioDataCurrent.getPaisOidPais() != null)
        {        
        
          SegPais theSegPaisEJB = (SegPais)EJBUtils.getEJB("SegPaisBean");
          Vector vectorSegPais = theSegPaisEJB.query(theCraPerioDataCurrent.getPaisOidPais(), theCraPerioDataCurrent.getPaisOidPais(), theAccessObject, new Boolean(aplicarSeguridad));
          theSegPaisEJB.remove();
          if(vectorSegPais.size() > 0){
            nuevo.setPaisOidPais((SegPaisData)vectorSegPais.elementAt(0));
          }
        }
        
        if(theCraPerioDataCurrent.getAcceOidAcce() != null)
        {        
        
          SegAcces theSegAccesEJB = (SegAcces)EJBUtils.getEJB("SegAccesBean");
          Vector vectorSegAcces = theSegAccesEJB.query(theCraPerioDataCurrent.getAcceOidAcce(), theCraPerioDataCurrent.getAcceOidAcce(), theAccessObject, new Boolean(aplicarSeguridad));
          theSegAccesEJB.remove();
          if(vectorSegAcces.size() > 0){
            nuevo.setAcceOidAcce((SegAccesData)vectorSegAcces.elementAt(0));
          }
        }
        
        if(theCraPerioDataCurrent.getPeriOidPeri() != null)
        {        
        
          SegPerioCorpo theSegPerioCorpoEJB = (SegPerioCorpo)EJBUtils.getEJB("SegPerioCorpoBean");
          Vector vectorSegPerioCorpo = theSegPerioCorpoEJB.query(theCraPerioDataCurrent.getPeriOidPeri(), theCraPerioDataCurrent.getPeriOidPeri(), theAccessObject, new Boolean(aplicarSeguridad));
          theSegPerioCorpoEJB.remove();
          if(vectorSegPerioCorpo.size() > 0){
            nuevo.setPeriOidPeri((SegPerioCorpoData)vectorSegPerioCorpo.elementAt(0));
          }
        }
        returnVector.add(nuevo);
      }
      return returnVector;
    }
    catch(MareException dpe)
    {
      throw dpe;
    }
    catch(Exception dpe)
    {
      throw new RemoteException(this.getClass().getName(),dpe);
    }
    finally
    {
      try
      {
        if ( theDatabase != null )
          theDatabase.close();
      }
      catch(Exception dpe)
      {
        throw new RemoteException(this.getClass().getName(),dpe);
      }
    }
  }

    /**
     * Integer form of the paged query: a null start becomes 1 and a null end becomes
     * Integer.MAX_VALUE. So passing null, null returns all matches with security applied.
     */
    public Vector query(CraPerioData theCraPerioData, CraPerioData theCraPerioData2, HashMap theAccessObject, Integer startObject, Integer endObject)
    throws RemoteException, MareException
    {
    	if (startObject == null)
    	{
    		startObject = new Integer(1);
    	}  
    	if (endObject == null)
    	{
    		endObject = new Integer(Integer.MAX_VALUE);
    	}      
    	return query(theCraPerioData, theCraPerioData2, theAccessObject, startObject.intValue(), endObject.intValue());
    }    

    public Vector query(CraPerioData theCraPerioData, CraPerioData theCraPerioData2, HashMap theAccessObject, Integer startObject, Integer endObject, Boolean todosLosRegistros)
    throws RemoteException, MareException
    {
    	if (startObject == null)
    	{
    		startObject = new Integer(1);
    	}  
    	if (endObject == null)
    	{
    		endObject = new Integer(Integer.MAX_VALUE);
    	}      
    	return query(theCraPerioData, theCraPerioData2, theAccessObject, startObject.intValue(), endObject.intValue(), (todosLosRegistros==null ? true : todosLosRegistros.booleanValue()) );
    }    
  
  /**
   * The container callbacks do nothing; the bean keeps no per-instance state and does not store
   * the session context.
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
  public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException
  {
  }
  /**
   * Projection and source for every query built here. The WHERE text is appended directly after
   * it, which is why it ends with a space.
   */
  public String getOQLSelect()
  {
    StringBuffer oql;
    oql = new StringBuffer();
    oql.append(" SELECT o ");
    oql.append(" FROM   es.calteto.belcorp.mso.CraPerioData o ");

    return oql.toString();
  }
	
	/**
	 * Returns an empty string, so getOQL appends no ORDER BY and the query engine decides the row
	 * order.
	 */
	public String getOQLOrderBy()
	{	
		StringBuffer oql = new StringBuffer();
      
		return oql.toString();
	}
	
  /**
   * Builds an equality WHERE clause from the non-null fields of criteriaObject. Placeholders are
   * numbered $1, $2 and so on in field order, and each value is added to the parameters Vector at
   * the same position. Example: with id 5 and valEsta set, the clause is " WHERE o.id=$1 AND
   * o.valEsta=$2" with parameters [5, valEsta]. With no field set, the clause is empty and the
   * query matches every row.
   */
  public Hashtable getOQLWhere(CraPerioData criteriaObject)
  {
    StringBuffer oql = new StringBuffer();
    Vector oqlf = new Vector();
    // hasConditions picks " WHERE " for the first condition and " AND " for each later one.
    // campoActual is the next placeholder number and always equals the parameters size plus one.
    boolean hasConditions = false;
    int campoActual = 1;    
      
      
    if (criteriaObject.getId() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.id=$" + (campoActual++) );
      oqlf.add(criteriaObject.getId());
    }
    
    if (criteriaObject.getMarcOidMarc() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      // Reference fields are bound as the related data objects themselves, not as their ids.
      oql.append("o.marcOidMarc=$" + (campoActual++) );
      oqlf.add(criteriaObject.getMarcOidMarc());
    }
    
    if (criteriaObject.getCanaOidCana() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.canaOidCana=$" + (campoActual++) );
      oqlf.add(criteriaObject.getCanaOidCana());
    }
    
    if (criteriaObject.getPaisOidPais() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.paisOidPais=$" + (campoActual++) );
      oqlf.add(criteriaObject.getPaisOidPais());
    }
    
    if (criteriaObject.getAcceOidAcce() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.acceOidAcce=$" + (campoActual++) );
      oqlf.add(criteriaObject.getAcceOidAcce());
    }
    
    if (criteriaObject.getPeriOidPeri() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.periOidPeri=$" + (campoActual++) );
      oqlf.add(criteriaObject.getPeriOidPeri());
    }
    
    if (criteriaObject.getFecInic() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.fecInic=$" + (campoActual++) );
      oqlf.add(criteriaObject.getFecInic());
    }
    
    if (criteriaObject.getFecFina() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.fecFina=$" + (campoActual++) );
      oqlf.add(criteriaObject.getFecFina());
    }
    
    if (criteriaObject.getValEsta() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.valEsta=$" + (campoActual++) );
      oqlf.add(criteriaObject.getValEsta());
    }
    
    // The name is matched with LIKE, so wildcard characters in the value take effect. An empty
    // name adds no condition.
    if (criteriaObject.getValNombPeri() != null && !criteriaObject.getValNombPeri().equals(""))   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.valNombPeri LIKE $" + (campoActual++) );
      oqlf.add(criteriaObject.getValNombPeri());
    }
    
    if (criteriaObject.getIndPeriCort() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.indPeriCort=$" + (campoActual++) );
      oqlf.add(criteriaObject.getIndPeriCort());
    }
    
    if (criteriaObject.getIndPeriCruc() != null)   
    { 
      oql.append(hasConditions ? " AND " : " WHERE ");
      hasConditions = true;
      oql.append("o.indPeriCruc=$" + (campoActual++) );
      oqlf.add(criteriaObject.getIndPeriCruc());
    }
    
    // The result holds the clause text under "oql" and the values under "parameters", which are
    // the two keys getOQL reads.
    Hashtable oqlWithParameters = new Hashtable();
    oqlWithParameters.put("oql", oql.toString());
    oqlWithParameters.put("parameters", oqlf);
    return oqlWithParameters;
  }
  
  /**
   * Builds a range WHERE clause from two templates. For each field, if both ends are set and equal
   * it adds one equality. Otherwise it adds >= for a set from value and <= for a set to value.
   * Example: fecInic from D1 to D2, with D1 not equal to D2, gives "o.fecInic>=$1 AND
   * o.fecInic<=$2"; with only the to side set, it gives just "o.fecInic<=$1". A field null on both
   * sides adds nothing.
   */
  public Hashtable getOQLWhereFromTo(CraPerioData fromObject, CraPerioData toObject)
  {
    StringBuffer oql = new StringBuffer();
    Vector oqlf = new Vector();
    boolean hasConditions = false;
    int campoActual = 1;		
      
    if (fromObject.getId() != null && toObject.getId() != null && fromObject.getId().equals(toObject.getId()))
    {
      // Always true here, because the outer test already required a non-null from id.
      if (fromObject.getId() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.id = $" + (campoActual++) );
        oqlf.add(fromObject.getId());
      }
    }
    else
    {
      if (fromObject.getId() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.id>=$" + (campoActual++) );
        oqlf.add(fromObject.getId());
      }
      
      if (toObject.getId() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.id<=$" + (campoActual++) );
        oqlf.add(toObject.getId());
      }
    }	  
        
    if (fromObject.getMarcOidMarc() != null && toObject.getMarcOidMarc() != null && fromObject.getMarcOidMarc().equals(toObject.getMarcOidMarc()))
    {
      if (fromObject.getMarcOidMarc() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.marcOidMarc = $" + (campoActual++) );
        oqlf.add(fromObject.getMarcOidMarc());
      }
    }
    else
    {
      if (fromObject.getMarcOidMarc() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.marcOidMarc>=$" + (campoActual++) );
        oqlf.add(fromObject.getMarcOidMarc());
      }
      
      if (toObject.getMarcOidMarc() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.marcOidMarc<=$" + (campoActual++) );
        oqlf.add(toObject.getMarcOidMarc());
      }
    }	    
        
    if (fromObject.getCanaOidCana() != null && toObject.getCanaOidCana() != null && fromObject.getCanaOidCana().equals(toObject.getCanaOidCana()))
    {
      if (fromObject.getCanaOidCana() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.canaOidCana = $" + (campoActual++) );
        oqlf.add(fromObject.getCanaOidCana());
      }
    }
    else
    {
      if (fromObject.getCanaOidCana() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.canaOidCana>=$" + (campoActual++) );
        oqlf.add(fromObject.getCanaOidCana());
      }
      
      if (toObject.getCanaOidCana() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.canaOidCana<=$" + (campoActual++) );
        oqlf.add(toObject.getCanaOidCana());
      }
    }	    
        
    if (fromObject.getPaisOidPais() != null && toObject.getPaisOidPais() != null && fromObject.getPaisOidPais().equals(toObject.getPaisOidPais()))
    {
      if (fromObject.getPaisOidPais() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.paisOidPais = $" + (campoActual++) );
        oqlf.add(fromObject.getPaisOidPais());
      }
    }
    else
    {
      if (fromObject.getPaisOidPais() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.paisOidPais>=$" + (campoActual++) );
        oqlf.add(fromObject.getPaisOidPais());
      }
      
      if (toObject.getPaisOidPais() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.paisOidPais<=$" + (campoActual++) );
        oqlf.add(toObject.getPaisOidPais());
      }
    }	    
        
    if (fromObject.getAcceOidAcce() != null && toObject.getAcceOidAcce() != null && fromObject.getAcceOidAcce().equals(toObject.getAcceOidAcce()))
    {
      if (fromObject.getAcceOidAcce() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.acceOidAcce = $" + (campoActual++) );
        oqlf.add(fromObject.getAcceOidAcce());
      }
    }
    else
    {
      if (fromObject.getAcceOidAcce() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.acceOidAcce>=$" + (campoActual++) );
        oqlf.add(fromObject.getAcceOidAcce());
      }
      
      if (toObject.getAcceOidAcce() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.acceOidAcce<=$" + (campoActual++) );
        oqlf.add(toObject.getAcceOidAcce());
      }
    }	    
        
    if (fromObject.getPeriOidPeri() != null && toObject.getPeriOidPeri() != null && fromObject.getPeriOidPeri().equals(toObject.getPeriOidPeri()))
    {
      if (fromObject.getPeriOidPeri() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.periOidPeri = $" + (campoActual++) );
        oqlf.add(fromObject.getPeriOidPeri());
      }
    }
    else
    {
      if (fromObject.getPeriOidPeri() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.periOidPeri>=$" + (campoActual++) );
        oqlf.add(fromObject.getPeriOidPeri());
      }
      
      if (toObject.getPeriOidPeri() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.periOidPeri<=$" + (campoActual++) );
        oqlf.add(toObject.getPeriOidPeri());
      }
    }	    
        
    if (fromObject.getFecInic() != null && toObject.getFecInic() != null && fromObject.getFecInic().equals(toObject.getFecInic()))
    {
      if (fromObject.getFecInic() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.fecInic = $" + (campoActual++) );
        oqlf.add(fromObject.getFecInic());
      }
    }
    else
    {
      if (fromObject.getFecInic() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.fecInic>=$" + (campoActual++) );
        oqlf.add(fromObject.getFecInic());
      }
      
      if (toObject.getFecInic() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.fecInic<=$" + (campoActual++) );
        oqlf.add(toObject.getFecInic());
      }
    }	    
        
    if (fromObject.getFecFina() != null && toObject.getFecFina() != null && fromObject.getFecFina().equals(toObject.getFecFina()))
    {
      if (fromObject.getFecFina() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.fecFina = $" + (campoActual++) );
        oqlf.add(fromObject.getFecFina());
      }
    }
    else
    {
      if (fromObject.getFecFina() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.fecFina>=$" + (campoActual++) );
        oqlf.add(fromObject.getFecFina());
      }
      
      if (toObject.getFecFina() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.fecFina<=$" + (campoActual++) );
        oqlf.add(toObject.getFecFina());
      }
    }	    
        
    if (fromObject.getValEsta() != null && toObject.getValEsta() != null && fromObject.getValEsta().equals(toObject.getValEsta()))
    {
      if (fromObject.getValEsta() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valEsta = $" + (campoActual++) );
        oqlf.add(fromObject.getValEsta());
      }
    }
    else
    {
      if (fromObject.getValEsta() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valEsta>=$" + (campoActual++) );
        oqlf.add(fromObject.getValEsta());
      }
      
      if (toObject.getValEsta() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.valEsta<=$" + (campoActual++) );
        oqlf.add(toObject.getValEsta());
      }
    }	    
        
    // The name never becomes a range. Each set, non-empty end adds its own LIKE condition, so when
    // the from and to names differ, a row must match both. Equal names add a single LIKE.
    if (fromObject.getValNombPeri() != null && toObject.getValNombPeri() != null && fromObject.getValNombPeri().equals(toObject.getValNombPeri()))
    {
      if (fromObject.getValNombPeri() != null && !fromObject.getValNombPeri().equals(""))   
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valNombPeri LIKE $" + (campoActual++) );
        oqlf.add(fromObject.getValNombPeri());
      }
    }
    else
    {
      if (fromObject.getValNombPeri() != null && !fromObject.getValNombPeri().equals(""))   
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valNombPeri LIKE $" + (campoActual++) );
        oqlf.add(fromObject.getValNombPeri());
      }
      
      if (toObject.getValNombPeri() != null && !toObject.getValNombPeri().equals(""))   
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valNombPeri LIKE $" + (campoActual++) );
        oqlf.add(toObject.getValNombPeri());
      }
    }
        
    if (fromObject.getIndPeriCort() != null && toObject.getIndPeriCort() != null && fromObject.getIndPeriCort().equals(toObject.getIndPeriCort()))
    {
      if (fromObject.getIndPeriCort() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.indPeriCort = $" + (campoActual++) );
        oqlf.add(fromObject.getIndPeriCort());
      }
    }
    else
    {
      if (fromObject.getIndPeriCort() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.indPeriCort>=$" + (campoActual++) );
        oqlf.add(fromObject.getIndPeriCort());
      }
      
      if (toObject.getIndPeriCort() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.indPeriCort<=$" + (campoActual++) );
        oqlf.add(toObject.getIndPeriCort());
      }
    }	    
        
    if (fromObject.getIndPeriCruc() != null && toObject.getIndPeriCruc() != null && fromObject.getIndPeriCruc().equals(toObject.getIndPeriCruc()))
    {
      if (fromObject.getIndPeriCruc() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.indPeriCruc = $" + (campoActual++) );
        oqlf.add(fromObject.getIndPeriCruc());
      }
    }
    else
    {
      if (fromObject.getIndPeriCruc() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.indPeriCruc>=$" + (campoActual++) );
        oqlf.add(fromObject.getIndPeriCruc());
      }
      
      if (toObject.getIndPeriCruc() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.indPeriCruc<=$" + (campoActual++) );
        oqlf.add(toObject.getIndPeriCruc());
      }
    }	    
    
    Hashtable oqlWithParameters = new Hashtable();
    oqlWithParameters.put("oql", oql.toString());
    oqlWithParameters.put("parameters", oqlf);
    return oqlWithParameters;
  }

  /**
   * Builds the same clauses, in the same order and with the same numbering, as the two-argument
   * getOQLWhereFromTo. The security-aware getOQL calls this form.
   */
  public Hashtable getOQLWhereFromTo(CraPerioData fromObject, CraPerioData toObject, HashMap ht)
  {
    StringBuffer oql = new StringBuffer();
    Vector oqlf = new Vector();
    boolean hasConditions = false;
    int campoActual = 1;		
      
    if (fromObject.getId() != null && toObject.getId() != null && fromObject.getId().equals(toObject.getId()))
    {
      if (fromObject.getId() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.id = $" + (campoActual++) );
        oqlf.add(fromObject.getId());
      }
    }
    else
    {
      if (fromObject.getId() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.id>=$" + (campoActual++) );
        oqlf.add(fromObject.getId());
      }
      
      if (toObject.getId() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.id<=$" + (campoActual++) );
        oqlf.add(toObject.getId());
      }
    }	  
        
    if (fromObject.getMarcOidMarc() != null && toObject.getMarcOidMarc() != null && fromObject.getMarcOidMarc().equals(toObject.getMarcOidMarc()))
    {
      if (fromObject.getMarcOidMarc() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.marcOidMarc = $" + (campoActual++) );
        oqlf.add(fromObject.getMarcOidMarc());
      }
    }
    else
    {
      if (fromObject.getMarcOidMarc() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.marcOidMarc>=$" + (campoActual++) );
        oqlf.add(fromObject.getMarcOidMarc());
      }
      
      if (toObject.getMarcOidMarc() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.marcOidMarc<=$" + (campoActual++) );
        oqlf.add(toObject.getMarcOidMarc());
      }
    }	    
        
    if (fromObject.getCanaOidCana() != null && toObject.getCanaOidCana() != null && fromObject.getCanaOidCana().equals(toObject.getCanaOidCana()))
    {
      if (fromObject.getCanaOidCana() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.canaOidCana = $" + (campoActual++) );
        oqlf.add(fromObject.getCanaOidCana());
      }
    }
    else
    {
      if (fromObject.getCanaOidCana() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.canaOidCana>=$" + (campoActual++) );
        oqlf.add(fromObject.getCanaOidCana());
      }
      
      if (toObject.getCanaOidCana() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.canaOidCana<=$" + (campoActual++) );
        oqlf.add(toObject.getCanaOidCana());
      }
    }	    
        
    if (fromObject.getPaisOidPais() != null && toObject.getPaisOidPais() != null && fromObject.getPaisOidPais().equals(toObject.getPaisOidPais()))
    {
      if (fromObject.getPaisOidPais() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.paisOidPais = $" + (campoActual++) );
        oqlf.add(fromObject.getPaisOidPais());
      }
    }
    else
    {
      if (fromObject.getPaisOidPais() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.paisOidPais>=$" + (campoActual++) );
        oqlf.add(fromObject.getPaisOidPais());
      }
      
      if (toObject.getPaisOidPais() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.paisOidPais<=$" + (campoActual++) );
        oqlf.add(toObject.getPaisOidPais());
      }
    }	    
        
    if (fromObject.getAcceOidAcce() != null && toObject.getAcceOidAcce() != null && fromObject.getAcceOidAcce().equals(toObject.getAcceOidAcce()))
    {
      if (fromObject.getAcceOidAcce() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.acceOidAcce = $" + (campoActual++) );
        oqlf.add(fromObject.getAcceOidAcce());
      }
    }
    else
    {
      if (fromObject.getAcceOidAcce() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.acceOidAcce>=$" + (campoActual++) );
        oqlf.add(fromObject.getAcceOidAcce());
      }
      
      if (toObject.getAcceOidAcce() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.acceOidAcce<=$" + (campoActual++) );
        oqlf.add(toObject.getAcceOidAcce());
      }
    }	    
        
    if (fromObject.getPeriOidPeri() != null && toObject.getPeriOidPeri() != null && fromObject.getPeriOidPeri().equals(toObject.getPeriOidPeri()))
    {
      if (fromObject.getPeriOidPeri() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.periOidPeri = $" + (campoActual++) );
        oqlf.add(fromObject.getPeriOidPeri());
      }
    }
    else
    {
      if (fromObject.getPeriOidPeri() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.periOidPeri>=$" + (campoActual++) );
        oqlf.add(fromObject.getPeriOidPeri());
      }
      
      if (toObject.getPeriOidPeri() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.periOidPeri<=$" + (campoActual++) );
        oqlf.add(toObject.getPeriOidPeri());
      }
    }	    
        
    if (fromObject.getFecInic() != null && toObject.getFecInic() != null && fromObject.getFecInic().equals(toObject.getFecInic()))
    {
      if (fromObject.getFecInic() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.fecInic = $" + (campoActual++) );
        oqlf.add(fromObject.getFecInic());
      }
    }
    else
    {
      if (fromObject.getFecInic() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.fecInic>=$" + (campoActual++) );
        oqlf.add(fromObject.getFecInic());
      }
      
      if (toObject.getFecInic() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.fecInic<=$" + (campoActual++) );
        oqlf.add(toObject.getFecInic());
      }
    }	    
        
    if (fromObject.getFecFina() != null && toObject.getFecFina() != null && fromObject.getFecFina().equals(toObject.getFecFina()))
    {
      if (fromObject.getFecFina() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.fecFina = $" + (campoActual++) );
        oqlf.add(fromObject.getFecFina());
      }
    }
    else
    {
      if (fromObject.getFecFina() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.fecFina>=$" + (campoActual++) );
        oqlf.add(fromObject.getFecFina());
      }
      
      if (toObject.getFecFina() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.fecFina<=$" + (campoActual++) );
        oqlf.add(toObject.getFecFina());
      }
    }	    
        
    if (fromObject.getValEsta() != null && toObject.getValEsta() != null && fromObject.getValEsta().equals(toObject.getValEsta()))
    {
      if (fromObject.getValEsta() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valEsta = $" + (campoActual++) );
        oqlf.add(fromObject.getValEsta());
      }
    }
    else
    {
      if (fromObject.getValEsta() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valEsta>=$" + (campoActual++) );
        oqlf.add(fromObject.getValEsta());
      }
      
      if (toObject.getValEsta() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.valEsta<=$" + (campoActual++) );
        oqlf.add(toObject.getValEsta());
      }
    }	    
        
    if (fromObject.getValNombPeri() != null && toObject.getValNombPeri() != null && fromObject.getValNombPeri().equals(toObject.getValNombPeri()))
    {
      if (fromObject.getValNombPeri() != null && !fromObject.getValNombPeri().equals(""))   
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valNombPeri LIKE $" + (campoActual++) );
        oqlf.add(fromObject.getValNombPeri());
      }
    }
    else
    {
      if (fromObject.getValNombPeri() != null && !fromObject.getValNombPeri().equals(""))   
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valNombPeri LIKE $" + (campoActual++) );
        oqlf.add(fromObject.getValNombPeri());
      }
      
      if (toObject.getValNombPeri() != null && !toObject.getValNombPeri().equals(""))   
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.valNombPeri LIKE $" + (campoActual++) );
        oqlf.add(toObject.getValNombPeri());
      }
    }
        
    if (fromObject.getIndPeriCort() != null && toObject.getIndPeriCort() != null && fromObject.getIndPeriCort().equals(toObject.getIndPeriCort()))
    {
      if (fromObject.getIndPeriCort() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.indPeriCort = $" + (campoActual++) );
        oqlf.add(fromObject.getIndPeriCort());
      }
    }
    else
    {
      if (fromObject.getIndPeriCort() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.indPeriCort>=$" + (campoActual++) );
        oqlf.add(fromObject.getIndPeriCort());
      }
      
      if (toObject.getIndPeriCort() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.indPeriCort<=$" + (campoActual++) );
        oqlf.add(toObject.getIndPeriCort());
      }
    }	    
        
    if (fromObject.getIndPeriCruc() != null && toObject.getIndPeriCruc() != null && fromObject.getIndPeriCruc().equals(toObject.getIndPeriCruc()))
    {
      if (fromObject.getIndPeriCruc() != null)  
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.indPeriCruc = $" + (campoActual++) );
        oqlf.add(fromObject.getIndPeriCruc());
      }
    }
    else
    {
      if (fromObject.getIndPeriCruc() != null)  
      { 
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;
        oql.append("o.indPeriCruc>=$" + (campoActual++) );
        oqlf.add(fromObject.getIndPeriCruc());
      }
      
      if (toObject.getIndPeriCruc() != null) 
      {
        oql.append(hasConditions ? " AND " : " WHERE ");
        hasConditions = true;		
        oql.append("o.indPeriCruc<=$" + (campoActual++) );
        oqlf.add(toObject.getIndPeriCruc());
      }
    }	    
    
    
    Hashtable oqlWithParameters = new Hashtable();
    oqlWithParameters.put("oql", oql.toString());
    oqlWithParameters.put("parameters", oqlf);
    return oqlWithParameters;
  }
  
  
  /**
   * Full query for a single template: the select text, the equality clause from getOQLWhere and
   * the empty order part, with the parameters Vector passed on unchanged. remove(CraPerioData)
   * uses it to reload the period to delete.
   */
  public Hashtable getOQL(CraPerioData theObject)
  {
    StringBuffer oql = new StringBuffer();
    Vector parameters;

    oql.append(this.getOQLSelect());

    Hashtable oqlWithParameters = this.getOQLWhere(theObject);
    oql.append((String)oqlWithParameters.get("oql"));
    parameters = (Vector)oqlWithParameters.get("parameters");		   
    
    oql.append(this.getOQLOrderBy());
    
    Hashtable oqlWithParameters2 = new Hashtable();
    oqlWithParameters2.put("oql", oql.toString());
    oqlWithParameters2.put("parameters", parameters);
    return oqlWithParameters2;
  }

  /**
   * Same assembly as above, but with the range clause from getOQLWhereFromTo and no security
   * clause.
   */
  public Hashtable getOQL(CraPerioData fromObject, CraPerioData toObject)
  {
    StringBuffer oql = new StringBuffer();
    Vector parameters;

    oql.append(this.getOQLSelect());

    Hashtable oqlWithParameters = this.getOQLWhereFromTo(fromObject, toObject);
    oql.append((String)oqlWithParameters.get("oql"));
    parameters = (Vector)oqlWithParameters.get("parameters");		   

    oql.append(this.getOQLOrderBy());

    Hashtable oqlWithParameters2 = new Hashtable();
    oqlWithParameters2.put("oql", oql.toString());
    oqlWithParameters2.put("parameters", parameters);
    return oqlWithParameters2;
  }
  
  public Hashtable getOQL(CraPerioData fromObject, CraPerioData toObject, HashMap ht)
    throws RemoteException, MareException
  {
  	// Defaults aplicarSeguridad to true.
  	return getOQL(fromObject,toObject,ht,true);  
  }
  
  /**
   * Assembles the select text, the range clause, an optional security clause and the order part.
   * The security clause writes its ids inline, so the parameters Vector from the range clause is
   * returned unchanged and its placeholder numbers stay valid.
   */
  public Hashtable getOQL(CraPerioData fromObject, CraPerioData toObject, HashMap ht, boolean aplicarSeguridad)
    throws RemoteException, MareException
  {
    StringBuffer oql = new StringBuffer();
    Vector parameters;

    oql.append(this.getOQLSelect());

    Hashtable oqlWithParameters = this.getOQLWhereFromTo(fromObject, toObject, ht);
    oql.append((String)oqlWithParameters.get("oql"));
    parameters = (Vector)oqlWithParameters.get("parameters");
	
	  if(aplicarSeguridad)
	  {
       String securityClause = getSecurityClause(ht); 
        
			 // An all-blank security clause adds nothing. Otherwise the connector depends on
			 // whether the range clause produced a WHERE: the clause follows existing conditions
			 // with AND, or starts the WHERE itself when no field was set.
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

    oql.append(this.getOQLOrderBy());

    Hashtable oqlWithParameters2 = new Hashtable();
    oqlWithParameters2.put("oql", oql.toString());
    oqlWithParameters2.put("parameters", parameters);
    
    return oqlWithParameters2;
  }
  
  
  /**
   * Builds the user's security filter from ht. The country id comes from the "loidPais" entry,
   * while the access, brand and channel ids are read with prepared queries for the value of the
   * "userID" property. The four single clauses are joined with AND in the order country, access,
   * brand, channel. A missing "userID" entry fails with an exception that reaches the caller as a
   * RemoteException.
   */
  protected String getSecurityClause(HashMap ht)
    throws RemoteException, MareException
  {
    try
    {
      // andCondition is false only before the first clause, so the country clause gets no leading
      // AND and each later clause does.
      boolean andCondition = false;
      StringBuffer securityClause = new StringBuffer("");
      Vector parameters = new Vector();
      DBService ds = (DBService)MareMii.getService(new MareTopic("JDBCService"));
      IRecordSet irsValues = null;
      String securityQuery = "";

      parameters.clear();
      parameters.add(((Property)ht.get("userID")).getValue());

      // Wraps the single session country id in a one-column, one-row record set, so it can pass
      // through getSingleSecurityClause like the queried columns.
      IRecordSet irsPaises = new RecordSet();
      irsPaises.addColumn(new Long(0L));
      irsPaises.addRow(new Vector(0));
      irsPaises.setValueAt((Long)ht.get("loidPais"), 0, 0);

      if(andCondition)
         securityClause.append(" AND ");
      else             
         andCondition = true;
      securityClause.append(getSingleSecurityClause(irsPaises.getColumn(0), "paisOidPais"));

      // The parameters Vector is cleared and refilled with the user value before each query, so
      // each prepared statement gets exactly one bound value.
      parameters.clear();
      parameters.add(((Property)ht.get("userID")).getValue());
      IRecordSet irsAcces = ds.executePreparedQuery("SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?", parameters);

      if(andCondition)
        securityClause.append(" AND ");
      else             
        andCondition = true;
      securityClause.append(getSingleSecurityClause(irsAcces.getColumn(0), "acceOidAcce"));

      parameters.clear();
      parameters.add(((Property)ht.get("userID")).getValue());
      IRecordSet irsMarcas = ds.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?", parameters);

      if(andCondition)
        securityClause.append(" AND ");
      else             
        andCondition = true;
      securityClause.append(getSingleSecurityClause(irsMarcas.getColumn(0), "marcOidMarc"));

      parameters.clear();
      parameters.add(((Property)ht.get("userID")).getValue());
      IRecordSet irsCanales = ds.executePreparedQuery("SELECT OID_CANA from VCA_SEG_CANAL where COD_USUA=?", parameters);

      if(andCondition)
        securityClause.append(" AND ");
      else             
        andCondition = true;
      securityClause.append(getSingleSecurityClause(irsCanales.getColumn(0), "canaOidCana"));


      // Example: country 1, access ids 3 and 7, no brands and channel 2 give four clauses joined
      // by AND, where the brand clause is the is_undefined-only form.
      return securityClause.toString();
    }
    catch (MareException me)
    {
       throw me;
    }
    catch (Exception e)
    {
       throw new RemoteException(e.getMessage(), e);
    }
  }

  /**
   * Turns a column of allowed ids into one OQL condition. For access ids 3 and 7 it returns "(
   * o.acceOidAcce IN LIST (3, 7 ) or is_undefined (o.acceOidAcce) )", so rows with the reference
   * unset also pass. With no ids, it returns only an is_undefined test on the mapping.
   */
  protected String getSingleSecurityClause(Vector securityForeignKeys, String mapping)
  {
    if (securityForeignKeys.size() != 0)
    {
      String parametersStr = "";

      Iterator it = securityForeignKeys.iterator();

      while(it.hasNext())
      {
        // Each id is written as an int literal. The separator is added only when another id
        // follows, so the list never ends with a comma.
        parametersStr += ((Number)it.next()).intValue();
        if (it.hasNext())
        {
          parametersStr += ", ";
        }
      }
      
      return "( o." + mapping + " IN LIST (" + parametersStr + " ) or is_undefined (o." + mapping + ") )";
    }
    else
    {
      return " is_undefined(" + mapping + ")";
    }
  }

	/**
	 * Loads a class by name for the home class cache. A missing class becomes a
	 * NoClassDefFoundError carrying the original message; as an Error, it passes the Exception
	 * handlers in the callers and reaches their callers.
	 */
	static Class loadClass(String s)
	{
	 try
	 {
	     return Class.forName(s);
	 }
	 catch(ClassNotFoundException classnotfoundexception)
	 {
	     throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	 }
	}
}
