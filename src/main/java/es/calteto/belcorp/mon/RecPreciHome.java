/*
 * EJB home interface whose create hands a remote client a RecPreci reference, or fails with a
 * container, RMI or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <pre>
 * <p><b>Nombre:</b>	RecPreciHome</p>
 * </pre>
 */
 
public interface RecPreciHome extends EJBHome {
	public RecPreci create() throws CreateException, RemoteException, MareException;
}
