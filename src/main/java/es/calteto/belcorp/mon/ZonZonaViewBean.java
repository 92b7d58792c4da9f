/*
 * Stores, updates, removes and searches ZonZonaViewData records through Castor JDO. It keeps their
 * GenDetaSiccData description rows, keyed by entity "ZON_ZONA" and the record id, in step with
 * each record. Most data methods open a Database from JDOUtils, do their work and close it in a
 * finally block, and they wrap any failure in a RemoteException named after this class. Searches
 * are built as OQL text plus a positional parameter Vector, returned together in a Hashtable under
 * the keys "oql" and "parameters". The text is assembled as getOQLSelect, then a where builder,
 * then getOQLOrderBy. Helper beans for descriptions and languages are looked up by name through
 * EJBUtils, used for one call and removed straight away.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.ZonZonaViewData;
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
* JDO bean class for the object ZonZonaView
*/
public class ZonZonaViewBean implements SessionBean {
    /**
    * Default constructor
    */
    public ZonZonaViewBean()
    {
    }

    /**
    * Dummy test method
    */
    public String test() throws RemoteException
    {
        // Writes a trace line to standard output and returns a confirmation text without touching
        // any database, so a caller can check that the bean can be reached.
        System.out.println ("EJB " + getClass().getName() + " llamado");
        return "El ejb " + getClass().getName() + " funciona correctamente";
    }

    /**
    * Crea el objeto y devuelve su clave primaria
    */
    public Hashtable create(ZonZonaViewData pZonZonaView, HashMap pProperties) throws RemoteException
    {
        // Declared outside the try so the finally block can close whatever session was opened; it
        // stays null if getDatabase fails, and the null check below covers that case.
        Database database = null;
        Hashtable someInfo = null;

        try
        {
            database = JDOUtils.getDatabase();
            
            database.create (pZonZonaView);
            // The key is read from the passed object after it has been persisted; the create that
            // also takes children reads the new record's id from this table under the key "id".
            someInfo = (Hashtable)pZonZonaView.mmgGetPrimaryKey();
        }
        catch (Exception e)
        {
            // Any failure, whether from getDatabase, create or reading the key, is rethrown as a
            // RemoteException with this class name as message and the original exception as cause.
            throw new RemoteException (this.getClass().getName(), e);
        }
        finally
        {
            try
            {
                // Closing runs whether or not create succeeded; if close itself throws, that
                // exception replaces any one already leaving the try block, as Java does when a
                // finally block throws.
                if (database != null) database.close();
            }
            catch (Exception e)
            {
                throw new RemoteException (this.getClass().getName(), e);
            }
        }

        return someInfo;
    }

    /**
     * Creates the zone first through the two-argument create, which opens and closes its own
     * session. It then creates each GenDetaSiccData in pModifiedElements through a
     * GenDetaSiccBean, pointing the element's entiPk at the new record's "id". The zone is
     * therefore stored before any element is handled, and a failure in the loop is reported after
     * the zone exists. An empty Vector creates only the zone; a null Vector raises a
     * NullPointerException inside the try, which is wrapped.
     */
    public Hashtable create (ZonZonaViewData pZonZonaView, java.util.Vector pModifiedElements, HashMap pProperties) throws RemoteException
    {
        GenDetaSiccData myGenDetaSiccData = null;
        Hashtable result = this.create(pZonZonaView, pProperties);

        try
        {
            //Crear los nuevos
            for (int i = 0; i < pModifiedElements.size(); i++)
            {
                myGenDetaSiccData = (GenDetaSiccData) pModifiedElements.elementAt(i);
                // The cast requires the key table to hold a Long under "id"; each element is
                // changed in place, so the caller's objects carry the new key afterwards.
                myGenDetaSiccData.setEntiPk((java.lang.Long)result.get("id"));
                // A new bean reference is fetched for each element and removed right after its
                // create, so no reference outlives one iteration.
                GenDetaSicc nodetasicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                nodetasicc.create (myGenDetaSiccData, pProperties);
                nodetasicc.remove();
            }
        }
        catch (Exception e)
        {
            throw new RemoteException (this.getClass().getName(), e);
        }
        return result;
    }

    /**
     * Delegates the whole update, including session handling, to JDOUtils.update; the description
     * rows are left as they are.
     */
    public void update (ZonZonaViewData pZonZonaView) throws RemoteException
    {
        try
        {
            JDOUtils.update (pZonZonaView);
        }
        catch (Exception e)
        {
            throw new RemoteException (this.getClass().getName(), e);
        }
    }

    /**
     * Updates the zone and reconciles its descriptions in one database session. The stored
     * GenDetaSiccData rows for ("ZON_ZONA", id) are loaded, and each incoming element is matched
     * on atri, enti, entiPk and language. A matched element copies its deta onto the stored row
     * and an unmatched one is created. Stored rows that no incoming element matches are then
     * removed.
     */
    public void update (ZonZonaViewData pZonZonaView, java.util.Vector pModifiedElements) throws RemoteException
    {
        Database database = null;
        Hashtable someInfo = null;

        // The key is read before the try, so a null pZonZonaView fails here with a
        // NullPointerException rather than a RemoteException; its "id" becomes the entiPk of every
        // incoming element.
        someInfo = pZonZonaView.mmgGetPrimaryKey();
        try
        {
            database = JDOUtils.getDatabase();
            // This overload of JDOUtils.update works in the session just opened, so the zone
            // change and the description changes below share one database session.
            JDOUtils.update (pZonZonaView, database);
            GenDetaSicc nodetasicc = null;
            GenDetaSiccData findGenDetaSiccData = new GenDetaSiccData();

            //Obtener los datos ya existentes
            findGenDetaSiccData.setEnti("ZON_ZONA");
            findGenDetaSiccData.setEntiPk(pZonZonaView.getId());
            nodetasicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            // The description bean only builds the query text and parameters; the query itself
            // runs in this method's session, so the rows in existing are the very objects this
            // session later changes or removes.
            Hashtable queryInfo = nodetasicc.getOQL(findGenDetaSiccData);
            nodetasicc.remove();
            java.util.Vector existing = JDOUtils.query (database, (String) queryInfo.get("oql"), (Vector) queryInfo.get("parameters"));

            //Modificar o crear los nuevos
            for (int i = 0; i < pModifiedElements.size(); i++)
            {
                SegIdiomData mySegIdiomData = null;

                GenDetaSiccData myGenDetaSiccData = (GenDetaSiccData) pModifiedElements.elementAt(i);
                // Each element is pointed at this zone's id before matching, so its entiPk is
                // compared against the same key the existing rows were loaded with.
                myGenDetaSiccData.setEntiPk((java.lang.Long)someInfo.get("id"));

                //El FK debe ser para una bbdd
                SegIdiom nosegidiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                // The element's language value is handed to the language bean's getOQL, and the
                // first row of that query replaces it, so the element refers to a language object
                // loaded in this session; an empty result makes elementAt(0) throw, and the catch
                // wraps that.
                queryInfo = nosegidiom.getOQL(myGenDetaSiccData.getIdioOidIdio()); //El hijo fk tiene la clave del padre
                nosegidiom.remove();
                java.util.Vector vector = JDOUtils.query (database, (String) queryInfo.get("oql"), (Vector) queryInfo.get("parameters"));
                mySegIdiomData = (SegIdiomData) vector.elementAt(0);
                myGenDetaSiccData.setIdioOidIdio(mySegIdiomData);

                // findGenDetaSiccData is reused: after the inner loop it holds the matching stored
                // row whenever found is true.
                boolean found = false;
                findGenDetaSiccData = null;
                for (int j = 0; j < existing.size(); j++)
                {
                    findGenDetaSiccData = (GenDetaSiccData) existing.elementAt(j);
                    // equals is called on the stored row's values, so every stored row must have
                    // non-null atri, enti, entiPk and language for the comparison to run.
                    if (findGenDetaSiccData.getAtri().equals(myGenDetaSiccData.getAtri()) &&
                        findGenDetaSiccData.getEnti().equals(myGenDetaSiccData.getEnti()) &&
                        findGenDetaSiccData.getEntiPk().equals(myGenDetaSiccData.getEntiPk()) &&
                        findGenDetaSiccData.getIdioOidIdio().equals(myGenDetaSiccData.getIdioOidIdio()))
                    {
                        found = true;
                        break;
                    }
                }

                // An unmatched element is persisted as a new row in this session; a matched one
                // only passes its deta to the stored row, so the stored row keeps its other
                // fields.
                if (!found)
                {
                    database.create(myGenDetaSiccData);
                }
                else
                    findGenDetaSiccData.setDeta(myGenDetaSiccData.getDeta());
            }

            //Borrar los que ya no existen
            for (int i = 0; i < existing.size(); i++)
            {
                // Second pass over the rows loaded before the first loop, so rows created just
                // above are not in existing and cannot be removed here. For example, stored rows
                // for languages A and B with incoming elements for B and C leave B updated, C
                // created and A removed.
                findGenDetaSiccData = (GenDetaSiccData) existing.elementAt(i);
                boolean found = false;
                for (int j = 0; j < pModifiedElements.size(); j++)
                {
                    GenDetaSiccData myGenDetaSiccData = (GenDetaSiccData) pModifiedElements.elementAt(j);
                    // Sets the same id the first loop already set, so the four-field test matches
                    // the first pass exactly.
                    myGenDetaSiccData.setEntiPk((java.lang.Long)someInfo.get("id"));
                    if (findGenDetaSiccData.getAtri().equals(myGenDetaSiccData.getAtri()) &&
                        findGenDetaSiccData.getEnti().equals(myGenDetaSiccData.getEnti()) &&
                        findGenDetaSiccData.getEntiPk().equals(myGenDetaSiccData.getEntiPk()) &&
                        findGenDetaSiccData.getIdioOidIdio().equals(myGenDetaSiccData.getIdioOidIdio()))
                    {
                        found = true;
                        break;
                    }
                }

                // Removal goes through the same session that loaded the row.
                if (!found)
                    database.remove (findGenDetaSiccData);
            }
        }
        catch (Exception e)
        {
            throw new RemoteException (this.getClass().getName(), e);
        }
        finally
        {
            try
            {
                if (database != null) database.close();
            }
            catch (Exception e)
            {
                throw new RemoteException (this.getClass().getName(), e);
            }
        }
    }

    /**
     * Removes the zone's descriptions first and then the zone itself, all in one session. The zone
     * is not removed through the passed object: it is read again with a query built from its
     * primary key, and the loaded object is removed.
     */
    public void remove (ZonZonaViewData pZonZonaView) throws RemoteException
    {
        Database database = null;

        try
        {
            database = JDOUtils.getDatabase();

            //Borrar las descripciones
            GenDetaSiccData myGenDetaSiccData = new GenDetaSiccData();
            // The probe carries only enti and entiPk, which are the values the description bean's
            // query is built from.
            myGenDetaSiccData.setEnti("ZON_ZONA");
            myGenDetaSiccData.setEntiPk(pZonZonaView.getId());
            GenDetaSicc nodetasicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable queryInfo = nodetasicc.getOQL(myGenDetaSiccData);
            nodetasicc.remove();
            java.util.Vector vector = JDOUtils.query (database, (String) queryInfo.get("oql"), (Vector) queryInfo.get("parameters"));
            // Every description row found is removed before the zone row is looked up.
            for (int i = 0; i < vector.size(); i++)
                database.remove((GenDetaSiccData)vector.elementAt(i));

            // A new ZonZonaViewData holding just the key is used, so the where clause is built
            // from the key on a fresh object instead of from the caller's other field values.
            Hashtable key = (Hashtable)pZonZonaView.mmgGetPrimaryKey();
            ZonZonaViewData myIdentity = new ZonZonaViewData();
            myIdentity.mmgSetPrimaryKey(key);
            queryInfo = getOQL(myIdentity);
            // If no row matches the key, elementAt(0) throws and the catch turns that into a
            // RemoteException.
            myIdentity = (ZonZonaViewData) ((java.util.Vector)JDOUtils.query (database, (String) queryInfo.get("oql"), (Vector) queryInfo.get("parameters"))).elementAt(0);
            database.remove (myIdentity);
        }
        catch (Exception e)
        {
            throw new RemoteException (this.getClass().getName(), e);
        }
        finally
        {
            try
            {
                if (database != null) database.close();
            }
            catch (Exception e)
            {
                throw new RemoteException (this.getClass().getName(), e);
            }
        }

    }

    /**
     * Removes each element in turn through the single-record remove, each in its own session; a
     * failure stops the loop, so earlier elements stay removed and later ones are not reached.
     * Every element must be a ZonZonaViewData.
     */
    public void remove (Vector pZonZonaView) throws RemoteException
    {
        for (int i = 0; i < pZonZonaView.size(); i++)
        {
            this.remove ((ZonZonaViewData)pZonZonaView.elementAt(i));
        }
    }

    public Vector query (ZonZonaViewData pFromZonZonaView, ZonZonaViewData pToZonZonaView, HashMap pProperties) throws RemoteException
     {
        // Defaults: start at position 1, no size limit (Integer.MAX_VALUE) and the security flag
        // true.
        return query (pFromZonZonaView, pToZonZonaView, pProperties, 1, 
            Integer.MAX_VALUE, true);
    }

    public Vector query (ZonZonaViewData pFromZonZonaView, ZonZonaViewData pToZonZonaView, HashMap pProperties, Boolean pSecurity) throws RemoteException
     {
        // A null pSecurity counts as true.
        return query (pFromZonZonaView, pToZonZonaView, pProperties, 1, 
            Integer.MAX_VALUE, pSecurity != null ? pSecurity.booleanValue() : true);
    }

    public Vector query (ZonZonaViewData pFromZonZonaView, ZonZonaViewData pToZonZonaView, HashMap pProperties, int pFirstPosition, 
                int pMaxSize) throws RemoteException
     {
        // Paged form with the security flag fixed to true.
        return query (pFromZonZonaView, pToZonZonaView, pProperties, pFirstPosition, pMaxSize, true);
    }

    /**
     * The main search. It builds the OQL from the from/to pair through getOQL and runs it with
     * JDOUtils.query, passing pProperties and the window given by pFirstPosition and pMaxSize. It
     * returns clone() of each loaded object rather than the loaded objects themselves. Both bounds
     * must be non-null, because the where builder reads their fields.
     */
    public Vector query (ZonZonaViewData pFromZonZonaView, ZonZonaViewData pToZonZonaView, 
            HashMap pProperties, int pFirstPosition, int pMaxSize, boolean pUseSecurity) throws RemoteException
    {
        Database database = null;
        Vector result = null;
        ZonZonaViewData pTarget = null;

        try
        {
            database = JDOUtils.getDatabase();

            // The security flag and properties are passed on to getOQL together with both bounds.
            Hashtable queryInfo = getOQL(pFromZonZonaView, pToZonZonaView, pProperties, pUseSecurity);
            java.util.Vector partialResult = JDOUtils.query (
                database,
                (String) queryInfo.get("oql"),
                (Vector) queryInfo.get("parameters"),
                pProperties,
                pFirstPosition,
                pMaxSize);

            // Once the query succeeds, the result is an empty Vector rather than null when nothing
            // matches.
            result = new Vector();
            for (int i = 0; i < partialResult.size(); i++)
            {
                pTarget = (ZonZonaViewData) partialResult.elementAt(i);

                GenDetaSiccWithDefault nodetasicc = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                nodetasicc.remove();
                // Each object is cloned while the session is still open, before the finally block
                // closes it.
                result.add(pTarget.clone());
            }
        }
        catch (Exception e)
        {
            throw new RemoteException (this.getClass().getName(), e);
        }
        finally
        {
            try
            {
                if (database != null) database.close();
            }
            catch (Exception e)
            {
                throw new RemoteException (this.getClass().getName(), e);
            }
        }

        return result;
    }

    public Vector query (ZonZonaViewData pFromZonZonaView, ZonZonaViewData pToZonZonaView, 
            HashMap pProperties, Integer pFirstPosition, Integer pMaxSize, Boolean pUseSecurity) throws RemoteException
    {
        // Null wrappers fall back to the same defaults as the primitive forms; for example (null,
        // 20, null) reads from position 1, returns at most 20 rows and keeps security on.
        if (pFirstPosition == null) pFirstPosition = new Integer(1);
        if (pMaxSize == null) pMaxSize = new Integer(Integer.MAX_VALUE);
        return this.query(pFromZonZonaView, pToZonZonaView, pProperties, pFirstPosition.intValue(), 
                pMaxSize.intValue(), pUseSecurity != null ? pUseSecurity.booleanValue() : true);
    }

    public Vector query (ZonZonaViewData pFromZonZonaView, ZonZonaViewData pToZonZonaView, 
            HashMap pProperties, Integer pFirstPosition, Integer pMaxSize) throws RemoteException
    {
        // Same null defaults as the previous overload, with security always true.
        if (pFirstPosition == null) pFirstPosition = new Integer(1);
        if (pMaxSize == null) pMaxSize = new Integer(Integer.MAX_VALUE);
        return this.query(pFromZonZonaView, pToZonZonaView, pProperties, pFirstPosition.intValue(), 
                pMaxSize.intValue(), true);
    }

    /**
     * The lifecycle callbacks are empty because the bean has no fields; each method works only
     * from its arguments and a database it opens itself.
     */
    public void ejbActivate() throws RemoteException{}

    public void ejbCreate() throws RemoteException{}

    public void ejbPassivate() throws RemoteException{}

    public void ejbRemove() throws RemoteException{}

    public void setSessionContext(SessionContext ctx) throws RemoteException{}

    public String getOQLSelect()
    {
        StringBuffer result = new StringBuffer();
        // Selects whole ZonZonaViewData objects under the alias o, which every where clause below
        // uses; the leading and trailing spaces let the parts be joined directly.
        result.append (" SELECT o ")
            .append (" FROM   es.calteto.belcorp.mso.ZonZonaViewData o ");
            
        return result.toString();
    }

    public String getOQLOrderBy()
    {
        // No ordering clause is appended, so rows come back in the order the query yields them.
        StringBuffer result = new StringBuffer();
        

        return result.toString();
    }

    public Hashtable getOQLWhere (ZonZonaViewData pZonZonaView)
    {
        // Builds a where clause that joins one condition per set field of pZonZonaView with AND.
        // Non-null id, flags and dates are compared with =, while non-null, non-blank codes and
        // the description use LIKE with the value as given, so any wildcard must already be in it.
        // For example, id 5 and codZona "A%" give " WHERE o.id=$1 AND o.codZona LIKE $2" with
        // parameters [5, "A%"]. With no field set, the clause text stays empty.
        StringBuffer text = new StringBuffer();
        Vector parameters = new Vector();
        // anyWhere picks " WHERE " for the first condition and " AND " for every later one.
        boolean anyWhere = false;
        // count++ returns the value before incrementing, so placeholders run $1, $2 and so on, in
        // the same order their values are added to parameters.
        int count = 1;

        //Clave primaria
        if (pZonZonaView.getId() != null)
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.id" + "=$" + count++);
            parameters.add(pZonZonaView.getId());
        }

        //Propiedades simples
        if ((pZonZonaView.getCodZona() != null) && (!pZonZonaView.getCodZona().equals(""))) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.codZona" + " LIKE $" + count++);
            parameters.add(pZonZonaView.getCodZona());
        }

        if (pZonZonaView.getIndActi() != null) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.indActi" + "=$" + count++);
            parameters.add(pZonZonaView.getIndActi());
        }

        if (pZonZonaView.getIndRezo() != null) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.indRezo" + "=$" + count++);
            parameters.add(pZonZonaView.getIndRezo());
        }

        if ((pZonZonaView.getCodNse1() != null) && (!pZonZonaView.getCodNse1().equals(""))) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.codNse1" + " LIKE $" + count++);
            parameters.add(pZonZonaView.getCodNse1());
        }

        if ((pZonZonaView.getCodNse2() != null) && (!pZonZonaView.getCodNse2().equals(""))) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.codNse2" + " LIKE $" + count++);
            parameters.add(pZonZonaView.getCodNse2());
        }

        if ((pZonZonaView.getCodNse3() != null) && (!pZonZonaView.getCodNse3().equals(""))) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.codNse3" + " LIKE $" + count++);
            parameters.add(pZonZonaView.getCodNse3());
        }

        if (pZonZonaView.getIndBorr() != null) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.indBorr" + "=$" + count++);
            parameters.add(pZonZonaView.getIndBorr());
        }

        if ((pZonZonaView.getDesZona() != null) && (!pZonZonaView.getDesZona().equals(""))) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.desZona" + " LIKE $" + count++);
            parameters.add(pZonZonaView.getDesZona());
        }

        if (pZonZonaView.getFecCambEsta() != null) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.fecCambEsta" + "=$" + count++);
            parameters.add(pZonZonaView.getFecCambEsta());
        }

        if (pZonZonaView.getFecRezo() != null) 
        {
            text.append(anyWhere ? " AND " : " WHERE ");
            anyWhere = true;
            text.append("o.fecRezo" + "=$" + count++);
            parameters.add(pZonZonaView.getFecRezo());
        }

        // The text and its parameters are returned together so the $n numbering and the Vector
        // order stay aligned for JDOUtils.query.
        Hashtable result = new Hashtable();
        result.put ("oql", text.toString());
        result.put ("parameters", parameters);

        return result;
    }

    public Hashtable getOQLWhereFromTo(ZonZonaViewData pFromZonZonaViewData, 
                ZonZonaViewData pToZonZonaViewData)
    {
        // Passes null for pProperties.
        return getOQLWhereFromTo (pFromZonZonaViewData, pToZonZonaViewData, null);
    }

    public Hashtable getOQLWhereFromTo(ZonZonaViewData pFromZonZonaViewData, 
                ZonZonaViewData pToZonZonaViewData, HashMap pProperties)
    {
        // Builds a where clause from a from/to pair, field by field, in the same order as
        // getOQLWhere. When both sides hold equal non-null values the field gets a single =
        // condition, or LIKE for text. Otherwise a set from value gives >= and a set to value
        // gives <=, and a null side leaves that bound open. For example, ids 3 and 9 give " WHERE
        // o.id>=$1 AND o.id<=$2" with [3, 9], while ids 4 and 4 give " WHERE o.id = $1" with [4].
        StringBuffer text = new StringBuffer();
        Vector parameters = new Vector();
        boolean anyWhere = false;
        int count = 1;

        if (pFromZonZonaViewData.getId() != null && pToZonZonaViewData.getId() != null &&
            pFromZonZonaViewData.getId().equals(pToZonZonaViewData.getId()))
        {
            if (pFromZonZonaViewData.getId() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.id = $" + count++);
                parameters.add(pFromZonZonaViewData.getId());
            }
        }
        else
        {
            //Desde
            if (pFromZonZonaViewData.getId() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.id" + ">=$" + count++);
                parameters.add(pFromZonZonaViewData.getId());
            }

            //Hasta
            if (pToZonZonaViewData.getId() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.id" + "<=$" + count++);
                parameters.add(pToZonZonaViewData.getId());
            }
        }

        // Text fields have no range form: each non-blank side adds its own LIKE, so with different
        // from and to codes a row must match both patterns.
        if (pFromZonZonaViewData.getCodZona() != null && pToZonZonaViewData.getCodZona() != null &&
            pFromZonZonaViewData.getCodZona().equals(pToZonZonaViewData.getCodZona()))
        {
            // Equal codes produce one LIKE condition, unless the code is blank, in which case
            // nothing is added.
            if ((pFromZonZonaViewData.getCodZona() != null) && (!pFromZonZonaViewData.getCodZona().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codZona" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getCodZona());
            }
        }
        else
        {
            //Desde
            if ((pFromZonZonaViewData.getCodZona() != null) && (!pFromZonZonaViewData.getCodZona().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codZona" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getCodZona());
            }

            //Hasta
            if ((pToZonZonaViewData.getCodZona() != null) && (!pToZonZonaViewData.getCodZona().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codZona" + " LIKE $" + count++);
                parameters.add(pToZonZonaViewData.getCodZona());
            }
        }

        // Flags use a real range when the sides differ; for example, from 0 and to 1 give
        // o.indActi>=$n AND o.indActi<=$n+1, with n set by the conditions already added.
        if (pFromZonZonaViewData.getIndActi() != null && pToZonZonaViewData.getIndActi() != null &&
            pFromZonZonaViewData.getIndActi().equals(pToZonZonaViewData.getIndActi()))
        {
            if (pFromZonZonaViewData.getIndActi() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.indActi = $" + count++);
                parameters.add(pFromZonZonaViewData.getIndActi());
            }
        }
        else
        {
            //Desde
            if (pFromZonZonaViewData.getIndActi() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.indActi" + ">=$" + count++);
                parameters.add(pFromZonZonaViewData.getIndActi());
            }

            //Hasta
            if (pToZonZonaViewData.getIndActi() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.indActi" + "<=$" + count++);
                parameters.add(pToZonZonaViewData.getIndActi());
            }
        }

        if (pFromZonZonaViewData.getIndRezo() != null && pToZonZonaViewData.getIndRezo() != null &&
            pFromZonZonaViewData.getIndRezo().equals(pToZonZonaViewData.getIndRezo()))
        {
            if (pFromZonZonaViewData.getIndRezo() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.indRezo = $" + count++);
                parameters.add(pFromZonZonaViewData.getIndRezo());
            }
        }
        else
        {
            //Desde
            if (pFromZonZonaViewData.getIndRezo() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.indRezo" + ">=$" + count++);
                parameters.add(pFromZonZonaViewData.getIndRezo());
            }

            //Hasta
            if (pToZonZonaViewData.getIndRezo() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.indRezo" + "<=$" + count++);
                parameters.add(pToZonZonaViewData.getIndRezo());
            }
        }

        if (pFromZonZonaViewData.getCodNse1() != null && pToZonZonaViewData.getCodNse1() != null &&
            pFromZonZonaViewData.getCodNse1().equals(pToZonZonaViewData.getCodNse1()))
        {
            if ((pFromZonZonaViewData.getCodNse1() != null) && (!pFromZonZonaViewData.getCodNse1().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codNse1" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getCodNse1());
            }
        }
        else
        {
            //Desde
            if ((pFromZonZonaViewData.getCodNse1() != null) && (!pFromZonZonaViewData.getCodNse1().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codNse1" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getCodNse1());
            }

            //Hasta
            if ((pToZonZonaViewData.getCodNse1() != null) && (!pToZonZonaViewData.getCodNse1().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codNse1" + " LIKE $" + count++);
                parameters.add(pToZonZonaViewData.getCodNse1());
            }
        }

        if (pFromZonZonaViewData.getCodNse2() != null && pToZonZonaViewData.getCodNse2() != null &&
            pFromZonZonaViewData.getCodNse2().equals(pToZonZonaViewData.getCodNse2()))
        {
            if ((pFromZonZonaViewData.getCodNse2() != null) && (!pFromZonZonaViewData.getCodNse2().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codNse2" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getCodNse2());
            }
        }
        else
        {
            //Desde
            if ((pFromZonZonaViewData.getCodNse2() != null) && (!pFromZonZonaViewData.getCodNse2().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codNse2" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getCodNse2());
            }

            //Hasta
            if ((pToZonZonaViewData.getCodNse2() != null) && (!pToZonZonaViewData.getCodNse2().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codNse2" + " LIKE $" + count++);
                parameters.add(pToZonZonaViewData.getCodNse2());
            }
        }

        if (pFromZonZonaViewData.getCodNse3() != null && pToZonZonaViewData.getCodNse3() != null &&
            pFromZonZonaViewData.getCodNse3().equals(pToZonZonaViewData.getCodNse3()))
        {
            if ((pFromZonZonaViewData.getCodNse3() != null) && (!pFromZonZonaViewData.getCodNse3().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codNse3" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getCodNse3());
            }
        }
        else
        {
            //Desde
            if ((pFromZonZonaViewData.getCodNse3() != null) && (!pFromZonZonaViewData.getCodNse3().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codNse3" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getCodNse3());
            }

            //Hasta
            if ((pToZonZonaViewData.getCodNse3() != null) && (!pToZonZonaViewData.getCodNse3().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.codNse3" + " LIKE $" + count++);
                parameters.add(pToZonZonaViewData.getCodNse3());
            }
        }

        if (pFromZonZonaViewData.getIndBorr() != null && pToZonZonaViewData.getIndBorr() != null &&
            pFromZonZonaViewData.getIndBorr().equals(pToZonZonaViewData.getIndBorr()))
        {
            if (pFromZonZonaViewData.getIndBorr() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.indBorr = $" + count++);
                parameters.add(pFromZonZonaViewData.getIndBorr());
            }
        }
        else
        {
            //Desde
            if (pFromZonZonaViewData.getIndBorr() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.indBorr" + ">=$" + count++);
                parameters.add(pFromZonZonaViewData.getIndBorr());
            }

            //Hasta
            if (pToZonZonaViewData.getIndBorr() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.indBorr" + "<=$" + count++);
                parameters.add(pToZonZonaViewData.getIndBorr());
            }
        }

        if (pFromZonZonaViewData.getDesZona() != null && pToZonZonaViewData.getDesZona() != null &&
            pFromZonZonaViewData.getDesZona().equals(pToZonZonaViewData.getDesZona()))
        {
            if ((pFromZonZonaViewData.getDesZona() != null) && (!pFromZonZonaViewData.getDesZona().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.desZona" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getDesZona());
            }
        }
        else
        {
            //Desde
            if ((pFromZonZonaViewData.getDesZona() != null) && (!pFromZonZonaViewData.getDesZona().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.desZona" + " LIKE $" + count++);
                parameters.add(pFromZonZonaViewData.getDesZona());
            }

            //Hasta
            if ((pToZonZonaViewData.getDesZona() != null) && (!pToZonZonaViewData.getDesZona().equals(""))) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.desZona" + " LIKE $" + count++);
                parameters.add(pToZonZonaViewData.getDesZona());
            }
        }

        // Dates follow the same pattern: equal from and to dates select that exact value, and
        // differing ones an inclusive range.
        if (pFromZonZonaViewData.getFecCambEsta() != null && pToZonZonaViewData.getFecCambEsta() != null &&
            pFromZonZonaViewData.getFecCambEsta().equals(pToZonZonaViewData.getFecCambEsta()))
        {
            if (pFromZonZonaViewData.getFecCambEsta() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.fecCambEsta = $" + count++);
                parameters.add(pFromZonZonaViewData.getFecCambEsta());
            }
        }
        else
        {
            //Desde
            if (pFromZonZonaViewData.getFecCambEsta() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.fecCambEsta" + ">=$" + count++);
                parameters.add(pFromZonZonaViewData.getFecCambEsta());
            }

            //Hasta
            if (pToZonZonaViewData.getFecCambEsta() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.fecCambEsta" + "<=$" + count++);
                parameters.add(pToZonZonaViewData.getFecCambEsta());
            }
        }

        if (pFromZonZonaViewData.getFecRezo() != null && pToZonZonaViewData.getFecRezo() != null &&
            pFromZonZonaViewData.getFecRezo().equals(pToZonZonaViewData.getFecRezo()))
        {
            if (pFromZonZonaViewData.getFecRezo() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.fecRezo = $" + count++);
                parameters.add(pFromZonZonaViewData.getFecRezo());
            }
        }
        else
        {
            //Desde
            if (pFromZonZonaViewData.getFecRezo() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.fecRezo" + ">=$" + count++);
                parameters.add(pFromZonZonaViewData.getFecRezo());
            }

            //Hasta
            if (pToZonZonaViewData.getFecRezo() != null) 
            {
                text.append(anyWhere ? " AND " : " WHERE ");
                anyWhere = true;
                text.append("o.fecRezo" + "<=$" + count++);
                parameters.add(pToZonZonaViewData.getFecRezo());
            }
        }
        
        Hashtable result = new Hashtable();
        result.put ("oql", text.toString());
        result.put ("parameters", parameters);

        return result;
    }

    public Hashtable getOQL (ZonZonaViewData pZonZonaView)
    {
        StringBuffer text = new StringBuffer();
        Vector parameters = new Vector();

        // Assembles a full query from the select, the filter from getOQLWhere and the order part;
        // the parameters Vector returned is the one getOQLWhere built. remove uses this form to
        // reload a record by its key.
        text.append(getOQLSelect());
        Hashtable queryInfo = getOQLWhere (pZonZonaView);
        text.append((String) queryInfo.get("oql"));
        parameters = (Vector) queryInfo.get("parameters");
        text.append(getOQLOrderBy());
        
        Hashtable result = new Hashtable();
        result.put ("oql", text.toString());
        result.put ("parameters", parameters);

        return result;
    }

    public Hashtable getOQL (ZonZonaViewData pFromZonZonaViewData, ZonZonaViewData pToZonZonaViewData)
    {
        StringBuffer text = new StringBuffer();
        Vector parameters = new Vector();

        // Range version of the same assembly, built with getOQLWhereFromTo and no properties.
        text.append(getOQLSelect());
        Hashtable queryInfo = getOQLWhereFromTo(pFromZonZonaViewData, pToZonZonaViewData);
        text.append((String) queryInfo.get("oql"));
        parameters = (Vector) queryInfo.get("parameters");
        text.append(getOQLOrderBy());
        
        Hashtable result = new Hashtable();
        result.put ("oql", text.toString());
        result.put ("parameters", parameters);

        return result;
    }

    public Hashtable getOQL (ZonZonaViewData pFromZonZonaViewData, 
                ZonZonaViewData pToZonZonaViewData, HashMap pProperties) throws RemoteException
    {
        // Delegates with the security flag set to true.
        return getOQL (pFromZonZonaViewData, pToZonZonaViewData, pProperties, true);
    }

    public Hashtable getOQL (ZonZonaViewData pFromZonZonaViewData, 
                ZonZonaViewData pToZonZonaViewData, HashMap pProperties, boolean pUseSecurity) throws RemoteException
    {
        StringBuffer text = new StringBuffer();
        Vector parameters = new Vector();

        // Builds the query text that query runs: select, then the range filter from
        // getOQLWhereFromTo with pProperties, then the order part.
        text.append(getOQLSelect());
        Hashtable queryInfo = getOQLWhereFromTo(pFromZonZonaViewData, pToZonZonaViewData, pProperties);
        text.append((String) queryInfo.get("oql"));
        parameters = (Vector) queryInfo.get("parameters");
        text.append(getOQLOrderBy());
        
        Hashtable result = new Hashtable();
        result.put ("oql", text.toString());
        result.put ("parameters", parameters);

        return result;
    }

    // Security OQL Clause
    protected String getSingleSecurityClause (Vector codes, String attribute) {
        // Turns a Vector of numbers into an OQL IN LIST test on o.attribute, taking each element's
        // intValue and joining them with ", ". For example, codes [4, 7] with attribute "x" give "
        // o.x IN LIST (4, 7) ". An empty Vector yields an is_undefined test on the attribute
        // instead. Each element must be a Number or the cast throws.
        if (codes.size() != 0) {
            String inStr = "";

            Iterator i = codes.iterator();

            while (i.hasNext()) {
                inStr = inStr + ((Number)i.next()).intValue();

                if (i.hasNext()) {
                    inStr = inStr + ", ";
                }
            }

            return " o." + attribute + " IN LIST (" + inStr + ") ";
        } else {
            return " is_undefined(" + attribute + ")";
        }
    }
}
