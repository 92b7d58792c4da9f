/*
 * EJB home from which a client gets a CarCodigAprob remote reference; create() may throw
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CarCodigAprobHome extends EJBHome{
    public CarCodigAprob create() throws CreateException,RemoteException,MareException;
}
