/*
 * Remote EJB interface with the same operation set as PreCatal, typed for PreCatalOrdenData:
 * single and Vector-batch create, update and remove, six query overloads returning a Vector, and
 * getOQL returning a Hashtable. Clients get it from PreCatalOrdenHome.create(). Under
 * remote-interface semantics arguments are passed by value, so changes the server makes to a
 * passed PreCatalOrdenData are not seen by the caller, and only returned values carry results
 * back.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PreCatalOrdenData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface PreCatalOrden extends EJBObject {
  public java.lang.String test() throws RemoteException;

  /**
   * Everything put in the HashMap must be serializable, or marshalling fails and the call throws
   * RemoteException.
   */
  public java.util.Hashtable create(PreCatalOrdenData p0, java.util.HashMap p1)
	  throws RemoteException, MareException;

  public java.util.Hashtable create(PreCatalOrdenData p0,  Vector p1, java.util.HashMap p2)
	  throws RemoteException, MareException;

  public void update(PreCatalOrdenData p0) throws RemoteException, MareException;
  public void update(PreCatalOrdenData p0,  Vector p1) throws RemoteException, MareException;

  public void remove(PreCatalOrdenData p0) throws RemoteException, MareException;
  public void remove(Vector p0) throws RemoteException, MareException;

  public java.util.Vector query(PreCatalOrdenData p0, PreCatalOrdenData p1, java.util.HashMap p2)
	  throws RemoteException, MareException;
  /**
   * A null Boolean is allowed here, unlike the primitive boolean in the six-argument int overload.
   */
  public java.util.Vector query(PreCatalOrdenData p0, PreCatalOrdenData p1, java.util.HashMap p2, java.lang.Boolean p3)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreCatalOrdenData p0, PreCatalOrdenData p1, java.util.HashMap p2, int p3, int p4)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreCatalOrdenData p0, PreCatalOrdenData p1, java.util.HashMap p2, int p3, int p4, boolean p5)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreCatalOrdenData p0, PreCatalOrdenData p1, java.util.HashMap p2, Integer p3, Integer p4)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreCatalOrdenData p0, PreCatalOrdenData p1, java.util.HashMap p2, Integer p3, Integer p4, Boolean p5)
	  throws RemoteException, MareException;
  public java.util.Hashtable getOQL(PreCatalOrdenData p0) throws RemoteException, MareException;

  public java.util.Hashtable getOQL(PreCatalOrdenData p0, PreCatalOrdenData p1) throws RemoteException, MareException;

}
