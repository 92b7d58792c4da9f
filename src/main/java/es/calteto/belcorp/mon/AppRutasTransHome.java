/*
 * Home interface whose no-argument create() returns a remote AppRutasTrans, or throws
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AppRutasTransHome extends EJBHome {
    
    public AppRutasTrans create() throws CreateException,java.rmi.RemoteException, MareException;
        
}
