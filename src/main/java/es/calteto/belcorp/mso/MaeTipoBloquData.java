/*
 * Carries a Long id together with a code string and a description string, and exposes its key as a
 * one-entry Hashtable under "id". equals requires exactly the same class and matching values in
 * all three fields. hashCode depends on id alone, and clone copies each field into a new instance
 * through the setters.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of MaeTipoBloqu.
 */
public class MaeTipoBloquData implements Serializable {

    private Long id;
    private String codTipoBloq;
    private String Descripcion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodTipoBloq() {
        return codTipoBloq;
    }

    public void setCodTipoBloq(String codTipoBloq) {
        this.codTipoBloq = codTipoBloq;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     * Returns a new table on each call. A null id makes Hashtable.put throw NullPointerException,
     * so the id has to be assigned before the key is requested.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Takes only the "id" entry, so a map without that key sets id to null. A non-Long value
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Two objects whose ids are both 3 but whose codTipoBloq values differ are unequal, even
     * though they hash alike.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaeTipoBloquData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaeTipoBloquData)that).getId())) {
            return false;
        }
        if (this.codTipoBloq == null && ((MaeTipoBloquData)that).getCodTipoBloq() != null) {
            return false;
        }
        if (this.codTipoBloq != null && !this.codTipoBloq.equals(((MaeTipoBloquData)that).getCodTipoBloq())) {
            return false;
        }
        if (this.Descripcion == null && ((MaeTipoBloquData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((MaeTipoBloquData)that).getDescripcion())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * All three fields are immutable Long or String values, so sharing them leaves the copy
     * independent of this object.
     */
    public Object clone() throws CloneNotSupportedException {
        MaeTipoBloquData that = new MaeTipoBloquData();
        that.setId(this.id);
        that.setCodTipoBloq(this.codTipoBloq);
        that.setDescripcion(this.Descripcion);
        return that;
    }
}
