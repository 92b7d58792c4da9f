/*
 * Holds one record that ties together a FacImpreVirtuViewData, a SegSubacData and a FacFormuData
 * under a Long id, and implements Castor's Persistent callbacks. Callers fill it through the
 * setters. When Castor passes a Database to jdoPersistent or jdoBeforeCreate, each non-null
 * related object is swapped for the instance db.load returns for that object's id, so only the ids
 * of the objects set beforehand matter. The id alone makes up the key map and the hash code.
 * Equals also compares the three related objects, and clone copies them through their own clone
 * methods.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class FacAsignImpreData implements Serializable, Persistent{

    /**
     * Primary key and the only field read by hashCode and by the key map. It may stay null until
     * set, and hashCode then returns 0.
     */
    private Long id;
    /**
     * Each of the three related objects may be null, and the jdo callbacks skip null ones. For the
     * others they read only getId() and replace the object with the loaded instance.
     */
    private FacImpreVirtuViewData imviOidImpr;
    private SegSubacData sbacOidSbac;
    private FacFormuData forsOidForm;
	
    /**
     * @return Returns the id.
     */
    public Long getId() {
        return this.id;
    }
	
    /**
     * @param id The id to set.
     */
    public void setId(Long id) {
        this.id = id;
    }
	
    /**
     * @return Returns the imviOidImpr.
     */
    public FacImpreVirtuViewData getImviOidImpr() {
        return this.imviOidImpr;
    }
	
    /**
     * @param imviOidImpr The imviOidImpr to set.
     */
    public void setImviOidImpr(FacImpreVirtuViewData imviOidImpr) {
        this.imviOidImpr = imviOidImpr;
    }
	
    /**
     * @return Returns the sbacOidSbac.
     */
    public SegSubacData getSbacOidSbac() {
        return this.sbacOidSbac;
    }
	
    /**
     * @param sbacOidSbac The sbacOidSbac to set.
     */
    public void setSbacOidSbac(SegSubacData sbacOidSbac) {
        this.sbacOidSbac = sbacOidSbac;
    }
	
    /**
     * @return Returns the forsOidForm.
     */
    public FacFormuData getForsOidForm() {
        return this.forsOidForm;
    }
	
    /**
     * @param forsOidForm The forsOidForm to set.
     */
    public void setForsOidForm(FacFormuData forsOidForm) {
        this.forsOidForm = forsOidForm;
    }
	
    /**
     * Returns the formatted forsOidForm and none of the other fields. If FormatUtils throws, the
     * stack trace is printed and the empty string is returned instead of the exception.
     */
    public String toString() {
        String cadena = "";
        try {
            cadena = FormatUtils.formatObject(this.forsOidForm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cadena;
    }
	
    /**
     * Wraps id under the key "id". Hashtable rejects null values, so this throws
     * NullPointerException while id is unset.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable keys = new Hashtable();
        keys.put("id", id);
        return keys;
    }
	
    /**
     * Reads the entry stored under "id". A map without that entry sets id to null, and a value
     * that is not a Long throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable keys) {
        id = (Long) keys.get("id");
    }
	
    /**
     * Objects are equal only when their runtime classes are identical and every field matches,
     * with two nulls counting as a match. Related objects are compared with their own equals. Each
     * pair of checks returns false at the first mismatch, so true is reached only after all four
     * fields pass.
     */
    public boolean equals(Object o) {
        boolean result = false;
        if (o == null) {
            return false;
        } else if (!o.getClass().equals(getClass())) {
            return false;
        }
        // The getClass test above guarantees that every cast to FacAsignImpreData below succeeds.
        if (id == null && ((FacAsignImpreData)o).getId() != null) {
            return false;
        }
        if (id != null && !id.equals(((FacAsignImpreData)o).getId())) {
            return false;
        }
        if (imviOidImpr == null && ((FacAsignImpreData)o).getImviOidImpr() != null) {
            return false;
        }
        if (imviOidImpr != null && !imviOidImpr.equals(((FacAsignImpreData)o).getImviOidImpr())) {
            return false;
        }
        if (sbacOidSbac == null && ((FacAsignImpreData)o).getSbacOidSbac() != null) {
            return false;
        }
        if (sbacOidSbac != null && !sbacOidSbac.equals(((FacAsignImpreData)o).getSbacOidSbac())) {
            return false;
        }
        if (forsOidForm == null && ((FacAsignImpreData)o).getForsOidForm() != null) {
            return false;
        }
        if (forsOidForm != null && !forsOidForm.equals(((FacAsignImpreData)o).getForsOidForm())) {
            return false;
        }
        result = true;
        return result;
    }
	
    /**
     * Uses id alone, which agrees with equals because equal objects share an id. For example, id 7
     * hashes to 7, and two records with id 7 but different related objects share that hash yet are
     * unequal.
     */
    public int hashCode() {
        return (id == null ? 0 : id.hashCode());
    }
	
    /**
     * Builds a new object instead of calling super.clone. The immutable Long id is shared, while
     * each non-null related object is replaced by its own clone, so edits to the copy's related
     * objects do not reach this one.
     */
    public Object clone() throws CloneNotSupportedException {
        FacAsignImpreData object = new FacAsignImpreData();
        object.setId(this.id);
        object.setImviOidImpr((this.imviOidImpr == null ? null:(FacImpreVirtuViewData) this.imviOidImpr.clone()));
        object.setSbacOidSbac((this.sbacOidSbac == null ? null:(SegSubacData) this.sbacOidSbac.clone()));
        object.setForsOidForm((this.forsOidForm == null ? null:(FacFormuData) this.forsOidForm.clone()));
        return object;
    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoPersistent(org.exolab.castor.jdo.Database)
     */
    public void jdoPersistent(Database db)
    {

        // Reloads each related object by its id through db.load and keeps the loaded instance in
        // place of the one held. Any exception, including ClassNotFoundException from
        // Class.forName, is printed and swallowed, so the callback returns normally and fields
        // after the failing one keep their old objects.
        try {

            if (this.imviOidImpr != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacImpreVirtuViewData");
                this.imviOidImpr = (FacImpreVirtuViewData)db.load(clazz, this.imviOidImpr.getId());
            }

            if (this.sbacOidSbac != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.SegSubacData");
                this.sbacOidSbac = (SegSubacData)db.load(clazz, this.sbacOidSbac.getId());
            }

            if (this.forsOidForm != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacFormuData");
                this.forsOidForm = (FacFormuData)db.load(clazz, this.forsOidForm.getId());
            }
        }
        catch (Exception e) { System.out.println(e.toString());}

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoLoad(short)
     */
    public Class jdoLoad(short accessMode) throws Exception
    {
        return null;
    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoStore(boolean)
     */
    public void jdoStore(boolean modified) throws Exception
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoBeforeCreate(org.exolab.castor.jdo.Database)
     */
    public void jdoBeforeCreate(Database db) throws Exception
    {

        // Repeats the reload from jdoPersistent before the object is created, but here a failure
        // is printed and then rethrown to the caller of the callback. Fields resolved before the
        // failure keep their loaded instances.
        try {

            if (this.imviOidImpr != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacImpreVirtuViewData");
                this.imviOidImpr = (FacImpreVirtuViewData)db.load(clazz, this.imviOidImpr.getId());
            }

            if (this.sbacOidSbac != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.SegSubacData");
                this.sbacOidSbac = (SegSubacData)db.load(clazz, this.sbacOidSbac.getId());
            }

            if (this.forsOidForm != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacFormuData");
                this.forsOidForm = (FacFormuData)db.load(clazz, this.forsOidForm.getId());
            }
        }
        catch (Exception e) { System.out.println(e.toString()); throw e; }

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoAfterCreate()
     */
    public void jdoAfterCreate() throws Exception
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoBeforeRemove()
     */
    public void jdoBeforeRemove() throws Exception
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoAfterRemove()
     */
    public void jdoAfterRemove() throws Exception
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoTransient()
     */
    public void jdoTransient()
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoUpdate()
     */
    public void jdoUpdate() throws Exception
    {

    }
	
}
