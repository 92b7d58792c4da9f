/*
 * Home interface for CobMetodLiquiView; its create() returns the remote stub or throws
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobMetodLiquiViewHome extends EJBHome {

    public CobMetodLiquiView create()
        throws CreateException, java.rmi.RemoteException, MareException;

    }
