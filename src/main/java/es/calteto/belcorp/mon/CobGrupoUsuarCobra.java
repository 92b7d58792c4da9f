/*
 * Declares the remote contract of the CobGrupoUsuarCobra bean, letting clients manipulate
 * CobGrupoUsuarCobraData objects through an EJB stub. Create returns a Hashtable, and it and
 * update each have a form with an extra raw Vector named Variable. Remove works on one data object
 * or on a Vector. Query overloads return a Vector, and getOQL returns a Hashtable. All methods
 * throw RemoteException, and all but test can also throw MareException.
 */
package es.calteto.belcorp.mon;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface CobGrupoUsuarCobra extends javax.ejb.EJBObject
{
	
public String test() throws RemoteException;

public Hashtable create(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Takes the data object, a raw Vector named Variable and the HashMap listArchivos, in that order;
 * none of the collections declares an element type.
 */
public Hashtable create(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData,Vector Variable,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void update(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData, Vector Variable) throws es.calteto.mare.common.exception.MareException, RemoteException;

public void remove(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * remove(null) does not compile, because null fits both this Vector overload and the
 * CobGrupoUsuarCobraData overload.
 */
public void remove(Vector objetos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData1,es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData2,HashMap listArchivos) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData1,es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData2,HashMap listArchivos,Boolean count) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * query(d1, d2, files, 0, 10) binds here, since Java picks primitive matches before boxing;
 * query(d1, d2, files, null, null) can bind only to the Integer overload.
 */
public Vector query(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData1,es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData2,HashMap listArchivos,int registrosIni,int registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData1,es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData2,HashMap listArchivos,int registrosIni,int registrosAMostrar, boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Vector query(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData1,es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar) throws es.calteto.mare.common.exception.MareException, RemoteException;

/**
 * Wrapper types for registrosIni, registrosAMostrar and isPager let any of them be null, which the
 * primitive six-argument overload cannot accept.
 */
public Vector query(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData1,es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData2,HashMap listArchivos,Integer registrosIni,Integer registrosAMostrar, Boolean isPager) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData) throws es.calteto.mare.common.exception.MareException, RemoteException;

public Hashtable getOQL(es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData1,es.calteto.belcorp.mso.CobGrupoUsuarCobraData cobGrupoUsuarCobraData2) throws es.calteto.mare.common.exception.MareException, RemoteException;

}
