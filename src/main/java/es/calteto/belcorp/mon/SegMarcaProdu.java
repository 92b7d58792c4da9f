/*
 * Remote EJB contract for SegMarcaProduData records, offering a test call, two create, two update
 * and two remove forms, six query overloads and two getOQL forms. A client obtains the object
 * through SegMarcaProduHome.create() and then calls these methods over RMI. Each method declares
 * RemoteException, and all methods but test also declare MareException, so callers must handle
 * both.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface SegMarcaProdu extends EJBObject {

    /**
     * Only RemoteException can come from test. It takes nothing and returns a String.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * The longer create also ships the Vector segmarcaprouMarcaProdInstaAcctoPaisComponentesParam
     * with the record and i18n map, and it still returns a Hashtable.
     */
    public java.util.Hashtable create (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouParam, java.util.Vector segmarcaprouMarcaProdInstaAcctoPaisComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouParam, java.util.Vector segmarcaprouMarcaProdInstaAcctoPaisComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This remove receives only the component Vector. Since it has a parameter, it stays separate
     * from EJBObject.remove(), which ends the bean instance.
     */
    public void remove (java.util.Vector segmarcaprouMarcaProdInstaAcctoPaisComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouFromParam, es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouFromParam, es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouFromParam, es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * The isDistinct flag here is a primitive boolean, so it can never be null. Use the Boolean
     * overload below when the flag may be absent.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouFromParam, es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouFromParam, es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouFromParam, es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This mirrors query's pair of data-object arguments but returns a Hashtable instead of a
     * Vector.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouParam,es.calteto.belcorp.mso.SegMarcaProduData segmarcaprouToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
