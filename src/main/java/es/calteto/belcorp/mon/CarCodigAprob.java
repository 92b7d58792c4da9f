/*
 * Remote EJB interface whose calls create, update, remove and query CarCodigAprobData values and
 * build OQL for them. Each mutation takes either one data object or a Vector batch, and only
 * create and query also receive a HashMap. create hands back a Hashtable, while update and remove
 * return void, so their failures reach the caller only as thrown exceptions.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarCodigAprobData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarCodigAprob extends EJBObject
{
	/**
	 * Declares only RemoteException, so a caller needs no MareException handler around this call.
	 */
	public String test() throws RemoteException;
    public Hashtable create(CarCodigAprobData inCarCodigAprobData, HashMap inDatosAud) throws RemoteException,MareException;
    public Hashtable create(CarCodigAprobData inCarCodigAprobData, Vector inVectorCodigAprob, HashMap inDatosAud)  
        throws RemoteException,MareException;
    public void update(CarCodigAprobData inCarCodigAprobData) throws RemoteException,MareException;
    public void update(CarCodigAprobData inCarCodigAprobData, Vector inVectorCodigAprob) throws RemoteException,MareException;
    /**
     * Because they take an argument, these overloads sit beside, and do not replace, the
     * no-argument remove() inherited from EJBObject, which removes the bean object itself.
     */
    public void remove(CarCodigAprobData inCarCodigAprobData) throws RemoteException,MareException;
    public void remove(Vector inVectorCarCodigAprobData) throws RemoteException,MareException;
    public Vector query(CarCodigAprobData inCarCodigAprobData,CarCodigAprobData inDatosBusqueda, HashMap inDatosAud)
        throws RemoteException,MareException;
    public Vector query(CarCodigAprobData inCarCodigAprobData,CarCodigAprobData inDatosBusqueda, HashMap inDatosAud, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * The int and Integer forms overload each other. Literals such as 1, 2 bind here; two Integer
     * objects or two nulls bind to the Integer form; one int mixed with one Integer fits both only
     * after boxing and will not compile.
     */
    public Vector query(CarCodigAprobData inCarCodigAprobData,CarCodigAprobData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarCodigAprobData inCarCodigAprobData,CarCodigAprobData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn, boolean ventaLbel)
        throws RemoteException,MareException;
    public Vector query(CarCodigAprobData inCarCodigAprobData,CarCodigAprobData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarCodigAprobData inCarCodigAprobData,CarCodigAprobData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    public Hashtable getOQL(CarCodigAprobData inCarCodigAprobData) throws RemoteException,MareException;
    public Hashtable getOQL(CarCodigAprobData inCarCodigAprobData, CarCodigAprobData inDatosBusqueda)
        throws RemoteException,MareException; 
}
