package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

/**
 * Home used to obtain GenDetaSiccWithDefault references. create throws CreateException on failure.
 */
public interface GenDetaSiccWithDefaultHome extends javax.ejb.EJBHome {
	 /**
	  * Método create de la home 
	  * @return La interface remota del componente */
	public GenDetaSiccWithDefault create()
    		throws javax.ejb.CreateException,
    		java.rmi.RemoteException, MareException;
}
