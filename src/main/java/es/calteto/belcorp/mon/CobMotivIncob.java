/*
 * Remote EJB component interface for CobMotivIncobData records, reached through the stub returned
 * by CobMotivIncobHome.create(). It groups create, update, remove, query and getOQL overloads,
 * plus a test method. All methods declare java.rmi.RemoteException, as EJBObject requires, and the
 * data methods add MareException. Which overload runs is fixed at compile time from the static
 * argument types.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobMotivIncobData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobMotivIncob extends EJBObject {



    /**
     * Declares no MareException, unlike every other method here.
     */
    public String test() throws java.rmi.RemoteException;




    public Hashtable create(CobMotivIncobData dto, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    /**
     * Three-argument create that adds a Vector between the record and the context map; the result
     * is a Hashtable, as in the two-argument form.
     */
    public Hashtable create(CobMotivIncobData dto, Vector v, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public void update(CobMotivIncobData dto)

         throws java.rmi.RemoteException , MareException;



    public void update(CobMotivIncobData dto, Vector v)

         throws java.rmi.RemoteException, MareException;

    

    public void remove(CobMotivIncobData dto)

         throws java.rmi.RemoteException , MareException;

    

    /**
     * Accepts a Vector instead of a CobMotivIncobData, so callers choose this overload by the
     * argument's static type.
     */
    public void remove(Vector v)

         throws java.rmi.RemoteException , MareException;

    



    public Vector query(CobMotivIncobData dto, CobMotivIncobData dto2, HashMap ctx)

         throws java.rmi.RemoteException, MareException;





    public Vector query(CobMotivIncobData dto, CobMotivIncobData dto2, HashMap ctx, Boolean consulta)

         throws java.rmi.RemoteException, MareException;




    public Vector query(CobMotivIncobData dto, CobMotivIncobData dto2, HashMap ctx, int finicio, int ffin)

         throws java.rmi.RemoteException, MareException;



    /**
     * With primitive int and boolean arguments, for example query(a, b, ctx, 0, 20, true), Java
     * binds to this overload in its first resolution phase, before it considers any boxing.
     */
    public Vector query(CobMotivIncobData dto, CobMotivIncobData dto2, HashMap ctx, int finicio, int ffin, boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobMotivIncobData dto, CobMotivIncobData dto2, HashMap ctx, Integer finicio, Integer ffin)

         throws java.rmi.RemoteException, MareException;

         

    public Vector query(CobMotivIncobData dto, CobMotivIncobData dto2, HashMap ctx, Integer finicio, Integer ffin, Boolean consulta)

         throws java.rmi.RemoteException, MareException;

        

    public Hashtable getOQL(CobMotivIncobData dto)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(CobMotivIncobData dto, CobMotivIncobData dto2)

         throws java.rmi.RemoteException, MareException;

}
