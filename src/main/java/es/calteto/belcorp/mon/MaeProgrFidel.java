/*
 * Remote EJB interface for MaeProgrFidelData objects, obtained through MaeProgrFidelHome.create()
 * and called over RMI. Writes go through create, which returns a Hashtable, and through update and
 * remove, which return nothing. Reads go through the query overloads, each returning a Vector, and
 * getOQL returns a Hashtable. All methods declare RemoteException, and all but test declare
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeProgrFidelData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeProgrFidel extends EJBObject {

	public String test() throws RemoteException;

	public Hashtable create(MaeProgrFidelData dtoE, HashMap criteria) throws RemoteException, MareException;

  /**
   * The returned Hashtable cannot hold null keys or values, so a get on it that returns null means
   * the key is absent.
   */
  public Hashtable create(MaeProgrFidelData dtoE, Vector dtoSalida, HashMap criteria) throws RemoteException, MareException;

	public void update(MaeProgrFidelData dtoE) throws RemoteException, MareException;

  public void update(MaeProgrFidelData dtoE, Vector dtoSalida) throws RemoteException, MareException;

	public void remove(MaeProgrFidelData dtoE) throws RemoteException, MareException;

  /**
   * This differs from the inherited EJBObject.remove(), which has no parameters and removes the
   * EJB object itself.
   */
  public void remove(Vector dtoSalida) throws RemoteException, MareException;

	public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap criteria) throws RemoteException, MareException;

	public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap criteria, Boolean queryStringHasAlias) throws RemoteException, MareException;

  public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap criteria, int cantidadLote, int lote) throws RemoteException, MareException;

  public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap criteria, int cantidadLote, int lote, boolean comprobarMaximoRegistros) throws RemoteException, MareException;

  public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap criteria, Integer cantidadLote, Integer lote) throws RemoteException, MareException;

  public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap criteria, Integer cantidadLote, Integer lote, Boolean comprobarMaximoRegistros) throws RemoteException, MareException;

	public Hashtable getOQL(MaeProgrFidelData dtoE) throws RemoteException, MareException;

  public Hashtable getOQL(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS) throws RemoteException, MareException;
}
