/*
 * Home interface whose create() supplies the SegNacio remote stub needed before any business call.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface SegNacioHome extends javax.ejb.EJBHome {

    SegNacio create() throws CreateException, RemoteException, MareException;

}
