/*
 * Holds one persistent row with a Long id, the strings valMotiBloq and Descripcion, and a
 * reference paisOidPais to another persistent object, hooked into Castor JDO through the
 * Persistent callbacks. When Castor calls jdoPersistent or jdoBeforeCreate with its Database, a
 * non-null paisOidPais is replaced by the object db.load returns for its id. equals checks all
 * four fields, hashCode only id, and clone copies the strings and clones the reference.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class RecMotivBloquData implements Serializable,Persistent {
      private Long id;
      private String valMotiBloq;
      private SegPaisViewData paisOidPais;
      /**
       * The name starts with a capital letter, matching its getter and setter; toString prints
       * this field.
       */
      private String Descripcion;

      public Long getId() {
        return id;
      }
      
      public void setId(Long id) {
        this.id = id;
      }
    
      public String getValMotiBloq() {
        return valMotiBloq;
      }
      
      public void setValMotiBloq(String valMotiBloq) {
        this.valMotiBloq = valMotiBloq;
      }
    
      public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
      }
      
      public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
      }
    
      public String getDescripcion() {
        return Descripcion;
      }
      
      public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
      }
    
      /**
       * Returns Descripcion as formatted by FormatUtils.formatObject; if that throws, the stack
       * trace is printed and the empty string is returned.
       */
      public String toString()
      {
         String result="";
        
                                        try{
                                           result=FormatUtils.formatObject(this.Descripcion);
                                        }
                                        catch(Exception e)
                                        { e.printStackTrace();}
                                         
                                        return result;
      }
      /**
       * A null id makes Hashtable.put throw NullPointerException, so the id must be set before
       * this is called.
       */
      public Hashtable mmgGetPrimaryKey() {
	Hashtable primaryKeys = new Hashtable();
        primaryKeys.put("id",id);
	return primaryKeys;
      }
      
      /**
       * A missing "id" entry leaves id null; a non-Long value throws ClassCastException.
       */
      public void mmgSetPrimaryKey(Hashtable primaryKeys) {
	this.id = (Long)primaryKeys.get("id"); 
      }

      /**
       * Classes must be identical, then id, valMotiBloq, paisOidPais and Descripcion must each
       * match, with null equal only to null and paisOidPais compared through its own equals.
       */
      public boolean equals(Object obj)
      {
                                        if(obj==null) return false;
        
                                        if(!obj.getClass().equals(this.getClass())) return false;

                                        if(this.id==null && ((RecMotivBloquData)obj).getId()!=null) return false;
                                        if(this.id!=null && !this.id.equals(((RecMotivBloquData)obj).getId()))return false;

                                        if(this.valMotiBloq==null && ((RecMotivBloquData)obj).getValMotiBloq()!=null) return false;
                                        if(this.valMotiBloq!=null && !this.valMotiBloq.equals(((RecMotivBloquData)obj).getValMotiBloq()))return false;

                                        if(this.paisOidPais==null && ((RecMotivBloquData)obj).getPaisOidPais()!=null) return false;
                                        if(this.paisOidPais!=null && !this.paisOidPais.equals(((RecMotivBloquData)obj).getPaisOidPais()))return false;

                                        if(this.Descripcion==null && ((RecMotivBloquData)obj).getDescripcion()!=null) return false;
                                        if(this.Descripcion!=null && !this.Descripcion.equals(((RecMotivBloquData)obj).getDescripcion()))return false;
                                        return true;
      }

      /**
       * Only id is hashed, so two objects with id 4 that differ only in Descripcion share a hash
       * but are not equal; a null id gives 0.
       */
      public int hashCode()
      {
                                        return id == null ? 0 : id.hashCode();
      }

      /**
       * Strings are shared because they are immutable, while a non-null paisOidPais is set to its
       * clone() result; a CloneNotSupportedException from that call propagates.
       */
      public Object clone() throws java.lang.CloneNotSupportedException
      {
                                        RecMotivBloquData copyObject=new RecMotivBloquData();

                                        copyObject.setId(id);

                                        copyObject.setValMotiBloq(valMotiBloq);

                                        copyObject.setPaisOidPais(this.paisOidPais==null?null : (SegPaisViewData)(this.paisOidPais.clone()));

                                        copyObject.setDescripcion(Descripcion);

                                        return copyObject;
      }

      /**
       * Swaps a non-null paisOidPais for the instance db.load returns for its id. Any exception is
       * printed to standard output and swallowed, leaving the old reference in place and letting
       * Castor continue.
       */
      public void jdoPersistent(final Database db){
                                        try{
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
       * Does the same reload before the record is created. A failure is printed and rethrown.
       */
      public void jdoBeforeCreate(final Database db) throws java.lang.Exception{
                                        try{
                                           if(this.paisOidPais!=null) 
                                            this.paisOidPais=(es.calteto.belcorp.mso.SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),(this.paisOidPais.getId()));
	                                }
      	                                                             catch(Exception e){System.out.println(e.toString()); throw e;}
      }
      
      /**
       * This and the other remaining callbacks are empty, so nothing extra happens on create,
       * remove or update.
       */
      public void jdoAfterCreate() throws java.lang.Exception{}
      
      public void jdoBeforeRemove() throws java.lang.Exception{}
      
      public void jdoAfterRemove() throws java.lang.Exception{}
      
      public void jdoUpdate() throws java.lang.Exception{}

   }
