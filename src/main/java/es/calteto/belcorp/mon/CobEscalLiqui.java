/*
 * Declares the remote operations of the CobEscalLiqui bean, each exchanging CobEscalLiquiData
 * objects with the caller through an EJB stub. Create returns a Hashtable, and update returns
 * nothing; both have a second form that adds a Vector named cobInteEscalLiqui. The query family
 * pairs two data objects with a HashMap and optional count or paging values, offered in both
 * primitive and wrapper variants. All methods declare RemoteException, and all but test add
 * MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobEscalLiqui extends javax.ejb.EJBObject
{
	
public String test() throws RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * The Vector cobInteEscalLiqui has no declared element type, so nothing checks what it holds at
 * compile time.
 */
public Hashtable create(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData,Vector cobInteEscalLiqui,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData, Vector cobInteEscalLiqui) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * remove(null) is ambiguous with the CobEscalLiquiData overload and fails to compile; a typed
 * variable or a cast chooses the overload.
 */
public void remove(Vector objetos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData1,es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData2,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData1,es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData2,HashMap listArchivos,Boolean count) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData1,es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData2,HashMap listArchivos,int registrosIni,int registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData1,es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData2,HashMap listArchivos,int registrosIni,int registrosAMostrar, boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData1,es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * All three trailing values are wrapper objects, so any of them may be sent as null; a call with
 * primitive arguments such as query(d1, d2, files, 0, 10, true) selects the int and boolean
 * overload instead.
 */
public Vector query(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData1,es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar, Boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData1,es.calteto.belcorp.mso.CobEscalLiquiData cobEscalLiquiData2) throws es.calteto.mare.common.exception.MareException, RemoteException;

}
