/*
 * Pairs a Long id with a CobGrupoUsuarCobraData and a CobUsuarCobraViewData, with key access,
 * equality and copying. The id is the only key, both in the Hashtable methods and in hashCode,
 * while equals also compares both linked objects through their own equals. clone creates a new
 * instance with the same id and a clone of each non-null linked object, so the copy does not share
 * them.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobUsuarGrupoUsuar.
 */
public class CobUsuarGrupoUsuarData implements Serializable {

    private Long id;
    private CobGrupoUsuarCobraData gucoOidGrupUsuaCobr;
    private CobUsuarCobraViewData uscoOidUsuaCobr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CobGrupoUsuarCobraData getGucoOidGrupUsuaCobr() {
        return gucoOidGrupUsuaCobr;
    }

    public void setGucoOidGrupUsuaCobr(CobGrupoUsuarCobraData gucoOidGrupUsuaCobr) {
        this.gucoOidGrupUsuaCobr = gucoOidGrupUsuaCobr;
    }

    public CobUsuarCobraViewData getUscoOidUsuaCobr() {
        return uscoOidUsuaCobr;
    }

    public void setUscoOidUsuaCobr(CobUsuarCobraViewData uscoOidUsuaCobr) {
        this.uscoOidUsuaCobr = uscoOidUsuaCobr;
    }

    /**
     * The table holds one entry, "id". Hashtable throws NullPointerException if id is null.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Other entries are ignored. A missing "id" leaves id null, and a non-Long value throws
     * ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * The id is checked first, so the linked objects' equals methods run only when the ids already
     * match. For each linked field, null equals only null.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobUsuarGrupoUsuarData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobUsuarGrupoUsuarData)that).getId())) {
            return false;
        }
        if (this.gucoOidGrupUsuaCobr == null && ((CobUsuarGrupoUsuarData)that).getGucoOidGrupUsuaCobr() != null) {
            return false;
        }
        if (this.gucoOidGrupUsuaCobr != null && !this.gucoOidGrupUsuaCobr.equals(((CobUsuarGrupoUsuarData)that).getGucoOidGrupUsuaCobr())) {
            return false;
        }
        if (this.uscoOidUsuaCobr == null && ((CobUsuarGrupoUsuarData)that).getUscoOidUsuaCobr() != null) {
            return false;
        }
        if (this.uscoOidUsuaCobr != null && !this.uscoOidUsuaCobr.equals(((CobUsuarGrupoUsuarData)that).getUscoOidUsuaCobr())) {
            return false;
        }
        return true;
    }

    /**
     * Changing either linked object does not change this value. Changing id while the object is
     * stored in a hash set or map leaves it under the old bucket.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        CobUsuarGrupoUsuarData that = new CobUsuarGrupoUsuarData();
        that.setId(this.id);
        // Each linked clone must return its own type, or the cast throws ClassCastException. A
        // CloneNotSupportedException from it passes out of this method.
        that.setGucoOidGrupUsuaCobr((this.gucoOidGrupUsuaCobr == null) ? null : (CobGrupoUsuarCobraData) this.gucoOidGrupUsuaCobr.clone());
        that.setUscoOidUsuaCobr((this.uscoOidUsuaCobr == null) ? null : (CobUsuarCobraViewData) this.uscoOidUsuaCobr.clone());
        return that;
    }
}
