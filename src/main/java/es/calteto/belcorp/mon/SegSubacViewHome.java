package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * create() takes no arguments and returns the remote SegSubacView declared in this package.
 */
public interface SegSubacViewHome extends EJBHome
{
  /**
   * The standard (generated) Home interface method
   * 
   * @return SegSubacView
   */
  SegSubacView create() throws CreateException, RemoteException, MareException;

}
