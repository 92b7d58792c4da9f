/*
 * Home interface for CobOrdenEtapaDeuda; create() returns the remote stub or throws
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobOrdenEtapaDeudaHome extends EJBHome {

    public CobOrdenEtapaDeuda create()
        throws CreateException, java.rmi.RemoteException, MareException;

    }
