/*
 * Serializable record of ten fields: a Long id, six Doubles, another Long, a String and a
 * reference to a CobMetodLiquiViewData. The setters store the boxed values as given, with no range
 * or ordering check between the paired range fields. equals compares all ten fields and hashCode
 * only id. clone copies every value but clones the CobMetodLiquiViewData when present.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobEscalLiqui.
 */
public class CobEscalLiquiData implements Serializable {

    private Long id;
    /**
     * The Doubles are boxed, so null means unset and is distinct from 0.0 in equals.
     */
    private Double impComiImpo;
    private Double impComiPorc;
    private Double impRangDesdImpo;
    private Double impRangHastImpo;
    private CobMetodLiquiViewData melcOidMetoLiquCobr;
    private Long numOrdeEsca;
    private String valObse;
    private Double valRangDesdPorc;
    private Double valRangHastPorc;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getImpComiImpo() {
        return impComiImpo;
    }

    public void setImpComiImpo(Double impComiImpo) {
        this.impComiImpo = impComiImpo;
    }

    public Double getImpComiPorc() {
        return impComiPorc;
    }

    public void setImpComiPorc(Double impComiPorc) {
        this.impComiPorc = impComiPorc;
    }

    public Double getImpRangDesdImpo() {
        return impRangDesdImpo;
    }

    public void setImpRangDesdImpo(Double impRangDesdImpo) {
        this.impRangDesdImpo = impRangDesdImpo;
    }

    public Double getImpRangHastImpo() {
        return impRangHastImpo;
    }

    public void setImpRangHastImpo(Double impRangHastImpo) {
        this.impRangHastImpo = impRangHastImpo;
    }

    public CobMetodLiquiViewData getMelcOidMetoLiquCobr() {
        return melcOidMetoLiquCobr;
    }

    public void setMelcOidMetoLiquCobr(CobMetodLiquiViewData melcOidMetoLiquCobr) {
        this.melcOidMetoLiquCobr = melcOidMetoLiquCobr;
    }

    public Long getNumOrdeEsca() {
        return numOrdeEsca;
    }

    public void setNumOrdeEsca(Long numOrdeEsca) {
        this.numOrdeEsca = numOrdeEsca;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    public Double getValRangDesdPorc() {
        return valRangDesdPorc;
    }

    public void setValRangDesdPorc(Double valRangDesdPorc) {
        this.valRangDesdPorc = valRangDesdPorc;
    }

    public Double getValRangHastPorc() {
        return valRangHastPorc;
    }

    public void setValRangHastPorc(Double valRangHastPorc) {
        this.valRangHastPorc = valRangHastPorc;
    }

    /**
     * Returns a new one-entry Hashtable under "id", which throws NullPointerException while id is
     * null.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * A missing "id" entry leaves id null, and a non-Long value throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Double fields are compared with Double.equals, which compares bit patterns. Two NaN values
     * are therefore equal here, while 0.0 and -0.0 are not, unlike with the == operator.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobEscalLiquiData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobEscalLiquiData)that).getId())) {
            return false;
        }
        // The match is exact, with no tolerance. A stored 0.1 + 0.2, which is 0.30000000000000004,
        // does not equal a stored 0.3.
        if (this.impComiImpo == null && ((CobEscalLiquiData)that).getImpComiImpo() != null) {
            return false;
        }
        if (this.impComiImpo != null && !this.impComiImpo.equals(((CobEscalLiquiData)that).getImpComiImpo())) {
            return false;
        }
        if (this.impComiPorc == null && ((CobEscalLiquiData)that).getImpComiPorc() != null) {
            return false;
        }
        if (this.impComiPorc != null && !this.impComiPorc.equals(((CobEscalLiquiData)that).getImpComiPorc())) {
            return false;
        }
        if (this.impRangDesdImpo == null && ((CobEscalLiquiData)that).getImpRangDesdImpo() != null) {
            return false;
        }
        if (this.impRangDesdImpo != null && !this.impRangDesdImpo.equals(((CobEscalLiquiData)that).getImpRangDesdImpo())) {
            return false;
        }
        if (this.impRangHastImpo == null && ((CobEscalLiquiData)that).getImpRangHastImpo() != null) {
            return false;
        }
        if (this.impRangHastImpo != null && !this.impRangHastImpo.equals(((CobEscalLiquiData)that).getImpRangHastImpo())) {
            return false;
        }
        if (this.melcOidMetoLiquCobr == null && ((CobEscalLiquiData)that).getMelcOidMetoLiquCobr() != null) {
            return false;
        }
        if (this.melcOidMetoLiquCobr != null && !this.melcOidMetoLiquCobr.equals(((CobEscalLiquiData)that).getMelcOidMetoLiquCobr())) {
            return false;
        }
        if (this.numOrdeEsca == null && ((CobEscalLiquiData)that).getNumOrdeEsca() != null) {
            return false;
        }
        if (this.numOrdeEsca != null && !this.numOrdeEsca.equals(((CobEscalLiquiData)that).getNumOrdeEsca())) {
            return false;
        }
        if (this.valObse == null && ((CobEscalLiquiData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CobEscalLiquiData)that).getValObse())) {
            return false;
        }
        if (this.valRangDesdPorc == null && ((CobEscalLiquiData)that).getValRangDesdPorc() != null) {
            return false;
        }
        if (this.valRangDesdPorc != null && !this.valRangDesdPorc.equals(((CobEscalLiquiData)that).getValRangDesdPorc())) {
            return false;
        }
        if (this.valRangHastPorc == null && ((CobEscalLiquiData)that).getValRangHastPorc() != null) {
            return false;
        }
        if (this.valRangHastPorc != null && !this.valRangHastPorc.equals(((CobEscalLiquiData)that).getValRangHastPorc())) {
            return false;
        }
        return true;
    }

    /**
     * Hash uses id alone, so records equal in all ten fields always hash alike; a null id hashes
     * to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * The Doubles, the Longs and the String are immutable and are copied by reference. Only the
     * nested CobMetodLiquiViewData goes through its own clone.
     */
    public Object clone() throws CloneNotSupportedException {
        CobEscalLiquiData that = new CobEscalLiquiData();
        that.setId(this.id);
        that.setImpComiImpo(this.impComiImpo);
        that.setImpComiPorc(this.impComiPorc);
        that.setImpRangDesdImpo(this.impRangDesdImpo);
        that.setImpRangHastImpo(this.impRangHastImpo);
        // A null reference stays null; otherwise the cloned object, cast to its type, is
        // installed. Any CloneNotSupportedException from that clone propagates to the caller.
        that.setMelcOidMetoLiquCobr((this.melcOidMetoLiquCobr == null) ? null : (CobMetodLiquiViewData) this.melcOidMetoLiquCobr.clone());
        that.setNumOrdeEsca(this.numOrdeEsca);
        that.setValObse(this.valObse);
        that.setValRangDesdPorc(this.valRangDesdPorc);
        that.setValRangHastPorc(this.valRangHastPorc);
        return that;
    }
}
