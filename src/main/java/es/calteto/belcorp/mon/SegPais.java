/*
 * Remote EJB view over SegPaisData records, reached via SegPaisHome.create(). Every method is
 * invoked remotely, so each declares RemoteException and needs serializable arguments. Writes
 * accept one record or a raw Vector of records. Reads pass the record type twice, as obj and
 * objResult, together with a context map.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SegPais extends EJBObject
{
	public String test() throws RemoteException;
	
	public Hashtable create(SegPaisData obj, HashMap ctx) throws RemoteException, MareException; 

	public Hashtable create(SegPaisData obj, Vector objs, HashMap ctx) throws RemoteException, MareException; 

	public void update(SegPaisData obj) throws RemoteException, MareException; 

	public void update(SegPaisData obj, Vector objs) throws RemoteException, MareException; 

	public void remove(SegPaisData obj) throws RemoteException, MareException; 

	public void remove(Vector objs) throws RemoteException, MareException; 

	public Vector query(SegPaisData obj, SegPaisData objResult, HashMap ctx) throws RemoteException, MareException; 

	public Vector query(SegPaisData obj, SegPaisData objResult, HashMap ctx, Boolean debug) throws RemoteException, MareException; 

	public Vector query(SegPaisData obj, SegPaisData objResult, HashMap ctx, int numeroPagina, int tamañoPagina) throws RemoteException, MareException; 

	/**
	 * query(a, b, ctx, 1, 10, false) resolves here, because int and boolean arguments match
	 * without boxing; the boxed overload with a debug flag is reached only with wrapper arguments.
	 */
	public Vector query(SegPaisData obj, SegPaisData objResult, HashMap ctx, int numeroPagina, int tamañoPagina, boolean query) throws RemoteException, MareException; 

	public Vector query(SegPaisData obj, SegPaisData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegPaisData obj, SegPaisData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina, Boolean debug) throws RemoteException, MareException; 

	public Hashtable getOQL(SegPaisData obj) throws RemoteException, MareException; 

	public Hashtable getOQL(SegPaisData obj, SegPaisData objResult) throws RemoteException, MareException; 


}
