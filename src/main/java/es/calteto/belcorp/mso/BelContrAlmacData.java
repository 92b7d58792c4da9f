/*
 * Holds one persistent record with a Long id, three references to other data objects, three Long
 * values and the String indActi. Castor JDO calls its Persistent callbacks. jdoPersistent and
 * jdoBeforeCreate swap each non-null reference for the instance db.load returns for that
 * reference's id, so those loads use only the id of a reference set by a caller. The key passes
 * through mmgGetPrimaryKey and mmgSetPrimaryKey as a one-entry Hashtable under "id". equals
 * compares all eight fields, while hashCode depends on id alone.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

public class BelContrAlmacData implements Serializable, org.exolab.castor.jdo.Persistent {
    
    /**
     * Sole key field: it alone fills the primary-key table and feeds hashCode, so changing it
     * while the object is in a HashSet or HashMap key strands it in the wrong bucket.
     */
    private Long id;
    /**
     * The callbacks read only getId() from each of these three references before replacing it, so
     * a reference holding just the right id is enough for them.
     */
    private es.calteto.belcorp.mso.SegSubacData sbacOidSbac;
    private es.calteto.belcorp.mso.MaeProduViewData prodOidProd;
    private es.calteto.belcorp.mso.BelAlmacData almcOidAlma;
    /**
     * These three Long stock values are copied and compared as plain values; nothing here checks
     * how they relate to one another.
     */
    private Long valStocMini;
    private Long valStocMaxi;
    private Long valStocRepo;
    private String indActi;
    
    /** Set method for property id.
     * @param id Long.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /** Get method for property id.
     * @return Long.
     */
    public Long getId() {
        return id;
    }
    
    /** Set method for property sbacOidSbac.
     * @param es.calteto.belcorp.mso.SegSubacData.
     */
    public void setSbacOidSbac(es.calteto.belcorp.mso.SegSubacData sbacOidSbac) {
        this.sbacOidSbac = sbacOidSbac;
    }

    /** Get method for property sbacOidSbac.
     * @return es.calteto.belcorp.mso.SegSubacData.
     */
    public es.calteto.belcorp.mso.SegSubacData getSbacOidSbac() {
        return sbacOidSbac;
    }

    /** Set method for property prodOidProd.
     * @param es.calteto.belcorp.mso.MaeProduViewData.
     */
    public void setProdOidProd(es.calteto.belcorp.mso.MaeProduViewData prodOidProd) {
        this.prodOidProd = prodOidProd;
    }

    /** Get method for property prodOidProd.
     * @return es.calteto.belcorp.mso.MaeProduViewData.
     */
    public es.calteto.belcorp.mso.MaeProduViewData getProdOidProd() {
        return prodOidProd;
    }
 
    /** Set method for property almcOidAlma.
     * @param es.calteto.belcorp.mso.BelAlmacData.
     */
    public void setAlmcOidAlma(es.calteto.belcorp.mso.BelAlmacData almcOidAlma) {
        this.almcOidAlma = almcOidAlma;
    }

    /** Get method for property almcOidAlma.
     * @return es.calteto.belcorp.mso.BelAlmacData.
     */
    public es.calteto.belcorp.mso.BelAlmacData getAlmcOidAlma() {
        return almcOidAlma;
    }

    /** Set method for property valStocMini.
     * @param Long.
     */
    public void setValStocMini(Long valStocMini) {
        this.valStocMini = valStocMini;
    }

    /** Get method for property valStocMini.
     * @return Long.
     */
    public Long getValStocMini() {
        return valStocMini;
    }
    
    /** Set method for property valStocMaxi.
     * @param Long.
     */
    public void setValStocMaxi(Long valStocMaxi) {
        this.valStocMaxi = valStocMaxi;
    }

    /** Get method for property valStocMaxi.
     * @return Long.
     */
    public Long getValStocMaxi() {
        return valStocMaxi;
    }
    
    /** Set method for property valStocRepo.
     * @param Long.
     */
    public void setValStocRepo(Long valStocRepo) {
        this.valStocRepo = valStocRepo;
    }

    /** Get method for property valStocRepo.
     * @return Long.
     */
    public Long getValStocRepo() {
        return valStocRepo;
    }
    
    /** Set method for property indActi.
     * @param String.
     */
    public void setIndActi(String indActi) {
        this.indActi = indActi;
    }

    /** Get method for property indActi.
     * @return String.
     */
    public String getIndActi() {
        return indActi;
    }
    
    /**
     * Shows only indActi; an exception from FormatUtils.formatObject is printed and the empty
     * string is returned instead of propagating.
     */
    public String toString() {
        String str="";
        try {
            str= es.calteto.utils.FormatUtils.formatObject(indActi);
        } 
        catch(Exception e) {e.printStackTrace();}
        return str;
    }          
    
    public java.util.Hashtable mmgGetPrimaryKey() {
        // Hashtable does not accept null values, so with id unset this put throws
        // NullPointerException.
        Hashtable hasht=new java.util.Hashtable();
        hasht.put("id",id);
        return hasht;
    }
    
    public void mmgSetPrimaryKey(java.util.Hashtable hasht) {
        // A missing "id" entry leaves id null; a value of another type fails the cast with
        // ClassCastException.
        id=(Long)hasht.get("id");
    }
    
    /** Es un método para comparar entidades.
     */
    public boolean equals(Object obj) { 
        // Stops at the first differing field. The exact class match rules out subclass instances;
        // within each pair below, two nulls count as equal and null against a value as unequal.
        if (obj == null) return false; 
        if (!obj.getClass().equals(this.getClass())) return false;
        if (id==null && ((BelContrAlmacData) obj).getId()!=null) return false;
        if (id!=null && !id.equals(((BelContrAlmacData) obj).getId()))return false;
        if (sbacOidSbac==null && ((BelContrAlmacData) obj).getSbacOidSbac()!=null) return false;
        if (sbacOidSbac!=null && !sbacOidSbac.equals(((BelContrAlmacData) obj).getSbacOidSbac()))return false;
        if (prodOidProd==null && ((BelContrAlmacData) obj).getProdOidProd()!=null) return false;
        if (prodOidProd!=null && !prodOidProd.equals(((BelContrAlmacData) obj).getProdOidProd()))return false;
        if (almcOidAlma==null && ((BelContrAlmacData) obj).getAlmcOidAlma()!=null) return false;
        if (almcOidAlma!=null && !almcOidAlma.equals(((BelContrAlmacData) obj).getAlmcOidAlma()))return false;
        if (valStocMini==null && ((BelContrAlmacData) obj).getValStocMini()!=null) return false;
        if (valStocMini!=null && !valStocMini.equals(((BelContrAlmacData) obj).getValStocMini()))return false;
        if (valStocMaxi==null && ((BelContrAlmacData) obj).getValStocMaxi()!=null) return false;
        if (valStocMaxi!=null && !valStocMaxi.equals(((BelContrAlmacData) obj).getValStocMaxi()))return false;
        if (valStocRepo==null && ((BelContrAlmacData) obj).getValStocRepo()!=null) return false;
        if (valStocRepo!=null && !valStocRepo.equals(((BelContrAlmacData) obj).getValStocRepo()))return false;
        if (indActi==null && ((BelContrAlmacData) obj).getIndActi()!=null) return false;
        if (indActi!=null && !indActi.equals(((BelContrAlmacData) obj).getIndActi()))return false;
        return true;
    }

    /**
     * Consistent with equals because equal objects must share id; e.g. two records with id 12 and
     * different valStocMini both hash to 12 but are unequal, and all records with a null id hash
     * to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }       
    
    /** Es un método para clonar entidades.
     */    
    public Object clone() throws CloneNotSupportedException{     
        // Builds the copy through setters rather than super.clone. The Long and String fields are
        // shared, which is harmless because they are immutable; only the three references get
        // their own clones.
        BelContrAlmacData obj=new BelContrAlmacData();
        obj.setId(id);
        // A CloneNotSupportedException from any referenced object's clone propagates out of this
        // method.
        obj.setSbacOidSbac(sbacOidSbac==null?null:(es.calteto.belcorp.mso.SegSubacData)sbacOidSbac.clone());
        obj.setProdOidProd(prodOidProd==null?null:(es.calteto.belcorp.mso.MaeProduViewData)prodOidProd.clone());
        obj.setAlmcOidAlma(almcOidAlma==null?null:(es.calteto.belcorp.mso.BelAlmacData)almcOidAlma.clone());
        obj.setValStocMini(valStocMini);
        obj.setValStocMaxi(valStocMaxi);
        obj.setValStocRepo(valStocRepo);
        obj.setIndActi(indActi);
        return obj;
    }

    /**
     * Never throws, because the catch below only prints.
     */
    public void jdoPersistent(final org.exolab.castor.jdo.Database db) {     
        try {
            // Loads run in field order. For example, if the prodOidProd load throws, sbacOidSbac
            // is already replaced, prodOidProd keeps its old object and almcOidAlma is not
            // reloaded.
            if (sbacOidSbac!=null)sbacOidSbac=(es.calteto.belcorp.mso.SegSubacData)db.load(Class.forName("es.calteto.belcorp.mso.SegSubacData"),sbacOidSbac.getId()); 
            if (prodOidProd!=null)prodOidProd=(es.calteto.belcorp.mso.MaeProduViewData)db.load(Class.forName("es.calteto.belcorp.mso.MaeProduViewData"),prodOidProd.getId()); 
            if (almcOidAlma!=null)almcOidAlma=(es.calteto.belcorp.mso.BelAlmacData)db.load(Class.forName("es.calteto.belcorp.mso.BelAlmacData"),almcOidAlma.getId());        
        } 
        catch(Exception e) {System.out.println(e.toString());}
    }
    
    public Class jdoLoad(short accessMode) throws Exception {return null;}
    
    public void jdoTransient() {}

    public void jdoStore(boolean autostore) throws Exception {}
   
    public void jdoBeforeCreate(final org.exolab.castor.jdo.Database db) throws Exception {     
        try {   
            // This repeats the id-based reload from jdoPersistent before the record is created. A
            // failure is printed and rethrown, so it stops creation.
            if (sbacOidSbac!=null)sbacOidSbac=(es.calteto.belcorp.mso.SegSubacData)db.load(Class.forName("es.calteto.belcorp.mso.SegSubacData"),sbacOidSbac.getId()); 
            if (prodOidProd!=null)prodOidProd=(es.calteto.belcorp.mso.MaeProduViewData)db.load(Class.forName("es.calteto.belcorp.mso.MaeProduViewData"),prodOidProd.getId()); 
            if (almcOidAlma!=null)almcOidAlma=(es.calteto.belcorp.mso.BelAlmacData)db.load(Class.forName("es.calteto.belcorp.mso.BelAlmacData"),almcOidAlma.getId());     
        } 
        catch(Exception e) {System.out.println(e.toString()); throw e;}
    }

    /**
     * Like jdoLoad, jdoTransient and jdoStore above, these have empty bodies; only jdoPersistent
     * and jdoBeforeCreate touch the fields.
     */
    public void jdoAfterCreate() throws Exception {}
    public void jdoBeforeRemove() throws Exception {}
    public void jdoAfterRemove() throws Exception {}
    public void jdoUpdate() throws Exception {}
       
}
