/*
 * Remote contract a client uses on a FacImpreVirtu bean after calling FacImpreVirtuHome.create(),
 * exchanging FacImpreVirtuData records. Create and update each have a single-record form and a
 * form that adds a Vector. Query comes in six overloads that mix an optional autofetch flag with
 * start and increment positions, as either primitives or wrappers. Each method declares
 * RemoteException, and all but test() also declare MareException. Every argument is serialized for
 * the remote call.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacImpreVirtuData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacImpreVirtu extends EJBObject {

    public java.lang.String test() throws RemoteException;

    public Hashtable create( FacImpreVirtuData fac_impre_virt, HashMap parameters) throws RemoteException, MareException;

    /**
     * The added Vector and its elements must be serializable for RMI to carry them; the caller's
     * copy is not updated by the bean.
     */
    public Hashtable create( FacImpreVirtuData fac_impre_virt, Vector fac_tecno_impre, HashMap parameters) throws RemoteException, MareException;

    public void update(FacImpreVirtuData fac_impre_virt) throws RemoteException, MareException;

    public void update(FacImpreVirtuData fac_impre_virt,Vector fac_tecno_impre) throws RemoteException, MareException;

    public void remove(FacImpreVirtuData fac_impre_virt) throws RemoteException, MareException;

    /**
     * This method does not override the no-argument remove() from EJBObject; that one removes the
     * bean instance.
     */
    public void remove(Vector fac_impre_virt) throws RemoteException, MareException;

    public Vector query(FacImpreVirtuData fac_impre_virt,FacImpreVirtuData criteria,HashMap oql) throws RemoteException, MareException;

    public Vector query(FacImpreVirtuData fac_impre_virt,FacImpreVirtuData criteria,HashMap oql,Boolean autofetch) throws RemoteException, MareException;
    
    public Vector query(FacImpreVirtuData fac_impre_virt,FacImpreVirtuData criteria,HashMap oql,int startPos,int incrPos,boolean autofetch) throws RemoteException, MareException;
    
    /**
     * The Integer positions may be null, which the int forms cannot express.
     */
    public Vector query(FacImpreVirtuData fac_impre_virt,FacImpreVirtuData criteria,HashMap oql,Integer startPos,Integer incrPos) throws RemoteException, MareException;
    
    public Vector query(FacImpreVirtuData fac_impre_virt,FacImpreVirtuData criteria,HashMap oql,Integer startPos,Integer incrPos,Boolean autofetch) throws RemoteException, MareException;
    
    public Vector query(FacImpreVirtuData fac_impre_virt,FacImpreVirtuData criteria,HashMap oql,int startPos,int incrPos) throws RemoteException, MareException;
    public Hashtable getOQL(FacImpreVirtuData fac_impre_virt) throws RemoteException, MareException;
    /**
     * Takes a criteria record like query, and returns a Hashtable whose contents the
     * implementation decides.
     */
    public Hashtable getOQL(FacImpreVirtuData fac_impre_virt,FacImpreVirtuData criteria) throws RemoteException, MareException;
}
