/*
 * A mutable, serializable bean for one RecOpera record, with 24 fields: a Long id, two Strings,
 * ten other Longs and eleven references to other data types. Setters fill it, getters read it, and
 * the key travels as a one-entry Hashtable through mmgGetPrimaryKey and mmgSetPrimaryKey. equals
 * compares all 24 fields, delegating each reference to its own class's equals, while hashCode
 * reads id alone. clone copies field by field: it clones nine of the references through their own
 * clone methods and hands the other two to the copy unchanged, so the copy shares those two
 * objects.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of RecOpera.
 */
public class RecOperaData implements Serializable {

    /**
     * Key value: the only entry in the key map and the only input to hashCode. It may be null on a
     * new instance, but mmgGetPrimaryKey then fails.
     */
    private Long id;
    /**
     * Nested reference. equals delegates to BelAlmacData.equals, and clone stores that object's
     * clone, not the object itself.
     */
    private BelAlmacData almcOidAlma;
    private String codOper;
    /**
     * Like every Long field in this class, it is compared with Long.equals, so two distinct Long
     * objects holding 1L match. clone copies it as the same immutable object.
     */
    private Long indAnul;
    private Long indDevuFisiFact;
    private Long indDevuGeneEnvi;
    private Long indEnviGeneDevu;
    private Long indEspeMercFisi;
    private Long indFaltMerc;
    private Long indIngrEnvi;
    private RecModoAbonoDefecData mdefOidModoAbonDefe;
    private MsgMensaData mensOidMens;
    private RecMotivBloquData moblOidMotiBloq;
    private Long numCampHist;
    /**
     * Same type as the paisOidPais field of RecOperaViewData. Here too it is cloned in clone and
     * compared through SegPaisViewData.equals.
     */
    private SegPaisViewData paisOidPais;
    /**
     * Compared in equals like the other references, but clone passes this object to the copy as
     * is, so the original and the copy hold the same RecPreciData instance.
     */
    private RecPreciData peciOidPeci;
    /**
     * Handled like peciOidPeci: compared with its own equals, and shared rather than cloned by
     * clone.
     */
    private RecPreciEnviaData penvOidPrecioEnvia;
    private BelTipoMovimAlmacData tmalOidTipoMoviAlma;
    /**
     * The first of three fields of the same type, PedTipoSolicPaisData. equals pairs each one only
     * with the same-named field on the other object, so swapping values between two of them makes
     * the objects unequal.
     */
    private PedTipoSolicPaisData tspaOidSoliPaisGene;
    private PedTipoSolicPaisData tspaOidSoliPaisPerd;
    private PedTipoSolicPaisData tspaOidSoliSinStoc;
    /**
     * Compared with String.equals, which is exact and case-sensitive. Immutable, so clone shares
     * it.
     */
    private String valDescLarg;
    private Long valIngrDevu;
    private Long valPerd;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BelAlmacData getAlmcOidAlma() {
        return almcOidAlma;
    }

    public void setAlmcOidAlma(BelAlmacData almcOidAlma) {
        this.almcOidAlma = almcOidAlma;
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

    public RecModoAbonoDefecData getMdefOidModoAbonDefe() {
        return mdefOidModoAbonDefe;
    }

    public void setMdefOidModoAbonDefe(RecModoAbonoDefecData mdefOidModoAbonDefe) {
        this.mdefOidModoAbonDefe = mdefOidModoAbonDefe;
    }

    public MsgMensaData getMensOidMens() {
        return mensOidMens;
    }

    public void setMensOidMens(MsgMensaData mensOidMens) {
        this.mensOidMens = mensOidMens;
    }

    public RecMotivBloquData getMoblOidMotiBloq() {
        return moblOidMotiBloq;
    }

    public void setMoblOidMotiBloq(RecMotivBloquData moblOidMotiBloq) {
        this.moblOidMotiBloq = moblOidMotiBloq;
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

    public RecPreciData getPeciOidPeci() {
        return peciOidPeci;
    }

    public void setPeciOidPeci(RecPreciData peciOidPeci) {
        this.peciOidPeci = peciOidPeci;
    }

    public RecPreciEnviaData getPenvOidPrecioEnvia() {
        return penvOidPrecioEnvia;
    }

    public void setPenvOidPrecioEnvia(RecPreciEnviaData penvOidPrecioEnvia) {
        this.penvOidPrecioEnvia = penvOidPrecioEnvia;
    }

    public BelTipoMovimAlmacData getTmalOidTipoMoviAlma() {
        return tmalOidTipoMoviAlma;
    }

    public void setTmalOidTipoMoviAlma(BelTipoMovimAlmacData tmalOidTipoMoviAlma) {
        this.tmalOidTipoMoviAlma = tmalOidTipoMoviAlma;
    }

    public PedTipoSolicPaisData getTspaOidSoliPaisGene() {
        return tspaOidSoliPaisGene;
    }

    public void setTspaOidSoliPaisGene(PedTipoSolicPaisData tspaOidSoliPaisGene) {
        this.tspaOidSoliPaisGene = tspaOidSoliPaisGene;
    }

    public PedTipoSolicPaisData getTspaOidSoliPaisPerd() {
        return tspaOidSoliPaisPerd;
    }

    public void setTspaOidSoliPaisPerd(PedTipoSolicPaisData tspaOidSoliPaisPerd) {
        this.tspaOidSoliPaisPerd = tspaOidSoliPaisPerd;
    }

    public PedTipoSolicPaisData getTspaOidSoliSinStoc() {
        return tspaOidSoliSinStoc;
    }

    public void setTspaOidSoliSinStoc(PedTipoSolicPaisData tspaOidSoliSinStoc) {
        this.tspaOidSoliSinStoc = tspaOidSoliSinStoc;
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
     * Returns a fresh one-entry Hashtable keyed "id". id must be non-null, because Hashtable.put
     * throws NullPointerException on a null value.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Sets only id from the "id" entry and leaves every other field alone. A missing entry yields
     * null, a non-Long value throws ClassCastException, and a null map throws
     * NullPointerException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Walks the fields in declaration order with two checks per field. The first rejects null here
     * against non-null there. The second rejects a non-null value that its equals does not accept.
     * Both-null pairs pass. For example, valPerd 5L here and 6L there passes the first check and
     * fails the second.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        // Exact class comparison: a subclass, or a RecOperaViewData with matching values, is never
        // equal. It also guards the casts that follow.
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((RecOperaData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((RecOperaData)that).getId())) {
            return false;
        }
        if (this.almcOidAlma == null && ((RecOperaData)that).getAlmcOidAlma() != null) {
            return false;
        }
        // For reference fields the result depends on each nested class's equals, which this class
        // does not control.
        if (this.almcOidAlma != null && !this.almcOidAlma.equals(((RecOperaData)that).getAlmcOidAlma())) {
            return false;
        }
        if (this.codOper == null && ((RecOperaData)that).getCodOper() != null) {
            return false;
        }
        if (this.codOper != null && !this.codOper.equals(((RecOperaData)that).getCodOper())) {
            return false;
        }
        if (this.indAnul == null && ((RecOperaData)that).getIndAnul() != null) {
            return false;
        }
        if (this.indAnul != null && !this.indAnul.equals(((RecOperaData)that).getIndAnul())) {
            return false;
        }
        if (this.indDevuFisiFact == null && ((RecOperaData)that).getIndDevuFisiFact() != null) {
            return false;
        }
        if (this.indDevuFisiFact != null && !this.indDevuFisiFact.equals(((RecOperaData)that).getIndDevuFisiFact())) {
            return false;
        }
        if (this.indDevuGeneEnvi == null && ((RecOperaData)that).getIndDevuGeneEnvi() != null) {
            return false;
        }
        if (this.indDevuGeneEnvi != null && !this.indDevuGeneEnvi.equals(((RecOperaData)that).getIndDevuGeneEnvi())) {
            return false;
        }
        if (this.indEnviGeneDevu == null && ((RecOperaData)that).getIndEnviGeneDevu() != null) {
            return false;
        }
        if (this.indEnviGeneDevu != null && !this.indEnviGeneDevu.equals(((RecOperaData)that).getIndEnviGeneDevu())) {
            return false;
        }
        if (this.indEspeMercFisi == null && ((RecOperaData)that).getIndEspeMercFisi() != null) {
            return false;
        }
        if (this.indEspeMercFisi != null && !this.indEspeMercFisi.equals(((RecOperaData)that).getIndEspeMercFisi())) {
            return false;
        }
        if (this.indFaltMerc == null && ((RecOperaData)that).getIndFaltMerc() != null) {
            return false;
        }
        if (this.indFaltMerc != null && !this.indFaltMerc.equals(((RecOperaData)that).getIndFaltMerc())) {
            return false;
        }
        if (this.indIngrEnvi == null && ((RecOperaData)that).getIndIngrEnvi() != null) {
            return false;
        }
        if (this.indIngrEnvi != null && !this.indIngrEnvi.equals(((RecOperaData)that).getIndIngrEnvi())) {
            return false;
        }
        if (this.mdefOidModoAbonDefe == null && ((RecOperaData)that).getMdefOidModoAbonDefe() != null) {
            return false;
        }
        if (this.mdefOidModoAbonDefe != null && !this.mdefOidModoAbonDefe.equals(((RecOperaData)that).getMdefOidModoAbonDefe())) {
            return false;
        }
        if (this.mensOidMens == null && ((RecOperaData)that).getMensOidMens() != null) {
            return false;
        }
        if (this.mensOidMens != null && !this.mensOidMens.equals(((RecOperaData)that).getMensOidMens())) {
            return false;
        }
        if (this.moblOidMotiBloq == null && ((RecOperaData)that).getMoblOidMotiBloq() != null) {
            return false;
        }
        if (this.moblOidMotiBloq != null && !this.moblOidMotiBloq.equals(((RecOperaData)that).getMoblOidMotiBloq())) {
            return false;
        }
        if (this.numCampHist == null && ((RecOperaData)that).getNumCampHist() != null) {
            return false;
        }
        if (this.numCampHist != null && !this.numCampHist.equals(((RecOperaData)that).getNumCampHist())) {
            return false;
        }
        if (this.paisOidPais == null && ((RecOperaData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((RecOperaData)that).getPaisOidPais())) {
            return false;
        }
        if (this.peciOidPeci == null && ((RecOperaData)that).getPeciOidPeci() != null) {
            return false;
        }
        if (this.peciOidPeci != null && !this.peciOidPeci.equals(((RecOperaData)that).getPeciOidPeci())) {
            return false;
        }
        if (this.penvOidPrecioEnvia == null && ((RecOperaData)that).getPenvOidPrecioEnvia() != null) {
            return false;
        }
        if (this.penvOidPrecioEnvia != null && !this.penvOidPrecioEnvia.equals(((RecOperaData)that).getPenvOidPrecioEnvia())) {
            return false;
        }
        if (this.tmalOidTipoMoviAlma == null && ((RecOperaData)that).getTmalOidTipoMoviAlma() != null) {
            return false;
        }
        if (this.tmalOidTipoMoviAlma != null && !this.tmalOidTipoMoviAlma.equals(((RecOperaData)that).getTmalOidTipoMoviAlma())) {
            return false;
        }
        if (this.tspaOidSoliPaisGene == null && ((RecOperaData)that).getTspaOidSoliPaisGene() != null) {
            return false;
        }
        if (this.tspaOidSoliPaisGene != null && !this.tspaOidSoliPaisGene.equals(((RecOperaData)that).getTspaOidSoliPaisGene())) {
            return false;
        }
        if (this.tspaOidSoliPaisPerd == null && ((RecOperaData)that).getTspaOidSoliPaisPerd() != null) {
            return false;
        }
        if (this.tspaOidSoliPaisPerd != null && !this.tspaOidSoliPaisPerd.equals(((RecOperaData)that).getTspaOidSoliPaisPerd())) {
            return false;
        }
        if (this.tspaOidSoliSinStoc == null && ((RecOperaData)that).getTspaOidSoliSinStoc() != null) {
            return false;
        }
        if (this.tspaOidSoliSinStoc != null && !this.tspaOidSoliSinStoc.equals(((RecOperaData)that).getTspaOidSoliSinStoc())) {
            return false;
        }
        if (this.valDescLarg == null && ((RecOperaData)that).getValDescLarg() != null) {
            return false;
        }
        if (this.valDescLarg != null && !this.valDescLarg.equals(((RecOperaData)that).getValDescLarg())) {
            return false;
        }
        if (this.valIngrDevu == null && ((RecOperaData)that).getValIngrDevu() != null) {
            return false;
        }
        if (this.valIngrDevu != null && !this.valIngrDevu.equals(((RecOperaData)that).getValIngrDevu())) {
            return false;
        }
        if (this.valPerd == null && ((RecOperaData)that).getValPerd() != null) {
            return false;
        }
        if (this.valPerd != null && !this.valPerd.equals(((RecOperaData)that).getValPerd())) {
            return false;
        }
        // Reached only after all 24 fields matched.
        return true;
    }

    /**
     * Uses id alone, which stays consistent with equals because equal objects share id. For
     * example, id 42L hashes to 42 and a null id to 0. Instances with the same id but different
     * other fields collide in hash buckets yet compare unequal.
     */
    public int hashCode() {
        return (id == null) ? 0 : id.hashCode();
    }

    /**
     * Builds the copy through the no-argument constructor and setters instead of Object.clone.
     * Immutable Long and String values are reused. Each nested clone call can throw
     * CloneNotSupportedException, which propagates and discards the partial copy.
     */
    public Object clone() throws CloneNotSupportedException {
        RecOperaData that = new RecOperaData();
        that.setId(this.id);
        // The null guard keeps an unset reference null in the copy instead of calling clone on
        // null.
        that.setAlmcOidAlma((this.almcOidAlma == null) ? null : (BelAlmacData) this.almcOidAlma.clone());
        that.setCodOper(this.codOper);
        that.setIndAnul(this.indAnul);
        that.setIndDevuFisiFact(this.indDevuFisiFact);
        that.setIndDevuGeneEnvi(this.indDevuGeneEnvi);
        that.setIndEnviGeneDevu(this.indEnviGeneDevu);
        that.setIndEspeMercFisi(this.indEspeMercFisi);
        that.setIndFaltMerc(this.indFaltMerc);
        that.setIndIngrEnvi(this.indIngrEnvi);
        that.setMdefOidModoAbonDefe((this.mdefOidModoAbonDefe == null) ? null : (RecModoAbonoDefecData) this.mdefOidModoAbonDefe.clone());
        that.setMensOidMens((this.mensOidMens == null) ? null : (MsgMensaData) this.mensOidMens.clone());
        that.setMoblOidMotiBloq((this.moblOidMotiBloq == null) ? null : (RecMotivBloquData) this.moblOidMotiBloq.clone());
        that.setNumCampHist(this.numCampHist);
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        // These two references are assigned directly rather than cloned, so changes made through
        // either object's peciOidPeci or penvOidPrecioEnvia are seen by both.
        that.setPeciOidPeci(this.peciOidPeci);
        that.setPenvOidPrecioEnvia(this.penvOidPrecioEnvia);
        that.setTmalOidTipoMoviAlma((this.tmalOidTipoMoviAlma == null) ? null : (BelTipoMovimAlmacData) this.tmalOidTipoMoviAlma.clone());
        // Each of the three PedTipoSolicPaisData fields is cloned by its own call, under its own
        // null guard.
        that.setTspaOidSoliPaisGene((this.tspaOidSoliPaisGene == null) ? null : (PedTipoSolicPaisData) this.tspaOidSoliPaisGene.clone());
        that.setTspaOidSoliPaisPerd((this.tspaOidSoliPaisPerd == null) ? null : (PedTipoSolicPaisData) this.tspaOidSoliPaisPerd.clone());
        that.setTspaOidSoliSinStoc((this.tspaOidSoliSinStoc == null) ? null : (PedTipoSolicPaisData) this.tspaOidSoliSinStoc.clone());
        that.setValDescLarg(this.valDescLarg);
        that.setValIngrDevu(this.valIngrDevu);
        that.setValPerd(this.valPerd);
        return that;
    }
}
