/*
 * Stores one client record as seen through a view: fourteen plain values (a Long id, strings, a
 * Long indicator and a java.sql.Date) plus one SegPaisViewData reference. Unlike MaeClienData, it
 * has no BelFormaPagoTaponData field. The id alone feeds the primary key map and hashCode, while
 * equals compares all fifteen fields. clone shares the plain values, including the mutable Date,
 * and replaces the country reference with the result of its own clone call.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of MaeClienView.
 */
public class MaeClienViewData implements Serializable {

    private Long id;
    private String codClie;
    private String codDigiCtrl;
    private String codSexo;
    /**
     * java.sql.Date is mutable, and clone passes this same reference to the copy, so a setTime
     * call on either bean's date is visible through both.
     */
    private java.sql.Date fecIngr;
    private Long indFichInsc;
    /**
     * Typed SegPaisViewData, not the SegPaisData used by MaeClienData. It is compared through its
     * own equals and left out of hashCode.
     */
    private SegPaisViewData paisOidPais;
    private String valApe1;
    private String valApe2;
    private String valApelCasa;
    private String valCritBus1;
    private String valCritBus2;
    private String valNom1;
    private String valNom2;
    private String valTrat;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodClie() {
        return codClie;
    }

    public void setCodClie(String codClie) {
        this.codClie = codClie;
    }

    public String getCodDigiCtrl() {
        return codDigiCtrl;
    }

    public void setCodDigiCtrl(String codDigiCtrl) {
        this.codDigiCtrl = codDigiCtrl;
    }

    public String getCodSexo() {
        return codSexo;
    }

    public void setCodSexo(String codSexo) {
        this.codSexo = codSexo;
    }

    public java.sql.Date getFecIngr() {
        return fecIngr;
    }

    public void setFecIngr(java.sql.Date fecIngr) {
        this.fecIngr = fecIngr;
    }

    public Long getIndFichInsc() {
        return indFichInsc;
    }

    public void setIndFichInsc(Long indFichInsc) {
        this.indFichInsc = indFichInsc;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getValApe1() {
        return valApe1;
    }

    public void setValApe1(String valApe1) {
        this.valApe1 = valApe1;
    }

    public String getValApe2() {
        return valApe2;
    }

    public void setValApe2(String valApe2) {
        this.valApe2 = valApe2;
    }

    public String getValApelCasa() {
        return valApelCasa;
    }

    public void setValApelCasa(String valApelCasa) {
        this.valApelCasa = valApelCasa;
    }

    public String getValCritBus1() {
        return valCritBus1;
    }

    public void setValCritBus1(String valCritBus1) {
        this.valCritBus1 = valCritBus1;
    }

    public String getValCritBus2() {
        return valCritBus2;
    }

    public void setValCritBus2(String valCritBus2) {
        this.valCritBus2 = valCritBus2;
    }

    public String getValNom1() {
        return valNom1;
    }

    public void setValNom1(String valNom1) {
        this.valNom1 = valNom1;
    }

    public String getValNom2() {
        return valNom2;
    }

    public void setValNom2(String valNom2) {
        this.valNom2 = valNom2;
    }

    public String getValTrat() {
        return valTrat;
    }

    public void setValTrat(String valTrat) {
        this.valTrat = valTrat;
    }

    /**
     * Wraps the id under "id" in a new Hashtable, which rejects null values, so this throws
     * NullPointerException while id is unset.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Restores only the id. A missing key sets it to null, and a value of another type throws
     * ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Checks the fifteen fields in declaration order and returns false at the first difference.
     * For every field, two nulls match and exactly one null does not, so two freshly constructed
     * beans compare equal.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        // Exact class test: a subclass instance or a MaeClienData never equals this bean, and the
        // casts that follow only run once the class is known.
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((MaeClienViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((MaeClienViewData)that).getId())) {
            return false;
        }
        if (this.codClie == null && ((MaeClienViewData)that).getCodClie() != null) {
            return false;
        }
        if (this.codClie != null && !this.codClie.equals(((MaeClienViewData)that).getCodClie())) {
            return false;
        }
        if (this.codDigiCtrl == null && ((MaeClienViewData)that).getCodDigiCtrl() != null) {
            return false;
        }
        if (this.codDigiCtrl != null && !this.codDigiCtrl.equals(((MaeClienViewData)that).getCodDigiCtrl())) {
            return false;
        }
        if (this.codSexo == null && ((MaeClienViewData)that).getCodSexo() != null) {
            return false;
        }
        if (this.codSexo != null && !this.codSexo.equals(((MaeClienViewData)that).getCodSexo())) {
            return false;
        }
        // Date equality compares millisecond values, so a date with a different time part on the
        // same day counts as a mismatch.
        if (this.fecIngr == null && ((MaeClienViewData)that).getFecIngr() != null) {
            return false;
        }
        if (this.fecIngr != null && !this.fecIngr.equals(((MaeClienViewData)that).getFecIngr())) {
            return false;
        }
        if (this.indFichInsc == null && ((MaeClienViewData)that).getIndFichInsc() != null) {
            return false;
        }
        if (this.indFichInsc != null && !this.indFichInsc.equals(((MaeClienViewData)that).getIndFichInsc())) {
            return false;
        }
        // Compared with SegPaisViewData's own equals, so whether two beans match on this field
        // depends on that class's definition.
        if (this.paisOidPais == null && ((MaeClienViewData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((MaeClienViewData)that).getPaisOidPais())) {
            return false;
        }
        if (this.valApe1 == null && ((MaeClienViewData)that).getValApe1() != null) {
            return false;
        }
        if (this.valApe1 != null && !this.valApe1.equals(((MaeClienViewData)that).getValApe1())) {
            return false;
        }
        if (this.valApe2 == null && ((MaeClienViewData)that).getValApe2() != null) {
            return false;
        }
        if (this.valApe2 != null && !this.valApe2.equals(((MaeClienViewData)that).getValApe2())) {
            return false;
        }
        if (this.valApelCasa == null && ((MaeClienViewData)that).getValApelCasa() != null) {
            return false;
        }
        if (this.valApelCasa != null && !this.valApelCasa.equals(((MaeClienViewData)that).getValApelCasa())) {
            return false;
        }
        if (this.valCritBus1 == null && ((MaeClienViewData)that).getValCritBus1() != null) {
            return false;
        }
        if (this.valCritBus1 != null && !this.valCritBus1.equals(((MaeClienViewData)that).getValCritBus1())) {
            return false;
        }
        if (this.valCritBus2 == null && ((MaeClienViewData)that).getValCritBus2() != null) {
            return false;
        }
        if (this.valCritBus2 != null && !this.valCritBus2.equals(((MaeClienViewData)that).getValCritBus2())) {
            return false;
        }
        if (this.valNom1 == null && ((MaeClienViewData)that).getValNom1() != null) {
            return false;
        }
        if (this.valNom1 != null && !this.valNom1.equals(((MaeClienViewData)that).getValNom1())) {
            return false;
        }
        if (this.valNom2 == null && ((MaeClienViewData)that).getValNom2() != null) {
            return false;
        }
        if (this.valNom2 != null && !this.valNom2.equals(((MaeClienViewData)that).getValNom2())) {
            return false;
        }
        if (this.valTrat == null && ((MaeClienViewData)that).getValTrat() != null) {
            return false;
        }
        if (this.valTrat != null && !this.valTrat.equals(((MaeClienViewData)that).getValTrat())) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the id only, so this stays consistent with equals. Long.hashCode XORs the high and
     * low halves, so id 42 gives 42 and a null id gives 0. Every bean without an id lands in the
     * same hash bucket.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Creates the copy via the constructor and setters, so the result is always exactly this
     * class. Strings and Longs are immutable and shared; the Date is shared by reference too.
     */
    public Object clone() throws CloneNotSupportedException {
        MaeClienViewData that = new MaeClienViewData();
        that.setId(this.id);
        that.setCodClie(this.codClie);
        that.setCodDigiCtrl(this.codDigiCtrl);
        that.setCodSexo(this.codSexo);
        that.setFecIngr(this.fecIngr);
        that.setIndFichInsc(this.indFichInsc);
        // Checks for null before calling clone, because calling it on a null reference would throw
        // NullPointerException. The result is cast back to SegPaisViewData, and any exception from
        // that call propagates to the caller.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setValApe1(this.valApe1);
        that.setValApe2(this.valApe2);
        that.setValApelCasa(this.valApelCasa);
        that.setValCritBus1(this.valCritBus1);
        that.setValCritBus2(this.valCritBus2);
        that.setValNom1(this.valNom1);
        that.setValNom2(this.valNom2);
        that.setValTrat(this.valTrat);
        return that;
    }
}
