/*
 * Home interface for SegDeptoEmpre: its create() is the only way to obtain the remote object shown
 * above.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface SegDeptoEmpreHome extends javax.ejb.EJBHome {

    SegDeptoEmpre create() throws CreateException, RemoteException, MareException;

}
