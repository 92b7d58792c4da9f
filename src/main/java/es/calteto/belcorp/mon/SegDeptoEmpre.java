/*
 * Defines the remote interface of an EJB session object that handles SegDeptoEmpreData records
 * through create, update, remove, query and getOQL calls. Callers get an instance from
 * SegDeptoEmpreHome.create() and then call these methods across RMI. For that reason every method
 * declares RemoteException, and every method except test adds MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface SegDeptoEmpre extends EJBObject {

    /**
     * test takes no arguments, returns a String and, unlike every other method here, cannot throw
     * MareException.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * A second create form adds the Vector segdeptoempreSegemprComponentesParam between the record
     * and the i18n map. Like the shorter form, it returns a Hashtable.
     */
    public java.util.Hashtable create (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreParam, java.util.Vector segdeptoempreSegemprComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreParam, java.util.Vector segdeptoempreSegemprComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This remove takes the component Vector without the parent record. Because it has a
     * parameter, it does not replace EJBObject.remove(), which would drop the bean itself.
     */
    public void remove (java.util.Vector segdeptoempreSegemprComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreFromParam, es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreFromParam, es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * With primitive int bounds, a literal call such as query(f, t, c, 0, 20) resolves here in the
     * first overload phase, with no boxing.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreFromParam, es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreFromParam, es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreFromParam, es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * Wrapper types let a caller pass null for nroRegInicio, nroRegFinal or isDistinct, which the
     * primitive overloads cannot accept.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreFromParam, es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public Hashtable getOQL(es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreParam,es.calteto.belcorp.mso.SegDeptoEmpreData segdeptoempreToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
