/*
 * Declares the remote contract of the CobGuionArgumDetal bean, through which clients create,
 * change, remove and search CobGuionArgumDetalData objects via an EJB stub. The Vector-carrying
 * create and update overloads take an extra raw Vector named Variable. Query and getOQL take one
 * or two data objects, with optional count or paging values in primitive or wrapper form. All
 * methods declare RemoteException, and all but test also declare MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobGuionArgumDetal extends javax.ejb.EJBObject
{
	
public String test() throws RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Takes the data object, a raw Vector named Variable and the HashMap listArchivos; the Hashtable
 * it returns is also raw, so callers must cast its entries.
 */
public Hashtable create(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData,Vector Variable,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData, Vector Variable) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * remove(null) is a compile error here, because it matches both this Vector overload and the
 * CobGuionArgumDetalData overload.
 */
public void remove(Vector objetos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData1,es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData2,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData1,es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData2,HashMap listArchivos,Boolean count) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * query(d1, d2, files, 0, 10) picks this signature, because exact primitive matches win before
 * boxing; passing null for either value requires the Integer form.
 */
public Vector query(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData1,es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData2,HashMap listArchivos,int registrosIni,int registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData1,es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData2,HashMap listArchivos,int registrosIni,int registrosAMostrar, boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData1,es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData1,es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar, Boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Single-argument getOQL; the next overload takes two CobGuionArgumDetalData objects, and both
 * return a raw Hashtable.
 */
public Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData1,es.calteto.belcorp.mso.CobGuionArgumDetalData cobGuionArgumDetalData2) throws es.calteto.mare.common.exception.MareException, RemoteException;

}
