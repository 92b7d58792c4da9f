/*
 * Remote EJB view over BelFormaPagoTaponData with the same shape as BelFormaPago, obtained through
 * BelFormaPagoTaponHome.create(). Each call crosses RMI and so declares RemoteException; every
 * method but test() also declares MareException. Create, update and remove each have a
 * single-record form and a Vector form. The context HashMap goes to create and query but not to
 * update, remove or getOQL.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelFormaPagoTaponData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface BelFormaPagoTapon extends EJBObject
{
	public String test() throws RemoteException;
	
	public Hashtable create(BelFormaPagoTaponData obj, HashMap ctx) throws RemoteException, MareException; 

	public Hashtable create(BelFormaPagoTaponData obj, Vector objs, HashMap ctx) throws RemoteException, MareException; 

	public void update(BelFormaPagoTaponData obj) throws RemoteException, MareException; 

	public void update(BelFormaPagoTaponData obj, Vector objs) throws RemoteException, MareException; 

	public void remove(BelFormaPagoTaponData obj) throws RemoteException, MareException; 

	public void remove(Vector objs) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoTaponData obj, BelFormaPagoTaponData objResult, HashMap ctx) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoTaponData obj, BelFormaPagoTaponData objResult, HashMap ctx, Boolean debug) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoTaponData obj, BelFormaPagoTaponData objResult, HashMap ctx, int numeroPagina, int tamañoPagina) throws RemoteException, MareException; 

	/**
	 * The sixth argument here is a primitive boolean named query, unlike the Boolean debug of the
	 * boxed overload; query(a, b, ctx, 1, 20, true) matches this method without boxing, so it
	 * never reaches the debug variant.
	 */
	public Vector query(BelFormaPagoTaponData obj, BelFormaPagoTaponData objResult, HashMap ctx, int numeroPagina, int tamañoPagina, boolean query) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoTaponData obj, BelFormaPagoTaponData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoTaponData obj, BelFormaPagoTaponData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina, Boolean debug) throws RemoteException, MareException; 

	public Hashtable getOQL(BelFormaPagoTaponData obj) throws RemoteException, MareException; 

	public Hashtable getOQL(BelFormaPagoTaponData obj, BelFormaPagoTaponData objResult) throws RemoteException, MareException; 


}
