/*
 * Holds an id, a code and a description as a Castor JDO persistent object. It has no references to
 * other persistent objects, so every lifecycle callback is empty. Equality compares all three
 * fields, hashing uses only id, and the primary key travels as a Hashtable under "id".
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class MaeTipoEstatClienViewData implements Serializable, Persistent 
{

	private Long id;

	private String codTipoEsta;

	private String Descripcion;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getCodTipoEsta()
	{
		return codTipoEsta;
	}

	public void setCodTipoEsta(String codTipoEsta)
	{
		this.codTipoEsta = codTipoEsta;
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
		// Returned empty when formatting codTipoEsta throws.
		String result = "";
		try{
	   		result = es.calteto.utils.FormatUtils.formatObject(codTipoEsta);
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
		// id must be non-null, because Hashtable rejects a null value with NullPointerException.
		primaryKey.put("id", id);

		return primaryKey;
	}

	/**
	 * Sets the primary key.
	 */
	public void mmgSetPrimaryKey(Hashtable primaryKey){
		// A missing "id" entry leaves id null, and a non-Long value fails the cast.
		id = (Long) primaryKey.get("id");

	}

	/**
	 * Retorna true si el objeto pasado es igual que el actual
	 */
	public boolean equals(Object obj){
		if (obj == null) return false;
		// Requires the exact same class, so subclass instances never compare equal.
		if (!obj.getClass().equals(this.getClass())) return false;
		if ((id == null) && (((MaeTipoEstatClienViewData) obj).getId() != null)) return false;
		if ((id != null) && (!id.equals(((MaeTipoEstatClienViewData) obj).getId()))) return false;
		if ((codTipoEsta == null) && (((MaeTipoEstatClienViewData) obj).getCodTipoEsta() != null)) return false;
		if ((codTipoEsta != null) && (!codTipoEsta.equals(((MaeTipoEstatClienViewData) obj).getCodTipoEsta())))
			return false;
		if ((Descripcion == null) && (((MaeTipoEstatClienViewData) obj).getDescripcion() != null)) return false;
		if ((Descripcion != null) && (!Descripcion.equals(((MaeTipoEstatClienViewData) obj).getDescripcion())))
			return false;
		return true;
	}

	public int hashCode() {
		// Only id is hashed. Equal objects share an id, so the equals contract holds, and every
		// object whose id is null hashes to 0.
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Default constructor. Initializes the fields to the default value.
	 */
	public MaeTipoEstatClienViewData() { }

	public Object clone() throws CloneNotSupportedException {
		// Copying the fields one by one is enough, since Long and String are immutable and there
		// are no nested objects.
		MaeTipoEstatClienViewData corpAuxiliar = new MaeTipoEstatClienViewData();
		corpAuxiliar.setId(this.id);
		corpAuxiliar.setCodTipoEsta(this.codTipoEsta);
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
