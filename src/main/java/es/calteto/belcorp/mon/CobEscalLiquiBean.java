/*
 * Creates, updates, deletes and searches CobEscalLiquiData records through a Castor JDO Database
 * from JDOUtils, and keeps the GenDetaSiccData rows stored under entity "COB_ESCAL_LIQUI" and the
 * record id in step when a record is updated or removed. The single-record create, the
 * two-argument update, the single remove and the main paged query each open their own Database and
 * close it in a finally block; the other write overloads build on these. Searches join
 * getOQLSelect, a WHERE part from getOQLWhere or getOQLWhereFromTo, an optional clause from
 * getSecurityClause and getOQLOrderBy. Every builder returns a Hashtable with the OQL text under
 * "oql" and the bound values under "parameters", in $1, $2 order. Methods that catch exceptions
 * rethrow MareException unchanged and wrap anything else in a RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEscalLiquiData;
import es.calteto.belcorp.mso.CobMetodLiquiViewData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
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
 * Session Bean para la entidad CobEscalLiqui.
 */
public class CobEscalLiquiBean implements SessionBean{


  /**
   * Metodo de prueba simple para comprobar el funcionamiento de los ejbs
   */
  public String test() throws RemoteException {
    // Writes the runtime class name to standard output, so each call can be seen there; the
    // returned text only confirms that the bean answered.
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  } 


/**
 * Inserta un nuevo CobEscalLiqui en la base de datos y devuelve la clave insertada
 * @param CobEscalLiquiData
 * @param HashMap de propiedades
 * @return Hashtable de CobEscalLiquiData
 */
   public Hashtable create(CobEscalLiquiData mmgCobEscalLiqui, HashMap userProperties) throws RemoteException, MareException {
    Database db = null;
    try {
      // The Database is opened before the lookup so that the referenced object is loaded and the
      // new record is inserted through the same db.
      db = JDOUtils.getDatabase();

      // Only when a melcOidMetoLiquCobr value is set, the caller's object is swapped for the first
      // row that the CobMetodLiquiView bean's OQL finds for it in db, so the insert stores a
      // reference loaded through this Database.
      if(mmgCobEscalLiqui.getMelcOidMetoLiquCobr() != null) {
        CobMetodLiquiView mmgCobMetodLiquiView = (CobMetodLiquiView) EJBUtils.getEJB("CobMetodLiquiViewBean");
        Hashtable mmgOQLHT =  mmgCobMetodLiquiView.getOQL(mmgCobEscalLiqui.getMelcOidMetoLiquCobr());
        // The helper bean only builds the OQL text and parameters, so it is removed before the
        // query runs on db.
        mmgCobMetodLiquiView.remove();
        Vector mmgCobMetodLiquiViews = JDOUtils.query(db, (String)mmgOQLHT.get("oql"), (Vector)mmgOQLHT.get("parameters"), null);

        // If the query finds no row, elementAt(0) throws ArrayIndexOutOfBoundsException, the
        // generic catch turns it into a RemoteException, and db.create is not reached.
        mmgCobEscalLiqui.setMelcOidMetoLiquCobr((CobMetodLiquiViewData)mmgCobMetodLiquiViews.elementAt(0));
      }

      // The key is read only after db.create, so the returned Hashtable reflects the object as it
      // stands after the insert; callers read its "id" entry, as the localized create overload
      // does.
      db.create(mmgCobEscalLiqui);
      Hashtable Pk = mmgCobEscalLiqui.mmgGetPrimaryKey();
      return Pk;
    } catch (MareException mmgEx) {
      // Rethrowing MareException as is keeps its type for callers; every other checked or runtime
      // exception becomes a RemoteException that carries the class name and the cause.
      throw mmgEx;

    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    } finally {
      try {
        // Runs on every path; if close itself fails, the RemoteException thrown here replaces the
        // return value or any exception already leaving the try.
        if (db != null) db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }
   }

/**
 * Inserta un nuevo CobEscalLiqui en la base de datos, devuelve la clave insertada
 * y tambien crea las traducciones en los idiomas instalados
 * @param CobEscalLiquiData
 * @param GenDetaSiccData
 * @return Hashtable de CobEscalLiquiData
 */
  public Hashtable create(CobEscalLiquiData mmgCobEscalLiqui, Vector localiz, HashMap userProperties) throws RemoteException, MareException { 
  
    // The record is inserted first through the single-record create, which opens and closes its
    // own Database; the key it returns is needed to stamp each GenDetaSiccData below.
    Hashtable Pk = create(mmgCobEscalLiqui, userProperties);
  
    //Componer idiomas
    try {
      // Each element of localiz must be a GenDetaSiccData, or the cast throws ClassCastException
      // and the caller gets a RemoteException; an empty vector simply returns the key. A failure
      // here is thrown after the separate create call has already run.
      for(int i=0; i<localiz.size(); i++) {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localiz.elementAt(i);
        // Only entiPk is set here, from the key's "id" entry; the element's other fields, such as
        // enti and atri, are stored as the caller gave them.
        mmgGenDetaSiccData.setEntiPk((Long)Pk.get("id"));
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
  
        mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
        // A GenDetaSicc bean is fetched, used and removed once per element, so each row is written
        // through its own bean call with the same userProperties.
        mmgGenDetaSicc.remove();
      }
      
      return Pk;
  
    } catch (MareException mmgEx) {
      throw mmgEx;

    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    }
  }

  /**
 * Actualiza el CobEscalLiqui en la base de datos
 * @param CobEscalLiquiData
 */
   public void update(CobEscalLiquiData mmgCobEscalLiqui) throws RemoteException, MareException { 
    try {
      // Delegates wholly to JDOUtils.update without opening a Database here; unlike the
      // two-argument update, the GenDetaSiccData rows stored for this record are left as they are.
      JDOUtils.update(mmgCobEscalLiqui);
    } catch (MareException mmgEx) {
      throw mmgEx;

    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    }
  }

/**
 * Actualiza un CobEscalLiqui en la base de datos,
 * incluyendo las traducciones.
 * @param CobEscalLiquiData
 * @param GenDetaSiccData
 */
  public void update(CobEscalLiquiData mmgCobEscalLiqui, Vector localiz) throws RemoteException, MareException { 
    Database db = null;
    // The key is read before the try, so a null mmgCobEscalLiqui throws NullPointerException
    // straight to the caller rather than a RemoteException.
    Hashtable Pk = mmgCobEscalLiqui.mmgGetPrimaryKey();
    
    try {
      // One Database serves the entity update, every lookup and every create or remove below, so
      // all of them work on objects loaded through the same db.
      db = JDOUtils.getDatabase();

      //Actualizar la entidad
      JDOUtils.update(mmgCobEscalLiqui, db);
    
      //Actualizar idiomas
      GenDetaSiccData  mmgGenDetaSiccData = new GenDetaSiccData();
      // The probe carries only enti "COB_ESCAL_LIQUI" and this record's id; the GenDetaSicc bean
      // turns it into the OQL that fills genera, which is then compared against localiz in two
      // passes.
      mmgGenDetaSiccData.setEnti("COB_ESCAL_LIQUI");
      mmgGenDetaSiccData.setEntiPk(mmgCobEscalLiqui.getId());
      GenDetaSicc gens = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable mmgOqlHT = gens.getOQL(mmgGenDetaSiccData);
      gens.remove();
      Vector genera = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

      // First pass: each incoming element is matched against genera on four fields, atri, enti,
      // entiPk and idioOidIdio, each compared with equals; a match copies its deta onto the loaded
      // row, and no match creates a new row.
      for(int i=0; i < localiz.size(); i++) {
        //updated or created?
        mmgGenDetaSiccData = (GenDetaSiccData) localiz.elementAt(i);

        //Componer clave primaria
        mmgGenDetaSiccData.setEntiPk((Long)Pk.get("id"));

        //componer el objeto con el idioma
        SegIdiom mmgLang = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
        // The element's idioOidIdio is replaced by the SegIdiomData that the SegIdiom bean's OQL
        // finds in db; if nothing is found, elementAt(0) throws and the whole update ends in a
        // RemoteException.
        Hashtable oqlHT = mmgLang.getOQL(mmgGenDetaSiccData.getIdioOidIdio()); //Cogemos el idioma
        mmgLang.remove();
        Vector idiomas = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
        mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)idiomas.elementAt(0));

        //create
        boolean encontrado = false;
        // After the break, mmgGen1 holds the matched row; when nothing matches it holds the last
        // row inspected, but that value is then not used.
        GenDetaSiccData mmgGen1 = null;
        for(int k=0; k < genera.size(); k++) { //update
          mmgGen1 = (GenDetaSiccData)genera.elementAt(k);
          // The loaded row's getters are called first, so a null atri, enti, entiPk or idioOidIdio
          // on a row in genera throws NullPointerException here, while a null on the incoming side
          // only makes equals false.
          if (mmgGen1.getAtri().equals(mmgGenDetaSiccData.getAtri()) && mmgGen1.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
              mmgGen1.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) && mmgGen1.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))
              {encontrado = true; break;}
        }
        // For a match no explicit update call is made; only the loaded row's deta is changed,
        // while new rows go through db.create on the same Database.
        if (!encontrado) { db.create(mmgGenDetaSiccData);}
        else {mmgGen1.setDeta(mmgGenDetaSiccData.getDeta());} //Modificar el detalle si es el idioma

      }

      //deleted: borrar las traducciones que ya no estan en el nuevo vector
      for(int j=0; j < genera.size(); j++) {
        // Second pass: every row in genera with no counterpart in localiz, by the same four-field
        // test, is removed, so an empty localiz removes all of them. Rows created in the first
        // pass were never in genera and are not checked. This pass depends on the first having
        // already replaced each element's idioOidIdio with the loaded SegIdiomData.
        GenDetaSiccData mmgGen = (GenDetaSiccData) genera.elementAt(j);

        //Comprobar si esta en el nuevo vector
        boolean encontrado = false;
        for (int z=0; z < localiz.size(); z++){
          GenDetaSiccData newMmgGen = (GenDetaSiccData) localiz.elementAt(z);
          //Componer clave primaria
          newMmgGen.setEntiPk((Long)Pk.get("id"));

          // Same comparison as the first pass, so a loaded row survives exactly when the first
          // pass updated it; with 3 incoming elements and 4 loaded rows each pass makes at most 12
          // comparisons.
          if (mmgGen.getAtri().equals(newMmgGen.getAtri()) && mmgGen.getEnti().equals(newMmgGen.getEnti()) &&
              mmgGen.getEntiPk().equals(newMmgGen.getEntiPk()) && mmgGen.getIdioOidIdio().equals(newMmgGen.getIdioOidIdio()))
              {encontrado = true; break;}
        }
        // Removal goes through db, so the row must be one loaded by this Database, which holds for
        // every element of genera.
        if (!encontrado) { db.remove(mmgGen);}
      }

    } catch (MareException mmgEx) {
      throw mmgEx;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    } finally {
      try {
        if (db != null) db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }
  }

/**
 * Borra un CobEscalLiqui de la base de datos,
 * incluyendo las traducciones.
 * @param CobEscalLiquiData
 */
  public void remove(CobEscalLiquiData mmgCobEscalLiqui) throws RemoteException, MareException {
    Database db = null;
    try {
      // The GenDetaSiccData rows are removed before the record itself, and both steps use this one
      // Database.
      db = JDOUtils.getDatabase();

      //Borrar los idiomas del objeto
      GenDetaSiccData  mmgGenDetaSiccData = new GenDetaSiccData();
      // Same probe as in update: only enti and entiPk are set, so every row the resulting OQL
      // returns is removed, whatever its atri or idioOidIdio.
      mmgGenDetaSiccData.setEnti("COB_ESCAL_LIQUI");
      mmgGenDetaSiccData.setEntiPk(mmgCobEscalLiqui.getId()); //Se borran todos los idiomas
      GenDetaSicc gens = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable mmgOqlHT = gens.getOQL(mmgGenDetaSiccData);
      gens.remove();
      Vector genera = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

      for(int i=0; i < genera.size(); i++) {
        mmgGenDetaSiccData = (GenDetaSiccData) genera.elementAt(i);
        db.remove(mmgGenDetaSiccData);
      }

      // Only the primary key is carried over: a fresh CobEscalLiquiData holding just that key
      // makes getOQL test only the fields the key restores, since getOQLWhere adds a condition
      // only for non-null fields. If the key holds just id 5, the WHERE part is ' WHERE o.id=$1'
      // with parameters [5]; other fields on the caller's copy then play no part in the lookup.
      Hashtable mmgKey = mmgCobEscalLiqui.mmgGetPrimaryKey();
      mmgCobEscalLiqui = new CobEscalLiquiData();
      mmgCobEscalLiqui.mmgSetPrimaryKey(mmgKey);

      //Obtener el CobEscalLiqui para borrarlo
      Hashtable oqlHT = getOQL(mmgCobEscalLiqui);
      Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
      // If no row matches, elementAt(0) throws, the record is not removed by this call and the
      // method ends in a RemoteException after the row removals above have already been issued
      // through db.
      mmgCobEscalLiqui = (CobEscalLiquiData) result.elementAt(0);
      db.remove (mmgCobEscalLiqui);
    } catch (MareException mmgEx) {
      throw mmgEx;

    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    } finally {
      try {
        if (db != null) db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }

  }

/**
 * Borra un conjunto de CobEscalLiqui pasado como argumento.
 * @param entidades CobEscalLiqui
 * @exception MareException si ha existido algun error al borrar los CobEscalLiqui
 */
   public void remove(Vector entidades) throws RemoteException, MareException {
    // Calls the single-record remove once per element in vector order, each with its own Database;
    // every element must be a CobEscalLiquiData, and an exception stops the loop, with this method
    // making no attempt to restore records removed earlier.
    for(int i=0;i<entidades.size();i++){
       remove((CobEscalLiquiData)entidades.elementAt(i));
    }
   }

  /////////////////////////////////////////////////
  // Consultas
  /////////////////////////////////////////////////

/**
 * Hace la consulta en la base de datos de los CobEscalLiqui que cumplen las condiciones
 * establecidas por el intervalo pasado como argumento
 * @param CobEscalLiquiData desde
 * @param CobEscalLiquiData hasta
 * @param HashMap de propiedades
 * @return Vector de CobEscalLiquiData
 */
  public Vector query(CobEscalLiquiData mmgCobEscalLiquiFrom, CobEscalLiquiData mmgCobEscalLiquiTo, HashMap userProperties) throws RemoteException, MareException {
    // Page 1 with a page size of Integer.MAX_VALUE puts every matching row on one page; structural
    // security is on by default.
    return query(mmgCobEscalLiquiFrom, mmgCobEscalLiquiTo, userProperties, 1, Integer.MAX_VALUE);
  }
  
  public Vector query(CobEscalLiquiData mmgCobEscalLiquiFrom, CobEscalLiquiData mmgCobEscalLiquiTo, HashMap userProperties, Boolean applyStructuralSecurity)  throws RemoteException, MareException {
    // A null applyStructuralSecurity counts as true, so the security clause is added unless false
    // is passed.
    return query(mmgCobEscalLiquiFrom, mmgCobEscalLiquiTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity == null?true:applyStructuralSecurity.booleanValue());
  }

  public Vector query(CobEscalLiquiData mmgCobEscalLiquiFrom, CobEscalLiquiData mmgCobEscalLiquiTo, HashMap userProperties, int paginaActual, int pageSize)  throws RemoteException, MareException {
    // Paging as given by the caller, with structural security on.
    return query(mmgCobEscalLiquiFrom, mmgCobEscalLiquiTo, userProperties, paginaActual, pageSize, true);
    
  }
  public Vector query(CobEscalLiquiData mmgCobEscalLiquiFrom, CobEscalLiquiData mmgCobEscalLiquiTo, HashMap userProperties, int paginaActual, int pageSize, boolean applyStructuralSecurity)  throws RemoteException, MareException 
  { 
    Vector resultado = null;
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      // The range OQL comes from the four-argument getOQL, which adds the security clause when
      // applyStructuralSecurity is true; JDOUtils.query then receives userProperties together with
      // the page number and size.
      Hashtable oqlHT = getOQL(mmgCobEscalLiquiFrom, mmgCobEscalLiquiTo, userProperties, applyStructuralSecurity);
      resultado =  JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, paginaActual, pageSize);

      Vector result = new Vector();
      // Each loaded row is cloned and the result holds the clone; the melcOidMetoLiquCobr
      // replacement below is set on the clone rather than on the loaded row. Result size and order
      // follow resultado, with no row dropped.
      for (int i=0;i < resultado.size();i++){
        CobEscalLiquiData each = (CobEscalLiquiData) resultado.elementAt(i);
        GenDetaSiccWithDefault mmgGen = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        mmgGen.remove();
        CobEscalLiquiData gdsiClone = (CobEscalLiquiData) each.clone();

        // For a row with a melcOidMetoLiquCobr value, the CobMetodLiquiView bean is queried with
        // that value as both ends of its range, and its first row, if any, replaces the reference
        // on the clone; with no row found the clone keeps the value it was loaded with. A page of
        // 20 such rows means 20 bean lookups.
        if(each.getMelcOidMetoLiquCobr() != null) {
          CobMetodLiquiView mmgCobMetodLiquiView = (CobMetodLiquiView) EJBUtils.getEJB("CobMetodLiquiViewBean");
          // new Boolean(applyStructuralSecurity) passes the caller's security choice and
          // userProperties on to that bean's query.
          Vector mmgAtri = mmgCobMetodLiquiView.query(each.getMelcOidMetoLiquCobr(), each.getMelcOidMetoLiquCobr(), userProperties, new Boolean(applyStructuralSecurity));
          mmgCobMetodLiquiView.remove();
          if(mmgAtri.size() > 0) {
            gdsiClone.setMelcOidMetoLiquCobr((CobMetodLiquiViewData)mmgAtri.elementAt(0));
          }
        }

        result.add(gdsiClone);
      }
      
      return result;
    } catch (MareException mmgEx) {
      throw mmgEx;

    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(),e);
    } finally {
      try {
        if (db != null) db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }        
  }



 
  public Vector query(CobEscalLiquiData mmgCobEscalLiquiFrom, CobEscalLiquiData mmgCobEscalLiquiTo, HashMap userProperties, Integer pageNumber, Integer pageSize) throws RemoteException, MareException {
    // A null page number becomes 1 and a null page size becomes Integer.MAX_VALUE, matching the
    // defaults of the unpaged overload; the int version then runs with security on.
    if (pageNumber==null) pageNumber = new Integer(1);
    if (pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
    return query(mmgCobEscalLiquiFrom, mmgCobEscalLiquiTo, userProperties, pageNumber.intValue(), pageSize.intValue());
  } 

  public Vector query(CobEscalLiquiData mmgCobEscalLiquiFrom, CobEscalLiquiData mmgCobEscalLiquiTo, HashMap userProperties, Integer pageNumber, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException {
    // Same null defaults for paging, and a null applyStructuralSecurity again counts as true.
    if (pageNumber==null) pageNumber = new Integer(1);
    if (pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
    return query(mmgCobEscalLiquiFrom, mmgCobEscalLiquiTo, userProperties, pageNumber.intValue(), pageSize.intValue(), applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
  }

  
   /**
   * EJB Callback method
   */
    public void ejbActivate() throws RemoteException{}

    /**
   * EJB Callback method
   */
    public void ejbCreate() throws RemoteException{}

    /**
   * EJB Callback method
   */
    public void ejbPassivate() throws RemoteException{}

    /**
   * EJB Callback method
   */
    public void ejbRemove() throws RemoteException{}

    /**
   * EJB Callback method
   */
    public void setSessionContext(SessionContext ctx) throws RemoteException{}    

  /////////////////////////////////////////////////
  // Condiciones OQL para consultas
  /////////////////////////////////////////////////

/**
 * Devuelve la parte select del OQL, para luego completarla
 * @return String con la parte select
 */
  public String getOQLSelect() {
    // Both getOQL variants start with this text; the alias o is the name every WHERE fragment and
    // the security clause refer to.
    StringBuffer oql = new StringBuffer();
    oql.append(" SELECT o ")
       .append(" FROM   es.calteto.belcorp.mso.CobEscalLiquiData o ");
    return oql.toString();
  }

/**
 * Devuelve la parte orderby del OQL, para luego completarla
 * @return String con la parte orderby
 */
  public String getOQLOrderBy() {
    StringBuffer oql = new StringBuffer();

    // Returns an empty string, so the assembled OQL has no ORDER BY; anything returned here is
    // appended after the WHERE and security parts.
    return oql.toString();
  }


  /**
 * Devuelve la parte where pasado por parametro.
 * @return Hashtable de CobEscalLiqui
 */
  public Hashtable getOQLWhere(CobEscalLiquiData mmgOne) {
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    Hashtable oqlHT = new Hashtable();
    // where records whether a condition has been written, so the first one gets ' WHERE ' and
    // later ones ' AND '; cont is the next $n number and stays equal to parameters.size() + 1, so
    // $1 binds to the first element of parameters.
    boolean where = false;
    int cont = 1;

    // Each non-null field adds one equality test in this fixed order; id 7 with numOrdeEsca 2
    // gives ' WHERE o.id=$1 AND o.numOrdeEsca=$2' with parameters [7, 2]. A record with every
    // field null gives an empty string, so getOQL then matches all rows.
    if(mmgOne.getId() != null){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.id=$").append(cont).toString());
      parameters.add(mmgOne.getId());
      cont++;
    }
    if(mmgOne.getNumOrdeEsca() != null){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.numOrdeEsca=$").append(cont).toString());
      parameters.add(mmgOne.getNumOrdeEsca());
      cont++;
    }
    if(mmgOne.getImpRangDesdImpo() != null){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.impRangDesdImpo=$").append(cont).toString());
      parameters.add(mmgOne.getImpRangDesdImpo());
      cont++;
    }
    if(mmgOne.getImpRangHastImpo() != null){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.impRangHastImpo=$").append(cont).toString());
      parameters.add(mmgOne.getImpRangHastImpo());
      cont++;
    }
    if(mmgOne.getValRangDesdPorc() != null){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.valRangDesdPorc=$").append(cont).toString());
      parameters.add(mmgOne.getValRangDesdPorc());
      cont++;
    }
    if(mmgOne.getValRangHastPorc() != null){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.valRangHastPorc=$").append(cont).toString());
      parameters.add(mmgOne.getValRangHastPorc());
      cont++;
    }
    if(mmgOne.getImpComiPorc() != null){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.impComiPorc=$").append(cont).toString());
      parameters.add(mmgOne.getImpComiPorc());
      cont++;
    }
    if(mmgOne.getImpComiImpo() != null){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.impComiImpo=$").append(cont).toString());
      parameters.add(mmgOne.getImpComiImpo());
      cont++;
    }
    // valObse is the only field matched with LIKE and is skipped when empty as well as when null;
    // its value is bound unchanged, so any wildcard characters must already be in it.
    if(mmgOne.getValObse() != null && !mmgOne.getValObse().equals("")){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.valObse LIKE $").append(cont).toString());
      parameters.add(mmgOne.getValObse());
      cont++;
    }
    // The bound value here is the melcOidMetoLiquCobr object itself, as returned by its getter.
    if(mmgOne.getMelcOidMetoLiquCobr() != null){
      oql.append(where?" AND ":" WHERE ");
      where = true;
      oql.append(new StringBuffer("o.melcOidMetoLiquCobr=$").append(cont).toString());
      parameters.add(mmgOne.getMelcOidMetoLiquCobr());
      cont++;
    }

    // The "oql" entry holds only the WHERE part, starting with a space when not empty; getOQL puts
    // the SELECT text in front of it.
    oqlHT.put("oql",oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  /**
 * Devuelve la parte where de un intervalo pasado por parametro.
 * @return Hashtable de CobEscalLiqui
 */
  public Hashtable getOQLWhereFromTo(CobEscalLiquiData mmgOne, CobEscalLiquiData mmgAnother) {
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    Hashtable oqlHT = new Hashtable();
    boolean where = false;
    // Same builder state as getOQLWhere: where picks ' WHERE ' or ' AND ', and cont stays one
    // above parameters.size().
    int cont = 1;

    // For each field, equal non-null values on both bounds give one equality test; otherwise each
    // non-null bound gives its own half of a closed range. Id 3 and 9 give ' WHERE o.id>=$1 AND
    // o.id<=$2' with [3, 9], id 5 and 5 give ' WHERE o.id = $1' with [5], and 3 with null gives
    // only o.id>=$1.
    if ((mmgOne.getId() != null) && (mmgAnother.getId() != null) && mmgOne.getId().equals(mmgAnother.getId())) {
      if(mmgOne.getId() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.id = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getId());
      }
    } else {
      if(mmgOne.getId() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.id>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getId());
      }
      if(mmgAnother.getId() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.id<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getId());
      }
    }
    // The pattern repeats for each remaining field in fixed order, so the $n numbers depend on
    // which earlier fields were set: with id unset and numOrdeEsca 1 to 4, the tests are
    // o.numOrdeEsca>=$1 and o.numOrdeEsca<=$2. No check compares the bounds, so 9 to 3 yields a
    // condition no row meets.
    if ((mmgOne.getNumOrdeEsca() != null) && (mmgAnother.getNumOrdeEsca() != null) && mmgOne.getNumOrdeEsca().equals(mmgAnother.getNumOrdeEsca())) {
      if(mmgOne.getNumOrdeEsca() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.numOrdeEsca = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getNumOrdeEsca());
      }
    } else {
      if(mmgOne.getNumOrdeEsca() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.numOrdeEsca>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getNumOrdeEsca());
      }
      if(mmgAnother.getNumOrdeEsca() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.numOrdeEsca<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getNumOrdeEsca());
      }
    }
    if ((mmgOne.getImpRangDesdImpo() != null) && (mmgAnother.getImpRangDesdImpo() != null) && mmgOne.getImpRangDesdImpo().equals(mmgAnother.getImpRangDesdImpo())) {
      if(mmgOne.getImpRangDesdImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangDesdImpo = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpRangDesdImpo());
      }
    } else {
      if(mmgOne.getImpRangDesdImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangDesdImpo>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpRangDesdImpo());
      }
      if(mmgAnother.getImpRangDesdImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangDesdImpo<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getImpRangDesdImpo());
      }
    }
    if ((mmgOne.getImpRangHastImpo() != null) && (mmgAnother.getImpRangHastImpo() != null) && mmgOne.getImpRangHastImpo().equals(mmgAnother.getImpRangHastImpo())) {
      if(mmgOne.getImpRangHastImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangHastImpo = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpRangHastImpo());
      }
    } else {
      if(mmgOne.getImpRangHastImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangHastImpo>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpRangHastImpo());
      }
      if(mmgAnother.getImpRangHastImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangHastImpo<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getImpRangHastImpo());
      }
    }
    if ((mmgOne.getValRangDesdPorc() != null) && (mmgAnother.getValRangDesdPorc() != null) && mmgOne.getValRangDesdPorc().equals(mmgAnother.getValRangDesdPorc())) {
      if(mmgOne.getValRangDesdPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangDesdPorc = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValRangDesdPorc());
      }
    } else {
      if(mmgOne.getValRangDesdPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangDesdPorc>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValRangDesdPorc());
      }
      if(mmgAnother.getValRangDesdPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangDesdPorc<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getValRangDesdPorc());
      }
    }
    if ((mmgOne.getValRangHastPorc() != null) && (mmgAnother.getValRangHastPorc() != null) && mmgOne.getValRangHastPorc().equals(mmgAnother.getValRangHastPorc())) {
      if(mmgOne.getValRangHastPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangHastPorc = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValRangHastPorc());
      }
    } else {
      if(mmgOne.getValRangHastPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangHastPorc>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValRangHastPorc());
      }
      if(mmgAnother.getValRangHastPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangHastPorc<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getValRangHastPorc());
      }
    }
    if ((mmgOne.getImpComiPorc() != null) && (mmgAnother.getImpComiPorc() != null) && mmgOne.getImpComiPorc().equals(mmgAnother.getImpComiPorc())) {
      if(mmgOne.getImpComiPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiPorc = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpComiPorc());
      }
    } else {
      if(mmgOne.getImpComiPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiPorc>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpComiPorc());
      }
      if(mmgAnother.getImpComiPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiPorc<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getImpComiPorc());
      }
    }
    if ((mmgOne.getImpComiImpo() != null) && (mmgAnother.getImpComiImpo() != null) && mmgOne.getImpComiImpo().equals(mmgAnother.getImpComiImpo())) {
      if(mmgOne.getImpComiImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiImpo = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpComiImpo());
      }
    } else {
      if(mmgOne.getImpComiImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiImpo>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpComiImpo());
      }
      if(mmgAnother.getImpComiImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiImpo<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getImpComiImpo());
      }
    }
    // valObse never forms a range: equal non-empty values give one LIKE test, and different values
    // give one LIKE test per non-empty bound joined by AND, so a row must match both patterns.
    if ((mmgOne.getValObse() != null) && (mmgAnother.getValObse() != null) && mmgOne.getValObse().equals(mmgAnother.getValObse())) {
      if(mmgOne.getValObse() != null && !mmgOne.getValObse().equals("")){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valObse LIKE $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValObse());
      }
    } else {
      if(mmgOne.getValObse() != null && !mmgOne.getValObse().equals("")){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valObse LIKE $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValObse());
      }
      if(mmgAnother.getValObse() != null && !mmgAnother.getValObse().equals("")){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valObse LIKE $").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getValObse());
      }
    }
    // When the two differ, melcOidMetoLiquCobr gets >= and <= tests bound to the objects
    // themselves.
    if ((mmgOne.getMelcOidMetoLiquCobr() != null) && (mmgAnother.getMelcOidMetoLiquCobr() != null) && mmgOne.getMelcOidMetoLiquCobr().equals(mmgAnother.getMelcOidMetoLiquCobr())) {
      if(mmgOne.getMelcOidMetoLiquCobr() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.melcOidMetoLiquCobr = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getMelcOidMetoLiquCobr());
      }
    } else {
      if(mmgOne.getMelcOidMetoLiquCobr() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.melcOidMetoLiquCobr>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getMelcOidMetoLiquCobr());
      }
      if(mmgAnother.getMelcOidMetoLiquCobr() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.melcOidMetoLiquCobr<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getMelcOidMetoLiquCobr());
      }
    }


    // Same return shape as getOQLWhere: only the WHERE text, plus the parameters in $n order.
    oqlHT.put("oql",oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  /**
 * Devuelve la parte where de un intervalo pasado por parametro,
 * recibiendo tambien las propiedades del usuario.
 * @return Hashtable de CobEscalLiqui
 */
  public Hashtable getOQLWhereFromTo(CobEscalLiquiData mmgOne, CobEscalLiquiData mmgAnother, HashMap userProperties) {
    // Produces the same conditions, field order and $n numbering as the two-argument
    // getOQLWhereFromTo; the four-argument getOQL calls this one and appends the security clause
    // after its output.
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    Hashtable oqlHT = new Hashtable();
    boolean where = false;
    int cont = 1;

    // Equal non-null id bounds give a single equality test; otherwise each set bound adds its half
    // of the range.
    if ((mmgOne.getId() != null) && (mmgAnother.getId() != null) && mmgOne.getId().equals(mmgAnother.getId())) {
      if(mmgOne.getId() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.id = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getId());
      }
    } else {
      if(mmgOne.getId() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.id>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getId());
      }
      if(mmgAnother.getId() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.id<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getId());
      }
    }
    if ((mmgOne.getNumOrdeEsca() != null) && (mmgAnother.getNumOrdeEsca() != null) && mmgOne.getNumOrdeEsca().equals(mmgAnother.getNumOrdeEsca())) {
      if(mmgOne.getNumOrdeEsca() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.numOrdeEsca = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getNumOrdeEsca());
      }
    } else {
      if(mmgOne.getNumOrdeEsca() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.numOrdeEsca>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getNumOrdeEsca());
      }
      if(mmgAnother.getNumOrdeEsca() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.numOrdeEsca<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getNumOrdeEsca());
      }
    }
    if ((mmgOne.getImpRangDesdImpo() != null) && (mmgAnother.getImpRangDesdImpo() != null) && mmgOne.getImpRangDesdImpo().equals(mmgAnother.getImpRangDesdImpo())) {
      if(mmgOne.getImpRangDesdImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangDesdImpo = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpRangDesdImpo());
      }
    } else {
      if(mmgOne.getImpRangDesdImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangDesdImpo>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpRangDesdImpo());
      }
      if(mmgAnother.getImpRangDesdImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangDesdImpo<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getImpRangDesdImpo());
      }
    }
    if ((mmgOne.getImpRangHastImpo() != null) && (mmgAnother.getImpRangHastImpo() != null) && mmgOne.getImpRangHastImpo().equals(mmgAnother.getImpRangHastImpo())) {
      if(mmgOne.getImpRangHastImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangHastImpo = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpRangHastImpo());
      }
    } else {
      if(mmgOne.getImpRangHastImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangHastImpo>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpRangHastImpo());
      }
      if(mmgAnother.getImpRangHastImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impRangHastImpo<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getImpRangHastImpo());
      }
    }
    if ((mmgOne.getValRangDesdPorc() != null) && (mmgAnother.getValRangDesdPorc() != null) && mmgOne.getValRangDesdPorc().equals(mmgAnother.getValRangDesdPorc())) {
      if(mmgOne.getValRangDesdPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangDesdPorc = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValRangDesdPorc());
      }
    } else {
      if(mmgOne.getValRangDesdPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangDesdPorc>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValRangDesdPorc());
      }
      if(mmgAnother.getValRangDesdPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangDesdPorc<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getValRangDesdPorc());
      }
    }
    if ((mmgOne.getValRangHastPorc() != null) && (mmgAnother.getValRangHastPorc() != null) && mmgOne.getValRangHastPorc().equals(mmgAnother.getValRangHastPorc())) {
      if(mmgOne.getValRangHastPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangHastPorc = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValRangHastPorc());
      }
    } else {
      if(mmgOne.getValRangHastPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangHastPorc>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValRangHastPorc());
      }
      if(mmgAnother.getValRangHastPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valRangHastPorc<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getValRangHastPorc());
      }
    }
    if ((mmgOne.getImpComiPorc() != null) && (mmgAnother.getImpComiPorc() != null) && mmgOne.getImpComiPorc().equals(mmgAnother.getImpComiPorc())) {
      if(mmgOne.getImpComiPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiPorc = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpComiPorc());
      }
    } else {
      if(mmgOne.getImpComiPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiPorc>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpComiPorc());
      }
      if(mmgAnother.getImpComiPorc() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiPorc<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getImpComiPorc());
      }
    }
    if ((mmgOne.getImpComiImpo() != null) && (mmgAnother.getImpComiImpo() != null) && mmgOne.getImpComiImpo().equals(mmgAnother.getImpComiImpo())) {
      if(mmgOne.getImpComiImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiImpo = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpComiImpo());
      }
    } else {
      if(mmgOne.getImpComiImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiImpo>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getImpComiImpo());
      }
      if(mmgAnother.getImpComiImpo() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.impComiImpo<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getImpComiImpo());
      }
    }
    // As in the two-argument version, valObse is matched only with LIKE, and empty or null values
    // add nothing.
    if ((mmgOne.getValObse() != null) && (mmgAnother.getValObse() != null) && mmgOne.getValObse().equals(mmgAnother.getValObse())) {
      if(mmgOne.getValObse() != null && !mmgOne.getValObse().equals("")){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valObse LIKE $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValObse());
      }
    } else {
      if(mmgOne.getValObse() != null && !mmgOne.getValObse().equals("")){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valObse LIKE $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getValObse());
      }
      if(mmgAnother.getValObse() != null && !mmgAnother.getValObse().equals("")){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.valObse LIKE $").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getValObse());
      }
    }
    if ((mmgOne.getMelcOidMetoLiquCobr() != null) && (mmgAnother.getMelcOidMetoLiquCobr() != null) && mmgOne.getMelcOidMetoLiquCobr().equals(mmgAnother.getMelcOidMetoLiquCobr())) {
      if(mmgOne.getMelcOidMetoLiquCobr() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.melcOidMetoLiquCobr = $").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getMelcOidMetoLiquCobr());
      }
    } else {
      if(mmgOne.getMelcOidMetoLiquCobr() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.melcOidMetoLiquCobr>=$").append(cont).toString());
        cont++;
        parameters.add(mmgOne.getMelcOidMetoLiquCobr());
      }
      if(mmgAnother.getMelcOidMetoLiquCobr() != null){
        oql.append(where?" AND ":" WHERE ");
        where = true;
        oql.append(new StringBuffer("o.melcOidMetoLiquCobr<=$").append(cont).toString());
        cont++;
        parameters.add(mmgAnother.getMelcOidMetoLiquCobr());
      }
    }


    // The parameters Vector returned here becomes the bound values of the whole statement in the
    // four-argument getOQL.
    oqlHT.put("oql",oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }



/**
 * Devuelve el OQL completo para una consulta de CobEscalLiqui
 * @param CobEscalLiquiData
 * @return Hashtable de CobEscalLiqui
 */
  public Hashtable getOQL(CobEscalLiquiData mmgOne) {
    StringBuffer oql = new StringBuffer();
    // Assembles SELECT, the equality WHERE from getOQLWhere and the ORDER BY part in that order;
    // the parameters Vector is passed on as is, so its $n numbering still matches the text.
    oql.append(getOQLSelect());

    //where
    Hashtable oqlHT = getOQLWhere(mmgOne);
    oql.append((String)oqlHT.get("oql"));
    Vector parameters = (Vector) oqlHT.get("parameters");

    oql.append(getOQLOrderBy());

    // A new Hashtable is returned rather than the one from getOQLWhere, whose "oql" entry held
    // only the WHERE text.
    oqlHT = new Hashtable();
    oqlHT.put("oql",oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

 /*
   * Devuelve el OQL completo de un intervalo pasado por parametro
   */
   public Hashtable getOQL(CobEscalLiquiData mmgOne, CobEscalLiquiData mmgAnother) {
     StringBuffer oql = new StringBuffer();
     // Same assembly with the range WHERE from getOQLWhereFromTo and no security clause.
     oql.append(getOQLSelect());

     //where
     Hashtable oqlHT = getOQLWhereFromTo(mmgOne, mmgAnother);
     oql.append((String)oqlHT.get("oql"));
     Vector parameters = (Vector) oqlHT.get("parameters");

     oql.append(getOQLOrderBy());

     oqlHT = new Hashtable();
     oqlHT.put("oql",oql.toString());
     oqlHT.put("parameters", parameters);
     return oqlHT;
   }

   /*
   * Devuelve el OQL completo con filtros de seguridad para un intervalo pasado por parametro
   */
   public Hashtable getOQL(CobEscalLiquiData mmgOne, CobEscalLiquiData mmgAnother, HashMap userProperties) throws RemoteException, MareException {
     // Security filtering defaults to on for callers that do not choose.
     return getOQL(mmgOne,mmgAnother,userProperties, true);
   }
   
   /*
   * Devuelve el OQL completo con filtros de seguridad para un intervalo pasado por parametro
   */
   public Hashtable getOQL(CobEscalLiquiData mmgOne, CobEscalLiquiData mmgAnother, HashMap userProperties, boolean applyStructuralSecurity)  throws RemoteException, MareException {
     StringBuffer oql = new StringBuffer();
     oql.append(getOQLSelect());
      
     //where
     Hashtable oqlHT = getOQLWhereFromTo(mmgOne, mmgAnother, userProperties);
     oql.append((String)oqlHT.get("oql"));
     Vector parameters = (Vector) oqlHT.get("parameters");
     
     // The security clause is appended after the range conditions and before ORDER BY; it has no
     // $n placeholders, since its values are written into the text, so parameters stays as
     // getOQLWhereFromTo built it.
     if (applyStructuralSecurity) {
       // Obtener clausula de seguridad
       String securityClause = getSecurityClause(userProperties);
     
       // Concatenar clausulas.
       if (!securityClause.trim().equals("")) {
         // Searching for ' WHERE ' tells whether the range part wrote any condition; with none,
         // the security clause opens the WHERE itself, as in ' WHERE ( o.melcOidMetoLiquCobr IN
         // LIST (4, 7 ) or is_undefined (o.melcOidMetoLiquCobr) )'. A blank clause adds nothing.
         if (oql.toString().indexOf(" WHERE ") != -1) {
           oql.append(" AND ");
         } else {
           oql.append(" WHERE ");
         }
         oql.append(securityClause);
       }
     }
    
     oql.append(getOQLOrderBy());
      
     oqlHT = new Hashtable();
     oqlHT.put("oql",oql.toString());
     oqlHT.put("parameters", parameters);
     return oqlHT;

   }
   
   /**
   * Obtiene la parte where relacionada con parametros de seguridad
   */
   protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException 
   {
          
       // userProperties must hold a Property under "userID" and a Long under "loidPais"; a missing
       // entry or another type throws NullPointerException or ClassCastException, which comes back
       // as a RemoteException.
       try {
            
           // Declaracion de clausula de seguridad
           StringBuffer whereClause = new StringBuffer("");
            
           // Marcador de primera condicion
           boolean firstClause = true;
            
           // Parametros OQL
           Vector params = new Vector();
            
           // JDBC service reference
           DBService db = ((DBService)MareMii.getService( new MareTopic("JDBCService") ) );
            
           // Declarar estructura para resultado de consultas.
           IRecordSet resultSet = null;
            
           // Declarar valores que toma acceso.
           String values = "";
       
           params.clear();
       
           // Agregar parametros a vector.
           params.add(((Property)userProperties.get("userID")).getValue());
       
           // Crear estructura de datos.
           resultSet = new RecordSet();
       
           // Setear tipo de datos
           resultSet.addColumn(new Long(0));
       
           // Insertar fila.
           resultSet.addRow(new Vector(0));
       
           // Insertar valor
           resultSet.setValueAt( (Long) userProperties.get("loidPais") , 0, 0);
       
           // Agregar punto de condicion si no se intervino por algun otro control de clausula.
           if (!firstClause) {
          whereClause.append(" AND ");
           } else {
          firstClause = false;
           }
           
           // Atributos de seguridad.
           resultSet = db.executeStaticQuery ("SELECT OID_METO_LIQU_COBR from COB_METOD_LIQUI where PAIS_OID_PAIS = " + ((Long) userProperties.get("loidPais")).toString());
           // The JDBC query returns the OID_METO_LIQU_COBR values of COB_METOD_LIQUI rows whose
           // PAIS_OID_PAIS equals loidPais, and their first column becomes the allowed list for
           // melcOidMetoLiquCobr. getSingleSecurityClause returns non-empty text in both branches,
           // so with security on getOQL adds a condition.
           whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "melcOidMetoLiquCobr"));
       
           // Retornar resultado.
           return whereClause.toString();
            
       } catch(MareException mmgEx) {
           throw mmgEx;
       } catch(Exception e) {
           // Unlike the other methods, this RemoteException takes the cause's message instead of
           // the class name.
           throw new RemoteException(e.getMessage(), e);
       }
   }
   
   
    /**
    * Construye una clausula OQL a partir de una id de atributo y un conjunto de valores.
    */
    protected String getSingleSecurityClause(Vector result, String attribute) {
        
       
    
       // Datos de seguridad.
       if (result.size() != 0 ) {
       
          // Atributos actuales de accesso.
              String values = "";
           // Each value is read as a Number, narrowed with intValue and joined with ', '; values 4
           // and 7 give '( o.melcOidMetoLiquCobr IN LIST (4, 7 ) or is_undefined
           // (o.melcOidMetoLiquCobr) )', so rows with no value pass as well. A value that is not a
           // Number throws ClassCastException.
           Iterator it = result.iterator();
       
           while(it.hasNext()) {
               values += ((Number) it.next()).intValue();
              if (it.hasNext()) {
                  values += ", ";
              }
          }
              
          // Retornar clausula de condicion para el atributo.
          return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
           
       // Si no hay datos de seguridad
       } else {
       
          // With an empty list no IN LIST test is built, and the clause is only is_undefined
          // applied to the attribute name as given.
          return " is_undefined(" + attribute + ")";
      
       }

    }

}
