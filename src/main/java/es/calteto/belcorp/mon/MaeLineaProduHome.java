/*
 * Home interface whose no-argument create() yields a MaeLineaProdu remote reference.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface MaeLineaProduHome extends javax.ejb.EJBHome{

 public MaeLineaProdu create() throws javax.ejb.CreateException, java.rmi.RemoteException, MareException;

}
