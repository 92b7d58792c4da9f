/*
 * Holds one record of an id, a link to a CccBancoData and nine text fields, each with a plain
 * getter and setter. Callers can read and write the id directly or through a Hashtable keyed "id"
 * with mmgGetPrimaryKey and mmgSetPrimaryKey. equals compares every field, hashCode mixes only id
 * and codSucu, and clone copies the linked CccBancoData through its own clone. When jdoPersistent
 * or jdoBeforeCreate is called with a Database, the linked CccBancoData is swapped for the
 * instance that Database loads by the link's id.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class CccSucurData implements Serializable , Persistent{
    private Long id;
    /**
     * Link to another persisted record. Only its id is read here, when jdoPersistent or
     * jdoBeforeCreate reloads it from the Database; clone copies it through its own clone.
     */
    private CccBancoData cbanOidBanc;
    private String codSucu;
    private String valDire;
    private String valCont;
    private String valTfno;
    private String valObse;
    private String valCiud;
    private String valDepa;
    private String valDist;

    public Long getId() {
        return id;
    }

    public void setId(Long p_id) {
        this.id=p_id;
    }


    public CccBancoData getCbanOidBanc() {
        return cbanOidBanc;
    }

    public void setCbanOidBanc(CccBancoData p_cbanOidBanc) {
        this.cbanOidBanc=p_cbanOidBanc;
    }


    public String getCodSucu() {
        return codSucu;
    }

    public void setCodSucu(String p_codSucu) {
        this.codSucu=p_codSucu;
    }


    public String getValDire() {
        return valDire;
    }

    public void setValDire(String p_valDire) {
        this.valDire=p_valDire;
    }


    public String getValCont() {
        return valCont;
    }

    public void setValCont(String p_valCont) {
        this.valCont=p_valCont;
    }


    public String getValTfno() {
        return valTfno;
    }

    public void setValTfno(String p_valTfno) {
        this.valTfno=p_valTfno;
    }


    public String getValObse() {
        return valObse;
    }

    public void setValObse(String p_valObse) {
        this.valObse=p_valObse;
    }


    public String getValCiud() {
        return valCiud;
    }

    public void setValCiud(String p_valCiud) {
        this.valCiud=p_valCiud;
    }


    public String getValDepa() {
        return valDepa;
    }

    public void setValDepa(String p_valDepa) {
        this.valDepa=p_valDepa;
    }


    public String getValDist() {
        return valDist;
    }

    public void setValDist(String p_valDist) {
        this.valDist=p_valDist;
    }


    /**
     * Returns FormatUtils.formatObject applied to codSucu alone. If that call throws, the stack
     * trace is printed and the empty string set on the next line is returned instead.
     */
    public String toString() {
        String resultado = "";
        try {
        resultado = FormatUtils.formatObject(this.codSucu);
        } catch(Exception e) {
        e.printStackTrace();
        }
        return resultado;
    }

     /**
      * Wraps id in a new Hashtable under the key "id". Hashtable rejects null values, so calling
      * this while id is null throws NullPointerException.
      */
     public Hashtable mmgGetPrimaryKey() {
         Hashtable primaryKey = new Hashtable();
         primaryKey.put("id",this.id);
         return primaryKey;
     }

     /**
      * Reads the "id" entry back into the field. A table with no "id" entry sets id to null, and a
      * value that is not a Long throws ClassCastException.
      */
     public void mmgSetPrimaryKey(Hashtable primaryKey) {
         this.id = (Long) (primaryKey.get("id"));
     }    

    /**
     * Returns false for null or for any object whose runtime class differs. Otherwise it checks
     * id, cbanOidBanc and the nine strings in declaration order and stops at the first mismatch.
     * Two fields match when both are null or when this side's equals accepts the other's value.
     * The linked CccBancoData is compared with its own equals, not by id.
     */
    public boolean equals(Object p_object) {
        boolean retorno = true;
        // Se comparan todos los campos, teniendo en cuenta los valores null
        if( p_object == null ||  !(p_object.getClass().equals(this.getClass())) )
            retorno = false;
        else if(this.id == null && ((CccSucurData) p_object).getId() != null)
            retorno = false;
        else if (this.id != null && !this.id.equals(((CccSucurData)p_object).getId()))
            retorno = false;
        else if(this.cbanOidBanc == null && ((CccSucurData) p_object).getCbanOidBanc() != null)
            retorno = false;
        else if (this.cbanOidBanc != null && !this.cbanOidBanc.equals(((CccSucurData)p_object).getCbanOidBanc()))
            retorno = false;
        else if(this.codSucu == null && ((CccSucurData) p_object).getCodSucu() != null)
            retorno = false;
        else if (this.codSucu != null && !this.codSucu.equals(((CccSucurData)p_object).getCodSucu()))
            retorno = false;
        else if(this.valDire == null && ((CccSucurData) p_object).getValDire() != null)
            retorno = false;
        else if (this.valDire != null && !this.valDire.equals(((CccSucurData)p_object).getValDire()))
            retorno = false;
        else if(this.valCont == null && ((CccSucurData) p_object).getValCont() != null)
            retorno = false;
        else if (this.valCont != null && !this.valCont.equals(((CccSucurData)p_object).getValCont()))
            retorno = false;
        else if(this.valTfno == null && ((CccSucurData) p_object).getValTfno() != null)
            retorno = false;
        else if (this.valTfno != null && !this.valTfno.equals(((CccSucurData)p_object).getValTfno()))
            retorno = false;
        else if(this.valObse == null && ((CccSucurData) p_object).getValObse() != null)
            retorno = false;
        else if (this.valObse != null && !this.valObse.equals(((CccSucurData)p_object).getValObse()))
            retorno = false;
        else if(this.valCiud == null && ((CccSucurData) p_object).getValCiud() != null)
            retorno = false;
        else if (this.valCiud != null && !this.valCiud.equals(((CccSucurData)p_object).getValCiud()))
            retorno = false;
        else if(this.valDepa == null && ((CccSucurData) p_object).getValDepa() != null)
            retorno = false;
        else if (this.valDepa != null && !this.valDepa.equals(((CccSucurData)p_object).getValDepa()))
            retorno = false;
        else if(this.valDist == null && ((CccSucurData) p_object).getValDist() != null)
            retorno = false;
        else if (this.valDist != null && !this.valDist.equals(((CccSucurData)p_object).getValDist()))
            retorno = false;
        
        return retorno;
    }

    /**
     * Uses only fields that equals also compares, so equal objects give the same hash.
     */
    public int hashCode() {
        // For id 5 and codSucu "A", h starts at the Long hash of 5, which is 5, and becomes 31 * 5
        // + 65 = 220. With both fields null the result is 0.
        int h = (this.id == null ? 0 : this.id.hashCode());
        h = 31 * h + (this.codSucu == null ? 0 : this.codSucu.hashCode());
        return h;
    }
    
    /**
     * Builds a new instance through the setters rather than super.clone. The linked CccBancoData
     * gets its own copy from its clone. The strings and the Long id are shared, and because both
     * types are immutable the copy cannot change through them.
     */
    public Object clone() throws CloneNotSupportedException {
        CccSucurData clon = new CccSucurData();
        clon.setId(this.id);
        clon.setCbanOidBanc(this.cbanOidBanc==null?null:(CccBancoData)cbanOidBanc.clone());
        clon.setCodSucu(this.codSucu);
        clon.setValDire(this.valDire);
        clon.setValCont(this.valCont);
        clon.setValTfno(this.valTfno);
        clon.setValObse(this.valObse);
        clon.setValCiud(this.valCiud);
        clon.setValDepa(this.valDepa);
        clon.setValDist(this.valDist);
        return clon; 
    }
    
    // todos los included types entraran aqui
	 public void jdoPersistent(Database db) {
		 // Replaces cbanOidBanc with the instance db.load returns for that record's id, so later
		 // reads see the Database's object rather than the one a caller set. A null link is left
		 // null.
		 try {
			 if(this.cbanOidBanc != null)
				 this.cbanOidBanc=(CccBancoData)db.load(Class.forName("es.calteto.belcorp.mso.CccBancoData"), this.cbanOidBanc.getId());
		 } catch(Exception e) {
			 // Any failure, whether from the class-name lookup or the load, is printed and not
			 // rethrown. cbanOidBanc then keeps the object it held before the call.
			 System.out.println(e.toString());
		 }
	 }
	 
	 /**
	  * Does no work and returns null.
	  */
	 public Class jdoLoad(short accessMode) throws Exception {
		 return null;
	 }

	 /**
	  * This method and every callback after jdoBeforeCreate have empty bodies, so only
	  * jdoPersistent and jdoBeforeCreate change the object.
	  */
	 public void jdoTransient() {
		
	 }

	 public void jdoStore(boolean dependent) throws Exception { 
	 }

	 public void jdoBeforeCreate(Database db) throws Exception {
		 // Same reload as jdoPersistent, done before the row is created so the stored link is the
		 // instance db loads. A load failure is printed and rethrown, so the row is not created.
		 try {
			 if(this.cbanOidBanc != null)
				 this.cbanOidBanc=(CccBancoData)db.load(Class.forName("es.calteto.belcorp.mso.CccBancoData"), this.cbanOidBanc.getId());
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
