/*
 * Stores, updates, deletes and searches debt-stage records through a Castor JDO Database, along
 * with the language-specific detail rows (GenDetaSicc) tied to each record by entity name and id.
 * Before a record is written, each reference field the caller filled in as a sample is swapped for
 * the matching persistent object, loaded by running the OQL that the referenced object's own bean
 * builds. Reads turn a sample, or a from/to pair of samples, into an OQL string with numbered $n
 * parameters, handed around as a Hashtable under "oql" and "parameters". When security is on, the
 * query is also limited to the countries the calling user may see, and every reference on each
 * result is fetched again through its own bean. Methods that take a Database from JDOUtils close
 * it in a finally block and wrap any failure in RemoteException; other beans come from
 * EJBUtils.getEJB and are removed after the single call made on them.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEtapaDeudaData;
import es.calteto.belcorp.mso.CobGuionArgumCabecData;
import es.calteto.belcorp.mso.CobMetodLiquiData;
import es.calteto.belcorp.mso.CobTipoBalanData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MsgMensaData;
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
*	Bean de sesi&oacute;n: CobEtapaDeuda
*/
public class CobEtapaDeudaBean implements SessionBean 
{
  /**
   * Lets a client check that the bean can be reached. It writes the class name to standard output
   * and returns a confirmation text built from that name, touching no data.
   */
  public String test() throws RemoteException
  {
    System.out.println("EJB " + getClass().getName() + " llamado");
    return "El ejb " + getClass().getName() + " funciona correctamente";
  }
	
  
  /**
   * Inserts one record after swapping each non-null reference for its persistent instance, then
   * returns the record's primary-key Hashtable. The reference lookups and the insert share one
   * Database, so the stored row points at objects loaded in the same session. The HashMap argument
   * is accepted for signature compatibility with the overload that also stores details.
   */
  public Hashtable create(CobEtapaDeudaData data, HashMap ht) throws RemoteException
  {
    Database db = null;
    Hashtable ht_pk = null;
	    
    try 
    {
      // Every lookup below runs on this Database, and so does db.create, so the objects put into
      // data belong to the session that persists it.
      db = JDOUtils.getDatabase();

      // The five reference blocks share one pattern. The referenced bean turns the caller's sample
      // into OQL, the query runs here, and element 0 replaces the sample. A null reference skips
      // its block and stays null. If nothing matches, elementAt(0) throws
      // ArrayIndexOutOfBoundsException, the catch turns it into RemoteException, and no row is
      // created.
      if (data.getMensOidMens() != null) { 
        MsgMensa msgMensaHome = (MsgMensa) EJBUtils.getEJB("MsgMensaBean");
        Hashtable ht_mensOidMens = msgMensaHome.getOQL(data.getMensOidMens()); 
        // The bean is only needed for its OQL text. It is removed before the query runs, and the
        // query itself runs on the local Database.
        msgMensaHome.remove();
        Vector v_mensOidMens = JDOUtils.query(db, (String) ht_mensOidMens.get("oql"), (Vector) ht_mensOidMens.get("parameters"), null); 
        // When the sample matches more than one row, only the first row returned is kept, and the
        // rest are ignored.
        data.setMensOidMens((MsgMensaData) v_mensOidMens.elementAt(0));
      }

      // Same resolution for the liquidation-method reference, through CobMetodLiquiBean.
      if (data.getMelcOidMetoLiquCobr() != null) { 
        CobMetodLiqui cobMetodLiquiHome = (CobMetodLiqui) EJBUtils.getEJB("CobMetodLiquiBean");
        Hashtable ht_melcOidMetoLiquCobr = cobMetodLiquiHome.getOQL(data.getMelcOidMetoLiquCobr()); 
        cobMetodLiquiHome.remove();
        Vector v_melcOidMetoLiquCobr = JDOUtils.query(db, (String) ht_melcOidMetoLiquCobr.get("oql"), (Vector) ht_melcOidMetoLiquCobr.get("parameters"), null); 
        data.setMelcOidMetoLiquCobr((CobMetodLiquiData) v_melcOidMetoLiquCobr.elementAt(0));
      }

      // Same resolution for the balance-type reference, through CobTipoBalanBean.
      if (data.getTbalOidTipoBala() != null) { 
        CobTipoBalan cobTipoBalanHome = (CobTipoBalan) EJBUtils.getEJB("CobTipoBalanBean");
        Hashtable ht_tbalOidTipoBala = cobTipoBalanHome.getOQL(data.getTbalOidTipoBala()); 
        cobTipoBalanHome.remove();
        Vector v_tbalOidTipoBala = JDOUtils.query(db, (String) ht_tbalOidTipoBala.get("oql"), (Vector) ht_tbalOidTipoBala.get("parameters"), null); 
        data.setTbalOidTipoBala((CobTipoBalanData) v_tbalOidTipoBala.elementAt(0));
      }

      // Same resolution for the argument-script header reference, through CobGuionArgumCabecBean.
      if (data.getGacaOidGuioArguCabe() != null) { 
        CobGuionArgumCabec cobGuionArgumCabecHome = (CobGuionArgumCabec) EJBUtils.getEJB("CobGuionArgumCabecBean");
        Hashtable ht_gacaOidGuioArguCabe = cobGuionArgumCabecHome.getOQL(data.getGacaOidGuioArguCabe()); 
        cobGuionArgumCabecHome.remove();
        Vector v_gacaOidGuioArguCabe = JDOUtils.query(db, (String) ht_gacaOidGuioArguCabe.get("oql"), (Vector) ht_gacaOidGuioArguCabe.get("parameters"), null); 
        data.setGacaOidGuioArguCabe((CobGuionArgumCabecData) v_gacaOidGuioArguCabe.elementAt(0));
      }

      // Same resolution for the country reference, through SegPaisViewBean, whose query results
      // are SegPaisViewData objects.
      if (data.getPaisOidPais() != null) { 
        SegPaisView segPaisViewHome = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
        Hashtable ht_paisOidPais = segPaisViewHome.getOQL(data.getPaisOidPais()); 
        segPaisViewHome.remove();
        Vector v_paisOidPais = JDOUtils.query(db, (String) ht_paisOidPais.get("oql"), (Vector) ht_paisOidPais.get("parameters"), null); 
        data.setPaisOidPais((SegPaisViewData) v_paisOidPais.elementAt(0));
      }

      
      // Runs only after every reference has been swapped, so a lookup failure above leaves nothing
      // half-written by this method.
      db.create(data);
      // The key is read after db.create, so any key value set while creating is included. The
      // detail-storing overload reads its "id" entry as a Long.
      ht_pk = data.mmgGetPrimaryKey();
      
    } catch (Exception e) {
      // The class name becomes the message, and the original exception is kept as the cause for
      // callers to inspect.
      throw new RemoteException(getClass().getName(),e);
    } finally {
      try {
        // db is still null when getDatabase itself failed, so this check avoids a second error. An
        // exception thrown while closing replaces any exception already pending from the try
        // block.
        if (db != null)
        	db.close();
      } catch (Exception e) {
        throw new RemoteException(getClass().getName(),e);
      }
    }
    
    return ht_pk;
  }
  
  /**
   * Creates the record and then one GenDetaSicc row per element of vGenDetaSicc, each pointing at
   * the new record's id. The detail rows go through GenDetaSiccBean and do not use the Database
   * the main record was created in.
   */
  public Hashtable create(CobEtapaDeudaData data, Vector vGenDetaSicc, HashMap ht) throws RemoteException
  {

    // The main record has to exist first, because the details copy its id from the returned key
    // table. This call opens and closes its own Database.
    Hashtable ht_resultado = create(data, ht);
    
    try 
    {

      // An empty vector stores only the main record. A null vector throws NullPointerException
      // here, after the main record's create has already run, and it surfaces as RemoteException.
      for (int i = 0; i < vGenDetaSicc.size(); i++) 
      {
        GenDetaSiccData genDetaSiccData = (GenDetaSiccData)vGenDetaSicc.elementAt(i);
        // Example: if create returned {"id"=42}, every detail gets entiPk 42. The cast needs the
        // "id" entry to be a Long. Any other type throws ClassCastException, which becomes
        // RemoteException.
        genDetaSiccData.setEntiPk((java.lang.Long)(ht_resultado.get("id")));
        // A fresh GenDetaSicc bean is fetched for each element and removed right after its create.
        // The same HashMap received by this method is passed to it unchanged.
        GenDetaSicc genDetaSiccHome = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        genDetaSiccHome.create(genDetaSiccData, ht);
        genDetaSiccHome.remove();
      }
      
    } catch (Exception e) {
      throw new RemoteException(getClass().getName(),e);
    } 
    
    return ht_resultado;
  }
  
  /**
   * Saves only the main record's own fields through JDOUtils.update. Details are left as they are;
   * use the two-argument form to synchronise them.
   */
  public void update(CobEtapaDeudaData data) throws RemoteException
  {
    try 
    {
      JDOUtils.update(data);
    } catch (Exception e) {
      throw new RemoteException(getClass().getName(),e);
    }
  }

  /**
   * Saves the record and then makes its stored details match vGenDetaSicc. Incoming details that
   * match a stored one by attribute, entity, entity key and language overwrite its text. Unmatched
   * incoming details are created. Stored details that no incoming one matches are removed. All of
   * this runs in one Database.
   */
  public void update(CobEtapaDeudaData data, Vector vGenDetaSicc) throws RemoteException
  {
    
    Database db = null;
    // Read before the try block, so a null data throws NullPointerException unwrapped instead of
    // RemoteException. The "id" entry is used below as every detail's entiPk.
    Hashtable ht_simpleEntityPk = data.mmgGetPrimaryKey();
    
    try 
    {

      db = JDOUtils.getDatabase();
      // The record is updated through the same Database the detail changes use, so all of them
      // share one session.
      JDOUtils.update(data, db);
      
      // Only enti and entiPk are set on the filter, which selects the details stored for this
      // entity name and this record's id.
      GenDetaSiccData genDetaSiccFilter = new GenDetaSiccData();
      genDetaSiccFilter.setEnti("COB_ETAPA_DEUDA");
      genDetaSiccFilter.setEntiPk(data.getId());

      // GenDetaSicc is used only to build the filter's OQL. The query itself runs on the local
      // Database.
      GenDetaSicc genDetaSiccHomeTemp = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable ht_genDetaSi = genDetaSiccHomeTemp.getOQL(genDetaSiccFilter);
      genDetaSiccHomeTemp.remove();
      // This snapshot of the stored details is taken before the first loop creates anything. Rows
      // created there are not in it, so the second loop can never remove them.
      Vector vGenDetaSiccBDD = JDOUtils.query(db,(String)ht_genDetaSi.get("oql"),(Vector)ht_genDetaSi.get("parameters"));

      // First pass: each incoming detail either updates its stored match or is created.
      for (int i = 0; i < vGenDetaSicc.size(); i++) 
      {
    	  GenDetaSiccData genDetaSiccData = (GenDetaSiccData)vGenDetaSicc.elementAt(i);
        // entiPk is overwritten with the key's "id", whatever the caller put there. The match
        // below therefore compares against the same id the stored rows carry, as long as
        // data.getId() and the key's "id" agree.
        genDetaSiccData.setEntiPk((java.lang.Long)(ht_simpleEntityPk.get("id")));

        // The caller's language sample is replaced by the persistent SegIdiomData loaded in this
        // Database. db.create needs the loaded object, and so do both equals comparisons, since
        // the stored rows hold loaded languages too. If no language matches, elementAt(0) throws
        // and the whole update fails with RemoteException.
        SegIdiom idiomaHome = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");  
        Hashtable h_idioma = idiomaHome.getOQL(genDetaSiccData.getIdioOidIdio());
        idiomaHome.remove();
        Vector v_idioma = JDOUtils.query(db,(String)h_idioma.get("oql"),(Vector)h_idioma.get("parameters"));
        SegIdiomData identidad = (SegIdiomData)v_idioma.elementAt(0);
        genDetaSiccData.setIdioOidIdio(identidad); 

        // genDetaSiccDataBdd keeps the matched stored row after break, so the else branch below
        // changes that row rather than the last one scanned.
        boolean bEncontrado = false;
        GenDetaSiccData genDetaSiccDataBdd = null;
        
        for (int j = 0; j < vGenDetaSiccBDD.size(); j++) 
        {
          genDetaSiccDataBdd = (GenDetaSiccData)vGenDetaSiccBDD.elementAt(j);

          // The four fields form the match key, and deta is not part of it. A stored row whose
          // atri, enti, entiPk or language is null throws NullPointerException on the call. The
          // incoming enti must equal the stored entity name to match at all.
          if(   genDetaSiccDataBdd.getAtri().equals(genDetaSiccData.getAtri())
             && genDetaSiccDataBdd.getEnti().equals(genDetaSiccData.getEnti())
             && genDetaSiccDataBdd.getEntiPk().equals(genDetaSiccData.getEntiPk())
             && genDetaSiccDataBdd.getIdioOidIdio().equals(genDetaSiccData.getIdioOidIdio())
          ){
            bEncontrado = true;
            break;
          }
        }


        // Example: stored A/es and B/es, incoming A/es with text "new" and C/es. A's stored deta
        // becomes "new", C is created, and B is handled by the second loop.
        if (!bEncontrado){
          db.create(genDetaSiccData);
        }else{
          // No explicit update call follows. The text is changed on the object loaded through db,
          // and only deta is copied from the incoming detail.
          genDetaSiccDataBdd.setDeta(genDetaSiccData.getDeta());
        }
      }

      // Second pass: stored details that no incoming detail matches are removed. In the example
      // above, B/es is removed. An empty incoming vector removes every stored detail of the
      // record.
      for (int j=0; j<vGenDetaSiccBDD.size(); j++) 
      {
        GenDetaSiccData genDetaSiccDataBdd = (GenDetaSiccData)vGenDetaSiccBDD.elementAt(j);
        boolean bEncontrado = false;

        for (int i = 0; i < vGenDetaSicc.size(); i++) 
        {
        	GenDetaSiccData genDetaSiccData = (GenDetaSiccData)vGenDetaSicc.elementAt(i);
          // Reassigning the same id keeps the key identical to the first pass. The incoming
          // languages were already swapped for loaded objects there, so the equals checks compare
          // like with like.
          genDetaSiccData.setEntiPk((java.lang.Long)(ht_simpleEntityPk.get("id")));

          if (    genDetaSiccDataBdd.getAtri().equals(genDetaSiccData.getAtri())
               && genDetaSiccDataBdd.getEnti().equals(genDetaSiccData.getEnti())
               && genDetaSiccDataBdd.getEntiPk().equals(genDetaSiccData.getEntiPk())
               && genDetaSiccDataBdd.getIdioOidIdio().equals(genDetaSiccData.getIdioOidIdio())
          ){
            bEncontrado = true;
            break;
          }
        }
        
        // A stored row is removed only after every incoming detail has been checked against it.
        if (!bEncontrado)
          db.remove(genDetaSiccDataBdd);
      }
      
    } catch (Exception e) {
      throw new RemoteException(getClass().getName(),e);
    } finally {
      try {
        if (db != null)
        	db.close();
      } catch (Exception e) {
        throw new RemoteException(getClass().getName(),e);
      }
    }
  }
  
  /**
   * Deletes the record's stored details first and then the record itself, all in one Database. The
   * record is loaded again by its key, because the object passed in is not the one this Database
   * loaded.
   */
  public void remove(CobEtapaDeudaData data) throws RemoteException
  {
    Database db = null;
  	
    try 
    {
       
      db = JDOUtils.getDatabase();
        
      // Same filter as in update: stored details for this entity name and the record's id.
      GenDetaSiccData genDetaSiccFilter = new GenDetaSiccData();
      genDetaSiccFilter.setEnti("COB_ETAPA_DEUDA");
      genDetaSiccFilter.setEntiPk(data.getId());
        
      GenDetaSicc genDetaSiccHomeTemp = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable ht_genDetaSi = genDetaSiccHomeTemp.getOQL(genDetaSiccFilter);
      genDetaSiccHomeTemp.remove();
      Vector vGenDetaSiccBDD = JDOUtils.query(db,(String)ht_genDetaSi.get("oql"),(Vector)ht_genDetaSi.get("parameters"));
        
      // Details are removed before the record they point at. If loading the record then fails, the
      // removals were still issued on this Database.
      for (int i=0; i<vGenDetaSiccBDD.size(); i++) {
        GenDetaSiccData genDetaSiccDataBdd = (GenDetaSiccData)vGenDetaSiccBDD.elementAt(i);
        db.remove(genDetaSiccDataBdd);
      }

      // The caller's object supplies only its key. A fresh filter holding just that key keeps the
      // other fields from narrowing the lookup.
      Hashtable ht_simpleEntityPk = data.mmgGetPrimaryKey();
      
      CobEtapaDeudaData simpleEntityFilter = new CobEtapaDeudaData();
      simpleEntityFilter.mmgSetPrimaryKey(ht_simpleEntityPk);
    	
      // Uses this bean's own sample OQL, so the WHERE clause is built from the key fields set on
      // the fresh filter. If no row matches, elementAt(0) throws and RemoteException is raised.
      Hashtable ht_simpleEntity = getOQL(simpleEntityFilter);
      Vector vResult = JDOUtils.query(db,(String)ht_simpleEntity.get("oql"),(Vector)ht_simpleEntity.get("parameters"));
      db.remove((CobEtapaDeudaData)vResult.elementAt(0));
      
    } catch (Exception e) {
      throw new RemoteException(getClass().getName(),e);
    } finally {
      try {
        if (db != null)
        	db.close();
      } catch (Exception e) {
        throw new RemoteException(getClass().getName(),e);
      }
    }
  }
  
  /**
   * Deletes each record in turn through the single-record remove, each with its own Database. An
   * empty vector does nothing. The first failure stops the loop and propagates, and records
   * earlier in the vector have already been processed.
   */
  public void remove(Vector vCobEtapDeudaData) throws RemoteException
  {
    for (int i = 0; i < vCobEtapDeudaData.size(); i++)
    {
      remove((CobEtapaDeudaData)vCobEtapDeudaData.elementAt(i));
    }
  }
  
  /**
   * Convenience form: rows 1 to Integer.MAX_VALUE, with the security filter on. data is the lower
   * bound and ht the upper bound of the range search. Passing the same object for both gives an
   * exact match.
   */
  public Vector query(CobEtapaDeudaData data, CobEtapaDeudaData ht, HashMap ht_entidad) throws RemoteException
  {
    return query(data, ht, ht_entidad, 1, Integer.MAX_VALUE);
  }
  
  /**
   * A null Boolean is treated as true, so the security filter stays on unless false is given
   * explicitly.
   */
  public Vector query(CobEtapaDeudaData data, CobEtapaDeudaData ht, HashMap ht_entidad, Boolean security) throws RemoteException
  {
    return query(data, ht, ht_entidad, 1, Integer.MAX_VALUE, (security != null) ? security.booleanValue() : true);
  }
  
  /**
   * Paged form with the security filter on. first and last go unchanged to JDOUtils.query.
   */
  public Vector query(CobEtapaDeudaData data, CobEtapaDeudaData ht, HashMap ht_entidad, int first, int last) throws RemoteException
  {
    return query(data, ht, ht_entidad, first, last, true);
  }
  
  /**
   * Main search. It builds range OQL from data (lower bound) and ht (upper bound), plus the
   * country filter when security is true. It runs the query for rows first to last, then returns a
   * copy of each row with every non-null reference fetched again through that reference's own
   * bean.
   */
  public Vector query(CobEtapaDeudaData data, CobEtapaDeudaData ht, HashMap ht_entidad, int first, int last, boolean security) throws RemoteException
  {
    Database db = null;
    Vector vResult = null;
	    
    try 
    {
      db = JDOUtils.getDatabase();
	    	
      // ht_entidad plays two parts: it is the context whose "userID" entry drives the security
      // clause, and it is passed to JDOUtils.query.
      Hashtable ht_2 = getOQL(data, ht, ht_entidad, security);
      // With the defaults from the convenience forms, first is 1 and last is Integer.MAX_VALUE, so
      // every matching row is requested.
      Vector vBeforeChecks = JDOUtils.query(db,(String)ht_2.get("oql"),(Vector)ht_2.get("parameters"), ht_entidad, first, last);
      
      // Built fresh, so the caller gets only the processed copies and never the vector
      // JDOUtils.query returned.
      vResult = new Vector();
	   
      for (int i = 0; i < vBeforeChecks.size(); i++) {
        CobEtapaDeudaData contData = (CobEtapaDeudaData)vBeforeChecks.elementAt(i);

        GenDetaSiccWithDefault genDetaSiccWithDefaultHome = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        genDetaSiccWithDefaultHome.remove();

        // References are replaced on the object clone() returns, not on contData. contData stays
        // as loaded, and its references are still available as the lookup samples.
        CobEtapaDeudaData row = (CobEtapaDeudaData)contData.clone();
        						
		
        // Each reference is fetched with the same object as both bounds, which gives an exact
        // match, and with the same security flag. When that search finds nothing, for example
        // because the user may not see it, row keeps the reference it got from the clone.
        if (contData.getMensOidMens() != null) { 
          MsgMensa msgMensaHome = (MsgMensa) EJBUtils.getEJB("MsgMensaBean");
          // A new bean is fetched for every row and reference, so N rows can mean up to 5N bean
          // lookups and remote queries.
          Vector vMensOidMens = msgMensaHome.query(contData.getMensOidMens(), contData.getMensOidMens(), ht_entidad,new Boolean(security)); 
          msgMensaHome.remove();   
          if (vMensOidMens.size() > 0) row.setMensOidMens((MsgMensaData) vMensOidMens.elementAt(0));
        }

        // Same re-fetch for the liquidation-method reference.
        if (contData.getMelcOidMetoLiquCobr() != null) { 
          CobMetodLiqui cobMetodLiquiHome = (CobMetodLiqui) EJBUtils.getEJB("CobMetodLiquiBean");
          Vector vMelcOidMetoLiquCobr = cobMetodLiquiHome.query(contData.getMelcOidMetoLiquCobr(), contData.getMelcOidMetoLiquCobr(), ht_entidad,new Boolean(security)); 
          cobMetodLiquiHome.remove();   
          if (vMelcOidMetoLiquCobr.size() > 0) row.setMelcOidMetoLiquCobr((CobMetodLiquiData) vMelcOidMetoLiquCobr.elementAt(0));
        }

        // Same re-fetch for the balance-type reference.
        if (contData.getTbalOidTipoBala() != null) { 
          CobTipoBalan cobTipoBalanHome = (CobTipoBalan) EJBUtils.getEJB("CobTipoBalanBean");
          Vector vTbalOidTipoBala = cobTipoBalanHome.query(contData.getTbalOidTipoBala(), contData.getTbalOidTipoBala(), ht_entidad,new Boolean(security)); 
          cobTipoBalanHome.remove();   
          if (vTbalOidTipoBala.size() > 0) row.setTbalOidTipoBala((CobTipoBalanData) vTbalOidTipoBala.elementAt(0));
        }

        // Same re-fetch for the argument-script header reference.
        if (contData.getGacaOidGuioArguCabe() != null) { 
          CobGuionArgumCabec cobGuionArgumCabecHome = (CobGuionArgumCabec) EJBUtils.getEJB("CobGuionArgumCabecBean");
          Vector vGacaOidGuioArguCabe = cobGuionArgumCabecHome.query(contData.getGacaOidGuioArguCabe(), contData.getGacaOidGuioArguCabe(), ht_entidad,new Boolean(security)); 
          cobGuionArgumCabecHome.remove();   
          if (vGacaOidGuioArguCabe.size() > 0) row.setGacaOidGuioArguCabe((CobGuionArgumCabecData) vGacaOidGuioArguCabe.elementAt(0));
        }

        // Same re-fetch for the country reference, which the security clause also filters on.
        if (contData.getPaisOidPais() != null) { 
          SegPaisView segPaisViewHome = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
          Vector vPaisOidPais = segPaisViewHome.query(contData.getPaisOidPais(), contData.getPaisOidPais(), ht_entidad,new Boolean(security)); 
          segPaisViewHome.remove();   
          if (vPaisOidPais.size() > 0) row.setPaisOidPais((SegPaisViewData) vPaisOidPais.elementAt(0));
        }


        // Rows keep the order the query returned, and this method does no sorting of its own.
        vResult.add(row);
      }
      
    } catch (Exception e) {
      throw new RemoteException(getClass().getName(),e);
    } finally {
      try {
        if (db != null)
        	db.close();
      } catch (Exception e) {
        throw new RemoteException(getClass().getName(),e);
      }
    }

    return vResult;
  }
  
  /**
   * Integer form for callers that may pass null bounds. A null first becomes 1 and a null last
   * becomes Integer.MAX_VALUE, and security stays on.
   */
  public Vector query(CobEtapaDeudaData data, CobEtapaDeudaData ht, HashMap ht_entidad, Integer first, Integer last) throws RemoteException
  {
    if(first == null) first = new Integer(1);
    if(last == null) last = new Integer(Integer.MAX_VALUE);
      return query(data, ht, ht_entidad, first.intValue(), last.intValue());
  }
  
  /**
   * Same null defaults as the form above, and a null security flag means true.
   */
  public Vector query(CobEtapaDeudaData data, CobEtapaDeudaData ht, HashMap ht_entidad, Integer first, Integer last, Boolean security) throws RemoteException
  {
    if(first == null) first = new Integer(1);
    if(last == null) last = new Integer(Integer.MAX_VALUE);
      return query(data, ht, ht_entidad, first.intValue(), last.intValue(),(security != null) ? security.booleanValue() : true);
  }
  
  /**
   * The bean has no fields, so none of the lifecycle callbacks has anything to set up or release.
   */
  public void ejbActivate() throws RemoteException {}
	
  public void ejbCreate() throws RemoteException {}
	
  public void ejbPassivate() throws RemoteException {}
	
  public void ejbRemove() throws RemoteException{}
	
  /**
   * The SessionContext is not stored, and no method here reads it.
   */
  public void setSessionContext(SessionContext ctx) throws RemoteException {}


  /**
   * Returns " SELECT o  FROM   es.calteto.belcorp.mso.CobEtapaDeudaData o ", with alias o. Every
   * WHERE fragment built in this class refers to fields through that alias.
   */
  public String getOQLSelect(){
    StringBuffer oql = new StringBuffer();

    oql.append(" SELECT o ")
       .append(" FROM   es.calteto.belcorp.mso.CobEtapaDeudaData o ");

    return oql.toString();
  }

  /**
   * Returns an empty string, so the assembled OQL has no ORDER BY and the row order is left to the
   * query engine.
   */
  public String getOQLOrderBy(){
    StringBuffer oql = new StringBuffer();

    return oql.toString();
  }

  /**
   * Builds a WHERE fragment that matches the sample's non-null fields, joined with AND in a fixed
   * field order. Example: id 7 and valDesc "A%" give " WHERE o.id=$1 AND o.valDesc LIKE $2" with
   * parameters [7, "A%"]. A sample with every field null gives an empty fragment and no
   * parameters, which selects every row.
   */
  public Hashtable getOQLWhere(CobEtapaDeudaData data){
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();

    // firstCondition decides whether the next condition opens with WHERE or joins with AND.
    // paramIndex always equals parameters.size()+1, so $n points at the nth element of the vector.
    boolean firstCondition = true;
    int paramIndex = 1;
    // Non-string fields are compared for equality.
    if (data.getId() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.id=$" + paramIndex);
        parameters.add(data.getId()); 
        paramIndex++;
    }
    // String fields use LIKE with the caller's text as the pattern, so any wildcards must be
    // included by the caller. Null and empty strings add no condition.
    if (data.getCodEtapDeud() != null && !data.getCodEtapDeud().equals("")) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.codEtapDeud LIKE $" + paramIndex);
        parameters.add(data.getCodEtapDeud()); 
        paramIndex++;
    }
    // Same LIKE rule for the description text.
    if (data.getValDesc() != null && !data.getValDesc().equals("")) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valDesc LIKE $" + paramIndex);
        parameters.add(data.getValDesc()); 
        paramIndex++;
    }
    // The remaining scalar fields, from indExcl through valPorcIncu, each add an equality
    // condition when non-null.
    if (data.getIndExcl() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.indExcl=$" + paramIndex);
        parameters.add(data.getIndExcl()); 
        paramIndex++;
    }
    if (data.getValEdadInic() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valEdadInic=$" + paramIndex);
        parameters.add(data.getValEdadInic()); 
        paramIndex++;
    }
    if (data.getValEdadFina() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valEdadFina=$" + paramIndex);
        parameters.add(data.getValEdadFina()); 
        paramIndex++;
    }
    if (data.getIndTelf() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.indTelf=$" + paramIndex);
        parameters.add(data.getIndTelf()); 
        paramIndex++;
    }
    if (data.getValOrdeGes1() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes1=$" + paramIndex);
        parameters.add(data.getValOrdeGes1()); 
        paramIndex++;
    }
    if (data.getValOrdeGes2() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes2=$" + paramIndex);
        parameters.add(data.getValOrdeGes2()); 
        paramIndex++;
    }
    if (data.getValOrdeGes3() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes3=$" + paramIndex);
        parameters.add(data.getValOrdeGes3()); 
        paramIndex++;
    }
    if (data.getImpDesd() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.impDesd=$" + paramIndex);
        parameters.add(data.getImpDesd()); 
        paramIndex++;
    }
    if (data.getImpHast() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.impHast=$" + paramIndex);
        parameters.add(data.getImpHast()); 
        paramIndex++;
    }
    if (data.getNumDiasGracCompPago() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.numDiasGracCompPago=$" + paramIndex);
        parameters.add(data.getNumDiasGracCompPago()); 
        paramIndex++;
    }
    if (data.getValPorcIncu() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valPorcIncu=$" + paramIndex);
        parameters.add(data.getValPorcIncu()); 
        paramIndex++;
    }
    // The reference fields are compared with the referenced object itself passed as the parameter
    // value, not an extracted id.
    if (data.getMensOidMens() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.mensOidMens=$" + paramIndex);
        parameters.add(data.getMensOidMens()); 
        paramIndex++;
    }
    if (data.getMelcOidMetoLiquCobr() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.melcOidMetoLiquCobr=$" + paramIndex);
        parameters.add(data.getMelcOidMetoLiquCobr()); 
        paramIndex++;
    }
    if (data.getTbalOidTipoBala() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.tbalOidTipoBala=$" + paramIndex);
        parameters.add(data.getTbalOidTipoBala()); 
        paramIndex++;
    }
    if (data.getGacaOidGuioArguCabe() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.gacaOidGuioArguCabe=$" + paramIndex);
        parameters.add(data.getGacaOidGuioArguCabe()); 
        paramIndex++;
    }
    if (data.getPaisOidPais() != null) {
    	oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.paisOidPais=$" + paramIndex);
        parameters.add(data.getPaisOidPais()); 
        paramIndex++;
    }

    // Callers read the two entries by these exact keys. The OQL text can be empty, but the
    // parameters vector is never null.
    Hashtable h = new Hashtable();
    h.put("oql",oql.toString());
    h.put("parameters",parameters);

    return h;
  }

  /**
   * Builds a WHERE fragment for a range search between two samples, field by field. When both
   * bounds of a field are non-null and equal, it emits a single equality, or a LIKE for strings.
   * Otherwise a non-null from adds >= and a non-null to adds <=. Fields null in both add nothing.
   */
  public Hashtable getOQLWhereFromTo(CobEtapaDeudaData from, CobEtapaDeudaData to){
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();

    boolean firstCondition = true;
    int paramIndex = 1;
       
    // Equal bounds collapse to one condition and one parameter. Example: from.id = to.id = 9 gives
    // " WHERE o.id = $1" with parameters [9].
    if (from.getId() != null && to.getId() != null && from.getId().equals(to.getId())) 
    {
      if (from.getId() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.id = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getId()); 
      }
    } else {
      // Unequal or half-open bounds. Example: from.id 3 and a null to.id give only "o.id>=$1", and
      // from 3 with to 8 gives "o.id>=$1 AND o.id<=$2".
      if (from.getId() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.id>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getId()); 
      }
      if (to.getId() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.id<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getId()); 
      }
    }
       
    // Strings get no ordering comparison. Each non-empty bound adds its own LIKE, so from "A%" and
    // to "B%" give "o.codEtapDeud LIKE $1 AND o.codEtapDeud LIKE $2", and a row must match both
    // patterns.
    if (from.getCodEtapDeud() != null && to.getCodEtapDeud() != null && from.getCodEtapDeud().equals(to.getCodEtapDeud())) 
    {
      // Two equal empty strings pass the outer test but add no condition here, because empty text
      // is skipped.
      if (from.getCodEtapDeud() != null && !from.getCodEtapDeud().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.codEtapDeud LIKE $" + paramIndex);
        paramIndex++;
        parameters.add(from.getCodEtapDeud()); 
      }
    } else {
      if (from.getCodEtapDeud() != null && !from.getCodEtapDeud().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.codEtapDeud LIKE $" + paramIndex);
        paramIndex++;
        parameters.add(from.getCodEtapDeud()); 
      }
      if (to.getCodEtapDeud() != null && !to.getCodEtapDeud().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.codEtapDeud LIKE $" + paramIndex);
        paramIndex++;
        parameters.add(to.getCodEtapDeud()); 
      }
    }
       
    // Same LIKE handling for the description bounds.
    if (from.getValDesc() != null && to.getValDesc() != null && from.getValDesc().equals(to.getValDesc())) 
    {
      if (from.getValDesc() != null && !from.getValDesc().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valDesc LIKE $" + paramIndex);
        paramIndex++;
        parameters.add(from.getValDesc()); 
      }
    } else {
      if (from.getValDesc() != null && !from.getValDesc().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valDesc LIKE $" + paramIndex);
        paramIndex++;
        parameters.add(from.getValDesc()); 
      }
      if (to.getValDesc() != null && !to.getValDesc().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valDesc LIKE $" + paramIndex);
        paramIndex++;
        parameters.add(to.getValDesc()); 
      }
    }
       
    // Flag fields use the numeric rule: equal bounds give "=", otherwise the bounds give >= and
    // <=.
    if (from.getIndExcl() != null && to.getIndExcl() != null && from.getIndExcl().equals(to.getIndExcl())) 
    {
      if (from.getIndExcl() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.indExcl = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getIndExcl()); 
      }
    } else {
      if (from.getIndExcl() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.indExcl>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getIndExcl()); 
      }
      if (to.getIndExcl() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.indExcl<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getIndExcl()); 
      }
    }
       
    // The age bounds use the same equality-or-range rule, applied separately to valEdadInic and
    // valEdadFina.
    if (from.getValEdadInic() != null && to.getValEdadInic() != null && from.getValEdadInic().equals(to.getValEdadInic())) 
    {
      if (from.getValEdadInic() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valEdadInic = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getValEdadInic()); 
      }
    } else {
      if (from.getValEdadInic() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valEdadInic>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getValEdadInic()); 
      }
      if (to.getValEdadInic() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valEdadInic<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getValEdadInic()); 
      }
    }
       
    if (from.getValEdadFina() != null && to.getValEdadFina() != null && from.getValEdadFina().equals(to.getValEdadFina())) 
    {
      if (from.getValEdadFina() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valEdadFina = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getValEdadFina()); 
      }
    } else {
      if (from.getValEdadFina() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valEdadFina>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getValEdadFina()); 
      }
      if (to.getValEdadFina() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valEdadFina<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getValEdadFina()); 
      }
    }
       
    if (from.getIndTelf() != null && to.getIndTelf() != null && from.getIndTelf().equals(to.getIndTelf())) 
    {
      if (from.getIndTelf() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.indTelf = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getIndTelf()); 
      }
    } else {
      if (from.getIndTelf() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.indTelf>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getIndTelf()); 
      }
      if (to.getIndTelf() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.indTelf<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getIndTelf()); 
      }
    }
       
    if (from.getValOrdeGes1() != null && to.getValOrdeGes1() != null && from.getValOrdeGes1().equals(to.getValOrdeGes1())) 
    {
      if (from.getValOrdeGes1() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes1 = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getValOrdeGes1()); 
      }
    } else {
      if (from.getValOrdeGes1() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes1>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getValOrdeGes1()); 
      }
      if (to.getValOrdeGes1() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes1<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getValOrdeGes1()); 
      }
    }
       
    if (from.getValOrdeGes2() != null && to.getValOrdeGes2() != null && from.getValOrdeGes2().equals(to.getValOrdeGes2())) 
    {
      if (from.getValOrdeGes2() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes2 = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getValOrdeGes2()); 
      }
    } else {
      if (from.getValOrdeGes2() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes2>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getValOrdeGes2()); 
      }
      if (to.getValOrdeGes2() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes2<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getValOrdeGes2()); 
      }
    }
       
    if (from.getValOrdeGes3() != null && to.getValOrdeGes3() != null && from.getValOrdeGes3().equals(to.getValOrdeGes3())) 
    {
      if (from.getValOrdeGes3() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes3 = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getValOrdeGes3()); 
      }
    } else {
      if (from.getValOrdeGes3() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes3>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getValOrdeGes3()); 
      }
      if (to.getValOrdeGes3() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valOrdeGes3<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getValOrdeGes3()); 
      }
    }
       
    // Example: from.impDesd 100 and to.impDesd 500 append "o.impDesd>=$k AND o.impDesd<=$k+1",
    // where k continues the numbering of the conditions already written.
    if (from.getImpDesd() != null && to.getImpDesd() != null && from.getImpDesd().equals(to.getImpDesd())) 
    {
      if (from.getImpDesd() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.impDesd = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getImpDesd()); 
      }
    } else {
      if (from.getImpDesd() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.impDesd>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getImpDesd()); 
      }
      if (to.getImpDesd() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.impDesd<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getImpDesd()); 
      }
    }
       
    if (from.getImpHast() != null && to.getImpHast() != null && from.getImpHast().equals(to.getImpHast())) 
    {
      if (from.getImpHast() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.impHast = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getImpHast()); 
      }
    } else {
      if (from.getImpHast() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.impHast>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getImpHast()); 
      }
      if (to.getImpHast() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.impHast<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getImpHast()); 
      }
    }
       
    if (from.getNumDiasGracCompPago() != null && to.getNumDiasGracCompPago() != null && from.getNumDiasGracCompPago().equals(to.getNumDiasGracCompPago())) 
    {
      if (from.getNumDiasGracCompPago() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.numDiasGracCompPago = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getNumDiasGracCompPago()); 
      }
    } else {
      if (from.getNumDiasGracCompPago() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.numDiasGracCompPago>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getNumDiasGracCompPago()); 
      }
      if (to.getNumDiasGracCompPago() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.numDiasGracCompPago<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getNumDiasGracCompPago()); 
      }
    }
       
    if (from.getValPorcIncu() != null && to.getValPorcIncu() != null && from.getValPorcIncu().equals(to.getValPorcIncu())) 
    {
      if (from.getValPorcIncu() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valPorcIncu = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getValPorcIncu()); 
      }
    } else {
      if (from.getValPorcIncu() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valPorcIncu>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getValPorcIncu()); 
      }
      if (to.getValPorcIncu() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.valPorcIncu<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getValPorcIncu()); 
      }
    }
       
    // Reference fields follow the same rule, with the referenced objects passed as parameters both
    // for equality and for the >= and <= bounds.
    if (from.getMensOidMens() != null && to.getMensOidMens() != null && from.getMensOidMens().equals(to.getMensOidMens())) 
    {
      if (from.getMensOidMens() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.mensOidMens = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getMensOidMens()); 
      }
    } else {
      if (from.getMensOidMens() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.mensOidMens>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getMensOidMens()); 
      }
      if (to.getMensOidMens() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.mensOidMens<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getMensOidMens()); 
      }
    }
       
    if (from.getMelcOidMetoLiquCobr() != null && to.getMelcOidMetoLiquCobr() != null && from.getMelcOidMetoLiquCobr().equals(to.getMelcOidMetoLiquCobr())) 
    {
      if (from.getMelcOidMetoLiquCobr() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.melcOidMetoLiquCobr = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getMelcOidMetoLiquCobr()); 
      }
    } else {
      if (from.getMelcOidMetoLiquCobr() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.melcOidMetoLiquCobr>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getMelcOidMetoLiquCobr()); 
      }
      if (to.getMelcOidMetoLiquCobr() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.melcOidMetoLiquCobr<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getMelcOidMetoLiquCobr()); 
      }
    }
       
    if (from.getTbalOidTipoBala() != null && to.getTbalOidTipoBala() != null && from.getTbalOidTipoBala().equals(to.getTbalOidTipoBala())) 
    {
      if (from.getTbalOidTipoBala() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.tbalOidTipoBala = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getTbalOidTipoBala()); 
      }
    } else {
      if (from.getTbalOidTipoBala() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.tbalOidTipoBala>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getTbalOidTipoBala()); 
      }
      if (to.getTbalOidTipoBala() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.tbalOidTipoBala<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getTbalOidTipoBala()); 
      }
    }
       
    if (from.getGacaOidGuioArguCabe() != null && to.getGacaOidGuioArguCabe() != null && from.getGacaOidGuioArguCabe().equals(to.getGacaOidGuioArguCabe())) 
    {
      if (from.getGacaOidGuioArguCabe() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.gacaOidGuioArguCabe = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getGacaOidGuioArguCabe()); 
      }
    } else {
      if (from.getGacaOidGuioArguCabe() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.gacaOidGuioArguCabe>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getGacaOidGuioArguCabe()); 
      }
      if (to.getGacaOidGuioArguCabe() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.gacaOidGuioArguCabe<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getGacaOidGuioArguCabe()); 
      }
    }
       
    if (from.getPaisOidPais() != null && to.getPaisOidPais() != null && from.getPaisOidPais().equals(to.getPaisOidPais())) 
    {
      if (from.getPaisOidPais() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.paisOidPais = $" + paramIndex);
        paramIndex++;
        parameters.add(from.getPaisOidPais()); 
      }
    } else {
      if (from.getPaisOidPais() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.paisOidPais>=$" + paramIndex);
        paramIndex++;
        parameters.add(from.getPaisOidPais()); 
      }
      if (to.getPaisOidPais() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
        oql.append("o.paisOidPais<=$" + paramIndex);
        paramIndex++;
        parameters.add(to.getPaisOidPais()); 
      }
    }

    // The parameter vector lists values in the order their $n placeholders appear in the text.
    Hashtable h = new Hashtable();
    h.put("oql",oql.toString());
    h.put("parameters",parameters);
       
    return h;
  }
  
  /**
   * Produces the same clauses, in the same order and with the same parameter numbering, as the
   * two-argument form. The security-aware getOQL calls this variant with its context map.
   */
  public Hashtable getOQLWhereFromTo(CobEtapaDeudaData from, CobEtapaDeudaData to, HashMap symbol)
  {
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();

    boolean firstCondition = true;
    int paramIndex = 1;

    if(from.getId() != null && to.getId() != null && from.getId().equals(to.getId()))
    {
      if(from.getId() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.id = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getId()); 
      }
    } else {
      if(from.getId() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.id>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getId()); 
      }
      if(to.getId() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.id<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getId()); 
      }
    }
       
    if(from.getCodEtapDeud() != null && to.getCodEtapDeud() != null && from.getCodEtapDeud().equals(to.getCodEtapDeud()))
    {
      if (from.getCodEtapDeud() != null &&  !from.getCodEtapDeud().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.codEtapDeud LIKE $" + paramIndex);
          paramIndex++;
        parameters.add(from.getCodEtapDeud()); 
      }
    } else {
      if (from.getCodEtapDeud() != null &&  !from.getCodEtapDeud().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.codEtapDeud LIKE $" + paramIndex);
          paramIndex++;
        parameters.add(from.getCodEtapDeud()); 
      }
      if (to.getCodEtapDeud() != null &&  !to.getCodEtapDeud().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.codEtapDeud LIKE $" + paramIndex);
          paramIndex++;
        parameters.add(to.getCodEtapDeud()); 
      }
    }
       
    if(from.getValDesc() != null && to.getValDesc() != null && from.getValDesc().equals(to.getValDesc()))
    {
      if (from.getValDesc() != null &&  !from.getValDesc().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valDesc LIKE $" + paramIndex);
          paramIndex++;
        parameters.add(from.getValDesc()); 
      }
    } else {
      if (from.getValDesc() != null &&  !from.getValDesc().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valDesc LIKE $" + paramIndex);
          paramIndex++;
        parameters.add(from.getValDesc()); 
      }
      if (to.getValDesc() != null &&  !to.getValDesc().equals("")) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valDesc LIKE $" + paramIndex);
          paramIndex++;
        parameters.add(to.getValDesc()); 
      }
    }
       
    if(from.getIndExcl() != null && to.getIndExcl() != null && from.getIndExcl().equals(to.getIndExcl()))
    {
      if(from.getIndExcl() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.indExcl = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getIndExcl()); 
      }
    } else {
      if(from.getIndExcl() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.indExcl>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getIndExcl()); 
      }
      if(to.getIndExcl() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.indExcl<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getIndExcl()); 
      }
    }
       
    if(from.getValEdadInic() != null && to.getValEdadInic() != null && from.getValEdadInic().equals(to.getValEdadInic()))
    {
      if(from.getValEdadInic() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valEdadInic = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getValEdadInic()); 
      }
    } else {
      if(from.getValEdadInic() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valEdadInic>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getValEdadInic()); 
      }
      if(to.getValEdadInic() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valEdadInic<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getValEdadInic()); 
      }
    }
       
    if(from.getValEdadFina() != null && to.getValEdadFina() != null && from.getValEdadFina().equals(to.getValEdadFina()))
    {
      if(from.getValEdadFina() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valEdadFina = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getValEdadFina()); 
      }
    } else {
      if(from.getValEdadFina() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valEdadFina>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getValEdadFina()); 
      }
      if(to.getValEdadFina() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valEdadFina<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getValEdadFina()); 
      }
    }
       
    if(from.getIndTelf() != null && to.getIndTelf() != null && from.getIndTelf().equals(to.getIndTelf()))
    {
      if(from.getIndTelf() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.indTelf = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getIndTelf()); 
      }
    } else {
      if(from.getIndTelf() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.indTelf>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getIndTelf()); 
      }
      if(to.getIndTelf() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.indTelf<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getIndTelf()); 
      }
    }
       
    if(from.getValOrdeGes1() != null && to.getValOrdeGes1() != null && from.getValOrdeGes1().equals(to.getValOrdeGes1()))
    {
      if(from.getValOrdeGes1() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valOrdeGes1 = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getValOrdeGes1()); 
      }
    } else {
      if(from.getValOrdeGes1() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valOrdeGes1>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getValOrdeGes1()); 
      }
      if(to.getValOrdeGes1() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valOrdeGes1<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getValOrdeGes1()); 
      }
    }
       
    if(from.getValOrdeGes2() != null && to.getValOrdeGes2() != null && from.getValOrdeGes2().equals(to.getValOrdeGes2()))
    {
      if(from.getValOrdeGes2() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valOrdeGes2 = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getValOrdeGes2()); 
      }
    } else {
      if(from.getValOrdeGes2() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valOrdeGes2>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getValOrdeGes2()); 
      }
      if(to.getValOrdeGes2() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valOrdeGes2<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getValOrdeGes2()); 
      }
    }
       
    if(from.getValOrdeGes3() != null && to.getValOrdeGes3() != null && from.getValOrdeGes3().equals(to.getValOrdeGes3()))
    {
      if(from.getValOrdeGes3() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valOrdeGes3 = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getValOrdeGes3()); 
      }
    } else {
      if(from.getValOrdeGes3() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valOrdeGes3>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getValOrdeGes3()); 
      }
      if(to.getValOrdeGes3() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valOrdeGes3<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getValOrdeGes3()); 
      }
    }
       
    if(from.getImpDesd() != null && to.getImpDesd() != null && from.getImpDesd().equals(to.getImpDesd()))
    {
      if(from.getImpDesd() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.impDesd = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getImpDesd()); 
      }
    } else {
      if(from.getImpDesd() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.impDesd>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getImpDesd()); 
      }
      if(to.getImpDesd() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.impDesd<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getImpDesd()); 
      }
    }
       
    if(from.getImpHast() != null && to.getImpHast() != null && from.getImpHast().equals(to.getImpHast()))
    {
      if(from.getImpHast() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.impHast = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getImpHast()); 
      }
    } else {
      if(from.getImpHast() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.impHast>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getImpHast()); 
      }
      if(to.getImpHast() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.impHast<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getImpHast()); 
      }
    }
       
    if(from.getNumDiasGracCompPago() != null && to.getNumDiasGracCompPago() != null && from.getNumDiasGracCompPago().equals(to.getNumDiasGracCompPago()))
    {
      if(from.getNumDiasGracCompPago() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.numDiasGracCompPago = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getNumDiasGracCompPago()); 
      }
    } else {
      if(from.getNumDiasGracCompPago() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.numDiasGracCompPago>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getNumDiasGracCompPago()); 
      }
      if(to.getNumDiasGracCompPago() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.numDiasGracCompPago<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getNumDiasGracCompPago()); 
      }
    }
       
    if(from.getValPorcIncu() != null && to.getValPorcIncu() != null && from.getValPorcIncu().equals(to.getValPorcIncu()))
    {
      if(from.getValPorcIncu() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valPorcIncu = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getValPorcIncu()); 
      }
    } else {
      if(from.getValPorcIncu() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valPorcIncu>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getValPorcIncu()); 
      }
      if(to.getValPorcIncu() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.valPorcIncu<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getValPorcIncu()); 
      }
    }
       
    if(from.getMensOidMens() != null && to.getMensOidMens() != null && from.getMensOidMens().equals(to.getMensOidMens()))
    {
      if(from.getMensOidMens() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.mensOidMens = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getMensOidMens()); 
      }
    } else {
      if(from.getMensOidMens() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.mensOidMens>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getMensOidMens()); 
      }
      if(to.getMensOidMens() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.mensOidMens<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getMensOidMens()); 
      }
    }
       
    if(from.getMelcOidMetoLiquCobr() != null && to.getMelcOidMetoLiquCobr() != null && from.getMelcOidMetoLiquCobr().equals(to.getMelcOidMetoLiquCobr()))
    {
      if(from.getMelcOidMetoLiquCobr() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.melcOidMetoLiquCobr = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getMelcOidMetoLiquCobr()); 
      }
    } else {
      if(from.getMelcOidMetoLiquCobr() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.melcOidMetoLiquCobr>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getMelcOidMetoLiquCobr()); 
      }
      if(to.getMelcOidMetoLiquCobr() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.melcOidMetoLiquCobr<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getMelcOidMetoLiquCobr()); 
      }
    }
       
    if(from.getTbalOidTipoBala() != null && to.getTbalOidTipoBala() != null && from.getTbalOidTipoBala().equals(to.getTbalOidTipoBala()))
    {
      if(from.getTbalOidTipoBala() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.tbalOidTipoBala = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getTbalOidTipoBala()); 
      }
    } else {
      if(from.getTbalOidTipoBala() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.tbalOidTipoBala>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getTbalOidTipoBala()); 
      }
      if(to.getTbalOidTipoBala() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.tbalOidTipoBala<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getTbalOidTipoBala()); 
      }
    }
       
    if(from.getGacaOidGuioArguCabe() != null && to.getGacaOidGuioArguCabe() != null && from.getGacaOidGuioArguCabe().equals(to.getGacaOidGuioArguCabe()))
    {
      if(from.getGacaOidGuioArguCabe() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.gacaOidGuioArguCabe = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getGacaOidGuioArguCabe()); 
      }
    } else {
      if(from.getGacaOidGuioArguCabe() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.gacaOidGuioArguCabe>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getGacaOidGuioArguCabe()); 
      }
      if(to.getGacaOidGuioArguCabe() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.gacaOidGuioArguCabe<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getGacaOidGuioArguCabe()); 
      }
    }
       
    if(from.getPaisOidPais() != null && to.getPaisOidPais() != null && from.getPaisOidPais().equals(to.getPaisOidPais()))
    {
      if(from.getPaisOidPais() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.paisOidPais = $" + paramIndex);
          paramIndex++;
        parameters.add(from.getPaisOidPais()); 
      }
    } else {
      if(from.getPaisOidPais() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.paisOidPais>=$" + paramIndex);
          paramIndex++;
        parameters.add(from.getPaisOidPais()); 
      }
      if(to.getPaisOidPais() != null) {
        oql.append( firstCondition ? " WHERE " : " AND ");
        firstCondition = false;
          oql.append("o.paisOidPais<=$" + paramIndex);
          paramIndex++;
        parameters.add(to.getPaisOidPais()); 
      }
    }

    Hashtable h = new Hashtable();
    h.put("oql",oql.toString());
    h.put("parameters",parameters);
       
   return h;
  }
  
  /**
   * Full OQL for an exact-match sample: the SELECT, then getOQLWhere's fragment, then the empty
   * ORDER BY. The parameters come from the WHERE builder unchanged. Both this bean's remove and
   * other beans' lookups rely on this form.
   */
  public Hashtable getOQL(CobEtapaDeudaData data){
    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());
    
    Hashtable tempHash = getOQLWhere(data);
    oql.append( (String)tempHash.get("oql") );
    Vector parameters = (Vector)tempHash.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable h = new Hashtable();
    h.put("oql",oql.toString());
    h.put("parameters",parameters);

    return h;
  }

  /**
   * Full OQL for a range search without the security clause. It is assembled the same way as the
   * sample form, with the fragment from getOQLWhereFromTo.
   */
  public Hashtable getOQL(CobEtapaDeudaData from, CobEtapaDeudaData to){
    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());
    
    Hashtable tempHash = getOQLWhereFromTo(from, to);
    oql.append( (String)tempHash.get("oql") );
    Vector parameters = (Vector)tempHash.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable h = new Hashtable();
    h.put("oql",oql.toString());
    h.put("parameters",parameters);

    return h;
  }
  
  /**
   * Range OQL with the security clause on by default.
   */
  public Hashtable getOQL(CobEtapaDeudaData from, CobEtapaDeudaData to, HashMap symbol) throws RemoteException {
    return getOQL(from, to, symbol, true);
  }
  
  /**
   * Range OQL with an optional security clause. The main query method calls it, passing the
   * caller's context map as symbol.
   */
  public Hashtable getOQL(CobEtapaDeudaData from, CobEtapaDeudaData to, HashMap symbol, boolean security) throws RemoteException {
    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());
    
    Hashtable tempHash = getOQLWhereFromTo(from, to, symbol);
    oql.append( (String)tempHash.get("oql") );
    Vector parameters = (Vector)tempHash.get("parameters");

    // The security clause writes country ids directly into the text as integers instead of $n
    // placeholders, so the parameters vector and its numbering are not changed.
    if(security)
    {
        String clause = getSecurityClause(symbol);
        if(!clause.trim().equals(""))
        {
            // getOQLSelect contains no " WHERE ", so this search finds one only when the range
            // fragment added a condition. That decides whether the clause is joined with AND or
            // opens the WHERE.
            if(oql.toString().indexOf(" WHERE ") != -1)
                oql.append(" AND ");
            else
                oql.append(" WHERE ");
            // Example with empty filters and countries 1 and 5: the OQL ends " WHERE
            // o.paisOidPais IN LIST (1, 5)  AND  o.gacaOidGuioArguCabe.paisOidPais IN LIST (1, 5)
            // AND ...", followed by the liquidation-method country path.
            oql.append(clause);
        }
    }

    oql.append(getOQLOrderBy());

    Hashtable h = new Hashtable();
    h.put("oql",oql.toString());
    h.put("parameters",parameters);

    return h;
  }
  /**
   * Limits rows to the countries linked to the calling user. It requires the record's own country,
   * the argument-script header's country and the liquidation method's country to all be in that
   * user's list, joined with AND. context must hold a Property under "userID". If it is missing,
   * getValue on null throws NullPointerException, which the catch turns into RemoteException.
   */
  protected String getSecurityClause(HashMap context) throws RemoteException
  {
    try {
      StringBuffer clause = new StringBuffer("");
      boolean first = true;
      Vector listaOID;
      Vector params = new Vector();
      // Plain JDBC through the framework's JDBC service, independent of the JDO Database used for
      // the main query.
      DBService dbs = (DBService) MareMii.getService(new MareTopic("JDBCService"));
      IRecordSet rs = null;
   
      params.clear();
      // The user value is bound as a prepared-statement parameter, not concatenated into the SQL.
      params.add(((Property)context.get("userID")).getValue());
      // Column 0 of the result holds the user's country ids, and getSingleSecurityClause turns
      // them into the IN LIST for the record's own country.
      rs = dbs.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?",params);
      listaOID=rs.getColumn(0);
      // first is true on the first condition, so no AND is written before it. After that the flag
      // is false, and the later conditions are preceded by AND.
      if(!first)
      {
          clause.append(" AND ");
      } else
      {
          first = false;
      }
      // The record's own country must be in the user's list.
      clause.append(getSingleSecurityClause(listaOID, "paisOidPais"));
      params.clear();
      params.add(((Property)context.get("userID")).getValue());
      // Same query and parameter again, which yields the same country list for the second path.
      rs = dbs.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?",params);
      listaOID=rs.getColumn(0);
      if(!first)
      {
          clause.append(" AND ");
      } else
      {
          first = false;
      }
      // The argument-script header's country must also be in the list, reached through the
      // reference path in the OQL.
      clause.append(getSingleSecurityClause(listaOID, "gacaOidGuioArguCabe.paisOidPais"));
      params.clear();
      params.add(((Property)context.get("userID")).getValue());
      rs = dbs.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?",params);
      listaOID=rs.getColumn(0);
      if(!first)
      {
          clause.append(" AND ");
      } else
      {
          boolean flag = false;
      }
      // The liquidation method's country is the third required condition.
      clause.append(getSingleSecurityClause(listaOID, "melcOidMetoLiquCobr.paisOidPais"));
      return clause.toString();
    }
    catch(Exception e)
    {
      // The cause's message becomes the RemoteException message. Failures of the JDBC service, a
      // missing userID and a non-numeric country column all end up here.
      throw new RemoteException(e.getMessage(), e);
    }
  }

  /**
   * Turns one list of ids into a single OQL condition on the given field path. Each element must
   * be a Number, and it is written as its intValue(). A non-Number element throws
   * ClassCastException to the caller.
   */
  protected String getSingleSecurityClause(Vector rs, String description)
  {
    if(rs.size() != 0)
    {
      String Values = "";
      // The update step adds ", " only while more elements remain, so there is no trailing
      // separator. Example: [1, 5, 12] gives "1, 5, 12". A Long too large for int wraps in
      // intValue().
      for(Iterator iterator = rs.iterator(); iterator.hasNext(); Values = iterator.hasNext() ? Values + ", " : Values)
        Values = Values + ((Number)iterator.next()).intValue();

      // Example: ids [1, 5] on "paisOidPais" return " o.paisOidPais IN LIST (1, 5) ", with the
      // alias prefix added here.
      return " o." + description + " IN LIST (" + Values + ") ";
    } else
    {
      // With no ids, the result is an is_undefined condition on the bare description, with no "o."
      // prefix.
      return " is_undefined(" + description + ")";
    }
  }
}
