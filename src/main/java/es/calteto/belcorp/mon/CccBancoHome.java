/*
 * Home interface whose no-argument create hands the client a remote CccBanco reference.
 */
package es.calteto.belcorp.mon;

public interface CccBancoHome extends javax.ejb.EJBHome {
	public CccBanco create() throws javax.ejb.CreateException, java.rmi.RemoteException,
        es.calteto.mare.common.exception.MareException;
}
