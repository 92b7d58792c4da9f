/*
 * Keeps a single nullable Long id that alone drives equals and hashCode; no clone method is
 * defined here.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CarNivelRiesg.
 */
public class CarNivelRiesgData implements Serializable {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Matching classes are required before comparing ids; two instances without ids are treated as
     * equal.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CarNivelRiesgData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CarNivelRiesgData)that).getId())) {
            return false;
        }
        return true;
    }

    /**
     * Null id hashes to 0; a non-null id uses Long.hashCode.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
