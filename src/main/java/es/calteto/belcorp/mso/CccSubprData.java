/*
 * Serializable record of nine fields: a Long id, a CccProceData reference, four further Longs and
 * three Strings. Its key can be read or set through a Hashtable under "id". equals checks all nine
 * fields, while hashCode uses id alone. clone makes a new instance whose fields are all copied by
 * reference, including the CccProceData.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CccSubpr.
 */
public class CccSubprData implements Serializable {

    private Long id;
    /**
     * Compared through CccProceData.equals, which looks only at its id, so records pointing at
     * different CccProceData objects with the same id still match on this field.
     */
    private CccProceData ccprOidProc;
    /**
     * The Long fields are compared with Long.equals, which checks the numeric value rather than
     * identity, so two separately boxed 1000L values are equal.
     */
    private Long codSubp;
    private String desSubp;
    private Long valIndiActuCuot;
    private String valIndiCons;
    private Long valIndiGestMarc;
    private Long valIndiTipoAbon;
    private String valObse;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CccProceData getCcprOidProc() {
        return ccprOidProc;
    }

    public void setCcprOidProc(CccProceData ccprOidProc) {
        this.ccprOidProc = ccprOidProc;
    }

    public Long getCodSubp() {
        return codSubp;
    }

    public void setCodSubp(Long codSubp) {
        this.codSubp = codSubp;
    }

    public String getDesSubp() {
        return desSubp;
    }

    public void setDesSubp(String desSubp) {
        this.desSubp = desSubp;
    }

    public Long getValIndiActuCuot() {
        return valIndiActuCuot;
    }

    public void setValIndiActuCuot(Long valIndiActuCuot) {
        this.valIndiActuCuot = valIndiActuCuot;
    }

    public String getValIndiCons() {
        return valIndiCons;
    }

    public void setValIndiCons(String valIndiCons) {
        this.valIndiCons = valIndiCons;
    }

    public Long getValIndiGestMarc() {
        return valIndiGestMarc;
    }

    public void setValIndiGestMarc(Long valIndiGestMarc) {
        this.valIndiGestMarc = valIndiGestMarc;
    }

    public Long getValIndiTipoAbon() {
        return valIndiTipoAbon;
    }

    public void setValIndiTipoAbon(Long valIndiTipoAbon) {
        this.valIndiTipoAbon = valIndiTipoAbon;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    /**
     * Returns a new one-entry Hashtable under "id"; Hashtable.put throws NullPointerException
     * while id is null.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * A missing "id" entry sets id to null, and a non-Long value throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Uses an exact runtime-class match, then a null-aware comparison of each of the nine fields
     * in declaration order; the first difference returns false.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CccSubprData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CccSubprData)that).getId())) {
            return false;
        }
        if (this.ccprOidProc == null && ((CccSubprData)that).getCcprOidProc() != null) {
            return false;
        }
        if (this.ccprOidProc != null && !this.ccprOidProc.equals(((CccSubprData)that).getCcprOidProc())) {
            return false;
        }
        if (this.codSubp == null && ((CccSubprData)that).getCodSubp() != null) {
            return false;
        }
        if (this.codSubp != null && !this.codSubp.equals(((CccSubprData)that).getCodSubp())) {
            return false;
        }
        if (this.desSubp == null && ((CccSubprData)that).getDesSubp() != null) {
            return false;
        }
        if (this.desSubp != null && !this.desSubp.equals(((CccSubprData)that).getDesSubp())) {
            return false;
        }
        if (this.valIndiActuCuot == null && ((CccSubprData)that).getValIndiActuCuot() != null) {
            return false;
        }
        if (this.valIndiActuCuot != null && !this.valIndiActuCuot.equals(((CccSubprData)that).getValIndiActuCuot())) {
            return false;
        }
        if (this.valIndiCons == null && ((CccSubprData)that).getValIndiCons() != null) {
            return false;
        }
        if (this.valIndiCons != null && !this.valIndiCons.equals(((CccSubprData)that).getValIndiCons())) {
            return false;
        }
        if (this.valIndiGestMarc == null && ((CccSubprData)that).getValIndiGestMarc() != null) {
            return false;
        }
        if (this.valIndiGestMarc != null && !this.valIndiGestMarc.equals(((CccSubprData)that).getValIndiGestMarc())) {
            return false;
        }
        if (this.valIndiTipoAbon == null && ((CccSubprData)that).getValIndiTipoAbon() != null) {
            return false;
        }
        if (this.valIndiTipoAbon != null && !this.valIndiTipoAbon.equals(((CccSubprData)that).getValIndiTipoAbon())) {
            return false;
        }
        if (this.valObse == null && ((CccSubprData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CccSubprData)that).getValObse())) {
            return false;
        }
        return true;
    }

    /**
     * Hashes id only. For id 4294967297, which is 2^32 + 1, Long.hashCode XORs the high half 1
     * with the low half 1 and gives 0, the same hash as a null id.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Every field is copied by reference. The Longs and Strings are immutable, but the
     * CccProceData instance is shared, so changing its id through either copy affects both.
     * CccParamContaData.clone relies on this method to copy its own CccSubprData.
     */
    public Object clone() throws CloneNotSupportedException {
        CccSubprData that = new CccSubprData();
        that.setId(this.id);
        that.setCcprOidProc(this.ccprOidProc);
        that.setCodSubp(this.codSubp);
        that.setDesSubp(this.desSubp);
        that.setValIndiActuCuot(this.valIndiActuCuot);
        that.setValIndiCons(this.valIndiCons);
        that.setValIndiGestMarc(this.valIndiGestMarc);
        that.setValIndiTipoAbon(this.valIndiTipoAbon);
        that.setValObse(this.valObse);
        return that;
    }
}
