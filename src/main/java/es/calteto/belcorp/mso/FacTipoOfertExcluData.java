/*
 * Holds one persisted record with a Long key, two references of types SegPaisViewData and
 * PreTipoOfertData, and two java.sql.Date fields. When Castor binds the object to a database
 * (jdoPersistent), and again before inserting it (jdoBeforeCreate), each non-null reference is
 * swapped for the instance that db.load returns for that reference's id. Callers can therefore set
 * references that carry only an id. The key travels as a Hashtable entry named "id". equals
 * compares all five fields, hashCode uses id alone, and clone deep-copies both references but
 * shares the dates.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.sql.Date;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class FacTipoOfertExcluData implements Serializable, Persistent {

    private Long id;
    /**
     * Before binding or creation this may hold any object carrying the right id, because the
     * persistence callbacks replace it with the loaded instance.
     */
    private SegPaisViewData paisOidPais;
    private Date fecDesd;
    private Date fecHast;
    private PreTipoOfertData tofeOidTipoOfer;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public Date getFecDesd() {
        return fecDesd;
    }

    public void setFecDesd(Date fecDesd) {
        this.fecDesd = fecDesd;
    }

    public Date getFecHast() {
        return fecHast;
    }

    public void setFecHast(Date fecHast) {
        this.fecHast = fecHast;
    }

    public PreTipoOfertData getTofeOidTipoOfer() {
        return tofeOidTipoOfer;
    }

    public void setTofeOidTipoOfer(PreTipoOfertData tofeOidTipoOfer) {
        this.tofeOidTipoOfer = tofeOidTipoOfer;
    }

    /**
     * Only the offer-type reference is formatted. A formatting error is printed and yields an
     * empty string.
     */
    public String toString(){
        String s="";
        try{
            s=FormatUtils.formatObject(this.tofeOidTipoOfer);
        }catch(Exception e){e.printStackTrace();}
        return s;
    }




    /**
     * The table is freshly built. If id is null, Hashtable.put throws NullPointerException.
     */
    public java.util.Hashtable mmgGetPrimaryKey() {
        java.util.Hashtable primaryKey=new java.util.Hashtable();
        primaryKey.put("id",id);
        return primaryKey;
    }



    public void mmgSetPrimaryKey(java.util.Hashtable primaryKey) {
        this.id = (Long) primaryKey.get("id");
    }





    /**
     * References are compared through their own equals methods. Dates are compared through
     * Date.equals, which compares their millisecond values.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!obj.getClass().equals(this.getClass())) 
            return false;

        if (this.id == null &&
                ((FacTipoOfertExcluData) obj).getId() != null) 
            return false;
        if (this.id != null &&
                !this.id.equals(((FacTipoOfertExcluData) obj).getId())) 
            return false;

        if (this.paisOidPais == null &&
                ((FacTipoOfertExcluData) obj).getPaisOidPais() != null) 
            return false;
        if (this.paisOidPais != null &&
                !this.paisOidPais.equals(((FacTipoOfertExcluData) obj).getPaisOidPais())) 
            return false;

        if (this.fecDesd == null &&
                ((FacTipoOfertExcluData) obj).getFecDesd() != null) 
            return false;
        if (this.fecDesd != null &&
                !this.fecDesd.equals(((FacTipoOfertExcluData) obj).getFecDesd())) 
            return false;

        if (this.fecHast == null &&
                ((FacTipoOfertExcluData) obj).getFecHast() != null) 
            return false;
        if (this.fecHast != null &&
                !this.fecHast.equals(((FacTipoOfertExcluData) obj).getFecHast())) 
            return false;

        if (this.tofeOidTipoOfer == null &&
                ((FacTipoOfertExcluData) obj).getTofeOidTipoOfer() != null) 
            return false;
        if (this.tofeOidTipoOfer != null &&
                !this.tofeOidTipoOfer.equals(((FacTipoOfertExcluData) obj).getTofeOidTipoOfer())) 
            return false;
        return true;
    }

    /**
     * Depends only on id, which stays consistent with equals because equal records share an id.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }



    public Object clone() throws CloneNotSupportedException {

        FacTipoOfertExcluData c=new FacTipoOfertExcluData
                ();
        c.setId(this.id);
        // Each reference is copied through its own clone, and any CloneNotSupportedException from
        // it propagates. Both Date objects are shared, so mutating a date on the copy also changes
        // the original.
        c.setPaisOidPais(this.paisOidPais==null?null: (SegPaisViewData)this.paisOidPais.clone());
        c.setFecDesd(this.fecDesd);
        c.setFecHast(this.fecHast);
        c.setTofeOidTipoOfer(this.tofeOidTipoOfer==null?null: (PreTipoOfertData)this.tofeOidTipoOfer.clone());

        return c;
    }



    public void jdoPersistent(Database db) {
        try {

    // replace the referenced objects by the instances loaded in this database
    if (this.paisOidPais != null) {
        // The country reference is replaced before the offer type. If this load throws, the
        // offer-type reference keeps its unloaded object.
        this.paisOidPais= (SegPaisViewData)db.load(SegPaisViewData.class,this.paisOidPais.getId());
    }

    if (this.tofeOidTipoOfer != null) {
        this.tofeOidTipoOfer= (PreTipoOfertData)db.load(PreTipoOfertData.class,this.tofeOidTipoOfer.getId());
    }

        } catch (Exception e) {
            // The error is only printed and swallowed, so binding goes on with whichever
            // references were already replaced.
            System.out.println(e.toString());
        }
    }

    /**
     * Always returns null.
     */
    public Class jdoLoad(short accessMode) throws Exception {
        Class result = null;

        return result;
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean modified) throws Exception {
    }

    /**
     * Repeats the reload before insert, so the new row is linked to loaded instances. Errors are
     * printed and rethrown, so creation does not go on.
     */
    public void jdoBeforeCreate(Database db) throws Exception {
        try {

    // replace the referenced objects by the instances loaded in this database
    if (this.paisOidPais != null) {
        this.paisOidPais= (SegPaisViewData)db.load(SegPaisViewData.class,this.paisOidPais.getId());
    }

    if (this.tofeOidTipoOfer != null) {
        this.tofeOidTipoOfer= (PreTipoOfertData)db.load(PreTipoOfertData.class,this.tofeOidTipoOfer.getId());
    }

        } catch (Exception e) {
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
