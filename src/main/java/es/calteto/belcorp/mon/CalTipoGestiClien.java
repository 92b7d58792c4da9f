/*
 * Remote EJB interface for CalTipoGestiClienData. Clients get it from
 * CalTipoGestiClienHome.create(). It offers record operations (create, update, remove), several
 * paged query overloads that return a Vector, and getOQL methods that return a Hashtable.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CalTipoGestiClienData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Since it extends EJBObject, each declared method throws java.rmi.RemoteException on a
 * remote-call failure.
 */
public interface CalTipoGestiClien extends javax.ejb.EJBObject
{ 
  public String test()throws java.rmi.RemoteException;
  public Hashtable create(CalTipoGestiClienData obj,HashMap ht)throws java.rmi.RemoteException,MareException;
  public Hashtable create(CalTipoGestiClienData obj,Vector pv,HashMap ht)
         throws java.rmi.RemoteException,
         MareException;
  public void update(CalTipoGestiClienData obj)throws java.rmi.RemoteException,MareException;
  public void update(CalTipoGestiClienData obj,Vector pv)throws java.rmi.RemoteException,
                                                        MareException;
  public void remove(CalTipoGestiClienData obj)throws java.rmi.RemoteException,MareException;
  /**
   * Overloads remove(CalTipoGestiClienData) by parameter type alone; a Vector argument always
   * binds here.
   */
  public void remove(Vector pv)throws java.rmi.RemoteException,MareException;
  public Vector query(CalTipoGestiClienData element, CalTipoGestiClienData criteria, HashMap setOQL)throws java.rmi.RemoteException, MareException;
  public Vector query(CalTipoGestiClienData element, CalTipoGestiClienData criteria, HashMap setOQL, Boolean queryModeIn)throws java.rmi.RemoteException, MareException;
  /**
   * Plain int arguments, e.g. 30 and 5, resolve to this overload because Java prefers exact
   * primitive matches to boxing.
   */
  public Vector query(CalTipoGestiClienData element, CalTipoGestiClienData criteria, HashMap setOQL, int chunkSizeIn, int chunkIndexIn)throws java.rmi.RemoteException, MareException;
  public Vector query(CalTipoGestiClienData element, CalTipoGestiClienData criteria, HashMap setOQL, int chunkSizeIn, int chunkIndexIn, boolean usePaginationIn)throws java.rmi.RemoteException, MareException;
  /**
   * Boxed Integer parameters let a caller pass null, which only these overloads permit.
   */
  public Vector query(CalTipoGestiClienData element, CalTipoGestiClienData criteria, HashMap setOQL, Integer chunkSizeIn, Integer PageIdIn)throws java.rmi.RemoteException, MareException;
  public Vector query(CalTipoGestiClienData element, CalTipoGestiClienData criteria, HashMap setOQL, Integer chunkSizeIn, Integer PageIdIn, Boolean usePaginationIn)throws java.rmi.RemoteException, MareException;
  public Hashtable getOQL(CalTipoGestiClienData element)throws java.rmi.RemoteException, MareException;
  public Hashtable getOQL(CalTipoGestiClienData element, CalTipoGestiClienData criteria)throws java.rmi.RemoteException, MareException;
}
