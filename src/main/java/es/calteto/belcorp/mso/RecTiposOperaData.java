/*
 * Holds one operation-type row as a Castor JDO persistent object: plain Long and String settings
 * plus six references to related rows. One reference is a RecOperaData, one a
 * RecMotivRechaDesblData and four are RecMotivBloquData. Callers set the references, often with
 * only an id filled in. jdoBeforeCreate and jdoPersistent then swap each non-null reference, in
 * field order, for the instance db.load returns for that id. The two callbacks differ only in
 * error handling: jdoBeforeCreate rethrows, while jdoPersistent prints and goes on as if nothing
 * failed. Equality covers all thirteen fields, while the hash and primary-key table use the id
 * alone.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class RecTiposOperaData implements Serializable, Persistent
{

	
	public RecTiposOperaData() {
		super();
	}

	

	private Long id;
	private String valTipoOper;
	private Long indCampRefeUnic;
	private Long numDiasHaciAtra;
	private Long valInfoEbelNoti;
	private Long indDevuEstaFact;
	private Long indEnviEstaFact;
	/**
	 * Each of these six references is resolved by its id in the database callbacks. Only getId()
	 * on them matters before that point. A null reference is left null and skipped.
	 */
	private RecOperaData ropeOidOper;
	private RecMotivRechaDesblData mrdbOidMotiRechDesb;
	/**
	 * These four fields share the RecMotivBloquData type. Each is looked up by its own id, so they
	 * can point at the same row or at different rows.
	 */
	private RecMotivBloquData moblOidBloqDife;
	private RecMotivBloquData moblOidReclAnte;
	private RecMotivBloquData moblOidBloqImpo;
	private RecMotivBloquData moblOidBloqUnid;

	

	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getValTipoOper() {
		return valTipoOper;
	}
	public void setValTipoOper(String valTipoOper) {
		this.valTipoOper = valTipoOper;
	}
	public Long getIndCampRefeUnic() {
		return indCampRefeUnic;
	}
	public void setIndCampRefeUnic(Long indCampRefeUnic) {
		this.indCampRefeUnic = indCampRefeUnic;
	}
	public Long getNumDiasHaciAtra() {
		return numDiasHaciAtra;
	}
	public void setNumDiasHaciAtra(Long numDiasHaciAtra) {
		this.numDiasHaciAtra = numDiasHaciAtra;
	}
	public Long getValInfoEbelNoti() {
		return valInfoEbelNoti;
	}
	public void setValInfoEbelNoti(Long valInfoEbelNoti) {
		this.valInfoEbelNoti = valInfoEbelNoti;
	}
	public Long getIndDevuEstaFact() {
		return indDevuEstaFact;
	}
	public void setIndDevuEstaFact(Long indDevuEstaFact) {
		this.indDevuEstaFact = indDevuEstaFact;
	}
	public Long getIndEnviEstaFact() {
		return indEnviEstaFact;
	}
	public void setIndEnviEstaFact(Long indEnviEstaFact) {
		this.indEnviEstaFact = indEnviEstaFact;
	}
	public RecOperaData getRopeOidOper() {
		return ropeOidOper;
	}
	public void setRopeOidOper(RecOperaData ropeOidOper) {
		this.ropeOidOper = ropeOidOper;
	}
	public RecMotivRechaDesblData getMrdbOidMotiRechDesb() {
		return mrdbOidMotiRechDesb;
	}
	public void setMrdbOidMotiRechDesb(RecMotivRechaDesblData mrdbOidMotiRechDesb) {
		this.mrdbOidMotiRechDesb = mrdbOidMotiRechDesb;
	}
	public RecMotivBloquData getMoblOidBloqDife() {
		return moblOidBloqDife;
	}
	public void setMoblOidBloqDife(RecMotivBloquData moblOidBloqDife) {
		this.moblOidBloqDife = moblOidBloqDife;
	}
	public RecMotivBloquData getMoblOidReclAnte() {
		return moblOidReclAnte;
	}
	public void setMoblOidReclAnte(RecMotivBloquData moblOidReclAnte) {
		this.moblOidReclAnte = moblOidReclAnte;
	}
	public RecMotivBloquData getMoblOidBloqImpo() {
		return moblOidBloqImpo;
	}
	public void setMoblOidBloqImpo(RecMotivBloquData moblOidBloqImpo) {
		this.moblOidBloqImpo = moblOidBloqImpo;
	}
	public RecMotivBloquData getMoblOidBloqUnid() {
		return moblOidBloqUnid;
	}
	public void setMoblOidBloqUnid(RecMotivBloquData moblOidBloqUnid) {
		this.moblOidBloqUnid = moblOidBloqUnid;
	}



	/**
	 * The text comes from moblOidBloqUnid alone. If that formatting throws, the stack trace is
	 * printed and the empty string is returned.
	 */
	public String toString() {
		String cadena = "";
		try {
		cadena = FormatUtils.formatObject(this.moblOidBloqUnid);
		} catch (Exception e) {
		e.printStackTrace();
		}
		return cadena;
	}



	/**
	 * Hashtable.put throws NullPointerException on a null value, so id must be set first. The
	 * table has a single key, "id".
	 */
	public Hashtable mmgGetPrimaryKey() {
		Hashtable hash = new Hashtable();
		hash.put("id", this.id);
		return hash;
	}
	


	/**
	 * If the table has no "id" entry, id becomes null. A value that is not a Long throws
	 * ClassCastException.
	 */
	public void mmgSetPrimaryKey(Hashtable hash) {
		this.id = (Long) hash.get("id");
	}


	/**
	 * The check walks the fields in declaration order and returns false at the first mismatch. For
	 * example, two objects with id 7 that differ only in moblOidBloqUnid pass twelve checks and
	 * fail the last. The classes must match exactly, and two nulls count as equal. The six
	 * references are compared with their own equals, so the result depends on how those classes
	 * define equality.
	 */
	public boolean equals(Object obj_in) {
		if (obj_in==null)
		      return false;
		if(!(obj_in.getClass()).equals(this.getClass()))
			return false;
		if(this.id==null && ((RecTiposOperaData) obj_in).getId()!=null)
			return false;
		if(this.id!=null && !(this.id).equals(((RecTiposOperaData) obj_in).getId()))
			return false;
		if(this.valTipoOper==null && ((RecTiposOperaData) obj_in).getValTipoOper()!=null)
			return false;
		if(this.valTipoOper!=null && !(this.valTipoOper).equals(((RecTiposOperaData) obj_in).getValTipoOper()))
			return false;
		if(this.indCampRefeUnic==null && ((RecTiposOperaData) obj_in).getIndCampRefeUnic()!=null)
			return false;
		if(this.indCampRefeUnic!=null && !(this.indCampRefeUnic).equals(((RecTiposOperaData) obj_in).getIndCampRefeUnic()))
			return false;
		if(this.numDiasHaciAtra==null && ((RecTiposOperaData) obj_in).getNumDiasHaciAtra()!=null)
			return false;
		if(this.numDiasHaciAtra!=null && !(this.numDiasHaciAtra).equals(((RecTiposOperaData) obj_in).getNumDiasHaciAtra()))
			return false;
		if(this.valInfoEbelNoti==null && ((RecTiposOperaData) obj_in).getValInfoEbelNoti()!=null)
			return false;
		if(this.valInfoEbelNoti!=null && !(this.valInfoEbelNoti).equals(((RecTiposOperaData) obj_in).getValInfoEbelNoti()))
			return false;
		if(this.indDevuEstaFact==null && ((RecTiposOperaData) obj_in).getIndDevuEstaFact()!=null)
			return false;
		if(this.indDevuEstaFact!=null && !(this.indDevuEstaFact).equals(((RecTiposOperaData) obj_in).getIndDevuEstaFact()))
			return false;
		if(this.indEnviEstaFact==null && ((RecTiposOperaData) obj_in).getIndEnviEstaFact()!=null)
			return false;
		if(this.indEnviEstaFact!=null && !(this.indEnviEstaFact).equals(((RecTiposOperaData) obj_in).getIndEnviEstaFact()))
			return false;
		if(this.ropeOidOper==null && ((RecTiposOperaData) obj_in).getRopeOidOper()!=null)
			return false;
		if(this.ropeOidOper!=null && !(this.ropeOidOper).equals(((RecTiposOperaData) obj_in).getRopeOidOper()))
			return false;
		if(this.mrdbOidMotiRechDesb==null && ((RecTiposOperaData) obj_in).getMrdbOidMotiRechDesb()!=null)
			return false;
		if(this.mrdbOidMotiRechDesb!=null && !(this.mrdbOidMotiRechDesb).equals(((RecTiposOperaData) obj_in).getMrdbOidMotiRechDesb()))
			return false;
		if(this.moblOidBloqDife==null && ((RecTiposOperaData) obj_in).getMoblOidBloqDife()!=null)
			return false;
		if(this.moblOidBloqDife!=null && !(this.moblOidBloqDife).equals(((RecTiposOperaData) obj_in).getMoblOidBloqDife()))
			return false;
		if(this.moblOidReclAnte==null && ((RecTiposOperaData) obj_in).getMoblOidReclAnte()!=null)
			return false;
		if(this.moblOidReclAnte!=null && !(this.moblOidReclAnte).equals(((RecTiposOperaData) obj_in).getMoblOidReclAnte()))
			return false;
		if(this.moblOidBloqImpo==null && ((RecTiposOperaData) obj_in).getMoblOidBloqImpo()!=null)
			return false;
		if(this.moblOidBloqImpo!=null && !(this.moblOidBloqImpo).equals(((RecTiposOperaData) obj_in).getMoblOidBloqImpo()))
			return false;
		if(this.moblOidBloqUnid==null && ((RecTiposOperaData) obj_in).getMoblOidBloqUnid()!=null)
			return false;
		if(this.moblOidBloqUnid!=null && !(this.moblOidBloqUnid).equals(((RecTiposOperaData) obj_in).getMoblOidBloqUnid()))
			return false;
		return true;
	}

	/**
	 * This hashes the id alone. It is consistent with equals, because equal objects always share
	 * an id. A null id gives 0. Objects with the same id but different other fields collide,
	 * though they are not equal.
	 */
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}


	/**
	 * The copy is built with the constructor, so CloneNotSupportedException can only come from the
	 * nested clone calls. Long and String values are shared as immutable. Each non-null reference
	 * is cloned, so later reloading or setting on the copy leaves this object's references alone.
	 */
	public Object clone() throws CloneNotSupportedException {
		RecTiposOperaData recTiposOperaData = new RecTiposOperaData();
		recTiposOperaData.setId(this.id);
		recTiposOperaData.setValTipoOper(this.valTipoOper);
		recTiposOperaData.setIndCampRefeUnic(this.indCampRefeUnic);
		recTiposOperaData.setNumDiasHaciAtra(this.numDiasHaciAtra);
		recTiposOperaData.setValInfoEbelNoti(this.valInfoEbelNoti);
		recTiposOperaData.setIndDevuEstaFact(this.indDevuEstaFact);
		recTiposOperaData.setIndEnviEstaFact(this.indEnviEstaFact);
		recTiposOperaData.setRopeOidOper(this.ropeOidOper == null ? null :(es.calteto.belcorp.mso.RecOperaData) this.ropeOidOper.clone());
		recTiposOperaData.setMrdbOidMotiRechDesb(this.mrdbOidMotiRechDesb == null ? null :(es.calteto.belcorp.mso.RecMotivRechaDesblData) this.mrdbOidMotiRechDesb.clone());
		recTiposOperaData.setMoblOidBloqDife(this.moblOidBloqDife == null ? null :(es.calteto.belcorp.mso.RecMotivBloquData) this.moblOidBloqDife.clone());
		recTiposOperaData.setMoblOidReclAnte(this.moblOidReclAnte == null ? null :(es.calteto.belcorp.mso.RecMotivBloquData) this.moblOidReclAnte.clone());
		recTiposOperaData.setMoblOidBloqImpo(this.moblOidBloqImpo == null ? null :(es.calteto.belcorp.mso.RecMotivBloquData) this.moblOidBloqImpo.clone());
		recTiposOperaData.setMoblOidBloqUnid(this.moblOidBloqUnid == null ? null :(es.calteto.belcorp.mso.RecMotivBloquData) this.moblOidBloqUnid.clone());
		return recTiposOperaData;
	}
	/**
	 * This returns null and does no loading. The other callbacks, except jdoBeforeCreate and
	 * jdoPersistent, are empty.
	 */
	public Class jdoLoad(short accessMode) throws Exception {
		return null;
	}
	public void jdoTransient() {}

	public void jdoStore(boolean dirty) throws Exception {}

  	public void jdoBeforeCreate(Database db) throws Exception
  	{
	  	// All six loads run in order inside one try. If one load fails, the loads after it do not
	  	// run. The earlier fields already hold loaded instances, while the failed field and the
	  	// ones after it keep the references they had. The exception is printed and then passed on
	  	// to the caller.
	  	try {
	  		if(this.ropeOidOper!=null)
	  			this.ropeOidOper=(RecOperaData)db.load(Class.forName("es.calteto.belcorp.mso.RecOperaData"),this.ropeOidOper.getId());
	  		if(this.mrdbOidMotiRechDesb!=null)
	  			this.mrdbOidMotiRechDesb=(RecMotivRechaDesblData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivRechaDesblData"),this.mrdbOidMotiRechDesb.getId());
	  		// The same class name is resolved again for each of the four RecMotivBloquData fields.
	  		// Each load uses the id taken from that field just before the field is overwritten.
	  		if(this.moblOidBloqDife!=null)
	  			this.moblOidBloqDife=(RecMotivBloquData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivBloquData"),this.moblOidBloqDife.getId());
	  		if(this.moblOidReclAnte!=null)
	  			this.moblOidReclAnte=(RecMotivBloquData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivBloquData"),this.moblOidReclAnte.getId());
	  		if(this.moblOidBloqImpo!=null)
	  			this.moblOidBloqImpo=(RecMotivBloquData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivBloquData"),this.moblOidBloqImpo.getId());
	  		if(this.moblOidBloqUnid!=null)
	  			this.moblOidBloqUnid=(RecMotivBloquData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivBloquData"),this.moblOidBloqUnid.getId());
	  	}catch(Exception e){System.out.println( e.toString()); throw e;}

  	}

	public void jdoAfterCreate() throws Exception {}

	public void jdoBeforeRemove() throws Exception {}

	public void jdoAfterRemove() throws Exception {}

	public void jdoUpdate() throws Exception {}

	/**
	 * This performs the same six loads in the same order as jdoBeforeCreate. A failure prints the
	 * exception and stops the remaining loads without telling the caller.
	 */
	public void jdoPersistent(org.exolab.castor.jdo.Database db)
    {

  	// Fields before the failing load hold loaded instances. The failing field and those after it
  	// keep what the caller set, which may be id-only objects.
  	try {
  	if(this.ropeOidOper!=null)
  		this.ropeOidOper=(RecOperaData)db.load(Class.forName("es.calteto.belcorp.mso.RecOperaData"),this.ropeOidOper.getId());
  	if(this.mrdbOidMotiRechDesb!=null)
  		this.mrdbOidMotiRechDesb=(RecMotivRechaDesblData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivRechaDesblData"),this.mrdbOidMotiRechDesb.getId());
  	if(this.moblOidBloqDife!=null)
  		this.moblOidBloqDife=(RecMotivBloquData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivBloquData"),this.moblOidBloqDife.getId());
  	if(this.moblOidReclAnte!=null)
  		this.moblOidReclAnte=(RecMotivBloquData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivBloquData"),this.moblOidReclAnte.getId());
  	if(this.moblOidBloqImpo!=null)
  		this.moblOidBloqImpo=(RecMotivBloquData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivBloquData"),this.moblOidBloqImpo.getId());
  	if(this.moblOidBloqUnid!=null)
  		this.moblOidBloqUnid=(RecMotivBloquData)db.load(Class.forName("es.calteto.belcorp.mso.RecMotivBloquData"),this.moblOidBloqUnid.getId());
	  	
  	}catch(Exception e){System.out.println( e.toString());}

  }
}
