/*
 * Keeps one Castor JDO record: a Long id, the code codRegi, and three linked objects in
 * canaOidCana, marcOidMarc and paisOidPais. Castor hands its Database to jdoPersistent and
 * jdoBeforeCreate. Each of them reloads every non-null linked object by its id, in the order
 * canaOidCana, marcOidMarc, paisOidPais. IntAccesBuzonIvrrgData holds an instance of this class
 * and clones it, compares it and reloads it the same way. Unlike the other records, hashCode here
 * mixes id and codRegi.
 */
package es.calteto.belcorp.mso;

public class ZonRegioView2Data implements java.io.Serializable, org.exolab.castor.jdo.Persistent {
	private java.lang.Long id;	
	private java.lang.String codRegi;	
	private es.calteto.belcorp.mso.SegCanalViewData canaOidCana;
	private es.calteto.belcorp.mso.SegMarcaData marcOidMarc;
	private es.calteto.belcorp.mso.SegPaisViewData paisOidPais;


	public java.lang.Long getId()
	{		
		return id;		
	}
	public void setId(java.lang.Long newId) 
	{			
		this.id = newId;			
	}
	public java.lang.String getCodRegi()
	{		
		return codRegi;		
	}
	public void setCodRegi(java.lang.String newCodRegi) 
	{			
		this.codRegi = newCodRegi;			
	}
	public es.calteto.belcorp.mso.SegCanalViewData getCanaOidCana()
	{		
		return canaOidCana;		
	}
	public void setCanaOidCana(es.calteto.belcorp.mso.SegCanalViewData newCanaOidCana) 
	{			
		this.canaOidCana = newCanaOidCana;			
	}
	public es.calteto.belcorp.mso.SegMarcaData getMarcOidMarc()
	{		
		return marcOidMarc;		
	}
	public void setMarcOidMarc(es.calteto.belcorp.mso.SegMarcaData newMarcOidMarc) 
	{			
		this.marcOidMarc = newMarcOidMarc;			
	}
	public es.calteto.belcorp.mso.SegPaisViewData getPaisOidPais()
	{		
		return paisOidPais;		
	}
	public void setPaisOidPais(es.calteto.belcorp.mso.SegPaisViewData newPaisOidPais) 
	{			
		this.paisOidPais = newPaisOidPais;			
	}
	/**
	 * Formats codRegi alone. Any formatter exception is printed and the empty string is returned.
	 */
	public String toString() {
		String result = "";
		try {			
	    	result = es.calteto.utils.FormatUtils.formatObject(this.codRegi) ;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
    /**
     * Hashtable rejects null values, so id must be set before this is called.
     */
    public java.util.Hashtable mmgGetPrimaryKey() {
        java.util.Hashtable result = new java.util.Hashtable();
        result.put("id", this.id);
        return result;
    }
    public void mmgSetPrimaryKey(java.util.Hashtable primaryKey) {
        // Without an "id" entry, id becomes null; a value that is not a Long throws
        // ClassCastException.
        this.id = (java.lang.Long)primaryKey.get("id");
    }
    public boolean equals(Object toCompare) {
        if( toCompare == null )
            return false;
        // The classes must match exactly. Each of the five fields then counts as equal only when
        // both are null or equals holds, so one differing linked object makes the whole result
        // false.
        if( !toCompare.getClass().equals(this.getClass()) )
            return false;
        if( this.id == null && ( (ZonRegioView2Data)toCompare ).getId() != null )
            return false;
        else if( this.id != null && !this.id.equals(((ZonRegioView2Data)toCompare).getId()) )
            return false;
        if( this.codRegi == null && ( (ZonRegioView2Data)toCompare ).getCodRegi() != null )
            return false;
        else if( this.codRegi != null && !this.codRegi.equals(((ZonRegioView2Data)toCompare).getCodRegi()) )
            return false;
        if( this.canaOidCana == null && ( (ZonRegioView2Data)toCompare ).getCanaOidCana() != null )
            return false;
        else if( this.canaOidCana != null && !this.canaOidCana.equals(((ZonRegioView2Data)toCompare).getCanaOidCana()) )
            return false;
        if( this.marcOidMarc == null && ( (ZonRegioView2Data)toCompare ).getMarcOidMarc() != null )
            return false;
        else if( this.marcOidMarc != null && !this.marcOidMarc.equals(((ZonRegioView2Data)toCompare).getMarcOidMarc()) )
            return false;
        if( this.paisOidPais == null && ( (ZonRegioView2Data)toCompare ).getPaisOidPais() != null )
            return false;
        else if( this.paisOidPais != null && !this.paisOidPais.equals(((ZonRegioView2Data)toCompare).getPaisOidPais()) )
            return false;
        return true;
    }
    /**
     * Both hashed fields are also compared in equals, so equal objects hash alike. Example: id 1L
     * and null codRegi give 31*17+1 = 528, then 31*528+0 = 16368. With both fields null the result
     * is 16337.
     */
    public int hashCode() {
        int result = 17;
        result = 31 * result + ( this.id == null ? 0 : this.id.hashCode() );
        result = 31 * result + ( this.codRegi == null ? 0 : this.codRegi.hashCode() );
        return result;
    }
   /**
    * Builds through the constructor. id and codRegi are shared, and each non-null linked object is
    * copied by its own clone, with null staying null.
    */
   public Object clone() throws CloneNotSupportedException {
       ZonRegioView2Data clone = new ZonRegioView2Data();
       clone.setId( this.id );
       clone.setCodRegi( this.codRegi );
       clone.setCanaOidCana( this.canaOidCana == null ? null : (SegCanalViewData )this.canaOidCana.clone() );
       clone.setMarcOidMarc( this.marcOidMarc == null ? null : (SegMarcaData )this.marcOidMarc.clone() );
       clone.setPaisOidPais( this.paisOidPais == null ? null : (SegPaisViewData )this.paisOidPais.clone() );
       return clone;
   }
	public void jdoPersistent(org.exolab.castor.jdo.Database db) {
		// One try covers all three loads. If marcOidMarc fails, canaOidCana is already replaced,
		// while marcOidMarc and paisOidPais keep the caller's instances, because the exception is
		// only printed.
		try {
			// The cast relies on db.load returning a SegCanalViewData for that class.
			if( this.canaOidCana != null )
				this.canaOidCana = (SegCanalViewData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegCanalViewData" ) , this.canaOidCana.getId() );
			if( this.marcOidMarc != null )
				this.marcOidMarc = (SegMarcaData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegMarcaData" ) , this.marcOidMarc.getId() );
			if( this.paisOidPais != null )
				this.paisOidPais = (SegPaisViewData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegPaisViewData" ) , this.paisOidPais.getId() );
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	/**
	 * Returns null, and the empty callbacks that follow add no work.
	 */
	public java.lang.Class jdoLoad(short accessMode) throws Exception {
		return null;
	}
	public void jdoTransient() {

	}
	public void jdoStore(boolean modified) throws Exception {

	}
	public void jdoBeforeCreate(org.exolab.castor.jdo.Database db) throws Exception {		try {
			// Same reload as jdoPersistent, run before insert so the stored row points at rows the
			// database already holds. The same ordering applies; a failed load is rethrown.
			if( this.canaOidCana != null )
				this.canaOidCana = (SegCanalViewData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegCanalViewData" ) , this.canaOidCana.getId() );
			if( this.marcOidMarc != null )
				this.marcOidMarc = (SegMarcaData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegMarcaData" ) , this.marcOidMarc.getId() );
			if( this.paisOidPais != null )
				this.paisOidPais = (SegPaisViewData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegPaisViewData" ) , this.paisOidPais.getId() );
		} catch (Exception e) {
			System.out.println(e.toString());
			// Rethrowing lets the create call see the failure; jdoPersistent does not.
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
