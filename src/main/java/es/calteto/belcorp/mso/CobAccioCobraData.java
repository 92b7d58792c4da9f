/*
 * Holds one collection action record as a Castor JDO persistent object: an id, a code, a
 * description, a link to a subtype record, a set of Long indicator fields, an observation text and
 * a link to a country view record. Plain getters and setters carry the fields. equals compares
 * every field, hashCode uses only the id, and clone copies the fields and clones the two linked
 * objects. The create and persistent callbacks replace each linked object with the instance the
 * Database holds under its id, so a caller only needs the links' ids to be right. mmgSetPrimaryKey
 * and mmgGetPrimaryKey move the id in and out of a Hashtable under the key "id".
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;

public class CobAccioCobraData implements Serializable, org.exolab.castor.jdo.Persistent {

	/* Campos */
	private java.lang.Long id;
	private java.lang.String codAcciCobr; 
	private java.lang.String valDesc;
	/**
	 * Subtype link; the jdo callbacks read only its id and then replace it with the instance
	 * loaded from the database.
	 */
	private es.calteto.belcorp.mso.CobSubtiAccioData saccOidSubtAcci;
	/**
	 * The Long indicator fields from here to indObse carry no logic in this class; they are only
	 * exposed, compared and copied.
	 */
	private java.lang.Long indFechHoraSegu;
	private java.lang.Long indFechImpoComp;
	private java.lang.Long indFechHoraNuevSegu;
	private java.lang.Long indAporPrue;
	private java.lang.Long indDescPrue;
	private java.lang.Long indNumeDocuSopo;
	private java.lang.Long indTipoDocuPago;
	private java.lang.Long indBancSucu;
	private java.lang.Long indNuevDire;
	private java.lang.Long indNuevTelf;
	private java.lang.Long indPasaAdmi;
	private java.lang.Long indPetiBloqAdmi;	
	private java.lang.Long indPetiDesbAdmi;
	private java.lang.Long indAcciMensReco;
	private java.lang.Long indObse;
	private java.lang.String valObse; 
	/**
	 * Country view link, reloaded by id in the jdo callbacks like the subtype link; it is also the
	 * only field toString shows.
	 */
	private es.calteto.belcorp.mso.SegPaisViewData paisOidPais;
	
	public java.lang.Long getId() {
		return id;
	}

	public void setId(java.lang.Long id) {
		this.id = id;
	}

	public java.lang.String getCodAcciCobr() {
		return codAcciCobr;
	}

	public void setCodAcciCobr(java.lang.String codAcciCobr) {
		this.codAcciCobr = codAcciCobr;
	}

	public java.lang.String getValDesc() {
		return valDesc;
	}

	public void setValDesc(java.lang.String valDesc) {
		this.valDesc = valDesc;
	}

	public es.calteto.belcorp.mso.CobSubtiAccioData getSaccOidSubtAcci() {
		return saccOidSubtAcci;
	}

	public void setSaccOidSubtAcci(es.calteto.belcorp.mso.CobSubtiAccioData saccOidSubtAcci) {
		this.saccOidSubtAcci = saccOidSubtAcci;
	}

	public java.lang.Long getIndFechHoraSegu() {
		return indFechHoraSegu;
	}

	public void setIndFechHoraSegu(java.lang.Long indFechHoraSegu) {
		this.indFechHoraSegu = indFechHoraSegu;
	}

	public java.lang.Long getIndFechImpoComp() {
		return indFechImpoComp;
	}

	public void setIndFechImpoComp(java.lang.Long indFechImpoComp) {
		this.indFechImpoComp = indFechImpoComp;
	}

	public java.lang.Long getIndFechHoraNuevSegu() {
		return indFechHoraNuevSegu;
	}

	public void setIndFechHoraNuevSegu(java.lang.Long indFechHoraNuevSegu) {
		this.indFechHoraNuevSegu = indFechHoraNuevSegu;
	}

	public java.lang.Long getIndAporPrue() {
		return indAporPrue;
	}

	public void setIndAporPrue(java.lang.Long indAporPrue) {
		this.indAporPrue = indAporPrue;
	}

	public java.lang.Long getIndDescPrue() {
		return indDescPrue;
	}

	public void setIndDescPrue(java.lang.Long indDescPrue) {
		this.indDescPrue = indDescPrue;
	}

	public java.lang.Long getIndNumeDocuSopo() {
		return indNumeDocuSopo;
	}

	public void setIndNumeDocuSopo(java.lang.Long indNumeDocuSopo) {
		this.indNumeDocuSopo = indNumeDocuSopo;
	}

	public java.lang.Long getIndTipoDocuPago() {
		return indTipoDocuPago;
	}

	public void setIndTipoDocuPago(java.lang.Long indTipoDocuPago) {
		this.indTipoDocuPago = indTipoDocuPago;
	}

	public java.lang.Long getIndBancSucu() {
		return indBancSucu;
	}

	public void setIndBancSucu(java.lang.Long indBancSucu) {
		this.indBancSucu = indBancSucu;
	}

	public java.lang.Long getIndNuevDire() {
		return indNuevDire;
	}

	public void setIndNuevDire(java.lang.Long indNuevDire) {
		this.indNuevDire = indNuevDire;
	}

	public java.lang.Long getIndNuevTelf() {
		return indNuevTelf;
	}

	public void setIndNuevTelf(java.lang.Long indNuevTelf) {
		this.indNuevTelf = indNuevTelf;
	}

	public java.lang.Long getIndPasaAdmi() {
		return indPasaAdmi;
	}

	public void setIndPasaAdmi(java.lang.Long indPasaAdmi) {
		this.indPasaAdmi = indPasaAdmi;
	}

	public java.lang.Long getIndPetiBloqAdmi() {
		return indPetiBloqAdmi;
	}

	public void setIndPetiBloqAdmi(java.lang.Long indPetiBloqAdmi) {
		this.indPetiBloqAdmi = indPetiBloqAdmi;
	}

	public java.lang.Long getIndPetiDesbAdmi() {
		return indPetiDesbAdmi;
	}

	public void setIndPetiDesbAdmi(java.lang.Long indPetiDesbAdmi) {
		this.indPetiDesbAdmi = indPetiDesbAdmi;
	}

	public java.lang.Long getIndAcciMensReco() {
		return indAcciMensReco;
	}

	public void setIndAcciMensReco(java.lang.Long indAcciMensReco) {
		this.indAcciMensReco = indAcciMensReco;
	}

	public java.lang.Long getIndObse() {
		return indObse;
	}

	public void setIndObse(java.lang.Long indObse) {
		this.indObse = indObse;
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
	  * Returns the formatted country link only, not this record's own fields; if formatting
	  * throws, the stack trace is printed and the empty string is returned.
	  */
	 public String toString() {
		 String ret = "";
		 try {
			 ret = es.calteto.utils.FormatUtils.formatObject(this.paisOidPais);
		 } catch (Exception e) {
			 e.printStackTrace();
		 }
		 return ret;
	 }

	 /**
	  * Reads the "id" entry; an absent entry sets id to null, and a value that is not a Long
	  * throws ClassCastException.
	  */
	 public void mmgSetPrimaryKey(Hashtable primaryKey) {
		this.id = (java.lang.Long)primaryKey.get("id");
	 }

	 public Hashtable mmgGetPrimaryKey() {
		Hashtable ht = new Hashtable();
		// id must be set before this call, since Hashtable rejects a null value with
		// NullPointerException.
		ht.put("id", this.id);
		return ht;
	 }

	 /**
	  * Two objects are equal only when they have the same runtime class and every field matches,
	  * two nulls counting as a match; the linked objects are compared with their own equals.
	  */
	 public boolean equals(Object obj) {

		 if (obj == null) {
			 return false;
		 }

		 // Comparing getClass rather than using instanceof means an instance of a subclass never
		 // equals an instance of this class.
		 if (!(obj.getClass()).equals(this.getClass()))  {
			 return false;
		 }

		 // Each field uses the same pair of checks: null here but set there fails, and set here
		 // but unequal there fails, so a field passes only when both are null or both are equal.
		 if (this.id == null && ((CobAccioCobraData)obj).getId() != null) {
			 return false;
		 }
		 if (this.id != null && !this.id.equals(((CobAccioCobraData)obj).getId())) { 
			 return false;
		 }

         if (this.codAcciCobr == null && ((CobAccioCobraData)obj).getCodAcciCobr() != null) {
			 return false;
		 }
		 if (this.codAcciCobr != null && !this.codAcciCobr.equals(((CobAccioCobraData)obj).getCodAcciCobr())) { 
			 return false;
		 }

		 
		 if (this.valDesc == null && ((CobAccioCobraData)obj).getValDesc() != null) {
			 return false;
		 }
		 if (this.valDesc != null && !this.valDesc.equals(((CobAccioCobraData)obj).getValDesc())) { 
			 return false;
		 }

		 if (this.saccOidSubtAcci == null && ((CobAccioCobraData)obj).getSaccOidSubtAcci() != null) {
			 return false;
		 }
		 if (this.saccOidSubtAcci != null && !this.saccOidSubtAcci.equals(((CobAccioCobraData)obj).getSaccOidSubtAcci())) { 
			 return false;	 
		 }
		 
		 if (this.indFechHoraSegu == null && ((CobAccioCobraData)obj).getIndFechHoraSegu() != null) {
			 return false;
		 }
		 if (this.indFechHoraSegu != null && !this.indFechHoraSegu.equals(((CobAccioCobraData)obj).getIndFechHoraSegu())) { 
			 return false;
		 }
		 
		 if (this.indFechImpoComp == null && ((CobAccioCobraData)obj).getIndFechImpoComp() != null) {
			 return false;
		 }
		 if (this.indFechImpoComp != null && !this.indFechImpoComp.equals(((CobAccioCobraData)obj).getIndFechImpoComp())) { 
			 return false;
		 }
		 
		 if (this.indFechHoraNuevSegu == null && ((CobAccioCobraData)obj).getIndFechHoraNuevSegu() != null) {
			 return false;
		 }
		 if (this.indFechHoraNuevSegu != null && !this.indFechHoraNuevSegu.equals(((CobAccioCobraData)obj).getIndFechHoraNuevSegu())) { 
			 return false;
		 }
		 
		 if (this.indAporPrue == null && ((CobAccioCobraData)obj).getIndAporPrue() != null) {
			 return false;
		 }
		 if (this.indAporPrue != null && !this.indAporPrue.equals(((CobAccioCobraData)obj).getIndAporPrue())) { 
			 return false;
		 }
		 
		 if (this.indDescPrue == null && ((CobAccioCobraData)obj).getIndDescPrue() != null) {
			 return false;
		 }
		 if (this.indDescPrue != null && !this.indDescPrue.equals(((CobAccioCobraData)obj).getIndDescPrue())) { 
			 return false;
		 }
		 
		 if (this.indNumeDocuSopo == null && ((CobAccioCobraData)obj).getIndNumeDocuSopo() != null) {
			 return false;
		 }
		 if (this.indNumeDocuSopo != null && !this.indNumeDocuSopo.equals(((CobAccioCobraData)obj).getIndNumeDocuSopo())) { 
			 return false;
		 }
		 
		 if (this.indTipoDocuPago == null && ((CobAccioCobraData)obj).getIndTipoDocuPago() != null) {
			 return false;
		 }
		 if (this.indTipoDocuPago != null && !this.indTipoDocuPago.equals(((CobAccioCobraData)obj).getIndTipoDocuPago())) { 
			 return false;
		 }
		 
		 if (this.indBancSucu == null && ((CobAccioCobraData)obj).getIndBancSucu() != null) {
			 return false;
		 }
		 if (this.indBancSucu != null && !this.indBancSucu.equals(((CobAccioCobraData)obj).getIndBancSucu())) { 
			 return false;
		 }
		 
		 if (this.indNuevDire == null && ((CobAccioCobraData)obj).getIndNuevDire() != null) {
			 return false;
		 }
		 if (this.indNuevDire != null && !this.indNuevDire.equals(((CobAccioCobraData)obj).getIndNuevDire())) { 
			 return false;
		 }
		 
		 if (this.indNuevTelf == null && ((CobAccioCobraData)obj).getIndNuevTelf() != null) {
			 return false;
		 }
		 if (this.indNuevTelf != null && !this.indNuevTelf.equals(((CobAccioCobraData)obj).getIndNuevTelf())) { 
			 return false;
		 }
		 
		 if (this.indPasaAdmi == null && ((CobAccioCobraData)obj).getIndPasaAdmi() != null) {
			 return false;
		 }
		 if (this.indPasaAdmi != null && !this.indPasaAdmi.equals(((CobAccioCobraData)obj).getIndPasaAdmi())) { 
			 return false;
		 }
		 
		 if (this.indPetiBloqAdmi == null && ((CobAccioCobraData)obj).getIndPetiBloqAdmi() != null) {
			 return false;
		 }
		 if (this.indPetiBloqAdmi != null && !this.indPetiBloqAdmi.equals(((CobAccioCobraData)obj).getIndPetiBloqAdmi())) { 
			 return false;
		 }
		 
		 if (this.indPetiDesbAdmi == null && ((CobAccioCobraData)obj).getIndPetiDesbAdmi() != null) {
			 return false;
		 }
		 if (this.indPetiDesbAdmi != null && !this.indPetiDesbAdmi.equals(((CobAccioCobraData)obj).getIndPetiDesbAdmi())) { 
			 return false;
		 }
		 
		 if (this.indAcciMensReco == null && ((CobAccioCobraData)obj).getIndAcciMensReco() != null) {
			 return false;
		 }
		 if (this.indAcciMensReco != null && !this.indAcciMensReco.equals(((CobAccioCobraData)obj).getIndAcciMensReco())) { 
			 return false;
		 }
		 
		 if (this.indObse == null && ((CobAccioCobraData)obj).getIndObse() != null) {
			 return false;
		 }
		 if (this.indObse != null && !this.indObse.equals(((CobAccioCobraData)obj).getIndObse())) { 
			 return false;
		 }
		 
		 if (this.valObse == null && ((CobAccioCobraData)obj).getValObse() != null) {
			 return false;
		 }
		 if (this.valObse != null && !this.valObse.equals(((CobAccioCobraData)obj).getValObse())) { 
			 return false;
		 }
		 
		 if (this.paisOidPais == null && ((CobAccioCobraData)obj).getPaisOidPais() != null) {
			 return false;
		 }
		 if (this.paisOidPais != null && !this.paisOidPais.equals(((CobAccioCobraData)obj).getPaisOidPais())) { 
			 return false;
		 }

		 return true;
	 }

	 /**
	  * Hashes only the id, which equals always compares, so equal objects always get equal hashes;
	  * every object with a null id hashes to 0.
	  */
	 public int hashCode() {
		 return this.id == null ? 0 : this.id.hashCode();
	 }

	 /**
	  * Builds the copy through setters; Strings and Longs are shared since they are immutable,
	  * while each linked object is replaced by its own clone, or stays null if absent.
	  */
	 public Object clone() throws CloneNotSupportedException {
		 CobAccioCobraData obj = new CobAccioCobraData();

		 obj.setId(this.id);
		 obj.setCodAcciCobr(this.codAcciCobr);
		 obj.setValDesc(this.valDesc);
		 obj.setSaccOidSubtAcci(this.saccOidSubtAcci == null ? null : (CobSubtiAccioData)this.saccOidSubtAcci.clone()); 
		 obj.setIndFechHoraSegu(this.indFechHoraSegu);
		 obj.setIndFechImpoComp(this.indFechImpoComp);
		 obj.setIndFechHoraNuevSegu(this.indFechHoraNuevSegu);
		 obj.setIndAporPrue(this.indAporPrue);
		 obj.setIndDescPrue(this.indDescPrue);
		 obj.setIndNumeDocuSopo(this.indNumeDocuSopo);
		 obj.setIndTipoDocuPago(this.indTipoDocuPago);
		 obj.setIndBancSucu(this.indBancSucu);
		 obj.setIndNuevDire(this.indNuevDire);
		 obj.setIndNuevTelf(this.indNuevTelf);
		 obj.setIndPasaAdmi(this.indPasaAdmi);
		 obj.setIndPetiBloqAdmi(this.indPetiBloqAdmi);
		 obj.setIndPetiDesbAdmi(this.indPetiDesbAdmi);
		 obj.setIndAcciMensReco(this.indAcciMensReco);
		 obj.setIndObse(this.indObse);
		 obj.setValObse(this.valObse);
		 obj.setPaisOidPais(this.paisOidPais == null ? null : (SegPaisViewData)this.paisOidPais.clone()); 

		 return obj;		 
	 }


	 /**
	  * Castor callbacks with no work after create or after remove.
	  */
	 public void jdoAfterCreate() throws Exception {              
	 }

	 public void jdoAfterRemove() throws Exception {
	 }

	 /**
	  * Swaps each non-null link for the instance the Database holds under that link's id, so a
	  * caller may set a link object carrying only its id; a null link stays null.
	  */
	 public void jdoBeforeCreate(Database db) throws Exception {
		try {
								// Both loads share one try. If the first throws, the second is
								// skipped and the country reference stays unloaded. Errors are
								// printed and rethrown, so creation stops.
								if (this.saccOidSubtAcci != null) {
   // The class is named by a string literal, so moving or renaming the class means changing this
   // literal too.
   this.saccOidSubtAcci = (CobSubtiAccioData)db.load( Class.forName( "es.calteto.belcorp.mso.CobSubtiAccioData" ) , this.saccOidSubtAcci.getId() );
  }
  if (this.paisOidPais != null) {
   this.paisOidPais = (SegPaisViewData)db.load( Class.forName( "es.calteto.belcorp.mso.SegPaisViewData" ) , this.paisOidPais.getId() );
  }
  
		} catch (Exception e) {                             
           System.out.println(e.toString());
           throw e;
		}

	 }

	 /**
	  * No work before remove.
	  */
	 public void jdoBeforeRemove() throws Exception {
	 }

	 /**
	  * Runs the same reload as jdoBeforeCreate, binding both references to instances loaded from
	  * db, but errors are printed and not rethrown.
	  */
	 public void jdoPersistent(Database db) {
		try {
								if (this.saccOidSubtAcci != null) {
   this.saccOidSubtAcci = (CobSubtiAccioData)db.load( Class.forName( "es.calteto.belcorp.mso.CobSubtiAccioData" ) , this.saccOidSubtAcci.getId() );
  }
  if (this.paisOidPais != null) {
   this.paisOidPais = (SegPaisViewData)db.load( Class.forName( "es.calteto.belcorp.mso.SegPaisViewData" ) , this.paisOidPais.getId() );
  }
  
		} catch (Exception e) {                             
           // The error is swallowed, so the link whose load failed, and any link after it, keep
           // the object the caller set, and the object still becomes persistent.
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
