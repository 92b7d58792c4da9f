/*
 * Holds a nullable Long id and links to a SegAccesData, a SegMarcaData and a SegSubacData. equals
 * and hashCode depend only on the id: exactly the same class and an equal id, or both ids null,
 * make two objects equal, and a null id hashes to 0. clone produces a shallow copy.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PedTipoSolicView.
 */
public class PedTipoSolicViewData implements Serializable {

    private Long id;
    private SegAccesData acceOidAcce;
    private SegMarcaData marcOidMarc;
    private SegSubacData sbacOidSbac;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SegAccesData getAcceOidAcce() {
        return acceOidAcce;
    }

    public void setAcceOidAcce(SegAccesData acceOidAcce) {
        this.acceOidAcce = acceOidAcce;
    }

    public SegMarcaData getMarcOidMarc() {
        return marcOidMarc;
    }

    public void setMarcOidMarc(SegMarcaData marcOidMarc) {
        this.marcOidMarc = marcOidMarc;
    }

    public SegSubacData getSbacOidSbac() {
        return sbacOidSbac;
    }

    public void setSbacOidSbac(SegSubacData sbacOidSbac) {
        this.sbacOidSbac = sbacOidSbac;
    }

    /**
     * The three linked objects are ignored here. Two instances with the same id but different
     * links still compare equal, which keeps equals in step with the id-only hashCode.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((PedTipoSolicViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((PedTipoSolicViewData)that).getId())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        PedTipoSolicViewData that = new PedTipoSolicViewData();
        that.setId(this.id);
        // The three links are passed by reference, so the copy shares the same linked instances. A
        // change made to any of them through one object is seen through the other.
        that.setAcceOidAcce(this.acceOidAcce);
        that.setMarcOidMarc(this.marcOidMarc);
        that.setSbacOidSbac(this.sbacOidSbac);
        return that;
    }
}
