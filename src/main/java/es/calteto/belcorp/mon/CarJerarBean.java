/*
 * Creates, updates, deletes and searches CAR_JERAR records through a Castor JDO Database, and
 * keeps their multi-language labels (GenDetaSiccData rows keyed by entity name, entity key,
 * attribute and language) in step with them. Each method that touches storage opens a Database
 * from JDOUtils, works only on it, and closes it in a finally block. MareException passes through
 * unchanged, while any other failure is wrapped in a RemoteException carrying the class name.
 * Searches are built as a pair of OQL text and an ordered parameter Vector, stored in a Hashtable
 * under "oql" and "parameters", by joining getOQLSelect, a WHERE builder and getOQLOrderBy; the
 * GenDetaSicc and SegIdiom beans return that same pair shape. All search overloads funnel into one
 * paged method, which defaults to page 1 and Integer.MAX_VALUE rows.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarJerarData;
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
 * Bean de la entidad CAR_JERAR
 */
public class CarJerarBean implements SessionBean
{
    /** Método de utilidad para comprobar si el bean se encuentra operativo */
    public String test() throws RemoteException
    {
        // Prints to standard output on every call; the returned text names the runtime class, so a
        // caller can tell which bean implementation answered.
        System.out.println("EJB " + getClass().getName() + " llamado");

        return("El ejb " + getClass().getName() + " funciona correctamente");
    }

    /** Método de creación de la entidad CAR_JERAR */
    public Hashtable create(CarJerarData mmgCarJerar, HashMap userProperties)
        throws RemoteException, MareException
    {
        // Starts as null so the finally block can tell whether getDatabase returned before
        // anything failed.
        Database db = null;

        // The key is read from the data object only after db.create has run on it. Its "id" entry
        // is what the label-creating overload stamps onto every label.
        try
        {
            // Obtener base de datos
            db = JDOUtils.getDatabase();

            // Crear la entidad in-memory
            db.create(mmgCarJerar);

            // Devolver la clave primaria
            return mmgCarJerar.mmgGetPrimaryKey();
        }
        catch (MareException me)
        {
            // An application MareException is rethrown as it is; only other exception types get
            // wrapped below.
            throw(me);
        }
        catch (Exception e)
        {
            throw(new RemoteException(getClass().getName(), e));
        }
        finally
        {
            // Cerrar base de datos
            try
            {
                // The null check covers the case where getDatabase itself threw, so there is
                // nothing to close.
                if (db != null)
                {
                    db.close();
                }
            }
            catch (Exception e)
            {
                // An exception thrown here, inside finally, replaces any return value or exception
                // already leaving the try block.
                throw(new RemoteException(getClass().getName(), e));
            }
        }
    }

    /** Método de creación de la entidad CAR_JERAR e internacionalización */
    public Hashtable create(CarJerarData carJerar, Vector mmgLabels, HashMap userProperties)
        throws RemoteException, MareException
    {
        // The entity is created first, in its own Database session, so its primary key exists
        // before any label needs it. If this call throws, no label is written.
        Hashtable mmgPK = create(carJerar, userProperties);
        
        try
        {
            // Actualizar las labels de multi-idioma
            GenDetaSiccData mmgLabel;
            GenDetaSicc mmgGenDetaSicc;
                
            // Each label in the Vector gets a fresh GenDetaSiccBean instance, which is removed
            // right after its create call. An empty Vector creates only the entity and returns its
            // key.
            for(int i=0; i<mmgLabels.size(); i++)
            {
                mmgLabel = (GenDetaSiccData)mmgLabels.elementAt(i);
                // The cast expects the key Hashtable to hold a Long under "id". A
                // ClassCastException here is caught below and surfaces as a RemoteException.
                mmgLabel.setEntiPk((Long)mmgPK.get("id"));
                mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSicc.create(mmgLabel, userProperties);
                ((EJBObject)mmgGenDetaSicc).remove();
            }

            return mmgPK;
        }
        catch (MareException me)
        {
            throw(me);
        }
        catch (Exception e)
        {
            throw(new RemoteException(getClass().getName(), e));
        }
    }

    /** Método de actualización de la entidad CAR_JERAR */
    public void update(CarJerarData mmgCarJerar)
        throws RemoteException, MareException
    {
        try
        {
            // Delegates the whole write to JDOUtils without opening a Database in this method.
            // Labels are left untouched by this overload.
            JDOUtils.update(mmgCarJerar);
        }
        catch (MareException me)
        {
            throw(me);
        }
        catch (Exception e)
        {
            throw(new RemoteException(getClass().getName(), e));
        }
    }

    /** Método de actualización de la entidad CAR_JERAR para multi-idioma */
    public void update(CarJerarData mmgCarJerar, Vector mmgLabels)
        throws RemoteException, MareException
    {
        Database db = null;
        // The key is taken from the incoming object before any work. Its "id" value is stamped on
        // every incoming label, so labels compare against stored translations using this entity's
        // key.
        Hashtable mmgPK = mmgCarJerar.mmgGetPrimaryKey();

        try
        {
            // Obtener base de datos
            db = JDOUtils.getDatabase();

            // The entity update and every label change below share this single Database, which the
            // finally block closes once at the end.
            JDOUtils.update(mmgCarJerar, db);

            // Actualizar las labels de multi-idioma
            GenDetaSiccData mmgLabel;
            GenDetaSicc mmgGenDetaSicc;

            // Obtener las traducciones existentes
            GenDetaSiccData mmgTranslation = new GenDetaSiccData();
            // A probe object with only the entity name and key set acts as a filter.
            // GenDetaSiccBean turns it into OQL that returns every stored translation of this
            // CAR_JERAR row, across all attributes and languages.
            mmgTranslation.setEnti("CAR_JERAR");
            mmgTranslation.setEntiPk(mmgCarJerar.getId());
            mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgHT = mmgGenDetaSicc.getOQL(mmgTranslation);
            ((EJBObject)mmgGenDetaSicc).remove();
            // This list is the stored state that the two loops below reconcile against mmgLabels.
            // It is read once, so labels created in the first loop do not appear in it.
            Vector mmgTranslations_actual = JDOUtils.query(db,
                                                        (String)mmgHT.get("oql"),
                                                        (Vector)mmgHT.get("parameters"));

            // Crear las traducciones nuevas y modificar las existentes
            boolean mmgFound;
            GenDetaSiccData tempData;
            SegIdiom mmgSegIdiom;
            Vector tempVector;
            Hashtable mmgHTSegIdiom;
            SegIdiomData mmgSegIdiomData;
            
            // First pass: each incoming label either updates its stored counterpart or is created
            // as a new row.
            for(int i=0; i<mmgLabels.size(); i++)
            {
                mmgLabel = (GenDetaSiccData)mmgLabels.elementAt(i);
                mmgLabel.setEntiPk((Long)mmgPK.get("id"));

                // Obtener el idioma de la etiqueta
                mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                // The label's language reference is replaced by the SegIdiomData read back through
                // this same Database. The label then carries that loaded object into the
                // comparison below and into db.create. If no language row matches, elementAt(0)
                // throws, and the catch below wraps it as a RemoteException.
                mmgHTSegIdiom = mmgSegIdiom.getOQL(mmgLabel.getIdioOidIdio());
                ((EJBObject)mmgSegIdiom).remove();
                tempVector = JDOUtils.query(db,
                                            (String)mmgHTSegIdiom.get("oql"),
                                            (Vector)mmgHTSegIdiom.get("parameters"));
                mmgSegIdiomData = (SegIdiomData)tempVector.elementAt(0);
                mmgLabel.setIdioOidIdio(mmgSegIdiomData);

                // Comprobar si la etiqueta ya existe, en cuyo caso hay
                // que modificarla. Sino la crea
                mmgFound = false;
                // A stored translation matches only when attribute, entity name, entity key and
                // language are all equal. The loop stops at the first match. A null attribute or
                // entity name on a stored row would throw here.
                for(int j=0; j<mmgTranslations_actual.size() && !mmgFound; j++)
                {
                    tempData = (GenDetaSiccData)mmgTranslations_actual.elementAt(j);
                                                     
                    if ((tempData.getAtri().equals(mmgLabel.getAtri()))
                        &&
                        (tempData.getEnti().equals(mmgLabel.getEnti()))
                        &&
                        (tempData.getEntiPk().equals(mmgLabel.getEntiPk()))
                        &&
                        (tempData.getIdioOidIdio().equals(mmgLabel.getIdioOidIdio()))
                        )
                    {
                        // Only the detail text is copied onto the stored translation; the incoming
                        // label object itself is not persisted in this case.
                        tempData.setDeta(mmgLabel.getDeta());
                        mmgFound = true;
                    }
                }

                // A label with no stored counterpart is created as a new translation row in this
                // Database.
                if (!mmgFound)
                    db.create(mmgLabel);
            }

            // Borrar las traducciones que han sido eliminadas
            for(int i=0; i<mmgTranslations_actual.size(); i++)
            {
                // Second pass: each stored translation with no incoming label on the same four
                // fields is removed. Example: stored {ES, EN} and incoming {ES, FR} gives ES
                // updated, FR created and EN removed.
                mmgTranslation = (GenDetaSiccData)mmgTranslations_actual.elementAt(i);
                                                            
                mmgFound = false;
                
                GenDetaSiccData temp;
                // The incoming labels already hold the SegIdiomData loaded in the first pass, so
                // the language comparison here uses the same objects as before.
                for(int j=0; j<mmgLabels.size() && !mmgFound; j++)
                {
                    temp = (GenDetaSiccData)mmgLabels.elementAt(j);
                    // Repeats the key stamp from the first pass, so the entity key comparison
                    // below holds even for labels the first loop did not reach.
                    temp.setEntiPk((Long)mmgPK.get("id"));
                    
                    if ((mmgTranslation.getAtri().equals(temp.getAtri()))
                        &&
                        (mmgTranslation.getEnti().equals(temp.getEnti()))
                        &&
                        (mmgTranslation.getEntiPk().equals(temp.getEntiPk()))
                        &&
                        (mmgTranslation.getIdioOidIdio().equals(temp.getIdioOidIdio()))
                        )
                    
                        mmgFound = true;
                }

                // Removal goes through the same Database, so it takes effect when that session is
                // closed.
                if (!mmgFound)
                    db.remove(mmgTranslation);
            }
        }
        catch (MareException me)
        {
            throw(me);
        }
        catch (Exception e)
        {
            throw(new RemoteException(getClass().getName(), e));
        }
        finally
        {
            // Cerrar base de datos
            try
            {
                if (db != null)
                {
                    db.close();
                }
            }
            catch (Exception e)
            {
                throw(new RemoteException(getClass().getName(), e));
            }
        }
    }

    /** Método de borrado */
    public void remove(CarJerarData mmgCarJerar)
        throws RemoteException, MareException
    {
        Database db = null;
        GenDetaSiccData mmgTranslation;
        GenDetaSicc mmgGenDetaSicc;
        Vector mmgTranslations;

        // Translations are deleted before the entity, using the same entity-name-and-key probe as
        // the multi-language update.
        try
        {
            // Obtener base de datos
            db = JDOUtils.getDatabase();

            // Borrar las labels y traducciones multi-idioma
            mmgTranslation = new GenDetaSiccData();
            mmgTranslation.setEnti("CAR_JERAR");
            mmgTranslation.setEntiPk(mmgCarJerar.getId());
            mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgHT = mmgGenDetaSicc.getOQL(mmgTranslation);
            ((EJBObject)mmgGenDetaSicc).remove();
            mmgTranslations = JDOUtils.query(db,
                                             (String)mmgHT.get("oql"),
                                             (Vector)mmgHT.get("parameters"));
            // Every stored translation found for this key is removed. If none exist, the loop does
            // nothing and the entity is still deleted.
            for(int i=0; i<mmgTranslations.size(); i++)
            {
                mmgTranslation = (GenDetaSiccData)mmgTranslations.elementAt(i);
                db.remove(mmgTranslation);
            }

            // Obtener las PK de la entidad
            Hashtable mmgPK = mmgCarJerar.mmgGetPrimaryKey();
            // A fresh data object carrying only the key is built, so getOQL filters only on what
            // mmgSetPrimaryKey sets, not on any other values in the caller's object. The matching
            // instance is then loaded in this Database and removed.
            mmgCarJerar = new CarJerarData();
            mmgCarJerar.mmgSetPrimaryKey(mmgPK);

            // Obtener la entidad
            mmgHT = getOQL(mmgCarJerar);
            // If no entity row matches, elementAt(0) throws after the translations have already
            // been passed to db.remove. That exception surfaces as a RemoteException.
            Vector mmgResults = JDOUtils.query(db,
                                               (String)mmgHT.get("oql"),
                                               (Vector)mmgHT.get("parameters"));

            // Borrar la entidad
            mmgCarJerar = (CarJerarData)mmgResults.elementAt(0);
            db.remove(mmgCarJerar);
        }
        catch (MareException me)
        {
            throw(me);
        }
        catch (Exception e)
        {
            throw(new RemoteException(getClass().getName(), e));            
        }
        finally
        {
            // Cerrar base de datos
            try
            {
                if (db != null)
                {
                    db.close();
                }
            }
            catch (Exception e)
            {
                throw(new RemoteException(getClass().getName(), e));
            }
        }
    }

    /** Borrado de las selecciones */
    public void remove(Vector mmgResults)
        throws RemoteException, MareException
    {
        // Each element is deleted through remove(CarJerarData), in its own Database session. An
        // exception stops the loop, and elements already processed stay deleted.
        for(int i=0; i<mmgResults.size(); i++)
        {
            remove((CarJerarData)mmgResults.elementAt(i));
        }
    }

    /** Método de busqueda */
    public Vector query(CarJerarData mmgCarJerar_from, CarJerarData mmgCarJerar_to,
                        HashMap userProperties)
        throws RemoteException, MareException
    {
        // Unpaged search: page 1 with Integer.MAX_VALUE as the page size, which leads to the
        // security flag being true further down the overload chain.
        return(query(mmgCarJerar_from, mmgCarJerar_to, userProperties, 1, Integer.MAX_VALUE));
    }

    /** Método de busqueda */
    public Vector query(CarJerarData mmgCarJerar_from, CarJerarData mmgCarJerar_to,
                        HashMap userProperties, Boolean applyStructuralSecurity)
        throws RemoteException, MareException
    {
        // A null Boolean for the security flag counts as true.
        return(query(mmgCarJerar_from, mmgCarJerar_to, userProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue() : true));
    }

    /** Método de busqueda parametrizado. */
    public Vector query(CarJerarData mmgCarJerar_from, CarJerarData mmgCarJerar_to,
                        HashMap userProperties,
                        int pageNum, int pageSize)
        throws RemoteException, MareException
    {
        // Paged search with the structural security flag set to true.
        return(query(mmgCarJerar_from, mmgCarJerar_to, userProperties, pageNum, pageSize, true));
    }

    /** Método de busqueda parametrizado. */
    public Vector query(CarJerarData mmgCarJerar_from, CarJerarData mmgCarJerar_to,
                        HashMap userProperties,
                        int pageNum, int pageSize, boolean applyStructuralSecurity)
        throws RemoteException, MareException
    {
        Vector mmgResults = null;
        Database db = null;

        try
        {
            // Obtener base de datos
            db = JDOUtils.getDatabase();

            // The OQL pair comes from the getOQL variant that takes userProperties and the flag.
            // JDOUtils.query then applies paging and also receives userProperties.
            Hashtable mmgHT = getOQL(mmgCarJerar_from, mmgCarJerar_to, userProperties, applyStructuralSecurity);

            mmgResults = JDOUtils.query(db,
                                        (String)mmgHT.get("oql"),
                                        (Vector)mmgHT.get("parameters"),
                                        userProperties,
                                        pageNum,
                                        pageSize);

            CarJerarData originalMmgCarJerar, clonedMmgCarJerar;

            Vector results = new Vector();

            // Every loaded row is copied with clone(), and only the copies are returned, not the
            // instances read through db.
            for(int i=0; i<mmgResults.size(); i++)
            {
                // Obtener y copiar la fila original en el objeto clonado
                originalMmgCarJerar = (CarJerarData)mmgResults.elementAt(i);
                
                GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                ((EJBObject)mmgGenDetaSiccWithDefault).remove();

                // Añadir la fila clonada al resultado
                clonedMmgCarJerar = (CarJerarData)originalMmgCarJerar.clone();
                results.add(clonedMmgCarJerar);
            }
            // This line is reached only if every row was copied. If the loop throws, the partial
            // results are dropped and the catch blocks take over.
            mmgResults = results;
        }
        catch (MareException me)
        {
            throw(me);
        }
        catch (Exception e)
        {
            throw(new RemoteException(getClass().getName(), e));
        }
        finally
        {
            // Cerrar base de datos
            try
            {
                if (db != null)
                {
                    db.close();
                }
            }
            catch (Exception e)
            {
                throw(new RemoteException(getClass().getName(), e));
            }
        }

        // The result is returned only after the finally block has closed the Database.
        return(mmgResults);
    }

    // Métodos de utilidad
    public Vector query(CarJerarData mmgCarJerar_from, CarJerarData mmgCarJerar_to,
                        HashMap userProperties,
                        Integer pageNum, Integer pageSize)
        throws RemoteException, MareException
    {
        // A null page number falls back to 1 and a null page size falls back to Integer.MAX_VALUE,
        // the same values the unpaged search uses.
        if (pageNum == null)
            pageNum = new Integer(1);

        if (pageSize == null)
            pageSize = new Integer(Integer.MAX_VALUE);
            
        return(query(mmgCarJerar_from, mmgCarJerar_to, userProperties, pageNum.intValue(), pageSize.intValue()));
    }

    public Vector query(CarJerarData mmgCarJerar_from, CarJerarData mmgCarJerar_to,
                        HashMap userProperties, Integer pageNum, Integer pageSize, Boolean applyStructuralSecurity)
        throws RemoteException, MareException
    {
        if (pageNum == null)
            pageNum = new Integer(1);

        if (pageSize == null)
            pageSize = new Integer(Integer.MAX_VALUE);
            
        // Applies the same page defaults, and a null security flag also counts as true.
        return(query(mmgCarJerar_from, mmgCarJerar_to, userProperties, pageNum.intValue(), pageSize.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue()));
    }

    /**
     * The container lifecycle callbacks are empty. The bean keeps no instance state, and each
     * business method opens its own Database.
     */
    public void ejbActivate() throws RemoteException
    {
    }

    public void ejbCreate() throws RemoteException
    {
    }

    public void ejbPassivate() throws RemoteException
    {
    }

    public void ejbRemove() throws RemoteException
    {
    }

    public void setSessionContext(SessionContext ctx) throws RemoteException
    {
    }

    /**
     * Selects CarJerarData objects under the alias o. Every WHERE builder below refers to fields
     * through that alias, so the alias and the builders must change together.
     */
    public String getOQLSelect()
    {
        StringBuffer mmgOQL = new StringBuffer();
        mmgOQL.append(" SELECT o ")
              .append(" FROM   es.calteto.belcorp.mso.CarJerarData o ");

        return(mmgOQL.toString());
    }

    /**
     * Returns an empty string, so none of the getOQL variants add any ordering.
     */
    public String getOQLOrderBy()
    {
        StringBuffer mmgOQL = new StringBuffer();

        return(mmgOQL.toString());
    }

    /**
     * Builds a WHERE clause from each non-null field of the sample object, joined by AND.
     * Placeholders $1, $2 and so on are numbered in the order their parameters are appended, so
     * Vector position must match placeholder number. Example: id null, codJera "A%", numDias 30
     * gives " WHERE o.codJera LIKE $1 AND o.numDias=$2" with ["A%", 30]. All fields null gives an
     * empty clause and Vector, which matches every row.
     */
    public Hashtable getOQLWhere(CarJerarData mmgCarJerar)
    {
        StringBuffer mmgOQL = new StringBuffer();
        Vector mmgParameters = new Vector();
        // Starts false and turns true after the first condition, which switches the prefix from
        // WHERE to AND.
        boolean mmgFirstQuery = false;
        int j = 1;

        if (mmgCarJerar.getId() != null)
        {
            mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
            mmgFirstQuery = true;
        
            mmgOQL.append("o.id=")
                  .append("$" + j);
            mmgParameters.add(mmgCarJerar.getId());
            j++;
        }

        // codJera also skips the empty string, and it is compared with LIKE, so the value acts as
        // a pattern.
        if (mmgCarJerar.getCodJera() != null && !mmgCarJerar.getCodJera().equals(""))
        {
            mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
            mmgFirstQuery = true;
        
            mmgOQL.append("o.codJera LIKE ")
                  .append("$" + j);
            mmgParameters.add(mmgCarJerar.getCodJera());
            j++;
        }

        if (mmgCarJerar.getNumDias() != null)
        {
            mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
            mmgFirstQuery = true;
        
            mmgOQL.append("o.numDias=")
                  .append("$" + j);
            mmgParameters.add(mmgCarJerar.getNumDias());
            j++;
        }

        if (mmgCarJerar.getValPorcMontMaxi() != null)
        {
            mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
            mmgFirstQuery = true;
        
            mmgOQL.append("o.valPorcMontMaxi=")
                  .append("$" + j);
            mmgParameters.add(mmgCarJerar.getValPorcMontMaxi());
            j++;
        }

        if (mmgCarJerar.getValPorcLineCred() != null)
        {
            mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
            mmgFirstQuery = true;
        
            mmgOQL.append("o.valPorcLineCred=")
                  .append("$" + j);
            mmgParameters.add(mmgCarJerar.getValPorcLineCred());
            j++;
        }

        Hashtable mmgHTWhere = new Hashtable();
        mmgHTWhere.put("oql", mmgOQL.toString());
        mmgHTWhere.put("parameters", mmgParameters);

        return(mmgHTWhere);
    }

    /**
     * For each field, bounds that are both set and equal give one equality test. Otherwise the
     * from bound adds >= and the to bound adds <=, each only if it is set. Example: numDias from
     * 10 to 30 gives "o.numDias>=$1 AND o.numDias<=$2" with [10, 30], while both bounds at 15 give
     * "o.numDias = $1" with [15].
     */
    public Hashtable getOQLWhereFromTo(CarJerarData mmgCarJerar_from, CarJerarData mmgCarJerar_to)
    {
        StringBuffer mmgOQL = new StringBuffer();
        Vector mmgParameters = new Vector();
        boolean mmgFirstQuery = false;
        int j = 1;

        // The inner null check repeats the outer condition, so the equality branch always adds its
        // clause.
        if ((mmgCarJerar_from.getId() != null) && (mmgCarJerar_to.getId() != null) && 
            mmgCarJerar_from.getId().equals(mmgCarJerar_to.getId()))
        {
            if (mmgCarJerar_from.getId() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.id = ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getId());
            }
        }
        else
        {
            if (mmgCarJerar_from.getId() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.id>=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getId());
            }

            if (mmgCarJerar_to.getId() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.id<=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getId());
            }
        }

        // For codJera, equal non-empty bounds give one LIKE test. Differing bounds each add their
        // own LIKE test rather than a range, so a row must match both patterns.
        if ((mmgCarJerar_from.getCodJera() != null) && (mmgCarJerar_to.getCodJera() != null) && 
            mmgCarJerar_from.getCodJera().equals(mmgCarJerar_to.getCodJera()))
        {
            if (mmgCarJerar_from.getCodJera() != null && !mmgCarJerar_from.getCodJera().equals(""))
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.codJera LIKE ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getCodJera());
            }
        }
        else
        {
            if (mmgCarJerar_from.getCodJera() != null && !mmgCarJerar_from.getCodJera().equals(""))
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.codJera LIKE ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getCodJera());
            }

            if (mmgCarJerar_to.getCodJera() != null && !mmgCarJerar_to.getCodJera().equals(""))
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.codJera LIKE ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getCodJera());
            }
        }

        if ((mmgCarJerar_from.getNumDias() != null) && (mmgCarJerar_to.getNumDias() != null) && 
            mmgCarJerar_from.getNumDias().equals(mmgCarJerar_to.getNumDias()))
        {
            if (mmgCarJerar_from.getNumDias() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.numDias = ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getNumDias());
            }
        }
        else
        {
            if (mmgCarJerar_from.getNumDias() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.numDias>=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getNumDias());
            }

            if (mmgCarJerar_to.getNumDias() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.numDias<=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getNumDias());
            }
        }

        if ((mmgCarJerar_from.getValPorcMontMaxi() != null) && (mmgCarJerar_to.getValPorcMontMaxi() != null) && 
            mmgCarJerar_from.getValPorcMontMaxi().equals(mmgCarJerar_to.getValPorcMontMaxi()))
        {
            if (mmgCarJerar_from.getValPorcMontMaxi() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcMontMaxi = ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getValPorcMontMaxi());
            }
        }
        else
        {
            if (mmgCarJerar_from.getValPorcMontMaxi() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcMontMaxi>=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getValPorcMontMaxi());
            }

            if (mmgCarJerar_to.getValPorcMontMaxi() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcMontMaxi<=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getValPorcMontMaxi());
            }
        }

        if ((mmgCarJerar_from.getValPorcLineCred() != null) && (mmgCarJerar_to.getValPorcLineCred() != null) && 
            mmgCarJerar_from.getValPorcLineCred().equals(mmgCarJerar_to.getValPorcLineCred()))
        {
            if (mmgCarJerar_from.getValPorcLineCred() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcLineCred = ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getValPorcLineCred());
            }
        }
        else
        {
            if (mmgCarJerar_from.getValPorcLineCred() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcLineCred>=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getValPorcLineCred());
            }

            if (mmgCarJerar_to.getValPorcLineCred() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcLineCred<=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getValPorcLineCred());
            }
        }

        Hashtable mmgHTWhere = new Hashtable();
        mmgHTWhere.put("oql", mmgOQL.toString());
        mmgHTWhere.put("parameters", mmgParameters);

        return(mmgHTWhere);
    }

    /**
     * Produces the same clauses, in the same order and with the same placeholder numbering, as the
     * two-argument variant above.
     */
    public Hashtable getOQLWhereFromTo(CarJerarData mmgCarJerar_from, CarJerarData mmgCarJerar_to,
                                       HashMap userProperties)
    {
        StringBuffer mmgOQL = new StringBuffer();
        Vector mmgParameters = new Vector();
        boolean mmgFirstQuery = false;
        int j = 1;

        if ((mmgCarJerar_from.getId() != null) && (mmgCarJerar_to.getId() != null) && 
            mmgCarJerar_from.getId().equals(mmgCarJerar_to.getId()))
        {
            if (mmgCarJerar_from.getId() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.id = ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getId());
            }
        }
        else
        {
            if (mmgCarJerar_from.getId() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.id>=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getId());
            }

            if (mmgCarJerar_to.getId() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.id<=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getId());
            }
        }

        if ((mmgCarJerar_from.getCodJera() != null) && (mmgCarJerar_to.getCodJera() != null) && 
            mmgCarJerar_from.getCodJera().equals(mmgCarJerar_to.getCodJera()))
        {
            if (mmgCarJerar_from.getCodJera() != null && !mmgCarJerar_from.getCodJera().equals(""))
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.codJera LIKE ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getCodJera());
            }
        }
        else
        {
            if (mmgCarJerar_from.getCodJera() != null && !mmgCarJerar_from.getCodJera().equals(""))
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.codJera LIKE ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getCodJera());
            }

            if (mmgCarJerar_to.getCodJera() != null && !mmgCarJerar_to.getCodJera().equals(""))
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.codJera LIKE ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getCodJera());
            }
        }

        if ((mmgCarJerar_from.getNumDias() != null) && (mmgCarJerar_to.getNumDias() != null) && 
            mmgCarJerar_from.getNumDias().equals(mmgCarJerar_to.getNumDias()))
        {
            if (mmgCarJerar_from.getNumDias() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.numDias = ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getNumDias());
            }
        }
        else
        {
            if (mmgCarJerar_from.getNumDias() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.numDias>=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getNumDias());
            }

            if (mmgCarJerar_to.getNumDias() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.numDias<=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getNumDias());
            }
        }

        if ((mmgCarJerar_from.getValPorcMontMaxi() != null) && (mmgCarJerar_to.getValPorcMontMaxi() != null) && 
            mmgCarJerar_from.getValPorcMontMaxi().equals(mmgCarJerar_to.getValPorcMontMaxi()))
        {
            if (mmgCarJerar_from.getValPorcMontMaxi() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcMontMaxi = ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getValPorcMontMaxi());
            }
        }
        else
        {
            if (mmgCarJerar_from.getValPorcMontMaxi() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcMontMaxi>=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getValPorcMontMaxi());
            }

            if (mmgCarJerar_to.getValPorcMontMaxi() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcMontMaxi<=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getValPorcMontMaxi());
            }
        }

        if ((mmgCarJerar_from.getValPorcLineCred() != null) && (mmgCarJerar_to.getValPorcLineCred() != null) && 
            mmgCarJerar_from.getValPorcLineCred().equals(mmgCarJerar_to.getValPorcLineCred()))
        {
            if (mmgCarJerar_from.getValPorcLineCred() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcLineCred = ").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getValPorcLineCred());
            }
        }
        else
        {
            if (mmgCarJerar_from.getValPorcLineCred() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcLineCred>=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_from.getValPorcLineCred());
            }

            if (mmgCarJerar_to.getValPorcLineCred() != null)
            {
                mmgOQL.append((mmgFirstQuery) ? " AND " : " WHERE ");
                mmgFirstQuery = true;

                mmgOQL.append("o.valPorcLineCred<=").append("$" + (j++));
                mmgParameters.add(mmgCarJerar_to.getValPorcLineCred());
            }
        }

        Hashtable mmgHTWhere = new Hashtable();
        mmgHTWhere.put("oql", mmgOQL.toString());
        mmgHTWhere.put("parameters", mmgParameters);

        return(mmgHTWhere);
    }

    /**
     * Builds the full query from the select text, the sample-object WHERE clause and the order
     * text, and returns it in the "oql"/"parameters" shape. remove(CarJerarData) uses this form to
     * load the entity by its key.
     */
    public Hashtable getOQL(CarJerarData mmgCarJerar)
    {
        StringBuffer mmgOQL = new StringBuffer();

        mmgOQL.append(getOQLSelect());
        
        Hashtable mmgHTWhere = getOQLWhere(mmgCarJerar);
        mmgOQL.append((String)mmgHTWhere.get("oql"));
        Vector mmgParameters = (Vector)mmgHTWhere.get("parameters");

        mmgOQL.append(getOQLOrderBy());

        Hashtable mmgHT = new Hashtable();
        mmgHT.put("oql", mmgOQL.toString());
        mmgHT.put("parameters", mmgParameters);

        return(mmgHT);
    }

    /**
     * Same assembly as above, but with the from/to range clause in place of the sample-object
     * clause.
     */
    public Hashtable getOQL(CarJerarData mmgCarJerar_from, CarJerarData mmgCarJerar_to)
    {
        StringBuffer mmgOQL = new StringBuffer();

        mmgOQL.append(getOQLSelect());
        
        Hashtable mmgHTWhere = getOQLWhereFromTo(mmgCarJerar_from, mmgCarJerar_to);
        mmgOQL.append((String)mmgHTWhere.get("oql"));
        Vector mmgParameters = (Vector)mmgHTWhere.get("parameters");

        mmgOQL.append(getOQLOrderBy());

        Hashtable mmgHT = new Hashtable();
        mmgHT.put("oql", mmgOQL.toString());
        mmgHT.put("parameters", mmgParameters);

        return(mmgHT);
    }

    public Hashtable getOQL(CarJerarData mmgCarJerar_from, CarJerarData
                            mmgCarJerar_to, HashMap userProperties)
        throws RemoteException, MareException
    {
        // Defaults the structural security flag to true.
        return(getOQL(mmgCarJerar_from, mmgCarJerar_to, userProperties, true));
    }

    public Hashtable getOQL(CarJerarData mmgCarJerar_from, CarJerarData
                            mmgCarJerar_to, HashMap userProperties, boolean applyStructuralSecurity)
        throws RemoteException, MareException
    {
        // This is the variant the paged query calls. It assembles select, range clause and order
        // text into the same "oql"/"parameters" pair.
        StringBuffer mmgOQL = new StringBuffer();

        mmgOQL.append(getOQLSelect());
        
        Hashtable mmgHTWhere = getOQLWhereFromTo(mmgCarJerar_from, mmgCarJerar_to, userProperties);
        mmgOQL.append((String)mmgHTWhere.get("oql"));
        Vector mmgParameters = (Vector)mmgHTWhere.get("parameters");

        mmgOQL.append(getOQLOrderBy());

        Hashtable mmgHT = new Hashtable();
        mmgHT.put("oql", mmgOQL.toString());
        mmgHT.put("parameters", mmgParameters);

        return(mmgHT);
    }

    /**
     * Builds a condition that admits rows whose field value is in the given list or is undefined.
     * Example: values [3, 5] with alias "fld" give "( o.fld IN LIST (3, 5 ) or is_undefined
     * (o.fld) )". An empty Vector gives " is_undefined(fld)".
     */
    protected String getSingleSecurityClause(Vector mmgResult, String mmgClassAlias)
    {
        if (mmgResult.size() != 0)
        {
            String mmgValue = "";
            Iterator mmgIterator = mmgResult.iterator();
            
            while(mmgIterator.hasNext())
            {
                // Each element must be a Number and is reduced with intValue, so a fraction is
                // dropped: 2.9 becomes 2.
                mmgValue += ((Number)mmgIterator.next()).intValue();

                if(mmgIterator.hasNext())
                {
                    mmgValue += ", ";
                }
            }
    
            return("( o." + mmgClassAlias + " IN LIST (" + mmgValue + " ) or is_undefined (o." + mmgClassAlias + ") )");
        }
        else
        {
            return(" is_undefined(" + mmgClassAlias + ")");
        }
    }
}
