/*
 * Remote EJB view over BelFormaPagoData records. A client gets it from BelFormaPagoHome.create(),
 * and each call then crosses RMI, so every argument and result must be serializable. Writes take
 * either one record or a raw Vector batch through create, update and remove. Reads go through the
 * query overloads or getOQL.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelFormaPagoData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface BelFormaPago extends EJBObject
{
	public String test() throws RemoteException;
	
	public Hashtable create(BelFormaPagoData obj, HashMap ctx) throws RemoteException, MareException; 

	public Hashtable create(BelFormaPagoData obj, Vector objs, HashMap ctx) throws RemoteException, MareException; 

	public void update(BelFormaPagoData obj) throws RemoteException, MareException; 

	public void update(BelFormaPagoData obj, Vector objs) throws RemoteException, MareException; 

	public void remove(BelFormaPagoData obj) throws RemoteException, MareException; 

	public void remove(Vector objs) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoData obj, BelFormaPagoData objResult, HashMap ctx) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoData obj, BelFormaPagoData objResult, HashMap ctx, Boolean debug) throws RemoteException, MareException; 

	/**
	 * query(a, b, ctx, 2, 10) with int literals binds to this overload, while two Integer
	 * variables bind to the boxed one below, because Java takes an exact match before unboxing;
	 * only the boxed form accepts null.
	 */
	public Vector query(BelFormaPagoData obj, BelFormaPagoData objResult, HashMap ctx, int numeroPagina, int tamañoPagina) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoData obj, BelFormaPagoData objResult, HashMap ctx, int numeroPagina, int tamañoPagina, boolean query) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoData obj, BelFormaPagoData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina) throws RemoteException, MareException; 

	public Vector query(BelFormaPagoData obj, BelFormaPagoData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina, Boolean debug) throws RemoteException, MareException; 

	public Hashtable getOQL(BelFormaPagoData obj) throws RemoteException, MareException; 

	public Hashtable getOQL(BelFormaPagoData obj, BelFormaPagoData objResult) throws RemoteException, MareException; 


}
