/*
 * Holds one record's values for Castor JDO: a key, many scalar columns, and three references to
 * other persistent beans (two SegMonedData, one BelFormaPagoTaponData). Each field has a plain
 * getter and setter. When Castor makes the object persistent or is about to create its row, it
 * calls jdoPersistent or jdoBeforeCreate, which read each reference's id and replace the reference
 * with the instance the Database loads for that id. mmgGetPrimaryKey and mmgSetPrimaryKey carry id
 * in a one-entry Hashtable. equals compares every field while hashCode uses only id; this stays
 * consistent because equal objects always share an id.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Castor JDO persistent bean for one row. id is the only key exposed through mmgGetPrimaryKey, but
 * equals and clone cover every field. The three object references (moneOidMone, moneOidMoneAlt,
 * fopaOidFormPago) are looked up again in the Database by jdoPersistent and jdoBeforeCreate.
 */
public class SegPaisViewData implements Serializable,Persistent {
    /**
     * The only key: it alone feeds hashCode and the Hashtable from mmgGetPrimaryKey, and it is the
     * first field equals checks, so objects with different ids are rejected before any other field
     * is compared.
     */
    private Long id;
    /**
     * Compared with String.equals, which is case-sensitive. "es" and "ES" make two objects
     * unequal, and an empty string is not equal to null.
     */
    private String codPais;
    /**
     * When this object reaches Castor, only the id of this reference is used. The callbacks below
     * replace the object with the one loaded for that id.
     */
    private SegMonedData moneOidMone;
    private String valIden;
    private String valProgEjec;
    /**
     * Double fields are compared with Double.equals, which compares bit patterns. Two NaN values
     * count as equal, while 0.0 and -0.0 count as different.
     */
    private Double valPorcAlar;
    /**
     * Long fields compare by value in equals, so two separately boxed Long objects holding 30 are
     * equal.
     */
    private Long numDiasMora;
    private String indSaldUnic;
    private String indInteGis;
    private String indCompAuto;
    private String indTratAcumDesc;
    private Long valTiemRezo;
    private String valConfSecuCcc;
    private Double numLimiDifePago;
    private Double valMaxiDifeAnlsComb;
    private Long numDiasFact;
    private Long numPosiNumeClie;
    /**
     * Resolved in the callbacks the same way as moneOidMone but independently of it. Both fields
     * may carry the same id, and each gets its own db.load call.
     */
    private SegMonedData moneOidMoneAlt;
    private String indEmisVenc;
    private String valFormFech;
    private String valSepaMile;
    private String valSepaDeci;
    private Long numPeriEgre;
    private Long numPeriReti;
    /**
     * The callbacks resolve this reference against BelFormaPagoTaponData rather than SegMonedData,
     * using the same read-id-then-load step.
     */
    private BelFormaPagoTaponData fopaOidFormPago;
    private String valCompTele;
    private String valUrl;
    private String indFletZonaUbig;
    private String valIndiSecuMoni;
    private String indSecu;
    private String indBalaAreaCheq;
    /**
     * Descripcion is the only field that toString shows.
     */
    private String Descripcion;

    public Long getId() {
        return id;
    }

    /**
     * hashCode is built from id alone. Changing id while the object is held in a HashSet or as a
     * HashMap key leaves it in the wrong bucket, and lookups then miss it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCodPais() {
        return codPais;
    }

    public void setCodPais(String codPais) {
        this.codPais = codPais;
    }

    public SegMonedData getMoneOidMone() {
        return moneOidMone;
    }

    /**
     * The object is stored as given, without a copy. jdoPersistent and jdoBeforeCreate later
     * overwrite this field, so a caller still holding the passed instance will not see it swapped
     * or see changes made to the loaded one.
     */
    public void setMoneOidMone(SegMonedData moneOidMone) {
        this.moneOidMone = moneOidMone;
    }

    public String getValIden() {
        return valIden;
    }

    public void setValIden(String valIden) {
        this.valIden = valIden;
    }

    public String getValProgEjec() {
        return valProgEjec;
    }

    public void setValProgEjec(String valProgEjec) {
        this.valProgEjec = valProgEjec;
    }

    public Double getValPorcAlar() {
        return valPorcAlar;
    }

    public void setValPorcAlar(Double valPorcAlar) {
        this.valPorcAlar = valPorcAlar;
    }

    public Long getNumDiasMora() {
        return numDiasMora;
    }

    public void setNumDiasMora(Long numDiasMora) {
        this.numDiasMora = numDiasMora;
    }

    public String getIndSaldUnic() {
        return indSaldUnic;
    }

    public void setIndSaldUnic(String indSaldUnic) {
        this.indSaldUnic = indSaldUnic;
    }

    public String getIndInteGis() {
        return indInteGis;
    }

    public void setIndInteGis(String indInteGis) {
        this.indInteGis = indInteGis;
    }

    public String getIndCompAuto() {
        return indCompAuto;
    }

    public void setIndCompAuto(String indCompAuto) {
        this.indCompAuto = indCompAuto;
    }

    public String getIndTratAcumDesc() {
        return indTratAcumDesc;
    }

    public void setIndTratAcumDesc(String indTratAcumDesc) {
        this.indTratAcumDesc = indTratAcumDesc;
    }

    public Long getValTiemRezo() {
        return valTiemRezo;
    }

    public void setValTiemRezo(Long valTiemRezo) {
        this.valTiemRezo = valTiemRezo;
    }

    public String getValConfSecuCcc() {
        return valConfSecuCcc;
    }

    public void setValConfSecuCcc(String valConfSecuCcc) {
        this.valConfSecuCcc = valConfSecuCcc;
    }

    public Double getNumLimiDifePago() {
        return numLimiDifePago;
    }

    public void setNumLimiDifePago(Double numLimiDifePago) {
        this.numLimiDifePago = numLimiDifePago;
    }

    public Double getValMaxiDifeAnlsComb() {
        return valMaxiDifeAnlsComb;
    }

    public void setValMaxiDifeAnlsComb(Double valMaxiDifeAnlsComb) {
        this.valMaxiDifeAnlsComb = valMaxiDifeAnlsComb;
    }

    public Long getNumDiasFact() {
        return numDiasFact;
    }

    public void setNumDiasFact(Long numDiasFact) {
        this.numDiasFact = numDiasFact;
    }

    public Long getNumPosiNumeClie() {
        return numPosiNumeClie;
    }

    public void setNumPosiNumeClie(Long numPosiNumeClie) {
        this.numPosiNumeClie = numPosiNumeClie;
    }

    public SegMonedData getMoneOidMoneAlt() {
        return moneOidMoneAlt;
    }

    public void setMoneOidMoneAlt(SegMonedData moneOidMoneAlt) {
        this.moneOidMoneAlt = moneOidMoneAlt;
    }

    public String getIndEmisVenc() {
        return indEmisVenc;
    }

    public void setIndEmisVenc(String indEmisVenc) {
        this.indEmisVenc = indEmisVenc;
    }

    public String getValFormFech() {
        return valFormFech;
    }

    public void setValFormFech(String valFormFech) {
        this.valFormFech = valFormFech;
    }

    public String getValSepaMile() {
        return valSepaMile;
    }

    public void setValSepaMile(String valSepaMile) {
        this.valSepaMile = valSepaMile;
    }

    public String getValSepaDeci() {
        return valSepaDeci;
    }

    public void setValSepaDeci(String valSepaDeci) {
        this.valSepaDeci = valSepaDeci;
    }

    public Long getNumPeriEgre() {
        return numPeriEgre;
    }

    public void setNumPeriEgre(Long numPeriEgre) {
        this.numPeriEgre = numPeriEgre;
    }

    public Long getNumPeriReti() {
        return numPeriReti;
    }

    public void setNumPeriReti(Long numPeriReti) {
        this.numPeriReti = numPeriReti;
    }

    public BelFormaPagoTaponData getFopaOidFormPago() {
        return fopaOidFormPago;
    }

    public void setFopaOidFormPago(BelFormaPagoTaponData fopaOidFormPago) {
        this.fopaOidFormPago = fopaOidFormPago;
    }

    public String getValCompTele() {
        return valCompTele;
    }

    public void setValCompTele(String valCompTele) {
        this.valCompTele = valCompTele;
    }

    public String getValUrl() {
        return valUrl;
    }

    public void setValUrl(String valUrl) {
        this.valUrl = valUrl;
    }

    public String getIndFletZonaUbig() {
        return indFletZonaUbig;
    }

    public void setIndFletZonaUbig(String indFletZonaUbig) {
        this.indFletZonaUbig = indFletZonaUbig;
    }

    public String getValIndiSecuMoni() {
        return valIndiSecuMoni;
    }

    public void setValIndiSecuMoni(String valIndiSecuMoni) {
        this.valIndiSecuMoni = valIndiSecuMoni;
    }

    public String getIndSecu() {
        return indSecu;
    }

    public void setIndSecu(String indSecu) {
        this.indSecu = indSecu;
    }

    public String getIndBalaAreaCheq() {
        return indBalaAreaCheq;
    }

    public void setIndBalaAreaCheq(String indBalaAreaCheq) {
        this.indBalaAreaCheq = indBalaAreaCheq;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    /**
     * Changing this alters equals and toString but not hashCode. Two objects that differ only here
     * share a hash code but are not equal.
     */
    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     * Returns the formatted Descripcion. If formatting throws, the stack trace is printed and the
     * empty string is returned instead.
     */
    public String toString() {
        String result = "";
        try {
            // The value is passed to FormatUtils.formatObject even when Descripcion is null; the
            // result for null depends entirely on that utility.
            result = FormatUtils.formatObject(this.Descripcion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Key map with the single entry "id". id must be non-null here, because Hashtable rejects null
     * values with a NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        // A new table is built on every call. A caller that edits the returned map changes nothing
        // on this object, though the Long inside is the same instance as the field.
        Hashtable primaryKey = new Hashtable();

        // Hashtable.put throws a NullPointerException when id is null, so call this only after id
        // has been set or loaded.
        primaryKey.put("id", this.id);
        return primaryKey;
    }

    /**
     * Only the "id" entry is read. A map without it sets id to null, and a value that is not a
     * Long throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable primaryKey) {
        // Only id changes. Every other column and all three references keep their current values,
        // so passing in another object's key map makes this object carry that key and nothing
        // else.
        this.id = (Long) primaryKey.get("id");
    }

    /**
     * Compares every column, not just the key. Two instances with the same id but a different
     * description are therefore unequal. In each pair of checks, two nulls count as equal and null
     * against non-null counts as different.
     */
    public boolean equals(Object obj) {
        // Checked before getClass is called on obj, which would otherwise throw a
        // NullPointerException.
        if (obj == null) {
            return false;
        }

        // The classes must match exactly, so a subclass instance is never equal to a
        // SegPaisViewData, even with identical fields.
        if (!obj.getClass().equals(this.getClass())) {
            return false;
        }

        // Because getClass matched exactly, the getters called on obj are this class's own and
        // read its fields directly.
        if ((this.id == null) && (((SegPaisViewData) obj).getId() != null)) {
            return false;
        }

        if ((this.id != null) &&
                !this.id.equals(((SegPaisViewData) obj).getId())) {
            return false;
        }

        // Each field uses the same two checks. The first catches null on this side against a value
        // on the other. The second lets this side's equals handle the rest, including a value here
        // against null there, which any equals returns false for.
        if ((this.codPais == null) &&
                (((SegPaisViewData) obj).getCodPais() != null)) {
            return false;
        }

        if ((this.codPais != null) &&
                !this.codPais.equals(((SegPaisViewData) obj).getCodPais())) {
            return false;
        }

        if ((this.moneOidMone == null) &&
                (((SegPaisViewData) obj).getMoneOidMone() != null)) {
            return false;
        }

        // Reference fields are compared with their own equals, so the result depends on how
        // SegMonedData and BelFormaPagoTaponData define it.
        if ((this.moneOidMone != null) &&
                !this.moneOidMone.equals(
                        ((SegPaisViewData) obj).getMoneOidMone())) {
            return false;
        }

        if ((this.valIden == null) &&
                (((SegPaisViewData) obj).getValIden() != null)) {
            return false;
        }

        if ((this.valIden != null) &&
                !this.valIden.equals(((SegPaisViewData) obj).getValIden())) {
            return false;
        }

        if ((this.valProgEjec == null) &&
                (((SegPaisViewData) obj).getValProgEjec() != null)) {
            return false;
        }

        if ((this.valProgEjec != null) &&
                !this.valProgEjec.equals(
                        ((SegPaisViewData) obj).getValProgEjec())) {
            return false;
        }

        // Double.equals treats NaN as equal to NaN. Two rows with NaN in this field therefore
        // still compare equal.
        if ((this.valPorcAlar == null) &&
                (((SegPaisViewData) obj).getValPorcAlar() != null)) {
            return false;
        }

        if ((this.valPorcAlar != null) &&
                !this.valPorcAlar.equals(
                        ((SegPaisViewData) obj).getValPorcAlar())) {
            return false;
        }

        if ((this.numDiasMora == null) &&
                (((SegPaisViewData) obj).getNumDiasMora() != null)) {
            return false;
        }

        if ((this.numDiasMora != null) &&
                !this.numDiasMora.equals(
                        ((SegPaisViewData) obj).getNumDiasMora())) {
            return false;
        }

        // Indicator strings compare case-sensitively, so "S" against "s" makes the objects
        // unequal.
        if ((this.indSaldUnic == null) &&
                (((SegPaisViewData) obj).getIndSaldUnic() != null)) {
            return false;
        }

        if ((this.indSaldUnic != null) &&
                !this.indSaldUnic.equals(
                        ((SegPaisViewData) obj).getIndSaldUnic())) {
            return false;
        }

        if ((this.indInteGis == null) &&
                (((SegPaisViewData) obj).getIndInteGis() != null)) {
            return false;
        }

        if ((this.indInteGis != null) &&
                !this.indInteGis.equals(
                        ((SegPaisViewData) obj).getIndInteGis())) {
            return false;
        }

        if ((this.indCompAuto == null) &&
                (((SegPaisViewData) obj).getIndCompAuto() != null)) {
            return false;
        }

        if ((this.indCompAuto != null) &&
                !this.indCompAuto.equals(
                        ((SegPaisViewData) obj).getIndCompAuto())) {
            return false;
        }

        if ((this.indTratAcumDesc == null) &&
                (((SegPaisViewData) obj).getIndTratAcumDesc() != null)) {
            return false;
        }

        if ((this.indTratAcumDesc != null) &&
                !this.indTratAcumDesc.equals(
                        ((SegPaisViewData) obj).getIndTratAcumDesc())) {
            return false;
        }

        if ((this.valTiemRezo == null) &&
                (((SegPaisViewData) obj).getValTiemRezo() != null)) {
            return false;
        }

        if ((this.valTiemRezo != null) &&
                !this.valTiemRezo.equals(
                        ((SegPaisViewData) obj).getValTiemRezo())) {
            return false;
        }

        if ((this.valConfSecuCcc == null) &&
                (((SegPaisViewData) obj).getValConfSecuCcc() != null)) {
            return false;
        }

        if ((this.valConfSecuCcc != null) &&
                !this.valConfSecuCcc.equals(
                        ((SegPaisViewData) obj).getValConfSecuCcc())) {
            return false;
        }

        if ((this.numLimiDifePago == null) &&
                (((SegPaisViewData) obj).getNumLimiDifePago() != null)) {
            return false;
        }

        if ((this.numLimiDifePago != null) &&
                !this.numLimiDifePago.equals(
                        ((SegPaisViewData) obj).getNumLimiDifePago())) {
            return false;
        }

        if ((this.valMaxiDifeAnlsComb == null) &&
                (((SegPaisViewData) obj).getValMaxiDifeAnlsComb() != null)) {
            return false;
        }

        if ((this.valMaxiDifeAnlsComb != null) &&
                !this.valMaxiDifeAnlsComb.equals(
                        ((SegPaisViewData) obj).getValMaxiDifeAnlsComb())) {
            return false;
        }

        if ((this.numDiasFact == null) &&
                (((SegPaisViewData) obj).getNumDiasFact() != null)) {
            return false;
        }

        if ((this.numDiasFact != null) &&
                !this.numDiasFact.equals(
                        ((SegPaisViewData) obj).getNumDiasFact())) {
            return false;
        }

        if ((this.numPosiNumeClie == null) &&
                (((SegPaisViewData) obj).getNumPosiNumeClie() != null)) {
            return false;
        }

        if ((this.numPosiNumeClie != null) &&
                !this.numPosiNumeClie.equals(
                        ((SegPaisViewData) obj).getNumPosiNumeClie())) {
            return false;
        }

        // Like moneOidMone, this depends on SegMonedData.equals. If one object has been through
        // jdoPersistent and the other still holds a placeholder with the same id, the result
        // depends on what that equals compares.
        if ((this.moneOidMoneAlt == null) &&
                (((SegPaisViewData) obj).getMoneOidMoneAlt() != null)) {
            return false;
        }

        if ((this.moneOidMoneAlt != null) &&
                !this.moneOidMoneAlt.equals(
                        ((SegPaisViewData) obj).getMoneOidMoneAlt())) {
            return false;
        }

        if ((this.indEmisVenc == null) &&
                (((SegPaisViewData) obj).getIndEmisVenc() != null)) {
            return false;
        }

        if ((this.indEmisVenc != null) &&
                !this.indEmisVenc.equals(
                        ((SegPaisViewData) obj).getIndEmisVenc())) {
            return false;
        }

        if ((this.valFormFech == null) &&
                (((SegPaisViewData) obj).getValFormFech() != null)) {
            return false;
        }

        if ((this.valFormFech != null) &&
                !this.valFormFech.equals(
                        ((SegPaisViewData) obj).getValFormFech())) {
            return false;
        }

        if ((this.valSepaMile == null) &&
                (((SegPaisViewData) obj).getValSepaMile() != null)) {
            return false;
        }

        if ((this.valSepaMile != null) &&
                !this.valSepaMile.equals(
                        ((SegPaisViewData) obj).getValSepaMile())) {
            return false;
        }

        if ((this.valSepaDeci == null) &&
                (((SegPaisViewData) obj).getValSepaDeci() != null)) {
            return false;
        }

        if ((this.valSepaDeci != null) &&
                !this.valSepaDeci.equals(
                        ((SegPaisViewData) obj).getValSepaDeci())) {
            return false;
        }

        if ((this.numPeriEgre == null) &&
                (((SegPaisViewData) obj).getNumPeriEgre() != null)) {
            return false;
        }

        if ((this.numPeriEgre != null) &&
                !this.numPeriEgre.equals(
                        ((SegPaisViewData) obj).getNumPeriEgre())) {
            return false;
        }

        if ((this.numPeriReti == null) &&
                (((SegPaisViewData) obj).getNumPeriReti() != null)) {
            return false;
        }

        if ((this.numPeriReti != null) &&
                !this.numPeriReti.equals(
                        ((SegPaisViewData) obj).getNumPeriReti())) {
            return false;
        }

        // Depends on BelFormaPagoTaponData.equals, as described for moneOidMone.
        if ((this.fopaOidFormPago == null) &&
                (((SegPaisViewData) obj).getFopaOidFormPago() != null)) {
            return false;
        }

        if ((this.fopaOidFormPago != null) &&
                !this.fopaOidFormPago.equals(
                        ((SegPaisViewData) obj).getFopaOidFormPago())) {
            return false;
        }

        if ((this.valCompTele == null) &&
                (((SegPaisViewData) obj).getValCompTele() != null)) {
            return false;
        }

        if ((this.valCompTele != null) &&
                !this.valCompTele.equals(
                        ((SegPaisViewData) obj).getValCompTele())) {
            return false;
        }

        if ((this.valUrl == null) &&
                (((SegPaisViewData) obj).getValUrl() != null)) {
            return false;
        }

        if ((this.valUrl != null) &&
                !this.valUrl.equals(((SegPaisViewData) obj).getValUrl())) {
            return false;
        }

        if ((this.indFletZonaUbig == null) &&
                (((SegPaisViewData) obj).getIndFletZonaUbig() != null)) {
            return false;
        }

        if ((this.indFletZonaUbig != null) &&
                !this.indFletZonaUbig.equals(
                        ((SegPaisViewData) obj).getIndFletZonaUbig())) {
            return false;
        }

        if ((this.valIndiSecuMoni == null) &&
                (((SegPaisViewData) obj).getValIndiSecuMoni() != null)) {
            return false;
        }

        if ((this.valIndiSecuMoni != null) &&
                !this.valIndiSecuMoni.equals(
                        ((SegPaisViewData) obj).getValIndiSecuMoni())) {
            return false;
        }

        if ((this.indSecu == null) &&
                (((SegPaisViewData) obj).getIndSecu() != null)) {
            return false;
        }

        if ((this.indSecu != null) &&
                !this.indSecu.equals(((SegPaisViewData) obj).getIndSecu())) {
            return false;
        }

        if ((this.indBalaAreaCheq == null) &&
                (((SegPaisViewData) obj).getIndBalaAreaCheq() != null)) {
            return false;
        }

        if ((this.indBalaAreaCheq != null) &&
                !this.indBalaAreaCheq.equals(
                        ((SegPaisViewData) obj).getIndBalaAreaCheq())) {
            return false;
        }

        // Descripcion is the last check. Two otherwise identical rows that differ only in this
        // text are unequal, even though they print differently only through toString.
        if ((this.Descripcion == null) &&
                (((SegPaisViewData) obj).getDescripcion() != null)) {
            return false;
        }

        if ((this.Descripcion != null) &&
                !this.Descripcion.equals(
                        ((SegPaisViewData) obj).getDescripcion())) {
            return false;
        }

        // Reached only when every field has passed both of its checks, so two freshly built
        // instances with all fields null are equal.
        return true;
    }

    /**
     * Only id contributes, which keeps equal objects on equal hash codes. Long.hashCode folds the
     * two 32-bit halves together: id 7 gives 7, and id 4294967296 gives 1, the same as id 1. Those
     * two rows share a hash code but are not equal.
     */
    public int hashCode() {
        // A null id hashes to 0, so every unsaved object with no id lands in the same bucket.
        return (this.id == null) ? 0 : this.id.hashCode();
    }

    /**
     * The copy is built through the no-arg constructor and setters. Strings and number wrappers
     * are shared because they are immutable. The three object references are cloned, so changing
     * an association on the copy leaves this instance untouched.
     */
    public Object clone() throws CloneNotSupportedException {
        // super.clone is never called. The CloneNotSupportedException in the signature can only
        // come from the nested clone calls on the referenced objects.
        SegPaisViewData result = new SegPaisViewData();

        // Because id is copied, the copy has the same hashCode. It equals the original when each
        // cloned reference equals its source under that class's equals.
        result.setId(this.id);
        result.setCodPais(this.codPais);
        // A null reference stays null in the copy instead of being cloned.
        result.setMoneOidMone((this.moneOidMone == null)
            ? null : (SegMonedData) this.moneOidMone.clone());
        result.setValIden(this.valIden);
        result.setValProgEjec(this.valProgEjec);
        result.setValPorcAlar(this.valPorcAlar);
        result.setNumDiasMora(this.numDiasMora);
        result.setIndSaldUnic(this.indSaldUnic);
        result.setIndInteGis(this.indInteGis);
        result.setIndCompAuto(this.indCompAuto);
        result.setIndTratAcumDesc(this.indTratAcumDesc);
        result.setValTiemRezo(this.valTiemRezo);
        result.setValConfSecuCcc(this.valConfSecuCcc);
        result.setNumLimiDifePago(this.numLimiDifePago);
        result.setValMaxiDifeAnlsComb(this.valMaxiDifeAnlsComb);
        result.setNumDiasFact(this.numDiasFact);
        result.setNumPosiNumeClie(this.numPosiNumeClie);
        // Cloned separately from moneOidMone. If both fields point at the same instance, the copy
        // gets two distinct clones, and the shared identity is lost.
        result.setMoneOidMoneAlt((this.moneOidMoneAlt == null)
            ? null : (SegMonedData) this.moneOidMoneAlt.clone());
        result.setIndEmisVenc(this.indEmisVenc);
        result.setValFormFech(this.valFormFech);
        result.setValSepaMile(this.valSepaMile);
        result.setValSepaDeci(this.valSepaDeci);
        result.setNumPeriEgre(this.numPeriEgre);
        result.setNumPeriReti(this.numPeriReti);
        // Same null guard as the SegMonedData references. The cast expects
        // BelFormaPagoTaponData.clone to return that type.
        result.setFopaOidFormPago((this.fopaOidFormPago == null)
            ? null : (BelFormaPagoTaponData) this.fopaOidFormPago.clone());
        result.setValCompTele(this.valCompTele);
        result.setValUrl(this.valUrl);
        result.setIndFletZonaUbig(this.indFletZonaUbig);
        result.setValIndiSecuMoni(this.valIndiSecuMoni);
        result.setIndSecu(this.indSecu);
        result.setIndBalaAreaCheq(this.indBalaAreaCheq);
        result.setDescripcion(this.Descripcion);

        return result;
    }
    
   /**
    * Castor calls this when the object becomes persistent in db. Each non-null reference is
    * swapped for the instance db.load returns for its id, so associations point at objects held by
    * this Database instead of detached placeholders. Any other values set on a placeholder are
    * lost.
    */
   public void jdoPersistent( Database db ) {
    	
        // All three loads share one try block. If an earlier load fails, the later references keep
        // their old objects. The exception is only printed, not rethrown, so the caller cannot
        // tell that resolution stopped.
        try {
        	// Only the placeholder's getId result matters here. The loaded instance replaces the
        	// whole placeholder, so any other values set on it are dropped.
        	if (this.moneOidMone!=null){
        		// The class is looked up by its fully qualified name. Renaming or moving
        		// SegMonedData breaks this only at runtime, not at compile time.
        		this.moneOidMone = (SegMonedData) db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"),this.moneOidMone.getId());
        	}
        	// moneOidMoneAlt is the same type as moneOidMone and is resolved the same way.
        	if (this.moneOidMoneAlt!=null){
        		this.moneOidMoneAlt = (SegMonedData) db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"),this.moneOidMoneAlt.getId());
        	}
        	if (this.fopaOidFormPago!=null){
        		// A ClassNotFoundException from Class.forName is caught by the same handler as a
        		// failed load and also stops the remaining steps.
        		this.fopaOidFormPago = (BelFormaPagoTaponData) db.load(Class.forName("es.calteto.belcorp.mso.BelFormaPagoTaponData"),this.fopaOidFormPago.getId());
        	}
	    }catch(Exception e){
	    	// Only the exception's toString is printed, without a stack trace. This differs from
	    	// toString, which prints the full trace.
	    	System.out.println(e.toString());
	    }
    }   
	

	/**
	 * No class is named here; the method always returns null.
	 */
	public Class jdoLoad(short accessMode) throws Exception {  
		return null;  
	 }   
	
	/**
	 * Nothing is released when the object leaves the transaction.
	 */
	public void jdoTransient() {    
		
	}    
	
	/**
	 * Nothing is adjusted before Castor stores the object, whether or not it was modified.
	 */
	public void jdoStore(boolean modified) throws Exception{    
		return;   
	} 
	
   /**
    * Same reference resolution as jdoPersistent, done before the row is created so the new row
    * refers to the loaded instances. Failures are printed and passed on to the caller, and later
    * references are skipped.
    */
   public void jdoBeforeCreate(Database db) throws Exception { 
	// Runs the same three loads as jdoPersistent, in the same order. moneOidMone, then
	// moneOidMoneAlt, then fopaOidFormPago are each resolved only if non-null.
	try {
		if (this.moneOidMone!=null){
			// Whatever db.load throws, for example when no stored row has this id, is caught below
			// and rethrown. The references after it stay unresolved.
			this.moneOidMone = (SegMonedData) db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"),this.moneOidMone.getId());
		}
		if (this.moneOidMoneAlt!=null){
			this.moneOidMoneAlt = (SegMonedData) db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"),this.moneOidMoneAlt.getId());
		}
		if (this.fopaOidFormPago!=null){
			this.fopaOidFormPago = (BelFormaPagoTaponData) db.load(Class.forName("es.calteto.belcorp.mso.BelFormaPagoTaponData"),this.fopaOidFormPago.getId());
		}
	    }catch(Exception e){
	    	// The message is printed before rethrowing, so a failure shows in standard output even
	    	// if the caller also logs it.
	    	System.out.println(e.toString());
	    	// The same exception object is rethrown, so the caller sees the original type and
	    	// message. In jdoPersistent, by contrast, the exception is swallowed.
	    	throw e;
	    }
   
	}     
   
   /**
    * The remaining callbacks have no work, because no derived state needs updating after create,
    * remove or update.
    */
   public void jdoAfterCreate() throws Exception {     
	   return;
   }    
   	/**
   	 * No action is taken on removal. The referenced SegMonedData and BelFormaPagoTaponData
   	 * instances are left as they are.
   	 */
   	public void jdoBeforeRemove() throws Exception {   
   		return;
   	}  
   
	/**
	 * Nothing is cleared after removal. The object keeps its id and all field values.
	 */
	public void jdoAfterRemove() throws Exception {    
		return;
	} 
	
	/**
	 * Returns at once. Fields changed by an update are not checked or recomputed here.
	 */
	public void jdoUpdate() throws Exception { 
		return;
	}      
}
