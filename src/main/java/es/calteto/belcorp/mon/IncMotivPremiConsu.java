/*
 * Defines the remote client view of an EJB whose reference comes from
 * IncMotivPremiConsuHome.create. Calls go through the container over RMI, hence RemoteException on
 * every method, and every method except test can also fail with MareException. The data argument
 * is always an IncMotivPremiConsuData, and query and getOQL take a second one named as a filter.
 * Results and extra parameters use raw Hashtable, Vector and HashMap, so their contents are not
 * typed here.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.IncMotivPremiConsuData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface IncMotivPremiConsu  extends EJBObject {

	public String test ( ) throws RemoteException;

	public Hashtable create ( IncMotivPremiConsuData incMotivPremiConsuData, HashMap oidParameter ) throws RemoteException, MareException;

	public Hashtable create ( IncMotivPremiConsuData incMotivPremiConsuData, Vector prmParam, HashMap oidParameter ) throws RemoteException, MareException;

	public void update ( IncMotivPremiConsuData incMotivPremiConsuData ) throws RemoteException, MareException;

	public void update ( IncMotivPremiConsuData incMotivPremiConsuData, Vector prmParam ) throws RemoteException, MareException;

	/**
	 * Both remove overloads take an argument, so neither is the container's no-argument remove
	 * from EJBObject that discards the bean instance.
	 */
	public void remove ( IncMotivPremiConsuData incMotivPremiConsuData ) throws RemoteException, MareException;

	public void remove ( Vector prmParam ) throws RemoteException, MareException;

	public Vector query ( IncMotivPremiConsuData incMotivPremiConsuData, IncMotivPremiConsuData incMotivPremiConsuDataFilter, HashMap limits ) throws RemoteException, MareException;

	/**
	 * esOptimo is a boxed Boolean, so null is a legal value at this boundary.
	 */
	public Vector query ( IncMotivPremiConsuData incMotivPremiConsuData, IncMotivPremiConsuData incMotivPremiConsuDataFilter, HashMap limits, Boolean esOptimo ) throws RemoteException, MareException;

	public Vector query ( IncMotivPremiConsuData incMotivPremiConsuData, IncMotivPremiConsuData incMotivPremiConsuDataFilter, HashMap limits, int cantTotal, int ptoPartida ) throws RemoteException, MareException;

	public Vector query ( IncMotivPremiConsuData incMotivPremiConsuData, IncMotivPremiConsuData incMotivPremiConsuDataFilter, HashMap limits, int cantTotal, int ptoPartida, boolean totalizado ) throws RemoteException, MareException;

	/**
	 * With both int and Integer versions present, passing null for cantTotal or ptoPartida selects
	 * this Integer overload, and passing two int values selects the int one.
	 */
	public Vector query ( IncMotivPremiConsuData incMotivPremiConsuData, IncMotivPremiConsuData incMotivPremiConsuDataFilter, HashMap limits, Integer cantTotal, Integer ptoPartida ) throws RemoteException, MareException;

	public Vector query ( IncMotivPremiConsuData incMotivPremiConsuData, IncMotivPremiConsuData incMotivPremiConsuDataFilter, HashMap limits, Integer cantTotal, Integer ptoPartida, Boolean totalizado ) throws RemoteException, MareException;

	public Hashtable getOQL ( IncMotivPremiConsuData incMotivPremiConsuData ) throws RemoteException, MareException;

	/**
	 * Takes the same value and filter pair as query but returns a Hashtable instead of a Vector.
	 */
	public Hashtable getOQL ( IncMotivPremiConsuData incMotivPremiConsuData, IncMotivPremiConsuData incMotivPremiConsuDataFilter ) throws RemoteException, MareException;

}
