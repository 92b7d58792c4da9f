/*
 * Declares the remote EJB contract through which clients create, update, remove and query
 * FacAsignImpreData records, and request getOQL Hashtables for them. Every call crosses the EJB
 * remote boundary, so each may fail with RemoteException, and every method except test also
 * declares MareException. Clients obtain an instance from FacAsignImpreHome.create().
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacAsignImpreData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacAsignImpre extends EJBObject {
	public String test() throws RemoteException;
	public Hashtable create(FacAsignImpreData datosNuevos, HashMap conectores) throws RemoteException, MareException;
	public Hashtable create(FacAsignImpreData datosNuevos, Vector vectorDatosNuevos, HashMap conectores) throws RemoteException, MareException;
	public void update(FacAsignImpreData datosOriginales) throws RemoteException, MareException;
	public void update(FacAsignImpreData datosOriginales, Vector vectorDatosOriginales) throws RemoteException, MareException;
	public void remove(FacAsignImpreData datosOriginales) throws RemoteException, MareException;
	/**
	 * remove(Vector) and remove(FacAsignImpreData) overload EJBObject.remove() rather than replace
	 * it, so a call to remove() with no arguments still goes to the container and removes the bean
	 * itself.
	 */
	public void remove(Vector vectorDatosOriginales) throws RemoteException, MareException;
	public Vector query(FacAsignImpreData datosOriginales, FacAsignImpreData filtro, HashMap conectores) throws RemoteException, MareException;
	public Vector query(FacAsignImpreData datosOriginales, FacAsignImpreData filtro, HashMap conectores, Boolean isTam) throws RemoteException, MareException;
	/**
	 * The int and Integer paging overloads differ only in boxing: int arguments bind to these,
	 * while Integer objects or a null page size or number select the Integer variants below.
	 */
	public Vector query(FacAsignImpreData datosOriginales, FacAsignImpreData filtro, HashMap conectores, int tamanoPagina, int numeroPagina) throws RemoteException, MareException;
	public Vector query(FacAsignImpreData datosOriginales, FacAsignImpreData filtro, HashMap conectores, int tamanoPagina, int numeroPagina, boolean porcentaje) throws RemoteException, MareException;
	public Vector query(FacAsignImpreData datosOriginales, FacAsignImpreData filtro, HashMap conectores, Integer tamanoPagina, Integer numeroPagina) throws RemoteException, MareException;
	public Vector query(FacAsignImpreData datosOriginales, FacAsignImpreData filtro, HashMap conectores, Integer tamanoPagina, Integer numeroPagina, Boolean porcentaje) throws RemoteException, MareException;
	public Hashtable getOQL(FacAsignImpreData datosPantalla) throws RemoteException, MareException;
	public Hashtable getOQL(FacAsignImpreData datosPantalla, FacAsignImpreData datosEspeciales) throws RemoteException, MareException;
}
