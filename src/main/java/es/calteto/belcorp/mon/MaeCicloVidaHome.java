/*
 * Home for MaeCicloVida; calling create yields the remote stub, or throws CreateException if
 * creation fails.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MaeCicloVidaHome extends EJBHome
{
    public MaeCicloVida create() throws CreateException, RemoteException,MareException;
    
}
