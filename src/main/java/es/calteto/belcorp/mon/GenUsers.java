/*
 * Remote EJB component interface for GenUsersData records, used through the stub that
 * GenUsersHome.create() returns. It offers test and overloads of create, update, remove, query and
 * getOQL. Each method declares java.rmi.RemoteException, as EJBObject subinterfaces must, and each
 * except test also declares MareException. The static argument types at the call site decide which
 * overload runs.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenUsersData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface GenUsers extends EJBObject {



    /**
     * Only RemoteException is declared, unlike the data methods.
     */
    public String test() throws java.rmi.RemoteException;




    public Hashtable create(GenUsersData dto, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    /**
     * Three-argument create that adds a Vector and returns a Hashtable.
     */
    public Hashtable create(GenUsersData dto, Vector v, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public void update(GenUsersData dto)

         throws java.rmi.RemoteException , MareException;



    public void update(GenUsersData dto, Vector v)

         throws java.rmi.RemoteException, MareException;

    

    public void remove(GenUsersData dto)

         throws java.rmi.RemoteException , MareException;

    

    /**
     * Takes a Vector in place of a GenUsersData record.
     */
    public void remove(Vector v)

         throws java.rmi.RemoteException , MareException;

    



    public Vector query(GenUsersData dto, GenUsersData dto2, HashMap ctx)

         throws java.rmi.RemoteException, MareException;





    public Vector query(GenUsersData dto, GenUsersData dto2, HashMap ctx, Boolean consulta)

         throws java.rmi.RemoteException, MareException;




    public Vector query(GenUsersData dto, GenUsersData dto2, HashMap ctx, int finicio, int ffin)

         throws java.rmi.RemoteException, MareException;



    public Vector query(GenUsersData dto, GenUsersData dto2, HashMap ctx, int finicio, int ffin, boolean consulta)

         throws java.rmi.RemoteException, MareException;



    /**
     * Receives Integer bounds. It is the only five-argument query that accepts null bounds,
     * because the int overload cannot take null.
     */
    public Vector query(GenUsersData dto, GenUsersData dto2, HashMap ctx, Integer finicio, Integer ffin)

         throws java.rmi.RemoteException, MareException;

         

    public Vector query(GenUsersData dto, GenUsersData dto2, HashMap ctx, Integer finicio, Integer ffin, Boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(GenUsersData dto)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(GenUsersData dto, GenUsersData dto2)

         throws java.rmi.RemoteException, MareException;

}
