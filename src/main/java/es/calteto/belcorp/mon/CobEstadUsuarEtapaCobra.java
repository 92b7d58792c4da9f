/*
 * Declares the remote operations a client can invoke on this bean for CobEstadUsuarEtapaCobraData
 * records: create, update, remove, query and getOQL, with overloads that differ by detail vectors,
 * paging bounds and a structural-security flag. Every method except test also declares
 * MareException. Arguments and results travel as raw Hashtable, HashMap and Vector collections.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEstadUsuarEtapaCobraData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Remote EJB view. Each method must keep RemoteException in its throws clause, and parameter and
 * return types must stay RMI-legal, or deployment fails.
 */
public interface CobEstadUsuarEtapaCobra extends javax.ejb.EJBObject
{
    /**
     * test declares only RemoteException, so callers need not handle MareException for it.
     */
    public java.lang.String test() throws java.rmi.RemoteException;
    
    public Hashtable create(CobEstadUsuarEtapaCobraData data, HashMap userProperties)
        throws RemoteException, MareException;

    /**
     * Differs from the other create only by the raw detailData Vector, whose element type the
     * compiler does not check.
     */
    public Hashtable create(CobEstadUsuarEtapaCobraData data, Vector detailData, HashMap userProperties)
        throws RemoteException, MareException;

    /**
     * Neither update overload takes userProperties, unlike create and query.
     */
    public void update(CobEstadUsuarEtapaCobraData data)
        throws RemoteException, MareException;

    public void update(CobEstadUsuarEtapaCobraData data, Vector detailData)
        throws RemoteException, MareException;

    public void remove(CobEstadUsuarEtapaCobraData data)
        throws RemoteException, MareException;

    /**
     * Batch form of remove; the raw Vector accepts elements of any type.
     */
    public void remove(Vector dataVector)
        throws RemoteException, MareException;

    public Vector query(CobEstadUsuarEtapaCobraData data, CobEstadUsuarEtapaCobraData dataAux, HashMap userProperties)
        throws RemoteException, MareException;
        
    /**
     * This Boolean flag can be null, unlike the primitive boolean at the six-argument int
     * overload.
     */
    public Vector query(CobEstadUsuarEtapaCobraData data, CobEstadUsuarEtapaCobraData dataAux, HashMap userProperties, Boolean applyStructuralSecurity)
        throws RemoteException, MareException;

    /**
     * Java picks the int overload for int arguments before considering boxing, while null or
     * Integer bounds select the Integer overloads.
     */
    public Vector query(CobEstadUsuarEtapaCobraData data, CobEstadUsuarEtapaCobraData dataAux, HashMap userProperties, int first, int last)
        throws RemoteException, MareException;

    public Vector query(CobEstadUsuarEtapaCobraData data, CobEstadUsuarEtapaCobraData dataAux, HashMap userProperties, int first, int last, boolean applyStructuralSecurity)
        throws RemoteException, MareException;

    /**
     * Integer bounds may be null, whereas the int overload always receives a value. Unboxing null
     * throws NullPointerException.
     */
    public Vector query(CobEstadUsuarEtapaCobraData data, CobEstadUsuarEtapaCobraData dataAux, HashMap userProperties, Integer first, Integer last)
        throws RemoteException, MareException;
        
    /**
     * applyStructuralSecurity is boxed here too, so all three wrapper arguments can be null.
     */
    public Vector query(CobEstadUsuarEtapaCobraData data, CobEstadUsuarEtapaCobraData dataAux, HashMap userProperties, Integer first, Integer last, Boolean applyStructuralSecurity)
        throws RemoteException, MareException;

    /**
     * getOQL takes the same data and dataAux pair as query, but no userProperties, and returns a
     * Hashtable.
     */
    public Hashtable getOQL(CobEstadUsuarEtapaCobraData data)
        throws RemoteException, MareException;

    public Hashtable getOQL(CobEstadUsuarEtapaCobraData data, CobEstadUsuarEtapaCobraData dataAux)
        throws RemoteException, MareException;
}
