/*
 * Remote contract for the bean handling FacImpreVirtuViewData records, obtained through
 * FacImpreVirtuViewHome.create(). Its methods mirror FacImpreVirtu: create and update each accept
 * a record alone or with a Vector, remove accepts one record or a Vector, and six query overloads
 * differ only in the types and presence of paging and autofetch arguments. Each method declares
 * RemoteException, and all but test() also declare MareException. Because the calls are remote,
 * arguments are sent as copies.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacImpreVirtuViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacImpreVirtuView extends EJBObject {

    public java.lang.String test() throws RemoteException;

    public Hashtable create( FacImpreVirtuViewData fac_impre_virt_ven, HashMap parameters) throws RemoteException, MareException;

    /**
     * A Vector of extra rows rides along with the record; its elements must be serializable.
     */
    public Hashtable create( FacImpreVirtuViewData fac_impre_virt_ven, Vector fac_tecno_impre_vir, HashMap parameters) throws RemoteException, MareException;

    public void update(FacImpreVirtuViewData fac_impre_virt_ven) throws RemoteException, MareException;

    public void update(FacImpreVirtuViewData fac_impre_virt_ven,Vector fac_tecno_impre_vir) throws RemoteException, MareException;

    public void remove(FacImpreVirtuViewData fac_impre_virt_ven) throws RemoteException, MareException;

    /**
     * This overload takes a Vector and is distinct from the inherited no-argument remove(), which
     * ends the bean itself.
     */
    public void remove(Vector fac_impre_virt_ven) throws RemoteException, MareException;

    public Vector query(FacImpreVirtuViewData fac_impre_virt_ven,FacImpreVirtuViewData criteria,HashMap oql) throws RemoteException, MareException;

    public Vector query(FacImpreVirtuViewData fac_impre_virt_ven,FacImpreVirtuViewData criteria,HashMap oql,Boolean autofetch) throws RemoteException, MareException;
    
    /**
     * The primitive int and boolean arguments cannot be null; use the wrapper forms when a value
     * should be left out.
     */
    public Vector query(FacImpreVirtuViewData fac_impre_virt_ven,FacImpreVirtuViewData criteria,HashMap oql,int startPos,int incrPos,boolean autofetch) throws RemoteException, MareException;
    
    public Vector query(FacImpreVirtuViewData fac_impre_virt_ven,FacImpreVirtuViewData criteria,HashMap oql,Integer startPos,Integer incrPos) throws RemoteException, MareException;
    
    public Vector query(FacImpreVirtuViewData fac_impre_virt_ven,FacImpreVirtuViewData criteria,HashMap oql,Integer startPos,Integer incrPos,Boolean autofetch) throws RemoteException, MareException;
    
    /**
     * Plain int arguments resolve to this form rather than the Integer form.
     */
    public Vector query(FacImpreVirtuViewData fac_impre_virt_ven,FacImpreVirtuViewData criteria,HashMap oql,int startPos,int incrPos) throws RemoteException, MareException;
    public Hashtable getOQL(FacImpreVirtuViewData fac_impre_virt_ven) throws RemoteException, MareException;
    public Hashtable getOQL(FacImpreVirtuViewData fac_impre_virt_ven,FacImpreVirtuViewData criteria) throws RemoteException, MareException;
}
