/*
 * Declares the remote EJB component interface for creating, updating, removing and querying
 * IntParamContaFactuData records and fetching their OQL. Clients get an instance from
 * IntParamContaFactuHome.create() before calling any method here. Every method declares
 * RemoteException, as EJB remote interfaces require, and all except test also declare
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.IntParamContaFactuData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface IntParamContaFactu extends EJBObject {

    public String test() throws RemoteException;

    public Hashtable create(IntParamContaFactuData d, HashMap arr) throws RemoteException, MareException;

    public Hashtable create(IntParamContaFactuData d, Vector vec, HashMap arr) throws RemoteException, MareException;

    public void update(IntParamContaFactuData d) throws RemoteException, MareException;

    public void update(IntParamContaFactuData d, Vector vec) throws RemoteException, MareException;

    public void remove(IntParamContaFactuData d) throws RemoteException, MareException;

    public void remove(Vector vec) throws RemoteException, MareException;

    public Vector query(IntParamContaFactuData d, IntParamContaFactuData h, HashMap arr) throws RemoteException, MareException;

    public Vector query(IntParamContaFactuData d, IntParamContaFactuData h, HashMap arr, Boolean b) throws RemoteException, MareException;

    public Vector query(IntParamContaFactuData d, IntParamContaFactuData h, HashMap arr, int i, int j) throws RemoteException, MareException;

    public Vector query(IntParamContaFactuData d, IntParamContaFactuData h, HashMap arr, int i, int j, boolean b) throws RemoteException, MareException;

    /**
     * This overload is separate from the int one above. A call that passes null for both counts
     * binds here, because null cannot convert to int. A call that passes literals such as 0 and 10
     * binds to the int version instead.
     */
    public Vector query(IntParamContaFactuData d, IntParamContaFactuData h, HashMap arr, Integer i, Integer j) throws RemoteException, MareException;

    /**
     * All three trailing parameters are wrapper types, so a caller may pass null for any of them,
     * which no primitive overload allows.
     */
    public Vector query(IntParamContaFactuData rd, IntParamContaFactuData rh, HashMap criteria, Integer fetchStartRowInteger, Integer fetchCountInteger, Boolean isCountRecordsBool) throws RemoteException, MareException;

    public Hashtable getOQL(IntParamContaFactuData rd) throws RemoteException, MareException;

    public Hashtable getOQL(IntParamContaFactuData rd, IntParamContaFactuData rh) throws RemoteException, MareException;
}
