/*
 * Holds a Long id, a codForm string and one FacDestiImpreData reference, and implements Castor's
 * Persistent callbacks. When Castor passes a Database to jdoPersistent or jdoBeforeCreate, a
 * non-null reference is replaced by the FacDestiImpreData that db.load returns for its id. Equals
 * compares all three fields, while hashCode and the key map use the id alone. Clone copies the
 * reference through FacDestiImpreData.clone.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class FacFormuViewData implements Serializable, Persistent{

    /**
     * Primary key, the only field read by hashCode and the key map. A null id hashes to 0.
     */
    private Long id;
    private String codForm;
    /**
     * Either null or an object whose getId() the jdo callbacks use to fetch the loaded
     * FacDestiImpreData. Only that id survives the swap.
     */
    private FacDestiImpreData deimOidDestImpr;
	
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
     * @return Returns the codForm.
     */
    public String getCodForm() {
        return this.codForm;
    }
	
    /**
     * @param codForm The codForm to set.
     */
    public void setCodForm(String codForm) {
        this.codForm = codForm;
    }
	
    /**
     * @return Returns the deimOidDestImpr.
     */
    public FacDestiImpreData getDeimOidDestImpr() {
        return this.deimOidDestImpr;
    }
	
    /**
     * @param deimOidDestImpr The deimOidDestImpr to set.
     */
    public void setDeimOidDestImpr(FacDestiImpreData deimOidDestImpr) {
        this.deimOidDestImpr = deimOidDestImpr;
    }
	
    /**
     * Returns the formatted deimOidDestImpr rather than codForm. If FormatUtils throws, the stack
     * trace is printed and the empty string is returned.
     */
    public String toString() {
        String cadena = "";
        try {
            cadena = FormatUtils.formatObject(this.deimOidDestImpr);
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
     * A map without an "id" entry sets id to null, and a value that is not a Long throws
     * ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable keys) {
        id = (Long) keys.get("id");
    }
	
    /**
     * Equal only when the runtime classes are identical and id, codForm and deimOidDestImpr all
     * match, with nulls matching nulls. The reference is compared with FacDestiImpreData.equals,
     * which checks its id and desDest.
     */
    public boolean equals(Object o) {
        boolean result = false;
        if (o == null) {
            return false;
        } else if (!o.getClass().equals(getClass())) {
            return false;
        }
        if (id == null && ((FacFormuViewData)o).getId() != null) {
            return false;
        }
        if (id != null && !id.equals(((FacFormuViewData)o).getId())) {
            return false;
        }
        if (codForm == null && ((FacFormuViewData)o).getCodForm() != null) {
            return false;
        }
        if (codForm != null && !codForm.equals(((FacFormuViewData)o).getCodForm())) {
            return false;
        }
        if (deimOidDestImpr == null && ((FacFormuViewData)o).getDeimOidDestImpr() != null) {
            return false;
        }
        if (deimOidDestImpr != null && !deimOidDestImpr.equals(((FacFormuViewData)o).getDeimOidDestImpr())) {
            return false;
        }
        result = true;
        return result;
    }

    /**
     * Uses id alone, so equal objects always hash alike. For example, id 4 with different codForm
     * values gives the same hash 4 for two unequal objects.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
	
    /**
     * Builds a new object. The immutable id and codForm are shared, and a non-null deimOidDestImpr
     * is cloned, which copies its id and desDest into a separate FacDestiImpreData.
     */
    public Object clone() throws CloneNotSupportedException {
        FacFormuViewData object = new FacFormuViewData();
        object.setId(this.id);
        object.setCodForm(this.codForm);
        object.setDeimOidDestImpr((this.deimOidDestImpr == null ? null:(FacDestiImpreData) this.deimOidDestImpr.clone()));
        return object;
    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoPersistent(org.exolab.castor.jdo.Database)
     */
    public void jdoPersistent(Database db){

        // Replaces a non-null deimOidDestImpr with the instance db.load returns for its id. Any
        // exception is printed and swallowed, so the callback returns normally and the old
        // reference stays in place.
        try {

            if (this.deimOidDestImpr != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacDestiImpreData");
                this.deimOidDestImpr = (FacDestiImpreData)db.load(clazz, this.deimOidDestImpr.getId());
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

        // Same resolution before the insert, so the new row refers to the FacDestiImpreData loaded
        // in this database. A failure is printed and rethrown.
        try {

            // A null reference skips the load entirely, so a record with no FacDestiImpreData is
            // created without any lookup.
            if (this.deimOidDestImpr != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacDestiImpreData");
                this.deimOidDestImpr = (FacDestiImpreData)db.load(clazz, this.deimOidDestImpr.getId());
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
