/*
 * Keeps one Castor JDO record made of a Long id, the code string codAcceBuzoIvrr and a linked
 * ZonRegioView2Data in zorgOidRegi. Castor passes its Database to jdoPersistent and
 * jdoBeforeCreate. Both replace the linked object with the instance that Database loads by the
 * linked object's id, so before that only the id has to be set. hashCode and the primary-key map
 * use only id, while equals also compares the code and the linked object.
 */
package es.calteto.belcorp.mso;

public class IntAccesBuzonIvrrgData implements java.io.Serializable, org.exolab.castor.jdo.Persistent {
	private java.lang.Long id;	
	private java.lang.String codAcceBuzoIvrr;	
	private es.calteto.belcorp.mso.ZonRegioView2Data zorgOidRegi;


	public java.lang.Long getId()
	{		
		return id;		
	}
	public void setId(java.lang.Long newId) 
	{			
		this.id = newId;			
	}
	public java.lang.String getCodAcceBuzoIvrr()
	{		
		return codAcceBuzoIvrr;		
	}
	public void setCodAcceBuzoIvrr(java.lang.String newCodAcceBuzoIvrr) 
	{			
		this.codAcceBuzoIvrr = newCodAcceBuzoIvrr;			
	}
	public es.calteto.belcorp.mso.ZonRegioView2Data getZorgOidRegi()
	{		
		return zorgOidRegi;		
	}
	public void setZorgOidRegi(es.calteto.belcorp.mso.ZonRegioView2Data newZorgOidRegi) 
	{			
		this.zorgOidRegi = newZorgOidRegi;			
	}
	/**
	 * The text comes from zorgOidRegi, not from this record's id or code. If the formatter throws,
	 * the trace is printed and the empty string is returned.
	 */
	public String toString() {
		String result = "";
		try {			
	    	result = es.calteto.utils.FormatUtils.formatObject(this.zorgOidRegi) ;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
    /**
     * Hashtable rejects null values, so calling this before id is set throws NullPointerException.
     */
    public java.util.Hashtable mmgGetPrimaryKey() {
        java.util.Hashtable result = new java.util.Hashtable();
        result.put("id", this.id);
        return result;
    }
    public void mmgSetPrimaryKey(java.util.Hashtable primaryKey) {
        // A map without "id" sets id to null, and a value that is not a Long throws
        // ClassCastException.
        this.id = (java.lang.Long)primaryKey.get("id");
    }
    public boolean equals(Object toCompare) {
        if( toCompare == null )
            return false;
        // Needs the exact same class, so a subclass instance is never equal. After that, each
        // field matches when both sides are null or equals holds. For example, ids 5 and 5 with
        // codes null and "A" give false.
        if( !toCompare.getClass().equals(this.getClass()) )
            return false;
        if( this.id == null && ( (IntAccesBuzonIvrrgData)toCompare ).getId() != null )
            return false;
        else if( this.id != null && !this.id.equals(((IntAccesBuzonIvrrgData)toCompare).getId()) )
            return false;
        if( this.codAcceBuzoIvrr == null && ( (IntAccesBuzonIvrrgData)toCompare ).getCodAcceBuzoIvrr() != null )
            return false;
        else if( this.codAcceBuzoIvrr != null && !this.codAcceBuzoIvrr.equals(((IntAccesBuzonIvrrgData)toCompare).getCodAcceBuzoIvrr()) )
            return false;
        if( this.zorgOidRegi == null && ( (IntAccesBuzonIvrrgData)toCompare ).getZorgOidRegi() != null )
            return false;
        else if( this.zorgOidRegi != null && !this.zorgOidRegi.equals(((IntAccesBuzonIvrrgData)toCompare).getZorgOidRegi()) )
            return false;
        return true;
    }

    /**
     * Equal objects share an id, so they share a hash; a null id hashes to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
   /**
    * Builds a new instance instead of calling super.clone(). id and code are shared, and the
    * linked object is copied by its own clone.
    */
   public Object clone() throws CloneNotSupportedException {
       IntAccesBuzonIvrrgData clone = new IntAccesBuzonIvrrgData();
       clone.setId( this.id );
       clone.setCodAcceBuzoIvrr( this.codAcceBuzoIvrr );
       clone.setZorgOidRegi( this.zorgOidRegi == null ? null : (ZonRegioView2Data )this.zorgOidRegi.clone() );
       return clone;
   }
	/**
	 * A failed load is printed and dropped, so zorgOidRegi may keep the instance the caller set.
	 */
	public void jdoPersistent(org.exolab.castor.jdo.Database db) {
		try {
			if( this.zorgOidRegi != null )
				this.zorgOidRegi = (ZonRegioView2Data)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.ZonRegioView2Data" ) , this.zorgOidRegi.getId() );
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	/**
	 * Returns null; the empty callbacks below add no work.
	 */
	public java.lang.Class jdoLoad(short accessMode) throws Exception {
		return null;
	}
	public void jdoTransient() {

	}
	public void jdoStore(boolean modified) throws Exception {

	}
	/**
	 * Same load as jdoPersistent, but the exception is rethrown so the create call sees it.
	 */
	public void jdoBeforeCreate(org.exolab.castor.jdo.Database db) throws Exception {		try {
			if( this.zorgOidRegi != null )
				this.zorgOidRegi = (ZonRegioView2Data)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.ZonRegioView2Data" ) , this.zorgOidRegi.getId() );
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
