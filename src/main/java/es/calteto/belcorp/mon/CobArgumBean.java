/*
 * Stores, updates, deletes and searches CobArgumData records through a Castor JDO Database,
 * together with their GenDetaSiccData detail rows, which are keyed by the entity name "COB_ARGUM"
 * and the record's id. Writes and deletes open a Database from JDOUtils and close it in a finally
 * block. Other session beans are looked up by name through EJBUtils only to borrow their OQL or
 * query results. Searches go from the query overloads, which fill in defaults, to getOQL. getOQL
 * joins getOQLSelect, a WHERE clause with positional $n parameters from getOQLWhereFromTo, an
 * optional per-user country restriction from getSecurityClause, and getOQLOrderBy. Failures inside
 * the public data methods are rethrown as RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobArgumData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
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
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class CobArgumBean implements SessionBean
{
    
    /**
     * Diagnostic call: logs to standard output and returns a message naming the runtime class, so
     * a client can check the bean is reachable without touching the database.
     */
    public String test() throws RemoteException
    {
        System.out.println("EJB " + this.getClass().getName() + " llamado");
        return "El ejb " + this.getClass().getName() + " funciona correctamente";
    }   

    public Hashtable create(CobArgumData cobargum, HashMap usrBean ) throws RemoteException
    {
        // Declared outside the try so the finally block can close whatever Database was obtained;
        // it stays null if getDatabase fails, and the null check then skips close.
        Database db = null;        
        
        try 
        {
            // All reads and the create below run on this one Database.
            db = JDOUtils.getDatabase();
            
            // The caller's country reference is swapped for the object loaded through this same
            // Database before create, so the stored CobArgumData points at an instance db
            // returned.
            if( cobargum.getPaisOidPais() != null )
            {
               SegPaisView segpaisviewEJB = (SegPaisView) EJBUtils.getEJB( "SegPaisViewBean" );
               // Only the OQL text and its parameter Vector are taken from the helper bean, which
               // is removed straight after; the query itself runs on db.
               Hashtable segpaisviewOql = segpaisviewEJB.getOQL(cobargum.getPaisOidPais());
               segpaisviewEJB.remove();
               Database segpaisviewDB = db;
               Vector segpaisviewResults = JDOUtils.query(segpaisviewDB, (String) segpaisviewOql.get( "oql" ), (Vector)segpaisviewOql.get("parameters" ), null );
               // Takes the first match; an empty result makes elementAt(0) throw, the catch turns
               // that into RemoteException, and the record is not created.
               cobargum.setPaisOidPais((SegPaisViewData)segpaisviewResults.elementAt(0));
            }            
            db.create( cobargum );
            // The returned Hashtable is the key the other methods read with get("id"); for
            // example, the detail rows in the next method take their entiPk from it.
            return cobargum.mmgGetPrimaryKey();
        }
        catch(Exception e) 
        {
            throw new RemoteException(this.getClass().getName(), e);
        }
        finally
        {
            try 
            {
                // An exception thrown here replaces a pending return value or an earlier
                // exception, because a throw in a finally block takes precedence in Java.
                if (db != null) db.close();
            }
            catch(Exception e)
            {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }
    
    /**
     * Creates the header first through create(cobargum, usrBean), which opens and closes its own
     * Database, then creates each detail through GenDetaSiccBean; the detail loop does not share
     * that Database.
     */
    public Hashtable create(CobArgumData cobargum, Vector genDetaSicc, HashMap usrBean) throws RemoteException {
        Hashtable primaryKey =  create(cobargum, usrBean);
        try
        {
            // An empty Vector creates no details and returns the key unchanged; a null Vector
            // throws NullPointerException, which is wrapped as RemoteException after the header
            // has already gone through create.
            for( int i=0; i< genDetaSicc.size(); i++ )
            {
                GenDetaSiccData genviewdata = (GenDetaSiccData) genDetaSicc.elementAt(i);
                // Each detail is tied to the new header by copying its generated id into entiPk
                // before the detail bean creates it.
                genviewdata.setEntiPk((Long) primaryKey.get("id"));
                // A fresh bean is looked up and removed for each element; an exception partway
                // stops the loop, and details at earlier positions have already been handed to the
                // bean.
                GenDetaSicc genviewEJB = (GenDetaSicc) EJBUtils.getEJB( "GenDetaSiccBean" );
                genviewEJB.create(genviewdata, usrBean);
                genviewEJB.remove();
            }            
        }
        catch(Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);
        }
        return primaryKey;
    }

    public void update(CobArgumData cobargum) throws RemoteException
    {
        try 
        {
            // No Database is opened here; persisting is left to JDOUtils.update, and anything it
            // throws is rewrapped with this class name as the message.
            JDOUtils.update(cobargum);
        }
        catch(Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);
        }
    }
    
     /**
      * Saves the header, then reconciles its stored detail rows with detalles on one Database: a
      * matching row gets its deta text replaced, an unmatched incoming row is created, and a
      * stored row absent from detalles is removed. Example: stored A/es and B/es with incoming
      * A/es and C/es gives A updated, C created, B removed.
      */
     public void update(CobArgumData test1, Vector detalles) throws RemoteException {
        Database db = null;
        Database dbtmp = null;
        // Read before the update so every incoming detail receives the header's key id as entiPk.
        Hashtable primaryKey = test1.mmgGetPrimaryKey();
        
        try 
        {
            db = JDOUtils.getDatabase();
            JDOUtils.update(test1, db);

            // Filter bean selecting the stored details of this record by entity name plus record
            // id.
            GenDetaSiccData test2dataBean = new GenDetaSiccData();
            test2dataBean.setEnti("COB_ARGUM");
            test2dataBean.setEntiPk(test1.getId());
            GenDetaSicc test2viewEJB = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable test2viewOql = test2viewEJB.getOQL(test2dataBean);
            test2viewEJB.remove();

            dbtmp = db;
            // Snapshot of stored details taken before any create in the loop below, so rows
            // created there are never candidates for removal in the second pass.
            Vector test2viewResults = JDOUtils.query(dbtmp, (String) test2viewOql.get( "oql" ), (Vector)test2viewOql.get("parameters" ) );

            GenDetaSiccData test2keyBean;
            SegIdiom segidiomEJB;
            Hashtable segidiomOql;
            Vector segidiomResults;
            GenDetaSiccData test2data;
            GenDetaSiccData selectedData;
            boolean found;

            for (int i = 0; i<detalles.size();i++)
            {
                test2data = (GenDetaSiccData)detalles.elementAt(i);
                test2data.setEntiPk((Long)primaryKey.get("id"));
                // The incoming language reference is replaced with the SegIdiomData loaded through
                // db, so the equals test below compares objects of the same kind as the stored
                // rows; an empty lookup throws and aborts the whole update.
                segidiomEJB = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
                segidiomOql = segidiomEJB.getOQL(test2data.getIdioOidIdio());
                segidiomEJB.remove();
                dbtmp = db;
                segidiomResults = JDOUtils.query(dbtmp, (String) segidiomOql.get("oql"), (Vector)segidiomOql.get("parameters" ));
                test2data.setIdioOidIdio((SegIdiomData)segidiomResults.elementAt(0));

                selectedData=null;
                found = false;
                // Linear search over the stored rows; a match needs atri, enti, entiPk and
                // language all equal, so the work grows with stored rows times incoming rows.
                for(int j=0;j<test2viewResults.size();j++)
                {
                    selectedData = (GenDetaSiccData)test2viewResults.elementAt(j);
                    if (selectedData.getAtri().equals(test2data.getAtri()) &&
                        selectedData.getEnti().equals(test2data.getEnti()) &&
                        selectedData.getEntiPk().equals(test2data.getEntiPk()) &&
                        selectedData.getIdioOidIdio().equals(test2data.getIdioOidIdio()) )
                    {
                        found = true;
                        break;
                    }
                }
                // A match only copies deta onto the stored object and leaves its other fields as
                // loaded; no match persists the incoming bean as a new row.
                if (!found)
                    db.create(test2data);
                else
                    selectedData.setDeta(test2data.getDeta());
            }

            // Second pass: a stored row survives only if some incoming detail matches it on the
            // same four fields used above.
            for(int i=0;i<test2viewResults.size();i++)
            {
                test2keyBean = (GenDetaSiccData)test2viewResults.elementAt(i);
                found = false;
                for (int j = 0; j<detalles.size();j++)
                {
                    test2data = (GenDetaSiccData)detalles.elementAt(j);
                    test2data.setEntiPk((Long)primaryKey.get("id"));
                    if (test2keyBean.getAtri().equals(test2data.getAtri()) &&
                        test2keyBean.getEnti().equals(test2data.getEnti()) &&
                        test2keyBean.getEntiPk().equals(test2data.getEntiPk()) &&
                        test2keyBean.getIdioOidIdio().equals(test2data.getIdioOidIdio()) )
                    {
                        found = true;
                        break;
                    }
                }
                // Unmatched rows are removed through db, the Database that loaded them in the
                // snapshot query.
                if (!found)
                    db.remove(test2keyBean);
            }
        }
        catch(Exception e) 
        {
            throw new RemoteException(this.getClass().getName(), e);
        }
        finally
        {
            try 
            {
                if (db != null) db.close();
            }
            catch(Exception e)
            {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }     
    }
    
    /**
     * Deletes every GenDetaSiccData row whose entity is "COB_ARGUM" and whose entiPk is the record
     * id, then deletes the record itself, all through one Database.
     */
    public void remove(CobArgumData cobargum) throws RemoteException
    {
        Database db = null;
        try 
        {
            db = JDOUtils.getDatabase();
            GenDetaSiccData dataEnt = new GenDetaSiccData();
            dataEnt.setEnti("COB_ARGUM");
            dataEnt.setEntiPk(cobargum.getId());
            GenDetaSicc genViewEJB = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable viewOql = genViewEJB.getOQL(dataEnt); 
            genViewEJB.remove();
            Database viewDb = db; 
            // All detail rows found are removed; if none are found the loop does nothing and the
            // record is still deleted.
            Vector results = JDOUtils.query(viewDb, (String) viewOql.get( "oql" ), (Vector)viewOql.get("parameters" ) );
            for(int i=0;i<results.size();i++) {
              GenDetaSiccData lista = (GenDetaSiccData)results.elementAt(i);
              db.remove(lista);
            }
            // A fresh bean receives only the primary key, so the lookup filters on the key rather
            // than on the other field values the caller's bean may hold.
            Hashtable primaryKey = cobargum.mmgGetPrimaryKey();
            CobArgumData test2data = new CobArgumData();
            test2data.mmgSetPrimaryKey(primaryKey);
            Hashtable test2viewOql = getOQL(test2data);
            // The record is reloaded through db so the object passed to db.remove is one this
            // Database returned; if no row matches, elementAt(0) throws and the error surfaces as
            // RemoteException.
            CobArgumData test2Deletedata = (CobArgumData)JDOUtils.query(db, (String) test2viewOql.get("oql"), (Vector)test2viewOql.get("parameters" )).elementAt(0);
            db.remove(test2Deletedata);
        }
        catch(Exception e) 
        {
            throw new RemoteException(this.getClass().getName(), e);
        }
        finally
        {
            try 
            {
                if (db != null) db.close();
            }
            catch(Exception e)
            {
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
    }
    
    /**
     * Each element goes through remove(CobArgumData) with its own Database; the first exception
     * stops the loop, so later elements are not attempted.
     */
    public void remove(Vector cobargums) throws RemoteException
    {   
        for(int i=0; i< cobargums.size(); i++)
            remove((CobArgumData) cobargums.elementAt(i));
    }

     /**
      * Query overloads: missing bounds default to the first item and Integer.MAX_VALUE items, a
      * null applyOrder counts as true, and every overload ends in the six-argument int version.
      */
     public Vector query(CobArgumData test1, CobArgumData test2, HashMap usrBean) throws RemoteException{
        return query(test1, test2, usrBean, 1, Integer.MAX_VALUE);
    }

	public Vector query(CobArgumData test1, CobArgumData test2 , HashMap usrBean, Boolean applyOrder) throws RemoteException {
		return query(test1, test2, usrBean, 1, Integer.MAX_VALUE, (applyOrder!=null?applyOrder.booleanValue():true) );
	}
	 
    /**
     * Passes applyOrder true, so the user's security clause is applied.
     */
    public Vector query(CobArgumData test1, CobArgumData test2, HashMap usrBean, int firstItem, int maxItems) throws RemoteException
    {
    	return query(test1, test2, usrBean, firstItem, maxItems, true);
    }
    
    /**
     * Main search: builds the OQL from the range bounds and user data, runs a paged query on db,
     * then returns copies of the rows with each country reference expanded to a full
     * SegPaisViewData. firstItem and maxItems go straight to JDOUtils.query.
     */
    public Vector query(CobArgumData test1, CobArgumData test2, HashMap usrBean,
						int firstItem, int maxItems, boolean applyOrder) throws RemoteException 
	{
		Vector results = null;
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			Hashtable testOql = getOQL(test1, test2, usrBean, applyOrder);
			results = JDOUtils.query(db, (String) testOql.get("oql"), (Vector)testOql.get("parameters" ), usrBean, firstItem, maxItems);

			Vector returnVector = new Vector();
			// An empty page yields an empty Vector, not null.
			for(int j=0; j<results.size(); j++) 
			{
	        	CobArgumData test1_aux = (CobArgumData)results.elementAt(j);
	        	GenDetaSiccWithDefault test2_aux = (GenDetaSiccWithDefault) EJBUtils.getEJB( "GenDetaSiccWithDefaultBean" );
	        	test2_aux.remove();
				// Work is done on a clone, so the country replacement below changes only the
				// returned copy, not the object db loaded.
				CobArgumData element = (CobArgumData) test1_aux.clone();
				if( test1_aux.getPaisOidPais() != null )
				{
					SegPaisView segpaisviewEJB = (SegPaisView) EJBUtils.getEJB( "SegPaisViewBean" );
					// The row's country is passed as both bounds of the lookup, and applyOrder is
					// forwarded unchanged.
					Vector segpaisviewResults = segpaisviewEJB.query(test1_aux.getPaisOidPais(), test1_aux.getPaisOidPais(), usrBean, new Boolean(applyOrder) );
					segpaisviewEJB.remove();
					// With no match the clone keeps the reference it copied from the loaded row.
					if( segpaisviewResults.size() > 0 )element.setPaisOidPais((SegPaisViewData)segpaisviewResults.elementAt(0));
				}
				returnVector.add(element);
			}
			results = returnVector;
		}
		catch(Exception e)
        {
            throw new RemoteException(this.getClass().getName(), e);
        }
        finally
        {
            try {
                if (db != null){ 
                     db.close(); 
                }
            } catch(Exception e){
                throw new RemoteException(this.getClass().getName(), e);
            }
        }
		// results is returned only after finally closes db; if close fails, that exception is
		// thrown instead.
		return results;
	}

	/**
	 * The Integer forms let callers pass null: a null firstItem becomes 1 and a null maxItems
	 * becomes Integer.MAX_VALUE, so (null, 20) returns up to 20 rows starting from the first.
	 */
	public Vector query(CobArgumData test1, CobArgumData test2, HashMap usrBean, Integer firstItem, Integer maxItems) throws RemoteException
	{
        if(firstItem == null) firstItem = new Integer(1);
        if(maxItems == null) maxItems = new Integer(Integer.MAX_VALUE);
        return query(test1, test2, usrBean, firstItem.intValue(), maxItems.intValue());
    }
	
	public Vector query(CobArgumData test1, CobArgumData test2, HashMap usrBean, Integer firstItem, Integer maxItems, Boolean applyOrder) throws RemoteException
	{
        if(firstItem == null) firstItem = new Integer(1);
        if(maxItems == null) maxItems = new Integer(Integer.MAX_VALUE);
        return query(test1, test2, usrBean, firstItem.intValue(), maxItems.intValue(), (applyOrder!=null?applyOrder.booleanValue():true));
    }
      
    /**
     * The lifecycle callbacks are empty; the bean declares no fields that would need initializing,
     * saving or releasing.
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
    
    public void setSessionContext(SessionContext test1) throws RemoteException
    {
	   
    }

    /**
     * Every clause built below refers to the alias o introduced here.
     */
    public String getOQLSelect()
    {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append(" SELECT o ");
        buffer.append(" FROM   es.calteto.belcorp.mso.CobArgumData o ");
                
        return buffer.toString();
    }
    
    /**
     * Returns an empty string, so generated queries carry no ORDER BY; in getOQL the applyOrder
     * flag only decides whether the security clause is added.
     */
    public String getOQLOrderBy()
    {
        StringBuffer orderBy = new StringBuffer();
        return orderBy.toString();
    }

    /**
     * Construce la clausula where de un filtro de CobArgumData
     */
    public Hashtable getOQLWhere(CobArgumData test1)
    {
        // params and count stay in step: each condition appends its value and then increments
        // count, so a placeholder's number is the value's position in params plus one.
        Vector params = new Vector();
        StringBuffer where = new StringBuffer();
        
        int count = 0;
        boolean firstCondition = true;
        
        if (test1.getId() != null)
        {
            // firstCondition makes the first appended condition start with WHERE and each later
            // one with AND; if no field is filled the clause is an empty string and the query
            // matches every row.
            if (firstCondition)
            {
                 firstCondition=false;
                 where.append(" WHERE ");
            }
            else
            {
                where.append(" AND ");
            }
            
            where.append( "o.id=$"+(count+1));
            params.add(test1.getId());
            count++;
        }
        // String fields are skipped when null or empty and compared with LIKE, so the caller
        // supplies any wildcards. Example: id 5 and codArgu "AB%" give " WHERE o.id=$1 AND
        // o.codArgu LIKE $2" with params [5, "AB%"].
        if ((test1.getCodArgu() != null) && (!test1.getCodArgu().equals("")))
        {
            if (firstCondition)
            {
                 firstCondition=false;
                 where.append(" WHERE ");
            }
            else
            {
                where.append(" AND ");
            }
            
            where.append( "o.codArgu LIKE $"+(count+1));
            params.add(test1.getCodArgu());
            count++;
        }
        if ((test1.getValDesc() != null) && (!test1.getValDesc().equals("")))
        {
            if (firstCondition)
            {
                 firstCondition=false;
                 where.append(" WHERE ");
            }
            else
            {
                where.append(" AND ");
            }
            
            where.append( "o.valDesc LIKE $"+(count+1));
            params.add(test1.getValDesc());
            count++;
        }
        if ((test1.getValObse() != null) && (!test1.getValObse().equals("")))
        {
            if (firstCondition)
            {
                 firstCondition=false;
                 where.append(" WHERE ");
            }
            else
            {
                where.append(" AND ");
            }
            
            where.append( "o.valObse LIKE $"+(count+1));
            params.add(test1.getValObse());
            count++;
        }
        // The country filter compares the reference object by equality and has no empty-string
        // check, since it is not a String.
        if (test1.getPaisOidPais() != null)
        {
            if (firstCondition)
            {
                 firstCondition=false;
                 where.append(" WHERE ");
            }
            else
            {
                where.append(" AND ");
            }
            
            where.append( "o.paisOidPais=$"+(count+1));
            params.add(test1.getPaisOidPais());
            count++;
        }
        
        // Callers read the two entries by the keys "oql" and "parameters".
        Hashtable result = new Hashtable();
        result.put("oql", where.toString());
        result.put("parameters", params);
        return result;
    }

    /**
     * Construce la clausula where de un rango de CobArgumData
     */
    public Hashtable getOQLWhereFromTo(CobArgumData test1, CobArgumData test2)
    {
        Vector params = new Vector();
        StringBuffer where = new StringBuffer();
        
        int count = 0;
        boolean firstCondition = true;
        // Each field is handled one of two ways: when both bounds are set and equal, one condition
        // is added; otherwise each present bound adds its own. Example: id from 3 to 9 gives "
        // WHERE o.id>=$1 AND o.id<=$2" with params [3, 9]; from 4 to 4 gives " WHERE o.id = $1".
        if (test1.getId() != null && 
            test2.getId() != null && 
            test1.getId().equals(test2.getId()))
        {
            if (test1.getId() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.id = $"+(count+1));
                count++;
                params.add(test1.getId());
            }
        }
        else
        {
            if (test1.getId() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.id>=$"+(count+1));
                count++;
                params.add(test1.getId());
            }
            if (test2.getId() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.id<=$"+(count+1));
                count++;
                params.add(test2.getId());
            }
        }
        // For text fields both bounds use LIKE rather than >= and <=, so different bounds such as
        // "A%" and "B%" require a row to match both patterns at once; equal bounds add the pattern
        // once.
        if (test1.getCodArgu() != null && 
            test2.getCodArgu() != null && 
            test1.getCodArgu().equals(test2.getCodArgu()))
        {
            if (test1.getCodArgu() != null && (!test1.getCodArgu().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.codArgu LIKE $"+(count+1));
                count++;
                params.add(test1.getCodArgu());
            }
        }
        else
        {
            if (test1.getCodArgu() != null && (!test1.getCodArgu().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.codArgu LIKE $"+(count+1));
                count++;
                params.add(test1.getCodArgu());
            }
            if (test2.getCodArgu() != null && (!test2.getCodArgu().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.codArgu LIKE $"+(count+1));
                count++;
                params.add(test2.getCodArgu());
            }
        }
        if (test1.getValDesc() != null && 
            test2.getValDesc() != null && 
            test1.getValDesc().equals(test2.getValDesc()))
        {
            if (test1.getValDesc() != null && (!test1.getValDesc().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valDesc LIKE $"+(count+1));
                count++;
                params.add(test1.getValDesc());
            }
        }
        else
        {
            if (test1.getValDesc() != null && (!test1.getValDesc().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valDesc LIKE $"+(count+1));
                count++;
                params.add(test1.getValDesc());
            }
            if (test2.getValDesc() != null && (!test2.getValDesc().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valDesc LIKE $"+(count+1));
                count++;
                params.add(test2.getValDesc());
            }
        }
        if (test1.getValObse() != null && 
            test2.getValObse() != null && 
            test1.getValObse().equals(test2.getValObse()))
        {
            if (test1.getValObse() != null && (!test1.getValObse().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valObse LIKE $"+(count+1));
                count++;
                params.add(test1.getValObse());
            }
        }
        else
        {
            if (test1.getValObse() != null && (!test1.getValObse().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valObse LIKE $"+(count+1));
                count++;
                params.add(test1.getValObse());
            }
            if (test2.getValObse() != null && (!test2.getValObse().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valObse LIKE $"+(count+1));
                count++;
                params.add(test2.getValObse());
            }
        }
        // The country range uses >= and <= on paisOidPais when the bounds differ, and a single
        // equality when they are equal by equals.
        if (test1.getPaisOidPais() != null && 
            test2.getPaisOidPais() != null && 
            test1.getPaisOidPais().equals(test2.getPaisOidPais()))
        {
            if (test1.getPaisOidPais() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.paisOidPais = $"+(count+1));
                count++;
                params.add(test1.getPaisOidPais());
            }
        }
        else
        {
            if (test1.getPaisOidPais() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.paisOidPais>=$"+(count+1));
                count++;
                params.add(test1.getPaisOidPais());
            }
            if (test2.getPaisOidPais() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.paisOidPais<=$"+(count+1));
                count++;
                params.add(test2.getPaisOidPais());
            }
        }
        
        Hashtable result = new Hashtable();
        result.put("oql", where.toString());
        result.put("parameters", params);
        return result;
    }

    /**
     * Builds the same conditions, in the same order and with the same numbering, as the
     * two-argument getOQLWhereFromTo.
     */
    public Hashtable getOQLWhereFromTo(CobArgumData test1, CobArgumData test2, HashMap usrBean)
    {
        Vector params = new Vector();
        StringBuffer where = new StringBuffer();
        
        int count = 0;
        boolean firstCondition = true;
        if (test1.getId() != null && 
            test2.getId() != null && 
            test1.getId().equals(test2.getId()))
        {
            if (test1.getId() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.id = $"+(count+1));
                count++;
                params.add(test1.getId());
            }
        }
        else
        {
            if (test1.getId() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.id>=$"+(count+1));
                count++;
                params.add(test1.getId());
            }
            if (test2.getId() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.id<=$"+(count+1));
                count++;
                params.add(test2.getId());
            }
        }
        if (test1.getCodArgu() != null && 
            test2.getCodArgu() != null && 
            test1.getCodArgu().equals(test2.getCodArgu()))
        {
            if (test1.getCodArgu() != null && (!test1.getCodArgu().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.codArgu LIKE $"+(count+1));
                count++;
                params.add(test1.getCodArgu());
            }
        }
        else
        {
            if (test1.getCodArgu() != null && (!test1.getCodArgu().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.codArgu LIKE $"+(count+1));
                count++;
                params.add(test1.getCodArgu());
            }
            if (test2.getCodArgu() != null && (!test2.getCodArgu().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.codArgu LIKE $"+(count+1));
                count++;
                params.add(test2.getCodArgu());
            }
        }
        if (test1.getValDesc() != null && 
            test2.getValDesc() != null && 
            test1.getValDesc().equals(test2.getValDesc()))
        {
            if (test1.getValDesc() != null && (!test1.getValDesc().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valDesc LIKE $"+(count+1));
                count++;
                params.add(test1.getValDesc());
            }
        }
        else
        {
            if (test1.getValDesc() != null && (!test1.getValDesc().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valDesc LIKE $"+(count+1));
                count++;
                params.add(test1.getValDesc());
            }
            if (test2.getValDesc() != null && (!test2.getValDesc().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valDesc LIKE $"+(count+1));
                count++;
                params.add(test2.getValDesc());
            }
        }
        if (test1.getValObse() != null && 
            test2.getValObse() != null && 
            test1.getValObse().equals(test2.getValObse()))
        {
            if (test1.getValObse() != null && (!test1.getValObse().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valObse LIKE $"+(count+1));
                count++;
                params.add(test1.getValObse());
            }
        }
        else
        {
            if (test1.getValObse() != null && (!test1.getValObse().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valObse LIKE $"+(count+1));
                count++;
                params.add(test1.getValObse());
            }
            if (test2.getValObse() != null && (!test2.getValObse().equals("")))
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.valObse LIKE $"+(count+1));
                count++;
                params.add(test2.getValObse());
            }
        }
        if (test1.getPaisOidPais() != null && 
            test2.getPaisOidPais() != null && 
            test1.getPaisOidPais().equals(test2.getPaisOidPais()))
        {
            if (test1.getPaisOidPais() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.paisOidPais = $"+(count+1));
                count++;
                params.add(test1.getPaisOidPais());
            }
        }
        else
        {
            if (test1.getPaisOidPais() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.paisOidPais>=$"+(count+1));
                count++;
                params.add(test1.getPaisOidPais());
            }
            if (test2.getPaisOidPais() != null)
            {
                if (firstCondition)
                {
                     firstCondition=false;
                     where.append(" WHERE ");
                }
                else
                {
                    where.append(" AND ");
                }
                
                where.append( "o.paisOidPais<=$"+(count+1));
                count++;
                params.add(test2.getPaisOidPais());
            }
        }
        
        Hashtable result = new Hashtable();
        result.put("oql", where.toString());
        result.put("parameters", params);
        return result;
    }
    
    /**
     * Assembles select, filter-by-example WHERE and order-by text; the parameters Vector is passed
     * on as built, so the $n numbering stays valid.
     */
    public Hashtable getOQL(CobArgumData test1)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        
        // Conditions come only from the filled fields of test1.
        Hashtable result = getOQLWhere(test1);
        oql.append((String) result.get("oql"));
        Vector parameters = (Vector)result.get("parameters");
        
        oql.append(getOQLOrderBy());
        
        Hashtable finalresult = new Hashtable();
        finalresult.put("oql", oql.toString());
        finalresult.put("parameters", parameters);
        
        return finalresult;
    }
    
    /**
     * Same assembly as the single-bean form but with the range clause; no security restriction is
     * added here.
     */
    public Hashtable getOQL(CobArgumData test1, CobArgumData test2)
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        
        Hashtable result = getOQLWhereFromTo(test1, test2);
        oql.append((String) result.get("oql"));
        Vector parameters = (Vector)result.get("parameters");
        
        oql.append(getOQLOrderBy());
        
        Hashtable finalresult = new Hashtable();
        finalresult.put("oql", oql.toString());
        finalresult.put("parameters", parameters);
        
        return finalresult;
    }
    
    /**
     * Defaults applyOrder to true, so this form appends the user's security clause whenever it is
     * not blank.
     */
    public Hashtable getOQL(CobArgumData test1, CobArgumData test2, HashMap usrBean) throws RemoteException {
		return getOQL(test1, test2, usrBean, true);
	}
   
    public Hashtable getOQL(CobArgumData test1, CobArgumData test2, HashMap usrBean, boolean applyOrder) throws RemoteException
    {
        StringBuffer oql = new StringBuffer();
        oql.append(getOQLSelect());
        
        Hashtable result = getOQLWhereFromTo(test1, test2, usrBean);
        oql.append((String) result.get("oql"));
        Vector parameters = (Vector)result.get("parameters");
        
        // The security clause inlines its values instead of adding $n placeholders, so parameters
        // needs no change. Example: no filters and allowed countries 4 and 7 give " SELECT o  FROM
        // ... o  WHERE  o.paisOidPais IN LIST (4, 7) ".
        if (applyOrder){
            String securityClause = getSecurityClause(usrBean);
            if (!securityClause.trim().equals("")){
                // Searching the text for " WHERE " picks the joiner: the range clause starts with
                // " WHERE " whenever it holds a condition, so the restriction is ANDed on;
                // otherwise the restriction opens the WHERE itself.
                if (oql.toString().indexOf(" WHERE ") != -1){
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                }
                oql.append(securityClause);
            }
         }
         
        oql.append(getOQLOrderBy());
        
        Hashtable finalresult = new Hashtable();
        finalresult.put("oql", oql.toString());
        finalresult.put("parameters", parameters);
        return finalresult;
    }
    
	/**
	 * Looks up the user's allowed country oids through the JDBCService and turns them into a
	 * restriction on paisOidPais. usrBean must hold a Property under "userID"; otherwise the
	 * NullPointerException comes back as RemoteException carrying its message.
	 */
	protected String getSecurityClause(HashMap usrBean) throws RemoteException{
		try{
			StringBuffer ret = new StringBuffer("");
			boolean isSortable = true;
			Vector params = new Vector();
			DBService dbService = (DBService) MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet irs = null;

			params.clear();
			params.add(((Property)usrBean.get("userID")).getValue());
			// The user id is bound as a prepared statement parameter, not concatenated into the
			// SQL text.
			irs = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?",params);
				if (!isSortable){ 
					ret.append(" AND ");
				}
				isSortable=false;
				// Column 0 of the record set, the OID_PAIS values, becomes the allowed list for
				// the single restricted attribute.
				ret.append(getSingleSecurityClause(irs.getColumn(0), "paisOidPais"));

			return ret.toString();
		} catch(Exception e){
			throw new RemoteException(e.getMessage(), e);
		}
	}
    /**
	* Devuelve los filtros de seguridad para un atributo determinado
	* @param values valores permitidos para el atributo
	* @param atName atributo de CobArgumData
	* @return String con la clausula de seguridad
	*/
	protected String getSingleSecurityClause(Vector values, String atName){
		// An empty list yields an is_undefined test on the attribute instead of an IN LIST with
		// nothing inside.
		if (values.size()!=0){
			String list = "";
			for (Iterator it = values.iterator();it.hasNext();){
				// Values are rendered through intValue, so any fraction is dropped; for example,
				// values 4 and 7 produce "4, 7", with the separator added only between items.
				list += ((Number) it.next()).intValue();
				if (it.hasNext()) list +=", ";
			}
			return  " o."+atName+" IN LIST ("+list+") ";
		} else {
			return " is_undefined("+atName+")" ;
		}
    }
       
}
