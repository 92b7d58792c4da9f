/*
 * Mutable Castor JDO persistent record keyed by a Long id, holding the strings codTipoTran,
 * codTipoTranCheq and Descripcion and one SegPaisViewData reference. The id travels in and out of
 * a Hashtable under the key "id" through mmgGetPrimaryKey and mmgSetPrimaryKey. In the
 * jdoPersistent and jdoBeforeCreate callbacks the country reference, when set, is swapped for the
 * instance db.load returns by its id, so it must carry a usable id before those calls. equals
 * compares all five fields, while hashCode leaves the country out.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

public class CccTipoTransViewData implements Serializable, org.exolab.castor.jdo.Persistent {
    private Long id;
    private String codTipoTran;
    private SegPaisViewData paisOidPais;
    private String codTipoTranCheq;
    /**
     * Field whose name starts upper case; it is the only value toString formats.
     */
    private String Descripcion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodTipoTran() {
        return codTipoTran;
    }

    public void setCodTipoTran(String codTipoTran) {
        this.codTipoTran = codTipoTran;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getCodTipoTranCheq() {
        return codTipoTranCheq;
    }

    public void setCodTipoTranCheq(String codTipoTranCheq) {
        this.codTipoTranCheq = codTipoTranCheq;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    /**
     * Formats only Descripcion through FormatUtils.formatObject; an exception prints its stack
     * trace and yields an empty string.
     */
    public String toString() {
        String retorno = "";
        try {
    
            retorno = FormatUtils.formatObject(Descripcion);
            
        }
        catch(Exception e) {
            e.printStackTrace();
         }
        return retorno;
    }

    /**
     * Needs a non-null id: Hashtable rejects null values, so put throws NullPointerException while
     * id is unset.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable pks = new Hashtable();
        pks.put("id", id);
        return pks;
    }

    /**
     * A table without an "id" entry leaves id null; a value that is not a Long throws
     * ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable pk) {
        id = (Long)pk.get("id");
    }

    public boolean equals(Object obj) {
        if( obj == null )
           return false;
           // Requires the exact same runtime class, so a subclass never matches; then each of the
           // five fields is compared null-safely, the country through its own equals.
           if( !obj.getClass().equals( getClass() ) )
               return false;
           if ((id == null) && (((CccTipoTransViewData)obj).getId() != null)) return false;
           if ((id != null) && (!id.equals(((CccTipoTransViewData)obj).getId()))) return false;
           if ((codTipoTran == null) && (((CccTipoTransViewData)obj).getCodTipoTran() != null)) return false;
           if ((codTipoTran != null) && (!codTipoTran.equals(((CccTipoTransViewData)obj).getCodTipoTran()))) return false;
           if ((paisOidPais == null) && (((CccTipoTransViewData)obj).getPaisOidPais() != null)) return false;
           if ((paisOidPais != null) && (!paisOidPais.equals(((CccTipoTransViewData)obj).getPaisOidPais()))) return false;
           if ((codTipoTranCheq == null) && (((CccTipoTransViewData)obj).getCodTipoTranCheq() != null)) return false;
           if ((codTipoTranCheq != null) && (!codTipoTranCheq.equals(((CccTipoTransViewData)obj).getCodTipoTranCheq()))) return false;
           if ((Descripcion == null) && (((CccTipoTransViewData)obj).getDescripcion() != null)) return false;
           if ((Descripcion != null) && (!Descripcion.equals(((CccTipoTransViewData)obj).getDescripcion()))) return false;
           return true;
    }

    /**
     * Combines id and the three strings with the multiplier 31, each null counting as 0; the
     * country is left out, and since every field used here is also compared by equals, equal
     * objects share a hash. For id 2 and all strings null: ((2 * 31) * 31) * 31 = 59582.
     */
    public int hashCode() {
        int h = (id == null) ? 0 : id.hashCode();
        h = 31 * h + ((codTipoTran == null) ? 0 : codTipoTran.hashCode());
        h = 31 * h + ((codTipoTranCheq == null) ? 0 : codTipoTranCheq.hashCode());
        h = 31 * h + ((Descripcion == null) ? 0 : Descripcion.hashCode());
        return h;
    }

    /**
     * Builds a new instance rather than calling super.clone: id and the strings are shared, and a
     * non-null country is replaced by the object its own clone returns.
     */
    public Object clone() throws CloneNotSupportedException {
        CccTipoTransViewData obj = new CccTipoTransViewData();
        obj.setId(id);
        obj.setCodTipoTran(codTipoTran);
        obj.setPaisOidPais((SegPaisViewData)( paisOidPais == null ? null : (SegPaisViewData)paisOidPais.clone() ));
        obj.setCodTipoTranCheq(codTipoTranCheq);
        obj.setDescripcion(Descripcion);
        return obj;
    }

    /**
     * Replaces a non-null country reference with the SegPaisViewData that db.load returns for its
     * id; an exception is only printed, so the old reference stays in place and the callback
     * returns normally.
     */
    public void jdoPersistent(org.exolab.castor.jdo.Database db) {
        try {
            if (paisOidPais != null)
                paisOidPais = (SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
         }
        catch( Exception e ) {
           System.out.println(e.toString());
        }
    }

    public Class jdoLoad(short arg0) throws Exception {
        return null;
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean arg0) throws Exception {
    }

    /**
     * Same country resolution before insert. Errors are printed and rethrown, so creation
     * fails.
     */
    public void jdoBeforeCreate(org.exolab.castor.jdo.Database db) throws Exception {
        try {
            if (paisOidPais != null)
                paisOidPais = (SegPaisViewData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
         }
        catch( Exception e ) {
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
