/*
 * Declares remote operations over SegSocieViewData records on an EJB object: create, update,
 * remove, six query overloads, two getOQL forms and a test call. A client obtains the object from
 * SegSocieViewHome.create() and calls it across RMI. That is why each method declares
 * RemoteException, with MareException added on all methods except test.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface SegSocieView extends EJBObject {

    /**
     * test returns a String, and its only checked exception is RemoteException.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.SegSocieViewData segsocieViewParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * The component Vector here is named segviewSociedadCondiPagoComponentesParam and is passed
     * between the record and the i18n map. Both create forms return a Hashtable.
     */
    public java.util.Hashtable create (es.calteto.belcorp.mso.SegSocieViewData segsocieViewParam, java.util.Vector segviewSociedadCondiPagoComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.SegSocieViewData segsocieViewParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (es.calteto.belcorp.mso.SegSocieViewData segsocieViewParam, java.util.Vector segviewSociedadCondiPagoComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.SegSocieViewData segsocieViewParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This remove takes only the component Vector, no record. It is distinct from
     * EJBObject.remove(), which would discard the bean itself.
     */
    public void remove (java.util.Vector segviewSociedadCondiPagoComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieViewData segsocieViewFromParam, es.calteto.belcorp.mso.SegSocieViewData segsocieViewToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieViewData segsocieViewFromParam, es.calteto.belcorp.mso.SegSocieViewData segsocieViewToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieViewData segsocieViewFromParam, es.calteto.belcorp.mso.SegSocieViewData segsocieViewToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * The bounds and flag here are primitives, so none can be null. A call like query(f, t, c, 10,
     * 20, false) binds here before any boxed overload is considered.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieViewData segsocieViewFromParam, es.calteto.belcorp.mso.SegSocieViewData segsocieViewToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieViewData segsocieViewFromParam, es.calteto.belcorp.mso.SegSocieViewData segsocieViewToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieViewData segsocieViewFromParam, es.calteto.belcorp.mso.SegSocieViewData segsocieViewToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.SegSocieViewData segsocieViewParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This takes two SegSocieViewData objects, mirroring query, and returns a Hashtable.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.SegSocieViewData segsocieViewParam,es.calteto.belcorp.mso.SegSocieViewData segsocieViewToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
