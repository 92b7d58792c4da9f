/*
 * Creates, updates, removes and queries GenDetaSiccWithDefaultData records through a Castor JDO
 * Database, and keeps their GenDetaSiccData label rows in step with the parent record. Most
 * methods that touch the store open a Database with JDOUtils, do their work on it, and close it in
 * a finally block. A MareException passes through unchanged; any other exception is wrapped in a
 * RemoteException that carries the class name. Queries are built as OQL text plus a positional
 * parameter Vector, returned together in a Hashtable under the keys "oql" and "parameters". The
 * getOQL methods join the select, where and order-by pieces, and the shorter query overloads fill
 * in paging and security defaults before calling the six-argument query. Label rows are linked to
 * the parent by setting their entiPk to the "id" entry of the parent's primary key, and their
 * language reference is resolved with a query built by the SegIdiomBean EJB.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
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
 * The bean keeps no instance fields and its lifecycle callbacks are empty, so every call works
 * only from its arguments and the Database it opens.
 */
public class GenDetaSiccWithDefaultBean implements SessionBean
{

    /**
     * Prints the bean's class name to standard output and returns a message built from it, so a
     * caller can check that the bean is reachable without touching the database.
     */
    public String test() throws RemoteException
    {
        System.out.println("EJB " + getClass().getName() + " llamado");
        return "El ejb " + getClass().getName() + " funciona correctamente";
    }



    /**
    * crear
    * @param GenDetaSiccWithDefaultData genDetaSiccWithDefault
    * @param HashMap userProperties
    * @return Hashtable primaryKey
    * @exception RemoteException
    * @exception MareException
    */
    public Hashtable create(GenDetaSiccWithDefaultData genDetaSiccWithDefault, HashMap userProperties) throws RemoteException, MareException
    {
        // Declared outside the try so the finally block can close it; it stays null if getDatabase
        // throws, which the null check before close handles.
        Database db = null;
        try
        {
            db = JDOUtils.getDatabase();
            // When a language is set, it is replaced with the SegIdiomData instance found by a
            // query on this same Database, so db.create links the new record to that loaded object
            // and not to the one the caller passed in.
            if (genDetaSiccWithDefault.getIdioOidIdio() != null)
            {
                /*** SIN SEGURIDAD **/
                SegIdiom segIdiomRemote = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                // SegIdiomBean is used only to build the OQL and parameters for the language
                // lookup, so the bean is removed as soon as the query text is returned.
                Hashtable oqlHT = segIdiomRemote.getOQL(genDetaSiccWithDefault.getIdioOidIdio());
                segIdiomRemote.remove();
                // If no language row matches, result is empty and elementAt(0) throws
                // ArrayIndexOutOfBoundsException, which the generic catch turns into a
                // RemoteException.
                Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
                genDetaSiccWithDefault.setIdioOidIdio((SegIdiomData)result.elementAt(0));
            }
            // The primary key is read only after create; the overload that also creates labels
            // depends on its "id" entry.
            db.create(genDetaSiccWithDefault);
            Hashtable primaryKey = genDetaSiccWithDefault.mmgGetPrimaryKey();
            return primaryKey;
        }
        catch(MareException ex)
        {
            // Business errors are rethrown as they are, so they are not wrapped by the generic
            // catch below.
            throw ex;
        }
        catch(Exception e)
        {
            throw new RemoteException(getClass().getName(), e);
        }
        finally
        {
            // If close throws, the RemoteException thrown here replaces the value returned or the
            // exception thrown by the try block, following Java's finally rules.
            try
            {
                if (db != null)
                {
                    db.close();
                }
            }
            catch(Exception e)
            {
                throw new RemoteException(getClass().getName(), e);
            }
        }
    }

    /**
    * crear
    * @param GenDetaSiccWithDefaultData genDetaSiccWithDefault
    * @param Vector localizationLabels
    * @param HashMap userProperties
    * @return Hashtable primaryKey
    * @exception RemoteException
    * @exception MareException
    */
    public Hashtable create(GenDetaSiccWithDefaultData genDetaSiccWithDefault, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException
    {
        // The parent is created first, in its own Database that is closed before this method
        // continues, so the "id" of its key is available to link each label. An empty
        // localizationLabels creates only the parent.
        Hashtable primaryKey = create(genDetaSiccWithDefault, userProperties);
        try
        {
            // A null localizationLabels throws NullPointerException inside the try, so it reaches
            // the caller as a RemoteException after the parent has already been created.
            for (int i=0; i<localizationLabels.size(); i++)
            {
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
                // The "id" entry must be a Long, or the cast throws ClassCastException. Only
                // entiPk is set here; every other label field, including enti and the language,
                // comes from the caller.
                mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
                // A fresh GenDetaSiccBean reference is taken for each label and removed after its
                // create, so each label is created by a separate remote call.
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
                mmgGenDetaSicc.remove();
            }
            return primaryKey;
        }
        catch(MareException ex)
        {
            throw ex;
        }
        catch(Exception e)
        {
            throw new RemoteException(getClass().getName(), e);
        }
    }

    /**
    * actualizar
    * @param GenDetaSiccWithDefaultData genDetaSiccWithDefault
    * @return void
    * @exception RemoteException
    * @exception MareException
    */
    public void update(GenDetaSiccWithDefaultData genDetaSiccWithDefault) throws RemoteException, MareException
    {
        try
        {
            // Only the parent record is updated; its label rows are left as they are. Use the
            // two-argument update to synchronise the labels too.
            JDOUtils.update(genDetaSiccWithDefault);
        }
        catch(MareException ex)
        {
            throw ex;
        }
        catch(Exception e)
        {
            throw new RemoteException(getClass().getName(), e);
        }
    }

    /**
    * actualizar
    * @param GenDetaSiccWithDefaultData genDetaSiccWithDefault
    * @param Vector localizationLabels
    * @return void
    * @exception RemoteException
    * @exception MareException
    */
    public void update(GenDetaSiccWithDefaultData genDetaSiccWithDefault, Vector localizationLabels) throws RemoteException, MareException
    {
        Database db = null;
        // Read before the try, so a null argument throws NullPointerException directly to the
        // caller and it is not wrapped in a RemoteException.
        Hashtable primaryKey = genDetaSiccWithDefault.mmgGetPrimaryKey();
        try
        {
            db = JDOUtils.getDatabase();
            // The parent is updated on the same Database that is then used to load, create and
            // remove labels, so all changes go through one Database that is closed at the end.
            JDOUtils.update(genDetaSiccWithDefault, db);
            // BUSCAR LOS DETALLES YA EXISTENTES
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("V_GEN_I18N_SICC");
            mmgGenDetaSiccData.setEntiPk(genDetaSiccWithDefault.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            // This snapshot is taken before any label is created, so rows created in the first
            // pass are never candidates for removal in the second pass.
            Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
            // INCLUIR LA QUE NO EXISTIA
            for (int i=0; i<localizationLabels.size(); i++)
            {
                GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
                newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
                /*** SIN SEGURIDAD **/
                SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                // Each incoming label is resolved with its own SegIdiomBean call and query. If no
                // language matches, elementAt(0) fails and the whole update ends with a
                // RemoteException.
                Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
                mmgSegIdiom.remove();
                Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
                // The language object stored here is what the second pass compares against,
                // because the second pass reuses the same label objects.
                newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));
                boolean exists = false;
                GenDetaSiccData currentGenDetaSiccData = null;
                for (int j=0; j<currentGenDetasSicc.size(); j++)
                {
                    currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
                    // The equals calls run on the existing row's fields, so a null atri, enti,
                    // entiPk or language on a stored row throws NullPointerException, which
                    // becomes a RemoteException. Incoming labels must carry an enti equal to the
                    // stored one, because this method never sets it.
                    if ((currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri())) &&
                        (currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti())) &&
                        (currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk())) &&
                        (currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())))
                    {
                        // Stops at the first match. If several stored rows match one label, only
                        // the first of them receives the new deta.
                        exists = true;
                        break;
                    }
                }
                if (!exists)
                {
                    // No existing row matched, so the label is inserted as a new row on this
                    // Database.
                    db.create(newGenDetaSiccData);
                }
                else
                {
                    // The match is changed in place on the object loaded from db. No separate
                    // update call is made for it.
                    currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
                }
            }
            // ELIMINAR LA NO INCLUIDA
            for (int i=0; i<currentGenDetasSicc.size(); i++)
            {
                GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);
                boolean exists = false;
                for(int j=0; j<localizationLabels.size(); j++)
                {
                    GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
                    newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
                    if ((removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri())) &&
                        (removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti())) &&
                        (removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk())) &&
                        (removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())))
                    {
                        exists = true;
                        break;
                    }
                }
                // A stored row that matched at least one incoming label is kept; with duplicates,
                // every matching stored row survives.
                if (!exists)
                {
                    db.remove(removeGenDetaSiccData);
                }
            }
        }
        catch(MareException ex)
        {
            throw ex;
        }
        catch(Exception e)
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
            catch(Exception e)
            {
                throw new RemoteException(getClass().getName(), e);
            }
        }
    }


    /**
    * borrar
    * @param GenDetaSiccWithDefaultData genDetaSiccWithDefault
    * @return void
    * @exception RemoteException
    * @exception MareException
    */
    public void remove(GenDetaSiccWithDefaultData genDetaSiccWithDefault) throws RemoteException, MareException
    {
        // Labels are deleted before the parent, and both deletions use the same Database.
        Database db = null;
        try
        {
            db = JDOUtils.getDatabase();
            // ELIMINAR DE GEN_DETA_SICC EL VALOR POR DEFECTO (SI EXISTE)
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("V_GEN_I18N_SICC");
            mmgGenDetaSiccData.setEntiPk(genDetaSiccWithDefault.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
            for (int i=0; i<mmgGenDetasSicc.size(); i++)
            {
                // The variable that held the probe is reused for each loaded row; the probe is no
                // longer needed once the query text exists.
                mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
                db.remove(mmgGenDetaSiccData);
            }
            // ELIMINAR EL VALOR POR DEFECTO
            Hashtable primaryKey = genDetaSiccWithDefault.mmgGetPrimaryKey();
            // A fresh object that holds only the primary key is built, so getOQLWhere filters on
            // the key and not on the other field values the caller passed.
            genDetaSiccWithDefault = new GenDetaSiccWithDefaultData();
            genDetaSiccWithDefault.mmgSetPrimaryKey(primaryKey);
            Hashtable oqlHT = getOQL(genDetaSiccWithDefault);
            Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
            // The parent is removed as the instance loaded in this Database. If nothing matches
            // the key, elementAt(0) throws and the method ends with a RemoteException after the
            // label removals were issued.
            genDetaSiccWithDefault = (GenDetaSiccWithDefaultData)result.elementAt(0);
            db.remove(genDetaSiccWithDefault);
        }
        catch(MareException ex)
        {
            throw ex;
        }
        catch(Exception e)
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
            catch(Exception e)
            {
                throw new RemoteException(getClass().getName(), e);
            }
        }
    }


    /**
    * borrar
    * @param Vector genDetaSiccWithDefaults
    * @return void
    * @exception RemoteException
    * @exception MareException
    */
    public void remove(Vector genDetaSiccWithDefaults) throws RemoteException, MareException
    {
        // Each element is removed by a separate call with its own Database. A failure stops the
        // loop, and the elements before it have already been handled by their own calls. A null
        // vector throws NullPointerException, which is not wrapped because this method has no try.
        for (int i=0; i<genDetaSiccWithDefaults.size(); i++)
        {
            remove((GenDetaSiccWithDefaultData)genDetaSiccWithDefaults.elementAt(i));
        }
    }

    /**
    * obtenerPorCriterio
    * @param GenDetaSiccWithDefaultData one
    * @param GenDetaSiccWithDefaultData another
    * @param HashMap userProperties de la sesion
    * @return Vector
    * @exception RemoteException
    * @exception MareException
    */
    public Vector query(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another, HashMap userProperties) throws RemoteException, MareException
    {
        // Page 1 with a page size of Integer.MAX_VALUE returns the whole result in one page, with
        // security applied.
        return query(one, another, userProperties, 1, Integer.MAX_VALUE);
    }


    /**
    * obtenerPorCriterio
    * @param GenDetaSiccWithDefaultData one
    * @param GenDetaSiccWithDefaultData another
    * @param HashMap userProperties de la sesion
    * @return Vector
    * @exception RemoteException
    * @exception MareException
    */
    public Vector query(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another, HashMap userProperties, Boolean applySecurity) throws RemoteException, MareException
    {
        // A null applySecurity counts as true.
        return query(one, another, userProperties, 1, Integer.MAX_VALUE, applySecurity!=null?applySecurity.booleanValue():true);
    }

    /**
    * obtenerPorCriterio
    * @param GenDetaSiccWithDefaultData one
    * @param GenDetaSiccWithDefaultData another
    * @param HashMap userProperties de la sesion
    * @param int pageCount (1..n)
    * @param int pageSize (1..n)
    * @return Vector
    * @exception RemoteException
    * @exception MareException
    */
    public Vector query(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException
    {
        // This overload always applies security.
        return query(one, another, userProperties, pageCount, pageSize, true);
    }


    /**
    * obtenerPorCriterio
    * @param GenDetaSiccWithDefaultData one
    * @param GenDetaSiccWithDefaultData another
    * @param HashMap userProperties de la sesion
    * @param int pageCount (1..n)
    * @param int pageSize (1..n)
    * @return Vector
    * @exception RemoteException
    * @exception MareException
    */
    public Vector query(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another, HashMap userProperties, int pageCount, int pageSize, boolean applySecurity) throws RemoteException, MareException
    {
        Vector result = null;
        Database db = null;
        try
        {
            db = JDOUtils.getDatabase();
            // The range conditions come from one and another, and userProperties, page number and
            // page size are passed on to JDOUtils.query, which runs the query on the Database
            // opened just above.
            Hashtable oqlHT = getOQL(one, another, userProperties, applySecurity);
            result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, pageCount, pageSize);
            return result;
        }
        catch(MareException ex)
        {
            throw ex;
        }
        catch(Exception e)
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
            catch(Exception e)
            {
                throw new RemoteException(getClass().getName(), e);
            }
        }
    }


    /**
    * obtenerPorCriterio
    * @param GenDetaSiccWithDefaultData one
    * @param GenDetaSiccWithDefaultData another
    * @param HashMap userProperties de la sesion
    * @param Integer pageCount (1..n)
    * @param Integer pageSize (1..n)
    * @return Vector
    * @exception RemoteException
    * @exception MareException
    */
    public Vector query(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException
    {
        // A null page number becomes 1 and a null page size becomes Integer.MAX_VALUE, so passing
        // two nulls returns every matching row. The call then goes to the int overload, which
        // applies security.
        if (pageCount == null)
        {
            pageCount = new Integer(1);
        }
        if (pageSize == null)
        {
            pageSize = new Integer(Integer.MAX_VALUE);
        }
        return query(one, another, userProperties, pageCount.intValue(), pageSize.intValue());
    }


    /**
    * obtenerPorCriterio
    * @param GenDetaSiccWithDefaultData one
    * @param GenDetaSiccWithDefaultData another
    * @param HashMap userProperties de la sesion
    * @param Integer pageCount (1..n)
    * @param Integer pageSize (1..n)
    * @return Vector
    * @exception RemoteException
    * @exception MareException
    */
    public Vector query(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applySecurity) throws RemoteException, MareException
    {
        // The same null defaults as the overload above; in addition a null applySecurity counts as
        // true.
        if (pageCount == null)
        {
            pageCount = new Integer(1);
        }
        if (pageSize == null)
        {
            pageSize = new Integer(Integer.MAX_VALUE);
        }
        return query(one, another, userProperties, pageCount.intValue(), pageSize.intValue(), applySecurity==null?true:applySecurity.booleanValue());
    }


    /**
     * The container callbacks are empty because the bean holds no resources between calls; each
     * method opens and closes its own Database.
     */
    public void ejbActivate() throws RemoteException{}

    public void ejbCreate() throws RemoteException{}

    public void ejbPassivate() throws RemoteException{}

    public void ejbRemove() throws RemoteException{}

    public void setSessionContext(SessionContext ctx) throws RemoteException{}


    /**
     * Selects whole GenDetaSiccWithDefaultData objects under the alias o; every condition built by
     * the where methods refers to that alias.
     */
    public String getOQLSelect()
    {
        StringBuffer oql = new StringBuffer();
        oql.append(" SELECT o ");
        oql.append(" FROM   es.calteto.belcorp.mso.GenDetaSiccWithDefaultData o ");
        return oql.toString();
    }

    /**
     * Returns an empty string, so the getOQL methods add no ORDER BY and the row order is whatever
     * the store returns.
     */
    public String getOQLOrderBy()
    {
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }


    /**
     * Each non-null field adds one condition, joined with AND, and the placeholders $1, $2 and
     * onward are numbered in the same order as the values added to parameters. enti and deta are
     * skipped when empty and use LIKE, so they may hold patterns; the other fields use equality.
     * Example: enti "A%" and atri 5 with the rest null give " WHERE o.enti LIKE $1 AND o.atri=$2"
     * with parameters ["A%", 5]. When all fields are null, the result is an empty string and an
     * empty Vector, which matches every row.
     */
    public Hashtable getOQLWhere(GenDetaSiccWithDefaultData one)
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int paramCount = 1;
        if (one.getId() != null)
        {
            // hasWhere makes the first condition start with WHERE and every later one with AND.
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.id=$" + paramCount);
            parameters.add(one.getId());
            // paramCount moves forward only together with parameters.add, which keeps each
            // placeholder number equal to its position in the Vector.
            paramCount++;
        }
        if ((one.getEnti() != null) &&
            (!one.getEnti().equals("")))
        {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.enti LIKE $" + paramCount);
            parameters.add(one.getEnti());
            paramCount++;
        }
        if (one.getEntiPk() != null)
        {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.entiPk=$" + paramCount);
            parameters.add(one.getEntiPk());
            paramCount++;
        }
        if (one.getAtri() != null)
        {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.atri=$" + paramCount);
            parameters.add(one.getAtri());
            paramCount++;
        }
        if ((one.getDeta() != null) &&
            (!one.getDeta().equals("")))
        {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.deta LIKE $" + paramCount);
            parameters.add(one.getDeta());
            paramCount++;
        }
        if (one.getIdioOidIdio() != null)
        {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.idioOidIdio=$" + paramCount);
            parameters.add(one.getIdioOidIdio());
            paramCount++;
        }
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Builds range conditions from two bounds. For each field, equal non-null bounds give one
     * equality, and otherwise one adds a lower bound (>=) and another an upper bound (<=), each
     * only when it is non-null. Example: ids 10 and 20 give " WHERE o.id>=$1 AND o.id<=$2" with
     * parameters [10, 20]; ids 10 and 10 give " WHERE o.id = $1" with [10].
     */
    public Hashtable getOQLWhereFromTo(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another)
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int paramCount = 1;
        if ((one.getId() != null)&&
            (another.getId() != null)&&
            (one.getId().equals(another.getId())))
        {
            if (one.getId() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.id = $" + paramCount);
                paramCount++;
                parameters.add(one.getId());
            }
        }
        else
        {
            if (one.getId() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.id>=$" + paramCount);
                paramCount++;
                parameters.add(one.getId());
            }
            if (another.getId() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.id<=$" + paramCount);
                paramCount++;
                parameters.add(another.getId());
            }
        }
        // enti has no range form. When the two values differ, each non-empty value adds its own
        // LIKE condition, so "A%" and "B%" together require a row to match both patterns.
        if ((one.getEnti() != null)&&
            (another.getEnti() != null)&&
            (one.getEnti().equals(another.getEnti())))
        {
            if ((one.getEnti() != null) &&
            (!one.getEnti().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.enti LIKE $" + paramCount);
                paramCount++;
                parameters.add(one.getEnti());
            }
        }
        else
        {
            if ((one.getEnti() != null) &&
                (!one.getEnti().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.enti LIKE $" + paramCount);
                paramCount++;
                parameters.add(one.getEnti());
            }
            if ((another.getEnti() != null) &&
                (!another.getEnti().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.enti LIKE $" + paramCount);
                paramCount++;
                parameters.add(another.getEnti());
            }
        }
        // entiPk, atri and idioOidIdio follow the same rule as id: an equality when both bounds
        // are equal, and otherwise whichever of >= and <= has a non-null bound.
        if ((one.getEntiPk() != null)&&
            (another.getEntiPk() != null)&&
            (one.getEntiPk().equals(another.getEntiPk())))
        {
            if (one.getEntiPk() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.entiPk = $" + paramCount);
                paramCount++;
                parameters.add(one.getEntiPk());
            }
        }
        else
        {
            if (one.getEntiPk() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.entiPk>=$" + paramCount);
                paramCount++;
                parameters.add(one.getEntiPk());
            }
            if (another.getEntiPk() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.entiPk<=$" + paramCount);
                paramCount++;
                parameters.add(another.getEntiPk());
            }
        }
        if ((one.getAtri() != null)&&
            (another.getAtri() != null)&&
            (one.getAtri().equals(another.getAtri())))
        {
            if (one.getAtri() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.atri = $" + paramCount);
                paramCount++;
                parameters.add(one.getAtri());
            }
        }
        else
        {
            if (one.getAtri() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.atri>=$" + paramCount);
                paramCount++;
                parameters.add(one.getAtri());
            }
            if (another.getAtri() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.atri<=$" + paramCount);
                paramCount++;
                parameters.add(another.getAtri());
            }
        }
        // deta works like enti: LIKE conditions only, with one condition for equal values and up
        // to two ANDed conditions when the values differ.
        if ((one.getDeta() != null)&&
            (another.getDeta() != null)&&
            (one.getDeta().equals(another.getDeta())))
        {
            if ((one.getDeta() != null) &&
            (!one.getDeta().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.deta LIKE $" + paramCount);
                paramCount++;
                parameters.add(one.getDeta());
            }
        }
        else
        {
            if ((one.getDeta() != null) &&
                (!one.getDeta().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.deta LIKE $" + paramCount);
                paramCount++;
                parameters.add(one.getDeta());
            }
            if ((another.getDeta() != null) &&
                (!another.getDeta().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.deta LIKE $" + paramCount);
                paramCount++;
                parameters.add(another.getDeta());
            }
        }
        if ((one.getIdioOidIdio() != null)&&
            (another.getIdioOidIdio() != null)&&
            (one.getIdioOidIdio().equals(another.getIdioOidIdio())))
        {
            if (one.getIdioOidIdio() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.idioOidIdio = $" + paramCount);
                paramCount++;
                parameters.add(one.getIdioOidIdio());
            }
        }
        else
        {
            if (one.getIdioOidIdio() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.idioOidIdio>=$" + paramCount);
                paramCount++;
                parameters.add(one.getIdioOidIdio());
            }
            if (another.getIdioOidIdio() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.idioOidIdio<=$" + paramCount);
                paramCount++;
                parameters.add(another.getIdioOidIdio());
            }
        }
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }


    /**
     * Produces the same conditions, in the same order and numbering, as the two-argument
     * getOQLWhereFromTo; the getOQL path that is given userProperties calls this variant.
     */
    public Hashtable getOQLWhereFromTo(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another, HashMap userProperties)
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int paramCount = 1;
        if ((one.getId() != null)&&
            (another.getId() != null)&&
            (one.getId().equals(another.getId())))
        {
            if (one.getId() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.id = $" + paramCount);
                paramCount++;
                parameters.add(one.getId());
            }
        }
        else
        {
            if (one.getId() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.id>=$" + paramCount);
                paramCount++;
                parameters.add(one.getId());
            }
            if (another.getId() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.id<=$" + paramCount);
                paramCount++;
                parameters.add(another.getId());
            }
        }
        if ((one.getEnti() != null)&&
            (another.getEnti() != null)&&
            (one.getEnti().equals(another.getEnti())))
        {
            if ((one.getEnti() != null) &&
            (!one.getEnti().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.enti LIKE $" + paramCount);
                paramCount++;
                parameters.add(one.getEnti());
            }
        }
        else
        {
            if ((one.getEnti() != null) &&
                (!one.getEnti().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.enti LIKE $" + paramCount);
                paramCount++;
                parameters.add(one.getEnti());
            }
            if ((another.getEnti() != null) &&
                (!another.getEnti().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.enti LIKE $" + paramCount);
                paramCount++;
                parameters.add(another.getEnti());
            }
        }
        if ((one.getEntiPk() != null)&&
            (another.getEntiPk() != null)&&
            (one.getEntiPk().equals(another.getEntiPk())))
        {
            if (one.getEntiPk() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.entiPk = $" + paramCount);
                paramCount++;
                parameters.add(one.getEntiPk());
            }
        }
        else
        {
            if (one.getEntiPk() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.entiPk>=$" + paramCount);
                paramCount++;
                parameters.add(one.getEntiPk());
            }
            if (another.getEntiPk() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.entiPk<=$" + paramCount);
                paramCount++;
                parameters.add(another.getEntiPk());
            }
        }
        if ((one.getAtri() != null)&&
            (another.getAtri() != null)&&
            (one.getAtri().equals(another.getAtri())))
        {
            if (one.getAtri() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.atri = $" + paramCount);
                paramCount++;
                parameters.add(one.getAtri());
            }
        }
        else
        {
            if (one.getAtri() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.atri>=$" + paramCount);
                paramCount++;
                parameters.add(one.getAtri());
            }
            if (another.getAtri() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.atri<=$" + paramCount);
                paramCount++;
                parameters.add(another.getAtri());
            }
        }
        if ((one.getDeta() != null)&&
            (another.getDeta() != null)&&
            (one.getDeta().equals(another.getDeta())))
        {
            if ((one.getDeta() != null) &&
            (!one.getDeta().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.deta LIKE $" + paramCount);
                paramCount++;
                parameters.add(one.getDeta());
            }
        }
        else
        {
            if ((one.getDeta() != null) &&
                (!one.getDeta().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.deta LIKE $" + paramCount);
                paramCount++;
                parameters.add(one.getDeta());
            }
            if ((another.getDeta() != null) &&
                (!another.getDeta().equals("")))
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.deta LIKE $" + paramCount);
                paramCount++;
                parameters.add(another.getDeta());
            }
        }
        if ((one.getIdioOidIdio() != null)&&
            (another.getIdioOidIdio() != null)&&
            (one.getIdioOidIdio().equals(another.getIdioOidIdio())))
        {
            if (one.getIdioOidIdio() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.idioOidIdio = $" + paramCount);
                paramCount++;
                parameters.add(one.getIdioOidIdio());
            }
        }
        else
        {
            if (one.getIdioOidIdio() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.idioOidIdio>=$" + paramCount);
                paramCount++;
                parameters.add(one.getIdioOidIdio());
            }
            if (another.getIdioOidIdio() != null)
            {
                oql.append(hasWhere?" AND ":" WHERE ");
                hasWhere = true;
                oql.append("o.idioOidIdio<=$" + paramCount);
                paramCount++;
                parameters.add(another.getIdioOidIdio());
            }
        }
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }


    /**
     * Joins the select, the equality and LIKE filter from getOQLWhere, and the order-by into one
     * OQL string. The parameter Vector is the one built by getOQLWhere. The parent removal uses
     * this form to reload the record by key.
     */
    public Hashtable getOQL(GenDetaSiccWithDefaultData one)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable oqlWhereHT = getOQLWhere(one);
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Same assembly as above, but the filter comes from the two-bound getOQLWhereFromTo, so
     * missing bounds leave that field unrestricted.
     */
    public Hashtable getOQL(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Applies security by default, like the query overloads that take no applySecurity.
     */
    public Hashtable getOQL(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another, HashMap userProperties) throws RemoteException, MareException
    {
        return getOQL(one, another, userProperties, true);
    }

    /**
     * Called by the six-argument query. The WHERE part comes from the three-argument
     * getOQLWhereFromTo, so the placeholders start at $1 and line up with the returned parameters.
     */
    public Hashtable getOQL(GenDetaSiccWithDefaultData one, GenDetaSiccWithDefaultData another, HashMap userProperties, boolean applySecurity) throws RemoteException, MareException
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append(getOQLOrderBy());
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Devuelve la clausula de seguridad mediante "IS_UNDEFINED" o "IN LIST"
     */
    protected String getSingleSecurityClause(Vector result, String attribute)
    {
        // With values, the clause accepts rows whose attribute is in the list or undefined.
        // Example: values 3 and 7 with attribute "attr" give "( o.attr IN LIST (3, 7 ) or
        // is_undefined (o.attr) )". With an empty Vector it returns " is_undefined(attr)" with no
        // o. prefix. The values are written into the text directly and are not passed as
        // parameters.
        if (result.size() != 0)
        {
            // Componer la lista de elementos
            String values = "";
            Iterator it = result.iterator();
            while (it.hasNext())
            {
                // Each element must be a Number, or the cast throws ClassCastException. intValue
                // drops any fraction and wraps values outside the int range, so only whole numbers
                // within that range keep their value.
                values = values + ((Number)it.next()).intValue();
                // A separator is added only when more elements follow, so the list has no trailing
                // comma.
                if (it.hasNext())
                    values = values + ", ";
            }

            // Usar IN LIST para comprobar múltiples valores.
            return "( o." + attribute + " IN LIST (" + values +
                     " ) or is_undefined (o." + attribute + ") )";

        }
        else
        {
            // Usar IS_UNDEFINED puesto que no hay valores sobre los que
            // comprobar.
            return " is_undefined(" + attribute + ")";
        }
    }

}
