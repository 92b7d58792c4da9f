/*
 * Holds one period-type record (id, code, day count, periods per year and description) as a Castor
 * JDO persistent object. The getters and setters expose the fields. Equality and hashing cover all
 * five fields, while the primary-key map carries only the id. toString shows just the description.
 * The Persistent lifecycle callbacks have empty bodies, so Castor events run no extra logic here.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class SegTipoPerioData implements Serializable,Persistent {
    /**
     * Sole primary-key field: it is the only value read and written by mmgGetPrimaryKey and
     * mmgSetPrimaryKey.
     */
    private Long id;
    private String codTipoPeri;
    private Long numDias;
    private Long numPeriAnio;
    /**
     * The only field used by toString, so it is what a list or display of these records would
     * show.
     */
    private String Descripcion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodTipoPeri() {
        return codTipoPeri;
    }

    public void setCodTipoPeri(String codTipoPeri) {
        this.codTipoPeri = codTipoPeri;
    }

    public Long getNumDias() {
        return numDias;
    }

    public void setNumDias(Long numDias) {
        this.numDias = numDias;
    }

    public Long getNumPeriAnio() {
        return numPeriAnio;
    }

    public void setNumPeriAnio(Long numPeriAnio) {
        this.numPeriAnio = numPeriAnio;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     * Formats only the description through FormatUtils. If formatting throws, the stack trace is
     * printed and the empty string set beforehand is returned.
     */
    public String toString() {
        String result = "";
        try {
            result = FormatUtils.formatObject(this.Descripcion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a fresh map on each call with the single key "id". Hashtable rejects null values, so
     * calling this while id is null throws NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable primaryKey = new Hashtable();

        primaryKey.put("id", this.id);
        return primaryKey;
    }

    /**
     * Reads the "id" entry back as a Long. A missing key sets id to null, and a non-Long value
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable primaryKey) {
        this.id = (Long) primaryKey.get("id");
    }

    /**
     * Two instances are equal only when their runtime classes are identical, so a subclass
     * instance never equals this class. All five fields must also match, with null matching only
     * null. Two records with the same id but different descriptions are therefore unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!obj.getClass().equals(this.getClass())) {
            return false;
        }

        if ((this.id == null) &&
                (((SegTipoPerioData) obj).getId() != null)) {
            return false;
        }

        if ((this.id != null) &&
                !this.id.equals(((SegTipoPerioData) obj).getId())) {
            return false;
        }

        if ((this.codTipoPeri == null) &&
                (((SegTipoPerioData) obj).getCodTipoPeri() != null)) {
            return false;
        }

        if ((this.codTipoPeri != null) &&
                !this.codTipoPeri.equals(
                        ((SegTipoPerioData) obj).getCodTipoPeri())) {
            return false;
        }

        if ((this.numDias == null) &&
                (((SegTipoPerioData) obj).getNumDias() != null)) {
            return false;
        }

        if ((this.numDias != null) &&
                !this.numDias.equals(((SegTipoPerioData) obj).getNumDias())) {
            return false;
        }

        if ((this.numPeriAnio == null) &&
                (((SegTipoPerioData) obj).getNumPeriAnio() != null)) {
            return false;
        }

        if ((this.numPeriAnio != null) &&
                !this.numPeriAnio.equals(
                        ((SegTipoPerioData) obj).getNumPeriAnio())) {
            return false;
        }

        if ((this.Descripcion == null) &&
                (((SegTipoPerioData) obj).getDescripcion() != null)) {
            return false;
        }

        if ((this.Descripcion != null) &&
                !this.Descripcion.equals(
                        ((SegTipoPerioData) obj).getDescripcion())) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same five fields as equals, which keeps the two consistent. Each step multiplies by
     * 31 and adds the field's hash, or 0 for null. With every field null: 17, 527, 16337, 506447,
     * 15699857, 486695567.
     */
    public int hashCode() {
        int result = 17;
        result = (31 * result) + ((this.id == null) ? 0 : this.id.hashCode());
        result = (31 * result) +
            ((this.codTipoPeri == null) ? 0 : this.codTipoPeri.hashCode());
        result = (31 * result) +
            ((this.numDias == null) ? 0 : this.numDias.hashCode());
        result = (31 * result) +
            ((this.numPeriAnio == null) ? 0 : this.numPeriAnio.hashCode());
        result = (31 * result) +
            ((this.Descripcion == null) ? 0 : this.Descripcion.hashCode());
        return result;
    }

    /**
     * Copies each field into a new instance instead of calling super.clone, so this never throws
     * CloneNotSupportedException. The copy shares the same Long and String references.
     */
    public Object clone() throws CloneNotSupportedException {
        SegTipoPerioData result = new SegTipoPerioData();

        result.setId(this.id);
        result.setCodTipoPeri(this.codTipoPeri);
        result.setNumDias(this.numDias);
        result.setNumPeriAnio(this.numPeriAnio);
        result.setDescripcion(this.Descripcion);

        return result;
    }
    
    public void jdoPersistent( Database db ) {
    	
    }   
	
	
	    public Class jdoLoad(short accessMode) throws Exception {  
	    	return null;
	    }   
	    public void jdoTransient() {    
	    	
	    }    
	    public void jdoStore(boolean modified) throws Exception{    
	    	return;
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
