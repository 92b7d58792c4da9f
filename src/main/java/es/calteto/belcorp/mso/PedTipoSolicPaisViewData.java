/*
 * Holds a nullable Long id and a link to a PedTipoSolicViewData. Identity rests on the id alone:
 * equals needs exactly the same class and an equal id, and hashCode gives 0 for a null id. clone
 * copies both fields into a new instance.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PedTipoSolicPaisView.
 */
public class PedTipoSolicPaisViewData implements Serializable {

    private Long id;
    private PedTipoSolicViewData tsolOidTipoSoli;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PedTipoSolicViewData getTsolOidTipoSoli() {
        return tsolOidTipoSoli;
    }

    public void setTsolOidTipoSoli(PedTipoSolicViewData tsolOidTipoSoli) {
        this.tsolOidTipoSoli = tsolOidTipoSoli;
    }

    /**
     * tsolOidTipoSoli plays no part in the comparison. Two objects with id 4 are therefore equal
     * even when they link to different PedTipoSolicViewData objects.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((PedTipoSolicPaisViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((PedTipoSolicPaisViewData)that).getId())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        PedTipoSolicPaisViewData that = new PedTipoSolicPaisViewData();
        that.setId(this.id);
        // The linked object is passed by reference, not copied, so changes made to it show through
        // both this instance and its copy.
        that.setTsolOidTipoSoli(this.tsolOidTipoSoli);
        return that;
    }
}
