/*
 * Holds one row as a Serializable bean: a Long id, four String codes, a java.sql.Date and a Long
 * value. The id alone goes through the one-entry Hashtable of the primary-key methods and alone
 * sets hashCode, while equals compares all seven fields null-safely. clone returns a new instance
 * with the same field references.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of ZonTerriView.
 */
public class ZonTerriViewData implements Serializable {

    /**
     * Key field. Objects with equal ids may still be unequal when another field differs.
     */
    private Long id;
    private String codNse1;
    private String codNse2;
    private String codNse3;
    /**
     * Compared exactly in equals, so "T1" and "T1 " are different values.
     */
    private String codTerr;
    /**
     * Mutable and shared with clones. Equality is by milliseconds, so dates built from different
     * times in one day are unequal.
     */
    private java.sql.Date fecRtz;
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

    public String getCodTerr() {
        return codTerr;
    }

    public void setCodTerr(String codTerr) {
        this.codTerr = codTerr;
    }

    public java.sql.Date getFecRtz() {
        return fecRtz;
    }

    public void setFecRtz(java.sql.Date fecRtz) {
        this.fecRtz = fecRtz;
    }

    public Long getIndBorr() {
        return indBorr;
    }

    public void setIndBorr(Long indBorr) {
        this.indBorr = indBorr;
    }

    /**
     * Returns a fresh map per call holding only "id". A null id makes Hashtable.put throw
     * NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Replaces id with whatever "id" maps to, or null if the entry is absent. A value of another
     * type throws ClassCastException at the cast.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * A mismatch on any field returns false at once. With codTerr "T1" on one side and null on the
     * other, the later fields are never read.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((ZonTerriViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((ZonTerriViewData)that).getId())) {
            return false;
        }
        if (this.codNse1 == null && ((ZonTerriViewData)that).getCodNse1() != null) {
            return false;
        }
        if (this.codNse1 != null && !this.codNse1.equals(((ZonTerriViewData)that).getCodNse1())) {
            return false;
        }
        if (this.codNse2 == null && ((ZonTerriViewData)that).getCodNse2() != null) {
            return false;
        }
        if (this.codNse2 != null && !this.codNse2.equals(((ZonTerriViewData)that).getCodNse2())) {
            return false;
        }
        if (this.codNse3 == null && ((ZonTerriViewData)that).getCodNse3() != null) {
            return false;
        }
        if (this.codNse3 != null && !this.codNse3.equals(((ZonTerriViewData)that).getCodNse3())) {
            return false;
        }
        if (this.codTerr == null && ((ZonTerriViewData)that).getCodTerr() != null) {
            return false;
        }
        if (this.codTerr != null && !this.codTerr.equals(((ZonTerriViewData)that).getCodTerr())) {
            return false;
        }
        if (this.fecRtz == null && ((ZonTerriViewData)that).getFecRtz() != null) {
            return false;
        }
        if (this.fecRtz != null && !this.fecRtz.equals(((ZonTerriViewData)that).getFecRtz())) {
            return false;
        }
        if (this.indBorr == null && ((ZonTerriViewData)that).getIndBorr() != null) {
            return false;
        }
        if (this.indBorr != null && !this.indBorr.equals(((ZonTerriViewData)that).getIndBorr())) {
            return false;
        }
        return true;
    }

    /**
     * Uses only id, so equal objects hash equal; a null id gives 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Field-by-field copy through setters. The result equals the source until either side's fields
     * change.
     */
    public Object clone() throws CloneNotSupportedException {
        ZonTerriViewData that = new ZonTerriViewData();
        that.setId(this.id);
        that.setCodNse1(this.codNse1);
        that.setCodNse2(this.codNse2);
        that.setCodNse3(this.codNse3);
        that.setCodTerr(this.codTerr);
        that.setFecRtz(this.fecRtz);
        that.setIndBorr(this.indBorr);
        return that;
    }
}
