/*
 * Holds one record as a bean with a Long id and two strings. Only the id goes into the primary key
 * map and into hashCode, while equals compares all three fields. Two beans with the same id but
 * different strings are therefore unequal yet hash alike, and equal beans always share a hash.
 * clone builds a new bean through the constructor and setters and shares the immutable id and
 * string references.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of FacTipoDocum.
 */
public class FacTipoDocumData implements Serializable {

    private Long id;
    private String codTipoDocu;
    private String desTipoDocu;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodTipoDocu() {
        return codTipoDocu;
    }

    public void setCodTipoDocu(String codTipoDocu) {
        this.codTipoDocu = codTipoDocu;
    }

    public String getDesTipoDocu() {
        return desTipoDocu;
    }

    public void setDesTipoDocu(String desTipoDocu) {
        this.desTipoDocu = desTipoDocu;
    }

    /**
     * Returns a new map with the id under "id". Hashtable refuses null values, so this throws
     * NullPointerException until setId has been given a non-null id.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads the "id" entry back. An absent key sets id to null, and a value that is not a Long
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    public boolean equals(Object that) {
        if (that == null) return false;
        // Requires exactly the same class, so a subclass instance never compares equal, and the
        // casts below cannot fail.
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((FacTipoDocumData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((FacTipoDocumData)that).getId())) {
            return false;
        }
        if (this.codTipoDocu == null && ((FacTipoDocumData)that).getCodTipoDocu() != null) {
            return false;
        }
        if (this.codTipoDocu != null && !this.codTipoDocu.equals(((FacTipoDocumData)that).getCodTipoDocu())) {
            return false;
        }
        if (this.desTipoDocu == null && ((FacTipoDocumData)that).getDesTipoDocu() != null) {
            return false;
        }
        if (this.desTipoDocu != null && !this.desTipoDocu.equals(((FacTipoDocumData)that).getDesTipoDocu())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        FacTipoDocumData that = new FacTipoDocumData();
        that.setId(this.id);
        that.setCodTipoDocu(this.codTipoDocu);
        that.setDesTipoDocu(this.desTipoDocu);
        return that;
    }
}
