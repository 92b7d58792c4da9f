/*
 * Remote EJB interface to create, update, remove and query CarJerarData values and to build OQL
 * for them. Each mutation accepts one data object or a Vector, and only create and query also take
 * a HashMap. create returns a Hashtable, while update and remove are void, so their outcome is
 * known only through thrown exceptions.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarJerarData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarJerar extends EJBObject
{
	/**
	 * Callers handle only RemoteException here, since no MareException is declared.
	 */
	public String test() throws RemoteException;
    public Hashtable create(CarJerarData inCarJerarData, HashMap inDatosAud) throws RemoteException,MareException;
    public Hashtable create(CarJerarData inCarJerarData, Vector inVectorJerar, HashMap inDatosAud)  
        throws RemoteException,MareException;
    public void update(CarJerarData inCarJerarData) throws RemoteException,MareException;
    public void update(CarJerarData inCarJerarData, Vector inVectorJerar) throws RemoteException,MareException;
    /**
     * Not an override: these take an argument, while the no-argument remove() inherited from
     * EJBObject removes the bean object itself.
     */
    public void remove(CarJerarData inCarJerarData) throws RemoteException,MareException;
    public void remove(Vector inVectorCarJerarData) throws RemoteException,MareException;
    public Vector query(CarJerarData inCarJerarData,CarJerarData inDatosBusqueda, HashMap inDatosAud)
        throws RemoteException,MareException;
    public Vector query(CarJerarData inCarJerarData,CarJerarData inDatosBusqueda, HashMap inDatosAud, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * With int literals such as 5, 6 this form is chosen. Integer objects or nulls select the
     * Integer form, and a mix of one int and one Integer is a compile-time ambiguity.
     */
    public Vector query(CarJerarData inCarJerarData,CarJerarData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarJerarData inCarJerarData,CarJerarData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn, boolean ventaLbel)
        throws RemoteException,MareException;
    public Vector query(CarJerarData inCarJerarData,CarJerarData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarJerarData inCarJerarData,CarJerarData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    public Hashtable getOQL(CarJerarData inCarJerarData) throws RemoteException,MareException;
    public Hashtable getOQL(CarJerarData inCarJerarData, CarJerarData inDatosBusqueda)
        throws RemoteException,MareException; 
}
