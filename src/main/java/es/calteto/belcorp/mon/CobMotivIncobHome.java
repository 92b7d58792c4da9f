/*
 * Home interface whose create() yields a CobMotivIncob remote stub, or throws CreateException,
 * RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobMotivIncobHome extends EJBHome {

    public CobMotivIncob create()
        throws CreateException, java.rmi.RemoteException, MareException;

    }
