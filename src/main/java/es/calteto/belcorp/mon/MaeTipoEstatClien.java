/*
 * Declares the remote client view for MaeTipoEstatClienData records, with create, update, remove,
 * query and getOQL operations. Clients get the stub from MaeTipoEstatClienHome.create and call it
 * over RMI. Every method declares RemoteException as EJBObject requires, and all but test also
 * declare MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeTipoEstatClienData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MaeTipoEstatClien extends EJBObject
{
    /**
     * The only method in this interface whose throws clause leaves out MareException.
     */
    public java.lang.String test() throws RemoteException;


	 public Hashtable create(MaeTipoEstatClienData data, HashMap parametros) 
		throws RemoteException, MareException;
	 

	 public Hashtable create(MaeTipoEstatClienData data, Vector detalles, HashMap parametros) 
		throws RemoteException, MareException;
	 

	 public void update(MaeTipoEstatClienData data) 
		throws RemoteException, MareException;
	 

	 /**
	  * Because detalles is a raw Vector, the compiler does not check its element types.
	  */
	 public void update(MaeTipoEstatClienData data, Vector detalles) 
		throws RemoteException, MareException;
	 

	 public void remove(MaeTipoEstatClienData data) 
		throws RemoteException, MareException;
	 

	 /**
	  * Takes a Vector argument, so it stands beside the no-argument remove that EJBObject provides
	  * for removing the bean object.
	  */
	 public void remove(Vector claves) 
		throws RemoteException, MareException;
	 

	 public Vector query(MaeTipoEstatClienData data, MaeTipoEstatClienData data2, HashMap parametros)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeTipoEstatClienData data, MaeTipoEstatClienData data2, HashMap parametros, Boolean todos)  
		throws RemoteException, MareException;
	 

	 /**
	  * Primitive int arguments, for example 0 and 20, bind here before Java tries the boxed
	  * Integer overload.
	  */
	 public Vector query(MaeTipoEstatClienData data, MaeTipoEstatClienData data2, HashMap parametros, int ini, int fin)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeTipoEstatClienData data, MaeTipoEstatClienData data2, HashMap parametros, int ini, int fin, boolean todos)  
		throws RemoteException, MareException;
	 

	 public Vector query(MaeTipoEstatClienData data, MaeTipoEstatClienData data2, HashMap parametros, Integer ini, Integer fin)  
		throws RemoteException, MareException;
	 

	 /**
	  * Integer and Boolean parameters accept null, which the matching primitive overload cannot.
	  */
	 public Vector query(MaeTipoEstatClienData data, MaeTipoEstatClienData data2, HashMap parametros, Integer ini, Integer fin, Boolean todos)  
		throws RemoteException, MareException;
	 

	 public Hashtable getOQL(MaeTipoEstatClienData data) 
		throws RemoteException, MareException;
	 

	 public Hashtable getOQL(MaeTipoEstatClienData data, MaeTipoEstatClienData data2) 
		throws RemoteException, MareException;


}
