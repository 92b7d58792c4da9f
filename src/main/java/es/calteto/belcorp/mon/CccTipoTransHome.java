/*
 * Home interface that hands out CccTipoTrans remote references through its no-argument create
 * method.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CccTipoTransHome  extends EJBHome
{
    public CccTipoTrans create() throws CreateException, RemoteException,MareException;
}
