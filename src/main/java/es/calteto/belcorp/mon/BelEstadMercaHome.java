/*
 * Remote home for BelEstadMerca whose one create method returns a BelEstadMerca, declaring
 * CreateException and MareException besides RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote Home interface for BelEstadMerca.
 */
public interface BelEstadMercaHome extends EJBHome
{
   public BelEstadMerca create()
      throws CreateException, RemoteException, MareException;


}
