/*
 * Exposes the remote methods of an EJB that clients obtain through IncPartiConcuCabecHome.create.
 * Because every call is remote, each method declares RemoteException, and all apart from test also
 * declare MareException for application errors. Arguments are IncPartiConcuCabecData objects, with
 * query and getOQL also taking a filter object of the same type. Return values and the HashMap and
 * Vector parameters are raw collections whose element types callers must know.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.IncPartiConcuCabecData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface IncPartiConcuCabec  extends EJBObject {

	public String test ( ) throws RemoteException;

	public Hashtable create ( IncPartiConcuCabecData incPartiConcuCabecData, HashMap oidParameter ) throws RemoteException, MareException;

	/**
	 * Same as the two-argument create plus a raw Vector prmParam, so the element types in prmParam
	 * are not checked at compile time.
	 */
	public Hashtable create ( IncPartiConcuCabecData incPartiConcuCabecData, Vector prmParam, HashMap oidParameter ) throws RemoteException, MareException;

	public void update ( IncPartiConcuCabecData incPartiConcuCabecData ) throws RemoteException, MareException;

	public void update ( IncPartiConcuCabecData incPartiConcuCabecData, Vector prmParam ) throws RemoteException, MareException;

	public void remove ( IncPartiConcuCabecData incPartiConcuCabecData ) throws RemoteException, MareException;

	/**
	 * Taking an argument makes this an overload, distinct from EJBObject's inherited no-argument
	 * remove that ends the bean instance.
	 */
	public void remove ( Vector prmParam ) throws RemoteException, MareException;

	public Vector query ( IncPartiConcuCabecData incPartiConcuCabecData, IncPartiConcuCabecData incPartiConcuCabecDataFilter, HashMap limits ) throws RemoteException, MareException;

	public Vector query ( IncPartiConcuCabecData incPartiConcuCabecData, IncPartiConcuCabecData incPartiConcuCabecDataFilter, HashMap limits, Boolean esOptimo ) throws RemoteException, MareException;

	public Vector query ( IncPartiConcuCabecData incPartiConcuCabecData, IncPartiConcuCabecData incPartiConcuCabecDataFilter, HashMap limits, int cantTotal, int ptoPartida ) throws RemoteException, MareException;

	/**
	 * The primitive boolean totalizado cannot be null, unlike the Boolean in the last query
	 * overload.
	 */
	public Vector query ( IncPartiConcuCabecData incPartiConcuCabecData, IncPartiConcuCabecData incPartiConcuCabecDataFilter, HashMap limits, int cantTotal, int ptoPartida, boolean totalizado ) throws RemoteException, MareException;

	public Vector query ( IncPartiConcuCabecData incPartiConcuCabecData, IncPartiConcuCabecData incPartiConcuCabecDataFilter, HashMap limits, Integer cantTotal, Integer ptoPartida ) throws RemoteException, MareException;

	/**
	 * Boxed parameters here accept null, which the int and boolean versions cannot represent.
	 */
	public Vector query ( IncPartiConcuCabecData incPartiConcuCabecData, IncPartiConcuCabecData incPartiConcuCabecDataFilter, HashMap limits, Integer cantTotal, Integer ptoPartida, Boolean totalizado ) throws RemoteException, MareException;

	public Hashtable getOQL ( IncPartiConcuCabecData incPartiConcuCabecData ) throws RemoteException, MareException;

	public Hashtable getOQL ( IncPartiConcuCabecData incPartiConcuCabecData, IncPartiConcuCabecData incPartiConcuCabecDataFilter ) throws RemoteException, MareException;

}
