/*
 * Stand-in for the maker's framework class of the same name, which can't be had: a table of rows
 * kept in memory.
 */
package es.calteto.mare.common.mii.services.jdbcservice;

import java.io.Serializable;
import java.util.Vector;

public class RecordSet implements IRecordSet, Serializable {

  private final Vector columns = new Vector();
  private final Vector rows = new Vector();

  public void addColumn(Object name) {
    columns.add(name);
    for (int i = 0; i < rows.size(); i++) {
      ((Vector) rows.get(i)).add(null);
    }
  }

  /** A row shorter than the columns is filled up with nulls. */
  public void addRow(Vector row) {
    Vector copy = new Vector(row);
    while (copy.size() < columns.size()) {
      copy.add(null);
    }
    rows.add(copy);
  }

  public void setValueAt(Object value, int row, int column) {
    ((Vector) rows.get(row)).set(column, value);
  }

  public Vector getColumn(int column) {
    Vector values = new Vector();
    for (int i = 0; i < rows.size(); i++) {
      values.add(((Vector) rows.get(i)).get(column));
    }
    return values;
  }
}
