/*
 * Home interface a client looks up to obtain FacFormu; create() must be called before any FacFormu
 * method.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FacFormuHome extends EJBHome {

  public FacFormu create() throws CreateException, RemoteException, MareException;

}
