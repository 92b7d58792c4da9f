/*
 * Holds one persistent record as mutable bean fields: a Long id, three plain values and four
 * references to other data objects. Castor JDO drives it through the Persistent callbacks.
 * jdoPersistent and jdoBeforeCreate replace each non-null reference with the instance db.load
 * returns for that reference's id, so those loads use only the id of a reference set by a caller.
 * Identity travels as a one-entry Hashtable under the key "id" through mmgGetPrimaryKey and
 * mmgSetPrimaryKey. equals compares every field, hashCode uses only id, and clone copies the
 * fields, cloning each reference.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

public class BelCajaData implements Serializable, org.exolab.castor.jdo.Persistent {
    
    /**
     * Sole key field: it is the only entry in mmgGetPrimaryKey's table and the only input to
     * hashCode, so changing it while the object sits in a hash-based collection leaves it in the
     * wrong bucket.
     */
    private Long id;
    /**
     * From each of the four reference fields, the Castor callbacks read only getId() before
     * replacing the field with the loaded instance, so an object carrying just the right id is
     * enough here.
     */
    private es.calteto.belcorp.mso.SegPaisViewData paisOidPais;
    private es.calteto.belcorp.mso.SegSubacData sbacOidSbac;
    private String codCaja;
    private String valEstaCaja;
    private java.sql.Date fecCier;
    private es.calteto.belcorp.mso.GenUsersData userOidUser;
    private es.calteto.belcorp.mso.BelTipoCajaData ticjOidTipoCaja;

    /** Set method for property id.
     * @param id Long.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /** Get method for property id.
     * @return Long.
     */
    public Long getId() {
        return id;
    }
    
    /** Set method for property paisOidPais.
     * @param es.calteto.belcorp.mso.SegPaisViewData.
     */
    public void setPaisOidPais(es.calteto.belcorp.mso.SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    /** Get method for property paisOidPais.
     * @return es.calteto.belcorp.mso.SegPaisViewData.
     */
    public es.calteto.belcorp.mso.SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }
    
    /** Set method for property sbacOidSbac.
     * @param es.calteto.belcorp.mso.SegSubacData.
     */
    public void setSbacOidSbac(es.calteto.belcorp.mso.SegSubacData sbacOidSbac) {
        this.sbacOidSbac = sbacOidSbac;
    }

    /** Get method for property sbacOidSbac.
     * @return es.calteto.belcorp.mso.SegSubacData.
     */
    public es.calteto.belcorp.mso.SegSubacData getSbacOidSbac() {
        return sbacOidSbac;
    }
    
    /** Set method for property codCaja.
     * @param String.
     */
    public void setCodCaja(String codCaja) {
        this.codCaja = codCaja;
    }

    /** Get method for property codCaja.
     * @return String.
     */
    public String getCodCaja() {
        return codCaja;
    }
    
    /** Set method for property valEstaCaja.
     * @param String.
     */
    public void setValEstaCaja(String valEstaCaja) {
        this.valEstaCaja = valEstaCaja;
    }

    /** Get method for property valEstaCaja.
     * @return String.
     */
    public String getValEstaCaja() {
        return valEstaCaja;
    }
  
    /** Set method for property fecCier.
     * @param java.sql.Date.
     */
    public void setFecCier(java.sql.Date fecCier) {
        this.fecCier = fecCier;
    }

    /** Get method for property fecCier.
     * @return java.sql.Date.
     */
    public java.sql.Date getFecCier() {
        return fecCier;
    }

    /** Set method for property userOidUser.
     * @param es.calteto.belcorp.mso.GenUsersData.
     */
    public void setUserOidUser(es.calteto.belcorp.mso.GenUsersData userOidUser) {
        this.userOidUser = userOidUser;
    }

    /** Get method for property userOidUser.
     * @return es.calteto.belcorp.mso.GenUsersData.
     */
    public es.calteto.belcorp.mso.GenUsersData getUserOidUser() {
        return userOidUser;
    }

    /** Set method for property ticjOidTipoCaja.
     * @param es.calteto.belcorp.mso.BelTipoCajaData.
     */
    public void setTicjOidTipoCaja(es.calteto.belcorp.mso.BelTipoCajaData ticjOidTipoCaja) {
        this.ticjOidTipoCaja = ticjOidTipoCaja;
    }

    /** Get method for property ticjOidTipoCaja.
     * @return es.calteto.belcorp.mso.BelTipoCajaData.
     */
    public es.calteto.belcorp.mso.BelTipoCajaData getTicjOidTipoCaja() {
        return ticjOidTipoCaja;
    }
    
    /**
     * Shows only ticjOidTipoCaja, formatted by FormatUtils.formatObject; any exception is printed
     * and the empty string is returned, so toString itself does not throw.
     */
    public String toString() {
        String str="";
        try {
            str= es.calteto.utils.FormatUtils.formatObject(ticjOidTipoCaja);
        } 
        catch(Exception e) {e.printStackTrace();}
        return str;
    }           
    
    /**
     * Builds a new one-entry table on each call; Hashtable rejects null values, so with id unset
     * the put throws NullPointerException rather than returning an empty key.
     */
    public java.util.Hashtable mmgGetPrimaryKey() {
        Hashtable hasht=new java.util.Hashtable();
        hasht.put("id",id);
        return hasht;
    }
    
    /**
     * Reads back the shape written by mmgGetPrimaryKey: a missing "id" entry sets id to null, a
     * value that is not a Long fails the cast with ClassCastException, and other entries are
     * ignored.
     */
    public void mmgSetPrimaryKey(java.util.Hashtable hasht) {
        id=(Long)hasht.get("id");
    }
    
    /** Es un método para comparar entidades.
     */
    public boolean equals(Object obj) { 
        // Returns false at the first differing field. The exact class check means a subclass
        // instance never equals a BelCajaData even with identical fields; each pair of lines below
        // treats two nulls as equal and null against a value as unequal.
        if (obj == null) return false; 
        if (!obj.getClass().equals(this.getClass())) return false;
        if (id==null && ((BelCajaData) obj).getId()!=null) return false;
        if (id!=null && !id.equals(((BelCajaData) obj).getId()))return false;
        if (paisOidPais==null && ((BelCajaData) obj).getPaisOidPais()!=null) return false;
        if (paisOidPais!=null && !paisOidPais.equals(((BelCajaData) obj).getPaisOidPais()))return false;
        if (sbacOidSbac==null && ((BelCajaData) obj).getSbacOidSbac()!=null) return false;
        if (sbacOidSbac!=null && !sbacOidSbac.equals(((BelCajaData) obj).getSbacOidSbac()))return false;
        if (codCaja==null && ((BelCajaData) obj).getCodCaja()!=null) return false;
        if (codCaja!=null && !codCaja.equals(((BelCajaData) obj).getCodCaja()))return false;
        if (valEstaCaja==null && ((BelCajaData) obj).getValEstaCaja()!=null) return false;
        if (valEstaCaja!=null && !valEstaCaja.equals(((BelCajaData) obj).getValEstaCaja()))return false;
        if (fecCier==null && ((BelCajaData) obj).getFecCier()!=null) return false;
        if (fecCier!=null && !fecCier.equals(((BelCajaData) obj).getFecCier()))return false;
        if (userOidUser==null && ((BelCajaData) obj).getUserOidUser()!=null) return false;
        if (userOidUser!=null && !userOidUser.equals(((BelCajaData) obj).getUserOidUser()))return false;
        if (ticjOidTipoCaja==null && ((BelCajaData) obj).getTicjOidTipoCaja()!=null) return false;
        if (ticjOidTipoCaja!=null && !ticjOidTipoCaja.equals(((BelCajaData) obj).getTicjOidTipoCaja()))return false;
        return true;
    }

    /**
     * Equal objects share id and so share this hash, which keeps the equals contract; e.g. two
     * records with id 7 but different codCaja both hash to 7 yet are unequal, and every record
     * with a null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
    
    /** Es un método para clonar entidades.
     */    
    public Object clone() throws CloneNotSupportedException{     
        // Builds the copy through setters, not super.clone. codCaja, valEstaCaja and fecCier are
        // shared with the original; the Strings cannot change, but the java.sql.Date is mutable,
        // so altering it through either object shows in both.
        BelCajaData obj=new BelCajaData();
        obj.setId(id);
        // Each non-null reference is copied through its own clone, so a CloneNotSupportedException
        // from any of them propagates out of this method.
        obj.setPaisOidPais(paisOidPais==null?null:(es.calteto.belcorp.mso.SegPaisViewData)paisOidPais.clone());
        obj.setSbacOidSbac(sbacOidSbac==null?null:(es.calteto.belcorp.mso.SegSubacData)sbacOidSbac.clone());
        obj.setCodCaja(codCaja);
        obj.setValEstaCaja(valEstaCaja);
        obj.setFecCier(fecCier);
        obj.setUserOidUser(userOidUser==null?null:(es.calteto.belcorp.mso.GenUsersData)userOidUser.clone());
        obj.setTicjOidTipoCaja(ticjOidTipoCaja==null?null:(es.calteto.belcorp.mso.BelTipoCajaData)ticjOidTipoCaja.clone());
        return obj;
    }
    
    /**
     * Unlike jdoBeforeCreate, this never throws, because the catch below only prints the
     * exception.
     */
    public void jdoPersistent(final org.exolab.castor.jdo.Database db) {     
        try {
            // Loads run in field order. If one throws, the references before it stay replaced, the
            // failing one keeps its old object, and the ones after it are not reloaded.
            if (paisOidPais!=null)paisOidPais=(es.calteto.belcorp.mso.SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),paisOidPais.getId());  
            if (sbacOidSbac!=null)sbacOidSbac=(es.calteto.belcorp.mso.SegSubacData)db.load(Class.forName("es.calteto.belcorp.mso.SegSubacData"),sbacOidSbac.getId()); 
            if (userOidUser!=null)userOidUser=(es.calteto.belcorp.mso.GenUsersData)db.load(Class.forName("es.calteto.belcorp.mso.GenUsersData"),userOidUser.getId());      
            if (ticjOidTipoCaja!=null)ticjOidTipoCaja=(es.calteto.belcorp.mso.BelTipoCajaData)db.load(Class.forName("es.calteto.belcorp.mso.BelTipoCajaData"),ticjOidTipoCaja.getId());     
        } 
        catch(Exception e) {System.out.println(e.toString());}
    }
    
    public Class jdoLoad(short accessMode) throws Exception {return null;}
    
    public void jdoTransient() {}

    public void jdoStore(boolean autostore) throws Exception {}
    
    public void jdoBeforeCreate(final org.exolab.castor.jdo.Database db) throws Exception {     
        try {   
            // This repeats the id-based reload from jdoPersistent before the record is created, so
            // the stored links point at instances loaded through db. A failure is printed and
            // rethrown, so it stops creation.
            if (paisOidPais!=null)paisOidPais=(es.calteto.belcorp.mso.SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),paisOidPais.getId());  
            if (sbacOidSbac!=null)sbacOidSbac=(es.calteto.belcorp.mso.SegSubacData)db.load(Class.forName("es.calteto.belcorp.mso.SegSubacData"),sbacOidSbac.getId()); 
            if (userOidUser!=null)userOidUser=(es.calteto.belcorp.mso.GenUsersData)db.load(Class.forName("es.calteto.belcorp.mso.GenUsersData"),userOidUser.getId());      
            if (ticjOidTipoCaja!=null)ticjOidTipoCaja=(es.calteto.belcorp.mso.BelTipoCajaData)db.load(Class.forName("es.calteto.belcorp.mso.BelTipoCajaData"),ticjOidTipoCaja.getId());     
        } 
        catch(Exception e) {System.out.println(e.toString()); throw e;}
    }

    /**
     * Like jdoLoad, jdoTransient and jdoStore above, these callbacks have empty bodies; only
     * jdoPersistent and jdoBeforeCreate act on the fields.
     */
    public void jdoAfterCreate() throws Exception {}
    public void jdoBeforeRemove() throws Exception {}
    public void jdoAfterRemove() throws Exception {}
    public void jdoUpdate() throws Exception {}
    
}
