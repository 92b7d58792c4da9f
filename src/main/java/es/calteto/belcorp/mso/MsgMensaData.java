/*
 * Holds one message record as a Castor JDO persistent bean: an id, a code, a description, a text,
 * a further string value and a pair of dates, all set and read through plain accessors. The
 * primary key goes in and out as a Hashtable under the key "id" through mmgGetPrimaryKey and
 * mmgSetPrimaryKey. Equality and hashing both use all seven fields, so two instances match only
 * when every value matches. The Persistent callbacks do nothing beyond jdoLoad returning null, so
 * Castor lifecycle events change no state here.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.sql.Date;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class MsgMensaData implements Serializable, Persistent {
    private Long id;
    
    private String codMens;
    
    private String desMens;
    
    private String valBloqGrupPerm;
    
    private Date fecPermDesd;
    
    private Date fecPermHast;
    
    private String valText;
    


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
     * Method 'getCodMens'
     * 
     * @return String
     */
    public String getCodMens()
    {
       return codMens;
    }

    /**
     * Method 'setCodMens'
     * 
     * @param codMens
     */
    public void setCodMens(String codMens)
    {
       this.codMens = codMens;
    }

    /**
     * Method 'getDesMens'
     * 
     * @return String
     */
    public String getDesMens()
    {
       return desMens;
    }

    /**
     * Method 'setDesMens'
     * 
     * @param desMens
     */
    public void setDesMens(String desMens)
    {
       this.desMens = desMens;
    }

    /**
     * Method 'getValBloqGrupPerm'
     * 
     * @return String
     */
    public String getValBloqGrupPerm()
    {
       return valBloqGrupPerm;
    }

    /**
     * Method 'setValBloqGrupPerm'
     * 
     * @param valBloqGrupPerm
     */
    public void setValBloqGrupPerm(String valBloqGrupPerm)
    {
       this.valBloqGrupPerm = valBloqGrupPerm;
    }

    /**
     * Method 'getFecPermDesd'
     * 
     * @return Date
     */
    public Date getFecPermDesd()
    {
       return fecPermDesd;
    }

    /**
     * Method 'setFecPermDesd'
     * 
     * @param fecPermDesd
     */
    public void setFecPermDesd(Date fecPermDesd)
    {
       this.fecPermDesd = fecPermDesd;
    }

    /**
     * Method 'getFecPermHast'
     * 
     * @return Date
     */
    public Date getFecPermHast()
    {
       return fecPermHast;
    }

    /**
     * Method 'setFecPermHast'
     * 
     * @param fecPermHast
     */
    public void setFecPermHast(Date fecPermHast)
    {
       this.fecPermHast = fecPermHast;
    }

    /**
     * Method 'getValText'
     * 
     * @return String
     */
    public String getValText()
    {
       return valText;
    }

    /**
     * Method 'setValText'
     * 
     * @param valText
     */
    public void setValText(String valText)
    {
       this.valText = valText;
    }

    /**
     * Method 'toString'
     * 
     * @return String
     */
    public String toString()
    { 
	    // Starts as an empty string so that, if formatting throws, the method still returns a
	    // non-null value after printing the stack trace.
	    String valores="";  
		
	    try{
        	 // Only desMens is formatted, so the id and the other fields never appear in the
        	 // result, and two different messages with the same description print alike.
        	 valores = FormatUtils.formatObject(desMens);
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
       // A new table is built on each call, so changes a caller makes to it do not reach this
       // bean. Hashtable rejects null values, so calling this while id is null throws
       // NullPointerException.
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
       // A table without an "id" entry sets id to null. A value that is not a Long throws
       // ClassCastException before the assignment, so id keeps its old value.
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
       // Because the exact runtime classes must match, a subclass instance never equals a
       // MsgMensaData, even with identical fields.
       if (!obj.getClass().equals(this.getClass())) return false;
            // Each field takes two checks: null on this side must meet null on the other side, and
            // a non-null value must equal the other's by its own equals. The Date fields compare
            // by their millisecond time.
            if ( id==null && ((MsgMensaData)obj).getId() !=null ) return false;
	    if ( id!=null && !id.equals(((MsgMensaData)obj).getId()) ) return false;
            if ( codMens==null && ((MsgMensaData)obj).getCodMens() !=null ) return false;
	    if ( codMens!=null && !codMens.equals(((MsgMensaData)obj).getCodMens()) ) return false;
            if ( desMens==null && ((MsgMensaData)obj).getDesMens() !=null ) return false;
	    if ( desMens!=null && !desMens.equals(((MsgMensaData)obj).getDesMens()) ) return false;
            if ( valBloqGrupPerm==null && ((MsgMensaData)obj).getValBloqGrupPerm() !=null ) return false;
	    if ( valBloqGrupPerm!=null && !valBloqGrupPerm.equals(((MsgMensaData)obj).getValBloqGrupPerm()) ) return false;
            if ( fecPermDesd==null && ((MsgMensaData)obj).getFecPermDesd() !=null ) return false;
	    if ( fecPermDesd!=null && !fecPermDesd.equals(((MsgMensaData)obj).getFecPermDesd()) ) return false;
            if ( fecPermHast==null && ((MsgMensaData)obj).getFecPermHast() !=null ) return false;
	    if ( fecPermHast!=null && !fecPermHast.equals(((MsgMensaData)obj).getFecPermHast()) ) return false;
            if ( valText==null && ((MsgMensaData)obj).getValText() !=null ) return false;
	    if ( valText!=null && !valText.equals(((MsgMensaData)obj).getValText()) ) return false;
       return true;
    }

    /**
     * Method 'hashCode'
     * 
     * @return int
     */
    public int hashCode()
    {
       // Mixes every field that equals compares, so equal beans always hash alike. For id 5L the
       // first step gives 31 * 17 + 5 = 532. A null field adds 0, and int overflow over the seven
       // steps wraps around without error.
       int result = 17;
       result = 31 * result + (id==null ? 0 : id.hashCode());
       result = 31 * result + (codMens==null ? 0 : codMens.hashCode());
       result = 31 * result + (desMens==null ? 0 : desMens.hashCode());
       result = 31 * result + (valBloqGrupPerm==null ? 0 : valBloqGrupPerm.hashCode());
       result = 31 * result + (fecPermDesd==null ? 0 : fecPermDesd.hashCode());
       result = 31 * result + (fecPermHast==null ? 0 : fecPermHast.hashCode());
       result = 31 * result + (valText==null ? 0 : valText.hashCode());
       return result;
    }

    /**
     * Method 'clone'
     * 
     * @return Object
     * @throws CloneNotSupportedException
     */
    public Object clone() throws CloneNotSupportedException
    {
       // Built through the constructor and setters rather than Object.clone, so this body never
       // throws CloneNotSupportedException. Both Date fields end up as the same instances as in
       // the original, so calling setTime on one shows in the other.
       MsgMensaData obj = new MsgMensaData();
       obj.setId( this.id );
       obj.setCodMens( this.codMens );
       obj.setDesMens( this.desMens );
       obj.setValBloqGrupPerm( this.valBloqGrupPerm );
       obj.setFecPermDesd( this.fecPermDesd );
       obj.setFecPermHast( this.fecPermHast );
       obj.setValText( this.valText );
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
