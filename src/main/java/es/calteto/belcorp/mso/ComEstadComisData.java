/*
 * Holds a persistent record of an id, a code string and a description, mapped through Castor JDO's
 * Persistent interface with every lifecycle callback left empty, since the record links to no
 * other persistent object. equals compares all three fields, hashCode uses only id, and clone
 * copies the three values into a new instance.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

public class ComEstadComisData implements Serializable, org.exolab.castor.jdo.Persistent {

	private Long id;

	private String codEstaComi;

	private String Descripcion;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCodEstaComi() {
		return codEstaComi;
	}

	public void setCodEstaComi(String codEstaComi) {
		this.codEstaComi = codEstaComi;
	}

	public String getDescripcion() {
		return Descripcion;
	}

	public void setDescripcion(String Descripcion) {
		this.Descripcion = Descripcion;
	}

	/**
	 * Shows only the description; an exception while formatting prints its stack trace and yields
	 * the empty string.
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
	 * The single "id" entry must not be null, because Hashtable.put throws NullPointerException
	 * for a null value.
	 */
	public Hashtable mmgGetPrimaryKey() { 

		Hashtable ht = new Hashtable();
		ht.put("id", id);
		return ht;
	}

	/**
	 * A map without "id" sets id to null; a value that is not a Long fails the cast.
	 */
	public void mmgSetPrimaryKey(Hashtable ht) { 

		id = (Long) ht.get("id");
	}

	/**
	 * Equal only for the exact same class with id, code and description all matching, null
	 * matching null alone.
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
			if ((id == null) && (((ComEstadComisData) p).getId() != null))
				return false;
			if ((id != null)
					&& (!id.equals(((ComEstadComisData) p).getId())))
				return false;
			if ((codEstaComi == null) && (((ComEstadComisData) p)
					.getCodEstaComi() != null))
				return false;
			if ((codEstaComi != null)
					&& (!codEstaComi.equals(((ComEstadComisData) p)
							.getCodEstaComi())))
				return false;
			if ((Descripcion == null) && (((ComEstadComisData) p)
					.getDescripcion() != null))
				return false;
			if ((Descripcion != null)
					&& (!Descripcion.equals(((ComEstadComisData) p)
							.getDescripcion())))
				return false;
		}

		//else return true
		return true;
	}

	/**
	 * Id alone feeds the hash, which stays consistent with equals because equal records share
	 * their id.
	 */
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}    

	public Object clone() throws CloneNotSupportedException {

		ComEstadComisData clone = new ComEstadComisData();

		clone.setId(id);
		clone.setCodEstaComi(codEstaComi);
		clone.setDescripcion(Descripcion);
		return clone;
	}

	/* Implementacion de la interfaz Persistent */

	public void jdoPersistent(org.exolab.castor.jdo.Database db) {
	}

	public Class jdoLoad(short param) throws Exception {return null;}

	public void jdoTransient() {}

	public void jdoStore(boolean s) throws Exception {}

	public void jdoBeforeCreate(org.exolab.castor.jdo.Database db) throws Exception {}

	public void jdoAfterCreate() throws Exception {}

	public void jdoBeforeRemove() throws Exception {}

	public void jdoAfterRemove() throws Exception {}

	public void jdoUpdate() throws Exception {}

}
