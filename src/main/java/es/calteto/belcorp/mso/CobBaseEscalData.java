/*
 * Serializable record of a Long id and two Strings, codBaseEsca and Descripcion. It offers
 * accessors, export and import of the key as a Hashtable under "id", equality across all three
 * fields, an id-only hash and a clone that copies each field.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobBaseEscal.
 */
public class CobBaseEscalData implements Serializable {

    private Long id;
    private String codBaseEsca;
    /**
     * Unlike the other fields, this one starts with a capital letter. It is reached through
     * getDescripcion and setDescripcion, which JavaBeans naming maps to the property
     * "descripcion".
     */
    private String Descripcion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodBaseEsca() {
        return codBaseEsca;
    }

    public void setCodBaseEsca(String codBaseEsca) {
        this.codBaseEsca = codBaseEsca;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     * Returns a new Hashtable holding only the id; a null id makes Hashtable.put throw
     * NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * The null checks work in both directions. With id 3 and equal codBaseEsca, a Descripcion of
     * null on one side and "x" on the other is unequal whichever object equals is called on.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobBaseEscalData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobBaseEscalData)that).getId())) {
            return false;
        }
        if (this.codBaseEsca == null && ((CobBaseEscalData)that).getCodBaseEsca() != null) {
            return false;
        }
        if (this.codBaseEsca != null && !this.codBaseEsca.equals(((CobBaseEscalData)that).getCodBaseEsca())) {
            return false;
        }
        if (this.Descripcion == null && ((CobBaseEscalData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((CobBaseEscalData)that).getDescripcion())) {
            return false;
        }
        return true;
    }

    /**
     * Only id is hashed, so records equal by all three fields always share a hash; a null id gives
     * 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * All three values are immutable and are copied by reference into a new instance built through
     * the setters.
     */
    public Object clone() throws CloneNotSupportedException {
        CobBaseEscalData that = new CobBaseEscalData();
        that.setId(this.id);
        that.setCodBaseEsca(this.codBaseEsca);
        that.setDescripcion(this.Descripcion);
        return that;
    }
}
