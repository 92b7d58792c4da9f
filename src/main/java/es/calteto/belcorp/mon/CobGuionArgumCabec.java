/*
 * Declares the remote operations of the CobGuionArgumCabec bean, which a client reaches through an
 * EJB stub using CobGuionArgumCabecData objects. Create and update each have a form that adds a
 * Vector named cobGuionArgumDetal, and create also needs a HashMap named listArchivos and returns
 * a Hashtable. Remove accepts either one data object or a Vector. The query overloads differ only
 * in trailing count or paging parameters, in primitive and wrapper variants.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobGuionArgumCabec extends javax.ejb.EJBObject
{
	
public String test() throws RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * The raw Vector named cobGuionArgumDetal carries no element type, so callers get no compile-time
 * check on its contents.
 */
public Hashtable create(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData,Vector cobGuionArgumDetal,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData, Vector cobGuionArgumDetal) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Because remove also has a CobGuionArgumCabecData overload, a bare null argument is ambiguous and
 * must be cast to pick one.
 */
public void remove(Vector objetos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData1,es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData2,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * The only four-argument query, so Boolean.TRUE, a boxed true literal or null all resolve to it.
 */
public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData1,es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData2,HashMap listArchivos,Boolean count) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData1,es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData2,HashMap listArchivos,int registrosIni,int registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData1,es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData2,HashMap listArchivos,int registrosIni,int registrosAMostrar, boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData1,es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData1,es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar, Boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Takes one data object; the two-argument overload below mirrors the query methods' pairing of
 * CobGuionArgumCabecData values.
 */
public Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData1,es.calteto.belcorp.mso.CobGuionArgumCabecData cobGuionArgumCabecData2) throws es.calteto.mare.common.exception.MareException, RemoteException;

}
