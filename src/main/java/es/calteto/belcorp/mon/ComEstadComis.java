/*
 * Remote EJB interface for ComEstadComisData records, offering the same create, update, remove,
 * query and getOQL operations as the other remote interfaces in this package. Clients get it from
 * ComEstadComisHome.create(). Every call goes over RMI and its arguments are copied, so changes
 * the server makes to a passed object are not seen by the caller.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ComEstadComisData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface ComEstadComis extends EJBObject {

	public String test()
    throws RemoteException;

	public Hashtable create(ComEstadComisData es, HashMap transmision)
    throws RemoteException, MareException;
	
	/**
	 * Adds a Vector argument named detail to the two-argument create. Like any Hashtable, the
	 * returned one can hold no null keys or values.
	 */
	public Hashtable create(ComEstadComisData es, Vector detail, HashMap transmision)
    throws RemoteException, MareException;

    public void update(ComEstadComisData es)
    throws RemoteException, MareException;
    
	public void update(ComEstadComisData es, Vector detail)
    throws RemoteException, MareException;
    
    public void remove(ComEstadComisData es)
    throws RemoteException, MareException;

    public void remove(Vector paramGenerales)
    throws RemoteException, MareException;

    public Vector query(ComEstadComisData esOrigen, ComEstadComisData esDestino, HashMap filtro)
    throws RemoteException, MareException;

    public Vector query(ComEstadComisData esOrigen, ComEstadComisData esDestino, HashMap filtro, Boolean indicadorBusqueda)
    throws RemoteException, MareException;

    public Vector query(ComEstadComisData esOrigen, ComEstadComisData esDestino, HashMap filtro, int tamanoPagina, int pagina)
    throws RemoteException, MareException;

    /**
     * The static types of the arguments decide between the primitive and wrapper versions of this
     * six-argument query. Literals such as 20, 1 and false select this one, while null for any
     * paging or flag argument selects the Integer and Boolean version.
     */
    public Vector query(ComEstadComisData esOrigen, ComEstadComisData esDestino, HashMap filtro, int tamanoPagina, int pagina, boolean sinUso)
    throws RemoteException, MareException;

    public Vector query(ComEstadComisData esOrigen, ComEstadComisData esDestino, HashMap filtro, Integer tamanoPagina, Integer pagina)
    throws RemoteException, MareException;

    public Vector query(ComEstadComisData esOrigen, ComEstadComisData esDestino, HashMap filtro, Integer tamanoPagina, Integer pagina, Boolean sinUso)
    throws RemoteException, MareException;

    public Hashtable getOQL(ComEstadComisData es)
    throws RemoteException, MareException;

    public Hashtable getOQL(ComEstadComisData esOrigen, ComEstadComisData esDestino)
    throws RemoteException, MareException;
}
