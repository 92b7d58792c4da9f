/*
 * Mutable Castor JDO persistent record keyed by a Long id, holding five references (SegMarcaData,
 * SegCanalData, SegPaisData, SegAccesData, SegPerioCorpoData), two java.sql.Date values, a name
 * string and three Long values. The id travels through a Hashtable under the key "id" in
 * mmgGetPrimaryKey and mmgSetPrimaryKey. In jdoPersistent and jdoBeforeCreate the five references
 * are resolved one after another through db.load by their ids, so each set reference needs a
 * usable id before those callbacks run. equals checks all twelve fields, hashCode only the id, and
 * clone copies plain values while cloning each reference.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

public class CraPerioData implements Serializable, org.exolab.castor.jdo.Persistent {
    /**
     * Sole key field: the only value mmgGetPrimaryKey exposes, the only input to hashCode and the
     * first field equals checks.
     */
    private Long id;
    /**
     * Each of these five references is replaced in place by a database-loaded instance during the
     * two callbacks, so after them a reference may be a different object from the one the setter
     * received.
     */
    private SegMarcaData marcOidMarc;
    private SegCanalData canaOidCana;
    private SegPaisData paisOidPais;
    private SegAccesData acceOidAcce;
    private SegPerioCorpoData periOidPeri;
    /**
     * fecInic and fecFina are mutable java.sql.Date objects; the setters store, and the getters
     * and clone hand out, the same instances rather than copies, so changing one through any path
     * changes it for every holder.
     */
    private java.sql.Date fecInic;
    private java.sql.Date fecFina;
    /**
     * valEsta, indPeriCort and indPeriCruc are stored, compared and copied exactly as given; the
     * class places no range or meaning on them.
     */
    private Long valEsta;
    private String valNombPeri;
    private Long indPeriCort;
    private Long indPeriCruc;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SegMarcaData getMarcOidMarc() {
        return marcOidMarc;
    }

    public void setMarcOidMarc(SegMarcaData marcOidMarc) {
        this.marcOidMarc = marcOidMarc;
    }

    public SegCanalData getCanaOidCana() {
        return canaOidCana;
    }

    public void setCanaOidCana(SegCanalData canaOidCana) {
        this.canaOidCana = canaOidCana;
    }

    public SegPaisData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public SegAccesData getAcceOidAcce() {
        return acceOidAcce;
    }

    public void setAcceOidAcce(SegAccesData acceOidAcce) {
        this.acceOidAcce = acceOidAcce;
    }

    public SegPerioCorpoData getPeriOidPeri() {
        return periOidPeri;
    }

    public void setPeriOidPeri(SegPerioCorpoData periOidPeri) {
        this.periOidPeri = periOidPeri;
    }

    public java.sql.Date getFecInic() {
        return fecInic;
    }

    public void setFecInic(java.sql.Date fecInic) {
        this.fecInic = fecInic;
    }

    public java.sql.Date getFecFina() {
        return fecFina;
    }

    public void setFecFina(java.sql.Date fecFina) {
        this.fecFina = fecFina;
    }

    public Long getValEsta() {
        return valEsta;
    }

    public void setValEsta(Long valEsta) {
        this.valEsta = valEsta;
    }

    public String getValNombPeri() {
        return valNombPeri;
    }

    public void setValNombPeri(String valNombPeri) {
        this.valNombPeri = valNombPeri;
    }

    public Long getIndPeriCort() {
        return indPeriCort;
    }

    public void setIndPeriCort(Long indPeriCort) {
        this.indPeriCort = indPeriCort;
    }

    public Long getIndPeriCruc() {
        return indPeriCruc;
    }

    public void setIndPeriCruc(Long indPeriCruc) {
        this.indPeriCruc = indPeriCruc;
    }

    /**
     * Formats only indPeriCruc through FormatUtils.formatObject; if that throws, the stack trace
     * is printed and an empty string is returned.
     */
    public String toString() {
        String retorno = "";
        try {
    
            retorno = FormatUtils.formatObject(indPeriCruc);
            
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
           // Requires the exact same runtime class, so a subclass never matches; the fields are
           // then checked in declaration order and the first mismatch returns false, with null
           // equal only to null and references and dates compared through their own equals.
           if( !obj.getClass().equals( getClass() ) )
               return false;
           if ((id == null) && (((CraPerioData)obj).getId() != null)) return false;
           if ((id != null) && (!id.equals(((CraPerioData)obj).getId()))) return false;
           if ((marcOidMarc == null) && (((CraPerioData)obj).getMarcOidMarc() != null)) return false;
           if ((marcOidMarc != null) && (!marcOidMarc.equals(((CraPerioData)obj).getMarcOidMarc()))) return false;
           if ((canaOidCana == null) && (((CraPerioData)obj).getCanaOidCana() != null)) return false;
           if ((canaOidCana != null) && (!canaOidCana.equals(((CraPerioData)obj).getCanaOidCana()))) return false;
           if ((paisOidPais == null) && (((CraPerioData)obj).getPaisOidPais() != null)) return false;
           if ((paisOidPais != null) && (!paisOidPais.equals(((CraPerioData)obj).getPaisOidPais()))) return false;
           if ((acceOidAcce == null) && (((CraPerioData)obj).getAcceOidAcce() != null)) return false;
           if ((acceOidAcce != null) && (!acceOidAcce.equals(((CraPerioData)obj).getAcceOidAcce()))) return false;
           if ((periOidPeri == null) && (((CraPerioData)obj).getPeriOidPeri() != null)) return false;
           if ((periOidPeri != null) && (!periOidPeri.equals(((CraPerioData)obj).getPeriOidPeri()))) return false;
           if ((fecInic == null) && (((CraPerioData)obj).getFecInic() != null)) return false;
           if ((fecInic != null) && (!fecInic.equals(((CraPerioData)obj).getFecInic()))) return false;
           if ((fecFina == null) && (((CraPerioData)obj).getFecFina() != null)) return false;
           if ((fecFina != null) && (!fecFina.equals(((CraPerioData)obj).getFecFina()))) return false;
           if ((valEsta == null) && (((CraPerioData)obj).getValEsta() != null)) return false;
           if ((valEsta != null) && (!valEsta.equals(((CraPerioData)obj).getValEsta()))) return false;
           if ((valNombPeri == null) && (((CraPerioData)obj).getValNombPeri() != null)) return false;
           if ((valNombPeri != null) && (!valNombPeri.equals(((CraPerioData)obj).getValNombPeri()))) return false;
           if ((indPeriCort == null) && (((CraPerioData)obj).getIndPeriCort() != null)) return false;
           if ((indPeriCort != null) && (!indPeriCort.equals(((CraPerioData)obj).getIndPeriCort()))) return false;
           if ((indPeriCruc == null) && (((CraPerioData)obj).getIndPeriCruc() != null)) return false;
           if ((indPeriCruc != null) && (!indPeriCruc.equals(((CraPerioData)obj).getIndPeriCruc()))) return false;
           return true;
    }

    /**
     * Hashes the id alone, giving 0 when it is null: equal objects always share the id and so the
     * hash, while records that differ only in other fields collide. For id 7 the result is
     * Long.hashCode of 7, which is 7.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Builds a new instance instead of calling super.clone: each non-null reference is replaced by
     * the object its own clone returns, while the dates, the name and the three Long values are
     * shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        CraPerioData obj = new CraPerioData();
        obj.setId(id);
        obj.setMarcOidMarc((SegMarcaData)( marcOidMarc == null ? null : (SegMarcaData)marcOidMarc.clone() ));
        obj.setCanaOidCana((SegCanalData)( canaOidCana == null ? null : (SegCanalData)canaOidCana.clone() ));
        obj.setPaisOidPais((SegPaisData)( paisOidPais == null ? null : (SegPaisData)paisOidPais.clone() ));
        obj.setAcceOidAcce((SegAccesData)( acceOidAcce == null ? null : (SegAccesData)acceOidAcce.clone() ));
        obj.setPeriOidPeri((SegPerioCorpoData)( periOidPeri == null ? null : (SegPerioCorpoData)periOidPeri.clone() ));
        obj.setFecInic(fecInic);
        obj.setFecFina(fecFina);
        obj.setValEsta(valEsta);
        obj.setValNombPeri(valNombPeri);
        obj.setIndPeriCort(indPeriCort);
        obj.setIndPeriCruc(indPeriCruc);
        return obj;
    }

    /**
     * Resolves the references in the order marca, canal, pais, acce, peri, each only when
     * non-null, using that reference's id. An exception is only printed: loads already done are
     * kept, later ones are skipped and the callback returns normally. For example, if the canal
     * load throws, marcOidMarc is already the loaded object while the pais, acce and peri
     * references keep whatever the caller set.
     */
    public void jdoPersistent(org.exolab.castor.jdo.Database db) {
        try {
            if (marcOidMarc != null)
                marcOidMarc = (SegMarcaData)db.load(Class.forName("es.calteto.belcorp.mso.SegMarcaData"), marcOidMarc.getId());
            if (canaOidCana != null)
                canaOidCana = (SegCanalData)db.load(Class.forName("es.calteto.belcorp.mso.SegCanalData"), canaOidCana.getId());
            if (paisOidPais != null)
                paisOidPais = (SegPaisData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisData"), paisOidPais.getId());
            if (acceOidAcce != null)
                acceOidAcce = (SegAccesData)db.load(Class.forName("es.calteto.belcorp.mso.SegAccesData"), acceOidAcce.getId());
            if (periOidPeri != null)
                periOidPeri = (SegPerioCorpoData)db.load(Class.forName("es.calteto.belcorp.mso.SegPerioCorpoData"), periOidPeri.getId());
         }
        catch( Exception e ) {
           System.out.println(e.toString());
        }
    }

    /**
     * Returns null without looking at its argument.
     */
    public Class jdoLoad(short arg0) throws Exception {
        return null;
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean arg0) throws Exception {
    }

    /**
     * Same ordered resolution before insert, so the new row points at database-loaded objects. A
     * failure stops the remaining loads, is printed and rethrown, so creation does not continue
     * with unresolved references.
     */
    public void jdoBeforeCreate(org.exolab.castor.jdo.Database db) throws Exception {
        try {
            if (marcOidMarc != null)
                marcOidMarc = (SegMarcaData)db.load(Class.forName("es.calteto.belcorp.mso.SegMarcaData"), marcOidMarc.getId());
            if (canaOidCana != null)
                canaOidCana = (SegCanalData)db.load(Class.forName("es.calteto.belcorp.mso.SegCanalData"), canaOidCana.getId());
            if (paisOidPais != null)
                paisOidPais = (SegPaisData)db.load(Class.forName("es.calteto.belcorp.mso.SegPaisData"), paisOidPais.getId());
            if (acceOidAcce != null)
                acceOidAcce = (SegAccesData)db.load(Class.forName("es.calteto.belcorp.mso.SegAccesData"), acceOidAcce.getId());
            if (periOidPeri != null)
                periOidPeri = (SegPerioCorpoData)db.load(Class.forName("es.calteto.belcorp.mso.SegPerioCorpoData"), periOidPeri.getId());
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
