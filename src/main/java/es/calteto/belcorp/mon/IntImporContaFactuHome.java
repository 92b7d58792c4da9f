/*
 * EJB home interface whose create() gives clients an IntImporContaFactu remote reference before
 * any business call.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IntImporContaFactuHome extends EJBHome {

    public IntImporContaFactu create() throws CreateException, RemoteException, MareException;
}
