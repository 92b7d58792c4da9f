/*
 * Declares the remote contract for MaeRespuEncueViewData records, with the same operation set as
 * the other interfaces in this package. A client gets the stub from
 * MaeRespuEncueViewHome.create(), then calls create, update, remove, query and getOQL over RMI, so
 * every call may throw RemoteException as well as MareException. create and update can also carry
 * a Vector of detail data. query is overloaded to add a details flag, a row window, or both. The
 * Vector and Hashtable types are raw, so the compiler checks nothing about their elements.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeRespuEncueViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeRespuEncueView extends EJBObject {

	public java.lang.String test() throws java.rmi.RemoteException;
	
	public Hashtable create(MaeRespuEncueViewData dataFrom, HashMap parametros) throws RemoteException, MareException;
	public Hashtable create(MaeRespuEncueViewData dataFrom, Vector dataDetailFrom, HashMap parametros) throws RemoteException, MareException; 
	public void update(MaeRespuEncueViewData dataFrom) throws RemoteException, MareException; 
	public void update(MaeRespuEncueViewData dataFrom, Vector dataDetailFrom) throws RemoteException, MareException; 
	/**
	 * Because it takes an argument, this overloads rather than overrides the inherited no-argument
	 * EJBObject.remove(), which removes the bean instance itself.
	 */
	public void remove(MaeRespuEncueViewData dataFrom) throws RemoteException, MareException; 
	public void remove(Vector vDatasFrom) throws RemoteException, MareException;
	public Vector query(MaeRespuEncueViewData dataFrom, MaeRespuEncueViewData dataTo, HashMap parametros) throws RemoteException, MareException;  	
	public Vector query(MaeRespuEncueViewData dataFrom, MaeRespuEncueViewData dataTo, HashMap parametros, Boolean detalles) throws RemoteException, MareException;  
	/**
	 * firstRow and scrollableSize bound a window of rows. The int version here and the Integer
	 * version below are distinct overloads, and null arguments can only resolve to the Integer
	 * one.
	 */
	public Vector query(MaeRespuEncueViewData dataFrom, MaeRespuEncueViewData dataTo, HashMap parametros, int firstRow, int scrollableSize) throws RemoteException, MareException; 
	public Vector query(MaeRespuEncueViewData dataFrom, MaeRespuEncueViewData dataTo, HashMap parametros, int firstRow, int scrollableSize, boolean getDetails) throws RemoteException, MareException; 
	public Vector query(MaeRespuEncueViewData dataFrom, MaeRespuEncueViewData dataTo, HashMap parametros, Integer firstRow, Integer scrollableSize) throws RemoteException, MareException; 
	public Vector query(MaeRespuEncueViewData dataFrom, MaeRespuEncueViewData dataTo, HashMap parametros, Integer firstRow, Integer scrollableSize, Boolean getDetails) throws RemoteException, MareException;
	public Hashtable getOQL(MaeRespuEncueViewData dataFrom) throws java.rmi.RemoteException, MareException;
	public Hashtable getOQL(MaeRespuEncueViewData dataFrom, MaeRespuEncueViewData dataTo) throws java.rmi.RemoteException, MareException;
}
