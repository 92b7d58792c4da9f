/*
 * Remote EJB contract for MaeEstadCivilData operations. It has two create forms returning a
 * Hashtable, two update and two remove overloads returning nothing, six query forms returning a
 * Vector, two getOQL forms and test(). A client obtains it from MaeEstadCivilHome.create(), and
 * every call crosses the container, hence RemoteException throughout.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeEstadCivil extends EJBObject
{
	public java.lang.String test() throws RemoteException;
		public Hashtable create(es.calteto.belcorp.mso.MaeEstadCivilData crit, HashMap pp) throws MareException, RemoteException;
		public Hashtable create(es.calteto.belcorp.mso.MaeEstadCivilData crit, Vector subrpts, HashMap pp) throws MareException, RemoteException;
	public void update(es.calteto.belcorp.mso.MaeEstadCivilData crit) throws MareException, RemoteException;
	public void update(es.calteto.belcorp.mso.MaeEstadCivilData crit, Vector subrpts) throws MareException, RemoteException;
	public void remove(es.calteto.belcorp.mso.MaeEstadCivilData crit) throws MareException, RemoteException;
		/**
		 * remove(null) does not compile. A null fits both this Vector form and the
		 * MaeEstadCivilData form, and neither is more specific, so cast the argument to the
		 * intended type.
		 */
		public void remove(Vector v) throws MareException, RemoteException;
	public Vector query(es.calteto.belcorp.mso.MaeEstadCivilData crit, es.calteto.belcorp.mso.MaeEstadCivilData order, HashMap pp) throws MareException, RemoteException;
		public Vector query(es.calteto.belcorp.mso.MaeEstadCivilData crit, es.calteto.belcorp.mso.MaeEstadCivilData order, HashMap pp, Boolean indecUniq) throws MareException, RemoteException;
		public Vector query(es.calteto.belcorp.mso.MaeEstadCivilData crit, es.calteto.belcorp.mso.MaeEstadCivilData order, HashMap pp, int noRegis, int numMaxDesi) throws MareException, RemoteException;
		/**
		 * In this primitive six-argument form, query(c, o, p, 0, 10, true) binds here without
		 * boxing. The same call made with Integer and Boolean variables binds to the boxed form
		 * two lines below instead.
		 */
		public Vector query(es.calteto.belcorp.mso.MaeEstadCivilData crit, es.calteto.belcorp.mso.MaeEstadCivilData order, HashMap pp, int noRegis, int numMaxDesi, boolean indecUniq) throws MareException, RemoteException;
		public Vector query(es.calteto.belcorp.mso.MaeEstadCivilData crit, es.calteto.belcorp.mso.MaeEstadCivilData order, HashMap pp, Integer noRegis, Integer numMaxDesi) throws MareException, RemoteException;
		public Vector query(es.calteto.belcorp.mso.MaeEstadCivilData crit, es.calteto.belcorp.mso.MaeEstadCivilData order, HashMap pp, Integer noRegis, Integer numMaxDesi, Boolean indecUniq) throws MareException, RemoteException;
	public Hashtable getOQL(es.calteto.belcorp.mso.MaeEstadCivilData crit) throws MareException, RemoteException;
	public Hashtable getOQL(es.calteto.belcorp.mso.MaeEstadCivilData key, es.calteto.belcorp.mso.MaeEstadCivilData crit) throws MareException, RemoteException; 
}
