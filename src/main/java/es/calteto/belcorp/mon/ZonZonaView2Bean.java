/*
 * Creates, updates, removes and queries ZonZonaView2Data records through a Castor JDO Database
 * obtained from JDOUtils, along with the GenDetaSiccData text rows that point at them. Queries are
 * OQL strings built from three parts: a select part, a WHERE part assembled from the non-null DTO
 * fields with numbered $n placeholders, and an order-by part. They travel as a Hashtable holding
 * the keys "oql" and "parameters". Before create, the related marcOidMarc, canaOidCana and
 * paisOidPais values are swapped for objects loaded from the database; after query, each row's
 * related values are replaced by what the related beans return. Optional structural security
 * appends IN LIST conditions built from per-user lookups, and every method that opens a Database
 * closes it in a finally block.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegCanalViewData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMarcaData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.ZonZonaView2Data;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * The bean holds no fields and its lifecycle callbacks are empty, so all working state lives in
 * the arguments and in the Database each call opens.
 */
public class ZonZonaView2Bean implements SessionBean
{
  /**
   * Health check that prints the class name to standard output and returns a fixed message built
   * from it, without touching any database.
   */
  public String test()
                throws RemoteException
  {
    System.out.println("EJB " + getClass().getName() + " llamado");

    return "El ejb " + getClass().getName() + " funciona correctamente";
  }
  /**
   * Resolves each non-null related value (marcOidMarc, canaOidCana, paisOidPais) to the first
   * object found by that related bean's own OQL, stores the DTO and returns its primary key
   * Hashtable. userProperties is not read here.
   */
  public Hashtable create(ZonZonaView2Data dto, HashMap userProperties)
                   throws RemoteException, MareException
  {
    Database database = null;
    Hashtable oqlHT = null;
    Vector oldSegMarca = null;
    Vector oldSegCanalView = null;
    Vector oldSegPaisView = null;
    

    try
    {
      // The same Database runs the related lookups and database.create, so the related objects
      // attached to dto come from the Database that persists it.
      database = JDOUtils.getDatabase();

      if(dto.getMarcOidMarc() != null) 
      {
        // A fresh related bean is fetched only to build the OQL for the given value and is removed
        // right away; the query itself runs on this bean's Database.
        SegMarca ejbSegRel = (SegMarca) EJBUtils.getEJB("SegMarcaBean");
        oqlHT = ejbSegRel.getOQL(dto.getMarcOidMarc()); 
        ejbSegRel.remove();
        oldSegMarca = JDOUtils.query(database, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null); 
        // Takes the first row; if the lookup returns no rows, elementAt(0) throws
        // ArrayIndexOutOfBoundsException, which the generic catch wraps in a RemoteException.
        dto.setMarcOidMarc((SegMarcaData)oldSegMarca.elementAt(0));
      }
      if(dto.getCanaOidCana() != null) 
      {
        SegCanalView ejbSegRel = (SegCanalView) EJBUtils.getEJB("SegCanalViewBean");
        oqlHT = ejbSegRel.getOQL(dto.getCanaOidCana()); 
        ejbSegRel.remove();
        oldSegCanalView = JDOUtils.query(database, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null); 
        dto.setCanaOidCana((SegCanalViewData)oldSegCanalView.elementAt(0));
      }
      if(dto.getPaisOidPais() != null) 
      {
        SegPaisView ejbSegRel = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
        oqlHT = ejbSegRel.getOQL(dto.getPaisOidPais()); 
        ejbSegRel.remove();
        oldSegPaisView = JDOUtils.query(database, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null); 
        dto.setPaisOidPais((SegPaisViewData)oldSegPaisView.elementAt(0));
      }
      database.create(dto);

      // The texts overload reads the "id" entry of this Hashtable as a Long, so the key must carry
      // that entry.
      Hashtable primaryKey = dto.mmgGetPrimaryKey();

      return primaryKey;
    }
    catch(MareException ex)
    {
      // MareException is rethrown as is; any other exception is wrapped in a RemoteException whose
      // message is the class name.
      throw ex;
    }
    catch(Exception ex)
    {
      throw new RemoteException(this.getClass().getName(), ex);
    }
    finally
    {
      // A failure while closing also becomes a RemoteException; thrown from finally, it replaces
      // any exception already in flight and any pending return value.
      try
      {
        if(database != null) 
          database.close();
      }
      catch(Exception ex)
      {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }
  }
  /**
   * Creates the record first, then stores one GenDetaSiccData row per element of texts, each
   * pointed at the new record by setEntiPk with the "id" of the returned key. Each text is stored
   * through its own GenDetaSiccBean, and if one fails this method does nothing to remove the
   * record or the texts stored before it.
   */
  public Hashtable create(ZonZonaView2Data dto, Vector texts, HashMap userProperties)
                   throws RemoteException, MareException
  {

    Hashtable primaryKey = create(dto, userProperties);

    try
    {

      // texts must be non-null, and an empty Vector leaves only the main record created. Every
      // element must be a GenDetaSiccData, or the cast fails and is wrapped in a RemoteException.
      for(int i=0; i<texts.size(); i++)
      {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)texts.elementAt(i);
        // The cast requires the key's "id" entry to be a Long; for example, a key {id=42} gives
        // every text an entiPk of 42.
        mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
        GenDetaSicc mmgEJBGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        mmgEJBGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
        mmgEJBGenDetaSicc.remove();
      }
    }
    catch(MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    { 
      throw new RemoteException(this.getClass().getName(), ex);
    }

    return primaryKey;
  }
  /**
   * Delegates the whole update to JDOUtils.update without opening a Database here; the stored
   * texts are left untouched.
   */
  public void update(ZonZonaView2Data dto) 
              throws RemoteException, MareException
  {
    try
    { 
      JDOUtils.update(dto);
    }
    catch(MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    { 
      throw new RemoteException(this.getClass().getName(), ex);
    }
  }
  /**
   * Updates the record and brings its stored texts in line with texts. A text that matches an
   * existing row on atri, enti, entiPk and idioOidIdio has its deta copied into that row, an
   * unmatched text is created, and a stored row that matches no text is removed. Both passes run
   * on the one Database opened here.
   */
  public void update(ZonZonaView2Data dto, Vector texts) 
              throws RemoteException, MareException
  {
    Database database = null;
    Hashtable oqlHT = null;

    // The primary key is read before the try block, so a failure here propagates unwrapped and no
    // Database has been opened yet.
    Hashtable dtoPrim = dto.mmgGetPrimaryKey();

    try
    {
      database = JDOUtils.getDatabase();
      JDOUtils.update(dto, database);

      // Probe DTO with only enti set to "ZON_ZONA" and entiPk set to the record id;
      // GenDetaSiccBean turns it into the OQL that loads the stored texts for this record.
      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("ZON_ZONA");
      // dto.getId() is cast to Long, so the id must be a Long or null.
      mmgGenDetaSiccData.setEntiPk((Long)dto.getId());

      GenDetaSicc mmgEJBGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      oqlHT = mmgEJBGenDetaSicc.getOQL(mmgGenDetaSiccData);
      mmgEJBGenDetaSicc.remove();

      Vector mmgGenDetasSicc = JDOUtils.query(database, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
      boolean remove = false;

      for(int n=0; n<texts.size(); n++)
      {
          GenDetaSiccData texto = (GenDetaSiccData)texts.elementAt(n);
          // Setting entiPk from the key's "id" lets the comparison below match stored rows on
          // entiPk whatever value the caller left in the text.
          texto.setEntiPk((Long)dtoPrim.get("id"));

          //Modificar el idioma por el PK.
          Vector newIdioData = null;

          // Replaces the incoming idioOidIdio with the object loaded through SegIdiom's OQL, so
          // the equals test below compares objects loaded from this Database. A language lookup
          // with no rows makes elementAt(0) throw.
          SegIdiom ejbSegRel = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
          oqlHT = ejbSegRel.getOQL(texto.getIdioOidIdio()); 
          ejbSegRel.remove();
          newIdioData = JDOUtils.query(database, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters")); 
          texto.setIdioOidIdio((SegIdiomData)newIdioData.elementAt(0));

          // Here remove means a matching stored row was found. It is reset for each text, and the
          // loop stops at the first match, leaving that row in text.
          remove = false;
          GenDetaSiccData text = null;
          for(int m=0; m<mmgGenDetasSicc.size(); m++)
          {
            text = (GenDetaSiccData)mmgGenDetasSicc.elementAt(m);
            // All four fields are compared by calling equals on the stored row, so a stored row
            // with a null atri, enti, entiPk or idioOidIdio throws NullPointerException.
            if(text.getAtri().equals(texto.getAtri()) &&
              text.getEnti().equals(texto.getEnti()) &&
              text.getEntiPk().equals(texto.getEntiPk()) &&
              text.getIdioOidIdio().equals(texto.getIdioOidIdio()))
            {
              remove = true;
              break;
            }
          }
          if(!remove) 
          {
            // New texts are created on this Database, while a matched text only has its deta
            // copied onto the row already loaded.
            database.create(texto);
          }
          else
          {
            // Existing text: only the description is refreshed
            text.setDeta(texto.getDeta());
          }
      }
      // Second pass over the stored rows: a row is removed only when no incoming text matches it
      // on the same four fields. For example, stored rows for languages A and B with incoming
      // texts for A and C leave A updated, C created and B removed.
      for(int n=0; n<mmgGenDetasSicc.size(); n++)
      {
          GenDetaSiccData texto = (GenDetaSiccData)mmgGenDetasSicc.elementAt(n);
          remove = false;
          for(int m=0; m<texts.size(); m++)
          {
            GenDetaSiccData text = (GenDetaSiccData)texts.elementAt(m);
            // Sets entiPk again on each text; after the first pass this repeats the value already
            // set there.
            text.setEntiPk((Long)dtoPrim.get("id"));
            if(texto.getAtri().equals(text.getAtri()) &&
              texto.getEnti().equals(text.getEnti()) &&
              texto.getEntiPk().equals(text.getEntiPk()) &&
              texto.getIdioOidIdio().equals(text.getIdioOidIdio()))
            {
              remove = true;
              break;
            }
          }
          if(!remove) 
          {
            
            database.remove(texto);
          }
      }
    }
    catch(MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    { 

      throw new RemoteException(this.getClass().getName(), ex);
    }
    finally
    {
      try
      {

        if(database != null)
          database.close();
      }
      catch(Exception ex)
      {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }
  }
  /**
   * Deletes every GenDetaSiccData row whose enti is "ZON_ZONA" and whose entiPk is the record id,
   * then reloads the record by primary key and deletes it, all on one Database. The texts go
   * first, before the record they point to.
   */
  public void remove(ZonZonaView2Data dto)
              throws RemoteException, MareException
  {
    Database database = null;
    Hashtable oqlHT = null;
    Vector vt = null;

    try
    {
      database = JDOUtils.getDatabase();

      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("ZON_ZONA");
      mmgGenDetaSiccData.setEntiPk((Long)dto.getId());

      GenDetaSicc mmgEJBGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      oqlHT = mmgEJBGenDetaSicc.getOQL(mmgGenDetaSiccData);
      mmgEJBGenDetaSicc.remove();

      Vector mmgGenDetasSicc = JDOUtils.query(database, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
      for(int i=0; i < mmgGenDetasSicc.size(); i ++)
      {
        mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
        // Each loaded text row is passed to database.remove one at a time.
        database.remove(mmgGenDetaSiccData);
      }

      // Only the primary key of the caller's DTO is kept and copied into a fresh DTO, so the
      // reload does not use other values set on the caller's DTO.
      Hashtable dtoPrim = dto.mmgGetPrimaryKey();

      dto = new ZonZonaView2Data();
      dto.mmgSetPrimaryKey(dtoPrim);

      oqlHT = getOQL(dto); 
      vt = JDOUtils.query(database, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters")); 
      // The record removed is the one loaded by this Database, not the one passed in. If no row
      // matches, elementAt(0) throws after the texts above were already passed to database.remove.
      dto = (ZonZonaView2Data)vt.elementAt(0);
      database.remove(dto);
    }
    catch(MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    {
      throw new RemoteException(this.getClass().getName(), ex);
    }
    finally 
    {
      try
      {
        if(database != null)
          database.close();
      }
      catch(Exception ex)
      {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }
  }
  /**
   * Removes the DTOs in order through remove(ZonZonaView2Data), each with its own Database. A
   * failure stops the loop, and records removed before it are not restored by this method.
   */
  public void remove(Vector dtoObjects)
              throws RemoteException, MareException
  {
    for(int i=0; i<dtoObjects.size(); i++)
      remove((ZonZonaView2Data)dtoObjects.elementAt(i));
  }
  /**
   * The convenience overloads default page to 1, pageSize to Integer.MAX_VALUE and
   * applyStructuralSecurity to true, and all end in the six-argument int version.
   */
  public Vector query(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo, HashMap userProperties) throws RemoteException, MareException
  {
    return query(dtoFrom, dtoTo, userProperties, 1, Integer.MAX_VALUE);
  }

  /**
   * A null Boolean counts as true, so structural security stays on unless false is passed
   * explicitly.
   */
  public Vector query(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException
  {
    return query(dtoFrom, dtoTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
  }

  public Vector query(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo, HashMap userProperties, int page, int pageSize) throws RemoteException, MareException
  {
    return query(dtoFrom, dtoTo, userProperties, page, pageSize, true);
  }

  /**
   * Loads one page of records matching the from/to range plus the fixed indActi and indBorr
   * conditions, optionally narrowed by the security clause. It returns clones whose related
   * marcOidMarc, canaOidCana and paisOidPais values are replaced by the first row the related
   * bean's query returns for that value.
   */
  public Vector query(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo, HashMap userProperties, int page, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException
  {
    Database database = null;
    Hashtable oqlHT = null;
    Vector vt = null;


    try
    {
      database = JDOUtils.getDatabase();

      oqlHT = getOQL(dtoFrom, dtoTo, userProperties, applyStructuralSecurity);

      // Prints the full OQL and parameters to standard output on every call.
      System.out.println("\n\n\n       oqlHT es .... " + oqlHT.toString());

      // Paging is left to JDOUtils.query with page and pageSize, and userProperties is passed
      // through as well.
      vt = JDOUtils.query(database, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, page, pageSize); 


      int size = vt.size();
      Vector vec = new Vector();
      for(int i=0; i < size; i++)
      {
        
        ZonZonaView2Data dtoIt = (ZonZonaView2Data) vt.elementAt(i);

        GenDetaSiccWithDefault mmgEJBGenDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        mmgEJBGenDetaSicc.remove();

        // Results are built on a clone so the related values can be swapped without changing the
        // object held in vt.
        ZonZonaView2Data dtoModel = (ZonZonaView2Data)dtoIt.clone();

        Vector vtRel = null;

        if(dtoIt.getMarcOidMarc() != null) 
        { 
          SegMarca ejbSegRel = (SegMarca) EJBUtils.getEJB("SegMarcaBean");
          // The related value is passed as both from and to, together with the same security flag.
          // If nothing comes back, the clone keeps the original value.
          vtRel = ejbSegRel.query((SegMarcaData)dtoIt.getMarcOidMarc(), (SegMarcaData)dtoIt.getMarcOidMarc(), userProperties, new Boolean(applyStructuralSecurity)); 
          ejbSegRel.remove();
          if(vtRel.size()>0) dtoModel.setMarcOidMarc((SegMarcaData)vtRel.elementAt(0));
        }
        if(dtoIt.getCanaOidCana() != null) 
        { 
          SegCanalView ejbSegRel = (SegCanalView) EJBUtils.getEJB("SegCanalViewBean");
          vtRel = ejbSegRel.query((SegCanalViewData)dtoIt.getCanaOidCana(), (SegCanalViewData)dtoIt.getCanaOidCana(), userProperties, new Boolean(applyStructuralSecurity)); 
          ejbSegRel.remove();
          if(vtRel.size()>0) dtoModel.setCanaOidCana((SegCanalViewData)vtRel.elementAt(0));
        }
        if(dtoIt.getPaisOidPais() != null) 
        { 
          SegPaisView ejbSegRel = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
          vtRel = ejbSegRel.query((SegPaisViewData)dtoIt.getPaisOidPais(), (SegPaisViewData)dtoIt.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity)); 
          ejbSegRel.remove();
          if(vtRel.size()>0) dtoModel.setPaisOidPais((SegPaisViewData)vtRel.elementAt(0));
        }


        vec.add(dtoModel);
      }

      // vt now holds the clones, so callers receive those rather than the objects the Database
      // loaded.
      vt = vec;
    }
    catch(MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    {
      throw new RemoteException(this.getClass().getName(), ex);
    }
    finally
    {
      try
      {
        if(database != null)
          database.close();
      }
      catch(Exception ex)
      {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }

    // Returned only after finally has closed the Database; an exception from close replaces this
    // result.
    return vt;

  }
  /**
   * The Integer overloads map a null page to 1 and a null pageSize to Integer.MAX_VALUE, so a null
   * pair fetches from page 1 with no practical size limit.
   */
  public Vector query(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo, HashMap userProperties, Integer page, Integer pageSize) throws RemoteException, MareException
  {
    if(page == null) page = new Integer(1);
    if(pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
    return query(dtoFrom, dtoTo, userProperties, page.intValue(), pageSize.intValue());
  }

  /**
   * A null applyStructuralSecurity counts as true here, as in the Boolean overload above.
   */
  public Vector query(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo, HashMap userProperties, Integer page, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException
  {
    if(page == null) page = new Integer(1);
    if(pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
    return query(dtoFrom, dtoTo, userProperties, page.intValue(), pageSize.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
  }

  /**
   * The lifecycle callbacks do nothing because the bean keeps no resources between calls.
   */
  public void ejbCreate() throws RemoteException
  {
  }
  public void ejbPassivate() throws RemoteException
  {
  }
  public void ejbActivate() throws RemoteException
  {
  }
  public void ejbRemove() throws RemoteException
  {
  }
  public void setSessionContext(SessionContext ctx) throws RemoteException
  {
  }
  /**
   * Selects whole ZonZonaView2Data objects under the alias o, which every WHERE fragment below
   * refers to.
   */
  public String getOQLSelect()
  {
    StringBuffer oqlSelect = new StringBuffer();
    oqlSelect.append(" SELECT o ")
             .append(" FROM   es.calteto.belcorp.mso.ZonZonaView2Data o ");
    return oqlSelect.toString();
  }
  /**
   * Returns an empty string, so query results follow no explicit ordering; the getOQL methods
   * append it last, after any security clause.
   */
  public String getOQLOrderBy()
  {
    StringBuffer oqlOrderby = new StringBuffer();
    

    return oqlOrderby.toString();
  }
  /**
   * Builds an exact-match WHERE clause from each non-null field of dto, joining the conditions
   * with AND and numbering placeholders $1, $2 and so on in the order values are added to
   * parameters. For example, id 7 and codZona "A%" give " WHERE o.id=$1 AND o.codZona LIKE $2"
   * with parameters [7, "A%"].
   */
  public Hashtable getOQLWhere(ZonZonaView2Data dto)
  {
    StringBuffer oqlWhere = new StringBuffer();
    Vector parameters = new Vector();
    // where flips to true at the first condition so later ones get AND instead of WHERE, and i
    // must advance after each add so placeholder numbers stay aligned with the positions in
    // parameters.
    boolean where = false;
    int i = 1;

    
    if(dto.getId() != null)
    {
      oqlWhere.append(where ? " AND " : " WHERE ");
      where = true;
      oqlWhere.append("o.id"
                     + "="
                     + "$" + i);
      parameters.add(dto.getId());
      i++;
    }
    if(dto.getMarcOidMarc() != null)
    {
      oqlWhere.append(where ? " AND " : " WHERE ");
      where = true;
      oqlWhere.append("o.marcOidMarc"
                     + "="
                     + "$" + i);
      parameters.add(dto.getMarcOidMarc());
      i++;
    }
    if(dto.getCanaOidCana() != null)
    {
      oqlWhere.append(where ? " AND " : " WHERE ");
      where = true;
      oqlWhere.append("o.canaOidCana"
                     + "="
                     + "$" + i);
      parameters.add(dto.getCanaOidCana());
      i++;
    }
    // codZona is matched with LIKE, so wildcards in the value take effect. An empty string adds no
    // condition here, whereas the other fields skip only null.
    if(dto.getCodZona() != null && !dto.getCodZona().equals(""))
    {
      oqlWhere.append(where ? " AND " : " WHERE ");
      where = true;
      oqlWhere.append("o.codZona"
                       + " LIKE "
                       + "$" + i);
       parameters.add(dto.getCodZona());
       i++;
     }
    if(dto.getPaisOidPais() != null)
    {
      oqlWhere.append(where ? " AND " : " WHERE ");
      where = true;
      oqlWhere.append("o.paisOidPais"
                     + "="
                     + "$" + i);
      parameters.add(dto.getPaisOidPais());
      i++;
    }
    if(dto.getIndActi() != null)
    {
      oqlWhere.append(where ? " AND " : " WHERE ");
      where = true;
      oqlWhere.append("o.indActi"
                     + "="
                     + "$" + i);
      parameters.add(dto.getIndActi());
      i++;
    }
    if(dto.getIndBorr() != null)
    {
      oqlWhere.append(where ? " AND " : " WHERE ");
      where = true;
      oqlWhere.append("o.indBorr"
                     + "="
                     + "$" + i);
      parameters.add(dto.getIndBorr());
      i++;
    }

    // If no field is set, the oql entry is an empty string and parameters is empty, so getOQL then
    // selects every record.
    Hashtable oqlWhereHT = new Hashtable();
    oqlWhereHT.put("oql", oqlWhere.toString());
    oqlWhereHT.put("parameters", parameters);

    return oqlWhereHT;
  }
  /**
   * Range version of the WHERE clause. For each field, equal non-null from and to values give one
   * = condition; otherwise a non-null from gives >= and a non-null to gives <=. For example, from
   * id 5 and to id 9 give " WHERE o.id>=$1 AND o.id<=$2" with [5, 9], while 5 and 5 give " WHERE
   * o.id = $1" with [5].
   */
  public Hashtable getOQLWhereFromTo(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo)
  {
    StringBuffer oqlWhere = new StringBuffer();
    Vector parameters = new Vector();
    boolean where = false;
    int i = 1;

    
    if(dtoFrom.getId() != null && dtoTo.getId() != null &&
       dtoFrom.getId().equals(dtoTo.getId()))
    {
      if(dtoFrom.getId() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.id"
                       + " = "
                       + "$" + i);
        // Here i is advanced before parameters.add, unlike in getOQLWhere; the result is the same
        // because the placeholder text is built before the increment.
        i++;
        parameters.add(dtoFrom.getId());
      }
    }
    else
    {
      if(dtoFrom.getId() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.id"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getId());
      }
      if(dtoTo.getId() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.id"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getId());
      }
    }
    if(dtoFrom.getMarcOidMarc() != null && dtoTo.getMarcOidMarc() != null &&
       dtoFrom.getMarcOidMarc().equals(dtoTo.getMarcOidMarc()))
    {
      if(dtoFrom.getMarcOidMarc() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.marcOidMarc"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getMarcOidMarc());
      }
    }
    else
    {
      if(dtoFrom.getMarcOidMarc() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.marcOidMarc"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getMarcOidMarc());
      }
      if(dtoTo.getMarcOidMarc() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.marcOidMarc"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getMarcOidMarc());
      }
    }
    if(dtoFrom.getCanaOidCana() != null && dtoTo.getCanaOidCana() != null &&
       dtoFrom.getCanaOidCana().equals(dtoTo.getCanaOidCana()))
    {
      if(dtoFrom.getCanaOidCana() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.canaOidCana"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getCanaOidCana());
      }
    }
    else
    {
      if(dtoFrom.getCanaOidCana() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.canaOidCana"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getCanaOidCana());
      }
      if(dtoTo.getCanaOidCana() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.canaOidCana"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getCanaOidCana());
      }
    }
    // codZona is never range-compared. Each non-empty bound becomes its own LIKE condition, so
    // when from and to differ a record must match both patterns, such as "A%" and "%1".
    if(dtoFrom.getCodZona() != null && dtoTo.getCodZona() != null &&
       dtoFrom.getCodZona().equals(dtoTo.getCodZona()))
    {
      if(dtoFrom.getCodZona() != null && !dtoFrom.getCodZona().equals(""))
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.codZona LIKE $" + i);
        i++;
        parameters.add(dtoFrom.getCodZona());
      }
    }
    else
    {
      if(dtoFrom.getCodZona() != null && !dtoFrom.getCodZona().equals(""))
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.codZona LIKE $" + i);
        i++;
        parameters.add(dtoFrom.getCodZona());
      }
      if(dtoTo.getCodZona() != null && !dtoTo.getCodZona().equals(""))
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.codZona LIKE $" + i);
        i++;
        parameters.add(dtoTo.getCodZona());
      }
    }
    if(dtoFrom.getPaisOidPais() != null && dtoTo.getPaisOidPais() != null &&
       dtoFrom.getPaisOidPais().equals(dtoTo.getPaisOidPais()))
    {
      if(dtoFrom.getPaisOidPais() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.paisOidPais"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getPaisOidPais());
      }
    }
    else
    {
      if(dtoFrom.getPaisOidPais() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.paisOidPais"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getPaisOidPais());
      }
      if(dtoTo.getPaisOidPais() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.paisOidPais"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getPaisOidPais());
      }
    }
    if(dtoFrom.getIndActi() != null && dtoTo.getIndActi() != null &&
       dtoFrom.getIndActi().equals(dtoTo.getIndActi()))
    {
      if(dtoFrom.getIndActi() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indActi"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getIndActi());
      }
    }
    else
    {
      if(dtoFrom.getIndActi() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indActi"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getIndActi());
      }
      if(dtoTo.getIndActi() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indActi"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getIndActi());
      }
    }
    if(dtoFrom.getIndBorr() != null && dtoTo.getIndBorr() != null &&
       dtoFrom.getIndBorr().equals(dtoTo.getIndBorr()))
    {
      if(dtoFrom.getIndBorr() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indBorr"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getIndBorr());
      }
    }
    else
    {
      if(dtoFrom.getIndBorr() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indBorr"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getIndBorr());
      }
      if(dtoTo.getIndBorr() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indBorr"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getIndBorr());
      }
    }

    Hashtable oqlWhereHT = new Hashtable();
    oqlWhereHT.put("oql", oqlWhere.toString());
    oqlWhereHT.put("parameters", parameters);

    return oqlWhereHT;
  }
  /**
   * Applies the same range rules as the two-argument version, then always appends indActi = 1 and
   * indBorr = 0. userProperties is not read here. Because all conditions are joined with AND, a
   * caller's indActi or indBorr bounds can only narrow results within those fixed values.
   */
  public Hashtable getOQLWhereFromTo(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo, HashMap userProperties)
  {
    // Prints a trace line to standard output on every call.
    System.out.println("\n     Entró en 'getOQLWhereFromTo'....");
    StringBuffer oqlWhere = new StringBuffer();
    Vector parameters = new Vector();
    boolean where = false;
    int i = 1;

    
    if(dtoFrom.getId() != null && dtoTo.getId() != null &&
       dtoFrom.getId().equals(dtoTo.getId()))
    {
      if(dtoFrom.getId() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.id"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getId());
      }
    }
    else
    {
      if(dtoFrom.getId() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.id"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getId());
      }
      if(dtoTo.getId() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.id"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getId());
      }
    }
    if(dtoFrom.getMarcOidMarc() != null && dtoTo.getMarcOidMarc() != null &&
       dtoFrom.getMarcOidMarc().equals(dtoTo.getMarcOidMarc()))
    {
      if(dtoFrom.getMarcOidMarc() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.marcOidMarc"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getMarcOidMarc());
      }
    }
    else
    {
      if(dtoFrom.getMarcOidMarc() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.marcOidMarc"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getMarcOidMarc());
      }
      if(dtoTo.getMarcOidMarc() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.marcOidMarc"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getMarcOidMarc());
      }
    }
    if(dtoFrom.getCanaOidCana() != null && dtoTo.getCanaOidCana() != null &&
       dtoFrom.getCanaOidCana().equals(dtoTo.getCanaOidCana()))
    {
      if(dtoFrom.getCanaOidCana() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.canaOidCana"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getCanaOidCana());
      }
    }
    else
    {
      if(dtoFrom.getCanaOidCana() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.canaOidCana"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getCanaOidCana());
      }
      if(dtoTo.getCanaOidCana() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.canaOidCana"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getCanaOidCana());
      }
    }
    if(dtoFrom.getCodZona() != null && dtoTo.getCodZona() != null &&
       dtoFrom.getCodZona().equals(dtoTo.getCodZona()))
    {
      if(dtoFrom.getCodZona() != null && !dtoFrom.getCodZona().equals(""))
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.codZona LIKE $" + i);
        i++;
        parameters.add(dtoFrom.getCodZona());
      }
    }
    else
    {
      if(dtoFrom.getCodZona() != null && !dtoFrom.getCodZona().equals(""))
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.codZona LIKE $" + i);
        i++;
        parameters.add(dtoFrom.getCodZona());
      }
      if(dtoTo.getCodZona() != null && !dtoTo.getCodZona().equals(""))
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.codZona LIKE $" + i);
        i++;
        parameters.add(dtoTo.getCodZona());
      }
    }
    if(dtoFrom.getPaisOidPais() != null && dtoTo.getPaisOidPais() != null &&
       dtoFrom.getPaisOidPais().equals(dtoTo.getPaisOidPais()))
    {
      if(dtoFrom.getPaisOidPais() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.paisOidPais"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getPaisOidPais());
      }
    }
    else
    {
      if(dtoFrom.getPaisOidPais() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.paisOidPais"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getPaisOidPais());
      }
      if(dtoTo.getPaisOidPais() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.paisOidPais"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getPaisOidPais());
      }
    }
    if(dtoFrom.getIndActi() != null && dtoTo.getIndActi() != null &&
       dtoFrom.getIndActi().equals(dtoTo.getIndActi()))
    {
      if(dtoFrom.getIndActi() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indActi"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getIndActi());
      }
    }
    else
    {
      if(dtoFrom.getIndActi() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indActi"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getIndActi());
      }
      if(dtoTo.getIndActi() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indActi"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getIndActi());
      }
    }
    if(dtoFrom.getIndBorr() != null && dtoTo.getIndBorr() != null &&
       dtoFrom.getIndBorr().equals(dtoTo.getIndBorr()))
    {
      if(dtoFrom.getIndBorr() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indBorr"
                       + " = "
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getIndBorr());
      }
    }
    else
    {
      if(dtoFrom.getIndBorr() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indBorr"
                       + ">="
                       + "$" + i);
        i++;
        parameters.add(dtoFrom.getIndBorr());
      }
      if(dtoTo.getIndBorr() != null)
      {
        oqlWhere.append(where ? " AND " : " WHERE ");
        where = true;
        oqlWhere.append("o.indBorr"
                       + "<="
                       + "$" + i);
        i++;
        parameters.add(dtoTo.getIndBorr());
      }
    }

    

    // These appends run unconditionally, so the returned oql always starts with WHERE and carries
    // at least two parameters, numbered after the range conditions. For example, with only id
    // bounds 5 and 9 set, indActi takes $3 and indBorr takes $4.
    oqlWhere.append(where ? " AND " : " WHERE ");
    where = true;
    oqlWhere.append("o.indActi"
                   + " = "
                   + "$" + i);
    i++;
    parameters.add(new Long(1));

    oqlWhere.append(where ? " AND " : " WHERE ");
    where = true;
    oqlWhere.append("o.indBorr"
                   + " = "
                   + "$" + i);
    i++;
    parameters.add(new Long(0));
    
    

    Hashtable oqlWhereHT = new Hashtable();
    oqlWhereHT.put("oql", oqlWhere.toString());
    oqlWhereHT.put("parameters", parameters);

    return oqlWhereHT;
  }

  /**
   * Assembles select, exact-match WHERE and order-by into one OQL string with its parameters;
   * remove uses it to reload a record by key.
   */
  public Hashtable getOQL(ZonZonaView2Data dto)
  {

    StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());
    Hashtable oqlWhereHT = getOQLWhere(dto);
    oql.append((String)oqlWhereHT.get("oql"));
    Vector parameters = (Vector)oqlWhereHT.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;
  }
  /**
   * Range query without the fixed indActi and indBorr conditions and without any security clause.
   */
  public Hashtable getOQL(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo)
  {

    StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());
    Hashtable oqlWhereHT = getOQLWhereFromTo(dtoFrom, dtoTo);
    oql.append((String)oqlWhereHT.get("oql"));
    Vector parameters = (Vector)oqlWhereHT.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;
  }
  /**
   * Applies structural security by default.
   */
  public Hashtable getOQL(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo, HashMap userProperties) throws RemoteException, MareException
  {
    return getOQL(dtoFrom, dtoTo, userProperties, true);
  }

  /**
   * Used by query: the range WHERE with the fixed indActi and indBorr conditions, then the
   * security clause when requested. The security clause carries literal values instead of
   * placeholders, so parameters stays exactly as getOQLWhereFromTo returned it.
   */
  public Hashtable getOQL(ZonZonaView2Data dtoFrom, ZonZonaView2Data dtoTo, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException
  {
    StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());
    Hashtable oqlWhereHT = getOQLWhereFromTo(dtoFrom, dtoTo, userProperties);
    oql.append((String)oqlWhereHT.get("oql"));
    Vector parameters = (Vector)oqlWhereHT.get("parameters");

    
    if(applyStructuralSecurity)
    {
      String securityClause = getSecurityClause(userProperties);
      // A blank security clause adds nothing to the OQL.
      if(!securityClause.trim().equals(""))
      {
        // The three-argument getOQLWhereFromTo always produces a WHERE, so with it the AND branch
        // is the one taken.
        if(oql.toString().indexOf(" WHERE ")!= -1)
          oql.append(" AND ");
        else
          oql.append(" WHERE ");
        oql.append(securityClause);
      }
    }
    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;
  }

  /**
   * Builds the security condition from three parts joined by AND. paisOidPais is limited to the
   * single value under "loidPais" in userProperties, while marcOidMarc and canaOidCana are limited
   * to the OID_MARC and OID_CANA values the JDBC service returns for the user's "userID".
   * userProperties must hold a Property under "userID" and a Long under "loidPais"; otherwise the
   * casts or calls fail and are wrapped in a RemoteException.
   */
  protected String getSecurityClause(HashMap userProperties) 
            throws RemoteException, MareException
  {
    try
    {
      StringBuffer whereClause = new StringBuffer("");
      boolean firstClause = true;

      Vector params = new Vector();

      // The JDBC service is looked up through MareMii by topic name on every call.
      DBService db = (DBService)MareMii.getService( new MareTopic("JDBCService") );

      String query = null;
      IRecordSet rSet = null;
      String values = "";

        
        params.clear();
        params.add(((Property)userProperties.get("userID")).getValue());
        // No query runs for the country part: a one-column, one-row RecordSet is filled with
        // loidPais, so getSingleSecurityClause receives a single-element column.
        rSet = new RecordSet();
        rSet.addColumn(new Long(0));
        rSet.addRow(new Vector(0));
        rSet.setValueAt((Long)userProperties.get("loidPais"),0,0);

        

        // firstClause controls the AND separators; all three parts are always added, so the result
        // always has three parts joined by two ANDs.
        if(!firstClause) whereClause.append(" AND ");
        else firstClause = false;
        whereClause.append(getSingleSecurityClause(rSet.getColumn(0), "paisOidPais"));
        
        params.clear();
        params.add(((Property)userProperties.get("userID")).getValue());
        query = "SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?";
        
        // Each query binds the user id to its single ? placeholder, and the first column of the
        // result supplies the allowed values.
        rSet = db.executePreparedQuery( query, params );

        if(!firstClause) whereClause.append(" AND ");
        else firstClause = false;
        whereClause.append(getSingleSecurityClause(rSet.getColumn(0), "marcOidMarc"));
        
        params.clear();
        params.add(((Property)userProperties.get("userID")).getValue());
        query = "SELECT OID_CANA from VCA_SEG_CANAL where COD_USUA=?";
        
        rSet = db.executePreparedQuery( query, params );

        if(!firstClause) whereClause.append(" AND ");
        else firstClause = false;
        whereClause.append(getSingleSecurityClause(rSet.getColumn(0), "canaOidCana"));
      return whereClause.toString();
    }
    catch(MareException ex)
    { 
      throw ex;
    }
    catch(Exception ex)
    {
      // Any non-Mare failure, including missing or mistyped userProperties entries, is wrapped in
      // a RemoteException that keeps the original message.
      throw new RemoteException(ex.getMessage(), ex); 
    }
  }

  /**
   * Turns a column of numeric values into an OQL condition that accepts those values or an
   * undefined property. For example, values 3 and 8 for marcOidMarc give "( o.marcOidMarc IN LIST
   * (3, 8 ) or is_undefined (o.marcOidMarc) )". An empty column yields only an is_undefined test
   * on the property.
   */
  protected String getSingleSecurityClause(Vector v, String property)
  { 
    if(v.size() != 0)
    {
      String values = "";
      Iterator it = v.iterator();
      while(it.hasNext())
      { 
       // Each value is cast to Number and narrowed with intValue, then written into the clause as
       // a literal. A null element throws NullPointerException, and a non-numeric one throws
       // ClassCastException.
       values += ((Number)it.next()).intValue();
       if(it.hasNext())
         values += ", ";
      }
      return "( o." + property + " IN LIST (" + values + " ) or is_undefined (o." + property + ") )";
    }
    else
    {
      return " is_undefined(" + property + ")"; 
    }
  }
}
