/*
 * Session bean that creates, updates, removes and queries CraActivData objects through Castor JDO,
 * along with their localized texts, which are GenDetaSiccData rows keyed by entity "CRA_ACTIV"
 * plus the activity id. Queries are assembled as OQL text with numbered $n parameters by the
 * getOQL* helpers (select, where, order by), then run through JDOUtils with paging, and each
 * result gets its description filled in from the GenDetaSiccWithDefault bean. A description filter
 * becomes a literal id list read from the GEN_I18N_SICC table, and a " 0 = 1 " clause tells query
 * to return an empty Vector without running the OQL. Each public operation opens its own Database
 * from JDOUtils and closes it in a finally block, and helper beans are looked up through EJBUtils
 * and removed after each use. MareException is rethrown unchanged and any other exception is
 * wrapped in a RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CraActivData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so no state carries over between calls and each operation works only with
 * its arguments and its own Database.
 */
public class CraActivBean implements SessionBean {
  /**
   * Liveness check that writes the class name to standard output and returns a message holding the
   * same name; it never touches the database.
   */
  public String test() throws RemoteException{
    System.out.println("EJB "+getClass().getName()+" llamado");
    return "El ejb "+getClass().getName()+" funciona correctamente";
  }

  /**
   * Persists a new activity in its own Database and returns the key Hashtable from
   * mmgGetPrimaryKey; the create overload that takes labels reads the generated id from that
   * Hashtable's "id" entry.
   */
  public Hashtable create(CraActivData mmgData, HashMap mmgProperties) throws RemoteException, MareException
  {
    Database mmgDatabase = null;
    try
    {
        mmgDatabase = JDOUtils.getDatabase();
    
        mmgDatabase.create(mmgData);

        // The key is read after create so that it reflects the values assigned when the object was
        // persisted.
        Hashtable mmgHT = mmgData.mmgGetPrimaryKey();
        return mmgHT;
    } catch (MareException mexc) {
	    // MareException is rethrown as is so that callers can tell framework errors apart from the
	    // RemoteException wrapping used for everything else.
	    throw mexc;	
    } catch (Exception mmgExc) {
        throw new RemoteException(getClass().getName(), mmgExc);
    } finally {
			// Closing in finally releases the Database on success and on failure; a failure while
			// closing is also reported as RemoteException.
			try {
				if (mmgDatabase != null)
				mmgDatabase.close();
			} catch(Exception ex){
				throw new RemoteException(getClass().getName(), ex);
			}
    }
  }

  /**
   * Creates the activity first and then one localized text per element of mmgLocalizationLabels;
   * every element must be a GenDetaSiccData, and an empty Vector just returns the activity key.
   */
  public Hashtable create (CraActivData mmgData, Vector mmgLocalizationLabels, HashMap mmgProperties) throws RemoteException, MareException {
    // Runs through the other create, so the activity is stored and that Database is closed before
    // any label is handled.
    Hashtable mmgHT = this.create(mmgData,mmgProperties);
    try {
      for (int i=0;i<mmgLocalizationLabels.size();i++) {
          GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgLocalizationLabels.elementAt(i);

          // Only the owner key is filled in here: enti, atri, language and text must already be
          // set by the caller. Example: the new activity gets id 42, so every label receives
          // entiPk 42.
          mmgGenDetaSiccData.setEntiPk((Long)mmgHT.get("id"));

          // A fresh GenDetaSicc bean is fetched for each label and removed right after its create,
          // so no bean reference outlives one iteration.
          GenDetaSicc mmgEJBGenDetaSicc = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
          mmgEJBGenDetaSicc.create(mmgGenDetaSiccData,mmgProperties);
          ((javax.ejb.EJBObject)mmgEJBGenDetaSicc).remove();
      }
	  
      return mmgHT;
    } catch (MareException mexc) {
	    throw mexc;	
    } catch(Exception mmgExc) {
        throw new RemoteException(getClass().getName(), mmgExc);
    }
  }

  /**
   * Hands the whole update to JDOUtils.update and leaves localized texts alone; use the overload
   * that takes a Vector to synchronise labels as well.
   */
  public void update(CraActivData mmgData) throws RemoteException, MareException
  {
    try
    {
        JDOUtils.update(mmgData);
    } catch (MareException mexc) {
	    throw mexc;	
    } catch (Exception mmgExc) {
        throw new RemoteException(getClass().getName(), mmgExc);
    }
  }

  /**
   * Updates the activity and makes its stored labels match mmgLocalizationLabels: matching labels
   * get new text, new ones are created, and stored ones not in the list are deleted, all inside
   * one Database.
   */
  public void update(CraActivData mmgData,Vector mmgLocalizationLabels) throws RemoteException, MareException
  {
    Database mmgDatabase = null;

  // The key is taken before the Database is opened; its "id" entry becomes the entiPk of every
  // incoming label.
  Hashtable mmgHT = mmgData.mmgGetPrimaryKey();
  try {
      mmgDatabase = JDOUtils.getDatabase();

      // Updates through the same Database that the label queries and changes below use.
      JDOUtils.update(mmgData, mmgDatabase);

      // Filter object used only to get the OQL for every stored label of this activity (enti
      // "CRA_ACTIV", entiPk = activity id).
      GenDetaSiccData mmgGenDetaSiccData=new GenDetaSiccData();
  
      mmgGenDetaSiccData.setEnti("CRA_ACTIV");
      mmgGenDetaSiccData.setEntiPk((Long)mmgData.getId());
    
      GenDetaSicc mmgEJBGenDetaSicc = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable mmgHT2 = mmgEJBGenDetaSicc.getOQL(mmgGenDetaSiccData);
      ((javax.ejb.EJBObject)mmgEJBGenDetaSicc).remove();

      // Runs that OQL in this method's Database, so the stored labels returned are objects of the
      // same Database and can be changed or removed here.
      Vector mmgGenDetasSicc = JDOUtils.query(mmgDatabase,(String)mmgHT2.get("oql"),(Vector)mmgHT2.get("parameters"));

      // The first pass creates or updates. It must run before the removal pass, because it swaps
      // each incoming label's language for the loaded SegIdiomData that the removal pass compares
      // against.
      for (int i=0;i<mmgLocalizationLabels.size();i++) {

        mmgGenDetaSiccData = (GenDetaSiccData)mmgLocalizationLabels.elementAt(i);

        mmgGenDetaSiccData.setEntiPk((Long)mmgHT.get("id"));

        // The SegIdiom bean supplies the OQL that loads the label's language by its current value;
        // the first row loaded replaces the caller's language object, and no row at all ends in an
        // exception wrapped as RemoteException.
        SegIdiom mmgEJBSegIdiom = (SegIdiom)es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
        mmgHT2 = mmgEJBSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
        ((javax.ejb.EJBObject)mmgEJBSegIdiom).remove();

        Vector mmgV = JDOUtils.query(mmgDatabase,(String)mmgHT2.get("oql"),(Vector)mmgHT2.get("parameters"));

        mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)mmgV.elementAt(0));

        // A stored label matches when atri, enti, entiPk and language are all equal. The
        // comparison calls equals on the stored label's fields, so a stored label with a null
        // field raises an exception instead of counting as no match.
        boolean mmgFound = false;
        GenDetaSiccData mmgGenDetaSiccData2 = null;
        for (int j=0;j<mmgGenDetasSicc.size();j++) {
            mmgGenDetaSiccData2 = (GenDetaSiccData)mmgGenDetasSicc.elementAt(j);
            if (mmgGenDetaSiccData2.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
                mmgGenDetaSiccData2.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
                mmgGenDetaSiccData2.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
                mmgGenDetaSiccData2.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
                mmgFound = true;
                break;
            }
        }
        // With no stored match the label is created; with a match only the stored object's deta
        // text is replaced, and the rest of its fields are kept.
        if (!mmgFound) {
            mmgDatabase.create(mmgGenDetaSiccData);
        }
        else {
            mmgGenDetaSiccData2.setDeta(mmgGenDetaSiccData.getDeta());
        }
      }

      // Removal pass: each stored label that no incoming label matches under the same four-field
      // rule is removed. Example: stored {atri 1/es, atri 1/en} and incoming {atri 1/es, atri
      // 2/es} gives an update to 1/es, a create for 2/es and a removal of 1/en.
      for (int i=0;i<mmgGenDetasSicc.size();i++) {
        GenDetaSiccData mmgGenDetaSiccData3 = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
        boolean mmgFound = false;
        for (int j=0;j<mmgLocalizationLabels.size();j++) {
            GenDetaSiccData mmgGenDetaSiccData4 = (GenDetaSiccData)mmgLocalizationLabels.elementAt(j);
            // Sets entiPk again so the comparison below holds even for labels that the first pass
            // did not reach.
            mmgGenDetaSiccData4.setEntiPk((Long)mmgHT.get("id"));
            
            if (mmgGenDetaSiccData3.getAtri().equals(mmgGenDetaSiccData4.getAtri()) &&
                mmgGenDetaSiccData3.getEnti().equals(mmgGenDetaSiccData4.getEnti()) &&
                mmgGenDetaSiccData3.getEntiPk().equals(mmgGenDetaSiccData4.getEntiPk()) &&
                mmgGenDetaSiccData3.getIdioOidIdio().equals(mmgGenDetaSiccData4.getIdioOidIdio())) {
                mmgFound = true;
                break;
            }
        }
        if (!mmgFound) mmgDatabase.remove(mmgGenDetaSiccData3);
      }
      }
      catch (MareException mexc) {
        throw mexc;	
      }
      catch(Exception mmgExc) {
        throw new RemoteException(getClass().getName(), mmgExc);
      } finally {
          try {
            if (mmgDatabase != null)
                mmgDatabase.close();
          }
          catch(Exception ex){
            throw new RemoteException(getClass().getName(), ex);
          }
      }

  }

  /**
   * Deletes every localized text of the activity and then the activity itself, all in one Database
   * opened here.
   */
  public void remove(CraActivData mmgData) throws RemoteException, MareException
  {
    Database mmgDatabase = null;
    try {
        mmgDatabase = JDOUtils.getDatabase();

        //Borrado de textos locales
        GenDetaSiccData mmgGenDetaSiccData=new GenDetaSiccData();

        // The labels are selected by entity "CRA_ACTIV" and the activity id, whatever their
        // attribute or language.
        mmgGenDetaSiccData.setEnti("CRA_ACTIV");
        mmgGenDetaSiccData.setEntiPk((Long)mmgData.getId());

        GenDetaSicc mmgEJBGenDetaSicc = (GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
        Hashtable mmgHT2 = mmgEJBGenDetaSicc.getOQL(mmgGenDetaSiccData);

        ((javax.ejb.EJBObject)mmgEJBGenDetaSicc).remove();

        // Texts are removed before the activity they point to, and they are loaded in this
        // Database first so that remove gets objects of the same Database.
        Vector mmgGenDetasSicc = JDOUtils.query(mmgDatabase,(String)mmgHT2.get("oql"),(Vector)mmgHT2.get("parameters"));

        for (int i=0;i<mmgGenDetasSicc.size();i++) {
            mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
            mmgDatabase.remove(mmgGenDetaSiccData);
        }
        // The caller's object is not removed directly: a blank object holding only its primary key
        // is built and reloaded here.
        Hashtable mmgHT  = mmgData.mmgGetPrimaryKey();
        CraActivData mmgData2 = new CraActivData();
        mmgData2.mmgSetPrimaryKey(mmgHT);
	
        // Since only the key is set, getOQLWhere produces a filter on o.id alone; the first row
        // found is the object removed, and finding none ends in an exception wrapped as
        // RemoteException.
        mmgHT2  = getOQL(mmgData2);
        Vector mmgV2  = JDOUtils.query(mmgDatabase,(String)mmgHT2.get("oql"),(Vector)mmgHT2.get("parameters"));
        mmgData2  = (CraActivData)mmgV2.elementAt(0);

        mmgDatabase.remove(mmgData2);
    } catch (MareException mexc) {
        throw mexc;	
    } catch (Exception mmgExc) {
        throw new RemoteException(getClass().getName(), mmgExc);
    } finally {
			try {
				if (mmgDatabase != null)
           			mmgDatabase.close();
			} catch(Exception mmgEx) {
				throw new RemoteException(getClass().getName(), mmgEx);
			}
    }
  }

  /**
   * Removes each element through the single-object remove, each with its own Database. An
   * exception stops the loop, and the elements before it stay removed.
   */
  public void remove(Vector mmgV) throws RemoteException, MareException
  {
    for (int i=0;i<mmgV.size();i++) {
        remove((CraActivData)mmgV.elementAt(i));
    }
  }

  /**
   * Unpaged query with structural security on: page 1 and Integer.MAX_VALUE rows per page.
   */
  public Vector query(CraActivData mmgOneData, CraActivData mmgAnotherData, HashMap mmgProperties) throws RemoteException, MareException
  {
    return query(mmgOneData, mmgAnotherData, mmgProperties, 1, Integer.MAX_VALUE);
  }

  /**
   * A null security flag is treated as true before delegating to the full query.
   */
  public Vector query(CraActivData mmgOneData, CraActivData mmgAnotherData, HashMap mmgProperties, Boolean mmgApplyStructuralSecurity) throws RemoteException, MareException
  {
    return query(mmgOneData, mmgAnotherData, mmgProperties, 1, Integer.MAX_VALUE, (mmgApplyStructuralSecurity != null ? mmgApplyStructuralSecurity.booleanValue() : true) );
  }

  /**
   * Paged query with structural security on.
   */
  public Vector query(CraActivData mmgOneData, CraActivData mmgAnotherData, HashMap mmgProperties, int mmgPage, int mmgPageSize) throws RemoteException, MareException
  {
    return query(mmgOneData, mmgAnotherData, mmgProperties, mmgPage, mmgPageSize, true);
  }

  /**
   * Main query: builds the OQL with the localization filter, runs it paged in one Database, then
   * fills in each record's description in the language named by the "Idioma" property.
   */
  public Vector query(CraActivData mmgOneData, CraActivData mmgAnotherData, HashMap mmgProperties, int mmgPage, int mmgPageSize, boolean mmgApplyStructuralSecurity) throws RemoteException, MareException
  {
    Database mmgDatabase = null;
    try
    {
        Vector mmgV = null;

        mmgDatabase = JDOUtils.getDatabase();
        
        // The Hashtable returned holds the OQL text under "oql" and its positional parameters
        // under "parameters", in $1, $2 order.
        Hashtable mmgHT  = getOQL(mmgOneData, mmgAnotherData, mmgProperties, mmgApplyStructuralSecurity);

        // getLocalizationClause returns " 0 = 1 " when a description filter matched no text; this
        // check turns that case into an empty result without running the OQL.
        if (((String)mmgHT.get("oql")).indexOf("0 = 1") != -1) {
          return new Vector();
        }

        // mmgPage and mmgPageSize are handed to JDOUtils.query along with the properties; the
        // public overloads default them to 1 and Integer.MAX_VALUE.
        mmgV  = JDOUtils.query(mmgDatabase,(String)mmgHT.get("oql"),(Vector)mmgHT.get("parameters"),mmgProperties,mmgPage,mmgPageSize);

				// Collects the records to return; when the page is empty the loop does not run and
				// an empty Vector comes back.
				Vector mmgV2 = new Vector();
				
				//**********   Pone la descripcion
				for (int i = 0; i < mmgV.size(); i++) {

					CraActivData mmgRecord  = (CraActivData)mmgV.elementAt(i);

					// genera la descripcion
					GenDetaSiccWithDefault mmgEJBGenDetaSicc = (GenDetaSiccWithDefault)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
					// Looks up the text with attribute 1 of entity "CRA_ACTIV" for this record's
					// id, using the same from and to object so that the query asks for exact
					// values.
					GenDetaSiccWithDefaultData mmgGenDetaSiccData=new GenDetaSiccWithDefaultData();
	
					mmgGenDetaSiccData.setAtri(new Long(1));
					mmgGenDetaSiccData.setEnti("CRA_ACTIV");
					mmgGenDetaSiccData.setEntiPk((Long)mmgRecord.getId());
            // mmgProperties must hold an "Idioma" Property whose value is a numeric String. It is
            // read only when the page has at least one record; otherwise the failure is wrapped as
            // RemoteException.
            Property prop = (Property)mmgProperties.get("Idioma");
            SegIdiomData segIdioma = new SegIdiomData();
            segIdioma.setId(new Long((String)prop.getValue()));
            mmgGenDetaSiccData.setIdioOidIdio(segIdioma);

					Vector mmgDescripcion = mmgEJBGenDetaSicc.query(mmgGenDetaSiccData,mmgGenDetaSiccData, mmgProperties);

					// A record with no text keeps whatever description it already had; with
					// several texts the first one returned is used.
					if (mmgDescripcion.size() > 0) {
						mmgRecord.setDescripcion(((GenDetaSiccWithDefaultData)mmgDescripcion.elementAt(0)).getDeta());
					}
					((javax.ejb.EJBObject)mmgEJBGenDetaSicc).remove();

					// The Vector that is returned holds clones, not the instances loaded by this
					// Database.
					CraActivData mmgRecord2 = (CraActivData)mmgRecord.clone();
					mmgV2.add(mmgRecord2);
				}

				//***** FIN - Pone la descripcion
				mmgV = mmgV2;
	      

        // Any exception from the clause building, the query or the description lookups is wrapped
        // or rethrown by the catches below.
        return mmgV;
    } catch (MareException mexc) {
	    throw mexc;	
    } catch (Exception mmgExc) {
        throw new RemoteException(getClass().getName(), mmgExc);
    } finally {
			try {
				if (mmgDatabase != null)
                    mmgDatabase.close();
			} catch(Exception ex) {
				throw new RemoteException(getClass().getName(), ex);
			}
    }

  }

  /**
   * Boxed paging variant: a null page becomes 1 and a null page size becomes Integer.MAX_VALUE, so
   * null means no paging.
   */
  public Vector query(CraActivData mmgOneData, CraActivData mmgAnotherData, HashMap mmgProperties, Integer mmgPage, Integer mmgPageSize) throws RemoteException, MareException
  {
    if (mmgPage == null) {
        mmgPage = new Integer(1);
    }
    if (mmgPageSize == null) {
        mmgPageSize = new Integer(Integer.MAX_VALUE);
    }
    return this.query(mmgOneData, mmgAnotherData, mmgProperties, mmgPage.intValue(), mmgPageSize.intValue());
  }

  /**
   * Same null defaults as above, plus a null security flag taken as true.
   */
  public Vector query(CraActivData mmgOneData, CraActivData mmgAnotherData, HashMap mmgProperties, Integer mmgPage, Integer mmgPageSize, Boolean mmgApplyStructuralSecurity) throws RemoteException, MareException
  {
    if (mmgPage == null) {
        mmgPage = new Integer(1);
    }
    if (mmgPageSize == null) {
        mmgPageSize = new Integer(Integer.MAX_VALUE);
    }
    return this.query(mmgOneData, mmgAnotherData, mmgProperties, mmgPage.intValue(), mmgPageSize.intValue(), (mmgApplyStructuralSecurity == null ? true : mmgApplyStructuralSecurity.booleanValue()));
  }

//*********Metodos vacios
  public void ejbActivate() throws RemoteException {
  }

  /**
   * The bean holds no state, so its lifecycle callbacks and the session context setter have
   * nothing to do.
   */
  public void ejbCreate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  public void setSessionContext(SessionContext sessionContext) throws RemoteException {
  }

  /**
   * Every clause built below refers to the alias o declared here.
   */
  public String getOQLSelect()
  {
    StringBuffer mmgSB = new StringBuffer();

    mmgSB.append(" SELECT o ");
    mmgSB.append(" FROM   es.calteto.belcorp.mso.CraActivData o ");

    return mmgSB.toString();
  }

  /**
   * Always returns an empty String, so results come back in the order the query produces them.
   */
  public String getOQLOrderBy()
  {
    StringBuffer mmgSB = new StringBuffer();

    return mmgSB.toString();
  }

  /**
   * Builds an equality filter from the non-null fields of mmgData, numbering parameters in the
   * order they are added. Example: codActi "A%" and indFest 1 set, all else null, gives " WHERE
   * o.codActi LIKE $1 AND o.indFest=$2" with parameters ["A%", 1].
   */
  public Hashtable getOQLWhere(CraActivData mmgData)
  {
    StringBuffer mmgSB = new StringBuffer();
    Vector mmgV = new Vector();
    boolean mmgWhere = false;
    // Counter for the next $n placeholder; each appended condition adds exactly one parameter,
    // which keeps the numbers and the Vector positions aligned.
    int mmgVarCount = 1;
    
    // All fields null gives an empty String and an empty Vector, which means no filter and every
    // activity selected.
    if (mmgData.getId() != null)
    {
        mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

        mmgSB.append("o.id=$"+mmgVarCount);
        mmgVarCount++;
        mmgV.add(mmgData.getId());
    }
    
    // codActi uses LIKE, so any wildcards the caller includes apply; an empty String is skipped
    // like null.
    if (mmgData.getCodActi() != null)
    {
        if (!mmgData.getCodActi().equals(""))
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.codActi LIKE $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgData.getCodActi());
        }
    }
    
    if (mmgData.getNumDiasDesp() != null)
    {
        mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

        mmgSB.append("o.numDiasDesp=$"+mmgVarCount);
        mmgVarCount++;
        mmgV.add(mmgData.getNumDiasDesp());
    }
    
    if (mmgData.getNumCampAnte() != null)
    {
        mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

        mmgSB.append("o.numCampAnte=$"+mmgVarCount);
        mmgVarCount++;
        mmgV.add(mmgData.getNumCampAnte());
    }
    
    if (mmgData.getIndEbel() != null)
    {
        mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

        mmgSB.append("o.indEbel=$"+mmgVarCount);
        mmgVarCount++;
        mmgV.add(mmgData.getIndEbel());
    }
    
    if (mmgData.getIndFest() != null)
    {
        mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

        mmgSB.append("o.indFest=$"+mmgVarCount);
        mmgVarCount++;
        mmgV.add(mmgData.getIndFest());
    }
    
    if (mmgData.getIndLabo() != null)
    {
        mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

        mmgSB.append("o.indLabo=$"+mmgVarCount);
        mmgVarCount++;
        mmgV.add(mmgData.getIndLabo());
    }
    

    // The same "oql" and "parameters" key pair is used by every builder, and getOQL* concatenates
    // their results.
    Hashtable mmgHT = new Hashtable();
    mmgHT.put("oql",mmgSB.toString());
    mmgHT.put("parameters",mmgV);

    return mmgHT;
	}

	/**
	 * Builds a range filter from two objects: equal non-null values give "=", otherwise the first
	 * object's field adds a ">=" bound and the second's a "<=" bound. Example: ids 10 and 20 give
	 * " WHERE o.id>=$1 AND o.id<=$2", and 10 with 10 gives " WHERE o.id = $1".
	 */
	public Hashtable getOQLWhereFromTo(CraActivData mmgOneData, CraActivData mmgAnotherData)
	{
		StringBuffer mmgSB = new StringBuffer();
		Vector mmgV = new Vector();
		boolean mmgWhere = false;
    int mmgVarCount = 1;
    
    if (mmgOneData.getId() != null && mmgAnotherData.getId() != null && mmgOneData.getId().equals(mmgAnotherData.getId())) {
        if (mmgOneData.getId() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.id = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getId());
        }
    }
    else {
        // When only one side is set, only that bound is added; id 10 with a null second id gives "
        // WHERE o.id>=$1".
        if (mmgOneData.getId() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.id>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getId());
        }
        
        if (mmgAnotherData.getId() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.id<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getId());
        }
    }
    

    // codActi has no range form: equal codes add one LIKE, and different non-empty codes add two
    // LIKE conditions joined by AND.
    if (mmgOneData.getCodActi() != null && mmgAnotherData.getCodActi() != null && mmgOneData.getCodActi().equals(mmgAnotherData.getCodActi())) {
        if (mmgOneData.getCodActi() != null) {
          if (!mmgOneData.getCodActi().equals(""))
          {
              mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

              mmgSB.append("o.codActi LIKE $"+mmgVarCount);
              mmgVarCount++;
              mmgV.add(mmgOneData.getCodActi());
          }
        }
    } 
    else {
        if (mmgOneData.getCodActi() != null) {
          if (!mmgOneData.getCodActi().equals(""))
          {
              mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

              mmgSB.append("o.codActi LIKE $"+mmgVarCount);
              mmgVarCount++;
              mmgV.add(mmgOneData.getCodActi());
          }
        }
        
        if (mmgAnotherData.getCodActi() != null) {
          if (!mmgAnotherData.getCodActi().equals(""))
          {
              mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

              mmgSB.append("o.codActi LIKE $"+mmgVarCount);
              mmgVarCount++;
              mmgV.add(mmgAnotherData.getCodActi());
          }
        }
    }
    

    // The numeric and indicator fields below follow the same equal-or-range rule as id, each using
    // the next placeholder number.
    if (mmgOneData.getNumDiasDesp() != null && mmgAnotherData.getNumDiasDesp() != null && mmgOneData.getNumDiasDesp().equals(mmgAnotherData.getNumDiasDesp())) {
        if (mmgOneData.getNumDiasDesp() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numDiasDesp = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getNumDiasDesp());
        }
    }
    else {
        if (mmgOneData.getNumDiasDesp() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numDiasDesp>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getNumDiasDesp());
        }
        
        if (mmgAnotherData.getNumDiasDesp() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numDiasDesp<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getNumDiasDesp());
        }
    }
    

    if (mmgOneData.getNumCampAnte() != null && mmgAnotherData.getNumCampAnte() != null && mmgOneData.getNumCampAnte().equals(mmgAnotherData.getNumCampAnte())) {
        if (mmgOneData.getNumCampAnte() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numCampAnte = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getNumCampAnte());
        }
    }
    else {
        if (mmgOneData.getNumCampAnte() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numCampAnte>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getNumCampAnte());
        }
        
        if (mmgAnotherData.getNumCampAnte() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numCampAnte<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getNumCampAnte());
        }
    }
    

    if (mmgOneData.getIndEbel() != null && mmgAnotherData.getIndEbel() != null && mmgOneData.getIndEbel().equals(mmgAnotherData.getIndEbel())) {
        if (mmgOneData.getIndEbel() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indEbel = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndEbel());
        }
    }
    else {
        if (mmgOneData.getIndEbel() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indEbel>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndEbel());
        }
        
        if (mmgAnotherData.getIndEbel() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indEbel<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getIndEbel());
        }
    }
    

    if (mmgOneData.getIndFest() != null && mmgAnotherData.getIndFest() != null && mmgOneData.getIndFest().equals(mmgAnotherData.getIndFest())) {
        if (mmgOneData.getIndFest() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indFest = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndFest());
        }
    }
    else {
        if (mmgOneData.getIndFest() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indFest>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndFest());
        }
        
        if (mmgAnotherData.getIndFest() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indFest<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getIndFest());
        }
    }
    

    if (mmgOneData.getIndLabo() != null && mmgAnotherData.getIndLabo() != null && mmgOneData.getIndLabo().equals(mmgAnotherData.getIndLabo())) {
        if (mmgOneData.getIndLabo() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indLabo = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndLabo());
        }
    }
    else {
        if (mmgOneData.getIndLabo() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indLabo>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndLabo());
        }
        
        if (mmgAnotherData.getIndLabo() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indLabo<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getIndLabo());
        }
    }
    

    Hashtable mmgHT = new Hashtable();
    mmgHT.put("oql",mmgSB.toString());
    mmgHT.put("parameters",mmgV);

    return mmgHT;
	}

  /**
   * Produces the same clauses, in the same order and with the same numbering, as the two-argument
   * getOQLWhereFromTo, for use by the security-aware getOQL.
   */
  public Hashtable getOQLWhereFromTo(CraActivData mmgOneData, CraActivData mmgAnotherData, HashMap mmgProperties)
  {
    StringBuffer mmgSB = new StringBuffer();
    Vector mmgV = new Vector();
    boolean mmgWhere = false;
    int mmgVarCount = 1;
    
    // The range logic from here down repeats the two-argument version clause for clause, so a
    // change to one should be made to both.
    if (mmgOneData.getId() != null && mmgAnotherData.getId() != null && mmgOneData.getId().equals(mmgAnotherData.getId())) {
        if (mmgOneData.getId() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.id = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getId());
        }
    }
    else {
        if (mmgOneData.getId() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.id>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getId());
        }
        
        if (mmgAnotherData.getId() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.id<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getId());
        }
    }
    

    if (mmgOneData.getCodActi() != null && mmgAnotherData.getCodActi() != null && mmgOneData.getCodActi().equals(mmgAnotherData.getCodActi())) {
        if (mmgOneData.getCodActi() != null) {
          if (!mmgOneData.getCodActi().equals(""))
          {
              mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

              mmgSB.append("o.codActi LIKE $"+mmgVarCount);
              mmgVarCount++;
              mmgV.add(mmgOneData.getCodActi());
          }
        }
    } 
    else {
        if (mmgOneData.getCodActi() != null) {
          if (!mmgOneData.getCodActi().equals(""))
          {
              mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

              mmgSB.append("o.codActi LIKE $"+mmgVarCount);
              mmgVarCount++;
              mmgV.add(mmgOneData.getCodActi());
          }
        }
        
        if (mmgAnotherData.getCodActi() != null) {
          if (!mmgAnotherData.getCodActi().equals(""))
          {
              mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

              mmgSB.append("o.codActi LIKE $"+mmgVarCount);
              mmgVarCount++;
              mmgV.add(mmgAnotherData.getCodActi());
          }
        }
    }
    

    if (mmgOneData.getNumDiasDesp() != null && mmgAnotherData.getNumDiasDesp() != null && mmgOneData.getNumDiasDesp().equals(mmgAnotherData.getNumDiasDesp())) {
        if (mmgOneData.getNumDiasDesp() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numDiasDesp = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getNumDiasDesp());
        }
    }
    else {
        if (mmgOneData.getNumDiasDesp() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numDiasDesp>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getNumDiasDesp());
        }
        
        if (mmgAnotherData.getNumDiasDesp() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numDiasDesp<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getNumDiasDesp());
        }
    }
    

    if (mmgOneData.getNumCampAnte() != null && mmgAnotherData.getNumCampAnte() != null && mmgOneData.getNumCampAnte().equals(mmgAnotherData.getNumCampAnte())) {
        if (mmgOneData.getNumCampAnte() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numCampAnte = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getNumCampAnte());
        }
    }
    else {
        if (mmgOneData.getNumCampAnte() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numCampAnte>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getNumCampAnte());
        }
        
        if (mmgAnotherData.getNumCampAnte() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.numCampAnte<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getNumCampAnte());
        }
    }
    

    if (mmgOneData.getIndEbel() != null && mmgAnotherData.getIndEbel() != null && mmgOneData.getIndEbel().equals(mmgAnotherData.getIndEbel())) {
        if (mmgOneData.getIndEbel() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indEbel = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndEbel());
        }
    }
    else {
        if (mmgOneData.getIndEbel() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indEbel>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndEbel());
        }
        
        if (mmgAnotherData.getIndEbel() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indEbel<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getIndEbel());
        }
    }
    

    if (mmgOneData.getIndFest() != null && mmgAnotherData.getIndFest() != null && mmgOneData.getIndFest().equals(mmgAnotherData.getIndFest())) {
        if (mmgOneData.getIndFest() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indFest = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndFest());
        }
    }
    else {
        if (mmgOneData.getIndFest() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indFest>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndFest());
        }
        
        if (mmgAnotherData.getIndFest() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indFest<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getIndFest());
        }
    }
    

    if (mmgOneData.getIndLabo() != null && mmgAnotherData.getIndLabo() != null && mmgOneData.getIndLabo().equals(mmgAnotherData.getIndLabo())) {
        if (mmgOneData.getIndLabo() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indLabo = $"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndLabo());
        }
    }
    else {
        if (mmgOneData.getIndLabo() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indLabo>=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgOneData.getIndLabo());
        }
        
        if (mmgAnotherData.getIndLabo() != null)
        {
            mmgSB.append((mmgWhere ? " AND " : " WHERE ")); mmgWhere = true;

            mmgSB.append("o.indLabo<=$"+mmgVarCount);
            mmgVarCount++;
            mmgV.add(mmgAnotherData.getIndLabo());
        }
    }
    

    try {
        GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
        mmgGenDetaSiccData.setEnti("CRA_ACTIV");

        GenDetaSicc mmgEJBGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        mmgEJBGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData, null);
        ((EJBObject)mmgEJBGenDetaSicc).remove();
    }
    catch (Exception e) {
        System.out.println("\u00a1\u00a1\u00a1\u00a1\u00a1LUEGO LO CAMBIO!!!!"+e.toString());
    }

    Hashtable mmgHT = new Hashtable();
    mmgHT.put("oql",mmgSB.toString());
    mmgHT.put("parameters",mmgV);

    return mmgHT;
  }

  /**
   * Composes select, equality where and order by into one OQL string, passing the where parameters
   * through unchanged; remove and update use it to reload records.
   */
  public Hashtable getOQL(CraActivData mmgData)
  {
    StringBuffer mmgSB = new StringBuffer();
    
    mmgSB.append(this.getOQLSelect());
    
    Hashtable mmgHT = this.getOQLWhere(mmgData);
    mmgSB.append((String)mmgHT.get("oql"));
    
    Vector mmgV = (Vector)mmgHT.get("parameters");
    
    mmgSB.append(this.getOQLOrderBy());

    Hashtable mmgHT1 = new Hashtable();
    mmgHT1.put("oql",mmgSB.toString());
    mmgHT1.put("parameters",mmgV);

    return mmgHT1;
  }

  /**
   * Same composition as above, but with the range filter from getOQLWhereFromTo.
   */
  public Hashtable getOQL(CraActivData mmgData, CraActivData mmgData2)
  {
    StringBuffer mmgSB = new StringBuffer();
    
    mmgSB.append(this.getOQLSelect());
    
    Hashtable mmgHT = this.getOQLWhereFromTo(mmgData, mmgData2);
    mmgSB.append((String)mmgHT.get("oql"));
    
    Vector mmgV = (Vector)mmgHT.get("parameters");
    
    mmgSB.append(this.getOQLOrderBy());

    Hashtable mmgHT1 = new Hashtable();
    mmgHT1.put("oql",mmgSB.toString());
    mmgHT1.put("parameters",mmgV);

    return mmgHT1;
  }

  /**
   * Applies the security clause by default.
   */
  public Hashtable getOQL(CraActivData mmgData, CraActivData mmgData2, HashMap mmgProperties) throws RemoteException, MareException
  {
    return getOQL(mmgData, mmgData2, mmgProperties, true);
  }

  /**
   * Composes select, the range filter and the localization clause; the clause writes ids as
   * literals, so the parameters Vector and the $n numbering stay as the range filter left them.
   */
  public Hashtable getOQL(CraActivData mmgData, CraActivData mmgData2, HashMap mmgProperties, boolean mmgApplyStructuralSecurity) throws RemoteException, MareException
  {
    StringBuffer mmgSB = new StringBuffer();
    
    mmgSB.append(this.getOQLSelect());
    
    Hashtable mmgHT = this.getOQLWhereFromTo(mmgData, mmgData2, mmgProperties);
    mmgSB.append((String)mmgHT.get("oql"));
    Vector mmgV = (Vector)mmgHT.get("parameters");
    
     // A blank result means no description filter was given; otherwise the result is either an id
     // list or the " 0 = 1 " marker that query checks for.
     String mmgStrSecurity = getLocalizationClause(mmgProperties, mmgData);
    if (mmgStrSecurity.trim().equals("") == false) {
        // Joins with AND when the range filter already opened a WHERE, or opens one itself when no
        // range field was set.
        if (mmgSB.toString().indexOf(" WHERE ") != -1) {
            mmgSB.append(" AND ");
        }
        else {
            mmgSB.append(" WHERE ");
        }
        mmgSB.append(mmgStrSecurity);
    }
    
    mmgSB.append(this.getOQLOrderBy());

    Hashtable mmgHT1 = new Hashtable();
    mmgHT1.put("oql",mmgSB.toString());
    mmgHT1.put("parameters",mmgV);

    return mmgHT1;
  }

  /**
   * Turns a Vector of numbers into an IN LIST condition that also accepts undefined values.
   * Example: [3, 8] and attribute "x" give "( o.x IN LIST (3, 8 ) or is_undefined (o.x) )".
   */
  protected String getSingleSecurityClause(Vector mmgVector, String mmgAttributeName) {
	    if (mmgVector.size() != 0) {
	        String mmgAux = "";
	        Iterator mmgIt = mmgVector.iterator();
	        while (mmgIt.hasNext()) {
	            // Each element must be a Number and is written in its intValue form, separated by
	            // ", ".
	            mmgAux = mmgAux + ((Number)mmgIt.next()).intValue();
	            if (mmgIt.hasNext()) {
	                mmgAux = mmgAux + ", ";
	            }
	        }
	        return "( o." + mmgAttributeName + " IN LIST ("+mmgAux+" ) or is_undefined (o."+mmgAttributeName + ") )";
	    }
	    else {
	        return " is_undefined("+mmgAttributeName+")";
	    }
	}

  /**
   * Turns the description in mmgData into a filter on activity ids by searching GEN_I18N_SICC
   * directly through the JDBC service. It returns " 0 = 1 " when nothing matched, a blank when no
   * description was given, and " o.id IN LIST(...) " otherwise.
   */
  protected  String getLocalizationClause(HashMap mmgProperties, CraActivData mmgData) throws RemoteException, MareException {
    try {
        Hashtable mmgHT = new Hashtable();
        boolean mmgNoResults = true;
        Vector mmgVOIdsResults = null;
      	// The JDBC service is looked up before the description is checked, so the lookup happens
      	// even when no filter results.
      	DBService dbService = (DBService)MareMii.getService(new MareTopic("JDBCService"));

        Vector parameters = new Vector();
			  // Only a non-blank description triggers the search; null or whitespace leaves mmgHT
			  // empty and leads to the blank return.
			  if (mmgData.getDescripcion() != null && mmgData.getDescripcion().trim().equals("") == false && mmgNoResults) {
			    parameters.add("CRA_ACTIV");
	        parameters.add(new Long(1));
	        // The language comes from the "Idioma" Property as is, and the four values fill the
	        // four ? markers in order.
	        parameters.add(((Property)mmgProperties.get("Idioma")).getValue());
	        // The description is trimmed, but no wildcards are added, so LIKE matches exactly
	        // unless the caller includes wildcards.
	        parameters.add(mmgData.getDescripcion().trim());

	        IRecordSet mmgRecordSet = dbService.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where " + 
							"ATTR_ENTI = ? AND "	+
							"ATTR_NUM_ATRI = ? AND "	+
							"IDIO_OID_IDIO = ? AND " +
							"VAL_I18N LIKE ?",
             parameters);

               // Column 0 is VAL_OID, the activity id of each matching text.
               mmgVOIdsResults = mmgRecordSet.getColumn(0);

	        // An empty result sets the flag that later produces the " 0 = 1 " marker.
	        if (mmgVOIdsResults.size() == 0) {
	             mmgNoResults = false;
	        }

	        // Ids go into a Hashtable keyed by value, so an id matched by several texts appears
	        // once. Example: rows 5, 7 and 5 leave two entries.
	        for (int i = 0; i < mmgVOIdsResults.size(); i++ ){
	             Number mmgObj = (Number)mmgVOIdsResults.get(i);
	             mmgHT.put(new Long(mmgObj.longValue()), new Long(mmgObj.longValue()));
	        }

    }

    // The no-match check comes first, so a search that found nothing yields the marker even though
    // mmgHT is also empty.
    if (mmgNoResults == false) {
        return " 0 = 1 ";
    }
    else if (mmgHT.size() == 0) {
        // A single space, which the caller trims to empty and then appends no clause.
        return " ";
    }
    else {
        // Ids are written as literals in the Hashtable's iteration order, separated by ", ", and
        // each is narrowed with intValue.
        StringBuffer mmgStrBuff = new StringBuffer();
        mmgStrBuff.append(" o.id IN LIST(");
        Iterator mmgIt = mmgHT.entrySet().iterator();

        while (mmgIt.hasNext()) {
            Map.Entry mmgAux = (Map.Entry)mmgIt.next();
            mmgStrBuff.append(((Long)mmgAux.getValue()).intValue());
            if (mmgIt.hasNext()) {
                mmgStrBuff.append(", ");
            }
        }
        mmgStrBuff.append(") ");
        return mmgStrBuff.toString();
    }
  }
        catch (MareException mexc) {
          // MareException keeps its type; any other failure, such as a missing "Idioma" property
          // or a failing JDBC call, becomes a RemoteException carrying the original message.
          throw mexc;
        }
        catch (Exception mmgE) {
          throw new RemoteException(mmgE.getMessage(), mmgE);
        }
  }
}
