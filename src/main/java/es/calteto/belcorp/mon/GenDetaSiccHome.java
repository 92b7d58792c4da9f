package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

/**
 * Home used to obtain GenDetaSicc references. create throws CreateException when creation fails.
 */
public interface GenDetaSiccHome extends javax.ejb.EJBHome {
	 /**
	  * Método create de la home 
	  * @return La interface remota del componente */
	public GenDetaSicc create()
    		throws javax.ejb.CreateException,
    		java.rmi.RemoteException, MareException;
}
