package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *  Interface Home del EJB MsgTipoMensa
 * */
public interface MsgTipoMensaHome extends EJBHome {
   
  /**
   * Método "create" del EJB MsgTipoMensa
   *  
   * @return the MsgTipoMensa remote object.
   */
    public MsgTipoMensa create() throws CreateException,RemoteException,MareException;  

}
