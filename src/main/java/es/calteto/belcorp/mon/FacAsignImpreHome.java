/*
 * EJB home interface whose create() gives clients a FacAsignImpre remote reference and may also
 * throw MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interface HomeInterface
 */
public interface FacAsignImpreHome extends EJBHome {
	public FacAsignImpre create() throws CreateException, RemoteException, MareException;
}
