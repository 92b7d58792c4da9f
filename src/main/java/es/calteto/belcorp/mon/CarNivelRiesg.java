/*
 * Remote EJB interface for creating, updating, removing and querying CarNivelRiesgData values and
 * building OQL for them. Mutations take either one data object or a Vector, and only create and
 * query receive a HashMap as well. create returns a Hashtable; update and remove are void, so
 * callers detect failure only by catching RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarNivelRiesgData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarNivelRiesg extends EJBObject
{
	/**
	 * Only RemoteException is declared, so callers have no MareException to catch here.
	 */
	public String test() throws RemoteException;
    public Hashtable create(CarNivelRiesgData inCarNivelRiesgData, HashMap inDatosAud) throws RemoteException,MareException;
    public Hashtable create(CarNivelRiesgData inCarNivelRiesgData, Vector inVectorNivelRiesg, HashMap inDatosAud)  
        throws RemoteException,MareException;
    public void update(CarNivelRiesgData inCarNivelRiesgData) throws RemoteException,MareException;
    public void update(CarNivelRiesgData inCarNivelRiesgData, Vector inVectorNivelRiesg) throws RemoteException,MareException;
    /**
     * These overloads need an argument, so they stand apart from EJBObject's inherited no-argument
     * remove(), which removes the bean object itself.
     */
    public void remove(CarNivelRiesgData inCarNivelRiesgData) throws RemoteException,MareException;
    public void remove(Vector inVectorCarNivelRiesgData) throws RemoteException,MareException;
    public Vector query(CarNivelRiesgData inCarNivelRiesgData,CarNivelRiesgData inDatosBusqueda, HashMap inDatosAud)
        throws RemoteException,MareException;
    public Vector query(CarNivelRiesgData inCarNivelRiesgData,CarNivelRiesgData inDatosBusqueda, HashMap inDatosAud, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * Primitive arguments such as 7, 8 bind here. Integer objects or nulls bind to the Integer
     * form, and one int with one Integer satisfies both only through boxing, which the compiler
     * rejects as ambiguous.
     */
    public Vector query(CarNivelRiesgData inCarNivelRiesgData,CarNivelRiesgData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarNivelRiesgData inCarNivelRiesgData,CarNivelRiesgData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn, boolean ventaLbel)
        throws RemoteException,MareException;
    public Vector query(CarNivelRiesgData inCarNivelRiesgData,CarNivelRiesgData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarNivelRiesgData inCarNivelRiesgData,CarNivelRiesgData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * The one-argument getOQL takes just the data object; the two-argument form adds
     * inDatosBusqueda. Both return a Hashtable.
     */
    public Hashtable getOQL(CarNivelRiesgData inCarNivelRiesgData) throws RemoteException,MareException;
    public Hashtable getOQL(CarNivelRiesgData inCarNivelRiesgData, CarNivelRiesgData inDatosBusqueda)
        throws RemoteException,MareException; 
}
