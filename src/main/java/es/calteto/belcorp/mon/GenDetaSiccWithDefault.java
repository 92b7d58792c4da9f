/*
 * Remote EJB interface with the same method set as GenDetaSicc, typed on
 * GenDetaSiccWithDefaultData: two creates, two updates, two removes, six queries and two getOQL
 * lookups. Clients obtain it from GenDetaSiccWithDefaultHome.create, and each call crosses RMI, so
 * RemoteException is declared throughout. MareException is declared on every method except test.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;

public interface GenDetaSiccWithDefault extends javax.ejb.EJBObject {
	 /**
	  * Needs no input and returns a String; it declares only RemoteException.
	  */
	 public String test() throws java.rmi.RemoteException;

	/**
	 * Returns a Hashtable, not the record type. The longer overload takes an extra Vector of
	 * usuarios ahead of parametros.
	 */
	Hashtable create(GenDetaSiccWithDefaultData acceso, HashMap parametros) throws java.rmi.RemoteException, MareException;

	Hashtable create(GenDetaSiccWithDefaultData acceso, java.util.Vector usuarios, HashMap parametros) throws java.rmi.RemoteException, MareException;

	void update(GenDetaSiccWithDefaultData acceso) throws java.rmi.RemoteException, MareException;

	void update(GenDetaSiccWithDefaultData acceso, java.util.Vector usuarios) throws java.rmi.RemoteException, MareException;

	void remove(GenDetaSiccWithDefaultData acceso) throws java.rmi.RemoteException, MareException;

	/**
	 * Batch removal through a raw Vector, whose element type the signature leaves open.
	 */
	void remove(java.util.Vector subacc) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(GenDetaSiccWithDefaultData acceso, GenDetaSiccWithDefaultData criteria, HashMap parametros) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(GenDetaSiccWithDefaultData acceso, GenDetaSiccWithDefaultData criteria, HashMap parametros, Boolean recuperarSubaccesos) throws java.rmi.RemoteException, MareException;

	/**
	 * With literals such as query(a, c, p, 2, 50, true), Java selects the primitive overload,
	 * since it matches without boxing. Integer or Boolean wrappers select the boxed forms instead.
	 */
	java.util.Vector query(GenDetaSiccWithDefaultData acceso, GenDetaSiccWithDefaultData criteria, HashMap parametros, int pagina, int tamanyo) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(GenDetaSiccWithDefaultData acceso, GenDetaSiccWithDefaultData criteria, HashMap parametros, int pagina, int tamanyo, boolean recuperarSubaccesos) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(GenDetaSiccWithDefaultData acceso, GenDetaSiccWithDefaultData criteria, HashMap parametros, Integer pagina, Integer tamanyo) throws java.rmi.RemoteException, MareException;

	/**
	 * Only the boxed variants let a caller pass null for page, size or the subaccess flag.
	 */
	java.util.Vector query(GenDetaSiccWithDefaultData acceso, GenDetaSiccWithDefaultData criteria, HashMap parametros, Integer pagina, Integer tamanyo, Boolean recuperarSubaccesos) throws java.rmi.RemoteException, MareException;
	 	 /**
	  * Devuelve un hashtable con la instrucción OQL para lanzar una query
	  * @param query <description>Identificador de la query */
	Hashtable getOQL(GenDetaSiccWithDefaultData query) throws java.rmi.RemoteException, MareException;
	 	 /**
	  * Devuelve un hashtable con la instrucción OQL para lanzar una query
	  * y los criterios de búsqueda
	  * @param query <description>Identificador de la query 
	  * @param criteria <description>Criterios de búsqueda */
	Hashtable getOQL(GenDetaSiccWithDefaultData query, GenDetaSiccWithDefaultData criteria) throws java.rmi.RemoteException, MareException;
}
