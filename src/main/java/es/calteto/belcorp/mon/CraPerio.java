/*
 * Remote EJB interface for CraPerioData objects, obtained from CraPerioHome.create(). Each call is
 * a remote invocation, so every method declares RemoteException, and the data methods can also
 * raise the checked MareException. create and getOQL answer with a Hashtable and query answers
 * with a Vector, while update and remove return nothing.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CraPerioData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CraPerio extends EJBObject {

	public String test() throws RemoteException;

	public Hashtable create(CraPerioData dtoE, HashMap criteria) throws RemoteException, MareException;

  public Hashtable create(CraPerioData dtoE, Vector dtoSalida, HashMap criteria) throws RemoteException, MareException;

	/**
	 * Unlike create and query, update takes no criteria map.
	 */
	public void update(CraPerioData dtoE) throws RemoteException, MareException;

  public void update(CraPerioData dtoE, Vector dtoSalida) throws RemoteException, MareException;

	public void remove(CraPerioData dtoE) throws RemoteException, MareException;

  public void remove(Vector dtoSalida) throws RemoteException, MareException;

	public Vector query(CraPerioData dtoE, CraPerioData dtoS, HashMap criteria) throws RemoteException, MareException;

	public Vector query(CraPerioData dtoE, CraPerioData dtoS, HashMap criteria, Boolean queryStringHasAlias) throws RemoteException, MareException;

  /**
   * A call with int literals, such as query(e, s, c, 100, 2), binds to this overload. The Integer
   * form is chosen when both batch arguments are Integer values or null.
   */
  public Vector query(CraPerioData dtoE, CraPerioData dtoS, HashMap criteria, int cantidadLote, int lote) throws RemoteException, MareException;

  public Vector query(CraPerioData dtoE, CraPerioData dtoS, HashMap criteria, int cantidadLote, int lote, boolean comprobarMaximoRegistros) throws RemoteException, MareException;

  public Vector query(CraPerioData dtoE, CraPerioData dtoS, HashMap criteria, Integer cantidadLote, Integer lote) throws RemoteException, MareException;

  public Vector query(CraPerioData dtoE, CraPerioData dtoS, HashMap criteria, Integer cantidadLote, Integer lote, Boolean comprobarMaximoRegistros) throws RemoteException, MareException;

	public Hashtable getOQL(CraPerioData dtoE) throws RemoteException, MareException;

  public Hashtable getOQL(CraPerioData dtoE, CraPerioData dtoS) throws RemoteException, MareException;
}
