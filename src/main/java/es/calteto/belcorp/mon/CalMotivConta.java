/*
 * Remote EJB interface over CalMotivContaData. Clients reach it through
 * CalMotivContaHome.create(). It then offers create, update and remove operations in single-object
 * and Vector forms, a family of query overloads returning a Vector, and getOQL methods returning a
 * Hashtable.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CalMotivContaData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Every method must declare java.rmi.RemoteException because the interface extends EJBObject.
 */
public interface CalMotivConta extends javax.ejb.EJBObject
{ 
  /**
   * Declares RemoteException but not MareException, unlike the remaining operations.
   */
  public String test()throws java.rmi.RemoteException;
  public Hashtable create(CalMotivContaData obj,HashMap ht)throws java.rmi.RemoteException,MareException;
  public Hashtable create(CalMotivContaData obj,Vector pv,HashMap ht)
         throws java.rmi.RemoteException,
         MareException;
  public void update(CalMotivContaData obj)throws java.rmi.RemoteException,MareException;
  public void update(CalMotivContaData obj,Vector pv)throws java.rmi.RemoteException,
                                                        MareException;
  public void remove(CalMotivContaData obj)throws java.rmi.RemoteException,MareException;
  public void remove(Vector pv)throws java.rmi.RemoteException,MareException;
  public Vector query(CalMotivContaData element, CalMotivContaData criteria, HashMap setOQL)throws java.rmi.RemoteException, MareException;
  public Vector query(CalMotivContaData element, CalMotivContaData criteria, HashMap setOQL, Boolean queryModeIn)throws java.rmi.RemoteException, MareException;
  /**
   * With int literals, e.g. chunk size 10 and index 2, Java resolves to this overload before
   * trying the boxed Integer version.
   */
  public Vector query(CalMotivContaData element, CalMotivContaData criteria, HashMap setOQL, int chunkSizeIn, int chunkIndexIn)throws java.rmi.RemoteException, MareException;
  public Vector query(CalMotivContaData element, CalMotivContaData criteria, HashMap setOQL, int chunkSizeIn, int chunkIndexIn, boolean usePaginationIn)throws java.rmi.RemoteException, MareException;
  /**
   * Passing null for both Integer arguments selects this overload, since int parameters cannot
   * take null.
   */
  public Vector query(CalMotivContaData element, CalMotivContaData criteria, HashMap setOQL, Integer chunkSizeIn, Integer PageIdIn)throws java.rmi.RemoteException, MareException;
  public Vector query(CalMotivContaData element, CalMotivContaData criteria, HashMap setOQL, Integer chunkSizeIn, Integer PageIdIn, Boolean usePaginationIn)throws java.rmi.RemoteException, MareException;
  public Hashtable getOQL(CalMotivContaData element)throws java.rmi.RemoteException, MareException;
  public Hashtable getOQL(CalMotivContaData element, CalMotivContaData criteria)throws java.rmi.RemoteException, MareException;
}
