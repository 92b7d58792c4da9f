/*
 * Home for FacFormuView; a client must call create() here before using any view method.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FacFormuViewHome extends EJBHome {

    public FacFormuView create() throws CreateException, RemoteException, MareException;

}
