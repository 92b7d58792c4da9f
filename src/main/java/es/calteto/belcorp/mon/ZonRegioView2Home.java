/*
 * Home interface; create() returns the ZonRegioView2 remote reference clients need before any
 * other call.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ZonRegioView2Home extends EJBHome {
  public ZonRegioView2 create() throws CreateException, RemoteException,
      MareException;
}
