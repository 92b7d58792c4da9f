/*
 * Carries a record keyed by a Long id, with code and description strings and four Long values. The
 * key travels as a Hashtable whose single entry is "id". equals compares all seven fields, and
 * hashCode uses id alone. clone copies every field into a new instance through the setters.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of PreTipoEstra.
 */
public class PreTipoEstraData implements Serializable {

    private Long id;
    private String codTipoEstr;
    private String desTipoEstr;
    private Long indEstrCond;
    private Long indEstrGrup;
    private Long indEstrPaqu;
    private Long indEstrVs;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodTipoEstr() {
        return codTipoEstr;
    }

    public void setCodTipoEstr(String codTipoEstr) {
        this.codTipoEstr = codTipoEstr;
    }

    public String getDesTipoEstr() {
        return desTipoEstr;
    }

    public void setDesTipoEstr(String desTipoEstr) {
        this.desTipoEstr = desTipoEstr;
    }

    public Long getIndEstrCond() {
        return indEstrCond;
    }

    public void setIndEstrCond(Long indEstrCond) {
        this.indEstrCond = indEstrCond;
    }

    public Long getIndEstrGrup() {
        return indEstrGrup;
    }

    public void setIndEstrGrup(Long indEstrGrup) {
        this.indEstrGrup = indEstrGrup;
    }

    public Long getIndEstrPaqu() {
        return indEstrPaqu;
    }

    public void setIndEstrPaqu(Long indEstrPaqu) {
        this.indEstrPaqu = indEstrPaqu;
    }

    public Long getIndEstrVs() {
        return indEstrVs;
    }

    public void setIndEstrVs(Long indEstrVs) {
        this.indEstrVs = indEstrVs;
    }

    /**
     * Returns a new table on each call. Since Hashtable throws NullPointerException on a null
     * value, id must be set before this is called.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Restores id from the "id" entry only. A missing entry yields null, and a non-Long value
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Every field must match, with null matching only null. Two objects identical except that one
     * has indEstrVs set to 0 and the other has it null are unequal, because the null side matches
     * only another null.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((PreTipoEstraData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((PreTipoEstraData)that).getId())) {
            return false;
        }
        if (this.codTipoEstr == null && ((PreTipoEstraData)that).getCodTipoEstr() != null) {
            return false;
        }
        if (this.codTipoEstr != null && !this.codTipoEstr.equals(((PreTipoEstraData)that).getCodTipoEstr())) {
            return false;
        }
        if (this.desTipoEstr == null && ((PreTipoEstraData)that).getDesTipoEstr() != null) {
            return false;
        }
        if (this.desTipoEstr != null && !this.desTipoEstr.equals(((PreTipoEstraData)that).getDesTipoEstr())) {
            return false;
        }
        if (this.indEstrCond == null && ((PreTipoEstraData)that).getIndEstrCond() != null) {
            return false;
        }
        if (this.indEstrCond != null && !this.indEstrCond.equals(((PreTipoEstraData)that).getIndEstrCond())) {
            return false;
        }
        if (this.indEstrGrup == null && ((PreTipoEstraData)that).getIndEstrGrup() != null) {
            return false;
        }
        if (this.indEstrGrup != null && !this.indEstrGrup.equals(((PreTipoEstraData)that).getIndEstrGrup())) {
            return false;
        }
        if (this.indEstrPaqu == null && ((PreTipoEstraData)that).getIndEstrPaqu() != null) {
            return false;
        }
        if (this.indEstrPaqu != null && !this.indEstrPaqu.equals(((PreTipoEstraData)that).getIndEstrPaqu())) {
            return false;
        }
        if (this.indEstrVs == null && ((PreTipoEstraData)that).getIndEstrVs() != null) {
            return false;
        }
        if (this.indEstrVs != null && !this.indEstrVs.equals(((PreTipoEstraData)that).getIndEstrVs())) {
            return false;
        }
        return true;
    }

    /**
     * Using id alone keeps the hash consistent with equals. Two objects with id 5 but different
     * codTipoEstr values are unequal yet share a hash, which is allowed. A null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Every field is an immutable Long or String, so copying the references gives a copy that is
     * independent of this object.
     */
    public Object clone() throws CloneNotSupportedException {
        PreTipoEstraData that = new PreTipoEstraData();
        that.setId(this.id);
        that.setCodTipoEstr(this.codTipoEstr);
        that.setDesTipoEstr(this.desTipoEstr);
        that.setIndEstrCond(this.indEstrCond);
        that.setIndEstrGrup(this.indEstrGrup);
        that.setIndEstrPaqu(this.indEstrPaqu);
        that.setIndEstrVs(this.indEstrVs);
        return that;
    }
}
