/*
 * Remote EJB component interface for CobUsuarEtapaCobraCabecData records. A client calls
 * CobUsuarEtapaCobraCabecHome.create() and uses the returned stub for create, update, remove,
 * query and getOQL calls, all of which can throw MareException. Every method also declares
 * java.rmi.RemoteException, which an EJBObject subinterface requires of each remote method.
 * Because overloads differ only in trailing arguments, the static types a caller passes pick the
 * bean method.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobUsuarEtapaCobraCabecData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobUsuarEtapaCobraCabec extends EJBObject {



    /**
     * Unlike the data methods, test declares only RemoteException.
     */
    public String test() throws java.rmi.RemoteException;




    public Hashtable create(CobUsuarEtapaCobraCabecData dto, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    /**
     * Like the two-argument create, this returns a Hashtable, but it takes an additional Vector
     * placed between the record and the context.
     */
    public Hashtable create(CobUsuarEtapaCobraCabecData dto, Vector v, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public void update(CobUsuarEtapaCobraCabecData dto)

         throws java.rmi.RemoteException , MareException;



    public void update(CobUsuarEtapaCobraCabecData dto, Vector v)

         throws java.rmi.RemoteException, MareException;

    

    public void remove(CobUsuarEtapaCobraCabecData dto)

         throws java.rmi.RemoteException , MareException;

    

    /**
     * Removal keyed by a Vector instead of a CobUsuarEtapaCobraCabecData.
     */
    public void remove(Vector v)

         throws java.rmi.RemoteException , MareException;

    



    public Vector query(CobUsuarEtapaCobraCabecData dto, CobUsuarEtapaCobraCabecData dto2, HashMap ctx)

         throws java.rmi.RemoteException, MareException;





    /**
     * The only four-argument query, so the fourth argument may be Boolean.TRUE, Boolean.FALSE or
     * null.
     */
    public Vector query(CobUsuarEtapaCobraCabecData dto, CobUsuarEtapaCobraCabecData dto2, HashMap ctx, Boolean consulta)

         throws java.rmi.RemoteException, MareException;




    public Vector query(CobUsuarEtapaCobraCabecData dto, CobUsuarEtapaCobraCabecData dto2, HashMap ctx, int finicio, int ffin)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobUsuarEtapaCobraCabecData dto, CobUsuarEtapaCobraCabecData dto2, HashMap ctx, int finicio, int ffin, boolean consulta)

         throws java.rmi.RemoteException, MareException;



    /**
     * Reached when the bounds are Integer objects or null. For example, query(a, b, ctx, null,
     * null) binds here, because null cannot convert to int.
     */
    public Vector query(CobUsuarEtapaCobraCabecData dto, CobUsuarEtapaCobraCabecData dto2, HashMap ctx, Integer finicio, Integer ffin)

         throws java.rmi.RemoteException, MareException;

         

    public Vector query(CobUsuarEtapaCobraCabecData dto, CobUsuarEtapaCobraCabecData dto2, HashMap ctx, Integer finicio, Integer ffin, Boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(CobUsuarEtapaCobraCabecData dto)

         throws java.rmi.RemoteException, MareException;



    /**
     * Takes two records, mirroring the two-record query overloads, and returns a Hashtable.
     */
    public Hashtable getOQL(CobUsuarEtapaCobraCabecData dto, CobUsuarEtapaCobraCabecData dto2)

         throws java.rmi.RemoteException, MareException;

}
