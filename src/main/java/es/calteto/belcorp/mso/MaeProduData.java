/*
 * Holds one product row as a Castor JDO persistent object. Plain columns are String, Long and
 * Double fields, and related rows are references to other Data objects, each with a getter and
 * setter pair. The equals method compares every field, while hashCode and the two primary-key
 * helpers use only id. The clone method shares the scalar values and clones each non-null
 * reference. Of the Castor callbacks, only jdoPersistent and jdoBeforeCreate do work: each
 * replaces every non-null reference with the object the given Database loads for that reference's
 * id, so only the id of a caller-built reference is ever read.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Java serialization writes every non-transient field, including each referenced Data object, so a
 * referenced type that is not Serializable makes writing an instance fail with
 * NotSerializableException at runtime.
 */
public class MaeProduData implements Serializable, Persistent {
/**
 * Primary key. It is the only value mmgGetPrimaryKey exports, mmgSetPrimaryKey restores and
 * hashCode hashes; equals compares it along with every other field.
 */
private Long
  id;
/**
 * First of the fifteen reference fields. jdoPersistent and jdoBeforeCreate reload each of them,
 * and clone copies each of them with its own clone; the String, Long and Double fields are never
 * reloaded.
 */
private SegPaisViewData
  paisOidPais;
private String
  codSap;
private String
  codiAnti;
private String
  desCort;
private String
  valJera1;
private String
  valJera2;
private String
  valJera3;
private String
  valAtri1;
private String
  valAtri2;
private String
  valAtri3;
/**
 * Long fields such as this one are compared in equals with Long.equals, which needs an equal value
 * and a Long on the other side; this holds here because both sides come from the same typed
 * getter.
 */
private Long
  valDimeAlto;
private Long
  valDimeLarg;
private Long
  valDimeAnch;
private Long
  valPeso;
private Long
  valVolu;
/**
 * The four Double fields are compared with Double.equals rather than ==. Two NaN values therefore
 * count as equal, while 0.0 and -0.0 count as different.
 */
private Double
  valCostEstd;
private Double
  valPrecPosi;
private Double
  valPrecCata;
private Double
  valPrecCont;
private Long
  numUnidDentPedi;
private Long
  numUnidCaja;
private String
  codImpu;
private Long
  pctUnid;
private MaeGenerData
  geneOidGene;
private MaeSuperGenerData
  sgenOidSupeGene;
/**
 * This field and the next two share the MaeUnidaMedidData type. Each one is compared, cloned and
 * reloaded separately, using its own id.
 */
private MaeUnidaMedidData
  unmdOidUnidMedi;
private MaeUnidaMedidData
  unmdOidUnidMediPeso;
private MaeUnidaMedidData
  unmdOidUnidMediDime;
private MaeNegocData
  negoOidNego;
private MaeEstatProduData
  meudOidEstaProd;
private MaeLineaProduData
  liprOidLineProd;
private MaeUnidaNegocData
  unegOidUnidNego;
/**
 * Both CraPerioData fields are handled as independent references, just like the three
 * MaeUnidaMedidData fields.
 */
private CraPerioData
  perdOidPeriInic;
private CraPerioData
  perdOidPeriFin;
private Long
  indLote;
private Long
  indProdServ;
private String
  codIndSitu;
private String
  codIndDentCaja;
private Long
  indKit;
private BelFormaPagoData
  fopaOidFormPago;
private SegMarcaProduData
  maprOidMarcProd;
private String
  valGrupArti;
/**
 * Treated like the other Strings: clone shares it, equals compares it, and the jdo callbacks leave
 * it alone.
 */
private String codUnicVent;
/**
 * This is the only field that toString renders, and it is the last reference each loading callback
 * reloads.
 */
private MaeProgrFidelData prfiOidProgFide;

  /**
   * Leaves all 45 fields null. Two freshly built instances are therefore equal under equals, and
   * hashCode returns 0 for them.
   */
  public MaeProduData() {
  }
  public Long getId() { return id; } 

  public void setId(Long val) { id = val; } 

  public SegPaisViewData getPaisOidPais() { return paisOidPais; } 

  public void setPaisOidPais(SegPaisViewData val) { paisOidPais = val; } 

  public String getCodSap() { return codSap; } 

  public void setCodSap(String val) { codSap = val; } 

  public String getCodiAnti() { return codiAnti; } 

  public void setCodiAnti(String val) { codiAnti = val; } 

  public String getDesCort() { return desCort; } 

  public void setDesCort(String val) { desCort = val; } 

  public String getValJera1() { return valJera1; } 

  public void setValJera1(String val) { valJera1 = val; } 

  public String getValJera2() { return valJera2; } 

  public void setValJera2(String val) { valJera2 = val; } 

  public String getValJera3() { return valJera3; } 

  public void setValJera3(String val) { valJera3 = val; } 

  public String getValAtri1() { return valAtri1; } 

  public void setValAtri1(String val) { valAtri1 = val; } 

  public String getValAtri2() { return valAtri2; } 

  public void setValAtri2(String val) { valAtri2 = val; } 

  public String getValAtri3() { return valAtri3; } 

  public void setValAtri3(String val) { valAtri3 = val; } 

  public Long getValDimeAlto() { return valDimeAlto; } 

  public void setValDimeAlto(Long val) { valDimeAlto = val; } 

  public Long getValDimeLarg() { return valDimeLarg; } 

  public void setValDimeLarg(Long val) { valDimeLarg = val; } 

  public Long getValDimeAnch() { return valDimeAnch; } 

  public void setValDimeAnch(Long val) { valDimeAnch = val; } 

  public Long getValPeso() { return valPeso; } 

  public void setValPeso(Long val) { valPeso = val; } 

  public Long getValVolu() { return valVolu; } 

  public void setValVolu(Long val) { valVolu = val; } 

  public Double getValCostEstd() { return valCostEstd; } 

  public void setValCostEstd(Double val) { valCostEstd = val; } 

  public Double getValPrecPosi() { return valPrecPosi; } 

  public void setValPrecPosi(Double val) { valPrecPosi = val; } 

  public Double getValPrecCata() { return valPrecCata; } 

  public void setValPrecCata(Double val) { valPrecCata = val; } 

  public Double getValPrecCont() { return valPrecCont; } 

  public void setValPrecCont(Double val) { valPrecCont = val; } 

  public Long getNumUnidDentPedi() { return numUnidDentPedi; } 

  public void setNumUnidDentPedi(Long val) { numUnidDentPedi = val; } 

  public Long getNumUnidCaja() { return numUnidCaja; } 

  public void setNumUnidCaja(Long val) { numUnidCaja = val; } 

  public String getCodImpu() { return codImpu; } 

  public void setCodImpu(String val) { codImpu = val; } 

  public Long getPctUnid() { return pctUnid; } 

  public void setPctUnid(Long val) { pctUnid = val; } 

  public MaeGenerData getGeneOidGene() { return geneOidGene; } 

  public void setGeneOidGene(MaeGenerData val) { geneOidGene = val; } 

  public MaeSuperGenerData getSgenOidSupeGene() { return sgenOidSupeGene; } 

  public void setSgenOidSupeGene(MaeSuperGenerData val) { sgenOidSupeGene = val; } 

  public MaeUnidaMedidData getUnmdOidUnidMedi() { return unmdOidUnidMedi; } 

  public void setUnmdOidUnidMedi(MaeUnidaMedidData val) { unmdOidUnidMedi = val; } 

  public MaeUnidaMedidData getUnmdOidUnidMediPeso() { return unmdOidUnidMediPeso; } 

  public void setUnmdOidUnidMediPeso(MaeUnidaMedidData val) { unmdOidUnidMediPeso = val; } 

  public MaeUnidaMedidData getUnmdOidUnidMediDime() { return unmdOidUnidMediDime; } 

  public void setUnmdOidUnidMediDime(MaeUnidaMedidData val) { unmdOidUnidMediDime = val; } 

  public MaeNegocData getNegoOidNego() { return negoOidNego; } 

  public void setNegoOidNego(MaeNegocData val) { negoOidNego = val; } 

  public MaeEstatProduData getMeudOidEstaProd() { return meudOidEstaProd; } 

  public void setMeudOidEstaProd(MaeEstatProduData val) { meudOidEstaProd = val; } 

  public MaeLineaProduData getLiprOidLineProd() { return liprOidLineProd; } 

  public void setLiprOidLineProd(MaeLineaProduData val) { liprOidLineProd = val; } 

  public MaeUnidaNegocData getUnegOidUnidNego() { return unegOidUnidNego; } 

  public void setUnegOidUnidNego(MaeUnidaNegocData val) { unegOidUnidNego = val; } 

  public CraPerioData getPerdOidPeriInic() { return perdOidPeriInic; } 

  public void setPerdOidPeriInic(CraPerioData val) { perdOidPeriInic = val; } 

  public CraPerioData getPerdOidPeriFin() { return perdOidPeriFin; } 

  public void setPerdOidPeriFin(CraPerioData val) { perdOidPeriFin = val; } 

  public Long getIndLote() { return indLote; } 

  public void setIndLote(Long val) { indLote = val; } 

  public Long getIndProdServ() { return indProdServ; } 

  public void setIndProdServ(Long val) { indProdServ = val; } 

  public String getCodIndSitu() { return codIndSitu; } 

  public void setCodIndSitu(String val) { codIndSitu = val; } 

  public String getCodIndDentCaja() { return codIndDentCaja; } 

  public void setCodIndDentCaja(String val) { codIndDentCaja = val; } 

  public Long getIndKit() { return indKit; } 

  public void setIndKit(Long val) { indKit = val; } 

  public BelFormaPagoData getFopaOidFormPago() { return fopaOidFormPago; } 

  public void setFopaOidFormPago(BelFormaPagoData val) { fopaOidFormPago = val; } 

  public SegMarcaProduData getMaprOidMarcProd() { return maprOidMarcProd; } 

  public void setMaprOidMarcProd(SegMarcaProduData val) { maprOidMarcProd = val; } 

  public String getValGrupArti() { return valGrupArti; } 

  public void setValGrupArti(String val) { valGrupArti = val; } 

	/**
	 * @return Returns the codUnicVent.
	 */
	public String getCodUnicVent() {
		return codUnicVent;
	}
	/**
	 * @param codUnicVent The codUnicVent to set.
	 */
	public void setCodUnicVent(String codUnicVent) {
		this.codUnicVent = codUnicVent;
	}
	public MaeProgrFidelData getPrfiOidProgFide() { return prfiOidProgFide; } 

  /**
   * Replacing this reference also changes what toString returns, because toString reads no other
   * field.
   */
  public void setPrfiOidProgFide(MaeProgrFidelData val) { prfiOidProgFide = val; } 

  /**
   * Builds its text only from prfiOidProgFide through FormatUtils.formatObject. Because id and all
   * other fields play no part, two products that differ everywhere except this reference print the
   * same text.
   */
  public String toString() {
    // This starting value is what the method returns when formatting throws.
    String retorno="";
    try{
      retorno=FormatUtils.formatObject(this.prfiOidProgFide);
    }catch(Exception e){
      // The exception is printed to standard error and then dropped. The caller receives the empty
      // string instead of an error.
      e.printStackTrace();
    }
    return retorno;
  }

  /**
   * Wraps id under the key "id" in a new Hashtable on every call, so callers may change the
   * returned table without affecting this object. Hashtable rejects null values, so when id is
   * unset the put below throws NullPointerException.
   */
  public Hashtable mmgGetPrimaryKey() {
    Hashtable hashtable = new Hashtable();
    hashtable.put("id", this.id);
    return hashtable;
  }

	/**
	 * Inverse of mmgGetPrimaryKey: it reads the "id" entry back into id. A missing key sets id to
	 * null, a null table throws NullPointerException, and a value that is not a Long fails the
	 * cast with ClassCastException before id changes.
	 */
	public void mmgSetPrimaryKey(Hashtable val) {
    this.id = (Long)val.get("id");
  }

	/**
	 * Checks all 45 fields in declaration order and returns false at the first mismatch. For
	 * example, with both ids 7 and every other field null on both sides, the result is true; if
	 * only the other side's codSap is "A", the method returns false at the codSap check.
	 */
	public boolean equals(Object obj) {
		if (obj == null) return false;
    // Requires the exact same runtime class. A subclass instance therefore never equals a plain
    // MaeProduData, and every cast to MaeProduData below cannot fail.
    if (!obj.getClass().equals(this.getClass())) return false;
    // Each pair of lines handles one field. The first line rejects null here against a non-null
    // value there. The second calls equals from the non-null side, and that call returns false
    // when the other value is null. So a pair passes only when both values are null or both are
    // equal.
    if (this.id == null && ((MaeProduData)obj).getId() != null) return false;
    if (this.id != null && !this.id.equals(((MaeProduData)obj).getId())) return false;
    if (this.paisOidPais == null && ((MaeProduData)obj).getPaisOidPais() != null) return false;
    if (this.paisOidPais != null && !this.paisOidPais.equals(((MaeProduData)obj).getPaisOidPais())) return false;
    if (this.codSap == null && ((MaeProduData)obj).getCodSap() != null) return false;
    if (this.codSap != null && !this.codSap.equals(((MaeProduData)obj).getCodSap())) return false;
    if (this.codiAnti == null && ((MaeProduData)obj).getCodiAnti() != null) return false;
    if (this.codiAnti != null && !this.codiAnti.equals(((MaeProduData)obj).getCodiAnti())) return false;
    if (this.desCort == null && ((MaeProduData)obj).getDesCort() != null) return false;
    if (this.desCort != null && !this.desCort.equals(((MaeProduData)obj).getDesCort())) return false;
    if (this.valJera1 == null && ((MaeProduData)obj).getValJera1() != null) return false;
    if (this.valJera1 != null && !this.valJera1.equals(((MaeProduData)obj).getValJera1())) return false;
    if (this.valJera2 == null && ((MaeProduData)obj).getValJera2() != null) return false;
    if (this.valJera2 != null && !this.valJera2.equals(((MaeProduData)obj).getValJera2())) return false;
    if (this.valJera3 == null && ((MaeProduData)obj).getValJera3() != null) return false;
    if (this.valJera3 != null && !this.valJera3.equals(((MaeProduData)obj).getValJera3())) return false;
    if (this.valAtri1 == null && ((MaeProduData)obj).getValAtri1() != null) return false;
    if (this.valAtri1 != null && !this.valAtri1.equals(((MaeProduData)obj).getValAtri1())) return false;
    if (this.valAtri2 == null && ((MaeProduData)obj).getValAtri2() != null) return false;
    if (this.valAtri2 != null && !this.valAtri2.equals(((MaeProduData)obj).getValAtri2())) return false;
    if (this.valAtri3 == null && ((MaeProduData)obj).getValAtri3() != null) return false;
    if (this.valAtri3 != null && !this.valAtri3.equals(((MaeProduData)obj).getValAtri3())) return false;
    if (this.valDimeAlto == null && ((MaeProduData)obj).getValDimeAlto() != null) return false;
    if (this.valDimeAlto != null && !this.valDimeAlto.equals(((MaeProduData)obj).getValDimeAlto())) return false;
    if (this.valDimeLarg == null && ((MaeProduData)obj).getValDimeLarg() != null) return false;
    if (this.valDimeLarg != null && !this.valDimeLarg.equals(((MaeProduData)obj).getValDimeLarg())) return false;
    if (this.valDimeAnch == null && ((MaeProduData)obj).getValDimeAnch() != null) return false;
    if (this.valDimeAnch != null && !this.valDimeAnch.equals(((MaeProduData)obj).getValDimeAnch())) return false;
    if (this.valPeso == null && ((MaeProduData)obj).getValPeso() != null) return false;
    if (this.valPeso != null && !this.valPeso.equals(((MaeProduData)obj).getValPeso())) return false;
    if (this.valVolu == null && ((MaeProduData)obj).getValVolu() != null) return false;
    if (this.valVolu != null && !this.valVolu.equals(((MaeProduData)obj).getValVolu())) return false;
    if (this.valCostEstd == null && ((MaeProduData)obj).getValCostEstd() != null) return false;
    if (this.valCostEstd != null && !this.valCostEstd.equals(((MaeProduData)obj).getValCostEstd())) return false;
    if (this.valPrecPosi == null && ((MaeProduData)obj).getValPrecPosi() != null) return false;
    if (this.valPrecPosi != null && !this.valPrecPosi.equals(((MaeProduData)obj).getValPrecPosi())) return false;
    if (this.valPrecCata == null && ((MaeProduData)obj).getValPrecCata() != null) return false;
    if (this.valPrecCata != null && !this.valPrecCata.equals(((MaeProduData)obj).getValPrecCata())) return false;
    if (this.valPrecCont == null && ((MaeProduData)obj).getValPrecCont() != null) return false;
    if (this.valPrecCont != null && !this.valPrecCont.equals(((MaeProduData)obj).getValPrecCont())) return false;
    if (this.numUnidDentPedi == null && ((MaeProduData)obj).getNumUnidDentPedi() != null) return false;
    if (this.numUnidDentPedi != null && !this.numUnidDentPedi.equals(((MaeProduData)obj).getNumUnidDentPedi())) return false;
    if (this.numUnidCaja == null && ((MaeProduData)obj).getNumUnidCaja() != null) return false;
    if (this.numUnidCaja != null && !this.numUnidCaja.equals(((MaeProduData)obj).getNumUnidCaja())) return false;
    if (this.codImpu == null && ((MaeProduData)obj).getCodImpu() != null) return false;
    if (this.codImpu != null && !this.codImpu.equals(((MaeProduData)obj).getCodImpu())) return false;
    if (this.pctUnid == null && ((MaeProduData)obj).getPctUnid() != null) return false;
    if (this.pctUnid != null && !this.pctUnid.equals(((MaeProduData)obj).getPctUnid())) return false;
    // From here on, reference fields are compared with their own types' equals, not by id. Two
    // products pointing at separate copies of the same row match only if those types' equals
    // accepts the copies.
    if (this.geneOidGene == null && ((MaeProduData)obj).getGeneOidGene() != null) return false;
    if (this.geneOidGene != null && !this.geneOidGene.equals(((MaeProduData)obj).getGeneOidGene())) return false;
    if (this.sgenOidSupeGene == null && ((MaeProduData)obj).getSgenOidSupeGene() != null) return false;
    if (this.sgenOidSupeGene != null && !this.sgenOidSupeGene.equals(((MaeProduData)obj).getSgenOidSupeGene())) return false;
    if (this.unmdOidUnidMedi == null && ((MaeProduData)obj).getUnmdOidUnidMedi() != null) return false;
    if (this.unmdOidUnidMedi != null && !this.unmdOidUnidMedi.equals(((MaeProduData)obj).getUnmdOidUnidMedi())) return false;
    if (this.unmdOidUnidMediPeso == null && ((MaeProduData)obj).getUnmdOidUnidMediPeso() != null) return false;
    if (this.unmdOidUnidMediPeso != null && !this.unmdOidUnidMediPeso.equals(((MaeProduData)obj).getUnmdOidUnidMediPeso())) return false;
    if (this.unmdOidUnidMediDime == null && ((MaeProduData)obj).getUnmdOidUnidMediDime() != null) return false;
    if (this.unmdOidUnidMediDime != null && !this.unmdOidUnidMediDime.equals(((MaeProduData)obj).getUnmdOidUnidMediDime())) return false;
    if (this.negoOidNego == null && ((MaeProduData)obj).getNegoOidNego() != null) return false;
    if (this.negoOidNego != null && !this.negoOidNego.equals(((MaeProduData)obj).getNegoOidNego())) return false;
    if (this.meudOidEstaProd == null && ((MaeProduData)obj).getMeudOidEstaProd() != null) return false;
    if (this.meudOidEstaProd != null && !this.meudOidEstaProd.equals(((MaeProduData)obj).getMeudOidEstaProd())) return false;
    if (this.liprOidLineProd == null && ((MaeProduData)obj).getLiprOidLineProd() != null) return false;
    if (this.liprOidLineProd != null && !this.liprOidLineProd.equals(((MaeProduData)obj).getLiprOidLineProd())) return false;
    if (this.unegOidUnidNego == null && ((MaeProduData)obj).getUnegOidUnidNego() != null) return false;
    if (this.unegOidUnidNego != null && !this.unegOidUnidNego.equals(((MaeProduData)obj).getUnegOidUnidNego())) return false;
    if (this.perdOidPeriInic == null && ((MaeProduData)obj).getPerdOidPeriInic() != null) return false;
    if (this.perdOidPeriInic != null && !this.perdOidPeriInic.equals(((MaeProduData)obj).getPerdOidPeriInic())) return false;
    if (this.perdOidPeriFin == null && ((MaeProduData)obj).getPerdOidPeriFin() != null) return false;
    if (this.perdOidPeriFin != null && !this.perdOidPeriFin.equals(((MaeProduData)obj).getPerdOidPeriFin())) return false;
    if (this.indLote == null && ((MaeProduData)obj).getIndLote() != null) return false;
    if (this.indLote != null && !this.indLote.equals(((MaeProduData)obj).getIndLote())) return false;
    if (this.indProdServ == null && ((MaeProduData)obj).getIndProdServ() != null) return false;
    if (this.indProdServ != null && !this.indProdServ.equals(((MaeProduData)obj).getIndProdServ())) return false;
    if (this.codIndSitu == null && ((MaeProduData)obj).getCodIndSitu() != null) return false;
    if (this.codIndSitu != null && !this.codIndSitu.equals(((MaeProduData)obj).getCodIndSitu())) return false;
    if (this.codIndDentCaja == null && ((MaeProduData)obj).getCodIndDentCaja() != null) return false;
    if (this.codIndDentCaja != null && !this.codIndDentCaja.equals(((MaeProduData)obj).getCodIndDentCaja())) return false;
    if (this.indKit == null && ((MaeProduData)obj).getIndKit() != null) return false;
    if (this.indKit != null && !this.indKit.equals(((MaeProduData)obj).getIndKit())) return false;
    if (this.fopaOidFormPago == null && ((MaeProduData)obj).getFopaOidFormPago() != null) return false;
    if (this.fopaOidFormPago != null && !this.fopaOidFormPago.equals(((MaeProduData)obj).getFopaOidFormPago())) return false;
    if (this.maprOidMarcProd == null && ((MaeProduData)obj).getMaprOidMarcProd() != null) return false;
    if (this.maprOidMarcProd != null && !this.maprOidMarcProd.equals(((MaeProduData)obj).getMaprOidMarcProd())) return false;
    if (this.valGrupArti == null && ((MaeProduData)obj).getValGrupArti() != null) return false;
    if (this.valGrupArti != null && !this.valGrupArti.equals(((MaeProduData)obj).getValGrupArti())) return false;
    if (this.codUnicVent == null && ((MaeProduData)obj).getCodUnicVent() != null) return false;
    if (this.codUnicVent != null && !this.codUnicVent.equals(((MaeProduData)obj).getCodUnicVent())) return false;
    if (this.prfiOidProgFide == null && ((MaeProduData)obj).getPrfiOidProgFide() != null) return false;
    if (this.prfiOidProgFide != null && !this.prfiOidProgFide.equals(((MaeProduData)obj).getPrfiOidProgFide())) return false;

    // Reached only after all 45 field pairs have passed.
    return true;
  }

  /**
   * Equal products always share the same id, so hashing the id alone agrees with equals.
   */
  public int hashCode() {
    // Long.hashCode XORs the high and low 32 bits. An id of 7 hashes to 7, an id of 4294967296 (2
    // to the 32) hashes to 1, and a null id gives 0.
    return this.id == null ? 0 : this.id.hashCode();
  }

  /**
   * Builds a new MaeProduData through its setters instead of Object.clone, so the result is always
   * exactly this class. Strings, Longs and Doubles are shared because those types are immutable.
   * Each non-null reference gets its own clone, and a CloneNotSupportedException from any of those
   * clones ends the copy and reaches the caller.
   */
  public Object clone() throws CloneNotSupportedException {

    MaeProduData data = new MaeProduData();
    data.setId(this.id);
    // The null test leaves a missing reference null instead of calling clone on null. The cast
    // turns the Object that clone returns back into the setter's parameter type.
    data.setPaisOidPais( (SegPaisViewData) ( this.paisOidPais == null ? null : ((SegPaisViewData)this.paisOidPais).clone()));
    data.setCodSap(this.codSap);
    data.setCodiAnti(this.codiAnti);
    data.setDesCort(this.desCort);
    data.setValJera1(this.valJera1);
    data.setValJera2(this.valJera2);
    data.setValJera3(this.valJera3);
    data.setValAtri1(this.valAtri1);
    data.setValAtri2(this.valAtri2);
    data.setValAtri3(this.valAtri3);
    data.setValDimeAlto(this.valDimeAlto);
    data.setValDimeLarg(this.valDimeLarg);
    data.setValDimeAnch(this.valDimeAnch);
    data.setValPeso(this.valPeso);
    data.setValVolu(this.valVolu);
    data.setValCostEstd(this.valCostEstd);
    data.setValPrecPosi(this.valPrecPosi);
    data.setValPrecCata(this.valPrecCata);
    data.setValPrecCont(this.valPrecCont);
    data.setNumUnidDentPedi(this.numUnidDentPedi);
    data.setNumUnidCaja(this.numUnidCaja);
    data.setCodImpu(this.codImpu);
    data.setPctUnid(this.pctUnid);
    data.setGeneOidGene( (MaeGenerData) ( this.geneOidGene == null ? null : ((MaeGenerData)this.geneOidGene).clone()));
    data.setSgenOidSupeGene( (MaeSuperGenerData) ( this.sgenOidSupeGene == null ? null : ((MaeSuperGenerData)this.sgenOidSupeGene).clone()));
    data.setUnmdOidUnidMedi( (MaeUnidaMedidData) ( this.unmdOidUnidMedi == null ? null : ((MaeUnidaMedidData)this.unmdOidUnidMedi).clone()));
    data.setUnmdOidUnidMediPeso( (MaeUnidaMedidData) ( this.unmdOidUnidMediPeso == null ? null : ((MaeUnidaMedidData)this.unmdOidUnidMediPeso).clone()));
    data.setUnmdOidUnidMediDime( (MaeUnidaMedidData) ( this.unmdOidUnidMediDime == null ? null : ((MaeUnidaMedidData)this.unmdOidUnidMediDime).clone()));
    data.setNegoOidNego( (MaeNegocData) ( this.negoOidNego == null ? null : ((MaeNegocData)this.negoOidNego).clone()));
    data.setMeudOidEstaProd( (MaeEstatProduData) ( this.meudOidEstaProd == null ? null : ((MaeEstatProduData)this.meudOidEstaProd).clone()));
    data.setLiprOidLineProd( (MaeLineaProduData) ( this.liprOidLineProd == null ? null : ((MaeLineaProduData)this.liprOidLineProd).clone()));
    data.setUnegOidUnidNego( (MaeUnidaNegocData) ( this.unegOidUnidNego == null ? null : ((MaeUnidaNegocData)this.unegOidUnidNego).clone()));
    data.setPerdOidPeriInic( (CraPerioData) ( this.perdOidPeriInic == null ? null : ((CraPerioData)this.perdOidPeriInic).clone()));
    data.setPerdOidPeriFin( (CraPerioData) ( this.perdOidPeriFin == null ? null : ((CraPerioData)this.perdOidPeriFin).clone()));
    data.setIndLote(this.indLote);
    data.setIndProdServ(this.indProdServ);
    data.setCodIndSitu(this.codIndSitu);
    data.setCodIndDentCaja(this.codIndDentCaja);
    data.setIndKit(this.indKit);
    data.setFopaOidFormPago( (BelFormaPagoData) ( this.fopaOidFormPago == null ? null : ((BelFormaPagoData)this.fopaOidFormPago).clone()));
    data.setMaprOidMarcProd( (SegMarcaProduData) ( this.maprOidMarcProd == null ? null : ((SegMarcaProduData)this.maprOidMarcProd).clone()));
    data.setValGrupArti(this.valGrupArti);
    data.setCodUnicVent(this.codUnicVent);
    data.setPrfiOidProgFide( (MaeProgrFidelData) ( this.prfiOidProgFide == null ? null : ((MaeProgrFidelData)this.prfiOidProgFide).clone()));

    // The copy equals the original whenever each cloned reference equals its source, because
    // equals compares references with their own equals.
    return data;
  }

  /**
   * Castor calls this with the Database the object now belongs to. Each non-null reference, in
   * field order, is replaced by what database.load returns for its class and id. Any failure is
   * printed and dropped. References before the failing one have already been replaced, while the
   * failing one and those after it keep their old objects.
   */
  public void jdoPersistent(Database database) {
    try {
      // Class.forName resolves the type from its full name on every call. Only getId of the
      // current reference is read, so any other values set on a caller-built reference are lost
      // when it is replaced.
      if (this.paisOidPais != null) { this.paisOidPais = (SegPaisViewData)database.load( Class.forName ("es.calteto.belcorp.mso.SegPaisViewData"), ((SegPaisViewData)this.paisOidPais).getId()); }
      if (this.geneOidGene != null) { this.geneOidGene = (MaeGenerData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeGenerData"), ((MaeGenerData)this.geneOidGene).getId()); }
      if (this.sgenOidSupeGene != null) { this.sgenOidSupeGene = (MaeSuperGenerData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeSuperGenerData"), ((MaeSuperGenerData)this.sgenOidSupeGene).getId()); }
      if (this.unmdOidUnidMedi != null) { this.unmdOidUnidMedi = (MaeUnidaMedidData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeUnidaMedidData"), ((MaeUnidaMedidData)this.unmdOidUnidMedi).getId()); }
      // This line and the next load the same class as the line above, each using its own field's
      // id.
      if (this.unmdOidUnidMediPeso != null) { this.unmdOidUnidMediPeso = (MaeUnidaMedidData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeUnidaMedidData"), ((MaeUnidaMedidData)this.unmdOidUnidMediPeso).getId()); }
      if (this.unmdOidUnidMediDime != null) { this.unmdOidUnidMediDime = (MaeUnidaMedidData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeUnidaMedidData"), ((MaeUnidaMedidData)this.unmdOidUnidMediDime).getId()); }
      if (this.negoOidNego != null) { this.negoOidNego = (MaeNegocData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeNegocData"), ((MaeNegocData)this.negoOidNego).getId()); }
      if (this.meudOidEstaProd != null) { this.meudOidEstaProd = (MaeEstatProduData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeEstatProduData"), ((MaeEstatProduData)this.meudOidEstaProd).getId()); }
      if (this.liprOidLineProd != null) { this.liprOidLineProd = (MaeLineaProduData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeLineaProduData"), ((MaeLineaProduData)this.liprOidLineProd).getId()); }
      if (this.unegOidUnidNego != null) { this.unegOidUnidNego = (MaeUnidaNegocData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeUnidaNegocData"), ((MaeUnidaNegocData)this.unegOidUnidNego).getId()); }
      if (this.perdOidPeriInic != null) { this.perdOidPeriInic = (CraPerioData)database.load( Class.forName ("es.calteto.belcorp.mso.CraPerioData"), ((CraPerioData)this.perdOidPeriInic).getId()); }
      if (this.perdOidPeriFin != null) { this.perdOidPeriFin = (CraPerioData)database.load( Class.forName ("es.calteto.belcorp.mso.CraPerioData"), ((CraPerioData)this.perdOidPeriFin).getId()); }
      if (this.fopaOidFormPago != null) { this.fopaOidFormPago = (BelFormaPagoData)database.load( Class.forName ("es.calteto.belcorp.mso.BelFormaPagoData"), ((BelFormaPagoData)this.fopaOidFormPago).getId()); }
      if (this.maprOidMarcProd != null) { this.maprOidMarcProd = (SegMarcaProduData)database.load( Class.forName ("es.calteto.belcorp.mso.SegMarcaProduData"), ((SegMarcaProduData)this.maprOidMarcProd).getId()); }
      if (this.prfiOidProgFide != null) { this.prfiOidProgFide = (MaeProgrFidelData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeProgrFidelData"), ((MaeProgrFidelData)this.prfiOidProgFide).getId()); }
    } catch (Exception ex) { System.out.println(ex.toString()); }
  }

  /**
   * Does nothing when the object is loaded and returns null.
   */
  public Class jdoLoad(short accessMode) throws Exception {
    return null;
  }

  /**
   * This method, jdoStore, jdoAfterCreate, jdoBeforeRemove, jdoAfterRemove and jdoUpdate all have
   * empty bodies, so those events leave every field unchanged.
   */
  public void jdoTransient() {
  }

  public void jdoStore(boolean modified) throws Exception {
  }

  /**
   * Reloads the same fifteen references in the same order as jdoPersistent; the only difference is
   * the rethrow at the end. Both lists name each class by string, so a new reference field has to
   * be added to both, and to equals and clone, for the methods to stay in step.
   */
  public void jdoBeforeCreate(Database database) throws Exception {
    try {
      // A reference left null is skipped and stays null. Only non-null references trigger a load,
      // and each load reads just that reference's id.
      if (this.paisOidPais != null) { this.paisOidPais = (SegPaisViewData)database.load( Class.forName ("es.calteto.belcorp.mso.SegPaisViewData"), ((SegPaisViewData)this.paisOidPais).getId()); }
      if (this.geneOidGene != null) { this.geneOidGene = (MaeGenerData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeGenerData"), ((MaeGenerData)this.geneOidGene).getId()); }
      if (this.sgenOidSupeGene != null) { this.sgenOidSupeGene = (MaeSuperGenerData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeSuperGenerData"), ((MaeSuperGenerData)this.sgenOidSupeGene).getId()); }
      if (this.unmdOidUnidMedi != null) { this.unmdOidUnidMedi = (MaeUnidaMedidData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeUnidaMedidData"), ((MaeUnidaMedidData)this.unmdOidUnidMedi).getId()); }
      if (this.unmdOidUnidMediPeso != null) { this.unmdOidUnidMediPeso = (MaeUnidaMedidData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeUnidaMedidData"), ((MaeUnidaMedidData)this.unmdOidUnidMediPeso).getId()); }
      if (this.unmdOidUnidMediDime != null) { this.unmdOidUnidMediDime = (MaeUnidaMedidData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeUnidaMedidData"), ((MaeUnidaMedidData)this.unmdOidUnidMediDime).getId()); }
      if (this.negoOidNego != null) { this.negoOidNego = (MaeNegocData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeNegocData"), ((MaeNegocData)this.negoOidNego).getId()); }
      if (this.meudOidEstaProd != null) { this.meudOidEstaProd = (MaeEstatProduData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeEstatProduData"), ((MaeEstatProduData)this.meudOidEstaProd).getId()); }
      if (this.liprOidLineProd != null) { this.liprOidLineProd = (MaeLineaProduData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeLineaProduData"), ((MaeLineaProduData)this.liprOidLineProd).getId()); }
      if (this.unegOidUnidNego != null) { this.unegOidUnidNego = (MaeUnidaNegocData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeUnidaNegocData"), ((MaeUnidaNegocData)this.unegOidUnidNego).getId()); }
      if (this.perdOidPeriInic != null) { this.perdOidPeriInic = (CraPerioData)database.load( Class.forName ("es.calteto.belcorp.mso.CraPerioData"), ((CraPerioData)this.perdOidPeriInic).getId()); }
      if (this.perdOidPeriFin != null) { this.perdOidPeriFin = (CraPerioData)database.load( Class.forName ("es.calteto.belcorp.mso.CraPerioData"), ((CraPerioData)this.perdOidPeriFin).getId()); }
      if (this.fopaOidFormPago != null) { this.fopaOidFormPago = (BelFormaPagoData)database.load( Class.forName ("es.calteto.belcorp.mso.BelFormaPagoData"), ((BelFormaPagoData)this.fopaOidFormPago).getId()); }
      if (this.maprOidMarcProd != null) { this.maprOidMarcProd = (SegMarcaProduData)database.load( Class.forName ("es.calteto.belcorp.mso.SegMarcaProduData"), ((SegMarcaProduData)this.maprOidMarcProd).getId()); }
      // The catch below prints every failure and passes it on through the declared Exception, so a
      // reference that cannot be loaded stops the create.
      if (this.prfiOidProgFide != null) { this.prfiOidProgFide = (MaeProgrFidelData)database.load( Class.forName ("es.calteto.belcorp.mso.MaeProgrFidelData"), ((MaeProgrFidelData)this.prfiOidProgFide).getId()); }
    } catch (Exception ex) { System.out.println(ex.toString()); throw ex; }
  }

  /**
   * Nothing happens after creation. Any references that jdoBeforeCreate replaced keep their loaded
   * objects.
   */
  public void jdoAfterCreate() throws Exception {
  }

  public void jdoBeforeRemove() throws Exception {
  }

  public void jdoAfterRemove() throws Exception {
  }

  public void jdoUpdate() throws Exception {
  }

}
