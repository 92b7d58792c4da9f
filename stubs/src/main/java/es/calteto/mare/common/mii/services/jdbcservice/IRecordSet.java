/*
 * Stand-in for the maker's framework interface of the same name, which can't be had: the rows
 * that DBService answers, read by column.
 */
package es.calteto.mare.common.mii.services.jdbcservice;

import java.util.Vector;

public interface IRecordSet {

  void addColumn(Object name);

  void addRow(Vector row);

  void setValueAt(Object value, int row, int column);

  Vector getColumn(int column);
}
