/*
 * Remote EJB interface for ComTipoClienComisCabecData records, reached through
 * ComTipoClienComisCabecHome.create(), with the same create, update, remove, query and getOQL
 * operations as the other remote interfaces here. Every method declares RemoteException because
 * each call crosses RMI, while MareException carries application errors.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ComTipoClienComisCabecData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface ComTipoClienComisCabec extends EJBObject {

	public String test()
    throws RemoteException;

	public Hashtable create(ComTipoClienComisCabecData es, HashMap transmision)
    throws RemoteException, MareException;
	
	public Hashtable create(ComTipoClienComisCabecData es, Vector detail, HashMap transmision)
    throws RemoteException, MareException;

    public void update(ComTipoClienComisCabecData es)
    throws RemoteException, MareException;
    
	/**
	 * Two-argument calls always resolve here, as the other update takes only the record, so even
	 * update(x, null) compiles without a cast.
	 */
	public void update(ComTipoClienComisCabecData es, Vector detail)
    throws RemoteException, MareException;
    
    public void remove(ComTipoClienComisCabecData es)
    throws RemoteException, MareException;

    public void remove(Vector paramGenerales)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisCabecData esOrigen, ComTipoClienComisCabecData esDestino, HashMap filtro)
    throws RemoteException, MareException;

    /**
     * The Boolean parameter is boxed, so callers can pass null. A call with four arguments always
     * resolves to this overload, since no other query takes four.
     */
    public Vector query(ComTipoClienComisCabecData esOrigen, ComTipoClienComisCabecData esDestino, HashMap filtro, Boolean indicadorBusqueda)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisCabecData esOrigen, ComTipoClienComisCabecData esDestino, HashMap filtro, int tamanoPagina, int pagina)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisCabecData esOrigen, ComTipoClienComisCabecData esDestino, HashMap filtro, int tamanoPagina, int pagina, boolean sinUso)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisCabecData esOrigen, ComTipoClienComisCabecData esDestino, HashMap filtro, Integer tamanoPagina, Integer pagina)
    throws RemoteException, MareException;

    public Vector query(ComTipoClienComisCabecData esOrigen, ComTipoClienComisCabecData esDestino, HashMap filtro, Integer tamanoPagina, Integer pagina, Boolean sinUso)
    throws RemoteException, MareException;

    public Hashtable getOQL(ComTipoClienComisCabecData es)
    throws RemoteException, MareException;

    /**
     * Unlike the one-argument form, this getOQL takes an origin and a destination record, as the
     * query overloads do.
     */
    public Hashtable getOQL(ComTipoClienComisCabecData esOrigen, ComTipoClienComisCabecData esDestino)
    throws RemoteException, MareException;
}
