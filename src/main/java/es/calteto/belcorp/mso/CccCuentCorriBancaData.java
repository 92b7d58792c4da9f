/*
 * Serializable record of fourteen fields: a Long id, eight Strings and five references to other
 * data objects, two of type CccCuentContaData and one each of SegPaisViewData, SegSocieData and
 * CccSucurData. Besides plain accessors, it exports its key as a Hashtable under "id" and can take
 * the key back from one. equals compares every field, while hashCode uses only id. clone shares
 * the Strings and the id but calls clone on each non-null nested object.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CccCuentCorriBanca.
 */
public class CccCuentCorriBancaData implements Serializable {

    /**
     * Sole key field. It is the only field read by hashCode and by the mmg key methods, although
     * equals compares every field.
     */
    private Long id;
    private String codCc;
    private String codCcBanc;
    /**
     * Matched through CccCuentContaData.equals, which looks only at that object's id, so two
     * different instances with the same id count as matching here; the same holds for the field
     * below.
     */
    private CccCuentContaData cucoOidCcPnte;
    private CccCuentContaData cucoOidCcTeso;
    private String desCc;
    private SegPaisViewData paisOidPais;
    private SegSocieData sociOidSoci;
    private CccSucurData sucuOidSucu;
    private String valCont;
    private String valDire;
    private String valNumeSwif;
    private String valObse;
    private String valTele;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodCc() {
        return codCc;
    }

    public void setCodCc(String codCc) {
        this.codCc = codCc;
    }

    public String getCodCcBanc() {
        return codCcBanc;
    }

    public void setCodCcBanc(String codCcBanc) {
        this.codCcBanc = codCcBanc;
    }

    public CccCuentContaData getCucoOidCcPnte() {
        return cucoOidCcPnte;
    }

    public void setCucoOidCcPnte(CccCuentContaData cucoOidCcPnte) {
        this.cucoOidCcPnte = cucoOidCcPnte;
    }

    public CccCuentContaData getCucoOidCcTeso() {
        return cucoOidCcTeso;
    }

    public void setCucoOidCcTeso(CccCuentContaData cucoOidCcTeso) {
        this.cucoOidCcTeso = cucoOidCcTeso;
    }

    public String getDesCc() {
        return desCc;
    }

    public void setDesCc(String desCc) {
        this.desCc = desCc;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public SegSocieData getSociOidSoci() {
        return sociOidSoci;
    }

    public void setSociOidSoci(SegSocieData sociOidSoci) {
        this.sociOidSoci = sociOidSoci;
    }

    public CccSucurData getSucuOidSucu() {
        return sucuOidSucu;
    }

    public void setSucuOidSucu(CccSucurData sucuOidSucu) {
        this.sucuOidSucu = sucuOidSucu;
    }

    public String getValCont() {
        return valCont;
    }

    public void setValCont(String valCont) {
        this.valCont = valCont;
    }

    public String getValDire() {
        return valDire;
    }

    public void setValDire(String valDire) {
        this.valDire = valDire;
    }

    public String getValNumeSwif() {
        return valNumeSwif;
    }

    public void setValNumeSwif(String valNumeSwif) {
        this.valNumeSwif = valNumeSwif;
    }

    public String getValObse() {
        return valObse;
    }

    public void setValObse(String valObse) {
        this.valObse = valObse;
    }

    public String getValTele() {
        return valTele;
    }

    public void setValTele(String valTele) {
        this.valTele = valTele;
    }

    /**
     * Builds a fresh one-entry Hashtable keyed by the string "id", so callers may change it
     * without touching this object. Hashtable refuses null values, so calling this while id is
     * null throws NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads only the "id" entry. A missing key sets id to null, a value that is not a Long throws
     * ClassCastException, and other entries are ignored. Passing in the result of mmgGetPrimaryKey
     * restores the same id.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Field-by-field equality. The argument must have exactly this runtime class; then each of the
     * fourteen fields must be null on both sides or equal by its own equals. Fields are checked in
     * declaration order, and the first mismatch returns false. For example, two records with id 5
     * that differ only in valTele are unequal.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        // Each pair of checks covers one field. The first rejects null here against non-null
        // there; the second delegates to equals when this side is non-null. A field that is null
        // on both sides passes.
        if (this.id == null && ((CccCuentCorriBancaData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CccCuentCorriBancaData)that).getId())) {
            return false;
        }
        if (this.codCc == null && ((CccCuentCorriBancaData)that).getCodCc() != null) {
            return false;
        }
        if (this.codCc != null && !this.codCc.equals(((CccCuentCorriBancaData)that).getCodCc())) {
            return false;
        }
        if (this.codCcBanc == null && ((CccCuentCorriBancaData)that).getCodCcBanc() != null) {
            return false;
        }
        if (this.codCcBanc != null && !this.codCcBanc.equals(((CccCuentCorriBancaData)that).getCodCcBanc())) {
            return false;
        }
        if (this.cucoOidCcPnte == null && ((CccCuentCorriBancaData)that).getCucoOidCcPnte() != null) {
            return false;
        }
        if (this.cucoOidCcPnte != null && !this.cucoOidCcPnte.equals(((CccCuentCorriBancaData)that).getCucoOidCcPnte())) {
            return false;
        }
        if (this.cucoOidCcTeso == null && ((CccCuentCorriBancaData)that).getCucoOidCcTeso() != null) {
            return false;
        }
        if (this.cucoOidCcTeso != null && !this.cucoOidCcTeso.equals(((CccCuentCorriBancaData)that).getCucoOidCcTeso())) {
            return false;
        }
        if (this.desCc == null && ((CccCuentCorriBancaData)that).getDesCc() != null) {
            return false;
        }
        if (this.desCc != null && !this.desCc.equals(((CccCuentCorriBancaData)that).getDesCc())) {
            return false;
        }
        if (this.paisOidPais == null && ((CccCuentCorriBancaData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((CccCuentCorriBancaData)that).getPaisOidPais())) {
            return false;
        }
        if (this.sociOidSoci == null && ((CccCuentCorriBancaData)that).getSociOidSoci() != null) {
            return false;
        }
        if (this.sociOidSoci != null && !this.sociOidSoci.equals(((CccCuentCorriBancaData)that).getSociOidSoci())) {
            return false;
        }
        if (this.sucuOidSucu == null && ((CccCuentCorriBancaData)that).getSucuOidSucu() != null) {
            return false;
        }
        if (this.sucuOidSucu != null && !this.sucuOidSucu.equals(((CccCuentCorriBancaData)that).getSucuOidSucu())) {
            return false;
        }
        if (this.valCont == null && ((CccCuentCorriBancaData)that).getValCont() != null) {
            return false;
        }
        if (this.valCont != null && !this.valCont.equals(((CccCuentCorriBancaData)that).getValCont())) {
            return false;
        }
        if (this.valDire == null && ((CccCuentCorriBancaData)that).getValDire() != null) {
            return false;
        }
        if (this.valDire != null && !this.valDire.equals(((CccCuentCorriBancaData)that).getValDire())) {
            return false;
        }
        if (this.valNumeSwif == null && ((CccCuentCorriBancaData)that).getValNumeSwif() != null) {
            return false;
        }
        if (this.valNumeSwif != null && !this.valNumeSwif.equals(((CccCuentCorriBancaData)that).getValNumeSwif())) {
            return false;
        }
        if (this.valObse == null && ((CccCuentCorriBancaData)that).getValObse() != null) {
            return false;
        }
        if (this.valObse != null && !this.valObse.equals(((CccCuentCorriBancaData)that).getValObse())) {
            return false;
        }
        if (this.valTele == null && ((CccCuentCorriBancaData)that).getValTele() != null) {
            return false;
        }
        if (this.valTele != null && !this.valTele.equals(((CccCuentCorriBancaData)that).getValTele())) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only id. This keeps the equals contract because equal records always share an id;
     * records with the same id but other differing fields simply collide. A null id hashes to 0,
     * and Long.hashCode XORs the high and low 32 bits, so id 5 hashes to 5.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Builds the copy with the no-argument constructor and setters instead of Object.clone, so no
     * Cloneable marker is involved. The Long id and the Strings are immutable and are passed over
     * as they are.
     */
    public Object clone() throws CloneNotSupportedException {
        CccCuentCorriBancaData that = new CccCuentCorriBancaData();
        that.setId(this.id);
        that.setCodCc(this.codCc);
        that.setCodCcBanc(this.codCcBanc);
        // Each nested object is null-checked before it is cloned, so a null reference stays null.
        // A CloneNotSupportedException thrown by a nested clone would propagate out of this
        // method.
        that.setCucoOidCcPnte((this.cucoOidCcPnte == null) ? null : (CccCuentContaData) this.cucoOidCcPnte.clone());
        that.setCucoOidCcTeso((this.cucoOidCcTeso == null) ? null : (CccCuentContaData) this.cucoOidCcTeso.clone());
        that.setDesCc(this.desCc);
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setSociOidSoci((this.sociOidSoci == null) ? null : (SegSocieData) this.sociOidSoci.clone());
        that.setSucuOidSucu((this.sucuOidSucu == null) ? null : (CccSucurData) this.sucuOidSucu.clone());
        that.setValCont(this.valCont);
        that.setValDire(this.valDire);
        that.setValNumeSwif(this.valNumeSwif);
        that.setValObse(this.valObse);
        that.setValTele(this.valTele);
        return that;
    }
}
