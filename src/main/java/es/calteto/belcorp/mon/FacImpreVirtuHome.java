/*
 * Home for FacImpreVirtu; calling create() here is the first step before any remote method.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FacImpreVirtuHome extends EJBHome {

    public FacImpreVirtu create() throws CreateException, RemoteException, MareException;

}
