/*
 * Session bean that creates, updates, removes and queries product records (MaeProduViewData)
 * through Castor JDO, together with the detail rows (GenDetaSiccData) tied to a product by enti
 * "MAE_PRODU" and entiPk. The public query overloads fill in default paging and security flags and
 * then call getOQL. getOQL joins getOQLSelect, a WHERE clause from getOQLWhere or
 * getOQLWhereFromTo, an optional country security clause from getSecurityClause, and
 * getOQLOrderBy. The result is an OQL string plus a Vector of positional parameters, stored under
 * the keys "oql" and "parameters". Each data method opens its own Database from JDOUtils and
 * closes it in finally. Related country, language and detail objects are reloaded through helper
 * session beans' getOQL output, so they are loaded by that same Database before they are linked,
 * created or removed.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeProduViewData;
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
  * Bean de sesión: MaeProduView
  *
  */
public class MaeProduViewBean implements SessionBean
{/**
   * Prueba de existencia de la bean de sesión
   *
   * @throws RemoteException
   * 
   * @return String El nombre de la bean
   */
  public String test() throws RemoteException
  {
    // Prints the runtime class name to standard output on each call, and the returned text repeats
    // the same name, so the reply and the server log both identify the class that answered.
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }
  
  
	/**
	 * The container lifecycle callbacks do nothing because the bean has no fields or resources to
	 * prepare or release; each business method gets and closes its own Database inside the call.
	 */
	public void ejbCreate() throws RemoteException
  {
  }
	public void ejbRemove() throws RemoteException
  {
  }
	public void ejbPassivate() throws RemoteException
  {
  }
	public void ejbActivate() throws RemoteException
  {
  }
	/**
	 * The SessionContext passed by the container is not stored, so nothing later in the bean reads
	 * it.
	 */
	public void setSessionContext(SessionContext sessionContext) throws RemoteException
  {
  }
  
  
  /**
   * The container needs a public no-argument constructor to create bean instances.
   */
  public MaeProduViewBean(){}  
  
  /**
    * crea una instancia MaeProduViewData en la base de datos 
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param   MaeProduViewData vo  -  datos para crear la instancia
    * @param   parametros 
    * @return   Hashtable mmgGetPrimaryKey de la instancia creada
    * @throws   RemoteException
    */
  public Hashtable create (MaeProduViewData vo, HashMap parametros)
      throws RemoteException, MareException
  {
    // pk is assigned only after db.create succeeds, so the return at the end of the method is
    // reached only on that path.
    Hashtable pk;
    // db starts as null so that the finally block can tell whether getDatabase returned before it
    // tries to close anything.
    Database db=null;

    try {
      // The same Database serves both the country lookup and the create, so the country object
      // placed on vo was loaded by the Database that then stores vo.
      db=JDOUtils.getDatabase();

      // The lookup runs only for a non-null country reference; a null paisOidPais is stored as it
      // is, without any query.
      if (vo.getPaisOidPais()!=null) {
        // A fresh SegPaisView bean is fetched for each call and removed right after getOQL,
        // because only the query text and its parameters are needed from it.
        SegPaisView paisview = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
        Hashtable pos_paisview=paisview.getOQL(vo.getPaisOidPais());
        paisview.remove();
        // Runs the country query against this method's db, with null as the last argument, so the
        // returned objects belong to db and not to a Database opened by the helper bean.
        Vector queryres=JDOUtils.query(
            db, 
            (String)(pos_paisview.get("oql")), 
            (Vector)(pos_paisview.get("parameters")),
            null);
        // Replaces the caller's country object with the first loaded match. If the query finds
        // nothing, elementAt(0) throws ArrayIndexOutOfBoundsException, the generic catch turns it
        // into a RemoteException, and db.create is never reached.
        vo.setPaisOidPais((SegPaisViewData)queryres.elementAt(0));
      }


      // Persists vo with the resolved country; the key read on the next line is taken from vo only
      // after this call has returned.
      db.create(vo);
      // mmgGetPrimaryKey returns a Hashtable of key fields; the overload that also creates details
      // reads its "id" entry as a Long.
      pk=vo.mmgGetPrimaryKey();

    } catch(MareException ex) {
      // MareException is rethrown unchanged so the caller keeps the application error. Any other
      // exception is wrapped in a RemoteException carrying this class name, and the other methods
      // follow the same pattern.
      throw ex;	  
    } catch(Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      // Closing in finally runs on both success and failure. Under Java finally rules, an
      // exception thrown while closing replaces any exception the try block was already
      // propagating.
      try {
        if (db!=null) {
          db.close();
        }
      } catch(Exception exp){
        throw new RemoteException(this.getClass().getName(), exp);
      }
    }
    
    return pk;
  }


  /**
   * crea una instancia MaeProduViewData en la base de datos
   *
   * @ejb.interface-method tview="local" view-type="local"
   * @param   MaeProduViewData vo  -  datos para crear la instancia
   *
   * @param  v Vector con objetos GenDetaSiccData para crear las entradas
   * diccionario_datos correspondientes
   *
   * @param   parametros
   * @return   Hashtable mmgGetPrimaryKey de la instancia creada
   * @throws   RemoteException
   **/

  public Hashtable create (MaeProduViewData vo, Vector v, HashMap parametros) throws RemoteException, MareException
  {
    // The product is created first, through the two-argument create, which opens and closes its
    // own Database. The "id" it returns is needed as entiPk for every detail row, so this step has
    // to come before the loop.
    Hashtable pk = create(vo, parametros);
    
    try {
      
      // An empty Vector creates no details and returns the product key unchanged. A null Vector
      // throws NullPointerException, which is wrapped in a RemoteException after the product has
      // already been created.
      for(int i = 0; i < v.size(); i++)
      {
        // Each element must be a GenDetaSiccData; an element of any other type throws
        // ClassCastException, which the caller receives as a RemoteException.
        GenDetaSiccData data = (GenDetaSiccData) v.elementAt(i);
        // Overwrites any entiPk the caller set, so every detail points at the product just
        // created. For example, a returned key {id=42} gives each detail entiPk 42.
        data.setEntiPk( (Long) pk.get("id") );
        
        // A GenDetaSicc bean is fetched and removed for each element, so n details cost n bean
        // lookups. Every bean.create receives the same parametros that the product create
        // received.
        GenDetaSicc bean = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        bean.create(data, parametros);
        bean.remove();
      }
      
    }catch(MareException ex) {
      throw ex;	  
    } catch(Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } 
    return pk;
  }  


  /**
    * Actualiza una instancia MaeProduViewData en la base de datos 
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param   MaeProduViewData vo  -  datos a actualizar la instancia
    * @throws   RemoteException
    */
  public void update (MaeProduViewData vo)
      throws RemoteException, MareException
  {
    try {
      // Only vo is handed to JDOUtils.update, so the Database handling for this overload happens
      // inside JDOUtils, and no detail rows are read or changed.
      JDOUtils.update(vo);
    } catch(MareException ex) {
      throw ex;	  
    } catch(Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    }
  }



  /**
  * Actualiza una instancia MaeProduViewData en la base de datos
  *
  * @param   MaeProduViewData vo  -  datos a actualizar la instancia
  * @param  v Vector con objetos GenDetaSiccData para actualizar  las entradas diccionario_datos correspondientes
  *
  * @throws   RemoteException
  **/

  public void update (MaeProduViewData vo, Vector v) throws RemoteException, MareException
  {
    // One db is shared by the product update, the detail lookup, the language lookups and every
    // create or remove below, so all of these objects are loaded by the same Database.
    Database db=null;

    // The key is read before the try block, from vo as the caller passed it, and its "id" entry is
    // then written into every incoming detail.
    Hashtable pk = vo.mmgGetPrimaryKey();

    try {
      db=JDOUtils.getDatabase();
      // Unlike the single-argument update, this call updates the product through the shared db.
      JDOUtils.update(vo, db);

      // Builds the filter that finds the stored detail rows of this product: enti is set to
      // "MAE_PRODU" and entiPk to vo.getId(), and no other field of the filter is set.
      GenDetaSiccData diccionarioFilter = new GenDetaSiccData();
      diccionarioFilter.setEnti("MAE_PRODU");
      diccionarioFilter.setEntiPk( vo.getId() );

      // The GenDetaSicc bean supplies only the OQL text and its parameters and is removed at once.
      // The query itself runs on db, so the rows it returns can be changed or removed directly.
      GenDetaSicc bean = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable pos_paisview = bean.getOQL(diccionarioFilter);
      bean.remove();

      // vDiccionarios holds the stored detail rows of this product. Rows matched in the first pass
      // get a new deta, and rows left unmatched are removed in the second pass.
      Vector vDiccionarios = JDOUtils.query(db, (String)(pos_paisview.get("oql")), (Vector)(pos_paisview.get("parameters")));

      // First pass: each incoming detail is either inserted or merged into a stored row. The
      // search is nested, so 3 incoming details and 4 stored rows take up to 12 four-field
      // comparisons.
      for (int j=0;j<v.size();j++)
      {
        GenDetaSiccData voDicc = (GenDetaSiccData) v.elementAt(j);
        // entiPk is set to the product id before matching, so an entiPk supplied by the caller
        // never affects which stored row is matched.
        voDicc.setEntiPk( (Long) pk.get("id") );

        // Each incoming detail's language is reloaded through SegIdiom's query, so the language
        // object placed on voDicc is the one db loaded. The equality test below compares against
        // that loaded object.
        SegIdiom idioBean = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
        Hashtable posIdio = idioBean.getOQL( voDicc.getIdioOidIdio() );
        idioBean.remove();

        Vector queryresIdio=JDOUtils.query(db, (String)(posIdio.get("oql")), (Vector)(posIdio.get("parameters")));
        // If the language query returns no row, elementAt(0) throws and the whole update ends as a
        // RemoteException; the finally block still closes db.
        voDicc.setIdioOidIdio( (SegIdiomData) queryresIdio.elementAt(0) );




        // encontrado ends the inner search at the first stored row that matches; any later stored
        // row with the same four fields is not examined in this pass.
        boolean encontrado = false;
        GenDetaSiccData voDiccEncontrado = null;

        for (int i=0;i<vDiccionarios.size() && !encontrado;i++)
        {
          voDiccEncontrado = (GenDetaSiccData) vDiccionarios.elementAt(i);

          // A match needs atri, enti, entiPk and language all equal under equals. Stored rows all
          // carry enti "MAE_PRODU" because of the filter, so an incoming detail with any other
          // enti never matches and is inserted as a new row.
          if (voDiccEncontrado.getAtri().equals( voDicc.getAtri() ) &&
              voDiccEncontrado.getEnti().equals( voDicc.getEnti() ) &&
              voDiccEncontrado.getEntiPk().equals( voDicc.getEntiPk() ) &&
              voDiccEncontrado.getIdioOidIdio().equals( voDicc.getIdioOidIdio() ))
            encontrado = true;
        }

        // With no match, voDicc is created in db as a new row. With a match, only deta is copied
        // onto the stored row that db loaded, and its other fields stay as stored.
        if (!encontrado)
        {
          // insertar
          db.create(voDicc);

        }else{
          // actualizar
          voDiccEncontrado.setDeta( voDicc.getDeta() );
        }
      }

      // si hay datos en la base de datos que no estan en el vector, borrarlos

      for (int i=0;i<vDiccionarios.size();i++)
      {
        // Second pass over the stored rows: any stored row with no incoming detail sharing its
        // four fields is removed. Rows created in the first pass are not in vDiccionarios, so they
        // are never removed here.
        GenDetaSiccData voDiccDB = (GenDetaSiccData) vDiccionarios.elementAt(i);
        boolean encontrado = false;

        for (int j=0; j<v.size() && !encontrado; j++)
        {
          GenDetaSiccData voDiccVector = (GenDetaSiccData) v.elementAt(j);
          // Sets the same product id as the first pass, so this comparison sees the entiPk that
          // the first pass used.
          voDiccVector.setEntiPk( (Long) pk.get("id") );

          // The language compared here is the object loaded during the first pass. For example, if
          // stored rows exist for languages 1 and 2 with the same atri and only language 1
          // arrives, the language 2 row is removed.
          if (voDiccDB.getAtri().equals( voDiccVector.getAtri() ) &&
              voDiccDB.getEnti().equals( voDiccVector.getEnti() ) &&
              voDiccDB.getEntiPk().equals( voDiccVector.getEntiPk() ) &&
              voDiccDB.getIdioOidIdio().equals( voDiccVector.getIdioOidIdio() ))
            encontrado = true;
        }

        // Removal goes through db, the Database that loaded voDiccDB in the query above.
        if (!encontrado)
        {
          // borrar el objeto
          db.remove( voDiccDB );
        }

      }


    }catch(MareException ex) {
      throw ex;    
    } catch(Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      try {
        if (db!=null) {
          db.close();
        }
      } catch(Exception exp){
        throw new RemoteException(this.getClass().getName(), exp);
      }
    }
  }

  /**
    * Borra una instancia MaeProduViewData en la base de datos 
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param   MaeProduViewData vo  -  datos con la identificación de la instancia
    *
    * @throws   RemoteException
    */
  public void remove (MaeProduViewData vo) throws RemoteException, MareException
  {
    
    // Removes the detail rows first and the product second, both through this one Database.
    Database db=null;
    
    try {
      db=JDOUtils.getDatabase();

//registros en la tabla definida por [ENTI] = “MAE_PRODU” y [ENTI_PK]= el identificar del producto  deben cancelarse
      GenDetaSiccData diccionarioFilter = new GenDetaSiccData();
      // Uses the same enti and entiPk filter as the two-argument update, so every detail row
      // belonging to this product id is selected.
      diccionarioFilter.setEnti("MAE_PRODU");
      diccionarioFilter.setEntiPk( vo.getId() );

      GenDetaSicc bean = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable pos_paisview = bean.getOQL(diccionarioFilter);
      bean.remove();

      // The query runs on db so that each returned row can be passed straight to db.remove.
      Vector vDiccionarios = JDOUtils.query(db, (String)(pos_paisview.get("oql")), (Vector)(pos_paisview.get("parameters")));

      // Removes every matched detail; if there are none, nothing is removed here and the product
      // removal still goes ahead.
      for (int i=0;i<vDiccionarios.size();i++)
      {
        GenDetaSiccData voDicc = (GenDetaSiccData) vDiccionarios.elementAt(i);
        db.remove(voDicc);
      }

//borra el registro
      Hashtable pk=(Hashtable) vo.mmgGetPrimaryKey();

      // The filter carries only vo's primary key. getOQLWhere therefore emits conditions only for
      // the key fields that mmgSetPrimaryKey fills, and no other value on vo narrows the lookup.
      MaeProduViewData voFilter = new MaeProduViewData();
      voFilter.mmgSetPrimaryKey(pk);

      // Uses the single-object getOQL, which adds no security clause, so the lookup for the delete
      // is not limited by the caller's country list.
      Hashtable pos=getOQL(voFilter);

      Vector queryres=JDOUtils.query(db, (String)(pos.get("oql")), (Vector)(pos.get("parameters")));
      // The instance that db loaded is removed, not the caller's vo. If no row matches,
      // elementAt(0) throws and the caller gets a RemoteException after the detail removals have
      // already been issued on db.
      MaeProduViewData result=(MaeProduViewData)queryres.elementAt(0);

      db.remove(result);

    } catch(MareException ex) {
      throw ex;    
    } catch(Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      try {
        if (db!=null) {
          db.close();
        }
      } catch(Exception exp){
        throw new RemoteException(this.getClass().getName(), exp);
      }
    }       
  }

  /**
    * Borra una colección de objetos MaeProduViewData
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param    Vector v  -  colección de objetos a borrar 
    * @throws    RemoteException
    */     
  public void remove(Vector v) throws RemoteException, MareException 
  {
    // Calls the single-object remove once per element, each with its own Database. A failure on
    // element k ends the loop, so elements before k are already removed and those after k are
    // never attempted.
    for (int i=0; i<v.size(); i++) {
      remove((MaeProduViewData)v.elementAt(i));
    }
  }

  /**
    * Recupera todos los objetos que verifiquen las condiciones establecidas
    * en el objeto MaeProduViewData que recibe como parámetro.
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param  MaeProduViewData pk
    * @throws RemoteException
    * @return Vector Colección de objetos MaeProduViewData
    */
  public Vector query (MaeProduViewData MaeProduView, MaeProduViewData MaeProduViewHasta, HashMap parametros)
      throws RemoteException, MareException
  {
    // Asks for rows 1 to Integer.MAX_VALUE. The int overload it reaches passes true for security,
    // so the country clause is always applied on this path.
    return query(MaeProduView, MaeProduViewHasta, parametros, 1, Integer.MAX_VALUE);
  } 


  /**
    * Recupera todos los objetos que verifiquen las condiciones establecidas
    * en el objeto MaeProduViewData que recibe como parámetro.
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param  MaeProduViewData pk
    * @throws RemoteException
    * @return Vector Colección de objetos MaeProduViewData
    */
  public Vector query (MaeProduViewData MaeProduView, MaeProduViewData MaeProduViewHasta, HashMap parametros, Boolean aplicarSeguridad)
      throws RemoteException, MareException
  {
    // A null Boolean counts as true, so security filtering is switched off only when the caller
    // passes Boolean.FALSE.
    return query(MaeProduView, MaeProduViewHasta, parametros, 1, Integer.MAX_VALUE, aplicarSeguridad==null?true:aplicarSeguridad.booleanValue());
  } 




  /**
    * Recupera los n primeros objetos que verifiquen las condiciones establecidas
    * en el objeto MaeProduViewData que recibe como parámetro.
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param  MaeProduViewData pk
    * @throws RemoteException
    * @return Vector Colección de objetos MaeProduViewData
    */
  public Vector query (MaeProduViewData MaeProduView, MaeProduViewData MaeProduViewHasta,
        HashMap parametros, int n1, int n2)
      throws RemoteException, MareException
  {
    // Paging overload that always applies the country security clause by passing true to the full
    // overload.
    return query(MaeProduView, MaeProduViewHasta, parametros, n1, n2, true);
  } 
  
  /**
    * Recupera los n primeros objetos que verifiquen las condiciones establecidas
    * en el objeto MaeProduViewData que recibe como parámetro.
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param  MaeProduViewData pk
    * @param Boolean aplicarFiltroSeguridad
    * @throws RemoteException
    * @return Vector Colección de objetos MaeProduViewData
    */
  public Vector query (MaeProduViewData MaeProduView, MaeProduViewData MaeProduViewHasta,
        HashMap parametros, int n1, int n2, boolean aplicarSeguridad)
      throws RemoteException, MareException
  {
    Object[] results;
    Vector queryres;
    Hashtable pos;
    Database db=null;
    try {
      // The Database opened here serves only the main query and is closed in finally; the per-row
      // country lookups below go through SegPaisView instead.
      db=JDOUtils.getDatabase();
      // Builds the range query from the two example objects. When aplicarSeguridad is true, the
      // country clause is built from parametros, which must then hold "userID" and "loidPais".
      pos=getOQL(MaeProduView,MaeProduViewHasta, parametros,aplicarSeguridad);

      // n1 and n2 are passed with parametros to JDOUtils.query to pick a window of the results;
      // the shorter overloads use 1 and Integer.MAX_VALUE, which asks for every row.
      queryres=JDOUtils.query(db, (String)(pos.get("oql")), (Vector)(pos.get("parameters")), parametros, n1, n2);


      //Recuperando Datos Paises 



      Vector query2 = new Vector();
      MaeProduViewData aux = null;

      // For each loaded row, a clone is made. The country is replaced on the clone, and the clone
      // is what goes into the returned Vector.
      for(int i = 0; i < queryres.size(); i++)
      {
        aux = (MaeProduViewData) queryres.elementAt(i);
        GenDetaSiccWithDefault diccBean = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        diccBean.remove();

        // aux2 is the object that is later changed and returned; aux itself is only read from this
        // point on.
        MaeProduViewData aux2 = (MaeProduViewData) aux.clone();

        // Rows with a null country keep the clone exactly as it was loaded.
        if( aux.getPaisOidPais() != null )
        {
          SegPaisView paisBean = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
          // The row's own country is passed as both the lower and the upper bound, together with
          // the same security flag this query used.
          Vector paises = paisBean.query( aux.getPaisOidPais(), aux.getPaisOidPais(), parametros, new Boolean(aplicarSeguridad) );
          paisBean.remove();

          // If the country query returns no rows, the clone keeps the country reference it was
          // loaded with.
          if(paises.size()>0)
          {
            aux2.setPaisOidPais( (SegPaisViewData) paises.elementAt(0));
          }
        }

        query2.add( aux2 );
      }

    
      // The return happens inside try, so the finally block closes db before the caller receives
      // query2.
      return query2;
    } catch(MareException ex) {
      throw ex;	  
    } catch(Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      try {
        if (db!=null) {
          db.close();
        }
      } catch(Exception exp){
        throw new RemoteException(this.getClass().getName(), exp);
      }
    }
  }


  /**
    * Recupera n1 a n2 objetos que verifiquen las condiciones establecidas
    * en el objeto MaeProduViewData que recibe como parámetro.
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param  MaeProduViewData pk
    * @throws RemoteException
    * @return Vector Colección de objetos MaeProduViewData
    */  
  public Vector query (MaeProduViewData MaeProduView, MaeProduViewData MaeProduViewHasta,
          HashMap parametros, Integer n1, Integer n2)
      throws RemoteException, MareException
  {
    // A null bound means no limit on that side: n1 defaults to 1 and n2 to Integer.MAX_VALUE. For
    // example, (null, 50) becomes rows 1 to 50.
    if (n1==null)
      n1=new Integer(1);
    if (n2==null)
      n2=new Integer(Integer.MAX_VALUE);    
    // Goes through the int overload, which turns security filtering on.
    return query(MaeProduView, MaeProduViewHasta, parametros, n1.intValue(), n2.intValue());
  }
  
  
  /**
    * Recupera n1 a n2 objetos que verifiquen las condiciones establecidas
    * en el objeto MaeProduViewData que recibe como parámetro.
    *
    * @ejb.interface-method tview="local" view-type="local"
    * @param  MaeProduViewData pk
    * @param Boolean aplicarSeguridad
    * @throws RemoteException
    * @return Vector Colección de objetos MaeProduViewData
    */  
  public Vector query (MaeProduViewData MaeProduView, MaeProduViewData MaeProduViewHasta,
          HashMap parametros, Integer n1, Integer n2, Boolean aplicarSeguridad)
      throws RemoteException, MareException
  {
    // Same null defaults as the overload above. Here the Boolean is passed along as well, and a
    // null Boolean is read as true.
    if (n1==null)
      n1=new Integer(1);
    if (n2==null)
      n2=new Integer(Integer.MAX_VALUE);  
    return query(MaeProduView, MaeProduViewHasta, parametros, n1.intValue(), n2.intValue(), 
        aplicarSeguridad==null?true:aplicarSeguridad.booleanValue());
  }


 
  
  /**
    * Recupera el string que se utilizará para recuperar todos los objetos
    * MaeProduViewData
    *
    * @return String con el método para realizar la select
    */  
  public String getOQLSelect()
  {
    // Selects whole MaeProduViewData objects under the alias o. Every clause built in this class
    // prefixes its fields with o., so the alias has to stay in step with those clauses.
    StringBuffer oql= new StringBuffer();    	
    oql.
        append(" SELECT o ").
        append(" FROM   es.calteto.belcorp.mso.MaeProduViewData o ");
    return oql.toString();
  }    

  public String getOQLOrderBy()
  {
    // Returns an empty string, so every getOQL variant appends no ORDER BY clause.
    StringBuffer oql= new StringBuffer();    	
    return oql.toString();
  }
  
  /**
    * Recupera el método where, es decir, que campos de MaeProduViewData
    * setear para recuperar.
    *
    *
    * @param MaeProduViewData MaeProduViewData  -  con las características 
    *        que fijan el objeto MaeProduViewData a recuperar
    * @return Hashtable con el método oql y los correspondientes paràmetros
    */    
  public Hashtable getOQLWhere(MaeProduViewData MaeProduView)
  { 
    StringBuffer oql=new StringBuffer();
    Vector params = new Vector();
    // dobleCondicion decides whether a block opens with " WHERE " or joins with " AND ".
    // parameterCardinality numbers the $n placeholders from 1 in the order values go into params,
    // so the two counters must move together.
    boolean dobleCondicion=false;
    int parameterCardinality=1;
    
    
    // Example: with id 10 and codSap "A%" set and everything else null, the result is " WHERE
    // o.id=$1 AND o.codSap LIKE $2" with params [10, "A%"]. A filter with nothing set gives an
    // empty clause and empty params.
    if (MaeProduView.getId()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.id=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getId());
      parameterCardinality++;
    }
    
    // The country object itself is bound as the parameter, so the condition compares the whole
    // reference held by paisOidPais.
    if (MaeProduView.getPaisOidPais()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.paisOidPais=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getPaisOidPais() );
      parameterCardinality++;      
    }
    
    
    // A text field is skipped when it is null or empty and otherwise matched with LIKE, so the
    // caller supplies any % wildcard. A value without wildcards, such as "AB", behaves as an exact
    // match.
    if (MaeProduView.getCodSap()!=null && !MaeProduView.getCodSap().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.codSap").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getCodSap());
      parameterCardinality++;      
    }
    
    
    // Follows the same text rule as codSap. With only codSap "X%" and codiAnti "Y" set, this block
    // appends " AND o.codiAnti LIKE $2" after codSap's $1.
    if (MaeProduView.getCodiAnti()!=null && !MaeProduView.getCodiAnti().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.codiAnti").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getCodiAnti());
      parameterCardinality++;      
    }
    
    
    // The placeholder number depends on how many earlier fields were set; with desCort as the only
    // field set, it gets $1 and opens the clause with WHERE.
    if (MaeProduView.getDesCort()!=null && !MaeProduView.getDesCort().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.desCort").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getDesCort());
      parameterCardinality++;      
    }
    
    
    // The three valJera fields each add their own LIKE condition, so setting more of them narrows
    // the result further.
    if (MaeProduView.getValJera1()!=null && !MaeProduView.getValJera1().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valJera1").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValJera1());
      parameterCardinality++;      
    }
    
    
    // With only valJera1 and valJera2 set, they become $1 and $2 joined by AND, and a row must
    // match both patterns.
    if (MaeProduView.getValJera2()!=null && !MaeProduView.getValJera2().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valJera2").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValJera2());
      parameterCardinality++;      
    }
    
    
    // An empty string counts as unset: valJera3 "" adds neither a condition nor a parameter.
    if (MaeProduView.getValJera3()!=null && !MaeProduView.getValJera3().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valJera3").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValJera3());
      parameterCardinality++;      
    }
    
    
    // The attribute text fields use the same LIKE rule; a pattern of "%" still adds a condition,
    // whereas leaving the field empty adds none.
    if (MaeProduView.getValAtri1()!=null && !MaeProduView.getValAtri1().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valAtri1").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValAtri1());
      parameterCardinality++;      
    }
    
    
    // If valAtri1 "A%" and valAtri2 "B%" are the only fields set, the params Vector holds ["A%",
    // "B%"] for $1 and $2.
    if (MaeProduView.getValAtri2()!=null && !MaeProduView.getValAtri2().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valAtri2").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValAtri2());
      parameterCardinality++;      
    }
    
    
    // Last of the attribute text fields; it is numbered after every earlier field that was set.
    if (MaeProduView.getValAtri3()!=null && !MaeProduView.getValAtri3().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valAtri3").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValAtri3());
      parameterCardinality++;      
    }
    
    
    // Non-text fields are checked only for null and compared with =, so any non-null value,
    // including one such as 0, adds a condition like o.valDimeAlto=$n.
    if (MaeProduView.getValDimeAlto()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valDimeAlto=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValDimeAlto() );
      parameterCardinality++;      
    }
    
    
    // With valDimeAlto 5 and valDimeLarg 8 as the only fields set, the clause reads " WHERE
    // o.valDimeAlto=$1 AND o.valDimeLarg=$2" with params [5, 8].
    if (MaeProduView.getValDimeLarg()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valDimeLarg=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValDimeLarg() );
      parameterCardinality++;      
    }
    
    
    // Exact equality only; a range over this value needs the getOQLWhereFromTo path, which can
    // emit >= and <= conditions.
    if (MaeProduView.getValDimeAnch()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valDimeAnch=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValDimeAnch() );
      parameterCardinality++;      
    }
    
    
    // The value is added to params exactly as returned by the getter, so the parameter's type is
    // whatever getValPeso returns.
    if (MaeProduView.getValPeso()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valPeso=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValPeso() );
      parameterCardinality++;      
    }
    
    
    // Equality on a single value; filtering by several volumes at once is not possible through
    // this method.
    if (MaeProduView.getValVolu()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valVolu=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValVolu() );
      parameterCardinality++;      
    }
    
    
    // Cost, price and unit fields from here on use the same null check and = comparison as the
    // dimension fields.
    if (MaeProduView.getValCostEstd()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valCostEstd=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValCostEstd() );
      parameterCardinality++;      
    }
    
    
    // If valCostEstd and valPrecPosi are both set after id, the numbering runs $1 for id, $2 for
    // cost and $3 for this field.
    if (MaeProduView.getValPrecPosi()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valPrecPosi=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValPrecPosi() );
      parameterCardinality++;      
    }
    
    
    // Exact equality on the value exactly as the caller set it.
    if (MaeProduView.getValPrecCata()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valPrecCata=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValPrecCata() );
      parameterCardinality++;      
    }
    
    
    // Added after the other price fields, so its placeholder number comes after theirs.
    if (MaeProduView.getValPrecCont()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valPrecCont=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValPrecCont() );
      parameterCardinality++;      
    }
    
    
    // Unit counts are compared exactly; a count of 0 still adds a condition because only null is
    // skipped.
    if (MaeProduView.getNumUnidDentPedi()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.numUnidDentPedi=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getNumUnidDentPedi() );
      parameterCardinality++;      
    }
    
    
    // Same = comparison as the field above, numbered after it when both are set.
    if (MaeProduView.getNumUnidCaja()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.numUnidCaja=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getNumUnidCaja() );
      parameterCardinality++;      
    }
    
    
    // A text field placed among the numeric ones: it takes the LIKE rule and is skipped when
    // empty.
    if (MaeProduView.getCodImpu()!=null && !MaeProduView.getCodImpu().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.codImpu").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getCodImpu());
      parameterCardinality++;      
    }
    
    
    // Checked only for null, so any set value filters by equality.
    if (MaeProduView.getPctUnid()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.pctUnid=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getPctUnid() );
      parameterCardinality++;      
    }
    
    
    // Indicator values are compared with =; any non-null value, true or false alike if the type is
    // Boolean, adds a condition.
    if (MaeProduView.getIndLote()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.indLote=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getIndLote() );
      parameterCardinality++;      
    }
    
    
    // Same indicator rule as indLote.
    if (MaeProduView.getIndProdServ()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.indProdServ=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getIndProdServ() );
      parameterCardinality++;      
    }
    
    
    // Text rule: a null or empty value is skipped, and any other value is matched with LIKE.
    if (MaeProduView.getCodIndSitu()!=null && !MaeProduView.getCodIndSitu().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.codIndSitu").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getCodIndSitu());
      parameterCardinality++;      
    }
    
    
    // Same LIKE rule; with codIndSitu "A" and this field "B" set and nothing else, they become $1
    // and $2.
    if (MaeProduView.getCodIndDentCaja()!=null && !MaeProduView.getCodIndDentCaja().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.codIndDentCaja").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getCodIndDentCaja());
      parameterCardinality++;      
    }
    
    
    // Indicator compared with = when set.
    if (MaeProduView.getIndKit()!=null) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.indKit=$").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getIndKit() );
      parameterCardinality++;      
    }
    
    
    // Last text field. Its placeholder number equals one plus the count of every earlier field
    // that was set, e.g. $4 after three other conditions.
    if (MaeProduView.getValGrupArti()!=null && !MaeProduView.getValGrupArti().equals("")) {
      oql.
          append((dobleCondicion?" AND ":" WHERE ")).
          append("o.valGrupArti").
          append(" LIKE $").
          append(parameterCardinality);
      dobleCondicion=true;
      params.add(MaeProduView.getValGrupArti());
      parameterCardinality++;      
    }
    

    // Returns the bare clause, starting with " WHERE " when any field was set, together with the
    // parameters in placeholder order; getOQL adds the SELECT in front.
    Hashtable result=new Hashtable();
    result.put("oql",oql.toString());
    result.put("parameters",params);
    return result;
  }  

  /**
    * Recupera el método where, es decir, que campos de MaeProduViewData
    * setear para recuperar por tramo.
    *
    * @param MaeProduViewData MaeProduViewData  -  con las características 
    *        que fijan el objeto MaeProduViewData a recuperar
    * @param MaeProduViewDataHasta  -  con los campos que fijan el final de tramo
    * @return Hashtable con el método where y los correspondientes parámetros
    */    
  public Hashtable getOQLWhereFromTo(MaeProduViewData MaeProduViewFrom, 
        MaeProduViewData MaeProduViewTo)
  {    
    StringBuffer oql=new StringBuffer();
    Vector params = new Vector();
        // Same counters as getOQLWhere: dobleCondicion picks WHERE or AND, and
        // parameterCardinality must match the order in which values go into params.
        boolean dobleCondicion=false;
    int parameterCardinality=1;
    
    
    // For each field, equal non-null bounds collapse to a single = condition; otherwise each bound
    // that is present adds its own. For example, From id 3 and To id 3 gives " WHERE o.id = $1"
    // with [3], while From 3 and To 9 gives " WHERE o.id>=$1 AND o.id<=$2" with [3, 9].
    if ((MaeProduViewFrom.getId()!=null)&&
    (MaeProduViewTo.getId()!=null)&&
    (MaeProduViewFrom.getId().equals(MaeProduViewTo.getId())) ) {
      
      if (MaeProduViewFrom.getId()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.id").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getId());
        dobleCondicion=true;
      }      
    } else {
      
      // This branch is also reached when both bounds are null; in that case neither condition is
      // added.
      if (MaeProduViewFrom.getId()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.id").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getId());
        dobleCondicion=true;
      }
      
      // A To value alone gives only an upper bound. The bounds are not reordered, so From 9 and To
      // 3 produce conditions that no value can satisfy.
      if (MaeProduViewTo.getId()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.id").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getId());
        dobleCondicion=true;
      }
    }
    
    
    // The exact-match case is decided by equals between the two country objects; otherwise the
    // country objects themselves are bound to >= and <=.
    if ((MaeProduViewFrom.getPaisOidPais()!=null)&&
    (MaeProduViewTo.getPaisOidPais()!=null)&&
    (MaeProduViewFrom.getPaisOidPais().equals(MaeProduViewTo.getPaisOidPais())) ) {
      
      if (MaeProduViewFrom.getPaisOidPais()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.paisOidPais").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getPaisOidPais());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getPaisOidPais()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.paisOidPais").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getPaisOidPais());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getPaisOidPais()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.paisOidPais").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getPaisOidPais());
        dobleCondicion=true;
      }
    }
    
    
    // Text fields never form a range. Equal non-empty bounds give one LIKE; otherwise each
    // non-empty bound adds its own LIKE, so From "A%" with To "B%" requires a row to match both
    // patterns at once.
    if ((MaeProduViewFrom.getCodSap()!=null) &&
    (MaeProduViewTo.getCodSap()!=null) &&
    (!MaeProduViewTo.getCodSap().equals("")) &&
    (!MaeProduViewFrom.getCodSap().equals("")) &&
    (MaeProduViewFrom.getCodSap().equals(MaeProduViewTo.getCodSap()) ) ) {
      
      if (MaeProduViewFrom.getCodSap()!=null && !MaeProduViewFrom.getCodSap().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codSap").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodSap());
        dobleCondicion=true;
      }      
    } else {
      
      // When the bounds differ, From "10%" alone yields a single o.codSap LIKE condition; an
      // empty-string bound is treated as absent.
      if (MaeProduViewFrom.getCodSap()!=null && !MaeProduViewFrom.getCodSap().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codSap").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodSap());
        dobleCondicion=true;
      }
      
      // The To value is also matched with LIKE, not with <=, so it works as a second pattern and
      // not as an upper limit.
      if (MaeProduViewTo.getCodSap()!=null && !MaeProduViewTo.getCodSap().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codSap").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodSap());
        dobleCondicion=true;
      }
    }
    
    
    // Same text rule as codSap: both bounds equal to "X" give a single o.codiAnti LIKE condition
    // with one parameter.
    if ((MaeProduViewFrom.getCodiAnti()!=null) &&
    (MaeProduViewTo.getCodiAnti()!=null) &&
    (!MaeProduViewTo.getCodiAnti().equals("")) &&
    (!MaeProduViewFrom.getCodiAnti().equals("")) &&
    (MaeProduViewFrom.getCodiAnti().equals(MaeProduViewTo.getCodiAnti()) ) ) {
      
      if (MaeProduViewFrom.getCodiAnti()!=null && !MaeProduViewFrom.getCodiAnti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codiAnti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodiAnti());
        dobleCondicion=true;
      }      
    } else {
      
      // If only the To side is non-empty, only the second of these two blocks adds a condition.
      if (MaeProduViewFrom.getCodiAnti()!=null && !MaeProduViewFrom.getCodiAnti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codiAnti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodiAnti());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getCodiAnti()!=null && !MaeProduViewTo.getCodiAnti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codiAnti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodiAnti());
        dobleCondicion=true;
      }
    }
    
    
    // Descriptions follow the text rule; From "%CREMA%" and To "" produce a single LIKE condition
    // on desCort.
    if ((MaeProduViewFrom.getDesCort()!=null) &&
    (MaeProduViewTo.getDesCort()!=null) &&
    (!MaeProduViewTo.getDesCort().equals("")) &&
    (!MaeProduViewFrom.getDesCort().equals("")) &&
    (MaeProduViewFrom.getDesCort().equals(MaeProduViewTo.getDesCort()) ) ) {
      
      if (MaeProduViewFrom.getDesCort()!=null && !MaeProduViewFrom.getDesCort().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.desCort").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getDesCort());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getDesCort()!=null && !MaeProduViewFrom.getDesCort().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.desCort").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getDesCort());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getDesCort()!=null && !MaeProduViewTo.getDesCort().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.desCort").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getDesCort());
        dobleCondicion=true;
      }
    }
    
    
    // Each hierarchy text field follows the same pattern: one LIKE when both bounds are equal,
    // otherwise up to two LIKE conditions.
    if ((MaeProduViewFrom.getValJera1()!=null) &&
    (MaeProduViewTo.getValJera1()!=null) &&
    (!MaeProduViewTo.getValJera1().equals("")) &&
    (!MaeProduViewFrom.getValJera1().equals("")) &&
    (MaeProduViewFrom.getValJera1().equals(MaeProduViewTo.getValJera1()) ) ) {
      
      if (MaeProduViewFrom.getValJera1()!=null && !MaeProduViewFrom.getValJera1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera1());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValJera1()!=null && !MaeProduViewFrom.getValJera1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera1());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValJera1()!=null && !MaeProduViewTo.getValJera1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValJera1());
        dobleCondicion=true;
      }
    }
    
    
    // If From and To differ, for example "A%" and "AB%", both conditions are added, and rows must
    // satisfy both patterns.
    if ((MaeProduViewFrom.getValJera2()!=null) &&
    (MaeProduViewTo.getValJera2()!=null) &&
    (!MaeProduViewTo.getValJera2().equals("")) &&
    (!MaeProduViewFrom.getValJera2().equals("")) &&
    (MaeProduViewFrom.getValJera2().equals(MaeProduViewTo.getValJera2()) ) ) {
      
      if (MaeProduViewFrom.getValJera2()!=null && !MaeProduViewFrom.getValJera2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera2());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValJera2()!=null && !MaeProduViewFrom.getValJera2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera2());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValJera2()!=null && !MaeProduViewTo.getValJera2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValJera2());
        dobleCondicion=true;
      }
    }
    
    
    // An empty To with a non-empty From adds only the From pattern.
    if ((MaeProduViewFrom.getValJera3()!=null) &&
    (MaeProduViewTo.getValJera3()!=null) &&
    (!MaeProduViewTo.getValJera3().equals("")) &&
    (!MaeProduViewFrom.getValJera3().equals("")) &&
    (MaeProduViewFrom.getValJera3().equals(MaeProduViewTo.getValJera3()) ) ) {
      
      if (MaeProduViewFrom.getValJera3()!=null && !MaeProduViewFrom.getValJera3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera3());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValJera3()!=null && !MaeProduViewFrom.getValJera3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera3());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValJera3()!=null && !MaeProduViewTo.getValJera3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValJera3());
        dobleCondicion=true;
      }
    }
    
    
    // Attribute text fields use the text rule; equal bounds avoid binding the same pattern twice.
    if ((MaeProduViewFrom.getValAtri1()!=null) &&
    (MaeProduViewTo.getValAtri1()!=null) &&
    (!MaeProduViewTo.getValAtri1().equals("")) &&
    (!MaeProduViewFrom.getValAtri1().equals("")) &&
    (MaeProduViewFrom.getValAtri1().equals(MaeProduViewTo.getValAtri1()) ) ) {
      
      if (MaeProduViewFrom.getValAtri1()!=null && !MaeProduViewFrom.getValAtri1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri1());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValAtri1()!=null && !MaeProduViewFrom.getValAtri1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri1());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValAtri1()!=null && !MaeProduViewTo.getValAtri1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValAtri1());
        dobleCondicion=true;
      }
    }
    
    
    // With valAtri2 set only on the To side, the clause contains a single o.valAtri2 LIKE
    // condition bound to that value.
    if ((MaeProduViewFrom.getValAtri2()!=null) &&
    (MaeProduViewTo.getValAtri2()!=null) &&
    (!MaeProduViewTo.getValAtri2().equals("")) &&
    (!MaeProduViewFrom.getValAtri2().equals("")) &&
    (MaeProduViewFrom.getValAtri2().equals(MaeProduViewTo.getValAtri2()) ) ) {
      
      if (MaeProduViewFrom.getValAtri2()!=null && !MaeProduViewFrom.getValAtri2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri2());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValAtri2()!=null && !MaeProduViewFrom.getValAtri2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri2());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValAtri2()!=null && !MaeProduViewTo.getValAtri2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValAtri2());
        dobleCondicion=true;
      }
    }
    
    
    // Last attribute text field; its placeholders follow all the earlier ones that were set.
    if ((MaeProduViewFrom.getValAtri3()!=null) &&
    (MaeProduViewTo.getValAtri3()!=null) &&
    (!MaeProduViewTo.getValAtri3().equals("")) &&
    (!MaeProduViewFrom.getValAtri3().equals("")) &&
    (MaeProduViewFrom.getValAtri3().equals(MaeProduViewTo.getValAtri3()) ) ) {
      
      if (MaeProduViewFrom.getValAtri3()!=null && !MaeProduViewFrom.getValAtri3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri3());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValAtri3()!=null && !MaeProduViewFrom.getValAtri3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri3());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValAtri3()!=null && !MaeProduViewTo.getValAtri3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValAtri3());
        dobleCondicion=true;
      }
    }
    
    
    // Numeric bounds do form a range. From 10 and To 20 gives o.valDimeAlto>=$n AND
    // o.valDimeAlto<=$n+1, and equal bounds of 10 give o.valDimeAlto = $n.
    if ((MaeProduViewFrom.getValDimeAlto()!=null)&&
    (MaeProduViewTo.getValDimeAlto()!=null)&&
    (MaeProduViewFrom.getValDimeAlto().equals(MaeProduViewTo.getValDimeAlto())) ) {
      
      if (MaeProduViewFrom.getValDimeAlto()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAlto").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeAlto());
        dobleCondicion=true;
      }      
    } else {
      
      // A From bound with a null To gives an open-ended lower limit, for example every height of
      // at least 10.
      if (MaeProduViewFrom.getValDimeAlto()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAlto").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeAlto());
        dobleCondicion=true;
      }
      
      // Without a From bound, this is the only condition on the field, giving an upper limit
      // alone.
      if (MaeProduViewTo.getValDimeAlto()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAlto").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValDimeAlto());
        dobleCondicion=true;
      }
    }
    
    
    // Same range rule: From 4 and To 4 give one = condition, and From 4 with To null gives only
    // >=.
    if ((MaeProduViewFrom.getValDimeLarg()!=null)&&
    (MaeProduViewTo.getValDimeLarg()!=null)&&
    (MaeProduViewFrom.getValDimeLarg().equals(MaeProduViewTo.getValDimeLarg())) ) {
      
      if (MaeProduViewFrom.getValDimeLarg()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeLarg").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeLarg());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValDimeLarg()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeLarg").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeLarg());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValDimeLarg()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeLarg").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValDimeLarg());
        dobleCondicion=true;
      }
    }
    
    
    // With this as the only field, From 2 and To 6 give " WHERE o.valDimeAnch>=$1 AND
    // o.valDimeAnch<=$2" with params [2, 6].
    if ((MaeProduViewFrom.getValDimeAnch()!=null)&&
    (MaeProduViewTo.getValDimeAnch()!=null)&&
    (MaeProduViewFrom.getValDimeAnch().equals(MaeProduViewTo.getValDimeAnch())) ) {
      
      if (MaeProduViewFrom.getValDimeAnch()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAnch").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeAnch());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValDimeAnch()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAnch").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeAnch());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValDimeAnch()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAnch").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValDimeAnch());
        dobleCondicion=true;
      }
    }
    
    
    // Weight range: each bound is inclusive, so a stored weight equal to either bound is selected.
    if ((MaeProduViewFrom.getValPeso()!=null)&&
    (MaeProduViewTo.getValPeso()!=null)&&
    (MaeProduViewFrom.getValPeso().equals(MaeProduViewTo.getValPeso())) ) {
      
      if (MaeProduViewFrom.getValPeso()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPeso").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPeso());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValPeso()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPeso").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPeso());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValPeso()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPeso").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValPeso());
        dobleCondicion=true;
      }
    }
    
    
    // Volume bounds compare with >= and <=; null on both sides adds nothing.
    if ((MaeProduViewFrom.getValVolu()!=null)&&
    (MaeProduViewTo.getValVolu()!=null)&&
    (MaeProduViewFrom.getValVolu().equals(MaeProduViewTo.getValVolu())) ) {
      
      if (MaeProduViewFrom.getValVolu()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valVolu").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValVolu());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValVolu()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valVolu").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValVolu());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValVolu()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valVolu").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValVolu());
        dobleCondicion=true;
      }
    }
    
    
    // Cost bounds decide exact-match versus range through equals on the two values.
    if ((MaeProduViewFrom.getValCostEstd()!=null)&&
    (MaeProduViewTo.getValCostEstd()!=null)&&
    (MaeProduViewFrom.getValCostEstd().equals(MaeProduViewTo.getValCostEstd())) ) {
      
      if (MaeProduViewFrom.getValCostEstd()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valCostEstd").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValCostEstd());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValCostEstd()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valCostEstd").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValCostEstd());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValCostEstd()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valCostEstd").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValCostEstd());
        dobleCondicion=true;
      }
    }
    
    
    // Same inclusive range on the price field.
    if ((MaeProduViewFrom.getValPrecPosi()!=null)&&
    (MaeProduViewTo.getValPrecPosi()!=null)&&
    (MaeProduViewFrom.getValPrecPosi().equals(MaeProduViewTo.getValPrecPosi())) ) {
      
      if (MaeProduViewFrom.getValPrecPosi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecPosi").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecPosi());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValPrecPosi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecPosi").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecPosi());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValPrecPosi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecPosi").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValPrecPosi());
        dobleCondicion=true;
      }
    }
    
    
    // If From and To are equal, only one parameter is bound, which shifts the numbering of every
    // later field down by one.
    if ((MaeProduViewFrom.getValPrecCata()!=null)&&
    (MaeProduViewTo.getValPrecCata()!=null)&&
    (MaeProduViewFrom.getValPrecCata().equals(MaeProduViewTo.getValPrecCata())) ) {
      
      if (MaeProduViewFrom.getValPrecCata()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCata").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecCata());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValPrecCata()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCata").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecCata());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValPrecCata()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCata").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValPrecCata());
        dobleCondicion=true;
      }
    }
    
    
    // Inclusive range rule, the same as for the other price fields.
    if ((MaeProduViewFrom.getValPrecCont()!=null)&&
    (MaeProduViewTo.getValPrecCont()!=null)&&
    (MaeProduViewFrom.getValPrecCont().equals(MaeProduViewTo.getValPrecCont())) ) {
      
      if (MaeProduViewFrom.getValPrecCont()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCont").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecCont());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValPrecCont()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCont").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecCont());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValPrecCont()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCont").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValPrecCont());
        dobleCondicion=true;
      }
    }
    
    
    // Unit-count range; From 1 and To 12 select counts 1 through 12 inclusive.
    if ((MaeProduViewFrom.getNumUnidDentPedi()!=null)&&
    (MaeProduViewTo.getNumUnidDentPedi()!=null)&&
    (MaeProduViewFrom.getNumUnidDentPedi().equals(MaeProduViewTo.getNumUnidDentPedi())) ) {
      
      if (MaeProduViewFrom.getNumUnidDentPedi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidDentPedi").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getNumUnidDentPedi());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getNumUnidDentPedi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidDentPedi").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getNumUnidDentPedi());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getNumUnidDentPedi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidDentPedi").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getNumUnidDentPedi());
        dobleCondicion=true;
      }
    }
    
    
    // Same inclusive range rule as the unit count above.
    if ((MaeProduViewFrom.getNumUnidCaja()!=null)&&
    (MaeProduViewTo.getNumUnidCaja()!=null)&&
    (MaeProduViewFrom.getNumUnidCaja().equals(MaeProduViewTo.getNumUnidCaja())) ) {
      
      if (MaeProduViewFrom.getNumUnidCaja()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidCaja").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getNumUnidCaja());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getNumUnidCaja()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidCaja").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getNumUnidCaja());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getNumUnidCaja()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidCaja").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getNumUnidCaja());
        dobleCondicion=true;
      }
    }
    
    
    // A text field among the numeric ones: it uses LIKE for each present bound and never builds a
    // range.
    if ((MaeProduViewFrom.getCodImpu()!=null) &&
    (MaeProduViewTo.getCodImpu()!=null) &&
    (!MaeProduViewTo.getCodImpu().equals("")) &&
    (!MaeProduViewFrom.getCodImpu().equals("")) &&
    (MaeProduViewFrom.getCodImpu().equals(MaeProduViewTo.getCodImpu()) ) ) {
      
      if (MaeProduViewFrom.getCodImpu()!=null && !MaeProduViewFrom.getCodImpu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codImpu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodImpu());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getCodImpu()!=null && !MaeProduViewFrom.getCodImpu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codImpu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodImpu());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getCodImpu()!=null && !MaeProduViewTo.getCodImpu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codImpu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodImpu());
        dobleCondicion=true;
      }
    }
    
    
    // Range rule for this field as for the other non-text fields.
    if ((MaeProduViewFrom.getPctUnid()!=null)&&
    (MaeProduViewTo.getPctUnid()!=null)&&
    (MaeProduViewFrom.getPctUnid().equals(MaeProduViewTo.getPctUnid())) ) {
      
      if (MaeProduViewFrom.getPctUnid()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.pctUnid").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getPctUnid());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getPctUnid()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.pctUnid").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getPctUnid());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getPctUnid()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.pctUnid").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getPctUnid());
        dobleCondicion=true;
      }
    }
    
    
    // Indicators also go through the range rule; equal bounds give = and different bounds give >=
    // and <=.
    if ((MaeProduViewFrom.getIndLote()!=null)&&
    (MaeProduViewTo.getIndLote()!=null)&&
    (MaeProduViewFrom.getIndLote().equals(MaeProduViewTo.getIndLote())) ) {
      
      if (MaeProduViewFrom.getIndLote()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indLote").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndLote());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getIndLote()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indLote").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndLote());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getIndLote()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indLote").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getIndLote());
        dobleCondicion=true;
      }
    }
    
    
    // Same indicator handling as indLote.
    if ((MaeProduViewFrom.getIndProdServ()!=null)&&
    (MaeProduViewTo.getIndProdServ()!=null)&&
    (MaeProduViewFrom.getIndProdServ().equals(MaeProduViewTo.getIndProdServ())) ) {
      
      if (MaeProduViewFrom.getIndProdServ()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indProdServ").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndProdServ());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getIndProdServ()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indProdServ").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndProdServ());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getIndProdServ()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indProdServ").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getIndProdServ());
        dobleCondicion=true;
      }
    }
    
    
    // Text rule: equal non-empty bounds give one LIKE on codIndSitu.
    if ((MaeProduViewFrom.getCodIndSitu()!=null) &&
    (MaeProduViewTo.getCodIndSitu()!=null) &&
    (!MaeProduViewTo.getCodIndSitu().equals("")) &&
    (!MaeProduViewFrom.getCodIndSitu().equals("")) &&
    (MaeProduViewFrom.getCodIndSitu().equals(MaeProduViewTo.getCodIndSitu()) ) ) {
      
      if (MaeProduViewFrom.getCodIndSitu()!=null && !MaeProduViewFrom.getCodIndSitu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndSitu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodIndSitu());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getCodIndSitu()!=null && !MaeProduViewFrom.getCodIndSitu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndSitu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodIndSitu());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getCodIndSitu()!=null && !MaeProduViewTo.getCodIndSitu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndSitu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodIndSitu());
        dobleCondicion=true;
      }
    }
    
    
    // The text rule again; differing bounds give two LIKE conditions that a row must both satisfy.
    if ((MaeProduViewFrom.getCodIndDentCaja()!=null) &&
    (MaeProduViewTo.getCodIndDentCaja()!=null) &&
    (!MaeProduViewTo.getCodIndDentCaja().equals("")) &&
    (!MaeProduViewFrom.getCodIndDentCaja().equals("")) &&
    (MaeProduViewFrom.getCodIndDentCaja().equals(MaeProduViewTo.getCodIndDentCaja()) ) ) {
      
      if (MaeProduViewFrom.getCodIndDentCaja()!=null && !MaeProduViewFrom.getCodIndDentCaja().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndDentCaja").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodIndDentCaja());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getCodIndDentCaja()!=null && !MaeProduViewFrom.getCodIndDentCaja().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndDentCaja").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodIndDentCaja());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getCodIndDentCaja()!=null && !MaeProduViewTo.getCodIndDentCaja().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndDentCaja").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodIndDentCaja());
        dobleCondicion=true;
      }
    }
    
    
    // Indicator range rule.
    if ((MaeProduViewFrom.getIndKit()!=null)&&
    (MaeProduViewTo.getIndKit()!=null)&&
    (MaeProduViewFrom.getIndKit().equals(MaeProduViewTo.getIndKit())) ) {
      
      if (MaeProduViewFrom.getIndKit()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indKit").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndKit());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getIndKit()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indKit").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndKit());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getIndKit()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indKit").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getIndKit());
        dobleCondicion=true;
      }
    }
    
    
    // Last text field; like the other text fields, it is never treated as a range.
    if ((MaeProduViewFrom.getValGrupArti()!=null) &&
    (MaeProduViewTo.getValGrupArti()!=null) &&
    (!MaeProduViewTo.getValGrupArti().equals("")) &&
    (!MaeProduViewFrom.getValGrupArti().equals("")) &&
    (MaeProduViewFrom.getValGrupArti().equals(MaeProduViewTo.getValGrupArti()) ) ) {
      
      if (MaeProduViewFrom.getValGrupArti()!=null && !MaeProduViewFrom.getValGrupArti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valGrupArti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValGrupArti());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValGrupArti()!=null && !MaeProduViewFrom.getValGrupArti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valGrupArti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValGrupArti());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValGrupArti()!=null && !MaeProduViewTo.getValGrupArti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valGrupArti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValGrupArti());
        dobleCondicion=true;
      }
    }
    

    // Returns the clause, starting with " WHERE " when any bound was set, and the parameters; the
    // two-argument getOQL prepends the SELECT.
    Hashtable result=new Hashtable();
    result.put("oql",oql.toString());
    result.put("parameters",params);
    return result;
  }  

  /**
    * Recupera el método where, es decir, que campos de MaeProduViewData
    * setear para recuperar por tramo.
    *
    * @param MaeProduViewData MaeProduViewData  -  con las características 
    *        que fijan el objeto MaeProduViewData a recuperar
    * @param MaeProduViewDataHasta  -  con los campos que fijan el final de tramo
    * @return Hashtable con el método where y los correspondientes parámetros
    */    
  public Hashtable getOQLWhereFromTo(MaeProduViewData MaeProduViewFrom, 
        MaeProduViewData MaeProduViewTo, HashMap parametros)
  {    
    StringBuffer oql=new StringBuffer();
    Vector params = new Vector();
    // The same two counters as the other builders; every block must increase parameterCardinality
    // once for each value it adds to params.
    boolean dobleCondicion=false;
    int parameterCardinality=1;
    
    
    // Builds the same per-field clauses as the two-argument getOQLWhereFromTo and is the version
    // used by the security-aware getOQL. For example, From id 100, To id 200 and the same country
    // on both sides give $1 (id >=), $2 (id <=) and $3 (country =), with params [100, 200,
    // country].
    if ((MaeProduViewFrom.getId()!=null)&&
    (MaeProduViewTo.getId()!=null)&&
    (MaeProduViewFrom.getId().equals(MaeProduViewTo.getId())) ) {
      
      if (MaeProduViewFrom.getId()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.id").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getId());
        dobleCondicion=true;
      }      
    } else {
      
      // Reached when the id bounds differ or either is null; each id bound that is present adds
      // its own inclusive limit.
      if (MaeProduViewFrom.getId()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.id").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getId());
        dobleCondicion=true;
      }
      
      // An upper id bound alone, such as To 500, yields " WHERE o.id<=$1" when no earlier
      // condition exists.
      if (MaeProduViewTo.getId()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.id").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getId());
        dobleCondicion=true;
      }
    }
    
    
    // Called from query with the same country on both sides, this takes the equality branch and
    // binds a single country parameter.
    if ((MaeProduViewFrom.getPaisOidPais()!=null)&&
    (MaeProduViewTo.getPaisOidPais()!=null)&&
    (MaeProduViewFrom.getPaisOidPais().equals(MaeProduViewTo.getPaisOidPais())) ) {
      
      if (MaeProduViewFrom.getPaisOidPais()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.paisOidPais").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getPaisOidPais());
        dobleCondicion=true;
      }      
    } else {
      
      // Different countries on the two sides bind both objects as >= and <= bounds.
      if (MaeProduViewFrom.getPaisOidPais()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.paisOidPais").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getPaisOidPais());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getPaisOidPais()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.paisOidPais").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getPaisOidPais());
        dobleCondicion=true;
      }
    }
    
    
    // Text fields keep the LIKE rule here too. Following the id example, From codSap "A%" alone
    // would become the condition with $3, or $4 once a country condition took $3.
    if ((MaeProduViewFrom.getCodSap()!=null) &&
    (MaeProduViewTo.getCodSap()!=null) &&
    (!MaeProduViewTo.getCodSap().equals("")) &&
    (!MaeProduViewFrom.getCodSap().equals("")) &&
    (MaeProduViewFrom.getCodSap().equals(MaeProduViewTo.getCodSap()) ) ) {
      
      if (MaeProduViewFrom.getCodSap()!=null && !MaeProduViewFrom.getCodSap().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codSap").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodSap());
        dobleCondicion=true;
      }      
    } else {
      
      // An empty From string adds nothing, so only a non-empty To pattern can still add a
      // condition.
      if (MaeProduViewFrom.getCodSap()!=null && !MaeProduViewFrom.getCodSap().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codSap").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodSap());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getCodSap()!=null && !MaeProduViewTo.getCodSap().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codSap").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodSap());
        dobleCondicion=true;
      }
    }
    
    
    // With both bounds "C1", a single o.codiAnti LIKE condition is added with one parameter.
    if ((MaeProduViewFrom.getCodiAnti()!=null) &&
    (MaeProduViewTo.getCodiAnti()!=null) &&
    (!MaeProduViewTo.getCodiAnti().equals("")) &&
    (!MaeProduViewFrom.getCodiAnti().equals("")) &&
    (MaeProduViewFrom.getCodiAnti().equals(MaeProduViewTo.getCodiAnti()) ) ) {
      
      if (MaeProduViewFrom.getCodiAnti()!=null && !MaeProduViewFrom.getCodiAnti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codiAnti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodiAnti());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getCodiAnti()!=null && !MaeProduViewFrom.getCodiAnti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codiAnti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodiAnti());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getCodiAnti()!=null && !MaeProduViewTo.getCodiAnti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codiAnti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodiAnti());
        dobleCondicion=true;
      }
    }
    
    
    // Different description patterns produce two LIKE conditions joined by AND.
    if ((MaeProduViewFrom.getDesCort()!=null) &&
    (MaeProduViewTo.getDesCort()!=null) &&
    (!MaeProduViewTo.getDesCort().equals("")) &&
    (!MaeProduViewFrom.getDesCort().equals("")) &&
    (MaeProduViewFrom.getDesCort().equals(MaeProduViewTo.getDesCort()) ) ) {
      
      if (MaeProduViewFrom.getDesCort()!=null && !MaeProduViewFrom.getDesCort().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.desCort").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getDesCort());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getDesCort()!=null && !MaeProduViewFrom.getDesCort().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.desCort").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getDesCort());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getDesCort()!=null && !MaeProduViewTo.getDesCort().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.desCort").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getDesCort());
        dobleCondicion=true;
      }
    }
    
    
    // Hierarchy text fields follow the text rule; an empty value on both sides leaves the field
    // unfiltered.
    if ((MaeProduViewFrom.getValJera1()!=null) &&
    (MaeProduViewTo.getValJera1()!=null) &&
    (!MaeProduViewTo.getValJera1().equals("")) &&
    (!MaeProduViewFrom.getValJera1().equals("")) &&
    (MaeProduViewFrom.getValJera1().equals(MaeProduViewTo.getValJera1()) ) ) {
      
      if (MaeProduViewFrom.getValJera1()!=null && !MaeProduViewFrom.getValJera1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera1());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValJera1()!=null && !MaeProduViewFrom.getValJera1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera1());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValJera1()!=null && !MaeProduViewTo.getValJera1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValJera1());
        dobleCondicion=true;
      }
    }
    
    
    // With valJera2 "N%" on both sides, one parameter is bound; with "N%" and "M%", two are bound.
    if ((MaeProduViewFrom.getValJera2()!=null) &&
    (MaeProduViewTo.getValJera2()!=null) &&
    (!MaeProduViewTo.getValJera2().equals("")) &&
    (!MaeProduViewFrom.getValJera2().equals("")) &&
    (MaeProduViewFrom.getValJera2().equals(MaeProduViewTo.getValJera2()) ) ) {
      
      if (MaeProduViewFrom.getValJera2()!=null && !MaeProduViewFrom.getValJera2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera2());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValJera2()!=null && !MaeProduViewFrom.getValJera2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera2());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValJera2()!=null && !MaeProduViewTo.getValJera2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValJera2());
        dobleCondicion=true;
      }
    }
    
    
    // Only non-empty values add conditions; null and "" behave the same here.
    if ((MaeProduViewFrom.getValJera3()!=null) &&
    (MaeProduViewTo.getValJera3()!=null) &&
    (!MaeProduViewTo.getValJera3().equals("")) &&
    (!MaeProduViewFrom.getValJera3().equals("")) &&
    (MaeProduViewFrom.getValJera3().equals(MaeProduViewTo.getValJera3()) ) ) {
      
      if (MaeProduViewFrom.getValJera3()!=null && !MaeProduViewFrom.getValJera3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera3());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValJera3()!=null && !MaeProduViewFrom.getValJera3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValJera3());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValJera3()!=null && !MaeProduViewTo.getValJera3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valJera3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValJera3());
        dobleCondicion=true;
      }
    }
    
    
    // Attribute text field; when both bounds are equal, the pattern is bound once.
    if ((MaeProduViewFrom.getValAtri1()!=null) &&
    (MaeProduViewTo.getValAtri1()!=null) &&
    (!MaeProduViewTo.getValAtri1().equals("")) &&
    (!MaeProduViewFrom.getValAtri1().equals("")) &&
    (MaeProduViewFrom.getValAtri1().equals(MaeProduViewTo.getValAtri1()) ) ) {
      
      if (MaeProduViewFrom.getValAtri1()!=null && !MaeProduViewFrom.getValAtri1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri1());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValAtri1()!=null && !MaeProduViewFrom.getValAtri1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri1());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValAtri1()!=null && !MaeProduViewTo.getValAtri1().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri1").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValAtri1());
        dobleCondicion=true;
      }
    }
    
    
    // If only the To side is set, the single condition uses the To value as its LIKE pattern.
    if ((MaeProduViewFrom.getValAtri2()!=null) &&
    (MaeProduViewTo.getValAtri2()!=null) &&
    (!MaeProduViewTo.getValAtri2().equals("")) &&
    (!MaeProduViewFrom.getValAtri2().equals("")) &&
    (MaeProduViewFrom.getValAtri2().equals(MaeProduViewTo.getValAtri2()) ) ) {
      
      if (MaeProduViewFrom.getValAtri2()!=null && !MaeProduViewFrom.getValAtri2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri2());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValAtri2()!=null && !MaeProduViewFrom.getValAtri2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri2());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValAtri2()!=null && !MaeProduViewTo.getValAtri2().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri2").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValAtri2());
        dobleCondicion=true;
      }
    }
    
    
    // Last attribute text field in this builder.
    if ((MaeProduViewFrom.getValAtri3()!=null) &&
    (MaeProduViewTo.getValAtri3()!=null) &&
    (!MaeProduViewTo.getValAtri3().equals("")) &&
    (!MaeProduViewFrom.getValAtri3().equals("")) &&
    (MaeProduViewFrom.getValAtri3().equals(MaeProduViewTo.getValAtri3()) ) ) {
      
      if (MaeProduViewFrom.getValAtri3()!=null && !MaeProduViewFrom.getValAtri3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri3());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValAtri3()!=null && !MaeProduViewFrom.getValAtri3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValAtri3());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValAtri3()!=null && !MaeProduViewTo.getValAtri3().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valAtri3").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValAtri3());
        dobleCondicion=true;
      }
    }
    
    
    // Numeric range: From 3 and To 7 add two placeholders, and equal bounds of 3 add a single =
    // placeholder.
    if ((MaeProduViewFrom.getValDimeAlto()!=null)&&
    (MaeProduViewTo.getValDimeAlto()!=null)&&
    (MaeProduViewFrom.getValDimeAlto().equals(MaeProduViewTo.getValDimeAlto())) ) {
      
      if (MaeProduViewFrom.getValDimeAlto()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAlto").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeAlto());
        dobleCondicion=true;
      }      
    } else {
      
      // A lower bound alone keeps the range open at the top.
      if (MaeProduViewFrom.getValDimeAlto()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAlto").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeAlto());
        dobleCondicion=true;
      }
      
      // An upper bound alone keeps the range open at the bottom.
      if (MaeProduViewTo.getValDimeAlto()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAlto").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValDimeAlto());
        dobleCondicion=true;
      }
    }
    
    
    // Same range rule; null on both sides adds no condition and no parameter.
    if ((MaeProduViewFrom.getValDimeLarg()!=null)&&
    (MaeProduViewTo.getValDimeLarg()!=null)&&
    (MaeProduViewFrom.getValDimeLarg().equals(MaeProduViewTo.getValDimeLarg())) ) {
      
      if (MaeProduViewFrom.getValDimeLarg()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeLarg").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeLarg());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValDimeLarg()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeLarg").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeLarg());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValDimeLarg()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeLarg").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValDimeLarg());
        dobleCondicion=true;
      }
    }
    
    
    // Inclusive bounds: a stored value equal to either bound is included.
    if ((MaeProduViewFrom.getValDimeAnch()!=null)&&
    (MaeProduViewTo.getValDimeAnch()!=null)&&
    (MaeProduViewFrom.getValDimeAnch().equals(MaeProduViewTo.getValDimeAnch())) ) {
      
      if (MaeProduViewFrom.getValDimeAnch()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAnch").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeAnch());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValDimeAnch()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAnch").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValDimeAnch());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValDimeAnch()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valDimeAnch").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValDimeAnch());
        dobleCondicion=true;
      }
    }
    
    
    // Weight range, built exactly like the other numeric fields.
    if ((MaeProduViewFrom.getValPeso()!=null)&&
    (MaeProduViewTo.getValPeso()!=null)&&
    (MaeProduViewFrom.getValPeso().equals(MaeProduViewTo.getValPeso())) ) {
      
      if (MaeProduViewFrom.getValPeso()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPeso").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPeso());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValPeso()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPeso").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPeso());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValPeso()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPeso").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValPeso());
        dobleCondicion=true;
      }
    }
    
    
    // Volume range; equals on the two bounds decides whether one or two placeholders are used.
    if ((MaeProduViewFrom.getValVolu()!=null)&&
    (MaeProduViewTo.getValVolu()!=null)&&
    (MaeProduViewFrom.getValVolu().equals(MaeProduViewTo.getValVolu())) ) {
      
      if (MaeProduViewFrom.getValVolu()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valVolu").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValVolu());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValVolu()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valVolu").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValVolu());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValVolu()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valVolu").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValVolu());
        dobleCondicion=true;
      }
    }
    
    
    // Cost range follows the same inclusive rule.
    if ((MaeProduViewFrom.getValCostEstd()!=null)&&
    (MaeProduViewTo.getValCostEstd()!=null)&&
    (MaeProduViewFrom.getValCostEstd().equals(MaeProduViewTo.getValCostEstd())) ) {
      
      if (MaeProduViewFrom.getValCostEstd()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valCostEstd").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValCostEstd());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValCostEstd()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valCostEstd").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValCostEstd());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValCostEstd()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valCostEstd").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValCostEstd());
        dobleCondicion=true;
      }
    }
    
    
    // Price range; From 0 and To 100 become >=$n and <=$n+1 with params 0 and 100.
    if ((MaeProduViewFrom.getValPrecPosi()!=null)&&
    (MaeProduViewTo.getValPrecPosi()!=null)&&
    (MaeProduViewFrom.getValPrecPosi().equals(MaeProduViewTo.getValPrecPosi())) ) {
      
      if (MaeProduViewFrom.getValPrecPosi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecPosi").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecPosi());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValPrecPosi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecPosi").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecPosi());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValPrecPosi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecPosi").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValPrecPosi());
        dobleCondicion=true;
      }
    }
    
    
    // Catalogue-price range, the same rule as the other price fields.
    if ((MaeProduViewFrom.getValPrecCata()!=null)&&
    (MaeProduViewTo.getValPrecCata()!=null)&&
    (MaeProduViewFrom.getValPrecCata().equals(MaeProduViewTo.getValPrecCata())) ) {
      
      if (MaeProduViewFrom.getValPrecCata()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCata").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecCata());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValPrecCata()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCata").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecCata());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValPrecCata()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCata").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValPrecCata());
        dobleCondicion=true;
      }
    }
    
    
    // Same inclusive range rule as the price fields above.
    if ((MaeProduViewFrom.getValPrecCont()!=null)&&
    (MaeProduViewTo.getValPrecCont()!=null)&&
    (MaeProduViewFrom.getValPrecCont().equals(MaeProduViewTo.getValPrecCont())) ) {
      
      if (MaeProduViewFrom.getValPrecCont()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCont").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecCont());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValPrecCont()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCont").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getValPrecCont());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValPrecCont()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valPrecCont").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getValPrecCont());
        dobleCondicion=true;
      }
    }
    
    
    // Unit-count range; equal bounds of 6 become a single = condition.
    if ((MaeProduViewFrom.getNumUnidDentPedi()!=null)&&
    (MaeProduViewTo.getNumUnidDentPedi()!=null)&&
    (MaeProduViewFrom.getNumUnidDentPedi().equals(MaeProduViewTo.getNumUnidDentPedi())) ) {
      
      if (MaeProduViewFrom.getNumUnidDentPedi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidDentPedi").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getNumUnidDentPedi());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getNumUnidDentPedi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidDentPedi").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getNumUnidDentPedi());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getNumUnidDentPedi()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidDentPedi").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getNumUnidDentPedi());
        dobleCondicion=true;
      }
    }
    
    
    // Same unit-count range rule as the field above.
    if ((MaeProduViewFrom.getNumUnidCaja()!=null)&&
    (MaeProduViewTo.getNumUnidCaja()!=null)&&
    (MaeProduViewFrom.getNumUnidCaja().equals(MaeProduViewTo.getNumUnidCaja())) ) {
      
      if (MaeProduViewFrom.getNumUnidCaja()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidCaja").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getNumUnidCaja());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getNumUnidCaja()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidCaja").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getNumUnidCaja());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getNumUnidCaja()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.numUnidCaja").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getNumUnidCaja());
        dobleCondicion=true;
      }
    }
    
    
    // Text rule for codImpu: never a range, at most two LIKE conditions.
    if ((MaeProduViewFrom.getCodImpu()!=null) &&
    (MaeProduViewTo.getCodImpu()!=null) &&
    (!MaeProduViewTo.getCodImpu().equals("")) &&
    (!MaeProduViewFrom.getCodImpu().equals("")) &&
    (MaeProduViewFrom.getCodImpu().equals(MaeProduViewTo.getCodImpu()) ) ) {
      
      if (MaeProduViewFrom.getCodImpu()!=null && !MaeProduViewFrom.getCodImpu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codImpu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodImpu());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getCodImpu()!=null && !MaeProduViewFrom.getCodImpu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codImpu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodImpu());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getCodImpu()!=null && !MaeProduViewTo.getCodImpu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codImpu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodImpu());
        dobleCondicion=true;
      }
    }
    
    
    // Non-text range rule for pctUnid.
    if ((MaeProduViewFrom.getPctUnid()!=null)&&
    (MaeProduViewTo.getPctUnid()!=null)&&
    (MaeProduViewFrom.getPctUnid().equals(MaeProduViewTo.getPctUnid())) ) {
      
      if (MaeProduViewFrom.getPctUnid()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.pctUnid").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getPctUnid());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getPctUnid()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.pctUnid").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getPctUnid());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getPctUnid()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.pctUnid").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getPctUnid());
        dobleCondicion=true;
      }
    }
    
    
    // Indicator handled by the range rule: equal bounds give =.
    if ((MaeProduViewFrom.getIndLote()!=null)&&
    (MaeProduViewTo.getIndLote()!=null)&&
    (MaeProduViewFrom.getIndLote().equals(MaeProduViewTo.getIndLote())) ) {
      
      if (MaeProduViewFrom.getIndLote()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indLote").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndLote());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getIndLote()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indLote").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndLote());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getIndLote()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indLote").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getIndLote());
        dobleCondicion=true;
      }
    }
    
    
    // Same indicator rule as indLote.
    if ((MaeProduViewFrom.getIndProdServ()!=null)&&
    (MaeProduViewTo.getIndProdServ()!=null)&&
    (MaeProduViewFrom.getIndProdServ().equals(MaeProduViewTo.getIndProdServ())) ) {
      
      if (MaeProduViewFrom.getIndProdServ()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indProdServ").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndProdServ());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getIndProdServ()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indProdServ").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndProdServ());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getIndProdServ()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indProdServ").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getIndProdServ());
        dobleCondicion=true;
      }
    }
    
    
    // Text rule; a pattern such as "A%" on one side only gives a single LIKE.
    if ((MaeProduViewFrom.getCodIndSitu()!=null) &&
    (MaeProduViewTo.getCodIndSitu()!=null) &&
    (!MaeProduViewTo.getCodIndSitu().equals("")) &&
    (!MaeProduViewFrom.getCodIndSitu().equals("")) &&
    (MaeProduViewFrom.getCodIndSitu().equals(MaeProduViewTo.getCodIndSitu()) ) ) {
      
      if (MaeProduViewFrom.getCodIndSitu()!=null && !MaeProduViewFrom.getCodIndSitu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndSitu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodIndSitu());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getCodIndSitu()!=null && !MaeProduViewFrom.getCodIndSitu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndSitu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodIndSitu());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getCodIndSitu()!=null && !MaeProduViewTo.getCodIndSitu().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndSitu").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodIndSitu());
        dobleCondicion=true;
      }
    }
    
    
    // Text rule; differing bounds require both patterns to match.
    if ((MaeProduViewFrom.getCodIndDentCaja()!=null) &&
    (MaeProduViewTo.getCodIndDentCaja()!=null) &&
    (!MaeProduViewTo.getCodIndDentCaja().equals("")) &&
    (!MaeProduViewFrom.getCodIndDentCaja().equals("")) &&
    (MaeProduViewFrom.getCodIndDentCaja().equals(MaeProduViewTo.getCodIndDentCaja()) ) ) {
      
      if (MaeProduViewFrom.getCodIndDentCaja()!=null && !MaeProduViewFrom.getCodIndDentCaja().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndDentCaja").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodIndDentCaja());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getCodIndDentCaja()!=null && !MaeProduViewFrom.getCodIndDentCaja().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndDentCaja").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getCodIndDentCaja());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getCodIndDentCaja()!=null && !MaeProduViewTo.getCodIndDentCaja().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.codIndDentCaja").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getCodIndDentCaja());
        dobleCondicion=true;
      }
    }
    
    
    // Indicator range rule, the same as indLote.
    if ((MaeProduViewFrom.getIndKit()!=null)&&
    (MaeProduViewTo.getIndKit()!=null)&&
    (MaeProduViewFrom.getIndKit().equals(MaeProduViewTo.getIndKit())) ) {
      
      if (MaeProduViewFrom.getIndKit()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indKit").
            append(" = $").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndKit());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getIndKit()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indKit").
            append(">=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewFrom.getIndKit());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getIndKit()!=null) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.indKit").
            append("<=$").
            append(parameterCardinality);
        parameterCardinality++;
        params.add(MaeProduViewTo.getIndKit());
        dobleCondicion=true;
      }
    }
    
    
    // Last text field; its placeholder numbers continue after every earlier condition.
    if ((MaeProduViewFrom.getValGrupArti()!=null) &&
    (MaeProduViewTo.getValGrupArti()!=null) &&
    (!MaeProduViewTo.getValGrupArti().equals("")) &&
    (!MaeProduViewFrom.getValGrupArti().equals("")) &&
    (MaeProduViewFrom.getValGrupArti().equals(MaeProduViewTo.getValGrupArti()) ) ) {
      
      if (MaeProduViewFrom.getValGrupArti()!=null && !MaeProduViewFrom.getValGrupArti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valGrupArti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValGrupArti());
        dobleCondicion=true;
      }      
    } else {
      
      if (MaeProduViewFrom.getValGrupArti()!=null && !MaeProduViewFrom.getValGrupArti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valGrupArti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewFrom.getValGrupArti());
        dobleCondicion=true;
      }
      
      if (MaeProduViewTo.getValGrupArti()!=null && !MaeProduViewTo.getValGrupArti().equals("")) {
        oql.
            append((dobleCondicion?" AND ":" WHERE ")).
            append("o.valGrupArti").
            append(" LIKE $").
            append(parameterCardinality);
        parameterCardinality++;
        
        params.add(MaeProduViewTo.getValGrupArti());
        dobleCondicion=true;
      }
    }
    

    // Returns the clause and parameters; the four-argument getOQL may still append the security
    // clause after this text.
    Hashtable result=new Hashtable();
    result.put("oql",oql.toString());
    result.put("parameters",params);
    return result;
  }  

  
  
  /**
    * Recupera el método oql, es decir, que campos de MaeProduViewData
    * setear para recuperar.
    *
    * @param MaeProduViewData MaeProduViewData  -  con las características 
    *        que fijan el objeto MaeProduViewData a recuperar
    * @return Hashtable con el método oql y los correspondientes parámetros
    */   
  public Hashtable getOQL(MaeProduViewData MaeProduView)
  {
    StringBuffer oql= new StringBuffer();    	
    // Combines the select, the exact-match WHERE from getOQLWhere and the empty order-by. For
    // example, a filter with only id 42 gives " SELECT o  FROM
    // es.calteto.belcorp.mso.MaeProduViewData o  WHERE o.id=$1" with params [42]. No security
    // clause is added on this path.
    oql.append(getOQLSelect());
    
    Hashtable where=getOQLWhere(MaeProduView);
    oql.append((String)(where.get("oql")));
    Vector params=(Vector)(where.get("parameters")); 
 
    oql.append(getOQLOrderBy());
    
    Hashtable result=new Hashtable();
    result.put("oql",oql.toString());
    result.put("parameters",params);
    
    return result;
  }  

  /**
    * Recupera el método oql, es decir, que campos de MaeProduViewData
    * setear para recuperar por tramo.
    *
    * @param MaeProduViewData MaeProduViewData  -  con las características 
    *        que fijan el objeto MaeProduViewData a recuperar
    * @param MaeProduViewDataHasta  -  con los campos que fijan el final de tramo
    * @return Hashtable con el método oql y los correspondientes paràmetros
    */  
  public Hashtable getOQL(MaeProduViewData MaeProduViewFrom, 
        MaeProduViewData MaeProduViewTo)
  {   
    StringBuffer oql= new StringBuffer();    	
    // Range version of the builder above; it also adds no security clause.
    oql.append(getOQLSelect());
     
    
    Hashtable where=getOQLWhereFromTo(MaeProduViewFrom,MaeProduViewTo);
    oql.append((String)(where.get("oql")));
    Vector params=(Vector)(where.get("parameters")); 
   
    oql.append(getOQLOrderBy());
    
    Hashtable result=new Hashtable();
    result.put("oql",oql.toString());
    result.put("parameters",params);
    
    return result;
  }  
  
  public Hashtable getOQL(MaeProduViewData MaeProduViewFrom, 
          MaeProduViewData MaeProduViewTo, HashMap parametros)
      throws RemoteException, MareException
  {
    // Defaults to applying the security clause, so parametros must hold "userID" and "loidPais".
    return getOQL(MaeProduViewFrom,MaeProduViewTo,parametros,true);
  }
  
  
  /**
    * Recupera el método oql, es decir, que campos de MaeProduViewData
    * setear para recuperar.
    *
    * @param MaeProduViewData MaeProduViewData  -  con las características 
    *        que fijan el objeto MaeProduViewData a recuperar
    * @return Hashtable con el método oql y los correspondientes parámetros
    */   
  public Hashtable getOQL(MaeProduViewData MaeProduViewFrom,
          MaeProduViewData MaeProduViewTo, HashMap parametros,
          boolean aplicarFiltroSeguridad) throws RemoteException, MareException
  {
    StringBuffer oql= new StringBuffer();    	
    // Assembles select, range WHERE, optional security clause and order-by, in that order, and the
    // order matters: the security text has to come after the range conditions so that it can be
    // joined with AND.
    oql.append(getOQLSelect());
    
    Hashtable where=getOQLWhereFromTo(MaeProduViewFrom,MaeProduViewTo, parametros);
    oql.append((String)(where.get("oql")));
    Vector params=(Vector)(where.get("parameters")); 
    
    if ( aplicarFiltroSeguridad )
    {    
      String composicionWhereSeguridad = getSecurityClause(parametros);
      // A clause that is blank after trimming is not appended.
      if (!composicionWhereSeguridad.trim().equals(""))
      {
        // Checks for " WHERE " in the text built so far. The select part contains no " WHERE ", so
        // the search finds the range clause only when at least one bound was set, and the security
        // text is then joined with AND.
        if (oql.toString().indexOf(" WHERE ") != -1)
        {
          oql.append(" AND ");
        } else
        {
          // With no range conditions, the security text opens the WHERE. For example, with country
          // id 7 the query ends " WHERE ( o.paisOidPais IN LIST (7 ) or is_undefined
          // (o.paisOidPais) )".
          oql.append(" WHERE ");
        }
        oql.append(composicionWhereSeguridad);
      }
    }
    
    oql.append(getOQLOrderBy());
    
    Hashtable result=new Hashtable();
    result.put("oql",oql.toString());
    // The security clause uses no $n placeholders, so the parameter Vector from the WHERE builder
    // still lines up with the query text.
    result.put("parameters",params);
    
    return result;
  }  

  /**
   * Builds the country restriction from parametros. It reads "userID" as a Property and "loidPais"
   * as a Long, so a missing or differently typed entry throws an exception, which the caller gets
   * as a RemoteException.
   */
  protected String getSecurityClause(HashMap parametros)
      throws RemoteException, MareException
  {
    try {
      StringBuffer composicionWhereSeguridad = new StringBuffer("");
      // operadorAnd keeps " AND " from being written before the first clause; only one clause, the
      // country one, is built here.
      boolean operadorAnd = true;

      Vector vParametros = new Vector();
      Vector security = null;

      // MareMii.getService is called with the topic "JDBCService" before the country clause is
      // assembled.
      DBService dbservicios = (DBService) MareMii.getService(new MareTopic("JDBCService"));
      IRecordSet recordSet = null;
      String usuario = "";

//paises
      vParametros.clear();
      vParametros.add(((Property)parametros.get("userID")).getValue());
      // The record set gets one column and one row, and its single cell holds loidPais, so the
      // column passed on below carries the caller's country id.
      recordSet = new RecordSet();
      recordSet.addColumn(new Long(0));
      recordSet.addRow(new Vector(0));
      recordSet.setValueAt(((Long)parametros.get("loidPais")),0,0);

      if (operadorAnd){operadorAnd = false;}else{composicionWhereSeguridad.append(" AND ");}
      // Wraps the country list as a clause on the field paisOidPais. For example, loidPais 7
      // becomes "( o.paisOidPais IN LIST (7 ) or is_undefined (o.paisOidPais) )", which also keeps
      // rows with no country.
      composicionWhereSeguridad.append(getSingleSecurityClause(recordSet.getColumn(0),"paisOidPais"));

      
      return composicionWhereSeguridad.toString();
    } catch (MareException ex)
    {
      throw (ex);
    } catch (Exception ex)
    {
      // Exceptions other than MareException are wrapped with their own message, not this class
      // name, unlike the data methods.
      throw new RemoteException(ex.getMessage(),ex);
    }
  }


  /**
   * Turns a list of numeric ids into an OQL condition on the named field.
   */
  protected String getSingleSecurityClause(Vector _security, String nombreCampo)
  {
    // With a non-empty list, it builds an IN LIST condition that also lets through rows where the
    // field is undefined; with an empty list, only the undefined case is allowed.
    if (_security.size() != 0)
    {
      String arrayClause = "";
      for (Iterator it = _security.iterator(); it.hasNext(); )
      {
        // Each element is narrowed with Number.intValue and joined with ", ". For example, [3, 8]
        // becomes "3, 8", and a Long beyond the int range would be changed by the narrowing.
        arrayClause += ((Number)it.next()).intValue();
        if (it.hasNext())
          arrayClause += ", ";
      }
      // The IN LIST clause and the is_undefined test are grouped in parentheses, so an AND added
      // in getOQL applies to the whole restriction.
      return ( "( o." + nombreCampo + " IN LIST (" + arrayClause + " ) or is_undefined (o." + nombreCampo + ") )");
    } else
    {
      // In the empty-list case the field name is written without the "o." prefix; the result is "
      // is_undefined(paisOidPais)" when called with paisOidPais.
      return (" is_undefined(" + nombreCampo + ")");
    }
  }
  
}
