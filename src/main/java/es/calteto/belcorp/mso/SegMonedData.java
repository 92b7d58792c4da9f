/*
 * Serializable holder of one Long id; equality and hash follow the id, and clone gives an
 * independent copy with that id.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of a currency.
 */
public class SegMonedData implements Serializable {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Exact class match, then equal ids, with null matching only null.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((SegMonedData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((SegMonedData)that).getId())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    /**
     * SegTipoCambiData.clone calls this for both of its SegMonedData references, so each copy gets
     * its own instances.
     */
    public Object clone() throws CloneNotSupportedException {
        SegMonedData that = new SegMonedData();
        that.setId(this.id);
        return that;
    }
}
