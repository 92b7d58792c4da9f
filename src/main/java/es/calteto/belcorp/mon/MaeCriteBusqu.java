/*
 * Declares the remote client view for MaeCriteBusquData records: creation, update, removal, paged
 * and unpaged query, and getOQL. A client obtains the stub from MaeCriteBusquHome.create before
 * calling any of these. Every method declares RemoteException under the EJBObject contract, and
 * all except test also declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeCriteBusquData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeCriteBusqu extends EJBObject
{
	 public java.lang.String test() throws RemoteException;

	 /**
	  * The returned Hashtable is raw, so callers must cast the keys and values they read from it.
	  */
	 public Hashtable create(MaeCriteBusquData data, HashMap parametros) throws RemoteException, MareException;
	 

	 public Hashtable create(MaeCriteBusquData data, Vector detalles, HashMap parametros) throws RemoteException, MareException;
	 

	 public void update(MaeCriteBusquData data) throws RemoteException, MareException;
	 

	 public void update(MaeCriteBusquData data, Vector detalles) throws RemoteException, MareException;
	 

	 public void remove(MaeCriteBusquData data) throws RemoteException, MareException;
	 

	 /**
	  * Overloads rather than overrides the no-argument remove that EJBObject declares for removing
	  * the bean object.
	  */
	 public void remove(Vector claves) throws RemoteException, MareException;
	 

	 public Vector query(MaeCriteBusquData data, MaeCriteBusquData data2, HashMap parametros)  throws RemoteException, MareException;
	 

	 public Vector query(MaeCriteBusquData data, MaeCriteBusquData data2, HashMap parametros, Boolean todos)  throws RemoteException, MareException;
	 

	 /**
	  * With int literals, as in query(d, d2, p, 0, 50), Java selects this overload over the
	  * Integer one.
	  */
	 public Vector query(MaeCriteBusquData data, MaeCriteBusquData data2, HashMap parametros, int ini, int fin)  throws RemoteException, MareException;
	 

	 public Vector query(MaeCriteBusquData data, MaeCriteBusquData data2, HashMap parametros, int ini, int fin, boolean todos)  throws RemoteException, MareException;
	 

	 /**
	  * Integer bounds may be null here, which the int overload above cannot receive.
	  */
	 public Vector query(MaeCriteBusquData data, MaeCriteBusquData data2, HashMap parametros, Integer ini, Integer fin)  throws RemoteException, MareException;
	 

	 public Vector query(MaeCriteBusquData data, MaeCriteBusquData data2, HashMap parametros, Integer ini, Integer fin, Boolean todos)  throws RemoteException, MareException;
	 

	 public Hashtable getOQL(MaeCriteBusquData data) throws RemoteException, MareException;
	 

	 /**
	  * Both arguments share the MaeCriteBusquData type, mirroring the two-object query overloads.
	  */
	 public Hashtable getOQL(MaeCriteBusquData data, MaeCriteBusquData data2) throws RemoteException, MareException;


}
