/*
 * Declares the remote calls on a PedSubtiPosic reference returned by PedSubtiPosicHome.create, all
 * built around PedSubtiPosicData. Every argument crosses RMI as a copy, so the bean's changes
 * reach the caller only through returned raw Vector or Hashtable values. Insert, update and delete
 * each come with and without a criteria Vector, and query offers six overloads for paging and a
 * collection-wide flag.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PedSubtiPosicData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Interfaz remota de los objetos EJB tipo PedSubtiPosic.
 *
 * Aqu&iacute; se definen los métodos para realizar las acciones de insertar, actualizar y 
 * eliminara PedSubtiPosics. También se definen los métodos para hacer consultas
 */
public interface PedSubtiPosic extends EJBObject {
    
    /**
     * Declares only RemoteException, unlike the remaining methods, which also declare
     * MareException.
     */
    public String test()
        throws RemoteException;
  
    /**
     * Results come back in a raw Hashtable, so callers cast what they read from it.
     */
    public Hashtable create(PedSubtiPosicData datos, HashMap camposAuditoria)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
    
    public Hashtable create(PedSubtiPosicData datos, Vector criterios, HashMap camposAuditoria)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;

    /**
     * The bean works on a copy of datos; the caller's instance is left as it was.
     */
    public void update(PedSubtiPosicData datos)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
     
    public void update(PedSubtiPosicData datos, Vector criterios)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
               
    public void remove(PedSubtiPosicData datos)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
    
    /**
     * Separate from the inherited no-argument EJBObject.remove(), which removes the bean instance,
     * not data.
     */
    public void remove(Vector criterios)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;

    public Vector query (PedSubtiPosicData datos,PedSubtiPosicData pOrden, HashMap criteriosAvanzados) 
            throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    /**
     * With four arguments only this overload applies, so a null Boolean compiles unambiguously.
     */
    public Vector query (PedSubtiPosicData datos,PedSubtiPosicData pOrden, HashMap criteriosAvanzados, 
            Boolean pBusquedaEnTodoColeccion)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    public Vector query (PedSubtiPosicData datos,PedSubtiPosicData pOrden, HashMap criteriosAvanzados, 
            int pMaxResultados, int pNumeroPagina)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    /**
     * A call like (d, o, c, 25, 3, true) resolves here without any boxing.
     */
    public Vector query (PedSubtiPosicData datos,PedSubtiPosicData pOrden, HashMap criteriosAvanzados, 
            int pMaxResultados, int pNumeroPagina,boolean pBusquedaEnTodoColeccion)throws   RemoteException, 
            es.calteto.mare.common.exception.MareException  ;

    /**
     * Passing null for pMaxResultados or pNumeroPagina selects this overload, since null cannot be
     * an int.
     */
    public Vector query (PedSubtiPosicData datos,PedSubtiPosicData pOrden, HashMap criteriosAvanzados, Integer pMaxResultados, Integer pNumeroPagina)
            throws   RemoteException, es.calteto.mare.common.exception.MareException  ;  

    public Vector query (PedSubtiPosicData datos,PedSubtiPosicData pOrden, HashMap criteriosAvanzados, Integer pMaxResultados, Integer pNumeroPagina, 
            Boolean pBusquedaEnTodoColeccion)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;          
        
    public Hashtable getOQL(PedSubtiPosicData data)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    /**
     * Takes its ordering as a second PedSubtiPosicData, the same type as pOrden in query.
     */
    public Hashtable getOQL(PedSubtiPosicData data, PedSubtiPosicData orden)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;
}
