/*
 * Home through which a client obtains a CobEtapaDeuda remote reference; create declares
 * CreateException, RemoteException and MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobEtapaDeudaHome extends EJBHome
{
	public CobEtapaDeuda create() throws CreateException, RemoteException,es.calteto.mare.common.exception.MareException;
}
