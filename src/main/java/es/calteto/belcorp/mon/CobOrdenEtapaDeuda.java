/*
 * Remote EJB component interface for CobOrdenEtapaDeudaData records. Clients first call
 * CobOrdenEtapaDeudaHome.create() to get this stub, then invoke its data operations. All methods
 * declare java.rmi.RemoteException, as EJBObject requires, and the create, update, remove, query
 * and getOQL overloads also declare MareException. The query family repeats the same two records
 * and context with different trailing arguments: a flag, two bounds, or both, each in primitive or
 * boxed form.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobOrdenEtapaDeudaData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobOrdenEtapaDeuda extends EJBObject {



    /**
     * Throws only RemoteException; no MareException is declared.
     */
    public String test() throws java.rmi.RemoteException;




    public Hashtable create(CobOrdenEtapaDeudaData dto, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    /**
     * Overload of create that adds a Vector argument and still returns a Hashtable.
     */
    public Hashtable create(CobOrdenEtapaDeudaData dto, Vector v, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public void update(CobOrdenEtapaDeudaData dto)

         throws java.rmi.RemoteException , MareException;



    public void update(CobOrdenEtapaDeudaData dto, Vector v)

         throws java.rmi.RemoteException, MareException;

    

    public void remove(CobOrdenEtapaDeudaData dto)

         throws java.rmi.RemoteException , MareException;

    

    /**
     * Takes a Vector rather than a record; it is the only remove here without a
     * CobOrdenEtapaDeudaData parameter.
     */
    public void remove(Vector v)

         throws java.rmi.RemoteException , MareException;

    



    public Vector query(CobOrdenEtapaDeudaData dto, CobOrdenEtapaDeudaData dto2, HashMap ctx)

         throws java.rmi.RemoteException, MareException;





    public Vector query(CobOrdenEtapaDeudaData dto, CobOrdenEtapaDeudaData dto2, HashMap ctx, Boolean consulta)

         throws java.rmi.RemoteException, MareException;




    /**
     * Exact int matches bind here. Boxed Integer arguments, or null, bind to the Integer overload
     * instead, because Java applies no unboxing when an exact match exists.
     */
    public Vector query(CobOrdenEtapaDeudaData dto, CobOrdenEtapaDeudaData dto2, HashMap ctx, int finicio, int ffin)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobOrdenEtapaDeudaData dto, CobOrdenEtapaDeudaData dto2, HashMap ctx, int finicio, int ffin, boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobOrdenEtapaDeudaData dto, CobOrdenEtapaDeudaData dto2, HashMap ctx, Integer finicio, Integer ffin)

         throws java.rmi.RemoteException, MareException;

         

    public Vector query(CobOrdenEtapaDeudaData dto, CobOrdenEtapaDeudaData dto2, HashMap ctx, Integer finicio, Integer ffin, Boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(CobOrdenEtapaDeudaData dto)

         throws java.rmi.RemoteException, MareException;



    /**
     * Two-record getOQL overload; passing a single record selects the other form.
     */
    public Hashtable getOQL(CobOrdenEtapaDeudaData dto, CobOrdenEtapaDeudaData dto2)

         throws java.rmi.RemoteException, MareException;

}
