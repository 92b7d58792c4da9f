/*
 * Remote EJB interface for working on MaeLineaProduData records. A client gets an instance from
 * MaeLineaProduHome.create(), and each method here is a remote call that declares
 * java.rmi.RemoteException. Writes are create, update and remove overloads. Reads are query
 * overloads with optional paging and a special-character match flag, plus getOQL, which returns a
 * Hashtable.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeLineaProduData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface MaeLineaProdu extends javax.ejb.EJBObject {

  /**
   * Declares only RemoteException, unlike every other method here, so calling it needs no
   * MareException handler.
   */
  public java.lang.String test() throws java.rmi.RemoteException;


    /**
     * Returns a Hashtable. The next overload differs only by the vPrimaryKeys Vector placed
     * between the data and the user map.
     */
    public Hashtable create(
        MaeLineaProduData entityData,
        HashMap userData) throws java.rmi.RemoteException,
            MareException;


    public Hashtable create(
        MaeLineaProduData entityData,
        Vector vPrimaryKeys,
        HashMap userData)  throws java.rmi.RemoteException,
            MareException;


    public void update(
        MaeLineaProduData entityData)  throws java.rmi.RemoteException,
            MareException;

    /**
     * Pairs with the data-only form above by adding a Vector of primary keys.
     */
    public void update(
        MaeLineaProduData entityData,
        Vector vPrimaryKeys) throws java.rmi.RemoteException,
            MareException;


    public void remove(
        MaeLineaProduData entityData)  throws java.rmi.RemoteException,
            MareException;


    public void remove(
        Vector vPrimaryKeys)  throws java.rmi.RemoteException,
            MareException;



    /**
     * Each query overload takes search data, an audit data object and the user map, and returns a
     * Vector. Later overloads append paging and match options.
     */
    public Vector query(
        MaeLineaProduData entityData,
        MaeLineaProduData auditDataRMI,
        HashMap userData) throws java.rmi.RemoteException,
            MareException;


    public Vector query(
        MaeLineaProduData entityData,
        MaeLineaProduData auditDataRMI,
        HashMap userData,
        Boolean exactMatchSpecialCharacter)   throws java.rmi.RemoteException,
            MareException;


    public Vector query(
        MaeLineaProduData entityData,
        MaeLineaProduData auditDataRMI,
        HashMap userData,
        int numPage,
        int pageLines)   throws java.rmi.RemoteException,
            MareException;


    public Vector query(
        MaeLineaProduData entityData,
        MaeLineaProduData auditDataRMI,
        HashMap userData,
        int numPage,
        int pageLines,
        boolean exactMatchSpecialCharacter)   throws java.rmi.RemoteException,
            MareException;


    /**
     * These mirror the int paging overloads above. Only these Integer forms let a caller pass
     * null, and their match flag is a Boolean rather than a boolean.
     */
    public Vector query(
        MaeLineaProduData entityData,
        MaeLineaProduData auditDataRMI,
        HashMap userData,
        Integer numPage,
        Integer pageLines)   throws java.rmi.RemoteException,
            MareException;


    public Vector query(
        MaeLineaProduData entityData,
        MaeLineaProduData auditDataRMI,
        HashMap userData,
        Integer numPage,
        Integer pageLines,
        Boolean exactMatchSpecialCharacter)   throws java.rmi.RemoteException,
            MareException;

  public Hashtable getOQL(MaeLineaProduData keys)
    throws java.rmi.RemoteException, MareException;

  public Hashtable getOQL(MaeLineaProduData keys, MaeLineaProduData auditKeys)
    throws java.rmi.RemoteException, MareException;


}
