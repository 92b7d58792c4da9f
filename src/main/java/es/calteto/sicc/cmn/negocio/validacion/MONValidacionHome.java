package es.calteto.sicc.cmn.negocio.validacion;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the validation of the references a record holds.
 */
public interface MONValidacionHome extends EJBHome {

  MONValidacion create() throws CreateException, RemoteException;
}
