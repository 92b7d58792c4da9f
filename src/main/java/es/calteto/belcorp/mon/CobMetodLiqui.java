/*
 * Remote EJB component interface for CobMetodLiquiData records. A client gets a stub from
 * CobMetodLiquiHome.create() and then calls create, update, remove, query or getOQL on it. Every
 * method declares java.rmi.RemoteException, as EJBObject methods must, and all but test also
 * declare MareException. Overloads differ only in their trailing arguments, so Java's compile-time
 * overload rules pick the bean method that runs.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobMetodLiquiData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobMetodLiqui extends EJBObject {



    /**
     * Declares only RemoteException, so a caller of test needs no MareException handler.
     */
    public String test() throws java.rmi.RemoteException;




    public Hashtable create(CobMetodLiquiData dto, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    /**
     * Takes the same record as the two-argument create plus a Vector, in the order dto, Vector,
     * context.
     */
    public Hashtable create(CobMetodLiquiData dto, Vector v, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public void update(CobMetodLiquiData dto)

         throws java.rmi.RemoteException , MareException;



    public void update(CobMetodLiquiData dto, Vector v)

         throws java.rmi.RemoteException, MareException;

    

    public void remove(CobMetodLiquiData dto)

         throws java.rmi.RemoteException , MareException;

    

    /**
     * Within this interface, this is the only remove that takes no CobMetodLiquiData.
     */
    public void remove(Vector v)

         throws java.rmi.RemoteException , MareException;

    



    public Vector query(CobMetodLiquiData dto, CobMetodLiquiData dto2, HashMap ctx)

         throws java.rmi.RemoteException, MareException;





    public Vector query(CobMetodLiquiData dto, CobMetodLiquiData dto2, HashMap ctx, Boolean consulta)

         throws java.rmi.RemoteException, MareException;




    /**
     * A call with primitive ints, such as query(a, b, ctx, 1, 10), binds here without boxing.
     * Passing null for either bound compiles only against the Integer overload below.
     */
    public Vector query(CobMetodLiquiData dto, CobMetodLiquiData dto2, HashMap ctx, int finicio, int ffin)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobMetodLiquiData dto, CobMetodLiquiData dto2, HashMap ctx, int finicio, int ffin, boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobMetodLiquiData dto, CobMetodLiquiData dto2, HashMap ctx, Integer finicio, Integer ffin)

         throws java.rmi.RemoteException, MareException;

         

    public Vector query(CobMetodLiquiData dto, CobMetodLiquiData dto2, HashMap ctx, Integer finicio, Integer ffin, Boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(CobMetodLiquiData dto)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(CobMetodLiquiData dto, CobMetodLiquiData dto2)

         throws java.rmi.RemoteException, MareException;

}
