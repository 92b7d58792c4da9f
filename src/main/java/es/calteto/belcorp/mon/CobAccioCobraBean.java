/*
 * Session bean operations that store, change, delete and search CobAccioCobraData records through
 * Castor JDO, and keep the GenDetaSicc label rows keyed by each record's id in step with that
 * record. Create and update first replace the record's CobSubtiAccioData, SegPaisViewData and
 * SegIdiomData references with objects loaded through the OQL that each related bean builds. They
 * then run a business-facade hook and only after that persist. Searches join a select part, a
 * WHERE part built from example objects and an optional clause on paisOidPais. Every operation
 * opens its own Database and closes it in a finally block, and the bean has no fields, so no state
 * carries over between calls.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobAccioCobraData;
import es.calteto.belcorp.mso.CobSubtiAccioData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.dto.MareDTO;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mii.services.jdbcservice.RecordSet;
import es.calteto.mare.common.mln.MareBusinessID;
import es.calteto.mare.enterprise.mln.BusinessFacadeLocal;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;
import es.calteto.utils.MareUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Failures other than MareException are wrapped in a RemoteException whose message is the bean's
 * class name and whose cause is the original exception. A MareException passes through unchanged.
 * The container lifecycle callbacks below are empty, so nothing is acquired or released outside
 * the individual operations.
 */
public class CobAccioCobraBean implements SessionBean {

  /**
   * Prints one line to standard output and returns a fixed message built from the runtime class
   * name. It touches neither the database nor any other bean.
   */
  public String test() throws RemoteException {

    System.out.println ("EJB " + this.getClass().getName() + " llamado");

    return "El ejb " + this.getClass().getName() + " funciona correctamente";

  } // end test

  /**
   * Persists one new record and returns the primary key Hashtable from mmgGetPrimaryKey; the
   * overload that takes labels reads the Long stored under "id" in that key. Each non-null
   * reference is first swapped for the object that the related bean's OQL finds in this same
   * Database, so db.create stores a record that points at loaded objects rather than at the
   * caller's copies.
   */
  public Hashtable create(CobAccioCobraData cobAccioCobra, HashMap userProperties) throws RemoteException, MareException {

    Database db = null;

    try {
      try {
        // The Database opened here is closed in the finally block on every path. If close itself
        // fails, its RemoteException replaces any exception already thrown from the body.
        db = JDOUtils.getDatabase();

        if (cobAccioCobra.getSaccOidSubtAcci() != null) {
          // The related bean is used only to build the OQL text and parameters from the given
          // reference. It is released at once, and the query runs on this method's own Database.
          CobSubtiAccio cobSubtiAccioRemote = (CobSubtiAccio)EJBUtils.getEJB("CobSubtiAccioBean");
          Hashtable oqlHT = cobSubtiAccioRemote.getOQL(cobAccioCobra.getSaccOidSubtAcci());
          cobSubtiAccioRemote.remove();
          Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
          // elementAt(0) takes the first match. An empty result throws
          // ArrayIndexOutOfBoundsException, which the generic catch turns into a RemoteException
          // before anything is written.
          cobAccioCobra.setSaccOidSubtAcci((CobSubtiAccioData)result.elementAt(0));
        }

        if (cobAccioCobra.getPaisOidPais() != null) {
          // Same lookup for the country reference, with SegPaisViewBean building the OQL. It has
          // the same first-match rule and the same failure when nothing is found.
          SegPaisView segPaisViewRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
          Hashtable oqlHT = segPaisViewRemote.getOQL(cobAccioCobra.getPaisOidPais());
          segPaisViewRemote.remove();
          Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
          cobAccioCobra.setPaisOidPais((SegPaisViewData)result.elementAt(0));
        }

        // The hook runs after both references are resolved and before db.create, so an exception
        // from the business facade stops the method before the record is created. The hook calls
        // getId() on both references, so a record without a subtype or without a country fails
        // here with a NullPointerException, which is reported as RemoteException.
        actionPreCreate(cobAccioCobra);

        db.create(cobAccioCobra);

        // The key is read after db.create, so any identity that the persistence layer assigns
        // during create is already on the object.
        Hashtable hashtable = cobAccioCobra.mmgGetPrimaryKey();

		    return hashtable;

      } catch (MareException mareEx) {

        // rethrow exception
        throw mareEx; 
          
      } catch (Exception ex) {

        // Covers the JNDI lookups, the queries, the hook and the create. Whatever the cause, the
        // caller sees a RemoteException with the class name as its message and the original
        // exception attached.
        throw new RemoteException( this.getClass().getName(), ex);

      } finally {

        try {
          if (db != null)
            db.close();
        } catch (Exception ex) {
          throw new RemoteException( this.getClass().getName(), ex);
        }
      }
    } catch (Throwable ex) {

  		// Rethrows unchanged, so the inner handlers alone decide which exception the caller
  		// receives.
  		throw ex;
		}
	} // end create

	/**
	 * Creates the record through the two-argument create, which opens and closes its own Database,
	 * and then creates one GenDetaSicc row for each entry of localizationLabels. Each label is
	 * pointed at the new record by setting entiPk to the Long under "id" in the returned key. The
	 * labels are written by the GenDetaSicc bean, not by a Database held here. An empty vector
	 * produces just the record and its key.
	 */
	public Hashtable create(CobAccioCobraData cobAccioCobra, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException {

    Hashtable primaryKey = create(cobAccioCobra, userProperties);

    GenDetaSiccData mmgGenDetaSiccData;
    GenDetaSicc mmgGenDetaSicc;

    try {

      for (int i=0; i<localizationLabels.size(); i++) {

        mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
        // Only entiPk is assigned here. The caller must already have filled enti, atri, the
        // language and the text, because the update overload later matches stored labels on those
        // fields.
        mmgGenDetaSiccData.setEntiPk((java.lang.Long) primaryKey.get("id"));
  
        // A fresh GenDetaSicc bean is looked up for each label and released right after its
        // create. For example, three labels cost three lookups, three creates and three removes.
        mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");

        mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
        mmgGenDetaSicc.remove();

      } // end for

      // Same key that the two-argument create returned. If any label fails, the method throws
      // instead of returning, and the record's own create has already completed by then.
      return primaryKey;

    } catch (MareException mareEx) {

      // rethrow exception
      throw mareEx; 
          
    } catch (Exception ex) {

      // Failures from the label loop, such as a ClassCastException when an element is not a
      // GenDetaSiccData, are reported as RemoteException with the class name as message.
      throw new RemoteException( this.getClass().getName(), ex);

    }

  } // end create

  /**
   * Runs the pre-update hook and then JDOUtils.update without a Database opened here, so labels
   * are left as they are. The hook calls getId() on both references, so both must be set, just as
   * in create.
   */
  public void update(CobAccioCobraData cobAccioCobra) throws RemoteException, MareException {

    try {
    
      actionPreUpdate(cobAccioCobra);
      // Called only after the hook returns normally, so a rejection by the business facade leaves
      // the stored record unchanged.
      JDOUtils.update(cobAccioCobra);

    } catch (MareException mareEx) {

      // rethrow exception
      throw mareEx; 
          
    } catch (Exception ex) {

      throw new RemoteException( this.getClass().getName(), ex);

    }

  } // end update

  /**
   * Updates the record and reconciles its labels with localizationLabels inside one Database. An
   * incoming label that matches a stored row on atri, enti, entiPk and language has its text
   * copied onto that row. An incoming label with no match is created. A stored row that no
   * incoming label matches is removed. An incoming label matches only when its enti equals the
   * stored row's enti.
   */
  public void update(CobAccioCobraData cobAccioCobra, Vector localizationLabels) throws RemoteException, MareException {

    GenDetaSiccData mmgGenDetaSiccData;
    GenDetaSicc mmgGenDetaSicc;

    Database db = null;

    // Read once before any database work. Every incoming label takes its entiPk from the "id"
    // entry here, while the stored rows are looked up through getId() below.
    Hashtable primaryKey = cobAccioCobra.mmgGetPrimaryKey();

      try {

        db = JDOUtils.getDatabase();
        
        actionPreUpdate(cobAccioCobra);

        // The record is updated through this Database so that the label reads, creates and removes
        // below share it.
        JDOUtils.update(cobAccioCobra, db);

        // actualizar los GenDetaSicc

        mmgGenDetaSiccData = new GenDetaSiccData();
        // Example object holding only enti and entiPk. The GenDetaSicc bean builds from it the OQL
        // that loads this record's current labels.
        mmgGenDetaSiccData.setEnti("COB_ACCIO_COBRA");
        mmgGenDetaSiccData.setEntiPk(cobAccioCobra.getId());

        mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

        Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);

        mmgGenDetaSicc.remove();

        // Snapshot taken before either loop. Rows created in the first loop are not in it, so the
        // removal pass can never delete a label this call has just added.
        Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

        // create new localizationLabels and update already present localizationLabels in this table

        for (int i=0; i<localizationLabels.size(); i++) {

          // The caller's label objects are changed in place: entiPk and the language reference are
          // overwritten here.
          mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
          mmgGenDetaSiccData.setEntiPk((java.lang.Long) primaryKey.get("id"));

          SegIdiom mmgSegIdiom;
          mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
          // SegIdiomBean builds the OQL for the label's language, and the query runs on this
          // Database so that the reference becomes a loaded object.
          Hashtable oqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
          mmgSegIdiom.remove();

          Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
          // The first match replaces the caller's language reference, and no match throws,
          // reported as RemoteException. The removal pass compares these replaced references with
          // equals, so it depends on this step having run for every incoming label.
          mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));

          boolean found = false;

          GenDetaSiccData aux = null;

          // Linear scan over the stored rows for each incoming label. For example, 3 incoming
          // labels against 4 stored rows make at most 12 comparisons in this loop, and up to 12
          // more in the removal pass.
          for (int j=0; j<currentGenDetasSicc.size(); j++) {

              aux = (GenDetaSiccData) currentGenDetasSicc.elementAt(j);

              // equals is called on the stored row's values, so every stored row needs non-null
              // atri, enti, entiPk and language. A null there throws and the whole update is
              // reported as RemoteException.
              if (    aux.getAtri().equals(mmgGenDetaSiccData.getAtri())
                      && aux.getEnti().equals(mmgGenDetaSiccData.getEnti())
                      && aux.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk())
                      && aux.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) { found = true; break; }

          } // end for

          // A match only has its deta text copied onto the loaded row; the incoming object itself
          // is not written, and none of the row's other fields change. A label with no match is
          // created in this Database with the entiPk and language set above.
          if (!found) {
              // crear un nuevo mmgGenDetaSiccData
              db.create(mmgGenDetaSiccData);
          } else {
              // actualizar el mmgGenDetaSiccData
              aux.setDeta(mmgGenDetaSiccData.getDeta());
          } // end if
      } // end for

        // get rid of the removed localizationLabels
        for (int i=0; i<currentGenDetasSicc.size(); i++) {

          // Second pass: a stored row survives only if some incoming label matches it on the same
          // four fields. For example, with stored rows for two languages and a vector that holds
          // only one of them, the row for the other language is removed.
          mmgGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(i);

          boolean found = false;

          for (int j=0; j<localizationLabels.size(); j++) {

              GenDetaSiccData aux = (GenDetaSiccData) localizationLabels.elementAt(j);
              // Sets entiPk again on each incoming label. The value is the same one the first loop
              // wrote, so the comparison sees an unchanged key.
              aux.setEntiPk((java.lang.Long) primaryKey.get("id"));

              if (    mmgGenDetaSiccData.getAtri().equals(aux.getAtri())
                      && mmgGenDetaSiccData.getEnti().equals(aux.getEnti())
                      && mmgGenDetaSiccData.getEntiPk().equals(aux.getEntiPk())
                      && mmgGenDetaSiccData.getIdioOidIdio().equals(aux.getIdioOidIdio())) { found = true; break; }
          } // end for

          // The row is removed from the Database it was loaded through. An empty
          // localizationLabels vector therefore removes every stored label for the record.
          if (!found) { db.remove(mmgGenDetaSiccData); }
        } // end for

    } catch (MareException mareEx) {

      // rethrow exception
      throw mareEx; 
          
    } catch (Exception ex) {

      // Failures from the hook, the update, the lookups or the reconciliation all reach the caller
      // as RemoteException carrying the class name.
      throw new RemoteException( this.getClass().getName(), ex);

    } finally {
      // Same close-in-finally pattern as create. A failure in close is wrapped as RemoteException
      // and replaces any exception thrown from the body.
      try {
        if (db != null)
          db.close();
      } catch (Exception ex) {
        throw new RemoteException( this.getClass().getName(), ex);
      }
    }
  } // end update

  /**
   * Deletes the record's labels first and then the record itself, all inside one Database. The
   * record is reloaded by primary key before it is removed, because getOQLWhere adds a condition
   * for every non-null field. Querying with the caller's object would also filter on its other
   * values, for example an edited valDesc, and could miss the stored row.
   */
  public void remove(CobAccioCobraData cobAccioCobra) throws RemoteException, MareException {

    GenDetaSiccData mmgGenDetaSiccData;
    GenDetaSicc mmgGenDetaSicc;

		Database db = null;

    try {
      try {
        db = JDOUtils.getDatabase();

        mmgGenDetaSiccData = new GenDetaSiccData();
        // Example object carrying only enti and entiPk, used to fetch every label stored for this
        // record.
        mmgGenDetaSiccData.setEnti("COB_ACCIO_COBRA");
        mmgGenDetaSiccData.setEntiPk(cobAccioCobra.getId());
    
        mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
    
        Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
        mmgGenDetaSicc.remove();

        // Loaded through the Database opened here, so each row can be removed through that same
        // Database in the loop below.
        Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

        for (int i=0; i<mmgGenDetasSicc.size(); i++) {
  
            mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
			
            // Each loaded label is removed before the record is looked up. A record with no labels
            // simply skips this loop.
            db.remove(mmgGenDetaSiccData);
        } // end for


  			//obtenemos los datos completos de la entidad
			Hashtable primaryKey = cobAccioCobra.mmgGetPrimaryKey();
			// Fresh object carrying only the primary key values, so the query that getOQL builds
			// filters on those values alone.
			cobAccioCobra = new CobAccioCobraData();
			cobAccioCobra.mmgSetPrimaryKey(primaryKey);    

			// Uses the single-object form, so no security clause is added to this lookup.
			Hashtable oqlHT = getOQL(cobAccioCobra);
			Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			// The first match is the row that gets removed. No match throws
			// ArrayIndexOutOfBoundsException, which is reported as RemoteException.
			CobAccioCobraData toRemove = (CobAccioCobraData)result.elementAt(0);

			// The loaded instance is removed rather than the caller's object, so the object
			// deleted is one obtained through this Database.
			db.remove(toRemove);

      } catch (MareException mareEx) {

        // rethrow exception
        throw mareEx; 
          
      } catch (Exception ex) {

        throw new RemoteException( this.getClass().getName(), ex);

      } finally {
        try {
          if (db != null)
            db.close();
        } catch (Exception ex) {
          throw new RemoteException( this.getClass().getName(), ex);
        }
      }
    } catch (Throwable ex) {

		  throw ex;
		}
  } // end remove

  /**
   * Removes the elements in order through the single-record remove, each with its own Database.
   * The first failure stops the loop, and this method does not restore elements already handled
   * before it. An empty vector does nothing.
   */
  public void remove(Vector entities) throws RemoteException, MareException {

    for (int i=0; i<entities.size(); i++) {
      remove((CobAccioCobraData)entities.elementAt(i));
    } // end for

  } // end remove 

  public Vector query(CobAccioCobraData cobAccioCobraFrom, CobAccioCobraData cobAccioCobraTo, HashMap userProperties) throws RemoteException, MareException {
    // Unpaged search with the security clause applied: pageCount 1 and pageSize Integer.MAX_VALUE.
    return query(cobAccioCobraFrom, cobAccioCobraTo, userProperties, 1, Integer.MAX_VALUE);
  }

  public Vector query(CobAccioCobraData cobAccioCobraFrom, CobAccioCobraData cobAccioCobraTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
    // A null flag is treated as true, so security is applied unless the caller explicitly passes
    // false.
    return query(cobAccioCobraFrom, cobAccioCobraTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true);
  }

  public Vector query(CobAccioCobraData cobAccioCobraFrom, CobAccioCobraData cobAccioCobraTo, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException {

    // Paged search that always adds the security clause.
    return query(cobAccioCobraFrom, cobAccioCobraTo, userProperties, pageCount, pageSize, true);
  }

  /**
   * Loads the records that match the bounds given by the two example objects. It returns clones in
   * which each non-null subtype and country reference is replaced by the first row that the
   * related bean's own query returns for it, using the same userProperties and security flag. A
   * reference whose query returns nothing stays as it was on the record. There is one related
   * query per reference per row, so 20 rows with both references set make 40 extra queries.
   */
  public Vector query(CobAccioCobraData cobAccioCobraFrom, CobAccioCobraData cobAccioCobraTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException {

    Vector result = null;
		Database db = null;

    try {
      try {
        
        db = JDOUtils.getDatabase();

		// From/to filter on the record's fields plus, unless applyStructuralSecurity is false, the
		// paisOidPais restriction from getSecurityClause.
		Hashtable oqlHT = getOQL(cobAccioCobraFrom, cobAccioCobraTo, userProperties, applyStructuralSecurity);

        // The paging values and userProperties go straight to JDOUtils.query together with the OQL
        // text and its positional parameters.
        result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);

        Vector v = new Vector();

        for (int i=0; i<result.size(); i++) {

          CobAccioCobraData record = (CobAccioCobraData) result.elementAt(i);

          GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
          genDetaSicc.remove();

          // The clone is what gets enriched and returned, so the references on the loaded record
          // itself are not modified.
          CobAccioCobraData cobAccioCobra = (CobAccioCobraData) record.clone();

          // outer join with CobSubtiAccio
          if (record.getSaccOidSubtAcci() != null) {
                  CobSubtiAccio cobSubtiAccio = (CobSubtiAccio)EJBUtils.getEJB("CobSubtiAccioBean");
      
                  // The stored reference is passed as both the lower and the upper bound of the
                  // related bean's query, with the same security flag boxed as a Boolean.
                  Vector saccOidSubtAcci = cobSubtiAccio.query(record.getSaccOidSubtAcci(), record.getSaccOidSubtAcci(), userProperties, new Boolean(applyStructuralSecurity));
                  cobSubtiAccio.remove();
        
                  // the outer join is made in the application. Any query to the database
                  // should not return more than one entity
                  if (saccOidSubtAcci.size()>0) { cobAccioCobra.setSaccOidSubtAcci(((CobSubtiAccioData)saccOidSubtAcci.elementAt(0))); }
          } // end if

          // outer join with SegPaisView
          if (record.getPaisOidPais() != null) {
                  SegPaisView segPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
      
                  // Same lookup for the country reference through SegPaisViewBean. Only the first
                  // returned element is used.
                  Vector paisOidPais = segPaisView.query(record.getPaisOidPais(), record.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
                  segPaisView.remove();
        
                  // the outer join is made in the application. Any query to the database
                  // should not return more than one entity
                  if (paisOidPais.size()>0) { cobAccioCobra.setPaisOidPais(((SegPaisViewData)paisOidPais.elementAt(0))); }
          } // end if

          // Rows are added in the order the main query returned them, and there is exactly one
          // clone per loaded row.
          v.add(cobAccioCobra);
        } // end for

        // An empty main result gives an empty vector rather than null.
        result = v;

      } catch (MareException mareEx) {

      // rethrow exception
      throw mareEx; 
          
      } catch (Exception ex) {
        // Failures from the main query, the cloning or the related-bean calls are reported as
        // RemoteException with the class name.
        throw new RemoteException( this.getClass().getName(), ex);
      } finally {
        try {
          if (db != null)
            db.close();
        } catch (Exception ex) {
          throw new RemoteException( this.getClass().getName(), ex);
        }

      }
    } catch (Throwable ex) {

		  throw ex;
		}

  		// Reached only after the finally block has closed the Database, so the returned objects
  		// are detached from it.
  		return result;

  } // end query

  /**
   * Null paging arguments fall back to 1 and Integer.MAX_VALUE, the same values the unpaged
   * overload uses. Security stays on.
   */
  public Vector query(CobAccioCobraData cobAccioCobraFrom, CobAccioCobraData cobAccioCobraTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException {

	       // set default values for every blank integer parameter
	       if (pageCount == null) { pageCount = new Integer(1); }
	       if (pageSize == null) { pageSize = new Integer(Integer.MAX_VALUE); }
    
        return query(cobAccioCobraFrom, cobAccioCobraTo, userProperties, pageCount.intValue(), pageSize.intValue());
  }  

  /**
   * Same paging defaults, and a null security flag also means true.
   */
  public Vector query(CobAccioCobraData cobAccioCobraFrom, CobAccioCobraData cobAccioCobraTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException {

	       // set default values for every integer parameter
	       if (pageCount == null) { pageCount = new Integer(1); }
	       if (pageSize == null) { pageSize = new Integer(Integer.MAX_VALUE); }
    
        return query(cobAccioCobraFrom, cobAccioCobraTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
  }  

  /**
   * No container callback keeps anything: the bean holds no resources between calls, and
   * setSessionContext does not store the context.
   */
  public void ejbActivate() throws RemoteException {}

  public void ejbCreate() throws RemoteException {}

  public void ejbPassivate() throws RemoteException {}

  public void ejbRemove() throws RemoteException {}

  public void setSessionContext(SessionContext ctx) throws RemoteException {}

  /**
   * Select part of every query built here. All WHERE fragments and the security clause refer to
   * the alias o. The text starts and ends with a space, so a fragment beginning with " WHERE " can
   * be appended directly.
   */
  public String getOQLSelect() {

    StringBuffer oql = new StringBuffer();

    oql.append(" SELECT o ")
       .append(" FROM   es.calteto.belcorp.mso.CobAccioCobraData o ");

    return oql.toString();

  } // end getOQLSelect

  /**
   * Returns an empty string, so no ORDER BY is appended and rows come back in whatever order the
   * query yields them.
   */
  public String getOQLOrderBy() {

    StringBuffer oql = new StringBuffer();

    return oql.toString();

  } // end getOQLOrderBy

  /**
   * Builds a query-by-example filter. Each non-null field adds one condition, joined with AND;
   * text fields count only when non-empty and use LIKE, so the caller may include wildcards, and
   * all other fields use equality. For id=5 and valDesc "A%" the result is " WHERE o.id=$1 AND
   * o.valDesc LIKE $2" with parameters [5, "A%"]. An object with every field null gives "" and an
   * empty vector, which places no condition on the rows.
   */
  public Hashtable getOQLWhere(CobAccioCobraData one) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean hasWhere = false;

    // paramCount must advance with every parameters.add, so that placeholder $n always refers to
    // element n-1 of the vector.
    int paramCount = 1;

    if (one.getId() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.id=$").append(paramCount).toString()  ); parameters.add(one.getId()); paramCount++; } 
    // The check for an empty string means an empty code adds no condition, rather than a LIKE
    // against "".
    if (one.getCodAcciCobr() != null && !one.getCodAcciCobr().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.codAcciCobr LIKE $").append(paramCount).toString()  ); parameters.add(one.getCodAcciCobr()); paramCount++; } 
    if (one.getValDesc() != null && !one.getValDesc().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.valDesc LIKE $").append(paramCount).toString()  ); parameters.add(one.getValDesc()); paramCount++; } 
    if (one.getSaccOidSubtAcci() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.saccOidSubtAcci=$").append(paramCount).toString()  ); parameters.add(one.getSaccOidSubtAcci()); paramCount++; } 
    if (one.getIndFechHoraSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indFechHoraSegu=$").append(paramCount).toString()  ); parameters.add(one.getIndFechHoraSegu()); paramCount++; } 
    if (one.getIndFechImpoComp() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indFechImpoComp=$").append(paramCount).toString()  ); parameters.add(one.getIndFechImpoComp()); paramCount++; } 
    if (one.getIndFechHoraNuevSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indFechHoraNuevSegu=$").append(paramCount).toString()  ); parameters.add(one.getIndFechHoraNuevSegu()); paramCount++; } 
    if (one.getIndAporPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indAporPrue=$").append(paramCount).toString()  ); parameters.add(one.getIndAporPrue()); paramCount++; } 
    if (one.getIndDescPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indDescPrue=$").append(paramCount).toString()  ); parameters.add(one.getIndDescPrue()); paramCount++; } 
    if (one.getIndNumeDocuSopo() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indNumeDocuSopo=$").append(paramCount).toString()  ); parameters.add(one.getIndNumeDocuSopo()); paramCount++; } 
    if (one.getIndTipoDocuPago() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indTipoDocuPago=$").append(paramCount).toString()  ); parameters.add(one.getIndTipoDocuPago()); paramCount++; } 
    if (one.getIndBancSucu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indBancSucu=$").append(paramCount).toString()  ); parameters.add(one.getIndBancSucu()); paramCount++; } 
    if (one.getIndNuevDire() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indNuevDire=$").append(paramCount).toString()  ); parameters.add(one.getIndNuevDire()); paramCount++; } 
    if (one.getIndNuevTelf() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indNuevTelf=$").append(paramCount).toString()  ); parameters.add(one.getIndNuevTelf()); paramCount++; } 
    if (one.getIndPasaAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indPasaAdmi=$").append(paramCount).toString()  ); parameters.add(one.getIndPasaAdmi()); paramCount++; } 
    if (one.getIndPetiBloqAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indPetiBloqAdmi=$").append(paramCount).toString()  ); parameters.add(one.getIndPetiBloqAdmi()); paramCount++; } 
    if (one.getIndPetiDesbAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indPetiDesbAdmi=$").append(paramCount).toString()  ); parameters.add(one.getIndPetiDesbAdmi()); paramCount++; } 
    if (one.getIndAcciMensReco() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indAcciMensReco=$").append(paramCount).toString()  ); parameters.add(one.getIndAcciMensReco()); paramCount++; } 
    if (one.getIndObse() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.indObse=$").append(paramCount).toString()  ); parameters.add(one.getIndObse()); paramCount++; } 
    if (one.getValObse() != null && !one.getValObse().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.valObse LIKE $").append(paramCount).toString()  ); parameters.add(one.getValObse()); paramCount++; } 
    // Reference fields are compared by passing the referenced data object itself as the parameter
    // value.
    if (one.getPaisOidPais() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append( new StringBuffer().append("o.paisOidPais=$").append(paramCount).toString()  ); parameters.add(one.getPaisOidPais()); paramCount++; } 

    // Same "oql" and "parameters" key pair as every other builder in this bean, which the getOQL
    // methods read back.
    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

  } // end getOQLWhere

  /**
   * Builds a range filter from two example objects. For each field, when both values are set and
   * equal, a single equality test is made, using LIKE for text. Otherwise one's value becomes a >=
   * lower bound and another's a <= upper bound, each only if it is set. Text fields are never
   * ranges: both values are added as separate LIKE tests joined by AND. For example, id 3 to 9
   * gives " WHERE o.id>=$1 AND o.id<=$2" with [3, 9], and id 4 to 4 gives " WHERE o.id = $1" with
   * [4].
   */
  public Hashtable getOQLWhereFromTo(CobAccioCobraData one, CobAccioCobraData another) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean hasWhere = false;

    int paramCount = 1;

    // Equal bounds collapse to one placeholder. Otherwise a from-to pair of 4 and 4 would still
    // select the same rows, but through two conditions and two parameters.
    if ((one.getId() != null) && (another.getId() != null) && one.getId().equals(another.getId())) {
      if ((one.getId() != null) && (another.getId() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.id = $").append(paramCount).toString()); paramCount++; parameters.add(one.getId()); } 
      } else {
      // Only the bounds that are set are added, so a null another.id gives an open-ended range.
      // For example, id from 3 alone becomes " WHERE o.id>=$1".
      if (one.getId() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.id>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getId()); } 
      if (another.getId() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.id<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getId()); } 
    } // end if

    // Equal non-empty codes give one LIKE test. Equal empty codes give no condition, because the
    // inner check skips empty text.
    if ((one.getCodAcciCobr() != null) && (another.getCodAcciCobr() != null) && one.getCodAcciCobr().equals(another.getCodAcciCobr())) {
      if ((one.getCodAcciCobr() != null) && !one.getCodAcciCobr().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.codAcciCobr LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getCodAcciCobr()); } 
      } else {
      // Different codes add a LIKE for each non-empty value. For example, "A%" and "B%" give two
      // LIKE tests that a row must both satisfy.
      if ((one.getCodAcciCobr() != null) && !one.getCodAcciCobr().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.codAcciCobr LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getCodAcciCobr()); } 
      if ((another.getCodAcciCobr() != null) && !another.getCodAcciCobr().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.codAcciCobr LIKE $").append(paramCount).toString()); paramCount++;  parameters.add(another.getCodAcciCobr()); } 
    } // end if

    if ((one.getValDesc() != null) && (another.getValDesc() != null) && one.getValDesc().equals(another.getValDesc())) {
      if ((one.getValDesc() != null) && !one.getValDesc().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valDesc LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getValDesc()); } 
      } else {
      if ((one.getValDesc() != null) && !one.getValDesc().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valDesc LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getValDesc()); } 
      if ((another.getValDesc() != null) && !another.getValDesc().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valDesc LIKE $").append(paramCount).toString()); paramCount++;  parameters.add(another.getValDesc()); } 
    } // end if

    // Reference fields follow the numeric pattern: equal objects give one = test, and otherwise
    // the referenced data objects are bound with >= and <=.
    if ((one.getSaccOidSubtAcci() != null) && (another.getSaccOidSubtAcci() != null) && one.getSaccOidSubtAcci().equals(another.getSaccOidSubtAcci())) {
      if ((one.getSaccOidSubtAcci() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.saccOidSubtAcci = $").append(paramCount).toString()); paramCount++; parameters.add(one.getSaccOidSubtAcci()); } 
      } else {
      if (one.getSaccOidSubtAcci() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.saccOidSubtAcci>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getSaccOidSubtAcci()); } 
      if (another.getSaccOidSubtAcci() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.saccOidSubtAcci<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getSaccOidSubtAcci()); } 
    } // end if

    // Every flag field from here on uses the same rule: equal set values give one = test, and
    // otherwise each set side adds its own bound.
    if ((one.getIndFechHoraSegu() != null) && (another.getIndFechHoraSegu() != null) && one.getIndFechHoraSegu().equals(another.getIndFechHoraSegu())) {
      if ((one.getIndFechHoraSegu() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraSegu = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechHoraSegu()); } 
      } else {
      if (one.getIndFechHoraSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraSegu>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechHoraSegu()); } 
      if (another.getIndFechHoraSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraSegu<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndFechHoraSegu()); } 
    } // end if

    if ((one.getIndFechImpoComp() != null) && (another.getIndFechImpoComp() != null) && one.getIndFechImpoComp().equals(another.getIndFechImpoComp())) {
      if ((one.getIndFechImpoComp() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechImpoComp = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechImpoComp()); } 
      } else {
      if (one.getIndFechImpoComp() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechImpoComp>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechImpoComp()); } 
      if (another.getIndFechImpoComp() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechImpoComp<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndFechImpoComp()); } 
    } // end if

    if ((one.getIndFechHoraNuevSegu() != null) && (another.getIndFechHoraNuevSegu() != null) && one.getIndFechHoraNuevSegu().equals(another.getIndFechHoraNuevSegu())) {
      if ((one.getIndFechHoraNuevSegu() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraNuevSegu = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechHoraNuevSegu()); } 
      } else {
      if (one.getIndFechHoraNuevSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraNuevSegu>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechHoraNuevSegu()); } 
      if (another.getIndFechHoraNuevSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraNuevSegu<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndFechHoraNuevSegu()); } 
    } // end if

    if ((one.getIndAporPrue() != null) && (another.getIndAporPrue() != null) && one.getIndAporPrue().equals(another.getIndAporPrue())) {
      if ((one.getIndAporPrue() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAporPrue = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndAporPrue()); } 
      } else {
      if (one.getIndAporPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAporPrue>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndAporPrue()); } 
      if (another.getIndAporPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAporPrue<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndAporPrue()); } 
    } // end if

    if ((one.getIndDescPrue() != null) && (another.getIndDescPrue() != null) && one.getIndDescPrue().equals(another.getIndDescPrue())) {
      if ((one.getIndDescPrue() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indDescPrue = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndDescPrue()); } 
      } else {
      if (one.getIndDescPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indDescPrue>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndDescPrue()); } 
      if (another.getIndDescPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indDescPrue<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndDescPrue()); } 
    } // end if

    if ((one.getIndNumeDocuSopo() != null) && (another.getIndNumeDocuSopo() != null) && one.getIndNumeDocuSopo().equals(another.getIndNumeDocuSopo())) {
      if ((one.getIndNumeDocuSopo() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNumeDocuSopo = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNumeDocuSopo()); } 
      } else {
      if (one.getIndNumeDocuSopo() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNumeDocuSopo>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNumeDocuSopo()); } 
      if (another.getIndNumeDocuSopo() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNumeDocuSopo<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndNumeDocuSopo()); } 
    } // end if

    if ((one.getIndTipoDocuPago() != null) && (another.getIndTipoDocuPago() != null) && one.getIndTipoDocuPago().equals(another.getIndTipoDocuPago())) {
      if ((one.getIndTipoDocuPago() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indTipoDocuPago = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndTipoDocuPago()); } 
      } else {
      if (one.getIndTipoDocuPago() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indTipoDocuPago>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndTipoDocuPago()); } 
      if (another.getIndTipoDocuPago() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indTipoDocuPago<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndTipoDocuPago()); } 
    } // end if

    if ((one.getIndBancSucu() != null) && (another.getIndBancSucu() != null) && one.getIndBancSucu().equals(another.getIndBancSucu())) {
      if ((one.getIndBancSucu() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indBancSucu = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndBancSucu()); } 
      } else {
      if (one.getIndBancSucu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indBancSucu>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndBancSucu()); } 
      if (another.getIndBancSucu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indBancSucu<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndBancSucu()); } 
    } // end if

    if ((one.getIndNuevDire() != null) && (another.getIndNuevDire() != null) && one.getIndNuevDire().equals(another.getIndNuevDire())) {
      if ((one.getIndNuevDire() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevDire = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNuevDire()); } 
      } else {
      if (one.getIndNuevDire() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevDire>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNuevDire()); } 
      if (another.getIndNuevDire() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevDire<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndNuevDire()); } 
    } // end if

    if ((one.getIndNuevTelf() != null) && (another.getIndNuevTelf() != null) && one.getIndNuevTelf().equals(another.getIndNuevTelf())) {
      if ((one.getIndNuevTelf() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevTelf = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNuevTelf()); } 
      } else {
      if (one.getIndNuevTelf() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevTelf>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNuevTelf()); } 
      if (another.getIndNuevTelf() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevTelf<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndNuevTelf()); } 
    } // end if

    if ((one.getIndPasaAdmi() != null) && (another.getIndPasaAdmi() != null) && one.getIndPasaAdmi().equals(another.getIndPasaAdmi())) {
      if ((one.getIndPasaAdmi() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPasaAdmi = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPasaAdmi()); } 
      } else {
      if (one.getIndPasaAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPasaAdmi>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPasaAdmi()); } 
      if (another.getIndPasaAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPasaAdmi<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndPasaAdmi()); } 
    } // end if

    if ((one.getIndPetiBloqAdmi() != null) && (another.getIndPetiBloqAdmi() != null) && one.getIndPetiBloqAdmi().equals(another.getIndPetiBloqAdmi())) {
      if ((one.getIndPetiBloqAdmi() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiBloqAdmi = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPetiBloqAdmi()); } 
      } else {
      if (one.getIndPetiBloqAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiBloqAdmi>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPetiBloqAdmi()); } 
      if (another.getIndPetiBloqAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiBloqAdmi<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndPetiBloqAdmi()); } 
    } // end if

    if ((one.getIndPetiDesbAdmi() != null) && (another.getIndPetiDesbAdmi() != null) && one.getIndPetiDesbAdmi().equals(another.getIndPetiDesbAdmi())) {
      if ((one.getIndPetiDesbAdmi() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiDesbAdmi = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPetiDesbAdmi()); } 
      } else {
      if (one.getIndPetiDesbAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiDesbAdmi>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPetiDesbAdmi()); } 
      if (another.getIndPetiDesbAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiDesbAdmi<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndPetiDesbAdmi()); } 
    } // end if

    if ((one.getIndAcciMensReco() != null) && (another.getIndAcciMensReco() != null) && one.getIndAcciMensReco().equals(another.getIndAcciMensReco())) {
      if ((one.getIndAcciMensReco() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAcciMensReco = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndAcciMensReco()); } 
      } else {
      if (one.getIndAcciMensReco() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAcciMensReco>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndAcciMensReco()); } 
      if (another.getIndAcciMensReco() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAcciMensReco<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndAcciMensReco()); } 
    } // end if

    if ((one.getIndObse() != null) && (another.getIndObse() != null) && one.getIndObse().equals(another.getIndObse())) {
      if ((one.getIndObse() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indObse = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndObse()); } 
      } else {
      if (one.getIndObse() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indObse>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndObse()); } 
      if (another.getIndObse() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indObse<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndObse()); } 
    } // end if

    // Observation text is handled like the code and description: LIKE tests, with empty values
    // contributing nothing.
    if ((one.getValObse() != null) && (another.getValObse() != null) && one.getValObse().equals(another.getValObse())) {
      if ((one.getValObse() != null) && !one.getValObse().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valObse LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getValObse()); } 
      } else {
      if ((one.getValObse() != null) && !one.getValObse().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valObse LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getValObse()); } 
      if ((another.getValObse() != null) && !another.getValObse().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valObse LIKE $").append(paramCount).toString()); paramCount++;  parameters.add(another.getValObse()); } 
    } // end if

    if ((one.getPaisOidPais() != null) && (another.getPaisOidPais() != null) && one.getPaisOidPais().equals(another.getPaisOidPais())) {
      if ((one.getPaisOidPais() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.paisOidPais = $").append(paramCount).toString()); paramCount++; parameters.add(one.getPaisOidPais()); } 
      } else {
      if (one.getPaisOidPais() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.paisOidPais>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getPaisOidPais()); } 
      if (another.getPaisOidPais() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.paisOidPais<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getPaisOidPais()); } 
    } // end if

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

  } // end getOQLWhereFromTo

  /**
   * For the same pair of objects, produces the same WHERE text and parameter order as the
   * two-argument form. The structural security restriction is appended afterwards by getOQL, not
   * here.
   */
  public Hashtable getOQLWhereFromTo(CobAccioCobraData one, CobAccioCobraData another, HashMap userProperties) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean hasWhere = false;

    int paramCount = 1;

    // Same per-field rules as the two-argument form: equal set values collapse to one test, other
    // set values become >= and <= bounds, and text fields use LIKE.
    if ((one.getId() != null) && (another.getId() != null) && one.getId().equals(another.getId())) {
      if ((one.getId() != null) && (another.getId() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.id = $").append(paramCount).toString()); paramCount++; parameters.add(one.getId()); } 
      } else {
      if (one.getId() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.id>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getId()); } 
      if (another.getId() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.id<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getId()); } 
    } // end if

    if ((one.getCodAcciCobr() != null) && (another.getCodAcciCobr() != null) && one.getCodAcciCobr().equals(another.getCodAcciCobr())) {
      if ((one.getCodAcciCobr() != null) && !one.getCodAcciCobr().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.codAcciCobr LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getCodAcciCobr()); } 
      } else {
      if ((one.getCodAcciCobr() != null) && !one.getCodAcciCobr().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.codAcciCobr LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getCodAcciCobr()); } 
      if ((another.getCodAcciCobr() != null) && !another.getCodAcciCobr().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.codAcciCobr LIKE $").append(paramCount).toString()); paramCount++;  parameters.add(another.getCodAcciCobr()); } 
    } // end if

    if ((one.getValDesc() != null) && (another.getValDesc() != null) && one.getValDesc().equals(another.getValDesc())) {
      if ((one.getValDesc() != null) && !one.getValDesc().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valDesc LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getValDesc()); } 
      } else {
      if ((one.getValDesc() != null) && !one.getValDesc().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valDesc LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getValDesc()); } 
      if ((another.getValDesc() != null) && !another.getValDesc().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valDesc LIKE $").append(paramCount).toString()); paramCount++;  parameters.add(another.getValDesc()); } 
    } // end if

    if ((one.getSaccOidSubtAcci() != null) && (another.getSaccOidSubtAcci() != null) && one.getSaccOidSubtAcci().equals(another.getSaccOidSubtAcci())) {
      if ((one.getSaccOidSubtAcci() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.saccOidSubtAcci = $").append(paramCount).toString()); paramCount++; parameters.add(one.getSaccOidSubtAcci()); } 
      } else {
      if (one.getSaccOidSubtAcci() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.saccOidSubtAcci>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getSaccOidSubtAcci()); } 
      if (another.getSaccOidSubtAcci() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.saccOidSubtAcci<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getSaccOidSubtAcci()); } 
    } // end if

    if ((one.getIndFechHoraSegu() != null) && (another.getIndFechHoraSegu() != null) && one.getIndFechHoraSegu().equals(another.getIndFechHoraSegu())) {
      if ((one.getIndFechHoraSegu() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraSegu = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechHoraSegu()); } 
      } else {
      if (one.getIndFechHoraSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraSegu>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechHoraSegu()); } 
      if (another.getIndFechHoraSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraSegu<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndFechHoraSegu()); } 
    } // end if

    if ((one.getIndFechImpoComp() != null) && (another.getIndFechImpoComp() != null) && one.getIndFechImpoComp().equals(another.getIndFechImpoComp())) {
      if ((one.getIndFechImpoComp() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechImpoComp = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechImpoComp()); } 
      } else {
      if (one.getIndFechImpoComp() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechImpoComp>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechImpoComp()); } 
      if (another.getIndFechImpoComp() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechImpoComp<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndFechImpoComp()); } 
    } // end if

    if ((one.getIndFechHoraNuevSegu() != null) && (another.getIndFechHoraNuevSegu() != null) && one.getIndFechHoraNuevSegu().equals(another.getIndFechHoraNuevSegu())) {
      if ((one.getIndFechHoraNuevSegu() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraNuevSegu = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechHoraNuevSegu()); } 
      } else {
      if (one.getIndFechHoraNuevSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraNuevSegu>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndFechHoraNuevSegu()); } 
      if (another.getIndFechHoraNuevSegu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indFechHoraNuevSegu<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndFechHoraNuevSegu()); } 
    } // end if

    if ((one.getIndAporPrue() != null) && (another.getIndAporPrue() != null) && one.getIndAporPrue().equals(another.getIndAporPrue())) {
      if ((one.getIndAporPrue() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAporPrue = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndAporPrue()); } 
      } else {
      if (one.getIndAporPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAporPrue>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndAporPrue()); } 
      if (another.getIndAporPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAporPrue<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndAporPrue()); } 
    } // end if

    if ((one.getIndDescPrue() != null) && (another.getIndDescPrue() != null) && one.getIndDescPrue().equals(another.getIndDescPrue())) {
      if ((one.getIndDescPrue() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indDescPrue = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndDescPrue()); } 
      } else {
      if (one.getIndDescPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indDescPrue>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndDescPrue()); } 
      if (another.getIndDescPrue() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indDescPrue<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndDescPrue()); } 
    } // end if

    if ((one.getIndNumeDocuSopo() != null) && (another.getIndNumeDocuSopo() != null) && one.getIndNumeDocuSopo().equals(another.getIndNumeDocuSopo())) {
      if ((one.getIndNumeDocuSopo() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNumeDocuSopo = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNumeDocuSopo()); } 
      } else {
      if (one.getIndNumeDocuSopo() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNumeDocuSopo>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNumeDocuSopo()); } 
      if (another.getIndNumeDocuSopo() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNumeDocuSopo<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndNumeDocuSopo()); } 
    } // end if

    if ((one.getIndTipoDocuPago() != null) && (another.getIndTipoDocuPago() != null) && one.getIndTipoDocuPago().equals(another.getIndTipoDocuPago())) {
      if ((one.getIndTipoDocuPago() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indTipoDocuPago = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndTipoDocuPago()); } 
      } else {
      if (one.getIndTipoDocuPago() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indTipoDocuPago>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndTipoDocuPago()); } 
      if (another.getIndTipoDocuPago() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indTipoDocuPago<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndTipoDocuPago()); } 
    } // end if

    if ((one.getIndBancSucu() != null) && (another.getIndBancSucu() != null) && one.getIndBancSucu().equals(another.getIndBancSucu())) {
      if ((one.getIndBancSucu() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indBancSucu = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndBancSucu()); } 
      } else {
      if (one.getIndBancSucu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indBancSucu>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndBancSucu()); } 
      if (another.getIndBancSucu() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indBancSucu<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndBancSucu()); } 
    } // end if

    if ((one.getIndNuevDire() != null) && (another.getIndNuevDire() != null) && one.getIndNuevDire().equals(another.getIndNuevDire())) {
      if ((one.getIndNuevDire() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevDire = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNuevDire()); } 
      } else {
      if (one.getIndNuevDire() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevDire>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNuevDire()); } 
      if (another.getIndNuevDire() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevDire<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndNuevDire()); } 
    } // end if

    if ((one.getIndNuevTelf() != null) && (another.getIndNuevTelf() != null) && one.getIndNuevTelf().equals(another.getIndNuevTelf())) {
      if ((one.getIndNuevTelf() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevTelf = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNuevTelf()); } 
      } else {
      if (one.getIndNuevTelf() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevTelf>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndNuevTelf()); } 
      if (another.getIndNuevTelf() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indNuevTelf<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndNuevTelf()); } 
    } // end if

    if ((one.getIndPasaAdmi() != null) && (another.getIndPasaAdmi() != null) && one.getIndPasaAdmi().equals(another.getIndPasaAdmi())) {
      if ((one.getIndPasaAdmi() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPasaAdmi = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPasaAdmi()); } 
      } else {
      if (one.getIndPasaAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPasaAdmi>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPasaAdmi()); } 
      if (another.getIndPasaAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPasaAdmi<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndPasaAdmi()); } 
    } // end if

    if ((one.getIndPetiBloqAdmi() != null) && (another.getIndPetiBloqAdmi() != null) && one.getIndPetiBloqAdmi().equals(another.getIndPetiBloqAdmi())) {
      if ((one.getIndPetiBloqAdmi() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiBloqAdmi = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPetiBloqAdmi()); } 
      } else {
      if (one.getIndPetiBloqAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiBloqAdmi>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPetiBloqAdmi()); } 
      if (another.getIndPetiBloqAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiBloqAdmi<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndPetiBloqAdmi()); } 
    } // end if

    if ((one.getIndPetiDesbAdmi() != null) && (another.getIndPetiDesbAdmi() != null) && one.getIndPetiDesbAdmi().equals(another.getIndPetiDesbAdmi())) {
      if ((one.getIndPetiDesbAdmi() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiDesbAdmi = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPetiDesbAdmi()); } 
      } else {
      if (one.getIndPetiDesbAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiDesbAdmi>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndPetiDesbAdmi()); } 
      if (another.getIndPetiDesbAdmi() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indPetiDesbAdmi<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndPetiDesbAdmi()); } 
    } // end if

    if ((one.getIndAcciMensReco() != null) && (another.getIndAcciMensReco() != null) && one.getIndAcciMensReco().equals(another.getIndAcciMensReco())) {
      if ((one.getIndAcciMensReco() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAcciMensReco = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndAcciMensReco()); } 
      } else {
      if (one.getIndAcciMensReco() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAcciMensReco>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndAcciMensReco()); } 
      if (another.getIndAcciMensReco() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indAcciMensReco<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndAcciMensReco()); } 
    } // end if

    if ((one.getIndObse() != null) && (another.getIndObse() != null) && one.getIndObse().equals(another.getIndObse())) {
      if ((one.getIndObse() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indObse = $").append(paramCount).toString()); paramCount++; parameters.add(one.getIndObse()); } 
      } else {
      if (one.getIndObse() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indObse>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getIndObse()); } 
      if (another.getIndObse() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.indObse<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getIndObse()); } 
    } // end if

    if ((one.getValObse() != null) && (another.getValObse() != null) && one.getValObse().equals(another.getValObse())) {
      if ((one.getValObse() != null) && !one.getValObse().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valObse LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getValObse()); } 
      } else {
      if ((one.getValObse() != null) && !one.getValObse().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valObse LIKE $").append(paramCount).toString()); paramCount++; parameters.add(one.getValObse()); } 
      if ((another.getValObse() != null) && !another.getValObse().equals("")) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.valObse LIKE $").append(paramCount).toString()); paramCount++;  parameters.add(another.getValObse()); } 
    } // end if

    if ((one.getPaisOidPais() != null) && (another.getPaisOidPais() != null) && one.getPaisOidPais().equals(another.getPaisOidPais())) {
      if ((one.getPaisOidPais() != null)) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.paisOidPais = $").append(paramCount).toString()); paramCount++; parameters.add(one.getPaisOidPais()); } 
      } else {
      if (one.getPaisOidPais() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.paisOidPais>=$").append(paramCount).toString()); paramCount++; parameters.add(one.getPaisOidPais()); } 
      if (another.getPaisOidPais() != null) { oql.append(hasWhere?" AND ":" WHERE "); hasWhere=true; oql.append(new StringBuffer().append("o.paisOidPais<=$").append(paramCount).toString()); paramCount++;  parameters.add(another.getPaisOidPais()); } 
    } // end if

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

  } // end getOQLWhereFromTo

    /**
     * Single-object query made of the select part, the getOQLWhere filter and the empty order
     * part, with the where parameters passed through unchanged. remove uses this form to reload a
     * record by its key, without any security clause.
     */
    public Hashtable getOQL(CobAccioCobraData one) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = null;

    oql.append(getOQLSelect());

    // The placeholders in this filter start at $1, which holds because the select part contains
    // none.
    Hashtable oqlWhereHT = getOQLWhere(one);

    oql.append((String)oqlWhereHT.get("oql"));
    parameters = (Vector)oqlWhereHT.get("parameters");

    // uso en select only!
    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

  } // end getOQL(One)

    /**
     * From/to query without a security clause. Its parameters are exactly those returned by
     * getOQLWhereFromTo.
     */
    public Hashtable getOQL(CobAccioCobraData one, CobAccioCobraData another) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = null;

    oql.append(getOQLSelect());

    Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);

    oql.append((String)oqlWhereHT.get("oql"));
    parameters = (Vector)oqlWhereHT.get("parameters");

    // uso en select only!
    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

  } // end getOQL(from, to)

    public Hashtable getOQL(CobAccioCobraData one, CobAccioCobraData another, HashMap userProperties) throws RemoteException, MareException {

		// Security is applied by default when no flag is given.
		return getOQL(one, another, userProperties, true);
	}

    /**
     * Builds the full search query: the select part, the from/to filter, and, when
     * applyStructuralSecurity is true and getSecurityClause returns non-blank text, the security
     * clause. That clause is joined with AND if a WHERE is already present and introduced with
     * WHERE otherwise. The security clause carries its values inline, so the parameter vector
     * stays exactly that of the from/to filter.
     */
    public Hashtable getOQL(CobAccioCobraData one, CobAccioCobraData another, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException {

    StringBuffer oql = new StringBuffer();
    Vector parameters = null;

    oql.append(getOQLSelect());

    Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);

    oql.append((String)oqlWhereHT.get("oql"));
    parameters = (Vector)oqlWhereHT.get("parameters");

		if (applyStructuralSecurity) {
				// May throw RemoteException or MareException when userProperties lacks the
				// expected entries. Nothing is built in that case.
				String securityClause = getSecurityClause(userProperties);
				if (!securityClause.trim().equals("")) {
						// Detection works because every fragment from the where builders starts
						// with " WHERE ". For example, " WHERE o.id>=$1" becomes " WHERE o.id>=$1
						// AND ( o.paisOidPais IN LIST (7 ) or is_undefined (o.paisOidPais) )",
						// while an empty filter receives " WHERE " followed by the clause.
						if (oql.toString().indexOf(" WHERE ") != -1) {
								oql.append(" AND ");
						} else {
								oql.append(" WHERE ");
						}
						oql.append(securityClause);
				}
		}

    // uso en select only!
    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;

  } // end getOQL(from, to, userProperties)

	/**
	 * Builds the paisOidPais restriction from the Long stored under "loidPais" in userProperties.
	 * A one-column, one-row RecordSet holds that value, and its column is handed to
	 * getSingleSecurityClause. userProperties must also contain a Property under "userID"; without
	 * it, getValue throws on null and the failure is rethrown as RemoteException carrying the
	 * original message and cause.
	 */
	protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException {
			
			try {

					StringBuffer whereClause = new StringBuffer("");
    				boolean firstClause = true;
    				Vector params = new Vector();
    				DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
    				IRecordSet resultSet = null;
    				String values = "";
    				params.clear();
    				// Reads the Property stored under "userID". A missing entry fails here, before
    				// any clause text is built.
    				params.add(((Property)userProperties.get("userID")).getValue());
    				resultSet = new RecordSet();
    				resultSet.addColumn(new Long(0));
    				Vector rowSignSegmentos=new Vector(0);
    				resultSet.addRow(rowSignSegmentos );
    				// The value under "loidPais" must be a Long or absent. Any other type fails
    				// the cast and ends as RemoteException.
    				resultSet .setValueAt((java.lang.Long)userProperties.get("loidPais"),0,0);


    				// firstClause is still true at this point, so the single clause is appended
    				// without a leading AND.
    				if (!firstClause) {
    					 whereClause.append(" AND ");
						} else {
							 firstClause = false;
					}
					// Column 0 holds the one value set above, so the list has one element. For
					// example, a country id of 7 yields "( o.paisOidPais IN LIST (7 ) or
					// is_undefined (o.paisOidPais) )".
					whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "paisOidPais"));
					return whereClause.toString();
	
			} catch (MareException mareEx) {
					// rethrow exception
					throw mareEx;
			} catch (Exception ex) {
					// Unlike the other wrappers in this bean, this one uses the exception's own
					// message rather than the class name.
					throw new RemoteException( ex.getMessage(), ex);
			}
	} // end getSecurityClause

	/**
	 * Turns a vector of numbers into an OQL test that accepts rows whose attribute is in the list
	 * or is undefined, with the values written inline instead of as parameters. For example, [7,
	 * 12] with paisOidPais gives "( o.paisOidPais IN LIST (7, 12 ) or is_undefined (o.paisOidPais)
	 * )". An empty vector gives " is_undefined(paisOidPais)". Every element must be a non-null
	 * Number, or the cast or the intValue call throws.
	 */
	protected String getSingleSecurityClause(Vector result, String attribute) {
			/* If result is empty, then the clause returns "is_undefined(attribute)" */
			if (result.size() != 0) {
					String values = "";
					Number value; 
					for (Iterator it = result.iterator(); it.hasNext();) {
                        value = (Number)it.next();
						// Each value is appended through intValue, and ", " goes between values
						// but not after the last one.
						values = values + value.intValue();
						if (it.hasNext()) values += ", ";
					} // end for
					return "( o." + attribute + " IN LIST (" + values + " )"
							 + " or is_undefined (o." + attribute + ") )";
			} else {
					return " is_undefined(" + attribute + ")";
			}
	}

	/**
	 * Copies every field of the record into a MareDTO, with the two references reduced to their
	 * ids, and executes the business operation COBMMGPreInsertAccionCobranza on the local business
	 * facade. Any exception it throws propagates to create, which wraps non-Mare ones as
	 * RemoteException before anything is written. Both references must be non-null, because
	 * getId() is called on each.
	 */
	protected void actionPreCreate(CobAccioCobraData cobAccioCobra) throws Exception {

	  BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();

    MareDTO dto = new MareDTO();

    // The DTO property names match the CobAccioCobraData field names one for one, so the business
    // operation reads them under the same keys.
    dto.addProperty("id", cobAccioCobra.getId());
    dto.addProperty("codAcciCobr", cobAccioCobra.getCodAcciCobr());
    dto.addProperty("valDesc", cobAccioCobra.getValDesc());
    // The subtype is sent as its id, not as the object. The same holds for the country below.
    dto.addProperty("saccOidSubtAcci", cobAccioCobra.getSaccOidSubtAcci().getId());
    dto.addProperty("indFechHoraSegu", cobAccioCobra.getIndFechHoraSegu());
    dto.addProperty("indFechImpoComp", cobAccioCobra.getIndFechImpoComp());
    dto.addProperty("indFechHoraNuevSegu", cobAccioCobra.getIndFechHoraNuevSegu());
    dto.addProperty("indAporPrue", cobAccioCobra.getIndAporPrue());
    dto.addProperty("indDescPrue", cobAccioCobra.getIndDescPrue());
    dto.addProperty("indNumeDocuSopo", cobAccioCobra.getIndNumeDocuSopo());
    dto.addProperty("indTipoDocuPago", cobAccioCobra.getIndTipoDocuPago());
    dto.addProperty("indBancSucu", cobAccioCobra.getIndBancSucu());
    dto.addProperty("indNuevDire", cobAccioCobra.getIndNuevDire());
    dto.addProperty("indNuevTelf", cobAccioCobra.getIndNuevTelf());
    dto.addProperty("indPasaAdmi", cobAccioCobra.getIndPasaAdmi());
    dto.addProperty("indPetiBloqAdmi", cobAccioCobra.getIndPetiBloqAdmi());
    dto.addProperty("indPetiDesbAdmi", cobAccioCobra.getIndPetiDesbAdmi());
    dto.addProperty("indAcciMensReco", cobAccioCobra.getIndAcciMensReco());
    dto.addProperty("indObse", cobAccioCobra.getIndObse());
    dto.addProperty("valObse", cobAccioCobra.getValObse());
    dto.addProperty("paisOidPais", cobAccioCobra.getPaisOidPais().getId());


    // Runs synchronously before create continues. Only the exception path affects this bean,
    // because no value is read back from the DTO.
    bf.execute(dto, new MareBusinessID("COBMMGPreInsertAccionCobranza"));
  } // end actionPreCreate

	/**
	 * Builds the same DTO as actionPreCreate and executes the same business ID, so create and
	 * update pass through one business operation with identical property names. Both references
	 * must be set, because getId() is called on each.
	 */
	protected void actionPreUpdate(CobAccioCobraData cobAccioCobra) throws Exception {

	  BusinessFacadeLocal bf = MareUtils.getLocalBusinessFacade();

    MareDTO dto = new MareDTO();

    dto.addProperty("id", cobAccioCobra.getId());
    dto.addProperty("codAcciCobr", cobAccioCobra.getCodAcciCobr());
    dto.addProperty("valDesc", cobAccioCobra.getValDesc());
    // A record whose subtype reference was cleared fails here with a NullPointerException, which
    // both update overloads report as RemoteException.
    dto.addProperty("saccOidSubtAcci", cobAccioCobra.getSaccOidSubtAcci().getId());
    dto.addProperty("indFechHoraSegu", cobAccioCobra.getIndFechHoraSegu());
    dto.addProperty("indFechImpoComp", cobAccioCobra.getIndFechImpoComp());
    dto.addProperty("indFechHoraNuevSegu", cobAccioCobra.getIndFechHoraNuevSegu());
    dto.addProperty("indAporPrue", cobAccioCobra.getIndAporPrue());
    dto.addProperty("indDescPrue", cobAccioCobra.getIndDescPrue());
    dto.addProperty("indNumeDocuSopo", cobAccioCobra.getIndNumeDocuSopo());
    dto.addProperty("indTipoDocuPago", cobAccioCobra.getIndTipoDocuPago());
    dto.addProperty("indBancSucu", cobAccioCobra.getIndBancSucu());
    dto.addProperty("indNuevDire", cobAccioCobra.getIndNuevDire());
    dto.addProperty("indNuevTelf", cobAccioCobra.getIndNuevTelf());
    dto.addProperty("indPasaAdmi", cobAccioCobra.getIndPasaAdmi());
    dto.addProperty("indPetiBloqAdmi", cobAccioCobra.getIndPetiBloqAdmi());
    dto.addProperty("indPetiDesbAdmi", cobAccioCobra.getIndPetiDesbAdmi());
    dto.addProperty("indAcciMensReco", cobAccioCobra.getIndAcciMensReco());
    dto.addProperty("indObse", cobAccioCobra.getIndObse());
    dto.addProperty("valObse", cobAccioCobra.getValObse());
    dto.addProperty("paisOidPais", cobAccioCobra.getPaisOidPais().getId());

    // Called before JDOUtils.update in both update overloads, so an exception here leaves the
    // stored record and its labels unchanged.
    bf.execute(dto, new MareBusinessID("COBMMGPreInsertAccionCobranza"));
  } // end actionPreUpdate


} // end CobAccioCobraBean
