/*
 * Holds one persistent record with an id, a code, a description and a reference to a SegMarcaData,
 * kept by Castor JDO through the Persistent callbacks. Equality, hashing and copying are built
 * from these fields. The primary key goes in and out as a Hashtable under the key "id". Before
 * creation, and when the object becomes persistent, the SegMarcaData reference is swapped for the
 * instance the Database loads with that reference's id, so only that id is taken from the object
 * set by the caller.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class MaeTipoEstatClienData implements Serializable, Persistent 
{

	private Long id;

	private String codTipoEsta;

	/**
	 * Replaced in jdoBeforeCreate and jdoPersistent by the SegMarcaData that the Database loads
	 * with this reference's id.
	 */
	private SegMarcaData marcOidMarc;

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

	public SegMarcaData getMarcOidMarc()
	{
		return marcOidMarc;
	}

	public void setMarcOidMarc(SegMarcaData marcOidMarc)
	{
		this.marcOidMarc = marcOidMarc;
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
		// Stays empty if formatting codTipoEsta throws, so toString itself never propagates that
		// failure.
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
		// id must be set before this call, because Hashtable throws NullPointerException on a null
		// value.
		primaryKey.put("id", id);

		return primaryKey;
	}

	/**
	 * Sets the primary key.
	 */
	public void mmgSetPrimaryKey(Hashtable primaryKey){
		// A table without an "id" entry sets id to null, and a value that is not a Long fails the
		// cast with ClassCastException.
		id = (Long) primaryKey.get("id");

	}

	/**
	 * Retorna true si el objeto pasado es igual que el actual
	 */
	public boolean equals(Object obj){
		if (obj == null) return false;
		// The classes must match exactly, so an instance of a subclass never equals an instance of
		// this class.
		if (!obj.getClass().equals(this.getClass())) return false;
		if ((id == null) && (((MaeTipoEstatClienData) obj).getId() != null)) return false;
		if ((id != null) && (!id.equals(((MaeTipoEstatClienData) obj).getId()))) return false;
		if ((codTipoEsta == null) && (((MaeTipoEstatClienData) obj).getCodTipoEsta() != null)) return false;
		if ((codTipoEsta != null) && (!codTipoEsta.equals(((MaeTipoEstatClienData) obj).getCodTipoEsta()))) return false;
		if ((marcOidMarc == null) && (((MaeTipoEstatClienData) obj).getMarcOidMarc() != null)) return false;
		if ((marcOidMarc != null) && (!marcOidMarc.equals(((MaeTipoEstatClienData) obj).getMarcOidMarc())))
			return false;
		if ((Descripcion == null) && (((MaeTipoEstatClienData) obj).getDescripcion() != null)) return false;
		if ((Descripcion != null) && (!Descripcion.equals(((MaeTipoEstatClienData) obj).getDescripcion())))
			return false;
		return true;
	}

	/**
	 * Hash code consistent with equals.
	 */
	public int hashCode(){
		// marcOidMarc is left out of the hash, which still agrees with equals: two equal objects
		// share id, codTipoEsta and Descripcion, so they hash alike.
		int result = (id == null) ? 0 : id.hashCode();
		result = 31 * result + ((codTipoEsta == null) ? 0 : codTipoEsta.hashCode());
		result = 31 * result + ((Descripcion == null) ? 0 : Descripcion.hashCode());
		return result;
	}

	/**
	 * Default constructor. Initializes the fields to the default value.
	 */
	public MaeTipoEstatClienData() { }

	public Object clone() throws CloneNotSupportedException {
		MaeTipoEstatClienData corpAuxiliar = new MaeTipoEstatClienData();
		corpAuxiliar.setId(this.id);
		corpAuxiliar.setCodTipoEsta(this.codTipoEsta);
		// The SegMarcaData is copied through its own clone, so changing it on the copy leaves the
		// original untouched, and null stays null. Long and String values are immutable and are
		// shared.
		if (this.marcOidMarc == null)
			corpAuxiliar.setMarcOidMarc(null);
		else
			corpAuxiliar.setMarcOidMarc((es.calteto.belcorp.mso.SegMarcaData) this.marcOidMarc.clone());
		corpAuxiliar.setDescripcion(this.Descripcion);
		return corpAuxiliar;
	}

	public void jdoPersistent(Database db){
		try{
			// If the load throws, the error is only printed and marcOidMarc keeps the reference it
			// had.
			if(marcOidMarc != null)
				marcOidMarc = (SegMarcaData)db.load(Class.forName("es.calteto.belcorp.mso.SegMarcaData"), marcOidMarc.getId());
		}
		catch(Exception e){
			System.out.println(e.toString());
		}
	}

	public Class jdoLoad(short accessMode) throws Exception { return null; }

	public void jdoTransient(){ }

	public void jdoStore(boolean modified) throws Exception { }

	public void jdoBeforeCreate(Database db) throws Exception{
		try{
			// Same load as in jdoPersistent, but here the error is printed and rethrown, so a
			// failed load stops the creation.
			if(marcOidMarc != null)
				marcOidMarc = (es.calteto.belcorp.mso.SegMarcaData)db.load(Class.forName("es.calteto.belcorp.mso.SegMarcaData"), (((SegMarcaData)marcOidMarc).getId()));

		}
		catch(Exception e){
			System.out.println(e.toString());
			throw e;
		}
	}

	public void jdoAfterCreate() throws Exception { }

	public void jdoBeforeRemove() throws Exception { }

	public void jdoAfterRemove() throws Exception { }

	public void jdoUpdate() throws Exception { }

}
