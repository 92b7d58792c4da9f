/*
 * Mutable Castor JDO persistent record keyed by a Long id, holding the desCc string plus
 * references to a SegSocieData and a SegPaisViewData object. mmgGetPrimaryKey and mmgSetPrimaryKey
 * move the id in and out of a Hashtable under the key "id". In the jdoPersistent and
 * jdoBeforeCreate callbacks each non-null reference is swapped for the instance db.load returns by
 * that reference's id, so references must carry a usable id before those calls. equals compares
 * every field, hashCode only id and desCc, and clone copies values while cloning each reference.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

public class CccCuentCorriBancaViewData implements Serializable, org.exolab.castor.jdo.Persistent {
    /**
     * Sole key field: the only value mmgGetPrimaryKey exposes and the first one equals and
     * hashCode use.
     */
    private Long id;
    private SegSocieData sociOidSoci;
    private String desCc;
    private SegPaisViewData paisOidPais;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SegSocieData getSociOidSoci() {
        return sociOidSoci;
    }

    public void setSociOidSoci(SegSocieData sociOidSoci) {
        this.sociOidSoci = sociOidSoci;
    }

    public String getDesCc() {
        return desCc;
    }

    public void setDesCc(String desCc) {
        this.desCc = desCc;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    /**
     * Shows only the country reference as FormatUtils.formatObject renders it; if that throws, the
     * stack trace is printed and an empty string is returned.
     */
    public String toString() {
        String retorno = "";
        try {    
            retorno = FormatUtils.formatObject(paisOidPais);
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
           // Requires the exact same runtime class, so a subclass instance never equals this one;
           // after that each field is compared null-safely, the two references through their own
           // equals.
           if( !obj.getClass().equals( getClass() ) )
               return false;
           if ((id == null) && (((CccCuentCorriBancaViewData)obj).getId() != null)) return false;
           if ((id != null) && (!id.equals(((CccCuentCorriBancaViewData)obj).getId()))) return false;
           if ((sociOidSoci == null) && (((CccCuentCorriBancaViewData)obj).getSociOidSoci() != null)) return false;
           if ((sociOidSoci != null) && (!sociOidSoci.equals(((CccCuentCorriBancaViewData)obj).getSociOidSoci()))) return false;
           if ((desCc == null) && (((CccCuentCorriBancaViewData)obj).getDesCc() != null)) return false;
           if ((desCc != null) && (!desCc.equals(((CccCuentCorriBancaViewData)obj).getDesCc()))) return false;
           if ((paisOidPais == null) && (((CccCuentCorriBancaViewData)obj).getPaisOidPais() != null)) return false;
           if ((paisOidPais != null) && (!paisOidPais.equals(((CccCuentCorriBancaViewData)obj).getPaisOidPais()))) return false;
           return true;
    }

    /**
     * Uses only id and the description, which equals also compares, so equal objects share a hash.
     */
    public int hashCode() {
        int result = (id == null) ? 0 : id.hashCode();
        // With id 5 and desCc null the result is 31 * 5 + 0 = 155.
        result = 31 * result + ((desCc == null) ? 0 : desCc.hashCode());
        return result;
    }

    /**
     * Builds a fresh instance instead of calling super.clone: id and desCc are shared, while each
     * non-null reference gets the object returned by that reference's own clone.
     */
    public Object clone() throws CloneNotSupportedException {
        CccCuentCorriBancaViewData obj = new CccCuentCorriBancaViewData();
        obj.setId(id);
        obj.setSociOidSoci((SegSocieData)( sociOidSoci == null ? null : (SegSocieData)sociOidSoci.clone() ));
        obj.setDesCc(desCc);
        obj.setPaisOidPais((SegPaisViewData)( paisOidPais == null ? null : (SegPaisViewData)paisOidPais.clone() ));
        return obj;
    }

    /**
     * Society reference is loaded before the country; an exception is only printed, so a failure
     * on the first load also skips the second, leaves both references as they were and lets the
     * callback return normally.
     */
    public void jdoPersistent(org.exolab.castor.jdo.Database db) {
        try {
            if (sociOidSoci != null)
                sociOidSoci = (SegSocieData)db.load(Class.forName("es.calteto.belcorp.mso.SegSocieData"), sociOidSoci.getId());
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
     * Same resolution before insert, so the new row points at database-loaded objects. Failures
     * are printed and rethrown, so creation stops.
     */
    public void jdoBeforeCreate(org.exolab.castor.jdo.Database db) throws Exception {
        try {
            if (sociOidSoci != null)
                sociOidSoci = (SegSocieData)db.load(Class.forName("es.calteto.belcorp.mso.SegSocieData"), sociOidSoci.getId());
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
