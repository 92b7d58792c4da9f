/*
 * Holds a CobGuionArgumCabecView row as a serializable bean with only an id and a country
 * reference, and it has no primary-key map methods. Equality and hashing use id alone, so the
 * country field never affects either.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CobGuionArgumCabecView.
 */
public class CobGuionArgumCabecViewData implements Serializable {

    private Long id;
    private SegPaisViewData paisOidPais;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    /**
     * Only id is compared. Two views with id 3 but different countries are equal.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobGuionArgumCabecViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobGuionArgumCabecViewData)that).getId())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Copies the fields through the setters, but the country is assigned, not cloned, so the copy
     * shares the same SegPaisViewData instance as the original.
     */
    public Object clone() throws CloneNotSupportedException {
        CobGuionArgumCabecViewData that = new CobGuionArgumCabecViewData();
        that.setId(this.id);
        that.setPaisOidPais(this.paisOidPais);
        return that;
    }
}
