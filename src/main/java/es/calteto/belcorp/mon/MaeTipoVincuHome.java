package es.calteto.belcorp.mon;

/**
 * Interfaz home del EJB que se encarga de gestionar los Tipos de Vinculo
 */
public interface MaeTipoVincuHome extends javax.ejb.EJBHome {
    /**
     * Home create methods must declare CreateException and RemoteException under EJB rules.
     */
    es.calteto.belcorp.mon.MaeTipoVincu create() throws javax.ejb.CreateException, java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
}
