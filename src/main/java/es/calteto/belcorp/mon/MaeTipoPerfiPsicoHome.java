package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 
 * Home interface para session bean "MaeTipoPerfiPsico"
 * 
 */
public interface MaeTipoPerfiPsicoHome extends EJBHome
{
   /**
    *  @return MaeTipoPerfiPsico. Ejb
    */
   public MaeTipoPerfiPsico create() throws CreateException, RemoteException, MareException;

}
