/*
 * Stand-in for the maker's framework class of the same name, which can't be had: finds a bean by
 * its ejb-name through JNDI and creates it.
 */
package es.calteto.utils;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class EJBUtils {

  /**
   * The remote object that the home's create() gives. The container binds each home as the
   * ejb-name followed by "RemoteHome".
   */
  public static Object getEJB(String ejbName) {
    try {
      Object home = new InitialContext().lookup(ejbName + "RemoteHome");
      return home.getClass().getMethod("create").invoke(home);
    } catch (InvocationTargetException e) {
      throw new EJBException(ejbName, (Exception) e.getCause());
    } catch (NamingException | ReflectiveOperationException e) {
      throw new EJBException(ejbName, e);
    }
  }
}
