package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
  * Persistent object model of a country.
 */
public class SegPaisData implements Serializable, Persistent
{
    /**
     * Primary key; mmgGetPrimaryKey and mmgSetPrimaryKey read and write it under the key "id". It
     * also takes part in equals.
     */
    private Long id;
    private String codPais;
    /**
     * Loaded again by id in jdoPersistent and jdoBeforeCreate, and cloned in clone.
     */
    private SegMonedData moneOidMone;
    /**
     * Capitalised unlike the other fields, and the only field that toString shows. The getter and
     * setter keep the capital, so the property name is Descripcion.
     */
    private String Descripcion;
    private String valIden;
    private String valProgEjec;
    private Double valPorcAlar;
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
     * Second currency reference, handled exactly like moneOidMone in equals, clone and the reload
     * methods.
     */
    private SegMonedData moneOidMoneAlt;
    private String indEmisVenc;
    private String valFormFech;
    private String valSepaMile;
    private String valSepaDeci;
    private Long numPeriEgre;
    private Long numPeriReti;
    /**
     * Reloaded from the database by id together with the two currency references.
     */
    private BelFormaPagoTaponData fopaOidFormPago;
    private String valCompTele;
    private String valUrl;
    private String indFletZonaUbig;
    private String valIndiSecuMoni;
    private String indSecu;
    private String indBalaAreaCheq;
	/**
	 * The only ind field held as a Long instead of a String.
	 */
	private Long indImpuIncl;

    /**
     *
     * @return a Long
     */
    public Long getId() {
        return id;
    }

    /**
     * Set the id field.
     *
     * @param id the id value for this SegPaisData.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     *
     * @return a String
     */
    public String getCodPais() {
        return codPais;
    }

    /**
     * Set the codPais field.
     *
     * @param codPais the codPais value for this SegPaisData.
     */
    public void setCodPais(String codPais) {
        this.codPais = codPais;
    }

    /**
     *
     * @return a SegMonedData
     */
    public SegMonedData getMoneOidMone() {
        return moneOidMone;
    }

    /**
     * Set the moneOidMone field.
     *
     * @param moneOidMone the moneOidMone value for this SegPaisData.
     */
    public void setMoneOidMone(SegMonedData moneOidMone) {
        this.moneOidMone = moneOidMone;
    }

    /**
     *
     * @return a String
     */
    public String getDescripcion() {
        return Descripcion;
    }

    /**
     * Set the Descripcion field.
     *
     * @param Descripcion the Descripcion value for this SegPaisData.
     */
    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     *
     * @return a String
     */
    public String getValIden() {
        return valIden;
    }

    /**
     * Set the valIden field.
     *
     * @param valIden the valIden value for this SegPaisData.
     */
    public void setValIden(String valIden) {
        this.valIden = valIden;
    }

    /**
     *
     * @return a String
     */
    public String getValProgEjec() {
        return valProgEjec;
    }

    /**
     * Set the valProgEjec field.
     *
     * @param valProgEjec the valProgEjec value for this SegPaisData.
     */
    public void setValProgEjec(String valProgEjec) {
        this.valProgEjec = valProgEjec;
    }

    /**
     *
     * @return a Double
     */
    public Double getValPorcAlar() {
        return valPorcAlar;
    }

    /**
     * Set the valPorcAlar field.
     *
     * @param valPorcAlar the valPorcAlar value for this SegPaisData.
     */
    public void setValPorcAlar(Double valPorcAlar) {
        this.valPorcAlar = valPorcAlar;
    }

    /**
     *
     * @return a Long
     */
    public Long getNumDiasMora() {
        return numDiasMora;
    }

    /**
     * Set the numDiasMora field.
     *
     * @param numDiasMora the numDiasMora value for this SegPaisData.
     */
    public void setNumDiasMora(Long numDiasMora) {
        this.numDiasMora = numDiasMora;
    }

    /**
     *
     * @return a String
     */
    public String getIndSaldUnic() {
        return indSaldUnic;
    }

    /**
     * Set the indSaldUnic field.
     *
     * @param indSaldUnic the indSaldUnic value for this SegPaisData.
     */
    public void setIndSaldUnic(String indSaldUnic) {
        this.indSaldUnic = indSaldUnic;
    }

    /**
     *
     * @return a String
     */
    public String getIndInteGis() {
        return indInteGis;
    }

    /**
     * Set the indInteGis field.
     *
     * @param indInteGis the indInteGis value for this SegPaisData.
     */
    public void setIndInteGis(String indInteGis) {
        this.indInteGis = indInteGis;
    }

    /**
     *
     * @return a String
     */
    public String getIndCompAuto() {
        return indCompAuto;
    }

    /**
     * Set the indCompAuto field.
     *
     * @param indCompAuto the indCompAuto value for this SegPaisData.
     */
    public void setIndCompAuto(String indCompAuto) {
        this.indCompAuto = indCompAuto;
    }

    /**
     *
     * @return a String
     */
    public String getIndTratAcumDesc() {
        return indTratAcumDesc;
    }

    /**
     * Set the indTratAcumDesc field.
     *
     * @param indTratAcumDesc the indTratAcumDesc value for this SegPaisData.
     */
    public void setIndTratAcumDesc(String indTratAcumDesc) {
        this.indTratAcumDesc = indTratAcumDesc;
    }

    /**
     *
     * @return a Long
     */
    public Long getValTiemRezo() {
        return valTiemRezo;
    }

    /**
     * Set the valTiemRezo field.
     *
     * @param valTiemRezo the valTiemRezo value for this SegPaisData.
     */
    public void setValTiemRezo(Long valTiemRezo) {
        this.valTiemRezo = valTiemRezo;
    }

    /**
     *
     * @return a String
     */
    public String getValConfSecuCcc() {
        return valConfSecuCcc;
    }

    /**
     * Set the valConfSecuCcc field.
     *
     * @param valConfSecuCcc the valConfSecuCcc value for this SegPaisData.
     */
    public void setValConfSecuCcc(String valConfSecuCcc) {
        this.valConfSecuCcc = valConfSecuCcc;
    }

    /**
     *
     * @return a Double
     */
    public Double getNumLimiDifePago() {
        return numLimiDifePago;
    }

    /**
     * Set the numLimiDifePago field.
     *
     * @param numLimiDifePago the numLimiDifePago value for this SegPaisData.
     */
    public void setNumLimiDifePago(Double numLimiDifePago) {
        this.numLimiDifePago = numLimiDifePago;
    }

    /**
     *
     * @return a Double
     */
    public Double getValMaxiDifeAnlsComb() {
        return valMaxiDifeAnlsComb;
    }

    /**
     * Set the valMaxiDifeAnlsComb field.
     *
     * @param valMaxiDifeAnlsComb the valMaxiDifeAnlsComb value for this SegPaisData.
     */
    public void setValMaxiDifeAnlsComb(Double valMaxiDifeAnlsComb) {
        this.valMaxiDifeAnlsComb = valMaxiDifeAnlsComb;
    }

    /**
     *
     * @return a Long
     */
    public Long getNumDiasFact() {
        return numDiasFact;
    }

    /**
     * Set the numDiasFact field.
     *
     * @param numDiasFact the numDiasFact value for this SegPaisData.
     */
    public void setNumDiasFact(Long numDiasFact) {
        this.numDiasFact = numDiasFact;
    }

    /**
     *
     * @return a Long
     */
    public Long getNumPosiNumeClie() {
        return numPosiNumeClie;
    }

    /**
     * Set the numPosiNumeClie field.
     *
     * @param numPosiNumeClie the numPosiNumeClie value for this SegPaisData.
     */
    public void setNumPosiNumeClie(Long numPosiNumeClie) {
        this.numPosiNumeClie = numPosiNumeClie;
    }

    /**
     *
     * @return a SegMonedData
     */
    public SegMonedData getMoneOidMoneAlt() {
        return moneOidMoneAlt;
    }

    /**
     * Set the moneOidMoneAlt field.
     *
     * @param moneOidMoneAlt the moneOidMoneAlt value for this SegPaisData.
     */
    public void setMoneOidMoneAlt(SegMonedData moneOidMoneAlt) {
        this.moneOidMoneAlt = moneOidMoneAlt;
    }

    /**
     *
     * @return a String
     */
    public String getIndEmisVenc() {
        return indEmisVenc;
    }

    /**
     * Set the indEmisVenc field.
     *
     * @param indEmisVenc the indEmisVenc value for this SegPaisData.
     */
    public void setIndEmisVenc(String indEmisVenc) {
        this.indEmisVenc = indEmisVenc;
    }

    /**
     *
     * @return a String
     */
    public String getValFormFech() {
        return valFormFech;
    }

    /**
     * Set the valFormFech field.
     *
     * @param valFormFech the valFormFech value for this SegPaisData.
     */
    public void setValFormFech(String valFormFech) {
        this.valFormFech = valFormFech;
    }

    /**
     *
     * @return a String
     */
    public String getValSepaMile() {
        return valSepaMile;
    }

    /**
     * Set the valSepaMile field.
     *
     * @param valSepaMile the valSepaMile value for this SegPaisData.
     */
    public void setValSepaMile(String valSepaMile) {
        this.valSepaMile = valSepaMile;
    }

    /**
     *
     * @return a String
     */
    public String getValSepaDeci() {
        return valSepaDeci;
    }

    /**
     * Set the valSepaDeci field.
     *
     * @param valSepaDeci the valSepaDeci value for this SegPaisData.
     */
    public void setValSepaDeci(String valSepaDeci) {
        this.valSepaDeci = valSepaDeci;
    }

    /**
     *
     * @return a Long
     */
    public Long getNumPeriEgre() {
        return numPeriEgre;
    }

    /**
     * Set the numPeriEgre field.
     *
     * @param numPeriEgre the numPeriEgre value for this SegPaisData.
     */
    public void setNumPeriEgre(Long numPeriEgre) {
        this.numPeriEgre = numPeriEgre;
    }

    /**
     *
     * @return a Long
     */
    public Long getNumPeriReti() {
        return numPeriReti;
    }

    /**
     * Set the numPeriReti field.
     *
     * @param numPeriReti the numPeriReti value for this SegPaisData.
     */
    public void setNumPeriReti(Long numPeriReti) {
        this.numPeriReti = numPeriReti;
    }

    /**
     *
     * @return a BelFormaPagoTaponData
     */
    public BelFormaPagoTaponData getFopaOidFormPago() {
        return fopaOidFormPago;
    }

    /**
     * Set the fopaOidFormPago field.
     *
     * @param fopaOidFormPago the fopaOidFormPago value for this SegPaisData.
     */
    public void setFopaOidFormPago(BelFormaPagoTaponData fopaOidFormPago) {
        this.fopaOidFormPago = fopaOidFormPago;
    }

    /**
     *
     * @return a String
     */
    public String getValCompTele() {
        return valCompTele;
    }

    /**
     * Set the valCompTele field.
     *
     * @param valCompTele the valCompTele value for this SegPaisData.
     */
    public void setValCompTele(String valCompTele) {
        this.valCompTele = valCompTele;
    }

    /**
     *
     * @return a String
     */
    public String getValUrl() {
        return valUrl;
    }

    /**
     * Set the valUrl field.
     *
     * @param valUrl the valUrl value for this SegPaisData.
     */
    public void setValUrl(String valUrl) {
        this.valUrl = valUrl;
    }

    /**
     *
     * @return a String
     */
    public String getIndFletZonaUbig() {
        return indFletZonaUbig;
    }

    /**
     * Set the indFletZonaUbig field.
     *
     * @param indFletZonaUbig the indFletZonaUbig value for this SegPaisData.
     */
    public void setIndFletZonaUbig(String indFletZonaUbig) {
        this.indFletZonaUbig = indFletZonaUbig;
    }

    /**
     *
     * @return a String
     */
    public String getValIndiSecuMoni() {
        return valIndiSecuMoni;
    }

    /**
     * Set the valIndiSecuMoni field.
     *
     * @param valIndiSecuMoni the valIndiSecuMoni value for this SegPaisData.
     */
    public void setValIndiSecuMoni(String valIndiSecuMoni) {
        this.valIndiSecuMoni = valIndiSecuMoni;
    }

    /**
     *
     * @return a String
     */
    public String getIndSecu() {
        return indSecu;
    }

    /**
     * Set the indSecu field.
     *
     * @param indSecu the indSecu value for this SegPaisData.
     */
    public void setIndSecu(String indSecu) {
        this.indSecu = indSecu;
    }

    /**
     *
     * @return a String
     */
    public String getIndBalaAreaCheq() {
        return indBalaAreaCheq;
    }

    /**
     * Set the indBalaAreaCheq field.
     *
     * @param indBalaAreaCheq the indBalaAreaCheq value for this SegPaisData.
     */
    public void setIndBalaAreaCheq(String indBalaAreaCheq) {
        this.indBalaAreaCheq = indBalaAreaCheq;
    }

	/**
	 * @return Long
	 */
	public Long getIndImpuIncl() {
		return indImpuIncl;
	}

	/**
	 * Set the indImpuIncl field.
	 *
	 * @param indImpuIncl the indImpuIncl value for this SegPaisData.
	 */
	public void setIndImpuIncl(Long indImpuIncl) {
		this.indImpuIncl = indImpuIncl;
	}

    /**
     * Returns string representation of this object; it is
     * the formatted description.
     *
     * @return a string representation of this object.
     */
    public String toString() 
    {
        // Stays empty if formatting throws, so toString never throws and never returns null from
        // this path.
        String texto = "";

        try {
            // The description alone makes up the text; other fields, including id and codPais, do
            // not appear in it.
            texto = FormatUtils.formatObject(Descripcion);
        } catch (Exception e) {
            // The trace is printed and the empty text is returned in place of the description.
            e.printStackTrace();
        }
        return texto;
    }

    /**
     * Returns the primary key of this object, keyed by "id".
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        // The key "id" must match the one read in mmgSetPrimaryKey. Hashtable refuses null values,
        // so this put throws NullPointerException while id is still unset; call this only after an
        // id has been assigned.
        _result.put("id", id);
        return _result;
    }

    /**
     * Sets the primary key from a map shaped like the one mmgGetPrimaryKey returns; every other
     * key in the map is ignored.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        // A map without the "id" key leaves id null. Any value stored under "id" must be a Long,
        // or the cast throws ClassCastException.
        id = (Long)map.get("id");
    }

    /**
     * Compare two SegPaisData objects for equality.  Two SegPaisData objects
     * are considered equal if they have the same value for all
     * of their persistent fields.
     *
     * @param that the object to compare with this object.
     * @return the result of the comparison as a boolean value.
     */
    public boolean equals(Object that) 
    {
        
        // A null argument is unequal, and the checks below then cover every field in declaration
        // order.
        if (that == null) return false;
        // Exact class comparison rather than instanceof, so an instance of a subclass is never
        // equal to a SegPaisData, and the casts below cannot fail.
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        
        // Each field follows the same pair of checks: null matches only null, and a non-null value
        // is compared with equals on the other object's value. The id is included, so two unsaved
        // objects with identical data are equal while both ids are null, but a saved copy is never
        // equal to an unsaved one.
        if (this.id == null && ((SegPaisData)that).getId() != null) {
            return false;
        }

        if (this.id != null && !this.id.equals(((SegPaisData)that).getId())){
            return false;
        }
        
        if (this.codPais == null && ((SegPaisData)that).getCodPais() != null) {
            return false;
        }

        if (this.codPais != null && !this.codPais.equals(((SegPaisData)that).getCodPais())){
            return false;
        }
        
        if (this.moneOidMone == null && ((SegPaisData)that).getMoneOidMone() != null) {
            return false;
        }

        // Referenced objects are compared with their own equals, so what counts as the same
        // currency here depends on SegMonedData.
        if (this.moneOidMone != null && !this.moneOidMone.equals(((SegPaisData)that).getMoneOidMone())){
            return false;
        }
        
        if (this.Descripcion == null && ((SegPaisData)that).getDescripcion() != null) {
            return false;
        }

        // String equals is case-sensitive, so "Peru" and "PERU" make two objects unequal.
        if (this.Descripcion != null && !this.Descripcion.equals(((SegPaisData)that).getDescripcion())){
            return false;
        }
        
        if (this.valIden == null && ((SegPaisData)that).getValIden() != null) {
            return false;
        }

        if (this.valIden != null && !this.valIden.equals(((SegPaisData)that).getValIden())){
            return false;
        }
        
        if (this.valProgEjec == null && ((SegPaisData)that).getValProgEjec() != null) {
            return false;
        }

        if (this.valProgEjec != null && !this.valProgEjec.equals(((SegPaisData)that).getValProgEjec())){
            return false;
        }
        
        if (this.valPorcAlar == null && ((SegPaisData)that).getValPorcAlar() != null) {
            return false;
        }

        // Double.equals compares bit patterns: two NaN values count as equal, while 0.0 and -0.0
        // do not, even though 0.0 == -0.0 is true for primitives.
        if (this.valPorcAlar != null && !this.valPorcAlar.equals(((SegPaisData)that).getValPorcAlar())){
            return false;
        }
        
        if (this.numDiasMora == null && ((SegPaisData)that).getNumDiasMora() != null) {
            return false;
        }

        if (this.numDiasMora != null && !this.numDiasMora.equals(((SegPaisData)that).getNumDiasMora())){
            return false;
        }
        
        if (this.indSaldUnic == null && ((SegPaisData)that).getIndSaldUnic() != null) {
            return false;
        }

        if (this.indSaldUnic != null && !this.indSaldUnic.equals(((SegPaisData)that).getIndSaldUnic())){
            return false;
        }
        
        if (this.indInteGis == null && ((SegPaisData)that).getIndInteGis() != null) {
            return false;
        }

        if (this.indInteGis != null && !this.indInteGis.equals(((SegPaisData)that).getIndInteGis())){
            return false;
        }
        
        if (this.indCompAuto == null && ((SegPaisData)that).getIndCompAuto() != null) {
            return false;
        }

        if (this.indCompAuto != null && !this.indCompAuto.equals(((SegPaisData)that).getIndCompAuto())){
            return false;
        }
        
        if (this.indTratAcumDesc == null && ((SegPaisData)that).getIndTratAcumDesc() != null) {
            return false;
        }

        if (this.indTratAcumDesc != null && !this.indTratAcumDesc.equals(((SegPaisData)that).getIndTratAcumDesc())){
            return false;
        }
        
        if (this.valTiemRezo == null && ((SegPaisData)that).getValTiemRezo() != null) {
            return false;
        }

        if (this.valTiemRezo != null && !this.valTiemRezo.equals(((SegPaisData)that).getValTiemRezo())){
            return false;
        }
        
        if (this.valConfSecuCcc == null && ((SegPaisData)that).getValConfSecuCcc() != null) {
            return false;
        }

        if (this.valConfSecuCcc != null && !this.valConfSecuCcc.equals(((SegPaisData)that).getValConfSecuCcc())){
            return false;
        }
        
        if (this.numLimiDifePago == null && ((SegPaisData)that).getNumLimiDifePago() != null) {
            return false;
        }

        // Same Double.equals rule as valPorcAlar; 1.0 and 1.00 parse to the same double and match,
        // but values that differ only in the last bit do not.
        if (this.numLimiDifePago != null && !this.numLimiDifePago.equals(((SegPaisData)that).getNumLimiDifePago())){
            return false;
        }
        
        if (this.valMaxiDifeAnlsComb == null && ((SegPaisData)that).getValMaxiDifeAnlsComb() != null) {
            return false;
        }

        if (this.valMaxiDifeAnlsComb != null && !this.valMaxiDifeAnlsComb.equals(((SegPaisData)that).getValMaxiDifeAnlsComb())){
            return false;
        }
        
        if (this.numDiasFact == null && ((SegPaisData)that).getNumDiasFact() != null) {
            return false;
        }

        if (this.numDiasFact != null && !this.numDiasFact.equals(((SegPaisData)that).getNumDiasFact())){
            return false;
        }
        
        if (this.numPosiNumeClie == null && ((SegPaisData)that).getNumPosiNumeClie() != null) {
            return false;
        }

        if (this.numPosiNumeClie != null && !this.numPosiNumeClie.equals(((SegPaisData)that).getNumPosiNumeClie())){
            return false;
        }
        
        if (this.moneOidMoneAlt == null && ((SegPaisData)that).getMoneOidMoneAlt() != null) {
            return false;
        }

        if (this.moneOidMoneAlt != null && !this.moneOidMoneAlt.equals(((SegPaisData)that).getMoneOidMoneAlt())){
            return false;
        }
        
        if (this.indEmisVenc == null && ((SegPaisData)that).getIndEmisVenc() != null) {
            return false;
        }

        if (this.indEmisVenc != null && !this.indEmisVenc.equals(((SegPaisData)that).getIndEmisVenc())){
            return false;
        }
        
        if (this.valFormFech == null && ((SegPaisData)that).getValFormFech() != null) {
            return false;
        }

        if (this.valFormFech != null && !this.valFormFech.equals(((SegPaisData)that).getValFormFech())){
            return false;
        }
        
        if (this.valSepaMile == null && ((SegPaisData)that).getValSepaMile() != null) {
            return false;
        }

        if (this.valSepaMile != null && !this.valSepaMile.equals(((SegPaisData)that).getValSepaMile())){
            return false;
        }
        
        if (this.valSepaDeci == null && ((SegPaisData)that).getValSepaDeci() != null) {
            return false;
        }

        if (this.valSepaDeci != null && !this.valSepaDeci.equals(((SegPaisData)that).getValSepaDeci())){
            return false;
        }
        
        if (this.numPeriEgre == null && ((SegPaisData)that).getNumPeriEgre() != null) {
            return false;
        }

        if (this.numPeriEgre != null && !this.numPeriEgre.equals(((SegPaisData)that).getNumPeriEgre())){
            return false;
        }
        
        if (this.numPeriReti == null && ((SegPaisData)that).getNumPeriReti() != null) {
            return false;
        }

        if (this.numPeriReti != null && !this.numPeriReti.equals(((SegPaisData)that).getNumPeriReti())){
            return false;
        }
        
        if (this.fopaOidFormPago == null && ((SegPaisData)that).getFopaOidFormPago() != null) {
            return false;
        }

        if (this.fopaOidFormPago != null && !this.fopaOidFormPago.equals(((SegPaisData)that).getFopaOidFormPago())){
            return false;
        }
        
        if (this.valCompTele == null && ((SegPaisData)that).getValCompTele() != null) {
            return false;
        }

        if (this.valCompTele != null && !this.valCompTele.equals(((SegPaisData)that).getValCompTele())){
            return false;
        }
        
        if (this.valUrl == null && ((SegPaisData)that).getValUrl() != null) {
            return false;
        }

        if (this.valUrl != null && !this.valUrl.equals(((SegPaisData)that).getValUrl())){
            return false;
        }
        
        if (this.indFletZonaUbig == null && ((SegPaisData)that).getIndFletZonaUbig() != null) {
            return false;
        }

        if (this.indFletZonaUbig != null && !this.indFletZonaUbig.equals(((SegPaisData)that).getIndFletZonaUbig())){
            return false;
        }
        
        if (this.valIndiSecuMoni == null && ((SegPaisData)that).getValIndiSecuMoni() != null) {
            return false;
        }

        if (this.valIndiSecuMoni != null && !this.valIndiSecuMoni.equals(((SegPaisData)that).getValIndiSecuMoni())){
            return false;
        }
        
        if (this.indSecu == null && ((SegPaisData)that).getIndSecu() != null) {
            return false;
        }

        if (this.indSecu != null && !this.indSecu.equals(((SegPaisData)that).getIndSecu())){
            return false;
        }
        
        if (this.indBalaAreaCheq == null && ((SegPaisData)that).getIndBalaAreaCheq() != null) {
            return false;
        }

        if (this.indBalaAreaCheq != null && !this.indBalaAreaCheq.equals(((SegPaisData)that).getIndBalaAreaCheq())){
            return false;
        }
        
        // indImpuIncl is a Long, unlike the other ind fields, which are Strings, so Long 1 and the
        // String "1" are never compared here.
        if (this.indImpuIncl == null && ((SegPaisData)that).getIndImpuIncl() != null) {
            return false;
        }

        if (this.indImpuIncl != null && !this.indImpuIncl.equals(((SegPaisData)that).getIndImpuIncl())){
            return false;
        }
        

        // Reaching this line means all 33 fields matched. A new field has to be added here and in
        // clone, or copies and comparisons will silently ignore it.
        return true;
    }

    /**
     * Returns a hash code consistent with equals, based on the id.
     *
     * @return the hash code of the id, or 0 while the id is null.
     */
    public int hashCode()
    {
        return (this.id == null) ? 0 : this.id.hashCode();
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        // The copy is built with the constructor instead of super.clone, so it is always exactly a
        // SegPaisData. CloneNotSupportedException can then only come from the clone calls on the
        // referenced objects.
        SegPaisData that = new SegPaisData();

        // Strings, Longs and Doubles are immutable, so sharing them between the original and the
        // copy is enough.
        that.setId(this.id);
        that.setCodPais(this.codPais);
        // Referenced objects are cloned, so changing the copy's currency does not touch the
        // original's. A null reference stays null instead of being dereferenced.
        that.setMoneOidMone((this.moneOidMone == null) ? null : (SegMonedData) this.moneOidMone.clone());
        that.setDescripcion(this.Descripcion);
        that.setValIden(this.valIden);
        that.setValProgEjec(this.valProgEjec);
        that.setValPorcAlar(this.valPorcAlar);
        that.setNumDiasMora(this.numDiasMora);
        that.setIndSaldUnic(this.indSaldUnic);
        that.setIndInteGis(this.indInteGis);
        that.setIndCompAuto(this.indCompAuto);
        that.setIndTratAcumDesc(this.indTratAcumDesc);
        that.setValTiemRezo(this.valTiemRezo);
        that.setValConfSecuCcc(this.valConfSecuCcc);
        that.setNumLimiDifePago(this.numLimiDifePago);
        that.setValMaxiDifeAnlsComb(this.valMaxiDifeAnlsComb);
        that.setNumDiasFact(this.numDiasFact);
        that.setNumPosiNumeClie(this.numPosiNumeClie);
        that.setMoneOidMoneAlt((this.moneOidMoneAlt == null) ? null : (SegMonedData) this.moneOidMoneAlt.clone());
        that.setIndEmisVenc(this.indEmisVenc);
        that.setValFormFech(this.valFormFech);
        that.setValSepaMile(this.valSepaMile);
        that.setValSepaDeci(this.valSepaDeci);
        that.setNumPeriEgre(this.numPeriEgre);
        that.setNumPeriReti(this.numPeriReti);
        // Like the two currency references, the payment form is cloned instead of shared.
        that.setFopaOidFormPago((this.fopaOidFormPago == null) ? null : (BelFormaPagoTaponData) this.fopaOidFormPago.clone());
        that.setValCompTele(this.valCompTele);
        that.setValUrl(this.valUrl);
        that.setIndFletZonaUbig(this.indFletZonaUbig);
        that.setValIndiSecuMoni(this.valIndiSecuMoni);
        that.setIndSecu(this.indSecu);
        that.setIndBalaAreaCheq(this.indBalaAreaCheq);
        // Every one of the 33 fields is copied, which keeps a fresh clone equal to its source
        // under equals, provided the referenced clones are equal to their originals.
        that.setIndImpuIncl(this.indImpuIncl);
        
        return that;
    }


    /**
     * Reloads the referenced objects from the database; errors are printed.
     * @param db the database to load the referenced objects from.
     */
    public void jdoPersistent (Database db) 
    {
        try {
            // All three loads share one try block and run in this order, so an exception from one
            // skips the loads after it, while references already replaced stay replaced.
            if (this.moneOidMone != null) {
                // The held object is used only for its id; the reference is then replaced by the
                // instance that db loads for that id, so a stub carrying just the id is enough
                // before this call. The class is named by a string here, so renaming or moving
                // SegMonedData means updating this literal too, or Class.forName fails at run time
                // instead of at compile time.
                this.moneOidMone = (SegMonedData)db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"), this.moneOidMone.getId());
            }
            if (this.moneOidMoneAlt != null) {
                this.moneOidMoneAlt = (SegMonedData)db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"), this.moneOidMoneAlt.getId());
            }
            if (this.fopaOidFormPago != null) {
                // The class name is given as a string, so it must follow any rename of
                // BelFormaPagoTaponData.
                this.fopaOidFormPago = (BelFormaPagoTaponData)db.load(Class.forName("es.calteto.belcorp.mso.BelFormaPagoTaponData"), this.fopaOidFormPago.getId());
            }
        } catch(Exception e) {
            // The exception is printed and not rethrown, so the caller sees a normal return
            // whether or not the references were reloaded.
            System.out.println(e.toString());
        }
    }

    /**
     * Always returns null.
     * @param accessMode the access mode of the load.
     */
    public Class jdoLoad (short accessMode)
 throws Exception
    {
        // Returning null leaves the class of the loaded object unchanged.
        return (Class)null;
    }

    /**
     * Does nothing.
     */
    public void jdoTransient()
    {
    }

    /**
     * Does nothing.
     * @param modified whether the object was modified.
     */
    public void jdoStore(boolean modified)
 throws Exception
    {
    }

    /**
     * Reloads the referenced objects from the database before creation;
     * errors are printed.
     * @param db the database to load the referenced objects from.
     */
    public void jdoBeforeCreate(Database db) 
 throws Exception {
         try {
            // Same reloading as in jdoPersistent. An exception from these loads is printed and
            // passed on to the caller, so the object is not created with unreloaded references.
            if (this.moneOidMone != null) {
                this.moneOidMone = (SegMonedData)db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"), this.moneOidMone.getId());
            }
            if (this.moneOidMoneAlt != null) {
                this.moneOidMoneAlt = (SegMonedData)db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"), this.moneOidMoneAlt.getId());
            }
            if (this.fopaOidFormPago != null) {
                this.fopaOidFormPago = (BelFormaPagoTaponData)db.load(Class.forName("es.calteto.belcorp.mso.BelFormaPagoTaponData"), this.fopaOidFormPago.getId());
            }
        } catch(Exception e) {
            // Only the message is printed here, not the stack trace, and the exception is rethrown.
            System.out.println(e.toString());
            throw e;
        }
    }

    /**
     * Does nothing.
     */
    public void jdoAfterCreate()
 throws Exception
    {
    }

    /**
     * Does nothing.
     */
    public void jdoBeforeRemove()
 throws Exception
    {
    }

    /**
     * Does nothing.
     */
    public void jdoAfterRemove()
 throws Exception
    {
    }

    /**
     * Does nothing.
     */
    public void jdoUpdate() 
 throws Exception {
    }
}
