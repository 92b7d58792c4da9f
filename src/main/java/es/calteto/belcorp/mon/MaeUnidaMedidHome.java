/*
 * Home interface whose no-argument create() hands clients a MaeUnidaMedid remote stub.
 */
package es.calteto.belcorp.mon;

public  interface MaeUnidaMedidHome extends javax.ejb.EJBHome {
	public MaeUnidaMedid create() 
		throws javax.ejb.CreateException, java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

}
