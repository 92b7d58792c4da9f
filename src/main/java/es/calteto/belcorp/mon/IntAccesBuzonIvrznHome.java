/*
 * Home interface through which clients obtain a fresh IntAccesBuzonIvrzn remote reference via
 * create().
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IntAccesBuzonIvrznHome extends EJBHome {
  public IntAccesBuzonIvrzn create() throws CreateException, RemoteException,
      MareException;
}
