/*
 * Remote EJB component interface for CobUsuarGrupoUsuarData records, obtained by calling
 * CobUsuarGrupoUsuarHome.create(). Callers use the stub to create, update, remove, query and
 * getOQL. Each call declares java.rmi.RemoteException because it is a remote EJBObject method, and
 * all methods except test declare MareException too. Overloads vary only in trailing arguments, so
 * Java decides at compile time which one is invoked.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobUsuarGrupoUsuarData;
import es.calteto.mare.common.exception.MareException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CobUsuarGrupoUsuar extends EJBObject {



    /**
     * The only method here that cannot throw MareException.
     */
    public String test() throws java.rmi.RemoteException;




    public Hashtable create(CobUsuarGrupoUsuarData dto, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public Hashtable create(CobUsuarGrupoUsuarData dto, Vector v, HashMap ctx)

         throws java.rmi.RemoteException, MareException;



    public void update(CobUsuarGrupoUsuarData dto)

         throws java.rmi.RemoteException , MareException;



    /**
     * Overload of update taking a Vector after the record; update(dto) with one argument binds to
     * the other overload.
     */
    public void update(CobUsuarGrupoUsuarData dto, Vector v)

         throws java.rmi.RemoteException, MareException;

    

    public void remove(CobUsuarGrupoUsuarData dto)

         throws java.rmi.RemoteException , MareException;

    

    /**
     * Takes only a Vector, so it is chosen whenever remove is passed a Vector.
     */
    public void remove(Vector v)

         throws java.rmi.RemoteException , MareException;

    



    public Vector query(CobUsuarGrupoUsuarData dto, CobUsuarGrupoUsuarData dto2, HashMap ctx)

         throws java.rmi.RemoteException, MareException;





    public Vector query(CobUsuarGrupoUsuarData dto, CobUsuarGrupoUsuarData dto2, HashMap ctx, Boolean consulta)

         throws java.rmi.RemoteException, MareException;




    public Vector query(CobUsuarGrupoUsuarData dto, CobUsuarGrupoUsuarData dto2, HashMap ctx, int finicio, int ffin)

         throws java.rmi.RemoteException, MareException;



    /**
     * Primitive-typed form. A call such as query(a, b, ctx, 1, 50, false) binds here without
     * boxing, while the same call with a null flag falls through to the Integer, Integer, Boolean
     * overload.
     */
    public Vector query(CobUsuarGrupoUsuarData dto, CobUsuarGrupoUsuarData dto2, HashMap ctx, int finicio, int ffin, boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Vector query(CobUsuarGrupoUsuarData dto, CobUsuarGrupoUsuarData dto2, HashMap ctx, Integer finicio, Integer ffin)

         throws java.rmi.RemoteException, MareException;

         

    public Vector query(CobUsuarGrupoUsuarData dto, CobUsuarGrupoUsuarData dto2, HashMap ctx, Integer finicio, Integer ffin, Boolean consulta)

         throws java.rmi.RemoteException, MareException;



    public Hashtable getOQL(CobUsuarGrupoUsuarData dto)

         throws java.rmi.RemoteException, MareException;



    /**
     * Two-record getOQL; returns a Hashtable like its one-record form.
     */
    public Hashtable getOQL(CobUsuarGrupoUsuarData dto, CobUsuarGrupoUsuarData dto2)

         throws java.rmi.RemoteException, MareException;

}
