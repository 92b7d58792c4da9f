/*
 * Declares the remote contract of the CobArgum bean, which clients reach through an EJB stub using
 * CobArgumData objects and raw collection types. The create overloads return a Hashtable and
 * accept a HashMap named listArchivos, and one of them also takes a Vector named
 * cobGuionArgumDetals. Update and remove have matching single-object and Vector forms. Six query
 * overloads return a Vector and differ only in their trailing count or paging arguments.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobArgum extends javax.ejb.EJBObject
{
	
public String test() throws RemoteException;

/**
 * Returns a raw Hashtable, so the compiler checks neither key nor value types, and callers must
 * cast whatever they read from it.
 */
public Hashtable create(es.calteto.belcorp.mso.CobArgumData cobArgumData,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobArgumData cobArgumData,Vector cobGuionArgumDetals,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobArgumData cobArgumData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobArgumData cobArgumData, Vector cobGuionArgumDetals) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(es.calteto.belcorp.mso.CobArgumData cobArgumData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(Vector objetos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobArgumData cobArgumData1,es.calteto.belcorp.mso.CobArgumData cobArgumData2,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Boolean rather than boolean, so count may be null; this is the only four-argument query
 * overload, so passing null in that position is unambiguous.
 */
public Vector query(es.calteto.belcorp.mso.CobArgumData cobArgumData1,es.calteto.belcorp.mso.CobArgumData cobArgumData2,HashMap listArchivos,Boolean count) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobArgumData cobArgumData1,es.calteto.belcorp.mso.CobArgumData cobArgumData2,HashMap listArchivos,int registrosIni,int registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * The isPager flag is a primitive boolean here, while the six-argument Integer overload takes a
 * Boolean that may be null.
 */
public Vector query(es.calteto.belcorp.mso.CobArgumData cobArgumData1,es.calteto.belcorp.mso.CobArgumData cobArgumData2,HashMap listArchivos,int registrosIni,int registrosAMostrar, boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobArgumData cobArgumData1,es.calteto.belcorp.mso.CobArgumData cobArgumData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobArgumData cobArgumData1,es.calteto.belcorp.mso.CobArgumData cobArgumData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar, Boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobArgumData cobArgumData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobArgumData cobArgumData1,es.calteto.belcorp.mso.CobArgumData cobArgumData2) throws es.calteto.mare.common.exception.MareException, RemoteException;

}
