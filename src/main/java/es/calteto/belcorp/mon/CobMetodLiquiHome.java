/*
 * Home interface whose create() returns a CobMetodLiqui remote stub, or throws CreateException,
 * RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobMetodLiquiHome extends EJBHome {

    public CobMetodLiqui create()
        throws CreateException, java.rmi.RemoteException, MareException;

    }
