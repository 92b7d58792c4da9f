/*
 * Holds a persistent header record with an id, a class code, a numeric subcode, a description and
 * a link to a SegPaisViewData, mapped through Castor JDO's Persistent callbacks.
 * ComTipoClienComisDetalData records point to it. equals checks every field, hashCode uses only
 * id, and clone copies the values while cloning the linked object. When the object becomes
 * persistent and before it is created, the link is replaced by whatever db.load returns for its
 * id.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

public class ComTipoClienComisCabecData implements Serializable, org.exolab.castor.jdo.Persistent {

	private Long id;

	private String codClas;

	private Long codSubc;

	/**
	 * Link resolved by its id alone through db.load in the callbacks below.
	 */
	private SegPaisViewData paisOidPais;

	private String Descripcion;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCodClas() {
		return codClas;
	}

	public void setCodClas(String codClas) {
		this.codClas = codClas;
	}

	public Long getCodSubc() {
		return codSubc;
	}

	public void setCodSubc(Long codSubc) {
		this.codSubc = codSubc;
	}

	public SegPaisViewData getPaisOidPais() {
		return paisOidPais;
	}

	public void setPaisOidPais(SegPaisViewData paisOidPais) {
		this.paisOidPais = paisOidPais;
	}

	public String getDescripcion() {
		return Descripcion;
	}

	public void setDescripcion(String Descripcion) {
		this.Descripcion = Descripcion;
	}

	/**
	 * Returns the formatted description, or the empty string if formatting throws.
	 */
	public String toString() {
		String strReturn = "";
		try {
			strReturn = FormatUtils.formatObject(this.Descripcion);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return strReturn;
	} 

	/**
	 * A null id makes Hashtable.put throw NullPointerException, so id must be set before the key
	 * is requested.
	 */
	public Hashtable mmgGetPrimaryKey() { 

		Hashtable ht = new Hashtable();
		ht.put("id", id);
		return ht;
	}

	/**
	 * A map without "id" clears the key to null; a value that is not a Long fails the cast.
	 */
	public void mmgSetPrimaryKey(Hashtable ht) { 

		id = (Long) ht.get("id");
	}

	/**
	 * Records match only for the same class when all five fields match, including the
	 * SegPaisViewData link compared by its own equals; null equals only null.
	 */
	public boolean equals(Object p) {

		// if parameter is null return false
		if (p == null) {
			return false;
		}
		// if parameter is not of the same class return false
		if (!p.getClass().equals(this.getClass())) {
			return false;
		} else {
			// else test each field, if any is different return false
			if ((id == null) && (((ComTipoClienComisCabecData) p)
					.getId() != null))
				return false;
			if ((id != null)
					&& (!id.equals(((ComTipoClienComisCabecData) p)
							.getId())))
				return false;
			if ((codClas == null) && (((ComTipoClienComisCabecData) p)
					.getCodClas() != null))
				return false;
			if ((codClas != null)
					&& (!codClas.equals(((ComTipoClienComisCabecData) p)
							.getCodClas())))
				return false;
			if ((codSubc == null) && (((ComTipoClienComisCabecData) p)
					.getCodSubc() != null))
				return false;
			if ((codSubc != null)
					&& (!codSubc.equals(((ComTipoClienComisCabecData) p)
							.getCodSubc())))
				return false;
			if ((paisOidPais == null)
					&& (((ComTipoClienComisCabecData) p)
							.getPaisOidPais() != null)) {
				return false;
			}
			if ((paisOidPais != null)
					&& (!paisOidPais
							.equals(((ComTipoClienComisCabecData) p)
									.getPaisOidPais())))
				return false;
			if ((Descripcion == null)
					&& (((ComTipoClienComisCabecData) p)
							.getDescripcion() != null))
				return false;
			if ((Descripcion != null)
					&& (!Descripcion
							.equals(((ComTipoClienComisCabecData) p)
									.getDescripcion())))
				return false;
		}

		//else return true
		return true;
	}

	/**
	 * Hash comes from id alone, and equal records share their id; id 3 with different codClas
	 * values gives the same hash while the records stay unequal.
	 */
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}    

	public Object clone() throws CloneNotSupportedException {

		ComTipoClienComisCabecData clone = new ComTipoClienComisCabecData();

		clone.setId(id);
		clone.setCodClas(codClas);
		clone.setCodSubc(codSubc);
		// A null link stays null; otherwise the clone holds the link's own clone.
		clone.setPaisOidPais(paisOidPais == null ? null : (SegPaisViewData)paisOidPais.clone());
		clone.setDescripcion(Descripcion);
		return clone;
	}

	/* Implementacion de la interfaz Persistent */

	public void jdoPersistent(org.exolab.castor.jdo.Database db) {

		try {
			// establecemos la relacion cargando el objeto persistente
			if(paisOidPais != null) {
				// The link becomes the object db.load returns for its id; errors are only printed,
				// so the previous reference stays when loading fails.
				this.paisOidPais = (SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),paisOidPais.getId());
			}
		}
		catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	public Class jdoLoad(short param) throws Exception {return null;}

	public void jdoTransient() {}

	public void jdoStore(boolean s) throws Exception {}

	public void jdoBeforeCreate(org.exolab.castor.jdo.Database db) throws Exception {
		// Establecemos la relacion con SegPaisViewData
		try {
			// establecemos la relacion cargando el objeto persistente
			if(paisOidPais != null) {
				// The same reload runs before creation. A failure is printed and rethrown, so creation
				// does not go ahead.
				this.paisOidPais = (SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),paisOidPais.getId());
			}
		}
		catch (Exception e) {
			System.out.println(e.toString());
			throw e;
		}
	}

	public void jdoAfterCreate() throws Exception {}

	public void jdoBeforeRemove() throws Exception {}

	public void jdoAfterRemove() throws Exception {}

	public void jdoUpdate() throws Exception {}

}
