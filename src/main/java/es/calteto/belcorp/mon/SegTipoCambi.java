/*
 * Remote EJB interface for SegTipoCambiData records, covering create, update, remove, six query
 * forms, getOQL and test. Callers must obtain it through SegTipoCambiHome.create() before calling
 * anything else. Every method declares RemoteException because calls cross RMI, and all methods
 * except test also declare MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface SegTipoCambi extends EJBObject {

    /**
     * The one method without MareException in its throws clause: test takes no input and returns a
     * String.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.SegTipoCambiData segtipocambParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This create adds the Vector segtipocambSegtipocompoComponentesParam next to the record. It
     * returns a Hashtable, the same as the shorter create.
     */
    public java.util.Hashtable create (es.calteto.belcorp.mso.SegTipoCambiData segtipocambParam, java.util.Vector segtipocambSegtipocompoComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.SegTipoCambiData segtipocambParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (es.calteto.belcorp.mso.SegTipoCambiData segtipocambParam, java.util.Vector segtipocambSegtipocompoComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.SegTipoCambiData segtipocambParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This remove deletes by component Vector alone. It is an overload, not the inherited
     * EJBObject.remove(), which ends the bean.
     */
    public void remove (java.util.Vector segtipocambSegtipocompoComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoCambiData segtipocambFromParam, es.calteto.belcorp.mso.SegTipoCambiData segtipocambToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoCambiData segtipocambFromParam, es.calteto.belcorp.mso.SegTipoCambiData segtipocambToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * With int bounds, a literal call such as query(f, t, c, 0, 100) selects this overload without
     * boxing. Only the Integer version can take null.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoCambiData segtipocambFromParam, es.calteto.belcorp.mso.SegTipoCambiData segtipocambToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoCambiData segtipocambFromParam, es.calteto.belcorp.mso.SegTipoCambiData segtipocambToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoCambiData segtipocambFromParam, es.calteto.belcorp.mso.SegTipoCambiData segtipocambToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.SegTipoCambiData segtipocambFromParam, es.calteto.belcorp.mso.SegTipoCambiData segtipocambToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.SegTipoCambiData segtipocambParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This takes a pair of SegTipoCambiData objects, like query, and returns a Hashtable.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.SegTipoCambiData segtipocambParam,es.calteto.belcorp.mso.SegTipoCambiData segtipocambToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
