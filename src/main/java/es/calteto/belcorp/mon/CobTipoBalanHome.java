/*
 * Home interface whose no-argument create obtains a CobTipoBalan remote instance.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobTipoBalanHome extends EJBHome{
  CobTipoBalan create() throws CreateException, RemoteException;
}
