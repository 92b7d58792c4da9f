/*
 * Declares the remote contract for MaeRespuEncueData records. A client first gets a stub from
 * MaeRespuEncueHome.create(), then invokes create, update, remove, query and getOQL over RMI, so
 * each call can fail with RemoteException as well as MareException. create and update have forms
 * that also take a Vector of detail data. query adds, by overload, a details flag, a row window
 * given by firstRow and scrollableSize, or both. The raw Vector and Hashtable types leave element
 * types unchecked by the compiler.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeRespuEncueData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeRespuEncue extends EJBObject {
	
	public java.lang.String test() throws java.rmi.RemoteException;
	
	public Hashtable create(MaeRespuEncueData dataFrom, HashMap parametros) throws RemoteException, MareException;
	public Hashtable create(MaeRespuEncueData dataFrom, Vector dataDetailFrom, HashMap parametros) throws RemoteException, MareException; 
	public void update(MaeRespuEncueData dataFrom) throws RemoteException, MareException; 
	public void update(MaeRespuEncueData dataFrom, Vector dataDetailFrom) throws RemoteException, MareException; 
	/**
	 * Because it has a parameter, this overloads the inherited no-argument EJBObject.remove(),
	 * which discards the bean instance itself, and does not replace it.
	 */
	public void remove(MaeRespuEncueData dataFrom) throws RemoteException, MareException; 
	public void remove(Vector vDatasFrom) throws RemoteException, MareException;
	public Vector query(MaeRespuEncueData dataFrom, MaeRespuEncueData dataTo, HashMap parametros) throws RemoteException, MareException;  	
	public Vector query(MaeRespuEncueData dataFrom, MaeRespuEncueData dataTo, HashMap parametros, Boolean detalles) throws RemoteException, MareException;  
	/**
	 * The primitive and boxed paging forms are separate overloads. query(a, b, p, 0, 20) selects
	 * this int version, while query(a, b, p, null, null) can only match the Integer one.
	 */
	public Vector query(MaeRespuEncueData dataFrom, MaeRespuEncueData dataTo, HashMap parametros, int firstRow, int scrollableSize) throws RemoteException, MareException; 
	public Vector query(MaeRespuEncueData dataFrom, MaeRespuEncueData dataTo, HashMap parametros, int firstRow, int scrollableSize, boolean getDetails) throws RemoteException, MareException; 
	public Vector query(MaeRespuEncueData dataFrom, MaeRespuEncueData dataTo, HashMap parametros, Integer firstRow, Integer scrollableSize) throws RemoteException, MareException; 
	public Vector query(MaeRespuEncueData dataFrom, MaeRespuEncueData dataTo, HashMap parametros, Integer firstRow, Integer scrollableSize, Boolean getDetails) throws RemoteException, MareException;
	public Hashtable getOQL(MaeRespuEncueData dataFrom) throws java.rmi.RemoteException, MareException;
	public Hashtable getOQL(MaeRespuEncueData dataFrom, MaeRespuEncueData dataTo) throws java.rmi.RemoteException, MareException;
}
