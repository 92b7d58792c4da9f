package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Castor-persistent entity with its own id and description that refers to one CobEtapaDeudaData
 * and one CccTipoCargoAbonoData.
 */
public class CobEtapaDeudaTipoCargoData implements Serializable, Persistent {

	private Long id;
	private CobEtapaDeudaData etdeOidEtapDeud;
	private CccTipoCargoAbonoData tcabOidTipoCargAbon;
	private String valDesc;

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
	 * @return Returns the etdeOidEtapDeud.
	 */
	public CobEtapaDeudaData getEtdeOidEtapDeud() {
		return this.etdeOidEtapDeud;
	}

	/**
	 * Set accessor
	 * 
	 * @param etdeOidEtapDeud The etdeOidEtapDeud to set.
	 */
	public void setEtdeOidEtapDeud(CobEtapaDeudaData etdeOidEtapDeud) {
		this.etdeOidEtapDeud = etdeOidEtapDeud;
	}

	/**
	 * Get accessor
	 * 
	 * @return Returns the tcabOidTipoCargAbon.
	 */
	public CccTipoCargoAbonoData getTcabOidTipoCargAbon() {
		return this.tcabOidTipoCargAbon;
	}

	/**
	 * Set accessor
	 * 
	 * @param tcabOidTipoCargAbon The tcabOidTipoCargAbon to set.
	 */
	public void setTcabOidTipoCargAbon(CccTipoCargoAbonoData tcabOidTipoCargAbon) {
		this.tcabOidTipoCargAbon = tcabOidTipoCargAbon;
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
	 * Devuelve la represetación en formato legible de esta clase
	 * 
	 * @return Un String con la representación en formato legible
	 */
	public String toString() {
		String cadena = "";
		try {
			// Formats the referenced CccTipoCargoAbonoData, not valDesc. The reference is passed
			// to FormatUtils even when null, and any exception leaves the empty string.
			cadena = FormatUtils.formatObject(this.tcabOidTipoCargAbon);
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
		Hashtable keys = new Hashtable();
		// Hashtable rejects null values, so this throws NullPointerException while id is unset.
		keys.put("id", this.id);
		return keys;
	}

	/**
	 * @param keys
	 *            Hashtable con las claves primarias de la entidad
	 */

	public void mmgSetPrimaryKey(Hashtable keys) {
		// A missing "id" entry sets id to null, and a value that is not a Long throws
		// ClassCastException.
		this.id = (Long) keys.get("id");
	}

	/**
	 * Devuelve true si el objeto Object es exactamente igual al objeto actual.
	 * 
	 * @param obj - Object
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!obj.getClass().equals(this.getClass())) {
			return false;
		}
		// Compares id, both references and valDesc, with two nulls counting as equal. Comparing
		// etdeOidEtapDeud runs CobEtapaDeudaData.equals, which checks every column and reference
		// of that entity.
		if ((this.id == null) && (((CobEtapaDeudaTipoCargoData) obj).getId() != null)) {
			return false;
		}
		else if ((this.id != null) && !this.id.equals(((CobEtapaDeudaTipoCargoData) obj).getId())) {
			return false;
		}
		if ((this.etdeOidEtapDeud == null) && (((CobEtapaDeudaTipoCargoData) obj).getEtdeOidEtapDeud() != null )){
			return false;
		}
		else if (this.etdeOidEtapDeud != null && !this.etdeOidEtapDeud.equals(((CobEtapaDeudaTipoCargoData) obj).getEtdeOidEtapDeud())) {
			return false;
		}
		if ((this.tcabOidTipoCargAbon == null) && (((CobEtapaDeudaTipoCargoData) obj).getTcabOidTipoCargAbon() != null )){
			return false;
		}
		else if (this.tcabOidTipoCargAbon != null && !this.tcabOidTipoCargAbon.equals(((CobEtapaDeudaTipoCargoData) obj).getTcabOidTipoCargAbon())) {
			return false;
		}
		if ((this.valDesc == null) && (((CobEtapaDeudaTipoCargoData) obj).getValDesc() != null)) {
			return false;
		}
		else if ((this.valDesc != null) && !this.valDesc.equals(((CobEtapaDeudaTipoCargoData) obj).getValDesc())) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Construye y devuelve una copia de si mismo.
	 * 
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		CobEtapaDeudaTipoCargoData entidadClonada = new CobEtapaDeudaTipoCargoData();
		entidadClonada.setId(this.id);
		// Cloning etdeOidEtapDeud also clones each of the eight references that entity holds.
		entidadClonada.setEtdeOidEtapDeud((this.etdeOidEtapDeud == null) ? null : (CobEtapaDeudaData) this.etdeOidEtapDeud.clone());
		entidadClonada.setTcabOidTipoCargAbon((this.tcabOidTipoCargAbon == null) ? null : (CccTipoCargoAbonoData) this.tcabOidTipoCargAbon.clone());
		entidadClonada.setValDesc(this.valDesc);
		return entidadClonada;
	}
	/* metodos implementados de la interface Persistent para JDO*/
	
	public Class jdoLoad (short accessMode) throws Exception {
		return null;
	}
	
	public void jdoTransient() {
	}
	
	public void jdoPersistent(Database database) {
		try {
			// Loads run in order in one try. If the first fails, tcabOidTipoCargAbon keeps its old
			// object, and the exception is only printed.
			if (this.etdeOidEtapDeud != null)
				this.etdeOidEtapDeud = (CobEtapaDeudaData) database.load(Class.forName("es.calteto.belcorp.mso.CobEtapaDeudaData"), this.etdeOidEtapDeud.getId());
			if (this.tcabOidTipoCargAbon != null)
				this.tcabOidTipoCargAbon = (CccTipoCargoAbonoData) database.load(Class.forName("es.calteto.belcorp.mso.CccTipoCargoAbonoData"), this.tcabOidTipoCargAbon.getId());
		}
		catch (Exception e)
        { System.out.println(e.toString()); }
	}
	
	public void jdoStore(boolean creating) throws Exception {
	}
	
	public void jdoBeforeCreate(Database database) throws Exception {
		try {
			// Same re-binding as jdoPersistent, done before the insert. Load failures are printed
			// and rethrown, so the create does not go ahead.
			if (this.etdeOidEtapDeud != null)
				this.etdeOidEtapDeud = (CobEtapaDeudaData) database.load(Class.forName("es.calteto.belcorp.mso.CobEtapaDeudaData"), this.etdeOidEtapDeud.getId());
			if (this.tcabOidTipoCargAbon != null)
				this.tcabOidTipoCargAbon = (CccTipoCargoAbonoData) database.load(Class.forName("es.calteto.belcorp.mso.CccTipoCargoAbonoData"), this.tcabOidTipoCargAbon.getId());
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
