/*
 * Holds a Long id, a String, a reference to a CarNivelRiesgData and two Double values, all
 * nullable. The id is the key handed out and taken back by the mmg primary-key methods under the
 * name "id". equals compares every field, while hashCode uses the id only; clone is shallow and
 * shares the CarNivelRiesgData reference.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CarParamCalcuLc.
 */
public class CarParamCalcuLcData implements Serializable {

    private Long id;
    private String indVariLineCred;
    /**
     * CarNivelRiesgData.equals compares ids only, so this field matches another object whose
     * referenced instance has the same id, even when the two are different objects.
     */
    private CarNivelRiesgData niriOidNiveRies;
    /**
     * Nullable boxed Doubles compared through Double.equals, where NaN equals NaN and 0.0 differs
     * from -0.0.
     */
    private Double valFactCalc;
    private Double valTope;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIndVariLineCred() {
        return indVariLineCred;
    }

    public void setIndVariLineCred(String indVariLineCred) {
        this.indVariLineCred = indVariLineCred;
    }

    public CarNivelRiesgData getNiriOidNiveRies() {
        return niriOidNiveRies;
    }

    public void setNiriOidNiveRies(CarNivelRiesgData niriOidNiveRies) {
        this.niriOidNiveRies = niriOidNiveRies;
    }

    public Double getValFactCalc() {
        return valFactCalc;
    }

    public void setValFactCalc(Double valFactCalc) {
        this.valFactCalc = valFactCalc;
    }

    public Double getValTope() {
        return valTope;
    }

    public void setValTope(Double valTope) {
        this.valTope = valTope;
    }

    /**
     * Returns a one-entry Hashtable keyed "id"; a null id makes the put throw
     * NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Sets only the id from the map's "id" entry, which must be a Long or absent; an absent entry
     * gives a null id.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Compares fields in declaration order, returning false at the first difference; null matches
     * only null.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CarParamCalcuLcData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CarParamCalcuLcData)that).getId())) {
            return false;
        }
        if (this.indVariLineCred == null && ((CarParamCalcuLcData)that).getIndVariLineCred() != null) {
            return false;
        }
        if (this.indVariLineCred != null && !this.indVariLineCred.equals(((CarParamCalcuLcData)that).getIndVariLineCred())) {
            return false;
        }
        if (this.niriOidNiveRies == null && ((CarParamCalcuLcData)that).getNiriOidNiveRies() != null) {
            return false;
        }
        if (this.niriOidNiveRies != null && !this.niriOidNiveRies.equals(((CarParamCalcuLcData)that).getNiriOidNiveRies())) {
            return false;
        }
        if (this.valFactCalc == null && ((CarParamCalcuLcData)that).getValFactCalc() != null) {
            return false;
        }
        if (this.valFactCalc != null && !this.valFactCalc.equals(((CarParamCalcuLcData)that).getValFactCalc())) {
            return false;
        }
        if (this.valTope == null && ((CarParamCalcuLcData)that).getValTope() != null) {
            return false;
        }
        if (this.valTope != null && !this.valTope.equals(((CarParamCalcuLcData)that).getValTope())) {
            return false;
        }
        return true;
    }

    /**
     * Uses the id alone, which keeps equal instances on equal hashes since equals requires
     * matching ids.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * The copy shares the same CarNivelRiesgData instance, so setId on that object is seen through
     * both copies.
     */
    public Object clone() throws CloneNotSupportedException {
        CarParamCalcuLcData that = new CarParamCalcuLcData();
        that.setId(this.id);
        that.setIndVariLineCred(this.indVariLineCred);
        that.setNiriOidNiveRies(this.niriOidNiveRies);
        that.setValFactCalc(this.valFactCalc);
        that.setValTope(this.valTope);
        return that;
    }
}
