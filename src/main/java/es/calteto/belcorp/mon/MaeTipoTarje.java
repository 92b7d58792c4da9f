/*
 * Declares the remote client view for MaeTipoTarjeData records, with create, update, remove, query
 * and getOQL operations. Clients reach it through a stub from MaeTipoTarjeHome.create. Every
 * method declares RemoteException under the EJBObject contract, and all except test also declare
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeTipoTarjeData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeTipoTarje extends EJBObject
{
	 /**
	  * Declares only RemoteException, unlike every other method in this interface.
	  */
	 public java.lang.String test() throws RemoteException;


	 public Hashtable create(MaeTipoTarjeData data, HashMap parametros) 
		throws RemoteException, MareException;
	 

	 /**
	  * The raw Vector detalles carries elements whose types the compiler does not check.
	  */
	 public Hashtable create(MaeTipoTarjeData data, Vector detalles, HashMap parametros) 
		throws RemoteException, MareException;
	 

	 public void update(MaeTipoTarjeData data) 
		throws RemoteException, MareException;
	 

	 public void update(MaeTipoTarjeData data, Vector detalles) 
		throws RemoteException, MareException;
	 

	 public void remove(MaeTipoTarjeData data) 
		throws RemoteException, MareException;
	 

	 /**
	  * Because it takes an argument, this overloads the no-argument remove inherited from
	  * EJBObject rather than replacing it.
	  */
	 public void remove(Vector claves) 
		throws RemoteException, MareException;
	 

	 public Vector query(MaeTipoTarjeData data, MaeTipoTarjeData data2, HashMap parametros)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeTipoTarjeData data, MaeTipoTarjeData data2, HashMap parametros, Boolean todos)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeTipoTarjeData data, MaeTipoTarjeData data2, HashMap parametros, int ini, int fin)  
		throws RemoteException, MareException;
	 

	 /**
	  * Primitive arguments, as in query(d, d2, p, 0, 20, false), resolve here before any boxed
	  * overload is considered.
	  */
	 public Vector query(MaeTipoTarjeData data, MaeTipoTarjeData data2, HashMap parametros, int ini, int fin, boolean todos)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeTipoTarjeData data, MaeTipoTarjeData data2, HashMap parametros, Integer ini, Integer fin)  
		throws RemoteException, MareException;
	 

	 /**
	  * Integer and Boolean parameters may be null, which the primitive overload above cannot
	  * accept.
	  */
	 public Vector query(MaeTipoTarjeData data, MaeTipoTarjeData data2, HashMap parametros, Integer ini, Integer fin, Boolean todos)  
		throws RemoteException, MareException;
	 

	 public Hashtable getOQL(MaeTipoTarjeData data) 
		throws RemoteException, MareException;
	 

	 /**
	  * Takes two MaeTipoTarjeData arguments, matching the pair passed to the query overloads.
	  */
	 public Hashtable getOQL(MaeTipoTarjeData data, MaeTipoTarjeData data2) 
		throws RemoteException, MareException;


}
