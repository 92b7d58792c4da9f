/*
 * Home interface; create() returns the CccCuentCorriBanca remote object or throws CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface CccCuentCorriBancaHome extends javax.ejb.EJBHome { 
	public CccCuentCorriBanca create() throws javax.ejb.CreateException, java.rmi.RemoteException, MareException ;
}
