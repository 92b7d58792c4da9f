/*
 * Holds one user record as a serializable Castor JDO persistent object: its id, the
 * GenPrincipalsData it points to, a credential string, a set date, and retries and blocked values
 * held as Long. Two lifecycle callbacks act on the principal reference. When the object becomes
 * persistent, and before it is created, the principal is replaced by the instance loaded through
 * the same Database using the principal's id. Equality compares every field, including the
 * principal through its full equals, while the hash uses the id alone. Clone also copies the
 * principal.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.sql.Date;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class GenUsersData
	 implements Serializable, Persistent
{

    /** identifier field */
    private Long id;

    /** nullable persistent field */
    private GenPrincipalsData myid;

    /** nullable persistent field */
    private String credential;

    /** nullable persistent field */
    private Date setdate;

    /** nullable persistent field */
    private Long retries;

    /** nullable persistent field */
    private Long blocked;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public GenPrincipalsData getMyid() {
        return this.myid;
    }

    public void setMyid(GenPrincipalsData myid) {
        this.myid = myid;
    }

    public String getCredential() {
        return this.credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public Date getSetdate() {
        return this.setdate;
    }

    public void setSetdate(Date setdate) {
        this.setdate = setdate;
    }

    public Long getRetries() {
        return this.retries;
    }

    public void setRetries(Long retries) {
        this.retries = retries;
    }

    public Long getBlocked() {
        return this.blocked;
    }

    public void setBlocked(Long blocked) {
        this.blocked = blocked;
    }
    
    public String toString() {
    	String strFormat = "";	
		try {
			// Formats the linked principal rather than any of the user's own fields; if formatting
			// throws, the stack trace is printed and the empty string is returned.
			strFormat  = FormatUtils.formatObject(this.myid);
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
		// Hashtable rejects null values, so this throws NullPointerException while the id is
		// unset.
		Hashtable clave = new Hashtable();
		clave.put("id",this.id);
		return clave;
	}
	/**
	 * Set the clave of the table.
	 * @param Hashtable.
	 */
	public void mmgSetPrimaryKey(Hashtable key) {
		// A missing "id" entry leaves the id null, and a non-Long value throws ClassCastException.
		this.id = (java.lang.Long)key.get("id");
	}
	
	/**
	 * return true if the objects contains the same information
	 */
	public boolean equals(Object obj){
	    if(obj == null) 
	        return false;
	    if(!obj.getClass().equals(this.getClass()))
	        return false;
		if(this.id == null && ((GenUsersData)obj).getId() != null)
			return false;
		if(this.id != null && !this.id.equals(((GenUsersData)obj).getId()))
	        return false;           
	    // Principals are compared with GenPrincipalsData.equals, so all four of their fields must
	    // match, not just their ids.
	    if(this.myid == null && ((GenUsersData)obj).getMyid() != null)
	        return false;
	    if(this.myid != null && !this.myid.equals(((GenUsersData)obj).getMyid()))
	        return false;            
	    if(this.credential == null && ((GenUsersData)obj).getCredential() != null)
	        return false;
	    if(this.credential != null && !this.credential.equals(((GenUsersData)obj).getCredential()))
	        return false;            
	    if(this.setdate == null && ((GenUsersData)obj).getSetdate() != null)
	        return false;
	    if(this.setdate != null && !this.setdate.equals(((GenUsersData)obj).getSetdate()))
	        return false;            
	    if(this.retries == null && ((GenUsersData)obj).getRetries() != null)
	        return false;
	    if(this.retries != null && !this.retries.equals(((GenUsersData)obj).getRetries()))
	        return false;            
	    if(this.blocked == null && ((GenUsersData)obj).getBlocked() != null)
	        return false;
	    if(this.blocked != null && !this.blocked.equals(((GenUsersData)obj).getBlocked()))
	        return false;            
	    return true;
	}
	
	public int hashCode(){
	    // Hashing only the id stays consistent with equals, since equal objects always share an
	    // id; every object without an id hashes to 0.
	    return this.id == null ? 0 : this.id.hashCode();
	}
	
	/**
	 * Clone the object
	 * @return Object 
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException{
	    GenUsersData clone = new GenUsersData();
		clone.setId(this.id);
	    // The principal is cloned, so changing the copy's principal leaves the original untouched;
	    // the java.sql.Date below is shared, not copied.
	    clone.setMyid(this.myid==null?null:(GenPrincipalsData)this.myid.clone());
	    clone.setCredential(this.credential);
	    clone.setSetdate(this.setdate);
	    clone.setRetries(this.retries);
	    clone.setBlocked(this.blocked);
	    return clone;
	}
	
  public void jdoTransient(){}
  /**
   * Swaps the principal for the instance conn.load returns for its id, so the reference points at
   * the object this Database manages; any failure is printed and swallowed, and myid stays
   * unchanged.
   */
  public void jdoPersistent(Database conn){
      try{	
	    if(this.myid != null){	     
			this.myid = (GenPrincipalsData)conn.load(Class.forName("es.calteto.belcorp.mso.GenPrincipalsData"),this.myid.getId());
		}
      }catch(Exception e){ System.out.println(e.toString());}  
  }
  public Class jdoLoad(short accessMode) throws Exception{
	return null;  
  }
  public void jdoStore(boolean created) throws Exception {}
  /**
   * Resolves the principal the same way before creation, but the exception is rethrown, so a
   * failed lookup propagates out of this callback instead of being ignored.
   */
  public void jdoBeforeCreate(Database conn) throws Exception{
      try{	
	    if(this.myid != null){	            
			this.myid = (GenPrincipalsData)conn.load(Class.forName("es.calteto.belcorp.mso.GenPrincipalsData"),this.myid.getId());
		}
      }catch(Exception e){ System.out.println(e.toString()); throw e;}
  }
  /**
   * The remaining callbacks do nothing.
   */
  public void jdoAfterCreate() throws Exception{}
  public void jdoBeforeRemove() throws Exception{}
  public void jdoAfterRemove() throws Exception{}
  public void jdoUpdate() throws Exception{}
  
}
