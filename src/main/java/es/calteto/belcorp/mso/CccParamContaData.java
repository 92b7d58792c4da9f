/*
 * Serializable record of eight fields: a Long id, five Strings, a CccCuentContaViewData and a
 * CccSubprData. It offers accessors, a Hashtable form of the id key, equality over all fields with
 * a hash over id only, and a clone. The clone copies the CccSubprData through that class's own
 * clone but shares the CccCuentContaViewData instance.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CccParamConta.
 */
public class CccParamContaData implements Serializable {

    private Long id;
    /**
     * Matched through CccCuentContaViewData.equals, which compares ids only, so distinct objects
     * of that type carrying the same id satisfy equals here.
     */
    private CccCuentContaViewData cucoOidCuenContDire;
    private String indConcFech;
    /**
     * CccSubprData.equals compares all nine of its fields, so any difference inside the linked
     * object, including the id of its CccProceData, makes two of these records unequal.
     */
    private CccSubprData subpOidSubp;
    private String valDebeHabe;
    private String valObse;
    private String valObteCuen;
    private String valTextApun;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CccCuentContaViewData getCucoOidCuenContDire() {
        return cucoOidCuenContDire;
    }

    public void setCucoOidCuenContDire(CccCuentContaViewData cucoOidCuenContDire) {
        this.cucoOidCuenContDire = cucoOidCuenContDire;
    }

    public String getIndConcFech() {
        return indConcFech;
    }

    public void setIndConcFech(String indConcFech) {
        this.indConcFech = indConcFech;
    }

    public CccSubprData getSubpOidSubp() {
        return subpOidSubp;
    }

    public void setSubpOidSubp(CccSubprData subpOidSubp) {
        this.subpOidSubp = subpOidSubp;
    }

    public String getValDebeHabe() {
        return valDebeHabe;
    }

    public void setValDebeHabe(String valDebeHabe) {
        this.valDebeHabe = valDebeHabe;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    public String getValObteCuen() {
        return valObteCuen;
    }

    public void setValObteCuen(String valObteCuen) {
        this.valObteCuen = valObteCuen;
    }

    public String getValTextApun() {
        return valTextApun;
    }

    public void setValTextApun(String valTextApun) {
        this.valTextApun = valTextApun;
    }

    /**
     * Returns a new single-entry Hashtable under "id". A null id makes Hashtable.put throw
     * NullPointerException, so the id has to be set before this is called.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Without an "id" entry the id becomes null, and a value that is not a Long throws
     * ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Uses an exact-class test, then null-aware checks over all eight fields in declaration order,
     * returning false at the first field that differs.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CccParamContaData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CccParamContaData)that).getId())) {
            return false;
        }
        if (this.cucoOidCuenContDire == null && ((CccParamContaData)that).getCucoOidCuenContDire() != null) {
            return false;
        }
        if (this.cucoOidCuenContDire != null && !this.cucoOidCuenContDire.equals(((CccParamContaData)that).getCucoOidCuenContDire())) {
            return false;
        }
        if (this.indConcFech == null && ((CccParamContaData)that).getIndConcFech() != null) {
            return false;
        }
        if (this.indConcFech != null && !this.indConcFech.equals(((CccParamContaData)that).getIndConcFech())) {
            return false;
        }
        if (this.subpOidSubp == null && ((CccParamContaData)that).getSubpOidSubp() != null) {
            return false;
        }
        if (this.subpOidSubp != null && !this.subpOidSubp.equals(((CccParamContaData)that).getSubpOidSubp())) {
            return false;
        }
        if (this.valDebeHabe == null && ((CccParamContaData)that).getValDebeHabe() != null) {
            return false;
        }
        if (this.valDebeHabe != null && !this.valDebeHabe.equals(((CccParamContaData)that).getValDebeHabe())) {
            return false;
        }
        if (this.valObse == null && ((CccParamContaData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CccParamContaData)that).getValObse())) {
            return false;
        }
        if (this.valObteCuen == null && ((CccParamContaData)that).getValObteCuen() != null) {
            return false;
        }
        if (this.valObteCuen != null && !this.valObteCuen.equals(((CccParamContaData)that).getValObteCuen())) {
            return false;
        }
        if (this.valTextApun == null && ((CccParamContaData)that).getValTextApun() != null) {
            return false;
        }
        if (this.valTextApun != null && !this.valTextApun.equals(((CccParamContaData)that).getValTextApun())) {
            return false;
        }
        return true;
    }

    /**
     * Only id feeds the hash, so equal records always hash alike; a null id gives 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        CccParamContaData that = new CccParamContaData();
        that.setId(this.id);
        // Copies the reference only, so the clone and the original share one
        // CccCuentContaViewData, and a setId on it is seen through both.
        that.setCucoOidCuenContDire(this.cucoOidCuenContDire);
        that.setIndConcFech(this.indConcFech);
        // Unlike the field above, a present CccSubprData is cloned, giving the copy its own
        // instance; a null one stays null.
        that.setSubpOidSubp((this.subpOidSubp == null) ? null : (CccSubprData) this.subpOidSubp.clone());
        that.setValDebeHabe(this.valDebeHabe);
        that.setValObse(this.valObse);
        that.setValObteCuen(this.valObteCuen);
        that.setValTextApun(this.valTextApun);
        return that;
    }
}
