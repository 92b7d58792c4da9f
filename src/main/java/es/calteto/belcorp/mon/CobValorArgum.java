/*
 * Remote EJB component interface for CobValorArgumData records, reached through the stub from
 * CobValorArgumHome.create(). It declares a test method and overloads of create, update, remove,
 * query and getOQL. All of them declare java.rmi.RemoteException, as an EJBObject subinterface
 * requires, and all but test declare MareException. Trailing flag and bound arguments come in both
 * primitive and boxed forms, and Java's compile-time overload rules choose between them.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobValorArgumData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobValorArgum extends EJBObject {



    /**
     * Declares only RemoteException; callers need no MareException handling here.
     */
    public String test() throws java.rmi.RemoteException;




    public Hashtable create(CobValorArgumData dto, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    /**
     * Takes an extra Vector between the record and the context and returns a Hashtable.
     */
    public Hashtable create(CobValorArgumData dto, Vector v, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public void update(CobValorArgumData dto)

         throws java.rmi.RemoteException , MareException;



    public void update(CobValorArgumData dto, Vector v)

         throws java.rmi.RemoteException, MareException;

    

    public void remove(CobValorArgumData dto)

         throws java.rmi.RemoteException , MareException;

    

    /**
     * The Vector-only remove; it takes no CobValorArgumData argument.
     */
    public void remove(Vector v)

         throws java.rmi.RemoteException , MareException;

    



    public Vector query(CobValorArgumData dto, CobValorArgumData dto2, HashMap ctx)

         throws java.rmi.RemoteException, MareException;





    public Vector query(CobValorArgumData dto, CobValorArgumData dto2, HashMap ctx, Boolean consulta)

         throws java.rmi.RemoteException, MareException;




    /**
     * Matches primitive int bounds directly, as in query(a, b, ctx, 1, 10). Null bounds cannot
     * bind to this method and resolve to the Integer overload.
     */
    public Vector query(CobValorArgumData dto, CobValorArgumData dto2, HashMap ctx, int finicio, int ffin)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobValorArgumData dto, CobValorArgumData dto2, HashMap ctx, int finicio, int ffin, boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobValorArgumData dto, CobValorArgumData dto2, HashMap ctx, Integer finicio, Integer ffin)

         throws java.rmi.RemoteException, MareException;

         

    public Vector query(CobValorArgumData dto, CobValorArgumData dto2, HashMap ctx, Integer finicio, Integer ffin, Boolean consulta)

         throws java.rmi.RemoteException, MareException;

        

    public Hashtable getOQL(CobValorArgumData dto)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(CobValorArgumData dto, CobValorArgumData dto2)

         throws java.rmi.RemoteException, MareException;

}
