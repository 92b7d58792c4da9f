/*
 * Holds a Long id, a code, a description in the capitalised field Descripcion, and five Long
 * values. The id is the key: the Hashtable methods carry it under "id", and hashCode reads only
 * it. equals requires the exact same class and compares all eight fields by value. clone copies
 * every field reference into a new instance, and because all of them are Long or String, which
 * cannot change, the copy shares nothing that can be altered.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CraActiv.
 */
public class CraActivData implements Serializable {

    /**
     * These are boxed Long values rather than long primitives, so each can be null. equals and
     * clone both handle that null.
     */
    private Long id;
    private String codActi;
    private String Descripcion;
    private Long indEbel;
    private Long indFest;
    private Long indLabo;
    private Long numCampAnte;
    private Long numDiasDesp;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodActi() {
        return codActi;
    }

    public void setCodActi(String codActi) {
        this.codActi = codActi;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public Long getIndEbel() {
        return indEbel;
    }

    public void setIndEbel(Long indEbel) {
        this.indEbel = indEbel;
    }

    public Long getIndFest() {
        return indFest;
    }

    public void setIndFest(Long indFest) {
        this.indFest = indFest;
    }

    public Long getIndLabo() {
        return indLabo;
    }

    public void setIndLabo(Long indLabo) {
        this.indLabo = indLabo;
    }

    public Long getNumCampAnte() {
        return numCampAnte;
    }

    public void setNumCampAnte(Long numCampAnte) {
        this.numCampAnte = numCampAnte;
    }

    public Long getNumDiasDesp() {
        return numDiasDesp;
    }

    public void setNumDiasDesp(Long numDiasDesp) {
        this.numDiasDesp = numDiasDesp;
    }

    /**
     * Hashtable throws NullPointerException for a null value, so a null id fails here rather than
     * producing an empty key.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * The "id" entry must be a Long, or a ClassCastException is thrown. A missing entry leaves id
     * null.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * The Long fields are compared with Long.equals, which compares values. Two separate boxed
     * instances holding 200 are therefore equal here, even though == would see them as different
     * objects, since boxing caches only values from -128 to 127. A null field matches only another
     * null.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CraActivData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CraActivData)that).getId())) {
            return false;
        }
        if (this.codActi == null && ((CraActivData)that).getCodActi() != null) {
            return false;
        }
        if (this.codActi != null && !this.codActi.equals(((CraActivData)that).getCodActi())) {
            return false;
        }
        if (this.Descripcion == null && ((CraActivData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((CraActivData)that).getDescripcion())) {
            return false;
        }
        if (this.indEbel == null && ((CraActivData)that).getIndEbel() != null) {
            return false;
        }
        if (this.indEbel != null && !this.indEbel.equals(((CraActivData)that).getIndEbel())) {
            return false;
        }
        if (this.indFest == null && ((CraActivData)that).getIndFest() != null) {
            return false;
        }
        if (this.indFest != null && !this.indFest.equals(((CraActivData)that).getIndFest())) {
            return false;
        }
        if (this.indLabo == null && ((CraActivData)that).getIndLabo() != null) {
            return false;
        }
        if (this.indLabo != null && !this.indLabo.equals(((CraActivData)that).getIndLabo())) {
            return false;
        }
        if (this.numCampAnte == null && ((CraActivData)that).getNumCampAnte() != null) {
            return false;
        }
        if (this.numCampAnte != null && !this.numCampAnte.equals(((CraActivData)that).getNumCampAnte())) {
            return false;
        }
        if (this.numDiasDesp == null && ((CraActivData)that).getNumDiasDesp() != null) {
            return false;
        }
        if (this.numDiasDesp != null && !this.numDiasDesp.equals(((CraActivData)that).getNumDiasDesp())) {
            return false;
        }
        return true;
    }

    /**
     * Only the id feeds this hash, so two records differing only in, for example, numDiasDesp
     * share a hash but are not equal.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * No linked objects exist here, so a field-by-field copy of references is a complete copy.
     * CloneNotSupportedException is declared but never thrown by this body.
     */
    public Object clone() throws CloneNotSupportedException {
        CraActivData that = new CraActivData();
        that.setId(this.id);
        that.setCodActi(this.codActi);
        that.setDescripcion(this.Descripcion);
        that.setIndEbel(this.indEbel);
        that.setIndFest(this.indFest);
        that.setIndLabo(this.indLabo);
        that.setNumCampAnte(this.numCampAnte);
        that.setNumDiasDesp(this.numDiasDesp);
        return that;
    }
}
