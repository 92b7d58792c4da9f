/*
 * Declares the remote EJB component interface for creating, updating, removing and querying
 * IntImporContaFactuData records and fetching their OQL. Clients get an instance from
 * IntImporContaFactuHome.create() before calling any method here. Every method declares
 * RemoteException, as EJB remote interfaces require, and all except test also declare
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.IntImporContaFactuData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface IntImporContaFactu extends EJBObject {

    public String test() throws RemoteException;

    public Hashtable create(IntImporContaFactuData d, HashMap arr) throws RemoteException, MareException;

    public Hashtable create(IntImporContaFactuData d, Vector vec, HashMap arr) throws RemoteException, MareException;

    public void update(IntImporContaFactuData d) throws RemoteException, MareException;

    public void update(IntImporContaFactuData d, Vector vec) throws RemoteException, MareException;

    public void remove(IntImporContaFactuData d) throws RemoteException, MareException;

    public void remove(Vector vec) throws RemoteException, MareException;

    public Vector query(IntImporContaFactuData d, IntImporContaFactuData h, HashMap arr) throws RemoteException, MareException;

    public Vector query(IntImporContaFactuData d, IntImporContaFactuData h, HashMap arr, Boolean b) throws RemoteException, MareException;

    public Vector query(IntImporContaFactuData d, IntImporContaFactuData h, HashMap arr, int i, int j) throws RemoteException, MareException;

    public Vector query(IntImporContaFactuData d, IntImporContaFactuData h, HashMap arr, int i, int j, boolean b) throws RemoteException, MareException;

    /**
     * This overload is separate from the int one above. A call that passes null for both counts
     * binds here, because null cannot convert to int. A call that passes literals such as 0 and 10
     * binds to the int version instead.
     */
    public Vector query(IntImporContaFactuData d, IntImporContaFactuData h, HashMap arr, Integer i, Integer j) throws RemoteException, MareException;

    /**
     * All three trailing parameters are wrapper types, so a caller may pass null for any of them,
     * which no primitive overload allows.
     */
    public Vector query(IntImporContaFactuData rd, IntImporContaFactuData rh, HashMap criteria, Integer fetchStartRowInteger, Integer fetchCountInteger, Boolean isCountRecordsBool) throws RemoteException, MareException;

    public Hashtable getOQL(IntImporContaFactuData rd) throws RemoteException, MareException;

    public Hashtable getOQL(IntImporContaFactuData rd, IntImporContaFactuData rh) throws RemoteException, MareException;
}
