/*
 * Stores, changes, deletes and searches BelTipoMovimAlmacViewData records through a Castor JDO
 * Database, and keeps in step with each record the GenDetaSiccData detail rows whose enti is
 * "BEL_TIPO_MOVIM_ALMAC" and whose entiPk is the record id. Searches are built as OQL text plus an
 * ordered parameter Vector, carried in a Hashtable under the keys "oql" and "parameters".
 * getOQLSelect, one of the where builders and getOQLOrderBy are joined in that order, and the
 * range form can add a clause limiting paisOidPais from the caller's properties. Each method that
 * opens a Database from JDOUtils closes it in a finally block, and other beans are fetched with
 * EJBUtils.getEJB, used for at most one call and then removed. MareException passes through
 * unchanged, while any other exception is wrapped in a RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelTipoMovimAlmacViewData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mii.services.jdbcservice.RecordSet;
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
 * Bean de sesión de Tipos de movimiento de almacén
 * Esta clase assembler se encarga de la capa transaccional, ciclos de vida del ejb,
 * persistencia y búsqueda, delegando la tarea de presentación a la clase entidad asociada
 * también denominada Dependiente de Presentación
 */
public class BelTipoMovimAlmacViewBean
implements SessionBean
{
  /**
	* Constructor.
	*/
	public BelTipoMovimAlmacViewBean()
	{
		// Does no work. The bean keeps no instance fields, so every call depends only on its
		// arguments and on the database.
		super();
	}

	/**
	 * Lets a caller check that the remote bean answers: one message is printed to standard output
	 * and a different one is returned.
	 */
	public String test() throws RemoteException{
		String msg = "EJB " + getClass().getName() + " llamado";
		System.out.println(msg);
		// The printed text is overwritten here, so the caller receives only the second message.
		msg = "El ejb " + getClass().getName() + " funciona correctamente";
  
    return msg;
	}
	/**
	 * Activa el Bean de sesión en memoria secundaria. Este método forma
	 * parte de un ciclo de vida válido de un EJB.
	 * @exception RemoteException
	 */
	public void ejbActivate() throws RemoteException
	{
	}
	/**
	 * Crea un Bean de sesión sin aplicar restricciones de integridad
	 * referencial. Forma parte del ciclo de vida del ejb.
	 * @exception RemoteException
	 * @param aBelTipoMovimAlmacView Bean de entidad.
	 * @param propertiesMap Mapa con las propiedades de identificación.
	 * @return Hashtable Clave primaria.
	 * @exception es.calteto.mare.common.exception.MareException
	 */
	public java.util.Hashtable create(BelTipoMovimAlmacViewData aBelTipoMovimAlmacView, HashMap propertiesMap)
	throws RemoteException , MareException 
	{
    // db starts as null so the finally block can tell whether getDatabase succeeded before it
    // calls close.
    Database db = null;
    
    Hashtable returnValue = null;
	
    try
    {
      // The Database opened here serves both the country lookup and the create, so the record is
      // stored against a country instance loaded by this same Database.
      db = JDOUtils.getDatabase();
      // Recupero los paises a traves del EJB SegPaisView para camnbiar todas las
      // instancias de la relacion de acuerdo a la base de datos en donde grabare
    
      if(aBelTipoMovimAlmacView.getPaisOidPais() != null){
      // SegPaisView only turns the country data into an OQL string and parameter list. The query
      // itself runs below through this method's db.
      SegPaisView segPaisViewRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
        Hashtable ht1 = segPaisViewRemote.getOQL((SegPaisViewData)aBelTipoMovimAlmacView.getPaisOidPais());
      // The helper bean is removed as soon as it has produced the query, so no remote instance
      // outlives this call.
      segPaisViewRemote.remove();
        // The query goes to this method's db, so the returned country object belongs to the
        // Database that creates the record.
        Vector rs1 = JDOUtils.query(db, (String)ht1.get("oql"), (Vector)ht1.get("parameters"), null);

        // Only the first match is kept. When the lookup finds nothing, elementAt(0) throws
        // ArrayIndexOutOfBoundsException, the generic catch wraps it in a RemoteException, and
        // nothing is created.
        aBelTipoMovimAlmacView.setPaisOidPais((SegPaisViewData)rs1.elementAt(0));        
      } 

      //Creo en la base de datos
      db.create(aBelTipoMovimAlmacView);

      // The key is read after db.create. The overload that also takes details reads its "id" entry
      // as a Long and uses it as entiPk for each detail.
      returnValue = aBelTipoMovimAlmacView.mmgGetPrimaryKey();
    }
    catch (MareException ex)
    {
      // A business error keeps its own type. The next catch turns any other failure, including
      // runtime exceptions, into a RemoteException that carries the class name.
      throw ex;
    }
    catch (Exception e)
    {
      throw new RemoteException(getClass().getName(), e);
    }
    finally
    {
      try
      {
        // A failure while closing also becomes a RemoteException. Because Java lets an exception
        // thrown in finally replace the one already in flight, a close error hides any earlier
        // exception from the try block.
        if (db != null) {
				  db.close();
			  }
      }
      catch (Exception e)
      {
        throw new RemoteException(getClass().getName(), e);
      }
    }
  
    // Reached only when neither the body nor the close threw. The value is the primary key
    // Hashtable read after creation.
    return returnValue;
	}
	/**
	 * Crea un Bean de sesión aplicando restricciones de integridad
	 * referencial. Forma parte del ciclo de vida del ejb.
	 * @exception RemoteException
	 * @param aBelTipoMovimAlmacView Bean de entidad.
	 * @param aVector Vector
	 * @param propertiesMap Mapa con las propiedades de identificación.
	 * @return java.util.Hashtable Clave primaria.
	 * @exception es.calteto.mare.common.exception.MareException
	 */
	public java.util.Hashtable create(
    BelTipoMovimAlmacViewData aBelTipoMovimAlmacView, 
    java.util.Vector aVector,
    HashMap propertiesMap)
    throws RemoteException, MareException {
      // Both locals are reassigned on each pass of the loop, so none of their state carries from
      // one detail to the next.
      GenDetaSiccData mmgGenDetaSiccData;
      GenDetaSicc mmgGenDetaSicc;
      // The record is created and its Database closed before any detail is handled, so every
      // detail can be given the new record's key.
      java.util.Hashtable returnValue = create(aBelTipoMovimAlmacView,propertiesMap);

			try
			{
				// Each GenDetaSiccData in aVector gets a newly fetched GenDetaSicc bean that is
				// removed after its create. An empty vector creates no details. A null vector
				// throws NullPointerException inside the try, which reaches the caller as a
				// RemoteException after the record has already been created.
				for(int i=0;i<aVector.size();i++)
				{
					mmgGenDetaSiccData = (GenDetaSiccData)aVector.elementAt(i);
					// Only entiPk is set here. enti, atri, idioOidIdio and deta are stored as the
					// caller filled them, so the caller must set enti for the detail to be found
					// later by update or remove.
					mmgGenDetaSiccData.setEntiPk((Long)returnValue.get("id"));
					mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
					// The caller's propertiesMap is passed on unchanged to each detail's create.
					mmgGenDetaSicc.create(mmgGenDetaSiccData,propertiesMap);
					mmgGenDetaSicc.remove();        
				}
			}
			catch (MareException ex)
			{
				throw ex;
			}
			catch (Exception e)
			{
				throw new RemoteException(getClass().getName(), e);
			}
  
			return returnValue;
 }
  
	/**
	 * Takes no arguments and does nothing, because there are no fields to set up.
	 */
	public void ejbCreate() throws RemoteException {}
  
  /**
	* Borra un Bean de sesión. Este método forma parte de un ciclo de
	* vida válido de un EJB.
	* @exception RemoteException
	*/
	public void ejbRemove() throws RemoteException
	{
	}
  
  
  /**
	* Desactiva el Bean de sesión, desalojándolo de la memoria. Este método
	* forma parte de un ciclo de vida válido de un EJB.
	* @exception RemoteException
	*/
	public void ejbPassivate() throws RemoteException
	{
	}

	/**
	 * Actualiza un Bean de sesión sin hacer revisiones referenciales. 
	 * @param aBelTipoMovimAlmacView Dependiente de presentación.
	 * @exception RemoteException
	 * @exception es.calteto.mare.common.exception.MareException
	 */
	public void update(BelTipoMovimAlmacViewData aBelTipoMovimAlmacView) throws RemoteException, MareException 
	{
    try
    {
      // JDOUtils.update receives no Database from this method, and detail rows are left alone. Use
      // the two-argument update to sync them.
      JDOUtils.update(aBelTipoMovimAlmacView);
	} 
	  catch (MareException ex)
	  {
	    throw ex;
	  }
	  catch (Exception e)
      {
		throw new RemoteException(getClass().getName(), e);
      }
	}
	/**
	 * Actualiza un Bean de sesión realizando revisiones de integridad referencial.
	 * @param aBelTipoMovimAlmacView Dependiente de presentación.
	 * @param aVector. Objetos dependientes contenidos en el SICC.
	 * @exception RemoteException
	 * @exception es.calteto.mare.common.exception.MareException
	 */
	public void update(BelTipoMovimAlmacViewData aBelTipoMovimAlmacView, Vector aVector) throws RemoteException, MareException 
	{

    Database db = null;
    Vector genDetasSicc;
    SegIdiom mmgIdiomLocal = null;
    GenDetaSiccData mmgGenDetaSiccData;
    GenDetaSiccData mmgGenDetaSiccDetailData = null;
    GenDetaSicc mmgGenDetaSicc;
    SegIdiomData mmgIdiomData;
    Hashtable htHashtable;
    Vector vecVicionario;
    boolean existe;

    // The key is read once, before the update. Its "id" entry becomes entiPk for every incoming
    // detail in both passes below.
    Hashtable primaryKey = aBelTipoMovimAlmacView.mmgGetPrimaryKey();

    try
    {
      // One Database holds the record update, the query for stored details and every detail create
      // or remove, and the finally block closes it.
      db = JDOUtils.getDatabase();
        
      // The record is updated through this db rather than on its own, so the detail work that
      // follows goes through the same Database.
      JDOUtils.update(aBelTipoMovimAlmacView, db);
            
      // The probe sets only enti and entiPk. GenDetaSicc.getOQL turns it into a query for every
      // stored detail of this record, whatever its attribute or language.
      mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("BEL_TIPO_MOVIM_ALMAC");
      mmgGenDetaSiccData.setEntiPk(aBelTipoMovimAlmacView.getId());

      mmgGenDetaSicc  =  (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");

      htHashtable = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
      mmgGenDetaSicc.remove ();
      
      // genDetasSicc is loaded once. The first pass uses it to find a match for each incoming
      // detail, and the second uses it to find stored details that were not sent again.
      genDetasSicc = JDOUtils.query(
        db, 
        (String)htHashtable.get("oql"), 
        (Vector)htHashtable.get("parameters"));

      // The first pass works as an upsert. An incoming detail that matches a stored one only
      // updates that one's deta, and otherwise it is created.
      for(int i=0; i<aVector.size(); i++)
      {
        mmgGenDetaSiccData = (GenDetaSiccData)aVector.elementAt(i);
        // entiPk is forced to the record id so that it compares equal to the stored details'
        // entiPk in the match test below.
        mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
        // The incoming language reference is replaced by the first SegIdiomData that SegIdiom's
        // OQL finds in this db. When the lookup finds nothing, elementAt(0) throws and the whole
        // update fails as a RemoteException.
        mmgIdiomLocal  =  (SegIdiom)EJBUtils.getEJB("SegIdiomBean");

        htHashtable = mmgIdiomLocal.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
        mmgIdiomLocal.remove();
        vecVicionario = JDOUtils.query(
          db, 
          (String)htHashtable.get("oql"), 
          (Vector)htHashtable.get("parameters"));
        mmgIdiomData = (SegIdiomData)vecVicionario.elementAt(0);
        // From here on, the incoming detail holds the loaded language object. The match tests in
        // both passes compare against this value.
        mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)mmgIdiomData);

        // The match key has four parts, atri, enti, entiPk and idioOidIdio, all compared with
        // equals. The loop breaks at the first hit, leaving mmgGenDetaSiccDetailData pointing at
        // it. A stored detail whose atri, enti, entiPk or idioOidIdio is null throws
        // NullPointerException here.
        existe = false;
        for(int j=0; j<genDetasSicc.size(); j++)
        {
          mmgGenDetaSiccDetailData = (GenDetaSiccData)(genDetasSicc.elementAt(j));
          // Example: stored details (atri "A", language 1) and (atri "A", language 2), incoming
          // (atri "A", language 1) with new text. The first stored row matches and gets the new
          // deta, and in the second pass the language 2 row finds no incoming match and is
          // removed.
          if (mmgGenDetaSiccDetailData.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
            mmgGenDetaSiccDetailData.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
            mmgGenDetaSiccDetailData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
            mmgGenDetaSiccDetailData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))
          {
            existe =  true;
            break;
          }
        }

        // Created details are not added to genDetasSicc. Two incoming details with the same
        // four-part key therefore both reach db.create, and the second pass never compares them
        // against each other.
        if(!existe)
          db.create(mmgGenDetaSiccData);
        else
        {
          // Only deta is copied onto the stored object loaded through db. The other fields are
          // already equal because of the match test.
          mmgGenDetaSiccDetailData.setDeta(mmgGenDetaSiccData.getDeta());
        }
      }

      //Elimino los que se quitaron
      for(int i=0; i<genDetasSicc.size(); i++)
      {
        // The second pass removes each stored detail that no incoming detail matches on the same
        // four fields. With an empty aVector, every stored detail of this record is removed.
        mmgGenDetaSiccDetailData = (GenDetaSiccData)genDetasSicc.elementAt(i);

        existe = false;
        for(int j=0; j<aVector.size(); j++)
        {
          mmgGenDetaSiccData = (GenDetaSiccData)(aVector.elementAt(j));
          // entiPk is set again on each incoming detail before the comparison. The first pass has
          // already given it the same value.
          mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
          if (mmgGenDetaSiccDetailData.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
            mmgGenDetaSiccDetailData.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
            mmgGenDetaSiccDetailData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
            mmgGenDetaSiccDetailData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))
          {
            existe =  true;
            break;
          }
        }

        // Removal goes through the same db that loaded the stored detail.
        if (!existe)
          db.remove(mmgGenDetaSiccDetailData);
      }
    } 
    catch (MareException ex)
    {
      throw ex;
    }
    catch (Exception e)
    {
      throw new RemoteException(getClass().getName(), e);
    }
    finally
    {
      try
      {
        if (db != null) {
				  db.close();
			  }
      }
      catch (Exception e)
      {
        throw new RemoteException(getClass().getName(), e);
      }
    }
	}
	/**
	 * Borra una entidad aplicando restricciones de integridad referencial
	 * @param aBelTipoMovimAlmacView Dependiente de Presentación
	 * @exception RemoteException
	 * @exception es.calteto.mare.common.exception.MareException
	 */
	public void remove(BelTipoMovimAlmacViewData aBelTipoMovimAlmacView) throws RemoteException, MareException 
	{
    Database db = null;
    Vector mmgGenDetasSicc;
    GenDetaSicc mmgGenDetaSicc;
    GenDetaSiccData mmgGenDetaSiccData;
    Hashtable mmgOqlHT;

    try
    {
      // Details and record are removed through this one Database, details first.
      db = JDOUtils.getDatabase();
      
      // Borra registros de la tabla de detalles SICC 
      mmgGenDetaSiccData = new GenDetaSiccData();
      // The probe sets only enti and entiPk, so the query finds every detail of this record
      // whatever its attribute or language.
      mmgGenDetaSiccData.setEnti("BEL_TIPO_MOVIM_ALMAC");
      mmgGenDetaSiccData.setEntiPk(aBelTipoMovimAlmacView.getId());
      
      mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
      // The helper bean is removed as soon as it has produced the query.
      mmgGenDetaSicc.remove();
      
      mmgGenDetasSicc = JDOUtils.query(
        db,
        (String)(mmgOqlHT.get("oql")),
        (Vector)(mmgOqlHT.get("parameters")));

      // Every detail found is removed before the record. When the record lookup below then fails,
      // the details have already been passed to db.remove.
      for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
        mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
        db.remove(mmgGenDetaSiccData);
      }
      
      // A fresh data object holding only the primary key is built for the lookup. Any other
      // non-null attribute left on the caller's object would add one more condition in
      // getOQLWhere.
      Hashtable primaryKey = aBelTipoMovimAlmacView.mmgGetPrimaryKey();
      aBelTipoMovimAlmacView = new BelTipoMovimAlmacViewData();
      aBelTipoMovimAlmacView.mmgSetPrimaryKey(primaryKey);
      Hashtable ht = getOQL (aBelTipoMovimAlmacView);
      Vector rs1 = JDOUtils.query (db, (String)ht.get("oql"), (Vector)ht.get("parameters"));
      
      // Only the first match is removed. When no record has that key, elementAt(0) throws and the
      // failure reaches the caller as a RemoteException.
      BelTipoMovimAlmacViewData entity = (BelTipoMovimAlmacViewData) rs1.elementAt(0);
      db.remove(entity);
    }
    catch (MareException ex)
    {
      throw ex;
    }
    catch (Exception e)
    {
      throw new RemoteException(getClass().getName(), e);
    }
    finally
    {
      try
      {
        if (db != null) {
				  db.close();
			  }
      }
      catch (Exception e)
      {
        throw new RemoteException(getClass().getName(), e);
      }
    }
	}
	/**
	 * Borra un conjunto de dependientes de presentación aplicando restricciones de integridad referencial.
	 * @param aVector Vector de Dependientes de Persentación.
	 * @exception RemoteException
	 * @exception es.calteto.mare.common.exception.MareException
	 */
	public void remove(Vector aVector) throws RemoteException, MareException 
	{
    // Each element is removed by its own call, with its own Database. An exception stops the loop,
    // so later elements are not attempted. An element that is not a BelTipoMovimAlmacViewData
    // throws ClassCastException, which is not wrapped here.
    for (int i = 0; i < aVector.size(); i++) {
      remove((BelTipoMovimAlmacViewData)aVector.elementAt(i));
    }
	}
	/**
	 * Obtiene todas las entidades.
	 * @param fromView BelTipoMovimAlmacViewData Vista de inicio.
	 * @param toView BelTipoMovimAlmacViewData Vista fin.
	 * @return Vector. Vector de dependientes de presentación.
	 * @exception RemoteException
	 * @exception es.calteto.mare.common.exception.MareException
	 */
	public Vector query(
    BelTipoMovimAlmacViewData fromView, 
    BelTipoMovimAlmacViewData toView,
    HashMap propertiesMap) 
    throws RemoteException, MareException 
	{
    // Page 1 with a page size of Integer.MAX_VALUE asks for the whole result as one page.
    // Structural security is applied because the int overload passes true.
    return query(fromView,toView,propertiesMap, 1, Integer.MAX_VALUE);
	}

	public Vector query(
    								BelTipoMovimAlmacViewData fromView, 
    								BelTipoMovimAlmacViewData toView,
    								HashMap propertiesMap,
    								Boolean applyStructuralSecurity) 
    throws RemoteException, MareException 
	{
    // A null applyStructuralSecurity counts as true, so security is turned off only by an explicit
    // Boolean.FALSE.
    return query(fromView, toView, propertiesMap, 
    												 1, Integer.MAX_VALUE, 
    												 (applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true));
	}

  /**
   * Obtiene todas las entidades.
   * @param fromView BelTipoMovimAlmacViewData Vista de inicio.
   * @param toView BelTipoMovimAlmacViewData Vista fin.
   * @param propertiesMap Mapa con las propiedades de identificación.
   * @param pageNumberInt número de página
   * @param pageSize tamaño de página
   * @return Vector. Vector de dependientes de presentación.
   * @exception RemoteException
   * @exception es.calteto.mare.common.exception.MareException
   */
  public Vector query(
      													BelTipoMovimAlmacViewData fromView, 
  													BelTipoMovimAlmacViewData toView,
  													HashMap propertiesMap,
  													int pageNumberInt, 
  													int pageSize) 
    throws RemoteException, MareException 
  {
    // Forwards with structural security set to true.
    return query(fromView, toView, propertiesMap, pageNumberInt, pageSize, true);
  }

  /**
   * Every query overload ends here. It builds the range OQL, with the security clause if
   * requested, runs it with paging through JDOUtils, and replaces each row's country with a fully
   * loaded one.
   */
  public Vector query(
      													BelTipoMovimAlmacViewData fromView, 
  													BelTipoMovimAlmacViewData toView,
  													HashMap propertiesMap,
  													int pageNumberInt, 
  													int pageSize,
  													boolean applyStructuralSecurity) 
  throws RemoteException, MareException 
  {
    Database db = null;
    Vector returnValueVector = null;

    BelTipoMovimAlmacViewData belTipoMovimAlmacView = null;
    
    try
    {
      //Obtengo oql y ejecuto consulta
      db = JDOUtils.getDatabase();
      // The four-argument getOQL joins the select, the range where clause and, when
      // applyStructuralSecurity is true, the paisOidPais restriction.
      Hashtable oqlHashTable = getOQL(
        fromView,
        toView,
        propertiesMap,
        applyStructuralSecurity);
      
      // Paging is left to JDOUtils.query. pageNumberInt and pageSize are passed as given, together
      // with propertiesMap.
      returnValueVector = JDOUtils.query(
        db, 
        (String)oqlHashTable.get("oql"),
        (Vector)oqlHashTable.get("parameters"),
        propertiesMap,
        pageNumberInt,
        pageSize);

      // Para cada registro obtengo los atributos LOID en un vector nuevo
      Vector resultVector = new Vector();
      GenDetaSiccWithDefault genDetaSiccWithDefaultLocal = null;
      SegPaisView segPaisViewLocal = null;
      for (int i = 0; i < returnValueVector.size(); i++) {
        belTipoMovimAlmacView = (BelTipoMovimAlmacViewData)returnValueVector.elementAt(i);
        genDetaSiccWithDefaultLocal = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        genDetaSiccWithDefaultLocal.remove();

        // A clone is built so that the expanded country is set on the copy, not on the object
        // returned by the query.
        BelTipoMovimAlmacViewData belTipoMovimAlmacViewData2 = (BelTipoMovimAlmacViewData)belTipoMovimAlmacView.clone();
        
        // Para el atributo loidPais
        if (belTipoMovimAlmacView.getPaisOidPais() != null) {
          // The country is expanded by a SegPaisView.query that uses the stored reference as both
          // ends of its range. The same propertiesMap and security flag are passed on, so the
          // country lookup is filtered the same way as the main query.
          segPaisViewLocal = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
          Vector paisOidPaisVector = segPaisViewLocal.query((SegPaisViewData)belTipoMovimAlmacView.getPaisOidPais(),
                                                            (SegPaisViewData)belTipoMovimAlmacView.getPaisOidPais(),
                                                            propertiesMap,
                                                            new Boolean (applyStructuralSecurity));
          segPaisViewLocal.remove();
          // When the country lookup returns nothing, the copy keeps the reference it was cloned
          // with instead of being left without a country.
          if (paisOidPaisVector.size() > 0) {
            belTipoMovimAlmacViewData2.setPaisOidPais((SegPaisViewData) paisOidPaisVector.elementAt(0));
          }
        }        
        resultVector.add(belTipoMovimAlmacViewData2);    
      }
      // The caller receives the copies, in the same order and number as the rows JDOUtils
      // returned.
      returnValueVector = resultVector;
    }
    catch (MareException ex)
    {
      throw ex;
    }
  
    catch (Exception e)
    {
      throw new RemoteException(getClass().getName(), e);
    }
    finally
    {
      try
      {
        if (db != null) {
				  db.close();
			  }
      }
      catch (Exception e)
      {
        throw new RemoteException(getClass().getName(), e);
      }
    }
  
    // Reached only when the query and the close both succeeded.
    return returnValueVector;
  }
  
  public Vector query(	BelTipoMovimAlmacViewData fromView, 
  											BelTipoMovimAlmacViewData toView,
  											HashMap propertiesMap,
  											Integer pageNumberInt, 
  											Integer pageSize) 
      throws RemoteException, MareException 
  {
    // Set a default value if pageNumberInt or pageSize is null
    if(pageNumberInt == null){
      // A null page number becomes 1 and a null size becomes Integer.MAX_VALUE. For example,
      // (null, 20) gives page 1 of 20 rows, and (null, null) gives every row in one page.
      pageNumberInt = new Integer(1);
    }
    
    if(pageSize == null){
      pageSize = new Integer(Integer.MAX_VALUE);
    }
    // Forwards to the int overload, which applies structural security.
    return query(fromView, toView, propertiesMap, 
    						 pageNumberInt.intValue(), 
    						 pageSize.intValue());
  } 

  public Vector query(	BelTipoMovimAlmacViewData fromView, 
  											BelTipoMovimAlmacViewData toView,
  											HashMap propertiesMap,
  											Integer pageNumberInt, 
  											Integer pageSize,
  											Boolean applyStructuralSecurity) 
      throws RemoteException, MareException 
  {
    // Set a default value if pageNumberInt or pageSize is null
    if(pageNumberInt == null){
      // Same defaults as the overload above. In addition, a null applyStructuralSecurity becomes
      // true.
      pageNumberInt = new Integer(1);
    }
    
    if(pageSize == null){
      pageSize = new Integer(Integer.MAX_VALUE);
    }
    return query(fromView, toView, propertiesMap, 
    						 pageNumberInt.intValue(), pageSize.intValue(), 
    						 (applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue()));
  }  

	/**
	 * Devuelve la parte select del OQL.
	 * @return String la parte select del OQL.
	 */
	public String getOQLSelect()
	{
		// The where builders refer to the alias o, so their conditions depend on this select
		// keeping that name.
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ").
    append(" FROM   es.calteto.belcorp.mso.BelTipoMovimAlmacViewData o ");

		return oql.toString();
	}
	
	/**
	 * Devuelve la parte OrderBy del OQL.
	 * @return String la parte orderby.
	 */
	public String getOQLOrderBy()
	{
		// The order-by part is empty, so the query gives no ordering. Because it is appended right
		// after the where text, any clause added here must begin with a space.
		StringBuffer oql = new StringBuffer();
    return oql.toString();
	}
	
	/**
	 * Devuelve la parte where del OQL.
	 * @param one El criterio del SELECT.
   * @return Hashtable clave=oql valor=véctor de parámetros.
	 */
	public Hashtable getOQLWhere(BelTipoMovimAlmacViewData one)
	{
		// Adds one condition for each attribute of one that is set, joined by AND, with WHERE
		// written before the first. counter numbers the $n placeholders in the same order as
		// parameters. For example, id 5 with codTipoMovi "A%" gives " WHERE o.id=$1 AND
		// o.codTipoMovi LIKE $2" and the parameters [5, "A%"].
		boolean hasWhere = false;
		StringBuffer oql = new StringBuffer();
		Vector parameters = new  Vector(); 
		int counter = 1;
    
    if (one.getId()!=null) 
		{
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer("o.id=$").append(counter).toString());  
      parameters.add(one.getId());  
      counter++;    
		}
    // String attributes use LIKE with the value exactly as given, so the caller supplies any
    // wildcard. An empty string is skipped in the same way as null.
    if (one.getCodTipoMovi() != null && !one.getCodTipoMovi().equals("")) 
    { 
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer("o.codTipoMovi LIKE $").append(counter).toString());
      parameters.add(one.getCodTipoMovi());
      counter++;
    }
    // The country is bound as a whole object parameter, not as a plain id.
    if (one.getPaisOidPais() != null) 
    { 
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer("o.paisOidPais=$").append(counter).toString());
      parameters.add(one.getPaisOidPais());
      counter++;
    }
    if (one.getCodMoviSap() != null && !one.getCodMoviSap().equals("")) 
    { 
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer("o.codMoviSap LIKE $").append(counter).toString());
      parameters.add(one.getCodMoviSap());
      counter++;
    }
    // Non-string attributes use equality and are skipped only when null.
    if (one.getIndMoviEntrAlma()!=null) 
		{
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer("o.indMoviEntrAlma=$").append(counter).toString());  
      parameters.add(one.getIndMoviEntrAlma());  
      counter++;    
		}
    if (one.getIndMantMovi()!=null) 
		{
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer("o.indMantMovi=$").append(counter).toString());  
      parameters.add(one.getIndMantMovi());  
      counter++;    
		}
    if (one.getIndSap()!=null) 
		{
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer("o.indSap=$").append(counter).toString());  
      parameters.add(one.getIndSap());  
      counter++;    
		}
    if (one.getCodOper1() != null && !one.getCodOper1().equals("")) 
    { 
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer("o.codOper1 LIKE $").append(counter).toString());
      parameters.add(one.getCodOper1());
      counter++;
    }
    if (one.getCodOper2() != null && !one.getCodOper2().equals("")) 
    { 
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer("o.codOper2 LIKE $").append(counter).toString());
      parameters.add(one.getCodOper2());
      counter++;
    }
		
		// Retornamos el dato
		Hashtable oqlHT = new Hashtable();
		// When no attribute is set, the where text is empty and the full OQL selects every record.
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;      
	}
	
	/**
	 * Devuelve la parte WHERE OQL para un rango.
	 * @param fromOne  La entidad de inicio.
	 * @param toOne    La entidad fin.
	 * @return La parte WHERE OQL.
	 */
	public Hashtable getOQLWhereFromTo(BelTipoMovimAlmacViewData fromOne, BelTipoMovimAlmacViewData toOne)
	{
		// For each attribute, the from and to values become a single condition when both are
		// non-null and equal. Otherwise from adds a lower bound and to an upper bound, and an end
		// left null adds nothing. For example, id 10 to 20 gives " WHERE o.id>=$1 AND o.id<=$2"
		// with [10, 20], while 7 to 7 gives " WHERE o.id = $1".
		boolean hasWhere = false;
		StringBuffer oql = new StringBuffer();
		Vector parameters = new  Vector(); 
		int counter = 1;          // Contador de parametros del OQL
    
    // TipoMovimAlmacId
    if (  fromOne.getId()!=null  && 
      toOne.getId()!=null  &&
      fromOne.getId().equals( toOne.getId())
      ) 
		{
			if (fromOne.getId()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.id").append( " = $").append(counter).toString() );  
         // counter is raised before the value is added, but each condition still adds exactly one
         // placeholder and one parameter, so $n matches the n-th parameter.
         counter++;    
				 parameters.add(fromOne.getId());  
			}
		} 

		else 
		{
			if (fromOne.getId()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 // Non-string attributes get inclusive bounds, so records equal to either end are
				 // included.
				 oql.append( new StringBuffer("o.id").append( ">=$").append(counter).toString() );  
         counter++;    
				 parameters.add(fromOne.getId());  
			}
			if (toOne.getId()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.id").append( "<=$").append(counter).toString() );  
         counter++;    
				 parameters.add(toOne.getId());  
			}
		}

    // CodTipoMovi
    if (  fromOne.getCodTipoMovi()!=null  && 
      toOne.getCodTipoMovi()!=null  &&
      fromOne.getCodTipoMovi().equals( toOne.getCodTipoMovi())
      ) 
		{
			// Two equal non-empty strings give a single LIKE condition with the from value. Two
			// equal empty strings add nothing.
			if (fromOne.getCodTipoMovi() != null && !fromOne.getCodTipoMovi().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codTipoMovi LIKE $").append(counter).toString());
         counter++;
         parameters.add(fromOne.getCodTipoMovi());
			}
		} 

		else 
		{
			// Unlike the other attributes, string attributes with different ends get a LIKE
			// condition for each end, not a range. For example, "A%" to "B%" gives "o.codTipoMovi
			// LIKE $1 AND o.codTipoMovi LIKE $2", and a row must match both patterns.
			if (fromOne.getCodTipoMovi() != null && !fromOne.getCodTipoMovi().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codTipoMovi LIKE $").append(counter).toString());
         counter++;
         parameters.add(fromOne.getCodTipoMovi());
			}
			if (toOne.getCodTipoMovi() != null && !toOne.getCodTipoMovi().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codTipoMovi LIKE $").append(counter).toString());
         counter++;
         parameters.add(toOne.getCodTipoMovi());
			}
		}
    
    // PaisOidPais
    if (  fromOne.getPaisOidPais()!=null  && 
      toOne.getPaisOidPais()!=null  &&
      fromOne.getPaisOidPais().equals( toOne.getPaisOidPais())
      ) 
		{
			// The country is compared as an object, the same way in its equal and its range
			// branch.
			if (fromOne.getPaisOidPais()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.paisOidPais").append( " = $").append(counter).toString() );  
         counter++;    
				 parameters.add(fromOne.getPaisOidPais());  
			}
		} 

		else 
		{
			if (fromOne.getPaisOidPais()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.paisOidPais").append( ">=$").append(counter).toString() );  
         counter++;    
				 parameters.add(fromOne.getPaisOidPais());  
			}
			if (toOne.getPaisOidPais()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.paisOidPais").append( "<=$").append(counter).toString() );  
         counter++;    
				 parameters.add(toOne.getPaisOidPais());  
			}
		}
    
    // CodMoviSap
    if (  fromOne.getCodMoviSap()!=null  && 
      toOne.getCodMoviSap()!=null  &&
      fromOne.getCodMoviSap().equals( toOne.getCodMoviSap())
      ) 
		{
			if (fromOne.getCodMoviSap() != null && !fromOne.getCodMoviSap().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codMoviSap LIKE $").append(counter).toString());
         counter++;
         parameters.add(fromOne.getCodMoviSap());
			}
		} 

		else 
		{
			if (fromOne.getCodMoviSap() != null && !fromOne.getCodMoviSap().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codMoviSap LIKE $").append(counter).toString());
         counter++;
         parameters.add(fromOne.getCodMoviSap());
			}
			if (toOne.getCodMoviSap() != null && !toOne.getCodMoviSap().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codMoviSap LIKE $").append(counter).toString());
         counter++;
         parameters.add(toOne.getCodMoviSap());
			}
		}
    
    // MoviEntrAlma
    if (  fromOne.getIndMoviEntrAlma()!=null  && 
      toOne.getIndMoviEntrAlma()!=null  &&
      fromOne.getIndMoviEntrAlma().equals( toOne.getIndMoviEntrAlma())
      ) 
		{
			// The indicator attributes follow the same rule: equality when both ends are equal,
			// and inclusive bounds otherwise.
			if (fromOne.getIndMoviEntrAlma()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.indMoviEntrAlma").append( " = $").append(counter).toString() );  
         counter++;    
				 parameters.add(fromOne.getIndMoviEntrAlma());  
			}
		} 

		else 
		{
			if (fromOne.getIndMoviEntrAlma()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.indMoviEntrAlma").append( ">=$").append(counter).toString() );  
         counter++;    
				 parameters.add(fromOne.getIndMoviEntrAlma());  
			}
			if (toOne.getIndMoviEntrAlma()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.indMoviEntrAlma").append( "<=$").append(counter).toString() );  
         counter++;    
				 parameters.add(toOne.getIndMoviEntrAlma());  
			}
		}
    
    // IndMantMovi
    if (  fromOne.getIndMantMovi()!=null  && 
      toOne.getIndMantMovi()!=null  &&
      fromOne.getIndMantMovi().equals( toOne.getIndMantMovi())
      ) 
		{
			if (fromOne.getIndMantMovi()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.indMantMovi").append( " = $").append(counter).toString() );  
         counter++;    
				 parameters.add(fromOne.getIndMantMovi());  
			}
		} 

		else 
		{
			if (fromOne.getIndMantMovi()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.indMantMovi").append( ">=$").append(counter).toString() );  
         counter++;    
				 parameters.add(fromOne.getIndMantMovi());  
			}
			if (toOne.getIndMantMovi()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.indMantMovi").append( "<=$").append(counter).toString() );  
         counter++;    
				 parameters.add(toOne.getIndMantMovi());  
			}
		}
    
    // Sap
    if (  fromOne.getIndSap()!=null  && 
      toOne.getIndSap()!=null  &&
      fromOne.getIndSap().equals( toOne.getIndSap())
      ) 
		{
			if (fromOne.getIndSap()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.indSap").append( " = $").append(counter).toString() );  
         counter++;    
				 parameters.add(fromOne.getIndSap());  
			}
		} 

		else 
		{
			if (fromOne.getIndSap()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.indSap").append( ">=$").append(counter).toString() );  
         counter++;    
				 parameters.add(fromOne.getIndSap());  
			}
			if (toOne.getIndSap()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.indSap").append( "<=$").append(counter).toString() );  
         counter++;    
				 parameters.add(toOne.getIndSap());  
			}
		}
    
    // CodOper1
    if (  fromOne.getCodOper1()!=null  && 
      toOne.getCodOper1()!=null  &&
      fromOne.getCodOper1().equals( toOne.getCodOper1())
      ) 
		{
			// CodOper1 and CodOper2 follow the string rule: one LIKE when both ends are equal, and
			// one LIKE for each non-empty end otherwise.
			if (fromOne.getCodOper1() != null && !fromOne.getCodOper1().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codOper1 LIKE $").append(counter).toString());
         counter++;
         parameters.add(fromOne.getCodOper1());
			}
		} 

		else 
		{
			if (fromOne.getCodOper1() != null && !fromOne.getCodOper1().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codOper1 LIKE $").append(counter).toString());
         counter++;
         parameters.add(fromOne.getCodOper1());
			}
			if (toOne.getCodOper1() != null && !toOne.getCodOper1().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codOper1 LIKE $").append(counter).toString());
         counter++;
         parameters.add(toOne.getCodOper1());
			}
		}
    
    // CodOper2
    if (  fromOne.getCodOper2()!=null  && 
      toOne.getCodOper2()!=null  &&
      fromOne.getCodOper2().equals( toOne.getCodOper2())
      ) 
		{
			if (fromOne.getCodOper2() != null && !fromOne.getCodOper2().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codOper2 LIKE $").append(counter).toString());
         counter++;
         parameters.add(fromOne.getCodOper2());
			}
		} 

		else 
		{
			if (fromOne.getCodOper2() != null && !fromOne.getCodOper2().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codOper2 LIKE $").append(counter).toString());
         counter++;
         parameters.add(fromOne.getCodOper2());
			}
			if (toOne.getCodOper2() != null && !toOne.getCodOper2().equals("")) 
			{
         oql.append(hasWhere ? " AND " : " WHERE ");
         hasWhere = true;
         oql.append(new StringBuffer("o.codOper2 LIKE $").append(counter).toString());
         counter++;
         parameters.add(toOne.getCodOper2());
			}
		}
		Hashtable oqlHT = new Hashtable();
		// The where text and its parameters are returned separately so the getOQL methods can put
		// the select and order-by parts around them.
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Devuelve la parte WHERE OQL para un rango.
	 * @param fromOne  La entidad de inicio.
	 * @param toOne    La entidad fin.
     * @param propertiesMap Mapa con las propiedades de identificación.
	 * @return La parte WHERE OQL.
	 */
	public Hashtable getOQLWhereFromTo(BelTipoMovimAlmacViewData fromOne, BelTipoMovimAlmacViewData toOne,
									   HashMap propertiesMap) 
	{
		// Produces the same conditions, placeholders and parameter order as the two-argument
		// version. The security clause is added afterwards by the four-argument getOQL, not here.
		boolean hasWhere = false;
		StringBuffer oql = new StringBuffer();
		Vector parameters = new  Vector(); 
		int counter = 1;          // Contador de parametros del OQL
                                              

		// TipoMovimAlmacId
		if (  fromOne.getId()!=null  && 
				toOne.getId()!=null  &&
				fromOne.getId().equals( toOne.getId())
			  ) 
		{
			// The id conditions are numbered from $1, the same as in the two-argument builder, so
			// the two give interchangeable output.
			if (fromOne.getId()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.id").append( " = $").append(counter).toString() );  
                 counter++;    
				 parameters.add(fromOne.getId());  
			}
		} 
  
    	else 
        {
			if (fromOne.getId()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.id").append( ">=$").append(counter).toString() );  
                 counter++;    
				 parameters.add(fromOne.getId());  
			}
            if (toOne.getId()!=null) 
			{
				 oql.append(hasWhere ? " AND " : " WHERE ");
				 hasWhere = true;
				 oql.append( new StringBuffer("o.id").append( "<=$").append(counter).toString() );  
                 counter++;    
				 parameters.add(toOne.getId());  
			}
      }

      // CodTipoMovi
      if (  fromOne.getCodTipoMovi()!=null  && 
        toOne.getCodTipoMovi()!=null  &&
        fromOne.getCodTipoMovi().equals( toOne.getCodTipoMovi())
        ) 
		  {
        // An equal pair of non-empty codTipoMovi values gives one LIKE condition with the from
        // value.
        if (fromOne.getCodTipoMovi() != null && !fromOne.getCodTipoMovi().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codTipoMovi LIKE $").append(counter).toString());
               counter++;
               parameters.add(fromOne.getCodTipoMovi());
        }
      } 
  
      else 
      {
        if (fromOne.getCodTipoMovi() != null && !fromOne.getCodTipoMovi().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codTipoMovi LIKE $").append(counter).toString());
               counter++;
               parameters.add(fromOne.getCodTipoMovi());
        }
        // Different ends give two LIKE conditions that a row must both satisfy.
        if (toOne.getCodTipoMovi() != null && !toOne.getCodTipoMovi().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codTipoMovi LIKE $").append(counter).toString());
               counter++;
               parameters.add(toOne.getCodTipoMovi());
        }
      }
    
      // PaisOidPais
      if (  fromOne.getPaisOidPais()!=null  && 
        toOne.getPaisOidPais()!=null  &&
        fromOne.getPaisOidPais().equals( toOne.getPaisOidPais())
        ) 
		  {
        // The country is bound as an object parameter in both branches.
        if (fromOne.getPaisOidPais()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.paisOidPais").append( " = $").append(counter).toString() );  
               counter++;    
           parameters.add(fromOne.getPaisOidPais());  
        }
      } 
  
      else 
      {
        if (fromOne.getPaisOidPais()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.paisOidPais").append( ">=$").append(counter).toString() );  
               counter++;    
           parameters.add(fromOne.getPaisOidPais());  
        }
        if (toOne.getPaisOidPais()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.paisOidPais").append( "<=$").append(counter).toString() );  
               counter++;    
           parameters.add(toOne.getPaisOidPais());  
        }
      }
    
      // CodMoviSap
      if (  fromOne.getCodMoviSap()!=null  && 
        toOne.getCodMoviSap()!=null  &&
        fromOne.getCodMoviSap().equals( toOne.getCodMoviSap())
        ) 
		  {
        // codMoviSap follows the string rule, so empty values add nothing.
        if (fromOne.getCodMoviSap() != null && !fromOne.getCodMoviSap().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codMoviSap LIKE $").append(counter).toString());
               counter++;
               parameters.add(fromOne.getCodMoviSap());
        }
      } 
  
      else 
      {
        if (fromOne.getCodMoviSap() != null && !fromOne.getCodMoviSap().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codMoviSap LIKE $").append(counter).toString());
               counter++;
               parameters.add(fromOne.getCodMoviSap());
        }
        if (toOne.getCodMoviSap() != null && !toOne.getCodMoviSap().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codMoviSap LIKE $").append(counter).toString());
               counter++;
               parameters.add(toOne.getCodMoviSap());
        }
      }
    
      // MoviEntrAlma
      if (  fromOne.getIndMoviEntrAlma()!=null  && 
        toOne.getIndMoviEntrAlma()!=null  &&
        fromOne.getIndMoviEntrAlma().equals( toOne.getIndMoviEntrAlma())
        ) 
		  {
        // indMoviEntrAlma uses equality when both ends are equal, and inclusive bounds otherwise.
        if (fromOne.getIndMoviEntrAlma()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.indMoviEntrAlma").append( " = $").append(counter).toString() );  
               counter++;    
           parameters.add(fromOne.getIndMoviEntrAlma());  
        }
      } 
  
      else 
      {
        if (fromOne.getIndMoviEntrAlma()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.indMoviEntrAlma").append( ">=$").append(counter).toString() );  
               counter++;    
           parameters.add(fromOne.getIndMoviEntrAlma());  
        }
        if (toOne.getIndMoviEntrAlma()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.indMoviEntrAlma").append( "<=$").append(counter).toString() );  
               counter++;    
           parameters.add(toOne.getIndMoviEntrAlma());  
        }
      }
    
      // IndMantMovi
      if (  fromOne.getIndMantMovi()!=null  && 
        toOne.getIndMantMovi()!=null  &&
        fromOne.getIndMantMovi().equals( toOne.getIndMantMovi())
        ) 
		  {
        // indMantMovi is handled the same way as indMoviEntrAlma.
        if (fromOne.getIndMantMovi()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.indMantMovi").append( " = $").append(counter).toString() );  
               counter++;    
           parameters.add(fromOne.getIndMantMovi());  
        }
      } 
  
      else 
      {
        if (fromOne.getIndMantMovi()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.indMantMovi").append( ">=$").append(counter).toString() );  
               counter++;    
           parameters.add(fromOne.getIndMantMovi());  
        }
        if (toOne.getIndMantMovi()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.indMantMovi").append( "<=$").append(counter).toString() );  
               counter++;    
           parameters.add(toOne.getIndMantMovi());  
        }
      }
    
      // Sap
      if (  fromOne.getIndSap()!=null  && 
        toOne.getIndSap()!=null  &&
        fromOne.getIndSap().equals( toOne.getIndSap())
        ) 
		  {
        // indSap is handled the same way as the other indicators.
        if (fromOne.getIndSap()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.indSap").append( " = $").append(counter).toString() );  
               counter++;    
           parameters.add(fromOne.getIndSap());  
        }
      } 
  
      else 
      {
        if (fromOne.getIndSap()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.indSap").append( ">=$").append(counter).toString() );  
               counter++;    
           parameters.add(fromOne.getIndSap());  
        }
        if (toOne.getIndSap()!=null) 
        {
           oql.append(hasWhere ? " AND " : " WHERE ");
           hasWhere = true;
           oql.append( new StringBuffer("o.indSap").append( "<=$").append(counter).toString() );  
               counter++;    
           parameters.add(toOne.getIndSap());  
        }
      }
    
      // CodOper1
      if (  fromOne.getCodOper1()!=null  && 
        toOne.getCodOper1()!=null  &&
        fromOne.getCodOper1().equals( toOne.getCodOper1())
        ) 
		  {
        // codOper1 follows the string rule.
        if (fromOne.getCodOper1() != null && !fromOne.getCodOper1().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codOper1 LIKE $").append(counter).toString());
               counter++;
               parameters.add(fromOne.getCodOper1());
        }
      } 
  
      else 
      {
        if (fromOne.getCodOper1() != null && !fromOne.getCodOper1().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codOper1 LIKE $").append(counter).toString());
               counter++;
               parameters.add(fromOne.getCodOper1());
        }
        if (toOne.getCodOper1() != null && !toOne.getCodOper1().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codOper1 LIKE $").append(counter).toString());
               counter++;
               parameters.add(toOne.getCodOper1());
        }
      }
    
      // CodOper2
      if (  fromOne.getCodOper2()!=null  && 
        toOne.getCodOper2()!=null  &&
        fromOne.getCodOper2().equals( toOne.getCodOper2())
        ) 
		  {
        // codOper2 is the last attribute, so the counter is not needed after this point.
        if (fromOne.getCodOper2() != null && !fromOne.getCodOper2().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codOper2 LIKE $").append(counter).toString());
               counter++;
               parameters.add(fromOne.getCodOper2());
        }
      } 
  
      else 
      {
        if (fromOne.getCodOper2() != null && !fromOne.getCodOper2().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codOper2 LIKE $").append(counter).toString());
               counter++;
               parameters.add(fromOne.getCodOper2());
        }
        if (toOne.getCodOper2() != null && !toOne.getCodOper2().equals("")) 
        {
               oql.append(hasWhere ? " AND " : " WHERE ");
               hasWhere = true;
               oql.append(new StringBuffer("o.codOper2 LIKE $").append(counter).toString());
               counter++;
               parameters.add(toOne.getCodOper2());
        }
      }
	  // The parameters hold exactly one entry for each $n written above, in order.
	  Hashtable oqlHT = new Hashtable();
	  oqlHT.put("oql", oql.toString());
	  oqlHT.put("parameters", parameters);
	  return oqlHT;
	}

  /**
   * Devuelve el OQL completo.
   * @param one El criterio del SELECT.
   * @return Hashtable clave=oql valor=véctor de parámetros.
   */
  public Hashtable getOQL (BelTipoMovimAlmacViewData one) {
    // remove() uses this form with a data object holding only the key, so the resulting query
    // filters only on the attributes set there.
    StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());

    Hashtable oqlWhereHT = getOQLWhere(one);
    oql.append((String)oqlWhereHT.get("oql"));
    // The parameter Vector from the where builder is passed through unchanged, since select and
    // order-by add no placeholders.
    java.util.Vector parameters = (Vector)oqlWhereHT.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

	/**
	 * Devuelve el OQL para un rango.
	 * @param one      La entidad de inicio.
	 * @param another  La entidad fin.
	 * @return El OQL y sus parámetros.
	*/
	public Hashtable getOQL(BelTipoMovimAlmacViewData one, BelTipoMovimAlmacViewData another)
	{
	  // Builds the range query without any security clause.
	  StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());

	  Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
	  oql.append((String)oqlWhereHT.get("oql"));
	  Vector parameters = (Vector)oqlWhereHT.get("parameters");

    oql.append(getOQLOrderBy());

	  Hashtable oqlHT = new Hashtable();
	  oqlHT.put("oql", oql.toString());
	  oqlHT.put("parameters", parameters);
	  return oqlHT;	
	}

	/**
	 * Devuelve el OQL para un rango aplicando la seguridad estructural.
	 * @param one      La entidad de inicio.
	 * @param another  La entidad fin.
     * @param propertiesMap Mapa con las propiedades de identificación.
	 * @return El OQL y sus parámetros.
	*/
	public Hashtable getOQL(BelTipoMovimAlmacViewData one, BelTipoMovimAlmacViewData another,
                HashMap propertiesMap) 
				throws RemoteException, MareException
	{
		// Turns structural security on by default.
		return getOQL(one, another, propertiesMap, true);
	}
	/**
	 * Devuelve el OQL para un rango y, si se pide, la seguridad estructural.
	 * @param one      La entidad de inicio.
	 * @param another  La entidad fin.
     * @param propertiesMap Mapa con las propiedades de identificación.
	 * @return El OQL y sus parámetros.
	 */
	public Hashtable getOQL(BelTipoMovimAlmacViewData one, BelTipoMovimAlmacViewData another,
							HashMap propertiesMap,boolean applyStructuralSecurity) 
			throws RemoteException, MareException
	{
	  // The security clause holds literal numbers, not placeholders, so the parameter Vector from
	  // the where builder stays valid after it is appended.
	  StringBuffer oql = new StringBuffer();
	  oql.append(getOQLSelect());
	  Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, propertiesMap);
	  oql.append((String)oqlWhereHT.get("oql"));
	  Vector parameters = (Vector)oqlWhereHT.get("parameters");
	  // The clause is added only when security is requested and the returned text is not blank.
	  if(applyStructuralSecurity){
	  	 String StructuralSecurityAttributes = getSecurityClause(propertiesMap);
	  	 if(!StructuralSecurityAttributes.trim().equals("")){
			 // The search for " WHERE " decides whether to join with AND or to start the where
			 // part. Parameter values never appear in the text, so only the builder's own keyword
			 // can match. For example, " WHERE o.id>=$1" becomes " WHERE o.id>=$1 AND (
			 // o.paisOidPais IN LIST (3 ) or is_undefined (o.paisOidPais) )" when loidPais is 3.
			 if(oql.toString().indexOf(" WHERE ") != -1)
				oql.append(" AND ");
			 else 
				oql.append(" WHERE ");
			 
			 oql.append(StructuralSecurityAttributes);
    	  }	 	
	  }
	  
	  // Order-by comes after the security clause so it stays at the end of the statement.
	  oql.append(getOQLOrderBy());
	  Hashtable oqlHT = new Hashtable();
	  oqlHT.put("oql", oql.toString());
	  oqlHT.put("parameters", parameters);
	  return oqlHT;
	}

  /**
   * Does nothing, because the bean keeps no reference to its context.
   */
  public void setSessionContext(SessionContext sessionContext)
    throws RemoteException {}

	/**
	 * Obtiene la clausula de estructural de seguridad.
	 */
	protected String getSecurityClause(HashMap propertiesMap)
			throws RemoteException, MareException{
		// Builds the paisOidPais restriction from propertiesMap. That map must hold a Property
		// under "userID" and a Long under "loidPais". A missing "userID" entry throws
		// NullPointerException, which is wrapped as a RemoteException.
		try
		{

			StringBuffer clause = new StringBuffer("");
			boolean _first = true;

			Vector params = new Vector();
			//Generación de la seguridad estructural 
			DBService service = (DBService)MareMii.getService(new MareTopic("JDBCService"));

			IRecordSet _irs = null;
			
			// Lógica para país
			{
				 // This block is the only part added to clause, so _first is always true when it
				 // is tested.
				 String pais2dbServices = "";
	
				 Property userProp = 
								 (Property)propertiesMap.get("userID");
	
				 params.clear();
				 params.add(userProp.getValue());
	
				 // A one-column, one-row RecordSet is filled with the caller's loidPais, and its
				 // column 0 is the list of allowed country values passed on below.
				 _irs = new RecordSet();
				 _irs.addColumn(new Long(0));
				 Vector row = new Vector(0);
				 _irs.addRow(row);
				 _irs.setValueAt((Long)propertiesMap.get("loidPais"),0,0);
				 // 1. Genera componente where de seguridad estructural asociado
				 // 2. Finalmente adhiero el componente de seguridad estructural
				 if(!_first)
						clause.append(" AND ");
				 else 
						_first = false;
	    		 // The column is turned into an IN LIST test on paisOidPais that also accepts
	    		 // records whose country is undefined.
	    		 clause.append(getSingleSecurityClause(_irs.getColumn(0),"paisOidPais"));
			}			

			return clause.toString();
		}//end try
		 catch (MareException me)
		 {
				// Vuelvo a lanzar la misma excepcion
				throw me;
		 }
		 catch(Exception e){
			// Unlike the other methods, this wrapper uses the cause's message as its text instead
			// of the class name.
			throw new RemoteException(e.getMessage(),e);
		}
	}

	/**
	 * Obtiene la clausula de seguridad y la devuelve para ser aplicada por el
	 * query
	 */
	protected String getSingleSecurityClause(Vector result, String attribute){
		// Turns a Vector of numbers into an OQL test on o.attribute. A record passes when its
		// value is in the list or when the attribute is undefined.
		Iterator iter;
		//se define el grupo
		if(result.size() == 0)
		{
			 // An empty list gives only the is_undefined test.
			 return new StringBuffer(" is_undefined(").append(attribute).append(")").toString();
		}
		String clause = "";
		iter = result.iterator();
		for(;iter.hasNext();){
			// Each value is narrowed with intValue, so a Long beyond the int range wraps around. A
			// non-Number element throws ClassCastException.
			clause = new StringBuffer(clause).append(((Number)iter.next()).intValue()).toString();
			if(iter.hasNext())
				 clause = new StringBuffer(clause).append(", ").toString();
		}
		// For example, [3, 7] with "paisOidPais" gives "( o.paisOidPais IN LIST (3, 7 ) or
		// is_undefined (o.paisOidPais) )".
		return new StringBuffer("( o.").append(attribute).append(" IN LIST (").append(clause).append(" ) or is_undefined (o.").
				  append(attribute).append(") )").toString();
	}


 }
