/*
 * Remote contract for BelParamBelce beans, whose instances come from BelParamBelceHome.create():
 * it covers creating, updating and removing BelParamBelceData records, optionally along with a
 * Vector of children, querying them into a Vector with optional desde, cantidad and total-count
 * arguments, and producing OQL as a Hashtable. Collections are untyped, so callers must agree on
 * their contents outside these signatures.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelParamBelceData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Description: Remote Object for entity BelParamBelce.
 */
public interface BelParamBelce extends EJBObject {
    /**
     * Throws only RemoteException, which makes it the one method callers can invoke without
     * catching MareException.
     */
    public String test() throws RemoteException;

    public Hashtable create(BelParamBelceData anEntityData, HashMap parameters)
        throws RemoteException, MareException;

    public Hashtable create(BelParamBelceData anEntityData, Vector children,
        HashMap parameters) throws RemoteException, MareException;

    public void update(BelParamBelceData anEntityData)
        throws RemoteException, MareException;

    public void update(BelParamBelceData anEntityData, Vector children)
        throws RemoteException, MareException;

    public void remove(BelParamBelceData anEntityData)
        throws RemoteException, MareException;

    /**
     * remove(null) is ambiguous against remove(BelParamBelceData) and needs an explicit cast.
     */
    public void remove(Vector children)
        throws RemoteException, MareException;

    public Vector query(BelParamBelceData anEntityData,
        BelParamBelceData criteria, HashMap parameters)
        throws RemoteException, MareException;

    /**
     * withContextInfos is a Boolean and may be null; this is the only four-argument query, so no
     * overload clash arises.
     */
    public Vector query(BelParamBelceData anEntityData,
        BelParamBelceData criteria, HashMap parameters, Boolean withContextInfos)
        throws RemoteException, MareException;

    public Vector query(BelParamBelceData anEntityData,
        BelParamBelceData criteria, HashMap parameters, int desde, int cantidad)
        throws RemoteException, MareException;

    public Vector query(BelParamBelceData anEntityData,
        BelParamBelceData criteria, HashMap parameters, int desde, int cantidad,
        boolean withTotalCount)
        throws RemoteException, MareException;

    public Vector query(BelParamBelceData anEntityData,
        BelParamBelceData criteria, HashMap parameters, Integer desde,
        Integer cantidad)
        throws RemoteException, MareException;

    /**
     * Boxed Integer and Boolean parameters let a caller pass null for each, so query(d, c, p,
     * null, null, null) can bind only here.
     */
    public Vector query(BelParamBelceData anEntityData,
        BelParamBelceData criteria, HashMap parameters, Integer desde,
        Integer cantidad, Boolean withTotalCount)
        throws RemoteException, MareException;

    public Hashtable getOQL(BelParamBelceData criteria)
        throws RemoteException, MareException;

    public Hashtable getOQL(BelParamBelceData criteria, BelParamBelceData dataInParam)
        throws RemoteException, MareException;
}
