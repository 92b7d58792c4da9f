/*
 * Holds one CobGuionArgumCabec record as a serializable bean made of a Long id, a code, a
 * Descripcion, an observation string and a SegPaisViewData reference. The id is the primary key
 * exchanged through a Hashtable keyed "id". equals compares all five fields, delegating the
 * country to SegPaisViewData.equals, and hashCode uses id only. clone copies the strings and
 * clones the country object.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobGuionArgumCabec.
 */
public class CobGuionArgumCabecData implements Serializable {

    private Long id;
    private String codGuiaArgu;
    private String Descripcion;
    /**
     * Holds the related country object rather than its key. Comparison and cloning of this field
     * go through SegPaisViewData's own methods.
     */
    private SegPaisViewData paisOidPais;
    private String valObse;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodGuiaArgu() {
        return codGuiaArgu;
    }

    public void setCodGuiaArgu(String codGuiaArgu) {
        this.codGuiaArgu = codGuiaArgu;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    /**
     * Produces a one-entry map keyed "id". Hashtable refuses null values, so an unset id makes
     * this throw NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Ignores any entry other than "id". A missing entry sets id to null, and a non-Long value
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Two instances match only when they share this exact class and each of the five fields is
     * null on both sides or equal. The country check calls SegPaisViewData.equals.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobGuionArgumCabecData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobGuionArgumCabecData)that).getId())) {
            return false;
        }
        if (this.codGuiaArgu == null && ((CobGuionArgumCabecData)that).getCodGuiaArgu() != null) {
            return false;
        }
        if (this.codGuiaArgu != null && !this.codGuiaArgu.equals(((CobGuionArgumCabecData)that).getCodGuiaArgu())) {
            return false;
        }
        if (this.Descripcion == null && ((CobGuionArgumCabecData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((CobGuionArgumCabecData)that).getDescripcion())) {
            return false;
        }
        if (this.paisOidPais == null && ((CobGuionArgumCabecData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((CobGuionArgumCabecData)that).getPaisOidPais())) {
            return false;
        }
        if (this.valObse == null && ((CobGuionArgumCabecData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CobGuionArgumCabecData)that).getValObse())) {
            return false;
        }
        return true;
    }

    /**
     * Uses only id, which equals also requires to be equal, so the equals and hashCode contract
     * holds. A null id gives 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Builds a new instance through the setters. The strings and the Long are immutable and
     * shared, while the country is cloned.
     */
    public Object clone() throws CloneNotSupportedException {
        CobGuionArgumCabecData that = new CobGuionArgumCabecData();
        that.setId(this.id);
        that.setCodGuiaArgu(this.codGuiaArgu);
        that.setDescripcion(this.Descripcion);
        // A null country stays null. Otherwise the result of SegPaisViewData.clone must be a
        // SegPaisViewData for the cast to succeed.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setValObse(this.valObse);
        return that;
    }
}
