/*
 * Holds a record made only of an id and three links to other persisted records: a CccSubprData, a
 * CccCuentContaData and a CccTipoCargoAbonoData. equals compares the id and all three links with
 * their own equals, hashCode uses the id alone, and clone gives the copy its own clone of each
 * link. jdoPersistent and jdoBeforeCreate replace each non-null link with the instance the
 * Database loads by that link's id, in the order subpOidSubp, cucoOidCuenCont, tcabOidTcab.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class CccTipoAbonoSubprData implements Serializable , Persistent{
    private Long id;
    private CccSubprData subpOidSubp;
    private CccCuentContaData cucoOidCuenCont;
    private CccTipoCargoAbonoData tcabOidTcab;

    public Long getId() {
        return id;
    }

    public void setId(Long p_id) {
        this.id=p_id;
    }


    public CccSubprData getSubpOidSubp() {
        return subpOidSubp;
    }

    public void setSubpOidSubp(CccSubprData p_subpOidSubp) {
        this.subpOidSubp=p_subpOidSubp;
    }


    public CccCuentContaData getCucoOidCuenCont() {
        return cucoOidCuenCont;
    }

    public void setCucoOidCuenCont(CccCuentContaData p_cucoOidCuenCont) {
        this.cucoOidCuenCont=p_cucoOidCuenCont;
    }


    public CccTipoCargoAbonoData getTcabOidTcab() {
        return tcabOidTcab;
    }

    public void setTcabOidTcab(CccTipoCargoAbonoData p_tcabOidTcab) {
        this.tcabOidTcab=p_tcabOidTcab;
    }


    /**
     * The text form is FormatUtils.formatObject applied to the whole linked CccTipoCargoAbonoData,
     * not to one of its fields. A failure prints a stack trace and yields the empty string.
     */
    public String toString() {
        String resultado = "";
        try {
        resultado = FormatUtils.formatObject(this.tcabOidTcab);
        } catch(Exception e) {
        e.printStackTrace();
        }
        return resultado;
    }

     /**
      * Returns a fresh Hashtable holding id under "id". A null id makes Hashtable.put throw
      * NullPointerException.
      */
     public Hashtable mmgGetPrimaryKey() {
         Hashtable primaryKey = new Hashtable();
         primaryKey.put("id",this.id);
         return primaryKey;
     }

     /**
      * A missing "id" entry leaves id null, and a non-Long value throws ClassCastException.
      */
     public void mmgSetPrimaryKey(Hashtable primaryKey) {
         this.id = (Long) (primaryKey.get("id"));
     }    

    /**
     * The class must match exactly. Then id, subpOidSubp, cucoOidCuenCont and tcabOidTcab are
     * compared in that order. Null matches only null, and each link is compared by its own equals,
     * so the linked records' fields decide the result.
     */
    public boolean equals(Object p_object) {
        boolean retorno = true;
        // Se comparan todos los campos, teniendo en cuenta los valores null
        if( p_object == null ||  !(p_object.getClass().equals(this.getClass())) )
            retorno = false;
        else if(this.id == null && ((CccTipoAbonoSubprData) p_object).getId() != null)
            retorno = false;
        else if (this.id != null && !this.id.equals(((CccTipoAbonoSubprData)p_object).getId()))
            retorno = false;
        else if(this.subpOidSubp == null && ((CccTipoAbonoSubprData) p_object).getSubpOidSubp() != null)
            retorno = false;
        else if (this.subpOidSubp != null && !this.subpOidSubp.equals(((CccTipoAbonoSubprData)p_object).getSubpOidSubp()))
            retorno = false;
        else if(this.cucoOidCuenCont == null && ((CccTipoAbonoSubprData) p_object).getCucoOidCuenCont() != null)
            retorno = false;
        else if (this.cucoOidCuenCont != null && !this.cucoOidCuenCont.equals(((CccTipoAbonoSubprData)p_object).getCucoOidCuenCont()))
            retorno = false;
        else if(this.tcabOidTcab == null && ((CccTipoAbonoSubprData) p_object).getTcabOidTcab() != null)
            retorno = false;
        else if (this.tcabOidTcab != null && !this.tcabOidTcab.equals(((CccTipoAbonoSubprData)p_object).getTcabOidTcab()))
            retorno = false;
        
        return retorno;
    }

    /**
     * Uses only id, which equals also compares, so equal objects share a hash. Every record with a
     * null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
    
    /**
     * Each link is cloned only when it is non-null, and a null link stays null in the copy.
     */
    public Object clone() throws CloneNotSupportedException {
        CccTipoAbonoSubprData clon = new CccTipoAbonoSubprData();
        clon.setId(this.id);
        clon.setSubpOidSubp(this.subpOidSubp==null?null:(CccSubprData)subpOidSubp.clone());
        clon.setCucoOidCuenCont(this.cucoOidCuenCont==null?null:(CccCuentContaData)cucoOidCuenCont.clone());
        clon.setTcabOidTcab(this.tcabOidTcab==null?null:(CccTipoCargoAbonoData)tcabOidTcab.clone());
        return clon; 
    }
    
    // todos los included types entraran aqui
	 public void jdoPersistent(Database db) {
		 // The three loads run in sequence inside one try. If the second load fails, subpOidSubp
		 // is already replaced while cucoOidCuenCont and tcabOidTcab keep their old objects, and
		 // the error is only printed.
		 try {
			 if(this.subpOidSubp != null)
				 this.subpOidSubp=(CccSubprData)db.load(Class.forName("es.calteto.belcorp.mso.CccSubprData"), this.subpOidSubp.getId());
			 if(this.cucoOidCuenCont != null)
				 this.cucoOidCuenCont=(CccCuentContaData)db.load(Class.forName("es.calteto.belcorp.mso.CccCuentContaData"), this.cucoOidCuenCont.getId());
			 if(this.tcabOidTcab != null)
				 this.tcabOidTcab=(CccTipoCargoAbonoData)db.load(Class.forName("es.calteto.belcorp.mso.CccTipoCargoAbonoData"), this.tcabOidTcab.getId());
		 } catch(Exception e) {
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
	  * This method and the remaining callbacks, apart from jdoBeforeCreate, have empty bodies.
	  */
	 public void jdoTransient() {
		
	 }

	 public void jdoStore(boolean dependent) throws Exception { 
	 }

	 public void jdoBeforeCreate(Database db) throws Exception {
		 try {
			 // Same reload sequence as jdoPersistent, run before the row is created. A failed load
			 // is printed and rethrown.
			 if(this.subpOidSubp != null)
				 this.subpOidSubp=(CccSubprData)db.load(Class.forName("es.calteto.belcorp.mso.CccSubprData"), this.subpOidSubp.getId());
			 if(this.cucoOidCuenCont != null)
				 this.cucoOidCuenCont=(CccCuentContaData)db.load(Class.forName("es.calteto.belcorp.mso.CccCuentContaData"), this.cucoOidCuenCont.getId());
			 if(this.tcabOidTcab != null)
				 this.tcabOidTcab=(CccTipoCargoAbonoData)db.load(Class.forName("es.calteto.belcorp.mso.CccTipoCargoAbonoData"), this.tcabOidTcab.getId());
		 } catch(Exception e) {
			 // Because the loads share one try, a failure rethrown here can leave earlier links
			 // already replaced on this object.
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
