/*
 * Links a Long id to a CobEtapaDeudaData, a CobUsuarCobraViewData and an observation string, with
 * key access, equality and copying. The id alone is the key for the Hashtable methods and for
 * hashCode. equals also calls equals on both linked objects. clone builds a new instance and asks
 * each non-null linked object for its own clone, so the copy holds separate instances of them,
 * while the id and the string are shared.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobUsuarEtapaCobraCabec.
 */
public class CobUsuarEtapaCobraCabecData implements Serializable {

    private Long id;
    private CobEtapaDeudaData etdeOidEtapDeud;
    private CobUsuarCobraViewData uscoOidUsuaCobr;
    private String valObse;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CobEtapaDeudaData getEtdeOidEtapDeud() {
        return etdeOidEtapDeud;
    }

    public void setEtdeOidEtapDeud(CobEtapaDeudaData etdeOidEtapDeud) {
        this.etdeOidEtapDeud = etdeOidEtapDeud;
    }

    public CobUsuarCobraViewData getUscoOidUsuaCobr() {
        return uscoOidUsuaCobr;
    }

    public void setUscoOidUsuaCobr(CobUsuarCobraViewData uscoOidUsuaCobr) {
        this.uscoOidUsuaCobr = uscoOidUsuaCobr;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    /**
     * Because Hashtable rejects null values, a null id makes this throw NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * The id stays null when "id" is absent. A value of another type throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * The id is compared first, so objects with different ids return false before the linked
     * objects' equals methods run. A null linked field matches only null.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobUsuarEtapaCobraCabecData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobUsuarEtapaCobraCabecData)that).getId())) {
            return false;
        }
        if (this.etdeOidEtapDeud == null && ((CobUsuarEtapaCobraCabecData)that).getEtdeOidEtapDeud() != null) {
            return false;
        }
        if (this.etdeOidEtapDeud != null && !this.etdeOidEtapDeud.equals(((CobUsuarEtapaCobraCabecData)that).getEtdeOidEtapDeud())) {
            return false;
        }
        if (this.uscoOidUsuaCobr == null && ((CobUsuarEtapaCobraCabecData)that).getUscoOidUsuaCobr() != null) {
            return false;
        }
        if (this.uscoOidUsuaCobr != null && !this.uscoOidUsuaCobr.equals(((CobUsuarEtapaCobraCabecData)that).getUscoOidUsuaCobr())) {
            return false;
        }
        if (this.valObse == null && ((CobUsuarEtapaCobraCabecData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CobUsuarEtapaCobraCabecData)that).getValObse())) {
            return false;
        }
        return true;
    }

    /**
     * A change to a linked object alters equals but not this hash, which depends only on id.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        CobUsuarEtapaCobraCabecData that = new CobUsuarEtapaCobraCabecData();
        that.setId(this.id);
        // Each linked object is copied through its own clone, and any CloneNotSupportedException
        // it throws passes out of this method.
        that.setEtdeOidEtapDeud((this.etdeOidEtapDeud == null) ? null : (CobEtapaDeudaData) this.etdeOidEtapDeud.clone());
        that.setUscoOidUsuaCobr((this.uscoOidUsuaCobr == null) ? null : (CobUsuarCobraViewData) this.uscoOidUsuaCobr.clone());
        that.setValObse(this.valObse);
        return that;
    }
}
