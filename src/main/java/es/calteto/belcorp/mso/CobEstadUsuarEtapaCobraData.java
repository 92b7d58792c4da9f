/*
 * Holds one CobEstadUsuarEtapaCobra record as a serializable bean made of a Long id, a code string
 * and a Descripcion string. The id is the primary key exchanged through a one-entry Hashtable
 * keyed "id". equals compares every field null-safely, and hashCode depends only on id.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobEstadUsuarEtapaCobra.
 */
public class CobEstadUsuarEtapaCobraData implements Serializable {

    private Long id;
    private String codEstaUsuaEtapCobr;
    private String Descripcion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodEstaUsuaEtapCobr() {
        return codEstaUsuaEtapCobr;
    }

    public void setCodEstaUsuaEtapCobr(String codEstaUsuaEtapCobr) {
        this.codEstaUsuaEtapCobr = codEstaUsuaEtapCobr;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     * Returns a new map each call, so changes to it do not reach this object. Hashtable forbids
     * null values, so an unset id makes put throw NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * A missing "id" entry leaves id null. A non-Long value fails the cast with
     * ClassCastException, and a null map throws NullPointerException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Each field passes when both values are null or when equals holds. The first field that
     * differs returns false, and only an object of exactly this class can match.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobEstadUsuarEtapaCobraData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobEstadUsuarEtapaCobraData)that).getId())) {
            return false;
        }
        if (this.codEstaUsuaEtapCobr == null && ((CobEstadUsuarEtapaCobraData)that).getCodEstaUsuaEtapCobr() != null) {
            return false;
        }
        if (this.codEstaUsuaEtapCobr != null && !this.codEstaUsuaEtapCobr.equals(((CobEstadUsuarEtapaCobraData)that).getCodEstaUsuaEtapCobr())) {
            return false;
        }
        if (this.Descripcion == null && ((CobEstadUsuarEtapaCobraData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((CobEstadUsuarEtapaCobraData)that).getDescripcion())) {
            return false;
        }
        return true;
    }

    /**
     * Depends on id only, which equals also requires to match, so equal objects share a hash. A
     * null id gives 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Copies each field into a new object through its setter. It never calls Object.clone, so this
     * body raises no CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException {
        CobEstadUsuarEtapaCobraData that = new CobEstadUsuarEtapaCobraData();
        that.setId(this.id);
        that.setCodEstaUsuaEtapCobr(this.codEstaUsuaEtapCobr);
        that.setDescripcion(this.Descripcion);
        return that;
    }
}
