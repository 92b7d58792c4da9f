/*
 * Defines the remote EJB operations on SegTipoViaData records: create, update and remove in two
 * forms each, six query overloads, two getOQL forms and test. A client obtains the object via
 * SegTipoViaHome.create() and calls it over RMI. Every signature therefore carries
 * RemoteException, and all methods but test also carry MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface SegTipoVia extends EJBObject {

    /**
     * test declares only RemoteException and returns a String.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.SegTipoViaData segtipoviaParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * In this create, the Vector segtipovia1ComponentesParam accompanies the record and the i18n
     * map, and the result is a Hashtable.
     */
    public java.util.Hashtable create (es.calteto.belcorp.mso.SegTipoViaData segtipoviaParam, java.util.Vector segtipovia1ComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.SegTipoViaData segtipoviaParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (es.calteto.belcorp.mso.SegTipoViaData segtipoviaParam, java.util.Vector segtipovia1ComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.SegTipoViaData segtipoviaParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This remove receives only the component Vector. It does not override EJBObject.remove(),
     * which takes no arguments and removes the bean.
     */
    public void remove (java.util.Vector segtipovia1ComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoViaData segtipoviaFromParam, es.calteto.belcorp.mso.SegTipoViaData segtipoviaToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoViaData segtipoviaFromParam, es.calteto.belcorp.mso.SegTipoViaData segtipoviaToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoViaData segtipoviaFromParam, es.calteto.belcorp.mso.SegTipoViaData segtipoviaToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoViaData segtipoviaFromParam, es.calteto.belcorp.mso.SegTipoViaData segtipoviaToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * Integer bounds may be null here, which the int overload cannot accept. A call that passes
     * plain int literals resolves to the int version instead.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoViaData segtipoviaFromParam, es.calteto.belcorp.mso.SegTipoViaData segtipoviaToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoViaData segtipoviaFromParam, es.calteto.belcorp.mso.SegTipoViaData segtipoviaToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.SegTipoViaData segtipoviaParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This takes two SegTipoViaData objects, as query does, and returns a Hashtable.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.SegTipoViaData segtipoviaParam,es.calteto.belcorp.mso.SegTipoViaData segtipoviaToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
