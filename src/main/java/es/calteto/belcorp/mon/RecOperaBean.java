/*
 * Session EJB that creates, updates, removes and searches RecOperaData records through Castor JDO,
 * writing OQL text with numbered $ parameters from the non-null fields of example objects. Before
 * a create, each set reference (BelAlmacData, RecPreciData, the three PedTipoSolicPaisData fields
 * and the rest) is replaced by the instance loaded through that type's own bean and query. Search
 * results are cloned and their references reloaded the same way. Translated texts are
 * GenDetaSiccData rows keyed by entity name REC_OPERA and the record id, and they are created,
 * synchronised or removed together with the record. Range searches can be narrowed by a structural
 * security clause built from per-country and per-user id lists fetched over JDBC.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelAlmacData;
import es.calteto.belcorp.mso.BelTipoMovimAlmacData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MsgMensaData;
import es.calteto.belcorp.mso.PedTipoSolicPaisData;
import es.calteto.belcorp.mso.RecModoAbonoDefecData;
import es.calteto.belcorp.mso.RecMotivBloquData;
import es.calteto.belcorp.mso.RecOperaData;
import es.calteto.belcorp.mso.RecPreciData;
import es.calteto.belcorp.mso.RecPreciEnviaData;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Holds no per-call state: the only field is a constant, and every public operation that touches
 * persistence opens and closes its own Database. Helper beans are fetched through EJBUtils.getEJB
 * and released with remove() as soon as their answer is in hand, so no helper stays open between
 * calls.
 */
public class RecOperaBean implements SessionBean
{
  // alias de la entidad en las consultas OQL
  private static final String oqlProperty = "o";

  /**
   * Devuelve un mensaje que indica que el EJB funciona
   */
  public String test() throws RemoteException
  {
    // Writes the bean's class name to standard output, which shows up in the server console each
    // time the method is reached.
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    
    // The returned text only confirms that the call reached this instance; the method touches no
    // database or helper bean.
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }


  /** create
   * Crea la entidad resolviendo antes sus referencias
   * @param mmgRecOperaData entidad a crear
   * @return Hashtable : Clave primaria del objeto creado
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   */
  public Hashtable create (RecOperaData mmgRecOperaData, HashMap mmgUserProperties) 
                  throws RemoteException, MareException 
  {
    // One Database serves every reference lookup and the final create, so the objects set into the
    // record come from the same session that persists it. It stays null until getDatabase
    // succeeds, which is why the finally block checks for null before closing.
    Database mmgDatabase = null;
    
    try
    {
      // Obtained from JDOUtils before any lookup; if this call throws, the null check in finally
      // skips the close and the exception is wrapped below.
      mmgDatabase = JDOUtils.getDatabase();

      Vector mmgEntities = null;

      Hashtable mmgOqlHT = null;
      
      
      // Each set reference is swapped for the instance loaded in this session: the referenced
      // type's bean supplies OQL matching the example's non-null fields, the query runs on
      // mmgDatabase, and the first hit replaces the example. A null reference is left null and is
      // stored as such.
      if (mmgRecOperaData.getAlmcOidAlma() != null) 
      {
        BelAlmac mmgEJB = (BelAlmac)EJBUtils.getEJB("BelAlmacBean");

        // The helper bean is only asked for the query text and its parameters. The query itself
        // runs a few lines below on this method's Database, not inside the helper bean.
        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getAlmcOidAlma());

        // The helper bean is removed as soon as its OQL is in hand, so it does not stay open while
        // the query runs. The same release follows every getEJB call in this class.
        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        // The null last argument is passed through to JDOUtils.query as given. The paged search
        // passes the user properties in that place instead.
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        // Only the first result is used. If the example matches nothing, elementAt(0) throws
        // ArrayIndexOutOfBoundsException, the generic catch turns it into a RemoteException, and
        // nothing is created. If it matches several, the rest are ignored.
        mmgRecOperaData.setAlmcOidAlma((BelAlmacData)mmgEntities.elementAt(0));
      }
      
      // Same resolution for the RecPreciData reference, through a RecPreciBean helper.
      if (mmgRecOperaData.getPeciOidPeci() != null) 
      {
        RecPreci mmgEJB = (RecPreci)EJBUtils.getEJB("RecPreciBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getPeciOidPeci());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setPeciOidPeci((RecPreciData)mmgEntities.elementAt(0));
      }
      
      // MsgMensaData reference, resolved through MsgMensaBean with the same first-match rule.
      if (mmgRecOperaData.getMensOidMens() != null) 
      {
        MsgMensa mmgEJB = (MsgMensa)EJBUtils.getEJB("MsgMensaBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getMensOidMens());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setMensOidMens((MsgMensaData)mmgEntities.elementAt(0));
      }
      
      // The SegPaisViewData reference is loaded through the SegPaisViewBean helper, whose getOQL
      // takes the example held in the record.
      if (mmgRecOperaData.getPaisOidPais() != null) 
      {
        SegPaisView mmgEJB = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getPaisOidPais());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setPaisOidPais((SegPaisViewData)mmgEntities.elementAt(0));
      }
      
      // Three references of this record share the type PedTipoSolicPaisData (the Perd, Gene and
      // SinStoc fields). Each is resolved on its own with a fresh PedTipoSolicPaisBean, so two
      // fields holding equal examples cause two identical queries.
      if (mmgRecOperaData.getTspaOidSoliPaisPerd() != null) 
      {
        PedTipoSolicPais mmgEJB = (PedTipoSolicPais)EJBUtils.getEJB("PedTipoSolicPaisBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getTspaOidSoliPaisPerd());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setTspaOidSoliPaisPerd((PedTipoSolicPaisData)mmgEntities.elementAt(0));
      }
      
      // BelTipoMovimAlmacData reference, resolved through its bean in this session.
      if (mmgRecOperaData.getTmalOidTipoMoviAlma() != null) 
      {
        BelTipoMovimAlmac mmgEJB = (BelTipoMovimAlmac)EJBUtils.getEJB("BelTipoMovimAlmacBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getTmalOidTipoMoviAlma());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setTmalOidTipoMoviAlma((BelTipoMovimAlmacData)mmgEntities.elementAt(0));
      }
      
      // RecModoAbonoDefecData reference; same pattern, and the first match wins.
      if (mmgRecOperaData.getMdefOidModoAbonDefe() != null) 
      {
        RecModoAbonoDefec mmgEJB = (RecModoAbonoDefec)EJBUtils.getEJB("RecModoAbonoDefecBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getMdefOidModoAbonDefe());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setMdefOidModoAbonDefe((RecModoAbonoDefecData)mmgEntities.elementAt(0));
      }
      
      // RecPreciEnviaData reference, resolved through RecPreciEnviaBean.
      if (mmgRecOperaData.getPenvOidPrecioEnvia() != null) 
      {
        RecPreciEnvia mmgEJB = (RecPreciEnvia)EJBUtils.getEJB("RecPreciEnviaBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getPenvOidPrecioEnvia());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setPenvOidPrecioEnvia((RecPreciEnviaData)mmgEntities.elementAt(0));
      }
      
      // Second of the three PedTipoSolicPaisData references, resolved independently of the first.
      if (mmgRecOperaData.getTspaOidSoliPaisGene() != null) 
      {
        PedTipoSolicPais mmgEJB = (PedTipoSolicPais)EJBUtils.getEJB("PedTipoSolicPaisBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getTspaOidSoliPaisGene());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setTspaOidSoliPaisGene((PedTipoSolicPaisData)mmgEntities.elementAt(0));
      }
      
      // RecMotivBloquData reference, resolved through RecMotivBloquBean.
      if (mmgRecOperaData.getMoblOidMotiBloq() != null) 
      {
        RecMotivBloqu mmgEJB = (RecMotivBloqu)EJBUtils.getEJB("RecMotivBloquBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getMoblOidMotiBloq());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setMoblOidMotiBloq((RecMotivBloquData)mmgEntities.elementAt(0));
      }
      
      // Last PedTipoSolicPaisData reference. After this block, every non-null reference of the
      // record points at an instance loaded in mmgDatabase.
      if (mmgRecOperaData.getTspaOidSoliSinStoc() != null) 
      {
        PedTipoSolicPais mmgEJB = (PedTipoSolicPais)EJBUtils.getEJB("PedTipoSolicPaisBean");

        mmgOqlHT = mmgEJB.getOQL(mmgRecOperaData.getTspaOidSoliSinStoc());

        EJBObject mmgEJBObject = (EJBObject)mmgEJB;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);

        mmgRecOperaData.setTspaOidSoliSinStoc((PedTipoSolicPaisData)mmgEntities.elementAt(0));
      }
      


      // realizo la persistencia del objeto
      mmgDatabase.create(mmgRecOperaData);
      // recojo la clave primaria del objeto creado

      Hashtable mmgPrimaryKey = mmgRecOperaData.mmgGetPrimaryKey();

      // retornamos la clave primaria
      return mmgPrimaryKey;
     
    }
    catch (MareException mmgEx) 
    {
      // Business errors from the helper beans or JDOUtils pass through unchanged. Every other
      // exception, including a failed lookup or a failed create, is wrapped in a RemoteException
      // that carries the class name.
      throw mmgEx;
    }
    catch (Exception mmgEx)
    {
      throw new RemoteException(this.getClass().getName(), mmgEx);
    }
    finally
    {
      try
      {
        // Closing runs on success and on failure. If close throws, the RemoteException raised here
        // replaces whatever the try block was returning or throwing, so the caller sees the close
        // failure instead.
        if (mmgDatabase != null) mmgDatabase.close();
      }
      catch (Exception mmgEx2)
      {
        throw new RemoteException(this.getClass().getName(), mmgEx2);
      }
    }
  }

  /** create
   * Crea la entidad y sus textos traducidos (GenDetaSicc)
   * @param mmgRecOperaData entidad a crear
   * @param mmgGenDetasSicc textos traducidos de la entidad
   * @return Hashtable : Clave primaria del objeto creado
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   */
  public Hashtable create (RecOperaData mmgRecOperaData, Vector mmgGenDetasSicc, HashMap mmgUserProperties) 
                  throws RemoteException, MareException 
  {
    // The record is created first, in its own Database session, because the translations need its
    // generated id. The translations are then created one by one through GenDetaSiccBean, so an
    // exception from the loop reaches the caller after the record and any earlier translations
    // have been created.
    Hashtable mmgPrimaryKey = create(mmgRecOperaData, mmgUserProperties);
    try
    {
      
      // An empty vector creates only the record. A null vector throws NullPointerException here,
      // which is wrapped in a RemoteException.
      for (int mmgI = 0; mmgI < mmgGenDetasSicc.size(); mmgI++)
      {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(mmgI);
        // Each translation is tied to the new record through the id entry of the primary key map
        // returned by create. The cast requires that entry to be a Long.
        mmgGenDetaSiccData.setEntiPk((Long)mmgPrimaryKey.get("id"));

        // A fresh GenDetaSiccBean is obtained for every item and removed after its create; the
        // caller's user properties are passed on to each create.
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");

        mmgGenDetaSicc.create(mmgGenDetaSiccData, mmgUserProperties);

        EJBObject mmgEJBObject = (EJBObject)mmgGenDetaSicc;
        mmgEJBObject.remove();
        mmgEJBObject = null;
      }
    
      // retornamos la clave primaria
      return mmgPrimaryKey;
     }
    catch (MareException mmgEx) 
    {
      // Same wrapping rule as the single-argument create: a MareException passes unchanged, and
      // anything else goes inside a RemoteException.
      throw mmgEx;
    }
    catch (Exception mmgEx)
    {
      throw new RemoteException(this.getClass().getName(), mmgEx);
    }
  }


  /** update
   * Actualiza un objeto transient
   * @param mmgRecOperaData entidad para actualizar
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   **/
  public void update (RecOperaData mmgRecOperaData) 
                  throws RemoteException, MareException
	{
    try
    {
      // No Database is opened in this method. The record is handed to JDOUtils.update as it is,
      // and its references are not re-resolved the way create does.
      JDOUtils.update(mmgRecOperaData);
    }
    catch (MareException mmgEx) 
    {
      // Errors thrown by JDOUtils.update keep the same split as the rest of the bean: a
      // MareException passes unchanged, anything else is wrapped.
      throw mmgEx;
    }
    catch (Exception mmgEx)
    {
      throw new RemoteException(this.getClass().getName(), mmgEx);
    }
  }
  
  /** update
   * Actualiza un objeto transient y sincroniza sus textos traducidos
   * @param mmgRecOperaData entidad para actualizar
   * @param mmgGenDetasSicc textos traducidos nuevos
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   **/
  public void update (RecOperaData mmgRecOperaData, Vector mmgGenDetasSicc) 
                  throws RemoteException, MareException
	{
    Database mmgDatabase = null;
    
    // The primary key is read before the try block, so a null record throws NullPointerException
    // unwrapped, without reaching the RemoteException wrapping below. The key's id entry is later
    // stamped on every new translation.
    Hashtable mmgPrimaryKey = mmgRecOperaData.mmgGetPrimaryKey ();
    
    try
    {
      mmgDatabase = JDOUtils.getDatabase();

      // The record and all the translation changes below go through this one Database, which is
      // opened here and closed in finally.
      JDOUtils.update(mmgRecOperaData, mmgDatabase);

      // Example object for the stored translations. Only entity name REC_OPERA and the record id
      // are filled in, so these are the only values the example carries into GenDetaSicc's getOQL.
      GenDetaSiccData mmgGenDetaSiccData2 = new GenDetaSiccData();
      
      mmgGenDetaSiccData2.setEnti("REC_OPERA");     // Asignar valor para Entidad del Objeto
      mmgGenDetaSiccData2.setEntiPk(mmgRecOperaData.getId());  // Asignar valor del id    
        
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      
      // Only the OQL text and its parameters come from the GenDetaSicc bean, which is released
      // before the query runs on this method's Database.
      Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData2);

      EJBObject mmgEJBObject = (EJBObject)mmgGenDetaSicc;
      mmgEJBObject.remove();
      mmgEJBObject = null;

      // mmgGenDetasSiccActuales holds the translations stored before this call. The first loop
      // adds or changes entries from the new list, and the second removes stored entries the new
      // list no longer has.
      Vector mmgGenDetasSiccActuales = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

      // se recorren los nuevos detasicc, si no hay ninguno aplicable entonces se adiciona

      for (int mmgI = 0; mmgI < mmgGenDetasSicc.size(); mmgI++)
      {
        // Each new translation arrives with an example language in idioOidIdio. It is stamped with
        // this record's id first, because the stored rows carry that id and the match below
        // compares it.
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(mmgI);
        mmgGenDetaSiccData.setEntiPk((Long)mmgPrimaryKey.get("id"));

        // The language example is swapped for the SegIdiomData loaded in this session through
        // SegIdiomBean's OQL. If nothing matches, elementAt(0) throws and the whole update ends in
        // a RemoteException.
        mmgEJBObject = (EJBObject)EJBUtils.getEJB("SegIdiomBean");
        SegIdiom mmgSegIdiom = (SegIdiom) mmgEJBObject;
        
        mmgOqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());

        mmgEJBObject.remove();
        mmgEJBObject = null;
      
        Vector mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

        mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)mmgEntities.elementAt(0));

        // mmgAplica records whether a stored translation already exists for the same attribute,
        // entity, record id and language. mmgGenDetaSiccData3 keeps that stored row after the
        // break so it can be changed in place.
        boolean mmgAplica = false;
        GenDetaSiccData mmgGenDetaSiccData3 = null;

        for (int mmgJ = 0; mmgJ < mmgGenDetasSiccActuales.size(); mmgJ++)
        {
          mmgGenDetaSiccData3 = (GenDetaSiccData)mmgGenDetasSiccActuales.elementAt(mmgJ);

          // equals is called on the stored row's values, so each stored row must have atri, enti,
          // entiPk and idioOidIdio set. The new item's enti is compared as the caller set it,
          // since this method never sets it. Example: stored (attribute A, language es) matches
          // new (A, es); new (A, pt) matches nothing.
          if (mmgGenDetaSiccData3.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
              mmgGenDetaSiccData3.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
              mmgGenDetaSiccData3.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
              mmgGenDetaSiccData3.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio()))
          {
            mmgAplica = true;
            break;
          }
        }
        
        // When no stored row matched, the new item is created in this Database as a new
        // translation. Otherwise only the deta text of the matched stored row is overwritten, and
        // the new item itself is not created.
        if (!mmgAplica)
        {
          // no existia, se adiciona
          mmgDatabase.create(mmgGenDetaSiccData);
        }
        else
        {
          // ya existia, se actualiza
          
          mmgGenDetaSiccData3.setDeta(mmgGenDetaSiccData.getDeta());  
        }
      }

      // Second pass, over the stored rows: any stored translation with no counterpart in the new
      // list is removed. Example: stored (A, es) and (A, en), new (A, es) and (A, pt). The first
      // pass changes (A, es) and creates (A, pt), and this pass removes (A, en). A row created
      // above is not in this list, so it is never a candidate here.
      for (int mmgI = 0; mmgI < mmgGenDetasSiccActuales.size(); mmgI++)
      {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSiccActuales.elementAt(mmgI);

        // Se determina si el detasicc actual no existe en las nuevas detasicc

        boolean mmgAplica = false;

        for (int mmgJ = 0; mmgJ < mmgGenDetasSicc.size(); mmgJ++)
        {
          GenDetaSiccData mmgGenDetaSiccData2B = (GenDetaSiccData)mmgGenDetasSicc.elementAt(mmgJ);
          // entiPk is stamped again; the first pass already set the same value. The language
          // compared below is the SegIdiomData already loaded in the first pass, so both sides
          // hold the loaded form.
          mmgGenDetaSiccData2B.setEntiPk((Long)mmgPrimaryKey.get("id"));

          if (mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData2B.getAtri()) &&
              mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData2B.getEnti()) &&
              mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData2B.getEntiPk()) &&
              mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData2B.getIdioOidIdio()))
          {      
            mmgAplica = true;
            break;
          }
        }

        // No new item matched this stored row, so it is deleted from the same Database.
        if (!mmgAplica)
        {
          // no existia, se borra
          mmgDatabase.remove(mmgGenDetaSiccData);
        }
      }    
    }
    catch (MareException mmgEx) 
    {
      throw mmgEx;
    }
    catch (Exception mmgEx)
    {
      throw new RemoteException(this.getClass().getName(), mmgEx);
    }
    finally
    {
      try
      {
        // Close runs in every case. A close failure becomes the exception the caller sees,
        // replacing any earlier one.
        if (mmgDatabase != null) 
          mmgDatabase.close();
      }
      catch (Exception mmgEx2)
      {
        throw new RemoteException(this.getClass().getName(), mmgEx2);
      }
    }
  }
  
  /** remove
   * Borra un objeto de la capa de persistencia junto con sus textos traducidos
   * @param mmgRecOperaData entidad que sera eliminada
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   */
  public void remove(RecOperaData mmgRecOperaData) 
                  throws RemoteException, MareException 
  {
    Database mmgDatabase = null; 
    
    try 
    {
      mmgDatabase = JDOUtils.getDatabase ();
      

      // Translations are removed before the record, in the same Database. The example carries only
      // entity name REC_OPERA and the record id.
      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      
      mmgGenDetaSiccData.setEnti("REC_OPERA");     // Asignar valor para Entidad del Objeto
      mmgGenDetaSiccData.setEntiPk(mmgRecOperaData.getId());  // Asignar valor del id    
        
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      
      Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);

      EJBObject mmgEJBObject = (EJBObject)mmgGenDetaSicc;
      mmgEJBObject.remove();
      mmgEJBObject = null;

      // Every translation returned for that example is removed, whatever its attribute or
      // language. None found means none removed, and the method goes on to the record.
      Vector mmgGenDetasSicc = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

      for (int mmgI = 0; mmgI < mmgGenDetasSicc.size(); mmgI++)
      {
        mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(mmgI);

        mmgDatabase.remove(mmgGenDetaSiccData);
      }    
      

      // Only the primary key is kept from the caller's object. A new RecOperaData holding just
      // that key becomes the example, so the query below is built from the key and not from
      // whatever other fields the caller filled in.
      Hashtable mmgPrimaryKey = mmgRecOperaData.mmgGetPrimaryKey ();

      mmgRecOperaData = new RecOperaData ();

      // Asigno la clave primaria del objeto a borrar
      mmgRecOperaData.mmgSetPrimaryKey (mmgPrimaryKey);

      // recupero el objeto mmgRecOperaData "phantom" en esta transaccion
      // esto le permite a JDO recuperar el obejto correspondiente
      // y entonces cargar el estado completo para el borrado

      mmgOqlHT = getOQL (mmgRecOperaData);
      // debe retornar solo un objeto
      Vector mmgEntities = 
                  JDOUtils.query (mmgDatabase, 
                                  (String)mmgOqlHT.get ("oql"), 
                                  (Vector)mmgOqlHT.get ("parameters"));
      
      // If no record matches the key, elementAt(0) throws and the caller gets a RemoteException.
      // The translation removes above had already been issued on the same Database by then.
      RecOperaData ec = (RecOperaData)mmgEntities.elementAt (0);
      // elimino la entidad
      mmgDatabase.remove (ec);

    } // Fin de bloque try
    catch (MareException mmgEx) 
    {
      throw mmgEx;
    }
    catch (Exception mmgEx)
    {
      throw new RemoteException (this.getClass ().getName (), mmgEx);
    }
    finally
    {
      try
      {
        if (mmgDatabase != null) mmgDatabase.close ();
      }
      catch (Exception mmgEx2)
      {
        throw new RemoteException (this.getClass ().getName (), mmgEx2);
      }
    }
  }
  
  /** remove
   * Borra cada una de las entidades del vector
   * @param entities entidades RecOperaData que seran eliminadas
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   */
  public void remove(Vector entities) 
                  throws RemoteException, MareException
  {
    // Each element goes through the single-record remove, each with its own Database. An exception
    // stops the loop and leaves the earlier elements removed. An element that is not a
    // RecOperaData throws ClassCastException, which is not wrapped here.
    for (int i = 0; i < entities.size(); i++)
    {
      remove ((RecOperaData)entities.elementAt (i));
    }
  }


  /**
   * Busca todas las entidades que esten entre los valores desde y hasta
   * @param recOperaFrom valores desde
   * @param recOperaTo valores hasta
   * @return Coleccion de entidades
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   */
  public Vector query(RecOperaData recOperaFrom, RecOperaData recOperaTo, HashMap mmgUserProperties) 
          throws MareException, RemoteException 
  {
     // Defaults to page 1 with page size Integer.MAX_VALUE, so all matches come back in one page,
     // with structural security applied.
     return query(recOperaFrom, recOperaTo, mmgUserProperties, 1, Integer.MAX_VALUE);
  }


  /**
   * Busca todas las entidades que esten entre los valores desde y hasta
   * @param recOperaFrom valores desde
   * @param recOperaTo valores hasta
   * @param applyStructuralSecurity si se aplica la seguridad estructural (por defecto si)
   * @return Coleccion de entidades
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   */
  public Vector query(RecOperaData recOperaFrom, RecOperaData recOperaTo, HashMap mmgUserProperties, Boolean applyStructuralSecurity) 
          throws MareException, RemoteException 
  {
     // A null flag counts as true, so security is applied unless the caller passes Boolean.FALSE.
     return query(recOperaFrom, recOperaTo, mmgUserProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
  }


  /**
   * Busca todas las entidades que esten entre los valores desde y hasta
   * Desea pedir una pagina intermedia de entity.
   * @param recOperaFrom valores desde
   * @param recOperaTo valores hasta
   * @param pageCount Numero de pagina desde 1
   * @param pageSize Tamano de las paginas
   * @return Coleccion de entidades
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   */

  public Vector query(RecOperaData recOperaFrom, RecOperaData recOperaTo, HashMap mmgUserProperties,
          int pageCount, int pageSize) 
          throws MareException, RemoteException 
  {
    // Paged form with structural security always on.
    return query(recOperaFrom, recOperaTo, mmgUserProperties, pageCount, pageSize, true);
  }


  /**
   * Main search. It builds the range OQL, with the security clause if asked, runs it paged on one
   * Database, and returns clones of the results whose references are reloaded through their own
   * beans, using the same user properties and security flag. Page numbers start at 1.
   */
  public Vector query(RecOperaData recOperaFrom, RecOperaData recOperaTo, HashMap mmgUserProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) 
          throws MareException, RemoteException 
  {
    Vector mmgEntities = null;
    Database mmgDatabase = null; // variable para la persistencia
  
    try 
    {
      mmgDatabase = JDOUtils.getDatabase();

      // When applyStructuralSecurity is true, the four-argument getOQL adds the security clause.
      // That clause runs JDBC queries and needs userID and loidPais in mmgUserProperties, or the
      // search fails with a RemoteException.
      Hashtable mmgOqlHT = getOQL(recOperaFrom, recOperaTo, mmgUserProperties, applyStructuralSecurity); 

      // Realizamos la consulta
      mmgEntities = JDOUtils.query(mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), mmgUserProperties, pageCount, pageSize);
      
      Vector mmgTransiestEntities = new Vector(); // creo un vector de entidades transient
      
      // The loop fills a new Vector in the same order as the query result. An empty page gives an
      // empty vector, and no helper beans are called.
      for (int i = 0; i < mmgEntities.size(); i++)
      {
        RecOperaData mmgTransientRecOperaData = (RecOperaData)mmgEntities.elementAt(i);
        
        GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        
        EJBObject mmgEJB = (EJBObject)mmgGenDetaSiccWithDefault;
        mmgEJB.remove();
        mmgEJB = null;
         
        // The setters below act on a clone and leave the object returned by the query unchanged.
        // The clone is what goes into the returned vector.
        RecOperaData mmgRecOperaData = (RecOperaData)mmgTransientRecOperaData.clone();

        // For each non-null reference, the referenced bean's query is called with the reference as
        // both from and to, so its equality branches select that one object, filtered by the same
        // security flag and user properties.
        if (mmgTransientRecOperaData.getAlmcOidAlma() != null) 
        {
          BelAlmac mmgBelAlmac = (BelAlmac)EJBUtils.getEJB("BelAlmacBean");

          Vector mmgBelAlmacs = mmgBelAlmac.query(mmgTransientRecOperaData.getAlmcOidAlma(), mmgTransientRecOperaData.getAlmcOidAlma(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          // The helper bean is released right after its query returns. mmgEJB is reused for each
          // helper in turn.
          mmgEJB = (EJBObject)mmgBelAlmac;
          mmgEJB.remove();
          mmgEJB = null;

          // If the referenced bean returns nothing, for instance because its own security clause
          // excludes the object, the clone keeps the reference as it came with the record.
          // Otherwise the first hit replaces it.
          if (mmgBelAlmacs.size() > 0) mmgRecOperaData.setAlmcOidAlma((BelAlmacData)mmgBelAlmacs.elementAt(0));
        }
        
        if (mmgTransientRecOperaData.getPeciOidPeci() != null) 
        {
          RecPreci mmgRecPreci = (RecPreci)EJBUtils.getEJB("RecPreciBean");

          Vector mmgRecPreces = mmgRecPreci.query(mmgTransientRecOperaData.getPeciOidPeci(), mmgTransientRecOperaData.getPeciOidPeci(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgRecPreci;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgRecPreces.size() > 0) mmgRecOperaData.setPeciOidPeci((RecPreciData)mmgRecPreces.elementAt(0));
        }
        
        if (mmgTransientRecOperaData.getMensOidMens() != null) 
        {
          MsgMensa mmgMsgMensa = (MsgMensa)EJBUtils.getEJB("MsgMensaBean");

          Vector mmgMsgMensas = mmgMsgMensa.query(mmgTransientRecOperaData.getMensOidMens(), mmgTransientRecOperaData.getMensOidMens(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgMsgMensa;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgMsgMensas.size() > 0) mmgRecOperaData.setMensOidMens((MsgMensaData)mmgMsgMensas.elementAt(0));
        }
        
        if (mmgTransientRecOperaData.getPaisOidPais() != null) 
        {
          SegPaisView mmgSegPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");

          // The SegPaisViewData reference is reloaded through SegPaisViewBean's query with the
          // same example as both bounds.
          Vector mmgSegPaisViews = mmgSegPaisView.query(mmgTransientRecOperaData.getPaisOidPais(), mmgTransientRecOperaData.getPaisOidPais(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgSegPaisView;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgSegPaisViews.size() > 0) mmgRecOperaData.setPaisOidPais((SegPaisViewData)mmgSegPaisViews.elementAt(0));
        }
        
        // The Perd, Gene and SinStoc references share the PedTipoSolicPaisData type, and each is
        // queried through its own PedTipoSolicPaisBean call.
        if (mmgTransientRecOperaData.getTspaOidSoliPaisPerd() != null) 
        {
          PedTipoSolicPais mmgPedTipoSolicPais = (PedTipoSolicPais)EJBUtils.getEJB("PedTipoSolicPaisBean");

          Vector mmgPedTipoSolicPaiss = mmgPedTipoSolicPais.query(mmgTransientRecOperaData.getTspaOidSoliPaisPerd(), mmgTransientRecOperaData.getTspaOidSoliPaisPerd(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgPedTipoSolicPais;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgPedTipoSolicPaiss.size() > 0) mmgRecOperaData.setTspaOidSoliPaisPerd((PedTipoSolicPaisData)mmgPedTipoSolicPaiss.elementAt(0)); 
        }
        
        if (mmgTransientRecOperaData.getTmalOidTipoMoviAlma() != null) 
        {
          BelTipoMovimAlmac mmgBelTipoMovimAlmac = (BelTipoMovimAlmac)EJBUtils.getEJB("BelTipoMovimAlmacBean");

          Vector mmgBelTipoMovimAlmacs = mmgBelTipoMovimAlmac.query(mmgTransientRecOperaData.getTmalOidTipoMoviAlma(), mmgTransientRecOperaData.getTmalOidTipoMoviAlma(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgBelTipoMovimAlmac;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgBelTipoMovimAlmacs.size() > 0) mmgRecOperaData.setTmalOidTipoMoviAlma((BelTipoMovimAlmacData)mmgBelTipoMovimAlmacs.elementAt(0)); 
        }
        
        if (mmgTransientRecOperaData.getMdefOidModoAbonDefe() != null) 
        {
          RecModoAbonoDefec mmgRecModoAbonoDefec = (RecModoAbonoDefec)EJBUtils.getEJB("RecModoAbonoDefecBean");

          Vector mmgRecModoAbonoDefecs = mmgRecModoAbonoDefec.query(mmgTransientRecOperaData.getMdefOidModoAbonDefe(), mmgTransientRecOperaData.getMdefOidModoAbonDefe(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgRecModoAbonoDefec;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgRecModoAbonoDefecs.size() > 0) mmgRecOperaData.setMdefOidModoAbonDefe((RecModoAbonoDefecData)mmgRecModoAbonoDefecs.elementAt(0)); 
        }
        
        if (mmgTransientRecOperaData.getPenvOidPrecioEnvia() != null) 
        {
          RecPreciEnvia mmgRecPreciEnvia = (RecPreciEnvia)EJBUtils.getEJB("RecPreciEnviaBean");

          Vector mmgRecPreciEnvias = mmgRecPreciEnvia.query(mmgTransientRecOperaData.getPenvOidPrecioEnvia(), mmgTransientRecOperaData.getPenvOidPrecioEnvia(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgRecPreciEnvia;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgRecPreciEnvias.size() > 0) mmgRecOperaData.setPenvOidPrecioEnvia((RecPreciEnviaData)mmgRecPreciEnvias.elementAt(0)); 
        }
        
        // Second PedTipoSolicPaisData reference, reloaded independently of the first even when
        // both hold the same object.
        if (mmgTransientRecOperaData.getTspaOidSoliPaisGene() != null) 
        {
          PedTipoSolicPais mmgPedTipoSolicPais = (PedTipoSolicPais)EJBUtils.getEJB("PedTipoSolicPaisBean");

          Vector mmgPedTipoSolicPaiss = mmgPedTipoSolicPais.query(mmgTransientRecOperaData.getTspaOidSoliPaisGene(), mmgTransientRecOperaData.getTspaOidSoliPaisGene(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgPedTipoSolicPais;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgPedTipoSolicPaiss.size() > 0) mmgRecOperaData.setTspaOidSoliPaisGene((PedTipoSolicPaisData)mmgPedTipoSolicPaiss.elementAt(0)); 
        }
        
        if (mmgTransientRecOperaData.getMoblOidMotiBloq() != null) 
        {
          RecMotivBloqu mmgRecMotivBloqu = (RecMotivBloqu)EJBUtils.getEJB("RecMotivBloquBean");

          Vector mmgRecMotivBloqus = mmgRecMotivBloqu.query(mmgTransientRecOperaData.getMoblOidMotiBloq(), mmgTransientRecOperaData.getMoblOidMotiBloq(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgRecMotivBloqu;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgRecMotivBloqus.size() > 0) mmgRecOperaData.setMoblOidMotiBloq((RecMotivBloquData)mmgRecMotivBloqus.elementAt(0)); 
        }
        
        // Third PedTipoSolicPaisData reference; it follows the same size check before replacing.
        if (mmgTransientRecOperaData.getTspaOidSoliSinStoc() != null) 
        {
          PedTipoSolicPais mmgPedTipoSolicPais = (PedTipoSolicPais)EJBUtils.getEJB("PedTipoSolicPaisBean");

          Vector mmgPedTipoSolicPaiss = mmgPedTipoSolicPais.query(mmgTransientRecOperaData.getTspaOidSoliSinStoc(), mmgTransientRecOperaData.getTspaOidSoliSinStoc(), mmgUserProperties,new Boolean(applyStructuralSecurity));

          mmgEJB = (EJBObject)mmgPedTipoSolicPais;
          mmgEJB.remove();
          mmgEJB = null;

          if (mmgPedTipoSolicPaiss.size() > 0) mmgRecOperaData.setTspaOidSoliSinStoc((PedTipoSolicPaisData)mmgPedTipoSolicPaiss.elementAt(0)); 
        }
        

      
        // The clone, with whichever references were replaced, is added in result order.
        mmgTransiestEntities.add(mmgRecOperaData);
      }
      
      // The result is swapped for the vector of clones. If the loop throws, the catch blocks run
      // and this assignment never happens.
      mmgEntities = mmgTransiestEntities;
    }
    catch (MareException mmgEx) 
    {
      throw mmgEx;
    }
    catch (Exception mmgEx)
    {
      throw new RemoteException(this.getClass().getName(), mmgEx);
    }
    finally
    {
      try
      {
        if (mmgDatabase != null) 
          mmgDatabase.close ();
        
      }
      catch (Exception mmgEx2)
      {
        throw new RemoteException(this.getClass().getName(), mmgEx2);
      }
    }
  
    // Returned only after the finally block has closed the Database.
    return mmgEntities;
  }

  
  /**
   * Busca todas las entidades que esten entre los valores desde y hasta
   * Desea pedir una pagina intermedia de entity.
   * @param recOperaFrom valores desde
   * @param recOperaTo valores hasta
   * @param pageCount Numero de pagina desde 1 (por defecto 1)
   * @param pageSize Tamano de las paginas (por defecto sin limite)
   * @return Coleccion de entidades
   * @exception MareException error de negocio
   * @exception RemoteException error de sistema o de comunicaciones
   */

  public Vector query(RecOperaData recOperaFrom, RecOperaData recOperaTo, HashMap mmgUserProperties, 
          Integer pageCount, Integer pageSize)
          throws MareException, java.rmi.RemoteException
  {
    // Null page arguments fall back to page 1 and size Integer.MAX_VALUE, and the int form then
    // applies security.
    return query(recOperaFrom, recOperaTo, mmgUserProperties, 
                 (pageCount == null) ? 1 : pageCount.intValue(), 
                 (pageSize == null) ? Integer.MAX_VALUE : pageSize.intValue());                 
  }


  public Vector query(RecOperaData recOperaFrom, RecOperaData recOperaTo, HashMap mmgUserProperties, 
          Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity ) 
          throws MareException, java.rmi.RemoteException 
  {
    // Null arguments fall back to page 1, size Integer.MAX_VALUE and security on.
    return query(recOperaFrom, recOperaTo, mmgUserProperties, 
                 (pageCount == null) ? 1 : pageCount.intValue(), 
                 (pageSize == null) ? Integer.MAX_VALUE : pageSize.intValue(),                                                                                 
                 (applyStructuralSecurity == null) ? true : applyStructuralSecurity.booleanValue());                 
  }

  
  /**
   * Container lifecycle callback. The bean keeps no session context; each operation gets its
   * Database and helper beans on demand.
   */
  public void setSessionContext(SessionContext arg0) 
    throws java.rmi.RemoteException 
  {
  }

  public void ejbRemove() 
    throws java.rmi.RemoteException 
  {
  }

  public void ejbActivate() 
    throws java.rmi.RemoteException 
  {
  }

  public void ejbPassivate() 
    throws java.rmi.RemoteException 
  {
  }

  /**
   * Nothing to set up at creation, because no instance fields hold state between calls.
   */
  public void ejbCreate()
    throws java.rmi.RemoteException 
  {
  }
 
  /**
   * Gives " SELECT o  FROM   es.calteto.belcorp.mso.RecOperaData o ". The trailing space lets the
   * WHERE text be appended directly. The text holds no " WHERE ", which getOQL relies on when it
   * adds the security clause.
   */
  public String getOQLSelect ()
  {
    StringBuffer oql = new StringBuffer ();

    oql.append (" SELECT " + oqlProperty + " ")
      .append (" FROM   es.calteto.belcorp.mso.RecOperaData " + oqlProperty + " ");

    return oql.toString ();
  }
  
  /**
   * Returns an empty string, so queries built by getOQL carry no ORDER BY, and result order is
   * whatever the database returns. getOQL appends it last, after the WHERE and security text.
   */
  public String getOQLOrderBy ()
  {
    StringBuffer oql = new StringBuffer ();

    return oql.toString ();
  }
  
  /**
   * Builds an equality filter from every non-null field of one example. The text goes under oql
   * and the bound values under parameters. Conditions are joined with AND and numbered $1, $2 in
   * the order of the checks below, matching the order of values in the vector. Example: id 5 and
   * codOper "A%" give " WHERE o.id=$1 AND o.codOper LIKE $2" with parameters [5, "A%"]. An example
   * with no field set gives empty text.
   */
  public Hashtable getOQLWhere (RecOperaData mmgRecOperaData)
  {
    StringBuffer oql = new StringBuffer ();
    Vector mmgParameters = new Vector ();
    // mmgAddAnd becomes true after the first condition, so only the first one is preceded by WHERE
    // and the rest by AND.
    boolean mmgAddAnd = false;
    // Placeholder counter. It is incremented after each use, so the next condition gets the next
    // number and stays paired with the value added next to the vector.
    int mmgIndex = 1;
   
    if (mmgRecOperaData.getId () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".id" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getId ());  
    }
    // Text fields use LIKE, and an empty string is skipped like null. The value is bound as given,
    // so any wildcards must already be in it.
    if (mmgRecOperaData.getCodOper () != null && !mmgRecOperaData.getCodOper ().equals (""))
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".codOper LIKE $" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getCodOper ());  
    }
    if (mmgRecOperaData.getValDescLarg () != null && !mmgRecOperaData.getValDescLarg ().equals (""))
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".valDescLarg LIKE $" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getValDescLarg ());  
    }
    // From here the flag and number fields use plain equality for any non-null value, including
    // zero.
    if (mmgRecOperaData.getIndAnul () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".indAnul" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getIndAnul ());  
    }
    if (mmgRecOperaData.getIndIngrEnvi () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".indIngrEnvi" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getIndIngrEnvi ());  
    }
    // valIngrDevu and valPerd follow the same equality rule. Only null leaves a field out of the
    // filter.
    if (mmgRecOperaData.getValIngrDevu () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".valIngrDevu" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getValIngrDevu ());  
    }
    if (mmgRecOperaData.getValPerd () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".valPerd" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getValPerd ());  
    }
    if (mmgRecOperaData.getIndEspeMercFisi () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".indEspeMercFisi" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getIndEspeMercFisi ());  
    }
    if (mmgRecOperaData.getIndDevuFisiFact () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".indDevuFisiFact" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getIndDevuFisiFact ());  
    }
    if (mmgRecOperaData.getNumCampHist () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".numCampHist" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getNumCampHist ());  
    }
    if (mmgRecOperaData.getIndEnviGeneDevu () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".indEnviGeneDevu" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getIndEnviGeneDevu ());  
    }
    if (mmgRecOperaData.getIndDevuGeneEnvi () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".indDevuGeneEnvi" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getIndDevuGeneEnvi ());  
    }
    // Reference fields are compared as whole objects: the bound parameter is the linked data
    // object itself.
    if (mmgRecOperaData.getAlmcOidAlma () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".almcOidAlma" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getAlmcOidAlma ());  
    }
    if (mmgRecOperaData.getPeciOidPeci () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".peciOidPeci" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getPeciOidPeci ());  
    }
    if (mmgRecOperaData.getMensOidMens () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".mensOidMens" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getMensOidMens ());  
    }
    if (mmgRecOperaData.getPaisOidPais () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".paisOidPais" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getPaisOidPais ());  
    }
    if (mmgRecOperaData.getTspaOidSoliPaisPerd () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".tspaOidSoliPaisPerd" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getTspaOidSoliPaisPerd ());  
    }
    if (mmgRecOperaData.getTmalOidTipoMoviAlma () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".tmalOidTipoMoviAlma" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getTmalOidTipoMoviAlma ());  
    }
    if (mmgRecOperaData.getMdefOidModoAbonDefe () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".mdefOidModoAbonDefe" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getMdefOidModoAbonDefe ());  
    }
    if (mmgRecOperaData.getPenvOidPrecioEnvia () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".penvOidPrecioEnvia" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getPenvOidPrecioEnvia ());  
    }
    if (mmgRecOperaData.getTspaOidSoliPaisGene () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".tspaOidSoliPaisGene" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getTspaOidSoliPaisGene ());  
    }
    if (mmgRecOperaData.getMoblOidMotiBloq () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".moblOidMotiBloq" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getMoblOidMotiBloq ());  
    }
    // indFaltMerc is checked between moblOidMotiBloq and tspaOidSoliSinStoc. Moving a check
    // changes the placeholder numbers, but values stay paired with them because both follow the
    // order of the checks.
    if (mmgRecOperaData.getIndFaltMerc () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".indFaltMerc" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getIndFaltMerc ());  
    }
    if (mmgRecOperaData.getTspaOidSoliSinStoc () != null)
    {
      oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
      oql.append (oqlProperty + ".tspaOidSoliSinStoc" + "=$" + mmgIndex++);
      mmgParameters.add (mmgRecOperaData.getTspaOidSoliSinStoc ());  
    }
    

    // getOQL, create and remove read these two entries back under the keys oql and parameters.
    Hashtable mmgOqlHT = new Hashtable ();

    mmgOqlHT.put ("oql", oql.toString ());
    mmgOqlHT.put ("parameters", mmgParameters);

    return mmgOqlHT;
  }
  
  /**
   * Builds range conditions from a from example and a to example. For each field, if both are set
   * and equal, one equality condition is written; otherwise a set from value gives >= and a set to
   * value gives <=, each optional. Example: from.id 3 and to.id 9 give " WHERE o.id>=$1 AND
   * o.id<=$2"; both 4 give " WHERE o.id = $1"; only to.id 9 gives " WHERE o.id<=$1".
   */
  public Hashtable getOQLWhereFromTo (RecOperaData mmgRecOperaFrom, RecOperaData mmgRecOperaTo)
  {
    StringBuffer oql = new StringBuffer ();
    Vector mmgParameters = new Vector ();
    boolean mmgAddAnd = false;
    int mmgIndex = 1;

    if (mmgRecOperaFrom.getId () != null && mmgRecOperaTo.getId () != null &&       mmgRecOperaFrom.getId ().equals (mmgRecOperaTo.getId ()))
    {
      // This inner check always holds, because the outer test already required a non-null from
      // value.
      if (mmgRecOperaFrom.getId () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".id = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getId ());
      }
    }
    else
    {
      // Different or partly missing bounds: each set side adds its own condition, and a side left
      // null adds nothing.
      if (mmgRecOperaFrom.getId () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".id" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getId ());
      }
      if (mmgRecOperaTo.getId () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".id" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getId ());
      }
    }


    // Text fields never get a range. Equal values give one LIKE; different values give one LIKE
    // per set side, joined with AND, so a row must match both patterns. Example: from "A%" and to
    // "%Z" give "o.codOper LIKE $1 AND o.codOper LIKE $2".
    if (mmgRecOperaFrom.getCodOper () != null && mmgRecOperaTo.getCodOper () != null &&       mmgRecOperaFrom.getCodOper ().equals (mmgRecOperaTo.getCodOper ()))
    {
      // Equal values that are empty strings add nothing, as in getOQLWhere.
      if (mmgRecOperaFrom.getCodOper () != null && !mmgRecOperaFrom.getCodOper ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".codOper LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getCodOper ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getCodOper () != null && !mmgRecOperaFrom.getCodOper ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".codOper LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getCodOper ());
      }
      // The to value adds its own LIKE. It is a second pattern to match, not an upper bound.
      if (mmgRecOperaTo.getCodOper () != null && !mmgRecOperaTo.getCodOper ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".codOper LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getCodOper ());
      }
    }


    // valDescLarg follows the same LIKE rules as codOper, with the same treatment of empty
    // strings.
    if (mmgRecOperaFrom.getValDescLarg () != null && mmgRecOperaTo.getValDescLarg () != null &&       mmgRecOperaFrom.getValDescLarg ().equals (mmgRecOperaTo.getValDescLarg ()))
    {
      if (mmgRecOperaFrom.getValDescLarg () != null && !mmgRecOperaFrom.getValDescLarg ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valDescLarg LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValDescLarg ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getValDescLarg () != null && !mmgRecOperaFrom.getValDescLarg ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valDescLarg LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValDescLarg ());
      }
      if (mmgRecOperaTo.getValDescLarg () != null && !mmgRecOperaTo.getValDescLarg ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valDescLarg LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getValDescLarg ());
      }
    }


    // From here each flag, number and reference field follows the id pattern: equal bounds
    // collapse to =, otherwise independent >= and <= conditions.
    if (mmgRecOperaFrom.getIndAnul () != null && mmgRecOperaTo.getIndAnul () != null &&       mmgRecOperaFrom.getIndAnul ().equals (mmgRecOperaTo.getIndAnul ()))
    {
      if (mmgRecOperaFrom.getIndAnul () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indAnul = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndAnul ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndAnul () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indAnul" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndAnul ());
      }
      if (mmgRecOperaTo.getIndAnul () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indAnul" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndAnul ());
      }
    }


    if (mmgRecOperaFrom.getIndIngrEnvi () != null && mmgRecOperaTo.getIndIngrEnvi () != null &&       mmgRecOperaFrom.getIndIngrEnvi ().equals (mmgRecOperaTo.getIndIngrEnvi ()))
    {
      if (mmgRecOperaFrom.getIndIngrEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indIngrEnvi = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndIngrEnvi ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndIngrEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indIngrEnvi" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndIngrEnvi ());
      }
      if (mmgRecOperaTo.getIndIngrEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indIngrEnvi" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndIngrEnvi ());
      }
    }


    if (mmgRecOperaFrom.getValIngrDevu () != null && mmgRecOperaTo.getValIngrDevu () != null &&       mmgRecOperaFrom.getValIngrDevu ().equals (mmgRecOperaTo.getValIngrDevu ()))
    {
      if (mmgRecOperaFrom.getValIngrDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valIngrDevu = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValIngrDevu ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getValIngrDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".valIngrDevu" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValIngrDevu ());
      }
      if (mmgRecOperaTo.getValIngrDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".valIngrDevu" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getValIngrDevu ());
      }
    }


    // Example for valPerd: from 0 and to 0 give one "o.valPerd = $k"; from 0 and to 10 give
    // "o.valPerd>=$k AND o.valPerd<=$k+1", where k is the next placeholder number at that point.
    if (mmgRecOperaFrom.getValPerd () != null && mmgRecOperaTo.getValPerd () != null &&       mmgRecOperaFrom.getValPerd ().equals (mmgRecOperaTo.getValPerd ()))
    {
      if (mmgRecOperaFrom.getValPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valPerd = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValPerd ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getValPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".valPerd" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValPerd ());
      }
      if (mmgRecOperaTo.getValPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".valPerd" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getValPerd ());
      }
    }


    if (mmgRecOperaFrom.getIndEspeMercFisi () != null && mmgRecOperaTo.getIndEspeMercFisi () != null &&       mmgRecOperaFrom.getIndEspeMercFisi ().equals (mmgRecOperaTo.getIndEspeMercFisi ()))
    {
      if (mmgRecOperaFrom.getIndEspeMercFisi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indEspeMercFisi = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndEspeMercFisi ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndEspeMercFisi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indEspeMercFisi" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndEspeMercFisi ());
      }
      if (mmgRecOperaTo.getIndEspeMercFisi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indEspeMercFisi" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndEspeMercFisi ());
      }
    }


    if (mmgRecOperaFrom.getIndDevuFisiFact () != null && mmgRecOperaTo.getIndDevuFisiFact () != null &&       mmgRecOperaFrom.getIndDevuFisiFact ().equals (mmgRecOperaTo.getIndDevuFisiFact ()))
    {
      if (mmgRecOperaFrom.getIndDevuFisiFact () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuFisiFact = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndDevuFisiFact ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndDevuFisiFact () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuFisiFact" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndDevuFisiFact ());
      }
      if (mmgRecOperaTo.getIndDevuFisiFact () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuFisiFact" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndDevuFisiFact ());
      }
    }


    // numCampHist follows the same branches. With only the from value set, the condition keeps
    // rows at or above it with no upper limit.
    if (mmgRecOperaFrom.getNumCampHist () != null && mmgRecOperaTo.getNumCampHist () != null &&       mmgRecOperaFrom.getNumCampHist ().equals (mmgRecOperaTo.getNumCampHist ()))
    {
      if (mmgRecOperaFrom.getNumCampHist () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".numCampHist = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getNumCampHist ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getNumCampHist () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".numCampHist" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getNumCampHist ());
      }
      if (mmgRecOperaTo.getNumCampHist () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".numCampHist" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getNumCampHist ());
      }
    }


    if (mmgRecOperaFrom.getIndEnviGeneDevu () != null && mmgRecOperaTo.getIndEnviGeneDevu () != null &&       mmgRecOperaFrom.getIndEnviGeneDevu ().equals (mmgRecOperaTo.getIndEnviGeneDevu ()))
    {
      if (mmgRecOperaFrom.getIndEnviGeneDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indEnviGeneDevu = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndEnviGeneDevu ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndEnviGeneDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indEnviGeneDevu" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndEnviGeneDevu ());
      }
      if (mmgRecOperaTo.getIndEnviGeneDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indEnviGeneDevu" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndEnviGeneDevu ());
      }
    }


    if (mmgRecOperaFrom.getIndDevuGeneEnvi () != null && mmgRecOperaTo.getIndDevuGeneEnvi () != null &&       mmgRecOperaFrom.getIndDevuGeneEnvi ().equals (mmgRecOperaTo.getIndDevuGeneEnvi ()))
    {
      if (mmgRecOperaFrom.getIndDevuGeneEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuGeneEnvi = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndDevuGeneEnvi ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndDevuGeneEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuGeneEnvi" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndDevuGeneEnvi ());
      }
      if (mmgRecOperaTo.getIndDevuGeneEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuGeneEnvi" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndDevuGeneEnvi ());
      }
    }


    // Reference fields use the same branches, and the bound values are the linked data objects
    // themselves.
    if (mmgRecOperaFrom.getAlmcOidAlma () != null && mmgRecOperaTo.getAlmcOidAlma () != null &&       mmgRecOperaFrom.getAlmcOidAlma ().equals (mmgRecOperaTo.getAlmcOidAlma ()))
    {
      if (mmgRecOperaFrom.getAlmcOidAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".almcOidAlma = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getAlmcOidAlma ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getAlmcOidAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".almcOidAlma" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getAlmcOidAlma ());
      }
      if (mmgRecOperaTo.getAlmcOidAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".almcOidAlma" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getAlmcOidAlma ());
      }
    }


    if (mmgRecOperaFrom.getPeciOidPeci () != null && mmgRecOperaTo.getPeciOidPeci () != null &&       mmgRecOperaFrom.getPeciOidPeci ().equals (mmgRecOperaTo.getPeciOidPeci ()))
    {
      if (mmgRecOperaFrom.getPeciOidPeci () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".peciOidPeci = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPeciOidPeci ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getPeciOidPeci () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".peciOidPeci" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPeciOidPeci ());
      }
      if (mmgRecOperaTo.getPeciOidPeci () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".peciOidPeci" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getPeciOidPeci ());
      }
    }


    if (mmgRecOperaFrom.getMensOidMens () != null && mmgRecOperaTo.getMensOidMens () != null &&       mmgRecOperaFrom.getMensOidMens ().equals (mmgRecOperaTo.getMensOidMens ()))
    {
      if (mmgRecOperaFrom.getMensOidMens () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".mensOidMens = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMensOidMens ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getMensOidMens () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".mensOidMens" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMensOidMens ());
      }
      if (mmgRecOperaTo.getMensOidMens () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".mensOidMens" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getMensOidMens ());
      }
    }


    if (mmgRecOperaFrom.getPaisOidPais () != null && mmgRecOperaTo.getPaisOidPais () != null &&       mmgRecOperaFrom.getPaisOidPais ().equals (mmgRecOperaTo.getPaisOidPais ()))
    {
      if (mmgRecOperaFrom.getPaisOidPais () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".paisOidPais = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPaisOidPais ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getPaisOidPais () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".paisOidPais" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPaisOidPais ());
      }
      if (mmgRecOperaTo.getPaisOidPais () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".paisOidPais" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getPaisOidPais ());
      }
    }


    // The first PedTipoSolicPaisData reference (Perd) is bounded on its own; the Gene and SinStoc
    // fields further down get separate conditions.
    if (mmgRecOperaFrom.getTspaOidSoliPaisPerd () != null && mmgRecOperaTo.getTspaOidSoliPaisPerd () != null &&       mmgRecOperaFrom.getTspaOidSoliPaisPerd ().equals (mmgRecOperaTo.getTspaOidSoliPaisPerd ()))
    {
      if (mmgRecOperaFrom.getTspaOidSoliPaisPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisPerd = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliPaisPerd ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getTspaOidSoliPaisPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisPerd" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliPaisPerd ());
      }
      if (mmgRecOperaTo.getTspaOidSoliPaisPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisPerd" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getTspaOidSoliPaisPerd ());
      }
    }


    if (mmgRecOperaFrom.getTmalOidTipoMoviAlma () != null && mmgRecOperaTo.getTmalOidTipoMoviAlma () != null &&       mmgRecOperaFrom.getTmalOidTipoMoviAlma ().equals (mmgRecOperaTo.getTmalOidTipoMoviAlma ()))
    {
      if (mmgRecOperaFrom.getTmalOidTipoMoviAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".tmalOidTipoMoviAlma = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTmalOidTipoMoviAlma ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getTmalOidTipoMoviAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tmalOidTipoMoviAlma" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTmalOidTipoMoviAlma ());
      }
      if (mmgRecOperaTo.getTmalOidTipoMoviAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tmalOidTipoMoviAlma" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getTmalOidTipoMoviAlma ());
      }
    }


    if (mmgRecOperaFrom.getMdefOidModoAbonDefe () != null && mmgRecOperaTo.getMdefOidModoAbonDefe () != null &&       mmgRecOperaFrom.getMdefOidModoAbonDefe ().equals (mmgRecOperaTo.getMdefOidModoAbonDefe ()))
    {
      if (mmgRecOperaFrom.getMdefOidModoAbonDefe () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".mdefOidModoAbonDefe = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMdefOidModoAbonDefe ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getMdefOidModoAbonDefe () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".mdefOidModoAbonDefe" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMdefOidModoAbonDefe ());
      }
      if (mmgRecOperaTo.getMdefOidModoAbonDefe () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".mdefOidModoAbonDefe" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getMdefOidModoAbonDefe ());
      }
    }


    if (mmgRecOperaFrom.getPenvOidPrecioEnvia () != null && mmgRecOperaTo.getPenvOidPrecioEnvia () != null &&       mmgRecOperaFrom.getPenvOidPrecioEnvia ().equals (mmgRecOperaTo.getPenvOidPrecioEnvia ()))
    {
      if (mmgRecOperaFrom.getPenvOidPrecioEnvia () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".penvOidPrecioEnvia = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPenvOidPrecioEnvia ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getPenvOidPrecioEnvia () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".penvOidPrecioEnvia" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPenvOidPrecioEnvia ());
      }
      if (mmgRecOperaTo.getPenvOidPrecioEnvia () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".penvOidPrecioEnvia" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getPenvOidPrecioEnvia ());
      }
    }


    if (mmgRecOperaFrom.getTspaOidSoliPaisGene () != null && mmgRecOperaTo.getTspaOidSoliPaisGene () != null &&       mmgRecOperaFrom.getTspaOidSoliPaisGene ().equals (mmgRecOperaTo.getTspaOidSoliPaisGene ()))
    {
      if (mmgRecOperaFrom.getTspaOidSoliPaisGene () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisGene = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliPaisGene ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getTspaOidSoliPaisGene () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisGene" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliPaisGene ());
      }
      if (mmgRecOperaTo.getTspaOidSoliPaisGene () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisGene" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getTspaOidSoliPaisGene ());
      }
    }


    if (mmgRecOperaFrom.getMoblOidMotiBloq () != null && mmgRecOperaTo.getMoblOidMotiBloq () != null &&       mmgRecOperaFrom.getMoblOidMotiBloq ().equals (mmgRecOperaTo.getMoblOidMotiBloq ()))
    {
      if (mmgRecOperaFrom.getMoblOidMotiBloq () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".moblOidMotiBloq = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMoblOidMotiBloq ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getMoblOidMotiBloq () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".moblOidMotiBloq" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMoblOidMotiBloq ());
      }
      if (mmgRecOperaTo.getMoblOidMotiBloq () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".moblOidMotiBloq" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getMoblOidMotiBloq ());
      }
    }


    // indFaltMerc sits before tspaOidSoliSinStoc here too, matching the order in getOQLWhere.
    if (mmgRecOperaFrom.getIndFaltMerc () != null && mmgRecOperaTo.getIndFaltMerc () != null &&       mmgRecOperaFrom.getIndFaltMerc ().equals (mmgRecOperaTo.getIndFaltMerc ()))
    {
      if (mmgRecOperaFrom.getIndFaltMerc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indFaltMerc = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndFaltMerc ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndFaltMerc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indFaltMerc" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndFaltMerc ());
      }
      if (mmgRecOperaTo.getIndFaltMerc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indFaltMerc" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndFaltMerc ());
      }
    }


    // tspaOidSoliSinStoc is the last field. After it, mmgIndex is one more than the number of
    // values in mmgParameters.
    if (mmgRecOperaFrom.getTspaOidSoliSinStoc () != null && mmgRecOperaTo.getTspaOidSoliSinStoc () != null &&       mmgRecOperaFrom.getTspaOidSoliSinStoc ().equals (mmgRecOperaTo.getTspaOidSoliSinStoc ()))
    {
      if (mmgRecOperaFrom.getTspaOidSoliSinStoc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliSinStoc = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliSinStoc ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getTspaOidSoliSinStoc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliSinStoc" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliSinStoc ());
      }
      if (mmgRecOperaTo.getTspaOidSoliSinStoc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliSinStoc" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getTspaOidSoliSinStoc ());
      }
    }


    // Same result shape as getOQLWhere: the text under oql and the ordered values under
    // parameters.
    Hashtable mmgOqlHT = new Hashtable ();

    mmgOqlHT.put ("oql",  oql.toString ());
    mmgOqlHT.put ("parameters",  mmgParameters);

    return mmgOqlHT;
  }

  /**
   * Produces the same conditions, in the same field order and with the same numbering, as the
   * two-argument form. The security text is added afterwards by the four-argument getOQL, which
   * calls this version.
   */
  public Hashtable getOQLWhereFromTo (RecOperaData mmgRecOperaFrom, RecOperaData mmgRecOperaTo, HashMap mmgUserProperties) 
  {
    StringBuffer oql = new StringBuffer ();
    Vector mmgParameters = new Vector ();
    boolean mmgAddAnd = false;
    int mmgIndex = 1;

    if (mmgRecOperaFrom.getId () != null && mmgRecOperaTo.getId () != null &&       mmgRecOperaFrom.getId ().equals (mmgRecOperaTo.getId ()))
    {
      if (mmgRecOperaFrom.getId () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".id = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getId ());
      }
    }
    else
    {
      // Example: from.id 3 with to.id null gives " WHERE o.id>=$1" and nothing more for id.
      if (mmgRecOperaFrom.getId () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".id" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getId ());
      }
      if (mmgRecOperaTo.getId () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".id" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getId ());
      }
    }


    // Text fields again use LIKE without ranges, and empty strings are skipped.
    if (mmgRecOperaFrom.getCodOper () != null && mmgRecOperaTo.getCodOper () != null &&       mmgRecOperaFrom.getCodOper ().equals (mmgRecOperaTo.getCodOper ()))
    {
      if (mmgRecOperaFrom.getCodOper () != null && !mmgRecOperaFrom.getCodOper ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".codOper LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getCodOper ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getCodOper () != null && !mmgRecOperaFrom.getCodOper ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".codOper LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getCodOper ());
      }
      if (mmgRecOperaTo.getCodOper () != null && !mmgRecOperaTo.getCodOper ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".codOper LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getCodOper ());
      }
    }


    if (mmgRecOperaFrom.getValDescLarg () != null && mmgRecOperaTo.getValDescLarg () != null &&       mmgRecOperaFrom.getValDescLarg ().equals (mmgRecOperaTo.getValDescLarg ()))
    {
      if (mmgRecOperaFrom.getValDescLarg () != null && !mmgRecOperaFrom.getValDescLarg ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valDescLarg LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValDescLarg ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getValDescLarg () != null && !mmgRecOperaFrom.getValDescLarg ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valDescLarg LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValDescLarg ());
      }
      if (mmgRecOperaTo.getValDescLarg () != null && !mmgRecOperaTo.getValDescLarg ().equals (""))
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valDescLarg LIKE $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getValDescLarg ());
      }
    }


    // From here flags and numbers collapse equal bounds to = and otherwise write >= and <= for
    // whichever sides are set.
    if (mmgRecOperaFrom.getIndAnul () != null && mmgRecOperaTo.getIndAnul () != null &&       mmgRecOperaFrom.getIndAnul ().equals (mmgRecOperaTo.getIndAnul ()))
    {
      if (mmgRecOperaFrom.getIndAnul () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indAnul = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndAnul ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndAnul () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indAnul" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndAnul ());
      }
      if (mmgRecOperaTo.getIndAnul () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indAnul" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndAnul ());
      }
    }


    if (mmgRecOperaFrom.getIndIngrEnvi () != null && mmgRecOperaTo.getIndIngrEnvi () != null &&       mmgRecOperaFrom.getIndIngrEnvi ().equals (mmgRecOperaTo.getIndIngrEnvi ()))
    {
      if (mmgRecOperaFrom.getIndIngrEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indIngrEnvi = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndIngrEnvi ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndIngrEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indIngrEnvi" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndIngrEnvi ());
      }
      if (mmgRecOperaTo.getIndIngrEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indIngrEnvi" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndIngrEnvi ());
      }
    }


    if (mmgRecOperaFrom.getValIngrDevu () != null && mmgRecOperaTo.getValIngrDevu () != null &&       mmgRecOperaFrom.getValIngrDevu ().equals (mmgRecOperaTo.getValIngrDevu ()))
    {
      if (mmgRecOperaFrom.getValIngrDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valIngrDevu = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValIngrDevu ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getValIngrDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".valIngrDevu" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValIngrDevu ());
      }
      if (mmgRecOperaTo.getValIngrDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".valIngrDevu" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getValIngrDevu ());
      }
    }


    if (mmgRecOperaFrom.getValPerd () != null && mmgRecOperaTo.getValPerd () != null &&       mmgRecOperaFrom.getValPerd ().equals (mmgRecOperaTo.getValPerd ()))
    {
      if (mmgRecOperaFrom.getValPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".valPerd = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValPerd ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getValPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".valPerd" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getValPerd ());
      }
      if (mmgRecOperaTo.getValPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".valPerd" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getValPerd ());
      }
    }


    if (mmgRecOperaFrom.getIndEspeMercFisi () != null && mmgRecOperaTo.getIndEspeMercFisi () != null &&       mmgRecOperaFrom.getIndEspeMercFisi ().equals (mmgRecOperaTo.getIndEspeMercFisi ()))
    {
      if (mmgRecOperaFrom.getIndEspeMercFisi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indEspeMercFisi = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndEspeMercFisi ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndEspeMercFisi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indEspeMercFisi" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndEspeMercFisi ());
      }
      if (mmgRecOperaTo.getIndEspeMercFisi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indEspeMercFisi" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndEspeMercFisi ());
      }
    }


    if (mmgRecOperaFrom.getIndDevuFisiFact () != null && mmgRecOperaTo.getIndDevuFisiFact () != null &&       mmgRecOperaFrom.getIndDevuFisiFact ().equals (mmgRecOperaTo.getIndDevuFisiFact ()))
    {
      if (mmgRecOperaFrom.getIndDevuFisiFact () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuFisiFact = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndDevuFisiFact ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndDevuFisiFact () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuFisiFact" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndDevuFisiFact ());
      }
      if (mmgRecOperaTo.getIndDevuFisiFact () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuFisiFact" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndDevuFisiFact ());
      }
    }


    if (mmgRecOperaFrom.getNumCampHist () != null && mmgRecOperaTo.getNumCampHist () != null &&       mmgRecOperaFrom.getNumCampHist ().equals (mmgRecOperaTo.getNumCampHist ()))
    {
      if (mmgRecOperaFrom.getNumCampHist () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".numCampHist = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getNumCampHist ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getNumCampHist () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".numCampHist" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getNumCampHist ());
      }
      if (mmgRecOperaTo.getNumCampHist () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".numCampHist" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getNumCampHist ());
      }
    }


    if (mmgRecOperaFrom.getIndEnviGeneDevu () != null && mmgRecOperaTo.getIndEnviGeneDevu () != null &&       mmgRecOperaFrom.getIndEnviGeneDevu ().equals (mmgRecOperaTo.getIndEnviGeneDevu ()))
    {
      if (mmgRecOperaFrom.getIndEnviGeneDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indEnviGeneDevu = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndEnviGeneDevu ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndEnviGeneDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indEnviGeneDevu" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndEnviGeneDevu ());
      }
      if (mmgRecOperaTo.getIndEnviGeneDevu () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indEnviGeneDevu" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndEnviGeneDevu ());
      }
    }


    if (mmgRecOperaFrom.getIndDevuGeneEnvi () != null && mmgRecOperaTo.getIndDevuGeneEnvi () != null &&       mmgRecOperaFrom.getIndDevuGeneEnvi ().equals (mmgRecOperaTo.getIndDevuGeneEnvi ()))
    {
      if (mmgRecOperaFrom.getIndDevuGeneEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuGeneEnvi = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndDevuGeneEnvi ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndDevuGeneEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuGeneEnvi" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndDevuGeneEnvi ());
      }
      if (mmgRecOperaTo.getIndDevuGeneEnvi () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indDevuGeneEnvi" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndDevuGeneEnvi ());
      }
    }


    // Reference fields from here on use the same equality or range branches, with the linked data
    // object as the bound value.
    if (mmgRecOperaFrom.getAlmcOidAlma () != null && mmgRecOperaTo.getAlmcOidAlma () != null &&       mmgRecOperaFrom.getAlmcOidAlma ().equals (mmgRecOperaTo.getAlmcOidAlma ()))
    {
      if (mmgRecOperaFrom.getAlmcOidAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".almcOidAlma = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getAlmcOidAlma ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getAlmcOidAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".almcOidAlma" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getAlmcOidAlma ());
      }
      if (mmgRecOperaTo.getAlmcOidAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".almcOidAlma" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getAlmcOidAlma ());
      }
    }


    if (mmgRecOperaFrom.getPeciOidPeci () != null && mmgRecOperaTo.getPeciOidPeci () != null &&       mmgRecOperaFrom.getPeciOidPeci ().equals (mmgRecOperaTo.getPeciOidPeci ()))
    {
      if (mmgRecOperaFrom.getPeciOidPeci () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".peciOidPeci = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPeciOidPeci ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getPeciOidPeci () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".peciOidPeci" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPeciOidPeci ());
      }
      if (mmgRecOperaTo.getPeciOidPeci () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".peciOidPeci" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getPeciOidPeci ());
      }
    }


    if (mmgRecOperaFrom.getMensOidMens () != null && mmgRecOperaTo.getMensOidMens () != null &&       mmgRecOperaFrom.getMensOidMens ().equals (mmgRecOperaTo.getMensOidMens ()))
    {
      if (mmgRecOperaFrom.getMensOidMens () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".mensOidMens = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMensOidMens ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getMensOidMens () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".mensOidMens" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMensOidMens ());
      }
      if (mmgRecOperaTo.getMensOidMens () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".mensOidMens" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getMensOidMens ());
      }
    }


    if (mmgRecOperaFrom.getPaisOidPais () != null && mmgRecOperaTo.getPaisOidPais () != null &&       mmgRecOperaFrom.getPaisOidPais ().equals (mmgRecOperaTo.getPaisOidPais ()))
    {
      if (mmgRecOperaFrom.getPaisOidPais () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".paisOidPais = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPaisOidPais ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getPaisOidPais () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".paisOidPais" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPaisOidPais ());
      }
      if (mmgRecOperaTo.getPaisOidPais () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".paisOidPais" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getPaisOidPais ());
      }
    }


    // Each of the three PedTipoSolicPaisData fields gets its own block, so bounds on one do not
    // touch the others.
    if (mmgRecOperaFrom.getTspaOidSoliPaisPerd () != null && mmgRecOperaTo.getTspaOidSoliPaisPerd () != null &&       mmgRecOperaFrom.getTspaOidSoliPaisPerd ().equals (mmgRecOperaTo.getTspaOidSoliPaisPerd ()))
    {
      if (mmgRecOperaFrom.getTspaOidSoliPaisPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisPerd = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliPaisPerd ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getTspaOidSoliPaisPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisPerd" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliPaisPerd ());
      }
      if (mmgRecOperaTo.getTspaOidSoliPaisPerd () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisPerd" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getTspaOidSoliPaisPerd ());
      }
    }


    if (mmgRecOperaFrom.getTmalOidTipoMoviAlma () != null && mmgRecOperaTo.getTmalOidTipoMoviAlma () != null &&       mmgRecOperaFrom.getTmalOidTipoMoviAlma ().equals (mmgRecOperaTo.getTmalOidTipoMoviAlma ()))
    {
      if (mmgRecOperaFrom.getTmalOidTipoMoviAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".tmalOidTipoMoviAlma = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTmalOidTipoMoviAlma ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getTmalOidTipoMoviAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tmalOidTipoMoviAlma" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTmalOidTipoMoviAlma ());
      }
      if (mmgRecOperaTo.getTmalOidTipoMoviAlma () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tmalOidTipoMoviAlma" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getTmalOidTipoMoviAlma ());
      }
    }


    if (mmgRecOperaFrom.getMdefOidModoAbonDefe () != null && mmgRecOperaTo.getMdefOidModoAbonDefe () != null &&       mmgRecOperaFrom.getMdefOidModoAbonDefe ().equals (mmgRecOperaTo.getMdefOidModoAbonDefe ()))
    {
      if (mmgRecOperaFrom.getMdefOidModoAbonDefe () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".mdefOidModoAbonDefe = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMdefOidModoAbonDefe ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getMdefOidModoAbonDefe () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".mdefOidModoAbonDefe" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMdefOidModoAbonDefe ());
      }
      if (mmgRecOperaTo.getMdefOidModoAbonDefe () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".mdefOidModoAbonDefe" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getMdefOidModoAbonDefe ());
      }
    }


    if (mmgRecOperaFrom.getPenvOidPrecioEnvia () != null && mmgRecOperaTo.getPenvOidPrecioEnvia () != null &&       mmgRecOperaFrom.getPenvOidPrecioEnvia ().equals (mmgRecOperaTo.getPenvOidPrecioEnvia ()))
    {
      if (mmgRecOperaFrom.getPenvOidPrecioEnvia () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".penvOidPrecioEnvia = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPenvOidPrecioEnvia ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getPenvOidPrecioEnvia () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".penvOidPrecioEnvia" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getPenvOidPrecioEnvia ());
      }
      if (mmgRecOperaTo.getPenvOidPrecioEnvia () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".penvOidPrecioEnvia" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getPenvOidPrecioEnvia ());
      }
    }


    if (mmgRecOperaFrom.getTspaOidSoliPaisGene () != null && mmgRecOperaTo.getTspaOidSoliPaisGene () != null &&       mmgRecOperaFrom.getTspaOidSoliPaisGene ().equals (mmgRecOperaTo.getTspaOidSoliPaisGene ()))
    {
      if (mmgRecOperaFrom.getTspaOidSoliPaisGene () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisGene = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliPaisGene ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getTspaOidSoliPaisGene () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisGene" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliPaisGene ());
      }
      if (mmgRecOperaTo.getTspaOidSoliPaisGene () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliPaisGene" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getTspaOidSoliPaisGene ());
      }
    }


    if (mmgRecOperaFrom.getMoblOidMotiBloq () != null && mmgRecOperaTo.getMoblOidMotiBloq () != null &&       mmgRecOperaFrom.getMoblOidMotiBloq ().equals (mmgRecOperaTo.getMoblOidMotiBloq ()))
    {
      if (mmgRecOperaFrom.getMoblOidMotiBloq () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".moblOidMotiBloq = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMoblOidMotiBloq ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getMoblOidMotiBloq () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".moblOidMotiBloq" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getMoblOidMotiBloq ());
      }
      if (mmgRecOperaTo.getMoblOidMotiBloq () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".moblOidMotiBloq" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getMoblOidMotiBloq ());
      }
    }


    if (mmgRecOperaFrom.getIndFaltMerc () != null && mmgRecOperaTo.getIndFaltMerc () != null &&       mmgRecOperaFrom.getIndFaltMerc ().equals (mmgRecOperaTo.getIndFaltMerc ()))
    {
      if (mmgRecOperaFrom.getIndFaltMerc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".indFaltMerc = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndFaltMerc ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getIndFaltMerc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indFaltMerc" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getIndFaltMerc ());
      }
      if (mmgRecOperaTo.getIndFaltMerc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".indFaltMerc" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getIndFaltMerc ());
      }
    }


    // Last field. The parameters vector now holds one value per $ placeholder written above, in
    // placeholder order.
    if (mmgRecOperaFrom.getTspaOidSoliSinStoc () != null && mmgRecOperaTo.getTspaOidSoliSinStoc () != null &&       mmgRecOperaFrom.getTspaOidSoliSinStoc ().equals (mmgRecOperaTo.getTspaOidSoliSinStoc ()))
    {
      if (mmgRecOperaFrom.getTspaOidSoliSinStoc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliSinStoc = $" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliSinStoc ());
      }
    }
    else
    {
      if (mmgRecOperaFrom.getTspaOidSoliSinStoc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliSinStoc" + ">=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaFrom.getTspaOidSoliSinStoc ());
      }
      if (mmgRecOperaTo.getTspaOidSoliSinStoc () != null)
      {
        oql.append ((mmgAddAnd)?" AND ":" WHERE "); 
        mmgAddAnd = true;
        oql.append (oqlProperty + ".tspaOidSoliSinStoc" + "<=$" + mmgIndex++);
        mmgParameters.add (mmgRecOperaTo.getTspaOidSoliSinStoc ());
      }
    }


    Hashtable mmgOqlHT = new Hashtable ();

    mmgOqlHT.put ("oql",  oql.toString ());
    mmgOqlHT.put ("parameters",  mmgParameters);

    return mmgOqlHT;
  }

  /**
   * Full equality query for one example: the SELECT text, then the WHERE text from getOQLWhere,
   * then the empty order text. The parameters vector from getOQLWhere is passed on unchanged, so
   * its order still matches $1, $2. remove uses this to reload a record by key, and create's
   * helper beans expose the same method for their own types.
   */
  public Hashtable getOQL (RecOperaData mmgRecOperaData)
  {
    StringBuffer oql = new StringBuffer ();
    
    oql.append (getOQLSelect ());

    Hashtable mmgOqlHT = getOQLWhere (mmgRecOperaData);

    oql.append ((String)mmgOqlHT.get ("oql"));
    Vector mmgParameters = (Vector)mmgOqlHT.get ("parameters");

    oql.append (getOQLOrderBy ());

    mmgOqlHT = new Hashtable ();

    mmgOqlHT.put ("oql",  oql.toString ());
    mmgOqlHT.put ("parameters",  mmgParameters);

    return mmgOqlHT;
  }
  
  /**
   * Range query without security, assembled the same way from the two-argument getOQLWhereFromTo.
   */
  public Hashtable getOQL (RecOperaData mmgRecOperaFrom, RecOperaData mmgRecOperaTo)
  {
    StringBuffer oql = new StringBuffer ();
    
    oql.append (getOQLSelect ());

    Hashtable mmgOqlHT = getOQLWhereFromTo (mmgRecOperaFrom, mmgRecOperaTo);

    oql.append ((String)mmgOqlHT.get ("oql"));
    Vector mmgParameters = (Vector)mmgOqlHT.get ("parameters");

    oql.append (getOQLOrderBy ());

    mmgOqlHT = new Hashtable ();

    mmgOqlHT.put ("oql",  oql.toString ());
    mmgOqlHT.put ("parameters",  mmgParameters);

    return mmgOqlHT;
  }

  /**
   * Defaults to applying structural security.
   */
  public Hashtable getOQL (RecOperaData mmgRecOperaFrom, RecOperaData mmgRecOperaTo, HashMap mmgUserProperties)
          throws java.rmi.RemoteException, MareException
  {
    return getOQL(mmgRecOperaFrom, mmgRecOperaTo, mmgUserProperties, true);
  }

  /**
   * Range query used by the search methods. The security clause goes between the range conditions
   * and the order text.
   */
  public Hashtable getOQL (RecOperaData mmgRecOperaFrom, RecOperaData mmgRecOperaTo, HashMap mmgUserProperties, boolean applyStructuralSecurity)
          throws java.rmi.RemoteException, MareException 
  {
    StringBuffer oql = new StringBuffer ();
    
    oql.append (getOQLSelect ());

    Hashtable mmgOqlHT = getOQLWhereFromTo (mmgRecOperaFrom, mmgRecOperaTo, mmgUserProperties);

    oql.append ((String)mmgOqlHT.get ("oql"));
    Vector mmgParameters = (Vector)mmgOqlHT.get ("parameters");

    // The security text adds no $ placeholders; its id lists are written into the text. The
    // parameters vector is left as getOQLWhereFromTo built it.
    if (applyStructuralSecurity)
    {
      String securityClause = getSecurityClause(mmgUserProperties);
      // An all-blank clause would add nothing. Every block of getSecurityClause appends text,
      // though, so once getSecurityClause returns, a clause is always added.
      if (!securityClause.trim().equals(""))
      {
        // Finding " WHERE " means getOQLWhereFromTo wrote at least one condition, so the clause is
        // joined with AND; otherwise it opens the WHERE. Example: range text " WHERE o.id>=$1"
        // plus clause C gives " WHERE o.id>=$1 AND C"; no range conditions give " WHERE C".
        if (oql.toString().indexOf(" WHERE ")!=-1) oql.append(" AND "); else oql.append(" WHERE ");
        oql.append(securityClause);
      }
    }

    oql.append (getOQLOrderBy ());

    mmgOqlHT = new Hashtable ();

    mmgOqlHT.put ("oql",  oql.toString ());
    mmgOqlHT.put ("parameters",  mmgParameters);

    return mmgOqlHT;
  }

  /**
   * Builds the structural security clause as a single AND-joined list of per-attribute conditions.
   * Each block fetches a list of allowed ids, either for the country in loidPais with a static
   * query or for the user in userID with a prepared query, and turns it into an IN LIST condition
   * through getSingleSecurityClause. The attribute paths run from this record into its linked
   * objects, so the clause also restricts on data reached through the references.
   */
  protected String getSecurityClause(HashMap mmgUserProperties) throws java.rmi.RemoteException, MareException 
  {
    try 
    {
      StringBuffer whereClause = new StringBuffer("");
      // firstClause keeps the AND off the front of the first condition; each block clears it once
      // it has written its separator decision.
      boolean firstClause = true;
      Vector params = new Vector();
      // JDBC service obtained from MareMii by topic name. The same service runs every query below
      // within this call.
      DBService db = (DBService)(Object)MareMii.getService(new MareTopic("JDBCService"));
      IRecordSet result = null;
      String values = "";

      {
        // Every block resets params to the single user id. The blocks that run a static query do
        // not pass params, but reading userID still requires the entry: a missing entry throws
        // NullPointerException, which ends as a RemoteException.
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				// A one-row, one-column RecordSet is filled with loidPais at row 0, column 0. In
  				// this block the static query result replaces it straight away, so before the
  				// query only the Long cast of loidPais takes effect.
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        // The separator is written before the condition. With firstClause starting true, the first
        // block writes none.
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				// The country id is written into the SQL text with Long.toString, so loidPais must
				// be a Long. The query returns every OID_ESTA_MERC for that country.
				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// Column 0 of the result becomes the allowed list. Example: ids 11 and 12 give
					// "( o.tmalOidTipoMoviAlma.esmeOidEstaMerc2 IN LIST (11, 12 ) or is_undefined
					// (o.tmalOidTipoMoviAlma.esmeOidEstaMerc2) )".
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tmalOidTipoMoviAlma.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// Same country list as the previous block, applied to esmeOidEstaMerc1 of the
					// tmalOidTipoMoviAlma reference.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tmalOidTipoMoviAlma.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// The tmalOidTipoMoviAlma reference itself must be one of the country's
					// OID_TIPO_MOVI_ALMA values, or undefined.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tmalOidTipoMoviAlma"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					// This block runs no query. The RecordSet built just above, holding only
					// loidPais, is the list, so the record's country must be that id or undefined.
					// Example: loidPais 1 gives "( o.paisOidPais IN LIST (1 ) or is_undefined
					// (o.paisOidPais) )".
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "paisOidPais"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// From here the blocks constrain the objects reached through
					// tspaOidSoliPaisGene, starting with its tsolOidTipoCons checked against the
					// country's PED_TIPO_SOLIC_PAIS ids.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tsolOidTipoCons"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        // User-based list: the user id is bound as the single ? parameter, so this list depends on
        // COD_USUA rather than on the country.
        result = db.executePreparedQuery("SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					// An empty access list yields " is_undefined(...)" for this path instead of an
					// IN LIST, so only rows where the path is undefined pass that condition.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tsolOidTipoCons.tsolOidTipoSoli.acceOidAcce"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					// Same user-based pattern, with the VCA_SEG_MARCA list applied to marcOidMarc
					// on the same path.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tsolOidTipoCons.tsolOidTipoSoli.marcOidMarc"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					// VCA_SEG_SUBAC list for the user, applied to sbacOidSbac on the same path.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tsolOidTipoCons.tsolOidTipoSoli.sbacOidSbac"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// The three movement references of the Gene object (Rese, Fact, Asig) each get
					// the esmeOidEstaMerc2, esmeOidEstaMerc1 and own-id checks against the country
					// lists, in that order.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tmalOidTipoMoviRese.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tmalOidTipoMoviRese.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tmalOidTipoMoviRese"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// almcOidAlma of the Gene object is limited to the country's BEL_ALMAC ids.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.almcOidAlma"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tmalOidTipoMoviFact.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tmalOidTipoMoviFact.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tmalOidTipoMoviFact"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tmalOidTipoMoviAsig.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tmalOidTipoMoviAsig.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.tmalOidTipoMoviAsig"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_SOCI from VCA_SEG_SOCIE where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					// sociOidSoci of the Gene object is limited by the user's VCA_SEG_SOCIE list,
					// bound the same way as the other user lists.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.sociOidSoci"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// The Gene reference itself is limited to the country's PED_TIPO_SOLIC_PAIS
					// ids.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_FORM_PAGO from BEL_FORMA_PAGO where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// fopaOidFormPago of the Gene object must be one of the country's
					// BEL_FORMA_PAGO ids. This ends the Gene group.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisGene.fopaOidFormPago"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// The same sequence of country and user lists is repeated for the
					// tspaOidSoliPaisPerd reference and its linked objects, in the same order as
					// for Gene.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tsolOidTipoCons"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					// User access list again, now on the Perd path. Each block queries afresh, so
					// the same user list is fetched once per path that uses it.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tsolOidTipoCons.tsolOidTipoSoli.acceOidAcce"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tsolOidTipoCons.tsolOidTipoSoli.marcOidMarc"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tsolOidTipoCons.tsolOidTipoSoli.sbacOidSbac"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tmalOidTipoMoviRese.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tmalOidTipoMoviRese.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tmalOidTipoMoviRese"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// almcOidAlma of the Perd object is checked against the country's BEL_ALMAC
					// ids.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.almcOidAlma"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tmalOidTipoMoviFact.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tmalOidTipoMoviFact.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tmalOidTipoMoviFact"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tmalOidTipoMoviAsig.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tmalOidTipoMoviAsig.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.tmalOidTipoMoviAsig"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_SOCI from VCA_SEG_SOCIE where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					// sociOidSoci of the Perd object is checked against the user's VCA_SEG_SOCIE
					// list.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.sociOidSoci"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// The Perd reference itself is limited to the country's PED_TIPO_SOLIC_PAIS
					// ids.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_FORM_PAGO from BEL_FORMA_PAGO where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// fopaOidFormPago of the Perd object ends the Perd group.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliPaisPerd.fopaOidFormPago"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// The record's own almcOidAlma must be one of the country's BEL_ALMAC ids, or
					// undefined.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "almcOidAlma"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// Third repetition of the sequence, for tspaOidSoliSinStoc and its linked
					// objects.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tsolOidTipoCons"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					// User access list on the SinStoc path, bound by COD_USUA like the earlier
					// ones.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tsolOidTipoCons.tsolOidTipoSoli.acceOidAcce"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tsolOidTipoCons.tsolOidTipoSoli.marcOidMarc"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tsolOidTipoCons.tsolOidTipoSoli.sbacOidSbac"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tmalOidTipoMoviRese.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tmalOidTipoMoviRese.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tmalOidTipoMoviRese"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ALMA from BEL_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// almcOidAlma of the SinStoc object is checked against the country's BEL_ALMAC
					// ids.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.almcOidAlma"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tmalOidTipoMoviFact.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tmalOidTipoMoviFact.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tmalOidTipoMoviFact"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tmalOidTipoMoviAsig.esmeOidEstaMerc2"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tmalOidTipoMoviAsig.esmeOidEstaMerc1"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_MOVI_ALMA from BEL_TIPO_MOVIM_ALMAC where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.tmalOidTipoMoviAsig"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        result = db.executePreparedQuery("SELECT OID_SOCI from VCA_SEG_SOCIE where COD_USUA=?", params);
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

					// sociOidSoci of the SinStoc object is checked against the user's
					// VCA_SEG_SOCIE list.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.sociOidSoci"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_TIPO_SOLI_PAIS from PED_TIPO_SOLIC_PAIS where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// The SinStoc reference itself is limited to the country's PED_TIPO_SOLIC_PAIS
					// ids.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				result = db.executeStaticQuery("SELECT OID_FORM_PAGO from BEL_FORMA_PAGO where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					// fopaOidFormPago of the SinStoc object closes the SinStoc group.
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "tspaOidSoliSinStoc.fopaOidFormPago"));
      }
      {
        params.clear();
        params.add(((Property)mmgUserProperties.get("userID")).getValue());
        {
  				result = new RecordSet();
				  result.addColumn(new Long(0));
				  result.addRow(new Vector(0));
          result.setValueAt((Long)mmgUserProperties.get("loidPais"), 0, 0);
        }
        if (!firstClause) whereClause.append(" AND ");else firstClause = false;

				// Last condition: moblOidMotiBloq checked against the country's REC_MOTIV_BLOQU
				// ids.
				result = db.executeStaticQuery("SELECT OID_MOTI_BLOQ from REC_MOTIV_BLOQU where PAIS_OID_PAIS = " + ((Long)mmgUserProperties.get("loidPais")).toString());
					whereClause.append(getSingleSecurityClause(result.getColumn(0), "moblOidMotiBloq"));
      }
      
    
      // The joined text has no leading WHERE or AND; getOQL decides which one goes in front.
      return whereClause.toString();
    }
    catch (MareException mmgEx) 
    {
      throw mmgEx;
    }
    catch (Exception mmgEx)
    {
      // Errors from the JDBC service, or a missing or mistyped user property, end here, wrapped
      // with the original message rather than the class name.
      throw new RemoteException(mmgEx.getMessage(), mmgEx);
    }
  }

  /**
   * Turns one id list into an OQL condition on one attribute path. A non-empty list gives "(
   * o.path IN LIST (3, 7 ) or is_undefined (o.path) )", so rows with the path unset also pass. An
   * empty list gives " is_undefined(path)", with the path exactly as passed.
   */
  protected String getSingleSecurityClause(Vector result, String attribute) 
  {
    if (result.size() != 0)
    {
      String values = "";
      for(Iterator it = result.iterator(); it.hasNext();) 
      {
        // Each element must be a Number, or the cast throws ClassCastException, which
        // getSecurityClause wraps in a RemoteException. Values are written in list order through
        // intValue.
        values += ((Number) it.next()).intValue();
        // The separator is added only while more values remain, so the list has no trailing comma.
        if (it.hasNext()) values += ", ";
      }
      return "( o." + attribute + " IN LIST " + "(" + values + " ) " + 
             "or is_undefined (o." + attribute + ") )";
    }
    else
    {
      // With no allowed ids, the condition passes only rows where the attribute is undefined.
      return " is_undefined(" + attribute + ")";
    }
  }
}
