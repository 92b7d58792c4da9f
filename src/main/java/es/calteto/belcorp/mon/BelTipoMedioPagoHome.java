/*
 * Remote home for BelTipoMedioPago, whose one create method returns a BelTipoMedioPago and
 * declares CreateException and MareException besides RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote Home interface for BelTipoMedioPago.
 */
public interface BelTipoMedioPagoHome extends EJBHome
{
   public BelTipoMedioPago create()
      throws CreateException, RemoteException, MareException;


}
