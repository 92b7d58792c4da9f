/*
 * Holds a record made of a Long id, a code, a description, a link to a MaeEncueNseViewData and a
 * Long weight, with accessors, a Hashtable primary-key bridge keyed "id", all-field equality, an
 * id-only hashCode and a copy method. MaeRespuEncueData points at this class and relies on its
 * equals and clone, so changes here reach that class too.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of MaePreguEncue.
 */
public class MaePreguEncueData implements Serializable {

    private Long id;
    private String codPreg;
    private String Descripcion;
    private MaeEncueNseViewData enseOidEncu;
    private Long valPesoPreg;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodPreg() {
        return codPreg;
    }

    public void setCodPreg(String codPreg) {
        this.codPreg = codPreg;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public MaeEncueNseViewData getEnseOidEncu() {
        return enseOidEncu;
    }

    public void setEnseOidEncu(MaeEncueNseViewData enseOidEncu) {
        this.enseOidEncu = enseOidEncu;
    }

    public Long getValPesoPreg() {
        return valPesoPreg;
    }

    public void setValPesoPreg(Long valPesoPreg) {
        this.valPesoPreg = valPesoPreg;
    }

    /**
     * Returns a new table holding id under "id". It throws NullPointerException while id is null,
     * since Hashtable refuses null values.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Assigns id from the "id" entry alone. A missing key leaves id null, and a non-Long value
     * fails the cast.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Requires the exact same class and then checks all five fields in order, with null matching
     * only null. enseOidEncu goes through MaeEncueNseViewData.equals, which compares ids only, so
     * two links with the same id but different marcs still match.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaePreguEncueData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaePreguEncueData)that).getId())) {
            return false;
        }
        if (this.codPreg == null && ((MaePreguEncueData)that).getCodPreg() != null) {
            return false;
        }
        if (this.codPreg != null && !this.codPreg.equals(((MaePreguEncueData)that).getCodPreg())) {
            return false;
        }
        if (this.Descripcion == null && ((MaePreguEncueData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((MaePreguEncueData)that).getDescripcion())) {
            return false;
        }
        if (this.enseOidEncu == null && ((MaePreguEncueData)that).getEnseOidEncu() != null) {
            return false;
        }
        if (this.enseOidEncu != null && !this.enseOidEncu.equals(((MaePreguEncueData)that).getEnseOidEncu())) {
            return false;
        }
        if (this.valPesoPreg == null && ((MaePreguEncueData)that).getValPesoPreg() != null) {
            return false;
        }
        if (this.valPesoPreg != null && !this.valPesoPreg.equals(((MaePreguEncueData)that).getValPesoPreg())) {
            return false;
        }
        return true;
    }

    /**
     * Hashes id alone, with null giving 0. Records that share an id but differ in code or weight
     * collide, which keeps the hash consistent with equals.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Every field is copied by reference. The Long and String values are immutable, but
     * enseOidEncu is the same object in both records, so mutating it through one record is seen by
     * the other.
     */
    public Object clone() throws CloneNotSupportedException {
        MaePreguEncueData that = new MaePreguEncueData();
        that.setId(this.id);
        that.setCodPreg(this.codPreg);
        that.setDescripcion(this.Descripcion);
        that.setEnseOidEncu(this.enseOidEncu);
        that.setValPesoPreg(this.valPesoPreg);
        return that;
    }
}
