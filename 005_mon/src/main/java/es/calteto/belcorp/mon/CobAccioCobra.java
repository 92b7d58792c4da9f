/*
 * Declares the remote business contract of one EJB component. Because every call crosses RMI, each
 * method declares RemoteException. A client gets the reference from CobAccioCobraHome.create() and
 * then calls create, update, remove, query and getOQL on CobAccioCobraData objects. The raw
 * Hashtable and Vector results carry no element types, so callers must cast what they read.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobAccioCobraData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobAccioCobra extends EJBObject 
{
	public String test()
		throws RemoteException;
	public Hashtable create(CobAccioCobraData cobAccioCobraData, HashMap session)
		throws RemoteException;
	public Hashtable create(CobAccioCobraData cobAccioCobraData, Vector vResult, HashMap session)
		throws RemoteException;
	public void update(CobAccioCobraData cobAccioCobraData)
		throws RemoteException;
	public void update(CobAccioCobraData cobAccioCobraData, Vector vResult)
		throws RemoteException;
	public void remove(CobAccioCobraData cobAccioCobraData)
		throws RemoteException;
	/**
	 * This overloads, and does not override, the no-argument remove() inherited from EJBObject,
	 * which discards the bean instance itself; passing a Vector selects this method instead.
	 */
	public void remove(Vector vResult)
		throws RemoteException;
	public Vector query(CobAccioCobraData cobAccioCobraData, CobAccioCobraData cobAccioCobraDataClau, HashMap session)
		throws RemoteException;
	public Vector query(CobAccioCobraData cobAccioCobraData, CobAccioCobraData cobAccioCobraDataClau, HashMap session, Boolean order)
		throws RemoteException;
	/**
	 * With int literals, as in query(d, k, s, 0, 50), Java picks this overload over the Integer
	 * one because an exact primitive match is chosen before boxing; a null count compiles only
	 * against the Integer forms.
	 */
	public Vector query(CobAccioCobraData cobAccioCobraData, CobAccioCobraData cobAccioCobraDataClau, HashMap session, int iCount, int iMaxResults)
		throws RemoteException;
	public Vector query(CobAccioCobraData cobAccioCobraData, CobAccioCobraData cobAccioCobraDataClau, HashMap session, int iCount, int iMaxResults, boolean order)
		throws RemoteException;
	public Vector query(CobAccioCobraData cobAccioCobraData, CobAccioCobraData cobAccioCobraDataClau, HashMap session, Integer iCount, Integer iMaxResults)
		throws RemoteException;
	public Vector query(CobAccioCobraData cobAccioCobraData, CobAccioCobraData cobAccioCobraDataClau, HashMap session, Integer iCount, Integer iMaxResults, Boolean order)
		throws RemoteException;
	
	public Hashtable getOQL(CobAccioCobraData cobAccioCobraData)
		throws RemoteException;
	public Hashtable getOQL(CobAccioCobraData cobAccioCobraData, CobAccioCobraData cobAccioCobraDataClau)
		throws RemoteException;
}
