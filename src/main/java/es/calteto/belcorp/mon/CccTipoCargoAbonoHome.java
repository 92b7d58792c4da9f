/*
 * Remote EJB home whose create returns a CccTipoCargoAbono, throwing CreateException,
 * RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CccTipoCargoAbonoHome extends EJBHome {

    public CccTipoCargoAbono create()
    	throws CreateException, RemoteException, MareException;

}
