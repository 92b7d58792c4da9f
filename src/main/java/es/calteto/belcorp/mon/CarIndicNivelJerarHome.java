/*
 * EJB home returning a CarIndicNivelJerar remote reference; create() may throw CreateException,
 * RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CarIndicNivelJerarHome extends EJBHome{
    public CarIndicNivelJerar create() throws CreateException,RemoteException,MareException;
}
