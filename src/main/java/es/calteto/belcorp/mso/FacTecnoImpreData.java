/*
 * Holds an id and a description as a Castor JDO persistent bean whose persistence callbacks all do
 * nothing. The Hashtable key carries id under "id", equals compares both fields, hashCode uses id
 * alone, and clone copies both into a new instance.
 */
package es.calteto.belcorp.mso;

import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class FacTecnoImpreData implements java.io.Serializable, Persistent {

    private Long id;
    private String desTecn;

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
     * Getter de la propiedad desTecn
     *
     * @return String
     */
    public String getDesTecn() {
        return desTecn;
    }

    /**
     * Setter de la propiedad desTecn
     *
     * @param desTecn
     */
    public void setDesTecn(String desTecn) {
        this.desTecn = desTecn;
    }

    /**
     * To String.
     *
     * @return String
     */
    public String toString() {
        String result = "";

        try {
            // The text is only desTecn; if formatting throws, the stack trace is printed and the
            // empty string is returned.
            result = es.calteto.utils.FormatUtils.formatObject(desTecn);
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

        // Hashtable does not accept a null value, so calling this before id is set throws
        // NullPointerException.
        key.put("id", id);

        return key;
    }

    /**
     * Permite establecer el id
     * @param key
     */
    public void mmgSetPrimaryKey(Hashtable key) {
        // A missing "id" entry sets id to null; a value that is not a Long throws
        // ClassCastException.
        id = (Long) key.get("id");
    }

    /**
     * Compara dos FacTecnoImpreData.
     * @param o
     * @return boolean
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Requires the exact same class, so subclass instances never compare equal to this one.
        if (!o.getClass().equals(this.getClass())) {
            return false;
        }

        if (id == null && ((FacTecnoImpreData) o).getId() != null) {
            return false;
        }

        if (id != null && !id.equals(((FacTecnoImpreData) o).getId())) {
            return false;
        }

        if (desTecn == null && ((FacTecnoImpreData) o).getDesTecn() != null) {
            return false;
        }

        if (desTecn != null &&
                !desTecn.equals(((FacTecnoImpreData) o).getDesTecn())) {
            return false;
        }

        // Example: id 3 with desTecn "x" on both sides is equal; the same id with desTecn null on
        // one side only is not.
        return true;
    }

    public int hashCode() {
        // Based on id only, which equals already requires to match; objects without an id all hash
        // to 0.
        return id == null ? 0 : id.hashCode();
    }

    /* (non-Javadoc)
    * @see java.lang.Object#clone()
    */
    public Object clone() throws CloneNotSupportedException {
        // Uses the constructor, not super.clone, so the declared CloneNotSupportedException never
        // occurs.
        FacTecnoImpreData c = new FacTecnoImpreData();
        c.setId(this.id);
        c.setDesTecn(this.desTecn);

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
