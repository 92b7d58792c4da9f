/*
 * Remote EJB interface offering create, update, remove and query calls over CarIndicNivelJerarData
 * values, plus OQL generation for them. Mutations work on one data object or on a Vector, and only
 * create and query pass a HashMap along. create answers with a Hashtable; update and remove return
 * nothing, so a caller sees a failure only when RemoteException or MareException is thrown.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarIndicNivelJerarData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarIndicNivelJerar extends EJBObject
{
	/**
	 * The only method without MareException in its throws clause, so only RemoteException must be
	 * handled.
	 */
	public String test() throws RemoteException;
    public Hashtable create(CarIndicNivelJerarData inCarIndicNivelJerarData, HashMap inDatosAud) throws RemoteException,MareException;
    public Hashtable create(CarIndicNivelJerarData inCarIndicNivelJerarData, Vector inVectorIndicNivelJerar, HashMap inDatosAud)  
        throws RemoteException,MareException;
    public void update(CarIndicNivelJerarData inCarIndicNivelJerarData) throws RemoteException,MareException;
    public void update(CarIndicNivelJerarData inCarIndicNivelJerarData, Vector inVectorIndicNivelJerar) throws RemoteException,MareException;
    /**
     * These overloads take arguments, so they coexist with the no-argument remove() inherited from
     * EJBObject, which removes the bean object itself and is a different call.
     */
    public void remove(CarIndicNivelJerarData inCarIndicNivelJerarData) throws RemoteException,MareException;
    public void remove(Vector inVectorCarIndicNivelJerarData) throws RemoteException,MareException;
    public Vector query(CarIndicNivelJerarData inCarIndicNivelJerarData,CarIndicNivelJerarData inDatosBusqueda, HashMap inDatosAud)
        throws RemoteException,MareException;
    public Vector query(CarIndicNivelJerarData inCarIndicNivelJerarData,CarIndicNivelJerarData inDatosBusqueda, HashMap inDatosAud, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    /**
     * The int overloads are chosen for primitive arguments: query(a, b, m, 1, 2) lands here. Two
     * Integer objects go to the Integer form, and mixing one int with one Integer is ambiguous and
     * will not compile.
     */
    public Vector query(CarIndicNivelJerarData inCarIndicNivelJerarData,CarIndicNivelJerarData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn)
        throws RemoteException,MareException;
    public Vector query(CarIndicNivelJerarData inCarIndicNivelJerarData,CarIndicNivelJerarData inDatosBusqueda, HashMap inDatosAud,int inSqlConIn,int inSqlSinIn, boolean ventaLbel)
        throws RemoteException,MareException;
    public Vector query(CarIndicNivelJerarData inCarIndicNivelJerarData,CarIndicNivelJerarData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn)
        throws RemoteException,MareException;
    /**
     * As the all-wrapper form, it is the only six-argument query that can take null for the two
     * Integer values or for the Boolean; the int/boolean form cannot receive null.
     */
    public Vector query(CarIndicNivelJerarData inCarIndicNivelJerarData,CarIndicNivelJerarData inDatosBusqueda, HashMap inDatosAud,Integer inSqlConIn,Integer inSqlSinIn, Boolean inEsProcesoBatch)
        throws RemoteException,MareException;
    public Hashtable getOQL(CarIndicNivelJerarData inCarIndicNivelJerarData) throws RemoteException,MareException;
    public Hashtable getOQL(CarIndicNivelJerarData inCarIndicNivelJerarData, CarIndicNivelJerarData inDatosBusqueda)
        throws RemoteException,MareException; 
}
