/*
 * Holds one region record as a Castor JDO persistent bean, with codes, indicator values, a
 * description, a date and one related ZonSubGerenVentaViewData. Before Castor creates the record,
 * and again in jdoPersistent, the related object is swapped for the instance the Database loads by
 * that object's id. Equality compares every field, including the related object, while hashing
 * uses only id. A clone passes the related object to its own clone and shares the rest.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class ZonRegioViewData implements Serializable, Persistent {
    private Long id;
    
    private String codRegi;
    
    private Long indActi;
    
    private Long indBorr;
    
    private String codNse1;
    
    private String codNse2;
    
    private String codNse3;
    
    private String desRegi;
    
    /**
     * This is the only field the Persistent callbacks touch, and only its id is read when it is
     * reloaded.
     */
    private ZonSubGerenVentaViewData zsgvOidSubgVent;
    
    private java.sql.Date fecRezo;
    


    /**
     * Method 'getId'
     * 
     * @return Long
     */
    public Long getId()
    {
       return id;
    }

    /**
     * Method 'setId'
     * 
     * @param id
     */
    public void setId(Long id)
    {
       this.id = id;
    }

    /**
     * Method 'getCodRegi'
     * 
     * @return String
     */
    public String getCodRegi()
    {
       return codRegi;
    }

    /**
     * Method 'setCodRegi'
     * 
     * @param codRegi
     */
    public void setCodRegi(String codRegi)
    {
       this.codRegi = codRegi;
    }

    /**
     * Method 'getIndActi'
     * 
     * @return Long
     */
    public Long getIndActi()
    {
       return indActi;
    }

    /**
     * Method 'setIndActi'
     * 
     * @param indActi
     */
    public void setIndActi(Long indActi)
    {
       this.indActi = indActi;
    }

    /**
     * Method 'getIndBorr'
     * 
     * @return Long
     */
    public Long getIndBorr()
    {
       return indBorr;
    }

    /**
     * Method 'setIndBorr'
     * 
     * @param indBorr
     */
    public void setIndBorr(Long indBorr)
    {
       this.indBorr = indBorr;
    }

    /**
     * Method 'getCodNse1'
     * 
     * @return String
     */
    public String getCodNse1()
    {
       return codNse1;
    }

    /**
     * Method 'setCodNse1'
     * 
     * @param codNse1
     */
    public void setCodNse1(String codNse1)
    {
       this.codNse1 = codNse1;
    }

    /**
     * Method 'getCodNse2'
     * 
     * @return String
     */
    public String getCodNse2()
    {
       return codNse2;
    }

    /**
     * Method 'setCodNse2'
     * 
     * @param codNse2
     */
    public void setCodNse2(String codNse2)
    {
       this.codNse2 = codNse2;
    }

    /**
     * Method 'getCodNse3'
     * 
     * @return String
     */
    public String getCodNse3()
    {
       return codNse3;
    }

    /**
     * Method 'setCodNse3'
     * 
     * @param codNse3
     */
    public void setCodNse3(String codNse3)
    {
       this.codNse3 = codNse3;
    }

    /**
     * Method 'getDesRegi'
     * 
     * @return String
     */
    public String getDesRegi()
    {
       return desRegi;
    }

    /**
     * Method 'setDesRegi'
     * 
     * @param desRegi
     */
    public void setDesRegi(String desRegi)
    {
       this.desRegi = desRegi;
    }

    /**
     * Method 'getZsgvOidSubgVent'
     * 
     * @return ZonSubGerenVentaViewData
     */
    public ZonSubGerenVentaViewData getZsgvOidSubgVent()
    {
       return zsgvOidSubgVent;
    }

    /**
     * Method 'setZsgvOidSubgVent'
     * 
     * @param zsgvOidSubgVent
     */
    public void setZsgvOidSubgVent(ZonSubGerenVentaViewData zsgvOidSubgVent)
    {
       this.zsgvOidSubgVent = zsgvOidSubgVent;
    }

    /**
     * Method 'getFecRezo'
     * 
     * @return java.sql.Date
     */
    public java.sql.Date getFecRezo()
    {
       return fecRezo;
    }

    /**
     * Method 'setFecRezo'
     * 
     * @param fecRezo
     */
    public void setFecRezo(java.sql.Date fecRezo)
    {
       this.fecRezo = fecRezo;
    }

    /**
     * Method 'toString'
     * 
     * @return String
     */
    public String toString()
    { 
	    String valores="";  
		
	    try{
        	 // Only codRegi is formatted. On any exception the stack trace is printed and the
        	 // empty initial value is returned.
        	 valores = FormatUtils.formatObject(codRegi);
        }catch (Exception e) {
        	e.printStackTrace();  
        } 
        return valores;               
    } 
    
    /**
     * Method 'mmgGetPrimaryKey'
     * 
     * @return Hashtable
     */
    public Hashtable mmgGetPrimaryKey()
    {
       // A new table is built on each call, so edits to it do not reach this bean. Hashtable
       // rejects null values, so this throws NullPointerException while id is null.
       Hashtable primarykey = new Hashtable();
       primarykey.put("id",id);
       return primarykey;
    }

    /**
     * Method 'mmgSetPrimaryKey'
     * 
     * @param primarykey
     */
    public void mmgSetPrimaryKey(Hashtable primarykey)
    {
       // A missing "id" entry sets id to null. A value that is not a Long throws
       // ClassCastException and leaves id unchanged.
       this.id = (Long)primarykey.get("id");
    }

    /**
     * Method 'equals'
     * 
     * @param obj
     * @return boolean
     */
    public boolean equals(Object obj)
    {
       if (obj==null) return false;
       // Exact class matching means a subclass instance never equals a ZonRegioViewData.
       if (!obj.getClass().equals(this.getClass())) return false;
            // Each field takes two checks: null must meet null, and a non-null value must equal
            // the other's by its own equals.
            if ( id==null && ((ZonRegioViewData)obj).getId() !=null ) return false;
	    if ( id!=null && !id.equals(((ZonRegioViewData)obj).getId()) ) return false;
            if ( codRegi==null && ((ZonRegioViewData)obj).getCodRegi() !=null ) return false;
	    if ( codRegi!=null && !codRegi.equals(((ZonRegioViewData)obj).getCodRegi()) ) return false;
            if ( indActi==null && ((ZonRegioViewData)obj).getIndActi() !=null ) return false;
	    if ( indActi!=null && !indActi.equals(((ZonRegioViewData)obj).getIndActi()) ) return false;
            if ( indBorr==null && ((ZonRegioViewData)obj).getIndBorr() !=null ) return false;
	    if ( indBorr!=null && !indBorr.equals(((ZonRegioViewData)obj).getIndBorr()) ) return false;
            if ( codNse1==null && ((ZonRegioViewData)obj).getCodNse1() !=null ) return false;
	    if ( codNse1!=null && !codNse1.equals(((ZonRegioViewData)obj).getCodNse1()) ) return false;
            if ( codNse2==null && ((ZonRegioViewData)obj).getCodNse2() !=null ) return false;
	    if ( codNse2!=null && !codNse2.equals(((ZonRegioViewData)obj).getCodNse2()) ) return false;
            if ( codNse3==null && ((ZonRegioViewData)obj).getCodNse3() !=null ) return false;
	    if ( codNse3!=null && !codNse3.equals(((ZonRegioViewData)obj).getCodNse3()) ) return false;
            if ( desRegi==null && ((ZonRegioViewData)obj).getDesRegi() !=null ) return false;
	    if ( desRegi!=null && !desRegi.equals(((ZonRegioViewData)obj).getDesRegi()) ) return false;
            if ( zsgvOidSubgVent==null && ((ZonRegioViewData)obj).getZsgvOidSubgVent() !=null ) return false;
	    // The related object is compared with ZonSubGerenVentaViewData.equals, so that method's
	    // rules decide this step.
	    if ( zsgvOidSubgVent!=null && !zsgvOidSubgVent.equals(((ZonRegioViewData)obj).getZsgvOidSubgVent()) ) return false;
            if ( fecRezo==null && ((ZonRegioViewData)obj).getFecRezo() !=null ) return false;
	    if ( fecRezo!=null && !fecRezo.equals(((ZonRegioViewData)obj).getFecRezo()) ) return false;
       return true;
    }

    /**
     * Method 'hashCode'
     * 
     * @return int
     */
    public int hashCode()
    {
       // Uses id alone. This stays consistent with equals, which requires equal ids, so equal
       // beans always hash alike. Beans that share an id but differ elsewhere get the same hash,
       // and a null id hashes to 0.
       return (id==null) ? 0 : id.hashCode();
    }

    /**
     * Method 'clone'
     * 
     * @return Object
     * @throws CloneNotSupportedException
     */
    public Object clone() throws CloneNotSupportedException
    {
       ZonRegioViewData obj = new ZonRegioViewData();
       obj.setId( this.id );
       obj.setCodRegi( this.codRegi );
       obj.setIndActi( this.indActi );
       obj.setIndBorr( this.indBorr );
       obj.setCodNse1( this.codNse1 );
       obj.setCodNse2( this.codNse2 );
       obj.setCodNse3( this.codNse3 );
       obj.setDesRegi( this.desRegi );
       // The copy gets whatever the related object's clone returns, cast back to
       // ZonSubGerenVentaViewData. A null relation stays null.
       obj.setZsgvOidSubgVent( ( this.zsgvOidSubgVent == null) ? null : (ZonSubGerenVentaViewData)this.zsgvOidSubgVent.clone() );
       // The same Date instance is set on both beans, so mutating it through one shows in the
       // other.
       obj.setFecRezo( this.fecRezo );
       return obj;
    }

    /**
     * Method 'jdoLoad'
     * 
     * @param accessMode
     */
    public Class jdoLoad(short accessMode) throws Exception
    {
       return null;
    }

    /**
     * Method 'jdoTransient'
     * 
     */
    public void jdoTransient()
    {
    }

    /**
     * Method 'jdoStore'
     * 
     * @param modified
     */
    public void jdoStore(boolean modified) throws Exception
    {
    }

    /**
     * Method 'jdoBeforeCreate'
     * 
     * @param db
     */
    public void jdoBeforeCreate(Database db) throws Exception
    {
        try
	{
	   // Only the related object's id is passed to db.load, and its other values are discarded
	   // when the loaded instance replaces it. Any failure is printed and rethrown, so the
	   // create does not proceed.
	   if ( zsgvOidSubgVent != null ){
		// getId is read before the field is reassigned, so the lookup uses the id of the object
		// the caller supplied.
		zsgvOidSubgVent = (ZonSubGerenVentaViewData)db.load( Class.forName("es.calteto.belcorp.mso.ZonSubGerenVentaViewData"), zsgvOidSubgVent.getId());
	   }
	}
	catch (Exception e)
	{
		// Prints only the exception's toString, with no stack trace, and then passes the same
		// exception on to the caller.
		System.out.println(e.toString());
		throw e;
	}
    }

    /**
     * Method 'jdoAfterCreate'
     * 
     */
    public void jdoAfterCreate() throws Exception
    {
       
    }

    /**
     * Method 'jdoPersistent'
     * 
     * @param db
     */
    public void jdoPersistent(Database db)
    {
        // Repeats the reload from jdoBeforeCreate against the Database passed in, again only when
        // the relation is set.
        try
	{
	   if ( zsgvOidSubgVent != null ){
		zsgvOidSubgVent = (ZonSubGerenVentaViewData)db.load( Class.forName("es.calteto.belcorp.mso.ZonSubGerenVentaViewData"), zsgvOidSubgVent.getId());
	   }
	}
	catch (Exception e)
	{
		// The exception is printed but not rethrown, so on failure zsgvOidSubgVent keeps the
		// instance it held before and the callback returns normally. This method declares no
		// checked exceptions, so it cannot pass Exception on.
		System.out.println(e.toString());
	}
    }

    /**
     * Method 'jdoBeforeRemove'
     * 
     */
    public void jdoBeforeRemove() throws Exception
    { 
    }

    /**
     * Method 'jdoAfterRemove'
     * 
     */
    public void jdoAfterRemove() throws Exception  
    {
    }

    /**
     * Method 'jdoUpdate'
     * 
     */
    public void jdoUpdate() throws Exception
    { 
    }
    
}
