/*
 * Holds an id, a type code and a description as a Castor JDO persistent bean with no references to
 * other records. The primary key travels as a Hashtable holding id under "id", and
 * mmgSetPrimaryKey reads it back from the same name. Equality checks all three fields, hashCode
 * only id, and clone copies each field into a fresh instance. The persistence callbacks are empty
 * and jdoLoad returns null.
 */
package es.calteto.belcorp.mso;

import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class FacTipoFormuData implements java.io.Serializable, Persistent {

    private Long id;
    private String codTipoForm;
    private String valDesc;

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
     * Getter de la propiedad codTipoForm
     *
     * @return String
     */
    public String getCodTipoForm() {
        return codTipoForm;
    }

    /**
     * Setter de la propiedad codTipoForm
     *
     * @param codTipoForm
     */
    public void setCodTipoForm(String codTipoForm) {
        this.codTipoForm = codTipoForm;
    }

    /**
     * Getter de la propiedad valDesc
     *
     * @return String
     */
    public String getValDesc() {
        return valDesc;
    }

    /**
     * Setter de la propiedad valDesc
     *
     * @param valDesc
     */
    public void setValDesc(String valDesc) {
        this.valDesc = valDesc;
    }

    /**
     * To String.
     *
     * @return String
     */
    public String toString() {
        String result = "";

        try {
            // Only valDesc is shown; codTipoForm and id are left out. A formatter exception is
            // printed and the empty string is returned.
            result = es.calteto.utils.FormatUtils.formatObject(valDesc);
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

        // Hashtable throws NullPointerException on a null value, so id must be set before the key
        // is requested.
        key.put("id", id);

        return key;
    }

    /**
     * Permite establecer el id
     * @param key
     */
    public void mmgSetPrimaryKey(Hashtable key) {
        // If the table has no "id" entry, id becomes null; a value of another type throws
        // ClassCastException.
        id = (Long) key.get("id");
    }

    /**
     * Compara dos FacTipoFormuData.
     * @param o
     * @return boolean
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Exact class comparison: a subclass instance with identical fields still returns false.
        if (!o.getClass().equals(this.getClass())) {
            return false;
        }

        if (id == null && ((FacTipoFormuData) o).getId() != null) {
            return false;
        }

        if (id != null && !id.equals(((FacTipoFormuData) o).getId())) {
            return false;
        }

        if (codTipoForm == null &&
                ((FacTipoFormuData) o).getCodTipoForm() != null) {
            return false;
        }

        if (codTipoForm != null &&
                !codTipoForm.equals(((FacTipoFormuData) o).getCodTipoForm())) {
            return false;
        }

        if (valDesc == null && ((FacTipoFormuData) o).getValDesc() != null) {
            return false;
        }

        if (valDesc != null &&
                !valDesc.equals(((FacTipoFormuData) o).getValDesc())) {
            return false;
        }

        // True only after all three fields match pairwise: id 7, code "F1" and description "x" on
        // both sides is equal, while code "F1" against "F2" returns false.
        return true;
    }

    public int hashCode() {
        // Only id feeds the hash, so objects equal by all fields share it; any instance without an
        // id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    /* (non-Javadoc)
    * @see java.lang.Object#clone()
    */
    public Object clone() throws CloneNotSupportedException {
        // A new instance filled through the setters, not super.clone, so no
        // CloneNotSupportedException is thrown and the copy shares the same String and Long
        // values.
        FacTipoFormuData c = new FacTipoFormuData();
        c.setId(this.id);
        c.setCodTipoForm(this.codTipoForm);
        c.setValDesc(this.valDesc);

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
