package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home para construir los objetos EJB remotos
 */
public interface PedTipoDespaHome extends EJBHome {
    /**
     * Callers of create must handle MareException besides CreateException and RemoteException.
     */
    public PedTipoDespa create() throws CreateException, RemoteException,MareException;
}
