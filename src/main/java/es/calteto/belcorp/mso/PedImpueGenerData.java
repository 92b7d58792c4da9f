/*
 * Carries a record keyed by a Long id, with a Long indicator and four links: a SegPaisViewData, a
 * SegSubacData and two PedTasaImpueData objects. The key is exchanged as a one-entry Hashtable
 * under "id". equals compares all six fields, but hashCode uses only the id. clone copies two of
 * the links through their own clone methods and shares the other two.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of PedImpueGener.
 */
public class PedImpueGenerData implements Serializable {

    private Long id;
    private Long indTasaUnic;
    private SegPaisViewData paisOidPais;
    private SegSubacData sbacOidSbac;
    private PedTasaImpueData taimOidTasaImpu;
    private PedTasaImpueData taimOidTasaImpuFlet;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIndTasaUnic() {
        return indTasaUnic;
    }

    public void setIndTasaUnic(Long indTasaUnic) {
        this.indTasaUnic = indTasaUnic;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public SegSubacData getSbacOidSbac() {
        return sbacOidSbac;
    }

    public void setSbacOidSbac(SegSubacData sbacOidSbac) {
        this.sbacOidSbac = sbacOidSbac;
    }

    public PedTasaImpueData getTaimOidTasaImpu() {
        return taimOidTasaImpu;
    }

    public void setTaimOidTasaImpu(PedTasaImpueData taimOidTasaImpu) {
        this.taimOidTasaImpu = taimOidTasaImpu;
    }

    public PedTasaImpueData getTaimOidTasaImpuFlet() {
        return taimOidTasaImpuFlet;
    }

    public void setTaimOidTasaImpuFlet(PedTasaImpueData taimOidTasaImpuFlet) {
        this.taimOidTasaImpuFlet = taimOidTasaImpuFlet;
    }

    /**
     * Returns a fresh table on each call. A null id makes Hashtable.put throw
     * NullPointerException, so assign the id first.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads only the "id" entry. If it is missing, id becomes null, and a value that is not a Long
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Every field must match, with null matching only null. Linked objects are compared through
     * their own equals. For the two PedTasaImpueData links, that means comparing their ids only.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((PedImpueGenerData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((PedImpueGenerData)that).getId())) {
            return false;
        }
        if (this.indTasaUnic == null && ((PedImpueGenerData)that).getIndTasaUnic() != null) {
            return false;
        }
        if (this.indTasaUnic != null && !this.indTasaUnic.equals(((PedImpueGenerData)that).getIndTasaUnic())) {
            return false;
        }
        if (this.paisOidPais == null && ((PedImpueGenerData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((PedImpueGenerData)that).getPaisOidPais())) {
            return false;
        }
        if (this.sbacOidSbac == null && ((PedImpueGenerData)that).getSbacOidSbac() != null) {
            return false;
        }
        if (this.sbacOidSbac != null && !this.sbacOidSbac.equals(((PedImpueGenerData)that).getSbacOidSbac())) {
            return false;
        }
        if (this.taimOidTasaImpu == null && ((PedImpueGenerData)that).getTaimOidTasaImpu() != null) {
            return false;
        }
        if (this.taimOidTasaImpu != null && !this.taimOidTasaImpu.equals(((PedImpueGenerData)that).getTaimOidTasaImpu())) {
            return false;
        }
        if (this.taimOidTasaImpuFlet == null && ((PedImpueGenerData)that).getTaimOidTasaImpuFlet() != null) {
            return false;
        }
        if (this.taimOidTasaImpuFlet != null && !this.taimOidTasaImpuFlet.equals(((PedImpueGenerData)that).getTaimOidTasaImpuFlet())) {
            return false;
        }
        return true;
    }

    /**
     * Hashing on id alone is consistent with equals, since equal objects always share an id. A
     * null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        PedImpueGenerData that = new PedImpueGenerData();
        that.setId(this.id);
        that.setIndTasaUnic(this.indTasaUnic);
        // paisOidPais and sbacOidSbac are each replaced by the result of their own clone when
        // non-null. A null link stays null in the copy.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setSbacOidSbac((this.sbacOidSbac == null) ? null : (SegSubacData) this.sbacOidSbac.clone());
        // The two PedTasaImpueData links are passed by reference, so the copy shares those
        // instances with this object. PedTasaImpueData itself defines no clone method.
        that.setTaimOidTasaImpu(this.taimOidTasaImpu);
        that.setTaimOidTasaImpuFlet(this.taimOidTasaImpuFlet);
        return that;
    }
}
