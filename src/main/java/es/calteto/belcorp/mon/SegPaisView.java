/*
 * Remote EJB view over SegPaisViewData, handed out by SegPaisViewHome.create(). Each call crosses
 * RMI, so it declares RemoteException and needs serializable arguments. The create, update and
 * remove methods each come in a single-record form and a raw Vector batch form. Of all the
 * methods, only create and query take the context HashMap.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SegPaisView extends EJBObject
{
	public String test() throws RemoteException;
	
	public Hashtable create(SegPaisViewData obj, HashMap ctx) throws RemoteException, MareException; 

	public Hashtable create(SegPaisViewData obj, Vector objs, HashMap ctx) throws RemoteException, MareException; 

	public void update(SegPaisViewData obj) throws RemoteException, MareException; 

	public void update(SegPaisViewData obj, Vector objs) throws RemoteException, MareException; 

	public void remove(SegPaisViewData obj) throws RemoteException, MareException; 

	public void remove(Vector objs) throws RemoteException, MareException; 

	public Vector query(SegPaisViewData obj, SegPaisViewData objResult, HashMap ctx) throws RemoteException, MareException; 

	public Vector query(SegPaisViewData obj, SegPaisViewData objResult, HashMap ctx, Boolean debug) throws RemoteException, MareException; 

	public Vector query(SegPaisViewData obj, SegPaisViewData objResult, HashMap ctx, int numeroPagina, int tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegPaisViewData obj, SegPaisViewData objResult, HashMap ctx, int numeroPagina, int tamañoPagina, boolean query) throws RemoteException, MareException; 

	public Vector query(SegPaisViewData obj, SegPaisViewData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegPaisViewData obj, SegPaisViewData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina, Boolean debug) throws RemoteException, MareException; 

	/**
	 * getOQL returns a Hashtable, which never holds null keys or values, so a null from get()
	 * means only that the key is absent.
	 */
	public Hashtable getOQL(SegPaisViewData obj) throws RemoteException, MareException; 

	public Hashtable getOQL(SegPaisViewData obj, SegPaisViewData objResult) throws RemoteException, MareException; 


}
