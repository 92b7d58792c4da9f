/*
 * Holds a record with an id, a link to a SegPaisViewData and three strings. Descripcion, one of
 * those strings, also supplies the text form. equals compares all five fields, hashCode only the
 * id, and clone copies the linked SegPaisViewData through its own clone. jdoPersistent and
 * jdoBeforeCreate swap that link for the instance the Database loads by its id; the first prints a
 * load failure and drops it, the second prints it and rethrows it.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class CccTipoCargoAbonoData implements Serializable , Persistent{
    private Long id;
    private SegPaisViewData paisOidPais;
    private String codTipoCargAbon;
    private String valObse;
    private String Descripcion;

    public Long getId() {
        return id;
    }

    public void setId(Long p_id) {
        this.id=p_id;
    }


    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData p_paisOidPais) {
        this.paisOidPais=p_paisOidPais;
    }


    public String getCodTipoCargAbon() {
        return codTipoCargAbon;
    }

    public void setCodTipoCargAbon(String p_codTipoCargAbon) {
        this.codTipoCargAbon=p_codTipoCargAbon;
    }


    public String getValObse() {
        return valObse;
    }

    public void setValObse(String p_valObse) {
        this.valObse=p_valObse;
    }


    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String p_Descripcion) {
        this.Descripcion=p_Descripcion;
    }


    /**
     * Formats only Descripcion through FormatUtils.formatObject. Exceptions are printed and the
     * empty string is returned.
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
      * Builds a Hashtable with the single key "id". A null id throws NullPointerException from
      * Hashtable.put.
      */
     public Hashtable mmgGetPrimaryKey() {
         Hashtable primaryKey = new Hashtable();
         primaryKey.put("id",this.id);
         return primaryKey;
     }

     /**
      * Sets id from the "id" entry. An absent entry gives null, and a non-Long value throws
      * ClassCastException.
      */
     public void mmgSetPrimaryKey(Hashtable primaryKey) {
         this.id = (Long) (primaryKey.get("id"));
     }    

    /**
     * Checks for an exact class match first. Then it compares id, paisOidPais, codTipoCargAbon,
     * valObse and Descripcion in order, each equal when both are null or when equals on this side
     * holds. The SegPaisViewData link is judged by its own equals.
     */
    public boolean equals(Object p_object) {
        boolean retorno = true;
        // Se comparan todos los campos, teniendo en cuenta los valores null
        if( p_object == null ||  !(p_object.getClass().equals(this.getClass())) )
            retorno = false;
        else if(this.id == null && ((CccTipoCargoAbonoData) p_object).getId() != null)
            retorno = false;
        else if (this.id != null && !this.id.equals(((CccTipoCargoAbonoData)p_object).getId()))
            retorno = false;
        else if(this.paisOidPais == null && ((CccTipoCargoAbonoData) p_object).getPaisOidPais() != null)
            retorno = false;
        else if (this.paisOidPais != null && !this.paisOidPais.equals(((CccTipoCargoAbonoData)p_object).getPaisOidPais()))
            retorno = false;
        else if(this.codTipoCargAbon == null && ((CccTipoCargoAbonoData) p_object).getCodTipoCargAbon() != null)
            retorno = false;
        else if (this.codTipoCargAbon != null && !this.codTipoCargAbon.equals(((CccTipoCargoAbonoData)p_object).getCodTipoCargAbon()))
            retorno = false;
        else if(this.valObse == null && ((CccTipoCargoAbonoData) p_object).getValObse() != null)
            retorno = false;
        else if (this.valObse != null && !this.valObse.equals(((CccTipoCargoAbonoData)p_object).getValObse()))
            retorno = false;
        else if(this.Descripcion == null && ((CccTipoCargoAbonoData) p_object).getDescripcion() != null)
            retorno = false;
        else if (this.Descripcion != null && !this.Descripcion.equals(((CccTipoCargoAbonoData)p_object).getDescripcion()))
            retorno = false;
        
        return retorno;
    }

    /**
     * Derives the hash from id alone. Objects equal under equals have equal ids and so equal
     * hashes, and a null id gives 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
    
    /**
     * The strings are shared with the original, and the link is cloned when present.
     */
    public Object clone() throws CloneNotSupportedException {
        CccTipoCargoAbonoData clon = new CccTipoCargoAbonoData();
        clon.setId(this.id);
        clon.setPaisOidPais(this.paisOidPais==null?null:(SegPaisViewData)paisOidPais.clone());
        clon.setCodTipoCargAbon(this.codTipoCargAbon);
        clon.setValObse(this.valObse);
        clon.setDescripcion(this.Descripcion);
        return clon; 
    }
    
    // todos los included types entraran aqui
	 public void jdoPersistent(Database db) {
		 // If the class-name lookup or the load throws, the message is printed and paisOidPais
		 // keeps the object it held.
		 try {
			 if(this.paisOidPais != null)
				 this.paisOidPais=(SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), this.paisOidPais.getId());
		 } catch(Exception e) {
			 System.out.println(e.toString());
		 }
	 }
	 
	 /**
	  * Does nothing and returns null. The callbacks after it, other than jdoBeforeCreate, are
	  * empty too.
	  */
	 public Class jdoLoad(short accessMode) throws Exception {
		 return null;
	 }

	 public void jdoTransient() {
		
	 }

	 public void jdoStore(boolean dependent) throws Exception { 
	 }

	 public void jdoBeforeCreate(Database db) throws Exception {
		 try {
			 // Same reload as jdoPersistent, applied before the row is created; a failure stops
			 // the creation.
			 if(this.paisOidPais != null)
				 this.paisOidPais=(SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), this.paisOidPais.getId());
		 } catch(Exception e) {
			 System.out.println(e.toString());
			 throw e;
		 }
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
