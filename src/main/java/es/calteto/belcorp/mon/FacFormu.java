/*
 * Remote business contract a client calls on a FacFormu bean, reachable only after
 * FacFormuHome.create() has returned a reference. Records travel as FacFormuData values, with
 * extra rows passed in a Vector. Because remote arguments are serialized, changes the bean makes
 * to a passed object are not seen by the caller. Each method declares RemoteException, and all but
 * test() also declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacFormuData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacFormu extends EJBObject {

    public java.lang.String test() throws RemoteException;

    public Hashtable create( FacFormuData fac_formu, HashMap parameters) throws RemoteException, MareException;

    /**
     * This form takes a Vector next to the main record; its elements must be serializable for RMI
     * to carry them.
     */
    public Hashtable create( FacFormuData fac_formu, Vector fac_compo, HashMap parameters) throws RemoteException, MareException;

    public void update(FacFormuData fac_formu) throws RemoteException, MareException;

    public void update(FacFormuData fac_formu,Vector fac_compo) throws RemoteException, MareException;

    public void remove(FacFormuData fac_formu) throws RemoteException, MareException;

    /**
     * Takes many records in one Vector; it is separate from the no-argument remove() inherited
     * from EJBObject, which discards the bean itself.
     */
    public void remove(Vector fac_formu) throws RemoteException, MareException;

    public Vector query(FacFormuData fac_formu,FacFormuData criteria,HashMap oql) throws RemoteException, MareException;

    public Vector query(FacFormuData fac_formu,FacFormuData criteria,HashMap oql,Boolean autofetch) throws RemoteException, MareException;
    
    /**
     * The int and boolean forms cannot receive null, while the Integer and Boolean forms can;
     * passing plain int literals selects this primitive form.
     */
    public Vector query(FacFormuData fac_formu,FacFormuData criteria,HashMap oql,int startPos,int incrPos,boolean autofetch) throws RemoteException, MareException;
    
    public Vector query(FacFormuData fac_formu,FacFormuData criteria,HashMap oql,Integer startPos,Integer incrPos) throws RemoteException, MareException;
    
    public Vector query(FacFormuData fac_formu,FacFormuData criteria,HashMap oql,Integer startPos,Integer incrPos,Boolean autofetch) throws RemoteException, MareException;

    public Vector query(FacFormuData fac_formu,FacFormuData criteria,HashMap oql,int startPos,int incrPos) throws RemoteException, MareException;

    public Hashtable getOQL(FacFormuData fac_formu) throws RemoteException, MareException;
    public Hashtable getOQL(FacFormuData fac_formu,FacFormuData criteria) throws RemoteException, MareException;
}
