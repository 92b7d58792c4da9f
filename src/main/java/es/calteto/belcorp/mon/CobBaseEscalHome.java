package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the home interface for CobBaseEscal enterprise bean.
 */
public interface CobBaseEscalHome extends EJBHome {
  /**
   * Takes no arguments, matching the argument-less ejbCreate of the bean.
   */
  public CobBaseEscal create() throws CreateException, RemoteException;
}
