package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Castor JDO entity for BEL_Tipo_Movim_Almac. It has the same codes and indicators as
 * BelTipoMovimAlmacData, but its only related object is the country (a SegPaisViewData), and it
 * has no merchandise states.
 */
public class BelTipoMovimAlmacViewData implements Serializable, Persistent {
	
	private Long id;
	private String codTipoMovi;
	private SegPaisViewData paisOidPais;
	private String codMoviSap;
	private Long indMoviEntrAlma;
	private Long indMantMovi;
	private Long indSap;
	private String codOper1;
	private String codOper2;
	
	/** GETTERS / SETTERS ***/
	
	/**
	 * Getter del campo id de la tabla BEL_Tipo_Movim_Almac
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Setter del campo id de la tabla BEL_Tipo_Movim_Almac
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Getter del campo cod_tipo_movi de la tabla BEL_Tipo_Movim_Almac
	 */
	public String getCodTipoMovi() {
		return this.codTipoMovi;
	}

	/**
	 * Setter del campo cod_tipo_movi de la tabla BEL_Tipo_Movim_Almac
	 */
	public void setCodTipoMovi(String codTipoMovi) {
		this.codTipoMovi = codTipoMovi;
	}

	/**
	 * Getter del campo pais_oid_pais de la tabla BEL_Tipo_Movim_Almac
	 */
	public SegPaisViewData getPaisOidPais() {
		return this.paisOidPais;
	}

	/**
	 * Setter del campo pais_oid_pais de la tabla BEL_Tipo_Movim_Almac
	 */
	public void setPaisOidPais(SegPaisViewData paisOidPais) {
		this.paisOidPais = paisOidPais;
	}

	/**
	 * Getter del campo cod_movi_sap de la tabla BEL_Tipo_Movim_Almac
	 */
	public String getCodMoviSap() {
		return this.codMoviSap;
	}

	/**
	 * Setter del campo cod_movi_sap de la tabla BEL_Tipo_Movim_Almac
	 */
	public void setCodMoviSap(String codMoviSap) {
		this.codMoviSap = codMoviSap;
	}

	/**
	 * Getter del campo ind_movi_entr_alma de la tabla BEL_Tipo_Movim_Almac
	 */
	public Long getIndMoviEntrAlma() {
		return this.indMoviEntrAlma;
	}

	/**
	 * Setter del campo ind_movi_entr_alma de la tabla BEL_Tipo_Movim_Almac
	 */
	public void setIndMoviEntrAlma(Long indMoviEntrAlma) {
		this.indMoviEntrAlma = indMoviEntrAlma;
	}

	/**
	 * Getter del campo ind_mant_movi de la tabla BEL_Tipo_Movim_Almac
	 */
	public Long getIndMantMovi() {
		return this.indMantMovi;
	}

	/**
	 * Setter del campo ind_mant_movi de la tabla BEL_Tipo_Movim_Almac
	 */
	public void setIndMantMovi(Long indMantMovi) {
		this.indMantMovi = indMantMovi;
	}

	/**
	 * Getter del campo ind_sap de la tabla BEL_Tipo_Movim_Almac
	 */
	public Long getIndSap() {
		return this.indSap;
	}

	/**
	 * Setter del campo ind_sap de la tabla BEL_Tipo_Movim_Almac
	 */
	public void setIndSap(Long indSap) {
		this.indSap = indSap;
	}

	/**
	 * Getter del campo cod_oper1 de la tabla BEL_Tipo_Movim_Almac
	 */
	public String getCodOper1() {
		return this.codOper1;
	}

	/**
	 * Setter del campo cod_oper1 de la tabla BEL_Tipo_Movim_Almac
	 */
	public void setCodOper1(String codOper1) {
		this.codOper1 = codOper1;
	}

	/**
	 * Getter del campo cod_oper2 de la tabla BEL_Tipo_Movim_Almac
	 */
	public String getCodOper2() {
		return this.codOper2;
	}

	/**
	 * Setter del campo cod_oper2 de la tabla BEL_Tipo_Movim_Almac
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
			// and the empty string is returned.
			rtn = FormatUtils.formatObject(this.codTipoMovi);
		} catch (Exception e) {
			e.printStackTrace();
		}			
		return rtn;
	}
	
	public java.util.Hashtable mmgGetPrimaryKey() {
		// Hashtable rejects null values, so this throws NullPointerException while id is null. The
		// key "id" must match mmgSetPrimaryKey.
		Hashtable keys = new Hashtable();
		keys.put("id",this.id);
			
		return keys;
	}

	public void mmgSetPrimaryKey(Hashtable keys) {
		// A missing "id" sets id to null. A non-Long value throws ClassCastException.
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
		
		// Every field is checked, because rtn can only go from true to false. Two nulls count as
		// equal. The class must match exactly, so subclasses never compare equal.
		if (comp == null){				 
			rtn = false;
		} else if (!comp.getClass().equals(this.getClass())) {			
			rtn = false;
		} else {
			//comprobamos cada una de las propiedades
			if(this.id == null && ((BelTipoMovimAlmacViewData )comp).getId() != null) {			 
				rtn = false;
			} else if (this.id != null 
				&& !this.id.equals(((BelTipoMovimAlmacViewData )comp).getId())) {
				rtn = false;
			}

			if(this.codTipoMovi == null && ((BelTipoMovimAlmacViewData )comp).getCodTipoMovi() != null) {			 
				rtn = false;
			} else if (this.codTipoMovi != null 
				&& !this.codTipoMovi.equals(((BelTipoMovimAlmacViewData )comp).getCodTipoMovi())) {
				rtn = false;
			}

			// The country is compared with SegPaisViewData's own equals.
			if(this.paisOidPais == null && ((BelTipoMovimAlmacViewData )comp).getPaisOidPais() != null) {			 
				rtn = false;
			} else if (this.paisOidPais != null 
				&& !this.paisOidPais.equals(((BelTipoMovimAlmacViewData )comp).getPaisOidPais())) {
				rtn = false;
			}

			if(this.codMoviSap == null && ((BelTipoMovimAlmacViewData )comp).getCodMoviSap() != null) {			 
				rtn = false;
			} else if (this.codMoviSap != null 
				&& !this.codMoviSap.equals(((BelTipoMovimAlmacViewData )comp).getCodMoviSap())) {
				rtn = false;
			}

			if(this.indMoviEntrAlma == null && ((BelTipoMovimAlmacViewData )comp).getIndMoviEntrAlma() != null) {			 
				rtn = false;
			} else if (this.indMoviEntrAlma != null 
				&& !this.indMoviEntrAlma.equals(((BelTipoMovimAlmacViewData )comp).getIndMoviEntrAlma())) {
				rtn = false;
			}

			if(this.indMantMovi == null && ((BelTipoMovimAlmacViewData )comp).getIndMantMovi() != null) {			 
				rtn = false;
			} else if (this.indMantMovi != null 
				&& !this.indMantMovi.equals(((BelTipoMovimAlmacViewData )comp).getIndMantMovi())) {
				rtn = false;
			}

			if(this.indSap == null && ((BelTipoMovimAlmacViewData )comp).getIndSap() != null) {			 
				rtn = false;
			} else if (this.indSap != null 
				&& !this.indSap.equals(((BelTipoMovimAlmacViewData )comp).getIndSap())) {
				rtn = false;
			}

			if(this.codOper1 == null && ((BelTipoMovimAlmacViewData )comp).getCodOper1() != null) {			 
				rtn = false;
			} else if (this.codOper1 != null 
				&& !this.codOper1.equals(((BelTipoMovimAlmacViewData )comp).getCodOper1())) {
				rtn = false;
			}

			if(this.codOper2 == null && ((BelTipoMovimAlmacViewData )comp).getCodOper2() != null) {			 
				rtn = false;
			} else if (this.codOper2 != null 
				&& !this.codOper2.equals(((BelTipoMovimAlmacViewData )comp).getCodOper2())) {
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
		// Immutable Long and String values are shared. Only the country is cloned, and a
		// CloneNotSupportedException from its clone propagates.
		BelTipoMovimAlmacViewData other = new BelTipoMovimAlmacViewData();
		
		other.setId(this.id);
		other.setCodTipoMovi(this.codTipoMovi);
		other.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData )this.paisOidPais.clone());
		other.setCodMoviSap(this.codMoviSap);
		other.setIndMoviEntrAlma(this.indMoviEntrAlma);
		other.setIndMantMovi(this.indMantMovi);
		other.setIndSap(this.indSap);
		other.setCodOper1(this.codOper1);
		other.setCodOper2(this.codOper2);
		
		return other;
	}

	//Castor Specific Functions
	public void jdoPersistent(Database database) {
		// When the object joins a Database, the country is replaced by the instance that Database
		// loads for the old country's id. On failure the exception is printed, the old reference
		// stays, and the method returns normally.
		try{

			if(this.paisOidPais!=null)
				this.paisOidPais=(SegPaisViewData)database.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),this.paisOidPais.getId());

		}catch (Exception e)
		{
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
	 * This does the same reloading before insert. A failure is printed and rethrown, so the
	 * create is stopped here.
	 */
	public void jdoBeforeCreate(Database db) throws Exception {

		try{
			if(this.paisOidPais!=null)
				this.paisOidPais=(SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),this.paisOidPais.getId());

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
