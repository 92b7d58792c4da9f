/*
 * Home for FacImpreVirtuView; a client must call create() on it before using the view bean.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FacImpreVirtuViewHome extends EJBHome {

    public FacImpreVirtuView create() throws CreateException, RemoteException, MareException;

}
