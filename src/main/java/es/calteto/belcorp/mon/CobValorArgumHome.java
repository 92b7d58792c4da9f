/*
 * Home interface whose create() returns a CobValorArgum remote stub, or throws CreateException,
 * RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobValorArgumHome extends EJBHome {

    public CobValorArgum create()
        throws CreateException, java.rmi.RemoteException, MareException;

    }
