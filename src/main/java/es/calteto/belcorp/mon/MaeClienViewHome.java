/*
 * Home interface whose no-argument create returns a remote MaeClienView reference to the client.
 */
package es.calteto.belcorp.mon;

public interface MaeClienViewHome extends javax.ejb.EJBHome {
	public MaeClienView create() throws javax.ejb.CreateException, java.rmi.RemoteException,
        es.calteto.mare.common.exception.MareException;
}
