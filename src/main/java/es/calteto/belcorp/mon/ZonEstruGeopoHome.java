/*
 * Home interface implemented by the container; clients call create() on it to obtain a
 * ZonEstruGeopo remote reference.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ZonEstruGeopoHome extends EJBHome {
    public ZonEstruGeopo create() throws CreateException , RemoteException , MareException;
}
