package es.calteto.belcorp.mon;

/**
 * Home interface for Enterprise Bean: MsgMedioEnvioPais
 */
public interface MsgMedioEnvioPaisHome extends javax.ejb.EJBHome {
	/**
	 * Creates a default instance of Session Bean: MsgMedioEnvioPais
	 */
	public es.calteto.belcorp.mon.MsgMedioEnvioPais create()
		throws javax.ejb.CreateException, java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
}
