/*
 * Holds a reduced operation-type row as a Castor JDO persistent object: an id, a related
 * RecOperaViewData and a type value. Before a create, and when the object becomes persistent, the
 * related reference is swapped for the instance db.load returns for its id. Equality covers all
 * three fields, while the hash uses id and valTipoOper.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class RecTiposOperaViewData implements Serializable, Persistent
{

	
	public RecTiposOperaViewData() {
		super();
	}

	private Long id;
	private RecOperaViewData ropeOidOper;
	private String valTipoOper;

	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public RecOperaViewData getRopeOidOper() {
		return ropeOidOper;
	}
	public void setRopeOidOper(RecOperaViewData ropeOidOper) {
		this.ropeOidOper = ropeOidOper;
	}
	public String getValTipoOper() {
		return valTipoOper;
	}
	public void setValTipoOper(String valTipoOper) {
		this.valTipoOper = valTipoOper;
	}




	/**
	 * The text comes from valTipoOper alone. A failure prints the stack trace and yields the empty
	 * string.
	 */
	public String toString() {
		String cadena = "";
		try {
		cadena = FormatUtils.formatObject(this.valTipoOper);
		} catch (Exception e) {
		e.printStackTrace();
		}
		return cadena;
	}



	/**
	 * id must be non-null here, because Hashtable.put throws NullPointerException on a null value.
	 */
	public Hashtable mmgGetPrimaryKey() {
		Hashtable hash = new Hashtable();
		hash.put("id", this.id);
		return hash;
	}
	


	public void mmgSetPrimaryKey(Hashtable hash) {
		this.id = (Long) hash.get("id");
	}


	/**
	 * The classes must match exactly, and null fields only match null. ropeOidOper is compared
	 * through its own equals, after id and before valTipoOper.
	 */
	public boolean equals(Object obj_in) {
		if (obj_in==null)
		      return false;
		if(!(obj_in.getClass()).equals(this.getClass()))
			return false;
		if(this.id==null && ((RecTiposOperaViewData) obj_in).getId()!=null)
			return false;
		if(this.id!=null && !(this.id).equals(((RecTiposOperaViewData) obj_in).getId()))
			return false;
		if(this.ropeOidOper==null && ((RecTiposOperaViewData) obj_in).getRopeOidOper()!=null)
			return false;
		if(this.ropeOidOper!=null && !(this.ropeOidOper).equals(((RecTiposOperaViewData) obj_in).getRopeOidOper()))
			return false;
		if(this.valTipoOper==null && ((RecTiposOperaViewData) obj_in).getValTipoOper()!=null)
			return false;
		if(this.valTipoOper!=null && !(this.valTipoOper).equals(((RecTiposOperaViewData) obj_in).getValTipoOper()))
			return false;
		return true;
	}


	/**
	 * This leaves out ropeOidOper but stays consistent with equals, because equal objects share id
	 * and valTipoOper. For example, id 5 with a null valTipoOper gives 31*17+5=532, then
	 * 31*532+0=16492.
	 */
	public int hashCode() {
		int result = 17;
		result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
		result = 31 * result + (this.valTipoOper == null ? 0 : this.valTipoOper.hashCode());
		return result;
	}


	/**
	 * This copies through the constructor. The Long and String values are shared, and the related
	 * object is cloned when present.
	 */
	public Object clone() throws CloneNotSupportedException {
		RecTiposOperaViewData recTiposOperaViewData = new RecTiposOperaViewData();
		recTiposOperaViewData.setId(this.id);
		recTiposOperaViewData.setRopeOidOper(this.ropeOidOper == null ? null :(es.calteto.belcorp.mso.RecOperaViewData) this.ropeOidOper.clone());
		recTiposOperaViewData.setValTipoOper(this.valTipoOper);
		return recTiposOperaViewData;
	}
	public Class jdoLoad(short accessMode) throws Exception {
		return null;
	}
	public void jdoTransient() {}

	public void jdoStore(boolean dirty) throws Exception {}

  	public void jdoBeforeCreate(Database db) throws Exception
  	{
	  	try {
	  		// Only getId() of the held reference is used before it is replaced by the loaded
	  		// instance. Any failure is printed and rethrown, so the create does not go ahead.
	  		if(this.ropeOidOper!=null)
	  			this.ropeOidOper=(RecOperaViewData)db.load(Class.forName("es.calteto.belcorp.mso.RecOperaViewData"),this.ropeOidOper.getId());
	  	}catch(Exception e){System.out.println( e.toString()); throw e;}

  	}

	public void jdoAfterCreate() throws Exception {}

	public void jdoBeforeRemove() throws Exception {}

	public void jdoAfterRemove() throws Exception {}

	public void jdoUpdate() throws Exception {}

	/**
	 * This uses the same reload as jdoBeforeCreate, but an exception is only printed. The field
	 * keeps its earlier reference and the caller is not told.
	 */
	public void jdoPersistent(org.exolab.castor.jdo.Database db)
    {

  	try {
  	if(this.ropeOidOper!=null)
  		this.ropeOidOper=(RecOperaViewData)db.load(Class.forName("es.calteto.belcorp.mso.RecOperaViewData"),this.ropeOidOper.getId());
	  	
  	}catch(Exception e){System.out.println( e.toString());}

  }
}
