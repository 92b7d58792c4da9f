/*
 * Holds a record made of a Long id, a String indicator and five references to related objects,
 * with accessors, a Hashtable primary-key bridge keyed "id", field-by-field equals, an id-only
 * hashCode and a copy method. A record matches another only when all seven fields agree, while
 * hashing uses id alone; this stays consistent because equal records always share an id. The copy
 * method mixes shared and separately cloned references, so callers should check which fields a
 * change on the copy can reach.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of MaeExencFlete.
 */
public class MaeExencFleteData implements Serializable {

    private Long id;
    private MaeClasiViewData clasOidClas;
    private String indExenFlet;
    private SegPaisViewData paisOidPais;
    private MaeSubtiClienViewData sbtiOidSubtClie;
    private MaeTipoClasiClienViewData tcclOidTipoClas;
    private MaeTipoClienData ticlOidTipoClie;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public MaeClasiViewData getClasOidClas() {
        return clasOidClas;
    }

    public void setClasOidClas(MaeClasiViewData clasOidClas) {
        this.clasOidClas = clasOidClas;
    }

    public String getIndExenFlet() {
        return indExenFlet;
    }

    public void setIndExenFlet(String indExenFlet) {
        this.indExenFlet = indExenFlet;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public MaeSubtiClienViewData getSbtiOidSubtClie() {
        return sbtiOidSubtClie;
    }

    public void setSbtiOidSubtClie(MaeSubtiClienViewData sbtiOidSubtClie) {
        this.sbtiOidSubtClie = sbtiOidSubtClie;
    }

    public MaeTipoClasiClienViewData getTcclOidTipoClas() {
        return tcclOidTipoClas;
    }

    public void setTcclOidTipoClas(MaeTipoClasiClienViewData tcclOidTipoClas) {
        this.tcclOidTipoClas = tcclOidTipoClas;
    }

    public MaeTipoClienData getTiclOidTipoClie() {
        return ticlOidTipoClie;
    }

    public void setTiclOidTipoClie(MaeTipoClienData ticlOidTipoClie) {
        this.ticlOidTipoClie = ticlOidTipoClie;
    }

    /**
     * Returns a new table on each call holding id under the key "id". Because Hashtable refuses
     * null values, a record whose id is still null throws NullPointerException here.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Sets id from the "id" entry only and ignores every other key. An absent key yields a null
     * id, and a value of another type fails the Long cast.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Checks the exact class first so the casts below cannot fail. It then walks the seven fields
     * in declaration order, and each pair passes only when both are null or the left one's equals
     * accepts the right. For example, two records with id 7 whose indExenFlet values are "S" and
     * "N" return false at the indicator check.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaeExencFleteData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaeExencFleteData)that).getId())) {
            return false;
        }
        if (this.clasOidClas == null && ((MaeExencFleteData)that).getClasOidClas() != null) {
            return false;
        }
        if (this.clasOidClas != null && !this.clasOidClas.equals(((MaeExencFleteData)that).getClasOidClas())) {
            return false;
        }
        if (this.indExenFlet == null && ((MaeExencFleteData)that).getIndExenFlet() != null) {
            return false;
        }
        if (this.indExenFlet != null && !this.indExenFlet.equals(((MaeExencFleteData)that).getIndExenFlet())) {
            return false;
        }
        if (this.paisOidPais == null && ((MaeExencFleteData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((MaeExencFleteData)that).getPaisOidPais())) {
            return false;
        }
        if (this.sbtiOidSubtClie == null && ((MaeExencFleteData)that).getSbtiOidSubtClie() != null) {
            return false;
        }
        if (this.sbtiOidSubtClie != null && !this.sbtiOidSubtClie.equals(((MaeExencFleteData)that).getSbtiOidSubtClie())) {
            return false;
        }
        if (this.tcclOidTipoClas == null && ((MaeExencFleteData)that).getTcclOidTipoClas() != null) {
            return false;
        }
        if (this.tcclOidTipoClas != null && !this.tcclOidTipoClas.equals(((MaeExencFleteData)that).getTcclOidTipoClas())) {
            return false;
        }
        if (this.ticlOidTipoClie == null && ((MaeExencFleteData)that).getTiclOidTipoClie() != null) {
            return false;
        }
        if (this.ticlOidTipoClie != null && !this.ticlOidTipoClie.equals(((MaeExencFleteData)that).getTiclOidTipoClie())) {
            return false;
        }
        return true;
    }

    /**
     * Matches the id-only rule used by the other entities in this package. A null id hashes to 0,
     * and id 42 hashes to 42 because Long folds its high and low halves together.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Copies through the setters instead of Object.clone. clasOidClas, sbtiOidSubtClie and
     * tcclOidTipoClas are handed over as the same references, so mutating one of those objects is
     * seen by both records. paisOidPais and ticlOidTipoClie go through their own clone methods,
     * and null stays null.
     */
    public Object clone() throws CloneNotSupportedException {
        MaeExencFleteData that = new MaeExencFleteData();
        that.setId(this.id);
        that.setClasOidClas(this.clasOidClas);
        // The indicator String is shared, which is harmless because String is immutable.
        that.setIndExenFlet(this.indExenFlet);
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setSbtiOidSubtClie(this.sbtiOidSubtClie);
        that.setTcclOidTipoClas(this.tcclOidTipoClas);
        that.setTiclOidTipoClie((this.ticlOidTipoClie == null) ? null : (MaeTipoClienData) this.ticlOidTipoClie.clone());
        return that;
    }
}
