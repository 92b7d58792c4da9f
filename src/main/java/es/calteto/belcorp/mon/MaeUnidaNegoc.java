/*
 * Declares the remote business contract of an EJB whose records travel as MaeUnidaNegocData,
 * offering create, update, remove, paged or unpaged query and OQL lookup. Clients obtain an
 * instance through MaeUnidaNegocHome.create() and call these methods remotely, so any call may
 * fail with RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeUnidaNegocData;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface MaeUnidaNegoc extends javax.ejb.EJBObject {
    
    String test() throws java.rmi.RemoteException;
    
    Hashtable create(MaeUnidaNegocData maeUnidaNegocData,HashMap p) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
    
    Hashtable create(MaeUnidaNegocData maeUnidaNegocData, Vector clausulas,HashMap p) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
    
    void update(MaeUnidaNegocData maeUnidaNegocData) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    void update(MaeUnidaNegocData maeUnidaNegocData, Vector vectClausulas) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
        

    void remove(MaeUnidaNegocData maeUnidaNegoc) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * Because this overload and remove(MaeUnidaNegocData) both take one reference argument, a call
     * with a bare null does not compile unless the null is cast to one of the two types.
     */
    void remove(Vector vectClausulas) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    
    
    
    Vector query(MaeUnidaNegocData clave, MaeUnidaNegocData dato, HashMap filtro) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
    Vector query(MaeUnidaNegocData clave, MaeUnidaNegocData dato, HashMap filtro, Boolean desencriptar) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
    
    
    /**
     * With plain int literals, as in query(k, d, f, 1, 20), Java chooses this int overload before
     * considering boxing; only Integer arguments or nulls reach the Integer overloads below.
     */
    Vector query(MaeUnidaNegocData clave, MaeUnidaNegocData dato, HashMap filtro, int numeroPagina , int cantidadPagina) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
    Vector query(MaeUnidaNegocData clave, MaeUnidaNegocData dato, HashMap filtro,int numeroPagina , int cantidadPagina, boolean desencriptar) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
    

    Vector query(MaeUnidaNegocData clave, MaeUnidaNegocData dato, HashMap filtro, Integer numeroPagina , Integer cantidadPagina) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
    /**
     * Only this overload and the other Integer one accept null for the page number or page size.
     */
    Vector query(MaeUnidaNegocData clave, MaeUnidaNegocData dato, HashMap filtro, Integer numeroPagina , Integer cantidadPagina, Boolean desencriptar) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    
    
    /**
     * Returns a Hashtable built from the key alone; the two-argument form also receives a data
     * object.
     */
    Hashtable getOQL(MaeUnidaNegocData clave) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
    Hashtable getOQL(MaeUnidaNegocData clave, MaeUnidaNegocData dato) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
}
