/*
 * Stand-in for the maker's framework class of the same name, which can't be had: hands out Castor
 * JDO databases for jdo-conf.xml, runs OQL and stores detached data objects.
 */
package es.calteto.utils;

import es.calteto.mare.common.exception.MareException;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.TransactionManager;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.JDO;
import org.exolab.castor.jdo.OQLQuery;
import org.exolab.castor.jdo.PersistenceException;
import org.exolab.castor.jdo.QueryResults;

public class JDOUtils {

  private static JDO jdo;

  /**
   * The Database of the current container transaction: every bean called in that transaction gets
   * the same one, and Castor commits it when the transaction ends. Its close() waits for that end.
   */
  public static Database getDatabase() throws MareException {
    try {
      final Database db = jdo().getDatabase();
      return (Database) Proxy.newProxyInstance(JDOUtils.class.getClassLoader(), new Class[] {Database.class},
          (proxy, method, args) -> {
            if (method.getName().equals("close") && db.isActive()) {
              TransactionManager manager = (TransactionManager) new InitialContext().lookup("java:comp/TransactionManager");
              if (manager.getStatus() != Status.STATUS_ACTIVE) {
                // Marked for rollback: no synchronization can be registered any more, and Castor
                // rolls the database back when the transaction ends.
                return null;
              }
              manager.getTransaction().registerSynchronization(new Synchronization() {
                public void beforeCompletion() {
                }

                public void afterCompletion(int status) {
                  try {
                    db.close();
                  } catch (PersistenceException e) {
                    throw new IllegalStateException(e);
                  }
                }
              });
              return null;
            }
            try {
              return method.invoke(db, args);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          });
    } catch (Exception e) {
      throw failure(e);
    }
  }

  private static synchronized JDO jdo() {
    if (jdo == null) {
      jdo = new JDO("sicc");
      jdo.setClassLoader(JDOUtils.class.getClassLoader());
      jdo.setConfiguration(JDOUtils.class.getResource("/jdo-conf.xml").toString());
      jdo.setDatabasePooling(true);
    }
    return jdo;
  }

  public static Vector query(Database db, String oql, Vector parameters) throws MareException {
    return query(db, oql, parameters, null, 1, Integer.MAX_VALUE);
  }

  public static Vector query(Database db, String oql, Vector parameters, HashMap userProperties) throws MareException {
    return query(db, oql, parameters, userProperties, 1, Integer.MAX_VALUE);
  }

  /**
   * The objects that the OQL finds, its $n bound to the parameters in order, on page pageCount
   * (counted from 1) of pageSize objects.
   */
  public static Vector query(Database db, String oql, Vector parameters, HashMap userProperties, int pageCount, int pageSize)
      throws MareException {
    try {
      OQLQuery query = db.getOQLQuery(oql);
      for (int i = 0; i < parameters.size(); i++) {
        query.bind(parameters.get(i));
      }
      long first = (long) (pageCount - 1) * pageSize;
      Vector page = new Vector();
      QueryResults results = query.execute();
      try {
        for (long row = 0; results.hasMore() && page.size() < pageSize; row++) {
          Object found = results.next();
          if (row >= first) {
            page.add(found);
          }
        }
      } finally {
        results.close();
        query.close();
      }
      return page;
    } catch (Exception e) {
      throw failure(e);
    }
  }

  /** Stores a detached object in a Database of its own. */
  public static void update(Object data) throws MareException {
    Database db = getDatabase();
    update(data, db);
    try {
      db.close();
    } catch (Exception e) {
      throw failure(e);
    }
  }

  /**
   * Stores a detached object: loads its persistent copy by id in db and copies every property onto
   * it, each related data object replaced by its own copy loaded in db.
   */
  public static void update(Object data, Database db) throws MareException {
    try {
      Object persistent = db.load(data.getClass(), id(data));
      for (PropertyDescriptor property : Introspector.getBeanInfo(data.getClass(), Object.class).getPropertyDescriptors()) {
        if (property.getReadMethod() == null || property.getWriteMethod() == null) {
          continue;
        }
        Object value = property.getReadMethod().invoke(data);
        if (value != null && value.getClass().getPackage() == data.getClass().getPackage()) {
          value = db.load(value.getClass(), id(value));
        }
        property.getWriteMethod().invoke(persistent, value);
      }
    } catch (Exception e) {
      throw failure(e);
    }
  }

  private static Object id(Object data) throws ReflectiveOperationException {
    return data.getClass().getMethod("getId").invoke(data);
  }

  private static MareException failure(Exception cause) {
    Throwable reason = cause instanceof InvocationTargetException ? cause.getCause() : cause;
    MareException error = new MareException(String.valueOf(reason), 0);
    error.initCause(reason);
    return error;
  }
}
