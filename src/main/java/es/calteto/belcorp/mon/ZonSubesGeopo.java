/*
 * Declares the remote operations of an EJB over ZonSubesGeopoData records. A client gets an
 * instance from ZonSubesGeopoHome.create(), then calls create, update, remove, query or getOQL on
 * it. Each method declares RemoteException, as EJB remote calls require, and every method except
 * test() also declares MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ZonSubesGeopoData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Extends EJBObject, so the container supplies the implementation and clients hold a stub.
 */
public interface ZonSubesGeopo extends EJBObject {
    public String test() throws RemoteException;
    public Hashtable create(ZonSubesGeopoData dto, HashMap criteria) throws RemoteException , MareException;
    /**
     * Differs from the create above only by an extra Vector lstDatos; both forms return a
     * Hashtable.
     */
    public Hashtable create(ZonSubesGeopoData dto, Vector lstDatos, HashMap criteria) throws RemoteException , MareException;
    public void update(ZonSubesGeopoData dto) throws RemoteException , MareException;
    public void update(ZonSubesGeopoData dto, Vector lstDatos) throws RemoteException , MareException;
    public void remove(ZonSubesGeopoData dto) throws RemoteException , MareException;
    /**
     * Removal takes either one data object or a Vector lstOids.
     */
    public void remove(Vector lstOids) throws RemoteException , MareException;
    public Vector query(ZonSubesGeopoData dto1, ZonSubesGeopoData dto2, HashMap criteria) throws RemoteException , MareException;
    public Vector query(ZonSubesGeopoData dto1, ZonSubesGeopoData dto2, HashMap criteria, Boolean bInverse) throws RemoteException , MareException;
    //Metodos para la paginacion 
    public Vector query(ZonSubesGeopoData dto1, ZonSubesGeopoData dto2, HashMap criteria, int maxRows, int iniPagina) throws RemoteException , MareException;
    /**
     * Together with the overload above, these take maxRows and iniPagina as int or Integer, and
     * the longer forms add a bSumarUno or bInverse flag.
     */
    public Vector query(ZonSubesGeopoData dto1, ZonSubesGeopoData dto2, HashMap criteria, int maxRows, int iniPagina, boolean bSumarUno) throws RemoteException , MareException;
    public Vector query(ZonSubesGeopoData dto1, ZonSubesGeopoData dto2, HashMap criteria, Integer maxRows, Integer iniPagina) throws RemoteException , MareException;    
    public Vector query(ZonSubesGeopoData dto1, ZonSubesGeopoData dto2, HashMap criteria, Integer maxRows, Integer iniPagina, Boolean bInverse) throws RemoteException , MareException;
    public Hashtable getOQL(ZonSubesGeopoData dto) throws RemoteException , MareException;
    public Hashtable getOQL(ZonSubesGeopoData dto1, ZonSubesGeopoData dto2) throws RemoteException , MareException;
}
