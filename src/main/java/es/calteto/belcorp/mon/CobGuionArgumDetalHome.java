/*
 * Home through which a client obtains a CobGuionArgumDetal remote reference; create declares
 * CreateException, RemoteException and MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CobGuionArgumDetalHome extends EJBHome
{
	public CobGuionArgumDetal create() throws CreateException, RemoteException,es.calteto.mare.common.exception.MareException;
}
