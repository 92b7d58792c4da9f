/*
 * Declares the remote EJB interface through which clients create, update, remove and query
 * CccTipoTransData values. Clients get it from CccTipoTransHome.create(), and every call goes over
 * RMI. Each method therefore declares RemoteException, and all but test also declare
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccTipoTransData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CccTipoTrans  extends EJBObject
{
	public String test() throws RemoteException;
	public Hashtable create(CccTipoTransData  ccttData,HashMap parametros) throws RemoteException, MareException;
	/**
	 * Create, update and remove each have a form that also takes a Vector, whose element type the
	 * signature does not fix.
	 */
	public Hashtable create(CccTipoTransData  ancd,Vector v,HashMap parametros) throws RemoteException, MareException;
	public void update(CccTipoTransData  ccttData_old) throws RemoteException, MareException;
	public void update(CccTipoTransData  ccttData_old,Vector  v) throws RemoteException, MareException;
	public void remove(CccTipoTransData  ancd) throws RemoteException, MareException;
	public void remove(Vector  v) throws RemoteException, MareException;
	public Vector query(CccTipoTransData  ancd,CccTipoTransData  ancd_old,HashMap parametros) throws RemoteException, MareException ;
	public Vector query(CccTipoTransData  ancd,CccTipoTransData  ancd_old,HashMap parametros,Boolean pagination) throws RemoteException, MareException ;
	public Vector query(CccTipoTransData  ancd,CccTipoTransData  ancd_old,HashMap parametrosi,int desde,int hasta) throws RemoteException, MareException ;
	public Vector query(CccTipoTransData  ancd,CccTipoTransData  ancd_old,HashMap parametros2,int desde,int hasta,boolean pagination) throws RemoteException, MareException ;
	/**
	 * These match the int overloads above except that the bounds and flag are boxed, so only these
	 * forms accept null for them.
	 */
	public Vector query(CccTipoTransData  ancd,CccTipoTransData  ancd_old,HashMap parametros,Integer desde,Integer hasta) throws RemoteException, MareException ;
	public Vector query(CccTipoTransData  ancd,CccTipoTransData  ancd_old,HashMap parametrosi,Integer desde,Integer hasta,Boolean pagination) throws RemoteException, MareException ;
	public Hashtable getOQL(CccTipoTransData ancd) throws RemoteException, MareException;
	public Hashtable getOQL(CccTipoTransData ancd,CccTipoTransData ancd_old) throws RemoteException, MareException;

}
