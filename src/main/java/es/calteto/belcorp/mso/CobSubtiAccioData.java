/*
 * Holds a Long id and a code, and gives them key access, equality and copying. The Hashtable key
 * methods carry only the id under "id". equals compares both fields, but hashCode uses only the
 * id. clone copies both references into a new instance, and because both types cannot change, this
 * acts as a full copy.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobSubtiAccio.
 */
public class CobSubtiAccioData implements Serializable {

    private Long id;
    private String codSubtAcci;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodSubtAcci() {
        return codSubtAcci;
    }

    public void setCodSubtAcci(String codSubtAcci) {
        this.codSubtAcci = codSubtAcci;
    }

    /**
     * Hashtable refuses null values, so the id must be set before this is called, or
     * NullPointerException follows.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobSubtiAccioData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobSubtiAccioData)that).getId())) {
            return false;
        }
        if (this.codSubtAcci == null && ((CobSubtiAccioData)that).getCodSubtAcci() != null) {
            return false;
        }
        if (this.codSubtAcci != null && !this.codSubtAcci.equals(((CobSubtiAccioData)that).getCodSubtAcci())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * No linked objects exist here, so the copy shares the id and code, and both cannot change.
     */
    public Object clone() throws CloneNotSupportedException {
        CobSubtiAccioData that = new CobSubtiAccioData();
        that.setId(this.id);
        that.setCodSubtAcci(this.codSubtAcci);
        return that;
    }
}
