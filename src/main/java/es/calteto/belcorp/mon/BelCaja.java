/*
 * Remote contract a client uses on a BelCaja bean after getting one from BelCajaHome.create(): it
 * creates, updates and removes BelCajaData records, alone or together with a Vector of children,
 * reads them back through query overloads that return a Vector, and asks for OQL as a Hashtable
 * built from criteria. The collections are raw types, so these signatures fix no element or key
 * types.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelCajaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Description: Remote Object for entity BelCaja.
 */
public interface BelCaja extends EJBObject {
    /**
     * Declares only RemoteException, so unlike the other methods here a caller need not handle
     * MareException.
     */
    public String test() throws RemoteException;

    public Hashtable create(BelCajaData anEntityData, HashMap parameters)
        throws RemoteException, MareException;

    public Hashtable create(BelCajaData anEntityData, Vector children,
        HashMap parameters) throws RemoteException, MareException;

    public void update(BelCajaData anEntityData)
        throws RemoteException, MareException;

    public void update(BelCajaData anEntityData, Vector children)
        throws RemoteException, MareException;

    public void remove(BelCajaData anEntityData)
        throws RemoteException, MareException;

    /**
     * A bare null argument matches both this and remove(BelCajaData), so such a call does not
     * compile without a cast.
     */
    public void remove(Vector children)
        throws RemoteException, MareException;

    public Vector query(BelCajaData anEntityData, BelCajaData criteria,
        HashMap parameters) throws RemoteException, MareException;

    public Vector query(BelCajaData anEntityData, BelCajaData criteria,
        HashMap parameters, Boolean withContextInfos)
        throws RemoteException, MareException;

    public Vector query(BelCajaData anEntityData, BelCajaData criteria,
        HashMap parameters, int desde, int cantidad)
        throws RemoteException, MareException;

    public Vector query(BelCajaData anEntityData, BelCajaData criteria,
        HashMap parameters, int desde, int cantidad, boolean withTotalCount)
        throws RemoteException, MareException;

    /**
     * The boxed overloads accept null for desde and cantidad, while query(d, c, p, 0, 10) binds to
     * the int version; one int mixed with one Integer is ambiguous and will not compile.
     */
    public Vector query(BelCajaData anEntityData, BelCajaData criteria,
        HashMap parameters, Integer desde, Integer cantidad)
        throws RemoteException, MareException;

    public Vector query(BelCajaData anEntityData, BelCajaData criteria,
        HashMap parameters, Integer desde, Integer cantidad,
        Boolean withTotalCount)
        throws RemoteException, MareException;

    public Hashtable getOQL(BelCajaData criteria)
        throws RemoteException, MareException;

    public Hashtable getOQL(BelCajaData criteria, BelCajaData dataInParam)
        throws RemoteException, MareException;
}
