/*
 * Remote EJB interface for ComTipoClienComisDetalData records. Clients obtain it from
 * ComTipoClienComisDetalHome.create() and then call its create, update, remove, query and getOQL
 * operations. Each of these is a separate RMI call that copies its arguments and can fail with
 * RemoteException independently of any MareException raised by the bean.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ComTipoClienComisDetalData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface ComTipoClienComisDetal extends EJBObject {

	public String test()
    throws RemoteException;

	public Hashtable create(ComTipoClienComisDetalData es, HashMap transmision)
    throws RemoteException, MareException;
	
	public Hashtable create(ComTipoClienComisDetalData es, Vector detail, HashMap transmision)
    throws RemoteException, MareException;

    public void update(ComTipoClienComisDetalData es)
    throws RemoteException, MareException;
    
	public void update(ComTipoClienComisDetalData es, Vector detail)
    throws RemoteException, MareException;
    
    public void remove(ComTipoClienComisDetalData es)
    throws RemoteException, MareException;

    /**
     * Removal by a Vector of parameters is an overload separate from
     * remove(ComTipoClienComisDetalData) and from the inherited no-argument EJBObject.remove(),
     * which removes the bean object itself.
     */
    public void remove(Vector paramGenerales)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisDetalData esOrigen, ComTipoClienComisDetalData esDestino, HashMap filtro)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisDetalData esOrigen, ComTipoClienComisDetalData esDestino, HashMap filtro, Boolean indicadorBusqueda)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisDetalData esOrigen, ComTipoClienComisDetalData esDestino, HashMap filtro, int tamanoPagina, int pagina)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisDetalData esOrigen, ComTipoClienComisDetalData esDestino, HashMap filtro, int tamanoPagina, int pagina, boolean sinUso)
    throws RemoteException, MareException;

    /**
     * Integer paging arguments allow null, which the int forms cannot take. Mixing one primitive
     * and one wrapper, such as 50 with Integer.valueOf(3), is ambiguous between this and the int
     * overload.
     */
    public Vector query(ComTipoClienComisDetalData esOrigen, ComTipoClienComisDetalData esDestino, HashMap filtro, Integer tamanoPagina, Integer pagina)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisDetalData esOrigen, ComTipoClienComisDetalData esDestino, HashMap filtro, Integer tamanoPagina, Integer pagina, Boolean sinUso)
    throws RemoteException, MareException;

    /**
     * Both getOQL forms return a Hashtable, which by the library's contract holds no null keys or
     * values.
     */
    public Hashtable getOQL(ComTipoClienComisDetalData es)
    throws RemoteException, MareException;

    public Hashtable getOQL(ComTipoClienComisDetalData esOrigen, ComTipoClienComisDetalData esDestino)
    throws RemoteException, MareException;
}
