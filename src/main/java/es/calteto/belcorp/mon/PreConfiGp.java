/*
 * Remote EJB interface for PreConfiGpData with the same shape as PreCatal and PreCatalOrden:
 * create takes one record, or a record plus a Vector, and returns a Hashtable; update and remove
 * take one record or a Vector; query returns a Vector in six overloads; and getOQL returns a
 * Hashtable from one or two records. Stubs come from PreConfiGpHome.create().
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PreConfiGpData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface PreConfiGp extends EJBObject {
  public java.lang.String test() throws RemoteException;

  public java.util.Hashtable create(PreConfiGpData p0, java.util.HashMap p1)
	  throws RemoteException, MareException;

  public java.util.Hashtable create(PreConfiGpData p0,  Vector p1, java.util.HashMap p2)
	  throws RemoteException, MareException;
	  
  public void update(PreConfiGpData p0) throws RemoteException, MareException;
  public void update(PreConfiGpData p0,  Vector p1) throws RemoteException, MareException;

  public void remove(PreConfiGpData p0) throws RemoteException, MareException;
  /**
   * Takes a raw Vector with no typed record, so the types of its elements are not checked at
   * compile time.
   */
  public void remove(Vector p0) throws RemoteException, MareException;

  public java.util.Vector query(PreConfiGpData p0, PreConfiGpData p1, java.util.HashMap p2)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreConfiGpData p0, PreConfiGpData p1, java.util.HashMap p2, java.lang.Boolean p3)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreConfiGpData p0, PreConfiGpData p1, java.util.HashMap p2, int p3, int p4)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreConfiGpData p0, PreConfiGpData p1, java.util.HashMap p2, int p3, int p4, boolean p5)
	  throws RemoteException, MareException;
  /**
   * A literal null in the last two positions resolves to this overload, because the int version
   * cannot take null.
   */
  public java.util.Vector query(PreConfiGpData p0, PreConfiGpData p1, java.util.HashMap p2, Integer p3, Integer p4)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreConfiGpData p0, PreConfiGpData p1, java.util.HashMap p2, Integer p3, Integer p4, Boolean p5)
	  throws RemoteException, MareException;	  
  public java.util.Hashtable getOQL(PreConfiGpData p0) throws RemoteException, MareException;

  /**
   * Takes two records like every query overload, but without the HashMap.
   */
  public java.util.Hashtable getOQL(PreConfiGpData p0, PreConfiGpData p1) throws RemoteException, MareException;
 

}
