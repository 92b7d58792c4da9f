/*
 * Remote EJB interface through which clients work with PreCatalData records: single or
 * Vector-batch create, update and remove, six query overloads returning a Vector, and getOQL
 * returning a Hashtable. A stub comes only from PreCatalHome.create(), so the home must be looked
 * up and create called before any method here. Each call crosses RMI, so every method can throw
 * RemoteException, and all but test also declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PreCatalData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface PreCatal extends EJBObject {
  /**
   * test declares only RemoteException, so a caller can invoke it without handling MareException.
   */
  public java.lang.String test() throws RemoteException;

  public java.util.Hashtable create(PreCatalData p0, java.util.HashMap p1)
	  throws RemoteException, MareException;

  public java.util.Hashtable create(PreCatalData p0,  Vector p1, java.util.HashMap p2)
	  throws RemoteException, MareException;

  public void update(PreCatalData p0) throws RemoteException, MareException;
  public void update(PreCatalData p0,  Vector p1) throws RemoteException, MareException;

  public void remove(PreCatalData p0) throws RemoteException, MareException;
  public void remove(Vector p0) throws RemoteException, MareException;

  public java.util.Vector query(PreCatalData p0, PreCatalData p1, java.util.HashMap p2)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreCatalData p0, PreCatalData p1, java.util.HashMap p2, java.lang.Boolean p3)
	  throws RemoteException, MareException;
  /**
   * The int pair cannot be null; use the Integer overloads below to send null.
   */
  public java.util.Vector query(PreCatalData p0, PreCatalData p1, java.util.HashMap p2, int p3, int p4)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreCatalData p0, PreCatalData p1, java.util.HashMap p2, int p3, int p4, boolean p5)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreCatalData p0, PreCatalData p1, java.util.HashMap p2, Integer p3, Integer p4)
	  throws RemoteException, MareException;
  public java.util.Vector query(PreCatalData p0, PreCatalData p1, java.util.HashMap p2, Integer p3, Integer p4, Boolean p5)
	  throws RemoteException, MareException;
  public java.util.Hashtable getOQL(PreCatalData p0) throws RemoteException, MareException;

  public java.util.Hashtable getOQL(PreCatalData p0, PreCatalData p1) throws RemoteException, MareException;

}
