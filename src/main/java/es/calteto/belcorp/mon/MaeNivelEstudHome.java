/*
 * Home interface whose no-argument create() yields a MaeNivelEstud remote reference.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface MaeNivelEstudHome extends javax.ejb.EJBHome{

 public MaeNivelEstud create() throws javax.ejb.CreateException, java.rmi.RemoteException, MareException;

}
