/*
 * Holds one CobGrupoUsuarCobra record as a serializable bean. It keeps a Long id, code and
 * indicator values, strings, a java.sql.Date, and references to a CobEstadGrupoUsuarData and a
 * SegPaisViewData object instead of raw keys. The id is the primary key exchanged with a Hashtable
 * under "id". equals compares all ten fields and delegates to the nested objects' own equals,
 * while hashCode uses id alone. clone copies the scalar fields and clones both nested objects.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobGrupoUsuarCobra.
 */
public class CobGrupoUsuarCobraData implements Serializable {

    private Long id;
    private Long codGrupUsua;
    /**
     * Holds the whole related status object, so it brings its own code and Descripcion. Comparison
     * and cloning recurse into that object.
     */
    private CobEstadGrupoUsuarData esgrOidEstaGrupUsua;
    /**
     * A mutable java.sql.Date. clone copies only the reference, so the original and the copy share
     * one Date, and a mutation through either getter shows in both.
     */
    private java.sql.Date fecUltiEsta;
    private Long indUsuaExte;
    /**
     * Refers to a country view object. Its equals and clone decide how this field compares and
     * copies.
     */
    private SegPaisViewData paisOidPais;
    private String valDesc;
    private String valObse;
    private String valTurnHoraEntr;
    private String valTurnHoraSali;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCodGrupUsua() {
        return codGrupUsua;
    }

    public void setCodGrupUsua(Long codGrupUsua) {
        this.codGrupUsua = codGrupUsua;
    }

    public CobEstadGrupoUsuarData getEsgrOidEstaGrupUsua() {
        return esgrOidEstaGrupUsua;
    }

    public void setEsgrOidEstaGrupUsua(CobEstadGrupoUsuarData esgrOidEstaGrupUsua) {
        this.esgrOidEstaGrupUsua = esgrOidEstaGrupUsua;
    }

    public java.sql.Date getFecUltiEsta() {
        return fecUltiEsta;
    }

    public void setFecUltiEsta(java.sql.Date fecUltiEsta) {
        this.fecUltiEsta = fecUltiEsta;
    }

    public Long getIndUsuaExte() {
        return indUsuaExte;
    }

    public void setIndUsuaExte(Long indUsuaExte) {
        this.indUsuaExte = indUsuaExte;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getValDesc() {
        return valDesc;
    }

    public void setValDesc(String valDesc) {
        this.valDesc = valDesc;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    public String getValTurnHoraEntr() {
        return valTurnHoraEntr;
    }

    public void setValTurnHoraEntr(String valTurnHoraEntr) {
        this.valTurnHoraEntr = valTurnHoraEntr;
    }

    public String getValTurnHoraSali() {
        return valTurnHoraSali;
    }

    public void setValTurnHoraSali(String valTurnHoraSali) {
        this.valTurnHoraSali = valTurnHoraSali;
    }

    /**
     * Only id goes into the key map. Hashtable rejects a null value, so id must be set before this
     * call or put throws NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads only the "id" entry and leaves the other fields untouched. A missing entry makes id
     * null, and a non-Long value throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Checks fields in declaration order and stops at the first difference. Two nulls count as a
     * match.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobGrupoUsuarCobraData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobGrupoUsuarCobraData)that).getId())) {
            return false;
        }
        if (this.codGrupUsua == null && ((CobGrupoUsuarCobraData)that).getCodGrupUsua() != null) {
            return false;
        }
        if (this.codGrupUsua != null && !this.codGrupUsua.equals(((CobGrupoUsuarCobraData)that).getCodGrupUsua())) {
            return false;
        }
        if (this.esgrOidEstaGrupUsua == null && ((CobGrupoUsuarCobraData)that).getEsgrOidEstaGrupUsua() != null) {
            return false;
        }
        // Delegates to CobEstadGrupoUsuarData.equals, which compares its id, code and Descripcion.
        // Two groups whose status objects differ only in Descripcion are therefore unequal.
        if (this.esgrOidEstaGrupUsua != null && !this.esgrOidEstaGrupUsua.equals(((CobGrupoUsuarCobraData)that).getEsgrOidEstaGrupUsua())) {
            return false;
        }
        if (this.fecUltiEsta == null && ((CobGrupoUsuarCobraData)that).getFecUltiEsta() != null) {
            return false;
        }
        if (this.fecUltiEsta != null && !this.fecUltiEsta.equals(((CobGrupoUsuarCobraData)that).getFecUltiEsta())) {
            return false;
        }
        if (this.indUsuaExte == null && ((CobGrupoUsuarCobraData)that).getIndUsuaExte() != null) {
            return false;
        }
        if (this.indUsuaExte != null && !this.indUsuaExte.equals(((CobGrupoUsuarCobraData)that).getIndUsuaExte())) {
            return false;
        }
        if (this.paisOidPais == null && ((CobGrupoUsuarCobraData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((CobGrupoUsuarCobraData)that).getPaisOidPais())) {
            return false;
        }
        if (this.valDesc == null && ((CobGrupoUsuarCobraData)that).getValDesc() != null) {
            return false;
        }
        if (this.valDesc != null && !this.valDesc.equals(((CobGrupoUsuarCobraData)that).getValDesc())) {
            return false;
        }
        if (this.valObse == null && ((CobGrupoUsuarCobraData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CobGrupoUsuarCobraData)that).getValObse())) {
            return false;
        }
        if (this.valTurnHoraEntr == null && ((CobGrupoUsuarCobraData)that).getValTurnHoraEntr() != null) {
            return false;
        }
        if (this.valTurnHoraEntr != null && !this.valTurnHoraEntr.equals(((CobGrupoUsuarCobraData)that).getValTurnHoraEntr())) {
            return false;
        }
        if (this.valTurnHoraSali == null && ((CobGrupoUsuarCobraData)that).getValTurnHoraSali() != null) {
            return false;
        }
        if (this.valTurnHoraSali != null && !this.valTurnHoraSali.equals(((CobGrupoUsuarCobraData)that).getValTurnHoraSali())) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only id, which equals also requires to match, so equal objects hash alike. A null id
     * gives 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Builds the copy through the setters. Only the two object references are cloned, and
     * everything else is assigned directly.
     */
    public Object clone() throws CloneNotSupportedException {
        CobGrupoUsuarCobraData that = new CobGrupoUsuarCobraData();
        that.setId(this.id);
        that.setCodGrupUsua(this.codGrupUsua);
        // CobEstadGrupoUsuarData.clone returns a fresh instance, so a later setter call on the
        // copy's status does not alter the original. A null status stays null.
        that.setEsgrOidEstaGrupUsua((this.esgrOidEstaGrupUsua == null) ? null : (CobEstadGrupoUsuarData) this.esgrOidEstaGrupUsua.clone());
        that.setFecUltiEsta(this.fecUltiEsta);
        that.setIndUsuaExte(this.indUsuaExte);
        // Delegates to SegPaisViewData.clone, and the cast requires that result to be a
        // SegPaisViewData. A null country stays null.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setValDesc(this.valDesc);
        that.setValObse(this.valObse);
        that.setValTurnHoraEntr(this.valTurnHoraEntr);
        that.setValTurnHoraSali(this.valTurnHoraSali);
        return that;
    }
}
