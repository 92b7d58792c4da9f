/*
 * Keeps one Castor JDO record: a Long id, the code codZona, the Long fields indActi and indBorr,
 * and three linked objects in marcOidMarc, canaOidCana and paisOidPais. jdoPersistent and
 * jdoBeforeCreate receive Castor's Database and reload each non-null linked object by its id, in
 * the order marcOidMarc, canaOidCana, paisOidPais. IntAccesBuzonIvrznData holds an instance of
 * this class and clones, compares and reloads it. Hashing uses id only, while equals compares all
 * seven fields, so records with the same id but different fields collide in a hash but stay
 * unequal.
 */
package es.calteto.belcorp.mso;

public class ZonZonaView2Data implements java.io.Serializable, org.exolab.castor.jdo.Persistent {
	private java.lang.Long id;	
	private es.calteto.belcorp.mso.SegMarcaData marcOidMarc;
	private es.calteto.belcorp.mso.SegCanalViewData canaOidCana;
	private java.lang.String codZona;	
	private es.calteto.belcorp.mso.SegPaisViewData paisOidPais;
	/**
	 * indActi and indBorr are stored as given; this class never reads their values, and they
	 * matter only to equals and clone.
	 */
	private java.lang.Long indActi;	
	private java.lang.Long indBorr;	


	public java.lang.Long getId()
	{		
		return id;		
	}
	public void setId(java.lang.Long newId) 
	{			
		this.id = newId;			
	}
	public es.calteto.belcorp.mso.SegMarcaData getMarcOidMarc()
	{		
		return marcOidMarc;		
	}
	public void setMarcOidMarc(es.calteto.belcorp.mso.SegMarcaData newMarcOidMarc) 
	{			
		this.marcOidMarc = newMarcOidMarc;			
	}
	public es.calteto.belcorp.mso.SegCanalViewData getCanaOidCana()
	{		
		return canaOidCana;		
	}
	public void setCanaOidCana(es.calteto.belcorp.mso.SegCanalViewData newCanaOidCana) 
	{			
		this.canaOidCana = newCanaOidCana;			
	}
	public java.lang.String getCodZona()
	{		
		return codZona;		
	}
	public void setCodZona(java.lang.String newCodZona) 
	{			
		this.codZona = newCodZona;			
	}
	public es.calteto.belcorp.mso.SegPaisViewData getPaisOidPais()
	{		
		return paisOidPais;		
	}
	public void setPaisOidPais(es.calteto.belcorp.mso.SegPaisViewData newPaisOidPais) 
	{			
		this.paisOidPais = newPaisOidPais;			
	}
	public java.lang.Long getIndActi()
	{		
		return indActi;		
	}
	public void setIndActi(java.lang.Long newIndActi) 
	{			
		this.indActi = newIndActi;			
	}
	public java.lang.Long getIndBorr()
	{		
		return indBorr;		
	}
	public void setIndBorr(java.lang.Long newIndBorr) 
	{			
		this.indBorr = newIndBorr;			
	}
	/**
	 * The text is codZona formatted, with the empty string if the formatter throws.
	 */
	public String toString() {
		String result = "";
		try {			
	    	result = es.calteto.utils.FormatUtils.formatObject(this.codZona) ;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
    /**
     * id must be non-null, because Hashtable.put throws NullPointerException on a null value.
     */
    public java.util.Hashtable mmgGetPrimaryKey() {
        java.util.Hashtable result = new java.util.Hashtable();
        result.put("id", this.id);
        return result;
    }
    public void mmgSetPrimaryKey(java.util.Hashtable primaryKey) {
        // A map without "id" leaves id null, and a non-Long value throws ClassCastException.
        this.id = (java.lang.Long)primaryKey.get("id");
    }
    /**
     * Equal objects always have equal ids, so this stays consistent with equals. A null id gives
     * 0.
     */
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }
    public boolean equals(Object toCompare) {
        if( toCompare == null )
            return false;
        // Subclass instances never match because the classes must be identical. For each field,
        // both-null passes and one-null fails. Example: same id and codZona, but indBorr 0 versus
        // null, returns false.
        if( !toCompare.getClass().equals(this.getClass()) )
            return false;
        if( this.id == null && ( (ZonZonaView2Data)toCompare ).getId() != null )
            return false;
        else if( this.id != null && !this.id.equals(((ZonZonaView2Data)toCompare).getId()) )
            return false;
        if( this.marcOidMarc == null && ( (ZonZonaView2Data)toCompare ).getMarcOidMarc() != null )
            return false;
        else if( this.marcOidMarc != null && !this.marcOidMarc.equals(((ZonZonaView2Data)toCompare).getMarcOidMarc()) )
            return false;
        if( this.canaOidCana == null && ( (ZonZonaView2Data)toCompare ).getCanaOidCana() != null )
            return false;
        else if( this.canaOidCana != null && !this.canaOidCana.equals(((ZonZonaView2Data)toCompare).getCanaOidCana()) )
            return false;
        if( this.codZona == null && ( (ZonZonaView2Data)toCompare ).getCodZona() != null )
            return false;
        else if( this.codZona != null && !this.codZona.equals(((ZonZonaView2Data)toCompare).getCodZona()) )
            return false;
        if( this.paisOidPais == null && ( (ZonZonaView2Data)toCompare ).getPaisOidPais() != null )
            return false;
        else if( this.paisOidPais != null && !this.paisOidPais.equals(((ZonZonaView2Data)toCompare).getPaisOidPais()) )
            return false;
        if( this.indActi == null && ( (ZonZonaView2Data)toCompare ).getIndActi() != null )
            return false;
        else if( this.indActi != null && !this.indActi.equals(((ZonZonaView2Data)toCompare).getIndActi()) )
            return false;
        if( this.indBorr == null && ( (ZonZonaView2Data)toCompare ).getIndBorr() != null )
            return false;
        else if( this.indBorr != null && !this.indBorr.equals(((ZonZonaView2Data)toCompare).getIndBorr()) )
            return false;
        return true;
    }
   /**
    * Creates a new instance instead of using super.clone(). id, codZona, indActi and indBorr are
    * shared; Long and String cannot change, so sharing them is harmless. Linked objects are copied
    * through their own clone methods.
    */
   public Object clone() throws CloneNotSupportedException {
       ZonZonaView2Data clone = new ZonZonaView2Data();
       clone.setId( this.id );
       clone.setMarcOidMarc( this.marcOidMarc == null ? null : (SegMarcaData )this.marcOidMarc.clone() );
       clone.setCanaOidCana( this.canaOidCana == null ? null : (SegCanalViewData )this.canaOidCana.clone() );
       clone.setCodZona( this.codZona );
       clone.setPaisOidPais( this.paisOidPais == null ? null : (SegPaisViewData )this.paisOidPais.clone() );
       clone.setIndActi( this.indActi );
       clone.setIndBorr( this.indBorr );
       return clone;
   }
	public void jdoPersistent(org.exolab.castor.jdo.Database db) {
		// All three loads share one try. A failure on canaOidCana leaves marcOidMarc already
		// reloaded and paisOidPais untouched, and the exception is only printed.
		try {
			if( this.marcOidMarc != null )
				this.marcOidMarc = (SegMarcaData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegMarcaData" ) , this.marcOidMarc.getId() );
			// Class.forName on this literal resolves the same class as the cast;
			// ClassNotFoundException lands in the catch below.
			if( this.canaOidCana != null )
				this.canaOidCana = (SegCanalViewData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegCanalViewData" ) , this.canaOidCana.getId() );
			if( this.paisOidPais != null )
				this.paisOidPais = (SegPaisViewData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegPaisViewData" ) , this.paisOidPais.getId() );
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	/**
	 * Returns null, and the empty callbacks after it do nothing.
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
			// database already holds. Loads run in the same order; a failed load aborts the insert.
			if( this.marcOidMarc != null )
				this.marcOidMarc = (SegMarcaData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegMarcaData" ) , this.marcOidMarc.getId() );
			if( this.canaOidCana != null )
				this.canaOidCana = (SegCanalViewData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegCanalViewData" ) , this.canaOidCana.getId() );
			if( this.paisOidPais != null )
				this.paisOidPais = (SegPaisViewData)db.load( java.lang.Class.forName( "es.calteto.belcorp.mso.SegPaisViewData" ) , this.paisOidPais.getId() );
		} catch (Exception e) {
			System.out.println(e.toString());
			// Unlike jdoPersistent, the rethrow passes the failure to the create call.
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
