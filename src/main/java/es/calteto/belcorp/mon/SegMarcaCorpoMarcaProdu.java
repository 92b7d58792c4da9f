/*
 * Remote EJB view over SegMarcaCorpoMarcaProduData records, handed out by
 * SegMarcaCorpoMarcaProduHome.create(). Each call crosses RMI, so it declares RemoteException and
 * needs serializable arguments; every method except test() may also raise MareException. Create,
 * update and remove each take a single record or a raw Vector batch. Only create and query receive
 * the context HashMap.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegMarcaCorpoMarcaProduData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SegMarcaCorpoMarcaProdu extends EJBObject
{
	public String test() throws RemoteException;
	
	public Hashtable create(SegMarcaCorpoMarcaProduData obj, HashMap ctx) throws RemoteException, MareException; 

	public Hashtable create(SegMarcaCorpoMarcaProduData obj, Vector objs, HashMap ctx) throws RemoteException, MareException; 

	public void update(SegMarcaCorpoMarcaProduData obj) throws RemoteException, MareException; 

	public void update(SegMarcaCorpoMarcaProduData obj, Vector objs) throws RemoteException, MareException; 

	public void remove(SegMarcaCorpoMarcaProduData obj) throws RemoteException, MareException; 

	public void remove(Vector objs) throws RemoteException, MareException; 

	public Vector query(SegMarcaCorpoMarcaProduData obj, SegMarcaCorpoMarcaProduData objResult, HashMap ctx) throws RemoteException, MareException; 

	public Vector query(SegMarcaCorpoMarcaProduData obj, SegMarcaCorpoMarcaProduData objResult, HashMap ctx, Boolean debug) throws RemoteException, MareException; 

	/**
	 * Literal ints such as query(a, b, ctx, 3, 50) bind here rather than to the Integer overload,
	 * since Java prefers the match that needs no boxing.
	 */
	public Vector query(SegMarcaCorpoMarcaProduData obj, SegMarcaCorpoMarcaProduData objResult, HashMap ctx, int numeroPagina, int tamañoPagina) throws RemoteException, MareException; 

	public Vector query(SegMarcaCorpoMarcaProduData obj, SegMarcaCorpoMarcaProduData objResult, HashMap ctx, int numeroPagina, int tamañoPagina, boolean query) throws RemoteException, MareException; 

	public Vector query(SegMarcaCorpoMarcaProduData obj, SegMarcaCorpoMarcaProduData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina) throws RemoteException, MareException; 

	/**
	 * Integer page values with a Boolean flag bind here; if the page values are ints, the call
	 * binds to the primitive six-argument form instead, whose flag is named query.
	 */
	public Vector query(SegMarcaCorpoMarcaProduData obj, SegMarcaCorpoMarcaProduData objResult, HashMap ctx, Integer numeroPagina, Integer tamañoPagina, Boolean debug) throws RemoteException, MareException; 

	public Hashtable getOQL(SegMarcaCorpoMarcaProduData obj) throws RemoteException, MareException; 

	public Hashtable getOQL(SegMarcaCorpoMarcaProduData obj, SegMarcaCorpoMarcaProduData objResult) throws RemoteException, MareException; 


}
