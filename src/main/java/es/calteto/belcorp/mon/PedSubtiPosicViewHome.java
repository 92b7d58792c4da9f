/*
 * Home through which a client obtains a PedSubtiPosicView remote reference by calling create.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home para construir los objetos EJB remotos
 */
public interface PedSubtiPosicViewHome extends EJBHome {
     public PedSubtiPosicView create() throws CreateException, RemoteException,MareException;
}
