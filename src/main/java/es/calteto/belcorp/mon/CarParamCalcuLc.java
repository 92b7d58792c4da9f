/*
 * Remote EJB interface that creates, updates, removes and queries CarParamCalcuLcData values and
 * builds OQL for them. Every mutation exists in a single-object and a Vector form, and only create
 * and query also take a HashMap. create hands back a Hashtable, while update and remove return
 * void, so a failure reaches the caller only as RemoteException or MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarParamCalcuLcData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarParamCalcuLc extends EJBObject
{
	/**
	 * Lacks MareException in its throws clause, so callers handle only RemoteException.
	 */
	public String test() throws RemoteException;
    public Hashtable create(CarParamCalcuLcData inCarParamCalcuLcData, HashMap inDatosAud) throws RemoteException,MareException;
    public Hashtable create(CarParamCalcuLcData inCarParamCalcuLcData, Vector inVectorParamCalcuLc, HashMap inDatosAud)  
        throws RemoteException,MareException;
    public void update(CarParamCalcuLcData inCarParamCalcuLcData) throws RemoteException,MareException;
    public void update(CarParamCalcuLcData inCarParamCalcuLcData, Vector inVectorParamCalcuLc) throws RemoteException,MareException;
    /**
     * Because these take an argument, they overload rather than replace the no-argument remove()
     * inherited from EJBObject, which removes the bean object itself.
     */
    public void remove(CarParamCalcuLcData inCarParamCalcuLcData) throws RemoteException,MareException;
    public void remove(Vector inVectorCarParamCalcuLcData) throws RemoteException,MareException;
    public Vector query(CarParamCalcuLcData inCarParamCalcuLcData,CarParamCalcuLcData inDatosBusqueda, HashMap inDatosAudInteger)
        throws RemoteException,MareException;
    public Vector query(CarParamCalcuLcData inCarParamCalcuLcData,CarParamCalcuLcData inDatosBusqueda, HashMap inDatosAudInteger, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * Between this int form and the Integer form below, query(a, b, m, 1, 2) picks this one and
     * two Integer variables or two nulls pick the other. One int with one Integer fits both after
     * boxing and is a compile error.
     */
    public Vector query(CarParamCalcuLcData inCarParamCalcuLcData,CarParamCalcuLcData inDatosBusqueda, HashMap inDatosAudInteger,int inSqlConIn,int inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarParamCalcuLcData inCarParamCalcuLcData,CarParamCalcuLcData inDatosBusqueda, HashMap inDatosAudInteger,int inSqlConIn,int inSqlSinIn, boolean ventaLbel)
        throws RemoteException,MareException;
    public Vector query(CarParamCalcuLcData inCarParamCalcuLcData,CarParamCalcuLcData inDatosBusqueda, HashMap inDatosAudInteger,Integer inSqlConIn,Integer inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarParamCalcuLcData inCarParamCalcuLcData,CarParamCalcuLcData inDatosBusqueda, HashMap inDatosAudInteger,Integer inSqlConIn,Integer inSqlSinIn, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * getOQL has a one-argument form and a form that adds inDatosBusqueda, the same pairing the
     * query overloads use; each returns a Hashtable.
     */
    public Hashtable getOQL(CarParamCalcuLcData inCarParamCalcuLcData) throws RemoteException,MareException;
    public Hashtable getOQL(CarParamCalcuLcData inCarParamCalcuLcData, CarParamCalcuLcData inDatosBusqueda)
        throws RemoteException,MareException; 
}
