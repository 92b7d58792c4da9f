/*
 * EJB home interface whose create() gives clients a RecResulChequ remote reference, or fails with
 * a checked exception.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RecResulChequHome extends EJBHome
{
	RecResulChequ create()
 	 throws CreateException, RemoteException, MareException;
}
