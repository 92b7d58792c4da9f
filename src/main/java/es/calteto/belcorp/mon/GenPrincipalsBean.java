/*
 * Session bean that stores principal records through a Castor JDO Database and keeps detail rows
 * tied to them; lookups find those rows by entity "PRINCIPALS" and the principal's id. Writes open
 * a Database from JDOUtils, do their work and close it in a finally block, while child detail rows
 * are created through the GenDetaSiccBean session bean or found with the OQL it returns. Reads
 * build an OQL string plus a positional parameter Vector in the getOQL and getOQLWhere methods and
 * pass both, as a Hashtable keyed "oql" and "parameters", to JDOUtils.query. Query results come
 * back as clones of the loaded objects. MareException passes through unchanged and any other
 * failure is wrapped in a RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenPrincipalsData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.exolab.castor.jdo.Database;

/**
 * Holds no fields, so every method works only from its arguments, and each public operation that
 * needs a Database opens its own.
 */
public class GenPrincipalsBean implements javax.ejb.SessionBean {

    /**
     * Method that returns a simple string. It can be used to know if the ejb is running.
     *
     * @return Result.
     * @throws RemoteException
     */
    public String test() throws RemoteException {
        // Writes to standard output on each call; both the log line and the returned text use the
        // runtime class name.
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }

    /**
     * Persists a single principal and returns its key Hashtable; mmgUserProperties is accepted for
     * the caller's interface.
     */
    public java.util.Hashtable create(GenPrincipalsData mmgEntity, HashMap mmgUserProperties) throws java.rmi.RemoteException, MareException {
        Database mmgDatabase = null;
        try {
           // Each call opens its own Database, which the finally block closes whatever the
           // outcome.
           mmgDatabase = JDOUtils.getDatabase();

           // create
           mmgDatabase.create(mmgEntity);

           // return the primary key of the created entity
           java.util.Hashtable pk = mmgEntity.mmgGetPrimaryKey();
           // The key is read after create, so anything the persistence layer fills in during
           // create is included; other methods here read its "id" entry as a Long.
           return pk;
        }
        catch (MareException mmgEx) {
           // Business errors keep their original type, while every other exception is wrapped with
           // the class name as the message.
           throw mmgEx;
        }
        catch (Exception mmgEx) {
          throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
        }
        finally {
          // A throw from this finally block replaces the return value or any exception already in
          // flight, so a failed close surfaces as RemoteException even after a successful create.
          try {
          // release jdbc connection
            if (mmgDatabase != null) {
              mmgDatabase.close();
            }
          }
          catch (Exception mmgEx) {
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
          }
        }
    }

    /**
     * Creates the principal, then each detail row in detasSicc, stamping the new parent id onto
     * every row before it is created.
     */
    public java.util.Hashtable create(GenPrincipalsData mmgEntity, java.util.Vector detasSicc, HashMap mmgUserProperties) throws java.rmi.RemoteException, MareException {

        // The parent is created and its Database closed before any child is touched; a later child
        // failure does not undo that call.
        java.util.Hashtable pk = create(mmgEntity, mmgUserProperties);

        try {
            // A null detasSicc throws NullPointerException, which the generic catch wraps in
            // RemoteException; an empty Vector just returns the parent's key.
            for (int i = 0; i < detasSicc.size(); i++) {
               GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) detasSicc.elementAt(i);

               // Pone en detasSicc el valor de la clave primaria de la fila padre
               mmgGenDetaSiccData.setEntiPk((Long) pk.get("id"));

               // Llama a registrar para la fila
               GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
               // Each child gets a fresh bean reference that is removed right after, so no bean is
               // held across iterations; each row's enti stays whatever the caller set.
               mmgGenDetaSicc.create(mmgGenDetaSiccData, mmgUserProperties);
               mmgGenDetaSicc.remove();
               mmgGenDetaSicc = null;
            }

            // Devuelve
            return pk;
        }
        catch (MareException mmgEx) {
           throw mmgEx;
        }
        catch (Exception mmgEx) {
           throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
        }
    }

    /**
     * Delegates entirely to JDOUtils.update without opening a Database here; detail rows are left
     * as they are.
     */
    public void update(GenPrincipalsData mmgEntity) throws java.rmi.RemoteException, MareException {
        try {
           // update entity
           JDOUtils.update(mmgEntity);
        }
        catch (MareException mmgEx) {
           throw mmgEx;
        }
        catch (Exception mmgEx) {
           throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
        }
    }

    /**
     * Brings the stored detail rows into line with detasSiccUpdate: an item matching a stored row
     * on atri, enti, entiPk and idioOidIdio copies its deta onto that row, unmatched items are
     * created, and stored rows with no matching item are removed. For example, stored {A, B} and
     * update {B', C} set B's deta from B', create C and remove A.
     */
    public void update(GenPrincipalsData mmgEntity, java.util.Vector detasSiccUpdate) throws java.rmi.RemoteException, MareException {

        Database mmgDatabase = null;

        // The key is taken from the entity and stamped onto every update item, so the parent id
        // always replaces any entiPk the caller set.
        java.util.Hashtable pk = mmgEntity.mmgGetPrimaryKey();

        try {
           mmgDatabase = JDOUtils.getDatabase();

           // update entity
           JDOUtils.update(mmgEntity, mmgDatabase);

           // recuperar detas-sicc actuales del procedimiento remoto
           GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
           // The lookup template carries only the entity name and parent id, so the OQL built by
           // GenDetaSiccBean selects every stored detail row of this principal.
           mmgGenDetaSiccData.setEnti("PRINCIPALS");
           mmgGenDetaSiccData.setEntiPk(mmgEntity.getId());
           GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
           java.util.Hashtable detasSiccParams = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
           mmgGenDetaSicc.remove();
           mmgGenDetaSicc = null;
           mmgGenDetaSiccData = null;
           // The stored rows are loaded into mmgDatabase, which lets the branch below change a
           // matched row by setting its field and the removal loop pass rows to remove.
           java.util.Vector mmgGenDetasSicc = JDOUtils.query(mmgDatabase, (String) detasSiccParams.get("oql"), ((java.util.Vector) detasSiccParams.get("parameters")));

           // Para cada detas-sicc añade nuevo o actualiza alguno ya existente
           for (int i = 0; i < detasSiccUpdate.size(); i++) {
              GenDetaSiccData mmgGenDetaSiccDataAActualizar = (GenDetaSiccData) detasSiccUpdate.elementAt(i);

              // Pone en detaSiccData el valor de la clave primaria de la fila padre
              mmgGenDetaSiccDataAActualizar.setEntiPk((Long) pk.get("id"));

              SegIdiom mmgSegIdiom = (SegIdiom) es.calteto.utils.EJBUtils.getEJB("SegIdiomBean");
              // The item's idioOidIdio is replaced by the SegIdiomData loaded in this Database;
              // elementAt(0) throws when nothing is found, and the generic catch turns that into
              // RemoteException.
              java.util.Hashtable mmgParams = mmgSegIdiom.getOQL(mmgGenDetaSiccDataAActualizar.getIdioOidIdio());
              mmgSegIdiom.remove();
              mmgSegIdiom = null;
              java.util.Vector resultado = JDOUtils.query(mmgDatabase, (String) mmgParams.get("oql"), ((java.util.Vector) mmgParams.get("parameters")));
              SegIdiomData segIdiomData = (SegIdiomData) resultado.elementAt(0);
              mmgGenDetaSiccDataAActualizar.setIdioOidIdio(segIdiomData);

              // Reset for each update item, so a match found for one item does not carry over to
              // the next.
              boolean bExisteEnBBDD = false;
              GenDetaSiccData mmgGenDetaSiccDataABorrarActualizarCrear = null;
              for (int j = 0; j < mmgGenDetasSicc.size(); j++) {
                 mmgGenDetaSiccDataABorrarActualizarCrear = (GenDetaSiccData) mmgGenDetasSicc.elementAt(j);
                 // Matching relies on each field's equals; a null atri, enti, entiPk or
                 // idioOidIdio on a stored row throws NullPointerException. The break keeps only
                 // the first match.
                 if (mmgGenDetaSiccDataABorrarActualizarCrear.getAtri().equals(mmgGenDetaSiccDataAActualizar.getAtri()) &&
                     mmgGenDetaSiccDataABorrarActualizarCrear.getEnti().equals(mmgGenDetaSiccDataAActualizar.getEnti()) &&
                     mmgGenDetaSiccDataABorrarActualizarCrear.getEntiPk().equals(mmgGenDetaSiccDataAActualizar.getEntiPk()) &&
                     mmgGenDetaSiccDataABorrarActualizarCrear.getIdioOidIdio().equals(mmgGenDetaSiccDataAActualizar.getIdioOidIdio())) {
                    bExisteEnBBDD = true;
                    break;
                 }
              }

              // The matched stored row is used only when bExisteEnBBDD is true; otherwise the item
              // itself is created in this Database.
              if (!bExisteEnBBDD) {
                 // Crea
                 mmgDatabase.create(mmgGenDetaSiccDataAActualizar);
              }
              else {
                 // Actualiza
                 mmgGenDetaSiccDataABorrarActualizarCrear.setDeta(mmgGenDetaSiccDataAActualizar.getDeta());
              }

              mmgGenDetaSiccData = null;
              mmgGenDetaSiccDataAActualizar = null;
           }

           // Borra los detas-sicc que se han quitado con respecto al conjunto actualmente registrado
           for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
              // This pass runs after the first, so update items already carry the parent key and
              // the resolved SegIdiomData, and the comparisons agree with those used for matching
              // above.
              mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
              boolean bExisteEnUpdate = false;
              // Each stored row scans every update item; with an empty detasSiccUpdate every
              // stored row is removed.
              for (int j = 0; j < detasSiccUpdate.size(); j++) {
                 GenDetaSiccData mmgGenDetaSiccDataABorrar = (GenDetaSiccData) detasSiccUpdate.elementAt(j);

                 // Pone en detaSiccData el valor de la clave primaria de la fila padre
                 mmgGenDetaSiccDataABorrar.setEntiPk((Long) pk.get("id"));

                 if (mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccDataABorrar.getAtri()) &&
                     mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccDataABorrar.getEnti()) &&
                     mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccDataABorrar.getEntiPk()) &&
                     mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccDataABorrar.getIdioOidIdio())) {
                    bExisteEnUpdate = true;
                    break;
                 }
              }
              if (!bExisteEnUpdate) {
                // Rows created by the first loop are not in mmgGenDetasSicc, so this loop never
                // removes them.
                mmgDatabase.remove(mmgGenDetaSiccData);
              }
           }
        }
        catch (MareException mmgEx) {
           throw mmgEx;
        }
        catch (Exception mmgEx) {
           throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
        }
        finally {
          try {
          // release jdbc connection
          if (mmgDatabase != null) {
            mmgDatabase.close();
          }
          }
          catch (Exception mmgEx) {
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
          }
        }
    }

    /**
     * Deletes the principal's detail rows and then the principal itself, all within one Database.
     */
    public void remove(GenPrincipalsData mmgEntity) throws java.rmi.RemoteException, MareException {
        Database mmgDatabase = null;
        try {
           mmgDatabase = JDOUtils.getDatabase();

           // Borra las hojas
           GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
           // Uses the same lookup as update: entity "PRINCIPALS" and this principal's id.
           mmgGenDetaSiccData.setEnti("PRINCIPALS");
           mmgGenDetaSiccData.setEntiPk(mmgEntity.getId());
           GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) es.calteto.utils.EJBUtils.getEJB("GenDetaSiccBean");
           java.util.Hashtable detasSiccParams = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
           mmgGenDetaSicc.remove();
           mmgGenDetaSicc = null;
           mmgGenDetaSiccData = null;
           java.util.Vector mmgGenDetasSicc = JDOUtils.query(mmgDatabase, (String) detasSiccParams.get("oql"), ((java.util.Vector) detasSiccParams.get("parameters")));
           for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
              mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
              // Children are removed before the parent is looked up and removed.
              mmgDatabase.remove(mmgGenDetaSiccData);
           }

           // get the jdo object to be deleted
           java.util.Hashtable pk = mmgEntity.mmgGetPrimaryKey();
           // A fresh instance given only the primary key is queried, so the filter comes from the
           // key rather than the caller's other fields, and the object removed is the one loaded
           // in this Database.
           mmgEntity = new GenPrincipalsData();
           mmgEntity.mmgSetPrimaryKey(pk);
           java.util.Hashtable mmgParams = getOQL(mmgEntity);
           java.util.Vector searchResult = JDOUtils.query(mmgDatabase, (String) mmgParams.get("oql"), ((java.util.Vector) mmgParams.get("parameters")));
           // If no row has this key, elementAt(0) throws and the generic catch wraps it in
           // RemoteException after the detail removals were already issued on this Database.
           mmgEntity = (GenPrincipalsData) searchResult.elementAt(0);

           // remove the jdo object
           mmgDatabase.remove(mmgEntity);
        }
        catch (MareException mmgEx) {
           throw mmgEx;
        }
        catch (Exception mmgEx) {
           throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
        }
        finally {
          try {
          // release jdbc connection
          if (mmgDatabase != null) {
            mmgDatabase.close();
          }
          }
          catch (Exception mmgEx) {
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
          }
        }
    }

    /**
     * Calls the single-entity remove for each element in order, each with its own Database; the
     * first exception stops the loop, so later elements are not attempted.
     */
    public void remove(java.util.Vector mmgEntities) throws java.rmi.RemoteException, MareException {
        // iterate over the keys list, and delete the entities
        for (int i=0; i<mmgEntities.size(); i++) {
           remove((GenPrincipalsData) mmgEntities.elementAt(i));
        }
    }

    /**
     * Defaults to start 1, count Integer.MAX_VALUE and the security flag true.
     */
    public java.util.Vector query(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo, HashMap mmgUserProperties) throws java.rmi.RemoteException, MareException {
        return query(mmgEntityFrom, mmgEntityTo, mmgUserProperties, 1, Integer.MAX_VALUE);
    }
    /**
     * A null applyStructuralSecurity counts as true.
     */
    public java.util.Vector query(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo, HashMap mmgUserProperties, Boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException {
        return query(mmgEntityFrom, mmgEntityTo, mmgUserProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true);
    }
    public java.util.Vector query(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo, HashMap mmgUserProperties, int start, int count) throws java.rmi.RemoteException, MareException {
        return query(mmgEntityFrom, mmgEntityTo, mmgUserProperties, start, count, true);
    }
    /**
     * Builds the OQL from the From/To pair, runs it paged by start and count with the user
     * properties, and returns clones of the loaded objects; the Database is closed in finally
     * after the clones exist.
     */
    public java.util.Vector query(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo, HashMap mmgUserProperties, int start, int count, boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException {
        java.util.Vector searchResult = null;
        Database mmgDatabase = null;

        try {
           mmgDatabase = JDOUtils.getDatabase();

           // perform search
           java.util.Hashtable mmgParams = getOQL(mmgEntityFrom,mmgEntityTo,mmgUserProperties,applyStructuralSecurity);
           // start and count go straight to JDOUtils.query; the overloads pass 1 and
           // Integer.MAX_VALUE when the caller gives none.
           searchResult = JDOUtils.query(mmgDatabase, (String) mmgParams.get("oql"), ((java.util.Vector) mmgParams.get("parameters")), mmgUserProperties, start, count);

           java.util.Vector searchResultClone = new java.util.Vector();
           for (int i=0; i<searchResult.size(); i++) {
              GenPrincipalsData mmgEntity = (GenPrincipalsData ) searchResult.elementAt(i);

              GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
              genDetaSicc.remove();

              // clone the jdo object
              GenPrincipalsData mmgEntityClone = (GenPrincipalsData) mmgEntity.clone();

              // The caller receives clones rather than the objects loaded in mmgDatabase, in the
              // same order as searchResult.
              searchResultClone.add(mmgEntityClone);
           }

           // set the result as the VO clones
           searchResult = searchResultClone;
        }
        catch (MareException mmgEx) {
           throw mmgEx;
        }
        catch (Exception mmgEx) {
           throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
        }
        finally {
          try {
          // release jdbc connection
          if (mmgDatabase != null) {
            mmgDatabase.close();
          }
          }
          catch (Exception mmgEx) {
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgEx);
          }
        }

        // return the clones
        return searchResult;
    }

    /**
     * A null mmgStartObject becomes 1 and a null mmgOffsetObject becomes Integer.MAX_VALUE; for
     * example (null, 20) queries from 1 with count 20.
     */
    public java.util.Vector query(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo, HashMap mmgUserProperties, Integer mmgStartObject, Integer mmgOffsetObject) throws java.rmi.RemoteException, MareException {
    	int start = (mmgStartObject == null) ? 1 : mmgStartObject.intValue();
    	int count = (mmgOffsetObject == null) ? Integer.MAX_VALUE : mmgOffsetObject.intValue();
        return query(mmgEntityFrom, mmgEntityTo, mmgUserProperties, start, count);
    }
    /**
     * Same defaults as the previous overload, and a null applyStructuralSecurity becomes true.
     */
    public java.util.Vector query(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo, HashMap mmgUserProperties, Integer mmgStartObject, Integer mmgOffsetObject, Boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException {
    	int start = (mmgStartObject == null) ? 1 : mmgStartObject.intValue();
    	int count = (mmgOffsetObject == null) ? Integer.MAX_VALUE : mmgOffsetObject.intValue();
        return query(mmgEntityFrom, mmgEntityTo, mmgUserProperties, start , count, (applyStructuralSecurity == null) ? true : applyStructuralSecurity.booleanValue());
    }

    /**
     * Lifecycle callbacks required by SessionBean; with no state to manage, each has an empty
     * body.
     */
    public void ejbActivate() throws java.rmi.RemoteException {
       ;
    }

    public void ejbCreate() throws java.rmi.RemoteException  {
       ;
    }

    public void ejbPassivate() throws java.rmi.RemoteException  {
       ;
    }

    public void ejbRemove() throws java.rmi.RemoteException  {
       ;
    }

    public void setSessionContext(javax.ejb.SessionContext sessionContext) throws java.rmi.RemoteException  {
       ;
    }

    /**
     * Select clause shared by every getOQL variant; the where text appended after it starts with
     * its own leading space.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();

        oql.append(" SELECT o ")
            .append(" FROM   es.calteto.belcorp.mso.GenPrincipalsData o ");

        return oql.toString();
    }

    /**
     * Returns an empty string, so appending it adds no ORDER BY and result order is left to the
     * query.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }

    /**
     * Builds an AND-joined where clause from the set fields of one entity; for example id 4 and
     * name "AB%" give " WHERE o.id=$1 AND o.name LIKE $2" with parameters [4, "AB%"].
     */
    public java.util.Hashtable getOQLWhere(GenPrincipalsData mmgEntity) {
        StringBuffer oql = new StringBuffer();
        java.util.Vector parameters = new java.util.Vector();
        boolean firstCriterion = false;
        // mmgIndexCriterio numbers the $n placeholders and rises once per added parameter, keeping
        // $n aligned with position n in parameters.
        int mmgIndexCriterio = 1;

        // ID
        if (mmgEntity.getId() != null) {
           oql.append(firstCriterion ? " AND " :" WHERE ");
           firstCriterion = true;
           oql.append("o.id=$" + (mmgIndexCriterio++));
           parameters.add(mmgEntity.getId());
        }

        // NAME
        if ((mmgEntity.getName() != null) && (!mmgEntity.getName().equals(""))) {
           // Name and description use LIKE with the value as given, so any wildcard must be in the
           // caller's value; an empty string adds no criterion, while id and type skip only null.
           oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.name LIKE $" + (mmgIndexCriterio++));
           firstCriterion = true;
           parameters.add(mmgEntity.getName());
        }

        // TYPE
        if (mmgEntity.getType() != null) {
           oql.append(firstCriterion ? " AND " :" WHERE ");
           firstCriterion = true;
           oql.append("o.type=$" + (mmgIndexCriterio++));
           parameters.add(mmgEntity.getType());
        }

        // DESCRIPTION
        if ((mmgEntity.getDescription() != null) && (!mmgEntity.getDescription().equals(""))) {
           oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.description LIKE $" + (mmgIndexCriterio++));
           firstCriterion = true;
           parameters.add(mmgEntity.getDescription());
        }

        // With no criteria, both the oql text and parameters are empty, so the select has no
        // filter.
        java.util.Hashtable oqlParams = new java.util.Hashtable();
        oqlParams.put("oql", oql.toString());
        oqlParams.put("parameters", parameters);
        return oqlParams;
    }

    /**
     * Builds a where clause from a From/To pair of entities, treating id and type as inclusive
     * ranges and name and description as patterns.
     */
    public java.util.Hashtable getOQLWhereFromTo(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo) {
        StringBuffer oql = new StringBuffer();
        java.util.Vector parameters = new java.util.Vector();
        boolean firstCriterion = false;
        int mmgIndexCriterio = 1;

        // ID
        if ((mmgEntityFrom.getId() != null) && (mmgEntityTo.getId() != null) && (mmgEntityFrom.getId().equals(mmgEntityTo.getId()))) {
           // Equal non-null ids give a single equality; otherwise each non-null bound adds >= or
           // <=, so From 5 and To 9 give " WHERE o.id>=$1 AND o.id<=$2" with parameters [5, 9],
           // and a From alone gives an open-ended range.
           if (mmgEntityFrom.getId() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.id = $" + (mmgIndexCriterio++));
              parameters.add(mmgEntityFrom.getId());
           }
        }
        else {
           if (mmgEntityFrom.getId() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.id>=$" + (mmgIndexCriterio++));
              parameters.add(mmgEntityFrom.getId());
           }
           if (mmgEntityTo.getId() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.id<=$" + (mmgIndexCriterio++));
              parameters.add(mmgEntityTo.getId());
           }
        }

        // NAME
        if ((mmgEntityFrom.getName() != null) && (mmgEntityTo.getName() != null) && (mmgEntityFrom.getName().equals(mmgEntityTo.getName()))) {
           if ((mmgEntityFrom.getName() != null) && (!mmgEntityFrom.getName().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.name LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityFrom.getName());
           }
        }
        else {
           // Names are not treated as a range: differing From and To names each add a LIKE, joined
           // by AND, so a row must match both patterns; equal names add one.
           if ((mmgEntityFrom.getName() != null) && (!mmgEntityFrom.getName().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.name LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityFrom.getName());
           }
           if ((mmgEntityTo.getName() != null) && (!mmgEntityTo.getName().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.name LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityTo.getName());
           }
        }

        // TYPE
        if ((mmgEntityFrom.getType() != null) && (mmgEntityTo.getType() != null) && (mmgEntityFrom.getType().equals(mmgEntityTo.getType()))) {
           if (mmgEntityFrom.getType() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.type = $" + (mmgIndexCriterio++));
              parameters.add(mmgEntityFrom.getType());
           }
        }
        else {
           // Type follows the same rule as id: a single bound gives an open-ended range, both
           // bounds give an inclusive range.
           if (mmgEntityFrom.getType() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.type>=$" + (mmgIndexCriterio++));
              parameters.add(mmgEntityFrom.getType());
           }
           if (mmgEntityTo.getType() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.type<=$" + (mmgIndexCriterio++));
              parameters.add(mmgEntityTo.getType());
           }
        }

        // DESCRIPTION
        if ((mmgEntityFrom.getDescription() != null) && (mmgEntityTo.getDescription() != null) && (mmgEntityFrom.getDescription().equals(mmgEntityTo.getDescription()))) {
           if ((mmgEntityFrom.getDescription() != null) && (!mmgEntityFrom.getDescription().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.description LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityFrom.getDescription());
           }
        }
        else {
           // Description follows the same rule as name, with empty strings skipped on either side.
           if ((mmgEntityFrom.getDescription() != null) && (!mmgEntityFrom.getDescription().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.description LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityFrom.getDescription());
           }
           if ((mmgEntityTo.getDescription() != null) && (!mmgEntityTo.getDescription().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.description LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityTo.getDescription());
           }
        }

        java.util.Hashtable oqlParams = new java.util.Hashtable();
        oqlParams.put("oql", oql.toString());
        oqlParams.put("parameters", parameters);
        return oqlParams;
    }

    /**
     * Builds the same clauses and parameters as the two-argument form; query reaches it through
     * getOQL.
     */
    public java.util.Hashtable getOQLWhereFromTo(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo, HashMap mmgUserProperties) {
        StringBuffer oql = new StringBuffer();
        java.util.Vector parameters = new java.util.Vector();
        boolean firstCriterion = false;
        int mmgIndexCriterio = 1;

        // ID
        if ((mmgEntityFrom.getId() != null) && (mmgEntityTo.getId() != null) && (mmgEntityFrom.getId().equals(mmgEntityTo.getId()))) {
           if (mmgEntityFrom.getId() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.id = $" + (mmgIndexCriterio++));
              parameters.add(mmgEntityFrom.getId());
           }
        }
        else {
           if (mmgEntityFrom.getId() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.id>=$" + (mmgIndexCriterio++));
              parameters.add(mmgEntityFrom.getId());
           }
           if (mmgEntityTo.getId() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.id<=$" + (mmgIndexCriterio++));
              parameters.add(mmgEntityTo.getId());
           }
        }

        // NAME
        if ((mmgEntityFrom.getName() != null) && (mmgEntityTo.getName() != null) && (mmgEntityFrom.getName().equals(mmgEntityTo.getName()))) {
           if ((mmgEntityFrom.getName() != null) && (!mmgEntityFrom.getName().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.name LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityFrom.getName());
           }
        }
        else {
           if ((mmgEntityFrom.getName() != null) && (!mmgEntityFrom.getName().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.name LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityFrom.getName());
           }
           if ((mmgEntityTo.getName() != null) && (!mmgEntityTo.getName().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.name LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityTo.getName());
           }
        }

        // TYPE
        if ((mmgEntityFrom.getType() != null) && (mmgEntityTo.getType() != null) && (mmgEntityFrom.getType().equals(mmgEntityTo.getType()))) {
           if (mmgEntityFrom.getType() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.type = $" + (mmgIndexCriterio++));
              parameters.add(mmgEntityFrom.getType());
           }
        }
        else {
           if (mmgEntityFrom.getType() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.type>=$" + (mmgIndexCriterio++));
              parameters.add(mmgEntityFrom.getType());
           }
           if (mmgEntityTo.getType() != null) {
              oql.append(firstCriterion ? " AND " :" WHERE ");
              firstCriterion = true;
              oql.append("o.type<=$" + (mmgIndexCriterio++));
              parameters.add(mmgEntityTo.getType());
           }
        }

        // DESCRIPTION
        if ((mmgEntityFrom.getDescription() != null) && (mmgEntityTo.getDescription() != null) && (mmgEntityFrom.getDescription().equals(mmgEntityTo.getDescription()))) {
           if ((mmgEntityFrom.getDescription() != null) && (!mmgEntityFrom.getDescription().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.description LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityFrom.getDescription());
           }
        }
        else {
           if ((mmgEntityFrom.getDescription() != null) && (!mmgEntityFrom.getDescription().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.description LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityFrom.getDescription());
           }
           if ((mmgEntityTo.getDescription() != null) && (!mmgEntityTo.getDescription().equals(""))) {
              oql.append((firstCriterion ? " AND " :" WHERE ")).append("o.description LIKE $" + (mmgIndexCriterio++));
              firstCriterion = true;
              parameters.add(mmgEntityTo.getDescription());
           }
        }

        java.util.Hashtable oqlParams = new java.util.Hashtable();
        oqlParams.put("oql", oql.toString());
        oqlParams.put("parameters", parameters);
        return oqlParams;
    }

    /**
     * Joins the select, the where built from one entity and the empty order by; the result uses
     * the "oql" and "parameters" keys the query callers read, and the where's parameter Vector is
     * passed on as it is.
     */
    public java.util.Hashtable getOQL(GenPrincipalsData mmgEntity) {
        StringBuffer oql = new StringBuffer();

        // get oql select
        oql.append(getOQLSelect());

        // get oql where
        java.util.Hashtable oqlParams = getOQLWhere(mmgEntity);
        oql.append((String) oqlParams.get("oql"));
        java.util.Vector parameters = (java.util.Vector) oqlParams.get("parameters");

        // get oql order by
        oql.append(getOQLOrderBy());

        oqlParams = new java.util.Hashtable();
        oqlParams.put("oql", oql.toString());
        oqlParams.put("parameters", parameters);
        return oqlParams;
    }


    /**
     * Same composition as the single-entity form, with the where built from the From/To pair.
     */
    public java.util.Hashtable getOQL(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo) {
        StringBuffer oql = new StringBuffer();

        // get oql select
        oql.append(getOQLSelect());

        // get oql where
        java.util.Hashtable oqlParams = getOQLWhereFromTo(mmgEntityFrom, mmgEntityTo);
        oql.append((String) oqlParams.get("oql"));
        java.util.Vector parameters = (java.util.Vector) oqlParams.get("parameters");

        // get oql order by
        oql.append(getOQLOrderBy());

        oqlParams = new java.util.Hashtable();
        oqlParams.put("oql", oql.toString());
        oqlParams.put("parameters", parameters);
        return oqlParams;
    }

    /**
     * Defaults the security flag to true.
     */
    public java.util.Hashtable getOQL(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo, HashMap mmgUserProperties) throws java.rmi.RemoteException, MareException {
        return getOQL(mmgEntityFrom, mmgEntityTo, mmgUserProperties, true);
    }
    /**
     * Called by query with the caller's flag; composes the select, the From/To where and the order
     * by in the same way as the two-entity form.
     */
    public java.util.Hashtable getOQL(GenPrincipalsData mmgEntityFrom, GenPrincipalsData mmgEntityTo, HashMap mmgUserProperties, boolean applyStructuralSecurity) throws java.rmi.RemoteException, MareException {
        StringBuffer oql = new StringBuffer();

        // get oql select
        oql.append(getOQLSelect());

        // get oql where
        java.util.Hashtable oqlParams = getOQLWhereFromTo(mmgEntityFrom, mmgEntityTo, mmgUserProperties);
        oql.append((String) oqlParams.get("oql"));
        java.util.Vector parameters = (java.util.Vector) oqlParams.get("parameters");

        // get oql order by
        oql.append(getOQLOrderBy());

        oqlParams = new java.util.Hashtable();
        oqlParams.put("oql", oql.toString());
        oqlParams.put("parameters", parameters);
        return oqlParams;
    }

    /**
     * Turns a Vector of numbers into an OQL fragment limiting attribute to those values or
     * undefined; for example [3, 7] with "zone" gives "( o.zone IN LIST (3, 7 ) or is_undefined
     * (o.zone) )". Each element must be a Number and is cut to int by intValue, and an empty
     * Vector gives " is_undefined(zone)" without the o. prefix.
     */
    protected String getSingleSecurityClause(Vector result, String attribute) {
        if (result.size() != 0) {
        	String values = "";

        	Iterator it = result.iterator();
        	while(it.hasNext()) {
                values += String.valueOf(((Number) it.next()).intValue());
                // The separator goes only between elements, so the list ends with the last value
                // before " )".
                if (it.hasNext()) values += ", ";
        	}
        	return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
        }
        else
            return " is_undefined(" + attribute + ")";
    }
}
