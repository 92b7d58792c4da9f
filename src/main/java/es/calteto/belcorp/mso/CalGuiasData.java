/*
 * Holds one row's values in nullable fields: a Long id, three Strings, two java.sql.Date values,
 * and references to a SegDeptoEmpreData and a SegPaisViewData. The id alone forms the key that
 * mmgGetPrimaryKey and mmgSetPrimaryKey exchange under the name "id". equals compares every field,
 * while hashCode uses only the id, which stays consistent because equal instances always share an
 * id. clone copies each field into a new instance, sharing every reference except the
 * SegPaisViewData, which it clones.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CalGuias.
 */
public class CalGuiasData implements Serializable {

    /**
     * Sole key field; the two mmg key methods read and write it, and hashCode depends on nothing
     * else.
     */
    private Long id;
    private String codGuia;
    private SegDeptoEmpreData dpteOidDepa;
    private java.sql.Date fecFinVali;
    private java.sql.Date fecInicVali;
    private SegPaisViewData paisOidPais;
    private String valDescGuia;
    private String valTitu;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodGuia() {
        return codGuia;
    }

    public void setCodGuia(String codGuia) {
        this.codGuia = codGuia;
    }

    public SegDeptoEmpreData getDpteOidDepa() {
        return dpteOidDepa;
    }

    public void setDpteOidDepa(SegDeptoEmpreData dpteOidDepa) {
        this.dpteOidDepa = dpteOidDepa;
    }

    public java.sql.Date getFecFinVali() {
        return fecFinVali;
    }

    public void setFecFinVali(java.sql.Date fecFinVali) {
        this.fecFinVali = fecFinVali;
    }

    public java.sql.Date getFecInicVali() {
        return fecInicVali;
    }

    public void setFecInicVali(java.sql.Date fecInicVali) {
        this.fecInicVali = fecInicVali;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getValDescGuia() {
        return valDescGuia;
    }

    public void setValDescGuia(String valDescGuia) {
        this.valDescGuia = valDescGuia;
    }

    public String getValTitu() {
        return valTitu;
    }

    public void setValTitu(String valTitu) {
        this.valTitu = valTitu;
    }

    /**
     * Returns a new Hashtable with one entry, "id" mapped to the id; Hashtable rejects null
     * values, so calling this while id is null throws NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads only the "id" entry: a missing entry sets id to null, a value that is not a Long
     * throws ClassCastException, and all other fields keep their values.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch, with a null
     * field matching only a null field. The dates compare by millisecond value through
     * Date.equals, and the two object fields delegate to their own equals.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CalGuiasData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CalGuiasData)that).getId())) {
            return false;
        }
        if (this.codGuia == null && ((CalGuiasData)that).getCodGuia() != null) {
            return false;
        }
        if (this.codGuia != null && !this.codGuia.equals(((CalGuiasData)that).getCodGuia())) {
            return false;
        }
        if (this.dpteOidDepa == null && ((CalGuiasData)that).getDpteOidDepa() != null) {
            return false;
        }
        if (this.dpteOidDepa != null && !this.dpteOidDepa.equals(((CalGuiasData)that).getDpteOidDepa())) {
            return false;
        }
        if (this.fecFinVali == null && ((CalGuiasData)that).getFecFinVali() != null) {
            return false;
        }
        if (this.fecFinVali != null && !this.fecFinVali.equals(((CalGuiasData)that).getFecFinVali())) {
            return false;
        }
        if (this.fecInicVali == null && ((CalGuiasData)that).getFecInicVali() != null) {
            return false;
        }
        if (this.fecInicVali != null && !this.fecInicVali.equals(((CalGuiasData)that).getFecInicVali())) {
            return false;
        }
        if (this.paisOidPais == null && ((CalGuiasData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((CalGuiasData)that).getPaisOidPais())) {
            return false;
        }
        if (this.valDescGuia == null && ((CalGuiasData)that).getValDescGuia() != null) {
            return false;
        }
        if (this.valDescGuia != null && !this.valDescGuia.equals(((CalGuiasData)that).getValDescGuia())) {
            return false;
        }
        if (this.valTitu == null && ((CalGuiasData)that).getValTitu() != null) {
            return false;
        }
        if (this.valTitu != null && !this.valTitu.equals(((CalGuiasData)that).getValTitu())) {
            return false;
        }
        return true;
    }

    /**
     * Uses only the id, so instances that share an id but differ elsewhere land in the same hash
     * bucket while still being unequal.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Shallow for all fields but paisOidPais: the dates and dpteOidDepa are shared by reference,
     * so calling setTime on a date in the copy also changes the original.
     */
    public Object clone() throws CloneNotSupportedException {
        CalGuiasData that = new CalGuiasData();
        that.setId(this.id);
        that.setCodGuia(this.codGuia);
        that.setDpteOidDepa(this.dpteOidDepa);
        that.setFecFinVali(this.fecFinVali);
        that.setFecInicVali(this.fecInicVali);
        // Null stays null; otherwise the copy receives the result of SegPaisViewData.clone, cast
        // back to that type.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setValDescGuia(this.valDescGuia);
        that.setValTitu(this.valTitu);
        return that;
    }
}
