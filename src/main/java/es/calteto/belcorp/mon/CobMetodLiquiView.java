/*
 * Remote EJB component interface for CobMetodLiquiViewData records, obtained through
 * CobMetodLiquiViewHome.create(). It offers the same set of operations as the other component
 * interfaces in this package: test, create, update, remove, query and getOQL. Each method can fail
 * with java.rmi.RemoteException because it crosses the EJBObject boundary, and every method except
 * test can also throw MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobMetodLiquiViewData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobMetodLiquiView extends EJBObject {



    /**
     * Its only checked exception is RemoteException, so it can be called without handling
     * MareException.
     */
    public String test() throws java.rmi.RemoteException;




    public Hashtable create(CobMetodLiquiViewData dto, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public Hashtable create(CobMetodLiquiViewData dto, Vector v, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public void update(CobMetodLiquiViewData dto)

         throws java.rmi.RemoteException , MareException;



    /**
     * Overload of update that adds a Vector after the record; a call with one argument binds to
     * the other update.
     */
    public void update(CobMetodLiquiViewData dto, Vector v)

         throws java.rmi.RemoteException, MareException;

    

    public void remove(CobMetodLiquiViewData dto)

         throws java.rmi.RemoteException , MareException;

    

    public void remove(Vector v)

         throws java.rmi.RemoteException , MareException;

    



    public Vector query(CobMetodLiquiViewData dto, CobMetodLiquiViewData dto2, HashMap ctx)

         throws java.rmi.RemoteException, MareException;





    /**
     * Only this four-argument query takes a Boolean, so a literal null as the fourth argument
     * still compiles and binds here.
     */
    public Vector query(CobMetodLiquiViewData dto, CobMetodLiquiViewData dto2, HashMap ctx, Boolean consulta)

         throws java.rmi.RemoteException, MareException;




    public Vector query(CobMetodLiquiViewData dto, CobMetodLiquiViewData dto2, HashMap ctx, int finicio, int ffin)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobMetodLiquiViewData dto, CobMetodLiquiViewData dto2, HashMap ctx, int finicio, int ffin, boolean consulta)

         throws java.rmi.RemoteException, MareException;



    /**
     * Integer bounds may be null. A call such as query(a, b, ctx, null, null) resolves to this
     * method, because the int overload cannot accept null.
     */
    public Vector query(CobMetodLiquiViewData dto, CobMetodLiquiViewData dto2, HashMap ctx, Integer finicio, Integer ffin)

         throws java.rmi.RemoteException, MareException;

         

    public Vector query(CobMetodLiquiViewData dto, CobMetodLiquiViewData dto2, HashMap ctx, Integer finicio, Integer ffin, Boolean consulta)

         throws java.rmi.RemoteException, MareException;

        

    public Hashtable getOQL(CobMetodLiquiViewData dto)

         throws java.rmi.RemoteException, MareException;



    /**
     * Two-record form of getOQL; like the one-record form, it returns a Hashtable.
     */
    public Hashtable getOQL(CobMetodLiquiViewData dto, CobMetodLiquiViewData dto2)

         throws java.rmi.RemoteException, MareException;

}
