package es.calteto.sicc.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Lookups of enterprise beans.
 */
public class UtilidadesEJB {

  /**
   * The home of the bean named ejbName, of type homeClass. The container binds each home as the
   * ejb-name followed by "RemoteHome".
   */
  public static Object getHome(String ejbName, Class homeClass) throws NamingException {
    return homeClass.cast(new InitialContext().lookup(ejbName + "RemoteHome"));
  }
}
