/*
 * Holds a Long id, a code and a description stored in the capitalised field Descripcion. The id is
 * the key: it passes through a Hashtable under "id" and alone feeds hashCode. equals requires the
 * exact same class and equal values for all three fields. clone copies the three references into a
 * new instance.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobTipoBalan.
 */
public class CobTipoBalanData implements Serializable {

    private Long id;
    private String codTipoBala;
    private String Descripcion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodTipoBala() {
        return codTipoBala;
    }

    public void setCodTipoBala(String codTipoBala) {
        this.codTipoBala = codTipoBala;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     * Hashtable throws NullPointerException on a null value, so a null id fails here.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * A missing "id" entry leaves id null, and a non-Long value throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Each field pair must be both null or equal. For example, equal ids and codes with
     * Descripcion "A" against null give false at the last pair of checks.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobTipoBalanData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobTipoBalanData)that).getId())) {
            return false;
        }
        if (this.codTipoBala == null && ((CobTipoBalanData)that).getCodTipoBala() != null) {
            return false;
        }
        if (this.codTipoBala != null && !this.codTipoBala.equals(((CobTipoBalanData)that).getCodTipoBala())) {
            return false;
        }
        if (this.Descripcion == null && ((CobTipoBalanData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((CobTipoBalanData)that).getDescripcion())) {
            return false;
        }
        return true;
    }

    /**
     * Objects that are equal always share an id, so they hash alike. Objects with the same id but
     * other differences also collide, which hash tables allow.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        CobTipoBalanData that = new CobTipoBalanData();
        that.setId(this.id);
        that.setCodTipoBala(this.codTipoBala);
        that.setDescripcion(this.Descripcion);
        return that;
    }
}
