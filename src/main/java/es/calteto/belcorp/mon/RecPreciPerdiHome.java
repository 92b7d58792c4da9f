/*
 * EJB home interface whose create() gives clients a RecPreciPerdi remote reference, or fails with
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RecPreciPerdiHome extends EJBHome
{
 	RecPreciPerdi create()
 	 throws CreateException, RemoteException, MareException;
 	


}
