/*
 * Creates, updates, removes and searches user records through a Castor JDO Database, and keeps
 * each user's localization labels (GenDetaSiccData rows whose enti is "USERS") in step with it.
 * Principal, language and label records are handled through other beans fetched with
 * EJBUtils.getEJB. Those beans mostly supply OQL text, and the query itself runs in this bean's
 * own Database. Queries travel as a Hashtable with the OQL under "oql" and positional values under
 * "parameters". The getOQL family joins select, where and order-by pieces and can add a structural
 * security clause built from a JDBC lookup. Each data method opens its own Database and closes it
 * in finally; MareException is rethrown unchanged and other failures are wrapped in
 * RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.utils.JDOUtils;

import java.util.HashMap;

import javax.ejb.SessionBean;

import org.exolab.castor.jdo.Database;

/**
 * Java bean <code>GenUsersBean</code>
 * Manages entity GenUsers
 */
public class GenUsersBean implements SessionBean 
{
  /**
   * Diagnostic call that prints the runtime class name to standard output and returns a message
   * built from it. It uses no database and no other bean.
   */
  public String test() throws java.rmi.RemoteException  {
	System.out.println("EJB " + this.getClass().getName() + " llamado");
	return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }
  /**
   * Creates one user in a fresh Database and returns the table from mmgGetPrimaryKey. The Database
   * is obtained here and closed in finally, so it never reaches the caller.
   */
  public java.util.Hashtable create(es.calteto.belcorp.mso.GenUsersData oneGenUsers, java.util.HashMap userProperties)
      throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
        {
          Database db = null;

          try
          {
            db = JDOUtils.getDatabase();

            // When a principal reference is set, it is replaced by the instance loaded in this
            // same Database before the create. The stored user then points at an object db knows,
            // not at the object the caller passed.
            if (oneGenUsers.getMyid() != null) {
              es.calteto.belcorp.mon.GenPrincipals genPrincipalsRemote =
                (es.calteto.belcorp.mon.GenPrincipals)es.calteto.utils.EJBUtils.getEJB("GenPrincipalsBean");

              // GenPrincipals only builds the OQL text and its parameter vector. The query runs
              // here, so its result belongs to db. The remote bean is removed at once because only
              // the query text is needed.
              java.util.Hashtable oqlHT = genPrincipalsRemote.getOQL(oneGenUsers.getMyid());

              ((javax.ejb.EJBObject)genPrincipalsRemote).remove();

              java.util.Vector result = es.calteto.utils.JDOUtils.query(
              db,(String)oqlHT.get("oql"),(java.util.Vector)oqlHT.get("parameters"),null);

              // Takes the first match. If the lookup returns nothing, elementAt(0) throws
              // ArrayIndexOutOfBoundsException, the generic catch wraps it as RemoteException, and
              // the user is not created.
              oneGenUsers.setMyid((es.calteto.belcorp.mso.GenPrincipalsData)result.elementAt(0));
            }

            db.create(oneGenUsers);

            // The key is read after db.create. The label overload below reads its "id" entry as a
            // Long.
            java.util.Hashtable hashtable = oneGenUsers.mmgGetPrimaryKey();

            
              return hashtable;
            
          }
          catch (es.calteto.mare.common.exception.MareException e)
          {
            // MareException passes through as it is. Every other exception, checked or runtime, is
            // wrapped with the class name as its message.
            throw e;
      	  }
          catch (Exception e)
          {
            throw new java.rmi.RemoteException(this.getClass().getName(),e);
          }
          finally
          {
            // If close itself fails, the RemoteException thrown here replaces whatever the try
            // block returned or threw.
            try
            {
              if( db != null )
                  db.close();
              }
              catch(Exception e)
              {
                throw new java.rmi.RemoteException(this.getClass().getName(),e);
              }
            }
          }
  /**
   * The user goes first, through the overload above with its own Database, because every label
   * needs the user's "id" key. Each label is then created by a separate GenDetaSicc call rather
   * than in that Database. If one label fails, the user and the labels before it stay created.
   */
  public java.util.Hashtable create(es.calteto.belcorp.mso.GenUsersData oneGenUsers, 
    java.util.Vector localizationLabels, HashMap userProperties) 
      throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
        {
          // create the user
          java.util.Hashtable primaryKey = null;
          primaryKey = this.create(oneGenUsers, userProperties);
          
          try
          {
            // create the localization labels for the user
            for (int i = 0; i < localizationLabels.size(); i++)
            {
              // Each element must be a GenDetaSiccData, or the cast fails and is wrapped as
              // RemoteException. With an empty vector only the user is created.
              es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = 
                (es.calteto.belcorp.mso.GenDetaSiccData)localizationLabels.elementAt(i);
              // Overwrites any entiPk the caller set, which binds the label to the new user's id.
              mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
              
              // A fresh bean reference is fetched for each label and removed after its create
              // call.
              es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc =
                (es.calteto.belcorp.mon.GenDetaSicc)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
              
              mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
              
              ((javax.ejb.EJBObject)mmgGenDetaSicc).remove();
            }
            
            
            // Returns the key from the first step, so callers get the same value as from the
            // two-argument create.
            return primaryKey;
          }
          catch (es.calteto.mare.common.exception.MareException e)
          {
            throw e;
      	  }
          catch (Exception e)
          {
            throw new java.rmi.RemoteException(this.getClass().getName(),e);
          }
        }
  /**
   * Updates only the user through JDOUtils.update, which is given no Database here. Labels are
   * left as they are.
   */
  public void update(es.calteto.belcorp.mso.GenUsersData oneGenUsers) throws java.rmi.RemoteException,
      es.calteto.mare.common.exception.MareException        {
          try
           {
             es.calteto.utils.JDOUtils.update(oneGenUsers);
           }
           catch (es.calteto.mare.common.exception.MareException e)
           {
             throw e;
           }
      catch (Exception e)
      {
        throw new java.rmi.RemoteException(this.getClass().getName(),e);
      }
}
  /**
   * Syncs a user and its labels in one Database. It updates the user, loads the stored labels,
   * creates or updates each new label, and then removes stored labels that are not in the new
   * list. Example: stored labels (NAME, es) and (NAME, en), new list only (NAME, es) with detail
   * "x". The first loop copies "x" onto the stored es label, and the second loop removes en.
   */
  public void update(es.calteto.belcorp.mso.GenUsersData oneGenUsers, java.util.Vector localizationLabels) 
    throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException    
    {
      Database db = null;
      // Read before the try, from the caller's object as passed. It supplies the entiPk written
      // onto every new label.
      java.util.Hashtable primaryKey = oneGenUsers.mmgGetPrimaryKey();
      try
      {
        db = es.calteto.utils.JDOUtils.getDatabase();
        
        // Uses the same db as the label work below, so user and label changes share one Database
        // and are closed together.
        es.calteto.utils.JDOUtils.update(oneGenUsers, db);
                
        // get localization labels for user
        es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = 
          new es.calteto.belcorp.mso.GenDetaSiccData();
          
        // The probe carries only enti and entiPk, so the OQL from GenDetaSicc selects the labels
        // already attached to this user.
        mmgGenDetaSiccData.setEnti("USERS");
        mmgGenDetaSiccData.setEntiPk(oneGenUsers.getId());
  
        es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc =
          (es.calteto.belcorp.mon.GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
  
        java.util.Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
  
        ((javax.ejb.EJBObject)mmgGenDetaSicc).remove();
  
        // These are objects loaded in db. The loops below change or remove them directly.
        java.util.Vector currentGenDetasSicc = es.calteto.utils.JDOUtils.query(
          db, (String)mmgOqlHT.get("oql"), (java.util.Vector)mmgOqlHT.get("parameters"));
          
        // loop among new localization labels to check if they already exist or if they have to be created                    
        for (int i = 0; i < localizationLabels.size(); i++)
        {
          es.calteto.belcorp.mso.GenDetaSiccData newGenDetaSiccData =
            (es.calteto.belcorp.mso.GenDetaSiccData)localizationLabels.elementAt(i);
          // Set before matching, because entiPk is one of the four compared fields.
          newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
          
          // get segidiom for newGenDetaSiccData idioma
          es.calteto.belcorp.mon.SegIdiom mmgSegIdiom = (es.calteto.belcorp.mon.SegIdiom)
            es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
          // The language on the new label is swapped for the SegIdiomData loaded in db. The create
          // then references a loaded language, and the equals checks compare loaded objects. An
          // unknown language makes elementAt(0) throw, which is wrapped as RemoteException.
          java.util.Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
          
          ((javax.ejb.EJBObject)mmgSegIdiom).remove();

          java.util.Vector result = es.calteto.utils.JDOUtils.query(
            db,(String)oqlHT.get("oql"),(java.util.Vector)oqlHT.get("parameters"));
              
          newGenDetaSiccData.setIdioOidIdio((es.calteto.belcorp.mso.SegIdiomData)result.elementAt(0));

          // A label is matched on four fields: atri, enti, entiPk and language; the detail (deta)
          // is not part of the match. enti is not set on new labels here, so a new label matches a
          // stored one only if the caller gave it the same enti.
          boolean exists = false;
          es.calteto.belcorp.mso.GenDetaSiccData currentGenDetaSiccData = null;
          for (int j = 0; j < currentGenDetasSicc.size(); j++)
          {
            currentGenDetaSiccData = (es.calteto.belcorp.mso.GenDetaSiccData)currentGenDetasSicc.elementAt(j);
                        
            if (!(currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri())
                  && currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti())
                  && currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk())
                  && currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))) {
              continue;
            }
            // The first match wins, and currentGenDetaSiccData is left pointing at it for the
            // update below.
            exists = true;
            break;
          }
          
          if (!exists)
          {
            // Created labels are not added to currentGenDetasSicc, so the removal loop below
            // cannot delete them.
            db.create(newGenDetaSiccData);
          } 
          else
          {
            // Only the detail text is copied; the stored object and its key stay as they are.
            currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
          }
        }

        // loop among current localization labels to check if they still exist                    
        for (int i = 0; i < currentGenDetasSicc.size(); i++)
        {
          // Second pass: a stored label survives only if some new label has the same four-field
          // key.
          es.calteto.belcorp.mso.GenDetaSiccData currentGenDetaSiccData = (es.calteto.belcorp.mso.GenDetaSiccData)currentGenDetasSicc.elementAt(i);
                    
          boolean exists = false;
          for (int j = 0; j < localizationLabels.size(); j++)
          {
            es.calteto.belcorp.mso.GenDetaSiccData newGenDetaSiccData =
              (es.calteto.belcorp.mso.GenDetaSiccData)localizationLabels.elementAt(j);
            // Assigns entiPk again. After the first loop each new label already holds this value.
            newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
            if (!(currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri())
                  && currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti())
                  && currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk())
                  && currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))) {
              continue;
            }
            exists = true;
            break;
          }
          
          // With an empty localizationLabels vector, exists stays false for every stored label, so
          // all of them are removed.
          if (!exists)
          {
            db.remove(currentGenDetaSiccData);
          } 
        }
      }
      catch (es.calteto.mare.common.exception.MareException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        throw new java.rmi.RemoteException(this.getClass().getName(),e);
      }
      finally
      {
        try
        {
          if( db != null ) db.close();
        }
        catch(Exception e)
        {
          throw new java.rmi.RemoteException(this.getClass().getName(),e);
        }
      }      
    }
        
  /**
   * Removes a user's labels and then the user itself, both in one Database.
   */
  public void remove(es.calteto.belcorp.mso.GenUsersData oneGenUsers) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException      {
    Database db = null;

    try
    {
      db = JDOUtils.getDatabase();

      // let's delete the localization labels
      es.calteto.belcorp.mso.GenDetaSiccData mmgGenDetaSiccData = 
        new es.calteto.belcorp.mso.GenDetaSiccData();
          
      // Same probe as in update: labels with enti "USERS" and this user's id.
      mmgGenDetaSiccData.setEnti("USERS");
      mmgGenDetaSiccData.setEntiPk(oneGenUsers.getId());
  
      es.calteto.belcorp.mon.GenDetaSicc mmgGenDetaSicc =
        (es.calteto.belcorp.mon.GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
  
      java.util.Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
  
      ((javax.ejb.EJBObject)mmgGenDetaSicc).remove();
  
      java.util.Vector mmgGenDetasSicc = es.calteto.utils.JDOUtils.query(
        db, (String)mmgOqlHT.get("oql"), (java.util.Vector)mmgOqlHT.get("parameters"));
          
      for (int i = 0; i < mmgGenDetasSicc.size(); i++)
      {
        mmgGenDetaSiccData = (es.calteto.belcorp.mso.GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
        
        // Labels are removed before the user record.
        db.remove(mmgGenDetaSiccData);
      }

      // now we get the oid of the entity to remove
      java.util.Hashtable primaryKey = oneGenUsers.mmgGetPrimaryKey();

      // we initialize an entity with the primary key
      oneGenUsers = new es.calteto.belcorp.mso.GenUsersData();
      // The lookup uses a new object given only the primary key, not the caller's object. Any
      // non-null field on the caller's object would become an extra getOQLWhere condition and
      // could narrow the lookup.
      oneGenUsers.mmgSetPrimaryKey(primaryKey);
      
      java.util.Hashtable oqlHT = getOQL(oneGenUsers);

      java.util.Vector result = es.calteto.utils.JDOUtils.query(
        db,(String)oqlHT.get("oql"),(java.util.Vector)oqlHT.get("parameters"));

      // Removes the first match. If none is found, elementAt(0) throws and RemoteException is
      // raised after the label removals were already issued in db.
      oneGenUsers = (es.calteto.belcorp.mso.GenUsersData)result.elementAt(0);    
      db.remove(oneGenUsers);
    }
    catch (es.calteto.mare.common.exception.MareException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(),e);
    }
    finally
    {
      try
      {
        if( db != null ) db.close();
      }
      catch(Exception e)
      {
        throw new java.rmi.RemoteException(this.getClass().getName(),e);
      }
    }
  }

  /**
   * Removes each user through the single-user remove, each in its own Database. A failure stops
   * the loop, and the users before it stay removed.
   */
  public void remove(java.util.Vector entities) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException    {
    for (int i = 0; i < entities.size(); i++)
    {
      this.remove((es.calteto.belcorp.mso.GenUsersData)entities.elementAt(i));
    }
  }

  public java.util.Vector query( es.calteto.belcorp.mso.GenUsersData oneGenUsers, 
  es.calteto.belcorp.mso.GenUsersData anotherGenUsers, HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException{
    // Unpaged form: page 1, Integer.MAX_VALUE as page size, security applied.
    return query(oneGenUsers, anotherGenUsers, userProperties, 1, Integer.MAX_VALUE);
  }

  public java.util.Vector query( es.calteto.belcorp.mso.GenUsersData oneGenUsers, 
  es.calteto.belcorp.mso.GenUsersData anotherGenUsers, HashMap userProperties, Boolean applyStructuralSecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException{
    // A null Boolean is treated as true, so security is applied.
    return this.query(oneGenUsers, anotherGenUsers, 
      userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true);
  }

  public java.util.Vector query
  (
    es.calteto.belcorp.mso.GenUsersData oneGenUsers, 
    es.calteto.belcorp.mso.GenUsersData anotherGenUsers, 
    java.util.HashMap userProperties, 
    int pageCount, int pageSize
  )throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    // Paged form that always applies security.
    return query(oneGenUsers, anotherGenUsers, 
      userProperties, pageCount, pageSize, true) ;
  }

  /**
   * Main search. It builds the range query with optional structural security and runs it paged in
   * a fresh Database. It returns copies of the users whose principal reference is replaced by the
   * one GenPrincipals finds under the same security setting.
   */
  public java.util.Vector query
  (
    es.calteto.belcorp.mso.GenUsersData oneGenUsers, 
    es.calteto.belcorp.mso.GenUsersData anotherGenUsers, 
    java.util.HashMap userProperties, 
    int pageCount, 
    int pageSize, 
    boolean applyStructuralSecurity
  ) 
    throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    java.util.Vector result = null;
    Database db = null;
  
    try
    {
      db = es.calteto.utils.JDOUtils.getDatabase();
      
      // The where-clause values come back in placeholder order and go into the query unchanged.
      java.util.Hashtable oqlHT = getOQL(oneGenUsers, anotherGenUsers, userProperties, applyStructuralSecurity);
      
      // userProperties, page number and page size are passed straight to JDOUtils.query.
      result = es.calteto.utils.JDOUtils.query(db,(String)oqlHT.get("oql"), (java.util.Vector)oqlHT.get("parameters"), 
          userProperties, pageCount, pageSize);
      
      java.util.Vector result2 = new java.util.Vector();
      
      for (int i = 0; i < result.size(); i++)
      {
        es.calteto.belcorp.mso.GenUsersData myData = (es.calteto.belcorp.mso.GenUsersData)result.elementAt(i);
                    
        es.calteto.belcorp.mon.GenDetaSiccWithDefault mmgGenDetaSicc = 
          (es.calteto.belcorp.mon.GenDetaSiccWithDefault) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        ((javax.ejb.EJBObject)mmgGenDetaSicc).remove();
          
        // The clone is what the caller gets, not the object loaded in db.
        es.calteto.belcorp.mso.GenUsersData aux = (es.calteto.belcorp.mso.GenUsersData)myData.clone();

        if (myData.getMyid() != null) {
          // now get myid for genprincipals
          es.calteto.belcorp.mon.GenPrincipals mmgGenPrincipals =
            (es.calteto.belcorp.mon.GenPrincipals) es.calteto.utils.EJBUtils.getEJB("GenPrincipalsBean");
  
          // Passes the stored myid as both lower and upper bound, with the same security flag as
          // this search.
          java.util.Vector resultAtri = mmgGenPrincipals.query(myData.getMyid(), myData.getMyid(), userProperties, new Boolean(applyStructuralSecurity));
          ((javax.ejb.EJBObject)mmgGenPrincipals).remove();
          // If nothing comes back, the clone keeps the myid it copied from myData.
          if (resultAtri.size() > 0) aux.setMyid((es.calteto.belcorp.mso.GenPrincipalsData)resultAtri.elementAt(0));
        }

        // Results keep the order JDOUtils.query returned them in.
        result2.add(aux);
      }

      
      result = result2;
    }
    catch (es.calteto.mare.common.exception.MareException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(),e);
    }
    finally
    {
      try
      {
        if( db != null ) db.close();
      }
      catch(Exception e)
      {
        throw new java.rmi.RemoteException(this.getClass().getName(),e);
      }
    }
            
    // Any failure throws before this point, so a result is returned only after the loop has
    // finished.
    return result;
  }

  public java.util.Vector query
  (
    es.calteto.belcorp.mso.GenUsersData oneGenUsers, 
    es.calteto.belcorp.mso.GenUsersData anotherGenUsers, 
    java.util.HashMap userProperties, 
    Integer numPagina, 
    Integer tamanyoPagina
  ) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    // Integer overloads: a null page number becomes 1 and a null page size becomes
    // Integer.MAX_VALUE.
    if( numPagina == null )
        numPagina = new Integer(1);
        
    if( tamanyoPagina == null )
        tamanyoPagina = new Integer( Integer.MAX_VALUE );
        
            
    return query
    (
      oneGenUsers, 
      anotherGenUsers, 
      userProperties, 
      numPagina.intValue(), 
      tamanyoPagina.intValue()
    );
  }

public java.util.Vector query
  (
    es.calteto.belcorp.mso.GenUsersData oneGenUsers, 
    es.calteto.belcorp.mso.GenUsersData anotherGenUsers, 
    java.util.HashMap userProperties, 
    Integer numPagina, 
    Integer tamanyoPagina, 
    Boolean applyStructuralSecurity
  ) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    // Same defaults as above, and a null security flag counts as true.
    if( numPagina == null )
        numPagina = new Integer(1);
        
    if( tamanyoPagina == null )
        tamanyoPagina = new Integer( Integer.MAX_VALUE );
        
    return query
    (
      oneGenUsers, 
      anotherGenUsers, 
      userProperties, 
      numPagina.intValue(), 
      tamanyoPagina.intValue(), 
      applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true
    );
  }

  /**
   * These lifecycle callbacks do nothing: the bean has no fields, so there is no state to restore,
   * save or release.
   */
  public void ejbActivate() throws java.rmi.RemoteException    {
  }
  public void ejbCreate() throws java.rmi.RemoteException      {
  }

  public void ejbPassivate() throws java.rmi.RemoteException      {
  }

  public void ejbRemove() throws java.rmi.RemoteException      {
  }

  public void setSessionContext(javax.ejb.SessionContext sessionContext) throws java.rmi.RemoteException      {
  }
  
  /**
   * Selects whole GenUsersData objects under the alias o, which every where fragment in this class
   * refers to.
   */
  public String getOQLSelect()
  {
    StringBuffer oql = new StringBuffer();
    
    oql.append(" SELECT o ")
       .append(" FROM   es.calteto.belcorp.mso.GenUsersData o ");
        
    return oql.toString();
  }
  
  /**
   * Returns empty text, so no ORDER BY is added. The getOQL methods append this last, so any
   * ordering put here would follow all conditions.
   */
  public String getOQLOrderBy()
  {
    StringBuffer oql = new StringBuffer();

    return oql.toString();
  }
  
  /**
   * Equality filter: each non-null field adds one condition, joined with AND. Its value goes into
   * parameters at the position of its $n placeholder. Example: id 5 and blocked set, others null,
   * gives " WHERE o.id=$1 AND o.blocked=$2" with parameters [5, blocked]. All fields null gives
   * empty text and no parameters, so every user is selected.
   */
  public java.util.Hashtable getOQLWhere(es.calteto.belcorp.mso.GenUsersData oneGenUsers)
   {      
      StringBuffer oql = new StringBuffer();
      java.util.Vector parameters = new java.util.Vector();
      // hasWhere picks " WHERE " for the first condition and " AND " for each later one.
      boolean hasWhere = false;  
      // Numbering starts at 1 and must advance with every parameters.add, or placeholders and
      // values fall out of line.
      int paramCount = 1;
      
      if (oneGenUsers.getId() != null)
      {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              
              oql.append(new StringBuffer().append("o.id=$").append(paramCount).toString());
              parameters.add(oneGenUsers.getId());
              paramCount += 1;
        }
      if (oneGenUsers.getMyid() != null)
      {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              
              oql.append(new StringBuffer().append("o.myid=$").append(paramCount).toString());
              parameters.add(oneGenUsers.getMyid());
              paramCount += 1;
        }
      // credential uses LIKE, so wildcards in the value act as a pattern. An empty string is
      // skipped, like null.
      if (oneGenUsers.getCredential() != null && !oneGenUsers.getCredential().equals(""))
      {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              
              oql.append(new StringBuffer().append("o.credential LIKE $").append(paramCount).toString());
              parameters.add(oneGenUsers.getCredential());
              paramCount += 1;
        }
      if (oneGenUsers.getSetdate() != null)
      {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              
              oql.append(new StringBuffer().append("o.setdate=$").append(paramCount).toString());
              parameters.add(oneGenUsers.getSetdate());
              paramCount += 1;
        }
      if (oneGenUsers.getRetries() != null)
      {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              
              oql.append(new StringBuffer().append("o.retries=$").append(paramCount).toString());
              parameters.add(oneGenUsers.getRetries());
              paramCount += 1;
        }
      if (oneGenUsers.getBlocked() != null)
      {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              
              oql.append(new StringBuffer().append("o.blocked=$").append(paramCount).toString());
              parameters.add(oneGenUsers.getBlocked());
              paramCount += 1;
        }

      java.util.Hashtable oqlHT = new java.util.Hashtable(); 
      oqlHT.put("oql",oql.toString());
      oqlHT.put("parameters",parameters);
      
      return oqlHT;
  }  
  
  /**
   * Range filter from two probes. For each field, equal non-null values on both sides give one "=
   * $n" condition. Otherwise the first probe gives a ">=" lower bound and the second a "<=" upper
   * bound. Example: ids 3 and 9 give " WHERE o.id>=$1 AND o.id<=$2" with [3, 9]; ids 4 and 4 give
   * " WHERE o.id = $1"; an id only on the second probe gives " WHERE o.id<=$1".
   */
  public java.util.Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.GenUsersData oneGenUsers, 
      es.calteto.belcorp.mso.GenUsersData anotherGenUsers
    )
  {
          StringBuffer oql = new StringBuffer();
          java.util.Vector parameters = new java.util.Vector();
          boolean hasWhere = false; 
          int paramCount = 1;   

        if (oneGenUsers.getId() != null && anotherGenUsers.getId() != null && oneGenUsers.getId().equals(anotherGenUsers.getId())) {
          // Always true here, because the outer test has already checked it.
          if (oneGenUsers.getId() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.id = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getId());
          }
        }
        else
        {  
          if (oneGenUsers.getId() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.id>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getId());
          }

          if (anotherGenUsers.getId() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.id<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getId());
          }
        }

        if (oneGenUsers.getMyid() != null && anotherGenUsers.getMyid() != null && oneGenUsers.getMyid().equals(anotherGenUsers.getMyid())) {
          if (oneGenUsers.getMyid() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.myid = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getMyid());
          }
        }
        else
        {  
          if (oneGenUsers.getMyid() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.myid>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getMyid());
          }

          if (anotherGenUsers.getMyid() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.myid<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getMyid());
          }
        }

        // credential never gets a range: both sides use LIKE. With two different values a row must
        // match both patterns. Equal values that are both empty add nothing.
        if (oneGenUsers.getCredential() != null && anotherGenUsers.getCredential() != null && oneGenUsers.getCredential().equals(anotherGenUsers.getCredential())) {
          if (oneGenUsers.getCredential() != null && !oneGenUsers.getCredential().equals(""))
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.credential LIKE $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getCredential());
          }
        }
        else
        {  
          if (oneGenUsers.getCredential() != null && !oneGenUsers.getCredential().equals(""))
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.credential LIKE $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getCredential());
          }

          if (anotherGenUsers.getCredential() != null && !anotherGenUsers.getCredential().equals(""))
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.credential LIKE $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getCredential());
          }
        }

        if (oneGenUsers.getSetdate() != null && anotherGenUsers.getSetdate() != null && oneGenUsers.getSetdate().equals(anotherGenUsers.getSetdate())) {
          if (oneGenUsers.getSetdate() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.setdate = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getSetdate());
          }
        }
        else
        {  
          if (oneGenUsers.getSetdate() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.setdate>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getSetdate());
          }

          if (anotherGenUsers.getSetdate() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.setdate<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getSetdate());
          }
        }

        if (oneGenUsers.getRetries() != null && anotherGenUsers.getRetries() != null && oneGenUsers.getRetries().equals(anotherGenUsers.getRetries())) {
          if (oneGenUsers.getRetries() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.retries = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getRetries());
          }
        }
        else
        {  
          if (oneGenUsers.getRetries() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.retries>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getRetries());
          }

          if (anotherGenUsers.getRetries() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.retries<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getRetries());
          }
        }

        // blocked follows the same rules as the other fields, including ">=" and "<=" bounds when
        // the two values differ.
        if (oneGenUsers.getBlocked() != null && anotherGenUsers.getBlocked() != null && oneGenUsers.getBlocked().equals(anotherGenUsers.getBlocked())) {
          if (oneGenUsers.getBlocked() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.blocked = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getBlocked());
          }
        }
        else
        {  
          if (oneGenUsers.getBlocked() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.blocked>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getBlocked());
          }

          if (anotherGenUsers.getBlocked() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.blocked<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getBlocked());
          }
        }

    java.util.Hashtable oqlHT = new java.util.Hashtable(); 
    oqlHT.put("oql",oql.toString());
    oqlHT.put("parameters",parameters);
      
    return oqlHT;
  }  
    
  /**
   * Produces the same clauses, in the same order and numbering, as the two-probe form above. The
   * four-argument getOQL builds on this one.
   */
  public java.util.Hashtable getOQLWhereFromTo(es.calteto.belcorp.mso.GenUsersData oneGenUsers, 
      es.calteto.belcorp.mso.GenUsersData anotherGenUsers, 
      java.util.HashMap userProperties
    )
  {
    StringBuffer oql = new StringBuffer();
    java.util.Vector parameters = new java.util.Vector();
    boolean hasWhere = false; 
    int paramCount = 1;   

        if (oneGenUsers.getId() != null && anotherGenUsers.getId() != null && oneGenUsers.getId().equals(anotherGenUsers.getId())) {
          if (oneGenUsers.getId() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.id = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getId());
          }
        }
        else
        {  
          if (oneGenUsers.getId() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.id>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getId());
          }

          if (anotherGenUsers.getId() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.id<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getId());
          }
        }

        if (oneGenUsers.getMyid() != null && anotherGenUsers.getMyid() != null && oneGenUsers.getMyid().equals(anotherGenUsers.getMyid())) {
          if (oneGenUsers.getMyid() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.myid = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getMyid());
          }
        }
        else
        {  
          if (oneGenUsers.getMyid() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.myid>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getMyid());
          }

          if (anotherGenUsers.getMyid() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.myid<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getMyid());
          }
        }

        if (oneGenUsers.getCredential() != null && anotherGenUsers.getCredential() != null && oneGenUsers.getCredential().equals(anotherGenUsers.getCredential())) {
          if (oneGenUsers.getCredential() != null && !oneGenUsers.getCredential().equals(""))
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.credential LIKE $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getCredential());
          }
        }
        else
        {  
          if (oneGenUsers.getCredential() != null && !oneGenUsers.getCredential().equals(""))
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.credential LIKE $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getCredential());
          }

          if (anotherGenUsers.getCredential() != null && !anotherGenUsers.getCredential().equals(""))
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.credential LIKE $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getCredential());
          }
        }

        if (oneGenUsers.getSetdate() != null && anotherGenUsers.getSetdate() != null && oneGenUsers.getSetdate().equals(anotherGenUsers.getSetdate())) {
          if (oneGenUsers.getSetdate() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.setdate = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getSetdate());
          }
        }
        else
        {  
          if (oneGenUsers.getSetdate() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.setdate>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getSetdate());
          }

          if (anotherGenUsers.getSetdate() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.setdate<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getSetdate());
          }
        }

        if (oneGenUsers.getRetries() != null && anotherGenUsers.getRetries() != null && oneGenUsers.getRetries().equals(anotherGenUsers.getRetries())) {
          if (oneGenUsers.getRetries() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.retries = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getRetries());
          }
        }
        else
        {  
          if (oneGenUsers.getRetries() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.retries>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getRetries());
          }

          if (anotherGenUsers.getRetries() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.retries<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getRetries());
          }
        }

        if (oneGenUsers.getBlocked() != null && anotherGenUsers.getBlocked() != null && oneGenUsers.getBlocked().equals(anotherGenUsers.getBlocked())) {
          if (oneGenUsers.getBlocked() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.blocked = $").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getBlocked());
          }
        }
        else
        {  
          if (oneGenUsers.getBlocked() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.blocked>=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(oneGenUsers.getBlocked());
          }

          if (anotherGenUsers.getBlocked() != null)
          {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;

            oql.append(new StringBuffer().append("o.blocked<=$").append(paramCount).toString());
            paramCount += 1;
            parameters.add(anotherGenUsers.getBlocked());
          }
        }

    java.util.Hashtable oqlHT = new java.util.Hashtable(); 
    oqlHT.put("oql",oql.toString());
    oqlHT.put("parameters",parameters);
        
    return oqlHT;
  }  
  
  /**
   * Single-probe query: select, equality where, then order by. The parameter vector from
   * getOQLWhere passes through untouched, so its order still matches the placeholders.
   */
  public java.util.Hashtable getOQL(es.calteto.belcorp.mso.GenUsersData oneGenUsers)
  {    
    StringBuffer oql = new StringBuffer();
    
    oql.append(getOQLSelect());    

    java.util.Hashtable oqlWhereHT = getOQLWhere(oneGenUsers);
          
    oql.append((String)oqlWhereHT.get("oql"));                  

    java.util.Vector parameters = (java.util.Vector)oqlWhereHT.get("parameters");
        
    oql.append(getOQLOrderBy());

    java.util.Hashtable oqlHT = new java.util.Hashtable();
    oqlHT.put("oql",oql.toString());
    oqlHT.put("parameters",parameters);
            
    return oqlHT;
  }
  
  /**
   * Same assembly as the single-probe form, using the two-probe range filter.
   */
  public java.util.Hashtable getOQL(es.calteto.belcorp.mso.GenUsersData oneGenUsers,
      es.calteto.belcorp.mso.GenUsersData anotherGenUsers
    )
  {
    StringBuffer oql = new StringBuffer();
    
    oql.append(getOQLSelect());    

    java.util.Hashtable oqlWhereHT = getOQLWhereFromTo(oneGenUsers, anotherGenUsers);
          
    oql.append((String)oqlWhereHT.get("oql"));                  

    java.util.Vector parameters = (java.util.Vector)oqlWhereHT.get("parameters");
        
    oql.append(getOQLOrderBy());

    java.util.Hashtable oqlHT = new java.util.Hashtable();
    oqlHT.put("oql",oql.toString());
    oqlHT.put("parameters",parameters);
            
    return oqlHT;
  }
  
  public java.util.Hashtable getOQL( es.calteto.belcorp.mso.GenUsersData oneGenUsers,
      es.calteto.belcorp.mso.GenUsersData anotherGenUsers, 
      java.util.HashMap userProperties
    ) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
    // Defaults to applying structural security.
    return getOQL( oneGenUsers, anotherGenUsers, userProperties, true);
  }

  /**
   * Builds the filtered query and then, when applyStructuralSecurity is true, appends a structural
   * security clause on myid. The clause is built from the user codes linked to the country stored
   * in userProperties under "loidPais".
   */
  public java.util.Hashtable getOQL
  (
    es.calteto.belcorp.mso.GenUsersData oneGenUsers,
    es.calteto.belcorp.mso.GenUsersData anotherGenUsers, 
    java.util.HashMap userProperties, 
    boolean applyStructuralSecurity
  ) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    StringBuffer oql = new StringBuffer();
    
    oql.append(getOQLSelect());    

    java.util.Hashtable    oqlWhereHT  = getOQLWhereFromTo(oneGenUsers, anotherGenUsers, userProperties);
          
    oql.append((String)oqlWhereHT.get("oql"));                  

    java.util.Vector parameters = (java.util.Vector)oqlWhereHT.get("parameters");

    // params serves only the JDBC lookup below and never joins parameters. The security clause
    // therefore adds no $n placeholders, and the returned parameters hold only the filter values.
    java.util.Vector params = new java.util.Vector();

      StringBuffer whereClause = new StringBuffer("");
      if (applyStructuralSecurity) try
        {
            // The JDBC service is reached through MareMii by topic name, apart from the Castor
            // Database the callers use.
            es.calteto.mare.common.mii.services.jdbcservice.DBService db = (es.calteto.mare.common.mii.services.jdbcservice.DBService)
                                            es.calteto.mare.common.mii.MareMii.getService(new es.calteto.mare.common.mii.MareTopic("JDBCService"));
            es.calteto.mare.common.mii.services.jdbcservice.IRecordSet resultSet = null;
            params.clear();
            // The value under "loidPais" must be a Long, or the cast fails. That failure, a null
            // userProperties and a missing service all end in the catch below as RemoteException.
            params.add(((java.lang.Long)userProperties.get("loidPais")));
            resultSet = db.executePreparedQuery("SELECT COD_USUA FROM V_REP_USUAR_LARGO WHERE VAL_NOMB_USUA IN (SELECT COD_USUA from VCA_SEG_PAIS where OID_PAIS =?)", params);

            // Only column 0 of the lookup result is used; getSingleSecurityClause casts each of
            // its values to Number.
            whereClause.append (getSingleSecurityClause(resultSet.getColumn(0), "myid"));
            StringBuffer tmpBuffer = new StringBuffer();
            //comprobar si la select ya posee una clausula where
            tmpBuffer.append(oql.toString().toUpperCase());
        // Uppercasing lets a lowercase "where" count as well. Text with a condition after WHERE
        // splits into at least two pieces, so " SELECT o FROM ... WHERE o.id>=$1" gives two and
        // the security clause is joined with "and". With no filters set the text has no WHERE, so
        // one is added here. A blank clause (no codes) adds no condition and so no connector.
        if (whereClause.toString().trim().equals(""))
        {
        }
        else if (tmpBuffer.toString().split("WHERE").length >= 2)
        {
                // Only the connector is appended inside this block; the clause itself follows
                // after the try.
                oql.append(" and ");

            }else{
            oql.append(" where ");
            }
        }catch (Exception e){
            // Wraps the cause with its own message, unlike the class-name messages used elsewhere
            // in this bean.
            throw new java.rmi.RemoteException(e.getMessage(), e);    
        }


    // Empty when security is off, so the text is then the plain filtered query.
    oql.append(whereClause.toString()); 
        
    oql.append(getOQLOrderBy());

    java.util.Hashtable oqlHT = new java.util.Hashtable();
    oqlHT.put("oql",oql.toString());
    oqlHT.put("parameters",parameters);
            
    return oqlHT;
  }
  /**
   * Writes the result values inline as a list. Example: [7, 12] with attribute "myid" gives "(
   * o.myid IN LIST (7, 12 ) or is_undefined (o.myid) )", which matches rows whose myid is one of
   * the codes or is undefined. An empty vector returns a single space.
   */
  protected String getSingleSecurityClause(java.util.Vector result, String attribute){
        String
            values  = "";
        if (result.size() == 0){
        return " ";
        }else{
                java.util.Iterator iter = result.iterator();
                while (iter.hasNext()) {          
                  // intValue narrows each Number to int, so values outside the int range change.
                  values += ((Number)iter.next()).intValue();    
                  // The separator goes only between values, so there is no trailing comma.
                  if (iter.hasNext()){
                         values += ", ";          
                         }
              }
            return "( o."+ attribute + " IN LIST (" + values + " ) or is_undefined (o."+ attribute + ") )";
        }
    } 

}
