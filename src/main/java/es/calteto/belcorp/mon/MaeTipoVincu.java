/*
 * Remote EJB interface declaring create, update, remove, query and getOQL with MaeTipoVincuData
 * arguments, plus test(). A client gets an instance from MaeTipoVincuHome.create() and calls
 * through the container, so each method declares RemoteException. Query overloads vary only in
 * trailing arguments, in primitive and boxed pairs. Results are raw Hashtable or Vector values.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeTipoVincu extends EJBObject
{
	public java.lang.String test() throws RemoteException;
		public Hashtable create(es.calteto.belcorp.mso.MaeTipoVincuData crit, HashMap pp) throws MareException, RemoteException;
		public Hashtable create(es.calteto.belcorp.mso.MaeTipoVincuData crit, Vector subrpts, HashMap pp) throws MareException, RemoteException;
	public void update(es.calteto.belcorp.mso.MaeTipoVincuData crit) throws MareException, RemoteException;
	public void update(es.calteto.belcorp.mso.MaeTipoVincuData crit, Vector subrpts) throws MareException, RemoteException;
	public void remove(es.calteto.belcorp.mso.MaeTipoVincuData crit) throws MareException, RemoteException;
		/**
		 * remove(null) does not compile. The null matches both this Vector form and the
		 * MaeTipoVincuData form, and neither is more specific.
		 */
		public void remove(Vector v) throws MareException, RemoteException;
	public Vector query(es.calteto.belcorp.mso.MaeTipoVincuData crit, es.calteto.belcorp.mso.MaeTipoVincuData order, HashMap pp) throws MareException, RemoteException;
		public Vector query(es.calteto.belcorp.mso.MaeTipoVincuData crit, es.calteto.belcorp.mso.MaeTipoVincuData order, HashMap pp, Boolean indecUniq) throws MareException, RemoteException;
		/**
		 * query(c, o, p, 1, n) with n an Integer is ambiguous between this form and the Integer
		 * form, since only boxing or unboxing makes either apply.
		 */
		public Vector query(es.calteto.belcorp.mso.MaeTipoVincuData crit, es.calteto.belcorp.mso.MaeTipoVincuData order, HashMap pp, int noRegis, int numMaxDesi) throws MareException, RemoteException;
		public Vector query(es.calteto.belcorp.mso.MaeTipoVincuData crit, es.calteto.belcorp.mso.MaeTipoVincuData order, HashMap pp, int noRegis, int numMaxDesi, boolean indecUniq) throws MareException, RemoteException;
		public Vector query(es.calteto.belcorp.mso.MaeTipoVincuData crit, es.calteto.belcorp.mso.MaeTipoVincuData order, HashMap pp, Integer noRegis, Integer numMaxDesi) throws MareException, RemoteException;
		public Vector query(es.calteto.belcorp.mso.MaeTipoVincuData crit, es.calteto.belcorp.mso.MaeTipoVincuData order, HashMap pp, Integer noRegis, Integer numMaxDesi, Boolean indecUniq) throws MareException, RemoteException;
	/**
	 * Only this getOQL form takes one argument, so getOQL(null) compiles and reaches it.
	 */
	public Hashtable getOQL(es.calteto.belcorp.mso.MaeTipoVincuData crit) throws MareException, RemoteException;
	public Hashtable getOQL(es.calteto.belcorp.mso.MaeTipoVincuData key, es.calteto.belcorp.mso.MaeTipoVincuData crit) throws MareException, RemoteException; 
}
