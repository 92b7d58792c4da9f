/*
 * Holds a persistent attribute record with an id, a code, a description, a format value and a
 * reference to a SegModulData, handled by Castor JDO through the Persistent callbacks. Before
 * creation, and when the object becomes persistent, the SegModulData reference is swapped for the
 * instance the Database loads with that reference's id. Equality covers all five fields, hashing
 * uses id only, and the primary key goes in and out as a Hashtable under "id".
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class PedAtribEspecData implements Serializable, Persistent 
{

	private Long id;

	private String codAtri;

	private String desAtri;

	private String valForm;

	/**
	 * Replaced in jdoBeforeCreate and jdoPersistent by the SegModulData that the Database loads
	 * with this reference's id.
	 */
	private SegModulData moduOidModu;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getCodAtri()
	{
		return codAtri;
	}

	public void setCodAtri(String codAtri)
	{
		this.codAtri = codAtri;
	}

	public String getDesAtri()
	{
		return desAtri;
	}

	public void setDesAtri(String desAtri)
	{
		this.desAtri = desAtri;
	}

	public String getValForm()
	{
		return valForm;
	}

	public void setValForm(String valForm)
	{
		this.valForm = valForm;
	}

	public SegModulData getModuOidModu()
	{
		return moduOidModu;
	}

	public void setModuOidModu(SegModulData moduOidModu)
	{
		this.moduOidModu = moduOidModu;
	}

	public String toString()
	{
		// Shows desAtri, and stays empty if formatting throws, so toString never propagates that
		// failure.
		String result = "";
		try{
	   		result = es.calteto.utils.FormatUtils.formatObject(desAtri);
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
		// id must be set first, because Hashtable throws NullPointerException on a null value.
		primaryKey.put("id", id);

		return primaryKey;
	}

	/**
	 * Sets the primary key.
	 */
	public void mmgSetPrimaryKey(Hashtable primaryKey){
		// A table without "id" leaves id null, and a value that is not a Long fails with
		// ClassCastException.
		id = (Long) primaryKey.get("id");

	}

	/**
	 * Retorna true si el objeto pasado es igual que el actual
	 */
	public boolean equals(Object obj){
		if (obj == null) return false;
		// Requires the exact same class, so subclass instances never compare equal.
		if (!obj.getClass().equals(this.getClass())) return false;
		if ((id == null) && (((PedAtribEspecData) obj).getId() != null)) return false;
		if ((id != null) && (!id.equals(((PedAtribEspecData) obj).getId()))) return false;
		if ((codAtri == null) && (((PedAtribEspecData) obj).getCodAtri() != null)) return false;
		if ((codAtri != null) && (!codAtri.equals(((PedAtribEspecData) obj).getCodAtri()))) return false;
		if ((desAtri == null) && (((PedAtribEspecData) obj).getDesAtri() != null)) return false;
		if ((desAtri != null) && (!desAtri.equals(((PedAtribEspecData) obj).getDesAtri()))) return false;
		if ((valForm == null) && (((PedAtribEspecData) obj).getValForm() != null)) return false;
		if ((valForm != null) && (!valForm.equals(((PedAtribEspecData) obj).getValForm()))) return false;
		if ((moduOidModu == null) && (((PedAtribEspecData) obj).getModuOidModu() != null)) return false;
		if ((moduOidModu != null) && (!moduOidModu.equals(((PedAtribEspecData) obj).getModuOidModu())))
			return false;
		return true;
	}

	public int hashCode() {
		// Hashing only id agrees with equals, which also demands equal ids. Every object with a
		// null id hashes to 0.
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Default constructor. Initializes the fields to the default value.
	 */
	public PedAtribEspecData() { }

	public Object clone() throws CloneNotSupportedException {
		PedAtribEspecData corpAuxiliar = new PedAtribEspecData();
		corpAuxiliar.setId(this.id);
		corpAuxiliar.setCodAtri(this.codAtri);
		corpAuxiliar.setDesAtri(this.desAtri);
		corpAuxiliar.setValForm(this.valForm);
		// The SegModulData is copied through its own clone so that the copy and the original do
		// not share it, and null stays null.
		if (this.moduOidModu == null)
			corpAuxiliar.setModuOidModu(null);
		else
			corpAuxiliar.setModuOidModu((es.calteto.belcorp.mso.SegModulData) this.moduOidModu.clone());
		return corpAuxiliar;
	}

	public void jdoPersistent(Database db){
		try{
			// If the load throws, the error is printed and moduOidModu keeps its previous
			// reference.
			if(moduOidModu != null)
				moduOidModu = (SegModulData)db.load(Class.forName("es.calteto.belcorp.mso.SegModulData"), moduOidModu.getId());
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
			// Same load as jdoPersistent, but the error is rethrown after printing, so a failed
			// load stops the creation.
			if(moduOidModu != null)
				moduOidModu = (es.calteto.belcorp.mso.SegModulData)db.load(Class.forName("es.calteto.belcorp.mso.SegModulData"), (((SegModulData)moduOidModu).getId()));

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
