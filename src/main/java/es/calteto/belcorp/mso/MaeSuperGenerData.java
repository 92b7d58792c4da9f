/*
 * Carries one record made of a code, a description and a linked SegPaisViewData, keyed by a Long
 * id. The key moves in and out as a Hashtable holding a single "id" entry. equals compares all
 * four fields, while hashCode uses the id alone. clone builds a fresh instance through the
 * setters.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of MaeSuperGener.
 */
public class MaeSuperGenerData implements Serializable {

    private Long id;
    private String codSupeGene;
    private String Descripcion;
    private SegPaisViewData paisOidPais;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodSupeGene() {
        return codSupeGene;
    }

    public void setCodSupeGene(String codSupeGene) {
        this.codSupeGene = codSupeGene;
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

    /**
     * Builds a new table on every call, so callers may change it freely. id must be set first,
     * because Hashtable.put throws NullPointerException on a null value.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads only the "id" entry. A missing key leaves id null, and a value that is not a Long
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * For each field, a null on one side matches only a null on the other. paisOidPais is compared
     * through its own equals.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaeSuperGenerData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaeSuperGenerData)that).getId())) {
            return false;
        }
        if (this.codSupeGene == null && ((MaeSuperGenerData)that).getCodSupeGene() != null) {
            return false;
        }
        if (this.codSupeGene != null && !this.codSupeGene.equals(((MaeSuperGenerData)that).getCodSupeGene())) {
            return false;
        }
        if (this.Descripcion == null && ((MaeSuperGenerData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((MaeSuperGenerData)that).getDescripcion())) {
            return false;
        }
        if (this.paisOidPais == null && ((MaeSuperGenerData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((MaeSuperGenerData)that).getPaisOidPais())) {
            return false;
        }
        return true;
    }

    /**
     * Hashing on id alone stays consistent with equals, because objects equal on every field share
     * the same id. For example, id 7 hashes to 7, and a null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        MaeSuperGenerData that = new MaeSuperGenerData();
        that.setId(this.id);
        that.setCodSupeGene(this.codSupeGene);
        that.setDescripcion(this.Descripcion);
        // The linked object is replaced by the result of its own clone unless it is null. The Long
        // and String fields are immutable and are shared as they are.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        return that;
    }
}
