/*
 * Remote contract for a FacTecnoImpre bean, obtained through FacTecnoImpreHome.create(), that
 * works on FacTecnoImpreData records. Create and update each accept a record alone or with a
 * Vector of detail rows, and remove accepts one record or a Vector. Six query overloads vary only
 * in how paging positions and the autofetch flag are given. Each method declares RemoteException,
 * and all but test() also declare MareException. Arguments and results cross RMI as serialized
 * copies.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacTecnoImpreData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacTecnoImpre extends EJBObject {

    public java.lang.String test() throws RemoteException;

    public Hashtable create( FacTecnoImpreData fac_tecno_impre, HashMap parameters) throws RemoteException, MareException;

    /**
     * The details Vector is sent by value, so its elements must be serializable and the caller's
     * copy is not changed by the bean.
     */
    public Hashtable create( FacTecnoImpreData fac_tecno_impre, Vector fac_tecno_impre_details, HashMap parameters) throws RemoteException, MareException;

    public void update(FacTecnoImpreData fac_tecno_impre) throws RemoteException, MareException;

    public void update(FacTecnoImpreData fac_tecno_impre,Vector fac_tecno_impre_details) throws RemoteException, MareException;

    public void remove(FacTecnoImpreData fac_tecno_impre) throws RemoteException, MareException;

    /**
     * This remove works on records in a Vector and does not override EJBObject's no-argument
     * remove(), which ends the bean.
     */
    public void remove(Vector fac_tecno_impre) throws RemoteException, MareException;

    public Vector query(FacTecnoImpreData fac_tecno_impre,FacTecnoImpreData criteria,HashMap oql) throws RemoteException, MareException;

    public Vector query(FacTecnoImpreData fac_tecno_impre,FacTecnoImpreData criteria,HashMap oql,Boolean autofetch) throws RemoteException, MareException;
    
    public Vector query(FacTecnoImpreData fac_tecno_impre,FacTecnoImpreData criteria,HashMap oql,int startPos,int incrPos,boolean autofetch) throws RemoteException, MareException;
    
    /**
     * The Integer positions allow null, which the int overloads cannot take.
     */
    public Vector query(FacTecnoImpreData fac_tecno_impre,FacTecnoImpreData criteria,HashMap oql,Integer startPos,Integer incrPos) throws RemoteException, MareException;
    
    public Vector query(FacTecnoImpreData fac_tecno_impre,FacTecnoImpreData criteria,HashMap oql,Integer startPos,Integer incrPos,Boolean autofetch) throws RemoteException, MareException;

    /**
     * Passing plain ints chooses this primitive form over the Integer one.
     */
    public Vector query(FacTecnoImpreData fac_tecno_impre,FacTecnoImpreData criteria,HashMap oql,int startPos,int incrPos) throws RemoteException, MareException;

    public Hashtable getOQL(FacTecnoImpreData fac_tecno_impre) throws RemoteException, MareException;
    public Hashtable getOQL(FacTecnoImpreData fac_tecno_impre,FacTecnoImpreData criteria) throws RemoteException, MareException;
}
