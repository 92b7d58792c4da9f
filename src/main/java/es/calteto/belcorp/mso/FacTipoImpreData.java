/*
 * Holds one persisted record with a Long key and a single string value, and implements Castor
 * JDO's Persistent callbacks as methods that do nothing (jdoLoad returns null). The key goes in
 * and out as a Hashtable entry named "id" through mmgGetPrimaryKey and mmgSetPrimaryKey. equals
 * compares both fields, while hashCode uses only id, so equal objects always hash alike.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class FacTipoImpreData implements Serializable, Persistent {

    private Long id;
    private String valNombPrinSend;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValNombPrinSend() {
        return valNombPrinSend;
    }

    public void setValNombPrinSend(String valNombPrinSend) {
        this.valNombPrinSend = valNombPrinSend;
    }

    /**
     * Formats only the string value through FormatUtils. If formatting throws, the trace is
     * printed and an empty string is returned.
     */
    public String toString() {
        String s = "";
        try {
            s = FormatUtils.formatObject(this.valNombPrinSend);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }




    /**
     * Builds a new table on each call. Hashtable rejects null values, so calling this while id is
     * still null throws NullPointerException.
     */
    public java.util.Hashtable mmgGetPrimaryKey() {
        java.util.Hashtable primaryKey = new java.util.Hashtable();
        primaryKey.put("id", id);
        return primaryKey;
    }



    public void mmgSetPrimaryKey(java.util.Hashtable primaryKey) {
        // A missing "id" entry leaves id null. A value that is not a Long throws
        // ClassCastException.
        this.id = (Long) primaryKey.get("id");
    }





    /**
     * Needs the exact same runtime class, so a subclass instance is never equal. Each field then
     * gets a null-safe comparison, where two nulls count as a match.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!obj.getClass().equals(this.getClass())) 
            return false;

        if (this.id == null &&
                ((FacTipoImpreData) obj).getId() != null) 
            return false;
        if (this.id != null &&
                !this.id.equals(((FacTipoImpreData) obj).getId())) 
            return false;

        if (this.valNombPrinSend == null &&
                ((FacTipoImpreData) obj).getValNombPrinSend() != null) 
            return false;
        if (this.valNombPrinSend != null &&
                !this.valNombPrinSend.equals(((FacTipoImpreData) obj).getValNombPrinSend())) 
            return false;
        return true;
    }

    /**
     * Records whose id is null all hash to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }



    /**
     * Builds the copy through setters rather than Object.clone, so no CloneNotSupportedException
     * arises here. The immutable string is shared.
     */
    public Object clone() throws CloneNotSupportedException {
        FacTipoImpreData c = new FacTipoImpreData();
        c.setId(this.id);
        c.setValNombPrinSend(this.valNombPrinSend);


        return c;
    }



    public void jdoPersistent(Database db) {
    }

    public Class jdoLoad(short accessMode) throws Exception {
        Class result = null;

        return result;
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean modified) throws Exception {
    }

    public void jdoBeforeCreate(Database db) throws Exception {
    }

    public void jdoAfterCreate() throws Exception {
    }

    public void jdoBeforeRemove() throws Exception {
    }

    public void jdoAfterRemove() throws Exception {
    }

    public void jdoUpdate() throws Exception {
    }

}
