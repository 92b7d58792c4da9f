/*
 * Declares the remote EJB contract for FacDestiImpreData records, matching FacAsignImpre method
 * for method with only the data type changed. create and query take a HashMap of conectores,
 * update and remove take a single record or a Vector, and query has paged overloads. Every method
 * except test declares MareException alongside RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacDestiImpreData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacDestiImpre extends EJBObject {
	public String test() throws RemoteException;
	public Hashtable create(FacDestiImpreData datosNuevos, HashMap conectores) throws RemoteException, MareException;
	public Hashtable create(FacDestiImpreData datosNuevos, Vector vectorDatosNuevos, HashMap conectores) throws RemoteException, MareException;
	public void update(FacDestiImpreData datosOriginales) throws RemoteException, MareException;
	public void update(FacDestiImpreData datosOriginales, Vector vectorDatosOriginales) throws RemoteException, MareException;
	public void remove(FacDestiImpreData datosOriginales) throws RemoteException, MareException;
	/**
	 * These remove overloads sit beside EJBObject.remove() and do not replace it, so calling
	 * remove() with no arguments still removes the bean itself through the container.
	 */
	public void remove(Vector vectorDatosOriginales) throws RemoteException, MareException;
	public Vector query(FacDestiImpreData datosOriginales, FacDestiImpreData filtro, HashMap conectores) throws RemoteException, MareException;
	public Vector query(FacDestiImpreData datosOriginales, FacDestiImpreData filtro, HashMap conectores, Boolean isTam) throws RemoteException, MareException;
	/**
	 * Overload resolution picks by argument type: primitive int page values bind to these two
	 * methods, while Integer objects or null values bind to the Integer versions.
	 */
	public Vector query(FacDestiImpreData datosOriginales, FacDestiImpreData filtro, HashMap conectores, int tamanoPagina, int numeroPagina) throws RemoteException, MareException;
	public Vector query(FacDestiImpreData datosOriginales, FacDestiImpreData filtro, HashMap conectores, int tamanoPagina, int numeroPagina, boolean porcentaje) throws RemoteException, MareException;
	public Vector query(FacDestiImpreData datosOriginales, FacDestiImpreData filtro, HashMap conectores, Integer tamanoPagina, Integer numeroPagina) throws RemoteException, MareException;
	public Vector query(FacDestiImpreData datosOriginales, FacDestiImpreData filtro, HashMap conectores, Integer tamanoPagina, Integer numeroPagina, Boolean porcentaje) throws RemoteException, MareException;
	public Hashtable getOQL(FacDestiImpreData datosPantalla) throws RemoteException, MareException;
	public Hashtable getOQL(FacDestiImpreData datosPantalla, FacDestiImpreData datosEspeciales) throws RemoteException, MareException;
}
