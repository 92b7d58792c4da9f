/*
 * Session bean that creates, updates, removes and queries PedImpueGenerData records through a
 * Castor JDO Database, together with their label rows (GenDetaSiccData matched on entity
 * "PED_IMPUE_GENER" and the record id). Queries are assembled as OQL text: getOQLSelect, then an
 * exact-match or from/to range WHERE part, then an optional structural-security clause built from
 * userProperties, then getOQLOrderBy. Related beans (tax rate, country view, sub-access, language,
 * labels) are each fetched through EJBUtils.getEJB, used for one getOQL or query call, and removed
 * before their result is used. Methods that open a Database close it in a finally block.
 * MareException is rethrown unchanged and any other exception is wrapped in a RemoteException
 * carrying this class name.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.PedImpueGenerData;
import es.calteto.belcorp.mso.PedTasaImpueData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.SegSubacData;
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


public class PedImpueGenerBean implements SessionBean {

	/**
	 * Prints the bean's class name to standard output and returns a message naming it; it touches
	 * neither the database nor any other bean.
	 */
	public String test()throws RemoteException {
		
		System.out.println( "EJB " + getClass().getName() + " llamado" );
		return "El ejb "+ getClass().getName() + " funciona correctamente";

	}
 


	/**
	 * Each non-null reference (two tax-rate links, country, sub-access) is swapped for the object
	 * loaded through this method's own Database before db.create, so the stored record points at
	 * rows from the same Database. The primary-key Hashtable of the new record is returned.
	 */
	public Hashtable create(PedImpueGenerData pedImpueGener, HashMap userProperties) throws RemoteException, MareException {
		Database db = null;
		try
		{	        
			db = JDOUtils.getDatabase();

			

if (pedImpueGener.getTaimOidTasaImpu() != null)
{
// The remote bean only supplies the OQL text and parameters; it is removed right away and the
// query itself runs on db.
PedTasaImpue pedTasaImpueRemote = (PedTasaImpue)EJBUtils.getEJB("PedTasaImpueBean");
Hashtable pedTasaImpueOqlHT = pedTasaImpueRemote.getOQL(pedImpueGener.getTaimOidTasaImpu());

javax.ejb.EJBObject obj = (javax.ejb.EJBObject)pedTasaImpueRemote;

obj.remove();

	// If the lookup matches nothing, elementAt(0) throws ArrayIndexOutOfBoundsException, which the
	// generic catch wraps in a RemoteException, so nothing is created.
	Vector pedTasaImpueVector = JDOUtils.query(db, (String) pedTasaImpueOqlHT.get("oql"), (Vector) pedTasaImpueOqlHT.get("parameters"),null);
	es.calteto.belcorp.mso.PedTasaImpueData pedTasaImpue = (es.calteto.belcorp.mso.PedTasaImpueData) pedTasaImpueVector.elementAt(0);
	pedImpueGener.setTaimOidTasaImpu(pedTasaImpue);

} 

if (pedImpueGener.getPaisOidPais() != null)
{
SegPaisView segPaisViewRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
Hashtable segPaisViewOqlHT = segPaisViewRemote.getOQL(pedImpueGener.getPaisOidPais());

javax.ejb.EJBObject obj = (javax.ejb.EJBObject)segPaisViewRemote;

obj.remove();

	Vector segPaisViewVector = JDOUtils.query(db, (String) segPaisViewOqlHT.get("oql"), (Vector) segPaisViewOqlHT.get("parameters"),null);
	es.calteto.belcorp.mso.SegPaisViewData segPaisView = (es.calteto.belcorp.mso.SegPaisViewData) segPaisViewVector.elementAt(0);
	pedImpueGener.setPaisOidPais(segPaisView);

} 

if (pedImpueGener.getSbacOidSbac() != null)
{
SegSubac segSubacRemote = (SegSubac)EJBUtils.getEJB("SegSubacBean");
Hashtable segSubacOqlHT = segSubacRemote.getOQL(pedImpueGener.getSbacOidSbac());

javax.ejb.EJBObject obj = (javax.ejb.EJBObject)segSubacRemote;

obj.remove();

	Vector segSubacVector = JDOUtils.query(db, (String) segSubacOqlHT.get("oql"), (Vector) segSubacOqlHT.get("parameters"),null);
	es.calteto.belcorp.mso.SegSubacData segSubac = (es.calteto.belcorp.mso.SegSubacData) segSubacVector.elementAt(0);
	pedImpueGener.setSbacOidSbac(segSubac);

} 

// The second tax-rate link is resolved through the same PedTasaImpueBean lookup as the first, each
// with its own bean instance.
if (pedImpueGener.getTaimOidTasaImpuFlet() != null)
{
PedTasaImpue pedTasaImpueRemote = (PedTasaImpue)EJBUtils.getEJB("PedTasaImpueBean");
Hashtable pedTasaImpueOqlHT = pedTasaImpueRemote.getOQL(pedImpueGener.getTaimOidTasaImpuFlet());

javax.ejb.EJBObject obj = (javax.ejb.EJBObject)pedTasaImpueRemote;

obj.remove();

	Vector pedTasaImpueVector = JDOUtils.query(db, (String) pedTasaImpueOqlHT.get("oql"), (Vector) pedTasaImpueOqlHT.get("parameters"),null);
	es.calteto.belcorp.mso.PedTasaImpueData pedTasaImpue = (es.calteto.belcorp.mso.PedTasaImpueData) pedTasaImpueVector.elementAt(0);
	pedImpueGener.setTaimOidTasaImpuFlet(pedTasaImpue);

} 

			
			db.create(pedImpueGener);
			
			// The returned key is read by the label-creating overload under the key "id" as a
			// Long.
			Hashtable primaryKey = pedImpueGener.mmgGetPrimaryKey();         			
			
			return primaryKey;
			
		} catch (MareException ex) {
			throw ex;		
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// An exception thrown while closing replaces the return value or any exception already
			// in flight, because it is thrown from finally.
			try {
				if(db != null) {
					db.close();
				}
			} catch(Exception e2) {
				throw new RemoteException(this.getClass().getName(), e2);
			}
		}
	}

	/**
	 * Creates the record first, through the other overload with its own Database, then stores each
	 * label through a fresh GenDetaSiccBean instance. An empty vector stores only the record. A
	 * null vector fails only after the record has been created.
	 */
	public Hashtable create(PedImpueGenerData pedImpueGener, Vector localizationLabels, HashMap userProperties)
		throws RemoteException, MareException {
		Hashtable primaryKey = create(pedImpueGener, userProperties);
		try {
			int count = localizationLabels.size();
			for (int i = 0; i < count; i++) {
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
				// Only entiPk is set here; the entity name must already be set on each label,
				// because update and remove later find labels by entity "PED_IMPUE_GENER" and this
				// id.
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				EJBObject obj = (EJBObject) mmgGenDetaSicc;
				obj.remove();
			}
			return primaryKey;
		} catch (MareException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Delegates entirely to JDOUtils.update without opening a Database here, and leaves label rows
	 * untouched.
	 */
	public void update(PedImpueGenerData pedImpueGener)
		throws RemoteException, MareException {
		
		try
		{
			JDOUtils.update(pedImpueGener);
		} 
		
		catch (MareException ex) 
		{
			throw ex;	
		}
		 
		catch(Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
	}


	/**
	 * Updates the record, then reconciles its labels in two passes against the rows currently
	 * stored for this entity and id. The first pass updates matching rows and creates missing
	 * ones. The second pass removes stored rows that have no incoming counterpart. Rows match on
	 * attribute, entity, entity key and language.
	 */
	public void update(PedImpueGenerData pedImpueGener, Vector localizationLabels)
		throws RemoteException, MareException {
                                         
			Database db = null;
			// The key is taken before the update and is used as entiPk for every incoming label.
			// The stored-label lookup at the next steps uses getId instead, so both must refer to
			// the same record.
			Hashtable primaryKey = pedImpueGener.mmgGetPrimaryKey();
			try
			{
				db = JDOUtils.getDatabase();
				JDOUtils.update(pedImpueGener, db);
				
				GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
				mmgGenDetaSiccData.setEnti("PED_IMPUE_GENER");
				mmgGenDetaSiccData.setEntiPk(pedImpueGener.getId());
				
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
	    		
	    		Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
				
	    		EJBObject obj = (EJBObject) mmgGenDetaSicc;

	    		obj.remove();
	    			    		
				// The snapshot of stored labels is taken once, before any create. Rows created in
				// the first pass are therefore not in it, and the second pass cannot remove them.
				Vector currentGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
				boolean exists = false;
				for(int i=0; i<localizationLabels.size(); i++) {
					mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
					mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					
					// Each label's language is replaced by the SegIdiomData loaded through db, so
					// the equals check below and db.create both work with the loaded language
					// object. An unknown language makes elementAt(0) throw.
					SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
					mmgOqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
					((EJBObject) mmgSegIdiom).remove();
					Vector mmgSegIdiomVector = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
					mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData) mmgSegIdiomVector.elementAt(0));
	
					// Reset for each incoming label. Without it, one match would mark every later
					// label as existing.
					exists = false;
	
					GenDetaSiccData current = null;
					
					// Linear scan, so n incoming labels over m stored rows costs n*m comparisons.
					// A stored row with a null attribute, entity, key or language would throw
					// NullPointerException here.
					for(int j=0; j<currentGenDetasSicc.size(); j++) {
						current = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
						if (current.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
							current.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
							current.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
							current.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
							exists = true;
							break;
						}
					}
	
					if (! exists) {
						db.create(mmgGenDetaSiccData);
					} else {
						// When a row matches, only the text is copied onto the loaded stored row,
						// and no explicit update call is made for it.
						current.setDeta(mmgGenDetaSiccData.getDeta());
					}
				}
				// Example: stored labels {es, en} and incoming {es, pt}. The first pass updated es
				// and created pt; this pass removes en. An empty incoming vector removes every
				// stored label.
				exists = false;
				for(int i=0; i<currentGenDetasSicc.size(); i++) {
					GenDetaSiccData current = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);
					exists = false;
					for(int j=0; j<localizationLabels.size(); j++) {
						mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
						// Setting entiPk again keeps the comparison aligned with the first pass.
						// The language objects were already replaced there, because they are the
						// same label instances.
						mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
						if (current.getAtri().equals(mmgGenDetaSiccData.getAtri()) &&
							current.getEnti().equals(mmgGenDetaSiccData.getEnti()) &&
							current.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) &&
							current.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
							exists = true;
							break;
						}
					}
					if (! exists) {
						db.remove(current);
					}
				}
			} catch (MareException ex) {
				throw ex;	
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			} finally {
				try {
					if(db != null) {
						db.close();
					}
				} catch(Exception e) {
					throw new RemoteException(this.getClass().getName(), e);
				}
			}
	}

	/**
	 * Removes every label stored for this entity and id first, then reloads the record by primary
	 * key and removes it, all on one Database.
	 */
	public void remove(PedImpueGenerData pedImpueGener)
		throws RemoteException, MareException {
            
                                         
			Database db = null;
			try
			{
				db = JDOUtils.getDatabase();
				
				GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
				mmgGenDetaSiccData.setEnti("PED_IMPUE_GENER");
				mmgGenDetaSiccData.setEntiPk(pedImpueGener.getId());
				
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				
	    		Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
				
	    		EJBObject obj = (EJBObject) mmgGenDetaSicc;
                                
	    		obj.remove();
	    			    		
				Vector mmgGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));

				for(int i=0; i<mmgGenDetasSicc.size(); i++)
				{
					mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
					db.remove(mmgGenDetaSiccData);
				}

				Hashtable primaryKey = pedImpueGener.mmgGetPrimaryKey();
			
				// A new object carrying only the primary key is used, so getOQLWhere builds
				// conditions only from what mmgSetPrimaryKey sets, not from every non-null field
				// of the caller's object.
				pedImpueGener = new PedImpueGenerData();
				pedImpueGener.mmgSetPrimaryKey(primaryKey);
			
				Hashtable oqlHT = getOQL(pedImpueGener);
				Vector pedImpueGenerVector = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));
				// If the record is not found, elementAt(0) throws after the labels were already
				// passed to db.remove.
				es.calteto.belcorp.mso.PedImpueGenerData entity = (es.calteto.belcorp.mso.PedImpueGenerData) pedImpueGenerVector.elementAt(0);
			
				db.remove(entity);				
			} catch (MareException ex) {
				throw ex;	
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			} finally {
				try {
					if(db != null) {
						db.close();
					}
				} catch(Exception e) {
					throw new RemoteException(this.getClass().getName(), e);
				}
			}
	}

	/**
	 * Each element goes through the single-record remove with its own Database. A failure stops
	 * the loop at that element, after the earlier elements were handled by their own calls.
	 */
	public void remove(Vector pedImpueGeners)
		throws RemoteException, MareException {
            
		for (int i = 0; i < pedImpueGeners.size(); i++)
		{
			remove((PedImpueGenerData)pedImpueGeners.elementAt(i));
		}
	}

	
	/**
	 * Page 1 with Integer.MAX_VALUE rows returns every match, and structural security is applied.
	 */
	public Vector query(PedImpueGenerData pedImpueGenerFrom, PedImpueGenerData pedImpueGenerTo, HashMap userProperties)
		throws RemoteException, MareException {
		return query(pedImpueGenerFrom, pedImpueGenerTo, userProperties, 1, Integer.MAX_VALUE);
    }

	/**
	 * A null applyStructuralSecurity is treated as true, the same default as the overloads without
	 * the flag.
	 */
	public Vector query(PedImpueGenerData pedImpueGenerFrom, PedImpueGenerData pedImpueGenerTo, HashMap userProperties, Boolean applyStructuralSecurity)
		throws RemoteException, MareException {
		return query(pedImpueGenerFrom, pedImpueGenerTo, userProperties, 1, Integer.MAX_VALUE, ( (applyStructuralSecurity!=null) ? applyStructuralSecurity.booleanValue() : true ) );
    }
	
	public Vector query(PedImpueGenerData pedImpueGenerFrom, PedImpueGenerData pedImpueGenerTo, HashMap userProperties,
		int pageCount, int pageSize)
		throws RemoteException, MareException {

		return query(pedImpueGenerFrom, pedImpueGenerTo, userProperties, pageCount, pageSize, true );
	}

	/**
	 * Runs the paged range query, then builds a clone of each row whose related objects are
	 * replaced by the ones the related beans return under the same security flag. The returned
	 * Vector holds only clones.
	 */
	public Vector query(PedImpueGenerData pedImpueGenerFrom, PedImpueGenerData pedImpueGenerTo, HashMap userProperties,
		int pageCount, int pageSize, boolean applyStructuralSecurity)
		throws RemoteException, MareException {

		Vector results = null;
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			
			
			// Range conditions come from the two bounds. The security clause is appended only when
			// applyStructuralSecurity is true.
			Hashtable oqlHT = getOQL(pedImpueGenerFrom, pedImpueGenerTo, userProperties, applyStructuralSecurity);
			
			results = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"),
								userProperties, pageCount, pageSize);
		
			Vector resultsToReturn = new Vector();  
			for(int i=0; i<results.size();i++) {
				PedImpueGenerData r = (PedImpueGenerData) results.elementAt(i);
				

				GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				((EJBObject) mmgGenDetaSiccWithDefault).remove();

				javax.ejb.EJBObject obj;
                
                // Related objects are read from r and written only to r_clone, so the loaded row r
                // is not modified.
                PedImpueGenerData r_clone = (PedImpueGenerData)r.clone();
                
				
if ( r.getTaimOidTasaImpu() != null ){
PedTasaImpue pedTasaImpueRemote = (PedTasaImpue)EJBUtils.getEJB("PedTasaImpueBean");
// The same reference is passed as both lower and upper bound, to look up that one related row
// under the same userProperties and security flag.
Vector pedTasaImpueVector = pedTasaImpueRemote.query(r.getTaimOidTasaImpu(),r.getTaimOidTasaImpu(),userProperties, new Boolean(applyStructuralSecurity) );

obj = (javax.ejb.EJBObject)pedTasaImpueRemote;

obj.remove();

    // When the related bean returns nothing, for example because its own security filter hides the
    // row, the clone keeps the reference copied from r.
    if ( pedTasaImpueVector.size() > 0 )
     {
        r_clone.setTaimOidTasaImpu((PedTasaImpueData) pedTasaImpueVector.elementAt(0));
    } 

}	

    
if ( r.getPaisOidPais() != null ){
SegPaisView segPaisViewRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
Vector segPaisViewVector = segPaisViewRemote.query(r.getPaisOidPais(),r.getPaisOidPais(),userProperties, new Boolean(applyStructuralSecurity) );

obj = (javax.ejb.EJBObject)segPaisViewRemote;

obj.remove();

    if ( segPaisViewVector.size() > 0 )
     {
        r_clone.setPaisOidPais((SegPaisViewData) segPaisViewVector.elementAt(0));
    } 

}	

    
if ( r.getSbacOidSbac() != null ){
SegSubac segSubacRemote = (SegSubac)EJBUtils.getEJB("SegSubacBean");
Vector segSubacVector = segSubacRemote.query(r.getSbacOidSbac(),r.getSbacOidSbac(),userProperties, new Boolean(applyStructuralSecurity) );

obj = (javax.ejb.EJBObject)segSubacRemote;

obj.remove();

    if ( segSubacVector.size() > 0 )
     {
        r_clone.setSbacOidSbac((SegSubacData) segSubacVector.elementAt(0));
    } 

}	

    
// The freight tax-rate link goes through PedTasaImpueBean like the first tax-rate link, each with
// its own bean instance.
if ( r.getTaimOidTasaImpuFlet() != null ){
PedTasaImpue pedTasaImpueRemote = (PedTasaImpue)EJBUtils.getEJB("PedTasaImpueBean");
Vector pedTasaImpueVector = pedTasaImpueRemote.query(r.getTaimOidTasaImpuFlet(),r.getTaimOidTasaImpuFlet(),userProperties, new Boolean(applyStructuralSecurity) );

obj = (javax.ejb.EJBObject)pedTasaImpueRemote;

obj.remove();

    if ( pedTasaImpueVector.size() > 0 )
     {
        r_clone.setTaimOidTasaImpuFlet((PedTasaImpueData) pedTasaImpueVector.elementAt(0));
    } 

}	

                      
				resultsToReturn.add(r_clone);
                
			}
			results = resultsToReturn;
		}
		catch (MareException ex) {
			throw ex;		
		} 
		catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} 
		finally {
			try {
				if(db != null) {
					db.close();
				}
			} catch(Exception e2) {
				throw new RemoteException(this.getClass().getName(), e2);
			}
		}
		
		return results;
	}

	/**
	 * Null page number becomes 1 and null row count becomes Integer.MAX_VALUE, so a call with both
	 * null returns every match with security applied.
	 */
	public Vector query(PedImpueGenerData pedImpueGenerFrom, PedImpueGenerData pedImpueGenerTo, HashMap userProperties,
		Integer pageNumber, Integer rowsPerPage)
		throws RemoteException, MareException {
			
		if (pageNumber == null) pageNumber = new Integer(1);
		if (rowsPerPage == null) rowsPerPage = new Integer(Integer.MAX_VALUE);
		
		return query(pedImpueGenerFrom, pedImpueGenerTo, userProperties, pageNumber.intValue(), rowsPerPage.intValue());
	}

	/**
	 * Same null defaults as the overload above; in addition, a null security flag is treated as
	 * true.
	 */
	public Vector query(PedImpueGenerData pedImpueGenerFrom, PedImpueGenerData pedImpueGenerTo, HashMap userProperties,
		Integer pageNumber, Integer rowsPerPage, Boolean applyStructuralSecurity)
		throws RemoteException, MareException {
			
		if (pageNumber == null) pageNumber = new Integer(1);
		if (rowsPerPage == null) rowsPerPage = new Integer(Integer.MAX_VALUE);
		
		return query(pedImpueGenerFrom, pedImpueGenerTo, userProperties, pageNumber.intValue(), rowsPerPage.intValue(), ( (applyStructuralSecurity!=null) ? applyStructuralSecurity.booleanValue() : true ) );

	}
	
	/**
	 * The bean keeps no fields, so the lifecycle callbacks have nothing to set up or release.
	 */
	public void ejbCreate() throws RemoteException {}
	public void ejbRemove() throws RemoteException {}
	public void ejbActivate() throws RemoteException {}
	public void ejbPassivate() throws RemoteException {}
	public void setSessionContext(SessionContext context) throws RemoteException {}

	/**
	 * The alias o is what every WHERE builder and the security clause refer to, so they must keep
	 * the same alias.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ")
	           .append(" FROM   es.calteto.belcorp.mso.PedImpueGenerData o ");
		return oql.toString();
	}

	/**
	 * Returns an empty string, so query results come back in whatever order the database returns
	 * them.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}

	/**
	 * Adds an equality test for each non-null field, in a fixed order, numbering placeholders from
	 * $1 to match the order of the parameters vector. Example: only taimOidTasaImpu and
	 * paisOidPais set gives " WHERE o.taimOidTasaImpu=$1 AND o.paisOidPais=$2" with those two
	 * values as parameters. All fields null gives empty text, so every row is selected.
	 */
	public Hashtable getOQLWhere(PedImpueGenerData one) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if (one.getId() != null)
		{
			// The first condition added opens with WHERE and every later one with AND.
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer("o.id=$")
				.append(paramCount).toString());
			parameters.add(one.getId());
			paramCount++;
		}

		if (one.getTaimOidTasaImpu() != null)
		{
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer("o.taimOidTasaImpu=$")
				.append(paramCount).toString());
			parameters.add(one.getTaimOidTasaImpu());
			paramCount++;
		}

		if (one.getIndTasaUnic() != null)
		{
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer("o.indTasaUnic=$")
				.append(paramCount).toString());
			parameters.add(one.getIndTasaUnic());
			paramCount++;
		}

		if (one.getPaisOidPais() != null)
		{
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer("o.paisOidPais=$")
				.append(paramCount).toString());
			parameters.add(one.getPaisOidPais());
			paramCount++;
		}

		if (one.getSbacOidSbac() != null)
		{
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer("o.sbacOidSbac=$")
				.append(paramCount).toString());
			parameters.add(one.getSbacOidSbac());
			paramCount++;
		}

		if (one.getTaimOidTasaImpuFlet() != null)
		{
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append(new StringBuffer("o.taimOidTasaImpuFlet=$")
				.append(paramCount).toString());
			parameters.add(one.getTaimOidTasaImpuFlet());
			paramCount++;
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * For each field, equal non-null bounds produce one "=" test. Otherwise a non-null lower bound
	 * gives ">=" and a non-null upper bound gives "<=". Example: one.id=5 and another.id=9 gives "
	 * WHERE o.id>=$1 AND o.id<=$2"; one.id=5 with another.id null gives only " WHERE o.id>=$1".
	 */
	public Hashtable getOQLWhereFromTo(PedImpueGenerData one, PedImpueGenerData another) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId()) )
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.id")
					.append(" = ").append("$").append(paramCount).toString());
				// The placeholder number is appended before paramCount is incremented, and the
				// value is added right after, so $n still matches the nth parameter.
				paramCount++;
				parameters.add(one.getId());
			}
		}
		else
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.id")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.id")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getId());
			}
		}

		if (one.getTaimOidTasaImpu() != null && another.getTaimOidTasaImpu() != null && one.getTaimOidTasaImpu().equals(another.getTaimOidTasaImpu()) )
		{
			if (one.getTaimOidTasaImpu() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpu")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getTaimOidTasaImpu());
			}
		}
		else
		{
			if (one.getTaimOidTasaImpu() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpu")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getTaimOidTasaImpu());
			}
			if (another.getTaimOidTasaImpu() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpu")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getTaimOidTasaImpu());
			}
		}

		if (one.getIndTasaUnic() != null && another.getIndTasaUnic() != null && one.getIndTasaUnic().equals(another.getIndTasaUnic()) )
		{
			if (one.getIndTasaUnic() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.indTasaUnic")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getIndTasaUnic());
			}
		}
		else
		{
			if (one.getIndTasaUnic() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.indTasaUnic")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getIndTasaUnic());
			}
			if (another.getIndTasaUnic() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.indTasaUnic")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getIndTasaUnic());
			}
		}

		if (one.getPaisOidPais() != null && another.getPaisOidPais() != null && one.getPaisOidPais().equals(another.getPaisOidPais()) )
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getPaisOidPais());
			}
		}
		else
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getPaisOidPais());
			}
			if (another.getPaisOidPais() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getPaisOidPais());
			}
		}

		if (one.getSbacOidSbac() != null && another.getSbacOidSbac() != null && one.getSbacOidSbac().equals(another.getSbacOidSbac()) )
		{
			if (one.getSbacOidSbac() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.sbacOidSbac")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getSbacOidSbac());
			}
		}
		else
		{
			if (one.getSbacOidSbac() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.sbacOidSbac")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getSbacOidSbac());
			}
			if (another.getSbacOidSbac() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.sbacOidSbac")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getSbacOidSbac());
			}
		}

		if (one.getTaimOidTasaImpuFlet() != null && another.getTaimOidTasaImpuFlet() != null && one.getTaimOidTasaImpuFlet().equals(another.getTaimOidTasaImpuFlet()) )
		{
			if (one.getTaimOidTasaImpuFlet() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpuFlet")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getTaimOidTasaImpuFlet());
			}
		}
		else
		{
			if (one.getTaimOidTasaImpuFlet() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpuFlet")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getTaimOidTasaImpuFlet());
			}
			if (another.getTaimOidTasaImpuFlet() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpuFlet")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getTaimOidTasaImpuFlet());
			}
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds the same text and parameters as the two-argument overload; userProperties is accepted
	 * but not read.
	 */
	public Hashtable getOQLWhereFromTo(PedImpueGenerData one, PedImpueGenerData another, HashMap userProperties) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;

		if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId()) )
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.id")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			}
		}
		else
		{
			if (one.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.id")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.id")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getId());
			}
		}

		if (one.getTaimOidTasaImpu() != null && another.getTaimOidTasaImpu() != null && one.getTaimOidTasaImpu().equals(another.getTaimOidTasaImpu()) )
		{
			if (one.getTaimOidTasaImpu() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpu")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getTaimOidTasaImpu());
			}
		}
		else
		{
			if (one.getTaimOidTasaImpu() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpu")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getTaimOidTasaImpu());
			}
			if (another.getTaimOidTasaImpu() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpu")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getTaimOidTasaImpu());
			}
		}

		if (one.getIndTasaUnic() != null && another.getIndTasaUnic() != null && one.getIndTasaUnic().equals(another.getIndTasaUnic()) )
		{
			if (one.getIndTasaUnic() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.indTasaUnic")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getIndTasaUnic());
			}
		}
		else
		{
			if (one.getIndTasaUnic() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.indTasaUnic")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getIndTasaUnic());
			}
			if (another.getIndTasaUnic() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.indTasaUnic")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getIndTasaUnic());
			}
		}

		if (one.getPaisOidPais() != null && another.getPaisOidPais() != null && one.getPaisOidPais().equals(another.getPaisOidPais()) )
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getPaisOidPais());
			}
		}
		else
		{
			if (one.getPaisOidPais() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getPaisOidPais());
			}
			if (another.getPaisOidPais() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.paisOidPais")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getPaisOidPais());
			}
		}

		if (one.getSbacOidSbac() != null && another.getSbacOidSbac() != null && one.getSbacOidSbac().equals(another.getSbacOidSbac()) )
		{
			if (one.getSbacOidSbac() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.sbacOidSbac")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getSbacOidSbac());
			}
		}
		else
		{
			if (one.getSbacOidSbac() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.sbacOidSbac")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getSbacOidSbac());
			}
			if (another.getSbacOidSbac() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.sbacOidSbac")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getSbacOidSbac());
			}
		}

		if (one.getTaimOidTasaImpuFlet() != null && another.getTaimOidTasaImpuFlet() != null && one.getTaimOidTasaImpuFlet().equals(another.getTaimOidTasaImpuFlet()) )
		{
			if (one.getTaimOidTasaImpuFlet() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpuFlet")
					.append(" = ").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getTaimOidTasaImpuFlet());
			}
		}
		else
		{
			if (one.getTaimOidTasaImpuFlet() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpuFlet")
					.append(">=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(one.getTaimOidTasaImpuFlet());
			}
			if (another.getTaimOidTasaImpuFlet() != null)
			{
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append(new StringBuffer("o.taimOidTasaImpuFlet")
					.append("<=").append("$").append(paramCount).toString());
				paramCount++;
				parameters.add(another.getTaimOidTasaImpuFlet());
			}
		}

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Combines SELECT, the exact-match WHERE and the order-by. remove and the lookups that other
	 * beans delegate here rely on this form.
	 */
	public Hashtable getOQL(PedImpueGenerData one) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhere(one);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Combines SELECT, the from/to range WHERE and the order-by, without any security clause.
	 */
	public Hashtable getOQL(PedImpueGenerData one, PedImpueGenerData another) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Structural security is applied by default.
	 */
	public Hashtable getOQL(PedImpueGenerData one, PedImpueGenerData another, HashMap userProperties)
		throws RemoteException, MareException {
		return getOQL(one, another, userProperties, true);
	}

	/**
	 * The security clause is joined after the range conditions, so parameters hold only the range
	 * values. The security values are written into the text itself.
	 */
	public Hashtable getOQL(PedImpueGenerData one, PedImpueGenerData another, HashMap userProperties, boolean applyStructuralSecurity)
		throws RemoteException, MareException {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		
		if(applyStructuralSecurity){
			String securityClause = getSecurityClause(userProperties);

			if (!securityClause.trim().equals("")) {
				// The range builders emit " WHERE " with surrounding spaces, so this check decides
				// between starting a WHERE part and joining with AND.
				if (oql.toString().indexOf(" WHERE ")!=-1)
					oql.append(" AND ");
				else
					oql.append(" WHERE ");
				oql.append(securityClause);
			}
		}
		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}
	
	/**
	 * Builds four AND-joined conditions. The two tax-rate links must be rates of the user's
	 * country ("loidPais", a Long). The sub-access must be one listed for the user ("userID", a
	 * Property). The country must be loidPais itself. Each condition also admits records where
	 * that field is undefined. A missing userID or loidPais raises NullPointerException, which is
	 * wrapped in a RemoteException.
	 */
	protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException {
		try {
			StringBuffer whereClause = new StringBuffer("");
			boolean firstClause = true;
			
			Vector params = new Vector();
			DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet resultSet = null;
			String values = "";
			
			params.clear();
			params.add(((Property)userProperties.get("userID")).getValue());
				
				resultSet = new RecordSet();
				resultSet.addColumn(new Long(0));
				resultSet.addRow(new Vector(0));
				resultSet.setValueAt((Long) userProperties.get("loidPais"), 0, 0);
				
				// firstClause puts AND before every condition except the first.
				if (! firstClause) {
					whereClause.append(" AND ");
				} else {
					firstClause = false;
				}

						// The Long country id is appended as digits to the SQL text. The first
						// column of the result lists the tax-rate ids for that country.
						resultSet = (IRecordSet)db.executeStaticQuery("SELECT OID_TASA_IMPU from PED_TASA_IMPUE where PAIS_OID_PAIS = "+((Long) userProperties.get("loidPais")).toString());
							whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "taimOidTasaImpu"));
			
			params.clear();
			params.add(((Property)userProperties.get("userID")).getValue());
				
				resultSet = new RecordSet();
				resultSet.addColumn(new Long(0));
				resultSet.addRow(new Vector(0));
				resultSet.setValueAt((Long) userProperties.get("loidPais"), 0, 0);
				
				if (! firstClause) {
					whereClause.append(" AND ");
				} else {
					firstClause = false;
				}

						resultSet = (IRecordSet)db.executeStaticQuery("SELECT OID_TASA_IMPU from PED_TASA_IMPUE where PAIS_OID_PAIS = "+((Long) userProperties.get("loidPais")).toString());
							whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "taimOidTasaImpuFlet"));
			
			params.clear();
			params.add(((Property)userProperties.get("userID")).getValue());
				
				// The user id is the single bound parameter; params is cleared before each add so
				// it holds only that value.
				resultSet = (IRecordSet)db.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?",params);
							if (! firstClause)
							{
								whereClause.append(" AND ");
							}
							else
							{
								firstClause = false;
							}
							whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "sbacOidSbac"));
			
			params.clear();
			params.add(((Property)userProperties.get("userID")).getValue());
				
				// A one-row, one-column record set holding loidPais lets the same helper restrict
				// the country. Example: loidPais 3 yields "( o.paisOidPais IN LIST (3 ) or
				// is_undefined (o.paisOidPais) )".
				resultSet = new RecordSet();
				resultSet.addColumn(new Long(0));
				resultSet.addRow(new Vector(0));
				resultSet.setValueAt((Long) userProperties.get("loidPais"), 0, 0);
				
				if (! firstClause) {
					whereClause.append(" AND ");
				} else {
					firstClause = false;
				}

							whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "paisOidPais"));
			
			return whereClause.toString();
		} catch(MareException ex) {
			throw ex;		
		} catch(Exception e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
    /**
     * A non-empty id list yields an IN LIST test OR-ed with is_undefined on the attribute.
     * Example: ids [4, 7] for taimOidTasaImpu give "( o.taimOidTasaImpu IN LIST (4, 7 ) or
     * is_undefined (o.taimOidTasaImpu) )". An empty list leaves only the is_undefined test, so
     * only records without a value pass.
     */
    protected String getSingleSecurityClause(Vector result, String attribute)
    {
		if(result.size() != 0) {

			String values = "";
			Iterator it = result.iterator();
			while (it.hasNext()) {
				// Each value is read as a Number and written through intValue, joined with ", "
				// and with no separator after the last one.
				values += ((Number)it.next()).intValue();
				if (it.hasNext()) {
					values += ", ";
				}
			}
			return (new StringBuffer().append("( o.").append(attribute).append(" IN LIST (").append(values).append(" ) or is_undefined (").append("o.").append(attribute).append(") )").toString());
		} else {
			return (new StringBuffer()).append(" is_undefined(").append(attribute).append(")").toString();
		} 
    }
}
