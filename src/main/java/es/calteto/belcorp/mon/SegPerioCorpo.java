/*
 * Gives remote clients create, update and remove operations, six query overloads, two getOQL forms
 * and a test call for SegPerioCorpoData records held behind an EJB object. A client gets the
 * object with SegPerioCorpoHome.create() and then calls through RMI. Every method therefore
 * declares RemoteException, and all except test also declare MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface SegPerioCorpo extends EJBObject {

    /**
     * Unlike the rest of the interface, test declares no MareException. It simply returns a
     * String.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This extended create passes the Vector segperiocorpoSegperMarcaPaisComponentesParam along
     * with the record and i18n map, and returns a Hashtable, as the plain form does.
     */
    public java.util.Hashtable create (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoParam, java.util.Vector segperiocorpoSegperMarcaPaisComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoParam, java.util.Vector segperiocorpoSegperMarcaPaisComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This remove carries just the component Vector. It is separate from the inherited no-argument
     * EJBObject.remove(), which disposes of the bean.
     */
    public void remove (java.util.Vector segperiocorpoSegperMarcaPaisComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoFromParam, es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoFromParam, es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoFromParam, es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * Primitive int bounds and a primitive boolean here mean a literal call such as query(f, t, c,
     * 0, 50, true) matches this overload without boxing, and null cannot be passed.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoFromParam, es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoFromParam, es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoFromParam, es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This accepts two data objects, as query does, and returns a Hashtable.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoParam,es.calteto.belcorp.mso.SegPerioCorpoData segperiocorpoToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
