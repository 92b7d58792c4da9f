/*
 * Holds one record made of a Long id, a code, a description and a linked SegPaisViewData, and
 * gives it key access, value equality and copying. The id alone acts as the key: mmgGetPrimaryKey
 * and mmgSetPrimaryKey move it through a Hashtable under "id", and hashCode reads only the id,
 * while equals compares every field. clone gets a copy of the linked object from that object's own
 * clone, so the copy and the original hold separate instances of it.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobMotivIncob.
 */
public class CobMotivIncobData implements Serializable {

    private Long id;
    private String codMotiCobr;
    private SegPaisViewData paisOidPais;
    private String valDescMotiCobr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodMotiCobr() {
        return codMotiCobr;
    }

    public void setCodMotiCobr(String codMotiCobr) {
        this.codMotiCobr = codMotiCobr;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getValDescMotiCobr() {
        return valDescMotiCobr;
    }

    public void setValDescMotiCobr(String valDescMotiCobr) {
        this.valDescMotiCobr = valDescMotiCobr;
    }

    /**
     * A new table is built on each call. Hashtable rejects null values, so calling this while id
     * is null throws NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Only the "id" entry is read. A table without it sets id to null, and a value that is not a
     * Long throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * The classes must match exactly, so a subclass instance is never equal. After that, each
     * field must be null on both sides or equal by its own equals.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobMotivIncobData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobMotivIncobData)that).getId())) {
            return false;
        }
        if (this.codMotiCobr == null && ((CobMotivIncobData)that).getCodMotiCobr() != null) {
            return false;
        }
        if (this.codMotiCobr != null && !this.codMotiCobr.equals(((CobMotivIncobData)that).getCodMotiCobr())) {
            return false;
        }
        if (this.paisOidPais == null && ((CobMotivIncobData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((CobMotivIncobData)that).getPaisOidPais())) {
            return false;
        }
        if (this.valDescMotiCobr == null && ((CobMotivIncobData)that).getValDescMotiCobr() != null) {
            return false;
        }
        if (this.valDescMotiCobr != null && !this.valDescMotiCobr.equals(((CobMotivIncobData)that).getValDescMotiCobr())) {
            return false;
        }
        return true;
    }

    /**
     * This agrees with equals, which also needs equal ids. Every instance with a null id hashes to
     * 0. Changing id while the object sits in a hash set or map leaves it in the wrong bucket.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        CobMotivIncobData that = new CobMotivIncobData();
        that.setId(this.id);
        that.setCodMotiCobr(this.codMotiCobr);
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setValDescMotiCobr(this.valDescMotiCobr);
        return that;
    }
}
