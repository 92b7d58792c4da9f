/*
 * Declares the remote business contract of an EJB that creates, updates, removes and queries
 * CarParamGenerCarteData records. Clients get an instance from CarParamGenerCarteHome.create() and
 * call these methods over RMI, so every method can fail with RemoteException, and all but test can
 * also raise MareException. Query results come back in a Vector, while create and getOQL return a
 * Hashtable.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarParamGenerCarteData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CarParamGenerCarte extends EJBObject { 

  public String test() throws RemoteException;
  

  /**
   * Two create forms: the second also carries a Vector of additional beans in the same remote
   * call; both return a Hashtable rather than a bean.
   */
  public Hashtable create(CarParamGenerCarteData beanDatos, HashMap usuario)
    throws RemoteException, MareException;
  public Hashtable create(CarParamGenerCarteData beanDatos, Vector vBeanAdicionales, HashMap usuario)
    throws RemoteException, MareException;

  public void update(CarParamGenerCarteData beanDatos)
    throws RemoteException, MareException;
  
  public void update(CarParamGenerCarteData beanDatos, Vector vBeanAdicionales)
    throws RemoteException, MareException;
    
  /**
   * These remove overloads take business data and differ from EJBObject.remove(), which takes no
   * arguments and discards the remote bean instance itself.
   */
  public void remove(CarParamGenerCarteData beanDatos)
    throws RemoteException, MareException;
  
  public void remove(Vector vBeanAdicionales)
    throws RemoteException, MareException;

  public Vector query(CarParamGenerCarteData beanInf, CarParamGenerCarteData beanSup, HashMap entornoUsuario)
    throws RemoteException, MareException;


        
  /**
   * incluirTotal is a boxed Boolean here, so a caller may pass null; the later paged overload
   * takes a primitive boolean instead.
   */
  public Vector query(CarParamGenerCarteData beanInf, CarParamGenerCarteData beanSup, HashMap entornoUsuario, Boolean incluirTotal)
    throws RemoteException, MareException;


  public Vector query(CarParamGenerCarteData beanInf, CarParamGenerCarteData beanSup,
    HashMap entornoUsuario, int numeroPagina, int tamanyoPagina)
    throws RemoteException, MareException;


    
  public Vector query(CarParamGenerCarteData beanInf, CarParamGenerCarteData beanSup,
    HashMap entornoUsuario, int numeroPagina, int tamanyoPagina, boolean incluirTotal)
    throws RemoteException, MareException;


  /**
   * Integer paging parameters accept null, which the int overloads above cannot; what null means
   * is left to the implementation.
   */
  public Vector query(CarParamGenerCarteData beanInf, CarParamGenerCarteData beanSup,
    HashMap entornoUsuario, Integer numeroPagina, Integer tamanyoPagina)
    throws RemoteException, MareException;


    
  public Vector query(CarParamGenerCarteData beanInf, CarParamGenerCarteData beanSup,
    HashMap entornoUsuario, Integer numeroPagina, Integer tamanyoPagina, Boolean incluirTotal)
    throws RemoteException, MareException;


    

  /**
   * getOQL takes one bean or the same two-bean pair that query uses.
   */
  public Hashtable getOQL(CarParamGenerCarteData beanDatosInf) 
    throws RemoteException,MareException;


  public Hashtable getOQL(CarParamGenerCarteData beanDatosInf, CarParamGenerCarteData beanDatosSup) 
    throws RemoteException,MareException;
}
