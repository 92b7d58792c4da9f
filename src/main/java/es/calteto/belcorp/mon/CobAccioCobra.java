/*
 * Declares the remote operations a client calls on the CobAccioCobra bean through its EJB stub,
 * passing CobAccioCobraData objects alongside raw Vector, HashMap and Hashtable collections.
 * Create and update each come in a plain form and a form that also carries a Vector named
 * cobCarteNegoc. Remove takes either one data object or a Vector. Each query overload and the
 * two-argument getOQL take a pair of data objects. Every method declares RemoteException as RMI
 * requires, and all except test also declare MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobAccioCobra extends javax.ejb.EJBObject
{
	
/**
 * Declares only RemoteException, so unlike every other method here it cannot pass a MareException
 * back to the caller.
 */
public String test() throws RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData,Vector cobCarteNegoc,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData, Vector cobCarteNegoc) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Adds an overload beside the no-argument EJBObject.remove() rather than replacing it; a call
 * remove(null) does not compile, because null fits both this and the CobAccioCobraData overload,
 * so callers must cast.
 */
public void remove(Vector objetos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData1,es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData2,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData1,es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData2,HashMap listArchivos,Boolean count) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * A call query(d1, d2, files, 0, 10) binds here, because Java matches primitive int arguments
 * before it tries boxing them to the Integer overloads.
 */
public Vector query(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData1,es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData2,HashMap listArchivos,int registrosIni,int registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData1,es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData2,HashMap listArchivos,int registrosIni,int registrosAMostrar, boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Integer parameters can carry null across the remote call, which the int overload cannot;
 * query(d1, d2, files, null, null) resolves only to this method.
 */
public Vector query(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData1,es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData1,es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar, Boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData1,es.calteto.belcorp.mso.CobAccioCobraData cobAccioCobraData2) throws es.calteto.mare.common.exception.MareException, RemoteException;

}
