package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

/**
 * Home used to obtain SegIdiom references. create throws CreateException when creation fails.
 */
public interface SegIdiomHome extends javax.ejb.EJBHome {
	 /**
	  * Método create de la home 
	  * @return La interface remota del componente */
	public SegIdiom create()
    		throws javax.ejb.CreateException,
    		java.rmi.RemoteException, MareException;
}
