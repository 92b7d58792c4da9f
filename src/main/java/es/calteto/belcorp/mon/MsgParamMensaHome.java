package es.calteto.belcorp.mon;

/**
 * Home interface for Enterprise Bean: MsgParamMensa
 */
public interface MsgParamMensaHome extends javax.ejb.EJBHome {
	/**
	 * Creates a default instance of Session Bean: MsgParamMensa
	 */
	public es.calteto.belcorp.mon.MsgParamMensa create()
		throws javax.ejb.CreateException, java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
}
