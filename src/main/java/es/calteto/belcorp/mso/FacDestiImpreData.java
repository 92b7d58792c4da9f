/*
 * Holds a Long id and a single string, desDest, and implements Castor's Persistent interface with
 * empty callbacks, since it refers to no other object that must be reloaded. Equals compares both
 * fields, while hashCode and the key map use only the id, and clone copies both values into a new
 * instance. FacFormuData and FacFormuViewData hold instances of it, clone them and reload them by
 * this id.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class FacDestiImpreData implements Serializable, Persistent{

    /**
     * Primary key, read by hashCode, equals and the key map. The forms that refer to this object
     * look it up by this value in their jdo callbacks.
     */
    private Long id;
    private String desDest;
	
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
     * @return Returns the desDest.
     */
    public String getDesDest() {
        return this.desDest;
    }
	
    /**
     * @param desDest The desDest to set.
     */
    public void setDesDest(String desDest) {
        this.desDest = desDest;
    }
	
    /**
     * Returns the formatted desDest only. If FormatUtils throws, the trace is printed and the
     * empty string is returned.
     */
    public String toString() {
        String cadena = "";
        try {
            cadena = FormatUtils.formatObject(this.desDest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cadena;
    }
	
    /**
     * Puts id under the key "id". Hashtable rejects null values, so this throws
     * NullPointerException when id is null.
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
     * Equal only for an identical runtime class with matching id and desDest, where two nulls
     * match. For example, id 3 with "A" equals another id 3 with "A" but not id 3 with a null
     * desDest.
     */
    public boolean equals(Object o) {
        boolean result = false;
        if (o == null) {
            return false;
        } else if (!o.getClass().equals(getClass())) {
            return false;
        }
        if (id == null && ((FacDestiImpreData)o).getId() != null) {
            return false;
        }
        if (id != null && !id.equals(((FacDestiImpreData)o).getId())) {
            return false;
        }
        if (desDest == null && ((FacDestiImpreData)o).getDesDest() != null) {
            return false;
        }
        if (desDest != null && !desDest.equals(((FacDestiImpreData)o).getDesDest())) {
            return false;
        }
        result = true;
        return result;
    }

    /**
     * Only id feeds the hash, so equal objects hash alike, and a null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
	
    /**
     * Both fields are immutable, so sharing them still leaves the copy independent of this object.
     */
    public Object clone() throws CloneNotSupportedException {
        FacDestiImpreData object = new FacDestiImpreData();
        object.setId(this.id);
        object.setDesDest(this.desDest);
        return object;
    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoPersistent(org.exolab.castor.jdo.Database)
     */
    public void jdoPersistent(Database db)
    {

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
