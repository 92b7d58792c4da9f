package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home para construir los objetos EJB remotos
 */
public interface PedGrupoProceHome extends EJBHome {
     /**
      * Callers of create must handle MareException besides CreateException and RemoteException.
      */
     public PedGrupoProce create() throws CreateException, RemoteException,MareException;
}
