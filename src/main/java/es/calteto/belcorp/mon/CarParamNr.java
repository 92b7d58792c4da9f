/*
 * Declares the remote contract of an EJB that maintains and searches CarParamNrData records, with
 * the same method set as CarParamGenerCarte. Callers first obtain it through
 * CarParamNrHome.create(). Every call crosses RMI and may throw RemoteException, and every method
 * except test may also throw MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarParamNrData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarParamNr extends EJBObject { 

  public String test() throws RemoteException;
  

  /**
   * The overload with a Vector sends extra beans alongside the main one in a single call; both
   * forms return a Hashtable.
   */
  public Hashtable create(CarParamNrData beanDatos, HashMap usuario)
    throws RemoteException, MareException;
  public Hashtable create(CarParamNrData beanDatos, Vector vBeanAdicionales, HashMap usuario)
    throws RemoteException, MareException;

  public void update(CarParamNrData beanDatos)
    throws RemoteException, MareException;
  
  public void update(CarParamNrData beanDatos, Vector vBeanAdicionales)
    throws RemoteException, MareException;
    
  /**
   * Argument-taking remove overloads work on records, unlike the inherited no-argument
   * EJBObject.remove(), which ends the bean instance.
   */
  public void remove(CarParamNrData beanDatos)
    throws RemoteException, MareException;
  
  public void remove(Vector vBeanAdicionales)
    throws RemoteException, MareException;

  public Vector query(CarParamNrData beanInf, CarParamNrData beanSup, HashMap entornoUsuario)
    throws RemoteException, MareException;

   

  /**
   * Boolean here and boolean in the paged form: only this boxed version lets incluirTotal be null.
   */
  public Vector query(CarParamNrData beanInf, CarParamNrData beanSup, HashMap entornoUsuario, Boolean incluirTotal)
    throws RemoteException, MareException;



  public Vector query(CarParamNrData beanInf, CarParamNrData beanSup,
    HashMap entornoUsuario, int numeroPagina, int tamanyoPagina)
    throws RemoteException, MareException;


    
  public Vector query(CarParamNrData beanInf, CarParamNrData beanSup,
    HashMap entornoUsuario, int numeroPagina, int tamanyoPagina, boolean incluirTotal)
    throws RemoteException, MareException;


  /**
   * Integer page number and size may be null here, unlike the int overloads; the Boolean overload
   * below adds incluirTotal.
   */
  public Vector query(CarParamNrData beanInf, CarParamNrData beanSup,
    HashMap entornoUsuario, Integer numeroPagina, Integer tamanyoPagina)
    throws RemoteException, MareException;


    
  public Vector query(CarParamNrData beanInf, CarParamNrData beanSup,
    HashMap entornoUsuario, Integer numeroPagina, Integer tamanyoPagina, Boolean incluirTotal)
    throws RemoteException, MareException;


    

  /**
   * getOQL returns a Hashtable for one bean or for a pair.
   */
  public Hashtable getOQL(CarParamNrData beanDatosInf) 
    throws RemoteException,MareException;


  public Hashtable getOQL(CarParamNrData beanDatosInf, CarParamNrData beanDatosSup) 
    throws RemoteException,MareException;
}
