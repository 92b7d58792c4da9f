package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelFormaPagoData;
import es.calteto.belcorp.mso.CraPerioData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeEstatProduData;
import es.calteto.belcorp.mso.MaeGenerData;
import es.calteto.belcorp.mso.MaeLineaProduData;
import es.calteto.belcorp.mso.MaeNegocData;
import es.calteto.belcorp.mso.MaeProduData;
import es.calteto.belcorp.mso.MaeProgrFidelData;
import es.calteto.belcorp.mso.MaeSuperGenerData;
import es.calteto.belcorp.mso.MaeUnidaMedidData;
import es.calteto.belcorp.mso.MaeUnidaNegocData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMarcaProduData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.SessionBean;

import org.exolab.castor.jdo.Database;

public class MaeProduBean implements SessionBean {

  /**
   * Returns a fixed message naming the bean class and prints the same name to stdout. It touches
   * no data.
   */
  public String test() throws RemoteException {
    System.out.println("EJB " + getClass().getName() + " llamado");
    return "El ejb " + getClass().getName() + " funciona correctamente";
  }

  public Hashtable create(MaeProduData data, HashMap action) throws RemoteException, MareException {
    Hashtable primaryKey = null;
    Database db = null;
    
    try {
      db = JDOUtils.getDatabase();
      
      // Each non-null reference is replaced by the matching object loaded through this same db
      // before the create. The helper bean is only used to build the OQL and is removed right
      // away. If a lookup finds nothing, elementAt(0) throws and the failure is reported as a
      // RemoteException.
      if (data.getPaisOidPais() != null) {
        SegPaisView view = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
        Hashtable oql = view.getOQL(data.getPaisOidPais());
        view.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setPaisOidPais((SegPaisViewData)container.elementAt(0));
      }
      
      if (data.getGeneOidGene() != null) {
        MaeGener maeGener = (MaeGener)EJBUtils.getEJB("MaeGenerBean");
        Hashtable oql = maeGener.getOQL(data.getGeneOidGene());
        maeGener.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setGeneOidGene((MaeGenerData)container.elementAt(0));
      }
      
      if (data.getSgenOidSupeGene() != null) {
        MaeSuperGener maeSuperGener = (MaeSuperGener)EJBUtils.getEJB("MaeSuperGenerBean");
        Hashtable oql = maeSuperGener.getOQL(data.getSgenOidSupeGene());
        maeSuperGener.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setSgenOidSupeGene((MaeSuperGenerData)container.elementAt(0));
      }
      
      if (data.getUnmdOidUnidMedi() != null) {
        MaeUnidaMedid maeUnidaMedid = (MaeUnidaMedid)EJBUtils.getEJB("MaeUnidaMedidBean");
        Hashtable oql = maeUnidaMedid.getOQL(data.getUnmdOidUnidMedi());
        maeUnidaMedid.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setUnmdOidUnidMedi((MaeUnidaMedidData)container.elementAt(0));
      }
      
      if (data.getUnmdOidUnidMediPeso() != null) {
        MaeUnidaMedid maeUnidaMedid = (MaeUnidaMedid)EJBUtils.getEJB("MaeUnidaMedidBean");
        Hashtable oql = maeUnidaMedid.getOQL(data.getUnmdOidUnidMediPeso());
        maeUnidaMedid.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setUnmdOidUnidMediPeso((MaeUnidaMedidData)container.elementAt(0));
      }
      
      if (data.getUnmdOidUnidMediDime() != null) {
        MaeUnidaMedid maeUnidaMedid = (MaeUnidaMedid)EJBUtils.getEJB("MaeUnidaMedidBean");
        Hashtable oql = maeUnidaMedid.getOQL(data.getUnmdOidUnidMediDime());
        maeUnidaMedid.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setUnmdOidUnidMediDime((MaeUnidaMedidData)container.elementAt(0));
      }
      
      if (data.getNegoOidNego() != null) {
        MaeNegoc maeNegoc = (MaeNegoc)EJBUtils.getEJB("MaeNegocBean");
        Hashtable oql = maeNegoc.getOQL(data.getNegoOidNego());
        maeNegoc.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setNegoOidNego((MaeNegocData)container.elementAt(0));
      }
      
      if (data.getMeudOidEstaProd() != null) {
        MaeEstatProdu maeEstatProdu = (MaeEstatProdu)EJBUtils.getEJB("MaeEstatProduBean");
        Hashtable oql = maeEstatProdu.getOQL(data.getMeudOidEstaProd());
        maeEstatProdu.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setMeudOidEstaProd((MaeEstatProduData)container.elementAt(0));
      }
      
      if (data.getLiprOidLineProd() != null) {
        MaeLineaProdu maeLineaProdu = (MaeLineaProdu)EJBUtils.getEJB("MaeLineaProduBean");
        Hashtable oql = maeLineaProdu.getOQL(data.getLiprOidLineProd());
        maeLineaProdu.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setLiprOidLineProd((MaeLineaProduData)container.elementAt(0));
      }
      
      if (data.getUnegOidUnidNego() != null) {
        MaeUnidaNegoc maeUnidaNegoc = (MaeUnidaNegoc)EJBUtils.getEJB("MaeUnidaNegocBean");
        Hashtable oql = maeUnidaNegoc.getOQL(data.getUnegOidUnidNego());
        maeUnidaNegoc.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setUnegOidUnidNego((MaeUnidaNegocData)container.elementAt(0));
      }
      
      if (data.getPerdOidPeriInic() != null) {
        CraPerio craPerio = (CraPerio)EJBUtils.getEJB("CraPerioBean");
        Hashtable oql = craPerio.getOQL(data.getPerdOidPeriInic());
        craPerio.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setPerdOidPeriInic((CraPerioData)container.elementAt(0));
      }
      
      if (data.getPerdOidPeriFin() != null) {
        CraPerio craPerio = (CraPerio)EJBUtils.getEJB("CraPerioBean");
        Hashtable oql = craPerio.getOQL(data.getPerdOidPeriFin());
        craPerio.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setPerdOidPeriFin((CraPerioData)container.elementAt(0));
      }
      
      if (data.getFopaOidFormPago() != null) {
        BelFormaPago belFormaPago = (BelFormaPago)EJBUtils.getEJB("BelFormaPagoBean");
        Hashtable oql = belFormaPago.getOQL(data.getFopaOidFormPago());
        belFormaPago.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setFopaOidFormPago((BelFormaPagoData)container.elementAt(0));
      }
      
      if (data.getMaprOidMarcProd() != null) {
        SegMarcaProdu segMarcaProdu = (SegMarcaProdu)EJBUtils.getEJB("SegMarcaProduBean");
        Hashtable oql = segMarcaProdu.getOQL(data.getMaprOidMarcProd());
        segMarcaProdu.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setMaprOidMarcProd((SegMarcaProduData)container.elementAt(0));
      }
      
      if (data.getPrfiOidProgFide() != null) {
        MaeProgrFidel maeProgrFidel = (MaeProgrFidel)EJBUtils.getEJB("MaeProgrFidelBean");
        Hashtable oql = maeProgrFidel.getOQL(data.getPrfiOidProgFide());
        maeProgrFidel.remove();
        Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), null);
        data.setPrfiOidProgFide((MaeProgrFidelData)container.elementAt(0));
      }
      
      db.create(data);
      
      // The key is read after db.create, so it holds the identity assigned on insert.
      primaryKey = data.mmgGetPrimaryKey();
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    } finally {
      // An error while closing is also wrapped. If it happens after an earlier failure, it
      // replaces that exception.
      try {
        if (db != null)
          db.close();
      } catch (Exception ex) {
        throw new RemoteException(getClass().getName(), ex);
      }
    }
    
    return primaryKey;
  }

  /**
   * The product is created first and in its own database session. Each detail then gets the new
   * "id" as its entity key and is created through a fresh GenDetaSicc bean. A failure part-way
   * stops the loop, and details already created are not removed here.
   */
  public Hashtable create(MaeProduData data, Vector details, HashMap action) throws RemoteException, MareException {
    Hashtable primaryKey = create(data, action);
    
    try {
      for (int i = 0; i < details.size(); i++) {
        GenDetaSiccData auxGenDetaSicc = (GenDetaSiccData)details.elementAt(i);
        auxGenDetaSicc.setEntiPk((Long)primaryKey.get("id"));
        GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        genDetaSicc.create(auxGenDetaSicc, action);
        genDetaSicc.remove();
      }
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    }
    
    return primaryKey;
  }

  public void update(MaeProduData data) throws RemoteException, MareException {
    try {
      JDOUtils.update(data);
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    }
  }

  public void update(MaeProduData data, Vector details) throws RemoteException, MareException {
    Database db = null;
    
    // Incoming details take their entity key from the primary key's "id" entry. Stored details are
    // looked up by data.getId().
    Hashtable primaryKey = data.mmgGetPrimaryKey();
    
    try {
      db = JDOUtils.getDatabase();
      JDOUtils.update(data, db);
      
      GenDetaSiccData auxGenDetaSicc = new GenDetaSiccData();
      
      auxGenDetaSicc.setEnti("MAE_PRODU");
      auxGenDetaSicc.setEntiPk(data.getId());
      GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable oql = genDetaSicc.getOQL(auxGenDetaSicc);
      genDetaSicc.remove();
      // These are all details currently stored for this product under entity "MAE_PRODU". Both
      // passes below compare against this snapshot, which is not refreshed after inserts.
      Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"));
      
      for (int i = 0; i < details.size(); i++) {                     // Insertar las entrantes
        auxGenDetaSicc = (GenDetaSiccData)details.elementAt(i);
        auxGenDetaSicc.setEntiPk((Long)primaryKey.get("id"));
        // Each incoming language reference is swapped for the object loaded in this db. If no
        // language matches, elementAt(0) throws and the whole update fails.
        SegIdiom segIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
        oql = segIdiom.getOQL(auxGenDetaSicc.getIdioOidIdio());
        segIdiom.remove();
        Vector containerIdio = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"));
        auxGenDetaSicc.setIdioOidIdio((SegIdiomData)containerIdio.elementAt(0));
        
        boolean bPresent = false;
        GenDetaSiccData auxGenDetaSiccUpdate = null;             // Destino de la actualización
        
        for (int j = 0; j < container.size(); j++) {
          auxGenDetaSiccUpdate = (GenDetaSiccData)container.elementAt(j);
          
          // An incoming detail matches a stored one when attribute, entity, entity key and
          // language all agree. The language was resolved just above so it compares with the
          // loaded values.
          if (auxGenDetaSiccUpdate.getAtri().equals(auxGenDetaSicc.getAtri()) &&
              auxGenDetaSiccUpdate.getEnti().equals(auxGenDetaSicc.getEnti()) &&
              auxGenDetaSiccUpdate.getEntiPk().equals(auxGenDetaSicc.getEntiPk()) &&
              auxGenDetaSiccUpdate.getIdioOidIdio().equals(auxGenDetaSicc.getIdioOidIdio())) {
            bPresent = true;
            break;
          }
        }
        
        if (!bPresent) {
          db.create(auxGenDetaSicc);
        } else {
          // The matched row was loaded through db, so it is changed in place and no create or
          // update call is made for it.
          auxGenDetaSiccUpdate.setDeta(auxGenDetaSicc.getDeta());  // Actualizar el campo DETA
        }
      }
      
      // Second pass: any stored detail with no incoming match is deleted. An empty details vector
      // therefore removes every stored detail for the product.
      for (int j = 0; j < container.size(); j++) {                   // Borrar las actuales que ya no llegan
        GenDetaSiccData auxGenDetaSiccUpdate = (GenDetaSiccData)container.elementAt(j);
        
        boolean bPresent = false;
        
        for (int i = 0; i < details.size(); i++) {
          auxGenDetaSicc = (GenDetaSiccData)details.elementAt(i);
          auxGenDetaSicc.setEntiPk((Long)primaryKey.get("id"));
          
          if (auxGenDetaSiccUpdate.getAtri().equals(auxGenDetaSicc.getAtri()) &&
              auxGenDetaSiccUpdate.getEnti().equals(auxGenDetaSicc.getEnti()) &&
              auxGenDetaSiccUpdate.getEntiPk().equals(auxGenDetaSicc.getEntiPk()) &&
              auxGenDetaSiccUpdate.getIdioOidIdio().equals(auxGenDetaSicc.getIdioOidIdio())) {
            bPresent = true;
            break;
          }
        }
        
        if (!bPresent)
          db.remove(auxGenDetaSiccUpdate);
      }
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    } finally {
      try {
        if (db != null)
          db.close();
      } catch (Exception ex) {
        throw new RemoteException(getClass().getName(), ex);
      }
    }
  }

  public void remove(MaeProduData data) throws RemoteException, MareException {
    Database db = null;
    
    try {
      db = JDOUtils.getDatabase();
      
      // Details are removed before the product row, in the same db.
      GenDetaSiccData auxGenDetaSicc = new GenDetaSiccData();
      
      auxGenDetaSicc.setEnti("MAE_PRODU");
      auxGenDetaSicc.setEntiPk(data.getId());
      GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable oql = genDetaSicc.getOQL(auxGenDetaSicc);
      genDetaSicc.remove();
      Vector container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"));
      for (int i = 0; i < container.size(); i++) {
        auxGenDetaSicc = (GenDetaSiccData)container.elementAt(i);
        db.remove(auxGenDetaSicc);
      }
      
      // A fresh data object carrying only the primary key makes getOQL select by key alone. Other
      // fields of the caller's object play no part. If no row is found, elementAt(0) throws.
      Hashtable primaryKey = data.mmgGetPrimaryKey();
      data = new MaeProduData();
      data.mmgSetPrimaryKey(primaryKey);
      
      oql = getOQL(data);
      container = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"));
      db.remove((MaeProduData)container.elementAt(0));
    } catch (MareException mex) {              
      throw mex;
    } catch (Exception ex) {
      throw new RemoteException(getClass().getName(), ex);
    } finally {
      try {
        if (db != null)
          db.close();
      } catch (Exception ex) {
        throw new RemoteException(getClass().getName(), ex);
      }
    }
  }

  /**
   * Each element is removed in its own call and database session. A failure stops the loop, and
   * earlier elements stay removed.
   */
  public void remove(Vector vDelete) throws RemoteException, MareException {
    for (int i = 0; i < vDelete.size(); i++)
      remove((MaeProduData)vDelete.elementAt(i));
  }

  public Vector query(MaeProduData data, MaeProduData data1, HashMap action) throws RemoteException, MareException {
    // Page 1 with Integer.MAX_VALUE rows per page returns every matching row.
    return query(data, data1, action, 1, Integer.MAX_VALUE);
  }
  
  public Vector query(MaeProduData data, MaeProduData data1, HashMap action, Boolean processData) throws RemoteException, MareException {
    // A null processData counts as true, the same as the five-argument overload.
    return query(data, data1, action, 1, Integer.MAX_VALUE, (processData != null ? processData.booleanValue() : true));
  }
  
  public Vector query(MaeProduData data, MaeProduData data1, HashMap action, int pageNumber, int rowsPerPage) throws RemoteException, MareException {
    return query(data, data1, action, pageNumber, rowsPerPage, true);
  }
}
