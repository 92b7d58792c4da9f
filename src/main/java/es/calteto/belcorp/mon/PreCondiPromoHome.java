/*
 * Home interface whose no-argument create() yields a PreCondiPromo remote reference, or fails with
 * CreateException, RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *	Interfaz home del modelo.
 */
public interface PreCondiPromoHome extends EJBHome { 
	PreCondiPromo create() 
			throws CreateException, RemoteException, MareException; 
}
