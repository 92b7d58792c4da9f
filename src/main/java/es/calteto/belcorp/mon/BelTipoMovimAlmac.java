/*
 * Remote interface for an EJB that works on BelTipoMovimAlmacData objects. A client first calls
 * create() on BelTipoMovimAlmacHome, then calls these methods on the returned stub. Every method
 * declares RemoteException because each call may cross the network, and all but test also declare
 * the checked MareException. Writes go through create, update and remove, reads go through query,
 * and getOQL returns a Hashtable built from one or two data objects.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelTipoMovimAlmacData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface BelTipoMovimAlmac extends EJBObject {

	public String test() throws RemoteException;

	public Hashtable create(BelTipoMovimAlmacData dtoE, HashMap criteria) throws RemoteException, MareException;

  public Hashtable create(BelTipoMovimAlmacData dtoE, Vector dtoSalida, HashMap criteria) throws RemoteException, MareException;

	public void update(BelTipoMovimAlmacData dtoE) throws RemoteException, MareException;

  public void update(BelTipoMovimAlmacData dtoE, Vector dtoSalida) throws RemoteException, MareException;

	public void remove(BelTipoMovimAlmacData dtoE) throws RemoteException, MareException;

  /**
   * This overloads the inherited EJBObject.remove(), which takes no arguments and removes the EJB
   * object the stub refers to, so leaving out the Vector calls a different operation.
   */
  public void remove(Vector dtoSalida) throws RemoteException, MareException;

	public Vector query(BelTipoMovimAlmacData dtoE, BelTipoMovimAlmacData dtoS, HashMap criteria) throws RemoteException, MareException;

	public Vector query(BelTipoMovimAlmacData dtoE, BelTipoMovimAlmacData dtoS, HashMap criteria, Boolean queryStringHasAlias) throws RemoteException, MareException;

  /**
   * Plain int literals, as in query(e, s, c, 50, 1), bind to this overload and not to the Integer
   * one.
   */
  public Vector query(BelTipoMovimAlmacData dtoE, BelTipoMovimAlmacData dtoS, HashMap criteria, int cantidadLote, int lote) throws RemoteException, MareException;

  public Vector query(BelTipoMovimAlmacData dtoE, BelTipoMovimAlmacData dtoS, HashMap criteria, int cantidadLote, int lote, boolean comprobarMaximoRegistros) throws RemoteException, MareException;

  public Vector query(BelTipoMovimAlmacData dtoE, BelTipoMovimAlmacData dtoS, HashMap criteria, Integer cantidadLote, Integer lote) throws RemoteException, MareException;

  public Vector query(BelTipoMovimAlmacData dtoE, BelTipoMovimAlmacData dtoS, HashMap criteria, Integer cantidadLote, Integer lote, Boolean comprobarMaximoRegistros) throws RemoteException, MareException;

	public Hashtable getOQL(BelTipoMovimAlmacData dtoE) throws RemoteException, MareException;

  public Hashtable getOQL(BelTipoMovimAlmacData dtoE, BelTipoMovimAlmacData dtoS) throws RemoteException, MareException;
}
