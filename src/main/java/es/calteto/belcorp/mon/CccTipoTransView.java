/*
 * Remote EJB interface through which clients work on CccTipoTransViewData objects, after getting
 * it from CccTipoTransViewHome.create(). Writes go through create, update and remove. Reads go
 * through six query overloads, which add queryStringHasAlias, or cantidadLote, lote and
 * comprobarMaximoRegistros in primitive or boxed form, to the same two data objects and criteria
 * map.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccTipoTransViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CccTipoTransView extends EJBObject {

	public String test() throws RemoteException;

	public Hashtable create(CccTipoTransViewData dtoE, HashMap criteria) throws RemoteException, MareException;

  /**
   * This takes the same data object and criteria map as the create above, plus a Vector. Both
   * return a Hashtable, which never holds null keys or values.
   */
  public Hashtable create(CccTipoTransViewData dtoE, Vector dtoSalida, HashMap criteria) throws RemoteException, MareException;

	public void update(CccTipoTransViewData dtoE) throws RemoteException, MareException;

  public void update(CccTipoTransViewData dtoE, Vector dtoSalida) throws RemoteException, MareException;

	public void remove(CccTipoTransViewData dtoE) throws RemoteException, MareException;

  /**
   * Do not confuse this with the inherited no-argument EJBObject.remove(), which removes the EJB
   * object itself.
   */
  public void remove(Vector dtoSalida) throws RemoteException, MareException;

	public Vector query(CccTipoTransViewData dtoE, CccTipoTransViewData dtoS, HashMap criteria) throws RemoteException, MareException;

	public Vector query(CccTipoTransViewData dtoE, CccTipoTransViewData dtoS, HashMap criteria, Boolean queryStringHasAlias) throws RemoteException, MareException;

  public Vector query(CccTipoTransViewData dtoE, CccTipoTransViewData dtoS, HashMap criteria, int cantidadLote, int lote) throws RemoteException, MareException;

  public Vector query(CccTipoTransViewData dtoE, CccTipoTransViewData dtoS, HashMap criteria, int cantidadLote, int lote, boolean comprobarMaximoRegistros) throws RemoteException, MareException;

  public Vector query(CccTipoTransViewData dtoE, CccTipoTransViewData dtoS, HashMap criteria, Integer cantidadLote, Integer lote) throws RemoteException, MareException;

  public Vector query(CccTipoTransViewData dtoE, CccTipoTransViewData dtoS, HashMap criteria, Integer cantidadLote, Integer lote, Boolean comprobarMaximoRegistros) throws RemoteException, MareException;

	public Hashtable getOQL(CccTipoTransViewData dtoE) throws RemoteException, MareException;

  public Hashtable getOQL(CccTipoTransViewData dtoE, CccTipoTransViewData dtoS) throws RemoteException, MareException;
}
