/*
 * Persists, updates, deletes and searches the records mapped to IntAccesBuzonIvrznData, together
 * with their general label rows (GenDetaSiccData) and their linked zone. Each data method opens
 * its own JDO Database from JDOUtils and closes it in a finally block; other session beans fetched
 * through EJBUtils build OQL for related entities and are removed right after use. Searches follow
 * one chain: getOQL joins getOQLSelect, a WHERE part from getOQLWhere or getOQLWhereFromTo, an
 * optional security clause from getSecurityClause, and getOQLOrderBy. Every query method passes
 * the resulting "oql" string and "parameters" vector to JDOUtils.query. MareException passes
 * through unchanged; any other exception is wrapped in a RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.IntAccesBuzonIvrznData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.ZonZonaView2Data;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class IntAccesBuzonIvrznBean implements SessionBean
{
    /**
     * Método auxiliar que comprueba el buen funcionamiento de este componente
     */
    public String test ()
        throws java.rmi.RemoteException
    {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }

    /**
     * Crea el objeto obj1Data en la base de datos.
     */
    public Hashtable create (IntAccesBuzonIvrznData intAccesBuzonIvrznData, HashMap properties)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        // Kept outside the try so the finally block can close it; stays null when getDatabase
        // fails, and then nothing is closed.
        Database db = null;
        try
        {
            db = JDOUtils.getDatabase();
            // A zone reference set on the input is swapped for the instance loaded through this
            // same Database, so the object being stored points at a zone loaded in this session.
            if ( intAccesBuzonIvrznData.getZzonOidZona() != null )
            {
                ZonZonaView2 zonZonaView2Remote = (ZonZonaView2) EJBUtils.getEJB("ZonZonaView2Bean");
                Hashtable oqlHT = zonZonaView2Remote.getOQL(intAccesBuzonIvrznData.getZzonOidZona());
                // The helper bean is only needed to build the OQL, so it is released before the
                // query runs.
                zonZonaView2Remote.remove();
                Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
                // Takes the first match only; if no zone matches, elementAt(0) throws
                // ArrayIndexOutOfBoundsException, which reaches the caller as a RemoteException
                // and nothing is created.
                intAccesBuzonIvrznData.setZzonOidZona((ZonZonaView2Data)result.elementAt(0));
            }
            db.create(intAccesBuzonIvrznData);
            // The key table returned here is what the label-aware create reads under "id" to link
            // its labels.
            Hashtable primarykey = intAccesBuzonIvrznData.mmgGetPrimaryKey();
            return primarykey;
        }
        catch(es.calteto.mare.common.exception.MareException skipException)
        {
            throw skipException;
        }
        catch(Exception e)
        {
            // Checked MareException is rethrown above as is; everything else, including runtime
            // errors, is wrapped with this class name as the message.
            throw new java.rmi.RemoteException(this.getClass().getName(),e);
        }
        finally
        {
            try
            {
                if (db != null)
                    db.close();
            }
            catch(Exception sever)
            {
                // An exception thrown from finally replaces any exception already leaving the try
                // block, so a close failure hides the original cause.
                throw new java.rmi.RemoteException(this.getClass().getName(),sever);
            }
        }
    }


    /**
     * Creates the main record first through the two-argument create, which opens and closes its
     * own Database, and only then the labels, because each label needs the generated key. A create
     * failure ends the call before any label is touched.
     */
    public Hashtable create (IntAccesBuzonIvrznData intAccesBuzonIvrznData, Vector generalLabels, HashMap properties)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        Hashtable hashTable = create(intAccesBuzonIvrznData,properties);
        try
        {
            for (int i=0; i<generalLabels.size(); i++)
            {
                // Each element must be a GenDetaSiccData; any other type raises
                // ClassCastException, which is wrapped in a RemoteException. An empty vector
                // leaves only the main record.
                GenDetaSiccData cd = (GenDetaSiccData)generalLabels.elementAt(i);
                // The label's entity key is overwritten with the new record's "id" value, so any
                // key set by the caller is ignored.
                cd.setEntiPk((Long)hashTable.get("id"));
                // A fresh bean is fetched and removed for every label, and the label is stored
                // through that bean rather than through a Database opened here.
                GenDetaSicc generalLabelsLocal = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
                generalLabelsLocal.create(cd,properties);
                generalLabelsLocal.remove();
            }
        }
        catch(es.calteto.mare.common.exception.MareException skipException)
        {
            throw skipException;
        }
        catch(Exception e)
        {
            throw new java.rmi.RemoteException(this.getClass().getName(),e);
        }
        return hashTable;
    }
    /**
     * Actualiza el objeto obj1Data en la base de datos.
     */
    public void update (IntAccesBuzonIvrznData intAccesBuzonIvrznData)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        try
        {
            JDOUtils.update(intAccesBuzonIvrznData);
        }
        catch(es.calteto.mare.common.exception.MareException skipException)
        {
            throw skipException;
        }
        catch(Exception e)
        {
            throw new java.rmi.RemoteException(this.getClass().getName(),e);
        }
    }

    /**
     * Updates the record, then brings its stored labels in line with the given vector inside one
     * Database session: labels with no stored match are created, matching ones get their detail
     * text updated, and stored labels absent from the vector are removed.
     */
    public void update( IntAccesBuzonIvrznData intAccesBuzonIvrznData, Vector generalLabels) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        Database db = null;
        // The key is read before any change and supplies the "id" assigned to each incoming label
        // in both loops below.
        Hashtable pk = intAccesBuzonIvrznData.mmgGetPrimaryKey();
        try
        {
            db = JDOUtils.getDatabase();
            JDOUtils.update(intAccesBuzonIvrznData, db);
            // Probe object holding only the entity name and this record's id, so the GenDetaSicc
            // OQL selects the labels already stored for this record.
            GenDetaSiccData cd = new GenDetaSiccData();
            cd.setEnti("INT_ACCES_BUZON_IVRZN");
            cd.setEntiPk(intAccesBuzonIvrznData.getId());
            GenDetaSicc local = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable hashtable = local.getOQL(cd);
            local.remove();
            // Snapshot of the stored labels, taken once; the removal loop runs over this same
            // vector after new labels have been created.
            Vector sql = JDOUtils.query(db, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"));
 
      for (int j=0; j<generalLabels.size(); j++)
            {
                cd = null;
                cd = (GenDetaSiccData)generalLabels.elementAt(j);
                // The key must be set before the match below, because the comparison includes the
                // entity key.
                cd.setEntiPk((Long)pk.get("id"));
                //Se obtiene el Idioma del GenDetaSicc
                SegIdiom local1 = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                // Replaces the caller's language object with the one loaded through this Database,
                // so the equals check against stored labels and the later create compare and store
                // the loaded instance. As in create, an empty language result throws and is
                // wrapped.
                hashtable = local1.getOQL(cd.getIdioOidIdio());
                local1.remove();
                Vector vector = JDOUtils.query(db, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"));
                cd.setIdioOidIdio((SegIdiomData)vector.elementAt(0));
                boolean booleano = false;
                GenDetaSiccData generalLabel = null;
                for(int i=0; i<sql.size(); i++)
                {
                    generalLabel = (GenDetaSiccData)sql.elementAt(i);
                    // A label matches only when attribute, entity name, entity key and language
                    // are all equal. Example: stored (attribute "DESC", key 12, language A) and
                    // incoming (attribute "DESC", key 12, language A) match, so only the detail
                    // text is copied; with language B the incoming label is created instead.
                    if ( generalLabel.getAtri().equals(cd.getAtri()) && generalLabel.getEnti().equals(cd.getEnti()) && generalLabel.getEntiPk().equals(cd.getEntiPk()) && generalLabel.getIdioOidIdio().equals(cd.getIdioOidIdio()))
                    {
                        booleano = true;
                        break;
                    }
                }
                if (!booleano)
                    db.create(cd);
                else
                    generalLabel.setDeta(cd.getDeta());
            }

            // Reverse pass: any stored label with no counterpart in the incoming vector is
            // deleted, so the vector becomes the full label set. An empty vector removes every
            // stored label of this record.
            for (int i=0; i<sql.size(); i++)
            {
                GenDetaSiccData generalLabelToRemove = (GenDetaSiccData)sql.elementAt(i);
                boolean booleano = false;
                for(int j=0; j < generalLabels.size(); j++)
                {
                    GenDetaSiccData cd1 = (GenDetaSiccData)generalLabels.elementAt(j);
                    // Repeats the key assignment so the comparison holds even for a label the
                    // first loop did not reach.
                    cd1.setEntiPk((Long)pk.get("id"));
                    if ( generalLabelToRemove.getAtri().equals(cd1.getAtri()) && generalLabelToRemove.getEnti().equals(cd1.getEnti()) && generalLabelToRemove.getEntiPk().equals(cd1.getEntiPk()) && generalLabelToRemove.getIdioOidIdio().equals(cd1.getIdioOidIdio()) )
                    {
                        booleano = true;
                        break;
                    }
                }
                // Deletion uses the object taken from the stored-label query, which this Database
                // loaded.
                if (!booleano)
                    db.remove(generalLabelToRemove);
            }
        }
        catch(es.calteto.mare.common.exception.MareException skipException)
        {
            throw skipException;
        }
        catch(Exception e)
        {
            throw new java.rmi.RemoteException(this.getClass().getName(),e);
        }
        finally
        {
            try
            {
                if (db != null)
                    db.close();
            }
            catch(Exception sever)
            {
                throw new java.rmi.RemoteException(this.getClass().getName(),sever);
            }
        }
    }


    /**
     * Elimina el objeto obj1Data en la base de datos.
     */
    public void remove (IntAccesBuzonIvrznData intAccesBuzonIvrznData)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        Database db = null;
        try
        {
            db = JDOUtils.getDatabase();
            // Labels are found by entity name and this record's id, so only labels belonging to
            // this record are deleted.
            GenDetaSiccData cd = new GenDetaSiccData();
            cd.setEnti("INT_ACCES_BUZON_IVRZN");
            cd.setEntiPk(intAccesBuzonIvrznData.getId());
            GenDetaSicc local = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable hashtable = local.getOQL(cd);
            local.remove();
            Vector sql = JDOUtils.query(db, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"));
            for (int i=0; i<sql.size(); i++)
            {
                cd = (GenDetaSiccData)sql.elementAt(i);
                db.remove(cd);
            }
            // Only the primary key is carried over to a fresh data object, so getOQLWhere, which
            // adds a condition for every non-null field, filters by the key alone and ignores
            // other fields the caller may have changed.
            Hashtable params = intAccesBuzonIvrznData.mmgGetPrimaryKey();
            intAccesBuzonIvrznData = new IntAccesBuzonIvrznData();
            intAccesBuzonIvrznData.mmgSetPrimaryKey(params);
            hashtable = getOQL(intAccesBuzonIvrznData);
            Vector v = JDOUtils.query(db, (String)hashtable.get("oql"), (Vector)hashtable.get("parameters"));
            // If no record has that key, elementAt(0) throws and the caller gets a
            // RemoteException.
            IntAccesBuzonIvrznData entity = ((IntAccesBuzonIvrznData)v.elementAt(0));
            db.remove( entity );
        }
        catch(es.calteto.mare.common.exception.MareException skipException)
        {
            throw skipException;
        }
        catch(Exception e)
        {
            throw new java.rmi.RemoteException(this.getClass().getName(),e);
        }
        finally
        {
            try
            {
                if (db != null)
                    db.close();
            }
            catch(Exception sever)
            {
                throw new java.rmi.RemoteException(this.getClass().getName(),sever);
            }
        }
    }

    /**
     * Elimina un conjunto de objetos obj1Data en la base de datos.
     */
    public void remove(Vector intAccesBuzonIvrznData)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        for (int i=0; i<intAccesBuzonIvrznData.size(); i++)
        {
            IntAccesBuzonIvrznData entity = (IntAccesBuzonIvrznData)intAccesBuzonIvrznData.elementAt(i);
            remove(entity);
        }
    }

    /**
     * Devuelve un vector de objetos obj1Data que cumple con las características establecidas en el parámetro obj1Data.
     */
    public Vector query (IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo, HashMap properties)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        return query( intAccesBuzonIvrznDataFrom, intAccesBuzonIvrznDataTo, properties, 1, Integer.MAX_VALUE );
    }

    /**
     * A null flag means security filtering is applied, the same as the overloads that take no
     * flag.
     */
    public Vector query (IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo, HashMap properties, Boolean applyStructuralSecurity)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        return query( intAccesBuzonIvrznDataFrom, intAccesBuzonIvrznDataTo, properties, 1, Integer.MAX_VALUE, applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true );
    }



    /**
     * Paged search with security filtering always on.
     */
    public Vector query (IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo, HashMap properties, int pageRequested, int registersByPage)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        return query( intAccesBuzonIvrznDataFrom, intAccesBuzonIvrznDataTo, properties, pageRequested, registersByPage, true);
    }

    /**
     * Runs the paged range query and returns clones of the rows, with each row's zone reloaded
     * through the ZonZonaView2 bean so the caller receives zone data filtered by the same security
     * flag.
     */
    public Vector query (IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo, HashMap properties, int pageRequested, int registersByPage, boolean applyStructuralSecurity)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        Vector retorno = null;
        Database db = null;
        try
        {
            db = JDOUtils.getDatabase();
            Hashtable oqlHT = getOQL(intAccesBuzonIvrznDataFrom, intAccesBuzonIvrznDataTo, properties, applyStructuralSecurity);
            // Paging is applied by JDOUtils.query; pageRequested counts from 1 in the overloads
            // that supply defaults.
            retorno = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), properties, pageRequested, registersByPage);
            Vector generalLabels;
            Vector results = new Vector();
            for(int i = 0; i < retorno.size(); i++){
                IntAccesBuzonIvrznData tmp = (IntAccesBuzonIvrznData)retorno.elementAt(i);
                GenDetaSiccWithDefault generalLabelsLocal = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                generalLabelsLocal.remove();
                // The clone is what gets returned and changed, so the row loaded through this
                // Database is not altered.
                IntAccesBuzonIvrznData result = (IntAccesBuzonIvrznData)tmp.clone();
                if (tmp.getZzonOidZona() != null)
                {
                    ZonZonaView2 zonZonaView2Local = (ZonZonaView2) EJBUtils.getEJB("ZonZonaView2Bean");
                    // The same zone serves as both bounds, making an exact-zone query; the
                    // security flag is passed on as a Boolean.
                    generalLabels = zonZonaView2Local.query(tmp.getZzonOidZona(),tmp.getZzonOidZona(),properties, new Boolean(applyStructuralSecurity));
                    zonZonaView2Local.remove();
                    // With no zone result, for instance when zone security hides it, the clone
                    // keeps the zone reference copied from the stored row.
                    if (generalLabels.size()>0)
                        result.setZzonOidZona((ZonZonaView2Data)generalLabels.elementAt(0));
                }
                
                results.add(result);
            }
            retorno = results;   
        }
        catch(es.calteto.mare.common.exception.MareException skipException)
        {
            throw skipException;
        }
        catch(Exception e)
        {
            throw new java.rmi.RemoteException(this.getClass().getName(),e);
        }
        finally
        {
            try
            {
                if (db != null)
                db.close();
            }
            catch(Exception sever)
            {
                throw new java.rmi.RemoteException(this.getClass().getName(),sever);
            }
        }
        return retorno;
    }


    /**
     * Null page defaults to 1 and null page size to Integer.MAX_VALUE, so passing two nulls
     * returns everything on one page.
     */
    public Vector query (IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo, HashMap properties, Integer pageRequested, Integer registersByPage)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        if (pageRequested == null)
            pageRequested = new Integer(1);
        if (registersByPage == null)
            registersByPage = new Integer(Integer.MAX_VALUE);
        return query( intAccesBuzonIvrznDataFrom, intAccesBuzonIvrznDataTo, properties, pageRequested.intValue(), registersByPage.intValue() );
    }


    /**
     * Same null defaults as the previous overload; a null security flag also defaults to true.
     */
    public Vector query (IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo, HashMap properties, Integer pageRequested, Integer registersByPage, Boolean applyStructuralSecurity)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        if (pageRequested == null)
            pageRequested = new Integer(1);
        if (registersByPage == null)
            registersByPage = new Integer(Integer.MAX_VALUE);
        return query( intAccesBuzonIvrznDataFrom, intAccesBuzonIvrznDataTo, properties, pageRequested.intValue(), registersByPage.intValue(), applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue() );
    }


    /**
     * The container lifecycle callbacks hold no logic, since the bean keeps no state between
     * calls.
     */
    public void ejbActivate() throws java.rmi.RemoteException
    {
    }
    
    public void ejbCreate() throws java.rmi.RemoteException
    {
    }
    
    public void ejbPassivate() throws java.rmi.RemoteException
    {
    }
    


    public void ejbRemove() throws java.rmi.RemoteException
    {
    }


    public void setSessionContext(SessionContext sessionContext) throws java.rmi.RemoteException
    {
    }


    /**
     * Base of every OQL this bean builds; the alias o is what every WHERE fragment and security
     * clause refers to.
     */
    public String getOQLSelect ()
    {
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT o ");
        sql.append(" FROM   es.calteto.belcorp.mso.IntAccesBuzonIvrznData o ");
        return sql.toString();
    }
    
    /**
     * Returns an empty string, so results keep whatever order the database returns; an ORDER BY
     * added here would reach every getOQL variant.
     */
    public String getOQLOrderBy ()
    {
        StringBuffer oql = new StringBuffer();
        return oql.toString();
    }
    /**
     * Builds an equality filter from the non-null fields of one example object, numbering
     * placeholders $1, $2 in the order they are added. The first condition gets " WHERE " and
     * later ones " AND ". With no field set it returns an empty string and an empty vector, which
     * selects every row.
     */
    public Hashtable getOQLWhere(IntAccesBuzonIvrznData intAccesBuzonIvrznData)
    {
        StringBuffer sql = new StringBuffer();
        Vector parameters = new Vector();
        
        boolean isRestriction = false;
        int paramNumber = 1;
        
        if (intAccesBuzonIvrznData.getId() != null)
        {
            sql.append( (isRestriction == true ? " AND " : " WHERE ") );
            isRestriction = true;
            sql.append("o.id=$"+paramNumber++);
            parameters.add( intAccesBuzonIvrznData.getId() );
        }

        // The code is matched with LIKE, so the caller's value may carry wildcards; an empty
        // string counts as unset.
        if (intAccesBuzonIvrznData.getCodAcceBuzoIvrz() != null && !intAccesBuzonIvrznData.getCodAcceBuzoIvrz().equals(""))
        {
            sql.append( (isRestriction == true ? " AND " : " WHERE ") );
            isRestriction = true;
            sql.append("o.codAcceBuzoIvrz LIKE $"+paramNumber++);
            parameters.add( intAccesBuzonIvrznData.getCodAcceBuzoIvrz() );
        }

        if (intAccesBuzonIvrznData.getZzonOidZona() != null)
        {
            sql.append( (isRestriction == true ? " AND " : " WHERE ") );
            isRestriction = true;
            sql.append("o.zzonOidZona=$"+paramNumber++);
            parameters.add( intAccesBuzonIvrznData.getZzonOidZona() );
        }


        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", sql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Builds a range filter from two example objects: a field equal on both sides becomes one "="
     * test, otherwise each non-null bound becomes ">=" or "<=". Example: From id 5 and To id 9
     * give " WHERE o.id>=$1 AND o.id<=$2" with parameters [5, 9]; From and To both 5 give " WHERE
     * o.id = $1" with [5].
     */
    public Hashtable getOQLWhereFromTo(IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo)
    {
        StringBuffer sql = new StringBuffer();
        Vector parameters = new Vector();
        
        boolean isRestriction = false;
        int paramNumber = 1;
        
        // The nested null check repeats one already made by this condition, so the inner branch
        // always runs when this one does.
        if (intAccesBuzonIvrznDataFrom.getId() != null && intAccesBuzonIvrznDataTo.getId() != null && intAccesBuzonIvrznDataFrom.getId().equals(intAccesBuzonIvrznDataTo.getId()))
        {
            if (intAccesBuzonIvrznDataFrom.getId() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.id = $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getId() );
            }
        }
        else
        {
            if (intAccesBuzonIvrznDataFrom.getId() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.id>=$"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getId() );
            }
            if (intAccesBuzonIvrznDataTo.getId() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.id<=$"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataTo.getId() );
            }
        }

        // The code uses LIKE in both branches. When From and To differ, both patterns are added
        // joined by AND, so a row must match both; an unset side adds nothing.
        if (intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() != null && intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz() != null && intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz().equals(intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz()))
        {
            if (intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() != null && !intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz().equals(""))
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.codAcceBuzoIvrz LIKE $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() );
            }
        }
        else
        {
            if (intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() != null && !intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz().equals(""))
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.codAcceBuzoIvrz LIKE $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() );
            }
            if (intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz() != null && !intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz().equals(""))
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.codAcceBuzoIvrz LIKE $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz() );
            }
        }

        // The zone compares with "=" when both sides are equal, otherwise with ">=" and "<=" on
        // the zone values given.
        if (intAccesBuzonIvrznDataFrom.getZzonOidZona() != null && intAccesBuzonIvrznDataTo.getZzonOidZona() != null && intAccesBuzonIvrznDataFrom.getZzonOidZona().equals(intAccesBuzonIvrznDataTo.getZzonOidZona()))
        {
            if (intAccesBuzonIvrznDataFrom.getZzonOidZona() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.zzonOidZona = $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getZzonOidZona() );
            }
        }
        else
        {
            if (intAccesBuzonIvrznDataFrom.getZzonOidZona() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.zzonOidZona>=$"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getZzonOidZona() );
            }
            if (intAccesBuzonIvrznDataTo.getZzonOidZona() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.zzonOidZona<=$"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataTo.getZzonOidZona() );
            }
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", sql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }


    /**
     * Same logic and output as the two-argument version; the properties map is not read here.
     */
    public Hashtable getOQLWhereFromTo(IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo, HashMap properties)
    {
        StringBuffer sql = new StringBuffer();
        Vector parameters = new Vector();
        
        boolean isRestriction = false;
        int paramNumber = 1;
        
        if (intAccesBuzonIvrznDataFrom.getId() != null && intAccesBuzonIvrznDataTo.getId() != null && intAccesBuzonIvrznDataFrom.getId().equals(intAccesBuzonIvrznDataTo.getId()))
        {
            if (intAccesBuzonIvrznDataFrom.getId() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.id = $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getId() );
            }
        }
        else
        {
            if (intAccesBuzonIvrznDataFrom.getId() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.id>=$"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getId() );
            }
            if (intAccesBuzonIvrznDataTo.getId() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.id<=$"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataTo.getId() );
            }
        }

        if (intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() != null && intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz() != null && intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz().equals(intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz()))
        {
            if (intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() != null && !intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz().equals(""))
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.codAcceBuzoIvrz LIKE $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() );
            }
        }
        else
        {
            if (intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() != null && !intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz().equals(""))
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.codAcceBuzoIvrz LIKE $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getCodAcceBuzoIvrz() );
            }
            if (intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz() != null && !intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz().equals(""))
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.codAcceBuzoIvrz LIKE $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataTo.getCodAcceBuzoIvrz() );
            }
        }

        if (intAccesBuzonIvrznDataFrom.getZzonOidZona() != null && intAccesBuzonIvrznDataTo.getZzonOidZona() != null && intAccesBuzonIvrznDataFrom.getZzonOidZona().equals(intAccesBuzonIvrznDataTo.getZzonOidZona()))
        {
            if (intAccesBuzonIvrznDataFrom.getZzonOidZona() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.zzonOidZona = $"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getZzonOidZona() );
            }
        }
        else
        {
            if (intAccesBuzonIvrznDataFrom.getZzonOidZona() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.zzonOidZona>=$"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataFrom.getZzonOidZona() );
            }
            if (intAccesBuzonIvrznDataTo.getZzonOidZona() != null)
            {
                sql.append( (isRestriction == true ? " AND " : " WHERE ") );
                isRestriction = true;
                sql.append("o.zzonOidZona<=$"+paramNumber++);
                parameters.add( intAccesBuzonIvrznDataTo.getZzonOidZona() );
            }
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", sql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }


   
    /**
     * Single-example query: select plus equality WHERE plus the empty ORDER BY. It has no security
     * clause, and remove relies on it to find the record by key.
     */
    public Hashtable getOQL(IntAccesBuzonIvrznData intAccesBuzonIvrznData)
    {
        StringBuffer oql = new StringBuffer();
        oql.append( getOQLSelect() );
        Hashtable oqlWhereHT = getOQLWhere(intAccesBuzonIvrznData);
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append( getOQLOrderBy() );
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    /**
     * Range query without structural security and without user properties.
     */
    public Hashtable getOQL(IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo)
    {
        StringBuffer oql = new StringBuffer();
        oql.append( getOQLSelect() );
        Hashtable oqlWhereHT = getOQLWhereFromTo(intAccesBuzonIvrznDataFrom, intAccesBuzonIvrznDataTo);
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        oql.append( getOQLOrderBy() );
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }
    

    /**
     * Range query with structural security always applied.
     */
    public Hashtable getOQL(IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo, HashMap properties)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        return getOQL( intAccesBuzonIvrznDataFrom, intAccesBuzonIvrznDataTo, properties, true );
    }

    /**
     * Appends the structural security clause to the range query when asked. The clause holds
     * literal values and no placeholders, so the parameter vector is the one from the WHERE part.
     */
    public Hashtable getOQL(IntAccesBuzonIvrznData intAccesBuzonIvrznDataFrom, IntAccesBuzonIvrznData intAccesBuzonIvrznDataTo, HashMap properties, boolean applyStructuralSecurity)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        StringBuffer oql = new StringBuffer();
        oql.append( getOQLSelect() );
        Hashtable oqlWhereHT = getOQLWhereFromTo(intAccesBuzonIvrznDataFrom, intAccesBuzonIvrznDataTo, properties);
        oql.append((String)oqlWhereHT.get("oql"));
        Vector parameters = (Vector)oqlWhereHT.get("parameters");
        
        if (applyStructuralSecurity)
        {
            String securityClause = getSecurityClause( properties );
            if (!securityClause.trim().equals(""))
            {
                // Detects an existing WHERE by searching for " WHERE " with spaces, which is how
                // getOQLWhereFromTo writes it, and picks AND or WHERE to join the security clause.
                if (oql.toString().indexOf(" WHERE ")!=-1)
                    oql.append(" AND ");
                else
                    oql.append(" WHERE ");
                oql.append(securityClause);
            }
        }
        
        oql.append( getOQLOrderBy() );
        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        return oqlHT;
    }

    
    /**
     *this method generates the structural security clause (zone, channel and brand) for the given user properties
     */  
    protected String getSecurityClause(HashMap properties)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
    {
        try
        {
            StringBuffer result = new StringBuffer("");
            // Starts true so the first part gets no leading AND; each later part is then preceded
            // by " AND ".
            boolean isRestriction = true;
            
            Vector parameters = new Vector();
            DBService rs = (DBService) MareMii.getService(new MareTopic("JDBCService"));
            es.calteto.mare.common.mii.services.jdbcservice.IRecordSet rset = null;
            String inString = "";
    
            //buscamos las zonas para el pais
            parameters.clear();
            Object param1 = null;        
            // get user from properties
            param1 = ((Property)properties.get("userID")).getValue();
            parameters.add(param1);
            rset =  new es.calteto.mare.common.mii.services.jdbcservice.RecordSet();    
            rset.addColumn(new Long(0));
            rset.addRow(new Vector(0));
            rset.setValueAt((Long)properties.get("loidPais"), 0, 0);
            if (!isRestriction) {
                result.append(" AND ");
            } else {
                isRestriction = false;
            }
            // Zones are read for the country in "loidPais"; each zone OID becomes a literal in the
            // zzonOidZona list.
            rset = rs.executeStaticQuery("SELECT OID_ZONA from ZON_ZONA where PAIS_OID_PAIS = " + ((Long)properties.get("loidPais")).toString());
            result.append(getSingleSecurityClause(rset.getColumn(0),"zzonOidZona"));
    
            //buscamos los canales para ese usuario
            parameters.clear();
            param1 = null;
            // get user from properties
            param1 = ((Property)properties.get("userID")).getValue(); 
            parameters.add(param1);
            // Channel OIDs allowed for the user come from a prepared query bound to the user id,
            // and are checked against the channel of the row's zone.
            rset = rs.executePreparedQuery("SELECT OID_CANA from VCA_SEG_CANAL where COD_USUA=?", parameters);
            if (!isRestriction) {
                result.append(" AND ");
            } else {
               isRestriction = false;
            }
            result.append(getSingleSecurityClause(rset.getColumn(0),"zzonOidZona.canaOidCana"));
    
            //buscamos las marcas para ese usuario
            parameters.clear();
            param1 = null;
            // get user from properties
            param1 = ((Property)properties.get("userID")).getValue(); 
            parameters.add(param1);
            // Brand OIDs allowed for the user are checked the same way against the brand of the
            // row's zone.
            rset = rs.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?", parameters);
            if (!isRestriction) {
                result.append(" AND ");
            } else {
                isRestriction = false;
            }
            result.append(getSingleSecurityClause(rset.getColumn(0),"zzonOidZona.marcOidMarc"));
            
            return result.toString();
        }
        catch(es.calteto.mare.common.exception.MareException skipException)
        {
            throw skipException;
        }
        catch(Exception e)
        {
            // Unlike the other wrappers, the message is the cause's own message rather than the
            // class name.
            throw new java.rmi.RemoteException(e.getMessage(),e);
        }
    }
    
    /**
     *returns a security clause given a Vector with values and an Strin with the attribute
     */  
    protected String getSingleSecurityClause(Vector values, String attribute)
    {
        // An empty list yields only the is_undefined test, so rows with a value for that attribute
        // are filtered out.
        if (values.size()==0)
            return " is_undefined("+attribute+")";

        String inString = "";
        Iterator rsi = values.iterator();
        while (rsi.hasNext()) {
            // Every element must be a Number; each is written as its int value, separated by ", ".
            inString += ((Number)rsi.next()).intValue();
            if (rsi.hasNext()) inString += ", ";
        }
        return "( o." + attribute + " IN LIST (" + inString + " ) or is_undefined (o." + attribute + ") )";
    }
}
