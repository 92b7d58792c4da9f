/*
 * Home interface whose no-argument create returns a CobArgumObligVolun remote reference.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobArgumObligVolunHome extends EJBHome {
    public CobArgumObligVolun create() throws CreateException, RemoteException;
}
