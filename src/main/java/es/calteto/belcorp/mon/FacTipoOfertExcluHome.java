package es.calteto.belcorp.mon;

/**
 * Interface del Home del Session Bean FacTipoOfertExclu.
 */
public interface FacTipoOfertExcluHome extends javax.ejb.EJBHome
{

	 /**
	  * Takes no arguments; callers must handle CreateException and RemoteException.
	  */
	 public FacTipoOfertExclu create()
		  throws javax.ejb.CreateException, java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

}
