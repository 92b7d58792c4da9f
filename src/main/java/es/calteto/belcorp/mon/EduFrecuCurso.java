/*
 * Remote EJB contract for EduFrecuCursoData records. A client gets it from
 * EduFrecuCursoHome.create() and then calls create, update, remove, query and getOQL across RMI.
 * Every method declares RemoteException, as EJB remote interfaces require, and all but test also
 * declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.EduFrecuCursoData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface EduFrecuCurso extends EJBObject
{
	/**
	 * Declares only RemoteException, so it can never report a MareException.
	 */
	String test() throws RemoteException; 
		
	/**
	 * Arguments and results travel by value over RMI, so the data record, map and returned
	 * Hashtable must be serializable.
	 */
	public Hashtable create (EduFrecuCursoData tmdaData, HashMap hmOthers) throws RemoteException, MareException;

	/**
	 * Same as the two-argument create, with an extra Vector passed alongside the record.
	 */
	public Hashtable create (EduFrecuCursoData tmdaData, Vector vecRelaciones, HashMap hmOthers) throws RemoteException, MareException;

	public void update (EduFrecuCursoData tmdaData) throws RemoteException, MareException;

	public void update (EduFrecuCursoData tmdaData, Vector tmdaRelaciones) throws RemoteException, MareException;

	public void remove (EduFrecuCursoData tmdaData) throws RemoteException, MareException;

	/**
	 * Takes a Vector of rows instead of a single EduFrecuCursoData.
	 */
	public void remove (Vector rsTabla) throws RemoteException, MareException;

	public Vector query (EduFrecuCursoData tmdaPersonalizacion, EduFrecuCursoData tmdaData, HashMap hmOthers) throws RemoteException, MareException;

	public Vector query (EduFrecuCursoData tmdaPersonalizacion, EduFrecuCursoData tmdaData, HashMap hmOthers, Boolean bReadOnly) throws RemoteException, MareException;

	/**
	 * The int and boolean forms need real values, whereas the Integer and Boolean overloads below
	 * can also be passed null.
	 */
	public Vector query (EduFrecuCursoData tmdaPersonalizacion, EduFrecuCursoData tmdaData, HashMap hmOthers, int iIndice, int iNroVisible) throws RemoteException, MareException;

	public Vector query (EduFrecuCursoData tmdaPersonalizacion, EduFrecuCursoData tmdaData, HashMap hmOthers, int iIndice, int iNroVisible, boolean bPrimerNivel) throws RemoteException, MareException;

	public Vector query (EduFrecuCursoData tmdaPersonalizacion, EduFrecuCursoData tmdaData, HashMap hmOthers, Integer iIndice, Integer iNroVisible) throws RemoteException, MareException;

	public Vector query (EduFrecuCursoData tmdaPersonalizacion, EduFrecuCursoData tmdaData, HashMap hmOthers, Integer iIndice, Integer iNroVisible, Boolean bPrimerNivel) throws RemoteException, MareException;

	public Hashtable getOQL(EduFrecuCursoData tmdaData) throws RemoteException, MareException;

	/**
	 * Same as the one-argument getOQL, with a second EduFrecuCursoData passed as the filter.
	 */
	public Hashtable getOQL(EduFrecuCursoData tmdaData, EduFrecuCursoData tmdaFiltro) throws RemoteException, MareException;

}
