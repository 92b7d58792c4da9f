/*
 * Declares the remote client contract of an EJB session object for MaeTipoNivelSocecPersoData
 * records: a test call, create, update and remove calls, six query overloads and two getOQL forms.
 * A client first calls MaeTipoNivelSocecPersoHome.create() and then invokes these methods on the
 * returned stub. Every call crosses RMI, so each method declares RemoteException, and all except
 * test also declare MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface MaeTipoNivelSocecPerso extends EJBObject {

    /**
     * This is the only method here that declares RemoteException alone, so a caller needs no
     * MareException handler for it. It takes no input and returns a String.
     */
    public String test() throws RemoteException;


    public java.util.Hashtable create (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This works like the two-argument create but also passes a Vector named
     * maetiponivelsoceperComponentesParam next to the main record. Both create forms return a
     * Hashtable rather than a data object.
     */
    public java.util.Hashtable create (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperParam, java.util.Vector maetiponivelsoceperComponentesParam, java.util.HashMap i18nParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void update (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperParam, java.util.Vector maetiponivelsoceperComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public void remove (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This overload takes only the component Vector, with no main record. It differs from the
     * no-argument EJBObject.remove(), which discards the bean instance itself.
     */
    public void remove (java.util.Vector maetiponivelsoceperComponentesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public java.util.Vector query (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperFromParam, es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperToParam, java.util.HashMap camposEspecialesParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperFromParam, es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperToParam, java.util.HashMap camposEspecialesParam, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * The paging overloads come in int and Integer pairs. A call such as query(from, to, campos,
     * 0, 10) binds here without boxing, while only the Integer form below can carry null bounds.
     */
    public java.util.Vector query (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperFromParam, es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperFromParam, es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperToParam, java.util.HashMap camposEspecialesParam, int nroRegInicio, int nroRegFinal, boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperFromParam, es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal) throws RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperFromParam, es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperToParam, java.util.HashMap camposEspecialesParam, java.lang.Integer nroRegInicio, java.lang.Integer nroRegFinal, java.lang.Boolean isDistinct) throws RemoteException, es.calteto.mare.common.exception.MareException;


    public Hashtable getOQL(es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperParam) throws RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This takes the same pair of data objects that query takes and returns a Hashtable. The
     * one-argument form above takes a single record.
     */
    public Hashtable getOQL(es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperParam,es.calteto.belcorp.mso.MaeTipoNivelSocecPersoData maetiponivelsocecperToParam) throws RemoteException, es.calteto.mare.common.exception.MareException;


}
