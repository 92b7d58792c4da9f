/*
 * Holds one persistent record with an id, a code, a from date, a to date, an amount, a numeric
 * indicator and a link to a MaeClienViewData, mapped through Castor JDO's Persistent callbacks.
 * Getters and setters carry values in and out. equals compares every field, hashCode uses only id,
 * and clone copies the fields while cloning the linked object. When the object becomes persistent,
 * and again before it is created, the link is replaced by the instance db.load returns for the
 * link's id, so the object passed to setClieOidClie must already carry that id.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.sql.Date;
import java.util.Hashtable;

public class ComCongeData implements Serializable, org.exolab.castor.jdo.Persistent {

	private Long id;

	private Long codCong;

	private Date fecDesd;

	private Date fecHast;

	private Double impCong;

	private Long indDescAuto;

	/**
	 * Link to the client row; the callbacks below read only its getId() from it.
	 */
	private MaeClienViewData clieOidClie;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCodCong() {
		return codCong;
	}

	public void setCodCong(Long codCong) {
		this.codCong = codCong;
	}

	public Date getFecDesd() {
		return fecDesd;
	}

	public void setFecDesd(Date fecDesd) {
		this.fecDesd = fecDesd;
	}

	public Date getFecHast() {
		return fecHast;
	}

	public void setFecHast(Date fecHast) {
		this.fecHast = fecHast;
	}

	public Double getImpCong() {
		return impCong;
	}

	public void setImpCong(Double impCong) {
		this.impCong = impCong;
	}

	public Long getIndDescAuto() {
		return indDescAuto;
	}

	public void setIndDescAuto(Long indDescAuto) {
		this.indDescAuto = indDescAuto;
	}

	public MaeClienViewData getClieOidClie() {
		return clieOidClie;
	}

	public void setClieOidClie(MaeClienViewData clieOidClie) {
		this.clieOidClie = clieOidClie;
	}

	/**
	 * Text is only the formatted client link; if formatting throws, the stack trace is printed and
	 * the empty starting value is returned.
	 */
	public String toString() {
		String strReturn = "";
		try {
			strReturn = FormatUtils.formatObject(this.clieOidClie);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return strReturn;
	} 

	/**
	 * Key map with the single entry "id"; Hashtable rejects null values, so calling this before id
	 * is set throws NullPointerException.
	 */
	public Hashtable mmgGetPrimaryKey() { 

		Hashtable ht = new Hashtable();
		ht.put("id", id);
		return ht;
	}

	/**
	 * Reads the "id" entry back; a missing entry sets id to null, and a value that is not a Long
	 * fails the cast.
	 */
	public void mmgSetPrimaryKey(Hashtable ht) { 

		id = (Long) ht.get("id");
	}

	/**
	 * Two records are equal only when they have exactly the same class and every field matches,
	 * where null matches only null and the client link is compared by its own equals.
	 */
	public boolean equals(Object p) {

		// if parameter is null return false
		if (p == null) {
			return false;
		}
		// if parameter is not of the same class return false
		if (!p.getClass().equals(this.getClass())) {
			return false;
		} else {
			// else test each field, if any is different return false
			if ((id == null) && (((ComCongeData) p).getId() != null))
				return false;
			if ((id != null)
					&& (!id.equals(((ComCongeData) p).getId())))
				return false;
			if ((codCong == null) && (((ComCongeData) p)
					.getCodCong() != null))
				return false;
			if ((codCong != null)
					&& (!codCong.equals(((ComCongeData) p)
							.getCodCong())))
				return false;
			if ((fecDesd == null) && (((ComCongeData) p)
					.getFecDesd() != null))
				return false;
			if ((fecDesd != null)
					&& (!fecDesd.equals(((ComCongeData) p)
							.getFecDesd())))
				return false;
			if ((fecHast == null) && (((ComCongeData) p)
					.getFecHast() != null))
				return false;
			if ((fecHast != null)
					&& (!fecHast.equals(((ComCongeData) p)
							.getFecHast())))
				return false;
			if ((impCong == null) && (((ComCongeData) p)
					.getImpCong() != null))
				return false;
			if ((impCong != null)
					&& (!impCong.equals(((ComCongeData) p)
							.getImpCong())))
				return false;
			if ((indDescAuto == null) && (((ComCongeData) p)
					.getIndDescAuto() != null))
				return false;
			if ((indDescAuto != null)
					&& (!indDescAuto.equals(((ComCongeData) p)
							.getIndDescAuto())))
				return false;
			if ((clieOidClie == null)
					&& (((ComCongeData) p)
							.getClieOidClie() != null)) {
				return false;
			}
			if ((clieOidClie != null)
					&& (!clieOidClie
							.equals(((ComCongeData) p)
									.getClieOidClie())))
				return false;
		}

		//else return true
		return true;
	}

	/**
	 * Only id feeds the hash, and records equal under equals share their id, so they share the
	 * hash; two records with id 7 but different codCong hash alike yet are unequal.
	 */
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}    

	public Object clone() throws CloneNotSupportedException {

		ComCongeData clone = new ComCongeData();

		clone.setId(id);
		clone.setCodCong(codCong);
		clone.setFecDesd(fecDesd);
		clone.setFecHast(fecHast);
		clone.setImpCong(impCong);
		clone.setIndDescAuto(indDescAuto);
		// The client link goes through its own clone method rather than being shared, and a null
		// link stays null.
		clone.setClieOidClie(clieOidClie == null ? null : (MaeClienViewData)clieOidClie.clone());
		return clone;
	}

	/* Implementacion de la interfaz Persistent */

	public void jdoPersistent(org.exolab.castor.jdo.Database db) {

		try {
			// establecemos la relacion cargando el objeto persistente
			if(clieOidClie != null) {
				// Replaces the link with the object db.load returns for the same id; any exception
				// is printed and swallowed, so the earlier reference stays in place.
				this.clieOidClie = (MaeClienViewData)db.load(Class.forName("es.calteto.belcorp.mso.MaeClienViewData"),clieOidClie.getId());
			}
		}
		catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	public Class jdoLoad(short param) throws Exception {return null;}

	public void jdoTransient() {}

	public void jdoStore(boolean s) throws Exception {}

	public void jdoBeforeCreate(org.exolab.castor.jdo.Database db) throws Exception {
		// Establecemos la relacion con MaeClienViewData
		try {
			// establecemos la relacion cargando el objeto persistente
			if(clieOidClie != null) {
				// The same reload runs before the row is created, so the new row refers to the
				// loaded MaeClienViewData rather than the one that was set. A failure is printed
				// and rethrown, so creation does not go ahead.
				this.clieOidClie = (MaeClienViewData)db.load(Class.forName("es.calteto.belcorp.mso.MaeClienViewData"),clieOidClie.getId());
			}
		}
		catch (Exception e) {
			System.out.println(e.toString());
			throw e;
		}
	}

	public void jdoAfterCreate() throws Exception {}

	public void jdoBeforeRemove() throws Exception {}

	public void jdoAfterRemove() throws Exception {}

	public void jdoUpdate() throws Exception {}

}
