/*
 * Remote EJB view for creating, updating, removing and querying ComCongeData records and for
 * fetching getOQL results. Clients obtain it from ComCongeHome.create(), and because each call
 * goes over RMI, arguments and results travel by value.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ComCongeData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface ComConge extends EJBObject {

	/**
	 * Declares only RemoteException, so unlike the other methods it cannot report a MareException.
	 */
	public String test()
    throws RemoteException;

	public Hashtable create(ComCongeData es, HashMap transmision)
    throws RemoteException, MareException;
	
	public Hashtable create(ComCongeData es, Vector detail, HashMap transmision)
    throws RemoteException, MareException;

    public void update(ComCongeData es)
    throws RemoteException, MareException;
    
	public void update(ComCongeData es, Vector detail)
    throws RemoteException, MareException;
    
    /**
     * Takes an argument, so it is distinct from the no-argument remove() inherited from EJBObject,
     * which removes the bean object itself.
     */
    public void remove(ComCongeData es)
    throws RemoteException, MareException;

    public void remove(Vector paramGenerales)
    throws RemoteException, MareException;

    public Vector query(ComCongeData esOrigen, ComCongeData esDestino, HashMap filtro)
    throws RemoteException, MareException;

    public Vector query(ComCongeData esOrigen, ComCongeData esDestino, HashMap filtro, Boolean indicadorBusqueda)
    throws RemoteException, MareException;

    /**
     * The int and Integer paging overloads are resolved at compile time. Passing 10 and
     * Integer.valueOf(2) together matches neither without boxing and both with it, so the call is
     * ambiguous. Only the Integer forms accept null.
     */
    public Vector query(ComCongeData esOrigen, ComCongeData esDestino, HashMap filtro, int tamanoPagina, int pagina)
    throws RemoteException, MareException;

    public Vector query(ComCongeData esOrigen, ComCongeData esDestino, HashMap filtro, int tamanoPagina, int pagina, boolean sinUso)
    throws RemoteException, MareException;

    public Vector query(ComCongeData esOrigen, ComCongeData esDestino, HashMap filtro, Integer tamanoPagina, Integer pagina)
    throws RemoteException, MareException;

    public Vector query(ComCongeData esOrigen, ComCongeData esDestino, HashMap filtro, Integer tamanoPagina, Integer pagina, Boolean sinUso)
    throws RemoteException, MareException;

    public Hashtable getOQL(ComCongeData es)
    throws RemoteException, MareException;

    public Hashtable getOQL(ComCongeData esOrigen, ComCongeData esDestino)
    throws RemoteException, MareException;
}
