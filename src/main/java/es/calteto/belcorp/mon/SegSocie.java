/*
 * Exposes, as an EJB remote interface, the operations on SegSocieData records: create, update,
 * remove, six query overloads, getOQL and test. Clients reach it via SegSocieHome.create(). RMI
 * transport makes RemoteException part of every signature, and each method other than test adds
 * MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface SegSocie extends EJBObject {

    /**
     * test needs only RemoteException handling and returns a String.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.SegSocieData segsocieParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This create form also submits the Vector segsocieSociedCondiPagoComponentesParam. Like the
     * two-argument create, it returns a Hashtable.
     */
    public java.util.Hashtable create (es.calteto.belcorp.mso.SegSocieData segsocieParam, java.util.Vector segsocieSociedCondiPagoComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.SegSocieData segsocieParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (es.calteto.belcorp.mso.SegSocieData segsocieParam, java.util.Vector segsocieSociedCondiPagoComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.SegSocieData segsocieParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This remove operates on the component Vector only. It is not the inherited
     * EJBObject.remove(), which removes the bean.
     */
    public void remove (java.util.Vector segsocieSociedCondiPagoComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieData segsocieFromParam, es.calteto.belcorp.mso.SegSocieData segsocieToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieData segsocieFromParam, es.calteto.belcorp.mso.SegSocieData segsocieToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This takes int bounds, so query(f, t, c, 0, 10) resolves here directly. The Integer overload
     * further down is the one that accepts null bounds.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieData segsocieFromParam, es.calteto.belcorp.mso.SegSocieData segsocieToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieData segsocieFromParam, es.calteto.belcorp.mso.SegSocieData segsocieToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieData segsocieFromParam, es.calteto.belcorp.mso.SegSocieData segsocieToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegSocieData segsocieFromParam, es.calteto.belcorp.mso.SegSocieData segsocieToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.SegSocieData segsocieParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This pairs two SegSocieData objects, as query does, and yields a Hashtable.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.SegSocieData segsocieParam,es.calteto.belcorp.mso.SegSocieData segsocieToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
