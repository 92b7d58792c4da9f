/*
 * Home interface; create() gives clients a CccSubpr remote reference.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface CccSubprHome extends javax.ejb.EJBHome { 
	public CccSubpr create() throws javax.ejb.CreateException, java.rmi.RemoteException, MareException ;
}
