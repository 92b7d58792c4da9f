/*
 * Remote EJB interface that creates, updates, removes and queries CarEstatPedidData values and
 * produces OQL for them. Each mutation comes in a single-object and a Vector form, and only create
 * and query also take a HashMap. create returns a Hashtable, whereas update and remove are void,
 * so errors surface only as RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarEstatPedidData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarEstatPedid extends EJBObject
{
	/**
	 * Throws only RemoteException; unlike every other method here, it has no MareException for
	 * callers to handle.
	 */
	public String test() throws RemoteException;
    public Hashtable create(CarEstatPedidData inCarEstatPedidData, HashMap inDatosAud) throws RemoteException,MareException;
    public Hashtable create(CarEstatPedidData inCarEstatPedidData, Vector inVectorEstatPedid, HashMap inDatosAud)  
        throws RemoteException,MareException;
    public void update(CarEstatPedidData inCarEstatPedidData) throws RemoteException,MareException;
    public void update(CarEstatPedidData inCarEstatPedidData, Vector inVectorEstatPedid) throws RemoteException,MareException;
    /**
     * Having a parameter, these overloads differ from EJBObject's inherited no-argument remove(),
     * which removes the bean object itself; a call with no argument reaches that inherited method.
     */
    public void remove(CarEstatPedidData inCarEstatPedidData) throws RemoteException,MareException;
    public void remove(Vector inVectorCarEstatPedidData) throws RemoteException,MareException;
    public Vector query(CarEstatPedidData inCarEstatPedidData,CarEstatPedidData inDatosBusqueda, HashMap inDatosAud)
        throws RemoteException,MareException;
    public Vector query(CarEstatPedidData inCarEstatPedidData,CarEstatPedidData inDatosBusqueda, HashMap inDatosAud, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * int versus Integer overloads: query(a, b, m, 3, 4) picks this form, two Integer variables or
     * two nulls pick the Integer form, and one int with one Integer matches both after boxing and
     * fails to compile.
     */
    public Vector query(CarEstatPedidData inCarEstatPedidData,CarEstatPedidData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarEstatPedidData inCarEstatPedidData,CarEstatPedidData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn, boolean ventaLbel)
        throws RemoteException,MareException;
    public Vector query(CarEstatPedidData inCarEstatPedidData,CarEstatPedidData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarEstatPedidData inCarEstatPedidData,CarEstatPedidData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * Both getOQL forms return a Hashtable. The second also takes inDatosBusqueda, of the same
     * type as query's second argument.
     */
    public Hashtable getOQL(CarEstatPedidData inCarEstatPedidData) throws RemoteException,MareException;
    public Hashtable getOQL(CarEstatPedidData inCarEstatPedidData, CarEstatPedidData inDatosBusqueda)
        throws RemoteException,MareException; 
}
