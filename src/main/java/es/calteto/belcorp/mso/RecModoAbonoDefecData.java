/*
 * Holds one persistent row with a Long id and the string codModoAbon, and implements Castor JDO's
 * Persistent callbacks. It has no reference fields to reload, so every callback is empty. equals
 * compares both fields, hashCode uses id only, and clone copies the two immutable values into a
 * new instance.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class RecModoAbonoDefecData implements Serializable,Persistent {
      private Long id;
      private String codModoAbon;

      public Long getId() {
        return id;
      }
      
      public void setId(Long id) {
        this.id = id;
      }
    
      public String getCodModoAbon() {
        return codModoAbon;
      }
      
      public void setCodModoAbon(String codModoAbon) {
        this.codModoAbon = codModoAbon;
      }
    
      /**
       * Returns codModoAbon as formatted by FormatUtils.formatObject, or the empty string with a
       * printed stack trace if that call throws.
       */
      public String toString()
      {
         String result="";
        
                                        try{
                                           result=FormatUtils.formatObject(codModoAbon);
                                        }
                                        catch(Exception e)
                                        { e.printStackTrace();}
                                         
                                        return result;
      }
      /**
       * Hashtable rejects null values, so this throws NullPointerException while id is null.
       */
      public Hashtable mmgGetPrimaryKey() {
	Hashtable primaryKeys = new Hashtable();
        primaryKeys.put("id",id);
	return primaryKeys;
      }
      
      /**
       * A map without an "id" entry leaves id null; a value that is not a Long throws
       * ClassCastException.
       */
      public void mmgSetPrimaryKey(Hashtable primaryKeys) {
	this.id = (Long)primaryKeys.get("id"); 
      }

      /**
       * Requires an identical class, so subclass instances never match, then compares id and
       * codModoAbon with null equal only to null; ids 3 and 3 with codes "A" and "a" are not
       * equal, since String.equals is case-sensitive.
       */
      public boolean equals(Object obj)
      {
                                        if(obj==null) return false;
        
                                        if(!obj.getClass().equals(this.getClass())) return false;

                                        if(this.id==null && ((RecModoAbonoDefecData)obj).getId()!=null) return false;
                                        if(this.id!=null && !this.id.equals(((RecModoAbonoDefecData)obj).getId()))return false;

                                        if(this.codModoAbon==null && ((RecModoAbonoDefecData)obj).getCodModoAbon()!=null) return false;
                                        if(this.codModoAbon!=null && !this.codModoAbon.equals(((RecModoAbonoDefecData)obj).getCodModoAbon()))return false;
                                        return true;
      }

      /**
       * Depends on id alone, consistent with equals since equal objects share an id; a null id
       * gives 0.
       */
      public int hashCode()
      {
                                        return id == null ? 0 : id.hashCode();
      }

      /**
       * Both fields are immutable, so sharing them leaves the copy independent of this object.
       */
      public Object clone() throws java.lang.CloneNotSupportedException
      {
                                        RecModoAbonoDefecData copyObject=new RecModoAbonoDefecData();

                                        copyObject.setId(id);

                                        copyObject.setCodModoAbon(codModoAbon);

                                        return copyObject;
      }

      /**
       * With no reference fields, there is nothing to reload here or in jdoBeforeCreate.
       */
      public void jdoPersistent(final Database db){
                                        
      }

      public java.lang.Class jdoLoad(final short accessMode) throws java.lang.Exception{
								return null;
      }
      
      public void jdoTransient(){}
      
      public void jdoStore(final boolean modified) throws java.lang.Exception{}

      public void jdoBeforeCreate(final Database db) throws java.lang.Exception{
                                        
      }
      
      public void jdoAfterCreate() throws java.lang.Exception{}
      
      public void jdoBeforeRemove() throws java.lang.Exception{}
      
      public void jdoAfterRemove() throws java.lang.Exception{}
      
      public void jdoUpdate() throws java.lang.Exception{}

   }
