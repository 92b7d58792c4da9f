/*
 * Holds one row of check results as a Castor JDO persistent object: an id, a related
 * SegPaisViewData, a code, a description and an indicator value. Callers fill the fields through
 * the setters. Before a create, and when the object becomes persistent, the related object is
 * replaced by the instance db.load returns for its id. Equality compares every field, while the
 * hash and the primary-key table use the id alone.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class RecResulChequData implements Serializable, Persistent
{

	public RecResulChequData() {
		super();
	}

	private Long id;
	/**
	 * Callers only need to set this reference's id. Both database callbacks replace it with the
	 * loaded instance for that id.
	 */
	private SegPaisViewData paisOidPais;
	private String codResuCheq;
	private String Descripcion;
	private Long indResu;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public SegPaisViewData getPaisOidPais() {
		return paisOidPais;
	}

	public void setPaisOidPais(SegPaisViewData paisOidPais) {
		this.paisOidPais = paisOidPais;
	}

	public String getCodResuCheq() {
		return codResuCheq;
	}

	public void setCodResuCheq(String codResuCheq) {
		this.codResuCheq = codResuCheq;
	}

	public String getDescripcion() {
		return Descripcion;
	}

	public void setDescripcion(String Descripcion) {
		this.Descripcion = Descripcion;
	}

	public Long getIndResu() {
		return indResu;
	}

	public void setIndResu(Long indResu) {
		this.indResu = indResu;
	}

	/**
	 * The text is built from indResu alone. On any exception the stack trace is printed and the
	 * empty string is returned.
	 */
	public String toString() {
		String cadena = "";
		try {
		cadena = FormatUtils.formatObject(this.indResu);
		} catch (Exception e) {
		e.printStackTrace();
		}
		return cadena;
	}

	/**
	 * Hashtable rejects null values, so id must be set before this is called. Otherwise put throws
	 * NullPointerException.
	 */
	public Hashtable mmgGetPrimaryKey() {
		Hashtable hash = new Hashtable();
		hash.put("id", this.id);
		return hash;
	}

	/**
	 * A table with no "id" entry sets id to null. A value that is not a Long throws
	 * ClassCastException.
	 */
	public void mmgSetPrimaryKey(Hashtable hash) {
		this.id = (Long) hash.get("id");
	}

	/**
	 * The classes must match exactly, so an instance of a subclass is never equal. Two null fields
	 * count as matching. The related object is compared with its own equals.
	 */
	public boolean equals(Object obj_in) {
		if (obj_in==null)
		      return false;
		if(!(obj_in.getClass()).equals(this.getClass()))
			return false;
		if(this.id==null && ((RecResulChequData) obj_in).getId()!=null)
			return false;
		if(this.id!=null && !(this.id).equals(((RecResulChequData) obj_in).getId()))
			return false;
		if(this.paisOidPais==null && ((RecResulChequData) obj_in).getPaisOidPais()!=null)
			return false;
		if(this.paisOidPais!=null && !(this.paisOidPais).equals(((RecResulChequData) obj_in).getPaisOidPais()))
			return false;
		if(this.codResuCheq==null && ((RecResulChequData) obj_in).getCodResuCheq()!=null)
			return false;
		if(this.codResuCheq!=null && !(this.codResuCheq).equals(((RecResulChequData) obj_in).getCodResuCheq()))
			return false;
		if(this.Descripcion==null && ((RecResulChequData) obj_in).getDescripcion()!=null)
			return false;
		if(this.Descripcion!=null && !(this.Descripcion).equals(((RecResulChequData) obj_in).getDescripcion()))
			return false;
		if(this.indResu==null && ((RecResulChequData) obj_in).getIndResu()!=null)
			return false;
		if(this.indResu!=null && !(this.indResu).equals(((RecResulChequData) obj_in).getIndResu()))
			return false;
		return true;
	}

	/**
	 * Equal objects always have equal ids, so hashing on id alone stays consistent with equals. A
	 * null id hashes to 0.
	 */
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * The copy is built through the constructor and not Object.clone. The Long and String values
	 * are shared, since they are immutable. The related object is cloned, so the copy's reference
	 * can be reloaded without touching this one.
	 */
	public Object clone() throws CloneNotSupportedException {
		RecResulChequData recResulChequData = new RecResulChequData();
		recResulChequData.setId(this.id);
		recResulChequData.setPaisOidPais(this.paisOidPais == null ? null :(SegPaisViewData) this.paisOidPais.clone());
		recResulChequData.setCodResuCheq(this.codResuCheq);
		recResulChequData.setDescripcion(this.Descripcion);
		recResulChequData.setIndResu(this.indResu);
		return recResulChequData;
	}
	/**
	 * This returns null and changes nothing. The other callbacks, except jdoBeforeCreate and
	 * jdoPersistent, take no action.
	 */
	public Class jdoLoad(short accessMode) throws Exception {
		return null;
	}
	public void jdoTransient() {}

	public void jdoStore(boolean dirty) throws Exception {}

  	public void jdoBeforeCreate(Database db) throws Exception
  	{
	  	try {
	  		// Only getId() of the held reference is used. The reference is replaced by what
	  		// db.load returns for that id. Any exception is printed and rethrown, including a
	  		// class name string that no longer matches, so the create does not go ahead with
	  		// the old reference.
	  		if(this.paisOidPais!=null)
	  			this.paisOidPais=(SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),this.paisOidPais.getId());
	  	}catch(Exception e){System.out.println( e.toString()); throw e;}

  	}

	public void jdoAfterCreate() throws Exception {}

	public void jdoBeforeRemove() throws Exception {}

	public void jdoAfterRemove() throws Exception {}

	public void jdoUpdate() throws Exception {}

	/**
	 * This performs the same reload as jdoBeforeCreate, but a failure is only printed. The field
	 * keeps its old reference and the caller sees no exception.
	 */
	public void jdoPersistent(org.exolab.castor.jdo.Database db)
    {

  	try {
  	if(this.paisOidPais!=null)
  		this.paisOidPais=(SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),this.paisOidPais.getId());
	  	
  	}catch(Exception e){System.out.println( e.toString());}

  }
	
}
