/*
 * A mutable, serializable bean for one PreTipoOfert record. Callers fill it through the setters
 * and read it through the getters, and they move its key in and out as a Hashtable that holds only
 * id, through mmgGetPrimaryKey and mmgSetPrimaryKey. equals compares all ten fields, passing the
 * nested SegCanalViewData to that class's own equals, while hashCode reads id alone. clone builds
 * a fresh instance field by field and clones the nested reference when it is present.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of PreTipoOfert.
 */
public class PreTipoOfertData implements Serializable {

    /**
     * Key value: the only field put into the key map and the only one hashCode reads. It may be
     * null here, but mmgGetPrimaryKey cannot store a null.
     */
    private Long id;
    /**
     * The only reference field. equals hands it to SegCanalViewData.equals, and clone replaces it
     * with that object's own clone, so its comparison and copy depend on that class.
     */
    private SegCanalViewData canaOidCana;
    private String codTipoOfer;
    /**
     * The capitalised name is kept as declared. getDescripcion and setDescripcion map to it, and
     * equals and clone read it directly.
     */
    private String Descripcion;
    private Long indAporMontEsca;
    private Long indComi;
    private Long indEsta;
    private Long indGrat;
    private Long indMontMini;
    private Long indPunt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SegCanalViewData getCanaOidCana() {
        return canaOidCana;
    }

    public void setCanaOidCana(SegCanalViewData canaOidCana) {
        this.canaOidCana = canaOidCana;
    }

    public String getCodTipoOfer() {
        return codTipoOfer;
    }

    public void setCodTipoOfer(String codTipoOfer) {
        this.codTipoOfer = codTipoOfer;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public Long getIndAporMontEsca() {
        return indAporMontEsca;
    }

    public void setIndAporMontEsca(Long indAporMontEsca) {
        this.indAporMontEsca = indAporMontEsca;
    }

    public Long getIndComi() {
        return indComi;
    }

    public void setIndComi(Long indComi) {
        this.indComi = indComi;
    }

    public Long getIndEsta() {
        return indEsta;
    }

    public void setIndEsta(Long indEsta) {
        this.indEsta = indEsta;
    }

    public Long getIndGrat() {
        return indGrat;
    }

    public void setIndGrat(Long indGrat) {
        this.indGrat = indGrat;
    }

    public Long getIndMontMini() {
        return indMontMini;
    }

    public void setIndMontMini(Long indMontMini) {
        this.indMontMini = indMontMini;
    }

    public Long getIndPunt() {
        return indPunt;
    }

    public void setIndPunt(Long indPunt) {
        this.indPunt = indPunt;
    }

    /**
     * Returns a new Hashtable with the single key "id" on each call. Set id first: Hashtable
     * rejects null values, so put throws NullPointerException when id is null.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads only the "id" entry and casts it to Long. A missing entry sets id to null, a value of
     * another type throws ClassCastException, and a null map throws NullPointerException. Every
     * other field keeps its value.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Compares field by field and returns false at the first mismatch. A pair of fields passes
     * only when both are null or this side's equals accepts the other's value. For example,
     * indComi null here and 1L there fails the first check of the pair, while null on both sides
     * passes both checks and moves on to the next field.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        // Requires an exact class match, so a subclass instance never equals this one. The check
        // also makes every cast below safe.
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((PreTipoOfertData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((PreTipoOfertData)that).getId())) {
            return false;
        }
        if (this.canaOidCana == null && ((PreTipoOfertData)that).getCanaOidCana() != null) {
            return false;
        }
        if (this.canaOidCana != null && !this.canaOidCana.equals(((PreTipoOfertData)that).getCanaOidCana())) {
            return false;
        }
        if (this.codTipoOfer == null && ((PreTipoOfertData)that).getCodTipoOfer() != null) {
            return false;
        }
        if (this.codTipoOfer != null && !this.codTipoOfer.equals(((PreTipoOfertData)that).getCodTipoOfer())) {
            return false;
        }
        if (this.Descripcion == null && ((PreTipoOfertData)that).getDescripcion() != null) {
            return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((PreTipoOfertData)that).getDescripcion())) {
            return false;
        }
        if (this.indAporMontEsca == null && ((PreTipoOfertData)that).getIndAporMontEsca() != null) {
            return false;
        }
        if (this.indAporMontEsca != null && !this.indAporMontEsca.equals(((PreTipoOfertData)that).getIndAporMontEsca())) {
            return false;
        }
        if (this.indComi == null && ((PreTipoOfertData)that).getIndComi() != null) {
            return false;
        }
        if (this.indComi != null && !this.indComi.equals(((PreTipoOfertData)that).getIndComi())) {
            return false;
        }
        if (this.indEsta == null && ((PreTipoOfertData)that).getIndEsta() != null) {
            return false;
        }
        if (this.indEsta != null && !this.indEsta.equals(((PreTipoOfertData)that).getIndEsta())) {
            return false;
        }
        if (this.indGrat == null && ((PreTipoOfertData)that).getIndGrat() != null) {
            return false;
        }
        if (this.indGrat != null && !this.indGrat.equals(((PreTipoOfertData)that).getIndGrat())) {
            return false;
        }
        if (this.indMontMini == null && ((PreTipoOfertData)that).getIndMontMini() != null) {
            return false;
        }
        if (this.indMontMini != null && !this.indMontMini.equals(((PreTipoOfertData)that).getIndMontMini())) {
            return false;
        }
        if (this.indPunt == null && ((PreTipoOfertData)that).getIndPunt() != null) {
            return false;
        }
        if (this.indPunt != null && !this.indPunt.equals(((PreTipoOfertData)that).getIndPunt())) {
            return false;
        }
        // Reached only when all ten fields matched.
        return true;
    }

    /**
     * Agrees with equals because equal objects must share id. An id of 7L hashes to 7, since Long
     * folds its high 32 bits into its low 32, and a null id gives 0. Two objects with id 7L but
     * different codTipoOfer share a hash yet are unequal.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Uses the no-argument constructor and setters, not Object.clone. Long and String values are
     * shared, which is harmless because both types are immutable. canaOidCana is replaced by its
     * own clone, and a CloneNotSupportedException from that call propagates.
     */
    public Object clone() throws CloneNotSupportedException {
        PreTipoOfertData that = new PreTipoOfertData();
        that.setId(this.id);
        that.setCanaOidCana((this.canaOidCana == null) ? null : (SegCanalViewData) this.canaOidCana.clone());
        that.setCodTipoOfer(this.codTipoOfer);
        that.setDescripcion(this.Descripcion);
        that.setIndAporMontEsca(this.indAporMontEsca);
        that.setIndComi(this.indComi);
        that.setIndEsta(this.indEsta);
        that.setIndGrat(this.indGrat);
        that.setIndMontMini(this.indMontMini);
        that.setIndPunt(this.indPunt);
        return that;
    }
}
