/*
 * Declares the remote business interface of one EJB, reached only through a reference from
 * IncDirigHome.create. Each call crosses the container over RMI, so every method declares
 * RemoteException and all except test also declare the application's MareException. Callers pass
 * IncDirigData objects to create, update, remove, query and getOQL. The Hashtable, Vector and
 * HashMap types are raw, so this interface fixes no element types and callers must cast what they
 * get back.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.IncDirigData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface IncDirig  extends EJBObject {

	public String test ( ) throws RemoteException;

	public Hashtable create ( IncDirigData incDirigData, HashMap oidParameter ) throws RemoteException, MareException;

	public Hashtable create ( IncDirigData incDirigData, Vector prmParam, HashMap oidParameter ) throws RemoteException, MareException;

	public void update ( IncDirigData incDirigData ) throws RemoteException, MareException;

	public void update ( IncDirigData incDirigData, Vector prmParam ) throws RemoteException, MareException;

	public void remove ( IncDirigData incDirigData ) throws RemoteException, MareException;

	/**
	 * This remove takes an argument, so it overloads rather than replaces the no-argument remove
	 * inherited from EJBObject, which instead ends the bean instance itself.
	 */
	public void remove ( Vector prmParam ) throws RemoteException, MareException;

	public Vector query ( IncDirigData incDirigData, IncDirigData incDirigDataFilter, HashMap limits ) throws RemoteException, MareException;

	public Vector query ( IncDirigData incDirigData, IncDirigData incDirigDataFilter, HashMap limits, Boolean esOptimo ) throws RemoteException, MareException;

	public Vector query ( IncDirigData incDirigData, IncDirigData incDirigDataFilter, HashMap limits, int cantTotal, int ptoPartida ) throws RemoteException, MareException;

	public Vector query ( IncDirigData incDirigData, IncDirigData incDirigDataFilter, HashMap limits, int cantTotal, int ptoPartida, boolean totalizado ) throws RemoteException, MareException;

	/**
	 * The boxed Integer overloads let cantTotal and ptoPartida be null, while a call with int
	 * values binds to the primitive versions above.
	 */
	public Vector query ( IncDirigData incDirigData, IncDirigData incDirigDataFilter, HashMap limits, Integer cantTotal, Integer ptoPartida ) throws RemoteException, MareException;

	public Vector query ( IncDirigData incDirigData, IncDirigData incDirigDataFilter, HashMap limits, Integer cantTotal, Integer ptoPartida, Boolean totalizado ) throws RemoteException, MareException;

	public Hashtable getOQL ( IncDirigData incDirigData ) throws RemoteException, MareException;

	public Hashtable getOQL ( IncDirigData incDirigData, IncDirigData incDirigDataFilter ) throws RemoteException, MareException;

}
