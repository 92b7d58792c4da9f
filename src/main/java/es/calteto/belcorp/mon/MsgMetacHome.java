package es.calteto.belcorp.mon;

/**
 * Home interface for Enterprise Bean: MsgMetac
 */
public interface MsgMetacHome extends javax.ejb.EJBHome {
	/**
	 * Creates a default instance of Session Bean: MsgMetac
	 */
	public es.calteto.belcorp.mon.MsgMetac create()
		throws javax.ejb.CreateException, java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
}
