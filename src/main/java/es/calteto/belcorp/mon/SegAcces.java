/*
 * Remote EJB view over SegAccesData records, reached by calling SegAccesHome.create(). Business
 * calls travel over RMI, which is why each declares RemoteException and why every argument and
 * result must be serializable. The batch forms take a raw Vector, so the compiler does not check
 * that its elements are SegAccesData.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegAccesData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SegAcces extends EJBObject
{
	public String test() throws RemoteException;
	
	public Hashtable create(SegAccesData obj, HashMap ctx) throws RemoteException, MareException; 

	public Hashtable create(SegAccesData obj, Vector objs, HashMap ctx) throws RemoteException, MareException; 

	public void update(SegAccesData obj) throws RemoteException, MareException; 

	public void update(SegAccesData obj, Vector objs) throws RemoteException, MareException; 

	public void remove(SegAccesData obj) throws RemoteException, MareException; 

	public void remove(Vector objs) throws RemoteException, MareException; 

	public Vector query(SegAccesData obj, SegAccesData objResult, HashMap ctx) throws RemoteException, MareException; 

	public Vector query(SegAccesData obj, SegAccesData objResult, HashMap ctx, Boolean debug) throws RemoteException, MareException; 

	public Vector query(SegAccesData obj, SegAccesData objResult, HashMap ctx, int numeroPagina, int tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegAccesData obj, SegAccesData objResult, HashMap ctx, int numeroPagina, int tamañoPagina, boolean query) throws RemoteException, MareException; 

	/**
	 * These are boxed page number and size parameters: query(a, b, ctx, null, null) can only bind
	 * here, because null cannot convert to the int parameters of the primitive overload.
	 */
	public Vector query(SegAccesData obj, SegAccesData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegAccesData obj, SegAccesData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina, Boolean debug) throws RemoteException, MareException; 

	public Hashtable getOQL(SegAccesData obj) throws RemoteException, MareException; 

	public Hashtable getOQL(SegAccesData obj, SegAccesData objResult) throws RemoteException, MareException; 


}
