/*
 * Home interface whose create() hands clients a remote CarParamNr; it may also throw
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CarParamNrHome extends EJBHome {

    public CarParamNr create() throws CreateException, RemoteException, MareException;

}
