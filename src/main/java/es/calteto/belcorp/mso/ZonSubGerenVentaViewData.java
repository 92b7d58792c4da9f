/*
 * Holds one row as a Serializable bean: a Long id, String codes and a description, a java.sql.Date
 * and two Long values. MONValidacionBean queries this class by its id to tell whether a given
 * reference names an existing row. The primary-key methods and hashCode use only id, equals
 * requires every field to match, and clone copies each field into a new instance.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of ZonSubGerenVentaView.
 */
public class ZonSubGerenVentaViewData implements Serializable {

    /**
     * The sole key: mmgGetPrimaryKey exports it, mmgSetPrimaryKey overwrites it, and the OQL in
     * MONValidacionBean filters on it.
     */
    private Long id;
    /**
     * Code Strings are compared exactly, and null matches only null, so "01" differs from "1" and
     * a null code differs from any set one.
     */
    private String codNse1;
    private String codNse2;
    private String codNse3;
    private String codSubgVent;
    private String desSubgVent;
    /**
     * Shared by reference on clone. java.sql.Date.equals compares full millisecond values, not
     * just calendar days.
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

    public String getCodSubgVent() {
        return codSubgVent;
    }

    public void setCodSubgVent(String codSubgVent) {
        this.codSubgVent = codSubgVent;
    }

    public String getDesSubgVent() {
        return desSubgVent;
    }

    public void setDesSubgVent(String desSubgVent) {
        this.desSubgVent = desSubgVent;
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
     * With id 12 the result is {id=12}. With id null, the Hashtable put throws
     * NullPointerException instead of storing a null.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Expects the table that mmgGetPrimaryKey produces. The lookup returns null when "id" is
     * absent, and only a Long survives the cast.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Returns false for null or a different runtime class. It then tests each field pair
     * null-safely and returns at the first difference, so later fields are read only when all
     * earlier ones matched.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((ZonSubGerenVentaViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((ZonSubGerenVentaViewData)that).getId())) {
            return false;
        }
        if (this.codNse1 == null && ((ZonSubGerenVentaViewData)that).getCodNse1() != null) {
            return false;
        }
        if (this.codNse1 != null && !this.codNse1.equals(((ZonSubGerenVentaViewData)that).getCodNse1())) {
            return false;
        }
        if (this.codNse2 == null && ((ZonSubGerenVentaViewData)that).getCodNse2() != null) {
            return false;
        }
        if (this.codNse2 != null && !this.codNse2.equals(((ZonSubGerenVentaViewData)that).getCodNse2())) {
            return false;
        }
        if (this.codNse3 == null && ((ZonSubGerenVentaViewData)that).getCodNse3() != null) {
            return false;
        }
        if (this.codNse3 != null && !this.codNse3.equals(((ZonSubGerenVentaViewData)that).getCodNse3())) {
            return false;
        }
        if (this.codSubgVent == null && ((ZonSubGerenVentaViewData)that).getCodSubgVent() != null) {
            return false;
        }
        if (this.codSubgVent != null && !this.codSubgVent.equals(((ZonSubGerenVentaViewData)that).getCodSubgVent())) {
            return false;
        }
        if (this.desSubgVent == null && ((ZonSubGerenVentaViewData)that).getDesSubgVent() != null) {
            return false;
        }
        if (this.desSubgVent != null && !this.desSubgVent.equals(((ZonSubGerenVentaViewData)that).getDesSubgVent())) {
            return false;
        }
        if (this.fecRezo == null && ((ZonSubGerenVentaViewData)that).getFecRezo() != null) {
            return false;
        }
        if (this.fecRezo != null && !this.fecRezo.equals(((ZonSubGerenVentaViewData)that).getFecRezo())) {
            return false;
        }
        if (this.indActi == null && ((ZonSubGerenVentaViewData)that).getIndActi() != null) {
            return false;
        }
        if (this.indActi != null && !this.indActi.equals(((ZonSubGerenVentaViewData)that).getIndActi())) {
            return false;
        }
        if (this.indBorr == null && ((ZonSubGerenVentaViewData)that).getIndBorr() != null) {
            return false;
        }
        if (this.indBorr != null && !this.indBorr.equals(((ZonSubGerenVentaViewData)that).getIndBorr())) {
            return false;
        }
        return true;
    }

    /**
     * Because equals also requires equal ids, hashing id alone never gives equal objects different
     * hashes. Long 12 hashes to 12 and null to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * A copy equals its source, since every field is set and all fields are compared with equals.
     * It is shallow, so the Date instance is shared.
     */
    public Object clone() throws CloneNotSupportedException {
        ZonSubGerenVentaViewData that = new ZonSubGerenVentaViewData();
        that.setId(this.id);
        that.setCodNse1(this.codNse1);
        that.setCodNse2(this.codNse2);
        that.setCodNse3(this.codNse3);
        that.setCodSubgVent(this.codSubgVent);
        that.setDesSubgVent(this.desSubgVent);
        that.setFecRezo(this.fecRezo);
        that.setIndActi(this.indActi);
        that.setIndBorr(this.indBorr);
        return that;
    }
}
