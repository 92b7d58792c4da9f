/*
 * Remote EJB interface for MaeProduData objects, which clients reach through MaeProduHome.create()
 * and call over RMI. Its operations are writes (create, update, remove), reads (query, which
 * returns a Vector) and getOQL, which returns a Hashtable from one or two data objects. Every
 * method declares RemoteException, and all except test declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeProduData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeProdu extends EJBObject {

	public String test() throws RemoteException;

	public Hashtable create(MaeProduData dtoE, HashMap criteria) throws RemoteException, MareException;

  public Hashtable create(MaeProduData dtoE, Vector dtoSalida, HashMap criteria) throws RemoteException, MareException;

	public void update(MaeProduData dtoE) throws RemoteException, MareException;

  public void update(MaeProduData dtoE, Vector dtoSalida) throws RemoteException, MareException;

	public void remove(MaeProduData dtoE) throws RemoteException, MareException;

  /**
   * This overloads the inherited no-argument EJBObject.remove(), which removes the EJB object
   * itself instead of taking a Vector.
   */
  public void remove(Vector dtoSalida) throws RemoteException, MareException;

	public Vector query(MaeProduData dtoE, MaeProduData dtoS, HashMap criteria) throws RemoteException, MareException;

	/**
	 * This is the only query with four parameters, so it receives every four-argument call, even
	 * one whose last argument is null.
	 */
	public Vector query(MaeProduData dtoE, MaeProduData dtoS, HashMap criteria, Boolean queryStringHasAlias) throws RemoteException, MareException;

  public Vector query(MaeProduData dtoE, MaeProduData dtoS, HashMap criteria, int cantidadLote, int lote) throws RemoteException, MareException;

  public Vector query(MaeProduData dtoE, MaeProduData dtoS, HashMap criteria, int cantidadLote, int lote, boolean comprobarMaximoRegistros) throws RemoteException, MareException;

  public Vector query(MaeProduData dtoE, MaeProduData dtoS, HashMap criteria, Integer cantidadLote, Integer lote) throws RemoteException, MareException;

  public Vector query(MaeProduData dtoE, MaeProduData dtoS, HashMap criteria, Integer cantidadLote, Integer lote, Boolean comprobarMaximoRegistros) throws RemoteException, MareException;

	public Hashtable getOQL(MaeProduData dtoE) throws RemoteException, MareException;

  public Hashtable getOQL(MaeProduData dtoE, MaeProduData dtoS) throws RemoteException, MareException;
}
