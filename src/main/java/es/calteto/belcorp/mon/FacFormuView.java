/*
 * Remote contract for the bean that works on FacFormuViewData records rather than FacFormuData,
 * obtained through FacFormuViewHome.create(). Its methods match FacFormu one for one. Create and
 * update each have a single-record form and a form carrying a Vector, remove accepts one record or
 * a Vector, and query has six overloads. Each method declares RemoteException, and all but test()
 * also declare MareException. Arguments are passed by value, so edits made on the bean side stay
 * there.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacFormuViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacFormuView extends EJBObject {

    public java.lang.String test() throws RemoteException;

    public Hashtable create( FacFormuViewData fac_formu_ven, HashMap parameters) throws RemoteException, MareException;

    public Hashtable create( FacFormuViewData fac_formu_ven, Vector fac_compo_vir, HashMap parameters) throws RemoteException, MareException;

    public void update(FacFormuViewData fac_formu_ven) throws RemoteException, MareException;

    public void update(FacFormuViewData fac_formu_ven,Vector fac_compo_vir) throws RemoteException, MareException;

    public void remove(FacFormuViewData fac_formu_ven) throws RemoteException, MareException;

    /**
     * Overloads the inherited no-argument remove() from EJBObject; calling that one instead would
     * end the bean rather than act on records.
     */
    public void remove(Vector fac_formu_ven) throws RemoteException, MareException;

    public Vector query(FacFormuViewData fac_formu_ven,FacFormuViewData criteria,HashMap oql) throws RemoteException, MareException;

    /**
     * The Boolean wrapper lets a caller pass null here; how null is handled is left to the bean.
     */
    public Vector query(FacFormuViewData fac_formu_ven,FacFormuViewData criteria,HashMap oql,Boolean autofetch) throws RemoteException, MareException;
    
    public Vector query(FacFormuViewData fac_formu_ven,FacFormuViewData criteria,HashMap oql,int startPos,int incrPos,boolean autofetch) throws RemoteException, MareException;
    
    public Vector query(FacFormuViewData fac_formu_ven,FacFormuViewData criteria,HashMap oql,Integer startPos,Integer incrPos) throws RemoteException, MareException;
    
    public Vector query(FacFormuViewData fac_formu_ven,FacFormuViewData criteria,HashMap oql,Integer startPos,Integer incrPos,Boolean autofetch) throws RemoteException, MareException;

    /**
     * With plain int arguments, overload resolution picks this form over the Integer one.
     */
    public Vector query(FacFormuViewData fac_formu_ven,FacFormuViewData criteria,HashMap oql,int startPos,int incrPos) throws RemoteException, MareException;
    public Hashtable getOQL(FacFormuViewData fac_formu_ven) throws RemoteException, MareException;
    /**
     * Takes the same first two arguments as query, one record plus a criteria record.
     */
    public Hashtable getOQL(FacFormuViewData fac_formu_ven,FacFormuViewData criteria) throws RemoteException, MareException;
}
