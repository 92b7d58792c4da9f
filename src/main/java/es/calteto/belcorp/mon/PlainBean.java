package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * What the beans written for the tables that other beans only reach by id have in common: each
 * creates, updates, removes and queries the rows of one data class through Castor JDO, by id. Those
 * rows have no translated labels here: the forms that take labels store the row alone.
 */
public abstract class PlainBean implements SessionBean {

  private final Class dataClass;

  protected PlainBean(Class dataClass) {
    this.dataClass = dataClass;
  }

  public String test() throws RemoteException {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }

  /** Creates the row and answers its key, under "id". */
  protected Hashtable createRow(Object data) throws RemoteException, MareException {
    Database db = JDOUtils.getDatabase();
    try {
      db.create(data);
      Hashtable key = new Hashtable();
      key.put("id", id(data));
      return key;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      close(db);
    }
  }

  protected void removeRow(Object data) throws RemoteException, MareException {
    Database db = JDOUtils.getDatabase();
    try {
      db.remove(db.load(dataClass, id(data)));
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      close(db);
    }
  }

  /** The rows with ids from "from" to "to", on page startIndex of count rows. */
  protected Vector queryRows(Object from, Object to, HashMap uc, int startIndex, int count) throws RemoteException, MareException {
    Database db = JDOUtils.getDatabase();
    try {
      Hashtable hashQuery = oql(from, to);
      return JDOUtils.query(db, (String)hashQuery.get("oql"), (Vector)hashQuery.get("parameters"), uc, startIndex, count);
    } finally {
      close(db);
    }
  }

  /**
   * SELECT of the rows with ids from the id of "from" to the id of "to"; a null id leaves that side
   * open.
   */
  protected Hashtable oql(Object from, Object to) throws RemoteException {
    StringBuffer oql = new StringBuffer(" SELECT o FROM " + dataClass.getName() + " o ");
    Vector parameters = new Vector();
    Object fromId = id(from);
    Object toId = id(to);
    if (fromId != null) {
      parameters.add(fromId);
      oql.append(" WHERE o.id>=$" + parameters.size());
    }
    if (toId != null) {
      parameters.add(toId);
      oql.append(parameters.size() == 1 ? " WHERE " : " AND ").append("o.id<=$" + parameters.size());
    }
    Hashtable hashReturn = new Hashtable();
    hashReturn.put("oql", oql.toString());
    hashReturn.put("parameters", parameters);
    return hashReturn;
  }

  private Object id(Object data) throws RemoteException {
    try {
      return dataClass.getMethod("getId").invoke(data);
    } catch (ReflectiveOperationException ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    }
  }

  private void close(Database db) throws RemoteException {
    try {
      db.close();
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    }
  }

  public void ejbCreate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  public void ejbActivate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void setSessionContext(SessionContext context) throws RemoteException {
  }
}
