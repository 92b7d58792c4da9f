/*
 * Home interface; clients call create() to obtain a CccCuentConta remote reference.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface CccCuentContaHome extends javax.ejb.EJBHome { 
	public CccCuentConta create() throws javax.ejb.CreateException, java.rmi.RemoteException, MareException ;
}
