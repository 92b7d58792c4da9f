/*
 * Holds one argument record as a Castor JDO persistent object with an id, a code, a description,
 * an observation text and a link to a country view record. equals compares all five fields,
 * hashCode combines the four scalar ones, and clone copies the fields and clones the country link.
 * Before create and on becoming persistent the country link is replaced by the instance the
 * Database holds under its id; the other Castor callbacks do nothing.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;

public class CobArgumData implements Serializable, org.exolab.castor.jdo.Persistent {

	/* Campos */
	private java.lang.Long id;
	private java.lang.String codArgu;
	private java.lang.String valDesc;
	private java.lang.String valObse;
	/**
	 * Only its id is read by the jdo callbacks, which then replace it with the loaded instance.
	 */
	private es.calteto.belcorp.mso.SegPaisViewData paisOidPais;
	
	public java.lang.Long getId() {
		return id;
	}

	public void setId(java.lang.Long id) {
		this.id = id;
	}

	public java.lang.String getCodArgu() {
		return codArgu;
	}

	public void setCodArgu(java.lang.String codArgu) {
		this.codArgu = codArgu;
	}

	public java.lang.String getValDesc() {
		return valDesc;
	}

	public void setValDesc(java.lang.String valDesc) {
		this.valDesc = valDesc;
	}

	public java.lang.String getValObse() {
		return valObse;
	}

	public void setValObse(java.lang.String valObse) {
		this.valObse = valObse;
	}

	public es.calteto.belcorp.mso.SegPaisViewData getPaisOidPais() {
		return paisOidPais;
	}

	public void setPaisOidPais(es.calteto.belcorp.mso.SegPaisViewData paisOidPais) {
		this.paisOidPais = paisOidPais;
	}

	 /**
	  * Returns the formatted code only; a formatting error prints a stack trace and yields the
	  * empty string.
	  */
	 public String toString() {
		 String ret = "";
		 try {
			 ret = es.calteto.utils.FormatUtils.formatObject(this.codArgu);
		 } catch (Exception e) {
			 e.printStackTrace();
		 }
		 return ret;
	 }

	 public void mmgSetPrimaryKey(Hashtable primaryKey) {
		// An absent "id" entry sets id to null; a value that is not a Long throws
		// ClassCastException.
		this.id = (java.lang.Long)primaryKey.get("id");
	 }

	 public Hashtable mmgGetPrimaryKey() {
		Hashtable ht = new Hashtable();
		// id must be set first, since Hashtable rejects a null value with NullPointerException.
		ht.put("id", this.id);
		return ht;
	 }

	 public boolean equals(Object obj) {

		 if (obj == null) {
			 return false;
		 }
                 // getClass comparison means a subclass instance never equals an instance of this
                 // class.
                 if (!(obj.getClass()).equals(this.getClass()))  {
			 return false;
		 }

		 // Each field passes only when both sides are null or both are equal, the same two checks
		 // repeated per field.
		 if (this.id == null && ((CobArgumData)obj).getId() != null) {
			 return false;
		 }
		 if (this.id != null && !this.id.equals(((CobArgumData)obj).getId())) { 
			 return false;
		 }

         if (this.codArgu == null && ((CobArgumData)obj).getCodArgu() != null) {
			 return false;
		 }
		 if (this.codArgu != null && !this.codArgu.equals(((CobArgumData)obj).getCodArgu())) { 
			 return false;
		 }
		 
		 if (this.valDesc == null && ((CobArgumData)obj).getValDesc() != null) {
			 return false;
		 }
		 if (this.valDesc != null && !this.valDesc.equals(((CobArgumData)obj).getValDesc())) { 
			 return false;
		 }
		 
		 if (this.valObse == null && ((CobArgumData)obj).getValObse() != null) {
			 return false;
		 }
		 if (this.valObse != null && !this.valObse.equals(((CobArgumData)obj).getValObse())) { 
			 return false;
		 }
		 
		 if (this.paisOidPais == null && ((CobArgumData)obj).getPaisOidPais() != null) {
			 return false;
		 }
		 if (this.paisOidPais != null && !this.paisOidPais.equals(((CobArgumData)obj).getPaisOidPais())) { 
			 return false;

		 }
		 return true;
	 }

	 /**
	  * Uses the same fields as equals except the country reference, so equal objects share a hash.
	  */
	 public int hashCode() {
		 // Example: with all four fields null, each step adds 0 after the multiply, giving
		 // 17*31*31*31*31 = 15699857; larger values wrap silently in int arithmetic.
		 int result = 17;
		 result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
		 result = 31 * result + (this.codArgu == null ? 0 : this.codArgu.hashCode());
		 result = 31 * result + (this.valDesc == null ? 0 : this.valDesc.hashCode());
		 result = 31 * result + (this.valObse == null ? 0 : this.valObse.hashCode());
		 return result;
	 }

	 /**
	  * Strings and the Long id are shared as immutable values; the country link is cloned, or left
	  * null.
	  */
	 public Object clone() throws CloneNotSupportedException {
		 CobArgumData obj = new CobArgumData();
		 
		 obj.setId(this.id);	
		 obj.setCodArgu(this.codArgu);
		 obj.setValDesc(this.valDesc);
		 obj.setValObse(this.valObse);	
		 obj.setPaisOidPais(this.paisOidPais == null ? null : (SegPaisViewData)this.paisOidPais.clone()); 
		
		 return obj;		 
	 }


	 /**
	  * No work after create or after remove.
	  */
	 public void jdoAfterCreate() throws Exception {              
	 }

	 public void jdoAfterRemove() throws Exception {
	 }

	 /**
	  * A load error is printed and rethrown, so creation does not go on with the unloaded
	  * reference.
	  */
	 public void jdoBeforeCreate(Database db) throws Exception {
		try {
								if (this.paisOidPais != null) {
   // The class is named by a string literal, so moving or renaming it means changing this literal
   // too.
   this.paisOidPais = (SegPaisViewData)db.load( Class.forName( "es.calteto.belcorp.mso.SegPaisViewData" ) , this.paisOidPais.getId() );
  }
  
		} catch (Exception e) {                             
           System.out.println(e.toString());    
           throw e;
		}
	 }

	 public void jdoBeforeRemove() throws Exception {
	 }

	 /**
	  * Same reload as jdoBeforeCreate, but a load error is printed and swallowed, leaving the
	  * caller's country object in place.
	  */
	 public void jdoPersistent(Database db) {
		try {
								if (this.paisOidPais != null) {
   this.paisOidPais = (SegPaisViewData)db.load( Class.forName( "es.calteto.belcorp.mso.SegPaisViewData" ) , this.paisOidPais.getId() );
  }
  
		} catch (Exception e) {                             
           System.out.println(e.toString());  
		}
	 }

	 /**
	  * No work on store, on becoming transient or on update.
	  */
	 public void jdoStore(boolean forCreate) throws Exception {
	 }

	 public void jdoTransient() {

	 }


	 public void jdoUpdate() throws Exception {
	 } 

  	 /**
  	  * Does no work and returns null.
  	  */
  	 public java.lang.Class jdoLoad(short accessMode) throws java.lang.Exception {
		return null;
	 } 

} // end class
