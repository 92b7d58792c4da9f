/*
 * Carries a record with a Long id, a Long code, a description, a Long value, a string value and a
 * link to a MsgTipoMetacData. The key travels as a Hashtable with the single entry "id". equals
 * checks all six fields, while hashCode looks at id only. clone makes a field-by-field copy in
 * which the linked object stays shared.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of MsgMetac.
 */
public class MsgMetacData implements Serializable {

    private Long id;
    private Long codMeta;
    private String Descripcion;
    private MsgTipoMetacData timeOidTipo;
    private Long valEsta;
    private String valLiteIden;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCodMeta() {
        return codMeta;
    }

    public void setCodMeta(Long codMeta) {
        this.codMeta = codMeta;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public MsgTipoMetacData getTimeOidTipo() {
        return timeOidTipo;
    }

    public void setTimeOidTipo(MsgTipoMetacData timeOidTipo) {
        this.timeOidTipo = timeOidTipo;
    }

    public Long getValEsta() {
        return valEsta;
    }

    public void setValEsta(Long valEsta) {
        this.valEsta = valEsta;
    }

    public String getValLiteIden() {
        return valLiteIden;
    }

    public void setValLiteIden(String valLiteIden) {
        this.valLiteIden = valLiteIden;
    }

    /**
     * Produces a new one-entry table per call. Since Hashtable rejects null values with
     * NullPointerException, id must be non-null here.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Restores id from the "id" entry only. An absent entry yields null, and a value of another
     * type throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Each field must match, with null equal only to null. For timeOidTipo, that comparison
     * reduces to the linked object's id, because of how MsgTipoMetacData defines equals.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MsgMetacData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MsgMetacData)that).getId())) {
            return false;
        }
        if (this.codMeta == null && ((MsgMetacData)that).getCodMeta() != null) {
            return false;
        }
        if (this.codMeta != null && !this.codMeta.equals(((MsgMetacData)that).getCodMeta())) {
            return false;
        }
        if (this.Descripcion == null && ((MsgMetacData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((MsgMetacData)that).getDescripcion())) {
            return false;
        }
        if (this.timeOidTipo == null && ((MsgMetacData)that).getTimeOidTipo() != null) {
            return false;
        }
        if (this.timeOidTipo != null && !this.timeOidTipo.equals(((MsgMetacData)that).getTimeOidTipo())) {
            return false;
        }
        if (this.valEsta == null && ((MsgMetacData)that).getValEsta() != null) {
            return false;
        }
        if (this.valEsta != null && !this.valEsta.equals(((MsgMetacData)that).getValEsta())) {
            return false;
        }
        if (this.valLiteIden == null && ((MsgMetacData)that).getValLiteIden() != null) {
            return false;
        }
        if (this.valLiteIden != null && !this.valLiteIden.equals(((MsgMetacData)that).getValLiteIden())) {
            return false;
        }
        return true;
    }

    /**
     * Only id feeds the hash, which stays consistent with equals because equal objects always
     * share an id. For example, two objects with id 12 but different descriptions are unequal, yet
     * both hash to 12.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        MsgMetacData that = new MsgMetacData();
        that.setId(this.id);
        that.setCodMeta(this.codMeta);
        that.setDescripcion(this.Descripcion);
        // timeOidTipo is copied by reference, so the copy and this object point to the same
        // MsgTipoMetacData instance. A change made to it through either one is seen by both.
        that.setTimeOidTipo(this.timeOidTipo);
        that.setValEsta(this.valEsta);
        that.setValLiteIden(this.valLiteIden);
        return that;
    }
}
