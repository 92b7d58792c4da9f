package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobBaseEscalData;
import es.calteto.belcorp.mso.CobMetodLiquiData;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so each call works only from its arguments and the Database it opens, and
 * the order of calls on one instance does not matter.
 */
public class CobMetodLiquiBean implements SessionBean
{
  public CobMetodLiquiBean()
  {
  }

  /**
   * Diagnostic call that prints the bean's class name to standard output and returns a message
   * naming it, without touching storage.
   */
  public String test()
  throws RemoteException
  {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return("El ejb " + this.getClass().getName() + " funciona correctamente");
  }

  /**
   * Persists a new record and returns its primary key Hashtable; the labelled overload reads the
   * new id from that table under the key "id".
   */
  public Hashtable create(CobMetodLiquiData mmgCobMetodLiquiData, HashMap mmgPropiedades)
  throws RemoteException, MareException
  {
    Database mmgDb = null;
    try
    {
        // This one Database loads the referenced country and base rows and also creates the
        // record, so the references stored with the record are instances loaded in the same
        // Database.
        mmgDb = JDOUtils.getDatabase();

        if(mmgCobMetodLiquiData.getPaisOidPais()!=null){
          Vector resultAtri = null;

        // The SegPaisView bean only supplies the OQL that finds the given country object; the
        // query itself runs here on mmgDb, which is why the bean can be released before it.
        SegPaisView mmgSegPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
          Hashtable mmgOqlHT = mmgSegPaisView.getOQL(mmgCobMetodLiquiData.getPaisOidPais());
          ((EJBObject)mmgSegPaisView).remove();
          resultAtri = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"),null);
          // The caller's country reference is replaced by the first loaded match. An empty result
          // makes elementAt(0) throw ArrayIndexOutOfBoundsException, which the generic catch turns
          // into a RemoteException, and create is never reached.
          mmgCobMetodLiquiData.setPaisOidPais((SegPaisViewData)resultAtri.elementAt(0));
      }
        // Same resolution for the base reference, through the CobBaseEscal bean; a null reference
        // is skipped and stored as given.
        if(mmgCobMetodLiquiData.getBaesOidBaseEsca()!=null){
          Vector resultAtri = null;

        CobBaseEscal mmgCobBaseEscal = (CobBaseEscal) EJBUtils.getEJB("CobBaseEscalBean");
          Hashtable mmgOqlHT = mmgCobBaseEscal.getOQL(mmgCobMetodLiquiData.getBaesOidBaseEsca());
          ((EJBObject)mmgCobBaseEscal).remove();
          resultAtri = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"),null);
          mmgCobMetodLiquiData.setBaesOidBaseEsca((CobBaseEscalData)resultAtri.elementAt(0));
      }
        mmgDb.create(mmgCobMetodLiquiData);
      Hashtable returnedHT = mmgCobMetodLiquiData.mmgGetPrimaryKey();
      return(returnedHT);
    }
      catch (MareException ex)
      {
          // MareException is rethrown as is, so callers see the framework's own error; anything
          // else, such as a failed lookup or query, becomes a RemoteException carrying this class
          // name and the cause.
          throw ex;
      }
      catch (Exception e)
      {
          throw new RemoteException(this.getClass().getName(), e);
      }
      finally
      {
          // Closing runs whether or not the body failed. A failure while closing is also wrapped
          // in a RemoteException, and because it is thrown from finally it replaces any exception
          // already on its way out.
          try
          {
              if (mmgDb!=null)
                mmgDb.close();
        }
          catch (Exception e)
          {
              throw new RemoteException(this.getClass().getName(), e);
        }
    }
  }

  /**
   * Creates the record first, then one label row per element of mmgLabels pointing at the new id.
   * The labels go through the GenDetaSicc bean, not through a Database opened here, and the
   * record's own Database is already closed by then.
   */
  public Hashtable create(CobMetodLiquiData mmgCobMetodLiquiData,Vector mmgLabels,  HashMap mmgPropiedades)
  throws RemoteException, MareException
  {
    Hashtable mmgPks = this.create(mmgCobMetodLiquiData,mmgPropiedades) ;
    try
    {
      // An empty mmgLabels just returns the keys. A null one, or an element that is not a
      // GenDetaSiccData, throws after the record has been created and is reported as a
      // RemoteException.
      for(int mmgK = 0; mmgK  < mmgLabels.size(); mmgK ++) {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgLabels.elementAt(mmgK);
        // The entity key of each label is overwritten with the new record's id, so any entiPk the
        // caller set is ignored; enti is left as the caller set it.
        mmgGenDetaSiccData.setEntiPk((Long)mmgPks.get("id"));
        // A fresh bean reference is fetched and released for each label, so a failure on label n
        // comes after labels 0 to n-1 have already been passed to create.
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        mmgGenDetaSicc.create(mmgGenDetaSiccData,mmgPropiedades);
        ((EJBObject)mmgGenDetaSicc).remove();
      }
        return mmgPks;
    }
    catch (MareException ex)
    {
      throw ex;
    }
    catch (Exception e)
    {
      throw new RemoteException(this.getClass().getName(), e);
    }
  }

  /**
   * Stores changes to the record alone through JDOUtils.update; labels are left untouched, unlike
   * in the two-argument form.
   */
  public void update(CobMetodLiquiData mmgCobMetodLiquiData)
        throws RemoteException, MareException
  {
    try
    {
        JDOUtils.update(mmgCobMetodLiquiData);
    }
    catch (MareException ex)
    {
        throw ex;
    }
    catch (Exception e)
    {
        throw new RemoteException(this.getClass().getName(), e);
    }
  }

  /**
   * Updates the record, then reconciles its stored labels with mmgLabels: matching labels get
   * their text replaced, new ones are created, and stored ones absent from mmgLabels are removed.
   * Example: stored {A/es, B/es} with incoming {A/es with new text, C/en} leaves A updated, C
   * created and B removed.
   */
  public void update(CobMetodLiquiData mmgCobMetodLiquiData,Vector mmgLabels)
        throws RemoteException, MareException
  {
    Database mmgDb = null;
    // Read before the update so that the same key stamps every incoming label in both loops below.
    Hashtable mmgPK = mmgCobMetodLiquiData.mmgGetPrimaryKey();
    try
    {
      mmgDb = JDOUtils.getDatabase();
      // The update and every label change below go through this one Database, which is closed in
      // finally.
      JDOUtils.update(mmgCobMetodLiquiData, mmgDb);


      // Filter object for the stored labels, carrying the entity tag and this record's id; the
      // GenDetaSicc bean turns it into OQL that runs on mmgDb.
      GenDetaSiccData mmgIssData = new GenDetaSiccData();
      mmgIssData.setEnti("COB_METOD_LIQUI");
      mmgIssData.setEntiPk(mmgCobMetodLiquiData.getId());
      GenDetaSicc mmgIss = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable mmgOqlHT = mmgIss.getOQL(mmgIssData);
      ((EJBObject)mmgIss).remove();
      // The labels loaded here are instances of mmgDb, so changing one in the first loop, or
      // passing one to remove in the second, acts on stored rows.
      Vector mmgLabelsBD = JDOUtils.query(mmgDb,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));

      boolean mmgExiste = false;
      for (int mmgK = 0; mmgK < mmgLabels.size(); mmgK++) {
        mmgIssData = (GenDetaSiccData)mmgLabels.elementAt(mmgK);
        // Each incoming label is stamped with this record's id before matching, so the caller's
        // entiPk is ignored.
        mmgIssData.setEntiPk((Long)mmgPK.get("id"));
        // The incoming language reference is replaced by the first SegIdiomData that matches it,
        // loaded in this Database. Without a match, elementAt(0) throws and the whole update is
        // reported as a RemoteException.
        SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
        Hashtable mmgOqlHT1 = mmgSegIdiom.getOQL(mmgIssData.getIdioOidIdio());
        ((EJBObject)mmgSegIdiom).remove();
        Vector mmgAuxSqlVC = JDOUtils.query(mmgDb, (String)mmgOqlHT1.get("oql"), (Vector)mmgOqlHT1.get("parameters"));
        mmgIssData.setIdioOidIdio((SegIdiomData)mmgAuxSqlVC.elementAt(0));
        // Reset for each incoming label. After the break, mmgAux keeps the matching stored label;
        // when nothing matches, mmgAux is not used.
        mmgExiste = false;

        GenDetaSiccData mmgAux = null;
        for (int i = 0; i < mmgLabelsBD.size(); i++) {
          mmgAux = (GenDetaSiccData) mmgLabelsBD.elementAt(i);
          // A stored label matches only when attribute, entity tag, entity key and language all
          // agree. The entity tag is not set in this method, so an incoming label whose enti
          // differs from the stored ones never matches and is created as new.
          if (mmgAux.getAtri().equals(mmgIssData.getAtri()) &&
              mmgAux.getEnti().equals(mmgIssData.getEnti()) &&
              mmgAux.getEntiPk().equals(mmgIssData.getEntiPk()) &&
              mmgAux.getIdioOidIdio().equals(mmgIssData.getIdioOidIdio())
                  ) {
            mmgExiste = true;
            break;
          }
        }

        // With no match, the incoming object itself is created in mmgDb. With a match, only its
        // text is copied onto the loaded label, so the existing row is kept and no second row is
        // added.
        if (mmgExiste == false) {
          mmgDb.create(mmgIssData);
        } else {
           mmgAux.setDeta(mmgIssData.getDeta());
        }

      }

      // Second pass over the labels loaded before the first loop; labels created in the first loop
      // are not in this list, so they cannot be removed here.
      for (int mmgK = 0; mmgK < mmgLabelsBD.size(); mmgK++) {
        mmgIssData = (GenDetaSiccData)mmgLabelsBD.elementAt(mmgK);
        mmgExiste = false;
        for (int mmgI = 0; mmgI < mmgLabels.size(); mmgI++) {
          GenDetaSiccData mmgAux1 = (GenDetaSiccData) mmgLabels.elementAt(mmgI);
          // The matching rule is the same four fields as in the first loop, and the key is stamped
          // again so every incoming element compares with this record's id.
          mmgAux1.setEntiPk((Long)mmgPK.get("id"));
          if (mmgIssData.getAtri().equals(mmgAux1.getAtri()) &&
              mmgIssData.getEnti().equals(mmgAux1.getEnti()) &&
              mmgIssData.getEntiPk().equals(mmgAux1.getEntiPk()) &&
              mmgIssData.getIdioOidIdio().equals(mmgAux1.getIdioOidIdio())
                  ) {
            mmgExiste = true;
            break;
          }
        }
        if (mmgExiste == false) {
            // Stored labels with no counterpart in mmgLabels are deleted, so passing an empty
            // vector removes every label of the record.
            mmgDb.remove(mmgIssData);
        }
      }
    }
    catch (MareException ex)
    {
        throw ex;
    }
    catch (Exception e)
    {
        throw new RemoteException(this.getClass().getName(), e);
    }
    finally
    {
        try
        {
            if (mmgDb!=null)
              mmgDb.close();
      }
        catch (Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);
      }
    }
  }

  /**
   * Deletes the record's labels, then the record itself, all within one Database.
   */
  public void remove(CobMetodLiquiData mmgEn)
  throws RemoteException, MareException
  {
    Database mmgDb = null;
    try
    {
      mmgDb = JDOUtils.getDatabase();

      /* Remove dependencies 1..n */
        {

            GenDetaSiccData mmgIssData = new GenDetaSiccData();
            mmgIssData.setEnti("COB_METOD_LIQUI");
            mmgIssData.setEntiPk(mmgEn.getId());
            GenDetaSicc mmgIss = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgIss.getOQL(mmgIssData);
            ((EJBObject)mmgIss).remove();
            // Every stored label with this entity tag and record id is removed; when none are
            // found, the loop is skipped.
            Vector mmgIssV = JDOUtils.query(mmgDb,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
    for(int mmgL=0;mmgL<mmgIssV.size();mmgL++) {
              mmgIssData =(GenDetaSiccData)mmgIssV.elementAt(mmgL);
                mmgDb.remove(mmgIssData);
            }

            }

    // The record is reloaded by primary key from a new CobMetodLiquiData given just that key, so
    // the caller's other field values are not used as filters, and the instance removed is one
    // loaded by mmgDb.
    Hashtable mmgPK = mmgEn.mmgGetPrimaryKey();
	mmgEn = new CobMetodLiquiData();
	mmgEn.mmgSetPrimaryKey(mmgPK);
	Hashtable mmgOql = getOQL(mmgEn);
	Vector  mmgResult = JDOUtils.query(mmgDb, (String)mmgOql.get("oql"), (Vector)mmgOql.get("parameters"));
	// If no row has that key, elementAt(0) throws ArrayIndexOutOfBoundsException, which is
	// reported as a RemoteException.
	mmgEn = (CobMetodLiquiData)mmgResult.elementAt(0);
        mmgDb.remove(mmgEn);

    }
    catch (MareException ex)
    {
      throw ex;
    }
    catch (Exception e)
    {
      throw new RemoteException(this.getClass().getName(), e);
    }
    finally
    {
      try
      {
        if (mmgDb!=null)
          mmgDb.close();
      }
      catch (Exception e)
      {
        throw new RemoteException(this.getClass().getName(), e);
      }
    }
  }

  /**
   * Removes the elements in order, each with its own Database; the first failure stops the loop
   * and later elements are not attempted.
   */
  public void remove(Vector mmgEns)
  throws RemoteException, MareException
  {
    for ( int i = 0 ; i < mmgEns.size(); i++)
        remove((CobMetodLiquiData)mmgEns.elementAt(i));
  }

  /**
   * Unpaged search with the country restriction: page 1 with Integer.MAX_VALUE rows per page.
   */
  public Vector query(CobMetodLiquiData fr, CobMetodLiquiData to, HashMap mmgPropiedades)
  throws RemoteException, MareException
  {
    return(query(fr,to,mmgPropiedades,1,Integer.MAX_VALUE));
  }

  /**
   * A null flag counts as true, so the country restriction applies unless the caller passes
   * Boolean.FALSE.
   */
  public Vector query(CobMetodLiquiData fr, CobMetodLiquiData to, HashMap mmgPropiedades, Boolean bmmgAplicarSegmentoEstructura)
  throws RemoteException, MareException
  {
    return(query(fr,to,mmgPropiedades,1,Integer.MAX_VALUE,(bmmgAplicarSegmentoEstructura!=null?bmmgAplicarSegmentoEstructura.booleanValue():true)));
  }

  /**
   * Paged search with the country restriction always applied.
   */
  public Vector query(CobMetodLiquiData fr, CobMetodLiquiData to, HashMap mmgPropiedades,int pageNumber,int rowsPerPage)
  throws RemoteException, MareException
  {
    return(query(fr,to,mmgPropiedades,pageNumber,rowsPerPage,true));
  }
  /**
   * Main search. Builds OQL for the fr/to range, adds the country restriction when asked, fetches
   * the requested page, and returns copies whose country and base references are replaced by the
   * related beans' own query results.
   */
  public Vector query(CobMetodLiquiData fr, CobMetodLiquiData to, HashMap mmgPropiedades,int pageNumber,int rowsPerPage, boolean bmmgAplicarSegmentoEstructura)
  throws RemoteException, MareException
  {
    Vector mmgResult = null;
    Database mmgDb = null;
    try
    {
        mmgDb = JDOUtils.getDatabase();
        // Built on each call because the security clause depends on mmgPropiedades; with the flag
        // false, building the OQL reads no property.
        Hashtable mmgOqlHT = getOQL(fr,to,mmgPropiedades,bmmgAplicarSegmentoEstructura);
        // pageNumber and rowsPerPage go to JDOUtils.query unchanged, so how a page is cut is
        // decided by that call.
        mmgResult = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), mmgPropiedades,pageNumber,rowsPerPage);
        Vector mmgV = new Vector();
        for(int mmgK  =  0; mmgK  <  mmgResult.size(); mmgK ++) {
            CobMetodLiquiData mmgAuxiliar = (CobMetodLiquiData)mmgResult.elementAt(mmgK);
            GenDetaSiccWithDefault mmgSicc = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
            ((EJBObject)mmgSicc).remove();

            // The clone receives the resolved references while mmgAuxiliar is only read, so the
            // instance loaded by mmgDb is left as it was.
            CobMetodLiquiData mmgAux = (CobMetodLiquiData)mmgAuxiliar.clone();

        if(mmgAuxiliar.getPaisOidPais()!=null){
              Vector resultAtri = null;

            SegPaisView mmgSegPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
              // The same country object is passed as both the lower and the upper bound, and the
              // segment flag is forwarded to that bean's query.
              resultAtri = mmgSegPaisView.query(mmgAuxiliar.getPaisOidPais(), mmgAuxiliar.getPaisOidPais(), mmgPropiedades,new Boolean(bmmgAplicarSegmentoEstructura));
              ((EJBObject)mmgSegPaisView).remove();
              // When the country bean returns nothing, the clone keeps its original reference
              // instead of failing; the base lookup below follows the same rule.
              if (resultAtri.size()>0) {
                mmgAux.setPaisOidPais((SegPaisViewData)resultAtri.elementAt(0));
            }
        }
        if(mmgAuxiliar.getBaesOidBaseEsca()!=null){
              Vector resultAtri = null;

            CobBaseEscal mmgCobBaseEscal = (CobBaseEscal) EJBUtils.getEJB("CobBaseEscalBean");
              resultAtri = mmgCobBaseEscal.query(mmgAuxiliar.getBaesOidBaseEsca(), mmgAuxiliar.getBaesOidBaseEsca(), mmgPropiedades,new Boolean(bmmgAplicarSegmentoEstructura));
              ((EJBObject)mmgCobBaseEscal).remove();
              if (resultAtri.size()>0) {
                mmgAux.setBaesOidBaseEsca((CobBaseEscalData)resultAtri.elementAt(0));
            }
        }
            mmgV.add(mmgAux);
        }
        // One clone per loaded row, in the same order; the vector is empty when no row matches.
        return mmgV;
    }
      catch (MareException ex)
      {
          throw ex;
      }
      catch (Exception mmgExe)
      {
          throw new RemoteException(this.getClass().getName(), mmgExe);
      }
      finally
      {
          try
          {
              if (mmgDb!=null)
                mmgDb.close();
        }
        catch (Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);
      }
    }
  }


/* Atributos de Paginacion */

    public Vector query(CobMetodLiquiData fr, CobMetodLiquiData to, HashMap mmgPropiedades, Integer pageNumber, Integer rowsPerPage)
    throws RemoteException, MareException
    {
        // Integer overload: a null page means 1 and null rows means Integer.MAX_VALUE, so passing
        // both as null returns everything in one page.
        if (pageNumber==null)
            pageNumber=new Integer(1);
        if (rowsPerPage==null)
            rowsPerPage=new Integer(Integer.MAX_VALUE);

        return(query(fr,to,mmgPropiedades,pageNumber.intValue(),rowsPerPage.intValue()));
            }

    public Vector query(CobMetodLiquiData fr, CobMetodLiquiData to, HashMap mmgPropiedades, Integer pageNumber, Integer rowsPerPage, Boolean bmmgAplicarSegmentoEstructura)
    throws RemoteException, MareException
    {
        if (pageNumber==null)
            pageNumber=new Integer(1);
            if (rowsPerPage==null)
                rowsPerPage=new Integer(Integer.MAX_VALUE);

        // A null flag defaults to true, matching the Boolean overload above.
        return(query(fr,to,mmgPropiedades,pageNumber.intValue(),rowsPerPage.intValue(),(bmmgAplicarSegmentoEstructura==null ? true : bmmgAplicarSegmentoEstructura.booleanValue())));
                }

    /* Fin Atributos de Paginacion */


    public void ejbActivate() throws RemoteException
    {
    }

    /**
     * The class has no fields, so these container callbacks have nothing to set up, save or
     * release.
     */
    public void ejbCreate() throws RemoteException
    {
    }

    public void ejbPassivate() throws RemoteException
    {
    }

    public void ejbRemove() throws RemoteException
    {
    }

    public void setSessionContext(SessionContext sessionContext) throws RemoteException
    {
    }

    /**
     * Alias o is the name that every where clause and the security clause refer to; changing it
     * means changing all of them.
     */
    public String getOQLSelect()
    {
        StringBuffer mmgStr = new StringBuffer();
        mmgStr.append(" SELECT o ");
        mmgStr.append(" FROM   es.calteto.belcorp.mso.CobMetodLiquiData o ");
        return(mmgStr.toString());
    }

  /**
   * Returns an empty string, so no ordering clause is ever added to the queries built here.
   */
  public String getOQLOrderBy()
  {
     StringBuffer mmgStr = new StringBuffer();
     return(mmgStr.toString());
  }

  /**
   * Builds an exact-match filter from mmgEn. Each set field adds one clause, and mmgK numbers the
   * placeholders in the same order the values enter the parameter vector. Example: id 5 and
   * codMetoLiqu "A%" give " WHERE o.id=$1 AND o.codMetoLiqu LIKE $2" with parameters [5, "A%"].
   * With nothing set, the text is empty and every record matches.
   */
  public Hashtable getOQLWhere(CobMetodLiquiData mmgEn)
  {
    StringBuffer mmgStr = new StringBuffer();
    Vector mmgV = new Vector();
    int mmgK = 1;
    // Becomes true at the first clause written, so that one gets WHERE and every later clause gets
    // AND.
    boolean mmgPrimeraClausula = false;
          if (mmgEn.getId() != null) {
        mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
        mmgStr.append("o.id=$"+(mmgK));
            mmgV.add(mmgEn.getId());
            mmgK = mmgK + 1;
    }
        // Text fields are skipped when null or empty and are compared with LIKE, so any wildcards
        // must be in the value; a value without wildcards matches only itself.
        if (mmgEn.getCodMetoLiqu() != null && !mmgEn.getCodMetoLiqu().equals("")) {
        mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
        mmgStr.append("o.codMetoLiqu LIKE $"+(mmgK));
            mmgV.add(mmgEn.getCodMetoLiqu());
            mmgK = mmgK + 1;
        }
        if (mmgEn.getValDescMetoLiqu() != null && !mmgEn.getValDescMetoLiqu().equals("")) {
        mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
        mmgStr.append("o.valDescMetoLiqu LIKE $"+(mmgK));
            mmgV.add(mmgEn.getValDescMetoLiqu());
            mmgK = mmgK + 1;
        }
          if (mmgEn.getIndLiqu() != null) {
        mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
        mmgStr.append("o.indLiqu=$"+(mmgK));
            mmgV.add(mmgEn.getIndLiqu());
            mmgK = mmgK + 1;
    }
          if (mmgEn.getIndLiquGrupUsua() != null) {
        mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
        mmgStr.append("o.indLiquGrupUsua=$"+(mmgK));
            mmgV.add(mmgEn.getIndLiquGrupUsua());
            mmgK = mmgK + 1;
    }
        if (mmgEn.getValObse() != null && !mmgEn.getValObse().equals("")) {
        mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
        mmgStr.append("o.valObse LIKE $"+(mmgK));
            mmgV.add(mmgEn.getValObse());
            mmgK = mmgK + 1;
        }
        // Reference fields are compared as objects, and the value added to the parameters is the
        // referenced data object itself.
        if(mmgEn.getPaisOidPais()!=null){
                mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
                mmgPrimeraClausula = true;
                mmgStr.append("o.paisOidPais=$"+(mmgK));
                mmgV.add(mmgEn.getPaisOidPais());
                mmgK = mmgK + 1;
          }
        if(mmgEn.getBaesOidBaseEsca()!=null){
                mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
                mmgPrimeraClausula = true;
                mmgStr.append("o.baesOidBaseEsca=$"+(mmgK));
                mmgV.add(mmgEn.getBaesOidBaseEsca());
                mmgK = mmgK + 1;
          }
      // The returned text starts with its own WHERE, or is empty, so callers append it straight
      // after the select.
      Hashtable mmgOqlHT = new Hashtable();
      mmgOqlHT.put("oql",mmgStr.toString());
      mmgOqlHT.put("parameters",mmgV);
      return mmgOqlHT;
  }

  /**
   * Builds a range filter from two example objects. For each field, when both ends are set and
   * equal, one equality or LIKE clause is written; otherwise fr adds a lower bound and to adds an
   * upper bound, each only if set. Example: fr.id 10 and to.id 20 give " WHERE o.id>=$1 AND
   * o.id<=$2" with [10, 20], while fr.id 7 and to.id 7 give " WHERE o.id = $1" with [7].
   */
  public Hashtable getOQLWhereFromTo(CobMetodLiquiData fr, CobMetodLiquiData to)
  {
    StringBuffer mmgStr = new StringBuffer();
    Vector mmgV = new Vector();
    int mmgK = 1;
    boolean mmgPrimeraClausula = false;
      if (fr.getId() != null && to.getId() != null && fr.getId().equals(to.getId())) {
        if (fr.getId() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.id = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getId());
        }
      } else {
        if (fr.getId() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.id>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getId());
        }
        if (to.getId() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.id<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getId());
        }
      }
        if (fr.getCodMetoLiqu() != null && to.getCodMetoLiqu() != null && fr.getCodMetoLiqu().equals(to.getCodMetoLiqu())) {
          if (fr.getCodMetoLiqu() != null && !fr.getCodMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.codMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getCodMetoLiqu());
        }
      } else {
          // Text fields are not ranges. When the ends differ, each non-empty end adds its own LIKE
          // clause and both must hold: fr "A%" and to "B%" give two LIKE clauses on o.codMetoLiqu
          // joined by AND.
          if (fr.getCodMetoLiqu() != null && !fr.getCodMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.codMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getCodMetoLiqu());
        }
          if (to.getCodMetoLiqu() != null && !to.getCodMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.codMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getCodMetoLiqu());
        }
      }
        if (fr.getValDescMetoLiqu() != null && to.getValDescMetoLiqu() != null && fr.getValDescMetoLiqu().equals(to.getValDescMetoLiqu())) {
          if (fr.getValDescMetoLiqu() != null && !fr.getValDescMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valDescMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getValDescMetoLiqu());
        }
      } else {
          if (fr.getValDescMetoLiqu() != null && !fr.getValDescMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valDescMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getValDescMetoLiqu());
        }
          if (to.getValDescMetoLiqu() != null && !to.getValDescMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valDescMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getValDescMetoLiqu());
        }
      }
        // Indicator fields follow the id pattern: = when both ends agree, otherwise >= from fr and
        // <= from to.
        if (fr.getIndLiqu() != null && to.getIndLiqu() != null && fr.getIndLiqu().equals(to.getIndLiqu())) {
        if (fr.getIndLiqu() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiqu = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getIndLiqu());
        }
      } else {
        if (fr.getIndLiqu() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiqu>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getIndLiqu());
        }
        if (to.getIndLiqu() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiqu<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getIndLiqu());
        }
      }
        if (fr.getIndLiquGrupUsua() != null && to.getIndLiquGrupUsua() != null && fr.getIndLiquGrupUsua().equals(to.getIndLiquGrupUsua())) {
        if (fr.getIndLiquGrupUsua() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiquGrupUsua = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getIndLiquGrupUsua());
        }
      } else {
        if (fr.getIndLiquGrupUsua() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiquGrupUsua>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getIndLiquGrupUsua());
        }
        if (to.getIndLiquGrupUsua() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiquGrupUsua<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getIndLiquGrupUsua());
        }
      }
        if (fr.getValObse() != null && to.getValObse() != null && fr.getValObse().equals(to.getValObse())) {
          if (fr.getValObse() != null && !fr.getValObse().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valObse LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getValObse());
        }
      } else {
          if (fr.getValObse() != null && !fr.getValObse().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valObse LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getValObse());
        }
          if (to.getValObse() != null && !to.getValObse().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valObse LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getValObse());
        }
      }
        // Country and base references use the same pattern, with the referenced objects themselves
        // as bound values.
        if(fr.getPaisOidPais()!=null && to.getPaisOidPais()!=null && fr.getPaisOidPais().equals(to.getPaisOidPais())){
          if (fr.getPaisOidPais() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.paisOidPais = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getPaisOidPais());
        }
      } else {
        if (fr.getPaisOidPais() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.paisOidPais>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getPaisOidPais());
        }
        if (to.getPaisOidPais() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.paisOidPais<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getPaisOidPais());
        }
      }
        if(fr.getBaesOidBaseEsca()!=null && to.getBaesOidBaseEsca()!=null && fr.getBaesOidBaseEsca().equals(to.getBaesOidBaseEsca())){
          if (fr.getBaesOidBaseEsca() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.baesOidBaseEsca = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getBaesOidBaseEsca());
        }
      } else {
        if (fr.getBaesOidBaseEsca() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.baesOidBaseEsca>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getBaesOidBaseEsca());
        }
        if (to.getBaesOidBaseEsca() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.baesOidBaseEsca<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getBaesOidBaseEsca());
        }
      }
      // Placeholders start at $1 here, and nothing placed before this text in a query adds any, so
      // the numbering covers the whole query.
      Hashtable mmgOqlHT = new Hashtable();
      mmgOqlHT.put("oql",mmgStr.toString());
      mmgOqlHT.put("parameters",mmgV);
      return mmgOqlHT;
  }

  /**
   * Writes the same clauses, in the same order and with the same numbering, as the two-argument
   * form; the four-argument getOQL used by the main search calls this overload.
   */
  public Hashtable getOQLWhereFromTo(CobMetodLiquiData fr, CobMetodLiquiData to, HashMap mmgPropiedades)
  {
    StringBuffer mmgStr = new StringBuffer();
    Vector mmgV = new Vector();
    int mmgK = 1;
    boolean mmgPrimeraClausula = false;
      if (fr.getId() != null && to.getId() != null && fr.getId().equals(to.getId())) {
        if (fr.getId() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.id = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getId());
        }
      } else {
        if (fr.getId() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.id>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getId());
        }
        if (to.getId() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.id<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getId());
        }
      }
        if (fr.getCodMetoLiqu() != null && to.getCodMetoLiqu() != null && fr.getCodMetoLiqu().equals(to.getCodMetoLiqu())) {
          if (fr.getCodMetoLiqu() != null && !fr.getCodMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.codMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getCodMetoLiqu());
        }
      } else {
          if (fr.getCodMetoLiqu() != null && !fr.getCodMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.codMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getCodMetoLiqu());
        }
          if (to.getCodMetoLiqu() != null && !to.getCodMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.codMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getCodMetoLiqu());
        }
      }
        if (fr.getValDescMetoLiqu() != null && to.getValDescMetoLiqu() != null && fr.getValDescMetoLiqu().equals(to.getValDescMetoLiqu())) {
          if (fr.getValDescMetoLiqu() != null && !fr.getValDescMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valDescMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getValDescMetoLiqu());
        }
      } else {
          if (fr.getValDescMetoLiqu() != null && !fr.getValDescMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valDescMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getValDescMetoLiqu());
        }
          if (to.getValDescMetoLiqu() != null && !to.getValDescMetoLiqu().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valDescMetoLiqu LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getValDescMetoLiqu());
        }
      }
        if (fr.getIndLiqu() != null && to.getIndLiqu() != null && fr.getIndLiqu().equals(to.getIndLiqu())) {
        if (fr.getIndLiqu() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiqu = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getIndLiqu());
        }
      } else {
        if (fr.getIndLiqu() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiqu>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getIndLiqu());
        }
        if (to.getIndLiqu() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiqu<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getIndLiqu());
        }
      }
        if (fr.getIndLiquGrupUsua() != null && to.getIndLiquGrupUsua() != null && fr.getIndLiquGrupUsua().equals(to.getIndLiquGrupUsua())) {
        if (fr.getIndLiquGrupUsua() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiquGrupUsua = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getIndLiquGrupUsua());
        }
      } else {
        if (fr.getIndLiquGrupUsua() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiquGrupUsua>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getIndLiquGrupUsua());
        }
        if (to.getIndLiquGrupUsua() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.indLiquGrupUsua<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getIndLiquGrupUsua());
        }
      }
        if (fr.getValObse() != null && to.getValObse() != null && fr.getValObse().equals(to.getValObse())) {
          if (fr.getValObse() != null && !fr.getValObse().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valObse LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getValObse());
        }
      } else {
          if (fr.getValObse() != null && !fr.getValObse().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valObse LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getValObse());
        }
          if (to.getValObse() != null && !to.getValObse().equals("")) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.valObse LIKE $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getValObse());
        }
      }
        if(fr.getPaisOidPais()!=null && to.getPaisOidPais()!=null && fr.getPaisOidPais().equals(to.getPaisOidPais())){
          if (fr.getPaisOidPais() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.paisOidPais = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getPaisOidPais());
        }
      } else {
        if (fr.getPaisOidPais() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.paisOidPais>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getPaisOidPais());
        }
        if (to.getPaisOidPais() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.paisOidPais<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getPaisOidPais());
        }
      }
        if(fr.getBaesOidBaseEsca()!=null && to.getBaesOidBaseEsca()!=null && fr.getBaesOidBaseEsca().equals(to.getBaesOidBaseEsca())){
          if (fr.getBaesOidBaseEsca() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.baesOidBaseEsca = $"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getBaesOidBaseEsca());
        }
      } else {
        if (fr.getBaesOidBaseEsca() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.baesOidBaseEsca>=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(fr.getBaesOidBaseEsca());
        }
        if (to.getBaesOidBaseEsca() != null) {
      mmgStr.append((mmgPrimeraClausula)?" AND ":" WHERE ");
            mmgPrimeraClausula = true;
      mmgStr.append("o.baesOidBaseEsca<=$"+(mmgK));
          mmgK = mmgK + 1;
          mmgV.add(to.getBaesOidBaseEsca());
        }
      }
      Hashtable mmgOqlHT = new Hashtable();
      mmgOqlHT.put("oql",mmgStr.toString());
      mmgOqlHT.put("parameters",mmgV);
      return mmgOqlHT;
  }

  /**
   * Complete exact-match query: the select, getOQLWhere's clauses and the empty order by, with
   * getOQLWhere's parameter vector passed on unchanged. remove(CobMetodLiquiData) uses it to
   * reload the record by key.
   */
  public Hashtable getOQL(CobMetodLiquiData mmgEn)
  {
    StringBuffer mmgStr = new StringBuffer();
    mmgStr.append(getOQLSelect());
    Hashtable mmgOqlHT = getOQLWhere(mmgEn);
    mmgStr.append((String)mmgOqlHT.get("oql"));
    Vector mmgV = (Vector) mmgOqlHT.get("parameters");
    mmgStr.append(getOQLOrderBy());
    mmgOqlHT = new Hashtable();
    mmgOqlHT.put("oql",mmgStr.toString());
    mmgOqlHT.put("parameters",mmgV);
    return mmgOqlHT;
  }

  /**
   * Complete range query built from getOQLWhereFromTo, with no country restriction.
   */
  public Hashtable getOQL(CobMetodLiquiData fr, CobMetodLiquiData to)
  {
    StringBuffer mmgStr = new StringBuffer();
    mmgStr.append(getOQLSelect());
    Hashtable mmgOqlHT = getOQLWhereFromTo(fr,to);
    mmgStr.append((String)mmgOqlHT.get("oql"));
    Vector mmgV = (Vector) mmgOqlHT.get("parameters");
    mmgStr.append(getOQLOrderBy());
    mmgOqlHT = new Hashtable();
    mmgOqlHT.put("oql",mmgStr.toString());
    mmgOqlHT.put("parameters",mmgV);
    return mmgOqlHT;
  }

    /**
     * Range query with the country restriction applied.
     */
    public Hashtable getOQL(CobMetodLiquiData fr, CobMetodLiquiData to, HashMap mmgPropiedades)
    throws RemoteException, MareException
    {
       return getOQL(fr, to, mmgPropiedades, true);
    }

    /**
     * Range query used by the main search. The security clause is joined with AND when the where
     * builder already wrote a WHERE, and opens one otherwise. It adds no parameters, so the vector
     * from getOQLWhereFromTo stays aligned with the placeholders.
     */
    public Hashtable getOQL(CobMetodLiquiData fr, CobMetodLiquiData to, HashMap mmgPropiedades, boolean bmmgAplicarSegmentoEstructura)
    throws RemoteException, MareException
    {
       StringBuffer mmgStr = new StringBuffer();
       mmgStr.append(getOQLSelect());
       Hashtable mmgOqlHT = getOQLWhereFromTo(fr,to,mmgPropiedades);
       mmgStr.append((String)mmgOqlHT.get("oql"));
       Vector mmgV = (Vector) mmgOqlHT.get("parameters");
       if (bmmgAplicarSegmentoEstructura) {
          // Example: with no filters and country 3, the text becomes the select followed by "
          // WHERE ( o.paisOidPais IN LIST (3 ) or is_undefined (o.paisOidPais) )".
          String sSQLSEG=getSecurityClause(mmgPropiedades);
          if (!sSQLSEG.trim().equals("")) {
             // Detection relies on the where builders writing " WHERE " with spaces around it;
             // parameter values are never put into the text, so they cannot produce a false match.
             if (mmgStr.toString().indexOf(" WHERE ")!=-1) {
                mmgStr.append(" AND ");
            } else {
                mmgStr.append(" WHERE ");
          }
          mmgStr.append(sSQLSEG);
        }
    }
      mmgStr.append(getOQLOrderBy());
      mmgOqlHT = new Hashtable();
      mmgOqlHT.put("oql",mmgStr.toString());
      mmgOqlHT.put("parameters",mmgV);
      return mmgOqlHT;
    }
    /**
     * Restricts results to the caller's country or to rows with no country set. mmgPropiedades
     * must hold a Property under "userID" and a Long under "loidPais"; a missing userID entry, or
     * an entry of another type, throws and is reported as a RemoteException.
     */
    protected String getSecurityClause(HashMap mmgPropiedades)
    throws RemoteException, MareException
    {
       try {
          StringBuffer mmgSQL = new StringBuffer("");
          boolean bMostrarAnd = true;
          Vector mmgVSQL = new Vector();
          DBService mmgDb = (DBService) MareMii.getService(new MareTopic("JDBCService"));
          IRecordSet mmgRs = null;
          String mmgDev="";
          mmgVSQL.clear();
          mmgVSQL.add(((Property)mmgPropiedades.get("userID")).getValue());

        // Single-column record set holding the user's country oid
        mmgRs= new RecordSet();
        // A one-column, one-row record set is filled with the country id, so column 0 holds that
        // single value as the list passed on below.
        mmgRs.addColumn(new Long(0));
        mmgRs.addRow(new Vector());
        mmgRs.setValueAt((Long)mmgPropiedades.get("loidPais"),0,0);
        // bMostrarAnd starts as true, so this first clause is written without a leading AND.
        if (!bMostrarAnd) {
            mmgSQL.append(" AND ");
        } else {
            bMostrarAnd = false;
        }
        mmgSQL.append(getSingleSecurityClause(mmgRs.getColumn(0),"paisOidPais"));


          return mmgSQL.toString();
        }
        catch (MareException ex)
        {
          throw ex;
        }
        catch (Exception e)
        {
          // Non-Mare failures are wrapped with the cause's own message rather than the class name
          // used elsewhere.
          throw new RemoteException(e.getMessage(), e);
        }

    }
    /**
     * Turns a list of ids into an OQL condition on the field: a row passes when its id is in the
     * list or the field has no value. Each element must be a Number and is written as its
     * intValue, so a long id outside the int range would be narrowed. Example: [3, 7] with
     * paisOidPais gives "( o.paisOidPais IN LIST (3, 7 ) or is_undefined (o.paisOidPais) )".
     */
    protected String getSingleSecurityClause(Vector securityResult, String field ) {

       if (securityResult.size()!=0) {
          String devSQL="";
          for (Iterator it = securityResult.iterator();it.hasNext();) {
             devSQL+= ((Number)it.next()).intValue();
             if (it.hasNext()) {
                devSQL+= ", ";
          }
       }
       devSQL= "( o."+field+" IN LIST ("+devSQL+" ) or is_undefined (o."+field+") )";
       return devSQL;
    } else {
       // An empty list leaves only the undefined-field test, so only rows with the field unset
       // pass.
       return " is_undefined("+field+")";
    }
    }
}
