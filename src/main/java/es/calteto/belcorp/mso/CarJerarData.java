/*
 * Holds a Long id, a String, a Long and two Double values, all nullable. The id is the key that
 * mmgGetPrimaryKey and mmgSetPrimaryKey move through a Hashtable under the name "id". equals
 * compares every field, while hashCode uses the id alone; clone copies each field into a new
 * instance.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CarJerar.
 */
public class CarJerarData implements Serializable {

    /**
     * Key field: the mmg key methods and hashCode read only this field.
     */
    private Long id;
    private String codJera;
    private Long numDias;
    private Double valPorcLineCred;
    private Double valPorcMontMaxi;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodJera() {
        return codJera;
    }

    public void setCodJera(String codJera) {
        this.codJera = codJera;
    }

    public Long getNumDias() {
        return numDias;
    }

    public void setNumDias(Long numDias) {
        this.numDias = numDias;
    }

    public Double getValPorcLineCred() {
        return valPorcLineCred;
    }

    public void setValPorcLineCred(Double valPorcLineCred) {
        this.valPorcLineCred = valPorcLineCred;
    }

    public Double getValPorcMontMaxi() {
        return valPorcMontMaxi;
    }

    public void setValPorcMontMaxi(Double valPorcMontMaxi) {
        this.valPorcMontMaxi = valPorcMontMaxi;
    }

    /**
     * Returns a fresh Hashtable with "id" mapped to the id; Hashtable throws NullPointerException
     * on a null value, so the id must be set first.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Overwrites id from the "id" entry: a missing entry leaves it null, a non-Long value throws
     * ClassCastException, and a null map throws NullPointerException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Returns false at the first field, in declaration order, where the values differ or only one
     * side is null; for instance the same id with different numDias values gives false.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CarJerarData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CarJerarData)that).getId())) {
            return false;
        }
        if (this.codJera == null && ((CarJerarData)that).getCodJera() != null) {
            return false;
        }
        if (this.codJera != null && !this.codJera.equals(((CarJerarData)that).getCodJera())) {
            return false;
        }
        if (this.numDias == null && ((CarJerarData)that).getNumDias() != null) {
            return false;
        }
        if (this.numDias != null && !this.numDias.equals(((CarJerarData)that).getNumDias())) {
            return false;
        }
        if (this.valPorcLineCred == null && ((CarJerarData)that).getValPorcLineCred() != null) {
            return false;
        }
        if (this.valPorcLineCred != null && !this.valPorcLineCred.equals(((CarJerarData)that).getValPorcLineCred())) {
            return false;
        }
        if (this.valPorcMontMaxi == null && ((CarJerarData)that).getValPorcMontMaxi() != null) {
            return false;
        }
        if (this.valPorcMontMaxi != null && !this.valPorcMontMaxi.equals(((CarJerarData)that).getValPorcMontMaxi())) {
            return false;
        }
        return true;
    }

    /**
     * Only the id feeds the hash, so changing any other field after insertion into a hash-based
     * collection does not move the entry.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Every field is an immutable String, Long or Double, so sharing the references leaves copy
     * and original independent.
     */
    public Object clone() throws CloneNotSupportedException {
        CarJerarData that = new CarJerarData();
        that.setId(this.id);
        that.setCodJera(this.codJera);
        that.setNumDias(this.numDias);
        that.setValPorcLineCred(this.valPorcLineCred);
        that.setValPorcMontMaxi(this.valPorcMontMaxi);
        return that;
    }
}
