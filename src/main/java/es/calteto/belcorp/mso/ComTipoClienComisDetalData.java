/*
 * Holds a persistent detail record with an id, a description and two links, one to a
 * ComTipoClienComisCabecData header and one to a MaeClasiData. Castor JDO's Persistent callbacks
 * swap each non-null link for the instance db.load returns for its id, header first, both when the
 * object becomes persistent and before it is created. equals compares every field, hashCode mixes
 * id and description, and clone copies the values while cloning both links.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

public class ComTipoClienComisDetalData implements Serializable, org.exolab.castor.jdo.Persistent {

	private Long id;

	/**
	 * Header link; the callbacks read only its id from it.
	 */
	private ComTipoClienComisCabecData tcccOidTipoClieComiCabe;

	private MaeClasiData clasOidClas;

	private String Descripcion;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public ComTipoClienComisCabecData getTcccOidTipoClieComiCabe() {
		return tcccOidTipoClieComiCabe;
	}

	public void setTcccOidTipoClieComiCabe(ComTipoClienComisCabecData tcccOidTipoClieComiCabe) {
		this.tcccOidTipoClieComiCabe = tcccOidTipoClieComiCabe;
	}

	public MaeClasiData getClasOidClas() {
		return clasOidClas;
	}

	public void setClasOidClas(MaeClasiData clasOidClas) {
		this.clasOidClas = clasOidClas;
	}

	public String getDescripcion() {
		return Descripcion;
	}

	public void setDescripcion(String Descripcion) {
		this.Descripcion = Descripcion;
	}

	/**
	 * Formats only the description; a formatting exception prints its stack trace and returns the
	 * empty string.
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
	 * A null id makes Hashtable.put throw NullPointerException.
	 */
	public Hashtable mmgGetPrimaryKey() { 

		Hashtable ht = new Hashtable();
		ht.put("id", id);
		return ht;
	}

	/**
	 * A missing "id" entry leaves id null; a value that is not a Long fails the cast.
	 */
	public void mmgSetPrimaryKey(Hashtable ht) { 

		id = (Long) ht.get("id");
	}

	/**
	 * Equality needs the same class and all four fields equal; both links compare by their own
	 * equals, and null equals only null.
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
			if ((id == null) && (((ComTipoClienComisDetalData) p)
					.getId() != null))
				return false;
			if ((id != null)
					&& (!id.equals(((ComTipoClienComisDetalData) p)
							.getId())))
				return false;
			if ((tcccOidTipoClieComiCabe == null)
					&& (((ComTipoClienComisDetalData) p)
							.getTcccOidTipoClieComiCabe() != null)) {
				return false;
			}
			if ((tcccOidTipoClieComiCabe != null)
					&& (!tcccOidTipoClieComiCabe
							.equals(((ComTipoClienComisDetalData) p)
									.getTcccOidTipoClieComiCabe())))
				return false;
			if ((clasOidClas == null) && (((ComTipoClienComisDetalData) p)
					.getClasOidClas() != null))
				return false;
			if ((clasOidClas != null)
					&& (!clasOidClas.equals(((ComTipoClienComisDetalData) p)
							.getClasOidClas())))
				return false;
			if ((Descripcion == null)
					&& (((ComTipoClienComisDetalData) p)
							.getDescripcion() != null))
				return false;
			if ((Descripcion != null)
					&& (!Descripcion
							.equals(((ComTipoClienComisDetalData) p)
									.getDescripcion())))
				return false;
		}

		//else return true
		return true;
	}    

	public int hashCode() {
		// Uses only fields compared directly in equals, so equal records hash alike.
		int result = (id == null) ? 0 : id.hashCode();
		// Worked: with id 2 and a null Descripcion, Long 2 hashes to 2, so the result is 31 * 2 +
		// 0 = 62; with both null the result is 0.
		result = 31 * result + ((Descripcion == null) ? 0 : Descripcion.hashCode());
		return result;
	}

	public Object clone() throws CloneNotSupportedException {

		ComTipoClienComisDetalData clone = new ComTipoClienComisDetalData();

		clone.setId(id);
		// Both links are cloned through their own clone methods, and each null link stays null.
		clone.setTcccOidTipoClieComiCabe(tcccOidTipoClieComiCabe == null ? null : (ComTipoClienComisCabecData)tcccOidTipoClieComiCabe.clone());
		clone.setClasOidClas(clasOidClas == null ? null : (MaeClasiData)clasOidClas.clone());
		clone.setDescripcion(Descripcion);
		return clone;
	}

	/* Implementacion de la interfaz Persistent */

	public void jdoPersistent(org.exolab.castor.jdo.Database db) {

		try {
			// establecemos las relaciones cargando los objetos persistentes
			if(tcccOidTipoClieComiCabe != null) {
				// The header is resolved first; if its load throws, the catch skips the
				// MaeClasiData load and only prints the error, leaving both links as they were.
				this.tcccOidTipoClieComiCabe = (ComTipoClienComisCabecData)db.load(Class.forName("es.calteto.belcorp.mso.ComTipoClienComisCabecData"),tcccOidTipoClieComiCabe.getId());
			}
			if(clasOidClas != null) {
				// The MaeClasiData link is reloaded the same way, by its id.
				this.clasOidClas = (MaeClasiData)db.load(Class.forName("es.calteto.belcorp.mso.MaeClasiData"),clasOidClas.getId());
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
		// Establecemos la relacion con ComTipoClienComisCabecData y MaeClasiData
		try {
			// establecemos las relaciones cargando los objetos persistentes
			if(tcccOidTipoClieComiCabe != null) {
				// The same order applies before creation. A failure here skips the clasOidClas
				// load, and the exception is rethrown so creation does not go ahead.
				this.tcccOidTipoClieComiCabe = (ComTipoClienComisCabecData)db.load(Class.forName("es.calteto.belcorp.mso.ComTipoClienComisCabecData"),tcccOidTipoClieComiCabe.getId());
			}
			if(clasOidClas != null) {
				this.clasOidClas = (MaeClasiData)db.load(Class.forName("es.calteto.belcorp.mso.MaeClasiData"),clasOidClas.getId());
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
