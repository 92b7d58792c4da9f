/*
 * Declares what remote callers can do with SegNacioData records through an EJB object: create,
 * update, remove, query in six forms, getOQL in two, and test. A client first obtains the object
 * from SegNacioHome.create(). Every method declares RemoteException because it runs over RMI, and
 * every method apart from test also declares MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface SegNacio extends EJBObject {

    /**
     * Returns a String and throws only RemoteException, so no MareException handling is needed.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.SegNacioData segnacioParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * The Vector segnacioTipoDocuIdentComponentesParam travels with the record here. Both create
     * forms take an i18n HashMap and return a Hashtable.
     */
    public java.util.Hashtable create (es.calteto.belcorp.mso.SegNacioData segnacioParam, java.util.Vector segnacioTipoDocuIdentComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.SegNacioData segnacioParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (es.calteto.belcorp.mso.SegNacioData segnacioParam, java.util.Vector segnacioTipoDocuIdentComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.SegNacioData segnacioParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This remove is given only the component Vector. It is distinct from EJBObject.remove(),
     * which removes the bean.
     */
    public void remove (java.util.Vector segnacioTipoDocuIdentComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.SegNacioData segnacioFromParam, es.calteto.belcorp.mso.SegNacioData segnacioToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegNacioData segnacioFromParam, es.calteto.belcorp.mso.SegNacioData segnacioToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegNacioData segnacioFromParam, es.calteto.belcorp.mso.SegNacioData segnacioToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegNacioData segnacioFromParam, es.calteto.belcorp.mso.SegNacioData segnacioToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegNacioData segnacioFromParam, es.calteto.belcorp.mso.SegNacioData segnacioToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This is the fully boxed query form: nroRegInicio, nroRegFinal and isDistinct may each be
     * null here, unlike in the primitive int and boolean overloads.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegNacioData segnacioFromParam, es.calteto.belcorp.mso.SegNacioData segnacioToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.SegNacioData segnacioParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This two-argument form takes a pair of data objects, like query, and returns a Hashtable.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.SegNacioData segnacioParam,es.calteto.belcorp.mso.SegNacioData segnacioToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
