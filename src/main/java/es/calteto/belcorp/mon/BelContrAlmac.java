/*
 * Remote contract for BelContrAlmac beans, reached through BelContrAlmacHome.create(): callers
 * create, update and remove BelContrAlmacData records, singly or with a Vector of children, run
 * queries with or without desde and cantidad that return a Vector, and request OQL as a Hashtable.
 * Every method declares RemoteException because the interface extends EJBObject, so any call can
 * fail in transport, and all except test() may also throw MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelContrAlmacData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Description: Remote Object for entity BelContrAlmac.
 */
public interface BelContrAlmac extends EJBObject {
    public String test() throws RemoteException;

    public Hashtable create(BelContrAlmacData anEntityData, HashMap parameters)
        throws RemoteException, MareException;

    public Hashtable create(BelContrAlmacData anEntityData, Vector children,
        HashMap parameters) throws RemoteException, MareException;

    public void update(BelContrAlmacData anEntityData)
        throws RemoteException, MareException;

    public void update(BelContrAlmacData anEntityData, Vector children)
        throws RemoteException, MareException;

    public void remove(BelContrAlmacData anEntityData)
        throws RemoteException, MareException;

    /**
     * Passing a literal null here clashes with remove(BelContrAlmacData), so the call needs a cast
     * to Vector.
     */
    public void remove(Vector children)
        throws RemoteException, MareException;

    public Vector query(BelContrAlmacData anEntityData,
        BelContrAlmacData criteria, HashMap parameters)
        throws RemoteException, MareException;

    public Vector query(BelContrAlmacData anEntityData,
        BelContrAlmacData criteria, HashMap parameters, Boolean withContextInfos)
        throws RemoteException, MareException;

    public Vector query(BelContrAlmacData anEntityData,
        BelContrAlmacData criteria, HashMap parameters, int desde, int cantidad)
        throws RemoteException, MareException;

    /**
     * With primitive int values and a primitive flag, a call such as query(d, c, p, 0, 20, true)
     * binds here rather than to the boxed six-argument version.
     */
    public Vector query(BelContrAlmacData anEntityData,
        BelContrAlmacData criteria, HashMap parameters, int desde, int cantidad,
        boolean withTotalCount)
        throws RemoteException, MareException;

    public Vector query(BelContrAlmacData anEntityData,
        BelContrAlmacData criteria, HashMap parameters, Integer desde,
        Integer cantidad)
        throws RemoteException, MareException;

    public Vector query(BelContrAlmacData anEntityData,
        BelContrAlmacData criteria, HashMap parameters, Integer desde,
        Integer cantidad, Boolean withTotalCount)
        throws RemoteException, MareException;

    public Hashtable getOQL(BelContrAlmacData criteria)
        throws RemoteException, MareException;

    /**
     * A null dataInParam still selects this form, because the single-argument getOQL differs in
     * arity.
     */
    public Hashtable getOQL(BelContrAlmacData criteria, BelContrAlmacData dataInParam)
        throws RemoteException, MareException;
}
