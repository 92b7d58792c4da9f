package es.calteto.belcorp.mon;

/**
 * Home interface for Enterprise Bean: MsgMedioEnvio
 */
public interface MsgMedioEnvioHome extends javax.ejb.EJBHome {
	/**
	 * Creates a default instance of Session Bean: MsgMedioEnvio
	 */
	public es.calteto.belcorp.mon.MsgMedioEnvio create()
		throws javax.ejb.CreateException, java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
}
