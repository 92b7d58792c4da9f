/*
 * Wraps a single nullable Long id that alone decides equality and hash. Objects of exactly the
 * same class are equal when their ids match or are both null. A null id hashes to 0.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeUnidaNegoc.
 */
public class MaeUnidaNegocData implements Serializable {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaeUnidaNegocData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaeUnidaNegocData)that).getId())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Creates the copy through the setter rather than super.clone. Because Long is immutable, the
     * copy does not depend on this instance.
     */
    public Object clone() throws CloneNotSupportedException {
        MaeUnidaNegocData that = new MaeUnidaNegocData();
        that.setId(this.id);
        return that;
    }
}
