/*
 * Remote EJB interface for working on MaeTipoPrefeData records. A client gets an instance from
 * MaeTipoPrefeHome.create(), and each method here is a remote call that declares
 * java.rmi.RemoteException. Writes are create, update and remove overloads. Reads are query
 * overloads with optional paging and a special-character match flag, plus getOQL, which returns a
 * Hashtable.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeTipoPrefeData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface MaeTipoPrefe extends javax.ejb.EJBObject {

  /**
   * Declares only RemoteException, unlike every other method here, so calling it needs no
   * MareException handler.
   */
  public java.lang.String test() throws java.rmi.RemoteException;


    public Hashtable create(
        MaeTipoPrefeData entityData,
        HashMap userData) throws java.rmi.RemoteException,
            MareException;


    public Hashtable create(
        MaeTipoPrefeData entityData,
        Vector vPrimaryKeys,
        HashMap userData)  throws java.rmi.RemoteException,
            MareException;


    public void update(
        MaeTipoPrefeData entityData)  throws java.rmi.RemoteException,
            MareException;

    /**
     * Pairs with the data-only update above by adding a Vector of primary keys, as the second
     * create does.
     */
    public void update(
        MaeTipoPrefeData entityData,
        Vector vPrimaryKeys) throws java.rmi.RemoteException,
            MareException;


    public void remove(
        MaeTipoPrefeData entityData)  throws java.rmi.RemoteException,
            MareException;


    public void remove(
        Vector vPrimaryKeys)  throws java.rmi.RemoteException,
            MareException;



    /**
     * Each query overload takes search data, an audit data object and the user map, and returns a
     * Vector. Later overloads append paging and match options.
     */
    public Vector query(
        MaeTipoPrefeData entityData,
        MaeTipoPrefeData auditDataRMI,
        HashMap userData) throws java.rmi.RemoteException,
            MareException;


    public Vector query(
        MaeTipoPrefeData entityData,
        MaeTipoPrefeData auditDataRMI,
        HashMap userData,
        Boolean exactMatchSpecialCharacter)   throws java.rmi.RemoteException,
            MareException;


    public Vector query(
        MaeTipoPrefeData entityData,
        MaeTipoPrefeData auditDataRMI,
        HashMap userData,
        int numPage,
        int pageLines)   throws java.rmi.RemoteException,
            MareException;


    public Vector query(
        MaeTipoPrefeData entityData,
        MaeTipoPrefeData auditDataRMI,
        HashMap userData,
        int numPage,
        int pageLines,
        boolean exactMatchSpecialCharacter)   throws java.rmi.RemoteException,
            MareException;


    /**
     * These mirror the int paging overloads above. Only these Integer forms accept null, and their
     * match flag is a Boolean rather than a boolean.
     */
    public Vector query(
        MaeTipoPrefeData entityData,
        MaeTipoPrefeData auditDataRMI,
        HashMap userData,
        Integer numPage,
        Integer pageLines)   throws java.rmi.RemoteException,
            MareException;


    public Vector query(
        MaeTipoPrefeData entityData,
        MaeTipoPrefeData auditDataRMI,
        HashMap userData,
        Integer numPage,
        Integer pageLines,
        Boolean exactMatchSpecialCharacter)   throws java.rmi.RemoteException,
            MareException;

  /**
   * Single-argument form. The next overload adds audit keys of the same type.
   */
  public Hashtable getOQL(MaeTipoPrefeData keys)
    throws java.rmi.RemoteException, MareException;

  public Hashtable getOQL(MaeTipoPrefeData keys, MaeTipoPrefeData auditKeys)
    throws java.rmi.RemoteException, MareException;


}
