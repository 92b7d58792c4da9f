/*
 * Declares the remote client view of the MsgTipoMetac EJB, whose create, update, remove, query and
 * getOQL operations all work on MsgTipoMetacData objects and can throw MareException besides
 * RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MsgTipoMetacData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 *  Interface Remote del EJB MsgTipoMetac
 * */
public interface MsgTipoMetac extends EJBObject {
    /**
     * Unlike every other method here, it declares no MareException, so callers only handle
     * RemoteException.
     */
    public String test() throws RemoteException;
    
    public Hashtable create(MsgTipoMetacData oid, HashMap inParams) throws RemoteException, MareException;

    public Hashtable create(MsgTipoMetacData oid, Vector lista, HashMap inParams) throws RemoteException, MareException;

    public void update(MsgTipoMetacData oid) throws RemoteException, MareException;

    public void update(MsgTipoMetacData oid, Vector lista) throws RemoteException, MareException;

    public void remove(MsgTipoMetacData oid) throws RemoteException, MareException;

    /**
     * Takes several oids at once in a Vector, unlike the single-object remove above.
     */
    public void remove(Vector oids) throws RemoteException, MareException;

    public Vector query(MsgTipoMetacData auxMsgTipoMetac, MsgTipoMetacData oid, HashMap inParams) throws RemoteException, MareException;

    /**
     * The query overloads add an optional distinct flag and optional paging by startIndex and
     * count.
     */
    public Vector query(MsgTipoMetacData auxMsgTipoMetac, MsgTipoMetacData oid, HashMap inParams, Boolean distinct) throws RemoteException, MareException;

    public Vector query(MsgTipoMetacData auxMsgTipoMetac, MsgTipoMetacData oid, HashMap inParams, int startIndex, int count) throws RemoteException, MareException;

    public Vector query(MsgTipoMetacData auxMsgTipoMetac, MsgTipoMetacData oid, HashMap inParams, int startIndex, int count, boolean distinct) throws RemoteException, MareException;

    /**
     * The paging values are boxed here, so a caller may pass null, which the int overloads cannot
     * take.
     */
    public Vector query(MsgTipoMetacData auxMsgTipoMetac, MsgTipoMetacData oid, HashMap inParams, Integer startIndex, Integer count) throws RemoteException, MareException;

    public Vector query(MsgTipoMetacData auxMsgTipoMetac, MsgTipoMetacData oid, HashMap inParams, Integer startIndex, Integer count, Boolean distinct) throws RemoteException, MareException;

    public Hashtable getOQL(MsgTipoMetacData auxMsgTipoMetac) throws RemoteException, MareException;

    /**
     * Takes the same auxMsgTipoMetac and oid pair that query takes.
     */
    public Hashtable getOQL(MsgTipoMetacData auxMsgTipoMetac, MsgTipoMetacData oid) throws RemoteException, MareException;
}
