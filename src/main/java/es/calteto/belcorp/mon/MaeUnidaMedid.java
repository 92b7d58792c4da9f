/*
 * Declares the remote business interface of an EJB 2.x component whose operations work on
 * MaeUnidaMedidData values: create, update, remove, query and getOQL, each overloaded, plus a test
 * call. A client first obtains a stub through MaeUnidaMedidHome.create() and then calls these
 * methods on it. Because the interface extends EJBObject, every argument and result crosses RMI by
 * value. Changes the server makes to a passed data object are therefore not seen by the caller,
 * and returned Hashtables and Vectors are copies the caller owns.
 */
package es.calteto.belcorp.mon;

import java.util.Hashtable;

public interface MaeUnidaMedid extends javax.ejb.EJBObject{
	
    /**
     * Only method here that does not declare MareException, so a caller handles just
     * RemoteException.
     */
    public String test()
             throws java.rmi.RemoteException;
			 
	public Hashtable create(es.calteto.belcorp.mso.MaeUnidaMedidData data, java.util.HashMap hm)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 
			 	
	/**
	 * Same as the two-argument create plus a Vector; every element of that Vector must be
	 * serializable to be sent over RMI.
	 */
	public Hashtable create(es.calteto.belcorp.mso.MaeUnidaMedidData data, java.util.Vector v, java.util.HashMap hm)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 
			 	
	public void  update(es.calteto.belcorp.mso.MaeUnidaMedidData data)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 
			 	
	/**
	 * Vector overload of update; as with all remote calls, the server works on a copy of the
	 * Vector.
	 */
	public void  update(es.calteto.belcorp.mso.MaeUnidaMedidData data, java.util.Vector v)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 
			 	
	public void  remove(es.calteto.belcorp.mso.MaeUnidaMedidData data)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 
			 	
	/**
	 * Takes no data object at all, so what gets removed is decided only by the Vector's contents.
	 */
	public void  remove(java.util.Vector v)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 
	public java.util.Vector query(es.calteto.belcorp.mso.MaeUnidaMedidData data, es.calteto.belcorp.mso.MaeUnidaMedidData d, java.util.HashMap hm)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 			 	
	/**
	 * All six query overloads share the first three parameters; this one adds a Boolean wrapper,
	 * which a caller may also pass as null.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.MaeUnidaMedidData data, es.calteto.belcorp.mso.MaeUnidaMedidData d, java.util.HashMap hm, Boolean queryPagination)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 			 			 	
	public java.util.Vector query(es.calteto.belcorp.mso.MaeUnidaMedidData data, es.calteto.belcorp.mso.MaeUnidaMedidData d, java.util.HashMap hm, int RowNumSQL, int MaxQueryRows)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 			 			 	
	public java.util.Vector query(es.calteto.belcorp.mso.MaeUnidaMedidData data, es.calteto.belcorp.mso.MaeUnidaMedidData d, java.util.HashMap hm, int RowNumSQL, int MaxQueryRows, boolean isCache)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 			 			 	
	public java.util.Vector query(es.calteto.belcorp.mso.MaeUnidaMedidData data, es.calteto.belcorp.mso.MaeUnidaMedidData d, java.util.HashMap hm, Integer RowNumSQL, Integer MaxQueryRows)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 			 			 	
	public java.util.Vector query(es.calteto.belcorp.mso.MaeUnidaMedidData data, es.calteto.belcorp.mso.MaeUnidaMedidData d, java.util.HashMap hm, Integer RowNumSQL, Integer MaxQueryRows, Boolean isCache)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 
			 	
	/**
	 * Comes in one- and two-data-object forms, matching the query signatures, but returns a
	 * Hashtable instead of a Vector of rows.
	 */
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeUnidaMedidData data)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 			 			 	
	public java.util.Hashtable getOQL(es.calteto.belcorp.mso.MaeUnidaMedidData data, es.calteto.belcorp.mso.MaeUnidaMedidData d)
             throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
			 
}
