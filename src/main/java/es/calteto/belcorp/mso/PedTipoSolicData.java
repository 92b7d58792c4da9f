/*
 * Holds one persistent record for Castor JDO: a Long id used as the primary key, string codes,
 * Long indicator values and references to six related data objects. The accessors read and write
 * fields directly with no checks. Equality compares every field, while hashCode uses only id.
 * clone copies each related object by calling that object's own clone. The primary key is passed
 * in and out as a Hashtable under the key "id". Before creation, and when the record becomes
 * persistent, each non-null related object is swapped for the instance the database loads by that
 * object's id, so only that id has to be set beforehand.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class PedTipoSolicData implements Serializable, Persistent {

  /**
   * Primary key, and the only field that hashCode reads and the only entry in the primary-key
   * Hashtable.
   */
  private Long id;
  private String codTipoSoli;
  /**
   * This reference and the other five object references are replaced in the jdo callbacks by
   * database-loaded instances, looked up by their getId, so before create a reference with only
   * its id set is enough.
   */
  private MaeTipoClienData ticlOidTipoClie;
  private SegMarcaData marcOidMarc;
  private SegAccesData acceOidAcce;
  private PedClaseSolicData clsoOidClasSoli;
  /**
   * The indicator values are plain Long objects with no range check, and equals treats null as
   * different from any value.
   */
  private Long indCons;
  private Long indSoliNega;
  private CarGrupoSolicData grsoOidGrupSoli;
  private Long indDevo;
  private Long indAnul;
  private SegSubacData sbacOidSbac;
  private String codGrupSoli;
  /**
   * The capitalised field name is used as it stands, and toString and equals read it directly.
   */
  private String Descripcion;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getCodTipoSoli() {
    return codTipoSoli;
  }

  public void setCodTipoSoli(String codTipoSoli) {
    this.codTipoSoli = codTipoSoli;
  }

  public MaeTipoClienData getTiclOidTipoClie() {
    return ticlOidTipoClie;
  }

  public void setTiclOidTipoClie(MaeTipoClienData ticlOidTipoClie) {
    this.ticlOidTipoClie = ticlOidTipoClie;
  }

  public SegMarcaData getMarcOidMarc() {
    return marcOidMarc;
  }

  public void setMarcOidMarc(SegMarcaData marcOidMarc) {
    this.marcOidMarc = marcOidMarc;
  }

  public SegAccesData getAcceOidAcce() {
    return acceOidAcce;
  }

  public void setAcceOidAcce(SegAccesData acceOidAcce) {
    this.acceOidAcce = acceOidAcce;
  }

  public PedClaseSolicData getClsoOidClasSoli() {
    return clsoOidClasSoli;
  }

  public void setClsoOidClasSoli(PedClaseSolicData clsoOidClasSoli) {
    this.clsoOidClasSoli = clsoOidClasSoli;
  }

  public Long getIndCons() {
    return indCons;
  }

  public void setIndCons(Long indCons) {
    this.indCons = indCons;
  }

  public Long getIndSoliNega() {
    return indSoliNega;
  }

  public void setIndSoliNega(Long indSoliNega) {
    this.indSoliNega = indSoliNega;
  }

  public CarGrupoSolicData getGrsoOidGrupSoli() {
    return grsoOidGrupSoli;
  }

  public void setGrsoOidGrupSoli(CarGrupoSolicData grsoOidGrupSoli) {
    this.grsoOidGrupSoli = grsoOidGrupSoli;
  }

  public Long getIndDevo() {
    return indDevo;
  }

  public void setIndDevo(Long indDevo) {
    this.indDevo = indDevo;
  }

  public Long getIndAnul() {
    return indAnul;
  }

  public void setIndAnul(Long indAnul) {
    this.indAnul = indAnul;
  }

  public SegSubacData getSbacOidSbac() {
    return sbacOidSbac;
  }

  public void setSbacOidSbac(SegSubacData sbacOidSbac) {
    this.sbacOidSbac = sbacOidSbac;
  }

  public String getCodGrupSoli() {
    return codGrupSoli;
  }

  public void setCodGrupSoli(String codGrupSoli) {
    this.codGrupSoli = codGrupSoli;
  }

  public String getDescripcion() {
    return Descripcion;
  }

  public void setDescripcion(String Descripcion) {
    this.Descripcion = Descripcion;
  }

  public String toString() {

    // Starts empty, so if formatting throws, the stack trace is printed and an empty string is
    // returned.
    String result = "";

    try {
      result = FormatUtils.formatObject(Descripcion);
    } catch (Exception e) { e.printStackTrace(); }

    return result;
  }

  /**
   * Requires id to be non-null, because Hashtable rejects null values with a NullPointerException;
   * the returned table always holds exactly one entry.
   */
  public Hashtable mmgGetPrimaryKey() {

	Hashtable primaryKey = new Hashtable();
	primaryKey.put("id", this.id);
	return primaryKey;
 }

  public void mmgSetPrimaryKey(Hashtable primaryKey) {

    // A table with no "id" entry sets id to null, and a value that is not a Long fails with a
    // ClassCastException.
    this.id = (Long)primaryKey.get("id");
  }

  /**
   * Two objects are equal only when they have the same runtime class and all fourteen fields
   * match. Two nulls count as a match, and related objects are compared with their own equals.
   */
  public boolean equals(Object obj) {

   if (obj == null)
	return(false);
   // Comparing classes rather than using instanceof means an instance of a subclass is never equal
   // to this class, and it also keeps the casts below from failing.
   if (!obj.getClass().equals(this.getClass()))
	return(false);

   // Every field goes through the same two steps: a null here with a non-null there is unequal,
   // and a non-null here must equal the other value. For example, with id 5 here and null there,
   // the first step passes and 5.equals(null) returns false in the second.
   if ((this.id == null) && (((PedTipoSolicData)obj).getId() != null))
	return(false);
   if (this.id != null)
    if (!this.id.equals(((PedTipoSolicData)obj).getId()))
	 return(false);

   if ((this.codTipoSoli == null) && (((PedTipoSolicData)obj).getCodTipoSoli() != null))
	return(false);
   if (this.codTipoSoli != null)
    if (!this.codTipoSoli.equals(((PedTipoSolicData)obj).getCodTipoSoli()))
	 return(false);

   if ((this.ticlOidTipoClie == null) && (((PedTipoSolicData)obj).getTiclOidTipoClie() != null))
	return(false);
   if (this.ticlOidTipoClie != null)
    if (!this.ticlOidTipoClie.equals(((PedTipoSolicData)obj).getTiclOidTipoClie()))
	 return(false);

   if ((this.marcOidMarc == null) && (((PedTipoSolicData)obj).getMarcOidMarc() != null))
	return(false);
   if (this.marcOidMarc != null)
    if (!this.marcOidMarc.equals(((PedTipoSolicData)obj).getMarcOidMarc()))
	 return(false);

   if ((this.acceOidAcce == null) && (((PedTipoSolicData)obj).getAcceOidAcce() != null))
	return(false);
   if (this.acceOidAcce != null)
    if (!this.acceOidAcce.equals(((PedTipoSolicData)obj).getAcceOidAcce()))
	 return(false);

   if ((this.clsoOidClasSoli == null) && (((PedTipoSolicData)obj).getClsoOidClasSoli() != null))
	return(false);
   if (this.clsoOidClasSoli != null)
    if (!this.clsoOidClasSoli.equals(((PedTipoSolicData)obj).getClsoOidClasSoli()))
	 return(false);

   if ((this.indCons == null) && (((PedTipoSolicData)obj).getIndCons() != null))
	return(false);
   if (this.indCons != null)
    if (!this.indCons.equals(((PedTipoSolicData)obj).getIndCons()))
	 return(false);

   if ((this.indSoliNega == null) && (((PedTipoSolicData)obj).getIndSoliNega() != null))
	return(false);
   if (this.indSoliNega != null)
    if (!this.indSoliNega.equals(((PedTipoSolicData)obj).getIndSoliNega()))
	 return(false);

   if ((this.grsoOidGrupSoli == null) && (((PedTipoSolicData)obj).getGrsoOidGrupSoli() != null))
	return(false);
   if (this.grsoOidGrupSoli != null)
    if (!this.grsoOidGrupSoli.equals(((PedTipoSolicData)obj).getGrsoOidGrupSoli()))
	 return(false);

   if ((this.indDevo == null) && (((PedTipoSolicData)obj).getIndDevo() != null))
	return(false);
   if (this.indDevo != null)
    if (!this.indDevo.equals(((PedTipoSolicData)obj).getIndDevo()))
	 return(false);

   if ((this.indAnul == null) && (((PedTipoSolicData)obj).getIndAnul() != null))
	return(false);
   if (this.indAnul != null)
    if (!this.indAnul.equals(((PedTipoSolicData)obj).getIndAnul()))
	 return(false);

   if ((this.sbacOidSbac == null) && (((PedTipoSolicData)obj).getSbacOidSbac() != null))
	return(false);
   if (this.sbacOidSbac != null)
    if (!this.sbacOidSbac.equals(((PedTipoSolicData)obj).getSbacOidSbac()))
	 return(false);

   if ((this.codGrupSoli == null) && (((PedTipoSolicData)obj).getCodGrupSoli() != null))
	return(false);
   if (this.codGrupSoli != null)
    if (!this.codGrupSoli.equals(((PedTipoSolicData)obj).getCodGrupSoli()))
	 return(false);

   if ((this.Descripcion == null) && (((PedTipoSolicData)obj).getDescripcion() != null))
	return(false);
   if (this.Descripcion != null)
    if (!this.Descripcion.equals(((PedTipoSolicData)obj).getDescripcion()))
	 return(false);

   return(true);
  }

  /**
   * Uses only id, which equals also requires to match, so equal objects always share a hash code;
   * every object with a null id hashes to 0.
   */
  public int hashCode() {
   return id == null ? 0 : id.hashCode();
  }

  public Object clone() throws CloneNotSupportedException {

    // Builds a new object through its setters rather than through super.clone.
    PedTipoSolicData newObj = new PedTipoSolicData();
    // Ids, codes, indicators and the description are immutable Long and String values, so sharing
    // them is enough. Each non-null related object is replaced by the result of its own clone, and
    // a null one stays null.
    newObj.setId(this.id);
    newObj.setCodTipoSoli(this.codTipoSoli);
    newObj.setTiclOidTipoClie(this.ticlOidTipoClie == null ? null : (MaeTipoClienData)this.ticlOidTipoClie.clone());
    newObj.setMarcOidMarc(this.marcOidMarc == null ? null : (SegMarcaData)this.marcOidMarc.clone());
    newObj.setAcceOidAcce(this.acceOidAcce == null ? null : (SegAccesData)this.acceOidAcce.clone());
    newObj.setClsoOidClasSoli(this.clsoOidClasSoli == null ? null : (PedClaseSolicData)this.clsoOidClasSoli.clone());
    newObj.setIndCons(this.indCons);
    newObj.setIndSoliNega(this.indSoliNega);
    newObj.setGrsoOidGrupSoli(this.grsoOidGrupSoli == null ? null : (CarGrupoSolicData)this.grsoOidGrupSoli.clone());
    newObj.setIndDevo(this.indDevo);
    newObj.setIndAnul(this.indAnul);
    newObj.setSbacOidSbac(this.sbacOidSbac == null ? null : (SegSubacData)this.sbacOidSbac.clone());
    newObj.setCodGrupSoli(this.codGrupSoli);
    newObj.setDescripcion(this.Descripcion);
    return(newObj);
  }

    // Replaces the related objects with the instances loaded in the given database
    public void jdoPersistent(Database db) {

     // Fields are reloaded in this order, and an exception is only printed. If, for example, the
     // fourth load fails, the first three references already point to loaded instances, the last
     // three keep their previous objects, and the caller sees no error.
     try {
 if (this.ticlOidTipoClie != null)
      this.ticlOidTipoClie = (MaeTipoClienData)db.load(Class.forName("es.calteto.belcorp.mso.MaeTipoClienData"), this.ticlOidTipoClie.getId());
 if (this.marcOidMarc != null)
      this.marcOidMarc = (SegMarcaData)db.load(Class.forName("es.calteto.belcorp.mso.SegMarcaData"), this.marcOidMarc.getId());
 if (this.acceOidAcce != null)
      this.acceOidAcce = (SegAccesData)db.load(Class.forName("es.calteto.belcorp.mso.SegAccesData"), this.acceOidAcce.getId());
 if (this.clsoOidClasSoli != null)
      this.clsoOidClasSoli = (PedClaseSolicData)db.load(Class.forName("es.calteto.belcorp.mso.PedClaseSolicData"), this.clsoOidClasSoli.getId());
 if (this.grsoOidGrupSoli != null)
      this.grsoOidGrupSoli = (CarGrupoSolicData)db.load(Class.forName("es.calteto.belcorp.mso.CarGrupoSolicData"), this.grsoOidGrupSoli.getId());
 if (this.sbacOidSbac != null)
      this.sbacOidSbac = (SegSubacData)db.load(Class.forName("es.calteto.belcorp.mso.SegSubacData"), this.sbacOidSbac.getId());
     } catch (Exception ex) {
       System.out.println(ex.toString());
     }
    }

  /**
   * Does nothing except return null.
   */
  public Class jdoLoad(short accessMode) throws Exception {
   return(null);
  }

  /**
   * jdoTransient and jdoStore have empty bodies, so these events leave the object untouched.
   */
  public void jdoTransient() {
  }

  public void jdoStore(boolean modified) throws Exception {
  }

  // Replaces the related objects with the instances loaded in the given database
  public void jdoBeforeCreate(Database db) throws Exception {

     // Same steps as jdoPersistent. An error here is printed and then thrown, so creation stops
     // if a related object could not be loaded.
     try {
 // A failure at any step skips the remaining loads, and references already replaced before it stay
 // replaced on this object.
 if (this.ticlOidTipoClie != null)
      this.ticlOidTipoClie = (MaeTipoClienData)db.load(Class.forName("es.calteto.belcorp.mso.MaeTipoClienData"), this.ticlOidTipoClie.getId());
 if (this.marcOidMarc != null)
      this.marcOidMarc = (SegMarcaData)db.load(Class.forName("es.calteto.belcorp.mso.SegMarcaData"), this.marcOidMarc.getId());
 if (this.acceOidAcce != null)
      this.acceOidAcce = (SegAccesData)db.load(Class.forName("es.calteto.belcorp.mso.SegAccesData"), this.acceOidAcce.getId());
 if (this.clsoOidClasSoli != null)
      this.clsoOidClasSoli = (PedClaseSolicData)db.load(Class.forName("es.calteto.belcorp.mso.PedClaseSolicData"), this.clsoOidClasSoli.getId());
 if (this.grsoOidGrupSoli != null)
      this.grsoOidGrupSoli = (CarGrupoSolicData)db.load(Class.forName("es.calteto.belcorp.mso.CarGrupoSolicData"), this.grsoOidGrupSoli.getId());
 if (this.sbacOidSbac != null)
      this.sbacOidSbac = (SegSubacData)db.load(Class.forName("es.calteto.belcorp.mso.SegSubacData"), this.sbacOidSbac.getId());
     } catch (Exception ex) {
       // The exception is printed and rethrown, so Castor sees the failure.
       System.out.println(ex.toString());
       throw ex;
     }
  }

  /**
   * No work is done after creation, before or after removal, or on update.
   */
  public void jdoAfterCreate() throws Exception {
  }

  public void jdoBeforeRemove() throws Exception {
  }

  public void jdoAfterRemove() throws Exception {
  }

  public void jdoUpdate() throws Exception {
  }
}
