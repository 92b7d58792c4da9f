/*
 * Serializable pair of a Long id and one String code, with the id also exposed as a one-entry
 * Hashtable under "id". equals needs the exact same class and both fields to match, hashCode uses
 * id only, and clone copies both values into a new instance.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobArgumObligVolun.
 */
public class CobArgumObligVolunData implements Serializable {

    private Long id;
    private String codArguObliVolu;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodArguObliVolu() {
        return codArguObliVolu;
    }

    public void setCodArguObliVolu(String codArguObliVolu) {
        this.codArguObliVolu = codArguObliVolu;
    }

    /**
     * Hashtable rejects null values, so this throws NullPointerException while id is null.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * A map without an "id" entry sets id to null; a non-Long value throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Two records with id 2 but codes "A" and "B" are unequal yet share a hash, which the id-only
     * hashCode permits.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobArgumObligVolunData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobArgumObligVolunData)that).getId())) {
            return false;
        }
        if (this.codArguObliVolu == null && ((CobArgumObligVolunData)that).getCodArguObliVolu() != null) {
            return false;
        }
        if (this.codArguObliVolu != null && !this.codArguObliVolu.equals(((CobArgumObligVolunData)that).getCodArguObliVolu())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        CobArgumObligVolunData that = new CobArgumObligVolunData();
        that.setId(this.id);
        that.setCodArguObliVolu(this.codArguObliVolu);
        return that;
    }
}
