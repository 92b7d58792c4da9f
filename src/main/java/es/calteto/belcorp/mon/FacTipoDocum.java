/*
 * Declares the remote contract for FacTipoDocumData records. A client gets a stub from
 * FacTipoDocumHome.create() and then calls create, update, remove, query and getOQL over RMI, so
 * any call may fail with RemoteException as well as MareException. create and update each have a
 * form that also takes a Vector of detail items. query has overloads that add a details flag, a
 * row window, or both. The Vector and Hashtable types are raw, so the compiler does not check what
 * they hold.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacTipoDocumData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface FacTipoDocum extends EJBObject {
	
	public java.lang.String test() throws java.rmi.RemoteException;
	
	public Hashtable create(FacTipoDocumData data, HashMap parametros) throws RemoteException, MareException;
	public Hashtable create(FacTipoDocumData data, Vector detalles, HashMap parametros) throws RemoteException, MareException; 
	public void update(FacTipoDocumData data) throws RemoteException, MareException; 
	public void update(FacTipoDocumData data, Vector detalles) throws RemoteException, MareException; 
	/**
	 * Because it takes an argument, this overloads the inherited no-argument EJBObject.remove()
	 * rather than replacing it; that inherited method discards the bean instance itself.
	 */
	public void remove(FacTipoDocumData data) throws RemoteException, MareException; 
	public void remove(Vector datas) throws RemoteException, MareException;
	public Vector query(FacTipoDocumData dataFrom, FacTipoDocumData dataTo, HashMap parametros) throws RemoteException, MareException;  	
	public Vector query(FacTipoDocumData dataFrom, FacTipoDocumData dataTo, HashMap parametros, Boolean detalles) throws RemoteException, MareException;  
	/**
	 * firstRow and scrollableSize give a window of rows. The int and Integer forms are separate
	 * overloads, so a call such as query(a, b, p, null, null) can only bind to the Integer form
	 * below.
	 */
	public Vector query(FacTipoDocumData dataFrom, FacTipoDocumData dataTo, HashMap parametros, int firstRow, int scrollableSize) throws RemoteException, MareException; 
	public Vector query(FacTipoDocumData dataFrom, FacTipoDocumData dataTo, HashMap parametros, int firstRow, int scrollableSize, boolean getDetails) throws RemoteException, MareException; 
	public Vector query(FacTipoDocumData dataFrom, FacTipoDocumData dataTo, HashMap parametros, Integer firstRow, Integer scrollableSize) throws RemoteException, MareException; 
	public Vector query(FacTipoDocumData dataFrom, FacTipoDocumData dataTo, HashMap parametros, Integer firstRow, Integer scrollableSize, Boolean getDetails) throws RemoteException, MareException;
	public Hashtable getOQL(FacTipoDocumData dataFrom) throws java.rmi.RemoteException, MareException;
	public Hashtable getOQL(FacTipoDocumData dataFrom, FacTipoDocumData dataTo) throws java.rmi.RemoteException, MareException;
}
