/*
 * Home interface whose create() returns a CalTipoGestiClien remote reference.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface CalTipoGestiClienHome extends javax.ejb.EJBHome
{
  public CalTipoGestiClien create()
         throws javax.ejb.CreateException,java.rmi.RemoteException, MareException;
}
