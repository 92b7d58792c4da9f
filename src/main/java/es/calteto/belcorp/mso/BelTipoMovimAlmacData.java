package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Castor JDO entity for the BEL_Tipo_Movim_Almac_ table. The country and both merchandise-state
 * fields hold related objects, not raw ids, and the hooks below re-attach them by id.
 */
public class BelTipoMovimAlmacData implements Serializable, Persistent {
	
	private Long id;
	private SegPaisData paisOidPais;
	private String codTipoMovi;
	private String codMoviSap;
	private Long indMoviEntrAlma;
	private Long indMantMovi;
	private Long indSap;
	private BelEstadMercaData esmeOidEstaMerc1;
	private BelEstadMercaData esmeOidEstaMerc2;
	private String codOper1;
	private String codOper2;
	
	/** GETTERS / SETTERS ***/
	
	/**
	 * Getter del campo id de la tabla BEL_Tipo_Movim_Almac_
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Setter del campo id de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Getter del campo pais_oid_pais de la tabla BEL_Tipo_Movim_Almac_
	 */
	public SegPaisData getPaisOidPais() {
		return this.paisOidPais;
	}

	/**
	 * Setter del campo pais_oid_pais de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setPaisOidPais(SegPaisData paisOidPais) {
		this.paisOidPais = paisOidPais;
	}

	/**
	 * Getter del campo cod_tipo_movi de la tabla BEL_Tipo_Movim_Almac_
	 */
	public String getCodTipoMovi() {
		return this.codTipoMovi;
	}

	/**
	 * Setter del campo cod_tipo_movi de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setCodTipoMovi(String codTipoMovi) {
		this.codTipoMovi = codTipoMovi;
	}

	/**
	 * Getter del campo cod_movi_sap de la tabla BEL_Tipo_Movim_Almac_
	 */
	public String getCodMoviSap() {
		return this.codMoviSap;
	}

	/**
	 * Setter del campo cod_movi_sap de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setCodMoviSap(String codMoviSap) {
		this.codMoviSap = codMoviSap;
	}

	/**
	 * Getter del campo ind_movi_entr_alma de la tabla BEL_Tipo_Movim_Almac_
	 */
	public Long getIndMoviEntrAlma() {
		return this.indMoviEntrAlma;
	}

	/**
	 * Setter del campo ind_movi_entr_alma de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setIndMoviEntrAlma(Long indMoviEntrAlma) {
		this.indMoviEntrAlma = indMoviEntrAlma;
	}

	/**
	 * Getter del campo ind_mant_movi de la tabla BEL_Tipo_Movim_Almac_
	 */
	public Long getIndMantMovi() {
		return this.indMantMovi;
	}

	/**
	 * Setter del campo ind_mant_movi de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setIndMantMovi(Long indMantMovi) {
		this.indMantMovi = indMantMovi;
	}

	/**
	 * Getter del campo ind_sap de la tabla BEL_Tipo_Movim_Almac_
	 */
	public Long getIndSap() {
		return this.indSap;
	}

	/**
	 * Setter del campo ind_sap de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setIndSap(Long indSap) {
		this.indSap = indSap;
	}

	/**
	 * Getter del campo esme_oid_esta_merc1 de la tabla BEL_Tipo_Movim_Almac_
	 */
	public BelEstadMercaData getEsmeOidEstaMerc1() {
		return this.esmeOidEstaMerc1;
	}

	/**
	 * Setter del campo esme_oid_esta_merc1 de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setEsmeOidEstaMerc1(BelEstadMercaData esmeOidEstaMerc1) {
		this.esmeOidEstaMerc1 = esmeOidEstaMerc1;
	}

	/**
	 * Getter del campo esme_oid_esta_merc2 de la tabla BEL_Tipo_Movim_Almac_
	 */
	public BelEstadMercaData getEsmeOidEstaMerc2() {
		return this.esmeOidEstaMerc2;
	}

	/**
	 * Setter del campo esme_oid_esta_merc2 de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setEsmeOidEstaMerc2(BelEstadMercaData esmeOidEstaMerc2) {
		this.esmeOidEstaMerc2 = esmeOidEstaMerc2;
	}

	/**
	 * Getter del campo cod_oper1 de la tabla BEL_Tipo_Movim_Almac_
	 */
	public String getCodOper1() {
		return this.codOper1;
	}

	/**
	 * Setter del campo cod_oper1 de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setCodOper1(String codOper1) {
		this.codOper1 = codOper1;
	}

	/**
	 * Getter del campo cod_oper2 de la tabla BEL_Tipo_Movim_Almac_
	 */
	public String getCodOper2() {
		return this.codOper2;
	}

	/**
	 * Setter del campo cod_oper2 de la tabla BEL_Tipo_Movim_Almac_
	 */
	public void setCodOper2(String codOper2) {
		this.codOper2 = codOper2;
	}
	
	/**
	 * Metodo que devuelve un string identificativo de este elemento
	 * @return String : identificador del objeto para el usuario
	 */
	public String toString() {
		String rtn = "";
	
		try {
			// The movement-type code is what users see. If formatting throws, the trace is printed
			// and the empty string is returned instead.
			rtn = FormatUtils.formatObject(this.codTipoMovi);
		} catch (Exception e) {
			e.printStackTrace();
		}			
		return rtn;
	}
	
	public java.util.Hashtable mmgGetPrimaryKey() {
		// Hashtable rejects null values, so calling this while id is still null throws
		// NullPointerException. The key "id" must match the one mmgSetPrimaryKey reads.
		Hashtable keys = new Hashtable();
		keys.put("id",this.id);
			
		return keys;
	}

	public void mmgSetPrimaryKey(Hashtable keys) {
		// A map without "id" leaves id null. A value of any type other than Long throws
		// ClassCastException.
		this.id = (Long)keys.get("id");
	}
	
	
	
	/**
	 * Metodo que indica si un objeto es igual a esta instancia
	 * @param Object con el objeto a comparar
	 * @return boolean : true si son iguales.
	 */
	public boolean equals(Object comp) {	
		//resultado de la operacion
		boolean rtn = true;
		
		// rtn starts true and each check can only clear it, so every field is compared, with no
		// early exit. Two nulls count as equal, while a null on one side only does not.
		if (comp == null){				 
			rtn = false;
		} else if (!comp.getClass().equals(this.getClass())) {			
			// The classes must match exactly, so a subclass instance is never equal to this one.
			rtn = false;
		} else {
			//comprobamos cada una de las propiedades
			if(this.id == null && ((BelTipoMovimAlmacData )comp).getId() != null) {			 
				rtn = false;
			} else if (this.id != null 
				&& !this.id.equals(((BelTipoMovimAlmacData )comp).getId())) {
				rtn = false;
			}

			// Related objects are compared with their own equals, so the result depends on how
			// SegPaisData and BelEstadMercaData define equality.
			if(this.paisOidPais == null && ((BelTipoMovimAlmacData )comp).getPaisOidPais() != null) {			 
				rtn = false;
			} else if (this.paisOidPais != null 
				&& !this.paisOidPais.equals(((BelTipoMovimAlmacData )comp).getPaisOidPais())) {
				rtn = false;
			}

			if(this.codTipoMovi == null && ((BelTipoMovimAlmacData )comp).getCodTipoMovi() != null) {			 
				rtn = false;
			} else if (this.codTipoMovi != null 
				&& !this.codTipoMovi.equals(((BelTipoMovimAlmacData )comp).getCodTipoMovi())) {
				rtn = false;
			}

			if(this.codMoviSap == null && ((BelTipoMovimAlmacData )comp).getCodMoviSap() != null) {			 
				rtn = false;
			} else if (this.codMoviSap != null 
				&& !this.codMoviSap.equals(((BelTipoMovimAlmacData )comp).getCodMoviSap())) {
				rtn = false;
			}

			if(this.indMoviEntrAlma == null && ((BelTipoMovimAlmacData )comp).getIndMoviEntrAlma() != null) {			 
				rtn = false;
			} else if (this.indMoviEntrAlma != null 
				&& !this.indMoviEntrAlma.equals(((BelTipoMovimAlmacData )comp).getIndMoviEntrAlma())) {
				rtn = false;
			}

			if(this.indMantMovi == null && ((BelTipoMovimAlmacData )comp).getIndMantMovi() != null) {			 
				rtn = false;
			} else if (this.indMantMovi != null 
				&& !this.indMantMovi.equals(((BelTipoMovimAlmacData )comp).getIndMantMovi())) {
				rtn = false;
			}

			if(this.indSap == null && ((BelTipoMovimAlmacData )comp).getIndSap() != null) {			 
				rtn = false;
			} else if (this.indSap != null 
				&& !this.indSap.equals(((BelTipoMovimAlmacData )comp).getIndSap())) {
				rtn = false;
			}

			if(this.esmeOidEstaMerc1 == null && ((BelTipoMovimAlmacData )comp).getEsmeOidEstaMerc1() != null) {			 
				rtn = false;
			} else if (this.esmeOidEstaMerc1 != null 
				&& !this.esmeOidEstaMerc1.equals(((BelTipoMovimAlmacData )comp).getEsmeOidEstaMerc1())) {
				rtn = false;
			}

			if(this.esmeOidEstaMerc2 == null && ((BelTipoMovimAlmacData )comp).getEsmeOidEstaMerc2() != null) {			 
				rtn = false;
			} else if (this.esmeOidEstaMerc2 != null 
				&& !this.esmeOidEstaMerc2.equals(((BelTipoMovimAlmacData )comp).getEsmeOidEstaMerc2())) {
				rtn = false;
			}

			if(this.codOper1 == null && ((BelTipoMovimAlmacData )comp).getCodOper1() != null) {			 
				rtn = false;
			} else if (this.codOper1 != null 
				&& !this.codOper1.equals(((BelTipoMovimAlmacData )comp).getCodOper1())) {
				rtn = false;
			}

			if(this.codOper2 == null && ((BelTipoMovimAlmacData )comp).getCodOper2() != null) {			 
				rtn = false;
			} else if (this.codOper2 != null 
				&& !this.codOper2.equals(((BelTipoMovimAlmacData )comp).getCodOper2())) {
				rtn = false;
			}

		}
	
		return rtn;
	}

	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Clona el objeto.
	 * Los atributos simples son copiados con la referencia; los objetos relacionados se clonan.
	 */
	public Object clone() throws CloneNotSupportedException {
		// Long and String fields share references, which is harmless because both types are
		// immutable. The country and both merchandise states are cloned, so a
		// CloneNotSupportedException from their clone propagates.
		BelTipoMovimAlmacData other = new BelTipoMovimAlmacData();
		
		other.setId(this.id);
		other.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisData )this.paisOidPais.clone());
		other.setCodTipoMovi(this.codTipoMovi);
		other.setCodMoviSap(this.codMoviSap);
		other.setIndMoviEntrAlma(this.indMoviEntrAlma);
		other.setIndMantMovi(this.indMantMovi);
		other.setIndSap(this.indSap);
		other.setEsmeOidEstaMerc1((this.esmeOidEstaMerc1 == null) ? null : (BelEstadMercaData )this.esmeOidEstaMerc1.clone());
		other.setEsmeOidEstaMerc2((this.esmeOidEstaMerc2 == null) ? null : (BelEstadMercaData )this.esmeOidEstaMerc2.clone());
		other.setCodOper1(this.codOper1);
		other.setCodOper2(this.codOper2);
		
		return other;
	}

	//Castor Specific Functions
	public void jdoPersistent(Database database) {
		// Castor calls this when the object joins a Database. Each non-null related object is
		// replaced by the instance that Database loads for the old object's id, so only that id is
		// read from the old reference.
		try{

			if(this.paisOidPais!=null)
				this.paisOidPais=(SegPaisData)database.load(Class.forName("es.calteto.belcorp.mso.SegPaisData"),this.paisOidPais.getId());

			if(this.esmeOidEstaMerc1!=null)
				this.esmeOidEstaMerc1=(BelEstadMercaData)database.load(Class.forName("es.calteto.belcorp.mso.BelEstadMercaData"),this.esmeOidEstaMerc1.getId());

			if(this.esmeOidEstaMerc2!=null)
				this.esmeOidEstaMerc2=(BelEstadMercaData)database.load(Class.forName("es.calteto.belcorp.mso.BelEstadMercaData"),this.esmeOidEstaMerc2.getId());

		}catch (Exception e)
		{
			// Loads run in field order. After a failure, fields already replaced stay replaced and
			// later ones keep their old references. The exception is only printed, so the caller
			// sees a normal return.
			System.out.println(e.toString());	
		}
	}

	public void jdoTransient() {
	// Do Nothing
	}

	public Class jdoLoad(short lockType) throws Exception {
	// Do Nothing
		return null;
	}

	public void jdoStore(boolean dirty) throws Exception {
	// Do Nothing
	}

	/**
	 * This does the same reloading as jdoPersistent, before the row is inserted, so the insert
	 * refers to the instances db holds. Failures are printed and rethrown, so they stop the
	 * create.
	 */
	public void jdoBeforeCreate(Database db) throws Exception {

		try{
			if(this.paisOidPais!=null)
				this.paisOidPais=(SegPaisData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisData"),this.paisOidPais.getId());

			if(this.esmeOidEstaMerc1!=null)
				this.esmeOidEstaMerc1=(BelEstadMercaData)db.load(Class.forName("es.calteto.belcorp.mso.BelEstadMercaData"),this.esmeOidEstaMerc1.getId());

			if(this.esmeOidEstaMerc2!=null)
				this.esmeOidEstaMerc2=(BelEstadMercaData)db.load(Class.forName("es.calteto.belcorp.mso.BelEstadMercaData"),this.esmeOidEstaMerc2.getId());

		}catch (Exception e)
		{
			System.out.println(e.toString());	
			throw e;
		}

	}

	public void jdoAfterCreate() throws Exception {}

	public void jdoBeforeRemove() throws Exception {}

	public void jdoAfterRemove() throws Exception {}

	public void jdoUpdate() throws Exception {}
}
