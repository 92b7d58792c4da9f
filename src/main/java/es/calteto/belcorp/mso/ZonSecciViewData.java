/*
 * Holds one row as a Serializable bean of String codes and a description, a java.sql.Date and Long
 * values, all reached through plain accessors. The id is the only field the primary-key methods
 * carry in their one-entry Hashtable and the only one hashCode reads, whereas equals demands that
 * every field match. clone fills a new instance through the setters, so both objects share the
 * same Strings, Longs and Date.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of ZonSecciView.
 */
public class ZonSecciViewData implements Serializable {

    /**
     * Primary key. It must be set before mmgGetPrimaryKey is called, since Hashtable refuses a
     * null value.
     */
    private Long id;
    /**
     * The String fields are compared with String.equals in equals, so case and spaces count: "A1"
     * and "a1" differ.
     */
    private String codNse1;
    private String codNse2;
    private String codNse3;
    private String codSecc;
    private String desSecci;
    /**
     * java.sql.Date equality compares milliseconds, so two values for the same day built with
     * different times of day are unequal. clone shares this mutable instance.
     */
    private java.sql.Date fecRezo;
    private Long indActi;
    private Long indBorr;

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

    public String getCodSecc() {
        return codSecc;
    }

    public void setCodSecc(String codSecc) {
        this.codSecc = codSecc;
    }

    public String getDesSecci() {
        return desSecci;
    }

    public void setDesSecci(String desSecci) {
        this.desSecci = desSecci;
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

    /**
     * A new single-entry table keyed "id" is returned on each call, so callers may change it
     * without touching this object.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads only the "id" entry and casts it to Long: a missing entry gives null and any other
     * type throws ClassCastException. The remaining fields keep their values.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch, with both-null counting
     * as a match. For example, ids 9 and 9 with desSecci "Norte" on one side and null on the other
     * are unequal.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((ZonSecciViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((ZonSecciViewData)that).getId())) {
            return false;
        }
        if (this.codNse1 == null && ((ZonSecciViewData)that).getCodNse1() != null) {
            return false;
        }
        if (this.codNse1 != null && !this.codNse1.equals(((ZonSecciViewData)that).getCodNse1())) {
            return false;
        }
        if (this.codNse2 == null && ((ZonSecciViewData)that).getCodNse2() != null) {
            return false;
        }
        if (this.codNse2 != null && !this.codNse2.equals(((ZonSecciViewData)that).getCodNse2())) {
            return false;
        }
        if (this.codNse3 == null && ((ZonSecciViewData)that).getCodNse3() != null) {
            return false;
        }
        if (this.codNse3 != null && !this.codNse3.equals(((ZonSecciViewData)that).getCodNse3())) {
            return false;
        }
        if (this.codSecc == null && ((ZonSecciViewData)that).getCodSecc() != null) {
            return false;
        }
        if (this.codSecc != null && !this.codSecc.equals(((ZonSecciViewData)that).getCodSecc())) {
            return false;
        }
        if (this.desSecci == null && ((ZonSecciViewData)that).getDesSecci() != null) {
            return false;
        }
        if (this.desSecci != null && !this.desSecci.equals(((ZonSecciViewData)that).getDesSecci())) {
            return false;
        }
        if (this.fecRezo == null && ((ZonSecciViewData)that).getFecRezo() != null) {
            return false;
        }
        if (this.fecRezo != null && !this.fecRezo.equals(((ZonSecciViewData)that).getFecRezo())) {
            return false;
        }
        if (this.indActi == null && ((ZonSecciViewData)that).getIndActi() != null) {
            return false;
        }
        if (this.indActi != null && !this.indActi.equals(((ZonSecciViewData)that).getIndActi())) {
            return false;
        }
        if (this.indBorr == null && ((ZonSecciViewData)that).getIndBorr() != null) {
            return false;
        }
        if (this.indBorr != null && !this.indBorr.equals(((ZonSecciViewData)that).getIndBorr())) {
            return false;
        }
        return true;
    }

    /**
     * Hashing id only is consistent with equals. Objects with id 9 but different codes share hash
     * 9 and are then told apart by equals; a null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Shallow copy built with setters. Mutating the shared Date through setTime changes both
     * objects, while the immutable Strings and Longs cannot be altered.
     */
    public Object clone() throws CloneNotSupportedException {
        ZonSecciViewData that = new ZonSecciViewData();
        that.setId(this.id);
        that.setCodNse1(this.codNse1);
        that.setCodNse2(this.codNse2);
        that.setCodNse3(this.codNse3);
        that.setCodSecc(this.codSecc);
        that.setDesSecci(this.desSecci);
        that.setFecRezo(this.fecRezo);
        that.setIndActi(this.indActi);
        that.setIndBorr(this.indBorr);
        return that;
    }
}
