/*
 * EJB home that hands out a CarParamCalcuLc remote reference; create() may throw CreateException,
 * RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CarParamCalcuLcHome extends EJBHome{
    public CarParamCalcuLc create() throws CreateException,RemoteException,MareException;
}
