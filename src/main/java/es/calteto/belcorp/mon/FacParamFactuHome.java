/*
 * Home for FacParamFactu; create() must be called on it before any FacParamFactu method.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FacParamFactuHome extends EJBHome {

  public FacParamFactu create() throws CreateException, RemoteException, MareException;

}
