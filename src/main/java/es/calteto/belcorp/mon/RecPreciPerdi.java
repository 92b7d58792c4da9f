/*
 * Remote EJB interface through which a client creates, updates, removes and queries records
 * carried in RecPreciPerdiData, and asks for their OQL. Every call crosses RMI, so each can fail
 * with RemoteException, and every method except test also declares MareException. The collections
 * are raw Vector, HashMap and Hashtable types, so the compiler does not check what they hold.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.RecPreciPerdiData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * <pre>
 * <p><b>Nombre:</b>	RecPreciPerdi</p>
 * <p><b>Descripción:</b>	Objeto Remoto para acceso a objetos entidad</p>
 * </pre>
 */
 

 
public interface RecPreciPerdi extends EJBObject {
	
	/*
	 *	Métodos que proporciona normalmente el OR-Mapping de MARE
	 */
	public String test () throws RemoteException;
	/**
	 * Both create forms return a Hashtable, not the entity. The second form also passes a raw
	 * Vector dataD beside the entity data.
	 */
	public Hashtable create (RecPreciPerdiData entityData, HashMap parameters) throws RemoteException, MareException;
    public Hashtable create (RecPreciPerdiData entityData, Vector dataD, HashMap parameters) throws RemoteException, MareException;
	public void update (RecPreciPerdiData entityData) throws RemoteException, MareException;
    public void update (RecPreciPerdiData entityData, Vector dataD) throws RemoteException, MareException;
	public void remove (RecPreciPerdiData entityData) throws RemoteException, MareException;
	/**
	 * Bulk remove takes a raw Vector, so nothing at compile time requires its elements to be
	 * RecPreciPerdiData.
	 */
	public void remove (Vector data) throws RemoteException, MareException;
	public Vector query (RecPreciPerdiData entityData, RecPreciPerdiData entityDataD, HashMap parameters) throws RemoteException, MareException;
	/**
	 * Boolean here is a wrapper, so a caller can pass null, unlike the primitive boolean in the
	 * int-based paging overload.
	 */
	public Vector query (RecPreciPerdiData entityData, RecPreciPerdiData entityDataD, HashMap parameters, Boolean lockEntity) throws RemoteException, MareException;
	public Vector query(RecPreciPerdiData entityData, RecPreciPerdiData entityDataD, HashMap parameters, int firstResult, int rowsNumber) throws RemoteException, MareException;
	public Vector query(RecPreciPerdiData entityData, RecPreciPerdiData entityDataD, HashMap parameters, int firstResult, int rowsNumber, boolean lockEntity) throws RemoteException, MareException;
	/**
	 * The Integer forms can carry null for firstResult and rowsNumber, which the int forms cannot.
	 */
	public Vector query(RecPreciPerdiData entityData, RecPreciPerdiData entityDataD, HashMap parameters, Integer firstResult, Integer rowsNumber) throws RemoteException, MareException;
	public Vector query(RecPreciPerdiData entityData, RecPreciPerdiData entityDataD, HashMap parameters, Integer firstResult, Integer rowsNumber, Boolean lockEntity) throws RemoteException, MareException;
	public Hashtable getOQL(RecPreciPerdiData entityData) throws RemoteException, MareException;
	public Hashtable getOQL(RecPreciPerdiData entityData, RecPreciPerdiData entityDataD) throws RemoteException, MareException;

}
