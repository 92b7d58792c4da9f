/*
 * Home interface whose create() returns a CalAtribEstadConta remote reference to clients.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface CalAtribEstadContaHome extends javax.ejb.EJBHome
{ 
  public CalAtribEstadConta create()
         throws javax.ejb.CreateException,java.rmi.RemoteException, MareException;
}
