/*
 * Home interface whose no-argument create returns the SegTipoPerio remote object.
 */
package es.calteto.belcorp.mon;

/**
   * Interface Home del EJB SegTipoPerio.
   */
public interface SegTipoPerioHome extends javax.ejb.EJBHome
{
    public es.calteto.belcorp.mon.SegTipoPerio create () 
      throws javax.ejb.CreateException,java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

}
