/*
 * Holds a record of an id, an error code string and a Descripcion string, with getters and setters
 * and no links to other records. equals compares all three fields, hashCode only the id, and
 * toString formats Descripcion. Every callback has an empty body apart from jdoLoad, which returns
 * null, so nothing is ever reloaded from the Database.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class CccTipoErrorData implements Serializable , Persistent{
    private Long id;
    private String codErro;
    private String Descripcion;

    public Long getId() {
        return id;
    }

    public void setId(Long p_id) {
        this.id=p_id;
    }


    public String getCodErro() {
        return codErro;
    }

    public void setCodErro(String p_codErro) {
        this.codErro=p_codErro;
    }


    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String p_Descripcion) {
        this.Descripcion=p_Descripcion;
    }


    /**
     * If FormatUtils.formatObject throws, the stack trace is printed and the empty string is
     * returned.
     */
    public String toString() {
        String resultado = "";
        try {
        resultado = FormatUtils.formatObject(this.Descripcion);
        } catch(Exception e) {
        e.printStackTrace();
        }
        return resultado;
    }

     /**
      * The key "id" holds the id. A null id makes Hashtable.put throw NullPointerException.
      */
     public Hashtable mmgGetPrimaryKey() {
         Hashtable primaryKey = new Hashtable();
         primaryKey.put("id",this.id);
         return primaryKey;
     }

     /**
      * An absent "id" entry sets id to null, and a non-Long value throws ClassCastException.
      */
     public void mmgSetPrimaryKey(Hashtable primaryKey) {
         this.id = (Long) (primaryKey.get("id"));
     }    

    /**
     * Requires the same runtime class, then compares id, codErro and Descripcion in order. Two
     * nulls count as equal, and a null against a value counts as different.
     */
    public boolean equals(Object p_object) {
        boolean retorno = true;
        // Se comparan todos los campos, teniendo en cuenta los valores null
        if( p_object == null ||  !(p_object.getClass().equals(this.getClass())) )
            retorno = false;
        else if(this.id == null && ((CccTipoErrorData) p_object).getId() != null)
            retorno = false;
        else if (this.id != null && !this.id.equals(((CccTipoErrorData)p_object).getId()))
            retorno = false;
        else if(this.codErro == null && ((CccTipoErrorData) p_object).getCodErro() != null)
            retorno = false;
        else if (this.codErro != null && !this.codErro.equals(((CccTipoErrorData)p_object).getCodErro()))
            retorno = false;
        else if(this.Descripcion == null && ((CccTipoErrorData) p_object).getDescripcion() != null)
            retorno = false;
        else if (this.Descripcion != null && !this.Descripcion.equals(((CccTipoErrorData)p_object).getDescripcion()))
            retorno = false;
        
        return retorno;
    }

    /**
     * Uses the id only, so two objects that equals accepts always hash alike.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
    
    /**
     * Copies all three fields into a new instance. No nested clone is needed because there are no
     * links.
     */
    public Object clone() throws CloneNotSupportedException {
        CccTipoErrorData clon = new CccTipoErrorData();
        clon.setId(this.id);
        clon.setCodErro(this.codErro);
        clon.setDescripcion(this.Descripcion);
        return clon; 
    }
    
	 /**
	  * There are no linked records, so there is nothing to reload.
	  */
	 public void jdoPersistent(Database db) {
		 
	 }
	 
	 public Class jdoLoad(short accessMode) throws Exception {
		 return null;
	 }

	 public void jdoTransient() {
		
	 }

	 public void jdoStore(boolean dependent) throws Exception { 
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
