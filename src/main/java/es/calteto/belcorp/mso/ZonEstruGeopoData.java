/*
 * Holds one row as a Serializable bean made of Long values, a java.sql.Date and references to a
 * ZonNivelGeogrData and a SegPaisViewData. Only the id passes through the one-entry Hashtable of
 * the primary-key methods, and only the id feeds hashCode. equals compares every field, and it
 * compares the two references through their own equals. clone copies each field but clones only
 * the SegPaisViewData reference, so the copy shares its ZonNivelGeogrData and Date instances with
 * the original.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of ZonEstruGeopo.
 */
public class ZonEstruGeopoData implements Serializable {

    private Long id;
    private Long codOrde;
    /**
     * Matched in equals through ZonNivelGeogrData.equals, which compares ids only, so two distinct
     * instances that both hold id 7 count as equal.
     */
    private ZonNivelGeogrData dipoOidDiviPoli;
    private java.sql.Date fecActu;
    private Long indBorr;
    private SegPaisViewData paisOidPais;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCodOrde() {
        return codOrde;
    }

    public void setCodOrde(Long codOrde) {
        this.codOrde = codOrde;
    }

    public ZonNivelGeogrData getDipoOidDiviPoli() {
        return dipoOidDiviPoli;
    }

    public void setDipoOidDiviPoli(ZonNivelGeogrData dipoOidDiviPoli) {
        this.dipoOidDiviPoli = dipoOidDiviPoli;
    }

    public java.sql.Date getFecActu() {
        return fecActu;
    }

    public void setFecActu(java.sql.Date fecActu) {
        this.fecActu = fecActu;
    }

    public Long getIndBorr() {
        return indBorr;
    }

    public void setIndBorr(Long indBorr) {
        this.indBorr = indBorr;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    /**
     * Builds a fresh table on each call. Hashtable rejects null values, so with id unset the put
     * throws NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Changes only id. A table without an "id" entry leaves it null, and a value that is not a
     * Long fails the cast with ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Subclass instances never match, because the classes must be identical. Each field pair
     * matches when both sides are null or equals agrees, so id 5 with codOrde null differs from id
     * 5 with codOrde 1.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((ZonEstruGeopoData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((ZonEstruGeopoData)that).getId())) {
            return false;
        }
        if (this.codOrde == null && ((ZonEstruGeopoData)that).getCodOrde() != null) {
            return false;
        }
        if (this.codOrde != null && !this.codOrde.equals(((ZonEstruGeopoData)that).getCodOrde())) {
            return false;
        }
        if (this.dipoOidDiviPoli == null && ((ZonEstruGeopoData)that).getDipoOidDiviPoli() != null) {
            return false;
        }
        if (this.dipoOidDiviPoli != null && !this.dipoOidDiviPoli.equals(((ZonEstruGeopoData)that).getDipoOidDiviPoli())) {
            return false;
        }
        if (this.fecActu == null && ((ZonEstruGeopoData)that).getFecActu() != null) {
            return false;
        }
        if (this.fecActu != null && !this.fecActu.equals(((ZonEstruGeopoData)that).getFecActu())) {
            return false;
        }
        if (this.indBorr == null && ((ZonEstruGeopoData)that).getIndBorr() != null) {
            return false;
        }
        if (this.indBorr != null && !this.indBorr.equals(((ZonEstruGeopoData)that).getIndBorr())) {
            return false;
        }
        if (this.paisOidPais == null && ((ZonEstruGeopoData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((ZonEstruGeopoData)that).getPaisOidPais())) {
            return false;
        }
        return true;
    }

    /**
     * Hashing id alone keeps equal objects hashing alike, since equals also requires equal ids; a
     * null id gives 0 and id 5 gives 5.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        ZonEstruGeopoData that = new ZonEstruGeopoData();
        that.setId(this.id);
        that.setCodOrde(this.codOrde);
        that.setDipoOidDiviPoli(this.dipoOidDiviPoli);
        that.setFecActu(this.fecActu);
        that.setIndBorr(this.indBorr);
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        return that;
    }
}
