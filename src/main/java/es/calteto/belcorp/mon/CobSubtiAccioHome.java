/*
 * Home interface whose create() returns a new remote CobSubtiAccio session reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobSubtiAccioHome extends EJBHome {

  public CobSubtiAccio create() throws CreateException, RemoteException;

}
