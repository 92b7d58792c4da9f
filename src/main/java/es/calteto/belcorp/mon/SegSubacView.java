package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of SegSubac; its methods mirror the signatures of SegSubacViewBean, and every call
 * can fail with RemoteException as well as MareException.
 */
public interface SegSubacView extends EJBObject
{

  /**
   * Este método puede ser usado para comprobar que el EJB
   * responde.
   *
   * @return String indicando que el EJB funciona
   */
  public String test() throws RemoteException;


  /** 
   * 
   * Crea una instancia de SegSubac en el sistema.
   * 
   * @param SegSubac Datos objeto SegSubacData con los atributos requeridos
   *		   mínimos para crear
   */
  public java.util.Hashtable create(es.calteto.belcorp.mso.SegSubacViewData value, java.util.HashMap mapPropiedades) throws RemoteException, MareException;

  /** 
   * 
   * Crea una instancia de SegSubac en el sistema.
   * 
   * @param SegSubac Data Transfer object SegSubacData con los atributos requeridos
   *		    y la lista de internacionalizaciones del maestro.
   */
  public java.util.Hashtable create(es.calteto.belcorp.mso.SegSubacViewData value, java.util.Vector deta, java.util.HashMap mapPropiedades) throws RemoteException, MareException;

  /** 
   * 
   * Actualiza la información de un SegSubac, esta modificación no 
   * modifica la internacionalización.
   *
   * @param SegSubac Datos Objeto SegSubacData con los atributos requeridos
   *		   mínimos para modificar
   */
  public void update(es.calteto.belcorp.mso.SegSubacViewData SegSubac) throws RemoteException, MareException;

  /** 
   *
   * Actualiza la información de un SegSubac y su lista de 
   * internacionalización.
   *  
   * @param SegSubac Data Transfer object SegSubacData con los atributos requeridos
   *		    y la lista de internacionalizaciones del maestro.
   */
  public void update(es.calteto.belcorp.mso.SegSubacViewData SegSubac, java.util.Vector deta) throws RemoteException, MareException;

  /** 
   *
   * Borra la instancia indicada de SegSubac. 
   *  
   * @param SegSubac Datos Objeto SegSubacData con los atributos requeridos
   *		    mínimos para borrar
   */
  public void remove(es.calteto.belcorp.mso.SegSubacViewData SegSubac) throws RemoteException, MareException;

  /** 
   *
   * Borra las instancias indicadas de SegSubac.
   * 
   * @param SegSubacs Vector de Obejtos SegSubacData con los atributos requeridos
   *		    mínimos para borrar.
   */
  public void remove(java.util.Vector SegSubacs) throws RemoteException, MareException;

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData 
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData 
   *		   del filtro de search.
   */
  public java.util.Vector query(es.calteto.belcorp.mso.SegSubacViewData SegSubac,es.calteto.belcorp.mso.SegSubacViewData SegSubacDataContinuation,java.util.HashMap mapPropiedades) throws RemoteException, MareException;

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData
   *		   la presencia del usuario datos min. SegSubac
   * @param SegSubacDataContinuation SegSubacData
   *		   del filtro de search.
   * @param Propiedades del acceso
   * @param valorar ResourcesBloqueados? 
   */
  public java.util.Vector query(es.calteto.belcorp.mso.SegSubacViewData SegSubac,es.calteto.belcorp.mso.SegSubacViewData SegSubacDataContinuation,java.util.HashMap mapPropiedades,Boolean verResourcesBloqueados) throws RemoteException, MareException;

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData 
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData 
   *		   del filtro de search.
   * @param mapPropiedades Mapa Propiedades.
   * @param nInicio Numero de inicio de la query
   * @param nFin Numero final de la query
   */  
  public java.util.Vector query(es.calteto.belcorp.mso.SegSubacViewData SegSubac,es.calteto.belcorp.mso.SegSubacViewData SegSubacDataContinuation,java.util.HashMap mapPropiedades,int nInicio,int nFin) throws RemoteException, MareException;

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData 
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData 
   *		   del filtro de search.
   * @param mapPropiedades Mapa Propiedades.
   * @param nInicio Numero de inicio de la query
   * @param nFin Numero final de la query
   * @param valorar ResourcesBloqueados? 
   */  
  public java.util.Vector query(es.calteto.belcorp.mso.SegSubacViewData SegSubac,es.calteto.belcorp.mso.SegSubacViewData SegSubacDataContinuation,java.util.HashMap mapPropiedades,int nInicio,int nFin,boolean valorar) throws RemoteException, MareException;

  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData 
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData 
   *		   del filtro de search.
   * @param mapPropiedades Mapa Propiedades.
   * @param nInicio Numero de inicio de la query
   * @param nFin Numero final de la query
   */  
  public java.util.Vector query(es.calteto.belcorp.mso.SegSubacViewData SegSubac,es.calteto.belcorp.mso.SegSubacViewData SegSubacDataContinuation,java.util.HashMap mapPropiedades,java.lang.Integer nInicio,java.lang.Integer nFin) throws RemoteException, MareException;


  /** 
   *
   * Devuelve un vector de SegSubac.
   * De cada uno de los elementos los atributos indicados.
   *  
   * @param SegSubacData SegSubacData 
   *		   la presencia del usuario.
   * @param SegSubacDataContinuation SegSubacData 
   *		   del filtro de search.
   * @param mapPropiedades Mapa Propiedades.
   * @param nInicio Numero de inicio de la query
   * @param nFin Numero final de la query
   * @param valorar ResourcesBloqueados? 
   */ 
  public java.util.Vector query(es.calteto.belcorp.mso.SegSubacViewData SegSubac,es.calteto.belcorp.mso.SegSubacViewData SegSubacDataContinuation,java.util.HashMap mapPropiedades,java.lang.Integer nInicio,java.lang.Integer nFin,java.lang.Boolean valorarResourcesBloquedados) throws RemoteException, MareException;

  /** 
   * 
   * Devuelve un objeto con los datos en lenguage OQL para utilizar 
   * en una consulta de datos.
   * 
   * @param SegSubac SegSubacData datos mínimo SegSubac.
   */  
  public java.util.Hashtable getOQL(es.calteto.belcorp.mso.SegSubacViewData segSubac) throws RemoteException, MareException;

  /** 
   *
   * Devuelve un objeto con los datos en lenguage OQL para utilizar 
   * en una consulta de rangos de datos.
   * 
   * Se deben rellenar todos los atributos que tengan la misma semantica.
   * De esta manera el sistema interpreta lo siguiente: 
   * <ol>
   *   <li>[from].[atributo(X)] = [to].[atributo(X)], rellenado </li>
   *   <li>[from].[atributo(X)] > [to].[atributo(X)], no rellenado </li>
   * </ol>
   *
   * Todos los valores nulos se toman como que NO existe valor, es 
   * decir, se omiten.
   *
   * @param from SegSubacData datos min. SegSubac de inicio.
   * @param to SegSubacData datos min. SegSubac final.
   */  
  public java.util.Hashtable getOQL(es.calteto.belcorp.mso.SegSubacViewData fSegSubac,es.calteto.belcorp.mso.SegSubacViewData tSegSubac) throws RemoteException,MareException;
}
//  end of remote interface
