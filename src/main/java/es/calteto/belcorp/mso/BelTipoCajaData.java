/*
 * Holds a persistent record with only a Long id and a String codTipoCaja and no references, so all
 * of its Castor callbacks have empty bodies. Identity passes through the one-entry "id" Hashtable
 * of mmgGetPrimaryKey and mmgSetPrimaryKey. equals checks both fields under an exact class match,
 * while hashCode uses id alone, so equal objects always hash alike.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

public class BelTipoCajaData implements Serializable, org.exolab.castor.jdo.Persistent {
    
    private Long id;
    private String codTipoCaja;
    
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
    
    /** Set method for property codTipoCaja.
     * @param String.
     */
    public void setCodTipoCaja(String codTipoCaja) {
        this.codTipoCaja = codTipoCaja;
    }

    /** Get method for property codTipoCaja.
     * @return String.
     */
    public String getCodTipoCaja() {
        return codTipoCaja;
    }
    
    /**
     * Shows only codTipoCaja; an exception from FormatUtils.formatObject is printed and the empty
     * string is returned.
     */
    public String toString() {
        String str="";
        try {
            str= es.calteto.utils.FormatUtils.formatObject(codTipoCaja);
        } 
        catch(Exception e) {e.printStackTrace();}
        return str;
    }           
    
    public java.util.Hashtable mmgGetPrimaryKey() {
        Hashtable hasht=new java.util.Hashtable();
        // With id null, Hashtable.put throws NullPointerException.
        hasht.put("id",id);
        return hasht;
    }
    
    public void mmgSetPrimaryKey(java.util.Hashtable hasht) {
        id=(Long)hasht.get("id");
    }
    
    /** Es un método para comparar entidades.
     */
    public boolean equals(Object obj) { 
        if (obj == null) return false; 
        if (!obj.getClass().equals(this.getClass())) return false;
        if (id==null && ((BelTipoCajaData) obj).getId()!=null) return false;
        if (id!=null && !id.equals(((BelTipoCajaData) obj).getId()))return false;
        if (codTipoCaja==null && ((BelTipoCajaData) obj).getCodTipoCaja()!=null) return false;
        if (codTipoCaja!=null && !codTipoCaja.equals(((BelTipoCajaData) obj).getCodTipoCaja()))return false;
        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
    
    /** Es un método para clonar entidades.
     */    
    public Object clone() throws CloneNotSupportedException{     
        // Both fields are immutable, so sharing them leaves the copy independent of the original.
        BelTipoCajaData obj=new BelTipoCajaData();
        obj.setId(id);
        obj.setCodTipoCaja(codTipoCaja);
        return obj;
    }
    
    /**
     * With no reference fields, jdoPersistent and jdoBeforeCreate have nothing to reload.
     */
    public void jdoPersistent(final org.exolab.castor.jdo.Database db) {}
    
    public Class jdoLoad(short accessMode) throws Exception {return null;}
    
    public void jdoTransient() {}

    public void jdoStore(boolean autostore) throws Exception {}
    
    public void jdoBeforeCreate(final org.exolab.castor.jdo.Database db) throws Exception {}

    public void jdoAfterCreate() throws Exception {}
    public void jdoBeforeRemove() throws Exception {}
    public void jdoAfterRemove() throws Exception {}
    public void jdoUpdate() throws Exception {} 
    
}
