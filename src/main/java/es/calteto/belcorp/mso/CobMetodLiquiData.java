/*
 * Holds one CobMetodLiqui record as a serializable bean. It keeps a Long id, references to a
 * CobBaseEscalData and a SegPaisViewData, a code, two Long indicators, a description and an
 * observation string. The id is the primary key moved to and from a Hashtable under "id". equals
 * compares all eight fields, delegating to the nested objects' equals, while hashCode uses only
 * id. clone clones both nested objects and copies the other values.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobMetodLiqui.
 */
public class CobMetodLiquiData implements Serializable {

    private Long id;
    /**
     * Holds the related object, not its key. CobBaseEscalData's own equals and clone govern
     * comparison and copying of this field.
     */
    private CobBaseEscalData baesOidBaseEsca;
    private String codMetoLiqu;
    private Long indLiqu;
    private Long indLiquGrupUsua;
    private SegPaisViewData paisOidPais;
    private String valDescMetoLiqu;
    private String valObse;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CobBaseEscalData getBaesOidBaseEsca() {
        return baesOidBaseEsca;
    }

    public void setBaesOidBaseEsca(CobBaseEscalData baesOidBaseEsca) {
        this.baesOidBaseEsca = baesOidBaseEsca;
    }

    public String getCodMetoLiqu() {
        return codMetoLiqu;
    }

    public void setCodMetoLiqu(String codMetoLiqu) {
        this.codMetoLiqu = codMetoLiqu;
    }

    public Long getIndLiqu() {
        return indLiqu;
    }

    public void setIndLiqu(Long indLiqu) {
        this.indLiqu = indLiqu;
    }

    public Long getIndLiquGrupUsua() {
        return indLiquGrupUsua;
    }

    public void setIndLiquGrupUsua(Long indLiquGrupUsua) {
        this.indLiquGrupUsua = indLiquGrupUsua;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getValDescMetoLiqu() {
        return valDescMetoLiqu;
    }

    public void setValDescMetoLiqu(String valDescMetoLiqu) {
        this.valDescMetoLiqu = valDescMetoLiqu;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    /**
     * Returns a new map holding only id. An unset id makes Hashtable.put throw
     * NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * A map without "id" leaves id null. A non-Long value fails the cast with ClassCastException,
     * and the other fields stay as they were.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Each field must be null on both sides or equal. The method returns false at the first
     * difference and rejects objects of any other class.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobMetodLiquiData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobMetodLiquiData)that).getId())) {
            return false;
        }
        if (this.baesOidBaseEsca == null && ((CobMetodLiquiData)that).getBaesOidBaseEsca() != null) {
            return false;
        }
        // Delegates to CobBaseEscalData.equals. How that method compares therefore decides this
        // field's outcome.
        if (this.baesOidBaseEsca != null && !this.baesOidBaseEsca.equals(((CobMetodLiquiData)that).getBaesOidBaseEsca())) {
            return false;
        }
        if (this.codMetoLiqu == null && ((CobMetodLiquiData)that).getCodMetoLiqu() != null) {
            return false;
        }
        if (this.codMetoLiqu != null && !this.codMetoLiqu.equals(((CobMetodLiquiData)that).getCodMetoLiqu())) {
            return false;
        }
        if (this.indLiqu == null && ((CobMetodLiquiData)that).getIndLiqu() != null) {
            return false;
        }
        if (this.indLiqu != null && !this.indLiqu.equals(((CobMetodLiquiData)that).getIndLiqu())) {
            return false;
        }
        if (this.indLiquGrupUsua == null && ((CobMetodLiquiData)that).getIndLiquGrupUsua() != null) {
            return false;
        }
        if (this.indLiquGrupUsua != null && !this.indLiquGrupUsua.equals(((CobMetodLiquiData)that).getIndLiquGrupUsua())) {
            return false;
        }
        if (this.paisOidPais == null && ((CobMetodLiquiData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((CobMetodLiquiData)that).getPaisOidPais())) {
            return false;
        }
        if (this.valDescMetoLiqu == null && ((CobMetodLiquiData)that).getValDescMetoLiqu() != null) {
            return false;
        }
        if (this.valDescMetoLiqu != null && !this.valDescMetoLiqu.equals(((CobMetodLiquiData)that).getValDescMetoLiqu())) {
            return false;
        }
        if (this.valObse == null && ((CobMetodLiquiData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CobMetodLiquiData)that).getValObse())) {
            return false;
        }
        return true;
    }

    /**
     * Only id feeds the hash, which matches equals because equality requires equal ids. A null id
     * gives 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Builds a fresh object through the setters. It clones the two nested references and shares
     * the immutable Long and String values.
     */
    public Object clone() throws CloneNotSupportedException {
        CobMetodLiquiData that = new CobMetodLiquiData();
        that.setId(this.id);
        // Null stays null. Otherwise the copy holds whatever CobBaseEscalData.clone returns, cast
        // back to that type.
        that.setBaesOidBaseEsca((this.baesOidBaseEsca == null) ? null : (CobBaseEscalData) this.baesOidBaseEsca.clone());
        that.setCodMetoLiqu(this.codMetoLiqu);
        that.setIndLiqu(this.indLiqu);
        that.setIndLiquGrupUsua(this.indLiquGrupUsua);
        // Same null handling for the country. The cast requires SegPaisViewData.clone to return a
        // SegPaisViewData.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setValDescMetoLiqu(this.valDescMetoLiqu);
        that.setValObse(this.valObse);
        return that;
    }
}
