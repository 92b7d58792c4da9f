/*
 * Remote contract a client calls on a FacParamFactu bean once FacParamFactuHome.create() has
 * returned it, passing FacParamFactuData records. Create and update can take a Vector named for
 * detail rows in addition to the main record, and remove takes one record or a Vector of them.
 * Query has six overloads that differ in paging and autofetch arguments. Each method declares
 * RemoteException, and all but test() also declare MareException. Arguments are serialized, so
 * bean-side edits stay on the bean side.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacParamFactuData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacParamFactu extends EJBObject {

    public java.lang.String test() throws RemoteException;

    public Hashtable create( FacParamFactuData fac_param_factu, HashMap parameters) throws RemoteException, MareException;

    /**
     * The details Vector and its elements must be serializable for the remote call.
     */
    public Hashtable create( FacParamFactuData fac_param_factu, Vector fac_param_factu_details, HashMap parameters) throws RemoteException, MareException;

    public void update(FacParamFactuData fac_param_factu) throws RemoteException, MareException;

    public void update(FacParamFactuData fac_param_factu,Vector fac_param_factu_details) throws RemoteException, MareException;

    public void remove(FacParamFactuData fac_param_factu) throws RemoteException, MareException;

    /**
     * This is separate from the inherited no-argument remove(), which discards the bean rather
     * than acting on records.
     */
    public void remove(Vector fac_param_factu) throws RemoteException, MareException;

    public Vector query(FacParamFactuData fac_param_factu,FacParamFactuData criteria,HashMap oql) throws RemoteException, MareException;

    public Vector query(FacParamFactuData fac_param_factu,FacParamFactuData criteria,HashMap oql,Boolean autofetch) throws RemoteException, MareException;
    
    /**
     * Primitive positions and flag here must be supplied; the Integer and Boolean overloads accept
     * null instead.
     */
    public Vector query(FacParamFactuData fac_param_factu,FacParamFactuData criteria,HashMap oql,int startPos,int incrPos,boolean autofetch) throws RemoteException, MareException;
    
    public Vector query(FacParamFactuData fac_param_factu,FacParamFactuData criteria,HashMap oql,Integer startPos,Integer incrPos) throws RemoteException, MareException;
    
    public Vector query(FacParamFactuData fac_param_factu,FacParamFactuData criteria,HashMap oql,Integer startPos,Integer incrPos,Boolean autofetch) throws RemoteException, MareException;

    public Vector query(FacParamFactuData fac_param_factu,FacParamFactuData criteria,HashMap oql,int startPos,int incrPos) throws RemoteException, MareException;

    public Hashtable getOQL(FacParamFactuData fac_param_factu) throws RemoteException, MareException;
    /**
     * The criteria-taking form matches the first two arguments of query.
     */
    public Hashtable getOQL(FacParamFactuData fac_param_factu,FacParamFactuData criteria) throws RemoteException, MareException;
}
