/*
 * Declares the remote operations on a PedTipoPosic reference created through
 * PedTipoPosicHome.create, all centred on PedTipoPosicData. Each call goes over RMI, so arguments
 * reach the bean as copies and only the returned raw Vector or Hashtable carries results back.
 * Every write has a plain form and one with a criteria Vector, and query has six overloads for
 * paging and a collection-wide flag.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.PedTipoPosicData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Interfaz remota de los objetos EJB tipo PedTipoPosic.
 *
 * Aqu&iacute; se definen los métodos para realizar las acciones de insertar, actualizar y 
 * eliminara PedTipoPosics. También se definen los métodos para hacer consultas
 */
public interface PedTipoPosic extends EJBObject {
    
    /**
     * Only this method leaves out MareException, declaring RemoteException alone.
     */
    public String test()
        throws RemoteException;
  
    /**
     * camposAuditoria is a raw HashMap whose entry types the compiler does not check.
     */
    public Hashtable create(PedTipoPosicData datos, HashMap camposAuditoria)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
    
    public Hashtable create(PedTipoPosicData datos, Vector criterios, HashMap camposAuditoria)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;

    public void update(PedTipoPosicData datos)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
     
    /**
     * criterios is a raw Vector; the bean receives a copy of it and of datos.
     */
    public void update(PedTipoPosicData datos, Vector criterios)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
               
    public void remove(PedTipoPosicData datos)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;
    
    /**
     * Distinct from inherited EJBObject.remove(), which with no arguments removes the bean
     * instance rather than data.
     */
    public void remove(Vector criterios)throws RemoteException,
                   es.calteto.mare.common.exception.MareException   ;

    public Vector query (PedTipoPosicData datos,PedTipoPosicData pOrden, HashMap criteriosAvanzados) 
            throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    public Vector query (PedTipoPosicData datos,PedTipoPosicData pOrden, HashMap criteriosAvanzados, 
            Boolean pBusquedaEnTodoColeccion)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    /**
     * Calls with int values, e.g. (d, o, c, 15, 2), pick this form before the Integer one.
     */
    public Vector query (PedTipoPosicData datos,PedTipoPosicData pOrden, HashMap criteriosAvanzados, 
            int pMaxResultados, int pNumeroPagina)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    public Vector query (PedTipoPosicData datos,PedTipoPosicData pOrden, HashMap criteriosAvanzados, 
            int pMaxResultados, int pNumeroPagina,boolean pBusquedaEnTodoColeccion)throws   RemoteException, 
            es.calteto.mare.common.exception.MareException  ;

    /**
     * Passing null for either paging value can only match this boxed overload.
     */
    public Vector query (PedTipoPosicData datos,PedTipoPosicData pOrden, HashMap criteriosAvanzados, Integer pMaxResultados, Integer pNumeroPagina)
            throws   RemoteException, es.calteto.mare.common.exception.MareException  ;  

    /**
     * A call like (d, o, c, 15, null, true) falls here: the null rules out the primitive form, so
     * 15 and true are boxed.
     */
    public Vector query (PedTipoPosicData datos,PedTipoPosicData pOrden, HashMap criteriosAvanzados, Integer pMaxResultados, Integer pNumeroPagina, 
            Boolean pBusquedaEnTodoColeccion)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;          
        
    public Hashtable getOQL(PedTipoPosicData data)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;

    /**
     * The ordering is a second PedTipoPosicData, matching pOrden in query.
     */
    public Hashtable getOQL(PedTipoPosicData data, PedTipoPosicData orden)throws   RemoteException, es.calteto.mare.common.exception.MareException  ;
 
}
