/*
 * Holds a record made of a Long id, a code, a description and two linked view objects, with
 * accessors, a Hashtable primary-key bridge, field-by-field equality and a copy method. The mmg
 * pair moves id into and out of a table keyed "id". equals compares every field while hashCode
 * uses only id, which stays consistent because equal records always share an id.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of MaeEstatClien.
 */
public class MaeEstatClienData implements Serializable {

    private Long id;
    private String codEstaClie;
    private String Descripcion;
    private MaeEstatClienViewData estaOidEstaClie;
    private MaeTipoEstatClienViewData tescOidTipoEsta;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodEstaClie() {
        return codEstaClie;
    }

    public void setCodEstaClie(String codEstaClie) {
        this.codEstaClie = codEstaClie;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public MaeEstatClienViewData getEstaOidEstaClie() {
        return estaOidEstaClie;
    }

    public void setEstaOidEstaClie(MaeEstatClienViewData estaOidEstaClie) {
        this.estaOidEstaClie = estaOidEstaClie;
    }

    public MaeTipoEstatClienViewData getTescOidTipoEsta() {
        return tescOidTipoEsta;
    }

    public void setTescOidTipoEsta(MaeTipoEstatClienViewData tescOidTipoEsta) {
        this.tescOidTipoEsta = tescOidTipoEsta;
    }

    /**
     * Builds a fresh single-entry table on each call, so callers may change it freely. Hashtable
     * rejects null values, so calling this while id is null throws NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads only the "id" entry: a missing key leaves id null, and a non-Long value throws
     * ClassCastException. Passing in the result of mmgGetPrimaryKey restores the same id.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * The getClass check runs first so the casts below cannot fail, and a subclass instance never
     * matches. estaOidEstaClie is compared through MaeEstatClienViewData.equals, which looks at
     * its id only.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaeEstatClienData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaeEstatClienData)that).getId())) {
            return false;
        }
        if (this.codEstaClie == null && ((MaeEstatClienData)that).getCodEstaClie() != null) {
            return false;
        }
        if (this.codEstaClie != null && !this.codEstaClie.equals(((MaeEstatClienData)that).getCodEstaClie())) {
            return false;
        }
        if (this.Descripcion == null && ((MaeEstatClienData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((MaeEstatClienData)that).getDescripcion())) {
            return false;
        }
        if (this.estaOidEstaClie == null && ((MaeEstatClienData)that).getEstaOidEstaClie() != null) {
            return false;
        }
        if (this.estaOidEstaClie != null && !this.estaOidEstaClie.equals(((MaeEstatClienData)that).getEstaOidEstaClie())) {
            return false;
        }
        if (this.tescOidTipoEsta == null && ((MaeEstatClienData)that).getTescOidTipoEsta() != null) {
            return false;
        }
        if (this.tescOidTipoEsta != null && !this.tescOidTipoEsta.equals(((MaeEstatClienData)that).getTescOidTipoEsta())) {
            return false;
        }
        return true;
    }

    /**
     * Only id feeds the hash. For example, id 42 gives 42 and a null id gives 0, so records that
     * differ only in code or description land in the same bucket.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Builds the copy through the setters rather than Object.clone. The copy shares
     * estaOidEstaClie with the source, while tescOidTipoEsta goes through its own clone, with null
     * staying null; the declared exception can only come from that nested call.
     */
    public Object clone() throws CloneNotSupportedException {
        MaeEstatClienData that = new MaeEstatClienData();
        that.setId(this.id);
        that.setCodEstaClie(this.codEstaClie);
        that.setDescripcion(this.Descripcion);
        that.setEstaOidEstaClie(this.estaOidEstaClie);
        that.setTescOidTipoEsta((this.tescOidTipoEsta == null) ? null : (MaeTipoEstatClienViewData) this.tescOidTipoEsta.clone());
        return that;
    }
}
