/*
 * Holds a Long key, a code and a description as a Castor JDO persistent object. The key goes in
 * and out through a one-entry Hashtable under "id". Equality compares all three fields, while the
 * hash uses only the key. Every lifecycle callback is empty, so Castor events never change the
 * state set through the setters.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Objeto de Datos
 */

public class MaeTipoComunData implements Serializable, Persistent{

	/**
	 * Key read and written by the primary-key methods and the only input to hashCode; when it is
	 * null the hash is 0.
	 */
	private Long id;
		
	private String codTipoComu;

	
	private String Descripcion;
	

	
/* Constructores */
	
	public MaeTipoComunData() {
	
	}

/* Getters y Setters */
	public Long getId() {
		return this.id;
	}
	
	public void setId(Long id) {
		this.id=id;
	}
	public String getCodTipoComu() {
		return this.codTipoComu;
	}
	
	public void setCodTipoComu(String codTipoComu) {
		this.codTipoComu=codTipoComu;
	}
	public String getDescripcion() {
		return this.Descripcion;
	}
	
	public void setDescripcion(String Descripcion) {
		this.Descripcion=Descripcion;
	}

	public String toString(){	
		String respuesta="";
	
		try{
			// Only the description is shown, as formatted by FormatUtils; if that throws, the
			// stack trace is printed and the empty string assigned above is returned.
			respuesta = FormatUtils.formatObject(this.Descripcion);
					
		} catch (Exception exception){
	 		exception.printStackTrace();
		}
		return respuesta;
	}

	
	/**
	 * Devuelve la clave primaria.
	 *
	 * @return la clave primaria.
	 * 
	 */
	public Hashtable mmgGetPrimaryKey(){
		Hashtable primaryKey = new Hashtable();
		// Hashtable refuses null values, so this put throws NullPointerException while id is
		// unset; an id must be assigned before the key is requested.
		primaryKey.put("id", this.id);
				
		return primaryKey;     
	}

	/**
	 * Asigna la clave primaria.
	 * 
	 */
	public void mmgSetPrimaryKey(Hashtable primaryKey){
		// A table without an "id" entry leaves id null, and a value that is not a Long fails the
		// cast with ClassCastException.
		this.id = (Long) primaryKey.get("id");
	}

	/* Equals */

	/**
	 * Implementa el método de Object.Equals
	 *
	 * @param obj Objeto a comparar.
	 * 
	 */
	public boolean equals(Object obj){

		if (obj==null) return false;
		if (!obj.getClass().equals(this.getClass())) return false;
		if (this.id==null && ((MaeTipoComunData)obj).getId()!=null) return false;
		if (this.id!=null && !this.id.equals(((MaeTipoComunData)obj).getId())) return false;	
		if (this.codTipoComu==null && ((MaeTipoComunData)obj).getCodTipoComu()!=null) return false;
		if (this.codTipoComu!=null && !this.codTipoComu.equals(((MaeTipoComunData)obj).getCodTipoComu())) return false;	
		if (this.Descripcion==null && ((MaeTipoComunData)obj).getDescripcion()!=null) return false;
		if (this.Descripcion!=null && !this.Descripcion.equals(((MaeTipoComunData)obj).getDescripcion())) return false;
		return true;
	
	}

	public int hashCode() {
		// Stays consistent with equals because equal objects share an id. Example: ids 5 and 5
		// with descriptions "A" and "B" both hash to 5 yet are not equal.
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Implementa el método de Object.clone
	 *
	 * 
	 */
	public Object clone() throws CloneNotSupportedException{

		MaeTipoComunData objeto = new MaeTipoComunData();
		objeto.setId(this.getId());
		objeto.setCodTipoComu(this.getCodTipoComu());
		objeto.setDescripcion(this.getDescripcion());
		return objeto;
	
	}

	/**
	 * Método que permite la determinación de comportamientos de un objeto al recibir
	 * notificación de sucesos de su ciclo de vida.
	 *
	 * 
	 */

	public void jdoTransient() {}
	/**
	 * jdoLoad returns null and the other callbacks do nothing, so loading, storing and removal
	 * need nothing extra from this class.
	 */
	public Class jdoLoad(short accessMode) throws java.lang.Exception {return null;}
	public void jdoBeforeCreate(Database db) throws java.lang.Exception {}
	public void jdoAfterCreate() throws java.lang.Exception {}
	public void jdoBeforeRemove() throws java.lang.Exception {}
	public void jdoStore(boolean modified) throws java.lang.Exception {}
	public void jdoAfterRemove() throws java.lang.Exception {}
	public void jdoPersistent(Database db) {}
	public void jdoUpdate() throws java.lang.Exception {}
}
