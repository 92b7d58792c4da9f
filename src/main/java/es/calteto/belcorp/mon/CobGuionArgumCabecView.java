/*
 * Declares the remote methods of the CobGuionArgumCabecView bean, whose arguments are
 * CobGuionArgumCabecViewData objects passed through an EJB stub. It offers create, update and
 * remove, each in two overloads, where the create and update variants add a raw Vector named
 * Variable. Six query overloads and two getOQL overloads take one or two data objects and return a
 * Vector or a Hashtable. Every method declares RemoteException, and all except test add
 * MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobGuionArgumCabecView extends javax.ejb.EJBObject
{
	
public String test() throws RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * The Vector named Variable comes second and the HashMap listArchivos third; both are raw types,
 * so their contents are unchecked.
 */
public Hashtable create(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData,Vector Variable,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData, Vector Variable) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Distinct from the inherited no-argument EJBObject.remove(); with the single-object overload
 * beside it, a call remove(null) is rejected as ambiguous.
 */
public void remove(Vector objetos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData1,es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData2,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData1,es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData2,HashMap listArchivos,Boolean count) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData1,es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData2,HashMap listArchivos,int registrosIni,int registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Primitive int and boolean parameters here cannot be null, so query(d1, d2, files, 0, 10, true)
 * lands on this overload rather than the wrapper one.
 */
public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData1,es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData2,HashMap listArchivos,int registrosIni,int registrosAMostrar, boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData1,es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Accepts null for any of the three trailing wrappers, which only this six-argument form can
 * receive.
 */
public Vector query(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData1,es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar, Boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData1,es.calteto.belcorp.mso.CobGuionArgumCabecViewData cobGuionArgumCabecViewData2) throws es.calteto.mare.common.exception.MareException, RemoteException;

}
