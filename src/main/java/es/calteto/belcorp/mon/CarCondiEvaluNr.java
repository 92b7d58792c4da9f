/*
 * Remote EJB interface for creating, updating, removing and querying CarCondiEvaluNrData values
 * and for building OQL from them. Mutations accept one data object or a Vector of them, and only
 * create and query carry the extra HashMap. create replies with a Hashtable; update and remove are
 * void, so a caller learns of a failure only through RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarCondiEvaluNrData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarCondiEvaluNr extends EJBObject
{
	/**
	 * The one method that omits MareException, so only RemoteException has to be caught.
	 */
	public String test() throws RemoteException;
    public Hashtable create(CarCondiEvaluNrData inCarCondiEvaluNrData, HashMap inDatosAud) throws RemoteException,MareException;
    public Hashtable create(CarCondiEvaluNrData inCarCondiEvaluNrData, Vector inVectorCondiEvaluNr, HashMap inDatosAud)  
        throws RemoteException,MareException;
    public void update(CarCondiEvaluNrData inCarCondiEvaluNrData) throws RemoteException,MareException;
    public void update(CarCondiEvaluNrData inCarCondiEvaluNrData, Vector inVectorCondiEvaluNr) throws RemoteException,MareException;
    /**
     * These overloads need an argument, so the no-argument remove() inherited from EJBObject,
     * which removes the bean object itself, stays a separate call.
     */
    public void remove(CarCondiEvaluNrData inCarCondiEvaluNrData) throws RemoteException,MareException;
    public void remove(Vector inVectorCarCondiEvaluNrData) throws RemoteException,MareException;
    public Vector query(CarCondiEvaluNrData inCarCondiEvaluNrData,CarCondiEvaluNrData inDatosBusqueda, HashMap inDatosAud)
        throws RemoteException,MareException;
    public Vector query(CarCondiEvaluNrData inCarCondiEvaluNrData,CarCondiEvaluNrData inDatosBusqueda, HashMap inDatosAud, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    public Vector query(CarCondiEvaluNrData inCarCondiEvaluNrData,CarCondiEvaluNrData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn)
        throws RemoteException,MareException;
    /**
     * Six-argument primitive form: a call with int values and true binds here, while Integer
     * objects with Boolean.TRUE bind to the all-wrapper form below. Only that wrapper form accepts
     * null for those three values.
     */
    public Vector query(CarCondiEvaluNrData inCarCondiEvaluNrData,CarCondiEvaluNrData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn, boolean ventaLbel)
        throws RemoteException,MareException;
    public Vector query(CarCondiEvaluNrData inCarCondiEvaluNrData,CarCondiEvaluNrData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarCondiEvaluNrData inCarCondiEvaluNrData,CarCondiEvaluNrData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * getOQL mirrors query's first two parameters: the single-argument form takes one data object,
     * and the other form adds inDatosBusqueda; both return a Hashtable.
     */
    public Hashtable getOQL(CarCondiEvaluNrData inCarCondiEvaluNrData) throws RemoteException,MareException;
    public Hashtable getOQL(CarCondiEvaluNrData inCarCondiEvaluNrData, CarCondiEvaluNrData inDatosBusqueda)
        throws RemoteException,MareException; 
}
