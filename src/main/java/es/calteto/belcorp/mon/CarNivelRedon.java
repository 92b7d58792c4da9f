/*
 * Remote EJB interface through which clients create, update, remove and query CarNivelRedonData
 * values and obtain OQL for them. Mutations take a single data object or a Vector, and only create
 * and query also take a HashMap. create yields a Hashtable, whereas update and remove are void and
 * report failure solely by throwing RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarNivelRedonData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarNivelRedon extends EJBObject
{
	/**
	 * Declares RemoteException alone, so no MareException handler is needed around it.
	 */
	public String test() throws RemoteException;
    public Hashtable create(CarNivelRedonData inCarNivelRedonData, HashMap inDatosAud ) throws RemoteException,MareException;
    public Hashtable create(CarNivelRedonData inCarNivelRedonData, Vector inVectorNivelRedon, HashMap inDatosAud)  
        throws RemoteException,MareException;
    public void update(CarNivelRedonData inCarNivelRedonData) throws RemoteException,MareException;
    public void update(CarNivelRedonData inCarNivelRedonData, Vector inVectorNivelRedon) throws RemoteException,MareException;
    /**
     * These argument-taking overloads leave in place the no-argument remove() inherited from
     * EJBObject, which removes the bean object itself.
     */
    public void remove(CarNivelRedonData inCarNivelRedonData) throws RemoteException,MareException;
    public void remove(Vector inVectorCarNivelRedonData) throws RemoteException,MareException;
    public Vector query(CarNivelRedonData inCarNivelRedonData,CarNivelRedonData inDatosBusqueda, HashMap inDatosAud)
        throws RemoteException,MareException;
    public Vector query(CarNivelRedonData inCarNivelRedonData,CarNivelRedonData inDatosBusqueda, HashMap inDatosAud, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    public Vector query(CarNivelRedonData inCarNivelRedonData,CarNivelRedonData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarNivelRedonData inCarNivelRedonData,CarNivelRedonData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn, boolean ventaLbel)
        throws RemoteException,MareException;
    /**
     * Overload choice depends only on parameter types. Two Integer objects or two nulls bind here,
     * int literals bind to the int form above, and one int paired with one Integer matches both
     * and will not compile.
     */
    public Vector query(CarNivelRedonData inCarNivelRedonData,CarNivelRedonData inDatosBusqueda, HashMap inDatosAudInteger, Integer inSqlConIn,Integer inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarNivelRedonData inCarNivelRedonData,CarNivelRedonData inDatosBusqueda, HashMap inDatosAudInteger, Integer inSqlConIn,Integer inSqlSinInteger, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    public Hashtable getOQL(CarNivelRedonData inCarNivelRedonData) throws RemoteException,MareException;
    public Hashtable getOQL(CarNivelRedonData inCarNivelRedonData, CarNivelRedonData inDatosBusqueda)
        throws RemoteException,MareException; 
}
