/*
 * Holds a Long id, references to a CarIndicNivelJerarData, a CarNivelRedonData and a
 * SegPaisViewData, and two Long values, all nullable. The id is the key that mmgGetPrimaryKey and
 * mmgSetPrimaryKey exchange under the name "id". equals compares all six fields, with the first
 * two references matching by their ids alone, while hashCode uses only this object's id. clone
 * shares the first two references and clones the SegPaisViewData.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CarParamGenerCarte.
 */
public class CarParamGenerCarteData implements Serializable {

    private Long id;
    /**
     * Its class defines equals on the id only and has no clone of its own, so clone below passes
     * the same instance to the copy.
     */
    private CarIndicNivelJerarData inijOidIndiNiveJera;
    /**
     * Like the field above, compared by id through its own equals and shared by reference when
     * this object is cloned.
     */
    private CarNivelRedonData nireOidNiveRedo;
    private Long numPeriAnti;
    private Long numPeriNuev;
    private SegPaisViewData paisOidPais;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CarIndicNivelJerarData getInijOidIndiNiveJera() {
        return inijOidIndiNiveJera;
    }

    public void setInijOidIndiNiveJera(CarIndicNivelJerarData inijOidIndiNiveJera) {
        this.inijOidIndiNiveJera = inijOidIndiNiveJera;
    }

    public CarNivelRedonData getNireOidNiveRedo() {
        return nireOidNiveRedo;
    }

    public void setNireOidNiveRedo(CarNivelRedonData nireOidNiveRedo) {
        this.nireOidNiveRedo = nireOidNiveRedo;
    }

    public Long getNumPeriAnti() {
        return numPeriAnti;
    }

    public void setNumPeriAnti(Long numPeriAnti) {
        this.numPeriAnti = numPeriAnti;
    }

    public Long getNumPeriNuev() {
        return numPeriNuev;
    }

    public void setNumPeriNuev(Long numPeriNuev) {
        this.numPeriNuev = numPeriNuev;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    /**
     * Returns a new Hashtable whose single entry maps "id" to the id; Hashtable.put throws
     * NullPointerException when the id is null.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Replaces the id with the "id" entry cast to Long; a missing entry gives null and a value of
     * another type throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch; references
     * are compared through their own equals and a null field matches only null.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CarParamGenerCarteData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CarParamGenerCarteData)that).getId())) {
            return false;
        }
        if (this.inijOidIndiNiveJera == null && ((CarParamGenerCarteData)that).getInijOidIndiNiveJera() != null) {
            return false;
        }
        if (this.inijOidIndiNiveJera != null && !this.inijOidIndiNiveJera.equals(((CarParamGenerCarteData)that).getInijOidIndiNiveJera())) {
            return false;
        }
        if (this.nireOidNiveRedo == null && ((CarParamGenerCarteData)that).getNireOidNiveRedo() != null) {
            return false;
        }
        if (this.nireOidNiveRedo != null && !this.nireOidNiveRedo.equals(((CarParamGenerCarteData)that).getNireOidNiveRedo())) {
            return false;
        }
        if (this.numPeriAnti == null && ((CarParamGenerCarteData)that).getNumPeriAnti() != null) {
            return false;
        }
        if (this.numPeriAnti != null && !this.numPeriAnti.equals(((CarParamGenerCarteData)that).getNumPeriAnti())) {
            return false;
        }
        if (this.numPeriNuev == null && ((CarParamGenerCarteData)that).getNumPeriNuev() != null) {
            return false;
        }
        if (this.numPeriNuev != null && !this.numPeriNuev.equals(((CarParamGenerCarteData)that).getNumPeriNuev())) {
            return false;
        }
        if (this.paisOidPais == null && ((CarParamGenerCarteData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((CarParamGenerCarteData)that).getPaisOidPais())) {
            return false;
        }
        return true;
    }

    /**
     * Hashes on the id alone, consistent with equals since equal instances always share their id.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Shallow for every field except paisOidPais, so changing the shared CarIndicNivelJerarData or
     * CarNivelRedonData through one copy shows in the other.
     */
    public Object clone() throws CloneNotSupportedException {
        CarParamGenerCarteData that = new CarParamGenerCarteData();
        that.setId(this.id);
        that.setInijOidIndiNiveJera(this.inijOidIndiNiveJera);
        that.setNireOidNiveRedo(this.nireOidNiveRedo);
        that.setNumPeriAnti(this.numPeriAnti);
        that.setNumPeriNuev(this.numPeriNuev);
        // Null stays null; otherwise the copy receives SegPaisViewData.clone cast back to that
        // type.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        return that;
    }
}
