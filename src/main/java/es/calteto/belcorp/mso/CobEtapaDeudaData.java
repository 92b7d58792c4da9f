package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Castor-persistent entity with an id, scalar columns and eight references to other entities.
 * Equality is field by field, not by id alone. The references are re-bound to Database-loaded
 * instances in jdoPersistent and jdoBeforeCreate.
 */
public class CobEtapaDeudaData implements Serializable, Persistent {

	private Long id;
	private String codEtapDeud;
	private String valDesc;
	private Long indExcl;
	private Long valEdadInic;
	private Long valEdadFina;
	private Long indTelf;
	private Double impDesd;
	private Double impHast;
	private Long numDiasGracCompPago;
	private Double valPorcIncu;
	/**
	 * Each reference below may hold an object that is used only for its getId(). The jdo callbacks
	 * replace it with the instance the Database loads for that id.
	 */
	private MsgMensaData mensOidMens;
	private CobMetodLiquiViewData melcOidMetoLiquCobr;
	private CobTipoBalanData tbalOidTipoBala;
	private CobGuionArgumCabecViewData gacaOidGuioArguCabe;
	private SegPaisViewData paisOidPais;
	private CobOrdenEtapaDeudaData oredOidEtapDeu1;
	private CobOrdenEtapaDeudaData oredOidEtapDeu2;
	private CobOrdenEtapaDeudaData oredOidEtapDeu3;

	/**
	 * Get accessor
	 * 
	 * @return Returns the id.
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Set accessor
	 * 
	 * @param id The id to set.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the codEtapDeud.
	 */
	public String getCodEtapDeud() {
		return this.codEtapDeud;
	}

	/**
	 * Set accessor
	 * 
	 * @param codEtapDeud The codEtapDeud to set.
	 */
	public void setCodEtapDeud(String codEtapDeud) {
		this.codEtapDeud = codEtapDeud;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the valDesc.
	 */
	public String getValDesc() {
		return this.valDesc;
	}

	/**
	 * Set accessor
	 * 
	 * @param valDesc The valDesc to set.
	 */
	public void setValDesc(String valDesc) {
		this.valDesc = valDesc;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the indExcl.
	 */
	public Long getIndExcl() {
		return this.indExcl;
	}

	/**
	 * Set accessor
	 * 
	 * @param indExcl The indExcl to set.
	 */
	public void setIndExcl(Long indExcl) {
		this.indExcl = indExcl;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the valEdadInic.
	 */
	public Long getValEdadInic() {
		return this.valEdadInic;
	}

	/**
	 * Set accessor
	 * 
	 * @param valEdadInic The valEdadInic to set.
	 */
	public void setValEdadInic(Long valEdadInic) {
		this.valEdadInic = valEdadInic;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the valEdadFina.
	 */
	public Long getValEdadFina() {
		return this.valEdadFina;
	}

	/**
	 * Set accessor
	 * 
	 * @param valEdadFina The valEdadFina to set.
	 */
	public void setValEdadFina(Long valEdadFina) {
		this.valEdadFina = valEdadFina;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the indTelf.
	 */
	public Long getIndTelf() {
		return this.indTelf;
	}

	/**
	 * Set accessor
	 * 
	 * @param indTelf The indTelf to set.
	 */
	public void setIndTelf(Long indTelf) {
		this.indTelf = indTelf;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the impDesd.
	 */
	public Double getImpDesd() {
		return this.impDesd;
	}

	/**
	 * Set accessor
	 * 
	 * @param impDesd The impDesd to set.
	 */
	public void setImpDesd(Double impDesd) {
		this.impDesd = impDesd;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the impHast.
	 */
	public Double getImpHast() {
		return this.impHast;
	}

	/**
	 * Set accessor
	 * 
	 * @param impHast The impHast to set.
	 */
	public void setImpHast(Double impHast) {
		this.impHast = impHast;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the numDiasGracCompPago.
	 */
	public Long getNumDiasGracCompPago() {
		return this.numDiasGracCompPago;
	}

	/**
	 * Set accessor
	 * 
	 * @param numDiasGracCompPago The numDiasGracCompPago to set.
	 */
	public void setNumDiasGracCompPago(Long numDiasGracCompPago) {
		this.numDiasGracCompPago = numDiasGracCompPago;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the valPorcIncu.
	 */
	public Double getValPorcIncu() {
		return this.valPorcIncu;
	}

	/**
	 * Set accessor
	 * 
	 * @param valPorcIncu The valPorcIncu to set.
	 */
	public void setValPorcIncu(Double valPorcIncu) {
		this.valPorcIncu = valPorcIncu;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the mensOidMens.
	 */
	public MsgMensaData getMensOidMens() {
		return this.mensOidMens;
	}

	/**
	 * Set accessor
	 * 
	 * @param mensOidMens The mensOidMens to set.
	 */
	public void setMensOidMens(MsgMensaData mensOidMens) {
		this.mensOidMens = mensOidMens;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the melcOidMetoLiquCobr.
	 */
	public CobMetodLiquiViewData getMelcOidMetoLiquCobr() {
		return this.melcOidMetoLiquCobr;
	}

	/**
	 * Set accessor
	 * 
	 * @param melcOidMetoLiquCobr The melcOidMetoLiquCobr to set.
	 */
	public void setMelcOidMetoLiquCobr(CobMetodLiquiViewData melcOidMetoLiquCobr) {
		this.melcOidMetoLiquCobr = melcOidMetoLiquCobr;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the tbalOidTipoBala.
	 */
	public CobTipoBalanData getTbalOidTipoBala() {
		return this.tbalOidTipoBala;
	}

	/**
	 * Set accessor
	 * 
	 * @param tbalOidTipoBala The tbalOidTipoBala to set.
	 */
	public void setTbalOidTipoBala(CobTipoBalanData tbalOidTipoBala) {
		this.tbalOidTipoBala = tbalOidTipoBala;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the gacaOidGuioArguCabe.
	 */
	public CobGuionArgumCabecViewData getGacaOidGuioArguCabe() {
		return this.gacaOidGuioArguCabe;
	}

	/**
	 * Set accessor
	 * 
	 * @param gacaOidGuioArguCabe The gacaOidGuioArguCabe to set.
	 */
	public void setGacaOidGuioArguCabe(
			CobGuionArgumCabecViewData gacaOidGuioArguCabe) {
		this.gacaOidGuioArguCabe = gacaOidGuioArguCabe;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the paisOidPais.
	 */
	public SegPaisViewData getPaisOidPais() {
		return this.paisOidPais;
	}

	/**
	 * Set accessor
	 * 
	 * @param paisOidPais The paisOidPais to set.
	 */
	public void setPaisOidPais(SegPaisViewData paisOidPais) {
		this.paisOidPais = paisOidPais;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the oredOidEtapDeu1.
	 */
	public CobOrdenEtapaDeudaData getOredOidEtapDeu1() {
		return this.oredOidEtapDeu1;
	}

	/**
	 * Set accessor
	 * 
	 * @param oredOidEtapDeu1 The oredOidEtapDeu1 to set.
	 */
	public void setOredOidEtapDeu1(CobOrdenEtapaDeudaData oredOidEtapDeu1) {
		this.oredOidEtapDeu1 = oredOidEtapDeu1;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the oredOidEtapDeu2.
	 */
	public CobOrdenEtapaDeudaData getOredOidEtapDeu2() {
		return this.oredOidEtapDeu2;
	}

	/**
	 * Set accessor
	 * 
	 * @param oredOidEtapDeu2 The oredOidEtapDeu2 to set.
	 */
	public void setOredOidEtapDeu2(CobOrdenEtapaDeudaData oredOidEtapDeu2) {
		this.oredOidEtapDeu2 = oredOidEtapDeu2;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the oredOidEtapDeu3.
	 */
	public CobOrdenEtapaDeudaData getOredOidEtapDeu3() {
		return this.oredOidEtapDeu3;
	}

	/**
	 * Set accessor
	 * 
	 * @param oredOidEtapDeu3 The oredOidEtapDeu3 to set.
	 */
	public void setOredOidEtapDeu3(CobOrdenEtapaDeudaData oredOidEtapDeu3) {
		this.oredOidEtapDeu3 = oredOidEtapDeu3;
	}

	/**
	 * Devuelve la represetación en formato legible de esta clase
	 * 
	 * @return Un String con la representación en formato legible
	 */
	public String toString() {
		// Stays empty if formatting throws. The exception is printed, not rethrown, so toString
		// never fails on a formatter error.
		String cadena = "";
		try {
			cadena = FormatUtils.formatObject(this.valDesc);
		} 
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return cadena;
	}

	/**
	 * Devuelve las claves primarias de la entidad.
	 * 
	 * @return Hashtable
	 */

	public Hashtable mmgGetPrimaryKey() {
		// Hashtable rejects null values, so this throws NullPointerException while id is unset.
		// Call it only after id has been assigned.
		Hashtable keys = new Hashtable();
		keys.put("id", this.id);
		return keys;
	}

	/**
	 * @param keys
	 *            Hashtable con las claves primarias de la entidad
	 */

	public void mmgSetPrimaryKey(Hashtable keys) {
		// A table without "id" sets id to null. A value that is not a Long throws
		// ClassCastException, and a null table throws NullPointerException.
		this.id = (Long) keys.get("id");
	}

	/**
	 * Devuelve true si el objeto Object es exactamente igual al objeto actual.
	 * 
	 * @param obj - Object
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		// Every field takes part, including id, so two instances with the same id but different
		// column values are unequal. Two nulls count as equal for each field. The getClass check
		// means an instance of a subclass is never equal to one of this class.
		if (obj == null) {
			return false;
		}
		if (!obj.getClass().equals(this.getClass())) {
			return false;
		}
		if ((this.id == null) && (((CobEtapaDeudaData) obj).getId() != null)) {
			return false;
		}
		else if ((this.id != null) && !this.id.equals(((CobEtapaDeudaData) obj).getId())) {
			return false;
		}
		if ((this.codEtapDeud == null) && (((CobEtapaDeudaData) obj).getCodEtapDeud() != null)) {
			return false;
		}
		else if ((this.codEtapDeud != null) && !this.codEtapDeud.equals(((CobEtapaDeudaData) obj).getCodEtapDeud())) {
			return false;
		}
		if ((this.valDesc == null) && (((CobEtapaDeudaData) obj).getValDesc() != null)) {
			return false;
		}
		else if ((this.valDesc != null) && !this.valDesc.equals(((CobEtapaDeudaData) obj).getValDesc())) {
			return false;
		}
		if ((this.indExcl == null) && (((CobEtapaDeudaData) obj).getIndExcl() != null)) {
			return false;
		}
		else if ((this.indExcl != null) && !this.indExcl.equals(((CobEtapaDeudaData) obj).getIndExcl())) {
			return false;
		}
		if ((this.valEdadInic == null) && (((CobEtapaDeudaData) obj).getValEdadInic() != null)) {
			return false;
		}
		else if ((this.valEdadInic != null) && !this.valEdadInic.equals(((CobEtapaDeudaData) obj).getValEdadInic())) {
			return false;
		}
		if ((this.valEdadFina == null) && (((CobEtapaDeudaData) obj).getValEdadFina() != null)) {
			return false;
		}
		else if ((this.valEdadFina != null) && !this.valEdadFina.equals(((CobEtapaDeudaData) obj).getValEdadFina())) {
			return false;
		}
		if ((this.indTelf == null) && (((CobEtapaDeudaData) obj).getIndTelf() != null)) {
			return false;
		}
		else if ((this.indTelf != null) && !this.indTelf.equals(((CobEtapaDeudaData) obj).getIndTelf())) {
			return false;
		}
		// Double.equals compares bit patterns, so NaN equals NaN here and 0.0 differs from -0.0.
		if ((this.impDesd == null) && (((CobEtapaDeudaData) obj).getImpDesd() != null)) {
			return false;
		}
		else if ((this.impDesd != null) && !this.impDesd.equals(((CobEtapaDeudaData) obj).getImpDesd())) {
			return false;
		}
		if ((this.impHast == null) && (((CobEtapaDeudaData) obj).getImpHast() != null)) {
			return false;
		}
		else if ((this.impHast != null) && !this.impHast.equals(((CobEtapaDeudaData) obj).getImpHast())) {
			return false;
		}
		if ((this.numDiasGracCompPago == null) && (((CobEtapaDeudaData) obj).getNumDiasGracCompPago() != null)) {
			return false;
		}
		else if ((this.numDiasGracCompPago != null) && !this.numDiasGracCompPago.equals(((CobEtapaDeudaData) obj).getNumDiasGracCompPago())) {
			return false;
		}
		if ((this.valPorcIncu == null) && (((CobEtapaDeudaData) obj).getValPorcIncu() != null)) {
			return false;
		}
		else if ((this.valPorcIncu != null) && !this.valPorcIncu.equals(((CobEtapaDeudaData) obj).getValPorcIncu())) {
			return false;
		}
		// Related objects are compared with their own equals, so equality recurses into each
		// referenced entity.
		if ((this.mensOidMens == null) && (((CobEtapaDeudaData) obj).getMensOidMens() != null )){
			return false;
		}
		else if (this.mensOidMens != null && !this.mensOidMens.equals(((CobEtapaDeudaData) obj).getMensOidMens())) {
			return false;
		}
		if ((this.melcOidMetoLiquCobr == null) && (((CobEtapaDeudaData) obj).getMelcOidMetoLiquCobr() != null )){
			return false;
		}
		else if (this.melcOidMetoLiquCobr != null && !this.melcOidMetoLiquCobr.equals(((CobEtapaDeudaData) obj).getMelcOidMetoLiquCobr())) {
			return false;
		}
		if ((this.tbalOidTipoBala == null) && (((CobEtapaDeudaData) obj).getTbalOidTipoBala() != null )){
			return false;
		}
		else if (this.tbalOidTipoBala != null && !this.tbalOidTipoBala.equals(((CobEtapaDeudaData) obj).getTbalOidTipoBala())) {
			return false;
		}
		if ((this.gacaOidGuioArguCabe == null) && (((CobEtapaDeudaData) obj).getGacaOidGuioArguCabe() != null )){
			return false;
		}
		else if (this.gacaOidGuioArguCabe != null && !this.gacaOidGuioArguCabe.equals(((CobEtapaDeudaData) obj).getGacaOidGuioArguCabe())) {
			return false;
		}
		if ((this.paisOidPais == null) && (((CobEtapaDeudaData) obj).getPaisOidPais() != null )){
			return false;
		}
		else if (this.paisOidPais != null && !this.paisOidPais.equals(((CobEtapaDeudaData) obj).getPaisOidPais())) {
			return false;
		}
		if ((this.oredOidEtapDeu1 == null) && (((CobEtapaDeudaData) obj).getOredOidEtapDeu1() != null )){
			return false;
		}
		else if (this.oredOidEtapDeu1 != null && !this.oredOidEtapDeu1.equals(((CobEtapaDeudaData) obj).getOredOidEtapDeu1())) {
			return false;
		}
		if ((this.oredOidEtapDeu2 == null) && (((CobEtapaDeudaData) obj).getOredOidEtapDeu2() != null )){
			return false;
		}
		else if (this.oredOidEtapDeu2 != null && !this.oredOidEtapDeu2.equals(((CobEtapaDeudaData) obj).getOredOidEtapDeu2())) {
			return false;
		}
		if ((this.oredOidEtapDeu3 == null) && (((CobEtapaDeudaData) obj).getOredOidEtapDeu3() != null )){
			return false;
		}
		else if (this.oredOidEtapDeu3 != null && !this.oredOidEtapDeu3.equals(((CobEtapaDeudaData) obj).getOredOidEtapDeu3())) {
			return false;
		}
		return true;
		
	}

	/**
	 * Devuelve un código hash coherente con equals, basado en el id.
	 * 
	 * @return int
	 */
	public int hashCode() {
		return (this.id == null) ? 0 : this.id.hashCode();
	}

	/**
	 * Construye y devuelve una copia de si mismo.
	 * 
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		// Built through the constructor, not super.clone. Long, String and Double values are
		// immutable and are shared. Each non-null related object is replaced by its own clone(),
		// and nulls stay null. CloneNotSupportedException can only come from one of those nested
		// clone calls.
		CobEtapaDeudaData entidadClonada = new CobEtapaDeudaData();
		entidadClonada.setId(this.id);
		entidadClonada.setCodEtapDeud(this.codEtapDeud);
		entidadClonada.setValDesc(this.valDesc);
		entidadClonada.setIndExcl(this.indExcl);
		entidadClonada.setValEdadInic(this.valEdadInic);
		entidadClonada.setValEdadFina(this.valEdadFina);
		entidadClonada.setIndTelf(this.indTelf);
		entidadClonada.setImpDesd(this.impDesd);
		entidadClonada.setImpHast(this.impHast);
		entidadClonada.setNumDiasGracCompPago(this.numDiasGracCompPago);
		entidadClonada.setValPorcIncu(this.valPorcIncu);
		entidadClonada.setMensOidMens((this.mensOidMens == null) ? null : (MsgMensaData) this.mensOidMens.clone());
		entidadClonada.setMelcOidMetoLiquCobr((this.melcOidMetoLiquCobr == null) ? null : (CobMetodLiquiViewData) this.melcOidMetoLiquCobr.clone());
		entidadClonada.setTbalOidTipoBala((this.tbalOidTipoBala == null) ? null : (CobTipoBalanData) this.tbalOidTipoBala.clone());
		entidadClonada.setGacaOidGuioArguCabe((this.gacaOidGuioArguCabe == null) ? null : (CobGuionArgumCabecViewData) this.gacaOidGuioArguCabe.clone());
		entidadClonada.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
		entidadClonada.setOredOidEtapDeu1((this.oredOidEtapDeu1 == null) ? null : (CobOrdenEtapaDeudaData) this.oredOidEtapDeu1.clone());
		entidadClonada.setOredOidEtapDeu2((this.oredOidEtapDeu2 == null) ? null : (CobOrdenEtapaDeudaData) this.oredOidEtapDeu2.clone());
		entidadClonada.setOredOidEtapDeu3((this.oredOidEtapDeu3 == null) ? null : (CobOrdenEtapaDeudaData) this.oredOidEtapDeu3.clone());
		return entidadClonada;
	}
	/* metodos implementados de la interface Persistent para JDO*/
	
	public Class jdoLoad (short accessMode) throws Exception {
		return null;
	}
	
	public void jdoTransient() {
	}
	
	/**
	 * Re-binds each non-null reference to the instance the Database loads for that reference's id.
	 * The loads run in field order inside one try. If one fails, the error is only printed: the
	 * fields before it are already replaced and the fields after it keep their old objects.
	 * Nothing is thrown back to Castor.
	 */
	public void jdoPersistent(Database database) {
		try {
			// Class names are given as strings. If a referenced class is renamed without updating
			// these strings, the result is a ClassNotFoundException that the catch swallows.
			if (this.mensOidMens != null)
				this.mensOidMens = (MsgMensaData) database.load(Class.forName("es.calteto.belcorp.mso.MsgMensaData"), this.mensOidMens.getId());
			if (this.melcOidMetoLiquCobr != null)
				this.melcOidMetoLiquCobr = (CobMetodLiquiViewData) database.load(Class.forName("es.calteto.belcorp.mso.CobMetodLiquiViewData"), this.melcOidMetoLiquCobr.getId());
			if (this.tbalOidTipoBala != null)
				this.tbalOidTipoBala = (CobTipoBalanData) database.load(Class.forName("es.calteto.belcorp.mso.CobTipoBalanData"), this.tbalOidTipoBala.getId());
			if (this.gacaOidGuioArguCabe != null)
				this.gacaOidGuioArguCabe = (CobGuionArgumCabecViewData) database.load(Class.forName("es.calteto.belcorp.mso.CobGuionArgumCabecViewData"), this.gacaOidGuioArguCabe.getId());
			if (this.paisOidPais != null)
				this.paisOidPais = (SegPaisViewData) database.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), this.paisOidPais.getId());
			if (this.oredOidEtapDeu1 != null)
				this.oredOidEtapDeu1 = (CobOrdenEtapaDeudaData) database.load(Class.forName("es.calteto.belcorp.mso.CobOrdenEtapaDeudaData"), this.oredOidEtapDeu1.getId());
			if (this.oredOidEtapDeu2 != null)
				this.oredOidEtapDeu2 = (CobOrdenEtapaDeudaData) database.load(Class.forName("es.calteto.belcorp.mso.CobOrdenEtapaDeudaData"), this.oredOidEtapDeu2.getId());
			if (this.oredOidEtapDeu3 != null)
				this.oredOidEtapDeu3 = (CobOrdenEtapaDeudaData) database.load(Class.forName("es.calteto.belcorp.mso.CobOrdenEtapaDeudaData"), this.oredOidEtapDeu3.getId());
		}
		catch (Exception e)
        { System.out.println(e.toString()); }
	}
	
	public void jdoStore(boolean creating) throws Exception {
	}
	
	/**
	 * Same re-binding as jdoPersistent, run before the insert so each stored reference is a
	 * Database-loaded instance. An Exception from the loads is printed and then rethrown, so the
	 * create does not proceed.
	 */
	public void jdoBeforeCreate(Database database) throws Exception {
		try {
			if (this.mensOidMens != null)
				this.mensOidMens = (MsgMensaData) database.load(Class.forName("es.calteto.belcorp.mso.MsgMensaData"), this.mensOidMens.getId());
			if (this.melcOidMetoLiquCobr != null)
				this.melcOidMetoLiquCobr = (CobMetodLiquiViewData) database.load(Class.forName("es.calteto.belcorp.mso.CobMetodLiquiViewData"), this.melcOidMetoLiquCobr.getId());
			if (this.tbalOidTipoBala != null)
				this.tbalOidTipoBala = (CobTipoBalanData) database.load(Class.forName("es.calteto.belcorp.mso.CobTipoBalanData"), this.tbalOidTipoBala.getId());
			if (this.gacaOidGuioArguCabe != null)
				this.gacaOidGuioArguCabe = (CobGuionArgumCabecViewData) database.load(Class.forName("es.calteto.belcorp.mso.CobGuionArgumCabecViewData"), this.gacaOidGuioArguCabe.getId());
			if (this.paisOidPais != null)
				this.paisOidPais = (SegPaisViewData) database.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), this.paisOidPais.getId());
			if (this.oredOidEtapDeu1 != null)
				this.oredOidEtapDeu1 = (CobOrdenEtapaDeudaData) database.load(Class.forName("es.calteto.belcorp.mso.CobOrdenEtapaDeudaData"), this.oredOidEtapDeu1.getId());
			if (this.oredOidEtapDeu2 != null)
				this.oredOidEtapDeu2 = (CobOrdenEtapaDeudaData) database.load(Class.forName("es.calteto.belcorp.mso.CobOrdenEtapaDeudaData"), this.oredOidEtapDeu2.getId());
			if (this.oredOidEtapDeu3 != null)
				this.oredOidEtapDeu3 = (CobOrdenEtapaDeudaData) database.load(Class.forName("es.calteto.belcorp.mso.CobOrdenEtapaDeudaData"), this.oredOidEtapDeu3.getId());
		}
		catch (Exception e)
        { System.out.println(e.toString()); throw e; }
	}
	
	public void jdoAfterCreate() throws Exception {
	}
	
	public void jdoUpdate() throws Exception {
	}
	
	public void jdoBeforeRemove() throws Exception {
	}
	
	public void jdoAfterRemove() throws Exception {
	}
	
	/* Fin de la implementación Persistent*/
}
