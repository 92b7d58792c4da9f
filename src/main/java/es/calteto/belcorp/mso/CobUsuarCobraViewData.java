package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.sql.Date;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Castor-persisted record keyed by id. It holds two related objects, userOidUsuaCobr and
 * paisOidPais, which the create and persistent callbacks replace with instances loaded through the
 * Database.
 */
public class CobUsuarCobraViewData implements Serializable, Persistent {
    private Long id;
    
    private Date fecUltiEsta;
    
    private Long indJefeCobr;
    
    private Long indUsuaSupe;
    
    private Long indUsuaExte;
    
    private String valTurnHoraEntr;
    
    private String valTurnHoraSali;
    
    private String valObse;
    
    private GenUsersData userOidUsuaCobr;
    
    private SegPaisViewData paisOidPais;
    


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
     * Method 'getFecUltiEsta'
     * 
     * @return Date
     */
    public Date getFecUltiEsta()
    {
       return fecUltiEsta;
    }

    /**
     * Method 'setFecUltiEsta'
     * 
     * @param fecUltiEsta
     */
    public void setFecUltiEsta(Date fecUltiEsta)
    {
       this.fecUltiEsta = fecUltiEsta;
    }

    /**
     * Method 'getIndJefeCobr'
     * 
     * @return Long
     */
    public Long getIndJefeCobr()
    {
       return indJefeCobr;
    }

    /**
     * Method 'setIndJefeCobr'
     * 
     * @param indJefeCobr
     */
    public void setIndJefeCobr(Long indJefeCobr)
    {
       this.indJefeCobr = indJefeCobr;
    }

    /**
     * Method 'getIndUsuaSupe'
     * 
     * @return Long
     */
    public Long getIndUsuaSupe()
    {
       return indUsuaSupe;
    }

    /**
     * Method 'setIndUsuaSupe'
     * 
     * @param indUsuaSupe
     */
    public void setIndUsuaSupe(Long indUsuaSupe)
    {
       this.indUsuaSupe = indUsuaSupe;
    }

    /**
     * Method 'getIndUsuaExte'
     * 
     * @return Long
     */
    public Long getIndUsuaExte()
    {
       return indUsuaExte;
    }

    /**
     * Method 'setIndUsuaExte'
     * 
     * @param indUsuaExte
     */
    public void setIndUsuaExte(Long indUsuaExte)
    {
       this.indUsuaExte = indUsuaExte;
    }

    /**
     * Method 'getValTurnHoraEntr'
     * 
     * @return String
     */
    public String getValTurnHoraEntr()
    {
       return valTurnHoraEntr;
    }

    /**
     * Method 'setValTurnHoraEntr'
     * 
     * @param valTurnHoraEntr
     */
    public void setValTurnHoraEntr(String valTurnHoraEntr)
    {
       this.valTurnHoraEntr = valTurnHoraEntr;
    }

    /**
     * Method 'getValTurnHoraSali'
     * 
     * @return String
     */
    public String getValTurnHoraSali()
    {
       return valTurnHoraSali;
    }

    /**
     * Method 'setValTurnHoraSali'
     * 
     * @param valTurnHoraSali
     */
    public void setValTurnHoraSali(String valTurnHoraSali)
    {
       this.valTurnHoraSali = valTurnHoraSali;
    }

    /**
     * Method 'getValObse'
     * 
     * @return String
     */
    public String getValObse()
    {
       return valObse;
    }

    /**
     * Method 'setValObse'
     * 
     * @param valObse
     */
    public void setValObse(String valObse)
    {
       this.valObse = valObse;
    }

    /**
     * Method 'getUserOidUsuaCobr'
     * 
     * @return GenUsersData
     */
    public GenUsersData getUserOidUsuaCobr()
    {
       return userOidUsuaCobr;
    }

    /**
     * Method 'setUserOidUsuaCobr'
     * 
     * @param userOidUsuaCobr
     */
    public void setUserOidUsuaCobr(GenUsersData userOidUsuaCobr)
    {
       this.userOidUsuaCobr = userOidUsuaCobr;
    }

    /**
     * Method 'getPaisOidPais'
     * 
     * @return SegPaisViewData
     */
    public SegPaisViewData getPaisOidPais()
    {
       return paisOidPais;
    }

    /**
     * Method 'setPaisOidPais'
     * 
     * @param paisOidPais
     */
    public void setPaisOidPais(SegPaisViewData paisOidPais)
    {
       this.paisOidPais = paisOidPais;
    }

    /**
     * Method 'toString'
     * 
     * @return String
     */
    public String toString()
    { 
	    // The text is built from userOidUsuaCobr alone. If formatting throws, the trace is printed
	    // and the empty string is returned.
	    String valores="";  
		
	    try{
        	 valores = FormatUtils.formatObject(userOidUsuaCobr);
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
       Hashtable primarykey = new Hashtable();
       // Hashtable rejects null values, so this throws NullPointerException while id is unset.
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
       // A missing "id" entry sets id to null, and a value that is not a Long throws
       // ClassCastException.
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
       // Two instances are equal only when they are of exactly the same class and every field
       // matches, with null matching only null. Related objects are compared with their own
       // equals, so the result depends on every field of those objects, not only the key.
       if (obj==null) return false;
       if (!obj.getClass().equals(this.getClass())) return false;
            if ( id==null && ((CobUsuarCobraViewData)obj).getId() !=null ) return false;
	    if ( id!=null && !id.equals(((CobUsuarCobraViewData)obj).getId()) ) return false;
            if ( fecUltiEsta==null && ((CobUsuarCobraViewData)obj).getFecUltiEsta() !=null ) return false;
	    if ( fecUltiEsta!=null && !fecUltiEsta.equals(((CobUsuarCobraViewData)obj).getFecUltiEsta()) ) return false;
            if ( indJefeCobr==null && ((CobUsuarCobraViewData)obj).getIndJefeCobr() !=null ) return false;
	    if ( indJefeCobr!=null && !indJefeCobr.equals(((CobUsuarCobraViewData)obj).getIndJefeCobr()) ) return false;
            if ( indUsuaSupe==null && ((CobUsuarCobraViewData)obj).getIndUsuaSupe() !=null ) return false;
	    if ( indUsuaSupe!=null && !indUsuaSupe.equals(((CobUsuarCobraViewData)obj).getIndUsuaSupe()) ) return false;
            if ( indUsuaExte==null && ((CobUsuarCobraViewData)obj).getIndUsuaExte() !=null ) return false;
	    if ( indUsuaExte!=null && !indUsuaExte.equals(((CobUsuarCobraViewData)obj).getIndUsuaExte()) ) return false;
            if ( valTurnHoraEntr==null && ((CobUsuarCobraViewData)obj).getValTurnHoraEntr() !=null ) return false;
	    if ( valTurnHoraEntr!=null && !valTurnHoraEntr.equals(((CobUsuarCobraViewData)obj).getValTurnHoraEntr()) ) return false;
            if ( valTurnHoraSali==null && ((CobUsuarCobraViewData)obj).getValTurnHoraSali() !=null ) return false;
	    if ( valTurnHoraSali!=null && !valTurnHoraSali.equals(((CobUsuarCobraViewData)obj).getValTurnHoraSali()) ) return false;
            if ( valObse==null && ((CobUsuarCobraViewData)obj).getValObse() !=null ) return false;
	    if ( valObse!=null && !valObse.equals(((CobUsuarCobraViewData)obj).getValObse()) ) return false;
            if ( userOidUsuaCobr==null && ((CobUsuarCobraViewData)obj).getUserOidUsuaCobr() !=null ) return false;
	    if ( userOidUsuaCobr!=null && !userOidUsuaCobr.equals(((CobUsuarCobraViewData)obj).getUserOidUsuaCobr()) ) return false;
            if ( paisOidPais==null && ((CobUsuarCobraViewData)obj).getPaisOidPais() !=null ) return false;
	    if ( paisOidPais!=null && !paisOidPais.equals(((CobUsuarCobraViewData)obj).getPaisOidPais()) ) return false;
       return true;
    }

    public int hashCode()
    {
       return id == null ? 0 : id.hashCode();
    }

    /**
     * Method 'clone'
     * 
     * @return Object
     * @throws CloneNotSupportedException
     */
    public Object clone() throws CloneNotSupportedException
    {
       // Builds a new instance field by field. The Date and String references are shared with the
       // source, while the two related objects are replaced by their own clone() results, or stay
       // null.
       CobUsuarCobraViewData obj = new CobUsuarCobraViewData();
       obj.setId( this.id );
       obj.setFecUltiEsta( this.fecUltiEsta );
       obj.setIndJefeCobr( this.indJefeCobr );
       obj.setIndUsuaSupe( this.indUsuaSupe );
       obj.setIndUsuaExte( this.indUsuaExte );
       obj.setValTurnHoraEntr( this.valTurnHoraEntr );
       obj.setValTurnHoraSali( this.valTurnHoraSali );
       obj.setValObse( this.valObse );
       obj.setUserOidUsuaCobr( ( this.userOidUsuaCobr == null) ? null : (GenUsersData)this.userOidUsuaCobr.clone() );
       obj.setPaisOidPais( ( this.paisOidPais == null) ? null : (SegPaisViewData)this.paisOidPais.clone() );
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
	   // Only the id of each related object is used. The caller's instance is swapped for the one
	   // db.load returns, so any other values set on it are dropped. The first failure ends the
	   // try, so if the user load fails the country object is left as supplied. Exceptions are
	   // printed and then rethrown, so creation does not go ahead.
	   if ( userOidUsuaCobr != null ){
		// The class name is a string literal, so moving or renaming the class surfaces only at run
		// time as ClassNotFoundException, which the catch below prints and rethrows.
		userOidUsuaCobr = (GenUsersData)db.load( Class.forName("es.calteto.belcorp.mso.GenUsersData"), userOidUsuaCobr.getId());
	   }
	   if ( paisOidPais != null ){
		paisOidPais = (SegPaisViewData)db.load( Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
	   }
	}
	catch (Exception e)
	{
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
	try
	{
	   // This is the same re-resolution as jdoBeforeCreate, run when the object is attached to a
	   // Database. A failed first load also skips the second, and errors are printed only.
	   if ( userOidUsuaCobr != null ){
		userOidUsuaCobr = (GenUsersData)db.load( Class.forName("es.calteto.belcorp.mso.GenUsersData"), userOidUsuaCobr.getId());
	   }
	   if ( paisOidPais != null ){
		paisOidPais = (SegPaisViewData)db.load( Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
	   }
	}
	catch (Exception e)
	{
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
