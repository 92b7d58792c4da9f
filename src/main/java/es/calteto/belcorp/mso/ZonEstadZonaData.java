/*
 * Holds one ZonEstadZona row as a serializable bean: a Long key, three String fields, a Double,
 * three further Long values and references to a SegMarcaData and a SegPaisViewData. The key moves
 * through a Hashtable with the single entry "id", via mmgGetPrimaryKey and mmgSetPrimaryKey.
 * equals compares all ten fields while hashCode uses only id. clone builds a new instance through
 * the setters, sharing the immutable values and cloning both references.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of ZonEstadZona.
 */
public class ZonEstadZonaData implements Serializable {

    /**
     * Primary key: the only value hashed and the only entry in the key map.
     */
    private Long id;
    private String codEstaZona;
    /**
     * The capitalised name is used as it stands by getDescripcion, setDescripcion, equals and
     * clone.
     */
    private String Descripcion;
    private Double impoVentMini;
    private String indInic;
    /**
     * Compared through SegMarcaData.equals, which looks only at that object's id, so two different
     * brand objects with the same id count as equal here.
     */
    private SegMarcaData marcOidMarc;
    private Long numConsMin;
    private Long numPediZona;
    private SegPaisViewData paisOidPais;
    private Long valoTiemMini;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodEstaZona() {
        return codEstaZona;
    }

    public void setCodEstaZona(String codEstaZona) {
        this.codEstaZona = codEstaZona;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public Double getImpoVentMini() {
        return impoVentMini;
    }

    public void setImpoVentMini(Double impoVentMini) {
        this.impoVentMini = impoVentMini;
    }

    public String getIndInic() {
        return indInic;
    }

    public void setIndInic(String indInic) {
        this.indInic = indInic;
    }

    public SegMarcaData getMarcOidMarc() {
        return marcOidMarc;
    }

    public void setMarcOidMarc(SegMarcaData marcOidMarc) {
        this.marcOidMarc = marcOidMarc;
    }

    public Long getNumConsMin() {
        return numConsMin;
    }

    public void setNumConsMin(Long numConsMin) {
        this.numConsMin = numConsMin;
    }

    public Long getNumPediZona() {
        return numPediZona;
    }

    public void setNumPediZona(Long numPediZona) {
        this.numPediZona = numPediZona;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public Long getValoTiemMini() {
        return valoTiemMini;
    }

    public void setValoTiemMini(Long valoTiemMini) {
        this.valoTiemMini = valoTiemMini;
    }

    /**
     * Returns a new Hashtable with the single entry "id"; Hashtable.put throws
     * NullPointerException for a null value, so the id must be set before calling.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Sets id from the "id" entry: a missing entry gives null, a non-Long value throws
     * ClassCastException, and a null map throws NullPointerException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Equal only for exactly the same class and all ten fields matching, with null matching only
     * null. Fields are checked in declaration order, each by a pair of tests, and the first
     * mismatch returns false. For example, two objects with id 3 and codEstaZona "A" and "a" fail
     * at the second pair, since String.equals is case-sensitive.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        // This exact class test makes every cast below safe and rules out equality with subclass
        // instances.
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((ZonEstadZonaData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((ZonEstadZonaData)that).getId())) {
            return false;
        }
        if (this.codEstaZona == null && ((ZonEstadZonaData)that).getCodEstaZona() != null) {
            return false;
        }
        if (this.codEstaZona != null && !this.codEstaZona.equals(((ZonEstadZonaData)that).getCodEstaZona())) {
            return false;
        }
        if (this.Descripcion == null && ((ZonEstadZonaData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((ZonEstadZonaData)that).getDescripcion())) {
            return false;
        }
        if (this.impoVentMini == null && ((ZonEstadZonaData)that).getImpoVentMini() != null) {
            return false;
        }
        // Double.equals treats 0.0 and -0.0 as different and two NaN values as equal.
        if (this.impoVentMini != null && !this.impoVentMini.equals(((ZonEstadZonaData)that).getImpoVentMini())) {
            return false;
        }
        if (this.indInic == null && ((ZonEstadZonaData)that).getIndInic() != null) {
            return false;
        }
        if (this.indInic != null && !this.indInic.equals(((ZonEstadZonaData)that).getIndInic())) {
            return false;
        }
        if (this.marcOidMarc == null && ((ZonEstadZonaData)that).getMarcOidMarc() != null) {
            return false;
        }
        if (this.marcOidMarc != null && !this.marcOidMarc.equals(((ZonEstadZonaData)that).getMarcOidMarc())) {
            return false;
        }
        if (this.numConsMin == null && ((ZonEstadZonaData)that).getNumConsMin() != null) {
            return false;
        }
        if (this.numConsMin != null && !this.numConsMin.equals(((ZonEstadZonaData)that).getNumConsMin())) {
            return false;
        }
        if (this.numPediZona == null && ((ZonEstadZonaData)that).getNumPediZona() != null) {
            return false;
        }
        if (this.numPediZona != null && !this.numPediZona.equals(((ZonEstadZonaData)that).getNumPediZona())) {
            return false;
        }
        if (this.paisOidPais == null && ((ZonEstadZonaData)that).getPaisOidPais() != null) {
            return false;
        }
        // SegPaisViewData.equals decides this field, and whatever it compares sets the outcome
        // here.
        if (this.paisOidPais != null && !this.paisOidPais.equals(((ZonEstadZonaData)that).getPaisOidPais())) {
            return false;
        }
        if (this.valoTiemMini == null && ((ZonEstadZonaData)that).getValoTiemMini() != null) {
            return false;
        }
        if (this.valoTiemMini != null && !this.valoTiemMini.equals(((ZonEstadZonaData)that).getValoTiemMini())) {
            return false;
        }
        return true;
    }

    /**
     * Equal objects have equal ids, so hashing id alone is consistent with equals; every instance
     * with a null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * The declared exception can come only from the two nested clone calls.
     */
    public Object clone() throws CloneNotSupportedException {
        ZonEstadZonaData that = new ZonEstadZonaData();
        that.setId(this.id);
        // Strings, Longs and the Double are immutable, so copying references gives the copy values
        // that cannot change through the original.
        that.setCodEstaZona(this.codEstaZona);
        that.setDescripcion(this.Descripcion);
        that.setImpoVentMini(this.impoVentMini);
        that.setIndInic(this.indInic);
        // marcOidMarc becomes a new SegMarcaData with the same id, and paisOidPais becomes the
        // result of its own clone(), with null kept as null; later setId calls on the original's
        // references leave the copy unchanged.
        that.setMarcOidMarc((this.marcOidMarc == null) ? null : (SegMarcaData) this.marcOidMarc.clone());
        that.setNumConsMin(this.numConsMin);
        that.setNumPediZona(this.numPediZona);
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setValoTiemMini(this.valoTiemMini);
        return that;
    }
}
