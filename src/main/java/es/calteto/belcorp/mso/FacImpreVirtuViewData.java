/*
 * Holds an id, a code and a description as a Castor JDO persistent bean with no links to other
 * records. Its key is exposed as a Hashtable under the single name "id". Equality compares all
 * three fields while the hash uses only id, and clone builds a new instance field by field. Every
 * persistence callback is empty, so loading, storing and removing add no work of their own.
 */
package es.calteto.belcorp.mso;

import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class FacImpreVirtuViewData implements java.io.Serializable, Persistent {

    private Long id;
    private String codImpr;
    private String desImpr;

    /**
     * Getter de la propiedad id
     *
     * @return Long
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter de la propiedad id
     *
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Getter de la propiedad codImpr
     *
     * @return String
     */
    public String getCodImpr() {
        return codImpr;
    }

    /**
     * Setter de la propiedad codImpr
     *
     * @param codImpr
     */
    public void setCodImpr(String codImpr) {
        this.codImpr = codImpr;
    }

    /**
     * Getter de la propiedad desImpr
     *
     * @return String
     */
    public String getDesImpr() {
        return desImpr;
    }

    /**
     * Setter de la propiedad desImpr
     *
     * @param desImpr
     */
    public void setDesImpr(String desImpr) {
        this.desImpr = desImpr;
    }

    /**
     * To String.
     *
     * @return String
     */
    public String toString() {
        String result = "";

        try {
            // Only desImpr appears in the text; any exception from the formatter is printed and
            // the empty string set above is returned instead.
            result = es.calteto.utils.FormatUtils.formatObject(desImpr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Devuelve la clave primaria
     *
     * @return HashTable
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable key = new Hashtable();

        // Hashtable rejects null values, so this throws NullPointerException while id is still
        // unset; set id first.
        key.put("id", id);

        return key;
    }

    /**
     * Permite establecer el id
     * @param key
     */
    public void mmgSetPrimaryKey(Hashtable key) {
        // A table with no "id" entry leaves id null, and a value that is not a Long throws
        // ClassCastException.
        id = (Long) key.get("id");
    }

    /**
     * Compara dos FacImpreVirtuViewData.
     * @param o
     * @return boolean
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Exact class match, so an instance of a subclass never equals an instance of this class,
        // even with the same fields.
        if (!o.getClass().equals(this.getClass())) {
            return false;
        }

        if (id == null && ((FacImpreVirtuViewData) o).getId() != null) {
            return false;
        }

        if (id != null && !id.equals(((FacImpreVirtuViewData) o).getId())) {
            return false;
        }

        if (codImpr == null &&
                ((FacImpreVirtuViewData) o).getCodImpr() != null) {
            return false;
        }

        if (codImpr != null &&
                !codImpr.equals(((FacImpreVirtuViewData) o).getCodImpr())) {
            return false;
        }

        if (desImpr == null &&
                ((FacImpreVirtuViewData) o).getDesImpr() != null) {
            return false;
        }

        if (desImpr != null &&
                !desImpr.equals(((FacImpreVirtuViewData) o).getDesImpr())) {
            return false;
        }

        // Reached only when every field matches, with null matching null: id 5, code "A" and no
        // description on both sides gives true.
        return true;
    }

    public int hashCode() {
        // Uses id alone; equal objects have equal ids, so their hashes agree. Every instance with
        // no id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    /* (non-Javadoc)
    * @see java.lang.Object#clone()
    */
    public Object clone() throws CloneNotSupportedException {
        // Built with the constructor rather than super.clone, so CloneNotSupportedException is
        // never thrown; the copy shares the same Long and String values, which cannot be changed.
        FacImpreVirtuViewData c = new FacImpreVirtuViewData();
        c.setId(this.id);
        c.setCodImpr(this.codImpr);
        c.setDesImpr(this.desImpr);

        return c;
    }

    public void jdoPersistent(Database db) {
    }

    public Class jdoLoad(short accessMode) throws Exception {
        return null;
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean isDirty) throws Exception {
    }

    public void jdoBeforeCreate(Database database) throws Exception {
    }

    public void jdoAfterCreate() throws Exception {
    }

    public void jdoBeforeRemove() throws Exception {
    }

    public void jdoAfterRemove() throws Exception {
    }

    public void jdoUpdate() throws Exception {
    }
}
