/*
 * Remote EJB contract for CobArgumData records, reached through CobArgumHome.create(). Its create,
 * update, remove, query and getOQL calls travel over RMI, so each one declares RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobArgumData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobArgum extends EJBObject {
	public String test()
		throws RemoteException;
	/**
	 * On a remote interface, arguments such as the session map are passed by value, so changes
	 * made on the bean side do not show up in the caller's map.
	 */
	public Hashtable create(CobArgumData cobArgumData, HashMap session)
		throws RemoteException;
	public Hashtable create(CobArgumData cobArgumData, Vector vResult, HashMap session)
		throws RemoteException;
	public void update(CobArgumData cobArgumData)
		throws RemoteException;
	public void update(CobArgumData cobArgumData, Vector vResult)
		throws RemoteException;
	public void remove(CobArgumData cobArgumData)
		throws RemoteException;
	/**
	 * A Vector argument picks this overload; the inherited no-argument remove() from EJBObject
	 * discards the bean instance instead.
	 */
	public void remove(Vector vResult)
		throws RemoteException;
	public Vector query(CobArgumData cobArgumData, CobArgumData cobArgumDataClau, HashMap session)
		throws RemoteException;
	public Vector query(CobArgumData cobArgumData, CobArgumData cobArgumDataClau, HashMap session, Boolean order)
		throws RemoteException;
	public Vector query(CobArgumData cobArgumData, CobArgumData cobArgumDataClau, HashMap session, int iCount, int iMaxResults)
		throws RemoteException;
	public Vector query(CobArgumData cobArgumData, CobArgumData cobArgumDataClau,HashMap session, int iCount, int iMaxResults, boolean order)
		throws RemoteException;
	public Vector query(CobArgumData cobArgumData, CobArgumData cobArgumDataClau,HashMap session, Integer iCount, Integer iMaxResults)
		throws RemoteException;
	/**
	 * Here order is a Boolean and may be null, unlike the boolean in the int-based overload; which
	 * one runs is fixed at compile time by the argument types.
	 */
	public Vector query(CobArgumData cobArgumData, CobArgumData cobArgumDataClau,		 HashMap session, Integer iCount, Integer iMaxResults, Boolean order)
		throws RemoteException;
	
	public Hashtable getOQL(CobArgumData cobArgumData)
		throws RemoteException;
	public Hashtable getOQL(CobArgumData cobArgumData, CobArgumData cobArgumDataClau)
		throws RemoteException;
}
