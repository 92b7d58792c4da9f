/*
 * Stores a nullable Long id and uses it as the sole basis of equality, hashing and cloning.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of a payment form.
 */
public class BelFormaPagoTaponData implements Serializable {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Two instances are equal only when their runtime classes match and their ids are both null or
     * equal by Long.equals.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((BelFormaPagoTaponData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((BelFormaPagoTaponData)that).getId())) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones, so id 4294967297 gives (4294967297 ^
     * 1) cast to int, which is 0, the same as a null id.
     */
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    /**
     * Copies the id into a new instance built with the constructor rather than Object.clone.
     */
    public Object clone() throws CloneNotSupportedException {
        BelFormaPagoTaponData that = new BelFormaPagoTaponData();
        that.setId(this.id);
        return that;
    }
}
