/*
 * Lists the operations a client may invoke remotely on an EJB object for SegModulData records:
 * create, update, remove, six query variants, getOQL and test. The object is reached by calling
 * SegModulHome.create(). All calls travel over RMI and declare RemoteException, and each method
 * except test also declares MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface SegModul extends EJBObject {

    /**
     * Of all the methods here, test is the one that declares RemoteException without
     * MareException. It returns a String.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.SegModulData segmoduParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Hashtable create (es.calteto.belcorp.mso.SegModulData segmoduParam, java.util.Vector segmoduModulXSistemaComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.SegModulData segmoduParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This update takes the record together with the Vector segmoduModulXSistemaComponentesParam.
     * The shorter form omits the Vector, and both return nothing.
     */
    public void update (es.calteto.belcorp.mso.SegModulData segmoduParam, java.util.Vector segmoduModulXSistemaComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.SegModulData segmoduParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This remove takes the component Vector alone. It does not clash with EJBObject.remove(),
     * which destroys the bean rather than data.
     */
    public void remove (java.util.Vector segmoduModulXSistemaComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.SegModulData segmoduFromParam, es.calteto.belcorp.mso.SegModulData segmoduToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegModulData segmoduFromParam, es.calteto.belcorp.mso.SegModulData segmoduToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * Bounds here are int, so null cannot be passed. A call like query(f, t, c, 5, 15) picks this
     * overload before any boxed form.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegModulData segmoduFromParam, es.calteto.belcorp.mso.SegModulData segmoduToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegModulData segmoduFromParam, es.calteto.belcorp.mso.SegModulData segmoduToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegModulData segmoduFromParam, es.calteto.belcorp.mso.SegModulData segmoduToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegModulData segmoduFromParam, es.calteto.belcorp.mso.SegModulData segmoduToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.SegModulData segmoduParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This takes the same two data objects as query and returns a Hashtable.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.SegModulData segmoduParam,es.calteto.belcorp.mso.SegModulData segmoduToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
