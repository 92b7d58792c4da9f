/*
 * Holds one persistent row linking a RecOperaViewData, a RecMotivDevolData and a SegPaisViewData,
 * plus a Boolean valMarcDefe, under a Long id, and hooks into Castor JDO through the Persistent
 * callbacks. When Castor calls jdoPersistent or jdoBeforeCreate with its Database, each non-null
 * reference is replaced by the object db.load returns for that reference's id, in a fixed order.
 * equals compares every field through the referenced classes' own equals, hashCode uses only id,
 * and clone delegates to each reference's clone.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class RecMotivDevolOperaData implements Serializable,Persistent {
      private Long id;
      private RecOperaViewData ropeOidOper;
      /**
       * Compared and cloned with RecMotivDevolData's own equals and clone, so two records match
       * here only when the id, codMotiDevo, paisOidPais and Descripcion of these objects all
       * match.
       */
      private RecMotivDevolData modvOidMotiDevo;
      private Boolean valMarcDefe;
      private SegPaisViewData paisOidPais;

      public Long getId() {
        return id;
      }
      
      public void setId(Long id) {
        this.id = id;
      }
    
      public RecOperaViewData getRopeOidOper() {
        return ropeOidOper;
      }
      
      public void setRopeOidOper(RecOperaViewData ropeOidOper) {
        this.ropeOidOper = ropeOidOper;
      }
    
      public RecMotivDevolData getModvOidMotiDevo() {
        return modvOidMotiDevo;
      }
      
      public void setModvOidMotiDevo(RecMotivDevolData modvOidMotiDevo) {
        this.modvOidMotiDevo = modvOidMotiDevo;
      }
    
      public Boolean getValMarcDefe() {
        return valMarcDefe;
      }
      
      public void setValMarcDefe(Boolean valMarcDefe) {
        this.valMarcDefe = valMarcDefe;
      }
    
      public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
      }
      
      public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
      }
    
      /**
       * Shows only paisOidPais as formatted by FormatUtils.formatObject; if that call throws, the
       * stack trace is printed and the empty string is returned.
       */
      public String toString()
      {
         String result="";
        
                                        try{
                                           result=FormatUtils.formatObject(paisOidPais);
                                        }
                                        catch(Exception e)
                                        { e.printStackTrace();}
                                         
                                        return result;
      }
      /**
       * Hashtable rejects null values, so calling this while id is null throws
       * NullPointerException.
       */
      public Hashtable mmgGetPrimaryKey() {
	Hashtable primaryKeys = new Hashtable();
        primaryKeys.put("id",id);
	return primaryKeys;
      }
      
      /**
       * A map without an "id" entry leaves id null, and a value that is not a Long throws
       * ClassCastException.
       */
      public void mmgSetPrimaryKey(Hashtable primaryKeys) {
	this.id = (Long)primaryKeys.get("id"); 
      }

      /**
       * Classes must be identical, so subclass instances never match, then each of the five fields
       * must match with null equal only to null; valMarcDefe uses Boolean.equals, so a null flag
       * differs from Boolean.FALSE.
       */
      public boolean equals(Object obj)
      {
                                        if(obj==null) return false;
        
                                        if(!obj.getClass().equals(this.getClass())) return false;

                                        if(this.id==null && ((RecMotivDevolOperaData)obj).getId()!=null) return false;
                                        if(this.id!=null && !this.id.equals(((RecMotivDevolOperaData)obj).getId()))return false;

                                        if(this.ropeOidOper==null && ((RecMotivDevolOperaData)obj).getRopeOidOper()!=null) return false;
                                        if(this.ropeOidOper!=null && !this.ropeOidOper.equals(((RecMotivDevolOperaData)obj).getRopeOidOper()))return false;

                                        if(this.modvOidMotiDevo==null && ((RecMotivDevolOperaData)obj).getModvOidMotiDevo()!=null) return false;
                                        if(this.modvOidMotiDevo!=null && !this.modvOidMotiDevo.equals(((RecMotivDevolOperaData)obj).getModvOidMotiDevo()))return false;

                                        if(this.valMarcDefe==null && ((RecMotivDevolOperaData)obj).getValMarcDefe()!=null) return false;
                                        if(this.valMarcDefe!=null && !this.valMarcDefe.equals(((RecMotivDevolOperaData)obj).getValMarcDefe()))return false;

                                        if(this.paisOidPais==null && ((RecMotivDevolOperaData)obj).getPaisOidPais()!=null) return false;
                                        if(this.paisOidPais!=null && !this.paisOidPais.equals(((RecMotivDevolOperaData)obj).getPaisOidPais()))return false;
                                        return true;
      }

      /**
       * Uses id alone, which stays consistent with equals since equal objects share an id; two
       * records with id 9 and different valMarcDefe hash alike but are not equal, and a null id
       * gives 0.
       */
      public int hashCode()
      {
                                        return id==null ? 0 : id.hashCode();
      }

      /**
       * Builds the copy through setters; valMarcDefe and id are immutable and shared, while each
       * non-null reference is set to its own clone() result, and a CloneNotSupportedException from
       * any of them propagates.
       */
      public Object clone() throws java.lang.CloneNotSupportedException
      {
                                        RecMotivDevolOperaData copyObject=new RecMotivDevolOperaData();

                                        copyObject.setId(id);

                                        copyObject.setRopeOidOper(this.ropeOidOper==null?null : (RecOperaViewData)(this.ropeOidOper.clone()));

                                        copyObject.setModvOidMotiDevo(this.modvOidMotiDevo==null?null : (RecMotivDevolData)(this.modvOidMotiDevo.clone()));

                                        copyObject.setValMarcDefe(valMarcDefe);

                                        copyObject.setPaisOidPais(this.paisOidPais==null?null : (SegPaisViewData)(this.paisOidPais.clone()));

                                        return copyObject;
      }

      /**
       * Reloads ropeOidOper, then modvOidMotiDevo, then paisOidPais, each by the id of the object
       * currently held. An exception is only printed to standard output and not rethrown, so the
       * references after the failing one keep the objects they had and Castor carries on.
       */
      public void jdoPersistent(final Database db){
                                        try{
                                           if(this.ropeOidOper!=null) 
                                            this.ropeOidOper=(es.calteto.belcorp.mso.RecOperaViewData) db.load(Class.forName("es.calteto.belcorp.mso.RecOperaViewData"),(this.ropeOidOper.getId()));
	                                  if(this.modvOidMotiDevo!=null) 
                                            this.modvOidMotiDevo=(es.calteto.belcorp.mso.RecMotivDevolData) db.load(Class.forName("es.calteto.belcorp.mso.RecMotivDevolData"),(this.modvOidMotiDevo.getId()));
	                                  if(this.paisOidPais!=null) 
                                            this.paisOidPais=(es.calteto.belcorp.mso.SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),(this.paisOidPais.getId()));
	                                }
      	                                                             catch(Exception e){System.out.println(e.toString());}
      }

      public java.lang.Class jdoLoad(final short accessMode) throws java.lang.Exception{
								return null;
      }
      
      public void jdoTransient(){}
      
      public void jdoStore(final boolean modified) throws java.lang.Exception{}

      /**
       * Does the same reloading before the record is created, in the same order. A failure is
       * printed and rethrown, so the record is not created.
       */
      public void jdoBeforeCreate(final Database db) throws java.lang.Exception{
                                        try{
                                           if(this.ropeOidOper!=null) 
                                            this.ropeOidOper=(es.calteto.belcorp.mso.RecOperaViewData) db.load(Class.forName("es.calteto.belcorp.mso.RecOperaViewData"),(this.ropeOidOper.getId()));
	                                  if(this.modvOidMotiDevo!=null) 
                                            this.modvOidMotiDevo=(es.calteto.belcorp.mso.RecMotivDevolData) db.load(Class.forName("es.calteto.belcorp.mso.RecMotivDevolData"),(this.modvOidMotiDevo.getId()));
	                                  if(this.paisOidPais!=null) 
                                            this.paisOidPais=(es.calteto.belcorp.mso.SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),(this.paisOidPais.getId()));
	                                }
      	                                                             catch(Exception e){System.out.println(e.toString()); throw e;}
      }
      
      /**
       * This and the remaining callbacks do nothing, so creation, removal and update add no steps
       * for this class.
       */
      public void jdoAfterCreate() throws java.lang.Exception{}
      
      public void jdoBeforeRemove() throws java.lang.Exception{}
      
      public void jdoAfterRemove() throws java.lang.Exception{}
      
      public void jdoUpdate() throws java.lang.Exception{}

   }
