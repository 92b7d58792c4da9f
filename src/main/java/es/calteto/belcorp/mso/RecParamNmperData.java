/*
 * Holds one RecParamNmper row as a serializable bean: a Long key, a Long indicator, a Double value
 * and references to a SegPaisViewData, a RecPreciPerdiData and a MaeTipoClienData. The key moves
 * in and out through a Hashtable with the single entry "id", via mmgGetPrimaryKey and
 * mmgSetPrimaryKey. Equality compares every field while the hash uses only id. clone builds a
 * fresh instance through the setters, cloning two of the references and sharing the third.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of RecParamNmper.
 */
public class RecParamNmperData implements Serializable {

    /**
     * Primary key: the only field hashCode reads and the only entry the key map carries.
     */
    private Long id;
    private Long indParaModi;
    private SegPaisViewData paisOidPais;
    private RecPreciPerdiData pperOidPrecPerd;
    private MaeTipoClienData ticlOidTipoClie;
    private Double valPorcReca;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIndParaModi() {
        return indParaModi;
    }

    public void setIndParaModi(Long indParaModi) {
        this.indParaModi = indParaModi;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public RecPreciPerdiData getPperOidPrecPerd() {
        return pperOidPrecPerd;
    }

    public void setPperOidPrecPerd(RecPreciPerdiData pperOidPrecPerd) {
        this.pperOidPrecPerd = pperOidPrecPerd;
    }

    public MaeTipoClienData getTiclOidTipoClie() {
        return ticlOidTipoClie;
    }

    public void setTiclOidTipoClie(MaeTipoClienData ticlOidTipoClie) {
        this.ticlOidTipoClie = ticlOidTipoClie;
    }

    public Double getValPorcReca() {
        return valPorcReca;
    }

    public void setValPorcReca(Double valPorcReca) {
        this.valPorcReca = valPorcReca;
    }

    /**
     * Returns a new Hashtable with one entry, "id" mapped to the id; id must be set first, because
     * Hashtable.put throws NullPointerException on a null value.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Takes id from the map's "id" entry: a missing entry leaves id null, a value that is not a
     * Long throws ClassCastException, and a null map throws NullPointerException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Equal only when both objects have exactly the same class and all six fields match, with null
     * matching only null. Each field is checked by a pair of tests: this side null but the other
     * set, then this side set but unequal. For example, ids 5 and 5 with valPorcReca 1.5 and null
     * pass every pair until the last field and return false.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        // The exact class test runs before the casts below, so no cast to RecParamNmperData can
        // fail, and a subclass instance is never equal to this one.
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((RecParamNmperData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((RecParamNmperData)that).getId())) {
            return false;
        }
        if (this.indParaModi == null && ((RecParamNmperData)that).getIndParaModi() != null) {
            return false;
        }
        if (this.indParaModi != null && !this.indParaModi.equals(((RecParamNmperData)that).getIndParaModi())) {
            return false;
        }
        if (this.paisOidPais == null && ((RecParamNmperData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((RecParamNmperData)that).getPaisOidPais())) {
            return false;
        }
        if (this.pperOidPrecPerd == null && ((RecParamNmperData)that).getPperOidPrecPerd() != null) {
            return false;
        }
        if (this.pperOidPrecPerd != null && !this.pperOidPrecPerd.equals(((RecParamNmperData)that).getPperOidPrecPerd())) {
            return false;
        }
        if (this.ticlOidTipoClie == null && ((RecParamNmperData)that).getTiclOidTipoClie() != null) {
            return false;
        }
        if (this.ticlOidTipoClie != null && !this.ticlOidTipoClie.equals(((RecParamNmperData)that).getTiclOidTipoClie())) {
            return false;
        }
        if (this.valPorcReca == null && ((RecParamNmperData)that).getValPorcReca() != null) {
            return false;
        }
        // Double.equals compares bit patterns, so 0.0 and -0.0 count as different here while two
        // NaN values count as equal.
        if (this.valPorcReca != null && !this.valPorcReca.equals(((RecParamNmperData)that).getValPorcReca())) {
            return false;
        }
        return true;
    }

    /**
     * Hashing only id keeps equal objects on equal hashes, because equals also demands equal ids;
     * every instance with a null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * The copy is built with new and setters, not Object.clone, so the declared exception can only
     * come from the nested clone calls.
     */
    public Object clone() throws CloneNotSupportedException {
        RecParamNmperData that = new RecParamNmperData();
        that.setId(this.id);
        that.setIndParaModi(this.indParaModi);
        // paisOidPais and, two lines down, ticlOidTipoClie are replaced by the results of their
        // own clone(), with null kept as null.
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        // Not cloned: original and copy share one RecPreciPerdiData, so a setId on it is seen
        // through both. Long and Double fields are immutable, so sharing them is enough.
        that.setPperOidPrecPerd(this.pperOidPrecPerd);
        that.setTiclOidTipoClie((this.ticlOidTipoClie == null) ? null : (MaeTipoClienData) this.ticlOidTipoClie.clone());
        that.setValPorcReca(this.valPorcReca);
        return that;
    }
}
