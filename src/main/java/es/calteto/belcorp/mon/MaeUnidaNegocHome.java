package es.calteto.belcorp.mon;

/**
 * Interfaz home del EJB que gestiona las Unidades de Negocio
 */
public interface MaeUnidaNegocHome extends javax.ejb.EJBHome {
    /**
     * Returns a remote MaeUnidaNegoc; EJB rules require both declared exceptions.
     */
    es.calteto.belcorp.mon.MaeUnidaNegoc create() throws javax.ejb.CreateException, java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
}
