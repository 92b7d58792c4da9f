/*
 * Remote EJB interface for CalGuiasData records. A client obtains it from CalGuiasHome.create(),
 * then creates, updates, removes, queries and reads OQL tables through it. Results come back as
 * Hashtable or Vector.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CalGuiasData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * As an EJBObject, every declared method throws java.rmi.RemoteException alongside any application
 * error.
 */
public interface CalGuias extends javax.ejb.EJBObject
{ 
  public String test()throws java.rmi.RemoteException;
  public Hashtable create(CalGuiasData obj,HashMap ht)throws java.rmi.RemoteException,MareException;
  public Hashtable create(CalGuiasData obj,Vector pv,HashMap ht)throws java.rmi.RemoteException,MareException;
  public void update(CalGuiasData obj)throws java.rmi.RemoteException,MareException;
  public void update(CalGuiasData obj,Vector pv)throws java.rmi.RemoteException, MareException;
  public void remove(CalGuiasData obj)throws java.rmi.RemoteException,MareException;
  /**
   * Takes only a Vector, unlike remove(CalGuiasData) above, so the two overloads never clash.
   */
  public void remove(Vector pv)throws java.rmi.RemoteException,MareException;
  public Vector query(CalGuiasData element, CalGuiasData criteria, HashMap setOQL)throws java.rmi.RemoteException, MareException;
  public Vector query(CalGuiasData element, CalGuiasData criteria, HashMap setOQL, Boolean queryModeIn)throws java.rmi.RemoteException, MareException;
  /**
   * A call with int values such as 50 and 0 picks this overload, not the Integer one, because
   * primitives match exactly.
   */
  public Vector query(CalGuiasData element, CalGuiasData criteria, HashMap setOQL, int chunkSizeIn, int chunkIndexIn)throws java.rmi.RemoteException, MareException;
  public Vector query(CalGuiasData element, CalGuiasData criteria, HashMap setOQL, int chunkSizeIn, int chunkIndexIn, boolean usePaginationIn)throws java.rmi.RemoteException, MareException;
  /**
   * Boxed Integer parameters accept null, which the int overloads above cannot.
   */
  public Vector query(CalGuiasData element, CalGuiasData criteria, HashMap setOQL, Integer chunkSizeIn, Integer PageIdIn)throws java.rmi.RemoteException, MareException;
  public Vector query(CalGuiasData element, CalGuiasData criteria, HashMap setOQL, Integer chunkSizeIn, Integer PageIdIn, Boolean usePaginationIn)throws java.rmi.RemoteException, MareException;
  public Hashtable getOQL(CalGuiasData element)throws java.rmi.RemoteException, MareException;
  public Hashtable getOQL(CalGuiasData element, CalGuiasData criteria)throws java.rmi.RemoteException, MareException;
}
