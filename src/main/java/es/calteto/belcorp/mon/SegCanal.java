/*
 * Remote EJB view over SegCanalData, handed out by SegCanalHome.create(). Create, update and
 * remove each come in a single-record form and a Vector form. Query comes in six forms that add a
 * debug flag, primitive or boxed paging, or both. Every call crosses RMI and must carry
 * serializable arguments.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegCanalData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SegCanal extends EJBObject
{
	public String test() throws RemoteException;
	
	public Hashtable create(SegCanalData obj, HashMap ctx) throws RemoteException, MareException; 

	/**
	 * objs is a raw Vector, so nothing at compile time limits what it holds; the returned
	 * Hashtable cannot contain null keys or values, because Hashtable rejects them.
	 */
	public Hashtable create(SegCanalData obj, Vector objs, HashMap ctx) throws RemoteException, MareException; 

	public void update(SegCanalData obj) throws RemoteException, MareException; 

	public void update(SegCanalData obj, Vector objs) throws RemoteException, MareException; 

	public void remove(SegCanalData obj) throws RemoteException, MareException; 

	public void remove(Vector objs) throws RemoteException, MareException; 

	public Vector query(SegCanalData obj, SegCanalData objResult, HashMap ctx) throws RemoteException, MareException; 

	public Vector query(SegCanalData obj, SegCanalData objResult, HashMap ctx, Boolean debug) throws RemoteException, MareException; 

	public Vector query(SegCanalData obj, SegCanalData objResult, HashMap ctx, int numeroPagina, int tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegCanalData obj, SegCanalData objResult, HashMap ctx, int numeroPagina, int tamañoPagina, boolean query) throws RemoteException, MareException; 

	public Vector query(SegCanalData obj, SegCanalData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegCanalData obj, SegCanalData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina, Boolean debug) throws RemoteException, MareException; 

	public Hashtable getOQL(SegCanalData obj) throws RemoteException, MareException; 

	public Hashtable getOQL(SegCanalData obj, SegCanalData objResult) throws RemoteException, MareException; 


}
