/*
 * Home for SegMarcaCorpoMarcaProdu beans; create() returns its remote reference or throws
 * CreateException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SegMarcaCorpoMarcaProduHome extends EJBHome
{
	public SegMarcaCorpoMarcaProdu create() throws CreateException, RemoteException, MareException;
}
