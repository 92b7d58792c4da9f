/*
 * EJB home interface whose create obtains a ZonZonaView remote reference.
 */
package es.calteto.belcorp.mon;

public interface ZonZonaViewHome extends javax.ejb.EJBHome {
	public ZonZonaView create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
