/*
 * A mutable, serializable bean for one RecOperaView record. It holds the same id, String and Long
 * fields as RecOperaData, but its only reference is paisOidPais. Setters and getters fill and read
 * it, and its key travels as a one-entry Hashtable through mmgGetPrimaryKey and mmgSetPrimaryKey.
 * equals compares all 14 fields, hashCode reads only id, and clone copies each field, cloning
 * paisOidPais when it is set.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of RecOperaView.
 */
public class RecOperaViewData implements Serializable {

    /**
     * Key value: the sole entry of the key map and the sole input to hashCode.
     */
    private Long id;
    private String codOper;
    private Long indAnul;
    private Long indDevuFisiFact;
    private Long indDevuGeneEnvi;
    private Long indEnviGeneDevu;
    private Long indEspeMercFisi;
    private Long indFaltMerc;
    private Long indIngrEnvi;
    private Long numCampHist;
    /**
     * The only non-scalar field. equals delegates it to SegPaisViewData.equals, and clone stores a
     * clone of it rather than the same object.
     */
    private SegPaisViewData paisOidPais;
    private String valDescLarg;
    private Long valIngrDevu;
    private Long valPerd;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodOper() {
        return codOper;
    }

    public void setCodOper(String codOper) {
        this.codOper = codOper;
    }

    public Long getIndAnul() {
        return indAnul;
    }

    public void setIndAnul(Long indAnul) {
        this.indAnul = indAnul;
    }

    public Long getIndDevuFisiFact() {
        return indDevuFisiFact;
    }

    public void setIndDevuFisiFact(Long indDevuFisiFact) {
        this.indDevuFisiFact = indDevuFisiFact;
    }

    public Long getIndDevuGeneEnvi() {
        return indDevuGeneEnvi;
    }

    public void setIndDevuGeneEnvi(Long indDevuGeneEnvi) {
        this.indDevuGeneEnvi = indDevuGeneEnvi;
    }

    public Long getIndEnviGeneDevu() {
        return indEnviGeneDevu;
    }

    public void setIndEnviGeneDevu(Long indEnviGeneDevu) {
        this.indEnviGeneDevu = indEnviGeneDevu;
    }

    public Long getIndEspeMercFisi() {
        return indEspeMercFisi;
    }

    public void setIndEspeMercFisi(Long indEspeMercFisi) {
        this.indEspeMercFisi = indEspeMercFisi;
    }

    public Long getIndFaltMerc() {
        return indFaltMerc;
    }

    public void setIndFaltMerc(Long indFaltMerc) {
        this.indFaltMerc = indFaltMerc;
    }

    public Long getIndIngrEnvi() {
        return indIngrEnvi;
    }

    public void setIndIngrEnvi(Long indIngrEnvi) {
        this.indIngrEnvi = indIngrEnvi;
    }

    public Long getNumCampHist() {
        return numCampHist;
    }

    public void setNumCampHist(Long numCampHist) {
        this.numCampHist = numCampHist;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getValDescLarg() {
        return valDescLarg;
    }

    public void setValDescLarg(String valDescLarg) {
        this.valDescLarg = valDescLarg;
    }

    public Long getValIngrDevu() {
        return valIngrDevu;
    }

    public void setValIngrDevu(Long valIngrDevu) {
        this.valIngrDevu = valIngrDevu;
    }

    public Long getValPerd() {
        return valPerd;
    }

    public void setValPerd(Long valPerd) {
        this.valPerd = valPerd;
    }

    /**
     * Each call returns a new Hashtable holding "id". A null id makes Hashtable.put throw
     * NullPointerException, so id must be set before the key is read.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Replaces only id. A missing "id" entry sets it to null, a non-Long value throws
     * ClassCastException, and a null map throws NullPointerException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Checks each field pair in turn and returns false at the first one where exactly one side is
     * null or the values differ by equals. A pair that is null on both sides passes. For example,
     * numCampHist 3L against 3L passes, while 3L against null fails.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        // Exact class match, so even a RecOperaData with identical values is never equal to this
        // object.
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((RecOperaViewData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((RecOperaViewData)that).getId())) {
            return false;
        }
        if (this.codOper == null && ((RecOperaViewData)that).getCodOper() != null) {
            return false;
        }
        if (this.codOper != null && !this.codOper.equals(((RecOperaViewData)that).getCodOper())) {
            return false;
        }
        if (this.indAnul == null && ((RecOperaViewData)that).getIndAnul() != null) {
            return false;
        }
        if (this.indAnul != null && !this.indAnul.equals(((RecOperaViewData)that).getIndAnul())) {
            return false;
        }
        if (this.indDevuFisiFact == null && ((RecOperaViewData)that).getIndDevuFisiFact() != null) {
            return false;
        }
        if (this.indDevuFisiFact != null && !this.indDevuFisiFact.equals(((RecOperaViewData)that).getIndDevuFisiFact())) {
            return false;
        }
        if (this.indDevuGeneEnvi == null && ((RecOperaViewData)that).getIndDevuGeneEnvi() != null) {
            return false;
        }
        if (this.indDevuGeneEnvi != null && !this.indDevuGeneEnvi.equals(((RecOperaViewData)that).getIndDevuGeneEnvi())) {
            return false;
        }
        if (this.indEnviGeneDevu == null && ((RecOperaViewData)that).getIndEnviGeneDevu() != null) {
            return false;
        }
        if (this.indEnviGeneDevu != null && !this.indEnviGeneDevu.equals(((RecOperaViewData)that).getIndEnviGeneDevu())) {
            return false;
        }
        if (this.indEspeMercFisi == null && ((RecOperaViewData)that).getIndEspeMercFisi() != null) {
            return false;
        }
        if (this.indEspeMercFisi != null && !this.indEspeMercFisi.equals(((RecOperaViewData)that).getIndEspeMercFisi())) {
            return false;
        }
        if (this.indFaltMerc == null && ((RecOperaViewData)that).getIndFaltMerc() != null) {
            return false;
        }
        if (this.indFaltMerc != null && !this.indFaltMerc.equals(((RecOperaViewData)that).getIndFaltMerc())) {
            return false;
        }
        if (this.indIngrEnvi == null && ((RecOperaViewData)that).getIndIngrEnvi() != null) {
            return false;
        }
        if (this.indIngrEnvi != null && !this.indIngrEnvi.equals(((RecOperaViewData)that).getIndIngrEnvi())) {
            return false;
        }
        if (this.numCampHist == null && ((RecOperaViewData)that).getNumCampHist() != null) {
            return false;
        }
        if (this.numCampHist != null && !this.numCampHist.equals(((RecOperaViewData)that).getNumCampHist())) {
            return false;
        }
        if (this.paisOidPais == null && ((RecOperaViewData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((RecOperaViewData)that).getPaisOidPais())) {
            return false;
        }
        if (this.valDescLarg == null && ((RecOperaViewData)that).getValDescLarg() != null) {
            return false;
        }
        if (this.valDescLarg != null && !this.valDescLarg.equals(((RecOperaViewData)that).getValDescLarg())) {
            return false;
        }
        if (this.valIngrDevu == null && ((RecOperaViewData)that).getValIngrDevu() != null) {
            return false;
        }
        if (this.valIngrDevu != null && !this.valIngrDevu.equals(((RecOperaViewData)that).getValIngrDevu())) {
            return false;
        }
        if (this.valPerd == null && ((RecOperaViewData)that).getValPerd() != null) {
            return false;
        }
        if (this.valPerd != null && !this.valPerd.equals(((RecOperaViewData)that).getValPerd())) {
            return false;
        }
        // Reached only when all 14 fields matched.
        return true;
    }

    /**
     * Consistent with equals because any two equal objects share id. An id of 9L gives 9 and a
     * null id gives 0, so all instances without an id share one hash value.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Creates the copy with the no-argument constructor and setters. Longs and Strings are
     * immutable and reused, and only paisOidPais needs a clone.
     */
    public Object clone() throws CloneNotSupportedException {
        RecOperaViewData that = new RecOperaViewData();
        that.setId(this.id);
        that.setCodOper(this.codOper);
        that.setIndAnul(this.indAnul);
        that.setIndDevuFisiFact(this.indDevuFisiFact);
        that.setIndDevuGeneEnvi(this.indDevuGeneEnvi);
        that.setIndEnviGeneDevu(this.indEnviGeneDevu);
        that.setIndEspeMercFisi(this.indEspeMercFisi);
        that.setIndFaltMerc(this.indFaltMerc);
        that.setIndIngrEnvi(this.indIngrEnvi);
        that.setNumCampHist(this.numCampHist);
        // The null guard leaves an unset reference null in the copy. A CloneNotSupportedException
        // from this call propagates to the caller.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setValDescLarg(this.valDescLarg);
        that.setValIngrDevu(this.valIngrDevu);
        that.setValPerd(this.valPerd);
        return that;
    }
}
