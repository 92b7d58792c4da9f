/*
 * A serializable Castor JDO entity holding just an id and a Descripcion string, with no Persistent
 * hook doing any work. Identity follows the same scheme as MaeProgrFidelData: the id travels in a
 * Hashtable under "id", hashCode uses only the id, and equals compares both fields.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class SegSubacViewData implements Serializable, Persistent {
    private Long id;
    private String Descripcion;

    public SegSubacViewData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescripcion() {
        return this.Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     * Shows only Descripcion, passing a null one to FormatUtils as is. Any exception prints its
     * trace and yields the empty string.
     */
    public String toString() {
        String s = "";

        try {
            s = FormatUtils.formatObject(this.Descripcion);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;
    }

    public Hashtable mmgGetPrimaryKey() {
        Hashtable primaryKey = new Hashtable();
        // Throws NullPointerException when id is null, since Hashtable takes no null values.
        primaryKey.put("id", this.id);

        return primaryKey;
    }

    public void mmgSetPrimaryKey(Hashtable primaryKey) {
        // A missing "id" key sets id to null, and a non-Long value throws ClassCastException.
        this.id = (java.lang.Long) primaryKey.get("id");
    }

    /**
     * Equal only when both have the exact same class and matching id and Descripcion, with nulls
     * matching nulls. A subclass instance never equals a base one.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (!(o.getClass().equals(this.getClass()))) {
            return false;
        } else if ((this.id == null) &&
                (((SegSubacViewData) o).getId() != null)) {
            return false;
        } else if ((this.id != null) &&
                (!this.id.equals(((SegSubacViewData) o).getId()))) {
            return false;
        } else if ((this.Descripcion == null) &&
                (((SegSubacViewData) o).getDescripcion() != null)) {
            return false;
        } else if ((this.Descripcion != null) &&
                (!this.Descripcion.equals(((SegSubacViewData) o).getDescripcion()))) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws java.lang.CloneNotSupportedException {
        // Both fields are immutable, so copying the references gives a full copy.
        SegSubacViewData temp = new SegSubacViewData();
        temp.setId(this.id);
        temp.setDescripcion(this.Descripcion);

        return temp;
    }

    /**
     * Every lifecycle hook is empty, so Castor's calls change nothing and jdoLoad returns null.
     */
    public void jdoPersistent(Database db) {
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean c) throws java.lang.Exception {
    }

    public void jdoBeforeCreate(Database db) throws java.lang.Exception {
    }

    public void jdoAfterCreate() throws java.lang.Exception {
    }

    public void jdoBeforeRemove() throws java.lang.Exception {
    }

    public void jdoAfterRemove() throws java.lang.Exception {
    }

    public Class jdoLoad(short lockType) throws java.lang.Exception {
        return null;
    }

    public void jdoUpdate() throws java.lang.Exception {
    }
}
