/*
 * EJB home that yields a CarCondiEvaluNr remote reference; create() may throw CreateException,
 * RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CarCondiEvaluNrHome extends EJBHome{
    public CarCondiEvaluNr create() throws CreateException,RemoteException,MareException;
}
