/*
 * Holds a persistent record with an id, a code, an abbreviation, an indicator string, a
 * description, and references to a SegPaisViewData and a MaeMagniData, managed by Castor JDO
 * through the Persistent callbacks. Before creation and on becoming persistent, each non-null
 * reference is replaced by the instance the Database loads with its id, first the SegPaisViewData
 * and then the MaeMagniData. Equality covers every field, including both references. Hashing uses
 * id alone, and clone copies both references through their own clone methods.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class MaeUnidaMedidData implements Serializable, Persistent 
{

	private Long id;

	/**
	 * Replaced in the callbacks by the SegPaisViewData loaded with this reference's id.
	 */
	private SegPaisViewData paisOidPais;

	private String codUnidMedi;

	/**
	 * Replaced in the callbacks by the MaeMagniData loaded with this reference's id.
	 */
	private MaeMagniData magnOidMagn;

	private String desAbre;

	private String indUmStnd;

	private String Descripcion;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public SegPaisViewData getPaisOidPais()
	{
		return paisOidPais;
	}

	public void setPaisOidPais(SegPaisViewData paisOidPais)
	{
		this.paisOidPais = paisOidPais;
	}

	public String getCodUnidMedi()
	{
		return codUnidMedi;
	}

	public void setCodUnidMedi(String codUnidMedi)
	{
		this.codUnidMedi = codUnidMedi;
	}

	public MaeMagniData getMagnOidMagn()
	{
		return magnOidMagn;
	}

	public void setMagnOidMagn(MaeMagniData magnOidMagn)
	{
		this.magnOidMagn = magnOidMagn;
	}

	public String getDesAbre()
	{
		return desAbre;
	}

	public void setDesAbre(String desAbre)
	{
		this.desAbre = desAbre;
	}

	public String getIndUmStnd()
	{
		return indUmStnd;
	}

	public void setIndUmStnd(String indUmStnd)
	{
		this.indUmStnd = indUmStnd;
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
		String result = "";
		try{
	   		// toString shows desAbre, and returns an empty string if formatting it throws.
	   		result = es.calteto.utils.FormatUtils.formatObject(desAbre);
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
		// id must be non-null, because Hashtable throws NullPointerException on a null value.
		primaryKey.put("id", id);

		return primaryKey;
	}

	/**
	 * Sets the primary key.
	 */
	public void mmgSetPrimaryKey(Hashtable primaryKey){
		// A missing "id" entry sets id to null, and a non-Long value fails the cast.
		id = (Long) primaryKey.get("id");

	}

	/**
	 * Retorna true si el objeto pasado es igual que el actual
	 */
	public boolean equals(Object obj){
		if (obj == null) return false;
		// Requires an exact class match, so a subclass instance is never equal.
		if (!obj.getClass().equals(this.getClass())) return false;
		if ((id == null) && (((MaeUnidaMedidData) obj).getId() != null)) return false;
		if ((id != null) && (!id.equals(((MaeUnidaMedidData) obj).getId()))) return false;
		// The two references are compared with their own equals methods, so the result also
		// depends on how SegPaisViewData and MaeMagniData define equality.
		if ((paisOidPais == null) && (((MaeUnidaMedidData) obj).getPaisOidPais() != null)) return false;
		if ((paisOidPais != null) && (!paisOidPais.equals(((MaeUnidaMedidData) obj).getPaisOidPais())))
			return false;
		if ((codUnidMedi == null) && (((MaeUnidaMedidData) obj).getCodUnidMedi() != null)) return false;
		if ((codUnidMedi != null) && (!codUnidMedi.equals(((MaeUnidaMedidData) obj).getCodUnidMedi())))
			return false;
		if ((magnOidMagn == null) && (((MaeUnidaMedidData) obj).getMagnOidMagn() != null)) return false;
		if ((magnOidMagn != null) && (!magnOidMagn.equals(((MaeUnidaMedidData) obj).getMagnOidMagn())))
			return false;
		if ((desAbre == null) && (((MaeUnidaMedidData) obj).getDesAbre() != null)) return false;
		if ((desAbre != null) && (!desAbre.equals(((MaeUnidaMedidData) obj).getDesAbre()))) return false;
		if ((indUmStnd == null) && (((MaeUnidaMedidData) obj).getIndUmStnd() != null)) return false;
		if ((indUmStnd != null) && (!indUmStnd.equals(((MaeUnidaMedidData) obj).getIndUmStnd())))
			return false;
		if ((Descripcion == null) && (((MaeUnidaMedidData) obj).getDescripcion() != null)) return false;
		if ((Descripcion != null) && (!Descripcion.equals(((MaeUnidaMedidData) obj).getDescripcion())))
			return false;
		return true;
	}

	public int hashCode() {
		// Only id is hashed. Equal objects have equal ids, so they hash alike, and every object
		// with a null id hashes to 0.
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Default constructor. Initializes the fields to the default value.
	 */
	public MaeUnidaMedidData() { }

	public Object clone() throws CloneNotSupportedException {
		MaeUnidaMedidData corpAuxiliar = new MaeUnidaMedidData();
		corpAuxiliar.setId(this.id);
		// Each non-null reference is cloned, so the copy holds its own SegPaisViewData and
		// MaeMagniData, and a null reference stays null. The strings and the Long are immutable
		// and are shared.
		if (this.paisOidPais == null)
			corpAuxiliar.setPaisOidPais(null);
		else
			corpAuxiliar.setPaisOidPais((es.calteto.belcorp.mso.SegPaisViewData) this.paisOidPais.clone());
		corpAuxiliar.setCodUnidMedi(this.codUnidMedi);
		if (this.magnOidMagn == null)
			corpAuxiliar.setMagnOidMagn(null);
		else
			corpAuxiliar.setMagnOidMagn((es.calteto.belcorp.mso.MaeMagniData) this.magnOidMagn.clone());
		corpAuxiliar.setDesAbre(this.desAbre);
		corpAuxiliar.setIndUmStnd(this.indUmStnd);
		corpAuxiliar.setDescripcion(this.Descripcion);
		return corpAuxiliar;
	}

	public void jdoPersistent(Database db){
		try{
			// Both loads share one try block. If loading paisOidPais throws, the MaeMagniData load
			// is skipped, both references keep their old values, and the error is only printed.
			if(paisOidPais != null)
				paisOidPais = (SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
			if(magnOidMagn != null)
				magnOidMagn = (MaeMagniData)db.load(Class.forName("es.calteto.belcorp.mso.MaeMagniData"), magnOidMagn.getId());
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
			// The same two loads as in jdoPersistent, but the error is printed and rethrown, so a
			// failed load stops the creation. A failure on paisOidPais also skips loading
			// magnOidMagn.
			if(paisOidPais != null)
				paisOidPais = (es.calteto.belcorp.mso.SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), (((SegPaisViewData)paisOidPais).getId()));
			if(magnOidMagn != null)
				magnOidMagn = (es.calteto.belcorp.mso.MaeMagniData)db.load(Class.forName("es.calteto.belcorp.mso.MaeMagniData"), (((MaeMagniData)magnOidMagn).getId()));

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
