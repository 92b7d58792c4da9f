/*
 * Creates, updates, removes and pages through MaeClienData records with Castor JDO, and builds the
 * OQL text and positional parameters those lookups run. Before an insert, the country and
 * payment-form references on a record are swapped for instances loaded by the same Database.
 * Localized label records of type GenDetaSiccData are created with a client, reconciled against
 * the stored set on update, and deleted before the client on removal. Queries build OQL through
 * getOQL, optionally add a country security clause, page through JDOUtils, then return clones
 * whose references have been reloaded through the country and payment-form beans. Every OQL
 * builder returns a Hashtable whose "oql" string uses $1, $2 and so on, matched by position to its
 * "parameters" Vector.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelFormaPagoTaponData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeClienData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisData;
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
 * Declares no instance fields, so calls share no state. Each method that holds a Database opens it
 * and closes it in its own finally block, so no Database outlives a call.
 */
public class MaeClienBean implements SessionBean
{

   /**
    * @exception RemoteException
    */
   public String test() throws RemoteException
   {
      // Prints to standard output and returns a fixed message built from the runtime class name. A
      // caller can use it to confirm the bean is reachable without touching the database.
      System.out.println("EJB " + getClass().getName() + " llamado");
      return "El ejb " + getClass().getName() + " funciona correctamente";
   }  

   /**
    * @param maeClien
    * @exception RemoteException
    * @exception MareException
    */
   public Hashtable create(MaeClienData maeClien, HashMap userProperties) throws RemoteException, MareException
   {
      // Declared outside the try so that the finally block can close it. It is still null there if
      // getDatabase itself failed, which is why the close is guarded.
      Database db = null;
      try
      {
         db = JDOUtils.getDatabase();
         
         // When a country reference is set, it is replaced by the instance that a query on this
         // same Database returns. db.create then receives an object graph whose reference was
         // loaded here rather than the caller's copy.
         if( maeClien.getPaisOidPais() != null )
		   {
		       // The country bean only supplies the OQL and parameters for that country. Its
		       // remote reference is released with remove before the query runs locally on db.
		       SegPais segPaisRemote = (SegPais) EJBUtils.getEJB("SegPaisBean");
		       Hashtable oqlHT = segPaisRemote.getOQL( maeClien.getPaisOidPais() );
		       
		       ((EJBObject) segPaisRemote).remove();
		   
		       // If nothing matches, elementAt(0) throws ArrayIndexOutOfBoundsException. The
		       // generic catch below turns that into a RemoteException, and the record is not
		       // created.
		       Vector result = JDOUtils.query( db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
		       maeClien.setPaisOidPais( (SegPaisData) result.elementAt(0) );
		   } 
		    
         // Same swap for the payment-form reference, done after the country and with the same
         // failure behaviour when the query returns no row.
         if( maeClien.getFopaOidFormPago() != null )
		   {
		       BelFormaPagoTapon belFormaPagoTaponRemote = (BelFormaPagoTapon) EJBUtils.getEJB("BelFormaPagoTaponBean");
		       Hashtable oqlHT = belFormaPagoTaponRemote.getOQL( maeClien.getFopaOidFormPago() );
		       
		       ((EJBObject) belFormaPagoTaponRemote).remove();
		   
		       Vector result = JDOUtils.query( db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), null);
		       maeClien.setFopaOidFormPago( (BelFormaPagoTaponData) result.elementAt(0) );
		   } 
		    
         // Runs only after both references are replaced, so the insert sees the reloaded objects.
         // Moving it above the two blocks would persist the caller's own reference objects.
         db.create(maeClien);
         // The returned key table is what the three-argument create reads, expecting its "id"
         // entry to be a Long.
         Hashtable hashtable = maeClien.mmgGetPrimaryKey();

         return hashtable;
      }
      catch (MareException ex)
      {
         // MareException is rethrown unchanged so callers keep its type. Any other exception,
         // including runtime ones, becomes a RemoteException carrying the class name and the
         // cause.
         throw ex;
      }
      catch (Exception e)
      {
         throw new RemoteException(getClass().getName(), e);
      }
      finally
      {           
         // Runs on success and on failure. If close throws, the new RemoteException replaces
         // whatever the try returned or threw, by normal Java finally semantics.
         try
         {
            if (db != null)
            {
                db.close();
            }
         }            
         catch (Exception e)                
         {                
            throw new RemoteException(getClass().getName(), e);            
         }            
      }    
   }

   /**
    * @param maeClien
    * @param localizationLabels
    * @exception RemoteException
    * @exception MareException
    */
   public Hashtable create(MaeClienData maeClien, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException
   {
      // The client is inserted first by the two-argument create, whose Database is closed before
      // any label is touched. A later failure in the label loop is thrown from here, but nothing
      // in this method undoes the client insert.
      Hashtable primaryKey = create( maeClien, userProperties );
      try
      {
         // An empty vector creates only the client. A null vector throws NullPointerException
         // inside the try, which is reported as RemoteException after the client already exists.
         for(int i = 0; i < localizationLabels.size(); i++)
         {
            GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
            // Every label is tied to the new client by its id, cast to Long, so the key table must
            // carry a Long under "id".
            mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
            // A fresh label bean is obtained for each element and removed right after its create
            // call. The label is therefore inserted by that bean, not through a Database held
            // here.
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
            ((EJBObject) mmgGenDetaSicc).remove();
         }

         return primaryKey;
      }
      catch (MareException ex)
      {
         throw ex;
      }
      catch (Exception e)
      {
         throw new RemoteException(getClass().getName(), e);
      }
   }

   /**
    * @param maeClien
    * @exception RemoteException
    * @exception MareException
    */
   public void update(MaeClienData maeClien) throws RemoteException, MareException
   {
      try
      {
         // Delegates to JDOUtils without a Database of its own. Unlike the overload below, labels
         // are left as they are.
         JDOUtils.update(maeClien);
      }
      catch (MareException ex)
      {
         throw ex;
      }
      catch (Exception e)
      {
         throw new RemoteException(getClass().getName(), e);
      }
   }

   /**
    * @param maeClien
    * @param localizationLabels
    * @exception RemoteException
    * @exception MareException
    */
   public void update(MaeClienData maeClien, Vector localizationLabels) throws RemoteException, MareException
   {
      // The client update, the lookup of stored labels, the language lookups and every label
      // insert, update and delete all share this one Database.
      Database db = null;
      // Read before the try, so a null maeClien fails with a plain NullPointerException instead of
      // the RemoteException wrapping used below.
      Hashtable primaryKey = maeClien.mmgGetPrimaryKey();
      try
      {
         db = JDOUtils.getDatabase();
         // Updates the client within db, so it is part of the same unit of work as the label
         // changes that follow.
         JDOUtils.update(maeClien, db);
         // A template with only the entity name "MAE_CLIEN" and this client's id set. The label
         // bean turns it into OQL selecting the labels currently stored for this client.
         GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
         mmgGenDetaSiccData.setEnti("MAE_CLIEN");
         mmgGenDetaSiccData.setEntiPk(maeClien.getId());
         GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
         Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
         ((EJBObject) mmgGenDetaSicc).remove();
         // These objects are loaded by db. Calling setDeta on one of them in the loop below
         // changes the stored label without any explicit update call.
         Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
         
         // primero creamos o actualizamos los genDetaSicc recibidos
         boolean exists = false;
         // First pass over the incoming labels: a label is updated when a stored one matches, and
         // created when none does.
         for(int i = 0; i < localizationLabels.size(); i++)
         {
            GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
            // The id from the key table overwrites whatever entiPk the caller set. The match below
            // therefore compares against this client's labels only.
            newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
            
            // The language reference is replaced by the instance loaded in db, as create does for
            // the country. The comparison below then uses the same kind of object as the stored
            // labels.
            SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
            Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
            ((EJBObject) mmgSegIdiom).remove();
            Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
            newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));
            
            // Reset for each incoming label so a match found for the previous label does not carry
            // over.
            exists = false;
            GenDetaSiccData currentGenDetaSiccData = null;
            for(int j = 0; j < currentGenDetasSicc.size(); j++)
            {
               currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
               // A label's identity is the tuple of attribute, entity, entity key and language.
               // The text in deta is not part of it, so a changed text counts as the same label.
               if ( currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
                    currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
                    currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
                    currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()) )
               {
                  exists = true;
                  break;
               }

            }
            if(!exists)
            {
               // No stored label has the same tuple, so a new row is inserted through db.
               db.create(newGenDetaSiccData);
            }
            else
            {
               // Because of the break, currentGenDetaSiccData still points at the matched stored
               // label. Only its text is copied over.
               currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
            }
         }
         
         // luego eliminamos los genDetaSicc obsoletos
         exists = false;
         // Second pass over the labels loaded before the first pass. For example, with stored
         // {A-es, B-es} and incoming {A-es, C-es}, A was updated and C created; here B has no
         // counterpart and is removed, while C is not in this vector and is left alone.
         for(int i = 0; i < currentGenDetasSicc.size(); i++)
         {
            GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(i);
            
            for(int j = 0; j < localizationLabels.size(); j++)
            {
               GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
               // Repeats the key assignment from the first pass, so the comparison in the next
               // line sees this client's id on every incoming label.
               newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
               if ( removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
                    removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
                    removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
                    removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()) )
               {
                  exists = true;
                  break;
               }
                  
            }
            if(!exists)
            {
               // Removes a stored label for which no incoming label has the same attribute,
               // entity, key and language.
               db.remove(removeGenDetaSiccData);
            }
            // Cleared after each stored label so the next one is tested on its own. An earlier
            // reset happens before the loop starts.
            exists = false;           
         }
      }
      catch (MareException ex)
      {
         throw ex;
      }
      catch (Exception e)
      {
         throw new RemoteException(getClass().getName(), e);
      }
      finally
      {           
         try
         {
            if (db != null)
            {
                db.close();
            }
         }            
         catch (Exception e)                
         {                
            throw new RemoteException(getClass().getName(), e);            
         }            
      }    
   }

   /**
    * @param maeClien
    * @exception RemoteException
    * @exception MareException
    */
   public void remove(MaeClienData maeClien) throws RemoteException, MareException
   {
      Database db = null;
      try
      {
         db = JDOUtils.getDatabase();

         // Labels for this client are found through the same entity-name and key template as in
         // update. They are removed before the client row.
         GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
         mmgGenDetaSiccData.setEnti("MAE_CLIEN");
         mmgGenDetaSiccData.setEntiPk(maeClien.getId());
         GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
         Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
         ((EJBObject) mmgGenDetaSicc).remove();
         Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
         for(int i = 0; i < mmgGenDetasSicc.size(); i++){
            mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
            // Each label found is removed through db, so the deletions share a Database with the
            // client removal below.
            db.remove(mmgGenDetaSiccData);
         }

         // Only the primary key is copied onto a new instance. The lookup therefore filters on the
         // key rather than on every non-null field of the caller's copy, which getOQLWhere would
         // otherwise turn into conditions.
         Hashtable primaryKey = maeClien.mmgGetPrimaryKey();
         maeClien = new MaeClienData();
         maeClien.mmgSetPrimaryKey(primaryKey);
         Hashtable oqlHT = getOQL(maeClien);
	      Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
	      // Throws ArrayIndexOutOfBoundsException when no client has that key, which surfaces as
	      // RemoteException after the labels have already been removed in db.
	      MaeClienData resultEntity = (MaeClienData) result.elementAt(0);			
         // Removes the instance that db loaded, not the caller's object.
         db.remove(resultEntity);
      }
      catch (MareException ex)
      {
         throw ex;
      }
      catch (Exception e)
      {
         throw new RemoteException(getClass().getName(), e);
      }
      finally
      {           
         try
         {
            if (db != null)
            {
                db.close();
            }
         }            
         catch (Exception e)                
         {                
            throw new RemoteException(getClass().getName(), e);            
         }            
      }    
   }

   /**
    * @param entities
    * @exception RemoteException
    * @exception MareException
    */
   public void remove(Vector entities) throws RemoteException, MareException
   {
      // Each element is removed through its own call with its own Database. If one fails the loop
      // stops, and the elements before it stay removed.
      for(int i = 0; i < entities.size(); i++)
      {
         remove((MaeClienData)entities.elementAt(i));
      }
   }

   /**
    * @param maeClienFrom
    * @param maeClienTo
    * @exception RemoteException
    * @exception MareException
    * @return
    */
   public Vector query(MaeClienData maeClienFrom, MaeClienData maeClienTo, HashMap userProperties) throws RemoteException, MareException
   {
      // Defaults to page 1 with a page size of Integer.MAX_VALUE, and reaches the
      // security-applying version through the five-argument overload.
      return query( maeClienFrom, maeClienTo, userProperties, 1, Integer.MAX_VALUE );
   }   
   
   public Vector query( MaeClienData maeClienFrom, MaeClienData maeClienTo, HashMap userProperties, Boolean applyStructuralSecurity ) throws RemoteException, MareException
   {
      // A null flag is treated as true, so the security clause is added unless the caller passes
      // Boolean.FALSE explicitly.
      return query( maeClienFrom, maeClienTo, userProperties, 1, Integer.MAX_VALUE, ( applyStructuralSecurity != null ) ? applyStructuralSecurity.booleanValue() : true );
   }   

   /**
    * @param maeClienFrom
    * @param maeClienTo
    * @param userProperties
    * @param pageCount
    * @param pageSize
    * @exception RemoteException
    * @exception MareException
    * @return
    */
   public Vector query(MaeClienData maeClienFrom, MaeClienData maeClienTo, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException
   {
      // Fixes the security flag to true for callers that do not pass one.
      return query( maeClienFrom, maeClienTo, userProperties, pageCount, pageSize, true );
   }
   
   public Vector query( MaeClienData maeClienFrom, MaeClienData maeClienTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity ) throws RemoteException, MareException
   {
      Vector result = null;
      Database db = null;
      try
      {
         db = JDOUtils.getDatabase();
         // Builds the from/to conditions and, when the flag is set, the country security clause.
         // The paging arguments are applied afterwards by JDOUtils.
         Hashtable oqlHT = getOQL(maeClienFrom, maeClienTo, userProperties, applyStructuralSecurity);
         // pageCount and pageSize are forwarded as given. With the defaults, page 1 of size
         // Integer.MAX_VALUE returns every matching row.
         result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);
         Vector result2 = new Vector();
         for(int i = 0; i < result.size(); i++)
         {
            MaeClienData record = (MaeClienData)result.elementAt(i);
            GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
            ((EJBObject) genDetaSicc).remove();
            // The reference swaps below go onto a clone, leaving the object returned by the query
            // as it was.
            MaeClienData record2 = (MaeClienData)record.clone();
                // A null country reference is kept as null on the clone.
                if (record.getPaisOidPais() != null)
                {
                    SegPais segPais = (SegPais)EJBUtils.getEJB("SegPaisBean");
                    // The country bean is queried with the same value as both lower and upper
                    // bound, so its own from/to builder treats it as an equality. The security
                    // flag is passed through, and the bean is removed after one use.
                    Vector resultAtri = segPais.query(record.getPaisOidPais(), record.getPaisOidPais(), userProperties, new Boolean(applyStructuralSecurity));
                    ((EJBObject) segPais).remove();
                    // When that lookup returns nothing, the clone keeps the reference the query
                    // loaded. This happens, for example, when the bean's own security filter hides
                    // the country.
                    if (resultAtri.size() > 0)
                    {
                        record2.setPaisOidPais((SegPaisData)resultAtri.elementAt(0));
                    }
                }
            
                // The payment-form reference follows the same rules as the country: it is looked
                // up only when set and kept unchanged when the bean returns no row.
                if (record.getFopaOidFormPago() != null)
                {
                    BelFormaPagoTapon belFormaPagoTapon = (BelFormaPagoTapon)EJBUtils.getEJB("BelFormaPagoTaponBean");
                    Vector resultAtri = belFormaPagoTapon.query(record.getFopaOidFormPago(), record.getFopaOidFormPago(), userProperties, new Boolean(applyStructuralSecurity));
                    ((EJBObject) belFormaPagoTapon).remove();
                    if (resultAtri.size() > 0)
                    {
                        record2.setFopaOidFormPago((BelFormaPagoTaponData)resultAtri.elementAt(0));
                    }
                }
            
            // Result order and size match the paged query, one clone per row.
            result2.addElement(record2);
         }
         // Callers get only the clones, never the objects loaded by db.
         result = result2;
         return result;
      }
      catch (MareException ex)
      {
         throw ex;
      }
      catch (Exception e)
      {
         throw new RemoteException(getClass().getName(), e);
      }
      finally
      {           
         try
         {
            if (db != null)
            {
                db.close();
            }
         }            
         catch (Exception e)                
         {                
            throw new RemoteException(getClass().getName(), e);            
         }     
      }    
   }

   /**
    * @param maeClienFrom
    * @param maeClienTo
    * @param userProperties
    * @param pageCount
    * @param pageSize
    * @exception RemoteException
    * @exception MareException
    * @return
    */
   public Vector query(MaeClienData maeClienFrom, MaeClienData maeClienTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException
   {
      // Null page arguments fall back to page 1 and a page size of Integer.MAX_VALUE before
      // unboxing. This avoids the NullPointerException that intValue would throw on null.
      if(pageCount == null){
         pageCount = new Integer(1);
      }

      if(pageSize == null){
         pageSize = new Integer(Integer.MAX_VALUE);
      }
     
      return query(maeClienFrom, maeClienTo, userProperties, pageCount.intValue(), pageSize.intValue());
   }
   
   public Vector query( MaeClienData maeClienFrom, MaeClienData maeClienTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity ) throws RemoteException, MareException
   {
      if( pageCount == null )
      {
         pageCount = new Integer( 1 );
      }

      if( pageSize == null )
      {
         pageSize = new Integer( Integer.MAX_VALUE );
      }
     
      // Same null defaults as above, and a null security flag means the clause is applied.
      return query( maeClienFrom, maeClienTo, userProperties, pageCount.intValue(), pageSize.intValue(), ( applyStructuralSecurity == null ) ? true : applyStructuralSecurity.booleanValue() );
   }   

   /**
    * @exception RemoteException 
    */
   public void ejbActivate() throws RemoteException
   {

   }
    
   /**
    * The lifecycle callbacks in this class are empty because there are no fields to set up, save
    * or release.
    */
   public void ejbCreate() throws RemoteException
   {
   
   }
      
   /**
    * @exception RemoteException 
    */
   public void ejbPassivate() throws RemoteException
   {

   }

   /**
    * @exception RemoteException 
    */
   public void ejbRemove() throws RemoteException
   {

   }

   /**
    * @param ctx 
    * @exception RemoteException 
    */
   public void setSessionContext(SessionContext ctx) throws RemoteException
   {

   }

   /**
    * @return
    */
   public String getOQLSelect()
   {
      // Selects whole MaeClienData objects under the alias o. Every WHERE fragment built below
      // refers to its fields as o.name.
      StringBuffer oql = new StringBuffer();
      oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.MaeClienData o ");
      return oql.toString();
   }

   /**
    * @return
    */
   public String getOQLOrderBy()
   {
      // Returns an empty string, so the queries impose no ordering. Each getOQL still appends it
      // after the conditions.
      StringBuffer oql = new StringBuffer();
      return oql.toString();   
   }

   /**
    * @param one
    * @return
    */
   public Hashtable getOQLWhere(MaeClienData one)
   {
      // Adds one condition per set field, joined with AND. A Long, Date or reference field counts
      // as set when it is not null. A String field must also be non-empty and is matched with LIKE
      // using the value as given, so wildcards come from the caller. Example: id=5 and codClie
      // "A%" give " WHERE o.id=$1 AND o.codClie LIKE $2" with parameters [5, "A%"]. With nothing
      // set, the text and the vector are both empty.
      StringBuffer oql = new StringBuffer();
      Vector parameters = new Vector();
      // The first condition is prefixed with WHERE and every later one with AND.
      boolean hasWhere = false;
      // Must equal parameters.size()+1 before each append, so that $n refers to the n-th element
      // of the vector.
      int paramCount = 1;
      if(one.getId() != null)
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.id=$" + paramCount);
         parameters.add(one.getId());
         paramCount++;
      }

      if(one.getCodClie() != null && !(one.getCodClie().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.codClie LIKE $" + paramCount);
         parameters.add(one.getCodClie());
         paramCount++;
      }

      if(one.getIndFichInsc() != null)
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.indFichInsc=$" + paramCount);
         parameters.add(one.getIndFichInsc());
         paramCount++;
      }

      // The country reference object itself is the bound value, compared with equality.
      if(one.getPaisOidPais() != null)
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.paisOidPais=$" + paramCount);
         parameters.add(one.getPaisOidPais());
         paramCount++;
      }

      if(one.getCodDigiCtrl() != null && !(one.getCodDigiCtrl().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.codDigiCtrl LIKE $" + paramCount);
         parameters.add(one.getCodDigiCtrl());
         paramCount++;
      }

      if(one.getValApe1() != null && !(one.getValApe1().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.valApe1 LIKE $" + paramCount);
         parameters.add(one.getValApe1());
         paramCount++;
      }

      if(one.getValApe2() != null && !(one.getValApe2().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.valApe2 LIKE $" + paramCount);
         parameters.add(one.getValApe2());
         paramCount++;
      }

      if(one.getValNom1() != null && !(one.getValNom1().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.valNom1 LIKE $" + paramCount);
         parameters.add(one.getValNom1());
         paramCount++;
      }

      if(one.getValNom2() != null && !(one.getValNom2().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.valNom2 LIKE $" + paramCount);
         parameters.add(one.getValNom2());
         paramCount++;
      }

      if(one.getValTrat() != null && !(one.getValTrat().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.valTrat LIKE $" + paramCount);
         parameters.add(one.getValTrat());
         paramCount++;
      }

      if(one.getValCritBus1() != null && !(one.getValCritBus1().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.valCritBus1 LIKE $" + paramCount);
         parameters.add(one.getValCritBus1());
         paramCount++;
      }

      if(one.getValCritBus2() != null && !(one.getValCritBus2().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.valCritBus2 LIKE $" + paramCount);
         parameters.add(one.getValCritBus2());
         paramCount++;
      }

      if(one.getCodSexo() != null && !(one.getCodSexo().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.codSexo LIKE $" + paramCount);
         parameters.add(one.getCodSexo());
         paramCount++;
      }

      // The entry date is an exact match here. Ranges on it come only from getOQLWhereFromTo.
      if(one.getFecIngr() != null)
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.fecIngr=$" + paramCount);
         parameters.add(one.getFecIngr());
         paramCount++;
      }

      // The payment-form reference is bound as an object and compared with equality, like the
      // country.
      if(one.getFopaOidFormPago() != null)
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.fopaOidFormPago=$" + paramCount);
         parameters.add(one.getFopaOidFormPago());
         paramCount++;
      }

      // Last field handled. An empty string is skipped like the other text fields, so it never
      // narrows the query.
      if(one.getValApelCasa() != null && !(one.getValApelCasa().equals("")))
      {
         oql.append(hasWhere? " AND " : " WHERE ");
         hasWhere = true;
         oql.append("o.valApelCasa LIKE $" + paramCount);
         parameters.add(one.getValApelCasa());
         paramCount++;
      }

      Hashtable oqlHT = new Hashtable();
      oqlHT.put("oql", oql.toString());
      oqlHT.put("parameters", parameters);
      return oqlHT;
   }

   /**
    * @param one
    * @param another
    * @return
    */
   public Hashtable getOQLWhereFromTo(MaeClienData one, MaeClienData another)
   {
      // Builds conditions from a lower object and an upper object. For non-text fields, equal
      // values give "=", different or half-set values give >= from one and <= from another. For
      // text fields each non-empty side adds its own LIKE. Example: ids 10 and 20 give " WHERE
      // o.id>=$1 AND o.id<=$2" with [10, 20]. codClie "A%" and "B%" give two LIKE conditions that
      // must both hold.
      StringBuffer oql = new StringBuffer();
      Vector parameters = new Vector();
      boolean hasWhere = false;
      int paramCount = 1;
      // Equal non-null ids collapse into one equality with one parameter, instead of a >= and <=
      // pair.
      if(one.getId() != null && another.getId() != null && one.getId().equals(another.getId()))
      {
         if(one.getId() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.id = $"+paramCount);
            paramCount++;
            parameters.add(one.getId());
         }
      }
      else
      {
         // With only one id set, the range is open on the other side. For example, one.id=10 alone
         // gives o.id>=$1.
         if(one.getId() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.id>=$"+paramCount);
            paramCount++;
            parameters.add(one.getId());
         }
         if(another.getId() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.id<=$"+paramCount);
            paramCount++;
            parameters.add(another.getId());
         }
      }

      // Equal codes produce a single LIKE. If both are empty strings, nothing is added.
      if(one.getCodClie() != null && another.getCodClie() != null && one.getCodClie().equals(another.getCodClie()))
      {
         if(one.getCodClie() != null && !one.getCodClie().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codClie LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodClie());
         }
      }
      else
      {
         // With different codes, each non-empty side adds its own LIKE, and a row must match both
         // patterns.
         if(one.getCodClie() != null &&  !one.getCodClie().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codClie LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodClie());
         }
         if(another.getCodClie() != null && !another.getCodClie().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codClie LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getCodClie());
         }
      }

      // The inscription indicator follows the equality-or-range rule of the id, not the LIKE rule
      // of the text fields.
      if(one.getIndFichInsc() != null && another.getIndFichInsc() != null && one.getIndFichInsc().equals(another.getIndFichInsc()))
      {
         if(one.getIndFichInsc() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.indFichInsc = $"+paramCount);
            paramCount++;
            parameters.add(one.getIndFichInsc());
         }
      }
      else
      {
         if(one.getIndFichInsc() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.indFichInsc>=$"+paramCount);
            paramCount++;
            parameters.add(one.getIndFichInsc());
         }
         if(another.getIndFichInsc() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.indFichInsc<=$"+paramCount);
            paramCount++;
            parameters.add(another.getIndFichInsc());
         }
      }

      // The country reference is bound as an object in both the equality and the range form. Its
      // comparison is left to the JDO layer.
      if(one.getPaisOidPais() != null && another.getPaisOidPais() != null && one.getPaisOidPais().equals(another.getPaisOidPais()))
      {
         if(one.getPaisOidPais() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.paisOidPais = $"+paramCount);
            paramCount++;
            parameters.add(one.getPaisOidPais());
         }
      }
      else
      {
         if(one.getPaisOidPais() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.paisOidPais>=$"+paramCount);
            paramCount++;
            parameters.add(one.getPaisOidPais());
         }
         if(another.getPaisOidPais() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.paisOidPais<=$"+paramCount);
            paramCount++;
            parameters.add(another.getPaisOidPais());
         }
      }

      // The control-digit code is text, so it gets LIKE conditions rather than a range, even when
      // the two sides differ.
      if(one.getCodDigiCtrl() != null && another.getCodDigiCtrl() != null && one.getCodDigiCtrl().equals(another.getCodDigiCtrl()))
      {
         if(one.getCodDigiCtrl() != null && !one.getCodDigiCtrl().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codDigiCtrl LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodDigiCtrl());
         }
      }
      else
      {
         if(one.getCodDigiCtrl() != null && !one.getCodDigiCtrl().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codDigiCtrl LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodDigiCtrl());
         }
         if(another.getCodDigiCtrl() != null && !another.getCodDigiCtrl().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codDigiCtrl LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getCodDigiCtrl());
         }
      }

      // The surname and name fields below all follow the text rule: one LIKE when both sides are
      // equal, otherwise one LIKE per non-empty side.
      if(one.getValApe1() != null && another.getValApe1() != null && one.getValApe1().equals(another.getValApe1()))
      {
         if(one.getValApe1() != null && !one.getValApe1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApe1());
         }
      }
      else
      {
         if(one.getValApe1() != null && !one.getValApe1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApe1());
         }
         if(another.getValApe1() != null && !another.getValApe1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValApe1());
         }
      }

      if(one.getValApe2() != null && another.getValApe2() != null && one.getValApe2().equals(another.getValApe2()))
      {
         if(one.getValApe2() != null && !one.getValApe2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApe2());
         }
      }
      else
      {
         if(one.getValApe2() != null && !one.getValApe2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApe2());
         }
         if(another.getValApe2() != null && !another.getValApe2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValApe2());
         }
      }

      if(one.getValNom1() != null && another.getValNom1() != null && one.getValNom1().equals(another.getValNom1()))
      {
         if(one.getValNom1() != null && !one.getValNom1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValNom1());
         }
      }
      else
      {
         if(one.getValNom1() != null && !one.getValNom1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValNom1());
         }
         if(another.getValNom1() != null && !another.getValNom1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValNom1());
         }
      }

      if(one.getValNom2() != null && another.getValNom2() != null && one.getValNom2().equals(another.getValNom2()))
      {
         if(one.getValNom2() != null && !one.getValNom2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValNom2());
         }
      }
      else
      {
         if(one.getValNom2() != null && !one.getValNom2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValNom2());
         }
         if(another.getValNom2() != null && !another.getValNom2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValNom2());
         }
      }

      // The treatment field is handled as text, like the name fields above.
      if(one.getValTrat() != null && another.getValTrat() != null && one.getValTrat().equals(another.getValTrat()))
      {
         if(one.getValTrat() != null && !one.getValTrat().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valTrat LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValTrat());
         }
      }
      else
      {
         if(one.getValTrat() != null && !one.getValTrat().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valTrat LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValTrat());
         }
         if(another.getValTrat() != null && !another.getValTrat().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valTrat LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValTrat());
         }
      }

      // The two search-criteria fields are text as well, and produce no range.
      if(one.getValCritBus1() != null && another.getValCritBus1() != null && one.getValCritBus1().equals(another.getValCritBus1()))
      {
         if(one.getValCritBus1() != null && !one.getValCritBus1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValCritBus1());
         }
      }
      else
      {
         if(one.getValCritBus1() != null && !one.getValCritBus1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValCritBus1());
         }
         if(another.getValCritBus1() != null && !another.getValCritBus1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValCritBus1());
         }
      }

      if(one.getValCritBus2() != null && another.getValCritBus2() != null && one.getValCritBus2().equals(another.getValCritBus2()))
      {
         if(one.getValCritBus2() != null && !one.getValCritBus2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValCritBus2());
         }
      }
      else
      {
         if(one.getValCritBus2() != null && !one.getValCritBus2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValCritBus2());
         }
         if(another.getValCritBus2() != null && !another.getValCritBus2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValCritBus2());
         }
      }

      // The sex code is text: one LIKE for equal values, two LIKEs otherwise.
      if(one.getCodSexo() != null && another.getCodSexo() != null && one.getCodSexo().equals(another.getCodSexo()))
      {
         if(one.getCodSexo() != null && !one.getCodSexo().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codSexo LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodSexo());
         }
      }
      else
      {
         if(one.getCodSexo() != null && !one.getCodSexo().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codSexo LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodSexo());
         }
         if(another.getCodSexo() != null && !another.getCodSexo().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codSexo LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getCodSexo());
         }
      }

      // Dates use the range rule. For example, one.fecIngr set to a date and another.fecIngr null
      // gives only o.fecIngr>=$n, which selects everything from that date on.
      if(one.getFecIngr() != null && another.getFecIngr() != null && one.getFecIngr().equals(another.getFecIngr()))
      {
         if(one.getFecIngr() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fecIngr = $"+paramCount);
            paramCount++;
            parameters.add(one.getFecIngr());
         }
      }
      else
      {
         if(one.getFecIngr() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fecIngr>=$"+paramCount);
            paramCount++;
            parameters.add(one.getFecIngr());
         }
         if(another.getFecIngr() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fecIngr<=$"+paramCount);
            paramCount++;
            parameters.add(another.getFecIngr());
         }
      }

      // The payment-form reference uses the same equality-or-range rule as the country.
      if(one.getFopaOidFormPago() != null && another.getFopaOidFormPago() != null && one.getFopaOidFormPago().equals(another.getFopaOidFormPago()))
      {
         if(one.getFopaOidFormPago() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fopaOidFormPago = $"+paramCount);
            paramCount++;
            parameters.add(one.getFopaOidFormPago());
         }
      }
      else
      {
         if(one.getFopaOidFormPago() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fopaOidFormPago>=$"+paramCount);
            paramCount++;
            parameters.add(one.getFopaOidFormPago());
         }
         if(another.getFopaOidFormPago() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fopaOidFormPago<=$"+paramCount);
            paramCount++;
            parameters.add(another.getFopaOidFormPago());
         }
      }

      // Last field. After it, the vector holds exactly one entry per $n that was written.
      if(one.getValApelCasa() != null && another.getValApelCasa() != null && one.getValApelCasa().equals(another.getValApelCasa()))
      {
         if(one.getValApelCasa() != null && !one.getValApelCasa().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApelCasa LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApelCasa());
         }
      }
      else
      {
         if(one.getValApelCasa() != null && !one.getValApelCasa().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApelCasa LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApelCasa());
         }
         if(another.getValApelCasa() != null && !another.getValApelCasa().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApelCasa LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValApelCasa());
         }
      }

      // The empty-text case is kept as is: when neither object sets anything, the caller gets an
      // empty condition and selects every row.
      Hashtable oqlHT = new Hashtable();
      oqlHT.put("oql", oql.toString());
      oqlHT.put("parameters", parameters);
      return oqlHT;
   }

   /**
    * @param one
    * @param another
    * @param userProperties
    * @return
    */
   public Hashtable getOQLWhereFromTo(MaeClienData one, MaeClienData another, HashMap userProperties)
   {
      // Produces the same conditions, field by field, as the two-argument overload. The paged
      // query reaches this version through getOQL, where the security clause is added afterwards.
      StringBuffer oql = new StringBuffer();
      Vector parameters = new Vector();
      boolean hasWhere = false;
      int paramCount = 1;
      // Same id rule: equal ids give "=", otherwise each non-null bound gives >= or <=.
      if(one.getId() != null && another.getId() != null && one.getId().equals(another.getId()))
      {
         if(one.getId() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.id = $"+paramCount);
            paramCount++;
            parameters.add(one.getId());
         }
      }
      else
      {
         if(one.getId() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.id>=$"+paramCount);
            paramCount++;
            parameters.add(one.getId());
         }
         if(another.getId() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.id<=$"+paramCount);
            paramCount++;
            parameters.add(another.getId());
         }
      }

      // Client code follows the text rule, as in the two-argument version.
      if(one.getCodClie() != null && another.getCodClie() != null && one.getCodClie().equals(another.getCodClie()))
      {
         if(one.getCodClie() != null && !one.getCodClie().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codClie LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodClie());
         }
      }
      else
      {
         if(one.getCodClie() != null && !one.getCodClie().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codClie LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodClie());
         }
         if(another.getCodClie() != null && !another.getCodClie().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codClie LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getCodClie());
         }
      }

      // Indicator range, identical to the two-argument builder.
      if(one.getIndFichInsc() != null && another.getIndFichInsc() != null && one.getIndFichInsc().equals(another.getIndFichInsc()))
      {
         if(one.getIndFichInsc() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.indFichInsc = $"+paramCount);
            paramCount++;
            parameters.add(one.getIndFichInsc());
         }
      }
      else
      {
         if(one.getIndFichInsc() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.indFichInsc>=$"+paramCount);
            paramCount++;
            parameters.add(one.getIndFichInsc());
         }
         if(another.getIndFichInsc() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.indFichInsc<=$"+paramCount);
            paramCount++;
            parameters.add(another.getIndFichInsc());
         }
      }

      // Country reference equality or range. The security clause added later by getOQL may
      // restrict the same field again.
      if(one.getPaisOidPais() != null && another.getPaisOidPais() != null && one.getPaisOidPais().equals(another.getPaisOidPais()))
      {
         if(one.getPaisOidPais() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.paisOidPais = $"+paramCount);
            paramCount++;
            parameters.add(one.getPaisOidPais());
         }
      }
      else
      {
         if(one.getPaisOidPais() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.paisOidPais>=$"+paramCount);
            paramCount++;
            parameters.add(one.getPaisOidPais());
         }
         if(another.getPaisOidPais() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.paisOidPais<=$"+paramCount);
            paramCount++;
            parameters.add(another.getPaisOidPais());
         }
      }

      // Control digit, text rule.
      if(one.getCodDigiCtrl() != null && another.getCodDigiCtrl() != null && one.getCodDigiCtrl().equals(another.getCodDigiCtrl()))
      {
         if(one.getCodDigiCtrl() != null && !one.getCodDigiCtrl().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codDigiCtrl LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodDigiCtrl());
         }
      }
      else
      {
         if(one.getCodDigiCtrl() != null && !one.getCodDigiCtrl().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codDigiCtrl LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodDigiCtrl());
         }
         if(another.getCodDigiCtrl() != null && !another.getCodDigiCtrl().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codDigiCtrl LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getCodDigiCtrl());
         }
      }

      // First surname, text rule.
      if(one.getValApe1() != null && another.getValApe1() != null && one.getValApe1().equals(another.getValApe1()))
      {
         if(one.getValApe1() != null && !one.getValApe1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApe1());
         }
      }
      else
      {
         if(one.getValApe1() != null && !one.getValApe1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApe1());
         }
         if(another.getValApe1() != null && !another.getValApe1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValApe1());
         }
      }

      // Second surname, text rule.
      if(one.getValApe2() != null && another.getValApe2() != null && one.getValApe2().equals(another.getValApe2()))
      {
         if(one.getValApe2() != null && !one.getValApe2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApe2());
         }
      }
      else
      {
         if(one.getValApe2() != null && !one.getValApe2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApe2());
         }
         if(another.getValApe2() != null && !another.getValApe2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApe2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValApe2());
         }
      }

      // First name, text rule.
      if(one.getValNom1() != null && another.getValNom1() != null && one.getValNom1().equals(another.getValNom1()))
      {
         if(one.getValNom1() != null && !one.getValNom1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValNom1());
         }
      }
      else
      {
         if(one.getValNom1() != null && !one.getValNom1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValNom1());
         }
         if(another.getValNom1() != null && !another.getValNom1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValNom1());
         }
      }

      // Second name, text rule.
      if(one.getValNom2() != null && another.getValNom2() != null && one.getValNom2().equals(another.getValNom2()))
      {
         if(one.getValNom2() != null && !one.getValNom2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValNom2());
         }
      }
      else
      {
         if(one.getValNom2() != null && !one.getValNom2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValNom2());
         }
         if(another.getValNom2() != null && !another.getValNom2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valNom2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValNom2());
         }
      }

      // Treatment, text rule.
      if(one.getValTrat() != null && another.getValTrat() != null && one.getValTrat().equals(another.getValTrat()))
      {
         if(one.getValTrat() != null && !one.getValTrat().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valTrat LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValTrat());
         }
      }
      else
      {
         if(one.getValTrat() != null && !one.getValTrat().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valTrat LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValTrat());
         }
         if(another.getValTrat() != null && !another.getValTrat().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valTrat LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValTrat());
         }
      }

      // First search criterion, text rule.
      if(one.getValCritBus1() != null && another.getValCritBus1() != null && one.getValCritBus1().equals(another.getValCritBus1()))
      {
         if(one.getValCritBus1() != null && !one.getValCritBus1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValCritBus1());
         }
      }
      else
      {
         if(one.getValCritBus1() != null && !one.getValCritBus1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValCritBus1());
         }
         if(another.getValCritBus1() != null && !another.getValCritBus1().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus1 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValCritBus1());
         }
      }

      // Second search criterion, text rule.
      if(one.getValCritBus2() != null && another.getValCritBus2() != null && one.getValCritBus2().equals(another.getValCritBus2()))
      {
         if(one.getValCritBus2() != null && !one.getValCritBus2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValCritBus2());
         }
      }
      else
      {
         if(one.getValCritBus2() != null && !one.getValCritBus2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValCritBus2());
         }
         if(another.getValCritBus2() != null && !another.getValCritBus2().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valCritBus2 LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValCritBus2());
         }
      }

      // Sex code, text rule.
      if(one.getCodSexo() != null && another.getCodSexo() != null && one.getCodSexo().equals(another.getCodSexo()))
      {
         if(one.getCodSexo() != null && !one.getCodSexo().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codSexo LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodSexo());
         }
      }
      else
      {
         if(one.getCodSexo() != null && !one.getCodSexo().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codSexo LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getCodSexo());
         }
         if(another.getCodSexo() != null && !another.getCodSexo().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.codSexo LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getCodSexo());
         }
      }

      // Entry date, equality-or-range rule.
      if(one.getFecIngr() != null && another.getFecIngr() != null && one.getFecIngr().equals(another.getFecIngr()))
      {
         if(one.getFecIngr() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fecIngr = $"+paramCount);
            paramCount++;
            parameters.add(one.getFecIngr());
         }
      }
      else
      {
         if(one.getFecIngr() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fecIngr>=$"+paramCount);
            paramCount++;
            parameters.add(one.getFecIngr());
         }
         if(another.getFecIngr() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fecIngr<=$"+paramCount);
            paramCount++;
            parameters.add(another.getFecIngr());
         }
      }

      // Payment-form reference, equality-or-range rule.
      if(one.getFopaOidFormPago() != null && another.getFopaOidFormPago() != null && one.getFopaOidFormPago().equals(another.getFopaOidFormPago()))
      {
         if(one.getFopaOidFormPago() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fopaOidFormPago = $"+paramCount);
            paramCount++;
            parameters.add(one.getFopaOidFormPago());
         }
      }
      else
      {
         if(one.getFopaOidFormPago() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fopaOidFormPago>=$"+paramCount);
            paramCount++;
            parameters.add(one.getFopaOidFormPago());
         }
         if(another.getFopaOidFormPago() != null){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.fopaOidFormPago<=$"+paramCount);
            paramCount++;
            parameters.add(another.getFopaOidFormPago());
         }
      }

      // Married surname, text rule. It is the last condition before the result is packed.
      if(one.getValApelCasa() != null && another.getValApelCasa() != null && one.getValApelCasa().equals(another.getValApelCasa()))
      {
         if(one.getValApelCasa() != null && !one.getValApelCasa().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApelCasa LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApelCasa());
         }
      }
      else
      {
         if(one.getValApelCasa() != null && !one.getValApelCasa().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApelCasa LIKE $"+paramCount);
            paramCount++;
            parameters.add(one.getValApelCasa());
         }
         if(another.getValApelCasa() != null && !another.getValApelCasa().equals("")){
            oql.append(hasWhere ? " AND " : " WHERE ");
            hasWhere = true;
            oql.append("o.valApelCasa LIKE $"+paramCount);
            paramCount++;
            parameters.add(another.getValApelCasa());
         }
      }

      // Same packing as the other builders: "oql" holds the condition text and "parameters" holds
      // the bound values in $n order.
      Hashtable oqlHT = new Hashtable();
      oqlHT.put("oql", oql.toString());
      oqlHT.put("parameters", parameters);
      return oqlHT;
   }

   /**
    * @param one
    * @return
    */
   public Hashtable getOQL(MaeClienData one)
   {
      // Joins SELECT, the single-object conditions and the empty order-by. The parameter vector
      // from getOQLWhere is passed through unchanged, so its order still matches the $n indices.
      // remove depends on this overload to reload a client by key.
      StringBuffer oql = new StringBuffer();
      oql.append(getOQLSelect());
      Hashtable oqlWhereHT = getOQLWhere(one);
      oql.append((String)(oqlWhereHT.get("oql")));
      Vector parameters = (Vector)(oqlWhereHT.get("parameters"));
      oql.append(getOQLOrderBy());
      Hashtable oqlHT = new Hashtable();
      oqlHT.put("oql", oql.toString());
      oqlHT.put("parameters", parameters);
      return oqlHT;
   }

   /**
    * @param one
    * @param another
    * @return
    */
   public Hashtable getOQL(MaeClienData one, MaeClienData another)
   {
      StringBuffer oql = new StringBuffer();
      oql.append(getOQLSelect());
      // Uses the two-argument range builder and adds no security clause.
      Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);  
      oql.append((String)(oqlWhereHT.get("oql")));
      Vector parameters = (Vector)(oqlWhereHT.get("parameters"));
      oql.append(getOQLOrderBy());
      Hashtable oqlHT = new Hashtable();
      oqlHT.put("oql", oql.toString());
      oqlHT.put("parameters", parameters);
      return oqlHT;
   }

   /**
    * @param one
    * @param another
    * @param userProperties
    * @exception RemoteException
    * @exception MareException
    * @return
    */
   public Hashtable getOQL(MaeClienData one, MaeClienData another, HashMap userProperties) throws RemoteException, MareException
   {
      // Security is on unless a caller uses the four-argument overload with false.
      return getOQL( one, another, userProperties, true );
   }
   
   public Hashtable getOQL( MaeClienData one, MaeClienData another, HashMap userProperties, boolean applyStructuralSecurity ) throws RemoteException, MareException
   {
      StringBuffer oql = new StringBuffer();
      oql.append(getOQLSelect());
      // The from/to conditions come first. Any security text is appended after them.
      Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
      oql.append((String)(oqlWhereHT.get("oql")));
      Vector parameters = (Vector)(oqlWhereHT.get("parameters"));
      
      if( applyStructuralSecurity )
      {
          // The security clause writes its values straight into the text and adds no $n markers,
          // so the parameter vector needs no change.
          String securityClause = getSecurityClause( userProperties );
          // A clause that is blank after trimming is ignored, leaving the query unchanged.
          if( !securityClause.trim().equals("") )
          {
              // The connector depends on whether the from/to builder wrote a WHERE. Without it,
              // the security clause would start the condition list itself.
              if(oql.toString().indexOf(" WHERE ")!=-1)
                  oql.append(" AND ");
              else
                  oql.append(" WHERE ");
              
              oql.append(securityClause);
          }
      }
      
      // The order-by goes last, after both the conditions and the security clause.
      oql.append(getOQLOrderBy());
		
      Hashtable oqlHT = new Hashtable();
      oqlHT.put("oql", oql.toString());
      oqlHT.put("parameters", parameters);
      return oqlHT;
   }

	/**
	 * @param userProperties
	 * @return
	 * @throws RemoteException
	 * @throws MareException
	 */
   protected String getSecurityClause( HashMap userProperties ) throws RemoteException, MareException
   {
       // Builds a clause that limits rows to the country held in userProperties under "loidPais".
       // For example, loidPais 3 gives "( o.paisOidPais IN LIST (3 ) or is_undefined
       // (o.paisOidPais) )". Rows with no country set therefore still pass.
       try
        {
           StringBuffer whereClause = new StringBuffer( "" );
           boolean firstClause = true;
           Vector params = new Vector();
          
           //Se obtiene el DBService
         
           DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
           IRecordSet resultSet = null;
          
           String values = "";
         
           // Obtenemos la lista de países.
           params.clear();
           // A missing "userID" entry fails here with NullPointerException, which the generic
           // catch turns into a RemoteException.
           params.add( ((Property)userProperties.get("userID")).getValue() );
           
           // A one-column, one-row record set is filled by hand with the user's country id, so the
           // column can be handed to getSingleSecurityClause as a Vector.
           resultSet = new RecordSet();
           resultSet.addColumn( new Long(0) );
           resultSet.addRow( new Vector(0) );
           // The "loidPais" entry is cast to Long, so a value of another type fails here with
           // ClassCastException, which is then wrapped as RemoteException.
           resultSet.setValueAt( (Long)userProperties.get("loidPais"), 0, 0 );
               
           // firstClause is still true at this point, so no AND is written. The flag lets further
           // clauses be chained with AND.
           if( !firstClause )
               whereClause.append(" AND ");
           else
               firstClause = false;
        
           // Column 0 holds the single country id placed above.
           whereClause.append( getSingleSecurityClause(resultSet.getColumn(0), "paisOidPais") );
         
          
           return whereClause.toString();
        }
        catch (MareException ex)
        {
            throw ex;
        }
        catch (Exception e)
        {
            // Unlike the other methods, the wrapper's message is the cause's own message rather
            // than the class name.
            throw new RemoteException( e.getMessage(), e);
        }
   }

	/**
	 * @param result
	 * @param attribute
	 * @return
	 */
   protected String getSingleSecurityClause( Vector result, String attribute )
   {
       // For a non-empty vector, returns an IN LIST of the values that also accepts undefined
       // attributes. For example, [3, 7] with "paisOidPais" gives "( o.paisOidPais IN LIST (3, 7 )
       // or is_undefined (o.paisOidPais) )". An empty vector returns " is_undefined(paisOidPais)".
       if( result.size() != 0 )
       {
	       String values = "";
	       Iterator it = result.iterator();
			
	       while( it.hasNext() )
	       {
	           // Each element must be a Number and is written as its intValue. A Long outside the
	           // int range is narrowed by that conversion.
	           values += ((Number)it.next()).intValue();
				
	           // The separator is written only between elements, so there is no trailing comma
	           // before the closing parenthesis.
	           if( it.hasNext() )
	               values += ", ";
	       }
	       return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
       }
       else
       {
    	   // Used when no values were given. The attribute name is inserted exactly as passed.
    	   return " is_undefined(" + attribute + ")";
       }
    }
}
