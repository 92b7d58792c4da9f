/*
 * Home interface whose no-argument create() hands clients a PedAtribEspec remote stub.
 */
package es.calteto.belcorp.mon;

public  interface PedAtribEspecHome extends javax.ejb.EJBHome {
	public PedAtribEspec create() 
		throws javax.ejb.CreateException, java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

}
