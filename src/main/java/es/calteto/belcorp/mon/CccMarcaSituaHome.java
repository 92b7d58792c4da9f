/*
 * Home interface; create() hands clients the CccMarcaSitua remote object.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

public interface CccMarcaSituaHome extends javax.ejb.EJBHome { 
	public CccMarcaSitua create() throws javax.ejb.CreateException, java.rmi.RemoteException, MareException ;
}
