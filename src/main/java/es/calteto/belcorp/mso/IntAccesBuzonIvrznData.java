/*
 * Keeps one Castor JDO record made of a Long id, the code string codAcceBuzoIvrz and a linked
 * ZonZonaView2Data in zzonOidZona. jdoPersistent and jdoBeforeCreate each take Castor's Database
 * and replace zzonOidZona with the instance loaded from it by that object's id, so before that
 * only the id has to be filled in. hashCode and the key map rest on id alone, while equals checks
 * all three fields.
 */
package es.calteto.belcorp.mso;

public class IntAccesBuzonIvrznData implements java.io.Serializable, org.exolab.castor.jdo.Persistent {
	private java.lang.Long id;	
	private java.lang.String codAcceBuzoIvrz;	
	private es.calteto.belcorp.mso.ZonZonaView2Data zzonOidZona;


	public java.lang.Long getId()
	{		
		return id;		
	}
	public void setId(java.lang.Long newId) 
	{			
		this.id = newId;			
	}
	public java.lang.String getCodAcceBuzoIvrz()
	{		
		return codAcceBuzoIvrz;		
	}
	public void setCodAcceBuzoIvrz(java.lang.String newCodAcceBuzoIvrz) 
	{			
		this.codAcceBuzoIvrz = newCodAcceBuzoIvrz;			
	}
	public es.calteto.belcorp.mso.ZonZonaView2Data getZzonOidZona()
	{		
		return zzonOidZona;		
	}
	public void setZzonOidZona(es.calteto.belcorp.mso.ZonZonaView2Data newZzonOidZona) 
	{			
		this.zzonOidZona = newZzonOidZona;			
	}
	/**
	 * Formats zzonOidZona rather than this record. A formatter exception is printed and leaves the
	 * result as the empty string.
	 */
	public String toString() {
		String result = "";
		try {			
	    	result = es.calteto.utils.FormatUtils.formatObject(this.zzonOidZona) ;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
    /**
     * A null id makes Hashtable.put throw NullPointerException, so id must be set first.
     */
    public java.util.Hashtable mmgGetPrimaryKey() {
        java.util.Hashtable result = new java.util.Hashtable();
        result.put("id", this.id);
        return result;
    }
    public void mmgSetPrimaryKey(java.util.Hashtable primaryKey) {
        // A missing "id" entry yields null, and a value of another type throws ClassCastException.
        this.id = (java.lang.Long)primaryKey.get("id");
    }
    public boolean equals(Object toCompare) {
        if( toCompare == null )
            return false;
        // Exact class equality, so subclasses never match. For each field, two nulls count as
        // equal and one null as unequal. For example, equal ids with zones A and null return
        // false.
        if( !toCompare.getClass().equals(this.getClass()) )
            return false;
        if( this.id == null && ( (IntAccesBuzonIvrznData)toCompare ).getId() != null )
            return false;
        else if( this.id != null && !this.id.equals(((IntAccesBuzonIvrznData)toCompare).getId()) )
            return false;
        if( this.codAcceBuzoIvrz == null && ( (IntAccesBuzonIvrznData)toCompare ).getCodAcceBuzoIvrz() != null )
            return false;
        else if( this.codAcceBuzoIvrz != null && !this.codAcceBuzoIvrz.equals(((IntAccesBuzonIvrznData)toCompare).getCodAcceBuzoIvrz()) )
            return false;
        if( this.zzonOidZona == null && ( (IntAccesBuzonIvrznData)toCompare ).getZzonOidZona() != null )
            return false;
        else if( this.zzonOidZona != null && !this.zzonOidZona.equals(((IntAccesBuzonIvrznData)toCompare).getZzonOidZona()) )
            return false;
        return true;
    }

    /**
     * Only id feeds the hash, which stays consistent with equals because equal objects have equal
     * ids.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
   /**
    * Uses the constructor, not super.clone(). It shares id and code and copies zzonOidZona through
    * ZonZonaView2Data.clone.
    */
   public Object clone() throws CloneNotSupportedException {
       IntAccesBuzonIvrznData clone = new IntAccesBuzonIvrznData();
       clone.setId( this.id );
       clone.setCodAcceBuzoIvrz( this.codAcceBuzoIvrz );
       clone.setZzonOidZona( this.zzonOidZona == null ? null : (ZonZonaView2Data )this.zzonOidZona.clone() );
       return clone;
   }
	/**
	 * Errors are printed and swallowed, leaving zzonOidZona as the caller set it.
	 */
	public void jdoPersistent(org.exolab.castor.jdo.Database db) {
		try {
			if( this.zzonOidZona != null )
				this.zzonOidZona = (ZonZonaView2Data)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.ZonZonaView2Data" ) , this.zzonOidZona.getId() );
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	/**
	 * Returns null, and the empty callbacks below do nothing.
	 */
	public java.lang.Class jdoLoad(short accessMode) throws Exception {
		return null;
	}
	public void jdoTransient() {

	}
	public void jdoStore(boolean modified) throws Exception {

	}
	/**
	 * Same reload as jdoPersistent, but an error propagates to the create call.
	 */
	public void jdoBeforeCreate(org.exolab.castor.jdo.Database db) throws Exception {		try {
			if( this.zzonOidZona != null )
				this.zzonOidZona = (ZonZonaView2Data)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.ZonZonaView2Data" ) , this.zzonOidZona.getId() );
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
