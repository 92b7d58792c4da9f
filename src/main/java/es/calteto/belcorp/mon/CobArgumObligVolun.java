/*
 * Remote EJB contract for CobArgumObligVolunData records, with create, update, remove, query and
 * getOQL operations that each throw RemoteException because calls cross RMI. Most methods take a
 * data object, and query and getOQL can also take a second one of the same type. The create and
 * getOQL methods return a raw Hashtable and query returns a raw Vector, so callers must cast
 * elements.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobArgumObligVolunData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobArgumObligVolun extends EJBObject 
{
	public String test()
		throws RemoteException;
	public Hashtable create(CobArgumObligVolunData cobArgumObligVolunData, HashMap session)
		throws RemoteException;
	public Hashtable create(CobArgumObligVolunData cobArgumObligVolunData, Vector vResult, HashMap session)
		throws RemoteException;
	public void update(CobArgumObligVolunData cobArgumObligVolunData)
		throws RemoteException;
	public void update(CobArgumObligVolunData cobArgumObligVolunData, Vector vResult)
		throws RemoteException;
	public void remove(CobArgumObligVolunData cobArgumObligVolunData)
		throws RemoteException;
	/**
	 * This remove(Vector) differs from the no-argument remove() inherited from EJBObject, which
	 * ends the bean instance rather than taking data.
	 */
	public void remove(Vector vResult)
		throws RemoteException;
	/**
	 * This is the base form with no paging and no order; the later overloads add iCount and
	 * iMaxResults as int or Integer, and order as boolean or Boolean.
	 */
	public Vector query(CobArgumObligVolunData cobArgumObligVolunData, CobArgumObligVolunData cobArgumObligVolunDataClau, HashMap session)
		throws RemoteException;
	public Vector query(CobArgumObligVolunData cobArgumObligVolunData, CobArgumObligVolunData cobArgumObligVolunDataClau, HashMap session, Boolean order)
		throws RemoteException;
	public Vector query(CobArgumObligVolunData cobArgumObligVolunData, CobArgumObligVolunData cobArgumObligVolunDataClau, HashMap session, int iCount, int iMaxResults)
		throws RemoteException;
	public Vector query(CobArgumObligVolunData cobArgumObligVolunData, CobArgumObligVolunData cobArgumObligVolunDataClau, HashMap session, int iCount, int iMaxResults, boolean order)
		throws RemoteException;
	/**
	 * Passing Integer objects or null for the counts selects this overload; int literals select
	 * the primitive form above it.
	 */
	public Vector query(CobArgumObligVolunData cobArgumObligVolunData, CobArgumObligVolunData cobArgumObligVolunDataClau, HashMap session, Integer iCount, Integer iMaxResults)
		throws RemoteException;
	public Vector query(CobArgumObligVolunData cobArgumObligVolunData, CobArgumObligVolunData cobArgumObligVolunDataClau, HashMap session, Integer iCount, Integer iMaxResults, Boolean order)
		throws RemoteException;
	
	/**
	 * Both getOQL forms take the same data-object arguments as query, and the one-argument form
	 * drops the second object.
	 */
	public Hashtable getOQL(CobArgumObligVolunData cobArgumObligVolunData)
		throws RemoteException;
	public Hashtable getOQL(CobArgumObligVolunData cobArgumObligVolunData, CobArgumObligVolunData cobArgumObligVolunDataClau)
		throws RemoteException;
}
