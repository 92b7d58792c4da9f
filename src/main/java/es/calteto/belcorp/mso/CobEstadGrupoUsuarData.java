/*
 * Holds one CobEstadGrupoUsuar record as a serializable bean made of a Long id, a code string and
 * a Descripcion string. The id serves as the primary key, which mmgGetPrimaryKey and
 * mmgSetPrimaryKey move to and from a Hashtable under the key "id". Equality compares every field,
 * while the hash uses id alone.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobEstadGrupoUsuar.
 */
public class CobEstadGrupoUsuarData implements Serializable {

    private Long id;
    private String codEstaGrupUsua;
    private String Descripcion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodEstaGrupUsua() {
        return codEstaGrupUsua;
    }

    public void setCodEstaGrupUsua(String codEstaGrupUsua) {
        this.codEstaGrupUsua = codEstaGrupUsua;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     * Wraps id in a new single-entry Hashtable. The id must be non-null, because Hashtable rejects
     * null values and put then throws NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * If the map has no "id" entry, id becomes null. If the value there is not a Long, the cast
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Compares each field null-safely, so two nulls match. The getClass check makes an instance of
     * any other class, subclasses included, unequal.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobEstadGrupoUsuarData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobEstadGrupoUsuarData)that).getId())) {
            return false;
        }
        if (this.codEstaGrupUsua == null && ((CobEstadGrupoUsuarData)that).getCodEstaGrupUsua() != null) {
            return false;
        }
        if (this.codEstaGrupUsua != null && !this.codEstaGrupUsua.equals(((CobEstadGrupoUsuarData)that).getCodEstaGrupUsua())) {
            return false;
        }
        if (this.Descripcion == null && ((CobEstadGrupoUsuarData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((CobEstadGrupoUsuarData)that).getDescripcion())) {
            return false;
        }
        return true;
    }

    /**
     * Hashing id alone stays consistent with equals, because equal objects must have equal ids. A
     * null id gives 0, and id 7L gives 7.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Builds a fresh instance through the setters instead of Object.clone. The Long and String
     * values are immutable, so sharing them is enough.
     */
    public Object clone() throws CloneNotSupportedException {
        CobEstadGrupoUsuarData that = new CobEstadGrupoUsuarData();
        that.setId(this.id);
        that.setCodEstaGrupUsua(this.codEstaGrupUsua);
        that.setDescripcion(this.Descripcion);
        return that;
    }
}
