/*
 * Manages a document-type master table through a stateless session bean: it creates, updates,
 * deletes and queries MaeTipoDocumData rows with Castor JDO and keeps their per-language
 * descriptions in GenDetaSicc rows. Each public operation opens its own Database from JDOUtils and
 * closes it in a finally block, so no state survives between calls. Queries are built as OQL text
 * plus a positional parameter Vector by the getOQL family, then extended with a country security
 * clause and a description filter. Related beans are looked up by name through EJBUtils, used once
 * and released with remove().
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacTipoDocumData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaeTipoDocumData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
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

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so the empty lifecycle methods below have nothing to set up or release and
 * every method works only on its arguments and the Database it opens.
 */
public class MaeTipoDocumBean implements SessionBean
{
    /**
     * Liveness probe: prints the runtime class name to standard output and returns a fixed message
     * built from it, touching neither the database nor other beans.
     */
    public String test() throws RemoteException
    {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }

    /**
     * Creates one row. Before inserting, each non-null association (country and document type) is
     * replaced by the object loaded through the same Database, so db.create receives references
     * from that session. If a referenced row is not found, elementAt(0) on the empty result throws
     * and the caller gets a RemoteException. Returns the key Hashtable the data object reports
     * after the insert. userProperties is accepted but not read here.
     */
    public Hashtable create( MaeTipoDocumData maeTipoDocum, HashMap userProperties ) 
        throws RemoteException, MareException
    {

        // Starts as null so the finally block can tell whether getDatabase succeeded before
        // calling close.
        Database db = null;

        try
        {
            // Se obtiene la instancia de la base de datos.
            db = JDOUtils.getDatabase();
            
            // Se verifica la integridad referencial de MAE_TIPO_DOCUM, campo 
            // oidPais contra SEG_PAIS.
            if( maeTipoDocum.getPaisOidPais() != null )
            {
                // The country bean is looked up only to build the OQL that selects the referenced
                // row; its own data access is not used.
                es.calteto.belcorp.mon.SegPaisView remoteTest
                    = (es.calteto.belcorp.mon.SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                
                // The returned Hashtable holds the query under "oql" and its positional values
                // under "parameters", the same shape this class's getOQL methods return.
                java.util.Hashtable oqlHT 
                    = remoteTest.getOQL(maeTipoDocum.getPaisOidPais());
                
                // The remote bean is released as soon as the OQL is in hand; the query below runs
                // on this method's own Database.
                remoteTest.remove();
                
                // Passes null as the fourth argument, so this lookup runs with no user properties.
                java.util.Vector verifyAssociationVector
                    = JDOUtils.query(db, (String)oqlHT.get("oql"),
                                (java.util.Vector)oqlHT.get("parameters"), null);
                
                // Swaps the caller's country reference for the loaded instance; an empty result
                // throws here rather than creating a row with a dangling reference.
                maeTipoDocum.setPaisOidPais((SegPaisViewData)verifyAssociationVector.elementAt(0));                   
            }        
            
            // Se verifica la integridad referencial de MAE_TIPO_DOCUM, campo 
            // oidTipoDocu contra FAC_TIPO_DOCUM.
            if( maeTipoDocum.getTidoOidTipoDocu() != null )
            {
                // Same check as for the country, this time against the document-type bean and its
                // data class.
                es.calteto.belcorp.mon.FacTipoDocum remoteTest
                    = (es.calteto.belcorp.mon.FacTipoDocum)EJBUtils.getEJB("FacTipoDocumBean");
                
                java.util.Hashtable oqlHT 
                    = remoteTest.getOQL(maeTipoDocum.getTidoOidTipoDocu());
                
                remoteTest.remove();
                
                java.util.Vector verifyAssociationVector
                    = JDOUtils.query(db, (String)oqlHT.get("oql"),
                                (java.util.Vector)oqlHT.get("parameters"), null);
                
                // As with the country, the first matching row replaces the reference; any further
                // rows are ignored.
                maeTipoDocum.setTidoOidTipoDocu((FacTipoDocumData)verifyAssociationVector.elementAt(0));                   
            }        
                
            // Se crea en la base de datos.
            db.create(maeTipoDocum);

            // Read after db.create so the returned key reflects whatever the insert left on the
            // object.
            Hashtable htOID = maeTipoDocum.mmgGetPrimaryKey();
            
            return htOID;
        }
        catch( MareException rome )
        { throw rome; }
        catch( Exception e )
        { throw new RemoteException(this.getClass().getName(), e); }
        finally
        {
            // Closing the Database runs on success and on every exception path; a failure while
            // closing is itself reported as a RemoteException.
            try
            {         
                // Se cierra la instancia de la base de datos.
                if( db != null )
                    db.close();
            }
            catch( Exception e1 )
            {
                throw new RemoteException(this.getClass().getName(), e1);
            }   
        }
    }
    
    /**
     * Creates the base row through the two-argument create, which opens and closes its own
     * Database, and only afterwards writes each label through the GenDetaSicc bean. By the time
     * the loop runs the base row already exists, so a failure on the nth label is rethrown after
     * the base row and earlier labels were handed to their create calls. Each element of
     * localizationLabels must be a GenDetaSiccData.
     */
    public Hashtable create( MaeTipoDocumData maeTipoDocum, Vector localizationLabels, 
            HashMap userProperties ) 
        throws RemoteException, MareException
    {
        // Holds the key returned by the base create; its "id" entry links every label to the new
        // row.
        Hashtable htOID;
        
        // Se llama a create para crear la entidad base
        htOID = create( maeTipoDocum, userProperties );
        
        try
        {
            // Se crea la descripcion en GEN_I18N_SICC

            for( int i=0; i<localizationLabels.size(); i++ )
            {
                // The caller supplies the label data; this method only fills in the owning row's
                // key.
                GenDetaSiccData mmgGenDetaSiccData = 
                        (GenDetaSiccData)localizationLabels.elementAt(i);
        
               // Stamps each label with the new row's id so the caller need not know the key
               // beforehand.
               mmgGenDetaSiccData.setEntiPk((Long)htOID.get("id"));
                    
                // A fresh remote bean is obtained for every label and released right after its
                // create, so no bean reference is held across iterations.
                GenDetaSicc mmgRemoteTest = 
                        (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        
                mmgRemoteTest.create(mmgGenDetaSiccData, userProperties );
        
                mmgRemoteTest.remove();
    
            }
            
        }
        catch( MareException rome )
        { throw rome; }
        catch( Exception e )
        { throw new RemoteException(this.getClass().getName(), e); }
        
        return htOID;
    }
    
    /**
     * Single-step update delegated entirely to JDOUtils.update; labels are left untouched by this
     * overload.
     */
    public void update( MaeTipoDocumData maeTipoDocum )
        throws RemoteException, MareException
    { 
        try
        {
            // Se modifica el objeto creado.
            JDOUtils.update(maeTipoDocum);
            
        }
        catch( MareException rome )
        { throw rome; }
        catch( Exception e )
        { throw new RemoteException(this.getClass().getName(), e); }
        
    }
   
    /**
     * Synchronises the row and its labels in one Database. After updating the row it loads every
     * GenDetaSicc currently stored for this entity and id, then makes a first pass over the
     * received labels (create if absent, otherwise copy the new text onto the stored one) and a
     * second pass over the stored labels (remove any no longer received). Labels are matched on
     * attribute, entity, entity key and language together. Example: stored labels in languages 1
     * and 2, received labels in languages 2 and 3, same attribute: language 2 gets its text
     * replaced, 3 is created, 1 is removed.
     */
    public void update( MaeTipoDocumData maeTipoDocum, Vector localizationLabels )
        throws RemoteException, MareException
    { 
     
        Database db = null;
        // Taken before the try so both passes below use the same key, read from the object as
        // passed in.
        Hashtable primaryKey = maeTipoDocum.mmgGetPrimaryKey();
     
        try
        {
            // All reads and writes of this method share this one Database, so the stored labels
            // loaded below are objects of the same session that create and remove act on.
            db = JDOUtils.getDatabase();
        
            // Se modifica el objeto creado.
            JDOUtils.update(maeTipoDocum, db);
            
            // se actualizan las labels
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            // The probe carries only entity name and key, so the OQL built from it selects every
            // label of this row regardless of attribute or language.
            mmgGenDetaSiccData.setEnti("MAE_TIPO_DOCUM");
            mmgGenDetaSiccData.setEntiPk(maeTipoDocum.getId());
            GenDetaSicc mmgRemoteTest = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            java.util.Hashtable mmgOqlHT = mmgRemoteTest.getOQL(mmgGenDetaSiccData);
            mmgRemoteTest.remove();
            // Loaded once, before any label is created, so labels created in the first pass never
            // show up in this Vector and cannot be removed by the second pass.
            java.util.Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"),
                        (java.util.Vector)mmgOqlHT.get("parameters"));
                                                                                                                   
            
            // Se insertan las GenDetaSicc que havía que insertar
            for( int i=0; i<localizationLabels.size(); i++ )
            {
                // Each received label must already carry attribute, entity and language; only the
                // entity key is set here.
                GenDetaSiccData newGenDetaSiccData = 
                    (GenDetaSiccData)localizationLabels.elementAt(i);
           
                // Setting the key before comparing matters: the match below includes getEntiPk,
                // and a label without it would never match a stored one.
                newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
                
                // The language reference is resolved to the loaded SegIdiomData so that the equals
                // test below compares like objects and db.create gets a reference from this
                // session; an unknown language leaves the result empty and elementAt(0) throws.
                SegIdiom mmgSegIdiom = 
                            (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                            
                java.util.Hashtable oqlHT 
                            = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
                            
                mmgSegIdiom.remove();
                            
                java.util.Vector verifyAssociationVector
                            = JDOUtils.query( db, (String)oqlHT.get("oql"),
                                (java.util.Vector)oqlHT.get("parameters") );
                            
                newGenDetaSiccData.setIdioOidIdio((SegIdiomData)
                            verifyAssociationVector.elementAt(0));            
            
                // Reset for every received label; currentGenDetaSiccData keeps the matching stored
                // label only when the loop breaks.
                boolean found = false;
                GenDetaSiccData currentGenDetaSiccData = null;
                                    
                // Comprueba si hay que insertar o modificar
                for( int j=0; j<currentGenDetasSicc.size(); j++ )
                {
                    currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
                                    
                    // A stored label counts as the same label only when all four fields are equal;
                    // a different language or attribute makes it a separate label.
                    if( currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
                        currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
                        currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
                        currentGenDetaSiccData.getIdioOidIdio().equals(
                        newGenDetaSiccData.getIdioOidIdio()) )
                    {
                        found = true;
                        break;
                    }
                }
                                    
                // No stored counterpart: the received label is created in this Database.
                if( !found )
                {
                    db.create( newGenDetaSiccData );
                }
                else
                {
                    // Match found: only the text is copied onto the stored object; the stored
                    // label's other fields already equal the received ones.
                    currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
                }
                        
            }
            
            // Se borran aquellas GenDetaSicc que estaban y ya no estan en las etiquetas recibidas
            for( int m=0; m<currentGenDetasSicc.size(); m++ )
            {
                // Second pass walks the labels loaded before the first pass, so it only ever
                // considers labels that existed before this call.
                GenDetaSiccData removeGenDetaSiccData = 
                                (GenDetaSiccData)currentGenDetasSicc.elementAt(m);
                    
                boolean found = false;
                
                // The inner loop repeats the key stamping so the comparison uses the same key as
                // the first pass, even though the first pass already set it.
                for( int n=0; n<localizationLabels.size(); n++ )
                {
                    GenDetaSiccData newGenDetaSiccData = 
                                    (GenDetaSiccData)localizationLabels.elementAt(n);
                    newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
                        
                    // Same four-field match as in the first pass; a stored label is kept if any
                    // received label matches it.
                    if( removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
                        removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
                        removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
                        removeGenDetaSiccData.getIdioOidIdio().equals(
                        newGenDetaSiccData.getIdioOidIdio()) )
                    {
                        found = true;
                        break;
                    }
                }
                
                // A stored label with no received counterpart is deleted; an empty
                // localizationLabels therefore removes every stored label of this row.
                if( !found )
                {
                    db.remove( removeGenDetaSiccData );
                }
            }
  
        }
        catch( MareException rome )
        { throw rome; }
        catch( Exception e )
        { throw new RemoteException(this.getClass().getName(), e); }
        finally
        {
             try
             {
                 if( db != null )
                    db.close();
             }
             catch( Exception e1 )
             {
                throw new RemoteException(this.getClass().getName(), e1);
             }   
        }

        
    }

    /**
     * Deletes a row and its labels in one Database: first every GenDetaSicc stored for this entity
     * and id, then the row itself, reloaded by primary key. If no row with that key exists,
     * elementAt(0) on the empty result throws and the caller gets a RemoteException after the
     * labels have already been passed to db.remove.
     */
    public void remove( MaeTipoDocumData maeTipoDocum )
        throws RemoteException, MareException
    {

        Database db = null;
        
        try
        {
            // One Database serves both the label deletions and the row deletion.
            db = JDOUtils.getDatabase();
                    
               // Entity name plus id selects all labels of this row, across all attributes and
               // languages.
               GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
               mmgGenDetaSiccData.setEnti("MAE_TIPO_DOCUM");
               mmgGenDetaSiccData.setEntiPk(maeTipoDocum.getId());
            
            GenDetaSicc mmgRemoteTest 
                = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        
            java.util.Hashtable mmgOqlHT 
                = mmgRemoteTest.getOQL(mmgGenDetaSiccData);
        
            mmgRemoteTest.remove();
        
            java.util.Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"),
                      (java.util.Vector)mmgOqlHT.get("parameters"));
                
            // Each label is removed through the Database that loaded it.
            for( int i=0; i<mmgGenDetasSicc.size(); i++ )
            {
                mmgGenDetaSiccData = 
                    (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
                    
                db.remove( mmgGenDetaSiccData );
            }
            
            // Se obtiene la clave primaria a partir del objeto que
            // se pasó como parámetro.
            Hashtable primaryKey = maeTipoDocum.mmgGetPrimaryKey();
            // A new data object carrying only the primary key is built so that getOQLWhere, which
            // adds a condition for every non-null field, filters on the key alone and ignores any
            // other values the caller's object holds.
            maeTipoDocum = new MaeTipoDocumData();
            maeTipoDocum.mmgSetPrimaryKey(primaryKey);
            
            // Uses the single-object OQL, which for this key-only object is the SELECT plus one id
            // condition.
            Hashtable oqlHT = getOQL(maeTipoDocum);
            Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"),
                                           (Vector)oqlHT.get("parameters"));
            // The row is reloaded so db.remove receives an instance loaded by this Database rather
            // than the caller's detached copy.
            MaeTipoDocumData removeEntity 
                = (MaeTipoDocumData)result.elementAt(0);
                
            db.remove(removeEntity);
        
        }
        catch( MareException rome )
        { throw rome; }
        catch( Exception e )
        { throw new RemoteException(this.getClass().getName(), e); }
        finally
        {
             try
             {
                 if( db != null )
                    db.close();
             }
             catch( Exception e1 )
             {
                throw new RemoteException(this.getClass().getName(), e1);
             }   
        }

    }
    
    /**
     * Removes each element through the single-object remove, so every entity gets its own
     * Database; a failure on one element stops the loop and leaves earlier elements already
     * processed. An empty Vector does nothing.
     */
    public void remove( Vector entities )
        throws RemoteException, MareException
    {
         for( int i=0; i<entities.size(); i++ )
         {
             remove((MaeTipoDocumData)entities.elementAt(i));
         }
    }
    
    /**
     * Defaults to page 1 with page size Integer.MAX_VALUE and, through the next overload,
     * structural security applied.
     */
    public Vector query( MaeTipoDocumData maeTipoDocumFrom, MaeTipoDocumData maeTipoDocumTo, 
            HashMap userProperties ) 
        throws RemoteException, MareException
    { 
        return query(maeTipoDocumFrom, maeTipoDocumTo, userProperties, 1, Integer.MAX_VALUE );
    }
    
    /**
     * A null applyStructuralSecurity is treated as true, so security is only skipped when the
     * caller passes Boolean.FALSE explicitly.
     */
    public Vector query( MaeTipoDocumData maeTipoDocumFrom, MaeTipoDocumData maeTipoDocumTo, 
            HashMap userProperties, Boolean applyStructuralSecurity ) 
        throws RemoteException, MareException
    { 
        return query( maeTipoDocumFrom, maeTipoDocumTo, userProperties, 1, 
                Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true );
    }
    
    /**
     * Paging given, security defaults to true.
     */
    public Vector query( MaeTipoDocumData maeTipoDocumFrom, MaeTipoDocumData maeTipoDocumTo, 
            HashMap userProperties, int pageCount, int pageSize ) 
        throws RemoteException, MareException
    { 
        return query( maeTipoDocumFrom, maeTipoDocumTo, userProperties,
                      pageCount, pageSize, true );
    }
    
    /**
     * Main query. Builds the range OQL with security and description filters, runs it paged, then
     * enriches every row: the localized description for the user's language is set on the row, the
     * row is cloned, and the country and document-type references on the clone are replaced by the
     * objects their own beans return for that reference under the same security flag.
     * userProperties must hold an "Idioma" Property whose value is a numeric string. Returns the
     * Vector of clones.
     */
    public Vector query( MaeTipoDocumData maeTipoDocumFrom, MaeTipoDocumData maeTipoDocumTo, 
          HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity ) 
          throws RemoteException, MareException
    {

        Database db = null;

        Vector result = null;
        try
        {
            db = JDOUtils.getDatabase();
          
            // The returned OQL already includes the security clause (when requested) and the
            // description clause.
            Hashtable oqlHT = getOQL(maeTipoDocumFrom, maeTipoDocumTo, userProperties, applyStructuralSecurity);
            // La clausula de localizacion no encontro coincidencias: no hay nada que consultar
            if ( ((String)oqlHT.get("oql")).indexOf("0 = 1") != -1 )
                return new Vector();
            // Paging is left to JDOUtils.query; pageCount and pageSize are passed through
            // unchanged.
            result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"),
                                    userProperties, pageCount,pageSize);
            // Built alongside result so the loop can still read the loaded rows while collecting
            // their enriched copies.
            Vector mmgResultCompleto = new Vector();
            
            for( int i=0; i<result.size();i++ )
            {
              MaeTipoDocumData mmgOneResult = (MaeTipoDocumData)result.elementAt(i);          

              // Se añade la descripcion localizada
              GenDetaSiccWithDefault mmgRemoteTest = (GenDetaSiccWithDefault)EJBUtils.getEJB(
                         "GenDetaSiccWithDefaultBean");
      
              // From and to are the same object, so the GenDetaSiccWithDefault query asks for one
              // exact label: attribute 1 of this entity and id in the user's language.
              GenDetaSiccWithDefaultData mmgGenDetaSiccData = 
                         new GenDetaSiccWithDefaultData();
      
              mmgGenDetaSiccData.setAtri(new Long(1));
              mmgGenDetaSiccData.setEnti("MAE_TIPO_DOCUM");
              mmgGenDetaSiccData.setEntiPk(mmgOneResult.getId());

              Property idioma = (Property)userProperties.get("Idioma");
      
              SegIdiomData mmgSegIdiomData = new SegIdiomData();
              // The language id is parsed from the Property value; a value that is not a number
              // throws NumberFormatException, surfaced as a RemoteException.
              mmgSegIdiomData.setId(new Long((String)idioma.getValue()));
              mmgGenDetaSiccData.setIdioOidIdio(mmgSegIdiomData);
      
              Vector detVector = mmgRemoteTest.query(mmgGenDetaSiccData, mmgGenDetaSiccData, userProperties);
              
              // When no label is found the row keeps whatever description it was loaded with.
              if( detVector.size() > 0 )
              {
                mmgOneResult.setDescripcion(
                (((GenDetaSiccWithDefaultData)detVector.elementAt(0))).getDeta());
              }
              
              // The label bean is released once per row, after its single query.
              mmgRemoteTest.remove();              
              
              // The clone is taken after the description is set, so the copy carries it; the
              // reference replacements below go only onto the clone.
              MaeTipoDocumData maeTipoDocumData = (MaeTipoDocumData)mmgOneResult.clone();
              
              // Querying the country bean with the reference as both bounds fetches that one
              // country through its own security rules; if it returns nothing, the clone keeps the
              // reference it was cloned with.
              if( mmgOneResult.getPaisOidPais() != null )
              {
                   SegPaisView segPaisViewRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                   java.util.Vector resultAtri = segPaisViewRemote.query( mmgOneResult.getPaisOidPais(), 
                   									  mmgOneResult.getPaisOidPais(), 
                   								 	  userProperties, 
                   								 	  new Boolean(applyStructuralSecurity));
                   segPaisViewRemote.remove();
                   if( resultAtri.size()>0 )
                   {
                   	 maeTipoDocumData.setPaisOidPais((SegPaisViewData)resultAtri.elementAt(0));
                   }
              }
              
              // Same enrichment for the document-type reference, also under the caller's security
              // flag.
              if( mmgOneResult.getTidoOidTipoDocu() != null )
              {
                  FacTipoDocum facTipoDocumRemote = (FacTipoDocum)EJBUtils.getEJB("FacTipoDocumBean");
                   java.util.Vector resultAtri = facTipoDocumRemote.query( mmgOneResult.getTidoOidTipoDocu(), 
                   									  mmgOneResult.getTidoOidTipoDocu(), 
                   								 	  userProperties, 
                   								 	  new Boolean(applyStructuralSecurity));
                   facTipoDocumRemote.remove();
                   if( resultAtri.size()>0 )
                   {
                      maeTipoDocumData.setTidoOidTipoDocu((FacTipoDocumData)resultAtri.elementAt(0));
                   }
              }
              
              mmgResultCompleto.add(maeTipoDocumData);
            }
            // Only reached when the query ran; the early return for " 0 = 1 " hands back a new
            // empty Vector instead, after the finally block closes the Database.
            result = mmgResultCompleto;
        }
        catch( MareException rome )
        { throw rome; }
        catch( Exception e )
        { throw new RemoteException(this.getClass().getName(), e); }
        finally
        {
            try
            {         
                // Se cierra la instancia de la base de datos.
                if( db != null )
                    db.close();
            }
            catch( Exception e1 )
            {
                throw new RemoteException(this.getClass().getName(), e1);
            }   
        }

        // Holds the enriched copies, not the objects JDOUtils.query returned.
        return result;

    }
    
    /**
     * Integer overload: a null pageCount becomes 1 and a null pageSize becomes Integer.MAX_VALUE,
     * so passing two nulls returns everything on one page.
     */
    public Vector query( MaeTipoDocumData maeTipoDocumFrom, MaeTipoDocumData maeTipoDocumTo, 
      HashMap userProperties, Integer pageCount, Integer pageSize ) 
      throws RemoteException, MareException
    {
    	if ( pageCount == null )
    		pageCount = new Integer( 1 );
    		
    	if ( pageSize == null )
    		pageSize = new Integer( Integer.MAX_VALUE );
    		
    	return query( maeTipoDocumFrom, maeTipoDocumTo, userProperties, pageCount.intValue(), 
    			   	  pageSize.intValue());
    }
    
    /**
     * Same null defaults as above, plus a null applyStructuralSecurity treated as true.
     */
    public Vector query( MaeTipoDocumData maeTipoDocumFrom, MaeTipoDocumData maeTipoDocumTo, 
      HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity ) 
      throws RemoteException, MareException
    {
    	if ( pageCount == null )
    		pageCount = new Integer( 1 );
      
    	if ( pageSize == null )
    		pageSize = new Integer( Integer.MAX_VALUE );
    		
    	return query( maeTipoDocumFrom, maeTipoDocumTo, userProperties, pageCount.intValue(), 
    			   	pageSize.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue() );
    }
    
    /**
     * The container lifecycle methods are empty because the bean holds no state.
     */
    public void ejbActivate() 
        throws RemoteException
    {}
    
    public void ejbCreate() throws RemoteException
    {}
    
    public void ejbPassivate() throws RemoteException
    {}
    
    public void ejbRemove() throws RemoteException
    {}

    public void setSessionContext(SessionContext ctx) 
        throws RemoteException
    {}
    
    /**********************************************************************/
    
    public String getOQLSelect()
    {
        // The alias o is what every condition built below refers to, for example o.id or
        // o.paisOidPais.
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ");
        oql.append(" FROM   es.calteto.belcorp.mso.MaeTipoDocumData o ");
        
        return oql.toString();
    }
    
    
    /**
     * Returns an empty string, so the appended ORDER BY part adds nothing and rows come back in
     * the order the query yields them.
     */
    public String getOQLOrderBy()
    {
        StringBuffer oql = new StringBuffer();
        
        return oql.toString();    
    }
    
    
    /**
     * Query-by-example: every non-null field of the argument adds one condition, and String fields
     * are also skipped when empty. The first condition starts with " WHERE ", each later one with
     * " AND ", and $n placeholders are numbered in the same order as values are added to
     * parameters. Example: id 5 and codTipoDocu "AB%" give " WHERE o.id=$1 AND o.codTipoDocu LIKE
     * $2" with parameters [5, "AB%"]. An object with no set fields yields an empty clause, which
     * selects every row.
     */
    public Hashtable getOQLWhere( MaeTipoDocumData maeTipoDocumData)
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        
        // Despite its name, firstClause turns true once the first condition is written; it decides
        // between WHERE and AND.
        boolean firstClause = false;
        // Incremented as each placeholder is written, so placeholder numbers always line up with
        // positions in parameters.
        int paramCount = 1;
        
            // Numeric and reference fields are compared with equality; String fields use LIKE so
            // wildcards in the value act as patterns.
            if( maeTipoDocumData.getId() != null )
            {
                oql.append(!firstClause?" WHERE ":" AND ");
                firstClause = true;
                oql.append("o.id=$" + (paramCount++));
                parameters.add(maeTipoDocumData.getId());
            }
        
            if( maeTipoDocumData.getPaisOidPais() != null )
            {
                oql.append(!firstClause?" WHERE ":" AND ");
                firstClause = true;
                oql.append("o.paisOidPais=$" + (paramCount++));
                parameters.add(maeTipoDocumData.getPaisOidPais());
            }
        
            // The empty-string check keeps a blank text field from turning into a LIKE ''
            // condition.
            if(maeTipoDocumData.getCodTipoDocu() != null && !maeTipoDocumData.getCodTipoDocu().equals(""))
            {
                oql.append(!firstClause?" WHERE ":" AND ");
                firstClause = true;
                oql.append("o.codTipoDocu LIKE $" + (paramCount++));
                parameters.add(maeTipoDocumData.getCodTipoDocu());
            }
            
            if(maeTipoDocumData.getValSigl() != null && !maeTipoDocumData.getValSigl().equals(""))
            {
                oql.append(!firstClause?" WHERE ":" AND ");
                firstClause = true;
                oql.append("o.valSigl LIKE $" + (paramCount++));
                parameters.add(maeTipoDocumData.getValSigl());
            }
        
            if( maeTipoDocumData.getValLong() != null )
            {
                oql.append(!firstClause?" WHERE ":" AND ");
                firstClause = true;
                oql.append("o.valLong=$" + (paramCount++));
                parameters.add(maeTipoDocumData.getValLong());
            }
            
            if(maeTipoDocumData.getIndObli() != null && !maeTipoDocumData.getIndObli().equals(""))
            {
                oql.append(!firstClause?" WHERE ":" AND ");
                firstClause = true;
                oql.append("o.indObli LIKE $" + (paramCount++));
                parameters.add(maeTipoDocumData.getIndObli());
            }
              
            if(maeTipoDocumData.getIndDni() != null && !maeTipoDocumData.getIndDni().equals(""))
            {
                oql.append(!firstClause?" WHERE ":" AND ");
                firstClause = true;
                oql.append("o.indDni LIKE $" + (paramCount++));
                parameters.add(maeTipoDocumData.getIndDni());
            }
            
            if(maeTipoDocumData.getIndDocIdenFisc() != null && !maeTipoDocumData.getIndDocIdenFisc().equals(""))
            {
                oql.append(!firstClause?" WHERE ":" AND ");
                firstClause = true;
                oql.append("o.indDocIdenFisc LIKE $" + (paramCount++));
                parameters.add(maeTipoDocumData.getIndDocIdenFisc());
            }
            
            if(maeTipoDocumData.getTidoOidTipoDocu() != null)
            {
                oql.append(!firstClause?" WHERE ":" AND ");
                firstClause = true;
                oql.append("o.tidoOidTipoDocu=$" + (paramCount++));
                parameters.add(maeTipoDocumData.getTidoOidTipoDocu());
            }
            
        // Result shape shared by all the getOQL methods: "oql" holds the clause text, "parameters"
        // the Vector of values in placeholder order.
        Hashtable hashTable = new Hashtable();
        hashTable.put("oql", oql.toString());
        hashTable.put("parameters", parameters);
        return hashTable;
    }
            
    /**
     * Range version of query-by-example. For each field, if both bounds are set and equal, one
     * equality (or LIKE for text) condition is written; otherwise the From value gives a >=
     * condition and the To value a <= condition, each only when set. Text fields always use LIKE,
     * so differing text bounds become two LIKE conditions joined by AND. Example: id From 10 and
     * To 20 give " WHERE o.id>=$1 AND o.id<=$2" with parameters [10, 20]; From 10 alone gives only
     * the first condition.
     */
    public Hashtable getOQLWhereFromTo( MaeTipoDocumData maeTipoDocumDataFrom, 
               MaeTipoDocumData maeTipoDocumDataTo)
            {
                StringBuffer oql = new StringBuffer();
                Vector parameters = new Vector();
                
                boolean firstClause = false;
                int paramCount = 1;
                
        
        // Equal non-null bounds collapse to one condition, so From 7 and To 7 give "o.id = $1"
        // with one parameter instead of a pair.
        if( maeTipoDocumDataFrom.getId() != null && maeTipoDocumDataTo.getId() != null &&
            maeTipoDocumDataFrom.getId().equals(maeTipoDocumDataTo.getId()) )
        {
                // Always true inside this branch, since the outer test already required a non-null
                // From value.
                if( maeTipoDocumDataFrom.getId() != null )
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.id = $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getId());
                }
                
        }
        else
        {
                // Either bound may be null, giving an open range; both null adds nothing for this
                // field.
                if( maeTipoDocumDataFrom.getId() != null )
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.id>=$" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getId());
                }
                
                if( maeTipoDocumDataTo.getId() != null )
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.id<=$" + (paramCount++));
                    parameters.add(maeTipoDocumDataTo.getId());
                }
        }
        
        if( maeTipoDocumDataFrom.getPaisOidPais() != null && maeTipoDocumDataTo.getPaisOidPais() != null &&
            maeTipoDocumDataFrom.getPaisOidPais().equals(maeTipoDocumDataTo.getPaisOidPais()) )
        {
                if( maeTipoDocumDataFrom.getPaisOidPais() != null )
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.paisOidPais = $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getPaisOidPais());
                }
                
        }
        else
        {
                if( maeTipoDocumDataFrom.getPaisOidPais() != null )
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.paisOidPais>=$" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getPaisOidPais());
                }
                
                if( maeTipoDocumDataTo.getPaisOidPais() != null )
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.paisOidPais<=$" + (paramCount++));
                    parameters.add(maeTipoDocumDataTo.getPaisOidPais());
                }
        }
        
        // For text fields equal bounds produce one LIKE; an empty string in both bounds adds no
        // condition at all because of the inner blank check.
        if( maeTipoDocumDataFrom.getCodTipoDocu() != null && maeTipoDocumDataTo.getCodTipoDocu() != null &&
            maeTipoDocumDataFrom.getCodTipoDocu().equals(maeTipoDocumDataTo.getCodTipoDocu()) )
        {
                if(maeTipoDocumDataFrom.getCodTipoDocu() != null && !maeTipoDocumDataFrom.getCodTipoDocu().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.codTipoDocu LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getCodTipoDocu());
                }
                
        }
        else
        {
                // Each text bound is written as its own LIKE condition, so a row must match both
                // patterns.
                if(maeTipoDocumDataFrom.getCodTipoDocu() != null && !maeTipoDocumDataFrom.getCodTipoDocu().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.codTipoDocu LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getCodTipoDocu());
                }
                
                if(maeTipoDocumDataTo.getCodTipoDocu() != null && !maeTipoDocumDataTo.getCodTipoDocu().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.codTipoDocu LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataTo.getCodTipoDocu());
                }
        }
        
        if( maeTipoDocumDataFrom.getValSigl() != null && maeTipoDocumDataTo.getValSigl() != null &&
            maeTipoDocumDataFrom.getValSigl().equals(maeTipoDocumDataTo.getValSigl()) )
        {
                if(maeTipoDocumDataFrom.getValSigl() != null && !maeTipoDocumDataFrom.getValSigl().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.valSigl LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getValSigl());
                }
                
        }
        else
        {
                if(maeTipoDocumDataFrom.getValSigl() != null && !maeTipoDocumDataFrom.getValSigl().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.valSigl LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getValSigl());
                }
                
                if(maeTipoDocumDataTo.getValSigl() != null && !maeTipoDocumDataTo.getValSigl().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.valSigl LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataTo.getValSigl());
                }
        }
        
        // Same equality-or-range rule as for id, applied to valLong.
        if( maeTipoDocumDataFrom.getValLong() != null && maeTipoDocumDataTo.getValLong() != null &&
            maeTipoDocumDataFrom.getValLong().equals(maeTipoDocumDataTo.getValLong()) )
        {
                if( maeTipoDocumDataFrom.getValLong() != null )
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.valLong = $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getValLong());
                }
                
        }
        else
        {
                if( maeTipoDocumDataFrom.getValLong() != null )
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.valLong>=$" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getValLong());
                }
                
                if( maeTipoDocumDataTo.getValLong() != null )
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.valLong<=$" + (paramCount++));
                    parameters.add(maeTipoDocumDataTo.getValLong());
                }
        }
        
        if( maeTipoDocumDataFrom.getIndObli() != null && maeTipoDocumDataTo.getIndObli() != null &&
            maeTipoDocumDataFrom.getIndObli().equals(maeTipoDocumDataTo.getIndObli()) )
        {
                if(maeTipoDocumDataFrom.getIndObli() != null && !maeTipoDocumDataFrom.getIndObli().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.indObli LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getIndObli());
                }
                
        }
        else
        {
                if(maeTipoDocumDataFrom.getIndObli() != null && !maeTipoDocumDataFrom.getIndObli().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.indObli LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getIndObli());
                }
                
                if(maeTipoDocumDataTo.getIndObli() != null && !maeTipoDocumDataTo.getIndObli().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.indObli LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataTo.getIndObli());
                }
        }
        
        if( maeTipoDocumDataFrom.getIndDni() != null && maeTipoDocumDataTo.getIndDni() != null &&
            maeTipoDocumDataFrom.getIndDni().equals(maeTipoDocumDataTo.getIndDni()) )
        {
                if(maeTipoDocumDataFrom.getIndDni() != null && !maeTipoDocumDataFrom.getIndDni().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.indDni LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getIndDni());
                }
                
        }
        else
        {
                if(maeTipoDocumDataFrom.getIndDni() != null && !maeTipoDocumDataFrom.getIndDni().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.indDni LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getIndDni());
                }
                
                if(maeTipoDocumDataTo.getIndDni() != null && !maeTipoDocumDataTo.getIndDni().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.indDni LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataTo.getIndDni());
                }
        }
        
        if( maeTipoDocumDataFrom.getIndDocIdenFisc() != null && maeTipoDocumDataTo.getIndDocIdenFisc() != null &&
            maeTipoDocumDataFrom.getIndDocIdenFisc().equals(maeTipoDocumDataTo.getIndDocIdenFisc()) )
        {
                if(maeTipoDocumDataFrom.getIndDocIdenFisc() != null && !maeTipoDocumDataFrom.getIndDocIdenFisc().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.indDocIdenFisc LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getIndDocIdenFisc());
                }
                
        }
        else
        {
                if(maeTipoDocumDataFrom.getIndDocIdenFisc() != null && !maeTipoDocumDataFrom.getIndDocIdenFisc().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.indDocIdenFisc LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getIndDocIdenFisc());
                }
                
                if(maeTipoDocumDataTo.getIndDocIdenFisc() != null && !maeTipoDocumDataTo.getIndDocIdenFisc().equals(""))
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.indDocIdenFisc LIKE $" + (paramCount++));
                    parameters.add(maeTipoDocumDataTo.getIndDocIdenFisc());
                }
        }
        
        // The document-type reference follows the same rule, compared with equals and with >= and
        // <= on the reference value.
        if( maeTipoDocumDataFrom.getTidoOidTipoDocu() != null && maeTipoDocumDataTo.getTidoOidTipoDocu() != null &&
            maeTipoDocumDataFrom.getTidoOidTipoDocu().equals(maeTipoDocumDataTo.getTidoOidTipoDocu()) )
        {
                if(maeTipoDocumDataFrom.getTidoOidTipoDocu() != null)
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.tidoOidTipoDocu = $" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getTidoOidTipoDocu());
                }
                
        }
        else
        {
                if(maeTipoDocumDataFrom.getTidoOidTipoDocu() != null)
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.tidoOidTipoDocu>=$" + (paramCount++));
                    parameters.add(maeTipoDocumDataFrom.getTidoOidTipoDocu());
                }
                
                if(maeTipoDocumDataTo.getTidoOidTipoDocu() != null)
                {
                    oql.append(!firstClause?" WHERE ":" AND ");
                    firstClause = true;
                    oql.append("o.tidoOidTipoDocu<=$" + (paramCount++));
                    parameters.add(maeTipoDocumDataTo.getTidoOidTipoDocu());
                }
        }
                // Returns the clause with no leading SELECT; getOQL adds the select and order
                // parts around it.
                Hashtable hashTable = new Hashtable();
                hashTable.put("oql", oql.toString());
                hashTable.put("parameters", parameters);
                return hashTable;
            }
           
    /**
     * Produces exactly the same clauses and parameters as the two-argument version; getOQL's
     * four-argument variant calls this one.
     */
    public Hashtable getOQLWhereFromTo( MaeTipoDocumData maeTipoDocumDataFrom, 
                   MaeTipoDocumData maeTipoDocumDataTo, HashMap userProperties )
                {
                    StringBuffer oql = new StringBuffer();
                    Vector parameters = new Vector();
                    
                    boolean firstClause = false;
                    int paramCount = 1;
                    
            
            if( maeTipoDocumDataFrom.getId() != null && maeTipoDocumDataTo.getId() != null &&
                maeTipoDocumDataFrom.getId().equals(maeTipoDocumDataTo.getId()) )
            {
                    if( maeTipoDocumDataFrom.getId() != null )
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.id = $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getId());
                    }
                    
            }
            else
            {
                    if( maeTipoDocumDataFrom.getId() != null )
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.id>=$" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getId());
                    }
                    
                    if( maeTipoDocumDataTo.getId() != null )
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.id<=$" + (paramCount++));
                        parameters.add(maeTipoDocumDataTo.getId());
                    }
            }
            
            if( maeTipoDocumDataFrom.getPaisOidPais() != null && maeTipoDocumDataTo.getPaisOidPais() != null &&
                maeTipoDocumDataFrom.getPaisOidPais().equals(maeTipoDocumDataTo.getPaisOidPais()) )
            {
                    if( maeTipoDocumDataFrom.getPaisOidPais() != null )
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.paisOidPais = $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getPaisOidPais());
                    }
                    
            }
            else
            {
                    if( maeTipoDocumDataFrom.getPaisOidPais() != null )
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.paisOidPais>=$" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getPaisOidPais());
                    }
                    
                    if( maeTipoDocumDataTo.getPaisOidPais() != null )
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.paisOidPais<=$" + (paramCount++));
                        parameters.add(maeTipoDocumDataTo.getPaisOidPais());
                    }
            }
            
            if( maeTipoDocumDataFrom.getCodTipoDocu() != null && maeTipoDocumDataTo.getCodTipoDocu() != null &&
                maeTipoDocumDataFrom.getCodTipoDocu().equals(maeTipoDocumDataTo.getCodTipoDocu()) )
            {
                    if(maeTipoDocumDataFrom.getCodTipoDocu() != null && !maeTipoDocumDataFrom.getCodTipoDocu().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.codTipoDocu LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getCodTipoDocu());
                    }
                    
            }
            else
            {
                    if(maeTipoDocumDataFrom.getCodTipoDocu() != null && !maeTipoDocumDataFrom.getCodTipoDocu().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.codTipoDocu LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getCodTipoDocu());
                    }
                    
                    if(maeTipoDocumDataTo.getCodTipoDocu() != null && !maeTipoDocumDataTo.getCodTipoDocu().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.codTipoDocu LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataTo.getCodTipoDocu());
                    }
            }
            
            if( maeTipoDocumDataFrom.getValSigl() != null && maeTipoDocumDataTo.getValSigl() != null &&
                maeTipoDocumDataFrom.getValSigl().equals(maeTipoDocumDataTo.getValSigl()) )
            {
                    if(maeTipoDocumDataFrom.getValSigl() != null && !maeTipoDocumDataFrom.getValSigl().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.valSigl LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getValSigl());
                    }
                    
            }
            else
            {
                    if(maeTipoDocumDataFrom.getValSigl() != null && !maeTipoDocumDataFrom.getValSigl().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.valSigl LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getValSigl());
                    }
                    
                    if(maeTipoDocumDataTo.getValSigl() != null && !maeTipoDocumDataTo.getValSigl().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.valSigl LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataTo.getValSigl());
                    }
            }
            
            if( maeTipoDocumDataFrom.getValLong() != null && maeTipoDocumDataTo.getValLong() != null &&
                maeTipoDocumDataFrom.getValLong().equals(maeTipoDocumDataTo.getValLong()) )
            {
                    if( maeTipoDocumDataFrom.getValLong() != null )
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.valLong = $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getValLong());
                    }
                    
            }
            else
            {
                    if( maeTipoDocumDataFrom.getValLong() != null )
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.valLong>=$" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getValLong());
                    }
                    
                    if( maeTipoDocumDataTo.getValLong() != null )
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.valLong<=$" + (paramCount++));
                        parameters.add(maeTipoDocumDataTo.getValLong());
                    }
            }
            
            if( maeTipoDocumDataFrom.getIndObli() != null && maeTipoDocumDataTo.getIndObli() != null &&
                maeTipoDocumDataFrom.getIndObli().equals(maeTipoDocumDataTo.getIndObli()) )
            {
                    if(maeTipoDocumDataFrom.getIndObli() != null && !maeTipoDocumDataFrom.getIndObli().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.indObli LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getIndObli());
                    }
                    
            }
            else
            {
                    if(maeTipoDocumDataFrom.getIndObli() != null && !maeTipoDocumDataFrom.getIndObli().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.indObli LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getIndObli());
                    }
                    
                    if(maeTipoDocumDataTo.getIndObli() != null && !maeTipoDocumDataTo.getIndObli().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.indObli LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataTo.getIndObli());
                    }
            }
            
            if( maeTipoDocumDataFrom.getIndDni() != null && maeTipoDocumDataTo.getIndDni() != null &&
                maeTipoDocumDataFrom.getIndDni().equals(maeTipoDocumDataTo.getIndDni()) )
            {
                    if(maeTipoDocumDataFrom.getIndDni() != null && !maeTipoDocumDataFrom.getIndDni().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.indDni LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getIndDni());
                    }
                    
            }
            else
            {
                    if(maeTipoDocumDataFrom.getIndDni() != null && !maeTipoDocumDataFrom.getIndDni().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.indDni LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getIndDni());
                    }
                    
                    if(maeTipoDocumDataTo.getIndDni() != null && !maeTipoDocumDataTo.getIndDni().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.indDni LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataTo.getIndDni());
                    }
            }
            
            if( maeTipoDocumDataFrom.getIndDocIdenFisc() != null && maeTipoDocumDataTo.getIndDocIdenFisc() != null &&
                maeTipoDocumDataFrom.getIndDocIdenFisc().equals(maeTipoDocumDataTo.getIndDocIdenFisc()) )
            {
                    if(maeTipoDocumDataFrom.getIndDocIdenFisc() != null && !maeTipoDocumDataFrom.getIndDocIdenFisc().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.indDocIdenFisc LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getIndDocIdenFisc());
                    }
                    
            }
            else
            {
                    if(maeTipoDocumDataFrom.getIndDocIdenFisc() != null && !maeTipoDocumDataFrom.getIndDocIdenFisc().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.indDocIdenFisc LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getIndDocIdenFisc());
                    }
                    
                    if(maeTipoDocumDataTo.getIndDocIdenFisc() != null && !maeTipoDocumDataTo.getIndDocIdenFisc().equals(""))
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.indDocIdenFisc LIKE $" + (paramCount++));
                        parameters.add(maeTipoDocumDataTo.getIndDocIdenFisc());
                    }
            }
            
            if( maeTipoDocumDataFrom.getTidoOidTipoDocu() != null && maeTipoDocumDataTo.getTidoOidTipoDocu() != null &&
                maeTipoDocumDataFrom.getTidoOidTipoDocu().equals(maeTipoDocumDataTo.getTidoOidTipoDocu()) )
            {
                    if(maeTipoDocumDataFrom.getTidoOidTipoDocu() != null)
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.tidoOidTipoDocu = $" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getTidoOidTipoDocu());
                    }
                    
            }
            else
            {
                    if(maeTipoDocumDataFrom.getTidoOidTipoDocu() != null)
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.tidoOidTipoDocu>=$" + (paramCount++));
                        parameters.add(maeTipoDocumDataFrom.getTidoOidTipoDocu());
                    }
                    
                    if(maeTipoDocumDataTo.getTidoOidTipoDocu() != null)
                    {
                        oql.append(!firstClause?" WHERE ":" AND ");
                        firstClause = true;
                        oql.append("o.tidoOidTipoDocu<=$" + (paramCount++));
                        parameters.add(maeTipoDocumDataTo.getTidoOidTipoDocu());
                    }
            }

            // Nada que ver con Security
            try
            {
                GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
                mmgGenDetaSiccData.setEnti("MAE_TIPO_DOCUM");
    
                GenDetaSicc mmgRemoteTest 
                    = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            
                mmgRemoteTest.query(mmgGenDetaSiccData, mmgGenDetaSiccData, null);
            
                mmgRemoteTest.remove();
            }
            catch(Exception e)
            {
              System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!" + e.toString());
            }
                        
                    // The extra GenDetaSicc call above does not change oql or parameters, so the
                    // result equals the two-argument version's.
                    Hashtable hashTable = new Hashtable();
                    hashTable.put("oql", oql.toString());
                    hashTable.put("parameters", parameters);
                    return hashTable;
                }
          
    /**
     * Single-object OQL: SELECT, the query-by-example WHERE and the empty ORDER BY, with no
     * security or description filter; create, update and remove use this form.
     */
    public Hashtable getOQL( MaeTipoDocumData maeTipoDocumData)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(this.getOQLSelect());
        
        // The clause and its parameters come from one call, so placeholder numbers start at $1 in
        // the final query.
        Hashtable oqlWhereHT = getOQLWhere(maeTipoDocumData);
        
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        
        // Appended last so anything added there would follow every condition.
        oql.append(this.getOQLOrderBy());
        
        Hashtable hashTable = new Hashtable();
        hashTable.put("oql", oql.toString());
        hashTable.put("parameters", parameters);        
        return hashTable;
    }
    
    /**
     * Range OQL without security or description filtering.
     */
    public Hashtable getOQL( MaeTipoDocumData maeTipoDocumFrom, MaeTipoDocumData maeTipoDocumTo)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(this.getOQLSelect());
        
        Hashtable oqlWhereHT = getOQLWhereFromTo(maeTipoDocumFrom, maeTipoDocumTo);
        
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        
        oql.append(this.getOQLOrderBy());
        
        Hashtable hashTable = new Hashtable();
        hashTable.put("oql", oql.toString());
        hashTable.put("parameters", parameters);
        return hashTable;
    }

    /**
     * Defaults to applying structural security.
     */
    public Hashtable getOQL( MaeTipoDocumData maeTipoDocumFrom, MaeTipoDocumData maeTipoDocumTo, 
               HashMap userProperties) 
        throws RemoteException, MareException
    {
    	return getOQL(maeTipoDocumFrom, maeTipoDocumTo, userProperties, true);
    }
    
    /**
     * Full query text: SELECT, range conditions, optional security clause, description clause and
     * ORDER BY, in that order. Only the range conditions use placeholders; the security and
     * description clauses put their oids into the text directly, so the parameters Vector still
     * matches $1..$n. The description clause may be " 0 = 1 ", which query() looks for to return
     * an empty result without running the query.
     */
    public Hashtable getOQL( MaeTipoDocumData maeTipoDocumFrom, MaeTipoDocumData maeTipoDocumTo, 
               HashMap userProperties, boolean applyStructuralSecurity) 
        throws RemoteException, MareException
    {
        StringBuffer oql = new StringBuffer();
        oql.append(this.getOQLSelect());
        
        // Calls the three-argument range builder, which also receives userProperties.
        Hashtable oqlWhereHT = getOQLWhereFromTo(maeTipoDocumFrom, maeTipoDocumTo, userProperties);
        
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        
        // Se añade la clausula de seguridad
        if (applyStructuralSecurity)
        {
            // Always runs a database lookup when security is applied, so userProperties must then
            // carry "userID" and "loidPais".
            String securityClause = getSecurityClause(userProperties);
            
            // A clause that is blank after trimming is not appended.
            if (!securityClause.trim().equals(""))
            {
                // Looks for " WHERE " in the text built so far to pick the connector; the SELECT
                // part never contains it, so it is only found when a range condition was written.
                if (oql.toString().indexOf(" WHERE " ) != -1)
                    oql.append(" AND ");
                else
                    oql.append(" WHERE ");
                oql.append(securityClause);
            }
        }
        
        // Se añade la clausula de localizacion
        String localizationClause = getLocalizationClause(userProperties, maeTipoDocumFrom);
        
        // getLocalizationClause returns " " when there is no description filter, which trims to
        // empty and is skipped here.
        if (!localizationClause.trim().equals(""))
        {
          if (oql.toString().indexOf(" WHERE " ) != -1)
            oql.append(" AND ");
          else
            oql.append(" WHERE ");
          oql.append(localizationClause);
        }
        
        
        // Appended after both extra clauses so the ORDER BY part stays at the end of the query.
        oql.append(this.getOQLOrderBy());
        
        Hashtable hashTable = new Hashtable();
        hashTable.put("oql", oql.toString());
        hashTable.put("parameters", parameters);
        return hashTable;
    }

    /**
     * Builds the country restriction for the current user with plain JDBC through the JDBCService:
     * it selects OID_PAIS from VCA_SEG_PAIS for the user's code and the country in "loidPais", and
     * turns the returned oids into an IN LIST condition on paisOidPais. Example: one returned oid
     * 3 gives "( o.paisOidPais IN LIST (3 ) or is_undefined (o.paisOidPais) )".
     */
    protected String getSecurityClause(HashMap userProperties) 
      throws RemoteException, MareException
    {
        try
        {
            StringBuffer whereClause = new StringBuffer("");
            boolean firstClause = true;
            Property userID;
            
            Vector params = new Vector();
            // The JDBC service is looked up by topic name on every call.
            DBService db = (DBService) MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet recordSet = null;
            String valuesVector = "";
            
            // Con este se determina de cuales @paisOidPais tiene derecho el usuario 
            // par la entidad SEG_PAIS
            params.clear();
            // "userID" is read as a Property and its value is bound to COD_USUA.
            userID = (Property)userProperties.get("userID");
            params.add(userID.getValue());
            // "loidPais" is taken directly as a Long, not wrapped in a Property as "userID" and
            // "Idioma" are.
            params.add( (Long)(userProperties.get("loidPais") ));
            String sql = "SELECT OID_PAIS from VCA_SEG_PAIS where " + 
                        "COD_USUA=? AND OID_PAIS=?";

            // Both values are bound as prepared-statement parameters in the order added to params.
            recordSet = db.executePreparedQuery(sql, params);
            
            // firstClause is still true at this point, so no " AND " is prepended and the clause
            // starts with the country condition.
            if(!firstClause)
            {
                whereClause.append(" AND ");
            }
            else
            {
                firstClause = false;
            }
            
            // Column 0 of the record set holds the OID_PAIS values passed to the clause builder.
            whereClause.append(getSingleSecurityClause(recordSet.getColumn(0), "paisOidPais")); 
            
            return whereClause.toString();
        }
        catch(MareException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new RemoteException(ex.getMessage(), ex);
        }
    } 
    
    /**
     * Turns a Vector of numeric oids into an OQL condition on o.<code>: the oids go into an IN
     * LIST, and rows with no value in that field are admitted as well. With no oids it falls back
     * to an is_undefined test alone instead of a list.
     */
    protected String getSingleSecurityClause(Vector result, String code)
    {
        Iterator it;
        
        // A non-empty result is the only case that produces an IN LIST.
        if(result.size() != 0)
        {
            String valuesVector = "";
            
            it = result.iterator();
            
            while(it.hasNext())
            {
                Number oId = (Number)it.next();
                // Each oid is written through intValue, separated by ", " except after the last
                // one; for [3, 8] the list reads "3, 8".
                valuesVector += oId.intValue();
                
                if(it.hasNext())
                {
                    valuesVector += ", ";
                }
            }
            
            return "( o." + code + " IN LIST (" + valuesVector + " )" + 
                        " or is_undefined (o." + code + ") )";
        }        
        
        return   " is_undefined(" + code + ")";
    }
    
    /**
     * Translates the description filter into an id restriction. When the argument's description is
     * non-blank, it reads from GEN_I18N_SICC the VAL_OID of every label of this entity, attribute
     * 1 and the user's language whose text matches the trimmed description with LIKE. No matches
     * give " 0 = 1 "; matches give " o.id IN LIST(...) "; no filter gives " ", which callers skip.
     */
    protected String getLocalizationClause(HashMap userProperties, MaeTipoDocumData maeTipoDocumData) 
      throws RemoteException, MareException    
    {
      try
      {
        // Used as a set: keying by the oid drops duplicates when several labels of one row match.
        Hashtable oIds = new Hashtable();          
        boolean hasResults = true;
        IRecordSet recordSet = null;
        Vector resOIds =null;
        Iterator it;
        
        DBService db 
          = (DBService) MareMii.getService(new MareTopic("JDBCService"));
                      
        Vector params = new Vector();

        // The description is only a filter here; the range builders never read it.
        if(maeTipoDocumData.getDescripcion() != null && 
           !maeTipoDocumData.getDescripcion().trim().equals("") &&
           hasResults)
        {                                
          // The four values bind in order to ATTR_ENTI, ATTR_NUM_ATRI, IDIO_OID_IDIO and VAL_I18N.
          params.add("MAE_TIPO_DOCUM");
          params.add(new Long(1));
          // The language comes from the "Idioma" Property, so that entry must be present whenever
          // a description filter is given.
          params.add(((Property)userProperties.get("Idioma")).getValue());   
          // Trimmed before binding, so surrounding spaces in the filter do not affect the LIKE
          // match; wildcards in it are kept.
          params.add(maeTipoDocumData.getDescripcion().trim());
    
          String sql = "SELECT VAL_OID from GEN_I18N_SICC where " + 
                       "ATTR_ENTI = ?" +
                       " AND ATTR_NUM_ATRI = ? " + 
                       "AND IDIO_OID_IDIO = ? " + 
                       "AND VAL_I18N LIKE ?";
    
    
          // Plain JDBC query with bound parameters, separate from the Castor Database used by
          // query().
          recordSet = db.executePreparedQuery(sql, params);
          
          resOIds = recordSet.getColumn(0);
          
          // A filter that matches no label makes the whole query return nothing, rather than
          // dropping the filter.
          if( resOIds.size() == 0 )
          {
            hasResults = false;
          }
          
          // Each oid is stored as a Long built from longValue, both as key and value.
          for( int i=0; i<resOIds.size(); i++ )
          {
            Number oId = (Number)resOIds.get(i);
            oIds.put( new Long(oId.longValue()), new Long(oId.longValue()) );
          }
        }
        
        // Checked before the size test so that a filter with no matches gives " 0 = 1 " instead of
        // the blank " " used when no filter was given.
        if( !hasResults )
        {
          return " 0 = 1 ";
        }
        
        // Empty only when no description filter was given, since a filter with matches fills oIds
        // and one without returns above.
        if( oIds.size() == 0 )
        {        
          return " ";
        }
        else
        {
          // Leading and trailing spaces let the clause be appended after " WHERE " or " AND "
          // without further padding.
          StringBuffer localClause = new StringBuffer(" o.id IN LIST(");
          it = oIds.entrySet().iterator();
        
          while( it.hasNext() )
          {
            Map.Entry mapEntry = (Map.Entry)it.next();
            Long oId = (Long)mapEntry.getValue();
            // Ids are written through intValue in the Hashtable's iteration order, which has no
            // defined sequence.
            localClause.append(oId.intValue());
            
            if( it.hasNext() )
              localClause.append(", ");
          }
          // Example: matching oids 4 and 7 give " o.id IN LIST(4, 7) " or the same ids in the
          // other order.
          localClause.append(") ");
          return localClause.toString();
        } 
       
      }
      catch(MareException ex)
      {
        throw ex; 
      }
      catch(Exception e)
      {
        throw new RemoteException(e.getMessage(), e);
      }
    }    
    
}
