/*
 * Remote EJB interface typed on SegIdiomData, offering create, update and remove in single and
 * Vector forms, six query overloads and two getOQL lookups. A client creates it through
 * SegIdiomHome.create and then calls over RMI. RemoteException is declared on every method, and
 * MareException on all methods except test.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;

public interface SegIdiom extends javax.ejb.EJBObject {
	 /**
	  * Returns a String and takes nothing; this is the one method without MareException.
	  */
	 public String test() throws java.rmi.RemoteException;

	/**
	 * The create overloads return a Hashtable. The second adds a Vector of usuarios before
	 * parametros.
	 */
	Hashtable create(SegIdiomData acceso, HashMap parametros) throws java.rmi.RemoteException, MareException;

	Hashtable create(SegIdiomData acceso, java.util.Vector usuarios, HashMap parametros) throws java.rmi.RemoteException, MareException;

	void update(SegIdiomData acceso) throws java.rmi.RemoteException, MareException;

	void update(SegIdiomData acceso, java.util.Vector usuarios) throws java.rmi.RemoteException, MareException;

	void remove(SegIdiomData acceso) throws java.rmi.RemoteException, MareException;

	/**
	 * Accepts a raw Vector, so the element type is unchecked at compile time.
	 */
	void remove(java.util.Vector subacc) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(SegIdiomData acceso, SegIdiomData criteria, HashMap parametros) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(SegIdiomData acceso, SegIdiomData criteria, HashMap parametros, Boolean recuperarSubaccesos) throws java.rmi.RemoteException, MareException;

	/**
	 * An int page and size pick this overload. Passing Integer objects picks the Integer overload,
	 * because overload resolution first tries matches without boxing or unboxing.
	 */
	java.util.Vector query(SegIdiomData acceso, SegIdiomData criteria, HashMap parametros, int pagina, int tamanyo) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(SegIdiomData acceso, SegIdiomData criteria, HashMap parametros, int pagina, int tamanyo, boolean recuperarSubaccesos) throws java.rmi.RemoteException, MareException;

	/**
	 * Page and size may be null here, unlike in the int forms.
	 */
	java.util.Vector query(SegIdiomData acceso, SegIdiomData criteria, HashMap parametros, Integer pagina, Integer tamanyo) throws java.rmi.RemoteException, MareException;

	java.util.Vector query(SegIdiomData acceso, SegIdiomData criteria, HashMap parametros, Integer pagina, Integer tamanyo, Boolean recuperarSubaccesos) throws java.rmi.RemoteException, MareException;
	 	 /**
	  * Devuelve un hashtable con la instrucción OQL para lanzar una query
	  * @param query <description>Identificador de la query */
	Hashtable getOQL(SegIdiomData query) throws java.rmi.RemoteException, MareException;
	 	 /**
	  * Devuelve un hashtable con la instrucción OQL para lanzar una query
	  * y los criterios de búsqueda
	  * @param query <description>Identificador de la query 
	  * @param criteria <description>Criterios de búsqueda */
	Hashtable getOQL(SegIdiomData query, SegIdiomData criteria) throws java.rmi.RemoteException, MareException;
}
