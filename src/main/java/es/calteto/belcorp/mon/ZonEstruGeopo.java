/*
 * Declares the remote operations of an EJB over ZonEstruGeopoData records. A client gets an
 * instance from ZonEstruGeopoHome.create(), then calls create, update, remove, query or getOQL on
 * it. Each method declares RemoteException, as EJB remote calls require, and every method except
 * test() also declares MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ZonEstruGeopoData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Extends EJBObject, so the container supplies the implementation and clients hold a stub.
 */
public interface ZonEstruGeopo extends EJBObject {
    public String test() throws RemoteException;
    public Hashtable create(ZonEstruGeopoData dto, HashMap criteria) throws RemoteException , MareException;
    /**
     * Differs from the create above only by an extra Vector lstDatos; both forms return a
     * Hashtable.
     */
    public Hashtable create(ZonEstruGeopoData dto, Vector lstDatos, HashMap criteria) throws RemoteException , MareException;
    public void update(ZonEstruGeopoData dto) throws RemoteException , MareException;
    public void update(ZonEstruGeopoData dto, Vector lstDatos) throws RemoteException , MareException;
    public void remove(ZonEstruGeopoData dto) throws RemoteException , MareException;
    /**
     * Removal takes either one data object or a Vector lstOids.
     */
    public void remove(Vector lstOids) throws RemoteException , MareException;
    public Vector query(ZonEstruGeopoData dto1, ZonEstruGeopoData dto2, HashMap criteria) throws RemoteException , MareException;
    public Vector query(ZonEstruGeopoData dto1, ZonEstruGeopoData dto2, HashMap criteria, Boolean bInverse) throws RemoteException , MareException;
    //Metodos para la paginacion 
    public Vector query(ZonEstruGeopoData dto1, ZonEstruGeopoData dto2, HashMap criteria, int maxRows, int iniPagina) throws RemoteException , MareException;
    /**
     * Together with the overload above, these take maxRows and iniPagina as int or Integer, and
     * the longer forms add a bSumarUno or bInverse flag.
     */
    public Vector query(ZonEstruGeopoData dto1, ZonEstruGeopoData dto2, HashMap criteria, int maxRows, int iniPagina, boolean bSumarUno) throws RemoteException , MareException;
    public Vector query(ZonEstruGeopoData dto1, ZonEstruGeopoData dto2, HashMap criteria, Integer maxRows, Integer iniPagina) throws RemoteException , MareException;    
    public Vector query(ZonEstruGeopoData dto1, ZonEstruGeopoData dto2, HashMap criteria, Integer maxRows, Integer iniPagina, Boolean bInverse) throws RemoteException , MareException;
    public Hashtable getOQL(ZonEstruGeopoData dto) throws RemoteException , MareException;
    public Hashtable getOQL(ZonEstruGeopoData dto1, ZonEstruGeopoData dto2) throws RemoteException , MareException;
}
