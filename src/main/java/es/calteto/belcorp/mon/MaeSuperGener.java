/*
 * Declares the remote contract for MaeSuperGenerData records. A client obtains a stub via
 * MaeSuperGenerHome.create() and then calls create, update, remove, query and getOQL across RMI,
 * so each call can fail with RemoteException as well as MareException. create and update each have
 * a variant that also takes a Vector of detail data. query has overloads that add a details flag,
 * a firstRow/scrollableSize row window, or both. The raw Vector and Hashtable types mean their
 * contents are not type-checked.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeSuperGenerData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeSuperGener extends EJBObject {
	
	public java.lang.String test() throws java.rmi.RemoteException;
	
	public Hashtable create(MaeSuperGenerData dataFrom, HashMap parametros) throws RemoteException, MareException;
	public Hashtable create(MaeSuperGenerData dataFrom, Vector dataDetailFrom, HashMap parametros) throws RemoteException, MareException; 
	public void update(MaeSuperGenerData dataFrom) throws RemoteException, MareException; 
	public void update(MaeSuperGenerData dataFrom, Vector dataDetailFrom) throws RemoteException, MareException; 
	/**
	 * Because this takes a parameter, it is an overload distinct from the inherited no-argument
	 * EJBObject.remove(), which discards the bean instance itself.
	 */
	public void remove(MaeSuperGenerData dataFrom) throws RemoteException, MareException; 
	public void remove(Vector vDatasFrom) throws RemoteException, MareException;
	public Vector query(MaeSuperGenerData dataFrom, MaeSuperGenerData dataTo, HashMap parametros) throws RemoteException, MareException;  	
	public Vector query(MaeSuperGenerData dataFrom, MaeSuperGenerData dataTo, HashMap parametros, Boolean detalles) throws RemoteException, MareException;  
	/**
	 * The int and Integer paging forms are separate overloads. Passing literals such as 0 and 20
	 * picks this one, while null values can only match the Integer form.
	 */
	public Vector query(MaeSuperGenerData dataFrom, MaeSuperGenerData dataTo, HashMap parametros, int firstRow, int scrollableSize) throws RemoteException, MareException; 
	public Vector query(MaeSuperGenerData dataFrom, MaeSuperGenerData dataTo, HashMap parametros, int firstRow, int scrollableSize, boolean getDetails) throws RemoteException, MareException; 
	public Vector query(MaeSuperGenerData dataFrom, MaeSuperGenerData dataTo, HashMap parametros, Integer firstRow, Integer scrollableSize) throws RemoteException, MareException; 
	public Vector query(MaeSuperGenerData dataFrom, MaeSuperGenerData dataTo, HashMap parametros, Integer firstRow, Integer scrollableSize, Boolean getDetails) throws RemoteException, MareException;
	public Hashtable getOQL(MaeSuperGenerData dataFrom) throws java.rmi.RemoteException, MareException;
	public Hashtable getOQL(MaeSuperGenerData dataFrom, MaeSuperGenerData dataTo) throws java.rmi.RemoteException, MareException;
}
