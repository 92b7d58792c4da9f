/*
 * Remote interface declaring the create, update, remove, query and OQL-building calls available
 * for CobBaseEscalData records; every call can fail with RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobBaseEscalData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobBaseEscal extends EJBObject {
    public String test() throws RemoteException;

    /**
     * Both create forms return a Hashtable instead of a single value; the second also takes a
     * Vector beside the main record.
     */
    public Hashtable create(CobBaseEscalData data, HashMap context)
        throws RemoteException;

    public Hashtable create(CobBaseEscalData data, Vector multidata,
        HashMap context) throws RemoteException;

    public void update(CobBaseEscalData data) throws RemoteException;

    public void update(CobBaseEscalData data, Vector dataTu)
        throws RemoteException;

    public void remove(CobBaseEscalData data) throws RemoteException;

    public void remove(Vector data) throws RemoteException;

    /**
     * The query overloads differ only in which paging values and truncado flag they take, either
     * as primitives or as wrappers that may be null.
     */
    public Vector query(CobBaseEscalData data, CobBaseEscalData dataTu,
        HashMap context) throws RemoteException;

    public Vector query(CobBaseEscalData data, CobBaseEscalData dataTu,
        HashMap context, Boolean truncado) throws RemoteException;

    public Vector query(CobBaseEscalData data, CobBaseEscalData dataTu,
        HashMap context, int first, int max) throws RemoteException;

    public Vector query(CobBaseEscalData data, CobBaseEscalData dataTu,
        HashMap context, int first, int max, boolean truncado)
        throws RemoteException;

    public Vector query(CobBaseEscalData data, CobBaseEscalData dataTu,
        HashMap context, Integer first, Integer max) throws RemoteException;

    public Vector query(CobBaseEscalData data, CobBaseEscalData dataTu,
        HashMap context, Integer first, Integer max, Boolean truncado)
        throws RemoteException;

    /**
     * Both getOQL forms return a Hashtable instead of a query string.
     */
    public Hashtable getOQL(CobBaseEscalData data) throws RemoteException;

    public Hashtable getOQL(CobBaseEscalData data, CobBaseEscalData dataTu)
        throws RemoteException;
}
