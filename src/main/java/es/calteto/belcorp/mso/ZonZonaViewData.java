/*
 * Holds one row as a Serializable bean: a Long id, five Strings, two java.sql.Date values and
 * three Long values. Only the id passes through the one-entry Hashtable of the primary-key
 * methods, and only the id drives hashCode. equals compares all eleven fields in declaration
 * order. clone builds a new instance by calling every setter with the current field values.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of ZonZonaView.
 */
public class ZonZonaViewData implements Serializable {

    /**
     * Sole key field. mmgSetPrimaryKey sets it to null when the map lacks "id".
     */
    private Long id;
    private String codNse1;
    private String codNse2;
    private String codNse3;
    /**
     * String fields are compared with String.equals, which is case-sensitive, so "Z01" and "z01"
     * are unequal.
     */
    private String codZona;
    private String desZona;
    /**
     * Both Date fields compare by milliseconds and are copied by reference, so a setTime call on
     * the original also alters a clone.
     */
    private java.sql.Date fecCambEsta;
    private java.sql.Date fecRezo;
    /**
     * Long fields compare by value: two separate Long objects holding 1 are equal, but a Long 1
     * never equals a null field.
     */
    private Long indActi;
    private Long indBorr;
    private Long indRezo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodNse1() {
        return codNse1;
    }

    public void setCodNse1(String codNse1) {
        this.codNse1 = codNse1;
    }

    public String getCodNse2() {
        return codNse2;
    }

    public void setCodNse2(String codNse2) {
        this.codNse2 = codNse2;
    }

    public String getCodNse3() {
        return codNse3;
    }

    public void setCodNse3(String codNse3) {
        this.codNse3 = codNse3;
    }

    public String getCodZona() {
        return codZona;
    }

    public void setCodZona(String codZona) {
        this.codZona = codZona;
    }

    public String getDesZona() {
        return desZona;
    }

    public void setDesZona(String desZona) {
        this.desZona = desZona;
    }

    public java.sql.Date getFecCambEsta() {
        return fecCambEsta;
    }

    public void setFecCambEsta(java.sql.Date fecCambEsta) {
        this.fecCambEsta = fecCambEsta;
    }

    public java.sql.Date getFecRezo() {
        return fecRezo;
    }

    public void setFecRezo(java.sql.Date fecRezo) {
        this.fecRezo = fecRezo;
    }

    public Long getIndActi() {
        return indActi;
    }

    public void setIndActi(Long indActi) {
        this.indActi = indActi;
    }

    public Long getIndBorr() {
        return indBorr;
    }

    public void setIndBorr(Long indBorr) {
        this.indBorr = indBorr;
    }

    public Long getIndRezo() {
        return indRezo;
    }

    public void setIndRezo(Long indRezo) {
        this.indRezo = indRezo;
    }

    /**
     * Always returns a new table. Its one entry is keyed "id", and a null id throws
     * NullPointerException because Hashtable allows no null values.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * The other ten fields stay untouched, so applying {id=4} to a populated object yields that
     * object with only its key replaced.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Rejects null and other runtime classes first, so subclasses never compare equal. Two objects
     * with id 4 that differ only in indRezo, 1 versus 0, return false at the final check.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((ZonZonaViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((ZonZonaViewData)that).getId())) {
            return false;
        }
        if (this.codNse1 == null && ((ZonZonaViewData)that).getCodNse1() != null) {
            return false;
        }
        if (this.codNse1 != null && !this.codNse1.equals(((ZonZonaViewData)that).getCodNse1())) {
            return false;
        }
        if (this.codNse2 == null && ((ZonZonaViewData)that).getCodNse2() != null) {
            return false;
        }
        if (this.codNse2 != null && !this.codNse2.equals(((ZonZonaViewData)that).getCodNse2())) {
            return false;
        }
        if (this.codNse3 == null && ((ZonZonaViewData)that).getCodNse3() != null) {
            return false;
        }
        if (this.codNse3 != null && !this.codNse3.equals(((ZonZonaViewData)that).getCodNse3())) {
            return false;
        }
        if (this.codZona == null && ((ZonZonaViewData)that).getCodZona() != null) {
            return false;
        }
        if (this.codZona != null && !this.codZona.equals(((ZonZonaViewData)that).getCodZona())) {
            return false;
        }
        if (this.desZona == null && ((ZonZonaViewData)that).getDesZona() != null) {
            return false;
        }
        if (this.desZona != null && !this.desZona.equals(((ZonZonaViewData)that).getDesZona())) {
            return false;
        }
        if (this.fecCambEsta == null && ((ZonZonaViewData)that).getFecCambEsta() != null) {
            return false;
        }
        if (this.fecCambEsta != null && !this.fecCambEsta.equals(((ZonZonaViewData)that).getFecCambEsta())) {
            return false;
        }
        if (this.fecRezo == null && ((ZonZonaViewData)that).getFecRezo() != null) {
            return false;
        }
        if (this.fecRezo != null && !this.fecRezo.equals(((ZonZonaViewData)that).getFecRezo())) {
            return false;
        }
        if (this.indActi == null && ((ZonZonaViewData)that).getIndActi() != null) {
            return false;
        }
        if (this.indActi != null && !this.indActi.equals(((ZonZonaViewData)that).getIndActi())) {
            return false;
        }
        if (this.indBorr == null && ((ZonZonaViewData)that).getIndBorr() != null) {
            return false;
        }
        if (this.indBorr != null && !this.indBorr.equals(((ZonZonaViewData)that).getIndBorr())) {
            return false;
        }
        if (this.indRezo == null && ((ZonZonaViewData)that).getIndRezo() != null) {
            return false;
        }
        if (this.indRezo != null && !this.indRezo.equals(((ZonZonaViewData)that).getIndRezo())) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals, because equal objects must share an id. Objects with id 4 and
     * different codes collide on hash 4 and equals separates them; a null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * A shallow copy that equals the original, because every one of the eleven fields is set from
     * it and equals compares each one with equals.
     */
    public Object clone() throws CloneNotSupportedException {
        ZonZonaViewData that = new ZonZonaViewData();
        that.setId(this.id);
        that.setCodNse1(this.codNse1);
        that.setCodNse2(this.codNse2);
        that.setCodNse3(this.codNse3);
        that.setCodZona(this.codZona);
        that.setDesZona(this.desZona);
        that.setFecCambEsta(this.fecCambEsta);
        that.setFecRezo(this.fecRezo);
        that.setIndActi(this.indActi);
        that.setIndBorr(this.indBorr);
        that.setIndRezo(this.indRezo);
        return that;
    }
}
