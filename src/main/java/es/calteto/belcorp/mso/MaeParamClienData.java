/*
 * Holds a Long id, a String code and a SegPaisViewData reference, with accessors, a Hashtable
 * primary-key bridge keyed "id", equality over all three fields, an id-only hashCode and a copy
 * method. Equal records always share an id, so the id-only hash stays consistent with equals.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of MaeParamClien.
 */
public class MaeParamClienData implements Serializable {

    private Long id;
    private String codTipoAsig;
    private SegPaisViewData paisOidPais;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodTipoAsig() {
        return codTipoAsig;
    }

    public void setCodTipoAsig(String codTipoAsig) {
        this.codTipoAsig = codTipoAsig;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    /**
     * Creates a new single-entry table on every call. A null id throws NullPointerException,
     * because Hashtable does not accept null values.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Only the "id" entry is read: an absent key sets id to null, and a non-Long value throws
     * ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Exact class match comes first, then id, codTipoAsig and paisOidPais in turn. Each pair must
     * be both null or equal by the left field's equals, and the first mismatch returns false.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaeParamClienData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaeParamClienData)that).getId())) {
            return false;
        }
        if (this.codTipoAsig == null && ((MaeParamClienData)that).getCodTipoAsig() != null) {
            return false;
        }
        if (this.codTipoAsig != null && !this.codTipoAsig.equals(((MaeParamClienData)that).getCodTipoAsig())) {
            return false;
        }
        if (this.paisOidPais == null && ((MaeParamClienData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((MaeParamClienData)that).getPaisOidPais())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Builds the copy through the setters. id and codTipoAsig are immutable and shared, while
     * paisOidPais is passed through its own clone method, with null staying null.
     */
    public Object clone() throws CloneNotSupportedException {
        MaeParamClienData that = new MaeParamClienData();
        that.setId(this.id);
        that.setCodTipoAsig(this.codTipoAsig);
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        return that;
    }
}
