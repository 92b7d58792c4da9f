package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.FacTipoOfertExcluData;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Interface del Session Bean FacTipoOfertExclu.
 */
public interface FacTipoOfertExclu extends EJBObject
{

	/**
	 * Declared on the remote interface, so even this call can fail with RemoteException.
	 */
	String test() throws java.rmi.RemoteException;
			
	/**
	* Crea los datos en la tabla FAC_TIPO_OFERT_EXCLU segun el DTO
	* @param datos DTO con los valores qque se quiere dar de alta
	* @param criterios HashMap con elementos para el OQL
	* @return Hashtable
	*/
	Hashtable create(FacTipoOfertExcluData datos, HashMap criterios)
		throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	* Crea los datos en la tabla FAC_TIPO_OFERT_EXCLU segun el DTO
	* @param datos DTO con los valores qque se quiere dar de alta
	* @param oidsMarcas Vector con las marcas a las cuales se le inserta el DTO
	* @param criterios HashMap con elementos para el OQL
	* @return Hashtable
	*/
	Hashtable create(FacTipoOfertExcluData datos, Vector oidsMarcas, HashMap criterios)
		throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	* Actualiza los datos en la tabla FAC_TIPO_OFERT_EXCLU
	* segun el DTO
	* @param filtro
	*/
	void update(FacTipoOfertExcluData filtro)
		throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
	
	/**
	* Actualiza los datos en la tabla FAC_TIPO_OFERT_EXCLU segun el DTO
	* para un Vector de OIDs de Marca
	* @param filtro Parametro con los OIDs no editables
	* @param setOidMarcas - <code>Vector</code>, donde se deben de modificar los cambios
	*/
	void update(FacTipoOfertExcluData filtro, Vector setOidMarcas)
		throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	* Elimina los datos de la table FAC_TIPO_OFERT_EXCLU
	* segun el DTO
	* @param filtro
	*/
	void remove(FacTipoOfertExcluData filtro)
		throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
	
	/**
	* Elimina los datos de la table FAC_TIPO_OFERT_EXCLU
	* segun un Vector de OIDs de Marca
	* @param setOidMarcas 
	*/
	void remove(Vector setOidMarcas)
		throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

	/**
	 * Realiza la consulta de acuerdo con el DTO de datos, el filtro y los criterios
	 * @param datos <code>FacTipoOfertExcluData</code> con los datos de la consulta
	 * @param filtro <code>FacTipoOfertExcluData</code> Parametro con los valores para mandar en el OQL
	 * @param criterios <code>HashMap</code> con elementos para el OQL
	 * @return <code>Vector</code> con el resultado de la consulta
	 * @throws java.rmi.RemoteException
	 * @throws es.calteto.mare.common.exception.MareException
	 */
  	public Vector query(FacTipoOfertExcluData datos, FacTipoOfertExcluData filtro, HashMap criterios) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;

  	/**
  	 * Only the Boolean incluirRecProp distinguishes this from the three-argument query.
  	 */
  	public Vector query(FacTipoOfertExcluData datos, FacTipoOfertExcluData filtro, HashMap filtros, Boolean incluirRecProp)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;

  	/**
  	 * Primitive int bounds; null can't be passed, so every caller must supply both values.
  	 */
  	public Vector query(FacTipoOfertExcluData datos, FacTipoOfertExcluData filtro, HashMap filtros, int inicio, int fin) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;

	/**
	 * The primitive boolean delete makes this a separate signature from the Boolean overload
	 * below; callers pick one by the argument's declared type.
	 */
	public Vector query(FacTipoOfertExcluData datos, FacTipoOfertExcluData filtro, HashMap filtros, int inicio, int fin, boolean delete) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;

	/**
	 * Boxed Integer bounds let a caller pass null here, which the int overload cannot take; a call
	 * with int literals binds to the int version, not this one.
	 */
	public Vector query(FacTipoOfertExcluData datos, FacTipoOfertExcluData filtro, HashMap filtros, Integer inicio, Integer fin)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;

	/**
	 * Boxed Boolean truncado; passing a null literal for it can be ambiguous between overloads
	 * unless cast.
	 */
	public Vector query(FacTipoOfertExcluData datos, FacTipoOfertExcluData filtro, HashMap filtros, Integer inicio, Integer fin, Boolean truncado)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;

	Hashtable getOQL(FacTipoOfertExcluData filtro) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
	
	/**
	 * Takes two DTOs, data and filter, unlike the single-filter getOQL.
	 */
	Hashtable getOQL(FacTipoOfertExcluData datos, FacTipoOfertExcluData filtros) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
}
