/*
 * Holds one parameter record as a Castor JDO persistent bean: scalar values plus references to
 * other data objects, each exposed through a plain getter and setter. Identity rests on id, which
 * hashCode, mmgGetPrimaryKey and mmgSetPrimaryKey use, while equals compares every field. clone
 * builds a new instance, sharing scalar values and cloning each non-null related object. Castor
 * calls jdoPersistent and jdoBeforeCreate, and both replace each non-null reference with the
 * instance the Database loads for that reference's id. Only getId is read from a held reference,
 * so a reference carrying just an id is enough before resolution.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Serializable lets instances be written and read as bytes. Persistent is the Castor interface
 * whose callbacks, the jdo methods further down, the persistence engine invokes around load,
 * create, store and remove.
 */
public class BelParamBelceData implements Serializable, org.exolab.castor.jdo.Persistent {

/**
 * Primary key and the only field read by hashCode and the primary key methods; within this class
 * it is assigned only by setId, mmgSetPrimaryKey and clone.
 */
private Long id;
/**
 * Related object: equals compares it with its own equals, clone copies it through its own clone,
 * and the jdo callbacks replace it, when non-null, with the instance loaded for its getId.
 */
private SegSubacData sbacOidSbac;
/**
 * The scalar fields from here through valUsua are Strings and number wrappers, which are
 * immutable, so clone shares them between copies. Any of them may be null, and equals treats two
 * nulls as a match.
 */
private String valDire;
private String valTfno;
private Double valMontMaxiDife;
private Double valLimiEfecCaja;
private Long numCaja;
private String valNombLoca;
private Long valTiempRepo;
private Double valFactLoca;
private Long numMaxiProd;
private Long valAlerStoc;
private String valUsua;
/**
 * From here through paisOidPais every field is a related object handled like sbacOidSbac: compared
 * with its own equals, cloned when non-null, and re-resolved by id in jdoPersistent and
 * jdoBeforeCreate.
 */
private MaeClienViewData clieOidClie;
private SegSocieViewData sociOidSoci;
private CccTipoTransViewData ttraOidTipoTran;
private CccCuentCorriBancaData ccbaOidCuenCorrBanc;
/**
 * tmvcOidCobr and tmvcOidCier share a type but are separate references; each is loaded on its own,
 * so they may end up as different instances or as the same one.
 */
private BelTipoMovimCajaData tmvcOidCobr;
private BelTipoMovimCajaData tmvcOidCier;
/**
 * The eight tmal fields all hold the same type and are resolved one after another in declaration
 * order.
 */
private BelTipoMovimAlmacViewData tmalOidConfStoc;
private BelTipoMovimAlmacViewData tmalOidConfStocTran;
private BelTipoMovimAlmacViewData tmalOidStocTran;
private BelTipoMovimAlmacViewData tmalOidStocDevo;
private BelTipoMovimAlmacViewData tmalOidRegu;
private BelTipoMovimAlmacViewData tmalOidReguSap;
private BelTipoMovimAlmacViewData tmalOidDevoStoc;
private BelTipoMovimAlmacViewData tmalOidPetiExis;
/**
 * The only field toString formats.
 */
private SegPaisViewData paisOidPais;

	/**
	 * Leaves every field null; clone starts from this constructor and then fills the fields
	 * through the setters, and Castor needs a public no-argument constructor to instantiate loaded
	 * objects.
	 */
	public BelParamBelceData(){

	}
	public Long getId() {
		return id;
	}

	/**
	 * Setters store the given reference as it is, with no copy or check, so later changes to a
	 * passed related object are visible through this instance.
	 */
	public void setId(Long val) {
		id = val;
	}
	
	public SegSubacData getSbacOidSbac() {
		return this.sbacOidSbac;
	}

	/**
	 * A reference set here may hold only an id; it is swapped for a loaded instance when
	 * jdoPersistent or jdoBeforeCreate runs.
	 */
	public void setSbacOidSbac(SegSubacData val) {
		this.sbacOidSbac = val;
	}
	
	public String getValDire() {
		return valDire;
	}

	public void setValDire(String val) {
		valDire = val;
	}
	
	public String getValTfno() {
		return valTfno;
	}

	public void setValTfno(String val) {
		valTfno = val;
	}
	
	public Double getValMontMaxiDife() {
		return valMontMaxiDife;
	}

	public void setValMontMaxiDife(Double val) {
		valMontMaxiDife = val;
	}
	
	public Double getValLimiEfecCaja() {
		return valLimiEfecCaja;
	}

	public void setValLimiEfecCaja(Double val) {
		valLimiEfecCaja = val;
	}
	
	public Long getNumCaja() {
		return numCaja;
	}

	public void setNumCaja(Long val) {
		numCaja = val;
	}
	
	public String getValNombLoca() {
		return valNombLoca;
	}

	public void setValNombLoca(String val) {
		valNombLoca = val;
	}
	
	public Long getValTiempRepo() {
		return valTiempRepo;
	}

	public void setValTiempRepo(Long val) {
		valTiempRepo = val;
	}
	
	public Double getValFactLoca() {
		return valFactLoca;
	}

	public void setValFactLoca(Double val) {
		valFactLoca = val;
	}
	
	public Long getNumMaxiProd() {
		return numMaxiProd;
	}

	public void setNumMaxiProd(Long val) {
		numMaxiProd = val;
	}
	
	public Long getValAlerStoc() {
		return valAlerStoc;
	}

	public void setValAlerStoc(Long val) {
		valAlerStoc = val;
	}
	
	public String getValUsua() {
		return valUsua;
	}

	public void setValUsua(String val) {
		valUsua = val;
	}
	
	public MaeClienViewData getClieOidClie() {
		return this.clieOidClie;
	}

	public void setClieOidClie(MaeClienViewData val) {
		this.clieOidClie = val;
	}
	
	public SegSocieViewData getSociOidSoci() {
		return this.sociOidSoci;
	}

	public void setSociOidSoci(SegSocieViewData val) {
		this.sociOidSoci = val;
	}
	
	public CccTipoTransViewData getTtraOidTipoTran() {
		return this.ttraOidTipoTran;
	}

	public void setTtraOidTipoTran(CccTipoTransViewData val) {
		this.ttraOidTipoTran = val;
	}
	
	public CccCuentCorriBancaData getCcbaOidCuenCorrBanc() {
		return this.ccbaOidCuenCorrBanc;
	}

	public void setCcbaOidCuenCorrBanc(CccCuentCorriBancaData val) {
		this.ccbaOidCuenCorrBanc = val;
	}
	
	public BelTipoMovimCajaData getTmvcOidCobr() {
		return this.tmvcOidCobr;
	}

	public void setTmvcOidCobr(BelTipoMovimCajaData val) {
		this.tmvcOidCobr = val;
	}
	
	public BelTipoMovimCajaData getTmvcOidCier() {
		return this.tmvcOidCier;
	}

	public void setTmvcOidCier(BelTipoMovimCajaData val) {
		this.tmvcOidCier = val;
	}
	
	public BelTipoMovimAlmacViewData getTmalOidConfStoc() {
		return this.tmalOidConfStoc;
	}

	public void setTmalOidConfStoc(BelTipoMovimAlmacViewData val) {
		this.tmalOidConfStoc = val;
	}
	
	public BelTipoMovimAlmacViewData getTmalOidConfStocTran() {
		return this.tmalOidConfStocTran;
	}

	public void setTmalOidConfStocTran(BelTipoMovimAlmacViewData val) {
		this.tmalOidConfStocTran = val;
	}
	
	public BelTipoMovimAlmacViewData getTmalOidStocTran() {
		return this.tmalOidStocTran;
	}

	public void setTmalOidStocTran(BelTipoMovimAlmacViewData val) {
		this.tmalOidStocTran = val;
	}
	
	public BelTipoMovimAlmacViewData getTmalOidStocDevo() {
		return this.tmalOidStocDevo;
	}

	public void setTmalOidStocDevo(BelTipoMovimAlmacViewData val) {
		this.tmalOidStocDevo = val;
	}
	
	public BelTipoMovimAlmacViewData getTmalOidRegu() {
		return this.tmalOidRegu;
	}

	public void setTmalOidRegu(BelTipoMovimAlmacViewData val) {
		this.tmalOidRegu = val;
	}
	
	public BelTipoMovimAlmacViewData getTmalOidReguSap() {
		return this.tmalOidReguSap;
	}

	public void setTmalOidReguSap(BelTipoMovimAlmacViewData val) {
		this.tmalOidReguSap = val;
	}
	
	public BelTipoMovimAlmacViewData getTmalOidDevoStoc() {
		return this.tmalOidDevoStoc;
	}

	public void setTmalOidDevoStoc(BelTipoMovimAlmacViewData val) {
		this.tmalOidDevoStoc = val;
	}
	
	public BelTipoMovimAlmacViewData getTmalOidPetiExis() {
		return this.tmalOidPetiExis;
	}

	public void setTmalOidPetiExis(BelTipoMovimAlmacViewData val) {
		this.tmalOidPetiExis = val;
	}
	
	public SegPaisViewData getPaisOidPais() {
		return this.paisOidPais;
	}

	public void setPaisOidPais(SegPaisViewData val) {
		this.paisOidPais = val;
	}
	
    /**
     * The text comes only from paisOidPais; no other field appears in it, so two unequal records
     * can print the same.
     */
    public String toString() {
        String sFormatted;

        try {
            // Any exception from formatting is printed with its stack trace and turns the result
            // into an empty string, so callers get an empty string instead of an exception.
            sFormatted = es.calteto.utils.FormatUtils.formatObject(this.paisOidPais);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            sFormatted = "";
        }

        return sFormatted;
    }
    
    /**
     * Returns a new Hashtable with the single entry "id". Hashtable refuses null values, so
     * calling this while id is null throws NullPointerException; set id first.
     */
    public java.util.Hashtable mmgGetPrimaryKey() {
        java.util.Hashtable key = new java.util.Hashtable();
        key.put("id", this.id);
        return key;
    }

    public void mmgSetPrimaryKey(java.util.Hashtable key) {
        // Reads back the same "id" entry. A missing entry sets id to null, and a value that is not
        // a Long throws ClassCastException.
        this.id = ((Long) key.get("id"));
    }
	/**
	 * Two instances are equal only if they have exactly the same runtime class and every field
	 * matches: null matches only null, and non-null fields use their own equals, so related
	 * objects compare however their classes define. Example: both with id 7 but different valTfno
	 * gives false; all fields null on both sides gives true.
	 */
	public boolean equals(Object obj) {
		if (obj==null)
			return false;
		// Compares getClass rather than using instanceof, so a subclass instance never equals this
		// class, the comparison stays symmetric, and the casts below always succeed.
		if (!(obj.getClass().equals(this.getClass())))
			return false;

		// Each field takes two checks: the first catches this side null while the other is
		// non-null, the second compares when this side is non-null. Together they let both-null
		// pass as equal.
		if (this.id==null && ((BelParamBelceData)obj).getId()!=null)
			return false;
		if (this.id!=null && !this.id.equals(((BelParamBelceData)obj).getId()))
			return false;
		if (this.sbacOidSbac==null && ((BelParamBelceData)obj).getSbacOidSbac()!=null)
			return false;
		if (this.sbacOidSbac!=null && !this.sbacOidSbac.equals(((BelParamBelceData)obj).getSbacOidSbac()))
			return false;
		if (this.valDire==null && ((BelParamBelceData)obj).getValDire()!=null)
			return false;
		if (this.valDire!=null && !this.valDire.equals(((BelParamBelceData)obj).getValDire()))
			return false;
		if (this.valTfno==null && ((BelParamBelceData)obj).getValTfno()!=null)
			return false;
		if (this.valTfno!=null && !this.valTfno.equals(((BelParamBelceData)obj).getValTfno()))
			return false;
		if (this.valMontMaxiDife==null && ((BelParamBelceData)obj).getValMontMaxiDife()!=null)
			return false;
		if (this.valMontMaxiDife!=null && !this.valMontMaxiDife.equals(((BelParamBelceData)obj).getValMontMaxiDife()))
			return false;
		if (this.valLimiEfecCaja==null && ((BelParamBelceData)obj).getValLimiEfecCaja()!=null)
			return false;
		if (this.valLimiEfecCaja!=null && !this.valLimiEfecCaja.equals(((BelParamBelceData)obj).getValLimiEfecCaja()))
			return false;
		if (this.numCaja==null && ((BelParamBelceData)obj).getNumCaja()!=null)
			return false;
		if (this.numCaja!=null && !this.numCaja.equals(((BelParamBelceData)obj).getNumCaja()))
			return false;
		if (this.valNombLoca==null && ((BelParamBelceData)obj).getValNombLoca()!=null)
			return false;
		if (this.valNombLoca!=null && !this.valNombLoca.equals(((BelParamBelceData)obj).getValNombLoca()))
			return false;
		if (this.valTiempRepo==null && ((BelParamBelceData)obj).getValTiempRepo()!=null)
			return false;
		if (this.valTiempRepo!=null && !this.valTiempRepo.equals(((BelParamBelceData)obj).getValTiempRepo()))
			return false;
		if (this.valFactLoca==null && ((BelParamBelceData)obj).getValFactLoca()!=null)
			return false;
		if (this.valFactLoca!=null && !this.valFactLoca.equals(((BelParamBelceData)obj).getValFactLoca()))
			return false;
		if (this.numMaxiProd==null && ((BelParamBelceData)obj).getNumMaxiProd()!=null)
			return false;
		if (this.numMaxiProd!=null && !this.numMaxiProd.equals(((BelParamBelceData)obj).getNumMaxiProd()))
			return false;
		if (this.valAlerStoc==null && ((BelParamBelceData)obj).getValAlerStoc()!=null)
			return false;
		if (this.valAlerStoc!=null && !this.valAlerStoc.equals(((BelParamBelceData)obj).getValAlerStoc()))
			return false;
		if (this.valUsua==null && ((BelParamBelceData)obj).getValUsua()!=null)
			return false;
		if (this.valUsua!=null && !this.valUsua.equals(((BelParamBelceData)obj).getValUsua()))
			return false;
		if (this.clieOidClie==null && ((BelParamBelceData)obj).getClieOidClie()!=null)
			return false;
		if (this.clieOidClie!=null && !this.clieOidClie.equals(((BelParamBelceData)obj).getClieOidClie()))
			return false;
		if (this.sociOidSoci==null && ((BelParamBelceData)obj).getSociOidSoci()!=null)
			return false;
		if (this.sociOidSoci!=null && !this.sociOidSoci.equals(((BelParamBelceData)obj).getSociOidSoci()))
			return false;
		if (this.ttraOidTipoTran==null && ((BelParamBelceData)obj).getTtraOidTipoTran()!=null)
			return false;
		if (this.ttraOidTipoTran!=null && !this.ttraOidTipoTran.equals(((BelParamBelceData)obj).getTtraOidTipoTran()))
			return false;
		if (this.ccbaOidCuenCorrBanc==null && ((BelParamBelceData)obj).getCcbaOidCuenCorrBanc()!=null)
			return false;
		if (this.ccbaOidCuenCorrBanc!=null && !this.ccbaOidCuenCorrBanc.equals(((BelParamBelceData)obj).getCcbaOidCuenCorrBanc()))
			return false;
		if (this.tmvcOidCobr==null && ((BelParamBelceData)obj).getTmvcOidCobr()!=null)
			return false;
		if (this.tmvcOidCobr!=null && !this.tmvcOidCobr.equals(((BelParamBelceData)obj).getTmvcOidCobr()))
			return false;
		if (this.tmvcOidCier==null && ((BelParamBelceData)obj).getTmvcOidCier()!=null)
			return false;
		if (this.tmvcOidCier!=null && !this.tmvcOidCier.equals(((BelParamBelceData)obj).getTmvcOidCier()))
			return false;
		if (this.tmalOidConfStoc==null && ((BelParamBelceData)obj).getTmalOidConfStoc()!=null)
			return false;
		if (this.tmalOidConfStoc!=null && !this.tmalOidConfStoc.equals(((BelParamBelceData)obj).getTmalOidConfStoc()))
			return false;
		if (this.tmalOidConfStocTran==null && ((BelParamBelceData)obj).getTmalOidConfStocTran()!=null)
			return false;
		if (this.tmalOidConfStocTran!=null && !this.tmalOidConfStocTran.equals(((BelParamBelceData)obj).getTmalOidConfStocTran()))
			return false;
		if (this.tmalOidStocTran==null && ((BelParamBelceData)obj).getTmalOidStocTran()!=null)
			return false;
		if (this.tmalOidStocTran!=null && !this.tmalOidStocTran.equals(((BelParamBelceData)obj).getTmalOidStocTran()))
			return false;
		if (this.tmalOidStocDevo==null && ((BelParamBelceData)obj).getTmalOidStocDevo()!=null)
			return false;
		if (this.tmalOidStocDevo!=null && !this.tmalOidStocDevo.equals(((BelParamBelceData)obj).getTmalOidStocDevo()))
			return false;
		if (this.tmalOidRegu==null && ((BelParamBelceData)obj).getTmalOidRegu()!=null)
			return false;
		if (this.tmalOidRegu!=null && !this.tmalOidRegu.equals(((BelParamBelceData)obj).getTmalOidRegu()))
			return false;
		if (this.tmalOidReguSap==null && ((BelParamBelceData)obj).getTmalOidReguSap()!=null)
			return false;
		if (this.tmalOidReguSap!=null && !this.tmalOidReguSap.equals(((BelParamBelceData)obj).getTmalOidReguSap()))
			return false;
		if (this.tmalOidDevoStoc==null && ((BelParamBelceData)obj).getTmalOidDevoStoc()!=null)
			return false;
		if (this.tmalOidDevoStoc!=null && !this.tmalOidDevoStoc.equals(((BelParamBelceData)obj).getTmalOidDevoStoc()))
			return false;
		if (this.tmalOidPetiExis==null && ((BelParamBelceData)obj).getTmalOidPetiExis()!=null)
			return false;
		if (this.tmalOidPetiExis!=null && !this.tmalOidPetiExis.equals(((BelParamBelceData)obj).getTmalOidPetiExis()))
			return false;
		if (this.paisOidPais==null && ((BelParamBelceData)obj).getPaisOidPais()!=null)
			return false;
		if (this.paisOidPais!=null && !this.paisOidPais.equals(((BelParamBelceData)obj).getPaisOidPais()))
			return false;

		// Reached only when every field has passed both of its checks.
		return true;
	}

	/**
	 * Built from id alone, which equals also compares, so equal instances share a hash code.
	 */
	public int hashCode() {
		return this.id==null ? 0 : this.id.hashCode();
	}
    
	 /**
	  * Builds the copy by hand instead of calling super.clone. Within this method the declared
	  * CloneNotSupportedException can only come from the nested clone calls on related objects.
	  */
	 public Object clone() throws CloneNotSupportedException {
	     BelParamBelceData clone = new BelParamBelceData();
	     
	     // id is copied, so the clone has the same hash code and equals the original as long as
	     // each nested clone equals its source.
	     clone.setId(this.id);
	     // Null references stay null; non-null ones are cloned and cast back, so the copy holds
	     // what each related object's clone returns instead of the original reference.
	     clone.setSbacOidSbac(this.sbacOidSbac==null?null:(SegSubacData)this.sbacOidSbac.clone());
	     // Strings and number wrappers are immutable, so sharing the same objects cannot let one
	     // copy change the other.
	     clone.setValDire(this.valDire);
	     clone.setValTfno(this.valTfno);
	     clone.setValMontMaxiDife(this.valMontMaxiDife);
	     clone.setValLimiEfecCaja(this.valLimiEfecCaja);
	     clone.setNumCaja(this.numCaja);
	     clone.setValNombLoca(this.valNombLoca);
	     clone.setValTiempRepo(this.valTiempRepo);
	     clone.setValFactLoca(this.valFactLoca);
	     clone.setNumMaxiProd(this.numMaxiProd);
	     clone.setValAlerStoc(this.valAlerStoc);
	     clone.setValUsua(this.valUsua);
	     clone.setClieOidClie(this.clieOidClie==null?null:(MaeClienViewData)this.clieOidClie.clone());
	     clone.setSociOidSoci(this.sociOidSoci==null?null:(SegSocieViewData)this.sociOidSoci.clone());
	     clone.setTtraOidTipoTran(this.ttraOidTipoTran==null?null:(CccTipoTransViewData)this.ttraOidTipoTran.clone());
	     clone.setCcbaOidCuenCorrBanc(this.ccbaOidCuenCorrBanc==null?null:(CccCuentCorriBancaData)this.ccbaOidCuenCorrBanc.clone());
	     clone.setTmvcOidCobr(this.tmvcOidCobr==null?null:(BelTipoMovimCajaData)this.tmvcOidCobr.clone());
	     clone.setTmvcOidCier(this.tmvcOidCier==null?null:(BelTipoMovimCajaData)this.tmvcOidCier.clone());
	     clone.setTmalOidConfStoc(this.tmalOidConfStoc==null?null:(BelTipoMovimAlmacViewData)this.tmalOidConfStoc.clone());
	     clone.setTmalOidConfStocTran(this.tmalOidConfStocTran==null?null:(BelTipoMovimAlmacViewData)this.tmalOidConfStocTran.clone());
	     clone.setTmalOidStocTran(this.tmalOidStocTran==null?null:(BelTipoMovimAlmacViewData)this.tmalOidStocTran.clone());
	     clone.setTmalOidStocDevo(this.tmalOidStocDevo==null?null:(BelTipoMovimAlmacViewData)this.tmalOidStocDevo.clone());
	     clone.setTmalOidRegu(this.tmalOidRegu==null?null:(BelTipoMovimAlmacViewData)this.tmalOidRegu.clone());
	     clone.setTmalOidReguSap(this.tmalOidReguSap==null?null:(BelTipoMovimAlmacViewData)this.tmalOidReguSap.clone());
	     clone.setTmalOidDevoStoc(this.tmalOidDevoStoc==null?null:(BelTipoMovimAlmacViewData)this.tmalOidDevoStoc.clone());
	     clone.setTmalOidPetiExis(this.tmalOidPetiExis==null?null:(BelTipoMovimAlmacViewData)this.tmalOidPetiExis.clone());
	     clone.setPaisOidPais(this.paisOidPais==null?null:(SegPaisViewData)this.paisOidPais.clone());
	     
	     return clone;
	    }
	 
	 /**
	  * Castor callback when the object becomes persistent. For each non-null reference, in
	  * declaration order, it loads the instance of the named class whose identity is the current
	  * reference's getId and stores it back into the field; null references stay null.
	  */
	 public void jdoPersistent(org.exolab.castor.jdo.Database jdo) {
	   	try {
		    // Class.forName resolves the class by its full name on each call; a
		    // ClassNotFoundException lands in the catch below just like a load failure.
		    if(sbacOidSbac!=null) sbacOidSbac = ((es.calteto.belcorp.mso.SegSubacData)jdo.load(Class.forName("es.calteto.belcorp.mso.SegSubacData"), sbacOidSbac.getId()));
		    if(clieOidClie!=null) clieOidClie = ((es.calteto.belcorp.mso.MaeClienViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.MaeClienViewData"), clieOidClie.getId()));
		    if(sociOidSoci!=null) sociOidSoci = ((es.calteto.belcorp.mso.SegSocieViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.SegSocieViewData"), sociOidSoci.getId()));
		    if(ttraOidTipoTran!=null) ttraOidTipoTran = ((es.calteto.belcorp.mso.CccTipoTransViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.CccTipoTransViewData"), ttraOidTipoTran.getId()));
		    if(ccbaOidCuenCorrBanc!=null) ccbaOidCuenCorrBanc = ((es.calteto.belcorp.mso.CccCuentCorriBancaData)jdo.load(Class.forName("es.calteto.belcorp.mso.CccCuentCorriBancaData"), ccbaOidCuenCorrBanc.getId()));
		    if(tmvcOidCobr!=null) tmvcOidCobr = ((es.calteto.belcorp.mso.BelTipoMovimCajaData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimCajaData"), tmvcOidCobr.getId()));
		    if(tmvcOidCier!=null) tmvcOidCier = ((es.calteto.belcorp.mso.BelTipoMovimCajaData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimCajaData"), tmvcOidCier.getId()));
		    if(tmalOidConfStoc!=null) tmalOidConfStoc = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidConfStoc.getId()));
		    if(tmalOidConfStocTran!=null) tmalOidConfStocTran = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidConfStocTran.getId()));
		    if(tmalOidStocTran!=null) tmalOidStocTran = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidStocTran.getId()));
		    if(tmalOidStocDevo!=null) tmalOidStocDevo = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidStocDevo.getId()));
		    if(tmalOidRegu!=null) tmalOidRegu = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidRegu.getId()));
		    if(tmalOidReguSap!=null) tmalOidReguSap = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidReguSap.getId()));
		    if(tmalOidDevoStoc!=null) tmalOidDevoStoc = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidDevoStoc.getId()));
		    if(tmalOidPetiExis!=null) tmalOidPetiExis = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidPetiExis.getId()));
		    if(paisOidPais!=null) paisOidPais = ((es.calteto.belcorp.mso.SegPaisViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId()));
	   	} catch(java.lang.Exception e) {
	   		// Failures are only printed, not rethrown. Processing stops at the failing field, so
	   		// it and every later reference keep the objects they held before, while earlier ones
	   		// are already replaced.
	   		System.out.println(e.toString());
	   	}

	 }

	/**
	 *<p>
	 * Metodo previo al commit
	 */
	public void jdoStore(boolean isnew) throws java.lang.Exception {	 	
	}
	
	/**
	 *<p>
	 * Metodo posterior al remove
	 */
	public void jdoAfterRemove() throws java.lang.Exception {
	}
	
	/**
	 *<p>
	 * Metodo previo al update
	 */
	public void jdoUpdate() throws java.lang.Exception {
	}
	 
	 /**
	  *<p>
	  * Metodo invocado por el motor de persistencia al cargar el objeto; siempre devuelve null
	  */
	 public java.lang.Class jdoLoad(short accessMode) throws java.lang.Exception {
	 	// Returns null on every call, whatever the access mode.
	 	return null;
	 }
	 
	 /**
	  *<p>
	  * Metodo invocado cuando el objeto deja de ser persistente
	  */
	 public void jdoTransient() {
	 }

	/**
	 *<p>
	 * Metodo que carga los datos previos a la persistencia, es decir los objetos relacionados
	 */
	public void jdoBeforeCreate(org.exolab.castor.jdo.Database jdo) throws java.lang.Exception {
		// Runs the same resolution as jdoPersistent, before the object is created. Load failures
		// are printed and rethrown here, so creation is aborted instead of going ahead with
		// unresolved references.
		try {
		    // Same fields in the same order as jdoPersistent; keep the two lists in step when
		    // adding or removing a reference, or that field will be resolved on only one of the
		    // two paths.
		    if(sbacOidSbac!=null) sbacOidSbac = ((es.calteto.belcorp.mso.SegSubacData)jdo.load(Class.forName("es.calteto.belcorp.mso.SegSubacData"), sbacOidSbac.getId()));
		    if(clieOidClie!=null) clieOidClie = ((es.calteto.belcorp.mso.MaeClienViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.MaeClienViewData"), clieOidClie.getId()));
		    if(sociOidSoci!=null) sociOidSoci = ((es.calteto.belcorp.mso.SegSocieViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.SegSocieViewData"), sociOidSoci.getId()));
		    if(ttraOidTipoTran!=null) ttraOidTipoTran = ((es.calteto.belcorp.mso.CccTipoTransViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.CccTipoTransViewData"), ttraOidTipoTran.getId()));
		    if(ccbaOidCuenCorrBanc!=null) ccbaOidCuenCorrBanc = ((es.calteto.belcorp.mso.CccCuentCorriBancaData)jdo.load(Class.forName("es.calteto.belcorp.mso.CccCuentCorriBancaData"), ccbaOidCuenCorrBanc.getId()));
		    if(tmvcOidCobr!=null) tmvcOidCobr = ((es.calteto.belcorp.mso.BelTipoMovimCajaData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimCajaData"), tmvcOidCobr.getId()));
		    if(tmvcOidCier!=null) tmvcOidCier = ((es.calteto.belcorp.mso.BelTipoMovimCajaData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimCajaData"), tmvcOidCier.getId()));
		    if(tmalOidConfStoc!=null) tmalOidConfStoc = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidConfStoc.getId()));
		    if(tmalOidConfStocTran!=null) tmalOidConfStocTran = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidConfStocTran.getId()));
		    if(tmalOidStocTran!=null) tmalOidStocTran = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidStocTran.getId()));
		    if(tmalOidStocDevo!=null) tmalOidStocDevo = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidStocDevo.getId()));
		    if(tmalOidRegu!=null) tmalOidRegu = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidRegu.getId()));
		    if(tmalOidReguSap!=null) tmalOidReguSap = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidReguSap.getId()));
		    if(tmalOidDevoStoc!=null) tmalOidDevoStoc = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidDevoStoc.getId()));
		    if(tmalOidPetiExis!=null) tmalOidPetiExis = ((es.calteto.belcorp.mso.BelTipoMovimAlmacViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacViewData"), tmalOidPetiExis.getId()));
		    if(paisOidPais!=null) paisOidPais = ((es.calteto.belcorp.mso.SegPaisViewData)jdo.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId()));
		} catch(java.lang.Exception e) {
			// Prints only the exception's toString, with no stack trace, before passing it on.
			System.out.println(e.toString());
			// The same exception object is rethrown, so the caller sees its real type; references
			// before the failing field have already been replaced and are not restored.
			throw e;
		}
	}

	/**
	 *<p>
	 * Metodo posterior al create
	 */
	public void jdoAfterCreate() throws java.lang.Exception {
	}

	/**
	 *<p>
	 * Metodo previo al remove
	 */
	public void jdoBeforeRemove() throws java.lang.Exception {
	}
}
