/*
 * Holds a Long id, a code, a description and a Long weight with no link to another object,
 * together with accessors, a Hashtable primary-key bridge keyed "id", all-field equality, an
 * id-only hashCode and a copy method. Its fields match those of MaeRespuEncueData except for the
 * question link.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of MaeRespuEncueView.
 */
public class MaeRespuEncueViewData implements Serializable {

    private Long id;
    private String codResp;
    private String Descripcion;
    private Long valPeso;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodResp() {
        return codResp;
    }

    public void setCodResp(String codResp) {
        this.codResp = codResp;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public Long getValPeso() {
        return valPeso;
    }

    public void setValPeso(Long valPeso) {
        this.valPeso = valPeso;
    }

    /**
     * Returns a new table holding id under "id". Hashtable rejects null values, so this throws
     * NullPointerException when id is null.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Takes id from the "id" entry only. A missing key yields null, and a value of another type
     * fails the Long cast.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Matches only an instance of exactly this class whose id, code, description and weight each
     * agree, with null matching null. For example, same id and code but weights 3 and 5 return
     * false.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaeRespuEncueViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaeRespuEncueViewData)that).getId())) {
            return false;
        }
        if (this.codResp == null && ((MaeRespuEncueViewData)that).getCodResp() != null) {
            return false;
        }
        if (this.codResp != null && !this.codResp.equals(((MaeRespuEncueViewData)that).getCodResp())) {
            return false;
        }
        if (this.Descripcion == null && ((MaeRespuEncueViewData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((MaeRespuEncueViewData)that).getDescripcion())) {
            return false;
        }
        if (this.valPeso == null && ((MaeRespuEncueViewData)that).getValPeso() != null) {
            return false;
        }
        if (this.valPeso != null && !this.valPeso.equals(((MaeRespuEncueViewData)that).getValPeso())) {
            return false;
        }
        return true;
    }

    /**
     * Only id drives the hash: null gives 0, and equal records always hash alike because they
     * share an id.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * All four fields are immutable Long or String values, so copying the references through the
     * setters gives a copy that no change to the source can reach. Nothing in this body raises the
     * declared exception.
     */
    public Object clone() throws CloneNotSupportedException {
        MaeRespuEncueViewData that = new MaeRespuEncueViewData();
        that.setId(this.id);
        that.setCodResp(this.codResp);
        that.setDescripcion(this.Descripcion);
        that.setValPeso(this.valPeso);
        return that;
    }
}
