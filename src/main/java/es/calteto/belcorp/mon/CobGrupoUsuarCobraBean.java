/*
 * Session bean logic that creates, updates, removes and queries CobGrupoUsuarCobraData records
 * through a Castor JDO Database, along with the GenDetaSiccData detail rows filed under the entity
 * name "COB_GRUPO_USUAR_COBRA" and the record's id. Before an insert, foreign references are
 * swapped for objects loaded through the same Database. Every query is described by a Hashtable
 * holding the OQL text under "oql" and its bound values under "parameters". The getOQL family
 * builds that table, JDOUtils.query runs it, and an optional clause can limit results to the
 * countries allowed for the calling user. Each data method opens its own Database and closes it in
 * a finally block, so no state passes from one call to the next.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEstadGrupoUsuarData;
import es.calteto.belcorp.mso.CobGrupoUsuarCobraData;
import es.calteto.belcorp.mso.GenDetaSiccData;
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
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so each call works only with its arguments and the Database it opens itself;
 * helper beans obtained from EJBUtils.getEJB are released with remove() straight after the call
 * that needs them.
 */
public class CobGrupoUsuarCobraBean implements SessionBean
{
  /**
   * Prints one line to standard output and returns a fixed message naming the runtime class, so a
   * caller can check that the bean responds without touching any data.
   */
  public String test() throws RemoteException
  {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }
   
  /**
   * Persists p0 with db.create after replacing each non-null foreign reference with the first
   * matching object loaded through the same Database. Returns the key table from mmgGetPrimaryKey.
   * Any failure is rethrown as a RemoteException carrying the class name, including an empty
   * lookup, where elementAt(0) throws ArrayIndexOutOfBoundsException.
   */
  public Hashtable create(CobGrupoUsuarCobraData p0, HashMap AplicacionProperties) throws RemoteException
  {    
    Database db = null;

    // Any exception before the key is read is rethrown, so a value that actually reaches the
    // caller always comes from mmgGetPrimaryKey.
    Hashtable listaPk = new Hashtable();

    try
    {
      db = JDOUtils.getDatabase();
      // The country reference is resolved with the SegPaisView bean's getOQL for that reference,
      // and p0 is pointed at the first object the query returns through this Database.
      if(((CobGrupoUsuarCobraData)p0).getPaisOidPais()!=null) {
            Hashtable tPaisOidPaisH_oql;
            Vector tPaisOidPaisH_params;
            SegPaisView sgsnBeanForForeign;
            sgsnBeanForForeign = (SegPaisView)es.calteto.utils.EJBUtils.getEJB("SegPaisViewBean");
            tPaisOidPaisH_oql = sgsnBeanForForeign.getOQL(((CobGrupoUsuarCobraData)p0).getPaisOidPais());
            // The helper bean is needed only to build the OQL text, so it is released before the
            // query runs.
            sgsnBeanForForeign.remove();
            tPaisOidPaisH_params=(Vector)tPaisOidPaisH_oql.get("parameters");
            // An empty result makes the following elementAt(0) throw, which aborts the whole
            // create before anything is inserted.
            Vector coleccionpaisOidPais=es.calteto.utils.JDOUtils.query(db,(String)tPaisOidPaisH_oql.get("oql"),tPaisOidPaisH_params, null);
            ((CobGrupoUsuarCobraData)p0).setPaisOidPais((SegPaisViewData)coleccionpaisOidPais.elementAt(0));
      }
      // The state reference goes through the same resolve-and-replace steps, using the
      // CobEstadGrupoUsuar bean.
      if(((CobGrupoUsuarCobraData)p0).getEsgrOidEstaGrupUsua()!=null) {
            Hashtable tEsgrOidEstaGrupUsuaH_oql;
            Vector tEsgrOidEstaGrupUsuaH_params;
            CobEstadGrupoUsuar sgsnBeanForForeign;
            sgsnBeanForForeign = (CobEstadGrupoUsuar)es.calteto.utils.EJBUtils.getEJB("CobEstadGrupoUsuarBean");
            tEsgrOidEstaGrupUsuaH_oql = sgsnBeanForForeign.getOQL(((CobGrupoUsuarCobraData)p0).getEsgrOidEstaGrupUsua());
            sgsnBeanForForeign.remove();
            tEsgrOidEstaGrupUsuaH_params=(Vector)tEsgrOidEstaGrupUsuaH_oql.get("parameters");
            Vector coleccionesgrOidEstaGrupUsua=es.calteto.utils.JDOUtils.query(db,(String)tEsgrOidEstaGrupUsuaH_oql.get("oql"),tEsgrOidEstaGrupUsuaH_params, null);
            ((CobGrupoUsuarCobraData)p0).setEsgrOidEstaGrupUsua((CobEstadGrupoUsuarData)coleccionesgrOidEstaGrupUsua.elementAt(0));
      }

      // The insert runs only after both references have been replaced; p0 itself is what gets
      // persisted, so the caller's object now holds the loaded references.
      db.create(p0);
      // Read after db.create, so the table reflects p0 as it stands once the insert call has
      // returned.
      listaPk=((CobGrupoUsuarCobraData)p0).mmgGetPrimaryKey();

    }
    catch (Exception e)
    {
      // The class name becomes the message and the original exception becomes the cause, so the
      // root failure stays reachable from the RemoteException.
      throw new RemoteException(this.getClass().getName(), e);
    }
    finally
    {
      // Under Java finally rules, an exception thrown from this block replaces any exception
      // already propagating from the try or catch block.
      try
      {
        if (db != null)
          db.close();
      } catch (Exception ex)
      {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }
    return listaPk;
  }

  /**
   * Creates the main record through the two-argument create, then creates one detail row per
   * element of pCond through the GenDetaSicc bean, setting each row's entiPk to the new record's
   * "id" key. Example: a new id of 42 and two elements in pCond give two detail create calls, each
   * with entiPk 42. The main create runs outside this try, so its RemoteException propagates
   * unchanged. A failing detail stops the loop after the earlier elements have already been handed
   * to their own create calls.
   */
  public Hashtable create(CobGrupoUsuarCobraData pContenedor, Vector pCond, HashMap AplicacionProperties) throws RemoteException
  {
  
    // The main create opens and closes its own Database, so it has finished before any detail row
    // is handled.
    Hashtable h = create(pContenedor, AplicacionProperties);
    int numero=pCond.size();
    GenDetaSiccData bGenDetaSiccData;
    GenDetaSicc bkeyGenDetaSiccData;
    try
    {
      
      for(int i=0;i<numero;i++)
      {
        bGenDetaSiccData=(GenDetaSiccData)pCond.elementAt(i);
        // The key table must map "id" to a Long; any other type fails this cast with
        // ClassCastException, which the catch below wraps.
        bGenDetaSiccData.setEntiPk((Long)h.get("id"));
      
        // A fresh bean is fetched and released for every element, so no bean reference is carried
        // from one iteration to the next.
        bkeyGenDetaSiccData=(GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
        bkeyGenDetaSiccData.create(bGenDetaSiccData, AplicacionProperties);
        bkeyGenDetaSiccData.remove();
      }
    }
    catch (Exception e)
    {
      // Wraps detail failures the same way as create, with the class name as the message and the
      // cause kept.
      throw new RemoteException(this.getClass().getName(), e);
    }
    return h;
  }

  /**
   * Delegates the whole update to JDOUtils.update and wraps any failure in a RemoteException.
   */
  public void update(CobGrupoUsuarCobraData p0) throws RemoteException
  {
    
    try
    {
	  // Unlike the two-argument update, this path opens no Database, so there is nothing to close
	  // afterwards.
	  JDOUtils.update(p0);
    }
    catch (Exception e)
    {
      throw new RemoteException(this.getClass().getName(), e);
      
    }                                     
    
  }

  /**
   * Updates the record, then brings its stored detail rows in line with pCond inside one Database.
   * Rows in both are updated in place, rows only in pCond are created, and stored rows missing
   * from pCond are removed. Rows match when atri, enti, entiPk and the language reference are all
   * equal; stored rows need all four non-null, or the equals calls throw. Example: stored {A, B}
   * and incoming {B with new deta, C}, all in one language, give B the new deta, create C and
   * remove A.
   */
  public void update(CobGrupoUsuarCobraData pContenedor, Vector pCond) throws RemoteException
  {
    Database db = null;
    GenDetaSiccData bGenDetaSiccData;
    // The key table is read outside the try, so anything thrown here escapes without the
    // RemoteException wrapping used below.
    Hashtable h=pContenedor.mmgGetPrimaryKey();
    int numero;
        
    try
    {
      db = JDOUtils.getDatabase();
      // The record update runs in the same Database that the detail creates and removes use
      // afterwards.
      JDOUtils.update(pContenedor,db);
      // Probe object holding only the entity name and this record's id, passed to the GenDetaSicc
      // bean to build the query for the stored detail rows.
      GenDetaSiccData f=new GenDetaSiccData();
      f.setEnti("COB_GRUPO_USUAR_COBRA");
      f.setEntiPk(pContenedor.getId());
      
      GenDetaSicc bkeyGenDetaSiccData=(GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable h3=bkeyGenDetaSiccData.getOQL(f);
      bkeyGenDetaSiccData.remove();
      // Snapshot of the stored rows taken before any change; rows created in the first loop are
      // never added to it, so the removal pass cannot delete them.
      Vector coleccion =es.calteto.utils.JDOUtils.query(db,(String)h3.get("oql"),(Vector)h3.get("parameters"));
   
      numero=pCond.size();
      boolean encontrado=false;
      for(int i=0;i<numero;i++)
      {
        bGenDetaSiccData=(GenDetaSiccData)pCond.elementAt(i);
        // Incoming rows receive the record's id so they can match stored rows on entiPk; their
        // enti stays as the caller set it.
        bGenDetaSiccData.setEntiPk((Long)h.get("id"));
        Hashtable tIdioOidIdioH_oql;
        Vector tIdioOidIdioH_params ;
        SegIdiom sgsnBeanForForeign;

        // Each incoming language reference is replaced by the object loaded through this Database,
        // so the equals test below compares it with the stored rows' references; an empty lookup
        // throws at elementAt(0).
        sgsnBeanForForeign = (SegIdiom)es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
        tIdioOidIdioH_oql = sgsnBeanForForeign.getOQL(bGenDetaSiccData.getIdioOidIdio());
        sgsnBeanForForeign.remove();
        tIdioOidIdioH_params=(Vector)tIdioOidIdioH_oql.get("parameters");
        Vector coleccionidioOidIdio=es.calteto.utils.JDOUtils.query(db,(String)tIdioOidIdioH_oql.get("oql"),tIdioOidIdioH_params);
        bGenDetaSiccData.setIdioOidIdio((SegIdiomData)coleccionidioOidIdio.elementAt(0));

        // The flag and candidate are reset per incoming row; a linear scan of the snapshot takes
        // the first stored row that matches on all four keys.
        encontrado=false;
        GenDetaSiccData condicionEncontrada=null;
        
        for(int j=0;j<coleccion.size();j++)
        {
            condicionEncontrada=(GenDetaSiccData)coleccion.elementAt(j);
            
            if(condicionEncontrada.getAtri().equals(bGenDetaSiccData.getAtri()) &&
               condicionEncontrada.getEnti().equals(bGenDetaSiccData.getEnti()) &&
               condicionEncontrada.getEntiPk().equals(bGenDetaSiccData.getEntiPk()) &&
               condicionEncontrada.getIdioOidIdio().equals(bGenDetaSiccData.getIdioOidIdio()))
            {
                encontrado=true;
                break;
            }            
        }
        // No stored counterpart means the incoming object itself is inserted as a new row.
        if(!encontrado)
        {
        
            db.create(bGenDetaSiccData);
        }
        else
        {
            // On a match only the deta value is copied onto the stored row, and the incoming
            // object is not persisted.
            condicionEncontrada.setDeta(bGenDetaSiccData.getDeta());
        }
      }
      
      // Second pass: each stored row from the snapshot is kept only if some incoming row matches
      // it on the same four keys.
      int long1=coleccion.size();
      for(int i=0;i<long1;i++)
      {
        bGenDetaSiccData=(GenDetaSiccData)coleccion.elementAt(i);
        numero=pCond.size();
        encontrado=false;
        for(int j=0;j<numero;j++)
        {
            GenDetaSiccData condicionEncontrada=(GenDetaSiccData)pCond.elementAt(j);
            condicionEncontrada.setEntiPk((Long)h.get("id"));
            // Incoming rows already carry the loaded language object from the first loop, so this
            // comparison uses the same references as that loop.
            if(bGenDetaSiccData.getAtri().equals(condicionEncontrada.getAtri()) &&
               bGenDetaSiccData.getEnti().equals(condicionEncontrada.getEnti()) &&
               bGenDetaSiccData.getEntiPk().equals(condicionEncontrada.getEntiPk()) &&
               bGenDetaSiccData.getIdioOidIdio().equals(condicionEncontrada.getIdioOidIdio()))
            {
                encontrado=true;
                break;
            }
        }
        if(!encontrado)
        {
            // A stored row with no counterpart in pCond is deleted, so an empty pCond removes
            // every stored detail row of the record.
            db.remove(bGenDetaSiccData);
        }
      }
    }
    catch (Exception e)
    {
      throw new RemoteException(this.getClass().getName(), e);
    }
    finally
    {
      try
      {
        if (db != null)
          db.close();
      } catch (Exception ex)
      {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }
  }

  /**
   * Deletes the record's detail rows first and then the record itself, both in one Database. The
   * record is looked up again by primary key, and the object removed is the one loaded here, not
   * pContenedor. An empty lookup makes elementAt(0) throw after the detail rows have already been
   * passed to db.remove.
   */
  public void remove(CobGrupoUsuarCobraData pContenedor) throws RemoteException
  {
    
    Database db = null;
    GenDetaSiccData bGenDetaSiccData;
    Hashtable h=null;
        
    try
    {
      db = JDOUtils.getDatabase();

      // Probe holding only the entity name and the record id, from which the GenDetaSicc bean
      // builds the detail-row query.
      GenDetaSiccData f=new GenDetaSiccData();
      f.setEnti("COB_GRUPO_USUAR_COBRA");
      f.setEntiPk(pContenedor.getId());
      
      GenDetaSicc bkeyGenDetaSiccData=(GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
      h=bkeyGenDetaSiccData.getOQL(f);
      bkeyGenDetaSiccData.remove();
      
      Vector coleccion =es.calteto.utils.JDOUtils.query(db,(String)h.get("oql"),(Vector)h.get("parameters"));
      // Every stored detail row for the record is removed, whatever it holds.
      for(int i=0;i<coleccion.size();i++)
      {
        db.remove((GenDetaSiccData)coleccion.elementAt(i));
      }

      // The variable h is reused here: it held the detail query and now holds the record's primary
      // key table.
      h=pContenedor.mmgGetPrimaryKey();
      
      // getOQLWhere adds a condition only for non-null fields, so this blank object narrows the
      // query to whatever mmgSetPrimaryKey sets on it.
      CobGrupoUsuarCobraData b=new CobGrupoUsuarCobraData();
      b.mmgSetPrimaryKey(h);
      
      Hashtable hOQL=getOQL(b);
      Vector resultado=es.calteto.utils.JDOUtils.query(db,(String)hOQL.get("oql"),(Vector)hOQL.get("parameters"));
      CobGrupoUsuarCobraData pers=(CobGrupoUsuarCobraData)resultado.elementAt(0);

      db.remove(pers);
    }
    catch (Exception e)
    {
      throw new RemoteException(this.getClass().getName(), e);
    }
    finally
    {
      try
      {
        if (db != null)
          db.close();
      } catch (Exception ex)
      {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }
  }

  /**
   * Removes each element in order through the single-record remove, each call with its own
   * Database. An empty vector does nothing. The first failure stops the loop, and the elements
   * before it have already gone through their own remove calls.
   */
  public void remove(Vector p0) throws RemoteException
  {    
    int sizeVector = p0.size();
    for (int u = 0; u < sizeVector; u++)
    {
      // Each element must be a CobGrupoUsuarCobraData; any other type throws ClassCastException,
      // which is not wrapped here.
      remove(   (CobGrupoUsuarCobraData)p0.elementAt(u));
            
     }
  }


  
  /**
   * Unbounded variant: the row window is 1 to Integer.MAX_VALUE and security is on.
   */
  public Vector query(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2, HashMap AplicacionProperties) throws RemoteException
  {
    return query(pCampos1, pCampos2, AplicacionProperties, 1, java.lang.Integer.MAX_VALUE);
  }
  
  /**
   * A null withSecurity counts as true, so the country restriction applies unless it is turned off
   * explicitly.
   */
  public Vector query(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2, HashMap AplicacionProperties, Boolean withSecurity) throws RemoteException
  {
    return query(pCampos1, pCampos2, AplicacionProperties, 1, java.lang.Integer.MAX_VALUE, (withSecurity != null)?withSecurity.booleanValue():true);
  }

  /**
   * Keeps the given row window and turns security on.
   */
  public Vector query(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2, HashMap AplicacionProperties, int pIndiceInicio, int pIndiceFin) throws RemoteException
  {
    return query(pCampos1, pCampos2, AplicacionProperties, pIndiceInicio, pIndiceFin, true);
  }
  
  /**
   * Runs the range query built by getOQL, with the row window pIndiceInicio to pIndiceFin passed
   * to JDOUtils.query. Returns a clone of each row whose country and state references are replaced
   * by the first result of the matching bean's query for that reference, using the same security
   * flag. An empty result gives an empty vector, not null.
   */
  public Vector query(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2, HashMap AplicacionProperties, int pIndiceInicio, int pIndiceFin, boolean withSecurity) throws RemoteException
  {
  
    Database db = null;
    Vector resultado=null;    
    try
    {
      db = es.calteto.utils.JDOUtils.getDatabase();
      
      
      // pCampos1 supplies the lower bounds and pCampos2 the upper bounds; a field that is equal
      // and non-null in both becomes an exact match.
      Hashtable h=getOQL(pCampos1, pCampos2, AplicacionProperties, withSecurity);
      Vector posiblesResultados =es.calteto.utils.JDOUtils.query(db,(String)h.get("oql"),(Vector)h.get("parameters"), AplicacionProperties, pIndiceInicio, pIndiceFin );
		
      Vector contenedorPosibles=new Vector();
      for(int i=0;i<posiblesResultados.size();i++)
      {
        CobGrupoUsuarCobraData bCobGrupoUsuarCobraData = (CobGrupoUsuarCobraData)posiblesResultados.elementAt(i);
        GenDetaSiccWithDefault bGenDetaSiccWithDefault =(GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        bGenDetaSiccWithDefault.remove();

        // The clone is changed and returned instead of the loaded row, so callers get objects
        // separate from the ones JDOUtils.query produced.
        CobGrupoUsuarCobraData clon=(CobGrupoUsuarCobraData)bCobGrupoUsuarCobraData.clone();
      
        
             
        if((bCobGrupoUsuarCobraData).getPaisOidPais()!=null)
        {
  	    SegPaisView sgcActuacionUsuario=(SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
  	    // The stored reference is passed as both bounds of the bean's query, with the caller's
  	    // security flag wrapped as a Boolean.
  	    Vector coleccionPaisOidPais=sgcActuacionUsuario.query(bCobGrupoUsuarCobraData.getPaisOidPais(), bCobGrupoUsuarCobraData.getPaisOidPais(), AplicacionProperties, new Boolean(withSecurity));
	    sgcActuacionUsuario.remove();
    	    // If nothing comes back, the clone keeps the reference it received from clone().
    	    if(coleccionPaisOidPais.size()>0)
    	    {
        	clon.setPaisOidPais((SegPaisViewData)coleccionPaisOidPais.elementAt(0));
	    }
        }
        // The state reference gets the same treatment through the CobEstadGrupoUsuar bean.
        if((bCobGrupoUsuarCobraData).getEsgrOidEstaGrupUsua()!=null)
        {
  	    CobEstadGrupoUsuar sgcActuacionUsuario=(CobEstadGrupoUsuar)EJBUtils.getEJB("CobEstadGrupoUsuarBean");
  	    Vector coleccionEsgrOidEstaGrupUsua=sgcActuacionUsuario.query(bCobGrupoUsuarCobraData.getEsgrOidEstaGrupUsua(), bCobGrupoUsuarCobraData.getEsgrOidEstaGrupUsua(), AplicacionProperties, new Boolean(withSecurity));
	    sgcActuacionUsuario.remove();
    	    if(coleccionEsgrOidEstaGrupUsua.size()>0)
    	    {
        	clon.setEsgrOidEstaGrupUsua((CobEstadGrupoUsuarData)coleccionEsgrOidEstaGrupUsua.elementAt(0));
	    }
        }

        // Result order follows posiblesResultados, one clone per loaded row.
        contenedorPosibles.add(clon); 
      }
      resultado=contenedorPosibles;
    }
    catch (Exception e){
      // Any failure, from the main query or a reference lookup, discards the partial result and is
      // rethrown with the class name.
      throw new RemoteException(this.getClass().getName(), e);
      
    }
    finally
    {
      try
      {
        if (db != null)
          db.close();
      } catch (Exception ex)
      {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }
    return resultado;
    
  }

    /**
     * Integer overload: a null start becomes 1 and a null end becomes Integer.MAX_VALUE, then the
     * int version runs with security on.
     */
    public Vector query(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2, HashMap AplicacionProperties, Integer pIndiceInicio, Integer pIndiceFin) throws RemoteException {
        if(pIndiceInicio == null)
            pIndiceInicio = new Integer(1);
        if(pIndiceFin == null)
            pIndiceFin = new Integer(java.lang.Integer.MAX_VALUE);
        return query(pCampos1, pCampos2, AplicacionProperties, pIndiceInicio.intValue(), pIndiceFin.intValue());
    }

    /**
     * Same null handling for the window, and a null withSecurity also counts as true.
     */
    public Vector query(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2, HashMap AplicacionProperties, Integer pIndiceInicio, Integer pIndiceFin, Boolean withSecurity) throws RemoteException {
        if(pIndiceInicio == null)
            pIndiceInicio = new Integer(1);
        if(pIndiceFin == null)
            pIndiceFin = new Integer(java.lang.Integer.MAX_VALUE);
        return query(pCampos1, pCampos2, AplicacionProperties, pIndiceInicio.intValue(), pIndiceFin.intValue(), (withSecurity == null)? true:withSecurity.booleanValue());
    }
    /**
     * The container lifecycle callbacks are all empty; with no fields there is nothing to set up,
     * save or release.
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

    public void setSessionContext(SessionContext sessionContext) throws java.rmi.RemoteException
    {
    }

    /**
     * Selects whole CobGrupoUsuarCobraData objects under the alias o, which every clause from the
     * where builders and the security clause refers to.
     */
    public String getOQLSelect() 
    {
        StringBuffer s = new StringBuffer();
        s.append(" SELECT o "
        +" FROM   es.calteto.belcorp.mso.CobGrupoUsuarCobraData o ");
  
        return s.toString();
    }
    
    /**
     * Returns an empty string, so the queries built here carry no ORDER BY and the rows come back
     * in whatever order the query yields.
     */
    public String getOQLOrderBy()
    {
        StringBuffer s = new StringBuffer();
        
        return s.toString();
    }
  
      
      /**
       * Builds an equality filter from pCampos1. Each non-null field adds one condition joined by
       * AND, the first prefixed by WHERE, and its value goes into the parameter vector at its $n
       * position. The four fields tested against "" are skipped when empty and use LIKE, so
       * callers supply any % wildcards. Example: id 5 and valDesc "A%" give " WHERE o.id=$1 AND
       * o.valDesc LIKE $2" with parameters [5, "A%"]. An all-null object gives empty text and an
       * empty vector.
       */
      public Hashtable getOQLWhere(CobGrupoUsuarCobraData pCampos1)
      {
          StringBuffer s=new StringBuffer();
          Vector parametros=new Vector();
          // conAnd records whether a condition has already been written, which decides between "
          // WHERE " and " AND ".
          boolean conAnd=false;
          // Placeholders count from 1 and the counter advances with each added value, so $n always
          // matches vector index n-1.
          int numParametro=1;
          
          
            if(pCampos1.getId()!=null)
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.id=" + "$" + numParametro);
                    parametros.add(pCampos1.getId());
                    numParametro++;
            }
            
            if(pCampos1.getCodGrupUsua()!=null)
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.codGrupUsua=" + "$" + numParametro);
                    parametros.add(pCampos1.getCodGrupUsua());
                    numParametro++;
            }
            
            // Empty text adds no condition, so "" behaves like null for this field.
            if(pCampos1.getValDesc()!=null && !pCampos1.getValDesc().equals(""))
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.valDesc LIKE " + "$" + numParametro);
                    parametros.add(pCampos1.getValDesc());
                    numParametro++;
            }
            
            if(pCampos1.getFecUltiEsta()!=null)
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.fecUltiEsta=" + "$" + numParametro);
                    parametros.add(pCampos1.getFecUltiEsta());
                    numParametro++;
            }
            
            if(pCampos1.getIndUsuaExte()!=null)
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.indUsuaExte=" + "$" + numParametro);
                    parametros.add(pCampos1.getIndUsuaExte());
                    numParametro++;
            }
            
            if(pCampos1.getValTurnHoraEntr()!=null && !pCampos1.getValTurnHoraEntr().equals(""))
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.valTurnHoraEntr LIKE " + "$" + numParametro);
                    parametros.add(pCampos1.getValTurnHoraEntr());
                    numParametro++;
            }
            
            if(pCampos1.getValTurnHoraSali()!=null && !pCampos1.getValTurnHoraSali().equals(""))
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.valTurnHoraSali LIKE " + "$" + numParametro);
                    parametros.add(pCampos1.getValTurnHoraSali());
                    numParametro++;
            }
            
            if(pCampos1.getValObse()!=null && !pCampos1.getValObse().equals(""))
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.valObse LIKE " + "$" + numParametro);
                    parametros.add(pCampos1.getValObse());
                    numParametro++;
            }
            
            // Reference fields are compared as whole objects and bound as parameters just like the
            // scalar fields.
            if(pCampos1.getPaisOidPais()!=null)
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.paisOidPais=" + "$" + numParametro);
                    parametros.add(pCampos1.getPaisOidPais());
                    numParametro++;
            }
            
            if(pCampos1.getEsgrOidEstaGrupUsua()!=null)
            {
                    s.append(conAnd?" AND ":" WHERE ");
                    conAnd=true;
                    s.append("o.esgrOidEstaGrupUsua=" + "$" + numParametro);
                    parametros.add(pCampos1.getEsgrOidEstaGrupUsua());
                    numParametro++;
            }
            

           // Both parts go under "oql" and "parameters", the layout every getOQL method and every
           // caller here reads.
           Hashtable h=new Hashtable();
           h.put("oql",s.toString());
           h.put("parameters",parametros);
           
           return h;
      }
      
      /**
       * Builds a range filter from two bounds objects. Equal non-null values on a field give one
       * "=" condition, or LIKE for text fields. Otherwise pCampos1 gives a ">=" bound and pCampos2
       * a "<=" bound, each only when non-null. Example: codGrupUsua 10 and 20 give " WHERE
       * o.codGrupUsua>=$1 AND o.codGrupUsua<=$2"; 7 and 7 give " WHERE o.codGrupUsua = $1".
       */
      public Hashtable getOQLWhereFromTo(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2)
      {
          StringBuffer s = new StringBuffer();
          Vector parametros = new Vector();
          boolean conAnd = false;
          int numParametro = 1;
          // The same non-null value on both sides binds a single parameter instead of two.
          if(pCampos1.getId()!=null && pCampos2.getId() != null && pCampos1.getId().equals(pCampos2.getId())){
            if(pCampos1.getId()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              // The counter moves before the value is added, but $n has already been written, so
              // placeholder n still matches vector index n-1.
              s.append("o.id" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getId());
            }
          }else{
            // Bounds that differ, or a null bound, give each non-null side its own half of the
            // range; a null upper bound leaves the range open above.
            if(pCampos1.getId()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.id" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getId());
            }
            if(pCampos2.getId()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.id" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getId());
            }
          }
          if(pCampos1.getCodGrupUsua()!=null && pCampos2.getCodGrupUsua() != null && pCampos1.getCodGrupUsua().equals(pCampos2.getCodGrupUsua())){
            if(pCampos1.getCodGrupUsua()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.codGrupUsua" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getCodGrupUsua());
            }
          }else{
            if(pCampos1.getCodGrupUsua()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.codGrupUsua" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getCodGrupUsua());
            }
            if(pCampos2.getCodGrupUsua()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.codGrupUsua" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getCodGrupUsua());
            }
          }
          // Text fields never get ranges: both branches end in LIKE and differ only in the number
          // of conditions. Example: "A%" and "%Z" give two LIKE conditions, so a description must
          // both start with A and end with Z. Equal empty strings add nothing.
          if(pCampos1.getValDesc()!=null && pCampos2.getValDesc() != null && pCampos1.getValDesc().equals(pCampos2.getValDesc())){
            if(pCampos1.getValDesc()!=null && !pCampos1.getValDesc().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valDesc" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValDesc());
            }
          }else{
            if(pCampos1.getValDesc()!=null && !pCampos1.getValDesc().equals(""))
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valDesc" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValDesc());
            }
            if(pCampos2.getValDesc()!=null && !pCampos2.getValDesc().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valDesc" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getValDesc());
            }
          }
          if(pCampos1.getFecUltiEsta()!=null && pCampos2.getFecUltiEsta() != null && pCampos1.getFecUltiEsta().equals(pCampos2.getFecUltiEsta())){
            if(pCampos1.getFecUltiEsta()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.fecUltiEsta" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getFecUltiEsta());
            }
          }else{
            if(pCampos1.getFecUltiEsta()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.fecUltiEsta" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getFecUltiEsta());
            }
            if(pCampos2.getFecUltiEsta()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.fecUltiEsta" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getFecUltiEsta());
            }
          }
          if(pCampos1.getIndUsuaExte()!=null && pCampos2.getIndUsuaExte() != null && pCampos1.getIndUsuaExte().equals(pCampos2.getIndUsuaExte())){
            if(pCampos1.getIndUsuaExte()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.indUsuaExte" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getIndUsuaExte());
            }
          }else{
            if(pCampos1.getIndUsuaExte()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.indUsuaExte" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getIndUsuaExte());
            }
            if(pCampos2.getIndUsuaExte()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.indUsuaExte" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getIndUsuaExte());
            }
          }
          if(pCampos1.getValTurnHoraEntr()!=null && pCampos2.getValTurnHoraEntr() != null && pCampos1.getValTurnHoraEntr().equals(pCampos2.getValTurnHoraEntr())){
            if(pCampos1.getValTurnHoraEntr()!=null && !pCampos1.getValTurnHoraEntr().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraEntr" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValTurnHoraEntr());
            }
          }else{
            if(pCampos1.getValTurnHoraEntr()!=null && !pCampos1.getValTurnHoraEntr().equals(""))
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraEntr" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValTurnHoraEntr());
            }
            if(pCampos2.getValTurnHoraEntr()!=null && !pCampos2.getValTurnHoraEntr().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraEntr" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getValTurnHoraEntr());
            }
          }
          if(pCampos1.getValTurnHoraSali()!=null && pCampos2.getValTurnHoraSali() != null && pCampos1.getValTurnHoraSali().equals(pCampos2.getValTurnHoraSali())){
            if(pCampos1.getValTurnHoraSali()!=null && !pCampos1.getValTurnHoraSali().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraSali" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValTurnHoraSali());
            }
          }else{
            if(pCampos1.getValTurnHoraSali()!=null && !pCampos1.getValTurnHoraSali().equals(""))
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraSali" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValTurnHoraSali());
            }
            if(pCampos2.getValTurnHoraSali()!=null && !pCampos2.getValTurnHoraSali().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraSali" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getValTurnHoraSali());
            }
          }
          if(pCampos1.getValObse()!=null && pCampos2.getValObse() != null && pCampos1.getValObse().equals(pCampos2.getValObse())){
            if(pCampos1.getValObse()!=null && !pCampos1.getValObse().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valObse" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValObse());
            }
          }else{
            if(pCampos1.getValObse()!=null && !pCampos1.getValObse().equals(""))
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valObse" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValObse());
            }
            if(pCampos2.getValObse()!=null && !pCampos2.getValObse().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valObse" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getValObse());
            }
          }
          // Unless both references are equal, reference bounds use >= and <= on the reference
          // objects themselves.
          if(pCampos1.getPaisOidPais()!=null && pCampos2.getPaisOidPais() != null && pCampos1.getPaisOidPais().equals(pCampos2.getPaisOidPais())){
            if(pCampos1.getPaisOidPais()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.paisOidPais" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getPaisOidPais());
            }
          }else{
            if(pCampos1.getPaisOidPais()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.paisOidPais" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getPaisOidPais());
            }
            if(pCampos2.getPaisOidPais()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.paisOidPais" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getPaisOidPais());
            }
          }
          if(pCampos1.getEsgrOidEstaGrupUsua()!=null && pCampos2.getEsgrOidEstaGrupUsua() != null && pCampos1.getEsgrOidEstaGrupUsua().equals(pCampos2.getEsgrOidEstaGrupUsua())){
            if(pCampos1.getEsgrOidEstaGrupUsua()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.esgrOidEstaGrupUsua" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getEsgrOidEstaGrupUsua());
            }
          }else{
            if(pCampos1.getEsgrOidEstaGrupUsua()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.esgrOidEstaGrupUsua" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getEsgrOidEstaGrupUsua());
            }
            if(pCampos2.getEsgrOidEstaGrupUsua()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.esgrOidEstaGrupUsua" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getEsgrOidEstaGrupUsua());
            }
          }
          // The result uses the same "oql"/"parameters" layout as getOQLWhere.
          Hashtable h = new Hashtable();
           h.put("oql",s.toString());
           h.put("parameters",parametros);
           
           return h;
      }
      
      
      /**
       * Gives the same clause text and parameters as the two-argument overload for the same
       * bounds; this is the version the security-aware getOQL calls.
       */
      public Hashtable getOQLWhereFromTo(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2, HashMap AplicacionProperties)
      {
          StringBuffer s = new StringBuffer();
          Vector parametros = new Vector();
          boolean conAnd = false;
          int numParametro = 1;
          if(pCampos1.getId()!=null && pCampos2.getId() != null && pCampos1.getId().equals(pCampos2.getId())){
            if(pCampos1.getId()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.id" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getId());
            }
          }else{
            if(pCampos1.getId()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.id" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getId());
            }
            if(pCampos2.getId()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.id" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getId());
            }
          }
          if(pCampos1.getCodGrupUsua()!=null && pCampos2.getCodGrupUsua() != null && pCampos1.getCodGrupUsua().equals(pCampos2.getCodGrupUsua())){
            if(pCampos1.getCodGrupUsua()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.codGrupUsua" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getCodGrupUsua());
            }
          }else{
            if(pCampos1.getCodGrupUsua()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.codGrupUsua" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getCodGrupUsua());
            }
            if(pCampos2.getCodGrupUsua()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.codGrupUsua" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getCodGrupUsua());
            }
          }
          if(pCampos1.getValDesc()!=null && pCampos2.getValDesc() != null && pCampos1.getValDesc().equals(pCampos2.getValDesc())){
            if(pCampos1.getValDesc()!=null && !pCampos1.getValDesc().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valDesc" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValDesc());
            }
          }else{
            if(pCampos1.getValDesc()!=null && !pCampos1.getValDesc().equals(""))
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valDesc" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValDesc());
            }
            if(pCampos2.getValDesc()!=null && !pCampos2.getValDesc().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valDesc" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getValDesc());
            }
          }
          if(pCampos1.getFecUltiEsta()!=null && pCampos2.getFecUltiEsta() != null && pCampos1.getFecUltiEsta().equals(pCampos2.getFecUltiEsta())){
            if(pCampos1.getFecUltiEsta()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.fecUltiEsta" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getFecUltiEsta());
            }
          }else{
            if(pCampos1.getFecUltiEsta()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.fecUltiEsta" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getFecUltiEsta());
            }
            if(pCampos2.getFecUltiEsta()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.fecUltiEsta" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getFecUltiEsta());
            }
          }
          if(pCampos1.getIndUsuaExte()!=null && pCampos2.getIndUsuaExte() != null && pCampos1.getIndUsuaExte().equals(pCampos2.getIndUsuaExte())){
            if(pCampos1.getIndUsuaExte()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.indUsuaExte" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getIndUsuaExte());
            }
          }else{
            if(pCampos1.getIndUsuaExte()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.indUsuaExte" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getIndUsuaExte());
            }
            if(pCampos2.getIndUsuaExte()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.indUsuaExte" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getIndUsuaExte());
            }
          }
          if(pCampos1.getValTurnHoraEntr()!=null && pCampos2.getValTurnHoraEntr() != null && pCampos1.getValTurnHoraEntr().equals(pCampos2.getValTurnHoraEntr())){
            if(pCampos1.getValTurnHoraEntr()!=null && !pCampos1.getValTurnHoraEntr().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraEntr" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValTurnHoraEntr());
            }
          }else{
            if(pCampos1.getValTurnHoraEntr()!=null && !pCampos1.getValTurnHoraEntr().equals(""))
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraEntr" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValTurnHoraEntr());
            }
            if(pCampos2.getValTurnHoraEntr()!=null && !pCampos2.getValTurnHoraEntr().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraEntr" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getValTurnHoraEntr());
            }
          }
          if(pCampos1.getValTurnHoraSali()!=null && pCampos2.getValTurnHoraSali() != null && pCampos1.getValTurnHoraSali().equals(pCampos2.getValTurnHoraSali())){
            if(pCampos1.getValTurnHoraSali()!=null && !pCampos1.getValTurnHoraSali().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraSali" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValTurnHoraSali());
            }
          }else{
            if(pCampos1.getValTurnHoraSali()!=null && !pCampos1.getValTurnHoraSali().equals(""))
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraSali" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValTurnHoraSali());
            }
            if(pCampos2.getValTurnHoraSali()!=null && !pCampos2.getValTurnHoraSali().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valTurnHoraSali" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getValTurnHoraSali());
            }
          }
          if(pCampos1.getValObse()!=null && pCampos2.getValObse() != null && pCampos1.getValObse().equals(pCampos2.getValObse())){
            if(pCampos1.getValObse()!=null && !pCampos1.getValObse().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valObse" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValObse());
            }
          }else{
            if(pCampos1.getValObse()!=null && !pCampos1.getValObse().equals(""))
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valObse" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getValObse());
            }
            if(pCampos2.getValObse()!=null && !pCampos2.getValObse().equals(""))
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.valObse" + " LIKE " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getValObse());
            }
          }
          if(pCampos1.getPaisOidPais()!=null && pCampos2.getPaisOidPais() != null && pCampos1.getPaisOidPais().equals(pCampos2.getPaisOidPais())){
            if(pCampos1.getPaisOidPais()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.paisOidPais" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getPaisOidPais());
            }
          }else{
            if(pCampos1.getPaisOidPais()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.paisOidPais" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getPaisOidPais());
            }
            if(pCampos2.getPaisOidPais()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.paisOidPais" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getPaisOidPais());
            }
          }
          if(pCampos1.getEsgrOidEstaGrupUsua()!=null && pCampos2.getEsgrOidEstaGrupUsua() != null && pCampos1.getEsgrOidEstaGrupUsua().equals(pCampos2.getEsgrOidEstaGrupUsua())){
            if(pCampos1.getEsgrOidEstaGrupUsua()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.esgrOidEstaGrupUsua" + " = " + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getEsgrOidEstaGrupUsua());
            }
          }else{
            if(pCampos1.getEsgrOidEstaGrupUsua()!=null)
          {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.esgrOidEstaGrupUsua" + ">=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos1.getEsgrOidEstaGrupUsua());
            }
            if(pCampos2.getEsgrOidEstaGrupUsua()!=null)
            {
              s.append(conAnd?" AND ":" WHERE ");
              conAnd = true;
              s.append("o.esgrOidEstaGrupUsua" + "<=" + "$" + numParametro);
              numParametro++;
              parametros.add(pCampos2.getEsgrOidEstaGrupUsua());
            }
          }
          Hashtable h = new Hashtable();
           h.put("oql",s.toString());
           h.put("parameters",parametros);
           
           return h;
      }
  
    
    /**
     * Full equality query: the select, the getOQLWhere clause, then the empty order by. The
     * parameter vector is passed on unchanged, so its order still matches the $n placeholders.
     * remove uses it to reload a record by key.
     */
    public Hashtable getOQL(CobGrupoUsuarCobraData pCampos)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable h=getOQLWhere(pCampos);
        oql.append((String)h.get("oql"));
        Vector parametros=(Vector)h.get("parameters");
        // The order-by text is appended last, after every condition.
        oql.append(getOQLOrderBy());

        // A new table is built, so the one returned by getOQLWhere, which held only the where
        // fragment, is not handed out.
        h=new Hashtable();
        h.put("oql",oql.toString());
        h.put("parameters",parametros);

        return h;
    }
    
    /**
     * Range query without the country restriction, built the same way but with getOQLWhereFromTo.
     */
    public Hashtable getOQL(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable h=getOQLWhereFromTo(pCampos1, pCampos2);
        oql.append((String)h.get("oql"));
        Vector parametros=(Vector)h.get("parameters");
        oql.append(getOQLOrderBy());

        h=new Hashtable();
        h.put("oql",oql.toString());
        h.put("parameters",parametros);

        return h;
    }
   
    /**
     * Defaults to applying the country restriction.
     */
    public Hashtable getOQL(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2, HashMap aplicacionProperties) throws RemoteException
    {
        return getOQL(pCampos1, pCampos2, aplicacionProperties, true);
    }
    
    /**
     * Range query with an optional country restriction. When withSecurity is true and
     * getSecurityClause returns non-blank text, that text is joined with " AND " if the range part
     * contains " WHERE ", or introduced with " WHERE " otherwise. The clause writes its values
     * inline, so the parameter vector is unchanged. Example: a range part " WHERE o.id>=$1" and
     * allowed countries 3 and 7 end with "o.id>=$1 AND  o.paisOidPais IN LIST (3, 7) ".
     */
    public Hashtable getOQL(CobGrupoUsuarCobraData pCampos1, CobGrupoUsuarCobraData pCampos2, HashMap aplicacionProperties, boolean withSecurity) throws RemoteException
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable h = getOQLWhereFromTo(pCampos1, pCampos2, aplicacionProperties);
        oql.append((String)h.get("oql"));
        Vector parametros=(Vector)h.get("parameters");
        
        // With security off, the user lookup and its database query are skipped entirely.
        if(withSecurity){
            String securityClause = getSecurityClause(aplicacionProperties);
            if(!securityClause.trim().equals("")){
                // The test looks for " WHERE " with surrounding spaces, the exact token the where
                // builders write.
                if(oql.toString().indexOf(" WHERE ") != -1)
                    oql.append(" AND ");
                else
                    oql.append(" WHERE ");
                oql.append(securityClause);
            }
        }
        // The order-by part is appended after the security clause so it stays at the end of the
        // statement.
        oql.append(getOQLOrderBy());

        h = new Hashtable();
        h.put("oql",oql.toString());
        h.put("parameters",parametros);

        return h;
    }
    
  	/**
  	 * Looks up the country ids for the current user and turns them into a condition on
  	 * o.paisOidPais. The user comes from the "userID" entry of aplicacionProperties, which must be
  	 * a Property, and its value is bound as the only parameter of a prepared query run through the
  	 * JDBCService. Any failure, including a missing entry, is rethrown as a RemoteException with
  	 * the original message.
  	 */
  	protected String getSecurityClause(HashMap aplicacionProperties) throws RemoteException{
  		try{
  			StringBuffer clauses;
  			boolean firstClause=true;
  			Vector parametros=new Vector();
  			// The service is looked up on every call; nothing is cached between calls.
  			DBService dbService=(DBService)MareMii.getService(new MareTopic("JDBCService"));
  			Vector campos=null;
  			clauses=new StringBuffer("");
  			parametros.clear();
  			parametros.add(((Property)aplicacionProperties.get("userID")).getValue());
  			IRecordSet rs=dbService.executePreparedQuery("SELECT OID_PAIS from "+"VCA_SEG_PAIS where COD_USUA=?",parametros);
  			// firstClause is still true here, so no " AND " goes in front of the single clause.
  			if(!firstClause)
  				clauses.append(" AND ");
  			else
  				firstClause=false;
  			// Column 0 of the result holds the OID_PAIS values; each must be a Number for the list
  			// builder.
  			clauses.append(getSingleSecurityClause(rs.getColumn(0),"paisOidPais"));
  			return clauses.toString();
  		} catch (Exception e) {			
  			// Unlike the data methods, the message here is the cause's own message rather than the
  			// class name.
  			throw new RemoteException(e.getMessage(), e);
  		}
  	}
  	
  	/**
  	 * Turns a list of numeric ids into an OQL condition on campoSubEntidad. The values are written
  	 * inline, separated by ", ", after being converted with intValue(), which keeps only the low
  	 * 32 bits of a larger long. Example: [3, 7] with paisOidPais gives " o.paisOidPais IN LIST (3,
  	 * 7) ".
  	 */
  	protected String getSingleSecurityClause(Vector campo,String campoSubEntidad){

  		// An empty list gives an is_undefined condition instead of an empty IN LIST.
  		if(campo.size()==0){
  			return " is_undefined(" +campoSubEntidad+ ")" ;
  		}else
  		{
  			String listaseguridad="";
  			for(Iterator iter=campo.iterator();iter.hasNext();){
  				listaseguridad+=((Number)(iter.next())).intValue();
  				// The separator goes only between items, so the list has no trailing comma.
  				if(iter.hasNext())
  					listaseguridad+=", ";
  			}
  			return " o."+campoSubEntidad+" IN LIST ("  + listaseguridad + ") ";
  		}
  	}
}
