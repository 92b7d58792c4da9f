/*
 * Maintains FacImpreVirtuData records in a Castor JDO Database by creating, updating, removing and
 * paging through them, and keeps their GenDetaSiccData detail rows (enti "FAC_IMPRE_VIRTU", entiPk
 * equal to the record id) in step. Each persistence method opens its own Database through JDOUtils
 * and closes it in a finally block. Queries come from the getOQL family: a fixed SELECT, a WHERE
 * built from the non-null fields of one or two sample entities with numbered $n placeholders, and
 * an empty ORDER BY, returned as "oql" text plus a "parameters" vector. Related entities are
 * reached by fetching a session bean through EJBUtils, taking its OQL, releasing it, and running
 * that OQL here.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacImpreVirtuData;
import es.calteto.belcorp.mso.FacTipoImpreData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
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
 * <dl>
 * <dt>Description:</dt><dd>Permite el mantenimiento de las entidades FacImpreVirtu</dd>
 * </dl>
 * 
 */
public class FacImpreVirtuBean implements SessionBean {    

    /**
     * The bean declares no fields, so every method works only from its arguments and from a
     * Database it opens itself; no state carries over from one call to the next.
     */
    public FacImpreVirtuBean() {
    }
 
    /**
     * Prints the runtime class name and returns a message that names it. It opens no Database and
     * calls no other bean, so it only shows that the bean can be reached.
     */
    public String test() 
        throws RemoteException {
            System.out.println("EJB " + this.getClass().getName() + " llamado");
            return "El ejb " + this.getClass().getName() + 
                   " funciona correctamente";
    }

     /**
      * Stores one new record and returns the key table from mmgGetPrimaryKey. The overload that
      * also takes details reads the "id" entry of that table to link each detail row to the new
      * record.
      */
     public Hashtable create(FacImpreVirtuData mmgEntity, HashMap mmgProperties) throws RemoteException, MareException {
           
        Database mmgDatabase = null;
        
        try {
        
            mmgDatabase = JDOUtils.getDatabase();
            Hashtable mmgHashLookUp = null;

            Vector mmgVector = null;

            // When a type is set, the caller's type object is replaced by the instance that this
            // same Database loads, so create links the new record to a persistent object. Only the
            // first row of that lookup is used. An empty result makes elementAt(0) throw
            // ArrayIndexOutOfBoundsException, which reaches the caller wrapped in a
            // RemoteException.
            if(mmgEntity.getTiimOidTipo()!=null){
                FacTipoImpre mmgEJB = (FacTipoImpre)EJBUtils.getEJB("FacTipoImpreBean");
                mmgHashLookUp = mmgEJB.getOQL(mmgEntity.getTiimOidTipo());
                // The FacTipoImpre bean is needed only to build the OQL text and its parameters,
                // so it is released before that query runs against the local Database.
                mmgEJB.remove();
                mmgVector = (Vector) JDOUtils.query((Database) mmgDatabase,(String)mmgHashLookUp.get("oql"), (Vector)mmgHashLookUp.get("parameters"),null );
                mmgEntity.setTiimOidTipo((FacTipoImpreData)mmgVector.elementAt(0));
            }
            
            mmgDatabase.create(mmgEntity);
            return (Hashtable)mmgEntity.mmgGetPrimaryKey();
        } catch (MareException mmgMareException) {
            //Recupera excepción especifica generada en alguna capa inferior
            throw mmgMareException;
        } catch (Exception mmgException) {
            // Any failure other than MareException, including one from a nested bean or from a
            // query, is wrapped in a RemoteException whose message is this class's name. A
            // MareException is rethrown unchanged.
            throw new RemoteException(this.getClass().getName(), mmgException);
        } finally {
            // The close runs on every path once a Database was obtained. The null check covers a
            // failure inside getDatabase itself. By Java's finally rules, an exception thrown by
            // close replaces any exception already propagating, and on the normal path it replaces
            // the return value.
            try {
                if (mmgDatabase != null) {
                    mmgDatabase.close();
                }
            } catch (Exception mmgException) {
                throw new RemoteException(this.getClass().getName(), mmgException);
            }
        }
    }

     /**
      * Creates the master through the other overload, which opens and closes its own Database. It
      * then creates each detail through a GenDetaSicc bean with the same properties. An empty
      * vector creates only the master. Each element must be a GenDetaSiccData, or the cast fails
      * and is reported as a RemoteException.
      */
     public Hashtable create(FacImpreVirtuData mmgEntity, Vector mmgDetas, HashMap mmgProperties) throws RemoteException, MareException {
         Hashtable mmgHashtable = create(mmgEntity, mmgProperties);
         try {
            for (int i = 0; i < mmgDetas.size(); i++) {
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgDetas.elementAt(i);
                // The new master's id is taken from the "id" entry of the returned key and written
                // into the caller's own detail object, so the caller sees entiPk set after the
                // call. The enti value is left as the caller supplied it.
                mmgGenDetaSiccData.setEntiPk((Long)mmgHashtable.get("id"));
                // A fresh GenDetaSicc proxy is fetched for each detail and released right after
                // that detail's create.
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSicc.create(mmgGenDetaSiccData, mmgProperties);
                mmgGenDetaSicc.remove();
            }
            return mmgHashtable;
        } catch (MareException mmgMareException) {
            //Recupera excepción especifica generada en alguna capa inferior
            throw mmgMareException;
        } catch (Exception mmgException) {
            throw new RemoteException(this.getClass().getName(), mmgException);
        }
    }
 
    /**
     * Updates only the master fields through JDOUtils.update, without opening a Database here.
     * Detail rows are not touched; use the overload that takes a Vector to change them.
     */
    public void update(FacImpreVirtuData mmgEntity) throws RemoteException, MareException {
        try {
            JDOUtils.update(mmgEntity);             
        } catch (MareException mmgMareException) {
            //Recupera excepción especifica generada en alguna capa inferior
            throw mmgMareException;
        } catch (Exception mmgException) {
            throw new RemoteException(this.getClass().getName(), mmgException);
        }
    }
    
    /**
     * Updates the master and then brings its detail rows in line with mmgDetas, all in one
     * Database. A first pass matches each incoming detail to a stored row by the key (atri, enti,
     * entiPk, idiom): it copies deta onto a match or creates a new row when there is none. A
     * second pass removes every stored row that no incoming detail matches. An empty mmgDetas
     * therefore removes all stored details of the record.
     */
    public void update(FacImpreVirtuData mmgEntity, Vector mmgDetas) throws RemoteException, MareException {
        
        Database mmgDatabase = null;
        Hashtable mmgHashLookUp;
        Vector mmgVector;
        
        Hashtable mmgHashtable = null;
        // The key is read before the try block, so a failure here, such as a null mmgEntity,
        // escapes as it is instead of as a RemoteException.
        mmgHashtable = mmgEntity.mmgGetPrimaryKey();
        
        try {

            mmgDatabase = JDOUtils.getDatabase();
            // The master is updated in the same Database that the detail work below uses, so both
            // go through the one close in the finally block.
            JDOUtils.update(mmgEntity, mmgDatabase);
            //Comparar los detalles e insertar los nuevos datos
            //Coger los originales
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            // A sample detail with only enti and entiPk set asks the GenDetaSicc bean for OQL that
            // selects every stored detail row of this record.
            mmgGenDetaSiccData.setEnti("FAC_IMPRE_VIRTU");
            mmgGenDetaSiccData.setEntiPk(mmgEntity.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            mmgHashLookUp = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            // The originals are loaded through this Database, so the deta changes and removals
            // made on them below go through this same Database, as the Spanish comment further
            // down relies on.
            Vector mmgOriginals = JDOUtils.query((Database) mmgDatabase,(String)mmgHashLookUp.get("oql"), (Vector)mmgHashLookUp.get("parameters"));
            //Comprobamos
            for (int i = 0; i < mmgDetas.size(); i++) {
                // Reset for each incoming detail, so a match found for one detail does not carry
                // over to the next.
                boolean mmgFound = false;
                mmgGenDetaSiccData = (GenDetaSiccData)mmgDetas.elementAt(i);
                // Each incoming detail gets its entiPk from the master key, so callers need not
                // set it. The caller's objects are changed in place.
                mmgGenDetaSiccData.setEntiPk((Long)mmgHashtable.get("id"));
                //cogemos los segidiom
                SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                // The idiom on the incoming detail is replaced by the SegIdiomData loaded here,
                // from the first row of the lookup. An empty lookup throws at elementAt(0). After
                // this swap, the equals tests below compare the idiom loaded here with the idioms
                // on the stored rows.
                mmgHashLookUp = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
                mmgSegIdiom.remove();
                mmgVector = JDOUtils.query((Database) mmgDatabase,(String)mmgHashLookUp.get("oql"), (Vector)mmgHashLookUp.get("parameters"));
                SegIdiomData mmgSegIdiomData = (SegIdiomData)mmgVector.elementAt(0);
                mmgGenDetaSiccData.setIdioOidIdio(mmgSegIdiomData);
                GenDetaSiccData mmgGenDetaSiccData2 = null;
                for (int j = 0; j < mmgOriginals.size(); j++) {
                    mmgGenDetaSiccData2 = (GenDetaSiccData)mmgOriginals.elementAt(j);
                    // deta is not part of the match key. For example, a stored row (atri "A", enti
                    // "FAC_IMPRE_VIRTU", entiPk 7, idiom X) and an incoming one with the same four
                    // values but a new deta are a match. A null atri, enti, entiPk or idiom on a
                    // stored row throws NullPointerException, which is reported as a
                    // RemoteException.
                    if (mmgGenDetaSiccData2.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
                        mmgGenDetaSiccData2.getEnti().equals(mmgGenDetaSiccData.getEnti()) && 
                        mmgGenDetaSiccData2.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) && 
                        mmgGenDetaSiccData2.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
                        mmgFound = true;
                        break;
                    }
                }
                if (!mmgFound) {//insertarlo directamente
                    // With no stored row that shares its key, the incoming detail itself becomes a
                    // new persistent row in this Database.
                    mmgDatabase.create(mmgGenDetaSiccData);
                } else {//update campos independientes
                    //mmgGenDetaSiccData2 es el que estaba en BD
                    mmgGenDetaSiccData2.setDeta(mmgGenDetaSiccData.getDeta());
                }
            }
            //borramos los originales, y como es una misma instancia se actualizaran
            for (int i = 0; i < mmgOriginals.size(); i++) {
                // Example: stored keys K1 and K2, incoming K1 and K3. The first pass updated K1
                // and created K3; here K1 finds a match and stays, while K2 finds none and is
                // removed. K3 was never in mmgOriginals, so it is not examined here.
                boolean mmgFound = false;
                GenDetaSiccData mmgGenDetaSiccData3 = (GenDetaSiccData)mmgOriginals.elementAt(i);
                for (int j = 0; j < mmgDetas.size(); j++) {
                    GenDetaSiccData mmgGenDetaSiccData4 = (GenDetaSiccData)mmgDetas.elementAt(j);
                    mmgGenDetaSiccData4.setEntiPk((Long)mmgHashtable.get("id"));
                    // This is the same four-field key as the first pass, so a stored row is kept
                    // exactly when some incoming detail has its key.
                    if (mmgGenDetaSiccData3.getAtri().equals(mmgGenDetaSiccData4.getAtri()) && 
                        mmgGenDetaSiccData3.getEnti().equals(mmgGenDetaSiccData4.getEnti()) && 
                        mmgGenDetaSiccData3.getEntiPk().equals(mmgGenDetaSiccData4.getEntiPk()) && 
                        mmgGenDetaSiccData3.getIdioOidIdio().equals(mmgGenDetaSiccData4.getIdioOidIdio())) {
                        mmgFound = true;
                        break;
                    }
                }
            if(!mmgFound) {
                 mmgDatabase.remove((GenDetaSiccData)mmgGenDetaSiccData3);
              }
            }   
        }catch (MareException mmgMareException) {
            //Recupera excepción especifica generada en alguna capa inferior
            throw mmgMareException;
        } catch (Exception mmgException) {
            throw new RemoteException(this.getClass().getName(), mmgException);
        }finally {
            try {
                if (mmgDatabase != null) {
                    mmgDatabase.close();
                }
            } catch (Exception mmgException) {
                throw new RemoteException(this.getClass().getName(), mmgException);
            }
        }
    }

    /**
     * Deletes the record's detail rows first and the master last, in one Database. Any failure
     * before the final remove leaves the removals already issued in that Database.
     */
    public void remove(FacImpreVirtuData mmgEntity) throws RemoteException, MareException {
        
        Database mmgDatabase = null;
        GenDetaSiccData mmgGenDetaSiccData;
        
        try {
            mmgDatabase = JDOUtils.getDatabase();
            //borrar los detalles.
            mmgGenDetaSiccData = new GenDetaSiccData();
            // These two fields select all detail rows of this record, as the update path does, so
            // every one of them is deleted.
            mmgGenDetaSiccData.setEnti("FAC_IMPRE_VIRTU");
            mmgGenDetaSiccData.setEntiPk(mmgEntity.getId());
            GenDetaSicc mmgGenDetaSicc =(GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgHashLookUp = null;
            mmgHashLookUp = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            Vector mmgGenDetasSicc = JDOUtils.query((Database) mmgDatabase,
                                                    (String)mmgHashLookUp.get("oql"), 
                                                    (Vector)mmgHashLookUp.get("parameters"));
            for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
                mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
                mmgDatabase.remove(mmgGenDetaSiccData);
                }
            //Obtener MMG pk del objeto que nos da el dataclay y obtener Data de JDO.
            Hashtable mmgHashtable = mmgEntity.mmgGetPrimaryKey();
            mmgEntity = new FacImpreVirtuData();
            mmgEntity.mmgSetPrimaryKey(mmgHashtable);
            mmgHashtable = getOQL(mmgEntity);
            Vector mmgVector = JDOUtils.query((Database) mmgDatabase,
                                              (String)mmgHashtable.get("oql"), 
                                              (Vector)mmgHashtable.get("parameters"));
            //borrar la maestra, esto es un poco lioso, pero es mas comodo que generar otro sentenciadml
            mmgEntity = (FacImpreVirtuData)mmgVector.elementAt(0);
            mmgDatabase.remove(mmgEntity);
        } catch (MareException mmgMareException) {
            //Recupera excepción especifica generada en alguna capa inferior
            throw mmgMareException;
        } catch (Exception mmgException) {
            throw new RemoteException(this.getClass().getName(), mmgException);
        } finally {
            try {
                if (mmgDatabase != null) {
                    mmgDatabase.close();
                }
            } catch (Exception mmgException) {
                throw new RemoteException(this.getClass().getName(), mmgException);
            }
        }
    }
    
    /**
     * Removes each element in order, each in its own Database. A failure stops the loop and leaves
     * earlier elements already removed. An empty vector does nothing.
     */
    public void remove(Vector mmgEntities) throws RemoteException, MareException {
        
        for (int i = 0; i < mmgEntities.size(); i++) {
            remove((FacImpreVirtuData)mmgEntities.elementAt(i));
        }
    }

     /**
      * Returns every match on a single page (page 1, size Integer.MAX_VALUE) with structural
      * security on.
      */
     public Vector query(FacImpreVirtuData facImpreVirtuEntityFrom, FacImpreVirtuData facImpreVirtuEntityTo, HashMap mmgProperties) throws RemoteException, MareException {
        return query(facImpreVirtuEntityFrom, facImpreVirtuEntityTo, mmgProperties, 1, Integer.MAX_VALUE);
    }

     public Vector query(FacImpreVirtuData facImpreVirtuEntityFrom, FacImpreVirtuData facImpreVirtuEntityTo, HashMap mmgProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
        // A null flag is treated as true, the same default the other overloads use.
        return query(facImpreVirtuEntityFrom, facImpreVirtuEntityTo, mmgProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true );
    }

     public Vector query(FacImpreVirtuData facImpreVirtuEntityFrom, FacImpreVirtuData facImpreVirtuEntityTo, HashMap mmgProperties, int mmgPageNumber, int mmgPageSize) throws RemoteException, MareException {
        // Fixes the structural security flag to true and keeps the caller's paging.
        return query( facImpreVirtuEntityFrom,  facImpreVirtuEntityTo,  mmgProperties,  mmgPageNumber,  mmgPageSize, true);
    }
 
     /**
      * Runs the from/to query with paging, then returns a clone of each row. Where a row has a
      * type, the clone's type is replaced by the first result of FacTipoImpre's own query. The
      * loaded objects themselves are never returned.
      */
     public Vector query(FacImpreVirtuData facImpreVirtuEntityFrom, FacImpreVirtuData facImpreVirtuEntityTo, HashMap mmgProperties, int mmgPageNumber, int mmgPageSize, boolean applyStructuralSecurity) throws RemoteException, MareException {
         Database mmgDatabase = null;
        Vector mmgVector = null;
        Vector mmgVectorReturn = null;
        try {
            mmgDatabase = JDOUtils.getDatabase();
            Hashtable mmgHashLookUp = getOQL(facImpreVirtuEntityFrom, facImpreVirtuEntityTo, mmgProperties, applyStructuralSecurity);
            // mmgPageNumber and mmgPageSize are passed straight to JDOUtils.query together with
            // mmgProperties; with the defaults of 1 and Integer.MAX_VALUE a single page holds all
            // results.
            mmgVector = JDOUtils.query((Database) mmgDatabase, (String) mmgHashLookUp.get("oql"), (Vector) mmgHashLookUp.get("parameters"), mmgProperties, mmgPageNumber, mmgPageSize); 
            
            mmgVectorReturn = new Vector();
            FacImpreVirtuData mmgData;
            FacImpreVirtuData mmgEntityClone;
            for (int i = 0; i < mmgVector.size(); i++) {
                mmgData = (FacImpreVirtuData )mmgVector.elementAt(i);
                GenDetaSiccWithDefault mmgProxy = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                mmgProxy.remove();
                // The clone is made before the type is looked up, so the type that query returns
                // is set only on the returned copy.
                mmgEntityClone = (FacImpreVirtuData)mmgData.clone();
                if(mmgData.getTiimOidTipo()!=null){
                    FacTipoImpre mmgTipoImpreProxy = (FacTipoImpre)EJBUtils.getEJB("FacTipoImpreBean");
                    // The row's type is passed as both the from and the to sample, with the same
                    // properties and security flag. If that query finds nothing, the clone keeps
                    // the type reference copied from the row.
                    Vector mmgVectorTipoImpre = mmgTipoImpreProxy.query(mmgData.getTiimOidTipo(),mmgData.getTiimOidTipo(),mmgProperties, new Boolean(applyStructuralSecurity));
                    mmgTipoImpreProxy.remove();
                    if(mmgVectorTipoImpre.size()>0){
                        mmgEntityClone.setTiimOidTipo((FacTipoImpreData)mmgVectorTipoImpre.elementAt(0));
                    }
                }
                mmgVectorReturn.add(mmgEntityClone);
            }
            // The clones replace the raw results so that the return below hands back copies. On
            // any exception this point is not reached.
            mmgVector = mmgVectorReturn;
           
        } catch (MareException mmgMareException) {
            //Recupera excepción especifica generada en alguna capa inferior
            throw mmgMareException;
        } catch (Exception mmgException) {
            throw new RemoteException(this.getClass().getName(), mmgException);
        } finally {
            try {
                if (mmgDatabase != null) {
                    mmgDatabase.close();
                }
            } catch (Exception mmgException) {
                throw new RemoteException(this.getClass().getName(), mmgException);
            }
        }
        return mmgVector;
    }


     /**
      * Null page values become 1 and Integer.MAX_VALUE before unboxing, so a caller can leave
      * paging unset. Structural security is set to true by the int overload.
      */
     public Vector query(FacImpreVirtuData facImpreVirtuEntityFrom, FacImpreVirtuData facImpreVirtuEntityTo, HashMap mmgProperties, Integer mmgPageNumber, Integer mmgPageSize) throws RemoteException, MareException {
     if (mmgPageNumber==null) {
        mmgPageNumber = new Integer(1);
     }
     if (mmgPageSize==null) {
        mmgPageSize = new Integer(Integer.MAX_VALUE);
     }
     return query((FacImpreVirtuData )facImpreVirtuEntityFrom, 
                 (FacImpreVirtuData )facImpreVirtuEntityTo, 
                 mmgProperties, 
                 mmgPageNumber.intValue(), 
                 mmgPageSize.intValue());
    }
    
        /**
         * Same null handling for paging as the overload above; a null flag also becomes true
         * before the int overload runs.
         */
        public Vector query(FacImpreVirtuData facImpreVirtuEntityFrom, FacImpreVirtuData facImpreVirtuEntityTo, HashMap mmgProperties, Integer mmgPageNumber, Integer mmgPageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException {
        if (mmgPageNumber==null) {
            mmgPageNumber = new Integer(1);
         }

         if (mmgPageSize==null) {
            mmgPageSize = new Integer(Integer.MAX_VALUE);
         }

        return query( facImpreVirtuEntityFrom,  facImpreVirtuEntityTo,  mmgProperties, 
                      mmgPageNumber.intValue(), 
                      mmgPageSize.intValue(), 
                      applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue() );
    }


    /**
     * These lifecycle callbacks are empty because the bean holds no state to prepare, save or
     * restore.
     */
    public void ejbActivate() throws RemoteException {
        //Sin especificar
    }
    
    public void ejbCreate() throws RemoteException {
        //Sin especificar
    }
    
    public void ejbPassivate() throws RemoteException {
        //Sin especificar
    }
    
    public void ejbRemove() throws RemoteException {
        //Sin especificar
    }
    
    /**
     * The context is not stored, so no method here can reach its SessionContext.
     */
    public void setSessionContext(SessionContext sessionContext) throws RemoteException {
        // Sin especificar
    }
    

  //***************************************
  //******* METODOS AYUD. RECUPERAR DATOS
  //***************************************
  
  /**
   * Permite generar el OQL para recupera todos los campos de la entidad
   */
  public String getOQLSelect() 
  {
    // The text begins and ends with a space, so the WHERE text from the builders, which itself
    // starts with a space, can be appended directly. Every condition they produce refers to the
    // alias o defined here.
    StringBuffer mmgOQL = new StringBuffer();
    mmgOQL
      .append(" SELECT o ")
      .append(" FROM   es.calteto.belcorp.mso.FacImpreVirtuData o ");
    return mmgOQL.toString();
  }
  
  /**
   * Permite generar el OQL para realizar un order by
   */
  public String getOQLOrderBy() 
  {
    StringBuffer mmgOQL = new StringBuffer();
    // Returns an empty string, so the composed queries have no ORDER BY and rows come back in
    // whatever order the database gives.
    return mmgOQL.toString();
  }

  public Hashtable getOQLWhere(FacImpreVirtuData facImpreVirtuEntity) 
  {
    // Builds one condition for each non-null field: equality for id, type, indicator and numbers,
    // and LIKE for text fields, which are also skipped when empty. Patterns go in as given, so the
    // caller supplies any wildcards. For example, id 7, codImpr "PR%" and indEstaActi 1 give "
    // WHERE o.id=$1 AND o.codImpr LIKE $2 AND o.indEstaActi=$3" with parameters [7, "PR%", 1]. A
    // sample with all fields null yields empty text and no parameters, which selects every row.
    StringBuffer mmgOQL = new StringBuffer();
    Vector mmgParameters = new Vector();
    boolean mmgHasWhere = false;
    // The counter starts at 1 and grows after each use, so the number in $n always equals that
    // value's position in mmgParameters.
    int mmgNumberParameter = 1;
    if (facImpreVirtuEntity.getId() != null) {
        // The first condition written opens with WHERE and every later one with AND, whichever
        // fields happen to be set.
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.id"+"=$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getId());
    }    
    if (facImpreVirtuEntity.getCodImpr() != null && !facImpreVirtuEntity.getCodImpr().equals("")) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.codImpr"+" LIKE "+"$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getCodImpr());
    }    
    if (facImpreVirtuEntity.getDesImpr() != null && !facImpreVirtuEntity.getDesImpr().equals("")) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.desImpr"+" LIKE "+"$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getDesImpr());
    }    
    if (facImpreVirtuEntity.getTiimOidTipo() != null) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.tiimOidTipo"+"=$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getTiimOidTipo());
    }    
    if (facImpreVirtuEntity.getIndEstaActi() != null) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.indEstaActi"+"=$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getIndEstaActi());
    }    
    if (facImpreVirtuEntity.getValAtr1() != null && !facImpreVirtuEntity.getValAtr1().equals("")) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.valAtr1"+" LIKE "+"$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getValAtr1());
    }    
    if (facImpreVirtuEntity.getValAtr2() != null && !facImpreVirtuEntity.getValAtr2().equals("")) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.valAtr2"+" LIKE "+"$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getValAtr2());
    }    
    if (facImpreVirtuEntity.getValAtr3() != null && !facImpreVirtuEntity.getValAtr3().equals("")) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.valAtr3"+" LIKE "+"$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getValAtr3());
    }    
    if (facImpreVirtuEntity.getValAtr4() != null && !facImpreVirtuEntity.getValAtr4().equals("")) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.valAtr4"+" LIKE "+"$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getValAtr4());
    }    
    if (facImpreVirtuEntity.getValTamaBuff() != null) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.valTamaBuff"+"=$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getValTamaBuff());
    }    
    if (facImpreVirtuEntity.getNumSecu() != null) {
        mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
        mmgOQL.append("o.numSecu"+"=$"+mmgNumberParameter++);
        mmgParameters.add(facImpreVirtuEntity.getNumSecu());
    }    
    // Callers read the result by these two keys, "oql" and "parameters"; the getOQL methods rely
    // on the same names.
    Hashtable mmgHashLookUp = new Hashtable();
    mmgHashLookUp.put("oql",mmgOQL.toString());
    mmgHashLookUp.put("parameters",mmgParameters);
    return mmgHashLookUp;
  }
  
  
  /**
   * Permite generar el WHERE del OQL
   * @param facImpreVirtuFrom FacImpreVirtu from
   * @param facImpreVirtuTo FacImpreVirtu to
   */
  public Hashtable getOQLWhereFromTo(FacImpreVirtuData facImpreVirtuFrom, FacImpreVirtuData facImpreVirtuTo) 
  {
    // For each field, two equal non-null bounds give a single condition, and otherwise each
    // non-null bound gives its own. For ordered fields, the from value becomes >= and the to value
    // <=. For example, ids 3 and 9 give " WHERE o.id>=$1 AND o.id<=$2", ids 5 and 5 give " WHERE
    // o.id = $1", and a from of 3 alone gives " WHERE o.id>=$1".
    StringBuffer mmgOQL = new StringBuffer();
    Vector mmgParameters = new Vector();
    boolean mmgHasWhere = false;
    int mmgNumberParameter = 1;
    
        // Equal bounds collapse to one equality, so passing the same sample as both from and to
        // turns this into an exact-match filter.
        if (facImpreVirtuFrom.getId() != null && facImpreVirtuTo.getId() != null && facImpreVirtuFrom.getId().equals(facImpreVirtuTo.getId())) {
            if (facImpreVirtuFrom.getId() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.id"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getId());
          }    
        } else {
            // When the bounds differ or one is null, each non-null side adds its own half-open
            // limit, so a single bound leaves the other end open.
            if (facImpreVirtuFrom.getId() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.id"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getId());
          }    
            if (facImpreVirtuTo.getId() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.id"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getId());
          }    
        }

        // Text fields never become ranges: each non-empty bound is a LIKE pattern and the two are
        // joined by AND. For example, from "A%" and to "B%" give "o.codImpr LIKE $1 AND o.codImpr
        // LIKE $2", so a row must match both patterns.
        if (facImpreVirtuFrom.getCodImpr() != null && facImpreVirtuTo.getCodImpr() != null && facImpreVirtuFrom.getCodImpr().equals(facImpreVirtuTo.getCodImpr())) {
            if (facImpreVirtuFrom.getCodImpr() != null && !facImpreVirtuFrom.getCodImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.codImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getCodImpr());
          }    
        } else {
            if (facImpreVirtuFrom.getCodImpr() != null && !facImpreVirtuFrom.getCodImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.codImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getCodImpr());
          }    
            if (facImpreVirtuTo.getCodImpr() != null && !facImpreVirtuTo.getCodImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.codImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getCodImpr());
          }    
        }

        if (facImpreVirtuFrom.getDesImpr() != null && facImpreVirtuTo.getDesImpr() != null && facImpreVirtuFrom.getDesImpr().equals(facImpreVirtuTo.getDesImpr())) {
            if (facImpreVirtuFrom.getDesImpr() != null && !facImpreVirtuFrom.getDesImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.desImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getDesImpr());
          }    
        } else {
            if (facImpreVirtuFrom.getDesImpr() != null && !facImpreVirtuFrom.getDesImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.desImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getDesImpr());
          }    
            if (facImpreVirtuTo.getDesImpr() != null && !facImpreVirtuTo.getDesImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.desImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getDesImpr());
          }    
        }

        // The type reference follows the same range pattern as id, using >= and <= on the stored
        // type value when the bounds differ.
        if (facImpreVirtuFrom.getTiimOidTipo() != null && facImpreVirtuTo.getTiimOidTipo() != null && facImpreVirtuFrom.getTiimOidTipo().equals(facImpreVirtuTo.getTiimOidTipo())) {
            if (facImpreVirtuFrom.getTiimOidTipo() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.tiimOidTipo"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getTiimOidTipo());
          }    
        } else {
            if (facImpreVirtuFrom.getTiimOidTipo() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.tiimOidTipo"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getTiimOidTipo());
          }    
            if (facImpreVirtuTo.getTiimOidTipo() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.tiimOidTipo"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getTiimOidTipo());
          }    
        }

        if (facImpreVirtuFrom.getIndEstaActi() != null && facImpreVirtuTo.getIndEstaActi() != null && facImpreVirtuFrom.getIndEstaActi().equals(facImpreVirtuTo.getIndEstaActi())) {
            if (facImpreVirtuFrom.getIndEstaActi() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.indEstaActi"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getIndEstaActi());
          }    
        } else {
            if (facImpreVirtuFrom.getIndEstaActi() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.indEstaActi"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getIndEstaActi());
          }    
            if (facImpreVirtuTo.getIndEstaActi() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.indEstaActi"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getIndEstaActi());
          }    
        }

        if (facImpreVirtuFrom.getValAtr1() != null && facImpreVirtuTo.getValAtr1() != null && facImpreVirtuFrom.getValAtr1().equals(facImpreVirtuTo.getValAtr1())) {
            if (facImpreVirtuFrom.getValAtr1() != null && !facImpreVirtuFrom.getValAtr1().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr1"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr1());
          }    
        } else {
            if (facImpreVirtuFrom.getValAtr1() != null && !facImpreVirtuFrom.getValAtr1().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr1"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr1());
          }    
            if (facImpreVirtuTo.getValAtr1() != null && !facImpreVirtuTo.getValAtr1().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr1"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValAtr1());
          }    
        }

        if (facImpreVirtuFrom.getValAtr2() != null && facImpreVirtuTo.getValAtr2() != null && facImpreVirtuFrom.getValAtr2().equals(facImpreVirtuTo.getValAtr2())) {
            if (facImpreVirtuFrom.getValAtr2() != null && !facImpreVirtuFrom.getValAtr2().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr2"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr2());
          }    
        } else {
            if (facImpreVirtuFrom.getValAtr2() != null && !facImpreVirtuFrom.getValAtr2().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr2"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr2());
          }    
            if (facImpreVirtuTo.getValAtr2() != null && !facImpreVirtuTo.getValAtr2().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr2"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValAtr2());
          }    
        }

        if (facImpreVirtuFrom.getValAtr3() != null && facImpreVirtuTo.getValAtr3() != null && facImpreVirtuFrom.getValAtr3().equals(facImpreVirtuTo.getValAtr3())) {
            if (facImpreVirtuFrom.getValAtr3() != null && !facImpreVirtuFrom.getValAtr3().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr3"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr3());
          }    
        } else {
            if (facImpreVirtuFrom.getValAtr3() != null && !facImpreVirtuFrom.getValAtr3().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr3"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr3());
          }    
            if (facImpreVirtuTo.getValAtr3() != null && !facImpreVirtuTo.getValAtr3().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr3"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValAtr3());
          }    
        }

        if (facImpreVirtuFrom.getValAtr4() != null && facImpreVirtuTo.getValAtr4() != null && facImpreVirtuFrom.getValAtr4().equals(facImpreVirtuTo.getValAtr4())) {
            if (facImpreVirtuFrom.getValAtr4() != null && !facImpreVirtuFrom.getValAtr4().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr4"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr4());
          }    
        } else {
            if (facImpreVirtuFrom.getValAtr4() != null && !facImpreVirtuFrom.getValAtr4().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr4"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr4());
          }    
            if (facImpreVirtuTo.getValAtr4() != null && !facImpreVirtuTo.getValAtr4().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr4"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValAtr4());
          }    
        }

        // The buffer size follows the numeric pattern: one equality for equal bounds, otherwise >=
        // and <= limits.
        if (facImpreVirtuFrom.getValTamaBuff() != null && facImpreVirtuTo.getValTamaBuff() != null && facImpreVirtuFrom.getValTamaBuff().equals(facImpreVirtuTo.getValTamaBuff())) {
            if (facImpreVirtuFrom.getValTamaBuff() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valTamaBuff"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValTamaBuff());
          }    
        } else {
            if (facImpreVirtuFrom.getValTamaBuff() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valTamaBuff"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValTamaBuff());
          }    
            if (facImpreVirtuTo.getValTamaBuff() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valTamaBuff"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValTamaBuff());
          }    
        }

        // numSecu is the last field, so its placeholder carries the highest number whenever it is
        // present.
        if (facImpreVirtuFrom.getNumSecu() != null && facImpreVirtuTo.getNumSecu() != null && facImpreVirtuFrom.getNumSecu().equals(facImpreVirtuTo.getNumSecu())) {
            if (facImpreVirtuFrom.getNumSecu() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.numSecu"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getNumSecu());
          }    
        } else {
            if (facImpreVirtuFrom.getNumSecu() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.numSecu"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getNumSecu());
          }    
            if (facImpreVirtuTo.getNumSecu() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.numSecu"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getNumSecu());
          }    
        }

    // The result uses the same two keys as getOQLWhere, so either builder's output can feed a
    // getOQL method.
    Hashtable mmgHashLookUp = new Hashtable();
    mmgHashLookUp.put("oql",mmgOQL.toString());
    mmgHashLookUp.put("parameters",mmgParameters);
    return mmgHashLookUp;
  }

 /**
   * Permite generar el WHERE del OQL
   * @param facImpreVirtuFrom FacImpreVirtu from
   * @param facImpreVirtuTo FacImpreVirtu to
   */
  public Hashtable getOQLWhereFromTo(FacImpreVirtuData facImpreVirtuFrom, FacImpreVirtuData facImpreVirtuTo,HashMap mmgProperties) 
  {
    // Builds the same conditions, in the same field order and with the same numbering, as the
    // two-argument version. This is the variant that the paged query path reaches through getOQL
    // with properties.
    StringBuffer mmgOQL = new StringBuffer();
    Vector mmgParameters = new Vector();
    boolean mmgHasWhere = false;
    int mmgNumberParameter = 1;
    
        // Same collapse rule as the two-argument version: equal ids give " o.id = $1", different
        // ones give a >= and <= pair.
        if (facImpreVirtuFrom.getId() != null && facImpreVirtuTo.getId() != null && facImpreVirtuFrom.getId().equals(facImpreVirtuTo.getId())) {
            if (facImpreVirtuFrom.getId() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.id"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getId());
          }    
        } else {
            if (facImpreVirtuFrom.getId() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.id"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getId());
          }    
            if (facImpreVirtuTo.getId() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.id"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getId());
          }    
        }

        // Text bounds are LIKE patterns joined by AND, and empty strings add nothing.
        if (facImpreVirtuFrom.getCodImpr() != null && facImpreVirtuTo.getCodImpr() != null && facImpreVirtuFrom.getCodImpr().equals(facImpreVirtuTo.getCodImpr())) {
            if (facImpreVirtuFrom.getCodImpr() != null && !facImpreVirtuFrom.getCodImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.codImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getCodImpr());
          }    
        } else {
            if (facImpreVirtuFrom.getCodImpr() != null && !facImpreVirtuFrom.getCodImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.codImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getCodImpr());
          }    
            if (facImpreVirtuTo.getCodImpr() != null && !facImpreVirtuTo.getCodImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.codImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getCodImpr());
          }    
        }

        if (facImpreVirtuFrom.getDesImpr() != null && facImpreVirtuTo.getDesImpr() != null && facImpreVirtuFrom.getDesImpr().equals(facImpreVirtuTo.getDesImpr())) {
            if (facImpreVirtuFrom.getDesImpr() != null && !facImpreVirtuFrom.getDesImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.desImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getDesImpr());
          }    
        } else {
            if (facImpreVirtuFrom.getDesImpr() != null && !facImpreVirtuFrom.getDesImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.desImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getDesImpr());
          }    
            if (facImpreVirtuTo.getDesImpr() != null && !facImpreVirtuTo.getDesImpr().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.desImpr"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getDesImpr());
          }    
        }

        // The type reference uses equality for equal bounds and >= or <= otherwise, as for id.
        if (facImpreVirtuFrom.getTiimOidTipo() != null && facImpreVirtuTo.getTiimOidTipo() != null && facImpreVirtuFrom.getTiimOidTipo().equals(facImpreVirtuTo.getTiimOidTipo())) {
            if (facImpreVirtuFrom.getTiimOidTipo() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.tiimOidTipo"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getTiimOidTipo());
          }    
        } else {
            if (facImpreVirtuFrom.getTiimOidTipo() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.tiimOidTipo"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getTiimOidTipo());
          }    
            if (facImpreVirtuTo.getTiimOidTipo() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.tiimOidTipo"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getTiimOidTipo());
          }    
        }

        if (facImpreVirtuFrom.getIndEstaActi() != null && facImpreVirtuTo.getIndEstaActi() != null && facImpreVirtuFrom.getIndEstaActi().equals(facImpreVirtuTo.getIndEstaActi())) {
            if (facImpreVirtuFrom.getIndEstaActi() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.indEstaActi"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getIndEstaActi());
          }    
        } else {
            if (facImpreVirtuFrom.getIndEstaActi() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.indEstaActi"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getIndEstaActi());
          }    
            if (facImpreVirtuTo.getIndEstaActi() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.indEstaActi"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getIndEstaActi());
          }    
        }

        if (facImpreVirtuFrom.getValAtr1() != null && facImpreVirtuTo.getValAtr1() != null && facImpreVirtuFrom.getValAtr1().equals(facImpreVirtuTo.getValAtr1())) {
            if (facImpreVirtuFrom.getValAtr1() != null && !facImpreVirtuFrom.getValAtr1().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr1"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr1());
          }    
        } else {
            if (facImpreVirtuFrom.getValAtr1() != null && !facImpreVirtuFrom.getValAtr1().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr1"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr1());
          }    
            if (facImpreVirtuTo.getValAtr1() != null && !facImpreVirtuTo.getValAtr1().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr1"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValAtr1());
          }    
        }

        if (facImpreVirtuFrom.getValAtr2() != null && facImpreVirtuTo.getValAtr2() != null && facImpreVirtuFrom.getValAtr2().equals(facImpreVirtuTo.getValAtr2())) {
            if (facImpreVirtuFrom.getValAtr2() != null && !facImpreVirtuFrom.getValAtr2().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr2"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr2());
          }    
        } else {
            if (facImpreVirtuFrom.getValAtr2() != null && !facImpreVirtuFrom.getValAtr2().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr2"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr2());
          }    
            if (facImpreVirtuTo.getValAtr2() != null && !facImpreVirtuTo.getValAtr2().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr2"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValAtr2());
          }    
        }

        if (facImpreVirtuFrom.getValAtr3() != null && facImpreVirtuTo.getValAtr3() != null && facImpreVirtuFrom.getValAtr3().equals(facImpreVirtuTo.getValAtr3())) {
            if (facImpreVirtuFrom.getValAtr3() != null && !facImpreVirtuFrom.getValAtr3().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr3"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr3());
          }    
        } else {
            if (facImpreVirtuFrom.getValAtr3() != null && !facImpreVirtuFrom.getValAtr3().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr3"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr3());
          }    
            if (facImpreVirtuTo.getValAtr3() != null && !facImpreVirtuTo.getValAtr3().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr3"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValAtr3());
          }    
        }

        if (facImpreVirtuFrom.getValAtr4() != null && facImpreVirtuTo.getValAtr4() != null && facImpreVirtuFrom.getValAtr4().equals(facImpreVirtuTo.getValAtr4())) {
            if (facImpreVirtuFrom.getValAtr4() != null && !facImpreVirtuFrom.getValAtr4().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr4"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr4());
          }    
        } else {
            if (facImpreVirtuFrom.getValAtr4() != null && !facImpreVirtuFrom.getValAtr4().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr4"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValAtr4());
          }    
            if (facImpreVirtuTo.getValAtr4() != null && !facImpreVirtuTo.getValAtr4().equals("")) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valAtr4"+" LIKE "+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValAtr4());
          }    
        }

        if (facImpreVirtuFrom.getValTamaBuff() != null && facImpreVirtuTo.getValTamaBuff() != null && facImpreVirtuFrom.getValTamaBuff().equals(facImpreVirtuTo.getValTamaBuff())) {
            if (facImpreVirtuFrom.getValTamaBuff() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valTamaBuff"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValTamaBuff());
          }    
        } else {
            if (facImpreVirtuFrom.getValTamaBuff() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valTamaBuff"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getValTamaBuff());
          }    
            if (facImpreVirtuTo.getValTamaBuff() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.valTamaBuff"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getValTamaBuff());
          }    
        }

        // With both sequence bounds null, nothing is added here, and if every field was null the
        // returned text is empty, which selects every row.
        if (facImpreVirtuFrom.getNumSecu() != null && facImpreVirtuTo.getNumSecu() != null && facImpreVirtuFrom.getNumSecu().equals(facImpreVirtuTo.getNumSecu())) {
            if (facImpreVirtuFrom.getNumSecu() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.numSecu"+" ="+ " $"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getNumSecu());
          }    
        } else {
            if (facImpreVirtuFrom.getNumSecu() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.numSecu"+">="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuFrom.getNumSecu());
          }    
            if (facImpreVirtuTo.getNumSecu() != null) {
                mmgOQL.append((mmgHasWhere?" AND ":" WHERE ")); mmgHasWhere = true;
                mmgOQL.append("o.numSecu"+"<="+"$"+mmgNumberParameter++);
                mmgParameters.add(facImpreVirtuTo.getNumSecu());
          }    
        }

    Hashtable mmgHashLookUp = new Hashtable();
    mmgHashLookUp.put("oql",mmgOQL.toString());
    mmgHashLookUp.put("parameters",mmgParameters);
    return mmgHashLookUp;
  }

  /**
   * Permite generar el OQL completo
   * @param facImpreVirtuEntity FacImpreVirtuData
   */
  public Hashtable getOQL(FacImpreVirtuData facImpreVirtuEntity) 
  {
    // Joins the SELECT, the single-sample WHERE and the empty ORDER BY. The parameter vector from
    // getOQLWhere is passed through unchanged, so the $n numbers still match. remove uses this to
    // reload a record by its key.
    StringBuffer mmgOQL = new StringBuffer();
    mmgOQL.append(getOQLSelect());
    Hashtable mmgHashLookUp = getOQLWhere(facImpreVirtuEntity);
    mmgOQL.append((String)mmgHashLookUp.get("oql")); 
    Vector mmgParameters = (Vector)mmgHashLookUp.get("parameters");
    mmgOQL.append(getOQLOrderBy());
    mmgHashLookUp = new Hashtable();
    mmgHashLookUp.put("oql",mmgOQL.toString());
    mmgHashLookUp.put("parameters",mmgParameters);
    return mmgHashLookUp;
  }
  
  /**
   * Permite generar el OQL completo
   * @param facImpreVirtuFrom FacImpreVirtuData
   * @param facImpreVirtuTo FacImpreVirtuData
   */
  public Hashtable getOQL(FacImpreVirtuData facImpreVirtuFrom, FacImpreVirtuData facImpreVirtuTo) 
  {
    // Same composition with the from/to builder. For example, a from sample with only id 3 gives "
    // SELECT o  FROM   es.calteto.belcorp.mso.FacImpreVirtuData o  WHERE o.id>=$1" with parameters
    // [3].
    StringBuffer mmgOQL = new StringBuffer();
    mmgOQL.append(getOQLSelect());
    Hashtable mmgHashLookUp = getOQLWhereFromTo(facImpreVirtuFrom, facImpreVirtuTo);
    mmgOQL.append((String)mmgHashLookUp.get("oql")); 
    Vector mmgParameters = (Vector)mmgHashLookUp.get("parameters");
    mmgOQL.append(getOQLOrderBy());
    mmgHashLookUp = new Hashtable();
    mmgHashLookUp.put("oql",mmgOQL.toString());
    mmgHashLookUp.put("parameters",mmgParameters);
    return mmgHashLookUp;
  }
  
  public Hashtable getOQL(FacImpreVirtuData facImpreVirtuEntityFrom, FacImpreVirtuData facImpreVirtuEntityTo, HashMap mmgProperties) throws RemoteException, MareException 
  {
    // Sets structural security to true for callers that leave it out.
    return getOQL(facImpreVirtuEntityFrom, facImpreVirtuEntityTo, mmgProperties, true);
  }


  public Hashtable getOQL(FacImpreVirtuData facImpreVirtuEntityFrom, FacImpreVirtuData facImpreVirtuEntityTo, HashMap mmgProperties, boolean applyStructuralSecurity) throws RemoteException, MareException 
  {
    // Composes the query with the properties variant of the from/to builder; this is the method
    // the paged query calls.
    StringBuffer mmgOQL = new StringBuffer();
    mmgOQL.append(getOQLSelect());
    Hashtable mmgHashLookUp = getOQLWhereFromTo(facImpreVirtuEntityFrom, facImpreVirtuEntityTo, mmgProperties);
    mmgOQL.append((String)mmgHashLookUp.get("oql")); 
    Vector mmgParameters = (Vector)mmgHashLookUp.get("parameters");
    mmgOQL.append(getOQLOrderBy());
    mmgHashLookUp = new Hashtable();
    mmgHashLookUp.put("oql",mmgOQL.toString());
    mmgHashLookUp.put("parameters",mmgParameters);
    return mmgHashLookUp;
  }
  
  
  /**
   * Permite calcular un String que representa el "or" para la seguridad estructural.
   * @param lista Lista de accesos a la entidad para una pk<br>
   * @param atributo Atributo para el que se calcula la seguridad<br> 
   * @return Un trozo de OQL que filtra los valores en función del 
   * acceso del usuario a la entidad 
   */
  protected String getSingleSecurityClause(Vector lista, String atributo) {
    // With an empty list the result is " is_undefined(" plus the attribute as given, so only rows
    // where that attribute is undefined pass.
    if (lista.size()==0) {
      return " is_undefined("+ atributo +")";
    } else {
      String lista2 = "";
      for (Iterator it=lista.iterator(); it.hasNext();) {
        // Each element must be a Number and is reduced with intValue(), so a Long wider than an
        // int keeps only its low 32 bits.
        int trip = ((Number)it.next()).intValue();
        lista2 += trip;
        if (it.hasNext()) {
          lista2 += ", ";
        }
      }
      // Example: list [3, 7] and attribute "x" give "( o.x IN LIST (3, 7 ) or is_undefined (o.x)
      // )", so rows with an allowed value or no value at all pass.
      return "( o."+ atributo +" IN LIST ("+lista2+" ) or is_undefined (o."+atributo+") )";
    }
  }

}
