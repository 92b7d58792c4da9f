/*
 * Declares the remote EJB client view for CarGrupoSolicData records: create, update, remove, query
 * and getOQL, called through the container. Every method declares RemoteException, as EJBObject
 * remote methods must, and all but test also declare MareException. Overloads differ only in their
 * extra arguments: a Vector of carSolicData, paging offset and range, or a doMax flag.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarGrupoSolicData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarGrupoSolic extends EJBObject {

	public String test() throws RemoteException;

	public Hashtable create(CarGrupoSolicData carGrupoSolic, HashMap params) throws RemoteException, MareException;

	/**
	 * Same as the create above, plus a Vector of carSolicData passed with the group record.
	 */
	public Hashtable create(CarGrupoSolicData carGrupoSolic, Vector carSolicData, HashMap params) throws RemoteException, MareException;

	public void update(CarGrupoSolicData carGrupoSolic) throws RemoteException, MareException;

	public void update(CarGrupoSolicData carGrupoSolic, Vector carSolicData) throws RemoteException, MareException;	

	public void remove(CarGrupoSolicData carGrupoSolic) throws RemoteException, MareException;

	/**
	 * Takes a Vector instead of one record; the signature does not fix its element type.
	 */
	public void remove(Vector carGrupoSolViasPago) throws RemoteException, MareException;	

	public Vector query(CarGrupoSolicData carGrupoSolic,
			CarGrupoSolicData filtroCarGrupoSolic,HashMap params)throws RemoteException,MareException;

	public Vector query(CarGrupoSolicData carGrupoSolic,
			CarGrupoSolicData filtroCarGrupoSolic, HashMap params,
			Boolean doMax)throws RemoteException,MareException;

	public Vector query(CarGrupoSolicData carGrupoSolic,
			CarGrupoSolicData filtroCarGrupoSolic, HashMap params,
			int offset, int range)throws RemoteException,MareException;

	public Vector query(CarGrupoSolicData carGrupoSolic,
			CarGrupoSolicData filtroCarGrupoSolic, HashMap params,
			int offset, int range, boolean doMax)throws RemoteException,MareException;

	/**
	 * Boxed forms of the int paging arguments, so a caller can pass null here.
	 */
	public Vector query(CarGrupoSolicData carGrupoSolic,
			CarGrupoSolicData filtroCarGrupoSolic,
			HashMap params, Integer offset, Integer range)throws RemoteException,MareException;

	public Vector query(CarGrupoSolicData carGrupoSolic,
			CarGrupoSolicData filtroCarGrupoSolic,
			HashMap params, Integer offset, Integer range, Boolean doMax)throws RemoteException,MareException;
	
	/**
	 * Returns a Hashtable rather than a Vector of results; the second form adds a filter record,
	 * as query does.
	 */
	public Hashtable getOQL(CarGrupoSolicData carGrupoSolic)
	throws RemoteException,MareException;

	public Hashtable getOQL(CarGrupoSolicData carGrupoSolic,
			CarGrupoSolicData filtroCarGrupoSolic)
	throws RemoteException,MareException;
}
