/*
 * Remote EJB view over SegCanalViewData records, obtained from SegCanalViewHome.create(). Each
 * business method goes over RMI and declares RemoteException; all of them except test() also
 * declare MareException. Batch writes use a raw Vector next to the single-record forms. Queries
 * take the same record type twice, once as obj and once as objResult, plus a context map.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegCanalViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SegCanalView extends EJBObject
{
	public String test() throws RemoteException;
	
	public Hashtable create(SegCanalViewData obj, HashMap ctx) throws RemoteException, MareException; 

	public Hashtable create(SegCanalViewData obj, Vector objs, HashMap ctx) throws RemoteException, MareException; 

	public void update(SegCanalViewData obj) throws RemoteException, MareException; 

	public void update(SegCanalViewData obj, Vector objs) throws RemoteException, MareException; 

	public void remove(SegCanalViewData obj) throws RemoteException, MareException; 

	public void remove(Vector objs) throws RemoteException, MareException; 

	public Vector query(SegCanalViewData obj, SegCanalViewData objResult, HashMap ctx) throws RemoteException, MareException; 

	public Vector query(SegCanalViewData obj, SegCanalViewData objResult, HashMap ctx, Boolean debug) throws RemoteException, MareException; 

	public Vector query(SegCanalViewData obj, SegCanalViewData objResult, HashMap ctx, int numeroPagina, int tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegCanalViewData obj, SegCanalViewData objResult, HashMap ctx, int numeroPagina, int tamañoPagina, boolean query) throws RemoteException, MareException; 

	public Vector query(SegCanalViewData obj, SegCanalViewData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegCanalViewData obj, SegCanalViewData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina, Boolean debug) throws RemoteException, MareException; 

	/**
	 * getOQL takes no context map, unlike create and query. It returns a Hashtable, and because
	 * Hashtable cannot store null values, get() on it yields null only for absent keys.
	 */
	public Hashtable getOQL(SegCanalViewData obj) throws RemoteException, MareException; 

	public Hashtable getOQL(SegCanalViewData obj, SegCanalViewData objResult) throws RemoteException, MareException; 


}
