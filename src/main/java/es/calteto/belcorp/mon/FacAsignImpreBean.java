/*
 * Stores, changes, deletes and searches FacAsignImpreData records through a Castor JDO Database
 * obtained from JDOUtils, as an EJB session bean. Before a record is created, each non-null
 * reference (imviOidImpr, sbacOidSbac, forsOidForm) is swapped for the object that the referenced
 * entity's own bean finds through OQL. Localization labels (GenDetaSiccData tied to the record's
 * id) are created, merged or deleted along with the record. Queries build OQL text and a
 * positional parameter Vector, passed around in a Hashtable under the keys "oql" and "parameters",
 * and can add a security clause built from the user's subaccess ids. Each query result's
 * references are then refreshed through the other beans, and clones are returned. Methods that
 * open a Database close it in finally; a MareException passes through unchanged, and any other
 * exception is wrapped in a RemoteException named after this class.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacAsignImpreData;
import es.calteto.belcorp.mso.FacFormuData;
import es.calteto.belcorp.mso.FacImpreVirtuViewData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegSubacData;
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
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Has no fields, so each call depends only on its arguments; the lifecycle callbacks below have
 * nothing to set up or release.
 */
public class FacAsignImpreBean implements SessionBean {
    /**
     * Touches no database: it prints the class name to standard output and returns a fixed
     * message, so a caller can check that the bean can be reached.
     */
    public String test() throws RemoteException {
        System.out.println("EJB " + getClass().getName() + " llamado");
        return "El ejb " + getClass().getName() + " funciona correctamente";
    }

    /**
     * Resolves each non-null reference into the instance loaded through the same Database that
     * will store the record, persists the record, and returns its primary key Hashtable.
     */
    public Hashtable create(FacAsignImpreData mmgFacAsignImpre,
            HashMap userProperties) throws RemoteException, MareException {
        Database mmgDb = null;

        try {           
            mmgDb = JDOUtils.getDatabase();     
                  
            // The reference the caller sets serves as a search example: the referenced bean's
            // getOQL turns it into OQL, and the first row found replaces it. If nothing is found,
            // elementAt(0) throws, and the generic catch reports this as a RemoteException.
            if (mmgFacAsignImpre.getImviOidImpr() != null) {
                FacImpreVirtuView mmgFacImpreVirtuView = (FacImpreVirtuView)EJBUtils.getEJB("FacImpreVirtuViewBean");
                Hashtable mmgOqlHT = mmgFacImpreVirtuView.getOQL(mmgFacAsignImpre.getImviOidImpr());
                ((EJBObject)mmgFacImpreVirtuView).remove();
                Vector mmgVector = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                mmgFacAsignImpre.setImviOidImpr((FacImpreVirtuViewData)mmgVector.elementAt(0));                
            }
            if (mmgFacAsignImpre.getSbacOidSbac() != null) {
                SegSubac mmgSegSubac = (SegSubac)EJBUtils.getEJB("SegSubacBean");
                Hashtable mmgOqlHT = mmgSegSubac.getOQL(mmgFacAsignImpre.getSbacOidSbac());
                ((EJBObject)mmgSegSubac).remove();
                // Same pattern as above for the subaccess reference: build OQL through SegSubac,
                // run it on this Database, keep the first row.
                Vector mmgVector = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                mmgFacAsignImpre.setSbacOidSbac((SegSubacData)mmgVector.elementAt(0));                
            }
            if (mmgFacAsignImpre.getForsOidForm() != null) {
                FacFormu mmgFacFormu = (FacFormu)EJBUtils.getEJB("FacFormuBean");
                Hashtable mmgOqlHT = mmgFacFormu.getOQL(mmgFacAsignImpre.getForsOidForm());
                ((EJBObject)mmgFacFormu).remove();
                // Same pattern for the form reference through FacFormu.
                Vector mmgVector = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
                mmgFacAsignImpre.setForsOidForm((FacFormuData)mmgVector.elementAt(0));                
            }

            // Creation comes only after all three references have been replaced, so the stored
            // record points at objects this Database loaded rather than at the caller's copies.
            mmgDb.create(mmgFacAsignImpre);
            // The key is read after create; the label-creating overload reads its "id" entry to
            // link each label to the new record.
            Hashtable mmgHt = mmgFacAsignImpre.mmgGetPrimaryKey();
            return mmgHt;
        } catch (MareException mmgE) {
            throw mmgE;
        } catch (final java.lang.Exception mmgE) {
            // The class name becomes the message and the original exception becomes the cause, so
            // callers see one exception type apart from MareException.
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgE);
        } finally {
            // An exception thrown while closing replaces any exception already leaving the try
            // block, because it is thrown from finally.
            try {
                if (mmgDb != null) {
                    mmgDb.close();
                }
            } catch (final java.lang.Exception mmgE) {
                throw new RemoteException(this.getClass().getName(), mmgE);
            }
        }
    }

    /**
     * Creates the record first, through the method above, which has already closed its Database.
     * It then creates one label per entry through a separate GenDetaSicc bean and returns the same
     * key Hashtable.
     */
    public Hashtable create(FacAsignImpreData mmgFacAsignImpre, Vector localizationLabels, java.util.HashMap userProperties)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
        Hashtable mmgHt = create(mmgFacAsignImpre, userProperties);            

        try {
            // An empty label Vector creates only the record.
            for (int i = 0; i < localizationLabels.size(); i++) {
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
                // Only entiPk is set here, so each label must already carry its attribute, entity
                // name and language. A key whose "id" entry is not a Long fails the cast and is
                // reported as a RemoteException.
                mmgGenDetaSiccData.setEntiPk((java.lang.Long)mmgHt.get("id"));
                // A fresh bean is fetched and removed for every label, so no bean instance spans
                // two labels.
                GenDetaSicc mmgGenDetaSicc =  (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
                ((EJBObject)mmgGenDetaSicc).remove();
            }

            return mmgHt;
        } catch (MareException mmgE) {
            throw mmgE;
        } catch (final java.lang.Exception mmgE) {
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgE);
        }

    }

    /**
     * Hands the whole update to JDOUtils without opening a Database here; the record's labels are
     * left untouched.
     */
    public void update(FacAsignImpreData mmgFacAsignImpre) throws RemoteException, MareException {
        try {
            JDOUtils.update(mmgFacAsignImpre);
        } catch (MareException mmgE) {
            throw mmgE;
        } catch (final java.lang.Exception mmgE) {
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgE);
        }
    }

    /**
     * Updates the record, then makes its stored labels match the given list. Each given label
     * either updates the text of a stored label with the same four keys or is created, and each
     * stored label missing from the list is removed. For example, if stored labels exist for
     * attribute A in languages L1 and L2 and only A/L1 is passed with new text, the L1 text is
     * replaced and the L2 label is deleted.
     */
    public void update(FacAsignImpreData mmgFacAsignImpre, Vector localizationLabels) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
        Database mmgDb = null;
        // The key is read before the Database is opened; its "id" entry becomes entiPk of every
        // incoming label, so both matching loops compare against the same id.
        Hashtable primaryKey = mmgFacAsignImpre.mmgGetPrimaryKey();

        try {
            mmgDb = JDOUtils.getDatabase();
            // The record update and all the label work below share this one Database.
            JDOUtils.update(mmgFacAsignImpre, mmgDb);

            // This search example carries the entity name and the record id; GenDetaSicc's getOQL
            // turns it into the query whose rows are treated as this record's stored labels.
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("FAC_ASIGN_IMPRE");
            mmgGenDetaSiccData.setEntiPk(mmgFacAsignImpre.getId());
            
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            ((EJBObject)mmgGenDetaSicc).remove();   
                 
            // The stored labels are loaded through this Database. A matched label only has setDeta
            // called on it, with no separate update call, so the change is made on the object this
            // Database returned.
            Vector currentGenDetasSicc = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));        

            // Create new labels or update the text of existing ones
            for (int i = 0; i < localizationLabels.size(); i++) {
                GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
                newGenDetaSiccData.setEntiPk((java.lang.Long)primaryKey.get("id"));

                // The incoming label's language reference is replaced by the SegIdiomData loaded
                // through this Database. The equality check below then compares loaded language
                // objects, and new labels are created with a loaded reference. An unknown language
                // makes elementAt(0) throw.
                SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                Hashtable mmgIdiomOqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
                ((EJBObject)mmgSegIdiom).remove();
                Vector mmgIdiomVector = JDOUtils.query(mmgDb, (String)mmgIdiomOqlHT.get("oql"), (Vector)mmgIdiomOqlHT.get("parameters"));
                newGenDetaSiccData.setIdioOidIdio((SegIdiomData)mmgIdiomVector.elementAt(0));

                // When the scan breaks, currentGenDetaSiccData holds the match; when nothing
                // matches, it holds the last stored label examined, but that branch does not use
                // it.
                GenDetaSiccData currentGenDetaSiccData = null;
                boolean exists = false;

                for (int j = 0; j < currentGenDetasSicc.size(); j++) {
                    currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);

                    // Four fields form the match key: attribute, entity name, entity key and
                    // language. equals is called on the stored label's values, so a null in any of
                    // them throws and ends the update as a RemoteException.
                    if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) && currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) && currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    // A label with no stored match is created in this same Database.
                    mmgDb.create(newGenDetaSiccData);
                } else {
                    // Only the text changes for a matched label; its four key fields already
                    // match, so nothing else needs copying.
                    currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
                }
            }
            
            // Remove stored labels that are no longer present
            for (int i = 0; i < currentGenDetasSicc.size(); i++) {
                // The second pass runs after the first, so the stored labels it scans do not
                // include the labels just created, and those are never candidates for removal. The
                // scan compares every stored label with every incoming one.
                GenDetaSiccData mmgGenDetaSiccDataRemove = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);

                boolean exists = false;

                for (int j = 0; j < localizationLabels.size(); j++) {
                    GenDetaSiccData mmgGenDetaSiccDataNew = (GenDetaSiccData)localizationLabels.elementAt(j);
                    // These are the same objects the first loop changed, so entiPk gets the same
                    // value again, and idioOidIdio already holds the loaded SegIdiomData that the
                    // stored label is compared with.
                    mmgGenDetaSiccDataNew.setEntiPk((java.lang.Long)primaryKey.get("id"));

                    if (mmgGenDetaSiccDataRemove.getAtri().equals(mmgGenDetaSiccDataNew.getAtri()) && mmgGenDetaSiccDataRemove.getEnti().equals(mmgGenDetaSiccDataNew.getEnti()) && mmgGenDetaSiccDataRemove.getEntiPk().equals(mmgGenDetaSiccDataNew.getEntiPk()) && mmgGenDetaSiccDataRemove.getIdioOidIdio().equals(mmgGenDetaSiccDataNew.getIdioOidIdio())) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    // Removal happens only when no incoming label shares all four key fields, so
                    // passing an empty Vector deletes every stored label of the record.
                    mmgDb.remove(mmgGenDetaSiccDataRemove);
                }
            }
        } catch (MareException mmgE) {
            throw mmgE;
        } catch (final java.lang.Exception mmgE) {
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgE);
        } finally {
            try {
                if (mmgDb != null) {
                    mmgDb.close();
                }
            } catch (final java.lang.Exception mmgE) {
                throw new RemoteException(this.getClass().getName(), mmgE);
            }
        }
    }

    /**
     * Deletes all labels of the record first and then the record itself, both through one
     * Database. The record removed is the instance loaded by primary key, not the object the
     * caller passed in.
     */
    public void remove(FacAsignImpreData mmgFacAsignImpre)
    	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
        Database mmgDb = null;

        try {
            mmgDb = JDOUtils.getDatabase();

            // The search example is built from the entity name and the caller's id, as in the
            // label merge, so the same set of labels is found and deleted.
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            mmgGenDetaSiccData.setEnti("FAC_ASIGN_IMPRE");
            mmgGenDetaSiccData.setEntiPk(mmgFacAsignImpre.getId());

            GenDetaSicc mmgGenDetaSicc =  (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            ((EJBObject)mmgGenDetaSicc).remove();            
            
            Vector mmgGenDetasSicc = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));        

            for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
                // The example variable is reused to hold each loaded label in turn; after the loop
                // it no longer holds the example.
                mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
                mmgDb.remove(mmgGenDetaSiccData);
            }
            
            // A fresh object that carries only the primary key limits getOQLWhere to the fields
            // mmgSetPrimaryKey fills. Other values on the caller's object therefore cannot narrow
            // or change the search.
            Hashtable primaryKey = mmgFacAsignImpre.mmgGetPrimaryKey();
            mmgFacAsignImpre = new FacAsignImpreData();
            mmgFacAsignImpre.mmgSetPrimaryKey(primaryKey);
            mmgOqlHT = getOQL(mmgFacAsignImpre);
            Vector mmgVector = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
            // If no row matches the key, elementAt(0) throws. The labels were removed earlier in
            // the same call, and the failure is reported as a RemoteException.
            mmgFacAsignImpre = (FacAsignImpreData)(mmgVector.elementAt(0));            
            mmgDb.remove(mmgFacAsignImpre);            
        } catch (MareException mmgE) {
            throw mmgE;
        } catch (final java.lang.Exception mmgE) {
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgE);
        } finally {
            try {
                if (mmgDb != null) {
                    mmgDb.close();
                }
            } catch (final java.lang.Exception mmgE) {
                throw new RemoteException(this.getClass().getName(), mmgE);
            }
        }
    }

    /**
     * Removes each element through the single-record remove, each with its own Database. An
     * exception stops the loop, so later elements are not attempted.
     */
    public void remove(Vector mmgVector) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
        for (int i = 0; i < mmgVector.size(); i++) {
            remove((FacAsignImpreData)mmgVector.elementAt(i));
        }
    }

    /**
     * Returns every match: page 1 with size Integer.MAX_VALUE and the security clause applied.
     */
    public Vector query(FacAsignImpreData mmgFacAsignImpreFrom, FacAsignImpreData mmgFacAsignImpreTo, HashMap userProperties) 
    	throws RemoteException, MareException {
        return query(mmgFacAsignImpreFrom, mmgFacAsignImpreTo, userProperties, 1, Integer.MAX_VALUE);
    }

    /**
     * A null applyStructuralSecurity counts as true, so the security clause is skipped only when
     * false is passed explicitly.
     */
    public Vector query(FacAsignImpreData mmgFacAsignImpreFrom, FacAsignImpreData mmgFacAsignImpreTo, HashMap userProperties, Boolean applyStructuralSecurity) 
    	throws RemoteException, MareException {
        return query(mmgFacAsignImpreFrom, mmgFacAsignImpreTo, userProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity != null)?applyStructuralSecurity.booleanValue():true);
    }

    /**
     * Paged query with the security clause always applied.
     */
    public Vector query(FacAsignImpreData mmgFacAsignImpreFrom, FacAsignImpreData mmgFacAsignImpreTo, HashMap userProperties, int pageCount, int pageSize) 
    	throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException {
        return query(mmgFacAsignImpreFrom, mmgFacAsignImpreTo, userProperties, pageCount, pageSize, true);
    }

    /**
     * Runs the range query for one page on a new Database. For each row it builds a clone whose
     * non-null references are replaced by what the referenced entity's bean returns under the same
     * user properties and security flag. The clones are returned and the loaded rows are left as
     * they are.
     */
    public Vector query(FacAsignImpreData mmgFacAsignImpreFrom, FacAsignImpreData mmgFacAsignImpreTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity)         
    	throws RemoteException, MareException{
        Vector original = null;        
        Database mmgDb = null;        
        try {
            mmgDb = JDOUtils.getDatabase();
            // The security flag reaches the where clause through getOQL as well as each reference
            // lookup below, so the row filter and the reference filters agree.
            Hashtable mmgOqlHT = getOQL(mmgFacAsignImpreFrom, mmgFacAsignImpreTo, userProperties, applyStructuralSecurity);

            // userProperties, pageCount and pageSize go to JDOUtils.query, which does the paging;
            // this method only post-processes the page it gets back.
            original = JDOUtils.query(mmgDb, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), userProperties, pageCount, pageSize);
            Vector clonedOriginal = new Vector();

            for (int i = 0; i < original.size(); i++) {
                FacAsignImpreData currentFacAsignImpre = (FacAsignImpreData)original.elementAt(i);               


                GenDetaSiccWithDefault genDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                ((EJBObject)genDetaSiccWithDefault).remove();

                // The null checks and query arguments below read the loaded row, while the setters
                // act only on the clone.
                FacAsignImpreData currentFacAsignImpreClon = (FacAsignImpreData)currentFacAsignImpre.clone();
                
                if (currentFacAsignImpre.getImviOidImpr() != null) {                                        
                    FacImpreVirtuView mmgFacImpreVirtuView = (FacImpreVirtuView)EJBUtils.getEJB("FacImpreVirtuViewBean");
                    // The reference is passed as both bounds of the referenced bean's range query,
                    // so it asks for that one referenced item. The flag is boxed to pick the
                    // overload that takes a Boolean.
                    Vector mmgVector = mmgFacImpreVirtuView.query(currentFacAsignImpre.getImviOidImpr(), currentFacAsignImpre.getImviOidImpr(), userProperties, new Boolean(applyStructuralSecurity));
                    ((EJBObject)mmgFacImpreVirtuView).remove();                    
                    
                    // If the referenced query returns nothing, for example because its own
                    // security clause filters the item out, the clone keeps the reference it was
                    // cloned with.
                    if (mmgVector.size() > 0) {
                        currentFacAsignImpreClon.setImviOidImpr((FacImpreVirtuViewData)mmgVector.elementAt(0));
                    }                                        
                }
                
                if (currentFacAsignImpre.getSbacOidSbac() != null) {                                        
                    SegSubac mmgSegSubac = (SegSubac)EJBUtils.getEJB("SegSubacBean");
                    Vector mmgVector = mmgSegSubac.query(currentFacAsignImpre.getSbacOidSbac(), currentFacAsignImpre.getSbacOidSbac(), userProperties, new Boolean(applyStructuralSecurity));
                    ((EJBObject)mmgSegSubac).remove();                    
                    
                    if (mmgVector.size() > 0) {
                        currentFacAsignImpreClon.setSbacOidSbac((SegSubacData)mmgVector.elementAt(0));
                    }                                        
                }
                
                if (currentFacAsignImpre.getForsOidForm() != null) {                                        
                    FacFormu mmgFacFormu = (FacFormu)EJBUtils.getEJB("FacFormuBean");
                    Vector mmgVector = mmgFacFormu.query(currentFacAsignImpre.getForsOidForm(), currentFacAsignImpre.getForsOidForm(), userProperties, new Boolean(applyStructuralSecurity));
                    ((EJBObject)mmgFacFormu).remove();                    
                    
                    if (mmgVector.size() > 0) {
                        currentFacAsignImpreClon.setForsOidForm((FacFormuData)mmgVector.elementAt(0));
                    }                                        
                }                
                               
                clonedOriginal.add(currentFacAsignImpreClon);
            }

            // Replacing the result with the clones happens only when every row was processed; any
            // exception leaves the method before the return.
            original = clonedOriginal;            
        } catch (MareException mmgE) {
            throw mmgE;
        } catch (final java.lang.Exception mmgE) {
            throw new java.rmi.RemoteException(this.getClass().getName(), mmgE);
        } finally {
            try {
                if (mmgDb != null) {
                    mmgDb.close();
                }
            } catch (final java.lang.Exception mmgE) {
                throw new RemoteException(this.getClass().getName(), mmgE);
            }
        }

        // The return comes after finally has closed the Database.
        return original;
    }


    /**
     * A null page number becomes 1 and a null page size becomes Integer.MAX_VALUE, so passing
     * nulls asks for the whole result in one page.
     */
    public Vector query(FacAsignImpreData mmgFacAsignImpreFrom,  
    		FacAsignImpreData mmgFacAsignImpreTo, HashMap userProperties, 
    		Integer pageCount, Integer pageSize) throws RemoteException, MareException {
        pageCount = (pageCount == null)?new Integer(1):pageCount;
        pageSize = (pageSize == null)?new Integer(Integer.MAX_VALUE):pageSize;
        return query(mmgFacAsignImpreFrom, mmgFacAsignImpreTo, userProperties, pageCount.intValue(), pageSize.intValue());
    }

    /**
     * Same null defaults, plus a null security flag counts as true.
     */
    public Vector query(FacAsignImpreData mmgFacAsignImpreFrom, FacAsignImpreData mmgFacAsignImpreTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) 
    	throws RemoteException, MareException {
        pageCount = (pageCount == null)?new Integer(1):pageCount;
        pageSize = (pageSize == null)?new Integer(Integer.MAX_VALUE):pageSize;
        return query(mmgFacAsignImpreFrom, mmgFacAsignImpreTo, userProperties, pageCount.intValue(), pageSize.intValue(), (applyStructuralSecurity == null)?true:applyStructuralSecurity.booleanValue());
    }

    /**
     * Empty because the bean keeps no state between calls.
     */
    public void ejbActivate() throws RemoteException {
    }

    public void ejbCreate() throws RemoteException {
    }

    public void ejbPassivate() throws RemoteException {
    }

    public void ejbRemove() throws RemoteException {
    }

    public void setSessionContext(SessionContext ctx) throws RemoteException {
    }

    /**
     * Each OQL fragment starts with its own space (" WHERE ", " AND "), so the parts can be joined
     * with no separator; the alias o is what every where clause refers to.
     */
    public String getOQLSelect() {
        StringBuffer oql = new StringBuffer();

        oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.FacAsignImpreData o ");

        return oql.toString();
    }

    /**
     * Returns an empty string, so no ORDER BY is added and rows come back in whatever order the
     * query yields.
     */
    public String getOQLOrderBy() {
        StringBuffer oql = new StringBuffer();

        return oql.toString();
    }

    /**
     * Adds an equality test for each non-null field in fixed order (id, imviOidImpr, sbacOidSbac,
     * forsOidForm), joined with AND. With only imviOidImpr X and forsOidForm Y set, it gives "
     * WHERE o.imviOidImpr=$1 AND o.forsOidForm=$2" with parameters [X, Y]. With every field null
     * it gives an empty string and an empty Vector, which matches every row.
     */
    public Hashtable getOQLWhere(FacAsignImpreData one) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        Hashtable oqlHT = null;
        // hasWhere decides whether the next test is introduced by WHERE or AND; it becomes true
        // after the first test added.
        boolean hasWhere = false;
        int paramCount = 1;

        if (one.getId() != null) {
            oql.append((hasWhere) ? " AND " : " WHERE ");
            hasWhere = true;

            oql.append("o.id=$").append(paramCount).toString();
            parameters.add(one.getId());
            // paramCount rises with every parameters.add, so placeholder $n always names the n-th
            // element of the Vector.
            ++paramCount;
        }

        if (one.getImviOidImpr() != null) {
            oql.append((hasWhere) ? " AND " : " WHERE ");
            hasWhere = true;

            oql.append("o.imviOidImpr=$").append(paramCount).toString();
            parameters.add(one.getImviOidImpr());
            ++paramCount;
        }

        if (one.getSbacOidSbac() != null) {
            oql.append((hasWhere) ? " AND " : " WHERE ");
            hasWhere = true;

            oql.append("o.sbacOidSbac=$").append(paramCount).toString();
            parameters.add(one.getSbacOidSbac());
            ++paramCount;
        }

        if (one.getForsOidForm() != null) {
            oql.append((hasWhere) ? " AND " : " WHERE ");
            hasWhere = true;

            oql.append("o.forsOidForm=$").append(paramCount).toString();
            parameters.add(one.getForsOidForm());
            ++paramCount;
        }
        
        oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }
    
    /**
     * For each field, in the same fixed order, equal non-null bounds give one equality test.
     * Otherwise a non-null lower bound adds >= and a non-null upper bound adds <=. Bounds id 5 and
     * 5 give " WHERE o.id = $1"; 5 and 9 give " WHERE o.id>=$1 AND o.id<=$2" with [5, 9]; 5 and
     * null give only the >= test.
     */
    public Hashtable getOQLWhereFromTo(FacAsignImpreData one, FacAsignImpreData another)
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        Hashtable oqlHT = null;
        boolean hasWhere = false;
        int paramCount = 1;

        if (((one.getId() != null) && (another.getId() != null)) && one.getId().equals(another.getId()))
        {
            if (one.getId() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.id = $").append(paramCount).toString();
                // The placeholder number is appended before paramCount rises and the value is
                // added after, so $n still matches the value's 1-based position.
                ++paramCount;
                parameters.add(one.getId());
            }
        }
        else
        {
            if (one.getId() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.id>=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getId());
            }

            if (another.getId() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.id<=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(another.getId());
            }
        }

        // Reference fields follow the same rule, comparing the two reference objects with equals
        // to choose between equality and range.
        if (((one.getImviOidImpr() != null) && (another.getImviOidImpr() != null)) && one.getImviOidImpr().equals(another.getImviOidImpr()))
        {
            if (one.getImviOidImpr() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.imviOidImpr = $").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getImviOidImpr());
            }
        }
        else
        {
            if (one.getImviOidImpr() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.imviOidImpr>=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getImviOidImpr());
            }

            if (another.getImviOidImpr() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.imviOidImpr<=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(another.getImviOidImpr());
            }
        }

        if (((one.getSbacOidSbac() != null) && (another.getSbacOidSbac() != null)) && one.getSbacOidSbac().equals(another.getSbacOidSbac()))
        {
            if (one.getSbacOidSbac() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.sbacOidSbac = $").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getSbacOidSbac());
            }
        }
        else
        {
            if (one.getSbacOidSbac() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.sbacOidSbac>=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getSbacOidSbac());
            }

            if (another.getSbacOidSbac() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.sbacOidSbac<=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(another.getSbacOidSbac());
            }
        }

        if (((one.getForsOidForm() != null) && (another.getForsOidForm() != null)) && one.getForsOidForm().equals(another.getForsOidForm()))
        {
            if (one.getForsOidForm() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.forsOidForm = $").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getForsOidForm());
            }
        }
        else
        {
            if (one.getForsOidForm() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.forsOidForm>=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getForsOidForm());
            }

            if (another.getForsOidForm() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.forsOidForm<=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(another.getForsOidForm());
            }
        }
        
        oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }    
    
    /**
     * Builds the same clause text and parameters as the two-argument version; security filtering
     * is added separately by getOQL.
     */
    public Hashtable getOQLWhereFromTo(FacAsignImpreData one, FacAsignImpreData another, HashMap userProperties)
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        Hashtable oqlHT = null;
        boolean hasWhere = false;
        int paramCount = 1;

        if (((one.getId() != null) && (another.getId() != null)) && one.getId().equals(another.getId()))
        {
            if (one.getId() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.id = $").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getId());
            }
        }
        else
        {
            if (one.getId() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.id>=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getId());
            }

            if (another.getId() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.id<=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(another.getId());
            }
        }

        if (((one.getImviOidImpr() != null) && (another.getImviOidImpr() != null)) && one.getImviOidImpr().equals(another.getImviOidImpr()))
        {
            if (one.getImviOidImpr() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.imviOidImpr = $").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getImviOidImpr());
            }
        }
        else
        {
            if (one.getImviOidImpr() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.imviOidImpr>=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getImviOidImpr());
            }

            if (another.getImviOidImpr() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.imviOidImpr<=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(another.getImviOidImpr());
            }
        }

        if (((one.getSbacOidSbac() != null) && (another.getSbacOidSbac() != null)) && one.getSbacOidSbac().equals(another.getSbacOidSbac()))
        {
            if (one.getSbacOidSbac() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.sbacOidSbac = $").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getSbacOidSbac());
            }
        }
        else
        {
            if (one.getSbacOidSbac() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.sbacOidSbac>=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getSbacOidSbac());
            }

            if (another.getSbacOidSbac() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.sbacOidSbac<=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(another.getSbacOidSbac());
            }
        }

        if (((one.getForsOidForm() != null) && (another.getForsOidForm() != null)) && one.getForsOidForm().equals(another.getForsOidForm()))
        {
            if (one.getForsOidForm() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.forsOidForm = $").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getForsOidForm());
            }
        }
        else
        {
            if (one.getForsOidForm() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.forsOidForm>=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(one.getForsOidForm());
            }

            if (another.getForsOidForm() != null)
            {
                oql.append((hasWhere) ? " AND " : " WHERE ");
                hasWhere = true;

                oql.append("o.forsOidForm<=$").append(paramCount).toString();
                ++paramCount;
                parameters.add(another.getForsOidForm());
            }
        }
        
        
        oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Select clause, equality where clause and empty order by; remove uses this form to reload a
     * record by its primary key.
     */
    public Hashtable getOQL(FacAsignImpreData one) {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        Hashtable oqlHT = new Hashtable();

        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhere(one);
        oql.append((String)oqlWhereHT.get("oql"));
        parameters = (Vector)oqlWhereHT.get("parameters");

        oql.append(getOQLOrderBy());

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }
    
    /**
     * Range query without any security clause.
     */
    public Hashtable getOQL(FacAsignImpreData one, FacAsignImpreData another)
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        Hashtable oqlHT = new Hashtable();

        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
        oql.append((String) oqlWhereHT.get("oql"));
        parameters = (Vector) oqlWhereHT.get("parameters");

        oql.append(getOQLOrderBy());

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }
    
    /**
     * Defaults to applying the security clause.
     */
    public Hashtable getOQL(FacAsignImpreData one, FacAsignImpreData another, HashMap userProperties) throws RemoteException, MareException
    {
        return getOQL(one, another, userProperties, true);
    }

    /**
     * Builds the range query and, when asked, appends the security clause after the range tests.
     * Because the clause writes its values into the text, the parameters Vector is left as
     * getOQLWhereFromTo built it.
     */
    public Hashtable getOQL(FacAsignImpreData one, FacAsignImpreData another, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException
    {
        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        Hashtable oqlHT = new Hashtable();

        oql.append(getOQLSelect());

        Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
        oql.append((String) oqlWhereHT.get("oql"));
        parameters = (Vector) oqlWhereHT.get("parameters");

        if (applyStructuralSecurity)
        {

            String securityClause =  getSecurityClause(userProperties);

            if (!securityClause.trim().equals(""))
            {
                // The select part contains no " WHERE ", so finding one means a range test was
                // added and the clause must be joined with AND. For a user with subaccess ids 3
                // and 7 and no range, the text ends in " WHERE ( o.sbacOidSbac IN LIST (3, 7 ) or
                // is_undefined (o.sbacOidSbac) )".
                if (oql.toString().indexOf(" WHERE ") != -1)
                {
                    oql.append(" AND ");
                }
                else
                {
                    oql.append(" WHERE ");
                }

                oql.append(securityClause);
            }
        }

        oql.append(getOQLOrderBy());

        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);

        return oqlHT;
    }

    /**
     * Finds the subaccess ids linked to the user and turns them into a clause on sbacOidSbac. A
     * missing "userID" entry or a failed JDBC call is reported as a RemoteException carrying the
     * underlying message rather than the class name.
     */
    protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException
    {
        try
        {
            StringBuffer whereClause = new StringBuffer("");
            boolean firstClause = true;
            Vector params = new Vector();

		   	// The JDBC service is looked up through MareMii on every call; nothing is cached
		   	// between queries.
		   	DBService db = (DBService) (Object) MareMii.getService(new MareTopic("JDBCService")); 			
		    IRecordSet resultSet = null;			
			String values = "";

            params.clear();
            // The user id is bound to the ? placeholder as a parameter rather than pasted into the
            // SQL text.
            params.add(((Property) userProperties.get("userID")).getValue());
            resultSet = db.executePreparedQuery("SELECT OID_SBAC from VCA_SEG_SUBAC where COD_USUA=?",params);		
          
            if (!firstClause)
            {
                    whereClause.append(" AND ");
            }
            else
            {
                    firstClause = false;
            }

            // Column 0 holds the OID_SBAC values of the rows found, one per subaccess the user
            // has.
            whereClause.append(getSingleSecurityClause(resultSet.getColumn(0), "sbacOidSbac"));   
            return whereClause.toString();
        
        }
        catch (MareException mmgE)
        {
            throw mmgE;
        }
        catch (Exception e)
        {
            throw new RemoteException(e.getMessage(), e);
        }

    }

    /**
     * Joins the numeric values with ", " into an IN LIST test that also admits rows whose
     * attribute is undefined. [3, 7] gives "( o.sbacOidSbac IN LIST (3, 7 ) or is_undefined
     * (o.sbacOidSbac) )". An empty result gives " is_undefined(sbacOidSbac)", so a user with no
     * subaccess only passes rows where the attribute is undefined.
     */
    protected String getSingleSecurityClause(Vector result, String attribute)
    {
        if (result.size() != 0)
        {
            String values = "";
            Iterator it = result.iterator();

            while (it.hasNext())
            {
                // Each value must be a Number, or the cast throws. intValue drops any fraction and
                // wraps values outside the int range before the value is written into the text.
                values += ((Number) it.next()).intValue();

                // A comma is added only when another value follows, so the list never ends in a
                // separator.
                if (it.hasNext())
                {
                    values += ", ";
                }
            }

            return "( o." + attribute + " IN LIST (" + values + " ) or is_undefined (o." + attribute + ") )";
        }
        else
        {
            return " is_undefined(" + attribute + ")";
        }
    }
    
}
