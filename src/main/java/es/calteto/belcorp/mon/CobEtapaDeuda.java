/*
 * Declares the remote business methods of the CobEtapaDeuda bean, which a client invokes through
 * an EJB stub with CobEtapaDeudaData arguments. Create and update exist both alone and with an
 * extra Vector named cobEtapaDeudaTipoCargo, and create also takes a HashMap named listArchivos
 * and returns a Hashtable. Remove accepts one data object or a Vector of objects. Query and getOQL
 * overloads take one or two data objects and return a Vector or a Hashtable respectively.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobEtapaDeuda extends javax.ejb.EJBObject
{
	
public String test() throws RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * The raw Vector cobEtapaDeudaTipoCargo sits between the data object and the HashMap, so its
 * position must match this order exactly.
 */
public Hashtable create(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData,Vector cobEtapaDeudaTipoCargo,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData, Vector cobEtapaDeudaTipoCargo) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Shares its name and arity with the CobEtapaDeudaData overload above, so a literal null argument
 * is rejected as ambiguous at compile time.
 */
public void remove(Vector objetos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Base query form with neither count nor paging arguments; the five overloads below add those as
 * trailing parameters.
 */
public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData1,es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData2,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Passing Boolean.TRUE or null for count binds here, and a bare true literal also reaches this
 * method through boxing, since no four-argument overload takes a primitive boolean.
 */
public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData1,es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData2,HashMap listArchivos,Boolean count) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData1,es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData2,HashMap listArchivos,int registrosIni,int registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData1,es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData2,HashMap listArchivos,int registrosIni,int registrosAMostrar, boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData1,es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData1,es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar, Boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * The single-argument form; the overload below takes two CobEtapaDeudaData objects, and both
 * return a raw Hashtable.
 */
public Hashtable getOQL(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData1,es.calteto.belcorp.mso.CobEtapaDeudaData cobEtapaDeudaData2) throws es.calteto.mare.common.exception.MareException, RemoteException;

}
