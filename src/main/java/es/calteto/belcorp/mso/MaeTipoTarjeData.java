/*
 * Holds an id, a code and a description as a Castor JDO persistent object. It refers to no other
 * persistent object, so its lifecycle callbacks do nothing. Equality compares all three fields
 * while hashing uses only id, and the primary key is carried in a Hashtable under "id".
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class MaeTipoTarjeData implements Serializable, Persistent 
{

	private Long id;

	private String codTipoTarj;

	private String Descripcion;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getCodTipoTarj()
	{
		return codTipoTarj;
	}

	public void setCodTipoTarj(String codTipoTarj)
	{
		this.codTipoTarj = codTipoTarj;
	}

	public String getDescripcion()
	{
		return Descripcion;
	}

	public void setDescripcion(String Descripcion)
	{
		this.Descripcion = Descripcion;
	}

	public String toString()
	{
		// Formats Descripcion rather than the code, and stays empty if formatting throws.
		String result = "";
		try{
	   		result = es.calteto.utils.FormatUtils.formatObject(Descripcion);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns the primery key
	 */
	public Hashtable mmgGetPrimaryKey(){
		Hashtable primaryKey = new Hashtable();
		// Throws NullPointerException when id is null, because Hashtable does not accept null
		// values.
		primaryKey.put("id", id);

		return primaryKey;
	}

	/**
	 * Sets the primary key.
	 */
	public void mmgSetPrimaryKey(Hashtable primaryKey){
		// A table lacking "id" sets id to null, and a value that is not a Long fails with
		// ClassCastException.
		id = (Long) primaryKey.get("id");

	}

	/**
	 * Retorna true si el objeto pasado es igual que el actual
	 */
	public boolean equals(Object obj){
		if (obj == null) return false;
		// Requires an exact class match, so subclasses are never equal to this class.
		if (!obj.getClass().equals(this.getClass())) return false;
		if ((id == null) && (((MaeTipoTarjeData) obj).getId() != null)) return false;
		if ((id != null) && (!id.equals(((MaeTipoTarjeData) obj).getId()))) return false;
		if ((codTipoTarj == null) && (((MaeTipoTarjeData) obj).getCodTipoTarj() != null)) return false;
		if ((codTipoTarj != null) && (!codTipoTarj.equals(((MaeTipoTarjeData) obj).getCodTipoTarj())))
			return false;
		if ((Descripcion == null) && (((MaeTipoTarjeData) obj).getDescripcion() != null)) return false;
		if ((Descripcion != null) && (!Descripcion.equals(((MaeTipoTarjeData) obj).getDescripcion())))
			return false;
		return true;
	}

	public int hashCode() {
		// Hashing id alone fits equals, which also requires equal ids. All objects without an id
		// share hash 0.
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Default constructor. Initializes the fields to the default value.
	 */
	public MaeTipoTarjeData() { }

	public Object clone() throws CloneNotSupportedException {
		// A field-by-field copy with no nested objects, since every field is an immutable Long or
		// String.
		MaeTipoTarjeData corpAuxiliar = new MaeTipoTarjeData();
		corpAuxiliar.setId(this.id);
		corpAuxiliar.setCodTipoTarj(this.codTipoTarj);
		corpAuxiliar.setDescripcion(this.Descripcion);
		return corpAuxiliar;
	}

	public void jdoPersistent(Database db){}

	public Class jdoLoad(short accessMode) throws Exception { return null; }

	public void jdoTransient(){ }

	public void jdoStore(boolean modified) throws Exception { }

	public void jdoBeforeCreate(Database db) throws Exception{}

	public void jdoAfterCreate() throws Exception { }

	public void jdoBeforeRemove() throws Exception { }

	public void jdoAfterRemove() throws Exception { }

	public void jdoUpdate() throws Exception { }

}
