/*
 * Declares the remote interface of the CobEtapaDeudaTipoCargo bean, through which clients create,
 * update, remove and query CobEtapaDeudaTipoCargoData objects via an EJB stub. The create and
 * update overloads that carry extra rows take a raw Vector whose parameter is named Variable.
 * Queries take two data objects and a HashMap, plus optional count or paging values in primitive
 * or wrapper form. Every method declares RemoteException, and each one except test also declares
 * MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobEtapaDeudaTipoCargo extends javax.ejb.EJBObject
{
	
public String test() throws RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * The second parameter, a raw Vector named Variable, has no declared element type, so the compiler
 * accepts a Vector of any contents here.
 */
public Hashtable create(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData,Vector Variable,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData, Vector Variable) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Takes one data object, while the next overload takes a Vector; both also differ from the
 * inherited no-argument EJBObject.remove().
 */
public void remove(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(Vector objetos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData1,es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData2,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData1,es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData2,HashMap listArchivos,Boolean count) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Plain ints cannot be null, so a caller that needs to send an absent start or size must use the
 * Integer overload below.
 */
public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData1,es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData2,HashMap listArchivos,int registrosIni,int registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * A call query(d1, d2, files, 0, 25, false) matches this signature exactly, with no boxing, and is
 * chosen over the wrapper overload.
 */
public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData1,es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData2,HashMap listArchivos,int registrosIni,int registrosAMostrar, boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData1,es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData1,es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar, Boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Two-argument getOQL, distinguished from the one-argument form only by arity; both return a raw
 * Hashtable.
 */
public Hashtable getOQL(es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData1,es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData cobEtapaDeudaTipoCargoData2) throws es.calteto.mare.common.exception.MareException, RemoteException;

}
