/*
 * Declares the remote EJB contract through which clients create, update, remove and query
 * CobEstadGrupoUsuarData records. Every call crosses RMI, so it can fail with RemoteException as
 * well as MareException. Clients get an instance from CobEstadGrupoUsuarHome.create() before
 * calling any of these methods.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEstadGrupoUsuarData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobEstadGrupoUsuar extends javax.ejb.EJBObject
{
    public java.lang.String test() throws java.rmi.RemoteException;
    
    /**
     * Unlike update and remove, create returns a Hashtable to the caller, and the fieldsOQL map is
     * passed along with the record.
     */
    public Hashtable create(CobEstadGrupoUsuarData data, HashMap fieldsOQL)
        throws RemoteException, MareException;

    /**
     * Also carries a Vector of detail data with the main record, like the two-argument update.
     */
    public Hashtable create(CobEstadGrupoUsuarData data, Vector detailData, HashMap fieldsOQL)
        throws RemoteException, MareException;

    public void update(CobEstadGrupoUsuarData data)
        throws RemoteException, MareException;

    public void update(CobEstadGrupoUsuarData data, Vector detailData)
        throws RemoteException, MareException;

    public void remove(CobEstadGrupoUsuarData data)
        throws RemoteException, MareException;

    /**
     * Takes a Vector, so several records can be removed in one remote round trip.
     */
    public void remove(Vector dataVector)
        throws RemoteException, MareException;

    /**
     * The query overloads differ only in the first/last bounds and the rowNum or orderBy flags;
     * the boxed Integer and Boolean forms accept null, while the primitive forms cannot.
     */
    public Vector query(CobEstadGrupoUsuarData data, CobEstadGrupoUsuarData dataAux, HashMap fieldsOQL)
        throws RemoteException, MareException;
        
    public Vector query(CobEstadGrupoUsuarData data, CobEstadGrupoUsuarData dataAux, HashMap fieldsOQL, Boolean rowNum)
        throws RemoteException, MareException;

    public Vector query(CobEstadGrupoUsuarData data, CobEstadGrupoUsuarData dataAux, HashMap fieldsOQL, int first, int last)
        throws RemoteException, MareException;

    public Vector query(CobEstadGrupoUsuarData data, CobEstadGrupoUsuarData dataAux, HashMap fieldsOQL, int first, int last, boolean orderBy)
        throws RemoteException, MareException;

    public Vector query(CobEstadGrupoUsuarData data, CobEstadGrupoUsuarData dataAux, HashMap fieldsOQL, Integer first, Integer last)
        throws RemoteException, MareException;
        
    public Vector query(CobEstadGrupoUsuarData data, CobEstadGrupoUsuarData dataAux, HashMap fieldsOQL, Integer first, Integer last, Boolean orderBy)
        throws RemoteException, MareException;

    public Hashtable getOQL(CobEstadGrupoUsuarData data)
        throws RemoteException, MareException;

    public Hashtable getOQL(CobEstadGrupoUsuarData data, CobEstadGrupoUsuarData dataAux)
        throws RemoteException, MareException;
}
