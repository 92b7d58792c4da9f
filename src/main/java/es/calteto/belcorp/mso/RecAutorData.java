/*
 * Holds one persistent row keyed by a Long id, with three references to other persistent objects
 * (codUsua, tiopOidTipoOper, paisOidPais), two Double amounts and two Long values, and plugs into
 * Castor JDO through the Persistent callbacks. When Castor calls jdoPersistent or jdoBeforeCreate
 * with its Database, each non-null reference is replaced by the object db.load returns for that
 * reference's id. This keeps the references tied to the same transaction. equals compares every
 * field while hashCode uses only id, and clone builds a fresh instance, cloning each referenced
 * object through its own clone method.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class RecAutorData implements Serializable,Persistent {
      private Long id;
      /**
       * Only the id of this object is read when it is reloaded in jdoPersistent and
       * jdoBeforeCreate; any other state set on it is replaced by whatever db.load returns.
       */
      private GenUsersData codUsua;
      private RecTiposOperaViewData tiopOidTipoOper;
      private Double impMaxi;
      private Double impMontMaxiDife;
      private Long indIngr;
      private Long indDesb;
      private SegPaisViewData paisOidPais;

      public Long getId() {
        return id;
      }
      
      public void setId(Long id) {
        this.id = id;
      }
    
      public GenUsersData getCodUsua() {
        return codUsua;
      }
      
      public void setCodUsua(GenUsersData codUsua) {
        this.codUsua = codUsua;
      }
    
      public RecTiposOperaViewData getTiopOidTipoOper() {
        return tiopOidTipoOper;
      }
      
      public void setTiopOidTipoOper(RecTiposOperaViewData tiopOidTipoOper) {
        this.tiopOidTipoOper = tiopOidTipoOper;
      }
    
      public Double getImpMaxi() {
        return impMaxi;
      }
      
      public void setImpMaxi(Double impMaxi) {
        this.impMaxi = impMaxi;
      }
    
      public Double getImpMontMaxiDife() {
        return impMontMaxiDife;
      }
      
      public void setImpMontMaxiDife(Double impMontMaxiDife) {
        this.impMontMaxiDife = impMontMaxiDife;
      }
    
      public Long getIndIngr() {
        return indIngr;
      }
      
      public void setIndIngr(Long indIngr) {
        this.indIngr = indIngr;
      }
    
      public Long getIndDesb() {
        return indDesb;
      }
      
      public void setIndDesb(Long indDesb) {
        this.indDesb = indDesb;
      }
    
      public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
      }
      
      public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
      }
    
      /**
       * Shows only paisOidPais as formatted by FormatUtils.formatObject; if that call throws, the
       * stack trace is printed and the empty string is returned instead.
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
       * Returns a fresh map holding id under the key "id"; Hashtable rejects null values, so
       * calling this while id is still null throws NullPointerException.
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
       * Two objects are equal only when their classes are identical, so a subclass instance never
       * matches, and each of the eight fields is pairwise equal, with null matching only null.
       * References use their own equals, and the Double fields use Double.equals, so 0.0 and -0.0
       * differ while NaN matches NaN.
       */
      public boolean equals(Object obj)
      {
                                        if(obj==null) return false;
        
                                        if(!obj.getClass().equals(this.getClass())) return false;

                                        if(this.id==null && ((RecAutorData)obj).getId()!=null) return false;
                                        if(this.id!=null && !this.id.equals(((RecAutorData)obj).getId()))return false;

                                        if(this.codUsua==null && ((RecAutorData)obj).getCodUsua()!=null) return false;
                                        if(this.codUsua!=null && !this.codUsua.equals(((RecAutorData)obj).getCodUsua()))return false;

                                        if(this.tiopOidTipoOper==null && ((RecAutorData)obj).getTiopOidTipoOper()!=null) return false;
                                        if(this.tiopOidTipoOper!=null && !this.tiopOidTipoOper.equals(((RecAutorData)obj).getTiopOidTipoOper()))return false;

                                        if(this.impMaxi==null && ((RecAutorData)obj).getImpMaxi()!=null) return false;
                                        if(this.impMaxi!=null && !this.impMaxi.equals(((RecAutorData)obj).getImpMaxi()))return false;

                                        if(this.impMontMaxiDife==null && ((RecAutorData)obj).getImpMontMaxiDife()!=null) return false;
                                        if(this.impMontMaxiDife!=null && !this.impMontMaxiDife.equals(((RecAutorData)obj).getImpMontMaxiDife()))return false;

                                        if(this.indIngr==null && ((RecAutorData)obj).getIndIngr()!=null) return false;
                                        if(this.indIngr!=null && !this.indIngr.equals(((RecAutorData)obj).getIndIngr()))return false;

                                        if(this.indDesb==null && ((RecAutorData)obj).getIndDesb()!=null) return false;
                                        if(this.indDesb!=null && !this.indDesb.equals(((RecAutorData)obj).getIndDesb()))return false;

                                        if(this.paisOidPais==null && ((RecAutorData)obj).getPaisOidPais()!=null) return false;
                                        if(this.paisOidPais!=null && !this.paisOidPais.equals(((RecAutorData)obj).getPaisOidPais()))return false;
                                        return true;
      }

      /**
       * Uses id alone, which stays consistent with equals because equal objects always share an
       * id; two records with id 7 and different impMaxi hash alike but are not equal, and a null
       * id hashes to 0.
       */
      public int hashCode()
      {
                                        return id == null ? 0 : id.hashCode();
      }

      /**
       * Builds the copy through setters rather than super.clone; the Long and Double values are
       * immutable and shared, each non-null reference is set to its own clone() result, and a
       * CloneNotSupportedException from one of those calls propagates.
       */
      public Object clone() throws java.lang.CloneNotSupportedException
      {
                                        RecAutorData copyObject=new RecAutorData();

                                        copyObject.setId(id);

                                        copyObject.setCodUsua(this.codUsua==null?null : (GenUsersData)(this.codUsua.clone()));

                                        copyObject.setTiopOidTipoOper(this.tiopOidTipoOper==null?null : (RecTiposOperaViewData)(this.tiopOidTipoOper.clone()));

                                        copyObject.setImpMaxi(impMaxi);

                                        copyObject.setImpMontMaxiDife(impMontMaxiDife);

                                        copyObject.setIndIngr(indIngr);

                                        copyObject.setIndDesb(indDesb);

                                        copyObject.setPaisOidPais(this.paisOidPais==null?null : (SegPaisViewData)(this.paisOidPais.clone()));

                                        return copyObject;
      }

      /**
       * Each non-null reference is swapped for the instance db.load returns for its id, in the
       * order codUsua, tiopOidTipoOper, paisOidPais. An exception is only printed to standard
       * output and not rethrown, so references after the failing one keep the objects they had and
       * the caller sees no error.
       */
      public void jdoPersistent(final Database db){
                                        try{
                                           if(this.codUsua!=null) 
                                            this.codUsua=(es.calteto.belcorp.mso.GenUsersData) db.load(Class.forName("es.calteto.belcorp.mso.GenUsersData"),(this.codUsua.getId()));
	                                  if(this.tiopOidTipoOper!=null) 
                                            this.tiopOidTipoOper=(es.calteto.belcorp.mso.RecTiposOperaViewData) db.load(Class.forName("es.calteto.belcorp.mso.RecTiposOperaViewData"),(this.tiopOidTipoOper.getId()));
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
       * Does the same reloading as jdoPersistent before the record is created, so the new row
       * refers to objects loaded in db's transaction. Failures are printed and rethrown, so the
       * create does not go ahead.
       */
      public void jdoBeforeCreate(final Database db) throws java.lang.Exception{
                                        try{
                                           if(this.codUsua!=null) 
                                            this.codUsua=(es.calteto.belcorp.mso.GenUsersData) db.load(Class.forName("es.calteto.belcorp.mso.GenUsersData"),(this.codUsua.getId()));
	                                  if(this.tiopOidTipoOper!=null) 
                                            this.tiopOidTipoOper=(es.calteto.belcorp.mso.RecTiposOperaViewData) db.load(Class.forName("es.calteto.belcorp.mso.RecTiposOperaViewData"),(this.tiopOidTipoOper.getId()));
	                                  if(this.paisOidPais!=null) 
                                            this.paisOidPais=(es.calteto.belcorp.mso.SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"),(this.paisOidPais.getId()));
	                                }
      	                                                             catch(Exception e){System.out.println(e.toString()); throw e;}
      }
      
      /**
       * This and the remaining callbacks do nothing, so creation, removal and update carry no
       * extra steps for this class.
       */
      public void jdoAfterCreate() throws java.lang.Exception{}
      
      public void jdoBeforeRemove() throws java.lang.Exception{}
      
      public void jdoAfterRemove() throws java.lang.Exception{}
      
      public void jdoUpdate() throws java.lang.Exception{}

   }
