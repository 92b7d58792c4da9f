/*
 * Session bean logic for RecAutorData records stored through a Castor JDO Database. It creates
 * records with resolved references, updates them together with their GenDetaSicc detail rows,
 * removes them along with those rows, and queries them by field ranges. Each data method opens its
 * own Database from JDOUtils and closes it in a finally block. Each rethrows MareException
 * unchanged and wraps any other exception in a RemoteException named after this class. Queries are
 * built as OQL text plus a positional parameter Vector, returned together in a Hashtable under
 * "oql" and "parameters". Related beans are looked up through EJBUtils for a single call and
 * removed right after it.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenUsersData;
import es.calteto.belcorp.mso.RecAutorData;
import es.calteto.belcorp.mso.RecTiposOperaViewData;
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

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * The class declares no fields, so each call works only on its arguments and on the Database it
 * opens itself.
 */
public class RecAutorBean implements SessionBean {

    /**
     * Prints one line to standard output and returns a fixed message with the runtime class name,
     * so a caller can check that the bean answers.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }

    /**
     * Each non-null user, operation-type or country reference is swapped for the object loaded
     * through this same Database before db.create. The stored record therefore points at loaded
     * instances. The returned Hashtable is the record's primary key; the other create overload
     * reads its "id" entry.
     */
    public Hashtable create(RecAutorData MmgRecAutorData, HashMap aMap) throws RemoteException, MareException {
      Database db = null;
      try {
        db = JDOUtils.getDatabase();
        
        // vector and hash are reused by each of the three reference lookups below; each lookup
        // overwrites them.
        Vector vector = null;
        Hashtable hash = null;
        Hashtable primarykey = null;
        
        // The related bean only supplies the OQL and its parameters; the query itself runs here on
        // db, and the first row replaces the reference. An empty result makes elementAt(0) throw
        // ArrayIndexOutOfBoundsException. The generic catch turns that into a RemoteException, and
        // db.create is never reached.
        if (    MmgRecAutorData.getCodUsua() != null )  {
            GenUsers GenUsers = (GenUsers) EJBUtils.getEJB("GenUsersBean");
            hash = GenUsers.getOQL(MmgRecAutorData.getCodUsua());
            GenUsers.remove();
            // The bean is removed before the query runs, since only the Hashtable it returned is
            // still needed.
            vector = JDOUtils.query(db, (String)hash.get("oql"), (Vector)hash.get("parameters"),null);
            MmgRecAutorData.setCodUsua((GenUsersData) vector.elementAt(0));
        }
        // Same lookup-and-replace as for the user, applied to the operation-type reference.
        if ( MmgRecAutorData.getTiopOidTipoOper() != null )  {
            RecTiposOperaView RecTiposOperaView = (RecTiposOperaView) EJBUtils.getEJB("RecTiposOperaViewBean");
            hash = RecTiposOperaView.getOQL(MmgRecAutorData.getTiopOidTipoOper());
            RecTiposOperaView.remove();
            vector = JDOUtils.query(db, (String)hash.get("oql"), (Vector)hash.get("parameters"),null);
            MmgRecAutorData.setTiopOidTipoOper((RecTiposOperaViewData) vector.elementAt(0));
        }
        // Same lookup-and-replace, applied to the country reference.
        if (    MmgRecAutorData.getPaisOidPais() != null )  {
            SegPaisView SegPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
            hash = SegPaisView.getOQL(MmgRecAutorData.getPaisOidPais());
            SegPaisView.remove();
            vector = JDOUtils.query(db, (String)hash.get("oql"), (Vector)hash.get("parameters"),null);
            MmgRecAutorData.setPaisOidPais((SegPaisViewData) vector.elementAt(0));
        }
        
        // mmgGetPrimaryKey is called on the same object just passed to db.create, so the caller
        // receives whatever key that object holds after the create.
        db.create(MmgRecAutorData);
        primarykey = MmgRecAutorData.mmgGetPrimaryKey();
        return primarykey;
        } catch (MareException mmgEx) {
              throw (mmgEx);
        } catch (Exception e) {
              throw new RemoteException(this.getClass().getName(), e);
        } finally {
              try {
                    if (db != null)
                          db.close();
              } catch (Exception e) {
                    throw new RemoteException(this.getClass().getName(), e);
              }
        }
    }

    /**
     * First creates the record through the two-argument create, which opens and closes its own
     * Database. Then it creates one GenDetaSicc per element of aAdicionales, with entiPk set to
     * the new key's "id" entry. Every element must be a GenDetaSiccData. With an empty Vector the
     * key is simply returned, and a failure in the first step propagates before any detail row is
     * touched.
     */
    public Hashtable create(RecAutorData MmgRecAutorData, Vector aAdicionales, HashMap aMap) throws RemoteException, MareException {
  
        Hashtable primarykey = null;
        primarykey = create(MmgRecAutorData, aMap);
  
        try{
          GenDetaSiccData MmgGenDetaSiccData;
          for (int index=0;index<aAdicionales.size();index++) {
                MmgGenDetaSiccData = (GenDetaSiccData)aAdicionales.elementAt(index);
                // The cast requires the key's "id" entry to be a Long; the same value links every
                // detail row to this record.
                MmgGenDetaSiccData.setEntiPk((Long) primarykey.get("id"));
                // A fresh GenDetaSicc bean is looked up for each element and removed right after
                // its create.
                GenDetaSicc MmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                MmgGenDetaSicc.create(MmgGenDetaSiccData, aMap);
                MmgGenDetaSicc.remove();
          }
    
          return primarykey;
        } catch (MareException mmgEx) {
              throw (mmgEx);
        } catch (Exception e) {
              throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Delegates the whole write to JDOUtils.update, with no reference resolution and no detail-row
     * handling.
     */
    public void update(RecAutorData MmgRecAutorData) throws RemoteException, MareException {
      try {
        JDOUtils.update(MmgRecAutorData);
    } catch (MareException mmgEx) {
        throw (mmgEx);
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
        }
    }

    /**
     * Updates the record and reconciles its stored GenDetaSicc rows with aAdicionales, all in one
     * Database. A row is keyed by atri, enti, entiPk and language. Stored rows whose key comes in
     * again get the new deta, new keys are created, and stored keys that no longer appear are
     * removed. An empty aAdicionales therefore removes every stored row of the record.
     */
    public void update(RecAutorData MmgRecAutorData, Vector aAdicionales) throws RemoteException, MareException {

        Database db = null;

        // The key is read from the caller's object, and its "id" entry is written into every
        // incoming detail entry as entiPk.
        Hashtable primarykey = MmgRecAutorData.mmgGetPrimaryKey();
        try {
            db = JDOUtils.getDatabase();
            
            JDOUtils.update(MmgRecAutorData, db);
                  
                // This probe carries only enti "REC_AUTOR" and the record id, so the OQL
                // GenDetaSiccBean builds from it selects all detail rows stored for this record.
                // remove uses the same probe.
                GenDetaSiccData MmgGenDetaSiccData = new GenDetaSiccData();
                MmgGenDetaSiccData.setEnti("REC_AUTOR");
                MmgGenDetaSiccData.setEntiPk(MmgRecAutorData.getId());
                GenDetaSicc MmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                Hashtable mmgOqlHT = MmgGenDetaSicc.getOQL(MmgGenDetaSiccData);
                MmgGenDetaSicc.remove();
                                
                // mmgOldRS holds rows loaded through db. In the first pass a matched row only gets
                // setDeta on it, with no separate update call on db.
                Vector mmgOldRS = JDOUtils.query(db,(String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
            
                boolean isFound = false;
                GenDetaSiccData mmgOldData;
                GenDetaSiccData mmgNewData;
                Hashtable mmgNewHT;

                // Se añaden los nuevos GenDetaSicc
                for(int i4=0; i4<aAdicionales.size();i4++){
                
                    // entiPk is set before matching, so the entiPk comparison below checks each
                    // entry against this record's own id.
                    mmgNewData = (GenDetaSiccData) aAdicionales.elementAt(i4);
                    mmgNewData.setEntiPk((Long) primarykey.get("id"));

                    // Se necesita resolver el idOidIdio pues viene de un FK
                    SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                    // The language reference is replaced with the SegIdiomData loaded through db,
                    // so the language comparison and any db.create use a loaded object. An empty
                    // result throws from elementAt(0), and the whole update ends in a
                    // RemoteException.
                    mmgNewHT = mmgSegIdiom.getOQL(mmgNewData.getIdioOidIdio());
                    mmgSegIdiom.remove();
                    Vector mmgIdiomRS = JDOUtils.query(db,(String) mmgNewHT.get("oql"),(Vector) mmgNewHT.get("parameters"));                        
                    // The replacement is written onto the element of aAdicionales itself. The
                    // removal pass below compares stored rows against these same, already resolved
                    // elements, so it has to run after this pass.
                    mmgNewData.setIdioOidIdio((SegIdiomData) mmgIdiomRS.elementAt(0));

                    // Se comprueba que este Data está en la lista actual. Si está, se actualiza. Si no, se crea
                    isFound = false;
                    // Linear scan of the stored rows. On a match, break leaves mmgOldData on the
                    // matching row. Without a match, mmgOldData ends on the last row scanned, and
                    // only isFound tells the two cases apart.
                    mmgOldData = null;
                    for(int i5=0; i5<mmgOldRS.size();i5++){
                        mmgOldData = (GenDetaSiccData) mmgOldRS.elementAt(i5);
                        // All four fields must be equal. The getters on the stored row are called
                        // with no null check, so the stored row's atri, enti, entiPk and language
                        // must be non-null for the comparison to run.
                        if( mmgOldData.getAtri().equals(mmgNewData.getAtri()) && 
                            mmgOldData.getEnti().equals(mmgNewData.getEnti()) && 
                            mmgOldData.getEntiPk().equals(mmgNewData.getEntiPk()) && 
                            mmgOldData.getIdioOidIdio().equals(mmgNewData.getIdioOidIdio())){
                            isFound = true;
                            break;
                            }
                        
                    }
                    // An unmatched entry is created through db. A matched one only has its deta
                    // copied onto the loaded row; its other fields are not copied.
                    if (!isFound){
                        db.create(mmgNewData);
                    }else{
                        mmgOldData.setDeta(mmgNewData.getDeta());
                    }
                }   

                // Se eliminan las GenDetaSicc que hayan sido eliminados de la lista
                for (int i2=0; i2 < mmgOldRS.size(); i2++) {
                    // Second pass: a stored row stays only if some incoming entry has the same
                    // four-field key, otherwise it is removed through db. Example: stored keys A
                    // and B with incoming A and C give A updated and C created in the first pass,
                    // then B removed here. C is not in mmgOldRS, so it is not examined.
                    isFound = false;
                    mmgOldData = (GenDetaSiccData) mmgOldRS.elementAt(i2);
                    // Se comprueba que este Data está en la lista. Si no está, se elimina
                    for(int i3=0; i3<aAdicionales.size();i3++){
                        mmgNewData = (GenDetaSiccData) aAdicionales.elementAt(i3);
                        mmgNewData.setEntiPk((Long)primarykey.get("id"));
                    
                        if( mmgOldData.getAtri().equals(mmgNewData.getAtri()) && 
                            mmgOldData.getEnti().equals(mmgNewData.getEnti()) && 
                            mmgOldData.getEntiPk().equals(mmgNewData.getEntiPk()) && 
                            mmgOldData.getIdioOidIdio().equals(mmgNewData.getIdioOidIdio())){
                            isFound = true;
                            break;
                        }
                    }
                    if (!isFound){
                        // Only rows read before this call are candidates for removal; rows created
                        // in the first pass are never removed here.
                        db.remove(mmgOldData);
                    }
                }
            
        } catch (MareException mmgEx) {
              throw (mmgEx);
          } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null)
                    db.close();
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Deletes every GenDetaSicc row stored for this record, then the record itself, all through
     * one Database. Only the id and the primary key are read from the argument. The record that
     * gets deleted is reloaded from the key instead of using the caller's instance.
     */
    public void remove(RecAutorData MmgRecAutorData) throws RemoteException,MareException {
        Database db = null;
    
        try {
            db = JDOUtils.getDatabase();
            // Se eliminan todas las localizaciones de la entidad
            GenDetaSiccData mmgNewData = new GenDetaSiccData();
            // enti and entiPk are set exactly as in the reconciling update, so both methods select
            // the same set of detail rows.
            mmgNewData.setEnti("REC_AUTOR");
            mmgNewData.setEntiPk(MmgRecAutorData.getId());
            GenDetaSicc MmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = MmgGenDetaSicc.getOQL(mmgNewData);
                MmgGenDetaSicc.remove();
            // The rows are loaded through db, so the objects handed to db.remove below come from
            // this same Database.
            Vector mmgOldRS = JDOUtils.query(db,(String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
            GenDetaSiccData mmgOldData;
                // Each detail row is removed one by one; with no rows stored, the loop does
                // nothing.
                for (int i2=0; i2 < mmgOldRS.size(); i2++){
                    mmgOldData = (GenDetaSiccData) mmgOldRS.elementAt(i2);
                    db.remove(mmgOldData);
                }

            // A new RecAutorData with only the primary key applied is turned into an equality
            // query by getOQL. The first row found is the one removed. If none is found,
            // elementAt(0) throws and the call ends in a RemoteException after the detail rows
            // were already passed to db.remove.
            Hashtable primarykey = MmgRecAutorData.mmgGetPrimaryKey();
            MmgRecAutorData = new RecAutorData();
            MmgRecAutorData.mmgSetPrimaryKey(primarykey);
            Hashtable hs = getOQL(MmgRecAutorData);
            // Reloading through db means the instance removed below comes from this Database
            // rather than from the caller.
            Vector vector = JDOUtils.query(db,(String) hs.get("oql"), (Vector) hs.get("parameters"));
            MmgRecAutorData = (RecAutorData) vector.elementAt(0);
            db.remove(MmgRecAutorData);
        } catch (MareException mmgEx) {
            throw (mmgEx);
        } catch (Exception e) {
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null)
                    db.close();
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    /**
     * Removes the elements in order through the single-record remove, and each call opens its own
     * Database. An exception stops the loop, and the later elements are not processed.
     */
    public void remove(Vector MmgRecAutorVector) throws RemoteException, MareException {
        for (int index=0;index<MmgRecAutorVector.size();index++) {
            remove((RecAutorData)MmgRecAutorVector.elementAt(index));
        }
    }

    /**
     * Defaults are page value 1, page size Integer.MAX_VALUE and structural security on.
     */
    public Vector query(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo, HashMap aMap) throws RemoteException,MareException {
      return query(MmgRecAutorDataFrom, MmgRecAutorDataTo, aMap, 1, Integer.MAX_VALUE);
    }

    /**
     * A null flag counts as true, so the security clause is added unless Boolean.FALSE is passed.
     */
    public Vector query(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo, HashMap aMap, Boolean aApplyStructuralSecurity) throws RemoteException,MareException {
        return query(MmgRecAutorDataFrom, MmgRecAutorDataTo, aMap, 1, Integer.MAX_VALUE, aApplyStructuralSecurity != null ? aApplyStructuralSecurity.booleanValue() : true);
    }

    /**
     * Keeps the given paging and turns structural security on.
     */
    public Vector query(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo, HashMap aMap, int aPageCount, int aPageSize) throws RemoteException,MareException {
        return query(MmgRecAutorDataFrom, MmgRecAutorDataTo, aMap, aPageCount, aPageSize, true);
    }

    /**
     * Runs the range query on one Database, passing aPageCount and aPageSize to JDOUtils.query,
     * and returns clones of the rows. In each clone, every non-null user, operation-type and
     * country reference is replaced by the first result of the related bean's own query on that
     * value. That query uses the same map and security flag. Example: if the country bean returns
     * nothing for a row's country, the clone keeps the reference as read.
     */
    public Vector query(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo, HashMap aMap, int aPageCount, int aPageSize, boolean aApplyStructuralSecurity) throws RemoteException,MareException {


        Vector vector = null;
        Database db = null;
        try {
            db= JDOUtils.getDatabase();
            // The where clause comes from the three-argument getOQLWhereFromTo. The security
            // clause from getSecurityClause is added to it when aApplyStructuralSecurity is true.
            Hashtable hash = getOQL(MmgRecAutorDataFrom, MmgRecAutorDataTo, aMap, aApplyStructuralSecurity);
            vector = JDOUtils.query(db, (String)hash.get("oql"), (Vector)hash.get("parameters"), aMap, aPageCount, aPageSize);
            // vectorResult collects the clones, and it replaces vector once every row is
            // processed.
            Vector vectorResult = new Vector();
            for (int i = 0; i < vector.size(); i++) {
                RecAutorData oneRecAutor = (RecAutorData)vector.elementAt(i);
                GenDetaSiccWithDefault GenDetaSiccWithDefault = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                GenDetaSiccWithDefault.remove();
                // The clone is the object whose references are swapped and the one placed in the
                // returned Vector.
                RecAutorData newRecAutor = (RecAutorData)oneRecAutor.clone();
                if (	oneRecAutor.getCodUsua() != null )  {
                    GenUsers GenUsers = (GenUsers) EJBUtils.getEJB("GenUsersBean");
                    // The row's reference is passed as both lower and upper bound of the related
                    // query, along with the caller's map and security flag wrapped in a Boolean.
                    // Only the first result is used.
                    Vector vectorAtri = GenUsers.query(oneRecAutor.getCodUsua(),oneRecAutor.getCodUsua(),aMap,new Boolean(aApplyStructuralSecurity));
                    GenUsers.remove();
                    if (vectorAtri.size() > 0) {
                        newRecAutor.setCodUsua((GenUsersData)vectorAtri.elementAt(0));
                    }
                }
                if (	oneRecAutor.getTiopOidTipoOper() != null )  {
                    RecTiposOperaView RecTiposOperaView = (RecTiposOperaView) EJBUtils.getEJB("RecTiposOperaViewBean");
                    Vector vectorAtri = RecTiposOperaView.query(oneRecAutor.getTiopOidTipoOper(),oneRecAutor.getTiopOidTipoOper(),aMap,new Boolean(aApplyStructuralSecurity));
                    RecTiposOperaView.remove();
                    if (vectorAtri.size() > 0) {
                        newRecAutor.setTiopOidTipoOper((RecTiposOperaViewData)vectorAtri.elementAt(0));
                    }
                }
                // Same replacement for the country reference, through the country view bean.
                if (	oneRecAutor.getPaisOidPais() != null )  {
                    SegPaisView SegPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
                    Vector vectorAtri = SegPaisView.query(oneRecAutor.getPaisOidPais(),oneRecAutor.getPaisOidPais(),aMap,new Boolean(aApplyStructuralSecurity));
                    SegPaisView.remove();
                    if (vectorAtri.size() > 0) {
                        newRecAutor.setPaisOidPais((SegPaisViewData)vectorAtri.elementAt(0));
                    }
                }
                vectorResult.add(newRecAutor);
            }
            // The Database is closed in the finally block below, before the clones are returned.
            vector = vectorResult;
        } catch (MareException mmgEx){
            throw mmgEx;
        } catch (Exception e){
            throw new RemoteException(this.getClass().getName(), e);
        } finally {
            try {
                if (db != null)
                    db.close();
            } catch (Exception e) {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
        return vector;
    }

    /**
     * Null page arguments fall back to 1 and Integer.MAX_VALUE, the same values the shorter
     * overloads use.
     */
    public Vector query(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo, HashMap aMap, Integer aPageCount, Integer aPageSize) throws RemoteException,MareException {
        if (aPageCount == null){
            aPageCount = new Integer(1);
        }
        if (aPageSize == null){
            aPageSize = new Integer(Integer.MAX_VALUE);
        }
        return query(MmgRecAutorDataFrom, MmgRecAutorDataTo, aMap, aPageCount.intValue(), aPageSize.intValue());
    }

    /**
     * Besides the paging defaults, a null security flag is treated as true.
     */
    public Vector query(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo, HashMap aMap, Integer aPageCount, Integer aPageSize, Boolean aApplyStructuralSecurity) throws RemoteException,MareException {
        if (aPageCount == null){
            aPageCount = new Integer(1);
        }
        if (aPageSize == null){
            aPageSize = new Integer(Integer.MAX_VALUE);
        }
        return query(MmgRecAutorDataFrom, MmgRecAutorDataTo, aMap, aPageCount.intValue(), aPageSize.intValue(), aApplyStructuralSecurity == null ? true : aApplyStructuralSecurity.booleanValue());
    }

    /**
     * The lifecycle callbacks have nothing to set up or release, since the class keeps no fields.
     */
    public void ejbCreate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }
    
    public void ejbActivate() throws RemoteException {
    }
    
    public void ejbPassivate() throws RemoteException {
    }
    
    public void setSessionContext(SessionContext ctx) throws RemoteException {
    }

    /**
     * This select text starts every getOQL form. The where text appended after it begins with its
     * own leading space, so the two join without extra spacing.
     */
    public String getOQLSelect() {
    
        StringBuffer oql = new StringBuffer();
    
        oql.append(" SELECT o ");
        oql.append(" FROM   es.calteto.belcorp.mso.RecAutorData o ");
    
        return oql.toString();
    }
    
    /**
     * Always returns an empty string, so no ordering is appended and rows come back in whatever
     * order the query yields.
     */
    public String getOQLOrderBy() {
    
        StringBuffer oql = new StringBuffer();
    
        return oql.toString();
    }
    
    /**
     * Adds one equality condition for each non-null field of the example object, joined with AND.
     * Placeholders are numbered in the same order as the parameters Vector. Example: id 5 with a
     * country reference set gives " WHERE o.id=$1 AND o.paisOidPais=$2" with parameters [5,
     * country]. With every field null, the text is empty and the query has no filter.
     */
    public Hashtable getOQLWhere(RecAutorData MmgRecAutorDataWhere) {
    
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        // containsWhere chooses WHERE for the first condition and AND for the later ones. index is
        // the next placeholder number and must advance with each parameter added, so that $n
        // matches the n-th parameter.
        boolean containsWhere = false;
        int index = 1;
    
        if ( MmgRecAutorDataWhere.getId() != null ) {
            oql.append(containsWhere?" AND ":" WHERE ");
            containsWhere = true;
            oql.append("o.id=$"+index);
            parameters.add(MmgRecAutorDataWhere.getId());
            index++;
        }
    
        if ( MmgRecAutorDataWhere.getCodUsua() != null ) {
            oql.append(containsWhere?" AND ":" WHERE ");
            containsWhere = true;
            oql.append("o.codUsua=$"+index);
            parameters.add(MmgRecAutorDataWhere.getCodUsua());
            index++;
        }
    
        if ( MmgRecAutorDataWhere.getTiopOidTipoOper() != null ) {
            oql.append(containsWhere?" AND ":" WHERE ");
            containsWhere = true;
            oql.append("o.tiopOidTipoOper=$"+index);
            parameters.add(MmgRecAutorDataWhere.getTiopOidTipoOper());
            index++;
        }
    
        if ( MmgRecAutorDataWhere.getImpMaxi() != null ) {
            oql.append(containsWhere?" AND ":" WHERE ");
            containsWhere = true;
            oql.append("o.impMaxi=$"+index);
            parameters.add(MmgRecAutorDataWhere.getImpMaxi());
            index++;
        }
    
        if ( MmgRecAutorDataWhere.getImpMontMaxiDife() != null ) {
            oql.append(containsWhere?" AND ":" WHERE ");
            containsWhere = true;
            oql.append("o.impMontMaxiDife=$"+index);
            parameters.add(MmgRecAutorDataWhere.getImpMontMaxiDife());
            index++;
        }
    
        if ( MmgRecAutorDataWhere.getIndIngr() != null ) {
            oql.append(containsWhere?" AND ":" WHERE ");
            containsWhere = true;
            oql.append("o.indIngr=$"+index);
            parameters.add(MmgRecAutorDataWhere.getIndIngr());
            index++;
        }
    
        if ( MmgRecAutorDataWhere.getIndDesb() != null ) {
            oql.append(containsWhere?" AND ":" WHERE ");
            containsWhere = true;
            oql.append("o.indDesb=$"+index);
            parameters.add(MmgRecAutorDataWhere.getIndDesb());
            index++;
        }
    
        if ( MmgRecAutorDataWhere.getPaisOidPais() != null ) {
            oql.append(containsWhere?" AND ":" WHERE ");
            containsWhere = true;
            oql.append("o.paisOidPais=$"+index);
            parameters.add(MmgRecAutorDataWhere.getPaisOidPais());
            index++;
        }
    
        Hashtable hash = new Hashtable();
        hash.put("oql",oql.toString());
        hash.put("parameters",parameters);
    
        return hash;
    }
    
    /**
     * Turns a pair of example objects into per-field range conditions. When both sides are set and
     * equal, it emits one "= $n". Otherwise a set From value gives ">= $n" and a set To value
     * gives "<= $n". Example: impMaxi 10 to 20 gives " WHERE o.impMaxi>=$1 AND o.impMaxi<=$2", and
     * From 10 alone gives " WHERE o.impMaxi>=$1". A field null on both sides adds nothing.
     */
    public Hashtable getOQLWhereFromTo(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo) {
    
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean containsWhere = false;
        int index = 1;
    
        // Equal bounds collapse into one condition and one parameter instead of two.
        if ( MmgRecAutorDataFrom.getId() !=null && MmgRecAutorDataTo.getId()!=null && MmgRecAutorDataFrom.getId().equals(MmgRecAutorDataTo.getId())) {
    
            if ( MmgRecAutorDataFrom.getId() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.id = $"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getId());
            }
    
        } else {
    
            if ( MmgRecAutorDataFrom.getId() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.id>=$"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getId());
            }
            if ( MmgRecAutorDataTo.getId() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.id<=$"+index);
                index++;
                parameters.add(MmgRecAutorDataTo.getId());
            }
    
        }
    
        // Reference fields such as codUsua are compared with equals and passed whole as
        // parameters, the same way as the scalar fields.
        if ( MmgRecAutorDataFrom.getCodUsua() !=null && MmgRecAutorDataTo.getCodUsua()!=null && MmgRecAutorDataFrom.getCodUsua().equals(MmgRecAutorDataTo.getCodUsua())) {
    
            if ( MmgRecAutorDataFrom.getCodUsua() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.codUsua = $"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getCodUsua());
            }
    
        } else {
    
            if ( MmgRecAutorDataFrom.getCodUsua() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.codUsua>=$"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getCodUsua());
            }
            if ( MmgRecAutorDataTo.getCodUsua() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.codUsua<=$"+index);
                index++;
                parameters.add(MmgRecAutorDataTo.getCodUsua());
            }
    
        }
    
        if ( MmgRecAutorDataFrom.getTiopOidTipoOper() !=null && MmgRecAutorDataTo.getTiopOidTipoOper()!=null && MmgRecAutorDataFrom.getTiopOidTipoOper().equals(MmgRecAutorDataTo.getTiopOidTipoOper())) {
    
            if ( MmgRecAutorDataFrom.getTiopOidTipoOper() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.tiopOidTipoOper = $"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getTiopOidTipoOper());
            }
    
        } else {
    
            if ( MmgRecAutorDataFrom.getTiopOidTipoOper() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.tiopOidTipoOper>=$"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getTiopOidTipoOper());
            }
            if ( MmgRecAutorDataTo.getTiopOidTipoOper() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.tiopOidTipoOper<=$"+index);
                index++;
                parameters.add(MmgRecAutorDataTo.getTiopOidTipoOper());
            }
    
        }
    
        if ( MmgRecAutorDataFrom.getImpMaxi() !=null && MmgRecAutorDataTo.getImpMaxi()!=null && MmgRecAutorDataFrom.getImpMaxi().equals(MmgRecAutorDataTo.getImpMaxi())) {
    
            if ( MmgRecAutorDataFrom.getImpMaxi() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.impMaxi = $"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getImpMaxi());
            }
    
        } else {
    
            if ( MmgRecAutorDataFrom.getImpMaxi() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.impMaxi>=$"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getImpMaxi());
            }
            if ( MmgRecAutorDataTo.getImpMaxi() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.impMaxi<=$"+index);
                index++;
                parameters.add(MmgRecAutorDataTo.getImpMaxi());
            }
    
        }
    
        if ( MmgRecAutorDataFrom.getImpMontMaxiDife() !=null && MmgRecAutorDataTo.getImpMontMaxiDife()!=null && MmgRecAutorDataFrom.getImpMontMaxiDife().equals(MmgRecAutorDataTo.getImpMontMaxiDife())) {
    
            if ( MmgRecAutorDataFrom.getImpMontMaxiDife() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.impMontMaxiDife = $"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getImpMontMaxiDife());
            }
    
        } else {
    
            if ( MmgRecAutorDataFrom.getImpMontMaxiDife() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.impMontMaxiDife>=$"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getImpMontMaxiDife());
            }
            if ( MmgRecAutorDataTo.getImpMontMaxiDife() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.impMontMaxiDife<=$"+index);
                index++;
                parameters.add(MmgRecAutorDataTo.getImpMontMaxiDife());
            }
    
        }
    
        if ( MmgRecAutorDataFrom.getIndIngr() !=null && MmgRecAutorDataTo.getIndIngr()!=null && MmgRecAutorDataFrom.getIndIngr().equals(MmgRecAutorDataTo.getIndIngr())) {
    
            if ( MmgRecAutorDataFrom.getIndIngr() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.indIngr = $"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getIndIngr());
            }
    
        } else {
    
            if ( MmgRecAutorDataFrom.getIndIngr() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.indIngr>=$"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getIndIngr());
            }
            if ( MmgRecAutorDataTo.getIndIngr() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.indIngr<=$"+index);
                index++;
                parameters.add(MmgRecAutorDataTo.getIndIngr());
            }
    
        }
    
        if ( MmgRecAutorDataFrom.getIndDesb() !=null && MmgRecAutorDataTo.getIndDesb()!=null && MmgRecAutorDataFrom.getIndDesb().equals(MmgRecAutorDataTo.getIndDesb())) {
    
            if ( MmgRecAutorDataFrom.getIndDesb() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.indDesb = $"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getIndDesb());
            }
    
        } else {
    
            if ( MmgRecAutorDataFrom.getIndDesb() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.indDesb>=$"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getIndDesb());
            }
            if ( MmgRecAutorDataTo.getIndDesb() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.indDesb<=$"+index);
                index++;
                parameters.add(MmgRecAutorDataTo.getIndDesb());
            }
    
        }
    
        if ( MmgRecAutorDataFrom.getPaisOidPais() !=null && MmgRecAutorDataTo.getPaisOidPais()!=null && MmgRecAutorDataFrom.getPaisOidPais().equals(MmgRecAutorDataTo.getPaisOidPais())) {
    
            if ( MmgRecAutorDataFrom.getPaisOidPais() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.paisOidPais = $"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getPaisOidPais());
            }
    
        } else {
    
            if ( MmgRecAutorDataFrom.getPaisOidPais() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.paisOidPais>=$"+index);
                index++;
                parameters.add(MmgRecAutorDataFrom.getPaisOidPais());
            }
            if ( MmgRecAutorDataTo.getPaisOidPais() != null ) {
                oql.append(containsWhere?" AND ":" WHERE ");
                containsWhere = true;
                oql.append("o.paisOidPais<=$"+index);
                index++;
                parameters.add(MmgRecAutorDataTo.getPaisOidPais());
            }
    
        }
    
        Hashtable hash = new Hashtable();
        hash.put("oql",oql.toString());
        hash.put("parameters",parameters);
    
        return hash;
    }
    
    /**
     * Produces the same conditions and the same parameter numbering as the two-argument form. The
     * labeled blocks only group each field's conditions, and the output does not depend on aMap.
     */
    public Hashtable getOQLWhereFromTo(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo, HashMap aMap) {
    
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean containsWhere = false;
        int index = 1;
        on_id: {
            if ( MmgRecAutorDataFrom.getId() !=null && MmgRecAutorDataTo.getId()!=null && MmgRecAutorDataFrom.getId().equals(MmgRecAutorDataTo.getId())) {
    
                if ( MmgRecAutorDataFrom.getId() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.id = $"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getId());
                }
    
            } else {
    
                if ( MmgRecAutorDataFrom.getId() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.id>=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getId());
                }
                if ( MmgRecAutorDataTo.getId() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.id<=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataTo.getId());
                }
    
            }
        }// on_id
        on_codUsua: {
            if ( MmgRecAutorDataFrom.getCodUsua() !=null && MmgRecAutorDataTo.getCodUsua()!=null && MmgRecAutorDataFrom.getCodUsua().equals(MmgRecAutorDataTo.getCodUsua())) {
    
                if ( MmgRecAutorDataFrom.getCodUsua() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.codUsua = $"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getCodUsua());
                }
    
            } else {
    
                if ( MmgRecAutorDataFrom.getCodUsua() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.codUsua>=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getCodUsua());
                }
                if ( MmgRecAutorDataTo.getCodUsua() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.codUsua<=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataTo.getCodUsua());
                }
    
            }
        }// on_codUsua
        on_tiopOidTipoOper: {
            if ( MmgRecAutorDataFrom.getTiopOidTipoOper() !=null && MmgRecAutorDataTo.getTiopOidTipoOper()!=null && MmgRecAutorDataFrom.getTiopOidTipoOper().equals(MmgRecAutorDataTo.getTiopOidTipoOper())) {
    
                if ( MmgRecAutorDataFrom.getTiopOidTipoOper() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.tiopOidTipoOper = $"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getTiopOidTipoOper());
                }
    
            } else {
    
                if ( MmgRecAutorDataFrom.getTiopOidTipoOper() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.tiopOidTipoOper>=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getTiopOidTipoOper());
                }
                if ( MmgRecAutorDataTo.getTiopOidTipoOper() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.tiopOidTipoOper<=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataTo.getTiopOidTipoOper());
                }
    
            }
        }// on_tiopOidTipoOper
        on_impMaxi: {
            if ( MmgRecAutorDataFrom.getImpMaxi() !=null && MmgRecAutorDataTo.getImpMaxi()!=null && MmgRecAutorDataFrom.getImpMaxi().equals(MmgRecAutorDataTo.getImpMaxi())) {
    
                if ( MmgRecAutorDataFrom.getImpMaxi() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.impMaxi = $"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getImpMaxi());
                }
    
            } else {
    
                if ( MmgRecAutorDataFrom.getImpMaxi() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.impMaxi>=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getImpMaxi());
                }
                if ( MmgRecAutorDataTo.getImpMaxi() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.impMaxi<=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataTo.getImpMaxi());
                }
    
            }
        }// on_impMaxi
        on_impMontMaxiDife: {
            if ( MmgRecAutorDataFrom.getImpMontMaxiDife() !=null && MmgRecAutorDataTo.getImpMontMaxiDife()!=null && MmgRecAutorDataFrom.getImpMontMaxiDife().equals(MmgRecAutorDataTo.getImpMontMaxiDife())) {
    
                if ( MmgRecAutorDataFrom.getImpMontMaxiDife() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.impMontMaxiDife = $"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getImpMontMaxiDife());
                }
    
            } else {
    
                if ( MmgRecAutorDataFrom.getImpMontMaxiDife() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.impMontMaxiDife>=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getImpMontMaxiDife());
                }
                if ( MmgRecAutorDataTo.getImpMontMaxiDife() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.impMontMaxiDife<=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataTo.getImpMontMaxiDife());
                }
    
            }
        }// on_impMontMaxiDife
        on_indIngr: {
            if ( MmgRecAutorDataFrom.getIndIngr() !=null && MmgRecAutorDataTo.getIndIngr()!=null && MmgRecAutorDataFrom.getIndIngr().equals(MmgRecAutorDataTo.getIndIngr())) {
    
                if ( MmgRecAutorDataFrom.getIndIngr() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.indIngr = $"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getIndIngr());
                }
    
            } else {
    
                if ( MmgRecAutorDataFrom.getIndIngr() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.indIngr>=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getIndIngr());
                }
                if ( MmgRecAutorDataTo.getIndIngr() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.indIngr<=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataTo.getIndIngr());
                }
    
            }
        }// on_indIngr
        on_indDesb: {
            if ( MmgRecAutorDataFrom.getIndDesb() !=null && MmgRecAutorDataTo.getIndDesb()!=null && MmgRecAutorDataFrom.getIndDesb().equals(MmgRecAutorDataTo.getIndDesb())) {
    
                if ( MmgRecAutorDataFrom.getIndDesb() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.indDesb = $"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getIndDesb());
                }
    
            } else {
    
                if ( MmgRecAutorDataFrom.getIndDesb() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.indDesb>=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getIndDesb());
                }
                if ( MmgRecAutorDataTo.getIndDesb() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.indDesb<=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataTo.getIndDesb());
                }
    
            }
        }// on_indDesb
        on_paisOidPais: {
            if ( MmgRecAutorDataFrom.getPaisOidPais() !=null && MmgRecAutorDataTo.getPaisOidPais()!=null && MmgRecAutorDataFrom.getPaisOidPais().equals(MmgRecAutorDataTo.getPaisOidPais())) {
    
                if ( MmgRecAutorDataFrom.getPaisOidPais() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.paisOidPais = $"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getPaisOidPais());
                }
    
            } else {
    
                if ( MmgRecAutorDataFrom.getPaisOidPais() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.paisOidPais>=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataFrom.getPaisOidPais());
                }
                if ( MmgRecAutorDataTo.getPaisOidPais() != null ) {
                    oql.append(containsWhere?" AND ":" WHERE ");
                    containsWhere = true;
                    oql.append("o.paisOidPais<=$"+index);
                    index++;
                    parameters.add(MmgRecAutorDataTo.getPaisOidPais());
                }
    
            }
        }// on_paisOidPais
    
        Hashtable hash = new Hashtable();
        hash.put("oql",oql.toString());
        hash.put("parameters",parameters);
    
        return hash;
    }
    
    /**
     * Equality query made of the select text, getOQLWhere's conditions and the empty order-by;
     * remove uses it to reload a record by its key.
     */
    public Hashtable getOQL(RecAutorData MmgRecAutorData) {
    
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable hashWhere = getOQLWhere(MmgRecAutorData);
        oql.append((String)hashWhere.get("oql"));
        Vector parameters = (Vector)hashWhere.get("parameters");
        oql.append(getOQLOrderBy());
    
        Hashtable hash = new Hashtable();
        hash.put("oql",oql.toString());
        hash.put("parameters",parameters);
    
        return hash;
    }
    
    /**
     * Range query from the two-argument where builder, with no security clause.
     */
    public Hashtable getOQL(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo) {
    
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable hashWhere = getOQLWhereFromTo(MmgRecAutorDataFrom, MmgRecAutorDataTo);
        oql.append((String)hashWhere.get("oql"));
        Vector parameters = (Vector)hashWhere.get("parameters");
        oql.append(getOQLOrderBy());
    
        Hashtable hash = new Hashtable();
        hash.put("oql",oql.toString());
        hash.put("parameters",parameters);
    
        return hash;
    }
    
    /**
     * Structural security is applied by default.
     */
    public Hashtable getOQL(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo, HashMap aMap) throws RemoteException,MareException {
        return getOQL(MmgRecAutorDataFrom, MmgRecAutorDataTo, aMap, true);
    }
    
    /**
     * The security clause goes after the range conditions. It is joined with AND when the text
     * already contains " WHERE ", and starts with WHERE otherwise; a blank clause adds nothing.
     * Its values are literal text, not $n placeholders, so the parameter Vector and its numbering
     * stay as the where builder left them.
     */
    public Hashtable getOQL(RecAutorData MmgRecAutorDataFrom, RecAutorData MmgRecAutorDataTo, HashMap aMap, boolean aApplyStructuralSecurity) throws RemoteException,MareException {
    
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable hashWhere = getOQLWhereFromTo(MmgRecAutorDataFrom, MmgRecAutorDataTo, aMap);
        oql.append((String)hashWhere.get("oql"));
        Vector parameters = (Vector)hashWhere.get("parameters");
        if (aApplyStructuralSecurity){
            String mmgSecurity = getSecurityClause(aMap);
            if(!mmgSecurity.trim().equals("")){
                // getOQLSelect contains no " WHERE ", so this finds one only when at least one
                // range condition was added.
                if (oql.toString().indexOf(" WHERE ") != -1){
                    oql.append(" AND ");
                }else{
                    oql.append(" WHERE ");
                }
                oql.append(mmgSecurity);
            }
        }
        oql.append(getOQLOrderBy());
    
        Hashtable hash = new Hashtable();
        hash.put("oql",oql.toString());
        hash.put("parameters",parameters);
    
        return hash;
    }

    /**
     * Builds two restrictions from userProperties and joins them with AND. One limits paisOidPais
     * to the user's country taken from "loidPais". The other limits tiopOidTipoOper.ropeOidOper to
     * the OID_OPER values of the REC_OPERA rows for that country, read through the JDBC service.
     * userProperties must hold a Property under "userID" and a Long under "loidPais". A missing
     * entry causes an exception that reaches the caller as a RemoteException.
     */
    protected String getSecurityClause(HashMap userProperties) throws RemoteException,MareException {
        try {
            StringBuffer whereClause = new StringBuffer("");
            boolean firstClause = true;
            Vector params = new Vector();
            
            DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet resultSet = null;
            String values = "";
        
                // The "userID" Property is dereferenced here, so its absence fails at this point,
                // before any clause is built.
                params.clear();
                params.add(((Property)userProperties.get("userID")).getValue());
        
            // A one-row, one-column record set holding only the country value, so the first
            // restriction lists that single value.
            resultSet = new RecordSet();
                resultSet.addColumn(new Long(0));
                resultSet.addRow(new Vector(0));
                resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);
        
                // firstClause is still true here, so no AND goes before the first restriction.
                if(!firstClause)
                    whereClause.append(" AND ");
                else
                    firstClause = false;
                
            whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "paisOidPais"));
            
        
                params.clear();
                params.add(((Property)userProperties.get("userID")).getValue());
        
            resultSet = new RecordSet();
                resultSet.addColumn(new Long(0));
                resultSet.addRow(new Vector(0));
            
                resultSet.setValueAt((Long)userProperties.get("loidPais"), 0, 0);
        
                // firstClause is false by now, so " AND " separates the two restrictions.
                if(!firstClause)
                    whereClause.append(" AND ");
                else
                    firstClause = false;
                
            // The country id is put into the SQL text as the Long's decimal string. Column 0 of
            // the result holds the operation ids that the second restriction allows.
            resultSet = db.executeStaticQuery(new StringBuffer("SELECT OID_OPER from REC_OPERA where PAIS_OID_PAIS = ").append(((Long)userProperties.get("loidPais")).toString()).toString());    
              whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "tiopOidTipoOper.ropeOidOper"));
            
            
            // Example: country 3 with operations 10 and 11 gives "( o.paisOidPais IN LIST (3 ) or
            // is_undefined (o.paisOidPais) ) AND ( o.tiopOidTipoOper.ropeOidOper IN LIST (10, 11 )
            // or is_undefined (o.tiopOidTipoOper.ropeOidOper) )".
            return whereClause.toString();
        } catch (MareException mmgEx) {
            throw (mmgEx);
        } catch (Exception e) {
            throw new RemoteException(e.getMessage(),e);
        }
    }

    /**
     * Turns the values into an OQL list test on o.attribute that also accepts rows where the
     * attribute is undefined. Each value is cast to Number and written through intValue, so only
     * its int value appears in the text. An empty Vector yields only an is_undefined test.
     */
    protected String getSingleSecurityClause(Vector result, String attribute){
        if (result.size()!=0){
            String values = "";
        Iterator it = result.iterator();
            while (it.hasNext()) {
                // Values are separated by ", " with none after the last one; for example, [10, 11]
                // gives "10, 11".
                values += ((Number)it.next()).intValue();
                if (it.hasNext()) {
                values += ", ";
                }
            }
        // The values go into the text directly, not as $n parameters, which is why getOQL can
        // append this clause without touching its parameter Vector.
        return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
        }else{
            return " is_undefined(" + attribute + ")";
        }
    }

}
