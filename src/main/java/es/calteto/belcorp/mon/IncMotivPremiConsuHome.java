/*
 * Factory interface: create hands back a remote IncMotivPremiConsu reference, or throws
 * CreateException if the container cannot create one.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IncMotivPremiConsuHome extends EJBHome  {

	public IncMotivPremiConsu create() throws CreateException,RemoteException, MareException;
}
