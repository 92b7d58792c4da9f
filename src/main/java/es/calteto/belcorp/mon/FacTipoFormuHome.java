/*
 * EJB home whose no-argument create returns the remote FacTipoFormu interface clients call.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface FacTipoFormuHome extends javax.ejb.EJBHome {
    	public FacTipoFormu create() throws javax.ejb.CreateException, java.rmi.RemoteException,MareException;
}
