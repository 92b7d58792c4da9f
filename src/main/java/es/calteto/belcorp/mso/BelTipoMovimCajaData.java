package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Castor JDO entity for BEL_Tipo_Movim_Caja. It holds only plain Long and String fields, so clone
 * is a full copy and none of the Castor hooks has related objects to reload.
 */
public class BelTipoMovimCajaData implements Serializable, Persistent {
	
	private Long id;
	private String codCaja;
	private String desTipoMoviCaja;
	private String valSign;
	private String indAuto;
	
	/** GETTERS / SETTERS ***/
	
	/**
	 * Getter del campo id de la tabla BEL_Tipo_Movim_Caja
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Setter del campo id de la tabla BEL_Tipo_Movim_Caja
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Getter del campo cod_caja de la tabla BEL_Tipo_Movim_Caja
	 */
	public String getCodCaja() {
		return this.codCaja;
	}

	/**
	 * Setter del campo cod_caja de la tabla BEL_Tipo_Movim_Caja
	 */
	public void setCodCaja(String codCaja) {
		this.codCaja = codCaja;
	}

	/**
	 * Getter del campo des_tipo_movi_caja de la tabla BEL_Tipo_Movim_Caja
	 */
	public String getDesTipoMoviCaja() {
		return this.desTipoMoviCaja;
	}

	/**
	 * Setter del campo des_tipo_movi_caja de la tabla BEL_Tipo_Movim_Caja
	 */
	public void setDesTipoMoviCaja(String desTipoMoviCaja) {
		this.desTipoMoviCaja = desTipoMoviCaja;
	}

	/**
	 * Getter del campo val_sign de la tabla BEL_Tipo_Movim_Caja
	 */
	public String getValSign() {
		return this.valSign;
	}

	/**
	 * Setter del campo val_sign de la tabla BEL_Tipo_Movim_Caja
	 */
	public void setValSign(String valSign) {
		this.valSign = valSign;
	}

	/**
	 * Getter del campo ind_auto de la tabla BEL_Tipo_Movim_Caja
	 */
	public String getIndAuto() {
		return this.indAuto;
	}

	/**
	 * Setter del campo ind_auto de la tabla BEL_Tipo_Movim_Caja
	 */
	public void setIndAuto(String indAuto) {
		this.indAuto = indAuto;
	}
	
	/**
	 * Metodo que devuelve un string identificativo de este elemento
	 * @return String : identificador del objeto para el usuario
	 */
	public String toString() {
		String rtn = "";
	
		try {
			// The description, not the box code, is what users see. If formatting throws, the
			// empty string is returned after the trace is printed.
			rtn = FormatUtils.formatObject(this.desTipoMoviCaja);
		} catch (Exception e) {
			e.printStackTrace();
		}			
		return rtn;
	}
	
	public java.util.Hashtable mmgGetPrimaryKey() {
		Hashtable keys = new Hashtable();
		// Hashtable rejects null values, so this throws NullPointerException while id is null.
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
		
		// Every field is compared, because rtn is only ever cleared. Null matches only null, and
		// the class must match exactly.
		if (comp == null){				 
			rtn = false;
		} else if (!comp.getClass().equals(this.getClass())) {			
			rtn = false;
		} else {
			//comprobamos cada una de las propiedades
			if(this.id == null && ((BelTipoMovimCajaData )comp).getId() != null) {			 
				rtn = false;
			} else if (this.id != null 
				&& !this.id.equals(((BelTipoMovimCajaData )comp).getId())) {
				rtn = false;
			}

			if(this.codCaja == null && ((BelTipoMovimCajaData )comp).getCodCaja() != null) {			 
				rtn = false;
			} else if (this.codCaja != null 
				&& !this.codCaja.equals(((BelTipoMovimCajaData )comp).getCodCaja())) {
				rtn = false;
			}

			if(this.desTipoMoviCaja == null && ((BelTipoMovimCajaData )comp).getDesTipoMoviCaja() != null) {			 
				rtn = false;
			} else if (this.desTipoMoviCaja != null 
				&& !this.desTipoMoviCaja.equals(((BelTipoMovimCajaData )comp).getDesTipoMoviCaja())) {
				rtn = false;
			}

			if(this.valSign == null && ((BelTipoMovimCajaData )comp).getValSign() != null) {			 
				rtn = false;
			} else if (this.valSign != null 
				&& !this.valSign.equals(((BelTipoMovimCajaData )comp).getValSign())) {
				rtn = false;
			}

			if(this.indAuto == null && ((BelTipoMovimCajaData )comp).getIndAuto() != null) {			 
				rtn = false;
			} else if (this.indAuto != null 
				&& !this.indAuto.equals(((BelTipoMovimCajaData )comp).getIndAuto())) {
				rtn = false;
			}

		}
	
		return rtn;
	}

	/**
	 * Metodo que devuelve el codigo hash de esta instancia, coherente con equals
	 * @return int : codigo hash
	 */
	public int hashCode() {
		int rtn = 17;
		rtn = 31 * rtn + (this.id == null ? 0 : this.id.hashCode());
		rtn = 31 * rtn + (this.codCaja == null ? 0 : this.codCaja.hashCode());
		rtn = 31 * rtn + (this.desTipoMoviCaja == null ? 0 : this.desTipoMoviCaja.hashCode());
		rtn = 31 * rtn + (this.valSign == null ? 0 : this.valSign.hashCode());
		rtn = 31 * rtn + (this.indAuto == null ? 0 : this.indAuto.hashCode());
		return rtn;
	}

	/**
	 * Clona el objeto.
	 * Los atributos son copiados con la referencia.
	 */
	public Object clone() throws CloneNotSupportedException {
		// All fields are immutable Long or String values, so sharing references gives an
		// independent copy.
		BelTipoMovimCajaData other = new BelTipoMovimCajaData();
		
		other.setId(this.id);
		other.setCodCaja(this.codCaja);
		other.setDesTipoMoviCaja(this.desTipoMoviCaja);
		other.setValSign(this.valSign);
		other.setIndAuto(this.indAuto);
		
		return other;
	}

	//Castor Specific Functions
	public void jdoPersistent(Database database) {
	// Do Nothing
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

	public void jdoBeforeCreate(Database db) throws Exception {
	// Do Nothing
	}

	public void jdoAfterCreate() throws Exception {}

	public void jdoBeforeRemove() throws Exception {}

	public void jdoAfterRemove() throws Exception {}

	public void jdoUpdate() throws Exception {}
}
