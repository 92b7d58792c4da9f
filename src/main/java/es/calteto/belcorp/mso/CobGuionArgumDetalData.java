/*
 * Holds one CobGuionArgumDetal record as a serializable bean. It links a CobArgumData, a
 * CobGuionArgumCabecData header and a CobValorArgumData, and adds two Long values and an
 * observation string. The id is the primary key exchanged with a Hashtable under "id". equals
 * compares all seven fields, delegating to each nested object's equals, while hashCode depends on
 * id alone. clone clones each of the three nested objects and copies the remaining values.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobGuionArgumDetal.
 */
public class CobGuionArgumDetalData implements Serializable {

    private Long id;
    /**
     * Holds the related object itself rather than its key. Its equals and clone decide how this
     * field compares and copies.
     */
    private CobArgumData arguOidArgu;
    /**
     * Holds the header object. Comparison therefore reaches into the header's code, Descripcion,
     * observation and country as well.
     */
    private CobGuionArgumCabecData gacaOidGuioArguCabe;
    private Long indActiAtriObse;
    private Long numOrdeArgu;
    /**
     * Another nested object reference. clone copies it through CobValorArgumData.clone.
     */
    private CobValorArgumData vaarOidValoArgu;
    private String valObse;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CobArgumData getArguOidArgu() {
        return arguOidArgu;
    }

    public void setArguOidArgu(CobArgumData arguOidArgu) {
        this.arguOidArgu = arguOidArgu;
    }

    public CobGuionArgumCabecData getGacaOidGuioArguCabe() {
        return gacaOidGuioArguCabe;
    }

    public void setGacaOidGuioArguCabe(CobGuionArgumCabecData gacaOidGuioArguCabe) {
        this.gacaOidGuioArguCabe = gacaOidGuioArguCabe;
    }

    public Long getIndActiAtriObse() {
        return indActiAtriObse;
    }

    public void setIndActiAtriObse(Long indActiAtriObse) {
        this.indActiAtriObse = indActiAtriObse;
    }

    public Long getNumOrdeArgu() {
        return numOrdeArgu;
    }

    public void setNumOrdeArgu(Long numOrdeArgu) {
        this.numOrdeArgu = numOrdeArgu;
    }

    public CobValorArgumData getVaarOidValoArgu() {
        return vaarOidValoArgu;
    }

    public void setVaarOidValoArgu(CobValorArgumData vaarOidValoArgu) {
        this.vaarOidValoArgu = vaarOidValoArgu;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    /**
     * Puts only id into a new Hashtable. A null id makes put throw NullPointerException, because
     * Hashtable forbids null values.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Sets only id from the map's "id" entry. A missing entry gives null, and a value of another
     * type throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Walks the fields in order, treating two nulls as a match and returning false at the first
     * mismatch. Objects of any other class, subclasses included, never match.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobGuionArgumDetalData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobGuionArgumDetalData)that).getId())) {
            return false;
        }
        if (this.arguOidArgu == null && ((CobGuionArgumDetalData)that).getArguOidArgu() != null) {
            return false;
        }
        if (this.arguOidArgu != null && !this.arguOidArgu.equals(((CobGuionArgumDetalData)that).getArguOidArgu())) {
            return false;
        }
        if (this.gacaOidGuioArguCabe == null && ((CobGuionArgumDetalData)that).getGacaOidGuioArguCabe() != null) {
            return false;
        }
        // Uses CobGuionArgumCabecData.equals, which compares all five header fields. Details whose
        // headers differ only in observation text are unequal.
        if (this.gacaOidGuioArguCabe != null && !this.gacaOidGuioArguCabe.equals(((CobGuionArgumDetalData)that).getGacaOidGuioArguCabe())) {
            return false;
        }
        if (this.indActiAtriObse == null && ((CobGuionArgumDetalData)that).getIndActiAtriObse() != null) {
            return false;
        }
        if (this.indActiAtriObse != null && !this.indActiAtriObse.equals(((CobGuionArgumDetalData)that).getIndActiAtriObse())) {
            return false;
        }
        if (this.numOrdeArgu == null && ((CobGuionArgumDetalData)that).getNumOrdeArgu() != null) {
            return false;
        }
        if (this.numOrdeArgu != null && !this.numOrdeArgu.equals(((CobGuionArgumDetalData)that).getNumOrdeArgu())) {
            return false;
        }
        if (this.vaarOidValoArgu == null && ((CobGuionArgumDetalData)that).getVaarOidValoArgu() != null) {
            return false;
        }
        if (this.vaarOidValoArgu != null && !this.vaarOidValoArgu.equals(((CobGuionArgumDetalData)that).getVaarOidValoArgu())) {
            return false;
        }
        if (this.valObse == null && ((CobGuionArgumDetalData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CobGuionArgumDetalData)that).getValObse())) {
            return false;
        }
        return true;
    }

    /**
     * Hashes id only. Equal objects have equal ids, so they hash alike, and a null id gives 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Creates the copy through the setters. The three nested references are replaced by their
     * clones, and the Long and String values are shared.
     */
    public Object clone() throws CloneNotSupportedException {
        CobGuionArgumDetalData that = new CobGuionArgumDetalData();
        that.setId(this.id);
        that.setArguOidArgu((this.arguOidArgu == null) ? null : (CobArgumData) this.arguOidArgu.clone());
        // CobGuionArgumCabecData.clone returns a new header that also clones its country, so
        // setter changes on the copy's header do not reach the original. A null header stays null.
        that.setGacaOidGuioArguCabe((this.gacaOidGuioArguCabe == null) ? null : (CobGuionArgumCabecData) this.gacaOidGuioArguCabe.clone());
        that.setIndActiAtriObse(this.indActiAtriObse);
        that.setNumOrdeArgu(this.numOrdeArgu);
        that.setVaarOidValoArgu((this.vaarOidValoArgu == null) ? null : (CobValorArgumData) this.vaarOidValoArgu.clone());
        that.setValObse(this.valObse);
        return that;
    }
}
