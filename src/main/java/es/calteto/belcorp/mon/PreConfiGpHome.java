/*
 * Home for PreConfiGp; create() must run first to get the stub every PreConfiGp call goes through.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PreConfiGpHome extends EJBHome {
  public PreConfiGp create()
	  throws CreateException, RemoteException, MareException;
}
