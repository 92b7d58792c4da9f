/*
 * Remote contract for BelTipoCaja beans obtained from BelTipoCajaHome.create(): it creates,
 * updates and removes BelTipoCajaData records, on their own or with a Vector of children, queries
 * them into a Vector with optional desde, cantidad and total-count arguments, and returns OQL in a
 * Hashtable. Every method declares RemoteException, as an EJBObject requires.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelTipoCajaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Description: Remote Object for entity BelTipoCaja.
 */
public interface BelTipoCaja extends EJBObject {
    /**
     * The only method without MareException in its throws clause.
     */
    public String test() throws RemoteException;

    public Hashtable create(BelTipoCajaData anEntityData, HashMap parameters)
        throws RemoteException, MareException;

    public Hashtable create(BelTipoCajaData anEntityData, Vector children,
        HashMap parameters) throws RemoteException, MareException;

    public void update(BelTipoCajaData anEntityData)
        throws RemoteException, MareException;

    public void update(BelTipoCajaData anEntityData, Vector children)
        throws RemoteException, MareException;

    public void remove(BelTipoCajaData anEntityData)
        throws RemoteException, MareException;

    /**
     * A null argument matches this and remove(BelTipoCajaData) equally, so it must be cast to
     * compile.
     */
    public void remove(Vector children)
        throws RemoteException, MareException;

    public Vector query(BelTipoCajaData anEntityData, BelTipoCajaData criteria,
        HashMap parameters) throws RemoteException, MareException;

    public Vector query(BelTipoCajaData anEntityData, BelTipoCajaData criteria,
        HashMap parameters, Boolean withContextInfos)
        throws RemoteException, MareException;

    public Vector query(BelTipoCajaData anEntityData, BelTipoCajaData criteria,
        HashMap parameters, int desde, int cantidad)
        throws RemoteException, MareException;

    public Vector query(BelTipoCajaData anEntityData, BelTipoCajaData criteria,
        HashMap parameters, int desde, int cantidad, boolean withTotalCount)
        throws RemoteException, MareException;

    /**
     * Integer arguments may be null, which the int overload cannot take; query(d, c, p, 0, 10)
     * still binds to the int version.
     */
    public Vector query(BelTipoCajaData anEntityData, BelTipoCajaData criteria,
        HashMap parameters, Integer desde, Integer cantidad)
        throws RemoteException, MareException;

    public Vector query(BelTipoCajaData anEntityData, BelTipoCajaData criteria,
        HashMap parameters, Integer desde, Integer cantidad,
        Boolean withTotalCount)
        throws RemoteException, MareException;

    public Hashtable getOQL(BelTipoCajaData criteria)
        throws RemoteException, MareException;

    public Hashtable getOQL(BelTipoCajaData criteria, BelTipoCajaData dataInParam)
        throws RemoteException, MareException;
}
