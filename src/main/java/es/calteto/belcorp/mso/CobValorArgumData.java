/*
 * Holds a Long id, a linked CobArgumData and three strings, with key access, equality and copying.
 * The Hashtable key methods and hashCode use only the id, while equals compares all five fields
 * and requires the exact same class. clone makes a new instance with a clone of the linked
 * CobArgumData, when it is non-null, and shares the id and the three strings, which cannot change.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobValorArgum.
 */
public class CobValorArgumData implements Serializable {

    private Long id;
    private CobArgumData arguOidArgu;
    private String valArgu;
    private String valDescValoArgu;
    private String valObse;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CobArgumData getArguOidArgu() {
        return arguOidArgu;
    }

    public void setArguOidArgu(CobArgumData arguOidArgu) {
        this.arguOidArgu = arguOidArgu;
    }

    public String getValArgu() {
        return valArgu;
    }

    public void setValArgu(String valArgu) {
        this.valArgu = valArgu;
    }

    public String getValDescValoArgu() {
        return valDescValoArgu;
    }

    public void setValDescValoArgu(String valDescValoArgu) {
        this.valDescValoArgu = valDescValoArgu;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    /**
     * Only the id goes into the new table. Hashtable rejects a null value with
     * NullPointerException, so the id must be set first.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * No other field is read from the table. A missing entry sets id to null, and a non-Long entry
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Each field must be null on both sides or equal. For example, equal ids, equal linked objects
     * and equal valArgu strings still give false when one valObse is null and the other is not.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobValorArgumData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobValorArgumData)that).getId())) {
            return false;
        }
        if (this.arguOidArgu == null && ((CobValorArgumData)that).getArguOidArgu() != null) {
            return false;
        }
        if (this.arguOidArgu != null && !this.arguOidArgu.equals(((CobValorArgumData)that).getArguOidArgu())) {
            return false;
        }
        if (this.valArgu == null && ((CobValorArgumData)that).getValArgu() != null) {
            return false;
        }
        if (this.valArgu != null && !this.valArgu.equals(((CobValorArgumData)that).getValArgu())) {
            return false;
        }
        if (this.valDescValoArgu == null && ((CobValorArgumData)that).getValDescValoArgu() != null) {
            return false;
        }
        if (this.valDescValoArgu != null && !this.valDescValoArgu.equals(((CobValorArgumData)that).getValDescValoArgu())) {
            return false;
        }
        if (this.valObse == null && ((CobValorArgumData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CobValorArgumData)that).getValObse())) {
            return false;
        }
        return true;
    }

    /**
     * Objects that are equal always share an id, so this hash agrees with equals. Instances with a
     * null id all hash to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        CobValorArgumData that = new CobValorArgumData();
        that.setId(this.id);
        // The linked object is copied through its own clone, so later changes to it on either copy
        // do not reach the other.
        that.setArguOidArgu((this.arguOidArgu == null) ? null : (CobArgumData) this.arguOidArgu.clone());
        that.setValArgu(this.valArgu);
        that.setValDescValoArgu(this.valDescValoArgu);
        that.setValObse(this.valObse);
        return that;
    }
}
