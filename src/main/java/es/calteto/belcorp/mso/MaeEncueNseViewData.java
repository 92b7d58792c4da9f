/*
 * Holds a Long id and a SegMarcaData reference, exposed through plain getters and setters.
 * Identity rests on id alone, so two instances with the same id match even when their marcOidMarc
 * references differ.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeEncueNseView.
 */
public class MaeEncueNseViewData implements Serializable {

    private Long id;
    private SegMarcaData marcOidMarc;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SegMarcaData getMarcOidMarc() {
        return marcOidMarc;
    }

    public void setMarcOidMarc(SegMarcaData marcOidMarc) {
        this.marcOidMarc = marcOidMarc;
    }

    /**
     * Returns true only for an object of exactly this class whose id matches. Two null ids count
     * as equal, and marcOidMarc is never consulted.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaeEncueNseViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaeEncueNseViewData)that).getId())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
