/*
 * Holds a Long id, a reference to a CarParamEvaluNrData and three nullable Double values. The id
 * is the key that mmgGetPrimaryKey exposes under "id" and mmgSetPrimaryKey restores. equals
 * compares all five fields, whereas hashCode uses the id only; clone is shallow and shares the
 * referenced CarParamEvaluNrData.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CarCondiEvaluNr.
 */
public class CarCondiEvaluNrData implements Serializable {

    private Long id;
    /**
     * CarParamEvaluNrData.equals looks only at its id, so two different objects carrying the same
     * id count as equal when this field is compared.
     */
    private CarParamEvaluNrData penrOidParaEvalNr;
    /**
     * These boxed Doubles may be null; equals compares them with Double.equals, under which NaN
     * matches NaN but 0.0 does not match -0.0.
     */
    private Double valEscaMini;
    private Double valMaxi;
    private Double valMini;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CarParamEvaluNrData getPenrOidParaEvalNr() {
        return penrOidParaEvalNr;
    }

    public void setPenrOidParaEvalNr(CarParamEvaluNrData penrOidParaEvalNr) {
        this.penrOidParaEvalNr = penrOidParaEvalNr;
    }

    public Double getValEscaMini() {
        return valEscaMini;
    }

    public void setValEscaMini(Double valEscaMini) {
        this.valEscaMini = valEscaMini;
    }

    public Double getValMaxi() {
        return valMaxi;
    }

    public void setValMaxi(Double valMaxi) {
        this.valMaxi = valMaxi;
    }

    public Double getValMini() {
        return valMini;
    }

    public void setValMini(Double valMini) {
        this.valMini = valMini;
    }

    /**
     * Builds a one-entry Hashtable keyed "id"; a null id makes Hashtable.put throw
     * NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Takes the "id" entry cast to Long, so a missing entry yields a null id and any other value
     * type throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Walks the fields in declaration order and stops at the first difference; a null field only
     * matches a null field on the other side.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CarCondiEvaluNrData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CarCondiEvaluNrData)that).getId())) {
            return false;
        }
        if (this.penrOidParaEvalNr == null && ((CarCondiEvaluNrData)that).getPenrOidParaEvalNr() != null) {
            return false;
        }
        if (this.penrOidParaEvalNr != null && !this.penrOidParaEvalNr.equals(((CarCondiEvaluNrData)that).getPenrOidParaEvalNr())) {
            return false;
        }
        if (this.valEscaMini == null && ((CarCondiEvaluNrData)that).getValEscaMini() != null) {
            return false;
        }
        if (this.valEscaMini != null && !this.valEscaMini.equals(((CarCondiEvaluNrData)that).getValEscaMini())) {
            return false;
        }
        if (this.valMaxi == null && ((CarCondiEvaluNrData)that).getValMaxi() != null) {
            return false;
        }
        if (this.valMaxi != null && !this.valMaxi.equals(((CarCondiEvaluNrData)that).getValMaxi())) {
            return false;
        }
        if (this.valMini == null && ((CarCondiEvaluNrData)that).getValMini() != null) {
            return false;
        }
        if (this.valMini != null && !this.valMini.equals(((CarCondiEvaluNrData)that).getValMini())) {
            return false;
        }
        return true;
    }

    /**
     * Depends on the id alone, which keeps it consistent with equals because equal instances must
     * share their id.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Doubles are immutable, so the only state that edits through either copy can reach is the
     * shared CarParamEvaluNrData.
     */
    public Object clone() throws CloneNotSupportedException {
        CarCondiEvaluNrData that = new CarCondiEvaluNrData();
        that.setId(this.id);
        that.setPenrOidParaEvalNr(this.penrOidParaEvalNr);
        that.setValEscaMini(this.valEscaMini);
        that.setValMaxi(this.valMaxi);
        that.setValMini(this.valMini);
        return that;
    }
}
