/*
 * Remote EJB view over SegMonedData records, obtained through SegMonedHome.create(). Calls run
 * over RMI, so each declares RemoteException and its arguments must be serializable. Single-record
 * and raw-Vector forms exist for create, update and remove. Queries come with an optional debug
 * flag and with primitive or boxed paging.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegMonedData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SegMoned extends EJBObject
{
	public String test() throws RemoteException;
	
	public Hashtable create(SegMonedData obj, HashMap ctx) throws RemoteException, MareException; 

	public Hashtable create(SegMonedData obj, Vector objs, HashMap ctx) throws RemoteException, MareException; 

	public void update(SegMonedData obj) throws RemoteException, MareException; 

	public void update(SegMonedData obj, Vector objs) throws RemoteException, MareException; 

	public void remove(SegMonedData obj) throws RemoteException, MareException; 

	public void remove(Vector objs) throws RemoteException, MareException; 

	public Vector query(SegMonedData obj, SegMonedData objResult, HashMap ctx) throws RemoteException, MareException; 

	public Vector query(SegMonedData obj, SegMonedData objResult, HashMap ctx, Boolean debug) throws RemoteException, MareException; 

	public Vector query(SegMonedData obj, SegMonedData objResult, HashMap ctx, int numeroPagina, int tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegMonedData obj, SegMonedData objResult, HashMap ctx, int numeroPagina, int tamañoPagina, boolean query) throws RemoteException, MareException; 

	/**
	 * Passing two Integer variables binds here rather than to the int form, and only this form
	 * lets a caller pass null for the page number or size.
	 */
	public Vector query(SegMonedData obj, SegMonedData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegMonedData obj, SegMonedData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina, Boolean debug) throws RemoteException, MareException; 

	public Hashtable getOQL(SegMonedData obj) throws RemoteException, MareException; 

	public Hashtable getOQL(SegMonedData obj, SegMonedData objResult) throws RemoteException, MareException; 


}
