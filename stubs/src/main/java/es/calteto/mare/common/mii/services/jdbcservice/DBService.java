/*
 * Stand-in for the maker's framework class of the same name, which can't be had: runs SQL over
 * JDBC on the container's DataSource, the one Castor uses, so it sees the rows of the current
 * transaction.
 */
package es.calteto.mare.common.mii.services.jdbcservice;

import es.calteto.mare.common.exception.MareException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class DBService {

  /** JNDI name of the container DataSource; jdo-conf.xml names the same one. */
  public static final String DATA_SOURCE = "java:openejb/Resource/siccDS";

  public IRecordSet executePreparedQuery(String sql, Vector binds) throws MareException {
    return execute(sql, binds);
  }

  public IRecordSet executeStaticQuery(String sql) throws MareException {
    return execute(sql, new Vector());
  }

  private IRecordSet execute(String sql, Vector binds) throws MareException {
    try {
      DataSource dataSource = (DataSource) new InitialContext().lookup(DATA_SOURCE);
      try (Connection connection = dataSource.getConnection();
           PreparedStatement statement = connection.prepareStatement(sql)) {
        for (int i = 0; i < binds.size(); i++) {
          statement.setObject(i + 1, binds.get(i));
        }
        try (ResultSet result = statement.executeQuery()) {
          RecordSet records = new RecordSet();
          int columns = result.getMetaData().getColumnCount();
          for (int c = 1; c <= columns; c++) {
            records.addColumn(result.getMetaData().getColumnLabel(c));
          }
          while (result.next()) {
            Vector row = new Vector();
            for (int c = 1; c <= columns; c++) {
              row.add(result.getObject(c));
            }
            records.addRow(row);
          }
          return records;
        }
      }
    } catch (SQLException | javax.naming.NamingException e) {
      MareException error = new MareException(e.getMessage(), 0);
      error.initCause(e);
      throw error;
    }
  }
}
