/*
 * Declares the remote operations available on a reference returned by PedClaseSolicHome.create,
 * all working on PedClaseSolicData values. Each call goes through RMI: arguments are copied to the
 * bean and results return only as raw Vector or Hashtable objects. Every write has a plain form
 * and a form adding a Vector of criteria, while query offers six paging and flag combinations.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PedClaseSolicData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Interfaz remota de los objetos EJB tipo PedClaseSolic.
 *
 * Aqu&iacute; se definen los métodos para realizar las acciones de insertar, actualizar y 
 * eliminara PedClaseSolics. También se definen los métodos para hacer consultas
 */
public interface PedClaseSolic extends EJBObject{
    
    /**
     * Declares RemoteException alone, the only method here without MareException.
     */
    public String test()
        throws RemoteException;
  
    /**
     * HashMap is raw, so the compiler checks neither key nor value types of camposAuditoria;
     * mismatches show up only at run time in the bean.
     */
    public Hashtable create(PedClaseSolicData datos, HashMap camposAuditoria)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
    
    /**
     * Criteria travel in a raw Vector whose element type the compiler does not check.
     */
    public Hashtable create(PedClaseSolicData datos, Vector criterios, HashMap camposAuditoria)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;

    public void update(PedClaseSolicData datos)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
     
    public void update(PedClaseSolicData datos, Vector criterios)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
               
    public void remove(PedClaseSolicData datos)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
    
    /**
     * Distinct from the inherited no-argument EJBObject.remove(), which removes the bean instance
     * rather than acting on data.
     */
    public void remove(Vector criterios)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;

    public Vector query (PedClaseSolicData datos,PedClaseSolicData pOrden, HashMap criteriosAvanzados) 
            throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    public Vector query (PedClaseSolicData datos,PedClaseSolicData pOrden, HashMap criteriosAvanzados, 
            Boolean pBusquedaEnTodoColeccion)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    public Vector query (PedClaseSolicData datos,PedClaseSolicData pOrden, HashMap criteriosAvanzados, 
            int pMaxResultados, int pNumeroPagina)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    /**
     * A call such as (d, o, c, 10, 1, true) lands here, since all three values match primitives
     * without boxing.
     */
    public Vector query (PedClaseSolicData datos,PedClaseSolicData pOrden, HashMap criteriosAvanzados, 
            int pMaxResultados, int pNumeroPagina,boolean pBusquedaEnTodoColeccion)throws   RemoteException, 
            es.calteto.mare.common.exception.MareException  ;

    public Vector query (PedClaseSolicData datos,PedClaseSolicData pOrden, HashMap criteriosAvanzados, Integer pMaxResultados, Integer pNumeroPagina)
            throws   RemoteException, es.calteto.mare.common.exception.MareException  ;  

    /**
     * A mixed call such as (d, o, c, 10, null, true) cannot match the primitive form, so Java
     * boxes 10 and true and picks this one.
     */
    public Vector query (PedClaseSolicData datos,PedClaseSolicData pOrden, HashMap criteriosAvanzados, Integer pMaxResultados, Integer pNumeroPagina, 
            Boolean pBusquedaEnTodoColeccion)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;          
        
    public Hashtable getOQL(PedClaseSolicData data)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    /**
     * The order is given as another PedClaseSolicData, the same type used for pOrden in query.
     */
    public Hashtable getOQL(PedClaseSolicData data, PedClaseSolicData orden)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

}
