/*
 * Remote EJB interface for GenDetaSiccData: create and update, each with or without a Vector,
 * remove by one record or by a Vector, six query overloads, and two getOQL lookups. A client gets
 * an instance from GenDetaSiccHome.create and then calls these methods over RMI. Every method
 * declares RemoteException, and all but test also declare MareException, so callers must handle
 * both.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;

public interface GenDetaSicc extends javax.ejb.EJBObject {
	 /**
	  * Takes no arguments and returns a String, and it is the only method here that declares
	  * RemoteException alone.
	  */
	 public String test() throws java.rmi.RemoteException;

	/**
	 * Both create overloads return a Hashtable rather than a GenDetaSiccData. They differ only by
	 * the Vector of usuarios that sits between the record and parametros.
	 */
	Hashtable create(GenDetaSiccData acceso, HashMap parametros) throws java.rmi.RemoteException, MareException;

	Hashtable create(GenDetaSiccData acceso, java.util.Vector usuarios, HashMap parametros) throws java.rmi.RemoteException, MareException;

	void update(GenDetaSiccData acceso) throws java.rmi.RemoteException, MareException;

	void update(GenDetaSiccData acceso, java.util.Vector usuarios) throws java.rmi.RemoteException, MareException;

	void remove(GenDetaSiccData acceso) throws java.rmi.RemoteException, MareException;

	/**
	 * Removes a batch given as a raw Vector, so the signature does not fix what type its elements
	 * have.
	 */
	void remove(java.util.Vector subacc) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(GenDetaSiccData acceso, GenDetaSiccData criteria, HashMap parametros) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(GenDetaSiccData acceso, GenDetaSiccData criteria, HashMap parametros, Boolean recuperarSubaccesos) throws java.rmi.RemoteException, MareException;

	/**
	 * Overload choice: query(a, c, p, 1, 20) binds here because int arguments match without
	 * boxing. Two Integer arguments, or null and null, bind to the Integer form.
	 */
	java.util.Vector query(GenDetaSiccData acceso, GenDetaSiccData criteria, HashMap parametros, int pagina, int tamanyo) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(GenDetaSiccData acceso, GenDetaSiccData criteria, HashMap parametros, int pagina, int tamanyo, boolean recuperarSubaccesos) throws java.rmi.RemoteException, MareException;

	/**
	 * The boxed paging parameters accept null, which the int forms cannot.
	 */
	java.util.Vector query(GenDetaSiccData acceso, GenDetaSiccData criteria, HashMap parametros, Integer pagina, Integer tamanyo) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(GenDetaSiccData acceso, GenDetaSiccData criteria, HashMap parametros, Integer pagina, Integer tamanyo, Boolean recuperarSubaccesos) throws java.rmi.RemoteException, MareException;
	 	 /**
	  * Devuelve un hashtable con la instrucción OQL para lanzar una query
	  * @param query <description>Identificador de la query */
	Hashtable getOQL(GenDetaSiccData query) throws java.rmi.RemoteException, MareException;
	 	 /**
	  * Devuelve un hashtable con la instrucción OQL para lanzar una query
	  * y los criterios de búsqueda
	  * @param query <description>Identificador de la query 
	  * @param criteria <description>Criterios de búsqueda */
	Hashtable getOQL(GenDetaSiccData query, GenDetaSiccData criteria) throws java.rmi.RemoteException, MareException;
}
