/*
 * Remote EJB business interface for creating, updating, removing and querying SegVincuJerarData
 * records and for getting an OQL table for them. Clients obtain it from SegVincuJerarHome.create.
 * Every method declares RemoteException because each call is remote, and every method except test
 * also declares MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegVincuJerarData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SegVincuJerar extends EJBObject {
	public String test() throws RemoteException;
	public Hashtable create(SegVincuJerarData data, HashMap variablesGlobales) throws RemoteException, MareException;
	/**
	 * Same as the single-record create, with an added Vector of objetosConDatos passed in the same
	 * call.
	 */
	public Hashtable create(SegVincuJerarData data, Vector objetosConDatos, HashMap variablesGlobales) throws RemoteException, MareException;
	public void update(SegVincuJerarData data) throws RemoteException, MareException;
	public void update(SegVincuJerarData data, Vector objetosConDatos) throws RemoteException, MareException;
	public void remove(SegVincuJerarData data) throws RemoteException, MareException;
	/**
	 * Unlike the overload above, this remove takes only a Vector and no single SegVincuJerarData.
	 */
	public void remove(Vector objetosConDatos) throws RemoteException, MareException;
	public Vector query(SegVincuJerarData data, SegVincuJerarData dataEntradaIntervalos, HashMap variablesGlobales) throws RemoteException, MareException;
	public Vector query(SegVincuJerarData data, SegVincuJerarData dataEntradaIntervalos, HashMap variablesGlobales, Boolean ignoreCase) throws RemoteException, MareException;
	/**
	 * The two int bounds cannot be null, whereas the Integer overloads below accept null for
	 * either bound.
	 */
	public Vector query(SegVincuJerarData data, SegVincuJerarData dataEntradaIntervalos, HashMap variablesGlobales, int numeroPrimerElemAResup, int numeroUltimoElemAResup) throws RemoteException, MareException;
	/**
	 * Primitive boolean variant of the Boolean ignoreCase overload, so the flag cannot be null
	 * here.
	 */
	public Vector query(SegVincuJerarData data, SegVincuJerarData dataEntradaIntervalos, HashMap variablesGlobales, int numeroPrimerElemAResup, int numeroUltimoElemAResup, boolean ignoreCase) throws RemoteException, MareException;
	public Vector query(SegVincuJerarData data, SegVincuJerarData dataEntradaIntervalos, HashMap variablesGlobales, Integer numeroPrimerElemAResup, Integer numeroUltimoElemAResup)throws RemoteException, MareException;
	public Vector query(SegVincuJerarData data, SegVincuJerarData dataEntradaIntervalos, HashMap variablesGlobales, Integer numeroPrimerElemAResup, Integer numeroUltimoElemAResup, Boolean ignoreCase) throws RemoteException, MareException;
	public Hashtable getOQL(SegVincuJerarData data) throws RemoteException, MareException;
	/**
	 * Adds dataEntradaIntervalos, the same second argument the query overloads take.
	 */
	public Hashtable getOQL(SegVincuJerarData data, SegVincuJerarData dataEntradaIntervalos) throws RemoteException, MareException;
}
