/*
 * Remote EJB interface for CccCuentCorriBancaViewData objects, which clients get from
 * CccCuentCorriBancaViewHome.create() and call over RMI. The create overloads return a Hashtable,
 * the query overloads return a Vector, and getOQL returns a Hashtable built from one data object
 * or from a pair. It also inherits getHandle, getPrimaryKey, isIdentical and a no-argument remove
 * from EJBObject.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccCuentCorriBancaViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CccCuentCorriBancaView extends EJBObject {

	public String test() throws RemoteException;

	public Hashtable create(CccCuentCorriBancaViewData dtoE, HashMap criteria) throws RemoteException, MareException;

  public Hashtable create(CccCuentCorriBancaViewData dtoE, Vector dtoSalida, HashMap criteria) throws RemoteException, MareException;

	public void update(CccCuentCorriBancaViewData dtoE) throws RemoteException, MareException;

  public void update(CccCuentCorriBancaViewData dtoE, Vector dtoSalida) throws RemoteException, MareException;

	public void remove(CccCuentCorriBancaViewData dtoE) throws RemoteException, MareException;

  /**
   * This remove takes only a Vector and no data object, unlike the one above. Both differ from the
   * inherited no-argument remove, which removes the EJB object itself.
   */
  public void remove(Vector dtoSalida) throws RemoteException, MareException;

	public Vector query(CccCuentCorriBancaViewData dtoE, CccCuentCorriBancaViewData dtoS, HashMap criteria) throws RemoteException, MareException;

	public Vector query(CccCuentCorriBancaViewData dtoE, CccCuentCorriBancaViewData dtoS, HashMap criteria, Boolean queryStringHasAlias) throws RemoteException, MareException;

  public Vector query(CccCuentCorriBancaViewData dtoE, CccCuentCorriBancaViewData dtoS, HashMap criteria, int cantidadLote, int lote) throws RemoteException, MareException;

  public Vector query(CccCuentCorriBancaViewData dtoE, CccCuentCorriBancaViewData dtoS, HashMap criteria, int cantidadLote, int lote, boolean comprobarMaximoRegistros) throws RemoteException, MareException;

  public Vector query(CccCuentCorriBancaViewData dtoE, CccCuentCorriBancaViewData dtoS, HashMap criteria, Integer cantidadLote, Integer lote) throws RemoteException, MareException;

  /**
   * All three batch arguments are boxed here, so a caller can pass null for any of them, which the
   * primitive overload cannot accept.
   */
  public Vector query(CccCuentCorriBancaViewData dtoE, CccCuentCorriBancaViewData dtoS, HashMap criteria, Integer cantidadLote, Integer lote, Boolean comprobarMaximoRegistros) throws RemoteException, MareException;

	public Hashtable getOQL(CccCuentCorriBancaViewData dtoE) throws RemoteException, MareException;

  public Hashtable getOQL(CccCuentCorriBancaViewData dtoE, CccCuentCorriBancaViewData dtoS) throws RemoteException, MareException;
}
