/*
 * Remote EJB component interface for GenPrincipalsData records. A client gets it from
 * GenPrincipalsHome.create() and then issues create, update, remove, query and getOQL calls. Every
 * method declares java.rmi.RemoteException, which EJBObject requires, and every method except test
 * declares MareException. Overloads share their leading arguments and differ only in what follows,
 * so the static types at the call site select the method.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenPrincipalsData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface GenPrincipals extends EJBObject {



    /**
     * Declares RemoteException alone, so no MareException can arise from this call.
     */
    public String test() throws java.rmi.RemoteException;




    public Hashtable create(GenPrincipalsData dto, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    /**
     * Adds a Vector argument to the two-argument create; both forms return a Hashtable.
     */
    public Hashtable create(GenPrincipalsData dto, Vector v, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public void update(GenPrincipalsData dto)

         throws java.rmi.RemoteException , MareException;



    public void update(GenPrincipalsData dto, Vector v)

         throws java.rmi.RemoteException, MareException;

    

    public void remove(GenPrincipalsData dto)

         throws java.rmi.RemoteException , MareException;

    

    /**
     * Chosen for a Vector argument; it is the only remove without a GenPrincipalsData parameter.
     */
    public void remove(Vector v)

         throws java.rmi.RemoteException , MareException;

    



    public Vector query(GenPrincipalsData dto, GenPrincipalsData dto2, HashMap ctx)

         throws java.rmi.RemoteException, MareException;





    public Vector query(GenPrincipalsData dto, GenPrincipalsData dto2, HashMap ctx, Boolean consulta)

         throws java.rmi.RemoteException, MareException;




    public Vector query(GenPrincipalsData dto, GenPrincipalsData dto2, HashMap ctx, int finicio, int ffin)

         throws java.rmi.RemoteException, MareException;



    /**
     * All-primitive form, selected for calls like query(a, b, ctx, 0, 100, true) before boxing is
     * considered. A null flag instead binds to the boxed overload.
     */
    public Vector query(GenPrincipalsData dto, GenPrincipalsData dto2, HashMap ctx, int finicio, int ffin, boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Vector query(GenPrincipalsData dto, GenPrincipalsData dto2, HashMap ctx, Integer finicio, Integer ffin)

         throws java.rmi.RemoteException, MareException;

         

    public Vector query(GenPrincipalsData dto, GenPrincipalsData dto2, HashMap ctx, Integer finicio, Integer ffin, Boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(GenPrincipalsData dto)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(GenPrincipalsData dto, GenPrincipalsData dto2)

         throws java.rmi.RemoteException, MareException;

}
