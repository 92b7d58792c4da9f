/*
 * Holds one principal record (id, name, type and description) as a serializable Castor JDO
 * persistent object. The primary key is passed in and out as a one-entry Hashtable under the key
 * "id". Equality and hashing both cover all four fields. Every persistence lifecycle callback here
 * does nothing.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class GenPrincipalsData
	 implements Serializable, Persistent
{

    /** identifier field */
    private Long id;

    /** nullable persistent field */
    private String name;

    /** nullable persistent field */
    private Long type;

    /** nullable persistent field */
    private String description;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getType() {
        return this.type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * Only the name is formatted, so two principals with the same name print alike; if formatting
     * throws, the stack trace is printed and the empty string is returned.
     */
    public String toString() {
    	String strFormat = "";	
		try {
			strFormat  = FormatUtils.formatObject(this.name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strFormat;
	}
    
    /**
	 * Get the clave.
	 * @return Hashtable, the clave of the table.
	 */
	public Hashtable mmgGetPrimaryKey() {
		// Hashtable rejects null values, so this throws NullPointerException if called before an
		// id is set.
		Hashtable clave = new Hashtable();
		clave.put("id",this.id);
		return clave;
	}
	/**
	 * Set the clave of the table.
	 * @param Hashtable.
	 */
	public void mmgSetPrimaryKey(Hashtable key) {
		// A key table without "id" leaves the id null, and a value that is not a Long throws
		// ClassCastException.
		this.id = (java.lang.Long)key.get("id");
	}
	
	/**
	 * return true if the objects contains the same information
	 */
	public boolean equals(Object obj){
	    if(obj == null) 
	        return false;
	    // Exact class comparison means a subclass instance never equals this one, and it makes the
	    // casts below succeed.
	    if(!obj.getClass().equals(this.getClass()))
	        return false;
		// Each field counts as matching when both sides are null or equals holds, and the first
		// mismatch returns false.
		if(this.id == null && ((GenPrincipalsData)obj).getId() != null)
			return false;
		if(this.id != null && !this.id.equals(((GenPrincipalsData)obj).getId()))
	        return false;           
	    if(this.name == null && ((GenPrincipalsData)obj).getName() != null)
	        return false;
	    if(this.name != null && !this.name.equals(((GenPrincipalsData)obj).getName()))
	        return false;            
	    if(this.type == null && ((GenPrincipalsData)obj).getType() != null)
	        return false;
	    if(this.type != null && !this.type.equals(((GenPrincipalsData)obj).getType()))
	        return false;            
	    if(this.description == null && ((GenPrincipalsData)obj).getDescription() != null)
	        return false;
	    if(this.description != null && !this.description.equals(((GenPrincipalsData)obj).getDescription()))
	        return false;            
	    return true;
	}
	
	/**
	 * Hash code built from the same fields that equals compares.
	 */
	public int hashCode(){
	    // Uses the same four fields as equals, so equal objects hash alike; with every field null
	    // the result is 17 * 31^4 = 15699857.
	    int result = 17;
	    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
	    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
	    result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
	    result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
	    return result;
	}
	
	/**
	 * Clone the object
	 * @return Object 
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException{
	    // Builds a new instance instead of calling super.clone, so Cloneable is not needed and the
	    // declared exception is never thrown; sharing the Long and String references is enough
	    // because those types are immutable.
	    GenPrincipalsData clone = new GenPrincipalsData();
		clone.setId(this.id);
	    clone.setName(this.name);
	    clone.setType(this.type);
	    clone.setDescription(this.description);
	    return clone;
	}
	
	/**
	 * Castor lifecycle callbacks; each is empty, and jdoLoad returns null.
	 */
	public void jdoPersistent(Database conn){}

	public Class jdoLoad(short accessMode) throws Exception {
		return null;
	}
	public void jdoTransient(){}
	public void jdoStore(boolean created) throws Exception {}
	public void jdoBeforeCreate(Database conn) throws Exception{
	}
	public void jdoAfterCreate() throws Exception{}
	public void jdoBeforeRemove() throws Exception{}
	public void jdoAfterRemove() throws Exception{}
	public void jdoUpdate() throws Exception{}
	
}
