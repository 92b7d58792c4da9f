/*
 * Remote EJB interface offering create, update, remove and query over CarParamEvaluNrData values,
 * plus OQL building. Mutations take a single data object or a Vector of them, and only create and
 * query also accept a HashMap. create returns a Hashtable; update and remove are void, so callers
 * learn of failure only from a thrown RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarParamEvaluNrData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarParamEvaluNr extends EJBObject
{
	/**
	 * Declares only RemoteException, so no MareException handler is required for this call.
	 */
	public String test() throws RemoteException;
    public Hashtable create(CarParamEvaluNrData inCarParamEvaluNrData, HashMap inDatosAud) throws RemoteException,MareException;
    public Hashtable create(CarParamEvaluNrData inCarParamEvaluNrData, Vector inVectorParamEvaluNr, HashMap inDatosAud)  
        throws RemoteException,MareException;
    public void update(CarParamEvaluNrData inCarParamEvaluNrData) throws RemoteException,MareException;
    public void update(CarParamEvaluNrData inCarParamEvaluNrData, Vector inVectorParamEvaluNr) throws RemoteException,MareException;
    /**
     * Taking an argument, these overloads coexist with the no-argument remove() inherited from
     * EJBObject, which removes the bean object itself.
     */
    public void remove(CarParamEvaluNrData inCarParamEvaluNrData) throws RemoteException,MareException;
    public void remove(Vector inVectorCarParamEvaluNrData) throws RemoteException,MareException;
    public Vector query(CarParamEvaluNrData inCarParamEvaluNrData,CarParamEvaluNrData inDatosBusqueda, HashMap inDatosAud)
        throws RemoteException,MareException;
    public Vector query(CarParamEvaluNrData inCarParamEvaluNrData,CarParamEvaluNrData inDatosBusqueda, HashMap inDatosAud, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    public Vector query(CarParamEvaluNrData inCarParamEvaluNrData,CarParamEvaluNrData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn)
        throws RemoteException,MareException;
    /**
     * Six-argument primitive form: int values with true bind here, while Integer objects with
     * Boolean.TRUE bind to the wrapper form below. Only that wrapper form accepts null for those
     * three arguments.
     */
    public Vector query(CarParamEvaluNrData inCarParamEvaluNrData,CarParamEvaluNrData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn, boolean ventaLbel)
        throws RemoteException,MareException;
    public Vector query(CarParamEvaluNrData inCarParamEvaluNrData,CarParamEvaluNrData inDatosBusqueda, HashMap inDatosAudInteger,Integer inSqlConIn,Integer inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarParamEvaluNrData inCarParamEvaluNrData,CarParamEvaluNrData inDatosBusqueda, HashMap inDatosAudInteger,Integer inSqlConIn,Integer inSqlSinIn, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * Both getOQL forms return a Hashtable; the second takes inDatosBusqueda in addition to the
     * data object.
     */
    public Hashtable getOQL(CarParamEvaluNrData inCarParamEvaluNrData) throws RemoteException,MareException;
    public Hashtable getOQL(CarParamEvaluNrData inCarParamEvaluNrData, CarParamEvaluNrData inDatosBusqueda)
        throws RemoteException,MareException; 
}
