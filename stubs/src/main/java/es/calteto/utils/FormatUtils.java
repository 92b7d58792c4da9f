/*
 * Stand-in for the maker's framework class of the same name, which can't be had: the text the data
 * classes show in toString.
 */
package es.calteto.utils;

public class FormatUtils {

  /** null gives "", anything else its own text. */
  public static String formatObject(Object value) {
    return value == null ? "" : value.toString();
  }
}
